/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

import java.util.List;
import oracle.cluster.nodeapps.Listener;
import oracle.ops.mgmt.cluster.Version;

public class ASMFactory
{
  // AddAction_5.java:137: asmfact.createASM(lsnr, pwfile, spfile, diskString,
  public void createASM(Listener a0, String a1, String a2, String a3, Version a4)
  {
    //TODO
  }

  // AddAction_5.java:141: asmfact.createASM(lsnr, spfile, diskString, version);
  public void createASM(Listener a0, String a1, String a2, Version a3)
  {
    //TODO
  }

  // AddAction_5.java:145: asmfact.createASM(lsnr, pwfile, version);
  public void createASM(Listener a0, String a1, Version a2)
  {
    //TODO
  }

  // AddAction_5.java:148: asmfact.createASM(lsnr, version);
  public void createASM(Listener a0, Version a1)
  {
    //TODO
  }

  // AddAction_5.java:157: asmfact.createASM(pwfile, spfile, diskString, version);
  public void createASM(String a0, String a1, String a2, Version a3)
  {
    //TODO
  }

  // AddAction_5.java:160: asmfact.createASM(spfile, diskString, version);
  public void createASM(String a0, String a1, Version a2)
  {
    //TODO
  }

  // AddAction_5.java:164: asmfact.createASM(pwfile, version);
  public void createASM(String a0, Version a1)
  {
    //TODO
  }

  // AddAction_5.java:167: asmfact.createASM(version);
  public void createASM(Version a0)
  {
    //TODO
  }

  // AddAction_7.java:291: asmFactory.createAsmClusterFileSystem(fsOptionalArgs, version);
  public void createAsmClusterFileSystem(FileSystemOptionalArgs a0, Version a1)
  {
    //TODO
  }

  // AddAction_5.java:176: asmfact.createClusterASM(pwfile, count, version);
  public void createClusterASM(String a0, int a1, Version a2)
  {
    //TODO
  }

  // AddAction_7.java:295: asmFactory.createFileSystem(fsOptionalArgs, version);
  public void createFileSystem(FileSystemOptionalArgs a0, Version a1)
  {
    //TODO
  }

  // AddAction_5.java:220: asmfact.createIOServer(count, version);
  public void createIOServer(int a0, Version a1)
  {
    //TODO
  }

  // AddAction_5.java:184: asmfact.createProxyASM(version);
  public void createProxyASM(Version a0)
  {
    //TODO
  }

  // AddAction_6.java:516: af.createVolume(device,diskgroup,volumename);
  public void createVolume(String a0, String a1, String a2)
  {
    //TODO
  }

  // StopAction.java:995: asm = asmfact.getASM();
  // DisableAction.java:790: asm = asmfact.getASM();
  public ASM getASM()
  {
    //TODO
    return null;
  }

  // AddAction_5.java:89: if (m_cmdline.isCluster() && (asmfact.getASMMode() == ASMMode.CLIENT)) {
  public boolean getASMMode()
  {
    //TODO
    return false;
  }

  // StopAction.java:984: clusterasm = asmfact.getClusterASM();
  // DisableAction.java:782: clusterasm = asmfact.getClusterASM();
  public ClusterASM getClusterASM()
  {
    //TODO
    return null;
  }

  // Action.java:924: dglist.add(af.getDiskGroup(dgName));
  // Action.java:978: dg = af.getDiskGroup(dgName);
  public DiskGroup getDiskGroup(String a0)
  {
    //TODO
    return null;
  }

  // UpgradeAction.java:804: List <DiskGroup> diskGrpList = asmfact.getDiskGroups();
  public List<DiskGroup> getDiskGroups()
  {
    //TODO
    return null;
  }

  // StatusAction.java:3385: baseFSList.add(asmFactory.getFileSystem(volDevice));
  // ConfigAction_7.java:551: baseFSList.add(asmFactory.getFileSystem(volDevicePath));
  public AsmBaseFileSystem getFileSystem(String a0)
  {
    //TODO
    return null;
  }

  // StatusAction.java:3387: baseFSList = asmFactory.getFileSystems();
  // ConfigAction_7.java:555: baseFSList = asmFactory.getFileSystems();
  public List<AsmBaseFileSystem> getFileSystems()
  {
    //TODO
    return null;
  }

  // StopAction.java:1089: IOServer ioserver = asmfact.getIOServer();
  // DisableAction.java:915: IOServer ioserver = asmfact.getIOServer();
  public IOServer getIOServer()
  {
    //TODO
    return null;
  }

  public static ASMFactory getInstance()
  {
    return new ASMFactory();
  }

  // StopAction.java:989: proxyasm = asmfact.getProxyASM();
  // DisableAction.java:786: proxyasm = asmfact.getProxyASM();
  public ProxyASM getProxyASM()
  {
    //TODO
    return null;
  }

  // StopAction.java:1581: List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);
  // DisableAction.java:1582: List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);
  public List<Volume> getVolumes(String a0, String a1, String a2)
  {
    //TODO
    return null;
  }

  // CmdOptVals.java:3933: return ASMFactory.isClientMode();
  public static boolean isClientMode()
  {
    //TODO
    return false;
  }

  // UpgradeAction.java:423: af.recreateASM();
  public void recreateASM()
  {
    //TODO
  }

  // UpgradeAction.java:292: af.upgradeACFS11202To11203FirstPhase();
  public void upgradeACFS11202To11203FirstPhase()
  {
    //TODO
  }

  // UpgradeAction.java:656: af.upgradeACFS11204To12101LastPhase();
  public void upgradeACFS11204To12101LastPhase()
  {
    //TODO
  }

  // UpgradeAction.java:703: af.upgradeVolume12101To12102LastPhase();
  public void upgradeVolume12101To12102LastPhase()
  {
    //TODO
  }
}
