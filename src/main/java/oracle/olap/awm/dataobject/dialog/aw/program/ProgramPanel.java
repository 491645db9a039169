package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.olap.awm.codeeditor.CodeEditor;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.AwDataObject;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.aw.CompilableBodyErrorDialog;
import oracle.olap.awm.plugin.PanelChanged;

/**
 * One tab of a program's sheet: the description panel (GENERAL), the code editor with the
 * program's contents (BODY) or the properties grid (PROPERTIES).
 */
public class ProgramPanel extends PropertyPanel implements PanelChanged
{
  /**
   * Which tab the panel shows. It is fixed at construction, and every fill, populate and validate
   * step branches on it.
   */
  public static final int GENERAL = 0;
  public static final int BODY = 1;
  public static final int PROPERTIES = 2;

  public ProgramPanel(PropertyViewer viewer, int part)
  {
    super(viewer);
    m_part = part;
    setLayout(new BorderLayout());
  }

  /**
   * The description panel lists the workspace's dimensions from the metadata; the editor reads
   * the keywords of the language.
   */
  public void initialiseFieldsSlow(Connection connection, DataObject object) throws SQLException
  {
    // Only the GENERAL tab keeps the metadata provider. The editor is made once, on the first fill
    // of the BODY tab.
    if (m_part == GENERAL)
      m_mdp = object.getDatabaseDO().getMetadataProvider();
    else if (m_part == BODY && m_editor == null)
    {
      m_editor = new CodeEditor();
      m_editor.setLanguage(connection);
    }
  }

  public void initialiseFieldsFast(DataObject object)
  {
    ProgramDO pdo = (ProgramDO)object;
    if (m_part == GENERAL)
    {
      if (m_description == null)
      {
        m_description = new ProgramDescriptionPanel(this, m_mdp, pdo, isEdit());
        add(m_description, BorderLayout.CENTER);
      }
      else
        m_description.initializeFields(pdo);
    }
    else if (m_part == BODY)
    {
      // The editor is added and listened to only on the first fill. Later fills just reset its
      // text, so listeners do not pile up.
      if (m_editor.getParent() == null)
      {
        add(m_editor, BorderLayout.CENTER);
        m_editor.addTextListener(new TextListener()
        {
          public void textValueChanged(TextEvent e)
          {
            changed();
          }
        });
      }
      // the text set here is the program's, not a change of the user
      m_filling = true;
      m_editor.setInitialText(pdo.getText(), pdo.getName());
      // Cleared right after, so text typed from now on counts as a change.
      m_filling = false;
    }
    else
    {
      // PROPERTIES: the panel is made on the first fill and refilled on later ones.
      if (m_properties == null)
      {
        m_properties = new ProgramAWPropertiesPanel(this, m_mdp, pdo, isEdit());
        add(m_properties, BorderLayout.CENTER);
      }
      else
        m_properties.initializeFields(pdo);
    }
    // Lays out a panel that was just added on the first fill.
    revalidate();
  }

  public void populateDataObject(DataObject object)
  {
    ProgramDO pdo = (ProgramDO)object;
    if (m_part == GENERAL)
      m_description.populateDataObject(pdo);
    else if (m_part == BODY)
      pdo.setText(m_editor.getText());
    else
      m_properties.populateDataObject(pdo);
  }

  public ValidationError validateFields(DataObject object)
  {
    // Only the GENERAL tab checks anything. It checks the name held by the data object, not the
    // text of a field.
    if (m_part != GENERAL)
      return null;
    String name = object.getName();
    // An empty name and an invalid one give separate messages. Neither names a field, so no focus
    // is set.
    if (name.length() == 0)
      return new ValidationError("PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.NO_NAME", null, this, null, null);
    if (!AwDataObject.isNameValid(name))
      return new ValidationError("PROPERTY_VIEWER.AW.PROGRAM.BASIC.ERROR.INVALID_NAME", null, this, null, null);
    return null;
  }

  /**
   * A change in the inner panels counts as a change of this panel.
   */
  public void changed()
  {
    // Events raised while the program's own text is being loaded do not mark the sheet changed.
    if (!m_filling)
      fieldValueChanged();
  }

  /**
   * @return the code editor of the program's contents (null until its tab is filled)
   */
  public CodeEditor getEditor()
  {
    return m_editor;
  }

  /**
   * Shows what the compiler printed for the program, when it printed anything.
   */
  static void showCompileOutput(Component parent, ProgramDO pdo)
  {
    // Empty output means there is nothing to show. The dialog is disposed once runDialog returns.
    if (pdo.getCompileOutput().length() == 0)
      return;
    CompilableBodyErrorDialog dialog = new CompilableBodyErrorDialog(parent, pdo.getCompileOutput());
    dialog.runDialog();
    dialog.dispose();
  }

  private final int m_part;
  private oracle.olapi.metadata.mdm.MdmMetadataProvider m_mdp;
  private ProgramDescriptionPanel m_description;
  private ProgramAWPropertiesPanel m_properties;
  private CodeEditor m_editor;
  private boolean m_filling;
}
