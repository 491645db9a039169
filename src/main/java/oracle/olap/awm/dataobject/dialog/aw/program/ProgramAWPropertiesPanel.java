package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.GeneralGridSelectionManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridEditAdapter;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.header.GeneralHeaderSelectionManager;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayOneDModel;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.scrolling.EWTScrollPane;
import oracle.bali.ewt.table.SpreadTable;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.aw.Property;
import oracle.olap.awm.plugin.PanelChanged;
import oracle.olap.awm.ui.RestrictedTextField;
import oracle.olap.awm.util.AwUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

public class ProgramAWPropertiesPanel extends JPanel
{
    public ProgramAWPropertiesPanel(MdmMetadataProvider mdp, ProgramDO progDO, boolean isEdit)
    {
      this(null, mdp, progDO, isEdit);
    }

    public ProgramAWPropertiesPanel(PanelChanged changePanel, MdmMetadataProvider mdp, ProgramDO progDO, boolean isEdit)
    {
        this.changePanel = changePanel;
        this.mdp         = mdp;
        this.isEdit      = isEdit;
        jbInit();
        initializeFields(progDO);
    }

    public void initializeFields(ProgramDO progDO)
    {
        m_table.getGrid().freezeRepaints();
        // Save the _current_ column widths so that after we set the new model
        // we can reset the column widths back to these.
        int loc0Width = m_table.getColumnWidth(0);
        int loc1Width = m_table.getColumnWidth(1);
        int loc2Width = m_table.getColumnWidth(2);

        m_table.setModels(new ProgramAWPropertiesPanelModel(progDO), m_columnHeaderModel, null);
        m_table.getGrid().setColumnCellInputHandler(0,
                                  new TextFieldInputHandler()
                                  {
                                    protected JTextField createTextField()
                                    {
                                      return m_nameTextField;
                                    }
                                  });
        m_table.getGrid().setColumnCellInputHandler(1,
                                  new TextFieldInputHandler()
                                  {
                                    protected JTextField createTextField()
                                    {
                                      return m_valueTextField;
                                    }
                                  });
        m_table.getGrid().setColumnPainter(2, CheckPainter.getPainter());
        m_table.getGrid().setColumnCellInputHandler(2, new MyBooleanInputHandler(this));

        m_table.setColumnWidth(0, loc0Width);
        m_table.setColumnWidth(1, loc1Width);
        m_table.setColumnWidth(2, loc2Width);

        m_table.getGrid().unfreezeRepaints();
    }

    public void populateDataObject(ProgramDO progDO)
    {
        Vector properties = new Vector();
        ProgramAWPropertiesPanelModel model = (ProgramAWPropertiesPanelModel)m_table.getGrid().getModel();
        for (int rowCounter = 0; rowCounter < model.getRowCount()-1; rowCounter++)
        {
          String rowPropertyName = (String)model.getData(0, rowCounter);
          String rowPropertyValue = AwUtils.removeContChar((String)model.getData(1, rowCounter));
          boolean rowDeleted = ((Boolean)model.getData(2, rowCounter)).booleanValue();

          if ((rowPropertyName.length() > 0 || rowPropertyValue.length() > 0) && !rowDeleted)
          {
            Property property = new Property(rowPropertyName, rowPropertyValue);
            properties.addElement(property);
          }
        }
        progDO.setProperties(properties);
    }

