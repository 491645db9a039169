// Stand-in for oracle.olapi.metadata.mdm.MdmSchema (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmSchema extends MdmObject {
    public List getOrganizationalSchemas() { return items("OrganizationalSchema"); }
    public MdmOrganizationalSchema findOrCreateOrganizationalSchema(String n) { return findOrCreateItem("OrganizationalSchema", n, MdmOrganizationalSchema::new); }
    public void addOrganizationalSchema(MdmOrganizationalSchema organizationalSchema) { addItem("OrganizationalSchema", organizationalSchema); }
    public void removeOrganizationalSchema(MdmOrganizationalSchema organizationalSchema) { removeItem("OrganizationalSchema", organizationalSchema); }
    public List getMeasures() { return items("Measure"); }
    // the schemas below this one are its organizational schemas (measure folders)
    public List getSubSchemas() { return items("OrganizationalSchema"); }
    public List getCubes() { return items("Cube"); }
    public List getDimensions() { return items("Dimension"); }
}
