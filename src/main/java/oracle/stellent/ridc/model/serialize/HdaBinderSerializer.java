package oracle.stellent.ridc.model.serialize;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.common.util.NumberTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.DataResultSet.Field;
import oracle.stellent.ridc.model.impl.DataObjectImpl;

/**
 * This is a class used to parse a {@link DataBinder} from an input
 * character stream as well as write out (serialize) a DataBinder to an output
 * character stream. The input {@link Reader}/{@link InputStream} must
 * contain HDA data.
 * 
 */
public class HdaBinderSerializer implements Serializable {

  public final static String[] DATA_TYPES =
  {
    "Properties",
    "OptionList",
    "ResultSet",
    "end"
  };
  
  private String m_encoding = null;
  private DataFactory m_dataFactory = null;
  
  public HdaBinderSerializer( String encoding, DataFactory dataFactory )
  {
    m_encoding = encoding;
    m_dataFactory = dataFactory;
  }

  /**
   * @return Returns the dataFactory.
   */
  public DataFactory getDataFactory()
  {
    return m_dataFactory;
  }
  
  /**
   * Parses the {@link DataBinder} from the {@link java.io.InputStream}.
   * The binder must be immediately followed by the EOF, the stream will not be closed.
   * 
   * @param inputStream Character stream to read the {@link DataBinder} from. 
   * @return new {@link DataBinder} from the input
   * @throws IOException
   */
  public DataBinder parseBinder( InputStream inputStream ) throws IOException
  {
    return parseBinder( new InputStreamReader(inputStream, getEncoding()) );
  }
  
  /**
   * Parses the {@link DataBinder} from the {@link java.io.Reader}.
   * The binder must be immediately followed by the EOF, the reader will not be closed.
   * 
   * @param inputReader Character reader to read the {@link DataBinder} from.
   * @return new {@link DataBinder} from the input
   * @throws IOException
   */
  public DataBinder parseBinder( Reader inputReader) throws IOException
  {
    BufferedReader reader = null;
    if( inputReader instanceof BufferedReader )
    {
      reader = (BufferedReader) inputReader;
    }
    else
    {
      reader = new BufferedReader(inputReader);
    }
    
    DataBinder dataBinder = getDataFactory().createBinder();

    // The local array is indexed by the type codes below: 0 Properties, 1 OptionList, 2 ResultSet,
    // 3 end; 4 marks a header or preamble line that is skipped.
    String[] dataTypes = DATA_TYPES;

    boolean done = false;
    String line = null;
    String name = "";
    // The read is evaluated before the done flag, so a line is consumed even on the pass that ends
    // the loop; running out of input ends parsing normally instead of raising an error.
    while ((line = readLine(reader, true)) != null  && !done)
    {
      // Lines of zero or one character are skipped, so a lone stray character is never taken for a
      // section header.
      if (line.length() <= 1) // make sure we don't get bothered by spurious trailing \r or \n on the stream
        continue;
      int type = -1;
      // The loop only matches a section keyword when the line starts with '@'; any other line
      // leaves through the break on its first pass, whatever branch it takes.
      for (int i = 0; i < dataTypes.length; i++)
      {
        if (line.charAt(0) == '@')
        {
          // This is a prefix match, so "@ResultSetX" also counts as a ResultSet; without a space
          // after the keyword the name stays at its previous value and the next keyword is tried.
          if (line.startsWith("@" + dataTypes[i]))
          {
            type = i;
            int index = line.indexOf(" ");
            if (index >= 0)
              name = line.substring(index).trim();
            else
              continue;
          }
          else
          {
            continue;
          }
        }
        else
        {
          int loc = line.indexOf("<?hda");
          if (loc == 0)
          {
            type = 4;
          }
          else
          {
            loc = line.indexOf("Content-");
            if (loc == 0)
            {
              type = 4;
            }
            else
            {
              // check for status
              loc = line.indexOf("StatusCode");
              if ( loc < 0 )
                  loc = line.indexOf("StatusMessage");
              if (loc >= 0)
              {
                // a status code normally
                String parseStr = line.substring(loc);
                parseNameValue(dataBinder.getLocalData(), parseStr, "=");
                type = 4;
                break;
              }
              // Lines such as "Name: value" are taken as header lines and skipped; lines that
              // match nothing fall through to the default branch.
              loc = line.indexOf(": ");
              if (loc >= 0)
                type = 4;
              else
                continue;
            }
          }
        }
        break;
      }

      // This flag is never set to true, so the loop only ends when the input runs out.
      boolean isResultSet = false;

      switch (type)
      {
      case 0:
        parseProperties(dataBinder, name, reader);
        break;

      case 1:
        parseOptionList(dataBinder, name, reader);
        break;

      case 2:
        parseResultSet(dataBinder, name, reader);
        break;

      case 3:
      case 4: // do nothing, just leave reader
        break;

      default: // unknown stream
        // An unknown section is skipped through its next "@end" line; if there is none, readLine
        // throws.
        readToEnd(reader); // read to next @end
        break;
      }

      if (isResultSet)
        done = true;
    }
    
    // Synchronizing runs after every section has been read, so it sees the complete local data.
    getDataFactory().synchronizeLocal(dataBinder, DataFactory.Direction.IN);
    return dataBinder;
  }

