/*
 * Maps the database collection type SYS.XS$NAME_LIST to a Java list of strings, kept in a
 * MutableArray of VARCHAR elements. Java code sends a list built from a String[] as a SQL array
 * through toDatum. The driver calls the shared factory's create to wrap a fetched ARRAY. Either
 * way, the element and range accessors read and write the same MutableArray.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class XsNameList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$NAME_LIST";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Factory instance with no elements; it stays unchanged because create always returns a new
   * list.
   */
  private static final XsNameList _XsNameListFactory = new XsNameList();

  public static ORADataFactory getORADataFactory()
  { return _XsNameListFactory; }
  /* constructor */
  public XsNameList()
  {
    this((String[])null);
  }

  public XsNameList(String[] elements)
  {
    // With a null factory elements stay Strings.
    _array = new MutableArray(OracleTypes.VARCHAR, elements, null);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    // Builds the SQL array as the collection type named by _SQL_NAME on connection c.
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection gives null, not an empty list; sqlType is unused.
    if (d == null) return null;
    XsNameList list = new XsNameList();
    // Rebuilt with VARCHAR and no factory, matching the constructor.
    list._array = new MutableArray(OracleTypes.VARCHAR, (ARRAY)d, null);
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
    // No typed array is handed to MutableArray here, unlike the lists of object elements.
    return (String[])_array.getObjectArray();
  }

  public String[] getArray(long index, int count) throws SQLException
  {
    // The range is passed as index and count directly, without sliceLength.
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
