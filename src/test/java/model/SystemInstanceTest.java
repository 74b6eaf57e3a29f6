/*
 * Writes an XML file whose root element is automation into a temporary directory and expects
 * SystemInstance.readFile to reject it with IllegalArgumentException.
 */
package model;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SystemInstanceTest {

    @TempDir
    Path dir;

    @Test
    void notASnapshotIsRefused() throws Exception {
        File f = dir.resolve("other.xml").toFile();
        Files.writeString(f.toPath(), "<?xml version=\"1.0\"?><automation/>");
        assertThrows(IllegalArgumentException.class, () -> SystemInstance.readFile(f));
    }
}
