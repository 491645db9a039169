/*
 * Builds the navigator filter tab of the preferences dialog. It offers a combo of property names,
 * a value field and a checkbox that switches filtering, all seeded from the application frame's
 * current filter state. The property list passed in fills the combo only when
 * populateFromPreferences runs, and the saved name and value are read from the preferences manager
 * during construction. Choosing a name restores the saved value if it matches the saved name and
 * clears the field otherwise. savePreferences pushes the mode, name and value straight to the
 * frame and then asks the navigator to refresh its filters.
 */
package oracle.olap.awm.preferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.aw.Property;
import oracle.olap.awm.util.ResourceUtils;

public class NavigatorTab extends Tab
{
    /**
     * Property objects whose names fill the combo box.
     */
    Vector m_propertyList = null;
    /**
     * Saved filter name and value, used to refill the value field when the same name is chosen
     * again; both are empty strings until populateExistingValue runs.
     */
    String m_OldPropertyName="";
    String m_OldPropertyValue="";
    /**
     * Filtering state being edited; jbInit sets it from the frame, and each checkbox action flips
     * it.
     */
    boolean m_Filtering;
    public NavigatorTab(Vector propertyList)
    {
      super("dialog_filter");
      m_propertyList = propertyList;
      // jbInit reads the frame's filtering state, and the saved name and value are loaded only
      // afterwards.
      jbInit();
      populateExistingValue();
    }
    
    public void populateFromPreferences()
    {
        // Appends one combo item per property in list order without clearing first, so a second
        // call adds the names again.
        int size = m_propertyList.size();
        for(int i = 0; i < size; i++)
         {
          Property property = (Property)m_propertyList.get(i);
          System.out.println("================= Object property = "+property);
          filterPropertyName.addItem(property.getName());   
         }
    }
    
    public void populateExistingValue()
    {
        m_OldPropertyName = PreferencesManager.getInstance().getPreference("navigator.filter_property_name");
        m_OldPropertyValue = PreferencesManager.getInstance().getPreference("navigator.filter_property_value");
    }
    public PreferenceChangeEvent savePreferences()
    {
        // Always returns null; the new settings reach the frame by direct calls rather than
        // through a change event.
        PreferenceChangeEvent pce = null;
        //Set the filter mode
        AwmFrame.getInstance().setFilteringMode(m_Filtering);
        String newFilterPropertyName = (String)filterPropertyName.getSelectedItem();
        AwmFrame.getInstance().setFilterName(newFilterPropertyName);
        String newFilterPropertyValue = filterPropertyValueTextField.getText();
        AwmFrame.getInstance().setFilterValue(newFilterPropertyValue); 
        // Runs last so the navigator sees the mode, name and value already updated.
        AwmFrame.getInstance().getNavigator().filtersChange();
        return pce;
    }
   
    private MultiLineLabel filterPropertyNameLabel = new MultiLineLabel();
    private JComboBox filterPropertyName = new JComboBox();
    private MultiLineLabel filterPropertyValueLabel = new MultiLineLabel();
    private JTextField filterPropertyValueTextField = new JTextField();
    private JCheckBox m_disableFiltering = new JCheckBox();
    private JLabel filterLabel = new JLabel();
  
