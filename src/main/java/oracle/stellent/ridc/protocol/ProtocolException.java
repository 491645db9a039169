package oracle.stellent.ridc.protocol;

import java.io.IOException;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * Raised when a request cannot be written, read or carried by its transport.
 */
public class ProtocolException extends IdcClientException
{
    private static final long serialVersionUID = 1L;

    public ProtocolException(String message)
    {
        super(message);
    }

    public ProtocolException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ProtocolException(Throwable cause)
    {
        super(cause);
    }

    public ProtocolException(LocaleMessage message)
    {
        super(message);
    }

    /**
     * Carries both the localized message and the underlying failure.
     */
    public ProtocolException(LocaleMessage message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * True when the cause is an IOException.
     */
    public boolean isIOException()
    {
        return getCause() instanceof IOException;
    }
}
