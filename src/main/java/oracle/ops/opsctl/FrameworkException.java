/*
 * Carries an error message and an exit status for the command layer. The status defaults to ERROR
 * and becomes WARNING only through a boolean constructor given true. getMessage merges its own
 * message with the cause's, and m_isNoMsg, set by the no-argument and Exception-only constructors,
 * drops the own part.
 */
package oracle.ops.opsctl;

import oracle.ops.mgmt.trace.Trace;

public class FrameworkException extends Exception
{
	static final String lineSep = Constants.LINE_SEPARATOR;
	private OPSCTLDriver.ExitCode m_code = OPSCTLDriver.ExitCode.ERROR;
	private boolean m_isNoMsg = false;

	public FrameworkException()
	{
		m_isNoMsg = true;
	}

	public FrameworkException(String msg)
	{
		super(msg);
	}

	public FrameworkException(Exception exception)
	{
	      super(exception);
	      m_isNoMsg = true;
	}

        public FrameworkException(String msg, Exception exception)
        {
                super(msg, exception);
        }

	public FrameworkException(boolean bWarn, String msg)
	{
		super(msg);

		if (bWarn)
		{
			m_code = OPSCTLDriver.ExitCode.WARNING;
		}
		Trace.out("Set warning status: " + this.getExitCode());
		return;
	}

	public FrameworkException(boolean bWarn, Exception exception)
	{
		// Only the exception's message is kept; the exception is not stored as the cause, so
		// getMessage returns that text unchanged.
		this(bWarn, exception.getMessage());
	}

  public FrameworkException(boolean bWarn, String msg, Exception exception)
  {
    super(msg, exception);

    if (bWarn)
    {
      m_code = OPSCTLDriver.ExitCode.WARNING;
    }
  }

        @Override
        public String getMessage()
        {
                Throwable causedBy = super.getCause();
                if(causedBy == null)
                {
                        return super.getMessage();
                } else {
                        String supermsg = super.getMessage();
                        String causedmsg = causedBy.getMessage();
			// For example, with message "A" and a cause whose message is "B", the result is "A",
			// then the line separator, then "B"; with m_isNoMsg set, the result is just "B".
			if (m_isNoMsg)
				return causedmsg;
			else
                        	return supermsg + lineSep + causedmsg;
                }
        }

	public int getExitCode()
	{
		return OPSCTLDriver.ExitCode.getCode(m_code);
	}

	public OPSCTLDriver.ExitCode getCode()
	{
		return m_code;
	}
}
