/*
 * Static helpers for the Swing client: loading images and icons from the class path, and showing
 * error, confirm and information dialogs built on a sized message panel. They also provide
 * nesting-aware busy cursors over whole component trees, running work on the event thread, file
 * save and open choosers, and building labels, buttons and menus from resource strings with
 * mnemonics. Before handing a message to ErrorDialog, the error helpers derive readable text from
 * commit, metadata and server exceptions. The busy cursor pair keeps a per-component count in a
 * shared table, so each setBusyCursor should be matched by a setDefaultCursor on the same
 * component. The two chooser methods share static state: the last directory used, and a flag that
 * the chooser's approve override writes and the caller reads right after the dialog closes.
 */
package oracle.olap.awm.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicFileChooserUI;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.kodiak.CodeEditor;
import oracle.bali.share.nls.StringUtils;
import oracle.express.ErrorDescription;
import oracle.express.ExpressServerException;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.ui.SimpleFileFilter;
import oracle.olap.awm.ui.error.ErrorDialog;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.transaction.CommitException;

/**
 * All members are static and the constructor is private, so callers use the class only through its
 * static methods and share its static state, such as the cursor counts and chooser directories.
 */
public class MiscUtils
{

    /**
     * Returns an <code>ImageIcon</code> for the specified name, which is used
     * to access the icon from a cache. The path of the icon location is
     * constructed from the name.
     *
     * @param s the name of the icon, for example, <code>"writable.gif"</code>
     * @return an <code>ImageIcon</code> for the specified name
     * @see #getImage
     * @see #getIconNoCache
     */
    public static ImageIcon getIcon(String s)
    {
        // Delegates to the shared IconCache instance; getIconNoCache instead builds a new
        // ImageIcon from getImage on every call.
        return IconCache.getInstance().getIcon(s);
    }

    /**
     * Returns an <code>Icon</code> for the specified name. The path of the
     * icon location is constructed from the name.
     *
     * @param s the name of the icon, for example, <code>"writable.gif"</code>
     * @return an <code>Icon</code> for the specified name
     * @see #getIcon
     * @see #getImage
     */
    public static ImageIcon getIconNoCache(String s)
    {
        return new ImageIcon(getImage(s));
    }

    /**
     * Returns an <code>Image</code> for the specified name. The path of the
     * image location is constructed from the name.
     *
     * @param s the name of the image, for example, <code>"writable.gif"</code>
     * @return an <code>Image</code> for the specified name
     * @see #getIcon
     * @see #getIconNoCache
     */
    public static Image getImage(String s)
    {
        Image img;

        // The name is resolved under IMAGE_ROOT, so "writable.gif" becomes
        // "/oracle/olap/awm/images/writable.gif", an absolute class-path resource looked up
        // through MiscUtils.class.
        s = IMAGE_ROOT + s;
        img = ImageUtils.getImageResource(MiscUtils.class, s);

        return (img);
    }

    /**
     * Show an error dialog
     * @param e exception
     */
    public static void showError(Exception e, JDialog parent)
    {
        // Each of these overloads shows a new ErrorDialog with the exception's localized message
        // and disposes it once runDialog returns; they differ only in the type of the owner
        // window.
        ErrorDialog ed = new ErrorDialog(parent, e.getLocalizedMessage(), e);
        ed.runDialog();
        ed.dispose();
    }

    /**
     * Show an error dialog
     * @param t exception
     */
    public static void showError(Throwable t, JFrame parent)
    {
        ErrorDialog errDialog = new ErrorDialog(parent, t.getLocalizedMessage(), t);
        errDialog.runDialog();
        errDialog.dispose();
    }

    /**
     * Show an error dialog
     * @param e exception
     */
    public static void showError(Exception e, JFrame parent)
    {
        ErrorDialog errDialog = new ErrorDialog(parent, e.getLocalizedMessage(), e);
        errDialog.runDialog();
        errDialog.dispose();
    }

