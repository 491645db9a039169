/*
 * Shared base for background translator tasks that produce no result value. It maps three
 * translator type labels to package names, package SQL files and jar lists, and builds every path
 * from an install home derived from where the code was loaded. All the mapping helpers are static,
 * so subclasses can use them without an instance.
 */
package oracle.dbtools.migration.gui.babelfish;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.CodeSource;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.RaptorTask;

public abstract class ABabelfishTask extends RaptorTask<Void>
{
    
     public ABabelfishTask(String name)
    {
        super(name);
    }
    
    public ABabelfishTask(String name, boolean usePercentageCompleted)
    {
        super(name, usePercentageCompleted);
    }
    
    public ABabelfishTask(String name, boolean usePercentageCompleted, IRaptorTaskRunMode runMode)
    {
        super(name, usePercentageCompleted,runMode);
    }
   
    /**
     * These three labels are the keys that getJarFiles, getPackageName and getPackageFileName
     * compare case-insensitively.
     */
    public static final String SYBASETRANSLATOR = "Sybase SQL Translator";
    public static final String SQLSERVERTRANSLATOR = "SQL Server SQL Translator";
    public static final String DB2FINGERPRINTER = "DB2 SQL Fingerprinter";
    /**
     * Relative paths with forward slashes; getFileName reduces them to their last segment, such as
     * "package_sybase.sql".
     */
    public static final String SYBASEPACKAGEFILENAME = "offline/package_sybase.sql";
    public static final String SQLSERVERPACKAGEFILENAME  = "offline/package_sqlserver.sql";
    public static final String DB2PACKAGEFILENAME  = "offline/package_db2.sql";
    public static final String SYBASEPACKAGENAME      = "sybase_tsql_translator";
    public static final String SQLSERVERPACKAGENAME  = "sqlserver_tsql_translator";
    public static final String DB2PACKAGENAME  = "db2_sql_fingerprinter";
    public static final String SYBASEZIP = "sybase_translator.zip";
    public static final String SQLSERVERZIP = "sqlserver_translator.zip";
    public static final String DB2ZIP = "db2_fingerpinter.zip";
    
    /**
     * The three file lists share the profile, permission and run scripts, and differ only in their
     * language-specific load scripts and package SQL.
     */
    public static final String[] SYBASEFILES = new String[] { "create_profile.sh", "create_profile.sql", "load_abstract.sh", "load_sybase.sh","loadjava_sybase.sh", "package_sybase.sql", "permission_profile_run.sql", "permission_profile_create.sql", "permission_translator_create.sql", "permission_translator_run.sql", "run.sql", } ;
    public static final String[] SQLSERVERFILES = new String[] { "create_profile.sh", "create_profile.sql", "load_abstract.sh", "load_sqlserver.sh", "loadjava_sqlserver.sh", "package_sqlserver.sql", "permission_profile_run.sql", "permission_profile_create.sql", "permission_translator_create.sql", "permission_translator_run.sql", "run.sql" };
    public static final String[] DB2FILES = new String[] { "create_profile.sh", "create_profile.sql", "load_abstract.sh", "load_db2.sh", "loadjava_db2.sh", "package_db2.sql", "permission_profile_run.sql", "permission_profile_create.sql", "permission_translator_create.sql", "permission_translator_run.sql", "run.sql" };
    
    /**
     * Prefixes each jar with the install home; for example "/app/" gives
     * "/app/lib/antlr-runtime-3.1.3.jar". The Sybase list is the SQL Server list plus the Sybase
     * jar, while the DB2 list drops antlr-all and adds its own core and DB2 jars.
     */
    public static String[] getJarFiles(String translatorType){
    	String installHome = getInstallHome();
    	String[] jarfiles=null;
        if (translatorType.equalsIgnoreCase(SYBASETRANSLATOR)){
			jarfiles = new String[] { 
						installHome + "lib/antlr-all-2.7.6.jar",
						installHome + "lib/antlr-runtime-3.1.3.jar",
						installHome + "lib/stringtemplate-3.1b1.jar",			
						installHome + "lib/PropertyStorage.jar",			
						installHome + "extensions/oracle.sqldeveloper.migration.translation.core.jar",						
						installHome + "extensions/oracle.sqldeveloper.migration.jar",	
						installHome + "extensions/oracle.sqldeveloper.migration.sqlserver.jar",
						installHome + "extensions/oracle.sqldeveloper.migration.sybase.jar"
			};        		
        } else if (translatorType.equalsIgnoreCase(SQLSERVERTRANSLATOR)){
			jarfiles = new String[] { 
					installHome + "lib/antlr-all-2.7.6.jar",
					installHome + "lib/antlr-runtime-3.1.3.jar",
					installHome + "lib/stringtemplate-3.1b1.jar",			
					installHome + "lib/PropertyStorage.jar",			
					installHome + "extensions/oracle.sqldeveloper.migration.translation.core.jar",
					installHome + "extensions/oracle.sqldeveloper.migration.jar",	
					installHome + "extensions/oracle.sqldeveloper.migration.sqlserver.jar"
					};        		
        } else if (translatorType.equalsIgnoreCase(DB2FINGERPRINTER)){
			jarfiles = new String[] { 
						installHome + "lib/antlr-runtime-3.1.3.jar",
						installHome + "lib/stringtemplate-3.1b1.jar",
						installHome + "lib/PropertyStorage.jar",			
						installHome + "extensions/oracle.sqldeveloper.migration.translation.core.jar",
						installHome + "extensions/oracle.sqldeveloper.migration.translation.core_antlr3.jar",
						installHome + "extensions/oracle.sqldeveloper.migration.translation.db2.jar"
			};        		
        }
        return replaceSeperator(jarfiles);
       }
   
