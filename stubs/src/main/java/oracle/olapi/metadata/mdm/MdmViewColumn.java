// Stand-in for oracle.olapi.metadata.mdm.MdmViewColumn (outside library, not available): only the members the olap code calls.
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

public class MdmViewColumn extends MdmObject {
    public SQLDataType getSQLDataType() { return (SQLDataType) prop("SQLDataType"); }
    public String getViewColumnName() { return (String) propOr("ViewColumnName", getName()); }
    public void setViewColumnName(String a0) { setProp("ViewColumnName", a0); }
}
