package oracle.opatch.oplan.oplan;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds known mapping of patch id to Oplan files
 */
public class PatchCatalog {

    /**
     * Map of patch id to the automation files supported for it
     */
    private static HashMap<BigInteger, List<String>> automations = new HashMap<BigInteger, List<String>>();

    /**
     * Map of product version to the automation files supported for it
     */
    private static HashMap<String, List<String>> productVersion2automations =
            new HashMap<String, List<String>>();

    static {
        // 11.2.0.2 BP 4 PATCHES
        ArrayList<String> bp4Automations = new ArrayList<String>();
        // Entries keep insertion order because the list is an ArrayList, so callers iterating a
        // list see the paths in the order added here.
        bp4Automations.add("automation/crs/11.2.0.2/bp4/bp4-auto-inplace-rolling-automation.xml");
        bp4Automations.add("automation/crs/11.2.0.2/bp4/bp4-auto-rollback-inplace-automation.xml");
        bp4Automations.add("automation/crs/11.2.0.2/bp4/bp4-inplace-rolling-automation.xml");
        bp4Automations.add("automation/crs/11.2.0.2/bp4/bp4-out-of-place-automation.xml");
        bp4Automations.add("automation/crs/11.2.0.2/bp4/bp4-rollback-inplace-rolling-automation.xml");

        // Each key string is parsed with radix 16 into a BigInteger, and lookups must pass a
        // BigInteger of equal value. All five keys here map to the same list object, so changing
        // the list through any one key changes it for all five.
        automations.put(new BigInteger("7b57ea2fa562f82b8ba1ac3f98829b58f9326d20", 16), bp4Automations);
        automations.put(new BigInteger("4d05ee767d9bca3cbf3636f5ef806b96efc4730f", 16), bp4Automations);
        automations.put(new BigInteger("8be88a522f0bab46b01da21c711636837dae51a7", 16), bp4Automations);
        automations.put(new BigInteger("8de1cf2aeb1668432f4e322993a2643de52aa51a", 16), bp4Automations);
        automations.put(new BigInteger("6c5a8790a0f5a5b08d20eec7e45c7c98ddd900fa", 16), bp4Automations);

        // 11.2.0.2 BP6
        ArrayList<String> bp6Automations = new ArrayList<String>();
        bp6Automations.add("automation/crs/11.2.0.2/bp6/bp6-auto-inplace-rolling-automation.xml");
        bp6Automations.add("automation/crs/11.2.0.2/bp6/bp6-auto-rollback-inplace-automation.xml");
        bp6Automations.add("automation/crs/11.2.0.2/bp6/bp6-inplace-rolling-automation.xml");
        bp6Automations.add("automation/crs/11.2.0.2/bp6/bp6-out-of-place-automation.xml");
        bp6Automations.add("automation/crs/11.2.0.2/bp6/bp6-rollback-inplace-rolling-automation.xml");

        // Only one key maps to the bp6 list.
        automations.put(new BigInteger("80b39707fc7e6fbc26d7a4a8fb960bb0e8555c03", 16), bp6Automations);

        // 11.2.0.2 BP7
        ArrayList<String> bp7Automations = new ArrayList<String>();
        // This list points at files in the bp6 directory rather than a bp7 one. It is still a
        // separate list object from bp6Automations.
        bp7Automations.add("automation/crs/11.2.0.2/bp6/bp6-auto-inplace-rolling-automation.xml");
        bp7Automations.add("automation/crs/11.2.0.2/bp6/bp6-auto-rollback-inplace-automation.xml");
        bp7Automations.add("automation/crs/11.2.0.2/bp6/bp6-inplace-rolling-automation.xml");
        bp7Automations.add("automation/crs/11.2.0.2/bp6/bp6-out-of-place-automation.xml");
        bp7Automations.add("automation/crs/11.2.0.2/bp6/bp6-rollback-inplace-rolling-automation.xml");
        // The only bp7-specific path, which makes this list six entries long where the bp6 list
        // has five.
        bp7Automations.add("automation/crs/11.2.0.2/bp7/bp7-out-of-place-switchback.xml");

        // Only one key maps to the bp7 list.
        automations.put(new BigInteger("67c0f5a2c7af09d03d5e201d284bb58ee3459b38", 16), bp7Automations);

        // 11.2.0.2 BP8
        ArrayList<String> bp8Automations = new ArrayList<String>();
        bp8Automations.add("automation/crs/11.2.0.2/bp8/bp8-auto-inplace-rolling-automation.xml");
        bp8Automations.add("automation/crs/11.2.0.2/bp8/bp8-auto-rollback-inplace-automation.xml");
        bp8Automations.add("automation/crs/11.2.0.2/bp8/bp8-inplace-rolling-automation.xml");
        bp8Automations.add("automation/crs/11.2.0.2/bp8/bp8-out-of-place-automation.xml");
        bp8Automations.add("automation/crs/11.2.0.2/bp8/bp8-rollback-inplace-rolling-automation.xml");
        bp8Automations.add("automation/crs/11.2.0.2/bp8/bp8-out-of-place-switchback.xml");

        automations.put(new BigInteger("f0630b30f9c8ae0f175de19b29afc31e47863454", 16), bp8Automations);
        
        // 11.2.0.2 BP9 (same automation files as BP8)
        ArrayList<String> bp9Automations = new ArrayList<String>();
        // Same six paths as bp8Automations, but in a new list object, so changing one of the two
        // lists does not change the other.
        bp9Automations.add("automation/crs/11.2.0.2/bp8/bp8-auto-inplace-rolling-automation.xml");
        bp9Automations.add("automation/crs/11.2.0.2/bp8/bp8-auto-rollback-inplace-automation.xml");
        bp9Automations.add("automation/crs/11.2.0.2/bp8/bp8-inplace-rolling-automation.xml");
        bp9Automations.add("automation/crs/11.2.0.2/bp8/bp8-out-of-place-automation.xml");
        bp9Automations.add("automation/crs/11.2.0.2/bp8/bp8-rollback-inplace-rolling-automation.xml");
        bp9Automations.add("automation/crs/11.2.0.2/bp8/bp8-out-of-place-switchback.xml");

        automations.put(new BigInteger("d4e3e3b0fb55c51ce05f7e1e809ff198ec496db6", 16), bp9Automations);
        
        // 11.2.0.2 BP17
        ArrayList<String> bp17Automations = new ArrayList<String>();
        // Same six-file layout as BP8, read from the bp17 directory.
        bp17Automations.add("automation/crs/11.2.0.2/bp17/bp17-auto-inplace-rolling-automation.xml");
        bp17Automations.add("automation/crs/11.2.0.2/bp17/bp17-auto-rollback-inplace-automation.xml");
        bp17Automations.add("automation/crs/11.2.0.2/bp17/bp17-inplace-rolling-automation.xml");
        bp17Automations.add("automation/crs/11.2.0.2/bp17/bp17-out-of-place-automation.xml");
        bp17Automations.add("automation/crs/11.2.0.2/bp17/bp17-rollback-inplace-rolling-automation.xml");
        bp17Automations.add("automation/crs/11.2.0.2/bp17/bp17-out-of-place-switchback.xml");

        automations.put(new BigInteger("ae4ee35437fa3364aaf60731e4ca33a830e27c60", 16), bp17Automations);

        // 11.2.0.3 BP1
        ArrayList<String> bp1Automations = new ArrayList<String>();
        bp1Automations.add("automation/crs/11.2.0.3/bp1/bp1-auto-inplace-rolling-automation.xml");
        bp1Automations.add("automation/crs/11.2.0.3/bp1/bp1-auto-rollback-inplace-automation.xml");
        bp1Automations.add("automation/crs/11.2.0.3/bp1/bp1-inplace-rolling-automation.xml");
        bp1Automations.add("automation/crs/11.2.0.3/bp1/bp1-out-of-place-automation.xml");
        bp1Automations.add("automation/crs/11.2.0.3/bp1/bp1-rollback-inplace-rolling-automation.xml");
        bp1Automations.add("automation/crs/11.2.0.3/bp1/bp1-out-of-place-switchback.xml");

        automations.put(new BigInteger("e76607a7be51c9ce4284d7b9ff4519c421475c45", 16), bp1Automations);
        
        // 11.2.0.3 BP2
        ArrayList<String> bp2Automations = new ArrayList<String>();
        bp2Automations.add("automation/crs/11.2.0.3/bp2/bp2-auto-inplace-rolling-automation.xml");
        bp2Automations.add("automation/crs/11.2.0.3/bp2/bp2-auto-rollback-inplace-automation.xml");
        bp2Automations.add("automation/crs/11.2.0.3/bp2/bp2-inplace-rolling-automation.xml");
        bp2Automations.add("automation/crs/11.2.0.3/bp2/bp2-out-of-place-automation.xml");
        bp2Automations.add("automation/crs/11.2.0.3/bp2/bp2-rollback-inplace-rolling-automation.xml");
        bp2Automations.add("automation/crs/11.2.0.3/bp2/bp2-out-of-place-switchback.xml");

        automations.put(new BigInteger("88ae9deddffdbd688b087caf1dd9006711b8c858", 16), bp2Automations);
        
        
        // 11.2.0.3 BP8
        ArrayList<String> bp8Automations_1 = new ArrayList<String>();
        // The _1 suffix is needed because bp8Automations is already declared in this same static
        // block, and Java forbids redeclaring a local in one scope.
        bp8Automations_1.add("automation/crs/11.2.0.3/bp8/bp8-auto-inplace-rolling-automation.xml");
        bp8Automations_1.add("automation/crs/11.2.0.3/bp8/bp8-auto-rollback-inplace-automation.xml");
        bp8Automations_1.add("automation/crs/11.2.0.3/bp8/bp8-inplace-rolling-automation.xml");
        bp8Automations_1.add("automation/crs/11.2.0.3/bp8/bp8-out-of-place-automation.xml");
        bp8Automations_1.add("automation/crs/11.2.0.3/bp8/bp8-rollback-inplace-rolling-automation.xml");
        bp8Automations_1.add("automation/crs/11.2.0.3/bp8/bp8-out-of-place-switchback.xml");

        // HashMap.put with a key already present would silently replace the earlier list; every
        // hex key in this block is distinct, so no entry is overwritten.
        automations.put(new BigInteger("74a1160e067670490ee4138c34619ee363be4fa4", 16), bp8Automations_1);
        

        /**
         * Mapping of product version to list of supported automation files.
         */
        ArrayList<String> version11_2_0_2 = new ArrayList<String>();
        version11_2_0_2.add("automation/crs/11.2.0.2/bp8/bp8-auto-inplace-rolling-automation.xml");
        version11_2_0_2.add("automation/crs/11.2.0.2/bp8/bp8-auto-rollback-inplace-automation.xml");
        version11_2_0_2.add("automation/crs/11.2.0.2/bp8/bp8-inplace-rolling-automation.xml");
        version11_2_0_2.add("automation/crs/11.2.0.2/bp8/bp8-out-of-place-automation.xml");
        version11_2_0_2.add("automation/crs/11.2.0.2/bp8/bp8-rollback-inplace-rolling-automation.xml");
        version11_2_0_2.add("automation/crs/11.2.0.2/bp8/bp8-out-of-place-switchback.xml");

        productVersion2automations.put("11.2.0.2", version11_2_0_2);

        /**
         * 11.2.0.3 uses the BP2 automation files
         */
        ArrayList<String> version11_2_0_3 = new ArrayList<String>();
        // Holds the same six paths as bp2Automations, but in a list object of its own.
        version11_2_0_3.add("automation/crs/11.2.0.3/bp2/bp2-auto-inplace-rolling-automation.xml");
        version11_2_0_3.add("automation/crs/11.2.0.3/bp2/bp2-auto-rollback-inplace-automation.xml");
        version11_2_0_3.add("automation/crs/11.2.0.3/bp2/bp2-inplace-rolling-automation.xml");
        version11_2_0_3.add("automation/crs/11.2.0.3/bp2/bp2-out-of-place-automation.xml");
        version11_2_0_3.add("automation/crs/11.2.0.3/bp2/bp2-rollback-inplace-rolling-automation.xml");
        version11_2_0_3.add("automation/crs/11.2.0.3/bp2/bp2-out-of-place-switchback.xml");

        // The list stored here is also stored under "12" just below, so both version keys share
        // this one instance.
        productVersion2automations.put("11.2.0.3", version11_2_0_3);

        /**
         * version 12 reuses the 11.2.0.3 automation files
         */
        productVersion2automations.put("12", version11_2_0_3);

        /**
         * helloworld
         */

        ArrayList<String> helloworldAutomation = new ArrayList<String>();
        helloworldAutomation.add("automation/crs/11.2.0.2/helloworld/helloworld_automation.xml");
        automations.put(new BigInteger("3d2713c1e151de0b54d81cfa6bff574312e62fd7", 16), helloworldAutomation);
    }

    /**
     * Returns the static map itself, not a copy; HashMap is not synchronized, and get on an
     * unknown key returns null.
     */
    public static HashMap<BigInteger, List<String>> getAutomationMap() {
        return automations;
    }

    /**
     * Returns the live map, so callers see the shared list instances described above, and a
     * version not listed yields null from get.
     */
    public static HashMap<String, List<String>> getProductVersion2AutomationsMap() {
        return productVersion2automations;
    }

}
