/* Stand-in for the cluster manager's administration helper factory, as the opsctl part calls it: the helper is part of every cluster, so its registry entry is made when first asked for. */
package oracle.cluster.adminhelper;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;

public class AdminHelperFactory
{
  public static AdminHelperFactory getInstance()
  {
    return new AdminHelperFactory();
  }

  public AdminHelper getAdminHelper()
  {
    if (!Registry.exists(AdminHelper.KIND, AdminHelper.KIND))
      ManageableEntity.register(AdminHelper.KIND, AdminHelper.KIND);
    return new AdminHelper(AdminHelper.KIND, AdminHelper.KIND);
  }
}
