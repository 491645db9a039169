/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;

public abstract class Datum implements Serializable
{
  /** The Java value this datum carries. */
  protected Object value;

  protected Datum() { }

  protected Datum(Object value) { this.value = value; }

  public Object toJdbc() throws SQLException { return value; }

  public String stringValue() throws SQLException { return value == null ? null : value.toString(); }

  /**
   * This stub parses the text of any value, for every subclass, unlike the driver's base Datum,
   * which throws for conversions a type does not support.
   */
  public BigDecimal bigDecimalValue() throws SQLException
  {
    if (value instanceof BigDecimal) return (BigDecimal) value;
    if (value instanceof Boolean) return ((Boolean) value) ? BigDecimal.ONE : BigDecimal.ZERO;
    if (value == null) throw new SQLException("Null value", "22002", 17004);
    try { return new BigDecimal(value.toString().trim()); }
    catch (NumberFormatException e) { throw new SQLException("Invalid number: " + value, "22018", 1722); }
  }

  public int intValue() throws SQLException { return bigDecimalValue().intValue(); }
  public long longValue() throws SQLException { return bigDecimalValue().longValue(); }
  public short shortValue() throws SQLException { return bigDecimalValue().shortValue(); }
  public byte byteValue() throws SQLException { return bigDecimalValue().byteValue(); }
  public double doubleValue() throws SQLException { return bigDecimalValue().doubleValue(); }
  public float floatValue() throws SQLException { return bigDecimalValue().floatValue(); }
  public boolean booleanValue() throws SQLException { return bigDecimalValue().signum() != 0; }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && java.util.Objects.equals(value, ((Datum) o).value);
  }

  public int hashCode() { return java.util.Objects.hashCode(value); }

  public String toString() { return String.valueOf(value); }
}
