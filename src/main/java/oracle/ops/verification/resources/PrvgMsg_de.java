package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Extending `ListResourceBundle` means only `getContents()` has to be written, because the
 * superclass handles `handleGetObject` and `getKeys` from the returned table. The "_de" suffix on
 * the class name is what `ResourceBundle.getBundle` matches against a German locale when it picks
 * this bundle.
 */
public class PrvgMsg_de extends ListResourceBundle implements PrvgMsgID
{
  /**
   * `ListResourceBundle` calls this method when it first builds its lookup map, not on every
   * `getObject` call. Every row must have a non-null key and a non-null value, or that load throws
   * `NullPointerException`. Because each value is a `String[]`, callers must read entries with
   * `getStringArray` or `getObject`; `getString` would throw `ClassCastException` on these values.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, so every instance of this bundle reads the same
    // rows. The order of rows does not matter for lookup: for example, key "5317" sits after
    // "10706" and is still found by its key. If two rows used the same key, the superclass's map
    // would keep only the later row and silently drop the earlier one.
    return contents;
  }

  private static final Object[][] contents = {

    {"0205", new String[] {"Integrit\u00e4tspr\u00fcfung", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0206", new String[] {"Integrit\u00e4tspr\u00fcfung", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0207", new String[] {"{0} wird \u00fcberpr\u00fcft ...", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0208", new String[] {"BS-Best Practice wird verifiziert", "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"0209", new String[] {"Best Practice f\u00fcr Clusterware wird verifiziert",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0210", new String[] {"Datenbank-Best Practice f\u00fcr \"{0}\" wird verifiziert",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0211", new String[] {"CVU-Verifizierungsbericht f\u00fcr Best Practice",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0212", new String[] {"Oracle", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0213", new String[] {
        "Fehler beim Ermitteln von Datenbanken. Datenbank-Best Practices werden nicht ausgef\u00fchrt.",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0214", new String[] {"Geben Sie das Kennwort f\u00fcr Benutzer \"{0}\" an:  ",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0215", new String[] {"Obligatorische BS-Anforderungen werden verifiziert",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0216", new String[] {
        "Obligatorische Clusterware-Anforderungen werden verifiziert",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0217", new String[] {
        "Obligatorische Datenbankanforderungen f\u00fcr \"{0}\" werden verifiziert",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0218", new String[] {"Datenbank \"{0}\" wird verifiziert", "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"0219", new String[] {
        "Autorisierungsfehler beim Herstellen einer Verbindung zu Datenbank \"{0}\". Verifizierung wird f\u00fcr diese Datenbank \u00fcbersprungen.",
        "*Ursache: Autorisierungsfehler bei der Herstellung einer Verbindung zu der Datenbank mit dem angegebenen 'cvusys'-Benutzer aufgetreten. M\u00f6glicherweise ist der 'cvusys'-Benutzer nicht vorhanden, ist das Kennwort falsch oder ist der 'cvusys'-Benutzeraccount gesperrt.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass der 'cvusys'-Benutzer in der Datenbank vorhanden ist, der Account nicht gesperrt und das angegebene Kennwort korrekt ist. Den 'cvusys'-Benutzer k\u00f6nnen Sie erstellen, indem Sie das Skript <Grid home>/cv/admin/cvusys.sql ausf\u00fchren"}},
    {"0220",
      new String[] {"Geben Sie den Datenbankport an [Standard 1521]:  ",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0221", new String[] {
        "Browser kann zum Anzeigen des Berichts nicht gestartet werden. Pr\u00fcfen Sie, ob die DISPLAY-Variable festgelegt ist.",
        "*Ursache: DISPLAY-Umgebungsvariable ist nicht festgelegt",
        "*Ma\u00dfnahme: DISPLAY festlegen"}},
    {"0222", new String[] {
        "Fehler beim Herstellen einer Verbindung zu Datenbank \"{0}\". Verifizierung wird f\u00fcr diese Datenbank \u00fcbersprungen.",
        "*Ursache: Fehler bei der Herstellung einer Verbindung zu der Datenbank mit dem 'cvusys'-Benutzer aufgetreten.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rige Fehlermeldung."}},
    {"0300",
      new String[] {"Physischer Speicher entspricht oder \u00fcberschreitet Empfehlung", 
		    "*Ursache:",
		    "*Ma\u00dfnahme:"}},
    {"0301",
       new String[] {"Der physische Speicher entsprach nicht dem empfohlenen Wert von {0} auf {1}", 
		     "*Ursache:", 
		     "*Ma\u00dfnahme:"}},
    {"0302",
      new String[] {"Verf\u00fcgbarer Speicher entspricht oder \u00fcberschreitet Empfehlung", 
		    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0303",
      new String[] {"Der verf\u00fcgbare Speicher entsprach nicht dem empfohlenen Wert von {0} auf {1}", 
		    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0304",
      new String[] {"Swap-Konfiguration entspricht oder \u00fcberschreitet Empfehlung", 
		    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0305",
      new String[] {"Die Swap-Konfiguration entsprach nicht dem empfohlenen Wert von {0} auf {1}", 
		    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0306", new String[] {"Benutzer {0} ist vorhanden.", "*Ursache:",
	"*Ma\u00dfnahme:"}},
    {"0307", new String[] {"Benutzer {0} auf {1} nicht vorhanden", "*Ursache:",
	"*Ma\u00dfnahme:"}},
    {"0308", new String[] {"Gruppe {0} vorhanden", "*Ursache:",
	"*Ma\u00dfnahme:"}},
    {"0309", new String[] {"Gruppe {0} auf {1} nicht vorhanden", "*Ursache:",
	"*Ma\u00dfnahme:"}},
    {"0310",
      new String[] {"Runlevel-Empfehlungen eingehalten",  "*Ursache:",  "*Ma\u00dfnahme:"}},
    {"0311",
      new String[] {"Runlevel ist nicht auf den empfohlenen Wert {0} auf {1} festgelegt", 
		    "*Ursache:",  
		    "*Ma\u00dfnahme:"}},
    {"0312",
      new String[] {"Architekturempfehlung eingehalten",  "*Ursache:",  "*Ma\u00dfnahme:"}},
    {"0313",
      new String[] {"Architektur entspricht nicht der Empfehlung {0} auf {1}", 
		    "*Ursache:",  
		    "*Ma\u00dfnahme:"}},
    {"0314",
      new String[] {"Patch {0} entspricht Empfehlung",  "*Ursache:",  "*Ma\u00dfnahme:"}},
    {"0315",
      new String[] {"Patch-{0}-Empfehlung auf {1} nicht eingehalten", 
		    "*Ursache:",  
		    "*Ma\u00dfnahme:"}},
    {"0316",
      new String[] {"Kernel-Parameter {0} entspricht Empfehlung",  "*Ursache:",  
                    "*Ma\u00dfnahme:"}},
    {"0317",
      new String[] {"Kernel-Parameter {0} entspricht auf {1} nicht der Empfehlung", 
		    "*Ursache:",  
		    "*Ma\u00dfnahme:"}},
    {"0318",
      new String[] {"Package {0} entspricht Empfehlung",  "*Ursache:",  "*Ma\u00dfnahme:"}},
    {"0319",
      new String[] {"Package-{0}-Empfehlung auf {1} nicht eingehalten", 
		    "*Ursache:",  
		    "*Ma\u00dfnahme:"}},
    {"0320",
      new String[] {"Benutzer {0} ist Mitglied der Gruppe {1}",  "*Ursache:",  
                    "*Ma\u00dfnahme:"}},
    {"0321",
      new String[] {"Benutzer {0} ist nicht Mitglied der Gruppe {1} auf {3}",
                    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0322",
      new String[] {"Gruppe {1} ist die Prim\u00e4rgruppe von Benutzer {0}",
                    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0323",
      new String[] {"Gruppe {1} ist nicht die Prim\u00e4rgruppe von Benutzer {0} auf {3}", 
		    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0324",
      new String[] {"Kernel-Version entspricht Empfehlung", 
                    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0325",
      new String[] {"Kernel-Version entspricht nicht der Empfehlung {0} auf {1}", 
                    "*Ursache:", 
		    "*Ma\u00dfnahme:"}},
    {"0326", new String[] {"Freier Speicherplatz", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0360", new String[] {
        "Dateisystem mit Speicherort \"{0}\" ist kein NFS",
        "*Ursache: Im angegebenen Speicherort wurde ein anderes Dateisystem als NFS gefunden.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass sich im angegebenen Speicherort entweder ein NFS-Dateisystem oder kein Dateisystem befindet."}},
    {"0400", new String[] {"Aktuell", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0500", new String[] {"Undefiniert", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"0550", new String[] {"Der Wert eines OCR-Schl\u00fcssels \"{0}\" konnte nicht abgerufen werden",
    		"*Ursache: Ein Versuch, den angegebenen OCR-Schl\u00fcssel aus dem lokalen Knoten zu lesen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass der aktuelle Benutzer die erforderlichen Berechtigungen f\u00fcr den Zugriff auf 'ocrdump' hat."
    }},
	{"0551", new String[] {
    		"Der OCR-Schl\u00fcssel \"{0}\" wurde in OCR nicht gefunden",
    		"*Ursache: Der angegebene OCR-Schl\u00fcssel konnte in OCR nicht gefunden werden.",
    		"*Ma\u00dfnahme: Stellen Sie sicher, dass der aktuelle Benutzer die erforderlichen Berechtigungen f\u00fcr den Zugriff auf 'ocrdump' hat." 
    }},
    {"0600", new String[] {"Pfad \"{0}\" ist entweder bereits vorhanden oder kann erfolgreich auf Knoten erstellt werden: \"{1}\"",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"0601",
      new String[] {"Die aktuelle Quellsoftware ist bereits Version \"{0}\"", 
		    "*Ursache: Die Pr\u00fcfung der Pre-Upgradebedingungen hat ermittelt, dass die Software bereits die angegebene Ugradeversion hat.",  
		    "*Ma\u00dfnahme: Stellen Sie sicher, dass '-dest_version' korrekt angegeben wurde."}},
	{"0602",
	 new String[] {"Die Datenbankversion des Datenbank-Homes {0} konnte nicht abgerufen werden", 
       "*Ursache: Beim Abruf der Datenbankversion des Datenbank-Homes ist ein Fehler aufgetreten.", 
       "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."
	}},
    {"0700", new String[] {"Ung\u00fcltige Ziel-Hub-Gr\u00f6\u00dfe",
	"*Ursache: Ein ung\u00fcltige Ziel-Hub-Gr\u00f6\u00dfe wurde angegeben", 
	"*Ma\u00dfnahme: Geben Sie eine g\u00fcltige Ziel-Hub-Gr\u00f6\u00dfe an"}},
	{"0701", new String[] {"Der CRS-Stack muss auf dem lokalen Knoten ausgef\u00fchrt werden, um ein Rolling-Upgrade auszuf\u00fchren.", 
		"*Ursache: Der CRS-Stack wird auf dem lokalen Knoten nicht ausgef\u00fchrt.", 
		"*Ma\u00dfnahme: Starten Sie den Stack auf dem lokalen Knoten."}},
	{"0702", new String[] {"Knotenliste mit -n <node_list> angeben.", 
		"*Ursache:",
		"*Ma\u00dfnahme:"
	}},
    {"1001", 
		new String[] {"Unzureichende Anzahl an Argumenten beim Ausf\u00fchren von \"{0}\"", 
	    "*Ursache: Es wurde versucht, das angegebene Skript mit einer nicht ausreichenden Anzahl von Argumenten auszuf\u00fchren.",
	    "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1002",
	 new String[] {"Befehl \"{0}\" zum Abrufen der SCAN-Konfiguration war nicht erfolgreich", 
	  "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
	  "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1003",
	 new String[] {"Befehl \"{0}\" zum Pr\u00fcfen, ob sich OCR-Speicherorte auf Shared Storage befinden, war nicht erfolgreich", 
	   "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
	   "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1004",
	 new String[] {"Befehl \"{0}\" zum Abrufen der GNS-Domain und der GNS-VIP-Konfiguration war nicht erfolgreich", 
	    "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
	    "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1005",
	 new String[] {"Befehl \"{0}\" zum Abrufen des GNS- und GNS-VIP-Status war nicht erfolgreich", 
		  "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
		  "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1006",
	 new String[] {"Befehl \"{0}\" zum Pr\u00fcfen, ob die ASM-Instanz ausgef\u00fchrt wird, war nicht erfolgreich", 
		"*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
		"*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1007",
	 new String[] {"Befehl \"{0}\" zum Abrufen der auf dem lokalen Knoten konfigurierten ASM-Datentr\u00e4gergruppen war nicht erfolgreich", 
		    "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
		    "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1008",
	 new String[] {"ASM-Status konnte auf den Knoten \"{0}\" nicht verifiziert werden", 
		   "*Ursache: Es wurde versucht, zu verifizieren, ob ASM auf den angegebenen Knoten ausgef\u00fchrt wird.",
		   "*Ma\u00dfnahme: Pr\u00fcfen Sie die Fehlermeldungen, die zu dieser Meldung geh\u00f6ren."
	}},
	{"1009",
	 new String[] {"Befehl \"{0}\" zum Abrufen des SCAN-Namens war nicht erfolgreich", 
	    "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
	    "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1010",
	 new String[] {"Befehl \"{0}\" zum Abrufen der Konfiguration der Netzwerkressource f\u00fcr Netzwerknummer {1} war nicht erfolgreich", 
		  "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.",
		  "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
	}},
	{"1011",
	 new String[] {"Die CRS-Softwareversionen auf den Clusterknoten\"{0}\" und \"{1}\" stimmen nicht \u00fcberein",
	     "*Ursache: Die CRS-Softwareversionen stimmen auf den beiden angegebenen Knoten nicht \u00fcberein. ",
	     "*Ma\u00dfnahme: Stellen Sie sicher, dass auf den vorhandenen Clusterknoten die gleiche CRS-Softwareversion installiert ist, bevor Sie versuchen, dem Cluster einen weiteren Knoten hinzuzuf\u00fcgen."
	}},
	{"1012", 
		new String[] {"Der Shared State im CRS-Home-Pfad \"{0}\" auf den hinzuzuf\u00fcgenden Knoten stimmt nicht mit dem Shared State auf vorhanden Clusterknoten \u00fcberein.", 
		"*Ursache: Das CRS-Home wird auf dem vorhandenen Cluster und NICHT auf den hinzuzuf\u00fcgenden Knoten gemeinsam verwendet, oder das CRS-Home wird NICHT auf den vorhandenen Clusterknoten, sondern auf den hinzuzuf\u00fcgenden Knoten gemeinsam verwendet.", 
		"*Ma\u00dfnahme: Das CRS-Home muss von allen oder von keinen Knoten gemeinsam verwendet werden."
	}},
	{"1013", 
		new String[] {"Der Pfad \"{0}\" ist nicht vorhanden oder kann auf den hinzuzuf\u00fcgenden Knoten nicht erstellt werden", 
		      "*Ursache: Der Pfad ist auf den hinzuzuf\u00fcgenden Knoten nicht vorhanden, und der \u00fcbergeordnete Pfad ist schreibgesch\u00fctzt.", 
		      "*Ma\u00dfnahme: Stellen Sie sicher, dass der identifizierte Pfad entweder vorhanden ist oder erstellt werden kann."
	}},
	{"1014",
	 new String[] {"OCR-Speicherort \"{0}\" gefunden auf Knoten: \"{1}\"", 
	      "*Ursache:", 
		  "*Ma\u00dfnahme:"
	}},
	{"1015", 
		new String[] {"Zeitserver \"{0}\" hat Zeitoffsets, die nicht innerhalb des angegebenen Grenzwerts \"{1}\" auf Knoten \"{2}\" liegen. ", 
		"*Ursache: Die Offsets auf den identifizierten Knoten im Cluster lagen nicht innerhalb der Grenzwerte f\u00fcr den angegebenen Zeitserver.", 
		"*Ma\u00dfnahme: Stellen Sie sicher, dass die Offsets f\u00fcr den angegebenen Zeitserver auf jedem Knoten des Clusters innerhalb der Grenzwerte liegen."
	}},
	{"1050",
	 new String[] {"Voting Disk-Verzeichnisse mit den Voting Disk-ID-Nummern \"{0}\" sind offline.", 
		  "*Ursache: Es wurde ermittelt, dass die Voting Disk-Verzeichnisse offline waren.",
		  "*Ma\u00dfnahme: Voting Disk muss online gesetzt oder durch Ausf\u00fchrung von 'crsctl delete css votedisk <vdiskGUID> [...]' aus der Konfiguration entfernt werden."
	}},
	{"1100",
	 new String[] {"Inkonsistenter \"hosts\"-Eintrag in /etc/netsvc.conf auf Knoten {0} gefunden", 
		  "*Ursache: Bei der Clusterverifizierung wurde in der \"hosts\"-Spezifizierung /etc/netsvc.conf auf dem angegebenen Knoten eine Inkonsistenz ermittelt.",
		  "*Ma\u00dfnahme: Stellen Sie sicher, dass die \"hosts:\"-Eintr\u00e4ge dieselbe Lookup-Reihenfolge in der Datei /etc/netsvc.conf auf allen Clusterknoten definieren."
	}},
	{"1101",
	 new String[] {"SCAN-Name \"{0}\" konnte nicht aufgel\u00f6st werden", 
      "*Ursache: Ein Versuch, den angegebenen SCAN-Namen einer Liste von IP-Adressen zuzuordnen, war nicht erfolgreich, weil SCAN mit \"nslookup\" nicht als DNS oder GNS aufgel\u00f6st werden konnte.",
      "*Ma\u00dfnahme: Pr\u00fcfen Sie, ob der angegebene SCAN-Name korrekt ist. Wenn der SCAN-Name als DNS aufgel\u00f6st werden sollte, pr\u00fcfen Sie die Konfiguration von SCAN-Name in DNS. Wenn er als GNS aufgel\u00f6st werden sollte, stellen Sie sicher, dass die GNS-Ressource online ist."
	}},
	// Easy Connect Naming Method validation
	{"1150", new String[] {"Easy Connect-Konfiguration", "*Ursache:",
        "*Ma\u00dfnahme:"
    }},

    {"1151",
      new String[] {
	  "Bei dieser Pr\u00fcfung wird sichergestellt, dass Easy Connect als eine Oracle Net-Methode zur Namensaufl\u00f6sung konfiguriert ist.",  
	  "*Ursache:",  
	  "*Ma\u00dfnahme:"}},

    {"1152",
      new String[] {
	  "sqlnet.ora wird gepr\u00fcft, um sicherzustellen, dass Easy Connect als eine Oracle Net-Methode zur Namensaufl\u00f6sung konfiguriert ist",
	  "*Ursache:",  
	  "*Ma\u00dfnahme:"}},

    {"1153",
      new String[] {
	  "Easy Connect ist auf folgenden Knoten in sqlnet.ora am Speicherort \"{0}\" nicht konfiguriert:", 
	  "*Ursache: Im names.directory_path-Eintrag in sqlnet.ora ist \"ezconnect\" nicht als Methode zur Namensaufl\u00f6sung enthalten",  
	  "*Ma\u00dfnahmen: F\u00fcgen Sie dem names.directory_path-Eintrag in sqlnet.ora die Methode \"ezconnect\" hinzu"}},

    {"1154",
      new String[] {
	  "Easy Connect ist in sqlnet.ora am Speicherort \"{0}\" auf Knoten \"{1}\" nicht konfiguriert", 
          "*Ursache: Im names.directory_path-Eintrag in sqlnet.ora ist \"ezconnect\" nicht als Methode zur Namensaufl\u00f6sung enthalten",  

	  "*Ma\u00dfnahmen: F\u00fcgen Sie dem names.directory_path-Eintrag in sqlnet.ora die Methode \"ezconnect\" hinzu"}},

    {"1155",
      new String[] {"Easy Connect-Konfiguration konnte nicht bestimmt werden.", 
          "*Ursache: Easy Connect-Konfigurationspr\u00fcfung konnte nicht abgeschlossen werden",
          "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support."}},

    {"1156",
      new String[] {"Easy Connect-Konfiguration ist auf allen Knoten aktiviert.",  
                    "*Ursache:",  
	                "*Ma\u00dfnahme:"}},

    {"1157",
      new String[] {"Easy Connect-Konfigurationspr\u00fcfung nicht erfolgreich.",  
                    "*Ursache:",  
	                "*Ma\u00dfnahme:"}},
	{"1170", 
		new String[] {"Privater Hostname \"{0}\" mit privater IP-Adresse \"{1}\" auf Knoten \"{2}\" geh\u00f6rt zu keinem f\u00fcr privates Interconnect klassifizierten Subnet", 
		  "*Ursache: Das von der aktuellen Konfiguration abgerufene private IP geh\u00f6rt zu keinem f\u00fcr privates Interconnect klassifizierten Subnet.",
		  "*Ma\u00dfnahme: Stellen Sie sicher, dass der private Hostname ordnungsgem\u00e4\u00df konfiguriert ist. Verwenden Sie das Tool \"oifcfg\", um das Subnet, das die privaten IPs enth\u00e4lt, als privat zu klassifizieren. Verwenden Sie hierzu den Befehl \"oifcfg setif -global <if_name>/<subnet>:cluster_interconnect\"."
	}},
	{"1171",
	 new String[] {"Zuordnen des privaten Hostnamens \"{0}\" zu einer IP-Adresse auf Knoten \"{1}\" nicht erfolgreich", 
		 "*Ursache: IP-Adresse f\u00fcr den privaten Hostnamen konnte nicht abgerufen werden.",
	     "*Ma\u00dfnahme: Stellen Sie sicher, dass der identifizierte private Hostname einer privaten IP-Adresse zugeordnet werden kann."
	}},
    {"1180",
      new String[] {"Datenbank-BS-Benutzerkonsistenz f\u00fcr Upgrade", "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"1181",
      new String[] {
	  "Diese Task pr\u00fcft, ob der BS-Benutzer, der ein Upgrade ausf\u00fchrt, der vorhandene Softwareeigent\u00fcmer ist",  
	  "*Ursache:",  
	  "*Ma\u00dfnahme:"}},

    {"1182",
      new String[] {
	  "Datenbank-BS-Benutzerkonsistenz f\u00fcr Datenbankupgrade wird gepr\u00fcft", 
          "*Ursache:",  
	  "*Ma\u00dfnahme:"}},

    {"1183",
      new String[] {
	  "Pr\u00fcfung auf BS-Benutzerkonsistenz f\u00fcr Upgrade erfolgreich",  "*Ursache:", 
	  "*Ma\u00dfnahme:"}},

    {"1184",
      new String[] {
	  "Pr\u00fcfung auf BS-Benutzerkonsistenz f\u00fcr Upgrade nicht erfolgreich",  "*Ursache:", 
	  "*Ma\u00dfnahme:"}},

    {"1185",
      new String[] {
	  "Der aktuelle BS-Benutzer ist nicht der Eigent\u00fcmer der vorhandenen Datenbankinstallation. [Erwartet = \"{0}\" ; Verf\u00fcgbar = \"{1}\"]",  
	  "*Ursache: Es wurde ermittelt, dass der aktuelle BS-Benutzer nicht Eigent\u00fcmer einer vorhandenen Datenbankinstallation ist.",  
	  "*Ma\u00dfnahme: Stellen Sie sicher, dass der BS-Benutzer, der die Datenbankinstallation upgradet, Eigent\u00fcmer einer bereits vorhandenen Installation ist."}},



    {"1186",
      new String[] {"BS-Benutzername des Eigent\u00fcmers des Datenbank-Homes \"{0}\" konnte nicht abgerufen werden", 
          "*Ursache: Ein Versuch, die Datenbankeigent\u00fcmerinformationen aus einer vorhandenen Datenbankinstallation abzurufen, war nicht erfolgreich.",  
          "*Ma\u00dfnahme: Stellen Sie sicher, dass der BS-Benutzer, der die CVU-Pr\u00fcfung durchf\u00fchrt, Leseberechtigungen f\u00fcr die Datenbank hat."}},
     {"1190",
      new String[] 
      {
         "Kompatibilit\u00e4t der ASM- und CRS-Version wird gepr\u00fcft",
         "*Ursache:", 
         "*Ma\u00dfnahme:"
      }
      },
      {"1191",
       new String[] {
       "Das Vorhandensein der ASM-Ressource konnte nicht gepr\u00fcft werden",
       "*Ursache: Ein Versuch, das Vorhandensein der ASM-Ressource zu pr\u00fcfen, war nicht erfolgreich.",
       "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."
      }
      },
      {
       "1192",
        new String[] 
       { 
         "ASM (vor 11.2) hat nicht dieselbe Version wie CRS-Version {0}",
         "*Ursache: Die ora.asm-Ressource wurde nicht gefunden.",
         "*Ma\u00dfnahme: Stellen Sie sicher, dass der ASM-Konfigurationsassistent 'asmca -upgradeASM' ausgef\u00fchrt und ASM upgegradet wurde."
       }
      },
      {
        "1193",  
      new String[] 
       { 
         "ASM- und CRS-Versionen sind kompatibel",  "*Ursache:", 
         "*Ma\u00dfnahme:"
       }
      },
        { "1195", 
       new String[] { 
           "Upgradepr\u00fcfungen k\u00f6nnen nur durchgef\u00fchrt werden, wenn auf Versionen gr\u00f6\u00dfer als oder gleich 11.2.0.1.0 upgegradet wird.",
           "*Ursache: Die angegebene -dest_version war niedriger als 11.2.0.1.0.",
           "*Ma\u00dfnahme: Geben Sie eine -dest_version gr\u00f6\u00dfer als oder gleich 11.2.0.1.0 an."
        } 
    }, 
// OS Kernel Parameters Expected value checks.

    {"1200",
    new String[] {"Dieser Vorgang wird nur auf Plattformen mit Windows-Betriebssystem unterst\u00fctzt", "*Ursache:","*Ma\u00dfnahme:"}},
    {"1201",
    new String[] {"BS-Kernel-Parameter \"{0}\" hat auf Knoten \"{1}\" nicht den richtigen Wert [Erwartet = \"{2}\" ; Aktuell = \"{3}\"; Konfiguriert = \"{4}\"].","*Ursache: Der konfigurierte Kernel-Parameterwert entspricht nicht der Anforderung.", "*Ma\u00dfnahme: \u00c4ndern Sie den konfigurierten Kernel-Parameterwert so, dass die Anforderung erf\u00fcllt wird."}},
    {"1202",
    new String[] {"Konfigurierter Wert nicht korrekt.","*Ursache:","*Ma\u00dfnahme:"}},
    {"1203",
    new String[] {"Aktueller Wert nicht korrekt.","*Ursache:","*Ma\u00dfnahme:"}},
    {"1204",
    new String[] {"Konfigurierter Wert unbekannt.","*Ursache:","*Ma\u00dfnahme:"}},
	// Oracle Patch checks
	{"1250", 
    	new String[] {"Es wird auf Oracle-Patch \"{0}\" in Home \"{1}\" gepr\u00fcft.", "*Ursache:","*Ma\u00dfnahme:"}}, 

    {"1251", new String[] {"Oracle-Patch", "*Ursache:","*Ma\u00dfnahme:"}},

    {"1252", 
    	new String[] {"Dieser Test stellt sicher, dass Oracle-Patch \"{0}\" in Home \"{1}\" eingespielt wurde.",
    		"*Ursache:","*Ma\u00dfnahme:"}},
    
    {"1253", 
      new String[] {"Erforderliches Oracle-Patch wurde auf Knoten \"{0}\" in Home \"{1}\" nicht gefunden.", 
        "*Ursache: Erforderliches Oracle-Patch wurde nicht eingespielt.",  
        "*Ma\u00dfnahme: Spielen Sie das erforderliche Oracle-Patch ein."}},
        
    {"1254",
      new String[] {   "Der Oracle-Patchstatus auf dem Knoten \"{0}\" konnte nicht bestimmt werden",
                           "*Ursache: Oracle-Patchstatus konnte nicht bestimmt werden.",
			               "*Ma\u00dfnahme: Stellen Sie sicher, dass OPatch ordnungsgem\u00e4\u00df ausgef\u00fchrt wird." }},
	{"1255",
      new String[] {   "Es sind keine Oracle-Patches f\u00fcr Home \"{0}\" erforderlich.", 
			           "*Ursache:",
	                   "*Ma\u00dfnahme:" }},
	{"1256", new String[] {"Pr\u00fcfung auf Oracle-Patch \"{0}\" in Home \"{1}\" erfolgreich verlaufen", 
	                        "*Ursache:", 
				"*Ma\u00dfnahme:"}},
    {"1257", new String[] {"Pr\u00fcfung auf Oracle-Patch \"{0}\" in Home \"{1}\" nicht erfolgreich verlaufen", 
    	                    "*Ursache:", 
				"*Ma\u00dfnahme:"}},
    {"1258", new String[] {"Patch \"{0}\" wird in Home \"{1}\" eingespielt", 
    	                    "*Ursache:", 
				"*Ma\u00dfnahme:"}},
    {"1259", new String[] {"Patch \"{0}\" ist nicht in Home \"{1}\" auf Knoten \"{2}\" eingespielt", 
    	                    "*Ursache:", 
		                    "*Ma\u00dfnahme:"}},
    {"1260", new String[] {"Befehl \"{0}\" zum Abrufen des Oracle-Patchstatus war nicht erfolgreich", 
                            "*Ursache: Der Versuch, den angezeigten Befehl auszuf\u00fchren, war nicht erfolgreich.", 
                            "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."}},
    // ACFS Verification
    {"1300", new String[] {"Die ACFS-Verifizierung wird auf dieser Plattform nicht unterst\u00fctzt", "*Ursache: Die ADVM/ACFS-Ger\u00e4tetreiber wurden noch nicht auf dieses BS oder diesen CPU-Typ portiert.", "*Ma\u00dfnahme: Keine."}},    
    // IPMP Validation in Solaris
    {"1500", new String[] {"Konsistenzpr\u00fcfung f\u00fcr Solaris IPMP-Gruppen-Failover",
                "*Ursache:",
                "*Ma\u00dfnahme:"
    }},
    {"1501", new String[] {
        "Mit dieser Pr\u00fcfung wird verifiziert, ob die aktuelle Auswahl \u00f6ffentlicher und privater Netzwerkklassifizierungen mit Netzwerkschnittstellen bei der Failover-Abh\u00e4ngigkeit einer IPMP-Gruppe konsistent ist",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"1502", new String[] {
        "Die Konsistenz aktueller \u00f6ffentlicher und privater Klassifizierungen mit IPMP-Gruppen-Failover-Abh\u00e4ngigkeit wird gepr\u00fcft",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"1503", new String[] {
        " IPMP-Gruppenkonfiguration ist mit aktuellen \u00f6ffentlichen und privaten Netzwerkklassifizierungen konsistent",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"1504", new String[] {
        " IPMP-Gruppenkonfiguration ist mit aktuellen \u00f6ffentlichen und privaten Netzwerkklassifizierungen auf Knoten \"{0}\" konsistent",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},  
    {"1505", new String[] {
        "Pr\u00fcfung der IPMP-Gruppen-Failover-Konsistenz nicht erfolgreich.",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"1506", new String[] {"Nicht konsistent", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"1507", new String[] {"IPMP auf diesem Knoten nicht konfiguriert", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"1508", new String[] {         
       "IPMP-Failover-Gruppe \"{0}\" mit Schnittstellenliste \"{1}\" auf Knoten \"{2}\" hat Schnittstellen \"{3}\", die nicht zu den aktuellen privaten Netzwerkklassifizierungen \"{4}\" geh\u00f6ren",
       "*Ursache: Zus\u00e4tzliche Failover-Abh\u00e4ngigkeit auf Schnittstelle in einer IPMP-Gruppe gefunden, die auf dem identifizierten Knoten nicht als Cluster-Interconnect klassifiziert ist.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass alle identifizierten nicht-partizipierenden Netzwerkschnittstellen in der IPMP-Gruppe auf dem identifizierten Knoten als Cluster-Interconnect klassifiziert werden. " +
       "Verwenden Sie den Befehl \"oifcfg setif -global <if_name>/<subnet>:cluster_interconnect\", um die Netzwerkschnittstelle als privat zu klassifizieren."
    }},
    {"1509", new String[] {         
       "IPMP-Failover-Gruppe \"{0}\" mit Schnittstellenliste \"{1}\" auf Knoten \"{2}\" hat Schnittstellen \"{3}\", die nicht zu den aktuellen \u00f6ffentlichen Netzwerkklassifizierungen \"{4}\" geh\u00f6ren",
       "*Ursache: Zus\u00e4tzliche Failover-Abh\u00e4ngigkeit auf Schnittstelle in einer IPMP-Gruppe gefunden, die auf dem identifizierten Knoten nicht als \u00f6ffentliche Schnittstellte klassifiziert ist.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass alle identifizierten nicht-partizipierenden Netzwerkschnittstellen in der IPMP-Gruppe auf dem identifizierten Knoten als \u00f6ffentliche Netzwerkschnittstelle klassifiziert werden. " +
       "Verwenden Sie den Befehl. \"oifcfg setif {-node <nodename> | -global} {<if_name>/<subnet>:public}\", um die Netzwerkschnittstelle als \u00f6ffentlich zu klassifizieren."
    }},
    {"1510", new String[] {         
       "IPMP-Konfigurationsinformationen k\u00f6nnen von keinem der Knoten abgerufen werden",
       "*Ursache: Abrufen von IPMP-Konfigurationsinformationen von allen Knoten nicht erfolgreich.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass der aktuelle Benutzer \u00fcber die erforderlichen Berechtigungen zum Abrufen von IPMP-Konfigurationsinformationen verf\u00fcgt, wenn IPMP auf den Clusterknoten konfiguriert werden muss."
    }},
    {"1511", new String[] {         
       "Abrufen von IPMP-Konfigurationsinformationen von Knoten \"{0}\" nicht erfolgreich",
       "*Ursache: Abrufen von IPMP-Konfigurationsinformationen von dem identifizierten Knoten nicht erfolgreich.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass der aktuelle Benutzer \u00fcber die erforderlichen Berechtigungen zum Abrufen von IPMP-Konfigurationsinformationen verf\u00fcgt, wenn IPMP auf dem identifizierten Knoten konfiguriert werden muss."
    }},
    {"1512", new String[] {         
       "Aktuelle Auswahl \u00f6ffentlicher und privater Netzwerkklassifizierungen konnte nicht abgerufen werden",
       "*Ursache: Die Liste der in der aktuellen Konfiguration gew\u00e4hlten \u00f6ffentlichen und privaten Netzwerkklassifizierungen konnte nicht abgerufen werden.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass die Konfiguration der \u00f6ffentlichen und privaten Netzwerkklassifizierungen w\u00e4hrend des Installationsvorgangs ordnungsgem\u00e4\u00df ausgef\u00fchrt wird."
    }},
    {"1513", new String[] {         
       "Aktuelle Auswahl \u00f6ffentlicher und privater Netzwerkklassifizierungen konnte f\u00fcr Knoten \"{0}\" nicht abgerufen werden",
       "*Ursache: Die Liste der in der aktuellen Konfiguration gew\u00e4hlten \u00f6ffentlichen und privaten Netzwerkklassifizierungen konnte nicht abgerufen werden.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass die Konfiguration der \u00f6ffentlichen und privaten Netzwerkklassifizierungen w\u00e4hrend des Installationsvorgangs ordnungsgem\u00e4\u00df ausgef\u00fchrt wird."
    }},    
    {"1514", new String[] {         
       "Die Pr\u00fcfung, ob der \"{0}\" -Daemon oder -Prozess aktiv ist, war auf allen Knoten erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},    
    {"1515", new String[] {         
       "Solaris IPMP Daemon \"{0}\" wird auf Knoten \"{1}\" nicht ausgef\u00fchrt",
       "*Ursache: Der angezeigte Daemon-Prozess wurde nicht ausgef\u00fchrt. Er wurde m\u00f6glicherweise abgebrochen oder heruntergefahren oder wurde nicht gestartet.",
       "*Ma\u00dfnahme: Installieren und konfigurieren Sie das Programm, falls erforderlich, und starten Sie es dann."
    }},    
    {"1516", new String[] {         
       "Pr\u00fcfung auf Vorhandensein des \"{0}\"-Daemons oder -Prozesses war auf Knoten \"{1}\" nicht erfolgreich",
       "*Ursache: Die Pr\u00fcfung auf das Vorhandensein des angegebenen Daemons oder Prozesses war auf dem angegebenen Knoten nicht erfolgreich.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass der Knoten erreichbar ist und die IPMP-Konfiguration auf dem Knoten korrekt ist. "
    }},    
    {"1517", new String[] {         
       "Die Pr\u00fcfung auf das Vorhandensein des \"{0}\"-Daemons oder des Prozessstatus war auf den Knoten \"{1}\" nicht erfolgreich.",
       "*Ursache: Der angezeigte Daemon war nicht zug\u00e4nglich, oder w\u00e4hrend der Pr\u00fcfung ist ein unbekannter Fehler aufgetreten.",
       "*Ma\u00dfnahme: Pr\u00fcfen Sie die diese Meldung begleitenden Meldungen, und beheben Sie die genannten Probleme auf den angegebenen Knoten."
    }},         
    {"1518", new String[] {         
       "Pr\u00fcfen des Vorhandenseins der NIC-Konfigurationsdateien f\u00fcr die IPMP-Schnittstellen",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},    
    {"1519", new String[] {         
       "Die Pr\u00fcfung des Vorhandenseins der NIC-Konfigurationsdateien f\u00fcr die IPMP-Schnittstellen war auf allen Knoten erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1520", new String[] {         
       "Die Pr\u00fcfung des Vorhandenseins der NIC-Konfigurationsdateien f\u00fcr die IPMP-Schnittstellen war auf den Knoten \"{0}\" nicht erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1521", new String[] {         
       "Die NIC-Konfigurationsdatei im Verzeichnis\"{0}\" ist f\u00fcr die IPMP-Schnittstelle \"{1}\" auf dem Knoten \"{2}\" nicht vorhanden",
       "*Ursache: Die f\u00fcr eine konsistente IPMP-Konfiguration der Schnittstelle \u00fcber Neustarts hinweg erforderliche NIC-Konfigurationsdatei war in dem angegebenen Verzeichnis f\u00fcr die angegebene Schnittstelle auf dem Knoten nicht vorhanden.", 
       "*Ma\u00dfnahme: Stellen Sie sicher, dass die IPMP-Konfiguration f\u00fcr die angegebene Netzwerkschnittstelle korrekt ist und dass die NIC-Konfigurationsdatei in dem angegebenen Verzeichnis vorhanden ist."
    }},
    {"1522", new String[] {
        "Die NIC-Konfigurationsdatei f\u00fcr einige oder alle IPMP-Schnittstellen ist auf den Knoten \"{0}\" nicht vorhanden",
        "*Ursache: Die f\u00fcr eine konsistente IPMP-Konfiguration der Schnittstelle \u00fcber Neustarts hinweg erforderliche NIC-Konfigurationsdatei war in dem angegebenen Verzeichnis f\u00fcr die angegebene Schnittstelle auf den angegebenen Knoten nicht vorhanden.", 
        "*Ma\u00dfnahme: Stellen Sie sicher, dass die IPMP-Konfiguration f\u00fcr die angegebene Netzwerkschnittstelle korrekt ist, und dass die NIC-Konfigurationsdatei in dem angegebenen Verzeichnis vorhanden ist."
    }},
    {"1523", new String[] {         
       "Pr\u00fcfen des \"Verworfen\"-Status f\u00fcr die IPMP-Schnittstellen",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},    
    {"1524", new String[] {
        "Die Pr\u00fcfung des \"Verworfen\"-Status f\u00fcr die IPMP-Schnittstellen war auf allen Knoten erfolgreich",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"1525", new String[] {         
       "Die Pr\u00fcfung des \"Verworfen\"-Status f\u00fcr die IPMP-Schnittstellen war auf den Knoten \"{0}\" nicht erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1526", new String[] {        
       "Die IPMP-Schnittstelle \"{0}\", die als Teil der IPMP-Gruppe \"{1}\" agiert, weist auf dem Knoten \"{2}\" ein \"Verworfen\"-Kennzeichen auf",
       "*Ursache: Die identifizierte IPMP-Schnittstelle weist auf dem angegebenen Knoten ein \"Verworfen\"-Kennzeichen auf.",
       "*Ma\u00dfnahme: Stellen Sie sicher, dass f\u00fcr keine der klassifizierten IPMP-Schnittstellen das \"Verworfen\"-Kennzeichen gesetzt wurde, um die fehlerfreie Funktion des IPMP auf dem Knoten zu garantieren."
    }},
    {"1527", new String[] {
        "Einige IPMP-Schnittstellen weisen auf den Knoten \"{0}\" \"Verworfen\"-Kennzeichen auf",
        "*Ursache: Einige IPMP-Schnittstellen weisen auf den angegebenen Knoten \"Verworfen\"-Kennzeichen auf.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass f\u00fcr keine der klassifizierten IPMP-Schnittstellen ein \"Verworfen\"-Kennzeichen gesetzt ist, um die fehlerfreie Funktion des IPMP auf den angegebenen Knoten zu garantieren."
    }},
    {"1528", new String[] {        
       "Warnung: Die IPMP-Schnittstelle \"{0}\", die als Teil der IPMP-Gruppe \"{1}\" agiert, ist auf dem Knoten \"{2}\" als private Verbindungsschnittstelle klassifiziert",
       "*Ursache: Die identifizierte, als private Verbindungsschnittstelle klassifizierte Schnittstelle wurde als Mitglied einer IPMP-Gruppe auf dem angegebenen Knoten erkannt.\n         Die Highly Available IP Address (HAIP) wird von Solaris 11 nicht unterst\u00fctzt, wenn IPMP-Schnittstellen als private Verbindungsschnittstellen klassifiziert sind.", 
       "*Ma\u00dfnahme: Falls HAIP-Unterst\u00fctzung erforderlich ist, stellen Sie sicher, dass keine IPMP-Schnittstellen als private Verbindungsschnittstellen klassifiziert sind."
    }},
    {"1529", new String[] {
        "Warnung: Einige der IPMP-Schnittstellen sind auf den Knoten \"{0}\" als private Verbindungsschnittstellen klassifiziert",
        "*Ursache: Die als private Verbindungsschnittstellen klassifizierten Schnittstellen wurden als Mitglieder einer IPMP-Gruppe auf den angegebenen Knoten erkannt.\n         Die Highly Available IP Address (HAIP) wird von Solaris 11-Schnittstellen nicht unterst\u00fctzt, wenn IPMP-Schnittstellen als private Verbindungsschnittstellen klassifiziert sind.",
        "*Ma\u00dfnahme: Falls HAIP-Unterst\u00fctzung erforderlich ist, stellen Sie sicher, dass keine IPMP-Schnittstellen als private Verbindungsschnittstellen klassifiziert sind."
    }},
    {"1530", new String[] {         
       "Es wird gepr\u00fcft, ob als \u00f6ffentliche Netzwerkschnittstellen klassifizierte IPMP-Schnittstellen zum \u00f6ffentlichen Subnet geh\u00f6ren",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1531", new String[] {         
       "Die Pr\u00fcfung der Zugeh\u00f6rigkeit der IPMP-Schnittstellen zum \u00f6ffentlichen Subnet war auf allen Knoten erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1532", new String[] {         
       "Die Pr\u00fcfung der Zugeh\u00f6rigkeit der IPMP-Schnittstellen zum \u00f6ffentlichen Subnet war auf den Knoten \"{0}\" nicht erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},         
    {"1533", new String[] {         
       "Die als \u00f6ffentliche Netzwerkschnittstellen klassifizierten IPMP-Schnittstellen \"{0}\" geh\u00f6ren nicht zum Subnet \"{1}\" auf dem Knoten \"{2}\"",
       "*Ursache: F\u00fcr die identifizierten IPMP-Schnittstellen, die als \u00f6ffentliche Netzwerkschnittstellen klassifiziert sind, wurde auf dem angegebenen Knoten ein anderes Subnet ermittelt.",
       "*Ma\u00dfnahme: Falls IPMP-Schnittstellen f\u00fcr die Clusterware-Konfiguration als \u00f6ffentliche Netzwerkschnittstellen klassifiziert wurden, m\u00fcssen alle konfigurierten Schnittstellen demselben Subnet angeh\u00f6ren."
    }},
    {"1534", new String[] {
        "Die als \u00f6ffentliche Netzwerkschnittstellen klassifizierten IPMP-Schnittstellen geh\u00f6ren nicht zum \u00f6ffentlichen Subnet auf den Knoten \"{0}\"",
        "*Ursache: F\u00fcr die IPMP-Schnittstellen, die als \u00f6ffentliche Netzwerkschnittstellen klassifiziert sind, wurde auf den angegebenen Knoten ein anderes Subnet ermittelt.",
        "*Ma\u00dfnahme: Falls IPMP-Schnittstellen f\u00fcr die Clusterware-Konfiguration als \u00f6ffentliche Netzwerkschnittstellen klassifiziert wurden, m\u00fcssen alle konfigurierten Schnittstellen demselben Subnet angeh\u00f6ren."
    }},
    {"1535", new String[] {         
       "Es wird gepr\u00fcft, ob als private Interconnect-Elemente klassifizierte IPMP-Schnittstellen zu dem privaten Subnet \"{0}\" geh\u00f6ren",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},    
    {"1536", new String[] {         
       "Die Pr\u00fcfung der Zugeh\u00f6rigkeit der IPMP-Schnittstellen zum privaten Subnet war auf allen Knoten erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},    
    {"1537", new String[] {         
       "Die Pr\u00fcfung der Zugeh\u00f6rigkeit der IPMP-Schnittstellen zum privaten Subnet war auf den Knoten \"{0}\" nicht erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1538", new String[] {         
       "Die als private Verbindungsschnittstellen klassifizierten IPMP-Schnittstellen \"{0}\" geh\u00f6ren nicht zum Subnet \"{1}\" auf dem Knoten \"{2}\"",
       "*Ursache: F\u00fcr die identifizierten IPMP-Schnittstellen, die als private Verbindungsschnittstellen klassifiziert sind, wurde auf dem angegebenen Knoten ein anderes Subnet ermittelt.",
       "*Ma\u00dfnahme: Falls die IPMP-Schnittstellen f\u00fcr die Clusterware-Konfiguration als private Verbindungen klassifiziert sind, m\u00fcssen alle konfigurierten Schnittstellen demselben Subnet angeh\u00f6ren."
    }},
    {"1539", new String[] {
        "Die als private Verbindungen klassifizierten IPMP-Schnittstellen geh\u00f6ren nicht zum privaten Subnet auf den Knoten \"{0}\"",
        "*Ursache: F\u00fcr die IPMP-Schnittstellen, die als private Verbindungsschnittstellen klassifiziert sind, wurde auf den angegebenen Knoten ein anderes Subnet ermittelt.",
        "*Ma\u00dfnahme: Falls IPMP-Schnittstellen f\u00fcr die Clusterware-Konfiguration als private Verbindungsschnittstellen klassifiziert wurden, m\u00fcssen alle konfigurierten Schnittstellen demselben Subnet angeh\u00f6ren."
    }},
    {"1540", new String[] {         
       "Es wird gepr\u00fcft, ob alle IPMP-Schnittstellen eine eindeutige MAC- oder Hardwareadresse aufweisen.",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},
    {"1541", new String[] {
        "Die Pr\u00fcfung der IPMP-Schnittstellen auf eindeutige MAC- oder Hardwareadressen war auf allen Knoten erfolgreich",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"1542", new String[] {         
       "Die Pr\u00fcfung der IPMP-Schnittstellen auf eindeutige MAC- oder Hardwareadressen war auf den Knoten \"{0}\" nicht erfolgreich",
       "*Ursache:",
       "*Ma\u00dfnahme:"
    }},    
    {"1543", new String[] {         
       "Die IPMP-Schnittstellen \"{0}\" teilen ihre MAC- oder Hardwareadresse auf dem Knoten \"{1}\"",
       "*Ursache: Die identifizierten Schnittstellen teilen ihre MAC- oder Hardwareadresse auf dem angegebenen Knoten.",
       "*Ma\u00dfnahme: Wenn eine IPMP-Schnittstelle als private oder \u00f6ffentliche Netzwerkschnittstelle klassifiziert ist, dann muss f\u00fcr diese Schnittstelle eine eindeutige MAC- oder Hardwareadresse konfiguriert sein."
    }},
    {"1544", new String[] {         
       "Einige oder alle IPMP-Schnittstellen teilen ihre MAC- oder Hardwareadresse auf den Knoten \"{0}\"",
       "*Ursache: Die IPMP-Schnittstellen teilen ihre MAC- oder Hardwareadresse auf den angegebenen Knoten.",
       "*Ma\u00dfnahme: Wenn eine IPMP-Schnittstelle als private oder \u00f6ffentliche Netzwerkschnittstelle klassifiziert ist, dann muss f\u00fcr diese Schnittstelle eine eindeutige MAC- oder Hardwareadresse konfiguriert sein."
    }},    
    {"1545", new String[] {
        "Einige der IPMP-Gruppenschnittstellen sind auf den Knoten \"{0}\" nicht als private oder \u00f6ffentliche Netzwerkschnittstellen klassifiziert",
        "*Ursache: Es wurde eine zus\u00e4tzliche Failover-Abh\u00e4ngigkeit auf einer Schnittstelle in einer IPMP-Gruppe gefunden, die auf dem identifizierten Knoten nicht als \u00f6ffentliche oder private Verbindungsschnittstelle klassifiziert ist.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass alle IPMP-Schnittstellen auf den identifizierten Knoten als \u00f6ffentliche oder private Schnittstellen klassifiziert sind.\n         Verwenden Sie den Befehl 'oifcfg setif {-node <nodename> | -global} {<if_name>/<subnet>:public/cluster_interconnect}', um die Netzwerkschnittstelle als \u00f6ffentliche oder private Verbindungsschnittstelle zu klassifizieren."
    }},
    
{"2063",
new String[] {"Die Pr\u00fcfung der Integrit\u00e4t der Name Service Switch-Konfigurationsdatei \"{0}\" war nicht erfolgreich", "*Ursache:", "*Ma\u00dfnahme:"}
},
	{"4000", new String[] {"Windows-Registrierungsschl\u00fcssel \"{0}\" konnte auf Knoten \"{1}\" nicht gefunden werden", "*Ursache: Der angegebene Windows-Registrierungsschl\u00fcssel konnte auf dem identifizierten Knoten nicht gefunden werden.","*Ma\u00dfnahme: Wenden Sie sich an Oracle Support."}},
	{"4001", new String[] {"Vorhandensein von Windows-Registrierungsschl\u00fcssel \"{0}\" auf Knoten \"{1}\" konnte nicht gepr\u00fcft werden, [{2}]","*Ursache: Das Vorhandensein des angegebenen Windows-Registrierungsschl\u00fcssels konnte auf dem identifizierten Knoten nicht gepr\u00fcft werden.","*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Fehlermeldungen, und treffen Sie die entsprechenden Ma\u00dfnahmen."}},
	{"5500",
	 new String[] {"Datentr\u00e4gerinformationen f\u00fcr Pfad \"{0}\" konnten nicht abgerufen werden", 
	   "*Ursache: F\u00fcr den angegebenen Pfad konnten nicht auf allen Knoten Datentr\u00e4gerinformationen abgerufen werden.",
	   "*Ma\u00dfnahme: Stellen Sie sicher, dass der angegebene Pfad existiert und der aktuelle Benutzer auf allen Knoten \u00fcber Zugriffsberechtigungen f\u00fcr diesen Pfad verf\u00fcgt."
	}},
	{"5501",
	 new String[] {"Datentr\u00e4gerinformationen f\u00fcr Pfad \"{0}\" konnten auf Knoten \"{1}\" nicht abgerufen werden", 
	    "*Ursache: F\u00fcr den angegebenen Pfad konnten auf dem identifizierten Knoten keine Datentr\u00e4gerinformationen abgerufen werden.",
	    "*Ma\u00dfnahme: Stellen Sie sicher, dass der angegebene Pfad existiert und der aktuelle Benutzer \u00fcber Zugriffsberechtigungen f\u00fcr diesen Pfad auf dem identifizierten Knoten verf\u00fcgt."
	}},
	
	//NETWORK CRS RESOURCE VALIDATION
	    
     {"5719", new String[] {
        "Es wird gepr\u00fcft, ob die Netzwerk-CRS-Ressource konfiguriert und online ist",
        "*Ursache:",
        "*Ma\u00dfnahme:"
     }},
     {"5720", new String[] {
        "Netzwerk-CRS-Ressource ist konfiguriert und online",
        "*Ursache:",
        "*Ma\u00dfnahme:"
     }},
     {"5721", new String[] {
        "Netzwerk-CRS-Ressource ist offline oder nicht konfiguriert. Mit den DHCP-Pr\u00fcfungen wird fortgefahren.",
        "*Ursache:",
        "*Ma\u00dfnahme:"
     }},
     {"5722", new String[] {
        "Es wird gepr\u00fcft. ob die Netzwerk-CRS-Ressource konfiguriert ist, um die IP-Adressen von DHCP abzurufen",
        "*Ursache:",
        "*Ma\u00dfnahme:"
     }},
     {"5723", new String[] {
        "Netzwerk-CRS-Ressource ist zur Verwendung der von DHCP bereitgestellten IP-Adressen konfiguriert",
        "*Ursache: Netzwerk-CRS-Ressource, die konfiguriert ist, um IP-Adressen vom DHCP-Server anzufordern, war online.",
        "*Ma\u00dfnahme: Diese Pr\u00fcfung darf nicht ausgef\u00fchrt werden, w\u00e4hrend die Netzwerk-CRS-Ressource, die zur Verwendung der von DHCP bereitgestellten IP-Adresse konfiguriert ist, online ist."
     }},
     {"5724", new String[] {
        "Netzwerk-CRS-Ressource verwendet die von DHCP bereitgestellten IP-Adressen nicht. Mit den DHCP-Pr\u00fcfungen wird fortgefahren.",
        "*Ursache:",
        "*Ma\u00dfnahme:"
     }},
     {"5725", new String[] {
        "Der TCP-Servervorgang mit PID \"{0}\" auf Knoten \"{1}\" konnte nicht normal beendet werden",
        "*Ursache: Der TCP-Servervorgang mit der angegebenen PID, der auf dem angegebenen Knoten ausgef\u00fchrt wird, konnte nicht normal beendet werden.",
	"*Ma\u00dfnahme: Verwenden Sie die BS-Befehle, um den TCP-Servervorgang mit der angegebenen PID zu beenden."
     }},
     {"5726", new String[] {
         "Ermitteln von DHCP-Servern im \u00f6ffentlichen Netzwerk, die auf Port \"{0}\" horchen, mit dem Befehl \"{1}\" nicht erfolgreich",
         "*Ursache: Ein Versuch, DHCP-Server, die auf dem angegebenen Port horchen, mit einem Befehl im \u00f6ffentlichen Netzwerk zu ermitteln, war nicht erfolgreich.",
         "*Ma\u00dfnahme: Wenden Sie sich an den Netzwerkadministrator, um sicherzustellen, dass DHCP-Server auf dem Netzwerk vorhanden sind. Wenn DHCP-Server auf einem anderen Port horchen, geben Sie diesen mit der Option -port an."
      }},
      {"5727",new String[] 
      {
         "Befehl \"{0}\" zum Generieren von DHCP-Client-ID war nicht erfolgreich",
         "*Ursache: Ein Versuch, mit dem angegebenen Befehl, der f\u00fcr die Befehle \"crsctl discover dhcp\", \"crsctl request dhcp\" und \"crsctl release dhcp\" erforderlich ist, eine Client-ID zu erstellen, war nicht erfolgreich.",
         "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."
      } 
      },
    //ORACLE RESTART CONFIG VALIDATION
    {"5740", new String[] {
        "Oracle Restart installiert. Angeforderte Pr\u00fcfung ist in dieser Umgebung nicht g\u00fcltig",
        "*Ursache: Es wurde versucht, eine Pr\u00fcfung auszuf\u00fchren, die in der Oracle Restart-Umgebung ung\u00fcltig ist.",
	    "*Ma\u00dfnahme: Pr\u00fcfen Sie die Dokumentation, und verwenden Sie einen Befehl, der f\u00fcr diese Umgebung g\u00fcltig ist."
    }},
    {"5741", new String[] {
        "Oracle Restart installiert. Mehrere Knoten f\u00fcr diese Umgebung ung\u00fcltig.",
        "*Ursache: Es wurden mehrere Knoten als Teil der Knotenliste in einer Oracle Restart-Konfiguration angegeben.",
	    "*Ma\u00dfnahme: Geben Sie den Knoten an, auf dem Oracle Restart konfiguriert ist."
    }},
    {"5745", new String[] {
        "CRS-Konfiguration ermittelt. Restart-Konfigurationspr\u00fcfung ist in dieser Umgebung nicht g\u00fcltig",
        "*Ursache: Es wurde versucht, in einer Clusterumgebung mit mehreren Knoten eine Pr\u00fcfung auszuf\u00fchren, die f\u00fcr eine Oracle Restart-Konfiguration g\u00fcltig ist.",
	    "*Ma\u00dfnahme: F\u00fchren Sie eine Pr\u00fcfung aus, die f\u00fcr eine Clusterumgebung mit mehreren Knoten g\u00fcltig ist."
    }},
    
	//SCAN AND GNS VALIDATION DNS RESPONSE is 5800 +
    {"5800", new String[] {
     "Pr\u00fcfen Sie die Ausgabe von Befehl \"cluvfy comp dns -server\", um zu sehen, ob IP-Adressen-Lookup f\u00fcr Name \"{0}\" empfangen wurde",
      "*Ursache:",
      "*Ma\u00dfnahme:"
    }},
    {"5801", new String[] {
      "IP-Adressen-Lookup-Abfrage f\u00fcr Name \"{0}\" empfangen",
      "*Ursache:",
      "*Ma\u00dfnahme:"
    }},
    {"5802", new String[] {
        "Es wird gepr\u00fcft, ob der Test-DNS-Server bei IP-Adresse \"{0}\", der auf Port {1} horcht, ausgef\u00fchrt wird",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"5803", new String[] {
        "Verbindung zum Test-DNS-Server erfolgreich hergestellt",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"5818", new String[] {
        "GNS-Ressource ist so konfiguriert, dass sie bei virtueller IP-Adresse \"{0}\" f\u00fcr Domain \"{1}\" horcht",
        "*Ursache: Es wurde versucht, den Befehl \"cluvfy comp dns\" auf einer GNS-Ressource auszuf\u00fchren, die so konfiguriert ist, dass sie auf der angegebenen Domain bei der angegebenen GNS-VIP horcht, w\u00e4hrend sie online war.",
        "*Ma\u00dfnahme: Wenn GNS verifiziert werden muss, verwenden Sie den Befehl \"cluvfy comp gns\". Wenn das DNS-Setup gepr\u00fcft werden muss, halten Sie die GNS-Ressource an, und starten Sie \"cluvfy comp dns -server\"."
    }},

	//WINDOWS FIREWALL
	{"5900",
	 new String[] {"Windows-Firewallstatus",
		       "*Ursache:",
		       "*Ma\u00dfnahme:"
        }},	
	{"5901",
	 new String[] {"Mit dieser Voraussetzungspr\u00fcfung wird gepr\u00fcft, ob die Windows-Firewall im Windows-Betriebssystem deaktiviert ist.",
		       "*Ursache:", 
		       "*Ma\u00dfnahme:"
        }},
	{"5902", //Checking Windows Firewall Status
	 new String[] {"Der Status der Windows-Firewall wird gepr\u00fcft", 
		       "*Ursache:", 
		       "*Ma\u00dfnahme:"}},
	{"5903", //Windows Firewall Check Passed
	 new String[] {"Verifizierungspr\u00fcfung der Windows-Firewall erfolgreich", 
                       "*Ursache:",
		       "*Ma\u00dfnahme:"}},				
	{"5904", //WindowsFirewall Check Failed
	 new String[] {"Pr\u00fcfung des Windows-Firewallstatus nicht erfolgreich", 
		       "*Ursache:", 
		       "*Ma\u00dfnahme:"}},		
	{"5905", //Firewall is Enabled
	 new String[] {"Windows-Firewall ist auf folgenden Knoten aktiviert:", 
		       "*Ursache: Windows-Firewallstatus war aktiviert.",
	               "*Ma\u00dfnahme: Um die Windows-Firewall zu deaktivieren, f\u00fchren Sie 'netsh firewall set opmode DISABLE' in der Eingabeaufforderung als Administrator auf allen angegebenen Knoten aus."}},		
	{"5906", //Firewall is enabled on a node
	 new String[] {"Windows-Firewall ist auf dem Knoten \"{0}\" aktiviert", 
	               "*Ursache: Windows-Firewallstatus war aktiviert.",
                       "*Ma\u00dfnahme: Um die Windows-Firewall zu deaktivieren, f\u00fchren Sie 'netsh firewall set opmode DISABLE' in der Eingabeaufforderung als Administrator aus."}}, 
	{"5907", 
	 new String[] {"Pr\u00fcfung des Windows-Firewallstatus kann auf folgenden Knoten nicht ausgef\u00fchrt werden:", 
                       "*Ursache: Ein Versuch, den Status der Windows-Firewall zu bestimmen, war nicht erfolgreich.",
                       "*Ma\u00dfnahme: Stellen Sie sicher, dass die Zugriffsberechtigungen f\u00fcr den Oracle-Benutzer den Zugriff auf die Windows Registry zulassen und\n" + 
                                                "         die Registry den Eintrag REG_DWORD mit dem Namen \"EnableFirewall\" und Wert 0 unter dem Unterschl\u00fcssel \"HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile\" und\n" +
                                                "         \"HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile\" auf dem Knoten aufweist.\n" + 
                                                "         Es wird empfohlen, ein Backup der Windows Registry anzufertigen, bevor \u00c4nderungen vorgenommen werden.\n" + 
                                                "         Starten Sie das System nach \u00c4nderung der Registry neu, damit die \u00c4nderungen wirksam werden."}},
        {"5908",
        new String[] {"Pr\u00fcfung des Windows-Firewallstatus kann auf Knoten \"{0}\" nicht ausgef\u00fchrt werden",
        "*Ursache: Ein Versuch, den Status der Windows-Firewall zu bestimmen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass die Zugriffsberechtigungen f\u00fcr den Oracle-Benutzer den Zugriff auf die Windows Registry zulassen und\n" +
        "         die Registry den Eintrag REG_DWORD mit dem Namen \"EnableFirewall\" und Wert 0 unter dem Unterschl\u00fcssel \"HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile\" und\n" +
        "         \"HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile\" auf dem Knoten aufweist.\n" +
        "         Es wird empfohlen, ein Backup der Windows Registry anzufertigen, bevor \u00c4nderungen vorgenommen werden.\n" +
        "         Starten Sie das System nach \u00c4nderung der Registry neu, damit die \u00c4nderungen wirksam werden."}},
	{"5909", //Registry Key is not found on a node
	 new String[] {"Fehler beim Lesen von Schl\u00fcssel \"{0}\" in Windows Registry auf Knoten \"{1}\"", 
	               "*Ursache: Der angegebene Windows Registry-Schl\u00fcssel konnte nicht gelesen werden.",
                       "*Ma\u00dfnahme: Stellen Sie sicher, dass der angegebene Schl\u00fcssel in der Windows Registry existiert und die Zugriffsberechtigungen f\u00fcr den Oracle-Benutzer den Zugriff auf die Windows Registry zulassen."}},
	{"5910", //Hive DWORD Value is not found on a node
	 new String[] {"Fehler beim Lesen des Werts \"EnableFirewall\" unter Schl\u00fcssel \"{0}\" f\u00fcr Windows-Firewallstatus auf Knoten \"{1}\"", 
	               "*Ursache: Der Windows Registry-Wert \"EnableFirewall\" konnte unter dem angegebenen Schl\u00fcssel nicht gelesen werden.",
                       "*Ma\u00dfnahme: Stellen Sie sicher, dass die Zugriffsberechtigungen f\u00fcr den Oracle-Benutzer den Zugriff auf die Windows Registry zulassen und der Registry-Wert \"EnableFirewall\" unter\n" +
                                                "         dem angegebenen Schl\u00fcssel auf dem Knoten vorhanden ist."}},
                                                
         {"7040", new String[] {
            "Die Anzahl von LVs f\u00fcr {0} konnte nicht abgerufen werden",
            "*Ursache: Die Logical Volume-Informationen f\u00fcr das angegebene Ger\u00e4t konnten nicht abgerufen werden.",
            "*Ma\u00dfnahme: Stellen Sie sicher, dass das angegebene Ger\u00e4t verf\u00fcgbar ist."
          }},                                              
         {"7050", new String[] {
            "Kein Teil des Speicherorts \"{0}\" stimmt mit dem vorhandenen Pfad auf Knoten \"{1}\" \u00fcberein",
            "*Ursache: Weder der angegebene Speicherort noch ein Anfangsteil davon stimmten mit vorhandenen Dateisystempfaden auf\n" +
            "         dem angegebenen Knoten \u00fcberein.",
            "*Ma\u00dfnahme: Stellen Sie sicher, dass der Pfad absolut ist und mindestens ein Anfangsteil mit dem vorhandenen Dateisystempfad auf dem angegebenen Knoten \u00fcbereinstimmt."
          }},
         {"7051", new String[] {
            "Kein Teil des Speicherorts \"{0}\" stimmt mit einem vorhandenen Pfad mit Schreibberechtigungen f\u00fcr den aktuellen Benutzer auf Knoten \"{1}\" \u00fcberein",
            "*Ursache: Weder der angegebene Speicherort noch ein Anfangsteil davon stimmten mit vorhandenen Dateisystempfaden mit\n" +
            "         Schreibberechtigungen auf dem angegebenen Knoten \u00fcberein.",
            "*Ma\u00dfnahme: Stellen Sie sicher, dass der Pfad absolut ist und mindestens ein Anfangsteil mit einem vorhandenen Dateisystempfad auf dem angegebenen Knoten \u00fcbereinstimmt, f\u00fcr den der aktuelle Benutzer Schreibberechtigungen aufweist."

          }},
        {"7080", new String[] {
            "Abrufen der Version \"srvctl\" nicht erfolgreich auf Knoten \"{0}\", [{1}]",
            "*Ursache: Die Version des Utility \"srvctl\" konnte auf dem angegebenen Knoten nicht abgerufen werden.",
            "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Fehlermeldungen, und treffen Sie die entsprechenden Ma\u00dfnahmen."
          }},                                               
        
       /*
        * ASMLib configuration verification
        */
    
