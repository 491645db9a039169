/*
 * Defines the Italian wording for the tool's messages under the default bundle's keys.
 * ResourceBundle.getBundle returns it for Italian-language locales and resolves keys missing here
 * through the unsuffixed parent bundle. Each value is a plain String, and some are Formatter
 * patterns that take the same arguments as the English text.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * List resource bundle for the OracleHomeUserCtl messages in Italian
 */
public class HomeUserCtlMesg_it extends ListResourceBundle
{
   /**
    * Placeholder order matches the default bundle, so UpdatedHostFailed with host2 prints
    * Operazione di aggiornamento password per host2 non riuscita. followed by a newline.
    * PauseOnExit starts with a newline so the prompt appears on its own line after earlier output.
    * Warning is one compile-time constant built from the joined lines.
    */
   static final Object[][] contents = 
   {
      {"Username", "Nome utente:"},
      {"LoginUser", "Login utente: %s\n"},
      {"Password1", "Immettere la nuova password: "},
      {"Password2", "Confermare la nuova password: "},
      {"Error", "Errore: "},
      {"InsufficientPrivilege", "Privilegio insufficiente."},
      {"UnableToOpenLog", "Impossibile aprire/creare il file di log."},
      {"InvalidAction", "È stata richiesta un''azione non valida."},
      {"CurrentOracleHome", "Oracle home corrente: "},
      {"CurrentOraHomeUser", "L'utente della Oracle home per la Oracle home corrente è "},
      {"UpdateResultForHost", "Risultato aggiornamento password per il nodo %s:\n"},
      {"UpdatedSuccessfully", "        %d/%d servizi hanno aggiornato la password.\n"},
      {"UpdatedFailed", "        %d/%d servizi non sono riusciti ad aggiornare la password.\n"},
      {"UpdatedHostFailed", "Operazione di aggiornamento password per %s non riuscita.\n"},
      {"UpdatedPasswordFailed", "Operazione di aggiornamento password non riuscita.\n"},
      {"NoActiveNodes", "Nessun nodo attivo nel cluster.\n"},
      {"NodeNotUpdated", "Il seguente nodo inattivo non è stato aggiornato con la nuova password:\n"},
      {"NodesNotUpdated", "I seguenti nodi inattivi non sono stati aggiornati con le nuove password:\n"},
      {"NodesServicesError", "Nodo %s %s\n"},
      {"HasNoServices", "non ha recuperato alcun servizio.\n"},
      {"PauseOnExit", "\nPremere INVIO per uscire "},
      {"Warning", 
         "\n"
        +"Utilizzare questo strumento per aggiornare la password per i servizi Windows nella Oracle home.\n"
        +"La password di input deve corrispondere alla password per l'account utente Windows usato\n"
        +"come utente della Oracle home. Pertanto, modificare la password di Windows prima mediante\n"
        +"gli strumenti del sistema operativo Windows, quindi aggiornare i servizi Windows nella Oracle home\n"
        +"mediante questo strumento in modo da utilizzare la stessa password.\n"
        +"\n"
       },
       {"ShowHelp",
        "orahomeuserctl list\n"
       +"orahomeuserctl updpwd [-user username] [-host hostname1, hostname2,..] [-log logfilename]\n"
       }
   };

   /**
    * Returns the array that the superclass turns into its lookup map.
    */
   @Override
   public Object[][] getContents() {return contents;}
}
