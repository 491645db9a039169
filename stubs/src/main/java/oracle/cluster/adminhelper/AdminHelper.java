/* Stand-in for the cluster manager's administration helper resource, as the opsctl part calls it: the registry entry adminhelper/adminhelper, running on every node. */
package oracle.cluster.adminhelper;

public class AdminHelper extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "adminhelper";

  public AdminHelper(String kind, String name)
  {
    super(kind, name);
  }
}
