package oracle.ops.verification.framework.param;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.cluster.verification.VerificationAPIConstants;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/** 
 * This class is responsible for resolving installer variables into CVU
 * system variables. This is required to handle the variables that differ
 * from installer to CVU. CVU modules should use system variables instead
 * of installer variables.
 */
public final class InstallConfigResolver implements VerificationAPIConstants
{
  /**
   * Several installer names are the same string; mapInstToCVUVars merges them, so ORACLE_HOME maps
   * to five CVU variables.
   */
  private static String IVAR_OCR_LOCATIONS = "OCR_LOCATIONS";

  private static String IVAR_VOTING_LOCATIONS = "VOTING_DISKS";

  private static String IVAR_ORACLE_BASE = "ORACLE_BASE";

  private static String IVAR_ORACLE_HOME = "ORACLE_HOME";

  private static String IVAR_CONFIGURE_GNS = "GNS_CONF";

  private static String IVAR_INTERCONNECT_LIST = "NETWORKS";

  private static String IVAR_HOST_VIP_NAMES = "CRS_NODEVIPS";

  private static String IVAR_RAC_HOME = "ORACLE_HOME";

  private static String IVAR_ASM_HOME = "ORACLE_HOME";

  private static String IVAR_DBA_GROUP = "ORA_DBA_GROUP";

  private static String IVAR_ASM_GROUP = "ORA_ASM_GROUP";

  private static String IVAR_INSTALL_USER = "ORACLE_OWNER";

  private static String IVAR_HA_HOME = "ORACLE_HOME";

  private static String IVAR_ASM_DISKGROUP_DISKS = "ASM_DISKS";

  private static String IVAR_ASM_DISK_DISCOVERY_STRING = "ASM_DISCOVERY_STRING";

  private static String IVAR_NODE_NAME_LIST = "NODE_NAME_LIST";

  // This membmer variable holds mapping between installer variable name
  // and the CVU variable name.
  // Note: a installer variable can be mapped to multiple CVU variables.
  private Map<String, Set<String>> m_mapInstToCVUVars = null;

  private static MessageBundle m_msgBundle = VerificationUtil.getMessageBundle("Prvp");

  /**
   * Constructor 
   */
  public InstallConfigResolver()
  {
    m_mapInstToCVUVars = new HashMap<String, Set<String>>();
    // Each call adds one CVU name to the set for the installer name; repeated installer names
    // accumulate instead of replacing.
    mapInstToCVUVars(InstallConfigResolver.IVAR_OCR_LOCATIONS, "OCR_LOCATIONS");

    mapInstToCVUVars(InstallConfigResolver.IVAR_VOTING_LOCATIONS, "VOTING_LOCATIONS");

    mapInstToCVUVars(InstallConfigResolver.IVAR_ORACLE_BASE, "ORACLE_BASE");

    mapInstToCVUVars(InstallConfigResolver.IVAR_ORACLE_HOME, "ORACLE_HOME");

    mapInstToCVUVars(InstallConfigResolver.IVAR_CONFIGURE_GNS, "CONFIGURE_GNS");

    mapInstToCVUVars(InstallConfigResolver.IVAR_INTERCONNECT_LIST, "INTERCONNECT_LIST");
    
    mapInstToCVUVars(InstallConfigResolver.IVAR_HOST_VIP_NAMES, "HOST_VIP_NAMES");

    mapInstToCVUVars(InstallConfigResolver.IVAR_RAC_HOME, "RAC_HOME");

    mapInstToCVUVars(InstallConfigResolver.IVAR_ASM_HOME, "ASM_HOME");

    mapInstToCVUVars(InstallConfigResolver.IVAR_DBA_GROUP, "DBA_GROUP");

    mapInstToCVUVars(InstallConfigResolver.IVAR_ASM_GROUP, "ASM_GROUP");

    mapInstToCVUVars(InstallConfigResolver.IVAR_INSTALL_USER, "INSTALL_USER");

    mapInstToCVUVars(InstallConfigResolver.IVAR_HA_HOME, "HA_HOME");

    mapInstToCVUVars(InstallConfigResolver.IVAR_ASM_DISKGROUP_DISKS, "ASM_DISKGROUP_DISKS");

    mapInstToCVUVars(InstallConfigResolver.IVAR_ASM_DISK_DISCOVERY_STRING,
                     "ASM_DISK_DISCOVERY_STRING");

    mapInstToCVUVars(InstallConfigResolver.IVAR_NODE_NAME_LIST, "NODE_NAME_LIST");
  }

