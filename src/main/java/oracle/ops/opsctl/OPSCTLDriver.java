/*
 * Entry point for the command-line tool. main sets up tracing from JVM system properties,
 * initializes the shared SRVMContext singleton, parses arguments into a CommandLineParser,
 * registers an interrupt handler on the main thread, then calls execute. execute either answers
 * help, usage and version requests itself, or builds one Action subclass for the verb and runs it
 * in cluster or single-instance mode. Each exit path in main closes the trace logger and
 * terminates the SRVMContext before calling System.exit, and a FrameworkException supplies its own
 * exit code.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.logger.TraceLogger;
import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/** 
* Driver class for OPSCTL.
*/

public class OPSCTLDriver implements Constants
{
    /**
     * Shared by the parser and by every Action built in execute; the constructor sets its resource
     * package before the parser receives it.
     */
    private MessageBundle msgBndl =
      MessageBundle.getMessageBundle("Prko");

    CommandLineParser m_cmdline;
    SRVCTLHandler m_ctrlC;

    /**
     * Callers in this class pass ordinal() to System.exit, which equals the code only because the
     * constants are declared in the order 0, 1, 2; reordering them would change those exit values.
     */
    public enum ExitCode 
    { 
	SUCCESS(0), ERROR(1), WARNING(2);

	private int m_exitcode;
	public static int getCode(ExitCode t) { return t.m_exitcode; }
	ExitCode( int code ) { m_exitcode = code; }
	/**
	 * Finds the constant by linear scan; any undeclared code, e.g. 5 or -1, maps to ERROR instead
	 * of failing.
	 */
	public static ExitCode getExitCode(int code)
	{
	    for (ExitCode t : values()) {
	       if (t.m_exitcode == code) {
		    return t;
	        }
	   }
	    return ERROR;
	}
    }


    public OPSCTLDriver()
    {
      msgBndl.setPackage("oracle.ops.opsctl.resources");

      m_cmdline = new CommandLineParser(msgBndl);
      m_ctrlC = new SRVCTLHandler();
    }

    public static void main(String[] args)
    {
	// Tracing is set up first so that the argument dump and every later Trace.out call use the
	// requested level and file.
	setInternalDebugLevel();
        // dump out the command line
        
	if (Trace.isTraceEnabled())
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < args.length; i++)
                sb.append("args[" + i + "]=" + args[i] + " ");
             
