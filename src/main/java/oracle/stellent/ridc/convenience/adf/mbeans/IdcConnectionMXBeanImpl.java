/*
 * Publishes one IDC connection as an MXBean that emits notifications. The constructor builds an
 * IdcConnection from the JNDI Reference, and each attribute getter or setter reads or writes one
 * named key in that connection's property map. updateRuntimeURL stores a new URL under
 * connectionUrl and then sends an update notification whose source is that same IdcConnection.
 * IdcMBeanManager listens for this notification. The getDescription and getParameterName overrides
 * supply localized texts and parameter names for the updateRuntimeURL, setProperty and getProperty
 * operations, and getMBeanInfo adds the notification metadata.
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.StandardEmitterMBean;
import javax.naming.Reference;

import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * IdcConnectionMXBeanImpl is an implementation of IdcConnectionMXBean interface.
 */
public class IdcConnectionMXBeanImpl extends StandardEmitterMBean implements IdcConnectionMXBean {

  /**
   * updateRuntimeURL sends this type, getNotificationInfo advertises it, and it is the only type
   * IdcMBeanManager's filter accepts.
   */
  public static final String NOTIF_TYPE_UPDATED =
    "oracle.stellent.ridc.mbean.ridcconnection.type.updated";

  /**
   * Starts at 0, so the first notification carries sequence number 0.
   */
  private long seqNumber;
  private IdcConnection connection;
  private String connectionName;

  public IdcConnectionMXBeanImpl(String connectionName, Reference reference) throws NotCompliantMBeanException {
    // The true flag registers the interface as an MXBean; the NotificationBroadcasterSupport
    // instance tracks listeners and delivers sendNotification calls.
    super(IdcConnectionMXBean.class, true, new NotificationBroadcasterSupport());
    this.connectionName = connectionName;
    connection = new IdcConnection(connectionName,reference);
  }

  @Override public MBeanInfo getMBeanInfo() {
    MBeanInfo mbinfo = super.getMBeanInfo();
    // Copies every part of the superclass info except the notifications, which come from
    // getNotificationInfo so that JMX clients can see the update type.
    return new MBeanInfo(mbinfo.getClassName(), mbinfo.getDescription(), mbinfo.getAttributes(),
                         mbinfo.getConstructors(), mbinfo.getOperations(), getNotificationInfo());
  }

  public Reference getReference() throws Exception {
    return connection.getReference();
  }

  public int getTimeout() {
    // Throws NumberFormatException if the stored socketTimeout value is not numeric.
    return connection.getSocketTimeout();
  }

  public void setTimeout(int timeoutValue) {
    connection.setSocketTimeout(timeoutValue);
  }

  public String getKeystoreFile() {
      return connection.getProperty("sslKeystoreFile");
  }

  public void setKeystoreFile(String keystoreFile) {
      connection.setProperty("sslKeystoreFile", keystoreFile);
  }

  /**
   * The key ends in "Password", so getReference writes this value as a SecureRefAddr.
   */
  public void setKeystorePassword(String keystorePassword) {
      connection.setProperty("sslKeystorePassword", keystorePassword);

  }

  public String getKeystoreAlias() {
      return connection.getProperty("sslKeystoreAlias");
  }

  public void setKeystoreAlias(String keystoreAlias) {
      connection.setProperty("sslKeystoreAlias", keystoreAlias);
  }

  public void setKeystoreAliasPassword(String keystoreAliasPassword) {
      connection.setProperty("sslKeystoreAliasPassword", keystoreAliasPassword);
  }

  @Override public String getDesigntimeURL() {
    return connection.getProperty(IdcConnection.DESIGNTIME_URL_KEY);
  }

  @Override public String getRuntimeURL() {
    // getRuntimeURL and getConnectionUrl read the same connectionUrl key and always return the
    // same value.
    return connection.getProperty(IdcConnection.RUNTIME_URL_KEY);
  }

  @Override public String getConnectionUrl() {
    return connection.getProperty(IdcConnection.RUNTIME_URL_KEY);
  }
  
  public String getTrustManagerFile() {
      return connection.getProperty("sslTrustManagerFile");
  }

  public void setTrustManagerFile(String trustManagerFile) {
      connection.setProperty("sslTrustManagerFile", trustManagerFile);
  }

  public void setTrustManagerPassword(String trustManagerPassword) {
      connection.setProperty("sslTrustManagerPassword", trustManagerPassword);
  }
  
  public String getClientSecurityPolicy() {
      return connection.getProperty("clientSecurityPolicy");
  }
  
  public void setClientSecurityPolicy(String policy) {
      connection.setProperty("clientSecurityPolicy", policy);
  }
  
  public String getCsfKey() {
      return connection.getProperty("csfKey");
  }
  
