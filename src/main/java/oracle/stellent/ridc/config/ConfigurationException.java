/*
 * Exception type for configuration failures, such as XmlConfigurationSerializer wrapping an
 * IOException or a failed client creation; the constructors pass any localized message and cause
 * straight to IdcClientException.
 */
package oracle.stellent.ridc.config;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.i18n.locale.LocaleMessage;

/**
 * Thrown when an error occurs during configuring
 * the IdcClientAccess.
 */
public class ConfigurationException extends IdcClientException
{


    public ConfigurationException()
    {
    }

    public ConfigurationException(LocaleMessage message)
    {
        super(message);
    }

    public ConfigurationException(LocaleMessage message, Throwable cause)
    {
        super(message, cause);
    }

    public ConfigurationException(Throwable cause)
    {
        super(cause);
    }
}
