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
    public void setAllowAutoDataTypeChange(boolean a0) { setProp("AllowAutoDataTypeChange", a0); }
    public void setIsVisibleForAll(boolean a0) { setProp("VisibleForAll", a0); }
    public boolean isMultiLingual() { return flag("MultiLingual"); }
    public boolean allowAutoDataTypeChange() { return flag("AllowAutoDataTypeChange"); }
    public void setMultiLingual(boolean a0) { setProp("MultiLingual", a0); }
    public void setPopulateLineage(boolean a0) { setProp("PopulateLineage", a0); }
    public void setSQLDataType(SQLDataType a0) { setProp("SQLDataType", a0); }
}
