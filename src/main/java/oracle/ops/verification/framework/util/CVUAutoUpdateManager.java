package oracle.ops.verification.framework.util;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.client.CluvfyDriver;
import oracle.ops.verification.framework.config.VDMUtil;

public class CVUAutoUpdateManager {
    private static URL jarLocation = CluvfyDriver.class.getProtectionDomain().getCodeSource().getLocation();
    private static boolean s_unix = new SystemFactory().CreateSystem().isUnixSystem();
    /**
     * Initialized after jarLocation and s_unix because getDerivedCVUHome reads the jar path
     * through getJarLocation; moving this line above them would hit a null jarLocation during
     * class initialization.
     */
    private static String m_derivedCVUHome = getDerivedCVUHome();

    private static String[] s_remExecServerFiles = null;
    private static String[] s_remExecFiles = null;
    private static String s_remExecFilesStr = null;

    // This method returns the full path of a given relative file path.
    // The derived cvuhome (jar location) is preferred over the cv home when the file exists there.
    // @return: the path under the derived cvuhome if the file exists there, otherwise the path under the cv home
    public static String getCVUFileLocation(String cvuFileRelativePath) {
        String derivedPath = m_derivedCVUHome + File.separator + cvuFileRelativePath;
        String cvHome = VerificationUtil.getCVHome();
        if (CVUAutoUpdateManager.isAutoUpdate() && (!m_derivedCVUHome.equals(cvHome)) &&
                    (new File(derivedPath)).exists())
            return derivedPath;
        return cvHome + File.separator + cvuFileRelativePath;
    }

    public static String getDerivedCVUHome() {
        if (m_derivedCVUHome != null) {
            return m_derivedCVUHome;
        }
        String cvuJarLocation = getJarLocation();

        File jarFile = new File(cvuJarLocation);
        // the home is the parent of the directory containing the jar
        String cvuHome = jarFile.getParentFile().getParent();

        // Example: a jar at /a/ext/x/cvu.jar gives the parent of its directory as /a/ext, so the
        // home becomes /a/cvu; a jar at /a/b/lib/cvu.jar gives /a/b unchanged.
        if (cvuHome.endsWith("ext")) {
            // the jar lives under <dir>/ext/<subdir>, so use the sibling <dir>/cvu
            cvuHome = jarFile.getParentFile().getParentFile().getParent();
            cvuHome = cvuHome + VerificationUtil.FILE_SEPARATOR + "cvu";
        }
        m_derivedCVUHome = cvuHome;
        return m_derivedCVUHome;
    }

    // return the location as string of the jar file that is being executed.
    // On non-unix systems the leading "/" is stripped and all occurrences
    // of "/" are replaced by the file separator.
    public static String getJarLocation() {
        // The URL path is not decoded, so characters such as spaces stay percent-encoded in the
        // returned string.
        String path = jarLocation.getPath();
        if (!s_unix) {
            // On Windows a URL path looks like /C:/dir/cvu.jar; dropping the leading slash gives
            // C:/dir/cvu.jar before the separators are swapped.
            if (path.charAt(0) == '/') {
                path = path.substring(1);
            }
            path = path.replace("/", VerificationUtil.FILE_SEPARATOR);
        }
        return path;
    }

    // return location of the lsnodes binary as per configuration. 
    public static String getLSNodesHome(boolean isAPIMode) {
        String cvHome = VerificationUtil.getCVHome();
        String lsnodesHome = cvHome;
        // lsnodes is under the ext directory in API mode
        if (isAPIMode)
            lsnodesHome += ".." + File.separator + "ext" + File.separator;

        return lsnodesHome;
    }

    // return location of the crsctl binary as per configuration. 
    public static String getCRSCTLHome() {
        String cvHome = VerificationUtil.getCVHome();
        return cvHome;
    }

