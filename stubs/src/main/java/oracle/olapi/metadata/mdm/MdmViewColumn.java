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
    /**
     * The column's type in the view the server makes (MdmPrimaryDimension.deployViews): an
     * attribute's column has the attribute's type, the order and depth columns are NUMBER, the
     * others text.
     */
    public SQLDataType getSQLDataType() {
        if (ownerObject() instanceof MdmAttribute && ((MdmAttribute) ownerObject()).getSQLDataType() != null)
            return ((MdmAttribute) ownerObject()).getSQLDataType();
        return new SQLDataType(Arrays.asList("DIM_ORDER", "HIER_ORDER", "DEPTH").contains(getName()) ? "NUMBER" : "VARCHAR2");
    }
    public String getViewColumnName() { return (String) propOr("ViewColumnName", getName()); }
    public void setViewColumnName(String viewColumnName) { setProp("ViewColumnName", viewColumnName); }
}
