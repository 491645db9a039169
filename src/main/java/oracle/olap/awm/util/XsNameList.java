/*
 * Maps the SQL collection SYS.XS$NAME_LIST to a Java String array for Oracle JDBC. The static
 * factory's create wraps a fetched ARRAY of VARCHAR elements, and toDatum converts back under
 * _SQL_NAME. Each accessor delegates to the MutableArray in _array, with no per-element factory
 * since elements are plain strings.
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
//Class XsNameList
//=============================
public class XsNameList implements ORAData, ORADataFactory {
	public static final String _SQL_NAME = "SYS.XS$NAME_LIST";
	/**
	 * The JDBC collection code, java.sql.Types.ARRAY.
	 */
	public static final int _SQL_TYPECODE = 2003;
	/**
	 * Replaced by create after the no-argument constructor runs.
	 */
	MutableArray _array;

	/**
	 * Factory singleton; create returns new lists and leaves it as built.
	 */
	private static final XsNameList _XsNameListFactory = new XsNameList();

	public static ORADataFactory getORADataFactory() {
		return _XsNameListFactory;
	}
	public XsNameList () {
		this((String[])null);
	}
	public XsNameList (String[] elements) {
		// No element factory is given. A null array gives an
		// empty list.
		_array = new MutableArray(java.sql.Types.VARCHAR, elements, null);
	}
	public Datum toDatum(Connection conn) throws SQLException {
        return _array.toDatum(conn, _SQL_NAME);
    }
	public ORAData create(Datum datum, int sqlType) throws SQLException {
        // SQL NULL maps to Java null; a datum of another kind fails the ARRAY cast.
        if (datum == null) return null;
		XsNameList list = new XsNameList();
		list._array = new MutableArray(java.sql.Types.VARCHAR, (ARRAY) datum, null);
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
    public String[] getArray() throws SQLException {
        // No typed array is supplied here, unlike the struct lists, so the String[] cast depends
        // on the array getObjectArray returns.
        return (String[])_array.getObjectArray();
    }
	public String[] getArray(long index, int count) throws SQLException {
        // The count goes directly to the library call.
        return (String[])_array.getObjectArray(index, count);
    }
	public void setArray(String[] elements) throws SQLException {
        _array.setObjectArray(elements);
    }
	public void setArray(String[] elements, long index) throws SQLException {
        _array.setObjectArray(elements, index);
    }
	public String getElement(long index) throws SQLException {
        return (String)_array.getObjectElement(index);
    }
	public void setElement(String element, long index) throws SQLException {
        _array.setObjectElement(element, index);
    }
}
