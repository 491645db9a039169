/*
 * Stacks an ACL access resolver on top of the account cache. Each constructor first runs the
 * matching account cache constructor, which registers the account resolver, and then registers an
 * AccessResolverAcl.
 */
package oracle.stellent.ridc.convenience.usersecurity.impl;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.convenience.usersecurity.IServiceCallUtils;

/**
 * Extends the accounts cache by adding a further access resolver 
 * that resolves access rights by ACL.
 */
public class UserSGAcctAclCache extends UserSGAccountsCache
{
   public UserSGAcctAclCache(IdcClient idcClient, int cacheMaxSize, long userTimeToLive, long serverTimeToLive, IdcContext superuser)
   {
      super(idcClient, cacheMaxSize, userTimeToLive, serverTimeToLive, superuser);
      // The ACL resolver reuses the server time to live and superuser context that were also given
      // to the parent cache.
      addAccessResolver(new AccessResolverAcl(m_csEnvCache, serverTimeToLive, superuser));
   }
   
   public UserSGAcctAclCache(IdcClient idcClient, int cacheMaxSize, long userTimeToLive, long serverTimeToLive, IdcContext superuser, IServiceCallUtils serviceCallUtils)
   {
      super(idcClient, cacheMaxSize, userTimeToLive, serverTimeToLive, superuser, serviceCallUtils);
      addAccessResolver(new AccessResolverAcl(m_csEnvCache, serverTimeToLive, superuser));
   }
}
