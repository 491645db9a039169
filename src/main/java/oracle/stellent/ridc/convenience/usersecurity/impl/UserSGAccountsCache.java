/*
 * Builds a user security groups cache that also resolves access rights by account. Each
 * constructor hands its arguments to the parent constructor and then registers one
 * AccessResolverAccounts built over the parent's m_csEnvCache field.
 */
package oracle.stellent.ridc.convenience.usersecurity.impl;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.convenience.usersecurity.IServiceCallUtils;

/**
 * Extends the base User Security Groups Cache by adding an access resolver 
 * that resolves access rights by account.
 */
public class UserSGAccountsCache extends UserSecurityGroupsCache
{
   public UserSGAccountsCache(IdcClient idcClient, int cacheMaxSize, long userTimeToLive, long serverTimeToLive)
   {
      // No superuser context is taken here, so the parent receives null for it.
      super(idcClient, cacheMaxSize, userTimeToLive, serverTimeToLive, null);
      // The resolver is added only after the parent constructor has finished, so it joins whatever
      // resolvers the parent already holds.
      addAccessResolver(new AccessResolverAccounts(m_csEnvCache));
   }

   public UserSGAccountsCache(IdcClient idcClient, int cacheMaxSize, long userTimeToLive, long serverTimeToLive, IdcContext superuser)
   {
      super(idcClient, cacheMaxSize, userTimeToLive, serverTimeToLive, superuser);
      addAccessResolver(new AccessResolverAccounts(m_csEnvCache));
   }
   
   public UserSGAccountsCache(IdcClient idcClient, int cacheMaxSize, long userTimeToLive, long serverTimeToLive, IdcContext superuser, IServiceCallUtils serviceCallUtils)
   {
      super(idcClient, cacheMaxSize, userTimeToLive, serverTimeToLive, superuser, serviceCallUtils);
      addAccessResolver(new AccessResolverAccounts(m_csEnvCache));
   }

}
