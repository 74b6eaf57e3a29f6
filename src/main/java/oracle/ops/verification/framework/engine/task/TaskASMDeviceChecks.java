package oracle.ops.verification.framework.engine.task;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.cluster.impl.verification.SharedStorageResultSetImpl;
import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.task.TaskSharedStorageAccess.StorageThread;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.util.FileInfo;
import oracle.ops.verification.framework.util.FixupUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Class to perform various checks like availability of devices, their ownership, group,
 * permisions and size on all nodes.
 */
public class TaskASMDeviceChecks extends Task
{
	// String[] contains the list of full paths of devices to be checked
	String[] m_deviceString = null;

	// Constants for device info
	private final int DEV_OWNER = 1;
	private final int DEV_GROUP = 2;
	private final int DEV_PERMS = 3;
	private final int DEV_SIZE = 4;

	// Indicates if output should be muted or not
	private boolean m_mute = false;

	// Strings for displaying the information on console
	private final String DEV_OWNER_STR = "Owner";
	private final String DEV_GROUP_STR = "Group";
	private final String DEV_PERMS_STR = "Permissions";
	private final String DEV_SIZE_STR = "Size";

	// File status value reported for a failed file query
	private static final String FILE_STATUS_FAILED = "1";

	// Indicates whether the CVU client API is in use. Default value : false/unset.
	private boolean m_CvAPI = false;

	private List<String> m_deviceListAll;

	private List<String> m_exadataList = new ArrayList<String>();

	private List<String> m_nonExadataList = new ArrayList<String>();

	private SharedStorageResultSetImpl m_ssResSetImpl = new SharedStorageResultSetImpl();
	private StorageThread[] m_stThreadArr = null;

	private Vector<StorageThread> m_sharedSet;
	private Vector<StorageThread> m_nonSharedSet;

	private boolean m_verifySharedness = true;

	private String m_referenceOwner;

	private String m_referenceGroup;

	private String m_referencePermissions;

	private static final String s_ExecutableNotFoundException =
		"oracle.ops.verification.util.ExecutableNotFoundException";

	private static final String s_AccessDeniedException =
		"oracle.ops.verification.util.AccessDeniedException";

	private static boolean isAPIMode;

	static {
		isAPIMode = false;
		try {
			isAPIMode = ParamManager.getInstance().getMode() == ParamManager.OperationMode.MODE_API;
		} catch ( UninitializedParamManagerException e ) {
			Trace.out( e );
		}
	}

	/**
	 * Constructor for TaskASMdeviceChecks
	 *
	 * @param nodeList		List of nodes on which to perform the test.
	 */
	public TaskASMDeviceChecks( String[] nodeList )
	{
		this( nodeList, null, CONTINUE );
	}


	/**
	 * Constructor for TaskASMdeviceChecks which accepts Multi Task Handler object.
	 *
	 * @param nodeList		List of nodes on which to perform the test.
	 * @param multiTaskHandler		The Multi Task Handler object
	 */
	public TaskASMDeviceChecks( String[] nodeList, MultiTaskHandler multiTaskHandler )
	{
		this( nodeList, multiTaskHandler, CONTINUE );
	}


	/**
	 * Constructor for TaskASMdeviceChecks which accepts Multi Task Handler object.
	 *
	 * @param nodeList		List of nodes on which to perform the test.
	 * @param multiTaskHandler		The Multi Task Handler object
	 * @param actionOnCompletion	The action the Multi Task Handler must perform
	 * 								on completion of this task
	 */
	public TaskASMDeviceChecks( String[] nodeList, MultiTaskHandler multiTaskHandler,
								int actionOnCompletion )
	{
		super( nodeList, multiTaskHandler, actionOnCompletion );
	}


	public SharedStorageResultSetImpl getSharedStorageResultSetImpl()
	{
		return m_ssResSetImpl;
	}


	/**
	 * Method sets the full path of devices for TaskASMDeviceChecks.
	 *
	 * @param devicestring		Device string consisting of a list of full paths of devices to be checked.
	 */
	public void setDeviceString( String[] devicestring )
	{
		m_deviceString = devicestring;
	}


	/**
	 * Method sets the full path of devices for TaskASMDeviceChecks.
	 *
	 * @param devicestring		Device string consisting of a list of full paths of devices to be checked.
	 */
	public void setDeviceString( String devicestring )
	{
		m_deviceString = new String[] { devicestring };
	}


	/**
	 * Method sets whether cvu client API is called or C Program (cvuqdisk binary)
	 */
	public void setCvAPI( boolean cvAPI )
	{
		m_CvAPI = cvAPI;
	}


	public StorageThread[] getSharedStorageThreadArray()
	{
		return m_stThreadArr;
	}


	/**
	 * Method returns the full path of device list.
	 *
	 * @return deviceString[]		Device string consisting of a list of full paths of devices to be checked.
	 */
	public String[] getDeviceString()
	{
		return m_deviceString;
	}


	/**
	 * Method to set the 'mute' flag for output
	 * @param mute
	 */
	public void setMute( boolean mute )
	{
		this.m_mute = mute;
	}


	public void setVerifySharedness( boolean bool )
	{
		this.m_verifySharedness = bool;
	}


	public void setReferenceOwner( String owner )
	{
		this.m_referenceOwner = owner;
	}


	public void setReferenceGroup( String group )
	{
		this.m_referenceGroup = group;
	}


	public void setReferencePermissions( String permissions )
	{
		this.m_referencePermissions = permissions;
	}


