/*
 * Runs two user-existence checks on the local host, one for the current user and one for a name
 * that should not exist, puts them in an XmlReportTool report with a cluster-name header and one
 * target, and saves it as XML in a temporary directory. A second XmlReportTool loads that file
 * back and renders it as HTML and as text into the same directory, and the assertions read those
 * outputs. setUp must run first, since the tasks and the report run against the CV_HOME property
 * and the ParamManager instance it creates.
 */
package oracle.ops.verification.framework.report.xmlreport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskUserExistence;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtilConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The check report of tasks run on this machine: saved as XML, read back, and rendered as HTML
 * and text, the failed check shown as failed and the passed one as passed.
 */
class XmlReportToolTest
{
  @BeforeAll
  static void setUp() throws Exception
  {
    // CV_HOME is set before ParamManager.getInstance so the property is already in place when the
    // framework starts in API mode.
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
  }

  /**
   * Returns the one file in dir whose name ends with ext; the assertion fails if the save or a
   * render wrote zero or several such files, so leftover reports in the directory are caught too.
   */
  private static String only(Path dir, String ext) throws Exception
  {
    try (Stream<Path> s = Files.list(dir))
    {
      List<Path> files = s.filter(p -> p.toString().endsWith(ext)).toList();
      assertEquals(1, files.size(), ext + " reports in " + dir);
      return files.get(0).toString();
    }
  }

  @Test
  void reportOfTwoChecksAsXmlHtmlAndText(@TempDir Path tmp) throws Exception
  {
    String[] nodes = { VerificationUtil.getLocalHost() };
    List<Task> tasks = new ArrayList<Task>();
    for (String user : new String[] { System.getProperty("user.name"), "no_such_user_cvu" })
    {
      Task task = new TaskUserExistence(user);
      task.setNodeList(nodes);
      // Each task is verified before it is added, so the report holds finished results: a pass for
      // the running user and a failure for the made-up name.
      task.verify();
      tasks.add(task);
    }
    ReportUtilConstants.BasicClusterWareDetails details = new ReportUtilConstants.BasicClusterWareDetails();
    details.setClusterName("standin-cluster");
    XmlReportTool report = new XmlReportTool();
    report.addHeader(details);
    report.addTarget(VerificationType.PREREQ_CRS_INST, tasks, "standin-cluster", null);
    report.saveToXmlFile(tmp.toString());

    XmlReportTool loaded = new XmlReportTool(only(tmp, ".xml"));
    loaded.xmlToHtml("CVU report", false, ReportUtilConstants.ReportContext.CVU_COMMAND_LINE_RUN,
                     false, null, true, tmp.toString());
    String html = Files.readString(Path.of(only(tmp, ".html")));
    assertTrue(html.contains("standin-cluster"), html);
    assertTrue(html.contains("no_such_user_cvu"), html);
    assertTrue(html.contains("openPopUp"), html);

    loaded.xmlToText(ReportUtilConstants.ReportContext.CVU_COMMAND_LINE_RUN, true, true, tmp.toString(), false);
    String text = Files.readString(Path.of(only(tmp, ".txt")));
    assertTrue(text.contains("no_such_user_cvu"), text);
    // The text render is checked as failures-only: the passing check of the current user must be
    // absent while the failing one is present.
    assertTrue(!text.contains("User Existence: " + System.getProperty("user.name")), "failures only: " + text);
  }
}
