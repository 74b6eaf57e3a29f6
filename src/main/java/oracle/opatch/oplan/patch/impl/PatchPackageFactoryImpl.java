/*
 * Chooses which package type to build and routes each request to the matching static factory in
 * PatchBundleImpl or PatchImpl. For a directory, the presence of bundle.xml selects a bundle;
 * otherwise a single patch is built with the rac target. For a bundle.xml stream, the text is read
 * and a bundle is built from path strings alone. For an ID, the enum targets are turned into names
 * that PatchImpl maps back to constants. The argument checks are asserts, so they run only when
 * assertions are enabled.
 */
package oracle.opatch.oplan.patch.impl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import oracle.opatch.oplan.oplan.IOUtils;
import oracle.opatch.oplan.patch.ApplicabilityTarget;
import oracle.opatch.oplan.patch.PatchBundle;
import oracle.opatch.oplan.patch.PatchPackage;
import oracle.opatch.oplan.patch.PatchPackageException;
import oracle.opatch.oplan.patch.PatchPackageFactory;
import oracle.opatch.oplan.patch.PatchPackagesBag;

public class PatchPackageFactoryImpl extends PatchPackageFactory {

    @Override
    public PatchPackage getPatchPackageFromDir(File patchDir, String patchLocationWhilePatching)
            throws PatchPackageException {
        // With assertions disabled, none of these preconditions are checked.
        assert patchDir != null;
        assert patchDir.isDirectory();
        assert patchLocationWhilePatching != null;

        File bundlxml = new File(patchDir, "bundle.xml");
        // The file name matches PatchBundleImpl.BUNDLE_XML, which makePatchBundle checks again.
        if (bundlxml.isFile()) {
            return PatchBundleImpl.makePatchBundle(patchDir, patchLocationWhilePatching);
        }

        // A directory without bundle.xml is always given the single target rac.
        List<String> applicableTargets = new ArrayList<String>(1);
        applicableTargets.add(ApplicabilityTarget.rac.toString());
        return PatchImpl.makePatch(patchDir, patchLocationWhilePatching, applicableTargets);
    }

    public PatchPackage getPatchPackageFromZip(ZipInputStream patchZip,
                                               String patchLocationWhilePatching)
            throws PatchPackageException {
        assert patchZip != null;
        assert patchLocationWhilePatching != null;

        // TODO: implement
        return null;
    }

    @Override
    public PatchPackagesBag getPatchPackageBagInstance() {
        // The bag returned here accepts every package offered to it.
        return new PatchPackagesBag() {
            @Override
            protected boolean shouldAddToBag(PatchPackage p) {
                return true;
            }

        };
    }

    @Override
    public PatchBundle getPatchBundleFromBundleStream(InputStream bundleXmlStream,
                                                      String patchLocationWhilePatching)
            throws PatchPackageException {
        assert bundleXmlStream != null;
        assert patchLocationWhilePatching != null;

        String bundlexmlContent;
        try {
            // The whole stream is read into memory before any parsing.
            bundlexmlContent = IOUtils.getContent(bundleXmlStream).toString();
        } catch (IOException e) {
            throw new PatchPackageException("Exception while reading bundle.xml", e);
        }
        // The bundle is built from text only, so sub-patch paths are joined under
        // patchLocationWhilePatching without checking that they exist.
        return PatchBundleImpl.makePatchBundle(bundlexmlContent, patchLocationWhilePatching);
    }

    @Override
    public PatchPackage getPatchPackage(String patchId,
                                        String patchLocationWhilePatching,
                                        List<ApplicabilityTarget> applicableTargets)
            throws PatchPackageException {
        assert patchId != null;
        assert patchLocationWhilePatching != null;
        assert applicableTargets != null;
        assert applicableTargets.size() > 0;

        // The targets are passed on as names, and PatchImpl turns them back into
        // ApplicabilityTarget constants with valueOf.
        List<String> applicableTargetList = new ArrayList<String>();
        for (ApplicabilityTarget applicableTarget : applicableTargets) {
            applicableTargetList.add(applicableTarget.toString());
        }

        return PatchImpl.makePatch(patchId, patchLocationWhilePatching, applicableTargetList);
    }
}
