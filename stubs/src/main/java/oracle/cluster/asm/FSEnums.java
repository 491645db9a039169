/* Stand-in for the cluster manager's file system enumerations, as the opsctl part calls them. */
package oracle.cluster.asm;

import java.util.Arrays;
import java.util.List;

public class FSEnums
{
  public enum AutostartEnum
  {
    ALWAYS, NEVER, RESTORE;

    public String getValue()
    {
      return name().toLowerCase();
    }

    public static AutostartEnum getMember(String s)
    {
      for (AutostartEnum e : values())
        if (e.name().equalsIgnoreCase(s))
          return e;
      throw new EnumConstantNotPresentException(AutostartEnum.class, s);
    }
  }

  public enum FSTypeEnum
  {
    ACFS, EXT3, EXT4, XFS, NTFS;

    public String getValue()
    {
      return name().toLowerCase();
    }

    public static FSTypeEnum getMember(String s)
    {
      for (FSTypeEnum e : values())
        if (e.name().equalsIgnoreCase(s))
          return e;
      throw new EnumConstantNotPresentException(FSTypeEnum.class, s);
    }
  }

  public enum PlatformEnum
  {
    LINUX(FSTypeEnum.ACFS, FSTypeEnum.EXT3, FSTypeEnum.EXT4, FSTypeEnum.XFS),
    WINDOWS(FSTypeEnum.ACFS, FSTypeEnum.NTFS),
    SOLARIS(FSTypeEnum.ACFS),
    AIX(FSTypeEnum.ACFS);

    private final List<FSTypeEnum> m_types;

    PlatformEnum(FSTypeEnum... types)
    {
      m_types = Arrays.asList(types);
    }

    public String getValue()
    {
      return name().toLowerCase();
    }

    public List<FSTypeEnum> supportedFSType()
    {
      return m_types;
    }

    public static PlatformEnum getMember(String s)
    {
      for (PlatformEnum e : values())
        if (e.name().equalsIgnoreCase(s))
          return e;
      throw new EnumConstantNotPresentException(PlatformEnum.class, s);
    }
  }
}
