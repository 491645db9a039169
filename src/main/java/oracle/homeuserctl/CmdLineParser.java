package oracle.homeuserctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.homeuserctl.mesg.OHUCMsgID;

/**
 * CmdLineParser class parses the command line options
 */
public class CmdLineParser
{
  /**
   * Verbs are matched case-insensitively, but the verb is stored with the case the user typed.
   */
  public final static String LIST = "list";
  public final static String UPDPWD = "updpwd";

  // valid verb
  private final static String[] VERBS = { LIST, UPDPWD };

  // constant string for option keys
  private final static String USER = "user";
  private final static String HOST = "host";
  public final static String LOG = "log";
  private final static String INTERNAL = "internal";
  public final static String TRACE = "trace";
  public final static String VERBOSE = "verbose";
  public final static String PAUSEONEXIT = "pauseonexit";

  // min and max number of the opt args for each option
  private final static Integer USER_MIN = 1;
  private final static Integer USER_MAX = 1;
  private final static int[] USER_OPT = { USER_MIN, USER_MAX };

  /**
   * Host takes one or more values; a max of -1 is read by argsParser as "no upper limit".
   */
  private final static Integer HOST_MIN = 1;
  private final static Integer HOST_MAX = -1; // unlimited number of supplied
                                              // host
  private final static int[] HOST_OPT = { HOST_MIN, HOST_MAX };

  private final static Integer LOG_MIN = 1;
  private final static Integer LOG_MAX = 1;
  private final static int[] LOG_OPT = { LOG_MIN, LOG_MAX };

  /**
   * Min and max of 0 mark a flag that takes no value; argsParser then reads no further arguments
   * for it.
   */
  private final static Integer INTERNAL_MIN = 0;
  private final static Integer INTERNAL_MAX = 0;
  private final static int[] INTERNAL_OPT = { INTERNAL_MIN, INTERNAL_MAX };

  private final static Integer TRACE_MIN = 1;
  private final static Integer TRACE_MAX = 1;
  private final static int[] TRACE_OPT = { TRACE_MIN, TRACE_MAX };

  private final static Integer VERBOSE_MIN = 0;
  private final static Integer VERBOSE_MAX = 0;
  private final static int[] VERBOSE_OPT =
    { VERBOSE_MIN, VERBOSE_MAX };

  private final static Integer PAUSEONEXIT_MIN = 0;
  private final static Integer PAUSEONEXIT_MAX = 0;
  private final static int[] PAUSEONEXIT_OPT =
     { PAUSEONEXIT_MIN, PAUSEONEXIT_MAX };

  // NLS string instances
  private static final HomeUserCtlStrings OHUCstrBundle =
    new HomeUserCtlStrings();

  // for storing result from parsing command line
  private String m_verb;
  private List<String> m_arglist;
  /**
   * Key is the lower-cased option name without '-', value is {min, max} count of its values.
   */
  private Map<String, int[]> m_optKeys = new HashMap<String, int[]>();
  private Map<String, List<String>> m_options;

  public CmdLineParser()
  {
    // populate m_optKeys with all defined option key
    m_optKeys.put(USER, USER_OPT);
    m_optKeys.put(HOST, HOST_OPT);
    m_optKeys.put(LOG, LOG_OPT);
    m_optKeys.put(INTERNAL, INTERNAL_OPT);
    m_optKeys.put(TRACE, TRACE_OPT);
    m_optKeys.put(VERBOSE, VERBOSE_OPT);
    m_optKeys.put(PAUSEONEXIT, PAUSEONEXIT_OPT);

    m_options = new HashMap<String, List<String>>();
    m_arglist = new ArrayList<String>();
  }

