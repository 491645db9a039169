/*
 * Sends a content server service request through a JAX-WS stack, supplying the serialized request
 * body as a streaming DataSource. The constructor copies the config's security and policy paths
 * into JVM system properties. writeRequest builds the stack the config names, authenticates, and
 * passes this object to the stack as its data source. getInputStream connects a pipe to the lazily
 * created pipedOutputStream and starts a thread that writes the inherited HDA request into it, so
 * that field is state shared by two threads.
 */
package oracle.stellent.ridc.protocol.jaxws;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import javax.activation.DataSource;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.intradoc.HdaProtocol;
import oracle.stellent.ridc.protocol.jaxws.stack.JaxWSServiceStack;
import oracle.stellent.ridc.protocol.jaxws.stack.jrf.JaxWSbkServiceStack;
import oracle.stellent.ridc.protocol.jaxws.stack.jrf.JaxWSjrfServiceStack;
import oracle.stellent.ridc.protocol.jaxws.stack.wls.JaxWSwlsServiceStack;

/**
 * JaxWSProtocol Class
 * Stand alone implementation of a Jax-WS output and input stream. 
 * 
 */

public class JaxWSProtocol extends HdaProtocol<JaxWSClientConnection> implements DataSource
{

  private static ILog log = LogFactory.getLog(JaxWSProtocol.class);

  private JaxWSClientConfig clientConfig = null;
  /**
   * Write end of the pipe; it is created on demand and set back to null after each write, so the
   * next getInputStream gets a fresh pipe.
   */
  private PipedOutputStream pipedOutputStream = null;

  public JaxWSProtocol(JaxWSClient client, 
                       ServiceRequest<JaxWSClientConnection> serviceRequest,
                       DataFactory dataFactory, 
                       JaxWSClientConfig config) throws ProtocolException 
  {
    super(client, dataFactory, serviceRequest);
    this.clientConfig = config;

    // System properties are global to the JVM, so these values apply to every client in the
    // process; a null setting leaves any earlier value in place.
    String jpsConfigFile = this.clientConfig.getJpsConfigFile();
    if (jpsConfigFile != null)
    {
      System.setProperty("oracle.security.jps.config", jpsConfigFile);
    }
    String wsmConfigDir = this.clientConfig.getWsmConfigDir();
    if (wsmConfigDir != null)
    {
      System.setProperty("oracle.domain.config.dir", wsmConfigDir);
    }
  }

  @Override
  public void writeRequest() throws ProtocolException
  {
    JaxWSServiceStack stack = getJaxWSStack();
    boolean authenticated = stack.authenticateUser();
    // A failed login is only logged, naming the user; the request is not sent and no exception
    // reaches the caller.
    if (!authenticated)
    {
      log.log(RIDCMessages.protocol_jaxws_unable_to_authenticate_user(this.getServiceRequest().getUserContext().getUser()), ILog.Level.WARN);
      return;
    }
    stack.performServiceRequest();
  }
  
  @Override
  public void logout() throws ProtocolException
  {
    JaxWSServiceStack stack = getJaxWSStack();
    stack.logout();
  }

  /**
   * Builds a new stack on every call, so writeRequest and logout each use their own instance.
   */
  protected JaxWSServiceStack getJaxWSStack() throws ProtocolException
  {
    JaxWSServiceStack stack = null;
    switch (clientConfig.getJaxWSStack())
    {
    case wls:
      stack = new JaxWSwlsServiceStack(getServiceRequest(), getDataFactory(), clientConfig, this);
      break;
    case jrf:
      stack = new JaxWSjrfServiceStack(getServiceRequest(), getDataFactory(), clientConfig, this);
      break;
    case bk:
      stack =  new JaxWSbkServiceStack(getServiceRequest(), getDataFactory(), clientConfig, this);
      break;
    }
    return stack;
  }

  /**
   * Closing the pipe on success or failure gives the reader end of stream instead of leaving it
   * blocked.
   */
  public void writeSuperRequest() throws IOException, ProtocolException
  {
    try
    {
      super.writeRequest();
      getRequestStream().flush();
      getRequestStream().close();
      pipedOutputStream = null;
    } catch (ProtocolException e)
    {
      throw e;
    } catch (IOException e)
    {
      throw e;
    } finally
    {
      // Also close and drop the pipe when writing fails, so the reader sees end of stream and the
      // next call starts a fresh pipe.
      OutputStream out = pipedOutputStream;
      pipedOutputStream = null;
      if (out != null)
      {
        try
        {
          out.close();
        } catch (IOException ignored)
        {
        }
      }
    }
  }

  @Override
  public OutputStream getRequestStream() throws IOException
  {
    if (pipedOutputStream == null)
    {
      pipedOutputStream = new PipedOutputStream();
    }
    return pipedOutputStream;
  }

  @Override
  public String getContentType()
  {
    return "application/octet-stream";
  }

  @Override
  public InputStream getInputStream() throws IOException
  {
    // The buffer holds one streaming chunk; the writer blocks when it is full until the reader
    // drains it, so writing runs on its own thread rather than the caller's.
    PipedInputStream inputStream = new PipedInputStream(clientConfig.getStreamingChunkSize());
    try
    {
      inputStream.connect((PipedOutputStream) getRequestStream());
    } catch (IOException e)
    {
      throw (e);
    }
    // Write errors are only logged; the reader still gets end of stream once writeSuperRequest
    // closes the pipe.
    new Thread("WriteRequest")
    {
      public void run()
      {
        try
        {
          writeSuperRequest();

        } catch (ProtocolException e)
        {
          log.log(RIDCMessages.protocol_jaxws_error_writing_to_piped_input_stream(), e, ILog.Level.ERROR);
        } catch (IOException e)
        {
          log.log(RIDCMessages.protocol_jaxws_error_writing_to_piped_input_stream(), e, ILog.Level.ERROR);
        }
      }
    }.start();

    return inputStream;
  }

  @Override
  public String getName()
  {
    return "CIS";
  }

  @Override
  public OutputStream getOutputStream() throws IOException
  {
    // The source is read-only; writing through it always fails.
    throw new IOException(RIDCMessages.protocol_jaxws_not_implemented().toString());
  }
}
