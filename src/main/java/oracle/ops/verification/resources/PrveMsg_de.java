/*
 * Supplies the German text for the verification tool's messages as a standard Java resource
 * bundle, so that a lookup by message key under a German locale resolves here. The bundle
 * machinery calls getContents to get one static table. Each row of that table pairs a message key
 * from the PrveMsgID constants with a three-element String array. The first element is the message
 * text, which may hold numbered placeholders such as {0}. The second is a cause line starting
 * "*Ursache:" and the third an action line starting "*Maßnahme:". Many rows carry only the bare
 * prefixes, and the closing DUMMY row uses unprefixed words instead.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Language-specific information on the CVU messages.
 */
public class PrveMsg_de extends ListResourceBundle implements PrveMsgID 
{
   /**
    * ListResourceBundle calls this when it first builds its key lookup table and then serves later
    * lookups from that table. It requires every row to have a String key and a non-null value, and
    * throws while loading otherwise. If two rows share a key, the later row replaces the earlier
    * one in the table, so a key added twice shows only its last text. Placeholders bind by
    * argument position, not by where they appear in the text. For example, the network-parameter
    * failure text places {4} before {1}, and the packet-reassembly texts use only {1}, so each
    * caller must pass arguments in the order the key expects.
    */
   public Object[][] getContents() 
   { 
      // Returns the single static array itself rather than a copy. Every call therefore hands out
      // the same object, and any change a caller made to it would be seen by all later callers.
      return contents ; 
   }

