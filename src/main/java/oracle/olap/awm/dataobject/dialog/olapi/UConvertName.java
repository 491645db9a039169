/*
 * Keeps a buffer of a name's characters in the case the user typed them, while the name itself
 * arrives in a formatted form whose letters are compared as upper case and whose spaces appear as
 * underscores. convertName(String, char) takes the formatted text after each keystroke together
 * with the key. It detects a paste from the system clipboard and syncs the buffer by inserting or
 * deleting at the first position where buffer and text disagree. It returns the text with spaces
 * for underscores and each letter in its typed case. convertName(String, String) syncs the same
 * buffer from a new name and an inserted text and returns the buffer itself, while init empties or
 * reseeds it, so all of them share that state.
 */
package oracle.olap.awm.dataobject.dialog.olapi;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.KeyEvent;
import java.io.IOException;

import oracle.olap.awm.dataobject.dialog.PropertyPanel;

public class UConvertName
{
    private PropertyPanel m_parentPanel = null;
    /**
     * Takes the system clipboard from the parent panel's toolkit, used later to recognise a paste,
     * and starts with an empty buffer.
     */
    public UConvertName(PropertyPanel parent)
    { 
        m_parentPanel = parent;
        m_clipboard = m_parentPanel.getToolkit().getSystemClipboard();
        init();
    }

    /**
     * Restores the case of the characters typed by the user in the formatted name,
     * keeping track of the raw input in a buffer.
     * 
     *  @param <strong>formattedNamePost</strong> the name as currently formatted. 
     *  @param <strong>strippedChar</strong> last character that was entered in to this name by user.
     * 
     */

