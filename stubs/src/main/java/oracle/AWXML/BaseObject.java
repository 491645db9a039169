// Stand-in for oracle.AWXML.BaseObject (outside library, not available): an object of the older analytic workspace model, kept in memory.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class BaseObject extends BaseMetadataObject {
    public boolean isPersistent() { return flag("Persistent"); }
    public BaseObject() { }
    public BaseObject(BaseObject owner) { setOwnerObject(owner); }
    public String getId() { return getID(); }
    /** A copy of the list kept under the key, as the vector this API hands out. */
    protected Vector vector(String key) { return new Vector(liveItems(key)); }
    public BaseObject getOwner() { return (BaseObject) ownerObject(); }
    public String getLongName() { return (String) prop("LongName"); }
    public void setLongName(String longName) { setProp("LongName", longName); }
    public String getShortName() { return (String) prop("ShortName"); }
    public void setShortName(String shortName) { setProp("ShortName", shortName); }
    public String getPluralName() { return (String) prop("PluralName"); }
    public void setPluralName(String pluralName) { setProp("PluralName", pluralName); }
    /** Removes this object from its owner. */
    public void Delete(AWConnection conn) { BaseMetadataObject o = ownerObject(); if (o != null) { String k = o.listKeyOf(this); if (k != null) o.removeItem(k, this); } }
    public void Alter(AWConnection conn) { props().put("Persistent", Boolean.TRUE); }
    /** The object and what it holds, as XML. */
    public String WriteToXML() { StringBuilder b = new StringBuilder(); writeXML(this, b); return b.toString(); }
    private static void writeXML(BaseMetadataObject o, StringBuilder b) {
        b.append('<').append(o.getClass().getSimpleName()).append(" Id=\"").append(esc(o.getID())).append('"');
        for (Map.Entry<String, Object> p : o.props().entrySet())
            if (!(p.getValue() instanceof BaseMetadataObject)) b.append(' ').append(p.getKey()).append("=\"").append(esc(String.valueOf(p.getValue()))).append('"');
        b.append('>');
        for (String k : o.listNames())
            for (Object c : o.liveItems(k))
                if (c instanceof BaseMetadataObject && ((BaseMetadataObject) c).ownerObject() == o) writeXML((BaseMetadataObject) c, b);
        b.append("</").append(o.getClass().getSimpleName()).append('>');
    }
    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
}
