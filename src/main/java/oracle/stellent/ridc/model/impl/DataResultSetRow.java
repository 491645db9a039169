/*
 * Presents one row of a DataResultSetImpl as a string map, translating each field name to a column
 * index through the result set and reading or writing that position in the row's value list. The
 * list is held without copying, so writes through put land in the list the result set holds. Typed
 * getters and setters go through DataObjectEncodingUtils, which calls back into get and put. Only
 * put may change data: remove, putAll and clear throw, and the key set and entries are fresh
 * snapshots.
 */
package oracle.stellent.ridc.model.impl;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;

/**
 * implementation of a DataObject based on a DataResultSet.
 */
public class DataResultSetRow implements DataObject {

    private DataResultSetImpl m_resultSet = null;

    /**
     * The same list object the result set stores for this row; put writes straight into it.
     */
    private List<String> m_values = null;

    public DataResultSetRow(DataResultSetImpl resultSet, List<String> values) {
        m_resultSet = resultSet;
        m_values = values;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        return DataObjectEncodingUtils.getBoolean(this, name, defaultValue);
    }

    public void setBoolean(String name, boolean value) {
        DataObjectEncodingUtils.setBoolean(this, name, value);
    }

    public void setDate(String name, Date date) {
        DataObjectEncodingUtils.setDate(this, name, date);
    }

    public Date getDate(String name) {
        Calendar calender = getCalendar(name);
        return (calender != null) ? calender.getTime() : null;
    }

    public Calendar getCalendar(String name) {
        return DataObjectEncodingUtils.getCalendar(this, name);
    }

    public int getInteger(String name) {
        return DataObjectEncodingUtils.getInteger(this, name, -1); // $JL-MNC$
    }

    /**
     * Counts stored values, not fields; addField and removeField keep each row's length equal to
     * the field count.
     */
    public int size() {
        return m_values.size();
    }

    public boolean isEmpty() {
        return m_values.size() == 0;
    }

    /**
     * True for any defined field, even when this row's value there is empty or null.
     */
    public boolean containsKey(final Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return m_resultSet.hasField(((String) key));
    }

    public boolean containsValue(final Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return m_values.contains(((String) value));
    }

    /**
     * The bound check returns null rather than throwing when the value list is shorter than the
     * field list.
     */
    public String get(final Object key) {
        if (key instanceof String) {
            int index = m_resultSet.getFieldIndex(((String) key));
            if (index != -1 && index < m_values.size()) {
                return m_values.get(index);
            }
        }
        return null;
    }

    /**
     * Only existing fields can be set, so setBoolean and setDate also throw for unknown names; the
     * previous value at that index is returned.
     */
    public String put(String key, String value) {
        int index = m_resultSet.getFieldIndex(key);
        if (index == -1) {
            throw new IllegalArgumentException(RIDCMessages.model_resultset_row_invalid_key(key).toString());
        }
        return m_values.set(index, value);
    }

    public String remove(final Object key) {
        throw new UnsupportedOperationException(RIDCMessages.model_resultset_rows_cannot_remove_data().toString());
    }

    public void putAll(final Map<? extends String, ? extends String> t) {
        throw new UnsupportedOperationException(RIDCMessages.model_resultset_rows_not_modifiable().toString());
    }

    public void clear() {
        throw new UnsupportedOperationException(RIDCMessages.model_resultset_rows_not_modifiable().toString());
    }

    /**
     * A new set is built on each call, so changing it has no effect on the row or the result set.
     */
    public Set<String> keySet() {
        List<DataResultSet.Field> fields = m_resultSet.getFields();
        HashSet<String> set = new HashSet<String>(fields.size());
        for (DataResultSet.Field field : fields) {
            set.add(field.getName());
        }
        return set;
    }

    /**
     * Values come in field order; the read-only view still shows later changes made through put.
     */
    public Collection<String> values() {
        return Collections.unmodifiableList(m_values);
    }

    /**
     * Each entry captures the value at call time. With fields a and b but values ["1"], the set
     * holds a=1 and b=null. Entries do not define equals, so set membership goes by object
     * identity.
     */
    public Set<java.util.Map.Entry<String, String>> entrySet() {
        List<DataResultSet.Field> fields = m_resultSet.getFields();
        HashSet<java.util.Map.Entry<String, String>> set = new HashSet<java.util.Map.Entry<String, String>>();
        for (int i = 0; i < fields.size(); i++) {
            final DataResultSet.Field field = fields.get(i);
            final String name = field.getName();
            final String value = (i < m_values.size()) ? m_values.get(i) : null;
            set.add(new Map.Entry<String, String>() {

                public String getKey() {
                    return name;
                }

                public String getValue() {
                    return value;
                }

                public String setValue(String value) {
                    throw new UnsupportedOperationException(RIDCMessages.model_resultset_rows_not_modifiable().toString());
                }
            });
        }
        return set;
    }

}
