package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.FixupNodeResult;
import oracle.cluster.verification.FixupOverallStatus;
import oracle.cluster.verification.FixupResultSet;
import oracle.cluster.verification.InvalidFixupNodeException;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Stores the results of fixup executed on the given multi-node.
 */
public class FixupResultSetImpl implements FixupResultSet
{
  // Messagebundle
  private static MessageBundle s_msgBundle 
    = VerificationUtil.getMessageBundle("Prvf");
  /**
   * Nothing in this class sets this flag, so getFixupOverallStatus returns SUCCESSFUL unless other
   * code changes it.
   */
  private boolean                      m_anyExecutionFailure = false;
  private List<String>                 m_succNodes
    = new ArrayList<String>();
  private List<String>                 m_failNodes
    = new ArrayList<String>();
  private List<VerificationError>      m_overallErrors
    = new ArrayList<VerificationError>();
  private Hashtable                    m_resultTable         = new Hashtable();

  /**
   * Nodes start in the successful list, the reverse of the command result set; nothing here moves
   * them to the failed list.
   */
  public FixupResultSetImpl(String[] nodeList)
  {
    for (int i = 0; i < nodeList.length; i++)
    {
      String node = nodeList[i];
      m_resultTable.put(node.toLowerCase(), new FixupNodeResultImpl(node));
      m_succNodes.add(node);
    }
  }

  /**
   * Fetches overall status of the command execution.
   * Returns <code>SUCCESSFUL</code> , if all the nodes do not have any errors.
   * Returns <code>FAILED</code>     , if atleast one of the nodes have errors.
   */
  public FixupOverallStatus getFixupOverallStatus()
  {
    if (m_anyExecutionFailure)
    {
      return FixupOverallStatus.FAILED;
    }
    else
    {
      return FixupOverallStatus.SUCCESSFUL;
    }
  }

  /**
   * Returns nodes on which the fixup executed successfully.
   */
  public List<String> getSuccessfulNodes()
  {
    return m_succNodes;
  }

  /**
   * Returns nodes on which the fixup failed.
   */
  public List<String> getFailedNodes()
  {
    return m_failNodes;
  }

  /**
   * Returns NODE RESULTS only MAP contains the execution results for each NODE
   */
  public List<FixupNodeResult> getNodeResults()
  {
    // The order follows the Hashtable enumeration, not the node list given to the constructor.
    List<FixupNodeResult> nodeResults
      = new ArrayList<FixupNodeResult>(m_resultTable.size());
    
    String           node = null;
    Enumeration e   = m_resultTable.keys();

    while (e.hasMoreElements())
    {
      node = (String)e.nextElement();
      nodeResults.add((FixupNodeResult)m_resultTable.get(node));
    }

    return nodeResults;
  }

  /**
   * Returns the execution result for specific node.
   */
  public FixupNodeResult getNodeResult(String node) 
    throws InvalidFixupNodeException
  {
    if (m_resultTable.isEmpty())
    {
      throw new InvalidFixupNodeException(s_msgBundle.getMessage("7503", false));
    }

    // The key is lowercased to match the keys stored by the constructor.
    return (FixupNodeResult)m_resultTable.get(node.toLowerCase());
  }

  /**
   * Returns overall errors,    if any occurred.
   */
  public List<VerificationError> getErrors()
  {
    return m_overallErrors;
  }
}
