package oracle.stellent.ridc.common.log.simple;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.impl.BaseLogSupport;

/**
 * A simple logging wrapper.
 *
 */
public class SimpleLog extends BaseLogSupport {

    /** Logging category. */
    protected String m_category = null;

    /** Short category name, without the package prefix. */
    protected String m_categoryName = null;

    /**
     * Constructor.
     * @param category The category name used to identify the source of the logging.
     */
    public SimpleLog(String category) {
        // A null category throws NullPointerException at lastIndexOf.
        m_category = category;
        m_categoryName = category;

        // Keeps only the part after the last dot, so "a.b.Foo" becomes "Foo". A name ending in a
        // dot leaves an empty short name.
        int index = m_category.lastIndexOf('.');
        if (index != -1) {
            m_categoryName = m_category.substring(index + 1);
        } else {
            m_categoryName = m_category;
        }
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#log(java.lang.String, oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public void log(String message, Level level) {
        log(message, null, level);
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#log(java.lang.String, java.lang.Throwable, oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public void log(String message, Throwable error, Level level) {
        outputMessage(level, formatMessage(message, error, level));
    }

    /* (non-Javadoc)
     * @see oracle.stellent.ridc.common.log.ILog#isLogEnabled(oracle.stellent.ridc.common.log.ILog.Level)
     */
    @Override
    public boolean isLogEnabled(Level level) {
        // There is no level filtering, so every message is written.
        return true;
    }
    
    /**
     * Write a logging message.
     * @param level Logging level to use for the message.
     * @param message Formatted message to log.
     */
    protected void outputMessage(Level level, String message) {
        // Writes to standard output at every level, including ERROR and FATAL.
        System.out.println(message);

    }

    /**
     * Format a logging message.
     * @param message Text of the logging message.
     * @param error Error to associate with the logging message.
     * @param level Log level to use for the message.
     * @return Formatted message used for logging.
     */
    protected String formatMessage(String message, Throwable error, Level level) {
        StringBuilder sb = new StringBuilder();
        // Example output: "[date] [main] Foo (INFO): text". The date uses the default locale
        // format.
        sb.append(String.format("[%s] [%s] %s (%s): %s",
                                DateFormat.getDateTimeInstance().format(new Date()),
                                Thread.currentThread().getName(),
                                m_categoryName,
                                level.name(),
                                message));

        if (error != null) {
            // Uses CRLF line breaks on every platform.
            sb.append("\r\n");
            // The error gets its own header line carrying its message, which may be "null",
            // followed by the full stack trace.
            sb.append(String.format("[%s] [%s] %s (%s): %s",
                                    DateFormat.getDateTimeInstance().format(new Date()),
                                    Thread.currentThread().getName(),
                                    m_categoryName,
                                    level.name(),
                                    error.getMessage()));
            sb.append("\r\n");
            StringWriter sw = new StringWriter();
            error.printStackTrace(new PrintWriter(sw));
            sb.append(sw.toString());
        }

        return sb.toString();
    }
}
