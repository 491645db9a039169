/*
 * Holds the two import options and turns the chosen template files or texts into one
 * TemplatePreprocessor. loadXML reads each file to text and hands the texts to loadXml. loadXml
 * merges their metadata under the first document's root, gathers every text's DML objects and
 * writes both out as one template. A new TemplatePreprocessor then reads that template, with the
 * workspace and owner cube as bind values. getPreprocessor and isMeasuresInserted read what the
 * last load left, and a load that fails while reading or parsing leaves null there.
 */
package oracle.olap.cubetemplate;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.olap.app.Resources;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The import options beside the file chooser or template list of an import (run the template's
 * OLAP DML, replace objects that exist), holding the template read from the chosen files or rows.
 * Several templates are read as one: the objects of all of them under one Metadata root.
 */
public class ReadTemplAccessoryPanel extends JPanel
{
  private final String wkspName;
  private final String ownerCube;
  private final Resources resources;
  private final JCheckBox includeDML = new JCheckBox();
  private final JCheckBox modifyIfExists = new JCheckBox();
  private ObjectType objectType;
  private TemplatePreprocessor preprocessor;

  public ReadTemplAccessoryPanel(ObjectType objectType, String wkspName, String ownerCube, Resources resources)
  {
    super(new GridBagLayout());
    this.objectType = objectType;
    this.wkspName = wkspName;
    this.ownerCube = ownerCube;
    this.resources = resources;
    includeDML.setText(resources.getString("TEMPLATE.IMPORT.INCLUDE_OLAPDML"));
    // Running the template's OLAP DML is on by default; replacing existing objects is off.
    includeDML.setSelected(true);
    modifyIfExists.setText(resources.getString("TEMPLATE.IMPORT.MODIFY_IF_EXISTS"));
    GridBagConstraints gc = new GridBagConstraints();
    gc.gridx = 0;
    gc.anchor = GridBagConstraints.NORTHWEST;
    gc.insets = new Insets(5, 5, 0, 5);
    add(includeDML, gc);
    // The last checkbox takes all spare height, so with the NORTHWEST anchor both boxes stay at
    // the top left, one under the other in column 0.
    gc.weighty = 1.0;
    add(modifyIfExists, gc);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    includeDML.setEnabled(enabled);
    modifyIfExists.setEnabled(enabled);
  }

  public void setObjectType(ObjectType objectType)
  {
    this.objectType = objectType;
  }

  public boolean includeOLAPDML()
  {
    return includeDML.isSelected();
  }

  public boolean modifyIfExists()
  {
    return modifyIfExists.isSelected();
  }

  public TemplatePreprocessor getPreprocessor()
  {
    return preprocessor;
  }

  /**
   * True when the template puts measures into a cube of the schema.
   */
  public boolean isMeasuresInserted()
  {
    // Partial cubes are cubes with no dimensionality, so they carry measures into an existing
    // cube. Any exception gives false, including the one from a null preprocessor after a failed
    // or absent load.
    try
    {
      ObjectType t = preprocessor.getTemplateType();
      return t == ObjectType.MEASURE || t == ObjectType.DERIVED_MEASURE || !preprocessor.getPartialCubes().isEmpty();
    }
    catch (Exception e)
    {
      return false;
    }
  }

  /**
   * Reads the template files; false when one cannot be read as a template.
   */
  public boolean loadXML(File[] files)
  {
    String[] contents = new String[files.length];
    try
    {
      // Every file is read before any parsing, so one unreadable file drops the whole set and the
      // preprocessor.
      for (int i = 0; i < files.length; i++)
        contents[i] = DMLTemplate.readFile(files[i].getPath());
    }
    catch (Exception e)
    {
      preprocessor = null;
      return false;
    }
    return loadXml(contents);
  }

  /**
   * Reads the templates given as text; false when one cannot be read as a template.
   */
  public boolean loadXml(String[] contents)
  {
    // With nothing to read the result is false, and the preprocessor of an earlier load is kept.
    if (contents == null || contents.length == 0)
      return false;
    Map<String, String> bindMap = new HashMap<String, String>();
    // A bind value is put only for a name that was given; a null workspace or cube leaves its bind
    // variable out of the map.
    if (wkspName != null)
      bindMap.put(CubeTemplateManager.AW_BIND_VARIABLE, wkspName);
    if (ownerCube != null)
      bindMap.put(CubeTemplateManager.CUBE_BIND_VARIABLE, ownerCube);
    try
    {
      Document merged = null;
      List<DMLObject> dmlObjects = new ArrayList<DMLObject>();
      for (String content : contents)
      {
        // Each text is parsed on its own, so one malformed text throws and fails the whole load.
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(content)));
        if (merged == null)
          merged = d;
        else
        {
          // Later documents add their root's children, whitespace text included, to the first
          // root. importNode copies them into the merged document, since a node of another
          // document cannot be appended to it. For example, two files that each hold one Cube
          // under Metadata give one Metadata root with both cubes.
          NodeList children = d.getDocumentElement().getChildNodes();
          for (int i = 0; i < children.getLength(); i++)
            merged.getDocumentElement().appendChild(merged.importNode(children.item(i), true));
        }
        // DML objects are taken from the raw text, since the DOM parse does not give them. They
        // carry no connection or workspace, only a name and a definition.
        for (Object o : DMLTemplate.getDMLFromXML(content).entrySet())
        {
          Map.Entry e = (Map.Entry)o;
          dmlObjects.add(new DMLObject(null, null, (String)e.getKey(), (String)e.getValue()));
        }
      }
      // The merged XML and then all DML objects are written into one text, the layout that
      // TemplatePreprocessor.preprocessDocument reads back, so the preprocessor's DML objects come
      // from every file.
      StringWriter text = new StringWriter();
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(merged), new StreamResult(text));
      DMLTemplate.saveDMLObjects(text, dmlObjects, true);
      preprocessor = new TemplatePreprocessor(bindMap, null);
      preprocessor.preprocessDocument(new StringReader(text.toString()));
      return true;
    }
    catch (Exception e)
    {
      preprocessor = null;
      return false;
    }
  }
}
