package oracle.olap.cubetemplate;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import oracle.olap.app.metadata.OLAPPersistence;
import oracle.olap.app.metadata.OLAPXML;
import oracle.olap.awm.dataobject.NameResolver;
import oracle.olap.cubetemplate.NamespaceValidator.Collision;

import org.xml.sax.SAXException;

public class PasteOLAPXML {

  /**
   * Constructor. Pass in Classes that are used every time.
   * @param conn
   * @param olapXML
   * @param olapPersistence
   */
  public PasteOLAPXML(Connection conn, OLAPXML olapXML, OLAPPersistence olapPersistence,
                      DMLTemplate dmlt, NamespaceValidator validator) {
    this.conn = conn;
    this.olapPersistence = olapPersistence;
    this.olapXML = olapXML;
    this.dmlt = dmlt;
    this.validator = validator;
  } //end PasteOLAPXML


  /**
   * Imports the objects of a template XML document, renaming them to names
   * with no conflict, and creates their DML objects.
   * @param xmlToConvert The XML document to parse
   * @param user Owner of the Workspace
   * @param objName The name of the object to paste into the metadata
   * @param conflictString Name bound to AW_NAME and CUBE_NAME, and parent of pasted measures
   * @return the first new object name, or null if there is none
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   * @throws XPathExpressionException
   * @throws TransformerConfigurationException
   * @throws TransformerException
   * @throws SQLException
   * @throws Exception
   */
  public String processXML(String xmlToConvert, String user, String objName, String conflictString)  
                  throws ParserConfigurationException, SAXException, IOException, 
                         XPathExpressionException, TransformerConfigurationException, 
                         TransformerException, SQLException, Exception {
    
    //bind AW and cube names
    Map bindObjs = generateBindMap(conflictString);
    // The same bind map goes to the preprocessor and later to importXml, so AW_NAME and CUBE_NAME
    // are resolved the same way in both.
    templateProcessor = new TemplatePreprocessor(bindObjs, null);
    
    //parse XML
    templateProcessor.preprocessDocument(new StringReader(xmlToConvert));
    // The template type must be read here, before generateRenameMap, which picks its branch from
    // it.
    templateType = templateProcessor.getTemplateType();
    
    //get new names for the template's objects
    newNames.clear();
    ConflictRenameMap map = generateRenameMap(conflictString, getObjectNames());
     
    //update descriptions to names with no conflict
    changeDescriptions();
    
    //update MV options
    turnOffMVOptions();

    //perform rename
    templateProcessor.renameDocument(map);
    
    //get string
    String processedXML = templateProcessor.getDocument();
    
    //doImport
    olapXML.importXml(new StringReader(processedXML), user, true, bindObjs, null);
    
    // Metadata is committed before the DML objects are created, so a DML failure leaves the
    // imported metadata in place.
    olapPersistence.commit();
    
    //update relational objects
    String memberListOwner = user + "." + objName;
    
    Map tempMap = new HashMap();
    tempMap.putAll(templateProcessor.getDMLObjects());
    
    // DML is created only when the template produced DML objects; the map is a copy of the
    // preprocessor's.
    if (!tempMap.isEmpty())
    dmlt.executeCreateDML(conn, memberListOwner, tempMap, true);

    //return first new name
    return (newNames != null && newNames.size() > 0) ? (String) newNames.iterator().next() : null;
    
  } //end processXML
  
  /**
   * Imports the objects of an analytic workspace XML document, renaming them to
   * names with no conflict, and creates their DML objects.
   * @param xmlToConvert The XML document to parse
   * @param owner Owner of the Workspace
   * @param awName New name of the Workspace
   * @param tablespace Tablespace name for the Workspace
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   * @throws XPathExpressionException
   * @throws TransformerConfigurationException
   * @throws TransformerException
   * @throws SQLException
   * @throws Exception
   */
  public void processAWXML(String xmlToConvert, String owner, String awName, String tablespace)  
                  throws ParserConfigurationException, SAXException, IOException, 
                         XPathExpressionException, TransformerConfigurationException, 
                         TransformerException, SQLException, Exception {
    
    //bind map is empty
    Map bindObjs = new HashMap();
    templateProcessor = new TemplatePreprocessor(bindObjs, null);
    
    //get object names and types
    ConflictRenameMap map = generateRenameMap(xmlToConvert, awName);
    
    //update descriptions to names with no conflict
    changeDescriptions();

    //update MV options
    turnOffMVOptions();

    //set tablespace name
    setTableSpace(tablespace);
    
    //perform rename
    templateProcessor.renameDocument(map);
    
    //get string
    String processedXML = templateProcessor.getDocument();
    
    //doImport
    olapXML.importXml(new StringReader(processedXML), owner, true, bindObjs, null);
    
    olapPersistence.commit();
    
    //update relational objects
    String memberListOwner = owner + "." + awName;
    
    Map tempMap = new HashMap();
    tempMap.putAll(templateProcessor.getDMLObjects());

    if (!tempMap.isEmpty())
      dmlt.executeCreateDML(conn, memberListOwner, tempMap, true);
    
  } //end processAWXML
  

