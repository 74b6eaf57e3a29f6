package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * German message bundle for the "PrvpMsg" family. ResourceBundle picks it by the "_de" suffix when
 * the requested locale is German, and falls back to the base bundle for keys missing here. Each
 * value is a String array of three: the message text, then a "*Ursache:" (cause) line, then a
 * "*Maßnahme:" (action) line. Callers that read the cause or action by index rely on that order,
 * so a new entry must keep all three slots, even when the cause and action are only the bare
 * labels.
 */
public class PrvpMsg_de extends ListResourceBundle implements PrvpMsgID {

    private static final Object[][] contents =
    {
    	{"1000", new String[] {
    	    "Parameter-Manager wurde nicht initialisiert", // Parameter Manager is not correctly initialized.
    	    "*Ursache:",                // Cause:
    	    "*Ma\u00dfnahme:"      // Action:
    	}},
    	{"1001", new String[] {
    		"Ung\u00fcltige Befehlszeilensyntax", // Invalid command line syntax.
    	    "*Ursache:",
    	    "*Ma\u00dfnahme:"
    	}},
    	{"1002", new String[] {
            "Eine Knotenliste muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // A node list must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
     	{"1003", new String[] {
            "Eine Speicherungs-ID-Liste muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung. ", // A storage id list must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
     	{"1004", new String[] {
            "Ein Dateisystem muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // A file system must be specified.  Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"1005", new String[] {
            "CRS-Standardverzeichnis muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // Crs Home must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"1006", new String[] {
            "Oracle-Standardverzeichnis muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // Oracle Home must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1007", new String[] {
            "Ein Produkt muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // A product must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
         {"1008", new String[] {
            "Entweder eine Schnittstellenliste oder eine IP-Adressenliste muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // Either an interface list or an IP address list must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
         {"1009", new String[] {
            "Die Anzahl von angegebenen Knoten stimmt nicht mit der Anzahl von angegebenen IP-Adressen \u00fcberein. Geben Sie eine \u00fcbereinstimmende Anzahl von IP-Adressen an.", // The number of nodes specified does not match the number of IP addresses specified. Please specify a matching set of IP addresses.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
         {"1010", new String[] {
            "Ein Speicherungsort muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // A storage location must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1011", new String[] {
            "Datentr\u00e4gerspeicher muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // Disk space must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"1012", new String[] {
            "Ein Vorgang muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // An operation must be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
      	}},
     	{"1013", new String[] {
            "Referenzknoten darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for refnode. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
         {"1014", new String[] {
            "Speicherungsort darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for storage path. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1015", new String[] {
            "Osdba muss ein einzelner Gruppenname sein. Weitere Einzelheiten finden Sie unter Verwendung.", // OSDBA must be a single group name. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1016", new String[] {
            "Oracle-Bestandsgruppe muss ein einzelner Gruppenname sein. Weitere Einzelheiten finden Sie unter Verwendung.", // Oracle Inventory Group must be a single group name. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1017", new String[] {
            "Quellknoten darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for the source node. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1018", new String[] {
            "Vorgang darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one operation. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1019", new String[] {
            "Ung\u00fcltiger Vorgang. Geben Sie einen g\u00fcltigen Vorgang an. Weitere Einzelheiten finden Sie unter Verwendung.", // Invalid operation specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1020", new String[] {
            "Dateisystem darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for file system. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1021", new String[] {
            "OCR-Speicherort darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for ocr locations. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1022", new String[] {
            "Voting Disk muss ein einzelner Speicherort sein. Weitere Einzelheiten finden Sie unter Verwendung.", // Voting Disk location must be a single location. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1023", new String[] {
            "Ein einzelnes CRS-Standardverzeichnis muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // A single CRS home location should be specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1024", new String[] {
            "Ung\u00fcltige Port-Nummern wurden angegeben. Geben Sie g\u00fcltige Port-Nummern an. Weitere Einzelheiten finden Sie unter Verwendung.", // Invalid port numbers specified. Please specify valid port numbers. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1025", new String[] {
            "Oracle-Standardverzeichnis darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for oracle home. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1026", new String[] {
            "Ung\u00fcltige Syntax bei der Angabe de Datentr\u00e4gerspeichers. Weitere Einzelheiten finden Sie unter Verwendung.", // Invalid syntax used for specifying disk space. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1027", new String[] {
            "Ung\u00fcltiges Produkt. Geben Sie einen g\u00fcltigen Produktnamen an. Weitere Einzelheiten finden Sie unter Verwendung.", // Invalid product specified. Please specify a valid product name. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"1028", new String[] {
            "IP-Adressenliste kann nicht mit der Option 'alle' f\u00fcr die Knotenliste angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // IP address list cannot be specified with the 'all' option for the node list. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"1029", new String[] {
            "Angegebene Gr\u00f6\u00dfe des Datentr\u00e4gerspeichers kann nicht verarbeitet werden.",// The amount of disk space specified cannot be processed.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"1030", new String[] {
            "Eine IP-Adresse kann nicht als Knotenname benutzt werden. Weitere Einzelheiten finden Sie unter Verwendung.", // An IP address cannot be used as the node name. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"1031", new String[] {
            "Produkt darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one product. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
	    {"1033", new String[] {
	        "Das Flag \"-asm\" mit den Optionen \"-asmgrp\" oder \"-asmdev\" ist erforderlich.", // asm flag with asmgrp or asmdev options is required.
	        "*Ursache:",
	        "*Ma\u00dfnahme:"
	    }},
    	{"1034", new String[] {
    	    "Es muss entweder die Option \"-service\" oder \"-profile\" angegeben werden.", // either service option or profile must be specified
    	    "*Ursache:",
    	    "*Ma\u00dfnahme:"
    	}},
    	{"1035", new String[] {
            "Anpassungsverzeichnis darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter Verwendung.", // Cannot accept more than one value for fixup directory. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"1036", new String[] {
            "Der Option \"-fixupdir\" muss das Flag \"-fixup\" folgen.", // fixupdir option must be followed by fixup flag.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"1037", new String[] {
    	    "Der Wert der Option \"{0}\" fehlt.", // "Value of {0} option is missing
    	    "*Ursache:",
     	    "*Ma\u00dfnahme:"
     	}},
    	{"1038", new String[] {
            "asmgrp muss ein einzelner Gruppenname sein. Weitere Einzelheiten finden Sie unter Verwendung.", // asmgrp must be a single group name. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"1039", new String[] {
            "Ung\u00fcltiger Speicherdateityp angegeben. Weitere Einzelheiten finden Sie unter Verwendung.", // Invalid storage file type specified. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"1040", new String[] {
    	    "Option -clustername muss angegeben werden", // Option -clustername must be specified
    	    "*Ursache:",
    	    "*Ma\u00dfnahme:"
    	}},
    	{"1041", new String[] {
    	    "Der angegebene Wert \"{0}\" ist keine Zahl", // Specified value "{0}" is not a number
    	    "*Ursache:",
    	    "*Ma\u00dfnahme:"
    	}},
    	{"1042", new String[] {
    	   "Virtuelle GNS-IP-Adresse muss das Format {<IP_name>|<IP_address>}/<net_mask>/<interface_name> haben. IP_name ist ein Name, der als IP aufgel\u00f6st wird. IP_address ist eine IP-Adresse. net_mask ist die Subnet Mask f\u00fcr die IP. interface_name ist die Schnittstelle, auf der die IP gestartet wird.", // Virtual IP for GNS must be of the form {<IP_name>|<IP_address>}/<net_mask>/<interface_name>, where IP_name is the name that resolves to an IP, IP_address is an IP address, net_mask is the subnet mask for the IP, and interface_name is the interface on which the IP should be started.
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"1043", new String[] {
    	   "Es muss die Befehlszeilenoption -n, -file oder -upgrade angegeben werden", // Either -n, -file, or -upgrade command line option must be specified
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
        {"1044", new String[] {
        	"Fehler beim \u00d6ffnen der Konfigurationsdatei \"{0}\" aufgetreten", // error opening the config file "{0}"
            "*Ursache: Konfigurationsdatei konnte nicht ge\u00f6ffnet werden. Sie ist entweder nicht vorhanden, oder Sie haben keinen Lesezugriff.", // Cause: could not open config file. Either doesn't exist or no read permission
            "*Ma\u00dfnahme: Geben Sie eine verwendbare Konfigurationsdatei an." // Action: Specify a usable config file
         }},
        {"1045", new String[] {
        		"Speicherverzeichnis darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Cannot accept more than one value for save directory. Use 'Usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
         }},
        {"1046", new String[] {
        		"Der Option \"-savedir\" muss das Flag \"-save\" folgen.", // The savedir flag must be followed by save flag.
            "*Ursache:",
            "*Ma\u00dfnahme:"
         }},
        {"1047", new String[] {
        		"\"-db <db_unique_name>\" kann nicht zusammen mit \"-collect cluster\" angegeben werden.", // "-db <db_unique_name>" cannot be specified in conjunction with "-collect cluster". 
            "*Ursache:",
            "*Ma\u00dfnahme:"
         }},
     	// The following are public messages displayed by the program - informational
    	{"2000", new String[] {
            "ist die durch Komma getrennte Liste mit nicht-domainqualifizierten Knotennamen, auf denen der Test ausgef\u00fchrt werden muss", // comma separated list of non-domain qualified node names on which the test should be conducted
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
      	{"2001", new String[] {
            "Wenn \"all\" angegeben wird, werden alle Knoten in dem Cluster zur \u00dcberpr\u00fcfung verwendet.", // When "all" is used, all nodes in the cluster are used for verification
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"2002", new String[] {
    	    "ist der Knoten, der als Referenz benutzt wird.", // is the node used as reference
    	    "*Ursache:",
    	    "*Ma\u00dfnahme:"
        }},
    	{"2003", new String[] {
    		"ist der Knoten, von dem aus der Zug\u00e4nglichkeitstest ausgef\u00fchrt wird.", // is the node from where to perform accessibility test
    		"*Ursache:",
    		"*Ma\u00dfnahme:"
    	}},
    	{"2004", new String[] {
    	   "gibt an, dass das Oracle-Standardverzeichnis in einem Shared Filesystem enthalten ist.", // specifies that oracle home is in a shared file system
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2005", new String[] {
            "ist die durch Komma getrennte Liste mit Speicherungs-IDs.", // is the comma separated list of storage ids
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2006", new String[] {
    	   "ist der Speicherungspfad.", // is the storage path
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2007", new String[] {
            "ist der erforderlichen Datentr\u00e4gerspeicher in Einheiten von Byte (B), Kilobyte (K), Megabyte (M) oder Gigabyte (G).", // is the required disk space in bytes(B), kilobytes(K), megabytes(M), or gigabytes(G).
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"2008", new String[] {
    	   "ist die Liste der durch Komma getrennten Pfade f\u00fcr Voting Disks.", // is the comma separated list of voting disk paths
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2009", new String[] {
            "ist die Liste der durch Komma getrennten Pfade f\u00fcr OCE-Speicherorte oder Dateien.", // comma-separated list of ocr locations or files.
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2010", new String[] {
    	   "ist der Speicherort des CRS-Standardverzeichnisses.", // is the CRS Home location
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2011", new String[] {
    	   "f\u00fcr Oracle Clusterware-Produkt", // for Oracle clusterware product.
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2012", new String[] {
    	   "f\u00fcr Oracle Real Application Cluster-Produkt", // for Oracle Real Application Cluster product.
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2013", new String[] {
            "ist die Release-Nummer des Produkts.", // is the release number of the product.
    	   "*Ursache:",
    	   "*Ma\u00dfnahme:"
    	}},
    	{"2014", new String[] {
            "ist der Speicherort des Oracle-Standardverzeichnisses.", // is the Oracle home location.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"2015", new String[] {
            "ist der Name der OSDBA-Gruppe. Der Standardwert ist \"dba\".", // is the name of the OSDBA group, defaults to "dba".
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"2016", new String[] {
            "ist der Name der Oracle-Bestandsgruppe. Der Standardwert ist \"oinstall\".", // is the name of the Oracle Inventory group. Defaults to "oinstall".
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"2017", new String[] {
            "ist die durch Komma getrennte Liste mit Schnittstellennamen.", // is the comma separated list of interface names
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2018", new String[] {
            "ist die durch Komma getrennte Liste mit IP-Adressen. Die Option 'alle' f\u00fcr Knotenliste kann mit der Listenoption IP-Adresse nicht angegeben werden.", // is the comma separated list of ip addresses. Cannot use the 'all' option for the node list with the ip address list option.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"2019", new String[] {
            "ist der Name des Dateisystems.", // is the name of the file system
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
    	{"2020", new String[] {
            "pr\u00fcft Benutzer\u00e4quivalenz zwischen den Knoten.", // checks user equivalence across cluster nodes.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2021", new String[] {
            "pr\u00fcft administrative Berechtigungen zur Installation von CRS.", // checks administrative privileges to install CRS.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2022", new String[] {
            "pr\u00fcft administrative Berechtigungen zur Installation der RAC-Datenbank.", // checks administrative privileges to install RAC database.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2023", new String[] {
            "pr\u00fcft administrative Berechtigungen zur Konfiguration der Datenbank.", // checks administrative privileges to configure database.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2024", new String[] {
            "Nachpr\u00fcfung f\u00fcr Hardware und Betriebssystem", // Post-check for hardware and operating system
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2025", new String[] {
            "Vorpr\u00fcfung f\u00fcr CFS Setup", // Pre-check for cfs setup
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2026", new String[] {
            "Nachpr\u00fcfung f\u00fcr CFS Setup", // Post-check for cfs setup
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2027", new String[] {
            "Vorpr\u00fcfung f\u00fcr CRS-Installation", // Pre-check for CRS installation
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2028", new String[] {
            "Nachpr\u00fcfung f\u00fcr CRS-Installation", // Post-check for CRS installation
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2029", new String[] {
            "Vorpr\u00fcfung f\u00fcr Datenbankinstallation", // Pre-check for database installation
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2030", new String[] {
            "Vorpr\u00fcfung f\u00fcr Erstellen von Knotenanwendung", // Pre-check for nodeapp creation
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2031", new String[] {
            "Vorpr\u00fcfung f\u00fcr Datenbankkonfiguration", // Pre-check for database configuration
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2032", new String[] {
            "Vorpr\u00fcfung f\u00fcr Hinzuf\u00fcgen von Knoten", // Pre-check for node addition
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2033", new String[] {
            "Nachpr\u00fcfung f\u00fcr Hinzuf\u00fcgen von Knoten", // Post-check for node addition
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2034", new String[] {
            "Nachpr\u00fcfung f\u00fcr Hinzuf\u00fcgen von Speicher", // Post-check for storage addition
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2035", new String[] {
            "Nachpr\u00fcfung f\u00fcr Netzwerk\u00e4nderung", // Post-check for network change
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2036", new String[] {
            "G\u00fcltige Bereitstellungsoptionen und -namen sind:", // Valid stage options and names are:
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2037", new String[] {
            "G\u00fcltige Komponenten sind:", // Valid components are:
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2038", new String[] {
            "pr\u00fcft Zug\u00e4nglichkeit zwischen Knoten", // checks accessibility across nodes
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2039", new String[] {
            "pr\u00fcft Knotenkonnektivit\u00e4t", // Checks node connectivity
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2040", new String[] {
            "pr\u00fcft CFS-Integrit\u00e4t", // checks CFS integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2041", new String[] {
            "pr\u00fcft Zug\u00e4nglichkeit von Shared Storage", // checks accessibility of shared storage
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2042", new String[] {
            "pr\u00fcft Verf\u00fcgbarkeit von Speicherplatz", // checks for availability of space on storage
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2043", new String[] {
            "pr\u00fcft minimale Systemanforderungen", // checks minimum sytem pre-requisites (hardware and software)
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
     	{"2044", new String[] {
            "pr\u00fcft Cluster-Integrit\u00e4t", // checks cluster integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2045", new String[] {
            "pr\u00fcft Cluster-Manager-Integrit\u00e4t", // Checks cluster manager integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
		{"2046", new String[] {
            "pr\u00fcft OCR-Integrit\u00e4t", // checks OCR integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2047", new String[] {
            "pr\u00fcft CRS-Integrit\u00e4t", // checks CRS integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2048", new String[] {
            "pr\u00fcft administrative Berechtigungen", // checks administrative privileges
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
    	{"2049", new String[] {
            "vergleicht Eigenschaften mit Peers", // compares properties with peers
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
        {"2050", new String[] {
            "pr\u00fcft Vorhandensein von Knotenanwendungen", // Checks existence of node applications
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
        {"2051", new String[] {
        	"Referenzknoten kann nicht mit sich selbst verglichen werden. Geben Sie eine Knotenliste an, die den Referenzknoten nicht enth\u00e4lt.", // Cannot compare refnode with self. Specify a node list that does not contain the refnode.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
	 	{"2052", new String[] {
	        "pr\u00fcft die OLR-Integrit\u00e4t", // Checks the OLR integrity
	        "*Ursache:",
	        "*Ma\u00dfnahme:"
	    }},
    	{"2053", new String[] {
    	    "pr\u00fcft die HA-Integrit\u00e4t", // Checks the HA integrity
    		"*Ursache:",
    		"*Ma\u00dfnahme:"
    	}},
	 	{"2054", new String[] {
            "Vorpr\u00fcfung f\u00fcr die HA-Konfiguration", // Pre-check for HA configuration
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
	 	{"2055", new String[] {
            "Nachpr\u00fcfung f\u00fcr die HA-Konfiguration", // Post-check for HA configuration
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
	 	{"2056", new String[] {
            "f\u00fcr Oracle High Availability-Produkt", // for Oracle High Availability product.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2057", new String[] {
            "pr\u00fcft die Softwareverteilung", // checks the software distribution.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2058", new String[] {
            "Pr\u00fcft die ACFS-Integrit\u00e4t", // Checks the ACFS integrity.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2059", new String[] {
            "ist der Name der ASM-Gruppe. Der Standardwert ist \"dba\".", // is the name of the ASM group, defaults to "dba".
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
	 	{"2060", new String[] {
            "ist die Liste mit Ger\u00e4ten, die planungsgem\u00e4\u00df von ASM verwendet werden.", // is the list of devices, planned for use by ASM.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
	 	{"2061", new String[] {
            "ist eine durch Komma getrennte Liste mit zu pr\u00fcfenden ASM-Datentr\u00e4gergruppen.", // is a comma-delimited list of ASM disk groups to check.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2062", new String[] {
            "Pr\u00fcft die Benutzer\u00e4quivalenz ausschlie\u00dflich mit SSH, ohne RSH zu versuchen.", // checks user equivalence with SSH exclusively without trying RSH.
            "*Ursache:",
            "*Ma\u00dfnahme:"
    	}},
	 	{"2067", new String[] {
            "Vorpr\u00fcfung f\u00fcr die ACFS-Konfiguration.", // Pre-check for ACFS configuration.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2068", new String[] {
            "Nachpr\u00fcfung f\u00fcr die ACFS-Konfiguration.", // Post-check for ACFS configuration.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2069", new String[] {
            "pr\u00fcft die ASM-Integrit\u00e4t", // checks the ASM integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2070", new String[] {
            "pr\u00fcft, ob der GPnP Service hochgefahren ist und ausgef\u00fchrt wird.", // Checks if gpnp service is up and running.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2071", new String[] {
            "pr\u00fcft die G\u00fcltigkeit des GPnP-Profils.", // Checks validity of gpnp profile.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2072", new String[] {
            "pr\u00fcft die GPnP-Integrit\u00e4t", // Checks the GPnP integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2073", new String[] {
            "pr\u00fcft, ob alle GNS-Antwortenden integer sind.", // Checks if all GNS responders are up and running.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2074", new String[] {
            "pr\u00fcft die G\u00fcltigkeit des GNS-Profils.", // Checks validity of the GNS profile.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2075", new String[] {
            "pr\u00fcft die GNS-Integrit\u00e4t", // Checks the GNS integrity
            "*Ursache:",
            "*Ma\u00dfnahme:"
	 	}},
	 	{"2076", new String[] {
	        "pr\u00fcft die SCAN-Konfiguration", // Checks SCAN configuration
	        "*Ursache:",
	        "*Ma\u00dfnahme:"
	 	}},
        {"2077", new String[] {
	        "pr\u00fcft die OHASD-Integrit\u00e4t", // Checks OHASD integrity
	        "*Ursache:",
	        "*Ma\u00dfnahme:"
        }},
        {"2078", new String[] {
            "pr\u00fcft die Uhrensynchronisation", // Checks Time Synchronization
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2079", new String[] {
    	    "ist das Verzeichnis, in dem Anpassungsanweisungen generiert werden. Der Standardwert ist das Arbeitsverzeichnis von CVU.", // is the directory where the fixup scripts will be generated. Default is the CVU working directory.
    		"*Ursache:",
    		"*Ma\u00dfnahme:"
    	}},
  		{"2080", new String[] {
            "Nachpr\u00fcfung beim L\u00f6schen von Knoten.", // Post-check for node deletion.
            "*Ursache:",
            "*Ma\u00dfnahme:"
     	}},
                {"2081", new String[] {
            "pr\u00fcft nicht den Oracle Cluster Synch Service, sondern den plattformeigenen Uhrensynchronisations-Service (wie NTP)", // checks the Platform's Clock Synchronization service (like NTP), but not the Oracle Cluster Synch Service
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2082", new String[] {
            "Pr\u00fcft Voting Disk-Konfiguration und UDEV-Einstellungen", // Checks Voting Disk Configuration and UDEV settings

            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2083", new String[] {
            "ist der Typ von Oracle-Dateien, die auf dem Speichermedium gespeichert werden.", // is the type of Oracle files to be stored in the storage medium

            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2084", new String[] {
            "pr\u00fcft DNS-Konfiguration", // checks DNS configuration
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2085", new String[] {
            "pr\u00fcft DHCP-Konfiguration", // checks DHCP configuration
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2086", new String[] {
            "Pr\u00fcft freien Speicherplatz in CRSHome", // Checks free space in CRSHome
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        
        
		{"2100", new String[] {
			"Pr\u00fcft die Zug\u00e4nglichkeit von dem Quellknoten zu den Knoten, die in der Knotenliste angegeben werden. Der Quellknoten wird \u00fcber die Option '-srcnode' angegeben. Wenn kein Quellknoten angegeben wird, wird der lokale Knoten als Quellknoten benutzt.", // Checks accessibility from the source node to the nodes specified in the node list. The source node is specified with the option -srcnode. If the source node is not specified, the local node is used as the source node.
			"*Ursache:",
			"*Ma\u00dfnahme:"
        }},
		{"2101", new String[] {
			"Pr\u00fcft die Konnektivit\u00e4t unter den Knoten, die in der Knotenliste angegeben werden. Wenn eine Schnittstellenliste angegeben wird, wird die Konnektivit\u00e4t mit den angegebenen Schnittstellen \u00fcberpr\u00fcft. Wenn keine Schnittstellenliste bereitgestellt wird, werden verf\u00fcgbare Schnittstellen erkannt, und die Konnektivit\u00e4t wird mit jeder der Schnittstellen gepr\u00fcft.", // Checks connectivity across nodes specified in the node list. If an interface list is provided, then connectivity is checked with that given list of interfaces. If no interface list is provided, then available interfaces are discovered and checks are performed for connectivity using each of them.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},		
		{"2102", new String[] {
			"Pr\u00fcft die Integrit\u00e4t des OCFS-Dateisystems, wie mit der Option '-f' angegeben. Die gemeinsame Benutzung des Dateisystems wird aus den Knoten in der Knotenliste gepr\u00fcft. Wenn keine Option '-n' angegeben wird, wird die gemeinsame Benutzung aus dem lokalen Knoten \u00fcberpr\u00fcft.", // Checks integrity of the OCFS file system (OFS in Windows), as specified with the option '-f'. The file system sharing is checked from the nodes in given node list. If -n option is not given, file system sharing is checked from the local node.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2103", new String[] {
            "Pr\u00fcft die gemeinsame Verwendung der Speicherorte, die in der Option \"-s\" angegeben werden. Wenn keine Option \"-s\" angegeben wird, werden die unterst\u00fctzten Speicherungstypen erkannt, und die gemeinsame Verwendung wird f\u00fcr jeden der Typen \u00fcberpr\u00fcft. Die gemeinsame Verwendung wird aus den Knoten in der Knotenliste gepr\u00fcft. Wird keine Option \"-t\" angegeben, wird die Discovery oder Pr\u00fcfung f\u00fcr den Typ \"data\" ausgef\u00fchrt. Wird keine Option \"-n\" angegeben, wird die gemeinsame Verwendung aus dem lokalen Knoten gepr\u00fcft.", // Checks for sharing of locations specified with the option -s. If none of the -s option is given, then supported storage types are discovered and sharing is checked for each of the those. The sharing is checked from the nodes in given node list. If -t option is not given, then discovery or checks are conducted for the "data" type. If -n option is not given, then sharing is checked from the local node.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2104", new String[] {
            "Pr\u00fcft auf freien Datentr\u00e4gerspeicher in dem Speicherort, der mit der Option '-l' angegeben wird, auf allen Knoten in der Knotenliste. Wenn keine Option '-n' angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks for available disk space in the location specified with the option -l on all nodes in the node list. If -n option is not given, then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2105", new String[] {
            "Pr\u00fcft die minimalen Systemanforderungen f\u00fcr das Produkt, wie mit der Option '-p' angegeben, auf allen Knoten in der Knotenliste. Wenn keine Option '-n' angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks minimum system requirements for the product specified with the -p option, on all the nodes in the node list. If -n option is not given then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2106", new String[] {
            "Pr\u00fcft die Integrit\u00e4t des Clusters auf allen Knoten in der Knotenliste. Wenn die Option '-n' nicht angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks integrity of the cluster on all the nodes in the node list. If -n option is not given then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2107", new String[] {
            "Pr\u00fcft die Integrit\u00e4t der Oracle Cluster Synchronization Services (CSS) auf allen Knoten in der Knotenliste. Wenn die Option '-n' nicht angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks integrity of Oracle Cluster Synchronization Services (CSS) on all the nodes in the node list. If -n option is not given then local node is used for this check. 
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2108", new String[] {
            "Pr\u00fcft das Vorhandensein der Knotenanwendungen auf allen Knoten in der Knotenliste. Wenn die Option '-n' nicht angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks existence of node applications on all the nodes in the node list. If -n option is not given then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},	
		{"2109", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von Oracle Cluster Registry (OCR) auf allen Knoten in der Knotenliste. Wenn die Option '-n' nicht angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks integrity of Oracle Cluster Registry (OCR) on all the nodes in the node list. If -n option is not given then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2110", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von Oracle Cluster Ready Services (CRS) auf allen Knoten in der Knotenliste. Wenn die Option '-n' nicht angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks integrity of Oracle Cluster Ready Services (CRS) on all the nodes in the node list. If -n option is not given then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2111", new String[] {
            "Pr\u00fcft die erforderlichen administrativen Berechtigungen f\u00fcr den Vorgang, der mit der Option '-o' angegeben wird, auf allen Knoten, die in der Knotenliste angegeben werden. Diese Vorg\u00e4nge schlie\u00dfen sich gegenseitig aus und nur ein Vorgang gleichzeitig kann angegeben werden. Wenn die Option '-n' nicht angegeben wird, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung benutzt.", // Checks required administrative privileges for the operations specified with the option '-o', on all nodes specified in the node list. These operations are mutually exclusive and only one operation can be given at a time. If -n option is not given then local node is used for this check.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2112", new String[] {
            "Pr\u00fcft die Kompatibilit\u00e4t der Knoten in der Knotenliste mit dem Referenzknoten, der mit der Option '-refnode' angegeben wird. Wenn kein '-refnode' angegeben wird, werden Werte f\u00fcr alle Knoten in der Knotenliste berichtet.", // Checks compatibility of nodes in the node list with the reference node specified with the option '-refnode'. If the refnode is not specified, values are reported for all nodes in the node list.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2113", new String[] {
	        "Pr\u00fcft die Integrit\u00e4t von Local Oracle Cluster Registry (OLR) auf dem lokalen Knoten.", // Checks the integrity of Local Oracle Cluster Registry (OLR) on the local node.
	        "*Ursache:",
	        "*Ma\u00dfnahme:"
	    }},
		{"2114", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von High Availability auf dem lokalen Knoten.", // Checks the integrity of High Availability on the local node.
            "*Ursache:",
            "*Ma\u00dfnahme:"
	    }},
		{"2115", new String[] {
            "Pr\u00fcft die Attribute der Dateien, die w\u00e4hrend der Installation der Oracle-Software installiert wurden. Wenn die Option \"-n\" nicht bereitgestellt wird, wird die Pr\u00fcfung auf dem lokalen Knoten ausgef\u00fchrt. Standardm\u00e4\u00dfig werden Dateien im Clusterware-Standardverzeichnis gepr\u00fcft; wenn jedoch Oracle Home durch die Option \"-d2 angegeben ist, werden stattdessen Dateien des Datenbankstandardverzeichnisses gepr\u00fcft.", // Checks the attributes of the files installed during Oracle software installation. If option -n is not provided, the check is performed on local node. By default, files under CRS home are checked; if oracle home is specified using option -d, then files under DB home are checked.
    		"*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2116", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von ASM Cluster File System  (ACFS) auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung verwendet.", // Checks the integrity of ACFS on all nodes in the node list. If option -n is not provided, local node is used for this check.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2117", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von Automatic Storage Manager (ASM) auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird der lokale Knoten f\u00fcr diese Pr\u00fcfung verwendet.", // Checks the integrity of ASM on all nodes in the node list. If option -n is not provided, local node is used for this check.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2118", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von GPnP auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird die Pr\u00fcfung auf dem lokalen Knoten durchgef\u00fchrt.", // Checks the integrity of GPnP on all nodes in the node list. If option -n is not provided, local node is used for this check.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2119", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von GNS auf allen Knoten in dem Cluster.", // Checks the integrity of GNS on all the nodes in the cluster.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2120", new String[] {
            "Pr\u00fcft die Konfiguration von Single Client Access Name.", // Checks the configuration of the Single Client Access Name.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2121", new String[] {
            "Pr\u00fcft die Integrit\u00e4t von OHASD auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird die Pr\u00fcfung auf dem lokalen Knoten durchgef\u00fchrt.", // Checks the integrity of OHASD on all nodes in the node list. If option -n is not provided, local node is used for this check.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2123", new String[] {
            "Pr\u00fcft Oracle Cluster Time Synchronization Service (CTSS) auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird die Pr\u00fcfung auf dem lokalen Knoten durchgef\u00fchrt.", // Checks the Oracle Cluster Time Synchronization Service (CTSS) on all nodes in the node list. If option -n is not provided then the check is performed only on the local node.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2124", new String[] {
            "Pr\u00fcft die Oracle Clusterware Voting Disk-Konfiguration und die Udev-Einstellungen auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird die Pr\u00fcfung auf dem lokalen Knoten durchgef\u00fchrt.", // Checks the Oracle Clusterware Voting Disk Configuration and udev settings on all nodes in the node list. If option -n is not provided then the check is performed only on the local node.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2125", new String[] {
            "Name des Clusters", // Name of the cluster
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2126", new String[] {
            "Durch Komma getrennte Liste der Anwendungs-VIP-Namen", // A comma-separated names of application VIP.,
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2127", new String[] {
            "Der Port, auf dem die DHCP-Pakete gesendet werden. Standardwert f\u00fcr diesen Port ist 67.", // Port on which the DHCP packets will be sent. Default value for this port is 67
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2128", new String[] {
            "GNS-Subdomainname", // GNS subdomain name
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2129", new String[] {
            "GNS-VIP-Adresse", // GNS VIP address
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2130", new String[] {
            "Port, auf dem der Test-DNS-Server horchen muss. Standardwert f\u00fcr diesen Port ist 53.", // Port on which the test dns server will listen. Default value for this port is 53
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2131", new String[] {
            "CVU startet die GNS-VIP und einen Test-DNS-Server und wartet auf die Client-Verbindung", // cvu will start the GNS VIP and test dns server listening on it and wait for client connections
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2132", new String[] {
            "CVU fungiert als Client und meldet sich bei der CVU-Serverinstanz an, die auf einem anderen Knoten gestartet ist, um die GNS-Subdomain-Delegation zu pr\u00fcfen", // cvu will act as client and try to connect to cvu server instance started on another node for checking GNS subdomain delegation
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2133", new String[] {
            "Pr\u00fcft GNS-Setup nach Clusterware-Installation", // checks the setup for GNS post clusterware installation.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2134", new String[] {
            "Pr\u00fcft GNS-Setup vor Clusterware-Installation", // checks the setup for GNS pre clusterware installation
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2135", new String[] {
            "Pr\u00fcft, ob die GNS-Subdomain-Delegation ordnungsgem\u00e4\u00df im DNS-Server eingerichtet wurde. Starten Sie \"cluvfy comp dns -server\" auf einem Knoten des Clusters. F\u00fchren Sie auf jedem Knoten in dem Cluster \"cluvfy comp dns -client\" aus, um das DNS-Server-Setup f\u00fcr das Cluster zu pr\u00fcfen. Geben Sie auf dem letzten Knoten die Option \"-last\" an, um die \"cluvfy comp dns -server\"-Instanz zu beenden. Wenn der Port kleiner ist als 1024, muss CVU als Root ausgef\u00fchrt werden. Diese Pr\u00fcfung darf nicht ausgef\u00fchrt werden, w\u00e4hrend die GNS CRS-Ressource online ist.", // checks whether the GNS sub domain delegation is correctly setup in DNS servers. Start "cluvfy comp dns -server" on a node in cluster. Run "cluvfy comp dns -client" on every nodes in the cluster to check DNS server setup for cluster. On the final node use last option "-last" to shutdown "cluvfy comp dns -server" instance. If port is less than 1024 then cvu should be run as root. This check should not be run when the GNS CRS resource is online.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2136", new String[] {
            "Startet einen Test-DNS-Server f\u00fcr GNS-Subdomain", // start test dns server for GNS sub-domain
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2137", new String[] {
            "Validiert die Konnektivit\u00e4t zu einem Test-DNS-Server, der an der angegebenen Adresse gestartet ist", // validate the connectivity to a test DNS server started on the given address
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2138", new String[] {
            "Validiert die Konnektivit\u00e4t zu einem Test-DNS-Server, der an der angegebenen Adresse gestartet ist und beendet den Vorgang, nachdem alle Validierungen abgeschlossen sind", // validate the connectivity to a test DNS server started on the given address and shutdown itself when all validations done
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2139", new String[] {
            "Pr\u00fcft, ob der DHCP-Server auf dem Netzwerk vorhanden ist und die erforderliche Anzahl von IP-Adressen bereitstellen kann. Bei dieser Pr\u00fcfung wird auch die Antwortzeit des DHCP-Servers gepr\u00fcft. Die Pr\u00fcfungen erfolgen alle auf dem lokalen Knoten. Bei Portwerten unter 1024 muss CVU als Root-Benutzer ausgef\u00fchrt werden. Diese Pr\u00fcfung darf nicht ausgef\u00fchrt werden, w\u00e4hrend die Standard-Netzwerk-CRS-Ressource online ist, die f\u00fcr die Verwendung der DHCP-IP-Adresse konfiguriert ist.", // checks whether dhcp server is available on network capable of providing enough ip address. This check also check the response time of the DHCP server. The checks are all performed on the local node. In case of port value less than 1024, cvu should be run as root. This check should not be run when the default network CRS resource that is configured to use the DHCP IP address is online.
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2140", new String[] {
			"Virtuelle GNS-IP-Adresse im Format {<IP_name>|<IP_address>}/<net_mask>/<interface_name>. IP_name ist ein Name, der als IP aufgel\u00f6st wird. IP_address ist eine IP-Adresse. net_mask ist die Subnet Mask f\u00fcr die IP. interface_name ist die Schnittstelle, auf der die IP gestartet wird.", // virtual GNS IP address of the form {<IP_name>|<IP_address>}/<net_mask>/<interface_name>, where IP_name is the name that resolves to an IP, IP_address is an IP address, net_mask is the subnet mask for the IP, and interface_name is the interface on which the IP should be started.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2141", new String[] {
			"Pr\u00fcft die Integrit\u00e4t von GNS auf allen Knoten in der Knotenliste. Wenn die Option \"-n\" nicht angegeben ist, wird die Pr\u00fcfung auf dem lokalen Knoten durchgef\u00fchrt.", //Checks the integrity of GNS on all nodes in the node list. If option -n is not provided then the check is performed only on the local node.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2142", new String[] {
			"Wenn die Option \"-noctss\" angegeben wird, wird die Oracle CTSS-Pr\u00fcfung nicht ausgef\u00fchrt. Stattdessen wird die Zeitsynchronisierung der Plattform gepr\u00fcft.", //If the "-noctss" option is specified, then the Oracle CTSS check is not performed. Instead, the platform's time synchronization is checked.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2143", new String[] {
			"Virtuelle GNS-IP-Adresse: Entweder ein Name, der als IP-Adresse aufgel\u00f6st wird, oder eine dezimalnumerische IP-Adresse mit Punkten.", // GNS virtual IP address: either a name that resolves to an IP address, or a dotted-decimal numeric IP address.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2150", new String[] {
            "ist die durch Komma getrennte Liste der virtuellen IP-Adressen.", // is the comma separated list of virtual ip addresses
            "*Ursache:",
            "*Ma\u00dfnahme:"
		}},
		{"2151", new String[] {
			"Pr\u00fcft, ob die obligatorischen Anforderungen und/oder Empfehlungen zu bew\u00e4hrten Vorgehensweisen eingehalten werden, um einen erfolgreichen Betrieb der auf dem System konfigurierten Clusterware und Datenbanken zu gew\u00e4hrleisten. Die Clusterware-bezogenen Pr\u00fcfungen reichen beispielsweise von BS-spezifischen Softwareanforderungen oder Netzwerk- bzw. Speichersystemkonfigurationen bis hin zu Oracle-Clusterware-spezifischen Komponenten wie OCR, CRS, SCAN usw. Der Validierungsumfang ergibt sich aus der Kombination der Befehlszeilenoptionen -cluster, -database, -bestpractice und -mandatory. Wenn die Ausf\u00fchrung von Validierungen angefordert wurde, aber in der Befehlszeile keine Datenbank ausdr\u00fccklich angegeben ist, werden alle auf dem System konfigurierten Datenbanken ermittelt, und f\u00fcr jede ermittelte Datenbank werden Validierungen ausgef\u00fchrt. Die Ergebnisse der Validierungen k\u00f6nnen als Text oder HTML (sofern m\u00f6glich) angezeigt werden. Der genaue Ergebnisbericht kann auf Anforderung zur k\u00fcnftigen Referenz gespeichert werden.", // checks for matching of mandatory requirements and/or best practice recommendations, in order to ensure that the clusterware and the databases configured on the system will operate successfully. The clusterware related checks on the system range from OS hardware and software requirements to network and storage configurations, and also to the clusterware specific components (such as OCR, CRS and SCAN). The range of the validation is determined by the combination of the -cluster, -database, -bestpractice and -mandatory command line options. If the user has requested validations to be performed, but has not explicitely specified a database on the command line, all the databases configured on the system are discovered, and validation are performed for each of such databases. The results of the validation can be displayed in text and/or HTML(if possible). The detailed report can be saved for future reference, if desired. 
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2152", new String[] {
			"Pr\u00fcft obligatorische Anforderungen und/oder Best Practice-Empfehlungen", // checks mandatory requirements and/or best practice recommendations
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2153", new String[] {
			"Gibt an, dass die Datenbankpr\u00fcfungen bei den spezifischen Datenbanken ausgef\u00fchrt werden, deren eindeutiger Name als <db_unique_name> angegeben ist. Wenn diese Option fehlt, werden alle im System konfigurierten Clusterdatenbanken ermittelt, und die Pr\u00fcfungen zu Best Practices werden bei all diesen Datenbanken ausgef\u00fchrt.", // indicates that the user would like the database checks to be performed on the specific databases whose unique name is specified as <db_unique_name>. If this option is not specified, all the cluster databases configured on the system are discovered, and the best practice checks are performed on all such databases.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2154", new String[] {
			"Gibt an, dass der Benutzer m\u00f6chte, dass nur Abweichungen von Best Practice-Empfehlungen und/oder obligatorischen Anforderungen (abh\u00e4ngig von der Verwendung der Optionen -bestpractice und -mandatory) angezeigt werden.", // indicates that the user would like to see only the deviations from the best practice recommendations and/or mandatory requirements (depending on the use of -bestpractice and -mandatory options)
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2155", new String[] {
			"Gibt an, dass der Benutzer die Ausgabe des Detailberichts im HTML-Format w\u00fcnscht. Wenn ein von CVU erkannter Browser auf dem System verf\u00fcgbar ist, werden die Ergebnisse \u00fcber den Browser angezeigt. Andernfalls muss der Benutzer die Option -save verwenden, um eine Kopie des Berichts im HTML-Format zu erhalten, die der Benutzer mit einem Browser seiner Wahl anzeigen kann. Wenn die Option -html fehlt, erfolgt die Ausgabe des Detailberichts im Textformat.", // indicates that the user would like the detailed report to be in HTML format. If a cvu recognized browser is available on the system, then the results are displayed through the browser. Otherwise, the user should use the -save option to obtain a copy of the HTML in report that the user can view using a browser of his/her choice. If the -html option is not specified, the detailed report is displayed in text format.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2156", new String[] {
			"Gibt an, dass der Benutzer die Speicherung der Validierungsberichte (sowohl im Text- als auch im HTML-Format) w\u00fcnscht, damit er sie k\u00fcnftig zu Referenzzwecken nutzen kann. Die Berichte (mit der Benennung cvucheckreport_<timestamp>.txt und cvucheckreport_<timestamp>.htm) werden an einem vom Benutzer gew\u00e4hlten Speicherort gespeichert, wenn dies mit der Option -savedir festgelegt wurde. Wurde die Option -savedir nicht festgelegt, erfolgt die Speicherung der Berichte am Standardspeicherort <CV-HOME>/cv/report.", // indicates that the user would like the validation reports (in both text and HTML formats) to be stored so that he/she can use them for future references. The reports are saved (with names cvucheckreport_<timestamp>.txt and cvucheckreport_<timestamp>.htm) at the user specified location if specified using the -savedir option. If the -savedir option is not specified, the reports are saved at the default location of <CV-HOME>/cv/report
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2157", new String[] {
			"-collect gibt an, dass der Benutzer Pr\u00fcfungen ausf\u00fchren m\u00f6chte, die sich explizit entweder auf Clusterware oder auf Datenbanken beziehen. Wenn die Option -collect fehlt, gibt dies an, dass der Benutzer Pr\u00fcfungen ausf\u00fchren m\u00f6chte, die sich sowohl auf Clusterware als auch auf Datenbanken beziehen. Die Verwendung von \"cluster\" mit der Option -collect gibt an, dass der Benutzer nur Pr\u00fcfungen ausf\u00fchren m\u00f6chte, die sich auf Clusterware beziehen. Die Verwendung von \"database\" mit der Option -collect gibt an, dass der Benutzer nur Pr\u00fcfungen ausf\u00fchren m\u00f6chte, die sich auf Datenbanken beziehen.", // -collect filter allows the user to request the checks to be performed to either explicitly the clusterware-related or the database-related. If the -collect filter is not specified, then this implies that the user would like the check to be performed both for the clusterware as well as the databases. Use of "cluster" with the -collect filter indicates that the user would like the validation checks to be performed only for the clusterware related checks. Use of "database" with the -collect filter, indicates that the user would like the checks to be performed only for the database related checks."
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2158", new String[] {
			"Gibt an, dass der Benutzer nur die Validierung obligatorischer Anforderungen w\u00fcnscht. Die Optionen -bestpractice und -mandatory schlie\u00dfen sich gegenseitig aus. Fehlen beide Optionen, bedeutet dies, dass der Benutzer die Validierung sowohl der Best Practice-Empfehlungen als auch obligatorischer Anforderungen w\u00fcnscht.", // indicates that the user would like the validation of only the mandatory requirement validations. The -bestpractice and -mandatory are mutually exclusive. If they are both missing, it means that the user would like the validation of both, the best practice and mandatory requirements.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2159", new String[] {
			"Gibt an, dass der Benutzer nur die Validierung der Best Practice-Empfehlungen w\u00fcnscht.", // indicates that the user would like the validation of only the best practice recommendations
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2160", new String[] {
			"Pr\u00fcft den freien Speicherplatz auf Grid Home und erstellt einen Bericht im Clusterware-Alertlog, wenn der Speicherplatz einen festgelegten Wert unterschreitet.", //Checks free space on GRID HOME and throws an alert into the clusterware alertlog when available space goes below a certain threshold.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"2165", new String[] {
		   "Pr\u00fcft die obligatorischen Anforderungen f\u00fcr einen erfolgreichen Betrieb der Clusterware.", // Checks the mandatory requirements for successful clusterware operation.
		   "*Ursache:",
		   "*Ma\u00dfnahme:"
		}},
        {"2200", new String[] {
            "F\u00fchrt die entsprechenden Netzwerk- und Speicherungspr\u00fcfungen auf allen Knoten in der Knotenliste aus. Wenn die Option '-s' angegeben wird, wird die gemeinsame Benutzung der angegebenen Speicherorte f\u00fcr die unterst\u00fctzten Speicherungstypen gepr\u00fcft. Wenn keine Option '-s' angegeben wird, werden die unterst\u00fctzten Speicherungstypen erkannt und die gemeinsame Benutzung wird f\u00fcr jeden der Typen gepr\u00fcft.", // Performs relevant network and storage checks on all nodes in the node list. If option -s is given, then sharing of the locations specified is checked for the supported storage types . If none of the -s option is given, then supported storage types are discovered and sharing is checked for each of the those.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2201", new String[] {
            "F\u00fchrt die entsprechenden Pr\u00fcfungen auf allen Knoten in der Knotenliste aus, bevor Oracle Cluster File System (OCFS) eingerichtet wird. ", // Performs relevant checks on all nodes in the node list before Oracle Cluster File System (OCFS) setup.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2202", new String[] {
            "F\u00fchrt die erforderlichen Pr\u00fcfungen nach der Einrichtung von Oracle Cluster File System (OCFS) durch. Diese Pr\u00fcfung erfolgt auf allen Knoten in der Knotenliste, die mit der Option '-f' angegeben werden. ", // Performs required checks after Oracle Cluster File System (OCFS) setup on all nodes in the node list, for the file system given with the option -f.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
                {"2203", new String[] {
            "F\u00fchrt die entsprechenden Pr\u00fcfungen auf allen Knoten in der Knotenliste aus, bevor Cluster Ready Services (CRS) bei einer Neuinstallation oder beim Upgrade einer vorhandenen Installation eingerichtet wird. Die Befehlszeilenoption -n oder -file muss bei Pr\u00fcfungen f\u00fcr eine Neuinstallation angegeben werden. Verwenden Sie -upgrade bei Pr\u00fcfungen f\u00fcr ein Upgrade. F\u00fchrt zus\u00e4tzliche Pr\u00fcfungen durch, wenn die Optionen \"-c\" und \"-q\" angegeben werden. Wenn kein Wert f\u00fcr \"-asmgrp\" angegeben ist, wird dieselbe Gruppe wie die Oracle-Bestandsgruppe verwendet. Wenn kein Wert f\u00fcr \"-asmdev\" angegeben ist, wird ein interner betriebssystemabh\u00e4ngiger Wert verwendet.", // Performs relevant checks on all nodes in the node list before Cluster Ready Services (CRS) setup, for a fresh install or an upgrade. The command line option -n or -file must be specified for pre-checks with a regular installation. Use -upgrade for pre-checks during an upgrade. Performs any additional checks if -c and -q options specified. If asmgrp is not specified, uses the same group as the Oracle Inventory group. If asmdev is not specified, uses an internal OS dependent value.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2204", new String[] {
            "F\u00fchrt die entsprechenden Pr\u00fcfungen auf allen Knoten in der Knotenliste aus, nachdem Cluster Ready Services (CRS) eingerichtet wurde.", // Performs a post-check to verify an existing Cluster Ready Services (CRS) installation.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2205", new String[] {
            "F\u00fchrt die erforderlichen Pr\u00fcfungen auf allen Knoten in der Knotenliste durch, bevor eine RAC-Datenbank eingerichtet wird.", // Performs required system checks before Real Application Cluster (RAC) database setup on all nodes in the node list.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2206", new String[] {
            "F\u00fchrt die erforderlichen Pr\u00fcfungen auf allen Knoten in der Knotenliste durch, bevor eine RAC-Datenbank konfiguriert wird.", // Performs required system checks before Real Application Cluster (RAC) preconfiguration steps on all nodes in the node list.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2207", new String[] {
                "F\u00fchrt vor der Oracle Restart-Konfiguration die entsprechenden Pr\u00fcfungen auf dem lokalen Knoten durch. ", // Performs pre-check on the local node before Oracle Restart configuration. 
                "*Ursache:",
                "*Ma\u00dfnahme:"
        }},
        {"2208", new String[] {
                "F\u00fchrt nach der Oracle Restart-Konfiguration die entsprechenden Pr\u00fcfungen auf dem lokalen Knoten durch. ", // Performs relevant post-check on the local node after Oracle Restart configuration.
                "*Ursache:",
                "*Ma\u00dfnahme:"
        }},
        {"2209", new String[] {
            "f\u00fchrt die entsprechenden Pr\u00fcfungen auf den Knoten aus, die dem vorhandenen Cluster hinzugef\u00fcgt werden sollen, und pr\u00fcft die Integrit\u00e4t des Clusters, bevor die Knoten hinzugef\u00fcgt werden k\u00f6nnen. ", // Performs relevant checks on the nodes given for addition, and also check the integrity of cluster before addition of the nodes.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2210", new String[] {
            "f\u00fchrt die entsprechenden Pr\u00fcfungen auf den Knoten aus, die von dem vorhandenen Cluster entfernt werden sollen, und pr\u00fcft die Integrit\u00e4t des Clusters, bevor die Knoten entfernt werden k\u00f6nnen. ", // Performs relevant checks on the nodes given for removal, and also check the integrity of cluster before removal of the nodes.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2211", new String[] {
            "f\u00fchrt die entsprechenden Pr\u00fcfungen auf dem vorhandenen Cluster aus, um die Integrit\u00e4t des Clusters zu pr\u00fcfen, nachdem die Knoten hinzugef\u00fcgt wurden.", // Performs relevant checks on the existing cluster, to check the integrity of the cluster, after the nodes are added.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2212", new String[] {
            "f\u00fchrt die entsprechenden Pr\u00fcfungen auf dem vorhandenen Cluster aus, um die Integrit\u00e4t des Clusters zu pr\u00fcfen, nachdem die Knoten entfernt wurden.", // Performs relevant checks on the existing cluster, to check the integrity of the cluster, after the nodes are removed.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2213", new String[] {
            "F\u00fchrt die entsprechenden Pr\u00fcfungen auf dem vorhandenen Cluster aus, bevor mit der Konfiguration von ASM Cluster File System fortgefahren wird.", // Performs relevant checks on the existing cluster, before proceeding with the ASM Cluster File System configuration.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2214", new String[] {
            "F\u00fchrt die entsprechenden Pr\u00fcfungen auf dem vorhandenen Cluster aus, nachdem die Konfiguration von ASM Cluster File System abgeschlossen wurde.", // Performs relevant checks on the existing cluster, after ASM Cluster File System configuration stage gets completed.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2215", new String[] {
            "F\u00fchrt Pr\u00fcfungen mit dem GNS-Domainnamen und GNS-VIP vor der Clusterware-Installation durch", // Performs checks with GNS domain name and GNS VIP before Clusterware installation
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"2216", new String[] {
                "GNS-Subdomain-Name", // GNS subdomain name
                "*Ursache:",
                "*Ma\u00dfnahme:"
        }},
        {"2217", new String[] {
                "Virtuelle GNS-IP-Adresse", // GNS virtual IP address
                "*Ursache:",
                "*Ma\u00dfnahme:"
        }},
        {"3000", new String[] {
            "USAGE:",
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3001", new String[] {
            "DESCRIPTION:",
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3100", new String[] {
            "Wenn 'Oracle Inventory'-Gruppe nicht angegeben wird, wird 'oinstall' als Bestandsgruppe verwendet. ", // Uses "oinstall" as inventory group when the group not specified explicitely
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3101", new String[] {
            "Wenn OSDBA-Gruppe nicht angegeben wird, wird 'dba' als OSDBA-Gruppe benutzt. ", // Uses "dba" as OSDBA group when the group not specified explicitely
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3102", new String[] {
            "Wenn die Option \"-fixup\" angegeben ist, werden bei einer nicht erfolgreichen Verifizierung gegebenenfalls Anpassungsanweisungen generiert. Mit der Option \"-fixupdir\" kann ein spezielles Verzeichnis angegeben werden, in dem die Anpassungsanweisungen generiert werden sollen. ", // If fixup option is given, checks for root scripts which can generate when unsuccessful status is found. If a directory is given with the -fixupdir option, the root scripts will be generated in the directory. 
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3103", new String[] {
            "Wenn die Option -crshome angegeben ist, wird der angegebene Speicherort des Dateisystems auf ausreichend freien Speicherplatz f\u00fcr eine Clusterware-Installation gepr\u00fcft. ", // Checks if the file system location at all given nodes available disk space has enough space to install a CRS. 
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3104", new String[] {
            "Wenn die Option -d angegeben ist, wird der angegebene Speicherort des Dateisystems auf ausreichend freien Speicherplatz f\u00fcr eine Datenbankinstallation gepr\u00fcft. ", // Checks if the file system location at all given nodes available disk space has enough space to install a DB. 
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3105", new String[] {
            "ist das Oracle-Produkt, \"crs\" f\u00fcr Cluster, \"database\" f\u00fcr Real Application Cluster und \"ha\" f\u00fcr High Availability-Produkt", // is an Oracle product either crs, the cluster, database for RAC, or ha for High Availability product.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3106", new String[] {
            "Ist die durch Komma getrennte Liste der nicht-domainqualifizierten Knotennamen, auf denen der Test ausgef\u00fchrt werden soll. Wenn \"alle\" angegeben wird, werden alle Knoten in dem Cluster f\u00fcr die Pr\u00fcfung verwendet.", // is the comma separated list of non-domain qualified node names on which the test should be conducted. If "all" is used, all nodes in the cluster are used for verification.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3107", new String[] {
            "Ist die durch Komma getrennte Liste der nicht-domainqualifizierten Knotennamen, f\u00fcr die VIP vom DHCP-Server angefordert wird", // is the comma separated list of non-domain qualified node names for which VIP would be requested from DHCP server
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3108", new String[] {
            "ist die Root-Skriptkonfigurationsdatei, die die Variablen f\u00fcr die Oracle-Installation enth\u00e4lt.", // is the root script configuration file containing the variables required for the Oracle installation
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3109", new String[] {
            "ist die durch Komma getrennte Liste mit nicht-domainqualifizierten Knotennamen, auf denen der Test ausgef\u00fchrt werden muss", // is the comma separated list of non-domain qualified node names on which the test should be conducted.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3500", new String[] {
            "G\u00fcltige {0} sind:", // Valid {0} are:
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3501", new String[] {
            "SYNTAX (f\u00fcr {0}):", // SYNTAX (for {0}):
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3502", new String[] {
            "Nicht erkanntes Symbol \"{0}\". Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Unrecognized symbol "{0}". Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3503", new String[] {
            "\"{0}\" ist kein g\u00fcltiger Wert f\u00fcr \"{1}\". Weitere Einzelheiten finden Sie unter \"Verwendung\".", // "{0}" is not a valid value for "{1}". Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3504", new String[] {
            "\"{0}\" ist f\u00fcr \"{1}\" erforderlich. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // {0} is required for {1}. Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3505", new String[] {
            "F\u00fcr \"{0}\" muss ein Wert angegeben werden. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // A value for "{0}" must be specified. Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3506", new String[] {
            "\"{0}\" darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Cannot accept more than one value for "{0}". Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3507", new String[] {
            "\"{0}\" darf keine IP-Adresse enthalten. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // {0} cannot be an IP address. Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3508", new String[] {
            "Wert \"{0}\", der f\u00fcr \"{1}\" angegeben ist, ist keine Zahl. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // "{0}" for "{1}" is not a number. Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3509", new String[] {
            "Unerwartetes Symbol \"{0}\". Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Unexpected symbol "{0}". Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3510", new String[] {
            "Fehlende Pflichtoption f\u00fcr \"{0}\". Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Missing mandatory option for "{0}". Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3511", new String[] {
        	"\"{0}\" kann nur mit \"{1}\" verwendet werden. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // {0} is only used with {1}. Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3512", new String[] {
        	"\"{0}\" darf nicht kombiniert werden. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Cannot combine {0}. Use 'usage' for details.
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"3513", new String[] {
        	"Unvereinbare oder fehlende Argumente. Einzelheiten finden Sie in den Verwendungsinformationen.", // Incompatible or missing arguments, use 'usage' for details
            "*Ursache:",
            "*Ma\u00dfnahme:"
        }},
        {"1025",  new String[] {     "DB-Name darf nicht mehrere Werte enthalten. Weitere Einzelheiten finden Sie unter \"Verwendung\".", // Cannot accept more than one value for db name. Use 'usage' for details.
        	"*Ursache:",
        	"*Ma\u00dfnahme:"
        }},
		 
        {"3520", new String[] {
        	"Ist die durch Komma getrennte Liste der Netzwerke. Jedes Netzwerk kann im Format \"if_name\"[:subnet_id[:public|:cluster_interconnect]] definiert werden. if_name kann \"*\" wie in \"eth*\" enthalten, um eine \u00dcbereinstimmung mit Schnittstellen wie eth01 eth02 usw. zu erzielen. subnet_id ist die Subnet-Nummer der Netzwerkschnittstelle.", // is a comma-separated listing of the networks. Each network can be defined in the format "if_name"[:subnet_id[:public|:cluster_interconnect]], where the if_name can include the wild character (*) like in eth* to match interfaces like eth01 eth02 etc and subnet_id being the subnet number of the network interface
        	"*Ursache:",
        	"*Ma\u00dfnahme:"
        }},
        {"3550", new String[] {
			"ist das Quell-CRS-Home-Verzeichnis.", // is the source CRS home directory
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3551", new String[] {
			"ist das Ziel-CRS-Home-Verzeichnis.", // is the target CRS home directory
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3552", new String[] {
			"wenn das Upgrade ein rollendes Upgrade ist", // if the upgrade is rolling upgrade
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3553", new String[] {
			"ist die Version, auf die upgegradet wird, einschlie\u00dflich eventueller Patchsets. Beispiel: 11.2.0.1.0, 11.2.0.2.0 usw.", // is the version to which upgrading, including patchset.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3554", new String[] {
			"Eine einzelne Version muss angegeben werden. Weitere Einzelheiten finden Sie unter Verwendung.", // A single version must be specified. Use 'usage' for details.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		 
		{"3555", new String[] {
			"zur Pr\u00fcfung der Upgradevoraussetzungen", // for pre-check for upgrade
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3556", new String[] {
			"ist die Version, auf die upgegradet wird, einschlie\u00dflich eventueller Patchsets. Beispiel: 11.2.0.1.0, 11.2.0.2.0 usw.", // is the version to which upgrading, including patchset.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3557", new String[] {
			"ist das Home-Verzeichnis der Quelldatenbank, von dem upgegradet wird", // is the source database home directory, from which we are upgrading
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3558", new String[] {
			"ist das Home-Verzeichnis der Zieldatenbank, auf die upgegradet wird", // is the target database home directory, to which we are upgrading
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		{"3559", new String[] {
			"ist die Liste der eindeutigen Namen der Datenbanken, die upgegradet werden.", // is the list of unique names of databases being upgraded.
			"*Ursache:",
			"*Ma\u00dfnahme:"
		}},
		 {"3560", new String[] {
		        "Es muss entweder die Befehlszeilenoption -n oder -upgrade angegeben werden", // Either -n or -upgrade command line option must be specified
		        "*Ursache:",
		        "*Ma\u00dfnahme:"
		 }},
		 {"3561", new String[] {
			 "Angegebene Versionszeichenfolge \"{0}\" ist ung\u00fcltig. Geben Sie die Version in Form von 11.2.0.1.0 an", // Specified version string "{0}" is invalid. please specify version in form like 11.2.0.1.0
		        "*Ursache:",
		        "*Ma\u00dfnahme:"
		 }},

       {"99999", new String[] {
    	   "Dummy-Meldung", // a dummy message that should be never be printed
    	   "Ursache",
    	   "Ma\u00dfnahme",
		}}
    };
    
    /**
     * Returns the contents of this ResourceBundle.
     *
     * @return the contents of this ResourceBundle.
     */
	 @Override
	 public Object[][] getContents()
     {
        // This returns the array itself, not a copy. ListResourceBundle only reads it while
        // building its table, but any other caller that writes into it would change the texts for
        // every later lookup in this class.
        return contents;
     }
}
