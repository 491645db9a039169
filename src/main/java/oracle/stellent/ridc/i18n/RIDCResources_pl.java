/*
 * Supplies Polish texts for the library's error, log and management messages as a table of key and
 * text pairs. When a Polish locale is requested, the standard ResourceBundle loader picks this
 * class by its _pl suffix, creates it through its implicit public no-argument constructor and
 * reads the table through getContents. Any key this table lacks is looked up next in the parent
 * bundle of the locale chain. Callers then fill placeholders such as {0} with arguments when they
 * format the text.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only member to supply is getContents. The base class
 * handles lookup, key enumeration and parent fallback. The class must stay public, and it needs a
 * public no-argument constructor, or ResourceBundle.getBundle cannot create it. Its simple name
 * must remain the base bundle name plus _pl, or a Polish locale will not resolve to it, and
 * callers will quietly receive the parent bundle's texts instead.
 */
public class RIDCResources_pl extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs its lookup table. It then copies each pair
     * into its own map, so lookups after that do not read the array again. Each inner array must
     * hold exactly a String key followed by a non-null value. A null key or value makes the base
     * class throw NullPointerException. A non-String key fails with a ClassCastException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy. This is enough here
        // because the base class only reads the pairs while building its own map and does not keep
        // the array as its lookup structure.
        return contents;
    }

    /**
     * Keys are case-sensitive and must match the keys the calling code asks for. A key found in
     * neither this table nor any parent bundle makes getString throw MissingResourceException. If
     * a key appears twice, the later pair replaces the earlier one in the lookup map, so only one
     * text survives. If these strings go through java.text.MessageFormat, a doubled apostrophe
     * prints one literal quote. For example, ''{0}'' with the argument abc gives 'abc'. A single
     * apostrophe there would instead start a quoted section and leave {0} unreplaced. Placeholders
     * are matched by index, not by position, so a translation may reorder them. In the
     * credentials-label message, the arguments (basic, conn1) appear with conn1 written before
     * basic. Messages that insert no arguments may not be run through the formatter at all, so
     * their apostrophes should be checked against how each caller formats them.
     */
    static final Object[][] contents = {
        {"HTTP_UTILS_INVALID_CLIENT_LIB", "Niepoprawna biblioteka klienta HTTP: {0}"},
        {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "Nie można odczytać znaku ''{0}''"},
        {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Nieoczekiwany koniec napisu ''{0}''"},
        {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Znak ''{0}'' niebędący liczbą całkowitą"},
        {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Niepoprawny znak ''{0}'' strefy czasowej"},
        {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Nie można wykonać analizy składniowej napisu [{0}]"},
        {"UTIL_XML_NULL_PREFIX", "Prefiks o wartości Null"},
        {"CONFIG_UNABLE_TO_READ_URL", "Nie można odczytać konfiguracji dla klienta, używając adresu URL ''{0}''"},
        {"CONVENIENCE_ADF_MBEANS_URL_UPDATED", "zaktualizowano wykonawczy URL"},
        {"CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Powiadomienie o zmianie uwierzytelnień użytkownika"},
        {"CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Ten MBean wykorzystuje obiekt Bean {0} w celu ułatwienia zmian w trybie wykonawczym, dokonywanych we właściwościach połączenia z serwerem Content Server"},
        {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "Wykonawczy URL połączenia {0} (tj. idc://localhost:4444)"},
        {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Uznaniowy klucz właściwości połączenia"},
        {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Uznaniowa wartość właściwości połączenia"},
        {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Uznaniowy klucz właściwości połączenia"},
        {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Aktualizacja wykonawczego adresu URL połączenia {0}"},
        {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Ustawianie uznaniowej wartości właściwości połączenia"},
        {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Uzyskiwanie uznaniowej wartości właściwości połączenia"},
        {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC"},
        {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "Połączenie RIDC"},
        {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC"},
        {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "Połączenie IDC"},
        {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "Nie można uzyskać instancji serwera MBeanServer"},
        {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Nie można zarejestrować obiektów MBean połączenia {0}"},
        {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "Nie można uzyskać kontekstu JNDI połączenia ADF"},
        {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "Nie znaleziono zbioru wyników UserAttribInfo"},
        {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "DataObject o wartości Null nie jest dozwolony"},
        {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "DataBinder o wartości Null nie jest dozwolony"},
        {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Nazwa użytkownika nie może mieć wartości Null ani być pusta"},
        {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "IdcClient o wartości Null nie jest dozwolony"},
        {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "cacheId o wartości Null bądź cacheId z nazwą użytkownika pustą lub mającą wartość Null nie jest dozwolony"},
        {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Nie znaleziono kontekstu Adf"},
        {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "Nie znaleziono nazwy połączenia ''{0}''"},
        {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Przedstawiono niedozwolone uwierzytelnienie ''{0}''"},
        {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "W połączeniu ''{1}'' nie znaleziono etykiety ''{0}'' uwierzytelnienia"},
        {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "W połączeniu ''{1}'' nie znaleziono wpisów uwierzytelnień ''{0}''"},
        {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Nie określono etykiety uwierzytelnienia"},
        {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Powodzenie: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"},
        {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Niepowodzenie: IdcService=''{1}'', cause=''{2}''"},
        {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Pominięto, nie ma żadnego zidentyfikowanego użytkownika"},
        {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: nie ma żadnego dostępnego testu uwierzytelnień"},
        {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "Nie można załadować klasy ''{0}''"},
        {"FILTER_MANAGER_NULL_FILTER_CLASS", "Nie można zarejestrować klasy filtra mającej wartość Null"},
        {"FILTER_MANAGER_NO_SLOTS_LEFT", "Nie można zarejestrować filtra {0}; nie pozostawiono żadnych gniazd między {1} i {2}"},
        {"FILTER_MANAGER_MISSING_INSTANCE", "Brak instancji filtra, która ma zostać usunięta"},
        {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "Instancja filtra w gnieździe {0} nie jest zgodna"},
        {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "Nie można dodać pola; pole ''{0}'' już występuje w tym zbiorze wyników"},
        {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Liczba kolumn w wierszu musi być równa liczbie pól"},
        {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Brak jakichkolwiek pól; nie można dodać wiersza"},
        {"MODEL_RESULTSET_ROW_INVALID_KEY", "Klucz ''{0}'' nie jest poprawnym kluczem tego wiersza zbioru wyników"},
        {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "Nie można usunąć danych z wierszy zbioru wyników"},
        {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "Wiersze zbioru wyników nie są modyfikowalne"},
        {"MODEL_RESULTSET_NOT_FOUND", "W segregatorze (binder) nie znaleziono zbioru wyników ''{0}''"},
        {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Zakończono wprowadzanie, zanim był możliwy odczyt wiersza"},
        {"SERIALIZE_PARSE_RESULTSET_ERROR", "Wystąpił błąd analizy składniowej w wierszu {0}; nie znaleziono pola {1}"},
        {"SERIALIZE_RESULTSET_MALFORMED", "Zbiór wyników ma niepoprawną postać"},
        {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "Nie można zliczyć bajtów; błąd kodowania: {0}"},
        {"SERIALIZE_RESPONSE_ERROR", "Nie można wykonać analizy składniowej napisu odpowiedzi"},
        {"SERIALIZE_NOT_SERIALIZABLE", "Klasa {0} nie została zaprojektowana jako serializowalna"},
        {"DATA_RESULTSET_INVALID_ORDINAL", "Niepoprawna wartość liczby porządkowej {0}"},
        {"PROTOCOL_NULL_PARAMETER", "Parametr nie może mieć wartości Null"},
        {"PROTOCOL_REQUIRES_SUPPORT", "Przesłanianie klienta HTTP (HttpClient) w RIDC wymaga obsługi {0}"},
        {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "Nie znaleziono procedury obsługi używanej do identyfikacji odpowiedzi serwera Content Server: {0}"},
        {"PROTOCOL_PING_HEADERS", "Badane (ping) nagłówki z serwera Content Server: {0}"},
        {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Niepoprawna sesja, ponowna autoryzacja użytkownika dla ID sesji: {0}"},
        {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "Próba logowania formularzowego do URI ''{0}''"},
        {"PROTOCOL_UNABLE_TO_USE_LOCATION", "Podczas logowania formularzowego nie można użyć nagłówka ''Location'' (Lokalizacja) w odpowiedzi przekierowania"},
        {"PROTOCOL_NO_LOGIN_FORM_FOUND", "W kontekście IDC (IdcContext) nie znaleziono żadnego formularza loginForm; domyślnie zostaje użyta konfiguracja formularzy JAAS"},
        {"PROTOCOL_FORM_VALIDATION_FAILED", "Niepowodzenie weryfikacji formularza"},
        {"PROTOCOL_PROXY_EXCEPTION", "Wyjątek proxy: {0}"},
        {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "Błąd podczas konstruowania identyfikacyjnego nagłówka {0}: ''{1}''"},
        {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "Nie można wysłać zbioru wyników, gdy w konfiguracji DataBinder ustawiono IsJava=0; nie wysłano zbiorów wyników: {0}"},
        {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "Nie można uzyskać połączenia z puli po odczekaniu {0} sekund"},
        {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "Nie można zainicjalizować połączenia {0}"},
        {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Nie można uzyskać połączenia"},
        {"PROTOCOL_ERROR_CLEANING_UP", "Błąd podczas czyszczenia połączenia {0}"},
        {"PROTOCOL_ERROR_RETURNING_TO_POOL", "Błąd podczas zwracania połączenia do puli {0}"},
        {"PROTOCOL_AUTH_SCHEME_TRYING", "Próbowanie schematu identyfikacji ''{0}''"},
        {"PROTOCOL_AUTH_SCHEME_USING", "Użycie schematu identyfikacji ''{0}''"},
        {"PROTOCOL_HTTP_STATUS_LINE", "Status HTTP: {0}"},
        {"PROTOCOL_UNABLE_TO_INSTANTIATE", "Nie można utworzyć instancji {0} {1}"},
        {"PROTOCOL_UNABLE_TO_INITIALIZE", "Nie można zainicjalizować: {0}"},
        {"PROTOCOL_NOT_A_VALID_KEYSTORE", "Plik {0} [{1}] nie jest poprawnym magazynem kluczy"},
        {"PROTOCOL_NOT_A_VALID_ALGORITHM", "Algorytm [{0}] nie jest poprawnym algorytmem {1}"},
        {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "Tworzenie nowego gniazda SSL [{0}]"},
        {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Wykryto niepoprawne gniazdo; próba ponowienia [{0}]"},
        {"PROTOCOL_NO_HEADERS_FROM_INPUT", "Nie odczytano żadnych nagłówków z danych wejściowych"},
        {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Nie można ustalić typu odpowiedzi"},
        {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Wykryto niestandardową linię w nagłówku: ''{0}''"},
        {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "W nagłówku wykryto niestandardową linię; pomijanie odczytywania nagłówka: ''{0}''"},
        {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Nie znaleziono znaku końca nagłówka! ({0})"},
        {"PROTOCOL_ADDING_MESSAGE_HEADER", "Dodawanie nagłówka komunikatu [{0},{1}]"},
        {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "Nie można przetworzyć długości zawartości: {0}"},
        {"PROTOCOL_UNABLE_TO_RESET_STREAM", "Nie udało się zresetować strumienia {0}"},
        {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "Nie wykryto informacji o długości zawartości (content-length); próba odczytania HDA za pośrednictwem protokołu"},
        {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "Błąd odczytywana HDA bez informacji o długości zawartości (content-length): {0}"},
        {"PROTOCOL_MALFORMED_CONNECTION_STRING", "Opis połączenia ma niepoprawną postać: {0}"},
        {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Znaleziono cookie identyfikacji: użytkownik ''{0}'', haszowanie obiektu IdcContext {1}, cookie ''{2}''"},
        {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Nie znaleziono cookie identyfikacji: użytkownik ''{0}'', haszowanie obiektu IdcContext {1}, oczekiwano ''{2}'', znaleziono ''{3}''"},
        {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Nie można zidentyfikować użytkownika [{0}]"},
        {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "Błąd podczas zapisywania żądania do potokowego strumienia wejściowego."},
        {"PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Nie zaimplementowano"},
        {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "Nie można zainicjalizować modelu wątkowania {0}"},
        {"CONNECTION_POOL_THREADING_MODEL_INVALID", "Model wątkowania {0} jest niepoprawny; domyślnie zostaje przyjęty prosty model wątkowania"},
        {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "Nie zarejestrowano żadnego dostawcy dla protokołu {0}"},
        {"CLIENT_INVALID_URL", "Podano niepoprawny URL ''{0}''"},
        {"CONTEXT_CONSTRUCTION_ERROR", "Błąd konstruktora kontekstu IDC: użytkownik różni się od użytkownika z uwierzytelnień"},
        {"NULL_CREDENTIALS", "Uwierzytelnienia o wartości Null"},
        {"INVALID_METHOD", "Metoda {0} nie jest poprawna; nie należy jej używać"},
        {"REQUIRED_VERSION_MORE_SPECIFIC", "Wymagana wersja ({0}) bardziej szczegółowa niż wersja biblioteki ({1})"},
        {"PLUGIN_COMMON_PRODUCT_LONG_NAME", "Zdalne połączenie IDC (Intradoc Connection) z serwerem Universal Content Server"}
    };
}
