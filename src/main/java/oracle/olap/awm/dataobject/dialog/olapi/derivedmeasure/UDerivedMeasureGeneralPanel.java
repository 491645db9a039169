/*
 * A Swing panel for the derived-measure property dialog that lets the user choose a calculation
 * type and shows that calculation's own editor panel beneath the choice. initialiseFieldsFast
 * loads the calculation plugins from a CalcManager, builds a tree of categories and calculations
 * that a combo box shows as a list, selects a default, and embeds the chosen plugin's panel.
 * itemStateChanged swaps in another plugin's panel when the user picks a different entry. On save,
 * populateDataObject copies the selected key, expression and dependent-measure details from the
 * plugin into the derived measure object. The lookups and the panel map built at initialisation
 * are shared by every later method and are released by cleanup.
 */
package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

import oracle.olap.awm.app.App;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.calcxml.CalcReferences;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.plugin.CalcPlugin;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.plugin.derivedmeasure.CalcManager;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmDerivedMeasure;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.syntax.Expression;

public class UDerivedMeasureGeneralPanel extends UGeneralPanel implements ItemListener, PanelChanged {

    private JPanel calcContainerPanel = new JPanel(); // Panel
    /**
     * Maps a calculation key to the CalcPlugin that handles it; every later method casts its
     * values to CalcPlugin and looks them up by the key taken from m_calcLookup.
     */
    private Map    m_panelMap; // Panel map
    private CalcManager m_calcManager;
    /**
     * Queried in reverse with getKey(description) to turn the text of a selected tree node back
     * into a calculation key.
     */
    private Lookup m_calcLookup;  // Key-> translated description
    private Lookup m_calcCategoryLookup; // Key -> Category description
    /**
     * Supplies the user object for each category node, so category labels come from here and
     * calculation labels from each plugin's getDescription.
     */
    private Lookup m_calcCatDescLookup; // category-> description

    /**
     * Plugin of the calculation currently embedded in calcContainerPanel; it is replaced on each
     * initialisation and on each selection change.
     */
    private CalcPlugin m_cp;
    private JComboBox m_calcTypeComboBox;
    private DefaultComboBoxModel m_calcTypeModel;
    private TreeModel treeModel; // Tree Model
    private JTree tree; // Tree
    private DefaultTreeCellRenderer treeCellRenderer; // Tree Cell Renderer
    /**
     * Holds DefaultMutableTreeNode items taken from the tree model, so its selection is always
     * cast back to a tree node whose user object is the displayed text.
     */
    private JComboBox comboBox; //Choice
    private DefaultMutableTreeNode treeroot; // Tree Root
    /**
     * Reused as cursors while the tree is built: treesubnode is the current category node and
     * childnode the calculation node most recently added.
     */
    private DefaultMutableTreeNode treesubnode; // Tree Node
    private DefaultMutableTreeNode childnode; // Tree Node
    /**
     * Reassigned by both getAllMeasureDOs and getTimeMeasureDOs, so after initialiseFieldsFast it
     * holds the result of the later call, the time-compatible list.
     */
    protected ArrayList availMeasList = new ArrayList();            // measure and derived measure DOs


    private static final String DERIVED_MEASURE_ICON = "derivedMeasure.gif";
    public static final String ACTION_EDIT = "edit"; // edit button
    private JButton m_editButton;
    private UDerivedMeasureDO m_derivedMeasureDO;
    /**
     * Gates the edit-button branch of actionPerformed; only when it is true does that button mark
     * the panel as changed.
     */
    private boolean m_ranok = false;

    public UDerivedMeasureGeneralPanel(PropertyViewer viewer) {
        super(viewer);
        // Runs during construction, so the combo box, tree and container panel exist before any
        // initialiseFieldsFast call.
        jbInitAdd();
    }

