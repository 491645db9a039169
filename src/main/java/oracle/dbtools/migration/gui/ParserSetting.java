package oracle.dbtools.migration.gui;

import oracle.dbtools.migration.translation.SchemaDetails;

public class ParserSetting
{

	/**
	 * Holds the parser class name as a string, shared across the whole process; nothing here
	 * synchronizes access.
	 */
	static String s_parser = "oracle.dbtools.migration.parser.tsql.TSQLParserMain"; //$NON-NLS-1$
	/**
	 * @return the parser
	 */
	public static String getParserString()
	{
		return s_parser;
	}
	/**
	 * @param parser the parser to set
	 */
	public static void setParserString( String parser )
	{
		s_parser = parser;
	}
	
	/**
	 * Starts as null until something sets it, so readers must handle null.
	 */
	static SchemaDetails s_schemaDetails = null;

	/**
	 * @return the schemaDetails
	 */
	public static SchemaDetails getSchemaDetails()
	{
		return s_schemaDetails;
	}
	/**
	 * @param schemaDetails the schemaDetails to set
	 */
	public static void setSchemaDetails( SchemaDetails schemaDetails )
	{
		s_schemaDetails = schemaDetails;
	}
	

}
