/*
 * Runs a command on a cluster node, or on the local node, through a native remote-exec service.
 * The command is tried first as is; if that attempt fails, the remote exec server is started, the
 * command files may be copied to a destination directory, and the command is run again.
 * Constructors resolve the file paths and their leaf names. `execute` then calls
 * `validateCmdArgs`, `executeInternal`, `setupRemoteExecService` and `copyToolAndDeps` in that
 * order. All steps share the inherited `commandResult`, which carries status, OS error code and
 * exception from one step to the next. `m_createdFiles` records the directories made during
 * copying so that `clean` can remove them later.
 */
package oracle.ops.mgmt.command.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.WindowsSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Relies on the inherited `nativeSystem` for all native work and on the inherited `commandResult`
 * as the single result object updated by every step.
 */
public class RemoteExecCommand extends Command {
    /**
     * Source of the messages looked up by id ("1164", "1165", "1004", "1110", "1111", "1108") when
     * building `ClusterException` texts.
     */
    protected static MessageBundle s_msgBundle = 
        MessageBundle.getMessageBundle("Prkc");
    
    /**
     * Computed once at class load; when false, a successful server start is followed by a
     * Windows-specific lock release.
     */
    private static final boolean s_isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
    
    protected String m_cmd;
    protected String[] m_args;
    protected String[] m_env;
    /**
     * Stays null unless the stdin constructor sets it; null selects the `runRemoteExecCmd`
     * overloads that take no stdin.
     */
    protected String[] m_stdin = null;
    protected String m_node;
    /**
     * Paths of the files to copy; the srcLoc constructors prefix each entry with srcLoc, while the
     * remExecServerFiles constructors keep the entries exactly as given.
     */
    protected String[] m_cmdFiles;
    /**
     * Remains null for the remExecServerFiles constructors, which makes the skip-copy decision
     * depend on whether the first command file is absolute.
     */
    protected String m_srcLoc = null;
    /**
     * When non-null, the server is started from this explicit file list instead of from
     * `m_srcLoc`.
     */
    protected String[] m_remoteExecServerFiles = null;
    protected String m_destLoc;
    /**
     * Set through `setSubDirAndGroup`; when non-null, files go to `m_destLoc/m_subDir`, and that
     * directory is wiped and recreated before copying.
     */
    protected String m_subDir;
    protected String m_group;
    /**
     * Parallel to `m_cmdFiles` index by index; supplies the destination file names and is checked
     * against `MAX_BUFSIZE`.
     */
    private String[] m_leafFileNames = null;

    private boolean m_serverNeeded;
    private ClusterCmd m_clusterCmd;
    /**
     * Reset to true at the start of every `validateCmdArgs` call, so it only reflects the most
     * recent check.
     */
    private boolean m_valid;

    /**
     * When true, the literal node name "localnode" is passed to native calls in place of `m_node`.
     */
    private boolean m_localExecution;

    /**
     * Forwarded unchanged to every `runRemoteExecCmd` call.
     */
    private boolean m_chkException;

    /**
     * Limit on the number of entries in `m_args`, `m_env` and `m_stdin` (64 each).
     */
    private static final int MAX_ARRAYSIZE = 64;
    /**
     * Limit on both the character length of `m_cmd` and the number of `m_cmdFiles` (1024).
     */
    private static final int MAX_CMD_ARRAYSIZE = 1024;
    /**
     * Limit on the character length of each argument, environment entry, stdin line and leaf file
     * name.
     */
    private static final int MAX_BUFSIZE = 1024;
    /**
     * Maps a node name to its lock object and is shared by all instances; every access
     * synchronizes on the map itself.
     */
    private static final HashMap s_remExecLockTable = new HashMap();
    /**
     * When the first attempt leaves this OS error code in `commandResult`, the service is stopped
     * and deleted before the server is started again.
     */
    private static final int REM_CLI_SERVER_VERSION_MISMATCH_CODE = 128;

