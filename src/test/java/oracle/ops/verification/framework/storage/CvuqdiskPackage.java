package oracle.ops.verification.framework.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.function.Executable;

/**
 * The cvuqdisk package on this machine (as root, through dpkg): a check run with the package
 * installed from the CV home's cv/rpm/ or removed, after which the state found is put back.
 */
public final class CvuqdiskPackage
{
  public static void with(boolean installed, Executable check) throws Throwable
  {
    // The existence of /usr/sbin/cvuqdisk is taken as the installed state. The finally block puts
    // that state back even when the check throws.
    boolean was = new File("/usr/sbin/cvuqdisk").exists();
    set(installed);
    try
    {
      check.execute();
    }
    finally
    {
      set(was);
    }
  }

  private static void set(boolean installed) throws Exception
  {
    // dpkg needs root. The relative path needs the CV home as the working directory, and bash
    // expands the glob.
    String cmd = installed ? "dpkg -i cv/rpm/cvuqdisk*" : "dpkg -r cvuqdisk";
    // Output is discarded, so waitFor cannot block on a full pipe. A non-zero exit fails with the
    // command as the message.
    Process p = new ProcessBuilder("bash", "-c", cmd).redirectErrorStream(true)
        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    assertEquals(0, p.waitFor(), cmd);
  }
}
