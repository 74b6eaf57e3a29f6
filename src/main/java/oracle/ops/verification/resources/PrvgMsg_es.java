/*
 * Supplies the Spanish text for a table of numbered verification messages, packaged as a
 * java.util.ListResourceBundle so that the standard ResourceBundle lookup can find it by locale.
 * Each message key maps to a three-element String array: the message text, then a cause line, then
 * an action line. The cause and action lines begin with the markers "*Causa:" and "*Acción:". When
 * either has no text, the bundle holds just the bare marker. The class keeps no per-instance
 * state. The one static table is handed to the ListResourceBundle machinery through getContents,
 * and callers then read entries by key.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The _es suffix follows the ResourceBundle naming convention. ResourceBundle.getBundle, given the
 * base name PrvgMsg in this package and a locale whose language is "es", can resolve to this class
 * before falling back to the base bundle. It implements PrvgMsgID but declares no members of that
 * interface itself. Every value is a String[], not a String, so callers must use getObject or
 * getStringArray. ResourceBundle.getString casts the value to String and would throw
 * ClassCastException on these entries.
 */
public class PrvgMsg_es extends ListResourceBundle implements PrvgMsgID
{
    /**
     * Each row is a {key, value} pair. The key is a digit string such as "0207" or "11356", and
     * the value is a String[] of {message, cause, action}. The rows need not be in numeric order,
     * as "5317" shows, because ListResourceBundle copies them into a hash map keyed by the first
     * element. If two rows shared a key, the later row would replace the earlier one in that map.
     * A null key or value makes the bundle throw NullPointerException when it builds the map.
     * Placeholders like {0} and {1} are java.text.MessageFormat argument slots. For example,
     * "Verificando {0}..." formatted with "nodo1" becomes "Verificando nodo1...". A doubled quote,
     * as in ''hosts'', comes out as a single apostrophe when the text goes through MessageFormat.
     * The trailing commas after some action strings are legal in Java array initializers and add
     * no extra element.
     */
    private static final Object[][] contents =
    {
        { "0205", new String[] { "Comprobación de Estado",
                "*Causa:", "*Acción:"
                                  } },

        { "0206", new String[] { "Comprobación de Estado",
                "*Causa:", "*Acción:"
                                  } },

        { "0207", new String[] { "Verificando {0}...",
                "*Causa:", "*Acción:"
                                  } },

        { "0208", new String[] { "Verificando instrucciones óptimas de sistema operativo",
                "*Causa:", "*Acción:"
                                  } },

        { "0209", new String[] { "Verificando instrucciones óptimas de clusterware",
                "*Causa:", "*Acción:"
                                  } },

        { "0210", new String[] { "Verificando instrucciones óptimas de base de datos para \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "0211", new String[] { "Informe de Verificación de Instrucciones Óptimas de CVU",
                "*Causa:", "*Acción:"
                                  } },

        { "0212", new String[] { "Oracle",
                "*Causa:", "*Acción:"
                                  } },

        { "0213", new String[] { "Error de detección de bases de datos; no se aplicarán las instrucciones óptimas de bases de datos.",
                "*Causa:", "*Acción:"
                                  } },

        { "0214", new String[] { "Especifique la contraseña para el usuario \"{0}\":  ",
                "*Causa:", "*Acción:"
                                  } },

        { "0215", new String[] { "Verificando requisitos obligatorios del sistema operativo",
                "*Causa:", "*Acción:"
                                  } },

        { "0216", new String[] { "Verificando requisitos obligatorios de clusterware",
                "*Causa:", "*Acción:"
                                  } },

        { "0217", new String[] { "Verificando requisitos obligatorios de la base de datos para \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "0218", new String[] { "Verificando base de datos \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "0219", new String[] { "Error de autorización al establecer la conexión con la base de datos \"{0}\". Se omitirá la verificación para esta base de datos.",
                "*Causa: Se ha producido un error de autorización al establecer conexión con la base de datos mediante el usuario 'cvusys'. Esto puede deberse a que el usuario 'cvusys' no existe, la contraseña es incorrecta o la cuenta de usuario 'cvusys' está bloqueada.",
                "*Acción: Asegúrese de que existe el usuario 'cvusys' en la base de datos, que la cuenta no está bloqueada y que la contraseña proporcionada es correcta. El usuario 'cvusys' se puede crear ejecutando el script <directorio_raíz_grid>/cv/admin/cvusys.sql"
                                  } },

        { "0220", new String[] { "Especifique el puerto de la base de datos [por defecto1521]:  ",
                "*Causa:", "*Acción:"
                                  } },

        { "0221", new String[] { "No se puede iniciar el explorador para mostrar el informe. Compruebe si la variable DISPLAY está definida.",
                "*Causa: la variable de entorno DISPLAY no está definida",
                "*Acción: defina DISPLAY"
                                  } },

        { "0222", new String[] { "Error al establecer la conexión con la base de datos \"{0}\". Se omitirá la verificación para esta base de datos.",
                "*Causa: Se ha producido un error al establecer la conexión con la base de datos mediante el usuario 'cvusys'.",
                "*Acción: Examine el mensaje de error adjunto para obtener más información."
                                  } },

        { "0300", new String[] { "La memoria física cumple o excede la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0301", new String[] { "La memoria física no cumplía con el valor recomendado de {0} en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0302", new String[] { "La memoria disponible cumple o excede la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0303", new String[] { "La memoria disponible no cumplía con el valor recomendado de {0} en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0304", new String[] { "La configuración de intercambio cumple o excede la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0305", new String[] { "La configuración de intercambio no cumplía con el valor recomendado de {0} en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0306", new String[] { "El usuario {0} existe",
                "*Causa:", "*Acción:"
                                  } },

        { "0307", new String[] { "El usuario {0} no existe en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0308", new String[] { "El grupo {0} existe",
                "*Causa:", "*Acción:"
                                  } },

        { "0309", new String[] { "El grupo {0} no existe en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0310", new String[] { "Se cumplen las recomendaciones de nivel de ejecución",
                "*Causa:", "*Acción:"
                                  } },

        { "0311", new String[] { "El nivel de ejecución no está definido en el valor recomendado de {0} en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0312", new String[] { "La recomendación de arquitectura se cumple",
                "*Causa:", "*Acción:"
                                  } },

        { "0313", new String[] { "La arquitectura no cumple el valor {0} recomendado en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0314", new String[] { "El parche {0} cumple la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0315", new String[] { "La recomendación del parche {0} no se cumple en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0316", new String[] { "El parámetro de núcleo {0} cumple la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0317", new String[] { "El parámetro de núcleo {0} no cumple la recomendación en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0318", new String[] { "El paquete {0} cumple la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0319", new String[] { "La recomendación del paquete {0} no se cumple en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0320", new String[] { "El usuario {0} es un miembro del grupo {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0321", new String[] { "El usuario {0} no es un miembro del grupo {1} en {3}",
                "*Causa:", "*Acción:"
                                  } },

        { "0322", new String[] { "El grupo {1} es el grupo primario del usuario {0}",
                "*Causa:", "*Acción:"
                                  } },

        { "0323", new String[] { "El grupo {1} no es el grupo primario del usuario {0} en {3}",
                "*Causa:", "*Acción:"
                                  } },

        { "0324", new String[] { "La versión de núcleo cumple la recomendación",
                "*Causa:", "*Acción:"
                                  } },

        { "0325", new String[] { "La versión de núcleo no cumple el valor {0} recomendado en {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "0326", new String[] { "Espacio Libre",
                "*Causa:", "*Acción:"
                                  } },

        { "0360", new String[] { "El sistema de archivos de la ubicación \"{0}\" no es NFS",
                "*Causa: se ha encontrado un sistema de archivos distinto de NFS en la ubicación especificada.",
                "*Acción: asegúrese de que la ubicación especificada tiene un sistema de archivos NFS o no tiene ninguno.",
                                  } },

        { "0400", new String[] { "Actual",
                "*Causa:", "*Acción:"
                                  } },

        { "0500", new String[] { "no definido",
                "*Causa:", "*Acción:"
                                  } },

        { "0550", new String[] { "Fallo al recuperar el valor de una clave OCR \"{0}\"",
                "*Causa: fallo al intentar leer la clave OCR especificada desde el nodo local.",
                "*Acción: asegúrese de que el usuario actual tiene los privilegios necesarios para acceder a 'ocrdump'.",
                                  } },

        { "0551", new String[] { "La clave OCR \"{0}\" no se ha encontrado en OCR",
                "*Causa: no se ha encontrado la clave OCR especificada en OCR.",
                "*Acción: asegúrese de que el usuario actual tiene los privilegios necesarios para acceder a 'ocrdump'.",
                                  } },

        { "0600", new String[] { "La ruta de acceso \"{0}\" ya existe o puede crearse correctamente en los nodos: \"{1}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "0601", new String[] { "El software de origen actual ya es la versión \"{0}\"",
                "*Causa: la verificación de las condiciones previas a la actualización ha determinado que el software ya se encuentra en la versión de actualización especificada.",
                "*Acción: asegúrese de que se ha especificado la opción '-dest_version' correcta.",
                                  } },

        { "0602", new String[] { "Fallo al recuperar la versión de la base de datos del directorio raíz de base de datos \"{0}\"",
                "*Causa: se ha producido un error al recuperar la versión de la base de datos del directorio raíz de base de datos.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo.",
                                  } },

        { "0700", new String[] { "Tamaño de hub objetivo no válido",
                "*Causa: se ha especificado un tamaño de hub objetivo no válido",
                "*Acción: especifique un tamaño de hub objetivo válido"
                                  } },

        { "0701", new String[] { "La pila de CRS debe estar ejecutándose en el nodo local para llevar a cabo una actualización sucesiva.",
                "*Causa: la pila de CRS no está en ejecución en el nodo local",
                "*Acción: inicie la pila en el nodo local."
                                  } },

        { "0702", new String[] { "Especifique la lista de nodos con -n <lista_nodos>.",
                "*Causa:", "*Acción:"
                                  } },

        { "1001", new String[] { "Número insuficiente de argumentos al ejecutar \"{0}\"",
                "*Causa: se ha intentado ejecutar el script especificado con un número insuficiente de argumentos.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1002", new String[] { "Fallo del comando \"{0}\" al obtener la configuración de SCAN",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1003", new String[] { "Fallo del comando \"{0}\" al comprobar si las ubicaciones de OCR están en el almacenamiento compartido",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1004", new String[] { "Fallo del comando \"{0}\" al obtener el dominio de GNS y la configuración VIP de GNS",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1005", new String[] { "Fallo del comando \"{0}\" al obtener GNS y el estado VIP de GNS",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1006", new String[] { "Fallo del comando \"{0}\" al comprobar si la instancia de ASM se está ejecutando",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1007", new String[] { "Fallo del comando \"{0}\" al obtener grupos de discos de ASM configurados en el nodo local",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1008", new String[] { "El estado de ASM no se ha podido verificar en los nodos \"{0}\"",
                "*Causa: fallo al intentar verificar si ASM se está ejecutando en los nodos especificados.",
                "*Acción: consulte los mensajes de error adjuntos a este mensaje."
                                  } },

        { "1009", new String[] { "Fallo del comando \"{0}\" al obtener el nombre de SCAN",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1010", new String[] { "Fallo del comando \"{0}\" al obtener la configuración del recurso de red para el número de red {1}",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1011", new String[] { "Las versiones de software de CRS encontradas en los nodos de cluster \"{0}\" y \"{1}\" no coinciden",
                "*Causa: la versión de software de CRS encontrada en los dos nodos indicados no coincide.",
                "*Acción: asegúrese de que los nodos de cluster existentes tienen la misma versión de software de CRS instalada antes de intentar agregar otro nodo al cluster.",
                                  } },

        { "1012", new String[] { "El estado compartido de la ruta de acceso del directorio raíz de CRS \"{0}\" en los nodos que se van a agregar no coincide con el estado compartido en los nodos de cluster existentes",
                "*Causa: el directorio raíz de CRS está compartido en el cluster existente y no compartido en los nodos que se van a agregar, o bien el directorio raíz de CRS no está compartido en los nodos de cluster existentes y está compartido en los nodos que se van a agregar.",
                "*Acción: el directorio raíz de CRS lo deben compartir todos los nodos o ninguno.",
                                  } },

        { "1013", new String[] { "La ruta de acceso \"{0}\" no existe o no se puede crear en los nodos que se van a agregar",
                "*Causa: la ruta de acceso no existe en los nodos que se van a agregar y no se puede escribir en la ruta de acceso principal.",
                "*Acción: asegúrese de que la ruta de acceso identificada existe o se puede crear.",
                                  } },

        { "1014", new String[] { "Ubicación de OCR \"{0}\" encontrada en los nodos: \"{1}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1015", new String[] { "El servidor de tiempo \"{0}\" tiene desplazamientos de tiempo que no se encuentran dentro del límite permisible \"{1}\" en los nodos \"{2}\". ",
                "*Causa: los desplazamientos en los nodos identificados del cluster no se encuentran dentro de los límites del servidor de tiempo especificado.",
                "*Acción: asegúrese de que los desplazamientos del servidor de tiempo especificado se encuentran dentro de los límites de cada nodo del cluster.",
                                  } },

        { "1050", new String[] { "Las ubicaciones de disco de quorum con los números de identificación de disco de quorum \"{0}\" están desconectadas.",
                "*Causa: se ha detectado que las ubicaciones de discos de quorum están fuera de línea.",
                "*Acción: el disco de quorum debe estar en línea o se debe eliminar de la configuración mediante la ejecución de 'crsctl delete css votedisk <vdiskGUID> [...]'.",
                                  } },

        { "1100", new String[] { "Entrada de ''hosts'' inconsistente encontrada en /etc/netsvc.conf en el nodo {0}",
                "*Causa: la verificación de cluster ha encontrado una inconsistencia en la especificación de 'hosts' de /etc/netsvc.conf en el nodo indicado.",
                "*Acción: asegúrese de que las entradas de 'hosts' definan el mismo orden de consulta en el archivo /etc/netsvc.conf en todos los nodos de cluster."
                                  } },

        { "1101", new String[] { "Fallo al resolver el nombre de SCAN \"{0}\"",
                "*Causa: fallo al intentar resolver el nombre de SCAN especificado en una lista de direcciones IP, ya que SCAN no se ha podido resolver en DNS o GNS mediante 'nslookup'.",
                "*Acción: compruebe si el nombre de SCAN especificado es correcto. Si el nombre de SCAN debe resolverse en DNS, compruebe la configuración del nombre de SCAN en DNS. Si se debe resolver en GNS, asegúrese de que el recurso de GNS está en línea."
                                  } },

        { "1150", new String[] { "Configuración de conexión sencilla",
                "*Causa:", "*Acción:"
                                  } },

        { "1151", new String[] { "Esta comprobación asegura que la conexión sencilla está configurada como un método de resolución de nombres de red de Oracle",
                "*Causa:", "*Acción:"
                                  } },

        { "1152", new String[] { "Comprobación de sqlnet.ora para asegurar que la conexión sencilla está configurada como un método de resolución de nombres de red de Oracle",
                "*Causa:", "*Acción:"
                                  } },

        { "1153", new String[] { "La conexión sencilla no está configurada en sqlnet.ora en la ubicación \"{0}\" de los siguientes nodos:",
                "*Causa: la entrada names.directory_path en sqlnet.ora no contiene \"ezconnect\" como uno de los métodos de resolución de nombres",
                "*Acción: agregue \"ezconnect\" a la entrada names.directory_path en sqlnet.ora"
                                  } },

        { "1154", new String[] { "La conexión sencilla no está configurada en sqlnet.ora en la ubicación \"{0}\" en el nodo \"{1}\"",
                "*Causa: la entrada names.directory_path en sqlnet.ora no contiene \"ezconnect\" como uno de los métodos de resolución de nombres",
                "*Acción: agregue \"ezconnect\" a la entrada names.directory_path en sqlnet.ora"
                                  } },

        { "1155", new String[] { "No se ha podido determinar la configuración de conexión sencilla.",
                "*Causa: no se ha podido terminar la comprobación de configuración de conexión sencilla",
                "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
                                  } },

        { "1156", new String[] { "La conexión sencilla se ha activado en todos los nodos.",
                "*Causa:", "*Acción:"
                                  } },

        { "1157", new String[] { "Comprobación incorrecta de la configuración de conexión sencilla.",
                "*Causa:", "*Acción:"
                                  } },

        { "1170", new String[] { "El nombre de host privado \"{0}\" con la dirección IP privada \"{1}\" en el nodo \"{2}\" no pertenece a ninguna subred clasificada para interconexión privada",
                "*Causa: la IP privada recuperada de la configuración actual no pertenece a ninguna subred clasificada para interconexión privada.",
                "*Acción: asegúrese de que el nombre de host privado está configurado correctamente, utilice la herramienta 'oifcfg' para clasificar la subred que contiene las IP privadas como privada con el comando 'oifcfg setif -global <nombre_if>/<subred>:cluster_interconnect'."
                                  } },

        { "1171", new String[] { "Fallo al resolver el nombre de host privado \"{0}\" en una dirección IP en el nodo \"{1}\"",
                "*Causa: no se ha podido recuperar la dirección IP para el nombre de host privado.",
                "*Acción: asegúrese de que el nombre de host privado identificado se puede resolver en una dirección IP privada."
                                  } },

        { "1180", new String[] { "Consistencia del usuario del sistema operativo de base de datos para actualización",
                "*Causa:", "*Acción:"
                                  } },

        { "1181", new String[] { "Esta tarea verifica que el usuario del sistema operativo que realiza la actualización es el propietario de software existente",
                "*Causa:", "*Acción:"
                                  } },

        { "1182", new String[] { "Comprobando consistencia del usuario del sistema operativo para actualización de la base de datos",
                "*Causa:", "*Acción:"
                                  } },

        { "1183", new String[] { "Comprobación de consistencia de usuario del sistema operativo para actualización correcta",
                "*Causa:", "*Acción:"
                                  } },

        { "1184", new String[] { "Fallo de comprobación de consistencia de usuario del sistema operativo para actualización",
                "*Causa:", "*Acción:"
                                  } },

        { "1185", new String[] { "El usuario del sistema operativo actual no es el propietario de la instalación de la base de datos existente. [Se esperaba = \"{0}\" ; Disponible = \"{1}\"]",
                "*Causa: se ha detectado que el usuario del sistema operativo actual no es el propietario de la instalación de la base de datos existente.",
                "*Acción: asegúrese de que el usuario del sistema operativo encargado de actualizar la instalación de la base de datos es el propietario de la instalación ya existente."
                                  } },

        { "1186", new String[] { "Fallo al obtener el nombre del usuario del sistema operativo propietario del directorio raíz de la base de datos \"{0}\"",
                "*Causa: fallo al intentar obtener la información del propietario de la base de datos a partir de una instalación de la base de datos existente.",
                "*Acción: asegúrese de que el usuario del sistema operativo que ejecuta la comprobación de CVU tiene permiso de lectura para la base de datos."
                                  } },

        { "1190", new String[] { "Comprobando compatibilidad de versión de CRS y ASM",
                "*Causa:", "*Acción:"
                                  } },

        { "1191", new String[] { "Fallo al comprobar la existencia del recurso de ASM",
                "*Causa: fallo al intentar verificar la existencia del recurso de ASM.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                                  } },

        { "1192", new String[] { "ASM (pre-11.2) no tiene la misma versión que la versión de CRS {0}",
                "*Causa: no se ha encontrado el recurso ora.asm.",
                "*Acción: asegúrese de que se ha ejecutado el asistente de configuración de ASM 'asmca -upgradeASM' y de que se ha actualizado ASM."
                                  } },

        { "1193", new String[] { "Las versiones de ASM y CRS son compatibles",
                "*Causa:", "*Acción:"
                                  } },

        { "1195", new String[] { "Las comprobaciones de actualización sólo se pueden realizar al actualizar a versiones mayores o iguales que 11.2.0.1.0",
                "*Causa: el valor de -dest_version especificado es inferior que 11.2.0.1.0.",
                "*Acción: especifique un valor de -dest_version mayor o igual que 11.2.0.1.0."
                                  } },

        { "1200", new String[] { "Esta operación sólo está soportada en plataformas con sistema operativo Windows",
                "*Causa:", "*Acción:"
                                  } },

        { "1201", new String[] { "El parámetro de núcleo de sistema operativo \"{0}\" no tiene el valor correcto en el nodo \"{1}\" [Esperado = \"{2}\" ; Actual = \"{3}\"; Configurado = \"{4}\"].",
                "*Causa: el valor configurado del parámetro de núcleo no cumple el requisito.",
                "*Acción: modifique el valor configurado del parámetro de núcleo para cumplir el requisito."
                                  } },

        { "1202", new String[] { "Valor configurado incorrecto.",
                "*Causa:", "*Acción:"
                                  } },

        { "1203", new String[] { "Valor actual incorrecto.",
                "*Causa:", "*Acción:"
                                  } },

        { "1204", new String[] { "Valor configurado desconocido.",
                "*Causa:", "*Acción:"
                                  } },

        { "1250", new String[] { "Comprobando el parche de Oracle \"{0}\" en el directorio raíz \"{1}\".",
                "*Causa:", "*Acción:"
                                  } },

        { "1251", new String[] { "Parche de Oracle",
                "*Causa:", "*Acción:"
                                  } },

        { "1252", new String[] { "Esta prueba garantiza que el parche de Oracle \"{0}\" se ha aplicado en el directorio raíz \"{1}\".",
                "*Causa:", "*Acción:"
                                  } },

        { "1253", new String[] { "El parche de Oracle necesario no se ha encontrado en el nodo \"{0}\" en el directorio raíz \"{1}\".",
                "*Causa: no está aplicado el parche de Oracle necesario.",
                "*Acción: aplique el parche de Oracle necesario."
                                  } },

        { "1254", new String[] { "Fallo al determinar el estado del parche de Oracle en el nodo \"{0}\"",
                "*Causa: no se ha podido determinar el estado del parche de Oracle.",
                "*Acción: asegúrese de que OPatch está funcionando correctamente."
                                  } },

        { "1255", new String[] { "No hay parches de Oracle necesarios para el directorio raíz \"{0}\".",
                "*Causa:", "*Acción:"
                                  } },

        { "1256", new String[] { "Comprobación del parche de Oracle \"{0}\" en el directorio raíz \"{1}\" correcta",
                "*Causa:", "*Acción:"
                                  } },

        { "1257", new String[] { "Fallo al comprobar el parche de Oracle \"{0}\" en el directorio raíz \"{1}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1258", new String[] { "Se ha aplicado el parche \"{0}\" en el directorio raíz \"{1}\" ",
                "*Causa:", "*Acción:"
                                  } },

        { "1259", new String[] { "El parche \"{0}\" no se ha aplicado en el directorio raíz \"{1}\" en el nodo \"{2}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1260", new String[] { "Fallo del comando \"{0}\" para obtener el estado del parche de Oracle",
                "*Causa: fallo al intentar ejecutar el comando mostrado.",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "1300", new String[] { "La verificación de ACFS no está soportada en esta plataforma",
                "*Causa: los controladores de dispositivos ADVM/ACFS todavía no se han transferido a este tipo de CPU o SO.",
                "*Acción: Ninguna.",
                                  } },

        { "1500", new String[] { "Comprobación de consistencia de failover de grupo IPMP de Solaris",
                "*Causa:", "*Acción:"
                                  } },

        { "1501", new String[] { "Es una comprobación para verificar que la selección actual de clasificaciones de red pública y privada es consistente con las interfaces de red en la dependencia de failover de un grupo IPMP",
                "*Causa:", "*Acción:"
                                  } },

        { "1502", new String[] { "La comprobación de la consistencia de clasificaciones de red pública y privada actuales con dependencia de failover de grupo IPMP",
                "*Causa:", "*Acción:"
                                  } },

        { "1503", new String[] { " La configuración de grupo IPMP es consistente con las clasificaciones de red pública y privada actuales",
                "*Causa:", "*Acción:"
                                  } },

        { "1504", new String[] { " La configuración de grupo IPMP es consistente con las clasificaciones de red pública y privada actuales en el nodo \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1505", new String[] { "Fallo de comprobación de consistencia de failover de grupo IPMP.",
                "*Causa:", "*Acción:"
                                  } },

        { "1506", new String[] { "No consistente",
                "*Causa:", "*Acción:"
                                  } },

        { "1507", new String[] { "IPMP no configurado en el nodo",
                "*Causa:", "*Acción:"
                                  } },

        { "1508", new String[] { "El grupo de failover de IPMP \"{0}\" con lista de interfaces \"{1}\" en el nodo \"{2}\" tiene interfaces \"{3}\" que no forman parte de las clasificaciones de red privada actuales \"{4}\"",
                "*Causa: se ha encontrado una dependencia de failover adicional en una interfaz en un grupo IPMP que no está clasificado como interconexión de cluster en el nodo identificado.",
                "*Acción: asegúrese de que todas las interfaces de red identificadas que no participan del grupo IPMP están clasificadas como interconexiones de cluster en el nodo identificado. Utilice el comando 'oifcfg setif -global <nombre_if>/<subred>:cluster_interconnect' para clasificar la interfaz de red como privada."
                                  } },

        { "1509", new String[] { "El grupo de failover de IPMP \"{0}\" con lista de interfaces \"{1}\" en el nodo \"{2}\" tiene interfaces \"{3}\" que no forman parte de las clasificaciones de red pública actuales \"{4}\"",
                "*Causa: se ha encontrado una dependencia de failover adicional en una interfaz en un grupo IPMP que no está clasificada como una interfaz pública en el nodo identificado.",
                "*Acción: asegúrese de que todas las interfaces de red identificadas que no participan del grupo IPMP están clasificadas como interfaces de red pública en el nodo identificado. Utilice el comando 'oifcfg setif {-node <nombre_nodo> | -global} {<nombre_if>/<subred>:public}' para clasificar la interfaz de red como pública."
                                  } },

        { "1510", new String[] { "No se ha podido obtener la información de configuración de IPMP de ninguno de los nodos",
                "*Causa: fallo al recuperar la información sobre la configuración de IPMP de todos los nodos.",
                "*Acción: asegúrese de que el usuario actual tiene los privilegios necesarios para recuperar la información de configuración de IPMP si es necesario configurar IPMP en los nodos de cluster."
                                  } },

        { "1511", new String[] { "Fallo al obtener la información de configuración de IPMP del nodo \"{0}\"",
                "*Causa: fallo al recuperar la información sobre la configuración de IPMP del nodo identificado.",
                "*Acción: asegúrese de que el usuario actual tiene los privilegios necesarios para recuperar la información de configuración de IPMP si es necesario configurar IPMP en el nodo identificado."
                                  } },

        { "1512", new String[] { "Fallo al recuperar la selección actual de clasificaciones de red pública y privada",
                "*Causa: no se ha podido recuperar la lista de clasificaciones de red pública y privada seleccionada en la configuración actual.",
                "*Acción: asegúrese de que la configuración de las clasificaciones de red pública y privada se realiza correctamente durante el proceso de instalación."
                                  } },

        { "1513", new String[] { "Fallo al recuperar la selección actual de clasificaciones de red pública y privada para el nodo \"{0}\"",
                "*Causa: no se ha podido recuperar la lista de clasificaciones de red pública y privada seleccionada en la configuración actual.",
                "*Acción: asegúrese de que la configuración de las clasificaciones de red pública y privada se realiza correctamente durante el proceso de instalación."
                                  } },

        { "1514", new String[] { "La comprobación de proceso o daemon de \"{0}\" se ha realizado correctamente en todos los nodos",
                "*Causa:", "*Acción:"
                                  } },

        { "1515", new String[] { "El daemon IPMP \"{0}\" de Solaris no se está ejecutando en el nodo \"{1}\"",
                "*Causa: el proceso de daemon indicado no se estaba ejecutando. Es posible que se haya cancelado, cerrado, o que simplemente no se haya iniciado.",
                "*Acción: si es necesario, instale y configure el programa y, a continuación, inícielo."
                                  } },

        { "1516", new String[] { "Fallo en la operación de comprobación de la presencia de daemon \"{0}\" o en el procesamiento en el nodo \"{1}\"",
                "*Causa: la operación de comprobación indica un fallo en daemon o en el proceso en el nodo identificado.",
                "*Acción: asegúrese de que es posible acceder al nodo y de que la configuración IPMP del nodo es correcta."
                                  } },

        { "1517", new String[] { "Fallo al comprobar el estado del proceso o daemon \"{0}\" en los nodos \"{1}\"",
                "*Causa: no se puede acceder al daemon indicado o se ha producido un error desconocido durante la comprobación.",
                "*Acción: revise el mensaje adjunto a este mensaje y solucione los problemas en los nodos indicados."
                                  } },

        { "1518", new String[] { "Comprobando la existencia de archivos de configuración NIC para las interfaces IPMP",
                "*Causa:", "*Acción:"
                                  } },

        { "1519", new String[] { "Compruebe que los archivos de configuración NIC para las interfaces IPMP son correctos en todos los nodos",
                "*Causa:", "*Acción:"
                                  } },

        { "1520", new String[] { "Compruebe que los archivos de configuración NIC para las interfaces IPMP han fallado en los nodos \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1521", new String[] { "El archivo de configuración de NIC de la ruta de acceso \"{0}\" no existe para la interfaz IPMP \"{1}\" en el nodo \"{2}\"",
                "*Causa: en la ruta de acceso indicada para la interfaz identificada en el nodo falta el archivo de configuración de NIC necesario para la configuración consistente de IPMP de la interfaz en los reinicios.",
                "*Acción: asegúrese de que la configuración de IPMP para la interfaz de red indicada es correcta y de que existe el archivo de configuración de NIC en la ruta de acceso identificada."
                                  } },

        { "1522", new String[] { "El archivo de configuración de NIC no existe para algunas o para todas las interfaces de IPMP en los nodos \"{0}\"",
                "*Causa: en la ruta de acceso indicada para la interfaz identificada en los nodos falta el archivo de configuración de NIC necesario para la configuración consistente de IPMP de la interfaz en los reinicios.",
                "*Acción: asegúrese de que la configuración de IPMP para la interfaz de red indicada es correcta y de que existe el archivo de configuración de NIC en la ruta de acceso identificada."
                                  } },

        { "1523", new String[] { "Comprobando el estado de indicador anticuado para las interfaces de IPMP",
                "*Causa:", "*Acción:"
                                  } },

        { "1524", new String[] { "Compruebe que el estado de los indicadores anticuados de las interfaces IPMP son correctos en todos los nodos",
                "*Causa:", "*Acción:"
                                  } },

        { "1525", new String[] { "Compruebe que se ha producido un fallo en el estado de los indicadores anticuados de las interfaces IPMP en los nodos \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1526", new String[] { "La interfaz de IPMP \"{0}\" que participa en un grupo IPMP \"{1}\" tiene un indicador anticuado definido en el nodo \"{2}\"",
                "*Causa: se ha detectado la interfaz de IPMP identificada con un indicador anticuado definido en el nodo indicado.",
                "Acción: asegúrese de que ninguna de las interfaces de IPMP clasificadas tiene un indicador anticuado definido para garantizar el correcto funcionamiento de IPMP en el nodo."
                                  } },

        { "1527", new String[] { "Algunas de las interfaces de IPMP tienen un indicador anticuado definido en los nodos \"{0}\"",
                "*Causa: se han detectado algunas de las interfaces de IPMP con un indicador anticuado definido en el nodo indicado.",
                "Acción: asegúrese de que ninguna de las interfaces de IPMP clasificadas tiene un indicador anticuado definido para garantizar el correcto funcionamiento de IPMP en los nodos indicados."
                                  } },

        { "1528", new String[] { "Advertencia: la interfaz de IPMP \"{0}\" que participa en un grupo IPMP \"{1}\" está clasificada como interfaz de interconexión privada en el nodo \"{2}\"",
                "*Causa: se ha detectado que la interfaz identificada clasificada como interfaz de interconexión privada es miembro de un grupo IPMP en el nodo indicado.\n         La dirección IP altamente disponible (HAIP) no es compatible con Solaris 11 si las interfaces IPMP se clasifican como una interconexión privada.",
                "*Acción: si es necesaria la compatibilidad con HAIP, asegúrese de que únicamente se clasifican como interconexión privada las interfaces que no sean IPMP."
                                  } },

        { "1529", new String[] { "Advertencia: algunas de las interfaces de IPMP se clasifican como interfaces de interconexión privada en los nodos \"{0}\"",
                "*Causa: se ha detectado que las interfaces clasificadas como interfaces de interconexión privadas son miembros de un grupo IPMP en los nodos indicados.\n         La dirección IP altamente disponible (HAIP) no es compatible con Solaris 11 si las interfaces de IPMP se clasifican como una interconexión privada.",
                "*Acción: si es necesaria la compatibilidad con HAIP, asegúrese de que únicamente se clasifican como interconexión privada las interfaces que no sean IPMP."
                                  } },

        { "1530", new String[] { "Comprobando si las interfaces de IPMP clasificadas como interfaces de red pública pertenecen a la subred pública",
                "*Causa:", "*Acción:"
                                  } },

        { "1531", new String[] { "Compruebe si la subred pública de las interfaces de IPMP es correcta en todos los nodos",
                "*Causa:", "*Acción:"
                                  } },

        { "1532", new String[] { "Compruebe si se ha producido un fallo en la subred pública de las interfaces de IPMP en los nodos \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1533", new String[] { "Las interfaces de IPMP \"{0}\" clasificadas como red pública no pertenecen a la subred \"{1}\" del nodo \"{2}\"",
                "*Causa: se ha detectado que las interfaces de IPMP identificadas clasificadas como redes públicas tienen distintas subredes en el nodo indicado.",
                "*Acción: si las interfaces de IPMP se clasifican como red pública para la configuración de clusterware, todas las interfaces configuradas deben pertenecer a la misma subred."
                                  } },

        { "1534", new String[] { "Las interfaces de IPMP clasificadas como red pública no pertenecen a la subred pública de los nodos \"{0}\"",
                "*Causa: se ha detectado que las interfaces de IPMP clasificadas como redes públicas tienen distintas subredes en los nodos indicados.",
                "*Acción: si las interfaces de IPMP se clasifican como red pública para la configuración de clusterware, todas las interfaces configuradas deben pertenecer a la misma subred."
                                  } },

        { "1535", new String[] { "Comprobando si las interfaces de IPMP clasificadas como interconexión privada pertenecen a la subred privada \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1536", new String[] { "Compruebe si la subred privada de las interfaces de IPMP es correcta en todos los nodos",
                "*Causa:", "*Acción:"
                                  } },

        { "1537", new String[] { "Compruebe si se ha producido un fallo en la subred privada de las interfaces de IPMP en los nodos \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1538", new String[] { "Las interfaces de IPMP \"{0}\" clasificadas como interconexión privada no pertenecen a la subred \"{1}\" del nodo \"{2}\"",
                "*Causa: se ha detectado que las interfaces de IPMP identificadas clasificadas como interconexión privada tienen distintas subredes en el nodo indicado.",
                "*Acción: si las interfaces de IPMP se clasifican como interconexión privada para la configuración de clusterware, todas las interfaces configuradas deben pertenecer a la misma subred."
                                  } },

        { "1539", new String[] { "Las interfaces de IPMP clasificadas como interconexión privada no pertenecen a la subred privada de los nodos \"{0}\"",
                "*Causa: se ha detectado que las interfaces de IPMP clasificadas como interconexión privada tienen distintas subredes en el nodo indicado.",
                "*Acción: si las interfaces de IPMP se clasifican como interconexión privada para la configuración de clusterware, todas las interfaces configuradas deben pertenecer a la misma subred."
                                  } },

        { "1540", new String[] { "Comprobando si todas las interfaces de IPMP tienen direcciones de hardware o MAC únicas.",
                "*Causa:", "*Acción:"
                                  } },

        { "1541", new String[] { "Compruebe que la dirección de hardware o MAC única para las interfaces de IPMP es correcta en todos los nodos",
                "*Causa:", "*Acción:"
                                  } },

        { "1542", new String[] { "Compruebe si ha fallado la dirección de hardware o MAC única para las interfaces de IPMP en todos los nodos \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "1543", new String[] { "Las interfaces de IPMP \"{0}\" comparten una dirección de hardware o MAC en el nodo \"{1}\"",
                "*Causa: se ha detectado que las interfaces identificadas comparten la misma dirección de hardware o MAC en el nodo indicado.",
                "*Acción: si se clasifica una interfaz de IPMP como red pública o privada, deberá tener una dirección de hardware o MAC única configurada."
                                  } },

        { "1544", new String[] { "Algunas de las interfaces de IPMP comparten una dirección de hardware o MAC en los nodos \"{0}\"",
                "*Causa: se ha detectado que las interfaces de IPMP comparten la misma dirección de hardware o MAC en los nodos indicados.",
                "*Acción: si se clasifica una interfaz de IPMP como red pública o privada, deberá tener una dirección de hardware o MAC única configurada."
                                  } },

        { "1545", new String[] { "Algunas de las interfaces de grupo de IPMP no se clasifican como interfaces de red pública o privada en los nodos \"{0}\"",
                "*Causa: se ha encontrado una dependencia de failover adicional en una interfaz en un grupo IPMP que no está clasificada como una interfaz de interconexión pública o privada en los nodos identificados.",
                "*Acción: asegúrese de que todas las interfaces de grupo IPMP están clasificadas como interfaces de interconexión pública o privada en los nodos identificados.\n         Utilice el comando 'oifcfg setif {-node <nombre_nodo> | -global} {<nombre_if>/<subred>:public/cluster_interconnect}' para clasificar la interfaz de red como interfaz de interconexión pública o privada."
                                  } },

        { "2063", new String[] { "Fallo en la comprobación de la integridad del archivo de configuración del conmutador de servicio \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "4000", new String[] { "Falta la clave de registro de Windows \"{0}\" en el nodo \"{1}\"",
                "*Causa: no se ha encontrado la clave de registro de Windows especificada en el nodo identificado.",
                "*Acción: Póngase en contacto con los Servicios de Soporte Oracle.",
                                  } },

        { "4001", new String[] { "Fallo al comprobar la existencia de la clave de registro de Windows \"{0}\" en el nodo \"{1}\", [{2}]",
                "*Causa: no se ha comprobado la existencia de la clave de registro de Windows especificada en el nodo identificado.",
                "*Acción: Consulte los mensajes adjuntos y responda como corresponda.",
                                  } },

        { "5500", new String[] { "Fallo al recuperar la información de disco para la ruta de acceso \"{0}\"",
                "*Causa: no se ha podido recuperar la información del disco para la ruta de acceso especificada en todos los nodos.",
                "*Acción: asegúrese de que la ruta de acceso especificada es una ruta de acceso existente y de que el usuario actual tiene permiso de acceso a esta ruta de acceso en todos los nodos.",
                                  } },

        { "5501", new String[] { "Fallo al recuperar la información de disco para la ruta de acceso \"{0}\" en el nodo \"{1}\"",
                "*Causa: no se ha podido recuperar la información del disco para la ruta de acceso especificada en el nodo identificado.",
                "*Acción: asegúrese de que la ruta de acceso especificada es una ruta de acceso existente y de que el usuario actual tiene permiso de acceso a esta ruta de acceso en el nodo identificado.",
                                  } },

        { "5719", new String[] { "Comprobando si el recurso de CRS de red está configurado y en línea",
                "*Causa:", "*Acción:"
                                  } },

        { "5720", new String[] { "El recurso de CRS de red está configurado y en línea",
                "*Causa:", "*Acción:"
                                  } },

        { "5721", new String[] { "El recurso de CRS de red está fuera de línea o no está configurado. Continuando con las comprobaciones de DHCP.",
                "*Causa:", "*Acción:"
                                  } },

        { "5722", new String[] { "Comprobando si el recurso de CRS de red está configurado para obtener las direcciones IP de DHCP",
                "*Causa:", "*Acción:"
                                  } },

        { "5723", new String[] { "El recurso de CRS de red está configurado para utilizar las direcciones IP proporcionadas por DHCP",
                "*Causa: El recurso de CRS de red configurado para solicitar al servidor DHCP direcciones IP está en línea.",
                "*Acción: Esta comprobación no debe realizarse mientras el recurso de CRS de red configurado para utilizar la dirección IP proporcionada por DHCP está en línea."
                                  } },

        { "5724", new String[] { "El recurso de CRS de red no utiliza las direcciones IP proporcionadas por DHCP. Continuando con las comprobaciones de DHCP.",
                "*Causa:", "*Acción:"
                                  } },

        { "5725", new String[] { "No se ha podido salir de forma normal del proceso del servidor TCP con PID \"{0}\" en el nodo \"{1}\"",
                "*Causa: no se ha podido salir de forma normal del proceso del servidor TCP con el PID especificado que se está ejecutando en el nodo indicado.",
                "*Acción: utilice los comandos del sistema operativo para terminar el proceso del servidor TCP con el PID indicado.",
                                  } },

        { "5726", new String[] { "Fallo al detectar los servidores DHCP en la red pública al recibir en el puerto \"{0}\" con el comando \"{1}\"",
                "*Causa: fallo al intentar detectar los servidores DHCP que reciben en la red pública en el puerto especificado con el comando indicado.",
                "*Acción: Póngase en contacto con el administrador de red para asegurarse de que existen servidores DHCP en la red. Si los servidores DHCP reciben en otro puerto distinto, especifíquelo mediante la opción -port.",
                                  } },

        { "5727", new String[] { "Fallo del comando \"{0}\" al generar el ID de cliente DHCP",
                "*Causa: fallo al intentar generar el ID de cliente mediante el comando especificado necesario para los comandos 'crsctl discover dhcp', 'crsctl request dhcp' y 'crsctl release dhcp'.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo.",
                                  } },

        { "5740", new String[] { "Oracle Restart instalado, la comprobación solicitada no es válida en este entorno",
                "*Causa: se ha intentado una comprobación no válida para el entorno de Oracle Restart.",
                "*Acción: consulte la documentación y utilice un comando válido para este entorno.",
                                  } },

        { "5741", new String[] { "Oracle Restart instalado; hay varios nodos no válidos en este entorno",
                "*Causa: se han especificado varios nodos como parte de la lista de nodos en una configuración de Oracle Restart.",
                "*Acción: especifique el nodo en el que se ha configurado Oracle Restart.",
                                  } },

        { "5745", new String[] { "Configuración de CRS detectada, la comprobación de configuración de Restart no es válida en este entorno",
                "*Causa: se ha intentado una comprobación válida para la configuración de Oracle Restart en un entorno de cluster de varios nodos.",
                "*Acción: intente una comprobación válida para un entorno de cluster de varios nodos.",
                                  } },

        { "5800", new String[] { "Compruebe la salida del comando \"cluvfy comp dns -server\" para ver si ha recibido la consulta de dirección IP para el nombre \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "5801", new String[] { "Consulta de dirección IP recibida para el nombre \"{0}\"",
                "*Causa:", "*Acción:"
                                  } },

        { "5802", new String[] { "Comprobando si el servidor DNS de prueba se está ejecutando en la dirección IP \"{0}\" que recibe en el puerto {1}",
                "*Causa:", "*Acción:"
                                  } },

        { "5803", new String[] { "Conectado correctamente al servidor DNS de prueba",
                "*Causa:", "*Acción:"
                                  } },

        { "5818", new String[] { "El recurso de GNS está configurado para recibir en una dirección IP virtual \"{0}\" para el dominio \"{1}\"",
                "*Causa: se ha intentado ejecutar el comando 'cluvfy comp dns' en el recurso de GNS configurado para recibir en el dominio especificado de la VIP de GNS indicada mientras estaba en línea.",
                "*Acción: si se debe verificar GNS, utilice el comando 'cluvfy comp gns'. Si se debe comprobar la configuración de DNS, pare el recurso de GNS e inicie 'cluvfy comp dns -server'.",
                                  } },

        { "5900", new String[] { "Estado del firewall de Windows",
                "*Causa:", "*Acción:"
                                  } },

        { "5901", new String[] { "Se trata de una comprobación de requisitos para verificar si está desactivado el firewall de Windows en el sistema operativo Windows.",
                "*Causa:", "*Acción:"
                                  } },

        { "5902", new String[] { "Comprobando el estado del firewall de Windows",
                "*Causa:", "*Acción:"
                                  } },

        { "5903", new String[] { "Comprobación correcta de verificación del firewall de Windows",
                "*Causa:", "*Acción:"
                                  } },

        { "5904", new String[] { "Fallo de comprobación de estado del firewall de Windows",
                "*Causa:", "*Acción:"
                                  } },

        { "5905", new String[] { "El firewall de Windows está activado en los nodos: ",
                "*Causa: se ha encontrado el estado del firewall de Windows activado.",
                "*Acción: para desactivar el firewall de Windows, ejecute 'netsh firewall set opmode DISABLE' en el símbolo del sistema como administrador en todos los nodos indicados.",
                                  } },

        { "5906", new String[] { "El firewall de Windows está activado en el nodo \"{0}\" ",
                "*Causa: se ha encontrado el estado del firewall de Windows activado.",
                "*Acción: para desactivar el firewall de Windows, ejecute 'netsh firewall set opmode DISABLE' en el símbolo del sistema como administrador.",
                                  } },

        { "5907", new String[] { "No se puede realizar la comprobación de estado del firewall de Windows en los nodos: ",
                "*Causa: fallo al intentar determinar el estado del firewall de Windows.",
                "*Acción: asegúrese de que los permisos de acceso para el usuario de Oracle permiten acceder al registro de Windows y\n         el registro tiene la entrada REG_DWORD denominada 'EnableFirewall' con el valor 0 en las subclaves 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/SharedAccess/Parameters/FirewallPolicy/StandardProfile' y\n         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/SharedAccess/Parameters/FirewallPolicy/DomainProfile' del nodo.\n         Se recomienda realizar una copia de seguridad del registro de Windows antes de continuar con cualquier cambio.\n         Reinicie el sistema para aplicar los cambios.",
                                  } },

        { "5908", new String[] { "No se puede realizar la comprobación de estado del firewall de Windows en el nodo \"{0}\" ",
                "*Causa: fallo al intentar determinar el estado del firewall de Windows.",
                "*Acción: Asegúrese de que los permisos de acceso para el usuario de Oracle permiten acceder al registro de Windows y\n         el registro tiene la entrada REG_DWORD denominada 'EnableFirewall' con el valor 0 en las subclaves 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/SharedAccess/Parameters/FirewallPolicy/StandardProfile' y\n         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/SharedAccess/Parameters/FirewallPolicy/DomainProfile' del nodo.\n         Se recomienda realizar una copia de seguridad del registro de Windows antes de continuar con cualquier cambio.\n         Reinicie el sistema para aplicar los cambios.",
                                  } },

        { "5909", new String[] { "Error al leer la clave \"{0}\" desde el registro de Windows en el nodo \"{1}\"",
                "*Causa: no se ha podido leer la clave de registro de Windows especificada.",
                "*Acción: asegúrese de que la clave especificada existe en el registro de Windows y los permisos de acceso del usuario de Oracle permiten el acceso al registro de Windows."
                                  } },

        { "5910", new String[] { "Error al leer el valor ''EnableFirewall'' en la clave \"{0}\" para el estado del firewall de Windows en el nodo \"{1}\"",
                "*Causa: no se ha podido leer el valor del registro de Windows 'EnableFirewall' en la clave especificada.",
                "*Acción: asegúrese de que los permisos de acceso del usuario de Oracle permiten el acceso al registro de Windows y que el valor del registro 'EnableFirewall' en la\n         clave especificada está presente en el nodo."
                                  } },

        { "7040", new String[] { "Fallo al obtener el recuento de volumen lógico para \"{0}\"",
                "*Causa: No se ha podido obtener la información de volumen lógico para el dispositivo especificado.",
                "*Acción: Asegúrese de que el dispositivo especificado está disponible."
                                  } },

        { "7050", new String[] { "Ninguna parte de la ubicación \"{0}\" coincide con una ruta de acceso existente en el nodo \"{1}\"",
                "*Causa: ni la ubicación especificada ni ninguna parte inicial de la misma coincide con las rutas de acceso del sistema de archivos existente en\n         el nodo indicado.",
                "*Acción: asegúrese de que la ruta de acceso es absoluta y que al menos algunas partes iniciales de la misma coinciden con una ruta de acceso del sistema de archivos existente en el nodo indicado.",
                                  } },

        { "7051", new String[] { "Ninguna parte de la ubicación \"{0}\" coincide con una ruta de acceso existente con permisos de escritura para el usuario actual en el nodo \"{1}\"",
                "*Causa: ni la ubicación especificada ni ninguna parte inicial de la misma coincide con las rutas de acceso del sistema de archivos existente con\n         permisos de escritura en el nodo indicado.",
                "*Acción: asegúrese de que la ruta de acceso es absoluta y que al menos algunas partes iniciales de la misma coinciden con una ruta de acceso del sistema de archivos existente para la cual el usuario actual tiene permisos de escritura en el nodo indicado.",
                                  } },

        { "7080", new String[] { "Fallo al recuperar la versión de ''srvctl'' del nodo \"{0}\", [{1}]",
                "*Causa: no se ha podido obtener la versión de la utilidad 'srvctl' en el nodo identificado.",
                "*Acción: Consulte los mensajes adjuntos y responda como corresponda.",
                                  } },

        { "10120", new String[] { "Fallo al acceder al archivo de configuración ASMLib en el nodo \"{0}\"",
                "*Causa: no se ha encontrado el archivo de configuración de ASMLib '/etc/sysconfig/oracleasm-_dev_oracleasm' o el enlace '/etc/sysconfig/oracleasm' o no se puede acceder en el nodo indicado.",
                "*Acción: asegúrese de que ASMLib está instalado y configurado correctamente, el archivo especificado está presente en la ruta de acceso especificada y el usuario cuenta con los privilegios de acceso necesarios para el archivo de configuración."
                                    } },

        { "10121", new String[] { "Fallo al recuperar el valor de configuración de ASMLib del archivo de configuración de ASMLib \"{0}\" en el nodo \"{1}\"",
                "*Causa: la comprobación de la configuración de ASMLib no ha podido recuperar la información necesaria del archivo de configuración especificado en el nodo indicado.",
                "*Acción: asegúrese de que ASMLib está instalado y configurado correctamente en todos los nodos y el usuario cuenta con los privilegios de acceso necesarios para el archivo de configuración."
                                    } },

        { "10122", new String[] { "El valor de configuración de ASMLib definido para el parámetro de configuración \"{0}\" en el nodo \"{1}\" no coincide con los nodos de cluster",
                "*Causa: la comprobación de configuración de ASMLib ha encontrado una configuración inconsistente en los nodos de cluster.",
                "*Acción: asegúrese de que ASMLib está instalado y configurado correctamente en todos los nodos con la misma configuración y el usuario cuenta con los privilegios de acceso necesarios para el archivo de configuración."
                                    } },

        { "10500", new String[] { "Comprobar longitud del nombre de host",
                "*Causa:", "*Acción:"
                                    } },

        { "10501", new String[] { "No se ha podido realizar la comprobación de la longitud del nombre de host en el nodo \"{0}\"",
                "*Causa: La longitud del nombre de host no se ha podido recuperar en el nodo indicado.",
                "*Acción: Comprobando la longitud del nombre de host conectándose al nodo; debe ser menor que 8 caracteres para las versiones de base de datos anteriores a 11gR2."
                                    } },

        { "10502", new String[] { "La longitud del nombre de host es superior a los 8 caracteres en el nodo \"{0}\"",
                "*Causa: La longitud del nombre de host debe ser menor o igual que 8 caracteres; de lo contrario, puede que las versiones de la base de datos anteriores a 11gR2 no se ejecuten correctamente.",
                "*Acción: Cambie el nombre de host para que tenga una longitud menor o igual que 8 caracteres."
                                    } },

        { "10503", new String[] { "Comprobación de la longitud del nombre de host correcta",
                "*Causa:", "*Acción:"
                                    } },

        { "10504", new String[] { "Fallo al comprobar la longitud del nombre de host",
                "*Causa:", "*Acción:"
                                    } },

        { "10505", new String[] { "Es una condición de requisito para verificar la longitud del nombre de host",
                "*Causa:", "*Acción:"
                                    } },

        { "10506", new String[] { "Longitud de Nombre de Host",
                "*Causa:", "*Acción:"
                                    } },
        { "10510", new String[]
          { "El usuario \"{0}\" no es un usuario de dominio, falta el nombre de dominio",
                  "*Causa: no se ha podido identificar el nombre de dominio del usuario actual.",
                  "*Acción: Conéctese al sistema operativo como usuario de dominio."
          } },

        { "10520", new String[] { "La etiqueta del disco de ASM \"{0}\" no se ha resuelto en ninguna ruta de acceso de dispositivo en el nodo \"{1}\"",
            "*Causa: la etiqueta del disco de ASM no se ha podido resolver en ningún dispositivo en el nodo especificado.",
            "*Acción: asegúrese de que la etiqueta de ASM especificada tiene un registro correcto en un dispositivo compartido del nodo especificado. Para verificar la etiqueta para la asignación de disco\n         utilice las herramientas 'Asmtoolg' en plataformas con sistema operativo Windows y 'oracleasm' en plataformas con sistema operativo Linux."
                                    } },

        { "10521", new String[] { "Fallo al resolver la etiqueta del disco de ASM \"{0}\" para la ruta de acceso del dispositivo en el nodo \"{1}\"",
            "*Causa: fallo al resolver la etiqueta del disco de ASM en cualquier dispositivo en el nodo especificado.",
            "*Acción: asegúrese de que la etiqueta de ASM especificada tiene un registro correcto en un dispositivo compartido del nodo especificado y que el usuario actual puede acceder a los dispositivos etiquetados.\n         Para verificar la etiqueta para la asignación de disco utilice las herramientas 'Asmtoolg' en plataformas con sistema operativo Windows y 'oracleasm' en plataformas con sistema operativo Linux."
                                    } },

        { "10530", new String[] { "Error interno: {0}",
                "*Causa: Se ha producido un error interno. El valor incluido es un identificador interno.",
                "*Acción: Error interno de Oracle. Póngase en contacto con los Servicios de Soporte Oracle."
                                    } },

        { "10600", new String[] { "Consistencia de versión de Clusterware",
                "*Causa:", "*Acción:"
                                    } },

        { "10601", new String[] { "Esta prueba verifica la consistencia de la versión de Clusterware y la versión activa en los nodos.",
                "*Causa:", "*Acción:"
                                    } },

        { "10602", new String[] { "Consistencia de versión de Clusterware correcta",
                "*Causa:", "*Acción:"
                                    } },

        { "10603", new String[] { "Fallo de consistencia de versión de Clusterware",
                "*Causa:", "*Acción:"
                                    } },

        { "10604", new String[] { "Fallo al recuperar la versión de los siguientes nodos:",
                "*Causa:", "*Acción:"
                                    } },

        { "10605", new String[] { "La versión [{0}] es consistente en los nodos, pero no coincide con la versión activa [{1}].",
                "*Causa: durante la validación previa a la actualización, la versión de Clusterware era consistente pero no coincidía con la versión activa. Normalmente esto se debe a una actualización fallida.",
                "*Acción: puede que sea necesario realizar una actualización forzosa."
                                     } },

        { "10606", new String[] { "Las versiones iniciales [{0}] son consistentes entre los nodos.",
                "*Causa: las versiones iniciales inconsistentes indican normalmente una actualización en curso.",
                "*Acción: asegúrese de que se completan las actualizaciones pendientes."
                                    } },

        { "10700", new String[] { "Compatibilidad de la versión de Clusterware de la base de datos",
                "*Causa:", "*Acción:"
                                    } },

        { "10701", new String[] { "Esta prueba garantiza que la versión de la base de datos es compatible con la versión de CRS.",
                "*Causa:", "*Acción:"
                                    } },

        { "10702", new String[] { "Compatibilidad de la versión de Clusterware de base de datos correcta",
                "*Causa:", "*Acción:"
                                    } },

        { "10703", new String[] { "Fallo de compatibilidad de la versión de Clusterware de base de datos",
                "*Causa:", "*Acción:"
                                    } },

        { "10704", new String[] { "La versión de la base de datos \"{0}\" es compatible con la versión de Clusterware \"{1}\".",
                "*Causa:", "*Acción:"
                                    } },

        { "10705", new String[] { "La versión de la base de datos \"{0}\" no es compatible con la versión de Clusterware \"{1}\".",
                "*Causa: la versión de Clusterware debe ser igual o superior a la versión de la base de datos.",
                "*Acción: actualice Clusterware a una versión posterior."
                                    } },

        { "10706", new String[] { "Comprobando la compatibilidad de versión de Clusterware y de la base de datos",
                "*Causa:", "*Acción:"
                                    } },

        {"5317", new String[] { "El clusterware se está actualizando a la versión: \"{0}\".\n Los siguientes nodos no se han actualizado y se están\n ejecutando en la versión de clusterware: \"{1}\".\n    \"{2}\"",
          "*Causa: Puede que la integridad de CRS haya detectado que la pila de Oracle Clusterware está actualizada parcialmente.",
          "*Acción: Revise las advertencias y realice las modificaciones según sea necesario. Si la advertencia se debe a una actualización parcial de la pila de Oracle Clusterware, continúe con la actualización y termínela." } },
      {"10957", new String[] { "Iniciando comprobación de consistencia del grupo primario de usuario raíz",
      "*Causa:", "*Acción:"
      } },

      { "10958", new String[] { "Fallo al comprobar la consistencia del grupo primario del usuario raíz \"{0}\" en los siguientes nodos \"{1}\"",
      "*Causa: el grupo primario y el ID de grupo del usuario raíz deben ser los mismos en todos los nodos.",
      "*Acción: asegúrese de que el nombre y el ID de grupo primario del usuario raíz son los mismos en todos los nodos de cluster"
      } },

      { "10959", new String[] { "Se ha producido un error de comando en la comprobación de la consistencia del grupo primario del usuario raíz en los siguientes nodos \"{0}\"",
      "*Causa: se ha producido un fallo inesperado en un comando del sistema operativo emitido al comprobar la información del grupo de usuarios",
      "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
      } },

      { "10960", new String[] { "Comprobación correcta de consistencia del grupo primario del usuario raíz",
      "*Causa:", "*Acción:"
      } },

      { "10961", new String[] { "Consistencia de usuario raíz",
      "*Causa:", "*Acción:"
      } },

      { "10962", new String[] { "Esta prueba verifica la consistencia del grupo primario del usuario raíz en los nodos de cluster",
      "*Causa:", "*Acción:"
      } },

      { "10963", new String[] { "Comprobación correcta de consistencia del grupo primario del usuario raíz",
      "*Causa:", "*Acción:"
      } },
      { "11000", new String[] { "Uso no válido de la función interna de CVU",
                "*Causa: éste es un error interno.",
                "*Acción: Póngase en contacto con los Servicios de Soporte Oracle."
                } },

        { "11001", new String[] { "Fallo al ejecutar el comando \"{0}\" en el nodo \"{1}\"",
                "*Causa: se ha producido un error al ejecutar el comando.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                } },

        { "11003", new String[] { "SCAN no está configurado",
                "*Causa: fallo al intentar recuperar SCAN.",
                "*Acción: asegúrese de que SCAN está definido correctamente en este cluster. Utilice 'srvctl add scan' para agregar SCAN."
                } },

        { "11004", new String[] { "El listener de SCAN no está configurado",
                "*Causa: fallo al intentar recuperar la configuración del listener de SCAN.",
                "*Acción: asegúrese de que SCAN está definido correctamente en este cluster. Utilice 'srvctl add scan_listener' para agregar el listener de SCAN."
                } },

        { "11005", new String[] { "La base de datos \"{0}\" no está definida en este cluster",
                "*Causa: fallo al intentar recuperar los metadatos específicos del cluster sobre la base de datos.",
                "*Acción: asegúrese de que el nombre de la base de datos se ha especificado correctamente. Utilice 'srvctl add database' para activar el soporte de Clusterware para la base de datos."
                } },

        { "11006", new String[] { "Las VIP no están definidas para los nodos en los que se está ejecutando la base de datos \"{0}\"",
                "*Causa: fallo al intentar recuperar la VIP en la que se está ejecutando la base de datos.",
                "*Acción: asegúrese de que las VIP están definidas correctamente en este cluster. Utilice 'srvctl add vip' para agregar VIP."
                } },

        { "11007", new String[] { "No se han definido instancias para la base de datos \"{0}\"",
                "*Causa: fallo al intentar recuperar las instancias de base de datos para la base de datos.",
                "*Acción: asegúrese de que al menos una instancia de la base de datos está definida. Utilice 'srvctl add instance' para agregar la instancia de la base de datos."
                } },

        { "11049", new String[] { "La interfaz \"{0}\" no existe en los nodos \"{1}\"",
                "*Causa: la interfaz está clasificada como interconexión de cluster o pública, pero no se ha encontrado en los nodos.",
                "*Acción: asegúrese de que la misma interfaz de red está definida en cada nodo de cluster."
                } },

        { "11050", new String[] { "No hay interfaces \"{0}\" coincidentes para la subred \"{1}\" en los nodos \"{2}\"",
                "*Causa: no se han encontrado las interfaces clasificadas como interconexiones de cluster o públicas en la subred especificada en los nodos.",
                "*Acción: asegúrese de que al menos una interfaz con el nombre especificado está en la subred especificada en cada nodo de cluster."
                } },

        { "11051", new String[] { "la lista de redes tiene un formato no válido",
                "*Causa: el procesamiento de un argumento de lista de redes ha encontrado un error de sintaxis.",
                "*Acción: la lista de redes es una lista de redes separadas por comas. Cada red se puede especificar en el formato \"if_name\"[:subnet_id[:public|cluster_interconnect]]. if_name puede contener \"*\", como en \"eth*\", para coincidir con interfaces como eth01, eth02, etc. Proporcione una lista de redes en un formato válido."
                } },

        { "11052", new String[] { "El nombre de interfaz no está entre comillas dobles",
                "*Causa: el nombre de interfaz de la lista de interfaces no está entre comillas dobles.",
                "*Acción: proporcione el nombre de interfaz entre comillas dobles."
                } },

        { "11053", new String[] { "Tipo de subred no válido",
                "*Causa: se ha especificado un tipo de subred no válido en la lista de interfaces.",
                "*Acción: especifique pública o interconexión de cluster como tipo de subred."
                } },

        { "11054", new String[] { "La interfaz \"{0}\" no se ha encontrado en este nodo",
                "*Causa: no se ha encontrado la interfaz en este nodo.",
                "*Acción: proporcione los nombres de interfaz configurados en el nodo en el que se está ejecutando CVU."
                } },

        { "11055", new String[] { "Las interfaces configuradas con el número de subred \"{0}\" tienen varias máscaras de subred",
                "*Causa: las interfaces de algunos nodos se han configurado con diferentes máscaras de subred para el mismo número de subred.",
                "*Acción: este mensaje va adjunto a otro mensaje que enumera la información de las máscaras de subred en los nodos. Configure las interfaces en los nodos con la misma máscara de subred para un número de subred."
                } },

        { "11056", new String[] { "las máscaras de subred \"{0}\" están configuradas con el número de subred \"{1}\" en los nodos \"{2}\"",
                "*Causa: NO",
                "*Acción:"
                } },

        { "11057", new String[] { "Comprobando consistencia de la máscara de subred...",
                "*Causa: NO",
                "*Acción:"
                } },

        { "11058", new String[] { "Comprobación correcta de consistencia de máscara de red.",
                "*Causa: NO",
                "*Acción:"
                } },

        { "11059", new String[] { "Comprobación correcta de consistencia de máscara de subred para la subred \"{0}\".",
                "*Causa: NO",
                "*Acción:"
                } },

        { "11060", new String[] { "Fallo de comprobación de consistencia de máscara de red.",
                "*Causa: NO",
                "*Acción:"
                } },

        { "11061", new String[] { "Se han utilizado valores de MTU diferentes en las interfaces de red de interconexión de cluster en las subredes \"{0}\"",
                "*Causa: se han encontrado diferentes valores de MTU para las interfaces de interconexión de cluster en las subredes especificadas.",
                "*Acción: defina el mismo valor de MTU para todas las interfaces de interconexión de cluster en las subredes especificadas."
                } },

        { "11100", new String[] { "Espacio Libre",
                "*Causa:", "*Acción:"
                } },

        { "11101", new String[] { "La comprobación de supervisión de espacio libre ha encontrado un error de comando interno",
                "*Causa: fallo de comando interno al realizar la comprobación de espacio libre.",
                "*Acción: Póngase en contacto con los Servicios de Soporte Oracle.",
                } },

        { "11102", new String[] { "El espacio libre de la ubicación del disco \"{0}\" en el nodo \"{1}\" está por debajo del umbral. El espacio necesario es \"{2}\" y el espacio disponible es \"{3}\"",
                "*Causa:", "*Acción:"
                } },

        { "11103", new String[] { "Fallo de comprobación del componente de espacio libre en los nodos \"{0}\"",
                "*Causa: el espacio libre en el directorio raíz de CRS está por debajo del umbral.",
                "*Acción: libere espacio en este directorio para evitar problemas de espacio libre en disco."
                } },

        { "11110", new String[] { "La ubicación del archivo de base de datos especificada \"{0}\" no tiene acceso de lectura y escritura para el usuario \"{1}\" en el nodo \"{2}\"",
                "*Causa: la ubicación del archivo de base de datos no cuenta con permisos de lectura y escritura para el usuario en algunos nodos.",
                "*Acción: si el usuario actual desea ser el propietario de la instalación de Oracle, asegúrese de que tenga acceso de lectura y escritura para la ubicación del archivo de base de datos"
                } },

        { "11115", new String[] { "Se ha producido el siguiente error al establecer la conexión a la base de datos \"{0}\"",
                "*Causa: fallo al intentar conectarse a la base de datos.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                } },

        { "11120", new String[] { "Comprobación de la ubicación de AUDIT_FILE_DEST",
                "*Causa:", "*Acción:"
                } },

        { "11121", new String[] { "Esta tarea comprueba que el parámetro AUDIT_FILE_DEST designa una ubicación de almacenamiento de ACFS que no se comparte con ninguna otra instancia de la base de datos",
                "*Causa:", "*Acción:"
                } },

        { "11122", new String[] { "Comprobando la ubicación de AUDIT_FILE_DEST...",
                "*Causa:", "*Acción:"
                } },

        { "11123", new String[] { "La ubicación de AUDIT_FILE_DEST \"{0}\" se comparte entre las instancias \"{1}\" de la base de datos \"{2}\"",
                "*Causa: se ha detectado que dos o más instancias de la base de datos estaban utilizando la misma ubicación de AUDIT_FILE_DEST en el almacenamiento compartido.",
                "*Acción: asegúrese de que las instancias no comparten la ubicación de AUDIT_FILE_DEST."
                } },

        { "11124", new String[] { "Comprobación de la ubicación de AUDIT_FILE_DEST compartida correcta.",
                "*Causa:", "*Acción:"
                } },

        { "11125", new String[] { "Se ha producido el siguiente error durante la comprobación de ubicación de AUDIT_FILE_DEST compartida",
                "*Causa: se ha producido un error al realizar la comprobación de las ubicaciones de AUDIT_FILE_DEST compartidas",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                } },

        { "11130", new String[] { "Comprobación de multidifusión",
                "*Causa:", "*Acción:"
                } },

        { "11131", new String[] { "Esta tarea comprueba que las interfaces de red de la subred pueden comunicarse a través de una dirección IP de multidifusión",
                "*Causa:", "*Acción:"
                } },

        { "11132", new String[] { "Comprobando la comunicación de multidifusión...",
                "*Causa:", "*Acción:"
                } },

        { "11133", new String[] { "Comprobando la subred \"{0}\" para la comunicación de multidifusión con el grupo de multidifusión \"{1}\"...",
                "*Causa:", "*Acción:"
                } },

        { "11134", new String[] { "La interfaz \"{0}\" del nodo \"{1}\" no puede comunicarse con la interfaz \"{2}\" del nodo \"{3}\"",
                "*Causa: las interfaces especificadas no se han podido comunicar utilizando una dirección de multidifusión.",
                "*Acción: asegúrese de que la multidifusión está activada en las interfaces especificadas y que existe una ruta de acceso de red entre las interfaces."
                } },

        { "11135", new String[] { "Comprobación de la subred \"{0}\" para la comunicación de multidifusión con el grupo de multidifusión \"{1}\" correcta.",
                "*Causa:", "*Acción:"
                } },

        { "11136", new String[] { "Comprobación de la comunicación de multidifusión correcta.",
                "*Causa:", "*Acción:"
                } },

        { "11137", new String[] { "Se ha producido el siguiente error durante la comprobación de multidifusión",
                "*Causa: se ha producido un error al realizar la comprobación de multidifusión.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                } },

        { "11140", new String[] { "Comprobación de objetos de esquema anticuados de la base de datos",
                "*Causa:", "*Acción:"
                } },

        { "11141", new String[] { "Comprueba si existen objetos de esquema anticuados en Oracle Database",
                "*Causa:", "*Acción:"
                } },

        { "11142", new String[] { "Comprobando si existen objetos de esquema anticuados...",
                "*Causa:", "*Acción:"
                } },

        { "11143", new String[] { "Se ha producido el siguiente error durante la comprobación de esquema anticuado de la base de datos",
                "*Causa: se ha producido un error al realizar la comprobación del esquema anticuado de la base de datos.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                } },

        { "11144", new String[] { "Los objetos de esquema \"{0}\" están anticuados en la base de datos \"{1}\"",
                "*Causa: se ha detectado que los objetos de esquema especificados estaban anticuados en la base de datos.",
                "*Acción:"
                } },

        { "11145", new String[] { "Comprobación de objetos de esquema anticuados de la base de datos correcta.",
                "*Causa:", "*Acción:"
                } },

        { "11150", new String[] { "Especifique una contraseña para el usuario \"{0}\" en la base de datos \"{1}\" : ",
                "*Causa:", "*Acción:"
                } },

        { "11151", new String[] { "Especifique el puerto para la base de datos \"{0}\" [el valor por defecto es 1521]: ",
                "*Causa:", "*Acción:"
                } },

        { "11170", new String[] { "Omitiendo comprobación de DHCP para cluster que solo tiene interfaces IPv6",
                "*Causa: todas las interfaces públicas de un cluster eran IPv6.",
                "*Acción: las direcciones IPv6 se generan automáticamente por lo que no es necesaria la comprobación."
                } },

        { "11171", new String[] { "Fallo de comprobación de DHCP",
                "*Causa: se ha producido un error al leer la información de la interfaz de red.",
                "*Acción:"
                } },

        { "11300", new String[] { "El valor del parámetro \"{0}\" no es válido",
                "*Causa: Éste es un error interno. El valor del parámetro especificado es nulo o una cadena vacía.",
                "*Acción: Póngase en contacto con los Servicios de Soporte Oracle.",
                } },

        { "11301", new String[] { "La contraseña del usuario ''root'' \"{0}\" no es válida en los nodos siguientes \"{1}\"",
                "*Causa: fallo al intentar validar la contraseña de superusuario especificada.",
                "*Acción: asegúrese de que la contraseña del usuario 'root' especificada es correcta y válida.\n         Asegúrese de que la contraseña es la misma en todos los nodos del cluster.",
                } },

        { "11302", new String[] { "El comando ''sudo'' no existe en el directorio \"{0}\" en los nodos \"{1}\"",
                "*Causa: fallo al intentar verificar si el usuario especificado tiene permiso para ejecutar el comando sudo\n         desde la ruta de acceso especificada en los nodos especificados.",
                "*Acción: asegúrese de que la ruta de acceso especificada al comando sudo existe en todos los nodos.\n         Asegúrese de que existe el permiso para leer y ejecutar para el usuario actual.",
                } },

        { "11303", new String[] { "No se han podido ejecutar los comandos como ''root'' mediante ''sudo'' en los nodos \\\"{1}\\\"",
                "*Causa: fallo al intentar ejecutar comandos como 'root' mediante 'sudo' en los nodos especificados.",
                "*Acción: asegúrese de que existe el comando 'sudo' en todos los nodos.\n         Asegúrese de que el comando 'id' se puede ejecutar mediante 'sudo'.",
                } },

        { "11304", new String[] { "No se permite la ejecución de comandos como root",
                "*Causa: se ha intentado ejecutar un comando como usuario 'root' cuando root",
                "*Acción: Éste es un error interno. Póngase en contacto con los Servicios de Soporte Oracle.",
                } },

        { "11310", new String[] { "No se han encontrado los nodos \\\"{0}\\\" en el cluster",
                "*Causa: no se ha encontrado ningún nodo del tipo especificado en el cluster.",
                "*Acción: si este mensaje aparece acompañado de mensajes de error, responda como corresponda.",
                } },

        { "11311", new String[] { "Comprobación de consistencia de grupos del sistema operativo de la base de datos",
                "*Causa:", "*Acción:"
                } },

        { "11312", new String[] { "Esta tarea verifica la consistencia de los grupos del sistema operativo de la base de datos en los nodos.",
                "*Causa:", "*Acción:"
                } },

        { "11313", new String[] { "Comprobando grupos del sistema operativo de la base de datos...",
                "*Causa:", "*Acción:"
                } },

        { "11314", new String[] { "Los grupos del sistema operativo de las siguientes bases de datos no son consistentes en todos los nodos: {0}",
                "*Causa: no se ha encontrado un grupo del sistema operativo o no tenía el esperado",
                "*Acción: asegúrese de que existen los mismos grupos del sistema operativo y de que tienen el"
                } },

        { "11315", new String[] { "Comprobación correcta de consistencia de grupos del sistema operativo de la base de datos.",
                "*Causa:", "*Acción:"
                } },

        { "11316", new String[] { "Comprobación correcta de consistencia de grupos del sistema operativo de la base de datos para la base de datos {0}.",
                "*Causa:", "*Acción:"
                } },

        { "11317", new String[] { "Fallo de comprobación de consistencia de grupos del sistema operativo de la base de datos para la base de datos {0}.",
                "*Causa:", "*Acción:"
                } },

        { "11318", new String[] { "Se ha producido el siguiente error durante la comprobación de grupos del sistema operativo de la base de datos",
                "*Causa: Error al realizar la comprobación de grupos del sistema operativo de la base de datos.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                } },
         { "11319", new String[] { "Comprobación correcta del grupo del sistema operativo de la base de datos {0} para la base de datos {1}.",
                "*Causa:", "*Acción:"
                } },
        { "11320", new String[] { "El grupo del sistema operativo de la base de datos {0} no es consistente en los nodos {1} de la base de datos {2}.",
                "*Causa:", "*Acción:"
                } },

        { "11350", new String[] { "Comprobando comunicación de difusión...",
                "*Causa:", "*Acción:"
                } },

        { "11351", new String[] { "Comprobando la subred \"{0}\" para comunicación de difusión con la dirección de difusión \"{1}\"...",
                "*Causa:", "*Acción:"
                } },

        { "11352", new String[] { "La interfaz \"{0}\" del nodo \"{1}\" no puede comunicarse con la interfaz \"{2}\" del nodo \"{3}\" con la dirección de difusión \"{4}\"",
                "*Causa: las interfaces especificadas no se han podido comunicar utilizando una dirección de difusión.",
                "*Acción: asegúrese de que la difusión está activada en las interfaces especificadas y de que ruta de acceso de la red permite la difusión."
                } },

        { "11353", new String[] { "No se han recibido los paquetes de difusión enviados en la subred \"{0}\" con dirección de difusión \"{1}\"",
                "*Causa: ninguna de las interfaces de la subred han podido comunicarse mediante la dirección de difusión.",
                "*Acción: asegúrese de que la difusión está activada en todas las interfaces y de que la ruta de acceso de la red permite la difusión."
                } },

        { "11354", new String[] { "Comprobación correcta de la subred \"{0}\" para la comunicación de difusión con la dirección de difusión \"{1}\"",
                "*Causa:", "*Acción:"
                } },

        { "11355", new String[] { "Comprobación de la comunicación de difusión correcta.",
                "*Causa:", "*Acción:"
                } },

        { "11356", new String[] { "Se ha producido el siguiente error durante la comprobación de difusión",
                "*Causa: se ha producido un error al realizar la comprobación de difusión.",
                "*Acción: Consulte los mensajes adjuntos para obtener más información sobre la causa del fallo."
                }},




        { "99999", new String[] { "Mensaje ficticio",
                "Causa", "Acción"
                                  } }


    };

    //  Methods

    @Override
    public Object[][] getContents()
    {
        // This returns the shared static table itself rather than a copy. ListResourceBundle calls
        // getContents when it first needs a lookup and builds its key map from this array, so the
        // rows are read once per bundle instance. The parent bundle is consulted only for keys
        // missing here.
        return contents;
    }

}
