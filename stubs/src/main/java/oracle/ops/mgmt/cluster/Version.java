/*
 * Stand-in for the cluster software's version: new Version() is the version of this
 * software, 12.1.0.2.0. Written for this project; not the original class.
 */
package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.Collection;

public class Version
{
  /** The releases, oldest first. */
  public enum VersionEnum
  {
    V10102("10.1.0.2.0"), V10201("10.2.0.1.0"), V11101("11.1.0.1.0"), V11201("11.2.0.1.0"),
    V11202("11.2.0.2.0"), V11203("11.2.0.3.0"), V11204("11.2.0.4.0"), V12101("12.1.0.1.0"),
    V12102("12.1.0.2.0");

    private final String m_version;

    VersionEnum(String version)
    {
      m_version = version;
    }

    /** The release of a version string; only its first four fields count. */
    public static VersionEnum getEnumMember(String version)
    {
      String[] fields = (version == null) ? new String[0] : version.trim().split("\\.");
      for (VersionEnum v : values())
      {
        String[] own = v.m_version.split("\\.");
        boolean same = fields.length >= 4;
        for (int i = 0; same && i < 4; i++)
          same = own[i].equals(fields[i]);
        if (same)
          return v;
      }
      throw new EnumConstantNotPresentException(VersionEnum.class, String.valueOf(version));
    }

    @Override
    public String toString()
    {
      return m_version;
    }
  }

  private final VersionEnum m_version = VersionEnum.V12102;

  /** The releases before this one. */
  public static Collection<String> getPrevVersions()
  {
    Collection<String> prev = new ArrayList<String>();
    for (VersionEnum v : VersionEnum.values())
      if (v.compareTo(VersionEnum.V12102) < 0)
        prev.add(v.toString());
    return prev;
  }

  @Override
  public String toString()
  {
    return m_version.toString();
  }
}
