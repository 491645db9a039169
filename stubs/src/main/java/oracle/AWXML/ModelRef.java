// Stand-in for oracle.AWXML.ModelRef (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ModelRef extends BaseObject {
    public Model getModel() { return (Model) prop("Model"); }
}
