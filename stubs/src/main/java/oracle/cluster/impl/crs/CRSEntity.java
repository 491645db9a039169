/* Stand-in for the cluster manager's low-level entity, as the opsctl part calls it: the attributes of a registry entry under their upper-case names (NAME, TYPE, SERVER_POOLS, HOSTING_MEMBERS, SERVER_NAMES ...). */
package oracle.cluster.impl.crs;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.crs.CRSException;

public class CRSEntity
{
  public enum Type
  {
    Resource, ResourceType, ServerPool, Server
  }

  private final ManageableEntity m_entity;
  private final String m_kind;

  public CRSEntity(ManageableEntity entity)
  {
    m_entity = entity;
    m_kind = entity == null ? null : entity.getClass().getSimpleName().toLowerCase();
  }

  protected CRSEntity()
  {
    this(null);
  }

  /** The registry attribute that an upper-case attribute name stands for. */
  static String key(String name)
  {
    switch (name)
    {
      case "SERVER_NAMES":
        return "servers";
      case "SERVER_POOLS":
        return "server_groups";
      case "HOSTING_MEMBERS":
        return "nodes";
      default:
        return name.toLowerCase();
    }
  }

  /** NAME and TYPE of an entry of the given registry kind. */
  static Map<String, String> attributes(String kind, String name,
      java.util.Properties p)
  {
    Map<String, String> m = new LinkedHashMap<String, String>();
    m.put("NAME", "ora." + name + "." + kind);
    m.put("TYPE", "ora." + kind + ".type");
    for (String k : p.stringPropertyNames())
      m.put(k.toUpperCase(), p.getProperty(k));
    return m;
  }

  public ResourceAttribute getAttribute(String name)
  {
    if (name.equals("NAME"))
      return new ResourceAttribute(name, m_entity.getName());
    if (name.equals("TYPE"))
      return new ResourceAttribute(name, "ora." + m_kind + ".type");
    String v = m_entity.attr(key(name));
    if (v == null && !m_entity.attr("unset_" + key(name), "").equals("true"))
      throw new CRSException("attribute " + name + " of " + m_entity.getName() + " is not set");
    return new ResourceAttribute(name, v);
  }
}
