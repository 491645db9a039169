// Stand-in for oracle.olapi.metadata.mdm.MdmDimensionCalculationModel (outside library, not available): only the members the olap code calls.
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

public class MdmDimensionCalculationModel extends MdmObject {
    public MdmAssignment findOrCreateAssignment(String n) { return findOrCreateItem("MdmAssignment", n, MdmAssignment::new); }
    public MdmAssignment findAssignment(String n) { return (MdmAssignment) findItem("MdmAssignment", n); }
    public MdmPrimaryDimension getMdmDimension() { return getPrimaryDimension(); }
    public List getMdmAssignments() { return items("MdmAssignment"); }
    public void addCustomMember(MdmCustomMember a0) { addItem("CustomMember", a0); }
    public void removeMdmAssignment(MdmAssignment a0) { removeItem("MdmAssignment", a0); }
    public List getExplicitDimensions() { return items("ExplicitDimension"); }
    public void removeExplicitDimension(MdmPrimaryDimension a0) { removeItem("ExplicitDimension", a0); }
    public void addExplicitDimension(MdmPrimaryDimension a0) { addItem("ExplicitDimension", a0); }
}
