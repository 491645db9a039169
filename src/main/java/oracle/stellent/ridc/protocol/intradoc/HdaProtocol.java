/*
 * Sends a service request over a connection as a block of NAME=value header lines followed by an
 * HDA body, then reads back the server's header lines and a binder or raw stream. writeRequest
 * picks a standard or multipart body depending on whether the binder holds files, and moves
 * "IdcHeader:"-prefixed local entries into extra request headers. readResponse calls readHeaders,
 * which parses colon-separated lines, records Content-Length and repositions the buffered stream
 * past the headers; readHdaStream or a length-limited stream then supplies the body. The header
 * map, content length and header length are instance state written by readHeaders and read by the
 * later steps, so readHeaders must run first.
 */
package oracle.stellent.ridc.protocol.intradoc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.common.io.LengthLimitedInputStream;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.ILog.Level;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.CaseInsensitiveKeyHashMap;
import oracle.stellent.ridc.common.util.HttpUtils;
import oracle.stellent.ridc.common.util.StreamUtil;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.filter.IdcFilterManager;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.model.impl.DataBinderImpl;
import oracle.stellent.ridc.model.serialize.HdaBinderSerializer;
import oracle.stellent.ridc.model.serialize.HdaSerializerUtils;
import oracle.stellent.ridc.model.serialize.HdaSerializerUtils.FormatType;
import oracle.stellent.ridc.model.serialize.MultipartPostBinderSerializer;
import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.Protocol;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.ServiceResponse;
import oracle.stellent.ridc.protocol.ServiceResponse.ResponseType;

/**
 * Holds one service request for its whole life, since the request is set only in the constructor
 * and the stream and header fields describe that single exchange.
 */
public abstract class HdaProtocol<TConnection extends Connection> implements Protocol
{

   public static final String HEADER_ENCODING_HEADER = "HEADER_ENCODING";
   public static final String CONTENT_TYPE_HEADER = "CONTENT_TYPE";
   public static final String USER_AGENT_HEADER = "USER-AGENT";
   public static final String HTTP_HOST_HEADER = "HTTP_HOST";
   public static final String CONTENT_LENGTH_HEADER = "CONTENT_LENGTH";
   public static final String REMOTE_USER_HEADER = "REMOTE_USER";
   public static final String REQUEST_METHOD_HEADER = "REQUEST_METHOD";
   public static final String USE_STRICT_GET = "USE_STRICT_GET";


   /**
    * Written between the request header block and the body; the header lines themselves end with a
    * bare newline (see getHeadersAsString).
    */
   public static final String END_HEADERS = "$$$$\n";
   public static final String HEADER_LINE = "\r\n";
   /**
    * readHeaders searches the concatenated response header lines for this sequence to find where
    * the headers end; its byte count is added when computing how many bytes to skip.
    */
   public static final String END_SERVER_HEADERS = "\r\n\r\n";
   /**
    * Written after a multipart body, and its encoded length is included in that request's
    * CONTENT_LENGTH.
    */
   public static final String END_MESSAGE = "$$\r\n";
   public static final String END_HEADER_LINE = "\r\n";
   public static final String BEGIN_HDA = "<?hda";
   public static final String BEGIN_HDA_NO_HEADER = "@Prop";
   public static final String END_HDA = "@end";
   public static final String HTTP_HOST = "CIS";
   /**
    * Total number of write attempts in writeRequest, so a failed first attempt gets exactly one
    * retry on a reconnected connection.
    */
   public static final int RETRY_COUNT = 2;
   /**
    * Response header name matched case-insensitively in readHeaders to fill m_contentLength.
    */
   public static final String CONTENT_LENGTH = "Content-Length";
   /**
    * Added to the response headers when a Content-Disposition response carries its own length;
    * readResponse treats its presence as a raw stream response.
    */
   public static final String IDC_FILE = "idc-file";

   // used to read headers
   private String m_headerCharset = "UTF-8";

