/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.sql.Timestamp;

public class TIMESTAMP extends Datum
{
  public TIMESTAMP(Timestamp t) { super(t); }
  public Timestamp timestampValue() { return (Timestamp) value; }
}
