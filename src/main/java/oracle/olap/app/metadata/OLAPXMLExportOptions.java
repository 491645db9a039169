package oracle.olap.app.metadata;

import java.util.ArrayList;
import java.util.List;

/**
 * How objects are written to XML: with or without their owner's name, how the schema name shows
 * in mappings (a UXMLWriterCallback preference), the release the XML is meant for, and the
 * attributes left out.
 */
public class OLAPXMLExportOptions
{
  private final boolean includeOwnerString;
  private final String inSchemaMapping;
  private final String targetVersion;
  /**
   * Starts empty. Attributes are added by name, and duplicates are kept.
   */
  private final List<String> suppressList = new ArrayList<String>();

  public OLAPXMLExportOptions(boolean includeOwnerString, String inSchemaMapping, String targetVersion)
  {
    this.includeOwnerString = includeOwnerString;
    this.inSchemaMapping = inSchemaMapping;
    this.targetVersion = targetVersion;
  }

  public boolean isIncludeOwnerString()
  {
    return includeOwnerString;
  }

  public String getInSchemaMapping()
  {
    return inSchemaMapping;
  }

  public String getTargetVersion()
  {
    return targetVersion;
  }

  public void addSuppressAttribute(String name)
  {
    suppressList.add(name);
  }

  public List<String> getSuppressList()
  {
    // Returns the list itself, so changes made through it change these options.
    return suppressList;
  }
}
