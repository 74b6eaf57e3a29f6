package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * The platform part of the OHASD check (Unix): when the daemon does not answer on a node, looks
 * whether it is set up to start there at all (its init script /etc/init.d/ohasd).
 */
class sTaskOhasdIntegrity
{
  private static final String OHASD_INIT_SCRIPT = "/etc/init.d/ohasd";

  sTaskOhasdIntegrity(Task task)
  {
  }

  void checkOhasdConfig(String node, ResultSet resultSet)
  {
    ResultSet rs = new ResultSet();
    // Only the script's presence is tested. The node must already have a result in resultSet; that
    // result's status is left unchanged and only a message is added.
    if (!new GlobalExecution().checkFileExistence(new String[] { node }, OHASD_INIT_SCRIPT, rs))
    {
      String msg = Task.s_msgBundle.getMessage("9795", true, new String[] { OHASD_INIT_SCRIPT, node });
      resultSet.getResult(node).addErrorDescription(new ErrorDescription(msg, Task.s_msgBundle, "9795"));
      ReportUtil.printError(msg);
    }
  }
}
