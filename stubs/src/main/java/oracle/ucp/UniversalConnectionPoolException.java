/* Stand-in for the connection pool library type of the same name (the database stand-in, see README). */
package oracle.ucp;

/** A failure of the pool; what made it fail is its cause. */
public class UniversalConnectionPoolException extends Exception
{
  public UniversalConnectionPoolException(String message, Throwable cause) { super(message, cause); }
}
