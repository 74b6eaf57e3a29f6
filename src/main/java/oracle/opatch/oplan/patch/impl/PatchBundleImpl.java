/*
 * Builds a bundle of sub-patches from a bundle.xml description, either read from a patch directory
 * on disk or passed in as text that has already been read. Both factory routes keep the raw XML
 * text, parse it into a PatchBundlexml, and then walk its patch order to create one PatchImpl per
 * entry, which is appended to the patches list. The directory route checks that each sub-patch
 * directory exists and reads that patch's metadata files. The text route only joins path strings
 * under the package root location. The bundle's own patch ID is the ID of its first sub-patch.
 */
package oracle.opatch.oplan.patch.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.opatch.oplan.oplan.IOUtils;
import oracle.opatch.oplan.patch.Patch;
import oracle.opatch.oplan.patch.PatchBundle;
import oracle.opatch.oplan.patch.PatchBundlexml;
import oracle.opatch.oplan.patch.PatchPackageException;

public class PatchBundleImpl extends PatchPackageImpl implements PatchBundle {
    /**
     * The file name looked for inside the patch directory, also used in the error message for a
     * missing sub-patch.
     */
    public static final String BUNDLE_XML = "bundle.xml";

    protected PatchBundleImpl(String patchLocationWhilePatching) {
        super(patchLocationWhilePatching);
    }

    /**
     * Filled only by instantiatePatches, in the order bundle.xml lists the sub-patches. getPatches
     * returns this list itself, not a copy.
     */
    private List<Patch> patches = new ArrayList<>();
    private PatchBundlexml bundlexmlObj;
    private String bundlexmlContent;

    public List<Patch> getPatches() {
        return patches;
    }

    public PatchBundlexml getPatchBundlexml() {
        return bundlexmlObj;
    }

    public String getPatchBundlexmlContent() {
        return bundlexmlContent;
    }

    static PatchBundleImpl makePatchBundle(File patchDir, String patchLocationWhilePatching)
            throws PatchPackageException {

        // A directory without bundle.xml is rejected before any object is built.
        File bxml = new File(patchDir, BUNDLE_XML);
        if (!bxml.isFile()) {
            throw new PatchPackageException("Location " + patchDir + " does not contain 'bundle.xml' file.");
        }
        // TODO: Does a bundle could be an empty bundle?

        PatchBundleImpl pb = new PatchBundleImpl(patchLocationWhilePatching);
        String bundlexmlContent;
        try {
            // The whole file is read into memory as text, because the raw content is kept and also
            // parsed.
            bundlexmlContent = IOUtils.getContent(new FileInputStream(bxml)).toString();
        } catch (IOException e) {
            throw new PatchPackageException("Exception while reading bundle.xml", e);
        }

        // The content and the parsed object must both be set before instantiatePatches runs, since
        // it reads them back through getPatchBundlexml.
        pb.bundlexmlContent = bundlexmlContent;
        pb.bundlexmlObj = new PatchBundlexml(bundlexmlContent);
        instantiatePatches(patchDir, pb);
        return pb;
    }

    private static void instantiatePatches(File patchDir, PatchBundleImpl patchBundleImpl)
            throws PatchPackageException {
        Logger logger = Logger.getLogger(PatchBundleImpl.class.getName());
        PatchBundlexml pbxml = patchBundleImpl.getPatchBundlexml();
        // Each entry is a path relative to the bundle directory, and the list order becomes the
        // order of getPatches.
        for (String patchloc : pbxml.getPatchesOrder()) {
            File subPatchDir = new File(patchDir, patchloc);
            // One missing sub-patch directory aborts the whole bundle, and the partly filled
            // bundle is never returned.
            if (!subPatchDir.isDirectory()) {
                throw new PatchPackageException("Sub-patch path " + subPatchDir +
                        " specified in " + BUNDLE_XML + " does not exists.");
            }
            logger.info("Found sub-patch " + subPatchDir + " applicable to home types "
                    + pbxml.getPatchToTargetList().get(patchloc) + " in the bundle.");
            // Two paths are used: subPatchDir is read on disk, and the while-patching path is what
            // the patching driver sees. For example, patchloc "p1/123" under "/stage/b" gives
            // "/stage/b/p1/123". A missing target entry gives an empty target list.
            patchBundleImpl.patches.add(
                    PatchImpl.makePatch(subPatchDir,
                            new File(patchBundleImpl.patchLocationWhilePatching,
                                    patchloc).getPath(),
                            pbxml.getPatchToTargetList().get(patchloc)));
        }
    }

    /**
     * Builds the bundle from XML text alone, without touching the filesystem.
     */
    static PatchBundleImpl makePatchBundle(String bundlexmlContent,
                                           String patchLocationWhilePatching)
            throws PatchPackageException {
        PatchBundleImpl pb = new PatchBundleImpl(patchLocationWhilePatching);
        pb.bundlexmlContent = bundlexmlContent;
        pb.bundlexmlObj = new PatchBundlexml(bundlexmlContent);
        instantiatePatches(pb);
        return pb;
    }

    private static void instantiatePatches(PatchBundleImpl patchBundleImpl)
            throws PatchPackageException {
        Logger logger = Logger.getLogger(PatchBundleImpl.class.getName());
        PatchBundlexml pbxml = patchBundleImpl.getPatchBundlexml();
        String patchDir = patchBundleImpl.getPackageRootLocationWhilePatching();
        for (String patchloc : pbxml.getPatchesOrder()) {
            // The path is joined with "/" whatever the platform separator is, so the result is a
            // driver-side path string.
            String subPatchDir = patchDir + "/" + patchloc;
            logger.info("Found sub-patch " + subPatchDir + " applicable to home types "
                    + pbxml.getPatchToTargetList().get(patchloc) + " in the bundle.");
            // The patch ID is the last path component of the entry, e.g. "p1/12345" gives "12345".
            String patchID = new File(patchloc).getName();
            patchBundleImpl.patches.add(
                    PatchImpl.makePatch(patchID,
                            subPatchDir,
                            pbxml.getPatchToTargetList().get(patchloc)));
        }
    }

    public String getPatchID() {
        // An empty bundle has no ID and returns null.
        if (getPatches().size() > 0) {
            return getPatches().get(0).getPatchID();
        }
        return null;
    }

}
