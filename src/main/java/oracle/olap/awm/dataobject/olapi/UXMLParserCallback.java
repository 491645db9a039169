/*
 * Acts as the parser callback for XML metadata imports: it collects messages for syntax-identifier
 * errors in a list that callers read through hasErrors and getErrorMessage, renames imported
 * top-level objects through an optional conflict rename map, and suppresses one XML attribute. The
 * constructor reads the database compatible mode once, and that stored version decides the code
 * returned for each syntax-identifier error. Renaming only takes effect if setConflictRenameMap is
 * called before parsing; otherwise every name passes through unchanged.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.olap.app.Version;
import oracle.olap.awm.businessobject.SchemaBO;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.ConflictRenameMap;
import oracle.olapi.metadata.XML11_2_ParserCallback;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

/**
 * Class used to override the error handling and object renaming when doing XML Parsing
 * 
 */
public class UXMLParserCallback implements XML11_2_ParserCallback
{

    /**
     * Only prints the error and records nothing, so these errors never make hasErrors true.
     */
    public int processError(String objectId, String attribute, String value)
    {
        System.out.println("processError objectID=" + objectId+",attribute="+attribute+",value="+value);
        return 2;
    }
    public int processSyntaxIdentifiersError(String objectId, String attribute, String value,
                                             String[] sourceKeys)
    {
		String error = ResourceUtils.getString("IMPORT.MAPPING.INVALID.XML", objectId, attribute, value);
		// The later checks replace the generic message, so a Query, Expression or JoinCondition
		// attribute gets the table message instead of the XML one.
		if(attribute.equals("Query"))
			error = ResourceUtils.getString("IMPORT.MAPPING.INVALID.TABLE", objectId, value);
		if(attribute.equals("Expression")||attribute.equals("JoinCondition"))
			error = ResourceUtils.getString("IMPORT.MAPPING.INVALID.TABLE", objectId, value);
		error+=value;
        errorMessages.add(error);
        // The result depends on whether the database runs in 11.2 or later compatibility mode
        Version ver11_2 = new Version("11.2");
        // A null version, left when the mode query failed or returned null, always yields 2;
        // otherwise any version comparing at or above 11.2, including 11.2 itself, yields 3.
        if(dbdbCompatibleModeVersion != null && dbdbCompatibleModeVersion.compareTo(ver11_2) >= 0)
          return 3;
        
        return 2;
        
    }
    /**
     * Like processError, this overload only prints to standard output and adds nothing to
     * errorMessages.
     */
    public int processSyntaxIdentifiersError(String value, String[] sourceKeys)
    {
        System.out.print("processSyntaxIdentifiersError value="+value);
        System.out.print(",identifiers=");
        if(sourceKeys!=null)
          for (int i = 0; i < sourceKeys.length; i++)
          {
            System.out.print(sourceKeys[i]+",");
          }
        System.out.println();
        return 2;
    }
    public boolean hasErrors()
    {
        if (errorMessages != null && errorMessages.size() > 0)
           return true;
        return false;
    }
    
    /**
     * Ends each collected message with a newline; with no messages the result is an empty string.
     */
    public String getErrorMessage()
    {
        StringBuffer sb = new StringBuffer();
        for (String message : errorMessages)
        {
            sb.append(message+"\n");
        }
        
        return sb.toString();
    }
    
    public UXMLParserCallback(MdmMetadataProvider mdp)
    {
        errorMessages = new ArrayList<String>();
        this.mdp = mdp;
        
        // Needs a provider whose data provider has a live connection, because the compatible mode
        // is queried here during construction.
        OracleConnection cn = mdp.getDataProvider().getConnection();
        String s = null;
        try
        {
            s = SchemaBO.getDatabaseCompatibleMode(cn);
        }
        catch (SQLException e)
        {
            // compat mode unknown: keep the default (no compat mode)
        }
        // Only a non-null mode string is parsed into a Version, so the field stays null when the
        // query fails.
        if(s != null)
          dbdbCompatibleModeVersion = new Version(s);
    }

    public void setConflictRenameMap(ConflictRenameMap conflictRenameMap)
    {
      m_conflictRenameMap = conflictRenameMap;
    }
    
    /**
     * Matches on the exact runtime class name, ignoring case, so a class not in the list,
     * including a subclass of a listed one, keeps its old name.
     */
    public String renameObject(String oldName, String uniqueName, Class objectType)
    {
      // Apply a previously calculated mapping if available otherwise keep name
      String newName = null;
      // Each listed type is looked up under its own numeric category; with no map set, or no entry
      // found, the old name is returned.
      if(m_conflictRenameMap != null && (
          objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmDerivedMeasure")
          || objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmBaseMeasure")
          || objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmStandardDimension")
          || objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmTimeDimension")
          || objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmCube")
          || objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmOrganizationalSchema")
          || objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.deployment.AW")
        )
      )
      {
        //check if we need to map this name
        if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.deployment.AW"))
        {
          //special case - AW entries are looked up with an AW$ prefix
          newName = m_conflictRenameMap.getRenameEntry(3, "AW$"+oldName);
          // For example, an AW named SALES is looked up as AW$SALES under category 3 and stays
          // SALES when the map has no entry for it.
          if(newName == null)
            newName = oldName;
        }
        else if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmStandardDimension"))
        {
          // Standard and time dimensions share category 1, so they are looked up together under
          // the same category.
          newName = m_conflictRenameMap.getRenameEntry(1, oldName);
          if(newName == null)
            newName = oldName;
        }
        else if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmTimeDimension"))
        {
          newName = m_conflictRenameMap.getRenameEntry(1, oldName);
          if(newName == null)
            newName = oldName;
        }
        else if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmCube"))
        {
          newName = m_conflictRenameMap.getRenameEntry(2, oldName);
          if(newName == null)
            newName = oldName;
        }
        else if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmOrganizationalSchema"))
        {
          newName = m_conflictRenameMap.getRenameEntry(4, oldName);
          if(newName == null)
            newName = oldName;
        }
        else if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmBaseMeasure"))
        {
          newName = m_conflictRenameMap.getRenameEntry(5, oldName);
          if(newName == null)
            newName = oldName;
        }
        else if(objectType.getName().equalsIgnoreCase("oracle.olapi.metadata.mdm.MdmDerivedMeasure"))
        {
          newName = m_conflictRenameMap.getRenameEntry(6, oldName);
          if(newName == null)
            newName = oldName;
        }
        else
        {
            newName = oldName;  //just original name
        }
        
      } 
      else
      {
          newName = oldName; //just original name
      }
              
      return newName;
    }
    
    /**
     * The comparison is exact and case-sensitive, and every other attribute is kept.
     */
    public boolean suppressXMLAttribute(String uniqueName, Class classType, String xmlAttributeName, String value)
    {

        //suppress imports of "ETAttrPrefix"
        if(xmlAttributeName.equals("ETAttrPrefix"))
            return true;
            
        return false;
    }    
    /**
     * Stays null until setConflictRenameMap is called; a null map disables all renaming.
     */
    private ConflictRenameMap m_conflictRenameMap = null;  //rename conflict map used by renameObject
    /**
     * Set only in the constructor and read by processSyntaxIdentifiersError to pick its return
     * code.
     */
    private Version dbdbCompatibleModeVersion = null;
    private List<String> errorMessages;
    private MdmMetadataProvider mdp;
}
