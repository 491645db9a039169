// Stand-in for oracle.AWXML.Dimension (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Dimension extends BaseObject {
    public Level FindLevel(String n) { return (Level) findItem("Level", n); }
    public Hierarchy FindHierarchy(String n) { return (Hierarchy) findItem("Hierarchy", n); }
    public List getLevels() { return items("Level"); }
    public List getAttributes() { return items("Attribute"); }
    public List getHierarchies() { return items("Hierarchy"); }
    public boolean isTime() { return flag("Time"); }
    public List getIndexes() { return items("Index"); }
    public List getCalculatedMembers() { return items("CalculatedMember"); }
}
