package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

/**
 * A column of the calculation model's working table: its name there, the column of the dimension
 * view it is filled from, its kind and SQL type, and (when sorting) the direction "Asc" or "Desc".
 */
public class TableColumn {
    private String m_columnName;
    private String m_columnSource;
    private String m_columnType;
    private String m_dataType;
    private int m_dataLength;
    /**
     * TableModel sorts descending only for "Desc" in any case. Any other value sorts ascending.
     */
    private String m_direction = "Asc";

    public String getColumnName() {
        return m_columnName;
    }

    public void setColumnName(String columnName) {
        m_columnName = columnName;
    }

    public String getColumnSource() {
        return m_columnSource;
    }

    public void setColumnSource(String columnSource) {
        m_columnSource = columnSource;
    }

    public String getColumnType() {
        return m_columnType;
    }

    public void setColumnType(String columnType) {
        m_columnType = columnType;
    }

    public String getDataType() {
        return m_dataType;
    }

    public void setDataType(String dataType) {
        m_dataType = dataType;
    }

    public int getDataLength() {
        return m_dataLength;
    }

    public void setDataLength(int dataLength) {
        m_dataLength = dataLength;
    }

    public String getDirection() {
        return m_direction;
    }

    public void setDirection(String direction) {
        m_direction = direction;
    }

    /** Columns are the same column when their names are, in any case. */
    public boolean equals(Object o) {
        // A column without a name equals no column, not even itself. "Member" and "MEMBER" are the
        // same column.
        return (o instanceof TableColumn) && m_columnName != null
            && m_columnName.equalsIgnoreCase(((TableColumn)o).m_columnName);
    }

    public int hashCode() {
        // The name is upper-cased here so that columns which are equal by name in any case hash
        // alike.
        return (m_columnName == null) ? 0 : m_columnName.toUpperCase().hashCode();
    }

    public String toString() {
        return m_columnName;
    }
}
