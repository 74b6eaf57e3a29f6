/*
 * Builds two one-line shell scripts in a temporary directory, plus a task-definitions file that
 * names them by absolute path, then asks the parser for the task list of a release and a target.
 * The tests check which tasks are picked and with which severity, how a CONDITION on a variable
 * chooses its branch, and what verify reports as the variables behind the task arguments change.
 * Both tests share the directory and every variable set through VerificationUtil.
 */
package oracle.cluster.verification.pluggable.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.constraints.XmlParserException;
import oracle.ops.verification.framework.engine.task.PluggableTask;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.VerificationUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pluggable tasks as the parser reads them from a definitions file of the test's own (checked
 * against the shipped schema; getTasks reads the project's cv/cvdata/pluggable_tasks.xml), then
 * run on this machine, the only node.
 */
class PluggableConfigXmlParserTest
{
  @TempDir
  static Path dir;

  private static String[] nodes;

  @BeforeAll
  static void setUp() throws Exception
  {
    System.setProperty("CV_HOME", new File(".").getCanonicalPath());
    ParamManager.getInstance(ParamManager.OperationMode.MODE_API, new String[0]);
    nodes = new String[] { VerificationUtil.getLocalHost() };
    Path collect = dir.resolve("collect.sh"), judge = dir.resolve("judge.sh");
    // collect.sh wraps its first argument in COLLECTED tags and leaves the judgement to the task's
    // comparator; judge.sh wraps it in RESULT tags, so the argument itself is the verdict.
    Files.writeString(collect, "#!/bin/sh\necho \"<COLLECTED>$1</COLLECTED>\"\n");
    Files.writeString(judge, "#!/bin/sh\necho \"<RESULT>$1</RESULT>\"\n");
    // Both scripts must be executable because the definitions name them directly as the program to
    // run.
    collect.toFile().setExecutable(true);
    judge.toFile().setExecutable(true);
    Files.createDirectories(dir.resolve("cv/cvdata"));
    // IN_RANGE passes the TEST_VALUE variable as a numeric argument and accepts 10 through 20
    // inclusive (GE and LE). SELF_JUDGED returns its fixed argument SUCC as its result.
    // WINDOWS_ONLY is limited to windows, and the expected lists below never contain it.
    Files.writeString(dir.resolve("cv/cvdata/pluggable_tasks.xml"),
        "<PLUGGABLE_TASKS>\n"
      + " <TASK_DEFINITION ID=\"IN_RANGE\">\n"
      + "  <EXECUTABLE_INFO TYPE=\"SHELL\"><RESULT_TYPE VALUE=\"TO_BE_ANALYZED\"/>\n"
      + "   <EXTERNAL><NAME VALUE=\"" + collect + "\"/>\n"
      + "    <ARG><NAME VALUE=\"v\"/><TYPE VALUE=\"NUMERIC\"/><VAR VALUE=\"TEST_VALUE\"/></ARG></EXTERNAL>\n"
      + "  </EXECUTABLE_INFO>\n"
      + "  <ANALYZER><STANDARD_ANALYZER><COMPARATOR TYPE=\"NUMERIC\" GE=\"10\" LE=\"20\"/></STANDARD_ANALYZER></ANALYZER>\n"
      + " </TASK_DEFINITION>\n"
      + " <TASK_DEFINITION ID=\"SELF_JUDGED\" SEVERITY=\"IGNORABLE\">\n"
      + "  <EXECUTABLE_INFO TYPE=\"SHELL\"><RESULT_TYPE VALUE=\"ANALYZED\"/>\n"
      + "   <INLINE VALUE=\"" + judge + "\"><ARG><NAME VALUE=\"r\"/><TYPE VALUE=\"STRING\"/><VAL VALUE=\"SUCC\"/></ARG></INLINE>\n"
      + "  </EXECUTABLE_INFO>\n"
      + " </TASK_DEFINITION>\n"
      + " <TASK_DEFINITION ID=\"WINDOWS_ONLY\">\n"
      + "  <OPERATING_SYSTEM><TYPE>windows</TYPE><VERSION>all</VERSION><ARCHITECTURE>all</ARCHITECTURE></OPERATING_SYSTEM>\n"
      + "  <EXECUTABLE_INFO TYPE=\"SHELL\"><RESULT_TYPE VALUE=\"ANALYZED\"/><INLINE VALUE=\"" + judge + "\"/></EXECUTABLE_INFO>\n"
      + " </TASK_DEFINITION>\n"
      + " <SOFTWARE VERSION=\"11gR2\"><TARGET ID=\"STAGE_PRE_CRSINST\"><TASK_LIST>\n"
      + "  <TASK ID=\"IN_RANGE\"/>\n"
      + "  <CONDITION VAR=\"FLAG\" EQ=\"yes\">\n"
      + "   <TASK ID=\"SELF_JUDGED\"/>\n"
      + "   <ELSE><TASK ID=\"SELF_JUDGED\" SEVERITY=\"CRITICAL\"><EXECUTABLE_ARGUMENTS>\n"
      + "    <ARG><NAME VALUE=\"r\"/><TYPE VALUE=\"STRING\"/><VAL VALUE=\"VFAIL\"/></ARG></EXECUTABLE_ARGUMENTS></TASK></ELSE>\n"
      + "  </CONDITION>\n"
      + "  <TASK ID=\"WINDOWS_ONLY\"/>\n"
      + " </TASK_LIST></TARGET></SOFTWARE>\n"
      + "</PLUGGABLE_TASKS>\n");
  }

