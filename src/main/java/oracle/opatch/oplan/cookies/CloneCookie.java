/*
 * Holds a clone path, a home name and an optional Oracle base location; MakeCloneHome.getHomeClone
 * uses them for a home's clone and rejects a cookie whose path or name is null.
 */
package oracle.opatch.oplan.cookies;

import java.io.File;

public class CloneCookie {
    File clonePath = null;
    String cloneName = null;
    File cloneOracleBaseLocation = null;

    public void setClonePath(File path) {
        clonePath = path;
    }

    public File getClonePath() {
        return clonePath;
    }

    public void setCloneName(String name) {
        cloneName = name;
    }

    public String getCloneName() {
        return cloneName;
    }

    public void setCloneOracleBaseLocation(File obl) {
        cloneOracleBaseLocation = obl;
    }

    public File getCloneOracleBaseLocation() {
        return cloneOracleBaseLocation;
    }
}
