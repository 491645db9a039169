/*
 * Wraps the database collection SYS.DBMS_AW$_DIMENSION_SOURCES_T, whose elements are
 * DbmsAwDimensionSourceT objects, so JDBC can exchange it with SQL. The MutableArray is given the
 * element type's factory. Reads therefore yield DbmsAwDimensionSourceT instances built from each
 * STRUCT, and writes convert them back. The shared factory instance builds a wrapper from a
 * fetched ARRAY, and toDatum rebuilds the database array under the same type name.
 */
package oracle.olap.awm.SparsityAdvise;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class DimSources
  implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.DBMS_AW$_DIMENSION_SOURCES_T";
  public static final int _SQL_TYPECODE = 2003;
  MutableArray _array;
  /**
   * Returned by getORADataFactory and used only to call create; its own array was built from a
   * null element array.
   */
  private static final DimSources _dbms_aw$_dimension_sources_tFactory = new DimSources();

  public static ORADataFactory getORADataFactory()
  {
    return _dbms_aw$_dimension_sources_tFactory;
  }

  public DimSources()
  {
    this((DbmsAwDimensionSourceT[])null);
  }

  public DimSources(DbmsAwDimensionSourceT[] sources)
  {
    // elements built by the element type's factory
    this._array = new MutableArray(java.sql.Types.STRUCT, sources, DbmsAwDimensionSourceT.getORADataFactory());
  }

  public Datum toDatum(Connection connection) throws SQLException
  {
    return this._array.toDatum(connection, "SYS.DBMS_AW$_DIMENSION_SOURCES_T");
  }

  public ORAData create(Datum datum, int sqlType)
    throws SQLException
  {
    // A SQL NULL collection yields null, not an empty wrapper.
    if (datum == null)
      return null;

    DimSources result = new DimSources();
    // Overwrites the empty array from the no-argument constructor. The element factory matches the
    // one the constructors use, so both paths produce the same element type.
    result._array = new MutableArray(java.sql.Types.STRUCT, (ARRAY)datum, DbmsAwDimensionSourceT.getORADataFactory());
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

  public DbmsAwDimensionSourceT[] getArray()
    throws SQLException
  {
    // The target array is sized from length() and typed as DbmsAwDimensionSourceT[], so the cast
    // on the result holds; an empty collection gives a zero-length array.
    return (DbmsAwDimensionSourceT[])this._array.getObjectArray(new DbmsAwDimensionSourceT[this._array.length()]);
  }

  public DbmsAwDimensionSourceT[] getArray(long index, int count)
    throws SQLException
  {
    // The target is sized by sliceLength for this index and count and typed as in getArray(), so
    // the cast on the slice holds.
    return (DbmsAwDimensionSourceT[])this._array.getObjectArray(index, new DbmsAwDimensionSourceT[this._array.sliceLength(index, count)]);
  }

  public void setArray(DbmsAwDimensionSourceT[] sources)
    throws SQLException
  {
    this._array.setObjectArray(sources);
  }

  public void setArray(DbmsAwDimensionSourceT[] sources, long index)
    throws SQLException
  {
    this._array.setObjectArray(sources, index);
  }

  public DbmsAwDimensionSourceT getElement(long index)
    throws SQLException
  {
    return (DbmsAwDimensionSourceT)this._array.getObjectElement(index);
  }

  public void setElement(DbmsAwDimensionSourceT source, long index)
    throws SQLException
  {
    this._array.setObjectElement(source, index);
  }
}
