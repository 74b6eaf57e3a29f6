/*
 * Turns a command-line argument array into a parsed request: a dotted key naming a stage or
 * component check, a set of boolean flags, and a list of Argument objects. A single instance is
 * created through getInstance and then filled by validate. validate strips a runcluvfy marker and
 * builds a table of not-yet-consumed arguments indexed by position. It grows the key word by word
 * until exactly one entry of the fixed-key table matches, then dispatches on the key to pickup
 * methods that remove each option they recognise; anything left over makes the command line
 * invalid. Callers read the result through the checkArg* getters, hasArgument, getArgument and the
 * value getters.
 */
package oracle.ops.verification.framework.param;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.param.parser.CLSyntax2;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Parses the cluvfy command line and holds the resulting key, flags
 * and the list of parsed arguments.
 */

public final class ParamManager
{
	/**
	* Represents the various modes of operation.
	* MODE_CLI is Command line option for CVU framework(default).
	* MODE_API is the API invocation from product components/tools.
	* MODE_BEST_PRACTICE is the best practice Health Check mode.
	*/
	public static enum OperationMode
	{
		MODE_CLI, 
		MODE_API, 
		MODE_BEST_PRACTICE
	}
	
	/**
	 * Parse errors look up their text by key in this bundle; s_fmMsgBundle below supplies message
	 * 8504, used as a prefix in validate, and message 5301 in the DHCP precondition check.
	 */
	private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle(
							"Prvp");
	private static MessageBundle s_fmMsgBundle = VerificationUtil.getMessageBundle(
							"Prvf");

	/**
	 * Platform line separator used to join the parts of error, usage and toString text.
	 */
	static final String LSEP = System.getProperty("line.separator");
	/**
	 * Parsed Argument objects in the order the pickup methods found them. hasArgument and
	 * getArgument return the first entry of a type, and processConfigFile replaces the node-list
	 * entry by removing it and appending a new one.
	 */
	private Vector m_paramList = new Vector();
	/**
	 * Every flag from here down starts false; those that change are set by setFlagsForUniqueKey
	 * for words that form the key, or by the flag pickup methods for options after it, and the
	 * checkArg* getters expose them.
	 */
	private boolean b_stage = false;
	private boolean b_comp = false;
	private boolean b_profile = false;
	private boolean b_pre = false;
	private boolean b_post = false;
	private boolean b_help = false;
	private boolean b_verbose = false;
	private boolean b_ver10gR1 = false;
	private boolean b_ver10gR2 = false;
	private boolean b_ver11gR1 = false;
	private boolean b_displayStatus = false;
	private boolean b_version = false;
	private boolean b_diag = false;
	private boolean b_CfsOh = false;
	private boolean m_ASMCheck = false;
	private boolean m_USMCheck = false;
	private boolean b_sshonly = false; // this is to check only ssh equivalency on
	private boolean b_patchonly = false; // this is to check only patch availability on
	private boolean b_noctss = false;
	private boolean b_service = false;
	private boolean b_profile_flag = false;
	private boolean b_format = false;
	private boolean b_server = false;
	private boolean b_client = false;
	private boolean b_dnsLastClient = false;
	private boolean b_gnsPreCrsinst = false;
	private boolean b_gnsPostCrsinst = false;
	private boolean b_postcrsinst = false;
	private boolean b_fs_orcl = false;
	
	public boolean isB_fs_orcl()
	{
		return b_fs_orcl;
	}
	
	// Hash for holding key-value pairs for all the vital parsed
	// command line arguments
	private Hashtable<String, Integer> m_flagsHash = new Hashtable<String, Integer>();

	/**
	 * Arguments after the runcluvfy marker is removed. Every index stored in m_hash and
	 * m_flagsHash is a position in this array, which is assigned once and not shortened, so an
	 * index stays meaningful after its entry is consumed.
	 */
	private String[] m_cmdLineArgList = null;
	/**
	 * Maps a boxed Integer index to its argument string for the arguments not yet consumed. It is
	 * built in startProcessing, and each recogniser removes what it accepts. Pickups test
	 * containsKey before matching, so a consumed position is never matched twice, and any entry
	 * left after parseForArguments makes the line invalid.
	 */
	private Hashtable m_hash = null;

	// copy of command line string
	private String m_cmdLine = "";

	/**
	 * Dotted key built from the leading words by extendKey, such as a.b.c for the words a, b and
	 * c. It is compared with the CLSyntax key constants to choose the parse branch, and its last
	 * segment is the stage or component id.
	 */
	private StringBuffer m_key = null;
	/**
	 * Key as it stood before the last word was appended, or the full key once it became unique;
	 * validate only traces it.
	 */
	private String m_helpKey = null;
	/**
	 * Index of the first argument after the key. parseForArguments starts most scans here, so key
	 * words are not read again as options.
	 */
	private int m_argPointer;

	/**
	 * Singleton created by getInstance(mode, args) and returned by both getInstance overloads;
	 * nothing in this class resets it.
	 */
	private static ParamManager _paramManager;

	/**
	 * Both default to true and are overwritten in validate from the native system: a Unix system
	 * gets group support and is not treated as Windows. While groups are unsupported, the osdba,
	 * asm group and orainv pickups return false without consuming their options, which then stay
	 * in m_hash and fail the leftover check.
	 */
	private boolean m_isGroupSupported = true;
	private boolean m_isWindows = true;

	/**
	 * Platform-specific parser obtained in validate. It contributes extra fixed keys and parses
	 * any key that no branch of parseForArguments names.
	 */
	private NativeCLOption m_nativeCLOption;
	
	/**
	 * The general and native fixed-key vectors are static, so every instance shares them;
	 * m_arrFixedKeys is the per-instance concatenation that checkUniqueKey searches.
	 */
	private static Vector m_vGenFixedKeys = new Vector(32);
	private static Vector m_vNatFixedKeys = new Vector(4);
	private String[] m_arrFixedKeys;
	
	/**
	 * Mode passed to the constructor; parseForArguments switches it to MODE_BEST_PRACTICE for the
	 * health-check key.
	 */
	private OperationMode m_mode;
	
	/**
	 * Indicates if cvu framework is invoked from runcluvfy script(verification.driver).
	 * It uses the string "_FROM_RUNCLUVFY" as argument to determine this.
	 */
	private static boolean fromRuncluvfy = false;

	/**
	 * Set only by pickupCLArgsForConfigFile; a non-null value makes processConfigFile resolve the
	 * file once parsing is done.
	 */
	private String m_instalConfigFile = null;
	
	/*
	 * Flag indicating whether the usage text should be shown when an invalid command line
	 * argument is encountered.  When correct syntax is used but the operation cannot proceed
	 * due to a pre-condition check error, then showing usage text is misleading.  This
	 * field should only be used in such conditions to indicate no usage text should be shown.
	 * This field should always be assumed to be true, unless specifically set to false.
	 */
	private boolean m_showUsage = true;
	
	/**
	 * True if ParamManager has been instantiated.
	 */
	private static boolean m_paramInstantiated = false;
	/**
	 * True once the private constructor has run, even if validate later failed; getInstance()
	 * tests the singleton reference instead.
	 */
	public static boolean isInstantiated()
	{
		return ParamManager.m_paramInstantiated;
	}
	
