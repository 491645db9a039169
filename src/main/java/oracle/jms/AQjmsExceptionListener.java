/*
 * Runs a background thread that checks the JMS connection's database link and passes failures to
 * the application's JMS ExceptionListener. Registering a non-null listener starts the thread. Each
 * period, while a listener is registered and the listener has been resumed, the thread runs a
 * query that returns no rows. An SQL failure, or an exception passed in through feedJMSException,
 * goes to the listener once and then ends the loop. close stops the thread, closes the statement
 * and closes the general connection.
 */
package oracle.jms;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;

class AQjmsExceptionListener extends Thread implements ExceptionListener
{
    /**
     * Two minutes in milliseconds: 2*60*1000 = 120000.
     */
    public static final long DEFAULT_PING_PERIOD = 2*60*1000;
    /**
     * The where clause is never true, so the query returns no rows and only tests the round trip.
     */
    private static final String PING_QUERY =
        "SELECT banner FROM v$version where 1<>1";

    private PreparedStatement m_pstmt;
    private ExceptionListener m_el;
    private long m_period;
    /**
     * Set by close, by the SQL failure path and when a fed exception is delivered; once true, run
     * leaves its loop.
     */
    private boolean m_stop;
    private boolean m_suspended;
    private boolean m_registered;
    private Connection m_dbConn;
    private AQjmsGeneralDBConnection m_genConn;
    /**
     * Guards expFromMessageListener apart from this object's monitor, which run waits on.
     */
    private Object expLock = new Object();
    private JMSException expFromMessageListener;

    AQjmsExceptionListener(AQjmsGeneralDBConnection genConn)
        throws JMSException
    {
        m_stop = false;
        // Starts suspended, so no query runs until resumeExceptionListener is called.
        m_suspended = true;
        m_registered = false;
        m_period = DEFAULT_PING_PERIOD;
        m_genConn = genConn;
        m_dbConn = genConn.getDBConnection();
        try {
            m_pstmt = m_dbConn.prepareStatement(PING_QUERY);
            // JDBC timeout in seconds; a hung call past one second fails with an SQLException,
            // which run reports as a connection failure.
            m_pstmt.setQueryTimeout(1);
        } catch (SQLException sqlEx) {
            AQjmsOracleDebug.traceEx(3,
                "AQjmsExceptionListener constructor",
                sqlEx);
            throw new AQjmsException(sqlEx);
        }
    }

    synchronized void setExceptionListener(ExceptionListener el)
    {
        if (el == null) {
            m_registered = false;
        } else {
            m_registered = true;
            // The thread is started only on the first non-null registration; passing null later
            // leaves it running but skips the pings.
            if (!isAlive()) {
                start();
            }
        }

        m_el = el;
    }

    ExceptionListener getExceptionListener()
    {
        return m_el;
    }

    @Override
    public synchronized void onException(JMSException jmsEx)
    {
        // With no listener set, the exception is dropped.
        if (m_el != null) {
            try {
                m_el.onException(jmsEx);
            } catch (RuntimeException rte) {
                AQjmsOracleDebug.traceEx(2,
                    "Exception thrown by onException()",
                    rte);
                // Rethrown after tracing so the caller still sees the listener's failure.
                throw rte;
            } catch (Error err) {
                AQjmsOracleDebug.traceErr(2,
                "Error thrown by onException()",
                err);
            throw err;
            }
        }
    }

    void setPingPeriod(long period)
    {
        // Non-positive values keep the old period, since wait(0) would block until notified.
        if (period <= 0) {
            return;
        }
        m_period = period;
    }

    long getPingPeriod()
    {
        return m_period;
    }

    @Override
    public void run()
    {
        while (!m_stop) {
            try {
                synchronized (this) {
                    // Returns after m_period, or earlier on notify from feedJMSException or on an
                    // interrupt from close.
                    wait(m_period);
                }

                if (m_registered && !m_suspended) {
                    // Checked both before and after the query, so an exception fed during the
                    // query is delivered without waiting another full period.
                    if (checkNotifiedJMSException()) {
                        break;
                    }
                    AQjmsOracleDebug.trace(5,
                        "AQjmsExceptionListener",
                        "executing query");
                    m_pstmt.executeQuery();
                    AQjmsOracleDebug.trace(5,
                        "AQjmsExceptionListener",
                        "done executing query");
                    if (checkNotifiedJMSException()) {
                        break;
                    }
                }
            } catch (InterruptedException intEx) {
                // An interrupt that does not come with m_stop just starts the next wait.
                if (m_stop) {
                    AQjmsOracleDebug.trace(5,
                        "AQjmsExceptionListener",
                        "run stopped");
                    break;
                }
            } catch (SQLException sqlEx) {
                // The SQL failure reaches the listener once, and then the thread ends.
                JMSException jmsEx = new JMSException(sqlEx.toString());
                onException(jmsEx);
                m_stop = true;
                break;
            }
        }
    }

    synchronized void resumeExceptionListener()
    {
        if (m_suspended) {
            m_suspended = false;
        }
    }

    synchronized void suspendExceptionListener()
    {
        m_suspended = true;
    }

    void close()
    {
        try
        {
            if (!m_stop) {
                m_stop = true;
                if (isAlive()) {
                    final Thread expThread = this;
                    // The interrupt runs in a privileged block, so under a security manager it
                    // does not depend on the caller's permissions.
                    AccessController.doPrivileged(new PrivilegedAction() {
                            @Override
                            public Object run() {
                                expThread.interrupt();
                                return null;
                            }
                        });
                    try {
                        // Waits at most 500 ms for run to finish before the statement is closed.
                        join(500);
                    } catch (InterruptedException intExp) {
                        AQjmsOracleDebug.trace(5,
                            "AQjmsExceptionListener",
                            "in close, InterruptedException caught");
                    }
                }
            }

            if (m_pstmt != null) {
                try {
                    m_pstmt.close();
                } catch (SQLException sqlEx) {
                    // ignore
                }

                m_pstmt = null;
            }

            try {
                m_genConn.close();
            } catch (JMSException sqlEx) {
                // ignore
            }
        } catch (Exception exp)
        {
            // ignore
        }
    }

    /**
     * Only the latest exception is kept; a second feed before the thread checks replaces the first
     * one.
     */
    void feedJMSException(JMSException exp)
    {
        synchronized(expLock) {
            expFromMessageListener = exp;
        }

        synchronized(this) {
            // Wakes run's wait so the fed exception is handled at once instead of at the next
            // period.
            this.notify();
        }
    }

    private boolean checkNotifiedJMSException()
    {
        JMSException jmsExp;

        synchronized(expLock) {
            if (expFromMessageListener != null) {
                m_stop = true;
                jmsExp = expFromMessageListener;
                expFromMessageListener = null;
                // Called while expLock is held, so the lock order here is expLock, then this
                // object's monitor.
                onException(jmsExp);
            }
        }

        // Also returns true when close has already set m_stop.
        return m_stop;
    }

    @Override
    public void finalize()
        throws Throwable
    {
        try {
            // close skips stopping the thread if it was already stopped, but it still tries to
            // close the statement and the connection.
            close();
        } finally {
            super.finalize();
        }
    }
}
