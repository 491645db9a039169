/*
 * Turns the tool's argument array into a verb, a noun and a set of option values, then checks them
 * before any command runs. antlrParse flattens the arguments into one marked-up string for the
 * ANTLR-based SrvExprLexer and SrvExprParser, optionally merges options read from a file named by
 * the file option, and copies verb and noun into fields. The check methods then enforce required
 * options, exclusive option sets, node and instance names, name=value pairs, network address
 * formats and command-specific rules, each failing by throwing CommandLineException or
 * FrameworkException with a message from a bundle. Most getters delegate to m_optvals, which stays
 * null until antlrParse builds it, and the address-derived VIPAddress and
 * GlobalNetworkClassification exist only after the checks have run.
 */
package oracle.ops.opsctl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.VIP;
import oracle.ops.mgmt.has.VIPException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

/**
 *  The main class that handles command line input parsing.
 *  
 */

public class CommandLineParser implements Constants
{

    /** Message bundle to be used */
    private MessageBundle m_msgBndl;
    private int m_commandType;

    /** The previous releases */
    private static final Collection prevVersions = Version.getPrevVersions();

    /**
     * Captured once in the constructor from Cluster.isCluster(); the database add and service add
     * checks below apply their cluster-only rules only when it is true.
     */
    private boolean m_isCluster = false;

    /** determine if -version or -V set or not */
    private static boolean m_isVersionSet = false; 

    /** The verb that is determined from the user input, if any */
    private int m_verb;

    /** The noun that is determined from the user input, if any */
    private int m_noun;

    /** The verb that user input */
    private String m_verbText;	    

    /** The noun that user input */
    private String m_nounText;	    

    /**
     * Parsed option state read by every check and most getters. It is null until antlrParse
     * creates it, and antlrParse returns early for the version forms without creating it, so
     * delegating getters other than getOptionVal(OptEnum) need a full parse first.
     */
    CmdOptVals m_optvals;	    

    /** The option string */
    private String m_singleOptions;


    /** The option string for value required*/
    private String m_valuedOptions;

    /** The option string for mandatory */
    private String m_mandatoryOptions;

    /** The options and their values */
    private Hashtable m_optionValues;

    /** The integer option string */
    private String m_integerOptions = "";

    /** The depricated option string */
    private String m_deprecatedOptions = "";

    /** The boolean option string */
    private String m_booleanOptions = "";

    /** Map: value specific for options */
    private HashMap<String,String []> m_specificValues = new HashMap<String, String []>();

    /** Map: multiple values, same keyword */
    private HashMap<String,String []> m_specificMultiValues = new HashMap<String, String []>();

    /** indicating if additional print is needed for on OEM: used for service */
    private boolean m_toDisplay = false;

    /**
     * VIPAddress built from the address option, kept for 
     *   later retrieval by the caller.
     */
    private VIPAddress m_vipAddress = null;

    /**
     * GlobalNetworkClassification built from the address or subnet option, kept for 
     *   later retrieval by the caller.
     */
    private GlobalNetworkClassification m_gnwcls = null;

    //message bundle for PRKF messages
    private static MessageBundle msgBndl_Prkf;
    /**
     * Runs once at class initialization, binding the shared bundle used for the Prkf message IDs
     * to the resources package; instance-level messages go instead through the bundle passed to
     * the constructor.
     */
    static
    {
	msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
	msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    }
    private static MessageBundle msgBndl_Prkz;
    static
    {
	msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
	msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
    }

    /**
     * Constructor.
     * @param msgBndl the message bundle to be used
     */
    public CommandLineParser(MessageBundle msgBndl) 
    {
	m_msgBndl = msgBndl;
	
	// initialize the hashtable that stores the options and values
	m_optionValues = new Hashtable<String, String>();

	// The cluster test runs once per parser, so its result is fixed for the parser's lifetime.
	m_isCluster = Cluster.isCluster(); 
	Trace.out("Is this a cluster? : "+m_isCluster);
    }   // end CommandLineParser constructor

    /**
     * Parse with ANTLR
     * @param args
     * @throws CommandLineException
     * @throws FrameworkException
     * @throws Exception
     */
    public void antlrParse(String[] args) 
	throws CommandLineException, FrameworkException, Exception
	{
	    // Works in three phases: the version shortcuts, tokenizing and parsing the arguments plus
	    // an optional options file, and validation of the parsed result unless help was requested.
	    Trace.out("parsing cmdline args using antlr");
	    String lineSep = Constants.LINE_SEPARATOR;
	    StringBuilder sb = new StringBuilder();
	
	    // Becomes true at the first argument that starts with a dash; words before it are taken as
	    // verb and noun, and every later argument without a dash is marked as an option value.
	    boolean startOption = false;
	    // check for the version option before any other processing
	    try
	    {
		// Only the exact three-argument form reaches Integer.parseInt, because && short-circuits.
		// For example, -version -inner 3 prints the version string and returns, while -V -S x
		// raises NumberFormatException and is reported with message 2111 naming x and -S. A value
		// of 0 or less fails the test and falls through to normal parsing.
		if ((args.length == 3) &&
				(args[0].equals("-version") ||
					args[0].equals("-V")) &&
					(args[1].equals("-inner") ||
							args[1].equals("-S"))
							&& Integer.parseInt(args[2]) > 0)
		{
		    m_isVersionSet = true;
		    Output.getVersionString();
		    return;
		}
	    }
	    catch(NumberFormatException e)
	    {
		throw new CommandLineException(m_msgBndl.getMessage("2111", true
			, new Object[] { args[2], args[1] } ));
	    }

	    // The same flag pair with no value, such as -V -inner alone, is rejected with message 2388
	    // instead of being parsed.
	    if ((args.length == 2) &&
			    (args[0].equals("-version") ||
				    args[0].equals("-V")) &&
				    (args[1].equals("-inner") ||
						    args[1].equals("-S")))
	    {
		// value is missing after option inner
		throw new CommandLineException(m_msgBndl.getMessage("2388", true, 
			    new Object[] { args[1] } ));
	    }
	    // The bare -version or -V form prints the version and returns; in every version return
	    // m_optvals is left unset and m_isVersionSet records the shortcut for isVersionSet.
	    if (args.length == 1 && (args[0].equals("-version") ||
				    args[0].equals("-V")))
	    {
		m_isVersionSet = true;
		Output.version();
		return;
	    }
	
	
	    // Builds the lexer input as one space-joined line. Example: ADD Service -d "my db" becomes
	    // "add service -d %OPTVAL%my%SPACE%db ", so the grammar can tell values from option names
	    // and keep an embedded space inside one token.
	    for (int i = 0; i < args.length; i++)
	    {
		if (args[i].startsWith("-") && startOption == false)
		{
		    startOption = true;
		}
		if (startOption == true && !args[i].startsWith("-"))
		{ // mark option values
		    sb.append("%OPTVAL%");
		}
		// no command option
		if (!args[i].startsWith("-") && startOption == false)
		{                     // convert verb and noun to lower case
		    // Only the leading words before any dash are lowercased, so option values keep their
		    // case. This writes back into the caller's array, and the file branch below reads
		    // args[0] and args[1] again.
		    args[i] = args[i].toLowerCase();
		}
		// convert all spaces within an argument
		sb.append(args[i].replaceAll(" ", "%SPACE%") + ' ');
	    }
	    String input = sb.toString();
	    Trace.out("input args are " + input);
	    ANTLRStringStream ins = new ANTLRStringStream(input);
	    SrvExprLexer lexer = new SrvExprLexer(ins);
	    CommonTokenStream tokens = new CommonTokenStream(lexer);
	    SrvExprParser parser = new SrvExprParser(tokens);
	    // if this is initiated form cmdline or file
	    boolean setByCmd = true;
	    // A fresh CmdOptVals is handed to srvrule, which returns the filled object; setByCmd true
	    // tags this pass as the command-line one.
	    m_optvals = new CmdOptVals(m_msgBndl);
	    try {
		m_optvals = parser.srvrule(m_optvals, setByCmd);
	    
	    } catch (RecognitionException e) {
		    // Any grammar error is reported as usage output plus message 2001; the partially
		    // filled m_optvals is only traced.
		    Trace.out("Failed to parse options from command line. None is " + m_optvals.getNoun());
		    Output.usage();
		    throw new CommandLineException(m_msgBndl.getMessage("2001", true));
	    }
	    // The file's contents are parsed as if typed after the same verb and noun, so args must
	    // hold at least those two words here.
	    if (m_optvals.isOptionSet(OptEnum.FILE)) { // -f option is specified
		String optionFileName = m_optvals.getOptionVal(OptEnum.FILE);
		CmdOptVals fOptVals = new CmdOptVals(m_msgBndl);
		setByCmd = false;
		// Example: for add service -f opts.txt with a file line -d db1, the second parse sees "add
		// service -d %OPTVAL%db1 ".
		String filecmd = args[0].toLowerCase() + " " + args[1].toLowerCase()
						+ " " + convertFiletoCmdArgs(optionFileName);
		Trace.out("File input: " + filecmd);
		ANTLRStringStream f_ins = new ANTLRStringStream(filecmd);
		SrvExprLexer f_lexer = new SrvExprLexer(f_ins);
		CommonTokenStream f_tokens = new CommonTokenStream(f_lexer);
		SrvExprParser f_parser = new SrvExprParser(f_tokens);
		try {
		    fOptVals = f_parser.srvrule(fOptVals, setByCmd);
		    // The file option itself is already set, so a count above 1 means the command line
		    // carried other options too; the command line is then parsed again into the object
		    // already filled from the file, with setByCmd true, so both sources end up in one
		    // CmdOptVals.
		    if (m_optvals.countOptions() > 1) { // cmd has both -f and other
			// cmd wins
			setByCmd = true;
			// The second pass needs its own stream, lexer, token stream and parser over the same
			// input, since the first ones were consumed by the earlier parse.
			ins = new ANTLRStringStream(input);
			lexer = new SrvExprLexer(ins);
			tokens = new CommonTokenStream(lexer);
			parser = new SrvExprParser(tokens);
			m_optvals = parser.srvrule(fOptVals, setByCmd);
		    } else { // will always take the file one if only has -f only
			// With the file option alone, the file's values replace the command-line parse
			// entirely.
			m_optvals = fOptVals;
		    }
		} catch (RecognitionException e) {
		    Trace.out("Failed to parse options from file");
		    Output.usage();
		    throw new CommandLineException(m_msgBndl.getMessage(
						    "2001", true));
		}
	    }	
		
	// no verb with the default noun and no options
	if (m_optvals.getVerb() == VERB_NONE
			&& m_optvals.getNoun() == NOUN_NONE 
			&& countOptions() == 0 && args.length != 0) {
		// Reached when the grammar found neither verb nor noun and no options although arguments
		// were given, e.g. a single unknown word; an empty argument array does not fail here.
		Output.usage();
		throw new CommandLineException(m_msgBndl.getMessage(
				"2001", true));
	}
	// error found while parsing
	if (!m_optvals.getErrMsg().equals("")) {
	    // Errors the grammar collected in m_optvals instead of throwing are raised here, before
	    // verb and noun are copied.
	    throw new CommandLineException(m_optvals.getErrMsg());
	}
	
	// From here on validation reads these copies; later setNoun or setVerb calls on m_optvals do
	// not update them.
	m_noun = m_optvals.getNoun();
	m_verb = m_optvals.getVerb();	
	m_nounText = m_optvals.getNounText();
	m_verbText = m_optvals.getVerbText();
	    
	// check mandatory options and combination are set
	if (!m_optvals.isOptionSet(OptEnum.HELP)) {
		// Mandatory checks run before the optional-combination checks, and database and service
		// nouns also get checkRefChoices; with the help option none of these run, so help works
		// with incomplete options.
		checkMandatoryOptions();
		checkOptionalCombOptions();
		if (m_noun == NOUN_DATABASE || m_noun == NOUN_SERVICE) {
		    m_optvals.checkRefChoices();
		}
		      
	}
	
	// If -o is set then set the output file name
	if (m_optvals.isOptionSet(OptEnum.OUTPUT)) {
	    // Reached only after every check above has passed, so a failing command never sets the
	    // output file.
	    Trace.out("Use output file "+ m_optvals.getOptionVal(OptEnum.OUTPUT));
	    Output.setOutputFile(m_optvals.getOptionVal(OptEnum.OUTPUT)); 
	}

	// With no noun and the config verb, the version option turns the verb into none; otherwise
	// config defaults to the database noun unless a help option is present. Only m_optvals
	// changes, while m_noun and m_verb keep NOUN_NONE and VERB_CONFIG.
	if (m_noun == NOUN_NONE && m_verb == VERB_CONFIG && m_optvals.isOptionSet(OptEnum.VERSION)) {
	    m_optvals.setVerb("none");
	} else if (m_noun == NOUN_NONE && m_verb == VERB_CONFIG
			    && !m_optvals.isOptionSet(OptEnum.HELP)
			    && !m_optvals.isOptionSet(OptEnum.HELP_H)) {
	    // this should be the default one for db
	    m_optvals.setNoun("database");
	}
    
    }

