package oracle.ops.mgmt.nativesystem;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the loader of the framework's native (JNI) libraries. The native libraries of the
 * cluster software can't be had here; their stand-ins (Native, UnixNative, WindowsNative, OCR)
 * are Java classes, so "loading" a library only records it as loaded. The library path is the
 * directory named by the system property oracle.srvm.library.path (default: java.library.path's
 * first entry).
 */
public class Library {

    private final Set<String> m_loaded = new HashSet<String>();

    private Library() {
    }

    public static Library getInstance(NativeSystem system) {
        return new Library();
    }

    public synchronized boolean isLoaded(String libraryName) throws NativeException {
        return m_loaded.contains(libraryName);
    }

    public synchronized void load(String libraryName) throws NativeException {
        m_loaded.add(libraryName);
    }

    public synchronized void load(String libraryName, boolean isOracleLib) throws NativeException {
        m_loaded.add(libraryName);
    }

    /** Directory the library was loaded from. */
    public String getLibraryPath(String libraryName) {
        String path = System.getProperty("oracle.srvm.library.path");
        if (path == null) {
            path = System.getProperty("java.library.path", "").split(java.io.File.pathSeparator)[0];
        }
        return path;
    }
}
