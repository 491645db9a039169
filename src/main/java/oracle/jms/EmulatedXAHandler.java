package oracle.jms;

import java.sql.Connection;

import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import oracle.jdbc.OracleConnection;

/**
 * Decides whether the session's database connection takes part in a global transaction. It asks
 * the container transaction manager if one was found, or else the connection's own XA flag. It
 * also registers as a Synchronization so the session's consumers restart once that transaction
 * completes.
 */
final class EmulatedXAHandler implements javax.transaction.Synchronization
{    
    private final static String JNDI_OC4J_TRANS_MANAGER = "java:comp/pm/TransactionManager";
        
    /**
     * Shared by all handlers and looked up at most once per class load.
     */
    private static TransactionManager m_tm = null;
    /**
     * Once set, the lookup is never retried, so a transaction manager that becomes reachable later
     * is not seen.
     */
    private static boolean tmLookupFailed = false;    
    
    private final Connection dbConn;
    
    /*
     * The session whose consumers are restarted when the global transaction
     * completes. This is done by registering a Synchronization hook.
     */
    private final AQjmsSession aqSess;
    
    /**
     * Keeps this handler from registering twice in the same transaction; afterCompletion clears it
     * for the next transaction.
     */
    private boolean synchronizationRegistered;
    
    /**
     * Cached answer, refreshed only by checkForGlobalTxn.
     */
    boolean globalTxnFlag;
        
    EmulatedXAHandler(Connection conn, AQjmsSession sess)
    {
        AQjmsOracleDebug.trace(3, "EmulatedXAHandler.constructor", "enter");

        dbConn   = conn;
        aqSess = sess;
        lookupTransactionManager();
        if (m_tm != null)
        {
            AQjmsOracleDebug.trace(3, "EmulatedXAHandler.constructor",
                               "Found the transaction manager, we are running inside container." );
        }
        else
        {
            AQjmsOracleDebug.trace(3, "EmulatedXAHandler.constructor",
                               "Can not find the transaction manager, we are NOT running in container");
        }
        AQjmsOracleDebug.trace(3, "EmulatedXAHandler.constructor", "exit");
    }
    
    /**
     * Returns the flag to identify if the connection is in global transaction
     * @param reCheck Indicates if the flag should be updated. Search the container
     * Transaction Manager for the current transaction and compute the flag.
     */
    boolean inGlobalTrans(boolean reCheck) 
      throws JMSException
    {
        AQjmsOracleDebug.trace(3, "EmulatedXAHandler.inGlobalTrans", "entry, reCheck=" + reCheck);

        // With reCheck false, the cached flag is returned without asking the transaction manager
        // or the connection.
        if (reCheck)
        {
            checkForGlobalTxn();
        }

        AQjmsOracleDebug.trace(3, "EmulatedXAHandler.inGlobalTrans", "exit");

        return globalTxnFlag;
    }
    