   /**
    * The implementation is a 2 dimensional Object array.
    *
    * The first column-value is used to identify the message. Typically, the
    * actual message number is used, but it can be anything suitable.
    *
    * The second column-value is an array of Strings representing the translated
    * messages.
    */
   private static final Object[][] contents =
      {
         { PLUGGABLE_TASK_START, new String[]
         { 
           "Pr\u00fcfung auf {0} wird gestartet ...",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { PLUGGABLE_TASK_PASSED, new String[]
         { 
           "Pr\u00fcfung auf {0} erfolgreich",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },
  
         { PLUGGABLE_TASK_FAILED, new String[]
         { 
           "Pr\u00fcfung auf {0} nicht erfolgreich",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         }, 

         { INVALID_OPERATOR, new String[]
         { 
           "Der angegebene Operator wird nicht unterst\u00fctzt.",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { INVALID_NUMERIC_STRING, new String[]
         { 
           "Die Zeichenfolge stellt keinen numerischen Operator dar.",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { DIR_CREATION_FAILED, new String[]
         { 
           "Verzeichnis \"{0}\" konnte nicht erstellt werden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EXECUTABLE_NOT_FOUND, new String[]
         { 
           "Ausf\u00fchrbare Datei \"{0}\" konnte nicht gefunden werden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EXEC_NAME_NOT_FOUND, new String[]
         { 
           "Befehlsname konnte in Beschreibung der ausf\u00fchrbaren Datei "
             + "nicht gefunden werden",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { VARIABLE_NOT_RESOLVED, new String[]
         { 
           "Variable \"{0}\" konnte nicht aufgel\u00f6st werden",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { RESULT_TAG_UNAVAILABLE, new String[]
         { 
           "In Befehlsausgabe konnten keine ordnungsgem\u00e4\u00df formatierten "
             + "RESULT-Tags gefunden werden: \"{0}\".",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { EMPTY_COLLECTED_VALUE, new String[]
         { 
           "In Befehlsausgabe konnten keine ordnungsgem\u00e4\u00df formatierten "
             + "COLLECTED-Tags gefunden werden.",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { VERIFICATION_EXEC_FAILED, new String[]
         { 
           "Ausf\u00fchrung der ausf\u00fchrbaren Pr\u00fcfungsdatei nicht erfolgreich.",
           "*Ursache: Bei der Ausf\u00fchrung der ausf\u00fchrbaren Pr\u00fcfungsdatei "
             + "ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten "
             + "zur Fehlerursache." }
         },

         { ANALYZER_EXEC_FAILED, new String[]
         { 
           "Ausf\u00fchrung des Analyzers nicht erfolgreich.",
           "*Ursache: Bei der Ausf\u00fchrung des Analyzers ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie die zugeh\u00f6rigen Meldungen auf Einzelheiten "
             + "zur Fehlerursache." }
         },

         { UNKNOWN_HOST, new String[]
         { 
           "Lokaler Hostname konnte nicht abgerufen werden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ERR_MESSAGE_BUNDLE, new String[]
         { 
           "Message Bundle f\u00fcr Funktionalit\u00e4t \"{0}\" konnte nicht abgerufen werden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { UNABLE_WRITE_FILE, new String[]
         { 
           "Daten k\u00f6nnen nicht in Datei \"{0}\" geschrieben werden.",
           "*Ursache: Der angegebene Pfad ist schreibgesch\u00fctzt.",
           "*Ma\u00dfnahme: Stellen Sie sicher, dass Schreibzugriff f\u00fcr den angegebenen Pfad vorhanden ist." }
         },

         { COMPARISION_FAILURE, new String[]
         { 
           "Der aus dem System erfasste Wert hat nicht den Anforderungen entsprochen. "
             + "[Erwartet = \"{0}\"; Erfasst = \"{1}\"]",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { NULL_EXEC_ARG, new String[]
         { 
           "NULL-Argument in ausf\u00fchrbarer Datei aufgetreten.",
           "*Ursache: Dies ist ein interner Fehler.",
           "*Ma\u00dfnahme: Wenden Sie sich an den Oracle Support." }
         },

         { ELEMENT_NAME_ENABLED_HUGE_PAGE, new String[]
         { 
           "Vorhandensein von Huge Pages",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_ENABLED_HUGE_PAGE, new String[]
         { 
           "Pr\u00fcft auf das Vorhandensein von Huge Pages",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { NO_HUGE_PAGE_ENABLED, new String[]
         { 
           "Das Huge Pages-Feature ist auf den Knoten \"{0}\" nicht "
             + "aktiviert",
           "*Ursache: Der verf\u00fcgbare Speicher ist gr\u00f6\u00dfer als 4 GB, das "
             + "BS-Feature \"Huge Pages\" ist jedoch nicht aktiviert.",
           "*Ma\u00dfnahme: Wenn der verf\u00fcgbare Speicher gr\u00f6\u00dfer ist als "
             + "4 GB, empfiehlt Oracle die Konfiguration "
	     + "von Huge Pages. In der BS-Dokumentation wird beschrieben, wie "
	     + "Huge Pages konfiguriert werden." }
         },

         { ERROR_PHYSICAL_MEMORY, new String[]
         { 
           "Der verf\u00fcgbare Speicher auf Knoten \"{0}\" konnte nicht "
             + "abgerufen werden",
           "*Ursache: Beim Zugriff auf /proc/meminfo zur Bestimmung des "
	     + "verf\u00fcgbaren Systemspeichers ist ein Fehler aufgetreten.",
	   "*Ma\u00dfnahme: Stellen Sie sicher, dass das virtuelle BS-Dateisystem "
	     + "/proc ordnungsgem\u00e4\u00df arbeitet und /proc/meminfo "
	     + "zug\u00e4nglich ist." }
         },

         { ELEMENT_NAME_HWCLOCK_SHUTDOWN_SYNC, new String[]
         { 
           "Synchronisierung der Hardwareuhr beim Herunterfahren",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_HWCLOCK_SHUTDOWN_SYNC, new String[]
         { 
           "Pr\u00fcft, ob die Hardwareuhr beim Herunterfahren mit der "
             + "Systemuhr synchronisiert wird",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { HWCLOCK_SYNC_UNCLEAR, new String[]
         { 
           "Synchronisierung der Hardwareuhr konnte auf Knoten \"{0}\" nicht "
             + "bestimmt werden",
           "*Ursache: Der Befehl 'hwclock' wird im Herunterfahrenskript verwendet, "
	     + "es kann jedoch nicht bestimmt werden, ob die Option '--systohc' "
	     + "aktiviert ist.",
           "*Ma\u00dfnahme: Aktivieren Sie das Herunterfahren-/Anhaltenskript, "
	     + "und pr\u00fcfen Sie manuell, ob dieses Skript den Befehl "
	     + "'hwclock --systohc' ausf\u00fchrt." }
         },

         { HWCLOCK_SHUTDOWNSCRIPT_MISSING, new String[]
         { 
           "Die Synchronisierung der Hardwareuhr konnte nicht festgelegt "
             + "werden, weil das Anhaltenskript auf Knoten \"{0}\" nicht "
             + "vorhanden ist",
           "*Ursache: Das Herunterfahren- oder Anhaltenskript "
	     + "/etc/rc.d/init.d/halt ist nicht vorhanden oder fehlt.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie, ob das Herunterfahren- oder Anhaltenskript "
	     + "vorhanden ist, und stellen Sie sicher, dass dieses Skript den Befehl "
	     + "'hwclock --systohc' ausf\u00fchrt." }
         },

         { HWCLOCK_SHUTDOWNSCRIPT_OTHERERROR, new String[]
         { 
           "Pr\u00fcfung der Synchronisierung der Hardwareuhr konnte auf Knoten \"{0}\" nicht "
             + "ausgef\u00fchrt werden",
           "*Ursache: Auf das Herunterfahren- oder Anhaltenskript kann "
	     + "m\u00f6glicherweise nicht zugegriffen werden, oder die Ausf\u00fchrung "
	     + "eines Befehls war nicht erfolgreich.",
           "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support." }
         },

         { ELEMENT_NAME_CORE_FILE_SETTING, new String[]
         { 
           "Einstellung f\u00fcr das Erstellen der Coredatei",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_CORE_FILE_SETTING, new String[]
         { 
           "Pr\u00fcft, ob Coredateien auf dem System aktiviert sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { CORE_FILE_SETTING_PASS, new String[]
         { 
           "Coredateien sind auf Knoten \"{0}\" aktiviert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { CORE_FILE_SETTING_FAIL, new String[]
         { 
           "Coredateien sind auf Knoten \"{0}\" nicht aktiviert",
           "*Ursache: Die Einstellung f\u00fcr Coredateien verhindert "
	     + "aktuell das Erstellen einer Coredatei f\u00fcr Prozessabbr\u00fcche "
	     + "und Exceptions.",
           "*Ma\u00dfnahme: Oracle empfiehlt, das Erstellen einer Coredatei zu aktivieren." }
         },

         { CORE_FILE_SETTING_ERROR, new String[]
         { 
           "Fehler bei dem Versuch aufgetreten, die Einstellung der Coredatei "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung der Coredatei zu "
	     + "bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme: Oracle empfiehlt, das Erstellen einer Coredatei zu aktivieren." }
         },

         { ELEMENT_NAME_SSHD_SETTING, new String[]
         { 
           "Einstellung f\u00fcr die SSH-LoginGrace-Zeit",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_SSHD_SETTING, new String[]
         { 
           "Pr\u00fcft die Einstellung f\u00fcr die SSH-LoginGrace-Zeit, die kontrolliert, "
             + "welche Frist der SSH-Server f\u00fcr eine erfolgreiche Anmeldung einr\u00e4umt.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SSHD_SETTING_PASS, new String[]
         { 
           "Einstellung der LoginGrace-Zeit auf Knoten \"{0}\" erfolgreich "
             + "gepr\u00fcft",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SSHD_SETTING_FAIL, new String[]
         { 
           "Die Einstellung der SSH-LoginGrace-Zeit auf Knoten \"{0}\" kann dazu "
             + "f\u00fchren, dass die Verbindung mit den Benutzern beendet wird, bevor "
             + "die Anmeldung abgeschlossen ist",
           "*Ursache: Der Timeoutwert f\u00fcr die LoginGrace-Zeit ist zu niedrig. "
	     + "Dies kann dazu f\u00fchren, dass die Verbindung mit den Benutzern beendet "
	     + "wird, bevor die Anmeldung abgeschlossen ist.",
           "*Ma\u00dfnahme: Oracle empfiehlt, dass die LoginGrace-Zeit auf den Wert "
	     + "null (unbegrenzt) gesetzt wird. Starten Sie den SSH-Daemon auf dem "
	     + "identifizierten Knoten erneut, damit die \u00c4nderungen wirksam werden." }
         },

         { SSHD_SETTING_ERROR, new String[]
         { 
           "Fehler bei dem Versuch aufgetreten, die Einstellung der LoginGrace-Zeit "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung der LoginGrace-Zeit abzurufen, "
	     + "ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme: Oracle empfiehlt, dass die LoginGrace-Zeit auf den Wert "
	     + "null (unbegrenzt) gesetzt wird." }
         },

         { ELEMENT_NAME_MAX_LOCKED_MEM, new String[]
         { 
           "Maximal gesperrter Speicher, wenn Automatic Memory Management aktiviert ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_MAX_LOCKED_MEM, new String[]
         { 
           "Pr\u00fcfen Sie den maximal gesperrten Speicher, wenn Automatic Memory "
	     + "Management aktiviert ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { MEMLOCK_OUTSIDE_LIMIT, new String[]
         { 
           "Der maximal gesperrte Speicher, wenn Automatic Memory Management "
	     + "aktiviert ist, ist niedriger als der empfohlene Wert [Erwartet = "
	     + "\"{0}\", Abgerufen=\"{1}\"] auf Knoten \"{2}\"",
           "*Ursache: Der Wert f\u00fcr den maximal gesperrten Speicher ist kleiner "
	     + "als der empfohlene Wert f\u00fcr Automatic Memory Management.",
           "*Ma\u00dfnahme: Erh\u00f6hen Sie den Wert des gesperrten Speichers in "
	     + "/etc/security/limits.conf. Weitere Einzelheiten finden Sie in der "
	     + "Betriebssystemdokumentation." }
         },

         { MEMLOCK_CMD_ERR, new String[]
         { 
           "Fehler beim Pr\u00fcfen des Grenzwertes f\u00fcr den maximal gesperrten "
             + "Speicher auf Knoten \"{0}\"",
           "*Ursache: Beim Abrufen des Wertes f\u00fcr den maximal gesperrten "
	     + "Speicher ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme: \u00c4ndern Sie den Wert f\u00fcr den maximal gesperrten "
	     + "Speicher. Weitere Einzelheiten finden Sie in der "
	     + "Betriebssystemdokumentation." }
         },

         { MEMLOCK_NO_ENTRY, new String[]
         { 
           "Kein Eintrag in der Konfigurationsdatei bei der Pr\u00fcfung des Grenzwertes "
             + "f\u00fcr den gesperrten Speicher auf Knoten \"{0}\"",
           "*Ursache: In /etc/security/limits.conf wurde kein Eintrag f\u00fcr den "
             + "Grenzwert des maximal gesperrten Speichers gefunden.",
           "*Ma\u00dfnahme: Geben Sie den Wert des gesperrten Speichers in "
	     + "/etc/security/limits.conf an bzw. korrigieren Sie den Wert. Weitere "
	     + "Einzelheiten finden Sie in der Betriebssystemdokumentation." }
         },

         { ELEMENT_NAME_PORT_AVAILABILITY, new String[]
         { 
           "Verf\u00fcgbarkeit von Port 8888",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_PORT_AVAILABILITY, new String[]
         { 
           "Verf\u00fcgbarkeit von Port 8888",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { PORT_AVAILABILITY_CMD_FAIL, new String[]
         { 
           "Fehler beim Pr\u00fcfen der IP-Portverf\u00fcgbarkeit",
           "*Ursache: Befehl war beim Pr\u00fcfen der Portverf\u00fcgbarkeit "
	     + "nicht erfolgreich.",
           "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support." }
         },

         { PORT_AVAILABILITY_FAIL, new String[]
         { 
           "Pr\u00fcfung der Verf\u00fcgbarkeit von IP-Port \"{0}\" nicht erfolgreich",
           "*Ursache: IP-Port 8888 nicht verf\u00fcgbar.",
           "*Ma\u00dfnahme: Stoppen Sie alle Anwendungen, die auf Port 8888 horchen, "
	     + "da dieser f\u00fcr oc4j ben\u00f6tigt wird." }
         },

         { ELEMENT_NAME_SYSLOG_SETTING, new String[]
         { 
           "Synchronisierungseinstellung der Logdatei syslog.conf",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_SYSLOG_SETTING, new String[]
         { 
           "Pr\u00fcft die Logdatei-Synchronisierungsangaben, die steuern, "
             + "wie Logdateimeldungen geschrieben werden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SYSLOG_SETTING_PASS, new String[]
         { 
           "Die auf Knoten \"{0}\" \u00fcbergebene Synchronisierungseinstellung der "
	     + "Logdatei syslog.conf",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
          },

         { SYSLOG_SETTING_FAIL, new String[]
         { 
           "Die Synchronisierungseinstellung der Logdatei syslog.conf auf Knoten "
	     + "\"{0}\" f\u00fchrt m\u00f6glicherweise dazu, dass Benutzerverbindungen "
	     + "vor Abschluss der Anmeldung getrennt werden",
           "*Ursache: Nicht allen Logdateiangaben in /etc/syslog.conf ist das Zeichen "
	     + "\"-\" vorangestellt, wodurch Logmeldungen vor Freigabe der Steuerung auf "
	     + "Datentr\u00e4ger geschrieben werden. Aus diesem Grund werden Benutzerverbindungen "
	     + "m\u00f6glicherweise getrennt, bevor diese Benutzer ihre Anmeldung abgeschlossen haben.",
           "*Ma\u00dfnahme: Oracle empfiehlt, allen Logdateiangaben in /etc/syslog.conf "
	     + "das Zeichen \"-\" voranzustellen. Dadurch werden die Logmeldungen in den "
	     + "Systemcache geschrieben und erst sp\u00e4ter auf den Datentr\u00e4ger \u00fcbertragen." }
         },

         { SYSLOG_SETTING_ERROR, new String[]
         { 
           "Beim Versuch, die Synchronisierungseinstellungen der Logdatei "
	     + "syslog.conf auf Knoten \"{0}\" abzurufen, ist ein Fehler aufgetreten",
           "*Ursache: Beim Versuch, die in Datei /etc/syslog.conf angegebenen "
	     + "Logdatei-Synchronisierungseinstellungen zu lesen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie den Lesezugriff auf Datei "
	     + "\"/etc/syslog.conf\". Oracle empfiehlt, allen Logdateiangaben "
	     + "in /etc/syslog.conf das Zeichen \"-\" voranzustellen. Dadurch "
	     + "werden die Logmeldungen in den Systemcache geschrieben und erst "
	     + "sp\u00e4ter auf den Datentr\u00e4ger \u00fcbertragen." }
         },

         { SYSLOG_SETTING_NOT_FOUND_ERROR, new String[]
         { 
           "Datei \"/etc/syslog.conf\" auf Knoten \"{0}\" nicht gefunden",
           "*Ursache: Beim Versuch, die in Datei \"/etc/syslog.conf\" angegebenen "
	     + "Logdatei-Synchronisierungseinstellungen zu lesen, ist ein Fehler "
	     + "aufgetreten. Die Datei \"/etc/syslog.conf\" wurde im System nicht gefunden.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie, ob die Datei \"/etc/syslog.conf\" "
	     + "im System vorhanden ist." }
         },

         { SYSLOG_SETTING_READ_ERROR, new String[]
         { 
           "Datei \"/etc/syslog.conf\" auf Knoten \"{0}\" kann nicht gelesen "
	     + "werden",
           "*Ursache: Der Benutzer war nicht berechtigt, die Datei "
	     + "\"/etc/syslog.conf\" im System zu lesen.",
           "*Ma\u00dfnahme: Pr\u00fcfen Sie, ob der aktuelle Benutzer Lesezugriff "
	     + "auf die Datei besitzt." }
         },

         { ELEMENT_NAME_FAKE_INTEGRITY, new String[]
         { 
           "Fake-Integrit\u00e4t",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_FAKE_INTEGRITY, new String[]
         { 
           "Pr\u00fcft die Integrit\u00e4t des Fake-Elements",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_HANGCHECK_TIMER, new String[]
         { 
           "hangcheck_timer wird geladen",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_HANGCHECK_TIMER, new String[]
         { 
           "Pr\u00fcft, ob das Modul hangcheck_timer auf dem System geladen ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_HANGCHECK_TIMER, new String[]
         { 
           "hangcheck_timer-Modul auf Knoten \"{0}\" geladen",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_HANGCHECK_TIMER, new String[]
         { 
           "hangcheck_timer-Modul nicht auf Knoten \"{0}\" geladen",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_HANGCHECK_TIMER, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung von hangcheck_timer auf "
             + "Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung von hangcheck_timer zu "
	     + "bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { HANGCHECK_TIMER_DETAILS, new String[]
         { 
           "Das hangcheck_timer-Modul ist erforderlich, um eine unterst\u00fctzte "
             + "Konfiguration unter Linux auszuf\u00fchren. Das hangcheck_timer-Modul"
             + " sollte geladen und aktiviert sein. Der 2.4-Kernel-Standardwert f\u00fcr"
             + " hangcheck_reboot ist 1 (aktiviert); der 2.6-Kernel-Standardwert f\u00fcr"
             + " hangcheck_reboot ist 0 (deaktiviert). In beiden F\u00e4llen ist "
             + "hangcheck_reboot=1 die richtige Einstellung, wenn Oracle Clusterware "
             + "ausgef\u00fchrt wird. Dies gilt f\u00fcr 9i, 10g und 11gR1; "
             + "hangcheck_timer ist f\u00fcr11gR2 und h\u00f6here Versionen nicht "
             + "erforderlich. Empfohlene Einstellungen: 9i (mit standardm\u00e4\u00dfigem "
             + "\"oracm misscount\" von 220): hangcheck_reboot =1 (aktiviert); "
             + "hangcheck_tick=30 (Sekunden); hangcheck_margin=180 (Sekunden). "
             + "10g/11g (mit \"css misscount\" von 30 bis 60): "
             + "hangcheck_reboot=1;hangcheck_tick=1;hangcheck_margin=10",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_CSS_DIAGWAIT, new String[]
         { 
           "CSS diagwait-Parameter",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_CSS_DIAGWAIT, new String[]
         { 
           "Pr\u00fcft, ob die Einstellungen des CSS diagwait-Parameters auf "
             + "dem System korrekt sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_CSS_DIAGWAIT, new String[]
         { 
           "CSS diagwait ist auf den empfohlenen Wert von 13 auf dem Knoten "
             + "\"{0}\" festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_CSS_DIAGWAIT, new String[]
         { 
           "CSS diagwait ist nicht auf den empfohlenen Wert von 13 auf dem "
             + "Knoten \"{0}\" festgelegt",
           "*Ursache: CSS diagwait entspricht nicht der Empfehlung",
           "*Ma\u00dfnahme: Legen Sie f\u00fcr den diagwait-Parameter mit dem "
	     + "Befehl \"$CRS_HOME/bin/crsctl set css diagwait\" die empfohlene "
	     + "Einstellung fest." }
         },

         { EFAIL_CSS_DIAGWAIT, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des CSS diagwait-Parameters "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des CSS diagwait-Parameters "
	     + "zu bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { CSS_DIAGWAIT_DETAILS, new String[]
         { 
           "Wenn Sie f\u00fcr CSS diagwait den empfohlenen Wert von 13 festlegen, "
	     + "bleibt Zeit f\u00fcr die Erfassung von Erstfehlerdiagnosen, falls ein "
	     + "Knoten ausgeschlossen wird. Dies hilft dem Support bei der Analyse des "
	     + "Problems.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_CSS_MISSCOUNT, new String[]
         { 
           "CSS misscount-Parameter",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_CSS_MISSCOUNT, new String[]
         { 
           "Pr\u00fcft, ob die Einstellungen des CSS misscount-Parameters auf "
	     + "dem System korrekt sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_CSS_MISSCOUNT, new String[]
         { 
           "CSS misscount ist auf den empfohlenen Wert auf Knoten \"{0}\" "
	     + "festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_CSS_MISSCOUNT, new String[]
         { 
           "CSS misscount ist nicht auf den empfohlenen Wert auf Knoten "
             + "\"{0}\" festgelegt",
           "*Ursache: CSS misscount entspricht nicht der Anforderung",
           "*Ma\u00dfnahme: Legen Sie f\u00fcr den misscount-Parameter mit dem "
	     + "Befehl \"$CRS_HOME/bin/crsctl set css misscount\" die empfohlene "
	     + "Einstellung fest." }
         },

         { EFAIL_CSS_MISSCOUNT, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des CSS misscount-Parameters "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des CSS misscount-Parameters zu "
             + "bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { CSS_MISSCOUNT_DETAILS, new String[]
         { 
           "Der CSS misscount-Parameter repr\u00e4sentiert die maximale Zeit "
             + "in Sekunden, die ein Netzwerk\u00fcberwachungssignal aussetzen kann, "
	     + "bevor eine Clusterneukonfiguration den Knoten ausschlie\u00dft",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_CSS_REBOOTTIME, new String[]
         { 
           "CSS reboottime-Parameter",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_CSS_REBOOTTIME, new String[]
         { 
           "Pr\u00fcft, ob die Einstellungen des CSS reboottime-Parameters auf "
             + "dem System korrekt sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_CSS_REBOOTTIME, new String[]
         { 
           "CSS reboottime ist auf den empfohlenen Wert von 3 Sekunden auf dem "
             + "Knoten \"{0}\" festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_CSS_REBOOTTIME, new String[]
         { 
           "CSS reboottime ist nicht auf den empfohlenen Wert von 3 Sekunden auf "
             + "dem Knoten \"{0}\" festgelegt",
           "*Ursache: CSS reboottime entspricht nicht der Anforderung",
           "*Ma\u00dfnahme: Legen Sie f\u00fcr den reboottime-Parameter mit "
	     + "dem Befehl \"$CRS_HOME/bin/crsctl set css reboottime\" die "
	     + "empfohlene Einstellung fest." }
         },

         { EFAIL_CSS_REBOOTTIME, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des CSS reboottime-Parameters "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des CSS reboottime-Parameters "
	     + "zu bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { CSS_REBOOTTIME_DETAILS, new String[]
         { 
           "reboottime (Standardwert 3 Sekunden) ist die zul\u00e4ssige Zeit, die "
             + "ein Knoten zur Ausf\u00fchrung eines Neustarts ben\u00f6tigen darf, "
	     + "nachdem der CSS-Daemon ausgeschlossen wurde.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_NETWORK_PARAMETER, new String[]
         { 
           "Netzwerkparameter - {0}",
           "*Ursache:"
           ,
           "*Ma\u00dfnahme:" }
         },

         { DESC_NETWORK_PARAMETER, new String[]
         { 
           "Pr\u00fcft, ob die Einstellung des Netzwerkparameters auf dem System "
             + "korrekt ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_NETWORK_PARAMETER, new String[]
         { 
           "Der Wert des Netzwerkparameters \"{0}\" ist auf den erwarteten "
             + "Wert \"{1}\" auf dem Knoten \"{2}\" festgelegt.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_NETWORK_PARAMETER, new String[]
         { 
           "Der Wert des Netzwerkparameters \"{0}\" f\u00fcr Schnittstelle "
             + "\"{4}\" ist auf dem Knoten \"{1}\" nicht auf den erwarteten "
	     + "Wert konfiguriert.[Erwartet=\"{2}\"; Gefunden=\"{3}\"]",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_NETWORK_PARAMETER, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des Netzwerkparameters "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des Netzwerkparameters "
	     + "abzurufen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_VMM_PARAMETER, new String[]
         { 
           "Virtual memory-Parameter",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_VMM_PARAMETER, new String[]
         { 
           "Pr\u00fcft, ob die Einstellung des virtual memory-Parameters auf dem "
	     + "System korrekt ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_VMM_PARAMETER, new String[]
         { 
           "Der Wert des virtual memory-Parameters \"{0}\" ist auf den erwarteten "
	     + "Wert \"{1}\" auf dem Knoten \"{2}\" festgelegt.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_VMM_PARAMETER, new String[]
         { 
           "Der Wert des virtual memory-Parameters \"{0}\" ist auf dem Knoten "
	     + "\"{1}\" nicht auf den erwarteten Wert festgelegt. "
	     + "[Erwartet=\"{2}\", Gefunden=\"{3}\"]",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_VMM_PARAMETER, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des virtual memory-Parameters "
	     + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des virtual memory-Parameters "
	     + "abzurufen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },
         
         { ELEMENT_NAME_JUMBO_FRAMES, new String[]
         { 
           "Ethernet-Jumbo-Frames",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_JUMBO_FRAMES, new String[]
         { 
           "Pr\u00fcft, ob Jumbo-Frames auf dem System konfiguriert sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_JUMBO_FRAMES, new String[]
         { 
           "Jumbo-Frames oder Mini-Jumbo-Frames sind f\u00fcr Interconnect "
             + "auf Knoten \"{0}\" konfiguriert.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_JUMBO_FRAMES, new String[]
         { 
           "Jumbo-Frames sind nicht f\u00fcr Interconnect auf Knoten "
             + "\"{0}\" konfiguriert.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_JUMBO_FRAMES, new String[]
         { 
           "Fehler bei dem Versuch, die MTU-Einstellung auf Knoten \"{0}\" "
             + "abzurufen",
           "*Ursache: Bei dem Versuch, die MTU-Einstellung abzurufen, ist "
             + "ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { JUMBO_FRAMES_DETAILS, new String[]
         { 
           "Mit Jumbo-Frames l\u00e4sst sich eine Performanceverbesserung "
             + "erzielen. Wenden Sie sich zun\u00e4chst an Ihren System- und "
             + "Netzwerkadministrator, und konfigurieren Sie, falls m\u00f6glich, "
	     + "Jumbo-Frames auf Interconnect. Weitere plattformspezifische "
	     + "Details finden Sie in der entsprechenden Referenz.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_E1000_FLOW_CONTROL, new String[]
         { 
           "E1000-Flusssteuerung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_E1000_FLOW_CONTROL, new String[]
         { 
           "Pr\u00fcft die Einstellungen der E1000-Flusssteuerung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_E1000_FLOW_CONTROL, new String[]
         { 
           "Einstellungen der E1000-Flusssteuerung auf Knoten \"{0}\" korrekt konfiguriert.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_E1000_FLOW_CONTROL, new String[]
         { 
           "Potenzielles Problem mit E1000 NIC auf Knoten \"{0}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_E1000_FLOW_CONTROL, new String[]
         { 
           "Bei Pr\u00fcfen der Flusssteuerungseinstellungen in E1000 auf Knoten \"{0}\" ist ein Fehler aufgetreten",
           "*Ursache: Bei dem Versuch, die Einstellungen der E1000-Flusssteuerung "
	     + "abzurufen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { E1000_FLOW_CONTROL_DETAILS, new String[]
         { 
           "Die Anzahl der \"packet reassembles failed\" korreliert mit der "
             + "Anzahl globaler Cacheblocks, die f\u00fcr einige 2.6-Kernel-Konfigurationen "
             + "verloren wurden. Beim 2.6-Kernel ist die RX-Flusssteuerung "
             + "standardm\u00e4\u00dfig deaktiviert, d. h. die Pauseframes vom "
	     + "Switch werden ignoriert, und der Switch wird \u00fcberlastet. Wenn "
	     + "die RX-Flusssteuerung bei 2.6 aktiviert wird, werden die L\u00f6schungen "
	     + "gestoppt. Befehle zur Pr\u00fcfung dieser Einstellung und zur m\u00f6glichen "
	     + "Diagnose: \"ethtool eth1\" zur Pr\u00fcfung von Geschwindigkeit, "
	     + "MTU-Gr\u00f6\u00dfe. \"ethtool -S eth1\" z. B. zum Suchen nach "
	     + "physischen Fehlern. In diesem Fall stellt eth1 ein Beispiel dar",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_DEFAULT_GATEWAY_VIP_SUBNET, new String[]
         { 
           "VIP-Standardgateway-Subnet",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_DEFAULT_GATEWAY_VIP_SUBNET, new String[]
         { 
           "Pr\u00fcft ob sich das Standardgateway auf demselben Subnet befindet wie VIP",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_DEFAULT_GATEWAY_VIP_SUBNET, new String[]
         { 
           "VIP und Standardgateway befinden sich auf demselben Subnet \"{0}\" auf Knoten \"{1}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_DEFAULT_GATEWAY_VIP_SUBNET, new String[]
         { 
           "VIP (\"{0}\") und Standardgateway (\"{1}\") befinden sich auf unterschiedlichen "
	     + "Subnets auf Knoten \"{2}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DEFAULT_GATEWAY_SUBNET, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob Standardgateway auf Knoten \"{0}\" vorhanden ist",
           "*Ursache: Bei dem Versuch, das Subnet des Standardgateways abzurufen, "
	     + "ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DEFAULT_VIP_SUBNET, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob VIP-Subnet auf Knoten \"{0}\" vorhanden ist",
           "*Ursache: Bei dem Versuch, das Subnet des VIP abzurufen, ist ein "
	     + "Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { DEFAULT_GATEWAY_VIP_SUBNET_DETAILS, new String[]
         { 
           "Das Standardgateway des Servers wird standardm\u00e4\u00dfig w\u00e4hrend "
	     + "der Oracle RAC-VIP-Statuspr\u00fcfungsaktion als Ping-Ziel verwendet. Bei "
	     + "einem Ping-Fehler entscheidet Oracle, dass bei der aktuellen Schnittstelle, "
	     + "auf der das VIP ausgef\u00fchrt wird, ein Fehler aufgetreten ist, und initiiert "
	     + "ein Schnittstellen-/Internode-VIP-Failover.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_VIP_RESTART, new String[]
         { 
           "VIP-Neustartversuche",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_VIP_RESTART, new String[]
         { 
           "Pr\u00fcft die VIP-Neustartkonfiguration",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_VIP_RESTART, new String[]
         { 
           "VIP restart_attempt ({0}) = 0 auf Knoten \"{1}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_VIP_RESTART, new String[]
         { 
           "VIP restart_attempt ({0}) > 0 auf Knoten \"{1}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_VIP_RESTART, new String[]
         { 
           "Fehler beim Pr\u00fcfen der VIP-Neustartkonfiguration auf Knoten \"{0}\"",
           "*Ursache: Bei dem Versuch, die VIP-Neustartkonfiguration abzurufen, ist "
	     + "ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { VIP_RESTART_DETAILS, new String[]
         { 
           "Wenn VIP restart_attempt nicht null ist, f\u00fchren CRS so viele "
             + "Versuche aus wie restart_attempt, bevor ein \u00dcbergang durch "
             + "Failover zum funktionierenden Cluster Member erfolgt, der zu "
             + "mehr Netzwerk-Failover-Zeit f\u00fchrt.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_TCP_RETRANSMISSIONS, new String[]
         { 
           "Erneute TCP-Paket\u00fcbertragung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_TCP_RETRANSMISSIONS, new String[]
         { 
           "Pr\u00fcft die erneuten TCP-\u00dcbertragungen",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_TCP_RETRANSMISSIONS, new String[]
         { 
           "Erneute TCP-\u00dcbertragungen ({0}) sind unter 30 % auf Knoten \"{1}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_TCP_RETRANSMISSIONS, new String[]
         { 
           "Erneute TCP-\u00dcbertragungen ({0}) sind \u00fcber 30 % auf Knoten \"{1}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_TCP_RETRANSMISSIONS, new String[]
         { 
           "Fehler beim Pr\u00fcfen der \u00dcbertragungsrate f\u00fcr erneute TCP-"
	     + "\u00dcbertragungen auf Knoten \"{0}\"",
           "*Ursache: Beim Versuch, die \u00dcbertragungsrate f\u00fcr erneute "
	     + "TCP-Paket\u00fcbertragungen abzurufen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { TCP_RETRANSMISSIONS_DETAILS, new String[]
         { 
           "Wenn die Rate f\u00fcr erneute TCP-\u00dcbertragungen \u00fcber 30 % "
	     + "betr\u00e4gt, bedeutet dies, dass die Netzwerkzuverl\u00e4ssigkeit "
	     + "m\u00f6glicherweise f\u00fcr Oracle Clusterware-Zwecke zu niedrig ist.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_NETWORK_PACKET_REASSEMBLY, new String[]
         { 
           "Erneute Netzwerkpaketassemblierung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_NETWORK_PACKET_REASSEMBLY, new String[]
         { 
           "Pr\u00fcft, ob die Netzwerkpakete erneut assembliert werden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_NETWORK_PACKET_REASSEMBLY, new String[]
         { 
           "Keine erneute Netzwerkpaketassemblierung auf Knoten \"{1}\".",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_NETWORK_PACKET_REASSEMBLY, new String[]
         { 
           "Erneute Netzwerkpaketassemblierung auf Knoten \"{1}\".",
           "*Ursache: Eine m\u00f6gliche Ursache ist der Unterschied bei "
	     + "der MTU-Gr\u00f6\u00dfe im Netzwerk.",
           "*Ma\u00dfnahme: Stellen Sie sicher, dass die MTU-Gr\u00f6\u00dfe \u00fcberall "
	     + "im Netzwerk gleich ist" }
         },

         { EFAIL_NETWORK_PACKET_REASSEMBLY, new String[]
         { 
           "Fehler beim Pr\u00fcfen der erneuten Netzwerkpaketassemblierung auf "
             + "Knoten \"{0}\"",
           "*Ursache: Bei dem Versuch, die erneute Netzwerkpaketassemblierung "
	     + "zu pr\u00fcfen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_CSS_DISKTIMEOUT, new String[]
         { 
           "CSS disktimeout-Parameter",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_CSS_DISKTIMEOUT, new String[]
         { 
           "Pr\u00fcft, ob die Einstellungen des CSS disktimeout-Parameters auf "
             + "dem System korrekt sind.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_CSS_DISKTIMEOUT, new String[]
         { 
           "CSS disktimeout ist auf den empfohlenen Wert von 200 Sekunden gesetzt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_CSS_DISKTIMEOUT, new String[]
         { 
           "CSS disktimeout ist nicht auf den empfohlenen Wert von 200 Sekunden gesetzt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_CSS_DISKTIMEOUT, new String[]
         { 
           "Fehler beim Versuch, die CSS disktimeout-Einstellung abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des CSS disktimeout-Parameters "
             + "zu bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { CSS_DISKTIMEOUT_DETAILS, new String[]
         { 
           "Die maximale zul\u00e4ssige Zeit f\u00fcr Voting-Datei-I/O. Wird "
	     + "diese Zeit \u00fcberschritten, wird die Voting Disk als offline markiert. "
	     + "Dies ist ebenfalls die Zeit, die zur anf\u00e4nglichen Clusterbildung "
	     + "erforderlich ist, d. h. wenn in einem Cluster vorher noch keine Knoten "
	     + "vorhanden waren und ausgef\u00fchrt wurden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_DISK_ASYNCH_IO_LINKING, new String[]
         { 
           "Oracle-Verkn\u00fcpfung mit asynchronen I/O-Librarys",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_DISK_ASYNCH_IO_LINKING, new String[]
         { 
           "Pr\u00fcft, ob Oracle mit asynchronen I/O-Librarys verkn\u00fcpft ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_DISK_ASYNCH_IO_LINKING, new String[]
         { 
           "Oracle ist mit asynchronen I/O-Librarys auf Knoten \"{0}\" verkn\u00fcpft",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_DISK_ASYNCH_IO_LINKING, new String[]
         { 
           "Oracle ist nicht mit asynchronen I/O-Librarys auf Knoten \"{0}\" verkn\u00fcpft",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DISK_ASYNCH_IO_LINKING, new String[]
         { 
           "Fehler beim Pr\u00fcfen asynchroner I/O-Verkn\u00fcpfungen auf Knoten \"{0}\"",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_NON_ROUTABLE_NETWORK_INTERCONNECT, new String[]
         { 
           "Nichtroutbares Netzwerk f\u00fcr Interconnect",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_NON_ROUTABLE_NETWORK_INTERCONNECT, new String[]
         { 
           "Pr\u00fcft, ob das Interconnect auf den Adressen der routbaren "
	     + "Netzwerke konfiguriert ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_NON_ROUTABLE_NETWORK_INTERCONNECT, new String[]
         { 
           "Interconnect ist auf Adressen nicht routbarer Netzwerke auf Knoten "
	     + "\"{0}\" konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_NON_ROUTABLE_NETWORK_INTERCONNECT, new String[]
         { 
           "Interconnect sollte nicht auf Adressen routbarer Netzwerke auf Knoten "
	     + "\"{0}\" konfiguriert sein",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_NON_ROUTABLE_NETWORK_INTERCONNECT, new String[]
         { 
           "Fehler beim Suchen nach Interconnect auf Knoten \"{0}\"",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { NON_ROUTABLE_NETWORK_INTERCONNECT_DETAILS, new String[]
         { 
           "Interconnect sollte auf nicht routbarem privatem LAN konfiguriert "
	     + "sein. Der Zugriff auf die Interconnect-IP sollte au\u00dferhalb des LAN "
	     + "nicht m\u00f6glich sein.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_HANGCHECK_REBOOT, new String[]
         { 
           "Hangcheck reboot",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_HANGCHECK_REBOOT, new String[]
         { 
           "Pr\u00fcft, ob der hangcheck reboot-Parameter korrekt konfiguriert ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_HANGCHECK_REBOOT, new String[]
         { 
           "Der hangcheck reboot-Parameter ist auf Knoten \"{0}\" korrekt "
	     + "konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_HANGCHECK_REBOOT, new String[]
         { 
           "Der hangcheck reboot-Parameter ist auf Knoten \"{0}\" nicht "
	     + "korrekt konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_HANGCHECK_REBOOT, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des hangcheck reboot-Parameters "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des hangcheck reboot-Parameters"
             + " zu bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { HANGCHECK_REBOOT_DETAILS, new String[]
         { 
           "Der hangcheck_reboot-Parameter legt fest, ob das hangcheck-timer-Modul "
	     + "den Knoten erneut starten, wenn der Kernel nicht innerhalb der Summe "
	     + "der Parameterwerte von hangcheck_tick und hangcheck_margin antwortet. "
	     + "Wenn der Wert von hangcheck_reboot gr\u00f6\u00dfer oder gleich 1 ist, "
	     + "dann startet das hangcheck-timer-Modul das System neu, wenn ein Hang "
	     + "festgestellt wird. Wenn f\u00fcr den hangcheck_reboot-Parameter null "
	     + "festgelegt ist, f\u00fchrt das hangcheck-timer-Modul keinen Neustart "
	     + "des Knotens aus, wenn ein Hang festgestellt wird.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
          },

         { ELEMENT_NAME_HANGCHECK_TICK, new String[]
         { 
           "Hangcheck tick",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_HANGCHECK_TICK, new String[]
         { 
           "Pr\u00fcft, ob der hangcheck tick-Parameter korrekt konfiguriert ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_HANGCHECK_TICK, new String[]
         { 
           "Der hangcheck tick-Parameter ist auf Knoten \"{0}\" korrekt "
             + "konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_HANGCHECK_TICK, new String[]
         { 
           "Der hangcheck tick-Parameter ist auf Knoten \"{0}\" nicht korrekt "
             + "konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_HANGCHECK_TICK, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des hangcheck tick-Parameters "
             + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des hangcheck tick-Parameters "
             + "zu bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { HANGCHECK_TICK_DETAILS, new String[]
         { 
           "hangcheck_tick-Parameter: Dieser Parameter definiert, wie oft "
             + "(in Sekunden) das hangcheck-timer-Modul den Knoten auf Hangs "
	     + "durchsucht. Der Standardwert betr\u00e4gt 60 Sekunden. Oracle empfiehlt, "
	     + "den Wert von hangcheck_tick in 1 zu \u00e4ndern.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_HANGCHECK_MARGIN, new String[]
         { 
           "Hangcheck margin",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_HANGCHECK_MARGIN, new String[]
         { 
           "Pr\u00fcft, ob der hangcheck margin-Parameter korrekt konfiguriert ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_HANGCHECK_MARGIN, new String[]
         { 
           "Hangcheck timer margin ist auf Knoten \"{0}\" richtig konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_HANGCHECK_MARGIN, new String[]
         { 
           "Hangcheck-timer margin ist auf Knoten \"{0}\" nicht richtig konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_HANGCHECK_MARGIN, new String[]
         { 
           "Fehler bei dem Versuch, die Einstellung des hangcheck margin-Parameters "
	     + "auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, die Einstellung des hangcheck margin-Parameters "
	     + "zu bestimmen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { HANGCHECK_MARGIN_DETAILS, new String[]
         { 
           "Das hangcheck_timer-Modul ist erforderlich, um eine unterst\u00fctzte "
             + "Konfiguration unter Linux auszuf\u00fchren. Das hangcheck-timer-Modul"
             + " sollte geladen und aktiviert sein. Der 2.4-Kernel-Standardwert f\u00fcr"
             + " hangcheck_reboot ist 1 (aktiviert); der 2.6-Kernel-Standardwert f\u00fcr"
             + " hangcheck_reboot ist 0 (deaktiviert). In beiden F\u00e4llen ist "
             + "hangcheck_reboot=1 die richtige Einstellung, wenn Oracle Clusterware"
             + " ausgef\u00fchrt wird. Dies gilt f\u00fcr 9i, 10g und 11gR1; hangcheck"
             + " timer ist f\u00fcr11gR2 und h\u00f6here Versionen nicht erforderlich."
             + " Empfohlene Einstellungen: 9i (mit standardm\u00e4\u00dfigem \"oracm "
             + "misscount\" von 220): hangcheck_reboot =1 (aktiviert); "
             + "hangcheck_tick=30 (Sekunden); hangcheck_margin=180 (Sekunden). "
             + "10g/11g (mit \"css misscount\" von 30 bis 60): "
             + "hangcheck_reboot=1;hangcheck_tick=1;hangcheck_margin=10",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_LISTENER_NAMING_CONVENTION, new String[]
         { 
           "Namenskonvention f\u00fcr Listener",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },
         
         { DESC_LISTENER_NAMING_CONVENTION, new String[]
         { 
           "Pr\u00fcft, ob die Namenskonvention f\u00fcr Listener eingehalten wird",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },
         
         { SUCC_LISTENER_NAMING_CONVENTION, new String[]
         { 
           "Namenskonvention f\u00fcr Listener-Name auf Knoten \"{0}\" wird eingehalten",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },
         
         { VFAIL_LISTENER_NAMING_CONVENTION, new String[]
         { 
           "Namenskonvention f\u00fcr Listener-Name auf Knoten \"{0}\" wird nicht eingehalten",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },
         
         { EFAIL_LISTENER_NAMING_CONVENTION, new String[]
         { 
           "Fehler bei dem Versuch, den Listener-Namen auf Knoten \"{0}\" abzurufen",
           "*Ursache: Bei dem Versuch, den Listener-Namen zu bestimmen, ist ein "
             + "Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { LISTENER_NAMING_CONVENTION_DETAILS, new String[]
         { 
           "Listener-Name muss ein Suffix in Form eines Hostnamens enthalten. Sonst k\u00f6nnte DBUA"
           + " die Datenbank nicht ordnungsgem\u00e4\u00df upgraden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DEV_SHM_FAILED, new String[]
         { 
           "/dev/shm auf Knoten \"{0}\" nicht gemountet vorgefunden",
           "*Ursache:" + " Es wird empfohlen, dass w\u00e4hrend der Datenbankinstallation "
             + "/dev/shm als RAM-Dateisystem gemountet ist.",
           "*Ma\u00dfnahme: Mounten Sie /dev/shm als RAM-Dateisystem mit der entsprechenden Gr\u00f6\u00dfe." }
         },

         { SHMEM_NOFSTAB, new String[]
         { 
           "In /etc/fstab ist kein Eintrag zum Mounten von /dev/shm vorhanden",
           "*Ursache: In der Datei /etc/fstab war kein Eintrag mit einer Angabe zur"
            + "/dev/shm und der zu mountenden Gr\u00f6\u00dfe vorhanden.",
           "*Ma\u00dfnahme: \u00c4ndern Sie /etc/fstab so, dass /dev/shm mit der entsprechenden Gr\u00f6\u00dfe gemountet wird." }
         },

         { SHMEM_DIFF, new String[]
         { 
        	 "Die Gr\u00f6\u00dfe des unter /dev/shm gemounteten speicherresidenten Dateisystems \"{0}\" "
        	 + "stimmt nicht mit in /etc/fstab angegebenen Gr\u00f6\u00dfe \"{0}\" \u00fcberein",
             "*Ursache: Die Gr\u00f6\u00dfe des gemounteten RAM-Dateisystems entspricht nicht dem Wert, "
             + "der f\u00fcr den Systemstart konfiguriert wurde.",
             "*Ma\u00dfnahme: \u00c4ndern Sie /etc/fstab so, dass /dev/shm mit der entsprechenden Gr\u00f6\u00dfe gemountet wird." }
        		 },

        		 { DEV_SHM_FSTAB_NOTEXIST, new String[]
        		 { 
        			 "Die Datei /etc/fstab ist auf dem Knoten \"{0}\" nicht vorhanden",
        			 "*Ursache: Die Datei /etc/fstab sollte auf dem Knoten vorhanden sein.",
        			 "*Ma\u00dfnahme: Rufen Sie die Datei /etc/fstab ab, oder erstellen Sie sie neu." }
        		 },

        		 { ELEMENT_NAME_DEV_SHM_MOUNT, new String[]
        		 { 
        			 "/dev/shm als tempor\u00E4res Dateisystem gemountet",
        			 "*Ursache:",
        			 "*Ma\u00dfnahme:" }
        		 },

        		 { DESC_DEV_SHM_MOUNT, new String[]
        		 { 
        			 "Pr\u00fcft, ob /dev/shm korrekt als tempor\u00E4res Dateisystem gemountet ist",
        			 "*Ursache:",
        			 "*Ma\u00dfnahme:" }
        		 },
        		 
        		 { ELEMENT_NAME_REVERSE_PATH_FILTER, new String[]
        		        		   		 { 
        		        		   			 "Einstellung f\u00FCr umgekehrte Pfadfilterung",
        		        		   			 "*Ursache:",
        		        		   			 "*Ma\u00dfnahme:" }
        		        	    	 },
        		        	    	 
        		        	    	 { DESC_REVERSE_PATH_FILTER, new String[]
        		        	    	             		 							 { 
        		        	    	             			 								 "Pr\u00FCft, ob die Einstellung f\u00FCr umgekehrte Pfadfilterung "
        		        	    	             			 								 + "f\u00FCr alle privaten Innterconnect-Netzwerkschnittstellen "
        		        	    	             			 								 + "korrekt ist",
        		        	    	             			 								 "*Ursache:",
        		        	    	             			 								 "*Ma\u00dfnahme:" }
        		        	    	             		 
        		        	    	             	 },
        		        	
        		        	    	 
        		        	    	 
        		        	{ SUCC_REVERSE_PATH_FILTER, new String[]
        		        		   		 							 { 
        		        		   			 								 "Die Einstellung f\u00FCr umgekehrte Pfadfilterung ist korrekt "
        		        		   			 								 + "f\u00FCr alle privaten Interconnect-Netzwerkschnittstellen "
        		        		   			 								 + "auf Knoten \"{0}\".",
        		        		   			 								 "*Ursache:",
        		        		   			 								 "*Ma\u00dfnahme:" }
        		        		   		 
        		        		   	 },
        		        		   	 
        			{ VFAIL_REVERSE_PATH_FILTER, new String[]
                    		        		   		 							 { 
                    		        		   			 								 "Der Wert des Parameters f\u00FCr umgekehrte Pfadfilterung "
                    		        		   			 								 + "\"rp_filter\" ist f\u00FCr private Interconnect-"
                    		        		   			 								 + "Netzwerkschnittstellen "
                    		        		   			 								 + "\"{0}\" auf den Knoten \"{1}\" nicht auf 0 oder 2 festgelegt.",
                    		        		   			 								 "*Ursache: Der Parameter f\u00FCr umgekehrte Pfadfilterung "
                    		        		   			 								 + "\"rp_filter\" wurde f\u00FCr private Interconnect-Netzwerkschnittstellen"
                    		        		   			 								 + " auf dem angegebenen Knoten nicht auf 0 oder 2 festgelegt.",
                    		        		   			 								 "*Ma\u00dfnahme: Stellen Sie sicher, dass der Parameter \"rp_filter\" f\u00FCr "
                    		        		   			                            	 + "jede in der privaten Interconnect-Klassifizierung verwendete "
                    		        		   			                       				 + "Schnittstelle auf den korrekten Wert 0 oder 2 festgelegt ist.\n"
                    		        		   			                            	 + "         Dadurch wird der Filter deaktiviert oder gelockert, und die Clusterware-Funktion kann "
                    		        		   			                             		 + "korrekt ausgef\u00FChrt werden. Verwenden Sie den Befehl \"sysctl2, um den Wert "
                    		        		   			                            	 + "dieses Parameters zu \u00E4ndern." }
                    		        		   		 
                    		        		   	 },
                    		        		   	 
                    		        		   	 { EFAIL_REVERSE_PATH_FILTER, new String[]
                            		        		   		 							 { 
                            		        		   			 								 "Fehler beim Versuch, den Wert des Parameters \"rp_filter\" von "
                            		        		   			 								 + "\"{0}\" Netzwerkschnittstellen auf Knoten \"{1}\" abzurufen",
                            		        		   			 								 "*Ursache: Beim Versuch, den Parameterwert f\u00FCr umgekehrte"
                            		        		   			 								 + " Pfadfilterung \"rp_filter\" auf dem angegebenen Knoten "
                            		        		   			 								 + "abzurufen, ist ein Fehler aufgetreten.",
                            		        		   			 								 "*Ma\u00dfnahme:" }
                    		        		   		 
                    		        		   	 },
                    		        		   	 
             		        		   	         { REVERSE_PATH_FILTER_DETAILS, new String[]
             		        		   	         						 		 							 { 
             		        		   	         									 								 "Der Wert des Parameters f\u00FCr umgekehrte Pfadfilterung "
             		        		   	         									 								 + "\"rp_filter\" muss f\u00FCr alle privaten Interconnect-Netzwerkschnittstellen "
             		        		   	         									 								 + "auf 0 oder 2 festgelegt werden. Dadurch wird der Filter "
             		        		   	         									 								 + "deaktiviert oder gelockert, und Clusterware kann korrekt "
             		        		   	         									 								 + "ausgef\u00FChrt werden",
             		        		   	         									 								 "*Ursache:",
             		        		   	         									 								 "*Ma\u00dfnahme:" }
             		        		   	         		 
             		        		   	         	 },

         { ELEMENT_NAME_FAST_START_MTTR_TARGET, new String[]
         { 
           "FAST_START_MTTR_TARGET",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_FAST_START_MTTR_TARGET, new String[]
         { 
           "Pr\u00fcft FAST_START_MTTR_TARGET",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_FAST_START_MTTR_TARGET, new String[]
         { 
           "FAST_START_MTTR_TARGET ordnungsgem\u00e4\u00df konfiguriert.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_FAST_START_MTTR_TARGET, new String[]
         { 
           "FAST_START_MTTR_TARGET muss 0 sein, wenn _FAST_START_INSTANCE_RECOVERY_TARGET > 0 auf RAC",
           "*Ursache: FAST_START_MTTR_TARGET > 0, wenn _FAST_START_INSTANCE_RECOVERY_TARGET > 0",
           "*Ma\u00dfnahme: Legen Sie f\u00FCr FAST_START_MTTR_TARGET 0 fest, wenn _FAST_START_INSTANCE_RECOVERY_TARGET > 0" }
         },

         { EFAIL_FAST_START_MTTR_TARGET, new String[]
         { 
           "Fehler beim Pr\u00fcfen von FAST_START_MTTR_TARGET",
           "*Ursache: Beim Versuch, FAST_START_MTTR_TARGET abzurufen, ist ein Fehler aufgetreten.",
           "*Ma\u00dfnahme:" }
         },

         { FAST_START_MTTR_TARGET_DETAILS, new String[]
         { 
           "",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_PRE_PAGE_SGA, new String[]
         { 
           "PRE_PAGE_SGA",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_PRE_PAGE_SGA, new String[]
         { 
           "Pr\u00fcft die PRE_PAGE_SGA-Einstellung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_PRE_PAGE_SGA, new String[]
         { 
           "PRE_PAGE_SGA = false.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_PRE_PAGE_SGA, new String[]
         { 
           "PRE_PAGE_SGA = true.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_PRE_PAGE_SGA, new String[]
         { 
           "Fehler beim Pr\u00fcfen von PRE_PAGE_SGA",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { PRE_PAGE_SGA_DETAILS, new String[]
         { 
           "PRE_PAGE_SGA=true kann die Dauer der Herstellung von "
             + "Datenbankverbindungen betr\u00e4chtlich erh\u00f6hen. Wenn die "
	     + "Verbindungen zur Datenbank sehr langsam sind, sollten Sie die "
	     + "Konfiguration dieses Parameters pr\u00fcfen und f\u00fcr diesen "
	     + "Parameter \"false\" festlegen, um zu vermeiden, dass die gesamte "
	     + "SGA und der Prozessstart zugeordnet werden und unn\u00f6tig Zeit "
	     + "beansprucht wird.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_PARALLEL_EXECUTION_MESSAGE_SIZE, new String[]
         { 
           "PARALLEL_EXECUTION_MESSAGE_SIZE",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_PARALLEL_EXECUTION_MESSAGE_SIZE, new String[]
         { 
           "Pr\u00fcft die PARALLEL_EXECUTION_MESSAGE_SIZE-Einstellung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_PARALLEL_EXECUTION_MESSAGE_SIZE, new String[]
         { 
           "PARALLEL_EXECUTION_MESSAGE_SIZE >= 4096.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_PARALLEL_EXECUTION_MESSAGE_SIZE, new String[]
         { 
           "PARALLEL_EXECUTION_MESSAGE_SIZE < 4096.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_PARALLEL_EXECUTION_MESSAGE_SIZE, new String[]
         { 
           "Fehler beim Pr\u00fcfen von PARALLEL_EXECUTION_MESSAGE_SIZE",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { PARALLEL_EXECUTION_MESSAGE_SIZE_DETAILS, new String[]
         { 
           "Erh\u00f6hen Sie den Wert von init.ora PARALLEL_EXECUTION_MESSAGE_SIZE vom Standardwert"
             + " (normalerweise 2048) auf 8192. Dadurch beschleunigen Sie parallele Ausf\u00FChrungen wie "
             + "Instanz-Recovery, verwenden aber mehr Speicher. War in den meisten parallelen "
             + "Ausf\u00FChrungsumgebungen und -konfigurationen hilfreich, mit denen wir "
             + "gearbeitet haben. Bei Systemen, die auf Data Warehousing basieren, bei denen "
             + "gro\u00dfe Datenmengen \u00FCber PQ \u00FCbertragen werden, kann dieser Wert "
             + "erh\u00F6ht werden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_OPTIMIZER_DYNAMIC_SAMPLING, new String[]
         { 
           "OPTIMIZER_DYNAMIC_SAMPLING",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_OPTIMIZER_DYNAMIC_SAMPLING, new String[]
         { 
           "Pr\u00fcft die OPTIMIZER_DYNAMIC_SAMPLING-Einstellung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_OPTIMIZER_DYNAMIC_SAMPLING, new String[]
         { 
           "OPTIMIZER_DYNAMIC_SAMPLING ist auf den empfohlenen Wert 2 festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_OPTIMIZER_DYNAMIC_SAMPLING, new String[]
         { 
           "OPTIMIZER_DYNAMIC_SAMPLING ist nicht auf den empfohlenen Wert 2 festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_OPTIMIZER_DYNAMIC_SAMPLING, new String[]
         { 
           "Fehler beim Pr\u00fcfen von OPTIMIZER_DYNAMIC_SAMPLING",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { OPTIMIZER_DYNAMIC_SAMPLING_DETAILS, new String[]
         { 
           "Wenn f\u00FCr OPTIMIZER_DYNAMIC_SAMPLING nicht der empfohlene Wert 2 "
             + "festgelegt ist, kann sich dies negativ auf die kostenbasierte "
             + "Optimizer-Performance auswirken. Diese Einstellung ist f\u00FCr die "
             + "Anwendungen EBS und PeopleSoft obligatorisch.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_DB_WRITER_PROCESSES, new String[]
         { 
           "DB_WRITER_PROCESSES",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_DB_WRITER_PROCESSES, new String[]
         { 
           "Pr\u00fcft die DB_WRITER_PROCESSES-Einstellung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_DB_WRITER_PROCESSES, new String[]
         { 
           "Einzelner Database Writer-Prozess bei Oracle-Verkn\u00fcpfung mit asynchronen I/O-Librarys",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_DB_WRITER_PROCESSES, new String[]
         { 
           "Mehrere Database Writer-Prozesse bei Oracle-Verkn\u00fcpfung mit asynchronen I/O-Librarys",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DB_WRITER_PROCESSES, new String[]
         { 
           "Fehler beim Pr\u00fcfen von DB_WRITER_PROCESSES",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DB_WRITER_PROCESSES_DETAILS, new String[]
         { 
           "Wenn asynchrone I/O aktiviert und die Datenbank-Workload nicht "
             + "schreibintensiv ist, ist das Festlegen von DBWR_IO_SLAVES im "
             + "Allgemeinen hilfreich, um die Performance zu steigern.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_MAX_COMMIT_PROPAGATION_DELAY, new String[]
         { 
           "MAX_COMMIT_PROPAGATION_DELAY",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_MAX_COMMIT_PROPAGATION_DELAY, new String[]
         { 
           "Pr\u00fcft die MAX_COMMIT_PROPAGATION_DELAY-Einstellung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_MAX_COMMIT_PROPAGATION_DELAY, new String[]
         { 
           "MAX_COMMIT_PROPAGATION_DELAY ist auf den Standardwert 0 festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_MAX_COMMIT_PROPAGATION_DELAY, new String[]
         { 
           "MAX_COMMIT_PROPAGATION_DELAY ist nicht auf den Standardwert 0 "
	     + "festgelegt",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_MAX_COMMIT_PROPAGATION_DELAY, new String[]
         { 
           "Fehler beim Pr\u00fcfen von MAX_COMMIT_PROPAGATION_DELAY",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { MAX_COMMIT_PROPAGATION_DELAY_DETAILS, new String[]
         { 
           "Bei MAX_COMMIT_PROPAGATION_DELAY sollte der Standardwert "
	     + "nur unter ganz bestimmten und sehr begrenzten Umst\u00e4nden "
	     + "ge\u00e4ndert werden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_INVALID_APPLICATION_OBJECTS, new String[]
         { 
           "INVALID-Objekte in den anwendungsbezogenen Schemas",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_INVALID_APPLICATION_OBJECTS, new String[]
         { 
           "Pr\u00fcft, ob INVALID-Objekte in den anwendungsbezogenen Schemas "
             + "(non SYS und SYSTEM) vorhanden sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_INVALID_APPLICATION_OBJECTS, new String[]
         { 
           "Keine ung\u00fcltigen Anwendungsobjekte gefunden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_INVALID_APPLICATION_OBJECTS, new String[]
         { 
           "Es wurden ung\u00fcltige Anwendungsobjekte gefunden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_INVALID_APPLICATION_OBJECTS, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob ung\u00fcltige Anwendungsobjekte vorhanden sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { INVALID_APPLICATION_OBJECTS_DETAILS, new String[]
         { 
           "\u00dcberpr\u00fcfen Sie ung\u00fcltige Objekte in den "
             + "anwendungsbezogenen Schemas (non SYS und SYSTEM).",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_INVALID_JAVA_OBJ, new String[]
         { 
           "Ung\u00fcltige Java-Objekte",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_INVALID_JAVA_OBJ, new String[]
         { 
           "Pr\u00fcft ung\u00fcltige Java-Objekte",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_INVALID_JAVA_OBJ, new String[]
         { 
           "In der Java VM sind keine ung\u00fcltigen Objekt vorhanden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_INVALID_JAVA_OBJ, new String[]
         { 
           "Objekte, aus denen die Java VM besteht, sind ung\u00fcltig",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_INVALID_JAVA_OBJ, new String[]
         { 
           "Fehler beim Pr\u00fcfen ung\u00fcltiger Java-Objekte",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_DBWR_IO_SLAVES, new String[]
         { 
           "DBWR_IO_SLAVES",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_DBWR_IO_SLAVES, new String[]
         { 
           "Pr\u00fcft die DBWR_IO_SLAVES-Einstellung",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_DBWR_IO_SLAVES, new String[]
         { 
           "Es sind mehrere DBWR_IO_SLAVES konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_DBWR_IO_SLAVES, new String[]
         { 
           "Es sind mehrere DBWR_IO_SLAVES nicht konfiguriert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DBWR_IO_SLAVES, new String[]
         { 
           "Fehler beim Pr\u00fcfen von DBWR_IO_SLAVES",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DBWR_IO_SLAVES_DETAILS, new String[]
         { 
           "Wenn Oracle mit asynchronen I/O-Librarys verkn\u00fcpft und "
             + "DISK_ASYNC_IO = TRUE ist, wird empfohlen, mehrere "
             + "DBWR_IO_SLAVES zu konfigurieren.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_SYSAUX_TS, new String[]
         { 
           "Existenz des SYSAUX Tablespace",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_SYSAUX_TS, new String[]
         { 
           "Pr\u00fcft das Vorhandensein von SYSAUX Tablespace",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_SYSAUX_TS, new String[]
         { 
           "SYSAUX-Tablespace bereits vorhanden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_SYSAUX_TS, new String[]
         { 
           "SYSAUX Tablespace nicht vorhanden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_SYSAUX_TS, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob SYSAUX Tablespace vorhanden ist",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SYSAUX_TS_DETAILS, new String[]
         { 
           "Der SYSAUX-Tablespace ist f\u00FCr die Versionen 10 und h\u00F6her "
	     + "erforderlich. Weitere Informationen finden Sie im Upgrade Companion "
	     + "f\u00FCr Ihre Zielversion.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_JVM_CONFIGURATION, new String[]
         { 
           "JVM-Konfiguration f\u00FCr Datenbank",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },         

         { DESC_JVM_CONFIGURATION, new String[]
         { 
           "Pr\u00FCft JVM-Konfiguration f\u00FCr Datenbank",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_JVM_CONFIGURATION, new String[]
         { 
           "JVM scheint zu funktionieren",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_JVM_CONFIGURATION, new String[]
         { 
           "JVM funktioniert nicht ordnungsgem\u00E4\u00DF",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_JVM_CONFIGURATION, new String[]
         { 
           "Fehler beim Pr\u00FCfen der JVM-Datenbankkonfiguration",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { JVM_CONFIGURATION_DETAILS, new String[]
         { 
           "Die Abfrage \"select dbms_java.longname('true') \"JAVAVM TESTING\" from dual;\" "
	     + "sollte \"true\" zur\u00FCckgeben, wenn die JVM ordnungsgem\u00E4\u00DF funktioniert",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_JAVA_BASED_USERS, new String[]
         { 
           "Java-basierter Benutzer in Datenbank",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_JAVA_BASED_USERS, new String[]
         { 
           "Pr\u00FCft, ob Java-basierte Benutzer in der Datenbank vorhanden sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_JAVA_BASED_USERS, new String[]
         { 
           "Es sind keine Java-basierten Benutzer in der Datenbank vorhanden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_JAVA_BASED_USERS, new String[]
         { 
           "In einer Datenbank der Version 9.0.1 und h\u00F6her sollten KEINE Java-basierten Benutzer vorhanden sein",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_JAVA_BASED_USERS, new String[]
         { 
           "Fehler beim Pr\u00FCfen der Java-basierten Benutzer",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { JAVA_BASED_USERS_DETAILS, new String[]
         { 
           "In einer Datenbank der Version 9.0.1 und h\u00F6her sollten keine "
	     + "Java-basierten Benutzer vorhanden sein.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_JAVA_ROLE_COUNT, new String[]
         { 
           "Java-Rollenanzahl",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_JAVA_ROLE_COUNT, new String[]
         { 
           "Pr\u00FCft die JVM-Rollen",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_JAVA_ROLE_COUNT, new String[]
         { 
           "Die JVM-Rollen scheinen konsistent zu sein",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_JAVA_ROLE_COUNT, new String[]
         { 
           "Die JVM-Rollen scheinen inkonsistent zu sein",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_JAVA_ROLE_COUNT, new String[]
         { 
           "Fehler beim Pr\u00FCfen der JVM-Rollen",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { JAVA_ROLE_COUNT_DETAILS, new String[]
         { 
           "Eine ordnungsgem\u00E4\u00DFe JVM sollte sechs Rollen enthalten. Sind "
	     + "mehr oder weniger als sechs Rollen vorhanden, ist die JVM inkonsistent.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_INVALID_SYSTEM_OBJECTS, new String[]
         { 
           "Ung\u00fcltige SYS- oder SYSTEM-Schemaobjekte",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_INVALID_SYSTEM_OBJECTS, new String[]
         { 
           "Pr\u00fcft, ob ung\u00fcltige SYS- oder SYSTEM-Schemaobjekte vorhanden sind",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_INVALID_SYSTEM_OBJECTS, new String[]
         { 
           "Keine ung\u00fcltigen SYS- oder SYSTEM-Schemaobjekte gefunden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_INVALID_SYSTEM_OBJECTS, new String[]
         { 
           "Ung\u00fcltige SYS- oder SYSTEM-Schemaobjekte gefunden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_INVALID_SYSTEM_OBJECTS, new String[]
         { 
           "Fehler beim Pr\u00fcfen von SYS- oder SYSTEM-Schemaobjekten",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { INVALID_SYSTEM_OBJECTS_DETAILS, new String[]
         { 
           "Es sollten keine ung\u00fcltigen SYS- oder SYSTEM-Schemaobjekte "
	     + "vorhanden sein. \u00dcberpr\u00fcfen Sie ung\u00fcltige Objekte "
	     + "in den SYS- und SYSTEM-Schemas.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_SPFILE, new String[]
         { 
           "SPFILE",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_SPFILE, new String[]
         { 
           "Pr\u00fcft, ob die Instanzen SPFILE verwenden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_SPFILE, new String[]
         { 
           "Instanz verwendet SPFILE",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_SPFILE, new String[]
         { 
           "Instanz verwendet nicht SPFILE",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_SPFILE, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob Instanzen SPFILE verwenden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SPFILE_DETAILS, new String[]
         { 
           "Es wird empfohlen, ein und dasselbe SPFILE f\u00FCr alle Instanzen "
	     + "in einer geclusterten Datenbank zu verwenden.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_DATABASE_WORDSIZE, new String[]
         { 
           "Wortgr\u00F6\u00DFe (Bit) der Datenbank",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_DATABASE_WORDSIZE, new String[]
         { 
           "Pr\u00fcft, ob die Datenbank mit einer 64-Bit-Wortgr\u00F6\u00DFe erstellt wird",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_DATABASE_WORDSIZE, new String[]
         { 
           "Datenbank wurde mit einer 64-Bit-Wortgr\u00F6\u00DFe erstellt, "
	     + "wodurch ein bekanntes Problem vermieden wird",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_DATABASE_WORDSIZE, new String[]
         { 
           "Die Datenbank wurde mit einer 32-Bit-Wortgr\u00F6\u00DFe erstellt. "
	     + "Es wird empfohlen, die 64-Bit-Wortgr\u00F6\u00DFe zu verwenden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DATABASE_WORDSIZE, new String[]
         { 
           "Fehler beim Pr\u00fcfen der Datenbankwortgr\u00F6\u00DFe",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DATABASE_WORDSIZE_DETAILS, new String[]
         { 
           "Wenn eine Datenbank mit einer 32-Bit-Wortgr\u00F6\u00DFe erstellt und die "
	     + "Datenbank auf 10.2.0.3.0 (64-Bit) aktualisiert wird, k\u00F6nnen "
	     + "Probleme auftreten.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_DUPLICATE_SYSTEM_OBJECTS, new String[]
         { 
           "Doppelte SYS- oder SYSTEM-Schemaobjekte",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DESC_DUPLICATE_SYSTEM_OBJECTS, new String[]
         { 
           "Sucht nach doppelten SYS- oder SYSTEM-Schemaobjekten",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { SUCC_DUPLICATE_SYSTEM_OBJECTS, new String[]
         { 
           "In den SYS- oder SYSTEM-Schemas wurden keine doppelten Objekte gefunden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { VFAIL_DUPLICATE_SYSTEM_OBJECTS, new String[]
         { 
           "In den SYS- oder SYSTEM-Schemas wurden doppelte Objekte gefunden",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { EFAIL_DUPLICATE_SYSTEM_OBJECTS, new String[]
         { 
           "Fehler beim Pr\u00fcfen von doppelten SYS- oder SYSTEM-Schemaobjekten",
           "*Ursache:",
           "*Ma\u00dfnahme:" }
         },

         { DUPLICATE_SYSTEM_OBJECTS_DETAILS, new String[]
         { 
           "Wenn in SYS- oder SYSTEM-Schemas doppelte Objekte gefunden wurden, "
             + "lesen Sie die Artikel im Referenzenabschnitt durch. Lesen Sie die "
	     + "Ausnahmen sorgf\u00E4ltig durch, bevor Sie Ma\u00DFnahmen ergreifen.",
            "*Ursache:"
            ,
            "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_ASM_POWER_LIMIT, new String[]
         { 
           "ASM_POWER_LIMIT",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_ASM_POWER_LIMIT, new String[]
         { 
           "Pr\u00fcft die Einstellung von ASM_POWER_LIMIT",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_ASM_POWER_LIMIT, new String[]
         { 
           "ASM_POWER_LIMIT ist auf den empfohlenen Wert 1 festgelegt",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_ASM_POWER_LIMIT, new String[]
         { 
           "ASM_POWER_LIMIT ist nicht auf den empfohlenen Wert 1 festgelegt",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_ASM_POWER_LIMIT, new String[]
         { 
           "Fehler beim Pr\u00fcfen von asm_power_limit",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { ASM_POWER_LIMIT_DETAILS, new String[]
         { 
        	 "ASM_POWER_LIMIT gibt die maximale Power f\u00FCr das Datentr\u00E4ger-Rebalancing auf "
        			 + "einer Automatic Storage Management-Instanz an. Je h\u00F6her der Grenzwert, desto "
        			 + "schneller wird das Rebalancing abgeschlossen. Bei niedrigeren Werten dauert das "
        			 + "Rebalancing l\u00E4nger, aber es werden weniger Verarbeitungs- und I/O-Ressourcen verbraucht.",
         		"*Ursache:",
         		"*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_ENABLE_NUMA_OPTIMIZATION, new String[]
         { 
        		            "_ENABLE_NUMA_OPTIMIZATION",
        		            "*Ursache:",
        		            "*Ma\u00dfnahme:" }
        		         },

        		         { DESC_ENABLE_NUMA_OPTIMIZATION, new String[]
        		         { 
        		           "Pr\u00fcft die Einstellung von _ENABLE_NUMA_OPTIMIZATION",
        		            "*Ursache:",
        		            "*Ma\u00dfnahme:" }
        		         },

        		         { SUCC_ENABLE_NUMA_OPTIMIZATION, new String[]
        		         { 
        		           "NUMA (Non-Uniform Memory Access) ist f\u00FCr Datenbankinstanzen nicht aktiviert",
        		            "*Ursache:",
        		            "*Ma\u00dfnahme:" }
        		         },

        		         { VFAIL_ENABLE_NUMA_OPTIMIZATION, new String[]
        		         { 
        		           "NUMA (Non-Uniform Memory Access) ist f\u00FCr die Datenbankinstanz aktiviert, "
        		           + "was dazu f\u00FChren kann, dass sich die Instanz aufh\u00E4ngt",
        		            "*Ursache:",
        		            "*Ma\u00dfnahme:" }
        		         },

        		         { EFAIL_ENABLE_NUMA_OPTIMIZATION, new String[]
        		         { 
        		           "Fehler beim Pr\u00fcfen von _ENABLE_NUMA_OPTIMIZATION",
        		            "*Ursache:",
        		            "*Ma\u00dfnahme:" }
        		         },

        		         { ENABLE_NUMA_OPTIMIZATION_DETAILS, new String[]
        		         { 
        		        	            "Stellen Sie sicher, dass das NUMA-Feature(Non Uniform Memory Architecture) deaktiviert, "
        		        	            + "also auf OFF gestellt ist, und zwar entweder im BS oder in der Oracle-Datenbankkonfiguration. "
        		        	            + "Wenn NUMA aktiviert ist, treten h\u00E4ufig Performance- und Betriebsprobleme auf. Deshalb "
        		        	            + "r\u00E4t das RAC-Entwicklungsteam, das NUMA-Feature zu deaktivieren. So deaktivieren Sie die "
        		        	            + "NUMA-Unterst\u00FCtzung in der Oracle-Datenbank: _ENABLE_NUMA_OPTIMIZATION=FALSE; "
        		        	            + "_db_block_numa=1",
        		        	              "*Ursache:",
        		                          "*Ma\u00dfnahme:" }
        		        	           },

        		            { ELEMENT_NAME_MAX_DUMP_FILE_SIZE, new String[]
        			         { 
        			           "MAX_DUMP_FILE_SIZE",
        			            "*Ursache:",
        			            "*Ma\u00dfnahme:" }
        			         },

        			         { DESC_MAX_DUMP_FILE_SIZE, new String[]
        			         { 
        			           "Pr\u00fcft die Einstellung von MAX_DUMP_FILE_SIZE",
        			            "*Ursache:",
        			            "*Ma\u00dfnahme:" }
        			         },

        			         { SUCC_MAX_DUMP_FILE_SIZE, new String[]
        			         { 
        			           "Initialisierungsparameter MAX_DUMP_FILE_SIZE ist auf den empfohlenen Wert "
        			           + "\"unbegrenzt\" festgelegt",
        			            "*Ursache:",
        			            "*Ma\u00dfnahme:" }
        			         },

        			         { VFAIL_MAX_DUMP_FILE_SIZE, new String[]
        			         { 
        			           "Initialisierungsparameter MAX_DUMP_FILE_SIZE ist nicht auf den empfohlenen Wert \"unbegrenzt\" "
        			           + "festgelegt",
        			            "*Ursache:",
        			            "*Ma\u00dfnahme:" }
        			         },

        			         { EFAIL_MAX_DUMP_FILE_SIZE, new String[]
        			         { 
        			           "Fehler beim Pr\u00fcfen von MAX_DUMP_FILE_SIZE",
        			            "*Ursache:",
        			            "*Ma\u00dfnahme:" }
        			         },

        			         { MAX_DUMP_FILE_SIZE_DETAILS, new String[]
        			         { 
        			        	                     "Initialisierungsparameter MAX_DUMP_FILE_SIZE muss auf 'unlimited' gesetzt werden, "
        			        	                     + "damit das Erfassen von Fehlern und Hang-Diagnosedaten nicht begrenzt wird. Weitere "
        			        	                     + "Informationen finden Sie in MOS-Hinweis 30762.1.",
        			        	                       "*Ursache:",
        			                                   "*Ma\u00dfnahme:" }
        			        	                    },
                 
         { ELEMENT_NAME_REMOTE_LISTENER, new String[]
         { 
           "REMOTE_LISTENER",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_REMOTE_LISTENER, new String[]
         { 
           "Pr\u00fcft, ob der REMOTE_LISTENER-Parameter festgelegt ist",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_REMOTE_LISTENER, new String[]
         { 
           "REMOTE_LISTENER-Parameter ist f\u00FCr Load Balancing und "
	     + "Failover eingestellt",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_REMOTE_LISTENER, new String[]
         { 
           "REMOTE_LISTENER-Parameter ist nicht f\u00FCr Load Balancing und Failover eingestellt",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_REMOTE_LISTENER, new String[]
         { 
           "Fehler beim Pr\u00fcfen von REMOTE_LISTENER",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { REMOTE_LISTENER_DETAILS, new String[]
         { 
           "Wenn der REMOTE_LISTENER-Parameter der Datenbank festgelegt "
             + "ist, k\u00F6nnen Listener-basierte Load Balancing- und "
             + "Failover-Features verwendet werden.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_FILES_IN_BACKUP, new String[]
         { 
           "Datenbankdatendateien im Backupmodus",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_FILES_IN_BACKUP, new String[]
         { 
           "Pr\u00fcft, ob sich Datenbank-Datendateien im Backup-Modus vorhanden sind",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_FILES_IN_BACKUP, new String[]
         { 
           "Keine Datenbankdatendateien im Backupmodus",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_FILES_IN_BACKUP, new String[]
         { 
           "Eine oder mehrere Datenbankdatendateien befinden sich im Backupmodus",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_FILES_IN_BACKUP, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Datenbankdatendateien im Backupmodus",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_MEDIA_RECOVERY_FILES, new String[]
         { 
           "Dateien, f\u00FCr die Media Recovery erforderlich ist",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_MEDIA_RECOVERY_FILES, new String[]
         { 
           "Pr\u00fcft, ob Dateien vorhanden sind, die Media Recovery ben\u00f6tigen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_MEDIA_RECOVERY_FILES, new String[]
         { 
           "Keine Dateien vorhanden, die Media Recovery ben\u00f6tigen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_MEDIA_RECOVERY_FILES, new String[]
         { 
           "Eine oder mehrere Dateien erfordern ein Media Recovery",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_MEDIA_RECOVERY_FILES, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob Dateien ein Media Recovery erfordern",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_FAST_START_INSTANCE_RECOVERY_TARGET, new String[]
         { 
           "_FAST_START_INSTANCE_RECOVERY_TARGET",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_FAST_START_INSTANCE_RECOVERY_TARGET, new String[]
         { 
           "Pr\u00fcft _FAST_START_INSTANCE_RECOVERY_TARGET",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_FAST_START_INSTANCE_RECOVERY_TARGET, new String[]
         { 
           "_FAST_START_INSTANCE_RECOVERY_TARGET >= 5",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_FAST_START_INSTANCE_RECOVERY_TARGET, new String[]
         { 
           "_FAST_START_INSTANCE_RECOVERY_TARGET sollte 5 Sekunden oder mehr f\u00FCr RAC betragen.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_FAST_START_INSTANCE_RECOVERY_TARGET, new String[]
         { 
           "Fehler beim Pr\u00fcfen von _FAST_START_INSTANCE_RECOVERY_TARGET",
	     "*Ursache: Beim Versuch, _FAST_START_INSTANCE_RECOVERY_TARGET abzurufen, "
             + "ist ein Fehler aufgetreten.",
            "*Ma\u00dfnahme:" }
         },

         { FAST_START_INSTANCE_RECOVERY_TARGET_DETAILS, new String[]
         { 
           "Bedenken Sie, dass _FAST_START_INSTANCE_RECOVERY_TARGET: _FAST_START_INSTANCE_RECOVERY_TARGET genauso"
             + " funktioniert wie FAST_START_MTTR_TARGET, mit der Ausnahme, dass er versucht, nur den First-Pass"
             + " Scan und Recovery Claiming w\u00E4hrend der Instanz-Recovery zu binden. Er gibt dem DBA zudem eine"
             + " bessere M\u00F6glichkeit, die Ziel-Recovery-Zeit zu kontrollieren, da die Zeit in Sekunden "
             + "ausgedr\u00FCckt werden kann, die die Instanz-Recovery ben\u00F6tigen sollte. (Im Gegensatz zu "
             + "FAST_START_MTTR_TARGET, der die Instanzstartzeit beinhaltet.) Dieser Parameter ist "
             + "instanzenspezifisch, d. h. der Mechanismus ber\u00FCcksichtigt nur den Ausfall einer Einzelinstanz"
             + " in einem Cluster. Wenn mehrere Fehler auftreten, z. B. wenn 2 von 8 Instanzen ausfallen, ist die"
             + " Instanz-Recovery-Zeit l\u00E4nger als das festgelegte Ziel. Das Festlegen von"
             + " _FAST_START_INSTANCE_RECOVERY_TARGET auf einen anderen Wert als null bietet zahlreichre Vorteile "
             + "(siehe Kapitel zu Recovery und Puffercache). Werte unter 5 Sekunden k\u00F6nnten im Hinblick"
             + " auf I/O zu aggressiv sein. Auch k\u00F6nnten als weiterer Nebeneffekt commit cleanouts darunter"
             + " leiden, d. h. Oracle kann kein commit cleanout ausf\u00FChren, wenn sich der Block bereits auf dem"
             + " Datentr\u00E4ger befindet. In einer RAC-Umgebung wird die Verwendung von"
             + " _FAST_START_INSTANCE_RECOVERY_TARGET und nicht FAST_START_MTTR_TARGET empfohlen. Verwenden Sie "
             + "auch nicht beide Parameter gleichzeitig.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_INDOUBT_DIST_TRANS, new String[]
         { 
           "Offene verteilte Transaktionen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_INDOUBT_DIST_TRANS, new String[]
         { 
           "Pr\u00fcft, ob offene verteilte Transaktionen vorhanden sind",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_INDOUBT_DIST_TRANS, new String[]
         { 
           "Es sind KEINE offenen verteilten Transaktionen vorhanden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_INDOUBT_DIST_TRANS, new String[]
         { 
           "Es sind eine oder mehrere offene verteilte Transaktionen "
             + "vorhanden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_INDOUBT_DIST_TRANS, new String[]
         { 
           "Fehler beim Pr\u00fcfen, ob Dateien ein Media Recovery erfordern",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { INDOUBT_DIST_TRANS_DETAILS, new String[]
         { 
           "Offene verteilte Transaktionen m\u00fcssen \u00fcberpr\u00fcft "
             + "werden, bevor versucht wird, ein Datenbankupgrade vorzunehmen. "
             + "Weitere Informationen finden Sie in den Hinweisen im "
             + "Referenzenabschnitt.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_ORPHAN_DICTIONARY_ROWS, new String[]
         { 
           "Verwaiste Dictionary-Zeilen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_ORPHAN_DICTIONARY_ROWS, new String[]
         { 
           "Pr\u00fcft, ob verwaiste Dictionary-Zeilen vorhanden sind",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_ORPHAN_DICTIONARY_ROWS, new String[]
         { 
           "Keine verwaisten Dictionary-Zeilen gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_ORPHAN_DICTIONARY_ROWS, new String[]
         { 
           "Verwaiste Dictionary-Zeilen gefunden - vor dem Upgrade beheben",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_ORPHAN_DICTIONARY_ROWS, new String[]
         { 
           "Fehler beim Pr\u00fcfen verwaister Dictionary-Zeilen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { ORPHAN_DICTIONARY_ROWS_DETAILS, new String[]
         { 
           "Lesen Sie den Referenzenabschnitt, bevor Sie mit dem Upgrade fortfahren.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_TIME_ZONE_FILE_VERSION, new String[]
         { 
           "Version der Datenbank-Zeitzonendatei",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_TIME_ZONE_FILE_VERSION, new String[]
         { 
           "Pr\u00fcft die Version der Zeitzonendatei",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_TIME_ZONE_FILE_VERSION, new String[]
         { 
           "Zeitzonendatei ist aktuell",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_TIME_ZONE_FILE_VERSION, new String[]
         { 
           "Zeitzonen-Patchupgrade sollte ausgef\u00FChrt werden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_TIME_ZONE_FILE_VERSION, new String[]
         { 
           "Fehler beim Pr\u00fcfen der Version von Zeitzonendatei",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_SYS_OBJ_TABLES, new String[]
         { 
           "Pr\u00fcfung der zu SYS geh\u00F6rigen Objekttabellen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_SYS_OBJ_TABLES, new String[]
         { 
           "Pr\u00fcft, ob zu SYS geh\u00F6rige Objekttabellen vorhanden sind",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_SYS_OBJ_TABLES, new String[]
         { 
           "Keine zu SYS geh\u00F6rigen Objekttabellen gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_SYS_OBJ_TABLES, new String[]
         { 
           "Zu SYS geh\u00F6rige Objekttabellen gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_SYS_OBJ_TABLES, new String[]
         { 
           "Fehler beim Pr\u00fcfen der zu SYS geh\u00F6rigen Objekttabellen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SYS_OBJ_TABLES_DETAILS, new String[]
         { 
           "Lesen Sie den Referenzenabschnitt, bevor Sie mit dem Upgrade fortfahren.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_CONNECT_ROLE_GRANTEES, new String[]
         { 
           "Benutzer mit CONNECT-Rolle",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_CONNECT_ROLE_GRANTEES, new String[]
         { 
           "Pr\u00fcft, ob Benutzer mit der CONNECT-Rolle vorhanden sind",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_CONNECT_ROLE_GRANTEES, new String[]
         { 
           "Keine Benutzer mit CONNECT-Rolle gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_CONNECT_ROLE_GRANTEES, new String[]
         { 
           "Benutzer mit CONNECT-Rolle gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_CONNECT_ROLE_GRANTEES, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Benutzern mit CONNECT-Rolle",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_INVALID_REGISTRY_COMP, new String[]
         { 
           "Ung\u00fcltige Objekte in dba_registry",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { DESC_INVALID_REGISTRY_COMP, new String[]
         { 
           "Pr\u00fcft, ob in dba_registry ung\u00fcltige Objekte vorhanden sind",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { SUCC_INVALID_REGISTRY_COMP, new String[]
         { 
           "Keine ung\u00fcltigen Objekte in dba_registry gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { VFAIL_INVALID_REGISTRY_COMP, new String[]
         { 
           "Ung\u00fcltige Objekte in dba_registry gefunden",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { EFAIL_INVALID_REGISTRY_COMP, new String[]
         { 
           "Fehler beim Pr\u00fcfen von dba_registry",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
         },

         { INVALID_REGISTRY_COMP_DETAILS, new String[]
         { 
          "Suche nach ung\u00fcltigen Komponenten und Objekten vor dem Upgrade. Vor dem "
            + "Upgrade sollten sich keine ung\u00fcltigen Objekte in der Datenbank befinden. Vor dem "
            + "Upgrade m\u00fcssen ung\u00fcltige Objekte unter SYS und SYSTEM aufgel\u00f6st werden. "
            + "F\u00fchren Sie $ORACLE_HOME/rdbms/admin/utlrp.sql aus, um die ung\u00fcltigen Objekte "
            + "in der Datenbank zu validieren, und wiederholen Sie die Ausf\u00FChrung mehrere Male, "
            + "bis sich die Anzahl ung\u00fcltiger Objekte nicht mehr \u00E4ndert.",
            "*Ursache:",
	    "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_AUDIT_TABLESPACE, new String[]
         { 
           "Audit-Tablespace",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_AUDIT_TABLESPACE, new String[]
         { 
           "Pr\u00fcft, ob sich AUD$ im System-Tablespace befindet, wenn Auditing aktiviert ist.",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_AUDIT_TABLESPACE, new String[]
         { 
           "Auditing-Tabelle (AUD$) befindet sich in SYSTEM-Tablespace",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { VFAIL_AUDIT_TABLESPACE, new String[]
         { 
           "Auditing-Tabelle (AUD$) befindet sich nicht in SYSTEM-Tablespace",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { EFAIL_AUDIT_TABLESPACE, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Audit-Tablespace",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { AUDIT_TABLESPACE_DETAILS, new String[]
         { 
           "Stellen Sie sicher, dass sich AUD$ im SYSTEM-Tablespace befindet, "
            + "wenn Auditing aktiviert ist.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_EXT_SSL_AUTHENTICATED_USERS, new String[]
         { 
           "Datenbankbenutzer mit SSL-Authentifizierung",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_EXT_SSL_AUTHENTICATED_USERS, new String[]
         { 
           "Sucht nach Datenbankbenutzern mit SSL-Authentifizierung",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_EXT_SSL_AUTHENTICATED_USERS, new String[]
         { 
           "Es sind KEINE Datenbankbenutzer mit externer SSL-Authentifizierung vorhanden",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { VFAIL_EXT_SSL_AUTHENTICATED_USERS, new String[]
         { 
           "Es sind Datenbankbenutzer mit externer SSL-Authentifizierung vorhanden",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { EFAIL_EXT_SSL_AUTHENTICATED_USERS, new String[]
         { 
           "Fehler beim Suchen nach Benutzern mit SSL-Authentifizierung",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { EXT_SSL_AUTHENTICATED_USERS_DETAILS, new String[]
         { 
        		            "Pr\u00fcfen Sie, ob sich in der Datenbank Benutzer mit externer SSL-Authentifizierung befinden. Wenn "
        		            + "Datenbankbenutzer mit SSL-Authentifizierung vorhanden sind, lesen Sie nach dem Upgrade den Referenzenabschnitt.",
        		             "*Ursache:",
        		             "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_MV_GROUP_REFRESH_JOBS, new String[]
         { 
           "Refresh-Jobs f\u00FCr Materialized View-Gruppe",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_MV_GROUP_REFRESH_JOBS, new String[]
         { 
           "Pr\u00fcft, ob Refresh f\u00FCr Materialized View-Gruppe ausgef\u00FChrt wird",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_MV_GROUP_REFRESH_JOBS, new String[]
         { 
           "Es wird kein Refresh f\u00FCr Materialized View-Gruppen ausgef\u00FChrt",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },
         
         { VFAIL_MV_GROUP_REFRESH_JOBS, new String[]
         { 
           "Es werden ein oder mehrere jobbasierte Refreshes f\u00FCr Materialized View-Gruppe ausgef\u00FChrt",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },
         
         { EFAIL_MV_GROUP_REFRESH_JOBS, new String[]
         { 
           "Fehler beim Suchen nach Refresh f\u00FCr Materialized View-Gruppe",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { MV_GROUP_REFRESH_JOBS_DETAILS, new String[]
         { 
        		            "Bevor Sie mit einem Upgrade fortfahren, stellen Sie sicher, dass alle Snapshot Refreshes "
        		            + "erfolgreich abgeschlossen sind und die Replikation gestoppt ist.",
        		             "*Ursache:",
        		             "*Ma\u00dfnahme:" }          
         },
         
         { ELEMENT_NAME_MV_GROUP_MANUAL_REFRESH, new String[]
         { 
           "Manuelles Refresh f\u00FCr Materialized View-Gruppe",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_MV_GROUP_MANUAL_REFRESH, new String[]
         { 
           "Pr\u00fcft, ob Refresh f\u00FCr Materialized View-Gruppe ausgef\u00FChrt wird",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_MV_GROUP_MANUAL_REFRESH, new String[]
         { 
           "Es werden keine Materialized View Refresh-Gruppen manuell aktualisiert",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },
         
         { VFAIL_MV_GROUP_MANUAL_REFRESH, new String[]
         { 
           "Es werden eine oder mehrere Materialized View Refresh-Gruppen manuell aktualisiert",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },
         
         { EFAIL_MV_GROUP_MANUAL_REFRESH, new String[]
         { 
           "Fehler beim Suchen nach Refresh f\u00FCr Materialized View-Gruppe",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { MV_GROUP_MANUAL_REFRESH_DETAILS, new String[]
         { 
        		            "Bevor Sie mit einem Upgrade fortfahren, stellen Sie sicher, dass alle Snapshot Refreshes "
        		            + "erfolgreich abgeschlossen sind und die Replikation gestoppt ist.",
        		             "*Ursache:",
        		             "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_SHARED_POOL_SIZE, new String[]
         { 
           "ASM SHARED_POOL_SIZE-Parameter",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_SHARED_POOL_SIZE, new String[]
         { 
           "Pr\u00fcft, ob ASM SHARED_POOL_SIZE der Empfehlung entspricht",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_SHARED_POOL_SIZE, new String[]
         { 
           "ASM SHARED_POOL_SIZE ist auf den empfohlenen Wert gesetzt",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },
         
         { VFAIL_SHARED_POOL_SIZE, new String[]
         { 
           "ASM SHARED_POOL_SIZE ist nicht auf den empfohlenen Wert gesetzt",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },
         
         { EFAIL_SHARED_POOL_SIZE, new String[]
         { 
           "Fehler beim Pr\u00fcfen von ASM SHARED_POOL_SIZE",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SHARED_POOL_SIZE_DETAILS, new String[]
         { 
        		            "Der SHARED_POOL_SIZE-Wert f\u00FCr 64-Bit-Umgebungen muss f\u00FCr eine ASM-Instanz "
        		            + "88 MB betragen. Der empfohlene Wert betr\u00E4gt 150 MB.",
        		             "*Ursache:",
        		             "*Ma\u00dfnahme:" }          
         },
         
         { ELEMENT_NAME_REDO_LOG_SIZE, new String[]
         { 
           "Redo-Loggr\u00F6\u00DFe (MB)",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_REDO_LOG_SIZE, new String[]
         { 
           "Pr\u00fcft, ob die Redo-Loggr\u00F6\u00DFe ausreichend ist",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_REDO_LOG_SIZE, new String[]
         { 
           "Redo-Logs sind gro\u00DF genug",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { VFAIL_REDO_LOG_SIZE, new String[]
         { 
           "Eine Redo-Logdateigr\u00F6\u00DFe von 4 MB oder h\u00F6her wird empfohlen.", 
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { EFAIL_REDO_LOG_SIZE, new String[]
         { 
           "Fehler beim Pr\u00fcfen der Redo-Loggr\u00F6\u00DFe",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { REDO_LOG_SIZE_DETAILS, new String[]
         { 
          "Stellen Sie sicher, dass die Redo-Loggr\u00F6\u00DFe mehr als 4 MB betr\u00E4gt, wenn Sie "
            + "auf 11g aktualisieren.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },
                  
         { ELEMENT_NAME_DB_LOG_MODE, new String[]
         { 
           "DB-Logmodus",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_DB_LOG_MODE, new String[]
         { 
           "Pr\u00fcft den Logarchivierungsmodus der Datenbank",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_DB_LOG_MODE, new String[]
         { 
           "NOARCHIVELOG-Modus wird beim Upgrade empfohlen",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { VFAIL_DB_LOG_MODE, new String[]
         { 
           "NOARCHIVELOG-Modus wird beim Upgrade empfohlen",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { EFAIL_DB_LOG_MODE, new String[]
         { 
           "Fehler beim Pr\u00fcfen des Archive-Log-Modus der Datenbank",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DB_LOG_MODE_DETAILS, new String[]
         { 
          "Wenn sich die Datenbank im Logarchivierungsmodus befindet, ist es stets w\u00fcnschens- und "
            + "empfehlenswert, das Upgrade der Datenbank im NOARCHIVELOG-Modus vorzunehmen, da sich dadurch "
            + "die Zeit reduziert, die zum Aktualisieren der Datenbank ben\u00f6tigt wird. Nach dem Upgrade kann "
            + "die Datenbank wieder in den ARCHIVELOG-Modus zur\u00FCckgesetzt werden.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_CORE_DUMP_DEST, new String[]
         { 
           "CORE_DUMP_DESTINATION",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { DESC_CORE_DUMP_DEST, new String[]
         { 
           "Pr\u00fcft CORE_DUMP_DEST",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { SUCC_CORE_DUMP_DEST, new String[]
         { 
           "CORE_DUMP_DEST hat nicht zu viele alte Core Dump-Dateien",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { VFAIL_CORE_DUMP_DEST, new String[]
         { 
           "CORE_DUMP_DEST hat zu viele alte Core Dump-Dateien",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { EFAIL_CORE_DUMP_DEST, new String[]
         { 
           "Fehler beim Pr\u00fcfen von CORE_DUMP_DEST",
	    "*Ursache:",
	    "*Ma\u00dfnahme:" }
         },

         { CORE_DUMP_DEST_DETAILS, new String[]
         { 
          "Alte Trace-Dateien von CORE_DUMP_DEST sollten regelm\u00E4\u00DFig au\u00DFerhalb von "
            + "ORACLE_BASE archiviert werden, da sonst der Speicherplatz am ORACLE_BASE-Mount Point "
            + "knapp werden k\u00F6nnte. Bei Auftreten eines Fehlers k\u00f6nnen dann m\u00f6glicherweise "
            + "keine Diagnoseinformationen erfasst werden.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_ORA_00600_ERRORS, new String[]
         { 
          "Datenbank- [und ASM-]Alertlognachrichten mit Angaben zu internen Fehlern (ORA-00600-Fehler)",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_ORA_00600_ERRORS, new String[]
         { 
          "Sucht nach ORA-00600-Fehlern im Alertlog",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_ORA_00600_ERRORS, new String[]
         { 
          "Keine ORA-00600-Fehler im Alertlog gefunden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_ORA_00600_ERRORS, new String[]
         { 
          "ORA-00600-Fehler im Alertlog gefunden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_ORA_00600_ERRORS, new String[]
         { 
          "Fehler beim Suchen nach ORA-00600-Fehlern im Alertlog",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ORA_00600_ERRORS_DETAILS, new String[]
         { 
           "Wiederkehrende ORA-00600-Fehler k\u00f6nnen zur Besch\u00e4digung des "
            + "Datenbankblocks oder zu ernsten Problemen f\u00fchren. Weitere Informationen "
            + "finden Sie in der Trace-Datei neben dem ORA-00600-Fehler im Alertlog. Wenn Sie "
            + "das Problem nicht beheben k\u00f6nnen, senden Sie ein Service Request an "
            + "Oracle Support.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_ALERT_LOG_FILE_SIZE, new String[]
         { 
           "Alertlog-Dateigr\u00f6\u00dfe von Datenbank",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_ALERT_LOG_FILE_SIZE, new String[]
         { 
           "Pr\u00fcft die Gr\u00f6\u00dfe der Alertlogdatei der Datenbank",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_ALERT_LOG_FILE_SIZE, new String[]
         { 
           "Alertlog ist nicht zu gro\u00DF",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_ALERT_LOG_FILE_SIZE, new String[]
         { 
           "Alertlog ist zu gro\u00DF; es sollte regelm\u00E4\u00DFig ein Rollover vorgenommen werden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_ALERT_LOG_FILE_SIZE, new String[]
         { 
           "Fehler beim Pr\u00fcfen der Gr\u00f6\u00dfe der Alertlogdatei",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ALERT_LOG_FILE_SIZE_DETAILS, new String[]
         { 
        	 "Wenn die Alertlogdatei gr\u00f6\u00DFer als 50 MB ist, sollte daf\u00fcr eine neue Datei erstellt "
        			 + "und die alte Datei gesichert werden.",
        			 "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_DISK_ASYNCH_IO, new String[]
         { 
           "DISK_ASYNCH_IO",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_DISK_ASYNCH_IO, new String[]
         { 
           "Pr\u00fcft die DISK_ASYNCH_IO-Einstellung",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_DISK_ASYNCH_IO, new String[]
         { 
           "Oracle nicht mit asynchronen I/O-Librarys verkn\u00fcpft und DISK_ASYNCH_IO = FALSE",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_DISK_ASYNCH_IO, new String[]
         { 
           "Oracle nicht mit asynchronen I/O-Librarys verkn\u00fcpft, aber DISK_ASYNCH_IO = TRUE",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_DISK_ASYNCH_IO, new String[]
         { 
           "Fehler beim Pr\u00fcfen von DISK_ASYNCH_IO",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_BACKGROUND_DUMP_DESTINATION, new String[]
         { 
           "Alte Trace-Dateien im Hintergrund-Dump-Ziel",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_BACKGROUND_DUMP_DESTINATION, new String[]
         { 
           "Sucht in BACKGROUND_DUMP_DEST nach alten Trace-Dateien",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_BACKGROUND_DUMP_DESTINATION, new String[]
         { 
           "BACKGROUND_DUMP_DEST hat nicht so viele alte Dateien",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_BACKGROUND_DUMP_DESTINATION, new String[]
         { 
           "BACKGROUND_DUMP_DEST hat zu viele Trace-Dateien von alten Dateien", 
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_BACKGROUND_DUMP_DESTINATION, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Trace-Dateien in BACKGROUND_DUMP_DEST",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { BACKGROUND_DUMP_DESTINATION_DETAILS, new String[]
         { 
           "Alte Trace-Dateien von BACKGROUND_DUMP_DEST sollten regelm\u00E4\u00DFig au\u00DFerhalb von "
            + "ORACLE_BASE archiviert werden, da sonst der Speicherplatz am ORACLE_BASE-Mount Point knappt "
            + "werden k\u00F6nnte. Bei Auftreten eines Fehlers k\u00f6nnen dann m\u00f6glicherweise "
            + "keine Diagnoseinformationen erfasst werden.",
             "*Ursache:",
	      "*Ma\u00dfnahme:" }          

         },

         { ELEMENT_NAME_ORA_07445_ERRORS, new String[]
         { 
           "Datenbank- [und ASM-]Alertlognachrichten mit Angaben zu internen Fehlern (ORA-07445-Fehler)",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_ORA_07445_ERRORS, new String[]
         { 
           "Sucht nach ORA-07445-Fehlern im Alertlog",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },
         
         { SUCC_ORA_07445_ERRORS, new String[]
         { 
           "Keine ORA-07445-Fehler im Alertlog gefunden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_ORA_07445_ERRORS, new String[]
         { 
           "ORA-07445-Fehler im Alertlog gefunden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_ORA_07445_ERRORS, new String[]
         { 
           "Fehler beim Suchen nach ORA-07445-Fehlern im Alertlog",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ORA_07445_ERRORS_DETAILS, new String[]
         { 
           "Wiederkehrende ORA-07445-Fehler k\u00f6nnen zur Besch\u00e4digung des "
             + "Datenbankblocks oder zu ernsten Problemen f\u00fchren. "
             + "Weitere Informationen finden Sie in der Trace-Datei neben "
	     + "dem ORA-07445-Fehler im Alertlog. Wenn Sie das Problem nicht "
	     + "beheben k\u00f6nnen, senden Sie ein Service Request an Oracle Support.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },
         
         { ELEMENT_NAME_NO_OF_DICTIONARY_MANAGED_TS, new String[]
         { 
           "Alle Tablespaces sind lokal verwaltet",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_NO_OF_DICTIONARY_MANAGED_TS, new String[]
         { 
           "Pr\u00fcft, ob alle Tablespaces lokal verwaltet sind",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_NO_OF_DICTIONARY_MANAGED_TS, new String[]
         { 
           "Alle Tablespaces sind lokal verwaltet",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_NO_OF_DICTIONARY_MANAGED_TS, new String[]
         { 
           "Datenbank hat einen oder mehrere Dictionary-verwaltete Tablespaces",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_NO_OF_DICTIONARY_MANAGED_TS, new String[]
         { 
           "Fehler beim Pr\u00fcfen von lokal verwalteten Tablespaces",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { NO_OF_DICTIONARY_MANAGED_TS_DETAILS, new String[]
         { 
          "Um Konflikte mit dem Data Dictionary, Rollback-Daten und die Anzahl generierter Redos zu "
            + "verringern, sollten anstatt Dictionary-verwalteter Tablespaces lokal verwaltete "
            + "Tablespaces verwendet werden.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_UNIFORM_ALLOCATION_TYPE_TS, new String[]
         { 
           "Tablespace-Zuordnungstyp",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_UNIFORM_ALLOCATION_TYPE_TS, new String[]
         { 
           "Pr\u00fcft, ob der Tablespace-Zuordnungstyp f\u00fcr alle Tablespaces UNIFORM lautet",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_UNIFORM_ALLOCATION_TYPE_TS, new String[]
         { 
           "Tablespace-Zuordnungstyp lautet f\u00fcr alle Tablespaces UNIFORM",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_UNIFORM_ALLOCATION_TYPE_TS, new String[]
         { 
           "Bei einigen Tablespaces lautet der Zuordnungstyp nicht UNIFORM",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_UNIFORM_ALLOCATION_TYPE_TS, new String[]
         { 
           "Fehler beim Pr\u00fcfen des Tablespace-Zuordnungstyps",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { UNIFORM_ALLOCATION_TYPE_TS_DETAILS, new String[]
         { 
           "F\u00FCr alle lokal verwalteten Tablespaces wird der Zuordnungstyp "
             + "SYSTEM empfohlen, der es Oracle erm\u00F6glicht, die Extent-Gr\u00F6\u00DFe auf Basis "
	     + "des Datenprofils automatisch zu bestimmen.",
           "*Ursache:",
           "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_AUTO_SEGMENT_SPACE_MGMT, new String[]
         { 
           "Automatische Segmentspeicherplatz-Verwaltung",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_AUTO_SEGMENT_SPACE_MGMT, new String[]
         { 
           "Pr\u00fcft, ob alle Tablespaces die automatische Segmentspeicherplatz-Verwaltung verwenden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_AUTO_SEGMENT_SPACE_MGMT, new String[]
         { 
           "Alle Tablespaces verwenden die automatische Segmentspeicherplatz-Verwaltung",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_AUTO_SEGMENT_SPACE_MGMT, new String[]
         { 
           "Einige Tablespaces verwenden nicht die automatische Segmentspeicherplatz-Verwaltung",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_AUTO_SEGMENT_SPACE_MGMT, new String[]
         { 
           "Fehler beim Pr\u00fcfen der automatischen Segmentspeicherplatz-Verwaltung",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_AUTO_SEGMENT_SPACE_MGMT_DETAILS, new String[]
         { 
          "Angefangen mit Oracle 9i, kann die automatische Segmentspeicherplatz-Verwaltung (ASSM) verwendet "
            + "werden, indem die SEGMENT SPACE MANAGEMENT-Klausel (in der CREATE TABLESPACE-Anweisung auf AUTO "
            + "festgelegt) angegeben wird. Durch die Implementierung des ASSM-Features kann Oracle Bitmaps "
            + "verwenden, um den freien Speicherplatz innerhalb von Segmenten zu verwalten. Das Bitmap "
            + "beschreibt den Status der einzelnen Datenbl\u00f6cke innerhalb eines Segments im Hinblick "
            + "auf den zum Einf\u00FCgen von Zeilen verf\u00FCgbaren freien Speicher. Der aktuelle Status des "
            + "in einem Datenblock verf\u00FCgbaren Speicherplatzes wird im Bitmap reflektiert. Dadurch kann "
            + "Oracle mit ASSM freien Speicherplatz automatisch verwalten. ASSM-Tablespaces automatisieren "
            + "die Freelist-Verwaltung, und es ist nicht mehr erforderlich, die Speicherparameter PCTUSED, "
            + "FREELISTS und FREELIST GROUPS f\u00FCr einzelne in diesen Tablespaces erstellte "
            + "Tabellen und Indizes anzugeben.",
            "*Ursache:",
            "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_AVG_GC_CR_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche GC-CR-Blockempfangszeit",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_AVG_GC_CR_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche GC-CR-Blockempfangszeit pr\u00fcfen",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_AVG_GC_CR_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche GC-CR-Blockempfangszeit innerhalb des akzeptablen Bereichs",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_AVG_GC_CR_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche GC-CR-Blockempfangszeit au\u00dferhalb des akzeptablen Bereichs",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_AVG_GC_CR_BLOCK_RECV_TIME, new String[]
         { 
           "Fehler beim Pr\u00fcfen der durchschnittlichen GC-CR-Blockempfangszeit",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { AVG_GC_CR_BLOCK_RECV_TIME_DETAILS, new String[]
         { 
          "Die durchschnittliche GC-CR-Blockempfangszeit sollte in der Regel weniger als 15 Millisekunden "
            + "betragen (abh\u00e4ngig von Ihrer Systemkonfiguration und Ihrem System Volume). Dies ist die "
            + "durchschnittliche Latenzzeit f\u00FCr Consistent Read-Anforderungs-Roundtrips von der anfordernden "
            + "Instanz zur haltenden Instanz und zur\u00fcck zur anfordernden Instanz.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_AVG_GC_CURRENT_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche aktuelle GC-Blockempfangszeit",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_AVG_GC_CURRENT_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche aktuelle GC-Blockempfangszeit pr\u00fcfen",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_AVG_GC_CURRENT_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche CURRENT-GC-Blockempfangszeit innerhalb des "
             + "akzeptablen Bereichs",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_AVG_GC_CURRENT_BLOCK_RECV_TIME, new String[]
         { 
           "Durchschnittliche CURRENT-GC-Blockempfangszeit au\u00dferhalb "
             + "des akzeptablen Bereichs",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_AVG_GC_CURRENT_BLOCK_RECV_TIME, new String[]
         { 
           "Fehler beim Pr\u00fcfen der durchschnittlichen aktuellen GC-Blockempfangszeit",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { AVG_GC_CURRENT_BLOCK_RECV_TIME_DETAILS, new String[]
         { 
          "Die durchschnittliche aktuelle Global-Cache-Blockempfangszeit sollte in der Regel weniger als 15 "
            + "Millisekunden betragen (abh\u00e4ngig von Ihrer Systemkonfiguration und Ihrem System Volume). "
            + "Dies ist die durchschnittliche Latenzzeit f\u00FCr einen aktuellen Anforderungs-Roundtrip von "
            + "der anfordernden Instanz zur haltenden Instanz und zur\u00fcck zur anfordernden Instanz.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_AUTO_UNDO_MGMT, new String[]
         { 
           "Automatic Undo Management",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_AUTO_UNDO_MGMT, new String[]
         { 
           "Automatic Undo Management pr\u00fcfen",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_AUTO_UNDO_MGMT, new String[]
         { 
           "Die Instanz verwendet das automatische Undo-Management",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_AUTO_UNDO_MGMT, new String[]
         { 
           "Die Instanz verwendet das automatische Undo-Management nicht",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_AUTO_UNDO_MGMT, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Automatic Undo Management",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { AUTO_UNDO_MGMT_DETAILS, new String[]
         { 
           "Oracle bietet einen vollautomatischen Mechanismus, das sog. Automatic Undo "
             + "Management, zur Verwaltung von Undo-Informationen und -Speicherplatz. "
             + "In diesem Verwaltungsmodus erstellen Sie einen Tablespace, und der Server "
             + "verwaltet Undo-Segmente und -Speicherplatz automatisch zwischen den "
             + "verschiedenen aktiven Sessions. Legen Sie den UNDO_MANAGEMENT-"
             + "Initialisierungsparameter auf AUTO fest, um Automatic Undo Management zu aktivieren.",
             "*Ursache:",
	         "*Ma\u00dfnahme:" }          
         },

         { ELEMENT_NAME_CLUSTER_INTERCONNECTS, new String[]
         { 
           "Cluster-Interconnects",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_CLUSTER_INTERCONNECTS, new String[]
         { 
           "Cluster-Interconnects pr\u00fcfen",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_CLUSTER_INTERCONNECTS, new String[]
         { 
           "Instanz hat Cluster-Interconnects",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_CLUSTER_INTERCONNECTS, new String[]
         { 
           "Instanz hat keine Cluster-Interconnects",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },
         
         { EFAIL_CLUSTER_INTERCONNECTS, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Cluster-Interconnects",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ELEMENT_NAME_ASM_DISKS_WITHOUT_GROUPS, new String[]
         { 
           "Datentr\u00e4ger ohne disk_group",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { DESC_ASM_DISKS_WITHOUT_GROUPS, new String[]
         { 
           "Datentr\u00e4ger ohne disk_group pr\u00fcfen",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { SUCC_ASM_DISKS_WITHOUT_GROUPS, new String[]
         { 
           "Keine Datentr\u00e4ger gefunden, die zu keiner Datentr\u00e4gergruppe geh\u00f6ren",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { VFAIL_ASM_DISKS_WITHOUT_GROUPS, new String[]
         { 
           "Einen oder mehr Datentr\u00e4ger gefunden, die zu keiner Datentr\u00e4gergruppe geh\u00f6ren",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { EFAIL_ASM_DISKS_WITHOUT_GROUPS, new String[]
         { 
           "Fehler beim Pr\u00fcfen von Datentr\u00e4gern ohne Datentr\u00e4gergruppe",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
         },

         { ASM_DISKS_WITHOUT_GROUPS_DETAILS, new String[]
         { 
           "Die Spalten GROUP_NUMBER und DISK_NUMBER in V$ASM_DISK sind nur g\u00FCltig, wenn "
             + "der Datentr\u00e4ger Teil einer Datentr\u00e4gergruppe ist, die derzeit von der Instanz "
             + "gemountet wird. Andernfalls ist GROUP_NUMBER 0, und DISK_NUMBER ist ein eindeutiger Wert "
             + "im Hinblick auf die anderen Datentr\u00e4ger, die ebenfalls eine Gruppennummer 0 haben.",
             "*Ursache:",
	    "*Ma\u00dfnahme:" }          
        },
        
         { ELEMENT_NAME_ASM_DISK_IO_ERRORS, new String[]
         { 
           "ASM-Datentr\u00e4ger-I/O-Fehler",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

         { DESC_ASM_DISK_IO_ERRORS, new String[]
         { 
           "ASM-Datentr\u00e4ger-I/O-Fehler pr\u00fcfen",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

         { SUCC_ASM_DISK_IO_ERRORS, new String[]
         { 
           "Keine I/O-Fehler f\u00fcr ASM-Datentr\u00e4ger gefunden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

         { VFAIL_ASM_DISK_IO_ERRORS, new String[]
         { 
           "Einen oder mehrere I/O-Fehler f\u00fcr ASM-Datentr\u00e4ger gefunden",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

         { EFAIL_ASM_DISK_IO_ERRORS, new String[]
         { 
           "Fehler beim Pr\u00fcfen von ASM-Datentr\u00e4ger-I/O-Fehlern",
	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { ASM_DISK_IO_ERRORS_DETAILS, new String[]
        { 
          "Lesefehler k\u00f6nnen als Resultat des Verlusts des Zugriffs auf den ganzen Datentr\u00e4ger oder "
            + "Mediensch\u00e4den auf einem funktionierenden Datentr\u00e4ger sein. ASM versucht eine Wiederherstellung "
            + "nach Lesefehlern auf besch\u00e4digten Sektoren eines Datentr\u00e4gers. Wenn ein Lesefehler durch "
            + "die Datenbank oder ASM eine Neuzuweisung fehlerhafter Bl\u00f6cke bewirkt, liest ASM eine fehlerfreie "
            + "Kopie des Extents und kopiert sie auf den Datentr\u00e4ger, auf dem der Lesefehler aufgetreten ist.\n\n"
            
            + "Wenn der Schreibvorgang am gleichen Speicherort erfolgreich ausgef\u00fchrt wird, wird die "	
            + "entsprechende Allokationseinheit (Sektor) als unbesch\u00e4digt betrachtet. Das kann daran liegen, "
            + "dass der betreffende Datentr\u00e4ger eine eigene Neuzuweisung fehlerhafter Bl\u00f6cke ausgef\u00fchrt hat.\n\n"
            
            + "Wenn der Schreibvorgang nicht erfolgreich ausgef\u00fchrt wird, versucht ASM das Extent auf eine "
            + "neue Allokationseinheit auf dem gleichen Datentr\u00e4ger zu schreiben. Wird dieser Schreibvorgang "
            + "erfolgreich ausgef\u00fchrt, wird die urspr\u00fcngliche Allokationseinheit als nicht verwendbar "
            + "gekennzeichnet. Ist der Schreibvorgang nicht erfolgreich, wird der Datentr\u00e4ger offline geschaltet.\n\n"

            + "Ein einzigartiger Vorteil bei der ASM-basierten Spiegelung besteht darin, dass der Datenbankinstanz "
            + "die Spiegelung bekannt ist. Bei vielen Arten von logischen Fehlern, wie falsche Pr\u00fcfnummern oder "
            + "falsche System Change Number (SCN), f\u00e4hrt die Datenbankinstanz durch die Spiegelseite fort und sucht "
            + "nach g\u00fcltigem Content, ohne Fehler zu melden. Wenn der Prozess der Datenbank, der den Lesevorgang "
            + "antraf, in der Lage ist, die geeigneten Sperren zur Sicherstellung der Datenkonsistenz abzurufen, "
            + "schreibt er die richtigen Daten auf alle Spiegelseiten.\n\n"

            + "Bei Auftreten eines Schreibfehlers sendet eine Datenbankinstanz der ASM-Instanz eine Meldung "
            + "\"Datentr\u00e4ger offline\".\n\n"

            + "Wenn die Datenbank einen Schreibvorgang auf mindestens einer Extent-Kopie erfolgreich "
            + "ausf\u00fchren und eine Best\u00e4tigung der Offline-Datentr\u00e4ger-Meldung von ASM erhalten kann, "
            + "wird der Schreibvorgang al erfolgreich betrachtet.\n\n"

            + "Wenn der Schreibvorgang auf alle Spiegelseiten nicht erfolgreich ist, f\u00fchrt die Datenbank die "
            + "entsprechenden Ma\u00DFnahmen als Reaktion auf den Schreibfehler aus, zum Beispiel Offline-Schaltung "
            + "des Datentr\u00e4gers. ASM zieht die Partner Status Table (PST) heran, um zu sehen, ob irgendwelche "
            + "Partner des Datentr\u00e4gers offline sind. Wenn zu viele Partner bereits offline sind, erzwingt ASM "
            + "das Dismounten der Datentr\u00e4gergruppe. Andernfalls schaltet ASM den Datentr\u00e4ger offline.\n\n"
            
            + "Der ASMCMD-Neuzuweisungsbefehl wurde f\u00fcr F\u00E4lle eingef\u00fchrt, in denen "	
            + " ein Bereich fehlerhafter Sektoren auf einem Datentr\u00e4ger vorliegt und vor einem ASM- oder "
            + "Datenbank-I/O korrigiert werden muss",
            "*Ursache:",
	        "*Ma\u00dfnahme:" }          
        },
         { ELEMENT_NAME_AUDSES$_SEQUENCE_CACHE_SIZE, new String[]
         { 
          "AUDSES$-Sequence-Cachegr\u00f6\u00dfe",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
        },

         { DESC_AUDSES$_SEQUENCE_CACHE_SIZE, new String[]
         { 
          "AUDSES$-Sequence-Cachegr\u00f6\u00dfe pr\u00fcfen",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
        },

         { SUCC_AUDSES$_SEQUENCE_CACHE_SIZE, new String[]
         { 
          "SYS.AUDSES1$-Sequence-Cachegr\u00f6\u00dfe >= 10.000",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
        },

         { VFAIL_AUDSES$_SEQUENCE_CACHE_SIZE, new String[]
         { 
          "SYS.AUDSES1$-Sequence-Cachegr\u00f6\u00dfe < 10.000",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
        },

         { EFAIL_AUDSES$_SEQUENCE_CACHE_SIZE, new String[]
         { 
          "Fehler beim Pr\u00fcfen der AUDSES$-Sequence-Cachegr\u00f6\u00dfe",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
        },
        
        { AUDSES$_SEQUENCE_CACHE_SIZE_DETAILS, new String[]
        { 
         "Verwenden Sie einen gro\u00DFen Cachewert von vielleicht 10.000 oder h\u00F6her. NOORDER am "
           + "effektivsten, hat aber Auswirkungen auf die strikte Sortierung. Performance. M\u00F6glicherweise keine "
           + "strikte Zeitsortierung von Sequence-Nummern. Es sind Probleme mit Audses$ und ora_tq_base$ bekannt, die "
           + "beide interne Sequences sind. Dies muss insbesondere dann beachtet werden, wenn die Reihenfolge der "
           + "Anwendungs-Sequence nicht wichtig ist oder dies w\u00E4hrend des Anmeldungsprozesses verwendet wird "
           + "und somit in einen Anmeldungssturm involviert sein kann. Einige Sequences m\u00FCssen in einer bestimmten "
           + "Reihenfolge dargestellt werden. Es ist also keine gute Idee, solche Sequences zu cachen, aber im Interesse "
           + "der Performance k\u00F6nnte dies, sofern die Reihenfolge keine Rolle spielt, gecacht und dargestellt werden. "
           + "Dies manifestiert sich als Waits in \"rowcache\" f\u00FCr \"dc_sequences\", einem ROWCACHE-Typ f\u00FCr "
           + "Sequences. Bei Anwendungen kann dies zu erheblichen Problemen, insbesondere mit Transaktions-Sequences, f\u00FChren.",
           "*Ursache:",
	       "*Ma\u00dfnahme:" }          
        },
   
        { ELEMENT_NAME_ACTIVE_INSTANCE_COUNT, new String[]
        { 
        "ACTIVE_INSTANCE_COUNT",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
       },

        { DESC_ACTIVE_INSTANCE_COUNT, new String[]
        { 
        "Pr\u00fcfen, ob ACTIVE_INSTANCE_COUNT nicht festgelegt ist",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
       },

        { SUCC_ACTIVE_INSTANCE_COUNT, new String[]
        { 
         "ACTIVE_INSTANCE_COUNT nicht festgelegt",
              "*Ursache:",
              "*Ma\u00dfnahme:" }
       },

        { VFAIL_ACTIVE_INSTANCE_COUNT, new String[]
        { 
         "ACTIVE_INSTANCE_COUNT sollte in 10g und h\u00F6her nicht festgelegt sein",
              "*Ursache:",
              "*Ma\u00dfnahme:" }
       },

        { EFAIL_ACTIVE_INSTANCE_COUNT, new String[]
        { 
         "Fehler beim Pr\u00fcfen von ACTIVE_INSTANCE_COUNT",
              "*Ursache:",
              "*Ma\u00dfnahme:" }
       },

        { ACTIVE_INSTANCE_COUNT_DETAILS, new String[]
       { 
        "In 10g- und 11g-Datenbanken sollte der Initialisierungsparameter ACTIVE_INSTANCE_COUNT nicht mehr "
          + "festgelegt sein. Dies liegt daran, dass der RACG-Layer diesen Parameter nicht mehr beachtet. "
          + "Alternativ sollten Sie einen Service mit einer bevorzugten Instanz erstellen. Negative Auswirkungen "
          + "durch Festlegen von ACTIVE_INSTANCE_COUNT: 1. Clusterverwaltete Services, wenn mit EM oder "
          + "\"srvctl add service\" definiert, wissen nicht, dass die zweite Instanz nicht verwendet werden kann. "
          + "Dies kann bei geplanten Wartungsarbeiten einen Failover oder eine Umspeicherung zur Sekund\u00E4rinstanz "
          + "zur Folge haben, wobei die Benutzer jedoch nicht in der L\u00E4ge w\u00E4ren, sich bei dieser "
          + "Sekund\u00E4rinstanz anzumelden. 2. EM-Agent kann die Datenbank nicht durch die Sekund\u00E4rinstanz "
          + "verwalten oder \u00FCberwachen. 3. Data Guard CRS-Integration respektiert bei Failover-/Switchover "
          + "die Sekund\u00E4rinstanz nicht. 4. RLB und FAN leiten m\u00F6glicherweise Benutzerverbindungen zur "
          + "Sekund\u00E4rinstanz um, obwohl dort keine Arbeiten m\u00F6glich sind.",
            "*Ursache:",
	        "*Ma\u00dfnahme:" }          
       },
        { ELEMENT_NAME_JAVA_VM_VERSION, new String[]
        { 
        "Java VM-Version",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { DESC_JAVA_VM_VERSION, new String[]
        { 
        "Pr\u00fcft Java VM-Version",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { SUCC_JAVA_VM_VERSION, new String[]
        { 
        "Java VM-Version entspricht oder \u00FCberschreitet Empfehlung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { VFAIL_JAVA_VM_VERSION, new String[]
        { 
        "Java VM-Version entspricht nicht der Empfehlung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { EFAIL_JAVA_VM_VERSION, new String[]
        { 
        "Fehler beim Pr\u00fcfen der Java VM-Version",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { JAVA_VM_VERSION_DETAILS, new String[]
        { 
        "\u00DCberpr\u00FCfen und korrigieren Sie diese Probleme.",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { ELEMENT_NAME_IDGEN$_SEQUENCE_CACHE_SIZE, new String[]
        { 
        "IDGEN$-Sequence-Cachegr\u00f6\u00dfe",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
       },

        { DESC_IDGEN$_SEQUENCE_CACHE_SIZE, new String[]
       { 
       "IDGEN$-Sequence-Cachegr\u00f6\u00dfe pr\u00fcfen",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
      },

        { SUCC_IDGEN$_SEQUENCE_CACHE_SIZE, new String[]
       { 
        "SYS.IDGEN1$-Sequence-Cachegr\u00f6\u00dfe >= 1.000",
            "*Ursache:",
            "*Ma\u00dfnahme:" }
      },

        { VFAIL_IDGEN$_SEQUENCE_CACHE_SIZE, new String[]
       { 
       "SYS.IDGEN1$-Sequence-Cachegr\u00f6\u00dfe < 1.000",
             "*Ursache:",
            "*Ma\u00dfnahme:" }
      },

        { EFAIL_IDGEN$_SEQUENCE_CACHE_SIZE, new String[]
       { 
         "Fehler beim Pr\u00fcfen der IDGEN$-Sequence-Cachegr\u00f6\u00dfe",
             "*Ursache:",
             "*Ma\u00dfnahme:" }
      },
       
        { IDGEN$_SEQUENCE_CACHE_SIZE_DETAILS, new String[]
        { 
          "Sequence-Konflikt (SQ enqueue) kann auftreten, wenn der Wert der SYS.IDGEN1$-Sequence-Cachegr\u00F6\u00DFe "
            + "nicht 1000 betr\u00E4gt. Als Folge k\u00F6nnten Performanceprobleme in RAC auftreten. 1000 ist ab "
            + "Version 11.2.0.1. der Standardwert.",
            "*Ursache:",
	        "*Ma\u00dfnahme:" }          
         }, 
        
        
        
        { REPORT_EMPTY_TASK_LIST, new String[]
        { 
        "Verifizierungspr\u00fcfungen sind f\u00fcr Version \"{0}\" nicht verf\u00fcgbar",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { REPORT_EMPTY_DB_TASK_LIST, new String[]
        { 
        "Obligatorische Datenbankverifizierungspr\u00fcfungen sind nicht anwendbar",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { REPORT_EMPTY_DB_TASK_LIST_BESTPRACTICE, new String[]
        { 
        "Best Practices-Datenbankverifizierungspr\u00fcfungen sind nicht anwendbar",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { BEST_PRACTICE_HEADING, new String[]
        { 
        "Detaillierter Bericht f\u00FCr Pr\u00FCfungen zu Best Practices",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_CLUSTER_ENV, new String[]
        { 
        "Zusammenfassung der Umgebung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { SUMMARY_ELEMENT_NAME, new String[]
        { 
        "Name",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_ELEMENT_VALUE, new String[]
        { 
         "Wert",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_CLUSTER_NAME, new String[]
        { 
        "Cluster-Name",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_DATABASE_NAME, new String[]
        { 
        "Datenbankname",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_DATABASE, new String[]
        { 
        "Datenbank{0}",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_DATABASE_VERSION, new String[]
        { 
        "Datenbankversion",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_DATABASE_HOME, new String[]
        { 
         "Datenbank-Home",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { SUMMARY_DATE, new String[]
        { 
        "Datum (mm/dd/yyyy)",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { SUMMARY_TIME, new String[]
        { 
        "Zeit (hh:mm:ss)",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_CLUSTER_SYSREQ_CHECKS, new String[]
        { 
        "Systemanforderungen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_CLUSTER_SYSRECO_CHECKS, new String[]
        { 
        "Systemempfehlungen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_CLUSTERWARE_REQ_CHECKS, new String[]
        { 
        "Clusterware-Anforderungen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_CLUSTERWARE_RECO_CHECKS, new String[]
        { 
         "Clusterware-Empfehlungen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_DATABASE_REQ_CHECKS, new String[]
        { 
        "Datenbankanforderungspr\u00FCfungen f\u00FCr \"{0}\"",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_DATABASE_RECO_CHECKS, new String[]
        { 
        "Datenbankempfehlungspr\u00FCfungen f\u00FCr \"{0}\"",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_NETWORK_CHECKS, new String[]
        { 
        "Netzwerkpr\u00FCfungen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TABLE_DESC_CHECK, new String[]
        { 
         "Verifizierungspr\u00FCfung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TABLE_DESC_RESULT, new String[]
        { 
        "Verifizierungsergebnis",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TABLE_DESC_DESCRIPTION, new String[]
        { 
         "Verifizierungsbeschreibung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_TEXT_DATABASE_INSTANCE, new String[]
        { 
        "Datenbank(Instanz)",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TABLE_DESC_MORE_DETAILS, new String[]
        { 
        "Zus\u00E4tzliche Details",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_EXPECTED_VALUE, new String[]
        { 
        "Erwarteter Wert",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_ACTUAL_VALUE, new String[]
        { 
         "Tats\u00E4chlicher Wert",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STR_NOT_APPLICABLE, new String[]
        { 
         "Nicht anwendbar",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_STR_NOT_AVAILABLE, new String[]
        { 
        "Nicht verf\u00FCgbar",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_SAVED_FILE_DETAIL_MSG, new String[]
        { 
        "Vollst\u00E4ndiger Bericht dieser Ausf\u00FChrung gespeichert in Datei \"{0}\"",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { HTML_HEADING_SUBJECT, new String[]
        { 
        "Die folgenden Komponenten werden im Rahmen dieser Berichts gepr\u00FCft (klicken Sie zum "
          + "Navigieren auf eine der nachstehend aufgelisteten Komponenten)",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STR_PASSED, new String[]
        { 
         "PASSED",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STR_FAILED, new String[]
        { 
         "FAILED",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_STR_WARNING, new String[]
        { 
        "WARNING",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STR_ERROR, new String[]
        { 
        "ERROR",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STR_MET, new String[]
        { 
        "MET",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STR_NOTMET, new String[]
        { 
         "NOT MET",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },        

        { REPORT_STR_ERROR_DETAILS, new String[]
        { 
        "Fehlerdetails",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_CRS_HOME, new String[]
        { 
        "Grid Home", 
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_CRS_USER, new String[]
        { 
        "Grid-Benutzer",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_NODE_WISE_DETAILS, new String[]
        { 
        "Fehlerdetails f\u00FCr Knoten \"{0}\"",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        }, 
        
        { REPORT_MORE_DETAILS_HEADING, new String[]
        { 
         "Weitere Details f\u00FCr Pr\u00FCfung: {0}",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_MOUSEOVER_CLICK_MOREDETAILS, new String[]
        { 
        "Klicken Sie f\u00FCr weitere Details",
         "*Ursache:" , 
         "*Ma\u00dfnahme:" }
       },
      
        { REPORT_MOUSEOVER_CLICK_NODEDETAILS, new String[]
        { 
        "Klicken Sie, um Details anzuzeigen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_MOUSEOVER_CLICK_DETAILS_MAIN, new String[]
        { 
        "Klicken Sie, um zum Hauptindex zu gelangen",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_NO_TARGET_IN_XML_EXCEPTION, new String[]
        { 
        "Keine Ziele in XML-Datei gefunden",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_HTML_TABLE_ROW_EXCEPTION, new String[]
        { 
         "Hinzuf\u00FCgen der Zeilen nicht m\u00F6glich, da die Anzahl der Spalten in der Zeile "
           + "nicht mit der Anzahl der Spalten in der Tabelle \u00FCbereinstimmt",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_HTML_POPUP_TITLE, new String[]
        { 
        "Details f\u00FCr \"{0}\"-Pr\u00FCfung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TEXT_SUMMARY, new String[]
        { 
        "Verifizierungszusammenfassung",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TEXT_REFERENCES, new String[]
        { 
        "Referenzen (URLs/Hinweise)",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TEXT_CLUSTERWARE_RELEASE, new String[]
        { 
        "Clusterware-Version",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TEXT_OS_PLATFORM, new String[]
        { 
         "Betriebssystem",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_NULL_PARAM_VALUE_EXCEPTION, new String[]
        { 
        "Parameter \"{0}\" darf nicht Null sein",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },

        { REPORT_STR_NODE, new String[]
        { 
        "Knoten",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TABLE_DESC_DETAILS, new String[]
        { 
        "Details",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TEXT_NONE, new String[]
        { 
         "Keine",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_TEXT_TOP, new String[]
        { 
         "Oben",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_STR_STATUS, new String[]
        { 
        "Status",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
       
        { REPORT_STATUS_UNKNOWN, new String[]
        { 
        "Unbekannt",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        }, 
        
        { REPORT_INCORRECT_FILE_DIR_PATH_EXCEPTION, new String[]
        {
         "Ung\u00FCltiger Wert f\u00FCr Datei- oder Verzeichnispfad angegeben",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_FAILED_TO_CREATE_FILE_EXCEPTION, new String[]
        {
         "Datei konnte nicht unter Pfad \"{0}\" erstellt werden. Fehler: {1}",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_FAILED_TO_DELETE_FILE_EXCEPTION, new String[]
        {
         "Datei konnte nicht unter Pfad \"{0}\" gel\u00F6scht werden. Fehler: {1}",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_HTML_BROWSER_INVALID_EXCEPTION, new String[]
        {
         "Datei \"{0}\" konnte nicht gefunden werden, oder Ausf\u00FChrungsberechtigung wurde abgelehnt",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_HTML_BROWSER_NOT_FOUND_EXCEPTION, new String[]
        {
         "Es konnte kein installierter HTML-Browser gefunden werden",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_HTML_BROWSER_FAILED_EXCEPTION, new String[]
        {
         "\u00D6ffnen der HTML-Datei \"{0}\" mit Browser \"{1}\" nicht erfolgreich. Fehler: {2}",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_GLOBAL_ERROR_DETAILS_MSG, new String[]
        {
         "Clusterweite Fehlerdetails",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_ERROR_MSG_HEADER, new String[]
        {
         "Fehler",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_ERROR_CAUSE_HEADER, new String[]
        {"Ursache",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_ERROR_ACTION_HEADER, new String[]
        {"Ma\u00dfnahme",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
        { REPORT_XML_HEADER_ABSENT, new String[]
        {"Header-Details wurden dem XML-Bericht nicht hinzugef\u00FCgt. Stellen Sie sicher, dass Header mit allgemeinen Details hinzugef\u00FCgt wird",
  	     "*Ursache:",
         "*Ma\u00dfnahme:" }
        },
        
         {DUMMY,                                                                                 
            new String[]{"Dummy-Meldung", "Ursache", "Ma\u00dfnahme" }  
         },                                                                                      

      };
}
