/*
 * Supplies the message texts for the zh_CN locale as a ListResourceBundle. Each text is keyed by a
 * constant name that the library uses for its errors, log lines and MBean descriptions. The only
 * data is one static two-column table, and getContents hands that table to ListResourceBundle,
 * which turns it into a lookup map the first time a key is requested. ResourceBundle.getBundle
 * with base name oracle.stellent.ridc.i18n.RIDCResources and a zh_CN locale resolves to this
 * class, and keys not found here are looked up in its parent bundles. Values are patterns with
 * numbered placeholders that callers fill in when formatting.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _zh_CN suffix against the requested locale, so renaming the
 * class or moving it out of this package stops it from being found for that locale. The loader
 * creates the class reflectively, so it must stay public and keep its implicit no-argument
 * constructor. The class holds no instance state of its own, and every instance reads the one
 * static table. ResourceBundle caches loaded bundles by default, so the table is normally read
 * only once.
 */
public class RIDCResources_zh_CN extends ListResourceBundle {

  /**
   * ListResourceBundle calls this when it builds its lookup table, which happens lazily on the
   * first getObject, getString or getKeys call rather than at construction. Each row must be a
   * two-element array: the first element is a non-null String key and the second is a non-null
   * value. A null in either position makes the table building throw NullPointerException. If a key
   * appeared twice, the later row would replace the earlier one in the map, so the order of rows
   * does not otherwise matter.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static array on every call instead of building a new one, so nothing is
    // allocated per call. ListResourceBundle puts the rows into its own map once, and after that
    // lookups no longer read this array.
    return contents;
  }

  /**
   * Rows are grouped under comment headings by the area of the library that uses them, such as
   * utils, config, convenience, filter manager, data model, protocol and client. Placeholders are
   * numbered from zero and refer to argument positions, not to their order in the text.
   * CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND places {1} before {0}, but callers still pass
   * arguments by position, so the text can reorder them without any change to the calls.
   * CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS uses {0} through {3}, so it needs four arguments. When
   * a value is formatted with java.text.MessageFormat, each doubled quote around a placeholder, as
   * in ''{0}'', prints as one apostrophe.
   */
  static final Object[][] contents = new Object[][] {
      /**
       * utils
       */
      {"HTTP_UTILS_INVALID_CLIENT_LIB", "http \u5ba2\u6237\u673a\u5e93{0}\u65e0\u6548"},
      {"UTIL_ISO8601_UNABLE_TO_READ_CHAR", "\u65e0\u6cd5\u8bfb\u53d6\u5b57\u7b26 ''{0}''"},
      {"UTIL_ISO8601_UNEXPECTED_END_OF_STRING", "\u5b57\u7b26\u4e32 ''{0}'' \u7684\u610f\u5916\u7ed3\u5c3e"},
      {"UTIL_ISO8601_CHAR_NOT_AN_INTEGER", "\u5b57\u7b26\u4e0d\u662f\u6574\u6570 ''{0}''"},
      {"UTIL_ISO8601_INVALID_TIMEZONE_CHAR", "\u65f6\u533a\u5b57\u7b26 ''{0}'' \u65e0\u6548"},
      {"UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", "\u65e0\u6cd5\u5bf9\u5b57\u7b26\u4e32 [{0}] \u8fdb\u884c\u8bed\u6cd5\u5206\u6790"},
      {"UTIL_XML_NULL_PREFIX", "\u7a7a\u503c\u524d\u7f00"}, /** config */
      {"CONFIG_UNABLE_TO_READ_URL", "\u65e0\u6cd5\u4f7f\u7528 URL ''{0}'' \u8bfb\u53d6\u5ba2\u6237\u673a\u7684\u914d\u7f6e"},
      /**
       * convenience
       */
      {"CONVENIENCE_ADF_MBEANS_URL_UPDATED", "\u8fd0\u884c\u65f6 URL \u5df2\u66f4\u65b0"},
      {"CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED", "\u7528\u6237\u8eab\u4efd\u8bc1\u660e\u66f4\u6539\u901a\u77e5"},
      {"CONVENIENCE_ADF_MBEANS_DESCRIPTION", "\u6b64 MBean \u4f7f\u7528{0} bean \u4ee5\u4fbf\u4e8e\u5bf9 Content Server \u8fde\u63a5\u5c5e\u6027\u8fdb\u884c\u8fd0\u884c\u65f6\u66f4\u6539"},
      {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", "{0}\u8fde\u63a5\u8fd0\u884c\u65f6 URL (\u4f8b\u5982 idc://localhost:4444)"},
      {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION", "\u4efb\u610f\u8fde\u63a5\u5c5e\u6027\u5173\u952e\u5b57"},
      {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION", "\u4efb\u610f\u8fde\u63a5\u5c5e\u6027\u503c"},
      {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION", "\u4efb\u610f\u8fde\u63a5\u5c5e\u6027\u5173\u952e\u5b57"},
      {"CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", "\u66f4\u65b0\u8fd0\u884c\u65f6{0}\u8fde\u63a5 URL"},
      {"CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION", "\u8bbe\u7f6e\u4efb\u610f\u8fde\u63a5\u5c5e\u6027\u7684\u503c"},
      {"CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION", "\u83b7\u53d6\u4efb\u610f\u8fde\u63a5\u5c5e\u6027\u7684\u503c"},
      {"CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "RIDC"},
      {"CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "RIDC \u8fde\u63a5"},
      {"SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME", "IDC"},
      {"SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME", "IDC \u8fde\u63a5"},
      {"CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR", "\u65e0\u6cd5\u83b7\u53d6 MBeanServer \u7684\u5b9e\u4f8b"},
      {"CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", "\u65e0\u6cd5\u83b7\u53d6\u6ce8\u518c{0}\u8fde\u63a5 MBean"},
      {"CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR",
       "\u65e0\u6cd5\u83b7\u53d6 adf \u8fde\u63a5 jndi \u4e0a\u4e0b\u6587"},
      {"CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND", "\u672a\u627e\u5230\u7ed3\u679c\u96c6 UserAttribInfo"},
      {"CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED", "\u4e0d\u5141\u8bb8 DataObject \u4e3a\u7a7a\u503c"},
      {"CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED", "\u4e0d\u5141\u8bb8 DataBinder \u4e3a\u7a7a\u503c"},
      {"CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY", "\u7528\u6237\u540d\u4e0d\u80fd\u4e3a\u7a7a\u503c\u6216\u4e3a\u7a7a"},
      {"CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED", "\u4e0d\u5141\u8bb8 IdcClient \u4e3a\u7a7a\u503c"},
      {"CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED", "\u4e0d\u5141\u8bb8 CacheId \u4e3a\u7a7a\u503c, \u6216 cacheId \u5305\u542b\u7684\u7528\u6237\u540d\u4e3a\u7a7a\u503c\u6216\u4e3a\u7a7a"},
      {"CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND", "\u672a\u627e\u5230 Adf \u4e0a\u4e0b\u6587"},
      {"CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", "\u672a\u627e\u5230\u8fde\u63a5\u540d\u79f0 ''{0}''"},
      {"CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", "\u663e\u793a\u4e86\u975e\u6cd5\u8eab\u4efd\u8bc1\u660e ''{0}''"},
      {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", "\u672a\u5728\u8fde\u63a5 ''{1}'' \u4e2d\u627e\u5230\u8eab\u4efd\u8bc1\u660e\u6807\u7b7e ''{0}''"},
      {"CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND","\u672a\u5728\u8fde\u63a5 ''{1}'' \u4e2d\u627e\u5230\u8eab\u4efd\u8bc1\u660e ''{0}'' \u7684\u6761\u76ee"},
      {"CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED","\u672a\u6307\u5b9a\u8eab\u4efd\u8bc1\u660e\u6807\u7b7e"},
      {"CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS","{0}: \u6210\u529f: IdcService=''{1}'', dUser=''{2}'', StatusMessage=''{3}''"},
      {"CONVENIENCE_ADF_CONNECTION_TEST_FAILURE","{0}: \u5931\u8d25: IdcService=''{1}'', \u539f\u56e0=''{2}''"},
      {"CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED","{0}: \u5df2\u8df3\u8fc7, \u672a\u63d0\u4f9b\u5df2\u9a8c\u8bc1\u7684\u7528\u6237"},
      {"CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE","{0}: \u672a\u63d0\u4f9b\u8eab\u4efd\u8bc1\u660e\u6d4b\u8bd5"},
      {"CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS","\u65e0\u6cd5\u52a0\u8f7d\u7c7b ''{0}''"},
      /** filter manager */
      {"FILTER_MANAGER_NULL_FILTER_CLASS", "\u65e0\u6cd5\u6ce8\u518c\u7a7a\u503c\u8fc7\u6ee4\u5668\u7c7b"},
      {"FILTER_MANAGER_NO_SLOTS_LEFT", "\u65e0\u6cd5\u6ce8\u518c\u8fc7\u6ee4\u5668{0}, {1}\u548c{2}\u4e4b\u95f4\u6ca1\u6709\u5269\u4f59\u69fd"},
      {"FILTER_MANAGER_MISSING_INSTANCE", "\u7f3a\u5c11\u8981\u5220\u9664\u7684\u8fc7\u6ee4\u5668\u5b9e\u4f8b"},
      {"FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", "\u69fd{0}\u5904\u7684\u8fc7\u6ee4\u5668\u5b9e\u4f8b\u4e0d\u5339\u914d"},
      /**
       * data model
       */
      {"MODEL_RESULTSET_CANNOT_ADD_FIELD", "\u65e0\u6cd5\u6dfb\u52a0\u5b57\u6bb5; \u6b64\u7ed3\u679c\u96c6\u4e2d\u5df2\u5b58\u5728\u5b57\u6bb5 ''{0}''"},
      {"MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH", "\u884c\u4e2d\u7684\u5217\u6570\u5fc5\u987b\u7b49\u4e8e\u5b57\u6bb5\u6570"},
      {"MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS", "\u5b57\u6bb5\u4e0d\u5b58\u5728, \u65e0\u6cd5\u6dfb\u52a0\u884c"},
      {"MODEL_RESULTSET_ROW_INVALID_KEY", "\u5173\u952e\u5b57 ''{0}'' \u4e0d\u662f\u6b64\u7ed3\u679c\u96c6\u884c\u7684\u6709\u6548\u5173\u952e\u5b57"},
      {"MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA", "\u65e0\u6cd5\u5220\u9664\u7ed3\u679c\u96c6\u884c\u7684\u6570\u636e"},
      {"MODEL_RESULTSET_ROWS_NOT_MODIFIABLE", "\u7ed3\u679c\u96c6\u884c\u4e0d\u53ef\u4fee\u6539"},
      {"MODEL_RESULTSET_NOT_FOUND", "\u5728\u7ed1\u5b9a\u7a0b\u5e8f\u4e2d\u672a\u627e\u5230\u7ed3\u679c\u96c6 ''{0}''"},
      /**
       * SerializeBinder
       */
      {"SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE", "\u8f93\u5165\u5728\u80fd\u591f\u8bfb\u53d6\u884c\u4e4b\u524d\u7ec8\u6b62"},
      {"SERIALIZE_PARSE_RESULTSET_ERROR", "\u5728\u884c {0} \u4e0a\u53d1\u751f\u4e86\u8bed\u6cd5\u5206\u6790\u9519\u8bef\u3002\u65e0\u6cd5\u5b9a\u4f4d\u5b57\u6bb5 ''{1}''"},
      {"SERIALIZE_RESULTSET_MALFORMED", "\u7ed3\u679c\u96c6\u7684\u683c\u5f0f\u4e0d\u6b63\u786e"},
      {"SERIALIZE_UNABLE_TO_COUNT_BYTES", "\u65e0\u6cd5\u5bf9\u5b57\u8282\u8fdb\u884c\u8ba1\u6570, \u7f16\u7801\u9519\u8bef: {0}"},
      {"SERIALIZE_RESPONSE_ERROR", "\u65e0\u6cd5\u5bf9\u54cd\u5e94\u5b57\u7b26\u4e32\u8fdb\u884c\u8bed\u6cd5\u5206\u6790"},
      {"SERIALIZE_NOT_SERIALIZABLE", "\u7c7b{0}\u672a\u8bbe\u8ba1\u4e3a\u53ef\u4e32\u884c\u5316"},
      /**
       * DataResultSet
       */
      {"DATA_RESULTSET_INVALID_ORDINAL", "\u5e8f\u6570\u503c {0} \u65e0\u6548"},
      /**
       * Protocol
       */
      {"PROTOCOL_NULL_PARAMETER", "\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a\u503c"},
      {"PROTOCOL_REQUIRES_SUPPORT", "RIDC \u4e2d\u7684 HttpClient \u8986\u76d6\u9700\u8981{0}\u652f\u6301"},
      {"PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", "\u65e0\u6cd5\u5b9a\u4f4d Content Server \u54cd\u5e94\u7684\u9a8c\u8bc1\u5904\u7406\u7a0b\u5e8f: {0}"},
      {"PROTOCOL_PING_HEADERS", "\u4ece Content Server \u5bf9\u6807\u5934\u8fdb\u884c\u8bd5\u901a: {0}"},
      {"PROTOCOL_SESSION_INVALID_REAUTHORIZING", "\u4f1a\u8bdd\u65e0\u6548, \u5411\u7528\u6237\u91cd\u65b0\u6388\u6743\u4f1a\u8bdd ID: {0}"},
      {"PROTOCOL_ATTEMPTING_FORM_LOGIN", "\u5c1d\u8bd5\u4ee5\u8868\u5355\u65b9\u5f0f\u767b\u5f55\u5230 URI ''{0}''"},
      {"PROTOCOL_UNABLE_TO_USE_LOCATION", "\u8868\u5355\u767b\u5f55\u671f\u95f4\u65e0\u6cd5\u5728\u91cd\u5b9a\u5411\u54cd\u5e94\u4e2d\u4f7f\u7528 ''Location'' \u6807\u5934"},
      {"PROTOCOL_NO_LOGIN_FORM_FOUND", "\u5728 IdcContext \u4e0a\u672a\u627e\u5230 loginForm, \u9ed8\u8ba4\u60c5\u51b5\u4e0b\u4f7f\u7528 JAAS \u8868\u5355\u914d\u7f6e"},
      {"PROTOCOL_FORM_VALIDATION_FAILED", "\u8868\u5355\u9a8c\u8bc1\u5931\u8d25"},
      {"PROTOCOL_PROXY_EXCEPTION", "\u4ee3\u7406\u5f02\u5e38\u9519\u8bef{0}"},
      {"PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", "\u6784\u9020\u9a8c\u8bc1\u5904\u7406\u7a0b\u5e8f{0}\u65f6\u51fa\u9519: ''{1}''"},
      {"PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", "\u65e0\u6cd5\u5728 DataBinder \u4e2d\u53d1\u9001\u8bbe\u7f6e\u4e86 IsJava=0 \u7684\u7ed3\u679c\u96c6; \u672a\u53d1\u9001\u7ed3\u679c\u96c6: {0}"},
      {"PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", "\u5728\u7b49\u5f85 {0} \u79d2\u540e\u65e0\u6cd5\u4ece\u6c60\u4e2d\u83b7\u53d6\u8fde\u63a5"},
      {"PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", "\u65e0\u6cd5\u521d\u59cb\u5316\u8fde\u63a5{0}"},
      {"PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION", "\u65e0\u6cd5\u83b7\u53d6\u8fde\u63a5"},
      {"PROTOCOL_ERROR_CLEANING_UP", "\u6e05\u9664\u8fde\u63a5{0}\u65f6\u51fa\u9519"},
      {"PROTOCOL_ERROR_RETURNING_TO_POOL", "\u5c06\u8fde\u63a5\u8fd4\u56de\u5230\u6c60{0}\u65f6\u51fa\u9519"},
      {"PROTOCOL_AUTH_SCHEME_TRYING", "\u5c1d\u8bd5\u9a8c\u8bc1\u65b9\u6848 ''{0}''"},
      {"PROTOCOL_AUTH_SCHEME_USING", "\u4f7f\u7528\u9a8c\u8bc1\u65b9\u6848 ''{0}''"},
      {"PROTOCOL_HTTP_STATUS_LINE", "Http \u72b6\u6001: {0}"},
      {"PROTOCOL_UNABLE_TO_INSTANTIATE", "\u65e0\u6cd5\u5b9e\u4f8b\u5316{0} {1}"},
      {"PROTOCOL_UNABLE_TO_INITIALIZE", "\u65e0\u6cd5\u521d\u59cb\u5316 {0}"},
      {"PROTOCOL_NOT_A_VALID_KEYSTORE", "{0}\u6587\u4ef6 [{1}] \u4e0d\u662f\u6709\u6548\u7684\u5bc6\u94a5\u5e93"},
      {"PROTOCOL_NOT_A_VALID_ALGORITHM", "\u7b97\u6cd5 [{0}] \u4e0d\u662f\u6709\u6548\u7684\u7b97\u6cd5{1}"},
      {"PROTOCOL_CREATING_NEW_SSL_SOCKET", "\u521b\u5efa\u65b0 SSL \u5957\u63a5\u5b57 [{0}]"},
      {"PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", "\u68c0\u6d4b\u5230\u9519\u8bef\u5957\u63a5\u5b57, \u6b63\u5728\u91cd\u8bd5 [{0}]"},
      {"PROTOCOL_NO_HEADERS_FROM_INPUT", "\u672a\u4ece\u8f93\u5165\u8bfb\u53d6\u4efb\u4f55\u6807\u5934"},
      {"PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE", "\u65e0\u6cd5\u786e\u5b9a\u54cd\u5e94\u7c7b\u578b"},
      {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER", "\u5728\u6807\u5934\u4e2d\u53d1\u73b0\u975e\u6807\u51c6\u884c: ''{0}''"},
      {"PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", "\u5728\u6807\u5934\u4e2d\u53d1\u73b0\u975e\u6807\u51c6\u884c, \u6b63\u5728\u8df3\u8fc7\u6807\u5934\u8bfb\u53d6: ''{0}''"},
      {"PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", "\u627e\u4e0d\u5230\u7ed3\u5c3e\u6807\u5934\u6807\u8bb0! ({0})"},
      {"PROTOCOL_ADDING_MESSAGE_HEADER", "\u6dfb\u52a0\u6d88\u606f\u6807\u5934 [{0},{1}]"},
      {"PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", "\u65e0\u6cd5\u5bf9\u5185\u5bb9\u957f\u5ea6\u8fdb\u884c\u8bed\u6cd5\u5206\u6790: {0}"},
      {"PROTOCOL_UNABLE_TO_RESET_STREAM", "\u65e0\u6cd5\u91cd\u7f6e\u6d41{0}"},
      {"PROTOCOL_NO_CONTENT_LENGTH_DETECTED", "\u672a\u68c0\u6d4b\u5230\u5185\u5bb9\u957f\u5ea6, \u6b63\u5728\u5c1d\u8bd5\u901a\u8fc7\u534f\u8bae\u8bfb\u53d6 HDA"},
      {"PROTOCOL_NO_CONTENT_LENGTH_ERROR", "\u8bfb\u53d6\u6ca1\u6709\u5185\u5bb9\u957f\u5ea6\u7684 HDA \u65f6\u51fa\u9519: {0}"},
      {"PROTOCOL_MALFORMED_CONNECTION_STRING", "\u8fde\u63a5\u5b57\u7b26\u4e32\u7684\u683c\u5f0f\u4e0d\u6b63\u786e: {0}"},
      {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", "\u627e\u5230\u9a8c\u8bc1 cookie: \u7528\u6237 ''{0}'', IdcContext \u6563\u5217{1}, cookie ''{2}''"},
      {"PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", "\u672a\u627e\u5230\u9a8c\u8bc1 cookie: \u7528\u6237 ''{0}'', IdcContext \u6563\u5217{1}, \u5e94\u4e3a ''{2}'', \u4f46\u627e\u5230 ''{3}''"},
      {"PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", "\u65e0\u6cd5\u9a8c\u8bc1\u7528\u6237 [{0}]"},
      {"PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM", "\u5c06\u8bf7\u6c42\u5199\u5165\u7ba1\u9053\u8f93\u5165\u6d41\u65f6\u51fa\u9519"},
      {"PROTOCOL_JAXWS_NOT_IMPLEMENTED", "\u672a\u5b9e\u65bd"},
      {"PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", "\u65e0\u6cd5\u521d\u59cb\u5316\u7ebf\u7a0b\u6a21\u578b{0}"},
      /**
       * connection pool
       */
      {"CONNECTION_POOL_THREADING_MODEL_INVALID","\u7ebf\u7a0b\u6a21\u578b{0}\u65e0\u6548; \u9ed8\u8ba4\u4e3a\u7b80\u5355\u7ebf\u7a0b\u6a21\u578b"},
      /**
       * Client
       */
      {"CLIENT_NO_PROVIDER_FOR_PROTOCOL", "\u6ca1\u6709\u4e3a\u534f\u8bae{0}\u6ce8\u518c\u63d0\u4f9b\u65b9"},
      {"CLIENT_INVALID_URL", "\u6307\u5b9a\u7684 URL ''{0}'' \u65e0\u6548"},
      /**
       * IdcContext
       */
      {"CONTEXT_CONSTRUCTION_ERROR", "IdcContext \u6784\u9020\u5668\u9519\u8bef: \u7528\u6237\u4e0e\u8eab\u4efd\u8bc1\u660e\u4e2d\u7684\u7528\u6237\u4e0d\u5339\u914d"},
      {"NULL_CREDENTIALS", "\u7a7a\u503c\u8eab\u4efd\u8bc1\u660e"},
      /**
       * other
       */
      {"INVALID_METHOD", "{0}\u65b9\u6cd5\u65e0\u6548, \u8bf7\u52ff\u4f7f\u7528\u6b64\u65b9\u6cd5"},
      {"REQUIRED_VERSION_MORE_SPECIFIC", "\u6240\u9700\u7248\u672c ({0}) \u6bd4\u5e93 ({1}) \u66f4\u5177\u4f53"},
      /**
       * CommonProduct
       */
      {"PLUGIN_COMMON_PRODUCT_LONG_NAME", "\u4e0e Universal Content Server \u7684\u8fdc\u7a0b Intradoc \u8fde\u63a5"},

};
}