  /**
   * Serialize the {@link DataBinder} to the {@link java.io.OutputStream}.
   * The {@link OutputStream} will not be closed.
   * 
   * @param outputStream The stream to serialize the binder into.
   * @throws IOException
   */
  public void serializeBinder( OutputStream outputStream, DataBinder dataBinder ) throws IOException
  {
    serializeBinder(new OutputStreamWriter(outputStream, getEncoding()), dataBinder);
  }
    
    /**
   * Serialize the {@link DataBinder} to the {@link Writer}.
   * The {@link Writer} will not be closed.
   * 
   * @param writer
   * @throws IOException
   */
  public void serializeBinder( Writer writer, DataBinder dataBinder ) throws IOException
  {
    BufferedWriter bufferedWriter = null;
    if( writer instanceof BufferedWriter )
    {
      bufferedWriter = (BufferedWriter) writer;
    }
    else
    {
      bufferedWriter = new BufferedWriter(writer);
    }
    
    // Synchronizing runs before writing, so values pushed into local data are included in the
    // output.
    getDataFactory().synchronizeLocal(dataBinder, DataFactory.Direction.OUT);
    
    // Sections are written in the order local data, result sets, option lists; parseBinder accepts
    // any order.
    packageProperties(bufferedWriter, dataBinder.getLocalData(), "LocalData");
    for(String resultSetName : dataBinder.getResultSetNames() )
    {
      DataResultSet resultSet = dataBinder.getResultSet(resultSetName);
      packageResultSet(bufferedWriter, resultSet, resultSetName);
    }
    for( String optionListName : dataBinder.getOptionListNames() )
    {
      List<String> optionList = dataBinder.getOptionList(optionListName);
      packageOptionList(bufferedWriter, optionList, optionListName);
    }

    try
    {
      bufferedWriter.flush();
    }
    catch( IOException e )
    {
      // flush failures are passed on to the caller
      throw e;
    }
  }

  /**
   * parse the properties from the reader into the DataBinder or make an
   * Environment object for them
   * 
   * @param dataBinder DataBinder to copy data into
   * @param name Name argument of the properties table
   * @param reader Reader input source
   * @return boolean value if there was an error or not parsing the data.
   * @throws IOException
   */
  protected boolean parseProperties(DataBinder dataBinder, String name,
      BufferedReader reader) throws IOException
  {
    DataObject props = null;

    // A properties section named "Environment" is parsed into a throwaway object and never reaches
    // the binder; any other name merges into local data, with later keys overwriting earlier ones.
    if (name.equals("Environment"))
    {
      props = new DataObjectImpl();
    }
    else
    {
      props = dataBinder.getLocalData();
    }

    return readProperties(reader, props, "@end", true);
  }

  /**
   * Read the properties from the reader
   * 
   * @param reader Reader input source
   * @param props The DataObject to fill
   * @param endMark The marker denoting the end of the properties
   * @param isJava Does the data need to be decoded
   * @return boolean value if there was an error or not parsing the data.
   * @throws IOException
   * @see HdaSerializerUtils#decode(java.lang.String)
   */
  protected boolean readProperties(BufferedReader reader, DataObject props,
      String endMark, boolean isJava) throws IOException
  {
    String line = "";
    while (true)
    {
      line = readLine(reader, false);
      // The end mark must match the whole line exactly; input that ends before it makes readLine
      // throw.
      if (line.equals(endMark))
        return true;

      if (isJava)
      {
        line = HdaSerializerUtils.decode(line);
      }

      // Decoding runs before the split, so the key is everything up to the first '='. For "a=b=c"
      // the key is "a" and the value is "b=c". Parsing stops at the first line with no '='.
      int index = line.indexOf('=');
      if (index < 0)
        return false; // bad line

      String name = line.substring(0, index);
      String value = line.substring(index + 1);

      // put in properties table
      props.put(name, value);
    }
  }

