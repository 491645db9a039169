/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.math.BigDecimal;

public class NUMBER extends Datum
{
  public NUMBER() { super(BigDecimal.ZERO); }
  public NUMBER(BigDecimal v) { super(v); }
  public NUMBER(int v) { super(BigDecimal.valueOf(v)); }
  public NUMBER(long v) { super(BigDecimal.valueOf(v)); }
  public NUMBER(short v) { super(BigDecimal.valueOf(v)); }
  public NUMBER(byte v) { super(BigDecimal.valueOf(v)); }
  public NUMBER(double v) { super(new BigDecimal(Double.toString(v))); }
  public NUMBER(float v) { super(new BigDecimal(Float.toString(v))); }
  public NUMBER(boolean v) { super(v ? BigDecimal.ONE : BigDecimal.ZERO); }
}
