/*
 * Verifies IPMI setup across the task's nodes in one of two modes, chosen by setIsPreCRS before
 * performTask runs. The pre-install mode asks IPMICheckImpl whether each node has an IPMI device.
 * The post-install mode runs in a fixed order: find the CRS home, have each node report its IPMI
 * address through crsctl, ping every address from another node, then have each node set its own
 * address through crsctl. A failed step ends the chain. Every step records per-node codes and
 * error descriptions on the shared m_resultSet, and performTask adds code 1 for all nodes only
 * when the chosen mode succeeds.
 */
package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.impl.network.IPMICheckImpl;
import oracle.cluster.network.IPMICheck;
import oracle.cluster.network.IPMICheckException;
import oracle.cluster.network.IPMICheckResult;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This class performs the following IPMI checks: 1) prior to crs installation
 * it verifies that an IPMI device exists on every node 2) when running post
 * crs checks it verifies that the ping works with BMC IP address and that the
 * user credentials are correct.
 */

public class TaskIPMIChecks extends Task implements VerificationConstants,
        VerificationAPIConstants {

    /**
     * Selects the mode for both performTask and getDefaultDescription; the post-install checks run
     * unless setIsPreCRS(true) has been called.
     */
    private boolean m_isPreCRS = false;

    // there is no useful information for pass case for ipmi checks
    private static final String CRSCTL_IPMI_MSG = "";

    /**
     * Set by performIPMIPostInstCheck before the address lookup and the credentials check, because
     * both build the crsctl path from this field.
     */
    private String m_crsHome = null;

    /**
     * Delegates with no multi-task handler and the CONTINUE completion action.
     */
    public TaskIPMIChecks(String[] nodeList) {
        this(nodeList, null, CONTINUE);
    }

    public TaskIPMIChecks(String[] nodeList,
            MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    public TaskIPMIChecks(String[] nodeList,
            MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    /**
     * Takes effect only if called before performTask or getDefaultDescription.
     */
    public void setIsPreCRS(boolean isPreCRS) {
        m_isPreCRS = isPreCRS;
    }

    @Override
    public boolean performTask() {
        boolean retVal = false;
        Trace.out("Performing IPMI configuration check...");
        ReportUtil.sureprintln(s_msgBundle.getMessage("10303", false));

        // Exactly one mode runs; each helper records its own failure codes, so only the pass
        // result is recorded here.
        if (m_isPreCRS) {
            retVal = performIPMIPreInstCheck();
        } else {
            retVal = performIPMIPostInstCheck();
        }

        if (retVal) {
            Trace.out("IPMI configuration check was passed");
            ReportUtil.sureprintln(s_msgBundle.getMessage("10305", false));
            // Node-level codes from the helpers are already on m_resultSet; this adds code 1 for
            // the whole node list.
            m_resultSet.addResult(m_nodeList, 1);
        }

        return retVal;
    }

    /**
     * Returns false if any node lacks an IPMI device, marking those nodes with code 3 and every
     * node that has one with code 1.
     */
    private boolean performIPMIPreInstCheck() {

        IPMICheck ipmiCheck = new IPMICheckImpl();
        IPMICheckResult[] results = null;
        boolean retVal = true;
        StringBuffer badNodes = new StringBuffer();

        Trace.out("ENTRY");

        try {
            // An IPMICheckException still carries per-node results, so the loop below works on
            // those instead of aborting.
            results = ipmiCheck.checkIPMI(m_nodeList);
        } catch (IPMICheckException iex) {
            Trace.out("IPMICheckException occured while calling checkIPMI() "
                    + "on IPMICheck. ex=" + iex.getMessage());
            results = iex.getIPMICheckResults();
        }

        for (int i = 0; i < results.length; i++) {
            if (results[i].ipmiDeviceExists() == false) {
                // Builds a comma-separated list of nodes without a device, with the separator
                // placed before every name except the first, e.g. missing n1 and n3 give "n1, n3".
                if (retVal == false) {
                    badNodes.append(", ");
                } else {
                    // first setting of retVal to false
                    retVal = false;
                }

                badNodes.append(results[i].getNodeName());
            } else {
                m_resultSet.addResult(results[i].getNodeName(), 1);
            }
        }

        if (retVal == false) {
            String errMsg = s_msgBundle.getMessage("10304", true,
                    new String[] { badNodes.toString() });
            ReportUtil.sureprintln(errMsg);
            // Splits the joined list back into names, so "n1, n3" becomes {"n1", "n3"} for the
            // per-node codes.
            m_resultSet
                    .addResult(badNodes.toString().split(", "), 3);
        }

        Trace.out("END");
        return retVal;
    }

    /**
     * The order is required: the CRS home gives the crsctl path, and the address array,
     * index-aligned with m_nodeList, feeds both the ping check and the credentials check.
     */
    private boolean performIPMIPostInstCheck() {
        Trace.out("ENTRY");

        // Kept in the field rather than passed along, because getIpmiIPAddrs and
        // performIPMICredentialsCheck read m_crsHome.
        m_crsHome = getCRSHome();
        if (m_crsHome == null) {
            // failure already reported in getCRSHome()
            return false;
        }
        
        Trace.out("Trying to get IPMI IP addresses...");
        String[] ipmiIPAddrs = getIpmiIPAddrs(m_nodeList);
        if (ipmiIPAddrs == null) {
            // failure already reported in getIpmiIPAddrs()
            return false;
        }
        
        if (!performIPMIPingCheck(m_nodeList, ipmiIPAddrs)) {
           return false;
        }
        
        if (!performIPMICredentialsCheck(m_nodeList, ipmiIPAddrs)) {
            return false;
        }

        Trace.out("END");
        
        return true;
    }
    

    /**
     * Returns true only if every node's IPMI address answers a ping run through the -chkIpmi
     * command; ipAddrs[i] must belong to nodes[i].
     */
    private boolean performIPMIPingCheck(String[] nodes, String[] ipAddrs) {
        String vipResName = null;

        VerificationCommand[] cmds = new VerificationCommand[nodes.length];
        String localNode = null;

        // The local host name decides where each ping is sent from; if it cannot be found, every
        // node gets code 2 and the check stops.
        try {
            localNode = VerificationUtil.getLocalHost();
        } catch (UnknownHostException uex) {
            Trace.out("exception while getting local host name. exception=",
                    uex.getMessage());
            // failed
            String errMsg = s_msgBundle.getMessage("0002", true)
                    + uex.getMessage();
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }

        for (int i = 0; i < cmds.length; i++) {
            String[] args = new String[] { "-chkIpmi", "ip=" + ipAddrs[i] };
            // A node's address is pinged from another node: from the local node when the target is
            // remote, otherwise from the next node in the list, wrapping to the first. E.g. nodes
            // {a, b, c} with local node b send the pings for a and c from b, and the ping for b
            // from c.
            if (localNode.equals(nodes[i])) {
                // send cmd from any other node than this one which is
                // trying to check IPMI IP address connection
                if ((i + 1) == cmds.length) {
                    cmds[i] = new VerificationCommand(nodes[0], args, null);
                } else {
                    cmds[i] = new VerificationCommand(nodes[i + 1], args, null);
                }
            } else {
                cmds[i] = new VerificationCommand(localNode, args, null);
            }

            Trace.out("IPMI ping with IP " + ipAddrs[i]
                    + " is performed from node " + cmds[i].getNodeName());
        }

        ResultSet rs = new ResultSet();

        // Runs all commands and fills rs; each command's output is read only after this returns.
        new GlobalHandler().submit(cmds, 0, rs);

        // Outputs are checked only when every command ran; an execution failure is reported in the
        // else branch with code 2.
        if (rs.allSuccess()) {
            boolean bTimeout = false;
            // verify output if cmd executed on nodes
            for (int j = 0; j < cmds.length; j++) {

                String cmdOutput = cmds[j].getOutput();

                Trace.out("got ping cmd output: " + cmdOutput);

                // Only the exact output "ping=1" counts as reachable; any other output, null
                // included, marks the target node with code 3 and an error.
                if (!"ping=1".equals(cmdOutput)) {
                    bTimeout = true;
                    String errMsg = s_msgBundle.getMessage("10307", true,
                            new String[] { ipAddrs[j], nodes[j] });
                    Trace.out(errMsg);
                    ReportUtil.sureprintln(errMsg);
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(nodes[j], errDesc);
                    m_resultSet.addResult(nodes[j], 3);
                } else {
                    m_resultSet.addResult(nodes[j], 1);
                }
            }

            // Every node is examined before returning, so each unreachable address is reported,
            // not just the first.
            if (bTimeout)
                return false;

        } else {
            // something happened during cmd execution
            String message = "";
            // In each framework error, '|' is turned into line separators before
            // fetchVerificationValue extracts its value; the values are joined, each preceded by
            // LSEP, and appended to the summary message.
            VerificationError[] errors = rs.getErrors().toArray(new VerificationError[0]);
            for (VerificationError vfe : errors) {
                String errMsg = vfe.getErrorMessage().replace("|", LSEP);
                message += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
            }

            Trace.out("Error message from crsctl:" + message);

            // Only the nodes whose command failed get code 2 here, not the whole node list.
            String[] failedNodes = rs.getFailureNodes();
            String failedNodesLst = VerificationUtil.strArr2List(failedNodes);

            String errMsg = s_msgBundle.getMessage("5302", true,
                    new String[] { failedNodesLst });

            if (message.length() > 0) {
                errMsg += LSEP + message;
            }

            Trace.out("crsctl failed on nodes " + failedNodesLst);
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(failedNodes, errDesc);
            m_resultSet.addResult(failedNodes, 2);

            // failed
            return false;
        }

        return true; // all cmds succeeded
    }

    /**
     * Runs 'crsctl set css ipmiaddr <address>' on each node with that node's own address, and
     * passes only if every output is non-null and starts with CRSCTL_IPMI_MSG.
     */
    private boolean performIPMICredentialsCheck(String[] nodes, String[] ipAddrs) {
        
        Trace.out("Trying to perform IPMI credentials check...");
        String crsHome = m_crsHome;
        String crsctl = crsHome + FSEP + "bin" + FSEP + "crsctl";
        
        VerificationCommand[] cmds = new VerificationCommand[nodes.length];
        for (int i = 0; i < cmds.length; i++) {
            // A fresh array is built for each node because slot 3 holds a different address per
            // node.
            String[] args = new String[] { "-rungencmd", crsctl,
                    "set css ipmiaddr", null };
            // each node gets its own IPMI address
            args[3] = ipAddrs[i];

            cmds[i] = new VerificationCommand(nodes[i], args, null);
        }
        
        ResultSet rs = new ResultSet();
        
        new GlobalHandler().submit(cmds, 0,
                rs);
        
        if (rs.allSuccess()) {
            boolean bLogin = true;
            for (int i = 0; i < cmds.length; i++) {
                String cmdOutput = cmds[i].getOutput();

                Trace.out("'set css ipmiaddr' command output on node "
                        + nodes[i] + " :" + cmdOutput);

                if (cmdOutput != null && cmdOutput.startsWith(CRSCTL_IPMI_MSG)) {
                    Trace.out("IPMI credentials check is passed on node "
                            + nodes[i]);
                } else {
                    bLogin = false;
                    String errMsg = s_msgBundle.getMessage("10308", true, new String[] { nodes[i] });
                    Trace.out(errMsg);
                    ReportUtil.sureprintln(errMsg);
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(nodes[i], errDesc);
                    m_resultSet.addResult(nodes[i], 3);
                }
            }

            // All nodes are checked before returning, so every failing node gets its own error and
            // code 3.
            if (!bLogin)
                return false;
        } else {
            String message = "";
            VerificationError[] errors = rs.getErrors().toArray(new VerificationError[0]);
            for (VerificationError vfe : errors) {
                String errMsg = vfe.getErrorMessage().replace("|", LSEP);
                message += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
            }

            Trace.out("Error message from crsctl:" + message);

            //  crsctl failed on node(s)
            String errMsg = s_msgBundle.getMessage("5303", true,
                    new String[] { crsctl, nodes[0] });

            if (message.length() > 0) {
                errMsg += LSEP + message;
            }

            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            // The error and code 2 go to every node in m_nodeList, while the message above names
            // only nodes[0].
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            m_resultSet.addResult(m_nodeList, 2);
            return false;
        }

        return true;
    }
    
    
    /**
     * Asks every node for its IPMI address with 'crsctl get css ipmiaddr' and returns the
     * addresses in nodeList order. Returns null after recording failures if any command fails or
     * any output is null or does not resolve.
     */
    private String[] getIpmiIPAddrs(String[] nodeList) {

        String[] ips = new String[nodeList.length];

        Trace.out("Trying to get IPMI IP address");
        String crsHome = m_crsHome;
        String crsctl = crsHome + FSEP + "bin" + FSEP + "crsctl";

        // One args array is shared by all commands, since every node runs the same query.
        String[] args = new String[] { "-rungencmd", crsctl, "get css ipmiaddr" };

        VerificationCommand[] cmds = new VerificationCommand[nodeList.length];

        for (int i = 0; i < cmds.length; i++) {
            cmds[i] = new VerificationCommand(nodeList[i], args, null);
        }

        ResultSet rs = new ResultSet();

        new GlobalHandler().submit(cmds, 0,
                rs);

        if (rs.allSuccess()) {
            boolean invalidIP = false;
            for (int i = 0; i < cmds.length; i++) {
                // getOutput() is trimmed before use, and a null output counts as an
                // invalid address.
                String cmdOutput = cmds[i].getOutput();
                try {
                    if (cmdOutput == null) {
                        throw new UnknownHostException("no output from node " + nodeList[i]);
                    }
                    cmdOutput = cmdOutput.trim();
                    Trace.out("got IPMI IP address " + cmdOutput
                            + " on node " + nodeList[i]);
                    // Used only as validation: a literal address parses directly, other text goes
                    // through name resolution, and a failure lands in the catch below.
                    InetAddress.getByName(cmdOutput);
                    ips[i] = cmdOutput;
                } catch (UnknownHostException uex) {
                    invalidIP = true;
                    Trace.out("invalid IPMI Ip address on node "
                            + nodeList[i]);
                    String errMsg = s_msgBundle.getMessage("10306", true,
                            new String[] { nodeList[i] });
                    ReportUtil.sureprintln(errMsg);
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(nodeList[i], errDesc);
                }
            }

            // One bad node fails the whole lookup: every node in m_nodeList gets code 3, and null
            // stops the post-install chain before any ping.
            if (invalidIP) {
                m_resultSet.addResult(m_nodeList, 3);
                return null;
            }
        } else {
            String message = "";
            VerificationError[] errors = rs.getErrors().toArray(new VerificationError[0]);
            for (VerificationError vfe : errors) {
                String errMsg = vfe.getErrorMessage().replace("|", LSEP);
                message += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
            }

            Trace.out("Error message from crsctl:" + message);

            //  crsctl failed on node(s)
            String errMsg = s_msgBundle.getMessage("5303", true,
                    new String[] { crsctl,
                            VerificationUtil.strList2List(rs.getFailedNodes()) });

            if (message.length() > 0) {
                errMsg += LSEP + message;
            }

            Trace.out("crsctl failed on nodes :"
                    + VerificationUtil.strList2List(rs.getFailedNodes()));
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            // Unlike the ping check, this execution failure marks every node with code 2, not only
            // the nodes returned by rs.getFailedNodes().
            m_resultSet.addResult(m_nodeList, 2);

            // failed 
            return null;
        }

        return ips;
    }

    /**
     * On a null home, reports the error, records code 2 for all nodes plus an error description
     * not tied to any node, and returns null so the caller can stop without reporting it again.
     */
    String getCRSHome() {
        Trace.out("Trying to get CRS Home ...");
        String crsHome = VerificationUtil.getCRSHome();

        if (crsHome == null) {
            // failed
            Trace.out("Failed to get CRS HOME.");
            String msg = s_msgBundle.getMessage("5301", true);
            ReportUtil.printError(msg);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_nodeList, 2);
            return null;
        } else {
            Trace.out("Got CRS Home: " + crsHome);
        }
        return crsHome;
    }

    @Override
    public String getDefaultDescription() {
        // Follows the mode, so the description reflects setIsPreCRS only if that was called first.
        if (m_isPreCRS) {
            return s_msgBundle.getMessage("10301", false);
        } else {
            return s_msgBundle.getMessage("10302", false);
        }
    }

    @Override
    public String getDefaultElementName() {
        return s_msgBundle.getMessage("10300", false);
    }
}