   private final ILog m_log = LogFactory.getLog(getClass());
   /**
    * Body length from the response Content-Length, or the buffered byte count when the length was
    * missing; bounds the LengthLimitedInputStream handed to the response.
    */
   private long m_contentLength;
   /**
    * Header bytes plus content length; a value of zero or less means the response carried headers
    * only.
    */
   private long m_totalLength;
   /**
    * Number of bytes skipped after resetting the stream to its mark, so the body starts right
    * after the headers.
    */
   private int m_headerLength;
   private Map<String, String> m_headers;
   private DataFactory m_dataFactory = null;
   private ServiceRequest<TConnection> m_serviceRequest = null;
   /**
    * Created lazily from the connection and set back to null after a reconnect, so the next access
    * wraps the new connection's streams.
    */
   private BufferedInputStream m_inputStream = null;
   private BufferedOutputStream m_outputStream = null;
   private final IdcClient m_client;
   private IdcFilterManager m_filterManager = null;

   public HdaProtocol(IdcClient client, DataFactory dataFactory, ServiceRequest<TConnection> serviceRequest)
   {
      m_client = client;
      m_dataFactory = dataFactory;
      m_serviceRequest = serviceRequest;
   }

   public DataFactory getDataFactory()
   {
      return m_dataFactory;
   }

   public ServiceRequest<TConnection> getServiceRequest()
   {
      return m_serviceRequest;
   }

   public TConnection getConnection()
   {
      return getServiceRequest().getConnection();
   }

   /**
    * A BufferedInputStream is needed because readHeaders relies on mark and reset to step back
    * when no headers are found.
    */
   public InputStream getResponseStream() throws IOException
   {
      if (m_inputStream == null)
      {
         m_inputStream = new BufferedInputStream(getConnection().getInputStream());
      }
      return m_inputStream;
   }

   public OutputStream getRequestStream() throws IOException
   {
      if (m_outputStream == null)
      {
         m_outputStream = new BufferedOutputStream(getConnection().getOutputStream());
      }
      return m_outputStream;
   }

   public String getHeaderCharset()
   {
      return m_headerCharset;
   }

   public void setHeaderCharset(String headerCharset)
   {
      this.m_headerCharset = headerCharset;
   }

   /**
    * One encoding drives the request header and body bytes, the HDA serializer, the jcharset
    * marker and the response decoding.
    */
   public String getEncoding()
   {
      return getServiceRequest().getUserContext().getEncoding();
   }

   @Override
   public IdcClient getClient()
   {
      return m_client;
   }

   @Override
   public void setFilterManager(IdcFilterManager filterManager)
   {
      this.m_filterManager = filterManager;
   }

   @Override
   public IdcFilterManager getFilterManager()
   {
      return this.m_filterManager;
   }

   /**
    * Writes the {@link oracle.stellent.ridc.model.DataBinder} to the standard
    * binary output stream.
    */
   @Override
   public void writeRequest() throws ProtocolException
   {
      ServiceRequest<TConnection> serviceRequest = getServiceRequest();

      // Extracted once before the loop because getAdditionalHeaders removes the "IdcHeader:"
      // entries from local data, so a second call on retry would find none.
      Map<String, String> additionalHeaders = getAdditionalHeaders(serviceRequest.getDataBinder());

      for (int retryCount = 0; retryCount < RETRY_COUNT; retryCount++)
      {
         // copy request binder into outputstream
         try
         {
            // A binder with files needs a multipart body; otherwise the binder is written as text.
            if (serviceRequest.getDataBinder().containsFiles())
            {
               writeMultipartRequest(additionalHeaders);
            }
            else
            {
               writeStandardRequest(additionalHeaders);
            }
            return;
         }
         catch (IOException ioErr)
         {
            // retry on a fresh connection while attempts remain
            if (retryCount < RETRY_COUNT - 1)
            {
               // An interrupted thread gets no retry; the error is logged to the service log and
               // rethrown at once.
               if (Thread.currentThread().isInterrupted())
               {
                  serviceRequest.getServiceLog().logExceptionResponse(ioErr.getMessage());
                  throw new ProtocolException(ioErr);
               }

               m_log.log(RIDCMessages.protocol_bad_socket_attempting_retry(Integer.valueOf(retryCount + 1)), ILog.Level.WARN);

               // The failed socket is closed and reopened, and the cached buffered streams are
               // dropped so the retry writes to the new connection.
               if (getConnection() != null)
               {
                  getConnection().close();
                  getConnection().connect();
                  m_inputStream = null;
                  m_outputStream = null;
               }
            }
            else
            {
               // The last attempt's failure is logged to the service log and wrapped as a
               // ProtocolException.
               serviceRequest.getServiceLog().logExceptionResponse(ioErr.getMessage());
               throw new ProtocolException(ioErr);
            }
         }
      }
   }