	/**
	 * Method to perform the device checks.
	 */
	@Override
	public boolean performTask()
	{
		if ( Trace.isLevelEnabled( 2 ) )
			Trace.out( "ENTRY" );

		// No check when in Dummy Disk Environment (mainly OSM)
		String osmInstallTest = VerificationUtil.getEnv( "OSM_INSTALL_TEST"/** Magic Number - Do not Modify */
		);
		// Any non-blank value of this variable marks a dummy-disk environment. All checks are then
		// skipped and every node is recorded as successful.
		if ( ( osmInstallTest != null ) && ( osmInstallTest.trim().length() != 0 ) )
		{
			Trace.out( "Found OSM_INSTALL_TEST variable set." + "i.e. Dummy Disk environment and hence skipping all the further ASMDEVICE Checks and returning SUCCESS" );
			m_ssResSetImpl.addResult( m_nodeList, 1 );
			m_resultSet.addResult( m_nodeList, 1 );
		}
		else
		{
			if ( !m_mute )
				ReportUtil.sureblankln();

			if ( !m_mute )
				ReportUtil.sureprintln( LSEP + s_msgBundle.getMessage( "4385", false ) /*
																  * Start of ASM
																  * Device Checks
																  */

				);

			/* If device string is null, use the default discovery string */
			if ( m_deviceString == null )
			{
				m_deviceString = VerificationUtil.getDefaultDiscoveryDevice();

				if ( Trace.isTraceEnabled() )
					Trace.out( "No device string was specified on the command line." + " Using default ASM discovery string " +
							   m_deviceString );

				/* Print the discovery string */
				ReportUtil.sureprintln( s_msgBundle.getMessage( "5194"/** Magic Number - Do not Modify */
																, false, new String[] { Arrays
									.asList( m_deviceString )
									.toString() } ) );
			}

			/* Separate EXADATA paths (starting with 'o/') from the other device paths */
			Trace.out( "Device list before removal of 'EXADATA' paths: \n'" +
					   VerificationUtil.strArr2List( m_deviceString ) + "'" );
			// Paths beginning with "o/" are set aside and never checked. If nothing else remains,
			// m_deviceString is set to null, and the success is recorded at 323.
			for ( String devPath : m_deviceString )
			{
				if ( devPath.startsWith( "o/" /** Magic Number - Do not Modify */
										 ) )
				{
					m_exadataList.add( devPath );
				}
				else
				{
					m_nonExadataList.add( devPath );
				}
			}

			if ( m_nonExadataList.size() > 0 )
			{
				m_deviceString =
					m_nonExadataList.toArray( new String[m_nonExadataList.size()] );
				Trace.out( "Device list AFTER removal of 'EXADATA' paths: \n'" +
						   VerificationUtil.strArr2List( m_deviceString ) + "'" );
			}
			else
			{
				Trace.out( "NO Devices AFTER removal of 'EXADATA' paths!!" );
				m_deviceString = null;
			}

			/**
			 * If deviceString is available then
			 * expand the devicestrings to get list of devices
			 */
			if ( ( m_deviceString != null ) && ( m_deviceString.length > 0 ) )
			{
				// m_deviceListAll is set only on this branch; performASMDeviceChecks reads it, so
				// that method must not be called from outside unless a device string is present.
				m_deviceListAll = expandDevicePaths( null, m_deviceString );
			}

			if ( ( m_deviceString != null ) && ( m_deviceString.length > 0 ) )
			{
				/* Call the method where device checks are performed */
				performASMDeviceChecks();
			}

			if ( m_exadataList.size() > 0 )
			{
				Trace.out( "Skipping EXADATA paths: '" + m_exadataList.toString() + "'" );

				// If only exadata paths are there then change the status to SUCCESS
				if ( m_deviceString == null || m_deviceString.length == 0 )
				{
					m_ssResSetImpl.addResult( m_nodeList, 1 );
					m_resultSet.addResult( m_nodeList, 1 );
				}
			}

		}

		reportFixupGenErrors();
		/* Return the success or failure based on SharedStgResultSet */
		if ( m_ssResSetImpl.allSuccess() == true )
		{
			Trace.out( 5, "ResultSet shows alll Success" );

			if ( !m_mute )
				ReportUtil.printResult( s_msgBundle.getMessage( "4386", false ) /*
																	 * ASM
																	 * device
																	 * checks
																	 * passed
																	 */
				);

			if ( !m_mute )
				ReportUtil.sureblankln();

			return true;
		}
		else
		{
			Trace.out( "ResultSet shows at least one failure" );
			m_ssResSetImpl.setStatus( 3 );
			ReportUtil.printResult( s_msgBundle.getMessage( "4387", false ) /* ASM device checks failed */
				);
			ReportUtil.sureblankln();
			return false;
		}
	}


