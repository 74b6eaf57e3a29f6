package oracle.ops.mgmt.cluster;

import java.io.File;

/**
 * Constants shared by the OS layer: separators, the names of the framework's native libraries
 * and the location of the cluster data under a cluster home.
 */
public interface Constants {

    /**
     * "/" on Unix and "\" on Windows; OCR_CDATA_PATH is built from it, e.g. "/cdata/".
     */
    String FILE_SEPARATOR = File.separator;

    /**
     * Read once, when the interface is initialised.
     */
    String LINE_SEPARATOR = System.getProperty("line.separator");

    String FRAMEWORK_LIBRARY_NAME = "srvm";

    String FRAMEWORK_OPSM_HA_LIBRARY_NAME = "srvmhas";

    String FRAMEWORK_OCR_LIBRARY_NAME = "srvmocr";

    String FRAMEWORK_RD_JNI_LIBRARY_NAME = "rdjni";

    String FRAMEWORK_GNS_JNI_LIBRARY_NAME = "gnsjni";

    String FRAMEWORK_CLSCE_JNI_LIBRARY_NAME = "clsce";

    String WINDOWS_REMOTEEXEC_LIBRARY_NAME = "oraremexec";

    /** Directory of the cluster data (OCR) under the cluster home. */
    String OCR_CDATA_PATH = FILE_SEPARATOR + "cdata" + FILE_SEPARATOR;
}
