/*
 * Creates and tracks the single MXBean for a named RIDC connection and listens to it for URL
 * updates. On first use it looks up the connection in the current ADF connections context and
 * wraps it in a RidcConnectionMxBeanImpl. register, registerIfNotRegistered and unregister attach
 * or detach that bean on the platform MBean server, under a name built from an application id.
 * Update notifications from the bean replace the held connection and set a flag guarded by a fair
 * read-write lock; callers poll the flag with isUpdated and reset it with clearUpdated.
 */
package oracle.stellent.ridc.convenience.adf.connection.mxbean;

import java.lang.management.ManagementFactory;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.NotCompliantMBeanException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.NamingException;

import oracle.adf.share.ADFContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.convenience.adf.connection.RidcConnection;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public class RidcMxBeanManager implements NotificationListener, NotificationFilter {
  /**
   * Format pattern for the ObjectName, where %s is filled with the appId; for example, appId
   * "app1" gives oracle.stellent.ridc:type=RIDCConnection,name=app1.
   */
  public static final String RIDC_MBEAN_OBJECT_TYPE =
                                               "oracle.stellent.ridc:type=RIDCConnection,name=%s";
  public static final MBeanServer MBEANS_SERVER;
  protected static final String CONNECTION_XML = "META-INF/connections.xml";
  private ReadWriteLock lock = new ReentrantReadWriteLock(true);
  private static final ILog log = LogFactory.getLog(RidcMxBeanManager.class);
  private static volatile RidcMxBeanManager agent;
  private final String connectionName;
  private RidcConnection ridcConnection;
  private RidcConnectionMxBeanImpl mbean;
  private boolean updated;
  private Context connectionContext;
  static {
    // If the platform server cannot be obtained, the error is logged twice and rethrown, which
    // fails class initialization.
    try {
      MBEANS_SERVER = ManagementFactory.getPlatformMBeanServer();
    } catch (Exception ex) {
      log.log(RIDCMessages.convenience_adf_mbeans_manager_instance_error(), ex, ILog.Level.ERROR);
      Logger.getLogger(RidcMxBeanManager.class.getName()).log(Level.SEVERE, null, ex);
      throw new RuntimeException(ex);
    }
  }
  private RidcMxBeanManager(String connectionName) throws NamingException {
    this.connectionName = connectionName;
    init();
  }
  
  /**
   * Double-checked lazy singleton made safe by the volatile field; an instance is cached only once
   * its mbean exists, and the connectionName is ignored after that.
   */
  public static RidcMxBeanManager getInstance(String connectionName) throws Exception {
    if (agent == null) {
      synchronized (RidcMxBeanManager.class) {
        if (agent == null) {
          RidcMxBeanManager created = new RidcMxBeanManager(connectionName);
          // Such a manager is returned without being cached, so a later call repeats the JNDI
          // lookup.
          if (created.mbean == null) {
            return created;
          }
          agent = created;
        }
      }
    }
    return agent;
  }
  
  private void init() throws NamingException {
    try {
      connectionContext = getConnectionContext();
      // With no current ADF context the lookup is skipped, leaving mbean and ridcConnection null.
      if ( connectionContext != null) {
        ridcConnection = (RidcConnection)connectionContext.lookup(this.connectionName);
        mbean = new RidcConnectionMxBeanImpl(connectionName, ridcConnection.getReference());
      }

    } catch (NotCompliantMBeanException ex) {
      // A non-compliant bean is logged and swallowed, leaving mbean null; naming failures are
      // logged and rethrown.
      log.log(RIDCMessages.convenience_adf_mbeans_manager_register_error(RIDCMessages.convenience_adf_mbeans_display_name().toString()),
              ex, ILog.Level.ERROR);
    } catch (NamingException ex) {
      log.log(RIDCMessages.convenience_adf_mbeans_manager_adf_connection_jndi_error(), ex, ILog.Level.ERROR);
      throw ex;
    }
  }
 
  public void register(String appId) throws Exception {
    // This manager is passed as the listener, the filter and the handback at once.
    this.mbean.addNotificationListener(this, this, this);
    MBEANS_SERVER.registerMBean(mbean, new ObjectName(String.format(RIDC_MBEAN_OBJECT_TYPE,
                                                                    appId)));
  }
  
  public void registerIfNotRegistered(String appId) throws Exception {
    this.mbean.addNotificationListener(this, this, this);
    ObjectName name = new ObjectName(String.format(RIDC_MBEAN_OBJECT_TYPE, appId));
    // The check is by name only, so a bean already registered under this appId is left in place.
    if (!MBEANS_SERVER.isRegistered(name)) {
      MBEANS_SERVER.registerMBean(mbean, name);
    }
  }

  public void unregister(String appId) throws Exception {
    // The one-argument form removes every registration of this listener, whatever filter and
    // handback were used.
    mbean.removeNotificationListener(this);
    MBEANS_SERVER.unregisterMBean(new ObjectName(String.format(RIDC_MBEAN_OBJECT_TYPE, appId)));
  }

  public void handleNotification(Notification notification, Object handback) {
    String type = notification.getType();
    // The context check means no update is recorded when the manager was built without an ADF
    // context.
    if (RidcConnectionMxBeanImpl.NOTIFY_TYPE_UPDATED.equals(type) && connectionContext != null) {
      try {
        this.lock.writeLock().lock();
        // Takes the connection that updateConnectionURL placed in the notification as its source.
        this.ridcConnection = (RidcConnection)notification.getSource();
        this.updated = true;
      } finally {
        this.lock.writeLock().unlock();
      }
    } 
  }

  protected Context getConnectionContext() throws javax.naming.NamingException {
    ADFContext context = ADFContext.getCurrent();
    return (context == null) ? null : context.getConnectionsContext();
  }

  public boolean isNotificationEnabled(Notification notification) {
    String type = notification.getType();
    return RidcConnectionMxBeanImpl.NOTIFY_TYPE_UPDATED.equals(type);
  }

  public RidcConnection getRidcConnection(){
    return this.ridcConnection;
  }

  public boolean isUpdated() {
    this.lock.readLock().lock();
    try {
      return updated;
    } finally {
      this.lock.readLock().unlock();
    }
  }
    
  /**
   * Callers reset the flag after acting on a change, so the next update notification sets it
   * again.
   */
  public void clearUpdated() {
    this.lock.writeLock().lock();
    try {
        this.updated = false;
    } finally {
        this.lock.writeLock().unlock();
    }
  }
}
