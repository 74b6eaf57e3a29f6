/*
 * Runs a name-server delegation check for a cluster subdomain, in a server role or a client role
 * chosen by command-line flags. performTask first loads the VIP, numeric IP, port and domain
 * through getCmdLineParams, then resolves the local host and tool home, and stops if isGNSRunning
 * finds a running service already using the same IP and domain. In server mode it brings up the
 * VIP on the local node, runs the test DNS daemon in the foreground until it exits, and then takes
 * the IP down again. In client mode it runs four checks in order, each only if the ones before it
 * passed: IP status on every node, a UDP liveness probe, a name query sent straight to the test
 * server, and a query without a named server; the last client also sends a stop to the test
 * server. Every step writes per-node results and error descriptions into the shared m_resultSet.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSUtils;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Holds one run's parameters in instance fields. getCmdLineParams fills them and every later step
 * reads them, so performTask is the entry point that must run first.
 */
public class TaskDNSChecks extends Task implements VerificationConstants {
    boolean m_mute = false;
    /**
     * Role flags read from ParamManager. When both m_server and m_client are set, the server
     * branch in performTask returns first and the client checks never run.
     */
    boolean m_server = false;
    boolean m_client = false;
    /**
     * Only a run with this flag sends the stop to the test DNS server at the end of the client
     * checks.
     */
    boolean m_lastClient = false;
    /**
     * In server mode this holds the full address value, with the IP before the first slash and the
     * interface after the last one. In client mode it holds just the address or host name.
     */
    String m_gnsVIP = null;
    /**
     * Numeric text address resolved from the VIP. It is the target of the probe, the direct query
     * and the stop commands.
     */
    String m_gnsIP = null;
    String m_interface = null;
    private final String m_defaultGnsPort = "53";
    /**
     * Starts as "53" and is replaced by the DNS_PORT variable when that is set. The code compares
     * it with the default as a string, so "053" counts as a non-default port and adds a -port
     * option.
     */
    String m_gnsPort = m_defaultGnsPort;
    String m_gnsDomain = null;
    /**
     * Home directory from VerificationUtil.getCVHome. Each command is built by appending "bin" and
     * a command prefix to it.
     */
    String m_crsctlBinLocation = null;
    String m_localName = null;
    /**
     * Command prefixes. The address or name each command needs is appended to the end of the
     * string.
     */
    String START_IP_COMMAND = "crsctl start ip -A ";
    String STOP_DNS_COMMAND = "crsctl stop testdns -address ";
    String STOP_IP_COMMAND = "crsctl stop ip -A ";
    String STATUS_IP_COMMAND = "crsctl status ip -A ";
    String QUERY_DNS_COMMAND = "crsctl query dns -name ";
    String ODNSD_COMMAND = "odnsd -logpath ";

    /**
     * Markers searched for in command output with indexOf. The trailing colon keeps a marker from
     * matching a longer code that shares its digits.
     */
    private final String ERRTXT_4000 = "CRS-4000:";
    private final String ERRTXT_4047 = "CRS-4047:";
    private final String ERRTXT_10003 = "CRS-10003:";
    private final String ERRTXT_10004 = "CRS-10004:";
    private final String ERRTXT_10023 = "CRS-10023:";
    private final String ERRTXT_10031 = "CRS-10031:";

    /**
     * Tells executeCrsctlCommands which message to print for each outcome of the command it ran.
     */
    private static enum crsctlCmdType {
        StartIP, StartDNS, StopDNS, StopIP
    }

    public TaskDNSChecks(String[] nodeList) {
        // Delegates with no multi-task handler and CONTINUE as the completion action.
        this(nodeList, null, CONTINUE);
    }

    public TaskDNSChecks(String[] nodeList, MultiTaskHandler multiTaskHandler) {
        this(nodeList, multiTaskHandler, CONTINUE);
    }

    public TaskDNSChecks(String[] nodeList, MultiTaskHandler multiTaskHandler, int actionOnCompletion) {
        super(nodeList, multiTaskHandler, actionOnCompletion);
    }

    public String getDefaultDescription() {
        return s_msgBundle.getMessage("5825", false);
    }

    public String getDefaultElementName() {
        return s_msgBundle.getMessage("5824", false);
    }

