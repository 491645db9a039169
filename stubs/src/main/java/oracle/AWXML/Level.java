// Stand-in for oracle.AWXML.Level (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Level extends BaseObject {
    public Level() { }
    /** A new level of the dimension. */
    public Level(Dimension dimension) { super(dimension); dimension.addItem("Level", this); }
}
