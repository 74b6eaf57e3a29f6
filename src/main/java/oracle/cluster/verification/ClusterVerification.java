package oracle.cluster.verification;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.verification.CommandExecResultSetImpl;
import oracle.cluster.impl.verification.FixupResultSetImpl;
import oracle.cluster.impl.verification.NodeConnectivityResultSetImpl;
import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.config.VDMUtil;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskASMDeviceChecks;
import oracle.ops.verification.framework.engine.task.TaskAdminPrivileges;
import oracle.ops.verification.framework.engine.task.TaskArchitecture;
import oracle.ops.verification.framework.engine.task.TaskAvailableMemory;
import oracle.ops.verification.framework.engine.task.TaskBinaryMatching;
import oracle.ops.verification.framework.engine.task.TaskCFSIntegrity;
import oracle.ops.verification.framework.engine.task.TaskCRSIntegrity;
import oracle.ops.verification.framework.engine.task.TaskClusterIntegrity;
import oracle.ops.verification.framework.engine.task.TaskClusterMgrIntegrity;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.TaskFactoryException;
import oracle.ops.verification.framework.engine.task.TaskGroupExistence;
import oracle.ops.verification.framework.engine.task.TaskGroupMembership;
import oracle.ops.verification.framework.engine.task.TaskHAIntegrity;
import oracle.ops.verification.framework.engine.task.TaskKernelParam;
import oracle.ops.verification.framework.engine.task.TaskKernelVersion;
import oracle.ops.verification.framework.engine.task.TaskNodeAppCreation;
import oracle.ops.verification.framework.engine.task.TaskNodeConnectivity;
import oracle.ops.verification.framework.engine.task.TaskOCRIntegrity;
import oracle.ops.verification.framework.engine.task.TaskOLRIntegrity;
import oracle.ops.verification.framework.engine.task.TaskOSPatch;
import oracle.ops.verification.framework.engine.task.TaskPackage;
import oracle.ops.verification.framework.engine.task.TaskPhysicalMemory;
import oracle.ops.verification.framework.engine.task.TaskProcessAlive;
import oracle.ops.verification.framework.engine.task.TaskRunLevel;
import oracle.ops.verification.framework.engine.task.TaskSharedStorageAccess;
import oracle.ops.verification.framework.engine.task.TaskShellLimits;
import oracle.ops.verification.framework.engine.task.TaskSpaceAvail;
import oracle.ops.verification.framework.engine.task.TaskSwapSize;
import oracle.ops.verification.framework.engine.task.TaskTimeZoneSetting;
import oracle.ops.verification.framework.engine.task.TaskUserExistence;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.network.InterfaceInfo;
import oracle.ops.verification.framework.network.NetworkException;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NodeInfo;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.param.InvalidCommandlineException;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.util.InvalidEnvironmentException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.MultiNodeException;

/**
 * Instances come only from the synchronized getInstance overloads because the constructor is
 * private; the first successful call fixes the work directory and framework home for every later
 * call in the process.
 */
public class ClusterVerification
{
  /**
   * Parameter manager obtained in API mode; every getInstance path assigns it through
   * setParamManager just before constructing the singleton, and a failure there leaves the
   * singleton unset.
   */
  private static ParamManager  m_pm = null;
  /**
   * Shared instance, null until the first getInstance call that gets through validation and
   * construction; after that, all getInstance overloads return it and skip their argument checks.
   */
  private static ClusterVerification s_clusterVerification;
  /**
   * Bundle for most error messages in this class; each assert helper throws a
   * VerificationException or InvalidPathException whose text is looked up here by message ID.
   */
  private static MessageBundle s_msgBundle  = VerificationUtil.getMessageBundle( "Prvf" );
  /**
   * Second bundle, used only for the missing-subnet message in checkNodeConnectivity and the
   * platform message in assertWindowsPlatform.
   */
  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle( "Prvg" );
  /**
   * Local host name as resolved at construction; checkFrameworkSetup(String[]) compares a one-node
   * list against it, ignoring case, to decide whether to run in local-node mode.
   */
  private String m_localHost = null;
  /**
   * Stores the work directory and framework home in VerificationUtil before anything else, so the
   * host lookup and environment check that follow run with both already set. A host that cannot be
   * resolved becomes a VerificationException carrying bundle message 0002, and an invalid
   * execution environment is wrapped as well; in either case the constructor throws and no
   * instance is stored.
   */
  private ClusterVerification( String workDir, String  frameworkHome ) throws VerificationException
  {
    VerificationUtil.setDestLoc( workDir );
    VerificationUtil.setCVHome( frameworkHome );
    try
    {
    	m_localHost = VerificationUtil.getLocalHost();
    }
    catch( UnknownHostException uhe )
    {
    	// Only the bundle text reaches the caller; the UnknownHostException is not attached as the
    	// cause.
    	throw new VerificationException( s_msgBundle.getMessage( "0002", true ) );
    }
    
    // Publishes the resolved name to VerificationUtil; getLocalNode, by contrast, resolves the
    // host again on each call instead of reading this field.
    VerificationUtil.setLocalHostName( m_localHost );
    
    try
    {
      // The returned value is discarded; the call is made for the InvalidEnvironmentException it
      // throws when the execution environment is unusable, which the catch turns into a
      // VerificationException.
      VerificationUtil.getExecutionEnvironment( );
    }
    catch( InvalidEnvironmentException e )
    {
      throw new VerificationException( e );
    }
    
  }
  
  /*
   * Enables tracing if trace is true, otherwise disables it. Keeps the current trace level, defaulting to 5.
   */
  public void setTracing(boolean trace)
  {
    if(Trace.isTraceEnabled())
    {
      Trace.out( "Method Entry. trace = " + trace );
    }

    
    // An existing TRACING.LEVEL is kept; only when the property is absent does the level fall back
    // to "5". For example, with no property set, setTracing(true) leaves TRACING.ENABLED=true and
    // TRACING.LEVEL=5.
    String traceLvl = System.getProperty( "TRACING.LEVEL" );
    
    if( traceLvl == null )
    {
      traceLvl = new String ( "5" );
    }

    
    // Disabling only flips TRACING.ENABLED and leaves the level property as it was, so a later
    // setTracing(true) keeps that same level.
    if(trace == true)
    {
      System.setProperty( "TRACING.ENABLED", "true" );
      System.setProperty( "TRACING.LEVEL", traceLvl );
    }
    else
    {
      System.setProperty( "TRACING.ENABLED", "false" );
    }
    
    
    // Runs after the property writes in both branches, so the tracing setup works with the values
    // just stored.
    VerificationUtil.setupTracing( false );
    
    
  }
  