    /**
     * Parameters are read first because every later step uses the VIP, IP, port and domain they
     * set. A failure inside getCmdLineParams is recorded in the result set, and this method then
     * returns false.
     */
    public boolean performTask() {
        if (!getCmdLineParams()) {
            return false;
        }
        boolean status = true;
        boolean ipReachable = false;
        try {
            // The local host name is the node that runs the single-node commands: start IP, stop
            // IP and stop testdns.
            m_localName = VerificationUtil.getLocalHost();
        } catch (UnknownHostException uhe) {
            Trace.out("UNKNOWNHOSTEXCEPTION: while getting local node" + uhe);
            String msg = s_msgBundle.getMessage("0002", true);
            ReportUtil.printError(msg);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            // This failure is recorded against every node in the list, not just the local one.
            m_resultSet.addResult(m_nodeList, 2);
            return false;
        }
        m_crsctlBinLocation = VerificationUtil.getCVHome();
        // Without a home directory no command path can be built, so the task fails before any
        // command runs.
        if (m_crsctlBinLocation == null) {
            String msg = s_msgBundle.getMessage("5301", true);
            ReportUtil.printError(msg);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(errDesc);
            m_resultSet.addResult(m_nodeList, 2);
            return false;
        }
        Trace.out("checking if gnsd is up on same port");
        // When this returns true, isGNSRunning has already printed the error and recorded it for
        // all nodes.
        if (isGNSRunning()) {
            Trace.out("gnsd running on IP and domain we are asked to validate");
            return false;
        }

        // Every path through this branch returns, whether or not the server checks pass.
        if (m_server) {
            Trace.out("starting the test dns server");
            ReportUtil.sureprintln(s_msgBundle.getMessage("5800", false, new String[] { m_gnsVIP, m_gnsPort }));
            if (performServerSideChecks()) {
                ReportUtil.sureprintln(s_msgBundle.getMessage("5804", false));
                return true;
            } else {
                ReportUtil.sureprintln(s_msgBundle.getMessage("5805", true));
                return false;
            }
        }
        if (m_client) {
            Trace.out("starting ip reachablility check");
            ReportUtil.sureprintln(s_msgBundle.getMessage("5812", false, new String[] { m_gnsVIP }));
            if (!performIPReachablityCheck()) {
                Trace.out("ip is not reachable" + m_gnsVIP);
                ReportUtil.sureprintln(s_msgBundle.getMessage("5813", true, new String[] { m_gnsVIP }));
                status = false;
            } else {
                ipReachable = true;
                ReportUtil.sureprintln(s_msgBundle.getMessage("5814", false, new String[] { m_gnsVIP }));
            }
            // Each later check is gated on status, so the first failing check ends the chain. Its
            // own error is already recorded.
            if (status) {
                Trace.out("checking if odnsd is reachable");
                if (!performODNSDReachability())
                    status = false;
            }
            if (status) {
                Trace.out("Checking if test dns is working");
                ReportUtil.sureprintln(s_msgBundle.getMessage("5815", false, new String[] { m_gnsVIP, m_gnsPort }));
                if (!performDirectConnectivityCheck()) {
                    Trace.out("test dns not working");
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5816", true, new String[] { m_gnsVIP, m_gnsPort }));
                    status = false;
                } else {
                    ReportUtil
                            .sureprintln(s_msgBundle.getMessage("5817", false, new String[] { m_gnsVIP, m_gnsPort }));
                }
            }
            if (status) {
                Trace.out("Checking DNS delegation for GNS domain");
                ReportUtil.sureprintln(s_msgBundle.getMessage("5818", false, new String[] { m_gnsDomain }));
                if (!performGNSDomainLookup()) {
                    Trace.out("Name resolution via gns is not working");
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5819", true, new String[] { m_gnsDomain }));
                    status = false;
                } else {
                    ReportUtil.sureprintln(s_msgBundle.getMessage("5820", false, new String[] { m_gnsDomain }));
                }
            }
            // This depends on ipReachable, not on status. The last client therefore sends the stop
            // even when the probe or a lookup failed later, provided the IP status check passed.
            if (ipReachable && m_lastClient) {
                Trace.out("sending stop packet to server");
                String stopDNSCmd = m_crsctlBinLocation + FILE_SEPARATOR + "bin" + FILE_SEPARATOR
                        + STOP_DNS_COMMAND + m_gnsIP;
                // The port option is added only for a non-default port.
                if (!m_gnsPort.equalsIgnoreCase(m_defaultGnsPort)) {
                    stopDNSCmd += (" -port " + m_gnsPort);
                }
                VerificationCommand[] stopDNSCmdArr = new VerificationCommand[1];
                String args[] = { "-rungencmd", stopDNSCmd };
                String env[] = null;
                // The stop is sent from the local node only, as a one-element command array.
                stopDNSCmdArr[0] = new VerificationCommand(m_localName, args, env);
                if (!executeCrsctlCommands(stopDNSCmdArr, stopDNSCmd, crsctlCmdType.StopDNS)) {
                    Trace.out("failed stop testdns");
                    status = false;
                }
            }
        }

        return status;
    }

