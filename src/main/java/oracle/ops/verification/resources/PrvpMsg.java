/*
 * Supplies the message catalog for the cluster verification tool's command-line handling as a Java
 * ListResourceBundle. Each entry maps a numeric string key to a three-element String array: the
 * message text, a cause line and an action line. The keys fall into blocks. The 1000 series holds
 * errors about bad or missing options, and the 2000 series holds one-line option and check
 * descriptions. The 2100 and 2200 series hold longer help paragraphs for components and stages,
 * and the 3000, 3500 and 3550 series hold usage headings, generic parse-error templates and
 * upgrade option texts. Lookups go through the standard ResourceBundle API, which reads
 * getContents on first use to build its key table.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this bundle by its fully qualified class name. A key absent here
 * falls through to any parent bundle and then raises MissingResourceException. The values are
 * String arrays, not Strings, so callers must use getObject or getStringArray; getString on these
 * keys fails with ClassCastException. For example, getStringArray("1002")[0] yields "A nodelist
 * must be specified. See usage for detail." and index 1 yields "*Cause:".
 */
public class PrvpMsg extends ListResourceBundle implements PrvpMsgID 
{
	/**
	 * ListResourceBundle calls this the first time any key is requested and copies every key/value
	 * pair into its own lookup map, which it then reuses for later requests. If a row has a null
	 * key or a null value, that load fails with NullPointerException.
	 */
	@Override
	public Object[][] getContents() 
	{
		// The returned array is the static table itself, built once at class initialization, so
		// every bundle instance shares the same rows.
		return contents;
	}

