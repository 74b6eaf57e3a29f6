/*
 * Decides which automation file names apply to the current patch and resolves them to classpath
 * URLs. A bundle patch yields a BigInteger hash that is looked up in the patch catalog's
 * hash-to-automations map. That hash comes from the command line if given; otherwise it is the
 * hash of the bundle's full content, possibly replaced by a hash the bundle declares. A non-bundle
 * patch or an unknown hash falls back to matching the configured cluster's version against catalog
 * version prefixes. The minimum-version check sets higherOplanVersion, which is read right after
 * it when choosing the hash, so that check must run first.
 */
package oracle.opatch.oplan.oplan;

import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import model.db_crs.CRSCluster;

import oracle.opatch.oplan.SIPatchingContext;
import oracle.opatch.oplan.patch.PatchBundle;
import oracle.opatch.oplan.patch.PatchBundlexml;
import oracle.opatch.oplan.patch.PatchPackage;
import oracle.opatch.oplan.productdriver.OUIDriver;

public class AutomationSetSelection4Patch {
    private Logger logger = Logger.getLogger(AutomationSetSelection4Patch.class.getName());

    /**
     * Set only by checkMinOplanVersionSatisfied and never reset, so it stays true if this instance
     * is reused.
     */
    boolean higherOplanVersion = false;

    /**
     * Loaded once when the class initialises and shared by all instances.
     */
    static HashMap<BigInteger, List<String>> automations = PatchCatalog.getAutomationMap();


    /**
     * For a non-bundle patch it enables selective patching, marks GI as not to be touched through
     * a SIPatchingContext, and returns null so the caller falls back to version-based selection. A
     * missing primary patch is a user error.
     */
    protected BigInteger getAutomationHash() {
        //get the expected hash of full contents.

        PatchPackage patch = OPlan.getInstance().getOPlanEnv().getPatchesBag().getPrimaryPatchPackage();

        //for automations to be present -- patch should have contained a bundle.
        if (patch == null) {
            logger.severe("There is no patch in the patch bag.");
            throw new OPlanUserException("EMPTY_PATCH_BUG");
        }
        if (!(patch instanceof PatchBundle)) {
            logger.info("This patch does not contain bundle.xml, hence returning null for hash.");
            OPlan.getInstance().getOPlanEnv().setProperty("SelectivePatchingEnabled", "true");
            SIPatchingContext sipc = new SIPatchingContext(OPlan.getInstance().getSystemInstance(),
                                                                  OPlan.getInstance().getConfigGraph(),
                                                                  false);
            sipc.dontTouchGI();
            return null;
        }
        PatchBundle bp = (PatchBundle) patch;
        logger.config("Searching for automations hash for " + bp.getPackageRootLocationWhilePatching());

        return getAutomationHash(bp.getPatchBundlexml());

    }

    /**
     * A command-line hash is used as is and skips the version check. Otherwise the content hash is
     * the default and a declared override replaces it in two cases. With an equal oplan version,
     * the override is used only if the catalog knows it. With a higher version, it is used only if
     * the content hash is unknown, even when the override is unknown too. For example, with a
     * higher version and a known content hash, the content hash is kept.
     */
    BigInteger getAutomationHash(PatchBundlexml pbx) {

        BigInteger hash = OPlan.getInstance().getOPlanEnv().getBundleHash();

        if (hash == null) {


            logger.info("Hash key was not overridden from cmd line.");

            //1. Check min oplan version satisfied.
            checkMinOplanVersionSatisfied(pbx);


            //2. get hash of full content
            hash = pbx.getHashOfFullContent();


            //3. if (overridden hash != null)
            BigInteger overrideHash = pbx.getOverriddenHash();


            if (overrideHash != null) {
                logger.info("Patch overrides automation hash with: " + overrideHash.toString(16));

                if (!higherOplanVersion) {

                    if (automations.containsKey(overrideHash)) {
                        logger.info("Same oplan version found: overridden hash is recognized by this version. Proceeding with hash:" + overrideHash.toString(16));
                        hash = overrideHash;
                    }
                } else {

                    if (!automations.containsKey(hash)) {
                        logger.info("Higher version of oplan found but, does not match any known bundle hash. Going to try overridden hash");
                        hash = overrideHash;
                    }
                }
            }
        }
        logger.config("Got bundle hash " + hash.toString(16));

        // An unknown hash is only logged here; the caller performs the version-based fallback.
        if (!automations.containsKey(hash)) {
            logger.info("Bundle hash " + hash + " did not match any automation in patch catalog.");
        }

        return hash;
    }