  /**
   * No-argument factory. On first use the work directory comes from java.io.tmpdir and the
   * framework home from the local CRS home, else the HA home. If neither home is found,
   * getDefaultFrameworkHome throws and the singleton stays null, so a later call tries again.
   * Synchronization keeps two threads from each building an instance.
   */
  public static synchronized ClusterVerification getInstance( ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry" );
	  }
	  if( s_clusterVerification == null )
	  {
	    // Runs before the constructor, so a failing ParamManager leaves no partly built singleton
	    // behind.
	    setParamManager();
	    // Java evaluates arguments left to right, so the temporary-directory lookup happens before
	    // the framework home search, which may throw with message 7523.
	    s_clusterVerification = new ClusterVerification( getDefaultWorkDir(), getDefaultFrameworkHome() );
	  }
	  return s_clusterVerification;
  }
  
  /**
   * Both directories must be non-empty absolute paths, but they are checked and used only while no
   * instance exists; once one is built, these arguments are neither validated nor applied.
   */
  public static synchronized ClusterVerification getInstance( String workDir,
                                                   String  frameworkHome
                                                 ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. workDir=" + workDir + " frameworkHome=" + frameworkHome );
	  }
    if( s_clusterVerification == null )
    {
      // Validation comes before setParamManager and construction, so a relative or empty path
      // leaves all state untouched.
      assertWorkDir( workDir );
      assertFrameworkHome( frameworkHome );
      setParamManager();
      s_clusterVerification = new ClusterVerification( workDir, frameworkHome );
    }
    return s_clusterVerification;
  }
  
  /**
   * Takes one path and defaults the other. WORK_DIR means path is the work directory and the
   * framework home is looked up. Any other type, null included, treats path as the framework home
   * and uses java.io.tmpdir as the work directory.
   */
  public static synchronized ClusterVerification getInstance( String    path,
                                                   PathType type
                                                 ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. path=" + path + " type=" + type );
	  }
    if( s_clusterVerification == null )
    {
      String workDir, frameworkHome;
      // Identity comparison on the enum; a null type fails it and lands in the framework-home
      // branch.
      if( type == PathType.WORK_DIR )
      {
        assertWorkDir( path );
        workDir = path;
        setParamManager();
        // The lookup comes after setParamManager, so if no framework home can be found, the
        // parameter manager has already been replaced even though no instance is created.
        frameworkHome = getDefaultFrameworkHome();
      }
      else
      {
        assertFrameworkHome( path );
        frameworkHome = path;
        setParamManager();
        workDir = getDefaultWorkDir();
      }
      s_clusterVerification = new ClusterVerification( workDir, frameworkHome );
    }
    return s_clusterVerification;
  }
  
  /**
   * Replaces the static parameter manager with the one returned for API operation mode and a null
   * second argument; a rejected command line surfaces as a VerificationException.
   */
  private static void setParamManager( ) throws VerificationException
  {
	  try
	  {
	    m_pm = ParamManager.getInstance( ParamManager.OperationMode.MODE_API, null );
	  }
	  catch( InvalidCommandlineException e )
	  {
	    throw new VerificationException( e );
	  }
  }

  /**
   * Tells getInstance(String, PathType) which of the two directories its single path supplies.
   */
  public enum PathType
  {
    WORK_DIR, FRAMEWORK_HOME;
  }
  

  /**
   * Validates and lowercases the nodes, then asks TaskFactory for the tasks registered under
   * PREREQ_CRS_INST. The tasks are returned for the caller to run and are not executed here.
   * Factory failures become VerificationException.
   */
  public List<VerificationTask> getPreReqTasksForCRSInst( String [] nodeList )         
                                                         throws PreReqNotSupportedException,
                                                                VerificationException
  {
    if(Trace.isTraceEnabled()) 
    { 
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) ); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    try
    {
      List<Task> taskList = TaskFactory.getInstance().getTaskList( VerificationType.PREREQ_CRS_INST, nodeList );
      // Generic lists are invariant, so a List<Task> cannot be returned as List<VerificationTask>;
      // a Task[] is assignable to VerificationTask[], so asList infers the wider type. The
      // resulting list is fixed-size.
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException( tfe );
    }
  }
  
  /**
   * Same as the array-only overload but hands param to the factory. param must be non-null and is
   * checked after the node list, so a bad node list is reported first.
   */
  public List<VerificationTask> getPreReqTasksForCRSInst( String [] nodeList, 
                                               ParamPreReqCRSInst param )
                                             throws VerificationException, 
                                                    PreReqNotSupportedException 
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry." +
	    		   " nodeList=" + VerificationUtil.strArr2List( nodeList ) +
    			   " param=" + param
    	  ); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    assertParamPreReq( param );
    
    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_CRS_INST, nodeList, param );
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException( tfe );
    }
  }

  /**
   * DB installation counterpart of getPreReqTasksForCRSInst; it asks the factory for
   * PREREQ_DB_INST tasks over the lowercased nodes.
   */
  public List<VerificationTask> getPreReqTasksForDBInst( String [] nodeList ) 
                                  throws VerificationException, 
                                         PreReqNotSupportedException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) ); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    try
    {
      List<Task> taskList = TaskFactory.getInstance().getTaskList( VerificationType.PREREQ_DB_INST, nodeList );
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException ( tfe );
    }
  }
  

  /**
   * Adds a non-null ParamPreReqDBInst to the PREREQ_DB_INST lookup; the nodes are checked before
   * param.
   */
  public List<VerificationTask> getPreReqTasksForDBInst( String [] nodeList, 
                                          ParamPreReqDBInst param )
                                  throws VerificationException, 
                                         PreReqNotSupportedException 
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry." +
	    		   " nodeList=" + VerificationUtil.strArr2List( nodeList ) +
    			   " param=" + param
    	  ); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertParamPreReq( param );
    
    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_DB_INST, nodeList, param );
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException( tfe );
    }
  }
    
  /**
   * Builds the PREREQ_SI_HA_INST task list for the local host alone. It also switches
   * VerificationUtil into local-node mode, and that setting stays after the method returns until
   * another call changes it.
   */
  public List<VerificationTask> getPreReqTasksForSIHAInst( ) 
                                                           throws VerificationException, 
                                                                  PreReqNotSupportedException
  {
	  if(Trace.isTraceEnabled())
	  {
		  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    // Set before the factory call, so the tasks are built while local-node mode is on.
    VerificationUtil.setLocalNodeOperation( true );

    try
    {
      List<Task> taskList = TaskFactory.getInstance().getTaskList( VerificationType.PREREQ_SI_HA_INST, nodeList );
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException( tfe );
    }
  }
  
  /**
   * Local-host variant for PREREQ_SI_DB_INST, with the same local-node mode switch as
   * getPreReqTasksForSIHAInst.
   */
  public List<VerificationTask> getPreReqTasksForSIDBInst( ) 
                                throws VerificationException, 
                                       PreReqNotSupportedException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
		  Trace.out( "Method Entry" ); 
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationUtil.setLocalNodeOperation( true );

    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_SI_DB_INST, nodeList );
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException ( tfe );
    }
  }
	  
  /**
   * Single-node DB configuration prerequisites. oracleHome must be absolute, exist on the local
   * node and be writable there (checkExistence true). It is then wrapped in a ParamPreReqDBConfig
   * for the PREREQ_DB_CONFIG lookup, with local-node mode switched on.
   */
  public List<VerificationTask> getPreReqTasksForDBConfig( String oracleHome ) 
                                  throws VerificationException, 
                                         PreReqNotSupportedException 
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. oracleHome=" + oracleHome ); 
    }
    assertOracleHome( oracleHome, true );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    ParamPreReqDBConfig paramCfg = new ParamPreReqDBConfig( oracleHome );
    
    VerificationUtil.setLocalNodeOperation( true );

    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_DB_CONFIG, nodeList, paramCfg );
      // Sizing the array to taskList.size() gives the same list as the zero-length arrays used
      // elsewhere; toArray fills the given array instead of allocating one.
      return( Arrays.asList( taskList.toArray( new Task[ taskList.size() ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException ( tfe );
    }
  }

  /**
   * Multi-node form: oracleHome only has to be a non-empty absolute path because checkExistence is
   * false, and the local-node mode flag is not touched here.
   */
  public List<VerificationTask> getPreReqTasksForDBConfig( String [] nodeList, 
		  String oracleHome ) 
                                  throws VerificationException, 
                                         PreReqNotSupportedException 
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry." +
	    		   " nodeList=" + VerificationUtil.strArr2List( nodeList ) +
    			   " oracleHome=" + oracleHome
    	); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    assertOracleHome( oracleHome, false );
    ParamPreReqDBConfig paramCfg = new ParamPreReqDBConfig( oracleHome );
    
    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_DB_CONFIG, nodeList, paramCfg );
      return( Arrays.asList( taskList.toArray( new Task[ taskList.size() ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException ( tfe );
    }
  }

  
  /**
   * Takes a caller-built ParamPreReqDBConfig instead of a home path; only that it is non-null is
   * checked.
   */
  public List<VerificationTask> getPreReqTasksForDBConfig( String [] nodeList, 
		  ParamPreReqDBConfig param )
                                  throws VerificationException, 
                                         PreReqNotSupportedException 
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry." +
	    		   " nodeList=" + VerificationUtil.strArr2List( nodeList ) +
    			   " param=" + param 
    	); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertParamPreReq( param );
    
    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_DB_CONFIG, nodeList, param );
      return( Arrays.asList( taskList.toArray( new Task[ taskList.size() ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException ( tfe );
    }
  }

  /**
   * Local-host PREREQ_SI_DB_CONFIG lookup. Like getPreReqTasksForDBConfig(String), it requires an
   * existing, writable absolute oracleHome on the local node and turns on local-node mode.
   */
  public List<VerificationTask> getPreReqTasksForSIDBConfig( String oracleHome ) 
                                                           throws VerificationException, 
                                                                  PreReqNotSupportedException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. oracleHome=" + oracleHome ); 
    }
    assertOracleHome( oracleHome, true );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    ParamPreReqDBConfig paramCfg = new ParamPreReqDBConfig( oracleHome );
    
    VerificationUtil.setLocalNodeOperation( true );

    try
    {
      List<Task> taskList = TaskFactory.getInstance().
                            getTaskList( VerificationType.PREREQ_SI_DB_CONFIG, nodeList, paramCfg );
      return( Arrays.asList( taskList.toArray( new Task[ 0 ] ) ) );
    }
    catch ( TaskFactoryException tfe )
    {
      throw new VerificationException ( tfe );
    }
  }
	  
  
  /**
   * Runs oracleHome/bin/commandID with args on each node that passes the framework setup check.
   * The per-node output is collected in a CommandExecResultSetImpl that covers the full requested
   * list. Nodes that fail setup contribute their errors, and when all of them fail the command is
   * not run at all.
   */
  public CommandExecResultSet executeCommand ( String [] nodeList, 
                                               String oracleHome, 
                                               CommandExecID commandID,
                                               String [] args, 
                                               int timeout 
                                             ) throws VerificationException,
                                                      InvalidPathException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry." +
	    		   " nodeList=" + VerificationUtil.strArr2List( nodeList ) +
    			   " oracleHome=" + oracleHome +
    			   " commandID=" + commandID + 
    			   "args=" + VerificationUtil.strArr2List( args ) +
    			   " timeout=" + timeout
    	); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    // Throws InvalidPathException for an empty or relative home before any remote work starts.
    assertOracleHomeForCmdExec( oracleHome );
    
    // Built from the whole lowercased list, so nodes later dropped by the setup check still have a
    // place for their errors.
    CommandExecResultSetImpl cmdExecResultset = new CommandExecResultSetImpl( nodeList );
    
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( nodeList );
    
    // Partial setup failure does not stop the call: the errors are attached and execution
    // continues on the nodes that passed. The method returns early, with errors but no command
    // output, only when no node passed.
    if( !setupResultSet.allSuccess() )
    {
      if( Trace.isLevelEnabled( 1 ) )
      {
        Trace.out( "At least one failure in checking framework setup" );
      }
      cmdExecResultset.setErrors( setupResultSet );
      if( !setupResultSet.anySuccess() )
      {
        if( Trace.isLevelEnabled( 1 ) )
        {
          Trace.out( "Failure on all the nodes in checking framework setup" );
        }
        return cmdExecResultset;
      }
    }
    
    // Only the nodes that passed setup are sent the command.
    String [] validNodes = setupResultSet.getSuccessfulNodes().toArray( new String[0] );
    
    // oracleHome/bin/commandID args
    String cmd = oracleHome + VerificationConstants.FSEP + 
                 "bin" + VerificationConstants.FSEP + 
                 commandID;
    
    // Without args the command line ends at commandID. With args {"-a","b"} it becomes oracleHome
    // + FSEP + "bin" + FSEP + commandID, then a space and the arguments rendered by strArr2List
    // with a space separator.
    if( args != null )
    {
      cmd += ( " " + VerificationUtil.strArr2List( args, " " ) );
    }
    if( Trace.isLevelEnabled( 1 ) )
    {
      Trace.out( "cmd=" + cmd );
    }
    
    
    GlobalExecution globalExec = new GlobalExecution();
    // Runs the same command line on each valid node and returns the outputs in a Hashtable; the
    // fresh ResultSet passed in is not read back by this method.
    Hashtable htRunExe = globalExec.runExeWithOutput( validNodes, cmd, new ResultSet( ) );
    
    // Output is stored beside any setup errors recorded earlier, so the caller sees both in one
    // result set.
    cmdExecResultset.setCommandExecutionResults( htRunExe );
    
    
    return cmdExecResultset;

  }
  
  /**
   * Check Space Availability
   */
  
  public VerificationResult checkSpaceAvailability( String path, 
                                                    long size, 
                                                    StorageUnit unit
                                                  ) throws VerificationException,
                                                           InvalidPathException
  {
    // Local-node space check. path must be an absolute path that already exists on this node, and
    // size must be non-negative. The check then runs through the shared private variant, and only
    // the local node's VerificationResult is returned.
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry."  +  
    			   " path=" + path +
    			   " size=" + size + 
    			   " unit=" + unit
    	); 
    }
    
    /**
     * Check if path is valid. 
     */
    assertPath( path );

    /**
     * Size must not be negative.
     */
    assertSize( size );

    // The lowercased host name becomes a one-element list; the same name is the key used to pull
    // the single result out at the end.
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };

    /**
     * Make sure the path exists on the local node.
     */
    ClusterCmd clusterCmd = new ClusterCmd();
    try
    {
      // Existence is tested on the local node only. A ClusterException here is reported as an
      // InvalidPathException naming the path, while a ClusterOperationException is wrapped as a
      // general VerificationException.
      clusterCmd.pathExists( new String [] { "localnode" }, path, 1 );
    }
    catch ( ClusterException ce )
    {
      throw new InvalidPathException( s_msgBundle.getMessage( "7509", false, new String[] { path } ), ce );
    }
    catch ( ClusterOperationException ce )
    {
      throw new VerificationException( ce );
    }

    // true marks a local-node operation, so verifyFrameworkSetup uses the list as given instead of
    // filtering it through the user-equivalence step.
    VerificationResultSet resultSet = checkSpaceAvailability( true, nodeList, path, size, unit );

    try
    {
      // getNodeResult unwraps the local node's entry; if the set has none for it, the
      // NodeResultsUnavailableException is wrapped as VerificationException.
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkSpaceAvailability( String [] nodeList, 
                                                       String path, 
                                                       long size, 
                                                       StorageUnit unit
                                                     ) throws VerificationException,
                                                              InvalidPathException
  {
    // Multi-node space check. Validation order is nodes, path, size, then unit, so a null list
    // combined with a relative path yields the node-list VerificationException rather than an
    // InvalidPathException. Unlike the local variant, the path is not checked for existence here
    // before the task runs.
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry."  +  
    			   " nodeList=" + VerificationUtil.strArr2List( nodeList ) +
    			   " path=" + path +
    			   " size=" + size + 
    			   " unit=" + unit
    	); 
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check if path is valid. 
     */
    assertPath( path );

    /**
     * Size must not be negative.
     */
    assertSize( size );

    /**
     * assert unit. if null throw Exception
     */
    assertStorageUnit( unit );
    
    // false leaves local-node mode off, so verifyFrameworkSetup first filters the list through the
    // user-equivalence check.
    return checkSpaceAvailability( false, nodeList, path, size, unit );
  }
  
  /**
   * Shared body of both space checks: verify framework setup on the nodes, run TaskSpaceAvail on
   * the nodes that passed, and merge the setup outcome into the task's result set. Most private
   * check variants below repeat this same sequence with their own task class.
   */
  private VerificationResultSet checkSpaceAvailability( boolean localNode, String [] nodeList, 
                                                String path, 
                                                long size, 
                                                StorageUnit unit
                                              ) throws VerificationException,
                                                       InvalidPathException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    // If no node passed setup, the task is never built; the setup result set, with its failure
    // entries, goes back to the caller as is.
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskSpaceAvail
     */
    TaskSpaceAvail spaceTask = new TaskSpaceAvail( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Set path to spaceTask
     */
    spaceTask.setLocation( path );

    /**
     * Create instance of class StorageSize with size, unit and set reqdSpace in Task
     */
    StorageSize reqdSpace = new StorageSize( size, unit );
    // The required size and its unit travel to the task as one StorageSize value, shown here in
    // the trace.
    if( Trace.isLevelEnabled( 1 ) )
    {
      Trace.out( " required space = " + reqdSpace );
    }
    spaceTask.setReqdSpace( reqdSpace );

    /**
     * Call task.verify() and collect the results
     * TaskSpaceAvail.verify has subtasks, so an Exception SubtasksNotCompleteException may 
     * be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      // verify runs the check on the task's nodes. If its subtasks do not all complete, the
      // SubtasksNotCompleteException is wrapped as VerificationException and no partial result set
      // is returned.
      resultSet = spaceTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    // By now the task's set also holds the setup entries, so the trace reflects both.
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( spaceTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Disk information for an absolute path on the given nodes, allowed only on non-Unix systems; on
   * a Unix system assertWindowsPlatform throws UnsupportedOperationException. All three checks run
   * before the entry trace, so a rejected call writes no trace line.
   */
  public DiskInfoResultSet getDiskInfo( String [] nodeList, String path ) 
                                          throws InvalidPathException,
                                                 VerificationException
  {
    nodeList = assertAndConvertNodesToLower( nodeList );
            
    assertPath( path );
            
    assertWindowsPlatform();
    
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path=" + path ); 
    }
    return VerificationUtil.getDiskInfoForPath( nodeList, path );
  }
  
  /**
   * Fetches disk information for both paths on the same nodes and reports whether they share a
   * mount point. For either path whose retrieval was not fully successful, every node's error text
   * is collected; any non-blank text makes the method throw instead of comparing.
   */
  public boolean checkPathsForSameLocation( String [] nodeList, String path1, String path2 )
                                             throws InvalidPathException,
                                                    VerificationException
  {
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertPath( path1 );

    assertPath( path2 );
    
    assertWindowsPlatform();
    
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path1=" + path1 + " path2=" + path2 ); 
    }
    
    // Each getDiskInfo call repeats the node, path and platform checks made above; the list it
    // receives is already lowercase.
    DiskInfoResultSet path1ResSet = getDiskInfo( nodeList, path1 );
    DiskInfoResultSet path2ResSet = getDiskInfo( nodeList, path2 );
    
    String errorMsg = "";
    
    // Errors are gathered only when the overall status is not SUCCESSFUL, and then from every node
    // in the list, not just the failing ones.
    if ( path1ResSet.getOverallStatus() != OverallStatus.SUCCESSFUL )
    {
      if(Trace.isTraceEnabled()) 
      {  
    	  Trace.out( "Failure in retrieval of disk information for " + path1 ); 
      }
      for ( String node : nodeList )
      {
        errorMsg += path1ResSet.getErrorsMessage( node );
      }
    }
    
    if ( path2ResSet.getOverallStatus() != OverallStatus.SUCCESSFUL )
    {
      if(Trace.isTraceEnabled()) 
      {  
    	  Trace.out( "Failure in retrieval of disk information for " + path2 ); 
      }
      for ( String node : nodeList )
      {
        errorMsg += path2ResSet.getErrorsMessage( node );
      }
    }
    
    // Because of the trim, a failed status whose messages are all empty or whitespace does not
    // throw; the method then goes on to the mount-point comparison.
    if ( errorMsg.trim().length() > 0 )
    {
      throw new VerificationException ( errorMsg );
    }
    
    // Compares the two disk-information sets; the boolean from this comparison is the method's
    // answer.
    return path1ResSet.checkPathForSameMountPoint( path2ResSet );
  }
  
  /**
   * Reports available space at path on the nodes, optionally requiring write permission. path must
   * be non-empty but, unlike most path arguments in this class, need not be absolute. Local-node
   * mode is turned on only for a one-node list naming this host.
   */
  public SpaceResultSet getAvailableSpace( String [] nodeList, 
                                           String path, 
                                           boolean isWritePermissionRequired )
                                              throws InvalidPathException,
                                                     VerificationException
  {
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry." + 
	    		   " nodeList=" + VerificationUtil.strArr2List( nodeList ) + 
    			   " path=" + path + 
    			   " isWritePermissionRequired=" + isWritePermissionRequired
    	); 
    }
    
    if ( path == null  || path.length() == 0)
    {
      throw new InvalidPathException( s_msgBundle.getMessage( "7517", false ) );
    }

    String localNode = getLocalNode();
    // Example: {"NODE1"} was lowercased to {"node1"}; with local host "node1" the flag becomes
    // true. {"node1","node2"} sets it false even though this host is in the list. The flag is
    // written in both branches, so a value left by an earlier call does not carry over.
    if ( localNode != null && nodeList.length == 1 && nodeList[0].equalsIgnoreCase( localNode ) )
    {
    	VerificationUtil.setLocalNodeOperation( true );
    }
    else
    {
    	VerificationUtil.setLocalNodeOperation( false );
    }
    
    return VerificationUtil.getAvailableSpace( nodeList, path, isWritePermissionRequired );
  }

  /**
   * Check OLR integrity on the local node.
   */
  public VerificationResult checkOLRIntegrity( ) throws VerificationException,
                                                          HAInstalledException
  {
	  // Checks OLR integrity on the local node. Framework setup is checked first, and if it fails,
	  // this node's setup result is returned instead of an exception. Missing HA and CRS
	  // configuration, tested only after setup passes, raises HAInstalledException with message
	  // 5314.
	  if(Trace.isTraceEnabled()) 
	  {  
	      Trace.out( "Method Entry" ); 
	  }

    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet) checkFrameworkSetup( );
    
    // The no-argument checkFrameworkSetup switches on local-node mode and checks only this host,
    // so failing here means that node failed, and its setup entry is what the caller receives.
    if( !setupResultSet.anySuccess() )
    {
      try
      {
        return setupResultSet.getNodeResult( localNode, true );
      }
      catch( NodeResultsUnavailableException e1 )
      {
        throw new VerificationException( e1 );
      }
    }

    /**
     * Check whether HA or CRS is configured
     */
    if( !VerificationUtil.isHAConfigured() && !VerificationUtil.isCRSConfigured() )
    {
      // Either configuration is enough; the check is refused only when both tests are false.
      throw new HAInstalledException( s_msgBundle.getMessage( "5314", true ) );
    }

    /**
     * Create instance of class TaskOLRIntegrity
     */
    TaskOLRIntegrity taskOLRI = new TaskOLRIntegrity( nodeList );
    
    // The task was built on the one-element local list directly, not on the setup's successful
    // nodes.
    if( Trace.isLevelEnabled( 1 ) )
    {
      Trace.out( "Check OLR integrity on: " + localNode );
    }


    /**
     * Call task.verify() and collect the results
     * TaskOLRIntegrity.verify has subtasks, so an Exception SubtasksNotCompleteException may
     * be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      // Setup results are not merged into this set; only the task's own entry for the local node
      // is returned.
      resultSet = taskOLRI.verify();
    }
    catch ( SubtasksNotCompleteException e )
    {
      throw new VerificationException ( e );
    }

    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskOLRI, resultSet );
    }
    
    try
    {
      // Unwraps the local node's result; a missing entry becomes VerificationException.
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }    
  }
  
  /**
   * Check the HA integrity on the local node.
   */

  public VerificationResult checkHAIntegrity() throws VerificationException, 
                                               		  HAInstalledException
  {
	  // Local-node HA integrity check with the same shape as checkOLRIntegrity, except that the
	  // precondition is isHAInstalled alone; without it, HAInstalledException with message 4112 is
	  // raised.
	  if(Trace.isTraceEnabled()) 
	  {  
	      Trace.out( "Method Entry" ); 
	  }
	    String localNode = getLocalNode();
	    String [] nodeList = new String [] { localNode };
	    
	    /**
	     * Check the Framework setup
	     */
	    ResultSet setupResultSet = (ResultSet) checkFrameworkSetup();
	    
	    // A failing local setup returns this node's setup result rather than throwing.
	    if( !setupResultSet.anySuccess() )
	    {
	      try
        {
          return setupResultSet.getNodeResult( localNode, true );
        }
        catch( NodeResultsUnavailableException e )
        {
          throw new VerificationException( e );
        }
	    }
	    /**
	     * check whether HA is installed or not
	     */
	    if( !VerificationUtil.isHAInstalled() )
	    {
	      // Thrown only after setup passed, so a host that fails setup reports that instead of the
	      // missing installation.
	      throw new HAInstalledException( s_msgBundle.getMessage( "4112",  false ));
	    }
	    /**
	     * Create instance of class TaskHAIntegrity
	     */
	    TaskHAIntegrity taskHAI = new TaskHAIntegrity( nodeList );
	    
	    if( Trace.isLevelEnabled( 1 ) )
	    {
	    	Trace.out( "Check HA integrity on: " + localNode );
	    }

	    /**
	     * Call task.verify() and collect the results
	     * TaskHAIntegrity.verify has subtasks, so an Exception SubtasksNotCompleteException may 
	     * be thrown if task is not complete
	     */
	    VerificationResultSet resultSet;
	    try
	    {
	      // Runs on the one-element local list; as in checkOLRIntegrity, the setup set is not
	      // merged into the result.
	      resultSet = taskHAI.verify();
	    }
	    catch (SubtasksNotCompleteException e)
	    {
	      throw new VerificationException ( e );
	    }
	    
	    if( Trace.isLevelEnabled( 1 ) )
	    {
	      traceTaskResultSet( taskHAI, resultSet );
	    }
	    
	    try
	    {
	      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
	    }
	    catch ( NodeResultsUnavailableException nre )
	    {
	      throw new VerificationException( nre );
	    }
  }
  
  
  /**
   * Check reachability of the given nodes.
   */
  public VerificationResultSet checkNodeReachability( String [] nodeList ) throws VerificationException
  {
	  // Checks that the listed nodes can be reached. Framework setup is checked on this host only,
	  // through the no-argument overload, and the task then gets the whole requested list rather
	  // than a filtered one. The setup results are not merged into the returned set.
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );


    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet) checkFrameworkSetup();
    
    // Only a failing local setup stops the check; the other nodes are not setup-checked before the
    // reachability test.
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    /**
     * Create instance of class TaskNodeConnectivity
     */
    TaskNodeConnectivity nodeReachTask = new TaskNodeConnectivity( nodeList );
    // Task type 1 is what both reachability checks use; checkNodeConnectivity uses 0 on the same
    // task class.
    nodeReachTask.setTaskType( 1 );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
    	Trace.out( "Check node reachability to: " + nodeList );
    }
    
    /**
     * Call task.verify() and collect the results
     * TaskNodeConnectivity.verify has subtasks, so an Exception SubtasksNotCompleteException may 
     * be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = nodeReachTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    // Not wrapped in a level test here, but traceTaskResultSet tests level 1 itself, so nothing is
    // written unless that level is on.
    traceTaskResultSet( nodeReachTask, resultSet );
    
    return resultSet;
  }
    
  /**
   * Reachability from a chosen reference node to each node in the list. Only the reference node
   * goes through framework setup, and it runs in local-node mode when it is this host, as decided
   * by checkFrameworkSetup(String[]).
   */
  public VerificationResultSet checkNodeReachability( String referenceNode, String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  	    
		  Trace.out( "Method Entry. referenceNode= " + referenceNode + "nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList and node are valid. If valid, get the names in lowercase.
     */
    referenceNode = assertAndConvertNodeToLower( referenceNode );
    // The reference node and the list are both checked and lowercased before any setup, so an
    // empty reference name fails first.
    nodeList = assertAndConvertNodesToLower( nodeList );

    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet) checkFrameworkSetup( new String [] { referenceNode } );
    
    // A failing reference node ends the check with its setup result; the target nodes are not
    // setup-checked.
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    /**
     * Create instance of class TaskNodeConnectivity
     */
    TaskNodeConnectivity nodeReachTask = new TaskNodeConnectivity( nodeList );
    // The list-only overload sets no source node; this one sets the lowercased reference node
    // before the task type.
    nodeReachTask.setSourceNode( referenceNode );
    nodeReachTask.setTaskType( 1 );

    if( Trace.isLevelEnabled( 1 ) )
    {
      if( Trace.isLevelEnabled( 1 ) )
      {
        Trace.out( "referenceNode: " + referenceNode );
      }

      for( int i = 0; i < nodeList.length; ++i )
      {
    	  Trace.out( "Check node reachability from " + referenceNode + " to: " + nodeList[i] );
      }
    }

    
    /**
     * Call task.verify() and collect the results
     * TaskNodeConnectivity.verify has subtasks, so an Exception SubtasksNotCompleteException may 
     * be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = nodeReachTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( nodeReachTask, resultSet );
    }
    // As in the list-only overload, the setup result is not merged into the returned set.
    return resultSet;
  }
  
  
  
  /**
   * Connectivity among the nodes when no interface is named. Setup is checked on all listed nodes
   * and the task runs on those that passed. The result is the task's own
   * NodeConnectivityResultSetImpl with the setup outcome and the task's result set merged into it.
   */
  public NodeConnectivityResultSet checkNodeConnectivity( String [] nodeList
                                                        )
                                                        throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) ); 
	  }
        
      if( Trace.isLevelEnabled( 1 ) )
      {
        Trace.out( "No interface(s) specified." );
      }
      
        /**
         * Check if nodeList is valid. If valid, get the node names in lowercase.
         */
        nodeList = assertAndConvertNodesToLower( nodeList );
    
        /**
         * Check the Framework setup
         */
        ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( nodeList );
        
        // Wrapping the setup set in a new NodeConnectivityResultSetImpl keeps the declared return
        // type when no node passed, so the caller gets the setup errors in the same shape as a
        // normal result.
        if( !setupResultSet.anySuccess() )
        {
          
          NodeConnectivityResultSetImpl netConResSet = new NodeConnectivityResultSetImpl();
          netConResSet.uploadResultSet( setupResultSet );
          return netConResSet;
        }
        
        /**
         * Create instance of class TaskNodeConnectivity
         */
        TaskNodeConnectivity nodeConnTask = new TaskNodeConnectivity( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
        // Type 0 is the setting both connectivity overloads use; the reachability checks use 1.
        nodeConnTask.setTaskType( 0 );
        // only nodes are set. 
        if( Trace.isLevelEnabled( 1 ) )
        {
          Trace.out( "Node(s): " );
          for( int i = 0; i < nodeList.length; ++i )
          {
        	  Trace.out( nodeList[i] );
          }
          
        }
        
        /**
         * Call task.verify() and collect the results
         * TaskNodeConnectivity.verify has subtasks, so an Exception SubtasksNotCompleteException may 
         * be thrown if task is not complete
         */
        VerificationResultSet resultSet;
        try
        {
          resultSet = nodeConnTask.verify();
        }
        catch (SubtasksNotCompleteException e)
        {
          throw new VerificationException ( e );
        }
        
        // The connectivity-specific result set is kept by the task; the plain set returned by
        // verify is merged into it below rather than returned itself.
        NodeConnectivityResultSetImpl nodeConResSetImpl = nodeConnTask.getNodeConnectivityResultSetImpl();
        
        // Merged in order: setup outcome first, then the task's own results.
        nodeConResSetImpl.uploadResultSet( setupResultSet );
        nodeConResSetImpl.uploadResultSet( (ResultSet)resultSet );
        
        if( Trace.isLevelEnabled( 1 ) )
        {
          traceTaskResultSet( nodeConnTask, resultSet );
        }
        return nodeConResSetImpl;
      
  }
  
  /**
   * Connectivity among the nodes on the subnet of a named interface. The subnet is taken from this
   * host's first interface with that name and passed to the task with the interface. If this host
   * yields no such subnet, no connectivity test runs and the nodes that passed setup are recorded
   * under an error naming the interface.
   */
  public NodeConnectivityResultSet checkNodeConnectivity( String [] nodeList, 
                                                          String interfaceName 
                                                        ) 
                                                        throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " interfaceName=" + interfaceName ); 
	  }
                
      if( Trace.isLevelEnabled( 1 ) )
      {
        Trace.out( "Interface specified)." );
      }
  
        /**
         * Check if nodeList is valid. If valid, get the node names in lowercase.
         */
        nodeList = assertAndConvertNodesToLower( nodeList );

        // Rejects a null or empty interface name with message 6010 before any setup work.
        assertInterface( interfaceName );
        
        String [] interfaceList = null;
        
        if ( interfaceName != null )
        {
          interfaceList = new String [] { interfaceName };
        }
        
        /**
         * Check the Framework setup
         */
        ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( nodeList );
        
        if( !setupResultSet.anySuccess() )
        {
          NodeConnectivityResultSetImpl netConResSet = new NodeConnectivityResultSetImpl();
          netConResSet.uploadResultSet( setupResultSet );
          return netConResSet;
        }
        
        
        // Kept in a variable because the no-subnet path at the end also records its result against
        // these nodes.
        String [] goodNodeList = setupResultSet.getSuccessfulNodes().toArray( new String[0] );
        /**
         * Create instance of class TaskNodeConnectivity
         */
        TaskNodeConnectivity nodeConnTask = new TaskNodeConnectivity( goodNodeList );
        nodeConnTask.setTaskType( 0 );
        // The interface filter goes to the task now; the subnet is added further down once it is
        // known.
        nodeConnTask.setInterfaceList( interfaceList );
                
        
        // Interface data is gathered for the local node only; the subnet found here then applies
        // to the test across all the nodes.
        VerifyNetwork vn  = new VerifyNetwork();
        
        String subnet = null;
        Exception ex = null;
        try
        {
          Collection<InterfaceInfo> ifInfos = null;
          Vector<NodeInfo> nodeInfoList = new Vector<NodeInfo>();
   
          // Queries the interfaces on "localnode" and fills nodeInfoList; only its first element
          // is read below.
          vn.getInterfaceInfo ( new String[] {"localnode"},
                                nodeInfoList
                                );
    
          // use the subnet of the first local interface with the given name
          ifInfos = nodeInfoList.firstElement().getInterfacesByName( interfaceName );
          Iterator<InterfaceInfo> ifInfoIterator = ifInfos.iterator();
          
          // The loop body ends with break, so at most one interface is read: the first match in
          // the order getInterfacesByName returns. An empty collection leaves subnet null.
          while ( ifInfoIterator.hasNext() )
          {
            InterfaceInfo ifInfo = ifInfoIterator.next();
            subnet = ifInfo.getSubnet();
            break;
          }
        }
        catch ( NetworkException netEx )
        {
          Trace.out( "NetworkException while getting interface info on local node. mesg: " + netEx.getMessage() ); 
          // Both exception types are held in ex and rethrown after the catch blocks as one wrapped
          // VerificationException, so callers handle a single type.
          ex = netEx;
        }
        catch ( MultiNodeException mnEx )
        {
          Trace.out( "MultiNodeException while getting interface info on local node. mesg: " + mnEx.getMessage() ); 
          ex = mnEx;
        }
        
        if ( ex != null )
        {
          throw new VerificationException ( ex );
        }
        
        Trace.out( "got interfaceinfo" );
        
        // A found subnet drives the normal path: the task is limited to that subnet, tagged
        // NETTYPE_UNKNOWN, and run. Without one, control falls through to the error result at the
        // end of the method.
        if ( subnet != null )
        {
          Trace.out( "setting subnet " + subnet +  " for nodeConnTask" );
          
          // The subnet and subnet-type arrays are parallel, one entry each, so index 0 of both
          // describes the same subnet.
          nodeConnTask.setSubnetList( new String[] { subnet } );
          nodeConnTask.setSubnetTypeList( new int[] { NetworkConstants.NETTYPE_UNKNOWN } );
          
          if( Trace.isLevelEnabled( 1 ) )
          {
            
            for( int i = 0; i < nodeList.length; ++i )
            {    
            	Trace.out( "Node(s):" + nodeList[i] );
            }
            Trace.out( "Interface:" + interfaceList );
          }
          
          /**
           * Call task.verify() and collect the results
           * TaskNodeConnectivity.verify has subtasks, so an Exception SubtasksNotCompleteException may 
           * be thrown if task is not complete
           */
          VerificationResultSet resultSet;
          try
          {
            resultSet = nodeConnTask.verify();
          }
          catch (SubtasksNotCompleteException e)
          {
            throw new VerificationException ( e );
          }
          
          // As in the interface-free overload, the connectivity result set comes from the task and
          // receives the setup and verify results in that order.
          NodeConnectivityResultSetImpl nodeConResSetImpl = nodeConnTask.getNodeConnectivityResultSetImpl();
          
          nodeConResSetImpl.uploadResultSet( setupResultSet );
          nodeConResSetImpl.uploadResultSet( (ResultSet)resultSet );
          
          if( Trace.isLevelEnabled( 1 ) )
          {
            traceTaskResultSet( nodeConnTask, resultSet );
          }
          return nodeConResSetImpl;
                    
          
        }
        
        // no subnet found for the interface on the local node
        NodeConnectivityResultSetImpl netConResSet = new NodeConnectivityResultSetImpl();
        // Reached only when no local interface with the given name yielded a subnet; the message
        // takes interfaceName as its argument.
        String errMsg = s_gMsgBundle.getMessage( "11054", false, new String[] { interfaceName } );

        netConResSet.addErrorDescription( new ErrorDescription ( errMsg ) );  // pass interface name
        
        // Records status 3 for each node that passed setup, then adds the setup entries, so both
        // the passing and the failing nodes appear in the result.
        netConResSet.addResult( goodNodeList, 3 );
        netConResSet.uploadResultSet( setupResultSet );
        
        return netConResSet;

  }
  
  /**
   * Shared storage check over the nodes for the RAC_DATA_FILES file type; the lowercased list is
   * passed on and validated again by the two-argument overload.
   */
  public SharedStorageResultSet checkSharedStorageAccessibility( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
	      Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    return checkSharedStorageAccessibility( nodeList, OracleFileType.RAC_DATA_FILES );
  }
  
  /**
   * Checks shared storage for a file type without naming a path. Setup runs on all nodes and the
   * task on those that passed. The caller gets the task's SharedStorageResultSetImpl with the
   * setup outcome merged in; the set returned by verify is only traced.
   */
  public SharedStorageResultSet checkSharedStorageAccessibility( String [] nodeList, OracleFileType fileType ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
	      Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + "fileType=" + fileType );
	  }
	  /**
	   * Check if nodeList is valid. If valid, get the node names in lowercase.
	   */
	  nodeList = assertAndConvertNodesToLower( nodeList );
	  
      /**
       * Check the Framework setup
       */
      ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( nodeList );
      
      // Same wrapping as in the connectivity checks: a new SharedStorageResultSetImpl holds the
      // setup errors, so the return type stays the same.
      if( !setupResultSet.anySuccess() ) 
      {
        
        SharedStorageResultSetImpl ssConResSet = new SharedStorageResultSetImpl();
        ssConResSet.uploadResultSet( setupResultSet );
        return ssConResSet;
      }
      /**
       * Create instance of class TaskSharedStorageAccess
       */
      TaskSharedStorageAccess ssaTask = new TaskSharedStorageAccess( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );

      // The file type is the only setting this overload gives the task; the path overloads also
      // set a storage ID and possibly a location flag.
      ssaTask.setOracleFileType( fileType );

	  /**
	   * Call task.verify() and collect the results
	   * TaskSharedStorageAccess.verify has subtasks, so an Exception SubtasksNotCompleteException may 
	   * be thrown if task is not complete
	   */
	  VerificationResultSet resultSet;
	  try
	  {
		resultSet = ssaTask.verify();
	  }
	  catch (SubtasksNotCompleteException e)
	  {
		throw new VerificationException ( e );
	  }
	  
	  
	  // The task fills its own shared-storage result set during verify, and this method reads it
	  // back afterwards.
	  SharedStorageResultSetImpl ssResSetImpl = ssaTask.getSharedStorageResultSetImpl();
  
	  ssResSetImpl.uploadResultSet( setupResultSet );
  
	  // Gated on any enabled trace level, unlike most checks here, which gate on level 1.
	  // traceTaskResultSet still prints only at level 1, while the two status lines print whenever
	  // tracing is on.
	  if( Trace.isTraceEnabled() )
	  {
		  traceTaskResultSet( ssaTask, resultSet );
		  
		  Trace.out( "ssResSetImpl(status)==>" + ssResSetImpl.getOverallStatus() );
		  
		  Trace.out( "ssResSetImpl(hasNodeValues)==>" + ssResSetImpl.hasNodeResults() ); 
	  }
	  
	  return ssResSetImpl;
  }
 
  
  /**
   * Path-based check in which OCRorVDisk picks the flag: spDev is forced true and the file type is
   * RAC_OCR_VDISK, so true sets the OCR location flag and false sets the VDisk location flag.
   */
  public VerificationResultSet checkSharedStorageAccessibility( String [] nodeList, String path, boolean OCRorVDisk ) throws VerificationException,
                                                                                                                             InvalidPathException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path=" + path + "OCRorVDisk=" + OCRorVDisk );
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check if the path is valid/not
     */
    assertPath( path );
    
    return checkSharedStorageAccessibility( nodeList, path, true, OCRorVDisk, OracleFileType.RAC_OCR_VDISK );
    
  }
  /**
   * Plain path check: spDev and OCRorVDisk are both false, so no location flag is set, and the
   * file type becomes RAC_DATA_FILES through the four-argument overload.
   */
  public VerificationResultSet checkSharedStorageAccessibility( String [] nodeList, String path ) throws VerificationException,
                                                                                                         InvalidPathException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path=" + path );
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check if the path is valid/not
     */
    assertPath( path );
    
    return checkSharedStorageAccessibility( nodeList, path, false, false );
    
  }
  /**
   * Four-argument form that fixes the file type at RAC_DATA_FILES and passes both flags through
   * unchanged.
   */
  public VerificationResultSet checkSharedStorageAccessibility( String [] nodeList
                                                              , String path
                                                              , boolean spDev
                                                              , boolean OCRorVDisk
                                                              ) throws VerificationException,
                                                                       InvalidPathException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path=" + path + " spDev=" + spDev + " OCRorVDisk=" + OCRorVDisk );
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check if the path is valid/not
     */
    assertPath( path );
    
    return checkSharedStorageAccessibility( nodeList, path, spDev, OCRorVDisk, OracleFileType.RAC_DATA_FILES );
    
  }
  /**
   * Derives both flags from the file type. RAC_OCR_VDISK gives spDev=true and OCRorVDisk=true, so
   * the OCR location flag is set; any other type leaves both false and sets no flag. fileType must
   * be non-null, since equals is called on it.
   */
  public VerificationResultSet checkSharedStorageAccessibility( String [] nodeList
                                                                      , String path
                                                                      , OracleFileType fileType
                                                                      ) throws VerificationException,
                                                                               InvalidPathException
    {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path=" + path + " fileType=" + fileType );
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check if the path is valid/not
     */
    assertPath( path );

    boolean ocrOrVdisk = fileType.equals(OracleFileType.RAC_OCR_VDISK);
    return checkSharedStorageAccessibility( nodeList, path, ocrOrVdisk, ocrOrVdisk, fileType );

}
  /**
   * Full form. path becomes the task's storage ID, and the two flags act together: spDev=false
   * sets no location flag, spDev=true with OCRorVDisk=true sets the OCR flag, and spDev=true with
   * OCRorVDisk=false sets the VDisk flag. Setup runs on all nodes, the task on those that passed,
   * and the setup outcome is merged into the returned set.
   */
  public VerificationResultSet checkSharedStorageAccessibility( String [] nodeList
                                                              , String path
                                                              , boolean spDev
                                                              , boolean OCRorVDisk
                                                              , OracleFileType fileType
                                                              ) throws VerificationException,
                                                                       InvalidPathException
  {
    if(Trace.isTraceEnabled()) 
    {  
    	Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " path=" + path + " spDev=" + spDev + " OCRorVDisk=" + OCRorVDisk );
    }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check if the path is valid/not
     */
    assertPath( path );
    
      
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( nodeList );
    
    // With no node past setup, the setup errors go back wrapped in a SharedStorageResultSetImpl,
    // not in the plain set the success path returns.
    if( !setupResultSet.anySuccess() )
    {
      
      SharedStorageResultSetImpl ssConResSet = new SharedStorageResultSetImpl();
      ssConResSet.uploadResultSet( setupResultSet );
      return ssConResSet;
    }
    /**
     * Create instance of class TaskSharedStorageAccess
     */
    TaskSharedStorageAccess ssaTask = new TaskSharedStorageAccess( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Set path as the storage ID of ssaTask
     */
    ssaTask.setStorageID( path );

    ssaTask.setOracleFileType( fileType );
    
    /**
     * For special devices, flag the path as an OCR or a voting disk location
     */
    if( spDev )
    {
      // Only reached for spDev=true; OCRorVDisk then chooses between the two location flags, and
      // exactly one of them is set.
      if( OCRorVDisk )
      {
        ssaTask.setOCRLocationFlag( true );
      }
      else
      {
      ssaTask.setVDiskLocationFlag( true );
      }
    }
    /**
     * Call task.verify() and collect the results
     * TaskSharedStorageAccess.verify has subtasks, so an Exception SubtasksNotCompleteException may 
     * be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      // verify runs on the nodes that passed setup; unfinished subtasks become
      // VerificationException.
      resultSet = ssaTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    // Gated on any trace level rather than level 1; traceTaskResultSet applies its own level-1
    // test anyway.
    if( Trace.isTraceEnabled() )
    {
      traceTaskResultSet( ssaTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local-node physical memory check. size must be non-negative and unit non-null; only this
   * node's result is returned.
   */
  public VerificationResult checkPhysicalMemory( long size, StorageUnit unit ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. size=" + size + " unit=" + unit ); 
	  }

    /**
     * Size must not be negative.
     */
    assertSize( size );
    /**
     * assert unit. if null throw Exception
     */
    assertStorageUnit( unit );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };

    VerificationResultSet resultSet = checkPhysicalMemory( true, nodeList, size, unit ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  /**
   * Multi-node form: nodes are validated first, then size and unit, before the shared private
   * variant runs with local-node mode off.
   */
  public VerificationResultSet checkPhysicalMemory( String [] nodeList, long size, StorageUnit unit ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
	      Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " size=" + size + " unit=" + unit );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Size must not be negative.
     */
    assertSize( size );
    /**
     * assert unit. if null throw Exception
     */
    assertStorageUnit( unit );
    
    return checkPhysicalMemory( false, nodeList, size, unit );
  }
  
  /**
   * Body shared by both physical memory checks. The requirement goes into the TaskPhysicalMemory
   * constructor, and the node list, limited to nodes that passed setup, is set afterwards.
   */
  private VerificationResultSet checkPhysicalMemory( boolean localNode, String [] nodeList, long size, StorageUnit unit ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskPhysicalMemory
     */
    StorageSize reqdPhyMem = new StorageSize( size, unit );
    TaskPhysicalMemory phyMemTask = new TaskPhysicalMemory( reqdPhyMem );
    phyMemTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
        
    if( Trace.isTraceEnabled() )
    {
      Trace.out( "required physical memory = " + reqdPhyMem );
    }
    /**
     * Call task.verify() and collect the results
     * TaskPhysicalMemory.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = phyMemTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( phyMemTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local-node available memory check with the same validation as checkPhysicalMemory; only the
   * local node's result is returned.
   */
  public VerificationResult checkAvailableMemory( long size, StorageUnit unit ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. size=" + size + " unit=" + unit ); 
	  }
	    /**
	     * Size must not be negative.
	     */
	    assertSize( size );
	    
	    /**
	     * assert unit. if null throw Exception
	     */
	    assertStorageUnit( unit );

	    String localNode = getLocalNode();
	    String [] nodeList = new String [] { localNode };

        VerificationResultSet resultSet =  checkAvailableMemory( true, nodeList, size, unit );
        
        try
        {
          return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
        }
        catch ( NodeResultsUnavailableException nre )
        {
          throw new VerificationException( nre );
        }
  }
  
  /**
   * Multi-node available memory check; nodes, size and unit are validated in that order.
   */
  public VerificationResultSet checkAvailableMemory( String [] nodeList, long size, StorageUnit unit ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " size=" + size + " unit=" + unit );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Size must not be negative.
     */
    assertSize( size );
    
    /**
     * assert unit. if null throw Exception
     */
    assertStorageUnit( unit );
    
    return checkAvailableMemory( false, nodeList, size, unit );
  }
  
  /**
   * Same sequence as the physical memory variant but with TaskAvailableMemory; the StorageSize
   * goes into the constructor and the node list is set afterwards.
   */
  private VerificationResultSet checkAvailableMemory( boolean localNode, String [] nodeList, long size, StorageUnit unit ) throws VerificationException
  {
	    /**
	     * Check the Framework setup
	     */
	    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
	    
	    if( !setupResultSet.anySuccess() )
	    {
	      return setupResultSet;
	    }
	    
	    /**
	     * Create instance of class TaskAvailableMemory
	     */
	    StorageSize avlMem = new StorageSize( size, unit );
	    TaskAvailableMemory availMemTask = new TaskAvailableMemory( avlMem );
	    availMemTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );

	    if( Trace.isLevelEnabled( 1 ) )
	    {
	      // sizeInBytes is computed only for this trace line; the task itself gets the
	      // StorageSize.
	      Trace.out( "sizeInBytes(" + size + "," + unit + ")=" + VerificationUtil.sizeInBytes( size, unit ) );
	    }
	    
	    /**
	     * Call task.verify() and collect the results
	     * TaskAvailableMemory.verify has subtasks, 
	     * so an Exception SubtasksNotCompleteException may 
	     * be thrown if task is not complete
	     */
	    VerificationResultSet resultSet;
	    try
	    {
	      resultSet = availMemTask.verify();
	    }
	    catch (SubtasksNotCompleteException e)
	    {
	      throw new VerificationException ( e );
	    }
	    
	    /**  
	     * Copy the resultSet details
	     */
	    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
	    
	    
	    if( Trace.isLevelEnabled( 1 ) )
	    {
	      traceTaskResultSet( availMemTask, resultSet );
	    }
	    return resultSet;
  }
  
  /**
   * Local check for a single run level. The value is wrapped in a one-element list so the
   * list-based private variant serves both forms. A negative level is rejected with message 7577.
   */
  public VerificationResult checkRunlevel( int runLvl ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. runLvl=" + runLvl ); 
	  }

    /**
     * Run level must not be negative.
     */
    assertRunlevel( runLvl );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };

    List<Integer> runLvls = new ArrayList<Integer>();
    runLvls.add( runLvl );
    
    VerificationResultSet resultSet = checkRunlevel( true, nodeList, runLvls ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Multi-node single-level form; the level is wrapped in a list the same way.
   */
  public VerificationResultSet checkRunlevel( String [] nodeList, int runLvl ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " runLvl=" + runLvl ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    /**
     * Run level must not be negative.
     */
    assertRunlevel( runLvl );
    
    List<Integer> runLvls = new ArrayList<Integer>();
    runLvls.add( runLvl );

    return checkRunlevel( false, nodeList, runLvls );
  }
  
  /**
   * Accepts several run levels; the list must be non-empty and every entry non-negative. Example:
   * [3, 5] passes, [] fails with message 7583 and [3, -1] fails with message 7577.
   */
  public VerificationResult checkRunlevel( List<Integer> runLvls ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. runLvls=" + VerificationUtil.strCollection2String( runLvls ) ); 
	  }
    /**
     * The list must not be empty and no run level may be negative.
     */
    assertRunlevels( runLvls );

    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };

    VerificationResultSet resultSet = checkRunlevel( true, nodeList, runLvls ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Multi-node form of the list variant; nodes are validated before the levels.
   */
  public VerificationResultSet checkRunlevel( String [] nodeList, List<Integer> runLvls ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " runLvls=" + VerificationUtil.strCollection2String( runLvls ) ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    assertRunlevels( runLvls );

    return checkRunlevel( false, nodeList, runLvls );
  }
  
  /**
   * TaskRunLevel receives the whole list of expected levels in its constructor; the node list is
   * limited to nodes that passed setup.
   */
  private VerificationResultSet checkRunlevel( boolean localNode, 
		  							String [] nodeList, 
		  							List<Integer> runLvls
                                ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskRunLevel
     */
    TaskRunLevel runLvlTask = new TaskRunLevel( runLvls );
    runLvlTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );

        
    if( Trace.isTraceEnabled() )
    {
      Trace.out( "Expected RunLevel: " + VerificationUtil.strCollection2String( runLvls ) );
    }

    /**
     * Call task.verify() and collect the results
     * TaskRunLevel.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = runLvlTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( runLvlTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Swap size takes a double, validated by the double overload of assertSize, so a fractional size
   * such as 1.5 is accepted and passed on to StorageSize.
   */
  public VerificationResult checkSwapSize( double size, StorageUnit unit ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. size=" + size + " unit=" + unit ); 
	  }
    /**
     * Size must not be negative.
     */
    assertSize( size );
    
    /**
     * assert unit. if null throw Exception
     */
    assertStorageUnit( unit );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkSwapSize( true, nodeList, size, unit );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Multi-node swap check; nodes first, then size and unit.
   */
  public VerificationResultSet checkSwapSize( String [] nodeList, double size, StorageUnit unit ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " size=" + size + " unit=" + unit ); 
	  }
      /**
    * Check if nodeList is valid. If valid, get the node names in lowercase.
    */
    nodeList = assertAndConvertNodesToLower( nodeList );
       
    /**
     * Size must not be negative.
     */
    assertSize( size );
    
    /**
     * assert unit. if null throw Exception
     */
    assertStorageUnit( unit );
    
    return checkSwapSize( false, nodeList, size, unit );
  }
  
  /**
   * Same setup, task and merge sequence with TaskSwapSize; the requirement is built before the
   * task and traced when tracing is on.
   */
  private VerificationResultSet checkSwapSize( boolean localNode,
		  						   String [] nodeList, 
		  						   double size, 
		  						   StorageUnit unit
                               ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskSwapSize
     */
    StorageSize swapSize = new StorageSize( size, unit );
        
    if( Trace.isTraceEnabled() )
    {
      Trace.out( "require swap size = " + swapSize );
    }
    TaskSwapSize swapTask = new TaskSwapSize( swapSize );
    swapTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskSwapSize .verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = swapTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( swapTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Checks on this node that the named process is alive; proc must be non-empty (message 7578).
   */
  public VerificationResult checkProcAlive( String proc ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
		  Trace.out( "Method Entry. proc=" + proc ); 
	  }
    assertProc( proc );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };

    VerificationResultSet resultSet = checkProcAlive( true, nodeList, proc ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Multi-node form; nodes are validated before the process name.
   */
  public VerificationResultSet checkProcAlive( String [] nodeList, String proc ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " proc=" + proc ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertProc( proc );

    return checkProcAlive( false, nodeList, proc ); 
  }
  
  /**
   * TaskProcessAlive takes the process name in its constructor and runs on the nodes that passed
   * setup.
   */
  private VerificationResultSet checkProcAlive( boolean localNode, String [] nodeList, String proc ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskProcessAlive
     */
    TaskProcessAlive procAliveTask = new TaskProcessAlive( proc );
    procAliveTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
        
    if( Trace.isTraceEnabled() )
    {
      Trace.out( "Process Alive: " + proc );
    }
    /**
     * Call task.verify() and collect the results
     * TaskProcessAlive.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = procAliveTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( procAliveTask, resultSet );
    }
    return resultSet;
  }
  
  
  /**
   * Local package check without an architecture. null is passed as arch to TaskPackage; name and
   * val must both be non-empty (messages 7579 and 7580).
   */
  public VerificationResult checkPackage( String name, String val ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. name=" + name + " val=" + val ); 
	  }
    assertName( name );
    assertVal( val );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet =  checkPackage( true, nodeList, name, val, null );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
 
  }
  
  /**
   * Multi-node package check without an architecture; validation order is nodes, name, then value.
   */
  public VerificationResultSet checkPackage( String [] nodeList, String name, String val ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " name=" + name + " val=" + val ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertName( name );
    
    assertVal( val );

    return checkPackage( false, nodeList, name, val, null );
  }
  
  /**
   * Architecture-specific form; arch must be non-empty (message 7581), so the two-argument
   * overload is the route for a check without an architecture.
   */
  public VerificationResult checkPackage( String name, String val, String arch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. name=" + name + " val=" + val + " arch=" + arch ); 
	  }
    assertName( name );
    assertVal( val );
    assertArch( arch );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkPackage( true, nodeList, name, val, arch );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Multi-node architecture-specific package check; nodes, name, value and arch are validated in
   * that order.
   */
  public VerificationResultSet checkPackage( String [] nodeList, String name, String val, String arch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " name=" + name + " val=" + val + " arch=" + arch ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertName( name );
    
    assertVal( val );
    
    assertArch( arch );
  
    return checkPackage( false, nodeList, name, val, arch );
  }
  
  /**
   * TaskPackage receives name, value and the possibly null arch in its constructor; the rest
   * follows the common setup-task-merge sequence.
   */
  private VerificationResultSet checkPackage( boolean localNode, String [] nodeList, String name, String val, String arch ) 
                                                                   throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskPackage
     */
    TaskPackage pkgTask = new TaskPackage( name, val, arch );
    pkgTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskPackage.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = pkgTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( pkgTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * A single architecture is wrapped by Arrays.asList into a fixed-size one-element list for the
   * list-based private variant.
   */
  public VerificationResult checkArchitecture( String arch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. arch=" + arch ); 
	  }
    assertArch( arch );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkArchitecture( true, nodeList, Arrays.asList( new String[] { arch } ) );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkArchitecture( String [] nodeList, String arch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " arch=" + arch ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertArch( arch );
    
    return checkArchitecture( false, nodeList, Arrays.asList( new String[] { arch } ) );
  }
  
  /**
   * Every entry must be non-empty. Example: ["x86_64", ""] fails on the second entry with message
   * 7581, and an empty list fails with message 7585.
   */
  public VerificationResult checkArchitecture( List<String> archList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. archList=" + VerificationUtil.strCollection2String( archList ) ); 
	  }
    assertArchs( archList );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkArchitecture( true, nodeList, archList );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkArchitecture( String [] nodeList, List<String> archList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " archList=" + VerificationUtil.strCollection2String( archList ) ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertArchs( archList );
    
    return checkArchitecture( false, nodeList, archList );
  }
  
  /**
   * TaskArchitecture receives the whole architecture list and runs on the nodes that passed setup.
   */
  private VerificationResultSet checkArchitecture( boolean localNode, String [] nodeList, List<String> archList ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }

    /**
     * Create instance of class TaskArchitecture
     */
    TaskArchitecture archTask = new TaskArchitecture( archList );
    archTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskArchitecture.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = archTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( archTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Checks that the user exists on this node; an empty or null user fails with message 7569.
   */
  public VerificationResult checkUserExistence( String user ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. user=" + user ); 
	  }
    assertUser( user );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkUserExistence( true, nodeList, user );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkUserExistence( String [] nodeList, String user ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " user=" + user ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertUser( user );
  
    return checkUserExistence( false, nodeList, user );
  }
  
  /**
   * TaskUserExistence takes the user name and runs on the nodes that passed setup.
   */
  private VerificationResultSet checkUserExistence( boolean localNode, String [] nodeList, String user ) 
                                               throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskUserExistence
     */
    TaskUserExistence userTask = new TaskUserExistence( user );
    userTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskUserExistence.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = userTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( userTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Checks that the group exists on this node; an empty or null group fails with message 7570.
   */
  public VerificationResult checkGroupExistence( String group ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. group=" + group ); 
	  }
    assertGroup( group );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkGroupExistence( true, nodeList, group );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkGroupExistence( String [] nodeList, String group ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " group=" + group ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertGroup( group );
  
    return checkGroupExistence( false, nodeList, group );
  }
                      
  /**
   * TaskGroupExistence takes the group name and runs on the nodes that passed setup.
   */
  private VerificationResultSet checkGroupExistence( boolean localNode, String [] nodeList, String group ) 
                                                                    throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskGroupExistence
     */
    TaskGroupExistence groupTask = new TaskGroupExistence( group );
    groupTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskGroupExistence.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = groupTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( groupTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Checks that user belongs to group on this node; primary=true asks about primary membership and
   * is refused on non-Unix systems by assertPrimaryGroup. Validation order is user, group, then
   * the platform test.
   */
  public VerificationResult checkGroupMembership( String user, String group, boolean primary ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. user=" + user + " group=" + group + " primary=" + primary ); 
	  }
    assertUser( user );
    
    assertGroup( group );
    
    assertPrimaryGroup( primary );

    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkGroupMembership( true, nodeList, user, group, primary );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkGroupMembership( String [] nodeList, String user, String group, boolean primary ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " user=" + user + " group=" + group + " primary=" + primary ); 
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertUser( user );
    
    assertGroup( group );
    
    assertPrimaryGroup( primary );

    return checkGroupMembership( false, nodeList, user, group, primary );
  }
                      
  /**
   * TaskGroupMembership receives user, group and the primary flag together and runs on the nodes
   * that passed setup.
   */
  private VerificationResultSet checkGroupMembership( boolean localNode, String [] nodeList, String user, String group, boolean primary ) 
                                                                    throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskGroupMembership
     */
    TaskGroupMembership grpMemTask = new TaskGroupMembership( user, group, primary );
    grpMemTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskGroupMembership.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = grpMemTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( grpMemTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Time zone consistency across the nodes, with the task mode given by tasktype. Framework setup
   * is always checked here with local-node mode off, so the nodes go through the user-equivalence
   * filter even for a one-node list naming this host.
   */
  public VerificationResultSet checkTZConsistency( String [] nodeList, int tasktype) throws VerificationException
  {
	  
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( false, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    /**
     * Create instance of class TaskTimeZoneSetting
     */
    TaskTimeZoneSetting tz = new TaskTimeZoneSetting( nodeList);
    tz.setTaskType( tasktype );
    
    /**
     * Call task.verify() and collect the results
     * TaskTimeZoneSetting.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = tz.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet(tz.getResultSet());
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( tz, resultSet );
    }
    return resultSet;
    
  }
  

  /**
   * Checks the kernel version on this node; ver must be non-empty (message 7582).
   */
  public VerificationResult checkKernelVersion( String ver ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. ver=" + ver );
	  }
    assertVersion( ver );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkKernelVersion( true, nodeList, ver );

    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkKernelVersion( String [] nodeList, String ver ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " ver=" + ver );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertVersion( ver );

    return checkKernelVersion( false, nodeList, ver );
  }
                                        
  /**
   * Checks framework setup first and returns the setup set when no node passed; otherwise
   * TaskKernelVersion is built with the version and verified.
   */
  private VerificationResultSet checkKernelVersion( boolean localNode, String [] nodeList, String ver ) 
                                               throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskKernelVersion
     */
    TaskKernelVersion verTask = new TaskKernelVersion( ver );
    verTask.setNodeList( nodeList );
    
    /**
     * Call task.verify() and collect the results
     * TaskKernelVersion.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = verTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( verTask.getResultSet() );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( verTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Checks one kernel parameter on this node; name and value must both be non-empty (messages 7579
   * and 7580).
   */
  public VerificationResult checkKernelParam( String name, String val ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. name=" + name + " val" + val );
	  }
    assertName( name );
    
    assertVal( val );
    
     String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkKernelParam( true, nodeList, name, val );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkKernelParam( String [] nodeList, String name, String val ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " name=" + name + " val=" + val );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertName( name );
    
    assertVal( val );
    
    return checkKernelParam( false, nodeList, name, val );
  }
                                        
  /**
   * TaskKernelParam takes the name and expected value and runs on the nodes that passed setup.
   */
  private VerificationResultSet checkKernelParam( boolean localNode, String [] nodeList, String name, String val ) 
                                                                 throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskKernelParam
     */
    TaskKernelParam kparamTask = new TaskKernelParam( name, val );
    kparamTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskKernelParam.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = kparamTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( kparamTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Checks a shell resource limit on this node: the shell type, resource, limit kind and numeric
   * limit are all handed to TaskShellLimits through the private variant.
   */
  public VerificationResult checkShellLimit( ShellType st, ShellResourceType resourceType, ShellLimitType limitType, long limit ) 
                                                                                                    throws VerificationException
  {                                        
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. st=" + st + " resourceType=" + resourceType + " limitType=" + limitType + " limit=" + limit);
	  }
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkShellLimit( true, nodeList, st, resourceType, limitType, limit );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }

  public VerificationResultSet checkShellLimit( String [] nodeList, ShellType st, ShellResourceType resourceType, 
                                                ShellLimitType limitType, long limit ) 
                                                                    throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " st=" + st + " resourceType=" + resourceType + " limitType=" + limitType + " limit=" + limit );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    return checkShellLimit( false, nodeList, st, resourceType, limitType, limit );
  }
                                        
  /**
   * TaskShellLimits receives all four settings in its constructor and runs on the nodes that
   * passed setup.
   */
  private VerificationResultSet checkShellLimit( boolean localNode, String [] nodeList, ShellType st, ShellResourceType resourceType,
                                                 ShellLimitType limitType, long limit )
                                                                 throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskShellLimits
     */
    TaskShellLimits task = new TaskShellLimits( st, resourceType, limitType, limit );
    task.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskShellLimits.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = task.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( task, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Stores a name/value pair through the static VerificationUtil rather than in this instance;
   * both parts must be non-empty (messages 7579 and 7580).
   */
  public void setVariableValue( String varName, String varValue ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. varName=" + varName + " varValue=" + varValue );
	  }
    assertName( varName );
    
    assertVal( varValue );
    
    VerificationUtil.setVariableValue( varName, varValue );
  }
  
  /**
   * Removes a stored variable by name; the name must be non-empty.
   */
  public void clearVariableValue( String varName ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. varName=" + varName );
	  }
    assertName( varName );
    
    VerificationUtil.clearVariableValue( varName );
  }

  /**
   * Only the condition name is validated; the boolean value needs no check.
   */
  public void setConditionValue( String condition, boolean value ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. condition=" + condition );
	  }
    assertName( condition );
    VerificationUtil.setConditionValue( condition, value );
  }
  
  public void clearConditionValue( String condition ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. condition=" + condition );
	  }
    assertName( condition );
    
    VerificationUtil.clearConditionValue( condition );
  }
  
  /**
   * Checks CRS integrity on this node and returns only its result.
   */
  public VerificationResult checkCRSIntegrity() throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkCRSIntegrity( true, nodeList ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkCRSIntegrity( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkCRSIntegrity( false, nodeList );
  }
                                        
  /**
   * TaskCRSIntegrity is built directly on the nodes that passed setup, with no further settings.
   */
  private VerificationResultSet checkCRSIntegrity( boolean localNode, String [] nodeList ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskCRSIntegrity
     */
    TaskCRSIntegrity taskCRSI = new TaskCRSIntegrity( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskCRSIntegrity.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskCRSI.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskCRSI, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local user-equivalence check with a null check type, which leaves the task's check-type set as
   * constructed.
   */
  public VerificationResult checkUserEquiv( ) throws VerificationException 
  {
	  if(Trace.isTraceEnabled()) 
	  {  
		 Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkUserEquiv( true, nodeList, null ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkUserEquiv( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkUserEquiv( false, nodeList, null );
  }
  
  /**
   * Explicit check types: the set must be non-empty (message 7601), and the platform must be Unix,
   * otherwise UnsupportedOperationException with message 7602.
   */
  public VerificationResult checkUserEquiv( EnumSet<UserEquivCheckType> checkType ) throws VerificationException,
                                                                      UnsupportedOperationException
  {
	  if(Trace.isTraceEnabled()) 
	  {  
		  Trace.out( "Method Entry. checkType=" + checkType );
	  }
    assertCheckType( checkType );
    
    assertUnixPlatform();
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkUserEquiv( true, nodeList, checkType );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Multi-node form with explicit check types; nodes, check types and platform are validated in
   * that order.
   */
  public VerificationResultSet checkUserEquiv( String [] nodeList, EnumSet<UserEquivCheckType> checkType ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " checkType=" + checkType );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertCheckType( checkType );

    assertUnixPlatform();

    return checkUserEquiv( false, nodeList, checkType );
  }
                                        
  /**
   * Unlike the other private variants, this one runs no framework setup: TaskAdminPrivileges in
   * "user_equiv" mode gets the whole node list, and its result set is returned without setup
   * entries merged in.
   */
  private VerificationResultSet checkUserEquiv( boolean localNode, String [] nodeList, EnumSet<UserEquivCheckType> checkType ) throws VerificationException
  {
    /**
     * Create instance of class TaskAdminPrivileges
     */
    TaskAdminPrivileges taskAP = new TaskAdminPrivileges( nodeList, "user_equiv" );
    // A null checkType keeps whatever check-type set the task was constructed with.
    if ( checkType != null )
    {
      taskAP.setUserEquivCheckTypeSet( checkType );
    }
    
    /**
     * Call task.verify() and collect the results
     * TaskAdminPrivileges.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskAP.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskAP, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local administrative-privilege check in the "crs_inst" mode, with no inventory group supplied.
   */
  public VerificationResult checkAdminPrivCRSInst( ) throws VerificationException 
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkAdminPrivCRSInst( true, nodeList, null ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkAdminPrivCRSInst( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkAdminPrivCRSInst( false, nodeList, null );
  }

  /**
   * oraInvGroup must be non-empty here; the no-group forms pass null, which skips setOraInv in the
   * private variant.
   */
  public VerificationResult checkAdminPrivCRSInst( String oraInvGroup ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. oraInvGroup=" + oraInvGroup );
	  }
    assertGroup( oraInvGroup );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkAdminPrivCRSInst( true, nodeList, oraInvGroup );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkAdminPrivCRSInst( String [] nodeList, String oraInvGroup ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " oraInvGroup=" + oraInvGroup );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertGroup( oraInvGroup );

    return checkAdminPrivCRSInst( false, nodeList, oraInvGroup );
  }
                                        
  /**
   * TaskAdminPrivileges in "crs_inst" mode over the nodes that passed setup; the inventory group
   * is applied only when one is given.
   */
  private VerificationResultSet checkAdminPrivCRSInst( boolean localNode, String [] nodeList, String oraInvGroup ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskAdminPrivileges
     */
    TaskAdminPrivileges taskAP = new TaskAdminPrivileges( setupResultSet.getSuccessfulNodes().toArray( new String[0] ), "crs_inst" );
    if ( oraInvGroup != null )
    {
      taskAP.setOraInv( oraInvGroup );
    }
    
    /**
     * Call task.verify() and collect the results
     * TaskAdminPrivileges.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskAP.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskAP, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local administrative-privilege check in the "db_inst" mode, without an OSDBA group.
   */
  public VerificationResult checkAdminPrivDBInst( ) throws VerificationException 
  {
	  if(Trace.isTraceEnabled()) {  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkAdminPrivDBInst( true, nodeList, null ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkAdminPrivDBInst( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkAdminPrivDBInst( false, nodeList, null );
  }
  
  /**
   * osdbaGroup is passed on to the private variant, which calls setOSDBA only when it is non-null.
   */
  public VerificationResult checkAdminPrivDBInst( String osdbaGroup ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. osdbaGroup=" + osdbaGroup );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkAdminPrivDBInst( true, nodeList, osdbaGroup );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkAdminPrivDBInst( String [] nodeList, String osdbaGroup ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkAdminPrivDBInst( false, nodeList, osdbaGroup );
  }
                                        
  /**
   * TaskAdminPrivileges in "db_inst" mode over the nodes that passed setup.
   */
  private VerificationResultSet checkAdminPrivDBInst( boolean localNode, String [] nodeList, String osdbaGroup ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskAdminPrivileges
     */
    TaskAdminPrivileges taskAP = new TaskAdminPrivileges( setupResultSet.getSuccessfulNodes().toArray( new String[0] ), "db_inst" );
    if ( osdbaGroup != null )
    {
      taskAP.setOSDBA( osdbaGroup );
    }

    /**
     * Call task.verify() and collect the results
     * TaskAdminPrivileges.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskAP.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskAP, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local administrative-privilege check in the "db_config" mode, with no home directory supplied.
   */
  public VerificationResult checkAdminPrivDBConfig( )  throws VerificationException 
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkAdminPrivDBConfig( true, nodeList, null ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkAdminPrivDBConfig( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkAdminPrivDBConfig( false, nodeList, null );
  }
  
  /**
   * oracleHome must be non-empty and absolute, reported as InvalidPathException; it is not checked
   * for existence.
   */
  public VerificationResult checkAdminPrivDBConfig( String oracleHome ) throws VerificationException, 
                                                                   InvalidPathException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. oracleHome=" + oracleHome );
	  }
    assertOracleHomeForCmdExec( oracleHome );
    
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };

    VerificationResultSet resultSet = checkAdminPrivDBConfig( true, nodeList, oracleHome );
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkAdminPrivDBConfig( String [] nodeList, String oracleHome ) throws VerificationException, 
                                                                                         InvalidPathException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " oracleHome=" + oracleHome );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertOracleHomeForCmdExec( oracleHome );
    
    return checkAdminPrivDBConfig( false, nodeList, oracleHome );
  }
                                        
  /**
   * TaskAdminPrivileges in "db_config" mode; the home directory is set on the task only when one
   * is given.
   */
  private VerificationResultSet checkAdminPrivDBConfig( boolean localNode, String [] nodeList, String oracleHome ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskAdminPrivileges
     */
    TaskAdminPrivileges taskAP = new TaskAdminPrivileges( setupResultSet.getSuccessfulNodes().toArray( new String[0] ), "db_config" );
    if ( oracleHome != null )
    {
      taskAP.setOracleHome( oracleHome );
    }
    
    /**
     * Call task.verify() and collect the results
     * TaskAdminPrivileges.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskAP.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskAP, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local CFS integrity check; fileSystem must be a non-empty absolute path, else
   * InvalidPathException.
   */
  public VerificationResult checkCFSIntegrity( String fileSystem ) throws VerificationException, InvalidPathException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. fileSystem=" + fileSystem );
	  }
	    /**
	     * Check if fileSystem is a valid absolute path.
	     */
	    assertPath( fileSystem );
	         
	    String localNode = getLocalNode();
	    String [] nodeList = new String [] { localNode };

	    VerificationResultSet resultSet = checkCFSIntegrity( true, nodeList, fileSystem );
	    try
	    {
	      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
	    }
	    catch ( NodeResultsUnavailableException nre )
	    {
	      throw new VerificationException( nre );
	    }
  }
  
  public VerificationResultSet checkCFSIntegrity( String [] nodeList, String fileSystem ) throws VerificationException, 
          																						InvalidPathException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " fileSystem=" + fileSystem );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
         
    assertPath( fileSystem );
    
    return checkCFSIntegrity( false, nodeList, fileSystem );
  }
                                        
  /**
   * TaskCFSIntegrity takes both the nodes that passed setup and the file system path in its
   * constructor.
   */
  private VerificationResultSet checkCFSIntegrity( boolean localNode, String [] nodeList, String fileSystem ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskCFSIntegrity
     */
    TaskCFSIntegrity taskCFSI = new TaskCFSIntegrity( setupResultSet.getSuccessfulNodes().toArray( new String[0] ), fileSystem );
    
    /**
     * Call task.verify() and collect the results
     * TaskCFSIntegrity.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskCFSI.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskCFSI, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local entry point for the cluster manager check; the multi-node and private methods it pairs
   * with are named checkClusterMgrIntegrity.
   */
  public VerificationResult checkClusterManagerIntegrity() throws VerificationException
  {
	  
	  if(Trace.isTraceEnabled())
	  {
		 Trace.out( "Method Entry." );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkClusterMgrIntegrity( true, nodeList ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }	  
  }
  
  public VerificationResultSet checkClusterMgrIntegrity( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkClusterMgrIntegrity( false, nodeList );
  }
                                        
  /**
   * TaskClusterMgrIntegrity is built on the nodes that passed setup and verified with no further
   * settings.
   */
  private VerificationResultSet checkClusterMgrIntegrity( boolean localNode, String [] nodeList ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskClusterMgrIntegrity
     */
    TaskClusterMgrIntegrity taskClusterMgrI = new TaskClusterMgrIntegrity( setupResultSet.getSuccessfulNodes().toArray( new String[0] ));
    
    /**
     * Call task.verify() and collect the results
     * TaskClusterMgrIntegrity.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskClusterMgrI.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskClusterMgrI, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local check run by TaskNodeAppCreation; only this node's result is returned.
   */
  public VerificationResult checkNodeApp() throws VerificationException 
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkNodeApp( true, nodeList ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkNodeApp( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkNodeApp( false, nodeList );
  }
                                        
  /**
   * TaskNodeAppCreation is built on the nodes that passed setup; setup entries are merged into its
   * result set.
   */
  private VerificationResultSet checkNodeApp( boolean localNode, String [] nodeList ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskNodeAppCreation
     */
    TaskNodeAppCreation taskNodeApp = new TaskNodeAppCreation( setupResultSet.getSuccessfulNodes().toArray( new String[0] ));
    
    /**
     * Call task.verify() and collect the results
     * TaskNodeAppCreation.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskNodeApp.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskNodeApp, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local cluster integrity check; only this node's result is returned.
   */
  public VerificationResult checkClusterIntegrity() throws VerificationException
  {
	  if(Trace.isTraceEnabled())
	  {
		 Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkClusterIntegrity( true, nodeList );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }	  
  }
  
  public VerificationResultSet checkClusterIntegrity( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    return checkClusterIntegrity( false, nodeList );
  }   
  
  /**
   * TaskClusterIntegrity is built on the nodes that passed setup and verified with no further
   * settings.
   */
  private VerificationResultSet checkClusterIntegrity( boolean localNode, String [] nodeList ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }

    /**
     * Create instance of class TaskClusterIntegrity
     */
    TaskClusterIntegrity taskClusterI = new TaskClusterIntegrity( setupResultSet.getSuccessfulNodes().toArray( new String[0] ));
    
    /**
     * Call task.verify() and collect the results
     * TaskClusterIntegrity.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskClusterI.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskClusterI, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Local OCR integrity check; only this node's result is returned.
   */
  public VerificationResult checkOCRIntegrity() throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkOCRIntegrity( true, nodeList ); 
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true ) ;
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  public VerificationResultSet checkOCRIntegrity( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );

    return checkOCRIntegrity( false, nodeList );
  }
                                        
  /**
   * TaskOCRIntegrity is built on the nodes that passed setup; the setup outcome is merged after
   * verify.
   */
  private VerificationResultSet checkOCRIntegrity( boolean localNode, String [] nodeList ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskOCRIntegrity
     */
    TaskOCRIntegrity taskOCRI = new TaskOCRIntegrity( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskOCRIntegrity.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = taskOCRI.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( taskOCRI, resultSet );
    }
    return resultSet;
  }

  /**
   * Resolves the local host afresh on each call and lowercases it; the single-node entry points
   * build their one-element list from it and use it to look up their result. A failed lookup keeps
   * only the exception's message.
   */
  String getLocalNode() throws VerificationException
  {
	  String localNode;
	  
	  try
	  {
		localNode = VerificationUtil.getLocalHost();
	  }
	  catch ( UnknownHostException uhe )
	  {
		throw new VerificationException( uhe.getMessage() );
	  }
	  // Lowercasing here gives the same case as the lowercased node lists, and an empty host name
	  // is rejected with message 7514.
	  return assertAndConvertNodeToLower( localNode );
  }
  
  /**
   * Looks for a framework home on this host, CRS first and HA second; when neither yields a
   * directory, message 7523 is thrown.
   */
  private static String getDefaultFrameworkHome() throws VerificationException 
  {
	  String crsHome = null; 
	  try
	  {
		  // The CRS home is used whenever CRS is installed on this node and getCRSHome returns
		  // non-null; otherwise the HA home is tried. A host-lookup failure inside the CRS test is
		  // wrapped as VerificationException.
		  if( VerificationUtil.isCRSInstalledOnLocalNode() )
		  {
			  crsHome = VerificationUtil.getCRSHome();
		  }
      }catch(UnknownHostException e)
	  {
		  throw new VerificationException(e);
	  }  
      if(crsHome != null)
      {
	      return crsHome; 
      }
      
      String haHome = null;
      if( VerificationUtil.isHAInstalled())
      {
        haHome = VerificationUtil.getHAHome();
      }
      
      if( haHome != null )
      {
    	  return haHome;
      }
      
      // Reached only when neither home was found; getInstance then fails and the singleton stays
      // unset.
      throw new VerificationException(s_msgBundle.getMessage("7523",false)); 
  }
  
  /**
   * JVM temporary directory; unlike a caller-supplied work directory, it is not checked for being
   * absolute.
   */
  private static String getDefaultWorkDir() throws VerificationException
  {
    return System.getProperty( "java.io.tmpdir" );
  }

  /**
   * Accepts any non-null, non-empty array; a null or empty array throws message 7515.
   */
  static final void assertNodes( String [] nodeList ) throws VerificationException
  {
    if (nodeList != null && nodeList.length != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7515", false ) );
  }
  
  /**
   * A null or empty node name throws message 7514.
   */
  static final void assertNode( String node ) throws VerificationException
  {
    if (node != null && node.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7514", false ) );
  }
  /**
   * Public helper used by most multi-node entry points; it validates before lowercasing, so a null
   * array fails with message 7515 rather than inside VerificationUtil.
   */
  public static String [] assertAndConvertNodesToLower( String [] nodeList ) throws VerificationException
  {
    assertNodes( nodeList );
    return VerificationUtil.getNodenamesInLowerCase( nodeList );
  }

  /**
   * String.toLowerCase() uses the default locale; for example "Node1" becomes "node1".
   */
  public static String assertAndConvertNodeToLower( String node ) throws VerificationException
  {
    assertNode( node );
    return node.toLowerCase();
  }
  /**
   * A null or empty user name throws message 7569.
   */
  static final void assertUser( String user ) throws VerificationException
  {
    if ( user != null && user.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7569", false ) );
  }
  
  /**
   * Only primary=true on a non-Unix system is rejected (message 4314); primary=false passes on
   * every platform. A new SystemFactory is created on each call to ask about the platform.
   */
  static final void assertPrimaryGroup( boolean primary ) throws VerificationException
  {
    SystemFactory sf = new SystemFactory();
    if ( !sf.CreateSystem().isUnixSystem() && primary )
    {
      throw new VerificationException( s_msgBundle.getMessage( "4314", false ) );
    }
  }
  
  /**
   * A null or empty group name throws message 7570.
   */
  static final void assertGroup( String group ) throws VerificationException
  {
    if ( group != null && group.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7570", false ) );
  }
  
  static final void assertProc( String proc ) throws VerificationException
  {
    if ( proc != null && proc.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7578", false ) );
  }
  /**
   * Shared by package, kernel parameter, variable, condition and platform checks; a null or empty
   * name throws message 7579.
   */
  static final void assertName( String name ) throws VerificationException
  {
    if ( name != null && name.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7579", false ) );
  }  
  /**
   * A null or empty value throws message 7580.
   */
  static final void assertVal( String val ) throws VerificationException
  {
    if ( val != null && val.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7580", false ) );
  }
  /**
   * A null or empty architecture throws message 7581.
   */
  static final void assertArch( String arch ) throws VerificationException
  {
    if ( arch != null && arch.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7581", false ) );
  }
  /**
   * The list must be non-empty (message 7585), and each entry goes through assertArch in order, so
   * the first empty entry decides the error.
   */
  static final void assertArchs( List<String> archs ) throws VerificationException
  {
    if ( archs != null && archs.size() != 0 )
    {
      for ( String arch: archs )
      {
        assertArch( arch );
      }
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7585", false ) );
  }
  /**
   * A null or empty OS patch name throws message 9808.
   */
  static final void assertOSPatch( String osPatch ) throws VerificationException
  {
    if ( osPatch != null && osPatch.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "9808", false ) );
  }
  /**
   * A null or empty version string throws message 7582.
   */
  static final void assertVersion( String ver ) throws VerificationException
  {
    if ( ver != null && ver.length() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7582", false ) );
  }
  /**
   * Zero is allowed; only a negative size fails, with message 7576.
   */
  static final void assertSize( long size ) throws VerificationException
  {
    if (size >= 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7576", false ) );
  }
  /**
   * Double form used by the swap checks; a negative value fails with the same message as the long
   * form.
   */
  static final void assertSize( double size ) throws VerificationException
  {
    if ( size < 0 )
    {
      throw new VerificationException( s_msgBundle.getMessage( "7576", false ) );
    }
  }
  /**
   * The list must be non-empty (message 7583), and each entry is checked by assertRunlevel in
   * order.
   */
  static final void assertRunlevels( List<Integer> runlevels ) throws VerificationException
  {
    if ( runlevels != null && runlevels.size() != 0 )
    {
      for ( int runLvl: runlevels )
      {
        assertRunlevel( runLvl );
      }
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7583", false ) );
  }
  /**
   * Zero and positive levels pass; a negative level fails with message 7577.
   */
  static final void assertRunlevel( int runlevel ) throws VerificationException
  {
    if ( runlevel >= 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7577", false ) );
  }
  /**
   * Used by command execution and DB configuration privilege checks. Empty gives message 7556 and
   * relative gives 7557 with the path, both as InvalidPathException; the directory is not looked
   * up on any node.
   */
  static final void assertOracleHomeForCmdExec( String oracleHome ) throws InvalidPathException
  {
    if (oracleHome != null && oracleHome.length() != 0)
    {
    	File f = new File( oracleHome );
    	
      if (!f.isAbsolute())
      {
        throw new InvalidPathException( s_msgBundle.getMessage( "7557", false, new String[] { oracleHome } ) );
      }
    } 
    else
    {
      throw new InvalidPathException( s_msgBundle.getMessage( "7556", false ) );      
    }
  }
  /**
   * Same empty and relative checks as assertOracleHomeForCmdExec, but reported as
   * VerificationException. With checkExistence true, the home must also exist on the local node
   * and be writable there, tested in that order, so a missing directory reports message 7509
   * rather than the write message 0020.
   */
  static final void assertOracleHome( String oracleHome, boolean checkExistence ) throws VerificationException
  {
	  if (oracleHome != null && oracleHome.length() != 0)
	  {
		File f = new File( oracleHome );
        
		if (!f.isAbsolute())
        {
          throw new VerificationException( s_msgBundle.getMessage( "7557", false, new String[] { oracleHome } ) );
        }
		if ( checkExistence )
		{
          ClusterCmd clusterCmd = new ClusterCmd();		
		  try
		  {
		    clusterCmd.pathExists( new String [] { "localnode" }, oracleHome, 1 );
		  }
		  catch ( ClusterException ce )
		  {
		    throw new VerificationException( s_msgBundle.getMessage( "7509", false, new String[] { oracleHome } ), ce );
		  }
		  catch ( ClusterOperationException ce )
		  {
		    throw new VerificationException( ce );
		  }
		  try
		  {
		    // A false answer and a ClusterException both produce message 0020 with the path; only
		    // the exception case attaches a cause.
		    if ( !clusterCmd.isDirWritable( new String [] { "localnode" }, oracleHome ))
            {
		       throw new VerificationException( s_msgBundle.getMessage( "0020", true, new String[] { oracleHome } ) );
		    }
		  }
		  catch ( ClusterException ce )
		  {
		    throw new VerificationException( s_msgBundle.getMessage( "0020", true, new String[] { oracleHome } ), ce );
		  }
		  catch ( ClusterOperationException ce )
		  {
		    throw new VerificationException( ce );
		  }
		}
	  }
	  else
	  {
		throw new VerificationException( s_msgBundle.getMessage( "7556", false ) );      
	  }
	  
	  
  }
  /**
   * Absoluteness follows java.io.File.isAbsolute for the running platform. On Unix "/u01/x" passes
   * and "u01/x" fails with message 7518; on Windows a drive-qualified path such as "C:\x" is
   * needed. Null or empty fails with message 7517.
   */
  static final void assertPath( String path ) throws InvalidPathException
  {
    if (path != null && path.length() != 0)
    {
    	File f = new File( path );
    	
      if (!f.isAbsolute())
      {
        throw new InvalidPathException( s_msgBundle.getMessage( "7518", false, new String[] { path } ) );
      }
    } 
    else
    {
      throw new InvalidPathException( s_msgBundle.getMessage( "7517", false ) );      
    }
  }
  /**
   * A null or empty set of check types fails with message 7601.
   */
  static final void assertCheckType( EnumSet<UserEquivCheckType> checkType ) throws VerificationException
  {
    if (checkType != null && checkType.size() != 0 )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7601", false ) );
  }
  
  /**
   * Throws the unchecked UnsupportedOperationException with message 7602 on any non-Unix system,
   * so it propagates even from callers that do not declare it.
   */
  static final void assertUnixPlatform() throws UnsupportedOperationException
  {
    SystemFactory sf = new SystemFactory();
    if ( !sf.CreateSystem().isUnixSystem() )
    {
      throw new UnsupportedOperationException( s_msgBundle.getMessage( "7602", false ) );
    }
  }

  /**
   * Inverse of assertUnixPlatform: a Unix system is refused with message 1200 from the Prvg
   * bundle.
   */
  static final void assertWindowsPlatform() throws UnsupportedOperationException
  {
	    SystemFactory sf = new SystemFactory();
	    if ( sf.CreateSystem().isUnixSystem() )
	    {
	      throw new UnsupportedOperationException( s_gMsgBundle.getMessage( "1200", false ) );
	    }
  }

  
  /**
   * A null unit fails with message 7586.
   */
  static final void assertStorageUnit( StorageUnit unit ) throws VerificationException
  {
    if (unit != null )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7586", false ) );
  }

  /**
   * Rejects a null or empty device string (message 9813). When checkForWildCard is true, a string
   * that contains a wildcard fails with message 9814; expandDevicePaths passes false so patterns
   * get through.
   */
  static final void assertASMDisk( String asmDisk, boolean checkForWildCard ) throws VerificationException
  {
    if (asmDisk == null || asmDisk.length() == 0)
    {
      throw new VerificationException( s_msgBundle.getMessage( "9813", false ) );
    }
    if ( checkForWildCard )
    {
      if ( VerificationUtil.containsWildCard( asmDisk ) )
      {
        throw new VerificationException( s_msgBundle.getMessage( "9814", false ) );
      }
    }
  }
  
  /**
   * Public setup check for this host alone; it sets local-node mode here and again, with the same
   * value, in the private variant.
   */
  public VerificationResultSet checkFrameworkSetup() throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry" );
	  }
    String localNode = getLocalNode();
    VerificationUtil.setLocalNodeOperation( true );
    return checkFrameworkSetup( true, new String[] { localNode } );
  }

  /**
   * Public setup check for given nodes. Local-node mode is chosen only for a one-node list naming
   * the host recorded at construction, compared ignoring case; any longer list is non-local.
   * Example: {"NODE1"} on host "node1" gives true, while {"node1","node2"} gives false.
   */
  public VerificationResultSet checkFrameworkSetup( String [] nodeList ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    return checkFrameworkSetup( (nodeList.length > 1 ? false : m_localHost.equalsIgnoreCase( nodeList[0] )), nodeList );
  }
                                        
  /**
   * Stores localNode as the global local-node flag before verifying, and the flag persists until
   * the next call sets it.
   */
  private VerificationResultSet checkFrameworkSetup( boolean localNode, String [] nodeList ) throws VerificationException
  {
	VerificationUtil.setLocalNodeOperation( localNode );
	return verifyFrameworkSetup( nodeList );
  }
  
  /**
   * The directory must already be writable or be creatable; it is stored in VerificationUtil only
   * after that check passes.
   */
  public void setFixupRootDir( String fixupRootDir ) throws VerificationException, 
                                               InvalidPathException
  {
    if(Trace.isTraceEnabled()) 
    {
      Trace.out( "Method Entry. fixupRootDir=" + fixupRootDir );
    }
    VerificationUtil.assertWritableOrCreatableDir( fixupRootDir );
    VerificationUtil.setFixupRootDir( fixupRootDir );
  }
  
  /**
   * Resets the fixup bookkeeping and removes the fixup root directory on the local host. Failure
   * is recorded only in the trace; nothing is thrown.
   */
  public void cleanupFixupRootDir()
  {
    if(Trace.isTraceEnabled())
    {
      Trace.out( "Method Entry" );
    }
    // The settled marker and the generated flag are cleared before removal is tried, so they are
    // reset even when the directory cannot be deleted.
    VerificationUtil.markFixupRootDirAsSettled( null );
    VerificationUtil.setFixupGenerated( false );
    String fixupRootDir = VerificationUtil.getFixupRootDir();
    boolean dirCleaned = false;

    // The message is built up front with the directory name; exception texts are appended on new
    // lines, and the whole message is only ever traced.
    String errMsg = s_msgBundle.getMessage( "7555", false, new String[] { fixupRootDir } );
    try
    {
      // remove the fixup root dir on the local node

      dirCleaned = new ClusterCmd().removeDirectory( new String[] { VerificationUtil.getLocalHost() }, fixupRootDir, true );
    }
    catch( UnknownHostException uhe )
    {
      // A failed host lookup means removeDirectory is never called and dirCleaned stays false.
      errMsg += VerificationConstants.LSEP + uhe.getMessage();
    }
    catch( ClusterException ce )
    {
      errMsg += VerificationConstants.LSEP + ce.getMessage();
    }
    // Outcome shows only in the trace at level 1; the method is void, so callers receive no
    // indication either way.
    if( Trace.isLevelEnabled( 1 ) )
    {
      if( !dirCleaned )
      {
        Trace.out( "Fixup root directory could not be cleaned" + 
                  VerificationConstants.LSEP + errMsg );
      }
      else
      {
        Trace.out( "The contents of directory '" + fixupRootDir + "' were successfully deleted" );
      }
    }
  }

  
  /**
   * Default fixup requirement is held in VerificationUtil and applies process-wide, not per
   * instance.
   */
  public void setDefaultFixupRequirement( boolean fixupReqd )
  {
    if(Trace.isTraceEnabled())
    {
      Trace.out( "Method Entry. fixupReqd=" + fixupReqd );
    }
    VerificationUtil.setDefaultFixupRequirement( fixupReqd );    
  }

  /**
   * Returns the generator result kept by VerificationUtil, or throws
   * NoFixupGeneratorResultException from there when none is available.
   */
  public FixupGeneratorResult getFixupGeneratorResult() throws NoFixupGeneratorResultException
  {
    if(Trace.isTraceEnabled()) 
    {
	Trace.out( "Method Entry" );
    }
    return VerificationUtil.getFixupGeneratorResult();
  }
  
  public FixupResultSet executeFixups( String fixupRootDir, PrivilegedUserInfo usrInfo ) throws VerificationException
  {
    return new FixupResultSetImpl( new String [] { "node1", "node2" } );
  }
  

  public FixupResultSet executeFixups( PrivilegedUserInfo usrInfo ) throws VerificationException
  {
    return new FixupResultSetImpl( new String [] { "node1", "node2" } );
  }
  
  private void rebootNode( String node, PrivilegedUserInfo usrInfo ) throws VerificationException
  {
  }
  /**
   * Builds the setup result set that every setup check returns: which nodes are usable and why
   * others are not. Callers read the outcome through anySuccess and getSuccessfulNodes on this
   * set.
   */
  private VerificationResultSet verifyFrameworkSetup( String [] nodeList ) throws VerificationException
  {
    ResultSet resultSet = new ResultSet();
    
    Vector<String> succNodes = new Vector<String>();
    Vector<String> failNodes = new Vector<String>();
    
    String [] equivNodes ;
    
    // In local-node mode the list is used as given; otherwise only nodes with user equivalence
    // continue, and getUserEquivalentNodes records its findings in resultSet.
    if ( VerificationUtil.isLocalNodeOperation() )
    {
      equivNodes = nodeList;
    }
    else
    {
      equivNodes = VerificationUtil.getUserEquivalentNodes( nodeList, resultSet );
    }
    
    // A null list from the equivalence step skips the destination check; the result set then holds
    // only what that step recorded.
    if( ( equivNodes ) != null )
    {
      // checkDestLoc fills resultSet and the two vectors; only resultSet leaves this method, so
      // the vectors serve just this call.
      VerificationUtil.checkDestLoc( equivNodes, resultSet, succNodes, failNodes, true );
    }
   
    return resultSet;
  }

  /**
   * Platform checks
   */
  public boolean checkPlatformArchitecture( ) throws VerificationException
  {
	  // Checks the platform architecture of this host; any exception from the check, checked or
	  // unchecked, is wrapped as VerificationException.
	  if(Trace.isTraceEnabled()) 
	  {
	      Trace.out( "Method Entry" );
	  }
      try
      {
	    return VerificationUtil.checkPlatform( );
      }catch ( Exception e ) 
      {
        throw new VerificationException(e);
      }
  }

  /**
   * Name and architecture must be non-empty (messages 7579 and 7581) before the comparison runs;
   * any exception it raises is wrapped.
   */
  public boolean checkPlatformArchitecture( String osname, String osarch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. osname=" + osname + " osarch=" + osarch );
	  }
      assertName( osname );
      assertArch( osarch );
      try
      {
	    return VerificationUtil.checkPlatform( osname, osarch );
      }catch ( Exception e ) 
       {
         throw new VerificationException(e);
       }
  }
  

  /**
   * Checks the OS of this host; every exception is wrapped as VerificationException.
   */
  public boolean checkPlatformOS() throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry" );
	  }
      try{
	    return VerificationUtil.checkPlatformOS( );
      }catch ( Exception e ) 
       {
         throw new VerificationException(e);
       }
  }

  /**
   * The OS name must be non-empty; the comparison's exceptions are wrapped like those of the other
   * platform checks.
   */
  public boolean checkPlatformOS( String osname ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. osname=" + osname );
	  }
    assertName( osname );
    try{
      return VerificationUtil.checkPlatformOS( osname );
    }catch( Exception e )
    {
      throw new VerificationException (e);
    }
  }
  
  /**
   * Checks an OS patch on this node; the patch name must be non-empty (message 9808).
   */
  public VerificationResult checkOSPatch( String osPatch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. osPatch=" + osPatch );
	  }
	  assertOSPatch( osPatch );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet =  checkOSPatch( true, nodeList, osPatch );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
 
  }

  /**
   * Multi-node form; nodes are validated before the patch name.
   */
  public VerificationResultSet checkOSPatch( String [] nodeList, String osPatch ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " osPatch=" + osPatch );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertOSPatch( osPatch );
    
    return checkOSPatch( false, nodeList, osPatch );
  }

  /**
   * TaskOSPatch takes the patch name and runs on the nodes that passed setup.
   */
  private VerificationResultSet checkOSPatch( boolean localNode, String [] nodeList, String osPatch ) 
                                                                   throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskOSPatch
     */
    TaskOSPatch osPatchTask = new TaskOSPatch( osPatch );
    osPatchTask.setNodeList( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );
    
    /**
     * Call task.verify() and collect the results
     * TaskOSPatch.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = osPatchTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( osPatchTask, resultSet );
    }
    return resultSet;
  }


  /**
   * oracleHome must exist and be writable on the local node before the binary check runs.
   */
  public VerificationResult checkOracleBinary( String oracleHome ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. oracleHome=" + oracleHome );
	  }
	  assertOracleHome( oracleHome, true );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet = checkOracleBinary( true, nodeList, oracleHome );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
  }
  
  /**
   * Even for a list of nodes, the existence and write checks on oracleHome run on the local node
   * only.
   */
  public VerificationResultSet checkOracleBinary( String [] nodeList, String oracleHome ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " oracleHome=" + oracleHome );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    assertOracleHome( oracleHome, true );
    
    return checkOracleBinary( false, nodeList, oracleHome );
  }

  /**
   * TaskBinaryMatching takes the nodes that passed setup and the home path in its constructor.
   */
  private VerificationResultSet checkOracleBinary( boolean localNode, String [] nodeList, String oracleHome ) 
                                                                   throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    
    /**
     * Create instance of class TaskBinaryMatching
     */
    TaskBinaryMatching binaryMatchTask = new TaskBinaryMatching( setupResultSet.getSuccessfulNodes().toArray( new String[0] ), oracleHome );
    
    /**
     * Call task.verify() and collect the results
     * TaskBinaryMatching.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = binaryMatchTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( binaryMatchTask, resultSet );
    }
    return resultSet;
  }
/**
 * Get and set PreReq xml file type methods
 */
  public void setPreReqXmlFile( PreReqType prereqType, String xmlFile ) throws VerificationException, 
                                                                      InvalidPathException
  {
	  // xmlFile must be a non-empty absolute path; prereqType must be non-null, since
	  // getVerificationType is called on it to pick which prerequisite type the file serves.
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. prereqType=" + prereqType + " xmlFile=" + xmlFile );
	  }
    assertPath( xmlFile );
    
    VerificationUtil.setPreReqXmlFile( prereqType.getVerificationType(), xmlFile );
  }
  
  /**
   * Same path validation, but the file is stored without a prerequisite type.
   */
  public void setPreReqXmlFile( String xmlFile ) throws VerificationException, 
  	  	  	  											InvalidPathException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. xmlFile=" + xmlFile );
	  }
    assertPath( xmlFile );
    
    VerificationUtil.setPreReqXmlFile( xmlFile );
  }
  
  /**
   * Answer comes from VerificationUtil; no node list or setup check is involved.
   */
  public boolean isPreReqSupported() throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry" );
	  }
    return VerificationUtil.isPreReqSupported();
    
  }
  
  /**
   * prereqType must be non-null; it is mapped to its VerificationType before the lookup.
   */
  public boolean isPreReqSupported( PreReqType prereqType ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  {
		  Trace.out( "Method Entry. prereqType=" + prereqType );
	  }
    return VerificationUtil.isPreReqSupported( prereqType.getVerificationType() );
    
  }
  
  /**
   * Reports the CRS user on one node as a VerificationResult. Unix only; the node name is
   * validated and lowercased. When CRS is configured, the user becomes the actual value; otherwise
   * the result gets status 2, no values and an error naming the node.
   */
  public VerificationResult getCRSUser( String node ) throws VerificationException, UnsupportedOperationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. node =" + node );
	  }
    assertUnixPlatform();
    
    /**
     * Check if node is valid. If valid, get the node name in lowercase.
     */
     node = assertAndConvertNodeToLower( node );
    
    Result result = new Result( node );

    ErrorDescription errDesc = null;
    ClusterwareInfo clustInfo = new ClusterwareInfo();
    boolean crsConfigured = false;

    try
    {
      // An InstallException sets status 2 and no values and keeps its message, while crsConfigured
      // stays false. The else branch below then also adds message 5324 and sets status 2 again, so
      // such a result can carry two error descriptions.
      crsConfigured = clustInfo.isCRSConfiguredOnNode(node);
    }catch(InstallException e)
    {
      result.setStatus( 2 );
      result.setHasResultValues( false );
      if(e.getMessage() != null ) 
      {
        result.addErrorDescription(new ErrorDescription(e.getMessage()));
      }
    }
    
    
    if ( crsConfigured )
    {
      // result is passed in so the lookup can record its status and errors there. The user counts
      // only if it is non-blank and the status is still 1 afterwards; the expected value is set to
      // an empty string.
      String crsUser = VerificationUtil.getCRSUser( node, result, false );
      Trace.out( "The CRS User retrieved is: " + crsUser );
      if ( crsUser != null && crsUser.trim().length() > 0 && result.getStatus() == 1 )
      {
        result.setHasResultValues( true );
        result.setActualValue( crsUser );
        result.setExpectedValue( "" );
      }
      else
      {
        result.setHasResultValues( false );
        result.setStatus( 2 );
      }
    }
    else
    {
      Trace.out( "CRS Not found configured on node " + node );
      result.setHasResultValues( false );

      errDesc = new ErrorDescription(s_msgBundle.getMessage("5324", true, new String[] { node }));
      result.addErrorDescription(errDesc);
      result.setStatus( 2 );
    }
    
    return result;
    }
  
  /**
   * Local-node form: the platform is checked, local-node mode is switched on, and the lowercased
   * host name goes to getCRSUser(String).
   */
  public VerificationResult getCRSUser( ) throws VerificationException, UnsupportedOperationException 
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry" );
	  }
    assertUnixPlatform();
  	
   	String localNode = getLocalNode();
   	
   	VerificationUtil.setLocalNodeOperation( true );
   	
   	return getCRSUser( localNode );  	
  }

  /**
   * Reports the user of the local HA configuration. Unlike getCRSUser(node) it takes no node: the
   * lookup is given the result and true, and when HA is not configured the result carries message
   * 5318 with status 2.
   */
  public VerificationResult getSIHAUser( ) throws VerificationException, UnsupportedOperationException 
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry" );
	  }
    assertUnixPlatform();
    
    String localNode = getLocalNode(); 
    
    Result result = new Result( localNode );
    
    if ( VerificationUtil.isHAConfigured() )
    {
      String crsUser = VerificationUtil.getCRSUser( result, true );
      Trace.out( "The CRS User retrieved is: " + crsUser );
      // Same acceptance rule as getCRSUser(node): a non-blank user and status still 1.
      if ( crsUser != null && crsUser.trim().length() > 0 && result.getStatus() == 1 )
      {
        result.setHasResultValues( true );
        result.setActualValue( crsUser );
        result.setExpectedValue( "" );
      }
      else
      {
        result.setHasResultValues( false );
        result.setStatus( 2 );
      }
    }
    else
    {
      Trace.out( "HA Not found configured on local node" );
      result.setStatus( 2 );
      result.setHasResultValues( false );
      
      ErrorDescription errDesc = new ErrorDescription( s_msgBundle.getMessage( "5318", true ) );
      result.addErrorDescription( errDesc );
    }
    
    return result;
    }
  
  /**
   * Checks one ASM device on this node with default owner, group and permissions, expressed as
   * null, null and 0; wildcards are refused.
   */
  public VerificationResult checkASMDisk( String asmDisk ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. asmDisk=" + asmDisk );
	  }
      assertASMDisk( asmDisk, true );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet =  checkASMDisk( true, nodeList, asmDisk, null, null, 0 );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
 
  }
  
  /**
   * Multi-node form with default reference values; nodes are validated before the device string.
   */
  public VerificationResultSet checkASMDisk( String [] nodeList, String asmDisk ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " asmDisk=" + asmDisk );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertASMDisk( asmDisk, true );
    
    return checkASMDisk( false, nodeList, asmDisk, null, null, 0 );
  }

  /**
   * Local form with caller-given reference owner, group and permissions; null and 0 still select
   * the defaults in the private variant.
   */
  public VerificationResult checkASMDisk( String asmDisk, String referenceOwner, String referenceGroup, int referencePermissions ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. asmDisk=" + asmDisk );
	  }
    assertASMDisk( asmDisk, true );
    String localNode = getLocalNode();
    String [] nodeList = new String [] { localNode };
    
    VerificationResultSet resultSet =  checkASMDisk( true, nodeList, asmDisk, referenceOwner, referenceGroup, referencePermissions );
    
    try
    {
      return ( ( ResultSet ) resultSet ).getNodeResult( localNode, true );
    }
    catch ( NodeResultsUnavailableException nre )
    {
      throw new VerificationException( nre );
    }
 
  }
  
  public VerificationResultSet checkASMDisk( String [] nodeList, String asmDisk, String referenceOwner, String referenceGroup, int  referencePermissions ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. nodeList=" + VerificationUtil.strArr2List( nodeList ) + " asmDisk=" + asmDisk );
	  }
    /**
     * Check if nodeList is valid. If valid, get the node names in lowercase.
     */
    nodeList = assertAndConvertNodesToLower( nodeList );
    
    assertASMDisk( asmDisk, true );
    
    return checkASMDisk( false, nodeList, asmDisk, referenceOwner, referenceGroup, referencePermissions );
  }
  /**
   * Applies defaults for missing reference values, then runs TaskASMDeviceChecks on the nodes that
   * passed setup and merges the setup outcome into its result.
   */
  private VerificationResultSet checkASMDisk( boolean localNode, String [] nodeList, String asmDisk, String referenceOwner, String referenceGroup, int referencePermissions ) throws VerificationException
  {
    /**
     * Check the Framework setup
     */
    ResultSet setupResultSet = (ResultSet)checkFrameworkSetup( localNode, nodeList );
    
    if( !setupResultSet.anySuccess() )
    {
      return setupResultSet;
    }
    TaskASMDeviceChecks mTask = new TaskASMDeviceChecks( setupResultSet.getSuccessfulNodes().toArray( new String[0] ) );

    // fall back to the defaults for unspecified owner, group and permissions
    if ( referenceOwner == null )
    {
      // A null owner falls back to VerificationUtil.getDefaultCRSUser, and a null group to the
      // default ASM group from VDMUtil.
      referenceOwner = VerificationUtil.getDefaultCRSUser();
    }
    if ( referenceGroup == null )
    {
      referenceGroup = VDMUtil.getDefaultAsmGroup();
    }
    // Permissions are rendered in decimal: 660 becomes "660", while an octal literal 0660 equals
    // 432 and would become "432". Zero selects the VDMUtil default string instead.
    String referencePermissionsStr = Integer.toString( referencePermissions );
    if ( referencePermissions == 0 )
    {
      referencePermissionsStr = VDMUtil.getDefaultAsmDisksPermissions( );
    }
    mTask.setReferenceGroup( referenceGroup );
    mTask.setReferenceOwner( referenceOwner );
    mTask.setReferencePermissions( referencePermissionsStr );
    // The API flag and the device string are the last settings applied before verify.
    mTask.setCvAPI( true );
    mTask.setDeviceString( asmDisk );
    /**
     * Call task.verify() and collect the results
     * TaskASMDeviceChecks.verify has subtasks, 
     * so an Exception SubtasksNotCompleteException may 
     * be thrown if task is not complete
     */
    VerificationResultSet resultSet;
    try
    {
      resultSet = mTask.verify();
    }
    catch (SubtasksNotCompleteException e)
    {
      throw new VerificationException ( e );
    }
    
    /**  
     * Copy the resultSet details
     */
    ((ResultSet)resultSet).uploadResultSet( setupResultSet );
    
    
    if( Trace.isLevelEnabled( 1 ) )
    {
      traceTaskResultSet( mTask, resultSet );
    }
    return resultSet;
  }
  
  /**
   * Expands a device path that may contain wildcards, which is why assertASMDisk runs with
   * wildcard checking off; a null node is passed to the expansion.
   */
  public List<String> expandDevicePaths( String asmDiskPath ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. asmDiskPath=" + asmDiskPath );
	  }
    assertASMDisk( asmDiskPath, false );
    return TaskASMDeviceChecks.expandDevicePaths( null, new String [] { asmDiskPath } );
  }
  

  /**
   * Same expansion with an explicit node, validated and lowercased first.
   */
  public List<String> expandDevicePaths( String node, String asmDiskPath ) throws VerificationException
  {
	  if(Trace.isTraceEnabled()) 
	  { 
		  Trace.out( "Method Entry. node=" + node + " asmDiskPath=" + asmDiskPath );
	  }
    node = assertAndConvertNodeToLower( node );
    assertASMDisk( asmDiskPath, false );
    return TaskASMDeviceChecks.expandDevicePaths( node, new String [] { asmDiskPath } );
  }
  
  /**
   * A null or empty work directory fails with message 7519, a relative one with message 7520.
   */
  static final void assertWorkDir( String workDir ) throws VerificationException
  {
    if (workDir != null && workDir.length() != 0)
    {
    	File f = new File( workDir );
    	
      if (!f.isAbsolute())
      {
        throw new VerificationException( s_msgBundle.getMessage( "7520", false, new String[] { workDir } ) );
      }
    } 
    else
    {
      throw new VerificationException( s_msgBundle.getMessage( "7519", false ) );      
    }
  }
  /**
   * A null or empty framework home fails with message 7521, a relative one with message 7522.
   */
  static final void assertFrameworkHome( String frameworkHome ) throws VerificationException
  {
    if (frameworkHome != null && frameworkHome.length() != 0)
    {
    	File f = new File( frameworkHome );
    	
      if (!f.isAbsolute())
      {
        throw new VerificationException( s_msgBundle.getMessage( "7522", false, new String[] { frameworkHome } ) );
      }
    } 
    else
    {
      throw new VerificationException( s_msgBundle.getMessage( "7521", false ) );      
    }
  }
  /**
   * A null or empty interface name fails with message 6010.
   */
  static final void assertInterface( String interfaceName ) throws VerificationException
  {
    if (interfaceName != null && interfaceName.length() != 0)
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "6010", false ) );      
  }
  
  /**
   * Used by the prerequisite overloads that take a parameter object; null fails with message 7516.
   */
  private void assertParamPreReq( ParamPreReq param ) throws VerificationException
  {
    if (param != null )
    {
      return;
    }
    throw new VerificationException( s_msgBundle.getMessage( "7516", false ) );      
  }

  /**
   * Writes the task's element name, description, overall status and node-result flag. The level-1
   * test inside lets callers invoke it without their own guard.
   */
  private void traceTaskResultSet ( Task task, VerificationResultSet resultSet )
  {
	  if(Trace.isLevelEnabled( 1 ) )
	  {
		Trace.out("Element Name ===>" + task.getElementName());
		Trace.out("Description of task ===>" + task.getDescription());
		Trace.out("status==>" + resultSet.getOverallStatus() );
		Trace.out("hasNodeValues==>" + resultSet.hasNodeResults() ); 
	  }
  }
}
