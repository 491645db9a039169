/*
 * Supplies Hungarian message text for the client library's message keys as a standard Java
 * resource bundle. When ResourceBundle.getBundle is asked for the RIDCResources base name under a
 * Hungarian locale, it finds this class by its _hu suffix and creates an instance. On the first
 * key lookup, ListResourceBundle calls getContents once and copies every row into its own hash
 * table. All later lookups read only that table. Any key absent here is resolved through the
 * parent bundles that getBundle chains behind this one. A key found in none of them ends in
 * MissingResourceException.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * getBundle creates the bundle by reflection through a public no-argument constructor, here the
 * implicit default one. The class must therefore stay public and concrete, and declaring only
 * constructors that take parameters would make loading fail. The package and simple name together
 * form the name getBundle searches for, so renaming either, or dropping the _hu suffix, detaches
 * this text from the Hungarian locale and lookups fall through to the parents.
 */
public class RIDCResources_hu extends ListResourceBundle {

    /**
     * Implements the abstract hook of ListResourceBundle, which is protected there and widened to
     * public here; Java permits widening access on an override. The returned array must hold
     * two-element rows, each a String key followed by its value. Loading the table throws
     * NullPointerException if any key or value is null, and ClassCastException if a key is not a
     * String. Either failure happens on the first lookup rather than at class load.
     */
    @Override
    public Object[][] getContents() {
        // Returns the same shared static array on every call instead of a fresh copy.
        // ListResourceBundle reads it only while building its lookup table, so changes made to the
        // array after a bundle's first lookup are not seen by that bundle. If two rows ever
        // carried the same key, the later row would overwrite the earlier one in the table,
        // silently hiding the first text.
        return contents;
    }
    
