package oracle.stellent.ridc.protocol.jaxws;

import com.sun.xml.ws.encoding.MIMEPartStreamingDataHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;

import javax.activation.DataHandler;

import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * An JaxWSClientConnection implements the Connection interface for communicating with
 * the native CS web service interface. However, it functions as a dummy connection because
 * the implementation of a Connection thinks of an outgoing connection with a body rather
 * than the JaxWS approach of obtaining a response via a method.
 */
public class JaxWSClientConnection extends Connection
{

  /**
   * The streaming data handler class, if available; used to close the response
   * data handler as part of closing the connection.
   */
  private static Class s_mimeClass = null;
  private static Boolean s_mimeClassFound = null;
  /**
   * Probe the class once per JVM so close can skip the cast when the JAX-WS runtime lacks it.
   */
  static
  {
    try
    {
      s_mimeClass = Class.forName("com.sun.xml.ws.encoding.MIMEPartStreamingDataHandler");
      if (s_mimeClass == null)
      {
        s_mimeClassFound = false;
      }
      else
      {
        s_mimeClassFound = true;
      }
    }
    catch (Throwable t)
    {
      s_mimeClassFound = false;
    }
  }

  @Override
  public boolean isConnected()
  {
    // No real socket exists, so the connection always reports itself as connected.
    return true;
  }

  private DataHandler responseDataHandler = null;

  @Override
  public void close() throws ProtocolException
  {
    super.close();
    if (responseDataHandler != null)
    {
      // Checked before the cast so a missing class or a different handler type never reaches the
      // cast.
      if (s_mimeClassFound == true)
      {
        if (s_mimeClass.isInstance(responseDataHandler))
        {
          try
          {
            ((MIMEPartStreamingDataHandler) responseDataHandler).close();
          }
          catch (Exception ignore)
          {

          }
        }
      }
    }
  }

  @Override
  public void connect()
  {
    // Clears any handler left from a previous request on reuse.
    responseDataHandler = null;
  }

  @Override
  public InputStream getInputStream() throws IOException
  {
    // Valid only after setResponse; before that the handler is null.
    return responseDataHandler.getInputStream();
  }

  @Override
  public OutputStream getOutputStream() throws IOException
  {
    // Writes go nowhere; requests are sent through the web service call, not this stream.
    return new PipedOutputStream();
  }

  public void setResponse(DataHandler response)
  {
    responseDataHandler = response;
  }

}
