/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

import java.util.List;
import oracle.cluster.nodeapps.Listener;

public class ASM extends oracle.cluster.common.SoftwareModule
{
  public ASM(String kind, String name)
  {
    super(kind, name);
  }

  // StatusAction.java:1956: List<ASMInstance> asmInstList = asm.allInstances();
  public List<ASMInstance> allInstances()
  {
    //TODO
    return null;
  }

  // ConfigAction_5.java:171: Output.msg(m_msgBndl.getMessage("3131", false, new Object[] { asm.getDiskString() }));
  public Object getDiskString()
  {
    //TODO
    return null;
  }

  // ConfigAction_5.java:154: Output.msg(m_msgBndl.getMessage("3267", false, new Object[] { asm.getPWFile() }));
  public Object getPWFile()
  {
    //TODO
    return null;
  }

  public boolean getPresence()
  {
    return boolAttr("presence");
  }

  // ConfigAction_5.java:170: Output.msg(m_msgBndl.getMessage("3005", false, new Object[] { asm.getSPFile() }));
  public Object getSPFile()
  {
    //TODO
    return null;
  }

  // StatusAction.java:1961: upInstList = asm.instances();
  // ModifyAction.java:2347: int runningInst = asm.instances().size();
  public List<ASMInstance> instances()
  {
    //TODO
    return null;
  }

  // ConfigAction_5.java:159: Listener lsnr = asm.listener();
  public Listener listener()
  {
    //TODO
    return null;
  }

  public void setDiskString(String a0)
  {
    set("disk_string", a0);
  }

  public void setListener(Listener a0)
  {
    set("listener", a0);
  }

  public void setListener(Listener a0, boolean a1)
  {
    set("listener", a0);
  }

  public void setPWFile(String a0)
  {
    set("pwfile", a0);
  }

  public void setSPFile(String a0)
  {
    set("spfile", a0);
  }
}
