/*
 * Supplies Italian text for verification messages through the standard ResourceBundle lookup, so a
 * bundle loaded for an Italian locale resolves message keys here before falling back to any parent
 * bundle. The class holds one static table of key and value pairs, and its single method hands
 * that table to ListResourceBundle, which reads it on first lookup and answers every later key
 * request from its own map. Each key is a numeric string, and each value is a three-element String
 * array holding the message, its cause line and its action line. Most blocks of ten keys belong to
 * one check, such as 0240 to 0245.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getObject, getStringArray and keySet are all inherited and backed
 * only by the table below. Because every value is a String[], callers must read entries with
 * getStringArray or cast the result of getObject; calling getString on any key here throws
 * ClassCastException. The class name ends in _it, and ResourceBundle builds candidate names from
 * the locale, so this class is selected by locale matching rather than referenced directly. Adding
 * a key therefore makes it visible to lookups under that locale with no other registration step.
 */
public class PrveMsg_it extends ListResourceBundle implements PrveMsgID
{
      /**
       * ListResourceBundle calls this method when a bundle instance first needs its lookup map,
       * and copies each pair into that map. A row whose key or value is null makes that loading
       * throw NullPointerException, so every row must keep both its key and its array. If two rows
       * share a key, the later row is put into the map after the earlier one and replaces it. Keys
       * need not be contiguous: for example 0023 and 0024 have no row, and a lookup for them is
       * passed on to the parent bundle, or fails with MissingResourceException when no bundle in
       * the chain defines them.
       */
      @Override
      public Object[][] getContents()
      {
        // Returns the one static array on every call rather than building a fresh array, so all
        // instances of this bundle and all callers of getContents see the same rows. A new row or
        // a reworded entry in the table takes effect with no change to this method. Because
        // ListResourceBundle copies the pairs into its own map once per instance, any change made
        // to the returned array after a bundle has loaded does not reach lookups already served by
        // that bundle.
        return contents;
      }

