package oracle.stellent.ridc.model.serialize;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import oracle.stellent.ridc.common.util.StreamUtil;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.TransferFile;

/**
 * Handles multipart POST style serializing of DataBinders
 *
 */
public class MultipartPostBinderSerializer
{
  private String m_encoding = null;
  private DataBinder m_dataBinder = null;
  private String m_breakStr = null;
  private String m_boundary = null;
  private String m_postStr = null;
  private Map<String, String> m_fileHeaders = new HashMap<String, String>();

  public MultipartPostBinderSerializer(DataBinder dataBinder)
  {
    this.m_dataBinder = dataBinder;
  }
  
  public MultipartPostBinderSerializer(DataBinder dataBinder, String encoding)
  {
    this.m_dataBinder = dataBinder;
    this.m_encoding = encoding;
  }

  /**
   * @return the m_dataBinder
   */
  public DataBinder getDataBinder()
  {
    return m_dataBinder;
  }

  /**
   * @return the m_postStr
   */
  public String getPostString()
  {
    return m_postStr;
  }

  /**
   * @return the m_breakStr
   */
  public String getBreakString()
  {
    return m_breakStr;
  }

  public void prepareMultipartPost()
  {
    // The order matters: the post string and the file headers both embed the break string made by
    // prepareBoundary, so it has to come first.
    prepareBoundary();
    createPostStr();
    createFilePostInfo();
  }

  /**
   * Utility function that will help you determine the number of bytes that will be sent
   * if you use this to output.
   */
  public long countBytes()
  {
    long count = 0;
    try
    {
      for( String name : getDataBinder().getFileNames() )
      {
        TransferFile file = getDataBinder().getFile(name);
  
        // This must mirror sendFiles: file bytes, the two-byte "\r\n" tail and the header kept by
        // createFilePostInfo. A binder with no files makes getFileNames throw here, whereas
        // sendFiles allows it.
        count += file.getContentLength()
            + getBytes("\r\n").length
            + getBytes(m_fileHeaders.get(name)).length;
      }
      if( getPostString() != null )
      {
        count += getBytes(getPostString()).length;
      }
      if( getBreakString() != null )
      {
        count += getBytes(getBreakString()).length;
      }
    }
    catch( UnsupportedEncodingException exp)
    {
      exp.printStackTrace();
      throw new RuntimeException(RIDCMessages.serialize_unable_to_count_bytes(exp).toString());
    }
    return count;
  }

  public void writeBinder(OutputStream out) throws IOException
  {
    // Before this, prepareMultipartPost must have run; otherwise the post and break strings are
    // null and getBytes throws.
    out.write(getBytes(getPostString()));
    sendFiles(out);
    out.write(getBytes(getBreakString()) );
    out.flush();
  }

  /**
   * Determines the boundary that will be used between each data part.
   * Must be unique to the rest of the data.
   */
  protected void prepareBoundary()
  {
    Random gen = new Random();
    // The boundary is sixteen dashes and a random long, which may be negative; nothing here checks
    // that it does not occur in the data.
    m_boundary = "----------------" + String.valueOf(gen.nextLong());
    m_breakStr = "--" + m_boundary + "\r\n";
  }

  /**
   * Creates the part of the data that contains all the Local data for the databinder
   * in a textual format.
   */
  protected void createPostStr()
  {
    StringBuffer buff = new StringBuffer();
    buff.append("JavaBoundary=");
    buff.append(m_boundary);
    buff.append("\r\n");
    // Values are written unescaped, so a value that contains the break line would be split when
    // the receiver parses it.
    for( String name : getDataBinder().getLocalData().keySet() )
    {
      String value = getDataBinder().getLocal(name);
      buff.append(getBreakString());
      buff.append("name=\"");
      buff.append(name);
      buff.append("\"\r\n\r\n");
      buff.append(value);
      buff.append("\r\n");
    }
    m_postStr = buff.toString();
  }

  /** 
   * Builds the header holding the file key and file name of each file
   * and keeps it for counting the bytes to send.
   */
  protected void createFilePostInfo()
  {
    m_fileHeaders.clear();
    for( String name : getDataBinder().getFileNames() )
    {
      TransferFile file = getDataBinder().getFile(name);
      String header = createFilePostInfo(name, file);
      m_fileHeaders.put(name, header);
    }
  }

  protected String createFilePostInfo(String name, TransferFile file)
  {
    StringBuffer fileStr = new StringBuffer(getBreakString());

    fileStr.append("name=\"");
    fileStr.append( name);
    fileStr.append("\"; filename=\"");
    fileStr.append( file.getFileName());
    fileStr.append("\"\r\n");

    fileStr.append("Content-Type: ");
    fileStr.append(file.getContentType());
    fileStr.append("\r\n");

    fileStr.append("\r\n");
    return fileStr.toString();
  }
  
  protected void sendFiles(OutputStream out) throws IOException
  {
    if( getDataBinder().getFileNames() == null ){
      return;
    }
    for( String name : getDataBinder().getFileNames() )
    {
      TransferFile file = getDataBinder().getFile(name);
      // write the file key / file name info
      out.write( getBytes( createFilePostInfo(name,file)) );

      // Each file gets a fresh 16 KB copy buffer. The file stream is always closed, even when
      // writing fails.
      byte[] buffer = new byte[16384];
      InputStream in = file.getInputStream();

      try
      {
        int read = 0;
        while( (read = in.read(buffer)) != -1 )
        {
          out.write(buffer, 0, read);
          file.notifyBufferWrite(read);
        }
      }
      finally
      {
        StreamUtil.closeStream(in);
      }
      // A CRLF ends each file; countBytes counts these same two bytes.
      out.write(getBytes("\r\n"));
    }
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
    if (m_encoding != null)  {
      return str.getBytes(m_encoding);
    }
    return str.getBytes();
  }

}
