/*
 * Collects the per-node outcomes of one command run across a set of cluster nodes and exposes them
 * through the CommandExecResultSet interface. The constructor creates one CommandExecResultImpl
 * per node and starts every node as failed. setCommandExecutionResults then parses each node's raw
 * execution string and records the exit value, output or errors on that node's result; nodes that
 * exit with status zero move to the successful list. setErrors and addErrorDescription merge in
 * errors from elsewhere. Only the m_anyExecutionFailure flag decides getOverallStatus.
 */
package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.CommandExecOverallStatus;
import oracle.cluster.verification.CommandExecResult;
import oracle.cluster.verification.CommandExecResultSet;
import oracle.cluster.verification.CommandExecResultStatus;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

public class CommandExecResultSetImpl implements CommandExecResultSet
{
  /**
   * Source of messages 7558 and 7503 used below.
   */
  private static MessageBundle s_msgBundle
    = VerificationUtil.getMessageBundle("Prvf");
  /**
   * Set by setErrors and by an incomplete execution in setCommandExecutionResults; a nonzero exit
   * status or an empty verification result leaves it false, so getOverallStatus can report
   * SUCCESSFUL while nodes remain in m_failNodes.
   */
  private boolean                      m_anyExecutionFailure = false;
  private List<String>                 m_succNodes
    = new ArrayList<String>();
  private List<String>                 m_failNodes
    = new ArrayList<String>();
  private List<VerificationError>      m_overallErrors
    = new ArrayList<VerificationError>();
  /**
   * Maps each node name, exactly as passed to the constructor, to its CommandExecResultImpl; it is
   * a raw Hashtable, so every read casts the value.
   */
  private Hashtable                    m_resultTable         = new Hashtable();

  /**
   * Every node starts in the failed list and only moves to the successful list once a zero exit
   * status has been parsed, so nodes absent from later results stay failed.
   */
  public CommandExecResultSetImpl(String[] nodeList)
  {
    for (int i = 0; i < nodeList.length; i++)
    {
      String node = nodeList[i];
      m_resultTable.put(node, new CommandExecResultImpl(node));
      m_failNodes.add(node);
    }
  }

  public void setErrors(ResultSet sourceResultSet)
  {
    // Any call makes the overall status FAILED, even when the source result set holds no errors.
    m_anyExecutionFailure = true;

    Hashtable t = sourceResultSet.getResultTable();
    Enumeration e = t.keys();

    String      node = null;

    while (e.hasMoreElements())
    {
      node           = (String)e.nextElement();
      Result       srcNodeRes = (Result)t.get(node);
      // Each node key in the source table must be one of the constructor's node names; an unknown
      // key returns null here and the next line throws NullPointerException.
      CommandExecResultImpl destNodeRes = (CommandExecResultImpl)m_resultTable.get(node);

      destNodeRes.addErrorDescription(srcNodeRes.getErrors());
    }

    // Appends the source set's overall errors after any already collected.
    m_overallErrors.addAll(sourceResultSet.getErrors());
  }