    public boolean validateFields(ProgramDO progDO)
    {
      String errorMessage = null;
      boolean status = true;
      ProgramAWPropertiesPanelModel model = (ProgramAWPropertiesPanelModel)m_table.getGrid().getModel();
      for (int rowCounter = 0; rowCounter < model.getRowCount(); rowCounter++)
      {
        String rowPropertyName = (String)model.getData(0, rowCounter);
        String rowPropertyValue = (String)model.getData(1, rowCounter);
        if (rowPropertyName.length() > 0 || rowPropertyValue.length() > 0)
        {
          if (rowPropertyName.length() == 0)
          {
            errorMessage = ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.ERROR.NO_NAME");
            status = false;
            break;
          }
          if (rowPropertyValue.length() == 0)
          {
            errorMessage = ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.ERROR.NO_VALUE");
            status = false;
            break;
          }
          for (int uniqueTest = rowCounter+1; uniqueTest < model.getRowCount(); uniqueTest++)
          {
            String uniqueTestName = (String)model.getData(0, uniqueTest);
            if (rowPropertyName.equals(uniqueTestName))
            {
              Object[] args = new Object[1];
              args[0] = rowPropertyName;
              errorMessage = MessageFormat.format(ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.ERROR.DUPLICATE_NAME"), args);
              status = false;
              break;
            }
          }
          if (errorMessage!=null)
            break;
        }
      }
      if (errorMessage!=null)
        MiscUtils.showError(errorMessage, null);
      return status;
    }

    private void jbInit()
    {
        String[] widget_labels = {
          ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.COLUMN_HEADING.NAME"),
          ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.COLUMN_HEADING.VALUE"),
          ResourceUtils.getString("PROPERTY_VIEWER.AW.AWPROPERTIES.COLUMN_HEADING.DELETE")};
        m_columnHeaderModel = new ArrayOneDModel(widget_labels);

        m_table = new SpreadTable(new ProgramAWPropertiesPanelModel(null), m_columnHeaderModel, null);
        m_table.setRowHeaderVisible(false);
        m_table.setColumnWidth(0, 120);
        m_table.setColumnWidth(1, 260);
        m_table.setColumnWidth(2, 60);
        final Grid grid = m_table.getGrid();
        grid.setGridSelectionManager(new GeneralGridSelectionManager(0, 0, 0));

        Header columnHeader = m_table.getColumnHeader();
        columnHeader.setCanMoveItems(false);
        columnHeader.setHeaderSelectionManager(new GeneralHeaderSelectionManager(1));

        m_nameTextField = new RestrictedTextField();
        m_nameTextField.setFilterMode(1);
        m_nameTextField.setMaximumLength(16);
        m_nameTextField.addKeyListener(new KeyAdapter()
        {
            public void keyTyped(KeyEvent e)
            {
                // Ctrl+C (copy) does not count as a change
                if (e.getKeyChar() != '\u0003' || !e.isControlDown())
                {
                    if (changePanel != null)
                        changePanel.changed();
                }
            }
            public void keyPressed(KeyEvent e)
            {
                String modifiers = KeyEvent.getKeyModifiersText(e.getModifiers());
                String key = KeyEvent.getKeyText(e.getKeyCode());
                String keyCombination = modifiers + " " + key;
                if (keyCombination.trim().equalsIgnoreCase(ResourceUtils.getString("APP.MENU.VIEW.ITEM.REFRESH.ACCELERATOR")))
                {
                  grid.commitCellEdit();
                }
            }
        });

        m_valueTextField = new RestrictedTextField();
        m_valueTextField.addKeyListener(new KeyAdapter()
        {
            public void keyTyped(KeyEvent e)
            {
                // Ctrl+C (copy) does not count as a change
                if (e.getKeyChar() != '\u0003' || !e.isControlDown())
                {
                    if (changePanel != null)
                        changePanel.changed();
                }
            }
            public void keyPressed(KeyEvent e)
            {
                String modifiers = KeyEvent.getKeyModifiersText(e.getModifiers());
                String key = KeyEvent.getKeyText(e.getKeyCode());
                String keyCombination = modifiers + " " + key;
                if (keyCombination.trim().equalsIgnoreCase(ResourceUtils.getString("APP.MENU.VIEW.ITEM.REFRESH.ACCELERATOR")))
                {
                  grid.commitCellEdit();
                }
            }
        });

        grid.addEditListener(new GridEditAdapter()
        {
          public void cellEditing(GridEvent event)
          {
              if (event.getRow() == grid.getModel().getRowCount()-1)
              {
                  ((ProgramAWPropertiesPanelModel)grid.getModel()).addRow();
              }
          }
        });

        m_scrollPane = new EWTScrollPane();
        m_scrollPane.getViewport().add(m_table);

        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(5,5,5,5);

        add(m_scrollPane, c);
    }

    class MyBooleanInputHandler extends BooleanInputHandler {
        public MyBooleanInputHandler(JPanel m_propertyPanel) {
            super();
            this.m_propertyPanel = m_propertyPanel;
        }

        public void mouseClicked(MouseEvent event, Grid grid, int row, int column)
        {
            super.mousePressed(event, grid, row, column);
            {
                if (changePanel != null)
                    changePanel.changed();
            }
        }

        public void keyTyped(KeyEvent event, Grid grid, int row, int column) {
            {
                super.keyTyped(event,grid, row, column);
               if (changePanel != null)
                    changePanel.changed();

                grid.paintCell(row, column);
            }
        }
        private JPanel m_propertyPanel = null;
    }

    private ProgramDO progDO = null;
    private MdmMetadataProvider mdp = null;
    private boolean isEdit;
    private PanelChanged changePanel = null;

    private SpreadTable m_table = null;
    private EWTScrollPane m_scrollPane = null;
    private OneDModel m_columnHeaderModel = null;
    private RestrictedTextField m_nameTextField = null;
    private RestrictedTextField m_valueTextField = null;
}
