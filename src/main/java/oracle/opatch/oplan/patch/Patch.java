package oracle.opatch.oplan.patch;

import java.util.List;

/**
 * A single patch and the home types it applies to.
 */
public interface Patch extends PatchPackage {

    /**
     * May be null; PatchPackagesBag never selects such a patch by home type.
     */
    List<ApplicabilityTarget> getApplicableTargets();

    /**
     * @return the text of the patch's patchmd.xml, or null when it has none
     */
    String getPatchmdXmlContent();
}
