package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The platform part of the ACFS (USM) driver checks (Unix): the clusterware home's
 * acfsdriverstate tells whether the drivers are installed and loaded on each node (exit 0 = yes).
 * Each check returns false when it passed on no node.
 */
class sTaskUSMDriverChecks
{
  boolean checkDriversInstalled(String[] nodes, ResultSet resultSet)
  {
    return check(nodes, "installed", resultSet);
  }

  boolean checkDriversLoaded(Vector<String> nodes, ResultSet resultSet)
  {
    return check(nodes.toArray(new String[0]), "loaded", resultSet);
  }

  private boolean check(String[] nodes, String state, ResultSet resultSet)
  {
    String home = VerificationUtil.getCRSHome();
    // With home /u01/grid the command is /u01/grid/bin/acfsdriverstate -orahome /u01/grid
    // installed.
    String tool = home + VerificationUtil.FSEP + "bin" + VerificationUtil.FSEP + "acfsdriverstate";
    new GlobalExecution().runGenericCmd(nodes, tool + " -orahome " + home + " " + state, resultSet);
    // anySuccess covers the whole set, so results already in resultSet before this call count as
    // well.
    return resultSet.anySuccess();
  }
}
