/*
 * Contract for a table made of named Field columns and rows. Rows can be given as DataObject maps
 * or as string lists, and can be appended or inserted at an index. The nested Field class holds
 * column metadata, and its equality rests on the name alone.
 */
package oracle.stellent.ridc.model;

import java.util.List;

import oracle.stellent.ridc.i18n.locale.RIDCMessages;

public interface DataResultSet
{
    boolean hasField(String name);

    Field getField(String name);

    Field getField(int index);

    List<Field> getFields();

    void setFields(List<Field> fields);

    void addField(Field field, String defaultValue);

    void removeField(String name);

    void addRow(DataObject row);

    void addRow(List<String> row);

    void insertRow(DataObject row, int index);

    void insertRow(List<String> row, int index);

    void removeRow(int index);

    List<DataObject> getRows();

    class Field
    {
        private String m_name = null;
        /**
         * A new Field defaults to type STRING, not fixed length, with max length and scale 0.
         */
        private Type m_type = Type.STRING;
        private boolean m_isFixedLen = false;
        private int m_maxLen = 0;
        private int m_scale = 0;

        public Field(String name)
        {
            m_name = name;
        }

        public String getName()
        {
            return m_name;
        }

        public void setName(String name)
        {
            m_name = name;
        }

        public Type getType()
        {
            return m_type;
        }

        public void setType(Type type)
        {
            m_type = type;
        }

        public boolean isFixedLen()
        {
            return m_isFixedLen;
        }

        public void setFixedLen(boolean isFixedLen)
        {
            m_isFixedLen = isFixedLen;
        }

        public int getMaxLen()
        {
            return m_maxLen;
        }

        public void setMaxLen(int maxLen)
        {
            m_maxLen = maxLen;
        }

        public int getScale()
        {
            return m_scale;
        }

        public void setScale(int scale)
        {
            m_scale = scale;
        }

        /**
         * Only the name is compared, so two fields with the same name but different types or
         * lengths are equal; a subclass instance never equals a plain Field.
         */
        @Override        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Field field = (Field) o;

            if (m_name != null ? !m_name.equals(field.m_name) : field.m_name != null) return false;

            return true;
        }

        @Override        public int hashCode()
        {
            // Consistent with equals; a null name hashes to 0.
            return (m_name != null ? m_name.hashCode() : 0);
        }

        public enum Type
        {BOOLEAN, CHAR, INT, FLOAT, DATE, STRING, BINARY, MEMO, BLOB, CLOB, DECIMAL;

            /**
             * Maps an ordinal back to a Type, so 0 gives BOOLEAN and 10 gives DECIMAL. Reordering
             * the constants changes that mapping.
             */
            public static Type getTypeFromOrdinal(int ordinalValue)
            {
                if ((ordinalValue >= 0) && (ordinalValue < Type.values().length))
                {
                    return values()[ordinalValue];
                } else
                {
                    // An ordinal of -1 or 11 or more ends here, with a localized message in the
                    // exception.
                    throw new IndexOutOfBoundsException(RIDCMessages.data_resultset_invalid_ordinal(ordinalValue).toString());
                }
            }
        };    }
}
