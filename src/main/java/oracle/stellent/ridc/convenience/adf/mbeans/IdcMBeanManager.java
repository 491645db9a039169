/*
 * Keeps one process-wide manager that looks up a named IdcConnection in the current ADF
 * connections context. It wraps that connection in an IdcConnectionMXBeanImpl and registers the
 * MBean on the platform MBean server under a name built from an application id. The manager also
 * listens to the MBean's update notifications: it replaces its IdcConnection with the notification
 * source and sets an updated flag, which callers poll with isUpdated and reset with clearUpdated.
 * If no ADF context exists when the manager is built, lookup is deferred and each register or
 * unregister call first retries initialization.
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

import java.lang.management.ManagementFactory;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.NamingException;

import oracle.adf.share.ADFContext;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public class IdcMBeanManager
   implements NotificationListener, NotificationFilter 
 {
    
 /**
  * The %s is filled with the appId, so "app1" gives
  * "oracle.stellent.ridc:type=IDCConnection,name=app1".
  */
 public static final String  RIDC_MBEAN_OBJECT_TYPE ="oracle.stellent.ridc:type=IDCConnection,name=%s"; 
 public static final MBeanServer MBEANS_SERVER; 
 protected static final String CONNECTION_XML="META-INF/connections.xml";
 
 /**
  * Fair lock guarding the updated flag and the swap of idcConnection in handleNotification.
  */
 private ReadWriteLock lock = new ReentrantReadWriteLock(true); 
 private static final ILog log     = LogFactory.getLog(IdcMBeanManager.class); 
 /**
  * volatile is needed so that the unsynchronized first check in getInstance sees a fully built
  * manager.
  */
 private static volatile IdcMBeanManager agent ;

 static {
     try {
         // Any failure aborts class initialization with a RuntimeException, so later uses of this
         // class fail as well.
         MBEANS_SERVER = ManagementFactory.getPlatformMBeanServer();    
     } catch (Exception ex) {
        log.log(RIDCMessages.convenience_adf_mbeans_manager_instance_error(), ex, ILog.Level.ERROR);
         Logger.getLogger(IdcMBeanManager.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new RuntimeException(ex);
     }
 }

 private final String connectionName;
 private IdcConnection idcConnection;
 private IdcConnectionMXBeanImpl mbean;
 private boolean updated;
 private Context connectionContext;
 
 
 private IdcMBeanManager(String connectionName) throws NamingException {
     this.connectionName=connectionName;
     init();
 }
  
  public static IdcMBeanManager getInstance(String connectionName) throws Exception {
      // Only the first call's connectionName is used; later calls with a different name get the
      // same instance.
      if (agent==null) {
          synchronized (IdcMBeanManager.class) {
              if (agent==null) {
                  agent = new IdcMBeanManager(connectionName);
              }
          }
      }
      return agent;
  }

  /**
   * With no ADF context, idcConnection and mbean stay null until a later call finds one.
   */
  private void init() throws NamingException {
      try {
          this.connectionContext = getConnectionContext();
          if (connectionContext!=null) {
              // The looked-up object is cast, so a binding that is not an IdcConnection throws
              // ClassCastException.
              idcConnection=(IdcConnection) connectionContext.lookup(this.connectionName);
              // The MBean builds its own IdcConnection from this Reference, separate from
              // idcConnection, until a notification replaces idcConnection with the MBean's copy.
              mbean=new IdcConnectionMXBeanImpl(connectionName, idcConnection.getReference());
          }
      } catch (javax.management.NotCompliantMBeanException ex) {
          // A non-compliant MBean is only logged; mbean stays null, so ensureInitialized retries
          // on the next call.
          log.log(RIDCMessages.convenience_adf_mbeans_manager_register_error(RIDCMessages.ssxa_convenience_adf_mbeans_display_name()), ex, ILog.Level.ERROR);
      }  catch (NamingException ex) {
          log.log(RIDCMessages.convenience_adf_mbeans_manager_adf_connection_jndi_error(), ex, ILog.Level.ERROR);
          throw ex;
      }
      
  }

  /**
   * Synchronized so that two concurrent callers do not both run init.
   */
  private synchronized void ensureInitialized() throws NamingException {
      if (mbean == null) {
          init();
      }
  }


  public void register(String appId) throws Exception {
      ensureInitialized();
      // The manager passes itself as listener, filter and handback, so only NOTIF_TYPE_UPDATED
      // notifications reach handleNotification.
      mbean.addNotificationListener(this, this, this);
      MBEANS_SERVER.registerMBean(mbean, new ObjectName(String.format(RIDC_MBEAN_OBJECT_TYPE,appId)));
  }
  
  public void registerIfNotRegistered(String appId) throws Exception {
      ensureInitialized();
      
      mbean.addNotificationListener(this, this, this);
      ObjectName name = new ObjectName(String.format(RIDC_MBEAN_OBJECT_TYPE,appId));
      // Checking first lets repeat calls with the same appId skip registerMBean, which register
      // would otherwise fail on with InstanceAlreadyExistsException.
      if (!MBEANS_SERVER.isRegistered(name)) {
          MBEANS_SERVER.registerMBean(mbean, name);
      }
  }

  

  public void unregister(String appId) throws Exception {
      ensureInitialized();
      // This single-argument form removes every registration of this listener on the MBean.
      mbean.removeNotificationListener(this);
      MBEANS_SERVER.unregisterMBean(new ObjectName(String.format(RIDC_MBEAN_OBJECT_TYPE,appId)));
  }

  //NotificationListener interface methods  

  public void handleNotification(Notification notification, Object handback) {
    
      String type = notification.getType();
      // Notifications are also ignored when no connections context was found during init.
      if (IdcConnectionMXBeanImpl.NOTIF_TYPE_UPDATED.equals(type) &&
          connectionContext != null) {
          try {
              lock.writeLock().lock();
              // After this, getIdcConnection returns the MBean's own connection, the object its
              // setters change.
              idcConnection= (IdcConnection) notification.getSource();        
              updated=true;
          } finally {
              lock.writeLock().unlock();
          }
      }
  }

  protected Context getConnectionContext() throws NamingException {
    ADFContext context = ADFContext.getCurrent();
    // Returns null when no current ADF context exists, which leaves init with nothing to look up.
    return (context == null ? null : context.getConnectionsContext());
  }

  //NotificationFilter interface methods

  public boolean isNotificationEnabled(Notification notification) {

      String type = notification.getType();
      return IdcConnectionMXBeanImpl.NOTIF_TYPE_UPDATED.equals(type);
  }

    public IdcConnection getIdcConnection() {
        // Read without the lock, unlike the updated flag.
        return idcConnection;
    }

    public boolean isUpdated() { 
        lock.readLock().lock();
        try {
            return updated;
        } finally {
            lock.readLock().unlock();
        }
    }
    
    public void clearUpdated() { 
        lock.writeLock().lock();
        try {
            updated=false;
        } finally {
            lock.writeLock().unlock();
        }
    }

}
