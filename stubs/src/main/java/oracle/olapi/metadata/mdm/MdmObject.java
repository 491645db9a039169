// Stand-in for oracle.olapi.metadata.mdm.MdmObject (outside library, not available): a metadata object of the OLAP API kept in memory (base of the Mdm objects, organizations and maps).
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

public class MdmObject extends BaseMetadataObject {
    public MdmDatabaseSchema getOwner() { BaseMetadataObject o = ownerObject(); while (o != null && !(o instanceof MdmDatabaseSchema)) o = o.ownerObject(); return (MdmDatabaseSchema) o; }
    public MdmMetadataProvider getMetadataProvider() { BaseMetadataObject r = root(); return r instanceof MdmRootSchema ? ((MdmRootSchema) r).getMetadataProvider() : null; }
    public String getDescription() { return (String) prop("Description"); }
    public void setDescription(String d) { setProp("Description", d); }
    public String getShortDescription() { return (String) prop("ShortDescription"); }
    public void setShortDescription(String d) { setProp("ShortDescription", d); }
    public String getDescription(MdmDescriptionType type) { return (String) prop("Description." + type.getName()); }
    public void setDescription(MdmDescriptionType type, String d) { setProp("Description." + type.getName(), d); }
    /** The description of that type in a language; each language keeps its own text. */
    public String getDescription(MdmDescriptionType type, String language) { return (String) prop(descKey(type, language)); }
    public void setDescription(MdmDescriptionType type, String language, String d) { setProp(descKey(type, language), d); }
    public void removeDescription(MdmDescriptionType type, String language) { setProp(descKey(type, language), null); }
    private static String descKey(MdmDescriptionType type, String language) { return "Description." + type.getName() + "." + language.toUpperCase(); }
    public List getObjectClassifications() { return items("ObjectClassification"); }
    public void addObjectClassification(String c) { addItem("ObjectClassification", c); }
    public void removeObjectClassification(String c) { removeItem("ObjectClassification", c); }
    public MdmPrimaryDimension getPrimaryDimension() { BaseMetadataObject o = this; while (o != null && !(o instanceof MdmPrimaryDimension)) o = o.ownerObject(); return (MdmPrimaryDimension) o; }
    public String getETViewName() { return (String) prop("ETViewName"); }
    public void setETViewName(String v) { setProp("ETViewName", v); }
    public Query getQuery() { return new Query(getETViewName() != null ? getETViewName() : getName() + "_VIEW"); }
    public boolean isPersistent() { return flag("Persistent"); }
    /** The column of this object's view with the given name, made on first use. */
    public MdmViewColumn etColumn(String name) { return findOrCreateItem("ETColumn", name, MdmViewColumn::new); }
    public String getNewName() { return (String) prop("NewName"); }
}
