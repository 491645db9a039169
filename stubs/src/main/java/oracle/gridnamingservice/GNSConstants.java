/* Stand-in for the grid naming service constants, as the opsctl part calls them. */
package oracle.gridnamingservice;

public enum GNSConstants
{
  NOT_FORWARDING_DOMAIN;

  @Override
  public String toString()
  {
    return "-";
  }
}