     {"10120", new String[] {
    "Zugriff auf ASMLib-Konfigurationsdatei auf dem Knoten \"{0}\" nicht erfolgreich",
    "*Ursache: ASMLib-Konfigurationsdatei \"/etc/sysconfig/oracleasm-_dev_oracleasm\" oder Link \"/etc/sysconfig/oracleasm\" konnte nicht gefunden werden, oder der Zugriff darauf ist auf dem angegebenen Knoten nicht m\u00f6glich.",
    "*Ma\u00dfnahme: Stellen Sie sicher, dass ASMLib ordnungsgem\u00e4\u00df installiert und konfiguriert ist und sich die angegebene Datei auf dem angegebenen Pfad befindet und der Benutzer \u00fcber die erforderlichen Zugriffsberechtigungen f\u00fcr die Konfigurationsdatei verf\u00fcgt.",
    }}, 
    {"10121", new String[] {
    "Abrufen von ASMLib-Konfigurationswert von ASMLib-Konfigurationsdatei \"{0}\" auf dem Knoten \"{1}\" nicht erfolgreich",
    "*Ursache: Bei der Pr\u00fcfung der ASMLib-Konfiguration konnten die erforderlichen Informationen von der angegebenen Konfigurationsdatei auf dem angegebenen Knoten nicht abgerufen werden.",
    "*Ma\u00dfnahme: Stellen Sie sicher, dass ASMLib auf allen Knoten ordnungsgem\u00e4\u00df installiert und konfiguriert ist und der Benutzer \u00fcber die erforderlichen Zugriffsberechtigungen f\u00fcr die Konfigurationsdatei verf\u00fcgt.",
    }}, 
    {"10122", new String[] {
    "ASMLib-Konfigurationswert, der f\u00fcr Konfigurationsparameter \"{0}\" auf Knoten \"{1}\" festgelegt wurde, stimmt nicht mit Clusterknoten \u00fcberein",
    "*Ursache: Bei der ASMLib-Konfigurationspr\u00fcfung wurden inkonsistente Einstellungen auf den Clusterknoten gefunden.",
    "*Ma\u00dfnahme: Stellen Sie sicher, dass ASMLib auf allen Knoten ordnungsgem\u00e4\u00df mit den gleichen Konfigurationseinstellungen installiert und konfiguriert ist und der Benutzer \u00fcber die erforderlichen Zugriffsberechtigungen f\u00fcr die Konfigurationsdatei verf\u00fcgt.",
    }},                                             

