/*
 * Maps the database collection type SYS.XS$LIST to a Java list of strings, held in a MutableArray
 * with VARCHAR elements. Lists built from a String[] are sent to the driver as SQL arrays through
 * toDatum. Fetched ARRAY values are wrapped by the shared factory's create. Both paths leave the
 * same kind of MutableArray behind the accessors, which read and write single elements or ranges.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class XsList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$LIST";
  public static final int _SQL_TYPECODE = oracle.jdbc.OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Shared empty instance used as the factory; create builds separate lists, so it is not
   * modified.
   */
  private static final XsList _XsListFactory = new XsList();

  public static ORADataFactory getORADataFactory()
  { return _XsListFactory; }
  /* constructor */
  public XsList()
  {
    this((String[])null);
  }

  public XsList(String[] elements)
  {
    // A null factory means elements pass through as Strings.
    _array = new MutableArray(oracle.jdbc.OracleTypes.VARCHAR, elements, null);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    // _SQL_NAME selects the collection type that the array is built as on connection c.
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // Null comes back for a SQL NULL collection, and sqlType is ignored.
    if (d == null) return null;
    XsList list = new XsList();
    // Same VARCHAR base type with no factory as the constructor, so fetched and locally built
    // lists hold their elements alike.
    list._array = new MutableArray(oracle.jdbc.OracleTypes.VARCHAR, (ARRAY)d, null);
    return list;
  }

  public int length() throws SQLException
  {
    return _array.length();
  }

  public int getBaseType() throws SQLException
  {
    return _array.getBaseType();
  }

  public String getBaseTypeName() throws SQLException
  {
    return _array.getBaseTypeName();
  }

  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _array.getDescriptor();
  }

  /* array accessor methods */
  public String[] getArray() throws SQLException
  {
    // No typed array is passed here, unlike the lists of object elements.
    return (String[])_array.getObjectArray();
  }

  public String[] getArray(long index, int count) throws SQLException
  {
    // count goes straight to MutableArray, with no sliceLength sizing step.
    return (String[])_array.getObjectArray(
      index, count);
  }

  public void setArray(String[] elements) throws SQLException
  {
    _array.setObjectArray(elements);
  }

  public void setArray(String[] elements, long index) throws SQLException
  {
    _array.setObjectArray(elements, index);
  }

  public String getElement(long index) throws SQLException
  {
    return (String)_array.getObjectElement(index);
  }

  public void setElement(String element, long index) throws SQLException
  {
    _array.setObjectElement(element, index);
  }

}