    /**
     * Initializes the fields in the UI.
     * NOTE: Calls super.initialiseFieldsFast at the START
     *
     *
     */
    public void initialiseFieldsFast(DataObject dataobject) {

        String methodName = "derivedmeasureGeneralPanel.initializeFieldsFast";

        // Stored before the super call so edit-mode code below can read the stored calculation
        // type and measure.
        m_derivedMeasureDO = (UDerivedMeasureDO) dataobject;
        super.initialiseFieldsFast(dataobject);

        // Listeners are detached while the models are rebuilt so that programmatic selection does
        // not run itemStateChanged; the tree combo box listener is attached again only after the
        // panel is built.
        m_calcTypeComboBox.removeItemListener(this);
        m_calcTypeModel.removeAllElements();

       //Get the calculation to select by default
       String calctosel = null;
       DefaultMutableTreeNode toselect = null;

       treeroot.removeAllChildren(); // remove all the children
       tree.removeAll();
       try {
          comboBox.removeItemListener(this); // remove item listener
            // The manager is looked up per database name, so dialogs on the same database share
            // one CalcManager.
            m_calcManager = UDerivedMeasureInstance.getInstance(dataobject.getDatabaseDO().
                                                                   getName());
           Connection conn = dataobject.getConnection();
           List calcPlugins =  m_calcManager.GetCalcs();

           Iterator it = calcPlugins.iterator();

           // Sets the initial properties
           while(it.hasNext()) {
             CalcPlugin cp = (CalcPlugin)it.next();

             // Every plugin gets the application's error display and resources before any lookup
             // is built from the plugin list.
             cp.setProperty("ERRORDISPLAY", App.getInstance().getErrorDisplay());
             cp.setProperty("RESOURCES", App.getInstance().getResources());
             cp.setProperty("VERSION", "12.1.0.2.0");

           } //while

           ((UDerivedMeasurePropertyViewer)getViewer()).setCalcPlugins(calcPlugins);

          // Get references to the various CalcManager Lookups
           m_calcLookup = m_calcManager.getCalcLookup(conn,calcPlugins);
           m_calcCategoryLookup = m_calcManager.getCalcCategory(conn,calcPlugins);
           m_calcCatDescLookup = m_calcManager.getCalcCatDescription(conn,calcPlugins);
          // Get reference to CalcManager Calculation Map

           m_panelMap = m_calcManager.GetNames(conn,calcPlugins);

           if (this.isEdit())
           {

               // For Edit get the calculation type from the derived measure

              m_derivedMeasureDO.getExpressionType();

              // The stored type is the calculation key to preselect; the checks below replace it
              // with FREE_FORM when no plugin is mapped to it, the plugin reports no category for
              // it, or it is empty. For example a stored type with no entry in m_panelMap becomes
              // FREE_FORM.
              calctosel = m_derivedMeasureDO.getType();

              // default to free_form if there is none;

              CalcPlugin cp = (CalcPlugin)m_panelMap.get(calctosel);


              // If CalcPlugin is null, default to FreeForm
              if(cp == null)
                   calctosel = "FREE_FORM";

             // If CalcPlugin's category is null, default to FreeForm
              if(cp != null && cp.getCategory(calctosel) == null)
                   calctosel = "FREE_FORM";

              // If calctosel is null, or 0 length, default to FreeForm
              if(calctosel == null || calctosel.length() == 0)
                   calctosel = "FREE_FORM";

               if(calctosel.equals("INDEX"))
               {
                 // Editing an INDEX calculation marks the calc beans as active, which makes
                 // populateDataObject and itemStateChanged call the plugin cleanup later.
                 dataobject.getDatabaseDO().setCalcBeansActive(true);
               }

            }

           // Get the distinct Categories and put them into roots
           String cats [] = m_calcLookup.getValues();

           // Temporary storage to track duplicates
           List newlist = new ArrayList();

           for (int i=0;i<cats.length;i++)
           {
                String key = m_calcLookup.getKey(cats[i]);

                String value =  m_calcCategoryLookup.getValue(key);

                boolean found = false;

                // If category exists don't add it
                for (Iterator catit = newlist.iterator();catit.hasNext();)
                {
                     String category = (String) catit.next();
                     if (category != null && value != null)
                     {
                          if (category.equals(value))
                              found = true;
                     }
                }


                if(found == false)
                {
                    newlist.add(value);
                }

           }
            // Get Measure DOs

           ArrayList measureDOs = getAllMeasureDOs();
           ArrayList timeMeasureDOs = getTimeMeasureDOs();


           // Iterate through each category
           for(Iterator cat = newlist.iterator();cat.hasNext();)
           {
               String category = (String) cat.next();
               Object value = m_calcCatDescLookup.getValue(category);

               if (category == null)
               {
                 continue;
               }
               else if (category.equals("FREE_FORM")) {
                    treesubnode = new DefaultMutableTreeNode(value);
                    treeroot.add(treesubnode);
                }

                else if (!category.startsWith("TIME"))
                {
                    if(measureDOs != null && measureDOs.size() > 0)
                    {
                        treesubnode = new DefaultMutableTreeNode(value);
                        treeroot.add(treesubnode);

                    }
                }
                else if (category.startsWith("TIME") && (timeMeasureDOs != null && timeMeasureDOs.size() > 0))
                {
                    treesubnode = new DefaultMutableTreeNode(value);
                    treeroot.add(treesubnode);
                }

                 m_calcCategoryLookup.getKey(category);

                 // Add the child nodes
                 for (int i=0;i<cats.length;i++)
                 {
                     String keyvalue =  m_calcLookup.getKey(cats[i]);
                     String description;

                     CalcPlugin cplugin= (CalcPlugin) m_panelMap.get(keyvalue);
                     if(cplugin == null)
                         continue;

                     if(cplugin != null && cplugin.getCategory(keyvalue) != null &&
                        category != null && cplugin.getCategory(keyvalue).equals(category))
                     {
                        description = cplugin.getDescription(keyvalue);

                        if(keyvalue.startsWith("FREE_FORM"))
                        {
                            childnode= new DefaultMutableTreeNode(description);
                            treesubnode.add(childnode);
                        }
                        else if (!keyvalue.startsWith("TIME") && (measureDOs != null && measureDOs.size() > 0))
                        {
                            childnode= new DefaultMutableTreeNode(description);
                            treesubnode.add(childnode);
                        }

                        else if (keyvalue.startsWith("TIME") && (timeMeasureDOs != null  && timeMeasureDOs.size() > 0))
                        {
                         // Checks every dimension of the cube that owns this derived measure; one
                         // time dimension is enough to list the TIME calculation.
                         UCubeDO ownerDO = (UCubeDO) this.getCubeDO();
                         List ownerCubesDOs =  ownerDO.getDimensionDOs();

                         boolean timeDimExist = false;

                         Iterator ownerCubeDOsit = ownerCubesDOs.iterator();
                         // if time dimension exist for the cube , add the
                         // time calculation into the calculation list;
                         while(ownerCubeDOsit.hasNext())
                         {
                             UDimensionDO  udimDO = (UDimensionDO) ownerCubeDOsit.next();
                             if(udimDO.isTime())
                                 timeDimExist = true;
                         }

                         if(timeDimExist)
                         {
                             childnode= new DefaultMutableTreeNode(description);
                             treesubnode.add(childnode);
                         }
                     }

                       // When the key equals the calculation chosen for edit, the node in
                       // childnode is remembered so the combo box opens on it.
                       if (calctosel != null)
                       {
                           if(calctosel.equals(keyvalue))
                           {
                             toselect = childnode;
                           }
                       }
                     }

                 } // for key

              } // for cat


            Dimension dim = comboBox.getSize();

            double h = dim.getHeight();

            double w = dim.getWidth();

            // Without a remembered node the first leaf of the tree is selected, which is the first
            // calculation under the first category added.
            if(toselect != null)
            {
                comboBox.setSelectedItem(toselect);
            }
            else {
                // Set to the first leaf
                comboBox.setSelectedItem(treeroot.getFirstLeaf());

            }

            tree.setRootVisible(false);

            // Resolves the selected node's text back to its key and plugin; this key drives both
            // init and getPanel below.
            String value= (String)((DefaultMutableTreeNode)comboBox.getSelectedItem()).getUserObject();
            String key = m_calcLookup.getKey(value);

            calcContainerPanel.removeAll(); // remove the last panel

            m_cp = (CalcPlugin) m_panelMap.get(key);

            // Constraints for the calculation panel
            GridBagConstraints gbc = new GridBagConstraints();
           gbc.gridx = 0;
           gbc.gridy = 0;
           gbc.gridwidth = GridBagConstraints.REMAINDER;
           gbc.gridheight = 2;
           gbc.weightx = 1.0;
           gbc.weighty = 1.0;
           gbc.fill = GridBagConstraints.BOTH;

          // add the general calculation type listener
           m_cp.setValueChanged(key,this);
           if (this.isCreate())
           {

               try
               {
                   // A null measure tells the plugin it is creating a new calculation; the edit
                   // branch passes the existing derived measure instead.
                   MdmDerivedMeasure m = null;

                   if (key.equals("INDEX"))
                   {
                       // INDEX receives both the cube and its workspace as properties before init;
                       // other calculations receive neither on this path.
                       m_cp.setProperty(key, getCubeDO());
                       m_cp.setProperty(key, getCubeDO().getWorkspaceDO());
                   }

                   MdmMetadataProvider mmp = (MdmMetadataProvider) getCubeDO().
                                             getMetadataProvider();

                   // In create mode the plugin's dialogs are parented to the host dialog, while in
                   // edit mode the application frame is used.
                   m_cp.setParent(key,getViewer().getHostDialog());
                   m_cp.init(key,getCubeDO().getConnection(),mmp,this.getCubeDO().getCube(),m);
                 }
                catch(Exception ex)
                {
                    Logger.logError(methodName,ex);
                    MiscUtils.showError(ex);
                }
            }
            else if (this.isEdit())
            {
              try
              {
                 MdmDerivedMeasure m = (MdmDerivedMeasure) m_derivedMeasureDO.getDerivedMeasure();
                 if (key.equals("INDEX"))
                 {
                     m_cp.setProperty(key, getCubeDO());
                       m_cp.setProperty(key, getCubeDO().getWorkspaceDO());
                 }

                  MdmMetadataProvider mmp = (MdmMetadataProvider) getCubeDO().getMetadataProvider();
                  m_cp.setParent(key,AwmFrame.getInstance());
                  m_cp.init(key,getCubeDO().getConnection(),mmp,this.getCubeDO().getCube(),m);
              }
              catch(Exception ex)
              {
                  Logger.logError(methodName,ex);
                  MiscUtils.showError(ex);
              }

            }
           // The plugin panel is fetched after init so it reflects the initialised state; a null
           // panel leaves the container empty.
           JPanel newCalcPanel =  m_cp.getPanel(key);

            if (newCalcPanel != null) {
                newCalcPanel.validate();
                calcContainerPanel.add(newCalcPanel,gbc);
            }
            calcContainerPanel.validate();
            this.validate();

            // Re-attached last so only user selections made after the panel exists reach
            // itemStateChanged.
            comboBox.addItemListener(this);

       }
        catch(Exception e)
       {
           Logger.logError(methodName, e);
           MiscUtils.showError(e);
       }
        // Set the focus to the first enabled field of the dialog.
        setFocus();
    }

