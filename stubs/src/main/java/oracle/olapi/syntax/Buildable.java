// Stand-in for oracle.olapi.syntax.Buildable (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public interface Buildable {
    String getID();

    String getName();
}