   /**
    * Reads the DataBinder and TransferFile of the service response, if
    * available.
    */
   @Override
   public ServiceResponse readResponse() throws ProtocolException
   {
      ServiceResponse response = null;

      try
      {
         // Read headers
         boolean hasHeaders = readHeaders();

         // A response without headers is still read; getHeaders then returns an empty map and the
         // body format is detected from the stream start.
         if (!hasHeaders)
         {
            m_log.log(RIDCMessages.protocol_no_headers_from_input(), ILog.Level.WARN);
         }
         else if (m_log.isLogEnabled(ILog.Level.TRACE))
         {
            logResponseHeaders(getHeaders());
         }

         // Read the rest of stream to determine the data type
         FormatType formatType = null;

         if (getHeaders().containsKey(IDC_FILE))
         {
            formatType = FormatType.STREAM_TYPE;
         }
         else
         {
            // Without the idc-file marker, HdaSerializerUtils inspects the response bytes to
            // decide between HDA and raw stream.
            formatType = HdaSerializerUtils.determineFormat(getResponseStream(), getEncoding());
         }

         // Read headers into response
         Map<String, String> headers = new CaseInsensitiveKeyHashMap<String>();
         // The copy placed in the response uses case-insensitive keys, while the internal map
         // stays case-sensitive.
         headers.putAll(this.getHeaders());

         switch (formatType)
         {
         case HDA_TYPE:
            // Arguments evaluate left to right, so m_contentLength is read after readHdaStream may
            // have replaced it with the buffered byte count.
            response = new ServiceResponse(getDataFactory(), getEncoding(), headers,
                    new LengthLimitedInputStream(readHdaStream(), m_contentLength), ResponseType.BINDER);
            break;
         case STREAM_TYPE:
            InputStream in;
            in = new LengthLimitedInputStream(getResponseStream(), m_contentLength);
            response = new ServiceResponse(getDataFactory(), getEncoding(), headers,
                    in, ResponseType.STREAM);
            break;
         // Any other format value aborts the read with a ProtocolException.
         default:
            throw new ProtocolException(RIDCMessages.protocol_unable_to_determine_response_type());
         }
         return response;
      }
      catch (IOException exp)
      {
         throw new ProtocolException(exp);
      }
   }

