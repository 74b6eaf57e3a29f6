package oracle.opatch.oplan.oplan;

import java.io.File;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.oplan.ExecutionMode;
import oracle.opatch.oplan.OPlanException;
import oracle.opatch.oplan.patch.PatchBundle;
import oracle.opatch.oplan.patch.PatchPackage;
import oracle.opatch.oplan.patch.PatchPackageException;
import oracle.opatch.oplan.patch.PatchPackageFactory;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.Operation;

/**
 * Holds the run's configuration as string properties, exposing the known ones through getters
 * tagged with AProperty so callers can reach them by name via getProperty.
 */
public class OPlanEnv {

	private Logger logger = Logger.getLogger(OPlanEnv.class.getName());
	
	HashMap<String, Method> specialProperties; // Name of the property and the method in OPlanEnv 
	
	/**
	 * Scans only public methods, including inherited ones, since getMethods() is used; a getter
	 * must be public for its AProperty name to be registered. If two methods carry the same name,
	 * the one seen last wins.
	 */
	private void collectProperties() {
		this.specialProperties = new HashMap<String, Method>();
		for(Method m : getClass().getMethods()) {
			AProperty ann = m.getAnnotation(AProperty.class);
			if(ann != null) {
				specialProperties.put(ann.value(), m);
				logger.finest("Found property " + ann.value());
			}
		}
	}
	
	 
	/**
	 * Only call this for a name already in specialProperties, because a missing name gives a null
	 * Method and the invoke throws a NullPointerException.
	 */
	private String getSpecialProperty(String propName) {
		logger.fine("Getting special property: " + propName );
		Method m = specialProperties.get(propName);
		try {
			// Reflection failures and exceptions thrown by the getter itself both come out as
			// OPlanInternalException.
			Object o = m.invoke(this);
			// Some property getters return null when the property is not set.
			return o == null ? null : o.toString();
		} catch (IllegalAccessException e) {
			throw new OPlanInternalException(e);
		} catch (InvocationTargetException e) {
			throw new OPlanInternalException(e);
		}
	
	}

	public OPlanEnv() {
		collectProperties();
	}
	
	Properties props = new Properties();
	
	/**
	 * Replaces the whole property set rather than merging into it. Unknown string keys only log a
	 * warning, while any non-string key or value fails the call.
	 */
	public void setProperties(Properties props) {
		this.props = props;
		// here we check for keys we get which we don't understand.
		// may need to decide if one wants to actually fail on
		// unrecognized properties.
		
		for (Map.Entry<Object,Object> e : this.props.entrySet()) {
			Object key = e.getKey();
			Object value = e.getValue();
			if (key instanceof String) {
				String skey = (String) key;
				if (value instanceof String) {
					if(!specialProperties.containsKey(skey)) {
						// Notice that at this point we could check the value of the property.
						// for example, we could ensure that the properties that denote locations
						// actually refer to existing files/directories.
						logger.warning("Unrecognized property \"" + skey + "\"");					
					}
				} else {
					// String key with non-string value.
					throw new OPlanInternalException("Non-string property value of " + skey);
				}
			} else {
				// Non-string key.
				throw new OPlanInternalException("Non-string property key");
			}
		}
	}

	/**
	 * Values set here bypass the key and type checks done in setProperties.
	 */
	public void setProperty(String propName, String propValue) {
		props.setProperty(propName, propValue);
	}

	// Getting a property. This is what everybody is supposed to call.
	public String getProperty(String propName) {
		
		
		// Known names always go through their getter, so defaults, caching and validation apply
		// and the raw props entry is not read directly.
		if(specialProperties.containsKey(propName)) {
			return getSpecialProperty(propName); // Call the method that expands this property.
		}
		logger.config("Unrecognized property reference " + propName);
		return props.getProperty(propName);		
	}

	// Raises an exception if the property is not set, or if require_exists
	// is set and the file does not exist.
	protected File getRequiredFileProperty(String propName, boolean require_exists) {
		String value = props.getProperty(propName);
		if (value == null) {
			throw new OPlanInternalException(propName + " is required, but not set.");
		}
		File f = new File(value).getAbsoluteFile();
		
		if(require_exists && !f.exists()) {
			throw new OPlanUserException("FILE_PROPERTY_DNE", propName,f.getAbsolutePath()); 
		}
		return  f;
	}

