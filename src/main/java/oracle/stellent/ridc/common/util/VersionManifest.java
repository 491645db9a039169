/*
 * Resolves the specification and implementation versions once, at class load, from the package of
 * IdcClient; the getters return these cached values.
 */
package oracle.stellent.ridc.common.util;

import oracle.stellent.ridc.IdcClient;

/**
 * Class for retrieving information from JAR's manifest.
 */
public abstract class VersionManifest
{
    private static String SpecificationVersion = "11g";
    private static String ImplementationVersion = "11g";

    /**
     * A null package, an empty version value or any exception leaves the "11g" default, and each
     * version is replaced only by its own nonempty value.
     */
    static
    {
        try
        {
            Package p = IdcClient.class.getPackage();
            if(p != null)
            {
                if(!StringTools.isEmpty(p.getSpecificationVersion()))
                {
                    SpecificationVersion = p.getSpecificationVersion();
                }
                if(!StringTools.isEmpty(p.getImplementationVersion()))
                {
                    ImplementationVersion = p.getImplementationVersion();
                }
            }
        }
        catch(Exception exp)
        {
            // keep the default versions
        }
    }
    
    public static String getSpecificationVersion()
    {
        return SpecificationVersion;
    }
    
    public static String getImplementationVersion()
    {
        return ImplementationVersion;
    }
}
