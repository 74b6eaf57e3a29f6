package oracle.opatch.oplan.cookies;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.common.OracleHome;

import oracle.opatch.oplan.productdriver.LocalInfo;
import oracle.opatch.oplan.productdriver.ProductDriver;
import oracle.opatch.oplan.productdriver.ProductDriverException;

/**
 * Creates clones of OracleHomes. We keep a map of home->clone to make sure
 * we don't clone the same home twice. Each clone is automatically assigned
 * a version postfix to create new clones of repeatedly cloned OracleHomes.
 *
 */

public class MakeCloneHome {
    final Logger logger = Logger.getLogger(MakeCloneHome.class.getName());

    ProductDriver productDriver;
    LocalInfo localInfo;

    /**
     * Original path to chosen clone path, so repeated requests for one path return the same clone
     * path.
     */
    Map<String,String> clonePathMap;
    /**
     * Keyed by the original home; a second getHomeClone for the same home returns the first clone
     * instead of copying again.
     */
    Map<OracleHome, OracleHome> cloneMap;

    /**
     * Built lazily from the local homes' paths on first use; every chosen clone path is added so
     * two originals never share a clone path.
     */
    Set<String> homePaths;

    Map<String,String> cloneNameMap;
    /**
     * Built lazily like homePaths, but from home names; clone names are reserved here the same
     * way.
     */
    Set<String> homeNames;

    public MakeCloneHome(ProductDriver pd) {
        this.clonePathMap = new HashMap();
        this.cloneMap = new HashMap();
        this.homePaths = null;
        this.cloneNameMap = new HashMap();
        this.homeNames = null;

        this.productDriver = pd;
        this.localInfo = pd.getLocalInfo();
    }

    /**
     * Returns the cached clone for oh, or copies it and names it from its CloneCookie if present,
     * else from the next free numeric suffix.
     */
    public OracleHome getHomeClone(OracleHome oh) {
        if (cloneMap.containsKey(oh)) {
            return cloneMap.get(oh);
        } else {
            logger.finest("Creating clone of " + oh.getPath());
            OracleHome clone = productDriver.copyHome(oh);

            File homeDir = null;
            if (oh.getProperty(CloneCookie.class)==null) {
                // No cookie: derive path and name from the original with the
                // next free numeric suffix, each chosen independently.
                homeDir = new File(subCloneHomeDir(oh.getPath()));
                clone.setName(subCloneHomeName(oh.getHomeName()));
            }else if (oh.getProperty(CloneCookie.class)!=null) {
                // A cookie must carry both path and name; either one null raises
                // ProductDriverException before anything is cached.
                if (((CloneCookie)oh.getProperty(CloneCookie.class)).getClonePath()==null) {
                    throw new ProductDriverException("CloneCookie should not be set with a null clone path.");
                }
                if (((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneName()==null) {
                    throw new ProductDriverException("CloneCookie should not be set with a null home name.");
                }
                clone.setName(((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneName());
                homeDir = ((CloneCookie)oh.getProperty(CloneCookie.class)).getClonePath();

                // The Oracle base is optional; without it the clone keeps whatever copyHome gave
                // it.
                if (((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneOracleBaseLocation()!=null){
                    clone.setOracleBaseLocation(((CloneCookie)oh.getProperty(CloneCookie.class)).getCloneOracleBaseLocation().getAbsolutePath());
                }
            }
            clone.setDescription("Clone of " + oh.getHomeName());
            // Home and display names follow the name set above, whether from the cookie or the
            // generated suffix.
            clone.setHomeName(clone.getName());
            clone.setDisplayName(clone.getName());
            clone.setPath(homeDir.getAbsolutePath());

            clone.setOriginalOracleHome(oh);

            // Cached only after all fields are set, so a thrown exception leaves no half-built
            // clone in the map.
            cloneMap.put(oh, clone);
            return clone;
        }
    }

    /**
     * Returns the clone path for original_path: root plus "_" plus the first free number above the
     * current suffix, e.g. "/u01/db" gives "/u01/db_2", "/u01/db_3" gives "/u01/db_4", skipping
     * numbers already in homePaths.
     */
    protected String subCloneHomeDir(String original_path) {
        if (homePaths==null) {
            homePaths = new HashSet();
            for (OracleHome oh: this.localInfo.getOracleHomes()) {
                homePaths.add(oh.getPath());
            }
        }

        if (clonePathMap.containsKey(original_path)) {
            // Keep clone names persistent for the same clone
            return clonePathMap.get(original_path);
        }
        // Look for the first available clone_ directory.

        // Tease apart "root" and "suffix" number.  If a whole number isn't found
        // assume suffix=1 because we'll use suffix=2 for the clone.
        Pattern p = Pattern.compile("(.*?)(?:_(\\d+))?");
        // The reluctant root with an optional "_digits" tail always matches, empty string
        // included.
        Matcher m = p.matcher(original_path);
        if (!m.matches()) {
            throw new RuntimeException("subCloneHomePath pattern doesn't match");
        }

        String constant = m.group(1);
        String variable = m.group(2);
        int v = 1;

        if (variable!=null && variable.length()!=0) {
            // A suffix too large for an int throws NumberFormatException.
            v = Integer.parseInt(variable);
        }

        // Take the first higher suffix not already in use.
        String next_path;
        while (true) {
            next_path = constant + "_" + String.valueOf(v+1);
            if (!homePaths.contains(next_path)) {
                break;
            }
            v++;
        }
        // Reserved so a later original with the same root cannot pick this path.
        homePaths.add(next_path);
        clonePathMap.put(original_path, next_path);
        return next_path;
    }

    /**
     * Same scheme as subCloneHomeDir applied to home names against homeNames, e.g. "OraDB_2" gives
     * "OraDB_3" unless that is taken.
     */
    protected String subCloneHomeName(String original_name) {
        if (homeNames==null) {
            homeNames = new HashSet();
            for (OracleHome oh: this.localInfo.getOracleHomes()) {
                homeNames.add(oh.getHomeName());
            }
        }

        if (cloneNameMap.containsKey(original_name)) {
            // Keep clone names persistent for the same clone
            return cloneNameMap.get(original_name);
        }
        // Look for the first available clone_ home name.

        // Tease apart "root" and "suffix" number.  If a whole number isn't found
        // assume suffix=1 because we'll use suffix=2 for the clone.
        Pattern p = Pattern.compile("(.*?)(?:_(\\d+))?");
        Matcher m = p.matcher(original_name);
        if (!m.matches()) {
            throw new RuntimeException("subCloneHomeName pattern doesn't match");
        }

        String constant = m.group(1);
        String variable = m.group(2);
        int v = 1;

        if (variable!=null && variable.length()!=0) {
            v = Integer.parseInt(variable);
        }

        // Take the first higher suffix not already in use.
        String next_name;
        while (true) {
            next_name = constant + "_" + String.valueOf(v+1);
            if (!homeNames.contains(next_name)) {
                break;
            }
            v++;
        }
        homeNames.add(next_name);
        cloneNameMap.put(original_name, next_name);
        return next_name;
    }
}
