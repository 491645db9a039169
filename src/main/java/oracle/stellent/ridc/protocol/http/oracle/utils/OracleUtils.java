package oracle.stellent.ridc.protocol.http.oracle.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.BitSet;
import java.util.List;
import java.util.Random;

import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.model.TransferFile;

/**
 * Helpers for writing a multipart/form-data body with a randomly generated boundary line.
 */
public class OracleUtils {



	public static final String ContTypeHdrKey = "Content-Type";
	public static final String ContTypeHdrVal = "multipart/form-data; boundary=";

	private static final BitSet BoundChar;
	static {
		// Indexed by byte value 0 to 255, so any random byte can be checked directly.
		BoundChar = new BitSet(256);

		// characters allowed in a generated boundary: digits, letters and + _ - .
		for (int i = 0+48; i <= 57; i++) BoundChar.set(i);
		for (int i = 0+65; i <= 90; i++) BoundChar.set(i);
		for (int i = 0+97; i <= 122; i++) BoundChar.set(i);
		BoundChar.set(43); BoundChar.set(95); BoundChar.set(45); BoundChar.set(46);
	}


	  // Boundary line template: the 40 X's (indexes 12 to 51) are replaced
	  // with random boundary characters.
	private static final String Boundary =
	  "\r\n----------XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX-----";
	private static final String ContDisp =
	  "\r\nContent-Disposition: form-data; name=\"";
	private static final String ContType =
	  "\"\r\nContent-Type: ";
	private static final String FileName =
	  "\"; filename=\"";
	private static final String PartContType =
	  "\"\r\nContent-Type: text/plain; charset=";
	private static final byte[] DoubleNewLine =
	  {0x0D, 0x0A, 0x0D, 0x0A};
	private static final byte[] TerminateMultipart =
	  {0x2D, 0x2D, 0x0D, 0x0A};

	public static byte[] getMultipartBoundaryLineBytes() throws IOException {
		// ISO-8859-1 gives one byte per character, so indexes 12 to 51 of the array are exactly
		// the X's. The line is 2 + 10 + 40 + 5 = 57 bytes.
		byte[] boundary = Boundary.getBytes("8859_1");

		// replace the X's with random valid characters for multipart
		for (int i = 12;i < 52; i++) {
			// Values are drawn until one falls in BoundChar. 66 of the 256 values are accepted.
			int r = 0;

			// randomly generate the character, make sure it's valid
			do { r = (new Random()).nextInt(256); } while (!BoundChar.get(r));

			boundary[i] = (byte) r;
		}

		// The Content-Type boundary parameter must equal these bytes without the leading CRLF and
		// the first two hyphens: 8 hyphens, the 40 random characters, then 5 hyphens.
		return boundary;
	}

