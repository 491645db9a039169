/* Stand-in for the grid naming service's advertised record, as the opsctl part calls it: a name, its type and value, and its times to live. */
package oracle.gridnamingservice;

public class AdvertiseRecord implements java.io.Serializable
{
  protected final String m_name;
  protected final RecordTypes m_type;
  protected final String m_value;
  protected final int m_ttl;
  protected final int m_nameTtl;
  protected final long m_created = System.currentTimeMillis();
  protected String m_target;
  protected String m_protocol;
  protected int m_port;
  protected int m_weight;
  protected int m_priority;

  protected AdvertiseRecord(String name, RecordTypes type, String value, int ttl, int nameTtl)
  {
    if (name == null || name.length() == 0)
      throw new GridNamingServiceException("no name given for the " + type + " record");
    m_name = name;
    m_type = type;
    m_value = value == null ? "" : value;
    m_ttl = ttl;
    m_nameTtl = nameTtl;
  }

  /** Orders by name, then type, then value. */
  public int compare(AdvertiseRecord first, AdvertiseRecord second)
  {
    int c = first.m_name.compareToIgnoreCase(second.m_name);
    if (c == 0)
      c = first.m_type.compareTo(second.m_type);
    return c != 0 ? c : first.m_value.compareTo(second.m_value);
  }

  public int getFlags()
  {
    return 0;
  }

  public long getNameCreation()
  {
    return m_created;
  }

  public long getNameExpiration()
  {
    return m_nameTtl <= 0 ? 0 : m_created + m_nameTtl * 1000L;
  }

  public int getNameLease()
  {
    return m_nameTtl;
  }

  public int getPort()
  {
    return m_port;
  }

  public int getPriority()
  {
    return m_priority;
  }

  public String getProtocol()
  {
    return m_protocol;
  }

  public String getQualifiedName()
  {
    return m_name;
  }

  public long getRecordCreation()
  {
    return m_created;
  }

  public long getRecordExpiration()
  {
    return m_ttl <= 0 ? 0 : m_created + m_ttl * 1000L;
  }

  public int getRecordTimeToLive()
  {
    return m_ttl;
  }

  public RecordTypes getRecordType()
  {
    return m_type;
  }

  public String getTarget()
  {
    return m_target;
  }

  public String getValue()
  {
    return m_value;
  }

  public int getWeight()
  {
    return m_weight;
  }

  public boolean isUnique()
  {
    return m_type == RecordTypes.CNAME;
  }
}
