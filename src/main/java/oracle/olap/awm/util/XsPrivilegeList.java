/*
 * Maps the SQL collection SYS.XS$PRIVILEGE_LIST to a Java list of XsPrivilege objects for Oracle
 * JDBC. Reading starts at the shared factory, whose create wraps a fetched ARRAY. Writing runs
 * through toDatum, which builds the collection under _SQL_NAME. All accessors share the
 * MutableArray in _array, which uses XsPrivilege's factory to convert each STRUCT element.
 */
package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

//=============================
//Class XsPrivilegeList
//=============================
public class XsPrivilegeList implements ORAData, ORADataFactory {
	public static final String _SQL_NAME = "SYS.XS$PRIVILEGE_LIST";
	/**
	 * Equal to java.sql.Types.ARRAY.
	 */
	public static final int _SQL_TYPECODE = 2003;
	/**
	 * Package-visible so create can assign it on the list it has just built.
	 */
	MutableArray _array;

	/**
	 * Exists only to act as the factory; create builds and returns separate lists.
	 */
	private static final XsPrivilegeList _XsPrivilegeListFactory = new XsPrivilegeList();

	public static ORADataFactory getORADataFactory() {
		return _XsPrivilegeListFactory;
	}
	public XsPrivilegeList () {
		this((XsPrivilege[])null);
	}
	public XsPrivilegeList (XsPrivilege[] elements) {
		// Elements are object values built through
		// XsPrivilege's factory. A null array gives an empty list.
		_array = new MutableArray(java.sql.Types.STRUCT, elements, XsPrivilege.getORADataFactory());
	}
	public Datum toDatum(Connection conn) throws SQLException {
        return _array.toDatum(conn, _SQL_NAME);
    }
	public ORAData create(Datum datum, int sqlType) throws SQLException {
        // Returns null for a null datum; any non-ARRAY datum throws ClassCastException at the
        // cast.
        if (datum == null) return null;
		XsPrivilegeList list = new XsPrivilegeList();
		list._array = new MutableArray(java.sql.Types.STRUCT, (ARRAY) datum, XsPrivilege.getORADataFactory());
        return list;
    }
	public int length() throws SQLException {
        return _array.length();
    }
    public int getBaseType() throws SQLException {
        return _array.getBaseType();
    }
    public String getBaseTypeName() throws SQLException {
        return _array.getBaseTypeName();
    }
    public ArrayDescriptor getDescriptor() throws SQLException {
        return _array.getDescriptor();
    }
    public XsPrivilege[] getArray() throws SQLException {
        // Allocating XsPrivilege[] of the current length makes the typed cast valid.
        return (XsPrivilege[])_array.getObjectArray(new XsPrivilege[_array.length()]);
    }
	public XsPrivilege[] getArray(long index, int count) throws SQLException {
        // Uses sliceLength for the index and count to size the result.
        return (XsPrivilege[])_array.getObjectArray(index, new XsPrivilege[_array.sliceLength(index, count)]);
    }
	public void setArray(XsPrivilege[] elements) throws SQLException {
        _array.setObjectArray(elements);
    }
	public void setArray(XsPrivilege[] elements, long index) throws SQLException {
        _array.setObjectArray(elements, index);
    }
	public XsPrivilege getElement(long index) throws SQLException {
        return (XsPrivilege)_array.getObjectElement(index);
    }
	public void setElement(XsPrivilege element, long index) throws SQLException {
        _array.setObjectElement(element, index);
    }
}