	/**
	 * Writes the multipart data to the stream part by part, including the
	 * boundary lines and the closing boundary.
	 */
	public static void multipartEncode( List<RIDCHttpPart<?>> multipartParts, String encoding, byte[] boundary, OutputStream httpOS) throws IOException {
		byte[] cont_disp_ = ContDisp.getBytes("8859_1");
		byte[] cont_type_ = ContType.getBytes("8859_1");
		byte[] file_name_ = FileName.getBytes("8859_1");
		byte[] part_cont_type_ = PartContType.getBytes("8859_1");

		// Each part's boundary line and headers must fit in these 16384 bytes, or arraycopy throws
		// IndexOutOfBoundsException.
		final byte[] chunkBuffer = new byte[16384];

		// skip the 1st 2 bytes of boundary which are \r\n
		// since we have no previous part to follow no newline
		int offset = 2;

		for (RIDCHttpPart<?> p : multipartParts) {
			int chunkUsed = 0;

			// 1st the boundary
			System.arraycopy(boundary, offset, chunkBuffer, chunkUsed, boundary.length-offset);
			chunkUsed = boundary.length-offset;
			// From the second part on, the full boundary is copied, so its CRLF ends the previous
			// part's content.
			offset=0;

			// content disp
			System.arraycopy(cont_disp_, 0, chunkBuffer, chunkUsed, cont_disp_.length);
			chunkUsed += cont_disp_.length;

			// The parts name
			byte[] partName = p.getName().getBytes("8859_1");
			System.arraycopy(partName, 0, chunkBuffer, chunkUsed, partName.length);
			chunkUsed += partName.length;

			if(RIDCHttpPart.PartType.STRING == p.getType()) {
				// headers
				// the charset is the one the caller gave for the part
				System.arraycopy(part_cont_type_, 0, chunkBuffer, chunkUsed, part_cont_type_.length);
				chunkUsed += part_cont_type_.length;
				byte[] partEncoding = p.getEncoding().getBytes("8859_1");
				System.arraycopy(partEncoding, 0, chunkBuffer, chunkUsed, partEncoding.length);
				chunkUsed += partEncoding.length;

				// Double newline, then part
				System.arraycopy(DoubleNewLine, 0, chunkBuffer, chunkUsed, DoubleNewLine.length);
				chunkUsed += DoubleNewLine.length;
				// Encoded in the part's encoding, which matches the charset written in its header.
				byte[] partContent = ((String)p.getContent()).getBytes(p.getEncoding());

				// When the content would overflow the buffer, the headers are written first and
				// the content is written straight from its own array.
				if((partContent.length + chunkUsed) > chunkBuffer.length) {
					// flush
					httpOS.write(chunkBuffer, 0, chunkUsed);
					// write directly
					httpOS.write(partContent, 0, partContent.length);
				} else {
					System.arraycopy(partContent, 0, chunkBuffer, chunkUsed, partContent.length);
					chunkUsed+= partContent.length;
					// else write the buffer
					httpOS.write(chunkBuffer, 0, chunkUsed);
				}
			} else if (RIDCHttpPart.PartType.TRANSFERFILE == p.getType()) {
				// filename
				System.arraycopy(file_name_, 0, chunkBuffer, chunkUsed, file_name_.length);
				chunkUsed += file_name_.length;

				TransferFile file = (TransferFile)p.getContent();

				// The file name uses the part's encoding. The name and content type use
				// ISO-8859-1.
				byte[] fileName = file.getFileName().getBytes(p.getEncoding());
				System.arraycopy(fileName, 0, chunkBuffer, chunkUsed, fileName.length);
				chunkUsed += fileName.length;

				// Content Type
				System.arraycopy(cont_type_, 0, chunkBuffer, chunkUsed, cont_type_.length);
				chunkUsed += cont_type_.length;
				byte[] contentType = file.getContentType().getBytes("8859_1");
				System.arraycopy(contentType, 0, chunkBuffer, chunkUsed, contentType.length);
				chunkUsed += contentType.length;

				// Double newline, then part
				System.arraycopy(DoubleNewLine, 0, chunkBuffer, chunkUsed, DoubleNewLine.length);
				chunkUsed += DoubleNewLine.length;

				// flush previous buffer
				httpOS.write(chunkBuffer, 0, chunkUsed);

				file.getContentLength();

				// read the file and write it in 16K pieces
				byte[] buffer = new byte[16384];
				InputStream is = null;

				// Read failures propagate to the caller. Failures on close are ignored.
				try {
					is = file.getInputStream();
					int read = is.read(buffer);
					while ( read != -1) {
						httpOS.write(buffer, 0, read);
						read = is.read(buffer);
					}
				} finally {
					if (is != null) try {is.close(); } catch (IOException ignore) {}
				}
			}
		}
		// write final boundary.  chunkBuffer should be big
		// enough to the boundary and the terminator
		System.arraycopy(boundary, 0, chunkBuffer, 0, boundary.length);
		// The closing line is CRLF, the boundary, then "--" CRLF. With an empty list, this is the
		// only thing written.
		System.arraycopy(TerminateMultipart, 0, chunkBuffer, boundary.length, TerminateMultipart.length);
		// flush remaining data from the buffer
		httpOS.write(chunkBuffer, 0, boundary.length+TerminateMultipart.length);
	}

}
