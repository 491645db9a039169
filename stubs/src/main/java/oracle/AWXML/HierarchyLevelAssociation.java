// Stand-in for oracle.AWXML.HierarchyLevelAssociation (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class HierarchyLevelAssociation extends BaseObject {
    public Level getLevel() { return (Level) prop("Level"); }
    public void setLevel(Level level) { setProp("Level", level); }
}
