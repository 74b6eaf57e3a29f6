package oracle.sysman.prov.fixup;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oip.oipc.oipcf.OipcfFixUpResult;

/**
 * Stand-in for the installer's package fixups. enableOraclePackages writes the fixup for
 * installing the given package files: the response file gets the environment (KEY=VALUE lines)
 * and the package files (PACKAGE=dir/file lines), the enable file the line "ENABLE=packages".
 * A missing package file or an unwritable file fails the fixup.
 */
public class PackageFixes
{
  public static OipcfFixUpResult enableOraclePackages(String enableFile, String responseFile,
      Map<String, String> env, String packageDir, String[] packageFiles)
  {
    try (FileWriter response = new FileWriter(responseFile);
         FileWriter enable = new FileWriter(enableFile))
    {
      for (Map.Entry<String, String> e : env.entrySet())
        response.write(e.getKey() + "=" + (e.getValue() == null ? "" : e.getValue()) + "\n");
      for (String pkg : packageFiles)
      {
        if (pkg == null)
          return new OipcfFixUpResult(OipcfFixUpResult.FAILED, new OiixException("no package file to install"));
        response.write("PACKAGE=" + packageDir + File.separator + pkg + "\n");
      }
      enable.write("ENABLE=packages\n");
      return new OipcfFixUpResult(OipcfFixUpResult.PASSED, null);
    }
    catch (IOException e)
    {
      return new OipcfFixUpResult(OipcfFixUpResult.FAILED, new OiixException(e.getMessage()));
    }
  }
}