      /**
       * Host name length verification
       */

    { "10500", new String[] {
    "Pr\u00fcfung auf L\u00e4nge des Hostnamens",
    "*Ursache:", "*Ma\u00dfnahme:" 
    }}, 


    { "10501", new String[] {
    "Pr\u00fcfung auf L\u00e4nge des Hostnamens konnte auf Knoten \"{0}\" nicht ausgef\u00fchrt werden",
    "*Ursache: Die L\u00e4nge des Hostnamens konnte auf dem angegebenen Knoten nicht abgerufen werden.",
    "*Ma\u00dfnahme: Pr\u00fcfen Sie die L\u00e4nge des Hostnamens, indem Sie sich bei dem Knoten anmelden. Sie muss bei Datenbankreleases vor 11gR2 kleiner sein als 8 Zeichen." 
    }},


    { "10502", new String[] {
    "Der Hostname auf Knoten \"{0}\" war l\u00e4nger als 8 Zeichen",
    "*Ursache: Die L\u00e4nge des Hostnamens muss kleiner als oder gleich 8 Zeichen sein, sonst arbeiten Datenbankreleases vor 11gR2 m\u00f6glicherweise nicht ordnungsgem\u00e4\u00df.",
    "*Ma\u00dfnahme: Geben Sie einen Hostnamen mit maximal 8 Zeichen ein." 
    }}, 

