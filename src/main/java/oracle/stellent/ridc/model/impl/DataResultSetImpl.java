package oracle.stellent.ridc.model.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;

/**
 * default implementation of the DataResultSet interface.
 */
public class DataResultSetImpl implements DataResultSet {

    /**
     * a list of all currently known fields.
     */
    private List<Field> m_fields = new ArrayList<Field>();

    /** mapping of names to the index of the field in the list. */
    private Map<String, Integer> m_fieldIndexes = new HashMap<String, Integer>();

    /** the rows of the resultSet. */
    private List<List<String>> m_rows = null;

    /**
     * check if the resultSet contains the named Field.
     * 
     * @param name
     *            the name of the field to check for.
     * @return true if present, false otherwise.
     */
    public boolean hasField(final String name) {
        // Uses the name-to-index map, which must stay in step with m_fields.
        return getFieldIndex(name) != -1;
    }

    /**
     * retrieve the Field with the supplied name.
     * 
     * @param name
     *            the name of the field to search.
     * @return the field with that name.
     * @throws IndexOutOfBoundsException
     *             if no field by that name can be found.
     */
    public Field getField(final String name) {
        // An unknown name gives index -1, which throws IndexOutOfBoundsException from the list.
        return getField(getFieldIndex(name));
    }

    /**
     * retrieve the Field at the supplied index.
     * 
     * @param index
     *            the index of the field to retrieve in the range &#91;
     *            {@code 0} , {@link #getFields()#size() size}&#91;
     * @return the field at that index.
     * @throws IndexOutOfBoundsException
     *             if no field is present with that index.
     */
    public Field getField(final int index) {
        return m_fields.get(index);
    }

    /**
     * get a list of all the fields currently present in this resultSet.
     * 
     * @return the list of currently defined fields
     */
    public List<Field> getFields() {
        if (m_fields != null) {
            return Collections.unmodifiableList(m_fields);
        }
        return Collections.emptyList();
    }

    /** change all fields of this resultSet. */
    public void setFields(final List<Field> fields) {
        // Existing rows are dropped because their column layout no longer fits the new fields.
        if (m_rows != null) {
            m_rows.clear();
        }

        m_fields.clear();
        m_fields.addAll(fields);

        m_fieldIndexes.clear();
        for (int i = 0; i < m_fields.size(); i++) {
            Field field = m_fields.get(i);
            // If two fields share a name, the later index wins and the earlier column cannot be
            // reached by name.
            m_fieldIndexes.put(field.getName(), i);
        }
    }

    /**
     * add a new field to the resultSet.
     * 
     * @param field
     *            the field to insert, the index of the field is the next
     *            available index in the range &#91; {@code 0}, {@link
     *            #getFields()#size() size} &#91;.
     * @param defaultValue
     *            the default value to set in all ready present rows of the
     *            resultSet.
     */
    public void addField(final Field field, final String defaultValue) {
        // Duplicate names are rejected to keep every name mapped to exactly one column.
        if (hasField(field.getName())) {
            throw new IllegalArgumentException(RIDCMessages.model_resultset_cannot_add_field(field.getName()).toString());
        }

        final int index = m_fields.size();

        m_fields.add(field);
        m_fieldIndexes.put(field.getName(), index);

        // we might have rows already, so make sure all are current
        if (m_rows != null) {
            for (List<String> row : m_rows) {
                // Pads every existing row so row width always equals the number of fields.
                row.add(defaultValue);
            }
        }
    }

    /**
     * Add a row of data.
     * 
     * @param items
     *            the String values to be added as a row.
     */
    public void addRow(final List<String> items) {
        insertRow(items, -1);
    }

