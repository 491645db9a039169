// Stand-in for oracle.olapi.metadata.mdm.MdmOrganizationalSchema (outside library, not available): only the members the olap code calls.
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

public class MdmOrganizationalSchema extends MdmSchema {
    public void addMeasure(MdmMeasure measure) { addItem("Measure", measure); }
    public void removeMeasure(MdmMeasure measure) { removeItem("Measure", measure); }
}
