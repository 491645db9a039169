/* Stand-in for the cluster manager's common message ids, as the opsctl part calls them (texts in PrCgMsg). */
package oracle.cluster.resources;

public interface PrCgMsgID
{
  String facility = "PrCg";
  String INTERNAL_ERROR = "1000";
  String USAGE_VERB_ERROR = "1001";
}
