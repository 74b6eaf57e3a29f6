/*
 * Copies a file of this host to the node and records the outcome: status 1 and true on success,
 * status 2 with the copy's error text and false otherwise.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * Copies a file of this host to the node (through the OS layer's copy: cp locally, the remote
 * copy command otherwise).
 */
public class CopyFileCommand extends VerificationCommand
{
  private String m_sourceFile;
  private String m_destFile;

  public CopyFileCommand(String node, String sourceFile, String destFile)
  {
    super(node);
    m_sourceFile = sourceFile;
    m_destFile = destFile;
  }

  public boolean execute()
  {
    m_result.addTraceInfo("CopyFileCommand: " + m_sourceFile + " -> " + m_node + ":" + m_destFile);
    // A null node, or one isLocalNode accepts, becomes "localnode", so the copy stays on this
    // host; any other name is passed on as is.
    String node = (m_node == null || oracle.ops.verification.framework.util.VerificationUtil.isLocalNode(m_node))
        ? "localnode" : m_node;
    CommandResult copyResult = new CommandResult(nativeSystem.copyFile("localnode", m_sourceFile, node, m_destFile));
    commandResult = copyResult;
    if (copyResult.getStatus())
    {
      m_result.setStatus(1);
      return true;
    }
    Trace.out("CopyFileCommand failed: " + copyResult.getErrorString());
    // Status 2 means the operation failed, not the verification (see Result).
    m_result.setStatus(2);
    m_result.addErrorDescription(new ErrorDescription(copyResult.getErrorString()));
    return false;
  }
}
