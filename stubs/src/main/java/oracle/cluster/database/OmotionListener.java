/* Stand-in for the cluster manager's online relocation listener, as the opsctl part calls it. */
package oracle.cluster.database;

public interface OmotionListener
{
  void updateStatus(OmotionEvent event);
}
