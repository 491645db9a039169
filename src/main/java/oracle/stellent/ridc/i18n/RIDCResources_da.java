/*
 * Supplies the Danish message texts for the library's errors, log lines and management
 * descriptions as a ListResourceBundle. ResourceBundle.getBundle picks this class for a Danish
 * locale because of its _da suffix. Lookups by key then read from the table that getContents hands
 * over. Any key not in this table is looked up in the bundle's parent chain. The texts use {n}
 * placeholders and doubled apostrophes. java.text.MessageFormat replaces each placeholder with the
 * matching argument and turns each doubled apostrophe into a single one.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance that ResourceBundle creates
 * serves the same pairs. ListResourceBundle builds its lookup table from getContents lazily, the
 * first time a key is requested. After that it answers getString, getObject and getKeys from that
 * table rather than from the array.
 */
public class RIDCResources_da extends ListResourceBundle
{

  /**
   * Required by ListResourceBundle as the only data source for this bundle. Each row must be a
   * pair of a String key and a non-null value. A null key or value causes a NullPointerException
   * when the lookup table is first built. If two rows share a key, the later row's value replaces
   * the earlier one when the table is loaded.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is returned as it is, without building a new one per call. This
    // works because ListResourceBundle reads it once per bundle instance to fill its own map.
    return contents;
  }

  static final Object[][] contents = 
  {
    {"HTTP_UTILS_INVALID_CLIENT_LIB", "Ugyldigt http-klient-bibliotek {0}"}, 
    {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Kan ikke læse tegnet ''{0}''"}, 
    {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Uventet slutning af streng ''{0}''"}, 
    {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Tegn er ikke et heltal ''{0}''"}, 
    {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Ugyldigt tidszonetegn ''{0}''"}, 
    {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Kan ikke analysere strengen [{0}]"}, 
    {"UTIL_XML_NULL_PREFIX", "NULL-præfiks"}, 
    {"CONFIG_UNABLE_TO_READ_URL", "Kan ikke læse konfiguration for klient med URL''en ''{0}''"}, 
    {"CONVENIENCE_ADF_MBEANS_URL_UPDATED", "runtime-URL er opdateret"}, 
    {"CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Meddelelse om ændringer af bruger-ID-oplysninger"}, 
    {"CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Denne MBean bruger {0}-bean''en til at lette runtime-ændringer af egenskaber for Content Server-forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "Runtime-URL for {0}-forbindelse (dvs. idc://localhost:4444)"}, 
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Vilkårlig egenskabsnøgle for forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Vilkårlig egenskabsværdi for forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Vilkårlig egenskabsnøgle for forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Opdatér runtime-URL for {0}-forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Sæt en vilkårlig egenskabsværdi for forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Hent en vilkårlig egenskabsværdi for forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC"}, 
    {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "RIDC-forbindelse"}, 
    {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC"}, 
    {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "IDC-forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Kan ikke hente instans af MBeanServer"}, 
    {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Kan ikke hente register-MBeans for {0}-forbindelse"}, 
    {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Kan ikke hente JNDI-kontekst for ADF-forbindelse"}, 
    {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "UserAttribInfo for ResultSet blev ikke fundet"}, 
    {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "NULL-DataObject er ikke tilladt"}, 
    {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "NULL-DataBinder er ikke tilladt"}, 
    {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Brugernavn kan ikke være NULL eller tomt"}, 
    {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "NULL-IdcClient er ikke tilladt"}, 
    {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "NULL-CacheId eller cacheId med NULL-brugernavn eller tomt brugernavn er ikke tilladt"}, 
    {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Adf-kontekst blev ikke fundet"}, 
    {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Forbindelsesnavnet ''{0}'' blev ikke fundet"}, 
    {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Ulovlige ID-oplysninger blev vist ''{0}''"}, 
    {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "Labelen ''{0}'' for ID-oplysninger blev ikke fundet i forbindelsen ''{1}''"}, 
    {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Poster blev ikke fundet for ID-oplysningerne ''{0}'' i forbindelsen ''{1}''"}, 
    {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Ingen label for ID-oplysninger er angivet"}, 
    {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Udført: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"}, 
    {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Fejlet: IdcService=''{1}'', årsag=''{2}''"}, 
    {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Sprunget over, ingen autentificeret bruger er tilgængelig"}, 
    {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: Ingen test for ID-oplysninger er tilgængelig"}, 
    {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Kan ikke indlæse klassen ''{0}''"}, 
    {"FILTER_MANAGER_NULL_FILTER_CLASS", "Kan ikke registrere en NULL-filterklasse"}, 
    {"FILTER_MANAGER_NO_SLOTS_LEFT", "Kan ikke registrere filteret {0}, ingen pladser tilbage mellem {1} og {2}"}, 
    {"FILTER_MANAGER_MISSING_INSTANCE", "Filterinstans, der skal fjernes, mangler"}, 
    {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "Filterinstans på pladsen {0} matcher ikke"}, 
    {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "Kan ikke tilføje felt; feltet ''{0}'' er allerede i dette resultatsæt"}, 
    {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Antal kolonner i række skal være lig med antallet af felter"}, 
    {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Ingen felter findes, kan ikke tilføje række"}, 
    {"MODEL_RESULTSET_ROW_INVALID_KEY", "Nøglen ''{0}'' er ikke en gyldig nøgle for denne resultatsætrække"}, 
    {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "ResultSet-rækker kan ikke fjerne data"}, 
    {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "ResultSet-rækker kan ikke ændres"}, 
    {"MODEL_RESULTSET_NOT_FOUND", "ResultSet ''{0}'' blev ikke fundet i binder"}, 
    {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Input blev afsluttet, før linjen kunne læses"}, 
    {"SERIALIZE_PARSE_RESULTSET_ERROR", "Analysefejl opstod i rækken {0}. Kan ikke finde feltet ''{1}''"}, 
    {"SERIALIZE_RESULTSET_MALFORMED", "Resultatsættet er udformet forkert"}, 
    {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "Kan ikke tælle byte, kodningsfejl: {0}"}, 
    {"SERIALIZE_RESPONSE_ERROR", "Kan ikke analysere svarstreng"}, 
    {"SERIALIZE_NOT_SERIALIZABLE", "Klassen {0} er ikke designet til at kunne seraliseres"}, 
    {"DATA_RESULTSET_INVALID_ORDINAL", "Ugyldig ordenstalværdi {0}"}, 
    {"PROTOCOL_NULL_PARAMETER", "Parameter må ikke være NULL"}, 
    {"PROTOCOL_REQUIRES_SUPPORT", "HttpClient-tilsidesættelse i RIDC kræver {0}-understøttelse"}, 
    {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Kan ikke finde autentificerings-handler for Content Server-svar: {0}"}, 
    {"PROTOCOL_PING_HEADERS", "Ping-overskrifter fra Content Server: {0}"}, 
    {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Session er ugyldig. Genautoriserer bruger til sessions-ID: {0}"}, 
    {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "Forsøger formular-logon til URI''en ''{0}''"}, 
    {"PROTOCOL_UNABLE_TO_USE_LOCATION", "Kan ikke bruge overskriften ''Lokation'' i omdirigering af svar under fomular-logon"}, 
    {"PROTOCOL_NO_LOGIN_FORM_FOUND", "Ingen loginForm blev fundet i IdcContext. Bruger JAAS-formularkonfiguration som standard"}, 
    {"PROTOCOL_FORM_VALIDATION_FAILED", "Formularvalidering fejlede"}, 
    {"PROTOCOL_PROXY_EXCEPTION", "Proxy-undtagelse {0}"}, 
    {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Fejl under konstruktion af autentificerings-handleren {0}: ''{1}''"}, 
    {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Kan ikke sende resultatsæt med IsJava=0 sat i DataBinder. Resultatsættene blev ikke sendt: {0}"}, 
    {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Kan ikke oprette forbindelse fra pulje efter at have ventet i {0} sekunder"}, 
    {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Kan ikke initialisere forbindelsen {0}"}, 
    {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Kan ikke oprette forbindelse"}, 
    {"PROTOCOL_ERROR_CLEANING_UP", "Fejl under oprydning af forbindelsen {0}"}, 
    {"PROTOCOL_ERROR_RETURNING_TO_POOL", "Fejl under returnering af forbindelse til puljen {0}"}, 
    {"PROTOCOL_AUTH_SCHEME_TRYING", "Prøver autentificeringsskemaet ''{0}''"}, 
    {"PROTOCOL_AUTH_SCHEME_USING", "Bruger autentificeringsskemaet ''{0}''"}, 
    {"PROTOCOL_HTTP_STATUS_LINE", "Http-status: {0}"}, 
    {"PROTOCOL_UNABLE_TO_INSTANTIATE", "Kan ikke instantiere {0} {1}"}, 
    {"PROTOCOL_UNABLE_TO_INITIALIZE", "Kan ikke initialisere {0}"}, 
    {"PROTOCOL_NOT_A_VALID_KEYSTORE", "{0}-filen [{1}] er ikke et gyldigt nøglelager"}, 
    {"PROTOCOL_NOT_A_VALID_ALGORITHM", "Algoritmen [{0}] er ikke en gyldig algoritme {1}"}, 
    {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "Opretter ny SSL-socket [{0}]"}, 
    {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Forkert socket blev fundet. Gør nyt forsøg [{0}]"}, 
    {"PROTOCOL_NO_HEADERS_FROM_INPUT", "Læste ikke nogen overskrifter fra input"}, 
    {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Kan ikke bestemme svartype"}, 
    {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Fandt ikke-standardlinje i overskrift: ''{0}''"}, 
    {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Fandt ikke-standardlinje i overskrift: Springer over læsning af overskrift: ''{0}''"}, 
    {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Kan ikke finde slutmærke for overskrift. ({0})"}, 
    {"PROTOCOL_ADDING_MESSAGE_HEADER", "Tilføjer meddelelsesoverskrift [{0},{1}]"}, 
    {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Kan ikke analysere indholdslængde: {0}"}, 
    {"PROTOCOL_UNABLE_TO_RESET_STREAM", "Kunne ikke nulstille stream''en {0}"}, 
    {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Ingen indholdslængde blev fundet. Forsøger at læse HDA via protokol"}, 
    {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Fejl under læsning af HDA uden indholdslængde: {0}"}, 
    {"PROTOCOL_MALFORMED_CONNECTION_STRING", "Forbindelsesstreng er forkert udformet: {0}"}, 
    {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Autentificerings-cookie blev fundet: bruger ''{0}'', IdcContext hash {1}, cookie ''{2}''"}, 
    {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Autentificerings-cookie blev ikke fundet: bruger ''{0}'', IdcContext hash {1}, forventede ''{2}'', fandt ''{3}''"}, 
    {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Kan ikke autentificere brugeren [{0}]"}, 
    {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Fejl under skrivning af anmodning til piped input-stream"}, 
    {"PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Ikke implementeret"}, 
    {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Kan ikke initialisere trådningsmodellen {0}"}, 
    {"CONNECTION_POOL_THREADING_MODEL_INVALID", "Trådningsmodellen {0} er ugyldig; bruger som standard simpel trådningsmodel"}, 
    {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Ingen udbyder er registreret for protokollen {0}"}, 
    {"CLIENT_INVALID_URL", "Ugyldig URL ''{0}'' er angivet"}, 
    {"CONTEXT_CONSTRUCTION_ERROR", "Fejl i IdcContext-constructor: Bruger matcher ikke brugeren i ID-oplysningerne"}, 
    {"NULL_CREDENTIALS", "NULL-ID-oplysninger"}, 
    {"INVALID_METHOD", "{0}-metode er ikke gyldig. Brug ikke denne metode"}, 
    {"REQUIRED_VERSION_MORE_SPECIFIC", "Den påkrævede version ({0}) er mere specifik end biblioteket ({1})"}, 
    {"PLUGIN_COMMON_PRODUCT_LONG_NAME", "Intradoc-fjernforbindelse til Universal Content Server"}
  };
}
