/*
 * Builds localized message descriptors, one static factory per message, each pairing a fixed
 * resource bundle base name and an upper-case message key with the caller's arguments and
 * returning a new LocaleMessage. The factories name one of two bundles: the
 * "oracle.stellent.ridc.i18n.RIDCResources" name or the
 * "oracle.stellent.ridc.i18n.RIDCPluginResources" name. The factories take between zero and four
 * arguments and place them in an Object array in parameter order, so arg1 fills {0}, arg2 fills
 * {1} and so on. The class declares no fields and keeps no state between calls, so the factories
 * can be called in any order, and repeated calls build new objects rather than returning a cached
 * one.
 */
package oracle.stellent.ridc.i18n.locale;

/**
 * Factory methods for the localized messages of the RIDC and RIDC plugin resource bundles.
 */
public class RIDCMessages extends BaseMessages 
{

    /**
     * The http_utils_invalid_client_lib message: <br>
     * {0} is some Object
     */
    public static LocaleMessage http_utils_invalid_client_lib(Object arg1) {
        // The one-element array puts arg1 at index 0, the slot {0} reads; passing the Integer 7
        // yields a message whose argument array is {7}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "HTTP_UTILS_INVALID_CLIENT_LIB", new Object[] {arg1});
    }

    /**
     * The util_iso8601_unable_to_read_char message: <br>
     * {0} is some Object
     */
    public static LocaleMessage util_iso8601_unable_to_read_char(Object arg1) {
        // Each call allocates its own one-element array, so two messages built from this factory
        // never share argument storage.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "UTIL_ISO8601_UNABLE_TO_READ_CHAR", new Object[] {arg1});
    }

    /**
     * The util_iso8601_unexpected_end_of_string message: <br>
     * {0} is some Object
     */
    public static LocaleMessage util_iso8601_unexpected_end_of_string(Object arg1) {
        // arg1 is stored exactly as given, null included; nothing here checks or converts it, and
        // whatever handling it gets is left to LocaleMessage.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "UTIL_ISO8601_UNEXPECTED_END_OF_STRING", new Object[] {arg1});
    }

    /**
     * The util_iso8601_char_not_an_integer message: <br>
     * {0} is some Object
     */
    public static LocaleMessage util_iso8601_char_not_an_integer(Object arg1) {
        // The key string is the method name in upper case; keeping that correspondence lets a
        // maintainer move from a bundle key to its factory and back.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "UTIL_ISO8601_CHAR_NOT_AN_INTEGER", new Object[] {arg1});
    }

    /**
     * The util_iso8601_invalid_timezone_char message: <br>
     * {0} is some Object
     */
    public static LocaleMessage util_iso8601_invalid_timezone_char(Object arg1) {
        // Like the other util_iso8601 factories, this one names the RIDCResources bundle and takes
        // exactly one argument.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "UTIL_ISO8601_INVALID_TIMEZONE_CHAR", new Object[] {arg1});
    }

    /**
     * The util_numbertools_cannot_parse_string message: <br>
     * {0} is some Object
     */
    public static LocaleMessage util_numbertools_cannot_parse_string(Object arg1) {
        // Same shape as the ISO 8601 factories: one argument, the RIDCResources bundle name, and
        // the upper-cased method name as key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "UTIL_NUMBERTOOLS_CANNOT_PARSE_STRING", new Object[] {arg1});
    }

    /**
     * The util_xml_null_prefix message.
     */
    public static LocaleMessage util_xml_null_prefix() {
        // With no placeholders to fill, the two-argument LocaleMessage constructor is called and
        // no argument array is built here.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "UTIL_XML_NULL_PREFIX");
    }

    /**
     * The config_unable_to_read_url message: <br>
     * {0} is some Object
     */
    public static LocaleMessage config_unable_to_read_url(Object arg1) {
        // arg1 lands at index 0; passing the string "cfg" gives the array {"cfg"} for {0} to read.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONFIG_UNABLE_TO_READ_URL", new Object[] {arg1});
    }

    /**
     * The convenience_adf_mbeans_url_updated message.
     */
    public static LocaleMessage convenience_adf_mbeans_url_updated() {
        // Parameterless factories still construct a new LocaleMessage on every call; results are
        // not cached, so two calls return distinct objects.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_URL_UPDATED");
    }

    /**
     * The convenience_adf_mbeans_user_creds_updated message.
     */
    public static LocaleMessage convenience_adf_mbeans_user_creds_updated() {
        // Bundle and key are both string literals, so a typo in either is not caught when this
        // class is compiled.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_USER_CREDS_UPDATED");
    }

    /**
     * The convenience_adf_mbeans_description message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_mbeans_description(Object arg1) {
        // The single argument is wrapped in a new Object array even when only one value is passed,
        // matching the constructor used for every argument-taking factory here.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_DESCRIPTION", new Object[] {arg1});
    }

    /**
     * The convenience_adf_mbeans_update_runtime_url_description message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_mbeans_update_runtime_url_description(Object arg1) {
        // Passing the Long 30 yields the argument array {30}; the message text itself comes from
        // the bundle entry under this key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_DESCRIPTION", new Object[] {arg1});
    }

    /**
     * The convenience_adf_mbeans_set_property_key_description message.
     */
    public static LocaleMessage convenience_adf_mbeans_set_property_key_description() {
        // Only the key distinguishes this factory from its set_property_value sibling below; both
        // name RIDCResources and pass no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_KEY_DESCRIPTION");
    }

    /**
     * The convenience_adf_mbeans_set_property_value_description message.
     */
    public static LocaleMessage convenience_adf_mbeans_set_property_value_description() {
        // Paired with the set_property_key factory above; it uses the same constructor form with a
        // different key literal.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_VALUE_DESCRIPTION");
    }

    /**
     * The convenience_adf_mbeans_get_property_key_description message.
     */
    public static LocaleMessage convenience_adf_mbeans_get_property_key_description() {
        // No getter counterpart for a value description appears among these factories; this key
        // stands on its own.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_KEY_DESCRIPTION");
    }

    /**
     * The convenience_adf_mbeans_update_runtime_url_operation_description message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_mbeans_update_runtime_url_operation_description(Object arg1) {
        // The key here extends the update_runtime_url_description key with OPERATION_, so the two
        // are separate bundle entries despite the shared stem.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_UPDATE_RUNTIME_URL_OPERATION_DESCRIPTION", new Object[] {arg1});
    }

    /**
     * The convenience_adf_mbeans_set_property_operation_description message.
     */
    public static LocaleMessage convenience_adf_mbeans_set_property_operation_description() {
        // Constructed with the two-argument form, so any {n} placeholder in the bundle text for
        // this key receives no value from this factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_SET_PROPERTY_OPERATION_DESCRIPTION");
    }

