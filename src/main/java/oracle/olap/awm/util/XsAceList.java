package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/**
 * A JDBC custom-type wrapper for the SQL collection SYS.XS$ACE_LIST, whose elements are XsAceType
 * objects.
 */
public class XsAceList implements ORAData, ORADataFactory
{
   /**
    * The name of the datatype of which this XsAceList is mapped.
    */
   public static final String _SQL_NAME = "SYS.XS$ACE_LIST" ;
   public static final int    _SQL_TYPECODE = OracleTypes.ARRAY  ;

   MutableArray _array ;

   /**
    * This shared instance serves only as a factory; create builds a new object for each value
    * read.
    */
   private static final XsAceList _XsAceListFactory = new XsAceList();

   public static ORADataFactory getORADataFactory()
   { return _XsAceListFactory; }
   /* constructor */
   public XsAceList()
   {
      this((XsAceType[])null);
   }
   public XsAceList(XsAceType[] a)
   {
      // A null array gives an SQL NULL collection.
      _array = new MutableArray(OracleTypes.STRUCT, a, XsAceType.getORADataFactory());
   }
   public Datum toDatum(Connection c) throws SQLException
   {
      return _array.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException
   {

      // An SQL NULL collection maps to a Java null, not to an empty list.
      if (d == null) return null;
      XsAceList a = new XsAceList();
      a._array = new MutableArray(OracleTypes.STRUCT, (ARRAY) d, XsAceType.getORADataFactory());
      return a;
   }
   public int length() throws SQLException
   {
      return _array.length();
   }
   /**
    * getBaseType() returns the SQL type code from java.sql.Types
    *  for the elements of the ARRAY. If the base type is a STRUCT type,
    *  then the type code for STRUCT is returned regardless of the
    *  underlying STRUCT type.
    *  @return The SQL type code for the elements of the ARRAY.
    */
   public int getBaseType() throws SQLException
   {
      return _array.getBaseType();
   }
   /**
    * The type-name of the elements of the ARRAY. If the elements are a built-in type,
    * the name is a system-defined name.
    *  If the elements are a user-defined type, the name is the fully-qualified SQL type name.
    * @return The type-name of the elements of the ARRAY.
    */
   public String getBaseTypeName() throws SQLException
   {
      return _array.getBaseTypeName();
   }
   /**
    * Returns an ArrayDescriptor object describing this ARRAY instance.
    */
   public ArrayDescriptor getDescriptor() throws SQLException
   {
      return _array.getDescriptor();
   }
   public XsAceType[] getArray() throws SQLException
   {
      return (XsAceType[]) _array.getObjectArray(new XsAceType[_array.length()]);
   }
   public XsAceType[] getArray(long index, int count) throws SQLException
   {
      // The result array is sized from sliceLength, so a count that runs past the end yields a
      // shorter array.
      return (XsAceType[]) _array.getObjectArray(index, new XsAceType[_array.sliceLength(index, count)]);
   }
   public void setArray(XsAceType[] array) throws SQLException
   {
      _array.setObjectArray(array);
   }
   public void setArray(XsAceType[] array, long index) throws SQLException
   {
      _array.setObjectArray(array, index);
   }
   public XsAceType getElement(long index) throws SQLException
   {
      return (XsAceType) _array.getObjectElement(index);
   }
   public void setElement(XsAceType element, long index) throws SQLException
   {
      _array.setObjectElement(element, index);
   }
 }