  /**
   * parse command line argument
   * 
   * @param args - array of possible argument
   * @exception throws HomeUserException when argument is illegal
   */
  public void argsParser(String args[]) throws HomeUserException
  {
    // Index of the next argument to read; the option loop advances it past each value it takes.
    int i = 0;
 
    if ( args.length <= 0)
      throw new HomeUserException(OHUCstrBundle, OHUCMsgID.MISSINGPARAMETER);

    // A zero-length first argument makes charAt(0) throw StringIndexOutOfBoundsException, not
    // HomeUserException.
    String cur_arg = args[i++];
    Debug.trace(Debug.TRACE_LEVEL_DEBUG,"parsing %s\n", cur_arg);

    // if verb is given, the first character should not be '-'
    if (cur_arg.charAt(0) == '-')
      throw new HomeUserException(
                OHUCstrBundle, OHUCMsgID.MISSINGPARAMETER);
 
    // now start parsing assumed verb
    boolean foundverb = false;
    // Verb must come first; "-user x list" is rejected above before any verb lookup.
    for (int v = 0; v < VERBS.length && !foundverb; v++)
    {
      if (cur_arg.equalsIgnoreCase(VERBS[v]))
      {
        m_verb = cur_arg;
        foundverb = true;
       }
    }
    Debug.trace(Debug.TRACE_LEVEL_DEBUG,"finish checking for verb\n");
    // verb not found
    if (m_verb == null)  
      throw new HomeUserException(OHUCstrBundle, OHUCMsgID.MISSINGPARAMETER);

    // okay, process the options
    while (i < args.length)
    {
      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "arg index =  %d\n", i);
      cur_arg = args[i++];

      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "processing %s\n", cur_arg);

