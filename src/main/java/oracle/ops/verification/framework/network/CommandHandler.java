/*
 * Builds the -getIfInfo verification commands sent to remote nodes and parses their tagged text
 * output into interface descriptions, leaving the reachability and IP connectivity command
 * builders to subclasses. Parsing runs in two stages: GenericUtil.getAllStrByTags splits the
 * command output into one block per interface, then GenericUtil.getValueByKey reads each labelled
 * field from a block. decodeIfInfo turns plain output into a NodeInfo of InterfaceInfo objects,
 * and decodeIPMPInfo turns -ipmpinfo output into a list of IPMP interface records. Any lookup
 * failure, missing field or unrecognized status aborts the whole parse with a NetworkException
 * carrying DEFAULT_MSG.
 */
package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.task.sTaskCheckIPMPSettings;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/*
 * This class generates the commands
 * and parses their output to populate information structures
 */
abstract class CommandHandler implements NetworkConstants
{

   // Format Strings -getIfInfo output
   private static final String IP_KEY = "IP";
   /**
    * These labels are looked up verbatim in each interface block, so each must match the text the
    * -getIfInfo output uses exactly.
    */
   private static final String MASK_KEY = "MASK";
   private static final String NAME_KEY = "NAME";
   private static final String SUBNET_KEY = "SUBNET";
   private static final String TYPE_KEY = "TYPE";
   private static final String NETTYPE_KEY = "NETTYPE";
   private static final String UPSTATUS_KEY = "UPSATUS";
   private static final String TYPE_IPV4 = "IPV4";
   private static final String DEF_GATEWAY = "DEFAULT GATEWAY";
   private static final String SUB_GATEWAY = "SUBNET GATEWAY";
   private static final String HW_ADDRESS = "HARDWARE ADDR";
   private static final String MTU_KEY = "MTU";

   // Format Strings -getIfInfo -ipmpinfo output
   private static final String IPMP_GROUP_KEY = "IPMP_GROUP";
   private static final String TAG_NIC_CONF_FILE_EXISTS = "NIC_CONF_FILE_EXIST";
   private static final String TAG_DEPRECATED = "DEPRECATED";
   /**
    * Tag that separates the per-interface blocks in plain -getIfInfo output, as used by
    * decodeIfInfo(VerificationCommand).
    */
   private static final String TAG_ADOPTER = "ADOPTER";
   /**
    * Tag that separates the per-interface blocks in -getIfInfo -ipmpinfo output, as used by
    * decodeIPMPInfo.
    */
   private static final String TAG_INTERFACE = "INTERFACE";

   // Format strings for STATUS values
   private static final String STATUS_STR_UP = "UP";
   /**
    * Status and net type strings are matched with equalsIgnoreCase, so "up" and "Up" both map to
    * STATUS_UP.
    */
   private static final String STATUS_STR_DOWN = "DOWN";
   private static final String STATUS_STR_UNKNOWN = "UNKNOWN";

   // Format strings for NETTYPE values
   private static final String NETTYPE_STR_PRIVATE = "PRIVATE";
   private static final String NETTYPE_STR_PUBLIC = "PUBLIC";
   private static final String NETTYPE_STR_LOCAL = "LOCAL";
   private static final String NETTYPE_STR_UNKNOWN = "UNKNOWN";
   /**
    * Only decodeIPMPInfo accepts this value; decodeIfInfo(String, String) rejects it as
    * unrecognized.
    */
   private static final String NETTYPE_STR_ASM = "ASM";


   /*
    * Creation of these commands is delegated to the subclasses
    */
   protected abstract VerificationCommand genReachCmd(String srcNode, String dstNode);

   /**
    * Implemented by subclasses, which decide the command form for each source and destination pair
    * and network type.
    */
   protected abstract VerificationCommand genIPConCmd(String srcNode, String dstNode, String netType);

   /**
    * Success means the command's verification code equals 0; any other code gives false and traces
    * both the code and the raw output.
    */
   protected boolean parseConCmd(VerificationCommand vfyCmd)
   {
      int expectedExitCode = 0;  // 0 for SUCCESS
      boolean succ = true;
      if (expectedExitCode != vfyCmd.getVfyCode())
      {
         succ = false;
         Trace.out("vfyCmd returned: " + vfyCmd.getVfyCode());
         Trace.out("vfyCmd output: " + vfyCmd.getOutput());
      }
      return succ;
   }

