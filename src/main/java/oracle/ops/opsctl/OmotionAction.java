/*
 * Carries out the omotion verb for one database. executeDatabase checks option combinations, looks
 * up the database named by the DB_D value through DatabaseFactory, and fills an OmotionArgs from
 * the command line. It then either aborts a running omotion, evaluates a relocate through
 * WhatIfFactory, or starts the omotion. Checked exceptions from the cluster libraries are rethrown
 * as FrameworkException, which the driver turns into a message and an exit code.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.OmotionAlreadyActiveException;
import oracle.cluster.database.OmotionAlreadyFailedException;
import oracle.cluster.database.OmotionArgs;
import oracle.cluster.database.OmotionEvent;
import oracle.cluster.database.OmotionListener;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 *  <code>OmotionAction</code> executes the OMotion verb.
 **/
public class OmotionAction extends Action

{
  
   public OmotionAction(int noun,
                       CommandLineParser cmdline,
                       MessageBundle msgBndl)
    {
       super(noun,cmdline, msgBndl);
    }
    
     /**
       * executeDatabase method.
       * 
       */
      public void executeDatabase() throws FrameworkException
      {


        // REVERT asks the abort to remove the target node, so it is accepted only together with
        // ABORT.
        boolean toRemoveTarget= m_cmdline.isOptionSet(OptEnum.REVERT);

      // Node, timeout and stop option describe a new relocation, so combining any of them with
      // abort or revert is rejected with message 2126, e.g. -n with abort.
      if((m_cmdline.isOptionSet(OptEnum.NODE_N) ||
          m_cmdline.isOptionSet(OptEnum.TIMEOUT) ||
            m_cmdline.isOptionSet(OptEnum.STOPOPTION_O) )
            && ( m_cmdline.isOptionSet(OptEnum.ABORT)
            || toRemoveTarget))
            throw new FrameworkException(m_msgBndl.getMessage("2126",true));
          if(toRemoveTarget && 
            !m_cmdline.isOptionSet(OptEnum.ABORT))   
          {
            throw new FrameworkException(m_msgBndl.getMessage("2141",true));
          }

         String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
         try
         {
           DatabaseFactory df=DatabaseFactory.getInstance();
           RACOneNodeDatabase racOneDB=df.getRACOneNodeDatabase(dbUniqueName);

           // For a database that isDBCentricDB reports as DB-centric, the command must carry -a or
           // -n; otherwise message 2148 is raised before anything is changed.
           boolean isDBCentric = isDBCentricDB(racOneDB);

           //Error out for a db centric db when neither -a nor -n is given.
           if(!m_cmdline.isOptionSet('a') && !m_cmdline.isOptionSet('n'))
           {
             if(isDBCentric)
             {
               throw new FrameworkException(m_msgBndl.getMessage
                               ("2148",true));
             }
           }

           ServerFactory sf = ServerFactory.getInstance();
           OmotionArgs args=new OmotionArgs();
           if(m_cmdline.isOptionSet(OptEnum.NODE_N))
             args.setTargetNode(sf.getNode(
               m_cmdline.getOptionVal(OptEnum.NODE_N)));
           // The timeout must be a decimal integer; any other text throws NumberFormatException,
           // which none of the catches below handle.
           if(m_cmdline.isOptionSet(OptEnum.TIMEOUT))
             args.setOnlineRelocationTimeout(
               Integer.parseInt(
               m_cmdline.getOptionVal(OptEnum.TIMEOUT)));
         
           // In verbose mode a listener is attached that prints each status update as the
           // operation reports it.
           if(m_cmdline.isOptionSet(OptEnum.VERBOSE))
           {
             OmotionListener lsnr=new OmotionListenerImpl();
             args.setOmotionListener(lsnr);
           }

           if(m_cmdline.isOptionSet(OptEnum.STOPOPTION_O))
             args.setStopOption(
               m_cmdline.getOptionVal(OptEnum.STOPOPTION_O));
           // Abort takes precedence over evaluation, and evaluation over a real relocation.
           if(m_cmdline.isOptionSet(OptEnum.ABORT))
           {
              args.setRemoveTargetNode(toRemoveTarget);
              df.abortOmotion(racOneDB,args);
           }
           else if(m_cmdline.isOptionSet(OptEnum.EVAL))
           {
             Trace.out("Performing eval on relocate database");
             WhatIfFactory wf =WhatIfFactory.getInstance();
             WhatIfResourceEvent.WhatIfResourceOperation
                op = WhatIfResourceEvent.WhatIfResourceOperation.Relocate;
             // The evaluation uses the raw -n value and the -f flag rather than the OmotionArgs
             // built above, and only displays the predicted result.
             WhatIfResourceEvent res_event = wf.resourceEvent(racOneDB,op,
                       m_cmdline.getOptionVal('n'),
                       m_cmdline.isOptionSet('f'), null);
            WhatIfResult result = wf.evaluate(res_event);
            displayWhatIfResult(result);   
          }
          else
           df.omotionDatabase(racOneDB,args);
         }        
        catch(OmotionAlreadyActiveException e)
        {
	  throw new FrameworkException(e.getMessage());
        }
        catch(OmotionAlreadyFailedException e)
        {
	   throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
	   // NotExistsException is wrapped whole, while the other cases pass on only the message.
	   throw new FrameworkException(e);
	}
        catch(ServerException e)
        { 
           throw new FrameworkException(e.getMessage());
        }
        catch(NodeException e)
        {
          throw new FrameworkException(e.getMessage());
        }
        catch(SoftwareModuleException e)
        {
          throw new FrameworkException(e.getMessage());
        }
        catch(WhatIfException e)
        {
          throw new FrameworkException(e.getMessage());
        }


      }
      
      
      private class OmotionListenerImpl
          implements OmotionListener
      {
         /**
          * Called for each progress event while verbose mode is on; prints the event's status
          * text.
          */
         public void updateStatus(OmotionEvent event)
         {
            Output.msg(event.getStatus());

         }         
      }
}
