/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.io.*;
import java.sql.Connection;
import java.sql.SQLException;

/** Character large object kept in memory. */
public class CLOB extends Datum implements java.sql.Clob
{
  public static final int DURATION_SESSION = 10;
  public static final int DURATION_CALL = 12;
  public static final int MODE_READONLY = 0;
  public static final int MODE_READWRITE = 1;
  private boolean open;
  private boolean empty;

  public CLOB(String s) { super(new StringBuilder(s == null ? "" : s)); }

  public static CLOB createTemporary(Connection c, boolean cache, int duration) throws SQLException
  {
    return new CLOB("");
  }

  public static CLOB empty_lob() throws SQLException
  {
    CLOB c = new CLOB("");
    c.empty = true;
    return c;
  }

  private StringBuilder sb() { return (StringBuilder) value; }

  public boolean isEmptyLob() throws SQLException { return empty; }
  public String stringValue() throws SQLException { return sb().toString(); }
  public Object toJdbc() { return this; }
  public long length() { return sb().length(); }

  public String getSubString(long pos, int length) throws SQLException
  {
    int from = (int) pos - 1;
    if (from < 0 || from > sb().length()) throw new SQLException("Invalid argument(s) in call", "22023", 17068);
    return sb().substring(from, Math.min(sb().length(), from + length));
  }

  public int putString(long pos, String s) throws SQLException { return setString(pos, s); }

  public int setString(long pos, String s) throws SQLException
  {
    int from = (int) pos - 1;
    if (from < 0) throw new SQLException("Invalid argument(s) in call", "22023", 17068);
    while (sb().length() < from) sb().append(' ');
    sb().replace(from, Math.min(sb().length(), from + s.length()), s);
    empty = false;
    return s.length();
  }

  public int setString(long pos, String s, int off, int len) throws SQLException
  {
    return setString(pos, s.substring(off, off + len));
  }

  public void truncate(long len) { if (len < sb().length()) sb().setLength((int) len); }
  /**
   * Does nothing in this stub, unlike the driver, which frees the temporary large object.
   */
  public void freeTemporary() throws SQLException { }
  public void free() { }
  public void open(int mode) throws SQLException
  {
    if (open) throw new SQLException("ORA-22293: LOB already opened in the same transaction", "72000", 22293);
    open = true;
  }

  public boolean isOpen() { return open; }
  public void close() throws SQLException { open = false; }
  public Reader getCharacterStream() { return new StringReader(sb().toString()); }
  public Reader getCharacterStream(long pos, long len) { return new StringReader(sb().toString().substring((int) pos - 1, (int) (pos - 1 + len))); }
  public InputStream getAsciiStream() { return new ByteArrayInputStream(sb().toString().getBytes()); }
  public long position(String p, long start) { int i = sb().toString().indexOf(p, (int) start - 1); return i < 0 ? -1 : i + 1; }
  public long position(java.sql.Clob p, long start) throws SQLException { return position(p.getSubString(1, (int) p.length()), start); }

  public Writer setCharacterStream(long pos)
  {
    return new StringWriter() {
      public void close() throws IOException { super.close(); try { setString(pos, toString()); } catch (SQLException e) { throw new IOException(e); } }
    };
  }

  public OutputStream setAsciiStream(long pos)
  {
    return new ByteArrayOutputStream() {
      public void close() throws IOException { try { setString(pos, toString()); } catch (SQLException e) { throw new IOException(e); } }
    };
  }
}