   /**
    * Queries every interface on destNode; env is null, so no extra environment is passed with the
    * command.
    */
   protected VerificationCommand genGetIfInfoCmd(String destNode)
   {
      String arg[] = {"-getIfInfo"};
      String env[] = null;
      return new VerificationCommand(destNode, arg, env);
   }

   /**
    * Same query, narrowed to the single interface named by inf.
    */
   protected VerificationCommand genGetIfInfoByNameCmd(String destNode, String inf)
   {
      String arg[] = {"-getIfInfo", inf};
      String env[] = null;
      return new VerificationCommand(destNode, arg, env);
   }

   /**
    * Constructs {@link VerificationCommand} to retrieve interface -- ipmp information.
    * @param destNode - destination node.
    * @return A {@link VerificationCommand} instance.
    */
   protected VerificationCommand genGetIPMPInfoCmd(String destNode)
   {
      String arg[] = {"-getIfInfo", "-ipmpinfo"};
      String env[] = null;
      return new VerificationCommand(destNode, arg, env);
   }

   /**
    * Parses a -getIfInfo format string and constructs an interface object.
    * @param fmtdStr A formatted string, returned by cluster utilities.
    * @param node The remote node.
    */
   private InterfaceInfo decodeIfInfo(String fmtdStr, String node) throws
         NetworkException
   {
      // Single interface information output parsed from command output
      String ip = null;
      String subnet = null;
      String name = null;
      String netmask = null;
      String type = null;
      String def_gateway = null;
      String sub_gateway = null;
      String hw_addr = null;
      String upStatusStr = null;
      String netTypeStr = null;
      String mtu = null;
      // All fields are read before any is checked; an exception from any lookup is wrapped with
      // its cause after the raw block is traced.
      try{
         ip = GenericUtil.getValueByKey(fmtdStr, IP_KEY);
         subnet = GenericUtil.getValueByKey(fmtdStr, SUBNET_KEY);
         netmask = GenericUtil.getValueByKey(fmtdStr, MASK_KEY);
         name = GenericUtil.getValueByKey(fmtdStr, NAME_KEY);
         type = GenericUtil.getValueByKey(fmtdStr, TYPE_KEY);
         upStatusStr = GenericUtil.getValueByKey(fmtdStr, UPSTATUS_KEY);
         netTypeStr = GenericUtil.getValueByKey(fmtdStr, NETTYPE_KEY);
         def_gateway = GenericUtil.getValueByKey(fmtdStr, DEF_GATEWAY);
         sub_gateway = GenericUtil.getValueByKey(fmtdStr, SUB_GATEWAY);
         hw_addr = GenericUtil.getValueByKey(fmtdStr, HW_ADDRESS);
         mtu = GenericUtil.getValueByKey(fmtdStr, MTU_KEY);
      }catch(Exception e){
         Trace.out("Exception decodingIfInfo "+ fmtdStr);
         throw new NetworkException(NetworkException.DEFAULT_MSG,e);
      }

      // Every field except the default gateway must be present; the default gateway may be null
      // and is passed to InterfaceInfo as is.
      if(null == ip || null == subnet || null == name || null == netmask
            || null == type || null == upStatusStr || null == netTypeStr
            || null == sub_gateway || null == hw_addr || null == mtu )
      {
         Trace.out("Null Info in  decodingIfInfo "+ fmtdStr);
         throw new NetworkException(NetworkException.DEFAULT_MSG);
      }

      int status= 0,netType=0;

      // An up status other than UP, DOWN or UNKNOWN stops the parse rather than falling back to a
      // default.
      if( STATUS_STR_UP.equalsIgnoreCase(upStatusStr) ) status = STATUS_UP;
      else if( STATUS_STR_DOWN.equalsIgnoreCase(upStatusStr) ) status =STATUS_DOWN;
      else if( STATUS_STR_UNKNOWN.equalsIgnoreCase(upStatusStr) ) status = STATUS_UNKNOWN;
      else
      {
         Trace.out("Status not recognized "+fmtdStr);
         throw new NetworkException(NetworkException.DEFAULT_MSG);
      }

      // Only PUBLIC, PRIVATE and UNKNOWN are accepted here; any other net type, ASM included,
      // throws.
      if( NETTYPE_STR_PUBLIC.equalsIgnoreCase(netTypeStr) ) netType = NETTYPE_PUBLIC;
      else if( NETTYPE_STR_PRIVATE.equalsIgnoreCase(netTypeStr) ) netType =NETTYPE_PRIVATE;
      else if( NETTYPE_STR_UNKNOWN.equalsIgnoreCase(netTypeStr) ) netType = NETTYPE_UNKNOWN;
      else
      {
         Trace.out("NetType not recognized "+fmtdStr);
         throw new NetworkException(NetworkException.DEFAULT_MSG);
      }

      InterfaceInfo inf = new InterfaceInfo(name, ip, subnet, netmask, type, netType, status,node, def_gateway,sub_gateway,hw_addr,mtu);
      return inf;
   }

