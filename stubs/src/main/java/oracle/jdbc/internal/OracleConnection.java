package oracle.jdbc.internal;

/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
public interface OracleConnection extends oracle.jdbc.OracleConnection
{
}