  private static List<PluggableTask> tasks(String release, String target) throws Exception
  {
    // The file goes in as a URI string, and the fixed "OEL5" argument is the only operating system
    // the parser is given for these tasks.
    return new PluggableConfigXmlParser().parse(dir.resolve("cv/cvdata/pluggable_tasks.xml").toUri().toString(),
                                                release, "OEL5", target, nodes);
  }

  private static String ids(List<PluggableTask> tasks)
  {
    // Each task renders as ID:SEVERITY, joined by commas. IN_RANGE declares no severity, yet the
    // tests expect CRITICAL for it, the parser's default.
    return tasks.stream().map(t -> t.getTaskID() + ":" + t.getSeverity()).collect(Collectors.joining(","));
  }

  @Test
  void tasksOfTheTargetRunOnThisMachine() throws Exception
  {
    VerificationUtil.setVariableValue("FLAG", "yes");
    // The release and target differ in case from the file ("11GR2" against "11gR2", lower-case
    // target), so the lookup must ignore case.
    List<PluggableTask> tasks = tasks("11GR2", "stage_pre_crsinst");
    assertEquals("IN_RANGE:CRITICAL,SELF_JUDGED:IGNORABLE", ids(tasks));
    // 15 lies between 10 and 20, so the comparator passes; 25, two lines on, exceeds LE and fails.
    VerificationUtil.setVariableValue("TEST_VALUE", "15");
    assertEquals(OverallStatus.SUCCESSFUL, tasks.get(0).verify().getOverallStatus());
    VerificationUtil.setVariableValue("TEST_VALUE", "25");
    assertEquals(OverallStatus.FAILED, tasks.get(0).verify().getOverallStatus());
    // With TEST_VALUE cleared the argument has no value, and the task must still fail rather than
    // pass.
    VerificationUtil.setVariableValue("TEST_VALUE", null);
    assertEquals(OverallStatus.FAILED, tasks.get(0).verify().getOverallStatus());
    // SELF_JUDGED prints SUCC between RESULT tags, which its ANALYZED result type takes as
    // success.
    assertEquals(OverallStatus.SUCCESSFUL, tasks.get(1).verify().getOverallStatus());

    // the condition false: the ELSE placement, with its severity and argument
    VerificationUtil.setVariableValue("FLAG", "no");
    // The list is parsed again because the CONDITION's branch is fixed when the file is parsed,
    // not when a task is verified.
    tasks = tasks("11gR2", "STAGE_PRE_CRSINST");
    assertEquals("IN_RANGE:CRITICAL,SELF_JUDGED:CRITICAL", ids(tasks));
    // The ELSE placement replaces the argument with VFAIL, so the script's own verdict now fails
    // the task.
    assertEquals(OverallStatus.FAILED, tasks.get(1).verify().getOverallStatus());
  }

  @Test
  void unknownReleaseTargetAndInvalidDocument() throws Exception
  {
    // A release absent from the file yields null, while a known release with an unknown target
    // yields an empty list.
    assertNull(tasks("10gR2", "STAGE_PRE_CRSINST"));
    assertTrue(tasks("11gR2", "STAGE_POST_CRSINST").isEmpty());
    Path xml = dir.resolve("cv/cvdata/pluggable_tasks.xml");
    String good = Files.readString(xml);
    // "<TASKS/>" does not match the expected document structure, so the parse must throw
    // XmlParserException.
    Files.writeString(xml, "<TASKS/>");
    try
    {
      assertThrows(XmlParserException.class, () -> tasks("11gR2", "STAGE_PRE_CRSINST"));
    }
    finally
    {
      // The finally block restores the file because the static directory and its definitions are
      // shared with the other test, which JUnit may run afterwards.
      Files.writeString(xml, good);
    }
  }
}
