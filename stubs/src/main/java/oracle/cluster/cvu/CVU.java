/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cvu;

public class CVU extends oracle.cluster.common.SoftwareModule
{
  public CVU(String kind, String name)
  {
    super(kind, name);
  }

  public int getCheckTime()
  {
    return intAttr("check_time", 0);
  }

  public void setCheckTime(int a0)
  {
    set("check_time", a0);
  }
}
