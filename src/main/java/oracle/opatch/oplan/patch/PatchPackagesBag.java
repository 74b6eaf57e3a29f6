package oracle.opatch.oplan.patch;

import java.util.ArrayList;
import java.util.List;

/**
 * The patch packages of one patching session; one of them is the primary package.
 */
public abstract class PatchPackagesBag {

    /**
     * Kept in insertion order; duplicates stay unless shouldAddToBag rejects them.
     */
    private final List<PatchPackage> contents = new ArrayList<PatchPackage>();
    /**
     * Set separately from add, and need not be one of the contents.
     */
    private PatchPackage primaryPatchPackage;

    /**
     * Adds the package when the bag accepts it.
     *
     * @return whether it was added
     */
    public boolean add(PatchPackage p) {
        // The subclass decides; a rejected package leaves the bag unchanged.
        if (!shouldAddToBag(p)) {
            return false;
        }
        contents.add(p);
        return true;
    }

    protected abstract boolean shouldAddToBag(PatchPackage p);

    public List<PatchPackage> getBagContents() {
        // Live list, so adding to it directly bypasses shouldAddToBag.
        return contents;
    }

    public List<PatchBundle> getBundlePatches() {
        List<PatchBundle> l = new ArrayList<PatchBundle>();
        for (PatchPackage p : contents) {
            if (p instanceof PatchBundle) {
                l.add((PatchBundle) p);
            }
        }
        return l;
    }

    /**
     * The patches, bundles taken apart, that apply to the given home type.
     */
    public List<Patch> getPatchesForTargetType(ApplicabilityTarget target) {
        List<Patch> l = new ArrayList<Patch>();
        // Bundles are flattened first, so a bundle matches only through its patches.
        for (Patch p : allPatches()) {
            // A patch with null targets never matches.
            if (p.getApplicableTargets() != null && p.getApplicableTargets().contains(target)) {
                l.add(p);
            }
        }
        return l;
    }

    private List<Patch> allPatches() {
        List<Patch> l = new ArrayList<Patch>();
        for (PatchPackage p : contents) {
            // Bundles are checked first, so a package that implements both interfaces is taken
            // apart. Packages that are neither are skipped.
            if (p instanceof PatchBundle) {
                l.addAll(((PatchBundle) p).getPatches());
            } else if (p instanceof Patch) {
                l.add((Patch) p);
            }
        }
        return l;
    }

    /**
     * @return the patch IDs of all patches, bundles taken apart, comma-separated
     */
    public String getPatchesListAsString() {
        StringBuilder sb = new StringBuilder();
        for (Patch p : allPatches()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // For example "12345,67890". A null ID appears as the text "null", and an empty bag
            // gives "".
            sb.append(p.getPatchID());
        }
        return sb.toString();
    }

    public PatchPackage getPrimaryPatchPackage() {
        return primaryPatchPackage;
    }

    public void setPrimaryPatchPackage(PatchPackage primaryPatchPackage) {
        this.primaryPatchPackage = primaryPatchPackage;
    }
}
