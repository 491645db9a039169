/*
 * Supplies the editor's OLAP syntax rules as one shared instance, built by getInstance from the
 * first connection it receives and reused afterwards, so later connections never change the
 * keywords. Its keyword set comes from the database's reserved-word list, keywords match
 * case-insensitively, a double quote opens a comment and single quotes delimit quoted text.
 */
package oracle.olap.awm.codeeditor;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.bali.kodiak.KeywordSet;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;
import oracle.olap.awm.util.AwUtils;

class OLAPLanguage
    extends Language
{

    /**
     * Returns an instance of the language.
     * 
     * @param connection    The connection.
     * @return The OLAP language instance.
     */
    public static OLAPLanguage getInstance( Connection connection )
        throws SQLException
    {
        // The unlocked check skips synchronizing once built, and the second check inside the lock
        // stops two threads both building it.
        if ( s_instance == null )
        {
            synchronized(OLAPLanguage.class)
            {
                if ( s_instance == null )
                {
                    s_instance = new OLAPLanguage(connection);
                    s_instance.determineKeywords(connection);
                }
            }
        }
        
        return s_instance;
    }
    
    public static synchronized boolean isInstanceLoaded(  )
    {
        return (s_instance != null);
    }
    
    public boolean isCaseSensitive()
    {
        return false;
    }
    
    public boolean isKeywordCharacter( char c )
    {
        // For example, "a.b" scans as one keyword because '.' counts, while '$' is always excluded
        // although Java identifiers allow it.
        return (c == '.' ? true : c == '$' ? false : Character.isJavaIdentifierPart(c));
    }
    
    public KeywordSet[] getKeywordSets()
    {
        return m_keywordSet;
    }
    
    public String[] getSingleLineComments()
    {
        return new String[0];
    }
    
    public String[][] getMultiLineComments()
    {
        // A comment runs from a double quote to the next double quote or the end of the line.
        return new String[][] { { "\"", "\"" },{ "\"", "\n" } };
    }
    
    public String[][] getQuotes()
    {
        return new String[][] { { "'", "'", "'" } };
    }
    
    
    private static OLAPLanguage s_instance = null;
    
    private KeywordSet[] m_keywordSet = new KeywordSet[0];
    
    private OLAPLanguage( Connection connection )
        throws SQLException
    {
        determineKeywords(connection);
    }
    
    
    // Loads the reserved words from the database as the keyword set.
    private void determineKeywords( Connection connection )
        throws SQLException
    {
        String reservedWords = AwUtils.executeDMLGetOutput(connection, "show reserved");
        
        // Replaces the empty default array, so getKeywordSets returns one set of keywords.
        m_keywordSet = new KeywordSet[] {
                new KeywordSet(parseToArray(reservedWords), TextStyleMap.KEYWORD_STYLEKEY)
        };
    }

}