	/**
	 * The default is returned as given, without being made absolute or checked for existence, even
	 * when require_exists is true.
	 */
	protected File getOptionalFileProperty(String propName, File default_value, boolean require_exists) {
		String value = props.getProperty(propName);
		if (value == null) {
			return default_value;
		}
		File f = new File(value).getAbsoluteFile();

		if(require_exists && !f.exists()) {
			throw new OPlanUserException("FILE_PROPERTY_DNE", propName,f.getAbsolutePath()); 
		}
		return  f;
	}

	/**
	 * Returns a list of File objects for patches. 
	 * The patch location are separated using comma.
	 * @param propName Name of the property holding patch locations separated by comma.
	 * @return List of patch locations, or null if the property is not set.
	 */
	protected List<File> getListOfPatchesForTargetProperty(String propName) {

		List<File> patchLocations = new ArrayList<File>();
		// Not set, return null.
		if(props.getProperty(propName) == null)
			return null;
		// Entries are not trimmed, so "a, b" looks for a path starting with a space. Every entry
		// must exist, or the whole call fails.
		String[] patchLocs = props.getProperty(propName).split(",");
		for(String patchLoc : patchLocs) {
			File patchLocation = new File(patchLoc).getAbsoluteFile();
			
			if( !patchLocation.exists()) {
				throw new OPlanUserException("FILE_PROPERTY_DNE", propName,patchLocation.getAbsolutePath()); 
			}		
			patchLocations.add(patchLocation);
		}
		return patchLocations;
	}
	
	// Here we put the definitions for all the properties that we know.
	@AProperty("OPlanLocation")
	public File getOPlanLocation() {
		// The default path is literal text, and nothing here expands the variable in it. Since
		// require_exists applies only to a value that was set, the default is never checked.
		return getOptionalFileProperty("OPlanLocation", new File("$ORACLE_HOME/OPatch/oplan/oplan"), true);		
	}

	@AProperty("ConfigXML")
	public File getConfigXML() {
		return OPlan.getInstance().getLogInfo().getConfigXml().getAbsoluteFile();
	}


	@AProperty("SessionID")
	public String getSessionID() {
		// The first read stores the timestamp into props, so later reads within the run return the
		// same ID; for example "2024-01-31-13-05-09".
		String propName ="SessionID";
		if(!props.containsKey(propName)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			String datestr  = sdf.format(new Date());
			props.put(propName, datestr);
		}
		return props.getProperty(propName);
	}

	static String checkLocalHost() {
		return OPlan.getInstance().getProductDriver().getLocalInfo().getLocalHostName();
	}

	@AProperty("LocalHost")
	public String getLocalHost() {
		String propName = "LocalHost";
		// Looked up once and then stored, so later reads do not query the product driver again.
		if(!props.containsKey(propName)) {
			props.put(propName, checkLocalHost());
		}
		return props.getProperty(propName);
	}	

	
	@AProperty("OracleHome")
	public File getTargetHome() {
		return getRequiredFileProperty("OracleHome", true);
	}

	
	@AProperty("OPlanVersion")
	public String getOPlanVersion() {
		return props.getProperty("OPlanVersion", "No Version Info");
	}


	@AProperty("UserInvokingOplan")
	public String getUserInvokingOplan() {
		return props.getProperty("UserInvokingOplan");
	}	


	// Optional, defaults to root.
	@AProperty("RootUser")
	public String getRootUser() {
		return props.getProperty("RootUser", "root");			
	}		
	
	
	@AProperty("TmpFilesDir")
	public File getTmpFilesDir() { 
		return getOptionalFileProperty("TmpFilesDir",new File("/tmp"), false);
	}
	
	@AProperty("ConfigureOCM")
	public boolean getConfigureOCM() {
		// Any value other than a case-insensitive "true" parses to false.
		return Boolean.parseBoolean(props.getProperty("ConfigureOCM", "true"));
	}

