/*
 * Writes a multipart/form-data body and computes its exact byte length beforehand. Both paths go
 * through getHeaders, so the length from getContentLength counts the same header bytes that write
 * later emits. Each part is "--boundary CRLF", two header lines, a blank line, the content and a
 * CRLF. A closing "--boundary-- CRLF" ends the body. String content is encoded with the part's own
 * encoding, while the boundary and headers always use UTF-8.
 */
package oracle.stellent.ridc.common.http.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

import oracle.stellent.ridc.common.http.RIDCHttpPart;
import oracle.stellent.ridc.common.util.StreamUtil;
import oracle.stellent.ridc.model.TransferFile;

public final class Multipart {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final byte[] LINE_BREAK = {13, 10};
    private static final byte[] DASH_DASH = {45, 45};

    public static long getContentLength(List<RIDCHttpPart<?>> contentParts, String boundary)
            throws UnsupportedEncodingException {
        // Bytes for the "--" prefix, the boundary and the CRLF that open each part; with boundary
        // "abc" this is 3 + 4 = 7.
        int miniBoundary = boundary.getBytes(UTF_8).length + 4;

        long size = 0L;
        for (RIDCHttpPart<?> part : contentParts) {
            long t = getSize(part);
            // A single part of unknown length makes the whole body length unknown, reported as -1.
            if (t < 0L)
                return -1L;
            size += miniBoundary + t;
        }
        // The closing line adds two more dashes to the opening form: "--abc--" plus CRLF is 7 + 2
        // = 9 bytes.
        size += miniBoundary + 2;
        return size;
    }

    public static void write(OutputStream out, List<RIDCHttpPart<?>> contentParts, String boundary)
            throws IOException {
        byte[] boundaryBytes = boundary.getBytes(UTF_8);
        for (RIDCHttpPart<?> part : contentParts) {
            out.write(DASH_DASH);
            out.write(boundaryBytes);

            out.write(LINE_BREAK);

            writePart(out, part);
        }

        out.write(DASH_DASH);
        out.write(boundaryBytes);
        out.write(DASH_DASH);
        out.write(LINE_BREAK);
    }

    /**
     * Returns Content-Disposition first and Content-Type second, which is the order writePart
     * emits them in and getSize counts them in.
     */
    static String[] getHeaders(RIDCHttpPart<?> part) {
        String contentType, contentDisposition;
        switch (part.getType()) {
            case STRING:
                contentType = "Content-Type: text/plain; charset=" + part.getEncoding();
                contentDisposition = "Content-Disposition: form-data; name=\"" + part.getName() + "\"";
                break;
            case TRANSFERFILE:
                TransferFile file = (TransferFile) part.getContent();
                contentType = "Content-Type: " + file.getContentType();
                contentDisposition = "Content-Disposition: form-data; name=\"" + part.getName() + "\"; filename=\""
                        + file.getFileName() + "\"";
                break;
            default:
                throw new IllegalArgumentException(part.getType().toString());
        }

        return new String[]{contentDisposition, contentType};
    }

    static void writeContent(OutputStream out, RIDCHttpPart<?> part)
            throws IOException {
        switch (part.getType()) {
            case STRING:
                String value = (String) part.getContent();
                out.write(value.getBytes(part.getEncoding()));
                break;
            case TRANSFERFILE:
                // Buffered bytes already written go out before the file stream is copied.
                out.flush();

                TransferFile file = (TransferFile) part.getContent();
                byte[] buffer = new byte[16384];
                // Copies in 16 KB chunks and reports each chunk's byte count to the file; the
                // finally block closes the input stream even when a read or write fails.
                InputStream in = file.getInputStream();
                try {
                    int read = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        file.notifyBufferWrite(read);
                    }
                    break;
                } finally {
                    StreamUtil.closeStream(in);
                }
            default:
                throw new IllegalArgumentException(part.getType().toString());
        }
    }

    /**
     * The byte count must match writePart exactly, so String content is measured in the part's
     * encoding, not in characters.
     */
    static long getSize(RIDCHttpPart<?> part) throws UnsupportedEncodingException {
        long size = 0L;
        switch (part.getType()) {
            case STRING:
                String value = (String) part.getContent();
                size = value.getBytes(part.getEncoding()).length;

                break;
            case TRANSFERFILE:
                TransferFile file = (TransferFile) part.getContent();
                size = file.getContentLength();
                // A transfer file reporting zero or negative length is treated as unknown, which
                // makes getContentLength return -1.
                if (size <= 0L)
                    return -1L;

                break;
            default:
                throw new IllegalArgumentException(part.getType().toString());
        }

        // Counts the CRLF of the blank line after the headers and the CRLF after the content.
        size += 4L;

        for (String header : getHeaders(part)) {
            // Each header line costs its UTF-8 bytes plus 2 for its CRLF.
            size += 2 + (header.getBytes(UTF_8)).length;
        }

        return size;
    }

    static void writePart(OutputStream out, RIDCHttpPart<?> part) throws IOException {
        for (String header : getHeaders(part)) {
            out.write(header.getBytes(UTF_8));
            out.write(LINE_BREAK);
        }

        out.write(LINE_BREAK);

        Multipart.writeContent(out, part);

        out.write(LINE_BREAK);
    }
}