  /**
   * Parses a name value pair seperated by delimeter and places it into a
   * DataObject.
   * 
   * @param dataObject
   * @param envPair
   * @param delimiter
   */
  protected boolean parseNameValue(DataObject dataObject, String envPair,
      String delimiter)
  {
    String key = null;
    String value = null;

    int index = envPair.indexOf(delimiter);
    if (index < 0)
    {
      key = envPair;
      value = "";
    }
    else
    {
      key = envPair.substring(0, index);
      // A trailing delimiter yields an empty value, the same result substring would give; for "k="
      // the key is "k" and the value is "".
      if (index + 1 == envPair.length())
        value = "";
      else
        value = envPair.substring(index + 1);
    }

    dataObject.put(key, value);

    return true;
  }

  /**
   * Read a stream until you hit an @end marker
   * 
   * @param reader
   * @throws IOException Perhaps the reached the end of the input unexpectedly.
   */
  protected void readToEnd(BufferedReader reader) throws IOException
  {
    String line = "";
    while (true)
    {
      line = readLine(reader, false);
      if (line.equals("@end"))
        break;
    }
  }

  /**
   * Parse a string collection out of the input stream
   * 
   * @param dataBinder
   * @param name
   * @param reader
   * @throws IOException Perhaps the reached the end of the input unexpectedly.
   */
  protected void parseOptionList(DataBinder dataBinder, String name,
      BufferedReader reader) throws IOException
  {
    List<String> options = new ArrayList<String>();
    String line = null;
    while ((line = readLine(reader, false)) != null)
    {
      // This is a prefix test, unlike the exact match used for properties. Option values are
      // trimmed and not decoded, while packageOptionList encodes them, so escapes survive a round
      // trip undecoded.
      if( line.startsWith("@end") )
      {
        break;
      }
      String value = line.trim();
      options.add(value);
    }
    
    // Input that ends before "@end" still adds the options read so far, with no error.
    dataBinder.addOptionList(name, options);
  }

  /**
   * This will attempt to read the next line of input from the input stream. If
   * the line is null and suppressNull is flagged, then this situation will be
   * assumed normal, otherwise an exception will be thrown.
   * 
   * @param reader The reader to get the next line from
   * @param supressNull boolean value whether an IOException will be thrown with
   *        a null value is read or otherwise return the null value.
   * @return The line that was read in.
   * @throws IOException if the line read in was null and supressNull is false;
   */
  protected String readLine(BufferedReader reader, boolean supressNull)
      throws IOException
  {

    String line = reader.readLine();
    if (line == null && !supressNull)
      throw new IOException(RIDCMessages.serialize_input_terminated_before_read_line().toString());
    return line;
  }

  /**
   * Reads a result set into the DataBinder after the @ResultSet and name
   * arguments have already been read in.
   * 
   * @param dataBinder The DataBinder to copy the result set into.
   * @param rName The name of the table we are putting in the set
   * @param reader the reader to get the data from
   * 
   */
  protected void parseResultSet(DataBinder dataBinder, String rName,
      BufferedReader reader) throws IOException
  {
    DataResultSet resultSet = getDataFactory().createResultSet();

    List<Field> fields = readResultSetHeader(reader);
    resultSet.setFields(fields);

    String line = null;
    boolean foundAt = false;
    int rowIndex = 0;
    // Each row takes exactly one line per field, so a value containing a newline must arrive
    // encoded. The first line of a row that starts with '@' ends the table.
    while( (line = reader.readLine()) != null )
    {
      if( line.length() > 0 && line.charAt(0) == '@' )
      {
        foundAt = true;
        break;
      }
      rowIndex++;
      List<String> values = new ArrayList<String>();
      // we now have the first line of a row in the result set
      String value = HdaSerializerUtils.decode(line);
      values.add(value);

      // get the remaining lines
      for( int j = 1; j < fields.size(); j++ )
      {
        line = reader.readLine();
        if( line == null )
        {
          throw new IOException(RIDCMessages.serialize_parse_resultset_error(rowIndex, j).toString());
        }
        line = HdaSerializerUtils.decode(line);
        values.add(line);
      }

      // put the row into the result set
      resultSet.addRow(values);
    }
    
    // The table must end at a line starting with "@end"; hitting end of input, or a different '@'
    // section, throws.
    if( !foundAt || !line.startsWith("@end") )
    {
      throw new IOException("The result set is malformed.");
    }
    
    // add the result set to the DataBinder
    dataBinder.addResultSet(rName, resultSet);
  }

