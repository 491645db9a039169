package oracle.dbtools.migration.gui;

import java.awt.Component;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renders combo entries whose values are Integer indexes into parallel icon and text arrays.
 */
public class LanguageComboBoxRenderer extends JLabel implements ListCellRenderer{

    
    private Font uhOhFont;
    private Icon[] m_images = null;
    private String[] m_names = null;
    
    /**
     * Both arrays must cover every index the combo box can hold, or rendering fails with an index
     * out of bounds error.
     */
    public LanguageComboBoxRenderer(Icon[] images, String[] names){
        m_images = images;
        m_names = names;
        //Set the alignment.
        setOpaque(true);
        setHorizontalAlignment(LEFT);
        setVerticalAlignment(CENTER);
    }
    /*
     * This method finds the image and text corresponding
     * to the selected value and returns the label, set up
     * to display the text and image.
     */
    @Override    //implements ListCellRenderer
    public Component getListCellRendererComponent(
                                       JList list,
                                       Object value,
                                       int index,
                                       boolean isSelected,
                                       boolean cellHasFocus) {
        //Get the selected index from the value.
        int selectedIndex = ((Integer)value).intValue();

        // The selected row takes the list's selection colours so this reused label matches the
        // list.
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        //Set the icon and text.  If icon was null, say so.
        Icon icon = m_images[selectedIndex];
        String name = m_names[selectedIndex];
        setIcon(icon);
        if (icon != null) {
            setText(name);
            setFont(list.getFont());
        } else {
            // Entries without an icon get a localized suffix appended and are shown in italics.
            setUhOhText(name + SEMessages.getString("LanguageComboBoxRenderer.0"),  //$NON-NLS-1$
                        list.getFont());
        }

        return this;
    }

    //Set the font and text when no image was found.
    protected void setUhOhText(String uhOhText, Font normalFont) {
        // The italic font is derived once from the first list font and reused, even if the list
        // font later changes.
        if (uhOhFont == null) { //lazily create this font
            uhOhFont = normalFont.deriveFont(Font.ITALIC);
        }
        setFont(uhOhFont);
        setText(uhOhText);
    }
}