	/**
	 * This method calls the necessary methods to perform shared storage
	 * accessibility on the specified node list. It reports the results to the
	 * user and sets the status of the test in ResultSet object.
	 */
	public void performASMDeviceChecks()
	{
		if ( Trace.isLevelEnabled( 2 ) )
			Trace.out( "Entry" );

		// If no device is specified, report success
		if ( ( m_deviceString == null ) || ( m_deviceString.length == 0 ) )
		{
			m_ssResSetImpl.addResult( m_nodeList, 1 );
			m_resultSet.addResult( m_nodeList, 1 );
			return;
		}

		HashMap<String, Vector<StorageInfo>> storageInfoMap = null; // HashMap for validating attributes of disks

		storageInfoMap = new HashMap<String, Vector<StorageInfo>>();
		List<String> getFileInfoQueryPathList = new ArrayList<String>();

		// Throws NullPointerException if m_deviceListAll was never set. This happens when
		// performASMDeviceChecks is called directly after setDeviceString without going through
		// performTask.
		String[] devArrAll = m_deviceListAll.toArray( new String[m_deviceListAll.size()] );
		TaskPackage taskPackage = null; /* Instance of TaskPackage */

		/* Checking whether system is running LINUX */
		boolean cvuqdiskRequired =
			VerificationUtil.getCurrentOS().equalsIgnoreCase( "linux" );

		boolean cvuqdiskMissing = false;
		boolean cvuqdiskAvailable = false;

		// Created TaskPackage object
		taskPackage = new TaskPackage( "cvuqdisk", "1.0.9-1", null );
		taskPackage.setNodeList( m_nodeList );
		taskPackage.setFixup( false );
		taskPackage.setOutputMuted( true );

		// If discovery string contains ASM stamps then resolve ASM stamps
		if ( ( m_nodeList != null ) && ( m_nodeList.length > 0 ) && ( devArrAll != null ) &&
			 ( devArrAll.length > 0 ) )
		{
			List<String> deviceList = Arrays.asList( devArrAll );
			Result resolveDiskRes = new Result( m_nodeList[0] );
			// Stamps are resolved only on the first node, and the result is applied to all nodes.
			// A failure records that node's result and stops the check, with no success or failure
			// added to m_ssResSetImpl.
			deviceList =
					VerificationUtil.resolveASMDiskStamps( m_nodeList[0], deviceList, resolveDiskRes );

			// If the stamps could not be resolved, then exit
			if ( resolveDiskRes.getStatus() != 1 || deviceList == null )
			{
				m_resultSet.addResult( m_nodeList[0], resolveDiskRes );
				Trace.out( "Failed to resolve one or more of the ASM stamps to the real device path" );
				return;
			}

			devArrAll = deviceList.toArray( new String[0] );
		}


		// Check if cvuqdisk package is available on system
		if ( cvuqdiskRequired )
		{
			cvuqdiskAvailable = taskPackage.performTask();
		}

		TaskASMLibChecks asmPathCheck = new TaskASMLibChecks( m_nodeList );
		boolean devASMLIBManaged = false;

		// Default procedure:
		// Check if all specified devices stamped or managed by ASMLIB, if so
		// report status as success and exit.
		if ( m_deviceString != null )
		{
			// Tests the unexpanded device strings, not the resolved paths. Only if every string
			// contains "ORCL" or is an ASMLIB path, every device is reported as passed without
			// further checks.
			devASMLIBManaged = true;
			for ( String devStr : m_deviceString )
			{
				if ( devStr.indexOf( "ORCL" ) != -1 )
				{
					Trace.out( "Path '" + devStr + "' managed by ASMLIB." );
				}
				else if ( asmPathCheck.isASMLIBPath( devStr ) )
				{
					Trace.out( "Path '" + devStr + "' managed by ASMLIB." );
				}
				else
				{
					devASMLIBManaged = false;
					break;
				}
			}
		}

		if ( devASMLIBManaged )
		{
			m_resultSet.addResult( m_nodeList, 1 );
			m_ssResSetImpl.addResult( m_nodeList, 1 );
			return;
		}

		/**
		 * Check the device accessibility
		 * MAIN SHAREDNESS CHECKS FOR NON-ASMLIB PATHS
		 */

		// If cvuqdisk RPM is missing and API is being used then its not possible for which nodes
		// this failure applies to, so report the same failure on all nodes
		if ( !cvuqdiskRequired || !m_CvAPI || ( m_CvAPI && cvuqdiskAvailable ) )
		{
			TaskSharedStorageAccess taskSSAccess = new TaskSharedStorageAccess( m_nodeList );
			taskSSAccess.setOutputMuted( true );
			if ( Trace.isTraceEnabled() )
			{
				for ( int j = 0; j < devArrAll.length; j++ )
				{
					Trace.out( 5, "Discovered device : " + devArrAll[j] );
				}
			}

			/**
			 * This methods aids EM in getting list of paths for Shared storage access checks
			 * ASM paths must not be appended with prefix '${ORACLE_HOME}'
			 */
			List<String> discoveryASMPaths = Arrays.asList( devArrAll );
			taskSSAccess.setStorageIDlist( devArrAll );
			taskSSAccess.setCheckOCFS( false );
			taskSSAccess.setCheckNFSOrNoFS( true );
			taskSSAccess.setASMpaths( true );

			/**
			 * This methods aids EM in getting list of paths for Shared storage access checks
			 * ASM paths must not be appended with prefix '${ORACLE_HOME}'
			 */
			taskSSAccess.setDiscoveryASMPaths( discoveryASMPaths );
			taskSSAccess.performTask();
			// Replaces the result set built so far with the one from the access task, so any
			// earlier results in m_ssResSetImpl are discarded here.
			m_ssResSetImpl = taskSSAccess.getSharedStorageResultSetImpl();
			m_stThreadArr = taskSSAccess.threadList;

			// On all platforms, storage path must be unique, eliminate duplicates!
			Vector<StorageThread> stThreadList = new Vector<StorageThread>();
			// Keeps the first thread per storage path, so a path listed twice is judged once.
			// Hashtable enumeration order is unspecified, so report order may differ from
			// discovery order.
			Hashtable<String, StorageThread> ht = new Hashtable<String, StorageThread>();
			for ( int i = 0; i < m_stThreadArr.length; i++ )
			{
				String key = m_stThreadArr[i].getStoragePath();
				StorageThread sthrd = ht.get( key );
				if ( null == sthrd )
				{
					Trace.out( 5, "Inserting key >" + key + "< into hash table." );
					ht.put( key, m_stThreadArr[i] );
				}
			}
			StorageThread st;
			Enumeration<StorageThread> enumht = ht.elements();
			while ( enumht.hasMoreElements() )
			{
				st = enumht.nextElement();
				Trace.out( 5, "Adding storage >" + st.getStoragePath() + "< into vector" );
				stThreadList.add( st );
			}

			m_nonSharedSet = new Vector<StorageThread>();

			// Collect the paths whose check failed because the shared storage
			// executable is missing; their file attributes are queried separately
			for ( StorageThread storageThread : stThreadList )
			{
				// A path whose check failed only because the executable is missing is queried for
				// file attributes instead. The fixup is generated at most once per call, for every
				// node.
				if ( null != storageThread.getException() && null != storageThread.getException().getCause()
						&&
						s_ExecutableNotFoundException.equals( storageThread.getException().getCause().getClass()
							  .getName() ) )
				{
					getFileInfoQueryPathList.add( storageThread.getStoragePath() );

					// If cvuqdisk executable is missing then disk is considered NOT_SHARED on
					// all nodes, irrespective of whether the nodes are available or not.
					if ( !cvuqdiskMissing && isFixupReqd() )
					{
						cvuqdiskMissing = true;
						for ( String node : m_nodeList )
						{
							FixupUtil.generateCVUQDiskFixup( node, m_resultSet, m_fixupGenErrors );
						}
					}
				}
			}
			// When cvuqdisk is missing on Linux, sharedness is not judged at all; one "not shared"
			// error naming every device and node is added instead.
			if ( cvuqdiskRequired && cvuqdiskMissing )
			{
				// Generate the necessary error messages
				String notSharedMsg =
					s_msgBundle.getMessage( "7020" /** Magic Number - Do not Modify */
											, false, devArrAll );

				/* Insert list of nodes to be printed */
				notSharedMsg += " " + VerificationUtil.strArr2List( m_nodeList );
				m_ssResSetImpl.addErrorDescription( m_nodeList, new ErrorDescription( notSharedMsg ) );
				/* Generate output */
				ReportUtil.printError( notSharedMsg );
			}
			else
			{
				/**
				 * For missing paths due to cvuqdisk issue we do not need to verify
				 * the sharedness
				 */
				Vector<StorageThread> sharedSet = verifySharedness( stThreadList, m_nonSharedSet );
				m_sharedSet = sharedSet; /** Report shared storage list */

				// Fill storageInfoMap for shared disks/devices - HashMap<String, Vector<StorageInfo>>
				// and collect the paths whose file attributes are not retrieved
				// by shared storage access
				for ( StorageThread storageThread : sharedSet )
				{
					String path = storageThread.getStoragePath();
					Vector<StorageInfo> stInfoSet = storageThread.getStorageInfoVector();
					StorageInfo firstst = null;

					// Check if the StorageInfo was successful
					boolean fileAttibutesRetrieved = false;
					// Only type-1 results carry usable attributes. Any other type, or an empty
					// vector, sends the path to the file-info query, which fills storageInfoMap
					// per node.
					if ( stInfoSet.size() > 0 )
					{
						firstst = stInfoSet.firstElement();
						if ( firstst.getType() == StorageConstants.TYPE_DISK )
						{
							fileAttibutesRetrieved = true;
							storageInfoMap.put( path, stInfoSet );
						}
					}
					if ( !fileAttibutesRetrieved )
					{
						getFileInfoQueryPathList.add( path );
					}
				}
			}
		}
		else
		{
			getFileInfoQueryPathList.addAll( Arrays.asList( devArrAll ) );
		}

		// Method to retrieve file attributes if required
		if ( getFileInfoQueryPathList.size() > 0 )
		{
			GlobalExecution globalExec = new GlobalExecution();
			ResultSet fileInfoResultSet = new ResultSet();
			boolean fileInfoResult =
				globalExec.getFileInfo( m_nodeList, getFileInfoQueryPathList, fileInfoResultSet );

			// On a failed query the errors go into the local fileInfoResultSet, which is
			// uploaded, and the method returns before the attribute and udev checks.
			if ( !fileInfoResult )
			{
				// If there is an error during file attribute retrieval 
				// perform the following actions:

				// 1. print the error output to the console
				ReportUtil.printError( s_msgBundle.getMessage( "4160", false ) );

				// 2. add a FAILED status to the ResultSet
				fileInfoResultSet.addResult( m_nodeList, 2 );

				// 3. add the error string to the ResultSet
				ErrorDescription errDesc = new ErrorDescription( "4160", s_msgBundle );
				fileInfoResultSet.addErrorDescription( m_nodeList, errDesc );
				m_ssResSetImpl.uploadResultSet( fileInfoResultSet, false );
				m_resultSet.uploadResultSet( m_ssResSetImpl, false );
				return;
			}

			// Retrieve results from ResultSet
			Hashtable fileInforResultTable = fileInfoResultSet.getResultTable();

			// Initialize failed file hash table
			Hashtable<String, List<String>> failedFileHT = new Hashtable<String, List<String>>();

			// Initiailize file node list hash table
			Hashtable<String, List<String>> fileNodeListHT = new Hashtable<String, List<String>>();
			String msg;
			for ( String node : m_nodeList )
			{
				Result result = (Result) fileInforResultTable.get( node );

				// If the result is not instantiated for the node or
				// if the query was not successful, then report an error
				if ( result == null || result.getStatus() != 1 )
				{
					// Print the error output to the console
					msg = s_msgBundle.getMessage( "9995", true /*enable
																* defaultSubs */
						, new String[] { node } );
					ReportUtil.printError( msg );

					// add the error string to the ResultSet
					ErrorDescription error = new ErrorDescription( msg );
					fileInfoResultSet.addErrorDescription( node, error );
				}
				else
				{
					// retrieve the file attributes from the result table
					// and store into the HashTable
					Hashtable<String, FileInfo> nodeFileHT =
						(Hashtable) result.getResultInfoSet().elementAt( 0 );
					Enumeration nodeFileEnum = nodeFileHT.keys();
					while ( nodeFileEnum.hasMoreElements() )
					{
						String file = (String) nodeFileEnum.nextElement();
						FileInfo nodeFileInfo = nodeFileHT.get( file );

						// A file status of "1" marks a failed query. That node is marked status 3,
						// and the file's error text and node are collected so one message per file
						// can list all the nodes.
						if ( FILE_STATUS_FAILED.equals( nodeFileInfo.getStatus() ) )
						{
							fileInfoResultSet.addResult( node, 3 );

							// Disk validation failed for the device on this node
							String failedFile = nodeFileInfo.getFileName();
							List fileErrors = failedFileHT.get( failedFile );
							List failedNodeList = fileNodeListHT.get( failedFile );
							if ( fileErrors == null )
								fileErrors = new ArrayList();

							fileErrors.add( nodeFileInfo.getErrorString() );
							failedFileHT.put( failedFile, fileErrors );
							if ( failedNodeList == null )
								failedNodeList = new ArrayList();

							failedNodeList.add( node );
							fileNodeListHT.put( failedFile, failedNodeList );
						}
						else
						{
							// Get the attributes of each disk, one by one (same order as the
							// the discovery string 0 .. n - 1 for n disks), then map each
							// disk also its attributes to its node (so - {Node i, Disk j,
							// Owner j, Group j, Permissions j, Size j}.
							StorageInfo st = new StorageInfo();
							st.setNode( node );
							st.setName( nodeFileInfo.getFileName() );
							st.setOwner( nodeFileInfo.getFileOwner() );
							st.setGroup( nodeFileInfo.getFileGroup() );
							st.setPermissions( nodeFileInfo.getFilePermissions() );

							// Sizes from this query are set to 0 bytes, so the size check below
							// sees equal sizes on every node for these paths.
							st.setSize( new StorageSize( 0.0, StorageUnit.BYTE ) );

							Vector<StorageInfo> storageInfoList =
								storageInfoMap.get( nodeFileInfo.getFileName() );
							if ( storageInfoList == null )
							{
								storageInfoList = new Vector<StorageInfo>();
								storageInfoMap.put( nodeFileInfo.getFileName(), storageInfoList );
							}

							storageInfoList.add( st );
						}
					}

					// This runs inside the per-node loop, so files failed on earlier nodes are
					// reported again for each later node. Each removal drops that file from every
					// attribute check.
					if ( failedFileHT.size() != 0 )
					{
						// Failed files available ~ so, report the disk missing errors
						String fileErrors;
						String errorNodes;
						Enumeration failedFileEnum = failedFileHT.keys();
						while ( failedFileEnum.hasMoreElements() )
						{
							String file = (String) failedFileEnum.nextElement();
							storageInfoMap.remove( file );
							fileErrors =
									VerificationUtil.strCollection2String( failedFileHT.get( file ),
																		   VerificationConstants.LSEP );
							errorNodes =
									VerificationUtil.strCollection2String( fileNodeListHT.get( file ) );
							// Print the error output to the console
							msg =
									s_msgBundle.getMessage( "9994", true /*
																		  * enable
																		  * defaultSubs
																		  */
										, new String[] { file, errorNodes } );
							ReportUtil.printError( msg );
							ReportUtil.sureprintln( fileErrors );

							// add the error string to the ResultSet
							ErrorDescription error = new ErrorDescription( msg );
							fileInfoResultSet.addErrorDescription( fileNodeListHT.get( file )
								.toArray( new String[0] ), error );
						}
					}
				}
			}

			// The merged file-info results are added to m_ssResSetImpl without replacing it.
			m_ssResSetImpl.uploadResultSet( fileInfoResultSet, false );
		}

		// The four checks run in a fixed order: owner, group, permissions, size. Size has no
		// reference value, so it only tests consistency across nodes.
		if ( storageInfoMap.size() > 0 )
		{
			// Attribute Check - [Owner]
			// Attribute variable stands for DEV_OWNER, DEV_GROUP, DEV_PERMS, DEV_SIZE
			verifyAttribPermissions( storageInfoMap, DEV_OWNER, DEV_OWNER_STR, m_referenceOwner,
									 "5115",
									 "5116", "5117",
									 "5118",
									 "9991" );
			// Attribute Check - [Group]
			verifyAttribPermissions( storageInfoMap, DEV_GROUP, DEV_GROUP_STR, m_referenceGroup,
									 "5119",
									 "5120", "5121",
									 "5122",
									 "9992" );
			// Attribute Check - [Permissions]
			verifyAttribPermissions( storageInfoMap, DEV_PERMS, DEV_PERMS_STR, m_referencePermissions,
									 "5123",
									 "5124", "5125",
									 "5126",
									 "9993" );
			// Attribute Check - [Size]
			verifyAttribPermissions( storageInfoMap, DEV_SIZE, DEV_SIZE_STR, null,
									 "5127", "5128",
									 "5129", "5130",
									 null );
		}

		/**
		 * After doing all checks, upload the results to m_resultSet
		 */
		m_resultSet.uploadResultSet( m_ssResSetImpl, false );
		/**
		 * If on this platform, udev is supported, also perform udev check
		 */
		if ( VerificationUtil.isUDEVSupported() && !devASMLIBManaged )
		{
			// Exclude any multi-path devices (found under /dev/mapper or /dev/mpath) from udev check
			Vector<String> nonMapperDevs = new Vector<String>();
			// Paths under /dev/mapper or /dev/mpath, including repeated slashes such as
			// "//dev//mapper/x", are excluded from the udev check.
			String mapperRegex = "^/+dev/+mapper\\S*";
			String mpathRegex = "^/+dev/+mpath\\S*";
			for ( int i = 0; i < devArrAll.length; i++ )
			{
				if ( !devArrAll[i].matches( mapperRegex ) && !devArrAll[i].matches( mpathRegex ) )
				{
					nonMapperDevs.add( devArrAll[i] );
				}
			}

			if ( nonMapperDevs.size() > 0 )
			{
				TaskUSMUdevChecks taskASMDiskUdev = new TaskUSMUdevChecks( m_nodeList );
				taskASMDiskUdev.setASMDiskUDevCheck();
				taskASMDiskUdev.setASMDiskOwner( m_referenceOwner );
				taskASMDiskUdev.setASMDiskGroup( m_referenceGroup );
				taskASMDiskUdev.setASMDiskPermissions( m_referencePermissions );
				taskASMDiskUdev.setUdevCheckPaths( nonMapperDevs.toArray( new String[0] ) );
				taskASMDiskUdev.performTask();
				m_resultSet.uploadResultSet( taskASMDiskUdev.m_resultSet, false );
			}
		}
	}


