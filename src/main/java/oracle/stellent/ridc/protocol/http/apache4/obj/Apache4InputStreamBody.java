/*
 * A multipart file body that streams its input as InputStreamBody does, while reporting the length
 * of each buffer passed to the output so that a TransferFile can track upload progress.
 */
package oracle.stellent.ridc.protocol.http.apache4.obj;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.stellent.ridc.model.TransferFile;

import org.apache.http.entity.mime.content.InputStreamBody;

public class Apache4InputStreamBody extends InputStreamBody {
    private String encoding = "UTF-8";
    private final TransferFile file;

    public Apache4InputStreamBody(InputStream inputStream, String contentType, String fileName,String encoding, TransferFile file) {
        super(inputStream, contentType, fileName);
        this.encoding = encoding;
        this.file = file;
    }

    /**
     * Writes the stream as InputStreamBody does and tells the file's listener of each buffer written.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Only the three-argument write is overridden, and it forwards the whole buffer to the
        // wrapped stream; bytes written one at a time through write(int) are not reported.
        super.writeTo(new FilterOutputStream(out) {
            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                out.write(buffer, offset, length);
                file.notifyBufferWrite(length);
            }
        });
    }


    /**
     * Returns null in place of the superclass's fixed transfer encoding.
     */
    public String getTransferEncoding() {
        return null;
    }
}
