/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.common;

public enum UpgradePhase
{
  FIRST, LAST;

  public static UpgradePhase getEnumMember(String name)
  {
    for (UpgradePhase v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