    /**
     * insert a row of data into the DataResultSet at the supplied index
     * position.
     * 
     * @param items
     *            the items to insert.
     * @param index
     *            the index at which the new row should be added, this index is
     *            needs to be in the range of {@code 0} and
     *            {@link DataResultSet#getRows() getRows()#size()}
     */
    public void insertRow(final List<String> items, final int index) {
        // Row width must equal the field count; also true with zero fields and an empty row.
        if (items.size() != m_fields.size()) {
            throw new IllegalArgumentException(RIDCMessages.model_resultset_cannot_add_row_col_mismatch().toString());
        }

        if (m_rows == null) {
            m_rows = new ArrayList<List<String>>();
        }

        // make a copy of the supplied list to prevent the
        // user from having side-effects by re-using the same list
        List<String> newItems = new ArrayList<String>(items);

        if (index >= 0) {
            // The index must lie between 0 and the row count, or ArrayList throws
            // IndexOutOfBoundsException; a negative index appends.
            m_rows.add(index, newItems);
        } else {
            m_rows.add(newItems);
        }

    }

    /**
     * add a new row to the resultSet, the keys and values will be used for
     * while the not supplied keys will be padded blank values.
     * 
     * @param row
     *            the new row to append.
     */
    public void addRow(final DataObject row) {
        insertRow(row, -1);
    }

    /**
     * insert a new row to the resultSet, the keys and values will be used for
     * while the not supplied keys will be padded blank values.
     * 
     * This will not add the values of the data object that are not defined in
     * the Fields. Also please note that keys in this order that are not defined
     * as fields will be ignored. An exception will be thrown if no fields have
     * been defined.
     * 
     * @param row
     *            the new row to append.
     * @throws IllegalArgumentException
     *             is thrown if no fields are defined.
     */
    public void insertRow(final DataObject row, final int index) {
        // With no fields every key would be dropped, so an empty row is rejected instead.
        if (m_fields.isEmpty()) {
            throw new IllegalArgumentException(RIDCMessages.model_resultset_cannot_add_row_no_fields().toString());
        }

        ArrayList<String> values = new ArrayList<String>(m_fields.size());
        // Fill the values slots with empty strings...
        for (int i = 0; i < m_fields.size(); i++) {
            values.add("");
        }

        // Fields absent from the row stay "", and keys that are not fields are ignored.
        for (String name : row.keySet()) {
            int fieldIndex = this.getFieldIndex(name);
            if ((fieldIndex != -1) && row.containsKey(name)) {
                values.set(fieldIndex, row.get(name));
            }
        }
        insertRow(values, index);
    }

    /**
     * remove a row of information from the resultSet.
     * 
     * @param row
     *            the index of the row to remove.
     */
    public void removeRow(final int row) {
        // An out-of-range index is ignored rather than throwing.
        if (m_rows != null && (row >= 0 && row < m_rows.size())) {
            m_rows.remove(row);
        }
    }

    /**
     * remove the named field from the resultSet including all data currently
     * present in the fields that will be shifted accordingly in the rows.
     * 
     * @param name
     *            the name of the field to be removed.
     */
    public void removeField(final String name) {
        if (!hasField(name)) {
            return;
        }

        // Columns after the removed one shift left by one, so their indexes are decremented to
        // match the lists.
        int index = m_fieldIndexes.remove(name);
        m_fields.remove(index);

        // shift the indexes of the following fields
        for (Map.Entry<String, Integer> entry : m_fieldIndexes.entrySet()) {
            if (entry.getValue() > index) {
                entry.setValue(entry.getValue() - 1);
            }
        }

        // update the rows
        if (m_rows != null) {
            for (List<String> row : m_rows) {
                row.remove(index);
            }
        }
    }

    /**
     * get a list of DataObjects that represent the rows of the DataResultSet.
     * 
     * @return the list of rows of the DataResultSet.
     */
    public List<DataObject> getRows() {
        if (m_rows == null) {
            return Collections.emptyList();
        }

        List<DataObject> rows = new ArrayList<DataObject>(m_rows.size());
        for (List<String> row : m_rows) {
            // The row views wrap the stored lists directly, so put on a row changes this result
            // set.
            rows.add(new DataResultSetRow(this, row));
        }

        return rows;
    }

    /**
     * get the index of the named column.
     * 
     * @param name
     *            the name of the column to find.
     * @return the index in the range &#91; {@code 0}, {@link
     *         #getFields()#size() size} &#91; or -1 if no such field exists.
     */
    protected int getFieldIndex(final String name) {
        if (m_fieldIndexes != null) {
            Integer index = m_fieldIndexes.get(name);
            if (index != null) {
                return index;
            }
        }
        return -1;
    }
}
