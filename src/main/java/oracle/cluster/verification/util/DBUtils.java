/*
 * Finds cluster databases and builds connect descriptors for them by running the clusterware
 * command-line tools crs_stat, crsctl and srvctl on the local node and parsing their line output.
 * The clusterware version given to the constructor picks the tool: before 11.2 the code reads
 * crs_stat, and from 11.2 on it reads crsctl status resource, while srvctl supplies per-home
 * details and release versions. Each tool runs through a private runner that submits one
 * VerificationCommand for the local host through GlobalHandler, splits the output on LSEP and
 * turns any failure into DBUtilsException. Lookups chain together: database names feed
 * getDatabaseInfo, and the home and version it returns decide which kind of descriptor fits. The
 * install inventory supplies home locations and is the fallback when clusterware records no home.
 */
package oracle.cluster.verification.util;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.sql.SQLFactory;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.InvalidOUIInventoryDataException;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.OUIData;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * Holds no state except the clusterware version, so one instance can serve any number of lookups
 * against the same cluster.
 */
public class DBUtils implements VerificationConstants {

	/**
	 * Message bundles used to build DBUtilsException texts: the "Prvg" bundle for lookup and
	 * srvctl errors, the "Prvf" bundle for local-host, crs_stat, crsctl and CRS-home errors.
	 */
	private static MessageBundle m_prvgMsgBundle = VerificationUtil.getMessageBundle("Prvg");
	private static MessageBundle m_prvfMsgBundle = VerificationUtil.getMessageBundle("Prvf");
	
	/**
	 * Clusterware version that every Version.isPre112 check below tests; getDatabaseInfoPre112,
	 * getDatabaseInfo112 and getRACHomesFromInventory call toString on it, so a null here fails
	 * those calls.
	 */
	Version m_crsVer = null;
	
	public DBUtils(Version crsVer) {
        m_crsVer = crsVer;
    }
	
	/**
	 * @return The array of database names
	 * @throws DBUtilsException if the cluster resources cannot be queried
	 */
	public String[] getDatabases() throws DBUtilsException {

		String[] cmdOutput = null;
		
		// Both tools print resource attributes as NAME=value lines, so the same parse below works
		// for either output.
		if (Version.isPre112(m_crsVer)){
			cmdOutput = runCrsStat(null);
		}else{
			// Get db names
			cmdOutput = runCrsctlStatus(null);
		}
		
		List<String> dbLst = new ArrayList<String>();
		for (int i = 0; i < cmdOutput.length; i++) {

			// Only lines with exactly one '='. For example "NAME=ora.orcl.db" splits into "ora",
			// "orcl", "db" and adds "orcl", while "NAME=ora.orcl.orcl1.inst" has four parts and is
			// skipped.
			String[] prop = cmdOutput[i].split("=");
			Trace.out("output line: " + cmdOutput[i]);
			if (prop.length == 2 && prop[0].equals("NAME")) {
				String[] vals = prop[1].split("\\.");
				Trace.out("vals.length = " + vals.length);
				if (vals.length == 3 && vals[0].equals("ora")
						&& vals[2].equals("db")) {
					Trace.out("adding " + vals[1] + " to db list");
					dbLst.add(vals[1]); // val[1] is the database name
				}

			}
		}

		if (dbLst.size() == 0) {
			Trace.out("No databases were found. Returning zero length array");
		}
		
		// Returns an empty array, not null, when nothing matched, so callers can index or loop
		// without a null check.
		return dbLst.toArray(new String[0]);

	}