  //bind AW_NAME and CUBE_NAME to the given name
  private Map<String, String> generateBindMap(String nsObjectName) {
    // Both binds take the same value, so a template can use either placeholder for the pasted
    // object's name.
    Map<String, String> objMap = new HashMap<String, String>();
    objMap.put(AW_NAME, nsObjectName);
    objMap.put(CUBE_NAME, nsObjectName);
    return objMap;
  } //end generateBindMap
  
  //get names of the template's objects of the template type
  private List<String> getObjectNames() throws ParserConfigurationException,
                                               SAXException, IOException, 
                                               XPathExpressionException, 
                                               TransformerConfigurationException, 
                                               TransformerException {
  
    List<String> objectNames = new ArrayList<String>();

    Object obj = null;
    // A null parent asks for objects of the template type at every level.
    List<TreeNode> objects = templateProcessor.getObjects(templateType, null);
    
    for (TreeNode obj2 : objects)
      objectNames.add(obj2.getUserObject().toString());
    
    return objectNames;
  } //end getObjectNames
  
  
  private ConflictRenameMap generateRenameMap(String conflictString, String template) 
                                              throws ParserConfigurationException, 
                                              SAXException, 
                                              IOException, 
                                              TransformerConfigurationException, 
                                              TransformerException, 
                                              XPathExpressionException {
    //create conflict map
    ConflictRenameMap conMap = new ConflictRenameMap();
    
    //extract names
    templateProcessor.preprocessDocument(new StringReader(conflictString));
    Object parent = null;
    
    List<String> dimensions = new ArrayList<String>();
    List<String> cubes = new ArrayList<String>();
    List<String> aws = new ArrayList<String>();
    //get dimensions
    List<TreeNode> dims = templateProcessor.getObjects(ObjectType.DIMENSION, null);
    for (TreeNode dim : dims)
      dimensions.add(dim.getUserObject().toString());
    
    //get cubes
    List<TreeNode> lcubes = templateProcessor.getObjects(ObjectType.CUBE, null);
    for (TreeNode cube : lcubes)
      cubes.add(cube.getUserObject().toString());
    
    //get aws
    List<TreeNode> lwsp = templateProcessor.getObjects(ObjectType.WORKSPACE, null);
    for (TreeNode aw : lwsp)
      aws.add(aw.getUserObject().toString());
    
    //entry type 1: dimension
    for (String oldname : dimensions) {
      // Each new name is added to the validator before the next one is resolved, so two template
      // objects with one base name still get distinct names.
      String newName = NameResolver.getNewNameString(oldname, validator);
      // Entry types are numbered: 1 dimension, 2 cube, 3 workspace, 5 measure, 6 derived measure.
      conMap.addEntry(1, oldname);
      conMap.updateEntryWithRename(1, oldname, newName);
      validator.addObject(newName, null, Collision.DIMENSION);
      
      // A dimension may be standard or time, so both description paths are set; the one that
      // matches no element has no effect.
      String path = String.format("/Metadata/StandardDimension[@Name='%1$s']/Description/@Value", oldname);
      extras.put(path, newName);
      path = String.format("/Metadata/TimeDimension[@Name='%1$s']/Description/@Value", oldname);
      extras.put(path, newName);
    }

    //entry type 2: cube
    for (String oldname : cubes) {
      String newName = NameResolver.getNewNameString(oldname, validator);
      conMap.addEntry(2, oldname);
      conMap.updateEntryWithRename(2, oldname, newName);
      validator.addObject(newName, null, Collision.CUBE);
      
      String path = String.format("/Metadata/Cube[@Name='%1$s']/Description/@Value", oldname);
      extras.put(path, newName);
    }

    //entry type 3: workspace
    String newAwName = "AW$" + aws.get(0);
    conMap.addEntry(3, newAwName);
    conMap.updateEntryWithRename(3, newAwName, template);
    return conMap;
  } //end generateRenameMap
  
