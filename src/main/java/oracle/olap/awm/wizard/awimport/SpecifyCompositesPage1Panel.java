package oracle.olap.awm.wizard.awimport;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditAdapter;
import oracle.bali.ewt.grid.GridEditListener;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

public class SpecifyCompositesPage1Panel extends WizardPanel implements ActionListener {

   ArrayTwoDModel m_compositesGrid;
   ImportWizard   m_importWizard;
   int            n_maxRows = 1;
   SpecifyCompositesPage1 m_wizardPage;
   AWComposite compList;
   Vector compVector;
   String m_cubeName;

   //Constructor
   public SpecifyCompositesPage1Panel(ImportWizard importWizard,String cubeName, SpecifyCompositesPage1 wizardPage) {

      super("wizard_aw_create_sparse_dims");
      m_importWizard = importWizard;
      m_wizardPage = wizardPage;
      m_cubeName = cubeName;

      compList = m_importWizard.getCompositesListForCube(cubeName);
      compVector = compList.getCompositeVector();
      System.out.println("CompVector = " + compVector);

      if (importWizard.getImportWizardCalledMode()) {
         setWizardHelpPage("wizard_aw_addcube_sparse_dims");
      }
      jbInit();
   }

   private JPanel jPanel1 = new JPanel();


   private void jbInit() {

      this.setLayout(new GridBagLayout());
      String[] columnID = {
              ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES.DIM_NAME"),
              ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES.SPARCITY")
      };

      // top label for the page
      multiLineLabel.setText(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES.TOP_LABEL"));
      multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());

      // Label for the Composite name
      labelCompositeName.setText(ResourceUtils.getString("IMPORT_WIZARD.PAGE.SPECIFY_COMPOSITES.COMPOSITE_NAME"));
      labelCubeName.setText(ResourceUtils.getString("MEASURE_FOLDER.CUBE.NAME"));

      cubeNameTF.setText(m_cubeName);
      cubeNameTF.setEditable(false);

      m_columnHeaderModel  = new ArrayOneDModel(columnID);
      m_compositesGrid          = new ArrayTwoDModel(2, n_maxRows);

      // Create the SpreadTable
      m_table = new SpreadTable(m_compositesGrid, m_columnHeaderModel, null);
      m_table.setRowHeaderVisible(false);
      m_table.setColumnWidth(0, 200);
      m_table.setColumnWidth(1, 100);
      grid = m_table.getGrid();
      grid.setColumnPainter(1, CheckPainter.getPainter());
      grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());

      GeneralGridSelectionManager gm = new GeneralGridSelectionManager(0, 0, 0);
      grid.setGridSelectionManager(gm);
      grid.addEditListener(new GridEditListener() {
         public void cellEditing(GridEvent event) {
            int rowNum = event.getRow();
            int columnNum = event.getColumn();
            String dimChosen = (String)m_compositesGrid.getData(0, event.getRow());
            System.out.println("Dimension chosen = " + dimChosen);
            if(columnNum == 1) {
               if(m_compositesGrid.getData(1,event.getRow()) == Boolean.TRUE) {
                  m_compositesGrid.setData(1,event.getRow(), Boolean.FALSE);
               }
               else {
                  m_compositesGrid.setData(1,event.getRow(), Boolean.TRUE);
               }
            }
         }
         public void cellEdited(GridEvent event) {
            if(event.getColumn() == 1) {
               if(m_compositesGrid.getData(1,event.getRow()) == Boolean.TRUE) {
                  m_compositesGrid.setData(1,event.getRow(), Boolean.FALSE);
               }
               else {
                  m_compositesGrid.setData(1,event.getRow(), Boolean.TRUE);
               }
            }
         }
      });
      m_table.getGrid().setColumnCellInputHandler(0, new TextFieldInputHandler() {
         protected JTextField createTextField() {
            return m_dimNameField;
         }
      });

      Header header = m_table.getColumnHeader();
      header.setCanMoveItems(false);
      header.setHeaderSelectionManager( new GeneralHeaderSelectionManager(1));