    { "10503", new String[] {
    "Pr\u00fcfung auf L\u00e4nge des Hostnamens erfolgreich",
    "*Ursache:",
    "*Ma\u00dfnahme:" 
    }}, 

    { "10504", new String[] {
    "Pr\u00fcfung auf L\u00e4nge des Hostnamens nicht erfolgreich",
    "*Ursache:",
    "*Ma\u00dfnahme:" 
    }}, 

    { "10505", new String[] {
    "Die Pr\u00fcfung der L\u00e4nge des Hostnamens ist eine Voraussetzung", 
    "*Ursache:", 
    "*Ma\u00dfnahme:"
    }},
    
    { "10506", new String[] {
    "L\u00e4nge des Hostnamens", 
    "*Ursache:", 
    "*Ma\u00dfnahme:"
    }}, 
    
    {"10510", new String[] {
    "Benutzer \"{0}\" ist kein Domainbenutzer. Domainname nicht vorhanden", 
    "*Ursache: Domainname des aktuellen Benutzers konnte nicht identifiziert werden.",
    "*Ma\u00dfnahme: Melden Sie sich als Domainbenutzer beim Betriebssystem an." 
    }},
   
    {"10520", new String[]{
    "ASM--Datentr\u00e4gerlabel \"{0}\" konnte auf Knoten \"{1}\" keinem Ger\u00e4tepfad zugeordnet werden",
    "*Ursache: ASM-Datentr\u00e4gerlabel konnte auf dem angegebenen Knoten keinem Ger\u00e4tepfad zugeordnet werden.",
    "*Ma\u00dfnahme: Stellen Sie sicher, dass das angegebene ASM-Label auf einem gemeinsam verwendeten Ger\u00e4t auf dem angegebenen Knoten ordnungsgem\u00e4\u00df \"gestempelt\" ist. Um die Label-Datentr\u00e4ger-Zuordnung zu verifizieren,\n" +
    "         verwenden Sie auf Windows-Betriebssystemplattformen das Tool \"Asmtoolg\" und auf der Linux-Betriebssystemplattform \"oracleasm\"."}},
    {"10521", new String[]{
    "Zuordnen von ASM-Datentr\u00e4gerlabel \"{0}\" zu Ger\u00e4tepfad auf Knoten \"{1}\" nicht erfolgreich",
    "*Ursache: ASM-Datentr\u00e4gerlabel konnte keinem Ger\u00e4t auf dem angegeben Knoten zugeordnet werden.",
    "*Ma\u00dfnahme: Stellen Sie sicher, dass das angegebene ASM-Label auf einem gemeinsam verwendeten Ger\u00e4t auf dem angegebenen Knoten ordnungsgem\u00e4\u00df \"gestempelt\" ist und dass der aktuelle Benutzer auf die Ger\u00e4te mit dem Label zugreifen kann.\n" +
    "         Um die Label-Datentr\u00e4ger-Zuordnung zu verifizieren, verwenden Sie auf Windows-Betriebssystemplattformen das Tool \"Asmtoolg\" und auf der Linux-Betriebssystemplattform \"oracleasm\"."}},
    {"10530", new String[]{
    "Interner Fehler: {0}",
    "*Ursache: Es ist ein interner Fehler aufgetreten. Der enthaltene Wert ist ein interner Bezeichner.",
    "*Ma\u00dfnahme: Interner Oracle-Fehler. Wenden Sie sich an Oracle Support."}},  

