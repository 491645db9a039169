// Stand-in for oracle.olapi.syntax.DataType (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class DataType {
    public static final DataType NUMBER = new DataType("NUMBER"), DATE = new DataType("DATE"), DECIMAL = new DataType("DECIMAL"),
        INTEGER = new DataType("INTEGER"), CHAR = new DataType("CHAR"), NCHAR = new DataType("NCHAR"), VARCHAR2 = new DataType("VARCHAR2"),
        NVARCHAR2 = new DataType("NVARCHAR2"), TIMESTAMP = new DataType("TIMESTAMP"), TIMESTAMP_WITH_TIME_ZONE = new DataType("TIMESTAMP WITH TIME ZONE"),
        TIMESTAMP_WITH_LOCAL_TIME_ZONE = new DataType("TIMESTAMP WITH LOCAL TIME ZONE"), BINARY_DOUBLE = new DataType("BINARY_DOUBLE"),
        BINARY_FLOAT = new DataType("BINARY_FLOAT"), FLOAT = new DataType("FLOAT");

    private final String m_name;

    private DataType(String name) { m_name = name; }

    public String getName() { return m_name; }

    public String toString() { return m_name; }
}