      /**
       * Holds one row per message. Each row pairs a String key with a String[] whose element 0 is
       * the message text, element 1 is the text labelled "*Causa:" and element 2 is the text
       * labelled "*Azione:". Many rows carry only the bare label in elements 1 and 2, and the
       * final row uses the labels without the star. The {n} placeholders and the doubled
       * apostrophes beside them follow java.text.MessageFormat pattern syntax. For example,
       * formatting element 0 of 0017 with "8" and "4" through MessageFormat gives the expected
       * value 8 and the collected value 4 in quotes. Within a check block, x0 is the title, x1 the
       * description, x2 the pass text, x3 the failure text, x4 the error text and x5 the note.
       * Rows differ in how many arguments they use: 0273 reads five arguments, up to {4}, while
       * 0342 reads only {1}.
       */
      private static final Object[][] contents = 
      {
        {  "0001",                           new String [] {"Avvio del controllo per {0} in corso...", "*Causa:" , "*Azione:"}},
        {  "0002",                           new String [] {"Controllo per {0} riuscito", "*Causa:" , "*Azione:"}},
        {  "0003",                           new String [] {"Controllo per {0} non riuscito", "*Causa:" , "*Azione:"}},
        {  "0004",                           new String [] {"L'operatore specificato non è supportato.",
                                            "*Causa: errore interno.", 
                                            "*Azione: contattare il Supporto Oracle."}},
        {  "0005",                           new String [] {"La stringa non rappresenta un valore numerico.",
                                            "*Causa: errore interno.", 
                                            "*Azione: contattare il Supporto Oracle."}},
        {  "0006",                           new String [] {"Creazione della directory \"{0}\" non riuscita" , "*Causa:" , "*Azione:"}},
        {  "0007",                           new String [] {"Impossibile trovare il file eseguibile \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0008",                           new String [] {"Impossibile trovare il nome del comando nella descrizione del file eseguibile",
                                            "*Causa: errore interno.", 
                                            "*Azione: contattare il Supporto Oracle."}},
        {  "0009",                           new String [] {"Risoluzione della variabile \"{0}\" non riuscita",
                                            "*Causa: errore interno.", 
                                            "*Azione: contattare il Supporto Oracle."}},
        {  "0010",                           new String [] {"Tag RESULT con formato corretto non trovate nell''output del comando: \"{0}\".",
                                            "*Causa: errore interno.", 
                                            "*Azione: contattare il Supporto Oracle."}},
        {  "0011",                           new String [] {"Tag COLLECTED con formato corretto non trovate nell''output del comando.",
                                            "*Causa: errore interno.", 
                                            "*Azione: contattare il Supporto Oracle."}},
        {  "0012",                           new String [] {"Esecuzione del file eseguibile di verifica non riuscita.", 
                                            "*Causa: si è verificato un errore durante l'esecuzione del file eseguibile di verifica.", 
                                            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore."}},
        {  "0013",                           new String [] {"Esecuzione di Analyzer non riuscita.", 
                                            "*Causa: si è verificato un errore durante l'esecuzione di Analyzer.", 
                                            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore."}},
        {  "0014",                           new String [] {"Impossibile ottenere il nome dell'host locale.", "*Causa:" , "*Azione:"}},
        {  "0015",                           new String [] {"Impossibile ottenere il bundle dei messaggi per la funzione \"{0}\".", "*Causa:" , "*Azione:"}},
        {  "0016",                           new String [] {"Impossibile scrivere i dati nel file \"{0}\".", 
                                            "*Causa: il percorso specificato non è scrivibile.", 
                                            "*Azione: assicurarsi della disponibilità dell'accesso in scrittura per il percorso specificato."}},
        {  "0017",                           new String [] {"Il valore raccolto dal sistema non soddisfa i requisiti.[Previsto = \"{0}\"; raccolto = \"{1}\"]", "*Causa:" , "*Azione:"}},
        {  "0018",                           new String []{"Rilevato un argomento eseguibile NULLO.", 
                                                "*Causa: errore interno." , 
                                                "*Azione: contattare il Supporto Oracle."}},
        
        //-------------------------Common checks -------------------------------------------
        //Large Page Globals
        {  "0019",                           new String [] {"Esistenza della funzione Pagine di grandi dimensioni" , "*Causa:" , "*Azione:"}},
        {  "0020",                           new String [] {"Controlla l'esistenza della funzione Pagine di grandi dimensioni" , "*Causa:" , "*Azione:"}},
        {  "0021",                           new String [] {"La funzione Pagine di grandi dimensioni non è abilitata sui nodi \"{0}\"", 
                                                    "*Causa: la memoria disponibile è maggiore di 4 GB, ma la funzione Pagine di grandi dimensioni del sistema operativo non è abilitata.",
                                                    "*Azione: se la memoria disponibile è maggiore di 4 GB, Oracle consiglia di configurare la funzione Pagine di grandi dimensioni. Per informazioni sulla configurazione della funzione, consultare la documentazione del sistema operativo."
                                                    }},
        {  "0022",                           new String [] {"Impossibile ottenere la memoria disponibile sul nodo \"{0}\"" ,
                                                "*Causa: si è verificato un errore durante l'accesso a /proc/meminfo per determinare la memoria disponibile del sistema.",
                                                "*Azione: assicurarsi che il file system virtuale /proc del sistema operativo funzioni in modo corretto e che /proc/meminfo sia accessibile."
                                                }},
        
        //Hw clock  
        {  "0025",                           new String [] {"Sincronizzazione del clock hardware alla chiusura" , "*Causa:" , "*Azione:"}},
        {  "0026",                           new String [] {"Controlla se il clock hardware è sincronizzato con il clock di sistema durante la chiusura del sistema" , "*Causa:" , "*Azione:"}},
        {  "0027",                           new String [] {"Impossibile determinare la sincronizzazione del clock hardware sul nodo \"{0}\"" , 
                                                    "*Causa: il comando hwclock è usato nello script di chiusura, ma non è possibile stabilire se l'opzione --systohc è abilitata.", 
                                                    "*Azione: controllare lo script di chiusura/arresto e verificare manualmente se esegue il comando 'hwclock --systohc'."}},
        {  "0028",                           new String [] {"Impossibile stabilire la sincronizzazione del clock hardware in quanto lo script di arresto non esiste nel nodo \"{0}\"" , 
                                                    "*Causa: lo script di chiusura o arresto /etc/rc.d/init.d/halt non esiste o risulta mancante.", 
                                                    "*Azione: verificare l'esistenza dello script di chiusura o arresto e assicurarsi che esegua il comando 'hwclock --systohc'."}},
        {  "0029",                           new String [] {"Impossibile eseguire il controllo della sincronizzazione del clock hardware sul nodo \"{0}\"" , 
                                                    "*Causa: è possibile che lo script di chiusura o arresto non sia accessibile o che l'esecuzione di un comando non sia riuscita.", 
                                                    "*Azione: contattare il Supporto Oracle."}},

        //CORE file setting
        {  "0030",                           new String [] {"Impostazione di creazione del file della memoria" , "*Causa:" , "*Azione:"}},
        {  "0031",                           new String [] {"Controlla se i file della memoria sono abilitati nel sistema" , "*Causa:" , "*Azione:"}},
        {  "0032",                           new String [] {"I file della memoria sono abilitati nel nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0033",                           new String [] {"I file della memoria non sono abilitati nel nodo \"{0}\"", 
                                                    "*Causa: attualmente l'impostazione dei file della memoria impedisce la creazione di un file della memoria per le interruzioni e le eccezioni dei processi.",
                                                    "*Azione: Oracle consiglia di abilitare la creazione dei file della memoria."}},
        {  "0034",                           new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione del file della memoria sul nodo \"{0}\"" ,
                                                    "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione del file della memoria.",
                                                    "*Azione: Oracle consiglia di abilitare la creazione dei file della memoria."}},
        
        //LoginTime
        {  "0035",                           new String [] {"Impostazione LoginGraceTime SSH" , "*Causa:" , "*Azione:"}},
        {  "0036",                           new String [] {"Controlla l'impostazione LoginGraceTime SSH, che determina il periodo di tempo concesso dal server SSH per un login riuscito." , "*Causa:" , "*Azione:"}},
        {  "0037",                            new String [] {"Impostazione LoginGraceTime passata sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0038",                           new String [] {"L''impostazione LoginGraceTime SSH sul nodo \"{0}\" può causare la disconnessione degli utenti prima del completamento del login" , 
                                                    "*Causa: il valore di timeout LoginGraceTime è insufficiente e provoca la disconnessione degli utenti prima che possano completare la procedura di login.", 
                                                    "*Azione: Oracle consiglia di impostare LoginGraceTime su zero (illimitato). Riavviare il daemon SSH sul nodo identificato per rendere effettive le modifiche."}},
        {  "0039",                           new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione LoginGraceTime sul nodo \"{0}\"" , 
                                                    "*Causa: si è verificato un errore durante il tentativo di ottenere l'impostazione LoginGraceTime."
                                                    ,"*Azione: Oracle consiglia di impostare LoginGraceTime su zero (illimitato)."}},
 
        //Max Locked Memory
        {  "0040",                           new String [] {"Memoria bloccata massima quando la funzione Gestione automatica della memoria è abilitata", "*Causa:" , "*Azione:"}},
        {  "0041",                      new String [] {"Controlla la memoria bloccata massima quando la funzione Gestione automatica della memoria è abilitata", "*Causa:" , "*Azione:"}},
        {  "0042",                      new String [] {"Il valore della memoria bloccata massima con la funzione Gestione automatica della memoria abilitata è minore del valore consigliato [previsto = \"{0}\", recuperato =\"{1}\"] sul nodo \"{2}\"", 
                                                    "*Causa: il valore della memoria bloccata massima è minore del valore consigliato per la funzione Gestione automatica della memoria.", 
                                                    "*Azione: aumentare il valore della memoria bloccata in /etc/security/limits.conf. Per informazioni dettagliate, vedere la documentazione del sistema operativo."
                                                    }},
        {  "0043",                      new String [] {"Rilevato errore durante il controllo del limite di memoria bloccata massima sul nodo \"{0}\"", 
                                                    "*Causa: è stato rilevato un errore durante il recupero del valore della memoria bloccata massima."
                                                    ,"*Azione: modificare il valore della memoria bloccata massima. Per informazioni dettagliate, vedere la documentazione del sistema operativo."
                                                    }},
        {  "0044",                      new String [] {"Nessuna voce trovata nel file di configurazione durante il controllo del limite di memoria bloccata sul nodo \"{0}\"", 
                                                    "*Causa: nessuna voce relativa al limite di memoria bloccata massima trovata in /etc/security/limits.conf.",
                                                    "*Azione: specificare o correggere il valore della memoria bloccata modificando /etc/security/limits.conf. Per informazioni dettagliate, vedere la documentazione del sistema operativo."
                                                    }},
 
        // Port 8888 availability
        {  "0045",                           new String [] {"disponibilità della porta 8888" , "*Causa:" , "*Azione:"}},
        {  "0046",                           new String [] {"disponibilità della porta 8888" , "*Causa:" , "*Azione:"}},
        {  "0047",                           new String [] {"Errore durante il controllo della disponibilità della porta IP",
                                                    "*Causa: comando non riuscito durante il controllo della disponibilità della porta", 
                                                    "*Azione: contattare il Supporto Oracle."}},
        {  "0048",                           new String [] {"controllo della disponibilità della porta IP \"{0}\" non riuscito", 
                                                    "*Causa: la porta IP 8888 non è disponibile.", 
                                                    "*Azione: arrestare le applicazioni in ascolto sulla porta 8888, poiché è richiesta da oc4j."}},
        
        //syslog.conf custom file check
        {  "0049",                           new String [] {"Impostazione della sincronizzazione del file di log syslog.conf" , "*Causa:" , "*Azione:"}},
        {  "0050",                           new String [] {"Verifica la specifica della sincronizzazione del file di log che controlla come sono scritti i messaggi del file di log." , "*Causa:" , "*Azione:"}},
        {  "0051",                           new String [] {"Impostazione della sincronizzazione del file di log syslog.conf passata al nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0052",                           new String [] {"L''impostazione della sincronizzazione del file di log syslog.conf sul nodo \"{0}\" può causare la disconnessione degli utenti prima del completamento del login" , 
                                                    "*Causa: non tutte le specifiche del file di log in /etc/syslog.conf hanno come prefisso il carattere '-' e questo provoca la scrittura dei messaggi di log sul disco prima che venga rilasciato il controllo e potrebbe provocare la disconnessione degli utenti prima che possano completare la procedura di login.", 
                                                    "*Azione: Oracle consiglia di aggiungere il carattere '-' come prefisso a tutte le specifiche del file di log in /etc/syslog.conf. In tal modo i messaggi di log vengono scritti nella cache di sistema e solo successivamente vengono svuotati sul disco."}},
        {  "0053",                           new String [] {"È stato rilevato un errore durante il tentativo di ottenere le impostazioni della sincronizzazione del file di log syslog.conf sul nodo \"{0}\"" , 
                                                    "*Causa: si è verificato un errore durante il tentativo di leggere le impostazioni della sincronizzazione del file di log specificate nel file: /etc/syslog.conf." ,
                                                    "*Azione: Verificare l'accesso in lettura al file '/etc/syslog.conf'. Oracle consiglia di aggiungere il carattere '-' come prefisso a tutte le specifiche del file di log in /etc/syslog.conf. In tal modo i messaggi di log verranno scritti nella cache di sistema e solo successivamente svuotati sul disco."}},
        {  "0054",                             new String [] {"File ''/etc/syslog.conf'' non trovato sul nodo \"{0}\"", 
                                                    "*Causa: si è verificato un errore durante il tentativo di leggere le impostazioni della sincronizzazione del file di log specificate nel file: '/etc/syslog.conf'. Il file '/etc/syslog.conf' non è stato trovato sul sistema.", 
                                                    "*Azione: verificare che il file '/etc/syslog.conf' esista sul sistema."}},
        {  "0055",                           new String [] {"Impossibile leggere il file ''/etc/syslog.conf'' sul nodo \"{0}\"" ,
                                                    "*Causa: l'utente non dispone delle autorizzazioni di lettura del file '/etc/syslog.conf' sul sistema." ,
                                                    "*Azione: verificare che l'utente corrente disponga dell'accesso in lettura al file."}},
        
        //-------------------------Hang Check Timer ------------------------------------------------
        // Dummy check
        {  "0201",                           new String [] {"Integrità elemento fittizio" , "*Causa:" , "*Azione:"}},
        {  "0202",                           new String [] {"Controlla l'integrità di un elemento fittizio" , "*Causa:" , "*Azione:"}},
        
        //hangcheck timer modules
        {  "0230",                           new String [] {"Caricamento di hangcheck_timer" , "*Causa:" , "*Azione:"}},
        {  "0231",                           new String [] {"Controlla se il modulo hangcheck_timer è caricato sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0232",                           new String [] {"Modulo hangcheck_timer caricato sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0233",                           new String [] {"Modulo hangcheck_timer non caricato sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0234",                           new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione hangcheck_timer sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione hangcheck_timer.", "*Azione:"}},
        {  "0235",                           new String [] {"Il modulo hangcheck_timer è richiesto per eseguire una configurazione supportata in Linux. Il modulo hangcheck_timer deve essere caricato e abilitato. Il valore predefinito di hangcheck_reboot per il kernel 2.4 è 1 (abilitato). Il valore predefinito di hangcheck_reboot per il kernel 2.6 è 0 (disabilitato). In entrambi i casi, hangcheck_reboot=1 è l'impostazione adeguata quando si esegue Oracle Clusterware. Ciò è valido per 9i, 10g e 11gR1. Il modulo hangcheck_timer non è richiesto per 11gR2 e versioni successive. Impostazioni consigliate: 9i  (con oracm misscount predefinito pari a 220): hangcheck_reboot =1 (abilitato); hangcheck_tick=30 (secondi); hangcheck_margin=180 (secondi). 10g/11g  (con 'css misscount' da 30 a 60): hangcheck_reboot=1;hangcheck_tick=1;hangcheck_margin=10" , "*Causa:" , "*Azione:"}},
        //css parameters
        //-------------------------240-249  -- css diagwait -----------------------------------------------------------------------
        {  "0240",                              new String [] {"Parametro diagwait di CSS" , "*Causa:" , "*Azione:"}},
        {  "0241",                              new String [] {"Controlla se diagwait di CSS è impostato correttamente sul sistema", "*Causa:" , "*Azione:"}},
        {  "0242",                              new String [] {"Il parametro diagwait di CSS è impostato sul valore consigliato 13 sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0243",                              new String [] {"Il parametro diagwait di CSS non è impostato sul valore consigliato 13 sul nodo \"{0}\"", 
                                                        "*Causa: diagwait di CSS non soddisfa il valore consigliato" , 
                                                        "*Azione: impostare diagwait sul valore consigliato mediante il comando '$CRS_HOME/bin/crsctl set css diagwait'."}},
        {  "0244",                              new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione diagwait di CSS sul nodo \"{0}\"" , 
                                                    "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione diagwait di CSS." ,
                                                    "*Azione:"}},   
        {  "0245",                              new String [] {"Impostando il parametro diagwait di CSS sul valore consigliato 13, si avrà tempo per acquisire la prima diagnostica degli errori in caso di rimozione dei nodi, al fine di analizzare il problema." , 
                                                    "*Causa:", 
                                                    "*Azione:"}},  

        //misscount  
        {  "0250",                              new String [] {"Parametro misscount di CSS" , "*Causa:" , "*Azione:"}},
        {  "0251",                              new String [] {"Controlla se misscount di CSS è impostato correttamente sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0252",                              new String [] {"Il parametro misscount di CSS è impostato sul valore consigliato sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0253",                              new String [] {"Il parametro misscount di CSS non è impostato sul valore consigliato sul nodo \"{0}\"" , 
                                                        "*Causa: misscount di CSS non soddisfa i requisiti" , 
                                                        "*Azione: impostare misscount sul valore consigliato mediante il comando '$CRS_HOME/bin/crsctl set css misscount'."}},
        {  "0254",                              new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione misscount di CSS sul nodo \"{0}\"" , 
                                                    "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione misscount di CSS.",
                                                    "*Azione:"}},                                                                                             
        {  "0255",                               new String [] {"Il parametro misscount di CSS rappresenta il tempo massimo in secondi entro il quale è possibile perdere un heartbeat di rete prima di che venga attivata la riconfigurazione del cluster per rimuovere il nodo." , 
                                                    "*Causa:", 
                                                    "*Azione:"}},  
                                                    
        //reboottime                                                    
        {  "0260",                              new String [] {"Parametro reboottime di CSS" , "*Causa:" , "*Azione:"}},
        {  "0261",                              new String [] {"Controlla se reboottime di CSS è impostato correttamente sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0262",                              new String [] {"Il parametro reboottime di CSS è impostato sul valore consigliato di 3 secondi sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0263",                              new String [] {"Il parametro reboottime di CSS non è impostato sul valore consigliato di 3 secondi sul nodo \"{0}\"" ,
                                                    "*Causa: reboottime di CSS non soddisfa i requisiti" , 
                                                    "*Azione: impostare reboottime sul valore consigliato mediante il comando '$CRS_HOME/bin/crsctl set css reboottime'."}},
        {  "0264",                              new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione reboottime di CSS sul nodo \"{0}\"" , 
                                                    "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione reboottime di CSS.",
                                                    "*Azione:"}},                                                 
        {  "0265",                               new String [] {"Il parametro reboottime (valore predefinito: 3 secondi) indica il tempo consentito per il riavvio di un nodo dopo che il daemon CSS è stato rimosso." , 
                                                    "*Causa:", 
                                                    "*Azione:"}},    
                                                    
        //network parameters
        //-------------------------270-279  -- Network tuning -----------------------------------------------------------------------
        {  "0270",                      new String [] {"Parametro di rete - {0}" , "*Causa:" , "*Azione:"}},
        {  "0271",                      new String [] {"Controlla se il parametro di rete è impostato correttamente sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0272",                      new String [] {"Il valore del parametro di rete \"{0}\" è impostato sul valore previsto \"{1}\" sul nodo \"{2}\"." , "*Causa:" , "*Azione:"}},
        {  "0273",                      new String [] {"Il valore del parametro di rete \"{0}\" per l''interfaccia \"{4}\" non è configurato sul valore previsto sul nodo \"{1}\" [Previsto = \"{2}\"; trovato = \"{3}\"].", "*Causa:" , "*Azione:"}},
        {  "0274",                      new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione del parametro di rete sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero dell'impostazione del parametro di rete.", "*Azione:"}},                                             
        
        //-------------------------280-289  -- vm tuning-----------------------------------------------------------------------
        {  "0280",                      new String [] {"Parametro memoria virtuale" , "*Causa:" , "*Azione:"}},
        {  "0281",                      new String [] {"Controlla se il parametro della memoria virtuale è impostato correttamente sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0282",                      new String [] {"Il valore del parametro di memoria virtuale \"{0}\" è impostato sul valore previsto \"{1}\" sul nodo \"{2}\"." , "*Causa:" , "*Azione:"}},
        {  "0283",                      new String [] {"Il valore del parametro di memoria virtuale \"{0}\" non è impostato sul valore previsto sul nodo \"{1}\" [Previsto = \"{2}\"; trovato = \"{3}\"].", "*Causa:" , "*Azione:"}},
        {  "0284",                      new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione del parametro di memoria virtuale sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero dell'impostazione del parametro di memoria virtuale.", "*Azione:"}},
        
        //Jumbo frames
        //-------------------------290-299  -- Jumbo frames-----------------------------------------------------------------------
        {  "0290",                      new String [] {"Frame jumbo Ethernet" , "*Causa:" , "*Azione:"}},
        {  "0291",                      new String [] {"Controlla se i frame Jumbo sono caricati sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0292",                      new String [] {"Sono configurati frame jumbo o mini jumbo per l''interconnessione sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0293",                      new String [] {"Non sono configurati frame jumbo per l''interconnessione sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0294",                      new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione MTU sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero dell'impostazione MTU.", "*Azione:"}},
        {  "0295",                      new String [] {"Le prestazioni migliorano con i frame jumbo. Contattare l'amministratore di sistema e di rete e, se è possibile, configurare i frame jumbo nell'interconnessione. Vedere il riferimento per ulteriori informazioni specifiche per le varie piattaforme." , "*Causa:" , "*Azione:"}},
            
        //NIC E1000 wall pause test
        //-------------------------300-309  -- NIC PO1 -----------------------------------------------------------------------
        {  "0300",                      new String [] {"Controllo flusso E1000" , "*Causa:" , "*Azione:"}},
        {  "0301",                      new String [] {"Controlla le impostazioni di controllo del flusso E1000" , "*Causa:" , "*Azione:"}},
        {  "0302",                      new String [] {"Le impostazioni di controllo del flusso E1000 sono configurate correttamente sul nodo \"{0}\"." , "*Causa:" , "*Azione:"}},
        {  "0303",                      new String [] {"Esiste un possibile problema con NIC E1000 sul nodo \"{0}\"." , "*Causa:" , "*Azione:"}},
        {  "0304",                      new String [] {"Errore durante il controllo delle impostazioni di controllo del flusso in E1000 sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero delle impostazioni di controllo del flusso E1000.", "*Azione:"}},
        {  "0305",                      new String [] {"Il numero di \"operazioni di riassemblaggio dei pacchetti non riuscite\" è correlato al numero di blocchi di cache globale per alcune configurazioni del kernel 2.6 nelle quali, per impostazione predefinita, il controllo del flusso RX è disattivato. Ciò significa che ignora i frame di pausa e lo sovraccarica. L'attivazione del controllo del flusso RX su 2.6 arresta le perdite. Comandi per controllare queste impostazioni e possibile diagnostica: 'ethtool eth1' per controllare la velocità e la dimensione MTU. 'ethtool -S eth1', ad esempio, consente di controllare gli errori fisici (eth1 è un esempio, in questo caso)." , "*Causa:" , "*Azione:"}},

        //VIP subnet 
        //-------------------------310-319  -- VIP subnet -----------------------------------------------------------------------
        {  "0310",                          new String [] {"Subnet gateway predefinito VIP" , "*Causa:" , "*Azione:"}},
        {  "0311",                          new String [] {"Controlla che il gateway predefinito si trovi sulla stessa subnet del VIP" , "*Causa:" , "*Azione:"}},
        {  "0312",                          new String [] {"Il VIP e il gateway predefinito si trovano nella stessa subnet \"{0}\" sul nodo \"{1}\"." , "*Causa:" , "*Azione:"}},
        {  "0313",                          new String [] {"Il VIP (\"{0}\") e il gateway predefinito (\"{1}\") si trovano in subnet diverse sul nodo \"{2}\"." , "*Causa:" , "*Azione:"}},
        {  "0314",                          new String [] {"Errore durante il controllo della subnet del gateway predefinito sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero della subnet del gateway predefinito.", "*Azione:"}},
        {  "0315",                          new String [] {"Errore durante il controllo della subnet del VIP sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero della subnet del VIP.", "*Azione:"}},
        {  "0316",                          new String [] {"Per impostazione predefinita, il gateway predefinito del server è utilizzato come destinazione di ping durante l'azione di controllo dello stato VIP di Oracle RAC. In seguito a un errore di ping, Oracle deciderà che si è verificato un errore nell'interfaccia corrente, nella quale è in esecuzione il VIP, quindi avvierà un failover del VIP dell'interfaccia e tra i nodi."
                                                    ,"*Causa:" , "*Azione:"}},

        // VIP setting
        //-------------------------320-329  -- VIP Attemps Restart -----------------------------------------------------------------------
        {  "0320",                          new String [] {"Tentativi di riavvio VIP" , "*Causa:" , "*Azione:"}},
        {  "0321",                          new String [] {"Controlla la configurazione di riavvio del VIP" , "*Causa:" , "*Azione:"}},
        {  "0322",                          new String [] {"VIP restart_attempt ({0}) = 0 sul nodo \"{1}\"." , "*Causa:" , "*Azione:"}},
        {  "0323",                          new String [] {"VIP restart_attempt ({0}) > 0 sul nodo \"{1}\"." , "*Causa:" , "*Azione:"}},
        {  "0324",                          new String [] {"Errore durante il controllo della configurazione di riavvio del VIP sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero della configurazione di riavvio del VIP.", "*Azione:"}},
        {  "0325",                          new String [] {"Se il valore di restart_attempt per il VIP è diverso da zero, CRS eseguirà il numero di tentativi indicati da restart_attempt prima di eseguire il failover su un membro attivo del cluster, il che potrebbe portare a tempi di failover della rete più lunghi."
                                                    ,"*Causa:" , "*Azione:"}},
        
        // TCP Packet Retransmission rate...
        //-------------------------330-339 TCP Retransmit Test  -----------------------------------------------------------------------
        {  "0330",                          new String [] {"Ritrasmissione dei pacchetti TCP" , "*Causa:" , "*Azione:"}},
        {  "0331",                          new String [] {"Controlla le nuove trasmissioni TCP" , "*Causa:" , "*Azione:"}},
        {  "0332",                          new String [] {"Il totale di ritrasmissioni TCP ({0}) è inferiore al 30% sul nodo \"{1}\"." , "*Causa:" , "*Azione:"}},
        {  "0333",                          new String [] {"Il totale di ritrasmissioni TCP ({0}) è superiore al 30% sul nodo \"{1}\"." , "*Causa:" , "*Azione:"}},
        {  "0334",                          new String [] {"Errore durante il controllo della frequenza di ritrasmissione dei pacchetti TCP sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di recupero della frequenza di ritrasmissione dei pacchetti TCP.", "*Azione:"}},
        {  "0335",                          new String [] {"Una percentuale di ritrasmissione TCP superiore al 30% indica che la rete è affidabile, ma che potrebbe essere troppo lenta per Oracle Clusterware." , "*Causa:" , "*Azione:"}},
        
        // Packet Reassembly....
        //-------------------------340-349 PArcket Reassembly  -----------------------------------------------------------------------
        {  "0340",                              new String [] {"Riassemblaggio dei pacchetti di rete" , "*Causa:" , "*Azione:"}},
        {  "0341",                              new String [] {"Controlla se i pacchetti di rete vengono assemblati di nuovo" , "*Causa:" , "*Azione:"}},
        {  "0342",                              new String [] {"Il riassemblaggio dei pacchetti di rete non è stato eseguito sul nodo \"{1}\"." , "*Causa:" , "*Azione:"}},
        {  "0343",                              new String [] {"Il riassemblaggio dei pacchetti di rete è stato eseguito sul nodo \"{1}\"." , 
                                                "*Causa: una causa possibile è la differenza della dimensione MTU nella rete" ,
                                                "*Azione: assicurarsi che la dimensione MTU sia la stessa in tutta la rete"}},
        {  "0344",                              new String [] {"Errore durante il controllo del nuovo assemblaggio dei pacchetti di rete sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di controllo del nuovo assemblaggio dei pacchetti di rete." ,"*Azione:"}},
            
        //-------------------------350-359  -- css disktimeout -----------------------------------------------------------------------
        {  "0350",                          new String [] {"Parametro disktimeout di CSS" , "*Causa:" , "*Azione:"}},
        {  "0351",                          new String [] {"Controlla se disktimeout di CSS è impostato correttamente sul sistema" , "*Causa:" , "*Azione:"}},
        {  "0352",                          new String [] {"Il parametro disktimeout di CSS è impostato sul valore consigliato di 200 secondi" , "*Causa:" , "*Azione:"}},
        {  "0353",                          new String [] {"Il parametro disktimeout di CSS non è impostato sul valore consigliato di 200 secondi" , "*Causa:" , "*Azione:"}},
        {  "0354",                          new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione disktimeout di CSS" , "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione disktimeout di CSS.", "*Azione:"}},                                                  
        {  "0355",                          new String [] {"Tempo massimo consentito per il completamento dell'operazione di I/O di un file di voting. Se questo periodo di tempo viene superato, il disco di voting verrà contrassegnato come non in linea. Questo è anche il periodo di tempo richiesto per la formazione iniziale del cluster, ovvero quando non esistono nodi già attivi in un cluster.", "*Causa:" , "*Azione:"}},
                                                    
        //-------------------------360-369  ASYNC IO ASM CHECKS -----------------------------------------------------------------------
        {  "0360",                          new String [] {"Collegamento di Oracle alle librerie I/O asincrone" , "*Causa:" , "*Azione:"}},
        {  "0361",                          new String [] {"Controlla se Oracle è collegato alle librerie I/O asincrone" , "*Causa:" , "*Azione:"}},
        {  "0362",                          new String [] {"Oracle è collegato alle librerie I/O asincrone sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0363",                          new String [] {"Oracle non è collegato alle librerie I/O asincrone sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0364",                          new String [] {"Errore durante il controllo del collegamento I/O asincrono sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        
        //-------------------------370-379  IP-ROUTABLE ---------------------------------------------------------------------
        {  "0370",                          new String [] {"Rete non instradabile per l'interconnessione" , "*Causa:" , "*Azione:"}},
        {  "0371",                          new String [] {"Controlla se l'interconnessione è configurata sugli indirizzi di rete instradabili" , "*Causa:" , "*Azione:"}},
        {  "0372",                          new String [] {"L''interconnessione è configurata su indirizzi di rete non instradabile sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0373",                          new String [] {"L''interconnessione non deve essere configurata su indirizzi di rete instradabile sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0374",                          new String [] {"Errore durante il controllo della presenza di interconnessioni nella rete sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0375",                          new String [] {"L''interconnessione deve essere configurata su una rete LAN privata non instradabile. L'IP di interconnessioni non deve essere accessibile al di fuori della rete LAN.",
                                                    "*Causa:", "*Azione:"}},

        //-------------------------380-389  -- hangcheck reboot -----------------------------------------------------------------------
        {  "0380",                          new String [] {"Riavvio di hangcheck" , "*Causa:" , "*Azione:"}},
        {  "0381",                          new String [] {"Controlla se il riavvio di hangcheck è configurato correttamente" , "*Causa:" , "*Azione:"}},
        {  "0382",                          new String [] {"Il riavvio di hangcheck è configurato correttamente sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0383",                          new String [] {"Il riavvio di hangcheck non è configurato correttamente sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0384",                          new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione di riavvio di hangcheck sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione di riavvio di hangcheck.", "*Azione:"}},  
        {  "0385",                          new String [] {"Il parametro hangcheck_reboot determina se hangcheck-timer riavvia il nodo qualora il kernel non risponda entro la somma dei valori dei parametri hangcheck_tick e hangcheck_margin. Se il valore di hangcheck_reboot è uguale o maggiore di 1, il modulo hangcheck-timer riavvia il sistema in caso di blocco. Se il parametro hangcheck_reboot è impostato su zero, il modulo hangcheck-timer non riavvia il nodo in caso di blocco.", "*Causa:", "*Azione:"}},
        //-------------------------390-399  -- hangcheck tick -----------------------------------------------------------------------
        {  "0390",                        new String [] {"Tick di hangcheck" , "*Causa:" , "*Azione:"}},
        {  "0391",                        new String [] {"Controlla se il tick di hangcheck è configurato correttamente" , "*Causa:" , "*Azione:"}},
        {  "0392",                        new String [] {"Il tick di hangcheck è configurato correttamente sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0393",                        new String [] {"Il tick di hangcheck non è configurato correttamente sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0394",                        new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione di tick di hangcheck sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione di tick di hangcheck.", "*Azione:"}},   
        {  "0395",                        new String [] {"Parametro hangcheck_tick: questo parametro definisce la frequenza, in secondi, con cui hangcheck-timer controlla la presenza di blocchi nel nodo. Il valore predefinito è 60 secondi. Oracle consiglia di modificare il valore di hangcheck_tick su 1.", "*Causa:", "*Azione:"}},    
        //-------------------------400-409  -- hangcheck margin -----------------------------------------------------------------------
        {  "0400",                          new String [] {"Margine di hangcheck" , "*Causa:" , "*Azione:"}},
        {  "0401",                          new String [] {"Controlla se il margine di hangcheck è configurato correttamente" , "*Causa:" , "*Azione:"}},
        {  "0402",                          new String [] {"Il margine del timer di hangcheck è configurato correttamente sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0403",                          new String [] {"Il margine del timer di hangcheck non è configurato correttamente sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0404",                          new String [] {"Rilevato errore durante il tentativo di ottenere l''impostazione di margine di hangcheck sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di determinare l'impostazione di margine di hangcheck.", "*Azione:"}},
        {  "0405",                          new String [] {"Il modulo hangcheck_timer è richiesto per eseguire una configurazione supportata in Linux. Il modulo hangcheck_timer deve essere caricato e abilitato. Il valore predefinito di hangcheck_reboot per il kernel 2.4 è 1 (abilitato). Il valore predefinito di hangcheck_reboot per il kernel 2.6 è 0 (disabilitato). In entrambi i casi, hangcheck_reboot=1 è l'impostazione adeguata quando si esegue Oracle Clusterware. Ciò è valido per 9i, 10g e 11gR1. Il modulo hangcheck_timer non è richiesto per 11gR2 e versioni successive. Impostazioni consigliate: 9i  (con oracm misscount predefinito pari a 220): hangcheck_reboot =1 (abilitato); hangcheck_tick=30 (secondi); hangcheck_margin=180 (secondi). 10g/11g  (con 'css misscount' da 30 a 60): hangcheck_reboot=1;hangcheck_tick=1;hangcheck_margin=10", "*Causa:", "*Azione:"}},   

        //-------------------------410-419  LISTENER_CHECKS.. -----------------------------------------------------------------------
        {  "0410",                                    new String [] {"Convenzione di denominazione dei listener" , "*Causa:" , "*Azione:"}},
        {  "0411",                                    new String [] {"Controlla se il riavvio di hangcheck è configurato correttamente" , "*Causa:" , "*Azione:"}},
        {  "0412",                                    new String [] {"È stata seguita la convenzione di denominazione corretta per il nome listener sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0413",                                    new String [] {"È stata seguita la convenzione di denominazione errata per il nome listener sul nodo \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "0414",                                    new String [] {"Rilevato errore durante il tentativo di ottenere il nome listener sul nodo \"{0}\"" , "*Causa: si è verificato un errore durante il tentativo di determinare il nome listener.", "*Azione:"}},   
        {  "0415",                                    new String [] {"Il nome listener deve avere un suffisso di nome host, altrimenti si potrebbe verificare un errore di DBUA durante l'aggiornamento del database.", "*Causa:", "*Azione:"}},
        
        //-------------------------420-429 ------  df -k /dev/shm -----------------------------------------------------------------------
        {  "0420",                            new String [] {"MOUNT di /dev/shm non eseguito sul nodo \"{0}\"" ,
                                                    "*Causa: durante l'installazione del database si consiglia di eseguire il MOUNT di /dev/shm come file system RAM." ,
                                                    "*Azione: eseguire il MOUNT di /dev/shm come file system RAM con una dimensione adeguata."}},
        {  "0421",                            new String [] {"Non esiste alcuna voce in /etc/fstab per eseguire il MOUNT di /dev/shm", 
                                                    "*Causa: il file /etc/fstab non contiene una voce che specifica /dev/shm e le rispettive dimensioni di cui eseguire il MOUNT.", 
                                                    "*Azione: modificare /etc/fstab in modo che esegua il MOUNT di /dev/shm con dimensioni adeguate."}},
        {  "0422",                            new String [] {"La dimensione del file system in memoria installato in /dev/shm \"{0}\" non corrisponde alla dimensione indicata in /etc/fstab \"{0}\"", 
                                                    "*Causa: la dimensione del file system RAM installato non è uguale al valore configurato per l'avvio del sistema.", 
                                                    "*Azione: modificare /etc/fstab in modo che esegua il MOUNT di /dev/shm con dimensioni adeguate."}},
        {  "0423",                            new String [] {"Il file /etc/fstab non esiste sul nodo \"{0}\"" ,
                                                    "*Causa: il file /etc/fstab deve esistere nel nodo." ,
                                                    "*Azione: ricreare o recuperare il file /etc/fstab."}},
        {  "0424",                            new String [] {"È stato eseguito il MOUNT di /dev/shm come file system temporaneo", "*Causa:", "*Azione:"}},
        {  "0425",                            new String [] {"Controlla se è stato eseguito il MOUNT di /dev/shm come file system temporaneo", "*Causa:", "*Azione:"}},
        // -------------------------- 450-459
        
        
        //Reverse path filter
        {  "0450",                                      new String [] {"Impostazione del filtro di percorso inverso", "*Causa:", "*Azione:"}},
        {  "0451",                                      new String [] {"Controlla se l'impostazione del filtro di percorso inverso per tutte le interfacce di rete di interconnessione privata è corretto", "*Causa:", "*Azione:"}},
        {  "0452",                                      new String [] {"L''impostazione del filtro di percorso inverso è corretta per tutte le interfacce di rete di interconnessione privata sul nodo \"{0}\".", "*Causa:", "*Azione:"}},
        {  "0453",                                      new String [] {"Il parametro \"rp_filter\" di filtro di percorso inverso per le interfacce di rete di interconnessione privata \"{0}\" non è impostato su 0 o 2 sul nodo \"{1}\".",
                                                                            "*Causa: il parametro 'rp_filter' filtro di percorso inverso non è impostato su 0 o 2 per le interfacce di rete di interconnessione privata sul nodo specificato.",
                                                                            "*Azione: assicurarsi che il parametro 'rp_filter' sia impostato in modo corretto sul valore 0 o 2 per ogni interfaccia utilizzata nella classificazione di interconnessione privata.\n         In questo modo, l'applicazione dei filtri verrà disabilitata o ridotta e il clusterware potrà funzionare correttamente. Utilizzare il comando 'sysctl' per modificare il valore di questo parametro."}},
        {  "0454",                                      new String [] {"Rilevato errore durante il tentativo di recuperare il valore del parametro \"rp_filter\" delle interfacce di rete \"{0}\" sul nodo \"{1}\"",
                                                                            "*Causa: si è verificato un errore durante il tentativo di recuperare il valore del parametro 'rp_filter' per il filtro di percorso inverso sul nodo specificato.", "*Azione:"}},
        {  "0455",                                      new String [] {"Il parametro \"rp_filter\" di filtro di percorso inverso deve essere impostato su 0 o 2 per tutte le interfacce di rete di interconnessione privata. In questo modo, l'applicazione dei filtri verrà disabilitata o ridotta e il clusterware potrà funzionare correttamente.", "*Causa:", "*Azione:"}},

        //-------------------------- Database Checks.....
        // Fast_start_mttr_target
        {  "2500",                              new String [] {"FAST_START_MTTR_TARGET", "*Causa:", "*Azione:"}},
        {  "2501",                              new String [] {"Controlla FAST_START_MTTR_TARGET", "*Causa:", "*Azione:"}},
        {  "2502",                              new String [] {"FAST_START_MTTR_TARGET configurato correttamente.", "*Causa:", "*Azione:"}},
        {  "2503",                              new String [] {"FAST_START_MTTR_TARGET deve essere pari a 0 se _FAST_START_INSTANCE_RECOVERY_TARGET > 0 su RAC.", 
                                                                    "*Causa: FAST_START_MTTR_TARGET > 0 se _FAST_START_INSTANCE_RECOVERY_TARGET > 0", 
                                                                    "*Azione: impostare FAST_START_MTTR_TARGET su 0 se _FAST_START_INSTANCE_RECOVERY_TARGET > 0"}},
        {  "2504",                              new String [] {"Errore durante il controllo di FAST_START_MTTR_TARGET",
                                                                "*Causa: si è verificato un errore durante il tentativo di recupero di FAST_START_MTTR_TARGET." , 
                                                                "*Azione:"}},
        {  "2505",                            new String [] {"" , "*Causa:", "*Azione:"}},
        
       //  pre_page_sga
        {  "2510",                   new String [] {"PRE_PAGE_SGA", "*Causa:", "*Azione:"}},
        {  "2511",                   new String [] {"Controlla l'impostazione PRE_PAGE_SGA", "*Causa:", "*Azione:"}},
        {  "2512",                   new String [] {"PRE_PAGE_SGA = false.", "*Causa:", "*Azione:"}},
        {  "2513",                   new String [] {"PRE_PAGE_SGA = true.", "*Causa:", "*Azione:"}},
        {  "2514",                   new String [] {"Errore durante il controllo di PRE_PAGE_SGA", "*Causa:", "*Azione:"}},
        {  "2515",                   new String [] {"Se PRE_PAGE_SGA=true, il tempo richiesto per stabilire le connessioni al database potrebbe aumentare sensibilmente. Se le connessioni al database sono molto lente, controllare la configurazione di questo parametro e impostarlo su false, per evitare il mapping di tutto l'SGA e dell'avvio dei processi e anche per risparmiare tempo." , "*Causa:", "*Azione:"}},
        
        //parallel execution message size
        {  "2520",                                         new String [] {"PARALLEL_EXECUTION_MESSAGE_SIZE", "*Causa:", "*Azione:"}},
        {  "2521",                                         new String [] {"Controlla l'impostazione PARALLEL_EXECUTION_MESSAGE_SIZE", "*Causa:", "*Azione:"}},
        {  "2522",                                         new String [] {"PARALLEL_EXECUTION_MESSAGE_SIZE >= 4096.", "*Causa:", "*Azione:"}},
        {  "2523",                                         new String [] {"PARALLEL_EXECUTION_MESSAGE_SIZE < 4096.", "*Causa:", "*Azione:"}},
        {  "2524",                                         new String [] {"Errore durante il controllo di PARALLEL_EXECUTION_MESSAGE_SIZE", "*Causa:", "*Azione:"}},
        {  "2525",                                         new String [] {"Aumentare il valore predefinito (di solito 2048) del parametro PARALLEL_EXECUTION_MESSAGE_SIZE di init.ora portandolo a 8192. Ciò consente di velocizzare le esecuzioni parallele, compreso il recupero delle istanze, ma viene utilizzata più memoria. È utile nella maggior parte degli ambienti e delle configurazioni con esecuzione parallele. Può essere impostato su un valore più alto per sistemi basati su data warehouse con molti dati trasferiti attraverso PQ." , "*Causa:", "*Azione:"}},
        
        // optimizer_dynamic_sampling
        {  "2530",                                    new String [] {"OPTIMIZER_DYNAMIC_SAMPLING", "*Causa:", "*Azione:"}},
        {  "2531",                                    new String [] {"Controlla l'impostazione OPTIMIZER_DYNAMIC_SAMPLING", "*Causa:", "*Azione:"}},
        {  "2532",                                    new String [] {"OPTIMIZER_DYNAMIC_SAMPLING è impostato sul valore consigliato 2", "*Causa:", "*Azione:"}},
        {  "2533",                                    new String [] {"OPTIMIZER_DYNAMIC_SAMPLING non è impostato sul valore consigliato 2", "*Causa:", "*Azione:"}},
        {  "2534",                                    new String [] {"Errore durante il controllo di OPTIMIZER_DYNAMIC_SAMPLING", "*Causa:", "*Azione:"}},
        {  "2535",                                    new String [] {"Se OPTIMIZER_DYNAMIC_SAMPLING non è impostato sul valore predefinito 2, le prestazioni dell'optimizer basato sul costo potrebbero peggiorare. Questa è un'impostazione obbligatoria per applicazioni EBS e PeopleSoft." , "*Causa:", "*Azione:"}},
        
        // db_writer_processes
        {  "2540",                             new String [] {"DB_WRITER_PROCESSES", "*Causa:", "*Azione:"}},
        {  "2541",                             new String [] {"Controlla l'impostazione DB_WRITER_PROCESSES", "*Causa:", "*Azione:"}},
        {  "2542",                             new String [] {"DBWR singolo quando Oracle è collegato alle librerie I/O asincrone", "*Causa:", "*Azione:"}},
        {  "2543",                             new String [] {"Più di un processo DBWR quando Oracle è collegato alle librerie I/O asincrone", "*Causa:", "*Azione:"}},
        {  "2544",                             new String [] {"Errore durante il controllo di DB_WRITER_PROCESSES", "*Causa:", "*Azione:"}},
        {  "2545",                             new String [] {"Se l'I/O asincrono è abilitato e il carico di lavoro del database non prevede molte scritture, è utile impostare DBWR_IO_SLAVES per migliorare le prestazioni." , "*Causa:", "*Azione:"}},
        
        // max_commit_propagation delay
        {  "2550",                                      new String [] {"MAX_COMMIT_PROPAGATION_DELAY", "*Causa:", "*Azione:"}},
        {  "2551",                                      new String [] {"Controlla l'impostazione MAX_COMMIT_PROPAGATION_DELAY", "*Causa:", "*Azione:"}},
        {  "2552",                                      new String [] {"MAX_COMMIT_PROPAGATION_DELAY è impostato sul valore predefinito 0", "*Causa:", "*Azione:"}},
        {  "2553",                                      new String [] {"MAX_COMMIT_PROPAGATION_DELAY non è impostato sul valore predefinito 0", "*Causa:", "*Azione:"}},
        {  "2554",                                      new String [] {"Errore durante il controllo di MAX_COMMIT_PROPAGATION_DELAY", "*Causa:", "*Azione:"}},
        {  "2555",                                      new String [] {"Non modificare il valore predefinito di MAX_COMMIT_PROPAGATION_DELAY, tranne che in alcune circostanze specifiche." , "*Causa:", "*Azione:"}},
        
        // invalid objects in app schemas
        {  "2560",                                        new String [] {"Oggetti INVALID negli schemi relativi all'applicazione", "*Causa:", "*Azione:"}},
        {  "2561",                                        new String [] {"Controlla la presenza di oggetti non validi negli schemi relativi all'applicazione (non SYS e SYSTEM)", "*Causa:", "*Azione:"}},
        {  "2562",                                        new String [] {"Non esistono oggetti di applicazione non validi", "*Causa:", "*Azione:"}},
        {  "2563",                                        new String [] {"Esistono oggetti di applicazione non validi", "*Causa:", "*Azione:"}},
        {  "2564",                                        new String [] {"Errore durante il controllo della presenza di oggetti di applicazione non validi", "*Causa:", "*Azione:"}},
        {  "2565",                                        new String [] {"Controllare la presenza di oggetti non validi negli schemi relativi all'applicazione (non SYS e SYSTEM)" , "*Causa:", "*Azione:"}},
        
        //JAVA objects non validi
        {  "2570",                              new String [] {"Oggetti Java non validi", "*Causa:", "*Azione:"}},
        {  "2571",                              new String [] {"Controlla la presenza di oggetti Java non validi", "*Causa:", "*Azione:"}},
        {  "2572",                              new String [] {"Non esistono oggetti non validi per la VM Java", "*Causa:", "*Azione:"}},
        {  "2573",                              new String [] {"Gli oggetti che compongono la VM Java non sono validi", "*Causa:", "*Azione:"}},
        {  "2574",                              new String [] {"Errore durante il controllo della presenza di oggetti Java non validi", "*Causa:", "*Azione:"}},
        
        //DBWR_IO_SLAVES 
        {  "2580",                            new String [] {"DBWR_IO_SLAVES", "*Causa:", "*Azione:"}},
        {  "2581",                            new String [] {"Controlla l'impostazione DBWR_IO_SLAVES", "*Causa:", "*Azione:"}},
        {  "2582",                            new String [] {"Sono configurati più slave I/O DBWR", "*Causa:", "*Azione:"}},
        {  "2583",                            new String [] {"Non sono configurati più slave I/O DBWR", "*Causa:", "*Azione:"}},
        {  "2584",                            new String [] {"Errore durante il controllo di DBWR_IO_SLAVES", "*Causa:", "*Azione:"}},
        {  "2585",                            new String [] {"Se Oracle è collegato alle librerie I/O asincrone e DISK_ASYNC_IO = TRUE, si consiglia di configurare più slave I/O DBWR." , "*Causa:", "*Azione:"}},
        
        //sys aux tablespace existence
        {  "2590",                                     new String [] {"Esistenza della tablespace SYSAUX", "*Causa:", "*Azione:"}},
        {  "2591",                                     new String [] {"Controlla l'esistenza della tablespace SYSAUX", "*Causa:", "*Azione:"}},
        {  "2592",                                     new String [] {"Tablespace SYSAUX già esistente", "*Causa:", "*Azione:"}},
        {  "2593",                                     new String [] {"Tablespace SYSAUX non esistente", "*Causa:", "*Azione:"}},
        {  "2594",                                     new String [] {"Errore durante il controllo dell'esistenza della tablespace SYSAUX", "*Causa:", "*Azione:"}},
        {  "2595",                                     new String [] {"La tablespace SYSAUX è obbligatoria per le versioni 10 e superiori. Per ulteriori informazioni, fare riferimento a Upgrade Companion per la versione di destinazione." , "*Causa:", "*Azione:"}},
        
        //java vm configured
        {  "2600",                              new String [] {"Configurazione della JVM per il database", "*Causa:", "*Azione:"}},
        {  "2601",                              new String [] {"Controlla la configurazione della JVM per il database", "*Causa:", "*Azione:"}},
        {  "2602",                              new String [] {"La JVM funziona", "*Causa:", "*Azione:"}},
        {  "2603",                              new String [] {"La JVM non funziona", "*Causa:", "*Azione:"}},
        {  "2604",                              new String [] {"Errore durante il controllo della configurazione della JVM del database", "*Causa:", "*Azione:"}},
        {  "2605",                              new String [] {"La query 'select dbms_java.longname('true') \"JAVAVM TESTING\" from dual;' deve restituire \"true\" se la JVM funziona correttamente" , "*Causa:", "*Azione:"}},
        
        //java based usr  exist
        {  "2610",                         new String [] {"Utente basato su Java presente nel database", "*Causa:", "*Azione:"}},
        {  "2611",                         new String [] {"Controlla la presenza di utenti basati su Java nel database", "*Causa:", "*Azione:"}},
        {  "2612",                         new String [] {"Non esistono utenti basati su Java nel database", "*Causa:", "*Azione:"}},
        {  "2613",                         new String [] {"Non devono esistere utenti basati su Java in un database versione 9.0.1 e successiva", "*Causa:", "*Azione:"}},
        {  "2614",                         new String [] {"Errore durante il controllo degli utenti basati su Java", "*Causa:", "*Azione:"}},
        {  "2615",                         new String [] {"Non devono esistere utenti basati su Java in un database versione 9.0.1 e successiva" , "*Causa:", "*Azione:"}},
        
        // java role count
        {  "2620",                           new String [] {"Conteggio ruoli Java", "*Causa:", "*Azione:"}},
        {  "2621",                           new String [] {"Controlla i ruoli JVM", "*Causa:", "*Azione:"}},
        {  "2622",                           new String [] {"I ruoli JVM sono coerenti", "*Causa:", "*Azione:"}},
        {  "2623",                           new String [] {"I ruoli JVM non sono coerenti", "*Causa:", "*Azione:"}},
        {  "2624",                           new String [] {"Errore durante il controllo dei ruoli JVM", "*Causa:", "*Azione:"}},
        {  "2625",                           new String [] {"Una JVM funzionante deve contenere sei ruoli. Se il numero di ruoli è maggiore o minore di sei, la JVM non è coerente." , "*Causa:", "*Azione:"}},
        
        //invalid objects in sys/system
        {  "2630",                                new String [] {"Oggetti di schema SYS o SYSTEM non validi", "*Causa:", "*Azione:"}},
        {  "2631",                                new String [] {"Controlla la presenza di oggetti di schema SYS o SYSTEM non validi", "*Causa:", "*Azione:"}},
        {  "2632",                                new String [] {"Non esistono oggetti di schema SYS o SYSTEM non validi", "*Causa:", "*Azione:"}},
        {  "2633",                                new String [] {"Esistono oggetti di schema SYS o SYSTEM non validi", "*Causa:", "*Azione:"}},
        {  "2634",                                new String [] {"Errore durante il controllo degli oggetti di schema SYS o SYSTEM", "*Causa:", "*Azione:"}},
        {  "2635",                                new String [] {"Non devono esistere oggetti di schema SYS o SYSTEM non validi. Controllare la presenza di oggetti non validi negli schemi SYS e SYSTEM." , "*Causa:", "*Azione:"}},
        
        //spfile
        {  "2640",                               new String [] {"SPFILE", "*Causa:", "*Azione:"}},
        {  "2641",                               new String [] {"Controlla che le istanze utilizzino SPFILE", "*Causa:", "*Azione:"}},
        {  "2642",                               new String [] {"L'istanza utilizza SPFILE", "*Causa:", "*Azione:"}},
        {  "2643",                               new String [] {"L'istanza non utilizza SPFILE", "*Causa:", "*Azione:"}},
        {  "2644",                               new String [] {"Errore durante il controllo dell'uso di SPFILE da parte delle istanze", "*Causa:", "*Azione:"}},
        {  "2645",                               new String [] {"Si consiglia di utilizzare lo stesso SPFILE per tutte le istanze di un database cluster." , "*Causa:", "*Azione:"}},
        
        //db word size(64 bit)
        {  "2650",                    new String [] {"Dimensione parole di database (bit)", "*Causa:", "*Azione:"}},
        {  "2651",                    new String [] {"Controlla che il database sia stato creato con una dimensione delle parole a 64 bit", "*Causa:", "*Azione:"}},
        {  "2652",                    new String [] {"Il database è stato creato a 64 bit per evitare un problema noto", "*Causa:", "*Azione:"}},
        {  "2653",                    new String [] {"Il database è stato creato con una dimensione delle parole a 32 bit. Si consiglia di utilizzare una dimensione delle parole a 64 bit.", "*Causa:", "*Azione:"}},
        {  "2654",                    new String [] {"Errore durante il controllo della dimensione delle parole del database", "*Causa:", "*Azione:"}},
        {  "2655",                    new String [] {"Se il database è stato creato con una dimensione delle parole a 32 bit e si esegue l'aggiornamento a 10.2.0.3.0 (64 bit), si verificano problemi noti." , "*Causa:", "*Azione:"}},
        
        //CHK_DUPLICATE_OBJ_SYS_SYSTEM
        {  "2660",                                      new String [] {"Oggetti di schema SYS o SYSTEM duplicati", "*Causa:", "*Azione:"}},
        {  "2661",                                      new String [] {"Controlla la presenza di oggetti di schema SYS o SYSTEM duplicati", "*Causa:", "*Azione:"}},
        {  "2662",                                      new String [] {"Non sono stati trovati oggetti duplicati negli schemi SYS o SYSTEM", "*Causa:", "*Azione:"}},
        {  "2663",                                      new String [] {"Sono stati trovati oggetti duplicati negli schemi SYS o SYSTEM", "*Causa:", "*Azione:"}},
        {  "2664",                                      new String [] {"Errore durante il controllo della presenza di oggetti di schema SYS o SYSTEM duplicati", "*Causa:", "*Azione:"}},
        {  "2665",                                      new String [] {"Se negli schemi SYS e SYSTEM vengono trovati oggetti duplicati, vedere gli articoli nella sezione dei riferimenti. Leggere attentamente le eccezioni prima di effettuare qualsiasi azione." , "*Causa:", "*Azione:"}},
        
        //_ASM_POWER_LIMIT
        {  "2670",                       new String [] {"ASM_POWER_LIMIT", "*Causa:", "*Azione:"}},
        {  "2671",                       new String [] {"Controlla l'impostazione di ASM_POWER_LIMIT", "*Causa:", "*Azione:"}},
        {  "2672",                       new String [] {"ASM_POWER_LIMIT è impostato sul valore consigliato 1", "*Causa:", "*Azione:"}},
        {  "2673",                       new String [] {"ASM_POWER_LIMIT non è impostato sul valore consigliato 1", "*Causa:", "*Azione:"}},
        {  "2674",                       new String [] {"Errore durante il controllo di asm_power_limit", "*Causa:", "*Azione:"}},
        {  "2675",                       new String [] {"ASM_POWER_LIMIT specifica la velocità massima su un'istanza Automatic Storage Management per il ribilanciamento dei dischi. Più è alto il limite, maggiore sarà la velocità di completamento del ribilanciamento. Valori bassi causano tempi più lunghi, ma consentono di consumare meno risorse di elaborazione e di I/O." , "*Causa:", "*Azione:"}},
        
        //_enable_numa_optimization 
        {  "2680",                               new String [] {"_ENABLE_NUMA_OPTIMIZATION", "*Causa:", "*Azione:"}},
        {  "2681",                               new String [] {"Controlla l'impostazione di _ENABLE_NUMA_OPTIMIZATION", "*Causa:", "*Azione:"}},
        {  "2682",                               new String [] {"L'accesso NUMA (Non-Uniform Memory Access) non è abilitato per le istanze di database", "*Causa:", "*Azione:"}},
        {  "2683",                               new String [] {"L'accesso NUMA (Non-Uniform Memory Access) è abilitato per l'istanza di database, il che potrebbe causare il blocco dell'istanza.", "*Causa:", "*Azione:"}},
        {  "2684",                               new String [] {"Errore durante il controllo di _ENABLE_NUMA_OPTIMIZATION", "*Causa:", "*Azione:"}},
        {  "2685",                               new String [] {"Assicurarsi che la funzione NUMA (Non Uniform Memory Architecture) sia disattivata nel sistema operativo o nella configurazione del database Oracle. Se NUMA è abilitato, si verificano vari problemi di prestazioni e operazioni. Il team di sviluppo RAC consiglia, pertanto, di disabilitare NUMA. Per disabilitare il supporto di NUMA in un database Oracle: _ENABLE_NUMA_OPTIMIZATION=FALSE; _db_block_numa=1" , "*Causa:", "*Azione:"}},
        
        //MAX_DUMP_FILE_SIZE
        {  "2690",                                new String [] {"MAX_DUMP_FILE_SIZE", "*Causa:", "*Azione:"}},
        {  "2691",                                new String [] {"Controlla l'impostazione di MAX_DUMP_FILE_SIZE", "*Causa:", "*Azione:"}},
        {  "2692",                                new String [] {"Il parametro di inizializzazione MAX_DUMP_FILE_SIZE è impostato sul valore consigliato 'unlimited'", "*Causa:", "*Azione:"}},
        {  "2693",                                new String [] {"Il parametro di inizializzazione MAX_DUMP_FILE_SIZE non è impostato sul valore consigliato 'unlimited'", "*Causa:", "*Azione:"}},
        {  "2694",                                new String [] {"Errore durante il controllo di MAX_DUMP_FILE_SIZE", "*Causa:", "*Azione:"}},
        {  "2695",                                new String [] {"Il parametro di inizializzazione MAX_DUMP_FILE_SIZE deve essere impostato su 'unlimited' per evitare di limitare l'acquisizione dei dati diagnostici di errore e attesa. Per ulteriori informazioni, vedere la Nota MOS 30762.1." , "*Causa:", "*Azione:"}},
        
        //REMOTE_LISTENER
        {  "2700",                         new String [] {"REMOTE_LISTENER", "*Causa:", "*Azione:"}},
        {  "2701",                         new String [] {"Controlla che il parametro REMOTE_LISTENER sia impostato", "*Causa:", "*Azione:"}},
        {  "2702",                         new String [] {"Il parametro REMOTE_LISTENER è impostato in modo da raggiungere il bilanciamento del carico e il failover", "*Causa:", "*Azione:"}},
        {  "2703",                         new String [] {"Il parametro REMOTE_LISTENER non è impostato in modo da raggiungere il bilanciamento del carico e il failover", "*Causa:", "*Azione:"}},
        {  "2704",                         new String [] {"Errore durante il controllo di REMOTE_LISTENER", "*Causa:", "*Azione:"}},
        {  "2705",                         new String [] {"L'impostazione del parametro di database REMOTE_LISTENER consente di utilizzare le funzioni di bilanciamento del carico e failover basate su listener" , "*Causa:", "*Azione:"}},
        
        //CHK_FILES_IN_BACKUP_STATE
        {  "2710",                                  new String [] {"File di dati del database in modalità di backup", "*Causa:", "*Azione:"}},
        {  "2711",                                  new String [] {"Controlla se esistono file di dati del database in modalità di backup",
                                                                    "*Causa:", "*Azione:"}},
        {  "2712",                                  new String [] {"Non esistono file di dati del database in modalità di backup", "*Causa:", "*Azione:"}},
        {  "2713",                                  new String [] {"Uno o più file di dati del database sono in modalità di backup", "*Causa:", "*Azione:"}},
        {  "2714",                                  new String [] {"Errore durante il controllo dei file di dati del database in modalità di backup", "*Causa:", "*Azione:"}},
        
        //CHK_FILES_NEED_MEDIA_RECOVERY
        {  "2720",                                       new String [] {"File che richiedono il recupero dei dischi", "*Causa:", "*Azione:"}},
        {  "2721",                                       new String [] {"Controlla se esistono file che richiedono il recupero dei dischi",
                                                                    "*Causa:", "*Azione:"}},
        {  "2722",                                       new String [] {"Non esistono file che richiedono il recupero dei dischi", "*Causa:", "*Azione:"}},
        {  "2723",                                       new String [] {"Uno o più file richiedono il recupero dei dischi", "*Causa:", "*Azione:"}},
        {  "2724",                                       new String [] {"Errore durante il controllo dei file che richiedono il recupero dei dischi", "*Causa:", "*Azione:"}},
        
        //_FAST_START_INSTANCE_RECOVERY_TARGET
        {  "2730",                                                 new String [] {"_FAST_START_INSTANCE_RECOVERY_TARGET", "*Causa:", "*Azione:"}},
        {  "2731",                                                 new String [] {"Controlla _FAST_START_INSTANCE_RECOVERY_TARGET", "*Causa:", "*Azione:"}},
        {  "2732",                                                 new String [] {"_FAST_START_INSTANCE_RECOVERY_TARGET >= 5", "*Causa:", "*Azione:"}},
        {  "2733",                                                 new String [] {"_FAST_START_INSTANCE_RECOVERY_TARGET deve essere pari a 5 secondi o più per RAC.",
                                                                    "*Causa:", "*Azione:"}},
        {  "2734",                                                 new String [] {"Errore durante il controllo di _FAST_START_INSTANCE_RECOVERY_TARGET",
                                                                    "*Causa: si è verificato un errore durante il tentativo di recupero di _FAST_START_INSTANCE_RECOVERY_TARGET.", "*Azione:"}},
        {  "2735",                                                 new String [] {"Si consiglia di utilizzare _FAST_START_INSTANCE_RECOVERY_TARGET: _FAST_START_INSTANCE_RECOVERY_TARGET funziona come FAST_START_MTTR_TARGET, ma tenta solo di associare la prima scansione e la richiesta di recupero durante il recupero dell'istanza. Inoltre, consente all'amministratore del database di gestire meglio i tempi di recupero della destinazione, poiché il tempo può essere espresso in secondi richiesti per il recupero dell'istanza, a differenza di quanto accade con FAST_START_MTTR_TARGET, che include il tempo di avvio dell'istanza. Questo parametro è specifico per ogni istanza, ovvero il meccanismo considera solo un errore di singola istanza in un cluster. Se si verificano più errori, ad esempio per due istanze su 8, il tempo di recupero dell'istanza sarà più alto del valore di destinazione impostato. L'impostazione di _FAST_START_INSTANCE_RECOVERY_TARGET su un valore diverso da zero offre molti vantaggi, come descritto nei capitoli sul recupero e sulla cache del buffer. Valori minori di 5 secondi possono essere esagerati per quel che riguarda l'I/O; inoltre, potrebbero verificarsi problemi di cleanout del commit, in quanto Oracle non può eseguire il cleanout del commit se il blocco è già sul disco. In un ambiente RAC, si consiglia di utilizzare _FAST_START_INSTANCE_RECOVERY_TARGET invece di FAST_START_MTTR_TARGET e di non utilizzare entrambi i parametri contemporaneamente." , "*Causa:", "*Azione:"}},
        
        //CHK_DIST_TRANS_IN_DOUBT
        {  "2740",                                 new String [] {"Transazioni distribuite in dubbio", "*Causa:", "*Azione:"}},
        {  "2741",                                 new String [] {"Controlla se esistono transazioni distribuite in dubbio", "*Causa:", "*Azione:"}},
        {  "2742",                                 new String [] {"Non esistono transazioni distribuite in dubbio", "*Causa:", "*Azione:"}},
        {  "2743",                                 new String [] {"Esistono una o più transazioni distribuite in dubbio", "*Causa:", "*Azione:"}},
        {  "2744",                                 new String [] {"Errore durante il controllo dei file che richiedono il recupero dei dischi", "*Causa:", "*Azione:"}},
        {  "2745",                                 new String [] {"Analizzare le transazioni distribuite in dubbio prima di provare a eseguire un aggiornamento del database. Per ulteriori informazioni, vedere le note nella sezione dei riferimenti." , "*Causa:", "*Azione:"}},
        
        //CHK_ISOLTD_SYS_SYSTEM_CHGS
        {  "2750",                                    new String [] {"Righe di dizionario isolate", "*Causa:", "*Azione:"}},
        {  "2751",                                    new String [] {"Controlla se esistono righe di dizionario isolate", "*Causa:", "*Azione:"}},
        {  "2752",                                    new String [] {"Non sono state trovate righe di dizionario isolate", "*Causa:", "*Azione:"}},
        {  "2753",                                    new String [] {"Sono state trovate righe di dizionario isolate. Risolvere il problema prima di eseguire l'aggiornamento.",
                                                                    "*Causa:", "*Azione:"}},
        {  "2754",                                    new String [] {"Errore durante il controllo delle righe di dizionario isolate", "*Causa:", "*Azione:"}},
        {  "2755",                                    new String [] {"Vedere la sezione di riferimento prima di proseguire con l'aggiornamento." , "*Causa:", "*Azione:"}},
        
        //CHK_TIMEZONE_VERSION
        {  "2760",                              new String [] {"Versione file di fuso orario del database", "*Causa:", "*Azione:"}},
        {  "2761",                              new String [] {"Controlla la versione del file del fuso orario", "*Causa:", "*Azione:"}},
        {  "2762",                              new String [] {"Il file di fuso orario è aggiornato", "*Causa:", "*Azione:"}},
        {  "2763",                              new String [] {"Eseguire l'aggiornamento della patch del fuso orario", "*Causa:", "*Azione:"}},
        {  "2764",                              new String [] {"Errore durante il controllo della versione del file del fuso orario", "*Causa:", "*Azione:"}},
        
        //CHECK_OBJECT_TABLES
        {  "2770",                             new String [] {"Controllo delle tabelle di oggetti di proprietà di SYS", "*Causa:", "*Azione:"}},
        {  "2771",                             new String [] {"Controlla la presenza di tabelle oggetto di proprietà di SYS", "*Causa:", "*Azione:"}},
        {  "2772",                             new String [] {"Nessuna tabella di oggetti di proprietà di SYS trovata", "*Causa:", "*Azione:"}},
        {  "2773",                             new String [] {"Sono state trovate tabelle di oggetti di proprietà di SYS", "*Causa:", "*Azione:"}},
        {  "2774",                             new String [] {"Errore durante il controllo delle tabelle di oggetti di proprietà di SYS", "*Causa:", "*Azione:"}},
        {  "2775",                             new String [] {"Vedere la sezione di riferimento prima di proseguire con l'aggiornamento." , "*Causa:", "*Azione:"}},
        
        //CHK_CONNECT_ROLE
        {  "2780",                          new String [] {"Utenti con il ruolo CONNECT", "*Causa:", "*Azione:"}},
        {  "2781",                          new String [] {"Controlla la presenza di utenti con il ruolo CONNECT", "*Causa:", "*Azione:"}},
        {  "2782",                          new String [] {"Non sono stati trovati utenti con il ruolo CONNECT", "*Causa:", "*Azione:"}},
        {  "2783",                          new String [] {"Sono stati trovati utenti con il ruolo CONNECT", "*Causa:", "*Azione:"}},
        {  "2784",                          new String [] {"Errore durante il controllo degli utenti con ruolo CONNECT", "*Causa:", "*Azione:"}},
        
        //CHK_DBA_REGISTRY_OBJ_STATUS
        {  "2790",                                     new String [] {"Oggetti non validi in dba_registry", "*Causa:", "*Azione:"}},
        {  "2791",                                     new String [] {"Controlla la presenza di oggetti non validi in dba_registry", "*Causa:", "*Azione:"}},
        {  "2792",                                     new String [] {"Nessun oggetto non valido trovato in dba_registry", "*Causa:", "*Azione:"}},
        {  "2793",                                     new String [] {"Sono stati trovati oggetti non validi in dba_registry", "*Causa:", "*Azione:"}},
        {  "2794",                                     new String [] {"Errore durante il controllo di dba_registry", "*Causa:", "*Azione:"}},
        {  "2795",                                     new String [] {"Controllare la presenza di componenti e oggetti non validi prima di eseguire l'aggiornamento. Nel database non devono esistere oggetti non validi prima di eseguire l'aggiornamento. È obbligatorio risolvere gli oggetti non validi in SYS e SYSTEM prima di eseguire l'aggiornamento. Eseguire $ORACLE_HOME/rdbms/admin/utlrp.sql per convalidare gli oggetti non validi nel database, quindi rieseguirlo più volte finché il numero di oggetti non validi non cambia più." , "*Causa:", "*Azione:"}},
        
        
        // CHK_AUDIT_TABLESPACE
        {  "2800",                              new String [] {"Tablespace di audit", "*Causa:", "*Azione:"}},
        {  "2801",                              new String [] {"Controlla che AUD$ si trovi nella tablespace di sistema quando è abilitato l'audit.", "*Causa:", "*Azione:"}},
        {  "2802",                              new String [] {"L'audit della tabella (AUD$) si trova nella tablespace SYSTEM", "*Causa:", "*Azione:"}},
        {  "2803",                              new String [] {"L'audit della tabella (AUD$) non si trova nella tablespace SYSTEM", "*Causa:", "*Azione:"}},
        {  "2804",                              new String [] {"Errore durante il controllo della tablespace di audit", "*Causa:", "*Azione:"}},
        {  "2805",                              new String [] {"Assicurarsi che AUD$ si trovi nella tablespace SYSTEM quando è abilitato l'audit." , "*Causa:", "*Azione:"}},
        
        // CHK_SSL_AUTHENTICATED_USERS
        {  "2810",                                     new String [] {"Utenti di database con autenticazione SSL", "*Causa:", "*Azione:"}},
        {  "2811",                                     new String [] {"Controlla la presenza di utenti di database con autenticazione SSL", "*Causa:", "*Azione:"}},
        {  "2812",                                     new String [] {"Non esistono utenti con autenticazione SSL esterna", "*Causa:", "*Azione:"}},
        {  "2813",                                     new String [] {"Esistono utenti con autenticazione SSL esterna", "*Causa:", "*Azione:"}},
        {  "2814",                                     new String [] {"Errore durante il controllo degli utenti con autenticazione SSL", "*Causa:", "*Azione:"}},
        {  "2815",                                     new String [] {"Controllare se il database contiene utenti con autenticazione SSL esterna. Vedere la sezione di riferimento dopo l'aggiornamento se esistono utenti di database con autenticazione SSL." , "*Causa:", "*Azione:"}},
        
        //CHK_MV_REFRESH_JOBS
        {  "2820",                             new String [] {"Job di aggiornamento dei gruppi di viste materializzate", "*Causa:", "*Azione:"}},
        {  "2821",                             new String [] {"Controlla se esistono aggiornamenti di gruppi di viste materializzate in corso", "*Causa:", "*Azione:"}},
        {  "2822",                             new String [] {"Nessun gruppo di aggiornamenti delle viste materializzate in corso", "*Causa:", "*Azione:"}},
        {  "2823",                             new String [] {"Sono in corso uno o più aggiornamenti di gruppi di viste materializzate basati su job", "*Causa:", "*Azione:"}},
        {  "2824",                             new String [] {"Errore durante il controllo degli aggiornamenti dei gruppi di viste materializzate", "*Causa:", "*Azione:"}},
        {  "2825",                             new String [] {"Prima di procedere con un aggiornamento, assicurarsi che tutti gli snapshot vengano aggiornati e che la replica sia arrestata." , "*Causa:", "*Azione:"}},
        
        //CHK_MV_REFRESH_JOBS2
        {  "2830",                              new String [] {"Aggiornamento manuale dei gruppi di viste materializzate", "*Causa:", "*Azione:"}},
        {  "2831",                              new String [] {"Controlla se esistono aggiornamenti di gruppi di viste materializzate in corso", "*Causa:", "*Azione:"}},
        {  "2832",                              new String [] {"Nessun gruppo di aggiornamenti delle viste materializzate in corso manualmente", "*Causa:", "*Azione:"}},
        {  "2833",                              new String [] {"Sono in corso uno o più aggiornamenti manuali di gruppi di aggiornamenti delle viste materializzate", "*Causa:", "*Azione:"}},
        {  "2834",                              new String [] {"Errore durante il controllo degli aggiornamenti dei gruppi di viste materializzate", "*Causa:", "*Azione:"}},
        {  "2835",                              new String [] {"Prima di procedere con un aggiornamento, assicurarsi che tutti gli snapshot vengano aggiornati e che la replica sia arrestata." , "*Causa:", "*Azione:"}},
        
        //CHK_ASMSHRPOOLSIZE
        {  "2840",                            new String [] {"Parametro ASM SHARED_POOL_SIZE", "*Causa:", "*Azione:"}},
        {  "2841",                            new String [] {"Controlla se ASM SHARED_POOL_SIZE soddisfa il valore consigliato", "*Causa:", "*Azione:"}},
        {  "2842",                            new String [] {"ASM SHARED_POOL_SIZE è impostato sul valore consigliato", "*Causa:", "*Azione:"}},
        {  "2843",                            new String [] {"ASM SHARED_POOL_SIZE non è impostato sul valore consigliato", "*Causa:", "*Azione:"}},
        {  "2844",                            new String [] {"Errore durante il controllo di ASM SHARED_POOL_SIZE", "*Causa:", "*Azione:"}},
        {  "2845",                            new String [] {"Il valore di SHARED_POOL_SIZE per gli ambienti a 64 bit deve essere pari a 88 MB per un'istanza ASM. Il valore consigliato è 150 MB." , "*Causa:", "*Azione:"}},
        
        //CHK_REDO_LOG_FILE_SIZE
        {  "2850",                                new String [] {"Dimensione redo log (MB)", "*Causa:", "*Azione:"}},
        {  "2851",                                new String [] {"Controlla se la dimensione del redo log è sufficiente", "*Causa:", "*Azione:"}},
        {  "2852",                                new String [] {"La dimensione dei redo log è sufficiente", "*Causa:", "*Azione:"}},
        {  "2853",                                new String [] {"La dimensione consigliata per i redo log file è di almeno 4 MB", "*Causa:", "*Azione:"}},
        {  "2854",                                new String [] {"Errore durante il controllo della dimensione del redo log", "*Causa:", "*Azione:"}},
        {  "2855",                                new String [] {"Assicurarsi che la dimensione del file di redo log sia maggiore di 4 MB quando si esegue l'aggiornamento a 11g" , "*Causa:", "*Azione:"}},
                
        //CHK_DB_LOGGING_MODE
        {  "2860",                             new String [] {"Modalità di log database", "*Causa:", "*Azione:"}},
        {  "2861",                             new String [] {"Controlla la modalità ARCHIVELOG del database", "*Causa:", "*Azione:"}},
        {  "2862",                             new String [] {"È consigliata la modalità NOARCHIVELOG per l'aggiornamento", "*Causa:", "*Azione:"}},
        {  "2863",                             new String [] {"È consigliata la modalità NOARCHIVELOG per l'aggiornamento", "*Causa:", "*Azione:"}},
        {  "2864",                             new String [] {"Errore durante il controllo della modalità ARCHIVELOG del database", "*Causa:", "*Azione:"}},
        {  "2865",                             new String [] {"Se il database è in modalità ARCHIVELOG, è sempre consigliabile aggiornare il database in modalità NOARCHIVELOG poiché si riducono i tempi di aggiornamento del database. Dopo l'aggiornamento, è possibile ripristinare la modalità ARCHIVELOG del database." , "*Causa:", "*Azione:"}},
        
        //CHK_CLIENT_TRACE_FILES
        {  "2870",                                new String [] {"CORE_DUMP_DESTINATION", "*Causa:", "*Azione:"}},
        {  "2871",                                new String [] {"Controlla CORE_DUMP_DEST", "*Causa:", "*Azione:"}},
        {  "2872",                                new String [] {"CORE_DUMP_DEST non contiene troppi file di dump della memoria vecchi", "*Causa:", "*Azione:"}},
        {  "2873",                                new String [] {"CORE_DUMP_DEST contiene troppi file di dump della memoria vecchi", "*Causa:", "*Azione:"}},
        {  "2874",                                new String [] {"Errore durante il controllo di CORE_DUMP_DEST", "*Causa:", "*Azione:"}},
        {  "2875",                                new String [] {"I vecchi file di trace di CORE_DUMP_DEST devono essere archiviati regolarmente al di fuori di ORACLE_BASE, altrimenti lo spazio sul punto di accesso di ORACLE_BASE potrebbe esaurirsi e non sarebbe possibile raccogliere informazioni sulla diagnostica in caso di errore.", "*Causa:", "*Azione:"}},
        
        //CHK_ORA600_ERRORS
        {  "2880",                           new String [] {"messaggi dell'alert log del database [e di ASM] che indicano errori interni (errori ORA-00600)",
                                                    "*Causa:", "*Azione:"}},
        {  "2881",                           new String [] {"Controlla la presenza di errori ORA-00600 nell'alert log"
                                                    , "*Causa:", "*Azione:"}},
        {  "2882",                           new String [] {"Nessun errore ORA-00600 trovato nell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2883",                           new String [] {"Errori ORA-00600 trovati nell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2884",                           new String [] {"Errore durante il controllo della presenza di errori ORA-00600 nell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2885",                           new String [] {"Errori ORA-00600 ripetuti potrebbero causare il blocco o il danneggiamento del database oppure problemi gravi. Controllare il file di trace per ulteriori informazioni, oltre all'errore ORA-00600 nell'alert log. Se non è possibile risolvere il problema, inviare una richiesta di servizio al Supporto Oracle." , "*Causa:", "*Azione:"}},
        
        //CHK_DB_ALERTLOG_SIZE
        {  "2890",                              new String [] {"Dimensione del file alert log del database",
                                                    "*Causa:", "*Azione:"}},
        {  "2891",                              new String [] {"Controlla la dimensione del file dell'alert log del database"
                                                    , "*Causa:", "*Azione:"}},
        {  "2892",                              new String [] {"L'alert log non è troppo grande",
                                                    "*Causa:", "*Azione:"}},
        {  "2893",                              new String [] {"Il file dell'alert log è troppo grande. È necessario eseguirne il rollover periodicamente.",
                                                    "*Causa:", "*Azione:"}},
        {  "2894",                              new String [] {"Errore durante il controllo della dimensione del file dell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2895",                              new String [] {"Se il file dell'alert log è più grande di 50 MB, è necessario eseguirne il rollover sul nuovo file ed eseguire il backup del vecchio file." , "*Causa:", "*Azione:"}},
        
        //CHK_DISKASYNCHIO
        {  "2900",                          new String [] {"DISK_ASYNCH_IO", "*Causa:", "*Azione:"}},
        {  "2901",                          new String [] {"Controlla l'impostazione DISK_ASYNCH_IO", "*Causa:", "*Azione:"}},
        {  "2902",                          new String [] {"Oracle non è collegato a librerie I/O asincrone e DISK_ASYNCH_IO = FALSE", "*Causa:", "*Azione:"}},
        {  "2903",                          new String [] {"Oracle non è collegato a librerie I/O asincrone ma DISK_ASYNCH_IO = TRUE", "*Causa:", "*Azione:"}},
        {  "2904",                          new String [] {"Errore durante il controllo di DISK_ASYNCH_IO", "*Causa:", "*Azione:"}},
        
        //CHK_BGROUND_TRACE_FILES
        {  "2910",                                 new String [] {"Esistono vecchi file di trace nella destinazione del dump in background", "*Causa:", "*Azione:"}},
        {  "2911",                                 new String [] {"Controlla la presenza di vecchi file di trace in BACKGROUND_DUMP_DEST", "*Causa:", "*Azione:"}},
        {  "2912",                                 new String [] {"BACKGROUND_DUMP_DEST non contiene molti file vecchi", "*Causa:", "*Azione:"}},
        {  "2913",                                 new String [] {"BACKGROUND_DUMP_DEST contiene troppi file di trace vecchi", "*Causa:", "*Azione:"}},
        {  "2914",                                 new String [] {"Errore durante il controllo dei file di trace in BACKGROUND_DUMP_DEST", "*Causa:", "*Azione:"}},
        {  "2915",                                 new String [] {"I vecchi file di trace di BACKGROUND_DUMP_DEST devono essere archiviati regolarmente al di fuori di ORACLE_BASE, altrimenti lo spazio sul punto di accesso di ORACLE_BASE potrebbe esaurirsi e non sarebbe possibile raccogliere informazioni sulla diagnostica in caso di errore." , "*Causa:", "*Azione:"}},
        
        //CHK_ORA7445_ERRORS
        {  "2920",                            new String [] {"messaggi dell'alert log del database [e di ASM] che indicano errori interni (errori ORA-07445)",
                                                    "*Causa:", "*Azione:"}},
        {  "2921",                            new String [] {"Controlla la presenza di errori ORA-07445 nell'alert log"
                                                    , "*Causa:", "*Azione:"}},
        {  "2922",                            new String [] {"Nessun errore ORA-07445 trovato nell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2923",                            new String [] {"Errori ORA-07445 trovati nell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2924",                            new String [] {"Errore durante il controllo della presenza di errori ORA-07445 nell'alert log",
                                                    "*Causa:", "*Azione:"}},
        {  "2925",                            new String [] {"Errori ORA-07445 ripetuti potrebbero causare il blocco o il danneggiamento del database oppure problemi gravi. Controllare il file di trace per ulteriori informazioni, oltre all'errore ORA-07445 nell'alert log. Se non è possibile risolvere il problema, inviare una richiesta di servizio al Supporto Oracle." , "*Causa:", "*Azione:"}},
        
        //CHK_LOCALLY_MANAGED_TABLESPACES
        {  "3000",                                         new String [] {"Tutte le tablespace sono gestite localmente", "*Causa:", "*Azione:"}},
        {  "3001",                                         new String [] {"Controlla che tutte le tablespace siano gestite localmente", "*Causa:", "*Azione:"}},
        {  "3002",                                         new String [] {"Tutte le tablespace sono gestite localmente", "*Causa:", "*Azione:"}},
        {  "3003",                                         new String [] {"Il database contiene una o più tablespace gestita dal dizionario", "*Causa:", "*Azione:"}},
        {  "3004",                                         new String [] {"Errore durante il controllo delle tablespace gestite localmente", "*Causa:", "*Azione:"}},
        {  "3005",                                         new String [] {"Per ridurre i conflitti per i dati di dizionario e di rollback e limitare il numero di redo generati, utilizzare le tablespace gestite localmente invece di quelle gestite dal dizionario." , "*Causa:", "*Azione:"}},
        
        //CHK_TABLESPACE_ALLOCATION
        {  "3010",                                   new String [] {"Tipo di allocazione della tablespace", "*Causa:", "*Azione:"}},
        {  "3011",                                   new String [] {"Controlla se il tipo di allocazione della tablespace è UNIFORM per tutte le tablespace", "*Causa:", "*Azione:"}},
        {  "3012",                                   new String [] {"Il tipo di allocazione della tablespace è UNIFORM per tutte le tablespace", "*Causa:", "*Azione:"}},
        {  "3013",                                   new String [] {"Alcune tablespace non hanno un'allocazione di tipo UNIFORM", "*Causa:", "*Azione:"}},
        {  "3014",                                   new String [] {"Errore durante il controllo del tipo di allocazione delle tablespace", "*Causa:", "*Azione:"}},
        {  "3015",                                   new String [] {"Si consiglia di specificare per tutte le tablespace gestite localmente il tipo di allocazione SYSTEM, per consentire a Oracle di determinare automaticamente la dimensione degli extent in base al profilo di dati." , "*Causa:", "*Azione:"}},
        
        //CHK_ASSM
        {  "3020",                  new String [] {"Gestione automatica della memoria dei segmenti", "*Causa:", "*Azione:"}},
        {  "3021",                  new String [] {"Controlla che tutte le tablespace utilizzino la gestione automatica della memoria dei segmenti", "*Causa:", "*Azione:"}},
        {  "3022",                  new String [] {"Tutte le tablespace utilizzano la gestione automatica della memoria dei segmenti", "*Causa:", "*Azione:"}},
        {  "3023",                  new String [] {"Alcune tablespace non utilizzano la gestione automatica della memoria dei segmenti", "*Causa:", "*Azione:"}},
        {  "3024",                  new String [] {"Errore durante il controllo della gestione automatica della memoria dei segmenti", "*Causa:", "*Azione:"}},
        {  "3025",                  new String [] {"A partire da Oracle 9i, è possibile utilizzare la gestione automatica dello spazio dei segmenti (ASSM) specificando la clausola SEGMENT SPACE MANAGEMENT, impostata su AUTO nell'istruzione CREATE TABLESPACE. L'implementazione della funzione ASSM consente a Oracle di utilizzare le bitmap per gestire lo spazio libero all'interno dei segmenti. La bitmap descrive lo stato di ogni blocco di dati all'interno di un segmento rispetto alla quantità di spazio nel blocco disponibile per inserire le righe. Lo stato corrente dello spazio disponibile un blocco di dati viene indicato nella bitmap, il che consente a Oracle di gestire lo spazio libero automaticamente con ASSM. Le tablespace ASSM rendono automatica la gestione freelist e consentono di rimuovere il requisito o la possibilità di specificare i parametri di memorizzazione PCTUSED, FREELISTS e FREELIST GROUPS per tabelle e indici singoli creati in queste tablespace." , "*Causa:", "*Azione:"}},
        
        //CHK_AVGMSGWAIT
        {  "3030",                        new String [] {"Tempo medio ricezione di blocco CR GC", "*Causa:", "*Azione:"}},
        {  "3031",                        new String [] {"Controllare il tempo medio di ricezione del blocco CR GC", "*Causa:", "*Azione:"}},
        {  "3032",                        new String [] {"Tempo medio ricezione blocco CR GC entro un intervallo accettabile", "*Causa:", "*Azione:"}},
        {  "3033",                        new String [] {"Tempo medio ricezione blocco CR GC al di fuori di un intervallo accettabile", "*Causa:", "*Azione:"}},
        {  "3034",                        new String [] {"Si è verificato un errore durante il controllo del tempo medio di ricezione blocco CR GC", "*Causa:", "*Azione:"}},
        {  "3035",                        new String [] {"Il tempo medio di ricezione di blocco GC CR deve essere, di solito, inferiore a 15 millisecondi, a seconda della configurazione e del volume del sistema. Questa è la latenza media di una richiesta con lettura coerente round trip dall'istanza richiedente all'istanza contenente, quindi di nuovo all'istanza richiedente." , "*Causa:", "*Azione:"}},
        
        //CHK_AVGMSGWAIT8
        {  "3040",                         new String [] {"Tempo medio ricezione blocco corrente GC", "*Causa:", "*Azione:"}},
        {  "3041",                         new String [] {"Controllare il tempo medio di ricezione del blocco corrente GC", "*Causa:", "*Azione:"}},
        {  "3042",                         new String [] {"Tempo medio ricezione blocco CURRRENT GC entro un intervallo accettabile", "*Causa:", "*Azione:"}},
        {  "3043",                         new String [] {"Tempo medio ricezione blocco CURRRENT GC al di fuori di un intervallo accettabile", "*Causa:", "*Azione:"}},
        {  "3044",                         new String [] {"Si è verificato un errore durante il controllo del tempo medio di ricezione blocco corrente GC", "*Causa:", "*Azione:"}},
        {  "3045",                         new String [] {"Il tempo medio di ricezione di blocco corrente della cache globale deve essere, di solito, inferiore a 15 millisecondi, a seconda della configurazione e del volume del sistema. Questa è la latenza media di una richiesta corrente round trip dall'istanza richiedente all'istanza contenente, quindi di nuovo all'istanza richiedente." , "*Causa:", "*Azione:"}},
        
        //CHK_AUTO_UNDO
        {  "3050",                       new String [] {"Gestione automatica degli undo", "*Causa:", "*Azione:"}},
        {  "3051",                       new String [] {"Controllare la gestione automatica degli undo", "*Causa:", "*Azione:"}},
        {  "3052",                       new String [] {"L'istanza utilizza la gestione automatica degli undo", "*Causa:", "*Azione:"}},
        {  "3053",                       new String [] {"L'istanza non utilizza la gestione automatica degli undo", "*Causa:", "*Azione:"}},
        {  "3054",                       new String [] {"Si è verificato un errore durante il controllo della gestione automatica degli undo", "*Causa:", "*Azione:"}},
        {  "3055",                       new String [] {"Oracle offre un meccanismo completamente automatico, detto gestione automatica degli undo, per gestire le informazioni e lo spazio degli undo. In questa modalità di gestione, è possibile creare una tablespace di undo e il server gestirà automaticamente i segmenti e lo spazio di undo tra le varie sessioni attive. Impostare il parametro di inizializzazione UNDO_MANAGEMENT su AUTO per abilitare la gestione automatica degli undo." , "*Causa:", "*Azione:"}},
        
        //CHK_CLUSTER_INTE
        {  "3060",                          new String [] {"Interconnessioni cluster", "*Causa:", "*Azione:"}},
        {  "3061",                          new String [] {"Controllare le interconnessioni cluster", "*Causa:", "*Azione:"}},
        {  "3062",                          new String [] {"L'istanza dispone di interconnessioni cluster", "*Causa:", "*Azione:"}},
        {  "3063",                          new String [] {"L'istanza non dispone di interconnessioni cluster", "*Causa:", "*Azione:"}},
        {  "3064",                          new String [] {"Si è verificato un errore durante il controllo delle interconnessioni cluster", "*Causa:", "*Azione:"}},
        
        //CHK_DISKS_NO_DISK_GROUP
        {  "3070",                                 new String [] {"Dischi senza disk_group", "*Causa:", "*Azione:"}},
        {  "3071",                                 new String [] {"Controllare i dischi senza gruppo di dischi", "*Causa:", "*Azione:"}},
        {  "3072",                                 new String [] {"Non sono stati trovati dischi che non appartengono ad alcun gruppo di dischi", "*Causa:", "*Azione:"}},
        {  "3073",                                 new String [] {"È stato rilevato che uno o più dischi non appartengono ad alcun gruppo di dischi", "*Causa:", "*Azione:"}},
        {  "3074",                                 new String [] {"Si è verificato un errore durante il controllo di dischi senza gruppo di dischi", "*Causa:", "*Azione:"}},
        {  "3075",                                 new String [] {"Le colonne GROUP_NUMBER e DISK_NUMBER in V$ASM_DISK saranno valide solo se il disco fa parte di un gruppo di dischi attualmente installato dall'istanza. In caso contrario, GROUP_NUMBER sarà pari a 0 e DISK_NUMBER sarà un valore univoco rispetto ad altri gruppi di dischi che hanno un numero di gruppo pari a 0." , "*Causa:", "*Azione:"}},
        
        
        //CHK_ASM_DISK_IO_ERROR
        {  "3080",                               new String [] {"Errore di I/O dei dischi ASM", "*Causa:", "*Azione:"}},
        {  "3081",                               new String [] {"Controllare gli errori di I/O dei dischi ASM", "*Causa:", "*Azione:"}},
        {  "3082",                               new String [] {"Non sono stati rilevati errori di I/O per i dischi ASM", "*Causa:", "*Azione:"}},
        {  "3083",                               new String [] {"Sono stati rilevati uno o più errori di I/O per i dischi ASM", "*Causa:", "*Azione:"}},
        {  "3084",                               new String [] {"Si è verificato un errore durante il controllo degli errori di I/O dei dischi ASM", "*Causa:", "*Azione:"}},
        {  "3085",                               new String [] {"Gli errori di lettura possono essere il risultato di una perdita di accesso all\'intero disco o a un danneggiamento del supporto su un disco senza problemi. ASM tenta di eseguire il recupero da errori di lettura su settori danneggiati in un disco. Se un errore di lettura del database o di ASM fa sì che l\'istanza ASM tenti di eseguire un nuovo mapping errato dei blocchi, ASM legge una copia valida dell\'extent e la copia nel disco in cui si è verificato l\'errore di lettura.\n\nSe la scrittura nella stessa posizione riesce, l\'unità di allocazione di base (settore) viene ritenuto in buono stato. Ciò potrebbe accadere poiché il disco di base ha effettuato una riallocazione errata dei blocchi.\n\nSe la scrittura non riesce, ASM tenta di scrivere l\'extent in una nuova unità di allocazione sullo stesso disco. Se la scrittura riesce, l\'unità di allocazione originale viene contrassegnata come inutilizzabile. Se la scrittura non riesce, il disco viene messo fuori linea.\n\nUn vantaggio molto importante del mirroring basato su ASM è che l\'istanza di database riconosce il mirroring. Per molti tipi di danneggiamenti logici, come un checksum o un SCN (System Change Number) errato, l\'istanza di database prosegue sul lato del mirror per cercare contenuti validi e continua senza errori. Se il processo nel database ha riscontrato errori, la lettura è in grado di ottenere i lock adeguati per garantire la coerenza dei dati, pertanto scrive i dati corretti in tutti i lati mirror.\n\nSe si rileva un errore di scrittura, un\'istanza di database invia all\'istanza ASM un messaggio di disco non in linea.\n\nSe il database riesce a completare una scrittura su almeno una copia di extent e riceve da ASM la conferma che il disco non è in linea, la scrittura è considerata riuscita.\n\nSe la scrittura in tutti i lati mirror non riesce, il database esegue le azioni adeguate in risposta a un errore di scrittura, ad esempio mettere fuori linea la tablespace.\n\nSe l\'istanza ASM riceve un messaggio di errore di scrittura da un\'istanza di database o se l\'istanza ASM stessa riscontra un errore di scrittura, l\'istanza ASM tenta di mettere il disco fuori linea. ASM consulta la tabella dello stato partner (Partner Status Table, PST) per vedere se i partner del disco non sono in linea. Se troppi partner sono già non in linea, ASM forza la disinstallazione del gruppo di dischi. In caso contrario, ASM mette il disco fuori linea.\n\nIl comando di rimappatura ASMCMD è stato introdotto per risolvere situazioni in cui su un disco esiste un intervallo di settori non validi, che deve essere corretto prima dell\'operazione di I/O di ASM o del database." , "*Causa:", "*Azione:"}},
        
        //CHK_AUDSES_SEQUENCE_CACHE_SIZE
        {  "3090",                                        new String [] {"Dimensione cache sequenza AUDSES$", "*Causa:", "*Azione:"}},
        {  "3091",                                        new String [] {"Controlla la dimensione cache sequenza AUDSES$", "*Causa:", "*Azione:"}},
        {  "3092",                                        new String [] {"Dimensione cache sequenza SYS.AUDSES1$ >= 10,000", "*Causa:", "*Azione:"}},
        {  "3093",                                        new String [] {"Dimensione cache sequenza SYS.AUDSES1$ < 10,000", "*Causa:", "*Azione:"}},
        {  "3094",                                        new String [] {"Si è verificato un errore durante il controllo della dimensione cache sequenza AUDSES$", "*Causa:", "*Azione:"}},
        {  "3095",                                        new String [] {"Utilizzare un valore di cache elevato, possibilmente 10.000 o più. NOORDER è più efficace, ma influisce sull'ordinamento rigoroso. Prestazioni: potrebbe non ottenere un ordinamento temporale rigoroso dei numeri di sequenza. Sono stati segnalati problemi con Audses$ e ora_tq_base$, entrambi sequenze interne. Inoltre, occorre risolvere questo problema se l'ordine della sequenza di applicazione non è importante o se è utilizzato durante il processo di login (quindi coinvolto in un login storm). Alcune sequenze devono essere presentate in un ordine specifico, pertanto non conviene inserirle nella cache. Tuttavia, nell'interesse delle prestazioni, l'ordine potrebbe essere inserito nella cache e presentato qualora non sia importante. Ciò si manifesta anche sotto forma di attese in \"rowcache\" per \"dc_sequences\", che è un tipo di rowcache per le sequenze. Per le applicazioni, ciò potrebbe generare problemi significativi sopratutto con le sequenze transazionali." , "*Causa:", "*Azione:"}},
        
        //CHK_ACTIVE_INSTANCE_COUNT
        {  "3100",                                   new String [] {"ACTIVE_INSTANCE_COUNT", "*Causa:", "*Azione:"}},
        {  "3101",                                   new String [] {"Controllare se ACTIVE_INSTANCE_COUNT non è impostato", "*Causa:", "*Azione:"}},
        {  "3102",                                   new String [] {"ACTIVE_INSTANCE_COUNT non impostato", "*Causa:", "*Azione:"}},
        {  "3103",                                   new String [] {"ACTIVE_INSTANCE_COUNT deve essere impostato in 10g e versioni successive", "*Causa:", "*Azione:"}},
        {  "3104",                                   new String [] {"Si è verificato un errore durante il controllo di ACTIVE_INSTANCE_COUNT", "*Causa:", "*Azione:"}},
        {  "3105",                                   new String [] {"Nei database 10g e 11g, non è più necessario impostare il parametro di inizializzazione ACTIVE_INSTANCE_COUNT poiché il livello RACG non prende in considerazione questo parametro. Come alternativa, è possibile creare un servizio con una sola istanza preferita. Conseguenze negative dell'impostazione di ACTIVE_INSTANCE_COUNT: 1. I servizi gestiti da cluster, se definiti mediante EM o \"srvctl add service\", non sono al corrente del fatto che la seconda istanza non può essere utilizzata. È possibile che ne venga eseguito il failover sull'istanza secondaria o che vengano riposizionati a causa di una manutenzione pianificata, ma gli utenti non potranno accedere all'istanza secondaria. 2. L'agente EM non può gestire o monitorare il database attraverso l'istanza secondaria. 3. L'integrazione CRS di Data Guard durante il failover o il switchover non rispetterà l'istanza secondaria. 4. RLB e FAN potrebbero indirizzare le connessioni utente all'istanza secondaria anche se non possono svolgervi alcuna operazione. " , "*Causa:", "*Azione:"}},
        
        //CHK_JAVAVM_VERSION
        {  "3110",                            new String [] {"Versione Java VM", "*Causa:", "*Azione:"}},
        {  "3111",                            new String [] {"Controlla la versione della VM Java", "*Causa:", "*Azione:"}},
        {  "3112",                            new String [] {"La versione della JVM Java soddisfa o supera il valore consigliato", "*Causa:", "*Azione:"}},
        {  "3113",                            new String [] {"La versione della JVM Java non soddisfa il valore consigliato", "*Causa:", "*Azione:"}},
        {  "3114",                            new String [] {"Errore durante il controllo della versione della VM Java", "*Causa:", "*Azione:"}},
        {  "3115",                            new String [] {"Analizzare e correggere questi problemi." , "*Causa:", "*Azione:"}},
        
        //CHK_IDGEN1_SEQ_CACHE_SIZE
        {  "3120",                                   new String [] {"Dimensione cache sequenza IDGEN$", "*Causa:", "*Azione:"}},
        {  "3121",                                   new String [] {"Controlla la dimensione cache sequenza IDGEN$", "*Causa:", "*Azione:"}},
        {  "3122",                                   new String [] {"Dimensione cache sequenza SYS.IDGEN1$ >= 1,000", "*Causa:", "*Azione:"}},
        {  "3123",                                   new String [] {"Dimensione cache sequenza SYS.IDGEN1$ < 1,000", "*Causa:", "*Azione:"}},
        {  "3124",                                   new String [] {"Si è verificato un errore durante il controllo della dimensione cache sequenza IDGEN$", "*Causa:", "*Azione:"}},
        {  "3125",                                   new String [] {"Si può verificare un conflitto di sequenze (accodamento SQ) se la sequenza SYS.IDGEN1$ non viene inserita nella cache con un valore pari a 1000. Questa condizione può portare a problemi di prestazioni in RAC. 1000 è il valore predefinito a partire dalla versione 11.2.0.1." , "*Causa:", "*Azione:"}},
        
        //Health-Check verification availability
        {  "3130",                           new String [] {"I controlli di verifica non sono disponibili per la versione \"{0}\"" , "*Causa:" , "*Azione:"}},
        {  "3131",                           new String [] {"I controlli di verifica obbligatori del database non sono applicabili", "*Causa:" , "*Azione:"}},
        {  "3132",                           new String [] {"I controlli di verifica delle procedure ottimali del database non sono applicabili", "*Causa:" , "*Azione:"}},
        
        //HealthCheck Report Messages
        
        {  "10001",                        new String [] {"Report dettagliato per i controlli delle procedure ottimali", "*Causa:" , "*Azione:"}},
        {  "10002",                        new String [] {"Riepilogo dell'ambiente", "*Causa:" , "*Azione:"}},
        {  "10003",                        new String [] {"Nome", "*Causa:" , "*Azione:"}},
        {  "10004",                        new String [] {"Valore", "*Causa:" , "*Azione:"}},
        
        {  "10005",                        new String [] {"Nome cluster", "*Causa:" , "*Azione:"}},
        {  "10006",                        new String [] {"Nome database", "*Causa:" , "*Azione:"}},
        {  "10007",                        new String [] {"Database {0}", "*Causa:" , "*Azione:"}},
        {  "10008",                        new String [] {"Versione database", "*Causa:" , "*Azione:"}},
        {  "10009",                        new String [] {"Home database", "*Causa:" , "*Azione:"}},
        {  "10010",                        new String [] {"Data (gg/mm/aaaa)", "*Causa:" , "*Azione:"}},
        {  "10011",                        new String [] {"Ora (hh.mm.ss)", "*Causa:" , "*Azione:"}},
        {  "10012",                        new String [] {"Requisiti di sistema", "*Causa:" , "*Azione:"}},
        {  "10013",                        new String [] {"Requisiti di sistema consigliati", "*Causa:" , "*Azione:"}},
        {  "10014",                        new String [] {"Requisiti clusterware", "*Causa:" , "*Azione:"}},
        {  "10015",                        new String [] {"Requisiti clusterware consigliati", "*Causa:" , "*Azione:"}},
        {  "10016",                        new String [] {"Controlli dei requisiti di database per \"{0}\"", "*Causa:" , "*Azione:"}},
        {  "10017",                        new String [] {"Controlli dei requisiti di database consigliati per \"{0}\"", "*Causa:" , "*Azione:"}},
        {  "10018",                        new String [] {"Controlli di rete", "*Causa:" , "*Azione:"}},
        {  "10019",                        new String [] {"Controllo di verifica", "*Causa:" , "*Azione:"}},
        {  "10020",                        new String [] {"Risultato verifica", "*Causa:" , "*Azione:"}},
        {  "10021",                        new String [] {"Descrizione verifica", "*Causa:" , "*Azione:"}},
        {  "10022",                        new String [] {"Database (istanza)", "*Causa:" , "*Azione:"}},
        {  "10023",                        new String [] {"Dettagli aggiuntivi", "*Causa:" , "*Azione:"}},
        {  "10024",                        new String [] {"Valore previsto", "*Causa:" , "*Azione:"}},
        {  "10025",                        new String [] {"Valore effettivo", "*Causa:" , "*Azione:"}},
        {  "10026",                        new String [] {"non applicabile", "*Causa:" , "*Azione:"}},
        
        {  "10027",                        new String [] {"non disponibile", "*Causa:" , "*Azione:"}},
        {  "10028",                        new String [] {"Un report completo di questa esecuzione è stato salvato nel file \"{0}\"", "*Causa:" , "*Azione:"}},
        
        {  "10029",                        new String [] {"In questo report sono stati controllati i seguenti componenti (fare clic su ogni componente elencato per accedervi)", "*Causa:" , "*Azione:"}},
        {  "10030",                        new String [] {"PASSED", "*Causa:" , "*Azione:"}},
        {  "10031",                        new String [] {"FAILED", "*Causa:" , "*Azione:"}},
        {  "10032",                        new String [] {"WARNING", "*Causa:" , "*Azione:"}},
        {  "10033",                        new String [] {"ERROR", "*Causa:" , "*Azione:"}},
        {  "10034",                        new String [] {"MET", "*Causa:" , "*Azione:"}},
        {  "10035",                        new String [] {"NOT MET", "*Causa:" , "*Azione:"}},
        {  "10036",                        new String [] {"Dettagli errore", "*Causa:" , "*Azione:"}},
        {  "10037",                        new String [] {"Home Grid", "*Causa:" , "*Azione:"}},
        {  "10038",                        new String [] {"Utente Grid", "*Causa:" , "*Azione:"}},
        {  "10039",                        new String [] {"Dettagli dell''errore per il nodo \"{0}\"", "*Causa:" , "*Azione:"}},
        {  "10040",                        new String [] {"Ulteriori dettagli per il controllo: {0}", "*Causa:" , "*Azione:"}},
        {  "10041",                        new String [] {"Fare clic per ulteriori dettagli", "*Causa:" , "*Azione:"}},
        {  "10042",                        new String [] {"Fare clic per visualizzare i dettagli", "*Causa:" , "*Azione:"}},
        {  "10043",                        new String [] {"Fare clic per andare all'indice principale", "*Causa:" , "*Azione:"}},
        {  "10044",                        new String [] {"Impossibile trovare le destinazioni nel file XML", "*Causa:", "*Azione:"}},
        {  "10045",                        new String [] {"Impossibile aggiungere la riga poiché il numero di colonne nella riga non corrisponde al numero di colonne nella tabella", "*Causa:", "*Azione:"}},
        {  "10046",                        new String [] {"Dettagli per il controllo \"{0}\"", "*Causa:" , "*Azione:"}},
        {  "10047",                        new String [] {"Riepilogo verifica", "*Causa:" , "*Azione:"}},
        {  "10048",                        new String [] {"Riferimenti (URL/note)", "*Causa:" , "*Azione:"}},
        {  "10049",                        new String [] {"Versione del clusterware", "*Causa:" , "*Azione:"}},
        {  "10050",                        new String [] {"Sistema operativo", "*Causa:" , "*Azione:"}},
        {  "10051",                        new String [] {"Il parametro \"{0}\" non può essere nullo", "*Causa:" , "*Azione:"}},
        { "10052",                         new String [] {"Nodo", "*Causa:" , "*Azione:"}},
        { "10053",                         new String [] {"dettagli", "*Causa:" , "*Azione:"}},
        { "10054",                         new String [] {"Nessuno", "*Causa:" , "*Azione:"}},
        { "10055",                         new String [] {"Primi", "*Causa:" , "*Azione:"}},
        { "10056",                         new String [] {"Stato", "*Causa:" , "*Azione:"}},
        { "10057",                         new String [] {"Sconosciuto", "*Causa:" , "*Azione:"}},
        {  "10058",                        new String [] {"Specificato valore del file o percorso di directory errato", "*Causa:" , "*Azione:"}},
        {  "10059",                        new String [] {"Impossibile creare il file nel percorso \"{0}\". Errore: {1}", "*Causa:" , "*Azione:"}},
        {  "10060",                        new String [] {"Impossibile eliminare il file nel percorso \"{0}\". Errore: {1}", "*Causa:" , "*Azione:"}},
        {  "10061",                        new String [] {"Impossibile trovare il file \"{0}\" o è stata negata l''autorizzazione di esecuzione", "*Causa:" , "*Azione:"}},
        {  "10062",                        new String [] {"Impossibile trovare un browser HTML installato", "*Causa:" , "*Azione:"}},
        {  "10063",                        new String [] {"Aperture del file html \"{0}\" non riuscita con il browser \"{1}\" Errore: {2}", "*Causa:" , "*Azione:"}},
        { "10064",                         new String [] {"Dettagli errore a livello di cluster", "*Causa:" , "*Azione:"}},
        { "10065",                         new String [] {"Errore", "*Causa:" , "*Azione:"}},
        { "10066",                         new String [] {"Causa", "*Causa:" , "*Azione:"}},
        { "10067",                         new String [] {"Azione", "*Causa:" , "*Azione:"}},
        {  "10068",                        new String [] {"I dettagli dell'intestazione non sono stati aggiunti al report XML. Assicurarsi che vengano aggiunti i dettagli di base dell'intestazione.", "*Causa:" , "*Azione:"}},
        //Mock Errors
        
        {  "99999",                        new String [] {"Messaggio fittizio", "Causa", "Azione" }}
        
     };
}
