// Stand-in for oracle.dss.selection.Selection (outside library, not available): the member selection of one dimension: steps applied in order.
package oracle.dss.selection;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.dss.appmodule.client.*;
import oracle.dss.bicontext.*;
import oracle.dss.connection.client.*;
import oracle.dss.crosstab.*;
import oracle.dss.dataSource.client.*;
import oracle.dss.dataSource.common.*;
import oracle.dss.dataView.*;
import oracle.dss.datautil.*;
import oracle.dss.datautil.client.*;
import oracle.dss.datautil.gui.*;
import oracle.dss.datautil.gui.dialog.*;
import oracle.dss.datautil.gui.dimensionList.*;
import oracle.dss.datautil.gui.hierLevel.*;
import oracle.dss.graph.*;
import oracle.dss.graph.gui.*;
import oracle.dss.gridView.gui.*;
import oracle.dss.metadataManager.client.*;
import oracle.dss.metadataManager.common.*;
import oracle.dss.metadataUtil.*;
import oracle.dss.queryBuilder.*;
import oracle.dss.queryBuilder.stepView.*;
import oracle.dss.security.*;
import oracle.dss.selection.calcStep.*;
import oracle.dss.selection.step.*;
import oracle.dss.util.*;

public class Selection extends BaseMetadataObject {
    public Selection() { }
    public Selection(String dimension) { super(dimension); }
    public void setHierarchy(String hierarchy) { setProp("Hierarchy", hierarchy); }
    public String getHierarchy() { return (String) prop("Hierarchy"); }
    public void addStep(oracle.dss.selection.step.Step s) { addItem("Step", s); }
    public int getStepCount() { return items("Step").size(); }
    public oracle.dss.selection.step.Step getStep(int i) { return (oracle.dss.selection.step.Step) items("Step").get(i); }
    /** The first member named by a member step, or null. */
    public Object firstMember() { for (Object s : items("Step")) if (s instanceof oracle.dss.selection.step.MemberStep && ((oracle.dss.selection.step.MemberStep) s).getMemberCount() > 0) return ((oracle.dss.selection.step.MemberStep) s).getMember(0); return null; }
    public String getXMLAsString() { StringBuilder b = new StringBuilder("<Selection Dimension=\"" + getName() + "\"" + (getHierarchy() != null ? " Hierarchy=\"" + getHierarchy() + "\"" : "") + ">"); for (Object s : items("Step")) b.append(((oracle.dss.selection.step.Step) s).toXML()); return b.append("</Selection>").toString(); }
}
