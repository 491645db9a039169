// Stand-in for oracle.olapi.metadata.mdm.MdmMetadataProvider (outside library, not available): the
// metadata of one database, kept in memory under a root schema: objects found by id, and metadata
// XML written from the objects (full or the changes of the open transaction) and read back into them.
// Syntax objects are written field by field, metadata objects they or properties refer to by id.
package oracle.olapi.metadata.mdm;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.*;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.xml.MetadataXMLException;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

public class MdmMetadataProvider {
    private final DataProvider m_dp;
    private final MdmRootSchema m_root;

    public MdmMetadataProvider(DataProvider dp, MdmRootSchema root) {
        m_dp = dp;
        m_root = root != null ? root : new MdmRootSchema(this);
    }

    public DataProvider getDataProvider() { return m_dp; }

    public MdmRootSchema getRootSchema() { return m_root; }

    public MdmObject getMetadataObject(String id) { return id == null ? null : (MdmObject) m_root.findByID(id); }

    /** Objects are the store itself: there is no cache to flush. */
    public void flushMetadataObjectCache(Class type) { }

    public void flushMetadataObjectCache() { }

    // ---- export

    public String exportFullXML(List objects, Map idMap, boolean includeOwner) { return exportFullXML(objects, idMap, includeOwner, null); }

    public String exportFullXML(List objects, Map idMap, boolean includeOwner, Map versions) {
        StringWriter w = new StringWriter();
        try {
            exportFullXML(w, objects, null, includeOwner, versions, null, null);
        } catch (IOException e) {
            throw new MetadataXMLException(e.toString());
        }
        return w.toString();
    }

    /** The XML of the top-level objects changed in the open transaction. */
    public String exportIncrementalXML(Object unused1, Object unused2, boolean includeOwner) {
        Set<BaseMetadataObject> top = new LinkedHashSet<>();
        for (BaseMetadataObject o : m_root.changedObjects()) {
            BaseMetadataObject t = o;
            while (t.ownerObject() != null && !(t.ownerObject() instanceof MdmSchema)) t = t.ownerObject();
            if (!(t instanceof MdmSchema) && !t.isDeleted() && t.ownerObject() != null) top.add(t);
        }
        return exportFullXML(new ArrayList<>(top), null, includeOwner);
    }