  public void setCommandExecutionResults(Hashtable htExec)
  {
    Trace.out("htExec.size()=" + htExec.size());

    String     node = null;
    Enumeration e   = htExec.keys();

    while (e.hasMoreElements())
    {
      node = (String)e.nextElement();
      
      // Same precondition as setErrors: an unknown node yields null and the first use of
      // cmdExecResImpl throws.
      CommandExecResultImpl cmdExecResImpl = (CommandExecResultImpl)m_resultTable.get(node);

      String execTaskStr = (String)htExec.get(node);

      String cmdOutput = null;
      Trace.out("For node '" + node + "' execTaskStr is==>" + execTaskStr
                + "<==");

      // Execution
      if (!VerificationUtil.fetchExecResult(execTaskStr))
      {
        // The execution itself did not complete, so the node stays in m_failNodes and gets message
        // 7558 naming the node.
        m_anyExecutionFailure = true;

        Trace.out("For node '" + node
          + "': Execution result is NULL. ");

        ErrorDescription errDesc =
          new ErrorDescription(
            s_msgBundle.getMessage("7558", false, new String[] {node}));

        cmdOutput = VerificationUtil.fetchVerificationValue(execTaskStr);
        Trace.out("For node '" + node + "': error output is==>" + cmdOutput);

        // Output is attached as the cause only when non-empty, so an empty string leaves the cause
        // unset.
        if (cmdOutput != null && cmdOutput.length() != 0)
        {
          errDesc.setCause(cmdOutput);
        }

        cmdExecResImpl.addErrorDescription(errDesc);
      }
      else
      {
        // The command ran, so the status is EXECUTED even if the exit status later turns out
        // nonzero.
        cmdExecResImpl.setCommandExecResultStatus(
          CommandExecResultStatus.EXECUTED);

        String verResult = VerificationUtil.fetchVerificationResult(execTaskStr);
        Trace.out("Verification result = " + verResult);

        // An empty result records an error, but the node stays failed and the overall flag is
        // unchanged.
        if (verResult == null || verResult.length() == 0)
        {
          Trace.out("For node '" + node + "': verResult is NULL.");

          ErrorDescription errDesc =
            new ErrorDescription(
              s_msgBundle.getMessage("7558", false, new String[] {node}));
          cmdExecResImpl.addErrorDescription(errDesc);
        }
        else
        {
          // NOT NULL verification Result
          int exitStatus = Integer.parseInt(verResult);
          

          Trace.out("For node '" + node + "': exitStatus = " + exitStatus);

          cmdExecResImpl.setCommandExitValue(exitStatus);

            {
            cmdOutput =
                VerificationUtil.fetchVerificationValue(execTaskStr);

            Trace.out("For node '" + node + "': cmdOutput is==>"
                + cmdOutput + "<==");

            cmdExecResImpl.setCommandOutput(cmdOutput);

            // Successful
            if (exitStatus == 0)
            {
              // A repeat call that reports zero for an already moved node adds it to m_succNodes a
              // second time, since removing an absent element does nothing.
              m_failNodes.remove(node);
              m_succNodes.add(node);
            }
          }
        }
      }
    }   // End-while

    Trace.out("m_succNodes = " + VerificationUtil.strList2List(m_succNodes));
    Trace.out("m_failNodes = " + VerificationUtil.strList2List(m_failNodes));
  }

  /**
   * Fetches overall status of the command execution.
   * Returns SUCCESSFUL, if all the nodes do not have any errors.
   * Returns FAILED,     if atleast one of the nodes have errors.
   */
  public CommandExecOverallStatus getOverallStatus()
  {
    if (m_anyExecutionFailure)
    {
      return CommandExecOverallStatus.FAILED;
    }
    else
    {
      return CommandExecOverallStatus.SUCCESSFUL;
    }
  }

  /**
   * Returns nodes on which the command executed successfully.
   */
  public List<String> getSuccessfulNodes()
  {
    // Returns the live list, so changes made by a caller affect this object.
    return m_succNodes;
  }

  /**
   * Returns nodes on which the command failed.
   */
  public List<String> getFailedNodes()
  {
    return m_failNodes;
  }

  /**
   * Returns NODE RESULTS only MAP contains the execution results for each NODE
   */
  public List<CommandExecResult> getNodeResults() 
    throws NodeResultsUnavailableException
  {
    // Empty only when the constructor received an empty node array.
    if (m_resultTable.isEmpty())
    {
      throw new NodeResultsUnavailableException(s_msgBundle.getMessage("7503", false));
    }

    List<CommandExecResult> nodeResults
      = new ArrayList<CommandExecResult>(m_resultTable.size());
    
    String           node = null;
    Enumeration e   = m_resultTable.keys();

    // Results follow the Hashtable's key enumeration order, not the constructor's node order.
    while (e.hasMoreElements())
    {
      node = (String)e.nextElement();
      nodeResults.add((CommandExecResult)m_resultTable.get(node));
    }

    return nodeResults;
  }

  /**
   * Returns the execution result for specific node.
   */
  public CommandExecResult getNodeResult(String node) 
    throws NodeResultsUnavailableException
  {
    if (m_resultTable.isEmpty())
    {
      throw new NodeResultsUnavailableException(s_msgBundle.getMessage("7503", false));
    }

    // The name is lowercased before lookup; a key with no entry returns null rather than throwing.
    return (CommandExecResult)m_resultTable.get(node.toLowerCase());
  }

  /**
   * Returns overall errors,    if any occurred.
   */
  public List<VerificationError> getErrors()
  {
    return m_overallErrors;
  }

  /**
   * Returns true if NODE RESULTS are available.
   *
   * Returns false if NODE RESULTS are not available.
   */
  public boolean hasNodeResults()
  {
    return (!m_resultTable.isEmpty());
  }

  /**
   * Adds only to the overall list; neither the node results nor the overall status change.
   */
  public void addErrorDescription(ErrorDescription errorDesc)
  {
    m_overallErrors.add(errorDesc);
  }

  public void addErrorDescription(List<VerificationError> errorDescList)
  {
    m_overallErrors.addAll(errorDescList);
  }

}
