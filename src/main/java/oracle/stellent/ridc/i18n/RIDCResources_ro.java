package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the locale suffix _ro to the base bundle
 * name, so the class name and package must stay as they are or Romanian lookups will not find it.
 * Any key absent here is looked up in the parent bundle that getBundle chains in, if one exists.
 * That makes partial coverage workable: a missing key quietly yields text from the parent rather
 * than failing. Extending ListResourceBundle means this class only has to provide the key and
 * value array; handleGetObject and the key enumeration come from the superclass.
 */
public class RIDCResources_ro extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, on the first lookup, and loads every row into a map.
     * Each row must hold a non-null String key at index 0 and a non-null value at index 1,
     * otherwise that load throws. If the same key appears twice, the later row replaces the
     * earlier one in the map, so only the last value for a key is ever returned.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same rows. Because the superclass copies the pairs into its own map
        // during the first load, a change made to the array after that load is not seen by that
        // bundle instance.
        return contents;
    }

    /**
     * Each inner array is one key and pattern pair; row order does not matter for lookup. Several
     * keys, for example the set and get property key descriptions, carry identical text; they stay
     * separate keys because callers look them up by name. The Java source \'\' compiles to two
     * apostrophes, which java.text.MessageFormat prints as one literal apostrophe. So if
     * CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND is formatted with the argument myConn, the output
     * ends in 'myConn', wrapped in single quotes. A single unpaired apostrophe would instead begin
     * a quoted section and suppress the placeholders after it.
     * CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS expects four arguments, {0} through {3}, in that
     * order.
     */
    static final Object[][] contents = {
            {"HTTP_UTILS_INVALID_CLIENT_LIB", "Biblioteca HttpClient {0} este nevalid\u0103"},
            {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Nu a fost posibil\u0103 citirea caracterului \'\'{0}\'\'"},
            {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Sf\u00e2r\u015fit nea\u015fteptat al \u015firului \'\'{0}\'\'"},
            {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Caracterul \'\'{0}\'\' nu este un num\u0103r \u00eentreg"},
            {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Caracterul \'\'{0}\'\' pt. fus orar este nevalid"},
            {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "\u015eirul [{0}] nu a putut fi interpretat"},
            {"UTIL_XML_NULL_PREFIX", "Prefix NULL"},
            {"CONFIG_UNABLE_TO_READ_URL", "Nu a putut fi citit\u0103 configura\u0163ia pentru clientul cu URL-ul \'\'{0}\'\'"},
            {"CONVENIENCE_ADF_MBEANS_URL_UPDATED", "URL la runtime actualizat"},
            {
                    "CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED",
                    "\u00cen\u015ftiin\u0163are de modificare a acredit\u0103rilor utilizatorului"
            },
            {"CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Acest MBean utilizeaz\u0103 beanul {0} pentru a facilita efectuarea de modific\u0103ri la runtime asupra propriet\u0103\u0163ilor conexiunii la Content Server"},
            {
                    "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION",
                    "URL conexiune {0} la runtime (adic\u0103 idc://localhost:4444)"
            },
            {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Cheie pentru proprietate arbitrar\u0103 conexiune"},
            {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Valoare pentru proprietate arbitrar\u0103 conexiune"},
            {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Cheie pentru proprietate arbitrar\u0103 conexiune"},
            {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Actualiza\u0163i URL-ul la runtime al conexiunii {0}"},
            {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Seta\u0163i o valoare arbitrar\u0103 pentru proprietatea conexiunii"},
            {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Prelua\u0163i o valoare arbitrar\u0103 pentru proprietatea conexiunii"},
            {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC"},
            {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "Conexiune RIDC"},
            {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC"},
            {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "Conexiune IDC"},
            {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Nu se poate prelua instan\u0163a serverului MBean"},
            {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "MBeanurile pt. conexiune ({0}) nu au putut fi \u00eenregistrate"},
            {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Nu s-a putut prelua contextul JNDI pentru conexiunea ADF"},
            {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "Nu s-a g\u0103sit UserAttribInfo pentru ResultSet"},
            {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "DataObject NULL nepermis"},
            {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "DataBinder NULL nepermis"},
            {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Numele de utilizator nu poate fi NULL sau gol"},
            {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "IdcClient NULL nepermis"},
            {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "CacheId NULL sau cacheId cu nume de utilizator NULL sau gol nepermis"},
            {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Contextul ADF nu a putut fi g\u0103sit"},
            {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Numele de conexiune nu a fost g\u0103sit: \'\'{0}\'\'"},
            {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "S-au primit acredit\u0103ri nevalide: \'\'{0}\'\'"},
            {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "Eticheta pt. acredit\u0103ri - \'\'{0}\'\' - nu a fost g\u0103sit\u0103 \u00een conexiunea \'\'{1}\'\'"},
            {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Nu au fost g\u0103site intr\u0103ri pt. acredit\u0103rile \'\'{0}\'\' \u00een conexiunea \'\'{1}\'\'"},
            {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Nu a fost specificat\u0103 nicio etichet\u0103 pt. acredit\u0103ri"},
            {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Succes: IdcService=\'\'{1}\'\', dUser=\'\'{2}\'\', StatusMessage=\'\'{3}\'\'"},
            {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: E\u015fec: IdcService=\'\'{1}\'\', cauza = \'\'{2}\'\'"},
            {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: S-a omis, nu a fost g\u0103sit niciun utilizator autentificat"},
            {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: nu este disponibil niciun test pt. acredit\u0103ri"},
            {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Clasa \'\'{0}\'\' nu a putut fi \u00eenc\u0103rcat\u0103"},
            {"FILTER_MANAGER_NULL_FILTER_CLASS", "Nu se poate \u00eenregistra o clas\u0103 de filtre NULL"},
            {"FILTER_MANAGER_NO_SLOTS_LEFT", "Nu se poate \u00eenregistra filtrul {0}, nu au r\u0103mas sloturi \u00eentre {1} \u015fi {2}"},
            {"FILTER_MANAGER_MISSING_INSTANCE", "Instan\u0163a filtrului de eliminat lipse\u015fte"},
            {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "Instan\u0163a filtrului la slotul {0} nu corespunde"},
            {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "Nu se poate ad\u0103uga c\u00e2mpul; c\u00e2mpul \'\'{0}\'\' exist\u0103 deja \u00een acest set de rezultate"},
            {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Num\u0103rul de coloane de pe r\u00e2nd trebuie s\u0103 fie egal cu num\u0103rul de c\u00e2mpuri"},
            {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Nu exist\u0103 c\u00e2mpuri, nu s-a putut ad\u0103uga r\u00e2ndul"},
            {"MODEL_RESULTSET_ROW_INVALID_KEY", "Cheia \'\'{0}\'\' nu este valid\u0103 pentru acest r\u00e2nd din setul de rezultate"},
            {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "Nu se pot elimina date din r\u00e2ndurile ResultSet"},
            {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "R\u00e2ndurile ResultSet nu pot fi modificate"},
            {"MODEL_RESULTSET_NOT_FOUND", "ResultSet \'\'{0}\'\' nu a fost g\u0103sit \u00een binder"},
            {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Introducerea s-a \u00eentrerupt \u00eenainte de a se fi putut citi linia"},
            {"SERIALIZE_PARSE_RESULTSET_ERROR", "A survenit o eroare de interpretare la r\u00e2ndul {0}, nu s-a putut localiza c\u00e2mpul \'\'{1}\'\'"},
            {"SERIALIZE_RESULTSET_MALFORMED", "Setul de rezultate este format gre\u015fit"},
            {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "Nu s-a putut afla num\u0103rul de bytes, eroare de codificare: {0}"},
            {"SERIALIZE_RESPONSE_ERROR", "Nu s-a putut interpreta \u015firul de r\u0103spuns"},
            {"SERIALIZE_NOT_SERIALIZABLE", "Clasa {0} nu este proiectat\u0103 pentru a fi serializabil\u0103"},
            {"DATA_RESULTSET_INVALID_ORDINAL", "Valoarea ordinal\u0103 {0} este nevalid\u0103"},
            {"PROTOCOL_NULL_PARAMETER", "Parametrul nu poate fi NULL"},
            {"PROTOCOL_REQUIRES_SUPPORT", "Suprascrierea HttpClient \u00een RIDC necesit\u0103 suport pt. {0}"},
            {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Nu s-a putut localiza rutina de autentificare pentru r\u0103spunsul de la Content Server: {0}"},
            {"PROTOCOL_PING_HEADERS", "Ping anteturi din Content Server: {0}"},
            {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Sesiune nevalid\u0103, se reautorizeaz\u0103 utilizatorul pentru ID-ul sesiunii: {0}"},
            {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "Se \u00eencearc\u0103 conectarea din formular la URI-ul \'\'{0}\'\'"},
            {
                    "PROTOCOL_UNABLE_TO_USE_LOCATION",
                    "Nu se poate utiliza antetul \'\'Loca\u0163ie\'\' pentru redirec\u0163ionarea r\u0103spunsului la conectarea din formular"
            },
            {"PROTOCOL_NO_LOGIN_FORM_FOUND", "Nu a fost g\u0103sit loginForm \u00een IdcContext, utiliz\u00e2nd configura\u0163ia pt. formulare JAAS \u00een mod prestabilit"},
            {"PROTOCOL_FORM_VALIDATION_FAILED", "Validarea formularului a e\u015fuat"},
            {"PROTOCOL_PROXY_EXCEPTION", "Excep\u0163ia proxy {0}"},
            {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Eroare la generarea rutinei de autentificare {0}: \'\'{1}\'\'"},
            {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Nu se pot trimite seturi de rezultate cu setul IsJava=0 \u00een DataBinder; seturile de rezultate nu au fost trimise: {0}"},
            {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Nu s-a putut ob\u0163ine o conexiune din centralizator dup\u0103 ce s-a a\u015fteptat {0} secunde"},
            {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Nu s-a putut ini\u0163ializa conexiunea {0}"},
            {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Conexiunea nu a putut fi efectuat\u0103"},
            {"PROTOCOL_ERROR_CLEANING_UP", "Eroare la cur\u0103\u0163area conexiunii {0}"},
            {"PROTOCOL_ERROR_RETURNING_TO_POOL", "Eroare la returnarea conexiunii \u00een centralizatorul {0}"},
            {"PROTOCOL_AUTH_SCHEME_TRYING", "Se \u00eencearc\u0103 schema de autentificare \'\'{0}\'\'"},
            {"PROTOCOL_AUTH_SCHEME_USING", "Se utilizeaz\u0103 schema de autentificare \'\'{0}\'\'"},
            {"PROTOCOL_HTTP_STATUS_LINE", "Stare HTTP: {0}"},
            {"PROTOCOL_UNABLE_TO_INSTANTIATE", "Nu se poate instan\u0163ia {0} {1}"},
            {"PROTOCOL_UNABLE_TO_INITIALIZE", "Nu s-a putut ini\u0163ializa {0}"},
            {"PROTOCOL_NOT_A_VALID_KEYSTORE", "Fi\u015fierul {0} [{1}] nu este o baz\u0103 de date chei valid\u0103"},
            {"PROTOCOL_NOT_A_VALID_ALGORITHM", "Algoritmul [{0}] nu este un algoritm valid {1}"},
            {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "Se creeaz\u0103 un socket SSL nou [{0}]"},
            {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "A fost detectat un socket gre\u015fit, se \u00eencearc\u0103 din nou [{0}]"},
            {"PROTOCOL_NO_HEADERS_FROM_INPUT", "Intrarea nu con\u0163ine niciun antet"},
            {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Nu s-a putut determina tipul de r\u0103spuns"},
            {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "A fost g\u0103sit\u0103 o linie non-standard \u00een antetul: \'\'{0}\'\'"},
            {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "A fost g\u0103sit\u0103 o linie non-standard \u00een antet, se omite citirea antetului: \'\'{0}\'\'"},
            {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Nu se poate g\u0103si marcajul antetului final! ({0})"},
            {"PROTOCOL_ADDING_MESSAGE_HEADER", "Se adaug\u0103 antetul de mesaj [{0},{1}]"},
            {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Nu se poate interpreta lungimea pentru con\u0163inutul: {0}"},
            {"PROTOCOL_UNABLE_TO_RESET_STREAM", "Nu s-a putut reseta fluxul {0}"},
            {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Nu a fost detectat\u0103 lungimea pentru con\u0163inut, se \u00eencearc\u0103 citirea HDA prin protocol"},
            {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Eroare la citirea HDA f\u0103r\u0103 lungimea pentru con\u0163inutul: {0}"},
            {"PROTOCOL_MALFORMED_CONNECTION_STRING", "\u015eir de conexiune format gre\u015fit: {0}"},
            {
                    "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND",
                    "S-a g\u0103sit modulul cookie de autentificare: utilizator \'\'{0}\'\', hash IdcContext {1}, modul cookie \'\'{2}\'\'"
            },
            {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Nu a fost g\u0103sit modulul cookie de autentificare: utilizator \'\'{0}\'\', hash IdcContext {1}, se a\u015ftepta \'\'{2}\'\', s-a g\u0103sit \'\'{3}\'\'"},
            {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Nu a putut fi autentificat utilizatorul [{0}]"},
            {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Eroare la scrierea cererii \u00een fluxul de introducere piped"},
            {"PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Neimplementat"},
            {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Nu s-a putut ini\u0163ializa modelul pentru fire {0}"},
            {"CONNECTION_POOL_THREADING_MODEL_INVALID", "Modelul pentru fire {0} este nevalid; se va seta ca prestabilit modelul simplu pentru fire"},
            {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Nu este \u00eenregistrat niciun furnizor pentru protocolul {0}"},
            {"CLIENT_INVALID_URL", "A fost specificat URL-ul \'\'{0}\'\' nevalid"},
            {"CONTEXT_CONSTRUCTION_ERROR", "Eroare de constructor IdcContext: utilizatorul nu corespunde utilizatorului din acreditare"},
            {"NULL_CREDENTIALS", "Acredit\u0103ri NULL"},
            {"INVALID_METHOD", "Metoda {0} este nevalid\u0103, nu utiliza\u0163i aceast\u0103 metod\u0103"},
            {"REQUIRED_VERSION_MORE_SPECIFIC", "Versiunea obligatorie ({0}) este mai specific\u0103 dec\u00e2t biblioteca ({1})"},
            {"PLUGIN_COMMON_PRODUCT_LONG_NAME", "Conexiune Intradoc de la distan\u0163\u0103 la Universal Content Server"}
    };
}
