package oracle.ops.verification.framework.network;

import oracle.ops.verification.framework.command.VerificationCommand;

/**
 * The network commands on Unix: the node agent on the source node pings the destination node
 * (-chkreach node), or pings a destination address from one of its own addresses (-chkipcon
 * source-address destination-address; VerifyNetwork passes the two addresses after the node).
 */
class UnixCommandHandler extends CommandHandler
{
  protected VerificationCommand genReachCmd(String srcNode, String dstNode)
  {
    return new VerificationCommand(srcNode, new String[] { "-chkreach", dstNode }, null);
  }

  protected VerificationCommand genIPConCmd(String srcNode, String srcIP, String dstIP)
  {
    // The source address comes before the destination address, as -chkipcon reads them.
    return new VerificationCommand(srcNode, new String[] { "-chkipcon", srcIP, dstIP }, null);
  }
}
