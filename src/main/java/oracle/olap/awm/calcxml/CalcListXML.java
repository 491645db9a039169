package oracle.olap.awm.calcxml;

import java.io.File;
import java.io.FileNotFoundException;

import oracle.olap.app.JavaXMLBind;

/**
 * The calculation templates read from XML: the factory file is a resource beside this class, the
 * customized file of the same name is read from the working directory; a template of a later
 * file replaces the one of the same name.
 */
public class CalcListXML extends CalcList
{
  /**
   * The package whose classes the XML elements are bound to.
   */
  private static final String PACKAGE_NAME = "oracle.olap.awm.calcxml";

  /**
   * @param fileName the file's name
   * @param isDefault true for the factory file, false for the customized one
   * @throws FileNotFoundException when the file is not there
   */
  public void loadFromXML(String fileName, boolean isDefault) throws Exception
  {
    if (isDefault)
    {
      // Loaded as a resource relative to this class, so the factory file comes from the classpath.
      JavaXMLBind.BindToJavaStr(JavaXMLBind.LoadDocument(CalcListXML.class, fileName), PACKAGE_NAME, this);
    }
    else
    {
      // Checked first so that a missing customized file gives FileNotFoundException with its name.
      if (!new File(fileName).exists())
        throw new FileNotFoundException(fileName);
      JavaXMLBind.BindToJava(fileName, PACKAGE_NAME, this);
    }
  }

  /**
   * Takes in the templates, parameters and optional steps of a file's root element.
   */
  public void addCalcList(CalcList list)
  {
    // Templates of the same name are replaced, but parameters and optional steps are appended, so
    // repeated ones stay.
    for (Calc c : list.getCalcs())
      addCalc(c);
    getParams().addAll(list.getParams());
    getCalcOptionals().addAll(list.getCalcOptionals());
  }
}
