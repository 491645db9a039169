package oracle.olap.awm.dataobject.dialog.olapi.awimport;

import java.util.List;

import javax.swing.JPanel;

import oracle.olap.awm.dataobject.SQLKeyword;
import oracle.olap.awm.dataobject.dialog.olapi.migration.NameSpaceConflictInfo;
import oracle.olap.awm.dataobject.dialog.olapi.migration.UMigrationModelGridPanel;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.ConflictRenameMap;

/***
* This class populates the Migration Grid with values to validate using the Namespace checks
* It has the following columns
* Status, Object type, Name, Conflict Details, Recommended Action, Final name
*/
public class UAWImportModelGridPanel extends UMigrationModelGridPanel
{

    private JPanel m_parentPanel;

    /**
     * The parent is kept so that edits can call back into the conflict panel for re-checks.
     */
    public UAWImportModelGridPanel(UAWImportConflictPanel parentPanel, String items[])
    {
        super(parentPanel, items);
        m_parentPanel = parentPanel;
    }

    /*
    * Rejects an edited name that is empty, invalid or a SQL keyword
    * and restores the original name.
    */
    @Override
    public void cellValueChanged(int row, int column)
    {
        //if the name changed, check it again
        if (row == 2)
        {
            //Check if its a valid name
            String name = (String)m_tableModel.getData(row, column);

            // The three branches below are the same except for their message. Each one puts back
            // the original name from hidden column 8, re-checks that restored name, and returns
            // focus to the grid.
            if (name.length() == 0)
            {
                MiscUtils.showMessage(ResourceUtils.getString("NAMESPACE_CHECK_NAME_FIELD_CANNOT_BE_EMPTY_MSG"), ResourceUtils.getString("NAMESPACE_CHECK_NAME_FIELD_CANNOT_BE_EMPTY_TITLE"));

                //Rollback the name to the original
                name = (String)m_tableModel.getData(8, column);
                m_tableModel.setData(row, column, (String)name);

                //Re-check the restored name
                if (m_parentPanel instanceof UAWImportConflictPanel)
                {
                    UAWImportConflictPanel parentPanel = (UAWImportConflictPanel)m_parentPanel;
                    // The table model takes the column first and then the row, so column here is
                    // the grid row index that updateGridWithIndividualCheck expects.
                    parentPanel.updateGridWithIndividualCheck(column, name);
                    parentPanel.requestGridFocus();
                }

                return;
            }
            else if (!UModelDO.IsNameValid(name))
            {
                MiscUtils.showMessage(ResourceUtils.getString("NAMESPACE_CHECK_NAME_INVALID_MSG", name), ResourceUtils.getString("NAMESPACE_CHECK_NAME_INVALID_TITLE"));

                //Rollback the name to the original
                name = (String)m_tableModel.getData(8, column);
                m_tableModel.setData(row, column, (String)name);

                //Re-check the restored name
                if (m_parentPanel instanceof UAWImportConflictPanel)
                {
                    UAWImportConflictPanel parentPanel = (UAWImportConflictPanel)m_parentPanel;
                    parentPanel.updateGridWithIndividualCheck(column, name);
                    parentPanel.requestGridFocus();
                }

                return;
            }
            else if (SQLKeyword.IsSQlKeyword(name))
            {
                MiscUtils.showMessage(ResourceUtils.getString("NAMESPACE_CHECK_NAME_CANNOT_BE_SQL_KEYWORD_MSG", name), ResourceUtils.getString("NAMESPACE_CHECK_NAME_CANNOT_BE_SQL_KEYWORD_TITLE"));

                //Rollback the name to the original
                name = (String)m_tableModel.getData(8, column);
                m_tableModel.setData(row, column, (String)name);

                //Re-check the restored name
                if (m_parentPanel instanceof UAWImportConflictPanel)
                {
                    UAWImportConflictPanel parentPanel = (UAWImportConflictPanel)m_parentPanel;
                    parentPanel.updateGridWithIndividualCheck(column, name);
                    parentPanel.requestGridFocus();
                }

                return;
            }
        }
    }

