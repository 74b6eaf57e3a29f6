/*
 * Checks whether a node can be reached over the configured remote shell and records the outcome in
 * the command's Result. execute() asks nativeSystem.isNodeAccessible for the node and wraps the
 * returned string in a CommandResult. If access succeeds on a Unix system and the X check is
 * enabled, it calls check4XWindows, which runs xdpyinfo on the node through the same remote shell
 * command, but only when that command is ssh. The X check flag comes from the constructor and
 * defaults to the CV_XCHK_FOR_SSH_ENABLED configured value. The passing path sets status 1 and
 * every failure path sets status 2.
 */
package oracle.ops.verification.framework.command;

import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

public class CheckUserEquivCommand extends VerificationCommand
{
    /*
     * Checks password-less remote shell user equivalence for a node and,
     * on Unix systems using ssh, optionally whether X-Windows works over it.
     */
    static final String CONFIG_XCHK_FOR_SSH_ENABLED = "CV_XCHK_FOR_SSH_ENABLED";
    /**
     * Consulted only on Unix systems, and only after the basic access check has passed.
     */
    private boolean m_bCheckX;
    
    public CheckUserEquivCommand(String node)
    {
        // The X check is on only when the configured value exists and equals "TRUE" ignoring case,
        // so a missing value or any other text turns it off.
        this(node, (VerificationUtil.getConfiguredValue(CONFIG_XCHK_FOR_SSH_ENABLED, true) != null)
                && VerificationUtil.getConfiguredValue(CONFIG_XCHK_FOR_SSH_ENABLED, true).equalsIgnoreCase("TRUE"));
    }
    
    /**
      * @param node  String name of node for which the Command is being executed
      * @param checkX boolean to check for x or not
     */
    public CheckUserEquivCommand(String node, boolean checkX)
    {
        // The single-argument base constructor marks "localnode" or the local node for local
        // execution and creates a fresh Result keyed by the node name.
        super(node);
        m_bCheckX = checkX;
    }

    /**
     * Checks the user equivalence on the node.
     *
     * @return true if the node is accessible (and the X-Windows check, if done, passed)
     */
    public boolean execute()
    {
        boolean bRet;
        Result result = getResult();
        String retval = null;
        Trace.out("CheckUserEquivCommand:: Inside execute() [Thread:" + Thread.currentThread().getName() + "]");
        result.addTraceInfo("CheckUserEquivCommand::Inside execute() " + Thread.currentThread().getName());
        
        //check the node accessibility through the native system
        try
        {
            // Any exception from the probe ends the check at once, with status 2 and the exception
            // message as error info.
            retval = nativeSystem.isNodeAccessible(m_node);
        }
        catch (Exception e)
        {
            result.addTraceInfo("CheckUserEquivCommand::execute() Exception calling native system");
            Trace.out("CheckUserEquivCommand::execute() Exception calling native system");
            result.addErrorInfo(e.getMessage());
            result.setStatus(2);
            return false;
        }
        //use the Command result to format the result and get the exit status
        CommandResult commandResult = new CommandResult(retval);
        if (commandResult == null)
        {
            Trace.out("CheckUserEquivCommand::execute() Command failed!");
            result.addTraceInfo("CheckUserEquivCommand::execute() Command failed!");
            result.addErrorInfo("CheckUserEquivCommand::execute() Command failed!");
            result.setStatus(2);
            return false;
        }
        //if it is successful then true else false
        if (commandResult.getStatus())
        {
            Trace.out("The user equivalence on node " + m_node + " is " + "TRUE");
            // Starting at true means that on a non-Unix system, or with the X check off, the basic
            // access result alone decides the outcome.
            boolean bXonSshPassed = true;
            if (nativeSystem.isUnixSystem())
            {
                if (m_bCheckX)
                {
                    Trace.out("==== Simple SSH check passed. Now checking user equivalence for X-Windows...");
                    bXonSshPassed = check4XWindows();                
                }
                else
                {
                    Trace.out("==== XCHK for SSH disabled.");
                }
            }
            result.addTraceInfo("The user equivalence on node " + m_node + " is " + bXonSshPassed);
            // A Boolean result info is added only on this accessible path, so a failed access
            // check adds no result info.
            result.addResultInfo(new Boolean(bXonSshPassed));
            if (bXonSshPassed)
            {
                result.setStatus(1);
            }
            else
            {
                result.setStatus(2);
            }
            bRet = bXonSshPassed;
        }
        else
        {
            Trace.out("The user equivalence on node " + m_node + " is " + "FALSE");
            // On failed access the command's result string goes to trace info rather than error
            // info.
            result.addTraceInfo("ERROR:CheckUserEquivCommand:: " + commandResult.getResultString());
            result.setStatus(2);
            bRet = false;
        }
        return bRet;
    }
    