    /**
     * Return an array containing path of the files which are needed to remote execute something.
     * Files found under the derived cvuhome are taken from there, the others from the cv home.
     * The result is cached and recomputed only when the configured list of files changes.
     *
     * @return array of file path strings.
     */
    public static String[] getCmdFiles4RemExec() {
        String[] remExecFiles = VDMUtil.getCmdFiles4RemExec();
        String remExecFilesStr = VerificationUtil.strArr2List(remExecFiles);
        // The cache is keyed on the joined string of the configured names, so a list with the same
        // contents but a new array still hits the cache, while any change in order forces a
        // rebuild.
        if (s_remExecFiles != null && remExecFilesStr.equals(s_remExecFilesStr)) {
            //return the already computed value, this saves loops
            return s_remExecFiles;
        }

        List<String> remExecFileList = new ArrayList<String>();
        String cvHome = VerificationUtil.getCVHome();
        String derivedCVHomeString = getDerivedCVUHome();

        // Tracing happens only on a rebuild, not when the cached array is returned.
        Trace.out("cvHome=" + cvHome);
        Trace.out("derivedCVHomeString=" + derivedCVHomeString);

        if (remExecFiles != null) {
            for (String file : remExecFiles) {
                // add the files from the cv home only if the files are not accessible under the derived cvuhome
                if (CVUAutoUpdateManager.isAutoUpdate() &&
                        (new File(derivedCVHomeString + File.separator + file)).exists()) {
                    remExecFileList.add(derivedCVHomeString + File.separator + file);
                } else {
                    // added without checking whether the file exists
                    remExecFileList.add(cvHome + File.separator + file);
                }
            }
        }

        // The string key is stored after the array so both describe the same list; the cache check
        // above requires both.
        s_remExecFiles = remExecFileList.toArray(new String[0]);
        s_remExecFilesStr = remExecFilesStr;
        Trace.out("s_remExecFiles=" + VerificationUtil.strArr2List(s_remExecFiles));
        return s_remExecFiles;
    }

    /**
     * Return an array containing path of the files which are needed to execute server side agent on the node. 
     *
     * @return array of file path strings.
     */
    public static String[] getFiles4RemExecServer() {
        // Cached for the life of the process with no key, so later changes to the native server
        // file list or to the files on disk are not picked up.
        if (s_remExecServerFiles != null) {
            return s_remExecServerFiles;
        }

        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        String[] remExecFiles = nativeSystem.getRemoteExecServerFiles();
        List<String> remExecFileList = new ArrayList<String>();
        String cvHome = VerificationUtil.getCVHome();
        String derivedCVHomeString = getDerivedCVUHome();

        if (remExecFiles != null) {
            for (String file : remExecFiles) {
                // Prefer the file from the derived cvuhome (directly or under bin),
                // otherwise fall back to the cv home
                if (CVUAutoUpdateManager.isAutoUpdate()) {
                    // Lookup order per file: derived home, derived home/bin, cv home, cv home/bin;
                    // the first existing path wins, and when none exists the plain cv home path is
                    // used.
                    if ((new File(derivedCVHomeString + File.separator + file)).exists()) {
                        remExecFileList.add(derivedCVHomeString + File.separator + file);
                    } else if ((new File(derivedCVHomeString + File.separator + "bin" + File.separator +
                                         file)).exists()) {
                        remExecFileList.add(derivedCVHomeString + File.separator + "bin" + File.separator +
                                            file);
                    } else {
                        // If the file is missing in derived cvhome, resolve it from the cv home
                        if ((new File(cvHome + File.separator + file)).exists()) {
                            remExecFileList.add(cvHome + File.separator + file);
                        } else if ((new File(cvHome + File.separator + "bin" + File.separator + file)).exists()) {
                            remExecFileList.add(cvHome + File.separator + "bin" + File.separator + file);
                        } else {
                            // The file is not present in any location, it is added as is
                            remExecFileList.add(cvHome + File.separator + file);
                        }
                    }
                } else {
                    // Without auto update, resolve the file from the cv home only
                    if ((new File(cvHome + File.separator + file)).exists()) {
                        remExecFileList.add(cvHome + File.separator + file);
                    } else if ((new File(cvHome + File.separator + "bin" + File.separator + file)).exists()) {
                        remExecFileList.add(cvHome + File.separator + "bin" + File.separator + file);
                    } else {
                        // The file is not present in any location, it is added as is
                        remExecFileList.add(cvHome + File.separator + file);
                    }
                }
            }
        }

        // from each location - CVUHOME and CVHOME, add the msvcrt files
        String[] msvcFilesArr = null;

        // A native failure here is only traced; the list is still returned and cached without the
        // msvcrt entries.
        try {
            // The derived home is passed first, so its msvcrt paths come before those of the cv
            // home when the native call returns both.
            msvcFilesArr = nativeSystem.getMSVCRTFullPath(new String[] { derivedCVHomeString, cvHome });
        } catch (NativeException e) {
            Trace.out("Native exception while getting full path for msvcrt files" + e.getMessage());
        }
        if (msvcFilesArr != null) {
            for (String msvcFile : msvcFilesArr) {
                remExecFileList.add(msvcFile);
            }
        }

        s_remExecServerFiles = remExecFileList.toArray(new String[0]);
        Trace.out("s_remExecServerFiles=" + VerificationUtil.strArr2List(s_remExecServerFiles));
        return s_remExecServerFiles;
    }

    // Auto update is always enabled.
    public static boolean isAutoUpdate() {
        // Because this is constant, the non auto update branches in this class are never taken.
        return true;
    }
}