	//RAC Home -> node list of that home
	public Map<String,Vector> getRACHomesFromInventory() throws DBUtilsException {
		// Starts empty and is returned empty on a clean machine, because inv then stays null and
		// the loop never runs.
		OiiiInstallInventory inv = null;
		OiicStandardInventorySession session = null;
		String applicationName = "oracle.server";
		Map<String,Vector> oracleHomes = new HashMap<String,Vector>();
		try {
			if (!OiiiInstallAreaControl.isCleanMachine()) {
				session = new OiicStandardInventorySession(applicationName,
						m_crsVer.toString());
				session.initSession(
						2);
				inv = session.getInstallAreaControl().getInstallInventory();
			}

			if (inv != null) {
				Vector homes = inv.getHomes();
				for (int i = 0; i < homes.size(); i++) {
					OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) homes.elementAt(i);
					// The version range is wide enough to accept any release of the
					// "oracle.server" component, so this only tests whether the home has that
					// component at all.
					OiiiInstallCompInvEntry installCompInv = inv
							.findCompInRange(homeInfo.getIndex(),
									applicationName, "0.0.0.0.0",
									"999.999.999.999.999");
					// Homes without the component, or with no node list or an empty one, are left
					// out. The map key is the home location and the value is its node list.
					if (installCompInv != null && ( homeInfo.getNodeList() != null)  && ( homeInfo.getNodeList().size() > 0 )){
						oracleHomes.put(homeInfo.getLocation(),homeInfo.getNodeList());
					}
				}
			}
		} catch (OiitTargetLockNotAvailableException ex) {
			throw new DBUtilsException(ex);
		} catch (IOException ex) {
			throw new DBUtilsException(ex);
		} catch (OiiiInventoryDoesNotExistException ex) {
			throw new DBUtilsException(ex);
		}
		return oracleHomes;

	}

	/**
	 * Builds a single-address descriptor on the SCAN name and SCAN listener port. It requires 11.2
	 * or later clusterware; use isPortRequiredForConnect to choose between this and the port
	 * variant.
	 */
	public String getConnectDescriptor(String dbUniqueName) throws DBUtilsException {
		if (dbUniqueName == null) {
			Trace.out("dbUniqueName is null. returning null");
			return null;
		}

		// SCAN resources are queried through crsctl below, so older clusterware is rejected before
		// any command runs.
		if (Version.isPre112(m_crsVer)) {
			Trace.out("use getConnectDescriptor with port in pre 11gR2 crs. m_crsVer is "+
					    m_crsVer.toString());
			throw new DBUtilsException(m_prvgMsgBundle, "11000");
		}
		
		Trace.out("Trying to get SCAN name and SCAN listener port");
		// Element 0 is the SCAN name and element 1 the listener port, both as strings;
		// getScanAndPort throws rather than returning nulls.
		String[] scanInfo = getScanAndPort();

		Trace.out("Trying to get database info");
		DatabaseInfo dbInfo = getDatabaseInfo(dbUniqueName);

		// With SCAN "myscan", port "1521" and service "svc" the result is "(DESCRIPTION =
		// (LOAD_BALANCE=on)  (ADDRESS = (PROTOCOL = TCP)(HOST = myscan)(PORT = 1521))
		// (CONNECT_DATA =(SERVER = DEDICATED)(SERVICE_NAME = svc)))".
		StringBuilder conctDescpr = new StringBuilder();
		conctDescpr.append("(DESCRIPTION = (LOAD_BALANCE=on)  (ADDRESS = (PROTOCOL = TCP)(HOST = ");
		conctDescpr.append(scanInfo[0]);
		conctDescpr.append(")(PORT = ");
		conctDescpr.append(scanInfo[1]);
		conctDescpr.append(")) (CONNECT_DATA =(SERVER = DEDICATED)(SERVICE_NAME = ");
		conctDescpr.append(dbInfo.getDefaultServiceName());
		conctDescpr.append(")))");
		return conctDescpr.toString();
	}
	
	/**
	 * @param dbUniqueName
	 *            Database unique name
	 * @param port
	 *            Any port
	 * @return The db connection string using any port
	 * @throws DBUtilsException
	 */
	public String getConnectDescriptor(String dbUniqueName,int port)
			throws DBUtilsException {
		
		if ( dbUniqueName == null){
			Trace.out("dbUniqueName is null. returning null");
			return null;
		}
		
		// Fetched before the VIPs, so an unknown database fails here before any crs_stat instance
		// queries run.
		DatabaseInfo dbInfo = getDatabaseInfo(dbUniqueName);
		
		// Instance and VIP lookups go through crs_stat whatever the clusterware version, so
		// crs_stat must be present in the CRS home.
		List<String> nodeVips = getNodeVipsPre112(dbUniqueName);
		StringBuilder conctDescpr = new StringBuilder();
		
		// One ADDRESS per VIP, tried in list order because FAILOVER is on and LOAD_BALANCE off.
		// For VIPs v1 and v2 on port 1521 the list holds "(ADDRESS= (PROTOCOL=tcp) (HOST=v1)
		// (PORT=1521))" and then the same for v2.
		conctDescpr.append("(DESCRIPTION= (SOURCE_ROUTE=yes) (ADDRESS_LIST= (FAILOVER=on) (LOAD_BALANCE=off)");
		for (int i = 0; i < nodeVips.size(); i++) {
			conctDescpr.append("(ADDRESS= (PROTOCOL=tcp) (HOST=");
			conctDescpr.append(nodeVips.get(i));
			conctDescpr.append(") (PORT=");
			conctDescpr.append(port);
			conctDescpr.append("))");
		}
		// Closes ADDRESS_LIST; the final ')' appended after CONNECT_DATA closes DESCRIPTION.
		conctDescpr.append(')');
		conctDescpr.append("(CONNECT_DATA=(SERVICE_NAME=");
		conctDescpr.append(dbInfo.getDefaultServiceName());
		conctDescpr.append("))");
		conctDescpr.append(')');
		Trace.out("ConnectDescriptor for db " + dbUniqueName
				+ " using port " + port + " is :" + conctDescpr);
		return conctDescpr.toString();
	}
	
	/**
	 * @param dbUniqueName
	 *            DB unique name
	 * @return DatabaseInfo
	 * @throws DBUtilsException
	 */
	public DatabaseInfo getDatabaseInfo(String dbUniqueName)
			throws DBUtilsException {
		if (dbUniqueName == null) {
			Trace.out("dbUniqueName is null. returning null");
			return null;
		}
		
		// The two helpers read different tools and different attribute names (DOMAIN/ORACLE_HOME
		// lines with ':' against USR_ORA_DOMAIN/ORACLE_HOME lines with '='), but both return the
		// same DatabaseInfo shape.
		if (Version.isPre112(m_crsVer)) {
			Trace.out("Trying to get databases in pre 112 clusterware");
			return getDatabaseInfoPre112(dbUniqueName);
		} else {
			Trace.out("Trying to get databases in 112 or latter clusterware");
			return getDatabaseInfo112(dbUniqueName);
		}

	}
	
	/**
	 * True means callers must use the port variant of getConnectDescriptor. That holds when the
	 * clusterware is pre-11.2, or when the database's own release is pre-11.2 even under newer
	 * clusterware.
	 */
	public boolean isPortRequiredForConnect(String dbUniqueName) throws DBUtilsException{
		
		if (Version.isPre112(m_crsVer)) {
			return true;
		}
		
		DatabaseInfo dbInfo = getDatabaseInfo(dbUniqueName);
		// getDatabaseInfo returns null for a null name, so a null argument under 11.2+ clusterware
		// fails on this dereference.
		if (Version.isPre112(dbInfo.getVersion())) {
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * Null home means srvctl runs from the CRS home found through VerificationUtil.
	 */
	private DatabaseInfo getDatabaseInfoPre112(String dbUniqueName) throws DBUtilsException{
		return getDatabaseInfoPre112(null,dbUniqueName);
	}
	
	private DatabaseInfo getDatabaseInfoPre112(String crsHome, String dbUniqueName)
			throws DBUtilsException {
		Trace.out("Trying to get Database info. dbUniqueName: " + dbUniqueName
				+ " CRS Version:" + m_crsVer.toString());

		// Runs "srvctl config database -d <name> -a", whose lines are read below as "KEY: value".
		String[] args = new String[] { "config", "database", "-d", dbUniqueName,
				"-a" };

		String dbDomain = null;
		String dbHome = null;
		Version dbVersion = null;
		
		String[] output = null;
		try {
			if (crsHome == null) {
				output = runSrvctl(args);
			} else {
				// The parse below matches English labels; these settings run srvctl as that home
				// with an American US7ASCII language setting.
				String[] env = { "ORACLE_HOME=" + crsHome, "NLS_LANG=American_America.US7ASCII" };
				output = runSrvctl(crsHome, env, args);
			}
		} catch (DBUtilsException dbe) {
			Trace.out(dbe);
			Trace.out("DBUtilsException occured while running srvctl. message: "
					+ dbe.getMessage());
			// The original srvctl error is only traced; callers see a lookup failure naming the
			// database.
			throw new DBUtilsException(m_prvgMsgBundle, "11005", dbUniqueName);
		}

		for (int i = 0; i < output.length; i++) {

			// Lines with more than one ':' split into three or more parts and are ignored, as are
			// lines with none.
			String[] prop = output[i].split(":");
			if (prop != null && prop.length == 2) {
				if (prop[0].equals("DOMAIN")) {
					dbDomain = prop[1].trim();
					Trace.out("domain of " + dbUniqueName + " is "
							+ dbDomain);
					// srvctl may print the literal text "null" for an unset domain; it is stored
					// as a real null so it is not taken as a domain name.
					if (dbDomain.equals("null")) {
						Trace.out("got dbDomain as 'null'");
			   			   dbDomain = null;
					}
				} else if (prop[0].equals("ORACLE_HOME")) {
					dbHome = prop[1].trim();
					Trace.out("home of " + dbUniqueName
							+ " is " + dbHome);
				}
			}
		}

		// The home is needed to find the release, so a database without one cannot be described.
		if (dbHome == null) {
			Trace.out("dbHome for database " + dbUniqueName
					+ " is null. Throwing DBUtilsException...");
			throw new DBUtilsException(m_prvgMsgBundle, "11005", dbUniqueName);
		}
		
		// Release comes from running srvctl -V inside the database home, not from the clusterware
		// version.
		dbVersion = getDBVersion(dbHome);
		
		return new DatabaseInfo(dbUniqueName, dbDomain, dbVersion, dbHome);
	}

	/**
	 * Reads the database resource's attributes from crsctl, and falls back to srvctl in each
	 * inventory home when no ORACLE_HOME attribute is found.
	 */
	private DatabaseInfo getDatabaseInfo112(String dbUniqueName) throws DBUtilsException{
			Trace.out("Trying to get Database info. dbUniqueName: "
					+ dbUniqueName + " CRS Version:" + m_crsVer.toString());

			// Resource names are lower-cased, so "MyDB" queries "ora.mydb.db"; "-p" asks crsctl
			// for the attribute list.
			String[] args = new String[] { "ora." + dbUniqueName.toLowerCase() + ".db", "-p" };

			String dbDomain = null;
			String dbHome = null;
			Version dbVersion = null;

			Trace.out("Trying to run crsctl to get Dababase info for database:" + dbUniqueName);
			String[] output = runCrsctlStatus(args);

			
			for (int i = 0; i < output.length; i++) {

				// Only "KEY=value" lines with one '=' count; a value that itself contains '=' is
				// skipped.
				String[] prop = output[i].split("=");
				if (prop != null && prop.length == 2) {
					if (prop[0].equals("USR_ORA_DOMAIN")) {
						dbDomain = prop[1].trim();
						Trace.out("domain of " + dbUniqueName + " is "
								+ dbDomain);
					} else if (prop[0].equals("ORACLE_HOME")) {
						dbHome = prop[1].trim();
						Trace.out("home of " + dbUniqueName
								+ " is " + dbHome);
					}
				}
			}
			
			// When clusterware holds no home, each inventory home's srvctl is tried in turn.
			if ( dbHome == null){
				Trace.out("dbHome is null. trying to run srvctl on each oracle home");
				String[] oHomes = getOracleHomeLocations();
				Trace.out("oHomes="+VerificationUtil.strArr2List(oHomes));
				if ( oHomes != null ){
					for (String oh:oHomes){
						try{
							// Returns the first home whose srvctl describes the database; errors
							// from the others are traced and the loop moves on. If every home
							// fails, dbHome is still null and the check below throws.
							return getDatabaseInfoPre112(oh, dbUniqueName);
						}catch (DBUtilsException ex){
							Trace.out(ex.getMessage());
						}
					}
				}
			}

			if (dbHome == null) {
				Trace.out("dbHome for database " + dbUniqueName
						+ " is null. Throwing DBUtilsException...");
				throw new DBUtilsException(m_prvgMsgBundle, "11005", dbUniqueName);
			}
			
			dbVersion = getDBVersion(dbHome);
			
			return new DatabaseInfo(dbUniqueName, dbDomain, dbVersion, dbHome);
		}
	
	/**
	 * Home locations come from the inventory file that VerificationUtil points to; the result may
	 * be null, which callers check.
	 */
	private String[] getOracleHomeLocations() throws DBUtilsException {
		OUIData oui = null;
		try {
			String inventoryFile = VerificationUtil
					.getInventoryFileLocation();
			oui = OUIData.getInstance(inventoryFile);
		} catch (InvalidOUIInventoryDataException e) {
			Trace.out("Encounterd InvalidOUIInventoryDataException: "
					+ e.getMessage());
			throw new DBUtilsException(m_prvgMsgBundle, e.getMessage());
		}
		String[] oHomes = oui.getOracleHomeLocations();
		Trace.out("oHomes=" + VerificationUtil.strArr2List(oHomes));
		return oHomes;
	}

	
	
	private String getDBHome(String dbUniqueName) throws DBUtilsException {

		String[] oHomes = getOracleHomeLocations();
		if ( oHomes == null || oHomes.length == 0 ){
			return null;
		}
		
		String[] args = new String[] { "config", "database" };
		String[] output = null;
		
		for (String oh : oHomes){
			output = runSrvctl(oh,null,args);
			for ( String dbName : output ) {
				if ( dbUniqueName.equals(dbName.trim())){
					return oh;
				}
			}
		}
		return null;
	}
	
	
	
	/**
	 * Resolves the VIP addresses of the nodes hosting a database in three steps: instance names,
	 * then each instance's HOSTING_MEMBERS, then each node's VIP resource. It throws if no VIP is
	 * found.
	 */
	private List<String> getNodeVipsPre112(String dbUniqueName) throws DBUtilsException {
		List<String> vipLst = new ArrayList<String>();
		List<String> nodeLst = new ArrayList<String>();

		// Get db instances
		List<String> instLst = getDBInstancesPre112(dbUniqueName);

		// Get Nodes that host this db
		Trace.out("Trying to get Nodes on which db, '" + dbUniqueName + "' is running");
		// For database "orcl" with instances orcl1 and orcl2 this builds {"-p",
		// "ora.orcl.orcl1.inst", "ora.orcl.orcl2.inst"}.
		String[] args = new String[instLst.size() + 1];
		args[0] = "-p";
		for (int i = 0; i < instLst.size(); i++) {
			args[i+1] = "ora." + dbUniqueName + "." + instLst.get(i) + ".inst";
		}
		// getDBInstancesPre112 throws when no instances exist, so the list here always has at
		// least one entry.
		String[] cmdOutput = runCrsStat(args);
		
		// NOTE: THis Node list and InstannceList does not have same order.
		// It may contain duplicates of node names
		for (int i = 0; i < cmdOutput.length; i++) {

			String[] prop = cmdOutput[i].split("=");
			Trace.out("Finding Nodes: cmdOutput[" + i + "]=" + cmdOutput[i]);
			// Nodes are added in output order and duplicates are not removed, so one node can be
			// queried twice below.
			if (prop.length == 2 && prop[0].equals("HOSTING_MEMBERS")) {
				Trace.out("Finding Nodes: adding " + prop[1] + " to nodeLst");
				nodeLst.add(prop[1]);
			}
		}
		
		Trace.out("Trying to get Node VIPs of nodes on which db, '" + dbUniqueName + "' is running");
		
		// Get VIPs of Nodes that host this db
		if ( Version.isPre112(m_crsVer)){
			// crs_stat takes "-p" before the resource names, for example {"-p", "ora.n1.vip",
			// "ora.n2.vip"}.
			args = new String[nodeLst.size() + 1];
			args[0] = "-p";
			for (int i = 0; i < nodeLst.size(); i++) {
				args[i + 1] = "ora." + nodeLst.get(i) + ".vip";
			}
			cmdOutput = runCrsStat(args);
		}else{
			// crsctl takes the resource names first and "-p" last, so after the loop i equals
			// nodeLst.size() and indexes the final slot.
			int i = 0;
			args = new String[nodeLst.size() + 1];
			for (i = 0; i < nodeLst.size(); i++) {
				args[i ] = "ora." + nodeLst.get(i) + ".vip";
			}
			args[i] = "-p" ;
			cmdOutput =  runCrsctlStatus(args);
		}
		
		
		// The VIP list follows the output order of the VIP query, which sets the address order in
		// the descriptor.
		for (int i = 0; i < cmdOutput.length; i++) {

			String[] prop = cmdOutput[i].split("=");
			Trace.out("Finding Node VIPs: cmdOutput[" + i + "]=" + cmdOutput[i]);
			if (prop.length == 2 && prop[0].equals("USR_ORA_VIP")) {
				Trace.out("Finding Node VIPs: adding " + prop[1] + " to vipLst");
				vipLst.add(prop[1]);
			}
		}

		if (vipLst.size() == 0) {
			Trace.out("node VIPs are not defined for the nodes on which database " + dbUniqueName
					+ " is running. Throwing DBUtilsException...");
			throw new DBUtilsException(m_prvgMsgBundle, "11006", dbUniqueName);
		}

		return vipLst;
	}
	
	/**
	 * Lists a database's instance names by scanning every crs_stat resource for names shaped
	 * "ora.<db>.<inst>.inst". The database name is compared case-sensitively.
	 */
	private List<String> getDBInstancesPre112(String dbUniqueName) throws DBUtilsException {
		List<String> instLst = new ArrayList<String>();
		String[] cmdOutput = runCrsStat(null);
		if (cmdOutput != null) {
			for (int i = 0; i < cmdOutput.length; i++) {
				String[] prop = cmdOutput[i].split("=");
				Trace.out("cmdOutput[" + i + "]=" + cmdOutput[i]);
				if (prop.length == 2 && prop[0].equals("NAME")) {
					String[] vals = prop[1].split("\\.");
					Trace.out("vals.length = " + vals.length);
					// Only four-part names with the database name in the second part match; for
					// example "ora.orcl.orcl2.inst" yields "orcl2" for database "orcl".
					if (vals.length == 4 && vals[0].equals("ora")
							&& vals[1].equals(dbUniqueName) && vals[3].equals("inst")) {
						Trace.out("adding " + vals[2] + " inst list");
						instLst.add(vals[2]); // val[2]holds the instance name
					}
				}
			}
		}

		// An empty result is an error, because VIPs cannot be looked up without hosting instances.
		if (instLst.size() == 0) {
			Trace.out("No instances are not defined for database "
					+ dbUniqueName + "Throwing DBUtilsException...");
			throw new DBUtilsException(m_prvgMsgBundle, "11007", dbUniqueName);
		}
		return instLst;
	}
	
/**
 * Returns {SCAN name, SCAN listener port}, each taken from the first resource in its series of
 * three that defines it.
 */
private String[] getScanAndPort() throws DBUtilsException{
		
		String scanName = null;
		String portNum = null;
		
		// Try scan1 to scan3
		Trace.out("Tring to get SCAN name");
		// Checks ora.scan1.vip through ora.scan3.vip and stops at the first SCAN_NAME line. If
		// crsctl fails on any queried resource, its exception ends the search.
		for(int scanOrdinalNum = 1; scanOrdinalNum < 4; scanOrdinalNum++){
			Trace.out("Trying to query resource:ora.scan" + scanOrdinalNum +".vip");
			String[] args = new String[] {"ora.scan" + scanOrdinalNum +".vip", "-p" };
			// Full command is "crsctl status resource ora.scanN.vip -p".
			String[] cmdOutput = runCrsctlStatus(args);
			for (int i = 0; i < cmdOutput.length; i++) {

				String[] prop = cmdOutput[i].split("=");
				Trace.out("cmdOutput[" + i + "]=" + cmdOutput[i]);
				if (prop.length == 2 && prop[0].equals("SCAN_NAME")) {
					scanName = prop[1];
					break;
				}
			}
			if (scanName != null){
				Trace.out("got scan name: "+scanName);
				break;
			}
		}
		
		// None of the three SCAN VIP resources defined SCAN_NAME.
		if (scanName == null){
			Trace.out("SCAN is not defined. throwing DBUtilsException");
			throw new DBUtilsException(m_prvgMsgBundle, "11003");
		}
		
		// Get Port ..Try scan listener1 to scan listener3
		Trace.out("Trying to get SCAN listener port");
		// The port is searched separately over ora.LISTENER_SCAN1.lsnr through
		// ora.LISTENER_SCAN3.lsnr, so the name and the port can come from different ordinals.
		for(int scanOrdinalNum = 1; scanOrdinalNum < 4; scanOrdinalNum++){
			Trace.out("Trying to query resource:ora.LISTENER_SCAN" + scanOrdinalNum +".lsnr");
			String[] args = new String[] { "ora.LISTENER_SCAN" + scanOrdinalNum +".lsnr", "-p" };
			String[] cmdOutput = runCrsctlStatus(args);
			for (int i = 0; i < cmdOutput.length; i++) {
							
				String[] prop = cmdOutput[i].split("=");
				Trace.out("cmdOutput[" + i + "]=" + cmdOutput[i]);
				if (prop.length == 2 && prop[0].equals("PORT")) {
					portNum = prop[1];
					break;
				}
			}
			if (portNum != null){
				Trace.out("got SCAN listener port number: "+portNum);
				break;
			}
		}
		
		if (portNum == null){
			Trace.out("SCAN listener is not defined. throwing DBUtilsException");
			throw new DBUtilsException(m_prvgMsgBundle, "11004");
		}
		
		// The port is left as text, exactly as crsctl printed it after "PORT=".
		return new String[] { scanName, portNum };
	}

	/**
	 * Runs "srvctl -V" from the given home and parses the "srvctl version: X" line into a Version.
	 */
	public Version getDBVersion(String dbHome) throws DBUtilsException{
		
		// The home and language are set so that the tool's own home answers and the label matches
		// the English text parsed below.
		String[] env = { "ORACLE_HOME=" + dbHome, "NLS_LANG=American_America.US7ASCII" };
		String[] args = new String[] { "-V" };
		String[] cmdOutput = runSrvctl(dbHome,env,args);
		String dbVersion = null;
		for (int i = 0; i < cmdOutput.length; i++) {
			Trace.out("cmdOutput[" + i + "]=" + cmdOutput[i]);
			// For "srvctl version: 11.2.0.1.0" the split gives two parts and dbVersion becomes
			// "11.2.0.1.0"; the first matching line wins.
			String[] prop = cmdOutput[i].split(":");
			if (prop.length == 2 && prop[0].equals("srvctl version")) {
				dbVersion = prop[1].trim();
				Trace.out("dbVersion found in dbHome " + dbHome + " is " + dbVersion);
				break;
			}
		}
		try {
			// Parse failures surface as DBUtilsException wrapping the ConfigurationException.
			return Version.getVersion(dbVersion);
		} catch (ConfigurationException cex) {
			throw new DBUtilsException(cex);
		}
	}
	
	public String[] getNodes(String dbUniqueName) throws DBUtilsException {
	
		String[] nodes = null;
		try {
			nodes = VerificationUtil.getStaticNodelist();
		} catch (NodelistNotFoundException ex) {
			throw new DBUtilsException(ex);
		}
		return nodes;
	}
		
	/**
	 * @param crsstatArgs
	 *            command and command line arguments
	 * @return the output of crs_stat
	 * @throws DBUtilsException
	 */
	private String[] runCrsStat(String[] crsstatArgs)
			throws DBUtilsException {
		
		// Runs crs_stat from the CRS home on the local node; throws DBUtilsException if the home
		// is unset, the host is unknown or the command fails.
		String crsHome = getCRSHome();
		String crs_stat = crsHome + FSEP + "bin" + FSEP + "crs_stat";

		String[] args = null;
		// With no arguments crs_stat runs bare through "-runexe"; with arguments it goes through
		// "-rungencmd", for example {"-rungencmd", crs_stat, "-p", "ora.n1.vip"}.
		if (crsstatArgs == null) {
			args = new String[] { "-runexe", crs_stat };
		} else {
			args = new String[crsstatArgs.length + 2];
			args[0] = "-rungencmd";
			args[1] = crs_stat;
			System.arraycopy(crsstatArgs, 0, args, 2, crsstatArgs.length);
		}

		// run the crs_stat command
		VerificationCommand[] cmds = new VerificationCommand[1];
		
		String localNode = null;
		try{
			localNode = VerificationUtil.getLocalHost();
		}catch(UnknownHostException uhex){
			throw new DBUtilsException(m_prvfMsgBundle, "0002");
		}
		
		// Single command on the local host; a null environment is passed to it.
		cmds[0] = new VerificationCommand(localNode, args, null);
		ResultSet rs = new ResultSet();
		Trace.out("Trying to run " + crs_stat + " on node " + localNode);
		// Results and errors are collected in rs; the command's own output is read from cmds[0].
		new GlobalHandler().submit(cmds, 0, rs);

		// Output is split on LSEP, so each array entry is one output line.
		if (rs.allSuccess()) {
			String output = cmds[0].getOutput();
			return output.split(LSEP);
		}

		// Each error has '|' turned into line breaks before fetchVerificationValue extracts its
		// value, and each value is prefixed with LSEP, so the cause text starts with a line break.
		String cause = "";
		for (VerificationError vfe : rs.getErrors()) {
			String errMsg = vfe.getErrorMessage().replace("|", LSEP);
			
			//In non-EN environment error message from crs_stat command might be translated. Get that string as 
			//parameter string in "ERROR: {0}"
			
			cause += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
		}
		Trace.out("Error message from crs_stat:" + cause);
		throw new DBUtilsException(cause, m_prvfMsgBundle, "11001", crs_stat, localNode);

	}

	/**
	 * @param crsctlArgs
	 *            command and command line arguments
	 * @return the output of crsctl
	 * @throws DBUtilsException
	 */
	private String[] runCrsctlStatus(String[] crsctlArgs)
			throws DBUtilsException {
		
		// Same local-node run pattern as runCrsStat, but every call goes through "crsctl status
		// resource".
		String crsHome = getCRSHome();
		String crsctl = crsHome + FSEP + "bin" + FSEP + "crsctl";

		// Null extra arguments query every resource; otherwise they are appended, so
		// {"ora.scan1.vip", "-p"} becomes {"-runexe", crsctl, "status", "resource",
		// "ora.scan1.vip", "-p"}.
		String[] fixedArgs = { "-runexe" , crsctl,"status", "resource"};
		
		String[] args = null;
		if (crsctlArgs == null) {
			//No need to copy array. 
			args = fixedArgs;
		} else {
			args = new String[crsctlArgs.length + fixedArgs.length ];
			System.arraycopy(fixedArgs, 0, args, 0, fixedArgs.length);
			System.arraycopy(crsctlArgs, 0, args, fixedArgs.length, crsctlArgs.length);
		}

		// run the crsctl command
		VerificationCommand[] cmds = new VerificationCommand[1];
		
		String localNode = null;
		try{
			localNode = VerificationUtil.getLocalHost();
		}catch(UnknownHostException uhex){
			throw new DBUtilsException(uhex, m_prvfMsgBundle, "0002");
		}
		
		cmds[0] = new VerificationCommand(localNode, args, null);
		ResultSet rs = new ResultSet();
		
		new GlobalHandler().submit(cmds, 0, rs);

		if (rs.allSuccess()) {
			String output = cmds[0].getOutput();
			return output.split(LSEP);
		}

		// The cause is built the same way as in runCrsStat, and a crsctl failure raises
		// DBUtilsException.
		String cause = "";
		for (VerificationError vfe : rs.getErrors()) {
			String errMsg = vfe.getErrorMessage().replace("|", LSEP);
			
			cause += LSEP + VerificationUtil.fetchVerificationValue(errMsg);
		}
		Trace.out("Error message from crsctl:" + cause);
		throw new DBUtilsException(cause, m_prvfMsgBundle, "5303", crsctl, localNode);

	}
	
	/**
	 * @param srvclArgs
	 *            command and command line arguments
	 * @return the output of srvctl
	 * @throws DBUtilsException
	 */
	private String[] runSrvctl(String[] srvclArgs)
			throws DBUtilsException {

		// Uses the CRS home's srvctl with no extra environment.
		String crsHome = getCRSHome();
		return runSrvctl(crsHome, null, srvclArgs);

	}
	
	private String[] runSrvctl(String crsHome, String[] env, String[] srvclArgs)
			throws DBUtilsException {
		
		// The first argument only supplies the directory holding bin/srvctl; callers also pass
		// database homes here.
		String srvctl = crsHome + FSEP + "bin" + FSEP + "srvctl";

		String[] args = new String[srvclArgs.length + 2];
		args[0] = "-runexe";
		args[1] = srvctl;
		System.arraycopy(srvclArgs, 0, args, 2, srvclArgs.length);

		// run the srvctl command
		String localNode = null;
		try {
			Trace.out("Trying to get local node");
			localNode = VerificationUtil.getLocalHost();
		} catch (UnknownHostException uhex) {
			Trace.out("Exception while getting local host. exception: "+uhex.getMessage() );
			throw new DBUtilsException(uhex, m_prvfMsgBundle, "0002");
		}

		VerificationCommand[] cmds = new VerificationCommand[1];
		
		// The environment array, when given, is handed to the command.
		cmds[0] = new VerificationCommand(localNode, args, env);
		ResultSet rs = new ResultSet();
		
		new GlobalHandler().submit(cmds, 0, rs);
		
		if (rs.allSuccess()) {
			return cmds[0].getOutput().split(LSEP);
		}
		
		// Unlike the other runners, error messages are kept whole and joined with LSEP between
		// them, with no leading separator.
		String cause = "";
		boolean first=true;
		for (VerificationError vfe : rs.getErrors()) {
			String errMsg = vfe.getErrorMessage().replace("|", LSEP);
			if (first){
				first=false;
			}else{
				cause += LSEP;
			}
			cause += errMsg;
		}
		Trace.out("Error message from srvctl:" + cause);
		throw new DBUtilsException(cause, m_prvgMsgBundle, "11001", srvctl, localNode);

	}
	
	/**
	 * Wraps VerificationUtil.getCRSHome so that an unknown CRS home becomes DBUtilsException
	 * instead of a "null/bin/..." path.
	 */
	private String getCRSHome() throws DBUtilsException{
		String crsHome = VerificationUtil.getCRSHome();
		if (crsHome == null) {
			throw new DBUtilsException(m_prvfMsgBundle,"5301");
		}
		return crsHome;
	}

	/**
	 * Runs "srvctl getenv database -d <db> -t <var>" from the given home and returns the value
	 * printed as "<var>=value", or null when no such line appears.
	 */
	public String getDatabaseEnv(String crsHome, String dbUniqueName, String envVariableName) throws DBUtilsException {
		String[] env = { "ORACLE_HOME=" + crsHome, "NLS_LANG=American_America.US7ASCII" };
		String[] args = new String[] { "getenv", "database","-d",dbUniqueName,"-t",envVariableName };
		String[] output = runSrvctl(crsHome,env,args);
		
		String val = null;
		
		if ( output != null ) {
			for (int i = 0; i < output.length; i++) {
				// Every matching line overwrites val, so the last one wins; a value containing '='
				// splits into more than two parts and is ignored.
				String[] prop = output[i].split("=");
				Trace.out("output[" + i + "]=" + output[i]);
				if (prop.length == 2 && prop[0].equals(envVariableName)) {
					val=prop[1];
					}
				}
			}
		return val;
	}
	
	

	
	  /**
	   * Manual driver: args[0] is a clusterware version string. It takes the first database found,
	   * picks the descriptor kind with isPortRequiredForConnect (port 1521 for the port variant),
	   * hands the descriptor to SQLFactory.main, then prints what it found.
	   */
	  public static void main(String args []) throws Exception 
	  {
		  DBUtils u = new DBUtils(Version.getVersion(args[0]));
		  String[] dbs = null;
		  DatabaseInfo info = null;
		  String desc = null;
		  try {
			  dbs = u.getDatabases();
			  info = u.getDatabaseInfo(dbs[0]);
			  if ( u.isPortRequiredForConnect(info.getUniqueName())){
				  desc = u.getConnectDescriptor(info.getUniqueName(),1521);
			  }else{
				  desc = u.getConnectDescriptor(info.getUniqueName());
			  }
			  SQLFactory.main( new String[]{desc,"scott","tiger"} );
		  } catch (Throwable e) {
			  e.printStackTrace();
		  }
		  System.out.println("database: " +  dbs[0]);
		  System.out.println("getDefaultServiceName: " + info.getDefaultServiceName());
		  System.out.println("dbHome: " + info.getHome());
		  System.out.println("dbVersion " + info.getVersion());
		  System.out.println("Connect Descriptor: " + desc);
	  }
}