    /**
     * Reports a pass whenever the X check does not apply, that is when the remote shell is not ssh
     * or no xdpyinfo location is found; only a failed remote run or a RemoteShellException gives
     * false.
     */
    private boolean check4XWindows()
    {
        boolean isSshOk4X = true;
        try
        {
            String remShellCmd = nativeSystem.getRemoteShellCmd(); 
            Trace.out("==== Remote shell cmd is: " + remShellCmd);
            // The shell name is taken from after the last slash up to the first space; for
            // "/usr/bin/ssh -o X", lastSlash is 8 and endIdx is 12, so substring(9, 12) gives
            // "ssh".
            int lastSlash = remShellCmd.lastIndexOf('/');
            lastSlash = (lastSlash == -1) ? 0 : lastSlash;
            int endIdx = remShellCmd.indexOf(' ');
            endIdx = (endIdx == -1) ? remShellCmd.length() : endIdx;
            String curRemShell = remShellCmd.substring(lastSlash + 1, endIdx);
            boolean isSSH = curRemShell.equalsIgnoreCase("ssh");
            Trace.out("==== Is SSH used for remote shell? A:" + isSSH);
            if (!isSSH)
            {
                Trace.out("==== Not using ssh for node " + m_node);
                return true;
            }
            else
            {
                Trace.out("==== SSH is used. Let's do X-Windows check...");
                String xCheckAppLoc = VDMUtil.getXCheckAppLoc();
                if (xCheckAppLoc == null)
                {
                    Trace.out("==== No XCheck loc found. Aborting this check for " + m_node);
                    return true;
                }
                else
                {
                    String dispVar = VerificationUtil.getEnv("DISPLAY");
                    // The location string is joined directly in front of "xdpyinfo", and the
                    // display comes from this process's DISPLAY environment variable, with
                    // standard output discarded.
                    String xCmd = xCheckAppLoc + "xdpyinfo -display " + dispVar + " > /dev/null";
                    // The remote shell command is followed directly by the node name and then the
                    // X command, so the whole pipeline runs as one command string.
                    String unixcmd = remShellCmd + m_node + " " + xCmd;
                    Trace.out("==== Checking XWindows with the command: " + unixcmd);
                    RuntimeExec runtime = new RuntimeExec(NativeSystem.getCmdArr(unixcmd), null, null);
                    int retVal = runtime.runCommand();
                    String[] cmdError = runtime.getError();
                    // The check passes only on exit code 0 when either nothing was written to
                    // standard error or NativeSystem.isCmdScv accepts the command.
                    isSshOk4X =  ((retVal == 0) 
                            && (cmdError==null || cmdError.length==0 || NativeSystem.isCmdScv(unixcmd)));
                    if (!isSshOk4X){
                        Trace.out("==== SSH run for X failed on node " + m_node);
                    }
                }
            }
        }
        catch (RemoteShellException rse)
        {
            // A remote shell failure is traced and counts as a failed X check.
            Trace.out(rse);
            isSshOk4X = false;
        }
        Trace.out("==== Is SSH configured for X-Windows on node " + m_node + "? A:" + isSshOk4X);
        return isSshOk4X;
    }
}
