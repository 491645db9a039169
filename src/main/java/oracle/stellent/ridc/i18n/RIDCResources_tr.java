/*
 * Supplies Turkish text for the library's messages as a table of string keys mapped to message
 * patterns, handed to java.util.ResourceBundle through getContents. ResourceBundle.getBundle picks
 * this class by its _tr suffix when the requested locale's language is Turkish. On the first
 * lookup, ListResourceBundle reads the whole table and indexes it by key, so later getString calls
 * are map lookups rather than scans of the array. The numbered placeholders in each pattern are
 * left unfilled here. The class holds no state beyond the one static table, which every instance
 * shares.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only member it has to supply; key lookup,
 * caching of the index and fallback to a parent bundle all come from the superclass. A key that is
 * not in this table is sought in the parent bundle of the lookup chain, and if no bundle in the
 * chain has it, getString throws MissingResourceException. Java's naming rule for bundle families
 * ties this class to the base name RIDCResources in the same package plus the language code tr, so
 * renaming the class or moving it to another package would stop getBundle from finding it for
 * Turkish locales.
 */
public class RIDCResources_tr extends ListResourceBundle
{

  /**
   * Must return rows whose first element is a String key and whose second is a non-null value,
   * because ListResourceBundle throws NullPointerException on a null key or value when it builds
   * its index. ListResourceBundle calls this while building that index, not on every lookup, so
   * the table only needs to be complete by the first getString or getObject call on the bundle.
   * Row order has no effect on which value a key returns.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the same static array object on every call rather than a copy, so all instances of
    // this bundle read, and would see any change to, one shared table.
    return contents;
  }

  /**
   * Each inner row is a pair: a constant String key and its Turkish pattern. Placeholders {0}, {1}
   * and so on are numbered by argument position. Under java.text.MessageFormat, a doubled
   * apostrophe prints as one literal quote, so CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND formatted
   * with the argument myConn yields 'myConn' bağlantı adı bulunamadı. If two rows shared a key,
   * the later row would win once ListResourceBundle puts them into its map. The comma after the
   * last row is a legal trailing comma in a Java array initializer and adds no empty row.
   */
  final static Object[][] contents =
  {
    {"HTTP_UTILS_INVALID_CLIENT_LIB", "Geçersiz http istemcisi kitaplığı {0}"}
    ,
    {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "''{0}'' karakteri okunamadı"}
    ,
    {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "Beklenmeyen dize sonu ''{0}''"}
    ,
    {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "Karakter tamsayı değil ''{0}''"}
    ,
    {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "Geçersiz saat dilimi karakteri ''{0}''"}
    ,
    {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "Dize ayrıştırılamıyor [{0}]"}
    ,
    {"UTIL_XML_NULL_PREFIX", "Boş Önek"}
    ,
    {"CONFIG_UNABLE_TO_READ_URL", "''{0}'' URL''sine sahip istemcinin konfigürasyonu okunamadı"}
    ,
    {"CONVENIENCE_ADF_MBEANS_URL_UPDATED", "çalıştırma zamanı URL'si güncellendi"}
    ,
    {"CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "Kullanıcı Kimlik Bilgileri Değişiklik Bildirimi"}
    ,
    {"CONVENIENCE_ADF_MBEANS_DESCRIPTION", "Bu MBean, İçerik Sunucusu bağlantı niteliklerinde çalıştırma zamanı değişiklikleri yapmak için {0} bean''ini kullanır"}
    ,
    {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "{0} Bağlantısı Çalıştırma Zamanı URL''si (idc://localhost:4444)"}
    ,
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "Rasgele bağlantı niteliği anahtarı"}
    ,
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "Rasgele bağlantı niteliği değeri"}
    ,
    {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "Rasgele bağlantı niteliği anahtarı"}
    ,
    {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "Çalıştırma zamanı {0} Bağlantısı URL''sini güncelle"}
    ,
    {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "Rasgele bağlantı niteliğinin değerini ayarla"}
    ,
    {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "Rasgele bağlantı niteliğinin değerini al"}
    ,
    {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC"}
    ,
    {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "RIDC Bağlantısı"}
    ,
    {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC"}
    ,
    {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "IDC Bağlantısı"}
    ,
    {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "MBeanServer öğesinin anı alınamadı"}
    ,
    {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "Kayıt {0} Bağlantısı MBean''leri alınamadı"}
    ,
    {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR", "adf bağlantısı jndi bağlamı alınamadı"}
    ,
    {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "UserAttribInfo Sonuç Kümesi bulunamadı"}
    ,
    {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "Boş DataObject öğesine izin verilmez"}
    ,
    {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "Boş DataBinder öğesine izin verilmez"}
    ,
    {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "Kullanıcı adı boş olamaz"}
    ,
    {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "Boş IdcClient öğesine izin verilmez"}
    ,
    {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "Boş CacheId öğesine veya boş cacheId kullanıcı adına izin verilmez"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "Adf içeriği bulunamadı"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "''{0}'' bağlantı adı bulunamadı"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "Geçersiz kimlik bilgileri sunuldu ''{0}''"}
    ,
    {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "''{0}'' kimlik bilgileri etiketi ''{1}'' bağlantısında bulunamadı"}
    ,
    {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", "''{0}'' kimlik bilgileri için ''{1}'' bağlantısında girişler bulunamadı"}
    ,
    {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED", "Hiçbir kimlik bilgileri etiketi belirtilmedi"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", "{0}: Başarılı: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", "{0}: Başarısız: IdcService=''{1}'', neden=''{2}''"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", "{0}: Atlandı, kimliği doğrulanan bir kullanıcı yok"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", "{0}: kimlik bilgileri için herhangi bir test yok"}
    ,
    {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", "''{0}'' sınıfı yüklenemiyor"}
    ,
    {"FILTER_MANAGER_NULL_FILTER_CLASS", "Boş filtre sınıfı kaydedilemez"}
    ,
    {"FILTER_MANAGER_NO_SLOTS_LEFT", "{0} filtresi kaydedilemez, {1} ile {2} arasında yuva kalmadı"}
    ,
    {"FILTER_MANAGER_MISSING_INSTANCE", "Kaldırılacak filtre anı eksik"}
    ,
    {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "{0} yuvasındaki filtre anı eşleşmiyor"}
    ,
    {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "Alan eklenemiyor; ''{0}'' alanı zaten bu sonuç kümesinde"}
    ,
    {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "Satırdaki sütun sayısı alan sayısına eşit olmalıdır"}
    ,
    {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "Hiçbir alan yok, satır eklenemiyor"}
    ,
    {"MODEL_RESULTSET_ROW_INVALID_KEY", "''{0}'' anahtarı bu sonuç kümesi satırı için geçerli bir anahtar değil"}
    ,
    {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "Sonuç Kümesi satırları, verileri kaldıramıyor"}
    ,
    {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "Sonuç Kümesi satırları değiştirilebilir değil"}
    ,
    {"MODEL_RESULTSET_NOT_FOUND", "''{0}'' Sonuç Kümesi bağlayıcıda bulunmadı"}
    ,
    {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "Satır okunamadan girdi sonlandırıldı"}
    ,
    {"SERIALIZE_PARSE_RESULTSET_ERROR", "{0} satırında ayrıştırma hatası oluştu, ''{1}'' alanı bulunamadı"}
    ,
    {"SERIALIZE_RESULTSET_MALFORMED", "Sonuç kümesi formatı hatalı"}
    ,
    {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "Baytlar sayılamadı, kodlama hatası: {0}"}
    ,
    {"SERIALIZE_RESPONSE_ERROR", "Yanıt dizesi ayrıştırılamıyor"}
    ,
    {"SERIALIZE_NOT_SERIALIZABLE", "{0} sınıfı seriye dönüştürülebilecek şekilde tasarlanmadı"}
    ,
    {"DATA_RESULTSET_INVALID_ORDINAL", "Geçersiz sıra değeri {0}"}
    ,
    {"PROTOCOL_NULL_PARAMETER", "Parametre boş olamaz"}
    ,
    {"PROTOCOL_REQUIRES_SUPPORT", "RIDC içinde HttpClient geçersiz kılma işlemi {0} desteği gerektirir"}
    ,
    {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "İçerik Sunucusu yanıtı için yetki doğrulama işleyicisi bulunamadı: {0}"}
    ,
    {"PROTOCOL_PING_HEADERS", "İçerik Sunucusundan başlıklara ping yap: {0}"}
    ,
    {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "Oturum geçersiz, kullanıcı oturum No için yeniden yetkilendiriliyor: {0}"}
    ,
    {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "''{0}'' URI''sine form oturumu açılmaya çalışılıyor"}
    ,
    {"PROTOCOL_UNABLE_TO_USE_LOCATION", "Form oturumu sırasında ''Konum'' başlığı yeniden yönlendirme yanıtında kullanılamıyor"}
    ,
    {"PROTOCOL_NO_LOGIN_FORM_FOUND", "IdcContext öğesinde loginForm bulunamadı, öndeğer olarak JAAS form konfigürasyonu kullanılıyor"}
    ,
    {"PROTOCOL_FORM_VALIDATION_FAILED", "Form doğrulanamadı"}
    ,
    {"PROTOCOL_PROXY_EXCEPTION", "Proxy istisnası {0}"}
    ,
    {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "{0} yetki doğrulama işleyicisi oluşturulurken hata oluştu: ''{1}''"}
    ,
    {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "DataBinder öğesinde IsJava=0 kümesi olan sonuç kümeleri gönderilemedi; sonuç kümeleri gönderilmedi: {0}"}
    ,
    {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "{0} saniye beklendikten sonra havuzdan bağlantı alınamadı"}
    ,
    {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "{0} bağlantısı başlatılamadı"}
    ,
    {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "Bağlantı elde edilemedi"}
    ,
    {"PROTOCOL_ERROR_CLEANING_UP", "{0} bağlantısı temizlenirken hata oluştu"}
    ,
    {"PROTOCOL_ERROR_RETURNING_TO_POOL", "Bağlantı {0} havuzuna iade edilirken hata oluştu"}
    ,
    {"PROTOCOL_AUTH_SCHEME_TRYING", "''{0}'' Kimlik Doğrulama Şeması Deneniyor"}
    ,
    {"PROTOCOL_AUTH_SCHEME_USING", "''{0}'' Kimlik Doğrulama Şeması Kullanılıyor"}
    ,
    {"PROTOCOL_HTTP_STATUS_LINE", "Http statüsü: {0}"}
    ,
    {"PROTOCOL_UNABLE_TO_INSTANTIATE", "{0} {1} örneği oluşturulamadı"}
    ,
    {"PROTOCOL_UNABLE_TO_INITIALIZE", "{0} başlatılamadı"}
    ,
    {"PROTOCOL_NOT_A_VALID_KEYSTORE", "{0} dosyası [{1}] geçerli bir anahtar deposu değil"}
    ,
    {"PROTOCOL_NOT_A_VALID_ALGORITHM", "[{0}] algoritması geçerli algoritma değil {1}"}
    ,
    {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "Yeni ssl yuvası yaratılıyor [{0}]"}
    ,
    {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "Hatalı yuva algılandı, yeniden denenecek [{0}]"}
    ,
    {"PROTOCOL_NO_HEADERS_FROM_INPUT", "Girdiden hiçbir başlık okunmadı"}
    ,
    {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "Yanıtın türü belirlenemedi"}
    ,
    {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "Başlıkta standart olmayan satır bulundu: ''{0}''"}
    ,
    {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "Başlıkta standart olmayan satır bulundu, başlık okuması atlanıyor: ''{0}''"}
    ,
    {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "Son başlık işareti bulunamadı! ({0})"}
    ,
    {"PROTOCOL_ADDING_MESSAGE_HEADER", "Mesaj başlığı ekleniyor [{0},{1}]"}
    ,
    {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "İçerik uzunluğu ayrıştırılamadı: {0}"}
    ,
    {"PROTOCOL_UNABLE_TO_RESET_STREAM", "{0} akışı sıfırlanamadı"}
    ,
    {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "İçerik uzunluğu algılanmadı, protokol üzerinden HDA okunmaya çalışılıyor"}
    ,
    {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "İçerik uzunluğu olmayan HDA okunurken hata oluştu: {0}"}
    ,
    {"PROTOCOL_MALFORMED_CONNECTION_STRING", "Bağlantı dizesi formatı hatalı: {0}"}
    ,
    {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "Kimlik doğrulama tanımlama bilgisi bulundu: kullanıcı ''{0}'', IdcContext hash {1}, tanımlama bilgisi ''{2}''"}
    ,
    {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "Kimlik doğrulama tanımlama bilgisi bulunmadı: kullanıcı ''{0}'', IdcContext hash {1}, tanımlama bilgisi ''{2}'' bekleniyordu, ''{3}'' bulundu"}
    ,
    {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "Kullanıcı kimliği doğrulanamadı [{0}]"}
    ,
    {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "İstek girdi akışı kanalına yazılırken hata oluştu"}
    ,
    {"PROTOCOL_JAXWS_NOT_IMPLEMENTED", "Uygulanmadı"}
    ,
    {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "{0} iş parçası oluşturma modeli başlatılamadı"}
    ,
    {"CONNECTION_POOL_THREADING_MODEL_INVALID", "{0} iş parçası oluşturma modeli geçersiz; basit iş parçası oluşturma modeli öndeğerine dönülüyor"}
    ,
    {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "{0} protokolü için hiçbir sağlayıcı kaydedilmedi"}
    ,
    {"CLIENT_INVALID_URL", "Geçersiz URL ''{0}'' belirtildi"}
    ,
    {"CONTEXT_CONSTRUCTION_ERROR", "IdcContext Oluşturucu Hatası: kullanıcı, kimlik bilgilerindeki kullanıcı ile eşleşmiyor"}
    ,
    {"NULL_CREDENTIALS", "Boş Kimlik Bilgileri"}
    ,
    {"INVALID_METHOD", "{0} yöntemi geçerli değil, bu yöntemi kullanmayın"}
    ,
    {"REQUIRED_VERSION_MORE_SPECIFIC", "Gerekli sürüm ({0}) kitaplıktan ({1}) daha belirgin"}
    ,
    {"PLUGIN_COMMON_PRODUCT_LONG_NAME", "Ortak İçerik Sunucusuna Uzak Intradoc Bağlantısı"}
    ,
  };
}