    /**
     * Runs the IP status command on every node and decides on the first node whose command
     * executed (status 1). Output containing ERRTXT_10003 passes. Output containing ERRTXT_10004,
     * ERRTXT_4000 or ERRTXT_4047 fails, as does empty or unrecognised output. Nodes where the
     * command did not execute are recorded and skipped. If the loop ends without a decision, the
     * method returns true.
     */
    private boolean performIPReachablityCheck() {
        boolean status = true;
        String statusIPCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR + STATUS_IP_COMMAND + m_gnsIP;
        VerificationCommand[] statusIPCmdArr = new VerificationCommand[m_nodeList.length];
        String args[] = { "-rungencmd", statusIPCmd };
        String env[] = null;
        for (int i = 0; i < m_nodeList.length; i++) {
            statusIPCmdArr[i] = new VerificationCommand(m_nodeList[i], args, env);
        }
        Trace.out("about to submit cmd : " + statusIPCmd);
        // submit runs the commands and fills each command's result and output, along with
        // m_resultSet, which anySuccess reads next.
        new GlobalHandler().submit(statusIPCmdArr, 0, m_resultSet);
        // When no node succeeded, the outputs of all nodes that returned any are joined one per
        // line into a single message, recorded against every node.
        if (!m_resultSet.anySuccess()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < m_nodeList.length; i++) {
                String output;
                output = statusIPCmdArr[i].getOutput();
                if (output != null) {
                    sb.append(output + LSEP);
                }
            }
            displayGlobalFailureErrMsg(statusIPCmd, sb.toString());
            return false;
        } else {
            for (int i = 0; i < m_nodeList.length; i++) {
                Result result = statusIPCmdArr[i].getResult();
                String node = statusIPCmdArr[i].getNode();
                m_resultSet.addResult(node, result);
                // Example: node A failed to execute and node B returned output with ERRTXT_10003.
                // A gets an error description, the loop moves on, and B records 1 and returns true
                // without checking any later node.
                if (result.getStatus() == 1) { // command executed successfully
                    String output = statusIPCmdArr[i].getOutput();
                    Trace.out("output =" + output);
                    if (output == null || output.length() == 0) {
                        displayNoOutputErrorMsg(statusIPCmd, node);
                        return false;
                    } else if (output.indexOf(ERRTXT_10003) != -1) {
                        Trace.out("stat successful");
                        m_resultSet.addResult(node, 1);
                        return true;
                    } else if (output.indexOf(ERRTXT_10004) != -1
                            || output.indexOf(ERRTXT_4000) != -1
                            || output.indexOf(ERRTXT_4047) != -1) {
                        Trace.out("unable to stat IP");
                        m_resultSet.addResult(node, 3);
                        String errMsg = s_msgBundle.getMessage("5821", true, new String[] { m_gnsVIP }) + LSEP
                                + output;
                        ErrorDescription errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node, errDesc);
                        ReportUtil.sureprintln(errMsg);
                        return false;
                    } else {
                        Trace.out("parse error output:" + output);
                        String errMsg = null;
                        errMsg = s_msgBundle.getMessage("5714", true, new String[] { statusIPCmd, output });
                        m_resultSet.addResult(node, 3);
                        ErrorDescription errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node, errDesc);
                        ReportUtil.sureprintln(errMsg);
                        return false;
                    }
                } else { // execution failed on node
                    // Output is set to an empty string, so the message carries no command output.
                    // The loop then goes on to the next node.
                    String errMsg = null, output = "";
                    Trace.out("command failed to execute on node " + node);
                    errMsg = s_msgBundle.getMessage("5718", true, new String[] { statusIPCmd, node, output });
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node, errDesc);
                    ReportUtil.sureprintln(errMsg);
                }
            }
        }
        return status;
    }

    /**
     * Sends one UDP datagram holding a fixed probe string from an ephemeral socket to m_gnsIP on
     * m_gnsPort. It then waits up to 3000 ms for one reply and passes only if the reply text
     * equals the fixed answer exactly. The result is recorded against the first node in the list
     * only.
     */
    private boolean performODNSDReachability() {
        final int TIME_OUT = 3000;
        String node = m_nodeList[0];
        ReportUtil.println(s_gMsgBundle.getMessage("5802", false, new String[] { m_gnsIP, m_gnsPort }));
        try {
            DatagramSocket socket = new DatagramSocket();
            socket.setSoTimeout(TIME_OUT);
            byte[] sendData = "areYouAliveD6677FD387F7".getBytes();
            // getByName on the numeric m_gnsIP parses it as a literal. A NumberFormatException
            // from a non-numeric port is not caught by either handler below, so it leaves this
            // method.
            DatagramPacket dp = new DatagramPacket(sendData, sendData.length, InetAddress.getByName(m_gnsIP),
                    Integer.parseInt(m_gnsPort));
            Trace.out("about to send ping packet");
            socket.send(dp);
            // A reply longer than 512 bytes is cut to the buffer size, so its text cannot equal
            // the expected answer.
            byte[] buf = new byte[512];
            dp = new DatagramPacket(buf, buf.length);
            Trace.out("waiting to get response back");
            // When no reply comes within the timeout, receive throws SocketTimeoutException, a
            // subclass of IOException that the second handler catches.
            socket.receive(dp);
            // Only the bytes actually received, up to getLength, are turned into text, so the rest
            // of the buffer is ignored.
            String received = new String(dp.getData(), 0, dp.getLength());
            socket.close();
            Trace.out("Message: " + received);
            // The match branch is an empty statement, so a matching reply goes on to the success
            // lines after the if.
            if (received.equals("yesAliveD6677FD387F7"))
                ;
            else {
                Trace.out("response doesn't match the expected output");

                String errMsg = s_msgBundle.getMessage("5816", true, new String[] { m_gnsIP, m_gnsPort });
                m_resultSet.addResult(node, 3);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(node, errDesc);
                ReportUtil.sureprintln(errMsg);
                return false;
            }
            m_resultSet.addResult(node, 1);
            ReportUtil.sureprintln(s_gMsgBundle.getMessage("5803", false, new String[] { m_gnsIP, m_gnsPort }));
            Trace.out("odnsd connect successful");
            return true;
        } catch (UnknownHostException e) {
            Trace.out("UHE while looking for odnsd");
            String errMsg = s_msgBundle.getMessage("5816", true, new String[] { m_gnsIP, m_gnsPort });
            m_resultSet.addResult(node, 2);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(node, errDesc);
            ReportUtil.sureprintln(errMsg);
            return false;
        } catch (IOException e) {
            Trace.out("IOE while looking for odnsd");
            String errMsg = s_msgBundle.getMessage("5816", true, new String[] { m_gnsIP, m_gnsPort });
            m_resultSet.addResult(node, 2);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(node, errDesc);
            ReportUtil.sureprintln(errMsg);
            return false;
        }
    }

    /**
     * Asks CVUHelperUtil for the configured domain and VIP, using a separate ResultSet so that its
     * outcome does not enter this task's results. It then reads the GNS_VIP_ADDRESS and
     * GNS_SUB_DOMAIN variables and resolves that VIP to an IP. Only when both the IP and the
     * domain equal this run's values, ignoring case, does it record a failure for all nodes and
     * return true.
     */
    private boolean isGNSRunning() {
        ResultSet gnsResultSet = new ResultSet();
        if (CVUHelperUtil.getGNSDomainAndVIP(gnsResultSet, m_localName, true)) {

            String helperGnsVIPName, helperGnsIP = null;
            try {
                helperGnsVIPName = VerificationUtil.getVariableValue("GNS_VIP_ADDRESS");
                Trace.out("helper returned vipname =" + helperGnsVIPName);
                helperGnsIP = InetAddress.getByName(helperGnsVIPName).getHostAddress();
                Trace.out("helper returned ip =" + helperGnsIP);
            } catch (UnknownHostException e) {
                Trace.out("UKE shouldn't happen as we get host name from helper" + e.getMessage());
            }

            String helperSubdomain = VerificationUtil.getVariableValue("GNS_SUB_DOMAIN");
            Trace.out("helper returned subdomain =" + helperSubdomain);
            if (m_gnsIP.equalsIgnoreCase(helperGnsIP) && m_gnsDomain.equalsIgnoreCase(helperSubdomain)) {
                String errMsg = s_gMsgBundle.getMessage("5818", true,
                        new String[] { m_gnsVIP, m_gnsDomain });
                ReportUtil.sureprintln(errMsg);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addResult(m_nodeList, 2);
                m_resultSet.addErrorDescription(m_nodeList, errDesc);
                return true;
            }
        }
        return false;
    }

    /**
     * Passes m_gnsIP so the query carries a -dnsserver option and goes straight to the test
     * server.
     */
    private boolean performDirectConnectivityCheck() {
        Trace.out("checking direct look up");
        return performDomainNameLookup(m_gnsIP);
    }

    /**
     * Passes null so the query has no -dnsserver option. This is the case that checks the domain's
     * delegation, and it picks message 5823 on failure.
     */
    private boolean performGNSDomainLookup() {
        Trace.out("checking dns forwarding");
        return performDomainNameLookup((String) null);
    }

    /**
     * Builds a query for the local host name under m_gnsDomain, runs it on every node, and judges
     * each node in order. ERRTXT_10023 records success and moves to the next node. ERRTXT_4047
     * fails. Output containing the full name returns true. Empty or other output fails. If every
     * node ends in the 10023 case or fails to execute, the method returns true.
     */
    private boolean performDomainNameLookup(String dnsServerAddress) {
        boolean status = true;
        String localHost;
        String errMsg;
        try {
            localHost = VerificationUtil.getLocalHost();
        } catch (UnknownHostException e) {
            Trace.out("unknown host while getting local host name");
            errMsg = s_msgBundle.getMessage("0002", true) + e.getMessage();
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }
        // Example: local host "node1" and domain "cluster.example.com" give
        // "node1.cluster.example.com". Every node queries this same name, since the name is built
        // from the local host.
        String fullHostName = localHost + "." + m_gnsDomain;
        String queryDNSCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR + QUERY_DNS_COMMAND
                + fullHostName + " -v";
        if (dnsServerAddress != null) {
            queryDNSCmd += " -dnsserver " + dnsServerAddress;
        }
        VerificationCommand[] queryDNSCmdArr = new VerificationCommand[m_nodeList.length];
        String args[] = { "-rungencmd", queryDNSCmd };
        String env[] = null;
        for (int i = 0; i < m_nodeList.length; i++) {
            queryDNSCmdArr[i] = new VerificationCommand(m_nodeList[i], args, env);
        }
        Trace.out("about to submit cmd : " + queryDNSCmd);
        new GlobalHandler().submit(queryDNSCmdArr, 0, m_resultSet);
        if (!m_resultSet.anySuccess()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < m_nodeList.length; i++) {
                String output;
                output = queryDNSCmdArr[i].getOutput();
                if (output != null) {
                    sb.append(output + LSEP);
                }
            }
            displayGlobalFailureErrMsg(queryDNSCmd, sb.toString());
            return false;
        } else {
            for (int i = 0; i < m_nodeList.length; i++) {
                Result result = queryDNSCmdArr[i].getResult();
                String node = queryDNSCmdArr[i].getNode();
                m_resultSet.addResult(node, result);
                if (result.getStatus() == 1) { // command executed successfully
                    String output = queryDNSCmdArr[i].getOutput();
                    Trace.out("output =" + output);
                    if (output == null || output.length() == 0) {
                        displayNoOutputErrorMsg(queryDNSCmd, node);
                        return false;
                    }
                    // This test comes before the full-name test. Output that holds both the marker
                    // and the name is therefore treated as a no-response case, and the loop goes
                    // on instead of returning.
                    if (output.indexOf(ERRTXT_10023) != -1) {
                        // a lookup without a response counts as success here
                        Trace.out("sent name lookup but no response as expected");
                        m_resultSet.addResult(node, 1);
                        ReportUtil.sureprintln(s_gMsgBundle.getMessage("5800", false,
                                new String[] { fullHostName }));
                    } else if (output.indexOf(ERRTXT_4047) != -1) {
                        Trace.out("could not complete name lookup");
                        m_resultSet.addResult(node, 3);
                        errMsg = null;
                        // The message depends on the query's target: 5823 names only the host,
                        // while 5822 also names the test server's IP and port.
                        if (dnsServerAddress == null) {
                            errMsg = s_msgBundle
                                    .getMessage("5823", true, new String[] { fullHostName });
                        } else {
                            errMsg = s_msgBundle.getMessage("5822", true, new String[] { fullHostName,
                                    m_gnsIP, m_gnsPort });
                        }
                        errMsg = errMsg + LSEP + output;
                        ErrorDescription errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node, errDesc);
                        ReportUtil.sureprintln(errMsg);
                        return false;
                    } else if (output.indexOf(fullHostName) != -1)
                    {
                        Trace.out("name resolution successful");
                        m_resultSet.addResult(node, 1);
                        return true;
                    } else {
                        m_resultSet.addResult(node, 2);
                        errMsg = s_msgBundle.getMessage("5714", true, new String[] { queryDNSCmd, output });
                        ErrorDescription errDesc = new ErrorDescription(errMsg);
                        m_resultSet.addErrorDescription(node, errDesc);
                        ReportUtil.sureprintln(errMsg);
                        return false;
                    }
                } else { // execution failed on node
                    // The node is recorded as an error and the loop goes on. Such a node alone
                    // does not make the method return false.
                    errMsg = null;
                    String output = "";
                    Trace.out("command failed to execute on node " + node);
                    errMsg = s_msgBundle.getMessage("5718", true, new String[] { queryDNSCmd, node, output });
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(node, errDesc);
                    ReportUtil.sureprintln(errMsg);
                }
            }
        }
        return status;
    }

    /**
     * Starts the VIP on the local node, then launches the test daemon directly with Runtime.exec
     * instead of through GlobalHandler. It blocks until the daemon exits and its output monitor
     * thread ends. The IP stop runs even when exec failed or the wait was interrupted, and any
     * failure makes the result false.
     */
    private boolean performServerSideChecks() {
        boolean status = true;
        String startIPCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR + START_IP_COMMAND + m_gnsVIP;
        VerificationCommand[] startIPCmdArr = new VerificationCommand[1];
        String args[] = { "-rungencmd", startIPCmd };
        String env[] = null;
        startIPCmdArr[0] = new VerificationCommand(m_localName, args, env);
        if (!executeCrsctlCommands(startIPCmdArr, startIPCmd, crsctlCmdType.StartIP)) {
            Trace.out("failed start IP");
            return false;
        }
        // Example: with a home of "/u01/home/" and no trace location, the log directory is
        // "/u01/home/cv/log". A non-null trace location replaces it entirely.
        String logDir = VerificationUtil.getCVHome() + "cv" + FILE_SEPARATOR + "log";
        String traceLoc = VerificationUtil.getTraceLoc();

        if (traceLoc != null) {
            logDir = traceLoc;
        }

        Trace.out("starting test dns server");
        // Runtime.exec(String) splits the command on whitespace, so a log directory or domain that
        // contains spaces would become separate arguments.
        String startTestDNSCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR + ODNSD_COMMAND + logDir
                + " -address " + m_gnsIP + " -domain " + m_gnsDomain + " -verbose";
        if (!m_gnsPort.equalsIgnoreCase(m_defaultGnsPort)) {
            startTestDNSCmd += (" -port " + m_gnsPort);
        }
        Trace.out("about to start command " + startTestDNSCmd);
        Process proc = null;
        String output = null;
        Runtime rt = Runtime.getRuntime();
        try {
            proc = rt.exec(startTestDNSCmd);
        } catch (IOException e) {
            Trace.out("exec exception:" + e.getMessage());
            // output is still null at this point, so the global failure message carries only the
            // command text.
            displayGlobalFailureErrMsg(startTestDNSCmd, output);
            status = false;
        }
        if (proc != null) {
            // The monitor gets the process and the message bundle and runs on its own thread.
            // join, called after waitFor, makes the method wait for it to finish as well.
            ODNSDOutputMonitor outputThread = new ODNSDOutputMonitor(proc, s_gMsgBundle);
            outputThread.start();
            try {
                Trace.out("Waiting for odnsd process to complete");
                // yield is only a scheduling hint. The order is kept by waitFor followed by join,
                // not by this call.
                Thread.yield();
                proc.waitFor();
                outputThread.join();
            } catch (InterruptedException e) {
                // After an interrupt the method does not wait any further and goes straight to the
                // cleanup below.
                Trace.out("Interrupted while awaiting odnsd termination");
            }
        }

        // clean up
        String stopIPCmd = m_crsctlBinLocation + "bin" + FILE_SEPARATOR + STOP_IP_COMMAND + m_gnsIP + "/"
                + m_interface;
        VerificationCommand[] stopIPCmdArr = new VerificationCommand[1];
        // env is reused from above and is still null.
        args = new String[] { "-rungencmd", stopIPCmd };
        stopIPCmdArr[0] = new VerificationCommand(m_localName, args, env);
        if (!executeCrsctlCommands(stopIPCmdArr, stopIPCmd, crsctlCmdType.StopIP)) {
            Trace.out("failed stop IP");
            status = false;
        }
        return status;
    }

    /**
     * Submits the given commands but inspects only the first element. Every caller in this class
     * passes a one-element array. Empty output and ERRTXT_10031 count as success with an
     * informational message. ERRTXT_4000, ERRTXT_4047 and any other output count as failure, with
     * a message chosen by cmdType.
     */
    private boolean executeCrsctlCommands(VerificationCommand[] cmdArray, String execCmd,
            crsctlCmdType cmdType) {
        Trace.out("about to submit cmd : " + execCmd);
        new GlobalHandler().submit(cmdArray, 0, m_resultSet);
        // The whole submission failed, so the first command's output, when present, is appended to
        // a message recorded for all nodes.
        if (!m_resultSet.anySuccess()) {
            String output = cmdArray[0].getOutput();
            displayGlobalFailureErrMsg(execCmd, output);
            return false;
        } else {
            Result result = cmdArray[0].getResult();
            String node = cmdArray[0].getNode();
            m_resultSet.addResult(node, result);

            if (result.getStatus() == 1) { // command executed successfully
                String output = cmdArray[0].getOutput();
                Trace.out("output =" + output);
                String errMsg = null;
                if (output == null || output.length() == 0)
                    // successful execution
                {
                    if (cmdType == crsctlCmdType.StartIP) {
                        errMsg = s_msgBundle.getMessage("5802", false,
                                new String[] { m_gnsVIP, node });
                    } else if (cmdType == crsctlCmdType.StartDNS) {
                        errMsg = s_msgBundle.getMessage("5806", false, new String[] { m_gnsIP,
                                m_gnsPort });
                    } else if (cmdType == crsctlCmdType.StopIP) {
                        errMsg = s_msgBundle.getMessage("5808", false,
                                new String[] { m_gnsIP, node });
                    }

                    ReportUtil.println(errMsg);
                    m_resultSet.addResult(node, 1);
                } else if (output.indexOf(ERRTXT_4000) != -1 || output.indexOf(ERRTXT_4047) != -1) {
                    m_resultSet.addResult(node, 2);

                    errMsg = null;
                    if (cmdType == crsctlCmdType.StartIP) {
                        errMsg = s_msgBundle.getMessage("5803", true, new String[] { m_gnsVIP, node });
                    } else if (cmdType == crsctlCmdType.StartDNS) {
                        errMsg = s_msgBundle.getMessage("5809", true, new String[] { m_gnsIP, m_gnsPort });
                    } else if (cmdType == crsctlCmdType.StopDNS) {
                        errMsg = s_msgBundle.getMessage("5810", true, new String[] { m_gnsIP, m_gnsPort });
                    } else if (cmdType == crsctlCmdType.StopIP) {
                        errMsg = s_msgBundle.getMessage("5811", true, new String[] { m_gnsIP, node });
                    }
                    errMsg = errMsg + LSEP + output;
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(errDesc);
                    ReportUtil.sureprintln(errMsg);
                    return false;
                }
                else if (output.indexOf(ERRTXT_10031) != -1) {
                    errMsg = s_msgBundle.getMessage("5807", false, new String[] { m_gnsIP, m_gnsPort });
                    ReportUtil.println(errMsg);
                    m_resultSet.addResult(node, 1);
                }
                else {
                    m_resultSet.addResult(node, 2);
                    errMsg = s_msgBundle.getMessage("5714", true, new String[] { execCmd, output });
                    ErrorDescription errDesc = new ErrorDescription(errMsg);
                    m_resultSet.addErrorDescription(errDesc);
                    ReportUtil.sureprintln(errMsg);
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Reads the role flags, then the VIP, then the port, then the domain. The VIP is resolved to
     * m_gnsIP, the domain is checked with GNSUtils, and the resulting IP is resolved once more.
     * Resolution and domain failures are recorded against all nodes and return false. An
     * uninitialized ParamManager is only traced; all three flags then stay false, and the
     * client-mode address parsing is used.
     */
    private boolean getCmdLineParams() {
        try {
            ParamManager pm = ParamManager.getInstance();
            m_server = pm.checkArgServer();
            m_client = pm.checkArgClient();
            m_lastClient = pm.checkArgLastClient();
        } catch (UninitializedParamManagerException e) {
            Trace.out(e);
        }

        String tmpGnsIP;
        if (m_server) {
            m_gnsVIP = VerificationUtil.getVariableValue("GNS_VIP_FULL_ADDRESS");
            tmpGnsIP = m_gnsVIP.substring(0, m_gnsVIP.indexOf("/"));
            m_interface = m_gnsVIP.substring(m_gnsVIP.lastIndexOf("/") + 1, m_gnsVIP.length());
            Trace.out("vip = " + m_gnsIP);
            Trace.out("interface = " + m_interface);
        }

        else {
            m_gnsVIP = VerificationUtil.getVariableValue("GNS_VIP_ADDRESS");
            tmpGnsIP = m_gnsVIP;
        }

        try {
            InetAddress tempGNSInetAddr = InetAddress.getByName(tmpGnsIP);
            m_gnsIP = tempGNSInetAddr.getHostAddress();
        } catch (UnknownHostException e) {
            Trace.out("uhe while translating gns vip");
            String errMsg;
            errMsg = s_msgBundle.getMessage("5227", true, new String[] { tmpGnsIP }) + LSEP + e.getMessage();
            ReportUtil.sureprintln(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addResult(m_nodeList, 2);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }

        String inputPort = VerificationUtil.getVariableValue("DNS_PORT");
        // A null value means the variable is unset, so the default port of 53 is kept.
        if (inputPort != null) {
            m_gnsPort = inputPort;
        }

        m_gnsDomain = VerificationUtil.getVariableValue("GNS_SUB_DOMAIN");
        try {
            new GNSUtils();
            // The domain is rejected by a GNSException from this call, which is turned into a
            // failure for all nodes.
            GNSUtils.isDomainNameValid(m_gnsDomain);
        } catch (GNSException e) {
            String msg = s_msgBundle.getMessage("5826", true, new String[] { m_gnsDomain }) + LSEP
                    + e.getMessage();
            ReportUtil.sureprintln(msg);
            m_resultSet.addResult(m_nodeList, 3);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }
        try {
            // m_gnsIP is already literal text from getHostAddress at this point, so getByName only
            // parses its format here.
            InetAddress.getByName(m_gnsIP);
        } catch (UnknownHostException e) {
            String msg = s_msgBundle.getMessage("5227", true, new String[] { m_gnsIP });
            ReportUtil.sureprintln(msg);
            m_resultSet.addResult(m_nodeList, 3);
            ErrorDescription errDesc = new ErrorDescription(msg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            return false;
        }

        return true;
    }

    /**
     * Records a failure for the one node that returned no output, then prints the message. Callers
     * return false right after calling it.
     */
    private void displayNoOutputErrorMsg(String execCmd, String node) {
        Trace.out("no output from command: " + execCmd + "on node: " + node);
        String errMsg;
        m_resultSet.addResult(node, 2);
        errMsg = s_msgBundle.getMessage("5713", true, new String[] { execCmd, node });
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(node, errDesc);
        ReportUtil.sureprintln(errMsg);
    }

    /**
     * Records one failure message against every node. The command output is appended on a new line
     * only when it is non-null.
     */
    private void displayGlobalFailureErrMsg(String execCmd, String output) {
        Trace.out("Global failure executing command " + execCmd);
        String message = s_msgBundle.getMessage("5801", true, new String[] { execCmd });
        if (output != null) {
            message = message + LSEP + output;
        }
        ErrorDescription errorDesc = new ErrorDescription(message);
        m_resultSet.addErrorDescription(m_nodeList, errorDesc);
        m_resultSet.addResult(m_nodeList, 2);
        ReportUtil.sureprintln(message);

    }
}
