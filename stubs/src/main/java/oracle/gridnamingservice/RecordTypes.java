/* Stand-in for the grid naming service record types, as the opsctl part calls them. */
package oracle.gridnamingservice;

public enum RecordTypes
{
  A, AAAA, CNAME, PTR, SRV, TXT
}
