package oracle.olap.awm.dataobject.dialog.olapi.mapping;

import javax.swing.Icon;

/**
 * A cell value of the mapping grid's name column: the icon of the logical object and its name.
 */
public class ImageAndText
{
    public ImageAndText(Icon icon, String string)
    {
        m_icon = icon;
        m_string = string;
    }

    public Icon getIcon()
    {
        return m_icon;
    }

    public String getString()
    {
        return m_string;
    }

    /**
     * Only the name is returned, so anything that falls back on toString shows the text without
     * the icon.
     */
    public String toString()
    {
        return m_string;
    }

    private Icon m_icon;
    private String m_string;
}
