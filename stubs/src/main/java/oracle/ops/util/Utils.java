/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.util;

import java.util.List;

public class Utils
{
  // Action.java:2023: args = new Object[]{resName,Utils.getString(srvrName,",")};
  // Action.java:2040: args = new Object []{resName, Utils.getString(initSrvrName, ",")};
  public static void getString(List<String> a0, String a1)
  {
    //TODO
  }

  // UnsetenvAction.java:464: new Object[] { Utils.getString(envKeys, ",") }));
  // ConfigAction_9.java:76: Output.msg(m_msgBndl_Prkz.getMessage("1114",false,new Object[] {Utils.getString(users,",")}));
  public static Object getString(String[] a0, String a1)
  {
    //TODO
    return null;
  }

  // CmdOptVals.java:1757: if (Utils.isDevelopmentEnv())
  // AddAction_7.java:334: if (Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('k'))
  public static boolean isDevelopmentEnv()
  {
    //TODO
    return false;
  }
}
