/*
 * Offers a multi-select list of language names and reports which ones the user keeps. The list
 * merges the upper-cased English names of the JVM's locales with the given languages and the
 * default. A TreeSet sorts them and drops duplicates. A selection model subclass adds the default
 * back after each set or remove. runDialog shows the panel in a modal JOptionPane dialog. After
 * that, getSelectedLanguages reads the choice and dispose releases the dialog.
 */
package oracle.olap.awm.dataobject.dialog.olapi.language;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.olap.awm.util.ResourceUtils;

/**
 * Chooses the languages of the objects' descriptions; the default language always stays chosen.
 */
public class ULanguageAddDialog extends JPanel
{
  public ULanguageAddDialog(Frame owner, String title, List languages, String defaultLanguage)
  {
    super(new BorderLayout(0, 5));
    m_owner = owner;
    m_title = title;
    m_defaultLanguage = defaultLanguage;
    TreeSet<String> all = new TreeSet<String>();
    for (Locale locale : Locale.getAvailableLocales())
    {
      // Locales with an empty language code, such as the root locale, are skipped.
      if (locale.getLanguage().length() > 0)
      {
        // Locales that share a language, for example those for two countries, give the same name,
        // so the TreeSet keeps one entry.
        all.add(locale.getDisplayLanguage(Locale.ENGLISH).toUpperCase(Locale.ENGLISH));
      }
    }
    for (Object language : languages)
    {
      all.add((String)language);
    }
    if (defaultLanguage != null)
    {
      all.add(defaultLanguage);
    }
    m_all = new ArrayList<String>(all);
    m_list = new JList(m_all.toArray());
    m_list.setSelectionModel(new DefaultListSelectionModel()
    {
      public void removeSelectionInterval(int index0, int index1)
      {
        super.removeSelectionInterval(index0, index1);
        // If clicking a single other row drops the default, keepDefault ticks it again at once.
        keepDefault();
      }

      public void setSelectionInterval(int index0, int index1)
      {
        super.setSelectionInterval(index0, index1);
        keepDefault();
      }

      private void keepDefault()
      {
        // The default is always in m_all when it is not null, because it was added above, so -1
        // comes only from a null default.
        int i = (m_defaultLanguage == null) ? -1 : m_all.indexOf(m_defaultLanguage);
        if (i >= 0 && !isSelectedIndex(i))
        {
          super.addSelectionInterval(i, i);
        }
      }
    });
    // Setting the mode after installing the model makes it apply to the custom model.
    m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    for (Object language : languages)
    {
      // Each given language was added to the set, so its index is found and it starts out ticked.
      int i = m_all.indexOf(language);
      m_list.addSelectionInterval(i, i);
    }
    add(new JLabel(oracle.olap.awm.util.MiscUtils.StripMnemonic(ResourceUtils.getString("MODELER.LANGUAGE.MODIFYADDLABEL"))), BorderLayout.NORTH);
    add(new JScrollPane(m_list), BorderLayout.CENTER);
  }

  /**
   * Shows the dialog until it closes.
   *
   * @return true if OK was pressed
   */
  public boolean runDialog()
  {
    JOptionPane pane = new JOptionPane(this, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
    m_dialog = pane.createDialog(m_owner, m_title);
    m_dialog.setResizable(true);
    m_dialog.setVisible(true);
    Object value = pane.getValue();
    // Closing the window gives a non-Integer value or CLOSED_OPTION, so it counts as a cancel.
    return value instanceof Integer && ((Integer)value).intValue() == JOptionPane.OK_OPTION;
  }

  public List getSelectedLanguages()
  {
    // The values come back in list order, which is alphabetical, and not in the order they were
    // ticked.
    return new ArrayList(m_list.getSelectedValuesList());
  }

  /**
   * Does nothing when the dialog was never shown or was already disposed.
   */
  public void dispose()
  {
    if (m_dialog != null)
    {
      m_dialog.dispose();
      m_dialog = null;
    }
  }

  private Frame m_owner;
  private String m_title;
  private String m_defaultLanguage;
  private List<String> m_all;
  private JList m_list;
  private JDialog m_dialog;
}
