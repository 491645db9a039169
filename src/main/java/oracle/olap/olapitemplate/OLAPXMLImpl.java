/*
 * Imports and exports OLAP XML metadata through the database's metadata provider. importXml can
 * rewrite the input through a rename preprocessor, imports it into the named schema, then strips
 * the generated mappings from imported dimensions and cubes and records each cube. cleanup()
 * recreates the ET view of each recorded cube, so it must be called after importXml. Each import
 * or export starts by emptying that record, so cleanup after an export does nothing.
 */
package oracle.olap.olapitemplate;

import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.olap.app.metadata.OLAPXML;
import oracle.olap.app.metadata.OLAPXMLExportOptions;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UXMLParserCallback;
import oracle.olap.awm.dataobject.olapi.UXMLWriterCallback;
import oracle.olap.cubetemplate.ConflictRenameMap;
import oracle.olap.cubetemplate.TemplatePreprocessor;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmStandardDimension;

public class OLAPXMLImpl implements OLAPXML
{
  private final DatabaseDO dbDO;
  /**
   * Filled only by cleanupObjects and read only by cleanup; it stays null until the first import
   * or export.
   */
  ArrayList <UCubeDO> cubes;

  public OLAPXMLImpl(DatabaseDO dbDO)
  {
    this.dbDO = dbDO;
  }

  private void clearState()
  {
    this.cubes = new ArrayList();
  }
  
  public List importXml(Reader reader, String schemaName, boolean deferValidate,
      Map<String, String> objectNameMappings, Object renameMaps) throws Exception
  {
    clearState();
    MdmMetadataProvider mp = dbDO.getMetadataProvider();
    UXMLParserCallback parserCallback = new UXMLParserCallback(mp);

    // get a reader processed for renames map
    if (renameMaps != null && renameMaps instanceof ConflictRenameMap) {
      TemplatePreprocessor pp = new TemplatePreprocessor(objectNameMappings, (ConflictRenameMap) renameMaps);
      // The preprocessor returns the whole rewritten document as a string, which is wrapped in a
      // new reader for the import.
      reader = new StringReader(pp.preprocessDocument(reader));
    }

    // The schema is looked up by name, and the same name mappings are passed to the import as to
    // the preprocessor.
    List imports = mp.importXML(reader, (MdmDatabaseSchema)mp.getMetadataObject(schemaName), deferValidate, objectNameMappings, parserCallback);
    cleanupObjects(imports, schemaName);  
    return imports;
  }

  public void cleanup() throws Exception
  {
    Iterator <UCubeDO> it = this.cubes.iterator();
    while(it.hasNext())
    {
      UCubeDO cube = it.next();
      cube.recreateETView();
    }        
  }

  private void cleanupObjects(List importList, String schemaName) throws Exception
  {
    // One workspace object is shared by every cube wrapper created for this import.
    WorkspaceDO wkDO = new WorkspaceDO(dbDO);
    
    Iterator importlistit = importList.iterator();
    while (importlistit.hasNext())
    {
      Object object = importlistit.next();
      
      // Remove generated mappings
      if (object instanceof MdmStandardDimension)
      {
        MdmStandardDimension dimension = (MdmStandardDimension)object;
        UDimensionMapDO.CleanMappings(dimension);
      }
      else if (object instanceof MdmCube)
      {
        MdmCube cube = (MdmCube)object;
        UCubeMapDO.CleanMappings(cube);
        // Remember the imported cube so its ET view can be recreated in cleanup()
        UCubeDO newCube = new UCubeDO(wkDO, cube);
        cubes.add(newCube);  
        
        // For cubes with MV on, MV refresh is enabled and all dimension MVs are forced.
        if(newCube.isMVOn())
        {
          newCube.getUCubeMVDO().setMVRefreshEnable(true);
          newCube.getUCubeMVDO().forceAllDimensionMVs();
        }
      }
    }
  }

  public void exportXml(Writer writer, 
                        List exportList, 
                        Map<Object, String> versionMapping, 
                        OLAPXMLExportOptions options) throws Exception
  {
    clearState();
    MdmMetadataProvider mp = dbDO.getMetadataProvider();
    // No export options map is built, so null is always passed to the export.
    Map exportOptionsMap = null;
    UXMLWriterCallback writerCallback = new UXMLWriterCallback(options.getInSchemaMapping(), options.getSuppressList());
    mp.exportFullXML(writer, exportList, exportOptionsMap, options.isIncludeOwnerString(), versionMapping,  writerCallback, options.getTargetVersion());
  }

}