    /**
     * Parse the command line arguments
     * @param args
     * @throws CommandLineException
     * @throws FrameworkException
     * @throws Exception
     */
    public void parse(String[] args) 
	throws CommandLineException, FrameworkException, Exception
	{
	    Trace.out("parsing cmdline args");
	    // All work, including the version shortcuts and validation, happens in antlrParse.
	    antlrParse(args);
	}
    
    /**
     *	This method checks the node, server or scan name option value
     *	for the given noun and verb.
     */
    public void validateNodeOption()
	throws CommandLineException
	{
	    // Reads the fields set by antlrParse, so it must run after a full parse.
	    int verb = m_verb;
	    int noun = m_noun;
	
	    // there exists an option passed - it may 
	    // be node name or a server name or a scan name
	    if (m_optvals.isOptionSet(OptEnum.NODE_N) ||
			    m_optvals.isOptionSet(OptEnum.SCANNAME) ||
			    m_optvals.isOptionSet(OptEnum.SERVER_N))
	    {
		// Takes the value of the first option present in the order node, server, scan name; that
		// single value is then counted and checked.
		String val = m_optvals.isOptionSet(OptEnum.NODE_N) ?
				m_optvals.getOptionVal(OptEnum.NODE_N) : null ;
				val = val != null ?
						val: m_optvals.getOptionVal(OptEnum.SERVER_N);
						val = val != null ?
								val: m_optvals.getOptionVal(OptEnum.SCANNAME);
		
								// check the number of values
								if (!(verb == VERB_REMOVE) &&
										!(noun == NOUN_SRVPOOL && (verb == VERB_ADD || verb == VERB_MODIFY)) &&
										!(noun == NOUN_SERVICE && verb == VERB_MODIFY) &&
										!(noun == NOUN_DISKGROUP))
								{
								    // StringTokenizer skips empty fields, so "n1,,n2" counts as 2
								    // and "," as 0.
								    int nvals = numberOfValues(val);

								    // the following nouns permit lists
								    boolean listAllower = (noun == NOUN_DISKGROUP ||
								    	noun == NOUN_SRVPOOL ||
								    	noun == NOUN_SERVER ||
								    	noun == NOUN_SCAN_LISTENER && (verb == VERB_ADD || verb == VERB_MODIFY));

								    // Because && binds tighter than ||, listAllower holds for disk
								    // group, server pool and server with any verb, and for the
								    // scan listener only with add or modify. A list-allowing noun
								    // fails only with zero values; any other noun fails with a
								    // count other than 1 when the node option's value type is
								    // SINGLE, e.g. -n n1,n2 gives message 2003 followed by the
								    // value. Instance modify is always exempt.
								    if ((listAllower == true && nvals < 1 ||
								    		// the following do not permit lists
								    		(listAllower == false && nvals != 1 &&
								    		m_optvals.getValNumType(OptEnum.NODE_N)
											.equals("SINGLE")))
								    		&& !(noun==NOUN_INSTANCE && verb == VERB_MODIFY))
								    {
								    	throw new CommandLineException(
								    			m_msgBndl.getMessage("2003", true) + val
								    	);
								    }
        		}

			    // Scan add: a name starting with a non-letter must resolve through
			    // InetAddress.getByName, otherwise message 9063; then any scan name that resolves
			    // as a cluster node is rejected with 2058, which names it twice.
			    if (noun == NOUN_SCAN && verb == VERB_ADD) {
				    String scanName = m_optvals.getOptionVal(OptEnum.SCANNAME);
				    boolean validNode = false;
				    if (!Character.isLetter(scanName.charAt(0))) {
					// if the scan name does not start with a letter
					// then it must be an IP address (used only for testing)
					Trace.out("Scan name must start with a letter with the exception that it can be an IP address for testing");
					try {
					    InetAddress.getByName(scanName);
					} catch (UnknownHostException e) {
					    Object[] scan_arg = {scanName}; 
					    throw new CommandLineException(m_msgBndl.getMessage(
						    "9063", true, scan_arg));
					}
				    }
				    try {
					// isValidNodeName already maps a failed host lookup to false; any
					// ClusterUtilException that still escapes is rethrown with its message.
					validNode = isValidNodeName(scanName);
				    } catch (ClusterUtilException e) {
			    	 throw new CommandLineException(e.getMessage());
				    }
				    // the scan name must not be a node name
				    if(validNode){
					Object[] scan_args = {scanName,scanName};
					throw new CommandLineException(m_msgBndl.getMessage("2058", true, scan_args));
				    }
						
			    } 
			    else if (noun != NOUN_DATABASE && 
			    	!(m_optvals.isOptionSet(OptEnum.FORCE) && verb == VERB_REMOVE) && 
			    	!(verb == VERB_REMOVE && noun == NOUN_NODEAPPS) && 		   
			    	!(verb == VERB_REMOVE && noun == NOUN_ASM) && 		   
			    	!(verb == VERB_MODIFY && noun == NOUN_INSTANCE && 		   
			    	(val == null || val.trim().length() == 0))) 
			    {
				// Reached for every noun but the database, except for removal with the force
				// option, nodeapps and ASM removal, and instance modify with an empty or blank
				// value.
				Vector nodeVec = new Vector();
				// the helper converts node names from a comma-separated string 
				// into a Vector
				list2Vector(val, nodeVec);

				// Tokens are trimmed, so a node value of a single space becomes one empty name;
				// for server pool modify that is accepted and the method returns at once.
				for (int i=0; i<nodeVec.size(); i++)
				{
				    String nodeName = (String)nodeVec.elementAt(i);
				    if (nodeName.length() == 0 && nodeVec.size() == 1
				    	    && noun == NOUN_SRVPOOL && verb == VERB_MODIFY) 
				    {
					return; // allow this
				    }
				    // VIP, scan and file system add or modify accept names that are not cluster
				    // nodes; every other noun needs each name to resolve through isValidNodeName,
				    // otherwise message 2006 names the first bad one.
				    if (!(noun == NOUN_VIP) && noun != NOUN_SCAN && 
				    	!(noun==NOUN_FILESYSTEM && (verb == VERB_ADD || verb == VERB_MODIFY)))
				    {
				    	// verify that the node name exists
				    	boolean validNode = false;
				    	try {
				    		validNode = isValidNodeName(nodeName);
				    	} catch (ClusterUtilException e) {
				    		throw new CommandLineException(e.getMessage());
				    	}
				    	if (!validNode) {
				    	  throw new CommandLineException(
							      m_msgBndl.getMessage("2006", true, new Object[]{nodeName}));
				    	}
				    }
					    
				}
			    }
				}
    }

    // checks if optional combination options set, if not thrown exception
    private void checkOptionalCombOptions() 
	throws CommandLineException, FrameworkException {

	    // Each entry of getOptionalCombs is a set whose options go together: a set may be given
	    // not at all or in full, and at most one set may be given in full.
	    if (m_optvals.getOptionalCombs().size() == 0) { // done if no comb exists
		return;
	    }
	
	    ArrayList<ArrayList<OptEnum>> combList = m_optvals.getOptionalCombs();
	    int matchIndex = -1; // -1 indicating no match
	    int index = 0;
	    String matchedOptions = "";
	    boolean found = false;
	    boolean isMatched = true;
	    // Worked example with sets [a, b] and [c]: giving a and b matches set 0; also giving c
	    // then fails with message 1086 naming "a, b" and "c". Giving only a fails with 1087,
	    // listing b as missed and a as found. Giving nothing passes.
	    for (ArrayList<OptEnum> list : combList) {
		Trace.out("Loop for combList("+index+")");
		isMatched = true; // reset
		Trace.out("Set isMatched to true");
		found = false;
		StringBuilder options = new StringBuilder();
		StringBuilder foundOptions = new StringBuilder();
		StringBuilder missedOptions = new StringBuilder();
		String sep = "";
		String missed_sep = "";
		for (OptEnum opt : list) { // record all arguments
		    options.append(sep + opt.getKeywordOpt());
		    sep = ", ";
		}
		sep = "";
		for (OptEnum opt : list) { // check options in this option set
		    Trace.out("Check option "+opt.getKeywordOpt());
			if (m_optvals.isOptionSet(opt)) {
				found = true;
				foundOptions.append(sep + opt.getKeywordOpt());
				sep = ", ";
				// matchIndex is updated only after a set has been scanned completely, so this
				// fires for any option of a later set once an earlier set matched in full, even if
				// the later set is incomplete.
				if (matchIndex >= 0) {
					Trace.out("Already matched options in combList(" + matchIndex + ")");
					Object[] args = { matchedOptions, options.toString() };
					throw new CommandLineException(msgBndl_Prkf.getMessage(
							"1086", true, args));
				}
			} else {
				isMatched = false; // current option set miss an option
				Trace.out("Set isMatched to false");
				missedOptions.append(missed_sep + opt.getKeywordOpt());
				missed_sep = ", ";
			}
		}

		// throw exception if current checked option combination is found, but
		// with only partial(not all) options are set
		if (isMatched) {
			matchIndex = index;
			matchedOptions = options.toString();
		} else if (found) {
			Trace.out("Missing option " + missedOptions);
			throw new CommandLineException(msgBndl_Prkf.getMessage("1087", true,
					new Object[] { missedOptions, foundOptions }));
		}
		index++;
	    
	    } // end for
    } // end checkOptionalCombOptions
    
