// Stand-in for oracle.AWXML.CubeDimRef (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class CubeDimRef extends BaseObject {
    public Dimension getDimension() { return (Dimension) prop("Dimension"); }
}
