/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.adminhelper;

public class AdminHelperFactory
{
  // StopAction.java:640: admhelp = admhf.getAdminHelper();
  // DisableAction.java:523: admhelp =  admhf.getAdminHelper();
  public AdminHelper getAdminHelper()
  {
    //TODO
    return null;
  }

  public static AdminHelperFactory getInstance()
  {
    return new AdminHelperFactory();
  }
}
