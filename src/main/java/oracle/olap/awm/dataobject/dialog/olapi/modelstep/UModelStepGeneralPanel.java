/*
 * Lets the user pick which dimension calculation model a model step runs. The inherited name
 * fields are replaced by two single-selection lists. The first lists cube dimensions that have at
 * least one calculation model, and the second lists the models of the selected dimension.
 * initialiseFieldsFast fills the dimension list and preselects the step's current model by
 * case-insensitive name. Choosing another dimension refills the model list through the selection
 * listener, and populateDataObject stores the selected model back into the step.
 */
package oracle.olap.awm.dataobject.dialog.olapi.modelstep;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCalcModelDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UModelStepDO;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.util.MiscUtils;

public class UModelStepGeneralPanel extends UGeneralPanel
{
    public UModelStepGeneralPanel(PropertyViewer propertyViewer)
    {
        super(propertyViewer);
        jbInitAdd();
    }

    /**
     * Lists the owner cube's dimensions that have calculation models and selects the dimension and
     * model the step already uses. It falls back to the first entry when there is no current model
     * or no name match.
     */
    public void initialiseFieldsFast(DataObject dataObject)
    {
        UModelStepDO umsdo = (UModelStepDO)dataObject;
        m_ownerCubeDO = umsdo.getOwnerCubeDO();
        UCalcModelDO ucmdo = umsdo.getCalcModelDO();
        UDimensionDO uddo = null;
        if ( ucmdo != null )
            uddo = ucmdo.getDimensionDO();

        List list = m_ownerCubeDO.getDimensionDOs();
        List calcList = new ArrayList();
        int i = 0;
        int listIndex = 0;
        
        // Only dimensions that have calculation models are listed
        for ( Iterator iter = list.iterator(); iter.hasNext(); )
        {
            // Each cube dimension is cast to UDimensionPreSummarizationDO, so getDimensionDOs must
            // return only that type.
            UDimensionPreSummarizationDO udpsdo = (UDimensionPreSummarizationDO)iter.next();
            try
            {
                calcList = udpsdo.getCalcModelDOs();
            }
            catch (CloneNotSupportedException e)
            {
            }
            if ( calcList.size() > 0 )
            {
                Wrapper wrapper = new Wrapper(udpsdo, udpsdo.getName());
                m_defaultDimListModel.addElement(wrapper);
                
                if ( ucmdo != null )
                      {
                      // Dimensions are matched by name, ignoring case.
                      if ( uddo.getName().equalsIgnoreCase(udpsdo.getName()) )
                        listIndex = i;
                    }
                // i counts only listed dimensions, so listIndex is a position in the list.
                // Example: take dimension A without models, then B and C with models, with the
                // step's model on C. B gets position 0, C gets position 1, and listIndex becomes
                // 1.
                i++;
            }
        }
        m_listDimension.setModel(m_defaultDimListModel);
        
        if ( m_defaultDimListModel.size() > 0 )
        {
            // Setting the index fires the selection listener, which fills the models and selects
            // the first one; the setModelsInList call below then refills them so that the step's
            // current model is selected instead.
            m_listDimension.setSelectedIndex(listIndex);
            UDimensionPreSummarizationDO dimDO = 
                (UDimensionPreSummarizationDO)((Wrapper)m_listDimension.getSelectedValue()).getObject();
            setModelsInList(dimDO, ucmdo);
        }
        
        setFocus();
    }

    /**
     * errorMsg stays null, so this returns null and the fields always pass.
     */
    public ValidationError validateFields(DataObject dataObject)
    {
        ValidationError error = null;
        String errorMsg = null;
        Component errorComp = null;

        if ( error == null && errorMsg != null )
          error = new ValidationError(errorMsg, null, this, errorComp,
                  null);

        return error;
    }

    public void populateDataObject(DataObject dataObject)
    {
        super.populateDataObject(dataObject);
        UModelStepDO umsdo = (UModelStepDO)dataObject;
        // With an empty models list (no dimension of the cube has a model) nothing is selected,
        // and the step keeps its model.
        Object selected = m_listModels.getSelectedValue();
        if ( selected != null )
            umsdo.setCalcModelDO((UCalcModelDO)((Wrapper)selected).getObject());
    }

    public void enableFields()
    {
        if (isCreate())
        {
        }
    }

    public void registerFieldListeners()
    {
        super.registerFieldListeners();
    }

    public void actionPerformed(ActionEvent e)
    {
    }

    protected boolean getUIAdded()
    {
        return false;
    }

