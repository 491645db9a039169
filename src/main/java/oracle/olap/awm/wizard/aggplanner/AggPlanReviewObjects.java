/*
 * Builds the review page that closes the aggregation plan wizard. On entry it renames the Next
 * button to the finish label and the Finish button to the close label. It then reads the measure
 * and level choices held by the earlier wizard pages, fills two lists and an HTML summary from
 * them, and picks a help ID. Those earlier pages must already hold their selections when this page
 * is entered.
 */
package oracle.olap.awm.wizard.aggplanner;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListModel;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.olapcatalog.AwDimensionDO;
import oracle.olap.awm.dataobject.olapcatalog.AwLevelDO;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.ResourceUtils;

public class AggPlanReviewObjects extends AggWizardPage
{
  
  public AggPlanReviewObjects(AggPlanWizard wizard)
  {
    m_panel = new AggPlanReviewObjectsPanel(wizard);
    initialise(m_panel, IMAGE,
      ResourceUtils.getString("IMPORT_WIZARD.PAGE.REVIEW_OBJECTS.TITLE"));
  }
  
  protected void onEnterPage()
  {
    //Relabel the wizard buttons.
    getAggPlanWizard().setButtonsText(AggPlanWizard.NEXT_BUTTON,ResourceUtils.getString("WIZARD_FINISH"));
    getAggPlanWizard().setButtonsText(AggPlanWizard.FINISH_BUTTON,ResourceUtils.getString("WIZARD_CLOSE"));
    
    //Prefill the selected nodes list
    DefaultListModel selectedItemsListMeasures = new DefaultListModel();
    Vector selectedItems = new Vector();

    // The measure page's list model object itself is set on this panel's list, so both lists show
    // the same entries.
    selectedItemsListMeasures = (DefaultListModel)getAggPlanWizard().getAggPlanSelectMeasures().getSelectedCheckedList().getModel();
    DefaultListModel measureList = selectedItemsListMeasures;
    m_panel.getSelectedItemsList().setModel(measureList);
    
    
    String full;
    
    // show selection in text form
    ArrayTwoDModel arr = null;
    arr = getAggPlanWizard().getAggPlanSelectMeasures().getPanel().getMeasureGrid();
    // For example, one checked measure SALES and dimension TIME with selected level YEAR give
    // "<html><b>Measures</b><ul><li>SALES</ul><b>Levels</b><ul><li>TIME<ul><li>YEAR</ul>".
    full = "<html>";
    full += "<b>Measures</b><ul>";
    //Get the selected measures first
    int nRowCount = arr.getRowCount();
    for (int nRow = 0; nRow < nRowCount; nRow++)
    {
         // In each grid row, column 0 holds the check flag and column 1 the measure name.
         if ((Boolean)arr.getData(0, nRow) == Boolean.TRUE)
         {
             String measure = (String)arr.getData(1, nRow);
             full += "<li>" + measure;
         }
    }
    full += "</ul>";
    
    full += "<b>Levels</b><ul>";
    
    Hashtable dimensionLevelTable =getAggPlanWizard().getAggPlanSelectLevel().getPanel().getDimensionLevelTable();
    
    //Prefill the selected levels list
    DefaultListModel selectedItemsListLevels = new DefaultListModel();
    // A new model is built on every entry, so levels from an earlier visit do not pile up.
    m_panel.getSelectedItemsList2().setModel(selectedItemsListLevels);
    
    // show selection in text form
    //Get all the keys for dimension - levels into the hash table
    Enumeration keys = dimensionLevelTable.keys();
    while(keys.hasMoreElements())
    {
        // Each table value is a pair: the dimension at index 0 and its ArrayList of levels at
        // index 1. Hashtable enumeration order is unspecified, so dimensions may appear in any
        // order.
        Object[] obj = (Object[]) dimensionLevelTable.get((String)keys.nextElement());
        AwDimensionDO dim = (AwDimensionDO)obj[0];
        ArrayList levels = (ArrayList)obj[1];
        
        full += "<li>" + dim.getName() + "<ul>";

        for (Iterator levIter_=levels.iterator();levIter_.hasNext();)
        {
            AwLevelDO level_ = (AwLevelDO)levIter_.next();
            if (level_.isSelected())
            {
                // The list shows the display name, while the HTML text uses the plain name.
                selectedItemsListLevels.addElement(new Wrapper(level_,level_.getDisplayName()));
                full += "<li>" + level_.getName();
            }
        }
        full += "</ul>";
    }
    
    m_panel.setHTMLReviewText(full);
    m_panel.getHTMLLabel().setText(full);
    // The help ID depends on whether the wizard holds a plan object.
    if ( ((AggPlanWizard)getWizard()).getAggPlanDO() != null )
      getWizard().setHelpID("wizard_aggedit_review");
    else
      getWizard().setHelpID("wizard_aggplan_review");
   AwmHelp.getInstance().getHelpID(getWizard());
  }

  protected void onLeavePage()
  {
  }
  
  private AggPlanReviewObjectsPanel m_panel = null;
  private static final String IMAGE = "awImport.gif";

}