    public String convertName(String formattedNamePost, char strippedChar)
    {
        // rawNamePost becomes the formatted name with underscores turned into spaces; the returned
        // name is built from it.
        String rawNamePost = formattedNamePost;
        String curFormattedNamePost = null;
        boolean sizeIssue=false;
        boolean pasteOverride=false;
        boolean overwriteOverride=false;
        
        curFormattedNamePost = formattedNamePost;
        String curRawNamePost = m_rawNameInputBuffer.toString();

        
        if (curFormattedNamePost != null)
        {
            // The loop stops when the first underscore is at position 0, so a name starting with
            // an underscore keeps all its underscores here.
            while (rawNamePost.indexOf("_") > 0)
            {
                int index = rawNamePost.indexOf("_");
                if (index > 0)
                rawNamePost = rawNamePost.substring(0,index) + " " + rawNamePost.substring(index+1,rawNamePost.length());
            }            
            //initial entry
            if ((curRawNamePost.length()==0))
            {
                // With an empty buffer and non-empty text, a clipboard string equal to the text
                // ignoring case is taken as a paste, and the buffer is filled with the clipboard's
                // own casing.
                if (formattedNamePost.length()>=1)
                {
                    String clipData = new String("");
                    
                    Transferable contents = m_clipboard.getContents(m_parentPanel);
                    if (contents != null )
                    {
                        try
                        {
                            // Only the first data flavor is checked, and only if its display name
                            // contains STRING or TEXT/PLAIN; read failures leave clipData empty,
                            // so no paste is assumed.
                            DataFlavor[] flavors = contents.getTransferDataFlavors(); 
                            if ((flavors != null)  && (flavors.length >= 1 ))
                            {
                                String flavName = flavors[0].getHumanPresentableName();                            
                                if ((flavName != null) && ((flavName.toUpperCase().contains("STRING")) || (flavName.toUpperCase().contains("TEXT/PLAIN"))))
                                {
                                    Object data = contents.getTransferData(flavors[0]);
                                    if (data instanceof String)
                                        clipData = (String) data;
                                }
                            }
                        }
                        catch (UnsupportedFlavorException e)
                        {}
                        catch (IOException e)
                        {}
                        if ((clipData.length() > 0)  && (clipData.equalsIgnoreCase(formattedNamePost)))
                        {
                            pasteOverride = true;
                            m_rawNameInputBuffer.append(clipData);
                            curRawNamePost = m_rawNameInputBuffer.toString();
                        }
                    }
                }
            }

            // A one-character name from any key other than delete or backspace restarts the buffer
            // with just that key, so overwriting the whole name begins a fresh buffer.
            if ((!pasteOverride) && (strippedChar != KeyEvent.VK_DELETE) && (strippedChar != KeyEvent.VK_BACK_SPACE) && (formattedNamePost.length() == 1))
            {
                m_rawNameInputBuffer.delete(0,m_rawNameInputBuffer.length());
                m_rawNameInputBuffer.append(strippedChar);
                curRawNamePost = m_rawNameInputBuffer.toString();
                overwriteOverride = true;
            }
                
            if ((!pasteOverride) && (curRawNamePost.length() > 0))
            {
                // A length difference of more than one, such as a buffer of 2 against text of 8,
                // means the buffer cannot be lined up with the text by a single edit.
                if (((curRawNamePost.length()  -  formattedNamePost.length()) < -1) || ((curRawNamePost.length() -  formattedNamePost.length()) > 1))
                    sizeIssue=true;
            }
            
            if (sizeIssue)
            {
                // The buffer is not used then: the first character and each character after a
                // space keep their case and all others are lowered, so MY_SALES becomes My Sales.
                // Only an empty name also empties the buffer.
                StringBuffer rawname = new StringBuffer(rawNamePost);
                
                if (rawNamePost.length() == 0)
                    m_rawNameInputBuffer.delete(0,m_rawNameInputBuffer.length());
                for (int i=1;i<rawname.length();i++)
                {
                    char prevChar = rawname.charAt(i-1);
                    char currentChar = rawname.charAt(i);
                    if (!Character.isSpaceChar(prevChar))
                    {
                        rawname.setCharAt(i,Character.toLowerCase(currentChar));
                    }
                }
                
                return (rawname.toString());
            }
                    
            if ((!pasteOverride) && (!overwriteOverride))
            {
                // Delete or backspace removes the buffer character at the first position where
                // buffer and text differ, or the last buffer character when they agree throughout.
                if ((strippedChar == KeyEvent.VK_DELETE) || (strippedChar == KeyEvent.VK_BACK_SPACE)) //delete or backspace pressed
                {
                    boolean inserted = false;
                    
                    for (int i=0;i<formattedNamePost.length() && i<curRawNamePost.length();i++)
                    {
                        char curr = formattedNamePost.charAt(i);
                        char raw = curRawNamePost.charAt(i);
                        
                        // A buffer character matches when it equals the text character or that
                        // character's lower case.
                        if ((raw == curr) || (raw == Character.toLowerCase(curr)))
                        {   //match
                        }
                        else //missmatch
                        {
                            if (i < m_rawNameInputBuffer.toString().length())
                            {
                                m_rawNameInputBuffer.deleteCharAt(i);
                                curRawNamePost = m_rawNameInputBuffer.toString();                                
                                inserted = true;
                            }
                            break;  //break on first mis-match 
                        }                        
                    }
                    
                    if ((!inserted) && (curRawNamePost.length() > 0))
                    {
                        m_rawNameInputBuffer.deleteCharAt(curRawNamePost.length()-1);
                        curRawNamePost = m_rawNameInputBuffer.toString();
                    }
                }                
                else  //all other chars
                {
                    boolean inserted = false;
                    // Any other key is inserted into the buffer at the first mismatch, or appended
                    // when there is none; with buffer Sles and text SALES after typing a, it goes
                    // in at position 1 to give Sales.
                    for (int i=0;i<formattedNamePost.length() && i<curRawNamePost.length();i++)
                    {
                        char curr = formattedNamePost.charAt(i);
                        char raw = curRawNamePost.charAt(i);
                        
                        if ((raw == curr) || (raw == Character.toLowerCase(curr)))
                        {   //match
                        }
                        else //missmatch
                        {
                            if (i < m_rawNameInputBuffer.toString().length())
                            {
                                m_rawNameInputBuffer.insert(i,strippedChar);
                                inserted = true;
                            }
                            break;  //break on first mis-match 
                        }
                    }
                    
                    if (!inserted)
                    {
                        m_rawNameInputBuffer.append(strippedChar);
                    }
                }
            }
            
            // Each letter A to Z takes the buffer's character at the same position when that is
            // the same letter, and is lowered otherwise, including past the buffer's end; other
            // characters stay. Text MY_A with buffer My a gives My a.
            StringBuffer formatname = new StringBuffer(rawNamePost);
            for (int i=0;i<formatname.length();i++)
            {
                char formatchar = formatname.charAt(i);
                if ((formatchar >= 'A') && (formatchar <= 'Z'))
                {
                    if (m_rawNameInputBuffer.toString().length() > i)
                    {
                        char rawchar = m_rawNameInputBuffer.charAt(i);
                        if (formatchar == Character.toUpperCase(rawchar))
                        {
                            formatname.setCharAt(i,rawchar);
                        }
                        else
                            formatname.setCharAt(i,Character.toLowerCase(formatchar));
                    }
                    else
                    {
                        formatname.setCharAt(i,Character.toLowerCase(formatchar));
                    }
                }
            }
            return (formatname.toString());
        }
        // A null name returns null and leaves the buffer untouched.
        return (null);
    }
    
    
    public void init()
    { init(null); }
    
    /**
     * Holds the name's characters in their typed case, position by position against the formatted
     * name; init replaces it with a new buffer.
     */
    private StringBuffer m_rawNameInputBuffer = new StringBuffer(31);
    private Clipboard m_clipboard;
    
    /**
     * Replaces the buffer with a new one holding rawName, or nothing when rawName is null.
     */
    public void init(String rawName)
    {
        m_rawNameInputBuffer = new StringBuffer(31);
        m_rawNameInputBuffer.delete(0,m_rawNameInputBuffer.length());
        if (rawName != null)
            m_rawNameInputBuffer.append(rawName);
    }

