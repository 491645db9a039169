/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.io.*;
import java.sql.Connection;
import java.sql.SQLException;

/** Binary large object kept in memory. A locator (bytes) made by {@link #getBytes()} finds it again. */
public class BLOB extends Datum implements java.sql.Blob
{
  public static final int DURATION_SESSION = 10;
  public static final int DURATION_CALL = 12;
  private static final java.util.Map<String, BLOB> LOCATORS = new java.util.concurrent.ConcurrentHashMap<>();
  private boolean empty;
  private final String id = java.util.UUID.randomUUID().toString();

  public BLOB(byte[] b) { super(b == null ? new byte[0] : b.clone()); }

  /** The large object a locator names; an unknown locator gives an empty one. */
  public BLOB(Connection c, byte[] locator) throws SQLException
  {
    this((byte[]) null);
    BLOB b = locator == null ? null : LOCATORS.get(new String(locator, java.nio.charset.StandardCharsets.ISO_8859_1));
    if (b == null) empty = true; else value = b.value;
  }

  public static BLOB createTemporary(Connection c, boolean cache, int duration) { return new BLOB((byte[]) null); }

  public static BLOB empty_lob() { BLOB b = new BLOB((byte[]) null); b.empty = true; return b; }

  private byte[] data() { return (byte[]) value; }

  /** The locator of this large object. */
  public byte[] getBytes()
  {
    LOCATORS.put(id, this);
    return id.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
  }

  public boolean isEmptyLob() throws SQLException { return empty; }
  public Object toJdbc() { return this; }
  public long length() { return data().length; }
  public String stringValue() { return new String(data()); }

  public byte[] getBytes(long pos, int length) throws SQLException
  {
    byte[] all = data();
    int from = (int) pos - 1;
    if (from < 0 || from > all.length) throw new SQLException("Invalid argument(s) in call", "22023", 17068);
    return java.util.Arrays.copyOfRange(all, from, Math.min(all.length, from + length));
  }

  public int putBytes(long pos, byte[] b) throws SQLException { return setBytes(pos, b); }

  public int setBytes(long pos, byte[] b) throws SQLException { return setBytes(pos, b, 0, b.length); }

  public int setBytes(long pos, byte[] b, int off, int len) throws SQLException
  {
    byte[] all = data();
    int from = (int) pos - 1;
    if (from < 0) throw new SQLException("Invalid argument(s) in call", "22023", 17068);
    byte[] n = java.util.Arrays.copyOf(all, Math.max(all.length, from + len));
    System.arraycopy(b, off, n, from, len);
    value = n;
    empty = false;
    return len;
  }

  public void truncate(long len)
  {
    byte[] all = data();
    if (len < all.length) value = java.util.Arrays.copyOf(all, (int) len);
  }

  /**
   * Does nothing in this stub, unlike the driver, which frees the temporary large object.
   */
  public void freeTemporary() throws SQLException { }
  public void free() { }
  public void close() throws SQLException { }
  public InputStream getBinaryStream() throws SQLException { return new ByteArrayInputStream(data()); }
  public InputStream getBinaryStream(long pos, long len) throws SQLException { return new ByteArrayInputStream(getBytes(pos, (int) len)); }
  /**
   * Always -1 in this stub, unlike the driver, which searches from start and returns the pattern's
   * 1-based position.
   */
  public long position(byte[] p, long start) { return -1; }
  public long position(java.sql.Blob p, long start) { return -1; }

  public OutputStream setBinaryStream(long pos)
  {
    return new ByteArrayOutputStream() {
      public void close() throws IOException { try { setBytes(pos, toByteArray()); } catch (SQLException e) { throw new IOException(e); } }
    };
  }
}
