/*
 * Supplies Czech texts for the library's log and exception messages by extending
 * ListResourceBundle with one static table of key and value pairs. ResourceBundle.getBundle picks
 * this class by its _cs suffix when the requested locale is Czech. The base class then calls
 * getContents, indexes the pairs by key and answers getString or getObject lookups from that
 * index. Keys are grouped by area through prefixes such as PROTOCOL_, SERIALIZE_, MODEL_RESULTSET_
 * and FILTER_MANAGER_, and many values hold numbered placeholders. The only state is the static
 * table; the class neither formats nor throws messages itself.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so ResourceBundle.getBundle creates it by reflection through the
 * implicit public no-argument one; the class must stay public and keep that constructor for the
 * lookup to find it. If a key is missing from this table, the lookup goes on to the parent bundle
 * that getBundle links in for a less specific locale, if there is one. getString throws
 * MissingResourceException only when no bundle in that chain has the key.
 */
public class RIDCResources_cs extends ListResourceBundle {

  /**
   * ListResourceBundle calls this, not client code, the first time any key is requested or the
   * keys are listed. It copies each pair into a map at that point, so later lookups do not call
   * this method again. If the array holds a key twice, the later pair replaces the earlier one in
   * that map.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance shares one table that
    // is built once, when the class initializes. Declaring the field below the method does no
    // harm, because static fields are set during class initialization, before any instance exists
    // to call this.
    return contents;
  }

  /**
   * Each row must be a two-element array with a String key first and a non-null value second. The
   * base class casts keys to String and throws NullPointerException for a null key or value when
   * it first builds its index, so one bad row fails lookups of every key here. Values are written
   * as java.text.MessageFormat patterns: {n} takes argument n, and a doubled apostrophe prints one
   * apostrophe. Formatting PROTOCOL_AUTH_SCHEME_TRYING with the argument Basic yields Basic
   * wrapped in single quotes. A lone apostrophe would instead quote the rest and leave {0}
   * unreplaced. The Unicode escapes become characters at compile time, which keeps the source
   * ASCII.
   */
  static final Object[][] contents = { { "HTTP_UTILS_INVALID_CLIENT_LIB",
      "Neplatná knihovna klientu HTTP {0}" },

  { "UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Nelze p\u0159e\u010d\u00edst znak ''{0}''" },

  { "UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Neo\u010dek\u00e1van\u00fd konec \u0159et\u011bzce ''{0}''" },

  { "UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Znak nen\u00ed cel\u00e9 \u010d\u00edslo ''{0}''" },

  { "UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Neplatn\u00fd znak \u010dasov\u00e9 z\u00f3ny ''{0}''" },

  { "UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Nelze prov\u00e9st syntaktickou anal\u00fdzu \u0159et\u011bzce [{0}]" },

  { "UTIL_XML_NULL_PREFIX", "Pr\u00e1zdn\u00e1 p\u0159edpona" },

  { "CONFIG_UNABLE_TO_READ_URL", "Nelze p\u0159e\u010d\u00edst konfiguraci klientu s adresou URL ''{0}''" },

  { "CONVENIENCE_ADF_MBEANS_URL_UPDATED", "adresa URL modulu runtime aktualizov\u00e1na" },

  { "CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED",
      "Upozorn\u011bn\u00ed na zm\u011bnu ov\u011b\u0159ovac\u00edch \u00fadaj\u016f u\u017eivatele" },

  { "CONVENIENCE_ADF_MBEANS_DESCRIPTION",
      "Tento objekt MBean vyu\u017e\u00edv\u00e1 bean {0} k proveden\u00ed zm\u011bn vlastnost\u00ed serveru Content Server p\u0159ipojen\u00ed za b\u011bhu programu" },

  { "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "B\u011bhov\u00e1 adresa URL p\u0159ipojen\u00ed {0} (nap\u0159. idc://localhost:4444)" },

  { "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Libovoln\u00fd kl\u00ed\u010d vlastnosti p\u0159ipojen\u00ed" },

  { "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Libovoln\u00e1 hodnota vlastnosti p\u0159ipojen\u00ed" },

  { "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Libovoln\u00fd kl\u00ed\u010d vlastnosti p\u0159ipojen\u00ed" },

  {
      "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION",
      "Aktualizuje b\u011bhovou adresu URL p\u0159ipojen\u00ed {0}" },

  { "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION",
      "Nastav\u00ed libovolnou hodnotu vlastnosti p\u0159ipojen\u00ed" },

  { "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION",
      "Z\u00edsk\u00e1 libovolnou hodnotu vlastnosti p\u0159ipojen\u00ed" },

  { "CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC" },

  { "CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "P\u0159ipojen\u00ed RIDC" },

  { "SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC" },

  { "SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "P\u0159ipojen\u00ed IDC" },

  { "CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Nelze z\u00edskat instanci modulu MBeanServer" },

  { "CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Nelze z\u00edskat registrovan\u00e9 objekty MBean p\u0159ipojen\u00ed {0}" },

  { "CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Nelze z\u00edskat kontext JNDI p\u0159ipojen\u00ed ADF" },
      
  { "CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND",
      "Sada v\u00fdsledk\u016f UserAttribInfo nebyla nalezena" },

  { "CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "Pr\u00e1zdn\u00fd datov\u00fd objekt nen\u00ed povolen" },

  { "CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "Pr\u00e1zdn\u00fd po\u0159ada\u010d dat nen\u00ed povolen" },

  { "CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY",
      "Jm\u00e9no u\u017eivatele nesm\u00ed m\u00edt hodnotu null nebo b\u00fdt pr\u00e1zdn\u00e9" },

  { "CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "Pr\u00e1zdn\u00fd IdcClient nen\u00ed povolen" },

  { "CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED",
      "Pr\u00e1zdn\u00e9 ID pam\u011bti cache nebo ID pam\u011bti cache se jm\u00e9nem u\u017eivatele, kter\u00e9 je pr\u00e1zdn\u00e9 nebo m\u00e1 hodnotu null, nen\u00ed povoleno" },

  { "CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Kontext ADF nenalezen" },

  { "CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "N\u00e1zev p\u0159ipojen\u00ed {0} nebyl nalezen" },

  { "CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION",
      "Bylo p\u0159ed\u00e1no neplatn\u00e9 pov\u011b\u0159en\u00ed ''{0}''" },

  { "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND",
      "Popisek pov\u011b\u0159en\u00ed ''{0}'' nebyl v p\u0159ipojen\u00ed ''{1}'' nalezen" },

  { "CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND",
      "Nebyly nalezeny z\u00e1znamy pro pov\u011b\u0159en\u00ed ''{0}'' v p\u0159ipojen\u00ed ''{1}''" },

  { "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Nebyl zad\u00e1n \u017e\u00e1dn\u00fd popisek pov\u011b\u0159en\u00ed" },

  { "CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS",
      "{0}: \u00dasp\u011bch: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''" },

  { "CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Selh\u00e1n\u00ed: IdcService=''{1}'', p\u0159\u00ed\u010dina=''{2}''" },

  { "CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED",
      "{0}: P\u0159esko\u010deno, \u017e\u00e1dn\u00fd ov\u011b\u0159en\u00fd u\u017eivatel nebyl k dispozici" },

  { "CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: nen\u00ed k dispozici \u017e\u00e1dn\u00fd test pov\u011b\u0159en\u00ed" },

  { "CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Nelze na\u010d\u00edst t\u0159\u00eddu ''{0}''" },

  { "FILTER_MANAGER_NULL_FILTER_CLASS", "Nelze registrovat pr\u00e1zdnou t\u0159\u00eddu filtru" },

  { "FILTER_MANAGER_NO_SLOTS_LEFT",
      "Nelze registrovat filtr {0}, nezbyly \u017e\u00e1dn\u00e9 voln\u00e9 sloty mezi {1} a {2}" },

  { "FILTER_MANAGER_MISSING_INSTANCE", "Sch\u00e1z\u00ed instance filtru, kter\u00e1 m\u00e1 b\u00fdt odebr\u00e1na" },

  { "FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "Instance filtru na slotu {0} se neshoduje" },

  { "MODEL_RESULTSET_CANNOT_ADD_FIELD",
      "Pole nelze p\u0159idat; pole ''{0}'' ji\u017e v t\u00e9to sad\u011b v\u00fdsledk\u016f je" },

  { "MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH",
      "Po\u010det sloupc\u016f v \u0159\u00e1dku se mus\u00ed rovnat po\u010dtu pol\u00ed" },

  { "MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Nejsou p\u0159\u00edtomna \u017e\u00e1dn\u00e1 pole, nelze p\u0159idat \u0159\u00e1dek" },

  { "MODEL_RESULTSET_ROW_INVALID_KEY",
      "Kl\u00ed\u010d ''{0}'' nen\u00ed platn\u00fdm kl\u00ed\u010dem pro tento \u0159\u00e1dek sady v\u00fdsledk\u016f" },

  { "MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA",
      "\u0158\u00e1dky sady v\u00fdsledk\u016f nemohou odstranit data" },

  { "MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "\u0158\u00e1dky sady v\u00fdsledk\u016f nejsou m\u011bniteln\u00e9" },

  { "MODEL_RESULTSET_NOT_FOUND", "V po\u0159ada\u010di nebyla nalezena sada v\u00fdsledk\u016f ''{0}''" },

  { "SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE",
      "Vstup byl ukon\u010den d\u0159\u00edve, ne\u017e bylo mo\u017en\u00e9 p\u0159e\u010d\u00edst \u0159\u00e1dek" },

  { "SERIALIZE_PARSE_RESULTSET_ERROR",
      "Do\u0161lo k chyb\u011b syntaktick\u00e9 anal\u00fdzy na \u0159\u00e1dku {0}, nelze naj\u00edt pole ''{1}''" },

  { "SERIALIZE_RESULTSET_MALFORMED", "Sada v\u00fdsledk\u016f je nespr\u00e1vn\u011b form\u00e1tovan\u00e1" },

  { "SERIALIZE_UNABLE_TO_COUNT_BYTES", "Nelze spo\u010d\u00edtat bajty, chyba k\u00f3dov\u00e1n\u00ed: {0}" },

  { "SERIALIZE_RESPONSE_ERROR", "Nelze prov\u00e9st syntaktickou anal\u00fdzu \u0159et\u011bzce odpov\u011bdi" },

  { "SERIALIZE_NOT_SERIALIZABLE", "T\u0159\u00edda {0} nen\u00ed navr\u017eena jako serializovateln\u00e1" },

  { "DATA_RESULTSET_INVALID_ORDINAL", "Neplatn\u00e1 ordin\u00e1ln\u00ed hodnota {0}" },

  { "PROTOCOL_NULL_PARAMETER", "Parametr nesm\u00ed m\u00edt hodnotu null" },

  { "PROTOCOL_REQUIRES_SUPPORT", "Potla\u010den\u00ed klientu HTTP v RIDC vy\u017eaduje podporu {0}" },

  { "PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER",
      "Nelze naj\u00edt obslu\u017en\u00fd program ov\u011b\u0159en\u00ed pro odpov\u011b\u010f aplikace Content Server: {0}" },

  { "PROTOCOL_PING_HEADERS", "Z\u00edsk\u00e1v\u00e1n\u00ed hlavi\u010dek z aplikace Content Server p\u0159\u00edkazem ping: {0}" },

  {
      "PROTOCOL_SESSION_INVALID_REAUTHORIZING",
      "Relace nen\u00ed platn\u00e1, prob\u00edh\u00e1 op\u011btovn\u00e9 ov\u011b\u0159en\u00ed u\u017eivatele pro ID relace: {0}" },

  { "PROTOCOL_ATTEMPTING_FORM_LOGIN", "Pokus o p\u0159ihl\u00e1\u0161en\u00ed formul\u00e1\u0159em k URI ''{0}''" },

  { "PROTOCOL_UNABLE_TO_USE_LOCATION",
      "V odpov\u011bdi p\u0159esm\u011brov\u00e1n\u00ed b\u011bhem p\u0159ihla\u0161ov\u00e1n\u00ed formul\u00e1\u0159em nelze pou\u017e\u00edt z\u00e1hlav\u00ed ''Location''" },

  {
      "PROTOCOL_NO_LOGIN_FORM_FOUND",
      "V kontextu IDC nebyl nalezen \u017e\u00e1dn\u00fd p\u0159ihla\u0161ovac\u00ed formul\u00e1\u0159, je pou\u017eit formul\u00e1\u0159 JAAS dan\u00fd v\u00fdchoz\u00ed konfigurac\u00ed" },

  { "PROTOCOL_FORM_VALIDATION_FAILED", "Ov\u011b\u0159ov\u00e1n\u00ed formul\u00e1\u0159e selhalo" },

  { "PROTOCOL_PROXY_EXCEPTION", "V\u00fdjimka proxy {0}" },

  { "PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER",
      "Chyba p\u0159i konstrukci obslu\u017en\u00e9ho programu ov\u011b\u0159ov\u00e1n\u00ed {0}: ''{1}''" },

  {
      "PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA",
      "Nelze odeslat sady v\u00fdsledk\u016f s nastaven\u00fdm IsJava=0 v po\u0159ada\u010di dat; tyto sady v\u00fdsledk\u016f nebyly odesl\u00e1ny: {0}" },

  {
      "PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION",
      "Nelze na\u010d\u00edst p\u0159ipojen\u00ed z fondu po \u010dek\u00e1n\u00ed v d\u00e9lce {0} sekund" },

  { "PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Nelze inicializovat p\u0159ipojen\u00ed {0}" },

  { "PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Nelze z\u00edskat p\u0159ipojen\u00ed" },

  { "PROTOCOL_ERROR_CLEANING_UP", "Chyba p\u0159i \u010di\u0161t\u011bn\u00ed p\u0159ipojen\u00ed {0}" },

  { "PROTOCOL_ERROR_RETURNING_TO_POOL", "Chyba p\u0159i vracen\u00ed p\u0159ipojen\u00ed do fondu {0}" },

  { "PROTOCOL_AUTH_SCHEME_TRYING", "Zkou\u0161\u00ed se sch\u00e9ma ov\u011b\u0159ov\u00e1n\u00ed ''{0}''" },

  { "PROTOCOL_AUTH_SCHEME_USING", "Pou\u017e\u00edv\u00e1 se sch\u00e9ma ov\u011b\u0159ov\u00e1n\u00ed ''{0}''" },

  { "PROTOCOL_HTTP_STATUS_LINE", "Stav HTTP: {0}" },

  { "PROTOCOL_UNABLE_TO_INSTANTIATE", "Nelze vytvo\u0159it instanci {0} {1}" },

  { "PROTOCOL_UNABLE_TO_INITIALIZE", "Nelze inicializovat  {0}." },

  { "PROTOCOL_NOT_A_VALID_KEYSTORE",
      "{0} soubor [{1}] nen\u00ed platn\u00fdm \u00falo\u017ei\u0161t\u011bm kl\u00ed\u010d\u016f" },

  { "PROTOCOL_NOT_A_VALID_ALGORITHM", "Algoritmus [{0}] nen\u00ed platn\u00fdm algoritmem {1}" },

  { "PROTOCOL_CREATING_NEW_SSL_SOCKET", "Vytv\u00e1\u0159en\u00ed nov\u00e9ho soketu SSL [{0}]" },

  { "PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY",
      "Byl rozpozn\u00e1n vadn\u00fd soket, pokus o opakov\u00e1n\u00ed [{0}]" },

  { "PROTOCOL_NO_HEADERS_FROM_INPUT", "Ze vstupu nebyla p\u0159e\u010dtena \u017e\u00e1dn\u00e1 z\u00e1hlav\u00ed" },

  { "PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Nelze ur\u010dit typ odpov\u011bdi" },

  { "PROTOCOL_NON_STANDARD_LINE_IN_HEADER",
      "V z\u00e1hlav\u00ed byl nalezen nestandardn\u00ed \u0159\u00e1dek: ''{0}''" },

  { "PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING",
      "V z\u00e1hlav\u00ed byl nalezen nestandardn\u00ed \u0159\u00e1dek, \u010dten\u00ed z\u00e1hlav\u00ed vynech\u00e1no: ''{0}''" },

  {
      "PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK",
      "Nelze naj\u00edt koncovou zna\u010dku z\u00e1hlav\u00ed! ({0})" },

  { "PROTOCOL_ADDING_MESSAGE_HEADER", "P\u0159id\u00e1v\u00e1n\u00ed z\u00e1hlav\u00ed zpr\u00e1vy [{0},{1}]" },

  { "PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH",
      "Nelze prov\u00e9st syntaktickou anal\u00fdzu d\u00e9lky obsahu: {0}" },

  { "PROTOCOL_UNABLE_TO_RESET_STREAM", "Nepoda\u0159ilo se vynulovat tok {0}" },

  {
      "PROTOCOL_NO_CONTENT_LENGTH_DETECTED",
      "Nebylo detekov\u00e1no \u017e\u00e1dn\u00e9 z\u00e1hlav\u00ed content-length, pokus o na\u010dten\u00ed HDA p\u0159es protokol" },

  { "PROTOCOL_NO_CONTENT_LENGTH_ERROR",
      "Chyba p\u0159i \u010dten\u00ed HDA bez z\u00e1hlav\u00ed content-length: {0}" },

  { "PROTOCOL_MALFORMED_CONNECTION_STRING",
      "P\u0159ipojovac\u00ed \u0159et\u011bzec je nespr\u00e1vn\u011b form\u00e1tov\u00e1n: {0}" },

  {
      "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND",
      "Byl nalezen soubor ov\u011b\u0159ovac\u00ed cookie: u\u017eivatel ''{0}'', hash kontextu IDC {1}, cookie ''{2}''" },

  {
      "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND",
      "Soubor ov\u011b\u0159ovac\u00ed cookie nebyl nalezen: u\u017eivatel ''{0}'', hash kontextu IDC {1}, o\u010dek\u00e1v\u00e1no ''{2}'', nalezeno ''{3}''" },

  { "PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Nelze ov\u011b\u0159it u\u017eivatele [{0}]" },

  { "PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM",
      "Chyba p\u0159i z\u00e1pisu po\u017eadavku do z\u0159et\u011bzen\u00e9ho vstupn\u00edho toku" },

  { "PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Nen\u00ed implementov\u00e1no" },

  { "PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Nelze inicializovat model vl\u00e1ken {0}" },

  {
      "CONNECTION_POOL_THREADING_MODEL_INVALID",
      "Model vl\u00e1ken {0} je neplatn\u00fd; p\u0159ech\u00e1z\u00ed se k v\u00fdchoz\u00edmu jednoduch\u00e9mu modelu vl\u00e1ken" },

  { "CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Nen\u00ed registrov\u00e1n \u017e\u00e1dn\u00fd poskytovatel pro protokol {0}" },

  { "CLIENT_INVALID_URL", "Byla zad\u00e1na neplatn\u00e1 adresa URL ''{0}''" },

  {
      "CONTEXT_CONSTRUCTION_ERROR",
      "Chyba konstruktoru t\u0159\u00eddy IdcContext: u\u017eivatel neodpov\u00edd\u00e1 u\u017eivateli v ov\u011b\u0159ovac\u00edch \u00fadaj\u00edch" },

  { "NULL_CREDENTIALS", "Pr\u00e1zdn\u00e9 ov\u011b\u0159ovac\u00ed \u00fadaje" },

  { "INVALID_METHOD", "Metoda {0} nen\u00ed platn\u00e1, nepou\u017e\u00edvejte ji" },

  {
      "REQUIRED_VERSION_MORE_SPECIFIC",
      "Po\u017eadovan\u00e1 verze ({0}) je p\u0159esn\u011bji ur\u010dena ne\u017e knihovna ({1})" },

  { "PLUGIN_COMMON_PRODUCT_LONG_NAME", "P\u0159ipojen\u00ed Remote Intradoc k serveru Universal Content Server" } };

}