      // if it does not have '-' then invalid argument
      if (cur_arg.charAt(0) != '-')
        throw new HomeUserException(OHUCstrBundle, OHUCMsgID.ILLEGALPARAMETER, cur_arg);
      // Only one leading '-' is stripped, so "--user" looks up "-user" and is rejected as illegal.
      String optname = cur_arg.substring(1).toLowerCase();    

      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "processing optname = %s\n", optname);

      // look up the option name
      int optrange[] = m_optKeys.get(optname);

      // not a valid option name
      if(optrange == null)
        throw new HomeUserException(OHUCstrBundle, OHUCMsgID.ILLEGALPARAMETER, optname);

      // setup the option
      // getting a list of opt argument for the current option
      if(m_options.get(optname) != null)
       // duplicate option
        throw new HomeUserException(OHUCstrBundle, OHUCMsgID.ILLEGALPARAMETER, optname);
      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is a new option\n",optname);

      // The list is stored before values are read, so a flag option ends up present with an empty
      // list.
      List<String> optarg_list = new ArrayList<String>();
      // add it as a new option
      m_options.put(optname, optarg_list);

      Debug.trace(Debug.TRACE_LEVEL_DEBUG, "Range of number of opt arg is %d - %d\n", optrange[0], optrange[1]);

      // only options that need at least one opt arg are checked
      if (optrange[0] > 0)
      {
        // Values may be split across arguments with trailing commas: "a," "b,c," "d" gives a, b, c,
        // d.
        if (optrange[1] == -1) // + --> means unlimited number of args
        {
          if(i < args.length) // there are more arguments
          {
            Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%d is current index in args\n", i);            
            
            // lets looking at next one and the following
            String optargv = args[i];
            Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is being test as opt arg\n", optargv);
            boolean complete = false;
            // An argument starting with '-' ends the value list and is left for the outer loop to
            // parse as an option.
            while(!complete && optargv.charAt(0) != '-')
            {
              // if opt arg end with , then it is continuing
              // split into a list of string
              Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%s is current opt arg\n", optargv);
              int optargvlen = optargv.length();
              Debug.trace(Debug.TRACE_LEVEL_DEBUG, "%c is last char of this opt arg\n", optargv.charAt(optargvlen-1));
              // Without a trailing comma this argument is the last value; i moves past it before
              // splitting.
              if (optargv.charAt(optargvlen-1) != ',')
              {
                i++; // need to inc optargv pointer
                complete = true;
              }
              optargv = optargv.replace(',',' ');   // change , to spaces in case, seperated by ,
              // Repeated or trailing commas yield empty strings; split drops only trailing ones,
              // so "a,,b" stores "a", "", "b".
              String[] parsed = optargv.split(" ");
              for(int k = 0; k < parsed.length; k++)
              {
                Debug.trace(Debug.TRACE_LEVEL_DEBUG, "save optargv[%d] = %s\n", k, parsed[k]); 
                optarg_list.add(parsed[k]);
              }
              if(!complete)
              {
                i++;
                // trailing ',' on the last argument
                if (i >= args.length)
                  break;
                optargv = args[i];
              }
            }  
          }
          // Reached when host is the last argument or is followed directly by another option.
          if (optarg_list.size() == 0)
            throw new HomeUserException(OHUCstrBundle, OHUCMsgID.MISSINGPARAMETER);
        }
        else // only 1 opt arg
        {
          // Options with max 1 take exactly the next argument; a value starting with '-' cannot be
          // given.
          if (optrange[1] == 1)
          {
            Debug.trace(Debug.TRACE_LEVEL_DEBUG, "getting 1 opt arg\n");
            if (optarg_list.isEmpty())
            {
              Debug.trace(Debug.TRACE_LEVEL_DEBUG, "no opt arg saved\n");
              if(i < args.length) // there are more arguments
              {
                String optargv = args[i];

                // check if it is another option name
                if (optargv.charAt(0) != '-')
                {
                  // assume it as opt arg, may not be correct
                  i++;
                  optarg_list.add(optargv);
                  Debug.trace(Debug.TRACE_LEVEL_DEBUG, "opt arg %s is saved\n", optargv);
                }
                else
                {
                  // thinks that the next argument is another
                  // option start with '-' and then bark
                  throw new HomeUserException(OHUCstrBundle, OHUCMsgID.MISSINGPARAMETER);
                }
              }
              else
              {
                throw new HomeUserException(OHUCstrBundle, OHUCMsgID.MISSINGPARAMETER);
              }
            }
          }
        }
      }
    }
  }

  /**
   * return the verb of this session
   * 
   * @return String - the verb of this session for parsing the command line
   */
  public String getVerb()
  {
    return m_verb;
  }

  /**
   * get array of opt arg for a certain option key
   * 
   * @param optkey - the option key associated the the opt args
   * @return String[] - opt args associated with the option key
   */
  public String[] getOption(String optkey)
  {
    // Keys must be the lower-cased names, as argsParser stores them.
    List list = m_options.get(optkey);

    String[] optvalue = null;

    if(list != null)
    {
      int num_values = list.size();
      // Returns null both for an absent option and for a flag with no values.
      if (num_values > 0)
      {
        optvalue = new String[num_values];
        int i = 0;
        Iterator iter = list.iterator();
        while(iter.hasNext())
          optvalue[i++] = (String)iter.next();
      }
    }
    return optvalue;
  }

  /**
   * get array of opt arg in integer for a certain option key
   * 
   * @param optkey - the option key associated the the opt args
   * @return int[] - opt args associated with the option key
   */
  public int[] getIntOption(String optkey)
  {
    String[] stroption = getOption(optkey);

    int[] intoption;

    // Values that are not integers become 0, and an absent or empty option gives {0}, so 0 also
    // means "not given".
    if(stroption != null && stroption.length > 0)
    {
      intoption = new int[stroption.length];
      for (int i = 0; i < stroption.length; i++)
      {
        try
        {
          intoption[i] = Integer.parseInt(stroption[i]);
        }
        catch (NumberFormatException ignor)
        {
          intoption[i] = 0;
        }
      }
    }
    // not sure this will happen, when -log or -trace is given without opt arg 
    else
    {
      intoption = new int[1];
      intoption[0] = 0;
    }
    return intoption;
  }

  /**
   * check if an option key is among the given command line argument
   * 
   * @param optkey - option key to be checked
   * @return boolean - true if the option key find
   */

  public boolean optionPresent(String optkey)
  {
    // True for flag options too, since argsParser stores an empty list for them.
    return ( m_options.get(optkey) != null);   
  } 
}