  /**
   * Only the template type's objects are renamed; for any other type the map is returned empty and
   * newNames does not change.
   */
  private ConflictRenameMap generateRenameMap(String parent, List<String> templateNames) throws SQLException {
    //create conflict map
    ConflictRenameMap conMap = new ConflictRenameMap();
    
    if (templateType == ObjectType.DIMENSION)
      for (String oldname : templateNames) {
        String newName = NameResolver.getNewNameString(oldname, validator);
        conMap.addEntry(1, oldname);
        conMap.updateEntryWithRename(1, oldname, newName);
        
        validator.addObject(newName, null, Collision.DIMENSION);
      
        newNames.add(newName);
        
        String path = String.format("/Metadata/StandardDimension[@Name='%1$s']/Description/@Value", oldname);
        extras.put(path, newName);
        path = String.format("/Metadata/TimeDimension[@Name='%1$s']/Description/@Value", oldname);
        extras.put(path, newName);
      }
    else if (templateType == ObjectType.CUBE) {
      for (String oldname : templateNames) {
        String newName = NameResolver.getNewNameString(oldname, validator);
        conMap.addEntry(2, oldname);
        conMap.updateEntryWithRename(2, oldname, newName);

        validator.addObject(newName, null, Collision.CUBE);
        
        newNames.add(newName);
        
        String path = String.format("/Metadata/Cube[@Name='%1$s']/Description/@Value", oldname);
        extras.put(path, newName);
      }
    } else if (templateType == ObjectType.MEASURE) { 
      for (String oldname : templateNames) {
        // Measures are resolved within their parent cube, so the same measure name can exist under
        // different cubes.
        String newName = NameResolver.getNewNameString(parent, oldname, validator);
        conMap.addEntry(5, oldname, parent);
        // The parent stays the same in the rename; only the measure name changes.
        conMap.updateEntryWithRename(5, parent, oldname, newName, parent);
        
        validator.addObject(newName, parent, Collision.MEASURE);
                
        newNames.add(newName);
        
        //also add description
        String path = String.format("/Metadata/Cube/Measure/BaseMeasure[@Name='%1$s']/Description/@Value", oldname);
        extras.put(path, newName);
        
      }
    } else if (templateType == ObjectType.DERIVED_MEASURE) { 
      for (String oldname : templateNames) {
        String newName = NameResolver.getNewNameString(parent, oldname, validator);
        conMap.addEntry(6, oldname, parent);
        conMap.updateEntryWithRename(6, parent, oldname, newName, parent);

        validator.addObject(newName, parent, Collision.DERIVED_MEASURE);

        newNames.add(newName);
        
        //also add description
        String path = String.format("/Metadata/Cube/Measure/DerivedMeasure[@Name='%1$s']/Description/@Value", oldname);
        extras.put(path, newName);
      }
    }
    
    return conMap;
  } //end generateRenameMap
  
  //set the new descriptions collected in extras
  private void changeDescriptions() throws XPathExpressionException {
    for (Map.Entry<String, String> curpath : extras.entrySet()) {
      templateProcessor.setXPathValue(curpath.getKey(), curpath.getValue());
    }
  } //end changeDescriptions
  
  //update MV options to none
  private void turnOffMVOptions() throws XPathExpressionException {
    // Every MVOption attribute in the document is set to NONE, whatever its element.
    templateProcessor.setXPathValue("//@MVOption", "NONE");
  } //end turnOffMVOptions
  
  //update tablespace to one that is passed
  private void setTableSpace(String tablespace) throws XPathExpressionException {
    templateProcessor.setXPathValue("/Metadata/AW/@TablespaceName", tablespace);
  } //end setTableSpace
  
  //String for AW_NAME Binds in xml
  private final String AW_NAME = "AW_NAME";
  
  //String for CUBE_NAME Binds in xml
  private final String CUBE_NAME = "CUBE_NAME";
  
  //object to process xml
  private TemplatePreprocessor templateProcessor;
  
  //templateType
  private ObjectType templateType;
  
  //copy of classes used every time...
  private final OLAPPersistence olapPersistence;
  private final OLAPXML olapXML;
  private final Connection conn;
  private final DMLTemplate dmlt;
  
  private NamespaceValidator validator;

  //map of extra nodes that need to be changed
  private Map<String, String> extras = new HashMap<String, String>();
  
  //output list of new objects
  private List<String> newNames = new ArrayList<String>();
} //end class PasteOLAPXML