	/**
	 * Each row has the shape {key, new String[]{text, cause, action}}. Keys are decimal strings,
	 * so lookups must pass "1037", not the int 1037. Text containing {0} or {1} holds positional
	 * placeholders that the code leaves unfilled. For example, 3503 is meant to take an offending
	 * value and an option name, such as "xyz" and "-o". Most cause and action lines are bare
	 * labels with nothing after the colon. Those under 3562 and 3563 embed "\n" plus leading
	 * spaces so that wrapped lines print indented. The closing 99999 row uses labels without the
	 * asterisk and colon.
	 */
	private static final Object[][] contents = {
	
	/* error messages */
  {   "1000",
  new String[] 
  { 
    "Parameter manager has not been initialized",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1001",
  new String[] 
  { 
    "Invalid command line syntax.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1002",
  new String[] 
  { 
    "A nodelist must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1003",
  new String[] 
  { 
    "A storage ID list must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1004",
  new String[] 
  { 
    "A filesystem must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1005",
  new String[] 
  { 
    "CRS Home must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1006",
  new String[] 
  { 
    "Oracle Home must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1007",
  new String[] 
  { 
    "A product must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1008",
  new String[] 
  { 
    "Either an interface list or an IP address list must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1009",
  new String[] 
  { 
    "The number of nodes provided does not match the number of IP addresses provided. Please provide matching number of IP-addresses.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1010",
  new String[] 
  { 
    "A storage location must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1011",
  new String[] 
  { 
    "Disk space must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1012",
  new String[] 
  { 
    "An operation must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1013",
  new String[] 
  { 
    "Reference node cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1014",
  new String[] 
  { 
    "Storage location cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1015",
  new String[] 
  { 
    "Osdba must be a single group name. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1016",
  new String[] 
  { 
    "Oracle inventory group must be a single group name. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1017",
  new String[] 
  { 
    "Source node cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1018",
  new String[] 
  { 
    "Operation cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1019",
  new String[] 
  { 
    "Invalid operation. Please provide a valid operation. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1020",
  new String[] 
  { 
    "Filesystem cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1021",
  new String[] 
  { 
    "OCR location cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1022",
  new String[] 
  { 
    "Voting disk must be a single location. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1023",
  new String[] 
  { 
    "A single CRS home must be specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1024",
  new String[] 
  { 
    "Invalid port numbers were specified; provide valid port numbers. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1025",
  new String[] 
  { 
    "Oracle Home cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1026",
  new String[] 
  { 
    "Invalid disk space specification syntax. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1027",
  new String[] 
  { 
    "Invalid product. Please provide a valid product name. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1028",
  new String[] 
  { 
    "IP address list can not be specified with 'all' option for the nodelist. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1029",
  new String[] 
  { 
    "Can not handle given disk space size.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1030",
  new String[] 
  { 
    "An IP address can not be used as the nodename. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1031",
  new String[] 
  { 
    "Product cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1033",
  new String[] 
  { 
    "The \"-asm\" flag is required with the \"-asmgrp\" or \"-asmdev\" options.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1034",
  new String[] 
  { 
    "Either -service or -profile option should be specified.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1035",
  new String[] 
  { 
    "Fixup directory cannot contain multiple values. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1036",
  new String[] 
  { 
    "\"-fixupdir\" option must follow a \"-fixup\" flag.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1037",
  new String[] 
  { 
    "The value of \"{0}\" option is missing.",			
    "*Cause:",
    "*Action:"
  }
  },
  {   "1038",
  new String[] 
  { 
    "asmgrp must be a single group name. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  {   "1039",
  new String[] 
  { 
    "Invalid storage file type specified. See usage for detail.",
    "*Cause:",
    "*Action:"
  }
  },
  
  
  {   "1040",
  new String[] 
  { 
    "-clustername option should be specified",	
    "*Cause:",
    "*Action:"
  }
  },
  {   "1041",
  new String[] 
  { 
    "Value specified \"{0}\" is not a number",	
    "*Cause:",
    "*Action:"
  }
  },
  {   "1042",
  new String[] 
  { 
    "GNS virtual IP address should be in the format {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. " +
    "IP_name is a name, which resolves to an IP. " +
    "IP_address is an IP address. " +
    "net_mask is the subnet mask for the IP. " +
    "interface_name is the interface on which to start the IP.",	
    "*Cause:",
    "*Action:"
  }
  },
  {   "1043",
  new String[] 
  { 
    "Either -n or -file or -upgrade command line option must be specified",			
    "*Cause:",
    "*Action:"
  }
  },

  {   "1044",
  new String[] 
  { 
    "Error occurred while opening configuration file \"{0}\"",			
    "*Cause: Configuration file could not be opened. It either does not exist or you are not allowed read access.",
    "*Action: Provide a usable configuration file."
  }
  },
  {   "1045",
  new String[] 
  { 
    "Save directory cannot contain multiple values. See usage for detail.",			
    "*Cause:",
    "*Action:"
  }
  },
  {   "1046",
  new String[] 
  { 
    "\"-savedir\" option must follow a \"-save\" flag.",			
    "*Cause:",
    "*Action:"
  }
  },
   {   "1047",
   new String[] 
  { 
    "\"-db <db_unique_name>\" cannot be specified along with \"-collect cluster\".",				
    "*Cause:",
    "*Action:"
  }
  },
    
    /* usage strings */
    
    {    "2000",
    new String[] 
    { 
      "is the comma separated list of non-domain qualified nodenames, on which the test should be conducted.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2001",
    new String[] 
    { 
      "If \"all\" is specified, then all the nodes in the cluster will be used for verification.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2002",
    new String[] 
    { 
      "is the node which will be used as reference.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2003",
    new String[] 
    { 
      "is the node from which the reachability test will be performed.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2004",
    new String[] 
    { 
      "indicates oracle home is on a shared filesystem.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2005",
    new String[] 
    { 
      "is the comma separated list of storage IDs.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2006",
    new String[] 
    { 
      "is the storage path.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2007",
    new String[] 
    { 
      "is the required disk space, in units of bytes(B),kilobytes(K),megabytes(M) or gigabytes(G).",
      "*Cause:",
      "*Action:" 
    }
    },
    {    "2008",
    new String[] 
    { 
      "is the list of comma separated paths for voting disks.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2009",
    new String[] 
    { 
      "is the list of comma separated paths for OCR locations or files.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2010",
    new String[] 
    { 
      "is the location of CRS home.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2011",
    new String[] 
    { 
      "for Oracle Clusterware product",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2012",
    new String[] 
    { 
      "for Oracle Real Application Cluster product",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2013",
    new String[] 
    { 
      "is the release number of the product.",
      "*Cause:",
      "*Action:" 
    }
    },
    {    "2014",
    new String[] 
    { 
      "is the location of the oracle home.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2015",
    new String[] 
    { 
      "is the name of the OSDBA group. The default is \"dba\".",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2016",
    new String[] 
    { 
      "is the name of the Oracle inventory group. The default is \"oinstall\".",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2017",
    new String[] 
    { 
      "is the comma separated list of interface names.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2018",
    new String[] 
    { 
      "is the comma separated list of IP addresses. The option 'all' for nodelist can not be specified with IP address list option.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2019",
    new String[] 
    { 
      "is the name of the file system.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2020",
    new String[] 
    { 
      "checks user equivalence between the nodes.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2021",
    new String[] 
    { 
      "checks administrative privileges for installing CRS.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2022",
    new String[] 
    { 
      "checks administrative privileges for installing RAC database.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2023",
    new String[] 
    { 
      "checks administrative privileges for configuring database.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2024",
    new String[] 
    { 
      "post-check for hardware and operating system",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2025",
    new String[] 
    { 
      "pre-check for CFS setup",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2026",
    new String[] 
    { 
      "post-check for CFS setup",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2027",
    new String[] 
    { 
      "pre-check for CRS installation",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2028",
    new String[] 
    { 
      "post-check for CRS installation",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2029",
    new String[] 
    { 
      "pre-check for database installation",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2030",
    new String[] 
    { 
      "pre-check for node application creation",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2031",
    new String[] 
    { 
      "pre-check for database configuration",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2032",
    new String[] 
    { 
      "pre-check for node addition.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2033",
    new String[] 
    { 
      "post-check for node addition.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2034",
    new String[] 
    { 
      "post-check for storage addition.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2035",
    new String[] 
    { 
      "post-check for network modification.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2036",
    new String[] 
    { 
      "Valid stage options and stage names are:",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2037",
    new String[] 
    { 
      "Valid components are:",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2038",
    new String[] 
    { 
      "checks reachability between nodes",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2039",
    new String[] 
    { 
      "checks node connectivity ",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2040",
    new String[] 
    { 
      "checks CFS integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2041",
    new String[] 
    { 
      "checks shared storage accessibility",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2042",
    new String[] 
    { 
      "checks space availability",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2043",
    new String[] 
    { 
      "checks minimum system requirements",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2044",
    new String[] 
    { 
      "checks cluster integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2045",
    new String[] 
    { 
      "checks cluster manager integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2046",
    new String[] 
    { 
      "checks OCR integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2047",
    new String[] 
    { 
      "checks CRS integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2048",
    new String[] 
    { 
      "checks administrative privileges",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2049",
    new String[] 
    { 
      "compares properties with peers",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2050",
    new String[] 
    { 
      "checks node applications existence",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2051",
    new String[] 
    { 
      "Reference node cannot be compared against itself. Provide a nodelist excluding the reference node.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2052",
    new String[] 
    { 
      "checks OLR integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2053",
    new String[] 
    { 
      "checks HA integrity",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2054",
    new String[] 
    { 
      "pre-check for HA configuration",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2055",
    new String[] 
    { 
      "post-check for HA configuration",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2056",
    new String[] 
    { 
      "for Oracle High Availability product",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2057",
    new String[] 
    { 
      "checks software distribution",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2058",
    new String[] 
    { 
      "checks ACFS integrity",
      "*Cause:",
      "*Action:"
    }
    },    
    {    "2059",
    new String[] 
    { 
      "is the name of the ASM group. The default is \"dba\".",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2060",
    new String[] 
    { 
      "is the list of devices planned to be used by ASM.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2061",
    new String[] 
    { 
      "is a comma separated list of ASM diskgroup(s) to be verified.",
      "*Cause:",
      "*Action:"
    }
    },   
    {    "2062",
    new String[] 
    { 
      "checks user equivalence using SSH only, without falling back to RSH.",
      "*Cause:",
      "*Action:"
    }
    },   
    {    "2066",
    new String[] 
    { 
    "is the name of the OSASM group. The default is \"asmadmin\".",      
     "*Cause:",
     "*Action:"
    }
    },  
    {    "2067",
    new String[] 
    { 
      "pre-check for ACFS Configuration.",
      "*Cause:",
      "*Action:"
    }
    },
    {    "2068",
    new String[] 
    { 
      "post-check for ACFS Configuration.",
      "*Cause:",
      "*Action:"
    }
    },   
    {    "2069",
    new String[] 
    { 
      "checks ASM integrity",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2070",
    new String[] 
    { 
      "checks whether GPnP Service is up and running.",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2071",
    new String[] 
    { 
      "checks the validity of GPnP profile.",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2072",
    new String[] 
    { 
      "checks GPnP integrity",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2073",
    new String[] 
    { 
      "checks whether all GNS responders are healthy.",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2074",
    new String[] 
    { 
      "checks the validity of GNS profile.",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2075",
    new String[] 
    { 
      "checks GNS integrity",
      "*Cause:",
      "*Action:"
    }
    },     
    {    "2076",
    new String[] 
    { 
      "checks SCAN configuration",
      "*Cause:",
      "*Action:"
    }
    }, 
    
    {    "2077",
    new String[] 
    { 
      "checks OHASD integrity",
      "*Cause:",
      "*Action:"
    }
    }, 
    
    {    "2078",
    new String[] 
    { 
      "checks Clock Synchronization",
      "*Cause:",
      "*Action:"
    }
    }, 
    
    {    "2079",
    new String[] 
    { 
      "is the directory where fixup instructions will be generated. The default is CVU's work directory.",
      "*Cause:",
      "*Action:"
    }
    },
    
    {    "2080",
    new String[] 
    { 
      "post-check for node deletion.",
      "*Cause:",
      "*Action:"
    }
    },
    
     {    "2081",
    new String[] 
    { 
      "does not check Oracle Cluster Synch service, but checks only the platforms native clock synch service(such as NTP)",
      "*Cause:",
      "*Action:"
    }
    },

    {    "2082",
    new String[] 
    { 
      "checks Voting Disk configuration and UDEV settings",
      "*Cause:",
      "*Action:"
    }
    },  
    {    "2083",
    new String[] 
    { 
      "is the type of oracle files that will be stored on the storage device.",
      "*Cause:",
      "*Action:"
    }
    },  
    
    {    "2084",
    new String[] 
    { 
      "checks DNS configuration",
      "*Cause:",
      "*Action:"
    }
    },

    {    "2085",
    new String[] 
    { 
      "checks DHCP configuration",
      "*Cause:",
      "*Action:"
    }
    },
    
    {    "2086",
    new String[] 
    { 
      "checks free space in CRS Home",
      "*Cause:",
      "*Action:"
    }
    },
    
    //help for each command 
    {    "2100",
     new String[]
     {
       "Checks the reachability from the source node to the nodes specified in the nodelist. " +
       "Source node is specified through the '-srcnode' option. If no source node is given, the " +
       "local node is used as the source node.",

       "*Cause:",
       "*Action:"
     }
    },

    {    "2101",
    new String[]
    {
      "Checks the connectivity amongst the nodes specified in the nodelist. If an interface list is provided, " +
      "the connectivity is be checked using the given interfaces. If no interface list is provided, then available " +
      "interfaces are discovered and connectivity is checked using each of them.",

      "*Cause:",
      "*Action:"
    }
    },

    {    "2102",
    new String[]
    {
    "Checks the integrity of OCFS file system provided by the '-f' option." +
    " The sharing of the file system is checked from the nodes in the nodelist. If " +
    "no '-n' option is given, sharing is checked from the local node.",

    "*Cause:",
    "*Action:"
    }
    },

    {    "2103",
    new String[]
    {
     "Checks the sharing of the locations specified in the '-s' option." +
     " If no '-s' option is given, supported storage types are discovered and sharing" +
     " for each of them is checked. Sharing is checked from the nodes in the nodelist. " +
     "If no '-t' option is given, the discovery or check is performed for 'data' type." +
     " If no '-n' option is given, sharing is checked from the local node. ",

     "*Cause:",
     "*Action:"
    }
    },

    {    "2104",
    new String[]
    {
     "Checks for free disk space at the location provided by '-l' option on all the nodes in the " +
     "nodelist. If no '-n' option is given, local node is used for this check. ",

     "*Cause:",
     "*Action:"
    }
    },

    {    "2105",
    new String[]
    {
    "Checks the minimum system requirement for the product given by the '-p' option on all the " +
     "nodes in the nodelist. If no '-n' option is given, local node is used for this check. ",

     "*Cause:",
     "*Action:"
    }
    },

    {    "2106",
    new String[]
    {
         "Checks the integrity of the cluster on all the nodes in the nodelist. If no '-n' " +
         "option is provided, local node is used for this check.",

         "*Cause:",
         "*Action:"
    }
    },

    {    "2107",
    new String[]
    {
         "Checks the integrity of the Oracle Cluster Synchronization Services(CSS) on all the nodes " +
         "in the nodelist. If no '-n' option is provided, local node is used for this check.",

         "*Cause:",
         "*Action:"
     }
    },

    {    "2108",
    new String[]
    {
         "Checks the existence of the node applications on all the nodes in the nodelist. " +
         "If no '-n' option is provided, local node is used for this check. ",

         "*Cause:",
         "*Action:"
     }
    },

    {    "2109",
    new String[]
    {
         "Checks the integrity of Oracle Cluster Registry(OCR) on all the nodes in the nodelist. " +
         "If no '-n' option is provided, local node is used for this check. ",

         "*Cause:",
         "*Action:"
     }
    },

    {    "2110",
    new String[]
    {
         "Checks the integrity of Oracle Cluster Ready Services(CRS) on all the nodes " +
         "in the nodelist. If no '-n' option is provided, local node is used for this check.",

         "*Cause:",
         "*Action:"
     }
    },

    {    "2111",
    new String[]
    {
         "Checks the required administrative privileges for the operation specified by '-o' option " +
         "on all the nodes specified in the nodelist. The operations are mutually exclusive and only " +
         "one operation can be specified at a time. If no '-n' option is provided, local node is used " +
         "for this check. ",

         "*Cause:",
         "*Action:"
     }
    },

    {    "2112",
    new String[]
    {
         "Checks the compatibility of the nodes in the nodelist against the reference node " +
         "specified by '-refnode' option. If no '-refnode' is given, values for all the nodes in " +
         "the nodelist are reported. ",

         "*Cause:",
         "*Action:"
    }
    },

    {    "2113",
    new String[]
    {
         "Checks the integrity of Local Oracle Cluster Registry(OLR) " +
         "on the local node. ",

         "*Cause:",
         "*Action:"
    }
    },

    {    "2114",
    new String[]
    {
         "Checks the integrity of High Availability on the local node. ",

         "*Cause:",
         "*Action:"
    }
    },

    {   "2115",
    new String[]
    {
         "Checks the attributes of the files installed during the installation of " +
         "Oracle Software. If no '-n' option is provided, the check is performed on the local node." +
         " By default files under Clusterware home are verified, if " + 
         "oracle home is specified by the option -d, files for the database home are " +
         "verified instead.",

         "*Cause:",
         "*Action:"
    }
    },
    
    {   "2116",
        new String[]
        {
      "Checks the integrity of Oracle ASM Cluster File System(ACFS) on all" +
      " nodes in the nodelist. If no '-n' is specified, local node is used for this check.",
      
      "*Cause:",
      "*Action:"
        }
    },
    
    {   "2117",
        new String[]
        {
      "Checks the integrity of Automatic Storage Manager(ASM) on all" +
      " nodes in the nodelist. If no '-n' is specified, local node is used for this check.",
      
      "*Cause:",
      "*Action:"
        }
    },
    
    {   "2118",
        new String[]
        {
      "Checks the integrity of GPnP on all the nodes in the nodelist. If " +
      "no '-n' option is provided, the check is performed on the local node.",
      
      "*Cause:",
      "*Action:"
        }
    }, 
    
    {   "2119",
        new String[]
        {
      "Checks the integrity of GNS on all the nodes in the cluster.",
      
      "*Cause:",
      "*Action:"
        }
    },
    
    {   "2120",
        new String[]
        {
      "Checks the Single Client Access Name configuration. ",
 
      "*Cause:",
      "*Action:"
        }
    },  
    
    {   "2121",
        new String[]
        {
      "Checks the integrity of OHASD on all the nodes in the nodelist. If no '-n' option is provided, " +
      "local node is used for this check. ",
      
      "*Cause:",
      "*Action:"
        }
    }, 
    
    {   "2123",
        new String[]
        {
      "Checks Oracle Cluster Time Synchronization Service(CTSS) on all nodes in the nodelist. "
      + "If no '-n' option is provided, local node is used for this check. ",
      
      "*Cause:",
      "*Action:"
        }
    }, 
    
    {   "2124",
        new String[]
        {
      "Checks Oracle Clusterware Voting Disks configuration and UDEV settings on all nodes " +
      "in the nodelist. If no '-n' option is provided, local node is used for this check. ",
      
      "*Cause:",
      "*Action:"
        }
    }, 
    
    {   "2125",
        new String[]
        {
     "Name of the cluster",
     
     "*Cause:",
     "*Action:"
        }
    }, 

    {   "2126",
        new String[]
        {
     "Comma separated list of application VIP names",
     
     "*Cause:",
     "*Action:"
        }
    },
    
    {   "2127",
        new String[]
        {
     "The port on which the DHCP packets will be sent. Default value for this port is 67.",
     
     "*Cause:",
     "*Action:"
        }
    },
   
    {   "2128",
        new String[]
        {
     "GNS subdomain name",
     
     "*Cause:",
     "*Action:"
        }
    },  
    {   "2129",
        new String[]
        {
     "GNS VIP address",
     
     "*Cause:",
     "*Action:"
        }
    },
    {   "2130",
        new String[]
        {
    "Port on which the test DNS server should listen. Default value for this port is 53.",
    
    "*Cause:",
    "*Action:"
      }
    },    
    { "2131",
          new String[]
        {
    "CVU starts the GNS VIP and a test DNS server and waits for client connection",
    
    "*Cause:",
    "*Action:"
      }
    },     
    { "2132",
        new String[]
      {
  "CVU will act as client and connect to CVU server instance started on another node to verify GNS subdomain delegation",
  
  "*Cause:",
  "*Action:"
        }
      },       
    { "2133",
        new String[]
      {
  "Check GNS setup after Clusterware install",
  
  "*Cause:",
  "*Action:"
        }
      },        
   { "2134",
        new String[]
      {
  "Check GNS setup before Clusterware install",
  
  "*Cause:",
  "*Action:"
        }
      },  
    
    {    "2135",
      new String[]
      {
       "Checks if GNS subdomain delegation has been properly setup in the DNS server. " +
       "Start 'cluvfy comp dns -server' on one node of the cluster. " +
       "On each node of the cluster run 'cluvfy comp dns -client' to verify DNS server" +
       " setup for the cluster. On the last node " +
       "specify '-last' option to terminate 'cluvfy comp dns -server' instance. " +
       "If port is less than 1024 CVU needs to be run as root. This check must not be done " +
       "while GNS CRS resource is online.",

       "*Cause:",
       "*Action:"
      }
     },           
     {    "2136",
      new String[]
      {
       "Start a test DNS server for GNS subdomain",
       "*Cause:",
       "*Action:"
      }
     },    
     {    "2137",
      new String[]
      {
       "Validate connectivity to a test DNS server started on specified address",
       
       "*Cause:",
       "*Action:"
      }
     },   
     {    "2138",
      new String[]
      {
       "Validate connectivity to test DNS server started on specified address and terminate once all validations are done",
       "*Cause:",
       "*Action:"
      }
     },    
    {    "2139",
      new String[]
      {
       "Checks if DHCP server exists on the network and is capable of providing required number of IP addresses. This check" +
       " also verifies the response time for the DHCP server. The checks are all done on the local node." +
       " For port values less than 1024 CVU needs to be run as root user." +
       " This check must not be done " +
       "while default network CRS resource configured to use DHCP provided IP address is online.",

       "*Cause:",
       "*Action:"
      }
     }, 
     {   "2140",
         new String[]
         {
      "GNS virtual IP address in the form {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. " 
      + "IP_name is a name, which resolves to an IP. " 
      + "IP_address is an IP address. "
      + "net_mask is the subnet mask for the IP. " 
      + "interface_name is the interface on which to start the IP.",
      
      "*Cause:",
      "*Action:"
         }
     }, 
     {   "2141",
         new String[]
         {
       "Checks the integrity of GNS on all the nodes in the nodelist. If " +
       "no '-n' option is provided, the check is performed on the local node.",
       
       "*Cause:",
       "*Action:"
         }
     },    
     {    "2142",
      new String[]
      { 
        "If the \"-noctss\" option is specified, then Oracle CTSS check is not " +
         "performed, instead the platforms native Time Synchronization is checked.",
         "*Cause:",
         "*Action:"
      }
     },
    {    "2143",
      new String[]
      { 
        "GNS virtual IP address: either a name that resolves to an IP address, or a dotted decimal numeric IP address.",
         "*Cause:",
         "*Action:"
      }
     },
     {    "2150",
          new String[]
          { 
            "is the comma separated list of virtual IP addresses.",
            "*Cause:",
            "*Action:"
          }
     },    
               
    {   "2151",
     new String[]
     {
       "Checks that the mandatory requirements and/or best practice recommendations are met " +
       "for successful operation of clusterware and the database(s) configured on the system. The checks related " + 
       "to clusterware range from the operating system specific software requirements to networking or storage " +
       "system configurations to the Oracle clusterware specific components like OCR, CRS, SCAN to name a few. " + 
       "The scope of validation is specified through the combination of command line options -cluster, " + 
       "-database, -bestpractice and -mandatory. If the request has been made to perform validations for the " +
       "databases but no database has been explicitly specified in the command line then all the databases " +
       "configured on the system are discovered and validations are performed for each discovered database. " +
       "The results of the validation can be displayed as text or as html (if feasible). The detailed report of " + 
       "results can be requested to be saved for a future reference.",
             
       "*Cause:",
       "*Action:"
     }
    },

    {   "2152",
    new String[]
    {
     "checks mandatory requirements and/or best practice recommendations",
     "*Cause:",
     "*Action:"
    }
    },

    {   "2153",
    new String[]
    {
     "specifies that the database checks will be performed against the specific database whose " +
     "unique name is specified as <db_unique_name>. If this option is missing then all the cluster " +
     "databases configured in the system will be discovered and the best practice checks will be " + 
     "performed against each of those.",
     
     "*Cause:",
     "*Action:"
    }
    },

    {   "2154",
    new String[]
    {
     "specifies that the user wants only the deviations from best practice recommendations and/or " +
     "mandatory requirements (depending on the use of -bestpractice and -mandatory options) to be " + 
     "reported.",
     
     "*Cause:",
     "*Action:"
    }
    },

    {   "2155",
    new String[]
    {
     "specifies that the user wants the detailed report to be output in a html format. If a browser " +
     "recognized by CVU is available on the system, the results will be reported using that browser. " +
     "Otherwise, the user will have to use -save option to get a copy of the report in html format " +
     "which can be viewed by the user using a browser of his/her choice. If -html option is missing " +
     "then the detailed report is output in text.",
     
     "*Cause:",
     "*Action:"
    }
    },

    {   "2156",
    new String[]
    {
     "specifies that the user wants the reports of validations (in both the textual and html format) to " +
     "be saved for future reference. The reports( named as cvucheckreport_<timestamp>.txt and " +
     "cvucheckreport_<timestamp>.htm) are saved in the location of user's choice if specified using " +
     "-savedir option. If -savedir option has not been specified then the reports are saved in " +
     "the default location <CV-HOME>/cv/report.",
     
     "*Cause:",
     "*Action:"
    }
    },

    {   "2157",
    new String[]
    {
     "-collect specifies that user wants to perform the checks explicitly related to either " +
     "clusterware or databases. The absence of -collect option specifies that the user wants " +
     "both clusterware and database related checks to be performed. " +
     "The use of term 'cluster' with -collect option specifies that the user wants only clusterware" +
     " related checks to be performed. The use of term 'database' with -collect option specifies " + 
     "that the user wants only database related checks to be performed.",
     "*Cause:",
     "*Action:"
    }
    },

    {   "2158",
    new String[]
    {
     "specifies that the user wants only mandatory requirements to be validated. The options " +
     "-bestpractice and -mandatory are mutually exclusive. The absence of both these options " +
     "specifies that the user wants both best practice recommendations and mandatory " +
     "requirements to be validated.",
     
     "*Cause:",
     "*Action:"
    }
    },

    {   "2159",
    new String[]
    {
     "specifies that the user wants only best practice recommendations to be validate.",
     
     "*Cause:",
     "*Action:"
    }
    },
    {   "2160",
     new String[]
      {
      "Checks the free space on grid home and reports in Clusterware alert log if " +
      "free space is below a certain set value.", 
      
     "*Cause:",
     "*Action:"
       }
    },  
    { "2165",
     new String[]
      {
      "Checks the mandatory requirements for successful operation of clusterware.",

     "*Cause:",
     "*Action:"
       }
    },

    // Usage of each verb
    {   "2200",
    new String[] 
    { 
    "Performs the appropriate network and storage checks on all the nodes in the nodelist. If '-s' option is " +
    "given, then the sharing of the given storage locations are checked for supported storage types. If no " +
    "'-s' option is provided, supported storage types are discovered and sharing for each of them is checked.",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2201",
    new String[] 
    { 
      "Performs the appropriate checks on all the nodes in the nodelist before setting up Oracle Cluster File System(OCFS). ",
      "*Cause:",
      "*Action:"
    }
    },  
    {   "2202",
    new String[] 
    { 
      "Performs the appropriate checks after setting up Oracle Cluster File System(OCFS). This check is done on all the " +
      "nodes in the nodelist for the file system given by the '-f' option. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2203",
    new String[] 
    { 
     "Performs the appropriate checks on all the nodes in the nodelist before setting up Cluster Ready Services(CRS) for a fresh install as well as when upgrading from an existing installation. For performing checks for a fresh install, either -n or -file option must be specified, use -upgrade for perfroming checks for upgrade. Performs additional checks " +
    "if the optional '-c' and '-q' options are specified. If a value for '-asmgrp' is not specified, then " +
     "the same group as the oracle inventory group is used. If a value for '-asmdev' is not specified, then an " +
     "internal operating system dependent value is used.",
      
      "*Cause:",
      "*Action:"
    }
    },
    {   "2204",
    new String[] 
    { 
     "Performs the appropriate checks on all the nodes in the nodelist after setting up Cluster Ready Services(CRS).",
      
      "*Cause:",
      "*Action:"
    }
    },
    {   "2205",
    new String[] 
    { 
      "Performs the appropriate checks on all the nodes in the nodelist before setting up a RAC database. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2206",
    new String[] 
    { 
      "Performs the appropriate checks on all the nodes in the nodelist before configuring a RAC database. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2207",
    new String[] 
    { 
      "Performs the appropriate checks on the local node before Oracle Restart configuration. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2208",
    new String[] 
    { 
      "Performs the appropriate checks on the local node after Oracle Restart configuration. ",
      "*Cause:",
      "*Action:"
    }
    }, 
    {   "2209",
    new String[] 
    { 
      "Performs the appropriate checks on the nodes to be added to the existing cluster, and verifies the integrity of " +
      "the cluster before the nodes can be added. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2210",
    new String[] 
    { 
      "Performs the appropriate checks on the nodes to be removed from the existing cluster, and verifies the integrity of " +
      "the cluster before the nodes can be removed. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2211",
     
    new String[] 
    { 
      "Performs the appropriate checks on the existing cluster to verify the integrity of the cluster after the nodes have " +
      "been added. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2212",
     
    new String[] 
    { 
      "Performs the appropriate checks on the existing cluster to verify the integrity of the cluster after the nodes have " +
      "been removed. ",
      "*Cause:",
      "*Action:"
    }
    }, 
    {   "2213",
    new String[] 
    { 
      "Performs the appropriate checks on the existing cluster before proceeding with ASM Cluster File System configuration.",
      "*Cause:",
      "*Action:"
    }
    },
    {   "2214",
    new String[] 
    { 
      "Performs the appropriate checks on the existing cluster following completion of ASM Cluster File System configuration.",
      "*Cause:",
      "*Action:"
    }
    },
    
    { "2215",
    new String[] 
    { 
      "Performs checks on GNS domain name and GNS VIP before Clusterware install",
      "*Cause:",
      "*Action:"
    }
    },

    {   "2216",
    new String[]
    {
        "GNS subdomain name",
     
     "*Cause:",
     "*Action:"
    }
    },  
    {   "2217",
    new String[]
    {
        "GNS virtual IP address",
      
      "*Cause:",
      "*Action:"
    }
    },
    {   "3000",
    new String[] 
    { 
      "USAGE:",
      "*Cause:",
      "*Action:"
    }
    },
    {   "3001",
    new String[] 
    { 
      "DESCRIPTION:",
      "*Cause:",
      "*Action:"
    }
    },

    {   "3100",
    new String[] 
    { 
      "If 'Oracle Inventory' group is not specified, 'oinstall' is used as the inventory group. ",
      "*Cause:",
      "*Action:"
    }
    },

    {   "3101",
    new String[] 
    { 
      "If OSDBA group is not specified, 'dba' is used as the OSDBA group. ",
      "*Cause:",
      "*Action:"
    }
    },

    {   "3102",
    new String[] 
    { 
      "If '-fixup' option is specified, on verification failure, fixup instructions are generated, if feasible. " + 
      "The '-fixupdir' option can be used to specify a specific directory in which the fixup instructions should " +
      "be generated. ",
      "*Cause:",
      "*Action:"
    }
    },
    {   "3103",
    new String[] 
    { 
      "If the -crshome option is specified, the supplied file system location is checked for sufficient free space " +
      "for a Clusterware installation. ", 
      "*Cause:",
      "*Action:"
    }
    },
    {   "3104",
    new String[] 
    { 
      "If the -d option is specified, the supplied file system location is checked for sufficient free space for a " +
      "database installation. ", 
      "*Cause:",
      "*Action:"
    }
    },

    {   "3105",
    new String[] 
    { 
     "is the Oracle product, 'crs' for Cluster, 'database' for Real Application Cluster and 'ha' for High Availability product",
      "*Cause:",
      "*Action:"
    }
    },

    {   "3106",
    new String[] 
    { 
      "is the comma separated list of non-domain qualified nodenames, on which the test should be conducted. " +
      "If \"all\" is specified, then all the nodes in the cluster will be used for verification.",
      "*Cause:",
      "*Action:"
    }
    },
    
    {   "3107",
    new String[] 
    { 
      "is the comma separated list of non-domain qualified nodenames, for which VIP will be requested from DHCP server",
      "*Cause:",
      "*Action:"
    }
    },

    {   "3108",
    new String[] 
    { 
      "is the root script configuration file containing Oracle install variables.",
      "*Cause:",
      "*Action:"
    }
    },

    {   "3109",
    new String[] 
    { 
      "is the comma separated list of non-domain qualified nodenames, on which the test should be conducted.",
      "*Cause:",
      "*Action:"
    }
    },

    // phrases/connectives etc common to all CVU commands    
    {    "3500",
     new String[] 
     { 
       "Valid {0} are:",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3501",
     new String[] 
     { 
       "SYNTAX (for {0}):",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3502",
     new String[] 
     { 
       "Unrecognized symbol \"{0}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3503",
     new String[] 
     { 
       "\"{0}\" is not a valid value for \"{1}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3504",
     new String[] 
     { 
       "\"{0}\" is required for \"{1}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3505",
     new String[] 
     { 
       "A value is required for \"{0}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3506",
     new String[] 
     { 
       "\"{0}\" cannot contain multiple values. See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3507",
     new String[] 
     { 
       "\"{0}\" cannot contain IP address. See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3508",
     new String[] 
     { 
       "Value \"{0}\" specified for \"{1}\" is not a number. See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3509",
     new String[] 
     { 
       "Unexpected symbol \"{0}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3510",
     new String[] 
     { 
       "Missing required option for \"{0}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3511",
     new String[] 
     { 
       "\"{0}\" can only be used with \"{1}\". See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3512",
     new String[] 
     { 
       "\"{0}\" cannot be combined. See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
    {    "3513",
     new String[] 
     { 
       "Conflicting or missing arguments. See usage for detail.",
       "*Cause:",
       "*Action:"
     }
    },
  
     {   "1025",
     new String[] 
     { 
       "DB name cannot contain multiple values. See usage for detail.",
       "*Cause:",
       "*Action:"
     }
     },
 
     {   "3520",
      new String[] 
      { 
         "is the comma separated list of networks. Each network can be specified in the format "
    + "\"if_name\"[:subnet_id[:public|:cluster_interconnect]]. if_name can have \"*\" as in \"eth*\" to match "
    +   "interfaces like eth01 eth02 etc. subnet_id is subnet number of network interface.",
          "*Cause:",
          "*Action:"
        }
    },
     
    // upgrade options and messages

    { "3550",
    new String[]
      {
       "is the location of the source CRS home.",
       "*Cause:",
       "*Action:"
      }
    },
    {   "3551",
    new String[]
    {
     "is the location of the destination CRS home.",
     "*Cause:",
     "*Action:"
    }
    },
    {   "3552",
    new String[]
    {
     "if the upgrade is a rolling upgrade",
     "*Cause:",
     "*Action:"
    }
    },
    {   "3553",
    new String[]
    {
     "is the version being upgraded to, including any patcheset. For example, 11.2.0.1.0, 11.2.0.2.0 etc.",
     "*Cause:",
     "*Action:"
    }
    },

    {   "3554",
    new String[]
    {
     "A single version must be specified. See usage for detail.",
     "*Cause:",
     "*Action:"
    }
    },
    {   "3555",
    new String[] 
    { 
    "to verify upgrade prerequisites",
    "*Cause:",
    "*Action:"
    }
    },
    {   "3556",
            new String[]
            {
         	"is the version being upgraded to, including any patcheset. For example, 11.2.0.1.0, 11.2.0.2.0 etc.",
            "*Cause:",
            "*Action:"
            }        
    },
    {   "3557",
        new String[]
        {
     	    "is the location of the source database home being upgraded from.",
            "*Cause:",
            "*Action:"
        }     
    },
    {   "3558",
        new String[]
        {
     	    "is the location of the destination database home being upgraded to.",
            "*Cause:",
            "*Action:"
        }     
    },
    {  "3559",
        new String[]
        {
     	    "is the list of unique name of the databases being upgraded.",
            "*Cause:",
            "*Action:"
        }     
    },
    {   "3560",
    new String[] 
    {		    
    "Either -n or -upgrade command line option must be specified",		    
      "*Cause:",
      "*Action:"
    }
    },
    {"3561",
    new String[] 
    { 
     "Specified version string \"{0}\" is invalid. Specify the version in the form 11.2.0.1.0",
      "*Cause:",
      "*Action:"
    }
    },
    { "3562",
      new String[]
        {
         "command \"{0}\" cannot be run when clusterware stack is down",
         "*Cause: A command that requires the clusterware stack to be running was issued\n "
         + "        when the stack was down.",
         "*Action: Make sure that the clusterware stack is up before running the specified command."
        }
      },
      {   "3563",
          new String[]
            {
             "The command \"{0}\" should not be run using 'runcluvfy'. This command should be run using \"{1}\" from directory <GI_home>/bin.",
             "*Cause: The specified command was not run from the <GI_home>/bin directory\n "
             + "        while the clusterware stack was up.",
             "*Action: Ensure that the specified command is running from the <GI_home>/bin\n "
             + "        directory. Before running the command, also make sure that the\n "
             + "        clusterware stack is up."
            }
      },
    
    // placeholder entry closing the table
    { "99999",
    new String[] 
    { 
      "Dummy message",
      "Cause",
      "Action"
    }
    },      
  };
}
