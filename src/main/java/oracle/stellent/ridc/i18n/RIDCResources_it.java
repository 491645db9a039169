/*
 * Supplies Italian text for RIDC's client messages as a `ListResourceBundle`. The class name ends
 * in `_it`, so `ResourceBundle.getBundle` can choose it for Italian locales from its base name and
 * locale suffix. `getContents` hands back the static `contents` table. `ListResourceBundle` reads
 * that table the first time a key is looked up and builds its own lookup map from it. Keys missing
 * here are looked up next in whatever parent bundle `getBundle` attached, before a
 * `MissingResourceException` is thrown.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * Each lookup such as `getString("NULL_CREDENTIALS")` is answered by `ListResourceBundle`, from
 * the key/value pairs that `getContents` returns. This class only has to supply those pairs.
 * `getString` casts the found value to `String`. Every value in the table is a string literal, so
 * string lookups of any key listed here succeed.
 */
public class RIDCResources_it extends ListResourceBundle {
    /**
     * `ResourceBundle.getBundle` creates class-based bundles by reflection through a public
     * no-argument constructor, so this constructor has to stay public and take no parameters. The
     * explicit `super()` call only does what the compiler would insert anyway. It leaves the
     * parent bundle unset until `getBundle` links one.
     */
    public RIDCResources_it() {
      super();
    }

