/*
 * Builds a TLS socket factory in place of the parent manager's plain default factory.
 * getSocketFactory turns the configured key store into key managers and the trust store into trust
 * managers, then initialises an SSLContext with them. A null array leaves that side to the
 * context's defaults. Both stores are read through loadKeyStore, which wraps any failure in a
 * ProtocolException naming the store kind and file.
 */
package oracle.stellent.ridc.protocol.intradoc.socket;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.intradoc.IntradocClientConfig;

/**
 * Creates SSL socket connections, with the key store and trust store that the client's config
 * names (sslKeystoreFile, sslTrustManagerFile and their passwords); without them the JVM's
 * defaults are used.
 */
public class SSLSocketConnectionManager extends SocketConnectionManager
{
    private final ILog m_log = LogFactory.getLog(getClass());

    @Override
    protected SocketFactory getSocketFactory(IntradocClientConfig clientConfig) throws ProtocolException
    {
        m_log.log(RIDCMessages.protocol_creating_new_ssl_socket(clientConfig.getConnectionString()), ILog.Level.DEBUG);
        KeyManager[] keyManagers = null;
        TrustManager[] trustManagers = null;
        // Holds the algorithm named in the NoSuchAlgorithmException message. It is switched to the
        // trust manager's default once the trust store step begins.
        String algorithm = KeyManagerFactory.getDefaultAlgorithm();
        try
        {
            if (!StringTools.isEmpty(clientConfig.getKeystoreFile()))
            {
                KeyStore keyStore = loadKeyStore("Keystore", clientConfig.getKeystoreFile(), clientConfig.getKeystorePassword());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(algorithm);
                // The key password falls back to the store password only when no alias password is
                // set; an empty alias password is used as it is.
                String keyPassword = clientConfig.getKeystoreAliasPassword();
                if (keyPassword == null)
                {
                    keyPassword = clientConfig.getKeystorePassword();
                }
                kmf.init(keyStore, keyPassword == null ? null : keyPassword.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            if (!StringTools.isEmpty(clientConfig.getTrustManagerFile()))
            {
                algorithm = TrustManagerFactory.getDefaultAlgorithm();
                KeyStore trustStore = loadKeyStore("Truststore", clientConfig.getTrustManagerFile(), clientConfig.getTrustManagerPassword());
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
                // The trust store password is used only to load the store, because
                // TrustManagerFactory.init takes no password.
                tmf.init(trustStore);
                trustManagers = tmf.getTrustManagers();
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use its default source.
            context.init(keyManagers, trustManagers, null);
            return context.getSocketFactory();
        }
        catch (ProtocolException exp)
        {
            // Rethrown unchanged so the messages from loadKeyStore are not replaced by the generic
            // one below.
            throw exp;
        }
        catch (NoSuchAlgorithmException exp)
        {
            throw new ProtocolException(RIDCMessages.protocol_not_a_valid_algorithm(algorithm, exp.getMessage()), exp);
        }
        catch (Exception exp)
        {
            // Any other failure, such as an unrecoverable key from a wrong key password, is
            // reported as a failure to initialise SSLContext.
            throw new ProtocolException(RIDCMessages.protocol_unable_to_initialize(SSLContext.class.getName()), exp);
        }
    }

    private KeyStore loadKeyStore(String kind, String file, String password) throws ProtocolException
    {
        // The stream is closed on every path. The store has the JVM's default type, and a null
        // password loads it without an integrity check.
        try (InputStream in = new FileInputStream(file))
        {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(in, password == null ? null : password.toCharArray());
            return keyStore;
        }
        catch (Exception exp)
        {
            // A missing file, a wrong password and an unreadable format all end here.
            throw new ProtocolException(RIDCMessages.protocol_not_a_valid_keystore(kind, file), exp);
        }
    }
}
