/*
 * A text part of a multipart request that, like HdaFilePart, sends no Content-Transfer-Encoding
 * header.
 */
package oracle.stellent.ridc.protocol.http.apache3.obj;

import org.apache.commons.httpclient.methods.multipart.StringPart;

public class HdaStringPart extends StringPart
{

    public HdaStringPart(String name, String value, String charset)
    {
        super(name, value, charset);
    }

    public HdaStringPart(String name, String value)
    {
        super(name, value);
    }

    /**
     * Null makes HttpClient 3 skip that header.
     */
    public String getTransferEncoding()
    {
        return null;
    }
}
