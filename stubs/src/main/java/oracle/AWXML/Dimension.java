// Stand-in for oracle.AWXML.Dimension (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Dimension extends BaseObject {
    public Dimension() { }
    /** A new dimension of the workspace. */
    public Dimension(AW aw) { aw.addItem("Dimension", this); }
    public Level FindLevel(String n) { return (Level) findItem("Level", n); }
    public Hierarchy FindHierarchy(String n) { return (Hierarchy) findItem("Hierarchy", n); }
    public Vector getLevels() { return vector("Level"); }
    public Vector getAttributes() { return vector("Attribute"); }
    public Vector getHierarchies() { return vector("Hierarchy"); }
    public boolean isTime() { return flag("Time"); }
    public Vector getIndexes() { return vector("Index"); }
    public Vector getCalculatedMembers() { return vector("CalculatedMember"); }
}
