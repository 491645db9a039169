package oracle.stellent.ridc.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Stream helpers: quiet closing, reading a whole stream as text, and reading one line.
 */
public class StreamUtil
{
    public static void closeStream(InputStream in)
    {
        if (in != null)
        {
            try
            {
                // Close failures are swallowed and a null stream is ignored; the same holds for
                // the three methods below.
                in.close();
            }
            catch (IOException ignore)
            {
            }
        }
    }

    public static void closeStream(OutputStream out)
    {
        if (out != null)
        {
            try
            {
                out.close();
            }
            catch (IOException ignore)
            {
            }
        }
    }

    public static void closeReader(Reader reader)
    {
        if (reader != null)
        {
            try
            {
                reader.close();
            }
            catch (IOException ignore)
            {
            }
        }
    }

    public static void closeWriter(Writer writer)
    {
        if (writer != null)
        {
            try
            {
                writer.close();
            }
            catch (IOException ignore)
            {
            }
        }
    }

    /**
     * Reads the stream to its end and decodes it with the charset; the stream is closed.
     */
    public static String getStringFromStream(InputStream in, String charset) throws IOException
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try
        {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1)
            {
                bout.write(buffer, 0, read);
            }
        }
        finally
        {
            // The stream is closed even when a read throws.
            closeStream(in);
        }
        // An unknown charset name throws UnsupportedEncodingException, an IOException.
        return bout.toString(charset);
    }

    /**
     * Reads one line, byte by byte so nothing past it is consumed, and returns it with its line
     * end ("\n" or "\r\n") still on; null at the end of the stream.
     */
    public static String readLine(InputStream in, String charset) throws IOException
    {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        int b;
        // Bytes are read one at a time and the line end is matched as a single byte. This holds
        // for charsets such as UTF-8 that encode '\n' as one byte, but not for UTF-16. The stream
        // is left open.
        while ((b = in.read()) != -1)
        {
            bout.write(b);
            if (b == '\n')
            {
                break;
            }
        }
        // Null comes only at an immediate end of stream. An empty line gives "\n", and a last line
        // without an end is returned as it is.
        if (bout.size() == 0)
        {
            return null;
        }
        return bout.toString(charset);
    }
}