   /**
    * Builds a NodeInfo named after the command's node and adds one interface per ADOPTER block.
    * One malformed block fails the whole node, since the NetworkException from the per-block
    * decode is not caught here.
    */
   NodeInfo decodeIfInfo(VerificationCommand cmd) throws NetworkException
   {
      int index = 0;
      String node = cmd.getNode();
      String output = cmd.getOutput();
      /*
       * First get the individual interface information strings using util
       * then parse them out
       */
      NodeInfo nodeInfo = new NodeInfo(node);
      Vector infStrs = null;
      try{
      // The ParsingException is replaced by a NetworkException without the original cause, so only
      // the trace keeps the raw output.
      infStrs = GenericUtil.getAllStrByTags(output, TAG_ADOPTER);
      }
      catch(ParsingException p)
      {
         Trace.out("Parsing Exception, while parsing: " + output);
         throw new NetworkException(NetworkException.DEFAULT_MSG);
      }
      Iterator strIter = infStrs.iterator();
      while (strIter.hasNext())
      {
         String str = (String)strIter.next();
         InterfaceInfo inf = decodeIfInfo(str, cmd.getNode());
         // Cluvfy should not consider loopback adapter
         if( (!inf.getSubnet().equals("127.0.0.0")) && (!inf.getSubnet().equals("0.0.0.0")) )
         {
            nodeInfo.addInterface(inf);
         }
      }

      return nodeInfo;
   }

