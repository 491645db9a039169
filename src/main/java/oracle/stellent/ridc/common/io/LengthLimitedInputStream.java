package oracle.stellent.ridc.common.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads at most the given number of bytes from the wrapped stream, so a reader stops at the end of
 * one response on a connection that stays open. A limit of zero or less reads to the end.
 */
public class LengthLimitedInputStream extends FilterInputStream
{
    private long m_remaining;
    private final boolean m_limited;

    public LengthLimitedInputStream(InputStream in, long length)
    {
        super(in);
        m_remaining = length;
        m_limited = length > 0;
    }

    @Override
    public int read() throws IOException
    {
        // At the limit it returns without reading from the wrapped stream, so bytes past this
        // response stay unread.
        if (m_limited && m_remaining <= 0)
        {
            return -1;
        }
        int b = super.read();
        if (b != -1)
        {
            m_remaining--;
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        if (m_limited)
        {
            if (m_remaining <= 0)
            {
                return -1;
            }
            // This cannot overflow, since the result is at most len. With len 8192 and 100
            // remaining, at most 100 bytes are read.
            len = (int) Math.min(len, m_remaining);
        }
        int read = super.read(b, off, len);
        // A result of -1 or 0 leaves the count unchanged.
        if (read > 0)
        {
            m_remaining -= read;
        }
        return read;
    }

    @Override
    public long skip(long n) throws IOException
    {
        if (m_limited)
        {
            n = Math.min(n, m_remaining);
        }
        long skipped = super.skip(n);
        m_remaining -= skipped;
        return skipped;
    }

    @Override
    public int available() throws IOException
    {
        int available = super.available();
        // Caps the estimate so a reader does not expect bytes past the limit.
        return m_limited ? (int) Math.min(available, m_remaining) : available;
    }
}
