/*
 * Sends a TransferFile as one part of a multipart request through Commons HttpClient 3.
 * TransferFilePartSource gives FilePart the file's length, name and stream. sendData wraps the
 * output so that the file hears of each buffer written. sendDispositionHeader writes the filename
 * in the part's charset only when the file came through the three-argument constructor.
 */
package oracle.stellent.ridc.protocol.http.apache3.obj;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.TransferFile;

import org.apache.commons.httpclient.HttpClientError;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.PartSource;
import org.apache.commons.httpclient.util.EncodingUtil;

public class HdaFilePart extends FilePart
{

    /**
     * The "; filename=" string as ASCII bytes, as it goes over the wire.
     */
    private static final byte[] FILE_NAME_BYTES = EncodingUtil.getAsciiBytes("; filename=");
    /**
     * Set only by the three-argument constructor; while it is null, sendDispositionHeader leaves
     * the header to FilePart.
     */
    private TransferFile m_fileInfo = null;

    public HdaFilePart(String name, TransferFile fileInfo, String charset)
    {
        // A null content type lets FilePart choose its default.
        super(name, new TransferFilePartSource(fileInfo), null, charset);
        m_fileInfo = fileInfo;
    }

    public HdaFilePart(String name, TransferFile fileInfo)
    {
        super(name, new TransferFilePartSource(fileInfo));
    }

    public String getTransferEncoding()
    {
        // HttpClient 3 writes a Content-Transfer-Encoding header only for a non-null value, so
        // returning null leaves the header out.
        return null;
    }

    /**
     * Writes the file as FilePart does and tells the file's listener of each buffer written.
     */
    @Override
    protected void sendData(OutputStream out) throws IOException
    {
        // The cast holds because both constructors give FilePart a TransferFilePartSource.
        TransferFile file = ((TransferFilePartSource) getSource()).m_transferFile;
        super.sendData(new FilterOutputStream(out)
        {
            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException
            {
                out.write(buffer, offset, length);
                // Only the array form of write reports, and it reports the slice length: 4096
                // bytes written from offset 100 tell the file 4096.
                file.notifyBufferWrite(length);
            }
        });
    }

    /**
     * Adapts a TransferFile to the PartSource from which FilePart reads the length, name and data.
     */
    protected static class TransferFilePartSource implements PartSource
    {

        protected TransferFile m_transferFile = null;

        public TransferFilePartSource(TransferFile transferFile)
        {
            m_transferFile = transferFile;
        }

        public long getLength()
        {
            return m_transferFile.getContentLength();
        }

        public String getFileName()
        {
            return m_transferFile.getFileName();
        }

        public InputStream createInputStream() throws IOException
        {
            // Called each time the part's data is sent.
            return m_transferFile.getInputStream();
        }
    }

    /**
     * Write the disposition header to the output stream
     * @param out The output stream
     * @throws IOException If an IO problem occurs
     * @see org.apache.commons.httpclient.methods.multipart.Part#sendDispositionHeader(java.io.OutputStream)
     */
    @Override
    protected void sendDispositionHeader(OutputStream out) throws IOException
    {
        if ((m_fileInfo != null) && (m_fileInfo.getFileName() != null))
        {
            // Same layout as FilePart's header, form-data; name="..."; filename="...", but the
            // name goes out as ASCII and the filename in the part's charset.
            out.write(CONTENT_DISPOSITION_BYTES);
            out.write(QUOTE_BYTES);
            out.write(EncodingUtil.getAsciiBytes(getName()));
            out.write(QUOTE_BYTES);

            String filename = m_fileInfo.getFileName();
            if (filename != null)
            {
                out.write(FILE_NAME_BYTES);
                out.write(QUOTE_BYTES);
                // With UTF-8, a filename such as "é.txt" becomes six bytes, because é takes two.
                out.write(getCharsetBytes(filename, getCharSet()));
                out.write(QUOTE_BYTES);
            }
        }
        else
        {
            super.sendDispositionHeader(out);
        }
    }

    /**
     * @param data the text to encode
     * @param charset the charset to use; UTF-8 when null or blank
     * @return the bytes of data in the given charset.
     */
    public static byte[] getCharsetBytes(String data, String charset)
    {
        if (data == null)
        {
            throw new IllegalArgumentException(RIDCMessages.protocol_null_parameter().toString());
        }

        // A charset of null, "" or "  " trims to empty and falls back to UTF-8.
        if ((charset == null) || (StringTools.isEmpty(charset.trim())))
        {
            charset = "UTF-8";
        }

        try
        {
            return data.getBytes(charset);
        }
        catch (UnsupportedEncodingException e)
        {
            // The error is unchecked, so callers need no catch for a charset the JVM lacks.
            throw new HttpClientError(
                    RIDCMessages.protocol_requires_support(charset).toString());
        }
    }
}