    /**
     * Returns the buffer's content after syncing it, or an empty string when newName is null; the
     * oldName argument is the text placed into the buffer on an insertion.
     */
    public String convertName(String newName, String oldName)
    {
        StringBuffer buf = new StringBuffer();

        String curOldName = m_rawNameInputBuffer.toString();
        String curNewName = oldName;
        String seedName = newName;
        boolean deletedMatch = false;
        boolean insertedCharacter = false;

        if (seedName != null)
        {
            while (seedName.indexOf("_") > 0)
            {
                int index = seedName.indexOf("_");
                if (index > 0)
                seedName = seedName.substring(0, index) + " " + seedName.substring(index+1, seedName.length());
            }
            // Unlike newName, every underscore here, a leading one included, becomes a space.
            if (curNewName != null && curNewName.length() > 0)
            {
                while (curNewName.indexOf("_") > -1)
                {
                    int index = curNewName.indexOf("_");
                    if (index > 0)
                        curNewName = curNewName.substring(0, index) + " " + curNewName.substring(index+1, curNewName.length());
                    else
                        curNewName = " " + curNewName.substring(index+1, curNewName.length());
                }
            }
            // A shorter newName counts as a deletion: each buffer character that does not match
            // newName at its position is removed and that position checked again. Buffer Sales
            // with newName SLES drops the a and leaves Sles.
            if (seedName.length() < curOldName.length())  //deleted case
            {
                int index = 0;
                    for (index = 0; (index < seedName.length() && index < curOldName.length()); index++)
                {
                     char prev = seedName.charAt(index);  
                     char cur = curOldName.charAt(index);
                     
                     if ((cur == prev) || (cur == Character.toLowerCase(prev)))
                     {}
                     else
                     {
                         if (index < m_rawNameInputBuffer.toString().length())
                         {
                             m_rawNameInputBuffer.deleteCharAt(index);
                             curOldName = m_rawNameInputBuffer.toString();
                             index--;
                             deletedMatch = true;
                         }
                     }
                 }
                
                    // With nothing removed, the buffer is cut to newName's length; if removals
                    // left it shorter than newName, the missing tail of newName is appended in
                    // lower case; if it became empty, it restarts as newName in lower case.
                    if (curOldName.length() > 0)
                {
                        if (!deletedMatch)
                        {
                             m_rawNameInputBuffer.delete(seedName.length(), curOldName.length());
                             curOldName = m_rawNameInputBuffer.toString();
                        } else if (curOldName.length() < seedName.length())
                           {
                               String substring = seedName.substring(curOldName.length());
                               substring = substring.toLowerCase();
                               m_rawNameInputBuffer.append(substring);
                               curOldName = m_rawNameInputBuffer.toString();
                          }
                }
                else
                {
                    m_rawNameInputBuffer = new StringBuffer(seedName.toLowerCase());
                    curOldName = m_rawNameInputBuffer.toString();
                    }
                }
            else if (seedName.length() >= curOldName.length())  //inserted case
            {                    
                if ((curNewName != null) && (curNewName.length() > 0))
                    {
                    // An empty buffer, or inserted text equal to newName ignoring case, replaces
                    // the buffer outright with the inserted text.
                    if (curOldName.length() == 0 || curNewName.equalsIgnoreCase(seedName))
                        {
                        m_rawNameInputBuffer = new StringBuffer(curNewName);
                        curOldName = m_rawNameInputBuffer.toString();
                    }
                    else
                        {                        
                        // The first mismatch gets the whole inserted text at that position and is
                        // checked again, while later mismatches delete buffer characters. Buffer
                        // Sles, newName SALES and inserted text a give Sales.
                        for (int i = 0; i < curOldName.length() && i < seedName.length(); i++)
                          {
                               char cur = seedName.charAt(i);
                               char prev2 = curOldName.charAt(i);
                               if ((prev2 == cur) || (prev2 == Character.toLowerCase(cur)))
                               {
                               }
                               else
                               {
                                   if (!insertedCharacter)
                            {
                                        if (i < m_rawNameInputBuffer.toString().length())
                                   {
                                            m_rawNameInputBuffer.insert(i,curNewName);
                                                curOldName = m_rawNameInputBuffer.toString();
                                                i--;
                                            insertedCharacter = true;
                                        }
                                   }
                                   else
                                   {
                                        m_rawNameInputBuffer.deleteCharAt(i);
                                            curOldName = m_rawNameInputBuffer.toString();
                                            i--;
                                   }
                               }
                          }
                            // With no mismatch found, a longer newName means the text was added at
                            // the end.
                            if (!insertedCharacter && (seedName.length() > curOldName.length()))
                          {
                                m_rawNameInputBuffer.append(curNewName);
                                curOldName = m_rawNameInputBuffer.toString();
                          }
                    }
                }
                    else
                    {
                    // Without inserted text the buffer restarts as newName in lower case.
                    m_rawNameInputBuffer = new StringBuffer(seedName.toLowerCase());
                    curOldName = m_rawNameInputBuffer.toString();
                }
            }
            buf.append(curOldName);
        }
        return (buf.toString());
    }
}
