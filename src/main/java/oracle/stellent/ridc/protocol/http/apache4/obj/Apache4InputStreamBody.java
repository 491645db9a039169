package oracle.stellent.ridc.protocol.http.apache4.obj;

import java.io.InputStream;

import org.apache.http.entity.mime.content.InputStreamBody;

/**
 * Input stream multipart body that reports no transfer encoding.
 */
public class Apache4InputStreamBody extends InputStreamBody {
    private String encoding = "UTF-8";

    /**
     * The encoding argument is stored but is not used by any method here.
     */
    public Apache4InputStreamBody(InputStream inputStream, String contentType, String fileName,String encoding) {
        super(inputStream, contentType, fileName);
        this.encoding = encoding;
    }


    public String getTransferEncoding() {
        return null;
    }
}