    /**
     * Show an error dialog
     * @param t exception
     */
    public static void showError(Throwable t)
    {
        // Stays null until a message is found; any exception thrown while digging one out is
        // swallowed by the catch below, leaving whatever value had been reached.
        String errMessage = null;
        try
        {
            // If we were passed it a throwable that we think will provide a nicer
            // message (currently limited to transactional errors) then lets
            // get that message
            errMessage = t.getLocalizedMessage();
            // For a commit failure the generic prefix and surrounding quotes are stripped, so 'The
            // transaction is not committable: "Cube invalid"' becomes 'Cube invalid'. If the
            // localized message is null, startsWith throws, the catch keeps errMessage null, and
            // the class name is shown instead.
            if (t != null && t instanceof CommitException)
            {
                String prefix = "The transaction is not committable: ";
                if (errMessage.startsWith(prefix))
                {
                    errMessage = errMessage.substring(prefix.length(), errMessage.length());
                    // Quotes are removed only when the remainder both starts and ends with one;
                    // the length test keeps charAt(0) from failing when nothing follows the
                    // prefix.
                    if (errMessage.length() > 0 && errMessage.charAt(0) == '"' && errMessage.charAt(errMessage.length() - 1) == '"')
                        errMessage = errMessage.substring(1, errMessage.length() - 1);
                }

                // Collect the messages of the invalid metadata objects
                Exception e = ((CommitException)t).getBaseException();
                // When the commit failed on invalid metadata, the text built above is replaced
                // entirely: every error message of every invalid object id is appended, each
                // followed by a newline. With no ids the message ends up empty rather than null,
                // so the class-name fallback does not apply.
                if (   e != null
                    && e instanceof InvalidMetadataException )
                {
                    InvalidMetadataException ime = (InvalidMetadataException)e;
                    List ids = ime.getInvalidObjectIds();
                    errMessage = "";
                    for (Iterator i=ids.iterator();i.hasNext();)
                    {
                        List messages = ime.getErrorMessages( (String)i.next() );
                        for (Iterator j=messages.iterator(); j.hasNext();)
                        {
                            errMessage += j.next() + "\n";
                        }
                    }
                }
            }
            // Server errors replace the message with the localized text of each ErrorDescription
            // in the error stack, concatenated with no separator; entries of other types are
            // skipped.
            if (t instanceof ExpressServerException)
            {
                ExpressServerException ese = (ExpressServerException) t;
                List errDescriptions = ese.getErrorStack().getErrorDescriptions();
                errMessage = "";
                for (Iterator eds = errDescriptions.iterator(); eds.hasNext();)
                {
                    Object object = eds.next();
                    if (object instanceof ErrorDescription)
                    {
                        ErrorDescription errorDesc = (ErrorDescription) object;
                        errMessage += errorDesc.getLocalizedMessage();
                    }
                }
            }
        }
        catch (Exception internal_ex)
        {
        }
        // Just in case we cannot get a meaningful message to display use the class
        // name instead
        if ( errMessage == null)
            errMessage = t.getClass().getName();
        // Every branch of this overload ends here with the application frame as owner, and the
        // original throwable is passed along with the derived message.
        ErrorDialog errDialog = new ErrorDialog(AwmFrame.getInstance(), errMessage, t);
        errDialog.runDialog();
        errDialog.dispose();
    }

    /**
     * Show an error dialog
     * @param t exception
     */
    public static void showError(String s, Throwable t)
    {
        // Uses the caller's text as is, with the application frame as owner.
        ErrorDialog errDialog = new ErrorDialog(AwmFrame.getInstance(), s, t);
        errDialog.runDialog();
        errDialog.dispose();
    }

    /**
     * Extracts the text between "<errorCode>:" and the next "ORA-" in the exception's string and
     * formats it into the APP.ERROR.MSG resource. For example, with code 942 and "...ORA-00942:
     * table missing ORA-06512...", the text taken runs from just after "942:" up to the second
     * "ORA-". If no later "ORA-" follows, the rest of the string is taken.
     */
    public static void showErrorFromException(SQLException s)
    {
        // The search for "ORA-" starts at w, past the code's own "ORA-nnnnn:" prefix, so it finds
        // the next error in the chain. If "<code>:" is absent, indexOf gives -1 and w falls to the
        // code's digit count, so the text is taken from that offset.
        int temp = s.getErrorCode();
        int w = s.toString().indexOf(Integer.toString(temp) + ":")
            + Integer.toString(temp).length() + 1;
        int z = s.toString().substring(w).indexOf("ORA-");
        if (z == -1)
            z = s.toString().length() - w;
        String error = s.toString().substring(w, w + z);
        String message = MessageFormat.format(
            ResourceUtils.getString("APP.ERROR.MSG"),
            new Object[] { error });
        MiscUtils.showError(message, s);
    }

    /**
     * Performs the same extraction and APP.ERROR.MSG formatting as showErrorFromException, but
     * returns the text instead of showing it.
     */
    public static String getGlobalisedErrorMessageFromException(SQLException s)
    {
        int temp = s.getErrorCode();
        int w = s.toString().indexOf(Integer.toString(temp) + ":")
            + Integer.toString(temp).length() + 1;
        int z = s.toString().substring(w).indexOf("ORA-");
        if (z == -1)
            z = s.toString().length() - w;
        String error = s.toString().substring(w, w + z);
        String message = MessageFormat.format(
            ResourceUtils.getString("APP.ERROR.MSG"),
            new Object[] { error });
        return message;
    }

    /**
     * Variant for an owner that is a plain AWT Dialog, with caller-supplied message text.
     */
    public static void showError(String message, Exception e, Dialog parent)
    {
        ErrorDialog ed = new ErrorDialog(parent, message, e);
        ed.runDialog();
        ed.dispose();
    }

    /**
     * Outcome of the last approveSelection check in the file choosers: set true on entry, and
     * false when the user declines an overwrite or a chosen file does not exist. It is shared
     * static state, read by the chooser methods right after they fire the approve action.
     */
    private static boolean m_isOK = true;

    /**
     * Overloads without a parent use the application frame; every confirm variant returns the
     * JOptionPane result, such as YES_OPTION, NO_OPTION or CLOSED_OPTION.
     */
    public static int showConfirmMessage(String message, String title)
    {
        return showConfirmMessage(message, title, AwmFrame.getInstance());
    }
    /**
     * The option argument is passed to JOptionPane as the option type, for example
     * YES_NO_CANCEL_OPTION.
     */
    public static int showConfirmMessage(String message, String title, int option)
    {
        return showConfirmMessage(message, title, AwmFrame.getInstance(), option);
    }

