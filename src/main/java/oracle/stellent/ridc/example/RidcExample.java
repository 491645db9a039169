package oracle.stellent.ridc.example;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.convenience.usersecurity.CacheId;
import oracle.stellent.ridc.convenience.usersecurity.impl.UserSGAccountsCache;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.protocol.ServiceResponse;

/**
 * Example caller: pings the server, checks a file in, gets it back, asks the user-security cache
 * for the user's access to it and logs out.
 * <p>
 * Arguments: [url [user [password [file]]]], by default idc://127.0.0.1:4444 sysadmin idc and a
 * small text file. For HTTP give e.g. http://127.0.0.1:16200/cs/idcplg; the system property
 * httpLibrary picks the HTTP library (apache3, apache4, httpurlconnection, oracle). For the web
 * services give http://127.0.0.1:16200/idcnativews/; the system property jaxWsStack picks the web
 * service stack (jrf, the default, bk or wls).
 */
public class RidcExample
{
    public static void main(String[] args) throws Exception
    {
        String url = args.length > 0 ? args[0] : "idc://127.0.0.1:4444";
        String user = args.length > 1 ? args[1] : "sysadmin";
        String password = args.length > 2 ? args[2] : "idc";
        // The file is read whole into memory, because the same bytes are uploaded and later
        // compared with the download.
        byte[] content = args.length > 3 ? Files.readAllBytes(new File(args[3]).toPath())
                                         : "Hello from the example\n".getBytes(StandardCharsets.UTF_8);
        String fileName = args.length > 3 ? new File(args[3]).getName() : "hello.txt";

        IdcClientManager manager = new IdcClientManager();
        IdcClient client = manager.createClient(url);
        // Only properties set on the JVM are copied; the others keep the client's configuration.
        for (String property : new String[] { "httpLibrary", "jaxWsStack" })
        {
            if (System.getProperty(property) != null)
            {
                client.getConfig().setProperty(property, System.getProperty(property));
            }
        }
        // The same context serves every request and the final logout.
        IdcContext context = new IdcContext(user, password);

        DataBinder ping = client.createBinder();
        ping.putLocal("IdcService", "PING_SERVER");
        System.out.println("ping: " + client.sendRequest(context, ping).getResponseAsBinder().getLocal("StatusMessage"));

        DataBinder checkin = client.createBinder();
        checkin.putLocal("IdcService", "CHECKIN_UNIVERSAL");
        checkin.putLocal("dDocTitle", "Example " + fileName);
        checkin.putLocal("dDocType", "Document");
        checkin.putLocal("dSecurityGroup", "Public");
        checkin.addFile("primaryFile", new TransferFile(new java.io.ByteArrayInputStream(content), fileName,
                                                        content.length, "application/octet-stream"));
        DataBinder checkedIn = client.sendRequest(context, checkin).getResponseAsBinder();
        // The dID of the checked-in revision names it in the GET_FILE and DOC_INFO requests below.
        String id = checkedIn.getLocal("dID");
        System.out.println("check-in: " + checkedIn.getLocal("StatusMessage") + " dID=" + id);

        DataBinder getFile = client.createBinder();
        getFile.putLocal("IdcService", "GET_FILE");
        getFile.putLocal("dID", id);
        ServiceResponse response = client.sendRequest(context, getFile);
        byte[] back;
        // try-with-resources closes the response stream even when the read fails. readAllBytes
        // needs Java 9 or later.
        try (InputStream in = response.getResponseStream())
        {
            back = in.readAllBytes();
        }
        System.out.println("get-file: " + back.length + " bytes, same as checked in: " + Arrays.equals(content, back));

        DataBinder docInfo = client.createBinder();
        docInfo.putLocal("IdcService", "DOC_INFO");
        docInfo.putLocal("dID", id);
        // get(0) takes the first row, and an empty result set throws here.
        DataObject doc = client.sendRequest(context, docInfo).getResponseAsBinder().getResultSet("DOC_INFO").getRows().get(0);
        UserSGAccountsCache cache = new UserSGAccountsCache(client, 10, 60000, 60000, context);
        CacheId cacheId = cache.getCacheIdForUser(context, null);
        System.out.println("access of " + user + " to " + doc.get("dDocName") + ": " + cache.getAccessLevelForDocument(cacheId, doc, null));

        // Logs out with the same context that made the requests.
        client.logout(context);
        System.out.println("logged out");
    }
}
