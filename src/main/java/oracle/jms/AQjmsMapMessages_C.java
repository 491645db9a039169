/*
 * Wraps the SQL VARRAY named in _SQL_NAME, whose elements are AQjmsMapMessage_C objects, in a
 * MutableArray; the element factory from AQjmsMapMessage_C turns each fetched STRUCT into a
 * wrapper. Instances are created empty, from a Java array, or by create from a fetched ARRAY, and
 * toDatum converts them back for binding. The accessors read or replace the whole array, a slice
 * starting at an index, or a single element.
 */
package oracle.jms;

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
 * This class corresponds to how a set of Map Messages is represented
 * in the SYS.AQ$_JMS_MAP_MESSAGES VARRAY.
 */

public class AQjmsMapMessages_C implements ORAData, ORADataFactory
{
   public static final String _SQL_NAME = "SYS.AQ$_JMS_MAP_MESSAGES";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

   MutableArray _array;

   /**
    * Shared factory instance returned by getORADataFactory; create on it builds new wrappers
    * rather than modifying the shared instance.
    */
   private static final AQjmsMapMessages_C _AQjmsMapMessages_CFactory =
         new AQjmsMapMessages_C();

   public static ORADataFactory getORADataFactory()
   {
      return _AQjmsMapMessages_CFactory;
   }
   /* constructors */
   public AQjmsMapMessages_C()
   {
      // Delegates with a null element array, so no Java elements are supplied.
      this((AQjmsMapMessage_C[])null);
   }

   public AQjmsMapMessages_C(AQjmsMapMessage_C[] a)
   {
      _array = new MutableArray(2002, a, AQjmsMapMessage_C.getFactory());
   }

   public Datum toDatum(Connection c) throws SQLException
   {
      return _array.toDatum(c, _SQL_NAME);
   }

   public ORAData create(Datum d, int sqlType) throws SQLException
   {
      // A SQL NULL collection yields null rather than an empty wrapper.
      if (d == null) return null;
      AQjmsMapMessages_C a = new AQjmsMapMessages_C();
      a._array = new MutableArray(2002, (ARRAY) d,
                                   AQjmsMapMessage_C.getFactory());
      return a;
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

   public AQjmsMapMessage_C[] getArray() throws SQLException
   {
      // The destination array is sized from length() so getObjectArray has one slot per element.
      return (AQjmsMapMessage_C[]) _array.getObjectArray(
                    new AQjmsMapMessage_C[_array.length()]);
   }

   public void setArray(AQjmsMapMessage_C[] a) throws SQLException
   {
      _array.setObjectArray(a);
   }

   public AQjmsMapMessage_C[] getArray(long index, int count) throws SQLException
   {
      // The destination is sized from sliceLength(index, count) rather than from count itself.
      return (AQjmsMapMessage_C[]) _array.getObjectArray(index,
                    new AQjmsMapMessage_C[_array.sliceLength(index, count)]);
   }

   public void setArray(AQjmsMapMessage_C[] a, long index) throws SQLException
   {
      _array.setObjectArray(a, index);
   }

   public AQjmsMapMessage_C getElement(long index) throws SQLException
   {
      return (AQjmsMapMessage_C)_array.getObjectElement(index);
   }

   public void setElement(AQjmsMapMessage_C a, long index) throws SQLException
   {
      _array.setObjectElement(a, index);
   }

}