    /***
    * This method enters the names from the rename map into the grid
    * @param cubeNames
    * @param dimensionNames
    * @param allNames
    */
    public void populateAWImportConflictInfo(List<String> cubeNames, List<String> dimensionNames, ConflictRenameMap allNames)
    {
        //Now add rows and populate the cubes, dims
        int lastIndex = 0;
        // This holds the ConflictRenameMap type code: 1 is a dimension, 2 a cube, 3 an analytic
        // workspace and 4 a measure folder. Any other code is shown as a dimension.
        int ii = 0;
        String type = null;

        // The iterator is reset so that repeated calls always fill rows from the start of the map.
        allNames.resetIterator();

        //get back the iterated values
        while (allNames.getNextObjectName() != null)
        {
            // getNextObjectName advances the map, and getCurrentObjectName then reads the same
            // entry again.
            String name = allNames.getCurrentObjectName();
            ii = allNames.getType();

            //Remove aw$ from aw names before adding
            if (name.startsWith("AW$"))
                name = name.substring(3);

            switch (ii)
            {
                case 1:
                {
                    type = "Dimension";
                    break;
                }
                case 2:
                {
                    type = "Cube";
                    break;
                }
                case 3:
                {
                    type = "Analytic Workspace";
                    break;
                }
                case 4:
                {
                    type = "Measure Folder";
                    break;
                }
                default:
                    type = "Dimension";
            }

            //add a new row if required
            if (lastIndex >= m_tableModel.getRowCount())
            {
                //Add a new row in the grid
                m_tableModel.addRows(lastIndex, 1);
                // m_highWater counts the rows added beyond those the model already had.
                m_highWater++;
            }

            // The model takes the column first and then the row. Every row starts as OK until the
            // namespace checks run.
            m_tableModel.setData(0, lastIndex, new StringAndImage(m_imageOK, ""));

            if (type.equalsIgnoreCase("Dimension"))
            {
                m_tableModel.setData(1, lastIndex, new StringAndImage(m_imageDimension, type));
            }
            else if (type.equalsIgnoreCase("Cube"))
            {
                m_tableModel.setData(1, lastIndex, new StringAndImage(m_imageCube, type));
            }
            else if (type.equalsIgnoreCase("Analytic Workspace"))
            {
                m_tableModel.setData(1, lastIndex, new StringAndImage(m_imageAW, type));
            }
            else if (type.equalsIgnoreCase("Measure Folder"))
            {
                m_tableModel.setData(1, lastIndex, new StringAndImage(m_imageFolder, type));
            }

            m_tableModel.setData(2, lastIndex, name);
            // Column 5 marks this as a top-level row, column 6 holds the status text, and columns
            // 7 and 8 both start as the imported name. Column 8 is the value restored when an edit
            // is rejected.
            m_tableModel.setData(5, lastIndex, "TOP");
            m_tableModel.setData(6, lastIndex, "OK");
            m_tableModel.setData(7, lastIndex, name);
            m_tableModel.setData(8, lastIndex, name);

            lastIndex++;
        }
    }

    /***
    * This method shows an individual record's issue when the field is modified.
    * @param index
    * @param conflictInfo
    */
    public void showIndividualNameEdit(int index, NameSpaceConflictInfo conflictInfo)
    {
        // A null conflictInfo means the name passed, so the error text and action text are
        // cleared.
        if (conflictInfo == null)
        {
            m_tableModel.setData(0, index, new StringAndImage(m_imageOK, ""));
            m_tableModel.setData(3, index, "");
            m_tableModel.setData(4, index, "");
            m_tableModel.setData(6, index, "OK");
        }
        else
        {
            m_tableModel.setData(0, index, new StringAndImage(m_imageError, ""));
            m_tableModel.setData(3, index, conflictInfo.getErrorText());
            m_tableModel.setData(4, index, conflictInfo.getActionText());
            m_tableModel.setData(6, index, "ERROR");
        }
    }


    /***
    * This method checks for duplicate entries in table
    be careful when calling this method, use only when the current row doesn't have any issues

    * @param differntItemVal
    * @param index
    */

    public void checkIndividualEditForDuplicates(String differntItemVal, int index)
    {
        //compare with other entries
        for (int ii = 0; ii < m_tableModel.getRowCount(); ii++)
        {
            // Names are compared without regard to case, and empty cells are skipped. The method
            // only ever sets the row to ERROR and never resets it, so callers must clear the row
            // first if it passes.
            if (ii != index)
            {
                String itemInTable = (String)m_tableModel.getData(2, ii);
                if (itemInTable != null && itemInTable.length() != 0)
                {
                    if (itemInTable.equalsIgnoreCase(differntItemVal))
                    {
                        //Show this error in the cell
                        m_tableModel.setData(0, index, new StringAndImage(m_imageError, ""));
                        m_tableModel.setData(3, index, ResourceUtils.getString("NAMESPACE_CONFLICT_GRID_DUPLICATE_ENTRY_FOUND_ENTRY"));
                        m_tableModel.setData(4, index, ResourceUtils.getString("NAMESPACE_CONFLICT_GIRD_FIX_DUPLICATE_ENTRY"));
                        m_tableModel.setData(6, index, "ERROR");
                    }
                }
            }
        }
    }
}
