/* Stand-in for the cluster manager's cluster (RAC) database, as the opsctl part calls it: a database entry of the registry (see Database). */
package oracle.cluster.database;

public class CardinalDatabase extends Database
{
  public CardinalDatabase(String kind, String name)
  {
    super(kind, name);
  }
}
