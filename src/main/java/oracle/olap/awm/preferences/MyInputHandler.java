/*
 * Chooses the cell editor for each row of a preferences grid from the type string held by the
 * ConfigNode in column 2 of that row; edited values land in column 1. getCellInputHandler stores
 * the grid, row and column in fields before it returns an editor. The shared text field's mouse
 * listener reads those fields later, so it always acts on the row most recently asked for. Text
 * and dir rows share one text field, boolean and integer rows reuse stored handlers, and any other
 * type gets a new combo box.
 */
package oracle.olap.awm.preferences;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.ComboBoxInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.ProxyInputHandler;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.bali.ewt.grid.hGrid.HArrayTwoDModel;

class MyInputHandler extends ProxyInputHandler
{
  private Grid m_grid;
  private int m_row;
  private int m_column;
  /**
   * Parent of the directory chooser; stays null when the instance is built through the
   * single-argument constructor.
   */
  private ConfigDialog m_dlg;

  /**
   * One text field editor shared by every text and dir row, so only one of them is edited at a
   * time.
   */
  private TextFieldInputHandler tf;
  private CellInputHandler bih = BooleanInputHandler.getCellInputHandler();
  private CellInputHandler nih = MyNumberInputHandler.getCellInputHandler();

  public MyInputHandler(ConfigDialog dlg)
  {
    this(NullInputHandler.getCellInputHandler());
    m_dlg = dlg;    
  }

  public MyInputHandler(final CellInputHandler proxy)
  {
    super(proxy);
    tf = TextFieldInputHandler.createTextFieldInputHandler();

    final JTextField jt = tf.getJTextField();
    // Only a double-click on a row whose type is dir, compared ignoring case, opens a directory
    // chooser; other rows and single clicks return without effect.
    jt.addMouseListener(new MouseListener() 
    {
        public void mouseClicked(MouseEvent e) 
        {
            final HArrayTwoDModel model = (HArrayTwoDModel)m_grid.getModel();
            ConfigNode x = (ConfigNode)model.getData(2, m_row);
            if (x.getType() == null)
            {
              return;
            }

            if (!x.getType().equalsIgnoreCase("dir"))
            {
              return;
            }

            if (e.getClickCount() == 2) 
            {
              JFileChooser jfc = new JFileChooser(); 
              jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY); 
              int res = jfc.showOpenDialog(m_dlg);

              if (res == JFileChooser.APPROVE_OPTION) 
              {
                File f = jfc.getSelectedFile();
                System.out.println("Selected Dir ->" + f.getAbsolutePath());
                if (f != null)
                {
                    jt.setText(f.getAbsolutePath());
                    // The path goes both into the visible field and directly into column 1 of the
                    // model for the current row.
                    model.setData(1, m_row, f.getAbsolutePath());
                }
              }            
            }
        }

        public void mousePressed(MouseEvent e) 
        {
        }

        public void mouseReleased(MouseEvent e) 
        {
        }

        public void mouseEntered(MouseEvent e) 
        {
        }

        public void mouseExited(MouseEvent e) 
        {
        }
    });
  }

  
  /**
   * Must run before any click on the text field, because it sets the m_grid and m_row fields that
   * the listener reads. A missing node or a null type yields the null handler. Type names match
   * ignoring case, so "DIR" also returns tf.
   */
  public CellInputHandler getCellInputHandler(Grid gg, int column, int row)
   {
      m_column = column;
      m_row = row;
      m_grid = gg;
      HArrayTwoDModel model = (HArrayTwoDModel)m_grid.getModel();

      ConfigNode x = (ConfigNode)model.getData(2, row);
      CellInputHandler ts;

      if (x == null)
      {
        ts = NullInputHandler.getCellInputHandler();
        return ts;
      }

      if (x.getType() == null)
      {
        ts = NullInputHandler.getCellInputHandler();
        return ts;
      }

      if (x.getType().equalsIgnoreCase("text") || x.getType().equalsIgnoreCase("dir"))
      {
          return tf;
      }

      if (x.getType().equalsIgnoreCase("boolean"))
      {
          return bih;
      }
      if (x.getType().equalsIgnoreCase("integer"))
      {
          return nih;
      }

      /* if nothing else, assume a ComboBox */
      String[] items = null;

      // Every type not matched above falls through to here. Only "list" fills the combo, using the
      // node's lookup values; any other type passes null to setItems.
      ComboBoxInputHandler cih = new ComboBoxInputHandler();
      JComboBox jc = (JComboBox)cih.getEditControl(gg, column, row);

      if (x.getType().equalsIgnoreCase("list"))
      {
        x.getConfigValues();
        items = x.getConfigLookup().getValues();
      }
      cih.setItems(items);
      return cih;
  }

  /**
   * Passes the UI refresh on to the shared text field handler.
   */
  public void updateUI()
  {
    tf.updateUI();
  }
}
