/*
 * Stand-in for the cluster manager's base of every managed entity, as the opsctl part calls it:
 * one entry of the file registry (see Registry) with its attributes.
 */
package oracle.cluster.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

public class ManageableEntity
{
  protected final String m_kind;
  protected final String m_name;
  protected final Properties m_props;
  /** Read from the registry (else only evaluated or described, and never written back). */
  private boolean m_stored;
  /** An entity that may come to be stored later (made by an "optional" constructor). */
  private final boolean m_optional;

  /** Opens the registry entry kind/name; NotExistsException if there is none. */
  protected ManageableEntity(String kind, String name)
  {
    m_kind = kind;
    m_name = name;
    m_props = Registry.load(kind, name);
    m_stored = true;
    m_optional = false;
    if (m_props == null)
      throw new NotExistsException(kind + " \"" + name + "\" does not exist");
  }

  /** The registry entry kind/name if there is one, else an empty entity that is not stored. */
  protected ManageableEntity(String kind, String name, boolean optional)
  {
    m_kind = kind;
    m_name = name;
    Properties p = Registry.load(kind, name);
    m_stored = p != null;
    m_optional = true;
    m_props = p != null ? p : new Properties();
  }

  /** An entity that the registry does not store (a node, a server). */
  protected ManageableEntity(String kind, String name, Properties props)
  {
    m_kind = kind;
    m_name = name;
    m_props = props;
    m_stored = false;
    m_optional = false;
  }

  /** Adds the entry kind/name with the given attributes; AlreadyExistsException if it exists. */
  public static void register(String kind, String name, Object... attrs)
  {
    if (Registry.exists(kind, name))
      throw new AlreadyExistsException(kind + " \"" + name + "\" already exists");
    Properties p = new Properties();
    for (int i = 0; i + 1 < attrs.length; i += 2)
      if (attrs[i + 1] != null)
        p.setProperty(attrs[i].toString(), toText(attrs[i + 1]));
    Registry.save(kind, name, p);
  }

  public static String toText(Object v)
  {
    if (v instanceof Object[])
      v = java.util.Arrays.asList((Object[]) v);
    if (v instanceof List)
    {
      StringBuilder b = new StringBuilder();
      for (Object o : (List<?>) v)
        b.append(b.length() == 0 ? "" : ",").append(o);
      return b.toString();
    }
    return String.valueOf(v);
  }

  public String getName()
  {
    return m_name;
  }

  /** The name the user gave; for a member of another resource, the part after the last '/'. */
  public String getUserAssignedName()
  {
    return m_name.substring(m_name.lastIndexOf('/') + 1);
  }

  public String attr(String key)
  {
    return m_props.getProperty(key);
  }

  public String attr(String key, String dflt)
  {
    return m_props.getProperty(key, dflt);
  }

  public int intAttr(String key, int dflt)
  {
    String v = attr(key);
    return v == null || v.length() == 0 ? dflt : Integer.parseInt(v);
  }

  public boolean boolAttr(String key)
  {
    return Boolean.parseBoolean(attr(key));
  }

  public List<String> listAttr(String key)
  {
    return Registry.split(attr(key));
  }

  /** Sets (null: removes) one attribute and stores the entry. */
  public void set(String key, Object value)
  {
    if (value == null)
      m_props.remove(key);
    else
      m_props.setProperty(key, toText(value));
    save();
  }

  /** Sets every given attribute (a null value removes it) and stores the entry once. */
  public void setAll(java.util.Map<String, ?> values)
  {
    for (java.util.Map.Entry<String, ?> e : values.entrySet())
      if (e.getValue() == null)
        m_props.remove(e.getKey());
      else
        m_props.setProperty(e.getKey(), toText(e.getValue()));
    save();
  }

  /** The stored attributes of kind whose "parent" attribute names this entity. */
  protected List<String> children(String kind)
  {
    List<String> l = new ArrayList<String>();
    for (String n : Registry.names(kind))
      if ((m_kind + ":" + m_name).equals(Registry.load(kind, n).getProperty("parent")))
        l.add(n);
    return l;
  }

  protected void save()
  {
    if (!m_stored && m_optional && Registry.exists(m_kind, m_name))
    {
      // added since this object was made: its entry, with what was set here over it
      Properties p = Registry.load(m_kind, m_name);
      p.putAll(m_props);
      m_props.putAll(p);
      m_stored = true;
    }
    if (m_stored && Registry.exists(m_kind, m_name))
      Registry.save(m_kind, m_name, m_props);
  }

  /** Deletes the entry and every entry whose "parent" attribute names it. */
  public void delete()
  {
    String self = m_kind + ":" + m_name;
    java.io.File[] kinds = Registry.dir().listFiles();
    if (kinds != null)
      for (java.io.File k : kinds)
        for (String n : Registry.names(k.getName()))
        {
          Properties p = Registry.load(k.getName(), n);
          if (p != null && self.equals(p.getProperty("parent")))
            Registry.delete(k.getName(), n);
        }
    Registry.delete(m_kind, m_name);
  }

  protected static List<String> names(String kind)
  {
    return new ArrayList<String>(Registry.names(kind));
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof ManageableEntity && ((ManageableEntity) o).m_kind.equals(m_kind)
        && ((ManageableEntity) o).m_name.equals(m_name);
  }

  @Override
  public int hashCode()
  {
    return m_kind.hashCode() * 31 + m_name.hashCode();
  }

  @Override
  public String toString()
  {
    return getUserAssignedName();
  }
}