    /**
     * Replaces the inherited name and ID fields with an instruction text and the two lists, and
     * makes a dimension selection refresh the model list.
     */
    protected void jbInitAdd()
    {
        MultiLineTextArea label0 = new MultiLineTextArea("Select the Dimension Calculation Model which you wish to execute.");
        JLabel label1 = MiscUtils.NewJLabelNoResource("Cube Dimensions:");
        JLabel label2 = MiscUtils.NewJLabelNoResource("Dimension Calculation Models:");

        JScrollPane scrollPane1 = new JScrollPane();
        JScrollPane scrollPane2 = new JScrollPane();

        m_listDimension.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_listModels.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        m_listDimension.addListSelectionListener(new ListSelectionListener(){
            public void valueChanged(ListSelectionEvent e)
            {
                Object selected = m_listDimension.getSelectedValue();
                // With no dimension selected, the model list is left unchanged.
                if ( selected == null )
                    return;

                UDimensionPreSummarizationDO dimDO = (UDimensionPreSummarizationDO)((Wrapper)selected).getObject();

                // Passing null as the model makes setModelsInList select the first model of the
                // new dimension.
                setModelsInList(dimDO, null);
            }
        });

        scrollPane1.getViewport().add(m_listDimension);
        scrollPane2.getViewport().add(m_listModels);

        // The inherited name, ID and plural name labels and fields are removed, and the components
        // added below take their place in m_namePanel.
        m_namePanel.remove(m_nameLabel1);
        m_namePanel.remove(m_shortNameLabel);
        m_namePanel.remove(m_longNameLabel);
        m_namePanel.remove(m_idLabel);
        m_namePanel.remove(m_idNameLabel);
        m_namePanel.remove(m_pluralNameLabel);

        m_namePanel.remove(m_nameTextField);
        m_namePanel.remove(m_shortNameTextField);
        m_namePanel.remove(m_longNameTextField);
        m_namePanel.remove(m_pluralNameTextField);
        
        // -1 is GridBagConstraints.RELATIVE, so each component added below with these shared
        // constraints goes under the previous one, spanning two columns.
        c.gridy = - 1;
        c.gridx = 0;
        c.gridwidth = 2;
        c.weightx = 0;
        c.weighty = 0;
        // The insets are cloned so that setting bottom to zero does not change the Insets object
        // that getLabelInsets returns.
        c.insets = (Insets)getLabelInsets().clone();
        c.insets.bottom = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        m_namePanel.add(label0, c);
        m_namePanel.add(label1, c);
        m_namePanel.add(scrollPane1, c);
        m_namePanel.add(label2, c);
        m_namePanel.add(scrollPane2, c);
    }

    /**
     * Refills the model list from the dimension's calculation models and selects the model whose
     * name matches ucmdo, ignoring case, or else the first. If getCalcModelDOs throws, the list
     * stays empty. JList ignores index 0 on an empty list, so nothing is selected, and
     * populateDataObject then keeps the step's model.
     */
    private void setModelsInList(UDimensionPreSummarizationDO dimDO, UCalcModelDO ucmdo)
    {
        List calcList = new ArrayList();
        try
        {
            calcList = dimDO.getCalcModelDOs();
        }
        catch (CloneNotSupportedException e)
        {
        }

        int listIndex = 0;
        int i = 0;
        // Clearing the shared list model removes the models of the previously selected dimension.
        m_defaultModListModel.clear();
        for ( Iterator iter = calcList.iterator(); iter.hasNext(); )
        {
            UCalcModelDO calcDO = (UCalcModelDO)iter.next();
            Wrapper wrapper = new Wrapper(calcDO, calcDO.getName());
            m_defaultModListModel.addElement(wrapper);

        if ( ucmdo != null )
                {                 
                if ( ucmdo.getName().equalsIgnoreCase(calcDO.getName()) )
                    listIndex = i;
                }
            i++;
        }
        m_listModels.setModel(m_defaultModListModel);
        m_listModels.setSelectedIndex(listIndex);
    }

    /**
     * Cube that owns the step, set by initialiseFieldsFast.
     */
    private UCubeDO m_ownerCubeDO;

    private JList m_listDimension = new JList();
    /**
     * Holds Wrapper entries that pair each listed dimension with its name for display;
     * m_defaultModListModel does the same for calculation models.
     */
    private DefaultListModel m_defaultDimListModel = new DefaultListModel();
    private JList m_listModels = new JList();
    private DefaultListModel m_defaultModListModel = new DefaultListModel();
}
