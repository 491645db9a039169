// Stand-in for oracle.olapi.metadata.BaseMetadataObject (outside library, not available): the one
// generic base of the metadata stand-ins (OLAP API, older workspace API, reporting library): a named
// object with an id, an owner, properties and child lists, kept in memory. Changes are logged at the
// root object so that a transaction can roll them back.
package oracle.olapi.metadata;

import java.util.*;
import java.util.function.Supplier;

public class BaseMetadataObject {
    private String m_id;
    private String m_name;
    private BaseMetadataObject m_owner;
    private boolean m_deleted;
    private final Map<String, Object> m_props = new LinkedHashMap<>();
    private final Map<String, List<Object>> m_lists = new LinkedHashMap<>();
    private List<Runnable> m_undo;
    private final Set<BaseMetadataObject> m_dirty = new LinkedHashSet<>();

    public BaseMetadataObject() { }

    public BaseMetadataObject(String name) { m_name = name; }

    public String getID() {
        if (m_id != null) return m_id;
        String n = m_name == null ? getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this)) : m_name;
        return m_owner == null || m_owner.m_owner == null && m_owner.m_name == null ? n : m_owner.getID() + "." + n;
    }

    public void setID(String id) { m_id = id; }

    public String getName() { return m_name; }

    public void setName(String name) {
        final String old = m_name;
        m_name = name;
        log(() -> m_name = old);
    }

    public BaseMetadataObject ownerObject() { return m_owner; }

    public void setOwnerObject(BaseMetadataObject owner) { m_owner = owner; }

    public String getOwnerName() {
        BaseMetadataObject o = m_owner;
        while (o != null && o.m_owner != null && o.m_owner.m_name != null) o = o.m_owner;
        return o == null ? null : o.getName();
    }

    public boolean isDeleted() { return m_deleted; }

    /** The top object of the tree this object belongs to. */
    public BaseMetadataObject root() {
        BaseMetadataObject o = this;
        while (o.m_owner != null) o = o.m_owner;
        return o;
    }

    /** Starts (true; kept if already started) or stops (false) logging the changes below this root object. */
    public void trackChanges(boolean on) { m_undo = !on ? null : m_undo != null ? m_undo : new ArrayList<>(); }

    /** Undoes the changes logged since tracking began, newest first, and keeps tracking. */
    public void undoChanges() {
        if (m_undo == null) return;
        List<Runnable> undo = m_undo;
        m_undo = null;
        for (int i = undo.size() - 1; i >= 0; i--) undo.get(i).run();
        m_undo = new ArrayList<>();
        m_dirty.clear();
    }

    /** Forgets the logged changes (they are committed). */
    public void clearChanges() { if (m_undo != null) m_undo.clear(); m_dirty.clear(); }

    /** The objects changed (or removed) since tracking began or the last commit. */
    public Set<BaseMetadataObject> changedObjects() { return new LinkedHashSet<>(root().m_dirty); }

    public boolean hasChanges() { List<Runnable> u = root().m_undo; return u != null && !u.isEmpty(); }

    protected void log(Runnable undo) {
        BaseMetadataObject r = root();
        if (r.m_undo != null) { r.m_undo.add(undo); r.m_dirty.add(this); }
    }

    public Object prop(String key) { return m_props.get(key); }

    public Object propOr(String key, Object def) { Object v = m_props.get(key); return v == null ? def : v; }

    public boolean flag(String key) { return Boolean.TRUE.equals(m_props.get(key)); }

    public void setProp(String key, Object value) {
        final boolean had = m_props.containsKey(key);
        final Object old = value == null ? m_props.remove(key) : m_props.put(key, value);
        log(() -> { if (had) m_props.put(key, old); else m_props.remove(key); });
    }

    public Map<String, Object> props() { return m_props; }

    public Set<String> listNames() { return m_lists.keySet(); }

    /** The live list kept under the key. */
    public List<Object> liveItems(String key) { return m_lists.computeIfAbsent(key, k -> new ArrayList<>()); }

    /** A copy of the list kept under the key. */
    public List items(String key) { return new ArrayList<>(liveItems(key)); }

    public <T> T addItem(String key, T item) {
        final List<Object> l = liveItems(key);
        if (item == null || l.contains(item)) return item;
        l.add(item);
        if (item instanceof BaseMetadataObject) {
            BaseMetadataObject b = (BaseMetadataObject) item;
            if (b.m_owner == null) b.m_owner = this;
            b.m_deleted = false;
        }
        log(() -> l.remove(item));
        return item;
    }

    public void removeItem(String key, Object item) {
        final List<Object> l = liveItems(key);
        final int at = l.indexOf(item);
        if (at < 0) return;
        l.remove(at);
        if (item instanceof BaseMetadataObject && ((BaseMetadataObject) item).m_owner == this) ((BaseMetadataObject) item).m_deleted = true;
        log(() -> {
            l.add(Math.min(at, l.size()), item);
            if (item instanceof BaseMetadataObject) ((BaseMetadataObject) item).m_deleted = false;
        });
        if (item instanceof BaseMetadataObject && root().m_undo != null) root().m_dirty.add((BaseMetadataObject) item);
    }

    /** The item of the list with the given name or id (case-insensitive), or null. */
    public Object findItem(String key, String nameOrId) {
        if (nameOrId == null) return null;
        for (Object o : liveItems(key)) {
            if (o instanceof BaseMetadataObject) {
                BaseMetadataObject b = (BaseMetadataObject) o;
                if (nameOrId.equalsIgnoreCase(b.getName()) || nameOrId.equalsIgnoreCase(b.getID())) return o;
            } else if (nameOrId.equals(o)) return o;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseMetadataObject> T findOrCreateItem(String key, String name, Supplier<T> make) {
        Object o = findItem(key, name);
        if (o != null) return (T) o;
        T t = make.get();
        BaseMetadataObject b = t;
        b.m_name = name;
        b.m_owner = this;
        return addItem(key, t);
    }

    /** The key of the list of this object that holds the item, or null. */
    public String listKeyOf(Object item) {
        for (Map.Entry<String, List<Object>> e : m_lists.entrySet()) if (e.getValue().contains(item)) return e.getKey();
        return null;
    }

    /** This object and all objects it owns, depth first. */
    public List<BaseMetadataObject> descendants() {
        List<BaseMetadataObject> out = new ArrayList<>();
        out.add(this);
        for (List<Object> l : m_lists.values())
            for (Object o : l)
                if (o instanceof BaseMetadataObject && ((BaseMetadataObject) o).m_owner == this) out.addAll(((BaseMetadataObject) o).descendants());
        return out;
    }

    /** The object with the given id in this tree, or null. */
    public BaseMetadataObject findByID(String id) {
        for (BaseMetadataObject b : descendants()) if (b.getID().equalsIgnoreCase(id)) return b;
        return null;
    }

    public String toString() { return m_name != null ? m_name : getID(); }
}
