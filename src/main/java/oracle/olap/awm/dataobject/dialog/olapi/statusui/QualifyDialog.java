/*
 * Builds a modal dialog with one labelled text field per dimension and turns the typed members
 * back into two QDRs. Callers register dimensions with setVaryingOnDimension, then call
 * setQDRInfo, which lays out the fields in the map's insertion order, then display, which blocks
 * until OK or Cancel hides the dialog; isCanceled and getQDR are read afterwards. The fields in
 * m_fields and the keys of m_varying are matched by position, so setQDRInfo must run after the
 * last dimension is added.
 */
package oracle.olap.awm.dataobject.dialog.olapi.statusui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.util.QDRMember;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Fixes the dimensions of a measure to members (a qualified data reference). Each dimension
 * named by setVaryingOnDimension gets a field with its member; an empty field leaves the
 * dimension varying. getQDR returns the members and their descriptions as two QDRs.
 */
public class QualifyDialog extends JDialog
{
  public QualifyDialog(Frame owner, QueryBuilder queryBuilder)
  {
    // The true argument makes the dialog modal, which is why display stays inside setVisible until
    // close hides it.
    super(owner, ResourceUtils.getString("QUALIFY_DIALOG.TITLE"), true);
    init(queryBuilder);
  }

  public QualifyDialog(Dialog owner, QueryBuilder queryBuilder)
  {
    super(owner, ResourceUtils.getString("QUALIFY_DIALOG.TITLE"), true);
    init(queryBuilder);
  }

  private void init(QueryBuilder queryBuilder)
  {
    m_queryBuilder = queryBuilder;
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(m_mainPanel, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton ok = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("OK.BUTTON")));
    JButton cancel = new JButton(MiscUtils.StripMnemonic(ResourceUtils.getString("CANCEL.BUTTON")));
    // OK records a non-canceled close; Cancel, or any other way of hiding the dialog, leaves
    // m_canceled true because display sets it true before showing.
    ok.addActionListener(e -> close(false));
    cancel.addActionListener(e -> close(true));
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  private void close(boolean canceled)
  {
    m_canceled = canceled;
    setVisible(false);
  }

  public Component getMainQDRPanel()
  {
    return m_mainPanel;
  }

  /**
   * Sets the help provider of the dialog, as the query builder has it.
   */
  public void setHelpProvider(Object helpProvider)
  {
    m_queryBuilder.setHelpProvider(helpProvider);
  }

  public void setVaryingOnDimension(String dimension, boolean varying)
  {
    // A LinkedHashMap keeps first-insertion order, so a dimension put twice keeps its first place
    // and gets one field.
    m_varying.put(dimension, varying);
  }

  /**
   * Takes the measure and its current members and descriptions, and builds the fields.
   */
  public void setQDRInfo(String measure, OlapQDR memberQDR, OlapQDR descriptionQDR)
  {
    m_measure = measure;
    m_memberQDR = memberQDR;
    m_descriptionQDR = descriptionQDR;
    // Clearing both the panel and m_fields lets setQDRInfo be called again without rows or fields
    // piling up.
    m_mainPanel.removeAll();
    m_fields.clear();
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = 0;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(3, 5, 3, 5);
    for (String dimension : m_varying.keySet())
    {
      QDRMember member = memberQDR.getDimMember(dimension);
      JTextField field = new JTextField(20);
      // Integer member data is not shown, so such a dimension starts with an empty field.
      if (member != null && member.getData() != null && !(member.getData() instanceof Integer))
      {
        field.setText(member.getData().toString());
      }
      c.gridx = 0;
      // The label drops a leading MDM! prefix, so MDM!TIME shows as TIME, while the map key keeps
      // the prefix.
      m_mainPanel.add(new JLabel(dimension.startsWith("MDM!") ? dimension.substring(4) : dimension), c);
      c.gridx = 1;
      m_mainPanel.add(field, c);
      c.gridy++;
      m_fields.add(field);
    }
  }

  /**
   * Shows the dialog over the owner until it is closed.
   */
  public void display(Component owner)
  {
    // Reset before showing so that a dialog closed from its title bar reads as canceled.
    m_canceled = true;
    setLocationRelativeTo(owner);
    setVisible(true);
  }

  public boolean isCanceled()
  {
    return m_canceled;
  }

  /**
   * Returns the members chosen (first) and their descriptions (second); an empty field gives a
   * member without data.
   */
  public OlapQDR[] getQDR()
  {
    OlapQDR members = new OlapQDR(m_measure);
    OlapQDR descriptions = new OlapQDR(m_measure);
    // Built in the same order as the fields in setQDRInfo, so index i here matches
    // m_fields.get(i).
    List<String> dimensions = new ArrayList<String>(m_varying.keySet());
    for (int i = 0; i < dimensions.size(); i++)
    {
      String text = m_fields.get(i).getText().trim();
      // Blank or whitespace-only text becomes null data, which leaves the dimension varying.
      Object data = (text.length() == 0) ? null : text;
      members.addDimMemberPair(dimensions.get(i), new OlapQDRMember(data));
      Object description = data;
      QDRMember oldMember = m_memberQDR.getDimMember(dimensions.get(i));
      QDRMember oldDescription = (m_descriptionQDR == null) ? null : m_descriptionQDR.getDimMember(dimensions.get(i));
      // The old description is kept only when the typed text equals the old non-Integer member
      // after trimming. For example, an old member 2004 described as Year 2004 keeps Year 2004
      // when 2004 is typed, while typing 2005 uses 2005 as its own description.
      if (data != null && oldMember != null && oldMember.getData() != null && oldDescription != null
          && !(oldMember.getData() instanceof Integer) && data.equals(oldMember.getData().toString().trim()))
      {
        description = oldDescription.getData();
      }
      descriptions.addDimMemberPair(dimensions.get(i), new OlapQDRMember(description));
    }
    return new OlapQDR[] { members, descriptions };
  }

  private QueryBuilder m_queryBuilder;
  private JPanel m_mainPanel = new JPanel(new GridBagLayout());
  private Map<String, Boolean> m_varying = new LinkedHashMap<String, Boolean>();
  private List<JTextField> m_fields = new ArrayList<JTextField>();
  private String m_measure;
  private OlapQDR m_memberQDR;
  private OlapQDR m_descriptionQDR;
  /**
   * Starts true, so a dialog that was never shown counts as canceled.
   */
  private boolean m_canceled = true;
}
