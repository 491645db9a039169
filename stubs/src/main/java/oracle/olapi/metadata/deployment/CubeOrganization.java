// Stand-in for oracle.olapi.metadata.deployment.CubeOrganization (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.deployment;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class CubeOrganization extends MdmObject {
    public List getSparseDimensions() { return items("SparseDimension"); }
    public void removeSparseDimension(MdmDimensionality sparseDimension) { removeItem("SparseDimension", sparseDimension); }
    public void addSparseDimension(MdmDimensionality sparseDimension) { addItem("SparseDimension", sparseDimension); }
}
