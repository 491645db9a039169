/* Stand-in for the cluster manager's NFS export implementation, as the opsctl part calls it: the user's name of an export is its registry name. */
package oracle.cluster.impl.hanfs;

public class ExportFSImpl
{
  public static String getUserAssignedNames(String resname)
  {
    return resname;
  }
}
