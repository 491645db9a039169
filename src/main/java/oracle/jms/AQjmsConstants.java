package oracle.jms;

import javax.jms.JMSException;

import oracle.AQ.AQConstants;
import oracle.jdbc.aq.AQDequeueOptions;
import oracle.jdbc.aq.AQEnqueueOptions;
import oracle.jdbc.internal.JMSDequeueOptions;
import oracle.jdbc.internal.JMSEnqueueOptions;

/**
 * Holds the codes, limits and system-property-driven flags of the JMS layer. It also converts the
 * integer codes into the option enums of the JDBC AQ and internal JMS APIs, and raises a
 * JMSException for unknown codes.
 */
public class AQjmsConstants extends AQConstants 
{
  /* Driver Types */
  static final int JDBC_OCI8 = 1;
  static final int JDBC_THIN = 2;
  static final int DEFAULT_JDBC_DRIVER = JDBC_THIN; 

  /* Destination types */
  static final int QUEUE = 10;
  static final int TOPIC = 20;
  static final int UNIFIED = 30;

  /* Message delivery modes */
  static final int PERSISTENT = 2;
  static final int NON_PERSISTENT = 1;

  /* AQ internal message delivery modes */
  static final int AQ_IN_MEMORY = 2;
  static final int AQ_PERSISTENT = 1;
  static final int AQ_PERSISTENT_OR_IN_MEMORY = 3;

  /* Message priority */
  static final int DEFAULT_PRIORITY = 1;
  /**
   * The valid JMS priority range is 0 to 9 inclusive.
   */
  static final int MIN_JMS_PRIORITY = 0;
  static final int MAX_JMS_PRIORITY = 9;

  /* Message property types */
  static final int STRING_PROPERTY = 100;
  static final int NUMBER_PROPERTY = 200;
  /**
   * Property value type codes 20 to 29 share numbers with TOPIC (20) and other codes in this
   * class. Compare them only against other property type codes.
   */
  static final int BOOLEAN = 20;
  static final int BYTE     = 21;
  static final int SHORT    = 22;
  static final int INT      = 23;
  static final int LONG     = 24;
  static final int FLOAT    = 25;
  static final int DOUBLE   = 26;
  static final int STRING   = 27;
  static final int CHAR     = 28;
  static final int BYTE_ARRAY   = 29;

  /* Sequence deviation modes */
  static final int DEVIATION_BEFORE = 2;
  static final int DEVIATION_TOP = 3;

  /* Access modes */
  static final int READONLY = 0;
  static final int WRITEONLY = 1;
  static final int READWRITE = 2;  // full access
  
  /* Types of selectors */
  static final int SUBS_RULE = 10;
  static final int SEL_CORRID = 20;       // selector based on CorrelationID
  static final int SEL_MSGID  = 30;       // selector based on MessageID
  static final int ADT_RULE   = 40;
  static final int SEL_DEQCND = 50;
  
  /* Message types */
  static final int BYTES_MESSAGE = 10;
  static final int STREAM_MESSAGE = 20;

  public static final int NORMAL = 0;
  public static final int EXCEPTION = 1;

  /* Allow infinite-waiting in synchronous receives. */
  public static final int WAIT_FOREVER = -1;
  
  /* Return immediately if there is no message matching conditions */
  public static final int WAIT_NONE = 0;

  /* JDBC type strings */
  static final String DEFAULT_JDBC_DRIVER_STR="thin";

  /* Max raw size read as user defined property in JMS one step dequeue. */
  static final int MAX_HEADER_PROP_SIZE = 100;

  /* Max length of a user defined property name */
  static final int MAX_PROP_NAME_SIZE = 100;

  /* Max length of user defined string property */
  static final int MAX_PROP_STR_VAL = 2000;

  /* Max number of user defined properties. */
  static final int MAX_PROPERTIES = 100;

  /* Max size for RAW */
  static final int MAX_RAW_SIZE = 2000;

  static final int MAX_VARCHAR_SIZE = 4000;

  /* Max size of rule to add recipient */
  static final int MAX_RULE_SIZE = 4000;