    /**
     * Clusterware release version consistency
     */
    {"10600",
     new String[] {"Konsistenz von Clusterware-Version", "*Ursache:",
         "*Ma\u00dfnahme:"}},
    {"10601", new String[] {
        "Dieser Test pr\u00fcft die Konsistenz der Version des Clusterware-Releases und der aktiven Version auf allen Knoten.",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10602", new String[] {
        "Konsistenzpr\u00fcfung der Clusterware-Version erfolgreich verlaufen",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10603", new String[] {
        "Konsistenzpr\u00fcfung der Clusterware-Version nicht erfolgreich verlaufen",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10604", new String[] {
        "Releaseversion konnte aus folgenden Knoten nicht abgerufen werden:",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10605", new String[] {
        "Releaseversion [{0}] ist auf den Knoten konsistent, stimmt jedoch nicht mit der aktiven Version [{1}] \u00fcberein.",
        "*Ursache: W\u00e4hrend der Pre-Upgrade-Validierung war die Version des Clusterware-Release konsistent, hat jedoch nicht mit der aktiven Version \u00fcbereingestimmt. Im Allgemeinen ist dies die Folge eines nicht erfolgreichen Upgrades.",
        "*Ma\u00dfnahme: M\u00f6glicherweise ist ein zwangsweise Upgrade erforderlich."}},
    {"10606", new String[] {
        "Releaseversionen [{0}] sind auf den verschiedenen Knoten nicht konsistent.",
        "*Ursache: Inkonsistente Releaseversionen weisen im Allgemeinen auf ein gerade laufendes Upgrade.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass ausstehende Upgrades abgeschlossen sind."}},
    /**
     * Compatibility checks of database and Clusterware versions
     */
    {"10700",
     new String[] {"Kompatibilit\u00e4t von Datenbank-Clusterware-Version", "*Ursache:",
         "*Ma\u00dfnahme:"}},
    {"10701", new String[] {
        "Dieser Test stellt sicher, dass die Datenbankversion mit der CRS-Version kompatibel ist.",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10702", new String[] {
        "Kompatibilit\u00e4tspr\u00fcfung von Datenbank-Clusterware-Version erfolgreich",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10703", new String[] {
        "Kompatibilit\u00e4tspr\u00fcfung von Datenbank-Clusterware-Version nicht erfolgreich",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10704", new String[] {
        "Datenbankversion \"{0}\" ist mit der Clusterware-Version \"{1}\" kompatibel.",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10705", new String[] {
        "Datenbankversion \"{0}\" ist nicht mit der Clusterware-Version \"{1}\" kompatibel.",
        "*Ursache: Clusterware-Version muss gleich oder gr\u00f6\u00dfer als die Datenbankversion sein.",
        "*Ma\u00dfnahme: Upgraden Sie Clusterware auf eine h\u00f6here Version."}},
    {"10706", new String[] {
        "Kompatibilit\u00e4t der Datenbank- und Clusterwareversion wird gepr\u00fcft",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"5317", new String[] {
        "F\u00fcr Clusterware wird derzeit ein Upgrade auf Version \"{0}\" durchgef\u00fchrt .\n Die folgenden Knoten haben kein Upgrade erhalten und werden\n mit Clusterware-Version \"{1}\" ausgef\u00fchrt.\n    \"{2}\"",
        "*Ursache: Die CRS-Integrit\u00e4t hat m\u00f6glicherweise ermittelt, dass f\u00fcr den Oracle Clusterware Stack teilweise ein Upgrade durchgef\u00fchrt wurde.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die Warnungen, und nehmen Sie gegebenenfalls \u00c4nderungen vor. Wenn die Warnung aufgrund eines teilweisen Upgrades des Oracle Clusterware Stack ausgegeben wird, fahren Sie mit dem Upgrade fort und schlie\u00dfen es ab."}},
    /*
     *Root User Primary Group Check
     */
    {"10957", new String[] {
        "Konsistenzpr\u00fcfung der Prim\u00e4rgruppe von Root-Benutzer wird gestartet",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10958", new String[] {
        "Die Konsistenzpr\u00fcfung der Prim\u00e4rgruppe \"{0}\" des Root-Benutzers war auf folgenden Knoten nicht erfolgreich \"{1}\"",
        "*Ursache: Die Prim\u00e4rgruppe und die Gruppen-ID des Root-Benutzers m\u00fcssen auf allen Knoten identisch sein.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass der Name der Prim\u00e4rgruppe des Benutzers und die ID der Prim\u00e4rgruppe auf allen Clusterknoten identisch sind."}},
    {"10959", new String[] {
        "Bei der Konsistenzpr\u00fcfung der Prim\u00e4rgruppe des Root-Benutzers ist auf folgenden Knoten ein Befehlsfehler aufgetreten \"{0}\"",
        "*Ursache: Bei einem BS-Befehl, der ausgegeben wurde, w\u00e4hrend die Benutzergruppeninformationen gepr\u00fcft wurden, ist ein unerwarteter Fehler aufgetreten",
        "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support."}},
    {"10960", new String[] {
        "Die Konsistenzpr\u00fcfung der Prim\u00e4rgruppe des Root-Benutzers war erfolgreich",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10961", new String[] {
        "Root-Benutzerkonsistenz",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10962", new String[] {
        "Bei diesem Test wird die Konsistenz der Prim\u00e4rgruppe des Root-Benutzers auf allen Clusterknoten gepr\u00fcft",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"10963", new String[] {
        "Die Konsistenzpr\u00fcfung der Prim\u00e4rgruppe des Root-Benutzers war erfolgreich",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
     
    /**
     * Cluster Verify API messages
     */
    {"11000",
     new String[] {"Ung\u00fcltige Verwendung der internen CVU-Funktion",
        "*Ursache: Dies ist ein interner Fehler.",
        "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support."}},
    {"11001",
     new String[] {"Befehl \"{0}\" konnte auf Knoten \"{1}\" nicht ausgef\u00fchrt werden",
        "*Ursache: Beim Ausf\u00fchren des Befehls ist ein Fehler aufgetreten.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."}},
    {"11003",
     new String[] {"SCAN ist nicht konfiguriert",
        "*Ursache: Ein Versuch, SCAN abzurufen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass SCAN in diesem Cluster ordnungsgem\u00e4\u00df definiert ist. " +
        "Verwenden Sie \"srvctl add scan\", um SCAN hinzuzuf\u00fcgen."}},
     {"11004",
     new String[] {"SCAN-Listener ist nicht konfiguriert",
        "*Ursache: Ein Versuch, die SCAN-Listener-Konfiguration abzurufen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass SCAN in diesem Cluster ordnungsgem\u00e4\u00df definiert ist. " +
        "Verwenden Sie \"srvctl add scan_listener\", um den SCAN-Listener hinzuzuf\u00fcgen."
     }},
    {"11005",
     new String[] {"Datenbank \"{0}\" ist in diesem Cluster nicht definiert",
        "*Ursache: Ein Versuch, clusterspezifische Metadaten \u00fcber die Datenbank abzurufen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass der Datenbankname ordnungsgem\u00e4\u00df angegeben wurde. " +
        "Verwenden Sie \"srvctl add database\", um Clusterware-Unterst\u00fctzung f\u00fcr die Datenbank zu aktivieren."}},
    {"11006",
     new String[] {"VIPs sind nicht f\u00fcr die Knoten definiert, auf denen die Datenbank \"{0}\" ausgef\u00fchrt wird",
        "*Ursache: Ein Versuch, das VIP, auf dem die Datenbank ausgef\u00fchrt wird, abzurufen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass die VIPs in diesem Cluster ordnungsgem\u00e4\u00df definiert sind. " +
        "Verwenden Sie \"srvctl add vip\", um VIP hinzuzuf\u00fcgen."}},
    {"11007",
     new String[] {"F\u00fcr Datenbank \"{0}\" sind keine Instanzen definiert",
        "*Ursache: Ein Versuch, Datenbankinstanzen f\u00fcr die Datenbank abzurufen, war nicht erfolgreich.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass mindestens eine Datenbankinstanz definiert ist. " +
        "Verwenden Sie 2srvctl add instance\", um eine Datenbankinstanz hinzuzuf\u00fcgen."}},
    /***
     * Network utilities
     */
    {"11049", new String[] {
        "Schnittstelle \"{0}\" auf Knoten \"{1}\" nicht vorhanden",
        "*Ursache: Die Schnittstelle wurde als Cluster-Interconnect oder als \u00f6ffentlich klassifiziert, aber die Schnittstelle konnte auf den Knoten nicht gefunden werden.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass auf allen Knoten des Clusters dieselbe Netzwerkschnittstelle definiert ist."}},
    {"11050", new String[] {
        "Keine \u00fcbereinstimmenden Schnittstellen \"{0}\" f\u00fcr Subnet \"{1}\" auf Knoten \"{2}\" gefunden",
        "*Ursache: Die als Cluster-Interconnect oder als \u00f6ffentlich klassifizierten Schnittstellen konnte auf dem angegebenen Subnet auf den Knoten nicht gefunden werden.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass auf dem angegebenen Subnet auf den einzelnen Knoten des Clusters mindestens eine Schnittstelle mit dem angegebenen Namen vorhanden ist."}},
    {"11051", new String[] {
        "Format der Netzwerkliste ist ung\u00fcltig",
        "*Ursache: Bei der Verarbeitung eines Netzwerklistenarguments ist ein Syntaxfehler aufgetreten.",
        "*Ma\u00dfnahme: Bei der Netzwerkliste handelt es sich um eine durch Komma getrennte Liste von Netzwerken. Jedes Netzwerk kann im Format \"if_name\"[:subnet_id[:public|cluster_interconnect]] definiert werden. if_name kann \"*\" wie in \"eth*\" enthalten, um eine \u00dcbereinstimmung mit Schnittstellen wie eth01 eth02 etc. zu erzielen. Geben Sie die Netzwerkliste im g\u00fcltigen Format an."}},
    {"11052", new String[] {
        "Schnittstellenname ist nicht in doppelte Anf\u00fchrungszeichen gesetzt",
        "*Ursache: Der Schnittstellenname in der Schnittstellenliste wurde nicht in doppelte Anf\u00fchrungszeichen gesetzt.",
        "*Ma\u00dfnahme: Geben Sie den Schnittstellennamen mit doppelten Anf\u00fchrungszeichen an."
    }},
    {"11053", new String[] {
        "Ung\u00fcltiger Subnet-Typ",
        "*Ursache: In der Schnittstellenliste wurde ein ung\u00fcltiger Subnet-Typ angegeben.",
        "*Ma\u00dfnahme: Geben Sie als Subnet-Typ \"\u00f6ffentlich\" oder \"cluster_interconnect\" an."
    }},
    {"11054", new String[] {
        "Schnittstelle \"{0}\" konnte auf diesem Knoten nicht gefunden werden",
        "*Ursache: Die Schnittstelle konnte auf diesem Knoten nicht gefunden werden.",
        "*Ma\u00dfnahme: Geben Sie Schnittstellennamen an, die auf dem Knoten konfiguriert sind, auf dem CVU ausgef\u00fchrt wird."
    }},
    {"11055", new String[] {
        "Mit der Subnet-Nummer \"{0}\" konfigurierte Schnittstellen haben mehrere Subnet Masks",
        "*Ursache: Schnittstellen von einigen Knoten wurden mit unterschiedlichen Subnet Mask f\u00fcr dieselbe Subnet-Nummer konfiguriert.",
        "*Ma\u00dfnahme: Zu dieser Nachricht geh\u00f6rt eine weitere Nachricht, in der Informationen zu Subnet Masks auf den Knoten aufgelistet sind. Konfigurieren Sie Schnittstellen auf den Knoten mit derselben Subnet Mask f\u00fcr eine Subnet-Nummer."
    }},
    {"11056", new String[] {
        "Subnet Masks \"{0}\" sind mit der Subnet-Nummer \"{1}\" auf den Knoten \"{2}\" konfiguriert",
        "*Ursache: KEINE",
        "*Ma\u00dfnahme:"
    }},
    {"11057", new String[] {
        "Konsistenz der Subnet Mask wird gepr\u00fcft ...",
        "*Ursache: KEINE",
        "*Ma\u00dfnahme:"
    }},
    {"11058", new String[] {
        "Konsistenzpr\u00fcfung der Subnet Mask war erfolgreich.",
        "*Ursache: KEINE",
        "*Ma\u00dfnahme:"
    }},
    {"11059", new String[] {
        "Konsistenzpr\u00fcfung der Subnet Mask f\u00fcr Subnet \"{0}\" erfolgreich.",
        "*Ursache: KEINE",
        "*Ma\u00dfnahme:"
    }},
    {"11060", new String[] {
        "Konsistenzpr\u00fcfung der Subnet Mask war nicht erfolgreich.",
        "*Ursache: KEINE",
        "*Ma\u00dfnahme:"
    }},
    {"11061", new String[] {
        "Verschiedene MTU-Werte werden in verschiedenen Cluster-Interconnect-Netzwerkschnittstellen in den Subnets \"{0}\" verwendet",
        "*Ursache: Es wurden unterschiedliche MTU-Werte f\u00fcr die Cluster-Interconnect-Schnittstellen auf den angegebenen Subnets gefunden.",
        "*Ma\u00dfnahme: Legen Sie f\u00fcr alle Cluster-Interconnect-Schnittstellen auf den angegebenen Subnets denselben MTU-Wert fest."
    }},

    {"11100", new String[] {
        "Freier Speicherplatz",
        "*Ursache:",
        "*Ma\u00dfnahme:"
    }},
    {"11101", new String[] {
        "Bei der \u00dcberwachungspr\u00fcfung f\u00fcr freien Speicherplatz ist ein interner Befehlsfehler aufgetreten",
         "*Ursache: Bei der Pr\u00fcfung des freien Speicherplatzes ist ein interner Befehlsfehler aufgetreten.",
         "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support."
    }},
    {"11102", new String[] {
        "Das Datentr\u00e4gerverzeichnis \"{0}\" auf Knoten \"{1}\" weist freien Speicherplatz unterhalb des Schwellenwerts auf. Der erforderliche Speicherplatz betr\u00e4gt \"{2}\", und der verf\u00fcgbare Speicherplatz betr\u00e4gt \"{3}\"",
         "*Ursache:",
         "*Ma\u00dfnahme:"
    }},
    {"11103", new String[] {
        "Die Komponente f\u00fcr freien Speicherplatz war auf Knoten\"{0}\" nicht erfolgreich",
         "*Ursache: Der freie Speicherplatz im CRSHome-Verzeichnis liegt unterhalb des Schwellenwerts.",
         "*Ma\u00dfnahme: Geben Sie in diesem Verzeichnis Speicherplatz frei, um Probleme wegen zu geringem freien Speicherplatz auf dem Datentr\u00e4ger zu vermeiden."
    }},
       {"11110", new String[] {
            "Der angegebene Speicherort der Datenbankdatei \"{0}\" verf\u00fcgte \u00fcber keine Lese- und Schreibberechtigungen f\u00fcr Benutzer \"{1}\" auf Knoten \"{2}\"",
            "*Ursache: Der Speicherort der Datenbankdatei verf\u00fcgte auf einigen Knoten \u00fcber keine Lese- und Schreibberechtigungen f\u00fcr den Benutzer.",
            "*Ma\u00dfnahme: Wenn der aktuelle Benutzer der Eigent\u00fcmer der Oracle-Installation sein m\u00f6chte, stellen Sie sicher, dass der Benutzer \u00fcber Lese- und Schreibzugriff auf den Speicherort der Datenbankdatei verf\u00fcgt."
        }},
    {"11115", new String[] {
        "Der folgende Fehler ist beim Aufbau der Verbindung zu Datenbank \"{0}\" aufgetreten",
         "*Ursache: Verbindung zu der Datenbank konnte nicht hergestellt werden.",
         "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."
    }},
    {"11120",
     new String[] {"Pr\u00fcfung von AUDIT_FILE_DEST-Verzeichnis", "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11121", new String[] {
        "Diese Task pr\u00fcft, ob der AUDIT_FILE_DEST-Parameter ein ACFS-Speicherverzeichnis angibt, das nicht von einer anderen Instanz der Datenbank gemeinsam verwendet wird",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11122", new String[] {"AUDIT_FILE_DEST-Verzeichnis wird gepr\u00fcft ...",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11123", new String[] {
        "AUDIT_FILE_DEST-Verzeichnis \"{0}\" wird von den Instanzen \"{1}\" der Datenbank \"{2}\" gemeinsam verwendet",
        "*Ursache: Mindestens zwei Instanzen der Datenbank verwenden dasselbe AUDIT_FILE_DEST-Verzeichnis in Shared Storage.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass das AUDIT_FILE_DEST-Verzeichnis nicht von Instanzen gemeinsam verwendet wird."}},
    {"11124", new String[] {
        "Pr\u00fcfung auf gemeinsam verwendetes AUDIT_FILE_DEST-Verzeichnis erfolgreich verlaufen.",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11125", new String[] {
        "Der folgende Fehler ist bei der Pr\u00fcfung auf gemeinsame Verwendung des AUDIT_FILE_DEST-Verzeichnisses aufgetreten",
        "*Ursache: W\u00e4hrend der Pr\u00fcfung auf gemeinsame Verwendung des AUDIT_FILE_DEST-Verzeichnisses ist ein Fehler aufgetreten.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."}},
    {"11130", new String[] {"Multicast-Pr\u00fcfung", "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11131", new String[] {
        "Mit dieser Task wird gepr\u00fcft, ob Netzwerkschnittstellen im Subnet \u00fcber eine Multicast-IP-Adresse kommunizieren k\u00f6nnen",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11132", new String[] {"Multicast-Kommunikation wird gepr\u00fcft ...",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11133", new String[] {
        "Subnet \"{0}\" wird auf Multicast-Kommunikation mit Multicast-Gruppe \"{1}\" gepr\u00fcft ...",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11134", new String[] {
        "Schnittstelle \"{0}\" auf Knoten \"{1}\" kann nicht mit Schnittstelle \"{2}\" auf Knoten \"{3}\" kommunizieren",
        "*Ursache: Die angegebenen Schnittstellen konnten nicht \u00fcber eine Multicast-Adresse kommunizieren.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass Multicast auf den angegebenen Schnittstellen aktiviert ist und dass ein Netzwerkpfad zwischen den Schnittstellen vorhanden ist."}},
    {"11135", new String[] {
        "Pr\u00fcfung von Subnet \"{0}\" auf Multicast-Kommunikation mit Multicast-Gruppe \"{1}\" erfolgreich verlaufen.",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11136",
     new String[] {"Pr\u00fcfung auf Multicast-Kommunikation erfolgreich verlaufen.",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11137", new String[] {
        "W\u00e4hrend der Multicast-Pr\u00fcfung ist folgender Fehler aufgetreten",
        "*Ursache: W\u00e4hrend der Multicast-Pr\u00fcfung ist ein Fehler aufgetreten.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."}},
    {"11140",
     new String[] {"Pr\u00fcfung auf veraltete Schemaobjekte der Datenbank",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11141", new String[] {
        "Mit dieser Task wird auf veraltete Schemaobjekte in der Oracle-Datenbank gepr\u00fcft",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11142", new String[] {"Veraltete Schemaobjekte werden gepr\u00fcft ...",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11143", new String[] {
        "Bei der Pr\u00fcfung auf veraltete Schemas der Datenbank ist der folgende Fehler aufgetreten",
        "*Ursache: W\u00e4hrend der Pr\u00fcfung auf veraltete Schemas der Datenbank ist ein Fehler aufgetreten.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."}},
    {"11144", new String[] {
        "Schemaobjekte \"{0}\" in der Datenbank \"{1}\" sind veraltet",
        "*Ursache: Es wurde ermittelt, dass die angegebenen Schemaobjekte in der Datenbank veraltet waren.",
        "*Ma\u00dfnahme:"}},
    {"11145", new String[] {
        "Pr\u00fcfung auf veraltete Schemaobjekte der Datenbank ist erfolgreich verlaufen.",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11150", new String[] {
        "Geben Sie das Kennwort f\u00fcr Benutzer \"{0}\" in Datenbank \"{1}\" ein: ",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11151", new String[] {
        "Port f\u00fcr Datenbank \"{0}\" angeben [Standardwert 1521]: ",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11170", new String[] {
        "DHCP-Pr\u00fcfung auf Cluster, das nur IPv6-Schnittstellen hat, wird \u00fcbersprungen",
        "*Ursache: Alle \u00f6ffentlichen Schnittstellen in einem Cluster waren IPv6-Schnittstellen.",
        "*Ma\u00dfnahme: IPv6-Adressen werden automatisch generiert, deshalb ist die Pr\u00fcfung nicht erforderlich."}},
    {"11171", new String[] {
        "DHCP-Pr\u00fcfung nicht erfolgreich",
        "*Ursache: Beim Lesen der Netzwerkschnittstelleninformationen ist ein Fehler aufgetreten.",
        "*Ma\u00dfnahme:"}},

    /* Utility messages */
    
     {"11300", new String[] 
       { 
         "Wert von Parameter \'\'{0}\'\' ist nicht g\u00fcltig",
          "*Ursache: Dies ist ein interner Fehler. Der Wert f\u00fcr den angegebenen Parameter ist Null oder eine leere Zeichenfolge.", 
          "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support."
       }
     },           
     /*
      * Super User Authentication Messages
      */
     
       {"11301", new String[] 
       { 
           "Kennwort von \'\'root\'\'-Benutzer \"{0}\" ist auf den folgenden Knoten nicht g\u00fcltig \"{1}\"",
           "*Ursache: Der Versuch, das angegebene Superuser-Kennwort zu validieren, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Stellen Sie sicher, dass das angegebene \'root\'-Benutzerkennwort korrekt und g\u00fcltig ist.\n" + 
                           "         Stellen Sie sicher, dass das Kennwort auf allen Knoten des Clusters identisch ist." 
       } 
       },
       {"11302", new String[] 
       { 
          "\'\'sudo\'\'-Befehl ist in Verzeichnis \\\"{0}\\\" auf den Knoten \\\"{1}\\\" nicht vorhanden",
          "*Ursache: Es konnte nicht gepr\u00fcft werden, ob der angegebene Benutzer die Berechtigung zur Ausf\u00fchrung des\n" +
                    "         sudo-Befehls aus dem angegebenen Pfad auf den angegebenen Knoten hat.",
          "*Ma\u00dfnahme: Stellen sie sicher, dass der angegebene Pfad zu dem sudo-Befehl auf allen Knoten vorhanden ist.\n" +
                              "         Stellen Sie sicher, dass die Lese- und Ausf\u00fchrungsberechtigungen f\u00fcr den aktuellen Benutzer vorhanden ist."
        }
       },
       {"11303", new String[] 
       { 
           "Befehle konnten nicht als \'\'root\'\' mit \'\'sudo\'\' auf Knoten \\\"{1}\\\" ausgef\u00fchrt werden",
          "*Ursache: Ein Versuch, Befehle als \'root\' mit \'sudo\' auf den angegebenen Knoten auszuf\u00fchren, war nicht erfolgreich.",
           "*Ma\u00dfnahme: Stellen Sie sicher, dass der \'sudo\'-Befehl auf allen Knoten vorhanden ist.\n" +
                    "         Stellen Sie sicher, dass der \'id\'-Befehl mit \'sudo\' ausgef\u00fchrt werden kann."
        }
       },
      {"11304", new String[] 
       { 
           "Die Ausf\u00fchrung von Befehlen als root ist nicht zul\u00e4ssig",
           "*Ursache: Es wurde versucht, einen Befehl als 'root'-Benutzer auszuf\u00fchren, w\u00e4hrend root",
           "*Ma\u00dfnahme: Dies ist ein interner Fehler. Wenden Sie sich an Oracle Support."
        }
       },
       
       {"11310", new String[] 
       { 
           "\"{0}\" Knoten wurden im Cluster nicht gefunden",
           "*Ursache: Null Knoten des angegebenen Typs wurden im Cluster gefunden.",
           "*Ma\u00dfnahme: Wenn diese Meldung zugeh\u00f6rige Fehlermeldungen hat, f\u00fchren Sie die in diesen Meldungen angegebenen Schritte aus."
        }
       },   
         
    
    /* Database operating system group consistency messages */
    {"11311", new String[] 
       { 
           "Konsistenzpr\u00fcfung von Datenbankbetriebssystemgruppen",
           "*Ursache:", 
           "*Ma\u00dfnahme:"
       }
    },
    {"11312", new String[] 
       { 
            "Diese Task pr\u00fcft die Konsistenz von Datenbankbetriebssystemgruppen auf allen Knoten.",
            "*Ursache:", 
            "*Ma\u00dfnahme:"
        }
    },
    {"11313", new String[] 
       { 
           "Datenbankbetriebssystemgruppen werden gepr\u00fcft ...",
           "*Ursache:", 
           "*Ma\u00dfnahme:"
        }
    },
   
    {"11314", new String[] 
       { 
          "Die Betriebssystemgruppen f\u00fcr die folgenden Datenbanken sind nicht auf allen Knoten konsistent: {0}",
          "*Ursache: Eine Betriebssystemgruppe wurde nicht gefunden oder hatte nicht die erwartete",
          "*Ma\u00dfnahme: Stellen Sie sicher, dass dieselben Betriebssystemgruppen vorhanden sind und" 
        }
    },
    
    {"11315", new String[] 
       { 
          "Konsistenzpr\u00fcfung von Datenbankbetriebssystemgruppen erfolgreich verlaufen.",
          "*Ursache:", 
          "*Ma\u00dfnahme:"
        }
     },
     {"11316", new String[] 
       { 
           "Konsistenzpr\u00fcfung von Datenbankbetriebssystemgruppen f\u00fcr Datenbank {0} erfolgreich verlaufen.",
           "*Ursache:", 
           "*Ma\u00dfnahme:"
        }
     },
     {"11317", new String[] 
       { 
           "Konsistenzpr\u00fcfung von Datenbankbetriebssystemgruppen f\u00fcr Datenbank {0} nicht erfolgreich verlaufen.",
           "*Ursache:", 
           "*Ma\u00dfnahme:"
        }
     },
     {"11318", new String[] 
       { 
           "Der folgende Fehler ist bei der Pr\u00fcfung der Datenbankbetriebssystemgruppen aufgetreten",
           "*Ursache: Ein Fehler ist bei der Pr\u00fcfung der Datenbank-Betriebssystemgruppen aufgetreten.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache."
        }
     },
      {"11319", new String[] 
       { 
           "Die Konsistenzpr\u00fcfung von Datenbankbetriebssystemgruppe {0} ist f\u00fcr Datenbank {1} erfolgreich verlaufen.",
           "*Ursache:", 
           "*Ma\u00dfnahme:"
        }
      },
      {"11320", new String[] 
       { 
           "Die Datenbankbetriebssystemgruppe {0} ist auf Knoten {1} f\u00fcr Datenbank {2} inkonsistent.",
           "*Ursache:", 
           "*Ma\u00dfnahme:"
        }
      },
    /*
     *Broadcast 
     */
    {"11350", new String[] {
        "Broadcast-Kommunikation wird gepr\u00fcft ...",
        "*Ursache:", "*Ma\u00dfnahme:"}},
    {"11351", new String[] {
        "Subnet \"{0}\" wird auf Broadcast-Kommunikation mit Broadcast-Adresse \"{1}\" gepr\u00fcft ...",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11352", new String[] {
        "Schnittstelle \"{0}\" auf Knoten \"{1}\" kann nicht mit Schnittstelle \"{2}\" auf Knoten \"{3}\" mit Broadcast-Adresse \"{4}\" kommunizieren",
        "*Ursache: Die angegebenen Schnittstellen konnten nicht \u00fcber die Broadcast-Adresse kommunizieren.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass Broadcast auf den angegebenen Schnittstellen aktiviert ist und der Netzwerkpfad Broadcast zul\u00e4sst."}},
    {"11353", new String[] {
        "Broadcast-Pakete, die auf Subnet \"{0}\"mit Broadcast-Adresse \"{1}\" gesendet wurden, wurden nicht empfangen",
        "*Ursache: Nicht alle Schnittstellen auf dem Subnet konnten mit der Broadcast-Adresse kommunizieren.",
        "*Ma\u00dfnahme: Stellen Sie sicher, dass Broadcast auf allen Schnittstellen aktiviert ist und der Netzwerkpfad Broadcast zul\u00e4sst."}},
    {"11354", new String[] {
        "Pr\u00fcfung von Subnet \"{0}\" auf Broadcast-Kommunikation mit Broadcast-Adresse \"{1}\" erfolgreich verlaufen",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11355", new String[] {
        "Pr\u00fcfung der Broadcast-Kommunikation erfolgreich verlaufen",
        "*Ursache:",
        "*Ma\u00dfnahme:"}},
    {"11356", new String[] {
        "W\u00e4hrend der Broadcast-Pr\u00fcfung ist folgender Fehler aufgetreten",
        "*Ursache: W\u00e4hrend der Broadcast-Pr\u00fcfung ist ein Fehler aufgetreten.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten zur Fehlerursache." }},

    /* ********* Start of Dummy Message Code ************ */
    {"99999",
     new String[] {"Dummy-Meldung", "Ursache", "Ma\u00dfnahme"}},
    /* ********* End of Dummy Message Code ************** */
};
}
