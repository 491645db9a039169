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
    public void addCustomMember(MdmCustomMember customMember) { addItem("CustomMember", customMember); }
    public void removeMdmAssignment(MdmAssignment mdmAssignment) { removeItem("MdmAssignment", mdmAssignment); }
    public List getExplicitDimensions() { return items("ExplicitDimension"); }
    public void removeExplicitDimension(MdmPrimaryDimension explicitDimension) { removeItem("ExplicitDimension", explicitDimension); }
    public void addExplicitDimension(MdmPrimaryDimension explicitDimension) { addItem("ExplicitDimension", explicitDimension); }
}