	/**
	 * Method to split the storage set into shared and non shared storage
	 * and record the results.
	 *
	 * @param sharedSet	Storage threads to be verified.
	 * @param nonSharedSubSet Receives the non shared storage threads.
	 * @return the shared storage threads.
	 */
	private Vector<StorageThread> verifySharedness( Vector<StorageThread> sharedSet,
													Vector<StorageThread> nonSharedSubSet )
	{
		Trace.out( 2, "Entry" );
		Vector<StorageThread> sharedSubset = new Vector<StorageThread>();
		Trace.out( 5, "Size of sharedSet is " + sharedSet.size() );
		// sharedSet.size() is traced on the line above before this null test, so a null argument
		// fails there, not here.
		if ( sharedSet == null || sharedSet.size() <= 0 )
		{
			Trace.out( 5, "Shared Storage set is empty." );

			ErrorDescription errorDesc =
				new ErrorDescription( s_msgBundle.getMessage( "5100", true /*
																 * Shared storage
																 * set is empty
																 */
				) );
			m_ssResSetImpl.setStatus( 3 ); /*
																	  * Status
																	  * failure
																	  */
			m_ssResSetImpl.addErrorDescription( errorDesc );

			ReportUtil.printResult( s_msgBundle.getMessage( "5195"/** Magic Number - Do not Modify */
															, true ) );
			ReportUtil.sureblankln();
			return sharedSubset;
		}

		int vStatus; /** Will be decided by the nature of the error */
		String errMsg; /** Every error needs to be handled differently */
		Enumeration setEnum = sharedSet.elements();

		while ( setEnum.hasMoreElements() )
		{
			StorageThread stThread = (StorageThread) setEnum.nextElement();
			Vector<StorageInfo> stInfoSet = stThread.getStorageInfoVector();
			String path = null;
			if ( stThread.isShared() ) // Indicates shared storage
			{
				Trace.out( 5, "Size of stInfoSet = " + stInfoSet.size() );
				path = stThread.getStoragePath();
				// Assumes a shared thread always has at least one StorageInfo; firstElement throws
				// NoSuchElementException on an empty vector.
				String typeStr = stInfoSet.firstElement().getTypeStr();
				Trace.out( 5, "Shared path = " + path );
				Trace.out( 5, "Shared device type = " + typeStr );

				// Each shared path adds a success for all nodes, while each non-shared path below
				// adds status 3 or 4 for all nodes. allSuccess in performTask therefore fails if
				// any single path fails.
				m_ssResSetImpl.addResult( m_nodeList, 1 );

				sharedSubset.add( stThread );
			}
			else
			// Invalid device or OCFS+SAN disk
			{
				vStatus = 3;
				path = stThread.getStoragePath();
				errMsg = null;
				if ( stInfoSet != null && stInfoSet.size() > 0 )
				{
					Trace.out( 5,
							   "Path " + path + " is not shared, but available on at least one node." );
					String typeStr = stInfoSet.firstElement().getTypeStr();

					// A status of 4 is used only when every entry is of type 1 and the count
					// equals the number of nodes, meaning the disk is visible everywhere but not
					// seen as one shared device. Otherwise status 3 is kept.
					if ( 1 == stInfoSet.firstElement().getType() &&
						 ( m_nodeList.length == stInfoSet.size() ) )
					{
						List<String> diskNodeList = new ArrayList<String>();
						Trace.out( 5,
								   "DISK Path " + path + " does not have a valid signature on all nodes." );
						for ( StorageInfo dskStInfo : stInfoSet )
						{
							if ( !diskNodeList.contains( dskStInfo.getNode() ) )
							{
								diskNodeList.add( dskStInfo.getNode() );
							}
						}
						vStatus = 4;
						errMsg = s_msgBundle.getMessage( "7020", false, new String[] { path } ) + LSEP
								+ diskNodeList.toString();
					}
					else
					{
						errMsg =
								s_msgBundle.getMessage( "5149", true /*
																	  * enable
																	  * defaultSubs
																	  */
										, new String[] { path, typeStr } );
					}
				}
				else
				// Invalid path
				{
					Trace.out( 5, "Path " + path + " is an invalid path." );
					errMsg =
							s_msgBundle.getMessage( "5150", true /*
																  * enable
																  * defaultSubs
																  */
								, new String[] { path } );
				}

				ErrorDescription errorDesc = new ErrorDescription( errMsg );
				m_ssResSetImpl.addResult( m_nodeList, vStatus );
				m_ssResSetImpl.addErrorDescription( m_nodeList, errorDesc );
				nonSharedSubSet.add( stThread );
			}
		}

		if ( !m_mute )
		{
			if ( ( sharedSubset.size() + nonSharedSubSet.size() ) > 0 )
				reportVerifySharedness( sharedSubset, nonSharedSubSet );
		}

		Trace.out( 2, "Exit" );
		return sharedSubset;
	}


