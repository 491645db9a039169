package oracle.stellent.ridc.model.serialize;

import java.io.IOException;
import java.io.InputStream;

/**
 * Utility class for working with serialized methods and parsing the data from the
 * streams. Both static HDA protocol data as well as mutlipart data.
 * 
 *
 */
public abstract class HdaSerializerUtils
{
    public static final String BEGIN_HDA = "<?hda";
    public static final String BEGIN_HDA_NO_HEADER = "@Prop";
    
    /** Internal enum used to describe the actual format of the data */
    public static enum FormatType
    {
        UNKNOWN_TYPE,
        /** HDA serialization format, beginning with
         *  either {@value HdaSerializerUtils#BEGIN_HDA} or {@value HdaSerializerUtils#BEGIN_HDA_NO_HEADER} */
        HDA_TYPE,
        /** Any other stream that does not begin with an HDA marker */
        STREAM_TYPE
    }
    
    /**
     * Decode backslash encoded string
     * 
     * @param in Backslash encoded String
     * @return The string unencoded
     * @see HdaSerializerUtils#encode
     */
    public static String decode(String in)
    {
      int length = in.length();
      String out = null;
      if (length == 0)
      {
        out = "";
      }
      else
      {
        // Input without a backslash is returned unchanged, without copying.
        if (in.indexOf('\\') == -1)
        {
          out = in;
        }
        else
        {
          StringBuffer outbuf = new StringBuffer(length);
          int i = 0;
          while (i < length)
          {
            char ch = in.charAt(i++);
            // A backslash as the last character has no next character, so it is kept as a literal.
            if (i < length)
              switch (ch)
              {
              case '\\':
                // special action on the next character
                char inch = in.charAt(i);
                // Only \n, \r, \\ and \@ are escapes. For any other character both the backslash
                // and that character are kept, so "\t" stays two characters.
                switch (inch)
                {
                case 'n':
                case 'r':
                  i++;
                  inch = (inch == 'n' ? '\n' : '\r');
                  outbuf.append(inch);
                  continue;
                case '\\':
                  i++;
                  outbuf.append('\\');
                  continue;
                // The index is not advanced here, so the next pass appends the '@' as an ordinary
                // character.
                case '@':
                  // drop the backslash, the '@' is appended next
                  continue;
                }
              }

            outbuf.append(ch);
          }

          out = new String(outbuf);
        }
      }
      return out;
    }

    /**
     * encodes the string using backslash encoding. \n character is encoded
     * as \n, \r is encoded as \r, \ is encoded as \\ and @ is encoded as \@
     * 
     * @param in String to encode
     * @return The encoding string
     * @see HdaSerializerUtils#decode
     */
    public static String encode(String in)
    {
      boolean needsEncoding = false;
      // This first scan avoids building a new string when nothing needs escaping.
      for (int i = 0; i < in.length() && !needsEncoding; i++)
      {
        char c = in.charAt(i);
        needsEncoding = c == '\n' || c == '\r' || c == '\\' || c == '@';
      }

      String out = in;
      if (needsEncoding)
      {
        int length = in.length();
        StringBuffer outbuf = new StringBuffer(length);
        for (int i = 0; i < length; i++)
        {
          char ch = in.charAt(i);
          switch (ch)
          {
          case '@':
          case '\n':
          case '\r':
          case '\\':
            outbuf.append('\\');
            switch (ch)
            {
            case '\n':
              ch = 'n';
              break;
            case '\r':
              ch = 'r';
              break;
            default:
              break;
            }

            // fall through
          default:
            outbuf.append(ch);
            break;
          }
        }

        out = new String(outbuf);
      }

      return out;
    }
    
    /**
     * Determines the format of the inputStream and what type it is. Auto detecting the 
     * {@link FormatType} 
     *   
     * @param inputStream
     * @param encoding
     * @return The format type 
     */
    public static FormatType determineFormat( InputStream inputStream, String encoding ) throws IOException
    {
      FormatType formatType = FormatType.UNKNOWN_TYPE;
      // need to read at least enough data to differentiate between old format and new format data
      // old format is our legacy dataBinder serialized format 
      int length = BEGIN_HDA.getBytes().length;
      // The stream must support mark and reset so the peeked bytes are pushed back for the real
      // parser. The peek is the byte length of "<?hda" in the platform charset.
      inputStream.mark(length);
      try
      {
        byte[] buf = new byte[length];
        // One read may return fewer bytes than asked; the unread tail of the buffer then holds
        // zeros and the stream is classed as STREAM_TYPE.
        int read = inputStream.read(buf);
        if( read < 0 )
        {
          formatType = FormatType.STREAM_TYPE;
        }
        else
        {
          String begin = new String (buf,encoding);
          if( !BEGIN_HDA.equals(begin) && !BEGIN_HDA_NO_HEADER.equals(begin) )
          {
            formatType = FormatType.STREAM_TYPE;
          }
          else
          {
            formatType = FormatType.HDA_TYPE;
          }
        }
      }
      finally
      {
        inputStream.reset();
      }
      return formatType;
    }
    
    /**
     * Read the IDC specific "Content-Length" header
     * 
     * @param inputStream The input stream
     * @exception IOException
     */
    public static long readIdcContentLength(InputStream inputStream)
        throws IOException
    {
      long contentLength = -1;
      // The mark limit of 100 is more than the 24 bytes read, so reset stays valid.
      inputStream.mark(100);
      int arraySize = 100;
      byte[] inByte = new byte[arraySize];
      int numRead = inputStream.read(inByte, 0, 24);
  
      // an empty stream has a content length of 0
      if (numRead == -1)
      {
        contentLength = 0;
      }
      else
      {
        // we now have one line
        String fileInfo = new String(inByte, 0, numRead);
        // find the content length
        int index = fileInfo.indexOf("IDCFILE");
        // The stream is rewound only when the IDCFILE marker is missing. When the marker is found,
        // those bytes stay consumed as the header.
        if (index == -1)
        {
          inputStream.reset();
        }
        else
        {
          // The number runs from after the 7-character "IDCFILE" up to, but not including, the
          // last byte read; the text is trimmed, and a bad number gives -1.
          String contentLengthString = fileInfo.substring(index + 7,
              fileInfo.length() - 1);
          contentLengthString = contentLengthString.trim();
          try
          {
            contentLength = (Long.parseLong(contentLengthString));
          }
          catch (NumberFormatException exp)
          {
            contentLength = -1;
          }
        }
      }
      return contentLength;
    }

}