  protected List<Field> readResultSetHeader(BufferedReader bReader)
      throws IOException
  {
    String line = bReader.readLine();
    // The first header line is the field count; a missing or non-numeric line throws, from
    // parseInt or decode.
    int nFields = Integer.parseInt(line);

    List<Field> fields = new ArrayList<Field>();
    for (int i = 0; i < nFields; i++)
    {
      Field field = null;
      line = bReader.readLine();
      String fieldData = HdaSerializerUtils.decode(line);
      int index = fieldData.indexOf(" ");
      // A header line looks like "name [type [len[,scale]]]". With no space, or a leading space,
      // the whole decoded line becomes the field name with no type.
      if( index > 0 )
      {
        String fieldName = fieldData.substring(0, index);
        field = new Field(fieldName);
        
        fieldData = fieldData.substring(index).trim();
        if( fieldData.length() > 0 )
        {
          // field has a data type
          int fieldType = getFieldType(fieldData);
          // The header type code is the enum ordinal plus one, so 0 means no type and the default
          // is kept.
          if( fieldType > 0 )
          {
            Field.Type type = Field.Type.getTypeFromOrdinal(fieldType-1);
            field.setType(type);
          }
          
          // see if there are additional data for fixed length
          if( (fieldType >= getTypeIndex(Field.Type.BOOLEAN) && fieldType <= getTypeIndex(Field.Type.BINARY)) || 
              fieldType == getTypeIndex(Field.Type.DECIMAL)
            )
          {
            // The type code's own digits are removed to leave the length text; for "6 10,2" the
            // code is 6 and "10,2" remains.
            fieldData = fieldData.substring(String.valueOf(fieldType).length()).trim();
            if( fieldData.length() > 0 )
            {
              if (fieldType == getTypeIndex(Field.Type.DECIMAL))
              {
                // we are looking for precision and scale seperated by a comma
                int decimalSeparator = fieldData.indexOf(',');
                String precisionStr = fieldData;
                String scaleStr = null;
                if( decimalSeparator > 0 )
                {
                  precisionStr = fieldData.substring(0, decimalSeparator).trim();
                  if( fieldData.length() > decimalSeparator+1 )
                  {
                    scaleStr = fieldData.substring(decimalSeparator+1).trim();
                  }
                }
                // For "10,2" the precision is 10 and the scale is 2; for "10" the scale text is
                // null and falls back to the default of 1.
                field.setMaxLen(NumberTools.parseInteger(precisionStr,1));
                field.setScale(NumberTools.parseInteger(scaleStr, 1));
              }
              else
              {
                field.setMaxLen(NumberTools.parseInteger(fieldData,0));
              }
            }
            // Only a parsed positive length marks the field as fixed length.
            if( field.getMaxLen() > 0 ) 
            {
              field.setFixedLen(true);
            }
          }
        }
        
      }

      if (field == null)
        field = new Field(fieldData);

      fields.add(field);
    }

    return fields;
  }

  /**
   * Returns the type index used in the field header of a result set,
   * which is the ordinal of the type plus one.
   * 
   * @param type
   * @return int     
   */
  protected int getTypeIndex(Field.Type type)
  {
    return type.ordinal()+1;
  }
  
  /**
   * Gets the fields type index from the string
   * 
   * @param fieldData string after the field name in the field header of the result set. 
   * @return int index of the found type. If it is 0, there there was no valid type found.
   * @see #getTypeIndex(DataResultSet.Field.Type)
   */
  protected int getFieldType(String fieldData)
  {
    // Reads a one- or two-digit code: "12 5" gives 12, "6 10" gives 6. Non-digit text makes
    // parseInt throw NumberFormatException.
    char typeChar = fieldData.charAt(0);
    String typeStr = String.valueOf(typeChar); // get a String of the int
    if( fieldData.length() > 1 )
    {
      typeChar = fieldData.charAt(1);
      if( typeChar >= '0' && typeChar <= '9' )
      {
        typeStr += String.valueOf(typeChar);
      }
    }

    return Integer.parseInt(typeStr);
  }

