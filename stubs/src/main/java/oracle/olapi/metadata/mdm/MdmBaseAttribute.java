// Stand-in for oracle.olapi.metadata.mdm.MdmBaseAttribute (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmBaseAttribute extends MdmAttribute {
    public static SQLDataType getDefaultSQLDataType() { return new SQLDataType("VARCHAR2(60 CHAR)"); }
    public void setAllowAutoDataTypeChange(boolean allowAutoDataTypeChange) { setProp("AllowAutoDataTypeChange", allowAutoDataTypeChange); }
    public void setIsVisibleForAll(boolean visibleForAll) { setProp("VisibleForAll", visibleForAll); }
    public boolean isMultiLingual() { return flag("MultiLingual"); }
    public boolean allowAutoDataTypeChange() { return flag("AllowAutoDataTypeChange"); }
    public void setMultiLingual(boolean multiLingual) { setProp("MultiLingual", multiLingual); }
    public void setPopulateLineage(boolean populateLineage) { setProp("PopulateLineage", populateLineage); }
    public void setSQLDataType(SQLDataType sqlDataType) { setProp("SQLDataType", sqlDataType); }
}
