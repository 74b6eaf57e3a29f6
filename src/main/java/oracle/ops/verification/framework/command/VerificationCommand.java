/*
 * Serves as the base for verification commands that run a remote-execution agent on one node and
 * turn the agent's output into a Result. Its constructors pass the agent command path, built from
 * the destination location, the CVU subdirectory and the remote-exec command name, to
 * RemoteExecCommand along with the files to copy. They also set the subdirectory, switch to local
 * execution for "localnode" or the local node, and key the command by the node name. execute()
 * runs the superclass command, joins the output lines and pulls out the verification value, error
 * text, verification code and executed command through VerificationUtil. Subclasses then call
 * recordOutput to copy the value into the Result. The getters return values filled in by
 * execute(), so they are null or 0 until it has run.
 */
package oracle.ops.verification.framework.command;

import java.io.File;

import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;
import oracle.ops.verification.framework.util.VerificationUtil;

public class VerificationCommand extends RemoteExecCommand implements VerificationConstants
{
    //for internationalized error messages
    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    protected Result m_result;
    /**
     * Starts as the node name; setKey lets callers replace it with any identifying object.
     */
    protected Object m_key;
    private String m_output;
    private String m_cmdExecuted;
    /**
     * Set to 1 when the agent output carries no verification code.
     */
    private int m_vfyCode;
    /**
     * Read once when the class loads and shared by every instance and constructor.
     */
    private static String s_subDir = VerificationUtil.getCVUSubDir();

    public VerificationCommand(String node)
    {
        // The empty command, null arguments and empty locations suit subclasses such as
        // CheckUserEquivCommand that replace execute() and never run the agent.
        super("", null, null, node, VerificationUtil.isLocalNodeOperation(),null, "", "");
        super.setSubDirAndGroup(s_subDir, null);
        if (node != null && (node.equals("localnode") || VerificationUtil.isLocalNode(node)))
        {
            super.setLocalExecution(true);
        }
        m_key = node;
        m_result = new Result(node);
    }

    public VerificationCommand(String node, String[] args, String[] env)
    {
        super(VerificationUtil.getDestLoc() + s_subDir + File.separator + VerificationUtil.getCmd4RemExec(),
              args, env, node, VerificationUtil.isLocalNodeOperation(),
              CVUAutoUpdateManager.getCmdFiles4RemExec(),
              CVUAutoUpdateManager.getFiles4RemExecServer(),
              VerificationUtil.getDestLoc());
        super.setSubDirAndGroup(s_subDir, null);
        if (node != null && (node.equals("localnode") || VerificationUtil.isLocalNode(node)))
        {
            super.setLocalExecution(true);
        }
        m_key = node;
        m_result = new Result(node);
    }

    /**
     * Unlike the other constructors, this one passes no local-operation flag and hands a
     * NativeResult to the superclass.
     */
    public VerificationCommand(String node, String[] args, String[] env, NativeResult nativeResult)
    {
        super(VerificationUtil.getDestLoc() + s_subDir + File.separator + VerificationUtil.getCmd4RemExec(),
              args, env, node,
              CVUAutoUpdateManager.getCmdFiles4RemExec(),
              CVUAutoUpdateManager.getFiles4RemExecServer(),
              VerificationUtil.getDestLoc(), nativeResult);
        super.setSubDirAndGroup(s_subDir, null);
        if (node != null && (node.equals("localnode") || VerificationUtil.isLocalNode(node)))
        {
            super.setLocalExecution(true);
        }
        m_key = node;
        m_result = new Result(node);
    }

    /**
     * @param result a result to use, or <code>null</code> to create a new one
     */
    public VerificationCommand(String node, String[] args, String[] env, Result result)
    {
        super(VerificationUtil.getDestLoc() + s_subDir + File.separator + VerificationUtil.getCmd4RemExec(),
                args, env, node, VerificationUtil.isLocalNodeOperation(),
                CVUAutoUpdateManager.getCmdFiles4RemExec(),
                CVUAutoUpdateManager.getFiles4RemExecServer(),
                VerificationUtil.getDestLoc());
        super.setSubDirAndGroup(s_subDir, null);
        if (node != null && (node.equals("localnode") || VerificationUtil.isLocalNode(node)))
        {
            super.setLocalExecution(true);
        }
        m_key = node;
        // Passing in a caller's Result lets several commands add their information to one shared
        // Result.
        if (result != null)
        {
            m_result = result;
        }
        else
        {
            m_result = new Result(node);
        }
    }

    public VerificationCommand(String cmd, String[] args, String[] env,
            String node, String[] cmdFiles, String srcLoc, String destLoc)
    {
        super(cmd, args, env, node, VerificationUtil.isLocalNodeOperation(),
                cmdFiles, srcLoc, destLoc);
        super.setSubDirAndGroup(s_subDir, null);
        if (node != null && (node.equals("localnode") || VerificationUtil.isLocalNode(node)))
        {
            super.setLocalExecution(true);
        }
        m_key = node;
        m_result = new Result(node);
    }

    
    public String getErrorString()
    {
        return super.getErrorString();
    }