  protected void packageProperties(Writer writer, DataObject dataObject, String name) throws IOException
  {
    // An empty local data writes no section at all, not an empty one.
    if( dataObject.size() == 0 )
    {
      return;
    }
    StringBuffer str = new StringBuffer("@Properties ");
    str.append(HdaSerializerUtils.encode(name));
    str.append("\n");
    try
    {
      for (String key : dataObject.keySet() )
      {
        String value = dataObject.get(key);
        // The pair is encoded as a whole; '=' is not escaped, so a key containing '=' splits
        // differently when read back.
        String nmeValue = key + "=" + value;
        str.append(HdaSerializerUtils.encode(nmeValue));
        str.append("\n");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    str.append("@end\n");
    writer.write(str.toString());
  }

  protected void packageResultSet(Writer writer, DataResultSet aSet, String name) throws IOException
  {
    StringBuffer strBuf = new StringBuffer("@ResultSet " + HdaSerializerUtils.encode(name) + "\n");
    try
    {
      int numOfFields = aSet.getFields().size();

      strBuf.append(Integer.toString(numOfFields));
      strBuf.append('\n');

      for( Field field : aSet.getFields() )
      {
        strBuf.append(HdaSerializerUtils.encode(field.getName()));

        // A plain variable-length string field is written as its name alone, which the reader
        // takes as the default type.
        if (!field.isFixedLen() && field.getType() == Field.Type.STRING)
        {
          strBuf.append('\n');
          continue;
        }

        int fieldTypeIndex = field.getType().ordinal() + 1;

        String typeInfo = " " + String.valueOf(fieldTypeIndex);
        // This writes "name code" for a variable-length field and "name code len" for a fixed one,
        // plus ",scale" for decimals, matching readResultSetHeader.
        if (!field.isFixedLen())
        {
          typeInfo += '\n';
        }
        else
        {
          typeInfo += ' ';
        }

        strBuf.append(typeInfo);
        if (field.isFixedLen())
        {
          // Output XX,XX if decimal
          strBuf.append(Integer.toString(field.getMaxLen()));
          if( field.getType() == Field.Type.DECIMAL )
          {
            strBuf.append("," + field.getScale());
          }
          strBuf.append('\n');
        }
      }

      
      // Values are written in field order, one line each, as parseResultSet expects; each one must
      // encode to a single line.
      for( DataObject row : aSet.getRows() )
      {
          for( Field field : aSet.getFields() )
          {
              String nmeValue = row.get(field.getName());
              strBuf.append(HdaSerializerUtils.encode(nmeValue));
              strBuf.append('\n');
          }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    strBuf.append("@end\n");
    writer.write(strBuf.toString());
  }

  protected void packageOptionList(Writer writer, List<String> options, String name)  throws IOException
  {
    String str = "@OptionList " + HdaSerializerUtils.encode(name) +"\n";
    try
    {
      for( String option : options )
      {
        option = HdaSerializerUtils.encode(option);
        str += option +"\n";
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    str += "@end\n";
    writer.write(str);
  }


  /**
   * Returns a bytearray for the given string based on the encoding
   * specified by this serializer. If the encoding is NULL then the
   * default getBytes() method of String will be called.
   * 
   * @return byte[]
   * @exception UnsupportedEncodingException
   */
  protected byte[] getBytes(String str) throws UnsupportedEncodingException
  {
    if (m_encoding == null)
      return str.getBytes();
    return str.getBytes(m_encoding);
  }

  /**
   * @return m_encoding
   */
  public String getEncoding()
  {
    return m_encoding;
  }

  /**
   * @param encoding the encoding to set
   */
  public void setEncoding(String encoding)
  {
    // A null argument is ignored, so the encoding set in the constructor stays; a null encoding
    // from the constructor still reaches InputStreamReader, OutputStreamWriter and
    // String.getBytes.
    if (encoding != null)
      this.m_encoding = encoding;
  }


}
