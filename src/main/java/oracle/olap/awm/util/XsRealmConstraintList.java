/*
 * Maps the SQL collection SYS.XS$REALM_CONSTRAINT_LIST to a Java list of XsRealmConstraintType
 * objects for Oracle JDBC. The factory from getORADataFactory builds a list from a fetched ARRAY,
 * and toDatum writes one back as _SQL_NAME. The one MutableArray in _array backs every accessor,
 * converting STRUCT elements through XsRealmConstraintType's factory.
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
//Class XsRealmConstraintList
//=============================
public class XsRealmConstraintList
  implements ORAData, ORADataFactory
{
	public static final String _SQL_NAME = "SYS.XS$REALM_CONSTRAINT_LIST";
	/**
	 * Same as java.sql.Types.ARRAY.
	 */
	public static final int _SQL_TYPECODE = 2003;
	/**
	 * Holds the elements; create swaps it for one wrapping the fetched datum.
	 */
	MutableArray _array;

	/**
	 * Shared factory instance, never changed by create.
	 */
	private static final XsRealmConstraintList _XsRealmConstraintListFactory = new XsRealmConstraintList();

	public static ORADataFactory getORADataFactory() {
		return _XsRealmConstraintListFactory;
	}
	public XsRealmConstraintList () {
		this((XsRealmConstraintType[])null);
	}
	public XsRealmConstraintList (XsRealmConstraintType[] elements) {
		// Elements go through XsRealmConstraintType's
		// factory. A null array means an empty list.
		_array = new MutableArray(java.sql.Types.STRUCT, elements, XsRealmConstraintType.getORADataFactory());
	}
	public Datum toDatum(Connection conn) throws SQLException {
        return _array.toDatum(conn, _SQL_NAME);
    }
	public ORAData create(Datum datum, int sqlType) throws SQLException {
        // A null datum yields null, not an empty list. Otherwise the datum must be an ARRAY, or
        // the cast throws ClassCastException.
        if (datum == null) return null;
		XsRealmConstraintList list = new XsRealmConstraintList();
		list._array = new MutableArray(java.sql.Types.STRUCT, (ARRAY) datum, XsRealmConstraintType.getORADataFactory());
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
    public XsRealmConstraintType[] getArray() throws SQLException {
        // The typed, length-sized array is what lets the result be cast to
        // XsRealmConstraintType[].
        return (XsRealmConstraintType[])_array.getObjectArray(new XsRealmConstraintType[_array.length()]);
    }
	public XsRealmConstraintType[] getArray(long index, int count)
           throws SQLException {
        // The buffer size comes from sliceLength on the index and count, not from count alone.
        return (XsRealmConstraintType[])_array.getObjectArray(index, new XsRealmConstraintType[_array.sliceLength(index, count)]);
    }
	public void setArray(XsRealmConstraintType[] elements) throws SQLException {
        _array.setObjectArray(elements);
    }
	public void setArray(XsRealmConstraintType[] elements, long index)
           throws SQLException {
        // Writes the given elements starting at index rather than replacing the whole list.
        _array.setObjectArray(elements, index);
    }
	public XsRealmConstraintType getElement(long index) throws SQLException {
        return (XsRealmConstraintType)_array.getObjectElement(index);
    }
	public void setElement(XsRealmConstraintType element, long index)
           throws SQLException {
        _array.setObjectElement(element, index);
    }
}