    public static void showMessage(String message, String title)
    {
        showMessage(message, title, AwmFrame.getInstance());
    }

    /**
     * Always offers Yes and No; the message is wrapped in the sized panel from getMessagePanel
     * rather than passed as a plain string.
     */
    public static int showConfirmMessage(String message, String title, Component c)
    {
        JPanel msgPanel = getMessagePanel(message);
        int returnValue = JOptionPane.showConfirmDialog(c,
            msgPanel,
            title,
            JOptionPane.YES_NO_OPTION);
        return returnValue;
    }

    public static int showConfirmMessage(String message, String title, Component c, int option)
    {
        JPanel msgPanel = getMessagePanel(message);
        return JOptionPane.showConfirmDialog(c, msgPanel, title, option);
    }

    public static void showMessage(String message, String title, Component c)
    {
        JPanel msgPanel = getMessagePanel(message);
        JOptionPane.showMessageDialog(c,
            msgPanel,
            title,
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Errors use the scrollable panel, so long text such as a stack trace stays inside a bounded,
     * scrollable area.
     */
    public static void showErrorMessage(String message, String title, Component c)
    {
        JPanel msgPanel = getMessagePanelScrollable(message);
        JOptionPane.showMessageDialog(c,
            msgPanel,
            title,
            JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Wraps the message in a word-wrapping, read-only text area whose preferred size is estimated
     * from the text, so the option pane grows with the message up to a fixed cap.
     */
    public static JPanel getMessagePanel(String message)
    {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // Sets the size of the dialog based on the length of the longest line in the message
        StringTokenizer st = new StringTokenizer(message, "\n");
        // StringTokenizer skips empty tokens, so blank lines between consecutive newlines are not
        // counted in lines.
        int lines = 0;
        int longestLineLength = 0;
        while (st.hasMoreTokens())
        {
            lines++;
            String line = st.nextToken();
            int lineLength = line.length();
            if (longestLineLength < lineLength)
                longestLineLength = lineLength;
        }
        // About 7 pixels per character plus 40 of margin, and 15 per line plus 30; for 3 lines
        // whose longest has 50 characters this gives 390 by 75. The caps bound the panel at 600 by
        // 500, and the wrapping text area absorbs the rest.
        int longestLineWidth = longestLineLength * 7 + 40;
        int numberOfLinesHeight = 15 * lines + 30;
        if (longestLineWidth > 600)
            longestLineWidth = 600;
        if (numberOfLinesHeight > 500)
            numberOfLinesHeight = 500;

        panel.setPreferredSize(new Dimension(longestLineWidth, numberOfLinesHeight));

        // The label is built but not added to the panel; the message is shown
        // in a non-editable labelless text area instead.
        MultiLineLabel multiLineLabel = new MultiLineLabel();
        multiLineLabel.setText(message);
        multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());

        JTextArea txtBox = new JTextArea(message);

        txtBox.setLineWrap(true);
        txtBox.setWrapStyleWord(true);
        txtBox.setEditable(false);
        // Matching the panel background and removing the border make the text area read like a
        // label while it still wraps words.
        txtBox.setBackground(panel.getBackground());
        txtBox.setBorder(null);

        JScrollPane scrollPane = new JScrollPane();

        // * add the text area to the scroll pane only for long messages
        if (message.length() > 300)
        {
            scrollPane.getViewport().add(txtBox);
        }

        // A single cell that takes all extra space in both directions, so the content fills the
        // preferred size set above.
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridx = 0;
        gbc2.gridy = 0;
        gbc2.gridwidth = 1;
        gbc2.gridheight = 1;
        gbc2.weightx = 1;
        gbc2.weighty = 1;
        gbc2.fill = GridBagConstraints.BOTH;
        // The same 300-character test decides which component goes into the panel; a shorter
        // message is added bare, and the scroll pane is left empty and not added.
        if (message.length() > 300)
        {
            panel.add(scrollPane, gbc2);
        }
        else
        {
            panel.add(txtBox, gbc2);
        }
        return panel;
    }

    /**
     * Like getMessagePanel, but with larger caps of 700 by 550 and a scroll pane around the text
     * area for every message length.
     */
    public static JPanel getMessagePanelScrollable(String message)
    {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // Sets the size of the dialog based on the length of the longest line in the message
        StringTokenizer st = new StringTokenizer(message, "\n");
        int lines = 0;
        int longestLineLength = 0;
        while (st.hasMoreTokens())
        {
            lines++;
            String line = st.nextToken();
            int lineLength = line.length();
            if (longestLineLength < lineLength)
                longestLineLength = lineLength;
        }
        int longestLineWidth = longestLineLength * 7 + 40;
        int numberOfLinesHeight = 15 * lines + 30;
        if (longestLineWidth > 700)
            longestLineWidth = 700;
        if (numberOfLinesHeight > 550)
            numberOfLinesHeight = 550;

        panel.setPreferredSize(new Dimension(longestLineWidth, numberOfLinesHeight));

        JTextArea txtBox = new JTextArea();
        // The 80 columns and one row set the text area's own preferred size; inside the scroll
        // pane, the panel size set above still bounds what is shown.
        txtBox.setColumns(80);
        txtBox.setRows(1);
        txtBox.setLineWrap(true);
        txtBox.setWrapStyleWord(true);
        txtBox.setText(message);

        JScrollPane scrollPane = new JScrollPane(txtBox);

        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.gridx = 0;
        gbc2.gridy = 0;
        gbc2.gridwidth = 1;
        gbc2.gridheight = 1;
        gbc2.weightx = 1;
        gbc2.weighty = 1;
        gbc2.fill = GridBagConstraints.BOTH;

        panel.add(scrollPane, gbc2);

        return panel;
    }

    private MiscUtils()
    {
    }

    /**
     * A component gets its wait cursor only on the outermost call, when its count moves from 0 to
     * 1; nested calls just raise the count. Children are visited recursively through every
     * Container level, so a call on a window covers all of its current descendants.
     */
    public static synchronized void setBusyCursor(Component c)
    {
        if (incrementBusyCursorCount(c) == 1)
            setCursor(Cursor.WAIT_CURSOR, c);

        if (c instanceof Container)
        {
            Container cont = (Container) c;
            Component[] children = cont.getComponents();
            for (int i = 0; i < children.length; i++)
                setBusyCursor(children[i]);
        }
    }

    /**
     * Mirrors setBusyCursor: a component's cursor is restored only when its count drops to 0. A
     * component that was never made busy also reports 0 and gets the default cursor. CodeEditor
     * instances get the text cursor back instead of the arrow.
     */
    public static synchronized void setDefaultCursor(Component c)
    {
        if (decrementBusyCursorCount(c) == 0)
        {
            int cursorType = Cursor.DEFAULT_CURSOR;
            if (c instanceof CodeEditor)
                cursorType = Cursor.TEXT_CURSOR;
            setCursor(cursorType, c);
        }
        if (c instanceof Container)
        {
            Container cont = (Container) c;
            Component[] children = cont.getComponents();
            for (int i = 0; i < children.length; i++)
                setDefaultCursor(children[i]);
        }
    }

    /**
     * Runs r synchronously: directly when already on the event dispatch thread, since
     * SwingUtilities.invokeAndWait throws an Error if called from that thread, and otherwise
     * queued and waited for. An interruption or an exception thrown by r is logged and not
     * rethrown to the caller.
     */
    public static void invokeInEventThreadAndWait(Runnable r)
    {
        if (SwingUtilities.isEventDispatchThread())
            r.run();
        else
        {
            try
            {
                SwingUtilities.invokeAndWait(r);
            }
            catch (Exception ex)
            {
                Logger.logError("MiscUtils.invokeInEventThreadAndWait", ex);
            }
        }
    }

    /**
     * On the event dispatch thread r runs immediately instead of after events already queued, so
     * ordering differs from a plain invokeLater; from other threads it is queued and the call
     * returns at once.
     */
    public static void invokeInEventThreadLater(Runnable r)
    {
        if (SwingUtilities.isEventDispatchThread())
            r.run();
        else
        {
            try
            {
                SwingUtilities.invokeLater(r);
            }
            catch (Exception ex)
            {
                Logger.logError("MiscUtils.invokeInEventThreadLater", ex);
            }
        }
    }

    /**
     * Prints the trace into an in-memory buffer; failures while printing are ignored, and whatever
     * was written is returned. With removeTabs every tab is deleted, so the frame line "\tat
     * A.b(A.java:5)" becomes "at A.b(A.java:5)".
     */
    public static String getStackTrace(Throwable t, boolean removeTabs)
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintWriter out = new PrintWriter(bos);
        try
        {
            t.printStackTrace(out);
        }
        catch (Exception ex)
        {
        }
        // Closing the writer flushes it into the byte buffer before toString reads it; without
        // this, part of the trace could stay buffered inside the PrintWriter.
        out.close();
        String sStackTrace;
        // The bytes are decoded with the platform default charset, the same encoding the
        // PrintWriter used to write them.
        sStackTrace = bos.toString();
        if (removeTabs)
        {
            int i;
            while ((i = sStackTrace.indexOf("\t")) != -1)
                sStackTrace = sStackTrace.substring(0, i) + sStackTrace.substring(i + 1);
        }
        return sStackTrace;
    }

    /**
     * The component's border must be a TitledBorder, otherwise the cast throws ClassCastException.
     * The title takes the look and feel's normal title color or its inactive text color, and
     * repaint makes the change visible at once.
     */
    public static void setTitledBorderEnabled(JComponent component, boolean enabled)
    {
        UIDefaults defaults = UIManager.getDefaults();
        Color color;
        if (enabled)
            color = (Color) defaults.get("TitledBorder.titleColor");
        else
            color = (Color) defaults.get("textInactiveText");
        ((TitledBorder) component.getBorder()).setTitleColor(color);
        component.repaint();
    }

    /**
     * Capitalizes the first letter and lower-cases the rest, either of the whole
     * string or, if <code>eachWord</code> is set, of every whitespace-separated word.
     */
    public static String initCap(String s, boolean eachWord)
    {
        String result;
        if (!eachWord)
        {
            // Needs at least one character, since an empty string makes substring(0, 1) throw; for
            // example "hELLO" becomes "Hello".
            result = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
        }
        else
        {
            StringBuffer buffer = new StringBuffer(s.length());
            // Tokens split on whitespace and are rejoined with single spaces, so "the
            // TOTAL\tcost" becomes "The Total Cost"; leading, trailing and repeated whitespace is
            // not kept.
            StringTokenizer st = new StringTokenizer(s);
            while (st.hasMoreTokens())
            {
                String word = st.nextToken();
                if (buffer.length() == 0)
                    buffer.append(initCap(word, false));
                else
                    buffer.append(" ").append(initCap(word, false));
            }
            result = buffer.toString();
        }
        return result;
    }

    /**
     * DEFAULT_CURSOR goes through Cursor.getDefaultCursor; every other type is looked up as a
     * predefined cursor.
     */
    private static void setCursor(int cursorType, Component c)
    {
        Cursor cursor = null;
        if (cursorType == Cursor.DEFAULT_CURSOR)
            cursor = Cursor.getDefaultCursor();
        else
            cursor = Cursor.getPredefinedCursor(cursorType);
        c.setCursor(cursor);
    }

    /**
     * Returns the count after incrementing, so 1 means this is the outermost busy call for the
     * component.
     */
    private static synchronized int incrementBusyCursorCount(Component c)
    {
        Integer count = (Integer) m_busyCursorCount.get(c);
        int count_int = 0;
        if (count != null)
            count_int = count.intValue();
        m_busyCursorCount.put(c, new Integer(++count_int));
        return count_int;
    }

    /**
     * Returns the count after decrementing; a missing entry, or one already at 0, is left as is
     * and yields 0, so extra setDefaultCursor calls never drive the count negative.
     */
    private static synchronized int decrementBusyCursorCount(Component c)
    {
        Integer count = (Integer) m_busyCursorCount.get(c);
        int count_int = 0;
        if (count != null)
        {
            count_int = count.intValue();
            if (count_int > 0)
                m_busyCursorCount.put(c, new Integer(--count_int));
        }
        return count_int;
    }

    /**
     * Probes writability by actually opening the file for append, which leaves existing content
     * intact. If the file did not exist before, the probe creates it and the finally block deletes
     * it again, so checking a new name leaves nothing behind. Any failure to open, such as a
     * missing directory or denied access, gives false.
     */
    public static boolean fileIsWritable(String sName)
    {
        boolean isValid = false;
        boolean fileExisted = (new File(sName)).exists();
        PrintWriter pw = null;
        try
        {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(sName, true)));
            isValid = true;
        }
        catch (Exception e)
        {
            isValid = false;
        }
        finally
        {
            if (pw != null)
                pw.close();
            if (!fileExisted)
                (new File(sName)).delete();
        }
        return isValid;
    }

