/*
 * A multipart string part that behaves like StringBody except that it offers no transfer encoding
 * and returns null instead.
 */
package oracle.stellent.ridc.protocol.http.apache4.obj;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.content.StringBody;

public class Apache4StringBody extends StringBody {
	public Apache4StringBody(String content, Charset charset) throws UnsupportedEncodingException {
		super(content, charset);
	}

	public String getTransferEncoding() {
		return null;
	}
}