	/**
	 * Appends each general stage and component key, plus the help, list and version keys, to the
	 * shared static vector; collectFixedKeys must run after it for these keys to be searchable.
	 */
	private void addGenFixedKeys()
	{
		m_vGenFixedKeys.add(CLSyntax.STR_CLUVFY_HELP);
		m_vGenFixedKeys.add(CLSyntax.STR_VERSION);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_HELP);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_LIST);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE_CLUSVC);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE_HACONFIG);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE_USMCFG);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE_DBINST);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE_DBCFG);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_PRE_NODEADD);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST_HWOS);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST_CLUSVC);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST_HACONFIG);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST_USMCFG);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST_NODEADD);
		m_vGenFixedKeys.add(CLSyntax.STR_STAGE_POST_NODEDEL);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_HELP);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_LIST);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_NODECON);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_NODEREACH);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_SSA);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_SPA);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_SYS);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_ADMPRV);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_CLUMGR);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_CLU);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_NODEAPP);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_OCR);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_CRS);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_PEER);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_OLR);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_HA);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_SOFTWARE);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_USM);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_ASM);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_GPNP);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_GNS);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_DHCP);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_DNS);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_SCAN);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_OHASD);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_CTSS);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_VDISK);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_HEALTH);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_HEALTH_CHECK);
		m_vGenFixedKeys.add(CLSyntax.STR_COMP_FREE_SPACE);
	}

	private void collectFixedKeys()
	{
		// General keys are copied first and native keys after them. Order does not affect
		// matching, because checkUniqueKey counts every match.
		Vector vector = new Vector(m_vGenFixedKeys.subList(0, m_vGenFixedKeys.size()));
		
		// Native fixed keys may be null, so this try-catch blocks is used for handling
		// the null pointer exception.
		try
		{
			// If this throws NullPointerException, the trace is written and only the general keys
			// are kept.
			vector.addAll(m_vNatFixedKeys.subList(0, m_vNatFixedKeys.size()));
		}
		catch (NullPointerException npe)
		{
			Trace.out("==== Native fixed keys is null.");
		}

		// toArray fills the presized array; the cast is needed because the Vector is raw.
		m_arrFixedKeys = new String[vector.size()];
		m_arrFixedKeys = (String[])vector.toArray(m_arrFixedKeys);
	}

	/**
	 * Utility method to check whether String key is valid.
	 */
	boolean isNativeKeyValid(String key)
	{
		Iterator iterator;
		
		// Exact, case-sensitive search of the native keys only; returns false when no native key
		// was registered. isOCFSSupported relies on it.
		iterator = m_vNatFixedKeys.iterator();
		while (iterator.hasNext())
		{
			if (key.equals((String)iterator.next()))
			{
				debug_out("==== Valid native key " + key);
				return true;
			} 
		}
		
		return false;
	}
	
	/**
	* Getter method for m_nativeCLOption.
	*/    
	NativeCLOption getNativeCLOption()
	{
		return m_nativeCLOption;
	}
        	
	/**
	 * Only records the mode and the instantiated flag. args is not read here, so nothing is parsed
	 * until validate is called on the instance.
	 */
	private ParamManager(OperationMode mode, String[] args) throws InvalidCommandlineException
	{
		m_mode = mode;
		
		// Set flag to indicate that ParamManager has been instantiated
		Trace.out("m_paramInstantiated set to TRUE");
		m_paramInstantiated = true;
		// Argument processing is done in the validate method.
	}

	/**
	 * Parses args into this instance, and the steps must keep their order. The marker is stripped
	 * before the list is stored, and native keys are registered before the fixed-key array is
	 * built. Group support and the native parser are set before startProcessing reads them, and
	 * processConfigFile runs last because the config file path is known only after parsing. Each
	 * InvalidCommandlineException is rethrown with a new message built from the parse state.
	 */
	public void validate(String[] args) throws InvalidCommandlineException
	{
		try
		{
			
			VerificationUtil.setLocalNodeOperation(true);
			
			String clVersion = VerificationUtil.getVersionForCL();
                        Trace.out("clVersion="+clVersion);
			
			// The marker counts only as the final argument, in any letter case. For args {comp, x,
			// _from_runcluvfy}, the loop copies the first two entries into actualArgs, and both
			// syntax classes switch to their runcluvfy text.
			if ((args.length > 0)
				&& args[args.length - 1].equalsIgnoreCase("_FROM_RUNCLUVFY"))
			{
				
				String[] actualArgs = new String[args.length - 1];
				for (int i = 0; i < args.length - 1;)
				{
					// In Java the left subscript is evaluated before i++, so each pass copies
					// args[i] into actualArgs[i] and then advances i.
					actualArgs[i] = args[i++];
				}
							
				// set the flag that this is from runcluvfy
				CLSyntax.setRunCluvfyTxt();
				CLSyntax2.setRunCluvfyTxt();
				fromRuncluvfy = true;
			
				// pass the remaining arguments on to the rest of the program
				args = actualArgs;
			}
						
			// From here on the list never includes the marker, so makeCmdLineString, the usage
			// text and all index checks see only the user's own arguments.
			m_cmdLineArgList = args;
			makeCmdLineString();
			
			CLSyntax2.validate(clVersion, m_cmdLineArgList);
			
			NativeSystem nativeSys =
				(new SystemFactory()).CreateSystem();

			// Both settings come from the same test with opposite values, so exactly one of
			// isGroupSupported and isWindowsSystem is true afterwards.
			setGroupSupport(nativeSys.isUnixSystem());
			setWindowsSystem(!nativeSys.isUnixSystem());

			// The native parser adds its keys to the shared native vector before addGenFixedKeys
			// and collectFixedKeys run, so its keys are in m_arrFixedKeys when startProcessing
			// matches the key.
			m_nativeCLOption = NativeCLOptionFactory.getNativeCLOption();
			m_nativeCLOption.addFixedKey(m_vNatFixedKeys);
			addGenFixedKeys();
			collectFixedKeys();

                        // startProcessing ends the process for help, list and version keys and for
                        // a help flag, so processConfigFile is reached only for real check
                        // requests.
                        startProcessing();
                        processConfigFile();
						
			VerificationUtil.isLocalNodeOperation(true);
			
		}
		catch (InvalidCommandlineException e)
		{
			Trace.out("Key is: " + m_key);
			Trace.out("Help Key is: " + m_helpKey);

			String msg = e.getMessage();
			String errMsg = "";

			// The prefix message and the original message are included only when at least one key
			// word was parsed; with an empty key, errMsg stays empty and the rethrown text holds
			// only what follows.
			if (m_key != null && m_key.toString().trim().length() > 0)
			{
				errMsg = LSEP + s_fmMsgBundle.getMessage("8504", false)+ LSEP + e.getMessage();
			}
			
			// m_showUsage is cleared only by checkConditionsValidDHCP, so a DHCP precondition
			// failure is reported without usage text, while syntax errors get the usage for the
			// current arguments appended.
			if (m_showUsage)
				throw new InvalidCommandlineException(errMsg + LSEP +
						CLSyntax2.getUsageText(m_cmdLineArgList));

			// Reached only when usage text is suppressed.
			throw new InvalidCommandlineException(errMsg);

		}
	}

	/**
	 * Creates the singleton on the first call; later calls return it unchanged and ignore both
	 * parameters. Being synchronized, concurrent first calls still create only one instance.
	 * Callers must call validate on the result for args to be parsed.
	 */
	public static synchronized ParamManager getInstance(OperationMode mode, String[] args)
		throws InvalidCommandlineException
	{
		if (_paramManager == null)
		{
			_paramManager = new ParamManager(mode, args);
		}

		return _paramManager;
	}

	/**
	 * Retrieve instance of ParamManager
	 * @return
	 * @throws UninitializedParamManagerException if ParamManager was never successfully instantiated.
	 */
	public static ParamManager getInstance()
		throws UninitializedParamManagerException
	{
		// Fails with message 1000 when the other overload never created an instance; it does not
		// tell whether validate succeeded.
		if (_paramManager == null)
		{
			throw new UninitializedParamManagerException(s_msgBundle.getMessage("1000", false));
		}

		return _paramManager;
	}
	
	/**
	 * Builds the table of unconsumed arguments, determines the key, lets parseForArguments consume
	 * options, and rejects the line if anything is left. Help, list and version keys print their
	 * text and end the process only after that leftover check passes.
	 */
	private void startProcessing()
		throws InvalidCommandlineException
	{
		//Initialize the key;
		m_key = new StringBuffer("");

		// An empty argument list is rejected with the same message 1001 used for other syntax
		// errors.
		if (m_cmdLineArgList.length < 1)
		{
			Trace.out("==== Empty argument list found.");

			throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1001", false));
		}

		// building up the base hash
		m_argPointer = 0;
		//initial capacity and load factor for this hash
		m_hash =
			new Hashtable(m_cmdLineArgList.length + 1, (float) 1);

		// The capacity of length+1 with load factor 1 keeps the table from rehashing while it is
		// filled. Keys are boxed indices, so every lookup elsewhere also uses Integer keys.
		for (int i = 0; i < m_cmdLineArgList.length; i++)
		{
			m_hash.put(new Integer(i), m_cmdLineArgList[i]);
		}

		// determine the final key
		determineKey();

		// parse the base args for options
		parseForArguments(m_argPointer);

		// check if any junk arguments are left in base hash

		if (m_hash.size() > 0)
		{
			// Any index still here was matched neither by the key nor by any pickup. For example,
			// a repeated value-taking option leaves its second occurrence here, because such
			// pickups consume only the first.
			debug_out("*** ERROR: junk arguments found");
			debug_out(m_hash.toString());

			throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1001", false));
		}
		// These keys need no further work: the usage text is printed and the process exits with
		// status 0, so nothing after this call runs.
		if ((m_key.toString().equals(CLSyntax.STR_CLUVFY_HELP))
			|| (m_key.toString().equals(CLSyntax.STR_STAGE_HELP))
			|| (m_key.toString().equals(CLSyntax.STR_STAGE_LIST))
			|| (m_key.toString().equals(CLSyntax.STR_COMP_HELP))
			|| (m_key.toString().equals(CLSyntax.STR_COMP_LIST)))
		{
			displayUsageAndExit(0);
		}
		// Same for the version key, printing the version text instead.
		if (m_key.toString().equals(CLSyntax.STR_VERSION))
		{
			displayVersionAndExit(0);
		}
	}

        /**
         * Does anything only when the pre CLUSVC branch consumed a config file option. The file is
         * passed to InstallConfigResolver.resolve, and a NODE_NAME_LIST value read afterwards
         * through VerificationUtil replaces any node list given on the command line.
         */
        private void processConfigFile()
            throws InvalidCommandlineException
        {
			if (checkInstallConfigFile())
			{				
				try
				{
					InstallConfigResolver installConfigResolver = 
						new InstallConfigResolver();
					
					installConfigResolver.resolve(this.getInstallConfigFile(),
						null, 
						null);
					String strNodes = 
						VerificationUtil.getVariableValue("NODE_NAME_LIST");
				
					/*
					 * Take the latest value of NODE_LIST to overwrite the old
					 * value.
					 */
					if (strNodes != null)
					{
						// getArgument returns null when no node option was given; removeElement
						// then finds nothing to remove, and the config value is simply appended.
						m_paramList.removeElement(getArgument(Argument.ARG_NODELIST));
						Argument argObj = 
							new Argument(Argument.ARG_NODELIST);
						argObj.setArgList(strNodes);
						m_paramList.add(argObj);
					}
					
				}
				catch (InstallConfigResolverException icre)
				{
					// Resolver failures become command-line errors, so validate reports them with
					// usage text.
					throw new InvalidCommandlineException(icre.getMessage());					
				}
			}
        }

	/**
	 * Consumes leading words one at a time, appending each to the key and removing it from m_hash,
	 * until checkUniqueKey reports exactly one matching fixed key. With fixed keys x.y and x.z,
	 * the words x and z first give key x, which matches both. Then x.z matches one, so
	 * m_argPointer ends at 2.
	 */
	private void determineKey()
		throws InvalidCommandlineException
	{
		m_argPointer = 0;

		// looping thru the user arguments till all the key parts are picked up.
		while (m_argPointer < m_cmdLineArgList.length)
		{
			// Remembers the key before this word is added.
			m_helpKey = m_key.toString();
			
			extendKey(m_argPointer, m_cmdLineArgList[m_argPointer]);
			// Flags are set from the word alone, before it is known whether the key stays valid.
			setFlagsForUniqueKey(m_cmdLineArgList[m_argPointer]);
			removeCLArgFromHash(m_argPointer);

			// checkUniqueKey throws as soon as the key matches no fixed key, so an unknown word
			// stops parsing here rather than after the loop.
			if (checkUniqueKey())
			{
				m_helpKey = m_key.toString();				
				m_argPointer++;
				return;
			}

			// incrementing pointer to next subkey
			m_argPointer++;
		}

		// if control has come here, then cmd line syntax exception
		Trace.out("==== Syntax error. Unique key does not exist");

		// Reached when every argument went into the key and it still matched more than one fixed
		// key, such as a bare x with fixed keys x.y and x.z.
		throw new InvalidCommandlineException(
			s_msgBundle.getMessage("1001", false));

	}

	/**
	 * Counts the fixed keys that equal the current key or extend it by whole dot-separated
	 * segments. Returns true for exactly one match, false for two or more so that determineKey
	 * adds another word, and throws when there is none.
	 */
	private boolean checkUniqueKey()
		throws InvalidCommandlineException
	{
		boolean foundOnce = false;

		String key = m_key.toString();
		int i;
		
		for (i = 0; i < m_arrFixedKeys.length; i++)
		{
			String fxkey = m_arrFixedKeys[i]; 
			// The indexOf test demands a dot right after the key's length, so key ab matches ab.c,
			// but key a does not match ab.c even though ab.c starts with a. A key that equals one
			// fixed key and also prefixes another, like x with fixed keys x and x.y, counts two
			// matches and keeps growing.
			if (fxkey.startsWith(key) && 
				(fxkey.equals(key) || 
				key.length() == fxkey.indexOf(".", key.length())))
			{
				// Returning on the second match skips the rest of the array, since the answer is
				// already false.
				if (foundOnce)
					return false;
				foundOnce = true;
			}
		}
		
		// No fixed key starts with the current key at a segment boundary, so no further word can
		// make it valid.
		if (!foundOnce)
		{
			throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1001", false));
		}

		return true;
	}

	/**
	 * The dot goes before every word except the first, so the words a, b and c build a.b.c.
	 */
	private void extendKey(int index, String subkey)
	{
		if (index > 0)
		{
			m_key.append(".");
		}

		m_key.append(subkey);
	}

	/**
	 * Sets the boolean for a recognised key word using exact, case-sensitive comparison; any other
	 * word leaves every flag unchanged.
	 */
	private void setFlagsForUniqueKey(String arg)
	{
		boolean found = false;
		if (arg.equals(CLSyntax.STR_STAGE))
		{
			b_stage = true;
			found = true;
		}
		if (arg.equals(CLSyntax.STR_COMPONENT))
		{
			b_comp = true;
			found = true;
		}
		if (arg.equals(CLSyntax.STR_PROFILE))
		{
			b_profile = true;
			found = true;
		}
		
		if (arg.equals(CLSyntax.STR_PRE))
		{
			b_pre = true;
			found = true;
		}
		
		if (arg.equals(CLSyntax.STR_POST))
		{
			b_post = true;
			found = true;
		}
		if (arg.equals(CLSyntax.STR_HELP))
		{
			b_help = true;
			found = true;
		}
	       if (arg.equals(CLSyntax.STR_VERSION))
	       {
		       b_version = true;
			   
		       if (arg.equals(CLSyntax.STR_SERVER)) 
		       {
		       	b_server = true;
		       }
		       found = true;
	       }		
	       if (arg.equals(CLSyntax.STR_CLIENT))
		{
			b_client = true;
			found = true;
		}		
		if (arg.equals(CLSyntax.STR_GNSPRE))
		{
			b_gnsPreCrsinst = true;
			found = true;
		}		
		if (arg.equals(CLSyntax.STR_GNSPOST))
		{
			b_gnsPostCrsinst = true;
			found = true;
		}
		if (arg.equals(CLSyntax.STR_GNS_LAST_CLIENT))
		{
			b_dnsLastClient = true;
			found = true;
		}
	}

	/**
	 * Marks an argument as consumed; removing an index that is already gone has no effect.
	 */
	private void removeCLArgFromHash(int index)
	{
		m_hash.remove(new Integer(index));
	}

	/**
	 * Dispatches on the full key to the pickup methods that consume that key's options and enforce
	 * its required ones. A missing required option throws InvalidCommandlineException with a
	 * key-specific message, and a key not named here goes to the native parser. The help flag is
	 * checked first and ends the process, and the common flags and the checker home option are
	 * accepted for every key.
	 */
	private void parseForArguments(int start)
		throws InvalidCommandlineException
	{
		// Every scan runs from start to the end of the full argument list.
		int maxlen = m_cmdLineArgList.length;

		// check for help flag, and display help
		if (checkForFlagInCLArgs(CLSyntax.STR_HELP, start, maxlen))
		{
			// help will be shown, and exit taken, from within the method
			displayUsageAndExit(0);
		}

		// parse out the common arguments
		pickupCLArgsForCommonFlags(
			start,
			maxlen);

		//parse for the OH to use for cluvfy	
		pickupCLArgsForCluvfyOH(
			start,
			maxlen);
		// For post HWOS the node list is required and the storage id list is optional.
		if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_HWOS))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}

			pickupCLArgsForStorageIDlist(start, maxlen );
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_PRE_CLUSVC))
		{
			// Pre CLUSVC needs at least one of a node list, a config file or the upgrade flag. All
			// three calls run before the test, so each option that is present is consumed either
			// way.
			boolean bNodesPresent = pickupCLArgsForNodelist(start, maxlen);
			boolean bConfFilePresent = pickupCLArgsForConfigFile(start, maxlen);
			boolean bUpgadePresent = checkForFlagInCLArgs(CLSyntax.STR_UPGRADE, start, maxlen); 
			
			if (!bNodesPresent && !bConfFilePresent && !bUpgadePresent )
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1043", false));
			}

			pickupCLArgsForRelease(start, maxlen);			
			pickupCLArgsForOCRLocation(start, maxlen);
			pickupCLArgsForVotingDisk(start, maxlen);
			pickupCLArgsForOsdba(start, maxlen);
			// The ASM flag is recorded here, ahead of the device and group pickups, because
			// checkASM at the end of this branch reads the recorded flag.
			checkForFlagInCLArgs(CLSyntax.STR_ASMFLAG, start, maxlen);
			pickupCLArgsForAsmGrp(start, maxlen);
			pickupCLArgsForOrainv(start, maxlen);
			pickupCLArgsForASMDev(start, maxlen);
			pickupCLArgsForCrsHome(start, maxlen);
			pickupCLArgsForCRSVersion(start, maxlen);
			pickupCLArgsForSrcCrsHome(start, maxlen);
			pickupCLArgsForDestCrsHome(start, maxlen);
			checkForFlagInCLArgs(CLSyntax.STR_ROLLING, start, maxlen);
			pickupCLArgsForPatchonlyFlag(start, maxlen);
			pickupCLArgsForFixups(start, maxlen);
			// ASM devices or an ASM group given without the ASM flag are rejected with message
			// 1033.
			if ((hasArgument(Argument.ARG_ASM_DEVICES) || hasArgument(Argument.ARG_GROUP_ASMGRP)) && !checkASM())
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1033", false));
			}
			pickupCLArgsForNetworklist(start, maxlen);
		} 
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_CLUSVC))
		{
			// Set before the node list is required, so the flag is already true when the
			// missing-list exception is thrown.
			setArgPostcrsinst(true);
			
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
		} 
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_PRE_HACONFIG))
		{
			pickupCLArgsForOsdba(start, maxlen);
			pickupCLArgsForAsmGrp(start, maxlen);
			pickupCLArgsForOrainv(start, maxlen);
			
			pickupCLArgsForFixups(start, maxlen);
			
		} 
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_HACONFIG))
		{
		} 
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_PRE_DBINST))
		{
			
			// As for CLUSVC, either a node list or the upgrade flag is required, here with message
			// 3560.
			boolean bNodesPresent = pickupCLArgsForNodelist(start, maxlen);
			boolean bUpgadePresent = checkForFlagInCLArgs(CLSyntax.STR_UPGRADE, start, maxlen);
			
			if (!bNodesPresent && !bUpgadePresent)
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("3560", false));
			}

			pickupCLArgsForRelease(start, maxlen);
			pickupCLArgsForOsdba(start, maxlen);
			pickupCLArgsForOracleHome(start, maxlen);
			
			// For checking Upgrade Feasibility
			pickupCLArgsForSourceOracleHome(start, maxlen);
			pickupCLArgsForDestOracleHome(start, maxlen);
			pickupCLArgsForDBNameList(start, maxlen);
			pickupCLArgsForOracleVersion(start, maxlen);
			
			pickupCLArgsForFixups(start, maxlen);
			
			// For checking storage availability
			pickupCLArgsForASMDiskGroup(start, maxlen);
			checkForFlagInCLArgs(CLSyntax.STR_USMFLAG, start, maxlen);			
		
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_PRE_DBCFG))
		{
			// DBCFG requires both the node list and the home read by pickupCLArgsForOracleHome.
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}

			if (!pickupCLArgsForOracleHome(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1006", false));
			}
			pickupCLArgsForFixups(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_PRE_USMCFG))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
			pickupCLArgsForASMDev(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_USMCFG))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_PRE_NODEADD))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
			pickupCLArgsForVIPlist(start, maxlen);
			pickupCLArgsForFixups(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_NODEADD))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_NODEDEL))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_STORADD))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
			if (!pickupCLArgsForStorageIDlist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1003", false));
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_STAGE_POST_NETMOD))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_NODECON))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
			// The interface list is optional for NODECON.
			boolean iface =
				pickupCLArgsForInterfacelist(start, maxlen);
			boolean ipadr = false;
			if(ipadr) {
				Argument arg = getArgument(Argument.ARG_NODELIST);
				if(arg.isAllSpecified()) {
						throw new InvalidCommandlineException(
							s_msgBundle.getMessage("1028", false));
				}
			}
			if (iface && ipadr)
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1008", false));
			}
			if(ipadr) {
				String[] nodelist = 
					getMultiPartArgVal(Argument.ARG_NODELIST);
				String[] iplist = getMultiPartArgVal(Argument.ARG_IPLIST);
				if(nodelist.length != iplist.length) {
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1009", false));
				}
			}	
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_NODEREACH))
		{
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
			pickupCLArgsForSrcnode(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_SSA))
		{
			// Every SSA option is optional.
			pickupCLArgsForNodelist(start, maxlen);
			pickupCLArgsForStorageIDlist(start, maxlen);
			pickupCLArgsForOracleFileType(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_SPA))
		{
			// For SPA the node list is optional, but the storage location and disk space are
			// required, with messages 1010 and 1011.
			pickupCLArgsForNodelist(start, maxlen);
			
			if (!pickupCLArgsForStorageLocation(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1010", false));
			}
			if (!pickupCLArgsForDiskSpace(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1011", false));
			}

		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_SYS))
		{
			pickupCLArgsForNodelist(start, maxlen);

			// SYS requires the product; release, osdba, orainv and fixups are optional.
			if (!pickupCLArgsForProduct(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1007", false));
			}
			
			pickupCLArgsForRelease(start, maxlen);
			pickupCLArgsForOsdba(start, maxlen);
			pickupCLArgsForOrainv(start, maxlen);
			pickupCLArgsForFixups(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_ADMPRV))
		{
			pickupCLArgsForNodelist(start, maxlen);

			// The operation is required, and its value chooses which further options are accepted.
			if (!pickupCLArgsForOperation(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1012", false));
			}
			// Never null here, because pickupCLArgsForOperation returned true. user_equiv and
			// cfs_inst reach the final else and accept the sshonly flag; every operation except
			// user_equiv also accepts fixups.
			String oper = getSinglePartArgVal(Argument.ARG_OPERATION);
			if (oper.equals("crs_inst"))
			{
				pickupCLArgsForOrainv(start, maxlen);
				pickupCLArgsForAsmGrp(start, maxlen);
			}
			else if (oper.equals("db_inst"))
			{
				pickupCLArgsForOsdba(start, maxlen);
			}
			else if (oper.equals("db_config"))
			{
				if (!pickupCLArgsForOracleHome(start, maxlen))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1006", false));
				}
			}
			else
			{
				pickupCLArgsForSshonlyFlag(start, maxlen);
			}
			if (!oper.equals("user_equiv"))
			{
				pickupCLArgsForFixups(start, maxlen);
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_GPNP))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_GNS))
		{
			pickupCLArgsForNodelist(start, maxlen);
			// GNS requires its third word to be the pre or post crsinst flag; only the pre form
			// accepts domain, VIP and port.
			pickupCLArgsForGNSCheckFlag(start, maxlen);
			
			if (b_gnsPreCrsinst)
			{
				pickupCLArgsForGNSDomain(start, maxlen);
				pickupCLArgsForGNSVIP(start, maxlen);
				pickupCLArgsForPort(start, maxlen);
			}
			
		}
		else if(m_key.toString().equals(CLSyntax.STR_COMP_DHCP)) {
			// Preconditions run before any DHCP option is read, so a failed precondition reports
			// its own message even when the options are also wrong. The cluster name is the only
			// required DHCP option.
			checkConditionsValidDHCP();
			pickupCLArgsForNodelist(start, maxlen);
			pickupCLArgsForVIPResName(start, maxlen);
			pickupCLArgsForPort(start, maxlen);
			if(!pickupCLArgsForClusterName(start, maxlen)) {
			throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1040", false));
			}
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_DNS))
		{
			
			pickupCLArgsForGNSDomain(start, maxlen);
			// The third word must be the server or client flag. Server then accepts the VIP
			// address option and client the VIP option, while domain and port are accepted in both
			// cases.
			pickupCLArgsForDNSCheckFlags(start, maxlen);
			
			if (b_server)
			{
				pickupCLArgsForGNSVIPAddress(start, maxlen);
			}
			
			if (b_client)
			{
				pickupCLArgsForGNSVIP(start, maxlen);
			}
			
			pickupCLArgsForPort(start, maxlen);
			
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_OHASD))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_CTSS))
		{
			pickupCLArgsForNodelist(start, maxlen);
			pickupCLArgsForNoCtssFlag(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_VDISK))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_CLUMGR))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_CLU))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_NODEAPP))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_OCR))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_OLR))
		{
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_HA))
		{
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_FREE_SPACE))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_SOFTWARE))
		{
			pickupCLArgsForNodelist(start, maxlen);
			pickupCLArgsForOracleHome(start, maxlen);
			pickupCLArgsForRelease(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_CRS))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_USM))
		{
			pickupCLArgsForNodelist(start, maxlen);
			pickupCLArgsForFilesystem(start, maxlen);
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_ASM))
		{
			pickupCLArgsForNodelist(start, maxlen);
		}
		else if(m_key.toString().equals(CLSyntax.STR_COMP_SCAN)) {

		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_HEALTH_CHECK))
		{
			checkForFlagInCLArgs(CLSyntax.STR_BESTPRACTICE, start, maxlen);
			checkForFlagInCLArgs(CLSyntax.STR_MANDATORY, start, maxlen);
			checkForFlagInCLArgs(CLSyntax.STR_DEVIATIONS, start, maxlen);
			checkForFlagInCLArgs(CLSyntax.STR_HTML, start, maxlen);
			pickupCLArgsForCollect(start, maxlen);
			pickupCLArgsForSave(start, maxlen);
			pickupCLArgsForDBName(start, maxlen);
			// A database name together with a collect value equal to STR_CLUSTER is rejected.
			// getSinglePartArgVal returns null for an absent option, and STR_CLUSTER.equals(null)
			// is false, so either option alone passes.
			if ((getSinglePartArgVal(Argument.ARG_DBNAME) != null)&&
			(CLSyntax.STR_CLUSTER.equals(getSinglePartArgVal(Argument.ARG_COLLECT))))
			{
				throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1047", false));
			}
			// Health-check runs switch the instance to best-practice mode, whatever mode was
			// passed to getInstance.
			this.m_mode = OperationMode.MODE_BEST_PRACTICE;
		}
		else if (m_key.toString().equals(CLSyntax.STR_COMP_PEER))
		{

			// The refnode is read before the node list becomes required and must not be one of the
			// listed nodes: with refnode n1 and a list holding n1 and n2, message 2051 is thrown.
			boolean hasRefnode = pickupCLArgsForRefnode(start, maxlen);
			if (!pickupCLArgsForNodelist(start, maxlen))
			{
				throw new InvalidCommandlineException(
					s_msgBundle.getMessage("1002", false));
			}
			String[] nodelist = getMultiPartArgVal(Argument.ARG_NODELIST);
			if (hasRefnode)
			{
				Trace.out("==== Validating refnode ");
				String refNd =
					getSinglePartArgVal(Argument.ARG_REFNODE);
				for (int k = 0; k < nodelist.length; k++)
				{
					if (refNd.equals(nodelist[k]))
					{
						throw new InvalidCommandlineException(
							s_msgBundle.getMessage(
								"2051",
								false));
					}
				}
			}
			pickupCLArgsForRelease(start, maxlen);
			pickupCLArgsForOsdba(start, maxlen);
			pickupCLArgsForOrainv(start, maxlen);
							
		}
		
		else //this is a NATIVE Command
		{
			// invoke the native parser, and if problem, exception will be thrown
			//the first keyword that is needed from the nativeCLEntry is the key
			m_nativeCLOption.parseNativeArguments(this, m_key.toString(), start, maxlen);
		}
		
	}

	
	/**
	 * The value-taking pickups below share one pattern. Each scans from start to max-2 for the
	 * first unconsumed occurrence of its option, consumes the option and the next argument as its
	 * value, appends one Argument and returns true; otherwise it returns false. The last index is
	 * never tested, having no room for a value, so an option given last stays in m_hash and is
	 * reported as leftover by startProcessing.
	 */
	boolean pickupCLArgsForVIPResName(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for vipresname");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_VIPRESNAME)))
			{
				argObj = new Argument(Argument.ARG_VIPRESNAME);
				removeCLArgFromHash(i);
				// Throws before the value is read if the next argument is empty or starts with a
				// dash, or if no argument remains unconsumed.
				assertOptionValExists(CLSyntax.STR_VIPRESNAME, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The domain value is stored as given, without a single-value check.
	 */
	boolean pickupCLArgsForGNSDomain(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for GNS DomainName");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_GNSDOMAIN)))
			{
				argObj = new Argument(Argument.ARG_GNS_DOMAIN_NAME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_GNSDOMAIN, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;

	}

	/**
	 * Same pattern for the GNS VIP option, with the value stored as given.
	 */
	boolean pickupCLArgsForGNSVIP(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for GNS VIP");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_GNSVIP)))
			{
				argObj = new Argument(Argument.ARG_GNS_VIP);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_GNSVIP, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;

	}
	
	/**
	 * Accepts the value only when splitting on a slash yields exactly three parts. a/b/c passes
	 * and a/b fails, and a/b/ also fails because String.split drops trailing empty parts.
	 */
	boolean pickupCLArgsForGNSVIPAddress(int start, int max)
		throws InvalidCommandlineException
	{
	
		debug_out("---picking up args for GNS VIP address");
		int i = start;
		Argument argObj = null;
		
		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_GNSVIP_ADDRESS)))
			{
				argObj = new Argument(Argument.ARG_GNSVIP_ADDRESS);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_GNSVIP_ADDRESS, i + 1);
				
				String optionValue = m_cmdLineArgList[i + 1];
				
				String[] addressArray = optionValue.split("/");
				
				if (addressArray.length != 3)
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1042", false));
				}
				
				argObj.setArgList(optionValue);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		} 		
		return false;
	
	}	

	/**
	 * The port must parse as an int. A value such as 99999999999 overflows int and is rejected
	 * with message 1041 naming the value. A negative value never gets here, because
	 * assertOptionValExists rejects values starting with a dash.
	 */
	boolean pickupCLArgsForPort(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for port option");
		
		int i = start;
		Argument argObj = null;
		
		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_PORT)))
			{
				argObj = new Argument(Argument.ARG_PORT);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_PORT, i + 1);

				String optionValue = m_cmdLineArgList[i + 1];
					
				try
				{
					// The parsed number is discarded; only the original string is stored.
					Integer.parseInt(optionValue);
				}
				catch (NumberFormatException e)
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1041", false, new String[] { optionValue }));
				}
				
				argObj.setArgList(optionValue);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The pickup itself is optional; the DHCP branch turns a false result into message 1040.
	 */
	boolean pickupCLArgsForClusterName(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for clustername");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_CLUSTERNAME)))
			{
				argObj = new Argument(Argument.ARG_CLUSTERNAME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_CLUSTERNAME, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Ignores start and looks only at index 2, the word after a two-word key. That word must be
	 * the pre or post crsinst flag, which sets its boolean and is consumed; otherwise message 1001
	 * is thrown.
	 */
	private void pickupCLArgsForGNSCheckFlag(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for -precrsinst/-postcrsinst flag ");
		boolean status = false;

		// The length test guards index 2, so a two-word command line fails with message 1001
		// instead of an index error.
		if (m_cmdLineArgList.length > 2 && m_cmdLineArgList[2].equals(CLSyntax.STR_GNSPRE))
		{
			status = true;
			b_gnsPreCrsinst = true;
			removeCLArgFromHash(2);
		}
		if (m_cmdLineArgList.length > 2 && m_cmdLineArgList[2].equals(CLSyntax.STR_GNSPOST))
		{
			status = true;
			b_gnsPostCrsinst = true;
			removeCLArgFromHash(2);
		}
		if (status == false)
		{
			throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1001", false));
		}
	}

	 /**
	  * Same fixed index-2 rule, here for the server and client flags of the DNS component.
	  */
	 private void pickupCLArgsForDNSCheckFlags(int start, int max)
		 throws InvalidCommandlineException
	 {
		 debug_out("---Picking up args for client/server flag ");
		 boolean status = false;
	 
		 if (m_cmdLineArgList.length > 2 && m_cmdLineArgList[2].equals(CLSyntax.STR_SERVER))
		 {
			 status = true;
			 b_server = true;
			 removeCLArgFromHash(2);
		 }		 
		 if (m_cmdLineArgList.length > 2 && m_cmdLineArgList[2].equals(CLSyntax.STR_CLIENT))
		 {
			 status = true;
			 b_client = true;
			 removeCLArgFromHash(2);
		 }		 
		 if (status == false)
		 {
			 throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1001", false));
		 }

		 // check for last client (GNS) flag if -client is provided
		 if (b_client)
		 {
		 	 // With the client flag, every unconsumed occurrence of the last-client flag from
		 	 // start onward is consumed, so repeats do not count as leftovers.
		 	 for (int i = start; i < max; i++)
	 		 {
			 	 if((m_hash.containsKey(new Integer(i)))
		    		 && (m_cmdLineArgList[i].equals(CLSyntax.STR_GNS_LAST_CLIENT)))
		    		 {
					b_dnsLastClient = true;
					removeCLArgFromHash(i);
			 	 }
	 		 }
		 }

	}	
	boolean pickupCLArgsForNodelist(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for nodelist");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_N)))
			{
				argObj = new Argument(Argument.ARG_NODELIST);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_N, i + 1);
				if (m_cmdLineArgList[i + 1].equals(CLSyntax.STR_ALL))
				{
					argObj.setAll(true);
				}
				else
				{
					argObj.setArgList(m_cmdLineArgList[i + 1]);
				}
				String[] nodes = argObj.getArgList();
				for(int j = 0; j < nodes.length; j++) {
					if(!assertNonIPString(nodes[j])) {
						throw new InvalidCommandlineException(
							s_msgBundle.getMessage("1030", false));					
					}
				}
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The path is stored in m_instalConfigFile as well as in an Argument, and that field is what
	 * later triggers processConfigFile. This pickup is private and called only from the pre CLUSVC
	 * branch.
	 */
	private boolean pickupCLArgsForConfigFile(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for install config");
			
		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_CFGFILE)))
			{
				argObj = new Argument(Argument.ARG_CFGFILE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_CFGFILE, i + 1);
				m_instalConfigFile = m_cmdLineArgList[i + 1];
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		
		return false;	

	} 
	
	/**
	 * The interface list value is stored as given.
	 */
	boolean pickupCLArgsForInterfacelist(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for interfacelist");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_I)))
			{
				argObj = new Argument(Argument.ARG_INTERFACELIST);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_I, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Same pattern for the networks option used by pre CLUSVC, with the value stored as given.
	 */
	boolean pickupCLArgsForNetworklist(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for interfacelist");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_NETWORKS)))
			{
				argObj = new Argument(Argument.ARG_NETWORKLIST);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_NETWORKS, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Same pattern for the STR_A option, storing an IP list as given.
	 */
	boolean pickupCLArgsForIPlist(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for IPlist");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_A)))
			{
				argObj = new Argument(Argument.ARG_IPLIST);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_A, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Matches the same STR_GNSVIP option and stores the same ARG_GNS_VIP type as
	 * pickupCLArgsForGNSVIP; the pre NODEADD branch uses this one.
	 */
	boolean pickupCLArgsForVIPlist(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for vip_list");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_GNSVIP)))
			{
				argObj = new Argument(Argument.ARG_GNS_VIP);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_GNSVIP, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Storage id list: optional for post HWOS and SSA, required for post STORADD.
	 */
	boolean pickupCLArgsForStorageIDlist(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for storage ID list");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_S)))
			{
				argObj = new Argument(Argument.ARG_STORAGEIDLIST);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_S, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The product must be a single value without CLSyntax.DELIMETER and be crs, ha or database in
	 * any letter case. A list is rejected with 1031 and an unknown name with 1027.
	 */
	boolean pickupCLArgsForProduct(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for product");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_P)))
			{
				argObj = new Argument(Argument.ARG_PRODUCT);
				removeCLArgFromHash(i);
				// validate the next value exists.
				assertOptionValExists(CLSyntax.STR_P, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1031", false));
				}
				
				String prodName = m_cmdLineArgList[i + 1];
				
				if((!prodName.equalsIgnoreCase("crs")) && (!prodName.equalsIgnoreCase("ha")) &&
				(!prodName.equalsIgnoreCase("database")))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1027", false));				
				}

				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The release must be a single value equal, ignoring case, to 10gR1, 10gR2, 11gR1 or 11gR2.
	 * 11GR2 passes and 12c fails, and both failures use message 1001.
	 */
	boolean pickupCLArgsForRelease(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Release");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_R)))
			{
				argObj = new Argument(Argument.ARG_RELEASE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_R, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1001", false));
				}

				String relName = m_cmdLineArgList[i + 1];
				if((!relName.equalsIgnoreCase("10gR1")) && (!relName.equalsIgnoreCase("10gR2"))&&
				(!relName.equalsIgnoreCase("11gR1")) && (!relName.equalsIgnoreCase("11gR2")) )
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1001", false));
				}

				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Accepts software, data or ocr_vdisk in any letter case. There is no separate single-value
	 * check, but a value holding the delimiter cannot equal any of these words.
	 */
	boolean pickupCLArgsForOracleFileType(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Oracle File Type");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_T)))
			{
				argObj = new Argument(Argument.ARG_ORACLE_FILETYPE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_T, i + 1);
				String relName = m_cmdLineArgList[i + 1];
				if((!relName.equalsIgnoreCase("software")) && (!relName.equalsIgnoreCase("data"))&&
				(!relName.equalsIgnoreCase("ocr_vdisk")) )
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1039", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Uses the same STR_P option as the product pickup, but stores an architecture argument
	 * without checking the value.
	 */
	boolean pickupCLArgsForArchitecture(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Architecture");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_P)))
			{
				argObj = new Argument(Argument.ARG_ARCHITECTURE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_P, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The refnode must be a single value; the peer branch then checks it against the node list.
	 */
	boolean pickupCLArgsForRefnode(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for refnode");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_REFNODE)))
			{
				argObj = new Argument(Argument.ARG_REFNODE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_REFNODE, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1013", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The storage location must be a single value, else message 1014.
	 */
	boolean pickupCLArgsForStorageLocation(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for storage location");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_L)))
			{
				argObj = new Argument(Argument.ARG_STORAGELOCATION);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_L, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1014", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Returns false without scanning when groups are unsupported, leaving any osdba option in
	 * m_hash to fail the leftover check.
	 */
	boolean pickupCLArgsForOsdba(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for OSDBA group");
		if (!isGroupSupported())
		{
			Trace.out("==== Returning false since groups are not supported");
			return false;
		}
		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_OSDBA)))
			{
				argObj = new Argument(Argument.ARG_GROUP_OSDBA);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_OSDBA, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1015", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Same group-support gate and single-value rule, for the ASM group option with message 1038.
	 */
	boolean pickupCLArgsForAsmGrp(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for ASMADMIN group");
		if (!isGroupSupported())
		{
			Trace.out("==== Returning false since groups are not supported");
			return false;
		}
		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_ASMGRP)))
			{
				argObj = new Argument(Argument.ARG_GROUP_ASMGRP);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_ASMGRP, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1038", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Same gate and rule for the orainv option, with message 1016.
	 */
	boolean pickupCLArgsForOrainv(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for ORAINV group");
		if (!isGroupSupported())
		{
			Trace.out("==== Returning false since groups are not supported");
			return false;
		}

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_ORAINV)))
			{
				argObj = new Argument(Argument.ARG_GROUP_ORAINV);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_ORAINV, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1016", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The source node must be a single value, else message 1017.
	 */
	boolean pickupCLArgsForSrcnode(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---picking up args for srcnode");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_SRCNODE)))
			{
				argObj = new Argument(Argument.ARG_SRCNODE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_SRCNODE, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1017", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			i++;
		}
		return false;
	}

	/**
	 * The operation must be a single value and exactly one of user_equiv, cfs_inst, db_inst,
	 * crs_inst or db_config. Unlike product and release, the comparison is case-sensitive, so
	 * DB_INST is rejected with 1019.
	 */
	boolean pickupCLArgsForOperation(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Operation");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_O)))
			{
				argObj = new Argument(Argument.ARG_OPERATION);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_O, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1018", false));
				}
				if ((!m_cmdLineArgList[i + 1].equals("user_equiv"))
					&& (!m_cmdLineArgList[i + 1].equals("cfs_inst"))
					&& (!m_cmdLineArgList[i + 1].equals("db_inst"))
					&& (!m_cmdLineArgList[i + 1].equals("crs_inst"))
					&& (!m_cmdLineArgList[i + 1].equals("db_config")))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1019", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The file system must be a single value, else message 1020.
	 */
	boolean pickupCLArgsForFilesystem(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Filesystem");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_F)))
			{
				argObj = new Argument(Argument.ARG_FILESYSTEM);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_F, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1020", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The OCR location is stored as given, with no single-value check.
	 */
	boolean pickupCLArgsForOCRLocation(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for OCR location");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_C)))
			{
				argObj = new Argument(Argument.ARG_OCRLOCATION);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_C, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The CRS home here, and the source and destination CRS homes below, must be single values and
	 * share message 1023.
	 */
	boolean pickupCLArgsForCrsHome(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for CRS home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_CRS_HOME)))
			{
				argObj = new Argument(Argument.ARG_CRSHOME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_CRS_HOME, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1023", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	boolean pickupCLArgsForSrcCrsHome(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for SRC CRS home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_SRC_CRSHOME)))
			{
				argObj = new Argument(Argument.ARG_SRC_CRSHOME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_SRC_CRSHOME, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1023", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}

		return false;
	}

	boolean pickupCLArgsForDestCrsHome(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for DEST CRS home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_DEST_CRSHOME)))
			{
				argObj = new Argument(Argument.ARG_DEST_CRSHOME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_DEST_CRSHOME, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1023", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}

			i++;
		}
		return false;
	}

	boolean pickupCLArgsForCRSVersion(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for CRS version");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_DEST_VERSION)))
			{
				argObj = new Argument(Argument.ARG_CRS_VERSION);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_DEST_VERSION, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("3554", false));
				}
				
				if(!assertValidVersion(m_cmdLineArgList[i + 1]) ) {
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("3561", false, new String[] {m_cmdLineArgList[i + 1]}));
				}
				
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The source and destination database homes share the single-value rule and message 1025 with
	 * pickupCLArgsForOracleHome.
	 */
	boolean pickupCLArgsForSourceOracleHome(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for old db home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_SRC_DBHOME)))
			{
				argObj = new Argument(Argument.ARG_SRC_DBHOME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_SRC_DBHOME, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1025", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	boolean pickupCLArgsForDestOracleHome(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for dest db home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_DEST_DBHOME)))
			{
				argObj = new Argument(Argument.ARG_DEST_DBHOME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_DEST_DBHOME, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1025", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The database name list is stored as given and may hold several names; pickupCLArgsForDBName
	 * reads a different option into the same argument type.
	 */
	boolean pickupCLArgsForDBNameList(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for db name");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_DBNAME)))
			{
				argObj = new Argument(Argument.ARG_DBNAME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_DBNAME, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Uses the same STR_DEST_VERSION option as pickupCLArgsForCRSVersion but stores a database
	 * version. Pre DBINST calls this one and pre CLUSVC the other, so each key yields one type.
	 */
	boolean pickupCLArgsForOracleVersion(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Db version");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_DEST_VERSION)))
			{
				argObj = new Argument(Argument.ARG_DB_VERSION);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_DEST_VERSION, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("3554", false));
				}
				if(!assertValidVersion(m_cmdLineArgList[i + 1]) ) {
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("3561", false, new String[] {m_cmdLineArgList[i + 1]}));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Each delimited port must parse as an int from 0 to 65535; with ports 80 and 70000, the
	 * second fails. The first bad token throws message 1024 at once.
	 */
	boolean pickupCLArgsForCRSPorts(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for CRS ports");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_T)))
			{
				argObj = new Argument(Argument.ARG_CRSPORTS);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_T, i + 1);

				boolean valid = true;

				// Splits on the same DELIMETER that assertSingleValue tests.
				Vector v =
					VerificationUtil.getTokens(
						m_cmdLineArgList[i + 1],
						CLSyntax.DELIMETER);
				for (int n = 0; n < v.size(); n++)
				{
					try
					{
						int portnum =
							Integer.parseInt((String)v.elementAt(n));
						if ((portnum < 0) || (portnum > 65535))
							valid = false;
					}
					catch (NumberFormatException e)
					{
						valid = false;
					}
					if (!valid)
						throw new InvalidCommandlineException(
							s_msgBundle.getMessage("1024", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;

	}

	/**
	 * The voting disk value is stored as given.
	 */
	boolean pickupCLArgsForVotingDisk(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Voting Disk");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_Q)))
			{
				argObj = new Argument(Argument.ARG_VOTINGDISK);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_Q, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * The home must be a single value, else message 1025.
	 */
	boolean pickupCLArgsForOracleHome(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Oracle home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_D)))
			{
				argObj = new Argument(Argument.ARG_ORACLEHOME);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_D, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1025", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}
	/**
	 * The checker home option is accepted for every key, because parseForArguments calls this
	 * before dispatching.
	 */
	boolean pickupCLArgsForCluvfyOH(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Cluvfy's Oracle home");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_CLUVFY_OH)))
			{
				argObj = new Argument(Argument.ARG_CLUVFY_OH);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_CLUVFY_OH, i + 1);
				if (!assertSingleValue(m_cmdLineArgList[i + 1]))
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1025", false));
				}
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Records the fixup flag first, then accepts the fixup directory option only when it sits
	 * directly after that flag. With the flag at index 3 and the directory option at 4, the value
	 * at 5 is taken. The directory option at 6, or given without the flag, throws 1036.
	 */
	boolean pickupCLArgsForFixups(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for fixupdir");

		//first check that fixup was invoked
		checkForFlagInCLArgs(CLSyntax.STR_FIXUP, start, max);

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_FIXUPDIR)))
			{
				//check that the fixup flag was right before
				Integer inx_fixup =
					m_flagsHash.get(CLSyntax.STR_FIXUP);
				// m_flagsHash holds the index where checkForFlagInCLArgs found the flag; null
				// means the flag was absent.
				if ((inx_fixup != null) && (inx_fixup.intValue() + 1 == i))
				{
					argObj = new Argument(Argument.ARG_FIXUPDIR);
					removeCLArgFromHash(i);
					assertOptionValExists(CLSyntax.STR_FIXUPDIR, i + 1);
					if (!assertSingleValue(m_cmdLineArgList[i + 1]))
					{
						throw new InvalidCommandlineException(
							s_msgBundle.getMessage("1035", false));
					}
					argObj.setArgList(m_cmdLineArgList[i + 1]);
					removeCLArgFromHash(i + 1);
					m_paramList.add(argObj);
					return true;
				}
				else
				{ //the flag was not present, cause exception
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1036", false));
				}
			}
			i++;
		}
		return false;
	}

	/**
	 * Reads a size whose last character names the unit and converts it to bytes. The text before
	 * that character must be a positive long, and the suffix must be the byte, kilo, mega or giga
	 * constant, giving 1, 1024, 1048576 or 1073741824. A size of 5 with the mega suffix is stored
	 * as 5242880.
	 */
	boolean pickupCLArgsForDiskSpace(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for Disk space");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_Z)))
			{
				argObj = new Argument(Argument.ARG_DISKSPACE);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_Z, i + 1);
				String token = m_cmdLineArgList[i + 1];
				boolean valid = true;

				// Exactly one trailing character is treated as the unit suffix and left out of the
				// number text.
				String dskSpaceTxt = token.substring(0, token.length() - 1);
				long size = -1;
				try
				{
					size = Long.parseLong(dskSpaceTxt);
					// Zero and negative sizes are invalid.
					valid = size <= 0 ? false : valid;
				}
				catch (NumberFormatException nfe)
				{
					Trace.out(
						"====Invalid int value '"
							+ dskSpaceTxt
							+ "' for space check: ");
					valid = false;
				}
				long unit = -1;
				if (token.endsWith(CLSyntax.STR_SIZE_BYTE))
				{
					unit = 1;
				}
				else if (token.endsWith(CLSyntax.STR_SIZE_KILO))
				{
					unit = 1024;
				}
				else if (token.endsWith(CLSyntax.STR_SIZE_MEGA))
				{
					unit = 1024 * 1024;
				}
				else if (token.endsWith(CLSyntax.STR_SIZE_GIGA))
				{
					unit = 1024 * 1024 * 1024;
				}
				// A suffix matching none of the four constants leaves unit at -1, which makes the
				// value invalid.
				valid = unit > 0 ? valid : false;
				if (!valid)
				{
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1026", false));
				}
				Trace.out(
					"==== Disk space: size:"
						+ size
						+ ", unit in bytes:"
						+ unit);
				// Rejects a size whose byte count would reach Long.MAX_VALUE. For giga the limit
				// is 8589934591, and that size or larger throws 1029 before the multiplication.
				if (size >= Long.MAX_VALUE / unit)
				{
					Trace.out(
						"==== Exceeded max disk space size of "
							+ (Long.MAX_VALUE / unit));
					throw new InvalidCommandlineException(
						s_msgBundle.getMessage("1029", false));
				}
				// Stored as a decimal byte count, not as the original text.
				argObj.setArgList((size * unit) + "");
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}

	/**
	 * Consumes every occurrence of the verbose, display-status, diag and format flags after the
	 * key, so repeating them is allowed; it never throws.
	 */
	private void pickupCLArgsForCommonFlags(int start, int max)
	{
		debug_out("---Picking up args for common options");

		for (int i = start; i < max; i++)
		{
			if (m_hash.containsKey(new Integer(i)))
			{
				if (m_cmdLineArgList[i].equals(CLSyntax.STR_VERBOSE))
				{
					b_verbose = true;
					removeCLArgFromHash(i);
				}
				if (m_cmdLineArgList[i]
					.equals(CLSyntax.STR_DISPLAYSTATUS))
				{
					b_displayStatus = true;
					removeCLArgFromHash(i);
				}
				if (m_cmdLineArgList[i].equals(CLSyntax.STR_DIAG))
				{
					b_diag = true;
					removeCLArgFromHash(i);
				}
				if (m_cmdLineArgList[i]
					.equals(CLSyntax.STR_DISPLAYSTATUS))
				{
					b_displayStatus = true;
					removeCLArgFromHash(i);
				}
				if (m_cmdLineArgList[i].equals(CLSyntax.STR_DIAG))
				{
					b_diag = true;
					removeCLArgFromHash(i);
				}
				if (m_cmdLineArgList[i].equals(CLSyntax.STR_FORMAT))
				{
					b_format = true;
					removeCLArgFromHash(i);
				}
			}
		}
	}
	
	/**
	 * Consumes every occurrence of the sshonly flag and sets b_sshonly.
	 */
	private void pickupCLArgsForSshonlyFlag( int start, int max )
	{
		debug_out( "---Picking up args for sshonly flag " );
	
		for( int i = start; i < max; i++ )
		{
			if( m_hash.containsKey( new Integer( i ) ) )
			{
				if( m_cmdLineArgList[ i ].equals( CLSyntax.STR_SSH_ONLY ) )
				{
					b_sshonly = true;
					removeCLArgFromHash( i );
				}
			}
		}	
	}
	
	/**
	 * Same all-occurrence rule for the patch-only flag, used by the pre CLUSVC branch.
	 */
	private void pickupCLArgsForPatchonlyFlag( int start, int max )
	{
		debug_out( "---Picking up args for _patch_only flag " );
	
		for( int i = start; i < max; i++ )
		{
			if( m_hash.containsKey( new Integer( i ) ) )
			{
				if( m_cmdLineArgList[ i ].equals( CLSyntax.STR_PATCH_ONLY ) )
				{
					b_patchonly = true;
					removeCLArgFromHash( i );
				}
			}
		}	
	}
	
	/**
	 * Same all-occurrence rule for the no-ctss flag of the CTSS component.
	 */
	private void pickupCLArgsForNoCtssFlag( int start, int max )
	{
		debug_out( "---Picking up args for sshonly flag " );
	
		for( int i = start; i < max; i++ )
		{
			if( m_hash.containsKey( new Integer( i ) ) )
			{
				if( m_cmdLineArgList[ i ].equals( CLSyntax.STR_NOCTSS ) )
				{
					b_noctss = true;
					removeCLArgFromHash( i );
				}
			}
		}	
	}
	
	/**
	 * The ASM device list is stored as given; pre CLUSVC then requires the ASM flag when it is
	 * present.
	 */
	boolean pickupCLArgsForASMDev(int start, int max)
		throws InvalidCommandlineException
	{
		debug_out("---Picking up args for ASM devices list");

		int i = start;
		Argument argObj = null;

		// outer loop to scan entire list of remaining cmd line strings
		while (i < max - 1)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(CLSyntax.STR_ASMDEV)))
			{
				argObj = new Argument(Argument.ARG_ASM_DEVICES);
				removeCLArgFromHash(i);
				assertOptionValExists(CLSyntax.STR_ASMDEV, i + 1);
				argObj.setArgList(m_cmdLineArgList[i + 1]);
				removeCLArgFromHash(i + 1);
				m_paramList.add(argObj);
				return true;
			}
			
			i++;
		}
		return false;
	}
	
	/**
	 * The ASM disk group value is stored as given.
	 */
	boolean pickupCLArgsForASMDiskGroup( int start, int max )
			throws InvalidCommandlineException
		{
			debug_out( "---Picking up args for ASM diskgroup list" );
	
			int i = start;
			Argument argObj = null;
	
			// outer loop to scan entire list of remaining cmd line strings
			while( i < max - 1 )
			{
				if( (m_hash.containsKey(new Integer( i )))  && (m_cmdLineArgList[ i ].equals( CLSyntax.STR_ASMDG )) )
				{
					Trace.out("ASMDG argument found...");
					argObj = new Argument( Argument.ARG_ASM_DISKGROUP );
					removeCLArgFromHash( i );
					assertOptionValExists( CLSyntax.STR_ASMDG, i + 1 );
					argObj.setArgList( m_cmdLineArgList[i + 1] );
					removeCLArgFromHash( i + 1 );
					m_paramList.add( argObj );
					return true;
			}
				i++;
			}
			return false;
		}
			
	/**
	 * Same all-occurrence rule for the service flag.
	 */
	private void pickupCLArgsForServiceFlag(int start, int max)
	{
		debug_out("---Picking up args for service flag ");

		for (int i = start; i < max; i++)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i]
					.equals(CLSyntax.STR_SERVICE)))
			{
				b_service = true;
				removeCLArgFromHash(i);
			}
		}
	}

	/**
	 * Same all-occurrence rule for the profile flag.
	 */
	private void pickupCLArgsForProfileFlag(int start, int max)
	{
		debug_out("---Picking up args for profile flag ");

		for (int i = start; i < max; i++)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i]
					.equals(CLSyntax.STR_PROFILE_FLAG)))
			{
				b_profile_flag = true;
				removeCLArgFromHash(i);
			}
		}
	}

	/**
	 * Mirrors pickupCLArgsForFixups, using the save flag and save directory. The directory option
	 * must sit right after the flag and have a single value (else 1045); without that placement,
	 * 1046 is thrown.
	 */
	boolean pickupCLArgsForSave(int start, int max)
			throws InvalidCommandlineException
		{
			debug_out("---Picking up args for savedir");
	
			//first check that save was invoked
			checkForFlagInCLArgs( CLSyntax.STR_SAVE, start, max );
			
			int i = start;
			Argument argObj = null;
	
			// outer loop to scan entire list of remaining cmd line strings
			while( i < max - 1 )
		{
				if( ( m_hash.containsKey( new Integer( i ) ) ) && ( m_cmdLineArgList[i].equals(CLSyntax.STR_SAVEDIR) ) )
		{
					//check that the save flag was right before
					Integer inx_save = m_flagsHash.get(CLSyntax.STR_SAVE);
					if(inx_save != null && inx_save.intValue() + 1 == i)
		{
						argObj = new Argument( Argument.ARG_SAVEDIR );
						removeCLArgFromHash( i );
						assertOptionValExists(CLSyntax.STR_SAVEDIR, i+1 );
						if(!assertSingleValue(m_cmdLineArgList[i+1] ) )
					throw new InvalidCommandlineException( 
						s_msgBundle.getMessage("1045", false ) );
						argObj.setArgList(m_cmdLineArgList[i+1]);
						removeCLArgFromHash(i+1);
						m_paramList.add(argObj);
						return true; 			
		}
					else
		{ //the flag was not present, cause exception
						throw new InvalidCommandlineException(
							s_msgBundle.getMessage( "1046", false ) );	
		}
			}
				i++;
	}
			return false;
	}

	/**
	 * Reads the STR_DB option as the database name for the health check; it must be a single
	 * value.
	 */
	boolean pickupCLArgsForDBName(int start, int max)
				throws InvalidCommandlineException
			{
				debug_out("---Picking up args for db name");
		
				int i = start;
				Argument argObj = null;
		
				// outer loop to scan entire list of remaining cmd line strings
				while( i < max - 1 )
			{
					if( (m_hash.containsKey(new Integer( i ))) && (m_cmdLineArgList[ i ].equals( CLSyntax.STR_DB)) )
			{
						argObj = new Argument( Argument.ARG_DBNAME);
						removeCLArgFromHash( i );
						assertOptionValExists( CLSyntax.STR_DB, i + 1);
				if(!assertSingleValue(m_cmdLineArgList[i+1])) 
		throw new InvalidCommandlineException(
			s_msgBundle.getMessage("1025", false ));  
						argObj.setArgList( m_cmdLineArgList[i + 1] );
						removeCLArgFromHash( i + 1);
						m_paramList.add(argObj);
						return true;		
					}
				i++;
				}
				return false;
			}
	
			/**
			 * The collect value is stored as given; the health-check branch compares it with
			 * STR_CLUSTER.
			 */
			boolean pickupCLArgsForCollect(int start, int max)
					throws InvalidCommandlineException
				{
					debug_out("---Picking up args for db name");
			
					int i = start;
					Argument argObj = null;
			
					// outer loop to scan entire list of remaining cmd line strings
					while( i < max - 1 )
			{
						if( (m_hash.containsKey(new Integer( i ))) && (m_cmdLineArgList[ i ].equals( CLSyntax.STR_COLLECT)) )
			{
							argObj = new Argument( Argument.ARG_COLLECT);
							removeCLArgFromHash( i );
							assertOptionValExists( CLSyntax.STR_COLLECT, i + 1);
							argObj.setArgList( m_cmdLineArgList[i + 1] );
							removeCLArgFromHash( i + 1);
							m_paramList.add(argObj);
							return true;		
						}
					i++;
					}
					return false;
			}
	
	/**
	 * Appends each argument after a space, so {a, b} gives " a b"; the result is returned by
	 * getCommandLineString and used in the DHCP error messages.
	 */
	private void makeCmdLineString()
	{
		for (int i = 0; i < m_cmdLineArgList.length; i++)
		{
			// Null entries are skipped.
			if(m_cmdLineArgList[i] != null)		// when certain args are uneeded
				m_cmdLine += " " + m_cmdLineArgList[i];
		}
	}

	/**
	 * Returns whether this instance of Cluvfy was invoked from 
	 * runcluvfy script or directly   
	 * @return true if invoked via runcluvfy.sh
	 */
	public static boolean isRuncluvfy()
	{
		return fromRuncluvfy;
	}

	/**
	* Returns the mode with which cluvfy is invoked from product components.
	* the CLI mode for cluvfy would mean that the cluvfy framework is  
	* invoked from command line.
	* 
	* @return mode
	*/
	public OperationMode getMode()
	{
		return m_mode;
	}
	
	/**
	 * True once a config file option has been consumed.
	 */
	public boolean checkInstallConfigFile()
	{
		if (m_instalConfigFile != null)
			return true; 
		else 
			return false; 
	}
	
	public String getInstallConfigFile()
	{
		return m_instalConfigFile;
	}
	
	/**
	 * Returns a new array on each call, so reordering it does not affect m_paramList; the Argument
	 * objects themselves are the same ones.
	 */
	public Argument[] getArgList()
	{
		Argument[] arglist = new Argument[m_paramList.size()];
		m_paramList.copyInto(arglist);

		return arglist;
	}

	public boolean checkArgStage()
	{
		return b_stage;
	}

	 /**
	  * getStageID and getCompID both return the key's last segment; checkArgStage and checkArgComp
	  * tell which kind it is.
	  */
	 public String getStageID()
	 {
		 return getStageCompID();
	 } 

	public boolean checkArgPre()
	{
		return b_pre;
	}

	public boolean checkArgPost()
	{
		return b_post;
	}

	public boolean checkArgComp()
	{
		return b_comp;
	}
	
	public boolean checkArgServer()
	{
		return b_server;
	}
	
	public boolean checkArgPostcrsinst()
	{
		return b_postcrsinst;
	}
	
	public void setArgPostcrsinst(boolean barg)
	{
		b_postcrsinst = barg;
	}
        
	public boolean checkArgClient()
	{
		return b_client;
	}
	public boolean checkArgLastClient()
	{
		return b_dnsLastClient;
	}
	
	public boolean checkArgGnsPreCrsinst()
	{
		return b_gnsPreCrsinst;
	}
			public boolean checkArgGnsPostCrsinst()
	{
		return b_gnsPostCrsinst;
	}
		
		 public String getCompID()
	 {
		 return getStageCompID();
	 }
	
	 private String getStageCompID()
	 {
		 String key = m_key.toString();
		 // Takes what follows the last dot: a.b.c gives c. A key with no dot gives the whole key,
		 // because lastIndexOf returns -1.
		 String id = key.substring(key.lastIndexOf(".") + ".".length());
		 return id;
	 }
	
	
	public boolean checkArgProfile()
	{
		return b_profile;
	}

	public boolean checkArgHelp()
	{
		return b_help;
	}

	public boolean checkArgVerbose()
	{
		return b_verbose;
	}

	public boolean checkArgFormat()
	{
		return b_format;
	}
        

	/**
	 * These health-check flags are true when checkForFlagInCLArgs recorded them, rather than
	 * through boolean fields.
	 */
	public boolean checkArgDeviations()
	{
	return m_flagsHash.containsKey(CLSyntax.STR_DEVIATIONS);
	}
	public boolean checkArgHTML()
	{
	return m_flagsHash.containsKey(CLSyntax.STR_HTML);
	}
	public boolean checkArgBestPractice()
	{
	return m_flagsHash.containsKey(CLSyntax.STR_BESTPRACTICE);
	}
	public boolean checkArgMandatory()
	{
	return m_flagsHash.containsKey(CLSyntax.STR_MANDATORY);
	}
	public boolean checkArgDisplayStatus()
	{
		return b_displayStatus;
	}

	public boolean checkArgVer10gR1()
	{
		return b_ver10gR1;
	}

	public boolean checkArgVer10gR2()
	{
		return b_ver10gR2;
	}
	public boolean checkArgSshonly()
	{
		return b_sshonly;
	}
	public boolean checkArgPatchonly()
	{
		return b_patchonly;
	}
	public boolean checkArgNoCtss()
	{
		return b_noctss;
	}

	public boolean checkArgVersion()
	{
		return b_version;
	}
	public boolean checkArgDiag()
	{
		return b_diag;
	}

	public boolean checkArgCfsOh()
	{
		return b_CfsOh;
	}

	/**
	 * Read by the pre CLUSVC branch after its own checkForFlagInCLArgs call for the ASM flag.
	 */
	public boolean checkASM()
	{
		return m_flagsHash.containsKey(CLSyntax.STR_ASMFLAG);
	}
	
	public boolean checkUSM()
	{
		return m_flagsHash.containsKey(CLSyntax.STR_USMFLAG);
	}

	public boolean checkArgService()
	{
		return b_service;
	}

	public boolean checkArgProfileFlag()
	{
		return b_profile_flag;
	}

	public boolean checkArgFixup()
	{
		return m_flagsHash.containsKey(CLSyntax.STR_FIXUP);
	}

	public boolean checkArgSave()
	{
	return m_flagsHash.containsKey(CLSyntax.STR_SAVE);
	}

	public boolean checkArgRolling()
			{
			return m_flagsHash.containsKey(CLSyntax.STR_ROLLING);
			}

	public boolean checkArgUpgrade()
			{
			return m_flagsHash.containsKey(CLSyntax.STR_UPGRADE);
			}				
    	public String getLogFileName()
	{
		return "cvu.log";
	}

	/**
	 * Linear search of m_paramList by argument type.
	 */
	public boolean hasArgument(int argType)
	{
		for (int i = 0; i < m_paramList.size(); i++)
		{
			if (argType == ((Argument)m_paramList.elementAt(i)).getArgType())
				return true;
		}
		return false;
	}

	/**
	 * Returns the first Argument of the type, or null.
	 */
	public Argument getArgument(int argType)
	{
		for (int i = 0; i < m_paramList.size(); i++)
		{
			if (argType == ((Argument)m_paramList.elementAt(i)).getArgType())
			{
				Trace.out("Found argtype = " + argType);
				return (Argument)m_paramList.elementAt(i);
			}
		}
		return null;
	}

	/**
	 * Returns null when the type is absent, otherwise the list the Argument holds.
	 */
	public String[] getMultiPartArgVal(int argType)
	{
		Trace.out("Retrieving argument of type = " + argType);
		Argument arg = getArgument(argType);
		if (arg != null)
			return arg.getArgList();
		else
			return null;
	}

	/**
	 * First value, or null when the argument is absent or holds no values.
	 */
	public String getSinglePartArgVal(int argType)
	{
		String[] args = getMultiPartArgVal(argType);
		if (args != null && args.length != 0)
		{
			return args[0];
		}
		else
			return null;
	}

	public boolean isGroupSupported()
	{
		return m_isGroupSupported;
	}

	public void setGroupSupport(boolean support)
	{
		m_isGroupSupported = support;
		Trace.out("==== Is group options supported? " + support);
	}

	public boolean isWindowsSystem()
	{
		return m_isWindows;
	}

	public void setWindowsSystem(boolean win)
	{
		m_isWindows = win;
		Trace.out("==== Is Windows system? " + win);
	}
	/**
	 * Debug dump of the raw arguments, the main flags and each parsed Argument.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Command line arguments: " + LSEP);
		for (int i = 0; i < m_cmdLineArgList.length; i++)
		{
			sb.append(m_cmdLineArgList[i] + " ");
		}

		sb.append(LSEP + "ParamManager object contains:" + LSEP);
		sb.append(LSEP + "\tcheckArgStage returns: " + checkArgStage());
		sb.append(LSEP + "\tcheckArgComp returns: " + checkArgComp());
		sb.append(LSEP + "\tcheckArgPre returns: " + checkArgPre());
		sb.append(LSEP + "\tcheckArgPost returns: " + checkArgPost());
		sb.append(LSEP + "\tcheckArgProfile returns: " + checkArgProfile());
		sb.append(LSEP + "\tcheckArgHelp returns: " + checkArgHelp());
		sb.append(LSEP + "\tcheckArgVerbose returns: " + checkArgVerbose());
		sb.append(LSEP + "\tcheckArgVer10gR1 returns: " + checkArgVer10gR1());
		sb.append(LSEP + "\tcheckArgVer10gR2 returns: " + checkArgVer10gR2());
		sb.append(LSEP + "\tcheckArgDisplayStatus returns: " + checkArgDisplayStatus());
		sb.append(LSEP + "\tcheckArgVersion returns: " + checkArgVersion());
		sb.append(LSEP + "\tcheckArgDiag returns: " + checkArgDiag());
		sb.append(LSEP + "\tcheckArgSshonly returns: " + checkArgSshonly());
		Argument[] arglist = this.getArgList();
		for (int i = 0; i < arglist.length; i++)
		{
			sb.append(LSEP + "\tArgument[" + i + "] contains:");
			sb.append(arglist[i]);
		}
		return sb.toString();
	}

	/**
	 * Method to get command line string
	 * 
	 * @return String command line string
	 */
	public String getCommandLineString()
	{
		return m_cmdLine;
	}

	/**
	 * Return true if the OCFS component key is a valid native key
	 * @return
	 */
	boolean isOCFSSupported()
	{
		return isNativeKeyValid(CLSyntax.STR_COMP_CFS);
	}

	/**
	 * True when the value holds no DELIMETER, meaning it names one item.
	 */
	private boolean assertSingleValue(String arg)
	{
		return -1 == arg.indexOf(CLSyntax.DELIMETER);

	}

	/*Ensure the version is in a31.b2.c3.d4.e5
	*
	**/
	private boolean assertValidVersion(String arg)
	{
		Pattern userNamePattern = 
			Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+).(\\d+)");
		
		Matcher m = userNamePattern.matcher(arg);
		return m.matches();
	}

	 private static boolean assertNonIPString(String nodename)
	 {
			String[] tokens = VerificationUtil.getTokensAsArray(nodename, ".");
			for(int i = 0; i < tokens.length; i++) {
				try {
					Long.parseLong(tokens[i]);
				} catch(NumberFormatException nfe) {
					// The first non-numeric part settles the answer.
					return true;
				}
			}
			return false;
	 }

	private static void debug_out(String text)
	{
		Trace.out(text);
	}

	/**
	 * Test entry that builds an instance in CLI mode and traces the node list if there is one. The
	 * constructor alone does not parse args; parsing and syntax errors come only through validate.
	 */
	public static void main(String[] args)
	{
		try
		{
			ParamManager pm = new ParamManager(OperationMode.MODE_CLI, args);
			if (pm.hasArgument(Argument.ARG_NODELIST))
			{
				String[] nodelist =
					pm.getMultiPartArgVal(Argument.ARG_NODELIST);
				for (int i = 0; i < nodelist.length; i++)
				{
					debug_out("*** Node[" + i + "] " + nodelist[i]);
				}
			}

		}
		catch (InvalidCommandlineException e)
		{
			debug_out("Syntax error??" + e.getMessage());
			e.printStackTrace();
		}
	}
	/*
	* Utility method to check if the flag is input in the command line argument list
	*/
	private boolean checkForFlagInCLArgs(
		String flag,
		int start,
		int max)
	{
		debug_out("---Picking up args for '" + flag + "' flag ");

		// Only the first unconsumed occurrence is recorded and consumed; a repeated flag stays
		// behind as a leftover.
		for (int i = start; i < max; i++)
		{
			if ((m_hash.containsKey(new Integer(i)))
				&& (m_cmdLineArgList[i].equals(flag)))
			{
				// The index is kept so that the fixup and save directory options can check that
				// they follow their flag.
				m_flagsHash.put(flag, new Integer(i));
				removeCLArgFromHash(i);
				return true;
			}
		}
		return false;
	}
	/*
	* Utility method to be sure the option's value exists
	*/
	private void assertOptionValExists(String option, int valInx)
		throws InvalidCommandlineException
	{
		// The value must be non-empty and not begin with a dash, so a path or number starting with
		// a dash cannot be a value. Callers have already removed the option's own index, so an
		// empty table means no argument remains at all.
		if (m_hash.isEmpty()
			|| // the last element has been parsed
		(m_cmdLineArgList[valInx].startsWith("-"))
			|| // the next element is an option
			(
			m_cmdLineArgList[valInx].length()
				== 0)
			|| // this will be the case of PARAM=
			(m_cmdLineArgList[valInx] == null))
		{ // a null value has been set
			throw new InvalidCommandlineException(
				s_msgBundle.getMessage("1037", false,
					new String[] { option }));
		}
	}
	/**
	 * Prints usage for the current arguments and ends the JVM, so callers never resume.
	 */
	private void displayUsageAndExit(int exitStat)
	{
		System.out.println(LSEP + CLSyntax2.getUsageText(m_cmdLineArgList));
		System.exit(exitStat);
	}
	/**
	 * Prints the version text and ends the JVM the same way.
	 */
	private void displayVersionAndExit(int exitStat)
	{
		System.out.println(CLSyntax2.getVersionText());
		System.exit(exitStat);
	}
	
	/**
	 * Method to check that all the conditions to run the comp dhcp check
	 * are met. The conditions are:
	 * 
	 * 1) cluvfy is NOT invoked from runcluvfy
	 * 2) CRS home is set
	 * 3) Cluster must be up and running
	 * 
	 * If any of the above conditions are not met the function throws 
	 * InvalidCommandLineException with appropriate error message.
	 * 
	 * @throws InvalidCommandlineException If any one of the above condition
	 * is not met.
	 */	
 
	private void checkConditionsValidDHCP()
		throws InvalidCommandlineException
	{
		// Each failed precondition clears m_showUsage before throwing, so validate reports it
		// without usage text. The runcluvfy message is given both the runcluvfy and the plain form
		// of the command line.
		if (fromRuncluvfy)
		{	
			m_showUsage = false;
			
			throw new InvalidCommandlineException(
						s_msgBundle.getMessage("3563", true, new String [] { "runcluvfy " + m_cmdLine,
																	"cluvfy " + m_cmdLine }));			
		}
		
		// CRS_HOME must be set
		String crsHome = VerificationUtil.getCRSHome();
		
		// A null home from VerificationUtil.getCRSHome ends the check with the Prvf message 5301.
		if (crsHome == null)
		{
			m_showUsage = false;
			
			throw new InvalidCommandlineException(
							s_fmMsgBundle.getMessage("5301", true));			
		}		
			
		// Cluster must be running
		try
		{
			// Asks ClusterwareInfo whether the cluster stack under crsHome is running; a stopped
			// stack gives message 3562 with the command line.
			ClusterwareInfo clustInfo = new ClusterwareInfo();
			
			// Is the cluster running?
			if (!clustInfo.isCRSRunning(crsHome))
			{
				m_showUsage = false;
	
				throw new InvalidCommandlineException(
								s_msgBundle.getMessage("3562", true, new String [] { m_cmdLine }));			
			}	
		}
		catch (InstallException ie)
		{
			// An InstallException from the query is wrapped without clearing m_showUsage, so this
			// failure is reported with usage text.
			throw new InvalidCommandlineException(ie.getMessage());
		}		
	}	
}