  public void setCsfKey(String csfKey) {
      connection.setProperty("csfKey", csfKey);
  }

  /**
   * The same "IDC" id that IdcConnectionType reports.
   */
  public String getConnectionType() {
    return IdcConnectionType.CONN_ID;
  }

  @Override public String getConnectionName() {
    return connectionName;
  }

  @Override public void setProperty(String key, String value) {
    connection.setProperty(key, value);
  }

  @Override public String getProperty(String key) {
    return connection.getProperty(key);
  }

  /**
   * Returns the live connection, so changes made through it show up in the MBean attributes and in
   * getReference.
   */
  public IdcConnection getConnection() {
    return connection;
  }

  @Override public void updateRuntimeURL(String runtimeURL) {
    // The URL is stored before the notification is sent, so listeners that read the source already
    // see the new value.
    connection.setProperty(IdcConnection.RUNTIME_URL_KEY, runtimeURL);
    Notification notification =
      new Notification(IdcConnectionMXBeanImpl.NOTIF_TYPE_UPDATED, connection, getNextSeqNumber(),
                       RIDCMessages.convenience_adf_mbeans_url_updated().toString());
    sendNotification(notification);

  }
  public MBeanNotificationInfo[] getNotificationInfo() {
    return new MBeanNotificationInfo[] {
      new MBeanNotificationInfo(new String[] { IdcConnectionMXBeanImpl.NOTIF_TYPE_UPDATED },
                                Notification.class.getName(),
                                RIDCMessages.convenience_adf_mbeans_user_creds_updated().toString())
    };
  }

  /**
   * Synchronized so that concurrent updateRuntimeURL calls get distinct numbers; the
   * post-increment returns the old value, giving 0, 1, 2 and so on.
   */
  private synchronized long getNextSeqNumber() {
    return seqNumber++;
  }

  //// Descriptions

  @Override protected String getDescription(MBeanInfo info) {
    // MBean-level description, formatted from a localized message with "IdcConnection" as its
    // argument.
    return RIDCMessages.convenience_adf_mbeans_description("IdcConnection").toString();
  }

  @Override protected String getParameterName(MBeanOperationInfo op, MBeanParameterInfo param,
                                              int sequence) {
    // Parameter names are chosen by operation name and position: for example, setProperty at
    // sequence 1 gives "value". Other operations or positions return null.
    if (op.getName().equals("updateRuntimeURL")) {
      switch (sequence) {
      case 0: {
        return "runtimeURL";
      }
      default:
        return null;
      }
    } else if (op.getName().equals("setProperty")) {
      switch (sequence) {
      case 0: {
          return "key";
      }
      case 1: {
          return "value";
      }
      default:
        return null;
      }
    } else if (op.getName().equals("getProperty")) {
        switch (sequence) {
        case 0: {
            return "key";
        }
        default:
          return null;
        }
      }

    return null;
  }

  @Override protected String getDescription(MBeanOperationInfo op, MBeanParameterInfo param,
                                            int sequence) {
    if (op.getName().equals("updateRuntimeURL")) {
      switch (sequence) {
      case 0: {
          // The localized parameter text takes the connection-type display name as its argument.
          return RIDCMessages.convenience_adf_mbeans_update_runtime_url_description(RIDCMessages.ssxa_convenience_adf_mbeans_display_name()
                                                                                                .toString()).toString();
      }
      default:
        return null;
      }

    } else if (op.getName().equals("setProperty")) {
        switch (sequence) {
        case 0: {
            return RIDCMessages.convenience_adf_mbeans_set_property_key_description().toString();
        }
        case 1: {
            return RIDCMessages.convenience_adf_mbeans_set_property_value_description().toString();
        }
        default:
          return null;
        }

    } else if (op.getName().equals("getProperty")) {
        switch (sequence) {
        case 0: {
            return RIDCMessages.convenience_adf_mbeans_get_property_key_description().toString();
          }
        default:
          return null;
        }

      }

    return null;
  }

  @Override protected String getDescription(MBeanOperationInfo info) {
    String description = null;
    // Operations other than the three handled here get a null description.
    if (info.getName().equals("updateRuntimeURL")) {
      description =
          RIDCMessages.convenience_adf_mbeans_update_runtime_url_operation_description(RIDCMessages.ssxa_convenience_adf_mbeans_display_name()
                                                                                                   .toString()).toString();
    } else if (info.getName().equals("setProperty")) {
        description =
                RIDCMessages.convenience_adf_mbeans_set_property_operation_description().toString();
    } else if (info.getName().equals("getProperty")) {
        description =
                RIDCMessages.convenience_adf_mbeans_get_property_operation_description().toString();
    }
    return description;
  }
}