    // checks all mandatory options set, if not thrown exception
    private void checkMandatoryOptions() throws CommandLineException, FrameworkException {

	    // Runs the required-option list first, then the database-name rules, the GNS validators or
	    // the mandatory-combination check, address and subnet parsing, setenv format checks, node
	    // validation and finally the database and service rules; the first failure throws and
	    // stops the rest.
	    boolean isMatched = false;
	    // check mandatory options set for every user input
	    if (m_optvals.getMandOpts() != null) {
		    ArrayList<OptEnum> list = m_optvals.getMandOpts();
			for (OptEnum opt : list) {
				if (!m_optvals.isOptionSet(opt)) { // missing options
			    	// special check for -db/-database
			    	if (opt == OptEnum.DB_D) {
			    		if (isOptionSet(OptEnum.DATABASE_D)) {
			    			continue;
			    		}
			    	}
					String missedOpt = opt.getKeywordOpt();
					throw new CommandLineException(m_msgBndl.getMessage(
							"2082", true, new Object[] { missedOpt.toString() }));
			
				}
			}
            }
	    if (m_optvals.getNoun() == NOUN_DATABASE || m_optvals.getNoun() == NOUN_SERVICE 
	    		|| m_optvals.getNoun() == NOUN_INSTANCE) {
	    	// for -db/-database
	    	if (isOptionSet(OptEnum.DB_D) && isOptionSet(OptEnum.DATABASE_D)) {
	    		throw new CommandLineException(m_msgBndl.getMessage(
	    				"2054", true, new Object[] { OptEnum.DB_D.getKeywordOpt(), 
	    						OptEnum.DATABASE_D.getKeywordOpt() }));
	    	} // if
	    	// disable these commands for _mgmtdb
	    	if (isOptionSet(OptEnum.DB_D) || isOptionSet(OptEnum.DATABASE_D)) {
	    		// The reserved name _mgmtdb in the DB_D value is refused with a FrameworkException
	    		// rather than a CommandLineException.
	    		if (getOptionVal(OptEnum.DB_D).equals("_mgmtdb")) {
	    			throw new FrameworkException(msgBndl_Prkf.getMessage("1028", true,
	    					new Object[] { "_mgmtdb" }));
	    		}
	    	}
	    } // if
	    // GNS modify, update and add each have their own validator, which takes the place of the
	    // mandatory-combination check for those verbs.
	    if (m_noun == NOUN_GNS && m_verb == VERB_MODIFY) {
	    	// noun is GNS
	    	checkGNSModifyOptionUsage();
	    } else if (m_noun == NOUN_GNS && m_verb == VERB_UPDATE) {
			// noun is GNS
			validateGNSUpdateOptionUsage();
	    } else if (m_noun == NOUN_GNS && m_verb == VERB_ADD) {
			validateGNSAddOptionUsage();
	    } else if (m_optvals.getMandCombs().size() != 0) {   // check combination
		    // Unlike the optional case, exactly one set must be given in full. Order inside a set
		    // matters for the messages: missedOptions keeps only the latest missed option, a
		    // missed option before a given one fails through the isMatched test, and one after a
		    // given one fails in the else branch, both with 2082, or 2389 for nodeapps add.
		    ArrayList<ArrayList<OptEnum>> combList = m_optvals.getMandCombs();
		    isMatched = false;
		    boolean found = false;
		    int matchIndex = -1; // -1 indicating no match
		    int index = 0;
		    String matchedOptions = "";
		    String missedOptions = "";
		    for (ArrayList<OptEnum> list : combList) {
				Trace.out("Loop for combList("+index+")");
				isMatched = true; // reset
				Trace.out("Set isMatched to true");
				found = false;
				StringBuilder options = new StringBuilder();
				String sep = "";
				for (OptEnum opt : list) { // record all arguments
				    options.append(sep + opt.getKeywordOpt());
				    sep = ", ";
				}
				for (OptEnum opt : list) { // check options in this option set
				    Trace.out("Check option "+opt.getKeywordOpt());
				    if (m_optvals.isOptionSet(opt)) {
						found = true; // found at least one option of this set
						// A later set touched after a full match: nodeapps add uses 2389, volume
						// builds 9088 from the first keyword of the current set and the first two
						// of the matched set, which therefore needs at least two options, and all
						// others use 2054 with both sets' keyword lists.
						if (matchIndex >= 0) {
							Trace.out("Already matched options in combList("+matchIndex+")");
							if (m_noun == NOUN_NODEAPPS && m_verb == VERB_ADD) {
								throw new CommandLineException(m_msgBndl.getMessage("2389", true));
							}
							else if (m_noun == NOUN_VOLUME){
								Object[] args9081 = {(String.valueOf('-') + combList.get(index).get(0).getKeyword()).toString()
										, (String.valueOf('-') + combList.get(matchIndex).get(0).getKeyword()).toString()
										, (String.valueOf('-') + combList.get(matchIndex).get(1).getKeyword()).toString()};
								throw new CommandLineException(m_msgBndl.getMessage("9088", true, args9081));
							} else {
								Object[] args = { matchedOptions, options.toString() };
								throw new CommandLineException(m_msgBndl.getMessage("2054", true, args));
							}
						}
						if (isMatched == false) { // an earlier option of this set is missing
						    throw new CommandLineException(m_msgBndl.getMessage(
							    		    "2082", true, new Object[] {missedOptions}));
						}	
				    } else {
				    	isMatched = false; // current option set miss an option
				    	Trace.out("Set isMatched to false");
				    	missedOptions = opt.getKeywordOpt();
				    	if (found == true) {
				    		if (m_noun==NOUN_NODEAPPS && m_verb==VERB_ADD) {
				    			throw new CommandLineException(m_msgBndl.getMessage("2389", true));
				    		}
				    		
				    		else {
				    			Trace.out("Missing option "+missedOptions);
				    			throw new CommandLineException(m_msgBndl.getMessage(
							    		    "2082", true, new Object[] {missedOptions}));
				    		}
				    	}
				    }
				}
				// Example with sets [i] and [n]: giving i matches set 0; giving n as well then
				// fails at set 1 with 2054, while giving neither leaves matchIndex at -1 for the
				// handling below.
				if (isMatched) {
				    Trace.out("Found match in CombList("+index+")");
				    matchIndex = index;
				    matchedOptions = options.toString();
				}
				index++;
		    } // for not match
		    // No set matched. Instance status and stop give 3132 and 3122 naming the DB_D value
		    // only when neither node nor instance is given; otherwise the generic messages below
		    // follow, and nodeapps modify is the one case that passes without a match.
		    if (matchIndex < 0) {
			if (m_noun == NOUN_INSTANCE) {
				String dbUniqueName = getOptionVal(OptEnum.DB_D);
				if (m_verb == VERB_STATUS) {
					if (!m_optvals.isOptionSet(OptEnum.NODE_N)
							&& !m_optvals.isOptionSet(OptEnum.INSTANCE)) {
						throw new CommandLineException(m_msgBndl.getMessage(
								"3132", true, new Object[] { dbUniqueName }));
					}
				} // if m_verb == VERB_STATUS

				if (m_verb == VERB_STOP) {
					if (!m_optvals.isOptionSet(OptEnum.NODE_N)
							&& !m_optvals.isOptionSet(OptEnum.INSTANCE)) {
						throw new CommandLineException(m_msgBndl.getMessage(
								"3122", true, new Object[] { dbUniqueName }));
					}
				} // if m_verb == VERB_STOP
			} // if noun
			if (m_noun == NOUN_NODEAPPS && m_verb == VERB_ADD) {
				throw new CommandLineException(m_msgBndl.getMessage("2389", true));
			}

			if (m_noun != NOUN_NODEAPPS || m_verb != VERB_MODIFY) {
				if (m_verb == VERB_SETENV) {
					throw new CommandLineException(m_msgBndl.getMessage(
									"2054", true, new Object[] {
											OptEnum.ENVS.getKeywordOpt(),
											OptEnum.ENV.getKeywordOpt() }));
				} else {
					// build the message from the first two option sets
					    String tempStr1 = "";
					    String commaStr2 = "";
					    // The generic message lists the first two sets as dash-prefixed keywords,
					    // e.g. sets [a, b] and [c] give "-a, -b" and "-c"; with only one set the
					    // second text stays empty.
					    for (OptEnum temp : combList.get(0)) {
						        Trace.out("Found the option "+temp.getKeyword());
							tempStr1 = tempStr1 + commaStr2 + String.valueOf('-') + temp.getKeyword();
							commaStr2 = String.valueOf(",") + " ";
					    }
					    Trace.out("here is the tempStr " + tempStr1);
					    String tempStr2 = "";
					    if (combList.size() > 1) {
							commaStr2 = "";
							for (OptEnum temp : combList.get(1)) {
								Trace.out("Found the option "+temp.getKeyword());
								tempStr2 = tempStr2 + commaStr2 + String.valueOf('-') + temp.getKeyword();
								commaStr2 = String.valueOf(",") + " ";
							}
					    }
					    if (m_noun == NOUN_VOLUME) {
					    	// Volume splits the first set's text at commas, so that set must hold
					    	// at least two options; the pieces and the second set's text fill
					    	// message 9088.
					    	String[] keys = tempStr1.split(",");
					    	Object[] args = { tempStr2, keys[0], keys[1].trim()};
							throw new CommandLineException(m_msgBndl.getMessage("9088", true, args));							
						} else {
							Object[] args = { tempStr1,tempStr2 };
							// HAVIP reports the same two texts under message 2082 instead of 2054.
							if (m_noun == NOUN_HAVIP) {
								throw new CommandLineException(m_msgBndl.getMessage("2082", true, args));
							} else {
								throw new CommandLineException(m_msgBndl.getMessage("2054", true, args));
							}
						}
				}
			}
		    }
	    }
	    // check for address option
	    if (m_optvals.isOptionSet(OptEnum.ADDRESS) && !(m_noun == NOUN_DATABASE && m_verb == VERB_ADD)
			&& !(m_noun == NOUN_HAVIP))
	    {
		// Runs after the combination checks, except for database add and HAVIP, and derives the
		// network classification from the parsed address's subnet, netmask and interfaces.
		m_vipAddress = buildVIPAddress(m_optvals.getOptionVal(OptEnum.ADDRESS));
		m_gnwcls = new GlobalNetworkClassificationImpl(m_vipAddress.getSubnet(), m_vipAddress.getNetmask(), m_vipAddress.getInterfaces());
	    }

	    // Runs after the address block, so when both address and subnet are given the subnet
	    // option decides m_gnwcls.
	    if (m_optvals.isOptionSet(OptEnum.SUBNET))
	    {
		m_gnwcls = buildGlobalNetworkClassification(
				m_optvals.getOptionVal(OptEnum.SUBNET));

	    }

	    // check for sane name=value strings for setenv
	    if (m_verb == VERB_SETENV) {
		    // First setenv pass checks format only: -envs, which takes precedence over -env, must
		    // be a comma-separated list of name=value pairs, and a bad value fails with 2009
		    // quoting it.
		    if (m_optvals.isOptionSet(OptEnum.ENVS)) {
			    // ensure they are of the form name=value,name=value...
			    String setEnvStr = m_optvals.getOptionVal(OptEnum.ENVS);
			    if (!isValidNameValueString(setEnvStr)) {
				    throw new CommandLineException(m_msgBndl.getMessage(
							    "2009", true, new Object[] { setEnvStr}));
			    }
		    } else {
			// singular usage
			if (m_optvals.isOptionSet(OptEnum.ENV))  {
			    // ensure they are of the form name=value
			    String setEnvStr = m_optvals.getOptionVal(OptEnum.ENV);
			    if (!isValidNameValueStringSingle(setEnvStr)) {
				    throw new CommandLineException( m_msgBndl.getMessage(
							    "2009", true, new Object[] { setEnvStr}));
                          	}
			} // if
		    } // else
	    }

	    // Node-name validation runs for everything except the config verb of NOUN_CHA, after the
	    // address and setenv checks.
	    if (m_noun != NOUN_CHA || m_verb!= VERB_CONFIG) {
		validateNodeOption();
	    }
	    // special checks for specific commands
	    if (m_noun == NOUN_DATABASE) {
		// On a cluster, database add needs DB_TYPE whenever SERVER_E or TIMEOUT is given; without
		// it message 2109.
		if (m_isCluster == true && m_verb == VERB_ADD && 
				!m_optvals.isOptionSet(OptEnum.DB_TYPE) && 
				(m_optvals.isOptionSet(OptEnum.SERVER_E) || m_optvals.isOptionSet(OptEnum.TIMEOUT))) {
	    	    throw new CommandLineException(m_msgBndl.getMessage("2109", true));
		}
		// diskgroups and nodiskgroup option conflict check in case of modify db
    	if (m_verb == VERB_MODIFY) {
		    if (m_optvals.isOptionSet(OptEnum.NODISKGROUP) &&
				    m_optvals.isOptionSet(OptEnum.DISKGROUP_A)) {
			    throw new CommandLineException(m_msgBndl.getMessage("2001", true));
		    } 
		}
		
		if (m_verb == VERB_STOP) {
			// For stop with ORACLEHOME, the StopAction is asked for stop options against that home
			// during parsing, and a DatabaseException from it becomes a CommandLineException.
			StopAction stopAction = new StopAction(NOUN_DATABASE, this, m_msgBndl);
			// need to pass the desired oracle home
			if (m_optvals.isOptionSet(OptEnum.ORACLEHOME)) {
				String val = m_optvals.getOptionVal(OptEnum.ORACLEHOME);
				try {
					stopAction.getStopOptions(val);
				} catch (DatabaseException de) {
					throw new CommandLineException(de.getMessage());
				}
			} // if isSet		
		} // if stop
	    } // noun = database


	    // check for sane name=value strings for setenv
	    if (m_verb == VERB_SETENV) {
		    // This later setenv block repeats the format checks and also fails, with setenv syntax
		    // output and 2001, when neither -envs nor -env was given.
		    if (m_optvals.isOptionSet(OptEnum.ENVS)) {
			    // ensure they are of the form name=value,name=value...
			    String setEnvStr = m_optvals.getOptionVal(OptEnum.ENVS);
			    if (!isValidNameValueString(setEnvStr)) {
				    throw new CommandLineException(m_msgBndl.getMessage(
							    "2009", true, new Object[] { setEnvStr}));
			    }
		    } else {
			// singular usage
			    if (m_optvals.isOptionSet(OptEnum.ENV))  {	    
				// ensure they are of the form name=value
				    String setEnvStr = m_optvals.getOptionVal(OptEnum.ENV);
				    if (!isValidNameValueStringSingle(setEnvStr)) {
					    throw new CommandLineException( m_msgBndl.getMessage("2009", true,
								    new Object[] { setEnvStr}));	      
				    }
			    } else {
				// neither -envs nor -env is set
				Output.syntax(VERB_SETENV);
				throw new CommandLineException(m_msgBndl.getMessage(
                                                "2001", true));
			    }
		    } // else
	    }

	    if (m_noun == NOUN_SERVICE) {	
			if (m_optvals.isOptionSet(OptEnum.UPDATE)) {
					Trace.out("after cmdline check for newinst,u="+
							m_optvals.getOptionVal(OptEnum.UPDATE));					
			}
			// TAF policy values are checked by validateTAFOptions before the add and modify rules.
			if (m_optvals.isOptionSet(OptEnum.TAFPOLICY)) {
				validateTAFOptions(m_optvals.getOptionVal(OptEnum.TAFPOLICY));
			}
			
			// instance and node options cannot be used together for these verbs
			if (m_optvals.isOptionSet(OptEnum.INSTANCE) && 
					numberOfValues(m_optvals.getOptionVal(OptEnum.INSTANCE)) > 0) {
				// Instance and node together are refused with 2108 only for enable, disable, start
				// and stop, and only when the instance value has at least one non-empty field.
				if (m_optvals.isOptionSet(OptEnum.NODE_N) && 
						(m_verb == VERB_ENABLE || m_verb == VERB_DISABLE || m_verb == VERB_START ||  m_verb == VERB_STOP) ) {
						throw new CommandLineException(m_msgBndl.getMessage("2108", true));
				}
			}
			
			// Stopping by instance requires a service name; instance alone gives 2001.
			if (m_verb == VERB_STOP) {
				if (!m_optvals.isOptionSet(OptEnum.SERVICE_NAME)
						&& m_optvals.isOptionSet(OptEnum.INSTANCE)) {
					Trace.out("Stop service using instance name without service name. Invalid.");
					throw new CommandLineException(m_msgBndl.getMessage("2001", true));
				}
			}
			
			if (m_verb == VERB_ADD) {
			    // On a cluster, UPDATE needs exactly one of PREFERRED_LIST and AVAILABLE_LIST
			    // (both or any listed policy option give 2103, neither gives 2104), and a server
			    // pool excludes the lists and TAF, with TAF plus a service name giving
			    // FrameworkException 3115. Outside a cluster the listed placement options are
			    // refused with 2001.
			    if (m_isCluster == true) {
						if (m_optvals.isOptionSet(OptEnum.UPDATE)) {
								if (m_optvals.isOptionSet(OptEnum.PREFERRED_LIST)
										&& m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)
									) {
									throw new CommandLineException(
											m_msgBndl.getMessage("2103", true));
							}
								if (!m_optvals.isOptionSet(OptEnum.PREFERRED_LIST)
									&& !m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)) {
								throw new CommandLineException(
										m_msgBndl.getMessage(
												"2104", true));
							}							
								if (isAnyOptionSet(OptEnum.SERVERPOOL
												, OptEnum.CARDINALITY
												, OptEnum.NETWORK
												, OptEnum.TAFPOLICY, OptEnum.MIN_NUMBER
												, OptEnum.SERVICE_POLICY, OptEnum.NOTIFICATION, OptEnum.DTP
												, OptEnum.CLBGOAL, OptEnum.RLBGOAL
												, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RETRIES
												, OptEnum.FO_DELAY)) {
										throw new CommandLineException(
												m_msgBndl.getMessage("2103", true));
							}					
						}
						if (m_optvals.isOptionSet(OptEnum.SERVERPOOL)) {
							Trace.out("Found -g to be set here");
							if (m_optvals.isOptionSet(OptEnum.TAFPOLICY) &&
									m_optvals.isOptionSet(OptEnum.SERVICE_NAME)) {
								Object[] args = {m_optvals.getOptionVal(OptEnum.SERVICE_NAME)};
								Trace.out("value is " + args);
								throw new FrameworkException(
										m_msgBndl.getMessage(
												"3115", true, args));								
							}
							// a server pool cannot be used with preferred or available lists
							if (isAnyOptionSet(OptEnum.PREFERRED_LIST
											, OptEnum.AVAILABLE_LIST
											, OptEnum.TAFPOLICY)
											|| m_optvals.isOptionSet("preferred")) {
									throw new CommandLineException(
											m_msgBndl.getMessage(
													"2105", true));
							}
		    				}
			    } else if (isAnyOptionSet(OptEnum.MAX_NUMBER
			    		, OptEnum.PREFERRED_LIST, OptEnum.AVAILABLE_LIST
			    		, OptEnum.SERVERPOOL
			    		, OptEnum.CARDINALITY
			    		, OptEnum.NETWORK
			    		, OptEnum.DTP)) 
			    {
			    	Trace.out("Check for MAX_NUMBER, PREFERRED_LIST, "+
	    				"AVAILABLE_LIST, SERVERPOOL, CARDINALITY, NETWORK, DTP failed");
					throw new CommandLineException(
							m_msgBndl.getMessage("2001", true));
			    }
        	} 

