package oracle.opatch.oplan.patch;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import oracle.opatch.oplan.patch.impl.PatchPackageFactoryImpl;

/**
 * Makes patch packages from directories, bundle.xml streams or patch IDs.
 */
public abstract class PatchPackageFactory {

    public static PatchPackageFactory getInstance() {
        // Returns a new factory on every call; nothing is cached.
        return new PatchPackageFactoryImpl();
    }

    /**
     * @param patchDir the unpacked patch or bundle directory
     * @param patchLocationWhilePatching the path the patching driver takes it from
     */
    public abstract PatchPackage getPatchPackageFromDir(File patchDir, String patchLocationWhilePatching)
            throws PatchPackageException;

    public abstract PatchPackagesBag getPatchPackageBagInstance();

    /**
     * Reads bundle.xml from the stream. patchLocationWhilePatching has the same meaning as for
     * getPatchPackageFromDir.
     */
    public abstract PatchBundle getPatchBundleFromBundleStream(InputStream bundleXmlStream,
                                                               String patchLocationWhilePatching)
            throws PatchPackageException;

    /**
     * Builds a package from an ID and the given home types, with no directory to read.
     */
    public abstract PatchPackage getPatchPackage(String patchId, String patchLocationWhilePatching,
                                                 List<ApplicabilityTarget> applicableTargets)
            throws PatchPackageException;
}
