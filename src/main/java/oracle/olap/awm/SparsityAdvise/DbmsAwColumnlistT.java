/*
 * Wraps the database collection type SYS.DBMS_AW$_COLUMNLIST_T, whose elements are character
 * values, so JDBC can pass it to and from SQL. The shared factory instance turns a fetched ARRAY
 * into a new wrapper. toDatum turns a wrapper back into a database array under the same type name.
 * The other methods read and write elements through the one MutableArray held in _array.
 */
package oracle.olap.awm.SparsityAdvise;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CHAR;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class DbmsAwColumnlistT
  implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.DBMS_AW$_COLUMNLIST_T";
  /**
   * 2003 is java.sql.Types.ARRAY, the JDBC code for a SQL collection.
   */
  public static final int _SQL_TYPECODE = 2003;
  MutableArray _array;
  /**
   * Returned by getORADataFactory and used only to call create; its own array was built from a
   * null values array.
   */
  private static final DbmsAwColumnlistT _DbmsAwColumnlistTFactory = new DbmsAwColumnlistT();

  public static ORADataFactory getORADataFactory()
  {
    return _DbmsAwColumnlistTFactory;
  }

  public DbmsAwColumnlistT()
  {
    this((CHAR[])null);
  }

  public DbmsAwColumnlistT(CHAR[] values)
  {
    // no element factory
    this._array = new MutableArray(java.sql.Types.VARCHAR, values, (ORADataFactory)null);
  }

  public Datum toDatum(Connection connection) throws SQLException
  {
    // The type name passed here matches _SQL_NAME, and the connection is needed to resolve that
    // named collection type.
    return this._array.toDatum(connection, "SYS.DBMS_AW$_COLUMNLIST_T");
  }

  public ORAData create(Datum datum, int sqlType)
    throws SQLException
  {
    // A SQL NULL collection maps to a Java null rather than to an empty wrapper.
    if (datum == null)
      return null;

    DbmsAwColumnlistT result = new DbmsAwColumnlistT();
    // Replaces the empty array made by the no-argument constructor with one backed by the fetched
    // ARRAY; a datum of any other class fails this cast with ClassCastException.
    result._array = new MutableArray(java.sql.Types.VARCHAR, (ARRAY)datum, (ORADataFactory)null);
    return result;
  }

  public int length()
    throws SQLException
  {
    return this._array.length();
  }

  public int getBaseType()
    throws SQLException
  {
    return this._array.getBaseType();
  }

  public String getBaseTypeName()
    throws SQLException
  {
    return this._array.getBaseTypeName();
  }

  public ArrayDescriptor getDescriptor()
    throws SQLException
  {
    return this._array.getDescriptor();
  }

  public CHAR[] getArray()
    throws SQLException
  {
    return (CHAR[])this._array.getOracleArray();
  }

  public CHAR[] getArray(long index, int count)
    throws SQLException
  {
    return (CHAR[])this._array.getOracleArray(index, count);
  }

  public void setArray(CHAR[] values)
    throws SQLException
  {
    this._array.setOracleArray(values);
  }

  public void setArray(CHAR[] values, long index)
    throws SQLException
  {
    this._array.setOracleArray(values, index);
  }

  public CHAR getElement(long index)
    throws SQLException
  {
    return (CHAR)this._array.getOracleElement(index);
  }

  public void setElement(CHAR value, long index)
    throws SQLException
  {
    this._array.setOracleElement(value, index);
  }
}