  /**
   * Resolves the installer variables into system variables and update the system variables into
   * system parameters.
   * 
   * The resolved variables are also added to the resolved list specified by the caller.
   *   
   * @param instalConfigFile ex: file.rsp
   * @param resolvedVar if this is null, then resolved list is not filled
   * @param unresolvedVar if this is null, then unresolved list is not filled
   * @throws InstallConfigResolverException
   */
  public void resolve(String instalConfigFile, List resolvedVar, List unresolvedVar)
    throws InstallConfigResolverException
  {
    Properties p = new Properties();
    // this could be FileNotFoundException or IOException
    Exception ex = null;
    // The stream is closed by try-with-resources before the finally below throws.
    try (FileInputStream in = new FileInputStream(instalConfigFile))
    {
      p.load(in);
    }
    catch (FileNotFoundException fex)
    {
      Trace.out("FileNotFoundException while loading the properties." + " msg:" + fex.getMessage());

      ex = fex;
    }
    catch (IOException iex)
    {
      Trace.out("IOException while loading the properties." + " msg:" + iex.getMessage());

      ex = iex;
    }
    finally
    {
      // Both load failures are reported as one message with the file name, keeping the original
      // exception as the cause.
      if (ex != null)
      {
        String errMsg = m_msgBundle.getMessage("1044", true, new String[] { instalConfigFile });

        throw new InstallConfigResolverException(errMsg, ex);
      }
    }

    // Property order comes from a hash table, so variables are resolved in no fixed order; when
    // two installer variables feed the same CVU variable, the last one set wins.
    for (Enumeration e = p.propertyNames(); e.hasMoreElements();)
    {
      String instalVar = (String) e.nextElement();
      String instalVal = p.getProperty(instalVar);

      Trace.out("got instalVar:" + instalVar);
      Trace.out("got instalVal:" + instalVal);

      if (instalVar == null || instalVar.length() == 0)
      {
        continue;
      }
      if (instalVal == null)
      {
        Trace.out("Install Var:" + instalVar + " does not have any value");
        continue;
      }
      // values may be enclosed within single quotes '', so removing quotes
      int len = instalVal.length();

      // Only a pair of quotes at both ends is removed: 'abc' becomes abc, a single quote character
      // is left as is, and '' becomes empty.
      if ((len > 1) && instalVal.charAt(0) == '\'' && instalVal.charAt(len - 1) == '\'')
      {
        instalVal = instalVal.substring(1, len - 1);
      }

      // An empty value, including '' after stripping, counts as unresolved.
      if (instalVal.length() == 0)
      {
        Trace.out("Instal Var:" + instalVar + " does not have any value");

        if (unresolvedVar != null)
        {
          unresolvedVar.add(instalVar);
        }
        continue;
      } // end of if(instalVal.length() == 0)

      Set cvuVars = getAllCVUVars(instalVar);
      // Names with no mapping, including every name after clean(), are reported unresolved.
      if (cvuVars == null)
      {
        Trace.out("Instal Var:" + instalVar + " does not have associated CVU var");

        if (unresolvedVar != null)
        {
          unresolvedVar.add(instalVar);
        }
        continue;
      }

      // Added once per installer variable even if it sets several CVU variables.
      if (resolvedVar != null)
      {
        resolvedVar.add(instalVar);
      }

      // set all cvu variable with the value
      Iterator<String> i = cvuVars.iterator();

      while (i.hasNext())
      {
        String cvuVar = i.next();

        Trace.out("Instal Var:" + instalVar + " is resolved to CVU var:" + cvuVar);

        String cvuVal = convertToCVUVal(cvuVar, instalVal);

        Trace.out("setting CVU var:" + cvuVar + " value:" + cvuVal);

        VerificationUtil.setVariableValue(cvuVar, cvuVal);
      } // end of while(i.hasNext())
    } // end of  for(Enumeration e =  p.propertyNames();  e.hasMoreElements();)
  }

