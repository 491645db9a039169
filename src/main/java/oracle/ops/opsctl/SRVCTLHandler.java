/*
 * Maps srvctl verbs to their Action classes and wires up Ctrl-C handling through the
 * InterruptHandler base class. registerInterruptHandler reflectively binds
 * OPSCTLDriver.ctrlCHandler(CommandLineParser, Thread) to the command line and thread it is given.
 * invokeCtrlCHandler builds the Action that createAction maps from the verb code, derives a
 * verb_noun_Handler name from the command's text and calls that public no-argument method on it.
 * Each caught reflection or handler failure surfaces as an InterruptHandlerException with the PrCg
 * INTERNAL_ERROR message, the cause going only to the trace.
 */
package oracle.ops.opsctl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InterruptHandler;
import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class SRVCTLHandler  extends InterruptHandler
                           implements Constants
{
  /**
   * PrCg bundle, bound to the oracle.cluster.resources package in the constructor, supplies the
   * INTERNAL_ERROR and USAGE_VERB_ERROR texts raised by this class.
   */
  private MessageBundle msgBndl_PrCg;
  /**
   * Prkf bundle handed to every Action that createAction builds; its package is set in the
   * constructor before any Action can receive it.
   */
  private MessageBundle msgBndl_Prkf=
       MessageBundle.getMessageBundle("Prkf");
  public SRVCTLHandler()
  {
    // Each bundle gets its resource package here, so message lookups resolve against
    // oracle.ops.opsctl.resources for Prkf and oracle.cluster.resources for PrCg.
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    msgBndl_PrCg=MessageBundle.getMessageBundle(
                       PrCgMsgID.facility);
    msgBndl_PrCg.setPackage("oracle.cluster.resources");
  }

  public void registerInterruptHandler(CommandLineParser
                   cmdline, Thread mainThd)
       throws InterruptHandlerException
  {
    try
    {
      String intHndlrClsName = "oracle.ops.opsctl.OPSCTLDriver";
      String intHandlrMethodName= "ctrlCHandler";
      // The driver class is named by string and resolved at run time; the parameter types must
      // match ctrlCHandler's signature exactly or getMethod throws NoSuchMethodException.
      Class cls =Class.forName(intHndlrClsName);
      Method mthd = cls.getMethod(intHandlrMethodName,
                         (new Class[] {CommandLineParser.class, 
                                       Thread.class}));
      // Arguments are stored command line first, then thread, matching the parameter order given
      // to getMethod above.
      List<Object> ctrlC_args = new ArrayList<Object>();
      ctrlC_args.add(cmdline);
      ctrlC_args.add(mainThd);
      super.registerInterruptHandler(mthd, ctrlC_args);
      Trace.out("Registered interrupt handler for OPSCTL driver");
    }
    catch(ClassNotFoundException cle)
    {
      Trace.out(cle);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(NoSuchMethodException nme)
    {
      Trace.out(nme);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(InterruptHandlerException ihe)
    {
      Trace.out(ihe);
      // An InterruptHandlerException from the base registration is replaced by a fresh one with
      // INTERNAL_ERROR text; its original message survives only in the trace.
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
  }

  /*
   * The method name associated with an interrupt handler for an 
   * opsctl action will be like verb_noun_Handler for example
   * stop_database_Handler
   */
  private String getMethodName(String verb, String noun)
           throws InterruptHandlerException
  {
    // Both parts are lowercased, so verb text STOP with noun text Database gives the same
    // stop_database_Handler as lower-case input.
    String methodName = verb.toLowerCase()+'_'+
                        noun.toLowerCase()+"_Handler";
    Trace.out("getMethodName: Method Name = "+methodName);
    return methodName;
  }
      
  
  public Action createAction(CommandLineParser cmdline)
         throws InterruptHandlerException
  {
    int verb = cmdline.getVerb();
    int noun = cmdline.getNoun();
    Action action =null;
    // Verb codes come from Constants; each known verb builds a new Action subclass with the same
    // noun, command line and Prkf bundle, for example VERB_PREDICT yields a PredictAction.
    switch(verb)
    {
      case VERB_ENABLE:
          action = new EnableAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_DISABLE:
          action = new DisableAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_START:
          action = new StartAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_STOP:
          action = new StopAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_RELOCATE:
          action = new RelocateAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_STATUS:
          action = new StatusAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_ADD:
          action = new AddAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_REMOVE:
          action = new RemoveAction(noun, cmdline, msgBndl_Prkf);
          break;

      case VERB_MODIFY:
          action = new ModifyAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_CONFIG:
          action = new ConfigAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_SETENV:
          action = new SetenvAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_UNSETENV:
          action = new UnsetenvAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_GETENV:
          action = new GetenvAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_UPGRADE:
          action = new UpgradeAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_UPDATE:
          action = new UpdateAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_CONVERT:
          action = new ConvertAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_OMOTION:
          action = new OmotionAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_DOWNGRADE:
          action = new DowngradeAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_IMPORT:
          action = new ImportAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_EXPORT:
          action = new ExportAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_PREDICT:
          action = new PredictAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_MONITOR:
          action = new MonitorAction(noun, cmdline,msgBndl_Prkf);
          break;

      case VERB_UNMONITOR:
          action = new UnmonitorAction(noun, cmdline,msgBndl_Prkf);
          break;

      // An unknown verb never yields null: it throws USAGE_VERB_ERROR with the numeric verb code
      // as the message argument.
      default:
             Trace.out("Invalid verb "+verb);
             throw new InterruptHandlerException(
                   msgBndl_PrCg.getMessage(
                          PrCgMsgID.USAGE_VERB_ERROR,true,
                          new Object[] {verb}) 
                                                 );
    } 
    return action;
  }

  public void invokeCtrlCHandler(CommandLineParser cmdline)
          throws InterruptHandlerException
  {
    boolean verbose=cmdline.isOptionSet(OptEnum.VERBOSE);

    try
    {
      String verb = cmdline.getVerbText();
      String noun = cmdline.getNounText();

      // A fresh Action is built for the interrupted command, its class is resolved again by name
      // and searched for the public no-argument handler; if createAction returns a StopAction and
      // the texts are stop and database, StopAction.stop_database_Handler() is looked up,
      // including one inherited from a superclass.
      Action action = createAction(cmdline);
      String intHndlrMethodName = getMethodName(verb,noun);
      String intHndlrClsName = action.getClass().getName();
      Trace.out("Interrupt handler method "+intHndlrMethodName);
      Trace.out("Interrupt handler class "+intHndlrClsName);
      Class cls =Class.forName(intHndlrClsName);
      Method mthd = cls.getMethod(intHndlrMethodName);
      Trace.out("OPSCTL driver is invoking "+intHndlrMethodName);
      // The handler runs on the Action instance just built; an exception it throws arrives wrapped
      // as InvocationTargetException below.
      mthd.invoke(action);
    }
    catch(ClassNotFoundException cle)
    {
      Trace.out(cle);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(NoSuchMethodException nme)
    {
      Trace.out(nme);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(IllegalAccessException iae)
    {
      Trace.out(iae);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(IllegalArgumentException ire)
    {
      Trace.out(ire);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(InvocationTargetException ite)
    {
      Trace.out(ite);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
    catch(InterruptHandlerException ihe)
    {
      // This also catches the USAGE_VERB_ERROR from createAction, so an unknown verb is reported
      // from here as INTERNAL_ERROR.
      Trace.out(ihe);
      throw new InterruptHandlerException(
                 msgBndl_PrCg.getMessage(PrCgMsgID.INTERNAL_ERROR,true)
                                          );
    }
  } 
}
