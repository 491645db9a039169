package oracle.jms;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import javax.jms.MessageFormatException;

/**
 * This exception must be thrown when a JMS client attempts to use a
 * data type not supported by a message or attempts to read a message
 * using the incorrect method.
 *
 * <p>It may also be thrown when messages of the wrong type are used.
 *
 * <p>If message formatting or decoding fails in the Oracle Java Message
 * Service implementation, then a <i>MessageFormatException</i> is thrown.
 */

public class AQjmsMessageFormatException
  extends MessageFormatException 
{
  int err_code;

  /**
   * Constructs a JMS exception object with a reason string, error
   * code, and error vendor code. The other fields in
   * <i>JMSException</i> are initialized to <i>null</i>.
   *
   */

  AQjmsMessageFormatException(String reason, int ora_error_code) 
  {
	// The Oracle error number is passed as the JMS error code string and also kept as an int, so
	// both views hold the same value.
	super(reason, Integer.toString(ora_error_code));
	err_code = ora_error_code;
  }

  AQjmsMessageFormatException(SQLException linked_ex)
  {
	// Message and error code come from the SQL exception; it is also linked so its trace can be
	// printed after this one.
	super(linked_ex.getMessage(), Integer.toString(linked_ex.getErrorCode()));
	err_code = linked_ex.getErrorCode();
	setLinkedException(linked_ex);
  }

  
  public String getLinkString() { return "[Linked-exception]"; }

	/**
	 * Returns this exception's stack trace, followed by the linked exception's trace when linked
	 * printing is enabled; a missing linked exception adds nothing.
	 */
	public String getAllStackTracesString() {

		// Collect this exception's trace
		StringWriter sw = new StringWriter();
		PrintWriter pw  = new PrintWriter(sw);

		super.printStackTrace(pw);

		// Add the linked exception's trace as well
		if (AQjmsConstants.printLinkedException() )
		{
			Exception linkedEx = getLinkedException();

			if ( linkedEx != null )
			{
				// A blank line and the marker separate the two traces in the output.
				pw.println();
				pw.println(getLinkString());
				linkedEx.printStackTrace(pw);
			}
		}
                
		return sw.toString();
	}
}