    //version to execute on a node-by-node basis
    public boolean execute()
    {
        boolean commandSucc = true;
        boolean execSucc = true;
        String[] resultStrings;
        String fmtdResult = "";
        String commandOut, command;
        String vfyCodeStr = null;
        String errMsg=null;

        Trace.out(":: Inside execute() [Thread:");
        m_result.addTraceInfo("::Inside execute() " );

        // On success the superclass leaves the agent output in commandResult, which the next step
        // reads.
        commandSucc = super.execute();
        
        if (commandSucc)
        {
            resultStrings = commandResult.getResultString();
            // Missing or empty output counts as command failure, and fmtdResult stays "" for the
            // checks below.
            if (resultStrings != null && resultStrings.length != 0){
                fmtdResult = VerificationUtil.strArr2List(resultStrings, System.getProperty("line.separator"));  
                m_output = VerificationUtil.fetchVerificationValue(fmtdResult);
                Trace.out("Formatted exectask output is:\n " + fmtdResult);
                m_error=VerificationUtil.fetchError(fmtdResult);
            
                vfyCodeStr = VerificationUtil.fetchVerificationResult(fmtdResult);
                if (vfyCodeStr == null){
                    // A non-numeric code string makes Integer.parseInt throw NumberFormatException
                    // out of execute().
                    m_vfyCode = 1;
                    Trace.out("VRES value was NULL, VfyCode is set to " + m_vfyCode + ". ");
                } else {
                    m_vfyCode = Integer.parseInt(vfyCodeStr);
                    Trace.out("VfyCode is: " + m_vfyCode);
                }

                m_cmdExecuted = VerificationUtil.fetchCommandValue(fmtdResult);
            } else commandSucc=false;
        }

        // Success needs both a successful run with output and a true exec result parsed from the
        // joined text; otherwise the failure branch runs.
        if (commandSucc && VerificationUtil.fetchExecResult(fmtdResult))
        {
            execSucc = true;
            m_result.setStatus(1);
        }
        else
        {
            execSucc = false;

            commandOut=VerificationUtil.fetchVerificationValue(fmtdResult);
            // When the output holds no verification value, the superclass error string is used
            // instead as the failing output.
            if (commandOut==null) commandOut=getErrorString();

            command=getExecCommand();

            m_result.setStatus(2);

            // The error description is added only when both the executed command and some output
            // are known; if the agent output never named a command, m_cmdExecuted stays null and
            // only status 2 is recorded.
            if (command!=null && commandOut!=null)
            {
            	// The message text comes from 7508 followed by a line separator and then 0050,
            	// which is filled with the command and its output.
            	errMsg=s_msgBundle.getMessage("7508", false) + LSEP;
	            errMsg+=s_msgBundle.getMessage("0050", false, new String[] {command, commandOut});
            
	            Trace.out(errMsg);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_result.addErrorDescription(errDesc);
            }
        }
        
        return execSucc;       
    }

    public Result getResult()
    {
        return m_result;
    }

    public String getNodeName()
    {
        return m_node;
    }

    public void setKey(Object key)
    {
        m_key = key;
    }

    public Object getKey()
    {
        return m_key;
    }

    public String getOutput()
    {
        return m_output;
    }

    private String m_error;
    public String getError()
    {
        return m_error;
    }
    
    public int getVfyCode()
    {
        return m_vfyCode;
    }

    public String getExecCommand()
    {
        return m_cmdExecuted;
    }

    /**
     * Records the agent's verification value as the result's information (whole, then by line)
     * and actual value; with failOnCode, a verification code other than 0 fails the check
     * (status 3).
     */
    protected boolean recordOutput(boolean failOnCode)
    {
        // A failStatus of 3 makes a nonzero verification code fail the check, and 0 never fails
        // it.
        return recordOutput(failOnCode ? 3 : 0);
    }

    /** As recordOutput(true), failing with the given status (0: never fails). */
    protected boolean recordOutput(int failStatus)
    {
        // A null output is treated as the empty string, so the Result always receives a value.
        String value = getOutput() == null ? "" : getOutput();
        m_result.addResultInfo(value);
        // For "a\r\nb" the split yields ["a", "b"]; an empty value gives an empty array rather
        // than the [""] that split would return.
        m_result.addResultInfo(value.length() == 0 ? new String[0] : value.split("\\r?\\n"));
        m_result.setActualValue(value);
        // On success the status is left as execute() set it, because this method never sets status
        // 1 itself.
        if (failStatus != 0 && getVfyCode() != 0)
        {
            m_result.setStatus(failStatus);
            return false;
        }
        return true;
    }
}