      m_dimNameField = new RestrictedTextField();
      m_dimNameField.setEditable(false);
      m_dimNameField.setFilterMode(0);
      m_dimNameField.addKeyListener( new KeyAdapter() {

         public void keyTyped(KeyEvent e) {
            if (e.getKeyChar() == '\u0003' && !e.isControlDown()) {
            }
         }
      });
      grid.addEditListener(new GridEditAdapter() {
         public void cellEditing(GridEvent event) {
         }
      });
      m_scrollPane = new EWTScrollPane();
      m_scrollPane.getViewport().add(m_table);

      this.setLayout(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      JPanel panel = new JPanel();
      panel.setLayout(new GridLayout(1,2));
      panel.add(multiLineLabel);
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 7; gbc.gridheight = 1; gbc.weightx=1.0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL; gbc.anchor = GridBagConstraints.NORTH;
      this.add(panel, gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = 3;gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.WEST; gbc.insets = new Insets(0,0,0,0);
      this.add(labelCompositeName, gbc);
      gbc.gridx = 1; gbc.gridy = 1; gbc.gridwidth = 1;gbc.fill = GridBagConstraints.NONE;gbc.anchor = GridBagConstraints.CENTER;
      this.add(compositeName, gbc);
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 3;gbc.fill = GridBagConstraints.NONE; gbc.anchor = GridBagConstraints.WEST; gbc.insets = new Insets(5,0,0,5);
      this.add(labelCubeName, gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1;gbc.fill = GridBagConstraints.NONE;gbc.anchor = GridBagConstraints.CENTER;
      this.add(cubeNameTF, gbc);
      gbc.gridx = 0; gbc.gridy = 6; gbc.gridwidth = 7; gbc.gridheight = 1; gbc.weightx=1.0; gbc.weighty=1.0; gbc.fill = GridBagConstraints.BOTH;
      this.add(m_scrollPane, gbc);
   }

   public ArrayTwoDModel getGridArray() {
      return m_compositesGrid;
   }

   public String getCompositeName() {
      return compositeName.getText();
   }
   public Grid getGridConfig() {
      return grid;
   }

   public void initialiseDimensionNameGrid( String cubeName) {
      System.out.println("In SpecifyCompositesPage1Panel.initialiseDimensionNameGrid() - Cube Name = " +cubeName);
      int numRow = 0;
      int rowIndex = 0;
      if(m_compositesGrid.getRowCount() != 0) {
         m_compositesGrid.removeRows(0,m_compositesGrid.getRowCount());
      }
      int cvSize = compVector.size();
      AWComposite composite = m_wizardPage.getNewlyAddedComposite();
      boolean contains = false;
      for(int i = 0; i < cvSize; i++) {
         Object obj = compVector.get(i);
         if(!(obj instanceof AWComposite)) {
            String objName = ((AWDimObject)obj).getName();
            try {
               contains = composite.containsDimension(objName);
            }
            catch(Exception e) {
               e.printStackTrace();
            }
            m_compositesGrid.addRows(numRow, 1);
            m_compositesGrid.setData(0,rowIndex, objName);
            if(contains) {
               m_compositesGrid.setData(1,rowIndex, Boolean.TRUE);
            }
            else {
               m_compositesGrid.setData(1,rowIndex, Boolean.FALSE);
            }
            numRow ++;
            rowIndex ++;
         }
      }
   }
   public void actionPerformed(ActionEvent e) {

   }


   private SpreadTable m_table = null;
   private EWTScrollPane m_scrollPane = null;
   private OneDModel m_columnHeaderModel = null;
   private RestrictedTextField m_dimNameField = null;
   private RestrictedTextField m_dimSegWidthField = null;
   private RestrictedTextField m_dimOrderField = null;
   private Grid grid;
   private MultiLineLabel multiLineLabel = new MultiLineLabel();
   private MultiLineLabel multiLineLabel1 = new MultiLineLabel();
   private JLabel labelCompositeName = new JLabel();
   private JLabel labelCubeName = new JLabel();
   private JTextField compositeName = new JTextField(12);
   private JTextField cubeNameTF = new JTextField(12);
}
