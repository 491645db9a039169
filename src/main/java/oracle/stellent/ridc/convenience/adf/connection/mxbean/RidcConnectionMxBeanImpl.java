/*
 * Exposes one RidcConnection as a notifying MXBean. The constructor builds its own RidcConnection
 * from the name and JNDI Reference, and the getters and setters forward to it; only the connection
 * name is kept here. updateConnectionURL stores a new URL through the property map and then emits
 * an update notification whose source is that connection, numbered by a synchronized counter. The
 * remaining overrides supply localized descriptions, parameter names and the notification list for
 * the MBeanInfo the server reports.
 */
package oracle.stellent.ridc.convenience.adf.connection.mxbean;

import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.StandardEmitterMBean;
import javax.naming.Reference;

import oracle.stellent.ridc.convenience.adf.connection.RidcConnection;
import oracle.stellent.ridc.convenience.adf.connection.RidcConnectionType;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public class RidcConnectionMxBeanImpl extends StandardEmitterMBean implements RidcConnectionMxBean {
  /**
   * Notification type sent by updateConnectionURL and advertised by getNotificationInfo;
   * RidcMxBeanManager filters on this exact string.
   */
  public static final String NOTIFY_TYPE_UPDATED = "oracle.stellent.ridc.connection." + "ridcconnection.type.updated";
  /**
   * Starts at zero and is read and incremented only through getNextSeqNumber.
   */
  private long               seqNumber;
  private RidcConnection     connection;
  private String             connectionName;

  public RidcConnectionMxBeanImpl(String connectionName, Reference reference) throws NotCompliantMBeanException {
    // Passing true makes the superclass introspect RidcConnectionMxBean under MXBean rules, and
    // sendNotification reaches listeners through the broadcaster supplied here.
    super(RidcConnectionMxBean.class, true, new NotificationBroadcasterSupport());
    this.connectionName = connectionName;
    this.connection = new RidcConnection(connectionName, reference);    
  }
  
  @Override
  public MBeanInfo getMBeanInfo() {
    // Rebuilt so that the notification list comes from getNotificationInfo, while every other part
    // is reused from the superclass's info.
    MBeanInfo mbinfo  =  super.getMBeanInfo();
    return new MBeanInfo(mbinfo.getClassName(), mbinfo.getDescription(), mbinfo.getAttributes(),
                         mbinfo.getConstructors(), mbinfo.getOperations(), getNotificationInfo());
  }
  
 
  public Reference getReference() throws Exception {
    return connection.getReference();
  }
  
  @Override
  public int getTimeout() {
    return connection.getSocketTimeout();
  }
  
  @Override
  public void setTimeout(int timeoutValue) {
    connection.setSocketTimeout(timeoutValue);
  }
  
  @Override
  public String getConnectionURL() {
    return connection.getConnectionUrl();
  }

  @Override
  public void setConnectionURL(String connectionURL) {
    connection.setConnectionUrl(connectionURL);
  }

  public String getConnectionType() {
      return RidcConnectionType.CONN_ID;
  }

  @Override
  public String getConnectionName() {
      return connectionName;
  }

  @Override
  public void setProperty(String key, String value) {
    connection.setProperty(key, value);
  }

  @Override
  public String getProperty(String key) {
    return connection.getProperty(key);
  }
  
  public RidcConnection getConnection(){
    return connection;
  }
  
  public void updateConnectionURL(String connectionURL){
    // The URL is written through the generic "connectionUrl" property key rather than
    // setConnectionUrl, and the notification is sent only after the property has been stored.
    connection.setProperty("connectionUrl", connectionURL);
    
    // The connection object itself is the notification source, so a listener can take the updated
    // instance from getSource.
    Notification notification = new Notification(RidcConnectionMxBeanImpl.NOTIFY_TYPE_UPDATED, connection,
                                                 getNextSeqNumber(),                                                
                                                 RIDCMessages.convenience_adf_mbeans_url_updated().toString());
    sendNotification(notification);
  }
  
  @Override
  public MBeanNotificationInfo[] getNotificationInfo() {
    // Declares a single notification type, carried by the plain Notification class.
    return new MBeanNotificationInfo[] {
      new MBeanNotificationInfo( new String[] { RidcConnectionMxBeanImpl.NOTIFY_TYPE_UPDATED },
                                  Notification.class.getName(),
                                  RIDCMessages.convenience_adf_mbeans_user_creds_updated().toString())
    };
  }
  
  /**
   * Post-increment returns the current value first, so the first notification carries 0 and the
   * next carries 1. Synchronization keeps concurrent updates from reusing a number.
   */
  private synchronized long getNextSeqNumber() {
    return seqNumber++;
  }
  
  /*
   * Override of StandardEmitterMBean describe() functionality, so the MBeans Descriptions
   * are available to the client.
   */
  @Override
  protected String getDescription(MBeanInfo info) {
    // Gives one fixed description for the whole MBean, built from the literal "RidcConnection".
    return RIDCMessages.convenience_adf_mbeans_description("RidcConnection").toString();
  }
  
    @Override
    protected String getParameterName(MBeanOperationInfo op, MBeanParameterInfo param, int sequence) {
        // Chooses parameter names by operation name and zero-based position; an unlisted operation
        // or position returns null.
        if (op.getName().equals("updateConnectionURL")) {
            switch (sequence) {
            case 0:
                return "connectionURL";
            default:
                return null;
            }
        } else if (op.getName().equals("setProperty")) {
            switch (sequence) {
            case 0:
                return "key";
            case 1:
                return "value";
            default:
                return null;
            }
        } else if (op.getName().equals("getProperty")) {
            switch (sequence) {
            case 0:
                return "key";
            default:
                return null;
            }
        } else {
            return null;
        }
    }
    
    @Override
    protected String getDescription(MBeanOperationInfo op, MBeanParameterInfo param, int sequence) {
        // Uses the same operation and position keys as getParameterName but returns localized
        // descriptions; for example, setProperty at position 1 gives the value description.
        if (op.getName().equals("updateConnectionURL")) {
            switch (sequence) {
            case 0:
                return RIDCMessages
      .convenience_adf_mbeans_update_runtime_url_description(RIDCMessages.convenience_adf_mbeans_display_name().toString()).toString();
            default:
                return null;
            }
        } else if (op.getName().equals("setProperty")) {
            switch (sequence) {
            case 0:
                return RIDCMessages.convenience_adf_mbeans_set_property_key_description().toString();
            case 1:
                return RIDCMessages.convenience_adf_mbeans_set_property_value_description().toString();
            default:
                return null;
            }
        } else if (op.getName().equals("getProperty")) {
            switch (sequence) {
            case 0:
                return RIDCMessages.convenience_adf_mbeans_get_property_key_description().toString();
            default:
                return null;
            }
        } else {
            return null;
        }
    }
  
  @Override
  protected String getDescription(MBeanOperationInfo info) {
    String description = null;
    // Descriptions are chosen by operation name, and any name not matched here yields null.
    if (info.getName().equals("updateRuntimeURL")) {
        description = RIDCMessages.convenience_adf_mbeans_update_runtime_url_operation_description(RIDCMessages.convenience_adf_mbeans_display_name().toString()).toString();
    } else if (info.getName().equals("setProperty")) {
        description = RIDCMessages.convenience_adf_mbeans_set_property_operation_description().toString();
    } else if (info.getName().equals("getProperty")) {
        description = RIDCMessages.convenience_adf_mbeans_get_property_operation_description().toString();
    }
    return description;
  }

}
