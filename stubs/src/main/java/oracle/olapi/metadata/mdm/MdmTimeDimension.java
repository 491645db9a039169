// Stand-in for oracle.olapi.metadata.mdm.MdmTimeDimension (outside library, not available): only the members the olap code calls.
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

public class MdmTimeDimension extends MdmPrimaryDimension {
    public void setEndDateAttribute(MdmBaseAttribute endDateAttribute) { setProp("EndDateAttribute", endDateAttribute); }
    public void setTimeSpanAttribute(MdmBaseAttribute timeSpanAttribute) { setProp("TimeSpanAttribute", timeSpanAttribute); }
    public MdmBaseAttribute getEndDateAttribute() { return (MdmBaseAttribute) prop("EndDateAttribute"); }
    public MdmBaseAttribute getTimeSpanAttribute() { return (MdmBaseAttribute) prop("TimeSpanAttribute"); }
    public MdmBaseAttribute getStartDateAttribute() { return (MdmBaseAttribute) prop("StartDateAttribute"); }
}
