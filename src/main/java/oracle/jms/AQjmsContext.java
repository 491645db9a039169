package oracle.jms;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * The naming context of AQjmsInitialContextFactory: the directory (LDAP, at the environment's
 * provider URL) below the database's entry, named by the environment's "server_dn". A name is
 * read from that entry down, its components separated by "/", each "cn=value" or a bare value
 * (taken as cn=value): "cn=oracledbconnections/cn=myfactory" is the directory entry
 * "cn=myfactory,cn=oracledbconnections,&lt;server_dn&gt;". Entries written by
 * AQjmsFactory.registerConnectionFactory come back as connection factories.
 */
public class AQjmsContext implements Context
{
  private final Hashtable env;
  private final String base;
  private final Hashtable ldapEnv;
  private final DirContext root;

  public AQjmsContext(Hashtable environment) throws NamingException
  {
    // The caller's table is copied, so later changes to it do not reach this context. A null
    // environment gives an empty one.
    env = environment == null ? new Hashtable() : (Hashtable) environment.clone();
    base = (String) env.get(AQjmsConstants.SERVER_DN);
    // The directory gets its own copy with the LDAP factory set. The table returned by
    // getEnvironment keeps the caller's factory setting.
    ldapEnv = (Hashtable) env.clone();
    ldapEnv.put(Context.INITIAL_CONTEXT_FACTORY, AQjmsConstants.INIT_CTX_FACTORY);
    // The directory context is built once, so later addToEnvironment calls do not reach it.
    root = new InitialDirContext(ldapEnv);
  }

  /** The directory name of a name read from the database's entry down. */
  String toDn(String name)
  {
    StringBuilder dn = new StringBuilder();
    // Empty components are skipped. Each new component is put in front, so the last one ends up
    // leftmost: "a/cn=b" gives "cn=b,cn=a", and then the base is appended.
    for (String part : name.split("/"))
    {
      if (part.trim().length() == 0)
        continue;
      String rdn = part.indexOf('=') >= 0 ? part.trim() : "cn=" + part.trim();
      dn.insert(0, dn.length() == 0 ? rdn : rdn + ",");
    }
    // With no server_dn, the name stays relative to the directory root. An empty name with a base
    // gives the base itself.
    if (base != null && base.length() > 0)
      dn.append(dn.length() == 0 ? base : "," + base);
    return dn.toString();
  }

  /**
   * The object named; a reference entry is made into its object by the reference's factory
   * (for connection factories and destinations the factories of this package), which reads the
   * entry's attributes through this directory.
   */
  public Object lookup(String name) throws NamingException
  {
    String dn = toDn(name);
    Object o = root.lookup(dn);
    // Anything that is not a reference is returned exactly as the directory gives it.
    if (!(o instanceof javax.naming.Reference))
      return o;
    try
    {
      return javax.naming.spi.DirectoryManager.getObjectInstance(o, new javax.naming.CompositeName().add(dn),
          root, ldapEnv, root.getAttributes(dn));
    }
    catch (NamingException e)
    {
      // Naming errors pass through unchanged. Other factory errors are wrapped with the entry's
      // name and kept as the root cause.
      throw e;
    }
    catch (Exception e)
    {
      NamingException ne = new NamingException("Cannot make the object of " + dn + ": " + e);
      ne.setRootCause(e);
      throw ne;
    }
  }
  public Object lookup(Name name) throws NamingException { return lookup(name.toString()); }
  public void bind(String name, Object obj) throws NamingException { root.bind(toDn(name), obj); }
  public void bind(Name name, Object obj) throws NamingException { bind(name.toString(), obj); }
  public void rebind(String name, Object obj) throws NamingException { root.rebind(toDn(name), obj); }
  public void rebind(Name name, Object obj) throws NamingException { rebind(name.toString(), obj); }
  public void unbind(String name) throws NamingException { root.unbind(toDn(name)); }
  public void unbind(Name name) throws NamingException { unbind(name.toString()); }
  public void rename(String from, String to) throws NamingException { root.rename(toDn(from), toDn(to)); }
  public void rename(Name from, Name to) throws NamingException { rename(from.toString(), to.toString()); }
  public NamingEnumeration<NameClassPair> list(String name) throws NamingException { return root.list(toDn(name)); }
  public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { return list(name.toString()); }
  public NamingEnumeration<javax.naming.Binding> listBindings(String name) throws NamingException { return root.listBindings(toDn(name)); }
  public NamingEnumeration<javax.naming.Binding> listBindings(Name name) throws NamingException { return listBindings(name.toString()); }
  public void destroySubcontext(String name) throws NamingException { root.destroySubcontext(toDn(name)); }
  public void destroySubcontext(Name name) throws NamingException { destroySubcontext(name.toString()); }
  public Context createSubcontext(String name) throws NamingException { return root.createSubcontext(toDn(name)); }
  public Context createSubcontext(Name name) throws NamingException { return createSubcontext(name.toString()); }
  public Object lookupLink(String name) throws NamingException { return root.lookupLink(toDn(name)); }
  public Object lookupLink(Name name) throws NamingException { return lookupLink(name.toString()); }
  public NameParser getNameParser(String name) throws NamingException { return root.getNameParser(toDn(name)); }
  public NameParser getNameParser(Name name) throws NamingException { return getNameParser(name.toString()); }
  /**
   * Only this string form joins with "/"; an empty or null prefix gives the name alone.
   */
  public String composeName(String name, String prefix) { return prefix == null || prefix.length() == 0 ? name : prefix + "/" + name; }
  /**
   * Appends to a clone of the prefix, so the caller's prefix is left unchanged.
   */
  public Name composeName(Name name, Name prefix) throws NamingException { return ((Name) prefix.clone()).addAll(name); }
  /**
   * This changes only what getEnvironment reports; the open directory context keeps its settings.
   */
  public Object addToEnvironment(String prop, Object val) { return env.put(prop, val); }
  public Object removeFromEnvironment(String prop) { return env.remove(prop); }
  public Hashtable getEnvironment() { return (Hashtable) env.clone(); }
  public void close() throws NamingException { root.close(); }
  /**
   * This is the server_dn, or null when the environment has none.
   */
  public String getNameInNamespace() { return base; }
}
