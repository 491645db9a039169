/*
 * Supplies Finnish texts for the library's user-facing messages as a standard Java resource bundle
 * keyed by fixed identifiers. The class holds one static two-column table of key and text pairs,
 * and getContents hands that table to the ListResourceBundle machinery. That machinery calls
 * getContents on the first lookup and copies the pairs into its own map, which later getString or
 * getObject calls read. Texts carry positional placeholders such as {0} and {1}, which the caller
 * fills in the order it passes arguments when it formats the message.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its name suffix when the requested locale is
 * Finnish and the base name is this package's RIDCResources. If a key is not found here, lookup
 * moves on to the parent bundle in the locale chain. When no bundle in the chain has the key,
 * ResourceBundle throws MissingResourceException. Adding a key here alone therefore covers only
 * Finnish lookups.
 */
public class RIDCResources_fi extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection, which needs a public
	 * constructor with no arguments. Removing this constructor, or adding another one without it,
	 * would make loading fail, and lookups would then fall back to other locales. The body is
	 * empty because all of the bundle's data lives in the static table.
	 */
	public RIDCResources_fi() {
	}

    /**
     * ListResourceBundle calls this method once per bundle instance, the first time a key is
     * looked up. It then puts each row's first element as the key and second element as the value
     * into a hash map. A row whose key or value is null makes that load fail with a
     * NullPointerException. If a key appeared twice, the later row would overwrite the earlier one
     * in the map.
     */
    public Object[][] getContents() {
        // Returns the static table itself instead of a copy, so every instance shares one array.
        // Because the parent class reads the table only once into its map, a later change to this
        // array is not seen by an instance that has already loaded.
        return contents;
    }

    /**
     * Each row is exactly two Strings: the key the code looks up, then the Finnish text. Keys must
     * match the lookup strings character for character, and they are grouped by shared prefixes.
     * Placeholders number the arguments from zero. For example, formatting
     * FILTER_MANAGER_NO_SLOTS_LEFT with the arguments "F", 1 and 9 yields "Ei voi rekisteröidä
     * suodatinta F, ei paikkoja jäljellä välillä 1 - 9". Two keys may share the same text, as the
     * SET and GET property key descriptions do here. Square brackets in texts are literal and not
     * part of placeholder syntax.
     */
    static final Object[][] contents = {

		{ "HTTP_UTILS_INVALID_CLIENT_LIB", "Virheellinen http-työasemakirjasto {0}" },

		{ "UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Merkkiä {0} ei voi lukea" },
		{ "UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Odottamaton merkkijonon {0} loppu" },
		{ "UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Merkki ei ole kokonaisluku {0}" },
		{ "UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Virheellinen aikavyöhykkeen merkki {0}" },

        { "UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Ei voi jäsentää merkkijonoa [{0}]" },

		{ "UTIL_XML_NULL_PREFIX", "Etuliite on tyhjä" },

		{ "CONFIG_UNABLE_TO_READ_URL", "URL-osoitetta {0} käyttävän työaseman kokoonpanoa ei voi lukea" },

		{ "CONVENIENCE_ADF_MBEANS_URL_UPDATED", "ajonaikainen URL päivitetty" },
		{ "CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Käyttäjän valtuuksien muutosilmotus" },
		{ "CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Tämä MBean käyttää {0}-beania helpottamaan Content Server -palvelimen yhteyksien ominaisuuksien ajonaikaisia muutoksia" },
		{ "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "{0}-yhteyden ajonaikainen URL (esim. idc://localhost:4444)" },
		{ "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Mikä tahansa yhteyden ominaisuusavain" },
		{ "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Mikä tahansa yhteyden ominaisuusarvo" },
		{ "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Mikä tahansa yhteyden ominaisuusavain" },
		{ "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Päivitä ajonaikainen {0}-yhteyden URL" },
		{ "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Määritä minkä tahansa yhteyden ominaisuuden arvo" },
		{ "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Hae minkä tahansa yhteyden ominaisuuden arvo" },
		{ "CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC" },
		{ "CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "RIDC-yhteys" },
		{ "SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC" },
		{ "SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "IDC-yhteys" },
		{ "CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Ei voi hakea MBeanServer-instanssia" },
		{ "CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Ei voi rekisteröidä {0}-yhteyden MBeans-komponentteja" },
		{ "CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Ei voi hakea adf-yhteyden jndi-kontekstia" },

		{ "CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "Kohdetta ResultSet UserAttribInfo ei löydy" },
		{ "CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "DataObject, jonka arvo on null, ei ole sallittu" },
		{ "CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "DataBinder, jonka arvo on null, ei ole sallittu" },
		{ "CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Käyttäjätunnus ei voi olla null tai tyhjä" },
		{ "CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "IdcClient, jonka arvo on null, ei ole sallittu" },
		{ "CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "CacheId, jonka arvo on null, tai cacheId, jonka käyttäjätunnus on null tai tyhjä, ei ole sallittu" },

		{ "CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Adf-kontekstia ei löydy" },
		{ "CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Yhteyden nimeä {0} ei löydy" },
		{ "CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Annettiin virheelliset valtuudet {0}" },
		{ "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "Valtuuksien otsikkoa {0} ei löydy yhteydestä {1}" },
		{ "CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "Valtuuksille {0} ei löytynyt kirjauksia yhteydestä {1}" },
		{ "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Valtuuksien otsikkoa ei määritetty" },
		{ "CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Onnistui: IdcService= {1}, dUser= {2}, StatusMessage= {3}" },
		{ "CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Epäonnistui: IdcService= {1}, syy= {2}" },
		{ "CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Ohitettiin, valtuutettua käyttäjää ei saatavana" },
		{ "CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: valtuuksille ei ole saatavana testiä" },
		{ "CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Luokan {0} lataus ei onnistu" },

		{ "FILTER_MANAGER_NULL_FILTER_CLASS", "Ei voi rekisteröidä suodatinluokkaa, jonka arvo on null" },
		{ "FILTER_MANAGER_NO_SLOTS_LEFT", "Ei voi rekisteröidä suodatinta {0}, ei paikkoja jäljellä välillä {1} - {2}" },
		{ "FILTER_MANAGER_MISSING_INSTANCE", "Poistettava suodatininstanssi puuttuu" },
		{ "FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "Suodatininstanssi paikassa {0} ei täsmää" },

		{ "MODEL_RESULTSET_CANNOT_ADD_FIELD", "Kenttää ei voi lisätä, kenttä {0} on jo tässä tulosjoukossa" },
		{ "MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Rivin sarakkeiden määrän on vastattava kenttien määrää" },
		{ "MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Kenttiä ei ole, ei voi lisätä riviä" },
		{ "MODEL_RESULTSET_ROW_INVALID_KEY", "Avain {0} ei ole kelvollinen avain tälle tulosjoukon riville" },
		{ "MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "ResultSet-rivit eivät voi poistaa tietoja" },
		{ "MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "ResultSet-rivejä ei voi muokata" },
		{ "MODEL_RESULTSET_NOT_FOUND", "ResultSet {0} ei löydy sitojasta" },

		{ "SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Syöte keskeytettiin ennen kuin rivi voitiin lukea" },
		{ "SERIALIZE_PARSE_RESULTSET_ERROR", "Jäsennysvirhe rivillä {0}. Kenttää {1} ei löydy." },
		{ "SERIALIZE_RESULTSET_MALFORMED", "Tulosjoukko on väärän muotoinen" },
		{ "SERIALIZE_UNABLE_TO_COUNT_BYTES", "Ei voi laskea tavuja, koodausvirhe: {0}" },
		{ "SERIALIZE_RESPONSE_ERROR", "Vastausmerkkijonon jäsennys epäonnistui" },
		{ "SERIALIZE_NOT_SERIALIZABLE", "Luokkaa {0} ei ole suunniteltu sarjoitettavaksi" },

		{ "DATA_RESULTSET_INVALID_ORDINAL", "Virheellinen järjestysluvun arvo {0}" },

		{ "PROTOCOL_NULL_PARAMETER", "Parametri ei voi olla null" },
		{ "PROTOCOL_REQUIRES_SUPPORT", "HttpClient-ohitus RIDC-kirjastossa vaatii {0} -tuen" },
		{ "PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Todennuksen käsittelijää ei löydy Content Server -vastaukselle: {0}" },
		{ "PROTOCOL_PING_HEADERS", "Hae otsikoita Content Server -palvelimesta ping-komennolla: {0}" },
		{ "PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Istunto on virheellinen, luodaan käyttäjä uudelleen istunnon tunnukselle: {0}" },
		{ "PROTOCOL_ATTEMPTING_FORM_LOGIN", "Yritetään näytön sisäänkirjausta URI-osoitteeseen {0}" },
		{ "PROTOCOL_UNABLE_TO_USE_LOCATION", "Ei voi käyttää Sijainti-otsikkoa uudelleenohjauksen vastauksessa näytön sisäänkirjauksessa" },
		{ "PROTOCOL_NO_LOGIN_FORM_FOUND", "loginForm-määritystä ei löydy IdcContext-määrityksestä, käytetään oletusarvoisesti JAAS-näytön kokoonpanoa" },
		{ "PROTOCOL_FORM_VALIDATION_FAILED", "Näytön tarkistus epäonnistui" },
		{ "PROTOCOL_PROXY_EXCEPTION", "Välipalvelun poikkeus {0}" },

		{ "PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Virhe luotaessa todennuksen käsittelijää {0}: {1}" },
		{ "PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Ei voi lätettää tulosjoukkoja, joissa DataBinder-määritykseen on määritetty IsJava=0; tulosjoukkoja ei lähetetty: {0}" },

		{ "PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Ei voi hakea yhteyttä varannosta, kun on odotettu {0} sekuntia" },
		{ "PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Ei voi alustaa yhteyttä {0}" },
		{ "PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Ei voi varata yhteyttä" },
		{ "PROTOCOL_ERROR_CLEANING_UP", "Virhe tyhjennettäessä yhteyttä {0}" },
		{ "PROTOCOL_ERROR_RETURNING_TO_POOL", "Virhe yhteyden palautuksessa varantoon {0}" },

		{ "PROTOCOL_AUTH_SCHEME_TRYING", "Kokeillaan todennuskaavaa {0}" },
		{ "PROTOCOL_AUTH_SCHEME_USING", "Käytetään todennuskaavaa {0}" },
		{ "PROTOCOL_HTTP_STATUS_LINE", "Http-tila: {0}" },
		{ "PROTOCOL_UNABLE_TO_INSTANTIATE", "Ei voi luoda instanssia {0} {1}" },
		{ "PROTOCOL_UNABLE_TO_INITIALIZE", "Kohdetta {0} ei voi alustaa" },
		{ "PROTOCOL_NOT_A_VALID_KEYSTORE", "{0} -tiedosto [{1}] ei ole sallittu avainsäilö" },
		{ "PROTOCOL_NOT_A_VALID_ALGORITHM", "Algoritmi [{0}] ei ole sallittu algoritmi {1}" },

		{ "PROTOCOL_CREATING_NEW_SSL_SOCKET", "Luodaan uutta SSL-vastaketta [{0}]" },
		{ "PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Virheellinen vastake havaittu, yritetään uudelleen [{0}]" },

		{ "PROTOCOL_NO_HEADERS_FROM_INPUT", "Ei luettu otsikoita syötteestä" },
		{ "PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Vastauksen tyyppiä ei voi määrittää" },
		{ "PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Löydettin vakiosta poikkeava rivi otsikosta: {0}" },
		{ "PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Löydettin vakiosta poikkeava rivi otsikosta, ohitetaan otsikon luku: {0}" },
		{ "PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Otsikon lopun merkkiä ei löydy! ({0})" },
		{ "PROTOCOL_ADDING_MESSAGE_HEADER", "Lisätään sanoman otsikko [{0},{1}]" },

		{ "PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Sisällön pituutta ei voi jäsentää: {0}" },
		{ "PROTOCOL_UNABLE_TO_RESET_STREAM", "Virran nollaus epäonnistui {0}" },
		{ "PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Sisällön pituutta ei löydy, yritetään lukea HDA protokollan kautta" },
		{ "PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Virhe HDA-tietojen luvussa ilman sisällön pituutta: {0}" },

		{ "PROTOCOL_MALFORMED_CONNECTION_STRING", "Yhteysmerkkijonon muoto on väärä: {0}" },

		{ "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Todennuksen cookie-tiedosto löydetty: käyttäjä {0}, IdcContext-hajautus {1}, cookie-tiedosto {2}" },
		{ "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Todennuksen cookie-tiedostoa ei löydetty: käyttäjä {0}, IdcContext-hajautus {1}, odotettiin {2}, löydettiin {3}" },
		{ "PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Käyttäjää [{0}] ei voi todentaa" },
		{ "PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Virhe kirjoitettaessa pyyntöä putken syötevirtaan" },
		{ "PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Ei toteutettu" },

		{ "PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Ei voi alustaa säiemallia {0}" },

		{ "CONNECTION_POOL_THREADING_MODEL_INVALID", "Säiemalli {0} ei kelpaa, oletusarvoksi asetetaan yksinkertainen säiemalli" },

		{ "CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Protokollalle {0} ei ole rekisteröity toimittajaa" },
		{ "CLIENT_INVALID_URL", "Määritetty URL-osoite {0} on virheellinen" },

		{ "CONTEXT_CONSTRUCTION_ERROR", "IdcContext-muodostimen virhe: käyttäjä ei vastaa valtuuden käyttäjää" },
		{ "NULL_CREDENTIALS", "Valtuuksien arvo null" },

		{ "INVALID_METHOD", "{0} on virheellinen menetelmä, älä käytä tätä menetelmää" },
		{ "REQUIRED_VERSION_MORE_SPECIFIC", "Vaadittu versio ({0}) on tarkempi kuin kirjasto ({1})" },

		{ "PLUGIN_COMMON_PRODUCT_LONG_NAME", "Intradoc-etäyhteys Universal Content Server -palvelimeen" },
		};
}
