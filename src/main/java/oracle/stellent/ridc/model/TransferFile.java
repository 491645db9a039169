/*
 * Wraps an input stream with a file name, byte length and content type. An optional listener
 * receives each reported write through notifyBufferWrite. TransferProgress is one such listener:
 * it adds up the reported bytes and turns the total into a percentage of a fixed length.
 */
package oracle.stellent.ridc.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TransferFile {
    private InputStream m_inputStream = null;

    /**
     * Stays 0 unless a constructor or setContentLength supplies it.
     */
    private long m_contentLength = 0;

    private String m_contentType = null;

    private String m_fileName = null;

    private TransferListener m_transferListener = null;

    public TransferFile() {
    }

    public TransferFile(InputStream inputStream, String fileName, long contentLength, String contentType) {
        m_inputStream = inputStream;
        m_fileName = fileName;
        m_contentLength = contentLength;
        m_contentType = contentType;
    }

    public TransferFile(InputStream inputStream, String fileName, long contentLength) {
        m_inputStream = inputStream;
        m_fileName = fileName;
        m_contentLength = contentLength;
    }

    public TransferFile(File file) throws IOException {
        this(file, null);
    }

    public TransferFile(File file, String contentType) throws IOException {
        // Opens the stream at construction and keeps it open here. The length is read from the
        // file once, at this point.
        m_inputStream = new FileInputStream(file);
        m_fileName = file.getName();
        m_contentLength = file.length();
        m_contentType = contentType;
    }

    public InputStream getInputStream() throws IOException {
        return m_inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        m_inputStream = inputStream;
    }

    public String getContentType() {
        // A null type is replaced and stored, so later calls, including toString, return
        // "application/octet-stream".
        if (m_contentType == null) m_contentType = "application/octet-stream";
        return m_contentType;
    }

    public void setContentType(String contentType) {
        m_contentType = contentType;
    }

    public long getContentLength() {
        return m_contentLength;
    }

    public void setContentLength(long contentLength) {
        m_contentLength = contentLength;
    }

    public String getFileName() {
        return m_fileName;
    }

    public void setFileName(String fileName) {
        m_fileName = fileName;
    }

    @Override
    public String toString() {
        return "{" + getFileName() + " [" + getContentType() + "," + getContentLength() + "]}";
    }

    public void notifyBufferWrite(long bytesWritten) {
        // Without a listener the call does nothing.
        if (getTransferListener() != null) {
            getTransferListener().notifyBufferWrite(bytesWritten);
        }
    }

    public TransferListener getTransferListener() {
        return m_transferListener;
    }

    public void setTransferListener(TransferListener transferListener) {
        m_transferListener = transferListener;
    }

    /**
     * Callback interface for monitoring file transfers.
     */
    public interface TransferListener {
        public void notifyBufferWrite(long bytesWritten);
    }

    /**
     * Concrete file transfer percent complete.
     */
    public class TransferProgress implements TransferListener {
        /**
         * Guards the running total so writes and reads from different threads see a consistent
         * value.
         */
        private final Object m_synchronizer = new Object();

        private final long m_contentLength;

        private long m_totalBytesTransferred = 0;

        /**
         * Non-static inner class, so it needs an enclosing TransferFile, as in file.new
         * TransferProgress(n). Its length is fixed here, not read from that file.
         */
        public TransferProgress(long contentLength) {
            m_contentLength = contentLength;
        }

        @Override
        public void notifyBufferWrite(long bytesWritten) {
            synchronized (m_synchronizer) {
                m_totalBytesTransferred += bytesWritten;
            }
        }

        public long getBytesTransferred() {
            synchronized (m_synchronizer) {
                return m_totalBytesTransferred;
            }
        }

        public int getTransferPercentage() {
            long totalBytesTransferred;

            synchronized (m_synchronizer) {
                totalBytesTransferred = m_totalBytesTransferred;
            }
            // Multiplying before dividing keeps precision: 50 of 200 bytes gives 100*50/200 = 25.
            // A length of 0 or less gives -1, and reporting more bytes than the length gives more
            // than 100.
            return (m_contentLength > 0) ? (int) (100 * totalBytesTransferred / m_contentLength) : -1;

        }
    }

}
