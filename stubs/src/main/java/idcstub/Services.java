// Part of the stand-in content server (see ContentServerStub): its store (users, settings and
// checked-in files kept under one directory) and the services it carries out on it.
package idcstub;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

final class Services
{
    static final class Upload
    {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes)
        {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A binder, or a file (with its binder's metadata) for GET_FILE. */
    static final class Reply
    {
        final Hda binder;
        final Upload file;

        Reply(Hda binder, Upload file)
        {
            this.binder = binder;
            this.file = file;
        }
    }

    /** Written to config.properties in the store directory on the first start; edit it there. */
    private static final String DEFAULT_CONFIG = String.join("\n",
        "# Users: password, security groups and accounts (name:privilege, R=1 W=2 D=4 A=8), roles, flags.",
        "user.sysadmin.password=idc",
        "user.sysadmin.groups=Public:15,Secure:15",
        "user.sysadmin.accounts=#all:15,#none:15",
        "user.sysadmin.roles=admin:15",
        "user.sysadmin.flags=IsAdmin:1",
        "user.webadmin.password=webadmin1",
        "user.webadmin.groups=Public:15,Secure:15",
        "user.webadmin.accounts=#all:15,#none:15",
        "user.webadmin.roles=admin:15",
        "user.guest.password=guest",
        "user.guest.groups=Public:3",
        "user.guest.accounts=#none:1,proj/a:3",
        "user.guest.roles=guest:1",
        "user.guest.flags=IsAdmin:0",
        "user.anonymous.groups=Public:1",
        "user.anonymous.roles=guest:1",
        "# Aliases (groups of users) by name.",
        "alias.editors=sysadmin,webadmin",
        "# Server settings that GET_ENVIRONMENT reports.",
        "env.UseAccounts=true",
        "env.UseEntitySecurity=false",
        "env.UseCollaboration=false",
        "env.AuthorDelete=true",
        "env.AccessListPrivilegesGrantedWhenEmpty=false",
        "features=",
        "");

    static final int READ = 1;
    static final int WRITE = 2;

    private final File m_docs;
    private final Properties m_config = new Properties();

    Services(File dir) throws IOException
    {
        m_docs = new File(dir, "docs");
        m_docs.mkdirs();
        File config = new File(dir, "config.properties");
        if (!config.exists())
        {
            Files.write(config.toPath(), DEFAULT_CONFIG.getBytes("ISO-8859-1"));
        }
        try (InputStream in = new FileInputStream(config))
        {
            m_config.load(in);
        }
    }

    boolean checkPassword(String user, String password)
    {
        String expected = m_config.getProperty("user." + user + ".password");
        return expected != null && expected.equals(password);
    }

    private String userSetting(String user, String name)
    {
        return m_config.getProperty("user." + user + "." + name, "");
    }

    /** Privilege of the user on a security group: the sum of R=1, W=2, D=4, A=8. */
    private int groupPrivilege(String user, String group)
    {
        for (String entry : userSetting(user, "groups").split(","))
        {
            String[] pair = entry.split(":");
            if (pair.length == 2 && pair[0].equals(group))
            {
                return Integer.parseInt(pair[1]);
            }
        }
        return 0;
    }

    synchronized Reply execute(String user, Hda request, Map<String, Upload> uploads) throws IOException
    {
        String service = request.get("IdcService");
        Hda reply = new Hda();
        reply.put("IdcService", service).put("dUser", user);
        try
        {
            switch (service == null ? "" : service)
            {
            case "PING_SERVER":
                reply.put("StatusMessage", "You are logged in as '" + user + "'.");
                reply.addResultSet("UserAttribInfo", "dUserName", "AttributeInfo");
                reply.addRow("UserAttribInfo", user, attributes(user));
                break;
            case "CHECKIN_UNIVERSAL":
            case "CHECKIN_NEW":
                checkin(user, request, uploads.get("primaryFile"), reply);
                break;
            case "GET_FILE":
            {
                Properties doc = findDocument(user, request);
                byte[] bytes = Files.readAllBytes(new File(m_docs, doc.getProperty("dID") + ".bin").toPath());
                return new Reply(reply, new Upload(doc.getProperty("dOriginalName"), doc.getProperty("dFormat"), bytes));
            }
            case "DOC_INFO":
            {
                Properties doc = findDocument(user, request);
                String[] names = doc.stringPropertyNames().toArray(new String[0]);
                reply.addResultSet("DOC_INFO", names);
                String[] values = new String[names.length];
                for (int i = 0; i < names.length; i++)
                {
                    values[i] = doc.getProperty(names[i]);
                }
                reply.addRow("DOC_INFO", values);
                break;
            }
            case "GET_USER_PERMISSIONS":
                permissions(user, reply);
                break;
            case "GET_ENVIRONMENT":
                for (String name : m_config.stringPropertyNames())
                {
                    if (name.startsWith("env."))
                    {
                        reply.put(name.substring(4), m_config.getProperty(name));
                    }
                }
                reply.addResultSet("Features", "idcFeatureName", "idcFeatureVersion", "idcFeatureLevel");
                for (String feature : m_config.getProperty("features", "").split(","))
                {
                    if (!feature.isEmpty())
                    {
                        String[] parts = feature.split(":");
                        reply.addRow("Features", parts[0], parts[1], parts[2]);
                    }
                }
                break;
            case "GET_ALIASES":
                reply.addResultSet("AliasUserMap", "dAlias", "dUserName");
                for (String name : m_config.stringPropertyNames())
                {
                    if (name.startsWith("alias."))
                    {
                        for (String member : m_config.getProperty(name).split(","))
                        {
                            reply.addRow("AliasUserMap", name.substring(6), member);
                        }
                    }
                }
                break;
            case "LOGOUT":
                reply.put("StatusMessage", "User '" + user + "' logged out.");
                break;
            default:
                throw new ServiceException("Unable to find service '" + service + "'.");
            }
            reply.put("StatusCode", "0");
        }
        catch (ServiceException exp)
        {
            reply.put("StatusCode", "-1").put("StatusMessage", exp.getMessage());
        }
        return new Reply(reply, null);
    }

    private void checkin(String user, Hda request, Upload file, Hda reply) throws IOException, ServiceException
    {
        String docName = request.local.getOrDefault("dDocName", "");
        String group = request.local.getOrDefault("dSecurityGroup", "Public");
        if (request.local.getOrDefault("dDocTitle", "").trim().isEmpty())
        {
            throw new ServiceException("Content item '" + docName + "' was not checked in. A title is required.");
        }
        if (file == null)
        {
            throw new ServiceException("Content item '" + docName + "' was not checked in. A primary file is required.");
        }
        if ((groupPrivilege(user, group) & WRITE) == 0)
        {
            throw new ServiceException("Content item '" + docName + "' was not checked in. User '" + user
                + "' does not have write privilege to security group '" + group + "'.");
        }
        File counter = new File(m_docs, "next.id");
        int id = counter.exists() ? Integer.parseInt(new String(Files.readAllBytes(counter.toPath())).trim()) : 1;
        Files.write(counter.toPath(), String.valueOf(id + 1).getBytes());
        if (docName == null || docName.isEmpty())
        {
            docName = String.format("IDCSTUB%06d", id);
        }
        int revision = 1;
        Properties previous = latest(docName);
        if (previous != null)
        {
            revision = Integer.parseInt(previous.getProperty("dRevisionID")) + 1;
        }
        Properties doc = new Properties();
        for (Map.Entry<String, String> entry : request.local.entrySet())
        {
            if (entry.getKey().startsWith("d") || entry.getKey().startsWith("x"))
            {
                doc.setProperty(entry.getKey(), entry.getValue());
            }
        }
        doc.setProperty("dID", String.valueOf(id));
        doc.setProperty("dDocName", docName);
        doc.setProperty("dRevisionID", String.valueOf(revision));
        doc.setProperty("dRevLabel", String.valueOf(revision));
        doc.setProperty("dSecurityGroup", group);
        doc.setProperty("dDocAuthor", user);
        doc.setProperty("dOriginalName", file.fileName);
        doc.setProperty("dFormat", file.contentType == null ? "application/octet-stream" : file.contentType);
        doc.setProperty("dFileSize", String.valueOf(file.bytes.length));
        Files.write(new File(m_docs, id + ".bin").toPath(), file.bytes);
        try (OutputStream out = new FileOutputStream(new File(m_docs, id + ".properties")))
        {
            doc.store(out, null);
        }
        reply.put("dID", String.valueOf(id)).put("dDocName", docName).put("dRevLabel", String.valueOf(revision));
        reply.put("StatusMessage", "Successfully checked in content item '" + docName + "'.");
    }

    private Properties load(File file) throws IOException
    {
        Properties doc = new Properties();
        try (InputStream in = new FileInputStream(file))
        {
            doc.load(in);
        }
        return doc;
    }

    private Properties latest(String docName) throws IOException
    {
        Properties found = null;
        File[] files = m_docs.listFiles((d, name) -> name.endsWith(".properties"));
        for (File file : files == null ? new File[0] : files)
        {
            Properties doc = load(file);
            if (docName.equalsIgnoreCase(doc.getProperty("dDocName")) && (found == null
                || Integer.parseInt(doc.getProperty("dRevisionID")) > Integer.parseInt(found.getProperty("dRevisionID"))))
            {
                found = doc;
            }
        }
        return found;
    }

    private Properties findDocument(String user, Hda request) throws IOException, ServiceException
    {
        Properties doc = null;
        String id = request.get("dID");
        String docName = request.local.getOrDefault("dDocName", "");
        if (id != null && new File(m_docs, id + ".properties").exists())
        {
            doc = load(new File(m_docs, id + ".properties"));
        }
        else if (id == null && docName != null)
        {
            doc = latest(docName);
        }
        String name = id != null ? "with ID '" + id + "'" : "'" + docName + "'";
        if (doc == null)
        {
            throw new ServiceException("Unable to retrieve content. Content item " + name + " was not found.");
        }
        if ((groupPrivilege(user, doc.getProperty("dSecurityGroup")) & READ) == 0)
        {
            throw new ServiceException("Unable to retrieve content. User '" + user
                + "' does not have read privilege to content item " + name + ".");
        }
        return doc;
    }

    private void permissions(String user, Hda reply)
    {
        reply.put("dUserName", user);
        reply.addResultSet("SecurityGroups", "dGroupName", "privilege");
        for (String entry : userSetting(user, "groups").split(","))
        {
            if (entry.contains(":"))
            {
                reply.addRow("SecurityGroups", entry.split(":"));
            }
        }
        reply.addResultSet("DocumentAccounts", "dDocAccount", "privilege");
        for (String entry : userSetting(user, "accounts").split(","))
        {
            if (entry.contains(":"))
            {
                reply.addRow("DocumentAccounts", entry.split(":"));
            }
        }
        reply.addResultSet("UserAttribInfo", "dUserName", "AttributeInfo");
        reply.addRow("UserAttribInfo", user, attributes(user));
        reply.addResultSet("UserSecurityFlags", "flag", "value");
        for (String entry : userSetting(user, "flags").split(","))
        {
            if (entry.contains(":"))
            {
                reply.addRow("UserSecurityFlags", entry.split(":"));
            }
        }
    }

    /** The user's roles and accounts as type,name,privilege triples. */
    private String attributes(String user)
    {
        StringBuilder attributes = new StringBuilder();
        for (String kind : new String[] { "role", "account" })
        {
            for (String entry : userSetting(user, kind + "s").split(","))
            {
                if (entry.contains(":"))
                {
                    attributes.append(attributes.length() == 0 ? "" : ",").append(kind).append(',').append(entry.replace(':', ','));
                }
            }
        }
        return attributes.toString();
    }

    private static final class ServiceException extends Exception
    {
        private static final long serialVersionUID = 1L;

        ServiceException(String message)
        {
            super(message);
        }
    }
}