	/**
	 * Method to report the SharedStorageList and NonSharedStorageList.
	 *
	 * @param sharedSubset	Shared storage info (Paths and types).
	 * @param nonSharedSubset Non Shared storage info (Paths and types).
	 */
	public void reportVerifySharedness( Vector<StorageThread> sharedSubset, Vector<StorageThread> nonSharedSubset )
	{
		Trace.out( 2, "Entry" );
		ReportUtil.sureprintln( LSEP + s_msgBundle.getMessage( "5101", false /*
																	  * Shared
																	  * Storage
																	  * Accessibility
																	  * checks :
																	  */
			) );
		ReportUtil.sureblankln();
		if ( sharedSubset.size() > 0 )
		{
			if ( !m_mute )
				ReportUtil.surewriteColHeaders( s_msgBundle.getMessage( "8055", false ),
												s_msgBundle.getMessage( "8056", false ) );
			Enumeration sharedEnum = sharedSubset.elements();
			while ( sharedEnum.hasMoreElements() )
			{
				StorageThread stThread = (StorageThread) sharedEnum.nextElement();
				Vector<StorageInfo> stInfoSet = stThread.getStorageInfoVector();
				String path = stThread.getStoragePath();
				String typeStr = stInfoSet.firstElement().getTypeStr();
				ReportUtil.surewriteRecord( path, typeStr );
			}
		}

		if ( nonSharedSubset.size() > 0 )
		{
			Enumeration nonSharedEnum = nonSharedSubset.elements();
			while ( nonSharedEnum.hasMoreElements() )
			{
				StorageThread stThread = (StorageThread) nonSharedEnum.nextElement();
				Vector<StorageInfo> stInfoSet = stThread.getStorageInfoVector();

				String path = stThread.getStoragePath();
				if ( stInfoSet != null && stInfoSet.size() > 0 )
				{
					Trace.out( 5,
							   "Path " + path + " is not shared, but available on at least one node." );
					String typeStr = stInfoSet.firstElement().getTypeStr();
					ReportUtil.sureprintln( s_msgBundle.getMessage( "5149", true /*
																		  * enable
																		  * defaultSubs
																		  */
						, new String[] { path, typeStr } ) );
				}
				else
				// Invalid path
				{
					Trace.out( 5, "Path " + path + " is an invalid path." );
					ReportUtil.sureprintln( s_msgBundle.getMessage( "5150", true /*
																		  * enable
																		  * defaultSubs
																		  */
						, new String[] { path } ) );
				}
			}
		}

		Trace.out( 2, "Exit" );
	}


