/* Stand-in for the grid naming service's list of records, as the opsctl part calls it. */
package oracle.gridnamingservice;

import java.util.ArrayList;

public class GNSRecordList extends ArrayList<AdvertiseRecord>
{
}
