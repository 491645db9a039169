/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.driver;

/** The driver under its older name: the same jdbc:oracle: driver. */
public class OracleDriver extends oracle.jdbc.OracleDriver
{
}
