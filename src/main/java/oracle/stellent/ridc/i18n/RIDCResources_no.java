/*
 * Supplies Norwegian text for the client library's messages as a ListResourceBundle: each entry
 * pairs a fixed message key with its translated text. Code elsewhere asks java.util.ResourceBundle
 * for a key, and the bundle machinery reaches this table through getContents. The keys are grouped
 * by a subsystem prefix: HTTP utilities, ISO 8601 parsing, configuration, the ADF MBean and
 * connection helpers, user security, the filter manager, the result-set model, serialization, the
 * protocol layer, the connection pool, and the client and context. There is no logic beyond
 * handing back the static table.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by name: the base bundle name plus the locale suffix
 * "_no". A lookup for a Norwegian locale can therefore resolve to it without being named directly.
 * The loader creates the bundle reflectively, so it needs a public no-argument constructor. The
 * implicit default constructor meets this, because none is declared. If a key is missing here, the
 * lookup goes on to the parent bundle chain that getBundle built, and this class itself keeps no
 * fallback text.
 */
public class RIDCResources_no extends ListResourceBundle
{
   /**
    * The superclass declares getContents as protected, and this override widens it to public,
    * which Java allows. That widening lets any caller read the raw table directly, not only the
    * ResourceBundle lookup path. ListResourceBundle calls this method lazily the first time a key
    * is looked up or the key set is listed. It copies the returned pairs into an internal map, and
    * every later lookup is served from that map.
    */
   @Override
  public Object[][] getContents() {
    // The same static array object is returned on every call, not a copy. In the JDK
    // ListResourceBundle, the array is read only once, when the internal lookup map is first
    // built. So if an element of the array is changed after the first lookup, that lookup no
    // longer sees the change, though a direct caller of getContents would. While the map is being
    // built, each row is read as element 0, the String key, and element 1, the value. A row with a
    // null key or a null value makes that loading step throw NullPointerException.
    return contents;
  }

