/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

/** A self-describing value: it wraps another datum. */
public class ANYDATA extends Datum
{
  private ANYDATA(Datum d) { super(d); }

  public static ANYDATA convertDatum(Datum d) { return new ANYDATA(d); }

  public Datum accessDatum() { return (Datum) value; }
}
