/*
 * Supplies the English display text for the Content Server connection plugin as a list-based
 * resource bundle. A static table maps string keys to display strings, and getContents hands that
 * table to ListResourceBundle, which builds its lookup map from it. Callers fetch a string by key.
 * Many values are java.text.MessageFormat patterns whose {0} and {1} slots are filled by the
 * caller, so a key's pattern and the number of arguments passed for it must stay in step.
 */
package oracle.stellent.ridc.i18n;

import java.util.ListResourceBundle;

/**
 * Base bundle for this name: ResourceBundle.getBundle falls back to it for any locale that has no
 * more specific subclass. Locale subclasses that add no entries of their own reuse this table
 * through inheritance.
 */
public class RIDCPluginResources extends ListResourceBundle {

    /**
     * Returns the key/value table that ListResourceBundle loads on its first lookup.
     * ListResourceBundle expects each row to hold a String key at index 0 and its value at index
     * 1, and it throws NullPointerException for a null key or value.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so every call and every
        // subclass instance sees the same rows.
        return contents;
    }

    /**
     * Each row is {key, value}. Doubled single quotes are MessageFormat escapes: formatting
     * "Logout of connection ''{0}''?" with the argument dev yields Logout of connection 'dev'?,
     * while "Failed: {0}" with argument x yields Failed: x. A value displayed without formatting
     * keeps both quote marks. The '&' in labels such as "L&ogout" is stored as plain text, and the
     * bundle does not interpret it. Adjacent literals joined with + form one value at compile
     * time, so the spaces at their joins are part of the text.
     */
    final static Object[][] contents = {

    	//
    	// Generic Plugin Resources
    	//
        { "PLUGIN_COMMON_PRODUCT_NAME" ,"RIDC" },
        { "PLUGIN_EXTENSION_OWNER", "Acme Corp." },
        { "PLUGIN_EXTENSION_DESCRIPTION", "Installs the Remote Intradoc Client (RIDC) shared " +
                                          "library for communication with Content Server" },
        { "PLUGIN_COMMON_PRODUCT_TECH_NAME","RIDC" },
        { "PLUGIN_COMMON_PRODUCT_TECH_DESC","Remote communication with Content Server" },
        { "PLUGIN_NEW_CONNECTION_GALLERY_LABEL", "Content Server Connection" },
        { "PLUGIN_NEW_CONNECTION_GALLERY_DESCRIPTION",
            "Launches the Create Content Server Connection dialog, in which you create " +
            "a connection to a Content Server." },
            
        { "PLUGIN_PROGRESS_TOOLBAR_STATUS_CONNECTION_ERROR", "Connection Error" },
        { "PLUGIN_PROGRESS_TOOLBAR_STATUS_CONNECTION_ERROR_DETAIL",
          "Cannot communicate with the Content Server. Please insure that the Content Server is running " +
          "and that you are logged into ''{0}'' connection." },
        { "PLUGIN_CONNECTION_IDCSERVICE_ERROR", "Error while communicating with connection {0}" },
        { "PLUGIN_CONNECTION_ERROR_UNABLE_TO_CREATE_IDCCLIENT_FROM_ADAPTER", "Unable to create IdcClient from connection: {0}" },

		{ "PLUGIN_CONNECTION_MANAGE_DIALOG_TITLE", "Manage Content Server Connections" },
		{ "PLUGIN_CONNECTION_MANAGE_DIALOG_HEADER", "Manage credentials for each Content Server connection." },
		{ "PLUGIN_CONNECTION_MANAGE_DIALOG_LOGIN_BUTTON", "&Login" },
		{ "PLUGIN_CONNECTION_MANAGE_DIALOG_LOGOUT_BUTTON", "L&ogout" },
		{ "PLUGIN_CONNECTION_LOGOUT_WARNING", "Logout of connection ''{0}''?" },
		{ "PLUGIN_CONNECTION_LOGOUT_CMD_DESC", "Logout from the Content Server" },
        { "PLUGIN_CONNECTION_MANAGE_CMD_NAME", "&Manage Connections" },
    	{ "PLUGIN_VCS_COLUMN_AUTHENTICATED", "Authenticated" },
    	{ "PLUGIN_VCS_COLUMN_HOST", "Host" },
    	{ "PLUGIN_VCS_COLUMN_NAME", "Name" },
        
        { "PLUGIN_LOG_TITLE", "RIDC" },
        { "PLUGIN_PROGRESS_TOOLBAR_TIP_CANCEL_TASK", "Cancel this background task" },
        { "PLUGIN_PROGRESS_TOOLBAR_TIP_SHOW_ERROR", "Show error details" },
        { "PLUGIN_PROGRESS_TOOLBAR_TIP_SHOW_STATUS", "Status" },
        
        
        {"PLUGIN_PROGRESS_TOOLBAR_STATUS_IDLE", "Idle" },
        {"PLUGIN_PROGRESS_TOOLBAR_STATUS_RUNNING", "Contacting ''{0}''" },
        {"PLUGIN_PROGRESS_TOOLBAR_STATUS_SUCCEEDED", "Successful: {0}" },
        {"PLUGIN_PROGRESS_TOOLBAR_STATUS_FAILED", "Failed: {0}" },
        {"PLUGIN_PROGRESS_TOOLBAR_STATUS_CANCELLED", "Cancelled: {0}" },
        {"PLUGIN_PROGRESS_TOOLBAR_STATUS_TIMEOUT", "Timeout: {0}" },
        

        
        {"PLUGIN_PROGRESS_STATUS_SUCCEEDED", "Successful: {0} - {1}" },
        {"PLUGIN_PROGRESS_STATUS_FAILED", "Failed: {0} - {1}" },
        {"PLUGIN_PROGRESS_STATUS_CANCELLED", "Cancelled: {0} - {1}" },
        {"PLUGIN_PROGRESS_STATUS_TIMEOUT", "Timeout: {0} - {1}" },

        
        { "PLUGIN_COMMON_ERROR", "Error" },
        { "PLUGIN_COMMON_SERVICE_DETAILS", "Details" },
        
        { "PLUGIN_CONNECTION_LOGIN_TO", "Login to ''{0}''" },
        { "PLUGIN_CONNECTION_CONTENT_SERVER_ALERT_MESSAGE", "Content Server alert: {0}  {1}" },
        { "PLUGIN_CONNECTION_INVALID_USER_OR_PASSWORD", "Invalid username or password" },

        { "PLUGIN_CONNECTION_ERROR_DLG_TITLE", "Content Server Authentication Error" },
        
        
        { "PLUGIN_CONNECTION_LOGOUT_CMD_NAME", "&Logout" },
        
        { "PLUGIN_CONNECTION_RESCAT_LABEL", "[{0} - {1}]" },
        { "PLUGIN_CONNECTION_RESCAT_TOOLTIP", "Logged in as {0}; last accessed at {1}" },
        
		// The Create Connection Dialog
        { "PLUGIN_CONNECTION_DIALOG_CREATE_TITLE","Create Content Server Connection" },
		{ "PLUGIN_CONNECTION_DIALOG_EDIT_TITLE", "Edit Content Server Connection" },
		{ "PLUGIN_CONNECTION_DIALOG_VIEW_TITLE", "View Content Server Connection" },
		{ "PLUGIN_CONNECTION_DIALOG_CREATE_DESCRIPTION", "Create a connection to a Content Server." +
		                                           " The Content Server will be used to manage the content for" +
		                                           " your application." },
		{ "PLUGIN_CONNECTION_DIALOG_EDIT_DESCRIPTION", "Edit a connection to a Content Server." +
				                                           " The Content Server is used to manage the content for" +
				                                           " your application."},
		{ "PLUGIN_CONNECTION_DIALOG_VIEW_DESCRIPTION", "This Content Server connection is in use. To edit this " +
				                                               "connection, logout first, then reopen this dialog." },
		{ "PLUGIN_CONNECTION_DIALOG_NAME", "Connection &Name:" },
		{ "PLUGIN_CONNECTION_DIALOG_CONFIG_PARAMS", "Configuration &Parameters:" },
		{ "PLUGIN_CONNECTION_DIALOG_CONFIG_PARAM", "Parameter" },
		{ "PLUGIN_CONNECTION_DIALOG_CONFIG_VALUE", "Value" },
		{ "PLUGIN_CONNECTION_DIALOG_CREATE_IN", "Create Connection In:" },
		{ "PLUGIN_CONNECTION_DIALOG_IN", "Connection In:" },
		{ "PLUGIN_CONNECTION_DIALOG_TEST", "&Test Connection" },
		{ "PLUGIN_CONNECTION_DIALOG_CONNECTION_URL", "&Connection URL:" },
		{ "PLUGIN_CONNECTION_DIALOG_TIMEOUT", "Connection T&imeout (ms):" },
		{ "PLUGIN_CONNECTION_DIALOG_USERNAME", "&Username:" },
		{ "PLUGIN_CONNECTION_DIALOG_PASSWORD", "&Password:" },
		{ "PLUGIN_CONNECTION_DIALOG_SHARED_USERNAME", "U&sername:" },
		{ "PLUGIN_CONNECTION_DIALOG_SHARED_PASSWORD", "P&assword:" },
		{ "PLUGIN_CONNECTION_DIALOG_USER_CREDENTIAL_DESCRIPTION", "User credentials" },
		{ "PLUGIN_CONNECTION_DIALOG_SHARED_CREDENTIAL_DESCRIPTION", "Shared user credentials" },
		{ "PLUGIN_CONNECTION_CONTEXT_APPLICATION", "Application Resources" },
		{ "PLUGIN_CONNECTION_CONTEXT_RESOURCE_CATALOG", "IDE Connections" },
		{ "PLUGIN_COMMON_OK_TEXT", "OK" },
        { "PLUGIN_COMMON_INVALID_TEXT", "Invalid" },
        { "PLUGIN_CONNECTION_ERROR_CREATE_CONNECTION_FAILED", "Connection creation failed" },
        { "PLUGIN_CONNECTION_ERROR_DUPLICATE_NAME", "Connection name ''{0}'' already in use" },
         
        { "PLUGIN_CONNECTION_ERROR_INVALID_NAME_TITLE", "Invalid Connection Name" },
		{ "PLUGIN_CONNECTION_ERROR_INVALID_NAME", "Invalid Connection Name. " +
		        "Connection Name may only contain word (a-z, A-Z, and 0-9), ''-'', and ''.'' characters." },
		{ "PLUGIN_CONNECTION_ERROR_UPDATE_CONNECTION_FAILED",
				"Failed to update the connection" }

    };
}