  static final Object[][] contents = {
   { "HTTP_UTILS_INVALID_CLIENT_LIB", "Ugyldig HTTP-klientbibliotek {0}" },
  
   { "UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Kan ikke lese tegnet {0}" },
   { "UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Uventet slutt p\u00e5 strengen {0}" },
   { "UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Tegnet er ikke et heltall {0}" },
   { "UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Ugyldig tidssonetegn {0}" },
   { "UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Kan ikke analysere strengen [{0}]" },
   { "UTIL_XML_NULL_PREFIX", "Null prefiks" },

   { "CONFIG_UNABLE_TO_READ_URL", "Kan ikke lese konfigurasjonen for klienten med URL-adressen {0}" },

   { "CONVENIENCE_ADF_MBEANS_URL_UPDATED", "Kj\u00F8retids-URL-adresse er oppdatert" },
   { "CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Varsel om endring av p\u00e5loggingsinformasjon for bruker" },
   { "CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Denne MBean-en bruker b\u00F8nnen {0} til \u00e5 muliggj\u00F8re kj\u00F8retidsendringer av tilkoblingsegenskapene for innholdstjeneren" },
   { "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "Kj\u00F8retids-URL-adresse for {0}-tilkobling (dvs. idc://localhost:4444)" },
   { "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Egenskapsn\u00F8kkel for vilk\u00e5rlig tilkobling" },
   { "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Egenskapsverdi for vilk\u00e5rlig tilkobling" },
   { "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Egenskapsn\u00F8kkel for vilk\u00e5rlig tilkobling" },
   { "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Oppdater URL-adressen for {0}-tilkobling under kj\u00F8ring" },
   { "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Angi en verdi for en vilk\u00e5rlig tilkoblingsegenskap" },
   { "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Hent verdi for en vilk\u00e5rlig tilkoblingsegenskap" },
   { "CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC" },
   { "CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "RIDC-tilkobling" },
   { "SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC" },
   { "SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "IDC-tilkobling" },
   { "CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Kan ikke hente forekomst for MBean-tjeneren" },
   { "CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Kan ikke registrere MBeans for {0}-tilkobling" },
   { "CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Kan ikke hente kontekst for adf connection jndi" },

   { "CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "Finner ikke ResultSet UserAttribInfo" },
   { "CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "Null DataObject er ikke tillatt" },
   { "CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "Null DataBinder er ikke tillatt" },
   { "CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Brukernavnet kan ikke v\u00e6re null eller tomt" },
   { "CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "Null IdcClient er ikke tillatt" },
   { "CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "Null CacheId, eller cacheId med null eller tomt brukernavn, er ikke tillatt" },

   { "CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Kan ikke finne ADF-konteksten" },
   { "CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Finner ikke tilkoblingen med navnet {0}" },
   { "CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "De presenterte p\u00e5loggingsopplysningene {0} er ugyldige" },
   { "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "Finner ikke p\u00e5loggingsetiketten {0} i tilkoblingen {1}" },
   { "CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Fant ikke oppf\u00f8ringer for p\u00e5loggingsopplysningene {0} i tilkoblingen {1}" },
   { "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Det er ikke angitt noen etikett for p\u00e5loggingsopplysninger" },
   { "CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: vellykket: IdcService = {1}, dUser = {2}, StatusMessage = {3}" },
   { "CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: mislykket: IdcService = {1}, \u00e5rsak = {2}" },
   { "CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Hoppet over - ingen autentisert bruker er tilgjengelig" },
   { "CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: ingen test for p\u00e5loggingsopplysninger er tilgjengelig" },
   { "CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Kan ikke laste klassen {0}" },


   { "FILTER_MANAGER_NULL_FILTER_CLASS", "Kan ikke registrere en filterklasse som er null" },
   { "FILTER_MANAGER_NO_SLOTS_LEFT", "Kan ikke registrere filteret {0}. Ingen spor mellom {1} og {2} gjenst\u00E5r" },
   { "FILTER_MANAGER_MISSING_INSTANCE", "Filterforekomst for fjerning mangler" },
   { "FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "Filterforekomsten i sporet {0} samsvarer ikke" },

   { "MODEL_RESULTSET_CANNOT_ADD_FIELD", "Kan ikke legge til felt. Feltet {0} finnes allerede i dette resultatsettet" },
   { "MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Antallet kolonner i raden m\u00E5 v\u00e6re lik antallet felt" },
   { "MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Det finnes ingen felt, kan ikke legge til rad" },
   { "MODEL_RESULTSET_ROW_INVALID_KEY", "N\u00F8kkelen {0} er ikke en gyldig n\u00F8kkel for denne resultatsettraden" },
   { "MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "ResultSet-rader kan ikke fjerne data" },
   { "MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "ResultSet-rader kan ikke endres" },
   { "MODEL_RESULTSET_NOT_FOUND", "Finner ikke ResultSet {0} i binding" },

   { "SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Inndataene ble avbrutt f\u00F8r det var mulig \u00e5 lese linjen" },
   { "SERIALIZE_PARSE_RESULTSET_ERROR", "Analysefeilen oppstod p\u00e5 rad {0}, finner ikke feltet {1}" },
   { "SERIALIZE_RESULTSET_MALFORMED", "Resultatsettet er misformet" },
   { "SERIALIZE_UNABLE_TO_COUNT_BYTES", "Kan ikke telle byte, kodingsfeil: {0}" },
   { "SERIALIZE_RESPONSE_ERROR", "Kan ikke analysere svarstreng" },
   { "SERIALIZE_NOT_SERIALIZABLE", "Klassen {0} er ikke utformet for \u00e5 v\u00e6re serialiserbar" },

   { "DATA_RESULTSET_INVALID_ORDINAL", "Ugyldig ordenstallverdi {0}"},
   // Generic protocol error strings
   { "PROTOCOL_NULL_PARAMETER", "Parameteren kan ikke v\u00e6re null" },
   { "PROTOCOL_REQUIRES_SUPPORT", "St\u00F8tte for {0} er n\u00f8dvendig for HttpClient-overstyring i RIDC" },
   { "PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Finner ikke autentiseringsbehandler for innholdstjenersvaret: {0}" },
   { "PROTOCOL_PING_HEADERS", "Ping-hoder fra innholdstjener: {0}" },
   { "PROTOCOL_SESSION_INVALID_REAUTHORIZING", "\u00d8kt er ugyldig, autoriserer bruker p\u00e5 nytt for \u00f8kt-ID: {0}" },
   { "PROTOCOL_ATTEMPTING_FORM_LOGIN", "Pr\u00f8ver skjemap\u00e5logging til URI-en {0}" },
   { "PROTOCOL_UNABLE_TO_USE_LOCATION", "Kan ikke bruke hodet Plassering i omdirigreringssvar under skjemap\u00e5logging" },
   { "PROTOCOL_NO_LOGIN_FORM_FOUND", "Fant ingen loginForm i IdcContext ved hjelp av JAAS-skjermbildekonfigurasjon som standard" },
   { "PROTOCOL_FORM_VALIDATION_FAILED", "Validering av skjermbilde mislyktes" },
   { "PROTOCOL_PROXY_EXCEPTION", "Proxy-unntak {0}"},
   { "PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Feil ved bygging av autentiseringsbehandleren {0}: {1}" },
   { "PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Kan ikke sende resultatsett med IsJava = 0 angitt i DataBinder. Resultatsettene ble ikke sendt: {0}" },
   { "PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Kan ikke hente tilkobling fra reserve etter \u00e5 ha ventet i {0} sekunder" },
   { "PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Kan ikke initialisere tilkoblingen {0}" },
   { "PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Kan ikke hente tilkobling" },
   { "PROTOCOL_ERROR_CLEANING_UP", "Feil ved opprydding i tilkoblingen {0}" },
   { "PROTOCOL_ERROR_RETURNING_TO_POOL", "Feil ved returnering av tilkobling til reserven {0}" },
   { "PROTOCOL_AUTH_SCHEME_TRYING", "Pr\u00f8ver autentiseringsskjemaet {0}" },
   { "PROTOCOL_AUTH_SCHEME_USING", "Bruker autentiseringsskjemaet {0}" },
   { "PROTOCOL_HTTP_STATUS_LINE", "HTTP-status: {0}" },
   { "PROTOCOL_UNABLE_TO_INSTANTIATE", "Kan ikke opprette forekomsten {0} {1}" },
   { "PROTOCOL_UNABLE_TO_INITIALIZE", "Kan ikke initialisere {0}" },
   { "PROTOCOL_NOT_A_VALID_KEYSTORE", "{0}-filen [{1}] er ikke et gyldig n\u00F8kkellager" },
   { "PROTOCOL_NOT_A_VALID_ALGORITHM", "Algoritmen [{0}] er ikke en gyldig algoritme {1}" },
   { "PROTOCOL_CREATING_NEW_SSL_SOCKET", "Oppretter ny SSL-kontakt [{0}]" },
   { "PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Ugyldig kontakt funnet, pr\u00f8ver nytt fors\u00f8k [{0}]" },
   { "PROTOCOL_NO_HEADERS_FROM_INPUT", "Leste ingen hoder fra inndata" },
   { "PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Kan ikke fastsette typen svar" },
   { "PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Fant ikke-standardlinje i hodet: {0}" },
   { "PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Fant ikke-standardlinje i hodet, hopper over hodelesing: {0}" },
   { "PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Finner ikke merke for slutt p\u00e5 hode. ({0})" },
   { "PROTOCOL_ADDING_MESSAGE_HEADER", "Legger til meldingshode [{0},{1}]" },
   { "PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Kan ikke analysere innholdslengde: {0}" },
   { "PROTOCOL_UNABLE_TO_RESET_STREAM", "Kan ikke tilbakestille str\u00f8mmen {0}" },
   { "PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Fant ingen innholdslengde, pr\u00f8ver \u00e5 lese HDA via protokoll" },
   { "PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Feil ved lesing av HDA uten innholdslengde: {0}" },
   { "PROTOCOL_MALFORMED_CONNECTION_STRING", "Tilkoblingsstreng misformet: {0}" },
   { "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Fant informasjonskapsel for autentisering bruker {0}, IdcContext hash {1}, informasjonskapsel {2}" },
   { "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Fant ikke informasjonskapsel for autentisering: bruker {0}, IdcContext hash {1}, forventer {2}, fant {3}" },
   { "PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Kan ikke autentisere brukeren [{0}]" },
   { "PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Feil ved skriving av foresp\u00F8rsel til inndatastr\u00F8mbane" },
   { "PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Ikke implementert" },
   { "PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Kan ikke initialisere tr\u00E5dmodellen {0}" },

   // Connection pool
   { "CONNECTION_POOL_THREADING_MODEL_INVALID", "Tr\u00E5dmodellen {0} er ugyldig. Bruker som standard enkel tr\u00E5dmodell" },
   { "CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Ingen leverand\u00F8r registrert for protokollen {0}" },

   { "CLIENT_INVALID_URL", "Ugyldig URL-adresse, {0}, angitt" },

   { "CONTEXT_CONSTRUCTION_ERROR", "IdcContext-konstrukt\u00F8rfeil: Brukeren samsvarer ikke med brukeren i p\u00e5loggingsinformasjonen" },
   { "NULL_CREDENTIALS", "Null p\u00e5loggingsinformasjon" },
   
  { "INVALID_METHOD", "Metoden {0} er ikke gyldig, ikke bruk denne metoden" },
  { "REQUIRED_VERSION_MORE_SPECIFIC", "Den n\u00F8dvendige versjonen ({0}) er mer spesifikk enn biblioteket ({1})" },
  { "PLUGIN_COMMON_PRODUCT_LONG_NAME", "Ekstern Intradoc-tilkobling til universell innholdstjener" },
  };
}