  /**
   * After this, resolve reports every variable as unresolved until a new instance is made.
   */
  public void clean()
  {
    // remove all the entries in map
    m_mapInstToCVUVars.clear();
  }

  private void mapInstToCVUVars(String instalVar, String cvuVar)
  {
    // an installer variable may map to several CVU variables
    Set<String> setCVUVars = null;
    
    if(m_mapInstToCVUVars.containsKey(instalVar) == true)
    {
      setCVUVars = m_mapInstToCVUVars.get(instalVar);
    }
    else
    {
      setCVUVars = new HashSet<String>();
    }
    
    // Putting back the existing set is harmless; for a new set it registers it before the add
    // below.
    m_mapInstToCVUVars.put(instalVar,setCVUVars);
    
    setCVUVars.add(cvuVar);
    
  }

  /**
   * Returns the CVU variables for a corresponding installer variable.
   * Returns null if there is no CVU var for the given installer var.
   * 
   * @param instVar
   * @return set of CVU variable names, or null
   */
  private Set<String> getAllCVUVars(String instVar)
  {
    return m_mapInstToCVUVars.get(instVar);
  }

  /**
   * This method converts installer value to CVU value.
   * @param cvuVar
   * @param instVal
   * @return
   */
  private String convertToCVUVal(String cvuVar, String instVal)
  {
    String cvuVal = null;

    Trace.out("Entry: instVal=" + instVal + ", cvuVar=" + cvuVar);

    if (cvuVar.equals("HOST_VIP_NAMES"))
    {
      //build output in the format
      //<node1>:<node1-vip>,<node2>:<node2-vip>
      int i;
      StringBuffer strBufCvuVal = new StringBuffer();

      String[] instVips = instVal.split(",");
      for (i = 0; i < instVips.length; i++)
      {
        Trace.out("Convering instVip:" + instVips[i]);
        String[] instVip = instVips[i].split("/");
        // The comma is written before the format check, so an invalid entry leaves an empty slot,
        // as in a,,b.
        if (strBufCvuVal.length() > 0)
        {
          strBufCvuVal.append(',');
        }

        // Each entry must have exactly three parts separated by slashes, as node1-vip/x/y; only
        // the first part is used.
        if (instVip.length != 3)
        {
          Trace.out("Error: instVips=[" + instVips[i]
                    + "] is not in valid format. it cannot be converted to CVU val");
        }
        else
        {
          // remove the -vip
          String node = null;
          if (instVip[0].endsWith("-vip"))
          {
            // Cuts at the first "-vip", so "ab-vip-vip" yields "ab".
            node = instVip[0].substring(0, instVip[0].indexOf("-vip"));
          }
          else
          {
            node = instVip[0];
          }
          strBufCvuVal.append(node);
          strBufCvuVal.append(":");
          strBufCvuVal.append(instVip[0]);
        }
      } // end of for(i=0; i<instVips.length; i++);

      cvuVal = strBufCvuVal.toString();
    } // end of if(cvuVar.equals("HOST_VIP_NAMES"))
    else if (cvuVar.equals("INTERCONNECT_LIST"))
    {
      // replace only the first occurrence
      cvuVal = instVal.replaceFirst("/", ":");
    }
    else
    {
      cvuVal = instVal;
    }

    Trace.out("returning cvuVar:" + cvuVal);

    return cvuVal;
  }

}
