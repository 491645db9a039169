/*
 * Maps the SQL collection SYS.XS$COLUMN_CONSTRAINT_LIST to a Java list of XsColumnConstraintType
 * objects for Oracle JDBC. On reads, the shared instance from getORADataFactory has its create
 * wrap a fetched ARRAY. On writes, toDatum builds the collection under _SQL_NAME. Every accessor
 * delegates to the one MutableArray in _array, which converts each element with
 * XsColumnConstraintType's own factory.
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
//Class XsColumnConstraintList
//=============================
public class XsColumnConstraintList implements ORAData, ORADataFactory {
	public static final String _SQL_NAME = "SYS.XS$COLUMN_CONSTRAINT_LIST";
	/**
	 * Equals java.sql.Types.ARRAY, the JDBC code for a collection type.
	 */
	public static final int _SQL_TYPECODE = 2003;
	/**
	 * Package-visible so create can replace the array that the no-argument constructor set up.
	 */
	MutableArray _array;

	/**
	 * Serves only as the factory: create builds a new list on each call and leaves this instance
	 * unchanged.
	 */
	private static final XsColumnConstraintList _XsColumnConstraintListFactory = new XsColumnConstraintList();

	public static ORADataFactory getORADataFactory() {
		return _XsColumnConstraintListFactory;
	}
	public XsColumnConstraintList () {
		this((XsColumnConstraintType[])null);
	}
	public XsColumnConstraintList (XsColumnConstraintType[] elements) {
		// Each element is an object type, built through the element
		// class's factory. A null array gives an empty list, as the no-argument constructor
		// passes.
		_array = new MutableArray(java.sql.Types.STRUCT, elements, XsColumnConstraintType.getORADataFactory());
	}
	public Datum toDatum(Connection conn) throws SQLException {
        return _array.toDatum(conn, _SQL_NAME);
    }
	public ORAData create(Datum datum, int sqlType) throws SQLException {
        // A SQL NULL collection maps to a Java null, not an empty list; any other datum must be an
        // ARRAY or the cast throws ClassCastException.
        if (datum == null) return null;
		XsColumnConstraintList list = new XsColumnConstraintList();
		list._array = new MutableArray(java.sql.Types.STRUCT, (ARRAY) datum, XsColumnConstraintType.getORADataFactory());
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
    public XsColumnConstraintType[] getArray() throws SQLException {
        // The result array is made with the element type and current length so the returned value
        // can be cast to XsColumnConstraintType[].
        return (XsColumnConstraintType[])_array.getObjectArray(new XsColumnConstraintType[_array.length()]);
    }
	public XsColumnConstraintType[] getArray(long index, int count)
           throws SQLException {
        // Sized by sliceLength for this index and count rather than by count itself.
        return (XsColumnConstraintType[])_array.getObjectArray(index, new XsColumnConstraintType[_array.sliceLength(index, count)]);
    }
	public void setArray(XsColumnConstraintType[] elements) throws SQLException {
        _array.setObjectArray(elements);
    }
	public void setArray(XsColumnConstraintType[] elements, long index)
           throws SQLException {
        _array.setObjectArray(elements, index);
    }
	public XsColumnConstraintType getElement(long index) throws SQLException {
        return (XsColumnConstraintType)_array.getObjectElement(index);
    }
	public void setElement(XsColumnConstraintType element, long index)
           throws SQLException {
        _array.setObjectElement(element, index);
    }
}