    /**
    * Will validate the current gui fields. This method will be called within the
    * onOk method and if it returns an error then it will cancel the save operation.
    * @return the validation error, or null
    */

    public ValidationError validateFields(DataObject dataobject) {

        // A dependent derived measure that is not yet in the cube is validated first; its error,
        // if any, is returned without validating this object.
        ValidationError ve = null;

        if (dataobject instanceof UDerivedMeasureDO) {
          UDerivedMeasureDO udmdo = ((UDerivedMeasureDO) dataobject);
          UDerivedMeasureDO dependentdo = udmdo.getDependentUDerivedMeasureDO();

          if(dependentdo != null && !dependentdo.existsInCube())
            ve = super.validateFields(dependentdo);

          }

        if(ve != null)
           return ve;
        else
        {
           ve = super.validateFields(dataobject);
           return ve;
        }
    }

    /**
    * Will handle cancel operation. This method will be called when user hits cancel button.
    *
    * @return true if cancel is handled and dialog should be closed, false otherwise.
    */

    public boolean cancel(DataObject dataobject) {

      // The key is resolved from the current combo box selection, the same way populateDataObject
      // does it.
      String value= (String)((DefaultMutableTreeNode)comboBox.getSelectedItem()).getUserObject();
      String key = m_calcLookup.getKey(value);
      CalcPlugin cp = (CalcPlugin) m_panelMap.get(key);
      boolean valid = true;

      if (cp != null)
      {
          // Whenever a plugin is mapped and validate returns normally, the result is decided here
          // and the dependency check below is not reached; it runs only when no plugin is mapped
          // or validate throws.
          try
          {
              // the plugin decides: handled only if its calculation is not valid
              valid = cp.validate(key);
              return !valid;
          }
          catch(Exception e)
          {

          }
      }

       // A non-empty list of referencing measures triggers a Yes/No/Cancel warning; any answer
       // other than Yes returns true, and Yes or an empty list returns false.
       String message = checkForReferencesOnMeasure(dataobject);
        if (message.length() != 0)
        {
            String dependencyWarningMessage = ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CALCULATED_MEASURE_UPDATE_DEPENDENCY_WARNING_MSG", message);
            String title = ResourceUtils.getString("NAVIGATOR_NODE_OLAPI_CALCULATED_MEASURE_UPDATE_DEPENDENCY_WARNING_TITLE");
            int test = JOptionPane.showConfirmDialog(AwmFrame.getInstance(), dependencyWarningMessage , title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (test != JOptionPane.YES_OPTION)
                return true;
        }
        return false;
    }


    /**
     * Builds a comma-separated list of cube measures that refer to this derived measure, returning
     * an empty string for any other data object or when nothing refers to it.
     */
    private String checkForReferencesOnMeasure(DataObject dataobject)
    {
        if(dataobject instanceof UDerivedMeasureDO)
        {
            UDerivedMeasureDO currentderivedmeasure = (UDerivedMeasureDO)dataobject;
            MdmDerivedMeasure baseDC = (MdmDerivedMeasure)currentderivedmeasure.getDerivedMeasure();
            List cubeMeasures = currentderivedmeasure.getCubeMeasures();
            StringBuffer measureList = new StringBuffer();
            Iterator measureitr = cubeMeasures.iterator();
            while (measureitr.hasNext()) {
                MdmMeasure measure = (MdmMeasure) measureitr.next();
                List objectClassification = measure.getObjectClassifications();
                CalcReferences calcrefs = (CalcReferences) CalcReferences.getInstance();
                Iterator objectClassificationitr =  objectClassification.iterator();
                   while (objectClassificationitr.hasNext()) {
                     String classification = (String) objectClassificationitr.next();
                     // A classification string of the form ObjectExpression=... that contains the
                     // derived measure's name after its first character counts as a reference.
                     if (classification.startsWith("ObjectExpression=")) {
                         if(baseDC != null)
                         {
                               if (classification.indexOf(baseDC.getName()) > 0) {
                             measureList.append(measure.getName() + ", ");
                         }
                         }
                    }
                }
                // Derived measures are also checked by parsing their expression through
                // CalcReferences; a measure matched both here and above is listed twice.
                if (measure instanceof MdmDerivedMeasure)
                {
                    MdmDerivedMeasure dm = (MdmDerivedMeasure)measure;
                    if(baseDC != null)
                    {
                        if (calcrefs.isMeasureReferenced(baseDC.getCube(), dm.getMeasureExpression(), baseDC)) {
                            measureList.append(measure.getName() + ", ");
                        }
                    }
                }
            }
            if (measureList.length() > 0) {
                // Removes only the final comma, so a list built as "A, B, " becomes "A, B " with
                // its trailing space kept.
                measureList.deleteCharAt(measureList.lastIndexOf(","));
                return measureList.toString();
            }
        }
        return "";
}

    /**
    * Will populate the changed values in the views back into the DataObjects.
    * This method will be called within the onOk method.
    *
    */
    public void populateDataObject(DataObject dataobject) {

        UDerivedMeasurePropertyViewer pv = (UDerivedMeasurePropertyViewer)this.getViewer();
        CalcPlugin cp;

        UDerivedMeasureDO udmdo = (UDerivedMeasureDO) dataobject;

        // The selected node's text is mapped back to its key, which is stored as the measure's
        // type and used for every plugin call below.
        String value= (String)((DefaultMutableTreeNode)comboBox.getSelectedItem()).getUserObject();
        Object key = m_calcLookup.getKey(value);

        udmdo.setType((String) key);

       cp = (CalcPlugin) m_panelMap.get(key);

       // If the template has been changed, reset the calctype
       if (cp.isTemplateChanged() == true)
       {
           // A changed template means the expression no longer matches the preset calculation, so
           // the type is stored as FREE_FORM while the expression still comes from the selected
           // plugin.
           udmdo.setType("FREE_FORM");
       }

       // destroy all references to the beans
       if(dataobject.getDatabaseDO().getCalcBeansActive())
       {
            // Plugin cleanup runs only while calc beans are active, and the flag is cleared so it
            // is not repeated.
            cp.cleanup((String)key);
            dataobject.getDatabaseDO().setCalcBeansActive(false);
       }

       udmdo.setCalcExpression(cp.getExpression((String)key));

       UCubeDO ucubedo = (UCubeDO) udmdo.getOwnerCubeDO();

       if(ucubedo.isSQLExpressionsEnabled())
       {
           // Dependent measure details are read only for cubes with SQL expressions enabled; a
           // non-empty map must carry DependentMeasureExpression and DependentMeasureType entries.
           Map dependentDODetails = cp.getMetadataProperties((String)key);
           Map dependentMeasures = cp.getDependentMeasureDescriptions((String)key);

           udmdo.setSQLEnabledExpressions(cp.getSQLEnabledExpressions((String)key));

           if (dependentDODetails.size() > 0)
           {
                udmdo.setDependentMeasureExpression((Expression)dependentDODetails.get("DependentMeasureExpression"));
                udmdo.setDependentMeasureDescriptions(dependentMeasures);
                udmdo.setDependentMeasureType((String)dependentDODetails.get("DependentMeasureType"));
                // Runs after the expression, descriptions and type are set, because the dependent
                // derived measure object is built from them.
                udmdo.initDependentUDerivedMeasureDO();
           } // check for dependent measures
        } // check for sql objects

      // Called last so the common fields handled by the superclass are written after the
      // calculation-specific ones.
      super.populateDataObject(dataobject);

    }

    /**
   * No fields on this panel need enabling or disabling.
   */
    public void enableFields() {

        this.isCreate();

    }

    /**
    * Will register listeners for the fields and buttons contained on the panel.
    */
    public void registerFieldListeners() {

       super.registerFieldListeners();

    }

    /**
    * Will initialize and add the field objects to the panel.
    */
    protected void jbInitAdd() {


        String calcTypeLabel = ResourceUtils.getString("MODELER.DERIVEDMEASURE.CALCULATIONTYPE_LABEL");
        JLabel calcTypeJLabel =  MiscUtils.NewJLabel("MODELER.DERIVEDMEASURE.CALCULATIONTYPE1_LABEL");


        // The root only anchors the category nodes and is never shown, in the tree or in the combo
        // box list.
        treeroot = new DefaultMutableTreeNode("                           ");
        tree = new JTree(treeroot);
        tree.setRootVisible(false);
        tree.addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent event) {
                }
                public void mousePressed(MouseEvent event) {
                }

                public void mouseReleased(MouseEvent event) {
                }
                public void mouseEntered(MouseEvent event) {
                    comboBox.getSelectedItem();
                }
                public void mouseExited(MouseEvent event) {
                }
       });

        treeModel=tree.getModel();

        treeCellRenderer = new DefaultTreeCellRenderer();
        // Leaves, which are calculations, get the derived measure icon; category nodes keep the
        // renderer's default icons.
        treeCellRenderer.setLeafIcon(MiscUtils.getIcon(DERIVED_MEASURE_ICON));
        // The combo box lists the tree's nodes through the tree model, and the renderer draws each
        // entry as the tree would, so categories and calculations appear as an indented list.
        comboBox = new JComboBox(new TreeListModel(treeModel));

       comboBox.setMaximumRowCount(15);
       comboBox.setRenderer(new TreeListCellRenderer(tree, treeModel, treeCellRenderer));

       comboBox.setMinimumSize(new Dimension(240, 20));
       comboBox.setSize(240, 20);

        comboBox.addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent event) {
                }
                public void mousePressed(MouseEvent event) {
                }

                public void mouseReleased(MouseEvent event) {
                }
                public void mouseEntered(MouseEvent event) {
                }
                public void mouseExited(MouseEvent event) {
                }
       });

       m_calcTypeModel = new DefaultComboBoxModel();

       m_calcTypeComboBox = new JComboBox(m_calcTypeModel);

       calcTypeJLabel.setLabelFor(comboBox);

       calcContainerPanel.setLayout(new GridBagLayout());

       String namelabel = new String (ResourceUtils.getString("MODELER.DERIVEDMEASURE.CALCULATIONTYPE_LABEL"));

       // Advances one grid row and places the label in the first column and the combo box across
       // the rest of the row of m_namePanel.
       c.gridy++;
       c.weightx = this.getLabelWeightX();
       c.insets = this.getLabelInsets();
       c.weighty = 0;
       c.fill = GridBagConstraints.HORIZONTAL;
       c.anchor = GridBagConstraints.WEST;
       m_namePanel.add(calcTypeJLabel, c);
       c.gridx = 1;
       c.weightx = this.getTextFieldWeightX();
       c.insets = this.getTextFieldInsets();
       c.gridwidth = GridBagConstraints.REMAINDER;
       m_namePanel.add(comboBox,c);

        // Insert the calculation container panel

       GridBagConstraints c = new GridBagConstraints();

       c.gridx = 0;
       // This places the calculation panel after
       // the rows already added.
       c.gridy = GridBagConstraints.RELATIVE;
       c.weightx = 1.0;
       c.weighty = 1.0;
       c.gridwidth =4;
       c.fill = GridBagConstraints.BOTH;
       c.insets = new Insets(5 , 5 , 5 , 5);

       add(calcContainerPanel,c);

       // Evaluated during construction, so the mode must already be known by the superclass at
       // that point.
       if (this.isCreate()) {
            this.setMinimumSize(new Dimension(1275,1175));
            this.setPreferredSize(new Dimension(1275, 1175));
       }
    }

    /**
    * Return whether or not the <code>UI</code> had been added.
    * @return true if the <code>UI</code> had been added, otherwise false.
   */
    public boolean getUIAdded() {
        // Always reports the UI as added, since jbInitAdd runs in the constructor.
        return true;
    }

    /**
    * Handles the events
    */
    public void actionPerformed(ActionEvent e)
    {
        // Events from any other source go to the superclass; the edit button is handled only here.
        if (e.getSource() != m_editButton) super.actionPerformed(e);

        try
        {
            if (e.getSource() == m_editButton && m_ranok)
            {

                this.fieldValueChanged();
            }

        } catch (Exception ex)
        {
            MiscUtils.showError(ex);
        }
    }

    /**
     * Assumes the viewer's data object is a UDerivedMeasureDO; the cube returned is the one that
     * owns it and is the source for metadata, connection and workspace in all plugin calls.
     */
    public UCubeDO getCubeDO() {
        UDerivedMeasureDO ddo = (UDerivedMeasureDO) (getViewer().getDataObject());
        return ddo.getOwnerCubeDO();
    }

    /**
     * Called by plugins through the PanelChanged registration made by setValueChanged, so an edit
     * inside a plugin panel marks this panel as modified.
     */
    public void changed()
    {
       fieldValueChanged();
    }

    public void itemStateChanged(ItemEvent event)
    {
        String methodName = "itemStateChanged";



        // The combo box fires a DESELECTED event for the old entry and a SELECTED event for the
        // new one; only the latter rebuilds the panel.
        if(event.getStateChange() == ItemEvent.SELECTED)
        {

            DataObject dobj = getViewer().getDataObject();

            if(dobj.getDatabaseDO() != null) {
                boolean active = dobj.getDatabaseDO().getCalcBeansActive();

                // Active calc beans from the previous calculation are released for every plugin
                // known to the viewer before another calculation is shown.
                if(active)
                {
                    UDerivedMeasurePropertyViewer pv = (UDerivedMeasurePropertyViewer)this.getViewer();
                    UDerivedMeasureInstance.CleanupCalcUI(dobj.getDatabaseDO().getName(),dobj, pv.getCalcPlugins());
                    dobj.getDatabaseDO().setCalcBeansActive(false);
                }
            }
            Object selected = comboBox.getSelectedItem();
            Object name = ((DefaultMutableTreeNode) selected).getUserObject();
            String value = (String)((DefaultMutableTreeNode) selected).getUserObject();

            // a category node was chosen: select its first calculation instead
            if (!(((DefaultMutableTreeNode) selected).isLeaf()) )
            {
                TreeNode childnode = (TreeNode)((DefaultMutableTreeNode)selected).getFirstChild();
                DefaultMutableTreeNode treenode = (DefaultMutableTreeNode)childnode;
                Object chname = treenode.getUserObject();
                value = (String)treenode.getUserObject();
                comboBox.setSelectedItem(childnode);

            }

            String key = m_calcLookup.getKey(value);

            m_cp = (CalcPlugin) m_panelMap.get(key);

            // Only INDEX leaves the calc beans marked active, matching the flag checked before the
            // next switch and in populateDataObject.
            if(key.equals("INDEX"))
            {
                dobj.getDatabaseDO().setCalcBeansActive(true);
            }
            else
            {
                dobj.getDatabaseDO().setCalcBeansActive(false);
            }

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.gridheight = 2;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.insets = this.getLabelInsets();
            gbc.fill = GridBagConstraints.BOTH;
            calcContainerPanel.removeAll();

            m_cp.setValueChanged(key,this);

            // Parents match initialiseFieldsFast: the host dialog when creating, the application
            // frame when editing.
            if(this.isCreate())
               m_cp.setParent(key,getViewer().getHostDialog());
            else if (this.isEdit())
               m_cp.setParent(key,AwmFrame.getInstance());

            try {

                // Always null here, so the newly selected plugin starts as a new calculation even
                // in edit mode.
                MdmDerivedMeasure m = null;

                // Set the cube and workspace on every plugin
                m_cp.setProperty(key, getCubeDO());
                m_cp.setProperty(key, getCubeDO().getWorkspaceDO());
                MdmMetadataProvider mmp = (MdmMetadataProvider) getCubeDO().getMetadataProvider();

                  m_cp.init(key, getCubeDO().getConnection(), mmp, getCubeDO().getCube(),m);
              }
              catch(Exception ex)
              {
                Logger.logError(methodName, ex);
                MiscUtils.showError(ex);
              }
              // Switching the calculation type counts as a change to the panel even if the plugin
              // panel is left untouched.
              this.changed();

              JPanel newCalcPanel =  m_cp.getPanel(key);

              calcContainerPanel.removeAll();

              if (newCalcPanel != null) {
                  calcContainerPanel.add(newCalcPanel,gbc);
              }

              // Toggling visibility makes Swing lay out and repaint the container after its child
              // panel was replaced.
              calcContainerPanel.setVisible(false);
              calcContainerPanel.setVisible(true);
        }
    }

    /**
     * Cleanup method for the General panel for the Derived Measure wizard
     */
    public void cleanup() {
      // Drops the lookups and maps so they are rebuilt by the next initialiseFieldsFast; any
      // method reading them before that would fail.
      m_panelMap = null;

      m_calcManager = null;
      m_calcLookup = null;
      m_calcCategoryLookup = null;
      m_calcCatDescLookup = null;

      availMeasList = null;

      if (m_cp != null)
         m_cp.cleanup("");

      m_derivedMeasureDO = null;
      calcContainerPanel.removeAll();
    }


    /**
     * Collects measures and derived measures from the owning cube and from every workspace cube
     * sharing a dimension with it by name. For example, with an owning cube on TIME and PRODUCT, a
     * cube on PRODUCT is included and a cube only on GEOGRAPHY is not.
     */
    private ArrayList getAllMeasureDOs() {

       String methodName = "getAllMeasures";


       // Get all the measure DOs that use Dimensions
       // contained in the parent cube
       availMeasList = new ArrayList();

       UCubeDO ucubedo = (UCubeDO) this.getCubeDO();

      List udimensionList = ucubedo.getDimensionDOs();

       ArrayList compatibledimension = new ArrayList();
       // The owning cube is added first, so its measures always head the list even when no other
       // cube matches.
       compatibledimension.add(ucubedo);

       int i=0;

       try
        {

            // Get the list of cubes from the workspace
            List cubelist = ucubedo.getWorkspaceDO().getCubeDOs();

            for (Iterator dims = udimensionList.iterator();dims.hasNext();)
            {
                String dimvalue = ((UDimensionDO) dims.next()).getName();
                 for (Iterator cubedos = cubelist.iterator();cubedos.hasNext();)
                 {
                        UCubeDO cubedo = (UCubeDO) cubedos.next();
                        boolean samedimension_found = false;

                        List dimlist =  cubedo.getDimensionDOs();
                        for (Iterator mdos = dimlist.iterator();mdos.hasNext();)
                        {

                            UDimensionDO dimemsiondo =  (UDimensionDO) mdos.next();
                           if(dimvalue.equals(dimemsiondo.getName()))
                            {
                              samedimension_found = true;
                            }

                       }

                       // The contains check keeps each cube once when it shares several dimensions
                       // with the owning cube.
                       if (samedimension_found == true && !compatibledimension.contains(cubedo))
                       {
                        compatibledimension.add(cubedo);
                       }

                 }
             }
           for (Iterator m = compatibledimension.iterator();m.hasNext();)
           {
                UCubeDO curcube = (UCubeDO)m.next();

                // Get all the measure DOs for cube
                List measurelist = curcube.getMeasureDOs();

                for (Iterator measures = measurelist.iterator();measures.hasNext();)
                {
                    UMeasureDO measuredo = (UMeasureDO) measures.next();

                    // Duplicates are skipped by equality, so a measure reached through more than
                    // one path appears once.
                    if (!availMeasList.contains(measuredo))
                        availMeasList.add(measuredo);

                }

                // Get the derived measures of the cube;

               List derivemeasprops = curcube.getDerivedMeasureDOs();

               for (Iterator dmeasures = derivemeasprops.iterator();dmeasures.hasNext();)
               {
                    UDerivedMeasureDO basedmo = (UDerivedMeasureDO) dmeasures.next();

                    if (!availMeasList.contains(basedmo))
                        availMeasList.add(basedmo);

                }
           }
        }
       catch(Exception e)
       {
           // Errors are logged and shown, and the measures collected up to that point are still
           // returned.
           Logger.logError(methodName, e);
           MiscUtils.showError(e);
       }
      return availMeasList;
   }


    /**
     * Same collection as getAllMeasureDOs, limited to cubes that share a time dimension by name.
     * The owning cube is not added up front; it is included only when it appears in the workspace
     * list and has a matching time dimension.
     */
    private ArrayList getTimeMeasureDOs() {

       String methodName = "getTimeMeasureDOs";

       // Get all the measure DOs that use time Dimensions
       // contained in the parent cube
       availMeasList = new ArrayList();

       UCubeDO ucubedo = (UCubeDO) this.getCubeDO();

       List udimensionList = ucubedo.getDimensionDOs();

       ArrayList compatibledimension = new ArrayList();

       int i=0;
       try
        {

            // Get the list of cubes from the workspace
            List cubelist = ucubedo.getWorkspaceDO().getCubeDOs();

            for (Iterator dims = udimensionList.iterator();dims.hasNext();)
            {
                String dimvalue = ((UDimensionDO) dims.next()).getName();
                 for (Iterator cubedos = cubelist.iterator();cubedos.hasNext();)
                 {
                        UCubeDO cubedo = (UCubeDO) cubedos.next();
                        boolean samedimension_found = false;

                        List dimlist =  cubedo.getDimensionDOs();
                        for (Iterator mdos = dimlist.iterator();mdos.hasNext();)
                        {

                            UDimensionDO dimemsiondo =  (UDimensionDO) mdos.next();
                           if(dimvalue.equals(dimemsiondo.getName()))
                            {
                              // The name must match and the matched dimension must report isTime,
                              // so sharing only non-time dimensions does not qualify a cube.
                              if(dimemsiondo.isTime())
                                samedimension_found = true;
                            }

                       }

                       if (samedimension_found == true && !compatibledimension.contains(cubedo))
                       {
                        compatibledimension.add(cubedo);
                       }

                 }
             }
           for (Iterator m = compatibledimension.iterator();m.hasNext();)
           {
                UCubeDO curcube = (UCubeDO)m.next();

                // Get all the measure DOs for cube
                List measurelist = curcube.getMeasureDOs();

                for (Iterator measures = measurelist.iterator();measures.hasNext();)
                {
                    UMeasureDO measuredo = (UMeasureDO) measures.next();

                    if (!availMeasList.contains(measuredo))
                        availMeasList.add(measuredo);

                }

                // Get the derived measures of the cube;

               List derivemeasprops = curcube.getDerivedMeasureDOs();

               for (Iterator dmeasures = derivemeasprops.iterator();dmeasures.hasNext();)
               {
                    UDerivedMeasureDO basedmo = (UDerivedMeasureDO) dmeasures.next();

                    if (!availMeasList.contains(basedmo))
                        availMeasList.add(basedmo);

                }
           }
        }
       catch(Exception e)
       {
           Logger.logError(methodName, e);
           MiscUtils.showError(e);
       }
      // An empty list makes initialiseFieldsFast leave out the TIME categories and calculations.
      return availMeasList;
   }

} //class
