/*
 * Contract for readme generators: write a readme and return its file.
 */
package oracle.opatch.oplan.readme;

import java.io.File;
import java.io.IOException;

public interface ReadmeGenerator
{
    public File generateReadme() throws IOException;
}