	@AProperty("ExecutionMode")
	public ExecutionMode getExecutionMode() { 
		String executionMode = props.getProperty("ExecutionMode");
        // When unset, this falls back to STANDALONE; valueOf is case-sensitive and must match a
        // constant name exactly.
        if(executionMode == null) {
            executionMode =  ExecutionMode.STANDALONE.toString();
        }
		try {
			// Validate the passed ExecutionMode here.
			return ExecutionMode.valueOf(executionMode);
		} catch (IllegalArgumentException e) {
			throw new OPlanUserException("EXECUTION_MODE_NOT_RECOGNIZED", executionMode);
		}
	}		

	@AProperty("BundlePatchLocation")
	public File getBundlePatchloc() {
		return getRequiredFileProperty("BundlePatchLocation", true);
	}

	@AProperty("RACPatchLocations")
	public List<File> getRACPatchLocations() {
		return getListOfPatchesForTargetProperty("RACPatchLocations");
	}
	
	@AProperty("GIPatchLocations")
	public List<File> getGIPatchLocations() {
		return getListOfPatchesForTargetProperty("GIPatchLocations");
	}
	
	@AProperty("AllPatchLocations")
	public String getAllPatchLocations() {
		String propName = "AllPatchLocations";
		// Every entry gets ", " appended, including the last one. Building the list triggers
		// getPatchesBag, which may load every patch. The result is stored, so later changes to the
		// bag are not reflected.
		String allPatchLocs = "";
		if(!props.containsKey(propName)) {
			for(PatchPackage patch : getPatchesBag().getBagContents()) {
				allPatchLocs += patch.getPackageRootLocationWhilePatching() + ", ";
			}
			props.put(propName, allPatchLocs);
		}
		return props.getProperty(propName);
	}
	
	/**
	 * Reads the same key as BundlePatchLocation but does not require the path to exist.
	 */
	public File	getDummyPatchloc() {
		// Here we could check that this is indeed a dummy directory.
		return getRequiredFileProperty("BundlePatchLocation", false);
	}
	
	@AProperty("PatchIDs")
	public String getPatchIDs() {
		String propName = "PatchIDs";
		// Stored on first read, so a patches bag set afterwards does not change the value.
		if(!props.containsKey(propName)) {
			String patchIds = getPatchesBag().getPatchesListAsString();
			props.put(propName, patchIds);
		}
		return props.getProperty(propName);
	}
	
	@AProperty("Operation")
	public Operation getOperation() {
		String propName ="Operation";
		// Defaults to "apply"; the value is trimmed before it is matched.
		String value = props.getProperty(propName, "apply");
		try {
			return Operation.fromValue(value.trim());			
		} catch (IllegalArgumentException e) {
			throw new OPlanInternalException("The value \""+value+"\" is not valid for " + propName + ".");	
		}		
	}

	public File getTargetHomeLogDir() {
		return new File(getTargetHome(), "cfgtoollogs/oplan");
	}	

	@AProperty("LogFileDirectory")
	public File getLogDir() {	
		// The default comes from getTargetHome, so OracleHome must be set and must exist even when
		// LogFileDirectory is given.
		File dir = getOptionalFileProperty("LogFileDirectory", getTargetHomeLogDir(), false);
		return dir;		
	}

	public boolean hasConfigurationSnapshot() {
		return props.containsKey("ConfigurationSnapshot");
	}
	
	@AProperty("ConfigurationSnapshot")
	public File getConfigurationSnapshot() {
		return getRequiredFileProperty("ConfigurationSnapshot",true);
	}	
	
	public boolean getRequireExadata() {
		return Boolean.parseBoolean(props.getProperty("RequireExadata", "true"));
	}

	@AProperty("SelectivePatchingEnabled")
  	public boolean selectivePatchingEnabled() {
    		return Boolean.parseBoolean(props.getProperty("SelectivePatchingEnabled", "false"));
  	}
	
	public boolean getRequire_11_2_0_2() {
		return Boolean.parseBoolean(props.getProperty("Require_11.2.0.2", "true"));
	}
		
