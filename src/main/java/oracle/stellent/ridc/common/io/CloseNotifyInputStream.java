package oracle.stellent.ridc.common.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream wrapper that notifies when the stream is closed.
 */
public class CloseNotifyInputStream extends FilterInputStream {
    /**
     * Cleared after the first close so the callback runs at most once, even if close is called
     * again.
     */
    private CloseMethod m_closeMethod;

    public CloseNotifyInputStream(InputStream  in, CloseMethod closeMethod) {
        super(in);
        m_closeMethod = closeMethod;
    }

    public InputStream getWrappedStream() {
        return in;
    }

    @Override
    public void close() throws IOException {
        // The wrapped stream is closed first; the callback still runs if that close throws.
        try {
            super.close();
        } finally {
            if(m_closeMethod != null) {
                try {
                    m_closeMethod.close();
                } finally {
                    // Nulled in a finally so a throwing callback is never retried on a later
                    // close.
                    m_closeMethod = null;
                }
            }
        }
    }

    /**
     * Method invoked when the stream close method is called.
     */
    public static interface CloseMethod {
        public void close() throws IOException;
    }
}
