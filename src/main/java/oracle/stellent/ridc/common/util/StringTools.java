package oracle.stellent.ridc.common.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods for working with strings
 */
public class StringTools
{
    public final static String BOOLEAN_ON = "on";
    public final static String BOOLEAN_OFF = "off";
    public final static String BOOLEAN_YES = "yes";
    public final static String BOOLEAN_NO = "no";
    public final static String BOOLEAN_FALSE = "false";
    public final static String BOOLEAN_TRUE = "true";

    public static final String STR_COMMA = ",";
    public static final String STR_SEMICOLON = ";";
    public static final String STR_QUESTION = "?";
    public static final String STR_EQUALS = "=";
    public static final String STR_AND = "&";

    public static final String STR_SPACE = " ";
    public static final char CHR_DOT = '.';
    public static final char CHR_FORWARD_SLASH = '/';
    public static final char CHR_BACK_SLASH = '\\';
    public static final char CHR_TAB = '\t';

  	static final String STR_FORMAT_CHARS = "\n\t";

    
    /**
     * Given a delimeted string, return the list of values as a <code>String</code>.
     * 
     * @param data Delimited string
     * @param delim delimiter to be used
     * @return <code>String</code> of values
     */
    public static List<String> getListFromDelimitedString(String data, String delim)
    {
        List<String> list = new LinkedList<String>();
        // StringTokenizer skips empty tokens, so "a,,b" gives two items; a null data throws.
        StringTokenizer st = new StringTokenizer(data, delim);
        
        while (st.hasMoreTokens())
        {
            list.add(st.nextToken());
        }
        
        return list;
    }
    
    /**
     * Given a delimeted string, return <code>int</code> array.
     * 
     * @param data Delimited string
     * @param delim delimiter to be used
     * @return <code>int[]</code> array
     */
    static public int [] getIntArrayFromDelimitedString(String data, String delim)
    {
        StringTokenizer st = new StringTokenizer(data, delim);
        // The array is sized from countTokens before reading, so every slot is filled; a
        // non-numeric token throws NumberFormatException.
        int[] result = new int[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens())
        {
            result[i++] = Integer.parseInt(st.nextToken());
        }
        return result;
    }
    
    /**
     * The method converts a string of comma-separated values into an array of
     * string objects.
     * 
     * @param strValues comma-separated values
     * @return an array of string objects.
     */
    public static String[] getArrayFromCsvString(String strValues)
    {
        // Blank input gives an empty array; otherwise tokens keep their surrounding spaces.
        if (isEmpty(strValues))
        {
            return new String[0];
        }
        
        List<String> list = new ArrayList<String>();
        StringTokenizer st = new StringTokenizer(strValues,STR_COMMA);
        while(st.hasMoreTokens())
        {
            list.add(st.nextToken());
        }
        return list.toArray(new String[0]);
    }

    /**
     * Converts a comma separated value (CSV) string into a list.
     * @param str The comma separated string.
     * @return The value converted to a String list.
     */
    public static List<String> getListFromCsv(String str)
    {
        // Null input gives null, while empty input gives an empty list.
        if (str == null)
          return null;
        List<String> list = new LinkedList<String>();
        StringTokenizer st = new StringTokenizer(str,STR_COMMA);
        while (st.hasMoreTokens())
        {
            list.add(st.nextToken());
        }
        return list;
    }

    /**
     * Converts a comma separated value (CSV) string into a list.
     * @param str The comma separated string.
     * @return The value converted to a Long list.
     */
    public static List<Long> getLongsListFromCsv(String str)
    {
        List<Long> list = new LinkedList<Long>();
        // Tokens are not trimmed, so " 2" makes Long.valueOf throw.
        StringTokenizer st = new StringTokenizer(str,STR_COMMA);
        String s = null;
        while (st.hasMoreTokens())
        {
            s = st.nextToken();
            list.add(Long.valueOf(s));
        }
        return list;
    }
    /**
     * Creates a comma separated value (CSV) string from the elements in a collection.
     * @param collection the elements to join
     * @return the CSV string, or null if the collection is null
     */
    public static String getCsvFromCollection(Collection collection)
    {
        if (collection == null)
            return null;
        
        StringBuffer buffer = new StringBuffer();
        Object value = null;
        Iterator it = collection.iterator();
        while (it.hasNext())
        {
            value = it.next();
            // A null element throws here.
            buffer.append(value.toString());
            if (it.hasNext())
            {
                buffer.append(STR_COMMA);
            }
        }
        return buffer.toString();
    }