  /* background closed-connection check interval time. */
  private static final int DEFAULT_CLOSE_CHECK_INTERVAL = 120;  // 2 minutes
  /**
   * -1 means not yet read from the system property. getCloseCheckInterval fills it on first call.
   */
  private static int closeCheckInterval = -1;
  // minimal checking interval
  static final int MIN_CLOSE_CHK_INTERVAL = 1;

  public static final int NONE = 0;
  public static final int TRANSACTIONAL = 1;

  /* Length limits */
  static final int MAX_QUEUE_NAME = 30;
  /**
   * Sized to hold an owner name and a queue name, each up to 30 characters, joined by a dot: 30 +
   * 1 + 30 = 61.
   */
  static final int MAX_FULL_QUEUE_NAME = 61;
  static final int MAX_CONSUMER_NAME = 30;
  static final int MAX_SUBSCRIPTION_NAME = 92;
  static final int MAX_ADDRESS = 128;

  /* Length of a message ID */
  static final int MSGID_LEN = 16;

  /* Max length of correlation identifier */
  static final int MAX_CORRELATION_LEN = 128;

  /* Maximum number of operations outstanding per connection in notifier */
  static final int MAX_NOTIFIER_CONN = 1024;

  /* Connection pool cache scheme default parameters */

  static final int DEFAULT_CPOOL_CACHE_SIZE       = 50;
  static final int DEFAULT_CPOOL_MIN_LIMIT        = 1;
  static final int DEFAULT_CPOOL_INCREMENT        = 1;

  /* Directory tree attribute names */

  public static final String INIT_CTX_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
  public static final String SERVER_DN = "server_dn";

  /* generic AQ property */
  public static final String LDAP_GEN_ATTR = "orclDBAQGeneric";

  /* queue owner and name */
  public static final String LDAP_OWN_ATTR = "orclDBAQObjOwner";
  public static final String LDAP_NAM_ATTR = "orclDBAQObjName";

  /* queue type - various types of AQ objects. */
  public static final String LDAP_TYP_ATTR = "orclDBAQObjType";

  /* a pointer attribute, whose value is govern by another attribute */
  public static final String LDAP_PTR_ATTR = "orclDBAQPointerAttr";

  /* these attributes are for sub-directory such as queue dir, queue table dir and agent dir */
  public static final String LDAP_CN_ATTR = "cn"; // common name

  /* sub-directory names */
  public static final String LDAP_QUEUE_DIR  = "oracledbqueues"; 
  public static final String LDAP_QUTAB_DIR  = "oracledbqueuetables";
  public static final String LDAP_AGENT_DIR  = "oracledbagents";
  public static final String LDAP_CONN_DIR   = "oracledbconnections";
  public static final String LDAP_JMSSB_DIR  = "oracledbjmssubscribers";

  /* Pickle Message Presentations */
  static final int PRESENTATION_RAW                        = 1;

  static final int VERSION_8_1_6_0_0       = 1;
  static final int INT_LENGTH = 4;
  //AQ socket accept timeout in ms
  static final int AQ_SOCKET_ACCEPT_TIMEOUT = 120000;

  //
  // Supported destination payload formats
  //
  static final int DESTPLOAD_JMSTYPE = 1;
  static final int DESTPLOAD_USERADT = 2;
  static final int DESTPLOAD_ANYDATA = 3;
  static final int DESTPLOAD_JMSTYPE_SHARDED = 4; // sharded queue


  //
  // Supported JMS payload types
  //
  static final int JMS_TEXT_MESSAGE = 0;
  static final int JMS_BYTES_MESSAGE = 1;
  static final int JMS_STREAM_MESSAGE = 2;
  static final int JMS_MAP_MESSAGE = 3;
  static final int JMS_OBJECT_MESSAGE = 4;
  static final int JMS_MESSAGE = 100;

  // General payload marker
  static final int NOT_GENERAL_PAYLOAD = 0;
  static final int IS_GENERAL_PAYLOAD = 1;

  // default size of JMS streaming chunks 
  static final int DEFAULT_CHUNK_SIZE_STREAMING = 8192; 

  // length of empty stream message
  static final int EMPTY_STREAM_MESSAGE_SIZE = 4; 

  /*
   * NOTE:  ensure all JMS system properties have the "oracle.jms" prefix
   */
  
