/*
 * Holds the Spanish wording for the tool's messages under the same keys as the default bundle, and
 * ResourceBundle.getBundle returns it for Spanish-language locales. Any key not defined here
 * resolves through the unsuffixed parent bundle instead. Several entries are format patterns whose
 * placeholders must receive the same arguments as their English counterparts.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * List resource bundle for the OracleHomeUserCtl messages in Spanish
 */
public class HomeUserCtlMesg_es extends ListResourceBundle
{
   /**
    * Every value is a String, so callers can read them with getString without a cast failure. The
    * word order of UpdatedFailed differs from English, but the two %d still come in sequence, so
    * arguments 2 and 6 print eight spaces, then Fallo de 2/6 servicios al actualizar la
    * contraseña. NodesServicesError has two %s, which the caller fills in order.
    */
   static final Object[][] contents = 
   {
      {"Username", "Nombre de Usuario:"},
      {"LoginUser", "Usuario de Conexión: %s\n"},
      {"Password1", "Introduzca la nueva contraseña: "},
      {"Password2", "Confirme la nueva contraseña: "},
      {"Error", "Error: "},
      {"InsufficientPrivilege", "Privilegio Insuficiente."},
      {"UnableToOpenLog", "No se ha podido abrir/crear el archivo log."},
      {"InvalidAction", "Se ha solicitado una acción no válida."},
      {"CurrentOracleHome", "El directorio raíz de Oracle actual es: "},
      {"CurrentOraHomeUser", "El usuario del directorio raíz de Oracle para el directorio raíz de Oracle actual es "},
      {"UpdateResultForHost", "Resultado de actualización de contraseña para el nodo %s:\n"},
      {"UpdatedSuccessfully", "        %d/%d servicios han actualizado la contraseña.\n"},
      {"UpdatedFailed", "        Fallo de %d/%d servicios al actualizar la contraseña.\n"},
      {"UpdatedHostFailed", "Fallo de la operación de actualización de contraseña para %s.\n"},
      {"UpdatedPasswordFailed", "Fallo de la operación de actualización de contraseña.\n"},
      {"NoActiveNodes", "No hay ningún nodo activo en el cluster.\n"},
      {"NodeNotUpdated", "El nodo inactivo siguiente no se ha actualizado con la nueva contraseña:\n"},
      {"NodesNotUpdated", "Los nodos inactivos siguientes no se han actualizado con las nuevas contraseñas:\n"},
      {"NodesServicesError", "El nodo %s %s\n"},
      {"HasNoServices", "no ha recuperado ningún servicio.\n"},
      {"PauseOnExit", "\nPulse INTRO para salir "},
      {"Warning", 
         "\n"
        +"Utilice esta herramienta para actualizar la contraseña de Windows Services en el directorio raíz de Oracle.\n"
        +"La contraseña de entrada debe coincidir con la contraseña de la cuenta de usuario de Windows que se ha\n"
        +"utilizado como usuario del directorio raíz de Oracle. Por tanto, utilice primero las herramientas del sistema\n"
        +"operativo Windows para cambiar la contraseña de Windows y luego utilice esta herramienta para actualizar\n"
        +"los servicios de Windows en el directorio raíz de Oracle para utilizar la misma contraseña.\n"
        +"\n"
       },
       {"ShowHelp",
        "orahomeuserctl list\n"
       +"orahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n"
       }
   };

   /**
    * Exposes the table unchanged to ListResourceBundle, which builds its lookup map from it.
    */
   @Override
   public Object[][] getContents() {return contents;}
}
