/*
 * Provides the German wording for the same keys as the default bundle. ResourceBundle.getBundle
 * picks this class when the locale's language is German, and any key not found here is looked up
 * in the unsuffixed default bundle.
 */
package oracle.homeuserctl.mesg;

import java.util.ListResourceBundle;

/**
 * List resource bundle for the OracleHomeUserCtl messages in German
 */
public class HomeUserCtlMesg_de extends ListResourceBundle
{
   /**
    * Placeholders keep the default order, so the same arguments fit. UpdateResultForHost with
    * node1 yields Ergebnis der Kennwortaktualisierung für Knoten node1: and a newline, and
    * UpdatedSuccessfully with 4 and 4 yields eight spaces, then 4/4 Services haben das Kennwort
    * aktualisiert. Keys must be spelled exactly as in the default bundle, or lookups miss this
    * text and fall back to English.
    */
   static final Object[][] contents = 
   {
      {"Username", "Benutzername:"},
      {"LoginUser", "Anmeldebenutzer: %s\n"},
      {"Password1", "Neues Kennwort eingeben:"},
      {"Password2", "Neues Kennwort bestätigen:"},
      {"Error", "Fehler:"},
      {"InsufficientPrivilege", "Nicht ausreichende Berechtigung."},
      {"UnableToOpenLog", "Log-Datei kann nicht geöffnet/erstellt werden."},
      {"InvalidAction", "Ungültige Aktion angefordert."},
      {"CurrentOracleHome", "Aktuelles Oracle Home: "},
      {"CurrentOraHomeUser", "Oracle Home-Benutzer für aktuelles Oracle Home ist "},
      {"UpdateResultForHost", "Ergebnis der Kennwortaktualisierung für Knoten %s:\n"},
      {"UpdatedSuccessfully", "        %d/%d Services haben das Kennwort aktualisiert.\n"},
      {"UpdatedFailed", "        %d/%d Services konnten das Kennwort nicht aktualisieren.\n"},
      {"UpdatedHostFailed", "Kennwortaktualisierung für %s: war nicht erfolgreich.\n"},
      {"UpdatedPasswordFailed", "Kennwortaktualisierung war nicht erfolgreich.\n"},
      {"NoActiveNodes", "Kein aktiver Knoten im Cluster.\n"},
      {"NodeNotUpdated", "Der folgende inaktive Knoten wurde nicht mit dem neuen Kennwort aktualisiert:\n"},
      {"NodesNotUpdated", "Die folgenden inaktiven Knoten wurden nicht mit dem neuen Kennwort aktualisiert:\n"},
      {"NodesServicesError", "Knoten %s %s\n"},
      {"HasNoServices", "Keine Services abgerufen.\n"},
      {"PauseOnExit", "\nDrücken Sie die Eingabetaste, um den Vorgang zu beenden"},
      {"Warning", 
         "\n"
        +"Verwenden Sie dieses Tool zur Aktualisierung des Kennworts für Windows-Dienste im Oracle Home.\n"
        +"Das eingegebene Kennwort muss mit dem Kennwort für das verwendete Windows-Benutzerkonto \n"
        +"übereinstimmen, das als Oracle Home-Benutzer verwendet wird. Verwenden Sie deshalb zuerst die Windows-Betriebssystemtools, \n"
        +"um das Windows-Kennwort zu ändern, und danach dieses Tool zur Aktualisierung der Windows-\n"
        +"Dienste im Oracle Home, damit dasselbe Kennwort verwendet wird.\n"
        +"\n"
       },
       {"ShowHelp",
        "orahomeuserctl list\n"
       +" orahomeuserctl updpwd [-user Benutzername] [-host Hostname1, Hostname2,..] [-log Logdateiname]"
       }
   };

   /**
    * Returns the static table as it stands; no entries are added or filtered at lookup time.
    */
   @Override
   public Object[][] getContents() {return contents;}
}
