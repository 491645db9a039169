/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class AdvertiseRecord
{
  // ConfigAction_8.java:953: return record1.m_gnsRecord.compare(record1.m_gnsRecord, record2.m_gnsRecord);
  public int compare(AdvertiseRecord a0, AdvertiseRecord a1)
  {
    //TODO
    return 0;
  }

  // ConfigAction_8.java:823: int flags = m_gnsRecord.getFlags();
  public int getFlags()
  {
    //TODO
    return 0;
  }

  // ConfigAction_8.java:838: appendTimeToLive("_043", m_gnsRecord.getNameCreation(),
  public long getNameCreation()
  {
    //TODO
    return 0;
  }

  // ConfigAction_8.java:839: m_gnsRecord.getNameLease(), m_gnsRecord.getNameExpiration());
  public Object getNameExpiration()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:839: m_gnsRecord.getNameLease(), m_gnsRecord.getNameExpiration());
  public Object getNameLease()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:859: formatInteger(m_gnsRecord.getPort()), formatInteger(m_gnsRecord.getWeight()),
  public Object getPort()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:860: formatInteger(m_gnsRecord.getPriority()),
  public int getPriority()
  {
    //TODO
    return 0;
  }

  // ConfigAction_8.java:858: m_gnsRecord.getTarget(), m_gnsRecord.getProtocol(),
  public Object getProtocol()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:796: m_display = new StringBuilder(m_gnsRecord.getQualifiedName());
  public StringBuilder getQualifiedName()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:836: appendTimeToLive("_042", m_gnsRecord.getRecordCreation(),
  public long getRecordCreation()
  {
    //TODO
    return 0;
  }

  // ConfigAction_8.java:837: m_gnsRecord.getRecordTimeToLive(), m_gnsRecord.getRecordExpiration());
  public Object getRecordExpiration()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:837: m_gnsRecord.getRecordTimeToLive(), m_gnsRecord.getRecordExpiration());
  public Object getRecordTimeToLive()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:802: append(m_gnsRecord.getRecordType().toString());
  // ConfigAction_8.java:850: if (!m_gnsRecord.getRecordType().equals(RecordTypes.SRV))
  public boolean getRecordType()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:858: m_gnsRecord.getTarget(), m_gnsRecord.getProtocol(),
  public Object getTarget()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:852: append(m_gnsRecord.getValue());
  public String getValue()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:859: formatInteger(m_gnsRecord.getPort()), formatInteger(m_gnsRecord.getWeight()),
  public Object getWeight()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:814: if (m_gnsRecord.isUnique())
  public boolean isUnique()
  {
    //TODO
    return false;
  }
}