	public BigInteger getBundleHash() {
		if(!props.containsKey("BundleHash")) {
			return null;
		} else {
			// Parsed as hexadecimal; text that is not hex throws NumberFormatException.
			return new BigInteger(props.getProperty("BundleHash"), 16);
		}
	}
	
	
	@AProperty("MinimumOPatchVersion")
	public String getMinimumOPatchVersion() {
		return props.getProperty("MinimumOPatchVersion", "11.2.0.3.0");
	}

		
	//Logging Levels of the OPlan console and log files
	@OPlanEnv.AProperty("ConsoleLogLevel")
 	public Level getConsoleLogLevel() {
		String prop = props.getProperty("ConsoleLogLevel",  Level.OFF.getName());
		// Level.parse accepts level names or integer values, and throws IllegalArgumentException
		// on anything else.
		return Level.parse(prop.trim());
	}

	@OPlanEnv.AProperty("LogFileLevel")
	public Level getLogFileLevel() {
		String prop = props.getProperty("LogFileLevel",  Level.CONFIG.getName());
		return Level.parse(prop.trim());
	}


	InputStream bundleXMLStream = null;
	
	// Better don't use this method
	@Deprecated 
	public void setBundleXMLStream(InputStream bundleXMLStream) {
		this.bundleXMLStream = bundleXMLStream;
		
	}
	
	PatchPackagesBag patchesBag = null;
	
	public void setPatchesBag(PatchPackagesBag patchesBag) {
		this.patchesBag = patchesBag;
	}
	
	/**
	 * Built once and cached. The primary package comes either from the bundle XML stream, when one
	 * is set, or from BundlePatchLocation; RAC and then GI patches are added after it.
	 */
	public synchronized PatchPackagesBag getPatchesBag() {
		logger.entering(getClass().getName(), "getPatchBundle");
		// An early return here skips the exiting log call.
		if(patchesBag != null) { 
			return patchesBag;
		}
		
		patchesBag = PatchPackageFactory.getInstance().getPatchPackageBagInstance();
		// Here we check if we have the bundle xml stream.
		// Otherwise we take the bundle directory and search for patches there.
		if(bundleXMLStream != null) {
			try {
				// We create a new bundle with the content we got.
				PatchBundle pbl = PatchPackageFactory.getInstance().getPatchBundleFromBundleStream(bundleXMLStream, getDummyPatchloc().getPath());
				patchesBag.add(pbl);
				patchesBag.setPrimaryPatchPackage(pbl);
			} catch (PatchPackageException e) {
				throw new OPlanException(e);
			}
		} else {
			try {
				
				PatchPackage p = PatchPackageFactory.getInstance().getPatchPackageFromDir(getBundlePatchloc(), getBundlePatchloc().getAbsolutePath());
				patchesBag.add(p);
				patchesBag.setPrimaryPatchPackage(p);
			} catch (PatchPackageException e) {
				throw new OPlanException(e);
			}
		}
		
		// Each getter call re-splits the property and checks every file again.
		if(getRACPatchLocations() != null &&  !getRACPatchLocations().isEmpty()) {			
			for(File patch : getRACPatchLocations()) {
				try {
					logger.log(Level.FINE,"Adding RAC patch"  + patch + " to the patch bag");
					PatchPackage p = PatchPackageFactory.getInstance().getPatchPackageFromDir(patch, patch.getAbsolutePath());				
					patchesBag.add(p);
				} catch (PatchPackageException e) {
					throw new OPlanException(e);
				}
			}
		}
		
		if(getGIPatchLocations() != null && !getGIPatchLocations().isEmpty()) {
			for(File patch : getGIPatchLocations()) {
				try {
					PatchPackage p = PatchPackageFactory.getInstance().getPatchPackageFromDir(patch, patch.getAbsolutePath());	
					logger.log(Level.FINE,"Adding GI patch"  + patch + " to the patch bag");
					
					patchesBag.add(p);
				} catch (PatchPackageException e) {
					throw new OPlanException(e);
				}
			}
		}
				
			
		logger.exiting(getClass().getName(), "getPatchBundle");
		return patchesBag;
	}

	// We may have more than one automation file. So we need to keep the map around.
	Map<Automation, URL> automationFileMap = null;
	
	public Map<Automation, URL> getAutomationFileMap() {
		return automationFileMap;
	}

	public void setAutomationFileMap(Map<Automation, URL> automationFileMap) {
		this.automationFileMap = automationFileMap;
	}


	// - - - General Infrastructure for OPlanEnv - - -	

	// Annotation
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface AProperty {
		String value();
	}


}