   protected void writeStandardRequest(Map<String, String> additionalHeaders) throws IOException
   {
      ServiceRequest<TConnection> serviceRequest = getServiceRequest();
      DataBinder binder = serviceRequest.getDataBinder();
      HdaBinderSerializer serializer = new HdaBinderSerializer(getEncoding(), getDataFactory());

      StringBuffer body = new StringBuffer();
      boolean useStrictGet = false;

      // The presence of USE_STRICT_GET, whatever its value, stops the binder from being serialized
      // into the body; the key is removed so it is not sent.
      if (binder.getLocalData().containsKey("USE_STRICT_GET"))
      {
         useStrictGet = true;
         binder.getLocalData().remove("USE_STRICT_GET");
      }

      // Default the client encoding
      if (StringTools.isEmpty(binder.getLocalData().get("ClientEncoding")))
      {
         binder.getLocalData().put("ClientEncoding", getEncoding());
      }

      // IsJava defaults to true when absent, selecting the HDA-marker body.
      boolean isJava = binder.getLocalData().getBoolean("IsJava", true);

      // Build HDA body
      if (isJava)
      {
         // With service GET_SEARCH_RESULTS and UTF-8 this builds
         // "NoHttpHeaders=0&IsJava=1&IdcService=GET_SEARCH_RESULTS\r\n<?hda jcharset=UTF-8?>\r\n"
         // before the serialized binder.
         body.append("NoHttpHeaders=0");
         body.append("&IsJava=1");
         body.append("&IdcService=").append(serviceRequest.getService());
         body.append(HEADER_LINE);

         body.append(BEGIN_HDA).append(" jcharset=").append(getEncoding()).append("?>").append(HEADER_LINE);
      }
      else
      {
         // Non-Java requests send the local data as a query string line instead of the HDA marker.
         body.append(HttpUtils.createQueryFromParameters(binder.getLocalData()));
         body.append(HEADER_LINE);
      }

      if (!useStrictGet)
      {
         // The binder is serialized to bytes in the request encoding and decoded back to text so
         // it can join the body buffer.
         ByteArrayOutputStream bout = new ByteArrayOutputStream();
         serializer.serializeBinder(bout, binder);
         body.append(bout.toString(getEncoding()));
      }

      String bodyString = body.toString();
      // Content length is the encoded byte count, not the character count; for example "é" counts
      // as 2 bytes in UTF-8.
      byte[] bodyBytes = bodyString.getBytes(getEncoding());

      // Get header string
      String header = getHeaderString(false, bodyBytes.length, additionalHeaders);

      logStandardRequest(header, bodyString);

      // write request to output stream
      getRequestStream().write(header.getBytes(getEncoding()));
      // Order on the wire is header lines, END_HEADERS, then body; the flush pushes the buffered
      // bytes to the socket.
      getRequestStream().write(END_HEADERS.getBytes(getEncoding()));
      getRequestStream().write(bodyBytes);
      getRequestStream().flush();
   }

   protected void writeMultipartRequest(Map<String, String> additionalHeaders) throws IOException
   {
      ServiceRequest<TConnection> request = getServiceRequest();
      DataBinder binder = request.getDataBinder();
      // Unlike the standard path, ClientEncoding is always overwritten with the request encoding
      // here.
      binder.putLocal("NoHttpHeaders", "0");
      binder.putLocal("ClientEncoding", getEncoding());

      MultipartPostBinderSerializer serializer = new MultipartPostBinderSerializer(binder, getEncoding());
      // prepareMultipartPost runs before countBytes and writeBinder so both work on the same
      // prepared parts.
      serializer.prepareMultipartPost();

      long length = serializer.countBytes();
      byte[] endMessage = END_MESSAGE.getBytes(getEncoding());
      // Content length covers the serialized parts plus END_MESSAGE; a 1000-byte body gives 1004
      // when the four-character terminator encodes to four bytes.
      String header = getHeaderString(true, length + endMessage.length, additionalHeaders);

      logMultipartRequest(header, binder);

      getRequestStream().write(header.getBytes(getEncoding()));
      getRequestStream().write(END_HEADERS.getBytes(getEncoding()));

      serializer.writeBinder(getRequestStream());

      getRequestStream().write(END_MESSAGE.getBytes(getEncoding()));
      getRequestStream().flush();
   }

   protected Map<String, String> getAdditionalHeaders(DataBinder binder)
   {
      Map<String, String> additionalHeaders = new HashMap<String, String>();

      DataObject localData = binder.getLocalData();
      Iterator<Entry<String, String>> i = localData.entrySet().iterator();

      while (i.hasNext())
      {
         Entry<String, String> entry = i.next();
         String name = entry.getKey();

         // For example, local entry "IdcHeader:X-Trace" = "abc" becomes request header "X-Trace" =
         // "abc" and is removed from local data so it is not also sent in the body.
         if (!StringTools.isEmpty(name) && name.startsWith("IdcHeader:"))
         {
            String headerName = name.substring("IdcHeader:".length());
            String headerValue = localData.get(name);
            additionalHeaders.put(headerName, headerValue);

            i.remove();
         }
      }

      return additionalHeaders;
   }