    /**
     * Directory the chooser opens in; it is reassigned before every dialog and updated from the
     * chooser after each approved selection.
     */
    private static File m_chooserCurrentDirectory = null;
    /**
     * Absolute path of the last directory approved in either chooser; while it is set, it takes
     * precedence over the AWM.TEMPLATE_DIRNAME preference.
     */
    private static String m_templateCurrentDirectory = null;

    /**
     * The shorter overloads pass no accessory and no help id, which selects the plain Swing save
     * dialog path below.
     */
    public static String getSaveFileUsingFileChooser(Component parent,
        String title, String defaultName,
        String extDesc, String extension)
    {
        return getSaveFileUsingFileChooser(parent, title, defaultName, extDesc, extension,
            null);
    }

    public static String getSaveFileUsingFileChooser(Component parent,
        String title, String defaultName,
        String extDesc, String extension,
        JComponent accComp)
    {
        return getSaveFileUsingFileChooser(parent, title, defaultName, extDesc, extension,
            accComp, null);
    }

    /**
     * Returns the chosen path, or null when the dialog is cancelled, the user declines to
     * overwrite an existing file, or the name is empty. With a helpId the chooser is embedded in a
     * JEWTDialog instead, and parent must then be a JFrame because of the cast below.
     */
    public static String getSaveFileUsingFileChooser(Component parent,
        final String title, String defaultName,
        String extDesc, String extension,
        JComponent accComp, String helpId)
    {
        String fileName = null;
        final String dialogTitle = title;
        JFileChooser chooser = new JFileChooser()
        {
            // Choosing an existing file asks for confirmation; a No answer records m_isOK as false
            // and returns without calling super, so the selection is not approved and the standard
            // dialog stays open.
            public void approveSelection()
            {
                File file = getSelectedFile();
                m_isOK = true;
                if (file != null && file.exists())
                {
                    String msg = ResourceUtils.getString(
                        "SAVE_TO_TEMPLATE_DLG.FILE_EXISTS_WARNING",
                        file.getAbsolutePath());
                    int rc = showConfirmMessage(msg, dialogTitle);
                    if (rc == JOptionPane.NO_OPTION)
                    {
                        m_isOK = false;
                        return;
                    }
                }
                super.approveSelection();
            }
        };

        if (accComp != null)
            chooser.setAccessory(accComp);
        chooser.setDialogTitle(title);
        chooser.setFileFilter(new SimpleFileFilter(extDesc, extension));
        chooser.setSelectedFile(new File("", defaultName));
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // The start directory is, in order of priority: the last approved directory, then the
        // AWM.TEMPLATE_DIRNAME preference when non-empty, else whatever m_chooserCurrentDirectory
        // already held. A null value lets JFileChooser use its default directory.
        if (m_templateCurrentDirectory != null)
            m_chooserCurrentDirectory = new File(m_templateCurrentDirectory);
        else if (PreferencesManager.getInstance().getPreference("AWM.TEMPLATE_DIRNAME").length() > 0)
            m_chooserCurrentDirectory = new File(PreferencesManager.getInstance().getPreference("AWM.TEMPLATE_DIRNAME"));
        chooser.setCurrentDirectory(m_chooserCurrentDirectory);

        if (helpId == null)
        {
            int returnVal = chooser.showSaveDialog(parent);
            if (returnVal != JFileChooser.APPROVE_OPTION)
                return fileName;
        }
        else
        {
            // The chooser's own buttons are hidden because the JEWTDialog supplies the buttons;
            // its OK button is relabelled with the SAVE.BUTTON text.
            chooser.setControlButtonsAreShown(false);
            final JEWTDialog window = new JEWTDialog(((JFrame) parent), title, 7);
            window.setContent(chooser);
            window.setOKButtonText(ResourceUtils.getString("SAVE.BUTTON"));
            // Ties the window's help registration to its lifetime: registered when it opens,
            // unregistered and disposed when it closes.
            window.addWindowListener(new WindowAdapter()
            {
                public void windowOpened(WindowEvent windowevent)
                {
                    AwmHelp.registerClientWindow((Window) window);
                }

                public void windowClosed(WindowEvent windowevent)
                {
                    AwmHelp.unregisterClientWindow((Window) window);
                    windowevent.getWindow().dispose();
                }
            });
            AwmHelp.getInstance().setHelpID(chooser, helpId);
            AwmHelp.getInstance().registerClientWindow(window);
            // After OK, the chooser's approve action is fired by hand so that the overwrite check
            // in approveSelection runs; its verdict is read back from m_isOK because the action
            // returns nothing.
            boolean success = window.runDialog();
            if (! success)
                return fileName;
            ((BasicFileChooserUI) chooser.getUI()).getApproveSelectionAction().actionPerformed(null);
            if (!m_isOK)
            {
                return fileName;
            }
        }

        // The save and open choosers share these fields, so a directory approved here becomes the
        // start directory of the next chooser of either kind.
        m_chooserCurrentDirectory = chooser.getCurrentDirectory();
        m_templateCurrentDirectory = m_chooserCurrentDirectory.getAbsolutePath();
        fileName = chooser.getSelectedFile().toString();
        // An empty path is reported as null, the same as a cancel.
        if (fileName != null && fileName.length() == 0)
            fileName = null;
        if (fileName != null)
        {
            // Remember the directory as the default one if none is set yet
            if (PreferencesManager.getInstance().getPreference("AWM.TEMPLATE_DIRNAME").equals(""))
                PreferencesManager.getInstance().setPreference("AWM.TEMPLATE_DIRNAME", m_chooserCurrentDirectory.getAbsolutePath());
        }
        return fileName;
    }

