package oracle.opatch.oplan.patch;

import java.util.List;

/**
 * A bundle of patches described by its bundle.xml.
 */
public interface PatchBundle extends PatchPackage {

    /**
     * @return the bundle's patches in bundle.xml order
     */
    List<Patch> getPatches();

    /**
     * The parsed form; its getPatchesOrder gives the sub-patch locations in apply order.
     */
    PatchBundlexml getPatchBundlexml();

    String getPatchBundlexmlContent();
}