    /**
     * Rewrites the array in place and returns that same array. Both forward and back slashes
     * become File.separator, so on Windows "C:\app\lib/x.jar" ends up with backslashes only.
     */
    private static String[] replaceSeperator(String[] jarfiles) {
    	
    	for (int i=0; i<jarfiles.length; i++){
    		jarfiles[i] =jarfiles[i].replace("/", File.separator);
    		jarfiles[i] =jarfiles[i].replace("\\", File.separator);
    	}
		return jarfiles;
	}

	/**
	 * For example, an install home of "/app/" gives "/app/genmissing/" plus the platform
	 * separator.
	 */
	protected static String genMissingHome(){
		String installHome = getInstallHome();
        return installHome+"genmissing"+File.separator;
	}
	
	/**
	 * Takes the location of the jar or directory that holds InstallSQLTranslatorMenu and goes up
	 * two levels. For example, "/app/extensions/x.jar" becomes "/app/", which matches the "lib/"
	 * and "extensions/" paths in getJarFiles.
	 */
	protected static String getInstallHome(){
		CodeSource codeSource = InstallSQLTranslatorMenu.class.getProtectionDomain().getCodeSource();
		String path = codeSource.getLocation().getPath();
		String decodedPath = null;
		try {
			// URL paths escape characters such as spaces ("%20"), and decoding restores them
			// before File parses the path.
			decodedPath = URLDecoder.decode(path, "UTF-8");
			decodedPath = new File(decodedPath).getParentFile().getParentFile().getAbsolutePath()+File.separator;
		
		} catch (UnsupportedEncodingException e) {
			// In this case the method returns null instead of a path.
			e.printStackTrace();
			decodedPath = null;
			
		}
		return decodedPath;
	}
	
	/**
	 * Adds the "gm_" prefix to the given language string.
	 */
	protected static String createMissingFileName(String language){
		return "gm_"+language;
	};
	
	/**
	 * Matches case-insensitively against the three type labels; any other label returns null.
	 */
	public static String getPackageName(String translatortype){
		if (translatortype.equalsIgnoreCase(SQLSERVERTRANSLATOR)){
			return SQLSERVERPACKAGENAME;
		} else if (translatortype.equalsIgnoreCase(SYBASETRANSLATOR)){
			return SYBASEPACKAGENAME;
		} else if (translatortype.equalsIgnoreCase(DB2FINGERPRINTER)){
			return DB2PACKAGENAME;
		}
		return null;
	}

	public static String getPackageFileName(String translatortype){
		if (translatortype.equalsIgnoreCase(SQLSERVERTRANSLATOR)){
			return SQLSERVERPACKAGEFILENAME;
		} else if (translatortype.equalsIgnoreCase(SYBASETRANSLATOR)){
			return SYBASEPACKAGEFILENAME;
		} else if (translatortype.equalsIgnoreCase(DB2FINGERPRINTER)){
			return DB2PACKAGEFILENAME;
		}
		return null;
	}

	/**
	 * For example, "offline/package_db2.sql" gives "package_db2.sql", and a name with no separator
	 * comes back unchanged.
	 */
	protected String getFileName(String adminPkg) {
		// use whichever separator occurs last
		int filesep = Math.max(adminPkg.lastIndexOf("/"), adminPkg.lastIndexOf("\\"));
		if (filesep>-1){
			adminPkg = adminPkg.substring(filesep+1);
		 }
		return adminPkg;
	}
    
   
}
