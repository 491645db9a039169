/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSRecordList
{
  // ConfigAction_8.java:720: super(gnsRecordList.size());
  public Object size()
  {
    //TODO
    return null;
  }
}