    /**
     * Returns the shared static array itself on every call, not a copy. `ListResourceBundle` calls
     * this when it first needs a key. It then walks every row, treating element 0 as the key and
     * element 1 as the value, and copies them into its lookup map. A row whose key or value is
     * null makes that load throw `NullPointerException`. Later lookups use only the map, so they
     * do not see rows changed after the first load.
     */
    public Object[][] getContents() {
      return contents;
    }
    /**
     * Each row is a two-element array: a `String` key naming the message, then its Italian text.
     * Each key appears only once in this table. A repeated key would leave only one of its values
     * in the lookup map. The texts use `java.text.MessageFormat` pattern syntax: `{0}`, `{1}` and
     * so on mark arguments, and a doubled single quote stands for one apostrophe. For example, if
     * `UTIL_ISO8601_UNABLE_TO_READ_CHAR` is formatted with MessageFormat and the argument `x`, the
     * result is `Impossibile leggere il carattere 'x'`. `FILTER_MANAGER_NO_SLOTS_LEFT` takes three
     * arguments, so the arguments `F`, `1` and `9` would give `Impossibile registrare il filtro F.
     * Nessuno slot disponibile tra 1 e 9.` The messages group by key prefix, with one prefix per
     * client area: configuration, utilities, the ADF connection layer, filters, the result set
     * model, serialization, protocol and pooling, and client and context setup.
     */
    static final Object[][] contents = {
        {"HTTP_UTILS_INVALID_CLIENT_LIB", "Libreria client http {0} non valida"},
          {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Impossibile leggere il carattere ''{0}''"},
          {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Fine imprevista della stringa ''{0}''"},
          {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Il carattere non è un numero intero ''{0}''"},
          {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Carattere di fuso orario ''{0}'' non valido"},
          {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Impossibile analizzare la stringa [{0}]"},
          {"UTIL_XML_NULL_PREFIX", "Prefisso nullo"},
          {"CONFIG_UNABLE_TO_READ_URL", "Impossibile leggere la configurazione per il client con URL ''{0}''"},
          {"CONVENIENCE_ADF_MBEANS_URL_UPDATED", "URL di fase di esecuzione aggiornato"},
          {"CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Notifica di modifica credenziali utente"},
          {"CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Questo MBean utilizza il bean {0} per apportare le modifiche in fase di esecuzione alle proprietà di connessione del Content Server"},
          {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "URL di fase di esecuzione della connessione {0} (ad esempio idc://localhost:4444)"},
          {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Chiave proprietà connessione arbitraria"},
          {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Valore proprietà connessione arbitraria"},
          {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Chiave proprietà connessione arbitraria"},
          {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Aggiorna l''URL di connessione {0} di fase di esecuzione"},
          {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Imposta un valore per la proprietà di connessione arbitraria"},
          {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Recupera un valore per la proprietà di connessione arbitraria"},
          {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC"},
          {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "Connessione RIDC"},
          {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC"},
          {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "Connessione IDC"},
          {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Impossibile recuperare l'istanza di MBeanServer"},
          {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Impossibile registrare gli MBean di connessione {0}"},
          {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Impossibile recuperare il contesto JNDI della connessione ADF"},
          {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "UserAttribInfo non trovato per ResultSet"},
          {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "DataObject nullo non consentito"},
          {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "DataBinder nullo non consentito"},
          {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Il nome utente non può essere nullo o vuoto"},
          {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "IdcClient nullo non consentito"},
          {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "CacheId nullo o con nome utente nullo o vuoto non consentito"},
          {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Contesto ADF non trovato"},
          {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Nome connessione ''{0}'' non trovato"},
          {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Presentata credenziale ''{0}'' non valida"},
          {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "Etichetta credenziali ''{0}'' non trovata nella connessione ''{1}''"},
          {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Voci non trovate per le credenziali ''{0}'' nella connessione ''{1}''"},
          {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Nessuna etichetta credenziali specificata"},
          {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: operazione riuscita. IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"},
          {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: operazione non riuscita. IdcService=''{1}'', causa=''{2}''"},
          {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: saltato, nessun utente autenticato disponibile"},
          {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: nessun test credenziali disponibile"},
          {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Impossibile caricare la classe ''{0}''"},
          {"FILTER_MANAGER_NULL_FILTER_CLASS", "Impossibile registrare una classe di filtro nulla"},
          {"FILTER_MANAGER_NO_SLOTS_LEFT", "Impossibile registrare il filtro {0}. Nessuno slot disponibile tra {1} e {2}."},
          {"FILTER_MANAGER_MISSING_INSTANCE", "Istanza di filtro da rimuovere mancante"},
          {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "L''istanza di filtro nello slot {0} non corrisponde"},
          {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "Impossibile aggiungere il campo. Il campo ''{0}'' esiste già in questo set di risultati."},
          {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Il numero di colonne nella riga deve essere uguale al numero di campi"},
          {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Nessun campo presente. Impossibile aggiungere la riga."},
		  {"MODEL_RESULTSET_ROW_INVALID_KEY", "La chiave ''{0}'' non è una chiave valida per questa riga di set di risultati"},
          {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "Le righe ResultSet non possono rimuovere dati"},
          {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "Le righe ResultSet non sono modificabili"},
          {"MODEL_RESULTSET_NOT_FOUND", "ResultSet ''{0}'' non trovato nel raccoglitore"},
          {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Input interrotto prima della lettura della riga"},
          {"SERIALIZE_PARSE_RESULTSET_ERROR", "L''errore di analisi si è verificato alla riga {0}. Impossibile individuare il campo ''{1}''."},
          {"SERIALIZE_RESULTSET_MALFORMED", "Set di risultati con formato non valido"},
          {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "Impossibile contare i byte. Errore di codifica: {0}"},
          {"SERIALIZE_RESPONSE_ERROR", "Impossibile analizzare la stringa di risposta"},
          {"SERIALIZE_NOT_SERIALIZABLE", "La classe {0} non è progettata per essere serializzabile"},
          {"DATA_RESULTSET_INVALID_ORDINAL", "Valore ordinale {0} non valido"},
          {"PROTOCOL_NULL_PARAMETER", "Il parametro non può essere nullo"},
          {"PROTOCOL_REQUIRES_SUPPORT", "La sostituzione HttpClient in RIDC richiede il supporto {0}"},
          {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Impossibile individuare l''handler di autenticazione per la risposta del Content Server: {0}"},
          {"PROTOCOL_PING_HEADERS", "Intestazioni di ping dal Content Server: {0}"},
          {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Sessione non valida. L''utente verrà autorizzato di nuovo per l''ID sessione: {0}"},
          {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "Tentativo di login al form dall''URI ''{0}''"},
          {"PROTOCOL_UNABLE_TO_USE_LOCATION", "Impossibile utilizzare l'intestazione ''Posizione'' nella risposta di reindirizzamento durante il login al form"},
          {"PROTOCOL_NO_LOGIN_FORM_FOUND", "Nessun loginForm trovato in IdcContext. Per impostazione predefinita verrà utilizzata la configurazione di form JAAS."},
          {"PROTOCOL_FORM_VALIDATION_FAILED", "Convalida form non riuscita"},
          {"PROTOCOL_PROXY_EXCEPTION", "Eccezione proxy {0}"},
          {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Errore durante la creazione dell''handler di autenticazione {0}: ''{1}''"},
          {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Impossibile inviare i set di risultati con IsJava=0 impostato nel DataBinder. I set di risultati non sono stati inviati: {0}"},
          {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Impossibile ottenere la connessione dal pool dopo un''attesa di {0} secondi"},
          {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Impossibile inizializzare la connessione {0}"},
          {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Impossibile acquisire la connessione"},
          {"PROTOCOL_ERROR_CLEANING_UP", "Errore durante il cleanup della connessione {0}"},
          {"PROTOCOL_ERROR_RETURNING_TO_POOL", "Errore durante la restituzione della connessione al pool {0}"},
          {"PROTOCOL_AUTH_SCHEME_TRYING", "Tentativo per lo schema di autenticazione ''{0}''"},
          {"PROTOCOL_AUTH_SCHEME_USING", "Utilizzo dello schema di autenticazione ''{0}''"},
          {"PROTOCOL_HTTP_STATUS_LINE", "Stato HTTP: {0}"},
          {"PROTOCOL_UNABLE_TO_INSTANTIATE", "Impossibile creare un''istanza di {0} {1}"},
          {"PROTOCOL_UNABLE_TO_INITIALIZE", "Impossibile inizializzare {0}"},
          {"PROTOCOL_NOT_A_VALID_KEYSTORE", "Il file {0} [{1}] non è un keystore valido"},
          {"PROTOCOL_NOT_A_VALID_ALGORITHM", "L''algoritmo [{0}] non è un algoritmo {1} valido"},
          {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "Creazione di un nuovo socket SSL [{0}]"},
          {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Rilevato socket non valido. Verrà eseguito un nuovo tentativo [{0}]."},
          {"PROTOCOL_NO_HEADERS_FROM_INPUT", "Nessuna intestazione letta dall'input"},
          {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Impossibile determinare il tipo di risposta"},
          {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Trovata linea non standard nell''intestazione: ''{0}''"},
          {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Trovata linea non standard nell''intestazione. La lettura dell''intestazione verrà saltata: ''{0}''"},
          {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Impossibile trovare un contrassegno di fine intestazione. ({0})"},
          {"PROTOCOL_ADDING_MESSAGE_HEADER", "Aggiunta dell''intestazione di messaggio [{0},{1}]"},
          {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Impossibile analizzare la lunghezza del contenuto: {0}"},
          {"PROTOCOL_UNABLE_TO_RESET_STREAM", "Reimpostazione del flusso {0} non riuscita"},
          {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Nessuna lunghezza del contenuto rilevata. Tentativo di lettura di HDA mediante protocollo."},
          {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Errore durante la lettura di HDA senza lunghezza del contenuto: {0}"},
          {"PROTOCOL_MALFORMED_CONNECTION_STRING", "Stringa di connessione con formato non valido: {0}."},
          {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Cookie di autenticazione trovato: utente ''{0}'', hash IdcContext {1}, cookie ''{2}''."},
          {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Cookie di autenticazione non trovato: utente ''{0}'', hash IdcContext {1}, previsto ''{2}'', trovato ''{3}''."},
          {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Impossibile autenticare l''utente [{0}]"},
          {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Errore durante la scrittura della richiesta nel flusso di input incanalato"},
          {"PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Non implementato"},
          {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Impossibile inizializzare il modello di threading {0}"},
          {"CONNECTION_POOL_THREADING_MODEL_INVALID", "Il modello di threading {0} non è valido. Verrà utilizzato il modello di threading semplice predefinito."},
          {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Nessun provider registrato per il protocollo {0}"},
          {"CLIENT_INVALID_URL", "Specificato URL ''{0}'' non valido"},
          {"CONTEXT_CONSTRUCTION_ERROR", "Errore durante del constructor IdcContext: l'utente non corrisponde a quello nelle credenziali"},
          {"NULL_CREDENTIALS", "Credenziali nulle"},
          {"INVALID_METHOD", "Metodo {0} non valido. Non utilizzare questo metodo."},
          {"REQUIRED_VERSION_MORE_SPECIFIC", "La versione richiesta ({0}) è più specifica della libreria ({1})"},
          {"PLUGIN_COMMON_PRODUCT_LONG_NAME", "Connessione Intradoc remota a Universal Content Server"}
    };

}