   /**
    * Parses the output of command "-getIfInfo -ipmpinfo".
    *
    * Besides the interface information, each entry carries:
    * 1. IPMP Group name.
    * 2. DEPRECATED status.
    * 3. NIC_CONF_FILE_EXIST status.
    * Sub interfaces (names containing ':') are skipped.
    *
    * @param cmd Command object for getting
    * @return A list of interfaces, with additional information.
    * @throws NetworkException
    */
   List<sTaskCheckIPMPSettings.IPMPInterfaceInfo> decodeIPMPInfo(VerificationCommand cmd) throws NetworkException
   {
      String output = cmd.getOutput();
      Vector infoStrings = null;
      List<sTaskCheckIPMPSettings.IPMPInterfaceInfo> ipmpInterfaceList = new ArrayList<sTaskCheckIPMPSettings.IPMPInterfaceInfo>();

      try
      {
         infoStrings = GenericUtil.getAllStrByTags(output, TAG_INTERFACE);
      } catch (ParsingException p)
      {
         Trace.out("Parsing Exception, while parsing: " + output);
         throw new NetworkException(NetworkException.DEFAULT_MSG);
      }

      // Output with no INTERFACE blocks yields an empty list, not an error.
      if(infoStrings.isEmpty())
      {
         return ipmpInterfaceList;
      }

      Iterator strIter = infoStrings.iterator();

      while (strIter.hasNext())
      {
         String ipmpInfo = (String) strIter.next();
         // Reset for each block; set once a record with the same name is already in the list.
         boolean ifAlreadyAdded = false;
         // Get interface info

         Hashtable<String, String> interfaceTable = null;

        
         String interfaceName, netTypeStr, addrTypeStr, ipmpGroup, hardwareAddr;
         String deprecatedStatusStr, nicConfFileExistStatusStr, subnet;
         
         try
         {
            // Fields are read and traced before the null check, so the trace shows which ones came
            // back null.
            interfaceName = GenericUtil.getValueByKey(ipmpInfo,NAME_KEY);
            ipmpGroup = GenericUtil.getValueByKey(ipmpInfo, IPMP_GROUP_KEY);
            deprecatedStatusStr = GenericUtil.getValueByKey(ipmpInfo, TAG_DEPRECATED);
            nicConfFileExistStatusStr = GenericUtil.getValueByKey(ipmpInfo, TAG_NIC_CONF_FILE_EXISTS);
            subnet = GenericUtil.getValueByKey(ipmpInfo, SUBNET_KEY);
            hardwareAddr = GenericUtil.getValueByKey(ipmpInfo, HW_ADDRESS);
            netTypeStr = GenericUtil.getValueByKey(ipmpInfo, NETTYPE_KEY);
            addrTypeStr = GenericUtil.getValueByKey(ipmpInfo, TYPE_KEY);

            Trace.out("The Interface retrieved is " + "\n"
                        + " Name (" + interfaceName + ")" + "\n"
                        + " NET_TYPE (" + netTypeStr + ")" + "\n"
                        + " ADDR_TYPE (" + addrTypeStr + ")" + "\n"
                        + " SUBNET (" + subnet + ")" + "\n"
                        + " HARDWARE ADDRESS (" + hardwareAddr + ")" + "\n"
                        + " IPMP_GROUP (" + ipmpGroup + ")" + "\n"
                        + " DEPRECATED STATUS (" + deprecatedStatusStr + ")" + ")\n"
                        + " NIC CONF FILE EXISTENCE STATUS (" + nicConfFileExistStatusStr + ")");

            // All eight fields are required, and this check runs before the sub-interface skip, so
            // even a sub interface with a missing field fails the whole parse.
            if(null == interfaceName || null == ipmpGroup || null == deprecatedStatusStr
               || null == nicConfFileExistStatusStr || null == hardwareAddr
               || null == netTypeStr || null == addrTypeStr || null == subnet )
            {
               Trace.out("Null Info in  decodingIfInfo "+ ipmpInfo);
               throw new NetworkException(NetworkException.DEFAULT_MSG);
            }
            
            // A name containing ':', such as "net0:1", is skipped without producing a record.
            if(interfaceName.contains(":"))
            {
               Trace.out(" Skipping sub interface " + interfaceName +
                     " as we have already added main interface for it");
               continue;
            }
            
            // These defaults hold when nothing matches: an unrecognized net type stays
            // NETTYPE_UNKNOWN, and any address type other than IPV4 (case-insensitive) becomes
            // ADDRESS_TYPE_IPV6.
            int netType = NETTYPE_UNKNOWN, ipAddrType = ADDRESS_TYPE_IPV4;

            boolean deprecatedStatus = false, nicConfFileExistStatus = false;
            
            if (NETTYPE_STR_PRIVATE.equalsIgnoreCase(netTypeStr))
               netType = NETTYPE_PRIVATE;
            else if(NETTYPE_STR_ASM.equalsIgnoreCase(netTypeStr))
               netType = NETTYPE_ASM;
            else if(NETTYPE_STR_PUBLIC.equalsIgnoreCase(netTypeStr))
               netType = NETTYPE_PUBLIC;

            if (TYPE_IPV4.equalsIgnoreCase(addrTypeStr))
               ipAddrType = ADDRESS_TYPE_IPV4;
            else
               ipAddrType = ADDRESS_TYPE_IPV6;

            // Unlike the net type, these flags need the exact upper-case "TRUE" after trimming;
            // "true" or "yes" leaves them false.
            if (deprecatedStatusStr.trim().equals("TRUE"))
               deprecatedStatus = true;

            if (nicConfFileExistStatusStr.trim().equals("TRUE"))
               nicConfFileExistStatus = true;

            // Check if this interface has already been added 
            for (sTaskCheckIPMPSettings.IPMPInterfaceInfo ipmpIf:ipmpInterfaceList)
            {
               if(ipmpIf.getName().equals(interfaceName))
               {
                  ifAlreadyAdded = true;
                  break;
               }
            }
            if(!ifAlreadyAdded)
            {
               ipmpInterfaceList.add(new sTaskCheckIPMPSettings.IPMPInterfaceInfo(interfaceName,
                                    ipAddrType, netType, deprecatedStatus,
                                    nicConfFileExistStatus, ipmpGroup, subnet, hardwareAddr));
            }
            // Traced even when the interface was a duplicate and was not added.
            Trace.out("Added Interface " + interfaceName + " To IPMP list of interfaces");
         } catch (ParsingException pe)
         {
            Trace.out("Exception decodingIfInfo " + ipmpInfo);
            // A ParsingException from any lookup ends the whole parse and discards the records
            // already collected.
            throw new NetworkException(NetworkException.DEFAULT_MSG, pe);
         }
      }

      // Records appear in the order in which each name's first block occurred in the output.
      return ipmpInterfaceList;
   }
}