    /**
     * Replaces the default result built by the core constructor with the caller's object; the cast
     * throws `ClassCastException` if `result` is not a `CommandResult`.
     */
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String node, String[] cmdFiles, 
                             String srcLoc, String destLoc, 
                             NativeResult result) {
        this(cmd, args, env, node, cmdFiles, srcLoc, destLoc);
        commandResult = (CommandResult)result;
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String srcLoc, String destLoc, NativeResult result");
    }
    
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
            String node, String[] cmdFiles, 
            String srcLoc, String destLoc, 
            NativeResult result, boolean chkException) {
        this(cmd, args, env, node, cmdFiles, srcLoc, destLoc, chkException);
        commandResult = (CommandResult)result;
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String srcLoc, String destLoc, NativeResult result, boolean chkException");
    }
    
    /**
     * Defaults to remote execution (`localExecution` false) and `chkException` false.
     */
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String node, String[] cmdFiles, 
                             String srcLoc, String destLoc) {
        this(cmd, args, env, node, false, cmdFiles, srcLoc, destLoc);
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String srcLoc, String destLoc");
    }

    public RemoteExecCommand(String cmd, String[] args, String[] env, 
            				 String node, String[] cmdFiles, 
            				 String srcLoc, String destLoc, boolean chkException) {
    	this(cmd, args, env, node, false, cmdFiles, srcLoc, destLoc, chkException);
    	Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String srcLoc, String destLoc, boolean chkException");
    }

    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String node, boolean localExecution, String[] cmdFiles, 
                             String srcLoc, String destLoc) {
        this(cmd, args, env, node, localExecution, cmdFiles, srcLoc, destLoc, false);
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, boolean localExecution, String[] cmdFiles, String srcLoc, String destLoc");
    }

    /**
     * Passes `srcLoc` twice, so the `dllLoc` position receives the same value as `srcLoc`.
     */
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
			                 String node, boolean localExecution, String[] cmdFiles, 
			                 String srcLoc, String destLoc, boolean chkException) {
    	this(cmd, args, env, node, localExecution, cmdFiles, srcLoc, srcLoc, destLoc, chkException);
}
    
    /**
     * Core constructor for the srcLoc form. When `srcLoc` is non-null, each command file is joined
     * to it with the platform separator. Example: srcLoc "/opt/bin" and cmdFiles {"tool"} give
     * m_cmdFiles {"/opt/bin/tool"} on Unix, with leaf name "tool". A null `cmdFiles` leaves both
     * `m_cmdFiles` and `m_leafFileNames` null.
     */
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
            String node, boolean localExecution, String[] cmdFiles, 
            String srcLoc, String dllLoc, String destLoc, boolean chkException) {
    		m_cmd = cmd;
    		m_args = args;
    		m_env = env;
    		m_node = node;
    		m_localExecution = localExecution;
    		if (null != cmdFiles) {
    			List<String> cmdFilesList = new ArrayList<String>();
    			for (String cmdFile : cmdFiles) {
    				if (null != srcLoc) {
    					cmdFile = srcLoc + File.separator + cmdFile;
    				}				
					cmdFilesList.add(cmdFile);
    			}
    			m_cmdFiles = cmdFilesList.toArray(new String[0]);
    		}
    		m_srcLoc = srcLoc;    	
    		m_destLoc = destLoc;
    		m_chkException = chkException;
    		m_clusterCmd = new ClusterCmd();
    		// Starts from a fresh result built from "0"; the constructors that take a
    		// `NativeResult` overwrite it after chaining here.
    		commandResult = new CommandResult("0");
			if (m_cmdFiles != null) {
    			// Leaf names are taken from the already-prefixed paths, so they stay the plain
    			// file names whatever srcLoc was.
    			m_leafFileNames = new String[m_cmdFiles.length];
    			for (int i = 0; i < m_cmdFiles.length; i++) {
						m_leafFileNames[i] = new File(m_cmdFiles[i]).getName();
    			}
			}  						    	
    		Trace.out("End of constructor call (called by many other constructors internally): RemoteExecCommand(String cmd, String[] args, String[] env, String node, boolean localExecution, String[] cmdFiles, String srcLoc, String destLoc, boolean chkException");
	}
    
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String node, String[] cmdFiles,
                             String[] remExecServerFiles, String destLoc, 
                             NativeResult result) {
        this(cmd, args, env, node, cmdFiles, remExecServerFiles, destLoc);
        commandResult = (CommandResult)result;
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String[] remExecFiles, String destLoc, NativeResult result");
    }

    public RemoteExecCommand(String cmd, String[] args, String[] env, 
            String node, String[] cmdFiles,
            String[] remExecServerFiles, String destLoc, 
            NativeResult result, boolean chkException) {
    this(cmd, args, env, node, cmdFiles, remExecServerFiles, destLoc, chkException);
    commandResult = (CommandResult)result;
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String[] remExecFiles, String destLoc, NativeResult result, boolean chkException");
    }
    
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String node, String[] cmdFiles, 
                             String[] remExecServerFiles, String destLoc) {
        this(cmd, args, env, node, false, cmdFiles, remExecServerFiles, destLoc);
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String[] remExecFiles, String destLoc");
    }

    public RemoteExecCommand(String cmd, String[] args, String[] env, 
    						 String node, String[] cmdFiles, 
            String[] remExecServerFiles, String destLoc, boolean chkException) {
	this(cmd, args, env, node, false, cmdFiles, remExecServerFiles, destLoc, chkException);
    Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, String[] cmdFiles, String[] remExecFiles, String destLoc, boolean chkException");
    }
    
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String node, boolean localExecution, String[] cmdFiles, 
                             String[] remExecServerFiles, String destLoc) {
        this(cmd, args, env, node, localExecution, cmdFiles, remExecServerFiles, destLoc, false);
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String node, boolean localExecution, String[] cmdFiles, String[] remExecFiles, String destLoc");
    }

	/**
	 * Core constructor for the remExecServerFiles form; cmdFiles are stored without any prefix and
	 * `m_srcLoc` stays null.
	 */
	public RemoteExecCommand(String cmd, String[] args, String[] env, 
			 String node, boolean localExecution, String[] cmdFiles, 
			 String[] remExecServerFiles, String destLoc, boolean chkException) {
		m_cmd = cmd;
		m_args = args;
		m_env = env; 
		m_node = node;  
		m_localExecution = localExecution;
		m_cmdFiles = cmdFiles;
		m_remoteExecServerFiles = remExecServerFiles;
		m_destLoc = destLoc;
		m_chkException = chkException;
		m_clusterCmd = new ClusterCmd();
		commandResult = new CommandResult("0");
		if (null != m_cmdFiles){
			m_leafFileNames = new String[m_cmdFiles.length];
			for (int i = 0; i < m_cmdFiles.length; i++) {
				m_leafFileNames[i] = new File(m_cmdFiles[i]).getName();
			}
		}
		Trace.out("End of constructor call (called by many other constructors internally): RemoteExecCommand(String cmd, String[] args, String[] env, String node, boolean  localExecution, String[] cmdFiles, String srcLoc, String[] remExecServerFiles, String destLoc, boolean chkException");
	}

    /**
     * Sets `m_stdin` after the chained constructors finish; its size is only checked when
     * `execute` runs.
     */
    public RemoteExecCommand(String cmd, String[] args, String[] env, 
                             String[] stdin, String node, String[] cmdFiles,
                             String srcLoc, String destLoc, 
                             NativeResult result) {
        this(cmd, args, env, node, cmdFiles, srcLoc, destLoc, result);
        m_stdin = stdin;
        Trace.out("End of constructor call: RemoteExecCommand(String cmd, String[] args, String[] env, String[] stdin, String node, String[] cmdFiles, String srcLoc, String destLoc, NativeResult result");        
    }
        
    public String getErrorString() {
        return commandResult.getErrorString();
    }
    
    /**
     * Returns false without touching `commandResult` when validation fails. Otherwise it makes a
     * first attempt. Only if that attempt reports a failed status does it set up the server,
     * possibly copy files, reset the result and try again. The final outcome requires both status
     * and boolean result to be true.
     */
    public synchronized boolean execute() {  
    	boolean cmdSuccess = true;
        if (!validateCmdArgs()) {
            Trace.out("invalid arguments. throwing ClusterException");
            return false;
        }
		Trace
				.out("Trying to runRemoteExecCmd first to check if server is already running");
		executeInternal();
		if (!commandResult.getStatus()) {
			try {
				// A `NativeException` from setup ends the call with false and the exception
				// stored, with no retry.
				setupRemoteExecService();
            } 
            catch (NativeException ne) {
				commandResult.setStatus(false);
                commandResult.setException(ne);
                Trace.out("NativeException occured while setting up RemoteExecService. err msg:" + ne.getMessage());
                return false;
            }
            Exception ex = null;
            /* skip copy */
            boolean skipCopy = 
                (m_destLoc == null) ||
                (m_srcLoc == null && (m_cmdFiles == null || m_cmdFiles.length == 0 || !new File(m_cmdFiles[0]).isAbsolute()));
            Trace.out("skipCopy ->" + skipCopy);
            if (!skipCopy) {
                try {
                    copyToolAndDeps();
                } catch (RemoteDirException re) {
                    ex = re;
                    Trace.out("RemoteDirException occured while copying tool. err msg:" + re.getMessage());
                } catch (ClusterException ce) {
					ex = ce;
                    Trace.out("ClusterException occured while copying tool. err msg:"
                        + ce.getMessage());
                } finally {
                	// Returning inside `finally` ends the method with false whenever either copy
                	// exception was caught, before any retry.
                	if (null != ex) {
                		commandResult.setStatus(false);
						commandResult.setException(ex);
                		return false;
                	}
                }
            }

			// retry the command
			Trace.out("Running the command again");
            
			// refresh the command result
			commandResult.setStatus(true);
			commandResult.setOSString((String) null);
			commandResult.setException(null);
			commandResult.setBooleanResult(true);
			commandResult.setOSErrCode(0);

			// run the command again
			executeInternal();
			Trace.out("Second attempt to run the command '" + m_cmd
					+ "'  status: " + commandResult.getStatus());
		}
        // Also reached when the first attempt succeeded; status is overwritten with the combined
        // status and boolean result.
        cmdSuccess = commandResult.getStatus() && commandResult.getBooleanResult();
		commandResult.setStatus(cmdSuccess);
        Trace.out( "cmdSuccess status: " + cmdSuccess);
		getStatusLogger().log(this, String.valueOf(cmdSuccess));
        return cmdSuccess;
    }    
    
    /**
     * With `bCopy` false this simply delegates to `execute()`. With `bCopy` true it skips the
     * trial run: it always sets up the server, copies files unless the skip rule applies, and runs
     * the command once. Failures surface as `ClusterException` instead of a false return.
     */
    public synchronized boolean execute(boolean bCopy) throws ClusterException {
        Trace.out("Entry point for method RemoteExecCommand.execute(boolean bCopy) with 'bCopy=" + bCopy + "'");
        if (!bCopy) {
            return execute();
        }
        if (!validateCmdArgs()) {
            Trace.out("invalid arguments. throwing ClusterException");
            throw new ClusterException(s_msgBundle.getMessage("1164", true));
        }        
        if (bCopy) {
            try {
                setupRemoteExecService();
            } catch (NativeException nex) {
                commandResult.setStatus(false);
                commandResult.setException(nex);  
                Trace.out("NativeException occured while setting up RemoteExecService. err msg:" + nex.getMessage());
                // The node shown in the message is "localnode" for local execution, otherwise
                // `m_node`.
                String errMsg = s_msgBundle.getMessage("1165", true, new String[]{m_localExecution?"localnode":m_node});                
                throw new ClusterException(errMsg, nex);                
            }
            Exception ex = null;
            /* skip copy */
            boolean skipCopy = 
                (m_destLoc == null) ||
                (m_srcLoc == null && (m_cmdFiles == null || m_cmdFiles.length == 0 || !new File(m_cmdFiles[0]).isAbsolute()));
            Trace.out("skipCopy ->" + skipCopy);
            if (!skipCopy) {
                try {
                    copyToolAndDeps();
                } catch (RemoteDirException rde) {
                    ex = rde;
                    Trace.out("RemoteDirException occured while copying tool. err msg:" + rde.getMessage());
                } catch (ClusterException ce) {
                    ex = ce;
                    Trace.out("ClusterException occured while copying tool. err msg:" + ce.getMessage());
                } finally {
                    // Wraps whichever copy exception occurred in a `ClusterException` with message
                    // "1004", after recording it in `commandResult`.
                    if (ex != null) {
                        commandResult.setStatus(false);
                        commandResult.setException(ex);                        
                        throw new ClusterException(s_msgBundle.getMessage("1004", true), ex);
                    }
                }
            }
        }
        // Single attempt; `executeInternal` already combines status and boolean result, and that
        // value becomes the stored status.
        boolean retVal = executeInternal();
        commandResult.setStatus(retVal);
        return retVal;
    }    
    
    /**
     * Picks one of four native overloads according to whether stdin is present and whether
     * execution is local. It returns true only if both status and boolean result are true, and it
     * logs each attempt to the status logger.
     */
    private boolean executeInternal() {
    	Trace.out( "Calling executeInternal()");
        boolean cmdSuccess = true;

        // Built only for tracing; for example, args {"-a", "b"} give "-a b " with a trailing
        // space.
        String args = "";
        if (m_args != null) {
            for (int j = 0; j < m_args.length; j++) {
                args = args + m_args[j] + " ";
            }
        }
        Trace.out("executing the command: '" + m_cmd + "' with args '"
            + args + "', 'm_stdin == null ->" + (m_stdin == null)
            + "', 'm_localExecution ->" + m_localExecution
            + "', 'm_chkException ->" + m_chkException + "'");
        
        if (m_stdin != null) {
            if (m_localExecution) {
                nativeSystem.runRemoteExecCmd(m_cmd, m_args, m_env, m_stdin,
                    commandResult, m_chkException);
            } else {
                nativeSystem.runRemoteExecCmd(m_cmd, m_args, m_env, m_stdin,
                    m_node, commandResult, m_chkException);
            }
        } else {
            if (m_localExecution) {
                nativeSystem.runRemoteExecCmd(m_cmd, m_args, m_env,
                    commandResult, m_chkException);
            } else {
                nativeSystem.runRemoteExecCmd(m_cmd, m_args, m_env, m_node,
                    commandResult, m_chkException);
            }
        }
        cmdSuccess = commandResult.getStatus() && commandResult.getBooleanResult();
        Trace.out( "cmdSuccess status: " + cmdSuccess);
		getStatusLogger().log(this, String.valueOf(cmdSuccess));
        return cmdSuccess;
    }
    
    /**
     * Validates the command arguments
     * @return true if all arguments are within the size limits
     */
    private boolean validateCmdArgs() {
    	Trace.out( "Calling validateCmdArgs");
    	int i = 0;
        // Initialize flag
        m_valid = true;
        
        Trace.out( "Checking for arguments validity");
        // Check for valid values of arrays
        if ((m_cmd != null && m_cmd.length() > MAX_CMD_ARRAYSIZE) ||
        		(m_args != null && m_args.length > MAX_ARRAYSIZE) ||
            (m_env != null && m_env.length > MAX_ARRAYSIZE) ||
            (m_stdin != null && m_stdin.length > MAX_ARRAYSIZE) ||
            (m_cmdFiles != null && m_cmdFiles.length > MAX_CMD_ARRAYSIZE)) {
            m_valid = false;
        }
        if (m_valid && m_args != null) {
            for (i = 0; i < m_args.length; i++) {
                if (m_args[i].length() > MAX_BUFSIZE) {
                    m_valid = false;
                    break;
                }
            }
        }
        if (m_valid && m_env != null) {
            for (i = 0; i < m_env.length; i++) {
                if (m_env[i].length() > MAX_BUFSIZE) {
                    m_valid = false;
                    break;
                }
            }
        }
        if (m_valid && m_stdin != null) {
            for (i = 0; i < m_stdin.length; i++) {
                if (m_stdin[i].length() > MAX_BUFSIZE) {
                    m_valid = false;
                    break;
                }
            }
        }
        if (m_valid && m_leafFileNames != null) {
            for (i = 0; i < m_leafFileNames.length; i++) {
                if (m_leafFileNames[i].length() > MAX_BUFSIZE) {
                    m_valid = false;
                    break;
                }
            }
        }
        return m_valid;
	}
    /**
     * This method starts the remote exec service is it originally does not exists.
     * @throws NativeException
     */
    private void setupRemoteExecService() throws NativeException{
        Trace.out( "setting up RemoteExecServer if sever is needed");        
        m_serverNeeded = nativeSystem.isRemoteExecServerNeeded();
        
        if (!m_serverNeeded) {
            Trace.out("RemoteExecService setup is not required. skipping setup...");
            return;
        }
        
        String execNode;
        if (m_localExecution) {
            execNode = "localnode";
            Trace.out( "m_localExecution ->" + m_localExecution);
        }
        else {
            execNode = m_node;
            Trace.out("executing on node -> " + m_node);
        }
        // Reads the OS error code left by the preceding attempt; from `execute(true)` no attempt
        // has run, so the code is whatever the result already carried.
        if (REM_CLI_SERVER_VERSION_MISMATCH_CODE == commandResult.getOSErrCode()) {
            // This happens if the latest remote exec client
            // incompatibile with the current remote exec server
            Trace.out("Incompatible client server version detected, stopping the service to force copying of the latest remote exec server.");
            nativeSystem.stopService("OracleRemExecService", execNode);
            // could fail, but that's ok. just ensure the service is deleted
            nativeSystem.deleteService(true, "OracleRemExecService", execNode);
            try {
                // Pauses two seconds after deleting the service before a new one is started.
                Thread.sleep(2 * 1000);
            }
            catch (InterruptedException e) {
                Trace.out("Sleep interrupted");
            }
        }
        // Clears the first attempt's failure before starting the server; the OS error code is left
        // as it was here.
        commandResult.setStatus(true);
        commandResult.setOSString((String) null);
        commandResult.setException(null);
        commandResult.setBooleanResult(true);
        Trace.out( "Server is not running, create it if needed");
        
        boolean isServerStarted = true;
        
        try {
            Trace.out( "start the remote exec service");
            
            if (m_localExecution) {
				if (null == m_remoteExecServerFiles) {
					Trace
							.out("Local execution: m_remoteExecServerFiles == null, m_srcLoc ->"
									+ m_srcLoc
									+ ", m_destLoc ->"
									+ m_destLoc);
                    nativeSystem.startRemoteExecServer(m_srcLoc, m_destLoc);
				} else {
					// Builds a comma-separated list only for tracing; for example, {"a", "b", "c"}
					// gives "a, b, c", and an empty array gives "".
					StringBuilder remoteExecServerFiles = new StringBuilder("");
					for (int i = 0; i < m_remoteExecServerFiles.length - 1; i++) {
						remoteExecServerFiles.append(m_remoteExecServerFiles[i] + ", "); 							
					}
					if (m_remoteExecServerFiles.length > 0) {
						remoteExecServerFiles.append(m_remoteExecServerFiles[m_remoteExecServerFiles.length - 1]);                			
					}
					Trace
							.out("Local execution: m_remoteExecServerFiles == null, m_remoteExecServerFiles = "
									+ remoteExecServerFiles.toString()
									+ ", m_destLoc ->"
									+ m_destLoc);
                    nativeSystem.startRemoteExecServer(
                            m_remoteExecServerFiles, m_destLoc);
                }
            } else {
				if (null == m_remoteExecServerFiles) {
					Trace.out(" m_node ->" + m_node
							+ ", m_remoteExecServerFiles == null, m_srcLoc ->"
							+ m_srcLoc + ", m_destLoc ->" + m_destLoc);
					nativeSystem.startRemoteExecServer(m_node, m_srcLoc,
							m_destLoc);
				} else {
					StringBuilder remoteExecServerFiles = new StringBuilder("");
					for (int i = 0; i < m_remoteExecServerFiles.length - 1; i++) {
						remoteExecServerFiles.append(m_remoteExecServerFiles[i]
								+ ", ");
					}
					if (m_remoteExecServerFiles.length > 0) {
						remoteExecServerFiles
								.append(m_remoteExecServerFiles[m_remoteExecServerFiles.length - 1]);
					}
					Trace
							.out(" m_node ->" + m_node
									+ ", m_remoteExecServerFiles = "
									+ remoteExecServerFiles.toString()
									+ ", m_destLoc ->" + m_destLoc);
					nativeSystem.startRemoteExecServer(m_node,
							m_remoteExecServerFiles, m_destLoc);
				}
			}
        } catch (NativeException ne2) {
            Trace.out("Start remoteExecServer failed with Execption" + ne2);
            commandResult.setStatus(false);
            commandResult.setException(ne2);
            isServerStarted = false;
			throw  ne2;   
        }    
        // Reached only after a successful start. On non-Unix systems, `nativeSystem` must be a
        // `WindowsSystem` or the cast throws; the lock is released for `m_node` even when
        // execution is local.
        if (!s_isUnixSystem) {
            ((WindowsSystem)nativeSystem).releaseRemoteExecServiceLock(m_node);
        }
    }
    
    /**
     * Copies the tool and all its dependencies from <srcLoc> to <destLoc> on <node>
	 * 
	 * @throws RemoteDirException,
	 *             ClusterException
     */
    private void copyToolAndDeps() throws
        RemoteDirException, ClusterException
    {
        Trace.out( "Calling copyToolAndDeps()");
        boolean destLocExists = true;
        String destPath = m_destLoc;
        
            /* check to see node:m_destLoc exists & is writeable */
        Trace.out( "check to see node:m_destLoc exists & is writeable");
        try {
            destLocExists = nativeSystem.pathExists(m_localExecution?"localnode":m_node, m_destLoc, 4);
            Trace.out( "destLocExists ->" + destLocExists);
        }
        catch (RemoteDirException rde) {
            destLocExists = false;
            Trace.out( "Exception while checking for existance of dir " + m_node + ":" + m_destLoc);
            Trace.out( rde);
            throw rde;
        }
        if (!destLocExists) {
            Trace.out( "DestLoc doesn't exist, trying to create " + m_node + ":" + destPath);
            /* if not, try to create it */
            String retStr = nativeSystem.createDir(m_localExecution?"localnode":m_node, m_destLoc);
            // `createDir` reports its outcome as a string, which is parsed through `NativeResult`
            // to get the status.
            boolean mkdirSucc = new NativeResult(retStr).getStatus();
            Trace.out( "mkdirSucc ->" + mkdirSucc);
            if (!mkdirSucc) {
                Trace.out( "Unable to create destLoc " + m_node + ":" + destPath);
                Trace.out( "retStr=" + retStr);
                commandResult.setStatus(false);
                String errMsg = s_msgBundle.getMessage("1110", true, new String []{m_destLoc, m_localExecution?"localnode":m_node});
                throw new ClusterException(errMsg);
            }
            // Recorded only when this call created the directory, so `clean` removes only
            // directories made here.
            updateCreatedFiles(m_localExecution?"localnode":m_node, m_destLoc);
            destLocExists = true;            
        }        
        Trace.out( "mkdirSucc == null ->" + (m_subDir == null));
        if (m_subDir != null) {
            Trace.out( "Setting up subdirectory " + m_subDir + " on node " + (m_localExecution?"localnode":m_node));
            /* clean the subdir */
            destPath = m_destLoc + File.separator + m_subDir;
            // The subdirectory is removed recursively on every call, so anything previously in it
            // is lost before the fresh copy.
            String retStr = nativeSystem.removeDirRecurse(m_localExecution?"localnode":m_node, destPath);
            boolean rmdirSucc = new NativeResult(retStr).getStatus();
            Trace.out( "rmdirSucc ->" + rmdirSucc);
            if (!rmdirSucc) {
                Trace.out( "failed to remove dir " + m_node + ":" + destPath);
                Trace.out( "retStr = " + retStr);
                commandResult.setStatus(false);
                String errMsg = s_msgBundle.getMessage("1111", true, new String []{m_destLoc, m_localExecution?"localnode":m_node});
                throw new ClusterException(errMsg);
            }
            
            /* make it fresh by creating */
            String dirResult = nativeSystem.createDirWithModeRecurse(m_localExecution?"localnode":m_node, destPath);
            boolean mkdirSucc = new NativeResult(dirResult).getStatus();
            Trace.out( "mkdirSucc ->" + mkdirSucc);
            if (!mkdirSucc) {
                Trace.out( "failed to create dir " + m_node + ":" + destPath);
                Trace.out( "retStr" + retStr);
                commandResult.setStatus(false);
                String errMsg = s_msgBundle.getMessage("1110", true, new String []{m_destLoc, m_localExecution?"localnode":m_node});              
                throw new ClusterException(errMsg);
            }
            // The recreated subdirectory is recorded as well, so after a full run both it and a
            // newly created destLoc may be listed.
            updateCreatedFiles(m_localExecution?"localnode":m_node, destPath);
        }        
        // With no command files the loop does not run, but directory creation and subdirectory
        // reset have already happened.
        int numFiles = 0;
        if (m_cmdFiles != null) {
            numFiles = m_cmdFiles.length;
        }
        Trace.out("numFiles ->"+numFiles);
        String strSrcFile = null;
        String strDestFile = null;

        String copyResult = null;
        boolean fileCopied = false;
        for (int i=0; i<numFiles; i++) {
            strSrcFile = m_cmdFiles[i];
            strDestFile = destPath + File.separator + m_leafFileNames[i];
            Trace.out( "Copying file " + strSrcFile + " ...");
            copyResult = nativeSystem.copyFile("localnode", strSrcFile, m_localExecution?"localnode":m_node, strDestFile);
            
            Trace.out("copyResult= " + copyResult);
            CommandResult cmdResult = new CommandResult(copyResult);
            fileCopied = cmdResult.getStatus();
            if (!fileCopied) {
                commandResult.setStatus(false);
                Trace.out("Failed to copy from "+ strSrcFile + " to " + strDestFile + " on " + (m_localExecution?"localnode":m_node));
                String errMsg = s_msgBundle.getMessage("1108", true, new String[]{m_cmdFiles[i], "localnode", m_leafFileNames[i],  m_localExecution?"localnode":m_node, cmdResult.getErrorString()});
                throw new ClusterException(errMsg);
            }

        }
    }
        

    /**
	 * start the remote Exec Server on the specified node first, use locks to
	 * serialize the access for the same node.
	 * 
	 * @throws NativeException
	 */
    private void startRemoteExecServer(String node, String srcLoc, String destLoc) throws NativeException {
        Trace.out("Calling startRemoteExecServer() with 'node = " + node + 
            "', 'srcLoc = " + srcLoc + "', 'destLoc = " + destLoc + "'");
        Object nodeLock = null;

		synchronized (s_remExecLockTable) {
			nodeLock = s_remExecLockTable.get(node);
			if (null == nodeLock) {
				nodeLock = new Object();
				s_remExecLockTable.put(node, nodeLock);
			}
        }
		synchronized (nodeLock) {
			Trace.out("start the remote exec service");
			nativeSystem.startRemoteExecServer(node, srcLoc, destLoc);
		}
    }

	/**
	 * Copies the array itself, not its strings; a null `args` throws `NullPointerException` from
	 * `args.length`.
	 */
	protected void setArgs(String[] args) {
		Trace.out("Setting value for ivar 'm_args'");
        m_args = new String[args.length];
        System.arraycopy(args, 0, m_args, 0, args.length);
    }

	/**
	 * Same copy behavior as `setArgs`; a null `env` throws `NullPointerException`.
	 */
	protected void setEnv(String[] env) {
		Trace.out("Setting value for ivar 'm_env'");
        m_env = new String[env.length];
        System.arraycopy(env, 0, m_env, 0, env.length);
    }
    
	/**
	 * Choosing a node always switches back to remote execution, overriding any earlier
	 * `setLocalExecution(true)`.
	 */
	public void setNode(String node) {
		Trace.out("Setting value for ivar 'm_node ->'" + m_node
				+ " and 'm_localExecution -> false'");
		m_node = node;
        m_localExecution = false;
    }

    @Override
    public String getNode(){
        return m_node;
    }
    
    /**
     * Affects only later native calls; for example, a value set after `execute` has no effect on
     * the run already done.
     */
    public void setLocalExecution(boolean localExecution) {
        m_localExecution = localExecution;
        Trace.out("Changed ivar value for m_localExecution to " + m_localExecution);
    }
    
	/**
	 * `subDir` changes where `copyToolAndDeps` copies to on the next run.
	 */
	public void setSubDirAndGroup(String subDir, String group) {
		Trace.out("Calling setSubDirAndGroup(String subDir, String group) "
				+ "with 'subDir ='" + subDir + "' and 'group = '" + group);
        m_subDir = subDir;
        m_group = group;
    }

    /**
     * Removes every recorded path recursively on its node, ignoring the returned status, and drops
     * each path from its set. Node keys remain with empty sets, so a second call does nothing. Set
     * iteration order is not defined, so a subdirectory may be visited before or after its parent.
     */
    public void clean() {
        Set<String> fileSet;
        for (String node: m_createdFiles.keySet()) {
            fileSet = m_createdFiles.get(node);
            for (Iterator<String> it = fileSet.iterator(); it.hasNext();) {
                String file = it.next();
                Trace.out("Removing recursiverly "+"\"" +file +"\" from node "+"\"" +node + "\"" );
                nativeSystem.removeDirRecurse(node, file);
                it.remove();
            }
        } 
    }

    /**
     * Creates the node's set on first use; recording the same path twice keeps a single entry.
     */
    private void updateCreatedFiles(String node, String fileName) {
        Set<String> fileSet = m_createdFiles.get(node);
        if (null == fileSet) {
            fileSet = new HashSet<String>();
            m_createdFiles.put(node, fileSet);
        }
        
        Trace.out("adding (" + node + "," + fileName + ") to m_createdFiles");
        fileSet.add(fileName);
    }

	/**
	 * Exposes the argument-count limit so callers can size inputs before construction.
	 */
	public static int getMaxArraysize() {
		return MAX_ARRAYSIZE;
		}
		
	/**
	 * Exposes the limit on command length and file count.
	 */
	public static int getMaxCmdArraysize() {
		return MAX_CMD_ARRAYSIZE;
	}
		
	/**
	 * Exposes the per-element length limit.
	 */
	public static int getMaxBufsize() {
		return MAX_BUFSIZE;
		}

	 /**
	  * Node name mapped to the paths created by `copyToolAndDeps`. Being initialized at
	  * declaration, it is ready before any constructor body runs.
	  */
	 private Map<String, Set<String>> m_createdFiles = new HashMap<String, Set<String>>();
}
