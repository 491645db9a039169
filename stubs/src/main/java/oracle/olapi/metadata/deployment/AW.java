// Stand-in for oracle.olapi.metadata.deployment.AW (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.deployment;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class AW extends MdmObject {
    public void setTablespace(String tablespace) { setProp("Tablespace", tablespace); }
    public String getTablespace() { return (String) prop("Tablespace"); }
    public void setTableSpace(String t) { setTablespace(t); }
    public List getPersistentLanguages() { return items("PersistentLanguage"); }
    public void addPersistentLanguage(String persistentLanguage) { addItem("PersistentLanguage", persistentLanguage); }
    public List getCubes() { return items("Cube"); }
    public List getDimensions() { return items("Dimension"); }
    public List getMeasureFolders() { return items("MeasureFolder"); }
    public String getSchema() { return getOwnerName(); }
}