    void checkForGlobalTxn() throws JMSException
    {
        AQjmsOracleDebug.trace(3, "EmulatedXAHandler.checkForGlobalTxn", "entry");
        // Check with the Transaction Manager to see, if this applies to the global
        // transaction.
        
        if (m_tm  != null)
        {
            try
            {
                Transaction currTrans = m_tm.getTransaction();
                
                if (currTrans == null)
                {
                    AQjmsOracleDebug.trace(3, "EmulatedXAHandler.checkForGlobalTxn",
                                "container TM answers NOT IN global txn");
                	globalTxnFlag = false;
                }
                else
                {
                    AQjmsOracleDebug.trace(3, "EmulatedXAHandler.checkForGlobalTxn",
                                "container TM answers IN global txn "+currTrans);
                    globalTxnFlag = true;
                    
                    // Register the Synchronization hook.
                    
                    if (synchronizationRegistered)
                    {
                        AQjmsOracleDebug.trace(5, "EmulatedXAHandler.synchronizationRegistered=true",
                        		currTrans.toString());
                    }
                    else
                    {
                        AQjmsOracleDebug.trace(5, "EmulatedXAHandler.checkForGlobalTxn",
                                    "Transaction change:  --> " + currTrans);
                        // Registration happens once per transaction; the flag is set only after it
                        // succeeds, so a failed one is tried again on the next check.
                        currTrans.registerSynchronization(this);
                        synchronizationRegistered = true;
                    }
                }
            }
            catch (Exception ex)
            {
                AQjmsOracleDebug.traceEx(3, "EmulatedXAHandler.checkForGlobalTxn", ex);
                // Any failure from the transaction manager, including registration, reaches the
                // caller as JMS error 122.
                AQjmsError.throwEx(122, ex);
            }
        }
        else
        {
            // No container transaction manager: rely on the XA flag of the connection
            boolean newFlag = ( (OracleConnection) dbConn).getUsingXAFlag();
            
            // Without a container manager, the flag tracks the connection's XA flag on every
            // check. This relies on dbConn being an OracleConnection.
            if (newFlag != globalTxnFlag)
            {
            	globalTxnFlag = newFlag;
            }
        }
    }
    
    /**
     * Marks the current global transaction, if any, as rollback-only.
     */
    void setRollbackOnlyIfInGlobalTxn()
    {
        // Best effort: every failure is traced and swallowed, so the caller never sees an
        // exception from here.
        try
        {
            if (m_tm != null)
            {
                Transaction t = m_tm.getTransaction();
                    if (t != null)
                        t.setRollbackOnly();
            } 
        }
        catch (Throwable ignore)
        {
            AQjmsOracleDebug.traceEx(1, "EmulatedXAHandler.setRollbackOnlyIfInGlobalTxn", ignore);
            //ignored deliberately
        }
    }    

    
    /**
     * Synchronized so that concurrent constructors do only one lookup of the shared static fields.
     * WebLogic is tried first, then the JNDI name.
     */
    private static synchronized void lookupTransactionManager()
    {
        if (m_tm == null && ! tmLookupFailed)
        {
            AQjmsOracleDebug.trace(3, "EmulatedXAHandler.constructor", 
                    "looking up the transaction manager object in container.");
            
            // first attempt to get the TransactionManager from WebLogic
            m_tm = WebLogicHelper.getTranactionManager();
            // Returning here leaves tmLookupFailed false, which is harmless because a non-null
            // m_tm already stops further lookups.
            if ( m_tm != null )
                return;
            
            InitialContext ctx = null;
            try
            {
                ctx             = new InitialContext();
            }
            catch (NamingException t)
            {
                AQjmsOracleDebug.traceEx(3, "EmulatedXAHandler.constructor cannot create initial context", t);
            }
            
            if (ctx != null)
            {           
                try
                {                
                    // OC4J container
                    m_tm = (TransactionManager) ctx.lookup(JNDI_OC4J_TRANS_MANAGER);
                }
                catch (Throwable t)
                {
                    AQjmsOracleDebug.traceEx(3, "EmulatedXAHandler.constructor cannot find OC4J transaction manager", t);
                }
                finally
                {
                    try
                    {
                        ctx.close();
                    }
                    catch (NamingException t)
                    {
                        AQjmsOracleDebug.traceEx(3, "InitialContext.close failed", t);
                    }
                }
            }
            // This is also set when the JNDI lookup succeeded. It only has an effect when both
            // sources gave nothing.
            tmLookupFailed = true;
        }        
    }
    
    
    // Synchronization.beforeCompletion: nothing to do
    public void beforeCompletion()
    {
    }
    
    // Synchronization.afterCompletion
    public void afterCompletion(int status)
    {
        // Runs for every completion status, commit or rollback. Clearing the flag lets the next
        // transaction register again.
        aqSess.restartConsumers();
        synchronizationRegistered = false;
    }
}
