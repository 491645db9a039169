/*
 * initialiseFieldsFast fills the dimension list from the aggregation's owning cube, then selects
 * the first entry and shows its levels. After registerFieldListeners has run, each new selection
 * in the list is passed to the level grid.
 */
package oracle.olap.awm.dataobject.dialog.modelview.cube;

import java.awt.GridLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.modeler.AggregateDO;
import oracle.olap.awm.dataobject.modeler.DimensionPreSummarizationDO;

/**
 * The presummarization of an aggregation: the dimensions of its cube on the left, and on the
 * right the levels of the chosen dimension that are presummarized.
 */
public class PresummarizationOptionsPanel extends PropertyPanel implements ListSelectionListener
{
  public PresummarizationOptionsPanel(PropertyViewer viewer)
  {
    super(viewer);
    // One row of two equal cells, with a five pixel gap between the list and the level grid.
    setLayout(new GridLayout(1, 2, 5, 0));
    // Single selection, so getSelectedValue is always the one dimension whose levels are shown.
    m_listDimension.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_levelGridPanel = new LevelSelectionGridPanel(this);
    add(new JScrollPane(m_listDimension));
    add(m_levelGridPanel);
  }

  public void initialiseFieldsFast(DataObject object)
  {
    m_dataObject = object;
    DefaultListModel model = new DefaultListModel();
    for (Object dimension : ((AggregateDO)object).getOwnerCubeDO().getDimensionPreSumarizationDOs())
    {
      model.addElement(dimension);
    }
    m_listDimension.setModel(model);
    if (model.getSize() > 0)
    {
      // The levels are pushed directly as well, because the selection listener may not be
      // registered yet when this runs.
      m_listDimension.setSelectedIndex(0);
      m_levelGridPanel.setLevelsInPanel((DimensionPreSummarizationDO)model.get(0));
    }
  }

  public void registerFieldListeners()
  {
    m_listDimension.addListSelectionListener(this);
  }

  public void valueChanged(ListSelectionEvent e)
  {
    Object dimension = m_listDimension.getSelectedValue();
    // Adjusting events are skipped, and so is a cleared selection such as the one that follows a
    // model change.
    if (!e.getValueIsAdjusting() && dimension != null)
    {
      m_levelGridPanel.setLevelsInPanel((DimensionPreSummarizationDO)dimension);
    }
  }

  DataObject m_dataObject;
  JList m_listDimension = new JList();
  private LevelSelectionGridPanel m_levelGridPanel;
}
