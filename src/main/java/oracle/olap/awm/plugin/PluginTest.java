/*
 * Command-line harness that runs one plugin against one metadata object outside the navigator. It
 * opens a JDBC connection, initializes an SPL executor, creates an ExpressDataProvider session,
 * looks the object up by name through the default metadata provider, then loads the plugin class
 * by name and calls handle with the object's type and a parameter map. Any failure along the way
 * is printed as a stack trace.
 */
package oracle.olap.awm.plugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.express.olapi.transaction.ExpressTransactionProvider;
import oracle.express.spl.SPLExecutor;
import oracle.jdbc.OracleConnection;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmRootSchema;

/**
 * A very simple test program to allow the execution 
 * of an AWM plugin such as CalcFactory.
 */
public class PluginTest
{
    public static void main(String[] args)
    {
        
        // Fewer than five arguments prints the usage and exits with status 0; arguments beyond the
        // fifth are ignored.
        if (args.length < 5)
        {
            System.out.println("Incorrect number of arguments passed!");
            System.out.println("PluginTest user password host:port:sid object_id class_name");
            System.out.println("PluginTest global global localhost:1512:orcl GLOBAL.UNITS_CUBE oracle.olap.awm.calcfactory.CalcFactoryPlugin");
            System.exit(0);
        }

        String username     = args[0];
        String password     = args[1];
        String url          = args[2];
        String objectName   = args[3];
        String className    = args[4];

        OracleConnection conn = null;
        try
        {
            // The third argument is passed as the connection address, in the host:port:sid form
            // the usage text shows.
            conn = (OracleConnection)DatabaseUtils.GetConnection(url, username, password);
            ExpressTransactionProvider transactionProvider = new ExpressTransactionProvider();
            Properties properties = new Properties();
            
            SPLExecutor splExecutor = new SPLExecutor(conn);
            splExecutor.initialize();

            DataProvider dataProvider = new ExpressDataProvider(conn, transactionProvider, properties);
            // The session must exist before the default metadata provider is asked for objects
            // below.
            dataProvider.createSession(conn);
   
            MdmMetadataProvider dataProviderDefaultMetadataProvider = (MdmMetadataProvider)dataProvider.getDefaultMetadataProvider();
            MdmRootSchema rootSchema = (MdmRootSchema)dataProviderDefaultMetadataProvider.getRootSchema();
            rootSchema.getDatabaseSchema(username.toUpperCase());
            
            MdmObject currentObject = dataProviderDefaultMetadataProvider.getMetadataObject(objectName);
            String fullType = getPluginType(currentObject);
                
            // The class needs a public no-argument constructor; a missing class or constructor
            // ends in the catch block below.
            Object plugin = Class.forName(className).newInstance();
            
            Map parameters = new HashMap();

            // put a reference to the schema 
            parameters.put("SCHEMA", username.toUpperCase());
                                    
            // put a reference to the data provider 
            parameters.put("DATAPROVIDER", dataProviderDefaultMetadataProvider);
        
            // A class that does not implement AWMPlugin is created but never called, and the
            // program ends without a message; handle gets null for its first and fifth arguments.
            if (plugin instanceof AWMPlugin)
            {
                ((AWMPlugin)plugin).handle(null, conn, fullType, currentObject, null, parameters);
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }        
    }

    /**
     * Maps a cube to "CUBE" and a primary dimension to "DIMENSION"; any other object, or null
     * since instanceof is false for it, gives "".
     */
    private static String getPluginType(MdmObject obj)
    {
        if (obj instanceof MdmCube)
            return "CUBE";
        else if (obj instanceof MdmPrimaryDimension)
            return "DIMENSION";
        return "";
    }
}
