package oracle.opatch.oplan.patch;

/**
 * A patch package: a single patch or a bundle of patches.
 */
public interface PatchPackage {

    /**
     * @return the path where the patching driver takes the package from
     */
    String getPackageRootLocationWhilePatching();

    /**
     * @return the patch ID, or null when it is not known
     */
    String getPatchID();
}
