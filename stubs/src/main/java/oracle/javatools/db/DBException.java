// Stand-in for the IDE's database library (not rebuilt): a database failure.
package oracle.javatools.db;

public class DBException extends Exception {
  public DBException(String message) { super(message); }
  public DBException(Throwable cause) { super(cause); }
}