   protected String getHeaderString(boolean isMultiPart, long contentLength, Map<String, String> additionalHeaders)
   {
      String idcUser = this.getServiceRequest().getUserContext().getUser();
      String userAgent = this.getServiceRequest().getUserContext().getUserAgent();

      Map<String, String> headerMap = new HashMap<String, String>();

      String requestMethod = "POST";

      // A REQUEST_METHOD supplied through "IdcHeader:REQUEST_METHOD" replaces the default POST.
      if (additionalHeaders.containsKey(REQUEST_METHOD_HEADER))
      {
         requestMethod = additionalHeaders.remove(REQUEST_METHOD_HEADER);
      }

      // Both branches set the same headers; they differ only in CONTENT_TYPE,
      // application/x-unknown for multipart and text/html otherwise.
      if (isMultiPart)
      {
         // build request headers
         headerMap.put(REQUEST_METHOD_HEADER, requestMethod);
         headerMap.put(REMOTE_USER_HEADER, idcUser);
         headerMap.put(CONTENT_LENGTH_HEADER, String.valueOf(contentLength));
         headerMap.put(HTTP_HOST_HEADER, HTTP_HOST);

         if (!StringTools.isEmpty(userAgent))
         {
            headerMap.put(USER_AGENT_HEADER, userAgent);
         }

         headerMap.put(CONTENT_TYPE_HEADER, "application/x-unknown");
      }
      else
      {
         headerMap.put(REQUEST_METHOD_HEADER, requestMethod);
         headerMap.put(REMOTE_USER_HEADER, idcUser);
         headerMap.put(CONTENT_TYPE_HEADER, "text/html");
         headerMap.put(CONTENT_LENGTH_HEADER, String.valueOf(contentLength));
         headerMap.put(HTTP_HOST_HEADER, HTTP_HOST);

         if (!StringTools.isEmpty(userAgent))
         {
            headerMap.put(USER_AGENT_HEADER, userAgent);
         }
      }

      // Add character header
      headerMap.put(HEADER_ENCODING_HEADER, this.getEncoding());

      // add any additional headers provided
      headerMap.putAll(additionalHeaders);

      return getHeadersAsString(headerMap);
   }

   protected String getHeadersAsString(Map<String, String> headerMap)
   {
      StringBuffer headerBuffer = new StringBuffer();

      // HashMap iteration gives no fixed header order; entries with a null value, such as a null
      // user, are left out.
      for (String name : headerMap.keySet())
      {
         String value = headerMap.get(name);
         if (value != null)
         {
            headerBuffer.append(name).append("=").append(value).append("\n");
         }
      }

      return headerBuffer.toString();
   }

