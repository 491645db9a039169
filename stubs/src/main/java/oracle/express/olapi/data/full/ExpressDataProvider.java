// Stand-in for oracle.express.olapi.data.full.ExpressDataProvider (outside library, not available):
// the data provider over a database connection.
package oracle.express.olapi.data.full;

import java.sql.Connection;
import java.util.Properties;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.transaction.TransactionProvider;

public class ExpressDataProvider extends DataProvider {
    public ExpressDataProvider(Connection conn, TransactionProvider tp, Properties props) { super(conn, tp, props); }
}