    private void jbInit()
    {
      setLayout(new GridBagLayout());

      filterPropertyNameLabel.setText(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR.FILTER.LABEL.NAME"));
      filterPropertyValueLabel.setText(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR.FILTER.LABEL.VALUE"));
      m_disableFiltering.setText(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR.FILTER.SETTING"));
      // The checkbox starts from the frame's current mode, the same source that sets m_Filtering
      // later in jbInit.
      m_disableFiltering.setSelected(AwmFrame.getInstance().getFilteringMode());
      m_disableFiltering.addActionListener( new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
            {
                // Flips the field instead of reading the checkbox. The two stay in step because
                // both start from the frame's mode. The edit controls are enabled only while
                // filtering is on.
                m_Filtering = !m_Filtering;
                filterPropertyName.setEnabled(m_Filtering);
                filterPropertyValueTextField.setEnabled(m_Filtering);
            }
        });
        
    JPanel propertyPanel = new JPanel();
    propertyPanel.setBorder(new TitledBorder(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR.FILTER.BORDER.TITLE")));
    propertyPanel.setLayout(new GridBagLayout());
    
    GridBagConstraints propPanelConstraints = new GridBagConstraints();
    
    propPanelConstraints.gridx = 0;
    propPanelConstraints.gridy = 0;
    propPanelConstraints.gridwidth = 1;
    propPanelConstraints.gridheight = 1;
    propPanelConstraints.weightx = 0;
    propPanelConstraints.weighty = 0;
    propPanelConstraints.fill = GridBagConstraints.NONE;
    propPanelConstraints.anchor = GridBagConstraints.NORTHWEST;
    propPanelConstraints.insets = new Insets(15,5,0,5);

    propertyPanel.add(filterPropertyNameLabel, propPanelConstraints);

    // The second column stretches with weight 1 and horizontal fill, while the labels keep their
    // natural width.
    propPanelConstraints.gridx++;
    propPanelConstraints.weightx = 1;
    propPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

    propertyPanel.add(filterPropertyName, propPanelConstraints); 

    filterPropertyName.addActionListener( new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
              JComboBox cb = (JComboBox) e.getSource();
              String newFilterPropertyName = (String)cb.getSelectedItem(); 
              // Example: with saved name "A" and value "x", choosing A shows x, and choosing any
              // other name empties the field. The item listener below applies the same rule, so
              // one change can set the same text twice.
              if(newFilterPropertyName.equals(m_OldPropertyName))
                 filterPropertyValueTextField.setText(m_OldPropertyValue);
            else
                 filterPropertyValueTextField.setText("");
            }
        }
    );
    filterPropertyName.addItemListener( new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
              JComboBox cb = (JComboBox) e.getSource();
              String newFilterPropertyName = (String)cb.getSelectedItem(); 
              if(newFilterPropertyName.equals(m_OldPropertyName))
                 filterPropertyValueTextField.setText(m_OldPropertyValue);
            else
                 filterPropertyValueTextField.setText("");
            }
        }
    );
    
    propPanelConstraints.gridx = 0;
    propPanelConstraints.gridy = 1;
    propPanelConstraints.weightx = 0;
    propPanelConstraints.fill = GridBagConstraints.NONE;
    propPanelConstraints.insets = new Insets(10,5,5,5);

    propertyPanel.add(filterPropertyValueLabel, propPanelConstraints);

    propPanelConstraints.gridx++;
    propPanelConstraints.weightx = 1;
    propPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

    propertyPanel.add(filterPropertyValueTextField, propPanelConstraints);

    propPanelConstraints.gridx = 0;
    // The checkbox sits in row 4 of the property panel; rows 2 and 3 hold nothing.
    propPanelConstraints.gridy = 4;
    propPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
    propertyPanel.add(m_disableFiltering, propPanelConstraints);
    m_Filtering = AwmFrame.getInstance().getFilteringMode();
    System.out.println("Filtering = "+m_Filtering);
    System.out.println("Filtering On Item = "+AwmFrame.getInstance().getFilterName());
    // The edit controls start disabled when filtering is off, which matches what the checkbox
    // toggle does.
    filterPropertyName.setEnabled(m_Filtering);
    filterPropertyValueTextField.setEnabled(m_Filtering);
    // The summary of the current filter is added only if filtering is on when the tab is built.
    // Toggling the checkbox later neither adds nor removes it.
    if(m_Filtering == true)
    {
        // The resource pattern receives the frame's current filter name and value as its two
        // arguments.
        String sFilter = MessageFormat.format(ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR.FILTER.CURRENT"),AwmFrame.getInstance().getFilterName(),AwmFrame.getInstance().getFilterValue());
        filterLabel.setText(sFilter);
        propPanelConstraints.gridx = 0;
        propPanelConstraints.gridy = 5;
        propPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
        propPanelConstraints.anchor = GridBagConstraints.CENTER;
        propertyPanel.add(filterLabel, propPanelConstraints);
    }
    // Constraints are reset before the property panel is placed in the tab itself.
    propPanelConstraints.gridx = 0;
    propPanelConstraints.gridy = 0;
    propPanelConstraints.gridwidth = 1;
    propPanelConstraints.gridheight = 1;
    propPanelConstraints.weightx = 1;
    propPanelConstraints.weighty = 0;
    propPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
    propPanelConstraints.anchor = GridBagConstraints.NORTHWEST;
    propPanelConstraints.insets = new Insets(0,0,0,0);

    add(propertyPanel,propPanelConstraints);

    // This empty panel gets vertical weight 1 and fills both ways, so the row takes the spare
    // height. The property panel, filled only horizontally and anchored north-west, stays at the
    // top.
    propPanelConstraints.weighty = 1;
    propPanelConstraints.fill = GridBagConstraints.BOTH;
    add(new JPanel(),propPanelConstraints);
  }
  
    public ValidationError validateFields()
    {
        ValidationError ve = null;
        // With filtering off, no check is made.
        if(m_Filtering == false)
        return null;
        // Only a zero-length value fails, so a value made of spaces passes.
        if(filterPropertyValueTextField != null && filterPropertyValueTextField.getText().length() == 0)
        {
            String value =  ResourceUtils.getString("PREFERENCES_DIALOG.TAB.NAVIGATOR.FILTER.ERROR");
            ve = new ValidationError(null, value, null, null);
        }               
        return ve;
    }

}
