/*
 * Shows, read-only, the XML that the dimension model returns for its current model. The text sits
 * in a monospaced, scrolled text area under a label, and one button hides the dialog.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the XML definition of the calculation model being edited.
 */
public class ModelXMLDialog extends JDialog {

    public ModelXMLDialog(Frame owner, DimensionModel dimModel) {
        super(owner, ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_XML_DIALOG.TITLE"));
        JTextArea xml = new JTextArea(dimModel.getXML(dimModel.getModel()));
        xml.setEditable(false);
        xml.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        // Moving the caret to the start makes the scroll pane open at the first line of the XML.
        xml.setCaretPosition(0);
        JButton close = new JButton(ResourceUtils.getString("OK"));
        // The button only hides the dialog; it is not disposed here.
        close.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(close);
        JPanel content = new JPanel(new BorderLayout(0, 5));
        content.setBorder(new EmptyBorder(5, 5, 5, 5));
        content.add(new JLabel(ResourceUtils.getString("CALCMODEL_PLUGIN_MODEL_XML_DIALOG.XML_LABEL")), BorderLayout.NORTH);
        content.add(new JScrollPane(xml), BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
    }
}