	    	// Service modify rules hinge on which of NEW_INST, TOPREFER and MODIFYCONFIG is set,
	    	// checked in that priority; the ambiguity checks after them apply in every case.
	    	if (m_verb == VERB_MODIFY){
					Trace.out("in modify service checking");
					// Example: NEW_INST with CARDINALITY but no EDITION fails with 2001; NEW_INST
					// with neither OLD_INST nor PREFERRED_LIST_I also needs EDITION.
					if (m_optvals.isOptionSet(OptEnum.NEW_INST)) {
							if (isAnyOptionSet(OptEnum.TOPREFER, OptEnum.AVAILABLE_LIST
										, OptEnum.MODIFYCONFIG
										, OptEnum.CARDINALITY, OptEnum.TAFPOLICY
										, OptEnum.MIN_NUMBER
										, OptEnum.SERVICE_POLICY, OptEnum.NOTIFICATION
										, OptEnum.DTP, OptEnum.MAX_NUMBER, OptEnum.VERBOSE
										, OptEnum.FO_DELAY) ) {
								//edition
								if (!m_optvals.isOptionSet(OptEnum.EDITION)) {
										throw new CommandLineException( m_msgBndl.getMessage(
											"2001", true));							
								}
							}
							if (!m_optvals.isOptionSet(OptEnum.OLD_INST)
									&& !m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) {
									if (!m_optvals.isOptionSet(OptEnum.EDITION)) {
										throw new CommandLineException( m_msgBndl.getMessage(
											"2001", true));
									} 
							} 
					} else if (m_optvals.isOptionSet(OptEnum.TOPREFER)) {
							// TOPREFER allows none of the policy options and needs OLD_INST or
							// AVAILABLE_INST; without them, PREFERRED_LIST_I gives 2001 and
							// otherwise the Prkf message 1075 is used.
							if (isAnyOptionSet(OptEnum.CARDINALITY
									, OptEnum.TAFPOLICY
									, OptEnum.MIN_NUMBER
									, OptEnum.SERVICE_POLICY
									, OptEnum.NOTIFICATION
									, OptEnum.DTP
									, OptEnum.CLBGOAL
									, OptEnum.RLBGOAL
									, OptEnum.FO_TYPE, OptEnum.FO_METHOD
									, OptEnum.FO_RETRIES, OptEnum.FO_DELAY
									) ) {
									throw new CommandLineException( m_msgBndl.getMessage(
											"2001", true));							
							}
							if (!isAnyOptionSet(OptEnum.OLD_INST, OptEnum.AVAILABLE_INST)) {
									if (isOptionSet(OptEnum.PREFERRED_LIST_I)) {
											throw new CommandLineException(m_msgBndl.getMessage(
													"2001", true));							
									} else {
											throw new CommandLineException(
													msgBndl_Prkf.getMessage("1075", true));
									}
							}						
					} else if (m_optvals.isOptionSet(OptEnum.MODIFYCONFIG)) {
							// MODIFYCONFIG excludes NEW_INST, TOPREFER and the policy options,
							// needs PREFERRED_LIST_I whenever OLD_INST or AVAILABLE_INST is given,
							// and needs at least one of those three, else 3146.
							if (isAnyOptionSet(OptEnum.NEW_INST, OptEnum.TOPREFER
											, OptEnum.CARDINALITY
											, OptEnum.TAFPOLICY
											, OptEnum.MIN_NUMBER
											, OptEnum.SERVICE_POLICY, OptEnum.NOTIFICATION
											, OptEnum.DTP, OptEnum.CLBGOAL, OptEnum.RLBGOAL
											, OptEnum.FO_TYPE, OptEnum.FO_METHOD, OptEnum.FO_RETRIES
											, OptEnum.FO_DELAY) ) {
									throw new CommandLineException( m_msgBndl.getMessage(
												"2001", true));							
							}
							if (isAnyOptionSet(OptEnum.OLD_INST, OptEnum.AVAILABLE_INST)) {
									if (!isOptionSet(OptEnum.PREFERRED_LIST_I)) {
											throw new CommandLineException(m_msgBndl.getMessage(
													"2001", true));							
									}								
							}
							if (!isAnyOptionSet(OptEnum.PREFERRED_LIST_I
									, OptEnum.OLD_INST,OptEnum.AVAILABLE_INST)) {
									throw new CommandLineException(m_msgBndl.getMessage(
											"3146", true));
							}
					}
					// The ambiguity checks below tie each instance-list option to the modes it may
					// follow; e.g. OLD_INST with TOPREFER or MODIFYCONFIG also needs
					// PREFERRED_LIST_I.
					if (m_optvals.isOptionSet(OptEnum.OLD_INST)) {
							Trace.out("Ambiguity check 1");
							if (isAnyOptionSet(OptEnum.TOPREFER, OptEnum.MODIFYCONFIG )) {
									if (!m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) {
											throw new CommandLineException(m_msgBndl.getMessage(
												"2001", true));							
									}
							}
					}
					if (m_optvals.isOptionSet(OptEnum.AVAILABLE_INST)) {
							Trace.out("Ambiguity check 2");
							if (isAnyOptionSet(OptEnum.NEW_INST, OptEnum.MODIFYCONFIG)) {
									if (!isAnyOptionSet( OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I
											, OptEnum.AVAILABLE_LIST )) {
											throw new CommandLineException(m_msgBndl.getMessage(
													"2001", true));							
									}
							}
					}
					// PREFERRED_LIST_I with NEW_INST, TOPREFER or EDITION needs OLD_INST; it also
					// needs OLD_INST or MODIFYCONFIG, and AVAILABLE_INST plus AVAILABLE_LIST
					// together need MODIFYCONFIG, else 3145.
					if (m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) { 
							Trace.out("Ambiguity check 3-1");
							if (isAnyOptionSet(OptEnum.NEW_INST, OptEnum.TOPREFER, OptEnum.EDITION)) {
									if (!(m_optvals.isOptionSet(OptEnum.OLD_INST))) {
											throw new CommandLineException(m_msgBndl.getMessage(
													"2001", true));							
									}
							}
							if ((!isAnyOptionSet( OptEnum.OLD_INST ) && !isOptionSet(OptEnum.MODIFYCONFIG))
									|| (isOptionSet(OptEnum.AVAILABLE_INST) 
									&& isOptionSet(OptEnum.AVAILABLE_LIST)
									&& !isOptionSet(OptEnum.MODIFYCONFIG) ) ) {
									throw new CommandLineException(m_msgBndl.getMessage(
											"3145", true));
							}
					}						
					// AVAILABLE_LIST with NEW_INST, TOPREFER or EDITION needs AVAILABLE_INST and
					// forbids EDITION; it also needs one of PREFERRED_LIST_I, OLD_INST,
					// MODIFYCONFIG or TOPREFER, else 3144.
					if (m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST)) { 
							Trace.out("Ambiguity check 3-2");
							if (isAnyOptionSet(OptEnum.NEW_INST, OptEnum.TOPREFER, OptEnum.EDITION)) {
									if (!(m_optvals.isOptionSet(OptEnum.AVAILABLE_INST)) 
										|| isOptionSet(OptEnum.EDITION)) {
											throw new CommandLineException(m_msgBndl.getMessage(
													"2001", true));							
									}
							}
							if (!isAnyOptionSet(OptEnum.PREFERRED_LIST_I, OptEnum.OLD_INST
									, OptEnum.MODIFYCONFIG) 
									&& !isOptionSet(OptEnum.TOPREFER)) {
									throw new CommandLineException(m_msgBndl.getMessage(
											"3144", true));
							}
					}
					// EDITION cannot go with AVAILABLE_LIST, and with OLD_INST, PREFERRED_LIST_I,
					// TOPREFER or MODIFYCONFIG it needs NEW_INST.
					if (m_optvals.isOptionSet(OptEnum.EDITION)) {
							Trace.out("Ambiguity check 4");
							if ((isOptionSet(OptEnum.AVAILABLE_LIST))
								|| ((isAnyOptionSet( OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I
											, OptEnum.TOPREFER, OptEnum.MODIFYCONFIG ) 
									&& !m_optvals.isOptionSet(OptEnum.NEW_INST))) ) {
									throw new CommandLineException(m_msgBndl.getMessage(
											"2001", true));														
							}
					}						
					// validate the instance names
					if (m_optvals.isOptionSet(OptEnum.OLD_INST) 
						|| m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)) {
							// OLD_INST is validated in preference to PREFERRED_LIST_I; each name
							// must be a user-assigned instance name of the database given by the d
							// option, else 2007.
							Vector instVec = new Vector( );
							if (m_optvals.isOptionSet(OptEnum.OLD_INST)) {
									list2Vector( m_optvals.getOptionVal(OptEnum.OLD_INST), 
										instVec );
							} else {
									list2Vector( m_optvals.getOptionVal(OptEnum.PREFERRED_LIST_I), 
										instVec );
							}
							for (int i=0; i<instVec.size(); i++)  {
									String instName = (String) instVec.elementAt(i);

									if(!isValidInstanceName( instName ) )
									{
										throw new CommandLineException(m_msgBndl.getMessage(
											"2007", true, new Object[]{ instName }));
									}
							} //for
					}
					// AVAILABLE_LIST names are checked against the same database in the same way.
					if (m_optvals.isOptionSet(OptEnum.AVAILABLE_LIST) ) {
							Vector instVec = new Vector( );
								list2Vector( m_optvals.getOptionVal(OptEnum.AVAILABLE_LIST), 
									instVec );
							for (int i=0; i<instVec.size(); i++)  {
									String instName = (String) instVec.elementAt(i);
									if(!isValidInstanceName( instName ) )
									{
										throw new CommandLineException(m_msgBndl.getMessage(
												"2007", true, new Object[]{ instName }));
							}
							} //for
					}
					// the new instance name must be valid
					if ((m_optvals.isOptionSet(OptEnum.NEW_INST) 
                     			&& (m_optvals.isOptionSet(OptEnum.OLD_INST)
                         			|| m_optvals.isOptionSet(OptEnum.PREFERRED_LIST_I)))
                        			&& !isValidInstanceName(
                                			m_optvals.getOptionVal(OptEnum.NEW_INST))) {
								// The new instance name is checked only when an old or preferred
								// instance was also given.
								throw new CommandLineException(m_msgBndl.getMessage(
                                "2007", true, new Object[] { m_optvals.getOptionVal(OptEnum.NEW_INST) }));
	                }
            }			
    	}

    } // end checkMandatoryOptions

    /**
     * Method to retrieve the verb text
     */
    public String getVerbText()
    {
	    return m_verbText;
    }

    /**
     * Method to retrieve the noun text
     */
    public String getNounText()
    {
	    return m_nounText;
    }

    public int getVerb()
    {
	return m_verb;
    }

    public int getNoun()
    {
	    return m_noun;
    }
    
    /**
     * indicating if additional print is needed for on OEM: used for service 
     */
    public boolean toDisplay2OEM()
    {
	    // Delegates to m_optvals, so it needs a completed parse.
	    return m_optvals.toDisplay2OEM();
    }

    /**
     * Get the VIPAddress object built from the address option. 
     */
    public VIPAddress getVIPAddress()
    {
	// Null unless an address option was parsed by checkMandatoryOptions or the GNS modify check.
	return m_vipAddress;
    }

    /**
     * Get the GlobalNetworkClassification object built from the address or subnet option. 
     */
    public GlobalNetworkClassification getGlobalNetworkClassification()
    {
	// Holds the subnet-derived classification when a subnet was given, otherwise the
	// address-derived one, or null when neither option was parsed.
	return m_gnwcls;
    }

    public boolean isCluster()
    {
	return m_isCluster;
    }

    public boolean isOptionSet(char optionChar)
    {
	return m_optvals.isOptionSet(optionChar);
    }

    public boolean isOptionSet(OptEnum opt)
    {
	return m_optvals.isOptionSet(opt);
    }

    /**
     * Checks if any one option in the given string is set
     */
    public boolean isAnyOptionSet(String options) {
		// Each character is tested as a single-letter option, e.g. "dn" checks d and then n; an
		// empty string returns false.
		char [] opts = options.toCharArray();
		for (char c : opts) {
		    if (isOptionSet(c)) {
				return true;
		    }
		}
		
		return false;
    }

    /**
     * Checks if any one option in the given list is set
     */
    public boolean isAnyOptionSet(OptEnum... options) {
		// Returns at the first set option in argument order; with no arguments the result is
		// false.
		for (OptEnum opt : options) {
		    if (isOptionSet(opt)) {
			Trace.out("One of the possible options is set");
			return true;
		    }
		}
		
		return false;
    }

    public String getOptionVal(OptEnum option)
    {
	    // The only option accessor that tolerates a parser that has not parsed yet, returning null
	    // in that case.
	    if (m_optvals != null) 
		return m_optvals.getOptionVal(option);
	else
		return null;
    }
    
    public String getOptionVal(char optionChar)
    {
	return m_optvals.getOptionVal(optionChar);
    }

    public ArrayList<OptEnum> getOptions() {
	    return m_optvals.getOptions();
    }

    public String getOptionVal(String option) {
	return m_optvals.getOptionVal(option);
    }


    public int countOptions() 
    {
	    // Counts the options of the final m_optvals, which after the file option is the file
	    // result, alone or with the command-line options parsed into it.
	    int count = m_optvals.countOptions();
	    Trace.out("Using ANTLR: number of cmdline options is " + count);
	    return count;
    }

    private void setOptionChoices( String opt, String[] choices)
    {
	Trace.out("Calling setOptionChoices for option "+opt);
	m_specificValues.put(opt, choices);
    }
    
    private int numberOfValues( String listStr)
    {
	    // Empty fields are not counted: "a,,b" gives 2, and "" or "," gives 0.
	    StringTokenizer values = new StringTokenizer(listStr, ",");
	    return values.countTokens();
    }

    private void list2Vector( String elementList, Vector elementVector ) 
    {
	 	Trace.out("converting list to vector");
	 	// Appends to the caller's vector without clearing it; tokens are trimmed and empty fields
	 	// between commas skipped, so " a , b,,c" adds a, b and c while " " adds one empty string.
	 	StringTokenizer st = new StringTokenizer(elementList, ",");
		while (st.hasMoreTokens()) {
			String token = st.nextToken().trim();
		    Trace.out("Got token '" + token + "'");
		    elementVector.addElement( token );
	 	}
    }
    
    private boolean isValidInstanceName( String instName ) 
    	throws CommandLineException
    {
    	DatabaseFactory df = null;
    	Database db = null;
    	List<DatabaseInstance> instances = null;
    	// The database name comes from the single-letter d option; an unknown database gives
    	// message 2005 followed by the name, and a factory failure is rethrown with its own
    	// message.
    	String dbName = getOptionVal('d');
    	try
		{
		    df = DatabaseFactory.getInstance();
		    try
			{
			    db = df.getDatabase( dbName );    
			}
		    catch(NotExistsException e)
			{
			    throw new CommandLineException(m_msgBndl.getMessage(
				    "2005", true) + dbName);
			} 
		}
		catch(SoftwareModuleException e)
		{
		    throw new CommandLineException(e.getMessage());
		} 
	 	try {
		    	instances = db.instances();
		} catch(DatabaseException e) {
		    	Trace.out("Failed to get instances: "+e.getMessage());
		} 
		// Matching is exact and case-sensitive against each instance's user-assigned name; the
		// first match returns true.
		for (DatabaseInstance inst : instances) {
		    	if ( inst.getUserAssignedName().equals( instName ) ) {
				return true;
		    	}
		}
	 	return false;
    }
    
    
    boolean isValidNodeName( String node ) 
    	throws ClusterUtilException
    {
	Trace.out("Calling isValidNodeName");

	// A name counts as a node exactly when ClusterUtil.getHostName resolves it; a
	// ClusterUtilException from that call yields false rather than an error.
	ClusterUtil clusterUtil = new ClusterUtil();    
	String hostname;
	try
	{
	    hostname = clusterUtil.getHostName(node);
	    Trace.out("nodename="+node+ " hostname: "+hostname);
	    return true;
	}
	catch(ClusterUtilException e)
	{
	    Trace.out("Getting ClusterUtilException: " + e.getMessage());
	    Trace.out("Specified name " + node + " is not a cluster node");
	    return false;
	}
   }
 
    /**
     * Checks a comma-separated list of name=value strings
     */
    private boolean isValidNameValueString( String str )
    {

	// Every pair must pass isValidNameValueStringSingle; e.g. "A=1,B=2" passes and "A=1,B" fails
	// at B. An empty string adds no pairs and so passes.
	Vector nameVals = new Vector();
	// the helper converts the name=value pairs from a
	// comma-separated string into a Vector
	list2Vector(str, nameVals);

	for (int i=0; i<nameVals.size(); i++) {
	    if (!isValidNameValueStringSingle((String) nameVals.elementAt(i)))
		return false;
	} // for

	return true;
    }	    
    
    /**
     * Checks a single name=value string
     */
    private boolean isValidNameValueStringSingle( String str )
    {
	// Rules in order: not null, contains '=', no comma, a single '=' (on Linux a value starting
	// with LDR_CNTRL= may have more), and no space before the first '='.
	if (str == null) {
	    return false;
	}
	Trace.out("Check Name Value String Single: " + str);

	// it must have atleast one equal sign
	int equalPos = str.indexOf('=');
	if (equalPos == -1) {
	    Trace.out("No equal sign in " + str);
	    return false;
	} // if

	if (str.indexOf(',') != -1) {
	    Trace.out("Contains , in " + str);
	    return false;
	}

	String osName = DeterminePlatform.getOSName();
	if (!osName.equals("Linux")) {
	    // only one equal sign
	    if (str.lastIndexOf('=') != equalPos) {
		Trace.out("Contains multiple = in " + str);
		return false;
	    }
	} else {
	    // on Linux, LDR_CNTRL may contain multiple equal signs
	    if (str.lastIndexOf('=') != equalPos && !str.startsWith("LDR_CNTRL=")) {
		Trace.out("Contains multiple = in " + str);
		return false;
	    }
	}

		    // if any space, it should occur after the equal sign
		    //  dont allow things like "oracle.home =abc.def" 
	int spacePos = str.indexOf(" ");
    // Example: "HOME =x" has its space at 4 before '=' at 5 and fails, while "HOME=a b" passes
    // because the space follows the '='.
    if (spacePos >= 0 && spacePos < equalPos) { // space found before equal
		Trace.out("Contains space at " + spacePos + " before equal sign at " + equalPos
				+ " in " + str);
		return false;
    }

	return true;
    }

	public String getString(char optionChar)
	{
		return m_optvals.getKeywordString(optionChar);
	}

	private void validateGNSAddOptionUsage() 
	    throws GNSOptionRequiredException, CommandLineException
	{
	    // The client data option must stand alone: any second option gives Prkf 1020. Otherwise
	    // DOMAIN needs VIP (2082 naming the dash-prefixed VIP keyword), and with neither client
	    // data nor VIP the add fails with 2054 naming both keywords.
	    int optsize = countOptions();
	    if (m_optvals.isOptionSet(OptEnum.CLIENTDATA)) {
		if (optsize == 2 || optsize > 2) {
		    String message = msgBndl_Prkf.getMessage("1020", true);
		    throw new CommandLineException(message);
		}
		return;
	    } else {
		if(m_optvals.isOptionSet(OptEnum.DOMAIN)) {	    
		    if(!m_optvals.isOptionSet(OptEnum.VIP)) {
			OptEnum opt = OptEnum.VIP;
			String missedOpt = String.valueOf('-')+opt.getKeyword();

			String message = m_msgBndl.getMessage("2082", true,
							      new Object[] {missedOpt});
			throw new CommandLineException(message);
		    }
		} else if(!m_optvals.isOptionSet(OptEnum.CLIENTDATA)
			  && !m_optvals.isOptionSet(OptEnum.VIP)) {
		    Object[] args = { OptEnum.VIP.getKeyword(), OptEnum.CLIENTDATA.getKeyword() };
		    throw new CommandLineException(m_msgBndl.getMessage("2054", true, args));
		}
	    }
	}


	
	private String[] getKeywordArray(OptEnum[] opts)
	{
		// Keeps the input order, one keyword per enum value, for use as message arguments.
		String[] optStr = new String[opts.length];
		int index = 0;
		for (OptEnum opt : opts) {
			optStr[index++] = opt.getKeyword();
		}
		return optStr;
	}
	
	private void validateGNSUpdateOptionUsage() 
	    throws GNSOptionRequiredException, CommandLineException
	{
	    // Exactly one of these four groups must be in use. Group sizes select the rule in
	    // validateGNSUpdateOption: three for address, seven for target with its record options,
	    // two for the alias pair, one for alias deletion.
	    OptEnum[][] options = 
	    {
		{OptEnum.ADDRESS, OptEnum.DELETE, OptEnum.ADVERTISE}, // One instance
		{OptEnum.TARGET, OptEnum.CREATESRV, OptEnum.CREATETXT, 
		    OptEnum.CREATEPTR, OptEnum.DELETESRV, OptEnum.DELETETXT,
		    OptEnum.DELETEPTR}, // One instance
		{OptEnum.ALIAS, OptEnum.NAME},  // Must be used as a pair
		{OptEnum.DELETEALIAS},  // One instance
	    };

	    // check for options 
	    
	    int whereSet = -1;
	    OptEnum[] option;
	    
	    // Dependent options are checked each time a group is found in use; a second group in use
	    // fails with 00374 naming both groups' first options, e.g. address plus the alias pair
	    // names alias and address.
	    for (int i=0;i<options.length;i++)
	    {
		option = options[i];
		if (validateGNSUpdateOption(option))
		{
		    // weight, port, priority require createsrv
		    if (m_optvals.isOptionSet(OptEnum.WEIGHT) ||
			m_optvals.isOptionSet(OptEnum.PORT) ||
			m_optvals.isOptionSet(OptEnum.PRIORITY))
		    {
			// Weight, port and priority require CREATESRV; message 1024 names the first option of
			// the group being checked.
			if (m_optvals.isOptionSet(OptEnum.CREATESRV) == false)
			{
			    String message = msgBndl_Prkf.getMessage("1024", false,
							   new Object[] {option[0].getKeyword()});
			    throw new CommandLineException(message);
			}
		    }
		    // protocol and instance depend on createsrv/deletesrv
		    if (m_optvals.isOptionSet(OptEnum.PROTOCOL) || 
			m_optvals.isOptionSet(OptEnum.INSTANCE))
		    {
			String setOpt = null;
			if (m_optvals.isOptionSet(OptEnum.PROTOCOL))
			{
			    setOpt=OptEnum.PROTOCOL.getKeyword();
			}
			else
			{
			    setOpt=OptEnum.INSTANCE.getKeyword();
			}
			// check if either createsrv/deletesrv is set
			if(m_optvals.isOptionSet(OptEnum.CREATESRV) == false &&
			   m_optvals.isOptionSet(OptEnum.DELETESRV) == false)
			{
			    String message = msgBndl_Prkf.getMessage("1025", false,
							   new Object[] {setOpt});
			    throw new CommandLineException(message);
			}
		    }
		    // TTL cannot be used with delete options
		    if(m_optvals.isOptionSet(OptEnum.TIMETOLIVE) == true)
		    {
			// A time-to-live cannot be combined with any delete option; the first delete option
			// found is named in 1026.
			boolean isDelOptSet = false;
			OptEnum[] delOpts = new OptEnum[] {OptEnum.DELETE, OptEnum.DELETEALIAS, OptEnum.DELETETXT,
							   OptEnum.DELETEPTR, OptEnum.DELETESRV };
			for (OptEnum delOpt:delOpts)
			{
			    if (m_optvals.isOptionSet(delOpt))
			    {
				String message = msgBndl_Prkf.getMessage("1026", false,
						      new Object[] {delOpt.getKeyword()});
				throw new CommandLineException(message);
			    }
			}
		    }

		    // name TTL requires createtxt or createptr
		    if(m_optvals.isOptionSet(OptEnum.NAMETTL) == true &&
		       (m_optvals.isOptionSet(OptEnum.CREATETXT) == false && m_optvals.isOptionSet(OptEnum.CREATEPTR) == false))
		    {
			String message = msgBndl_Prkf.getMessage("1027", false);
			throw new CommandLineException(message);
		    }
		    
		    if (whereSet != -1)
		    {
			String message = m_msgBndl.getMessage("00374", 
							      false,
							      new Object[] {option[0].getKeyword(),
									    options[whereSet][0].getKeyword()});
			throw new CommandLineException(message);
		    }
		    whereSet = i;
		}
	    }
	    // No group in use: the first of weight, priority, port or instance found gets a
	    // required-option error listing createsrv, target and protocol; otherwise protocol or the
	    // name TTL alone gets 00377, and anything else 00384.
	    if (whereSet == -1)
	    {
		String opt = null;
		// error
		if (m_optvals.isOptionSet(OptEnum.WEIGHT))
		{
		    opt = OptEnum.WEIGHT.getKeyword();
		}
		else if (m_optvals.isOptionSet(OptEnum.PRIORITY))
		{
		    opt = OptEnum.PRIORITY.getKeyword();
		}
		else if (m_optvals.isOptionSet(OptEnum.PORT))
		{
		    opt = OptEnum.PORT.getKeyword();
		}
		else if (m_optvals.isOptionSet(OptEnum.INSTANCE))
		{
		    opt = OptEnum.INSTANCE.getKeyword();
		}

		if (opt != null)
		{
		    String secOpt = OptEnum.CREATESRV.getKeyword()+", -"+OptEnum.TARGET.getKeyword()+" and -"+OptEnum.PROTOCOL.getKeyword();
		    throw new GNSOptionRequiredException(opt, secOpt);
		}
		else
		{
		    if (m_optvals.isOptionSet(OptEnum.PROTOCOL))
		    {
			throw new GNSOptionException("00377", 
				new OptEnum[]
						  { 
							  OptEnum.PROTOCOL,
							  OptEnum.CREATESRV,
							  OptEnum.DELETESRV
						  });
		    }
		    else if (m_optvals.isOptionSet(OptEnum.NAMETTL))
		    {
			throw new GNSOptionException("00377", 
				      new OptEnum[]
						  { 
							  OptEnum.NAMETTL,
							  OptEnum.CREATETXT,
							  OptEnum.CREATEPTR
						  });
		    }
		    else
		    {
			String message = m_msgBndl.getMessage("00384", false);
			throw new CommandLineException(message);
		    }
		}
	    }
	}
	
	/*
	 * Search and check for GNS modification options
	 */
	private boolean validateGNSUpdateOption(OptEnum[] option) throws GNSOptionRequiredException, CommandLineException
	{
	    // Returns whether the given group is in use and throws when it is used incompletely; the
	    // array length selects the rule, and lengths other than 1, 2, 3 and 7 always report not in
	    // use.
	    OptEnum firstOption = option[0];
	    boolean isSet = false;
	    switch (option.length)
	    {
		case 1:
		    Trace.out("Validating single-value option: -"+ firstOption); 
		    isSet = m_optvals.isOptionSet(firstOption);
		    break;
		case 2: // Option pair, both must be set
		{   Trace.out("Validating option pair: -"+ option[0] +" -"+ option[1]); 
		    // For a pair, giving one without the other throws a required-option error naming the
		    // given option first and the absent one second; giving neither means not in use.
		    OptEnum secondOption = option[1];
		    if (m_optvals.isOptionSet(firstOption) == true || m_optvals.isOptionSet(secondOption) == true)
		    {
			if (m_optvals.isOptionSet(secondOption) == false)
			{
			    throw new GNSOptionRequiredException(firstOption.getKeyword(),secondOption.getKeyword());
			}
			if (m_optvals.isOptionSet(firstOption) == false)
			{
			    throw new GNSOptionRequiredException(secondOption.getKeyword(),firstOption.getKeyword());
			}
			isSet = true;
		    }
		}
		    break;
		case 3:
		    Trace.out("Validating option set: -"+ firstOption +
							       " Alternate 1 -"+ option[1].getKeyword() +
							       " Alternate 2 -"+ option[2].getKeyword()); 
		    // With the first option, exactly one of the other two is needed: both give 00378,
		    // neither 00377. Without it, the second option is accepted only as the sole option on
		    // the line (else Prkf 1067), and the third requires the first.
		    if (m_optvals.isOptionSet(firstOption))
		    {
			if (isOptionSet(option[1]) && isOptionSet(option[2]))
			{
			    throw new GNSOptionException("00378", option);
			}
			if (m_optvals.isOptionSet(option[1]) == false && 
			    m_optvals.isOptionSet(option[2]) == false)
			{
			    throw new GNSOptionException("00377", option);
			}
			isSet = true;
		    }
		    else // if (firstOption not set
		    {
			if (m_optvals.isOptionSet(option[1]))
			{
			    if(countOptions() == 1)
				isSet = true;
			    else
			    {
				String message = msgBndl_Prkf.getMessage("1067", true);
				throw new CommandLineException(message);
			    }
			    
			} else {
			    // check if other alternates are set
			    for (int j=2;j<option.length;j++)
			    {
				if (m_optvals.isOptionSet(option[j]))
				{
				    throw new GNSOptionRequiredException(option[j].getKeyword(),firstOption.getKeyword());
				}
			    }
			}
		    }
		    break;
		case 7:
		{
		    Trace.out("Validating option set: -"+ firstOption +
							       " Alternative 1 -"+ option[1].getKeyword() +
							       " Alternative 2 -"+ option[2].getKeyword() +
							       " Alternative 3 -"+ option[3].getKeyword() +
							       " Alternative 4 -"+ option[4].getKeyword() +
							       " Alternative 5 -"+ option[5].getKeyword() +
							       " Alternative 6 -"+ option[6].getKeyword()
							       ); 
		    if (m_optvals.isOptionSet(firstOption))
		    {
			// Counts how many of the six record options accompany the first option; opts keeps the
			// first option plus the first two record options found, and is full whenever count
			// exceeds 1. Example: target with createsrv and deletesrv gives count 2 and 00378
			// naming those three.
			int count = 0;
			OptEnum[] opts = new OptEnum[3];
			opts[count] = firstOption;
			
			for (int i=1;i<=6;i++)
			{
			    if (m_optvals.isOptionSet(option[i]))
			    {
				count++;
				// keep the first conflicting options for the message
				if (count < opts.length)
				{
				    opts[count]=option[i];
				}
			    }
			}
			if (count > 1)
			{
			    throw new GNSOptionException("00378", opts);
			}
			else if (count == 0)
			{
			    // No record option with the target: message 1022 receives all seven keywords.
			    throw new CommandLineException(msgBndl_Prkf.getMessage("1022", false, getKeywordArray(option)));
			}
			else
			{
			    // createsrv/deletesrv require protocol
			    if (m_optvals.isOptionSet(OptEnum.CREATESRV) || m_optvals.isOptionSet(OptEnum.DELETESRV))
			    {
				// A single create or delete SRV option must also come with the protocol option.
				if (m_optvals.isOptionSet(OptEnum.PROTOCOL) == false )
				{
				    if (m_optvals.isOptionSet(OptEnum.CREATESRV))
				    {
					throw new GNSOptionRequiredException(OptEnum.CREATESRV.getKeyword(), OptEnum.PROTOCOL.getKeyword());
				    }
				    else if (m_optvals.isOptionSet(OptEnum.DELETESRV))
				    {
					throw new GNSOptionRequiredException(OptEnum.DELETESRV.getKeyword(), OptEnum.PROTOCOL.getKeyword());
				    }
				}
			    }
			}
			isSet = true;
		    }
		    else // if (firstOption not set
		    {
			// Without the first option only the last two members, at positions 5 and 6, may be
			// used, and at most one of them (else Prkf 1023 naming both); positions 1 to 4 require
			// the first option.
			int optArgCount = 0;
			for (int i=5;i<7;i++)
			{
			    if (m_optvals.isOptionSet(option[i]))
				optArgCount++;
			}
			if (optArgCount > 1)
			{
			    throw new CommandLineException(msgBndl_Prkf.getMessage("1023", false,
							   new Object[] {option[5].getKeyword(),
									option[6].getKeyword()}));
			}
			if (optArgCount == 1)
			{
			    isSet = true;
			}
			// check if other alternates are set
				for (int j = 1; j < 5; j++) {
					if (m_optvals.isOptionSet(option[j])) {
						throw new GNSOptionRequiredException(
								       option[j].getKeyword(), 
								       firstOption.getKeyword());
					}
				}
			}
		    break;
		}
		default:
			break;
	    }
	    Trace.out("Option "+firstOption+" set: "+isSet);
	    return isSet;
	}
	
	private void checkGNSModifyOptionUsage() throws GNSOptionRequiredException, CommandLineException
	{
	    // check for the optional loglevel option
	    int optsize = countOptions();

	    // The log level option may be used alone or with verbose only: two options without
	    // verbose, or any three, give 00380. Example: loglevel plus verbose is accepted.
	    if (isOptionSet(OptEnum.LOGLEVEL))
	    {
		if ((isOptionSet(OptEnum.VERBOSE)==false && optsize == 2) || optsize > 2)
		{
		    String message = m_msgBndl.getMessage("00380", false);
		    throw new CommandLineException(message);
		}
	    }
	    
	    if (isOptionSet(OptEnum.ADDRESS))
	    {
		// GNS modify builds the address objects here, and checkMandatoryOptions builds them again
		// from the same value after this method returns.
		m_vipAddress = buildVIPAddress(getOptionVal(OptEnum.ADDRESS));
		m_gnwcls = new GlobalNetworkClassificationImpl(m_vipAddress.getSubnet(), m_vipAddress.getNetmask(), m_vipAddress.getInterfaces());
	    }
	    
	    // An empty modify, or one with only verbose, is refused with 00375.
	    if (optsize == 0 || (optsize==1 && isOptionSet(OptEnum.VERBOSE) == true))
	    {
		String message = m_msgBndl.getMessage("00375", false);
		throw new CommandLineException(message);
	    }
	}	

	//3 arguments
	private class GNSOptionException extends CommandLineException 
	{
		/**
		 * Both constructors fill the message's three slots from the first three entries, as
		 * characters or keywords, so callers must pass at least three.
		 */
		GNSOptionException(String messageID, char[] option) 
		{
			super(m_msgBndl.getMessage(messageID, 
				false, 
				new Object[] 
					  { 
						  String.valueOf(option[0]),
						  String.valueOf(option[1]),
						  String.valueOf(option[2])
					  } ));
		}
		
		GNSOptionException(String messageID, OptEnum[] option) 
		{
			super(m_msgBndl.getMessage(messageID, 
				false, 
				new Object[] 
					  { 
						  option[0].getKeyword(),
						  option[1].getKeyword(),
						  option[2].getKeyword()
					  } ));
		}
	}


	// 2 arguments
	private class GNSOptionRequiredException extends CommandLineException 
	{
		/**
		 * The message takes two arguments; call sites pass the option that was given first and the
		 * option it depends on second.
		 */
		GNSOptionRequiredException(char requiredOption, char notSpecifiedOption) 
		{
			super(m_msgBndl.getMessage("00372", 
				false, 
				new Object[] 
					  { 
						  String.valueOf(requiredOption),
						  String.valueOf(notSpecifiedOption)
					  } ));
		}
		GNSOptionRequiredException(String requiredOption, String notSpecifiedOption) 
		{
			super(m_msgBndl.getMessage("00372", 
				false, 
				new Object[] 
					  { 
						  requiredOption,
						  notSpecifiedOption
					  } ));
		}
	}

	/**
	 * Splits the address at '/' into at most three fields; StringTokenizer drops empty fields, so
	 * "a//b" counts as two and an empty string as none, which reaches the default error 2199.
	 */
	private VIPAddress buildVIPAddress(String addrStr) throws CommandLineException
	    {
		// accepted formats:
		// ip_address
		// ip_address/netmask
		// ip_address/netmask/interface_name[|interface_name...] 		
		StringTokenizer fields = new StringTokenizer( addrStr, "/" );
		String ip_or_name = null;
		String netmask = null;
		String[] interfaces = null;
		
		int numTokens = fields.countTokens();
		// Reloads m_noun from m_optvals before the noun test below.
		m_noun = m_optvals.getNoun();
		
		Trace.out("vipAddr # of fields is " + numTokens);
		
		// a single field is only accepted for noun 118
		switch (numTokens)
		{
		case 1:
			if (m_noun != NOUN_GNS) {
				throw new CommandLineException( m_msgBndl.getMessage("2386", true) + addrStr);
			}
			// fall through
		case 2:
		    // One field, allowed for GNS only, yields an address without netmask; two fields add
		    // the netmask and leave interfaces null.
		    ip_or_name = fields.nextToken();
		    if (numTokens == 2)
		    {
		       	netmask = fields.nextToken();
		    }			
		    break;

		case 3:
		    ip_or_name = fields.nextToken();
		    netmask= fields.nextToken();
			String interface1 = fields.nextToken();
			// like ac1|ad1|ae1
			StringTokenizer ifs = new StringTokenizer(interface1, "|");
			// The third field is a '|'-separated interface list such as "ifA|ifB"; every name is
			// stored, and the address is accepted if at least one exists on this node, else 2200
			// quoting the whole list.
			interfaces = new String[ifs.countTokens()];
			int i = 0;
			boolean oneInterfaceMatches = false;
			while (ifs.hasMoreTokens())
			{
			    interfaces[i] = ifs.nextToken();
			    
			    // if at least one of them exists on this node, its acceptable
			    if (validateNetworkInterface(interfaces[i++]))
				{
					Trace.out("found atleast one matching interface");
					oneInterfaceMatches = true;
				}
			}
			if (!oneInterfaceMatches)
			{
			    Object[] args = { interface1 };
			    // none of the interfaces are valid; dont go any further
			    throw new CommandLineException(m_msgBndl.getMessage("2200", true, args));
			}
		    break;
			
		default:
		    // error: usage is %0
			throw new CommandLineException( m_msgBndl.getMessage("2199", true)
		    		       + addrStr);
		} //switch
		
		Trace.out("vipAddr    ="+ip_or_name);
		VIPAddress vipAddr;
		
		try
		{
		    // Without a netmask the single-argument VIPAddress constructor is used; otherwise
		    // name, netmask and interfaces are passed with a null first argument, and a
		    // VirtualIPException is rethrown as CommandLineException.
		    if( netmask == null){
				vipAddr = new VIPAddress( ip_or_name);
		    } else {
				vipAddr = new VIPAddress( null, ip_or_name, 
				netmask, interfaces );
		    } 
			
		} catch (VirtualIPException e) {
		    throw new CommandLineException( e.getMessage());
		}    	

		return vipAddr;
			
    } //buildVIPAddress
       
    private GlobalNetworkClassification buildGlobalNetworkClassification(
		String addrStr)
		throws CommandLineException
    {
   	    String subnetStr = null;
	    String netmaskStr = null;
	    String[] interfaces = null;
	    StringTokenizer fields = new StringTokenizer( addrStr, "/" );
	    Trace.out("buildGlobalNetworkClassification: Number of fields is " + fields.countTokens());
    	// Uses m_noun as already set. One field, the subnet alone, is allowed for the listener
    	// nouns; two fields are subnet and netmask, except for the management listener, where the
    	// second field is an interface list; three fields are subnet, netmask and interfaces, and
    	// any other count gives 2199.
    	switch (fields.countTokens())
    	{
    		case 1:	// user only specified the subnet
		if ((m_noun != NOUN_LISTENER) && (m_noun != NOUN_MGMTLSNR)) {
			throw new CommandLineException(m_msgBndl.getMessage(
				"2199", true) + addrStr);
		}
    		subnetStr = fields.nextToken();
    		break;
  
    		case 2: // user specified subnet with netmask or interfaces
   		{
    		subnetStr = fields.nextToken();
    		if (m_noun != NOUN_MGMTLSNR)
    		{
    			netmaskStr = fields.nextToken();
    		}
    		else
    		{
    			String interface1 = fields.nextToken();
    			// like ac1|ad1|ae1
    			StringTokenizer ifs = new StringTokenizer(interface1, "|");
    			// The management listener's interface list follows the same rule as in
    			// buildVIPAddress: at least one listed interface must exist on this node.
    			interfaces = new String[ifs.countTokens()];
    			int i = 0;
    			boolean oneInterfaceMatches = false;
    			while (ifs.hasMoreTokens())
    			{
				    interfaces[i] = ifs.nextToken();
			    
				    // if at least one of them exists on this node, its acceptable
					if (validateNetworkInterface(interfaces[i++]))
					{
						Trace.out("found atleast one matching interface");
						oneInterfaceMatches = true;
					}
			    }
				if (!oneInterfaceMatches)
				{
					Object[] args = { interface1 };
					// none of the interfaces are valid; dont go any further
					throw new CommandLineException(m_msgBndl.getMessage("2200", true, args));
				}
		    }
    	}
    	break;
       	case 3:
        {
        	subnetStr = fields.nextToken();
        	netmaskStr = fields.nextToken();
			String interface1 = fields.nextToken();
			// like ac1|ad1|ae1
			StringTokenizer ifs = new StringTokenizer(interface1, "|");
			interfaces = new String[ifs.countTokens()];
			int i = 0;
			boolean oneInterfaceMatches = false;
			while (ifs.hasMoreTokens())
			{
		    	interfaces[i] = ifs.nextToken();
		    
		    	// if at least one of them exists on this node, its acceptable
		    	if (validateNetworkInterface(interfaces[i++]))
				{
				Trace.out("found atleast one matching interface");
				oneInterfaceMatches = true;
				}
		    }
			if (!oneInterfaceMatches)
			{
				Object[] args = { interface1 };
				// none of the interfaces are valid; dont go any further
				throw new CommandLineException(m_msgBndl.getMessage("2200", true, args));
			}
        }
       	break;
       	
       	default:
        // error: usage is %0
		throw new CommandLineException( m_msgBndl.getMessage("2199", true) + addrStr);
    	}
    	// Parts not given stay null, e.g. a one-field subnet yields a null netmask and null
    	// interfaces.
    	GlobalNetworkClassification networkcls = 
    		new GlobalNetworkClassificationImpl(subnetStr, netmaskStr, interfaces);
    	return networkcls;
    }
     
    private boolean validateNetworkInterface(String interface1)
    	throws CommandLineException
    {
    	// checks that the interface exists on this node
    	String[] allInterfaces=null;
    	  try
		   {
		    	// The node's interface list is fetched afresh for each name checked, and the match
		    	// is an exact, case-sensitive string comparison.
		    	VIP vip = new VIP();
		    	allInterfaces = vip.listInterfacesEx();
		   }
		   catch(VIPException e)
		   {
				throw new CommandLineException(e.getMessage());
		   }
		   
		   for (String interf : allInterfaces)
		   {
		   	if (interf.equals(interface1))
		   	{
		   		return true;
		   	}
		   }
		return false;
	}

  
	/**
	 * Validate service TAF policy option with valid value
	 */
	private void validateTAFOptions(String val) throws CommandLineException {
		// Accepts NONE, BASIC or PRECONNECT in any letter case; anything else gives 2003 followed
		// by the value.
		if (!val.equalsIgnoreCase("NONE") && !val.equalsIgnoreCase("BASIC")
			    && !val.equalsIgnoreCase("PRECONNECT")) {
					throw new CommandLineException(
								m_msgBndl.getMessage("2003", true) + val);
		}
	}

	private String convertFiletoCmdArgs(String path) throws CommandLineException {
		try {
		    File cmdfile = new File(path);
		    String cmdinput = "";
		    // A nonexistent, empty, unreadable or non-regular file is refused with Prkf 1072
		    // naming the path, the same message used when reading fails.
		    if (cmdfile.length() <= 0 || !cmdfile.canRead() || !cmdfile.isFile()) {
		    	throw new CommandLineException(msgBndl_Prkf.getMessage(
							    "1072", true, new Object[] { path }));
		    }
		    BufferedReader br = new BufferedReader(new FileReader(cmdfile));
		    String line;

		    // Read the options from the file.
		    while ((line = br.readLine()) != null) {
			    // Each line is trimmed, its whitespace runs collapsed and then marked as on the
			    // command line, but words before a line's first dash are neither marked nor
			    // lowercased, spaces are not encoded, and the state restarts per line. Example: "
			    // -d   db1 -s svc" becomes "-d %OPTVAL%db1 -s %OPTVAL%svc ".
			    boolean startOption = false;
			    line = line.trim();
	    			line = line.replaceAll("\\s+", " ");
			    String[] args = line.split(" ");
			    for (String arg : args) {
				    if (arg.startsWith("-") && startOption == false) {	        
					    startOption = true;
				    }
				    if (startOption == true && !arg.startsWith("-")) {
					    cmdinput += "%OPTVAL%";
				    }
				    cmdinput += arg + " ";
						
			    }
			    startOption = false;
		    }

		    return cmdinput;
		} catch (IOException ioe) {
		    throw new CommandLineException(msgBndl_Prkf.getMessage("1072", true,
								    new Object[] { path }));
		}
    	}
	public static boolean isVersionSet()
	{
		// Static and only ever set to true in this class, so once any parser takes a version
		// shortcut every later call returns true.
		return m_isVersionSet;
	}
}  //end CommandLineParser