   /**
    * Reads headers form the response stream, if any exist.
    *
    * @return true if headers were read and the stream is positioned after them
    *
    * @throws IOException
    */
   protected boolean readHeaders() throws IOException
   {
      // we'll need to reset the stream if headers are not present
      // therefore, make sure the stream is marked (set at the beginning
      // of the stream)
      getResponseStream().mark(2048);

      StringBuffer buffer = new StringBuffer();
      String line;
      boolean foundHeader = false;

      List<String> list = new ArrayList<String>();

      int endHeaders;

      m_headerLength = 0;

      // continue while we receive data and we're not at the end of
      // the headers
      do
      {
         line = StreamUtil.readLine(getResponseStream(), getHeaderCharset());
         // A null or blank line goes to the else branch and ends the loop.
         if (line != null && line.trim().length() >= 1)
         {
            list.add(line);
            m_headerLength += line.getBytes(getHeaderCharset()).length;
            // A line counts as a header if it contains a colon or "HTTP", which also admits a
            // status line such as "HTTP/1.1 200 OK".
            if (line.indexOf(":") != -1 || line.indexOf("HTTP") != -1 || line.trim().length() < 1)
            {
               // we found our headers
               buffer.append(line);
               if (!foundHeader)
               {
                  foundHeader = true;
               }
            }
            else
            {
               // If the first line is not a header the stream is reset to its start and false is
               // returned, so the whole stream is read as body.
               if (!foundHeader)
               {
                  // we haven't found headers yet and this line maybe does not
                  // belong to a header
                  m_log.log(RIDCMessages.protocol_non_standard_line_in_header_skipping(line), ILog.Level.WARN);
                  getResponseStream().reset();
                  return false;
               }
               else
               {
                  // Once a header has been seen, odd lines are kept and the scan continues.
                  m_log.log(RIDCMessages.protocol_non_standard_line_in_header(line), ILog.Level.WARN);
                  buffer.append(line);
               }
            }
         }
         else
         {
            buffer.append(line);
            break;
         }
      }
      while (buffer.toString().indexOf(END_SERVER_HEADERS) == -1);

      // there was an error processing headers
      endHeaders = buffer.toString().indexOf(END_SERVER_HEADERS);
      // Without the end marker after position 0, the stream is reset and the response is treated
      // as having no headers.
      if (endHeaders <= 0)
      {
         m_log.log(RIDCMessages.protocol_unable_to_find_end_header_mark(buffer.toString()), ILog.Level.WARN);
         getResponseStream().reset();
         return false;
      }

      String headerString = buffer.toString().substring(0, endHeaders);

      // Iterate over headers and add them to the map
      //
      for (Iterator iterator = list.iterator(); iterator.hasNext(); )
      {
         Object element = iterator.next();
         line = (String)element;

         int index = -1;
         // Name is the text before the first colon and the value the trimmed rest;
         // "Content-Length: 512" gives name "Content-Length" and m_contentLength 512.
         if ((index = line.indexOf(':')) >= 0)
         {
            String name = line.substring(0, index);
            String value = line.substring(index + 1).trim();

            getHeaders().put(name, value);
            if (m_log.isLogEnabled(ILog.Level.TRACE))
            {
               m_log.log(RIDCMessages.protocol_adding_message_header(name, value), ILog.Level.TRACE);
            }

            if (name.equalsIgnoreCase(CONTENT_LENGTH))
            {
               try
               {
                  m_contentLength = Long.parseLong(value);
               }
               catch (ArrayIndexOutOfBoundsException arrErr)
               {
                  m_log.log(RIDCMessages.protocol_unable_to_parse_content_length(arrErr.getMessage()), ILog.Level.WARN);
                  getResponseStream().reset();
                  return false;
               }
               catch (NumberFormatException numErr)
               {
                  m_log.log(RIDCMessages.protocol_unable_to_parse_content_length(numErr.getMessage()), ILog.Level.WARN);
                  getResponseStream().reset();
                  return false;
               }
            }
         }
         else
         {
            // non standard header with no colon, use empty string as header name
            getHeaders().put("", line);
         }
      }

      if (endHeaders != -1)
      {
         // For example, 100 bytes of header text plus the 4-byte END_SERVER_HEADERS gives
         // m_headerLength 104.
         m_headerLength = headerString.getBytes(getHeaderCharset()).length +
                 END_SERVER_HEADERS.getBytes(getHeaderCharset()).length;
         m_totalLength = m_headerLength + m_contentLength;
      }

      // we may only have headers on the response
      //
      if (m_totalLength <= 0) return false;

      // reset the stream to the beginning and skip the header bytes
      try
      {
         // go back to the start of the stream and pass header portion
         getResponseStream().reset();
         // Stepping back to the mark and skipping the counted header bytes places the stream at
         // the first body byte.
         getResponseStream().skip(m_headerLength);
      }
      catch (IOException ioErr)
      {
         // the stream could not be repositioned past the headers
         m_log.log(RIDCMessages.protocol_unable_to_reset_stream(ioErr.getMessage()), ILog.Level.WARN);
         return false;
      }

      if (m_headers != null)
      {
         // If response is an file read idc-length and update content-length
         if (m_headers.containsKey("Content-Disposition"))
         {
            // When a length is found and Content-Length exists, both headers and m_contentLength
            // take the new value, and the added idc-file entry makes readResponse return a stream.
            long contentLength = HdaSerializerUtils.readIdcContentLength(getResponseStream());
            if (contentLength != -1)
            {
               if (m_headers.containsKey("Content-Length"))
               {
                  m_headers.put("Content-Length", String.valueOf(contentLength));
                  m_headers.put(IDC_FILE, String.valueOf(contentLength));
                  m_contentLength = contentLength;
               }
            }
         }
      }

      return true;
   }