    public static String[] getOpenFilesUsingFileChooser(Component parent,
        String title, String approveText,
        String extDesc, String extension,
        boolean allowMultipleFiles)
    {
        return getOpenFilesUsingFileChooser(parent, title, approveText, extDesc, extension,
            allowMultipleFiles, null);
    }

    public static String[] getOpenFilesUsingFileChooser(Component parent,
        String title, String approveText,
        String extDesc, String extension,
        boolean allowMultipleFiles,
        JComponent accComp)
    {
        return getOpenFilesUsingFileChooser(parent, title, approveText, extDesc, extension,
            allowMultipleFiles, accComp, null);
    }

    /**
     * Returns the chosen paths, or null on cancel, on a failed existence check or on an empty
     * multiple selection. In single-file mode the one path always ends in ".XML", which is added
     * when the name lacks it in any letter case.
     */
    public static String[] getOpenFilesUsingFileChooser(Component parent,
        final String title, String approveText,
        String extDesc, String extension,
        boolean allowMultipleFiles,
        JComponent accComp, String helpId)
    {
        String[] fileNames = null;
        JFileChooser chooser = new JFileChooser()
        {
            // When getSelectedFiles is empty but a single file is selected, that file is checked
            // instead, with ".XML" appended when missing: "sales" becomes "sales.XML", while
            // "Sales.xml" is kept. Every file must exist; otherwise an error is shown, m_isOK
            // turns false and approval is withheld.
            public void approveSelection()
            {
                File[] files = getSelectedFiles();
                if (files.length == 0 && getSelectedFile() != null)
                    files = new File[]{getSelectedFile().getName().toUpperCase().endsWith(".XML") ?
                                       getSelectedFile() : new File(getSelectedFile() + ".XML")};
                m_isOK = true;
                for (int i = 0; i < files.length; i++)
                {
                    if (files[i] == null || !files[i].exists())
                    {
                        String msg = ResourceUtils.getString(
                            "CREATE_FROM_TEMPLATE_DLG.FILE_NOT_EXISTS_ERROR",
                            files[i].getAbsolutePath());
                        showErrorMessage(msg, title, AwmFrame.getInstance());
                        m_isOK = false;
                        return;
                    }
                }
                super.approveSelection();
            }
        };

        if (accComp != null)
        {
            chooser.setAccessory(accComp);
            // An accessory that is a PropertyChangeListener is subscribed to the chooser, so it
            // hears the chooser's selection and directory change events.
            if (accComp instanceof PropertyChangeListener)
                chooser.addPropertyChangeListener((PropertyChangeListener) accComp);
        }
        chooser.setDialogTitle(title);
        chooser.setFileFilter(new SimpleFileFilter(extDesc, extension));
        chooser.setMultiSelectionEnabled(allowMultipleFiles);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // approveText replaces the label of the chooser's approve button.
        chooser.setApproveButtonText(approveText);

        if (m_templateCurrentDirectory != null)
            m_chooserCurrentDirectory = new File(m_templateCurrentDirectory);
        else if (PreferencesManager.getInstance().getPreference("AWM.TEMPLATE_DIRNAME").length() > 0)
            m_chooserCurrentDirectory = new File(PreferencesManager.getInstance().getPreference("AWM.TEMPLATE_DIRNAME"));
        chooser.setCurrentDirectory(m_chooserCurrentDirectory);

        if (helpId == null)
        {
            int returnVal = chooser.showOpenDialog(parent);
            if (returnVal != JFileChooser.APPROVE_OPTION)
                return fileNames;
        }
        else
        {
            chooser.setControlButtonsAreShown(false);
            // Same embedded-dialog path as the save chooser, except that the OK button keeps its
            // default text.
            final JEWTDialog window = new JEWTDialog(((JFrame) parent), title, 7);
            window.setContent(chooser);

            window.addWindowListener(new WindowAdapter()
            {
                public void windowOpened(WindowEvent windowevent)
                {
                    AwmHelp.registerClientWindow((Window) window);
                }

                public void windowClosed(WindowEvent windowevent)
                {
                    AwmHelp.unregisterClientWindow((Window) window);
                    windowevent.getWindow().dispose();
                }
            });
            AwmHelp.getInstance().setHelpID(chooser, helpId);
            AwmHelp.getInstance().registerClientWindow(window);
            boolean success = window.runDialog();
            if (!success)
                return fileNames;
            ((BasicFileChooserUI) chooser.getUI()).getApproveSelectionAction().actionPerformed(null);
            if (!m_isOK)
            {
                return fileNames;
            }
        }
        m_chooserCurrentDirectory = chooser.getCurrentDirectory();
        m_templateCurrentDirectory = m_chooserCurrentDirectory.getAbsolutePath();
        // The name is read again from the chooser, so ".XML" is appended here just as in
        // approveSelection; the path returned is the same one whose existence was checked there.
        if (!allowMultipleFiles)
        {
            String fileName = chooser.getSelectedFile().toString();
            if (!fileName.toUpperCase().endsWith(".XML"))
                fileName = fileName + ".XML";
            if (fileName != null && fileName.length() > 0)
                fileNames = new String[]{fileName};
        }
        else
        {
            // In multiple mode an empty selection ends with an error message and null; the same
            // resource text serves as both title and message.
            File[] files = chooser.getSelectedFiles();
            if (files != null)
            {
                fileNames = new String[files.length];
                for (int i = 0; i < files.length; i++)
                    fileNames[i] = files[i].toString();
            }
            if (fileNames.length == 0)
            {
                String title2 = ResourceUtils.getString(
                    "APP.ERROR.NO.FILES.SELECTED");
                String msg = ResourceUtils.getString(
                    "APP.ERROR.NO.FILES.SELECTED");
                showErrorMessage(msg, title2, parent);
                return null;
            }
        }
        return fileNames;
    }

