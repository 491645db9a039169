// Stand-in for oracle.olapi.metadata.mdm.MdmHierarchy (outside library, not available): only the members the olap code calls.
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

public class MdmHierarchy extends MdmSubDimension {
    public MdmViewColumn getETParentColumn() { return etColumn("PARENT"); }
    public MdmViewColumn getETDepthColumn() { return etColumn("DEPTH"); }
    public boolean isDefaultHierarchy() { MdmPrimaryDimension d = getPrimaryDimension(); return d != null && d.getDefaultHierarchy() == this; }
    /** The attributes added to this hierarchy (those visible for all are kept by the dimension). */
    public List getAttributes() { return items("Attribute"); }
    public void addAttribute(MdmBaseAttribute a) { addItem("Attribute", a); }
    public void removeAttribute(MdmBaseAttribute a) { removeItem("Attribute", a); }
}
