/*
 * Spanish message catalogue for a verification tool, looked up by string key through the standard
 * java.util.ResourceBundle mechanism. The class supplies one static two-dimensional array, and the
 * inherited ListResourceBundle machinery reads it through getContents to answer key lookups. Each
 * key maps to a three-element String array: the message text, a cause line and an action line.
 * Many texts carry numbered placeholders such as {0} for a caller to fill in, usually with a node
 * name, parameter name or expected and found values. No state changes after class initialisation,
 * so every lookup sees the same table.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name follows the ResourceBundle naming convention, so getBundle can
 * pick this class for a Spanish locale when it searches for a bundle with the same base name.
 * Extending ListResourceBundle means the only member this class must supply is getContents. The
 * key-to-value map and the lookup logic come from the superclass, which calls getContents when it
 * first needs the entries.
 */
public class PrveMsg_es extends ListResourceBundle implements PrveMsgID
{

  //---------------------------------------------------------------------------
  // METHOD : getContents
  //---------------------------------------------------------------------------
  /**
   * Returns a reference to the message array
   * 
   * @return Object[][] - the array containing the message id and the message
   *         strings
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static field itself, so every call returns the same array object and no copy
    // is made here. ListResourceBundle reads each row as a key and value pair. A null key or a
    // null value in any row makes that load fail with a NullPointerException, so every row below
    // must keep both elements non-null.
    return contents;
  }

  /**
   * Each row is {key, String[]{text, cause, action}}. Keys are matched as exact strings, so a
   * lookup for "0001" finds the first row but "1" does not. Most keys are four-digit, zero-padded
   * strings; the report labels from "10001" onward and "99999" use five digits. Because each value
   * is a String[] and not a String, callers must fetch it with getObject and cast it.
   * ResourceBundle.getString on one of these keys would fail with a ClassCastException. Where a
   * cause or action line holds only its label, such as "*Causa:", the message has no explanation
   * text beyond the first element.
   */
  private static final Object[][] contents = {
    { "0001", new String[]
    {"Iniciando comprobación para {0}...", "*Causa:", "*Acción:"}
    },

    { "0002", new String[]
    {"Comprobación de {0} correcta", "*Causa:", "*Acción:"}
    },

    { "0003", new String[]
    {"Fallo al comprobar {0}", "*Causa:", "*Acción:"}
    },

    { "0004", new String[]
      {"El operador proporcionado no está soportado.",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

    { "0005", new String[]
      {"La cadena no representa un valor numérico.",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

    { "0006", new String[]
    {"Fallo al crear el directorio \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "0007", new String[]
    {"No se ha encontrado el ejecutable \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "0008", new String[]
      {"No se ha encontrado el nombre del comando en la descripción del ejecutable",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

    { "0009", new String[]
      {"Fallo al resolver la variable \"{0}\"",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

    { "0010", new String[]
      {"No se han encontrado las etiquetas RESULT con el formato correcto en la salida del comando: \"{0}\".",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

    { "0011", new String[]
      {"No se han encontrado las etiquetas COLLECTED con el formato correcto en la salida del comando.",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

    { "0012", new String[]
      {"Fallo en la ejecución del ejecutable de verificación.",
       "*Causa: Se ha encontrado un error al ejecutar el ejecutable de verificación.",
       "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
      }
    },

    { "0013", new String[]
      {"Fallo en la ejecución del analizador.",
       "*Causa: Se ha encontrado un error al ejecutar el analizador.",
       "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
      }
    },

    { "0014", new String[]
    {"No se ha podido obtener el nombre del host local.", "*Causa:", "*Acción:"}
    },

    { "0015", new String[]
    {"No se ha podido obtener el grupo de mensajes para la utilidad \"{0}\".", "*Causa:", "*Acción:"}
    },

    { "0016", new String[]
      {"No se han podido escribir datos en el archivo \"{0}\".",
       "*Causa: La ruta de acceso especificada no permite la escritura.",
       "*Acción: asegúrese de que existe el acceso de escritura para la ruta de acceso especificada."
      }
    },

    { "0017", new String[]
    {"El valor recopilado del sistema no cumple el requisito." + 
     "[Esperado = \"{0}\"; Recopilado = \"{1}\"]" , "*Causa:", "*Acción:"
    }
    },
    
    { "0018", new String[]
      {"Se ha encontrado un argumento ejecutable NULL.",
       "*Causa: error interno.",
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      }
    },

  {
    "0019", new String[] 
    { 
       "Existencia de Páginas de Gran Tamaño", 
       "*Causa:", 
       "*Acción:" 
     } 
  },  

   {
    "0020", new String[] 
    { 
       "Comprueba la existencia de páginas de gran tamaño", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0021", new String[] 
    { 
       "La función de páginas de gran tamaño no está activada en los nodos \"{0}\"", 
       "*Causa: La memoria disponible es superior a los 4 GB, pero la función de páginas de gran tamaño del SO no está activada.", 
       "*Acción: Si la memoria disponible es superior a los 4 GB, Oracle recomienda la configuración de páginas de gran tamaño. Consulte la documentación del SO para configurar páginas de gran tamaño." 
     
      }
  },
  
   {
    "0022", new String[] 
    { 
       "No se ha podido obtener la memoria disponible en el nodo \"{0}\"", 
       "*Causa: Se ha producido un error al acceder a /proc/meminfo para determinar la memoria del sistema disponible.", 
       "*Acción: Asegúrese de que el sistema de archivos virtual del SO /proc funciona correctamente y de que /proc/meminfo es accesible." 
     
      }
  },
  
   {
    "0025", new String[] 
    { 
       "Sincronización del reloj de hardware al cerrar", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

   {
    "0026", new String[] 
    { 
       "Comprueba si el reloj de hardware está sincronizado con el reloj del sistema durante el cierre del sistema", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0027", new String[] 
    { 
       "No se ha podido determinar la sincronización del reloj de hardware en el nodo \"{0}\"", 
       "*Causa: El comando hwclock se utiliza en el script de cierre, pero no es posible establecer la opción --systohc como activada.", 
       "*Acción: Compruebe el script de cierre/parada y verifique manualmente si el script ejecuta el comando 'hwclock --systohc'." 
     
      }
  },
  
   {
    "0028", new String[] 
    { 
       "No se ha podido establecer la sincronización del reloj de hardware debido a que el script de parada no existe en el nodo \"{0}\"", 
       "*Causa: Falta el script de cierre o parada /etc/rc.d/init.d/halt o no existe.", 
       "*Acción: Compruebe la existencia del script de cierre o parada y asegúrese de que el script ejecuta el comando 'hwclock --systohc'." 
     
      }
  },
  
   {
    "0029", new String[] 
    { 
       "La comprobación de la sincronización del reloj de hardware no se ha podido ejecutar en el nodo \"{0}\"", 
       "*Causa: Es posible que no se pueda acceder al script de cierre o parada o que el comando haya fallado.", 
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle." 
     
      }
  },
  
   {
    "0030", new String[] 
    { 
       "Configuración de creación de archivo principal", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

   {
    "0031", new String[] 
    { 
       "Compruebe si los archivos principales están activados en el sistema", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0032", new String[] 
    { 
       "Los archivos principales están activados en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
     
      }
  },
  
   {
    "0033", new String[] 
    { 
       "Los archivos principales no están activados en el nodo \"{0}\"", 
       "*Causa: La configuración del archivo principal impide actualmente la creación de un archivo principal para el procesamiento de interrupciones y excepciones.", 
       "*Acción: Oracle recomienda la activación de la creación del archivo principal." 
     
      }
  },
  
   {
    "0034", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener la configuración del archivo principal en el nodo \"{0}\"", 
       "*Causa: Se ha producido un error al intentar determinar la configuración del archivo principal.", 
       "*Acción: Oracle recomienda la activación de la creación del archivo principal." 
     
      }
  },
  
   {
    "0035", new String[] 
    { 
       "Configuración de LoginGraceTime de SSH", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

   {
    "0036", new String[] 
    { 
       "Comprueba la configuración de LoginGraceTime de SSH, que controla el tiempo que permite el servidor SSH para una conexión correcta.", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0037", new String[] 
    { 
       "Configuración de LoginGraceTime correcta en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
     
      }
  },
  
   {
    "0038", new String[] 
    { 
       "La configuración de LoginGraceTime de SSH en el nodo \"{0}\" puede producir la desconexión de los usuarios antes de que termine la conexión", 
       "*Causa: El valor de timeout de LoginGraceTime es demasiado bajo, lo que produce la desconexión de los usuarios antes de que termine la conexión.", 
       "*Acción: Oracle recomienda la configuración de LoginGraceTime en un valor de cero (ilimitado). Reinicie el daemon SSH en el nodo identificado para hacer efectivos los cambios." 
     
      }
  },
  
   {
    "0039", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener la configuración de LoginGraceTime en el nodo \"{0}\"", 
       "*Causa: Se ha producido un error al intentar obtener la configuración de LoginGraceTime.", 
       "*Acción: Oracle recomienda la configuración de LoginGraceTime en un valor de cero (ilimitado)." 
     
      }
  },
  
   {
    "0040", new String[] 
    { 
       "Máximo de memoria bloqueada al activar la gestión automática de memoria", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

  {
    "0041", new String[] 
    { 
       "Comprueba el máximo de memoria bloqueada al activar la gestión automática de memoria", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0042", new String[] 
    { 
       "El máximo de memoria bloqueada al activar la gestión automática de memoria es inferior al valor recomendado [Esperado = \"{0}\", Recuperado=\"{1}\"] en el nodo \"{2}\"", 
       "*Causa: El valor del máximo de memoria bloqueada es inferior al valor recomendado para la gestión automática de memoria.", 
       "*Acción: Aumente el valor de la memoria bloqueada en /etc/security/limits.conf . Consulte la documentación del sistema operativo para obtener más información." 
     
      }
  },
  
   {
    "0043", new String[] 
    { 
       "Se ha encontrado un error al comprobar el límite máximo de memoria bloqueada en el nodo \"{0}\"", 
       "*Causa: Se ha encontrado un error al recuperar el valor del máximo de memoria bloqueada.", 
       "*Acción: Modifique el valor del máximo de memoria bloqueada. Consulte la documentación del sistema operativo para obtener más información." 
     
      }
  },
  
   {
    "0044", new String[] 
    { 
       "No existe ninguna entrada en el archivo de configuración al comprobar el límite de memoria bloqueada en el nodo \"{0}\"", 
       "*Causa: No se ha encontrado ninguna entrada para el límite máximo de memoria bloqueada en /etc/security/limits.conf.", 
       "*Acción: Especifique o corrija el valor de la memoria bloqueada mediante la modificación de /etc/security/limits.conf. Consulte la documentación del sistema operativo para obtener más información." 
     
      }
  },
  
   {
    "0045", new String[] 
    { 
       "disponibilidad del puerto 8888", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0046", new String[] 
    { 
       "disponibilidad del puerto 8888", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0047", new String[] 
    { 
       "Error al comprobar la disponibilidad del puerto IP", 
       "*Causa: fallo del comando al comprobar la disponibilidad del puerto.", 
       "*Acción: Póngase en contacto con los Servicios de Soporte Oracle." 
     
    }
  },
  
   {
    "0048", new String[] 
    { 
       "Fallo al comprobar la disponibilidad del puerto IP \"{0}\"", 
       "*Causa: puerto IP 8888 no disponible.", 
       "*Acción: pare cualquier aplicación que reciba en el puerto 8888 ya que se necesita para oc4j." 
    }
  },
  
  
   {
    "0049", new String[] 
    { 
       "Configuración de sincronización del archivo log syslog.conf", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

   {
    "0050", new String[] 
    { 
       "Comprueba la especificación de sincronización del archivo log que controla cómo se escriben los mensajes del archivo log.", 
       "*Causa:", 
       "*Acción:" 
     } 
  },
  
   {
    "0051", new String[] 
    { 
       "Configuración de sincronización del archivo log syslog.conf transferida al nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
     
      }
  },
  
   {
    "0052", new String[] 
    { 
       "La configuración de sincronización del archivo log syslog.conf en el nodo \"{0}\" puede producir la desconexión de los usuarios antes de que terminen las conexiones", 
       "*Causa: no todas las especificaciones del archivo log en /etc/syslog.conf están precedidas por el carácter '-', lo que hará que los mensajes de log se escriban en disco antes de que se libere el control. Esto puede provocar que los usuarios se desconecten antes de que termine su conexión.", 
       "*Acción: Oracle recomienda incluir el carácter '-' como prefijo de todas las especificaciones del archivo log en /etc/syslog.conf, lo que hará que los mensajes de log se escriban en la caché de sistema y se vacíen posteriormente en el disco." 
     
      }
  },
  
   {
    "0053", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener la configuración de sincronización del archivo log syslog.conf en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar leer la configuración de sincronización del archivo log especificada en el archivo: /etc/syslog.conf.", 
       "*Acción: verifique el acceso de lectura al archivo '/etc/syslog.conf'. Oracle recomienda incluir el carácter '-' como prefijo de todas las especificaciones del archivo log en /etc/syslog.conf, lo que hará que los mensajes de log se escriban en la caché de sistema y se vacíen posteriormente en el disco." 
     
      }
  },
  
   {
    "0054", new String[] 
    { 
       "No se ha encontrado el archivo ''/etc/syslog.conf'' en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar leer la configuración de sincronización del archivo log especificada en el archivo: /etc/syslog.conf. No se ha encontrado el archivo '/etc/syslog.conf' en el sistema.", 
       "*Acción: verifique que el archivo '/etc/syslog.conf' existe en el sistema." 
     
      }
  },
  
   {
    "0055", new String[] 
    { 
       "No se ha podido leer el archivo ''/etc/syslog.conf'' en el nodo \"{0}\"", 
       "*Causa: el usuario no tenía permisos para leer el archivo '/etc/syslog.conf' en el sistema.", 
       "*Acción: verifique que el usuario actual tiene acceso de lectura al archivo." 
     
      }
  },
  
  
  {
    "0201", new String[] 
    { 
       "Integridad de Simulación", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  
  {
    "0202", new String[] 
    { 
       "Comprueba la integridad del elemento de simulación", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0230", new String[] 
    { 
       "Carga de hangcheck_timer", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0231", new String[] 
    { 
       "Comprueba si el módulo hangcheck_timer está cargado en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0232", new String[] 
    { 
       "Módulo hangcheck_timer cargado en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0233", new String[] 
    { 
       "Módulo hangcheck_timer no cargado en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0234", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de hangcheck_timer en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor de hangcheck_timer.", 
       "*Acción:" 
    }
  },
  {
    "0235", new String[] 
    { 
       "El módulo hangcheck_timer es necesario para ejecutar una configuración soportada en Linux. El módulo hangcheck_timer se debe cargar y activar. El valor por defecto de hangcheck_reboot para núcleo 2.4 es 1 (activado); el valor por defecto de hangcheck_reboot para núcleo 2.6 es 0 (desactivado). En ambos casos, hangcheck_reboot=1 es el valor adecuado al ejecutar Oracle Clusterware. Este se aplica a 9i, 10g y 11gR1; hangcheck_timer no es necesario para 11gR2 y posteriores. Configuración recomendada: 9i (con el valor por defecto oracm misscount de 220): hangcheck_reboot =1 (activado); hangcheck_tick=30 (segundos); hangcheck_margin=180 (segundos). 10g/11g (con 'css misscount' de 30 a 60): hangcheck_reboot=1;hangcheck_tick=1;hangcheck_margin=10", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0240", new String[] 
    { 
       "Parámetro CSS diagwait", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0241", new String[] 
    { 
       "Comprueba si CSS diagwait está configurado correctamente en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0242", new String[] 
    { 
       "CSS diagwait está definido en el valor recomendado de 13 en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0243", new String[] 
    { 
       "CSS diagwait no está definido en el valor recomendado de 13 en el nodo \"{0}\"", 
       "*Causa: CSS diagwait no cumple la recomendación", 
       "*Acción: defina diagwait en el valor recomendado con el comando '$CRS_HOME/bin/crsctl set css diagwait'." 
    }
  },

  {
    "0244", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de CSS diagwait en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor de CSS diagwait.", 
       "*Acción:" 
    }
  },

  {
    "0245", new String[] 
    { 
       "La configuración de CSS diagwait en el valor recomendado de 13 dejará tiempo para capturar diagnósticos de primer fallo en caso de expulsión del nodo, lo que ayudará a analizar el problema.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0250", new String[] 
    { 
       "Parámetro CSS misscount", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0251", new String[] 
    { 
       "Comprueba si CSS misscount está configurado correctamente en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0252", new String[] 
    { 
       "CSS misscount está definido en el valor recomendado en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0253", new String[] 
    { 
       "CSS misscount no está definido en el valor recomendado en el nodo \"{0}\"", 
       "*Causa: CSS misscount no cumple los requisitos", 
       "*Acción: defina misscount en el valor recomendado con el comando '$CRS_HOME/bin/crsctl set css misscount'." 
    }
  },

  {
    "0254", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de CSS misscount en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor de CSS misscount.", 
       "*Acción:" 
    }
  },

  {
    "0255", new String[] 
    { 
       "El parámetro CSS misscount representa el tiempo máximo, en segundos, que se puede dejar de recibir un latido de red antes de que se realice una reconfiguración de cluster para la expulsión del nodo", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0260", new String[] 
    { 
       "Parámetro CSS reboottime", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0261", new String[] 
    { 
       "Comprueba si CSS reboottime está configurado correctamente en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0262", new String[] 
    { 
       "CSS reboottime está definido en el valor recomendado de 3 segundos en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0263", new String[] 
    { 
       "CSS reboottime no está definido en el valor recomendado de 3 segundos en el nodo \"{0}\"", 
       "*Causa: CSS reboottime no cumple los requisitos", 
       "*Acción: defina reboottime en el valor recomendado con el comando '$CRS_HOME/bin/crsctl set css reboottime'." 
    }
  },

  {
    "0264", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de CSS reboottime en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor de CSS reboottime.", 
       "*Acción:" 
    }
  },

  {
    "0265", new String[] 
    { 
       "reboottime (valor por defecto: 3 segundos) es la cantidad de tiempo permitida para que un nodo complete un reinicio tras la expulsión del daemon de CSS.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0270", new String[] 
    { 
       "Parámetro de red - {0}", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

  {
    "0271", new String[] 
    { 
       "Comprueba si el parámetro de red está configurado correctamente en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
 {
    "0272", new String[] 
    { 
       "El valor del parámetro de red \"{0}\" está definido en el valor esperado \"{1}\" en el nodo \"{2}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0273", new String[] 
    { 
       "El valor del parámetro de red \"{0}\" para la interfaz \"{4}\" no está configurado en el valor esperado en el nodo \"{1}\"." + 
       "[Esperado=\"{2}\"; Encontrado=\"{3}\"]", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
 {
    "0274", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor del parámetro de red en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar el valor del parámetro de red.", 
       "*Acción:" 
    }
  },

  {
    "0280", new String[] 
    { 
       "Parámetro de memoria virtual", 
       "*Causa:", 
       "*Acción:" 
     } 
  },

  {
    "0281", new String[] 
    { 
       "Comprueba si el parámetro de memoria virtual está configurado correctamente en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
 {
    "0282", new String[] 
    { 
       "El valor del parámetro de memoria virtual \"{0}\" está definido en el valor esperado \"{1}\" en el nodo \"{2}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0283", new String[] 
    { 
       "El valor del parámetro de memoria virtual \"{0}\" no está definido en el valor esperado en el nodo \"{1}\"." + 
       "[Esperado=\"{2}\"; Encontrado=\"{3}\"]", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
 {
    "0284", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor del parámetro de memoria virtual en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar el valor del parámetro de memoria virtual.", 
       "*Acción:" 
    }
  },

{
    "0290", new String[] 
    { 
       "Marcos Enormes de Ethernet", 
       "*Causa:", 
       "*Acción:" 
    }
  },

{
    "0291", new String[] 
    { 
       "Comprueba si los marcos enormes están configurados en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },

{
    "0292", new String[] 
    { 
       "Los marcos enormes o los mini marcos enormes están configurados para la interconexión en el nodo \"{0}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0293", new String[] 
    { 
       "Los marcos enormes no están configurados para la interconexión en el nodo \"{0}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0294", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de MTU en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar el valor de MTU.", "*Acción:" }
  },

  {
    "0295", new String[] 
    { 
       "Se puede apreciar una mejora del rendimiento con los marcos enormes; consulte al administrador del sistema y de la red, y, si es posible, configure los marcos enormes en interconexión. Consulte las referencias para obtener más información específica de la plataforma.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0300", new String[] 
    { 
       "Control de flujo E1000", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0301", new String[] 
    { 
       "Comprueba la configuración del control de flujo E1000", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0302", new String[] 
    { 
       "La configuración del control de flujo E1000 está definida correctamente en el nodo \"{0}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0303", new String[] 
    { 
       "Hay un posible problema con E1000 NIC en el nodo \"{0}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0304", new String[] 
    { 
       "Error al comprobar la configuración del control de flujo en E1000 en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar la configuración del control de flujo E1000.", 
       "*Acción:" 
    }
  },

  {
    "0305", new String[] 
    { 
       "El número de \"fallos de reensamblajes de paquete\" se corresponde con el número de los bloques de caché global perdidos para algunas de las configuraciones del núcleo 2.6. El núcleo 2.6 establece por defecto el control de flujo RX en desactivado, lo que significa que ignora los marcos de pausa del conmutador y lo sobrecarga. La activación del control de flujo RX en 2.6 para de borrar. Comandos para comprobar esta configuración y los posibles diagnósticos: 'ethtool eth1', para comprobar velocidad, tamaño de MTU. 'ethtool -S eth1' por ejemplo para comprobar los fallos físicos. Tenga en cuenta que eth1 es un ejemplo en este caso", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0310", new String[] 
    { 
       "Subred de Gateway por Defecto de VIP", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0311", new String[] 
    { 
       "Comprueba que el gateway por defecto está en la misma subred que VIP", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0312", new String[] 
    { 
       "VIP y el gateway por defecto están en la misma subred \"{0}\" en el nodo \"{1}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0313", new String[] 
    { 
       "VIP (\"{0}\") y el gateway por defecto (\"{1}\") están en una subred distinta en el nodo \"{2}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0314", new String[] 
    { 
       "Error al comprobar la subred del gateway por defecto en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar la subred del gateway por defecto.", 
       "*Acción:" 
    }
  },

  {
    "0315", new String[] 
    { 
       "Error al comprobar la subred de VIP en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar la subred de VIP.", 
       "*Acción:" 
    }
  },

  {
    "0316", new String[] 
    { 
       "Por defecto, el gateway por defecto del servidor se utiliza como un destino de ping durante la comprobación del estado de Oracle RAC VIP. En caso de fallo de ping, Oracle decidirá que se ha producido un fallo en la interfaz actual en la que se está ejecutando VIP e iniciará un failover de VIP de interfaz/entre nodos.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0320", new String[] 
    { 
       "Intentos de reinicio de VIP", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0321", new String[] 
    { 
       "Comprueba la configuración de reinicio de VIP", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0322", new String[] 
    { 
       "VIP restart_attempt ({0}) = 0 en el nodo \"{1}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0323", new String[] 
    { 
       "VIP restart_attempt ({0}) > 0 en el nodo \"{1}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0324", new String[] 
    { 
       "Error al comprobar la configuración de reinicio de VIP en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar la configuración de reinicio de VIP.", 
       "*Acción:" 
    }
  },

  {
    "0325", new String[] 
    { 
       "Si VIP restart_attempt es distinto de cero, CRS realiza tantos intentos como restart_attempt antes de realizar una operación de failover en el miembro del cluster en estado correcto, lo que provoca más tiempo de failover de red.", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0330", new String[] 
    { 
       "Retransmisión de paquete de TCP", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0331", new String[] 
    { 
       "Comprueba las retransmisiones de TCP", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0332", new String[] 
    { 
       "Las retransmisiones de TCP ({0}) son inferiores al 30% en el nodo \"{1}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0333", new String[] 
    { 
       "Las retransmisiones de TCP ({0}) son superiores al 30% en el nodo \"{1}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0334", new String[] 
    { 
       "Error al comprobar el ratio de retransmisiones de paquete de TCP en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar recuperar el ratio de retransmisiones de paquete de TCP", 
       "*Acción:" 
    }
  },

  {
    "0335", new String[] 
    { 
       "Un ratio de retransmisiones de TCP por encima del 30% indica que la fiabilidad de la red puede ser demasiado baja para Oracle Clusterware.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0340", new String[] 
    { 
       "Reensamblaje de paquetes de red", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0341", new String[] 
    { 
       "Comprueba si los paquetes de red se están reensamblando", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0342", new String[] 
    { 
       "El reensamblaje de paquetes de red no se produce en el nodo \"{1}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0343", new String[] 
    { 
       "El reensamblaje de paquetes de red se produce en el nodo \"{1}\".", 
       "*Causa: una posible causa es la diferencia en el tamaño de MTU en la red", 
       "*Acción: asegúrese de que el tamaño de MTU es el mismo en la red" 
    }
  },

  {
    "0344", new String[] 
    { 
       "Error al comprobar el reensamblaje de paquetes de red en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar comprobar el reensamblaje de paquetes de red.", 
       "*Acción:" 
    }
  },

  {
    "0350", new String[] 
    { 
       "Parámetro CSS disktimeout", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0351", new String[] 
    { 
       "Comprueba si CSS disktimeout está configurado correctamente en el sistema", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0352", new String[] 
    { 
       "CSS disktimeout está configurado en el valor recomendado de 200 segundos", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0353", new String[] 
    { 
       "CSS disktimeout no está configurado en el valor recomendado de 200 segundos", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0354", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de CSS disktimeout", 
       "*Causa: se ha producido un error al intentar determinar el valor de CSS disktimeout.", 
       "*Acción:" 
    }
  },

  {
    "0355", new String[] 
    { 
       "Cantidad máxima de tiempo permitido para completar una E/S de archivo de quorum; si se supera este tiempo, el disco de quorum se marcará como fuera de línea. Tenga en cuenta que también es la cantidad de tiempo necesaria para la formación de cluster inicial, es decir, cuando ningún nodo se haya activado ni incluido en un cluster anteriormente.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0360", new String[] 
    { 
       "Enlace de Oracle con bibliotecas de E/S asíncronas", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0361", new String[] 
    { 
       "Comprueba si Oracle está enlazado con bibliotecas de E/S asíncronas", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0362", new String[] 
    { 
       "Oracle está enlazado con bibliotecas de E/S asíncronas en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0363", new String[] 
    { 
       "Oracle no está enlazado con bibliotecas de E/S asíncronas en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0364", new String[] 
    { 
       "Error al comprobar el enlace de E/S asíncrona en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0370", new String[] 
    { 
       "Red no direccionable para interconexión", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0371", new String[] 
    { 
       "Comprueba si la interconexión está configurada en direcciones de red direccionables", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0372", new String[] 
    { 
       "La interconexión está configurada en direcciones de red no direccionables en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0373", new String[] 
    { 
       "La interconexión no se debe configurar en direcciones de red direccionables en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0374", new String[] 
    { 
       "Error al comprobar la red para interconexión en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0375", new String[] 
    { 
       "La interconexión debe configurarse en LAN privada no direccionable. La IP de interconexión no debe estar accesible fuera de LAN.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0380", new String[] 
    { 
       "Reinicio de Hangcheck", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0381", new String[] 
    { 
       "Comprueba si el reinicio de Hangcheck está configurado correctamente", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0382", new String[] 
    { 
       "El reinicio de Hangcheck está configurado correctamente en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0383", new String[] 
    { 
       "El reinicio de Hangcheck no está configurado correctamente en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0384", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor del reinicio de Hangcheck en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor de reinicio de Hangcheck.", 
       "*Acción:" 
    }
  },

  {
    "0385", new String[] 
    { 
       "El parámetro hangcheck_reboot determina si hangcheck-timer reinicia el nodo si el núcleo no responde dentro de la suma de los valores de los parámetros hangcheck_tick y hangcheck_margin. Si el valor de hangcheck_reboot es igual o superior a 1, el módulo hangcheck-timer reinicia el sistema cuando se detecta un bloqueo. Si el parámetro hangcheck_reboot está definido en cero, el módulo hangcheck-timer no reinicia el nodo cuando se detecta un bloqueo.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0390", new String[] 
    { 
       "Marca de Hangcheck", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0391", new String[] 
    { 
       "Comprueba si la marca de Hangcheck está configurada correctamente", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0392", new String[] 
    { 
       "La marca de Hangcheck está configurada correctamente en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0393", new String[] 
    { 
       "La marca de Hangcheck no está configurada correctamente en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0394", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor de la marca de Hangcheck en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor de la marca de Hangcheck.", 
       "*Acción:" 
    }
  },

  {
    "0395", new String[] 
    { 
       "Parámetro hangcheck_tick: este parámetro define la frecuencia, en segundos, con la que hangcheck-timer comprueba si se producen bloqueos en el nodo. El valor por defecto es 60 segundos. Oracle recomienda cambiar el valor de hangcheck_tick a 1.", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0400", new String[] 
    { 
       "Margen de Hangcheck", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0401", new String[] 
    { 
       "Comprueba si el margen de Hangcheck está configurado correctamente", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0402", new String[] 
    { 
       "El margen de Hangcheck-timer está configurado correctamente en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0403", new String[] 
    { 
       "El margen de Hangcheck-timer no está configurado correctamente en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0404", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el valor del margen de Hangcheck en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el valor del margen de Hangcheck.", 
       "*Acción:" 
    }
  },

  {
    "0405", new String[] 
    { 
       "El módulo hangcheck_timer es necesario para ejecutar una configuración soportada en Linux. El módulo hangcheck-timer se debe cargar y activar. El valor por defecto de hangcheck_reboot para núcleo 2.4 es 1 (activado); el valor por defecto de hangcheck_reboot para núcleo 2.6 es 0 (desactivado). En ambos casos, hangcheck_reboot=1 es el valor adecuado al ejecutar Oracle Clusterware. Este se aplica a 9i, 10g y 11gR1; hangcheck timer no es necesario para 11gR2 y posteriores. Configuración recomendada: 9i (con el valor por defecto oracm misscount de 220): hangcheck_reboot =1 (activado); hangcheck_tick=30 (segundos); hangcheck_margin=180 (segundos). 10g/11g (con 'css misscount' de 30 a 60): hangcheck_reboot=1;hangcheck_tick=1;hangcheck_margin=10", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0410", new String[] 
    { 
       "Regla de nomenclatura de listener", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0411", new String[] 
    { 
       "Comprueba si se sigue la regla de nomenclatura del listener", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0412", new String[] 
    { 
       "Se ha seguido la regla de nomenclatura correcta para el nombre del listener en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0413", new String[] 
    { 
       "Se ha seguido la regla de nomenclatura incorrecta para el nombre del listener en el nodo \"{0}\"", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0414", new String[] 
    { 
       "Se ha encontrado un error al intentar obtener el nombre del listener en el nodo \"{0}\"", 
       "*Causa: se ha producido un error al intentar determinar el nombre del listener.", 
       "*Acción:" 
    }
  },

  {
    "0415", new String[] 
    { 
       "El nombre del listener debe tener un sufijo de nombre de host. De lo contrario, DBUA puede fallar al actualizar la base de datos.", 
       "*Causa:", 
       "*Acción:" 
    }
  },
  
  {
    "0420", new String[] 
    { 
       "/dev/shm no se encuentra montado en el nodo \"{0}\"", 
       "*Causa: durante la instalación de la base de datos se recomienda montar /dev/shm como un sistema de archivos RAM.", 
       "*Acción: monte /dev/shm como sistema de archivos RAM con el tamaño adecuado." 
    }
  },

  {
    "0421", new String[] 
    { 
       "No hay ninguna entrada en /etc/fstab para el montaje de /dev/shm", 
       "*Causa: el archivo /etc/fstab no tenía una entrada que especificara /dev/shm y el tamaño para el montaje.", 
       "*Acción: modifique /etc/fstab para montar /dev/shm con el tamaño adecuado." 
    }
  },

  {
    "0422", new String[] 
    { 
       "El tamaño del sistema de archivos en memoria montado en /dev/shm \"{0}\" no coincide con el tamaño mencionado en /etc/fstab \"{0}\"", 
       "*Causa: el tamaño del sistema de archivos RAM montado no es igual que el valor configurado para el inicio del sistema.", 
       "*Acción: modifique /etc/fstab para montar /dev/shm con el tamaño adecuado." 
    }
  },

  {
    "0423", new String[] 
    { 
       "El archivo /etc/fstab no existe en el nodo \"{0}\"", 
       "*Causa: el archivo /etc/fstab debe existir en el nodo.", 
       "*Acción: vuelva a crear o recupere el archivo /etc/fstab." 
    }
  },

  {
    "0424", new String[] 
    { 
       "/dev/shm montado como sistema de archivos temporales", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0425", new String[] 
    { 
       "Comprueba si /dev/shm está montado correctamente como sistema de archivos temporales", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0450", new String[] 
    { 
       "Valor de filtro de ruta de acceso inversa", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0451", new String[] 
    { 
       "Comprueba si el valor de filtro de ruta de acceso inversa para todas las interfaces de red de interconexión privada es correcto", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0452", new String[] 
    { 
       "El valor de filtro de ruta de acceso inversa es correcto para todas las interfaces de red de interconexión privada en el nodo \"{0}\".", 
       "*Causa:", 
       "*Acción:" 
    }
  },

  {
    "0453", new String[] 
    { 
       "El parámetro de filtro de ruta de acceso inversa \"rp_filter\" para las interfaces de red de interconexión privada \"{0}\" no está definido en 0 o 2 en el nodo \"{1}\".", 
       "*Causa: el parámetro de filtro de ruta de acceso inversa 'rp_filter' no se ha definido en 0 o 2 para las interfaces de red de interconexión privada identificadas en el nodo especificado.", 
       "*Acción: asegúrese de que el parámetro 'rp_filter' está definido correctamente en 0 o 2 para cada interfaz utilizada en la clasificación de interconexión privada,\n         Esto desactivará o reducirá el filtro y permitirá que el clusterware funcione correctamente. Utilice el comando 'sysctl' para modificar el valor de este parámetro." 
    }
  },

  {
    "0454", new String[] 
    { 
       "Se ha encontrado un error al intentar recuperar el valor del parámetro \"rp_filter\" de las interfaces de red \"{0}\" en el nodo \"{1}\"", 
       "*Causa: se ha producido un error al intentar recuperar el valor 'rp_filter' del parámetro de filtro de ruta de acceso inversa en el nodo especificado.", 
       "*Acción:" 
    }
  },

  {
    "0455", new String[] 
    { 
       "El parámetro de filtro de ruta de acceso inversa \"rp_filter\" debe definirse en 0 o 2 para todas las interfaces de red de interconexión privada. Esto desactivará o reducirá el filtro y permitirá que el clusterware funcione correctamente", 
       "*Causa:", 
       "*Acción:" 
    }
  },

    { "2500", new String[]
    {"FAST_START_MTTR_TARGET", "*Causa:", "*Acción:"}
    },

    { "2501", new String[]
    {"Comprueba FAST_START_MTTR_TARGET", "*Causa:", "*Acción:"}
    },

    { "2502", new String[]
    {"FAST_START_MTTR_TARGET configurado correctamente.", "*Causa:", "*Acción:"}
    },

    { "2503", new String[]
      {"FAST_START_MTTR_TARGET debe ser 0 cuando _FAST_START_INSTANCE_RECOVERY_TARGET > 0 en RAC.",
       "*Causa: FAST_START_MTTR_TARGET > 0, cuando _FAST_START_INSTANCE_RECOVERY_TARGET > 0",
       "*Acción: defina FAST_START_MTTR_TARGET en 0 cuando _FAST_START_INSTANCE_RECOVERY_TARGET > 0"
      }
    },

    { "2504", new String[]
      {"Error al comprobar FAST_START_MTTR_TARGET",
       "*Causa: se ha producido un error al intentar recuperar FAST_START_MTTR_TARGET.",
       "*Acción:"
      }
    },

    { "2505", new String[]
    {"", "*Causa:", "*Acción:"}
    },

    { "2510", new String[]
    {"PRE_PAGE_SGA", "*Causa:", "*Acción:"}
    },

    { "2511", new String[]
    {"Comprueba el valor de PRE_PAGE_SGA", "*Causa:", "*Acción:"}
    },

    { "2512", new String[]
    {"PRE_PAGE_SGA = false.", "*Causa:", "*Acción:"}
    },

    { "2513", new String[]
    {"PRE_PAGE_SGA = true.", "*Causa:", "*Acción:"}
    },

    { "2514", new String[]
    {"Error al comprobar PRE_PAGE_SGA", "*Causa:", "*Acción:"}
    },

    { "2515", new String[]
    {"PRE_PAGE_SGA=true puede aumentar significativamente el tiempo necesario para establecer conexiones de base de datos. En los casos en los que estas conexiones sean demasiado lentas, compruebe la configuración de este parámetro y defínalo en false, así evitará la asignación de todo el SGA y el inicio del proceso además del consumo de tiempo que ello supone.", "*Causa:", "*Acción:"}
    },

    { "2520", new String[]
    {"PARALLEL_EXECUTION_MESSAGE_SIZE", "*Causa:", "*Acción:"}
    },

    { "2521", new String[]
    {"Comprueba el valor de PARALLEL_EXECUTION_MESSAGE_SIZE", "*Causa:", "*Acción:"}
    },

    { "2522", new String[]
    {"PARALLEL_EXECUTION_MESSAGE_SIZE >= 4096.", "*Causa:", "*Acción:"}
    },

    { "2523", new String[]
    {"PARALLEL_EXECUTION_MESSAGE_SIZE < 4096.", "*Causa:", "*Acción:"}
    },

    { "2524", new String[]
    {"Error al comprobar PARALLEL_EXECUTION_MESSAGE_SIZE", "*Causa:", "*Acción:"}
    },

    { "2525", new String[]
    {"Aumenta PARALLEL_EXECUTION_MESSAGE_SIZE de init.ora del valor por defecto (normalmente 2048) a 8192. Acelera las ejecuciones paralelas, incluida la recuperación de instancia, pero utiliza más memoria. Ha servido de ayuda en la mayoría de los entornos y las configuraciones de ejecuciones paralelas en los que se ha trabajado. Se puede definir con un valor superior para sistemas basados en almacenes de datos donde se transfieren grandes cantidades de datos a través de PQ.", "*Causa:", "*Acción:"}
    },

    { "2530", new String[]
    {"OPTIMIZER_DYNAMIC_SAMPLING", "*Causa:", "*Acción:"}
    },

    { "2531", new String[]
    {"Comprueba el valor de OPTIMIZER_DYNAMIC_SAMPLING", "*Causa:", "*Acción:"}
    },

    { "2532", new String[]
    {"OPTIMIZER_DYNAMIC_SAMPLING está definido en el valor recomendado de 2", "*Causa:", "*Acción:"}
    },

    { "2533", new String[]
    {"OPTIMIZER_DYNAMIC_SAMPLING no está definido en el valor recomendado de 2", "*Causa:", "*Acción:"}
    },

    { "2534", new String[]
    {"Error al comprobar OPTIMIZER_DYNAMIC_SAMPLING", "*Causa:", "*Acción:"}
    },

    { "2535", new String[]
    {"Si no se define OPTIMIZER_DYNAMIC_SAMPLING en un valor por defecto de 2, el rendimiento del optimizador basado en costes puede verse afectado de forma adversa. Es un valor necesario para las aplicaciones EBS y PeopleSoft.", "*Causa:", "*Acción:"}
    },

    { "2540", new String[]
    {"DB_WRITER_PROCESSES", "*Causa:", "*Acción:"}
    },

    { "2541", new String[]
    {"Comprueba el valor de DB_WRITER_PROCESSES", "*Causa:", "*Acción:"}
    },

    { "2542", new String[]
    {"Un único proceso DBWR cuando Oracle está enlazado con bibliotecas de E/S asíncronas", "*Causa:", "*Acción:"}
    },

    { "2543", new String[]
    {"Más de un proceso DBWR cuando Oracle está enlazado con bibliotecas de E/S asíncronas", "*Causa:", "*Acción:"}
    },

    { "2544", new String[]
    {"Error al comprobar DB_WRITER_PROCESSES", "*Causa:", "*Acción:"}
    },

    { "2545", new String[]
    {"Si está activada la E/S asíncrona y la carga de trabajo de la base de datos no es de escritura intensiva, normalmente al definir DBWR_IO_SLAVES se aumenta el rendimiento.", "*Causa:", "*Acción:"}
    },

    { "2550", new String[]
    {"MAX_COMMIT_PROPAGATION_DELAY", "*Causa:", "*Acción:"}
    },

    { "2551", new String[]
    {"Comprueba el valor de MAX_COMMIT_PROPAGATION_DELAY", "*Causa:", "*Acción:"}
    },

    { "2552", new String[]
    {"MAX_COMMIT_PROPAGATION_DELAY está definido en el valor por defecto 0", "*Causa:", "*Acción:"}
    },

    { "2553", new String[]
    {"MAX_COMMIT_PROPAGATION_DELAY no está definido en el valor por defecto 0", "*Causa:", "*Acción:"}
    },

    { "2554", new String[]
    {"Error al comprobar MAX_COMMIT_PROPAGATION_DELAY", "*Causa:", "*Acción:"}
    },

    { "2555", new String[]
    {"MAX_COMMIT_PROPAGATION_DELAY no debe cambiarse de su valor por defecto, salvo en circunstancias limitadas.", "*Causa:", "*Acción:"}
    },

    { "2560", new String[]
    {"Objetos NO VÁLIDOS en los esquemas relacionados con la aplicación", "*Causa:", "*Acción:"}
    },

    { "2561", new String[]
    {"Comprueba la presencia de objetos NO VÁLIDOS en los esquemas relacionados con la aplicación (ni SYS ni SYSTEM)", "*Causa:", "*Acción:"}
    },

    { "2562", new String[]
    {"No se ha encontrado ningún objeto de aplicación que no sea válido", "*Causa:", "*Acción:"}
    },

    { "2563", new String[]
    {"Se han encontrado objetos de aplicación que no son válidos", "*Causa:", "*Acción:"}
    },

    { "2564", new String[]
    {"Error al comprobar la presencia de cualquier objeto de aplicación no válido", "*Causa:", "*Acción:"}
    },

    { "2565", new String[]
    {"Investigue los objetos no válidos en los esquemas relacionados con la aplicación (ni SYS ni SYSTEM).", "*Causa:", "*Acción:"}
    },

    { "2570", new String[]
    {"Objetos Java no válidos", "*Causa:", "*Acción:"}
    },

    { "2571", new String[]
    {"Comprueba objetos Java no válidos", "*Causa:", "*Acción:"}
    },

    { "2572", new String[]
    {"No hay objetos no válidos para Java VM", "*Causa:", "*Acción:"}
    },

    { "2573", new String[]
    {"Los objetos que componen Java VM no son válidos", "*Causa:", "*Acción:"}
    },

    { "2574", new String[]
    {"Error al comprobar objetos Java no válidos", "*Causa:", "*Acción:"}
    },

    { "2580", new String[]
    {"DBWR_IO_SLAVES", "*Causa:", "*Acción:"}
    },

    { "2581", new String[]
    {"Comprueba el valor de DBWR_IO_SLAVES", "*Causa:", "*Acción:"}
    },

    { "2582", new String[]
    {"Se han configurado varios esclavos de E/S de DBWR", "*Causa:", "*Acción:"}
    },

    { "2583", new String[]
    {"No se han configurado varios esclavos de E/S de DBWR", "*Causa:", "*Acción:"}
    },

    { "2584", new String[]
    {"Error al comprobar DBWR_IO_SLAVES", "*Causa:", "*Acción:"}
    },

    { "2585", new String[]
    {"Cuando Oracle está enlazado con bibliotecas de E/S asíncronas y DISK_ASYNC_IO = TRUE, se recomienda configurar varios esclavos de E/S de DBWR.", "*Causa:", "*Acción:"}
    },

    { "2590", new String[]
    {"Existencia de tablespace SYSAUX", "*Causa:", "*Acción:"}
    },

    { "2591", new String[]
    {"Comprueba la existencia de tablespace SYSAUX", "*Causa:", "*Acción:"}
    },

    { "2592", new String[]
    {"Ya existe el tablespace SYSAUX", "*Causa:", "*Acción:"}
    },

    { "2593", new String[]
    {"El tablespace SYSAUX no existe", "*Causa:", "*Acción:"}
    },

    { "2594", new String[]
    {"Error al comprobar la existencia del tablespace SYSAUX", "*Causa:", "*Acción:"}
    },

    { "2595", new String[]
    {"El tablespace SYSAUX es necesario para las versiones 10 y superiores. Consulte la guía de actualización de su versión de destino para obtener más información.", "*Causa:", "*Acción:"}
    },

    { "2600", new String[]
    {"Configuración de JVM para base de datos", "*Causa:", "*Acción:"}
    },

    { "2601", new String[]
    {"Comprueba la configuración de JVM para base de datos", "*Causa:", "*Acción:"}
    },

    { "2602", new String[]
    {"JVM parece estar en funcionamiento", "*Causa:", "*Acción:"}
    },

    { "2603", new String[]
    {"JVM no funciona correctamente", "*Causa:", "*Acción:"}
    },

    { "2604", new String[]
    {"Error al comprobar la configuración de JVM para la base de datos", "*Causa:", "*Acción:"}
    },

    { "2605", new String[]
    {"La consulta 'select dbms_java.longname('true') \"JAVAVM TESTING\" from dual;' debe devolver \"true\" si JVM funciona correctamente", "*Causa:", "*Acción:"}
    },

    { "2610", new String[]
    {"Usuario basado en Java en la base de datos", "*Causa:", "*Acción:"}
    },

    { "2611", new String[]
    {"Comprueba la presencia de cualquier usuario basado en Java en la base de datos", "*Causa:", "*Acción:"}
    },

    { "2612", new String[]
    {"No hay usuarios basados en Java en la base de datos", "*Causa:", "*Acción:"}
    },

    { "2613", new String[]
    {"NO debe haber usuarios basados en Java en la versión de base de datos 9.0.1 y superior", "*Causa:", "*Acción:"}
    },

    { "2614", new String[]
    {"Error al comprobar los usuarios basados en Java", "*Causa:", "*Acción:"}
    },

    { "2615", new String[]
    {"No debe haber ningún usuario basado en Java para la versión de base de datos 9.0.1 y superior.", "*Causa:", "*Acción:"}
    },

    { "2620", new String[]
    {"Recuento de Roles de Java", "*Causa:", "*Acción:"}
    },

    { "2621", new String[]
    {"Comprueba los roles de JVM", "*Causa:", "*Acción:"}
    },

    { "2622", new String[]
    {"Los roles de JVM parecen consistentes", "*Causa:", "*Acción:"}
    },

    { "2623", new String[]
    {"Los roles de JVM parecen inconsistentes", "*Causa:", "*Acción:"}
    },

    { "2624", new String[]
    {"Error al comprobar los roles de JVM", "*Causa:", "*Acción:"}
    },

    { "2625", new String[]
    {"Un JVM en perfectas condiciones debe contener seis roles. Si hay más o menos de seis roles, el JVM será inconsistente.", "*Causa:", "*Acción:"}
    },

    { "2630", new String[]
    {"Objetos de esquema SYS o SYSTEM no válidos", "*Causa:", "*Acción:"}
    },

    { "2631", new String[]
    {"Comprueba la presencia de cualquier objeto de esquema SYS o SYSTEM no válido", "*Causa:", "*Acción:"}
    },

    { "2632", new String[]
    {"No se ha encontrado ningún objeto de esquema SYS o SYSTEM que no sea válido", "*Causa:", "*Acción:"}
    },

    { "2633", new String[]
    {"Se han encontrado objetos de esquema SYS o SYSTEM no válidos", "*Causa:", "*Acción:"}
    },

    { "2634", new String[]
    {"Error al comprobar los objetos de esquema SYS o SYSTEM", "*Causa:", "*Acción:"}
    },

    { "2635", new String[]
    {"No debe haber ningún objeto de esquema SYS o SYSTEM no válido. Investigue objetos no válidos en los esquemas SYS y SYSTEM.", "*Causa:", "*Acción:"}
    },

    { "2640", new String[]
    {"SPFILE", "*Causa:", "*Acción:"}
    },

    { "2641", new String[]
    {"Comprueba que las instancias utilizan SPFILE", "*Causa:", "*Acción:"}
    },

    { "2642", new String[]
    {"La instancia utiliza SPFILE", "*Causa:", "*Acción:"}
    },

    { "2643", new String[]
    {"La instancia no utiliza SPFILE", "*Causa:", "*Acción:"}
    },

    { "2644", new String[]
    {"Error al comprobar el uso de SPFILE por parte de las instancias", "*Causa:", "*Acción:"}
    },

    { "2645", new String[]
    {"Se recomienda utilizar el mismo SPFILE para todas las instancias en la base de datos de cluster.", "*Causa:", "*Acción:"}
    },

    { "2650", new String[]
    {"Tamaño (bits) de palabras de base de datos", "*Causa:", "*Acción:"}
    },

    { "2651", new String[]
    {"Comprueba que la base de datos se crea con un tamaño de palabras de 64 bits", "*Causa:", "*Acción:"}
    },

    { "2652", new String[]
    {"La base de datos se ha creado con un tamaño de palabras de 64 bits lo que evita un problema conocido", "*Causa:", "*Acción:"}
    },

    { "2653", new String[]
    {"La base de datos se ha creado con un tamaño de palabras de 32 bits; se recomienda utilizar un tamaño de palabras de 64 bits.", "*Causa:", "*Acción:"}
    },

    { "2654", new String[]
    {"Error al comprobar el tamaño de palabras de la base de datos", "*Causa:", "*Acción:"}
    },

    { "2655", new String[]
    {"Cuando la base de datos se crea con un tamaño de palabras de 32 bits y se actualiza la base de datos a 10.2.0.3.0 (64 bits) se producen problemas conocidos.", "*Causa:", "*Acción:"}
    },

    { "2660", new String[]
    {"Objetos de esquema SYS o SYSTEM duplicados", "*Causa:", "*Acción:"}
    },

    { "2661", new String[]
    {"Comprueba los objetos de esquema SYS o SYSTEM duplicados", "*Causa:", "*Acción:"}
    },

    { "2662", new String[]
    {"No se han encontrado objetos duplicados en los esquemas SYS o SYSTEM", "*Causa:", "*Acción:"}
    },

    { "2663", new String[]
    {"Se han encontrado objetos duplicados en los esquemas SYS o SYSTEM", "*Causa:", "*Acción:"}
    },

    { "2664", new String[]
    {"Error al comprobar objetos de esquema SYS o SYSTEM duplicados", "*Causa:", "*Acción:"}
    },

    { "2665", new String[]
    {"Si se encuentran objetos duplicados en los esquemas SYS y SYSTEM, consulte los artículos en la sección de referencias. Lea las excepciones con atención antes de realizar ninguna acción.", "*Causa:", "*Acción:"}
    },

    { "2670", new String[]
    {"ASM_POWER_LIMIT", "*Causa:", "*Acción:"}
    },

    { "2671", new String[]
    {"Comprueba el valor de ASM_POWER_LIMIT", "*Causa:", "*Acción:"}
    },

    { "2672", new String[]
    {"ASM_POWER_LIMIT está definido en el valor recomendado de 1", "*Causa:", "*Acción:"}
    },

    { "2673", new String[]
    {"ASM_POWER_LIMIT no está definido en el valor recomendado de 1", "*Causa:", "*Acción:"}
    },

    { "2674", new String[]
    {"Error al comprobar asm_power_limit", "*Causa:", "*Acción:"}
    },

    { "2675", new String[]
    {"ASM_POWER_LIMIT especifica la máxima potencia en una instancia de Gestión Automática de Almacenamiento para volver a equilibrar el disco. Cuanto más alto sea el límite, con mayor rapidez se completará el reequilibrado. Los valores inferiores tardarán más, pero consumen menos recursos de procesamiento y de E/S.", "*Causa:", "*Acción:"}
    },

    { "2680", new String[]
    {"_ENABLE_NUMA_OPTIMIZATION", "*Causa:", "*Acción:"}
    },

    { "2681", new String[]
    {"Comprueba el valor de _ENABLE_NUMA_OPTIMIZATION", "*Causa:", "*Acción:"}
    },

    { "2682", new String[]
    {"La opción de acceso no uniforme a memoria (NUMA) no está activada para las instancias de base de datos", "*Causa:", "*Acción:"}
    },

    { "2683", new String[]
    {"La opción de acceso no uniforme a memoria (NUMA) está activada para la instancia de base de datos, lo que puede provocar el bloqueo de la instancia", "*Causa:", "*Acción:"}
    },

    { "2684", new String[]
    {"Error al comprobar _ENABLE_NUMA_OPTIMIZATION", "*Causa:", "*Acción:"}
    },

    { "2685", new String[]
    {"Asegúrese de que la función de arquitectura no uniforme de memoria (NUMA) está desactivada en el sistema operativo o en la configuración de Oracle Database. Con NUMA activado se informa de muchos problemas de rendimiento y funcionamiento. De ahí que el equipo de desarrollo de RAC recomiende desactivar NUMA. Para desactivar el soporte de NUMA en Oracle Database: _ENABLE_NUMA_OPTIMIZATION=FALSE; _db_block_numa=1", "*Causa:", "*Acción:"}
    },

    { "2690", new String[]
    {"MAX_DUMP_FILE_SIZE", "*Causa:", "*Acción:"}
    },

    { "2691", new String[]
    {"Comprueba el valor de MAX_DUMP_FILE_SIZE", "*Causa:", "*Acción:"}
    },

    { "2692", new String[]
    {"El parámetro de inicialización MAX_DUMP_FILE_SIZE está definido en el valor recomendado de 'ilimitado'", "*Causa:", "*Acción:"}
    },

    { "2693", new String[]
    {"El parámetro de inicialización MAX_DUMP_FILE_SIZE no está definido en el valor recomendado de 'ilimitado'", "*Causa:", "*Acción:"}
    },

    { "2694", new String[]
    {"Error al comprobar MAX_DUMP_FILE_SIZE", "*Causa:", "*Acción:"}
    },

    { "2695", new String[]
    {"El parámetro de inicialización MAX_DUMP_FILE_SIZE se debe definir en 'ilimitado' para evitar limitar la captura de datos de diagnóstico de fallos y de bloqueo. Consulte la nota de MOS 30762.1 para obtener más información.", "*Causa:", "*Acción:"}
    },

    { "2700", new String[]
    {"REMOTE_LISTENER", "*Causa:", "*Acción:"}
    },

    { "2701", new String[]
    {"Comprueba que el parámetro REMOTE_LISTENER está definido", "*Causa:", "*Acción:"}
    },

    { "2702", new String[]
    {"El parámetro REMOTE_LISTENER está definido para lograr equilibrio de carga y failover", "*Causa:", "*Acción:"}
    },

    { "2703", new String[]
    {"El parámetro REMOTE_LISTENER no está definido para lograr equilibrio de carga y failover", "*Causa:", "*Acción:"}
    },

    { "2704", new String[]
    {"Error al comprobar REMOTE_LISTENER", "*Causa:", "*Acción:"}
    },

    { "2705", new String[]
    {"La definición del parámetro REMOTE_LISTENER de la base de datos hace posible utilizar las funciones de equilibrio de carga y failover basadas en listener.", "*Causa:", "*Acción:"}
    },

    { "2710", new String[]
    {"Archivos de datos de la base de datos en modo de copia de seguridad", "*Causa:", "*Acción:"}
    },

    { "2711", new String[]
    {"Comprueba si hay algún archivo de datos de la base de datos en modo de copia de seguridad", "*Causa:", "*Acción:"}
    },

    { "2712", new String[]
    {"No hay archivos de datos de la base de datos en modo de copia de seguridad", "*Causa:", "*Acción:"}
    },

    { "2713", new String[]
    {"Uno o más archivos de datos de la base de datos están en modo de copia de seguridad", "*Causa:", "*Acción:"}
    },

    { "2714", new String[]
    {"Error al comprobar los archivos de datos de la base de datos en modo de copia de seguridad", "*Causa:", "*Acción:"}
    },

    { "2720", new String[]
    {"Archivos que necesitan recuperación del medio físico", "*Causa:", "*Acción:"}
    },

    { "2721", new String[]
    {"Comprueba si hay archivos que necesitan la recuperación del medio físico", "*Causa:", "*Acción:"}
    },

    { "2722", new String[]
    {"No hay archivos que necesiten la recuperación del medio físico", "*Causa:", "*Acción:"}
    },

    { "2723", new String[]
    {"Uno o más archivos necesitan la recuperación del medio físico", "*Causa:", "*Acción:"}
    },

    { "2724", new String[]
    {"Error al comprobar los archivos que necesitan la recuperación del medio físico", "*Causa:", "*Acción:"}
    },

    { "2730", new String[]
    {"_FAST_START_INSTANCE_RECOVERY_TARGET", "*Causa:", "*Acción:"}
    },

    { "2731", new String[]
    {"Comprueba _FAST_START_INSTANCE_RECOVERY_TARGET", "*Causa:", "*Acción:"}
    },

    { "2732", new String[]
    {"_FAST_START_INSTANCE_RECOVERY_TARGET >= 5", "*Causa:", "*Acción:"}
    },

    { "2733", new String[]
    {"_FAST_START_INSTANCE_RECOVERY_TARGET debe ser 5 segundos o más para RAC.", "*Causa:", "*Acción:"}
    },

    { "2734", new String[]
      {"Error al comprobar _FAST_START_INSTANCE_RECOVERY_TARGET",
       "*Causa: se ha producido un error al intentar recuperar _FAST_START_INSTANCE_RECOVERY_TARGET.",
       "*Acción:"
      }
    },

    { "2735", new String[]
    {"Considere el uso de _FAST_START_INSTANCE_RECOVERY_TARGET: _FAST_START_INSTANCE_RECOVERY_TARGET funciona de la misma forma que FAST_START_MTTR_TARGET, pero intenta enlazar sólo la primera exploración correcta y la reclamación de recuperación durante la recuperación de la instancia. También proporciona a DBA una mejor forma de manejar el tiempo de recuperación de destino, ya que el tiempo puede expresarse en los segundos que debe tardar la recuperación de la instancia, a diferencia de FAST_START_MTTR_TARGET, que incluye el tiempo de inicio de la instancia. Tenga en cuenta que este parámetro es específico de la instancia, es decir, el mecanismo sólo considera un fallo de instancia única en un cluster. Si ocurren varios fallos, por ejemplo, 2 de 8 instancias fallan, el tiempo de recuperación de la instancia será superior al destino definido. La definición de _FAST_START_INSTANCE_RECOVERY_TARGET en un valor distinto de cero tiene varias ventajas, como se describe en los capítulos sobre recuperación y caché de buffers. Los valores inferiores a 5 segundos pueden ser demasiado dinámicos en términos de E/S; otro efecto secundario es que las limpiezas de confirmación pueden verse perjudicadas, es decir, Oracle no puede realizar una limpieza de confirmación si el bloque ya está en disco. En un entorno RAC, la recomendación es utilizar _FAST_START_INSTANCE_RECOVERY_TARGET y no FAST_START_MTTR_TARGET; además de no utilizar ambos parámetros al mismo tiempo.", "*Causa:", "*Acción:"}
    },

    { "2740", new String[]
    {"Transacciones distribuidas dudosas", "*Causa:", "*Acción:"}
    },

    { "2741", new String[]
    {"Comprueba si hay alguna transacción distribuida dudosa", "*Causa:", "*Acción:"}
    },

    { "2742", new String[]
    {"NO hay transacciones distribuidas dudosas", "*Causa:", "*Acción:"}
    },

    { "2743", new String[]
    {"Una o más transacciones distribuidas dudosas", "*Causa:", "*Acción:"}
    },

    { "2744", new String[]
    {"Error al comprobar los archivos que necesitan recuperación del medio físico", "*Causa:", "*Acción:"}
    },

    { "2745", new String[]
    {"Las transacciones distribuidas dudosas deben investigarse antes de intentar una actualización de la base de datos. Consulte las notas de la sección de referencias para obtener más información.", "*Causa:", "*Acción:"}
    },

    { "2750", new String[]
    {"Filas de diccionario huérfanas", "*Causa:", "*Acción:"}
    },

    { "2751", new String[]
    {"Comprueba si hay alguna fila de diccionario huérfana", "*Causa:", "*Acción:"}
    },

    { "2752", new String[]
    {"No se han encontrado filas de diccionario huérfanas", "*Causa:", "*Acción:"}
    },

    { "2753", new String[]
    {"Se han encontrado filas de diccionario huérfanas; resolver antes de actualizar", "*Causa:", "*Acción:"}
    },

    { "2754", new String[]
    {"Error al comprobar filas de diccionario huérfanas", "*Causa:", "*Acción:"}
    },

    { "2755", new String[]
    {"Consulte la sección de referencias antes de realizar una actualización.", "*Causa:", "*Acción:"}
    },

    { "2760", new String[]
    {"Versión de archivo de zona horaria de base de datos", "*Causa:", "*Acción:"}
    },

    { "2761", new String[]
    {"Comprueba la versión del archivo de zona horaria", "*Causa:", "*Acción:"}
    },

    { "2762", new String[]
    {"El archivo de zona horaria es actual", "*Causa:", "*Acción:"}
    },

    { "2763", new String[]
    {"Se debe realizar la actualización de parches de zona horaria", "*Causa:", "*Acción:"}
    },

    { "2764", new String[]
    {"Error al comprobar la versión del archivo de zona horaria", "*Causa:", "*Acción:"}
    },

    { "2770", new String[]
    {"Comprobación de tablas de objetos pertenecientes al sistema", "*Causa:", "*Acción:"}
    },

    { "2771", new String[]
    {"Comprueba la presencia de cualquier tabla de objetos pertenecientes al sistema", "*Causa:", "*Acción:"}
    },

    { "2772", new String[]
    {"No se han encontrado tablas de objetos pertenecientes al sistema", "*Causa:", "*Acción:"}
    },

    { "2773", new String[]
    {"Se han encontrado tablas de objetos pertenecientes al sistema", "*Causa:", "*Acción:"}
    },

    { "2774", new String[]
    {"Error al comprobar las tablas de objetos pertenecientes al sistema", "*Causa:", "*Acción:"}
    },

    { "2775", new String[]
    {"Consulte la sección de referencias antes de realizar una actualización.", "*Causa:", "*Acción:"}
    },

    { "2780", new String[]
    {"Usuarios con rol CONNECT", "*Causa:", "*Acción:"}
    },

    { "2781", new String[]
    {"Comprueba la presencia de cualquier usuario con el rol CONNECT", "*Causa:", "*Acción:"}
    },

    { "2782", new String[]
    {"No se han encontrado usuarios con el rol CONNECT", "*Causa:", "*Acción:"}
    },

    { "2783", new String[]
    {"Se han encontrado usuarios con el rol CONNECT", "*Causa:", "*Acción:"}
    },

    { "2784", new String[]
    {"Error al comprobar los usuarios con el rol CONNECT", "*Causa:", "*Acción:"}
    },

    { "2790", new String[]
    {"Objetos no válidos en dba_registry", "*Causa:", "*Acción:"}
    },

    { "2791", new String[]
    {"Comprueba la presencia de cualquier objeto no válido en dba_registry", "*Causa:", "*Acción:"}
    },

    { "2792", new String[]
    {"No se han encontrado objetos no válidos en dba_registry", "*Causa:", "*Acción:"}
    },

    { "2793", new String[]
    {"Se ha encontrado objetos no válidos en dba_registry", "*Causa:", "*Acción:"}
    },

    { "2794", new String[]
    {"Error al comprobar dba_registry", "*Causa:", "*Acción:"}
    },

    { "2795", new String[]
    {"Comprobar si hay componentes y objetos no válidos antes de actualizar. No debe haber objetos no válidos en la base de datos antes de actualizar. Con anterioridad es obligatorio resolver los objetos no válidos en SYS y SYSTEM. Ejecute $ORACLE_HOME/rdbms/admin/utlrp.sql para validar los objetos no válidos en la base de datos y, a continuación, vuelva a ejecutarlo varias veces, hasta que no haya ningún cambio en el número de objetos no válidos.", "*Causa:", "*Acción:"}
    },

    { "2800", new String[]
    {"Tablespace de Auditoría", "*Causa:", "*Acción:"}
    },

    { "2801", new String[]
    {"Comprueba que AUD$ está en el tablespace del sistema cuando la auditoría está activada.", "*Causa:", "*Acción:"}
    },

    { "2802", new String[]
    {"La tabla de auditoría (AUD$) está en el tablespace SYSTEM", "*Causa:", "*Acción:"}
    },

    { "2803", new String[]
    {"La tabla de auditoría (AUD$) no está en el tablespace SYSTEM", "*Causa:", "*Acción:"}
    },

    { "2804", new String[]
    {"Error al comprobar el tablespace de auditoría", "*Causa:", "*Acción:"}
    },

    { "2805", new String[]
    {"Asegúrese de que AUD$ está en el tablespace SYSTEM cuando la auditoría esté activada.", "*Causa:", "*Acción:"}
    },

    { "2810", new String[]
    {"Usuarios de base de datos autenticados de SSL", "*Causa:", "*Acción:"}
    },

    { "2811", new String[]
    {"Comprueba los usuarios de base de datos autenticados de SSL", "*Causa:", "*Acción:"}
    },

    { "2812", new String[]
    {"NO hay usuarios de SSL autenticados externamente", "*Causa:", "*Acción:"}
    },

    { "2813", new String[]
    {"Hay usuarios de SSL autenticados externamente", "*Causa:", "*Acción:"}
    },

    { "2814", new String[]
    {"Error al comprobar usuarios autenticados de SSL", "*Causa:", "*Acción:"}
    },

    { "2815", new String[]
    {"Compruebe si la base de datos tiene algún usuario de SSL autenticado externamente. Consulte la sección de referencias después de actualizar si hay usuarios de base de datos autenticados de SSL.", "*Causa:", "*Acción:"}
    },

    { "2820", new String[]
    {"Trabajos de refrescamiento de grupo de vistas materializadas", "*Causa:", "*Acción:"}
    },

    { "2821", new String[]
    {"Comprueba si hay refrescamiento de grupo de vistas materializadas en curso", "*Causa:", "*Acción:"}
    },

    { "2822", new String[]
    {"No hay grupos de refrescamiento de vistas materializadas en curso", "*Causa:", "*Acción:"}
    },

    { "2823", new String[]
    {"Uno o más refrescamientos de grupo de vistas materializadas basados en trabajos están en curso", "*Causa:", "*Acción:"}
    },

    { "2824", new String[]
    {"Error al comprobar refrescamiento de grupo de vistas materializadas", "*Causa:", "*Acción:"}
    },

    { "2825", new String[]
    {"Antes de realizar una actualización, asegúrese de que todos los refrescamientos de instantáneas se completan correctamente y de que la replicación está parada.", "*Causa:", "*Acción:"}
    },

    { "2830", new String[]
    {"Refrescamiento manual de grupo de vistas materializadas", "*Causa:", "*Acción:"}
    },

    { "2831", new String[]
    {"Comprueba si hay algún refrescamiento de grupo de vistas materializadas en curso", "*Causa:", "*Acción:"}
    },

    { "2832", new String[]
    {"No hay ningún refrescamiento manual de grupo de vistas materializadas en curso", "*Causa:", "*Acción:"}
    },

    { "2833", new String[]
    {"Uno o más grupos de vistas materializadas se están refrescando manualmente", "*Causa:", "*Acción:"}
    },

    { "2834", new String[]
    {"Error al comprobar el refrescamiento de grupo de vistas materializadas", "*Causa:", "*Acción:"}
    },

    { "2835", new String[]
    {"Antes de realizar una actualización, asegúrese de que todos los refrescamientos de instantáneas se terminan correctamente y de que la replicación está parada.", "*Causa:", "*Acción:"}
    },

    { "2840", new String[]
    {"Parámetro de ASM SHARED_POOL_SIZE", "*Causa:", "*Acción:"}
    },

    { "2841", new String[]
    {"Comprueba si el parámetro de ASM SHARED_POOL_SIZE cumple la recomendación", "*Causa:", "*Acción:"}
    },

    { "2842", new String[]
    {"El parámetro de ASM SHARED_POOL_SIZE está definido en el valor recomendado", "*Causa:", "*Acción:"}
    },

    { "2843", new String[]
    {"El parámetro de ASM SHARED_POOL_SIZE no está definido en el valor recomendado", "*Causa:", "*Acción:"}
    },

    { "2844", new String[]
    {"Error al comprobar el parámetro de ASM SHARED_POOL_SIZE", "*Causa:", "*Acción:"}
    },

    { "2845", new String[]
    {"El valor de SHARED_POOL_SIZE para entornos de 64 bits debe ser 88 MB para una instancia de ASM; 150 MB es el valor recomendado.", "*Causa:", "*Acción:"}
    },

    { "2850", new String[]
    {"Tamaño de Redo Log (MB)", "*Causa:", "*Acción:"}
    },

    { "2851", new String[]
    {"Comprueba si el tamaño de redo log es suficiente", "*Causa:", "*Acción:"}
    },

    { "2852", new String[]
    {"Los redo logs son suficientemente grandes", "*Causa:", "*Acción:"}
    },

    { "2853", new String[]
    {"Se recomienda que el tamaño del archivo redo log sea de 4MB o mayor", "*Causa:", "*Acción:"}
    },

    { "2854", new String[]
    {"Error al comprobar el tamaño de redo log", "*Causa:", "*Acción:"}
    },

    { "2855", new String[]
    {"Asegúrese de que el tamaño de los archivos redo log sea superior a 4 MB cuando actualice a 11g", "*Causa:", "*Acción:"}
    },

    { "2860", new String[]
    {"Modo de log de base de datos", "*Causa:", "*Acción:"}
    },

    { "2861", new String[]
    {"Comprueba el modo de archivado de log de la base de datos", "*Causa:", "*Acción:"}
    },

    { "2862", new String[]
    {"Se recomienda el modo NOARCHIVELOG al actualizar", "*Causa:", "*Acción:"}
    },

    { "2863", new String[]
    {"Se recomienda el modo NOARCHIVELOG al actualizar", "*Causa:", "*Acción:"}
    },

    { "2864", new String[]
    {"Error al comprobar el modo archivelog de base de datos", "*Causa:", "*Acción:"}
    },

    { "2865", new String[]
    {"Si la base de datos está en modo de archivado de log, siempre se aconseja actualizar la base de datos en modo noarchivelog, ya que así se reducirá el tiempo necesario para actualizar la base de datos. Después de la actualización, la base de datos se puede revertir al modo archivelog.", "*Causa:", "*Acción:"}
    },

    { "2870", new String[]
    {"CORE_DUMP_DESTINATION", "*Causa:", "*Acción:"}
    },

    { "2871", new String[]
    {"Comprueba CORE_DUMP_DEST", "*Causa:", "*Acción:"}
    },

    { "2872", new String[]
    {"CORE_DUMP_DEST no tiene demasiados archivos de volcado de memoria antiguos", "*Causa:", "*Acción:"}
    },

    { "2873", new String[]
    {"CORE_DUMP_DEST tiene demasiados archivos de volcado de memoria antiguos", "*Causa:", "*Acción:"}
    },

    { "2874", new String[]
    {"Error al comprobar CORE_DUMP_DEST", "*Causa:", "*Acción:"}
    },

    { "2875", new String[]
    {"Los archivos de rastreo antiguos de CORE_DUMP_DEST se deben archivar regularmente fuera de ORACLE_BASE, de lo contrario se puede agotar el espacio en el punto de montaje de ORACLE_BASE y es posible que no se pueda recopilar información de diagnóstico cuando se produzca un fallo.", "*Causa:", "*Acción:"}
    },

    { "2880", new String[]
    {"mensajes de log de alertas de la base de datos [y ASM] que indican errores internos (errores ORA-00600)", "*Causa:", "*Acción:"}
    },

    { "2881", new String[]
    {"Comprueba si hay errores ORA-00600 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2882", new String[]
    {"No se han encontrado errores ORA-00600 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2883", new String[]
    {"Se han encontrado errores ORA-00600 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2884", new String[]
    {"Error al comprobar si hay errores ORA-00600 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2885", new String[]
    {"Los errores ORA-00600 recurrentes pueden provocar la corrupción de bloques de la base de datos o algún problema grave. Consulte el archivo de rastreo para obtener más información junto al error ORA-00600 en el log de alertas. Si no puede resolver el problema, abra una solicitud de servicio para los Servicios de Soporte Oracle.", "*Causa:", "*Acción:"}
    },

    { "2890", new String[]
    {"Tamaño de archivo de log de alertas de la base de datos", "*Causa:", "*Acción:"}
    },

    { "2891", new String[]
    {"Comprueba el tamaño del archivo de log de alertas de la base de datos", "*Causa:", "*Acción:"}
    },

    { "2892", new String[]
    {"El log de alertas no es demasiado grande", "*Causa:", "*Acción:"}
    },

    { "2893", new String[]
    {"El archivo de log de alertas es demasiado grande y debe renovarse periódicamente", "*Causa:", "*Acción:"}
    },

    { "2894", new String[]
    {"Error al comprobar el tamaño del archivo de log de alertas", "*Causa:", "*Acción:"}
    },

    { "2895", new String[]
    {"Si el archivo de log de alertas es mayor que 50 MB, debe pasarse a un nuevo archivo y se debe hacer una copia de seguridad del archivo antiguo.", "*Causa:", "*Acción:"}
    },

    { "2900", new String[]
    {"DISK_ASYNCH_IO", "*Causa:", "*Acción:"}
    },

    { "2901", new String[]
    {"Comprueba el valor de DISK_ASYNCH_IO", "*Causa:", "*Acción:"}
    },

    { "2902", new String[]
    {"Oracle no está enlazado con bibliotecas de E/S asíncronas y DISK_ASYNCH_IO = FALSE", "*Causa:", "*Acción:"}
    },

    { "2903", new String[]
    {"Oracle no está enlazado con bibliotecas de E/S asíncronas pero DISK_ASYNCH_IO = TRUE", "*Causa:", "*Acción:"}
    },

    { "2904", new String[]
    {"Error al comprobar DISK_ASYNCH_IO", "*Causa:", "*Acción:"}
    },

    { "2910", new String[]
    {"Archivos de rastreo antiguos en destino de volcado de segundo plano", "*Causa:", "*Acción:"}
    },

    { "2911", new String[]
    {"Comprueba si hay archivos de rastreo antiguos en BACKGROUND_DUMP_DEST", "*Causa:", "*Acción:"}
    },

    { "2912", new String[]
    {"BACKGROUND_DUMP_DEST no tiene demasiados archivos antiguos", "*Causa:", "*Acción:"}
    },

    { "2913", new String[]
    {"BACKGROUND_DUMP_DEST tiene demasiados archivos de rastreo antiguos", "*Causa:", "*Acción:"}
    },

    { "2914", new String[]
    {"Error al comprobar los archivos de rastreo en BACKGROUND_DUMP_DEST", "*Causa:", "*Acción:"}
    },

    { "2915", new String[]
    {"Los archivos de rastreo antiguos de BACKGROUND_DUMP_DEST deben archivarse regularmente fuera de ORACLE_BASE, de lo contrario el punto de montaje de ORACLE_BASE puede quedarse sin espacio y es posible que no se pueda recopilar información de diagnóstico cuando se produzca un fallo.", "*Causa:", "*Acción:"}
    },

    { "2920", new String[]
    {"mensajes de log de alertas de la base de datos [y ASM] que indican errores internos (errores ORA-07445)", "*Causa:", "*Acción:"}
    },

    { "2921", new String[]
    {"Comprueba si hay errores ORA-07445 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2922", new String[]
    {"No se han encontrado errores ORA-07445 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2923", new String[]
    {"Se han encontrado errores ORA-07445 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2924", new String[]
    {"Error al comprobar si hay errores ORA-07445 en el log de alertas", "*Causa:", "*Acción:"}
    },

    { "2925", new String[]
    {"Los errores ORA-07445 recurrentes pueden provocar la corrupción de bloques de la base de datos o algún problema grave. Consulte el archivo de rastreo para obtener más información junto al error ORA-07445 en el log de alertas. Si no puede resolver el problema, abra una solicitud de servicio para los Servicios de Soporte Oracle.", "*Causa:", "*Acción:"}
    },

    { "3000", new String[]
    {"Todos los tablespaces se gestionan localmente", "*Causa:", "*Acción:"}
    },

    { "3001", new String[]
    {"Comprueba que todos los tablespaces se gestionan localmente", "*Causa:", "*Acción:"}
    },

    { "3002", new String[]
    {"Todos los tablespaces se gestionan localmente", "*Causa:", "*Acción:"}
    },

    { "3003", new String[]
    {"La base de datos tiene uno o más tablespaces gestionados por diccionario", "*Causa:", "*Acción:"}
    },

    { "3004", new String[]
    {"Error al comprobar los tablespaces gestionados localmente", "*Causa:", "*Acción:"}
    },

    { "3005", new String[]
    {"Para reducir la contención al diccionario de datos, realizar rollback de datos y reducir la cantidad de redo generados, se deben utilizar tablespaces gestionados localmente en lugar de tablespaces gestionados por diccionario.", "*Causa:", "*Acción:"}
    },

    { "3010", new String[]
    {"Tipo de asignación de tablespace", "*Causa:", "*Acción:"}
    },

    { "3011", new String[]
    {"Comprueba si el tipo de asignación de tablespace es UNIFORM para todos los tablespaces", "*Causa:", "*Acción:"}
    },

    { "3012", new String[]
    {"El tipo de asignación de tablespace es UNIFORM para todos los tablespaces", "*Causa:", "*Acción:"}
    },

    { "3013", new String[]
    {"Algunos tablespaces no tienen el tipo de asignación UNIFORM", "*Causa:", "*Acción:"}
    },

    { "3014", new String[]
    {"Error al comprobar el tipo de asignación de tablespace", "*Causa:", "*Acción:"}
    },

    { "3015", new String[]
    {"Se recomienda para todos los tablespaces gestionados localmente que el tipo de asignación especificado sea SYSTEM para permitir a Oracle determinar automáticamente el tamaño de extensión basado en el perfil de datos.", "*Causa:", "*Acción:"}
    },

    { "3020", new String[]
    {"Gestión automática de almacenamiento de segmentos", "*Causa:", "*Acción:"}
    },

    { "3021", new String[]
    {"Comprueba que todos los tablespaces utilizan la gestión automática de almacenamiento de segmentos", "*Causa:", "*Acción:"}
    },

    { "3022", new String[]
    {"Todos los tablespaces utilizan la gestión automática de almacenamiento de segmentos", "*Causa:", "*Acción:"}
    },

    { "3023", new String[]
    {"Algunos tablespaces no utilizan la gestión automática de almacenamiento de segmentos", "*Causa:", "*Acción:"}
    },

    { "3024", new String[]
    {"Error al comprobar la gestión automática de almacenamiento de segmentos", "*Causa:", "*Acción:"}
    },

    { "3025", new String[]
    {"Empezando por Oracle 9i, la gestión automática de espacio de segmento (ASSM) se puede utilizar especificando la cláusula SEGMENT SPACE MANAGEMENT definida en AUTO en la sentencia CREATE TABLESPACE. La implementación de la función ASSM permite a Oracle utilizar bitmaps para gestionar el espacio libre dentro de los segmentos. El bitmap describe el estado de cada bloque de datos dentro de un segmento, en relación con la cantidad de espacio disponible en el bloque para insertar filas. El estado actual del espacio disponible en un bloque de datos se refleja en el bitmap, lo que permite a Oracle gestionar el espacio libre automáticamente con ASSM. Los tablespaces de ASSM automatizan la gestión de listas de bloques libres y eliminan el requisito o la capacidad de especificar los parámetros de almacenamiento PCTUSED, FREELISTS y FREELIST GROUPS para tablas individuales e índices creados en estos tablespaces.", "*Causa:", "*Acción:"}
    },

    { "3030", new String[]
    {"Tiempo medio de recepción de bloque CR de GC", "*Causa:", "*Acción:"}
    },

    { "3031", new String[]
    {"Comprueba el tiempo medio de recepción de bloque CR de GC", "*Causa:", "*Acción:"}
    },

    { "3032", new String[]
    {"Tiempo medio de recepción de bloque CR de GC en un rango aceptable", "*Causa:", "*Acción:"}
    },

    { "3033", new String[]
    {"Tiempo medio de recepción de bloque CR de GC fuera de un rango aceptable", "*Causa:", "*Acción:"}
    },

    { "3034", new String[]
    {"Se ha producido un error al comprobar el tiempo medio de recepción de bloque CR de GC", "*Causa:", "*Acción:"}
    },

    { "3035", new String[]
    {"El tiempo medio de recepción de bloque CR de GC normalmente debe ser inferior a 15 milisegundos en función de la configuración del sistema y el volumen. Esta es la latencia media de un recorrido de ida y vuelta de solicitud de lectura consistente desde la instancia de solicitud a la instancia de mantenimiento y de nuevo a la instancia de solicitud.", "*Causa:", "*Acción:"}
    },

    { "3040", new String[]
    {"Tiempo medio de recepción de bloque actual de GC", "*Causa:", "*Acción:"}
    },

    { "3041", new String[]
    {"Comprueba el tiempo medio de recepción de bloque actual de GC", "*Causa:", "*Acción:"}
    },

    { "3042", new String[]
    {"Tiempo medio de recepción de bloque actual de GC en un rango aceptable", "*Causa:", "*Acción:"}
    },

    { "3043", new String[]
    {"Tiempo medio de recepción de bloque actual de GC fuera de un rango aceptable", "*Causa:", "*Acción:"}
    },

    { "3044", new String[]
    {"Se ha producido un error al comprobar el tiempo medio de recepción de bloque actual de GC", "*Causa:", "*Acción:"}
    },

    { "3045", new String[]
    {"El tiempo medio de recepción de bloque actual de caché global normalmente debe ser inferior a 15 milisegundos en función de la configuración del sistema y el volumen. Esta es la latencia media de un recorrido de ida y vuelta de solicitud actual desde la instancia de solicitud a la instancia de mantenimiento y de nuevo a la instancia de solicitud.", "*Causa:", "*Acción:"}
    },

    { "3050", new String[]
    {"Gestión Automática de Deshacer", "*Causa:", "*Acción:"}
    },

    { "3051", new String[]
    {"Comprueba la gestión automática de deshacer", "*Causa:", "*Acción:"}
    },

    { "3052", new String[]
    {"La instancia está utilizando la gestión automática de deshacer", "*Causa:", "*Acción:"}
    },

    { "3053", new String[]
    {"La instancia no está utilizando la gestión automática de deshacer", "*Causa:", "*Acción:"}
    },

    { "3054", new String[]
    {"Se ha producido un error al comprobar la gestión automática de deshacer", "*Causa:", "*Acción:"}
    },

    { "3055", new String[]
    {"Oracle ofrece un mecanismo completamente automático, denominado gestión automática de deshacer, para gestionar información y espacio de deshacer. En este modo de gestión, puede crear un tablespace de deshacer y el servidor gestionará automáticamente los segmentos y espacio de deshacer entre las distintas sesiones activas. Debe definir el parámetro de inicialización UNDO_MANAGEMENT en AUTO para activar la gestión automática de deshacer.", "*Causa:", "*Acción:"}
    },

    { "3060", new String[]
    {"Interconexiones de Cluster", "*Causa:", "*Acción:"}
    },

    { "3061", new String[]
    {"Comprueba las interconexiones de cluster", "*Causa:", "*Acción:"}
    },

    { "3062", new String[]
    {"La instancia tiene interconexiones de cluster", "*Causa:", "*Acción:"}
    },

    { "3063", new String[]
    {"La instancia no tiene interconexiones de cluster", "*Causa:", "*Acción:"}
    },

    { "3064", new String[]
    {"Se ha producido un error al comprobar las interconexiones de cluster", "*Causa:", "*Acción:"}
    },

    { "3070", new String[]
    {"Discos sin grupo de discos", "*Causa:", "*Acción:"}
    },

    { "3071", new String[]
    {"Comprueba los discos sin grupo de discos", "*Causa:", "*Acción:"}
    },

    { "3072", new String[]
    {"No se han encontrado discos que no formen parte de ningún grupo de discos", "*Causa:", "*Acción:"}
    },

    { "3073", new String[]
    {"Se ha encontrado uno o más discos que no forman parte de ningún grupo de discos", "*Causa:", "*Acción:"}
    },

    { "3074", new String[]
    {"Se ha producido un error al comprobar los discos sin grupo de discos", "*Causa:", "*Acción:"}
    },

    { "3075", new String[]
    {"Las columnas GROUP_NUMBER y DISK_NUMBER de V$ASM_DISK sólo serán válidas si el disco forma parte de un grupo de discos que esté montado actualmente por la instancia. De lo contrario, GROUP_NUMBER será 0 y DISK_NUMBER será un valor único con respecto a los otros discos que también tienen un número de grupo de 0.", "*Causa:", "*Acción:"}
    },

    { "3080", new String[]
    {"Error de E/S de disco de ASM", "*Causa:", "*Acción:"}
    },

    { "3081", new String[]
    {"Comprueba los errores de E/S de discos de ASM", "*Causa:", "*Acción:"}
    },

    { "3082", new String[]
    {"No se han encontrado errores de E/S para los discos de ASM", "*Causa:", "*Acción:"}
    },

    { "3083", new String[]
    {"Se han encontrado uno o más errores de E/S para los discos de ASM", "*Causa:", "*Acción:"}
    },

    { "3084", new String[]
    {"Se ha producido un error al comprobar los errores de E/S de discos de ASM", "*Causa:", "*Acción:"}
    },

    { "3085", new String[]
    {"Los errores de lectura pueden ser el resultado de una pérdida de acceso al disco completo o a corrupciones de medios físicos en un disco en buen estado. ASM intenta recuperar los errores de lectura en sectores corruptos de un disco. Cuando un error de lectura en la base de datos o ASM dispara la instancia de ASM para intentar una nueva asignación de bloque erróneo, ASM lee una copia correcta de la extensión y la copia en el disco que tenía el error de lectura.\n\n" +
     "Si la escritura en la misma ubicación se produce correctamente, la unidad de asignación subyacente (sector) se considera en perfecto estado. Esto se puede deber a que el disco subyacente realizó su propia reasignación de bloque erróneo.\n\n" +
     "Si falla la escritura, ASM intenta escribir la extensión en una nueva unidad de asignación en el mismo disco. Si la escritura se produce correctamente, la unidad de asignación original se marca como no utilizable. Si la escritura da error, el disco se pone fuera de línea.\n\n" +
     "Una ventaja exclusiva del duplicado basado en ASM es que la instancia de la base de datos es consciente del duplicado. Para muchos tipos de corrupciones lógicas como un total de control incorrecto o un número de cambio de sistema (SCN) incorrecto, la instancia de la base de datos avanza por el lado duplicado en busca de contenido válido y continúa sin errores. Si el proceso de la base de datos que encontró la lectura está en posición de obtener los bloqueos apropiados para asegurar la consistencia de los datos, escribe los datos correctos en todos los lados duplicados.\n\n" +
     "Cuando se encuentra un error de escritura, una instancia de la base de datos envía a la instancia de ASM un mensaje de fuera de línea de disco.\n\n" +
     "Si la base de datos puede realizar una escritura correctamente en al menos una copia de extensión y recibir confirmación del disco fuera de línea de ASM, la escritura se considera correcta.\n\n" +
     "Si se produce un error en la escritura de todos los lados duplicados, la base de datos realiza las acciones adecuadas en respuesta a un error de escritura, como poner fuera de línea el tablespace.\n\n" +
     "Cuando la instancia de ASM recibe un mensaje de error de escritura de una instancia de base de datos o cuando una instancia de ASM encuentra un error de escritura por sí sola, la instancia de ASM intenta poner el disco fuera de línea. ASM consulta la tabla de estados de partner (PST) para ver si algún partner de disco está fuera de línea. Si ya hay demasiados partners fuera de línea, ASM fuerza el desmontaje del grupo de discos. En caso contrario, ASM pondrá el disco fuera de línea.\n\n" +
     "El comando de reasignación de ASMCMD se introdujo para aquellas situaciones en las que existe un rango de sectores erróneos en un disco que se deben corregir antes de la E/S de ASM o base de datos",
     "*Causa:", "*Acción:"}
    },

    { "3090", new String[]
    {"Tamaño de caché de secuencia AUDSES$", "*Causa:", "*Acción:"}
    },

    { "3091", new String[]
    {"Comprueba el tamaño de caché de secuencia AUDSES$", "*Causa:", "*Acción:"}
    },

    { "3092", new String[]
    {"Tamaño de caché de secuencia SYS.AUDSES1$ >= 10.000", "*Causa:", "*Acción:"}
    },

    { "3093", new String[]
    {"Tamaño de caché de secuencia SYS.AUDSES1$ < 10.000", "*Causa:", "*Acción:"}
    },

    { "3094", new String[]
    {"Se ha producido un error al comprobar el tamaño de caché de secuencia AUDSES$", "*Causa:", "*Acción:"}
    },

    { "3095", new String[]
    {"Utiliza un valor grande de caché de 10.000 o más. NOORDER es más eficaz, pero con impacto en la ordenación estricta. Rendimiento. Puede que no se obtenga una ordenación de tiempo estricta de los números de secuencia. Se han registrado problemas con Audses$ y ora_tq_base$, que son secuencias internas. También se debe prestar atención a esto especialmente si el orden de la secuencia de aplicación no es importante o se utiliza durante el proceso de conexión y, por tanto, puede participar en un flujo de conexión. Para las secuencias que necesitan presentarse en un orden específico, no es recomendable el almacenamiento en caché; sin embargo, si se desea mejorar el rendimiento y el orden no importa, se pueden almacenar en caché y presentar. Estas también se manifiestan como esperas en \"rowcache\" para \"dc_sequences\", que es un tipo de caché de fila para secuencias. Para aplicaciones, puede provocar problemas significativos especialmente con secuencias transaccionales.", "*Causa:", "*Acción:"}
    },

    { "3100", new String[]
    {"ACTIVE_INSTANCE_COUNT", "*Causa:", "*Acción:"}
    },

    { "3101", new String[]
    {"Comprueba que ACTIVE_INSTANCE_COUNT no está definido", "*Causa:", "*Acción:"}
    },

    { "3102", new String[]
    {"ACTIVE_INSTANCE_COUNT no está definido", "*Causa:", "*Acción:"}
    },

    { "3103", new String[]
    {"ACTIVE_INSTANCE_COUNT no debe estar definido en 10g y superior", "*Causa:", "*Acción:"}
    },

    { "3104", new String[]
    {"Se ha producido un error al comprobar ACTIVE_INSTANCE_COUNT", "*Causa:", "*Acción:"}
    },

    { "3105", new String[]
    {"En bases de datos 10g y 11g, el parámetro de inicialización ACTIVE_INSTANCE_COUNT ya no debe definirse. Esto se debe a que la capa RACG no funciona con este parámetro. Como alternativa, debe crear un servicio con una instancia preferida. Consecuencias negativas de la definición de ACTIVE_INSTANCE_COUNT: 1. Los servicios gestionados por cluster, si se definen con EM o \"srvctl add service\", no sabrán que la instancia secundaria no se puede utilizar. Podrían realizar failover en la instancia secundaria o reubicarse allí debido al mantenimiento planificado, pero los usuarios no podrían conectarse a la instancia secundaria. 2. El agente de EM no puede gestionar o supervisar la base de datos a través de la instancia secundaria. 3. La integración de CRS de Data Guard al realizar failover/switchover no respetará la instancia secundaria. 4. RLB y FAN pueden dirigir las conexiones de los usuarios a la instancia secundaria aunque no puedan realizar ningún trabajo allí. ", "*Causa:", "*Acción:"}
    },

    { "3110", new String[]
    {"Versión de Java VM", "*Causa:", "*Acción:"}
    },

    { "3111", new String[]
    {"Comprueba la versión de Java VM", "*Causa:", "*Acción:"}
    },

    { "3112", new String[]
    {"La versión de Java VM cumple o excede la recomendación", "*Causa:", "*Acción:"}
    },

    { "3113", new String[]
    {"La versión de Java VM no cumple la recomendación", "*Causa:", "*Acción:"}
    },

    { "3114", new String[]
    {"Error al comprobar la versión de Java VM", "*Causa:", "*Acción:"}
    },

    { "3115", new String[]
    {"Investigue y corrija estos problemas.", "*Causa:", "*Acción:"}
    },

    { "3120", new String[]
    {"Tamaño de caché de secuencia IDGEN$", "*Causa:", "*Acción:"}
    },

    { "3121", new String[]
    {"Comprueba el tamaño de caché de secuencia IDGEN$", "*Causa:", "*Acción:"}
    },

    { "3122", new String[]
    {"Tamaño de caché de secuencia SYS.IDGEN1$ >= 1.000", "*Causa:", "*Acción:"}
    },

    { "3123", new String[]
    {"Tamaño de caché de secuencia SYS.IDGEN1$ < 1.000", "*Causa:", "*Acción:"}
    },

    { "3124", new String[]
    {"Se ha producido un error al comprobar el tamaño de caché de secuencia IDGEN$", "*Causa:", "*Acción:"}
    },

    { "3125", new String[]
    {"La contención de secuencia (puesta en cola de SQ) puede producirse si la secuencia SYS.IDGEN1$ no se almacena en caché con 1000. Esta condición puede provocar problemas de rendimiento en RAC. 1000 es el valor inicial por defecto en la versión 11.2.0.1.", "*Causa:", "*Acción:"}
    },

    { "3130", new String[]
    {"Las comprobaciones de verificación no están disponibles para la versión \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "3131", new String[]
    {"Las comprobaciones de verificación obligatorias de base de datos no son aplicables", "*Causa:", "*Acción:"}
    },

    { "3132", new String[]
    {"Las comprobaciones de verificación de instrucciones óptimas de base de datos no son aplicables", "*Causa:", "*Acción:"}
    },

    { "10001", new String[]
    {"Informe detallado para comprobaciones de instrucciones óptimas", "*Causa:", "*Acción:"}
    },

    { "10002", new String[]
    {"Resumen de entorno", "*Causa:", "*Acción:"}
    },

    { "10003", new String[]
    {"Nombre", "*Causa:", "*Acción:"}
    },

    { "10004", new String[]
    {"Valor", "*Causa:", "*Acción:"}
    },

    { "10005", new String[]
    {"Nombre del cluster", "*Causa:", "*Acción:"}
    },

    { "10006", new String[]
    {"Nombre de la Base de Datos", "*Causa:", "*Acción:"}
    },

    { "10007", new String[]
    {"Base de datos {0}", "*Causa:", "*Acción:"}
    },

    { "10008", new String[]
    {"Versión de la base de datos", "*Causa:", "*Acción:"}
    },

    { "10009", new String[]
    {"Directorio raíz de base de datos", "*Causa:", "*Acción:"}
    },

    { "10010", new String[]
    {"Fecha (dd/mm/aaaa)", "*Causa:", "*Acción:"}
    },

    { "10011", new String[]
    {"Hora (hh:mm:ss)", "*Causa:", "*Acción:"}
    },

    { "10012", new String[]
    {"Requisitos del sistema", "*Causa:", "*Acción:"}
    },

    { "10013", new String[]
    {"Recomendaciones del sistema", "*Causa:", "*Acción:"}
    },

    { "10014", new String[]
    {"Requisitos de clusterware", "*Causa:", "*Acción:"}
    },

    { "10015", new String[]
    {"Recomendaciones de clusterware", "*Causa:", "*Acción:"}
    },

    { "10016", new String[]
    {"Comprobaciones de requisitos de base de datos para \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "10017", new String[]
    {"Comprobaciones de recomendaciones de base de datos para \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "10018", new String[]
    {"Comprobaciones de red", "*Causa:", "*Acción:"}
    },

    { "10019", new String[]
    {"Comprobación de verificación", "*Causa:", "*Acción:"}
    },

    { "10020", new String[]
    {"Resultado de verificación", "*Causa:", "*Acción:"}
    },

    { "10021", new String[]
    {"Descripción de verificación", "*Causa:", "*Acción:"}
    },

    { "10022", new String[]
    {"Base de datos (instancia)", "*Causa:", "*Acción:"}
    },

    { "10023", new String[]
    {"Detalles Adicionales", "*Causa:", "*Acción:"}
    },

    { "10024", new String[]
    {"Valor Esperado", "*Causa:", "*Acción:"}
    },

    { "10025", new String[]
    {"Valor Real", "*Causa:", "*Acción:"}
    },

    { "10026", new String[]
    {"no aplicable", "*Causa:", "*Acción:"}
    },

    { "10027", new String[]
    {"no disponible", "*Causa:", "*Acción:"}
    },

    { "10028", new String[]
    {"El informe completo de esta ejecución se guarda en el archivo \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "10029", new String[]
    {"Los siguientes componentes se comprueban como parte de este informe (haga clic en cada componente mostrado debajo para navegar)", "*Causa:", "*Acción:"}
    },

    { "10030", new String[]
    {"PASSED", "*Causa:", "*Acción:"}
    },

    { "10031", new String[]
    {"FAILED", "*Causa:", "*Acción:"}
    },

    { "10032", new String[]
    {"WARNING", "*Causa:", "*Acción:"}
    },

    { "10033", new String[]
    {"ERROR", "*Causa:", "*Acción:"}
    },

    { "10034", new String[]
    {"MET", "*Causa:", "*Acción:"}
    },

    { "10035", new String[]
    {"NOT MET", "*Causa:", "*Acción:"}
    },

    { "10036", new String[]
    {"Detalles del error", "*Causa:", "*Acción:"}
    },

    { "10037", new String[]
    {"Directorio raíz de Grid", "*Causa:", "*Acción:"}
    },

    { "10038", new String[]
    {"Usuario de Grid", "*Causa:", "*Acción:"}
    },

    { "10039", new String[]
    {"Detalles de error para el nodo \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "10040", new String[]
    {"Más detalles de comprobación: {0}", "*Causa:", "*Acción:"}
    },

    { "10041", new String[]
    {"Haga clic para obtener más información", "*Causa:", "*Acción:"}
    },

    { "10042", new String[]
    {"Haga clic para ver detalles", "*Causa:", "*Acción:"}
    },

    { "10043", new String[]
    {"Haga clic para ir al índice principal", "*Causa:", "*Acción:"}
    },

    { "10044", new String[]
    {"No se han encontrado destinos en el archivo xml", "*Causa:", "*Acción:"}
    },

    { "10045", new String[]
    {"No se ha podido agregar la fila ya que el número de columnas en fila no coincide con el número de columnas en tabla", "*Causa:", "*Acción:"}
    },

    { "10046", new String[]
    {"Más detalles para la comprobación de \"{0}\"", "*Causa:", "*Acción:"}
    },

    { "10047", new String[]
    {"Resumen de verificación", "*Causa:", "*Acción:"}
    },

    { "10048", new String[]
    {"Referencias (URL/notas)", "*Causa:", "*Acción:"}
    },

    { "10049", new String[]
    {"Versión de clusterware", "*Causa:", "*Acción:"}
    },

    { "10050", new String[]
    {"Sistema operativo", "*Causa:", "*Acción:"}
    },

    { "10051", new String[]
    {"El parámetro \"{0}\" no puede ser nulo", "*Causa:", "*Acción:"}
    },

    { "10052", new String[]
    {"Nodo", "*Causa:", "*Acción:"}
    },

    { "10053", new String[]
    {"detalles", "*Causa:", "*Acción:"}
    },

    { "10054", new String[]
    {"Ninguno", "*Causa:", "*Acción:"}
    },

    { "10055", new String[]
    {"Superior", "*Causa:", "*Acción:"}
    },

    { "10056", new String[]
    {"Estado", "*Causa:", "*Acción:"}
    },

    { "10057", new String[]
    {"Desconocido", "*Causa:", "*Acción:"}
    },

    { "10058", new String[]
    {"Se ha proporcionado un valor incorrecto de ruta de acceso de archivo o directorio", "*Causa:", "*Acción:"}
    },

    { "10059", new String[]
    {"No se ha podido crear el archivo en la ruta de acceso \"{0}\" con error: {1}", "*Causa:", "*Acción:"}
    },

    { "10060", new String[]
    {"No se ha podido suprimir el archivo en la ruta de acceso \"{0}\" con error: {1}", "*Causa:", "*Acción:"}
    },

    { "10061", new String[]
    {"No se ha encontrado el archivo \"{0}\" o se ha denegado el permiso de ejecución", "*Causa:", "*Acción:"}
    },

    { "10062", new String[]
    {"No se ha encontrado ningún explorador html instalado", "*Causa:", "*Acción:"}
    },

    { "10063", new String[]
    {"Fallo al abrir el archivo html \"{0}\" mediante el explorador \"{1}\". Error: {2}", "*Causa:", "*Acción:"}
    },

    { "10064", new String[]
    {"Detalles del error de cluster", "*Causa:", "*Acción:"}
    },

    { "10065", new String[]
    {"Error", "*Causa:", "*Acción:"}
    },

    { "10066", new String[]
    {"Causa", "*Causa:", "*Acción:"}
    },

    { "10067", new String[]
    {"Acción", "*Causa:", "*Acción:"}
    },

    { "10068", new String[]
    {"Detalles de cabecera no agregados al informe xml; asegúrese de que se agrega la cabecera de detalles básicos", "*Causa:", "*Acción:"}
    },

    { "99999", new String[]
    {"Mensaje ficticio", "Causa", "Acción"}
    }
};

}