    public static String StripMnemonic(String r)
    {
        return StringUtils.stripMnemonic(r);
    }

    /**
     * The resource text carries its mnemonic marker; the label shows the stripped text and takes
     * the key code derived from that marker.
     */
    public static void SetJLabelText(JLabel jLabel, String resourceKey)
    {
        String label = ResourceUtils.getString(resourceKey);
        jLabel.setText(StringUtils.stripMnemonic(label));
        jLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(label));
    }

    public static JLabel NewJLabelNoResource(String s)
    {
        JLabel jLabel = new JLabel(StringUtils.stripMnemonic(s));
        jLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
        return jLabel;
    }

    public static JLabel NewJLabel(String resourceKey)
    {
        String s = ResourceUtils.getString(resourceKey);
        JLabel jLabel = new JLabel(StringUtils.stripMnemonic(s));
        jLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(s));
        return jLabel;
    }

    /**
     * Same marker handling for buttons; setMnemonic alone makes Swing underline the first matching
     * character of the text.
     */
    public static JButton NewJButton(String resourceKey)
    {
        String s = ResourceUtils.getString(resourceKey);
        JButton button = new JButton(StringUtils.stripMnemonic(s));
        button.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        return button;
    }

    /**
     * Radio buttons and check boxes also take the position of the marker as their displayed
     * mnemonic index.
     */
    public static JRadioButton NewJRadioButton(String resourceKey)
    {
        String s = ResourceUtils.getString(resourceKey);
        JRadioButton radioButton = new JRadioButton(StringUtils.stripMnemonic(s));
        int nIndex = StringUtils.getMnemonicIndex(s);
        radioButton.setDisplayedMnemonicIndex(nIndex);
        radioButton.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        return radioButton;
    }

    public static JCheckBox NewJCheckBox(String resourceKey)
    {
        String s = ResourceUtils.getString(resourceKey);
        JCheckBox checkBox = new JCheckBox(StringUtils.stripMnemonic(s));
        int nIndex = StringUtils.getMnemonicIndex(s);
        checkBox.setDisplayedMnemonicIndex(nIndex);
        checkBox.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        return checkBox;
    }

    /**
     * The menu is created with the raw resource text and then given the stripped text. The
     * displayed index is set after setMnemonic, so the underline sits at the marked character even
     * when an earlier character matches the key.
     */
    public static JMenu NewJMenu(String resourceKey)
    {
        String s = ResourceUtils.getString(resourceKey);

        JMenu menu = new JMenu(s);
        menu.setText(StringUtils.stripMnemonic(s));
        int nIndex = StringUtils.getMnemonicIndex(s);
        menu.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        menu.setDisplayedMnemonicIndex(nIndex);
        return menu;
    }

    public static JMenuItem NewJMenuItem(String resourceKey)
    {
        String s = ResourceUtils.getString(resourceKey);

        JMenuItem menuItem = new JMenuItem(s);
        menuItem.setText(StringUtils.stripMnemonic(s));
        int nIndex = StringUtils.getMnemonicIndex(s);
        menuItem.setMnemonic(StringUtils.getMnemonicKeyCode(s));
        menuItem.setDisplayedMnemonicIndex(nIndex);
        return menuItem;
    }

    /**
     * Delegates to Swing's deprecated focus-order setter on the field.
     */
    public static void setNextFocusableComponent(JComponent field, Component component)
    {
        (field).setNextFocusableComponent(component);
    }

    /**
     * Splits a dotted version into {major, minor, release, update}: "10.2.0.3.0" gives {10, 2, 0,
     * 3}, since parts after the fourth are ignored. "11" gives {11, 0, 0, 0}, and null or empty
     * gives all zeros.
     */
    public static int[] parseDBInstanceVersionStr(String verStr)
    {
        int major = 0;
        int minor = 0;
        int release = 0;
        int update = 0;

        int anArray[] = new int[4];
        if (verStr != null && verStr.length() > 0)
        {
            int ch1 = verStr.indexOf(".");
            if (ch1 == -1)
            {
                // Integer.decode reads a leading 0 as octal and a leading 0x as hex, so "010"
                // gives 8, while "08" throws NumberFormatException, as does any non-numeric part.
                major = Integer.decode(verStr.toString()).intValue();
                minor = 0;
            }
            else
            {
                int ch2 = verStr.indexOf(".", ch1 + 1);
                if (ch2 == -1)
                {
                    major = Integer.decode(verStr.toString().substring(0, ch1)).intValue();
                    minor = Integer.decode(verStr.toString().substring(ch1 + 1)).intValue();
                }
                else
                {
                    major = Integer.decode(verStr.toString().substring(0, ch1)).intValue();
                    minor = Integer.decode(verStr.toString().substring(ch1 + 1, ch2)).intValue();
                    int ch3 = verStr.indexOf(".", ch2 + 1);
                    if (ch3 == -1)
                    {
                        release = Integer.decode(verStr.toString().substring(ch2 + 1)).intValue();
                        // Exactly three parts set update to 1, not 0, so "10.2.0" gives {10, 2, 0,
                        // 1}.
                        update = 1;
                    }
                    else
                    {
                        release = Integer.decode(verStr.toString().substring(ch2 + 1, ch3)).intValue();
                        int ch4 = verStr.indexOf(".", ch3 + 1);
                        if (ch4 == -1)
                            update = Integer.decode(verStr.toString().substring(ch3 + 1)).intValue();
                        else
                            update = Integer.decode(verStr.toString().substring(ch3 + 1, ch4)).
                                intValue();
                    }
                }
            }
        }

        anArray[0] = major;
        anArray[1] = minor;
        anArray[2] = release;
        anArray[3] = update;
        return anArray;
    }

    /**
     * Keyed by component and valued by the number of setBusyCursor calls not yet matched by
     * setDefaultCursor; it is read and written only inside the synchronized increment and
     * decrement methods.
     */
    private static Hashtable m_busyCursorCount = new Hashtable();

    /**
     * Absolute class-path prefix that getImage prepends to every image name.
     */
    private static final String IMAGE_ROOT = "/oracle/olap/awm/images/";
}