    //We will need to use bundle hash to select an automation
    public List<URL> selectAutomationSetForPatches() {

        //Search for automations in all patches
        logger.config("Searching for automations for the patches");

        return selectAutomationSetForPatches(getAutomationHash());

    }


    /**
     * A null hash or one missing from the catalog switches to version-based lookup, which throws
     * PATCH_NOT_SUPPORTED if nothing matches. Names are resolved with the class loader's
     * getResource, which yields null for a name it cannot find, and that value is added to the
     * list unchanged.
     */
    List<URL> selectAutomationSetForPatches(BigInteger hash) {
        List<String> auto_names;
        if (hash == null || automations.get(hash) == null) {
            if (hash == null) {
                logger.info("This is not a bundle patch, hence going to select automation based on the target's version.");
            } else {
                logger.info("Bundle hash " + hash + " did not match any automation in patch catalog. Hence, going to select automation based on the target's version.");
            }

            auto_names = getAutomationsForProductVersion();
            if (auto_names == null) {
                logger.severe("No automations found matching product version.");
                throw new OPlanUserException("PATCH_NOT_SUPPORTED");
            }
            logger.info("Selected automations " + auto_names + " matching product version.");

        } else {
            auto_names = automations.get(hash);

        }


        List<URL> automationFiles = new ArrayList<URL>(auto_names.size());
        for (String autoname : auto_names) {
            URL url = this.getClass().getClassLoader().getResource(autoname);
            automationFiles.add(url);
            logger.finest("Automation URL:" + url);
        }

        return automationFiles;
    }

    protected String getConfigRootVersion() {
        CRSCluster cluster = OPlan.getInstance().getConfigGraph().getRootVertex();

        // The assert is checked only when assertions are enabled at runtime.
        assert (cluster != null && cluster.getVersion() != null);

        logger.info("Found " + cluster + " with version: " + cluster.getVersion());

        return cluster.getVersion();

    }

    /**
     * The first catalog key that is a prefix of the target version wins, so target 12.1.0.2.0
     * matches a key 12.1. When keys overlap, the result depends on the catalog map's iteration
     * order. Returns null when no key matches.
     */
    protected List<String> getAutomationsForProductVersion() {
        String version = getConfigRootVersion();
        // Return the automations of the first catalog version that prefixes the target version.


        for (String ver : PatchCatalog.getProductVersion2AutomationsMap().keySet()) {
            if (version.startsWith(ver)) {
                logger.info("Found product version " + version + " begining with target version " + ver + " present in patch catalog");

                List<String> strs = PatchCatalog.getProductVersion2AutomationsMap().get(ver);
                logger.fine("Returning automations " + strs + " matching product version " + version);
                return strs;

            }

        }

        logger.info("No automations found in the catalog for product version " + version);
        return null;
    }

    //throws exceptions if min version is not satisfied.
    //sets 'higherOplanVersion' flag to true, incase if higher OPlan version is being used.
    private void checkMinOplanVersionSatisfied(PatchBundlexml patchBundlexml) {
        // The sign of the comparison decides the outcome. Positive means the running oplan is
        // newer and sets the flag, negative throws PLEASE_UPGRADE_OPLAN, and zero leaves the flag
        // false. Without a declared minimum nothing is checked.
        if (patchBundlexml.getMinOplanVersion() != null) {
            int ver = OUIDriver.compareOPatchVersion(OPlan.getInstance().getOPlanEnv().getOPlanVersion(), patchBundlexml.getMinOplanVersion());
            if (ver > 0) {
                higherOplanVersion = true;
                return;
            } else if (ver < 0) {
                logger.severe("Older version of oplan found. Recommending to upgrade.");
                throw new OPlanUserException("PLEASE_UPGRADE_OPLAN", patchBundlexml.getMinOplanVersion(), OPlan.getInstance().getOPlanEnv().getOPlanVersion());
            }
        }
    }
}
