/*
 * Checks the free space at one location on the task's nodes. GlobalExecution.getFreeSpace puts
 * each node's free bytes as text into a ResultSet. performTask turns each passing node's value
 * into a StorageSize, records it as the actual value, and drops the node to status 3 when it is
 * below m_reqdSpace. setLocation and setReqdSpace must be called before performTask.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks that a location has at least the required free space on the nodes.
 */
public class TaskSpaceAvail extends Task
{
  private String m_location;
  private StorageSize m_reqdSpace;

  public TaskSpaceAvail(String[] nodeList)
  {
    super(nodeList);
  }

  public void setLocation(String location)
  {
    m_location = location;
  }

  public void setReqdSpace(StorageSize reqdSpace)
  {
    m_reqdSpace = reqdSpace;
  }

  public boolean performTask()
  {
    ReportUtil.println(LSEP + s_msgBundle.getMessage("1012", false, new String[] { getElementName(), m_location }));
    ResultSet rs = new ResultSet();
    new GlobalExecution().getFreeSpace(m_nodeList, m_location, rs);
    for (Result r : rs.getResultTable().values())
    {
      // Nodes whose lookup did not get status 1 keep their result and show no actual value.
      if (r.getStatus() != 1)
        continue;
      // The first value is read as a byte count. With 10 GB required and "5368709120" bytes free,
      // compareTo is negative and the node gets status 3.
      StorageSize avail = new StorageSize(Double.parseDouble((String)r.getResultInfoSet().firstElement()), StorageUnit.BYTE);
      r.setActualValue(ReportUtil.unitizeSize(avail));
      if (avail.compareTo(m_reqdSpace) < 0)
        r.setStatus(3);
    }
    rs.setStatus();
    return CheckReport.report(this, rs, getElementName(), ReportUtil.unitizeSize(m_reqdSpace));
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("9734", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("9735", false);
  }
}
