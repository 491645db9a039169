/*
 * Checked exception that can carry a LocaleMessage; when one is given, its key is kept as the
 * plain message and getMessage returns the LocaleMessage's text instead.
 */
package oracle.stellent.ridc;

import oracle.stellent.ridc.i18n.locale.LocaleMessage;

public class IdcClientException extends Exception {

    private LocaleMessage m_message = null;

    public IdcClientException() {
    }

    public IdcClientException(String message) {
        super(message);
    }

    public IdcClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public IdcClientException(Throwable cause) {
        super(cause);
    }

    public IdcClientException(LocaleMessage message) {
        // A null message leaves the base message null rather than failing on getKey.
        super(message != null ? message.getKey() : null);
        m_message = message;
    }

    public IdcClientException(LocaleMessage message, Throwable cause) {
        super(message != null ? message.getKey() : null, cause);
        m_message = message;
    }

    public LocaleMessage getLocaleMessage() {
        return m_message;
    }

    @Override
    public String getMessage() {
        // Without a LocaleMessage this falls back to the base message, which is the text given to
        // the String constructors.
        if (getLocaleMessage() != null) {
            return getLocaleMessage().toString();
        }
        return super.getMessage();
    }

}
