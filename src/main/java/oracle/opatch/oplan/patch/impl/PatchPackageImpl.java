package oracle.opatch.oplan.patch.impl;

import oracle.opatch.oplan.patch.PatchPackage;

/**
 * Base for all packages: holds the location the patching driver uses, which may differ from where
 * the files are read locally.
 */
public abstract class PatchPackageImpl implements PatchPackage {
    protected String patchLocationWhilePatching;

    protected PatchPackageImpl(String patchLocationWhilePatching) {
        assert patchLocationWhilePatching != null;
        this.patchLocationWhilePatching = patchLocationWhilePatching;
    }


    /**
     * Get the package path as seen by the patching driver.
     *
     * @return the path where the patching driver takes patches package from
     */
    public String getPackageRootLocationWhilePatching() {
        return patchLocationWhilePatching;
    }


    @Override
    public String toString() {
        // Gives the concrete class name and driver location, e.g.
        // "...PatchImpl(WhilePatchingLocation=/stage/p1)".
        return getClass().getName() + "(WhilePatchingLocation=" + patchLocationWhilePatching + ")";
    }

}