  private static final boolean DEFAULT_SYNC_DEBUG = false;
  /**
   * These flags are read once, when the class is initialized. A system property set after that has
   * no effect. Boolean.valueOf gives true only for "true" in any case, so a value such as "yes" or
   * "1" yields false, even for flags whose default is true.
   */
  static final boolean SYNC_DEBUG =
    Boolean.valueOf(AQjmsUtil.getSystemProperty("oracle.jms.syncDebug",
                                                "false")).booleanValue();
    
  /* J2EE compliance; enabled by default within a WebLogic server (AS) */
  private static final boolean DEFAULT_COMPLIANCE =
    WebLogicHelper.runningInWLServer();
    
  /**
   * Static fields initialize in textual order, so DEFAULT_COMPLIANCE must stay above this line. If
   * it were moved below, this would read its default value false and the WebLogic default would be
   * lost.
   */
  static final boolean IS_COMPLIANT =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.j2eeCompliant",
                                  DEFAULT_COMPLIANCE + "")).booleanValue();
    
  /* set to 'false' to not use JDBC AQ methods */
  private static final boolean DEFAULT_USE_JDBC_AQ = true;
  static final boolean USE_JDBC_AQ =
    Boolean.valueOf(AQjmsUtil.getSystemProperty("oracle.jms.useJdbcAQ",
                                                "true")).booleanValue();
  private static final boolean DEFAULT_IGNORE_PRIORITY = false;
  static final boolean IGNORE_PRIORITY =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.ignorePriority",
                                  "false")).booleanValue();
    
  /* ordering when selectors are in use */
  private static final boolean DEFAULT_ORDER_WITH_SELECTOR = true;
  static final boolean ORDER_WITH_SELECTOR =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.orderWithSelector",
                                  "true")).booleanValue();
    
  /* use temporary LOBs for enqueue */
  private static final boolean DEFAULT_USETEMPLOBS = false; 
  static final boolean IS_USETEMPLOBS =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.useTemplobsForEnqueue",
                                  "false")).booleanValue();
    
  /* cache temporary LOBs for enqueue */
  private static final boolean DEFAULT_CACHE_TEMPLOBS = false;
  static final boolean CACHE_TEMPLOBS =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.cacheTemplobsForEnqueue",
                                  "false")).booleanValue();
    
  /* defaults to true within WebLogic Server, otherwise false */
  private static final boolean DEFAULT_SELTYPES =
    WebLogicHelper.runningInWLServer();
    
  /**
   * Like IS_COMPLIANT, this depends on DEFAULT_SELTYPES being initialized first. Keep that
   * declaration above this one.
   */
  private static final boolean IS_STRONG_SELECTOR_TYPES =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.stronglyTypedSelectors",
                                  DEFAULT_SELTYPES + "")).booleanValue();
  
  private static final boolean DEFAULT_OCI_NATIVE_PATH = true;
  public static final boolean OCI_NATIVE_PATH =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.ociNativePath",
                                  "true")).booleanValue();
  private static final boolean DEFAULT_PRINT_LINKED_EXCEPTION = true;
  public static final boolean PRINT_LINKED_EXCEPTION =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.printLinkedException",
                                  "true")).booleanValue();
  
  /* long LOB threshold, read lazily from oracle.jms.longLobThreshold */
  private static final long DEFAULT_LONG_LOB_THRESHOLD = 100 * 1024 * 1024;
  /**
   * -1 means "not read yet". If the property itself parses to -1, the cache never fills and the
   * property is read again on every call.
   */
  private static long s_longLobThreshold = -1;
  /**
   * Returns the long LOB threshold, reading oracle.jms.longLobThreshold on first use. A missing or
   * unparsable value falls back to 100 * 1024 * 1024 = 104857600. The parsed value is not
   * range-checked, so zero or negative values are kept as given.
   */
  public static synchronized long getLongLobThreshold() {
    if (s_longLobThreshold == -1) {
      String strVal = AQjmsUtil.getSystemProperty("oracle.jms.longLobThreshold");
      if (strVal != null) {
        try { s_longLobThreshold = Long.parseLong(strVal); }
        catch (NumberFormatException nfe) {
          s_longLobThreshold = DEFAULT_LONG_LOB_THRESHOLD;
        }
      }
      else
        s_longLobThreshold = DEFAULT_LONG_LOB_THRESHOLD;
    }
    return s_longLobThreshold;
  }

  private static final boolean DEFAULT_CACHE_DS_IN_CONTEXT = true;
  public static final boolean CACHE_DS_IN_CONTEXT =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.cacheDSInContext",
                                  "true")).booleanValue();
    
  /* emulated XA; can be disabled by setting to false */
  private static final boolean DEFAULT_USE_EMULATED_XA = true;
  public static final boolean USE_EMULATED_XA =
    Boolean.valueOf(AQjmsUtil.getSystemProperty("oracle.jms.useEmulatedXA",
                                                "true")).booleanValue();
    
  /* Controls whether nondurable subscribers are implemented as AQ
     subscribers. Default value is "false".
   */
  private static final boolean DEFAULT_USE_AQ_NONDURABLE_SUBSCRIBER = false;
  static final boolean USE_AQ_NONDURABLE_SUBSCRIBER =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.useAQNondurableSubscriber",
                                  "false")).booleanValue();
    
  /* Controls whether notification or polling is used to asynchronously detect an incoming message.
     When "false" client falls back to polling.
     When "true" client uses notification. Default value is "true".
   */
  private static final String DEFAULT_USE_JMS_NOTIFICATION = "true";
  static final boolean USE_JMS_NOTIFICATION =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.useJmsNotification",
                                  "true")).booleanValue();
  /**
   * 60 * 60 * 1000 = 3600000 ms.
   */
  static final long DEFAULT_JMS_NOTIFICATION_TIMEOUT = 60*60*1000; // 1 hrs in millis
  /**
   * Ping intervals are in milliseconds. They are meant to stay between INIT_PING_INTERVAL and
   * MAX_PING_INTERVAL (30000).
   */
  static final int INIT_PING_INTERVAL = 1000; // 1 sec
  static final int MAX_PING_INTERVAL = 1000 * 30; // 30 sec
  private static long jmsNotificationTimeOut = -1;

  /* Set to 'true' to use the pre-12 behaviour for temporary queue and
     temporary topic creation. Default value is "false".
   */
  private static final String DEFAULT_USE_PRE_12_TEMP_DESTINATION = "false";
  /**
   * Returns the flag initialized below. By the time any caller runs, class initialization has
   * already assigned it.
   */
  static boolean usePre12TempDestination() {
    return USE_PRE_12_TEMP_DESTINATION;
  }

  static final boolean USE_PRE_12_TEMP_DESTINATION =
          Boolean.valueOf(
                  AQjmsUtil.getSystemProperty("oracle.jms.usePre12TempDestination",
                          DEFAULT_USE_PRE_12_TEMP_DESTINATION)).booleanValue();

  /**
   * Returns the notification timeout, reading oracle.jms.notificationTimeOut on first use. A
   * missing or non-numeric value gives 3600000. A parsed value of -1 is never cached and is
   * re-read on each call.
   */
  static final long getJmsNotificationTimeout() {

    if (jmsNotificationTimeOut == -1) {
      String timeOutString = AQjmsUtil.getSystemProperty("oracle.jms.notificationTimeOut");
      if (timeOutString != null) {
        try { jmsNotificationTimeOut = Long.parseLong(timeOutString); }
        catch (NumberFormatException nfe) {
          jmsNotificationTimeOut = DEFAULT_JMS_NOTIFICATION_TIMEOUT;
        }
      }
      else
        jmsNotificationTimeOut = DEFAULT_JMS_NOTIFICATION_TIMEOUT;
      }
    return jmsNotificationTimeOut;
    }

  /*  Controls the use of streaming protocol for retrieving LOBs.
      When "false" not use streaming for retrieving LOBs.
      When "true" use streaming for retrieving LOBs. Default value is "false". 
   */
  private static final String DEFAULT_USE_JMS_STREAMING = "false";
  static final boolean USE_JMS_STREAMING =
    Boolean.valueOf(
      AQjmsUtil.getSystemProperty("oracle.jms.useJmsStreaming",
                                  "false")).booleanValue();
    
  /* Listener-exception reporting strategies */
  
  public static final int SYSTEM_EXCEPTION = 1;
  public static final int LISTENER_EXCEPTION = 2;

  //----------------------------------------------------------------

  public static boolean useEmulatedXA()
  {
    return USE_EMULATED_XA;
  }
    
  public static boolean printLinkedException()
  {
    return PRINT_LINKED_EXCEPTION;
  }

  public static boolean useJdbcAQ()
  {
    return USE_JDBC_AQ;
  }
    
  public static boolean useAQNondurableSubscriber() 
  {
    return USE_AQ_NONDURABLE_SUBSCRIBER;
  }


  static boolean useJmsNotification()
  {
    return USE_JMS_NOTIFICATION;
  }

  static boolean useJmsStreaming()
  {
    return USE_JMS_STREAMING;
  }

  public static boolean ignorePriority()
  {
    return IGNORE_PRIORITY;
  }
  
  public static boolean isStronglyTypedSelector()
  {
    return IS_STRONG_SELECTOR_TYPES;
  }

  public static synchronized boolean syncDebug()
  {
    return SYNC_DEBUG;
  }
  
  public static final int SIMPLE_SCHEDULER = 1;
  public static final int STATISTICS_SCHEDULER = 2;
  
  public static final long DEFAULT_MIN_SLEEP_TIME = 1000;
  public static final long DEFAULT_MAX_SLEEP_TIME = 15000;
  public static final long DEFAULT_LISTENER_RETRY = 1000;
  
  /**
   * All four lazily filled settings use -1 to mean "not yet read". Their getters are synchronized,
   * so the first read and the store happen under the class lock.
   */
  private static long minSleepTime = -1;
  private static long maxSleepTime = -1;
  private static long listenerRetry = -1;
  private static int defaultScheduler = -1;

  /**
   * Chooses the listener scheduler. Only the value "STAT", in any case, selects
   * STATISTICS_SCHEDULER. Anything else, including a missing property, gives SIMPLE_SCHEDULER. The
   * choice is cached after the first call.
   */
  public static synchronized int getDefaultScheduler()
  {
    if (defaultScheduler == -1)
    {
       String strVal = AQjmsUtil.getSystemProperty("oracle.jms.defaultScheduler");

       if (strVal != null && strVal.equalsIgnoreCase("STAT"))
         defaultScheduler = STATISTICS_SCHEDULER;
       else
         defaultScheduler = SIMPLE_SCHEDULER;
    }

    return defaultScheduler;

  }
  /**
   * Minimum sleep time for the scheduler, read once from oracle.jms.minSleepTime. It is not
   * checked against getMaxSleepTime, so a configured minimum may exceed the maximum.
   */
  public static synchronized long getMinSleepTime()
  { 
    if (minSleepTime == -1)
    {
       String strVal = AQjmsUtil.getSystemProperty("oracle.jms.minSleepTime");

       if (strVal != null)
       {
         try { minSleepTime = Long.parseLong(strVal); }
         catch (NumberFormatException nfe) {minSleepTime = DEFAULT_MIN_SLEEP_TIME;}
       }
       else
         minSleepTime = DEFAULT_MIN_SLEEP_TIME;
    }

    return minSleepTime;

  }

  /**
   * Maximum sleep time, read once from oracle.jms.maxSleepTime. A missing or unparsable value
   * gives 15000.
   */
  public static synchronized long getMaxSleepTime()
  {
    if (maxSleepTime == -1)
    {
       String strVal = AQjmsUtil.getSystemProperty("oracle.jms.maxSleepTime");

       if (strVal != null)
       {
         try { maxSleepTime = Long.parseLong(strVal); }
         catch (NumberFormatException nfe) {maxSleepTime = DEFAULT_MAX_SLEEP_TIME;}
       }
       else
         maxSleepTime = DEFAULT_MAX_SLEEP_TIME;
    }

    return maxSleepTime;
  }
  /**
   * Listener retry interval, read once from oracle.jms.listenerRetry. A missing or unparsable
   * value gives 1000.
   */
  public static synchronized long getListenerRetry()
  {
    if (listenerRetry == -1)
    {
       String strVal = AQjmsUtil.getSystemProperty("oracle.jms.listenerRetry");

       if (strVal != null)
       {
         try { listenerRetry = Long.parseLong(strVal); }
         catch (NumberFormatException nfe) {listenerRetry = DEFAULT_LISTENER_RETRY;}
       }
       else
         listenerRetry = DEFAULT_LISTENER_RETRY;
    }

    return listenerRetry;
  }
  /**
   * Closed-connection check interval, read once from oracle.jms.closeCheckInterval. It falls back
   * to 120 when the property is missing or not an integer. MIN_CLOSE_CHK_INTERVAL is not applied
   * here.
   */
  public static synchronized int getCloseCheckInterval()
  {
    if (closeCheckInterval == -1) {
      String strVal = AQjmsUtil.getSystemProperty("oracle.jms.closeCheckInterval");
      if (strVal != null) {
        try {
          closeCheckInterval = Integer.parseInt(strVal);
        } catch (NumberFormatException nfe) {
          closeCheckInterval = DEFAULT_CLOSE_CHECK_INTERVAL;
        }
      } else {
        closeCheckInterval = DEFAULT_CLOSE_CHECK_INTERVAL;
      }
    }
    return closeCheckInterval;
  }

  /* navigationMode = 1 => first-message navigation (oracle.jms.conservativeNavigation=true)
     navigationMode = 3 => next-message navigation (default)
   */
  private static int navigationMode = -1;
  /**
   * Boolean.parseBoolean treats anything but "true" as false. So only "true" selects first-message
   * navigation (1); every other value, and a missing property, gives next-message navigation (3).
   * Both values are valid inputs to toNavigationEnum.
   */
  public static synchronized int getNavigationMode() {
    if (navigationMode == -1) {
      String strVal = AQjmsUtil.getSystemProperty("oracle.jms.conservativeNavigation");
      if (strVal != null) {
        if (Boolean.parseBoolean(strVal)) {
          navigationMode = 1;
        } else {
          navigationMode = 3;
        }
      } else {
        navigationMode = 3;
      }
    }
    return navigationMode;
  }

  //--------------------- Enumeration functions --------------------

  static AQDequeueOptions.DequeueMode toDequeueModeEnum(int dequeueMode)
    throws JMSException
  {
    AQDequeueOptions.DequeueMode dqMode = null;

    // Accepts codes 1 to 4 only: 1 browse, 2 locked, 3 remove, 4 remove without data. Keep this
    // mapping identical to toJmsDequeueModeEnum.
    switch (dequeueMode) {
      case 1:
        dqMode = AQDequeueOptions.DequeueMode.BROWSE;
        break;
      case 2:
        dqMode = AQDequeueOptions.DequeueMode.LOCKED;
        break;
      case 3:
        dqMode = AQDequeueOptions.DequeueMode.REMOVE;
        break;
      case 4:
        dqMode = AQDequeueOptions.DequeueMode.REMOVE_NODATA;
        break;
      default:
        // The assignment after throwEx is reached only if throwEx returns without throwing.
        AQjmsError.throwEx(124); // invalid dequeue mode
        dqMode = AQDequeueOptions.DequeueMode.REMOVE;
        break;
    }

    return dqMode;
  } // toDequeueModeEnum

  static JMSDequeueOptions.DequeueMode toJmsDequeueModeEnum(int dequeueMode)
    throws JMSException
  {
    JMSDequeueOptions.DequeueMode dqMode = null;

    // Uses the same codes as toDequeueModeEnum, but maps them to the JDBC internal JMS enums.
    switch (dequeueMode) {
      case 1:
        dqMode = JMSDequeueOptions.DequeueMode.BROWSE;
        break;
      case 2:
        dqMode = JMSDequeueOptions.DequeueMode.LOCKED;
        break;
      case 3:
        dqMode = JMSDequeueOptions.DequeueMode.REMOVE;
        break;
      case 4:
        dqMode = JMSDequeueOptions.DequeueMode.REMOVE_NODATA;
        break;
      default:
        AQjmsError.throwEx(124); // invalid dequeue mode
        dqMode = JMSDequeueOptions.DequeueMode.REMOVE;
        break;
    }

    return dqMode;
  }

  static AQDequeueOptions.NavigationOption toNavigationEnum(int navigationMode)
    throws JMSException
  {
    AQDequeueOptions.NavigationOption option = null;
    // Codes 1, 2 and 3 map to first message, next transaction and next message. getNavigationMode
    // only ever produces 1 or 3.
    switch (navigationMode) {
      case 3:
        option = AQDequeueOptions.NavigationOption.NEXT_MESSAGE;
        break;
      case 2:
        option = AQDequeueOptions.NavigationOption.NEXT_TRANSACTION;
        break;
      case 1:
        option = AQDequeueOptions.NavigationOption.FIRST_MESSAGE;
        break;
      default:
        AQjmsError.throwEx(128); // invalid navigation mode
        option = AQDequeueOptions.NavigationOption.NEXT_MESSAGE;
        break;
    }
    return option;
  }

  static AQDequeueOptions.VisibilityOption toDequeueVisibilityEnum(int visibility)
          throws JMSException
  {
    AQDequeueOptions.VisibilityOption dqVisibility = null;

    // 1 means immediate and 2 means on commit. Any other value, including 0, goes to error 192.
    // The same codes are used by the three other visibility converters.
    switch (visibility) {
      case 1:
        dqVisibility = AQDequeueOptions.VisibilityOption.IMMEDIATE;
        break;
      case 2:
        dqVisibility = AQDequeueOptions.VisibilityOption.ON_COMMIT;
        break;
      default:
        AQjmsError.throwEx(192);	// invalid visibility
        dqVisibility = AQDequeueOptions.VisibilityOption.ON_COMMIT;
        break;
    }

    return dqVisibility;
  }  // toDequeueVisibilityEnum

  static JMSDequeueOptions.VisibilityOption toJmsDequeueVisibilityEnum(int visibility)
          throws JMSException
  {
    JMSDequeueOptions.VisibilityOption dqVisibility = null;

    switch (visibility) {
      case 1:
        dqVisibility = JMSDequeueOptions.VisibilityOption.IMMEDIATE;
        break;
      case 2:
        dqVisibility = JMSDequeueOptions.VisibilityOption.ON_COMMIT;
        break;
      default:
        AQjmsError.throwEx(192); // invalid visibility
        dqVisibility = JMSDequeueOptions.VisibilityOption.ON_COMMIT;
        break;
    }

    return dqVisibility;
  } // toJmsDequeueVisibilityEnum

  static  AQDequeueOptions.DeliveryFilter toDeliveryFilterEnum(int deliveryMode)
          throws JMSException
  {
    AQDequeueOptions.DeliveryFilter filter = null;

    // These are the AQ delivery modes,
    // not the JMS PERSISTENT (2) and NON_PERSISTENT (1) values. A JMS delivery mode must be
    // translated before it is passed here.
    switch (deliveryMode) {
      case AQ_PERSISTENT:
        filter = AQDequeueOptions.DeliveryFilter.PERSISTENT;
        break;
      case AQ_IN_MEMORY:
        filter = AQDequeueOptions.DeliveryFilter.BUFFERED;
        break;
      case AQ_PERSISTENT_OR_IN_MEMORY:
        filter = AQDequeueOptions.DeliveryFilter.PERSISTENT_OR_BUFFERED;
        break;
      default:
        AQjmsError.throwEx(122, "Invalid AQ delivery mode"); // invalid delivery mode
        filter = AQDequeueOptions.DeliveryFilter.PERSISTENT;
        break;
    }

    return filter;
  } // toDeliveryFilterEnum

  static JMSDequeueOptions.DeliveryFilter toJmsDeliveryFilterEnum(int deliveryMode)
          throws JMSException
  {
    JMSDequeueOptions.DeliveryFilter filter = null;

    switch (deliveryMode) {
      case AQ_PERSISTENT:
        filter = JMSDequeueOptions.DeliveryFilter.PERSISTENT;
        break;
      case AQ_IN_MEMORY:
        filter = JMSDequeueOptions.DeliveryFilter.BUFFERED;
        break;
      case AQ_PERSISTENT_OR_IN_MEMORY:
        filter = JMSDequeueOptions.DeliveryFilter.PERSISTENT_OR_BUFFERED;
        break;
      default:
        AQjmsError.throwEx(122, "Invalid AQ delivery mode"); // invalid delivery mode
        filter = JMSDequeueOptions.DeliveryFilter.PERSISTENT;
        break;
    }

    return filter;
  } // toJmsDeliveryFilterEnum

  static AQEnqueueOptions.VisibilityOption toEnqueueVisibilityEnum(int visibility)
          throws JMSException
  {
    AQEnqueueOptions.VisibilityOption enqVisibility = null;

    switch (visibility) {
      case 1:
        enqVisibility = AQEnqueueOptions.VisibilityOption.IMMEDIATE;
        break;
      case 2:
        enqVisibility = AQEnqueueOptions.VisibilityOption.ON_COMMIT;
        break;
      default:
        AQjmsError.throwEx(192); // invalid visibility
        enqVisibility = AQEnqueueOptions.VisibilityOption.ON_COMMIT;
        break;
    }

    return enqVisibility;
  }  // toEnqueueVisibilityEnum

  static JMSEnqueueOptions.VisibilityOption toJmsEnqueueVisibilityEnum(int visibility)
          throws JMSException
  {
    JMSEnqueueOptions.VisibilityOption enqVisibility = null;

    switch (visibility) {
      case 1:
        enqVisibility = JMSEnqueueOptions.VisibilityOption.IMMEDIATE;
        break;
      case 2:
        enqVisibility = JMSEnqueueOptions.VisibilityOption.ON_COMMIT;
        break;
      default:
        AQjmsError.throwEx(192); // invalid visibility
        enqVisibility = JMSEnqueueOptions.VisibilityOption.ON_COMMIT;
        break;
    }

    return enqVisibility;
  } // toJmsEnqueueVisibilityEnum

  static  AQEnqueueOptions.DeliveryMode toEnqueueDeliveryModeEnum(int deliveryMode)
          throws JMSException
  {
    AQEnqueueOptions.DeliveryMode filter = null;

    // Enqueue accepts only these two. AQ_PERSISTENT_OR_IN_MEMORY is valid for dequeue filters
    // but is rejected here with error 122.
    switch (deliveryMode) {
      case AQ_PERSISTENT:
        filter = AQEnqueueOptions.DeliveryMode.PERSISTENT;
        break;
      case AQ_IN_MEMORY:
        filter = AQEnqueueOptions.DeliveryMode.BUFFERED;
        break;
      default:
        AQjmsError.throwEx(122, "Invalid AQ delivery mode"); // invalid delivery mode
        filter = AQEnqueueOptions.DeliveryMode.PERSISTENT;
        break;
    }

    return filter;
  } // toEnqueueDeliveryModeEnum

  static JMSEnqueueOptions.DeliveryMode toJmsEnqueueDeliveryModeEnum(int deliveryMode)
          throws JMSException
  {
    JMSEnqueueOptions.DeliveryMode filter = null;

    switch (deliveryMode) {
      case AQ_PERSISTENT:
        filter = JMSEnqueueOptions.DeliveryMode.PERSISTENT;
        break;
      case AQ_IN_MEMORY:
        filter = JMSEnqueueOptions.DeliveryMode.BUFFERED;
        break;
      default:
        AQjmsError.throwEx(122, "Invalid AQ delivery mode"); // invalid delivery mode
        filter = JMSEnqueueOptions.DeliveryMode.PERSISTENT;
        break;
    }

    return filter;
  } // toJmsEnqueueDeliveryModeEnum

  static AQEnqueueOptions.SequenceDeviationOption
          toSequenceDeviationEnum(int sd)
          throws JMSException
  {
    AQEnqueueOptions.SequenceDeviationOption opt = null;
    // Any other value raises error 154.
    switch (sd) {
      case DEVIATION_BEFORE:
        opt = AQEnqueueOptions.SequenceDeviationOption.BEFORE;
        break;
      case DEVIATION_TOP:
        opt = AQEnqueueOptions.SequenceDeviationOption.TOP;
        break;
      default:
        AQjmsError.throwEx(154);
        opt = AQEnqueueOptions.SequenceDeviationOption.TOP;
        break;
    }
    return opt;
  } // toSequenceDeviationEnum

} // AQjmsConstants
