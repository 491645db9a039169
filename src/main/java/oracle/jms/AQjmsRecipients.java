/*
 * Maps the SQL collection SYS.AQ$_RECIPIENTS to an array of AQjmsAgent objects for Oracle JDBC. A
 * MutableArray holds the elements and uses the agent factory to convert each one. JDBC reads a
 * value through the shared factory's create, which wraps an ARRAY datum in a new instance, and
 * toDatum turns the array back into a datum under the collection's SQL name.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class AQjmsRecipients implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_RECIPIENTS";
  public static final int _SQL_TYPECODE = 2003;

  MutableArray _array;

  /**
   * This empty instance serves only as the factory that getORADataFactory returns, and its create
   * builds a separate object for each datum.
   */
  private static final AQjmsRecipients _AQjmsRecipientsFactory = new AQjmsRecipients();

  public static ORADataFactory getORADataFactory()
  { return _AQjmsRecipientsFactory; }

  /* constructors */
  public AQjmsRecipients()
  { this((AQjmsAgent[]) null); }

  public AQjmsRecipients(AQjmsAgent[] a)
  { _array = new MutableArray(2002, a, AQjmsAgent.getFactory()); }

  /* ORAData interface */
  @Override
  public Datum toDatum(Connection c) throws SQLException
  { return _array.toDatum(c, _SQL_NAME); }

  /* ORADataFactory interface */
  @Override
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL gives a null result, not an empty recipient list.
    if (d == null) return null;
    AQjmsRecipients a = new AQjmsRecipients();
    // This replaces the empty array made by the no-argument constructor. A datum that is not an
    // ARRAY fails on the cast.
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsAgent.getFactory());
    return a;
  }

  public int length() throws SQLException
  { return _array.length(); }

  public int getBaseType() throws SQLException
  { return _array.getBaseType(); }

  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }

  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }

  /* array accessor methods */
  public AQjmsAgent[] getArray() throws SQLException {
    // The result array is sized by length(), so getObjectArray fills every slot.
    return (AQjmsAgent[]) 
      _array.getObjectArray(
        new AQjmsAgent[_array.length()]);
  }

  public void setArray(AQjmsAgent[] a) throws SQLException
  { _array.setObjectArray(a); }

  /**
   * The array is sized by sliceLength, so a range that runs past the end yields a shorter array.
   */
  public AQjmsAgent[] getArray(long index, int count) throws SQLException {
    return (AQjmsAgent[]) 
      _array.getObjectArray(index,
        new AQjmsAgent[_array.sliceLength(index, count)]);
  }

  public void setArray(AQjmsAgent[] a, long index) throws SQLException
  { _array.setObjectArray(a, index); }

  public AQjmsAgent getElement(long index) throws SQLException
  { return (AQjmsAgent) _array.getObjectElement(index); }

  public void setElement(AQjmsAgent a, long index) throws SQLException
  { _array.setObjectElement(a, index); }
}