    /**
     * Writes this stub's own XML layout, unlike the OLAP API: each object becomes an element named
     * after its Java class, with Class and ID attributes and Property, List, Ref, Syntax and Value
     * children. The OLAP API instead writes metadata XML whose elements are named after the
     * metadata types, such as Cube, and carry their properties as XML attributes.
     */
    public void exportFullXML(Writer out, List objects, Map options, boolean includeOwner, Map versions, XMLWriterCallback callback, String targetVersion) throws IOException {
        try {
            Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element top = d.createElement("Metadata");
            if (targetVersion != null) top.setAttribute("Version", targetVersion);
            d.appendChild(top);
            Writing wr = new Writing(d, includeOwner, callback);
            for (Object o : objects) {
                BaseMetadataObject b = (BaseMetadataObject) o;
                Element e = wr.object(b);
                if (b.ownerObject() != null && b.ownerObject().listKeyOf(b) != null) e.setAttribute("List", b.ownerObject().listKeyOf(b));
                top.appendChild(e);
            }
            javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(d), new StreamResult(out));
        } catch (Exception e) {
            throw new IOException(e.toString(), e);
        }
    }

    private static class Writing {
        final Document d;
        final boolean includeOwner;
        final XMLWriterCallback cb;

        Writing(Document d, boolean includeOwner, XMLWriterCallback cb) { this.d = d; this.includeOwner = includeOwner; this.cb = cb; }

        String id(BaseMetadataObject from, BaseMetadataObject b, SyntaxObject in) {
            String id = b.getID(), schema = b.getOwnerName();
            boolean suppress = !includeOwner;
            if (cb != null) suppress = cb.suppressOwnerName(from, b.getName(), in, suppress);
            return suppress && schema != null && id.startsWith(schema + ".") ? id.substring(schema.length() + 1) : id;
        }

        Element object(BaseMetadataObject o) {
            Element e = d.createElement(o.getClass().getSimpleName());
            e.setAttribute("Class", o.getClass().getName());
            if (o.getName() != null) e.setAttribute("Name", o.getName());
            e.setAttribute("ID", id(o, o, null));
            for (Map.Entry<String, Object> p : o.props().entrySet()) {
                if ("Persistent".equals(p.getKey()) || cb != null && cb.suppressXMLAttribute(o, null, p.getKey())) continue;
                Element pe = d.createElement("Property");
                pe.setAttribute("Name", p.getKey());
                pe.appendChild(value(o, p.getValue(), null));
                e.appendChild(pe);
            }
            for (String k : o.listNames()) {
                Element le = d.createElement("List");
                le.setAttribute("Name", k);
                for (Object v : o.liveItems(k)) le.appendChild(value(o, v, null));
                e.appendChild(le);
            }
            return e;
        }

        Element value(BaseMetadataObject from, Object v, SyntaxObject in) {
            Element e;
            if (v == null) return d.createElement("Null");
            if (v instanceof BaseMetadataObject) {
                BaseMetadataObject b = (BaseMetadataObject) v;
                if (b.ownerObject() == from && in == null) return object(b);
                e = d.createElement("Ref");
                e.setAttribute("ID", id(from, b, in));
                return e;
            }
            if (v instanceof SyntaxObject) {
                e = d.createElement("Syntax");
                e.setAttribute("Class", v.getClass().getName());
                for (Class c = v.getClass(); c != Object.class; c = c.getSuperclass())
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers())) continue;
                        f.setAccessible(true);
                        Element fe = d.createElement("Field");
                        fe.setAttribute("Name", c.getName() + "." + f.getName());
                        try {
                            fe.appendChild(value(from, f.get(v), (SyntaxObject) v));
                        } catch (IllegalAccessException x) {
                            throw new IllegalStateException(x);
                        }
                        e.appendChild(fe);
                    }
                return e;
            }
            if (v.getClass().isArray() || v instanceof Collection) {
                e = d.createElement("Items");
                if (v.getClass().isArray()) e.setAttribute("Class", v.getClass().getComponentType().getName());
                Collection<?> c = v instanceof Collection ? (Collection<?>) v : Arrays.asList((Object[]) v);
                for (Object o : c) e.appendChild(value(from, o, in));
                return e;
            }
            e = d.createElement("Value");
            e.setAttribute("Class", v.getClass().getName());
            e.setTextContent(v.toString());
            return e;
        }
    }

    // ---- import

    public List importXML(String xml, MdmDatabaseSchema schema, boolean replace, Map nameMap) {
        return importXML(new StringReader(xml), schema, replace, nameMap, null);
    }

    public List importXML(String xml, MdmDatabaseSchema schema, boolean replace, Map nameMap, XML11_2_ParserCallback callback) {
        return importXML(new StringReader(xml), schema, replace, nameMap, callback);
    }

    /** Reads the objects of the XML into the schema and returns the top-level objects read. */
    public List importXML(Reader in, MdmDatabaseSchema schema, boolean replace, Map nameMap, XML11_2_ParserCallback callback) {
        Document d;
        try {
            d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(in));
        } catch (Exception e) {
            throw new MetadataXMLException(e.toString());
        }
        Reading rd = new Reading(schema, nameMap, callback);
        List<BaseMetadataObject> out = new ArrayList<>();
        for (Element e : children(d.getDocumentElement())) {
            BaseMetadataObject o = rd.object(e, schema);
            String key = e.hasAttribute("List") ? e.getAttribute("List") : o.getClass().getSimpleName().replaceFirst("^Mdm", "");
            Object old = schema.findItem(key, o.getName());
            if (old != null) {
                if (!replace) {
                    if (callback == null) throw new MetadataXMLException(o.getName() + " exists in " + schema.getName());
                    callback.processError(o.getID(), "Name", o.getName());
                    continue;
                }
                schema.removeItem(key, old);
            }
            schema.addItem(key, o);
            out.add(o);
        }
        rd.resolve();
        return out;
    }

    private static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) l.add((Element) n);
        return l;
    }

    private interface Setter { void set(Object v) throws Exception; }

    private class Reading {
        final MdmDatabaseSchema schema;
        final Map nameMap;
        final XML11_2_ParserCallback cb;
        final Map<String, BaseMetadataObject> read = new HashMap<>();
        final List<Object[]> refs = new ArrayList<>();

        Reading(MdmDatabaseSchema schema, Map nameMap, XML11_2_ParserCallback cb) { this.schema = schema; this.nameMap = nameMap; this.cb = cb; }

        BaseMetadataObject object(Element e, BaseMetadataObject owner) {
            try {
                // Metadata XML written by the OLAP API has no Class attribute, so Class.forName
                // gets an empty name and fails here. importXML then throws a MetadataXMLException,
                // whereas the library reads that XML. Only XML in this stub's own layout can be
                // read back.
                Class<?> c = Class.forName(e.getAttribute("Class"));
                BaseMetadataObject o = (BaseMetadataObject) c.getDeclaredConstructor().newInstance();
                String name = e.hasAttribute("Name") ? e.getAttribute("Name") : null;
                String xmlID = e.getAttribute("ID");
                if (name != null && nameMap != null && nameMap.get(name) != null) name = (String) nameMap.get(name);
                if (name != null && cb != null) {
                    String n = cb.renameObject(name, xmlID, c);
                    if (n != null) name = n;
                }
                o.setName(name);
                o.setOwnerObject(owner);
                read.put(xmlID.toUpperCase(), o);
                for (Element pe : children(e)) {
                    final String key = pe.getAttribute("Name");
                    List<Element> vs = children(pe);
                    if ("Property".equals(pe.getTagName())) {
                        if (cb != null && cb.suppressXMLAttribute(xmlID, c, key, vs.get(0).getTextContent())) continue;
                        value(vs.get(0), o, v -> o.props().put(key, v));
                    } else {
                        final List<Object> l = o.liveItems(key);
                        for (Element ve : vs) {
                            final int at = l.size();
                            l.add(null);
                            value(ve, o, v -> l.set(at, v));
                        }
                    }
                }
                return o;
            } catch (MetadataXMLException x) {
                throw x;
            } catch (Exception x) {
                throw new MetadataXMLException(x.toString());
            }
        }

        void value(Element e, BaseMetadataObject owner, Setter s) throws Exception {
            switch (e.getTagName()) {
                case "Null": s.set(null); return;
                case "Ref": refs.add(new Object[] { owner, e.getAttribute("ID"), s }); return;
                case "Value": s.set(plain(e.getAttribute("Class"), e.getTextContent())); return;
                case "Items": {
                    List<Element> vs = children(e);
                    if (e.hasAttribute("Class")) {
                        Object arr = Array.newInstance(Class.forName(e.getAttribute("Class")), vs.size());
                        for (int i = 0; i < vs.size(); i++) { final int at = i; value(vs.get(i), owner, v -> Array.set(arr, at, v)); }
                        s.set(arr);
                    } else {
                        List<Object> l = new ArrayList<>(Collections.nCopies(vs.size(), null));
                        for (int i = 0; i < vs.size(); i++) { final int at = i; value(vs.get(i), owner, v -> l.set(at, v)); }
                        s.set(l);
                    }
                    return;
                }
                case "Syntax": {
                    Object so = allocate(Class.forName(e.getAttribute("Class")));
                    for (Element fe : children(e)) {
                        String n = fe.getAttribute("Name");
                        Field f = Class.forName(n.substring(0, n.lastIndexOf('.'))).getDeclaredField(n.substring(n.lastIndexOf('.') + 1));
                        f.setAccessible(true);
                        value(children(fe).get(0), owner, v -> f.set(so, v));
                    }
                    s.set(so);
                    return;
                }
                default: s.set(object(e, owner));
            }
        }

        void resolve() {
            for (Object[] r : refs) {
                String id = (String) r[1];
                BaseMetadataObject o = read.get(id.toUpperCase());
                if (o == null) o = m_root.findByID(schema.getID() + "." + id);
                if (o == null) o = m_root.findByID(id);
                if (o == null) {
                    if (cb == null) throw new MetadataXMLException("unknown object " + id);
                    cb.processSyntaxIdentifiersError(((BaseMetadataObject) r[0]).getID(), "ID", id, new String[] { id });
                    continue;
                }
                try {
                    ((Setter) r[2]).set(o);
                } catch (Exception x) {
                    throw new MetadataXMLException(x.toString());
                }
            }
        }
    }

    private static Object plain(String cls, String text) {
        switch (cls) {
            case "java.lang.Integer": return Integer.valueOf(text);
            case "java.lang.Long": return Long.valueOf(text);
            case "java.lang.Double": return Double.valueOf(text);
            case "java.lang.Boolean": return Boolean.valueOf(text);
            default: return text;
        }
    }

    /** A syntax object made without running a constructor; its fields are then set from the XML. */
    private static Object allocate(Class<?> c) throws Exception {
        Class<?> u = Class.forName("sun.misc.Unsafe");
        Field f = u.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return u.getMethod("allocateInstance", Class.class).invoke(f.get(null), c);
    }
}