	/**
	 * Method to verify the attribute consistency across all nodes
	 *
	 * @param storageInfoMap Map mapping the device path to its StorageInfo
	 * @param attrib The attribute to be verified
	 * @param header The name of the attribute (Owner/Group/Permissions/Size)
	 * @param reference The reference value for the specified attribute
	 * @param strtitle Key used for message in info bundle
	 * @param strpass Key used for message in info bundle
	 * @param strinconsistent Key used for message in info bundle
	 * @param strfail Key used for message in info bundle
	 * @param strincosistentRef Key used for message in info bundle
	 */
	private void verifyAttribPermissions( HashMap<String, Vector<StorageInfo>> storageInfoMap, int attrib, String header, String reference, String strtitle, String strpass, String strinconsistent, String strfail, String strincosistentRef )
	{
		Trace.out( 2, "Entry" );

		// Only the first StorageInfo of the first device in map order decides whether the
		// attribute is UNSUPPORTED for every device. The map must not be empty here, because
		// getAttrib would then receive a null StorageInfo.
		Iterator<Vector<StorageInfo>> iter = storageInfoMap.values().iterator();
		StorageInfo firstst = null;
		if ( iter.hasNext() )
			firstst = iter.next().firstElement();

		// If the value of the specified attribute is UNSUPPORTED
		// then do not run a check
		if ( !getAttrib( attrib, firstst ).equals( "UNSUPPORTED" ) )
		{
			Trace.out( "Performing " + header + " permissions check..." );
			Trace.out( "Check if each device has same " + header + " on all nodes..." );
			if ( !m_mute )
				ReportUtil.sureblankln();

			// If UNSUPPORTED is not seen then perform the check
			if ( !m_mute )
			{
				ReportUtil.sureprintln( LSEP + s_msgBundle.getMessage( strtitle, false
					) /*Print "Device attribute check ...."*/);
			}

			boolean overallfail = false;

			Set<String> pathSet = storageInfoMap.keySet();

			for ( String path : pathSet )
			{
				HashMap<String, List<String>> hmap = getHashMapbyAttribute( storageInfoMap.get( path ), attrib );

				// An empty map, where every node returned null for the attribute, takes the else
				// branch below and is reported as inconsistent.
				if ( hmap.size() == 1 )
				{
					// If there is only one value for the specified attribute
					// i.e. the owner or group is the same on all nodes for
					// a given device, then the device is consistent w.r.t 
					// the attribute.
					Trace.out( 5, "Device " + path + " has same " + header + " on all nodes." );

					// Retrieve entry from the hashmap
					Iterator it = hmap.entrySet().iterator();
					Map.Entry entry = (Map.Entry) it.next();

					// Get the key (attribute's value) and the corresponding list of nodes
					String nodeValue = (String) entry.getKey();
					List<String> nodeList = (List<String>) entry.getValue();
					// If reference value was specified by the user, check if this attribute value
					// for this device matches the reference value specified
					boolean match = true;
					// A null or empty reference only requires the value to be identical on all
					// nodes; a non-empty one must also match that common value.
					if ( reference != null && reference.length() != 0 )
					{
						// Permissions are saved as strings, but need to compare them numerically
						if ( attrib == DEV_PERMS )
							match = ( Integer.parseInt( reference, 8 ) == Integer.parseInt( nodeValue,
																					   8 ) );
						else
							match = reference.equals( nodeValue );
					}
					if ( match )
					{
						// Check PASSED w.r.t. the specified reference value
						String message = s_msgBundle.getMessage( strpass,
								false, new String[] { path } );

						m_ssResSetImpl.addResult( m_nodeList, 1 );
						if ( !m_mute )
							ReportUtil.sureprintln( message );
					}
					else
					{
						Trace.out( 5,
								   "Device " + path + " " + header + " did not match the reference " +
								   reference + " on nodes: " + nodeList.toString() );
						overallfail = true;
						// Attribute value is the same on all nodes but
						// did not match the reference
						String message =
							s_msgBundle.getMessage( strincosistentRef, true /*
																		  * enable
																		  * defaultSubs
																		  */
								, new String[] { path, reference, nodeValue, nodeList.toString() } );
						m_ssResSetImpl.addResult( m_nodeList, 3 );
						m_ssResSetImpl.addErrorDescription( m_nodeList, new ErrorDescription( message ) );

						if ( !m_mute )
							ReportUtil.sureprintln( message );
					}
				}
				else
				{
					// One of the check failed. This means atleast one of the 
					// devices have different value for the attribute on atleast
					// one of the nodes
					overallfail = true;
					Trace.out( 5,
							   "Device " + path + " has different " + header + " across all nodes." );

					// Print the FAILED message with appropriate node list
					String message = s_msgBundle.getMessage( strinconsistent, true /*
																			   * enable
																			   * defaultSubs
																			   */
						, new String[] { path, hmap.toString() } );

					m_ssResSetImpl.addResult( m_nodeList, 3 );
					m_ssResSetImpl.addErrorDescription( m_nodeList, new ErrorDescription( message ) );

					if ( !m_mute )
						ReportUtil.sureprintln( message );
				}
			}
			if ( overallfail )
			{
				Trace.out( 5,
						   "Check for " + header + " at least one path failed. Test failed." );
				// If the check failed on atleast one device then print the result as FAILED.
				if ( !m_mute )
					ReportUtil.sureprintln( LSEP + s_msgBundle.getMessage( strfail, false ) );
			}
		}
	}


