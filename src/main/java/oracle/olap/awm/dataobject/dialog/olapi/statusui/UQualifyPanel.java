/*
 * Builds a grid of editable combo boxes, one per cube dimension not marked shared, and turns their
 * entries back into qualifiers. init finds the cube and fills each combo with the string members
 * that existing qualifiers give that dimension. It records the dimension, its ID and the combo in
 * three lists kept in step by index, and getQDR reads them back by that index. Item listeners are
 * remembered in m_listeners, so rows rebuilt by a later init get them too.
 */
package oracle.olap.awm.dataobject.dialog.olapi.statusui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.syntax.Qualifier;
import oracle.olapi.syntax.StringExpression;
import oracle.olapi.syntax.TypedExpression;

/**
 * One row per dimension of a cube (or of the cube of a measure) on which the measure can be
 * qualified: the member typed or chosen there fixes the dimension. Dimensions the like-dimension
 * map marks as shared (TRUE) need no qualifier and get no row.
 */
public class UQualifyPanel extends JPanel
{
  public UQualifyPanel(UModelDO model, List<Qualifier> qualifiers, Hashtable likeDimMap, String title)
  {
    super(new GridBagLayout());
    // With no model the panel stays empty until init is called.
    if (model != null)
    {
      init(model, qualifiers, likeDimMap, title);
    }
  }

  /**
   * Builds the rows for the model's dimensions, each showing the member its qualifier gives.
   */
  public void init(UModelDO model, List<Qualifier> qualifiers, Hashtable likeDimMap, String title)
  {
    // cleanup removes the old rows but keeps m_listeners, which are attached again to the new
    // combos below.
    cleanup();
    DataObject cube = model;
    // Walks up the parents, so the model may be the cube itself or an object under it such as a
    // measure; with no cube above it, no rows are built.
    while (cube != null && !(cube instanceof UCubeDO))
    {
      cube = cube.getParent();
    }
    if (cube == null)
    {
      return;
    }
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 2, 2, 5);
    for (Object o : ((UCubeDO)cube).getDimensionDOs())
    {
      UDimensionDO dimension = (UDimensionDO)o;
      // Only a TRUE value skips a dimension; a missing, FALSE or non-Boolean entry still gets a
      // row.
      if (likeDimMap != null && Boolean.TRUE.equals(likeDimMap.get(dimension.getID())))
      {
        continue;
      }
      // The empty first item lets a dimension be left unqualified.
      JComboBox combo = new JComboBox(new Object[] { "" });
      combo.setEditable(true);
      for (int i = 0; qualifiers != null && i < qualifiers.size(); i++)
      {
        Qualifier q = qualifiers.get(i);
        TypedExpression e = q.getExpression();
        // Only string-valued qualifiers of this dimension are listed; when there are several, each
        // is added and the last one ends up selected.
        if (q.getDimension() != null && q.getDimension().equals(dimension.getDimension())
            && e instanceof StringExpression)
        {
          combo.addItem(((StringExpression)e).getValue());
          combo.setSelectedItem(((StringExpression)e).getValue());
        }
      }
      for (ItemListener l : m_listeners)
      {
        combo.addItemListener(l);
      }
      c.gridx = 0;
      c.weightx = 0;
      add(new JLabel(dimension.getName()), c);
      c.gridx = 1;
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      add(combo, c);
      c.fill = GridBagConstraints.NONE;
      c.gridy++;
      m_dimensions.add(dimension.getDimension());
      m_ids.add(dimension.getID());
      m_combos.add(combo);
    }
    revalidate();
  }

  /**
   * Returns a qualifier for every dimension given a member, and records in qualified, per
   * dimension ID, whether it was.
   */
  public List<Qualifier> getQDR(Hashtable qualified)
  {
    List<Qualifier> result = new ArrayList<Qualifier>();
    for (int i = 0; i < m_combos.size(); i++)
    {
      Object item = m_combos.get(i).getSelectedItem();
      // A null selection counts as an empty member.
      String member = (item == null) ? "" : item.toString().trim();
      if (member.length() > 0)
      {
        result.add(new Qualifier(m_dimensions.get(i), new StringExpression(member)));
      }
      // For example, combos holding a blank and 2004 give one qualifier and record FALSE for the
      // first ID and TRUE for the second; qualified must not be null.
      qualified.put(m_ids.get(i), Boolean.valueOf(member.length() > 0));
    }
    return result;
  }

  public void addItemListener(ItemListener listener)
  {
    // The listener is stored as well as attached, so combos built by a later init also get it.
    m_listeners.add(listener);
    for (JComboBox combo : m_combos)
    {
      combo.addItemListener(listener);
    }
  }

  public void removeItemListener(ItemListener listener)
  {
    m_listeners.remove(listener);
    for (JComboBox combo : m_combos)
    {
      combo.removeItemListener(listener);
    }
  }

  /**
   * Drops the rows.
   */
  public void cleanup()
  {
    removeAll();
    m_dimensions.clear();
    m_ids.clear();
    m_combos.clear();
  }

  private List<MdmPrimaryDimension> m_dimensions = new ArrayList<MdmPrimaryDimension>();
  private List<String> m_ids = new ArrayList<String>();
  private List<JComboBox> m_combos = new ArrayList<JComboBox>();
  private List<ItemListener> m_listeners = new ArrayList<ItemListener>();
}