    /**
     * This method returns the first segment of a given string. A segment
     * is contiguos string between two consecutive occurrences of a given
     * separator.
     * 
     * @param value fully qualified string like '/stellent/test/file.txt'
     * @param separator a string like '/' 
     * @return the part of the string before the first separator, or null
     * if the separator is not found after the first character.
     */
    public static String getFirstSegment(String value, String separator)
    {
        if (value == null)
            return null;
        int pos = value.indexOf(separator);
        // pos > 0 means a separator at index 0 also yields null; e.g. "/a/b" with "/" gives null,
        // "a/b" gives "a".
        return pos > 0 ? value.substring(0, pos) : null;
    }

    /**
     * This method returns the last segment of a given string. A segment
     * is contiguos string between two consecutive occurrences of a given
     * separator.
     * 
     * @param value fully qualified string like '/stellent/test/file.txt'
     * @param separator a string like '/' 
     * @return the last segment in the string with the separator.
     * For example, for a string '/stellent/test/', '/' is returned
     * For a string '/stellent/test/file.txt', '/file.txt' is
     * returned.
     */
    public static String getLastSegment(String value, String separator)
    {
        return getLastSegment(value, separator, true);
    }

    /**
     * This method returns the last segment of a given string. A segment
     * is contiguos string between two consecutive occurrences of a given
     * separator.
     * 
     * @param value fully qualified string like '/stellent/test/file.txt'
     * @param separator a string like '/' 
     * @param includeSeparator should we include separator in the last item returned
     * @return the last segment in the string with or without the separator.
     * For example, for a string '/stellent/test/', an empty string is returned when includeSeparator is false
     * For a string '/stellent/test/file.txt', 'file.txt' is
     * returned when includeSeparator is false.
     */
    public static String getLastSegment(String value, String separator, boolean includeSeparator)
    {
        if (value == null)
            return null;
        int pos = value.lastIndexOf(separator);

        // A separator at index 0 is the only one counted as not found, so "/file" gives null.
        if (includeSeparator)
        	return pos > 0 ? value.substring(pos) : null;
        else
        	return pos > 0 ? value.substring(pos + 1) : null;
    }
    
    /**
     * Returns the item from a delimited list for a given sequential number.
     * @param str String that contains delimited list
     * @param separator delimeter used between list items
     * @param segment sequential number for a specific list item (zero based)
     * @return string value if delimited lis has at least 'segment' items, else null
     */
    public static String getSegment(String str, String separator, int segment)
    {
        if (str == null || separator == null)
            return null;
        
        StringTokenizer st = new StringTokenizer(str, separator);
        
	    // Index segment exists only when there are more than segment tokens.
	    if (st.countTokens() <= segment)
	        return null;

	    String segmentToken = null;
	    int i = 0;
	    // Advances one token per step until index segment or the last token.
	    do
	    {
	        segmentToken = st.nextToken();
	    }
	    while (i++ < segment && st.hasMoreTokens());

	    return segmentToken;
    }
    
    /**
     * This method strips the first segment of a given string and
     * returns the remaining portion of the string. A segment
     * is contiguos string between two consecutive occurrences of a given
     * separator.
     * 
     * @param value fully qualified string like '/stellent/test/file.txt'
     * @param separator a string like '/' 
     * @return the string after the first separator, or the value itself
     * if the separator is not found.
     */
    public static String stripFirstSegment(String value, String separator)
    {
        if (value == null)
            return null;
        
        int pos = value.indexOf(separator);
        // The separator length is skipped, so multi-character separators work here.
        return pos >= 0 ? value.substring(pos + separator.length()) : value;
    }

