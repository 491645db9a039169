/*
 * Maps one database object of the named SQL type, with six attributes, to Java and back. Each
 * instance keeps its attributes in a MutableStruct built from the shared type codes and factories.
 * Reads from the database go through the shared factory's create, which wraps the fetched STRUCT.
 * toDatum turns the attributes back into a STRUCT on a given connection.
 */
package oracle.olap.awm.SparsityAdvise;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CHAR;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * Java mapping of SYS.DBMS_AW$_DIMENSION_SOURCE_T: how one dimension of a cube is sourced (its name, fact key column, source query, kind of hierarchy, hierarchy columns and partitioning) for the sparsity advice.
 */
public class DbmsAwDimensionSourceT implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.DBMS_AW$_DIMENSION_SOURCE_T";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * The JDBC type code of each attribute by position; the casts in the getters must agree with
   * them.
   */
  protected static int[] _sqlType = { 1, 1, 1, 2, 2003, 2 };
  /**
   * Only slot 4, the hierarchy column list, gets a factory, so getHiercols can cast that attribute
   * to DbmsAwColumnlistT.
   */
  protected static ORADataFactory[] _factory = new ORADataFactory[6];
  static
  {
    _factory[4] = DbmsAwColumnlistT.getORADataFactory();
  }
  /**
   * This must stay below the two static arrays: its constructor reads them, and static fields are
   * set up in textual order.
   */
  protected static final DbmsAwDimensionSourceT _DbmsAwDimensionSourceTFactory = new DbmsAwDimensionSourceT();

  public static ORADataFactory getORADataFactory()
  { return _DbmsAwDimensionSourceTFactory; }

  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[6], _sqlType, _factory); }

  /**
   * Starts with six empty attributes; create replaces this struct with one built from a fetched
   * value.
   */
  public DbmsAwDimensionSourceT()
  { _init_struct(true); }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /**
   * A null datum gives null rather than an empty object; any other datum must be a STRUCT.
   */
  protected ORAData create(DbmsAwDimensionSourceT o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new DbmsAwDimensionSourceT();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /**
   * The three text attributes are read as database CHAR values, the others through getAttribute as
   * Java objects.
   */
  public CHAR getDimname() throws SQLException
  { return (CHAR) _struct.getOracleAttribute(0); }

  public void setDimname(CHAR dimname) throws SQLException
  { _struct.setOracleAttribute(0, dimname); }

  public CHAR getColumnname() throws SQLException
  { return (CHAR) _struct.getOracleAttribute(1); }

  public void setColumnname(CHAR columnname) throws SQLException
  { _struct.setOracleAttribute(1, columnname); }

  public CHAR getSourcevalue() throws SQLException
  { return (CHAR) _struct.getOracleAttribute(2); }

  public void setSourcevalue(CHAR sourcevalue) throws SQLException
  { _struct.setOracleAttribute(2, sourcevalue); }

  public BigDecimal getDimtype() throws SQLException
  { return (BigDecimal) _struct.getAttribute(3); }

  public void setDimtype(BigDecimal dimtype) throws SQLException
  { _struct.setAttribute(3, dimtype); }

  public DbmsAwColumnlistT getHiercols() throws SQLException
  { return (DbmsAwColumnlistT) _struct.getAttribute(4); }

  public void setHiercols(DbmsAwColumnlistT hiercols) throws SQLException
  { _struct.setAttribute(4, hiercols); }

  public BigDecimal getPartby() throws SQLException
  { return (BigDecimal) _struct.getAttribute(5); }

  public void setPartby(BigDecimal partby) throws SQLException
  { _struct.setAttribute(5, partby); }
}