            Trace.out("SRVCTL arguments : " + sb.toString());
        }

	// Initialize the SRVM_CONTEXT handle

	try
	{
          // The context is initialized before the driver is built; if init fails, the message is
          // shown, the logger closed and the process exits with 1.
          SRVMContext ctx=SRVMContext.getInstance();
          ctx.init();
	}
	catch(SRVMContextException sce)
	{
           Output.msg(sce.getMessage());
           Trace.out(sce);
           TraceLogger tf = TraceLoggerFactory.getTraceLogger();
           tf.close();
           terminateSRVMContext();
           System.exit(1);
	}

	OPSCTLDriver opsctl = new OPSCTLDriver();

	try 
	{
	    // A version request exits with 0 right after parsing, before any interrupt handler is
	    // registered, so nothing needs unregistering.
	    opsctl.m_cmdline.parse(args);
	    if ( opsctl.m_cmdline.isVersionSet())
            {
              // Terminate the SRVM_CONTEXT handle
              terminateSRVMContext();
              System.exit(0);
            }
	}
	catch (CommandLineException e)
	{
	    Output.msg(e.getMessage());
            Trace.out(e);
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            tf.close();
            // Terminate the SRVM_CONTEXT handle
            terminateSRVMContext();
	    System.exit(ExitCode.ERROR.ordinal());
	}
	catch (FrameworkException e) 
	{
          Trace.out("exiting abnormally due to FrameworkException"); 
	  Output.msg(e.getMessage());
        Trace.out(e);
        TraceLogger tf = TraceLoggerFactory.getTraceLogger();
        tf.close();
        // Terminate the SRVM_CONTEXT handle
        terminateSRVMContext();
	System.exit(e.getExitCode());
	}
	catch (Exception e)
	{
	    Trace.out(e);
	}

	// Register the OPSCTL specific handler
        try
        {
          Trace.out("Attempting to register interrupt handler for OPSCTL driver");
          // Registration happens only after parsing succeeded; the handler gets the parser and
          // this thread so that ctrlCHandler can stop the thread and pass the parsed command on.
          opsctl.m_ctrlC.registerInterruptHandler ( opsctl.m_cmdline,
                    Thread.currentThread());
        }
        catch(InterruptHandlerException e)
        {
	      Output.msg(e.getMessage());
              Trace.out("Failed to register interrupt handler for OPSCTL driver");
              Trace.out(e);
              TraceLogger tf = TraceLoggerFactory.getTraceLogger();
              tf.close();
              // Terminate the SRVM_CONTEXT handle
              terminateSRVMContext();
 	      System.exit(1);
        }

	try 
	{
	    opsctl.execute();
             //Unregister the handler
              opsctl.m_ctrlC.unRegisterInterruptHandler ();
              Trace.out("Unregistered OPSCTL driver's interrupt handler");
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            tf.close();
            // Terminate the SRVM_CONTEXT handle
            terminateSRVMContext();
	    System.exit(ExitCode.SUCCESS.ordinal());
	} 
	catch (FrameworkException e)
	{
              // An unregister failure is only traced, so the original FrameworkException message
              // and exit code still reach the user.
              try
              {
                //Unregister the handler
                opsctl.m_ctrlC.unRegisterInterruptHandler ();
                Trace.out("OPSCTL execute() failed. Unregistered OPSCTL driver's interrupt handler");
              }
              catch(InterruptHandlerException ihe)
              {
                Trace.out( ihe );
              }

      	  Trace.out("exiting abnormally due to FrameworkException");
	    Output.msg( e.getMessage());
        Trace.out(e);
        TraceLogger tf = TraceLoggerFactory.getTraceLogger();
        tf.close();
        // Terminate the SRVM_CONTEXT handle
        terminateSRVMContext();
	System.exit(e.getExitCode());
      }
        catch(InterruptHandlerException e)
        {
          Trace.out( e );
          TraceLogger tf = TraceLoggerFactory.getTraceLogger();
          tf.close();
          // Terminate the SRVM_CONTEXT handle
          terminateSRVMContext();
        }
     }

    /**
     * Stops the main thread before running the cleanup handler, so the command cannot keep running
     * alongside cleanup; if Thread.stop throws SecurityException, the cleanup handler is skipped.
     */
    public void ctrlCHandler( CommandLineParser cmdline,
                                    Thread mainThd)
    {
      try
      {
        mainThd.stop();
        Trace.out( "Stopped srvctl execution");
        Trace.out( "Invoking interrupt handler" );
        m_ctrlC.invokeCtrlCHandler(cmdline);

      }
      catch(InterruptHandlerException ihe)
      {
         Trace.out( ihe );
      }
      catch(SecurityException e)
      {
         Trace.out( e );
      }
    }

    /**
     * If term fails, this prints the message and exits with 1, so the caller's own System.exit
     * code is never reached in that case.
     */
    private static void terminateSRVMContext()
    {
      try{
        SRVMContext ctx=SRVMContext.getInstance();
        ctx.term();
      }
      catch(SRVMContextException sce)
      {
        Output.msg(sce.getMessage());
        System.exit(1);
      }
    }


    private static void setInternalDebugLevel()
    {
      // Boolean.getBoolean is true only when the property text is "true", ignoring case. A
      // non-numeric TRACING.LEVEL makes Integer.parseInt throw NumberFormatException before any
      // trace setting is applied.
      boolean tracingOn = Boolean.getBoolean( "TRACING.ENABLED" );
      int tracingLvl = Integer.parseInt( 
						 System.getProperty( 
								     "TRACING.LEVEL", "16" ), 
						 10 ); 
      String traceFileName=System.getProperty("srvm.srvctl.tracefile");
    
      Trace.traceEnabled( tracingOn );
      Trace.setTraceLevel( tracingLvl );
	
      // A log file is configured only when tracing is on and a file name was given.
      if (tracingOn && traceFileName != null )
      {
          boolean succ = Trace.enableLogging(traceFileName, true);
          Trace.out("Trace.configure returns " + succ);
      }
		    
	Trace.out( "tracing is " + tracingOn + " at level " + tracingLvl + " to file "+traceFileName);
    }


    /**
     * execute method: backbone of the program.
     *
     */
    private void execute() throws FrameworkException
    {
	// The checks below run in a fixed order and each match returns: verbose syntax, bare usage,
	// version, verb help, noun defaulting, then verb-noun help. Only after that is an Action
	// built.
	int verb = m_cmdline.getVerb();
	int noun = m_cmdline.getNoun();

	if ( m_cmdline.isOptionSet(OptEnum.COMPATIBLE)) 
	{
	    Output.setCompatible( true );
	}

	// check for -H option
	Trace.out("checking for -H option: print verbose command syntax");
	if (verb == VERB_NONE && noun == NOUN_NONE &&
	    m_cmdline.isOptionSet('H')) 
	{ 
	    Trace.out("printing verbose command syntax");
	    if (m_cmdline.isCluster())
              Output.srvctl_syntax();
            else
              Output.srvctl_syntaxSI();
	    return;
	}

	// no command syntax to print
	if (verb == VERB_NONE && noun == NOUN_NONE &&
	    m_cmdline.countOptions() == 0) 
	{
	    // Reached when nothing at all was given, e.g. an empty argument list.
	    Output.usage();
	    return;
	}

	// version request, with no verb or with the config verb
	if ((verb == VERB_NONE || verb == VERB_CONFIG) && noun == NOUN_NONE &&
	    m_cmdline.isOptionSet(OptEnum.VERSION))
	{
	    if (m_cmdline.isOptionSet(OptEnum.INNER))
	      Output.getVersionString();
	    else
	      Output.version();
	    return;
	}

	// help for a verb without a noun
	if (verb != VERB_NONE && noun == NOUN_NONE &&
	    (m_cmdline.isOptionSet('h') || m_cmdline.isOptionSet('H')))
	{
	    Trace.out("printing verb help");
	    if (m_cmdline.isCluster())
	      Output.syntax(verb);
	    else
	      Output.syntaxSI(verb);
	    return;
	}

	// a verb without a noun is only valid for config
	if (verb != VERB_NONE && noun == NOUN_NONE)
	{
	    if (verb != VERB_CONFIG)
	    {
	      Output.usage();
	      return;
	    }
	    // For example, config with no noun runs as config database; any other verb without a noun
	    // gets the usage text instead.
	    noun = NOUN_DATABASE;
	}

	// A verb and noun together with -h or -H print help for that pair instead of running it.
	if (m_cmdline.isOptionSet('h') || m_cmdline.isOptionSet('H'))
	{
	    Trace.out("printing usage help");
	    if (m_cmdline.isCluster())
	      Output.syntax(verb, noun);
	    else
	      Output.syntaxSI(verb, noun);
	    return;
	}

	try
	{
	  // Local CRS caching is the default for every verb, and a failure to set it is ignored.
	  // Upgrade, convert, omotion and downgrade switch to no caching before building their action.
	  CRSFactory.getInstance().setCrsCacheMode
	    (CRSFactory.CRSCacheMode.Local );
	}
	catch (CRSException e) {}

	Trace.out("executing 2-word command verb=" + verb + " noun=" + noun);

	Action action = null;
	try
	{
	// Each verb maps to one Action subclass that receives the noun, parser and bundle; the Action
	// decides what to do for each noun.
	switch ( verb ) 
	{
	    case VERB_ENABLE:
		action = new EnableAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_DISABLE:
		action = new DisableAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_ADD:
		action = new AddAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_REMOVE:
		action = new RemoveAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_MODIFY:
		action = new ModifyAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_CONFIG:
		action = new ConfigAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_START:
		action = new StartAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_STOP:
		action = new StopAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_RELOCATE:
		action = new RelocateAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_STATUS:
		action = new StatusAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_SETENV:
		action = new SetenvAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_UNSETENV:
		action = new UnsetenvAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_GETENV:
		action = new GetenvAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_UPGRADE:
                try
                {
                  CRSFactory.getInstance().setCrsCacheMode
                            (CRSFactory.CRSCacheMode.None );
                }
                catch (CRSException e) {}
		action = new UpgradeAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_UPDATE:
		action = new UpdateAction( noun, m_cmdline, msgBndl);
		break;
            case VERB_CONVERT:
                try
                {
                  CRSFactory.getInstance().setCrsCacheMode
                    (CRSFactory.CRSCacheMode.None );
                }
                catch (CRSException e) {}
                action = new ConvertAction(noun, m_cmdline , msgBndl);
                break;
	   case VERB_OMOTION:
		try
		{
		  CRSFactory.getInstance().setCrsCacheMode
                   (CRSFactory.CRSCacheMode.None);
		}
		catch (CRSException e) {}

		action =
	           new OmotionAction( noun, m_cmdline,msgBndl);
	           break;
	   case VERB_DOWNGRADE:
		try
		{
		  CRSFactory.getInstance().setCrsCacheMode
                   (CRSFactory.CRSCacheMode.None);
		}
		catch (CRSException e) {}

		action =
		  new DowngradeAction( noun, m_cmdline, msgBndl );
		break;

	    case VERB_IMPORT:
		action = new ImportAction( noun, m_cmdline, msgBndl);
		break;
	   case VERB_EXPORT:
		action = new ExportAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_PREDICT:
		action = new PredictAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_MONITOR:
		action = new MonitorAction( noun, m_cmdline, msgBndl);
		break;
	    case VERB_UNMONITOR:
		action = new UnmonitorAction( noun, m_cmdline, msgBndl);
		break;
		
	    default:
		break;
	}

          if(m_cmdline.isCluster())
             action.execute ( );
          else
             action.executeSIHA();
	} catch (CommandLineException cle)
	{
            // A CommandLineException from building or running the action prints its message and
            // exits with 1 here. A FrameworkException goes back to main, which unregisters the
            // handler and exits with its code.
            Output.msg(cle.getMessage());
            TraceLogger tf = TraceLoggerFactory.getTraceLogger();
            System.exit(ExitCode.ERROR.ordinal());
	} catch (FrameworkException fe) {
		throw fe;
	}
    }

} // end OPSCTLDriver
