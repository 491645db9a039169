/*
 * Detects once, at class load, whether the code runs inside a WebLogic server. It does this by
 * reflectively calling static no-argument methods on the WebLogic ForeignAQIntegration class and
 * caching the results in three static fields. Callers read those fields through the static
 * getters: the XA connection factory uses runningInWLServer to force the DataSource route, and
 * EmulatedXAHandler tries getTranactionManager before its JNDI lookup. When the class cannot be
 * loaded, all three values stay false or null.
 */
package oracle.jms;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.transaction.TransactionManager;
import javax.transaction.xa.XAResource;

/**
 * helper class for WebLogic transaction manager support
 *
 */
public class WebLogicHelper
{
    /**
     * Defaults to false and stays false when the WebLogic class cannot be loaded.
     */
    private static boolean        s_runningInsideWLServer;
    private static XAResource     s_ignoreXAResource;
    /**
     * Fetched only when isServer reports true, so it stays null outside the server even if the
     * WebLogic class is on the classpath.
     */
    private static TransactionManager s_wlsTransactionManager;
    
    private static final String CLASS_NAME_ForeignAQIntegration =
        "weblogic.jms.foreign.ForeignAQIntegration";
    
    private static final String METHOD_NAME_createIgnoredXAResource =
        "createIgnoredXAResource";
    
    private static final String METHOD_NAME_isServer =
        "isServer";
    
    private static final String METHOD_NAME_getTransactionManager =
        "getTransactionManager";
    
    static
    {
        AQjmsOracleDebug.trace(3, "WeblogicHelper static initializer", "enter");
        try
        {
            Class aqIntegrationClass =
                Class.forName(WebLogicHelper.CLASS_NAME_ForeignAQIntegration);
            // Each method is looked up with no parameter types and later invoked with a null
            // target, so all three must be static methods taking no arguments.
            Method createIgnorXARMethod = aqIntegrationClass.getDeclaredMethod(
                   WebLogicHelper.METHOD_NAME_createIgnoredXAResource);
            Method isServerMethod =
                aqIntegrationClass.getDeclaredMethod(
                   WebLogicHelper.METHOD_NAME_isServer);
            Method getTransactionManager = aqIntegrationClass.getDeclaredMethod(
                   WebLogicHelper.METHOD_NAME_getTransactionManager);
            
            s_runningInsideWLServer = ((Boolean)isServerMethod.invoke(null)).booleanValue();
            
            // Obtained whenever the WebLogic class loads, whether or not isServer returned true.
            s_ignoreXAResource =
                (XAResource)createIgnorXARMethod.invoke(null);
            
            if ( s_runningInsideWLServer )
            {
                 s_wlsTransactionManager = (TransactionManager)
                                              getTransactionManager.invoke(null);
            }
            
        }
        catch (ClassNotFoundException cnfe)
        {
            // class is not available, so
            //    we are not running inside WebLogic WLS server
            s_runningInsideWLServer = false;
            s_ignoreXAResource = null;
        }
        catch (NoSuchMethodException nsme)
        {
            // this is a build problem
            // the desired methods are in the class
            // give up
            AQjmsOracleDebug.traceEx(5, "WeblogicHelper static initializer",nsme);
            // Because this is thrown from a static initializer, it surfaces as
            // ExceptionInInitializerError on the first use of WebLogicHelper, and later uses get
            // NoClassDefFoundError.
            throw new RuntimeException("Internal Error: the desired method is not found on the class weblogic.jms.foreign.ForeignAQIntegration", nsme);
        }
        catch (IllegalAccessException iae)
        {
            // this is a build problem
            // the desired methods are in public access
            // give up
            AQjmsOracleDebug.traceEx(5, "WeblogicHelper static initializer",iae);
            throw new RuntimeException("Internal Error: cannot invoke the desired method on the class" +
                    "weblogic.jms.foreign.ForeignAQIntegration", iae);
        }
        catch (InvocationTargetException ite)
        {
            // this is a build problem
            // give up
            AQjmsOracleDebug.traceEx(5, "WeblogicHelper static initializer", ite);
          throw new RuntimeException("Internal Error: cannot invoke the desired method on the class" +
                    "weblogic.jms.foreign.ForeignAQIntegration", ite);
        }
        AQjmsOracleDebug.trace(3, "WeblogicHelper static initializer","exit. runningInsideWLServer:"+
                               s_runningInsideWLServer);
    }
   
    /*
     * Identify if running in WebLogic server
     */
    static public boolean runningInWLServer()
    {
        return s_runningInsideWLServer;
    } 
    
    static public XAResource createIgnoredXAResource()
    {
        return s_ignoreXAResource;
    }
    
    static public TransactionManager getTranactionManager()
    {
        // Returns null outside WebLogic; EmulatedXAHandler treats null as the cue to try its JNDI
        // lookup instead.
        return s_wlsTransactionManager;
    }
}