	/**
	 * Method to return a Hash map populated with the specified attribute's
	 * value as the key, and the corresponding list of nodes as the value
	 *
	 * @param stInfoSet Vector of StorageInfo objects
	 * @param attrib The attribute for which the map is constructed
	 */
	private HashMap<String, List<String>> getHashMapbyAttribute( Vector<StorageInfo> stInfoSet, int attrib )
	{
		Trace.out( 2, "Entry" );
		String strattrib = null;
		HashMap<String, List<String>> hmap = new HashMap<String, List<String>>();
		Enumeration shrEnum = stInfoSet.elements();
		while ( shrEnum.hasMoreElements() )
		{
			StorageInfo strgInfo = (StorageInfo) shrEnum.nextElement();
			strattrib = getAttrib( attrib, strgInfo );

			// StorageInfo entries whose attribute is null are left out of the map, so a node with
			// no value is neither counted as consistent nor as differing.
			if ( strattrib != null )
			{
				List<String> ndList = hmap.get( strattrib );
				if ( ndList == null )
				{
					ndList = new ArrayList<String>();
					hmap.put( strattrib, ndList );
					Trace.out( 5, "Adding new entry into hmap for attribute " + attrib );
				}
				ndList.add( strgInfo.getNode() );
			}
		}

		Trace.out( 2, "Exit" );
		return hmap;
	}


	/**
	 * Method to obtain the attribute specified from a StorageInfo object
	 * If the size of N/A, then UNSUPPORTED string is returned.
	 *
	 * @param attrib Attribute to be obtained [Owner, Group, Permissions, Size]
	 * @param strgInfo The StorageInfo object
	 */
	private String getAttrib( int attrib, StorageInfo strgInfo )
	{
		String strattrib = null;

		// Obtain the attribute specified
		switch ( attrib )
		{
			// Returns null for an attribute code other than the four DEV_ constants;
			// getHashMapbyAttribute then skips that entry.
			case DEV_OWNER: strattrib = strgInfo.getOwner();
				break;
			case DEV_GROUP: strattrib = strgInfo.getGroup();
				break;
			case DEV_PERMS: strattrib = strgInfo.getPermissions();
				break;
			case DEV_SIZE:
				{
					StorageSize strgsize = strgInfo.getSize();
					// A size equal to -2 bytes is treated as UNSUPPORTED; any other value,
					// including 0, is compared as its string form.
					if ( strgsize.compareTo( new StorageSize( -2.0, StorageUnit.BYTE ) ) != 0 )
					{
						strattrib = new String( strgsize.toString() );
						Trace.out( 5, "Size of disk = " + strattrib );
					}
					else
					{
						// If size is unsupported, return UNSUPPORTED 
						strattrib = new String( "UNSUPPORTED" );
					}
				}
				break;
			default:
				strattrib = null;
				break;
		} // End of switch(attrib)

		return strattrib;
	}


