/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.driver;

public interface OracleConnection extends oracle.jdbc.internal.OracleConnection
{
}
