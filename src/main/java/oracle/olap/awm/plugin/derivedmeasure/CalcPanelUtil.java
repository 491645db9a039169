package oracle.olap.awm.plugin.derivedmeasure;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.syntax.Qualifier;

/**
 * Helpers of the panels of calculated measures.
 */
public abstract class CalcPanelUtil extends JPanel
{
  /**
   * Keeps, of the qualifiers of a measure, those on the dimensions of the cube: a qualifier on
   * another dimension cannot qualify the cube's measure.
   */
  protected void processQDRQualifiers(UCubeDO cubeDO, List<Qualifier> qualifiers)
  {
    // With no cube or no qualifiers, the list is left as it is.
    if (cubeDO == null || cubeDO.getCube() == null || qualifiers == null)
      return;
    Set<String> dimensions = new HashSet<String>();
    // Dimensions are compared by ID.
    for (Object dimension : cubeDO.getCube().getDimensions())
      dimensions.add(((MdmObject) dimension).getID());
    // The list is changed in place through its iterator, so it must be modifiable. A qualifier
    // with no dimension is removed.
    for (Iterator<Qualifier> i = qualifiers.iterator(); i.hasNext();)
    {
      Qualifier qualifier = i.next();
      if (qualifier.getDimension() == null || !dimensions.contains(qualifier.getDimension().getID()))
        i.remove();
    }
  }
}