	/**
	 * Each row pairs a case-sensitive key, which must match the caller's key exactly, with a
	 * Hungarian pattern. The {n} markers and doubled apostrophes follow java.text.MessageFormat
	 * syntax: {n} takes the zero-based n-th argument, and two apostrophes print one. For example,
	 * CLIENT_INVALID_URL formatted with abc gives Érvénytelen 'abc' url lett megadva. A lone
	 * apostrophe would instead open a quoted run and print {0} literally.
	 * FILTER_MANAGER_NO_SLOTS_LEFT reads three arguments, so passing only two leaves {2} in the
	 * output unreplaced. Text without markers comes back unchanged.
	 */
	static final Object[][] contents = {
		{ "HTTP_UTILS_INVALID_CLIENT_LIB", "Érvénytelen http ügyfélkönyvtár: {0}" },
		{ "UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Nem olvasható a(z) ''{0}'' karakter" },
		{ "UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Karakterlánc váratlan végjele: ''{0}''" },
		{ "UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "A karakter nem egész szám: ''{0}''" },
		{ "UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Érvénytelen időzóna karakter: ''{0}''" },
		{ "UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Nem elemezhető a karakterlánc [{0}]" },
		{ "UTIL_XML_NULL_PREFIX", "Null értékű előtag" },
		{ "CONFIG_UNABLE_TO_READ_URL", "Nem olvasható a konfiguráció a(z) ''{0}'' URL-című ügyfélhez" }, 
		{ "CONVENIENCE_ADF_MBEANS_URL_UPDATED", "futásidejű url módosítva" },                                     
		{ "CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Felhasználó hitelesítőadatainak változásáról szóló értesítés" },                     
		{ "CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Ez az MBean a(z) {0} bean használatával megkönnyíti a tartalomkiszolgáló kapcsolati tulajdonságainak futásidejű módosítását" },         
		{ "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "{0} kapcsolat futásidejű URL-címe (azaz idc://localhost:4444)" },   
		{ "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Tetszőleges kapcsolati tulajdonság kulcsa" },   
		{ "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Tetszőleges kapcsolati tulajdonság értéke" },   
		{ "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Tetszőleges kapcsolati tulajdonság kulcsa" },   
		{ "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "A(z) {0} kapcsolat futásidejű URL-címének módosítása" },   
		{ "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Tetszőleges kapcsolati tulajdonság értékének beállítása" },   
		{ "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Tetszőleges kapcsolati tulajdonság értékének beolvasása" },   
		{ "CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC" },                                                         
		{ "CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "RIDC-kapcsolat" },                                             
		{ "SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC" },                                                    
		{ "SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "IDC kapcsolat" },                                        
		{ "CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Nem olvasható be az MBeanServer példánya"},          
		{ "CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Nem olvasható a(z) {0} kapcsolati MBean-ek jegyzéke"}, 
		{ "CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Nem olvasható be az adf kapcsolat jndi környezete"}, 
		{ "CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "Nem található a ResultSet UserAttribInfo"},        
		{ "CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "Null értékű DataObject nem megengedett" },
		{ "CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "Null értékű DataBinder nem megengedett" },
		{ "CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "A felhasználó neve nem lehet null értékű vagy üres" },
		{ "CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "Null értékű IdcClient nem megengedett" },
		{ "CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "Null értékű cacheId , illetve cacheId null értékű vagy üres felhasználónévvel nem megengedett" },
		{ "CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Az Adf környezet nem található"},                   
		{ "CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Nem található ''{0}'' kapcsolatnév"},                               
		{ "CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Szabálytalan hitelesítőadat jelentkezett: ''{0}''"},
		{ "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "A hitelesítőadatok ''{0}'' felirata nem található a(z) ''{1}'' kapcsolatban"},
		{ "CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Nem találhatók bejegyzések a(z) ''{0}'' hitelesítőadathoz a(z) ''{1}'' kapcsolatban"},
		{ "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Nincs megadva a hitelesítőadatok felirata"},         
		{ "CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Sikeres: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"},                     
		{ "CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Sikertelen: IdcService=''{1}'', ok=''{2}''"},                 
		{ "CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Kihagyva, nincs elérhető hitelesített felhasználó"},       
		{ "CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: nincs teszt az elérhető hitelesítőadatokhoz"},                   
		{ "CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "A(z) ''{0}'' osztály nem tölthető be."},                  
		{ "FILTER_MANAGER_NULL_FILTER_CLASS", "Null értékű szűrőosztály nem jegyezhető be"},           
		{ "FILTER_MANAGER_NO_SLOTS_LEFT", "Nem jegyezhető be a(z) {0} szűrő, nem maradt hely {1} és {2} között"},
		{ "FILTER_MANAGER_MISSING_INSTANCE", "Hiányzik az eltávolítani kívánt szűrőpéldány" },
		{ "FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "A szűrőpéldány a(z) {0} helyen nem megfelelő" },
		{ "MODEL_RESULTSET_CANNOT_ADD_FIELD", "Nem vehető fel mező; a(z) ''{0}''mező már szerepel az eredményhalmazban" },
		{ "MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "A sorban lévő oszlopok számának meg kell egyeznie a mezők számával" },
		{ "MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Nem találhatók mezők, nem lehet sort hozzáadni" },
		{ "MODEL_RESULTSET_ROW_INVALID_KEY", "A(z) ''{0}'' kulcs nem érvényes kulcs az eredményhalmaz ezen sorához" },
		{ "MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "Az eredményhalmaz sorai nem távolíthatnak el adatokat" },
		{ "MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "Az eredményhalmaz sorai nem módosíthatók" },
		{ "MODEL_RESULTSET_NOT_FOUND", "A(z) ''{0}'' eredményhalmaz nem található a hozzárendelőben" },
		{ "SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "A bemenet azelőtt lezárul, mielőtt sort lehetne olvasni" },
		{ "SERIALIZE_PARSE_RESULTSET_ERROR", "Elemzési hiba történt ennél a sornál: {0}, nem található a(z) ''{1}'' mező" },
		{ "SERIALIZE_RESULTSET_MALFORMED", "Az eredményhalmaz hibás formátumú" },
		{ "SERIALIZE_UNABLE_TO_COUNT_BYTES", "Nem számlálhatók meg a bájtok, kódolási hiba: {0}" },
		{ "SERIALIZE_RESPONSE_ERROR", "Nem lehet elemezni a válasz karaktersorozatát" },    
		{ "SERIALIZE_NOT_SERIALIZABLE", "A(z) {0} osztály kialakítása nem teszi lehetővé a soros adattá alakítást" },
		{ "DATA_RESULTSET_INVALID_ORDINAL", "Érvénytelen sorszám: {0}" },
		{ "PROTOCOL_NULL_PARAMETER", "A paraméter nem lehet null értékű" },
		{ "PROTOCOL_REQUIRES_SUPPORT", "A HttpClient felülírása a RIDC alkalmazásban a(z) {0} támogatását igényli" },
		{ "PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Nem található hitelesítéskezelő a tartalomkiszolgáló válaszához: {0}" },
		{ "PROTOCOL_PING_HEADERS", "Ping fejlécek a tartalomkiszolgálótól: {0}" }, 
		{ "PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Munkamenet érvénytelen, felhasználó újbóli engedélyezése a munkamenet-azonosítóhoz: {0}" },
		{ "PROTOCOL_ATTEMPTING_FORM_LOGIN", "Kísérlet formalap alapú bejelentkezésre a(z) ''{0}'' URI helyre" },
		{ "PROTOCOL_UNABLE_TO_USE_LOCATION", "Nem használható a ''Hely'' fejléc a válasz átirányításában formalap alapú bejelentkezéskor" },
		{ "PROTOCOL_NO_LOGIN_FORM_FOUND", "Nem található loginForm az IdcContext környezetben, alapértelmezés szerint JAAS formalap-konfiguráció használata" },
		{ "PROTOCOL_FORM_VALIDATION_FAILED", "Formalap érvényesítése sikertelen" },
		{ "PROTOCOL_PROXY_EXCEPTION", "{0} proxykivétel" },
		{ "PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Hiba hitelesítéskezelő ({0}) összeállításakor: ''{1}''" },
		{ "PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Nem küldhetők el eredményhalmazok a DataBinder IsJava=0 beállításánál; az eredményhalmazok nem lettek elküldve: {0}" },
		{ "PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Nem szerezhető meg kapcsolat a készletből {0} másodperc várakozás után" },
		{ "PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Nem inicializálható a kapcsolat: {0}" },
		{ "PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Nem érhető el kapcsolat" },
		{ "PROTOCOL_ERROR_CLEANING_UP", "Hiba a kapcsolat kiürítésekor: {0}" },    
		{ "PROTOCOL_ERROR_RETURNING_TO_POOL", "Hiba a kapcsolat visszaadásakor a készletbe: {0}" },
		{ "PROTOCOL_AUTH_SCHEME_TRYING", "Kísérlet a(z) ''{0}'' hitelesítési séma használatára" },
		{ "PROTOCOL_AUTH_SCHEME_USING", "A(z) ''{0}'' hitelesítési séma használata" },
		{ "PROTOCOL_HTTP_STATUS_LINE", "Http-állapot: {0}" },
		{ "PROTOCOL_UNABLE_TO_INSTANTIATE", "Nem hozható létre példány: {0} {1}" },
		{ "PROTOCOL_UNABLE_TO_INITIALIZE", "Nem inicializálható a(z) {0}." },
		{ "PROTOCOL_NOT_A_VALID_KEYSTORE", "{0}, a fájl [{1}] nem érvényes kulcstár" },
		{ "PROTOCOL_NOT_A_VALID_ALGORITHM", "Az algoritmus [{0}] nem érvényes {1} algoritmus" },
		{ "PROTOCOL_CREATING_NEW_SSL_SOCKET", "Új ssl szoftvercsatorna [{0}] létrehozása" },
		{ "PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Hibás szoftvercsatorna észlelése, újbóli kísérlet [{0}]" },
		{ "PROTOCOL_NO_HEADERS_FROM_INPUT", "Egyetlen fejléc sem kész a bemenetről" },
		{ "PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Nem állapítható meg a válasz típusa" },
		{ "PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Szabványostól eltérő sor található a fejlécben: ''{0}''" },
		{ "PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Szabványostól eltérő sor található a fejlécben, fejlécolvasás kihagyása: ''{0}''" },
		{ "PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Nem található fejléc vége jel: ({0})" },
		{ "PROTOCOL_ADDING_MESSAGE_HEADER", "Üzenetfejléc [{0},{1}] hozzáadása" },
		{ "PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Nem értelmezhető a tartalomhossz: {0}" },
		{ "PROTOCOL_UNABLE_TO_RESET_STREAM", "Nem sikerült az adatfolyam alaphelyzetbe állítása: {0}" },
		{ "PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Nem állapítható meg a tartalomhossz, kísérlet a HDA olvasására a protokollon keresztül" },
		{ "PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Hiba a HDA tartalomhossz nélküli olvasásakor: {0}" },
		{ "PROTOCOL_MALFORMED_CONNECTION_STRING", "Hibás formátumú kapcsolódási karakterlánc: {0}" },
		{ "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Hitelesítési cookie található, felhasználó: ''{0}'', IdcContext hasítás: {1}, cookie: ''{2}''" },
		{ "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Hitelesítései cookie nem található, felhasználó: ''{0}'', IdcContext hasítás: {1}, várt: ''{2}'', talált: ''{3}''" },
		{ "PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Nem hitelesíthető a felhasználó [{0}]" },
		{ "PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Hiba kérelem írásakor átirányított bemeneti adatfolyamra" },
		{ "PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Nincs megvalósítva" },    
		{ "PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Nem inicializálható a szálvégrehajtási modell: {0}" },
		{ "CONNECTION_POOL_THREADING_MODEL_INVALID", "A(z) {0} szálvégrehajtási modell érvénytelen; alapértelmezésként az egyszerű szálvégrehajtási modell használata" },
		{ "CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Nincs szolgáltató regisztrálva ehhez a protokollhoz: {0}" },
		{ "CLIENT_INVALID_URL", "Érvénytelen ''{0}'' url lett megadva" },
		{ "CONTEXT_CONSTRUCTION_ERROR", "IdcContext konstruktor hiba: a felhasználó nem egyezik meg az azonosítótárban lévővel" },
		{ "NULL_CREDENTIALS", "Null értékű hitelesítőadatok" },  
		{ "INVALID_METHOD", "A(z) {0} metódus nem érvényes, ne használja ezt a metódust" },
		{ "REQUIRED_VERSION_MORE_SPECIFIC", "Az előírt verzió ({0}) jobban behatárolt, mint a függvénytár ({1})" },
		{ "PLUGIN_COMMON_PRODUCT_LONG_NAME", "Távoli Intradoc kapcsolat Universal Content Server kiszolgálóhoz" },
    };
}
