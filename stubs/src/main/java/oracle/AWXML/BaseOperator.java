// Stand-in for oracle.AWXML.BaseOperator (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class BaseOperator extends BaseObject {
    public BaseOperator() { }
    public BaseOperator(String opcode) { setProp("Opcode", opcode); }
    public String getOpcode() { return (String) prop("Opcode"); }
}