    /**
     * This method strips the last segment of a given string. A segment
     * is contiguos string between two consecutive occurrences of a given
     * separator. The string prior to the last segment is returned.
     * 
     * @param value fully qualified string like '/stellent/test/file.txt'
     * @param separator a string like '/' 
     * @return the string before the last separator.
     * For example, for a string '/stellent/test/', '/stellent/test' is returned
     * For a string '/stellent/test/file.txt', '/stellent/test' is
     * returned.
     */
    public static String stripLastSegment(String value, String separator)
    {
        if (value == null)
            return null;
        int pos = value.lastIndexOf(separator);
        // A separator at index 0 gives an empty string.
        return pos >= 0 ? value.substring(0, pos): value;
    }

    /**
     * Determine if a <code>String</code> is empty.
     * 
     * @param str the string to test
     * @return <code>true</code> if <code>str</code> is
     *         <code>null</code> or contains only whitespace.
     */
    public static boolean isEmpty(String str)
    {
        // Whitespace-only strings count as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Determine if a <code>CharSequence</code> is empty.
     * 
     * @param o the character sequence to test
     * @return <code>true</code> if <code>o</code> is
     *         <code>null</code> or <code>o.toString()</code> contains only whitespace.
     */
    public static boolean isEmpty(CharSequence o)
    {
        if(o == null)
        {
            return true;
        }
        else
        {
            return o.toString().trim().length() == 0;
        }
    }

    /**
     * Determine if an array of <code>char</code>s is empty.
     * 
     * @param o the array to test
     * @return <code>true</code> if <code>o</code> is
     *         <code>null</code> or has a size = 0.
     */
    public static boolean isEmpty(char[] o)
    {
        if(o == null)
        {
            return true;
        }

        // Reflection is applied to a primitive array, so Array.get boxes each char and never
        // returns null.
        int size = Array.getLength(o);

        if(size == 0)
        {
            return true;
        }

        // o can't be null, so we don't need to test it

        for(int index = 0; index < size; index++)
        {
            // Boxed chars are never null, so any non-empty array returns false on the first
            // element.
            if(Array.get(o, index) != null)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * The method change retrieves the index of an occurrence of string
     * 'pattern' in a given string 'input'. It proceeds to replace it with string
     * 'toReplace'. Any subsequent occurrences are replaced with 'toReplace'.
     *
     * @param input string whose occurrences are to be substituted.
     * @param oldPattern old pattern.
     * @param newPattern new pattern.
     * @return a new string by substituting all occurrences of old
     *         pattern with new.
     */
    public static String change(String input, String oldPattern, String newPattern)
    {
        if (input == null) return null;

        StringBuffer sb = new StringBuffer(input.length());
        int start = 0;
        // Each match moves start past the old pattern, so replaced text is never scanned again; an
        // empty oldPattern would not advance start.
        while (start < input.length()) {
            int index = input.indexOf(oldPattern, start);
            if (index > -1) {
                sb.append(input.substring(start, index));
                sb.append(newPattern);
                start = index + oldPattern.length();
            }
            else {
                sb.append(input.substring(start));
                start = input.length();
            }
        }
        return sb.toString();
    }

	/**
	 * Replaces specified characters within a string with the specified character.
	 * 
	 * @param orig				the original string to perform the replacement on.
	 * @param replaceChars		a string containing all of the characters to 
	 * 							be replaced in the original string.
	 * @param replacement		the character that the found occurrences are
	 * 							replaced with.
	 * @return	a string containing the original, with all of the characters contained 
	 * 			in <code>replaceChars</code> replaced with <code>replacement</code>.
	 * 
	 */
	public static String replaceChars(String orig, String replaceChars, char replacement)
	{
		int origSize = orig.length();
		StringBuffer buffer = new StringBuffer(origSize);
		
		for( int index = 0; index < origSize; index++ ) {
			char textChar = orig.charAt(index);
			
			// if the character being studied is contained in the replacement
			// set, we replace it with the given character.
			if ( replaceChars.indexOf(textChar) >= 0  ) {
				buffer.append( replacement );
			} else {
				buffer.append( textChar );
			}
		}
		
		return buffer.toString();
	}

	/**
	 * Converts a <code>String</code> to a <code>boolean</code>.
	 *
	 * @param value The <code>String</code> to convert.
	 * @return If str is null, false. Returns true
	 * for English "on" and false for "off", otherwise
	 * what <code>java.lang.Boolean.valueOf(String)</code> would return.
	 */
	public static boolean toBoolean(String value)
	{
		if(value == null)
		{
			return false;
		}

		if(value.equalsIgnoreCase(BOOLEAN_ON))
		{
			return true;
		}

		if(value.equalsIgnoreCase(BOOLEAN_OFF))
		{
			return false;
		}

		// Anything other than a case-insensitive "true" ends up false.
		return Boolean.valueOf(value).booleanValue();
	}

	/**
	 * for values that may or may have not boolean values supplied
	 * @return true if value is 1, t, true, y, yes or on
	 */
	public static boolean isTrue(String value)
	{
 		if(value == null)
 			return false;

 		// Trimmed first, so " yes " counts; "1" is the only numeric value treated as true.
 		value = value.trim();
        if( value.equals("1") ||
             value.equalsIgnoreCase("t") ||
             value.equalsIgnoreCase("y") ||
             value.equalsIgnoreCase(BOOLEAN_TRUE) ||
             value.equalsIgnoreCase(BOOLEAN_YES) ||
            value.equalsIgnoreCase(BOOLEAN_ON)
        )
             return true;
             
        return false;
    }

	   /**
	    * <code>wrap</code> utility method.
	    *
	    * @param value String to wrap with prefix and postfix.
	    * @param prefix Prefix to add to the front of <code>value</code>.
	    * @param postfix Postfix to append to the end of <code>value</code>.
	    * @return <code>value</code> and wraps it with <code>prefix</code> and
	    * <code>postfix</code>.
	    */
	   public static String wrap(String value, String prefix, String postfix)
	   {
		   if(value == null)
		   {
			   return value;
		   }
		   else
		   {
			   return prefix + value + postfix;
		   }
	   }

	   /**
	    * <code>wrap</code> utility method. Similar to the <code>wrap()</code>
	    * method, except that this method first makes sure that the string passed
	    * in doesn't already include the specified prefix and postfix strings.
	    *
	    * @param value String to wrap with prefix and postfix.
	    * @param prefix Prefix to add to the front of <code>value</code>.
	    * @param postfix Postfix to append to the end of <code>value</code>.
	    * @return <code>value</code> and wraps it with <code>prefix</code> and
	    * <code>postfix</code>.
	    */
	   public static String wrapIfRequired(String value, String prefix, String postfix)
	   {
		   if(value == null)
		   {
			   return value;
		   }
		   else
		   {
			   // do not append prefix if it already starts with it
			   if( (!isEmpty(prefix)) && (!value.startsWith(prefix)))
			   {
				   value = prefix + value;
			   }

			   // do not append postfix if it already ends with it
			   if((!isEmpty(postfix)) && (!value.endsWith(postfix)))
			   {
				   value = value + postfix;
			   }
			   return value;
		   }
	   }


   /**
    * <code>unwrap</code> utility method.
    *
    * @param value String to unwrap the prefix and postfix around.
    * @param prefix Prefix expected at the front of <code>value</code>.
    * @param postfix Postfix expected at the end of <code>value</code>.
    * @return <code>value</code> without <code>prefix</code> and
    * <code>postfix</code>.
    */
    public static String unwrap(String value, String prefix, String postfix)
    {
        // Null is returned both for null input and for a value missing the prefix or postfix.
        if(value == null)
        {
            return null;
        }
        else if(value.startsWith(prefix) && value.endsWith(postfix))
        {
            // When prefix and postfix overlap, e.g. "{}" around "{", lastIndex falls before
            // prefix.length() and substring throws.
            int lastIndex = value.lastIndexOf(postfix);
            return value.substring(prefix.length(), lastIndex);
        }
        else
        {
            return null;
        }
    }

    /**
     * toCsv utility. Converts a list of <code>String</code>s into a
     * comma separated list in the same order.
     * This method uses the <code>,</code>
     *
     * @param strings the strings to convert
     * @return a comma separated list of <code>String</code>s
     */
    public static String toCsv(List<String> strings)
    {
        StringBuffer buffer = new StringBuffer();
        Object value = null;
        Iterator<String> iterator = strings.iterator();
        while (iterator.hasNext())
        {
            value = iterator.next();
            // Null elements are written as "null".
            buffer.append(value);
            if (iterator.hasNext())
            {
                buffer.append(StringTools.STR_COMMA);
            }
        }
        return buffer.toString();
    }
    
    public static String toCsv(Object[] objects)
    {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i< objects.length; i++)
        {
            sb.append(objects[i]);
            if (i < objects.length-1)
            {
                sb.append(StringTools.STR_COMMA);
            }
        }
        return sb.toString();
    }

    /**
     * Getter list util. builds a list of <code>String</code>s
     *
     * @param csvs the string to parse
     * @param delims the delimiter characters
     * @return <code>List<String></code> of all delimited strings, skipping empty tokens
     *         between sequential delimeters. Both NULL and Empty strings return an empty list.
     */
    public static List<String> getDelimitedList(String csvs, String delims)
    {
        List<String> list = new ArrayList<String>();
        if(isEmpty(csvs))
            return list;
        if(isEmpty(delims))
        {
            list.add(csvs);
            return list;
        }
            
        StringTokenizer strtok = new StringTokenizer(csvs, delims);
        String token = null;
        while(strtok.hasMoreTokens())
        {
            token = strtok.nextToken();
            list.add(token);
        }
        return list;
    }

	/**
	 * This method replaces parameter tokens in a string with the given
	 * set of values. If more tokens are in the string than values in the
	 * parameters, then the token remains unchanged. This method ensures
	 * that order of replacement doesn't collide.
	 * <br>
     * The method also assumes that tokens will not change order within
     * a string, as values.
     * For example, <code>"{1} {2}"</code> will always appear as <code>"{1} {2}"</code> and
     * never as <code>"{2} {1}"</code>.
	 * <br>
	 * Example <br>
	 * Calling method <br>
	 * <code>
	 * replaceParams("This is an {0} sentence with {1} parameters", new String[]{"really silly", "nine"})
	 * </code>
	 * returns:
	 * <code>
	 * "This is an really silly sentence with nine parameters".
	 * </code>
	 *
     * @param source source string
     * @param aParams array of values
	 * @return a string with parameters replaced
	 */
    public static String replaceParams(String source, String[] aParams )
    {
      String result = source;
      // Higher indexes are replaced first, so "{1}" is gone before "{10}" is touched... wait, no:
      // "{10}" goes first, then "{1}" cannot match inside it. Values containing "{n}" for a lower
      // n are replaced again.
      for ( int j = aParams.length - 1; j >= 0; j-- )
      {
        String param = aParams [ j ];

        result = change( result, "{" + j + "}", param );
      }
      return result;
    }

    /**
     * Concatenates given two strings together
     * 
     * @param s1 first string
     * @param s2 second string to be concatenated
     * @return the resulting string
     */
    public static String concat( final String s1, final String s2)
    {
    	// Either argument being null throws.
    	StringBuffer strBuffer = new StringBuffer( s1.length() + s2.length());
    	strBuffer.append(s1).append(s2);
    	return strBuffer.toString();
    }

    /**
     * Finds each match of the regular expression in the text and lets the
     * callback append the replacement for it.
     *
     * @param text the text to search
     * @param regEx the regular expression
     * @param callback appends the replacement for each match, may be null
     * @return the text with the replacements applied
     */
    public static String evaluateRegexWithCallback(String text, String regEx, RegexAppendCallback callback)
    {
		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(text);
		StringBuffer sb = new StringBuffer();

		while( matcher.find() ) {
		    // With a null callback nothing is appended per match and appendTail only adds text
		    // after the last match, so earlier text is lost.
		    if( callback != null )
		        callback.appendReplacement(matcher, sb);
		}

		matcher.appendTail(sb);

		return sb.toString();
    }


    /**
     * Returns provided default value (second argument) if given string argument is empty<p>
     * In other words <code>public static String getValueOrDefault( String targetStr, String def ) { return ( isEmpty( targetStr ) ? def : targetStr ); }</code>
     * 
     * @param targetStr - provided string
     * @param def - provided default value
     * @return string value, if it's not empty else the default value
     * @see isEmpty
     */
    public static String getValueOrDefault( String targetStr, String def )
    {
        // Blank targets also fall back to the default.
        return ( isEmpty( targetStr ) ? def : targetStr );
    }

    /**
     *  Interface used for regex string replacement
     */
    public static interface RegexAppendCallback {

        abstract public void appendReplacement(Matcher matcher, StringBuffer sb);
    }

}
