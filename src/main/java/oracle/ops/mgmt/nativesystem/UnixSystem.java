/*
 * Runs Unix file, directory, process and configuration operations on this host or on other cluster
 * nodes by building shell command strings and running them through RuntimeExec. A node counts as
 * local when it is named "localnode" or when its short name matches the local host name; other
 * nodes are reached by prefixing a remote shell command. checkRemoteExecutionSetup chooses that
 * shell and copy command once, from system properties or by probing ssh and then rsh, and caches
 * both in static fields that every instance shares under the UnixSystem.class lock. Results come
 * back either as strings starting "1|" or "0|" or through a caller's NativeResult, and stray
 * stdout or stderr after a zero exit often counts as failure unless isCmdScv accepts the command.
 * Service, registry and several other operations are stubs that return fixed messages or a
 * not-supported error.
 */
package oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.CopyListedFilesException;
import oracle.ops.mgmt.cluster.CreateListedDirsException;
import oracle.ops.mgmt.cluster.HostnameException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.RemoteCopyException;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.cluster.RemoteShellException;
import oracle.ops.mgmt.cluster.RemoveListedFilesException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.command.service.ServiceData;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Provides default Unix based implementation of the OS dependent commands
 */

public class UnixSystem
     extends NativeSystem
     implements sUnixCommands, Constants
{
  // Remote shell/copy command cache
  private static String m_remoteShellCmd  = null;
  /**
   * Both caches are static, so every UnixSystem instance uses whatever the first successful
   * detection chose. checkRemoteExecutionSetup writes them while the UnixSystem.class lock is
   * held, and the reset methods clear them so that the next node-specific getter detects again.
   */
  private static String m_remoteCopyCmd   = null;

  // oracle group
  final private static int ORACLE_GROUP   = 1;
  // asmadmin group
  final private static int ASMADMIN_GROUP = 2;

  /** message bundle for the platform-specific messages */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle(
                                                  "Prkc");

  /**
   * The constructor is protected, so only subclasses and classes in this package can create
   * instances.
   */
  protected UnixSystem ()
  {
    super();
  }

  /**
   * Names the environment variable that holds the shared-library search path here; startDaemon
   * sets the same variable by name when it launches gsd on a remote node.
   */
  String loadPathDescription()
  {
    return "LD_LIBRARY_PATH";
  }

  /**
   * Library names need no platform decoration on Unix, so the name passes through unchanged.
   */
  String getOracleLibraryName(String libraryName)
  {
    return libraryName;
  }

  /**
   * Determines if the node is the local node or not.
   *
   * @param node full node name
   * @return boolean which is true when the node is the local node
   *
   */
  private boolean isLocalNode(String node)
  {
    String nodeName = null;
    // Strips any domain part. For "rac1.dom" dotIdx is 4, so nodeName becomes "rac1"; a name
    // without a dot is used whole.
    int dotIdx = node.indexOf(".");
    nodeName = (dotIdx != -1)? node.substring(0,dotIdx) : node;
    
    try {
      // The host name from Utils is compared case-insensitively with the short name, so "RAC1.dom"
      // matches a local host "rac1".
      String localhost = Utils.getLocalHost();

      if (Trace.isLevelEnabled(1))
      {
        Trace.out("Comparing '"+nodeName+"' to localhost '"+localhost+"'");
      }

      // Only the short node name is compared.
      if (!nodeName.equalsIgnoreCase(localhost))
        return false;
      return true;
    }
    catch(UnknownHostException uhe) 
    {
      if (Trace.isLevelEnabled(5))
      {
        Trace.out("UnknownHostException caught");
      }
    }

    // Reached only when the local host lookup throws. The node is then treated as remote, so
    // callers send the work through the remote shell even if the node is this host.
    return false;
  }

  /**
   * Only returns the command text; callers are responsible for running it and parsing its output.
   */
  public String getIPAddrCommand()
  {
    return "/sbin/ifconfig -a";
  }

  public String getHostName(String nodeName)
         throws HostnameException
  {
     // Runs /usr/bin/hostname here for "localnode" or a matching short name, otherwise on the node
     // through the remote shell. The first stdout line is returned as the node's real host name.
     String realHostName = null;

     if(nodeName.equals("localnode") || isLocalNode(nodeName))
     {
       unixcmd = "/usr/bin/hostname";
     }
     else
     {
        try
        {
          unixcmd = getRemoteShellCmd(nodeName) + " " + nodeName + " " + "/usr/bin/hostname";
        }
        catch(RemoteShellException re)
        {
          // A failure to determine the remote shell surfaces as HostnameException with the same
          // message text.
          throw new HostnameException(re.getMessage());
        }
     }

     Trace.out(5,"unixcmd="+unixcmd);
     RuntimeExec rt=new RuntimeExec(getCmdArr(unixcmd),null,null);

     //Run the command
     rt.runCommand();

     String [] output = rt.getOutput();

     //Should return only 1 line
     if (rt.getExitValue() != 0 )
     {
       String [] error = rt.getError();

       // On return false, return the output from error buffer
       StringBuffer retStringBuffer = new StringBuffer();

       if (output != null)
       {
         for (int i=0; i<output.length; i++)
         {
           retStringBuffer.append(output[i]+" ");
         }
       }

       if (error != null)
       {
         for (int i=0; i<error.length; i++)
         {
           retStringBuffer.append(error[i]+" ");
         }
       }

       throw new HostnameException(retStringBuffer.toString());
     }
     else
     {
       // A zero exit with no stdout line still fails, with message 1056 naming the node, because
       // the caller needs a host name.
       if (output != null && output.length > 0)
       {
         realHostName = output[0];
       }
       else
       {
         String[] args = { nodeName };
         throw new HostnameException("1056", args);
       }
     }

     return realHostName;
  }
  
  public String getPrivateNodeName(String nodeName)
         throws HostnameException
  {
    // Returns null, not an exception, when neither private-name tool exists on this host. The
    // command text already ends in a space, so appending the node gives, for example,
    // ".../clspvtname -n rac1".
    String pvtNodeNameCmd = getPrivateNodeNameCommand();
    
    if (pvtNodeNameCmd == null)
      return null;
    
    unixcmd = pvtNodeNameCmd + nodeName;
    Trace.out(5, "unixcmd=" + unixcmd);
    RuntimeExec rt = new RuntimeExec(getCmdArr(unixcmd), null, null);
    rt.runCommand(); 
    String[] output = rt.getOutput();
    
    // Only the first stdout line counts. A non-zero exit or empty output throws 1068 with the node
    // and all output and error lines joined by spaces.
    if (rt.getExitValue() == 0 && output.length > 0)
      return output[0];
    
    String[] error = rt.getError();
    StringBuffer errBuf = new StringBuffer();
    for (int i = 0; i < output.length; i++)
      errBuf.append(output[i] + " ");
    for (int  i = 0; i < error.length; i++)
      errBuf.append(error[i] + " ");
    
    String[] args = {nodeName, errBuf.toString()};
    throw new HostnameException("1068", args);
  }

  /**
   * Returns the OS group associated with the current user
   * @return String The current user group
   */
  public String getEffectiveGroup()
    throws NativeException
  {
    NativeResult nativeResult = new NativeResult();

    // The native library is loaded on first use. UnixNative fills nativeResult, and a false status
    // turns its OS string into a NativeException instead of a null group.
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }

    UnixNative.getEffectiveGroup(nativeResult);

    if (nativeResult.getStatus())
    {
      String eGroup = nativeResult.getStringResult();

      return eGroup;
    }

    throw new NativeException(nativeResult.getOSString());

  }

  public NativeResult createRemoteExecDir(String node, String dir, String group)
  {

    String SEP   = " ";
    // umask 003 clears write and execute for others, so mkdir -p's default mode 777 becomes 774
    // (rwxrwxr--). The directory is then handed to the requested group.
    String mask  = "003";

    String umaskCmd = "umask" + SEP +  mask;
    String mkdirCmd = "/usr/bin/mkdir -p" + SEP + dir;
    String chGrpCmd = "/bin/chgrp" + SEP + group + SEP + dir;

    NativeResult nResult = new NativeResult();
    Trace.out(5, "createRemoteExecDir node = " + node + 
              " | group = " + group + " | dir = " + dir);

    // The three steps are chained with &&, so chgrp runs only after umask and mkdir succeed. For
    // the local node this string is run as it stands.
    String makeRemDirCmd = umaskCmd + SEP + "&&" + SEP +
                           mkdirCmd + SEP + "&&" + SEP +
                           chGrpCmd;

    if(node.equals("localnode") || isLocalNode(node))
    {
      unixcmd = makeRemDirCmd;
    }
    else
    {
      String remoteShellCmd = "";

      // Get the remote shell command
      try
      {
        // -n is the rsh/ssh option that reads stdin from /dev/null, so the remote command does not
        // wait on this process's input.
        remoteShellCmd = getRemoteShellCmd(node) + SEP + node +  SEP + "-n ";
      }
      catch(RemoteShellException rse)
      {
        // A failed remote shell lookup is returned as a NativeResult built from "0|" plus the
        // message, rather than thrown.
        Trace.out(5, "createRemoteExecDir failed on node " + node);
        Trace.out(rse);

        // Set the error message and return
        return new NativeResult("0|" + rse.getMessage());
      }

      // On a remote node the chain runs under /usr/bin/sh -c, with single quotes inside double
      // quotes, so the remote login shell hands the whole && chain to sh as one argument. Example:
      // <shell> rac2 -n "/usr/bin/sh -c 'umask 003 && ...'".
      unixcmd = remoteShellCmd + SEP +
                "\"" + "/usr/bin/sh" + SEP + "-c" + SEP +
                "'" +  makeRemDirCmd + "'" + "\"";
    }

     Trace.out(5, "unixcmd = " + unixcmd);
     // Both forms are run by a local /usr/bin/sh -c, so the quotes and && are interpreted by a
     // shell instead of being split into plain arguments.
     String[] cmdarray = new String[3];
     cmdarray[0] = "/usr/bin/sh";
     cmdarray[1] = "-c";
     cmdarray[2] = unixcmd;

     RuntimeExec runtime=new RuntimeExec(cmdarray,null,null);
     int retval=runtime.runCommand();
     String[] rtErr = runtime.getError();


     //Set the OS error code for possible use
     nResult.setOSErrCode(runtime.getExitValue());

     // There is some error report from the execution
     if(rtErr.length > 0 )
     {
        // Any stderr text turns a zero return into a failure unless isCmdScv accepts the command
        // array. The error lines are stored only when the run is finally judged failed.
        if ((retval == 0) && ! isCmdScv(cmdarray))
        {
          retval  = 1;  // fail it.
        }

        if (retval != 0)
        {
           // On return false, return the output from error buffer
           nResult.setOSString(rtErr);
        }

     }

     // Status follows retval after that adjustment; the raw exit value has already been stored as
     // the OS error code.
     boolean bstatus =  ((retval == 0 ) ? true : false );
     nResult.setStatus(bstatus);
     return nResult;
  }


  public  String startDaemon(String nodeName, String oracleHome)
  {
    String runcmd = null;

    // gsd is taken from oracleHome/bin. On a remote node it runs under sh -c with ORACLE_HOME, and
    // LD_LIBRARY_PATH set to oracleHome/lib, for that one process; locally the path is run
    // directly.
    String exeLocation = oracleHome +  File.separator + "bin" + File.separator +
                         "gsd";
    Trace.out(5, "StartDaemon EXELOCATION IS " + exeLocation);

    if(!nodeName.equals("localnode") && !isLocalNode(nodeName))
    {
      try
      {
                runcmd = getRemoteShellCmd(nodeName) + " "+ nodeName + " -n "  +
                       "/bin/sh" + " " + "-c" + " " + '"' +
                       "ORACLE_HOME=" + oracleHome + " " +
                           "LD_LIBRARY_PATH" + '=' + oracleHome + "/lib" + " " + exeLocation + '"';
      }
     catch(RemoteShellException rse)
     {
         Trace.out(rse);
         // A failure to determine the remote shell is reported as a "0|" string rather than
         // thrown.
         return "0|" + rse.getMessage();
      }
    } else
    {
         runcmd = exeLocation;
    }
    Trace.out(5, "Inside startDaemon\n");
    String result = rununixcmd(runcmd);
    return result;
  }


  /**
   * Nothing needs initializing on Unix, so both initialize methods return null.
   */
  public String initializeClusterThread()
  {
    return null;
  }

  public String initializeClusterWare()
  {
    return null;
  }

  /**
   * Formats a copy operand: a local path as it is, a remote one as node:'path'. For example, rac2
   * and /tmp/a b give rac2:'/tmp/a b', and the single quotes keep the path as one word when it
   * reaches the remote side.
   */
  private String createFileName(String nodeName, String fileName)
  {
    if (nodeName.equals("localnode") || isLocalNode(nodeName))
    {
      return fileName;
    }
    else
    {
      return nodeName + ":'" + fileName + "'";
    }
  }

  /**
   * Only one node is passed to getRemoteCopyCmd, and it matters only if the copy command still has
   * to be detected: node1 when it is remote, otherwise node2. -p keeps modes and times, and a
   * detection failure returns "0|" plus its message.
   */
  private String remoteCopyFile(String node1, String file1, String node2,
                                String file2)
  {
     String remoteNode;

     Trace.out(5, "Copying files "+ node1 + file1 + " " + node2 + file2);

     if(!node1.equals("localnode") && !isLocalNode(node1))
     {
        remoteNode = node1;
     }
     else
     {
        remoteNode = node2;
     }
     try
     {
        unixcmd = getRemoteCopyCmd(remoteNode)
             + " -p " + createFileName(node1, file1)
                       + " " + createFileName(node2, file2);
     } catch (RemoteCopyException rce)
     {
        Trace.out(rce);
        return "0|" + rce.getMessage();
     }
     Trace.out(5, "UnixSystem: " + unixcmd);
     return rununixcmd(unixcmd);

  }

  public String copyFile(String node1, String file1, String node2, String file2)
  {
     Trace.out(5, "Copy file " + node1 + ":" + file1 + " to " + node2 + ":" + file2);

     //
     // Simulate successful self copy on the same node
     //
     if (node1.equalsIgnoreCase(node2) && file1.equals(file2))
     {
       // Copying a file onto itself is answered without running a copy: "1|...no-op" when the path
       // exists on node1, else "0|" with Prkn message 1025. Node names match case-insensitively
       // here, but paths must match exactly.
       try
       {
         if (pathExists (node1, file1, 0))
             return "1|" + "making self copy no-op";
         else
             return "0|" +
                    MessageBundle.getMessageBundle("Prkn").getMessage("1025", false, new String []{file1, node1});
       }
       catch (RemoteDirException e)
       {
             return "0|" + e.getMessage();
       }
     }

     // When both ends are local, /usr/bin/cp -p runs; any remote end goes through remoteCopyFile.
     // "localnode" is compared case-sensitively in this test.
     if ((node1.equals("localnode") || isLocalNode(node1)) &&
         (node2.equals("localnode") || isLocalNode(node2)))
     {
       unixcmd = "/usr/bin/cp" + " -p " + createFileName(node1, file1)
                       + " " + createFileName(node2, file2);
       Trace.out(5, "UnixSystem: " + unixcmd);
       return rununixcmd(unixcmd);
      }

     return remoteCopyFile(node1, file1, node2, file2);
  }

  public int copyFilesByTar(String node, String fileList)
              throws RemoteShellException
  {
     Trace.out("Copying files By Tar "+ node + fileList);

     // fileList names a file of paths. cpio -oac reads it and writes an archive, which is piped
     // through the remote shell to cpio -idmuc after cd /, so relative paths are rebuilt from the
     // remote root. The runCommand value is returned unchanged, and a shell lookup failure
     // propagates as RemoteShellException.
     unixcmd = "/usr/bin/cpio -oac " + " < "+ fileList + " |" + " "
	    + getRemoteShellCmd(node) + " " + node
		+ " " +" "+ "\""+ "/usr/bin/cd" + " " + "/" + ";"+ "/usr/bin/cpio -idmuc"+ "\"" ; 

        Trace.out("UnixSystem: " + unixcmd);

	String[] cmdarray = new String[3];
	cmdarray[0] = "/usr/bin/sh";
	cmdarray[1] = "-c";
	cmdarray[2] = unixcmd;

	RuntimeExec runtime= new RuntimeExec(cmdarray,null,null);
	return runtime.runCommand();
 }

 public String moveFile(String node1, String file1, String file2)
 {
    // A move onto the same path is answered without running mv: "1|...no-op" when the path exists
    // on node1, else 1025 from the Prkn bundle.
    if (file1.equals(file2))
    {
        try
        {
            if (pathExists (node1, file1, 0))
                return ("1|" + "making self move no-op");
            else
                return ("0|" +
                        MessageBundle.getMessageBundle("Prkn").getMessage ("1025", false, new String []{file1, node1}));
        }

        catch (RemoteDirException e)
        {
          return ("0|" + e.getMessage());
        }
    }

    // mv -f replaces file2 without prompting. A remote move uses -n so the remote shell does not
    // read stdin; a shell lookup failure returns "0|" plus the message.
    if(node1.equals("localnode") || isLocalNode(node1))
    {
       unixcmd = "/usr/bin/mv -f" + " " + file1 + " " + file2;
    }
    else
    {
       try
       {
             unixcmd = getRemoteShellCmd(node1) + " " + node1 + " -n "  + "/usr/bin/mv -f" + " " +
                    file1 + " " + file2;
       }

       catch(RemoteShellException rse)
       {
             Trace.out(rse);
             return "0|" + rse.getMessage();
        }
    }

    return rununixcmd(unixcmd);
  }

  public String linkFile(String node1, String file1, String file2)
  {
    if(node1.equals("localnode") || isLocalNode(node1))
    {
       // ln -fs makes file2 a symbolic link to file1, replacing any existing file2. The local and
       // remote forms are built the same way as in moveFile.
       unixcmd = "/usr/bin/ln -fs" + " " + file1 + " " + file2;
    }
    else
    {
       try
       {
             unixcmd = getRemoteShellCmd(node1) + " " + node1 + " -n "  + "/usr/bin/ln -fs" + " " +
                    file1 + " " + file2;
       }

       catch(RemoteShellException rse)
       {
             Trace.out(rse);
             return "0|" + rse.getMessage();
        }
    }

    return rununixcmd(unixcmd);
  }

  /**
   * Builds "command path" for the local node, or prefixes the remote shell, node and -n. For
   * example ("rac2", "/usr/bin/rm -f", "/tmp/x") gives "<shell> rac2 -n /usr/bin/rm -f /tmp/x". It
   * throws RemoteShellException only on the remote branch.
   */
  private String createCommand(String node, String command, String path)
          throws RemoteShellException
  {
    String commandString;

    if (node.equals("localnode") || isLocalNode(node))
    {
      commandString = command + " " + path;
    }
    else
    {
      commandString = getRemoteShellCmd(node) + " " + node + " -n " +
                      command + " " + path;
    }

    return commandString;
  }
  
  public String removeFile(String node, String file)
  {
     try
     {
        String commandString = createCommand(node, "/usr/bin/rm -f", file);
        return rununixcmd(commandString);
     }
     catch(RemoteShellException rse)
     {
        Trace.out(rse);
        return "0|" + rse.getMessage();
     }
  }

  public String removeDir(String node, String dir)
  {
    return removeDir(node, dir, true);
  }

  public String removeDir(String node, String dir, boolean dirPathRemove)
  {
     try
     {
        String commandString;
        
        // With dirPathRemove, rmdir -p also removes each parent directory that becomes empty.
        // Without it, only dir itself is removed, and rmdir fails if dir still holds entries.
        if (dirPathRemove)
          commandString = createCommand(node, "/usr/bin/rmdir -p -s", dir);
        else
          commandString = createCommand(node, "/usr/bin/rmdir", dir);
        Trace.out("command:" + commandString);
        String retVal =  rununixcmd(commandString);
        return retVal;
     }
     catch(RemoteShellException rse)
     {
        Trace.out(rse);
        return "0|" + rse.getMessage();
     }
  }

  public String removeDirRecurse(String node, String dir)
  {
    try
    {
      // rm -rf removes dir with all its contents and does not complain when dir is already
      // missing.
      String commandString = createCommand(node, "/usr/bin/rm -rf" , dir);
      return rununixcmd(commandString);
    }
    catch (RemoteShellException rse)
    {
      Trace.out(rse);
      return "0|" + rse.getMessage();
    }
  }

  public String createDir(String node, String dir)
  {
     try
     {
        // mkdir -p creates any missing parents and still succeeds when dir already exists, so
        // repeated calls are harmless.
        String commandString = createCommand(node, "/usr/bin/mkdir -p", dir);
        return rununixcmd(commandString);
     }
     catch(RemoteShellException rse)
     {
        Trace.out(rse);
        return "0|" + rse.getMessage();
     }
  }

  /**
   * No separate recursive form is needed, because createDir's mkdir -p already creates parents.
   */
  public String createDirRecurse(String node, String dir)
  {
    Trace.out("Running unix command:Recurse");
    return createDir(node, dir);
  }

  /**
   * The mode comes from the process umask through getPermUsingUmask. A failure to read it is
   * returned as "0|" plus the message instead of creating the directory.
   */
  public String createDirWithMode(String node, String dir)
  {
    try
    {
      return createDirWithPermissions(node, dir, getPermUsingUmask());
    }
    catch (NativeException e)
    {
      Trace.out(e);
      return "0|" + e.getMessage();
    }
 }

  public String createDirWithPermissions(String node, String dir, String perm)
  {
    try
    {
      // mkdir -m applies perm only to the last directory of the path; parents created by -p get
      // the default mode.
      String mkdirCmd = "/bin/mkdir -p -m " + perm;
      String commandString = createCommand(node, mkdirCmd, dir);
      return rununixcmd(commandString);
    }
    catch (RemoteShellException rse)
    {
       Trace.out(rse);
       return "0|" + rse.getMessage();
    }
  }

  public String createDirWithModeRecurse(String node, String dir)
  {
    return createDirWithMode(node, dir);
  }

  /**
   * Determines the existence of a filesystem entry
   *
   * @param node
   * @param path
   * @param pathType 0 exists, 1 directory, 2 file, 3 symbolic link, 4 writable directory
   */
  public boolean pathExists(String node, String path, int pathType)
  throws RemoteDirException
  {
    String shellCmd = "";
    String flagStr = "";

    if (!node.equals("localnode") && !isLocalNode(node))
    {
      try
      {
        // pathType 0 runs under ksh, whose test accepts -a as "exists"; the other types run under
        // sh.
        shellCmd = getRemoteShellCmd(node) + " " + node + " -n "
                                           + (pathType == 0 ? "/usr/bin/ksh" : "/usr/bin/sh");
      }
      catch(RemoteShellException rse)
      {
        Trace.out(rse);
        throw new RemoteDirException(rse.getMessage());
      }

      switch (pathType)
      {
        case 0:
          flagStr = " -a ";
          break;
        case 1:
          flagStr = " -d ";
          break;
        case 2:
          flagStr = " -f ";
          break;
        case 3:
          flagStr = " -h ";
          break;
        // For type 4 the flag text already contains the path once, and the path appended later
        // completes the second test, giving "if [ -d /d -a -w /d ]".
        case 4:
          // also require the path to be a directory
          flagStr = " -d " + path + " -a -w ";
          break;
        // An unknown pathType throws 1086 on both branches before any command runs.
        default:
          String[] args = { String.valueOf(pathType), path };
          throw new RemoteDirException(s_msgBundle.getMessage("1086", true, args)); 
      }
    }
    else
    {
      // Locally, java.io.File answers directly without a shell, except for type 3. File cannot
      // tell whether a path is a symbolic link, so that case falls through to a local /usr/bin/sh
      // test -h.
      File file = new File (path);
      boolean bExists = file.exists();
      
      switch (pathType)
      {
        case 0:
          return (bExists);
          
        case 1:
          return (bExists && file.isDirectory());
          
        case 2:
          return (bExists && file.isFile());
  
        case 3:
          shellCmd = "/usr/bin/sh";
          flagStr = " -h ";
          break;
          
        case 4:
          return (bExists && file.isDirectory() && file.canWrite());
          
        default:
          String[] args = { String.valueOf(pathType), path };
          throw new RemoteDirException(s_msgBundle.getMessage("1086", true, args));
      }
    }
    
    // Builds, for example, <shell> rac2 -n /usr/bin/sh -c "if [ -d /u01 ] ; then echo exists; fi".
    // The test prints "exists" only when true, so a false test still exits 0, just with no output.
    unixcmd = shellCmd + " -c " + '"' + "if [ " + flagStr
                               + path + " ] ; " + "then echo exists"
                                                + "; fi" + '"';

    Trace.out("unixcmd=" + unixcmd);
    RuntimeExec rt  = new RuntimeExec(getCmdArr(unixcmd), null, null);
    int retValue = rt.runCommand();
    Trace.out("pathExists..RuntimeExec returned "+retValue);

    String[] out = rt.getOutput();
    String[] err = rt.getError();
    // Stdout is joined first. Stderr is appended when the run failed, or when it succeeded but
    // isCmdScv rejects the command, so stray stderr makes the "exists" comparison fail instead of
    // throwing.
    String erroutString = Utils.getString(out, "");
    boolean secCmd = isCmdScv (unixcmd);

    if ((err.length > 0) && ((retValue != 0) ||
                             ((retValue == 0) && ! (secCmd))))
    {
      erroutString += Utils.getString(err, "");
    }

    // A zero return gives true only for output exactly "exists". A non-zero return throws
    // RemoteDirException carrying the collected text.
    if (retValue == 0)
    {
      Trace.out("erroutString is :" + erroutString);

      return "exists".equals(erroutString);
    }
    else
    {
      throw new RemoteDirException(erroutString);
    }
  }

  public String isNodeAccessible(String node) throws RemoteShellException
  {
    Trace.out("Checking accessibility of node: "+node);

    // Runs /usr/bin/true on the node. The first call also triggers remote shell detection, which
    // can throw RemoteShellException out of this method.
    unixcmd = getRemoteShellCmd(node) + " " + node + " -n " + "/usr/bin/true";

    Trace.out("isNodeAccessible:: Running Unix command: " + unixcmd);

    RuntimeExec runtime =  new RuntimeExec(getCmdArr(unixcmd),null,null);

    int retVal = runtime.runCommand();

    String[] cmdOutput = runtime.getOutput();
    String[] cmdError  = runtime.getError();

    // A successful return still fails when there is any output, or error
    // output that the secure shell does not account for.
    if ((retVal ==  0) && ((cmdOutput.length > 0) ||
                           ((cmdError.length > 0) && !(isCmdScv (unixcmd)))))
    {
      retVal = 1; // fail it.
    }

    //Success? then return done.
    StringBuffer retStringBuffer = new StringBuffer();

    // Returns "1|" plus any stdout, or "0|" plus stdout followed by each stderr line wrapped in
    // message 1037 with the node name.
    if (retVal == 0)
    {
      retStringBuffer.append("1|");
    }
    else
    {
      retStringBuffer.append("0|");
    }

    //Append all messages in stdout to return string buffer
    for (int i=0; i<cmdOutput.length; i++)
    {
      retStringBuffer.append(cmdOutput[i]);
    }


    //if there is some output to stderr buffer
    if (retVal != 0)
    {
      for (int i=0; i<cmdError.length; i++)
      {
        retStringBuffer.append(s_msgBundle.getMessage("1037", true,
                                                      new Object[] {node,
                                                                    cmdError[i]
                                                                    }));
      }
    }

    return retStringBuffer.toString();
  }

     public String getFreeSpace(String node, String path) throws RemoteShellException
    {
        String[] cmdOutput = null;
        String[] cmdError  = null;

        Trace.out("Getting Free Space for : " + path + "on :" +node);

        // This local unixcmd hides the shared field, so the command built here stays private to
        // this call.
        String unixcmd;

        if(node.equals("localnode") || isLocalNode(node))
        {
           unixcmd = "/usr/bin/df -k " + path;
        }
        else
        {
                unixcmd = getRemoteShellCmd(node) + " " + node + " -n " +
                                   "/usr/bin/df -k" + " " + path;
        }


        Trace.out("Running Unix command: " + unixcmd);
        RuntimeExec runtime =  new RuntimeExec(getCmdArr(unixcmd), null, null);
        int retVal = runtime.runCommand();

        cmdOutput = runtime.getOutput();
        cmdError  = runtime.getError();

        // After a zero exit, fewer than two output lines (a header with no data line) is treated
        // as failure.
        if ( retVal == 0 &&
                     ((cmdError != null && cmdError.length != 0 && !isCmdScv(unixcmd))
                      || (cmdOutput != null))  && cmdOutput.length < 2)
        {
          retVal = 1; // fail it.
        }

        //Success? then return done.
        StringBuffer retStringBuffer = new StringBuffer();
        if (retVal == 0)
        {

          StringBuffer outputBuffer = new StringBuffer ();

          // The header line at index 0 is skipped, and the remaining lines are joined with spaces,
          // so a data row wrapped over two lines still tokenizes as one row.
          for (int i=1; i<cmdOutput.length; i++)
              {
                outputBuffer.append (cmdOutput[i]);
                outputBuffer.append (" ");
              }

          // Picks which token to return. Elsewhere col is 4: for the row "/dev/sda1 100 40 60 40%
          // /" the loop skips three tokens and the result is "1|60". On AIX col is 3, so the third
          // token is returned.
          int col;

          //AIX has different format than Sol and Linux
          if (DeterminePlatform.getOSName().equals("AIX"))
            col=3;
          else
            col=4;

          retStringBuffer.append("1|");

          StringTokenizer st = new StringTokenizer (outputBuffer.toString());

          for (int i=1;i<col;i++)
          {
            st.nextToken();
          }

          retStringBuffer.append(st.nextToken());
        }
        else
          retStringBuffer.append("0|");

        //if there is some output to stderr buffer
        if (retVal != 0)
        {
            // On failure the stderr lines follow "0|" with no separator between them.
            if (cmdError != null)
            {
              for (int i=0; i<cmdError.length; i++)
              {
                 retStringBuffer.append(cmdError[i]);
              }
            }
        }

        return retStringBuffer.toString();
    }

    public boolean removeListedFilesFromNode(String nodeName, String removeListFile)
                                    throws RemoteShellException, RemoveListedFilesException
    {
        String[] cmdOutput = null;
        String[] cmdError  = null;

	Trace.out("Removing files listed in '"+removeListFile+"' from node: "+nodeName );

 // sort -u removes duplicate paths before they are sent. The remote shell runs xargs rm -f in a
 // subshell that reads the list from the piped stdin, which is why -n is not used here.
 unixcmd = "/bin/sort -u " + removeListFile + " " + "|" + " " + getRemoteShellCmd(nodeName) + " " + nodeName + " " + " \"(xargs" + " " + "/usr/bin/rm -f" + " " + " )\" ";

String[] cmdarray = new String[3];
cmdarray[0] = "/usr/bin/sh";
cmdarray[1] = "-c";
cmdarray[2] = unixcmd;

     RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
        int retVal = runtime.runCommand();

        cmdOutput = runtime.getOutput();
        cmdError  = runtime.getError();

        // Success needs a zero return, no stdout, and no stderr unless isCmdScv accepts the array.
        // Otherwise RemoveListedFilesException 1037 carries the list file, node and stderr lines.
        if ( retVal == 0 &&
                     ((cmdError != null && cmdError.length != 0 && !isCmdScv(cmdarray))
                      || (cmdOutput != null && cmdOutput.length != 0))
            )
        {
          retVal = 1; // fail it.
        }

        //Success? then return done.
        if (retVal == 0)
            return true;

        // This indicates command did not succeed
        Object [] msgArgs = { removeListFile, nodeName };
        throw new RemoveListedFilesException("1037", msgArgs, cmdError);    
    }


   /**
    * A null mode gives a plain mkdir -p on the node.
    */
   public boolean createListedDirsOnNode(String nodeName, String createListFile)
                                    throws RemoteShellException, CreateListedDirsException
    {
       return createDirsOnNode(nodeName, createListFile, null); 
    }

   private boolean createDirsOnNode(String nodeName, String createListFile, String mode)
                                    throws RemoteShellException, CreateListedDirsException
    {
        String[] cmdOutput = null;
        String[] cmdError  = null;

       // With a mode, /bin/mkdir -m applies it only to the last directory of each listed path;
       // parents get the default mode.
       String mkdirCmd = ((mode != null) ?
                          "/bin/mkdir -p -m " + mode :
                          "/usr/bin/mkdir -p");
       Trace.out("Creating directories listed in '"+createListFile+"' on node: "+nodeName+", mode "+mode);

          // The same pipeline as for listed removals: unique paths piped to xargs mkdir on the
          // node inside a subshell, and failures throw CreateListedDirsException 1039.
          unixcmd = "/bin/sort -u " + createListFile + " " + "|" + " " + getRemoteShellCmd(nodeName) + " " + nodeName  + " " + " \"(xargs" + " " + mkdirCmd + " " + " )\" ";


           String[] cmdarray = new String[3];
           cmdarray[0] = "/usr/bin/sh";
           cmdarray[1] = "-c";
           cmdarray[2] = unixcmd;

        RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
        int retVal = runtime.runCommand();

        cmdOutput = runtime.getOutput();
        cmdError  = runtime.getError();

        if ( retVal == 0 &&
                     ((cmdError != null && cmdError.length != 0 && !isCmdScv(unixcmd))
                      || (cmdOutput != null && cmdOutput.length != 0))
            )
        {
          retVal = 1; // fail it.
        }

        //Success? then return done.
        if (retVal == 0)
            return true;

        // This indicates command did not succeed
        Object [] msgArgs = { createListFile, nodeName };
        throw new CreateListedDirsException("1039", msgArgs, cmdError);
    }

    public boolean copyListedFilesToNode(String nodeName, String copyListFile)
                                    throws RemoteShellException, CopyListedFilesException
    {
        String[] cmdOutput = null;
        String[] cmdError  = null;

	Trace.out("Copying files listed in '"+copyListFile+"' to node: "+nodeName );

// cpio -oac archives the paths in the list file, and the node unpacks them with cpio -idmuc in the
// directory its remote shell starts in. copyFilesByTar, by contrast, does cd / first.
unixcmd =  " /usr/bin/cpio -oac < " +  copyListFile + "|" + " " + getRemoteShellCmd(nodeName) + " " + nodeName + " " + "/usr/bin/cpio -idmuc" + " ";
                
String[] cmdarray = new String[3];
cmdarray[0] = "/usr/bin/sh";
cmdarray[1] = "-c";
cmdarray[2] = unixcmd;

RuntimeExec runtime = new RuntimeExec(cmdarray, null, null);
int retVal = runtime.runCommand();

cmdOutput = runtime.getOutput();
cmdError  = runtime.getError();

// On Linux, any stdout, or any stderr that isCmdScv does not accept, fails the copy.
if ( retVal == 0){
String osName = DeterminePlatform.getOSName();
if (osName.equals("Linux")){
Trace.out("Using Tar");
if ( (cmdOutput != null && cmdOutput.length != 0)
|| (cmdError != null && cmdError.length != 0 && !isCmdScv(cmdarray))){
retVal = 1; // fail it.
}else{
retVal=0;
}
}else{

// On other platforms stderr must hold exactly two lines, one block count from each cpio, unless
// isCmdScv accepts the array. Each line's second token must be "blocks": "128 blocks" passes, and
// any other wording fails.
if ( (cmdOutput != null && cmdOutput.length != 0)
|| (cmdError != null && cmdError.length != 2 && !isCmdScv(cmdarray))){
retVal = 1; // fail it.
}else{
for(int i=0;i<2;i++){
if(cmdError != null && cmdError[i]!=null){
StringTokenizer st = new StringTokenizer (cmdError[i]);
if(st.hasMoreTokens()){
st.nextToken();
}
if((st.hasMoreTokens())
   && (!st.nextToken().equals("blocks")))
{
retVal = 1; // fail it.
break;
}
}
}
}

}
}


// A failure throws CopyListedFilesException 1038 with the list file, node and stderr lines.
if (retVal == 0)
return true;

Object [] msgArgs = { copyListFile, nodeName };
throw new CopyListedFilesException("1038", msgArgs, cmdError);
}

    /**
     * Services do not exist here. The start, stop, delete, create and dependency calls all return
     * a "0|" message without running anything.
     */
    public String startService(String serviceName, String nodeName)
    {
        return "0|" + "Starting Services has no meaning on Unix";
    }

    /**
     * Marks result as failed with a NativeException for message 1012 that names the API and the OS
     * reported by DeterminePlatform. Both the exception and its message text are stored in the
     * result.
     */
    private void setAPINotSupportedError(String apiName, NativeResult result)
    {
      String[] args = new String[2];
      args[0] = apiName;
      args[1] = DeterminePlatform.getOSName();
      NativeException ne = new NativeException("1012", args);
      result.setStatus(false);
      result.setOSString(ne.getMessage());
      result.setException(ne);
    }

    /**
     * Returns false with a not-supported error, so callers can tell that no check happened.
     */
    public boolean checkService (String serviceName, String nodeName, ServiceData data, NativeResult result)
    {
       setAPINotSupportedError("checkService", result);
       return false;
    }

    public String stopService(String serviceName, String nodeName)
    {
        return "0|" + "Stopping Services has no meaning on Unix";
    }


    public String deleteService(String serviceName, String nodeName)
    {
        return "0|" + "Deleting Services has no meaning on Unix";
    }

    public String deleteService(boolean ignoreNotExist, String serviceName, String nodeName)
    {
        return "0|" + "Deleting Services has no meaning on Unix";
    }


    public String createService(String serviceName, String exeLocation, int mode, String nodeName)
    {
        return "0|" + "Creating Services has no meaning on Unix";
    }

    public String createService(String serviceName, String exeLocation, int access, int type , int mode,
                                int errCtrl, String deps, String domainName, String userName,
                                String password, String loadGrp, String nodeName)
    {
        return "0|" + "Creating Services has no meaning on Unix";
    }

    public String createServiceDep(String serviceName, String [] dependency, String nodeName)
    {
         return "0|" + "Creating Service Dependency has no meaning on Unix";
    }


    public String removeServiceDep(String serviceName, String [] dependency, String nodeName)
    throws NativeException
    {
        return "0|" + "Removing Service Dependency has no meaning on Unix";
    }


    public String queryServiceDep(String serviceName, String nodeName)
    throws NativeException
    {
        return "0|" + "Querying Service Dependency has no meaning on Unix";
    }


   /**
    * The registry create, delete, set and get calls report success with an explanatory result
    * string and leave any RegistryKeyData untouched. regGetSubKey and getServices4ImagePath report
    * not-supported instead.
    */
   public void regCreateKey(String nodeName, String key, String subkey,  NativeResult result)
   {
     result.setStatus(true);
     result.setResultString(new String[]{"Registry Operations has no meaning on Unix"});
   }

   public void regDeleteKey(String nodeName, String key, String subkey,  NativeResult result)
   {
     result.setStatus(true);
     result.setResultString(new String[]{"Registry Operations has no meaning on Unix"});
   }

   public void regSetValue(String nodeName, String key, String value, RegistryKeyData regData, NativeResult result)
   {
     result.setStatus(true);
     result.setResultString(new String[]{"Registry Operations has no meaning on Unix"});
   }

   public void regDeleteValue(String nodeName, String key, String value, NativeResult result)
   {
     result.setStatus(true);
     result.setResultString(new String[]{"Registry Operations has no meaning on Unix"});
   }

   public void regGetData(String nodeName, String key, String value, RegistryKeyData regReturnData, NativeResult result)
   {
     result.setStatus(true);
     result.setResultString(new String[]{"Registry Operations has no meaning on Unix"});
   }

   public void regGetSubKey(String nodeName, String key, RegistryKeyData regKeyData, NativeResult result)
   {
     setAPINotSupportedError("regGetSubKey", result);
   }

    public void getServices4ImagePath(String nodeName, String key, RegistryKeyData regKeyData, NativeResult result)
    {
      setAPINotSupportedError("getService4ImagePath", result);
    }

    /**
     * Answers true with status true, so a caller testing for a key on Unix finds it present.
     */
    public boolean regKeyExists(String nodeName, String key, NativeResult result)
    {
     result.setStatus(true);
     result.setResultString(new String[]{"Registry Operations has no meaning on Unix"});
     return true;
    }



  public String startListener(String nodeName, String listenerName, String oracleHome,
                               String oracleHomeName)
  {
     String exeLocation = oracleHome +  File.separator + "bin" + File.separator +
                           "lsnrctl";
     try
     {
       // The remote shell prefix is used even when nodeName is this host.
       unixcmd =  getRemoteShellCmd(nodeName) + " " + nodeName + " -n ";
     }
     catch(RemoteShellException rse)
     {
        Trace.out(rse);
        return "0|" + rse.getMessage();
     }    

     // Stops and then starts the named listener, each command ending in & with all output sent to
     // /dev/null. The run results are only traced, and the method returns null in every case.
     String runcmd = unixcmd + " " +" " + "/bin/sh" + " " + "-c"+ " " + '"'+  "ORACLE_HOME="  +
                       oracleHome + " " + exeLocation + " stop " +   listenerName + " " +
                       " > /dev/null < /dev/null 2>&1" + '"' + " & ";
     Trace.out("EXELOCATION IS "+exeLocation);
     Trace.out("Inside startListener\n");
     String result =	rununixcmd(runcmd);
     runcmd = unixcmd + " " +" "+  "/bin/sh" + " " + "-c" + " " +  '"' +
       "ORACLE_HOME="  + oracleHome + " " + exeLocation + " start " +  listenerName + " > /dev/null < /dev/null 2>&1" + '"' + " & " ;
    result  =	rununixcmd(runcmd);
    Trace.out("UnixSystem.startListener: The result obtained is"+ result);
    return null;

  }

  public NativeResult isSharedPath(String pathName,String[] nodeList,String localNode)
                       throws SharedDeviceException, InvalidNodeListException
  {
    boolean sharedStatus = true;

    // A shared path needs at least two nodes. Fewer nodes throw 1063 with the comma-joined names,
    // the count and 2; for example, {"rac1"} gives the arguments "rac1", "1", "2".
    if (nodeList.length < 2)
    {
      StringBuffer sb = new StringBuffer();
      for (int i=0;i < nodeList.length;i++)
      {
        if (i > 0)
        {
          sb.append(","+nodeList[i]);
        }
        else
        {
          sb.append(nodeList[i]);
        }
      }
      String[] args = { sb.toString(), String.valueOf(nodeList.length),
                        String.valueOf(2) };
      Trace.out("UnixSystem.isShared: nodeList length is less than 2");
      throw new InvalidNodeListException(
                        "Prkc",
                        "1063",
                        args);
    }

    // localNodeList is nodeList with any entry equal to localNode replaced by "localnode", so
    // later calls skip the remote shell for it. nodeList keeps the real names for reporting.
    String [] localNodeList = new String[nodeList.length];
    for (int i=0; i < nodeList.length; i++)
    {
      if (nodeList[i].equals(localNode))
      {
        localNodeList[i] = "localnode";
      }
      else
      {
        localNodeList[i] = nodeList[i];
      }
    }

    /*
     * The file can't always be created at the exact path because it may
     * - not have write permission
     * - be local to that node.
     * So go up the tree until the first existing dir is found and
     * create the file in it.
     */
    File dirPath = new File(pathName);

    // Climbs to the nearest existing ancestor. For /u01/shared/new/f, when only /u01/shared
    // exists, the loop stops there; if even the root is missing, getParentFile returns null and
    // the loop ends.
    while (!dirPath.exists())
    {
      if(dirPath.getParentFile() != null)
      {
        // If creating file at pathName fails, then dirPath must be a dir
        dirPath = dirPath.getParentFile();
      }
      else
      {
        break;
      }
    }

    if (!dirPath.isDirectory() && dirPath.getParentFile() != null)
    {
      // if dirPath is a file and it exists (you are trying to write into link of an existing file)
      dirPath = dirPath.getParentFile();
    }

    Trace.out("dirPath="+dirPath.getPath());

    // Only the name part of getUniqueFilePath's result is kept and then rejoined to dirPath, so
    // the probe gets a fresh name inside the directory that was found.
    String tempFile = new File(getUniqueFilePath(dirPath.getPath(), "CFSFileName")). getName();

    Trace.out("UnixSystem.isShared: pathName="+pathName+
              " tempFile="+tempFile);

    File newTempFile = new File(dirPath, tempFile);

    String dirPathName = newTempFile.getPath();

    Trace.out("UnixSystem.isShared: dirPathName is "+dirPathName);
 
    // Any file with the probe's name is first removed on every node, so an old copy on one node
    // cannot make the path look shared.
    for (int i=0; i <localNodeList.length; i++)
    {
      // Remove the file, if exists, from all nodes
      Trace.out("UnixSystem.isShared: removing file "+dirPathName+"on  "+nodeList[i]);
      removeFile(localNodeList[i], dirPathName);
    }
 
    // Create the file
    Trace.out("UnixSystem.isShared: creating file "+dirPathName);

    FileOutputStream fos = null;

    try
    {
      // The probe is written by Java on this host. A create failure throws 1025 for pathName and a
      // write failure throws 1026 for the probe path, each after deleting any partial file.
      fos  = new FileOutputStream(newTempFile);
      fos.write("This is CFS test file content".getBytes());
      fos.flush();
    }
    catch(FileNotFoundException e)
    {
      Trace.out("Failed to create the test CFS file at " + dirPathName);
      if (newTempFile.exists())
        newTempFile.delete();

      Object [] args = { pathName };
      throw new SharedDeviceException(s_msgBundle.getMessage("1025", true, args));
    }
    catch(IOException e)
    {
      Trace.out("Failed to write to the test CFS file " + dirPathName);
      if (newTempFile.exists())
        newTempFile.delete();

      Object [] args = { dirPathName };
      throw new SharedDeviceException(s_msgBundle.getMessage("1026", true, args));
    }
    finally
    {
      try
      {
        if (fos!=null)
          fos.close();
      }
      catch(IOException e) {}
    }
    
    // We have created the file on local node. 
    // Now all other nodes should be able to read the file.
    // Cross check if one of the node can not read the file
    // if only local node is specified, we are fine
   
    NativeResult nativeResult = new NativeResult();

    try 
    {
      // Each remote entry must read back the same text. The first node that fails returns status
      // false and booleanResult false with that node's real name set; if every node passes, both
      // are true.
      for (int i=0;i < localNodeList.length;i++)
      {
        if (localNodeList[i].compareTo("localnode") != 0 )
        {
          sharedStatus = testCFSFile(localNodeList[i],newTempFile);
          if (!sharedStatus)
          {  
            nativeResult.setStatus(sharedStatus);
            nativeResult.setBooleanResult(sharedStatus);
            nativeResult.setNodeName(nodeList[i]);
            return nativeResult;
          }
        }
      }

    }
    finally
    {
      // make sure to delete the file in all cases
      newTempFile.delete();
    }
    Trace.out("UnixSystem.isShared: sharedStatus is "+sharedStatus);
    nativeResult.setStatus(sharedStatus);
    nativeResult.setBooleanResult(sharedStatus);

    return nativeResult;
  }

  /**
   * The ls of the parent directory must succeed before cat runs, because they are joined by &&.
   * The node shares the path only if the first stdout line equals the text isSharedPath wrote; no
   * output, for example when the file is missing there, gives false.
   */
  private boolean testCFSFile(String nodeName,File filePath)
          throws SharedDeviceException
  {

    boolean status=true;
    try
    {
      unixcmd =  getRemoteShellCmd(nodeName) + " " + nodeName + " -n ";
    }
    catch(RemoteShellException rse)
    {
      Trace.out("Got exception "+rse+"in getRemoteShellCmd");
      throw new SharedDeviceException(rse.getMessage());
    }

     unixcmd += "/usr/bin/sh" + " -c \"" + "/bin/ls" + " " + filePath.getParentFile().getAbsolutePath() +
                 " > /dev/null 2>&1 " + " && " + "/usr/bin/cat" + " " + filePath.getAbsolutePath() + '"';

    Trace.out("The unix command is "+unixcmd);
    RuntimeExec rt  = new RuntimeExec(getCmdArr(unixcmd), null,null);
    rt.runCommand();
    String output[] = rt.getOutput();

    if (output.length > 0)
    {
      status = "This is CFS test file content".equals(output[0]);
    }
    else
    {
      Trace.out("Command output is empty");
      Trace.out("ERROR: "+Utils.getString(rt.getError(),"")+" from node "+nodeName);
      status=false;
    }

    return status;
  }

  /**
   * Validates OCR devices
   * @param  devName name of the raw device to be validated
   * @return NativeResult holding the validation result
   */
  public NativeResult validateRawDevice(String devName)
  throws NativeException
  {
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }

    NativeResult nativeResult = new NativeResult();    
    UnixNative.validateRawDevice(devName, nativeResult); 
    return nativeResult;
  }

  /**
   * Same flow as validateRawDevice but calls UnixNative.validateDevice. The native status and
   * messages stay inside the returned result and are not turned into an exception.
   */
  public NativeResult validateDevice(String devName)
  throws NativeException
  {
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }

    NativeResult nativeResult = new NativeResult();    
    UnixNative.validateDevice(devName, nativeResult);    
    return nativeResult;
  }

  /**
   * Builds oh/dbs/init<instName>.ora with FILE_SEPARATOR between the parts; for instance orcl1
   * gives the file name initorcl1.ora.
   */
  public String getPfileName(String oh, String instName)
  {
    return oh + FILE_SEPARATOR + "dbs" + FILE_SEPARATOR + "init" + instName +
           ".ora";
  }

  private boolean checkSingleQuotes(String arg)
  {
    if (arg != null && arg.indexOf("'") != -1)
    {
      return true;
    }

    return false;
  }

  /**
   * Passes a null stdin, so a remote run gets -n and a local run gets no input.
   */
  public String runCmd(String cmd, String[] args, String[] env, String node)
  {
    return runCmd(cmd, args, env, null, node);
  }

  
  public String runCmd(String cmd, String[] args, String[] env, String[] stdin, String node, 
                       String srcLoc, String destLoc)
  {
    // In case of unix just call the API without taking into consideration
    // srcLoc or destLoc. No need to sync the bits from srcLoc to destLoc
    return runCmd (cmd, args, env, stdin, node);
  }


  public String runCmd(String cmd, String[] args, String[] env, String[] stdin, String node)
  {
    if (!node.equals("localnode") && !isLocalNode(node))
    {
      try
      {
        // -n is added only when there is no stdin, because with stdin the remote shell has to
        // forward input to the command.
        unixcmd = getRemoteShellCmd(node) +  " " + node + " ";
        if(stdin == null)
            unixcmd += "-n ";
      }
      catch(RemoteShellException rse)
      {
        Trace.out(rse);
        return "0|" + rse.getMessage();
      }

      // The quote style depends on the text: if cmd, env or args contain a single quote, the whole
      // command is wrapped in double quotes, otherwise in single quotes. For example, cmd "echo
      // 'hi'" gives sh -c "echo 'hi'".
      boolean singleQuoteExists = checkSingleQuotes(cmd) ||
                                  checkSingleQuotes(Utils.getString(env, " ")) ||
                                  checkSingleQuotes(Utils.getString(args, " "));

      if (singleQuoteExists)
      {
        unixcmd += "/usr/bin/sh" + " -c \"";
      }
      else
      {
        unixcmd += "/usr/bin/sh" + " -c '";
      }

      // Env entries go before the command as NAME=value words, so sh sets them only for that
      // command, and each argument is padded with spaces. For example, env {"A=1"}, cmd "ls" and
      // args {"-l"} give sh -c 'A=1 ls -l '.
      if (env != null)
      {
        for (int i = 0; i < env.length; i++)
        {
          unixcmd +=  env[i] + " ";
        }
      }

      unixcmd += cmd;

      if (args != null)
      {
        for (int i = 0; i < args.length; i++)
        {
          unixcmd += " " + args[i] + " ";
        }
      }

      if (singleQuoteExists)
      {
        unixcmd += '"';
      }
      else
      {
        unixcmd += "'";
      }
      
      // With stdin, the rununixcmd overload that takes input lines is used, and no -n was added
      // above.
      if (stdin == null)
      {
          Trace.out("unixcmd="+unixcmd);
          return rununixcmd(unixcmd);
      }
      Trace.out("unixcmd="+  unixcmd+" stdin: "+stdin);
      return rununixcmd(unixcmd, null, stdin);
    
    }

    // Locally, cmd is split by getCmdArr and each argument is appended as its own array element
    // without shell quoting. env is handed to rununixcmd instead of being prefixed to the command.
    String[] cmdArr = getCmdArr(cmd);
    if (args != null && args.length > 0 )
    {
        Vector cmdVec = new Vector(cmdArr.length + args.length);
        for(int i = 0; i < cmdArr.length; i++)
            cmdVec.addElement(cmdArr[i]);

        for(int i = 0; i < args.length; i++)
            cmdVec.addElement(args[i]);
        Trace.out("cmdVec = "+cmdVec.toString());
        cmdArr = new String[cmdVec.size()];
        cmdVec.copyInto(cmdArr);
    }
    return rununixcmd(cmdArr, env,  stdin);
  }

  /**
   * Returns the cache without detecting anything. It throws 1040 until a node-specific lookup has
   * filled the cache, or after resetRemoteShellCmd has cleared it.
   */
  public String getRemoteShellCmd() throws RemoteShellException
  {
    if (m_remoteShellCmd == null)
    {
      throw new RemoteShellException(s_msgBundle.getMessage("1040", true));
    }

    return m_remoteShellCmd;
  }

  /**
   * Like the shell getter: throws 1041 while no copy command has been detected.
   */
  public String getRemoteCopyCmd() throws RemoteCopyException
  {
    if (m_remoteCopyCmd == null)
    {
      throw new RemoteCopyException(s_msgBundle.getMessage("1041", true));
    }

    return m_remoteCopyCmd;
  }


  /**
   * Clears only the shell cache. The next detection then sees the remaining copy command and
   * derives the shell from it.
   */
  public void resetRemoteShellCmd()
  {
    synchronized (UnixSystem.class)
    {
      m_remoteShellCmd = null;
    }
  }

  public void resetRemoteCopyCmd()
  {
    synchronized (UnixSystem.class)
    {
      m_remoteCopyCmd = null;
    }
  }

  /**
   * The empty-check and checkRemoteExecutionSetup run under the same class lock, so concurrent
   * first callers run detection once. The cached value is read after the lock is released.
   */
  private String getRemoteShellCmd(String node) throws RemoteShellException
  {
    synchronized (UnixSystem.class)
    {
      if (m_remoteShellCmd == null)
      {
        checkRemoteExecutionSetup(node);
      }
    }

    return m_remoteShellCmd;
  }

  /**
   * The same lazy detection as the shell getter. A detection failure is rethrown as
   * RemoteCopyException with the same message.
   */
  private String getRemoteCopyCmd(String node) throws RemoteCopyException
  {
    // First try to see if remoteCopy command is there or not.
    try
    {
      synchronized (UnixSystem.class)
      {
        if (m_remoteCopyCmd == null)
        {
          checkRemoteExecutionSetup(node);
        }
      }
    }
    catch (RemoteShellException rse)
    {
      throw new RemoteCopyException(rse.getMessage());
    }

    return m_remoteCopyCmd;
  }




  /**
   * Compares the base names of two single-word commands. "/opt/bin/ssh" and "/usr/local/bin/ssh"
   * both reduce to "ssh" and match; null, an empty string or a multi-word value such as "ssh -v"
   * gives false.
   */
  private boolean isSameCommandName(String str1, String str2)
  {
    String[] str = { str1, str2 };
    String[] cmd = new String[2];

    for (int i=0; i<str.length; i++)
    {
      if ((str[i] == null) || str[i].equals(""))
      {
        return false;
      }

      String cmdLine = str[i].trim();

      StringTokenizer st = new StringTokenizer(cmdLine);

      if ((st.countTokens()) > 1)
      {
        return false;
      }

      int inx = cmdLine.lastIndexOf('/');

      if ( inx == -1)
      {
        cmd[i] = cmdLine;
      }
      else
      {
        cmd[i] = cmdLine.substring(inx+1);
      }

    }

    return (cmd[0].equals(cmd[1]));
  }


  /**
   * Chooses the remote shell and copy commands. Explicit oracle.srvm.remoteshell and
   * oracle.srvm.remotecp properties come first, a missing one is derived from the other, and with
   * neither set it probes ssh to the node and then rsh by running /usr/bin/true. Any ssh choice
   * gets options that forbid password prompts and rsh fallback and require a known host key, so
   * commands fail instead of waiting for input. Both callers hold the UnixSystem.class lock.
   */
  private void checkRemoteExecutionSetup( String node) throws RemoteShellException
  {
    String userRequestedShellCmd =
      System.getProperty("oracle.srvm.remoteshell");
    String userRequestedCopyCmd =
      System.getProperty("oracle.srvm.remotecp");
    boolean toCheckCopyCmd = true;

    // Do we have userRequestedShellCmd?
    if (userRequestedShellCmd != null)
    {
      // Check if the Shell command is valid or not
      if ((!isSameCommandName(userRequestedShellCmd, "/usr/local/bin/ssh")) &&
          (!isSameCommandName(userRequestedShellCmd, "/usr/bin/rsh")))
      {
        // Only a single-word command whose base name is ssh or rsh is accepted: /opt/bin/ssh
        // passes, but "ssh -v" or /usr/bin/telnet fails with 1042.
        Object[] args = { userRequestedShellCmd };
        throw new RemoteShellException(s_msgBundle.getMessage("1042", true, args));
      }
      
      // Check if the shell exists on this node
      File file = new File(userRequestedShellCmd);
      // The property must name a file that exists on this host; message 1025 names that file
      // together with node.
      if (!file.exists())
      {
        throw new RemoteShellException(
          s_msgBundle.getMessage("1025", false,
          new String[] { userRequestedShellCmd, node } ));
      }

      m_remoteShellCmd = userRequestedShellCmd;

      Trace.out("Client requested for a valid remote shell: "
                + m_remoteShellCmd);
    }

    // Do we have userRequestedCopyCmd?
    if (userRequestedCopyCmd != null)
    {
      // Check if the copy command is valid or not
      if ((!isSameCommandName(userRequestedCopyCmd, "/usr/local/bin/scp")) &&
               (!isSameCommandName(userRequestedCopyCmd, "/usr/bin/rcp")))
      {
        // The copy property must likewise reduce to scp or rcp, else 1043.
        Object[] args = { userRequestedCopyCmd };
        throw new RemoteShellException(s_msgBundle.getMessage("1043", true, args));
      }

      // Check if the copy command exists on this node
      File file = new File(userRequestedCopyCmd);
      if (!file.exists())
      {
        throw new RemoteShellException(
          s_msgBundle.getMessage("1025", false,
          new String[] { userRequestedCopyCmd, node } ));
      }

      m_remoteCopyCmd = userRequestedCopyCmd;
      // We are done. No need to check for copy command below
      toCheckCopyCmd = false;
      Trace.out("Client requested for a valid remote copy command: "
                + m_remoteCopyCmd);
    }

    // Do we have both remote shell command and remote copy command?                                               
    if (m_remoteShellCmd != null)
    {
      // The user has set the m_remoteShellCmd property
      if (m_remoteCopyCmd != null)
      {
        // Add SSH options in case shell is SSH
        if (isSameCommandName(m_remoteShellCmd, "/usr/local/bin/ssh"))
        {
          // With both properties given, ssh gets the non-interactive options and the method
          // returns at once; rsh is kept as given.
          m_remoteShellCmd = m_remoteShellCmd +
                             " -o FallBackToRsh=no " +
                             " -o PasswordAuthentication=no " +
                             " -o StrictHostKeyChecking=yes " +
                             " -o NumberOfPasswordPrompts=0 ";

        }
        Trace.out("Using Remote Shell Command: '"+m_remoteShellCmd+"'");
        Trace.out("Using Remote Copy Command: '"+m_remoteCopyCmd+"'");

        // We are done with testing. Skip the rest of it.
        return;
      }
      else
      {
        // If copy command is not set, decide based on shell command 
        // Add SSH options in case shell is SSH
        if (isSameCommandName(m_remoteShellCmd, "/usr/local/bin/ssh"))
        {
          // With only the shell given, the copy command follows it: ssh gets the options and
          // /usr/local/bin/scp, anything else gets /usr/bin/rcp. The existence check at the end
          // then confirms the chosen copy command.
          m_remoteShellCmd = m_remoteShellCmd +
                             " -o FallBackToRsh=no " +
                             " -o PasswordAuthentication=no " +
                             " -o StrictHostKeyChecking=yes " +
                             " -o NumberOfPasswordPrompts=0 ";
          m_remoteCopyCmd = "/usr/local/bin/scp";
        }
        else  // Shell command is not SSH
        {
          m_remoteCopyCmd = "/usr/bin/rcp";
        }
      }
    }
    else
    {
      // The user doesn't have a m_remoteShellCmd
      if (m_remoteCopyCmd != null)
      {
        // If Shell command is not set, decide based on copy command
        // Add SSH options in case shell is SSH
        if (isSameCommandName(m_remoteCopyCmd, "/usr/local/bin/scp"))
        {
          // With only the copy command given, scp implies the fixed /usr/local/bin/ssh with
          // options; otherwise /usr/bin/rsh is chosen and must exist.
          m_remoteShellCmd =  "/usr/local/bin/ssh" +
                              " -o FallBackToRsh=no " +
                              " -o PasswordAuthentication=no " +
                              " -o StrictHostKeyChecking=yes " +
                              " -o NumberOfPasswordPrompts=0 ";
        }
        else // Copy command is not SSH
        {
          m_remoteShellCmd = "/usr/bin/rsh";

          //check if rsh  exists, else throw an exception
          File file = new File("/usr/bin/rsh");
          if (!file.exists())
          {
            throw new RemoteShellException(
              s_msgBundle.getMessage("1025", false,
              new String[] { "/usr/bin/rsh", node } ));
          }
        }
      }
      else
      {
        int retVal = 0;
        String[] cmdError = null;

        // With neither property set, ssh is probed only if its binary exists, and stderr is read
        // only after a non-zero exit.
        boolean sshExists = new File("/usr/local/bin/ssh").exists(); 

        // Now check for user equivalence using SSH
        if (sshExists)
        {
          unixcmd = "/usr/local/bin/ssh" +
                    " -o FallBackToRsh=no " +
                    " -o PasswordAuthentication=no " +
                    " -o StrictHostKeyChecking=yes " +
                    " -o NumberOfPasswordPrompts=0 " +
                    node + " " + "/usr/bin/true";

          Trace.out("checkRemoteExecutionSetup:: Checking user equivalence "+
                    "using Secured Shell '"+"/usr/local/bin/ssh"+"'");

          Trace.out("checkRemoteExecutionSetup:: Running Unix command: " + unixcmd);

          RuntimeExec runtime =  new RuntimeExec(getCmdArr(unixcmd), null, null);
          retVal = runtime.runCommand();

          if (retVal != 0)
          {   
            cmdError = runtime.getError();
          }
        }
        
        // ssh wins only on exit 0 with no stderr captured, and /usr/local/bin/scp must then exist,
        // else 1025.
        if ((sshExists) && (retVal == 0) &&
            ((cmdError == null) || (cmdError.length == 0)))
        {
          m_remoteShellCmd = "/usr/local/bin/ssh" +
                             " -o FallBackToRsh=no " +
                             " -o PasswordAuthentication=no " +
                             " -o StrictHostKeyChecking=yes " +
                             " -o NumberOfPasswordPrompts=0 ";
          m_remoteCopyCmd = "/usr/local/bin/scp";
          if (!new File("/usr/local/bin/scp").exists())
          {
            throw new RemoteShellException(
              s_msgBundle.getMessage("1025", false,
              new String[] { "/usr/local/bin/scp", node } ));
          }
        }
        else
        {
          Trace.out("checkRemoteExecutionSetup:: Error checking user equivalence "+
                    "using Secured Shell '"+"/usr/local/bin/ssh"+"'");

          // Otherwise rsh is probed the same way, except that its stderr is always read, so any
          // stderr counts as failure even with exit 0.
          boolean rshExists = new File("/usr/bin/rsh").exists();

          // Now check for user equivalence using RSH 
          if (rshExists)
          {
            unixcmd = "/usr/bin/rsh " + node + " " + "/usr/bin/true";

            Trace.out("checkRemoteExecutionSetup:: Checking user equivalence "+
                      "using Remote Shell '"+"/usr/bin/rsh"+"'");

            Trace.out("checkRemoteExecutionSetup:: Running Unix command: " + unixcmd);

            RuntimeExec runtime =  new RuntimeExec(getCmdArr(unixcmd), null, null);
            retVal = runtime.runCommand();
            cmdError = runtime.getError();
          }

          // When no probe succeeds, 1044 names the node and both commands, then notes each missing
          // binary and appends the probe's stderr. If rsh is absent, that stderr is still ssh's.
          if ((!sshExists && !rshExists) || (retVal != 0) ||
              ((cmdError != null) && (cmdError.length != 0)))
          {
            // We cant be sure if there is user equivalence
            Object[] args = { node, "/usr/local/bin/ssh", "/usr/bin/rsh" };
            StringBuffer errMsgBuffer = new StringBuffer();
            errMsgBuffer.append(s_msgBundle.getMessage("1044", true, args));
            if (!sshExists)
            {
              errMsgBuffer.append("\n"+
                MessageBundle.getMessageBundle("Prkn").getMessage("1025", 
                  false, new String[] { "/usr/local/bin/ssh", node }));
            }
            if (!rshExists)
            {
              errMsgBuffer.append("\n"+
                MessageBundle.getMessageBundle("Prkn").getMessage("1025", 
                  false, new String[] { "/usr/bin/rsh", node }));
            }
            if (cmdError != null)
            {
              errMsgBuffer.append("\n");
              for (int i=0; i < cmdError.length; i++)
                errMsgBuffer.append(cmdError[i]);
            }
            throw new RemoteShellException(errMsgBuffer.toString());
          }

          // rsh passed its probe, so rsh and rcp are cached, and rcp must exist.
          m_remoteShellCmd = "/usr/bin/rsh";
          m_remoteCopyCmd = "/usr/bin/rcp";
          if (!new File("/usr/bin/rcp").exists())
          {
            throw new RemoteShellException(
              s_msgBundle.getMessage("1025", false,
              new String[] { "/usr/bin/rcp", node } ));
          }
        }
      }
    }

    // Skipped only when the copy command came from the property and was already checked. Derived
    // copy commands are checked here, so detection never finishes with a missing copy binary.
    if (toCheckCopyCmd)
    {
      // If remote copy command requested, check if it exists
      if (!(new File(m_remoteCopyCmd).exists()))
      {
        throw new RemoteShellException(
          s_msgBundle.getMessage("1025", false,
          new String[]{ m_remoteCopyCmd, node }));
      }
    }

    Trace.out("Using Remote Shell Command: '"+m_remoteShellCmd+"'");
    Trace.out("Using Remote Copy Command: '"+m_remoteCopyCmd+"'");
  }



  /**
   * Unix executables need no suffix, so getGroup's osdbagrp path uses the name as it is.
   */
  public String getExeName(String  exe)
  {
     return exe;
  }




  /**
   * getScriptFileName: returns the filename as is, since shell installation on unix
   * does not require any special configuration as windows
   */
  public String getScriptFileName(String scriptFile)
  {
    return scriptFile;
  }


  /**
   * Gets the config file name
   *
   * @param  version an Oracle RDBMS version
   * @return filename the configuration file name for the specified RDBMS version
   */
  public String getConfigLocation(Version version)
  {

    // 10i and later read ocr.loc and earlier versions read srvConfig.loc; either can be overridden
    // by the srvm.ocr.loc or srvm.srvconfig.loc property.
    if (!Version.isPre10i(version))
    {
      return System.getProperty("srvm.ocr.loc", "/var/opt/oracle"+ FILE_SEPARATOR+"ocr.loc");
    }
    else
    {

      return
        System.getProperty("srvm.srvconfig.loc", "/var/opt/oracle"+FILE_SEPARATOR+"srvConfig.loc");
    }
  }
  
  public String getOLRConfigLocation(String node, Version version)
  {
    String olrLoc = null;
    String olrDevLoc = System.getProperty("srvm.olr.loc");
    
    // The property value gets a host suffix: srvm.olr.loc=/tmp/olr.loc for node rac2 becomes
    // "/tmp/olr.loc." plus getNormHostName of rac2's host name. If the host name cannot be read,
    // the bare value is used; without the property, the fixed default ignores node.
    if (olrDevLoc != null)
    {
      olrLoc = olrDevLoc;
      String hostName = null;
      try
      {
        hostName = getHostName(node);
      }
      catch (HostnameException hne)
      {
        Trace.out(hne.getMessage());
        hostName = null;
      }
      
      if (hostName != null)
        olrLoc += "." + getNormHostName(hostName);
    }

    else
      olrLoc = "/var/opt/oracle"+FILE_SEPARATOR+"olr.loc";
    
    return olrLoc;
  }

  /**
   * Gets the ocr local_only config flag for the node
   *
   * @param  node
   * @param  version an Oracle RDBMS version
   * @return the local_only value, false when it is not set, null when the config file does not exist
   */

   public Boolean getCSSConfigType(String node, Version version)
                  throws NativeException
  {
    String fileName = getConfigLocation(version);
    File configFile = new File(fileName);
    String propertyValue;
    String tmpFile;
    Boolean configType;

    // For a remote node the file is copied into a unique temp file, and the copy result is only
    // traced. When no temp file appears, the method returns null, just as for a missing local
    // file.
    if (!node.equals("localnode") && !isLocalNode(node))
    {
      tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"),
                                  configFile.getName());

      try
      {
        if (pathExists(node, fileName, 2))
        {
          String result = remoteCopyFile(node, fileName, "localnode", tmpFile);
          Trace.out("remote copy file result="+result);
        }
      }
      catch (RemoteDirException e)
      {
          throw new NativeException(e.getMessage(), e);
      }

      configFile = new File(tmpFile);
    }

    Trace.out("configFile="+configFile.getAbsolutePath());

    if (!configFile.exists())
    {
      configType = null;  // this is the case when OCR is not configured either in raw device or cluster file system
    }
    else
    {
      try
      {
        propertyValue = Utils.getPropertyValue(configFile.getAbsolutePath(),
                                               "local_only", true);

        if (propertyValue != null)
        {
          // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" read as false.
          configType = Boolean.valueOf(propertyValue.trim());
        }
        else
        {
          configType = false;   // this is the case when OCR is configured in cluster file system
        }
      }
      catch(FileNotFoundException fnfe)
      {
        throw new NativeException(fnfe.getMessage(), fnfe);
      }
      catch(IOException ie)
      {
        Object[] args = { configFile.getAbsolutePath() };
        throw new NativeException(s_msgBundle.getMessage("1026", true, args),
                                  ie);
      }
      finally
      {
        // Only the temp copy made for a remote node is deleted; the local configuration file is
        // never removed.
        if (!node.equals("localnode") && !isLocalNode(node))
        {
          configFile.delete();
        }
      }
    }

    Trace.out("configType="+configType);
    return configType;
   }

  /**
   * Returns location of all OCR locations.
   * location and its type.
   */
  public HashMap getOCRLocations(Version version)
           throws NativeException
  {
    HashMap diskMap = new HashMap(2) ;
    String ocrLoc = null;
    String fileName = null;

    try
    {
      if (Version.isPre112(version))
      {
        fileName = getConfigLocation(version);

        String ocrConfigPropName = (Version.isPre10i(version)) ?
          "srvconfig_loc" : "ocrconfig_loc";
        String ocrMirrorPropName = "ocrmirrorconfig_loc";

        // Before 11.2, the primary comes from srvconfig_loc (pre-10i) or ocrconfig_loc, and 10i
        // and later add ocrmirrorconfig_loc when present. A missing primary key is stored under a
        // null key.
        ocrLoc = Utils.getPropertyValue(fileName, ocrConfigPropName, true);
        diskMap.put(ocrLoc,(new String("OCR_PRIMARY")));

        if (!Version.isPre10i(version))
        {
          ocrLoc = Utils.getPropertyValue(fileName, ocrMirrorPropName, true);
          if (ocrLoc != null)
            diskMap.put(ocrLoc,(new String("OCR_MIRROR")));
        }
      }
      else
      {
        /*
         * From 11.2 on, the ocr locations are obtained directly from
         * the oracle.ops.mgmt.rawdevice.OCR bean.
         */
        String [] ocrLocs = OCR.getOCRLocations();

        // From 11.2 on, OCR's order decides the roles: index 0 is primary, index 1 is mirror,
        // later ones are secondary. Keys are locations, so a repeated location keeps only its last
        // role.
        for (int i = 0; i < ocrLocs.length ; i++)
        {
          if (i == 0)
            diskMap.put(ocrLocs[0], "OCR_PRIMARY");
          else if (i == 1)
            diskMap.put(ocrLocs[1], "OCR_MIRROR");
          else
            diskMap.put(ocrLocs[i], "OCR_SECONDARY");
        }
      }

      return diskMap;

    }
    catch(FileNotFoundException fnfe)
    {
      throw new NativeException(fnfe.getMessage(), fnfe);
    }
    catch(IOException ie)
    {
      Object [] args = { fileName };
      throw new NativeException(s_msgBundle.getMessage("1026", true, args),
                                ie);
    }
    catch (OCRException ocre)
    {
      throw new NativeException(s_msgBundle.getMessage("1149", true), ocre);
    }
  }

  public int checkOCRStorageType(String path)
             throws NativeException
  {
    // The OCR class's value is returned unchanged; an OCRException becomes a NativeException, so
    // -1 is only the initial value.
    int retVal = -1;

    try
    {
      retVal = OCR.checkOCRStorageType(path);
    }
    catch(OCRException ocre)
    {
      throw new NativeException(ocre.getMessage(), ocre);
    }

    return retVal;
  }


  /**
   * Returns true when CRS is configured in the local node and
   * cluster configuration is configured for CRS
   *
   * @param  version
   * @return true when CRS configuration is done
   */

  public boolean isCRSConfigured(Version version)
           throws NativeException
  {
    return isCRSConfigured("localnode", version);
  }

  /**
   * Returns true when CRS is configured in the given node and
   * cluster configuration is configured for CRS
   *
   * @param  node
   * @param  version
   * @return true when CRS configuration is done
   */

  public boolean isCRSConfigured(String node, Version version)
           throws NativeException
  {
    String ocrFile = getConfigLocation(version);

    String ocrConfigPropName = (Version.isPre10i(version)) ?
      "srvconfig_loc" : "ocrconfig_loc";

    if (!node.equals("localnode") && !isLocalNode(node))
    {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"),
                                         new File(ocrFile).getName());

      try
      {
        // A remote node without the file answers false without copying anything, and a pathExists
        // failure throws 1139 for the node.
        if (pathExists(node, ocrFile, 2))
        {
          String result = remoteCopyFile(node, ocrFile, "localnode", tmpFile);
          Trace.out("remote copy file result="+result);
        }
        else
        {
          return false;
        }
      }
      catch (RemoteDirException e)
      {
        Object[] args = { node };
        throw new NativeException(s_msgBundle.getMessage("1139", true, args),
                                  e);
      }

      ocrFile = tmpFile;
    }

    File cnfgFile = new File(ocrFile);

    if (!cnfgFile.exists())
    {
      return false;
    }

    Trace.out("configFile="+cnfgFile.getAbsolutePath());

    try
    {
      String ocrCnfgLocPropertyValue =
        Utils.getPropertyValue(cnfgFile.getAbsolutePath(),
                               ocrConfigPropName, true);

      Trace.out(ocrConfigPropName+"="+ocrCnfgLocPropertyValue);

      String localOnlyPropVal = Utils.getPropertyValue(
                                        cnfgFile.getAbsolutePath(),
                                        "local_only", true);

      boolean localOnly = false;
      if (localOnlyPropVal != null)
      {
        localOnly = Boolean.parseBoolean(localOnlyPropVal.trim());
      }
      else
      {
        localOnly = false;
      }

      // True needs the location key to be present and local_only not to be true. For example,
      // local_only=true with ocrconfig_loc set gives false.
      return (localOnly ? false : (ocrCnfgLocPropertyValue != null));
    }
    catch(FileNotFoundException fnfe)
    {
      Object[] args = { node };
      throw new NativeException(s_msgBundle.getMessage("1139", true, args),
                                fnfe);
    }
    catch(IOException ie)
    {
      Object[] args = { cnfgFile.getAbsolutePath() };
      throw new NativeException(s_msgBundle.getMessage("1026", true, args),
                                ie);
    }
    finally
    {
      if (!node.equals("localnode") && !isLocalNode(node))
      {
        cnfgFile.delete();
      }
    }

  }


  /**
   * Returns true when HA is configured in the local node and
   * HA configuration is configured
   *
   * @param  version
   * @return true when HA configuration is done
   */
  public boolean isHAConfigured(Version version)
           throws NativeException
  {
    return isHAConfigured("localnode", version);
  }

  /**
   * Returns true when HA is configured in the given node and
   * HA configuration is configured
   *
   * @param  node
   * @param  version
   * @return true when HA configuration is done
   */
  public boolean isHAConfigured(String node, Version version)
           throws NativeException
  {
    String olrFileName;

    // Versions before 11.2 throw 1141, naming the given version and 11.2.0.1.0.
    if (Version.isPre112(version))
    {
      String[] args = { version.toString(), "11.2.0.1.0" };
      throw new NativeException(s_msgBundle.getMessage("1141", true, args));
    }

    olrFileName = getOLRConfigLocation(node, version);

    Trace.out("olrFileName = " + olrFileName);

    if (!node.equals("localnode") && !isLocalNode(node))
    {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"),
                                         new File(olrFileName).getName());

      try
      {
        if (pathExists(node, olrFileName, 2))
        {
          String result = remoteCopyFile(node, olrFileName, "localnode", tmpFile);
          Trace.out("remote copy file result="+result);
        }
        else
        {
          return false;
        }
      }

      catch (RemoteDirException e)
      {
        Object[] args = { node };
        throw new NativeException(s_msgBundle.getMessage("1140", true, args),
                                  e);
      }

      olrFileName = tmpFile;
    }

    File cnfgFile = new File(olrFileName);

    if (!cnfgFile.exists())
    {
      return false;
    }

    Trace.out("configFile="+cnfgFile.getAbsolutePath());

    try
    {
      String olrCnfgLocPropertyValue =
        Utils.getPropertyValue(cnfgFile.getAbsolutePath(),
                               "olrconfig_loc", true);

      Trace.out("olrconfig_loc="+olrCnfgLocPropertyValue);

      // HA counts as configured exactly when olrconfig_loc is present in the OLR location file.
      return (olrCnfgLocPropertyValue != null);
    }

    catch(FileNotFoundException fnfe)
    {
      Object[] args = { node };
      throw new NativeException(s_msgBundle.getMessage("1140", true, args),
                                fnfe);
    }
    catch(IOException ie)
    {
      Object[] args = { cnfgFile.getAbsolutePath() };
      throw new NativeException(s_msgBundle.getMessage("1026", true, args),
                                ie);
    }
    finally
    {
      if (!node.equals("localnode") && !isLocalNode(node))
      {
        cnfgFile.delete();
      }
    }
  }

  public String getCRSHome(Version version)
           throws NativeException
  {
    return getCRSHome("localnode", version);
  }

  public String getCRSHome(String node, Version version)
           throws NativeException
  {
    // Unlike the configured checks, a missing file throws 1144 here. The result is the crs_home
    // value, and its absence throws 1104.
    boolean isRemoteNode = !node.equals("localnode") && !isLocalNode(node);
    String olrFileName = getOLRConfigLocation(node, version);
    Trace.out("olrFileName = " + olrFileName);

    if (isRemoteNode)
    {
      String tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"),
                                         new File(olrFileName).getName());
      try
      {
        if (pathExists(node, olrFileName, 2))
        {
          String result = remoteCopyFile(node, olrFileName, "localnode", tmpFile);
          Trace.out("remote copy file result="+result);
        }
        else
        {
          String[] args = { olrFileName };
          throw new NativeException(new String[]{
            s_msgBundle.getMessage("1144", true, args) });
        }
      }
      catch (RemoteDirException e)
      {
        Object[] args = { node };
        throw new NativeException(s_msgBundle.getMessage("1140", true, args),
                                  e);
      }
      olrFileName = tmpFile;
    }

    File cnfgFile = new File(olrFileName).getAbsoluteFile();

    if (!cnfgFile.exists())
    {
      String[] args = { olrFileName };
      throw new NativeException(new String[]{
        s_msgBundle.getMessage("1144", true, args) });
    }

    Trace.out("configFile="+cnfgFile.getPath());

    try
    {
      String crsHomePropertyValue =
        Utils.getPropertyValue(cnfgFile.getPath(),
                               "crs_home", true);

      Trace.out("crs_home="+crsHomePropertyValue);
      if (crsHomePropertyValue == null)
      {
        Object[] args = { "crs_home", cnfgFile.getPath() };
        throw new NativeException(new String[]{
          s_msgBundle.getMessage("1104", true, args) });
      }
      return crsHomePropertyValue;
    }

    catch(FileNotFoundException fnfe)
    {
      Object[] args = { node };
      throw new NativeException(s_msgBundle.getMessage("1140", true, args),
                                fnfe);
    }
    catch(IOException ie)
    {
      Object[] args = { cnfgFile.getPath() };
      throw new NativeException(s_msgBundle.getMessage("1026", true, args),
                                ie);
    }
    finally
    {
      if (isRemoteNode)
      {
        cnfgFile.delete();
      }
    }
  }

  public String getGroup(String oracleHome, int which)
         throws NativeException
  {
    if (!isLibraryLoaded())
    {
      loadSRVMNativeLibrary();
    }

    String libraryPath = m_library.getLibraryPath(FRAMEWORK_LIBRARY_NAME);

    Trace.out(5, "libraryPath="+libraryPath);

    // When the native library comes from this home ($ORACLE_HOME or
    // $ORACLE_HOME/lib) ask it directly, otherwise run the home's osdbagrp.
    if (libraryPath.equals(oracleHome) ||
        libraryPath.equals(oracleHome+FILE_SEPARATOR+"lib"))
    {
      NativeResult nativeResult = new NativeResult();

      // which selects the native call. Any value other than ORACLE_GROUP or ASMADMIN_GROUP leaves
      // status false, so a NativeException is thrown.
      switch(which)
      {
        case UnixSystem.ORACLE_GROUP:
          UnixNative.getOracleGroup(nativeResult);
          break;
        case UnixSystem.ASMADMIN_GROUP:
          UnixNative.getASMAdminGroup(nativeResult);
          break;
        default:
          nativeResult.setStatus(false);
      }

      if (nativeResult.getStatus())
      {
        return nativeResult.getStringResult();
      }

      throw new NativeException(nativeResult.getOSString());     
    }
    else
    {
      // osdbagrp from the home's bin must exist, else 1033. It is run bare for ORACLE_GROUP and
      // with -a for ASMADMIN_GROUP; a non-zero exit or no output throws with its stderr, otherwise
      // the first stdout line is returned.
      String binPath = oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR +
                       getExeName("osdbagrp");

      File osdbagrp = new File(binPath);

      if (!osdbagrp.exists())
      {
        throw new NativeException(new String[]{ 
            s_msgBundle.getMessage("1033", false, new String[]{ osdbagrp.getName() })
          });
      }

      String cmd[] = null;

      switch (which)
      {
        case UnixSystem.ORACLE_GROUP:
          cmd = new String[] { binPath };
          break;
        case UnixSystem.ASMADMIN_GROUP:
          cmd = new String[] { binPath, "-a" };
          break;
        default:
           throw new NativeException(
                                     s_msgBundle.getMessage("1147", false));
      }

      RuntimeExec runtimeExec = new RuntimeExec(cmd, null, null);

      runtimeExec.runCommand();

      if (runtimeExec.getExitValue() != 0)
      {
        throw new NativeException(runtimeExec.getError());
      }

      String[] output = runtimeExec.getOutput();

      if (output == null || output.length == 0)
      {
        Trace.out(5, "no group name returned by the binary");
        throw new NativeException(runtimeExec.getError());
      }
      else
      {
        return output[0];
      }
    }
  }

  public String getOracleGroup(String oracleHome)
         throws NativeException
  {
    return getGroup(oracleHome, UnixSystem.ORACLE_GROUP);
  }

  public String getASMAdminGroup(String oracleHome)
         throws NativeException
  {
    return getGroup(oracleHome, UnixSystem.ASMADMIN_GROUP);
  }

  /**
   * Picks the first tool found on this host: clspvtname -n, else scha_cluster_get for
   * PRIVATELINK_HOSTNAME_NODE. Each command ends in a space ready for the node name, and null
   * means neither tool exists.
   */
  private String getPrivateNodeNameCommand()
  {
    String pvtNodeNameCmd;
    
    File file = new File("/opt/ORCLcluster/bin/clspvtname");
    if (file.exists())
    {
      pvtNodeNameCmd = "/opt/ORCLcluster/bin/clspvtname -n ";
    }
    else
    {
      file = new File("/usr/cluster/bin/scha_cluster_get");
      if (file.exists())
      {
        pvtNodeNameCmd = "/usr/cluster/bin/scha_cluster_get -O " +
          "PRIVATELINK_HOSTNAME_NODE ";
      }
      else
      {
        pvtNodeNameCmd = null;
      }
    }
    
    Trace.out("pvtNodeNameCmd=" + pvtNodeNameCmd);
      
    return pvtNodeNameCmd;
  }
  
  /**
   * No helper server is used on Unix, so the startRemoteExecServer overloads do nothing and the
   * file lookups return null.
   */
  public boolean isRemoteExecServerNeeded()
  {
    return false;
  }

  public void startRemoteExecServer(String srcLoc, String destLoc)
    throws NativeException
  {
  }
  
  public void startRemoteExecServer(String node, String srcLoc, String destLoc)
    throws NativeException
  {
  }

  public void startRemoteExecServer(String[] remoteExecServerFiles, String destLoc)
    throws NativeException
  {
  }

  public void startRemoteExecServer(String node, String[] remoteExecServerFiles, String destLoc)
    throws NativeException
  {
  }

  public String[] getRemoteExecServerFiles()
  {
    return null;
  }

  public String[] getMSVCRTFullPath(String[] locArr)
  {
    return null;
  }

  /**
   * Local-node overloads pass "localnode" so that no remote shell is involved; this one leaves
   * chkException false.
   */
  public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                 NativeResult result)
    {
      runRemoteExecCmd(cmd, args, env, "localnode", result, false);
    }

    /**
     * Invokes an external command on localnode and collect results
     * @param  cmd  a String containing the command to be executed
     * @param args a String array containing the arguments needed for the command
     * @param env   a String array containing environment variable
     * @param  result NativeResult object
     * @param chkException boolean indictating whether failure cases
     *  should be checked if an exception is thrown
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                 NativeResult result, boolean chkException)
    {
      runRemoteExecCmd(cmd, args, env, "localnode", result, chkException);
    }
    
    /**
     * Invokes an external command on localnode and collect results
     * @param  cmd  a String containing the command to be executed
     * @param args a String array containing the arguments needed for the command
     * @param env   a String array containing environment variable
     * @param  result NativeResult object
     * @param chkException boolean indictating whether failure cases
     *  should be checked if an exception is thrown
     * @param  toIgnore boolean indicating whether to ignore all the errors.
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                 NativeResult result, boolean chkException,
                                 boolean toIgnore)
    {
      dorunRemoteExecCmd(cmd, args, env, "localnode", result, chkException,
                         toIgnore);
    }

    /**
     * Invokes an external command on the specified node and collect results
     * @param  cmd  a String containing the command to be executed
     * @param  args a String array containing the arguments needed for the command
     * @param  env  a String array containing environment variable
     * @param  node name of the node to run the command
     * @param  result NativeResult object
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                 String node, NativeResult result)
    {
      dorunRemoteExecCmd(cmd, args, env, node, result, false);
    }
    
    /**
     * Invokes an external command on the specified node and collect results
     * @param  cmd  a String containing the command to be executed
     * @param  args a String array containing the arguments needed for the command
     * @param  env  a String array containing environment variable
     * @param  node name of the node to run the command
     * @param  result NativeResult object
     * @param chkException boolean indictating whether failure cases
     *  should be checked if an exception is thrown
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env,
                                 String node, NativeResult result,
                                 boolean chkException)
    {
      dorunRemoteExecCmd(cmd, args, env, node, result, chkException);
    }
    
    /**
     * Not supported on Unix; sets an API-not-supported error in the result.
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, 
                                 String[] stdin, NativeResult result, boolean chkException)
    {
      setAPINotSupportedError("runRemoteExecCmd with stdin", result);
    }     
      
    /**
     * Not supported on Unix; sets an API-not-supported error in the result.
     */
    public void runRemoteExecCmd(String cmd, String[] args, String[] env, 
                                 String[] stdin, String node, NativeResult result, boolean chkException)
    {
      setAPINotSupportedError("runRemoteExec with stdin", result);
    }      
    
    /**
     * toIgnore defaults to false, so a non-zero return fails the result.
     */
    private void dorunRemoteExecCmd(String cmd, String[] args, 
                                    String[] env, String node, 
                                    NativeResult result, boolean chkException)
    {
      dorunRemoteExecCmd(cmd, args, env, node, result, chkException, false);
    }

    /**
     * Implements the above APIs
     * @param  cmd  a String containing the command to be executed
     * @param args a String array containing the arguments needed for the command
     * @param env   a String array containing environment variable
     * @param  node name of the node to run the command
     * @param  result NativeResult object
     * @param chkException boolean indictating whether failure cases
     *  should be checked if an exception is thrown
     * @param  toIgnore boolean indicating whether to ignore all the error.
     */
    private void dorunRemoteExecCmd(String cmd, String[] args, 
                                    String[] env, String node, 
                                    NativeResult result, boolean chkException,
                                    boolean toIgnore)
    {

	String[] cmdArray = new String[3];

        boolean isShellSSH = false;
	// A remote node gets "<shell> node -n " as a prefix; the local node gets an empty prefix.
	if (!node.equals("localnode") && !isLocalNode(node))
        {
	    try
            {
		unixcmd = getRemoteShellCmd(node) + " " +
		    node + " -n ";
	    }
	    catch(RemoteShellException rse)
            {
		Trace.out(rse.getMessage());
                result.setException(rse);
		result.setStatus(false);
		return;
	    }
	}
        else
        {
	    unixcmd = "";
	}

        // isShellSSH comes from isCmdScv applied to the prefix alone, which is empty for the local
        // node, and it decides whether stderr by itself can fail the run.
        isShellSSH = isCmdScv (unixcmd);
        StringBuffer sb = new StringBuffer (unixcmd);
        // cmd and args are joined with spaces into one string for sh -c, so the arguments go
        // through shell word splitting and expansion.
        sb.append(cmd);

        if (args != null)
        {
	    for (int i=0; i < args.length; i++)
            {
		sb.append(" " + args[i]);
	    }
	}

        unixcmd = sb.toString();

        cmdArray[0] = "/usr/bin/sh";
        cmdArray[1] = "-c";
        cmdArray[2] = unixcmd;

        RuntimeExec runtime = new RuntimeExec(cmdArray, null, env);

	int retval = runtime.runCommand();
        Trace.out("retval = " + retval);
        String[] cmdOutput = runtime.getOutput();
        String[] rtErr = runtime.getError();

        // The result fails when a non-zero return is not ignored, or when there is stderr, the
        // prefix is not accepted by isCmdScv, and either chkException is false or RuntimeExec
        // reports an exception. For example, with chkException true, exit 0, stderr "warning" and
        // no exception, the run passes.
        if ((!toIgnore && retval != 0) ||
            (((!chkException) || ((chkException) && runtime.hasException())) && 
             !isShellSSH && (rtErr.length > 0)))
        {
          if (rtErr.length> 0)
          {
            result.setOSString(rtErr);
          }

          if (cmdOutput.length > 0)
          {
            result.setOutputString(cmdOutput);
          }

          result.setStatus(false);
          return ;
        }

        // Past that check the status is true. A non-zero exit value, such as one let through by
        // toIgnore, is reported as booleanResult false with the exit code and stderr as the result
        // string.
        result.setStatus(true);
        int exitVal = runtime.getExitValue();
        Trace.out("exitValue = " + exitVal);
        if (0 != exitVal)
        {
          if (rtErr.length > 0)
          {
            result.setResultString(rtErr);
          }
          result.setOSErrCode(exitVal);
          result.setBooleanResult(false);

          if (cmdOutput.length > 0)
          {
            result.setOutputString(cmdOutput);
          }

          return;
        }

        // On success, stdout becomes the result string and booleanResult is true.
        result.setResultString(cmdOutput);
        result.setBooleanResult(true);

	return;

    }
    

    /**
     * Transfer contents (not the master directory itself)
     * of the specified directory to the specified node.
     * @param  nodeName the full hostname of the destination node
     * @param  pathName  the full path to be transfered to the remote node
     * @param  excludeListFile a file containing the names of files  to exclude, could be null
     * @param  result NativeResult object
     */
    public void transferDirToNode(String nodeName, String pathName, String excludeListFile,
                                  NativeResult result)
    {
      Trace.out("traferDirToNode operation on node: " + nodeName );
      String tarCmd = "";

      try
      {
        // No include list is passed, so the tar command names every entry of pathName as read on
        // this host.
        tarCmd = getTARCommand(nodeName, pathName, null, excludeListFile);
      }
      catch (RemoteShellException rse)
      {
        Trace.out(rse.getMessage());
        result.setStatus(false);
        result.setException(rse);
        return;
      }
      
      // Create the node:pathName directory tobe transferred
      String ret = createDir (nodeName, pathName);
      // createDir returns a status-prefixed string, which is wrapped in a NativeResult to read its
      // status; on failure its result string becomes the OS string.
      NativeResult dirCreateResult = new NativeResult (ret);
      
      if (!dirCreateResult.getStatus()) 
      {
        // Directory could not be created. Return failure	
        Trace.out ("Directory create failed on node : " + nodeName);
        result.setStatus (false);
        result.setOSString (dirCreateResult.getResultString());
        return;
      }
	
      String[] cmdArray = new String[3];
      cmdArray[0] = "/usr/bin/sh";
      cmdArray[1] = "-c";
      cmdArray[2] = tarCmd;

      RuntimeExec runtime =  new RuntimeExec(cmdArray,null,null);
      int retval = runtime.runCommand();

      String[] rtErr = runtime.getError();
      // tar errors that contain "in the future" are dropped first. Status follows retval only, and
      // any remaining stderr is stored even on success.
      rtErr = eliminateTARErrors (rtErr);
      boolean bstatus =  ((retval == 0 ) ? true : false );
      result.setStatus(bstatus);
      result.setOSErrCode(runtime.getExitValue());

      //There is some error report from the execution
      if(rtErr.length > 0)
      {
        result.setOSString(rtErr);
      }
    }
    
    /**
     * With an include list tar takes names from the file, so no names are listed here. Otherwise
     * each entry becomes "./name ": a directory holding a and b gives "./a ./b ", which also picks
     * up dot files that a shell glob would skip.
     */
    private String getDirItems(String dirToTAR, String inclListFile)
    {
      if (inclListFile != null)
      {
        return "";
      }
      File dir = new File (dirToTAR);
      String[] items = dir.list();
      StringBuilder sb = new StringBuilder();
      for (String s : items)
      {
        sb.append("./").append(s).append(' ');
      }
      return sb.toString();
    }
    
    /**
     * Builds "(cd dir && tar cf - ...) | <shell> node \"(cd dir && tar xfp -)\"", so the archive
     * streams through the remote shell and is unpacked at the same path with permissions kept by
     * p.
     */
    private String getTARCommand(String nodeName, String dirToTAR, 
                                 String inclListFile, String exclListFile)
      throws RemoteShellException
    {
      String remoteShellCmd = getRemoteShellCmd(nodeName) + 
                              " " + nodeName;
      
      // Whether the exclude switch is given as a separate "-" option
      boolean isOption = "X".startsWith("-");

      // These tests compare fixed literals, so isOption is false and both lists count as
      // supported. An exclude file becomes tar's X letter plus the file name, and an include file
      // is passed with -I at the end.
      boolean exclListSupported = !"X".equals("");
      boolean inclListSupported = !"-I".equals("");

      Trace.out("isOption = " + isOption);
      Trace.out("exclListFile = " + exclListFile);
      Trace.out("exclListSupported = " + exclListSupported);
      Trace.out("inclListSupported = " + inclListSupported);
      
      String itemsToInclude = getDirItems(dirToTAR, inclListFile);
      
      // Where tar has no include list option, the include list file is
      // piped through xargs instead.
      String srcTAR = (inclListFile != null && !inclListSupported) ? 
                       ( "/usr/bin/cat " + inclListFile
			+ " " + "|" + " " + "/usr/bin/xargs" + " ") : "";
      
      srcTAR += ( "/usr/bin/tar cf" + ((exclListFile != null && !isOption) ?
		  "X" : "" ) + " " + "-" + " " 
		  + (exclListFile != null && isOption ? "X" : "")
		  + " " 
		  + (exclListFile != null && exclListSupported ? exclListFile : "")
		  + " " + (inclListFile != null ? "" : itemsToInclude) + " "
			// the include list option must be the last item
			+ ((inclListFile != null && inclListSupported) ?  
			       ( "-I " +  inclListFile) : ""));

      String destTAR = "/usr/bin/tar xfp -";

      // The same cd path is used on both ends, so dirToTAR must already exist on the remote node;
      // transferDirToNode creates it before running tar.
      String cdToPath = "/usr/bin/cd " + dirToTAR;
      String srcCmd = "(" + cdToPath + " " + "&&" + " " + srcTAR + " " + ")" + " ";
      String destCmd = "\"(" + cdToPath + " " + "&&" + " " + destTAR + " " + ")\"";

      String tarCmd = srcCmd + " " + "|" + " " + remoteShellCmd + " " + destCmd;

      Trace.out ("TAR command used = " + tarCmd);

      return tarCmd;
    }

    /**
     *  Transfer contents (not the master directory itself)
     *  of the specified directory to the specified node.
     *  @param  nodeName the full hostname of the destination node
     *  @param  oracleHome current ORACLE_HOME whose directory needs to be transfered
     *  @param  copyListFile a file containing the names of files and/or directories to copy
     *  @param  excludeListFile   a file containing the names of files  to exclude, could be null
     *  @param  result NativeResult object
     */
    public void transferListedDirsToNode(String nodeName,
                                         String oracleHome,
                                         String copyListFile,
                                         String excludeListFile,
                                         NativeResult result)
    {
        Trace.out("tranferListedDirsToNode operation on node: "+nodeName );

        String tarCmd = "";

        try
        {
          // oracleHome is both the tar source directory and the remote destination, and the paths
          // in copyListFile are read relative to it. Unlike transferDirToNode, the remote
          // directory is not created first.
          tarCmd = getTARCommand(nodeName, oracleHome, copyListFile, excludeListFile);
        }
        catch (RemoteShellException rse)
        {
          Trace.out(rse.getMessage());
          result.setStatus(false);
          result.setException(rse);
          return ;
        }

        String[] cmdArray = new String[3];
        cmdArray[0] = "/usr/bin/sh";
        cmdArray[1] = "-c";
        cmdArray[2] = tarCmd;
        
        RuntimeExec runtime =  new RuntimeExec(cmdArray,null,null);
        int retval = runtime.runCommand();

        String[] rtErr = runtime.getError();
        rtErr = eliminateTARErrors (rtErr);
        boolean bstatus =  ((retval == 0 ) ? true : false );
        result.setStatus(bstatus);            
        result.setOSErrCode(runtime.getExitValue());

        if (rtErr.length > 0)
        {
          result.setOSString(rtErr);
        }
    }


    /**
     * eliminateTARErrors. Goes through an error list and generates a 
     * new error list without the false errors that are generated by TAR. 
     * If the orgErrs is null or has a length of zero, assumes that no 
     * modification is necessary and orgErrs is returned as it is.
     * 
     * Steps followed: 
     * 1. go through the list of errors. 
     * 2. build a new collection (vector) of strings that dont have "in the future" in it. 
     * 3. Make a copy of that and return it.  
     */
    private String[] eliminateTARErrors (String[] orgErrs)
    {
      Trace.out ("Entered eliminateTARErrors...");
      
      if ((orgErrs == null) || (orgErrs.length == 0))
      {
        Trace.out ("Empty or NULL error list. No action to be taken.");
        return orgErrs;
      }

      // For example, {"tar: a: time stamp ... in the future", "tar: b: Cannot open"} keeps only
      // the second line; the match is case-sensitive.
      Vector vector = new Vector (orgErrs.length);

      for (int i=0; i < orgErrs.length; i++)
      {
        // -1 means this particular error is kept. 
        if (-1 == orgErrs[i].indexOf ("in the future"))
        {
          vector.add(orgErrs[i]);
          Trace.out ("Added error: '" + orgErrs[i] + "'");
        }
        else
        {
          Trace.out ("Dropped error: '" + orgErrs[i] + "'");
        }
      }
        
      String[] modErrs = (String[]) vector.toArray (new String[vector.size()]);
      return modErrs;
    }
    
    /**
     * writes the commands in the given String array to a given script file
     *
     */
    public void writeCommandsToFile(String scriptFileName, String[] scriptLines,
                                 NativeResult result)
    {
      // A #!/bin/sh line ending in the platform line separator is placed before the given lines.
      // After the superclass writes the file, chmod 755 makes it executable, and result status is
      // set from chmod alone: exit 0 with no stderr.
      String [] writeLines = new String[scriptLines.length + 1];

      writeLines[0] =  "#!/bin/sh" + System.getProperty("line.separator");

      for (int i=0; i < scriptLines.length; i++)
        writeLines[i+1] = scriptLines[i];
 
      super.writeCommandsToFile(scriptFileName, writeLines, result);
  
      String[] chModeCmd = new String[3];
      chModeCmd[0] = "/usr/bin/chmod";
      chModeCmd[1] = "755" ;
      chModeCmd[2] = scriptFileName;

      RuntimeExec runtime =  new RuntimeExec(chModeCmd ,null,null);
      int retval = runtime.runCommand();
  
      String[] rtErr = runtime.getError();

      if (retval == 0 &&  
         ((rtErr == null) || (rtErr.length <= 0)))
         result.setStatus(true);
      else
      {
        result.setOSString(rtErr);
        result.setOSErrCode(runtime.getExitValue());
        result.setStatus(false);            
      }
                
    }

    /**
     * transferListedFilesToNode
     *         Transfer the list of files to the specified node
     * param nodeName node to which the files will be sent
     * param oracleHome directory the listed files are relative to
     * param copyListFile file listing the files to be sent
     * param   result NativeResult object
     */
    public void transferListedFilesToNode(String nodeName, String oracleHome, String copyListFile,
                                      NativeResult result)
    {
        Trace.out("transferListedFilesToNode operation on node: "+nodeName );

        String tarCmd = "";

        try
        {
          // No exclude file is used. copyListFile reaches tar through -I, relative to oracleHome
          // on both nodes.
          tarCmd = getTARCommand(nodeName, oracleHome, copyListFile, null);
        }
        catch (RemoteShellException rse)
        {
          Trace.out(rse.getMessage());
          result.setStatus(false);
          result.setException(rse);
          return ;
        }

        String[] cmdArray = new String[3];
        cmdArray[0] = "/usr/bin/sh";
        cmdArray[1] = "-c";
        cmdArray[2] = tarCmd;
  
        RuntimeExec runtime =  new RuntimeExec(cmdArray,null,null);
        int retval = runtime.runCommand();

        String[] rtErr = runtime.getError();
        rtErr = eliminateTARErrors (rtErr);
        Trace.out("retval = " + retval);
        result.setOSErrCode(runtime.getExitValue());

        // After filtering, remaining stderr fails a zero return unless isCmdScv accepts the array.
        // Error lines are stored only on failure, unlike transferListedDirsToNode.
        if (rtErr.length > 0)
        {
         if ((retval == 0) && ! (isCmdScv (cmdArray)))
         {
           retval = 1; // set it to fail
         }
 
         if (retval != 0)
         {
           result.setOSString(rtErr);
         }

         }

	  boolean bstatus =  ((retval == 0 ) ? true : false );
      result.setStatus(bstatus);
    }
    
    /**
     * Transfer a file (with its relative path preserved) from the given oracleHome
     * to the specified node.  
     * @param  nodeName the full hostname of the destination node
     * @param  oracleHome currentORACLE_HOME from which the file pathName is relative
     * @param  sourceFile  file to be tranfered to the node
     * @param  result NativeResult object
     */
    public void transferFileToNode(String nodeName, String oracleHome,
                                   String sourceFile,  NativeResult result)
    {
        Trace.out("transferFileToNode operation on node: "+nodeName );
        String remoteShellCmd = "";

	try
        {
          remoteShellCmd = getRemoteShellCmd(nodeName) +
  								" " + nodeName;
        }
	catch(RemoteShellException rse)
        {
          Trace.out(rse.getMessage());
          result.setStatus(false);
          result.setException(rse);
          return ;
        }	
        
        Trace.out("oracleHome = " + oracleHome);
        Trace.out("file to transfer = " + sourceFile);

        // The replacement text is chosen so the file path stays relative to oracleHome. For
        // oracleHome "/u01/oh" and file "/u01/oh/bin/x" the result is "./bin/x", and for
        // "/u01/oh/" it is also "./bin/x".
        boolean ohPathEndsWithSlash =  oracleHome.endsWith (System.getProperty("file.separator"));
        String replaceString = ohPathEndsWithSlash ? "./" : ".";
        
        Trace.out ("ohPathEndsWith file separator: " + ohPathEndsWithSlash);
        
        String relPathOfFileToXfer = sourceFile.replaceFirst(oracleHome, replaceString);
        
        Trace.out ("Relative path of file to transfer = " + relPathOfFileToXfer);

        String srcTAR =  ("/usr/bin/tar cf - " + relPathOfFileToXfer);
        String destTAR = "/usr/bin/tar xfp -";
        String cdToPath = "cd " + oracleHome;

        // For example: (cd /u01/oh && /usr/bin/tar cf - ./bin/x) | <shell> rac2 "(cd /u01/oh &&
        // /usr/bin/tar xfp -)". The file lands at the same relative path under the remote home.
        String transferCmd = "(" + cdToPath + " " + "&&" + " " + srcTAR + " " + ")" + " " + "|" + " "
           + remoteShellCmd + " " + "\"(" + cdToPath + " " + "&&" + " " + destTAR + " " + ")\"";

        Trace.out("transferCommand = "+ transferCmd);

        String[] cmdArray = new String[3];
        cmdArray[0] = "/usr/bin/sh";
        cmdArray[1] = "-c";
        cmdArray[2] = transferCmd;
        
        RuntimeExec runtime =  new RuntimeExec(cmdArray, null, null);
        int retval = runtime.runCommand();

        String[] rtErr = runtime.getError();
        rtErr = eliminateTARErrors (rtErr);
        result.setOSErrCode(runtime.getExitValue());

        if (rtErr.length > 0)
        {
          if ((retval == 0 ) &&  !(isCmdScv(cmdArray)))
          {
            retval = 1;    // set it to fail
          }

          if (retval != 0) 
          {  
            // there is some error report from the execution
            result.setOSString(rtErr);
          }
        }

	boolean bstatus =  ((retval == 0 ) ? true : false );
        result.setStatus(bstatus);
    }
    
    /**
     * createListedDirsOnNode
     *       Create the specified initial list of directories on the specified node.
     * param nodeName node on which the directories need to be created
     * param createListfile File with a list of directories that need to be created.
     * param   result NativeResult object
     */
    public void createListedDirsOnNode(String nodeName, String createListFile,
                                      NativeResult result)
    {
        Trace.out("createListedDirsOnNode operation on node: "+nodeName );
        String remoteShellCmd = "";

	try
        {
          remoteShellCmd = getRemoteShellCmd(nodeName) +
  								" " + nodeName;
   }
	catch(RemoteShellException rse)
        {
          Trace.out(rse.getMessage());
          result.setStatus(false);
          result.setException(rse);
          return ;
        }

        // The list file is piped to the remote shell, and xargs mkdir -p there creates every
        // listed path. Unlike createDirsOnNode, duplicates are not removed first, and failure is
        // reported in result instead of thrown.
        unixcmd = "/usr/bin/cat " +  createListFile  + " " + "|" + " " +  remoteShellCmd + " " +
   "/usr/bin/xargs" + " " + "/usr/bin/mkdir -p";
        Trace.out("unixcmd = " + unixcmd);
       String[] cmdarray = new String[3];
       cmdarray[0] = "/usr/bin/sh";
       cmdarray[1] = "-c";
       cmdarray[2] = unixcmd;

       RuntimeExec runtime =  new RuntimeExec(cmdarray,null,null);
        int retval = runtime.runCommand();

        String[] rtErr = runtime.getError();
        result.setOSErrCode(runtime.getExitValue());

        if (rtErr.length > 0)
        {

          if ((retval == 0 ) && !(isCmdScv(cmdarray)))
          {
            retval  = 1;   // set it to fail
          }

          if (retval != 0 )
          {  // there is some error report from the execution
            result.setOSString(rtErr);
          }
        }
        boolean bstatus =  ((retval == 0 ) ? true : false );
        result.setStatus(bstatus);
	}

     public void removeListedDirsFromNode(String nodeName, String removeListFile,
                                      NativeResult result)
    {
        Trace.out("removeListedDirsFromNode operation on node: "+nodeName );
        String remoteShellCmd = "";

	try
        {
        remoteShellCmd = getRemoteShellCmd(nodeName) +
  								" " + nodeName;
        }
	catch(RemoteShellException rse)
        {
          Trace.out(rse.getMessage());
          result.setStatus(false);
          result.setException(rse);
          return ;
        }	
        // The same pipeline with xargs rm -rf, so every listed directory is removed together with
        // its contents.
        unixcmd = "/usr/bin/cat " +  removeListFile  + " " + "|" + " " +  remoteShellCmd + " " +
	 "/usr/bin/xargs" + " " + "/usr/bin/rm -rf";
        Trace.out("unixcmd = " + unixcmd);
        String[] cmdarray = new String[3];
        cmdarray[0] = "/usr/bin/sh";
        cmdarray[1] = "-c";
        cmdarray[2] = unixcmd;

        RuntimeExec runtime =  new RuntimeExec(cmdarray,null,null);
        int retval = runtime.runCommand();

        String[] rtErr = runtime.getError();
        result.setOSErrCode(runtime.getExitValue());

        if (rtErr.length > 0)
        {

          if ((retval == 0) && !(isCmdScv(cmdarray)))
          {
            retval  = 1;     // set it to fail
          }

          if (retval != 0) 
          {  // there is some error report from the execution
            result.setOSString(rtErr);
          }
        }

          boolean bstatus =  ((retval == 0 ) ? true : false );
                    result.setStatus(bstatus);
	}


   /**
    * Environment, OCX registration, ACL, reboot and path resolution calls all report not-supported
    * through result.
    */
   public void updateEnv(String srcLoc, NativeResult result)
   {
      setAPINotSupportedError("updateEnv", result);
   }
   
   public void registerOCX(String ocxFname, String wkdir,
                           boolean bregisterFlag, String srcLoc, NativeResult result)
   {
    setAPINotSupportedError("registerOCX", result);
   }
   
   public void setACLs(String node, String path, boolean isAdmin, 
                       NativeResult result)
   {
    setAPINotSupportedError("setACLs", result);
   }
   
   public void rebootNode(String srcLoc, NativeResult result)
   {
    setAPINotSupportedError("rebootNode", result);
   }
   
   public void getEnvironmentVariable(String varName, String srcLoc, 
                                      String destLoc, NativeResult result)
   {
    setAPINotSupportedError("getEnvironmentVariable", result);
   }
   
   public void resolvePath(String path, String srcLoc, 
                           String destLoc, NativeResult result)
   {
    setAPINotSupportedError("resolvePath", result);
   }

  public String getLocalCSSHome(String nodeName, Version version)
         throws NativeException
   {
     String ocrLoc  = null;
     String cssHome = null;

     String fileName = getConfigLocation(version);

     File configFile = new File(fileName);
     String tmpFile;

     if (!nodeName.equals("localnode") && !isLocalNode(nodeName))
     {
       tmpFile = getUniqueFilePath(System.getProperty("java.io.tmpdir"),
                                   configFile.getName());

       // The remote copy's result is only traced; a missing temp file then throws 1144 below.
       String result = remoteCopyFile(nodeName, fileName, "localnode",
                                      tmpFile);
       Trace.out("remote copy file result="+result);
       fileName = tmpFile;

       configFile = new File(tmpFile);
     }

     Trace.out("configFile="+configFile.getAbsolutePath());

     if (!configFile.exists())
     {
       String[] args = { fileName };
       throw new NativeException(new String[]{
         s_msgBundle.getMessage("1144", true, args) });
     }

     try
     {
       ocrLoc = Utils.getPropertyValue(fileName, "ocrconfig_loc", true);

       if (ocrLoc == null)
       {
         Object[] args = { "ocrconfig_loc", configFile.getAbsolutePath() };
         throw new NativeException(new String[]{
           s_msgBundle.getMessage("1104", true, args) });
       }

       // The home is the part of ocrconfig_loc before OCR_CDATA_PATH: for a value P +
       // OCR_CDATA_PATH + S, it returns P. A value without that text throws 1105 for the node.
       int index = ocrLoc.indexOf(OCR_CDATA_PATH);
       if (index == -1)
       {
         String[] args = { nodeName };
         throw new NativeException(new String[]{
           s_msgBundle.getMessage("1105", true, args) });
       }

       cssHome = ocrLoc.substring(0, index);
     }
     catch(FileNotFoundException fnfe)
     {
       throw new NativeException(fnfe.getMessage(), fnfe);
     }
     catch(IOException ie)
     {
       throw new NativeException(ie.getMessage(), ie);
     }
     finally
     {
       if (!nodeName.equals("localnode") && !isLocalNode(nodeName))
       {
         configFile.delete();
       }
     }

     Trace.out("csshome = " + cssHome);

     return cssHome;
   }
   
   /**
     *  Checks CSS Status  of the specified node.
     *  @param  nodeName the full hostname of the destination node
     *  @param  oracleHome current ORACLE_HOME
     *  @param  version Software Version
     *  @param  result NativeResult object
     *  @return  whether CSS Service is running on the node.
     */
    public boolean checkCSSStatus(String nodeName,
                                         String oracleHome,
                                         Version version,
                                         NativeResult result)
    {
        Trace.out("checkCSSStatus operation on node: "+nodeName );
        String remoteShellCmd = "";
	// The output of crsctl check cssd is discarded, and "true" is echoed only when it exits 0, so
	// success is read from stdout rather than from the remote shell's exit code.
	String csscmd = oracleHome + FILE_SEPARATOR + "bin" + FILE_SEPARATOR +
			"crsctl" +  " " + "check" + " " + "cssd" + " " + "> /dev/null && echo true";
	if(!nodeName.equals("localnode") && !isLocalNode(nodeName))
        {
           try
          {
          remoteShellCmd = getRemoteShellCmd(nodeName) + " " + nodeName;
          }
  	  catch(RemoteShellException rse)
         {
           Trace.out(rse.getMessage());
           result.setStatus(false);
           result.setException(rse);
           return false;
          }	
           
          // The remote form wraps the command in single quotes inside double quotes for
          // /usr/bin/sh -c on the node, so the && and the redirection run there.
          unixcmd = remoteShellCmd + " " + "\"" + "/usr/bin/sh" + " " + "-c" + " " +
	          "'" +  csscmd + "'" + "\"";
	}else{
	   unixcmd = csscmd;
	}
	
        Trace.out("unixcmd = " + unixcmd);
        String[] cmdarray = new String[3];
        cmdarray[0] = "/usr/bin/sh";
        cmdarray[1] = "-c";
        cmdarray[2] = unixcmd;

        RuntimeExec runtime =  new RuntimeExec(cmdarray,null,null);

        //run the command
        int retval = runtime.runCommand();

        //Get the output/error
        String[] rtErr = runtime.getError();
        boolean bstatus =  ((retval == 0 ) ? true : false );
        result.setOSErrCode(runtime.getExitValue());
        
        Trace.out("node = " + nodeName +  ", Return Value = " + retval);
   	Trace.out("node = " + nodeName +  ", Exit Value = " + runtime.getExitValue());

	for (int i=0; i < rtErr.length; i++)
         	Trace.out("node = " + nodeName  + ", rtErr[" + i +"] = " + rtErr[i]);

        String[] output = runtime.getOutput();
        StringBuffer buffer = new StringBuffer ();
	
        for (int i=0; i < output.length; i++){
              buffer.append (output[i]);
              Trace.out("node = " + nodeName  + ", output[" + i +"] = " + output[i]);
        }

        String outStr = buffer.toString();
        // Status is true only when retval is 0 and the joined output contains "true" in any case;
        // empty output gives false.
        if ((outStr.trim()).length() == 0)
         {
           Trace.out("No output is obtained");
           bstatus =  false;
         } else {
	    String cmpStr = "true";
            int strRetval = (outStr.toLowerCase()).indexOf(cmpStr.toLowerCase());
            Trace.out("strRetval = " + strRetval);
            if (strRetval == -1)
            {
              bstatus =  false;
            }
          }

        result.setStatus(bstatus);

        // Stderr is stored on a failed run, or on a zero run when isCmdScv rejects the array, even
        // if status is true.
        if (rtErr.length > 0)
        {
              if ((retval != 0 ) || ((retval == 0) && ! (isCmdScv (cmdarray))))
              result.setOSString(rtErr);
        }
        
	return bstatus;
    }

  public void listDirectory (String nodeName, String dirPath, NativeResult result)
  {
    if(!nodeName.equals("localnode") && !isLocalNode(nodeName))
    {
      try
      {
        // ls -1A prints one name per line, including dot files but not . and ..; these lines
        // become the result string.
        unixcmd = getRemoteShellCmd(nodeName) + " " + nodeName + " -n "
                                              + "/bin/ls" + " -1A " + dirPath;
      }
      catch(RemoteShellException rse)
      {
        Trace.out(rse.getMessage());
        result.setException(rse);
        result.setStatus(false);
        return;
      }	
    }
    else
    {
      unixcmd = "/bin/ls" + " -1A " + dirPath;
    }

    Trace.out("unixcmd="+unixcmd);
    RuntimeExec runtime = new RuntimeExec(getCmdArr(unixcmd), null, null);
    int retVal = runtime.runCommand();

    String[] error = runtime.getError();

    // Success needs a zero return, and stderr counts only when isCmdScv rejects the command.
    if ((retVal == 0) && ((error.length == 0) || 
        ((error.length != 0) && (isCmdScv (unixcmd)))))
    {
      result.setStatus(true);
      result.setResultString(runtime.getOutput());
    }
    else
    {
      result.setStatus(false);
      result.setOSString(error);
    }
  }

  public void getLibraryVersion (String libPath, NativeResult result)
  {
    setAPINotSupportedError("getLibraryVersion", result);
  }


  public String getOFSUtilLocation()
  {
    return "/sbin/";
  }

  public void isNodeAlive(String node, int timeout, NativeResult nativeResult)
  {
    try
    {

      int retVal;

      nativeResult.setNodeName(node);

      // resolve the node name first
      InetAddress.getByName(node).getHostAddress();

      // The ping arguments for this node and timeout come from sPlatform.
      unixcmd = "/usr/sbin/ping" + " " + sPlatform.getPingCmdArgs(node, timeout);

      RuntimeExec runtime = new RuntimeExec(getCmdArr(unixcmd), null, null);

      retVal = runtime.runCommand();

      String cmdOut[] = runtime.getOutput();
      StringBuffer msgBuf = new StringBuffer();

      for (int i=0; i < cmdOut.length; i++)
      {
        msgBuf.append(cmdOut[i]+"\n");
      }

      // Status true means that ping ran; reachability is carried by booleanResult, and a failed
      // ping also sets message 1035. Only a failed name lookup gives status false, with exception
      // 1034.
      nativeResult.setStatus(true);

      if (retVal ==0 )
      {
        nativeResult.setBooleanResult(true);

        Trace.out("msgBuf="+msgBuf);

        nativeResult.setStringResult(msgBuf.toString());
      }
      else
      {
        String cmdError[] = runtime.getError();
        for (int i=0; i < cmdError.length; i++)
        {
          msgBuf.append(cmdError[i]+"\n");
        }
        nativeResult.setBooleanResult(false);
        Trace.out("msgBuf="+msgBuf);
        nativeResult.setOSString(
                       MessageBundle.getMessageBundle("Prkn").getMessage("1035", true, new String[] {node}));
      }
    }
    catch(UnknownHostException e)
    {
      Trace.out("UnknownHostException for node="+node+" msg= "+e.getMessage());
      NativeException ne = new NativeException(new String[]{
                          MessageBundle.getMessageBundle("Prkn").getMessage("1034", true, new String[]{node})});

      nativeResult.setException(ne);
      nativeResult.setStatus(false);
      nativeResult.setBooleanResult(false);
    }
  }

  /**
   * Caches the first output line of umask -S from /usr/bin/sh, for example "u=rwx,g=rx,o=rx" for
   * umask 022, which createDirWithPermissions passes to mkdir -m. A non-zero return throws 1145
   * with stderr lines joined by spaces.
   */
  private static String getPermUsingUmask() throws NativeException
  {
    if (s_permValue != null)
      return s_permValue;

    String [] cmdarray = { "/usr/bin/sh" };
    String [] inarray  = { "umask -S" };
    RuntimeExec runtime = new RuntimeExec (cmdarray, inarray, null);

    if (runtime.runCommand() != 0)
    {
      String [] rtErr = runtime.getError();
      StringBuffer sb = new StringBuffer();

      for (int i=0; i < rtErr.length; i++)
        sb.append(rtErr[i]).append(" ");

      Trace.out("Umask failed: " + sb.toString());
      throw new NativeException("1145",new String[]{sb.toString()});
    }

    s_permValue = runtime.getOutput()[0];
    return s_permValue;
  }

  /**
   * Shared by all instances and null until the first successful query. A later umask change in
   * this process is therefore not seen.
   */
  private static String s_permValue = null;
}
