/*
 * Maps the SQL collection SYS.XS$KEY_LIST to a Java list of XsKeyType objects for Oracle JDBC. The
 * static factory's create builds a list from a fetched ARRAY, and toDatum turns a list back into a
 * collection named by _SQL_NAME. All element reads and writes go through the MutableArray in
 * _array, typed as STRUCT and paired with XsKeyType's factory.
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
//Class XsKeyList
//=============================
public class XsKeyList
  implements ORAData, ORADataFactory
{
	public static final String _SQL_NAME = "SYS.XS$KEY_LIST";
	/**
	 * Same value as java.sql.Types.ARRAY.
	 */
	public static final int _SQL_TYPECODE = 2003;
	/**
	 * Holds every element; create swaps in a new one built from the fetched ARRAY.
	 */
	MutableArray _array;

	/**
	 * Shared factory instance; its own element list stays empty and unused.
	 */
	private static final XsKeyList _XsKeyListFactory = new XsKeyList();

	public static ORADataFactory getORADataFactory() {
		return _XsKeyListFactory;
	}
	public XsKeyList () {
		this((XsKeyType[])null);
	}
	public XsKeyList (XsKeyType[] elements) {
		// Each element is read and written through
		// XsKeyType's factory. A null array means an empty list.
		_array = new MutableArray(java.sql.Types.STRUCT, elements, XsKeyType.getORADataFactory());
	}
	public Datum toDatum(Connection conn) throws SQLException {
        return _array.toDatum(conn, _SQL_NAME);
    }
	public ORAData create(Datum datum, int sqlType) throws SQLException {
        // Null in gives null out. The fresh list's empty array is thrown away and replaced by one
        // wrapping the datum, which must be an ARRAY.
        if (datum == null) return null;
		XsKeyList list = new XsKeyList();
		list._array = new MutableArray(java.sql.Types.STRUCT, (ARRAY) datum, XsKeyType.getORADataFactory());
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
    public XsKeyType[] getArray() throws SQLException {
        // The typed result array lets the cast to XsKeyType[] succeed.
        return (XsKeyType[])_array.getObjectArray(new XsKeyType[_array.length()]);
    }
	public XsKeyType[] getArray(long index, int count) throws SQLException {
        // The result is sized by sliceLength, not by count.
        return (XsKeyType[])_array.getObjectArray(index, new XsKeyType[_array.sliceLength(index, count)]);
    }
	public void setArray(XsKeyType[] elements) throws SQLException {
        _array.setObjectArray(elements);
    }
	public void setArray(XsKeyType[] elements, long index) throws SQLException {
        _array.setObjectArray(elements, index);
    }
	public XsKeyType getElement(long index) throws SQLException {
        return (XsKeyType)_array.getObjectElement(index);
    }
	public void setElement(XsKeyType element, long index) throws SQLException {
        _array.setObjectElement(element, index);
    }
}