    /**
     * The convenience_adf_mbeans_get_property_operation_description message.
     */
    public static LocaleMessage convenience_adf_mbeans_get_property_operation_description() {
        // Mirrors the set_property_operation factory with a GET_ key; both are parameterless and
        // name the same bundle.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_GET_PROPERTY_OPERATION_DESCRIPTION");
    }

    /**
     * The convenience_adf_mbeans_display_name message.
     */
    public static LocaleMessage convenience_adf_mbeans_display_name() {
        // A display-name key with no arguments; a new LocaleMessage is still built on each call.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_DISPLAY_NAME");
    }

    /**
     * The convenience_adf_mbeans_description_name message.
     */
    public static LocaleMessage convenience_adf_mbeans_description_name() {
        // Companion of the display_name factory; the two keys differ only in their last segment.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME");
    }

    /**
     * The ssxa_convenience_adf_mbeans_display_name message.
     */
    public static LocaleMessage ssxa_convenience_adf_mbeans_display_name() {
        // The SSXA_ prefix makes this a distinct key from the unprefixed convenience display name,
        // though both name RIDCResources.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SSXA_CONVENIENCE_ADF_MBEANS_DISPLAY_NAME");
    }

    /**
     * The ssxa_convenience_adf_mbeans_description_name message.
     */
    public static LocaleMessage ssxa_convenience_adf_mbeans_description_name() {
        // Parallels the unprefixed description_name factory, differing only by the SSXA_ key
        // prefix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SSXA_CONVENIENCE_ADF_MBEANS_DESCRIPTION_NAME");
    }

    /**
     * The convenience_adf_mbeans_manager_instance_error message.
     */
    public static LocaleMessage convenience_adf_mbeans_manager_instance_error() {
        // No argument is passed, so the resulting message carries no argument array from this
        // factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_MANAGER_INSTANCE_ERROR");
    }

    /**
     * The convenience_adf_mbeans_manager_register_error message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_mbeans_manager_register_error(Object arg1) {
        // arg1 goes to index 0; a caller passing an exception object would have that object stored
        // unchanged as the only element.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_MANAGER_REGISTER_ERROR", new Object[] {arg1});
    }

    /**
     * The convenience_adf_mbeans_manager_adf_connection_jndi_error message.
     */
    public static LocaleMessage convenience_adf_mbeans_manager_adf_connection_jndi_error() {
        // The key spells JNDI in full capitals like the rest of the key; the method name keeps it
        // in lower case.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_MBEANS_MANAGER_ADF_CONNECTION_JNDI_ERROR");
    }

    /**
     * The convenience_usersecurity_userattribinfo_not_found message.
     */
    public static LocaleMessage convenience_usersecurity_userattribinfo_not_found() {
        // First of the convenience_usersecurity factories; each of them is parameterless and names
        // RIDCResources.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_USERSECURITY_USERATTRIBINFO_NOT_FOUND");
    }

    /**
     * The convenience_usersecurity_null_dataobject_not_allowed message.
     */
    public static LocaleMessage convenience_usersecurity_null_dataobject_not_allowed() {
        // Key and method name match letter for letter apart from case, as with the neighbouring
        // usersecurity factories.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_USERSECURITY_NULL_DATAOBJECT_NOT_ALLOWED");
    }

    /**
     * The convenience_usersecurity_null_databinder_not_allowed message.
     */
    public static LocaleMessage convenience_usersecurity_null_databinder_not_allowed() {
        // Differs from the dataobject factory above only in its key literal; construction is
        // otherwise identical.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_USERSECURITY_NULL_DATABINDER_NOT_ALLOWED");
    }

    /**
     * The convenience_usersecurity_username_cannot_be_null_or_empty message.
     */
    public static LocaleMessage convenience_usersecurity_username_cannot_be_null_or_empty() {
        // Although the key speaks of a user name, the factory takes no argument, so no user name
        // is carried in the message.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_USERSECURITY_USERNAME_CANNOT_BE_NULL_OR_EMPTY");
    }

    /**
     * The convenience_usersecurity_null_idcclient_not_allowed message.
     */
    public static LocaleMessage convenience_usersecurity_null_idcclient_not_allowed() {
        // The IDCCLIENT segment in the key matches the idcclient segment in the method name
        // exactly.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_USERSECURITY_NULL_IDCCLIENT_NOT_ALLOWED");
    }

    /**
     * The convenience_usersecurity_null_cacheid_not_allowed message.
     */
    public static LocaleMessage convenience_usersecurity_null_cacheid_not_allowed() {
        // Last usersecurity factory; like the others it returns a new argument-free message on
        // every call.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_USERSECURITY_NULL_CACHEID_NOT_ALLOWED");
    }

    /**
     * The convenience_adf_connection_adfcontext_not_found message.
     */
    public static LocaleMessage convenience_adf_connection_adfcontext_not_found() {
        // No arguments; the bundle text for this key is used as it stands by whatever formats the
        // message.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_ADFCONTEXT_NOT_FOUND");
    }

    /**
     * The convenience_adf_connection_name_not_found message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_connection_name_not_found(Object arg1) {
        // arg1, for example the string "conn1", becomes element 0 of the array, giving {"conn1"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_NAME_NOT_FOUND", new Object[] {arg1});
    }

    /**
     * The convenience_adf_connection_credential_illegal_arguement_exception message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_connection_credential_illegal_arguement_exception(Object arg1) {
        // The key keeps the ARGUEMENT spelling of the method name; renaming one without the other
        // breaks the method-to-key correspondence kept here.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_CREDENTIAL_ILLEGAL_ARGUEMENT_EXCEPTION", new Object[] {arg1});
    }

    /**
     * The convenience_adf_credentials_label_not_found message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage convenience_adf_credentials_label_not_found(Object arg1, Object arg2) {
        // arg1 maps to index 0 and arg2 to index 1; passing ("lbl", "map") yields {"lbl", "map"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_FOUND", new Object[] {arg1, arg2});
    }

    /**
     * The convenience_adf_credentials_entries_not_found message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage convenience_adf_credentials_entries_not_found(Object arg1, Object arg2) {
        // Two-element array in parameter order; swapping the arguments at a call site swaps which
        // value fills {0} and which fills {1}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CREDENTIALS_ENTRIES_NOT_FOUND", new Object[] {arg1, arg2});
    }

    /**
     * The convenience_adf_credentials_label_not_specified message.
     */
    public static LocaleMessage convenience_adf_credentials_label_not_specified() {
        // Parameterless variant of the credentials-label messages; the two-argument
        // label_not_found factory above uses a different key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CREDENTIALS_LABEL_NOT_SPECIFIED");
    }

