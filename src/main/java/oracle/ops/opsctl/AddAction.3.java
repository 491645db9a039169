package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction
        extends Action implements oracle.ops.mgmt.cluster.Constants,
	                               HALiterals
{
  @Override
  public void executeInstance() throws FrameworkException
    {
      String m_dbase = m_cmdline.getOptionVal(OptEnum.DB_D);

      try
      {
        DatabaseFactory df = DatabaseFactory.getInstance();
        Database db = df.getDatabase(m_dbase);
        DatabaseType dbType = db.databaseType();
        // Instances cannot be added to a RAC One Node database.
        if (dbType == DatabaseType.RACOneNode)
        {
          throw new FrameworkException(m_msgBndl.getMessage("2134", true));
        }

        String instName = m_cmdline.getOptionVal(OptEnum.INSTANCE);
        String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
        boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

        // create a new instance of DatabaseInstance
        DatabaseInstance dbInst = df.createDatabaseInstance(db, instName, nodeName);

        // add the instance to the database
        db.addInstance(dbInst, force);
      }
      catch (AlreadyExistsException e) {
        // This is rethrown with the warning flag set, unlike the other failures.
        throw new FrameworkException(true, e.getMessage());
      }
      catch (CRSNeedForceException e) {
        throw new FrameworkException(e.getMessage());
      }
      catch (DatabaseException e) {
        throw new FrameworkException(e.getMessage());
      }
      catch (NotExistsException e) {
        throw new FrameworkException(e.getMessage());
      }
      catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
      }
    }

  @Override
  public void executeSIHAService() throws FrameworkException    
  {
      internalService(true);
  }
       
  @Override
  public void executeService() throws FrameworkException
  {
      internalService(false);
  }

  private void internalService(boolean siha) throws FrameworkException
    {      
      Exception mEx = null;
      boolean bWarn = false;
      ServerGroup sg2removeIfFailed = null;

      String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
      String servName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
      String[] preferredInst = splitOption(OptEnum.PREFERRED_LIST);
      String[] availableInst = splitOption(OptEnum.AVAILABLE_LIST);
      String tafPolicy = m_cmdline.getOptionVal(OptEnum.TAFPOLICY);
      String[] rolesArray = splitOption(OptEnum.ROLE_SERVICE);
      String mgntPolicy = m_cmdline.getOptionVal(OptEnum.SERVICE_POLICY);
      String clb = m_cmdline.getOptionVal(OptEnum.CLBGOAL);
      String rlb = m_cmdline.getOptionVal(OptEnum.RLBGOAL);
      String dtp = m_cmdline.getOptionVal(OptEnum.DTP);
      String aqha = m_cmdline.getOptionVal(OptEnum.NOTIFICATION);
      String global = m_cmdline.getOptionVal(OptEnum.GLOBAL);
      String failoverType = m_cmdline.getOptionVal(OptEnum.FO_TYPE);
      String failoverMethod = m_cmdline.getOptionVal(OptEnum.FO_METHOD);
      String failoverRetr = m_cmdline.getOptionVal(OptEnum.FO_RETRIES);
      String failoverDelay = m_cmdline.getOptionVal(OptEnum.FO_DELAY);
      boolean siDB = false;
      // Setting FORCE skips the listener check during createService.
      boolean checkListener = !m_cmdline.isOptionSet(OptEnum.FORCE);

      String edition = m_cmdline.getOptionVal(OptEnum.EDITION);
      String plugDB = m_cmdline.getOptionVal(OptEnum.PDBASE);
      String maxLagTime = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);
      String sqltrans = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);
      String commitOutcome = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
      String sessionState = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
      String retention = m_cmdline.getOptionVal(OptEnum.RETENTION);
      String replayInittime = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
      String pqservice = m_cmdline.getOptionVal(OptEnum.PQSERVICE);
      String pqpool = m_cmdline.getOptionVal(OptEnum.PQPOOL);
      String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);

      Service mainService = null;
      boolean bPQCreated = false;

      // A missing TAF policy defaults to NONE, so sTaf is never looked up from null.
      if (tafPolicy == null)
        tafPolicy = ServiceTAF.NONE.toString();

      try {
          // The PQ service cannot share the main service's name. The comparison ignores case.
          if (pqservice != null && pqservice.equalsIgnoreCase(servName))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1105", true, new Object[] {pqservice, servName}));
          }
    
          // When a PQ pool is given without a PQ service name, the name defaults to servName +
          // "_pqh", for example "sales" becomes "sales_pqh". A PQ service without a pool is
          // rejected.
          if (pqservice == null && pqpool != null)
          {
             pqservice = servName + "_pqh";
          }
          else if (pqservice != null && pqpool == null)
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1087", true, new Object[] {
              OptEnum.PQPOOL.getKeywordOpt(), OptEnum.PQSERVICE.getKeywordOpt()}));
          }

          Trace.out("constructing service object");
          DatabaseFactory df = DatabaseFactory.getInstance();
          Database db = df.getDatabase(dbUniqueName);
          if (isDBCentricDB(db) && m_cmdline.isOptionSet(OptEnum.EVAL))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1076", true, new Object[] {
              m_cmdline.getOptionVal('s'), m_cmdline.getOptionVal('d')}));
          }
          DatabaseType dbType = db.databaseType();

          // A RACOneNode service cannot use -g, -r or -a. Its -c, if given, must be SINGLETON.
          if (dbType == DatabaseType.RACOneNode) {
            if ((m_cmdline.isOptionSet('g')) || (m_cmdline.isOptionSet('r')) || (m_cmdline.isOptionSet('a')))
            {
              throw new FrameworkException(m_msgBndl.getMessage("2132", true, new Object[] { dbUniqueName }));
            }

            if (m_cmdline.isOptionSet('c')) {
              ServiceCardinality srvCard2 = ServiceCardinality.getEnumMember(m_cmdline.getOptionVal('c'));
              if (srvCard2 != ServiceCardinality.SINGLETON)
              {
                throw new FrameworkException(m_msgBndl.getMessage("2128", true, new Object[] { srvCard2.toString(), servName }));
              }
            }
          }

          ServiceTAF sTaf = ServiceTAF.getEnumMember(tafPolicy);
          siDB = dbType == DatabaseType.SIDB;
	  // PRECONNECT is refused for a single-instance database. For RAC it also needs a non-empty
	  // available list.
	  if (sTaf == ServiceTAF.PRECONNECT) {
	      if (siDB)
                  throw new FrameworkException(m_msgBndl.getMessage("3175", true, new Object[]{dbUniqueName}));
              else if (availableInst == null || availableInst.length == 0) {
                  if (dbType == DatabaseType.RAC)
                      throw new FrameworkException(m_msgBndl.getMessage("3249", true, new Object[]{servName}));
              }
          }
 
          boolean isDBCentricDB = isDBCentricDB(db);
          if (isDBCentricDB && ((pqservice != null) || (pqpool != null)))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1088", true, new Object[] {
              servName, pqpool, dbUniqueName }));
          }

          ServerFactory sf = ServerFactory.getInstance();
          // Option -u means update. It requires the service to already exist, while a create
          // requires that it does not. Any other lookup error is reported as 3118.
          try {
              df.getService(dbUniqueName, servName);
              if(!m_cmdline.isOptionSet('u'))
                  throw new FrameworkException(m_msgBndl.getMessage("3117", true, new Object[]{servName, dbUniqueName}));
          } 
          catch(NotExistsException e) {
              if(m_cmdline.isOptionSet('u'))
                  throw new FrameworkException(m_msgBndl.getMessage("2017", true, new Object[]{servName, dbUniqueName}));
          }
          catch(ServiceException e) {
              throw new FrameworkException(m_msgBndl.getMessage("3118", true, new Object[]{servName, e.getMessage()}));
          }

          { // validate the args
            // A single-instance database accepts none of the options u, r, a, g or c.
            if (siDB) {
                String badOptions = "uragc"; // we shouldn't have any of these for SI
                if (m_cmdline.isAnyOptionSet(badOptions))
                    throw new FrameworkException(m_msgBndl.getMessage("3163", true, new Object[]{servName, dbUniqueName}));
            }
          }

          // An update is never done on the SIHA path. Options given for a create, such as -u, are
          // rejected earlier for a single-instance database.
          if (!siha && m_cmdline.isOptionSet('u')) // modify existing service
          {
            Trace.out("updating service");
            // For a cardinal database that is not DB-centric, an update is refused.
            if ((db.isCardinal()) && (!isDBCentricDB)) {
              Object[] args = { servName, dbUniqueName };
              throw new FrameworkException(m_msgBndl.getMessage("2100", true, args));
            }

            updateService(df.getHAService(dbUniqueName, servName), preferredInst, availableInst);
            return;
          }

          // this section is reached by ALL creates
          ServiceArgs servArgs = new ServiceArgs();

          if (pqservice != null)
          {
            servArgs.setPQService(pqservice);
          }

          if (rolesArray != null)
            servArgs.setRoles(DBRole.decode(rolesArray));

          if (mgntPolicy != null)
            servArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgntPolicy));

          if (aqha != null)
            servArgs.setAQHANotification(Boolean.valueOf(aqha));

          if (dtp != null)
          {
            servArgs.setDTP(Boolean.valueOf(dtp));
          }

          // global argument
          if (global != null)
            servArgs.setGlobal(Boolean.valueOf(global));
	
	  if (commitOutcome != null)
	    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));

          if (clb != null)
            servArgs.setCLBGoal(CLBGoal.getEnumMember(clb));

          if (rlb != null)
            servArgs.setRLBGoal(RLBGoal.getEnumMember(rlb));

          if (failoverType != null)
            servArgs.setFailoverType(FailoverType.getEnumMember(failoverType));

          if (failoverMethod != null)
            servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));

          // Numeric options go through Integer.parseInt. A value that is not a number throws
          // NumberFormatException, which is not caught here.
          if (failoverRetr != null)
            servArgs.setFailoverRetry(Integer.parseInt(failoverRetr));

          if (failoverDelay != null)
            servArgs.setFailoverDelay(Integer.parseInt(failoverDelay));

          if (edition != null && !edition.equals(""))
            servArgs.setEdition(edition);

          if (plugDB != null)
            servArgs.setPDB(plugDB);

          if (maxLagTime != null && !maxLagTime.equals(""))
            servArgs.setMaxLagTime(maxLagTime);
          
          if (sqltrans != null)
          	servArgs.setTranslationProfile(sqltrans);
          
          if(retention != null)
          	servArgs.setRetention(Integer.parseInt(retention));
          
          if(sessionState != null)
          {
          	SessionStateEnum stateEnum = SessionStateEnum.getEnumMember(sessionState);
          	servArgs.setSessionState(stateEnum);
          }
          
          if(replayInittime != null)
          	servArgs.setReplayInitiationTime(Integer.parseInt(replayInittime));

          if (gsmFlags != null)
            servArgs.setGSMFlags(Integer.parseInt(gsmFlags));

          // default network
          if (!siha)
          {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            int netnum = naf.getDefaultNetworkNumber();
            if (m_cmdline.isOptionSet('k'))
              netnum = Integer.parseInt(m_cmdline.getOptionVal('k'));

            servArgs.setNetwork(naf.getNetwork(netnum));
          }

          // Uniform or generic services: all SIHA services, and any service added with -g. -g
          // needs an existing server group and is refused for DB-centric databases.
          if (siha || m_cmdline.isOptionSet('g')) // uniform or generic
          {
              if (m_cmdline.isOptionSet('g')) {
                  Trace.out("creating service: -g");
                  // create a uniform service using existing server pool
                  if (isDBCentricDB)
                  {
                    throw new FrameworkException(m_msgBndl.getMessage("3113", true, new Object[] { servName, dbUniqueName }));
                  }

                  servArgs.setServerGroup(sf.getServerGroup(m_cmdline.getOptionVal('g')));
              }

              if (m_cmdline.isOptionSet('c')) {
                  servArgs.setServiceCardinality(ServiceCardinality.getEnumMember(m_cmdline.getOptionVal('c')));
              }

	      // With the EVAL option, only a local service object is built and checked by a what-if
	      // evaluation. Nothing is registered, and the evaluation result is displayed instead.
	      if (m_cmdline.isOptionSet(OptEnum.EVAL))
	      {
                Service svc_local = df.createLocalService(servName, db, servArgs);
		svc_local.setTAF(sTaf);

                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Add;
                WhatIfResourceEvent res_event = wf.resourceEvent(svc_local, op, null, m_cmdline.isOptionSet('f'), null);
                WhatIfResult result = wf.evaluate(res_event);
                displayWhatIfResult(result);
		return;
              }
              
	      // mainService is recorded before the PQ create so that finally can remove it if the PQ
	      // create fails.
	      mainService = df.createService(servName, db, sTaf, servArgs, new Version(), checkListener);
              if (pqservice != null)
              {
                // after main service has been created, create the PQ service
                df.createPQService(pqservice, pqpool, servName, db, sTaf, servArgs, new Version());
                // Set only after the PQ create returns. finally reads this flag to decide whether
                // to roll back.
                bPQCreated = true;
              }
              return;
          } // DONE: -g: generic or uniform service

          // [preferred] service
          if (siDB || m_cmdline.isOptionSet('r')) {
              if (siDB) {
                  Trace.out("creating service: siDB");
                  String instName = (((DatabaseInstance)db.instances().get(0)).getUserAssignedName());
                  preferredInst = new String[] {instName};
              }
              else
                  Trace.out("creating service: -r");
              // create preferred service

              if ((dbType != DatabaseType.SIDB) &&
                  (!isDBCentricDB))
              {
                throw new FrameworkException(m_msgBndl.getMessage("3114", true, new Object[] { servName, dbUniqueName }));
              }

              // for preferred service, the singleton & count is not allowed
              if (m_cmdline.isOptionSet('c'))
              {
                throw new FrameworkException(m_msgBndl.getMessage("2110", true, new Object[] {dbUniqueName}));
              }

              // if oracle.database is administrator managed then check if there
              // exists a server pool for this database
              if (dbType == DatabaseType.RAC) 
              {
                  // get the name of the server pool for this database
                  // and make the service belong to that server group
                  List<ServerGroup> sgList = db.serverGroups();
                  if (sgList.size() == 0)
                  {
                    // throw an exception because there should be one Server Group
                    // created for this administrator managed database
                    Object[] args = { dbUniqueName };
                    throw new FrameworkException(m_msgBndl.getMessage("2106", true, args));
                  }

                  ServiceCardinality card;
                  String sgName = (dbUniqueName + '_' + servName);
                  sg2removeIfFailed = createSG(sgName, sgList.get(0).getName(), preferredInst, availableInst, db.instances());
                  servArgs.setServerGroup(sg2removeIfFailed); // set the server group               

                  // card is the shared enum constant, so setCount changes COUNTED itself rather
                  // than a copy.
                  card = ServiceCardinality.COUNTED;
                  card.setCount(preferredInst.length); 
                  servArgs.setServiceCardinality(card);
              }
              else
              {
                // Every non-RAC preferred service is a singleton.
                servArgs.setServiceCardinality(ServiceCardinality.SINGLETON);
              }

              // servArgs is constructed; create the service

              if (m_cmdline.isOptionSet(OptEnum.EVAL))
              {
                Service svc_local = df.createLocalService(servName, db, servArgs);
		svc_local.setTAF(sTaf);

                WhatIfFactory wf = WhatIfFactory.getInstance();
                WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Add;
                WhatIfResourceEvent res_event = wf.resourceEvent(svc_local, op, null, m_cmdline.isOptionSet('f'), null);
                WhatIfResult result = wf.evaluate(res_event);
                displayWhatIfResult(result);
		return;
              }

              df.createService(servName, db, sTaf, servArgs, new Version(), checkListener);
              return;
          } // DONE: preferred service

          // Without -g or -r, only RACOneNode databases can get a service. Here it defaults to
          // SINGLETON unless the database is DB-centric. Every other database type ends in error
          // 3116.
          if (dbType == DatabaseType.RACOneNode)
          {
            // singleton service by default
            if (!isDBCentricDB)
              servArgs.setServiceCardinality(ServiceCardinality.SINGLETON);

            if (m_cmdline.isOptionSet(OptEnum.EVAL))
            {
              Service svc_local = df.createLocalService(servName, db, servArgs);
	      svc_local.setTAF(sTaf);
              WhatIfFactory wf = WhatIfFactory.getInstance();
              WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Add;
              WhatIfResourceEvent res_event = wf.resourceEvent(svc_local, op, null, m_cmdline.isOptionSet('f'), null);
              WhatIfResult result = wf.evaluate(res_event);
              displayWhatIfResult(result);
              return;
            }
            df.createService(servName, db, sTaf, servArgs, new Version(), checkListener);
            return;
          } // DONE: service with or without cardinality for DB.RACOneNode

          throw new FrameworkException(m_msgBndl.getMessage("3116", true));
      }//try
      catch (WhatIfException e) {
            mEx = e;
      }
      catch (SoftwareModuleException e) {
            mEx = e;
      }
      catch (AlreadyExistsException e) {
            mEx = e;
            bWarn = true;
      }
      catch (NotExistsException e) {
            mEx = e;
      }
      catch (ServerException e) {
            mEx = e;
      }
      finally 
      {
            // Rollback of the main service runs only when a PQ service was requested, the main
            // service was created, and the PQ create did not finish. Because this is in finally,
            // it also runs on exceptions not caught above, such as FrameworkException or
            // NumberFormatException. After removal, the recorded failure is rethrown without the
            // warning flag, so any server group made for a preferred service is not cleaned up on
            // this path.
            if (pqservice != null && !bPQCreated && mainService != null)
            {
              try 
              {
                Trace.out("Remove the main service because the PQ service can't be created");
           	mainService.remove(false);
              }
              catch (AlreadyRunningException e) 
              {
                Trace.out("Failed to remove the main service because it is running. Should never happen");
              }
              catch (ServiceException e) 
              {
                Trace.out("Failed to remove the main service: " + e.getMessage());
              }
	  
              if (mEx != null) 
              {
                // rethrow original exception
                throw new FrameworkException(mEx.getMessage());
	      }
            }

      	    // Caught failures are only recorded in the catch blocks and surface here, after
      	    // cleanup. An AlreadyExistsException is rethrown as a warning (bWarn). Exceptions not
      	    // caught above pass through finally without server group cleanup.
      	    if (mEx != null) 
      	    { 
      	      // A server group is set only on the RAC preferred path, before createService.
      	      // Removing it on failure lets a rerun with the same name succeed. Errors from this
      	      // removal are ignored, so the original failure is the one reported.
      	      if (sg2removeIfFailed != null)
      	      {
            	try
            	{
              		// cleanup the server group, so rerun can succeed
              		sg2removeIfFailed.remove();
            	}
            	catch(ServerGroupException sge)
            	{}
            	catch(CompositeOperationException coe)
            	{}
      	      }
      
              throw new FrameworkException(bWarn, mEx.getMessage());
            }      	    
      } // finally
     }

      /**
       * This is the interrupt handler for an add service. It undoes a partial create by removing
       * the per-service server pool, but only when the service itself was never registered.
       */
      public void add_service_Handler()
	    throws InterruptHandlerException
	  {
		// check service name and database name from input
		String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
		String serviceName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
		Trace.out("Executing add_service_Handler for db: " + dbUniqueName + " and service: " + serviceName);

		// check if service was created
		try
		{
	      		DatabaseFactory df = DatabaseFactory.getInstance();
	    		df.getService(dbUniqueName, serviceName);
	    		Trace.out("Found service " + serviceName + ". Exiting interrupt handler without making any changes.");
	      		return;
		}
		catch (NotExistsException noe)
		{
		    Trace.out(noe);
		}
		catch (ServiceException se)
		{
		    Trace.out(se);
		    throw new InterruptHandlerException(se.getMessage());
		}
		catch (SoftwareModuleException sme)
		{
		    Trace.out(sme);
		    throw new InterruptHandlerException(sme.getMessage());
		}

		// Up to 5 attempts to remove the pool, sleeping 200 ms after each of the first 4 misses,
		// about 800 ms of waiting in all. A NotExistsException on the last attempt ends the loop
		// silently, with no error.
		for(int i = 0; i < 5; i++) 
		{
			try 
			{
				// obtain ServerFactory
				ServerFactory sf = ServerFactory.getInstance();

				// construct server pool name for this database
				String spName = dbUniqueName + "_" + serviceName;

				// remove server pool
				Trace.out("Attempting to remove server pool " + spName);
				ServerPool sp = sf.getServerPool(spName);
				sp.remove();
				Trace.out("Successfully removed server pool " + spName);
				if (m_cmdline.isOptionSet(OptEnum.VERBOSE))
				{
					Output.msg(m_msgBndl.getMessage("1231", true));
				}
				return;
			} catch (NotExistsException nee) {
				Trace.out(nee);
				if (i < 4) {
					Trace.out("Server pool was not found. Retry after 200 ms.");
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						Trace.out(e);
					}
				}
			} catch (ServerGroupException sge) { 
				Trace.out("Interrupt handler failed to remove server pool");
				Trace.out(sge);
				throw new InterruptHandlerException(sge.getMessage());
			} catch (ServerException se) {
				Trace.out(se);
				throw new InterruptHandlerException(se.getMessage());
			} catch (CompositeOperationException coe) {
				Trace.out(coe);
				throw new InterruptHandlerException(coe.getMessage());
			}
		}
	}
}
