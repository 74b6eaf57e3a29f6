package oracle.ops.verification.framework.report.htmlreport;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.ops.mgmt.trace.Trace;

/**
 * Shows an HTML page in a browser: the page is written to a temporary file that the browser
 * program given is started on.
 */
public class HtmlBrowserInterface
{
  public static void showHtmlInBrowser(HtmlPage page, String browserPath) throws HtmlBrowserException
  {
    // Checked first, so a missing or non-executable program fails before any temporary file is
    // written.
    if (browserPath == null || !new File(browserPath).canExecute())
      throw new HtmlBrowserException("No browser program at " + browserPath);
    try
    {
      File file = File.createTempFile("cvucheckreport", ".html");
      Files.write(file.toPath(), page.getCompleteHtmlContents().toString().getBytes(StandardCharsets.UTF_8));
      Trace.out("showing " + file + " with " + browserPath);
      // The process is only started, not waited for, and nothing here deletes the temporary file
      // the browser reads.
      new ProcessBuilder(browserPath, file.getAbsolutePath()).inheritIO().start();
    }
    catch (IOException e)
    {
      throw new HtmlBrowserException(e.getMessage());
    }
  }
}