   /**
    * Reads an HDA style response
    */
   protected InputStream readHdaStream() throws IOException
   {
      InputStream rawStream = null;
      boolean done = false;
      int bytesRead = 0;
      byte[] message = null;
      String msg = null;

      // if binary hda response
      if (m_contentLength > 0)
      {
         // With a known length the response stream is returned as is and readResponse bounds it by
         // m_contentLength.
         rawStream = getResponseStream();
      }
      else
      {
         m_log.log(RIDCMessages.protocol_no_content_length_detected(), ILog.Level.WARN);

         StringBuffer hdaBuffer = new StringBuffer();
         ByteArrayOutputStream hdaBytes = new ByteArrayOutputStream();
         message = new byte[1];

         // if content length was not supplied for hda, read until found @end
         // tag.
         try
         {
            // Reading one byte at a time stops right after "@end" so no following bytes are
            // consumed; the raw bytes are kept as read so multibyte characters stay intact.
            do
            {
               // Each pass reads one byte, so the loop stops right after the first "@end" appears.
               if (done) break;

               bytesRead = getResponseStream().read(message);
               // End of stream stops buffering even if "@end" was never seen.
               if (bytesRead < 0) break;
               hdaBytes.write(message, 0, bytesRead);
               // ISO-8859-1 maps each byte to one character, so a lone byte always decodes and the
               // ASCII "@end" can be found byte by byte.
               hdaBuffer.append(new String(message, 0, bytesRead, "ISO-8859-1"));
            }
            while (hdaBuffer.indexOf(END_HDA) == -1);
         }
         catch (IOException exp)
         {
            // A read error is logged and whatever was buffered so far is still returned.
            m_log.log(RIDCMessages.protocol_no_content_length_error(exp.getMessage()), exp, Level.ERROR);
         }

         msg = hdaBuffer.toString();
         byte[] bytes = hdaBytes.toByteArray();
         // The buffered bytes' count becomes the content length, so the
         // LengthLimitedInputStream wrapped around it covers the whole buffer.
         m_contentLength = bytes.length;
         rawStream = new ByteArrayInputStream(bytes);
      }

      return rawStream;
   }

   /**
    * Returns lazy loaded headers map.
    */
   protected Map<String, String> getHeaders()
   {
      if (m_headers == null)
      {
         m_headers = new HashMap<String, String>();
      }

      return m_headers;
   }

   private void logStandardRequest(String header, String body)
   {
      if (m_log.isLogEnabled(Level.TRACE))
      {
         m_log.log(String.format("[->]%s [STANDARD REQUEST]\n  %s%s%s",
                 getServiceRequest().getServiceLog().getLogId(),
                 header.replace("\n", "\n  "),
                 END_HEADERS,
                 body), Level.TRACE);
      }

   }

   private void logMultipartRequest(String header, DataBinder binder)
   {
      if (m_log.isLogEnabled(Level.TRACE))
      {
         // Log files
         String multipartFileInfo = "";
         // Only runs with TRACE enabled; the binder is cast to DataBinderImpl to list each file's
         // field name and file name.
         Map<String, TransferFile> files = ((DataBinderImpl)binder).getFiles();

         if (files != null)
         {
            for (Entry<String, TransferFile> file : files.entrySet())
            {
               multipartFileInfo += String.format("{%s: %s}\n", file.getKey(), file.getValue().getFileName());
            }
         }

         m_log.log(String.format("[->]%s [MULTIPART REQUEST]\n  %s%s  %s  %s",
                 getServiceRequest().getServiceLog().getLogId(),
                 header.replace("\n", "\n  "),
                 END_HEADERS,
                 multipartFileInfo,
                 END_MESSAGE), Level.TRACE);
      }
   }

   private void logResponseHeaders(Map<String, String> headers)
   {
      String logMsg = "";
      for (Entry<String, String> header : headers.entrySet())
      {
         String key = header.getKey();
         // Entries with an empty key, where readHeaders stores colonless lines, are left out of
         // the log.
         if (key == null || key.trim().length() <= 0) continue;

         logMsg += String.format("  %s: %s\n", key, header.getValue());
      }

      if (m_log.isLogEnabled(Level.TRACE))
      {
         m_log.log(String.format("[<-]%s [RESPONSE HEADERS]\n%s",
                 getServiceRequest().getServiceLog().getLogId(), logMsg), Level.TRACE);
      }
   }

}