    /**
     * The convenience_adf_connection_test_success message: <br>
     * {0}, {1}, {2}, and {3} are some Objects
     */
    public static LocaleMessage convenience_adf_connection_test_success(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Four arguments fill indexes 0 through 3 in order; passing (a, b, c, d) yields {a, b, c,
        // d}, matching {0} to {3}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_TEST_SUCCESS", new Object[] {arg1, arg2, arg3, arg4});
    }

    /**
     * The convenience_adf_connection_test_failure message: <br>
     * {0}, {1}, and {2} are some Objects
     */
    public static LocaleMessage convenience_adf_connection_test_failure(Object arg1, Object arg2, Object arg3) {
        // Three elements, one fewer than the test_success array, so {3} receives no value from
        // this factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_TEST_FAILURE", new Object[] {arg1, arg2, arg3});
    }

    /**
     * The convenience_adf_connection_test_skipped message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_connection_test_skipped(Object arg1) {
        // A single-argument test message; arg1 alone occupies index 0.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_TEST_SKIPPED", new Object[] {arg1});
    }

    /**
     * The convenience_adf_connection_no_test_available message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_connection_no_test_available(Object arg1) {
        // Same one-argument shape as test_skipped, under its own key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_NO_TEST_AVAILABLE", new Object[] {arg1});
    }

    /**
     * The convenience_adf_connection_cannot_load_class message: <br>
     * {0} is some Object
     */
    public static LocaleMessage convenience_adf_connection_cannot_load_class(Object arg1) {
        // arg1, such as a class name string "a.B", becomes the sole array element {"a.B"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONVENIENCE_ADF_CONNECTION_CANNOT_LOAD_CLASS", new Object[] {arg1});
    }

    /**
     * The filter_manager_null_filter_class message.
     */
    public static LocaleMessage filter_manager_null_filter_class() {
        // First filter_manager factory; it passes no arguments to LocaleMessage.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "FILTER_MANAGER_NULL_FILTER_CLASS");
    }

    /**
     * The filter_manager_no_slots_left message: <br>
     * {0}, {1}, and {2} are some Objects
     */
    public static LocaleMessage filter_manager_no_slots_left(Object arg1, Object arg2, Object arg3) {
        // Three values in order: passing (5, 2, 3) yields {5, 2, 3}, so {0} reads 5, {1} reads 2
        // and {2} reads 3.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "FILTER_MANAGER_NO_SLOTS_LEFT", new Object[] {arg1, arg2, arg3});
    }

    /**
     * The filter_manager_missing_instance message.
     */
    public static LocaleMessage filter_manager_missing_instance() {
        // No argument array; the message is fully determined by bundle name and key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "FILTER_MANAGER_MISSING_INSTANCE");
    }

    /**
     * The filter_manager_instance_does_not_match message: <br>
     * {0} is some Object
     */
    public static LocaleMessage filter_manager_instance_does_not_match(Object arg1) {
        // arg1 fills {0}; the array is built fresh, so later changes to the caller's variables do
        // not alter it.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "FILTER_MANAGER_INSTANCE_DOES_NOT_MATCH", new Object[] {arg1});
    }

    /**
     * The model_resultset_cannot_add_field message: <br>
     * {0} is some Object
     */
    public static LocaleMessage model_resultset_cannot_add_field(Object arg1) {
        // arg1 at index 0, for example the string "dID" giving {"dID"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_CANNOT_ADD_FIELD", new Object[] {arg1});
    }

    /**
     * The model_resultset_cannot_add_row_col_mismatch message.
     */
    public static LocaleMessage model_resultset_cannot_add_row_col_mismatch() {
        // The two add_row factories are both parameterless and differ only by key suffix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_CANNOT_ADD_ROW_COL_MISMATCH");
    }

    /**
     * The model_resultset_cannot_add_row_no_fields message.
     */
    public static LocaleMessage model_resultset_cannot_add_row_no_fields() {
        // Shares the MODEL_RESULTSET_CANNOT_ADD_ROW_ prefix with the factory above; the suffix
        // selects the entry.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_CANNOT_ADD_ROW_NO_FIELDS");
    }

    /**
     * The model_resultset_row_invalid_key message: <br>
     * {0} is some Object
     */
    public static LocaleMessage model_resultset_row_invalid_key(Object arg1) {
        // One-argument form; a null arg1 yields the array {null} rather than no array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_ROW_INVALID_KEY", new Object[] {arg1});
    }

    /**
     * The model_resultset_rows_cannot_remove_data message.
     */
    public static LocaleMessage model_resultset_rows_cannot_remove_data() {
        // Uses the ROWS_ segment, distinct from the ROW_ segment of the invalid_key factory above.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_ROWS_CANNOT_REMOVE_DATA");
    }

    /**
     * The model_resultset_rows_not_modifiable message.
     */
    public static LocaleMessage model_resultset_rows_not_modifiable() {
        // Another parameterless rows message; a new LocaleMessage is created per call.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_ROWS_NOT_MODIFIABLE");
    }

    /**
     * The model_resultset_not_found message: <br>
     * {0} is some Object
     */
    public static LocaleMessage model_resultset_not_found(Object arg1) {
        // arg1 goes to index 0; for a name "Rs" the array is {"Rs"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "MODEL_RESULTSET_NOT_FOUND", new Object[] {arg1});
    }

    /**
     * The serialize_input_terminated_before_read_line message.
     */
    public static LocaleMessage serialize_input_terminated_before_read_line() {
        // First serialize factory; no arguments are passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SERIALIZE_INPUT_TERMINATED_BEFORE_READ_LINE");
    }

    /**
     * The serialize_parse_resultset_error message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage serialize_parse_resultset_error(Object arg1, Object arg2) {
        // arg1 and arg2 occupy indexes 0 and 1; passing ("X", 12) yields {"X", 12}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SERIALIZE_PARSE_RESULTSET_ERROR", new Object[] {arg1, arg2});
    }

    /**
     * The serialize_resultset_malformed message.
     */
    public static LocaleMessage serialize_resultset_malformed() {
        // Parameterless, in contrast to the two-argument parse_resultset_error factory above.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SERIALIZE_RESULTSET_MALFORMED");
    }

    /**
     * The serialize_unable_to_count_bytes message: <br>
     * {0} is some Object
     */
    public static LocaleMessage serialize_unable_to_count_bytes(Object arg1) {
        // arg1 alone fills {0} through a one-element array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SERIALIZE_UNABLE_TO_COUNT_BYTES", new Object[] {arg1});
    }

    /**
     * The serialize_response_error message.
     */
    public static LocaleMessage serialize_response_error() {
        // The serialize_response_error key is used with no argument array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SERIALIZE_RESPONSE_ERROR");
    }

    /**
     * The serialize_not_serializable message: <br>
     * {0} is some Object
     */
    public static LocaleMessage serialize_not_serializable(Object arg1) {
        // arg1, perhaps an object or its type, is stored as given at index 0 without conversion.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "SERIALIZE_NOT_SERIALIZABLE", new Object[] {arg1});
    }

    /**
     * The data_resultset_invalid_ordinal message: <br>
     * {0} is some Object
     */
    public static LocaleMessage data_resultset_invalid_ordinal(Object arg1) {
        // Passing the Integer -1 yields {-1}; no range check on the ordinal happens in this
        // factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "DATA_RESULTSET_INVALID_ORDINAL", new Object[] {arg1});
    }

    /**
     * The protocol_null_parameter message.
     */
    public static LocaleMessage protocol_null_parameter() {
        // First protocol factory; it takes no arguments, so the message carries none.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NULL_PARAMETER");
    }

    /**
     * The protocol_requires_support message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_requires_support(Object arg1) {
        // arg1 is the only array element; the key ends in REQUIRES_SUPPORT exactly as the method
        // name does.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_REQUIRES_SUPPORT", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_locate_auth_handler message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_locate_auth_handler(Object arg1) {
        // One-argument form, arg1 at index 0 for {0}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_LOCATE_AUTH_HANDLER", new Object[] {arg1});
    }

    /**
     * The protocol_ping_headers message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_ping_headers(Object arg1) {
        // A new array {arg1} is made per call, so repeated calls never share argument storage.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_PING_HEADERS", new Object[] {arg1});
    }

    /**
     * The protocol_session_invalid_reauthorizing message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_session_invalid_reauthorizing(Object arg1) {
        // arg1 fills {0}; the REAUTHORIZING spelling in the key matches the method name.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_SESSION_INVALID_REAUTHORIZING", new Object[] {arg1});
    }

    /**
     * The protocol_attempting_form_login message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_attempting_form_login(Object arg1) {
        // Single argument, stored unchanged at index 0.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_ATTEMPTING_FORM_LOGIN", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_use_location message.
     */
    public static LocaleMessage protocol_unable_to_use_location() {
        // Parameterless; this key is fixed and takes no value.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_USE_LOCATION");
    }

    /**
     * The protocol_no_login_form_found message.
     */
    public static LocaleMessage protocol_no_login_form_found() {
        // No arguments are passed; the text under this key is used as is.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NO_LOGIN_FORM_FOUND");
    }

    /**
     * The protocol_form_validation_failed message.
     */
    public static LocaleMessage protocol_form_validation_failed() {
        // Same parameterless form as the neighbouring protocol factories, under a validation key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_FORM_VALIDATION_FAILED");
    }

    /**
     * The protocol_oam_authentication_failed message.
     */
    public static LocaleMessage protocol_oam_authentication_failed() {
        // The OAM segment is carried into the key in capitals; no arguments are passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_OAM_AUTHENTICATION_FAILED");
    }

    /**
     * The protocol_proxy_exception message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_proxy_exception(Object arg1) {
        // arg1, such as an exception's text, is stored at index 0.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_PROXY_EXCEPTION", new Object[] {arg1});
    }

    /**
     * The protocol_error_constructing_auth_handler message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage protocol_error_constructing_auth_handler(Object arg1, Object arg2) {
        // Two values in order; passing ("Basic", err) yields {"Basic", err}, so {0} reads the
        // first.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_ERROR_CONSTRUCTING_AUTH_HANDLER", new Object[] {arg1, arg2});
    }

    /**
     * The protocol_execute_unable_to_set_isjava message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_execute_unable_to_set_isjava(Object arg1) {
        // ISJAVA in the key matches isjava in the method name; arg1 fills index 0.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_EXECUTE_UNABLE_TO_SET_ISJAVA", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_obtain_connection message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_obtain_connection(Object arg1) {
        // One argument for {0}; the array is freshly allocated on each call.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_OBTAIN_CONNECTION", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_initialize_connection message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_initialize_connection(Object arg1) {
        // Differs from the obtain_connection factory only by key; both take one argument.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_INITIALIZE_CONNECTION", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_acquire_connection message.
     */
    public static LocaleMessage protocol_unable_to_acquire_connection() {
        // Unlike its obtain and initialize siblings, this connection factory takes no argument.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_ACQUIRE_CONNECTION");
    }

    /**
     * The protocol_error_cleaning_up message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_error_cleaning_up(Object arg1) {
        // arg1 at index 0; a null value is kept as a null element.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_ERROR_CLEANING_UP", new Object[] {arg1});
    }

    /**
     * The protocol_error_returning_to_pool message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_error_returning_to_pool(Object arg1) {
        // Single-argument form; the key carries the RETURNING_TO_POOL suffix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_ERROR_RETURNING_TO_POOL", new Object[] {arg1});
    }

    /**
     * The protocol_auth_scheme_trying message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_auth_scheme_trying(Object arg1) {
        // One of three auth_scheme factories, each taking exactly one argument under
        // RIDCResources.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_AUTH_SCHEME_TRYING", new Object[] {arg1});
    }

    /**
     * The protocol_auth_scheme_using message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_auth_scheme_using(Object arg1) {
        // Same one-argument auth_scheme shape with the USING key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_AUTH_SCHEME_USING", new Object[] {arg1});
    }

    /**
     * The protocol_auth_scheme_ping_server message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_auth_scheme_ping_server(Object arg1) {
        // Last of the auth_scheme trio; arg1 is placed at index 0.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_AUTH_SCHEME_PING_SERVER", new Object[] {arg1});
    }

    /**
     * The protocol_http_status_line message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_http_status_line(Object arg1) {
        // Passing the string "HTTP 200" yields the array {"HTTP 200"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_HTTP_STATUS_LINE", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_instantiate message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage protocol_unable_to_instantiate(Object arg1, Object arg2) {
        // Two arguments in order; passing (cls, cause) yields {cls, cause}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_INSTANTIATE", new Object[] {arg1, arg2});
    }

    /**
     * The protocol_unable_to_initialize message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_initialize(Object arg1) {
        // One argument, in contrast to the two-argument unable_to_instantiate factory just above.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_INITIALIZE", new Object[] {arg1});
    }

    /**
     * The protocol_not_a_valid_keystore message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage protocol_not_a_valid_keystore(Object arg1, Object arg2) {
        // arg1 fills {0} and arg2 fills {1}; argument order at the call site decides which is
        // which.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NOT_A_VALID_KEYSTORE", new Object[] {arg1, arg2});
    }

    /**
     * The protocol_not_a_valid_algorithm message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage protocol_not_a_valid_algorithm(Object arg1, Object arg2) {
        // Same two-argument form as the keystore factory, under its own key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NOT_A_VALID_ALGORITHM", new Object[] {arg1, arg2});
    }

    /**
     * The protocol_creating_new_ssl_socket message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_creating_new_ssl_socket(Object arg1) {
        // Single argument for {0}, stored unchanged in a new one-element array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_CREATING_NEW_SSL_SOCKET", new Object[] {arg1});
    }

    /**
     * The protocol_bad_socket_attempting_retry message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_bad_socket_attempting_retry(Object arg1) {
        // arg1 alone occupies index 0, for example {3} when 3 is passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_BAD_SOCKET_ATTEMPTING_RETRY", new Object[] {arg1});
    }

    /**
     * The protocol_no_headers_from_input message.
     */
    public static LocaleMessage protocol_no_headers_from_input() {
        // No arguments; the key stands alone.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NO_HEADERS_FROM_INPUT");
    }

    /**
     * The protocol_unable_to_determine_response_type message.
     */
    public static LocaleMessage protocol_unable_to_determine_response_type() {
        // Parameterless factory; each call yields a fresh message object.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_DETERMINE_RESPONSE_TYPE");
    }

    /**
     * The protocol_non_standard_line_in_header message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_non_standard_line_in_header(Object arg1) {
        // One argument at index 0; compare the _skipping variant below, which uses a longer key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NON_STANDARD_LINE_IN_HEADER", new Object[] {arg1});
    }

    /**
     * The protocol_non_standard_line_in_header_skipping message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_non_standard_line_in_header_skipping(Object arg1) {
        // The key adds _SKIPPING to the non_standard_line_in_header key; the argument shape is
        // identical.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NON_STANDARD_LINE_IN_HEADER_SKIPPING", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_find_end_header_mark message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_find_end_header_mark(Object arg1) {
        // arg1 at index 0 of a new single-element array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_FIND_END_HEADER_MARK", new Object[] {arg1});
    }

    /**
     * The protocol_adding_message_header message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage protocol_adding_message_header(Object arg1, Object arg2) {
        // Two values, passing ("Host", "h1") yields {"Host", "h1"}, filling {0} and {1} in order.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_ADDING_MESSAGE_HEADER", new Object[] {arg1, arg2});
    }

    /**
     * The protocol_unable_to_parse_content_length message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_parse_content_length(Object arg1) {
        // Passing the unparsed string "12a" yields {"12a"}; no parsing happens in this factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_PARSE_CONTENT_LENGTH", new Object[] {arg1});
    }

    /**
     * The protocol_unable_to_reset_stream message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_reset_stream(Object arg1) {
        // One argument for {0}, stored as given.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_RESET_STREAM", new Object[] {arg1});
    }

    /**
     * The protocol_no_content_length_detected message.
     */
    public static LocaleMessage protocol_no_content_length_detected() {
        // Parameterless, unlike the one-argument no_content_length_error factory that follows.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NO_CONTENT_LENGTH_DETECTED");
    }

    /**
     * The protocol_no_content_length_error message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_no_content_length_error(Object arg1) {
        // Shares the NO_CONTENT_LENGTH_ stem with the factory above but takes arg1 at index 0.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_NO_CONTENT_LENGTH_ERROR", new Object[] {arg1});
    }

    /**
     * The protocol_malformed_connection_string message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_malformed_connection_string(Object arg1) {
        // arg1, e.g. the string "idc:x", becomes the sole array element {"idc:x"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_MALFORMED_CONNECTION_STRING", new Object[] {arg1});
    }

    /**
     * The protocol_jaxws_authenticate_user_cookie_found message: <br>
     * {0}, {1}, and {2} are some Objects
     */
    public static LocaleMessage protocol_jaxws_authenticate_user_cookie_found(Object arg1, Object arg2, Object arg3) {
        // Three values fill indexes 0 to 2 in parameter order.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_FOUND", new Object[] {arg1, arg2, arg3});
    }

    /**
     * The protocol_jaxws_authenticate_user_cookie_not_found message: <br>
     * {0}, {1}, {2}, and {3} are some Objects
     */
    public static LocaleMessage protocol_jaxws_authenticate_user_cookie_not_found(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Four values, one more than the cookie_found factory; passing (a, b, c, d) yields {a, b,
        // c, d}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_JAXWS_AUTHENTICATE_USER_COOKIE_NOT_FOUND", new Object[] {arg1, arg2, arg3, arg4});
    }

    /**
     * The protocol_jaxws_unable_to_authenticate_user message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_jaxws_unable_to_authenticate_user(Object arg1) {
        // Single argument at index 0 under the JAXWS_ key prefix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_JAXWS_UNABLE_TO_AUTHENTICATE_USER", new Object[] {arg1});
    }

    /**
     * The protocol_jaxws_error_writing_to_piped_input_stream message.
     */
    public static LocaleMessage protocol_jaxws_error_writing_to_piped_input_stream() {
        // No arguments are passed with this JAXWS_ key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_JAXWS_ERROR_WRITING_TO_PIPED_INPUT_STREAM");
    }

    /**
     * The protocol_jaxws_not_implemented message.
     */
    public static LocaleMessage protocol_jaxws_not_implemented() {
        // Parameterless JAXWS_ factory; the result carries only bundle name and key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_JAXWS_NOT_IMPLEMENTED");
    }

    /**
     * The protocol_unable_to_initialize_threading_model message: <br>
     * {0} is some Object
     */
    public static LocaleMessage protocol_unable_to_initialize_threading_model(Object arg1) {
        // arg1 fills {0}; this is the last protocol_ factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PROTOCOL_UNABLE_TO_INITIALIZE_THREADING_MODEL", new Object[] {arg1});
    }

    /**
     * The connection_pool_threading_model_invalid message: <br>
     * {0} is some Object
     */
    public static LocaleMessage connection_pool_threading_model_invalid(Object arg1) {
        // One argument, stored unchanged; the key starts CONNECTION_POOL_.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONNECTION_POOL_THREADING_MODEL_INVALID", new Object[] {arg1});
    }

    /**
     * The client_no_provider_for_protocol message: <br>
     * {0} is some Object
     */
    public static LocaleMessage client_no_provider_for_protocol(Object arg1) {
        // arg1, say the string "jaxws", yields {"jaxws"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CLIENT_NO_PROVIDER_FOR_PROTOCOL", new Object[] {arg1});
    }

    /**
     * The client_invalid_url message: <br>
     * {0} is some Object
     */
    public static LocaleMessage client_invalid_url(Object arg1) {
        // One-element array holding arg1 exactly as passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CLIENT_INVALID_URL", new Object[] {arg1});
    }

    /**
     * The context_construction_error message.
     */
    public static LocaleMessage context_construction_error() {
        // Parameterless; no argument array is created.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "CONTEXT_CONSTRUCTION_ERROR");
    }

    /**
     * The null_credentials message.
     */
    public static LocaleMessage null_credentials() {
        // No arguments; the key is NULL_CREDENTIALS without any prefix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "NULL_CREDENTIALS");
    }

    /**
     * The invalid_method message: <br>
     * {0} is some Object
     */
    public static LocaleMessage invalid_method(Object arg1) {
        // arg1 at index 0; the key has no component prefix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "INVALID_METHOD", new Object[] {arg1});
    }

    /**
     * The required_version_more_specific message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage required_version_more_specific(Object arg1, Object arg2) {
        // Two arguments; passing ("11g", "11") yields {"11g", "11"}, so {0} reads the first.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "REQUIRED_VERSION_MORE_SPECIFIC", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_common_product_long_name message.
     */
    public static LocaleMessage plugin_common_product_long_name() {
        // Although named plugin_, this factory names the RIDCResources bundle, not
        // RIDCPluginResources; changing the bundle literal changes where the key is looked up.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCResources", "PLUGIN_COMMON_PRODUCT_LONG_NAME");
    }

    /**
     * The plugin_common_product_name message.
     */
    public static LocaleMessage plugin_common_product_name() {
        // From here on the factories name the RIDCPluginResources bundle.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_PRODUCT_NAME");
    }

    /**
     * The plugin_extension_owner message.
     */
    public static LocaleMessage plugin_extension_owner() {
        // Parameterless; the key is built on the PLUGIN_EXTENSION_ prefix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_EXTENSION_OWNER");
    }

    /**
     * The plugin_extension_description message.
     */
    public static LocaleMessage plugin_extension_description() {
        // Same form as plugin_extension_owner, differing only in key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_EXTENSION_DESCRIPTION");
    }

    /**
     * The plugin_common_product_tech_name message.
     */
    public static LocaleMessage plugin_common_product_tech_name() {
        // No arguments; TECH_NAME in the key matches tech_name in the method name.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_PRODUCT_TECH_NAME");
    }

    /**
     * The plugin_common_product_tech_desc message.
     */
    public static LocaleMessage plugin_common_product_tech_desc() {
        // Paired with the tech_name factory above; the key ends in TECH_DESC.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_PRODUCT_TECH_DESC");
    }

    /**
     * The plugin_new_connection_gallery_label message.
     */
    public static LocaleMessage plugin_new_connection_gallery_label() {
        // A parameterless label key in the plugin bundle.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_NEW_CONNECTION_GALLERY_LABEL");
    }

    /**
     * The plugin_new_connection_gallery_description message.
     */
    public static LocaleMessage plugin_new_connection_gallery_description() {
        // Companion of the gallery_label factory; both take no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_NEW_CONNECTION_GALLERY_DESCRIPTION");
    }

    /**
     * The plugin_progress_toolbar_status_connection_error message.
     */
    public static LocaleMessage plugin_progress_toolbar_status_connection_error() {
        // Parameterless, unlike the _detail variant below, which carries one argument.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_CONNECTION_ERROR");
    }

    /**
     * The plugin_progress_toolbar_status_connection_error_detail message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_progress_toolbar_status_connection_error_detail(Object arg1) {
        // arg1 fills {0} of the _DETAIL key, distinct from the argument-free key above.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_CONNECTION_ERROR_DETAIL", new Object[] {arg1});
    }

    /**
     * The plugin_connection_idcservice_error message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_connection_idcservice_error(Object arg1) {
        // One argument at index 0; IDCSERVICE appears in the key as written in the method name.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_IDCSERVICE_ERROR", new Object[] {arg1});
    }

    /**
     * The plugin_connection_error_unable_to_create_idcclient_from_adapter message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_connection_error_unable_to_create_idcclient_from_adapter(Object arg1) {
        // arg1 is stored as the only element of a new array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_UNABLE_TO_CREATE_IDCCLIENT_FROM_ADAPTER", new Object[] {arg1});
    }

    /**
     * The plugin_connection_manage_dialog_title message.
     */
    public static LocaleMessage plugin_connection_manage_dialog_title() {
        // Parameterless dialog title key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_MANAGE_DIALOG_TITLE");
    }

    /**
     * The plugin_connection_manage_dialog_header message.
     */
    public static LocaleMessage plugin_connection_manage_dialog_header() {
        // No arguments; only the key differs from the dialog title factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_MANAGE_DIALOG_HEADER");
    }

    /**
     * The plugin_connection_manage_dialog_login_button message.
     */
    public static LocaleMessage plugin_connection_manage_dialog_login_button() {
        // Login button text key; each call yields a new LocaleMessage.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_MANAGE_DIALOG_LOGIN_BUTTON");
    }

    /**
     * The plugin_connection_manage_dialog_logout_button message.
     */
    public static LocaleMessage plugin_connection_manage_dialog_logout_button() {
        // Counterpart of the login button factory, with LOGOUT in the key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_MANAGE_DIALOG_LOGOUT_BUTTON");
    }

    /**
     * The plugin_connection_logout_warning message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_connection_logout_warning(Object arg1) {
        // arg1 at index 0; passing "conn1" yields {"conn1"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_LOGOUT_WARNING", new Object[] {arg1});
    }

    /**
     * The plugin_connection_logout_cmd_desc message.
     */
    public static LocaleMessage plugin_connection_logout_cmd_desc() {
        // No argument; the key ends in CMD_DESC.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_LOGOUT_CMD_DESC");
    }

    /**
     * The plugin_connection_manage_cmd_name message.
     */
    public static LocaleMessage plugin_connection_manage_cmd_name() {
        // Parameterless; the key ends in CMD_NAME.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_MANAGE_CMD_NAME");
    }

    /**
     * The plugin_vcs_column_authenticated message.
     */
    public static LocaleMessage plugin_vcs_column_authenticated() {
        // First of three VCS column keys, each parameterless under the plugin bundle.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_VCS_COLUMN_AUTHENTICATED");
    }

    /**
     * The plugin_vcs_column_host message.
     */
    public static LocaleMessage plugin_vcs_column_host() {
        // Second VCS column key; construction is the same two-argument form.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_VCS_COLUMN_HOST");
    }

    /**
     * The plugin_vcs_column_name message.
     */
    public static LocaleMessage plugin_vcs_column_name() {
        // Last VCS column key; no arguments are passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_VCS_COLUMN_NAME");
    }

    /**
     * The plugin_log_title message.
     */
    public static LocaleMessage plugin_log_title() {
        // A title key with no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_LOG_TITLE");
    }

    /**
     * The plugin_progress_toolbar_tip_cancel_task message.
     */
    public static LocaleMessage plugin_progress_toolbar_tip_cancel_task() {
        // The three tip factories here take no arguments and differ only by key suffix.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_TIP_CANCEL_TASK");
    }

    /**
     * The plugin_progress_toolbar_tip_show_error message.
     */
    public static LocaleMessage plugin_progress_toolbar_tip_show_error() {
        // Tip key ending in SHOW_ERROR; no argument array.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_TIP_SHOW_ERROR");
    }

    /**
     * The plugin_progress_toolbar_tip_show_status message.
     */
    public static LocaleMessage plugin_progress_toolbar_tip_show_status() {
        // Tip key ending in SHOW_STATUS; same construction as the other tips.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_TIP_SHOW_STATUS");
    }

    /**
     * The plugin_progress_toolbar_status_idle message.
     */
    public static LocaleMessage plugin_progress_toolbar_status_idle() {
        // The only status_ toolbar factory without an argument.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_IDLE");
    }

    /**
     * The plugin_progress_toolbar_status_running message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_progress_toolbar_status_running(Object arg1) {
        // arg1 fills {0}; passing the string "sync" yields {"sync"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_RUNNING", new Object[] {arg1});
    }

    /**
     * The plugin_progress_toolbar_status_succeeded message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_progress_toolbar_status_succeeded(Object arg1) {
        // Same single-argument shape as the running factory, under a SUCCEEDED key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_SUCCEEDED", new Object[] {arg1});
    }

    /**
     * The plugin_progress_toolbar_status_failed message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_progress_toolbar_status_failed(Object arg1) {
        // arg1 at index 0 under the FAILED key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_FAILED", new Object[] {arg1});
    }

    /**
     * The plugin_progress_toolbar_status_cancelled message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_progress_toolbar_status_cancelled(Object arg1) {
        // One argument; the key keeps the CANCELLED spelling of the method name.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_CANCELLED", new Object[] {arg1});
    }

    /**
     * The plugin_progress_toolbar_status_timeout message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_progress_toolbar_status_timeout(Object arg1) {
        // Last toolbar status factory; arg1 alone fills {0}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_TOOLBAR_STATUS_TIMEOUT", new Object[] {arg1});
    }

    /**
     * The plugin_progress_status_succeeded message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_progress_status_succeeded(Object arg1, Object arg2) {
        // Unlike the toolbar variants, the plain progress status factories take two arguments;
        // passing ("sync", 4) yields {"sync", 4}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_STATUS_SUCCEEDED", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_progress_status_failed message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_progress_status_failed(Object arg1, Object arg2) {
        // arg1 then arg2 at indexes 0 and 1, under the FAILED key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_STATUS_FAILED", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_progress_status_cancelled message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_progress_status_cancelled(Object arg1, Object arg2) {
        // Two-argument form; argument order decides which value fills {0}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_STATUS_CANCELLED", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_progress_status_timeout message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_progress_status_timeout(Object arg1, Object arg2) {
        // Last progress status factory; two values, same order rule.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_PROGRESS_STATUS_TIMEOUT", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_common_error message.
     */
    public static LocaleMessage plugin_common_error() {
        // Parameterless common error key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_ERROR");
    }

    /**
     * The plugin_common_service_details message.
     */
    public static LocaleMessage plugin_common_service_details() {
        // No arguments; the key ends in SERVICE_DETAILS.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_SERVICE_DETAILS");
    }

    /**
     * The plugin_connection_login_to message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_connection_login_to(Object arg1) {
        // arg1 at index 0, for example {"host1"} when "host1" is passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_LOGIN_TO", new Object[] {arg1});
    }

    /**
     * The plugin_connection_content_server_alert_message message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_connection_content_server_alert_message(Object arg1, Object arg2) {
        // Two values fill {0} and {1}; passing ("id", "msg") yields {"id", "msg"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_CONTENT_SERVER_ALERT_MESSAGE", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_connection_invalid_user_or_password message.
     */
    public static LocaleMessage plugin_connection_invalid_user_or_password() {
        // Parameterless; no user name or password value is carried in the message.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_INVALID_USER_OR_PASSWORD");
    }

    /**
     * The plugin_connection_error_dlg_title message.
     */
    public static LocaleMessage plugin_connection_error_dlg_title() {
        // Dialog title key with no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_DLG_TITLE");
    }

    /**
     * The plugin_connection_logout_cmd_name message.
     */
    public static LocaleMessage plugin_connection_logout_cmd_name() {
        // Counterpart of the logout_cmd_desc factory, ending in CMD_NAME.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_LOGOUT_CMD_NAME");
    }

    /**
     * The plugin_connection_rescat_label message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_connection_rescat_label(Object arg1, Object arg2) {
        // Two arguments in order; the tooltip factory below takes the same shape.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_RESCAT_LABEL", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_connection_rescat_tooltip message: <br>
     * {0} and {1} are some Objects
     */
    public static LocaleMessage plugin_connection_rescat_tooltip(Object arg1, Object arg2) {
        // Same two-argument form as rescat_label, under the TOOLTIP key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_RESCAT_TOOLTIP", new Object[] {arg1, arg2});
    }

    /**
     * The plugin_connection_dialog_create_title message.
     */
    public static LocaleMessage plugin_connection_dialog_create_title() {
        // First of three dialog title keys: create, edit and view, each parameterless.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CREATE_TITLE");
    }

    /**
     * The plugin_connection_dialog_edit_title message.
     */
    public static LocaleMessage plugin_connection_dialog_edit_title() {
        // Edit title key; only the key literal differs from the create title.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_EDIT_TITLE");
    }

    /**
     * The plugin_connection_dialog_view_title message.
     */
    public static LocaleMessage plugin_connection_dialog_view_title() {
        // View title key, third of the set.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_VIEW_TITLE");
    }

    /**
     * The plugin_connection_dialog_create_description message.
     */
    public static LocaleMessage plugin_connection_dialog_create_description() {
        // First of the matching description keys for create, edit and view.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CREATE_DESCRIPTION");
    }

    /**
     * The plugin_connection_dialog_edit_description message.
     */
    public static LocaleMessage plugin_connection_dialog_edit_description() {
        // Edit description key; no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_EDIT_DESCRIPTION");
    }

    /**
     * The plugin_connection_dialog_view_description message.
     */
    public static LocaleMessage plugin_connection_dialog_view_description() {
        // View description key; construction is the same parameterless form.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_VIEW_DESCRIPTION");
    }

    /**
     * The plugin_connection_dialog_name message.
     */
    public static LocaleMessage plugin_connection_dialog_name() {
        // Parameterless name key for the connection dialog.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_NAME");
    }

    /**
     * The plugin_connection_dialog_config_params message.
     */
    public static LocaleMessage plugin_connection_dialog_config_params() {
        // Plural CONFIG_PARAMS key, distinct from the singular CONFIG_PARAM key below.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CONFIG_PARAMS");
    }

    /**
     * The plugin_connection_dialog_config_param message.
     */
    public static LocaleMessage plugin_connection_dialog_config_param() {
        // Singular CONFIG_PARAM key; dropping the S would select the entry above instead.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CONFIG_PARAM");
    }

    /**
     * The plugin_connection_dialog_config_value message.
     */
    public static LocaleMessage plugin_connection_dialog_config_value() {
        // CONFIG_VALUE key with no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CONFIG_VALUE");
    }

    /**
     * The plugin_connection_dialog_create_in message.
     */
    public static LocaleMessage plugin_connection_dialog_create_in() {
        // CREATE_IN key, distinct from the shorter DIALOG_IN key below.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CREATE_IN");
    }

    /**
     * The plugin_connection_dialog_in message.
     */
    public static LocaleMessage plugin_connection_dialog_in() {
        // The shortest dialog key; no arguments passed.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_IN");
    }

    /**
     * The plugin_connection_dialog_test message.
     */
    public static LocaleMessage plugin_connection_dialog_test() {
        // Parameterless TEST key for the dialog.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_TEST");
    }

    /**
     * The plugin_connection_dialog_connection_url message.
     */
    public static LocaleMessage plugin_connection_dialog_connection_url() {
        // CONNECTION_URL key; no URL value is passed with it.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_CONNECTION_URL");
    }

    /**
     * The plugin_connection_dialog_timeout message.
     */
    public static LocaleMessage plugin_connection_dialog_timeout() {
        // TIMEOUT key; no timeout value is carried by this message.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_TIMEOUT");
    }

    /**
     * The plugin_connection_dialog_username message.
     */
    public static LocaleMessage plugin_connection_dialog_username() {
        // USERNAME key with no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_USERNAME");
    }

    /**
     * The plugin_connection_dialog_password message.
     */
    public static LocaleMessage plugin_connection_dialog_password() {
        // PASSWORD key; no password value travels with the message.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_PASSWORD");
    }

    /**
     * The plugin_connection_dialog_shared_username message.
     */
    public static LocaleMessage plugin_connection_dialog_shared_username() {
        // The SHARED_ prefix separates this key from the plain USERNAME key above.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_SHARED_USERNAME");
    }

    /**
     * The plugin_connection_dialog_shared_password message.
     */
    public static LocaleMessage plugin_connection_dialog_shared_password() {
        // SHARED_PASSWORD key; parameterless like its plain counterpart.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_SHARED_PASSWORD");
    }

    /**
     * The plugin_connection_dialog_user_credential_description message.
     */
    public static LocaleMessage plugin_connection_dialog_user_credential_description() {
        // Description key for user credentials; no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_USER_CREDENTIAL_DESCRIPTION");
    }

    /**
     * The plugin_connection_dialog_shared_credential_description message.
     */
    public static LocaleMessage plugin_connection_dialog_shared_credential_description() {
        // Shared counterpart of the user credential description key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_DIALOG_SHARED_CREDENTIAL_DESCRIPTION");
    }

    /**
     * The plugin_connection_context_application message.
     */
    public static LocaleMessage plugin_connection_context_application() {
        // CONTEXT_APPLICATION key, parameterless.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_CONTEXT_APPLICATION");
    }

    /**
     * The plugin_connection_context_resource_catalog message.
     */
    public static LocaleMessage plugin_connection_context_resource_catalog() {
        // CONTEXT_RESOURCE_CATALOG key, same form as the application context key.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_CONTEXT_RESOURCE_CATALOG");
    }

    /**
     * The plugin_common_ok_text message.
     */
    public static LocaleMessage plugin_common_ok_text() {
        // Common OK text key; no arguments.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_OK_TEXT");
    }

    /**
     * The plugin_common_invalid_text message.
     */
    public static LocaleMessage plugin_common_invalid_text() {
        // Common INVALID text key, built the same way as OK_TEXT.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_COMMON_INVALID_TEXT");
    }

    /**
     * The plugin_connection_error_create_connection_failed message.
     */
    public static LocaleMessage plugin_connection_error_create_connection_failed() {
        // Parameterless error key for a failed create.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_CREATE_CONNECTION_FAILED");
    }

    /**
     * The plugin_connection_error_duplicate_name message: <br>
     * {0} is some Object
     */
    public static LocaleMessage plugin_connection_error_duplicate_name(Object arg1) {
        // arg1 fills {0}; passing "conn1" yields {"conn1"}.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_DUPLICATE_NAME", new Object[] {arg1});
    }

    /**
     * The plugin_connection_error_invalid_name_title message.
     */
    public static LocaleMessage plugin_connection_error_invalid_name_title() {
        // TITLE variant of the invalid-name error, distinct from the plain key below.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_INVALID_NAME_TITLE");
    }

    /**
     * The plugin_connection_error_invalid_name message.
     */
    public static LocaleMessage plugin_connection_error_invalid_name() {
        // Plain invalid-name key; no argument is passed, unlike the duplicate_name factory.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_INVALID_NAME");
    }

    /**
     * The plugin_connection_error_update_connection_failed message.
     */
    public static LocaleMessage plugin_connection_error_update_connection_failed() {
        // Last factory in the class; parameterless update-failure key in the plugin bundle.
        return new LocaleMessage("oracle.stellent.ridc.i18n.RIDCPluginResources", "PLUGIN_CONNECTION_ERROR_UPDATE_CONNECTION_FAILED");
    }

}