	/**
	 * This function finds the number of devices satisfied by the device
	 * string. At a given node 'node',
	 * It iterates through list of device strings and adds the devices to a local list
	 * and finally returns the list of devices for all the strings in 'deviceString'.
	 *
	 * @param node A specific node on which devices are verified
	 * @param deviceString List of device strings for which, node 'node' is supposed to
	 * 		return list of devices.
	 * @return deviceListAll List of device strings returned by the 'node' for all the
	 * 		strings in 'deviceString'. Returns empty list in case of error or no device matches.
	 */
	public static List<String> expandDevicePaths( String node, String[] deviceString )
	{
		Trace.out( 2, "Entry" );
		List<String> deviceListAll = new ArrayList<String>();
		for ( String device : deviceString )
		{
			List<String> m_deviceList = new ArrayList<String>();
			if ( VerificationUtil.containsWildCard( device ) )
			{
				GlobalExecution globalExec = new GlobalExecution();
				ResultSet rsltSet = new ResultSet();
				// With no node given, the wildcard is expanded on the local host. If the local
				// host name cannot be resolved, the whole method returns only the paths gathered
				// so far, and the remaining device strings are skipped.
				if ( node == null )
				{
					try
					{
						node = VerificationUtil.getLocalHost();
					}
					catch ( UnknownHostException uhe )
					{
						Trace.out( "UNKNOWNHOSTEXCEPTION: \n" + uhe );
						String errMsg = s_msgBundle.getMessage( "0002"/** Magic Number - Do not Modify */
																, true /*
																		* enable
																		* defaultSubs
																		*/
						);
						ReportUtil.sureprintln( errMsg );
						return deviceListAll;
					}
				}

				// Ensure use of path-absolute OS command
				String cmd = VerificationUtil.getFileListCommand() + " " + escapeShellMetaChars( device );
				if ( Trace.isLevelEnabled( 5 ) )
					Trace.out( "expandDevicePaths: Command is : " + cmd );

				globalExec.runGenericCmd( new String[] { node }, cmd, rsltSet );
				Result result = rsltSet.getResult( node );
				// Statuses 1 and 4 carry the command output
				if ( result.getStatus() == 1 ||
					 result.getStatus() == 4 )
				{
					String outStr = (String) result.getResultInfoSet().firstElement();
					Trace.out( "outStr=" + outStr );
					String exitStat = VerificationUtil.fetchVerificationResult( outStr );
					Trace.out( "exitStat=" + exitStat );
					// Only an exit status of exactly "0" counts as a successful listing; any other
					// value, or none, means this device string is reported with message 5193 and
					// contributes no paths.
					if ( ( exitStat != null ) && ( exitStat.contentEquals( "0" ) ) )
					{
						// parse the contents to fetch the list of devices matching the deviceStrings
						String[] cmdOut = (String[]) result.getResultInfoSet().get( 1 );
						m_deviceList = VerificationUtil.parseFileListOutput( cmdOut );

						if ( Trace.isLevelEnabled( 5 ) )
						{
							for ( int i = 0; i < cmdOut.length; i++ )
								Trace.out( "expandDevicePaths: Command output is : " + cmdOut[i] );
						}
						// No need to check for duplicates
						deviceListAll.addAll( m_deviceList );
					}
					else
					{
						// Unable to expand wildcarded strings
						if ( Trace.isLevelEnabled( 5 ) )
						{
							Trace.out( "Failed to expand wildcarded device string " + device );
						}
						ReportUtil.sureprintln( s_msgBundle.getMessage( "5193"/** Magic Number - Do not Modify */
																		, true /*
																				* enable
																				* defaultSubs
																				*/
							, new String[] { device } ) );
					}
				}
				else
				{
					if ( Trace.isLevelEnabled( 5 ) )
					{
						Trace.out( "Wildcard expansion operation failed for device string " + device );
					}
					ReportUtil.sureprintln( s_msgBundle.getMessage( "5193"/** Magic Number - Do not Modify */
																	, true /*
																			* enable
																			* defaultSubs
																			*/
						, new String[] { device } ) );
				}
			}
			else
			{
				// Device strings without a wildcard are passed through unchanged, so their
				// existence is only tested later by the sharedness and file-info queries.
				deviceListAll.add( device );
			}
		}

		return deviceListAll;
	}


	/**
	 * Escapes shell control characters in a device string with a backslash,
	 * leaving the wildcard characters available for expansion.
	 *
	 * @param value device string
	 * @return device string usable as a single shell word
	 */
	private static String escapeShellMetaChars( String value )
	{
		StringBuilder sb = new StringBuilder( value.length() );
		for ( char c : value.toCharArray() )
		{
			// Backslash-escapes shell control characters, quotes, whitespace and '#', but leaves
			// '*', '?' and '[' alone so the shell still expands the wildcard. For example
			// "/dev/sd*;x" becomes "/dev/sd*\;x", one word whose glob still matches.
			if ( "|&;<>()$`\\\"' \t\r\n#".indexOf( c ) != -1 )
				sb.append( '\\' );
			sb.append( c );
		}
		return sb.toString();
	}


	/**
	 *  This function Returns Shared Storage Set
	 *
	 * @return Vector sharedSetVector
	 */
	public Vector<StorageThread> getSharedSetVector()
	{
		return m_sharedSet;
	} // End of internal method getSharedSetVector()


	/**
	 *  This function Returns Non Shared Storage Set
	 *
	 * @return Vecotr m_nonSharedSet
	 */
	public Vector<StorageThread> getNonSharedSetVector()
	{
		return m_nonSharedSet;
	} // End of internal method getNonSharedSetVector()


	/**
	 * Method to return default element name.
	 * @return default element name.
	 */
	@Override
	public String getDefaultElementName()
	{
		return s_msgBundle.getMessage( "4444"/** Magic Number - Do not Modify */
									   , false /*
												* do not
												* enable
												* binding
												*/
		);
	}


	/**
	 * Method to return default description of this task.
	 * @return default description of this task.
	 */
	@Override
	public String getDefaultDescription()
	{
		return s_msgBundle.getMessage( "4496"/** Magic Number - Do not Modify */
									   , false /*
												* do not
												* enable
												* binding
												*/
		);
	}
} // End of class TaskASMDeviceChecks
