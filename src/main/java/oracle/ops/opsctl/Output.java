/*
 * Builds and prints this tool's command-line help from three message bundles, and writes general
 * output lines to one shared stream. Each help line is a MsgObj that holds a bundle, a key, an
 * optional OptEnum and optional arguments. It formats itself lazily in toString, splitting option
 * lines into two aligned columns. The syntax4 arrays are instance fields, filled when the single
 * lazily created Output is built. Static entry points such as usage, syntax, syntaxSI and
 * srvctl_syntax create that instance on first use and pick arrays through verb and noun switches.
 * The static block must load the bundles before any instance exists, and setCompatible replaces
 * the instance so that cached texts pick up a new flag.
 */
package oracle.ops.opsctl;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import java.util.List;
import oracle.cluster.asm.FSEnums;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;

/**
 * Holds the output messages and the output stream setup.
 */
class Output implements Constants {
    /**
     * The three bundles are static and are read by every field initializer below. They must hold
     * their bundles before any Output is constructed, because initializers run during construction
     * and pass whatever is stored here at that moment.
     */
  // Message Bundles
  // Message bundles for the PRKO, PRKF and PRKZ message families
  /*
   * Message bundles
   */
  private static MessageBundle msgBndl_Prko = null;

  /**
   * Like the PRKO bundle above it, this starts as null and is assigned in the static block at the
   * end of the class. Static initializers run in textual order, so that block runs after these
   * null assignments and before any constructor. That is why field initializers that read the
   * bundle see the loaded object rather than null.
   */
  private static MessageBundle msgBndl_Prkf = null;

  /**
   * Third bundle, filled by the same static block. Entries from it are mixed with the other two
   * inside one syntax array. Some of its keys are plain numeric strings such as "1041" that do not
   * start with an underscore, and MsgObj.toString prints those without column alignment.
   */
  private static MessageBundle msgBndl_Prkz = null;


  //Default is output to console
  private static PrintStream m_ps = System.out;

  /**
   * The one shared instance that all static entry points print through. It stays null until the
   * first call to usage, syntax, syntaxSI, srvctl_syntax or srvctl_syntaxSI, each of which creates
   * it when it is null. Creating it evaluates every syntax array initializer below, so the first
   * help request builds every MsgObj entry, though bundle lookups wait until a line is printed.
   */
  private static Output m_output = null;


  /**
   * Read by MsgObj.toString when a help line is first formatted. If it is true and the option has
   * a non-empty alias, the option text becomes keyword(alias). Formatted text is cached per
   * MsgObj, so changing this flag only affects objects not yet formatted; setCompatible deals with
   * this by replacing the shared instance.
   */
  private static boolean m_compatible = false;

  /**
   * True when the system returned by SystemFactory does not report itself as Unix; set once in the
   * static block. Its reader here is the fsoptionDefinePltfrm initializer, which picks a different
   * file-system options help key on such systems.
   */
  private static boolean isWindows = false;

  /**
   * Define a MsgObj class to hold the output message
   * If m_msgStr is not null, indicate a message has been formatted,
   * just return it.
   */
  class MsgObj {
    /**
     * Bundle that toString asks for the text. It is null only for a MsgObj built from a ready
     * string, where toString returns before touching it.
     */
    MessageBundle m_msgBndl; // message bundle

    /**
     * Message key. Its first two characters decide the layout. A key whose first character is an
     * underscore and whose second is not, such as "_055", is split into option and description
     * columns. A key starting with two underscores or with any other character, such as "__005" or
     * "1041", is printed as the bundle returns it.
     */
    String m_key; // message key

    /**
     * Option whose keyword becomes the first format argument, ahead of any entries in m_msgArg. It
     * is null for header lines and for option lines whose text takes no keyword argument.
     */
    OptEnum m_opt = null; // option enum

    /**
     * Cache of the final text. It is set by the string constructor or by the first toString call,
     * and later calls return it unchanged, so the bundle lookup and the alignment run at most once
     * per object.
     */
    String m_msgStr = null; // formatted message

    /**
     * Extra format arguments, appended after the option keyword in array order. idFSTypesDef and
     * idAddFSsUsage use this to pass the platform file-system type list.
     */
    String[] m_msgArg = null; // message argument

    /**
     * Full form with option and arguments. With an option of keyword K and args {A}, toString
     * formats the message with the argument list (K, A), so A fills the second placeholder.
     */
    MsgObj(MessageBundle msgBndl, String key, OptEnum opt, String[] args) {
      m_msgBndl = msgBndl;
      m_key = key;
      m_opt = opt;
      m_msgArg = args;
    }

    /**
     * Arguments-only form. m_opt stays null, so args[0] becomes the first format argument.
     */
    MsgObj(MessageBundle msgBndl, String key, String[] args) {
      m_msgBndl = msgBndl;
      m_key = key;
      m_msgArg = args;
    }

    /**
     * Option-only form. The only format argument is the option keyword, or keyword(alias) in
     * compatible mode.
     */
    MsgObj(MessageBundle msgBndl, String key, OptEnum opt) {
      m_msgBndl = msgBndl;
      m_key = key;
      m_opt = opt;
    }

    /**
     * Key-only form. With neither an option nor arguments, toString leaves its argument list null
     * and calls the bundle's getMessage without arguments.
     */
    public MsgObj(MessageBundle msgBndl, String key) {
      m_msgBndl = msgBndl;
      m_key = key;
    }

    /**
     * Wraps text that is already formatted. m_key and m_msgBndl stay null, which works only
     * because toString returns m_msgStr before reading them. Passing null here would let toString
     * reach m_key.charAt and throw NullPointerException.
     */
    public MsgObj(String msgStr) {
      m_msgStr = msgStr;
    }

    /**
     * Builds the display text on the first call and caches it in m_msgStr. The argument list holds
     * the option keyword first (with its alias in compatible mode), then m_msgArg, and the bundle
     * is called with arguments only when that list is non-empty. For a key made of an underscore
     * and a non-underscore character, the text is split at the end of the option syntax and
     * re-emitted as four spaces, the option, padding up to spacelen columns and the description,
     * so descriptions line up across lines.
     */
    @Override
    public String toString() {
      // Pre-formatted or already-built text is returned at once. This also means m_compatible is
      // not re-read for an object that was formatted earlier.
      if (m_msgStr != null) {
        return m_msgStr;
      }
      // args is null only when there is neither an option nor an argument array. An empty m_msgArg
      // array with no option still gives an empty list, which the size check below treats the same
      // as null.
      ArrayList args = (m_opt == null && m_msgArg == null) ? null : new ArrayList();
      StringBuilder msgBuf = new StringBuilder();
      String msg = null;

      // The option keyword always goes first, so in the bundle texts placeholder 0 refers to the
      // option and any m_msgArg values start at placeholder 1.
      if (m_opt != null) {
        // The alias is shown only in compatible mode and only when it is non-empty. For example, a
        // keyword "-x" with alias "y" prints as "-x(y)"; otherwise it prints as just "-x".
        if (m_opt.getAlias().length() != 0 && m_compatible) {
          args.add(m_opt.getKeyword() + "(" + m_opt.getAlias() + ")");
        } else {
          args.add(m_opt.getKeyword());
        }
      }

      // A null or zero-length array adds nothing. Values are appended exactly as given, with no
      // null checks.
      if (m_msgArg != null && m_msgArg.length > 0) {
        for (String input : m_msgArg) {
          args.add(input);
        }
      }

      // Both getMessage forms get false as their second argument. A non-empty list is turned into
      // an Object array whose order matches the placeholders in the bundle text.
      msg = (args != null && args.size() > 0) ? m_msgBndl.getMessage(m_key, false, args.toArray()) : m_msgBndl.getMessage(m_key, false);
      //For alignment for description line
      if (m_key.charAt(0) != '_' || m_key.charAt(1) == '_') {
        m_msgStr = msg;
      } else {
        int optIndex = -1;
        // Every aligned line starts with this four-space indent.
        String beginSpaceStr = "    ";
        // Padding template. Its length, spacelen, is the column where descriptions start, counted
        // from the end of the indent; an option of length n receives spacelen - n spaces taken
        // from this string.
        String spaceStr = "                               ";
        String msgStr = null;
        int spacelen = spaceStr.length();
        int msglen = msg.length();

        boolean found = false;

        // Drops leading spaces from the bundle text so that the indent below is always exactly
        // four spaces. For example, "  [-flag]  Text" becomes "[-flag]  Text".
        for (int i = 0; i < msglen; i++) {
          if (msg.charAt(i) != ' ') {
            msgStr = msg.substring(i);
            break;
          }
        }
        // An empty or all-space message leaves msgStr null. Falling back to the raw text keeps the
        // searches below working on a non-null string.
        if (msgStr == null) {
          msgStr = msg;
        }

        // First choice: the option ends at the first "> ", as in "-x <val>  Text". indexOf gives
        // the position of '>', and the increment moves optIndex to the space after it, so the
        // option column keeps the closing bracket. For "-x <val>  Text", '>' is at 7, optIndex
        // becomes 8 and the option is "-x <val>".
        if ((optIndex = msgStr.indexOf("> ")) != -1) {
          optIndex++;
          found = true;
        }

        // Second choice: a closing quote after the bracket, as in a quoted "<list>" argument.
        // Adding 2 moves past the '>' and the quote to the space, so the quote stays in the option
        // column.
        if (!found && (optIndex = msgStr.indexOf(">\" ")) != -1) {
          optIndex += 2;
          found = true;
        }
        // Third choice: a quoted list placeholder ending in >[,...]" and followed by a space. That
        // pattern is nine characters long with the space at offset 8, which is the amount added.
        if (!found && (optIndex = msgStr.indexOf(">[,...]\" ")) != -1) {
          optIndex += 8;
          found = true;
        }
        // Last choice: the first space ends the option. This covers lines with no angle-bracket
        // argument, such as "[-flag]  Text", where optIndex is 7. If the text has no space at all,
        // optIndex stays -1 and the substring below throws StringIndexOutOfBoundsException, so
        // every aligned message needs a space after its option.
        if (!found && (optIndex = msgStr.indexOf(" ")) != -1) {
          optIndex += 0;
          found = true;
        }

        // optIndex points at the separating space, so the option column is everything before that
        // space.
        String optMsg = msgStr.substring(0, optIndex);
        int desIndex = optIndex;
        // The pre-increment skips the separating space and any further spaces, stopping on the
        // first description character. For "-x <val>  Text" it moves from 8 through 9 to 10, the
        // 'T'. The loop expects a non-space character to follow; text that ends in spaces after
        // the option would run past the end and throw.
        while (msgStr.charAt(++optIndex) == ' ') {
          ;
        }
        // The description runs from its first non-space character to the end, so any spacing
        // inside it is kept.
        String desMsg = msgStr.substring(optIndex);
        msgBuf.append(beginSpaceStr).append(optMsg);
        //Format output message
        int optlen = optMsg.length();
        // Short options are padded so that every description starts at the same column. An option
        // of length 8 gets spacelen - 8 spaces, copied from spaceStr between index 8 and spacelen.
        if (optlen < spacelen) {
          msgBuf.append(spaceStr, optlen, spacelen);
        } else {
          // An option as long as the column or longer cannot be aligned. A single space keeps it
          // apart from the description, which on that line starts further right.
          msgBuf.append(" ");
        }
        msgBuf.append(desMsg);
        // Cached here so the alignment runs once per object. A later change of the compatibility
        // flag does not alter this text.
        m_msgStr = msgBuf.toString();
      }
      return m_msgStr;
    }


  }



  /**
   * Only the static entry points of this class construct instances, and only to fill m_output.
   * Construction runs every field initializer, so the bundles and isWindows must already have been
   * set by the static block.
   */
  private Output() {
  }



  /**
   * Stores the flag that MsgObj.toString reads for option aliases. If the shared instance already
   * exists, it is replaced by a fresh one so that no text cached under the old setting is reused.
   * If none exists yet, the next entry point builds one that reads the new value anyway.
   */
  public static void setCompatible(boolean compatible) {
    m_compatible = compatible;
    // A new Output rebuilds every array with empty caches, and the old instance is simply dropped.
    if (m_output != null) {
      m_output = new Output();
    }
  }


  //Different getMsg overloads to satisfy different kinds of format

  private MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt, String[] args) {
    // Each getMsg overload only calls the matching MsgObj constructor, which lets field
    // initializers build entries with short calls. As instance methods they create inner MsgObj
    // objects tied to this Output. No bundle lookup happens until toString.
    return (new MsgObj(msgBndl, key, opt, args));
  }


  /**
   * Option-only entry, the most common form for option lines in the syntax arrays.
   */
  private MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt) {
    return (new MsgObj(msgBndl, key, opt));
  }


  /**
   * Arguments-only entry, used by idAddFSsUsage to pass the file-system type list to a header key.
   */
  private MsgObj getMsg(MessageBundle msgBndl, String key, String[] args) {
    return (new MsgObj(msgBndl, key, args));
  }


  /**
   * Plain key entry, used for header lines and for option lines whose text takes no keyword
   * argument.
   */
  private MsgObj getMsg(MessageBundle msgBndl, String key) {
    return (new MsgObj(msgBndl, key));
  }


  /**
   * Ready text entry that is printed verbatim. It is used to insert LINE_SEPARATOR between the two
   * usage blocks of syntax4AddService.
   */
  private MsgObj getMsg(String msgStr) {
    return (new MsgObj(msgStr));
  }


  /*
  * Change outputstream to file
  */
  public static void setOutputFile(String filename) throws IOException {

    // FileOutputStream creates the file or truncates an existing one. If opening fails,
    // IOException is thrown before m_ps changes, so output stays on the previous stream.
    FileOutputStream outStream = new FileOutputStream(filename);
    // From here on, msg, version and output2OEM all write to the file. The PrintStream is created
    // without autoflush, and msg flushes after every line it writes.
    m_ps = new PrintStream(outStream);
  }



  // In below are the predefined message arrays.
  private MsgObj[] syntax4UsageCluster = {getMsg(msgBndl_Prko, "__000"), getMsg(msgBndl_Prko, "__001"),
      getMsg(msgBndl_Prkf, "__193"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__029"),
      getMsg(msgBndl_Prko, "__004")};


  /**
   * Printed by usage() when Cluster.isCluster() is false. It differs from the cluster variant only
   * in its second and third entries. All of its keys begin with "__", so its lines print as
   * returned, without column alignment.
   */
  private MsgObj[] syntax4UsageSIHA = {getMsg(msgBndl_Prko, "__000"), getMsg(msgBndl_Prko, "__041"),
      getMsg(msgBndl_Prko, "__042"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__029"),
      getMsg(msgBndl_Prko, "__004")};


  /**
   * Printed by printSyntaxSI(verb, noun) when the verb is VERB_NONE, whatever the noun. Every
   * entry is a "__" key, so the whole list prints unaligned. It draws mostly on PRKO, with a few
   * PRKF keys placed among them.
   */
  private MsgObj[] syntax4SIList = {getMsg(msgBndl_Prko, "__005"), getMsg(msgBndl_Prko, "__140"),
      getMsg(msgBndl_Prko, "__138"), getMsg(msgBndl_Prko, "__131"), getMsg(msgBndl_Prko, "__132"),
      getMsg(msgBndl_Prko, "__133"), getMsg(msgBndl_Prko, "__129"), getMsg(msgBndl_Prko, "__130"),
      getMsg(msgBndl_Prko, "__139"), getMsg(msgBndl_Prko, "__134"), getMsg(msgBndl_Prkf, "__120"),
      getMsg(msgBndl_Prko, "__137"), getMsg(msgBndl_Prko, "__135"), getMsg(msgBndl_Prko, "__136"),
      getMsg(msgBndl_Prko, "__706"), getMsg(msgBndl_Prko, "__704"), getMsg(msgBndl_Prko, "__186"),
      getMsg(msgBndl_Prkf, "__124"), getMsg(msgBndl_Prko, "__188"), getMsg(msgBndl_Prko, "__189"),
      getMsg(msgBndl_Prkf, "__125"), getMsg(msgBndl_Prko, "__191"), getMsg(msgBndl_Prko, "__190"),
      getMsg(msgBndl_Prko, "__187"), getMsg(msgBndl_Prko, "__192"), getMsg(msgBndl_Prko, "__150"),
      getMsg(msgBndl_Prko, "__158"), getMsg(msgBndl_Prko, "__153"), getMsg(msgBndl_Prko, "__154"),
      getMsg(msgBndl_Prko, "__155"), getMsg(msgBndl_Prko, "__151"), getMsg(msgBndl_Prko, "__152"),
      getMsg(msgBndl_Prko, "__157"), getMsg(msgBndl_Prko, "__156"), getMsg(msgBndl_Prko, "__159"),
      getMsg(msgBndl_Prko, "__160"), getMsg(msgBndl_Prko, "__161"), getMsg(msgBndl_Prko, "__211"),
      getMsg(msgBndl_Prko, "__215"), getMsg(msgBndl_Prko, "__213"), getMsg(msgBndl_Prko, "__217"),
      getMsg(msgBndl_Prko, "__219"), getMsg(msgBndl_Prko, "__220"), getMsg(msgBndl_Prko, "__112"),
      getMsg(msgBndl_Prko, "__113"), getMsg(msgBndl_Prko, "__114"), getMsg(msgBndl_Prko, "__115"),
      getMsg(msgBndl_Prko, "__120"), getMsg(msgBndl_Prko, "__121"), getMsg(msgBndl_Prko, "__116"),
      getMsg(msgBndl_Prko, "__122"), getMsg(msgBndl_Prko, "__117"), getMsg(msgBndl_Prko, "__118"),
      getMsg(msgBndl_Prko, "__119"), getMsg(msgBndl_Prko, "__420"), getMsg(msgBndl_Prko, "__421"),
      getMsg(msgBndl_Prko, "__422"), getMsg(msgBndl_Prko, "__335"), getMsg(msgBndl_Prko, "__337"),
      getMsg(msgBndl_Prko, "__325"), getMsg(msgBndl_Prko, "__327"), getMsg(msgBndl_Prko, "__339"),
      getMsg(msgBndl_Prko, "__341"), getMsg(msgBndl_Prko, "__333"), getMsg(msgBndl_Prko, "__329"),
      getMsg(msgBndl_Prko, "__331")};



   /** Usage messages shown for each command. */
   private MsgObj[] syntax4List =
   {
      getMsg( msgBndl_Prko, "__005" ),
      getMsg( msgBndl_Prko, "__025" ),
      getMsg( msgBndl_Prko, "__048" ),
      getMsg( msgBndl_Prko, "__012" ),
      getMsg( msgBndl_Prko, "__016" ),
      getMsg( msgBndl_Prko, "__021" ),
      getMsg( msgBndl_Prko, "__006" ),
      getMsg( msgBndl_Prko, "__009" ),
      getMsg( msgBndl_Prko, "__053" ),
      getMsg( msgBndl_Prko, "__030" ),
      getMsg( msgBndl_Prko, "__044" ),
      getMsg( msgBndl_Prko, "__036" ),
      getMsg( msgBndl_Prko, "__040" ),
      getMsg( msgBndl_Prko, "__221" ),
      getMsg( msgBndl_Prko, "__663" ),
      getMsg( msgBndl_Prko, "__662" ),
      getMsg( msgBndl_Prko, "__664" ),
      getMsg( msgBndl_Prko, "__706" ),
      getMsg( msgBndl_Prko, "__704" ),
      getMsg( msgBndl_Prko, "__660" ),
      getMsg( msgBndl_Prko, "__026" ),
      getMsg( msgBndl_Prko, "__013" ),
      getMsg( msgBndl_Prko, "__017" ),
      getMsg( msgBndl_Prko, "__022" ),
      getMsg( msgBndl_Prko, "__007" ),
      getMsg( msgBndl_Prko, "__010" ),
      getMsg( msgBndl_Prko, "__035" ),
      getMsg( msgBndl_Prko, "__031" ),
      getMsg( msgBndl_Prkf, "__118" ),
      getMsg( msgBndl_Prko, "__027" ),
      getMsg( msgBndl_Prko, "__057" ),
      getMsg( msgBndl_Prko, "__050" ),
      getMsg( msgBndl_Prko, "__008" ),
      getMsg( msgBndl_Prko, "__011" ),
      getMsg( msgBndl_Prko, "__023" ),
      getMsg( msgBndl_Prko, "__222" ),
      getMsg( msgBndl_Prko, "__054" ),
      getMsg( msgBndl_Prko, "__055" ),
      getMsg( msgBndl_Prko, "__068" ),
      getMsg( msgBndl_Prko, "__069" ),
      getMsg( msgBndl_Prko, "__020" ),
      getMsg( msgBndl_Prko, "__032" ),
      getMsg( msgBndl_Prko, "__014" ),
      getMsg( msgBndl_Prko, "__018" ),
      getMsg( msgBndl_Prkf, "__061" ),
      getMsg( msgBndl_Prko, "__051" ),
      getMsg( msgBndl_Prkf, "__062" ),
      getMsg( msgBndl_Prko, "__015" ),
      getMsg( msgBndl_Prko, "__019" ),
      getMsg( msgBndl_Prko, "__024" ),
      getMsg( msgBndl_Prko, "__148" ),
      getMsg( msgBndl_Prko, "__149" ),
      getMsg( msgBndl_Prko, "__033" ),
      getMsg( msgBndl_Prko, "__047" ),
      getMsg( msgBndl_Prko, "__039" ),
      getMsg( msgBndl_Prko, "__043" ),
      getMsg( msgBndl_Prkf, "__063" ),
      getMsg( msgBndl_Prko, "__163" ),
      getMsg( msgBndl_Prko, "__169" ),
      getMsg( msgBndl_Prko, "__168" ),
      getMsg( msgBndl_Prko, "__164" ),
      getMsg( msgBndl_Prko, "__170" ),
      getMsg( msgBndl_Prko, "__165" ),
      getMsg( msgBndl_Prko, "__166" ),
      getMsg( msgBndl_Prko, "__096" ),
      getMsg( msgBndl_Prko, "__167" ),
      getMsg( msgBndl_Prko, "__171" ),
      getMsg( msgBndl_Prko, "__172" ),
      getMsg( msgBndl_Prko, "__226" ),
      getMsg( msgBndl_Prko, "__699" ),
      getMsg( msgBndl_Prko, "__702" ),
      getMsg( msgBndl_Prko, "__701" ),
      getMsg( msgBndl_Prko, "__700" ),
      getMsg( msgBndl_Prko, "__227" ),
      getMsg( msgBndl_Prko, "__058" ),
      getMsg( msgBndl_Prko, "__062" ),
      getMsg( msgBndl_Prko, "__063" ),
      getMsg( msgBndl_Prko, "__060" ),
      getMsg( msgBndl_Prko, "__064" ),
      getMsg( msgBndl_Prko, "__065" ),
      getMsg( msgBndl_Prko, "__066" ),
      getMsg( msgBndl_Prko, "__067" ),
      getMsg( msgBndl_Prko, "__059" ),
      getMsg( msgBndl_Prkf, "__055" ),
      getMsg( msgBndl_Prko, "__159" ),
      getMsg( msgBndl_Prko, "__160" ),
      getMsg( msgBndl_Prko, "__161" ),
      getMsg( msgBndl_Prko, "__223" ),
      getMsg( msgBndl_Prko, "__210" ),
      getMsg( msgBndl_Prko, "__214" ),
      getMsg( msgBndl_Prko, "__212" ),
      getMsg( msgBndl_Prko, "__216" ),
      getMsg( msgBndl_Prko, "__218" ),
      getMsg( msgBndl_Prko, "__220" ),
      getMsg( msgBndl_Prko, "__224" ),
      getMsg( msgBndl_Prko, "__074" ),
      getMsg( msgBndl_Prko, "__070" ),
      getMsg( msgBndl_Prko, "__071" ),
      getMsg( msgBndl_Prko, "__072" ),
      getMsg( msgBndl_Prko, "__108" ),
      getMsg( msgBndl_Prko, "__106" ),
      getMsg( msgBndl_Prko, "__107" ),
      getMsg( msgBndl_Prko, "__073" ),
      getMsg( msgBndl_Prko, "__075" ),
      getMsg( msgBndl_Prko, "__109" ),
      getMsg( msgBndl_Prko, "__110" ),
      getMsg( msgBndl_Prko, "__111" ),
      getMsg( msgBndl_Prko, "__228" ),
      getMsg( msgBndl_Prko, "__076" ),
      getMsg( msgBndl_Prko, "__077" ),
      getMsg( msgBndl_Prko, "__078" ),
      getMsg( msgBndl_Prko, "__079" ),
      getMsg( msgBndl_Prko, "__080" ),
      getMsg( msgBndl_Prko, "__081" ),
      getMsg( msgBndl_Prko, "__082" ),
      getMsg( msgBndl_Prko, "__083" ),
      getMsg( msgBndl_Prko, "__084" ),
      getMsg( msgBndl_Prko, "__085" ),
      getMsg( msgBndl_Prko, "__229" ),
      getMsg( msgBndl_Prko, "__086" ),
      getMsg( msgBndl_Prko, "__087" ),
      getMsg( msgBndl_Prko, "__088" ),
      getMsg( msgBndl_Prko, "__089" ),
      getMsg( msgBndl_Prko, "__090" ),
      getMsg( msgBndl_Prko, "__091" ),
      getMsg( msgBndl_Prko, "__092" ),
      getMsg( msgBndl_Prko, "__093" ),
      getMsg( msgBndl_Prko, "__094" ),
      getMsg( msgBndl_Prko, "__659" ),
      getMsg( msgBndl_Prko, "__095" ),
      getMsg( msgBndl_Prko, "__230" ),
      getMsg( msgBndl_Prko, "__099" ),
      getMsg( msgBndl_Prko, "__100" ),
      getMsg( msgBndl_Prko, "__101" ),
      getMsg( msgBndl_Prko, "__103" ),
      getMsg( msgBndl_Prko, "__102" ),
      getMsg( msgBndl_Prko, "__104" ),
      getMsg( msgBndl_Prko, "__105" ),
      getMsg( msgBndl_Prko, "__177" ),
      getMsg( msgBndl_Prko, "__173" ),
      getMsg( msgBndl_Prko, "__174" ),
      getMsg( msgBndl_Prko, "__175" ),
      getMsg( msgBndl_Prko, "__182" ),
      getMsg( msgBndl_Prko, "__176" ),
      getMsg( msgBndl_Prko, "__179" ),
      getMsg( msgBndl_Prko, "__180" ),
      getMsg( msgBndl_Prko, "__181" ),
      getMsg( msgBndl_Prko, "__178" ),
      getMsg( msgBndl_Prko, "__231" ),
      getMsg( msgBndl_Prko, "__733" ),
      getMsg( msgBndl_Prko, "__735" ),
      getMsg( msgBndl_Prko, "__738" ),
      getMsg( msgBndl_Prko, "__739" ),
      getMsg( msgBndl_Prko, "__734" ),
      getMsg( msgBndl_Prko, "__740" ),
      getMsg( msgBndl_Prko, "__736" ),
      getMsg( msgBndl_Prko, "__737" ),
      getMsg( msgBndl_Prko, "__742" ),
      getMsg( msgBndl_Prko, "__741" ),
      getMsg( msgBndl_Prkf, "__067" ),
      getMsg( msgBndl_Prkz, "1041" ),
      getMsg( msgBndl_Prkz, "1044" ),
      getMsg( msgBndl_Prkz, "1045" ),
      getMsg( msgBndl_Prkz, "1040" ),
      getMsg( msgBndl_Prkz, "1046" ),
      getMsg( msgBndl_Prkz, "1042" ),
      getMsg( msgBndl_Prkz, "1043" ),
      getMsg( msgBndl_Prkf, "__068" ),
      getMsg( msgBndl_Prkz, "1047" ),
      getMsg( msgBndl_Prkz, "1049" ),
      getMsg( msgBndl_Prkz, "1050" ),
      getMsg( msgBndl_Prkz, "1053" ),
      getMsg( msgBndl_Prkz, "1054" ),
      getMsg( msgBndl_Prkz, "1055" ),
      getMsg( msgBndl_Prkz, "1051" ),
      getMsg( msgBndl_Prkz, "1052" ),
      getMsg( msgBndl_Prkz, "1057" ),
      getMsg( msgBndl_Prkz, "1056" ),
      getMsg( msgBndl_Prko, "__753" ),
      getMsg( msgBndl_Prko, "__755" ),
      getMsg( msgBndl_Prko, "__758" ),
      getMsg( msgBndl_Prko, "__759" ),
      getMsg( msgBndl_Prko, "__754" ),
      getMsg( msgBndl_Prko, "__760" ),
      getMsg( msgBndl_Prko, "__756" ),
      getMsg( msgBndl_Prko, "__757" ),
      getMsg( msgBndl_Prko, "__762" ),
      getMsg( msgBndl_Prko, "__761" ),
      getMsg( msgBndl_Prko, "__183" ),
      getMsg( msgBndl_Prko, "__184" ),
      getMsg( msgBndl_Prko, "__185" ),
      idAddFSsUsage(),
      getMsg( msgBndl_Prko, "__194" ),
      getMsg( msgBndl_Prko, "__195" ),
      getMsg( msgBndl_Prko, "__197" ),
      getMsg( msgBndl_Prkf, "__106" ),
      getMsg( msgBndl_Prko, "__196" ),
      getMsg( msgBndl_Prko, "__200" ),
      getMsg( msgBndl_Prko, "__201" ),
      getMsg( msgBndl_Prko, "__198" ),
      getMsg( msgBndl_Prko, "__199" ),
      getMsg( msgBndl_Prko, "__225" ),
      getMsg( msgBndl_Prko, "__716" ),
      getMsg( msgBndl_Prko, "__717" ),
      getMsg( msgBndl_Prko, "__719" ),
      getMsg( msgBndl_Prko, "__718" ),
      getMsg( msgBndl_Prko, "__721" ),
      getMsg( msgBndl_Prko, "__722" ),
      getMsg( msgBndl_Prko, "__363" ),
      getMsg( msgBndl_Prko, "__364" ),
      getMsg( msgBndl_Prko, "__369" ),
      getMsg( msgBndl_Prko, "__366" ),
      getMsg( msgBndl_Prko, "__361" ),
      getMsg( msgBndl_Prko, "__362" ),
      getMsg( msgBndl_Prko, "__365" ),
      getMsg( msgBndl_Prkf, "__066" ),
      getMsg( msgBndl_Prkf, "__065" ),
      getMsg( msgBndl_Prko, "__367" ),
      getMsg( msgBndl_Prko, "__790" ),
      getMsg( msgBndl_Prko, "__794" ),
      getMsg( msgBndl_Prko, "__792" ),
      getMsg( msgBndl_Prko, "__679" ),
      getMsg( msgBndl_Prko, "__675" ),
      getMsg( msgBndl_Prko, "__676" ),
      getMsg( msgBndl_Prko, "__677" ),
      getMsg( msgBndl_Prko, "__684" ),
      getMsg( msgBndl_Prko, "__678" ),
      getMsg( msgBndl_Prko, "__681" ),
      getMsg( msgBndl_Prko, "__682" ),
      getMsg( msgBndl_Prko, "__683" ),
      getMsg( msgBndl_Prko, "__680" ),
      getMsg( msgBndl_Prkf, "__000" ),
      getMsg( msgBndl_Prkf, "__002" ),
      getMsg( msgBndl_Prkf, "__003" ),
      getMsg( msgBndl_Prkf, "__004" ),
      getMsg( msgBndl_Prkf, "__122" ),
      getMsg( msgBndl_Prkf, "__005" ),
      getMsg( msgBndl_Prkf, "__006" ),
      getMsg( msgBndl_Prkf, "__007" ),
      getMsg( msgBndl_Prkf, "__001" ),
      getMsg( msgBndl_Prkf, "__011" ),
      getMsg( msgBndl_Prkf, "__009" ),
      getMsg( msgBndl_Prkf, "__008" ),
      getMsg( msgBndl_Prkf, "__010" ),
      getMsg( msgBndl_Prkf, "__052" ),
      getMsg( msgBndl_Prkf, "__012" ),
      getMsg( msgBndl_Prkf, "__014" ),
      getMsg( msgBndl_Prkf, "__015" ),
      getMsg( msgBndl_Prkf, "__016" ),
      getMsg( msgBndl_Prkf, "__017" ),
      getMsg( msgBndl_Prkf, "__019" ),
      getMsg( msgBndl_Prkf, "__020" ),
      getMsg( msgBndl_Prkf, "__013" ),
      getMsg( msgBndl_Prkf, "__024" ),
      getMsg( msgBndl_Prkf, "__022" ),
      getMsg( msgBndl_Prkf, "__021" ),
      getMsg( msgBndl_Prkf, "__023" ),
      getMsg( msgBndl_Prkz, "1095" ),
      getMsg( msgBndl_Prkz, "1098" ),
      getMsg( msgBndl_Prkz, "1099" ),
      getMsg( msgBndl_Prkz, "1100" ),
      getMsg( msgBndl_Prkz, "1101" ),
      getMsg( msgBndl_Prkz, "1102" ),
      getMsg( msgBndl_Prkz, "1103" ),
      getMsg( msgBndl_Prkz, "1096" ),
      getMsg( msgBndl_Prkz, "1097" ),
   };


   /**
    * Printed by printSyntax(verb) for VERB_ENABLE, after the header line. Like most per-verb lists
    * it ends with "__003" and "__004". The import, export, upgrade, convert, omotion and downgrade
    * lists keep only "__004", and the predict list has neither.
    */
   private MsgObj[] syntax4Enable =
   {
      getMsg( msgBndl_Prko, "__006" ),
      getMsg( msgBndl_Prko, "__007" ),
      getMsg( msgBndl_Prko, "__008" ),
      getMsg( msgBndl_Prko, "__065" ),
      getMsg( msgBndl_Prko, "__106" ),
      getMsg( msgBndl_Prko, "__148" ),
      getMsg( msgBndl_Prko, "__168" ),
      getMsg( msgBndl_Prko, "__082" ),
      getMsg( msgBndl_Prko, "__092" ),
      getMsg( msgBndl_Prko, "__179" ),
      getMsg( msgBndl_Prko, "__736" ),
      getMsg( msgBndl_Prko, "__756" ),
      getMsg( msgBndl_Prko, "__200" ),
      getMsg( msgBndl_Prko, "__721" ),
      getMsg( msgBndl_Prko, "__216" ),
      getMsg( msgBndl_Prko, "__361" ),
      getMsg( msgBndl_Prko, "__681" ),
      getMsg( msgBndl_Prkf, "__006" ),
      getMsg( msgBndl_Prkf, "__019" ),
      getMsg( msgBndl_Prkz, "1051" ),
      getMsg( msgBndl_Prkz, "1042" ),
      getMsg( msgBndl_Prkz, "1102" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };


   /**
    * SIHA counterpart, printed by printSyntaxSI(verb) for VERB_ENABLE. It has 8 entries against
    * the 24 of syntax4Enable, in line with the smaller noun switch for VERB_ENABLE in
    * printSyntaxSI(verb, noun).
    */
   private MsgObj[] syntax4SIEnable =
   {
      getMsg( msgBndl_Prko, "__129" ),
      getMsg( msgBndl_Prko, "__191" ),
      getMsg( msgBndl_Prko, "__151" ),
      getMsg( msgBndl_Prko, "__120" ),
      getMsg( msgBndl_Prko, "__217" ),
      getMsg( msgBndl_Prko, "__325" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };


   /**
    * Printed by printSyntax(verb) for VERB_DISABLE. It follows syntax4Enable position for
    * position: 17 PRKO keys, then 2 PRKF, then 3 PRKZ, then the two closing lines. Adding a noun
    * at the same position in both arrays keeps the two listings in step.
    */
   private MsgObj[] syntax4Disable =
   {
      getMsg( msgBndl_Prko, "__009" ),
      getMsg( msgBndl_Prko, "__010" ),
      getMsg( msgBndl_Prko, "__011" ),
      getMsg( msgBndl_Prko, "__066" ),
      getMsg( msgBndl_Prko, "__107" ),
      getMsg( msgBndl_Prko, "__149" ),
      getMsg( msgBndl_Prko, "__169" ),
      getMsg( msgBndl_Prko, "__083" ),
      getMsg( msgBndl_Prko, "__093" ),
      getMsg( msgBndl_Prko, "__180" ),
      getMsg( msgBndl_Prko, "__737" ),
      getMsg( msgBndl_Prko, "__757" ),
      getMsg( msgBndl_Prko, "__201" ),
      getMsg( msgBndl_Prko, "__722" ),
      getMsg( msgBndl_Prko, "__218" ),
      getMsg( msgBndl_Prko, "__362" ),
      getMsg( msgBndl_Prko, "__682" ),
      getMsg( msgBndl_Prkf, "__007" ),
      getMsg( msgBndl_Prkf, "__020" ),
      getMsg( msgBndl_Prkz, "1052" ),
      getMsg( msgBndl_Prkz, "1043" ),
      getMsg( msgBndl_Prkz, "1103" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };


   /**
    * SIHA disable list for printSyntaxSI(verb), with the same 8-entry shape as syntax4SIEnable.
    */
   private MsgObj[] syntax4SIDisable =
   {
      getMsg( msgBndl_Prko, "__130" ),
      getMsg( msgBndl_Prko, "__190" ),
      getMsg( msgBndl_Prko, "__152" ),
      getMsg( msgBndl_Prko, "__121" ),
      getMsg( msgBndl_Prko, "__219" ),
      getMsg( msgBndl_Prko, "__327" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };



   /**
    * Printed by printSyntax(verb) for VERB_START. PRKZ keys sit in the middle of the PRKO keys
    * here, so bundles are not grouped; the array order is simply the print order.
    */
   private MsgObj[] syntax4Start =
   {
      getMsg( msgBndl_Prko, "__012" ),
      getMsg( msgBndl_Prko, "__013" ),
      getMsg( msgBndl_Prko, "__014" ),
      getMsg( msgBndl_Prko, "__015" ),
      getMsg( msgBndl_Prko, "__165" ),
      getMsg( msgBndl_Prko, "__062" ),
      getMsg( msgBndl_Prko, "__071" ),
      getMsg( msgBndl_Prko, "__078" ),
      getMsg( msgBndl_Prko, "__088" ),
      getMsg( msgBndl_Prko, "__174" ),
      getMsg( msgBndl_Prko, "__738" ),
      getMsg( msgBndl_Prko, "__758" ),
      getMsg( msgBndl_Prkz, "1044" ),
      getMsg( msgBndl_Prkz, "1053" ),
      getMsg( msgBndl_Prko, "__183" ),
      getMsg( msgBndl_Prko, "__195" ),
      getMsg( msgBndl_Prko, "__717" ),
      getMsg( msgBndl_Prko, "__210" ),
      getMsg( msgBndl_Prko, "__363" ),
      getMsg( msgBndl_Prko, "__676" ),
      getMsg( msgBndl_Prkf, "__003" ),
      getMsg( msgBndl_Prkf, "__015" ),
      getMsg( msgBndl_Prkz, "1099" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };


   /**
    * SIHA start list for printSyntaxSI(verb). It is one entry longer than the SIHA enable list,
    * with "__420" placed before the closing "__003" and "__004".
    */
   private MsgObj[] syntax4SIStart =
   {
      getMsg( msgBndl_Prko, "__131" ),
      getMsg( msgBndl_Prko, "__188" ),
      getMsg( msgBndl_Prko, "__153" ),
      getMsg( msgBndl_Prko, "__114" ),
      getMsg( msgBndl_Prko, "__211" ),
      getMsg( msgBndl_Prko, "__329" ),
      getMsg( msgBndl_Prko, "__420" ),
      getMsg( msgBndl_Prko, "__003" ),
      getMsg( msgBndl_Prko, "__004" ),
   };


    /**
     * Printed by printSyntax(verb) for VERB_STOP. It has the same 25-entry layout as syntax4Start,
     * with PRKZ and PRKF keys at matching positions.
     */
    private MsgObj[] syntax4Stop = new MsgObj[]{getMsg(msgBndl_Prko, "__016"), getMsg(msgBndl_Prko, "__017"), getMsg(msgBndl_Prko, "__018"), getMsg(msgBndl_Prko, "__019"), getMsg(msgBndl_Prko, "__166"), getMsg(msgBndl_Prko, "__063"), getMsg(msgBndl_Prko, "__072"), getMsg(msgBndl_Prko, "__079"), getMsg(msgBndl_Prko, "__089"), getMsg(msgBndl_Prko, "__175"), getMsg(msgBndl_Prko, "__739"), getMsg(msgBndl_Prko, "__759"), getMsg(msgBndl_Prkz, "1045"), getMsg(msgBndl_Prkz, "1054"), getMsg(msgBndl_Prko, "__184"), getMsg(msgBndl_Prko, "__197"), getMsg(msgBndl_Prko, "__719"), getMsg(msgBndl_Prko, "__214"), getMsg(msgBndl_Prko, "__364"), getMsg(msgBndl_Prko, "__677"), getMsg(msgBndl_Prkf, "__004"), getMsg(msgBndl_Prkf, "__016"), getMsg(msgBndl_Prkz, "1100"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA stop list for printSyntaxSI(verb). Its nine entries parallel syntax4SIStart, with
     * "__421" in the place of "__420".
     */
    private MsgObj[] syntax4SIStop = new MsgObj[]{getMsg(msgBndl_Prko, "__132"), getMsg(msgBndl_Prko, "__189"), getMsg(msgBndl_Prko, "__154"), getMsg(msgBndl_Prko, "__115"), getMsg(msgBndl_Prko, "__215"), getMsg(msgBndl_Prko, "__331"), getMsg(msgBndl_Prko, "__421"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_RELOCATE. That verb's header is fetched without the
     * "__308" argument the other headers receive. Its first key "__664" is also the only line of
     * syntax4Omotion apart from "__004".
     */
    private MsgObj[] syntax4Relocate = new MsgObj[]{getMsg(msgBndl_Prko, "__664"), getMsg(msgBndl_Prko, "__020"), getMsg(msgBndl_Prko, "__102"), getMsg(msgBndl_Prko, "__096"), getMsg(msgBndl_Prko, "__080"), getMsg(msgBndl_Prko, "__090"), getMsg(msgBndl_Prko, "__182"), getMsg(msgBndl_Prko, "__734"), getMsg(msgBndl_Prko, "__754"), getMsg(msgBndl_Prko, "__365"), getMsg(msgBndl_Prko, "__684"), getMsg(msgBndl_Prkf, "__052"), getMsg(msgBndl_Prkf, "__106"), getMsg(msgBndl_Prkf, "__055"), getMsg(msgBndl_Prkz, "1040"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_STATUS. Its entry "__108" is also the description line
     * of syntax4StatusListener, so the verb list and the per-noun help show the same text.
     */
    private MsgObj[] syntax4Status = new MsgObj[]{getMsg(msgBndl_Prko, "__021"), getMsg(msgBndl_Prko, "__022"), getMsg(msgBndl_Prko, "__023"), getMsg(msgBndl_Prko, "__024"), getMsg(msgBndl_Prko, "__167"), getMsg(msgBndl_Prko, "__108"), getMsg(msgBndl_Prko, "__064"), getMsg(msgBndl_Prko, "__081"), getMsg(msgBndl_Prko, "__091"), getMsg(msgBndl_Prko, "__101"), getMsg(msgBndl_Prko, "__103"), getMsg(msgBndl_Prko, "__176"), getMsg(msgBndl_Prko, "__740"), getMsg(msgBndl_Prko, "__760"), getMsg(msgBndl_Prko, "__185"), getMsg(msgBndl_Prko, "__196"), getMsg(msgBndl_Prko, "__718"), getMsg(msgBndl_Prko, "__212"), getMsg(msgBndl_Prko, "__678"), getMsg(msgBndl_Prko, "__366"), getMsg(msgBndl_Prkf, "__005"), getMsg(msgBndl_Prkf, "__017"), getMsg(msgBndl_Prkz, "1055"), getMsg(msgBndl_Prkz, "1046"), getMsg(msgBndl_Prkz, "1101"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA status list for printSyntaxSI(verb). It takes one PRKF key, "__125", among its PRKO
     * keys; the same key is the description line of syntax4SIStatusService.
     */
    private MsgObj[] syntax4SIStatus = new MsgObj[]{getMsg(msgBndl_Prko, "__133"), getMsg(msgBndl_Prkf, "__125"), getMsg(msgBndl_Prko, "__155"), getMsg(msgBndl_Prko, "__128"), getMsg(msgBndl_Prko, "__213"), getMsg(msgBndl_Prko, "__333"), getMsg(msgBndl_Prko, "__422"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_ADD. One entry comes from idAddFSsUsage, so building
     * this array runs the platform lookup in getPlatformFSTypes, and the printed text carries the
     * type list for the running platform.
     */
    private MsgObj[] syntax4Add = new MsgObj[]{getMsg(msgBndl_Prko, "__025"), getMsg(msgBndl_Prko, "__026"), getMsg(msgBndl_Prko, "__027"), getMsg(msgBndl_Prko, "__057"), getMsg(msgBndl_Prkf, "__061"), getMsg(msgBndl_Prkf, "__063"), getMsg(msgBndl_Prko, "__699"), getMsg(msgBndl_Prko, "__058"), getMsg(msgBndl_Prko, "__074"), getMsg(msgBndl_Prko, "__076"), getMsg(msgBndl_Prko, "__086"), getMsg(msgBndl_Prko, "__099"), getMsg(msgBndl_Prko, "__177"), getMsg(msgBndl_Prko, "__733"), getMsg(msgBndl_Prko, "__753"), getMsg(msgBndl_Prkf, "__067"), getMsg(msgBndl_Prkz, "1049"), idAddFSsUsage(), getMsg(msgBndl_Prkf, "__066"), getMsg(msgBndl_Prko, "__679"), getMsg(msgBndl_Prkf, "__000"), getMsg(msgBndl_Prkf, "__012"), getMsg(msgBndl_Prkz, "1095"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA add list for printSyntaxSI(verb), seven entries long.
     */
    private MsgObj[] syntax4SIAdd = new MsgObj[]{getMsg(msgBndl_Prko, "__140"), getMsg(msgBndl_Prko, "__186"), getMsg(msgBndl_Prko, "__150"), getMsg(msgBndl_Prko, "__112"), getMsg(msgBndl_Prko, "__335"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_REMOVE. It has the same 25-entry pattern as the start
     * and stop lists, with two PRKZ keys in the middle and one more PRKZ key before the closing
     * lines.
     */
    private MsgObj[] syntax4Remove = new MsgObj[]{getMsg(msgBndl_Prko, "__030"), getMsg(msgBndl_Prko, "__031"), getMsg(msgBndl_Prko, "__032"), getMsg(msgBndl_Prko, "__033"), getMsg(msgBndl_Prko, "__164"), getMsg(msgBndl_Prko, "__700"), getMsg(msgBndl_Prko, "__059"), getMsg(msgBndl_Prko, "__075"), getMsg(msgBndl_Prko, "__085"), getMsg(msgBndl_Prko, "__095"), getMsg(msgBndl_Prko, "__105"), getMsg(msgBndl_Prko, "__178"), getMsg(msgBndl_Prko, "__741"), getMsg(msgBndl_Prko, "__761"), getMsg(msgBndl_Prkz, "1047"), getMsg(msgBndl_Prkz, "1056"), getMsg(msgBndl_Prko, "__199"), getMsg(msgBndl_Prko, "__220"), getMsg(msgBndl_Prko, "__367"), getMsg(msgBndl_Prko, "__680"), getMsg(msgBndl_Prkf, "__011"), getMsg(msgBndl_Prkf, "__024"), getMsg(msgBndl_Prkz, "1097"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA remove list. It contains "__220", the description key of syntax4RemoveDiskGroup, which
     * printSyntaxSI(verb, noun) also uses for NOUN_DISKGROUP.
     */
    private MsgObj[] syntax4SIRemove = new MsgObj[]{getMsg(msgBndl_Prko, "__134"), getMsg(msgBndl_Prko, "__192"), getMsg(msgBndl_Prko, "__156"), getMsg(msgBndl_Prko, "__122"), getMsg(msgBndl_Prko, "__220"), getMsg(msgBndl_Prko, "__337"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_MODIFY. The keys "__054", "__055", "__068" and "__069"
     * here are also block headers inside syntax4ModifyService, so that noun contributes four lines
     * to this list.
     */
    private MsgObj[] syntax4Modify = new MsgObj[]{getMsg(msgBndl_Prko, "__053"), getMsg(msgBndl_Prko, "__035"), getMsg(msgBndl_Prko, "__054"), getMsg(msgBndl_Prko, "__055"), getMsg(msgBndl_Prko, "__068"), getMsg(msgBndl_Prko, "__069"), getMsg(msgBndl_Prko, "__067"), getMsg(msgBndl_Prkf, "__062"), getMsg(msgBndl_Prko, "__073"), getMsg(msgBndl_Prko, "__701"), getMsg(msgBndl_Prko, "__084"), getMsg(msgBndl_Prko, "__094"), getMsg(msgBndl_Prko, "__104"), getMsg(msgBndl_Prko, "__181"), getMsg(msgBndl_Prko, "__742"), getMsg(msgBndl_Prko, "__762"), getMsg(msgBndl_Prko, "__198"), getMsg(msgBndl_Prkf, "__065"), getMsg(msgBndl_Prko, "__683"), getMsg(msgBndl_Prkf, "__001"), getMsg(msgBndl_Prkf, "__013"), getMsg(msgBndl_Prkz, "1057"), getMsg(msgBndl_Prkf, "__068"), getMsg(msgBndl_Prkz, "1096"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA modify list for printSyntaxSI(verb), seven entries ending in the usual closing pair.
     */
    private MsgObj[] syntax4SIModify = new MsgObj[]{getMsg(msgBndl_Prko, "__139"), getMsg(msgBndl_Prko, "__187"), getMsg(msgBndl_Prko, "__157"), getMsg(msgBndl_Prko, "__116"), getMsg(msgBndl_Prko, "__339"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_SETENV. Its "__039" is also the description line of
     * syntax4SetenvNodeapps.
     */
    private MsgObj[] syntax4SetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__036"), getMsg(msgBndl_Prko, "__039"), getMsg(msgBndl_Prko, "__171"), getMsg(msgBndl_Prko, "__110"), getMsg(msgBndl_Prko, "__160"), getMsg(msgBndl_Prkf, "__008"), getMsg(msgBndl_Prkf, "__021"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA setenv list. "__160" is shared with the cluster list and is the description line of
     * syntax4SetenvASM, which printSyntaxSI(verb, noun) reuses for NOUN_ASM.
     */
    private MsgObj[] syntax4SISetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__135"), getMsg(msgBndl_Prko, "__160"), getMsg(msgBndl_Prko, "__118"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_UNSETENV. It has the same nine-entry shape as the
     * setenv and getenv lists, with two PRKF keys before the closing pair.
     */
    private MsgObj[] syntax4UnsetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__040"), getMsg(msgBndl_Prko, "__043"), getMsg(msgBndl_Prko, "__172"), getMsg(msgBndl_Prko, "__111"), getMsg(msgBndl_Prko, "__161"), getMsg(msgBndl_Prkf, "__010"), getMsg(msgBndl_Prkf, "__023"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA unsetenv list. Its "__161" is also the description line of syntax4UnsetenvASM, shared
     * by both modes.
     */
    private MsgObj[] syntax4SIUnsetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__136"), getMsg(msgBndl_Prko, "__161"), getMsg(msgBndl_Prko, "__119"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by printSyntax(verb) for VERB_GETENV. It mirrors syntax4SetEnv and syntax4UnsetEnv
     * entry for entry, with different keys.
     */
    private MsgObj[] syntax4GetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__044"), getMsg(msgBndl_Prko, "__047"), getMsg(msgBndl_Prko, "__170"), getMsg(msgBndl_Prko, "__109"), getMsg(msgBndl_Prko, "__159"), getMsg(msgBndl_Prkf, "__009"), getMsg(msgBndl_Prkf, "__022"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA getenv list. Its "__159" is also the description line of syntax4GetenvASM, which
     * printSyntaxSI(verb, noun) reuses.
     */
    private MsgObj[] syntax4SIGetEnv = new MsgObj[]{getMsg(msgBndl_Prko, "__137"), getMsg(msgBndl_Prko, "__159"), getMsg(msgBndl_Prko, "__117"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed for VERB_CONFIG by printSyntax(verb), which then prints the three PRKF lines of
     * syntax4Config right after it.
     */
    private MsgObj[] syntax4ConfigNew = new MsgObj[]{getMsg(msgBndl_Prko, "__048"), getMsg(msgBndl_Prko, "__050"), getMsg(msgBndl_Prko, "__051"), getMsg(msgBndl_Prko, "__163"), getMsg(msgBndl_Prko, "__702"), getMsg(msgBndl_Prko, "__060"), getMsg(msgBndl_Prko, "__070"), getMsg(msgBndl_Prko, "__077"), getMsg(msgBndl_Prko, "__087"), getMsg(msgBndl_Prko, "__100"), getMsg(msgBndl_Prko, "__173"), getMsg(msgBndl_Prko, "__735"), getMsg(msgBndl_Prko, "__755"), getMsg(msgBndl_Prko, "__194"), getMsg(msgBndl_Prko, "__716"), getMsg(msgBndl_Prko, "__369"), getMsg(msgBndl_Prko, "__675"), getMsg(msgBndl_Prkz, "1050"), getMsg(msgBndl_Prkf, "__002"), getMsg(msgBndl_Prkf, "__014"), getMsg(msgBndl_Prkz, "1098"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * SIHA config list. printSyntaxSI(verb) follows it with syntax4Config as well, so both modes
     * end config help with the same three lines.
     */
    private MsgObj[] syntax4SIConfig = new MsgObj[]{getMsg(msgBndl_Prko, "__138"), getMsg(msgBndl_Prkf, "__124"), getMsg(msgBndl_Prko, "__158"), getMsg(msgBndl_Prko, "__113"), getMsg(msgBndl_Prko, "__341"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed for VERB_UPDATE by printSyntax(verb). printSyntaxSI(verb) uses the three-entry
     * syntax4SIUpdate instead.
     */
    private MsgObj[] syntax4Update = new MsgObj[]{getMsg(msgBndl_Prko, "__658"), getMsg(msgBndl_Prko, "__659"), getMsg(msgBndl_Prko, "__660"), getMsg(msgBndl_Prkf, "__122"), getMsg(msgBndl_Prkf, "__118"), getMsg(msgBndl_Prko, "__792"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Import list: one line plus the closing "__004". Its first key is also the description line
     * of syntax4ImportGNS.
     */
    private MsgObj[] syntax4Import = new MsgObj[]{getMsg(msgBndl_Prko, "__790"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Export list, shaped like syntax4Import. "__794" is also the description line of
     * syntax4ExportGNS.
     */
    private MsgObj[] syntax4Export = new MsgObj[]{getMsg(msgBndl_Prko, "__794"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Printed by both printSyntax(verb) and printSyntaxSI(verb) for VERB_UPGRADE, so cluster and
     * SIHA show the same two lines.
     */
    private MsgObj[] syntax4Upgrade = new MsgObj[]{getMsg(msgBndl_Prko, "__706"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Convert list. Its two keys are the description lines of the two usage blocks in
     * syntax4ConvertDatabase.
     */
    private MsgObj[] syntax4Convert = new MsgObj[]{getMsg(msgBndl_Prko, "__663"), getMsg(msgBndl_Prko, "__662"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Omotion list, whose single key is the description line of syntax4OmotionDatabase.
     */
    private MsgObj[] syntax4Omotion = new MsgObj[]{getMsg(msgBndl_Prko, "__664"), getMsg(msgBndl_Prko, "__004")};

    /**
     * Downgrade list, used by both printSyntax(verb) and printSyntaxSI(verb) for VERB_DOWNGRADE.
     */
    private MsgObj[] syntax4Downgrade = new MsgObj[]{getMsg(msgBndl_Prko, "__704"), getMsg(msgBndl_Prko, "__004")};

    /**
     * It mixes one "__" line with two aligned lines. The HELP entry passes that option's keyword
     * as the message argument, while "_053" is fetched without arguments.
     */
    private MsgObj[] syntax4Simple = new MsgObj[]{getMsg(msgBndl_Prko, "__005"), getMsg(msgBndl_Prko, "_053"), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * Printed by printSyntax(verb) for VERB_PREDICT. Unlike most per-verb lists it has no closing
     * "__003"/"__004" lines, so the output ends with the last predict line.
     */
    private MsgObj[] syntax4Predict = new MsgObj[]{getMsg(msgBndl_Prko, "__221"), getMsg(msgBndl_Prko, "__222"), getMsg(msgBndl_Prko, "__223"), getMsg(msgBndl_Prko, "__224"), getMsg(msgBndl_Prko, "__225"), getMsg(msgBndl_Prko, "__226"), getMsg(msgBndl_Prko, "__227"), getMsg(msgBndl_Prko, "__228"), getMsg(msgBndl_Prko, "__229"), getMsg(msgBndl_Prko, "__230"), getMsg(msgBndl_Prko, "__231")};

    /**
     * Printed by printSyntax(verb, noun) for VERB_ENABLE with NOUN_DATABASE, and again by
     * print_srvctl_syntax. Its second key, "__006", is the one that opens syntax4Enable, so the
     * per-noun help repeats the line shown in the verb list.
     */
    private MsgObj[] syntax4EnableDatabase = new MsgObj[]{getMsg(msgBndl_Prko, "__453"), getMsg(msgBndl_Prko, "__006"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * These per-noun sets start with two plain message keys, followed by option entries tied to an
     * OptEnum value. Every one of them ends with the HELP option.
     */
  //syntax for enable
    private MsgObj[] syntax4SIEnableDatabase = new MsgObj[]{getMsg(msgBndl_Prko, "__465"), getMsg(msgBndl_Prko, "__129"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * Both header keys come from PRKF while the option lines come from PRKO. Each MsgObj keeps its
     * own bundle, so one array can mix bundles entry by entry.
     */
    private MsgObj[] syntax4EnableMgmtDatabase = new MsgObj[]{getMsg(msgBndl_Prkf, "__030"), getMsg(msgBndl_Prkf, "__006"), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * Options print in array order, database first and then instance; reordering entries reorders
     * the help text.
     */
    private MsgObj[] syntax4EnableInstance = new MsgObj[]{getMsg(msgBndl_Prko, "__476"), getMsg(msgBndl_Prko, "__007"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * Its description key "__106" is the sixth entry of syntax4Enable; the listener noun reuses
     * that line as its own description.
     */
    private MsgObj[] syntax4EnableListener = new MsgObj[]{getMsg(msgBndl_Prko, "__615"), getMsg(msgBndl_Prko, "__106"), getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

  
    /**
     * PRKF headers with PRKO option lines. The NODE_N line "_062" is the same one used by most
     * per-noun arrays.
     */
    private MsgObj[] syntax4EnableMgmtListener = new MsgObj[]{getMsg(msgBndl_Prkf, "__041"), getMsg(msgBndl_Prkf, "__019"), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * SIHA form of the listener help. It drops the NODE_N line but keeps the same "_139" LISTENER
     * entry.
     */
    private MsgObj[] syntax4SIEnableListener = new MsgObj[]{getMsg(msgBndl_Prko, "__645"), getMsg(msgBndl_Prko, "__120"), getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};

    /**
     * Mixes a PRKF option line (GLOBAL_OVERRIDE "_024") into the PRKO option lines. All of them
     * use single-underscore keys, so they align to the same column whatever bundle supplies them.
     */
    private MsgObj[] syntax4EnableService = new MsgObj[]{getMsg(msgBndl_Prko, "__482"), getMsg(msgBndl_Prko, "__008"), getMsg(msgBndl_Prko, "_055", OptEnum.DB_D), getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME), getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE), getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), getMsg(msgBndl_Prkf, "_024", OptEnum.GLOBAL_OVERRIDE), getMsg(msgBndl_Prko, "_054", OptEnum.HELP)};



  /**
   * SIHA enable-service help. It keeps the database, service and override lines but has no
   * INSTANCE or NODE_N line.
   */
  private MsgObj    syntax4SIEnableService[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__492"),
        getMsg(msgBndl_Prko, "__191"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_060",  OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prkf, "_024",  OptEnum.GLOBAL_OVERRIDE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * PROXY comes from PRKF "_016", the same key that the disable, start, stop, status, add and
   * remove ASM arrays use.
   */
  private MsgObj    syntax4EnableASM[] = new MsgObj[] 
    {    
        getMsg(msgBndl_Prko, "__524"),
        getMsg(msgBndl_Prko, "__065"),
        getMsg(msgBndl_Prkf, "_016",  OptEnum.PROXY),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
   


  /**
   * Lists no option other than HELP after the two header lines.
   */
  private MsgObj    syntax4SIEnableASM[] = new MsgObj[] 
    { 
        getMsg(msgBndl_Prko, "__536"),
        getMsg(msgBndl_Prko, "__151"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * Uses "_101" for NODE_N instead of the "_062" used by most arrays. The keyword argument is the
   * same OptEnum either way; only the surrounding text differs.
   */
  private MsgObj    syntax4EnableDiskGroup[] = new MsgObj[] 
    { 
        getMsg(msgBndl_Prko, "__564"),
        getMsg(msgBndl_Prko, "__216"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_101",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
   

  /**
   * SIHA disk group help: DISKGROUP and HELP only.
   */
  private MsgObj    syntax4SIEnableDiskGroup[] = new MsgObj[] 
    { 
        getMsg(msgBndl_Prko, "__570"),
        getMsg(msgBndl_Prko, "__217"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * The PRKF line "_014" has no OptEnum. It is fetched by the no-argument getMessage, yet it is
   * still aligned because its key begins with a single underscore.
   */
  private MsgObj    syntax4EnableNodeapps[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__245"),
        getMsg(msgBndl_Prko, "__148"),
        getMsg(msgBndl_Prkf, "_014"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
  

  /**
   * VERBOSE and HELP come from PRKZ ("_005", "_006") instead of PRKO ("_068", "_054"); the other
   * VIP arrays in this file follow the same pattern.
   */
  private MsgObj    syntax4EnableVIP[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__246"),
        getMsg(msgBndl_Prko, "__168"),
        getMsg(msgBndl_Prko, "_156",  OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_005",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz, "_006",  OptEnum.HELP)
    };
  

  /**
   * Network number first, then scan number. syntax4EnableSCANListener uses the same two option
   * keys, so only the headers tell them apart.
   */
  private MsgObj    syntax4EnableSCAN[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__247"),
        getMsg(msgBndl_Prko, "__082"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * The same option keys as syntax4EnableSCAN; its description key "__092" is the ninth entry of
   * syntax4Enable.
   */
  private MsgObj    syntax4EnableSCANListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__248"),
        getMsg(msgBndl_Prko, "__092"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

    
  /**
   * NODE_N then VERBOSE, both from PRKO, before HELP.
   */
  private MsgObj    syntax4EnableOC4J[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__249"),
        getMsg(msgBndl_Prko, "__179"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
 

    
  /**
   * "_278" carries no OptEnum and is fetched without arguments. syntax4ModifyNodeapps passes the
   * same key with NODE_N, where the keyword becomes an argument instead.
   */
  private MsgObj    syntax4EnableGHS[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__726"),
        getMsg(msgBndl_Prko, "__736"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

    /**
     * Same shape as syntax4EnableGHS, differing only in its two header keys.
     */
    private MsgObj    syntax4EnableGHC[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__746"),
        getMsg(msgBndl_Prko, "__756"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };


  /**
   * Header keys are plain numbers from PRKZ ("1013", "1051"). They do not start with an
   * underscore, so they print unaligned, like "__" keys.
   */
  private MsgObj    syntax4EnableEXPORTFS[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prkz, "1013"),
        getMsg(msgBndl_Prkz, "1051"),
        getMsg(msgBndl_Prko, "_288",  OptEnum.NAME),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

  
  /**
   * PRKZ numeric headers followed by PRKO option lines, with ID ahead of NODE_N.
   */
  private MsgObj    syntax4EnableHAVIP[] = new MsgObj[] 
     {
         getMsg(msgBndl_Prkz, "1012"),
         getMsg(msgBndl_Prkz, "1042"),
         getMsg(msgBndl_Prko, "_289",  OptEnum.ID),
         getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
     };

     
    
    /**
     * HELP comes from PRKF "_006" rather than PRKO "_054", as in the other file-system arrays.
     */
    private MsgObj    syntax4EnableFileSystem[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__442"),
        getMsg(msgBndl_Prko, "__200"),
        getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),
        getMsg(msgBndl_Prkf, "_006",  OptEnum.HELP)
      };
     

    /**
     * Volume, disk group and device lines all come before NODE_N; seven entries in all.
     */
    private MsgObj    syntax4EnableVolume[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__711"),
        getMsg(msgBndl_Prko, "__721"),
        getMsg(msgBndl_Prko, "_200",  OptEnum.VOLUME),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
     

    /**
     * Reached only through printSyntaxSI(verb, noun) with NOUN_SIHAONS and through
     * print_srvctl_syntaxSI; printSyntax(verb, noun) has no ONS case.
     */
    private MsgObj    syntax4EnableONS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__343"),
        getMsg(msgBndl_Prko, "__325"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


    /**
     * NODE_N and VERBOSE, both from PRKO.
     */
    private MsgObj    syntax4EnableGNS[] = new MsgObj[] 
      {
          getMsg(msgBndl_Prko, "__432"),
          getMsg(msgBndl_Prko, "__361"),
          getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
          getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
    
    
    /**
     * Two headers, NODE_N and HELP.
     */
    private MsgObj    syntax4EnableCVU[] = new MsgObj[] 
       {
         getMsg(msgBndl_Prko, "__685"),
         getMsg(msgBndl_Prko, "__681"),
         getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };


    /**
     * The option lines "__152" and "__154" use "__" keys together with OptEnum values. Because
     * they start with two underscores, toString does not align them, although the keyword is still
     * passed as their first argument.
     */
    private MsgObj    syntax4EnableVM[] = new MsgObj[] 
       {
           getMsg(msgBndl_Prkf, "__145"),
           getMsg(msgBndl_Prkf, "__189"),
           getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),   // name of the resource to enable
           getMsg(msgBndl_Prkf, "__154", OptEnum.VM), // List of Virtual Machine Names
           getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),   // To enable on node N option 
           getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };


    
    /**
     * NAME_EXP and NODE_N come from PRKZ; HELP comes from PRKO.
     */
    private MsgObj    syntax4EnableMOUNTFS[] = new MsgObj[] 
      { 
          getMsg(msgBndl_Prkz, "1093"),
          getMsg(msgBndl_Prkz, "1102"),
          getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),   // name of the resource to enable
          getMsg(msgBndl_Prkz, "_044", OptEnum.NODE_N),   // To enable on node N option
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
 

  /**
   * Its description key "__009" is the first entry of syntax4Disable, matching how
   * syntax4EnableDatabase reuses "__006".
   */
  private MsgObj    syntax4DisableDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__454"),
        getMsg(msgBndl_Prko, "__009"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
       
  //syntax for disable
  private MsgObj    syntax4SIDisableDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__466"),
        getMsg(msgBndl_Prko, "__130"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };



  /**
   * Disable counterpart of syntax4EnableMgmtDatabase, with PRKF headers and PRKO option lines.
   */
  private MsgObj    syntax4DisableMgmtDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prkf, "__031"),
        getMsg(msgBndl_Prkf, "__007"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
       

  /**
   * Database before instance, as in syntax4EnableInstance; "__010" is the second line of
   * syntax4Disable.
   */
  private MsgObj    syntax4DisableInstance[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__477"),
        getMsg(msgBndl_Prko, "__010"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_056",  OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
    

  /**
   * Listener name then node, mirroring syntax4EnableListener.
   */
  private MsgObj    syntax4DisableListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__616"),
        getMsg(msgBndl_Prko, "__107"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
  

  /**
   * Only NODE_N and HELP after the PRKF headers.
   */
  private MsgObj    syntax4DisableMgmtListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prkf, "__042"),
        getMsg(msgBndl_Prkf, "__020"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
      

  /**
   * SIHA form without NODE_N.
   */
  private MsgObj    syntax4SIDisableListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__646"),
        getMsg(msgBndl_Prko, "__121"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };



  /**
   * Eight entries, including the PRKF GLOBAL_OVERRIDE line placed between the PRKO options.
   */
  private MsgObj    syntax4DisableService[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__483"),
        getMsg(msgBndl_Prko, "__011"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_060",  OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko, "_057",  OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prkf, "_024",  OptEnum.GLOBAL_OVERRIDE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * SIHA disable-service help, the same as syntax4DisableService without INSTANCE and NODE_N.
   */
  private MsgObj    syntax4SIDisableService[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__493"),
        getMsg(msgBndl_Prko, "__190"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_060",  OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prkf, "_024",  OptEnum.GLOBAL_OVERRIDE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * PROXY from PRKF, then NODE_N and HELP from PRKO.
   */
  private MsgObj    syntax4DisableASM[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__525"),
        getMsg(msgBndl_Prko, "__066"),
        getMsg(msgBndl_Prkf, "_016",  OptEnum.PROXY),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
       

  /**
   * Two headers and HELP only.
   */
  private MsgObj    syntax4SIDisableASM[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__537"),
        getMsg(msgBndl_Prko, "__152"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };



  /**
   * Disk group help using "_101" for NODE_N, as in the enable form.
   */
  private MsgObj    syntax4DisableDiskGroup[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__565"),
        getMsg(msgBndl_Prko, "__218"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_101",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
       


  /**
   * SIHA disk group help without a node line.
   */
  private MsgObj    syntax4SIDisableDiskGroup[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__571"),
        getMsg(msgBndl_Prko, "__219"),
        getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * "_015" from PRKF has no OptEnum, parallel to "_014" in syntax4EnableNodeapps.
   */
  private MsgObj    syntax4DisableNodeapps[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__250"),
        getMsg(msgBndl_Prko, "__149"),
        getMsg(msgBndl_Prkf, "_015"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * VIP from PRKO, with VERBOSE and HELP from PRKZ.
   */
  private MsgObj    syntax4DisableVIP[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__251"),
        getMsg(msgBndl_Prko, "__169"),
        getMsg(msgBndl_Prko, "_156",  OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_005",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz, "_006",  OptEnum.HELP)
    };


  /**
   * Parallel to syntax4EnableSCAN, with different header keys.
   */
  private MsgObj    syntax4DisableSCAN[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__252"),
        getMsg(msgBndl_Prko, "__083"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * The same option keys as syntax4DisableSCAN.
   */
  private MsgObj    syntax4DisableSCANListener[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__253"),
        getMsg(msgBndl_Prko, "__093"),
        getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151",  OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

    
  /**
   * NODE_N and VERBOSE lines, mirroring syntax4EnableOC4J.
   */
  private MsgObj    syntax4DisableOC4J[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__254"),
        getMsg(msgBndl_Prko, "__180"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


  /**
   * Like the enable form, it includes "_278" with no option, so that line is fetched without
   * arguments.
   */
  private MsgObj    syntax4DisableGHS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__727"),
        getMsg(msgBndl_Prko, "__737"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
    
    
    
  /**
   * Same shape as syntax4DisableGHS.
   */
  private MsgObj    syntax4DisableGHC[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__747"),
        getMsg(msgBndl_Prko, "__757"),
        getMsg(msgBndl_Prko, "_278"),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
        

  /**
   * PRKZ numeric headers print unaligned; NAME and HELP come from PRKO.
   */
  private MsgObj    syntax4DisableEXPORTFS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prkz, "1015"),
        getMsg(msgBndl_Prkz, "1052"),
        getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };

 
  /**
   * ID, NODE_N and HELP after the PRKZ headers.
   */
  private MsgObj    syntax4DisableHAVIP[] = new MsgObj[] 
     {
         getMsg(msgBndl_Prkz, "1014"),
         getMsg(msgBndl_Prkz, "1043"),
         getMsg(msgBndl_Prko, "_289", OptEnum.ID),
         getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
     };

     
    
    /**
     * DEVICE from PRKO, HELP from PRKF "_006".
     */
    private MsgObj    syntax4DisableFileSystem[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__441"),
        getMsg(msgBndl_Prko, "__201"),
        getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),
        getMsg(msgBndl_Prkf, "_006",  OptEnum.HELP)
      };
     

    /**
     * Same option order as syntax4EnableVolume.
     */
    private MsgObj    syntax4DisableVolume[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__710"),
        getMsg(msgBndl_Prko, "__722"),
        getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
        getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
        getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
  

    //For ONS
    private MsgObj    syntax4DisableONS[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__345"),
        getMsg(msgBndl_Prko, "__327"),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


    /**
     * NODE_N and VERBOSE, mirroring syntax4EnableGNS.
     */
    private MsgObj    syntax4DisableGNS[] = new MsgObj[] 
      {
        getMsg(msgBndl_Prko, "__431"),
        getMsg(msgBndl_Prko, "__362"),
        getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };

    
    /**
     * Two headers, NODE_N and HELP.
     */
    private MsgObj    syntax4DisableCVU[] = new MsgObj[] 
        {
          getMsg(msgBndl_Prko, "__686"),
          getMsg(msgBndl_Prko, "__682"),
          getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
    

   // For VM
    private MsgObj    syntax4DisableVM[] = new MsgObj[] 
       {
           getMsg(msgBndl_Prkf, "__144"),
           getMsg(msgBndl_Prkf, "__188"),
           getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),   // name of the resource to disable
           getMsg(msgBndl_Prkf, "__154", OptEnum.VM), // List of Virtual Machine Names
           getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),   // To disable on node N option 
           getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };


    /**
     * Uses PRKZ "_045" for NODE_N, while syntax4EnableMOUNTFS uses "_044". The keyword argument is
     * the same; only the text differs.
     */
    private MsgObj    syntax4DisableMOUNTFS[] = new MsgObj[] 
      { 
          getMsg(msgBndl_Prkz, "1094"),
          getMsg(msgBndl_Prkz, "1103"),
          getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),   // name of the resource to disable
          getMsg(msgBndl_Prkz, "_045", OptEnum.NODE_N),   // To disable on node N option
          getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
      };
     

  /**
   * "__012" is the first entry of syntax4Start. The PRKF STARTCONCURRENCY line "_037" aligns with
   * the PRKO lines around it.
   */
  private MsgObj    syntax4StartDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__450"),
        getMsg(msgBndl_Prko, "__012"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_063",  OptEnum.STARTOPTION_O),
        getMsg(msgBndl_Prkf, "_037",  OptEnum.STARTCONCURRENCY),
        getMsg(msgBndl_Prko, "_237",  OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };
       

  /**
   * "__131" is the first entry of syntax4SIStart. This form has no concurrency, node or eval
   * lines.
   */
  private MsgObj    syntax4SIStartDatabase[] = new MsgObj[] 
    {
        getMsg(msgBndl_Prko, "__462"),
        getMsg(msgBndl_Prko, "__131"),
        getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_063",  OptEnum.STARTOPTION_O),
        getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };



  // Syntax message objects
  private MsgObj[]      syntax4StartMgmtDatabase =
    { getMsg(msgBndl_Prkf, "__027")                                       // Usage: srvctl start mgmtdb
    , getMsg(msgBndl_Prkf, "__003")                                       //   or	
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * Lists NODE_N before INSTANCE, and printing keeps that order.
   */
  private MsgObj[]      syntax4StartInstance =
    { getMsg(msgBndl_Prko, "__473")                                       // Usage: srvctl start instance
    , getMsg(msgBndl_Prko, "__013")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_056",  OptEnum.INSTANCE)                      // -instance <inst_name>
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * Thirteen entries. Two PRKF lines (PQ and GLOBAL_OVERRIDE) sit among the PRKO lines and align
   * to the same column.
   */
  private MsgObj[]      syntax4StartService =
    { getMsg(msgBndl_Prko, "__487")                                       // Usage: srvctl start service
    , getMsg(msgBndl_Prko, "__014")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL)                        // -serverpool <pool_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE)                      // [-instance <inst_name>]
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prkf, "_048",    OptEnum.PQ)                         // [-pq or -parallel <parallel_query_servers>]
    , getMsg(msgBndl_Prkf, "_024",    OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_282",    OptEnum.EVAL)                          // [-eval]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                           // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * SIHA start-service help, without the serverpool, node, instance, PQ and eval lines of the
   * cluster form.
   */
  private MsgObj[]      syntax4SIStartService =
    { getMsg(msgBndl_Prko, "__496")                                       // Usage: srvctl start service
    , getMsg(msgBndl_Prko, "__188")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prko, "_063",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prkf, "_024",    OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                           // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * "_293" has no OptEnum, and ONSONLY comes from PRKZ "_027".
   */
  private MsgObj[]      syntax4StartNodeapps =
    { getMsg(msgBndl_Prko, "__255")                                       // Usage: srvctl start nodeapps 
    , getMsg(msgBndl_Prko, "__015")                                       //   or	
    , getMsg(msgBndl_Prko, "_062",   OptEnum.NODE_N)                            // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_293")                                       // [-volfiles]
    , getMsg(msgBndl_Prkz, "_027", OptEnum.ONSONLY)
    , getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP)                               // [-help]
    };

  
  /**
   * NODE_N from PRKZ "_007", then VIP and NETNUM from PRKO, then PRKZ VERBOSE and HELP.
   */
  private MsgObj[]      syntax4StartVIP =
    { getMsg(msgBndl_Prko, "__256")                                       // Usage: srvctl start vip 
    , getMsg(msgBndl_Prko, "__165")                                       //   or 	
    , getMsg(msgBndl_Prkz, "_007",   OptEnum.NODE_N)                            // -node <node_name>
    , getMsg(msgBndl_Prko, "_156", OptEnum.VIP)                               //  or [-vip <vip_name>]
    , getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM)
    , getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE)
    , getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)                               // [-help]
    };


  /**
   * STARTOPTION_O is shown through "_080" here, whereas the database arrays use "_063".
   */
  private MsgObj[]      syntax4StartASM =
    { getMsg(msgBndl_Prko, "__531")                                       // Usage: srvctl start asm 
    , getMsg(msgBndl_Prko, "__062")                                       //  or	                                  	
    , getMsg(msgBndl_Prkf, "_016",    OptEnum.PROXY)                            // -proxy
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]	
    , getMsg(msgBndl_Prko, "_080",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };
	

  /**
   * Shares "_080" with syntax4StartASM and has only the startoption and help entries.
   */
  //syntax for start
  private MsgObj[]      syntax4SIStartASM =
    { getMsg(msgBndl_Prko, "__543")                                       // Usage: srvctl start asm 
    , getMsg(msgBndl_Prko, "__153")                                       //   or	
    , getMsg(msgBndl_Prko, "_080",    OptEnum.STARTOPTION_O) // [-startoption <start_options>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * Disk group, then node through "_101", then HELP.
   */
  private MsgObj[]      syntax4StartDiskGroup =
    { getMsg(msgBndl_Prko, "__561")                                       // Usage: srvctl start diskgroup 
    , getMsg(msgBndl_Prko, "__210")                                       //   or	
    , getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP)                         // { -diskgroup <dg_name>
    , getMsg(msgBndl_Prko, "_101",   OptEnum.NODE_N)                            // [-node <node_name>	] }
    , getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)                              // [-help]
    };


  /**
   * SIHA form with DISKGROUP and HELP only.
   */
  private MsgObj[]      syntax4SIStartDiskGroup =
    { getMsg(msgBndl_Prko, "__567")                                       // Usage: srvctl start diskgroup 
    , getMsg(msgBndl_Prko, "__211")                                       //   or	
    , getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP)                         // [-diskgroup <dg_name>]
    , getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)                              // [-help]
    };


  /**
   * Listener then node, both from PRKO.
   */
  private MsgObj[]      syntax4StartListener =
    { getMsg(msgBndl_Prko, "__613")                                       // Usage: srvctl start listener 
    , getMsg(msgBndl_Prko, "__071")                                       //   or	
    , getMsg(msgBndl_Prko, "_139",  OptEnum.LISTENER)                      // [-listener <lsnr_name> ]
    , getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N)                             // [-node <node_name> ]
    , getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)                               // [-help]
    };


  /**
   * PRKF headers followed by NODE_N and HELP.
   */
  private MsgObj[]      syntax4StartMgmtListener =
    { getMsg(msgBndl_Prkf, "__039")                                       // Usage: srvctl start mgmtlsnr
    , getMsg(msgBndl_Prkf, "__015")                                       //   or	
    , getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N)                             // [-node <node_name> ]
    , getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)                               // [-help]
    };


  /**
   * SIHA listener start help without a node line.
   */
  private MsgObj[]      syntax4SIStartListener =
    { getMsg(msgBndl_Prko, "__643")                                       // Usage: srvctl start listener 
    , getMsg(msgBndl_Prko, "__114")                                       //   or	
    , getMsg(msgBndl_Prko, "_139",  OptEnum.LISTENER)                      // [-listener <lsnr_name> ]
    , getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)                               // [-help]
    };


  /**
   * NETNUM, SCANNUMBER and NODE_N, in that order.
   */
  private MsgObj[]      syntax4StartSCAN =
   { getMsg(msgBndl_Prko, "__258")                                       // Usage: srvctl start scan 
    , getMsg(msgBndl_Prko, "__078")                                       //   or	
    , getMsg(msgBndl_Prko, "_249",   OptEnum.NETNUM)                           // [-netnum <network_number>]
    , getMsg(msgBndl_Prko, "_151",     OptEnum.SCANNUMBER)  // -scannumber <scan_number>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };
  	
  /**
   * Same option lines as syntax4StartSCAN, with different headers.
   */
  private MsgObj[]      syntax4StartSCANListener =
   { getMsg(msgBndl_Prko, "__259")                                       // Usage: srvctl start scan_listener 
    , getMsg(msgBndl_Prko, "__088")                                       //   or	
    , getMsg(msgBndl_Prko, "_249",   OptEnum.NETNUM)                           // [-netnum <network_number>]
    , getMsg(msgBndl_Prko, "_151",     OptEnum.SCANNUMBER)  // [-scannumber <scan_number>]
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
   };
  
   
  /**
   * "_278" without an option, then VERBOSE and HELP.
   */
  private MsgObj[]      syntax4StartOC4J = 					   // Start OC4J 
   { getMsg(msgBndl_Prko, "__260")                                          // Usage: srvctl start oc4j 
    , getMsg(msgBndl_Prko, "__174")                                          //   or	
    , getMsg(msgBndl_Prko, "_278")
    , getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE)                           // [-verbose]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 				    // [-help]
   };														 // usage: start oc4j


  /**
   * Headers, "_278" and HELP.
   */
  private MsgObj[]      syntax4StartGHS = 					   // Start HAS Server 
   { getMsg(msgBndl_Prko, "__728")                                          // Usage: srvctl start has 
    , getMsg(msgBndl_Prko, "__738")                                          //   or	
    , getMsg(msgBndl_Prko, "_278")
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 				    // [-help]
   };														 // usage: start has server


  /**
   * Same shape as syntax4StartGHS.
   */
  private MsgObj[]      syntax4StartGHC = 					   // Start HAS Client 
   { getMsg(msgBndl_Prko, "__748")                                          // Usage: srvctl start has 
    , getMsg(msgBndl_Prko, "__758")                                          //   or	
    , getMsg(msgBndl_Prko, "_278")
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 				    // [-help]
   };														 // usage: start has client


  /**
   * NODE_N comes from PRKF "_007" here, not PRKO; the same key appears in the stop and relocate
   * file-system arrays.
   */
  private MsgObj[]      syntax4StartFileSystem =
    { getMsg(msgBndl_Prko, "__445")                                       // Usage: srvctl start filesystem
    , getMsg(msgBndl_Prko, "__195")                                       //   or	                       
    , getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE)                            // -d <volume_device>
    , getMsg(msgBndl_Prkf, "_007",     OptEnum.NODE_N)                        // [-node <node_name>]	
    , getMsg(msgBndl_Prkf, "_006",    OptEnum.HELP)                               // [-h(elp)]
    };


  /**
   * NAME then ID after the PRKZ numeric headers.
   */
  private MsgObj[]      syntax4StartEXPORTFS =
    { getMsg(msgBndl_Prkz, "1005")
    , getMsg(msgBndl_Prkz, "1053")
    , getMsg(msgBndl_Prko, "_288", OptEnum.NAME)
    , getMsg(msgBndl_Prko, "_289", OptEnum.ID)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
    };															 // srvctl start exportfs


  /**
   * ID then NODE_N after the PRKZ headers.
   */
  private MsgObj[]      syntax4StartHAVIP =
    { getMsg(msgBndl_Prkz, "1004")
    , getMsg(msgBndl_Prkz, "1044")
    , getMsg(msgBndl_Prko, "_289", OptEnum.ID)
    , getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N) 
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
    };															 // srvctl start havip


  /**
   * Volume, disk group and device, then node through "_101".
   */
  private MsgObj[]      syntax4StartVolume = 				     						   // Start volume Server 
   { getMsg(msgBndl_Prko, "__713")                                          // Usage: srvctl start volume 
    , getMsg(msgBndl_Prko, "__717")                                          //   or	
    , getMsg(msgBndl_Prko, "_200",     OptEnum.VOLUME)								// { -volume <volume_name>
    , getMsg(msgBndl_Prko, "_188",     OptEnum.DISKGROUP)                            // -diskgroup <disk_group_name>
    , getMsg(msgBndl_Prko, "_186",     OptEnum.DEVICE)                            // -d <volume_device>
    , getMsg(msgBndl_Prko, "_101",     OptEnum.NODE_N)                              // [-node <node_name> ] }
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 								// [-help]
   };														 // usage: start volume server


  /**
   * VERBOSE and HELP only, after the two headers.
   */
  private MsgObj[]		syntax4StartONS =
    { getMsg(msgBndl_Prko, "__347")
    , getMsg(msgBndl_Prko, "__329")
    , getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


  /**
   * STATEFILE is shown with "_203" here, while syntax4StopHOME uses "_202" and syntax4StatusHOME
   * uses "_261".
   */
  private MsgObj[]	syntax4StartHOME =					   // Start HOME 
    { getMsg(msgBndl_Prko, "__591")                                     // Usage: srvctl start home
    , getMsg(msgBndl_Prko, "__183")                                     //   or
    , getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME)                       // -oraclehome
    , getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE)							 // -statefile
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                           // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                             // [-help]
    };


  /**
   * SIHA form of syntax4StartHOME without the node line.
   */
  private MsgObj[]	syntax4SIStartHOME =					   // Start HOME 
    { getMsg(msgBndl_Prko, "__594")                                     // Usage: srvctl start home
    , getMsg(msgBndl_Prko, "__420")                                     //   or
    , getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME)                       // -oraclehome
    , getMsg(msgBndl_Prko, "_203", OptEnum.STATEFILE)							 // -statefile
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                             // [-help]
    };


  /**
   * LOGLEVEL, NODE_N and VERBOSE before HELP.
   */
  private MsgObj[]	syntax4StartGNS = 										       // START GNS 
    { getMsg(msgBndl_Prko, "__436")
    , getMsg(msgBndl_Prko, "__363")
    , getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL)
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE)                  // [-verbose]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 		       // [-help]
    };														  // start gns


  /**
   * NODE_N and HELP only.
   */
  private MsgObj[]	syntax4StartCVU = 														   // Start Cluster Verification Utility 
   { getMsg(msgBndl_Prko, "__687")										   // Usage: srvctl start cvu
    , getMsg(msgBndl_Prko, "__676")										   //   or	
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 							   // [-help]
   };															  // usage: start cvu


   /**
    * The "__152" and "__153" option entries are unaligned because of their double-underscore keys,
    * while the PRKO NODE_N and HELP lines are aligned.
    */
   private MsgObj[]	syntax4StartVM = 														   // Start VM 
   { getMsg(msgBndl_Prkf, "__149")							                			  // Usage: srvctl start vm -name <vmname>
    , getMsg(msgBndl_Prkf, "__139")									           //    or
    , getMsg(msgBndl_Prkf, "__152",     OptEnum.NAME)			 		           					  // -name <vmname>
    , getMsg(msgBndl_Prkf, "__153",     OptEnum.VM)				           			        		  // [-vm all | <vmid>]
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                                              		       		  // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_054",     OptEnum.HELP) 							          	  		  // [-help]
   };


    /**
     * NODE_N comes from PRKZ "_042", which differs from the enable, disable and stop mountfs keys.
     */
    private MsgObj[]	syntax4StartMOUNTFS =
    { getMsg(msgBndl_Prkz, "1089")
    , getMsg(msgBndl_Prkz, "1099")
    , getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP)
    , getMsg(msgBndl_Prkz, "_042", OptEnum.NODE_N)
    , getMsg(msgBndl_Prko, "_054", OptEnum.HELP) 
    };



  /**
   * "_670" has no OptEnum and is fetched without arguments; the concurrency line comes from PRKF
   * "_038".
   */
  private MsgObj[]      syntax4StopDatabase =
    { getMsg(msgBndl_Prko, "__451")                                       // Usage: srvctl stop database
    , getMsg(msgBndl_Prko, "__016")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_064",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_options>]
    , getMsg(msgBndl_Prkf, "_038",     OptEnum.STOPCONCURRENCY)                    // [-stopconcurrency <Number>]
    , getMsg(msgBndl_Prko, "_282",     OptEnum.EVAL)                               // [-eval]
    , getMsg(msgBndl_Prko, "_670")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * SIHA stop-database help. It shares "_670" and the STOPOPTION_O line with the cluster form but
   * has no concurrency or eval line.
   */
  private MsgObj[]      syntax4SIStopDatabase =
    { getMsg(msgBndl_Prko, "__463")
    , getMsg(msgBndl_Prko, "__132")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_064",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_option>]
    , getMsg(msgBndl_Prko, "_670")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * PRKF headers, then the same stop-option and "_670" lines as syntax4StopDatabase.
   */
  private MsgObj[]  syntax4StopMgmtDatabase =
    { getMsg(msgBndl_Prkf, "__028")                                       // Usage: srvctl stop mgmtdb
    , getMsg(msgBndl_Prkf, "__004")                                       //   or	
    , getMsg(msgBndl_Prko, "_064",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_options>]
    , getMsg(msgBndl_Prko, "_670")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * "__129" from PRKF carries FAILOVER but starts with two underscores, so it prints unaligned.
   * This array also uses "_260" and "_671", not the database keys "_064" and "_670".
   */
  private MsgObj[]      syntax4StopInstance =
    { getMsg(msgBndl_Prko, "__474")                                       // Usage: srvctl stop instance
    , getMsg(msgBndl_Prko, "__017")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_056",  OptEnum.INSTANCE)                      // -instance <inst_name>
    , getMsg(msgBndl_Prko, "_260",   OptEnum.STOPOPTION_O)   // [-stopoption <stop_option>]
    , getMsg(msgBndl_Prko, "_671")              // [-delay <delay> [-force] ]
    , getMsg(msgBndl_Prkf, "__129",    OptEnum.FAILOVER)                           // [-failover]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * Fourteen entries. "_097" and PRKF "_072" have no OptEnum and are fetched without arguments.
   */
  private MsgObj[]      syntax4StopService =
    { getMsg(msgBndl_Prko, "__488")                                       // Usage: srvctl stop service
    , getMsg(msgBndl_Prko, "__018")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL)                        // -serverpool <pool_name>
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE)                      // [-instance <inst_name>]
    , getMsg(msgBndl_Prkf, "_048",     OptEnum.PQ)                         // [-pq or -parallel <parallel_query_servers>]
    , getMsg(msgBndl_Prkf, "_024",     OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_097")                                       // [-noreroute]
    , getMsg(msgBndl_Prkf, "_072")                                       // [ -drain_timeout <timeout> ]
    , getMsg(msgBndl_Prko, "_282",     OptEnum.EVAL)                          // [-eval]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * SIHA stop-service help that keeps the "_097" line.
   */
  private MsgObj[]      syntax4SIStopService =
    { getMsg(msgBndl_Prko, "__497")                                       // Usage: srvctl stop service
    , getMsg(msgBndl_Prko, "__189")                                       //   or	
    , getMsg(msgBndl_Prko, "_055",    OptEnum.DB_D)                          // -db <db_unique_name>
    , getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME)                      // [-service "<service_name_list>"]
    , getMsg(msgBndl_Prkf, "_024",     OptEnum.GLOBAL_OVERRIDE)                    // [-global-override]
    , getMsg(msgBndl_Prko, "_097")                                       // [-noreroute]
    , getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE)                            // [-verbose]
    , getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)                               // [-help]
    };


  /**
   * PRKF "_013" has no OptEnum; ONSONLY comes from PRKZ "_028" and FORCE from PRKO "_138".
   */
  private MsgObj[]      syntax4StopNodeapps =
    { getMsg(msgBndl_Prko, "__261")                                       // Usage: srvctl stop nodeapps 
    , getMsg(msgBndl_Prko, "__019")                                       //   or	
    , getMsg(msgBndl_Prko, "_062",    OptEnum.NODE_N)                             // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_105",    OptEnum.RELOCATE)                           // [-relocate]
    , getMsg(msgBndl_Prkf, "_013")                                       // [-normal] 
    , getMsg(msgBndl_Prkz, "_028", 		OptEnum.ONSONLY)
    , getMsg(msgBndl_Prko, "_138", 		OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_068", 		OptEnum.VERBOSE)
    , getMsg(msgBndl_Prko, "_054", 		OptEnum.HELP)
    };


  /**
   * NODE_N and VIP use "_259" and "_258" here, not the "_007" and "_156" of syntax4StartVIP; FORCE
   * comes from PRKZ "_010".
   */
  private MsgObj[]      syntax4StopVIP =
    { getMsg(msgBndl_Prko, "__262")                                       // Usage: srvctl stop vip 
    , getMsg(msgBndl_Prko, "__166")                                       //   or	 	
	, getMsg(msgBndl_Prko, "_259",   OptEnum.NODE_N)                            //  -node <node_name> or [-vip <vip_name>]
	, getMsg(msgBndl_Prko, "_258", OptEnum.VIP)                                      //  -vip <vip_name>
    , getMsg(msgBndl_Prko, "_252",    OptEnum.NETNUM)                             // [-netnum <network_number>]
    , getMsg(msgBndl_Prko, "_105",    OptEnum.RELOCATE)                           // [-relocate]
    , getMsg(msgBndl_Prkz, "_010", 		OptEnum.FORCE)
    , getMsg(msgBndl_Prkz, "_005", 		OptEnum.VERBOSE)                        // [-verbose]
    , getMsg(msgBndl_Prkz, "_006", 		OptEnum.HELP)                               // [-help]
    };


  /**
   * Uses STOPOPTION rather than the STOPOPTION_O used in the database arrays, so the keyword
   * argument comes from a different option.
   */
  private MsgObj[]      syntax4StopASM =
    { getMsg(msgBndl_Prko, "__532")                                       // Usage: srvctl stop asm 
    , getMsg(msgBndl_Prko, "__063")                                       //   or	
    , getMsg(msgBndl_Prkf, "_016",            OptEnum.PROXY)                            // -proxy
    , getMsg(msgBndl_Prko, "_062",            OptEnum.NODE_N)                              // [-node <node_name>]
    , getMsg(msgBndl_Prko, "_064",            OptEnum.STOPOPTION)   // [-stopoption <stop_options>]
    , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_054",            OptEnum.HELP)                               // [-help]
    };


  /**
   * SIHA stop-ASM help: stop option, force and help.
   */
  private MsgObj[]      syntax4SIStopASM =
    { getMsg(msgBndl_Prko, "__544")                                       // Usage: srvctl stop asm 
    , getMsg(msgBndl_Prko, "__154")                                       //   or	
     , getMsg(msgBndl_Prko, "_064",            OptEnum.STOPOPTION)   // [-stopoption <stop_options>]
      , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
      , getMsg(msgBndl_Prko, "_054",            OptEnum.HELP)                               // [-help]
   };



  /**
   * FORCE "_138" is added to the start-disk-group options.
   */
  private MsgObj[]      syntax4StopDiskGroup =
    { getMsg(msgBndl_Prko, "__562")                                       // Usage: srvctl stop diskgroup 
    , getMsg(msgBndl_Prko, "__214")                                       //   or	
    , getMsg(msgBndl_Prko, "_188",				OptEnum.DISKGROUP)                         // { -diskgroup <dg_name>
    , getMsg(msgBndl_Prko, "_101",   			OptEnum.NODE_N)                              //   [-node <node_name>] }
    , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_054",   			OptEnum.HELP)                              // [-help]
    };


  /**
   * SIHA form with DISKGROUP, FORCE and HELP.
   */
  private MsgObj[]      syntax4SIStopDiskGroup =
    { getMsg(msgBndl_Prko, "__568")                                       // Usage: srvctl stop diskgroup 
    , getMsg(msgBndl_Prko, "__215")                                       //   or	
    , getMsg(msgBndl_Prko, "_188",				OptEnum.DISKGROUP)                         // -diskgroup <dg_name>
	  , getMsg(msgBndl_Prko, "_138",     			OptEnum.FORCE)
    , getMsg(msgBndl_Prko, "_054",   			OptEnum.HELP)                              // [-help]
    };

  // Syntax-help arrays for the stop, relocate and status operations.


   // syntax arrays
   private MsgObj[] syntax4StopListener    = {
      getMsg(msgBndl_Prko, "__614"),
      getMsg(msgBndl_Prko, "__072"),
      getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * PRKF headers with NODE_N, FORCE and HELP.
    */
   private MsgObj[] syntax4StopMgmtListener = {
      getMsg(msgBndl_Prkf, "__040"),
      getMsg(msgBndl_Prkf, "__016"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SIHA listener stop help without a node line.
    */
   private MsgObj[] syntax4SIStopListener  = {
      getMsg(msgBndl_Prko, "__644"),
      getMsg(msgBndl_Prko, "__115"),
      getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * The start-SCAN options with FORCE in place of NODE_N.
    */
   private MsgObj[] syntax4StopSCAN        = {
      getMsg(msgBndl_Prko, "__264"),
      getMsg(msgBndl_Prko, "__079"),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Same option lines as syntax4StopSCAN.
    */
   private MsgObj[] syntax4StopSCANListener = {
      getMsg(msgBndl_Prko, "__265"),
      getMsg(msgBndl_Prko, "__089"),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * FORCE then VERBOSE; unlike the start form it has no "_278" line.
    */
   private MsgObj[] syntax4StopOC4J        = {
      getMsg(msgBndl_Prko, "__266"),
      getMsg(msgBndl_Prko, "__175"),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Only headers and HELP; unlike syntax4StartGHS it has no "_278" line.
    */
   private MsgObj[] syntax4StopGHS         = {
      getMsg(msgBndl_Prko, "__729"),
      getMsg(msgBndl_Prko, "__739"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Same shape as syntax4StopGHS.
    */
   private MsgObj[] syntax4StopGHC         = {
      getMsg(msgBndl_Prko, "__749"),
      getMsg(msgBndl_Prko, "__759"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * FORCE comes from PRKF "_010", and NODE_N and HELP from PRKF as well.
    */
   private MsgObj[] syntax4StopFileSystem  = {
      getMsg(msgBndl_Prko, "__447"),
      getMsg(msgBndl_Prko, "__197"),
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N),
      getMsg(msgBndl_Prkf, "_010", OptEnum.FORCE),
      getMsg(msgBndl_Prkf, "_006", OptEnum.HELP),
      };

   /**
    * NAME, ID and FORCE after the PRKZ headers.
    */
   private MsgObj[] syntax4StopEXPORTFS    = {
      getMsg(msgBndl_Prkz, "1007"),
      getMsg(msgBndl_Prkz, "1054"),
      getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
      getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * ID, NODE_N and FORCE after the PRKZ headers.
    */
   private MsgObj[] syntax4StopHAVIP       = {
      getMsg(msgBndl_Prkz, "1006"),
      getMsg(msgBndl_Prkz, "1045"),
      getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Eight entries: the start-volume options plus FORCE.
    */
   private MsgObj[] syntax4StopVolume     = {
      getMsg(msgBndl_Prko, "__715"),
      getMsg(msgBndl_Prko, "__719"),
      getMsg(msgBndl_Prko, "_200", OptEnum.VOLUME),
      getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * VERBOSE and HELP only.
    */
   private MsgObj[] syntax4StopONS         = {
      getMsg(msgBndl_Prko, "__349"),
      getMsg(msgBndl_Prko, "__331"),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * "_202" for STATEFILE, plus STOPOPTION "_159" and FORCE.
    */
   private MsgObj[] syntax4StopHOME        = {
      getMsg(msgBndl_Prko, "__592"),
      getMsg(msgBndl_Prko, "__184"),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_202", OptEnum.STATEFILE),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SIHA stop-home help without the node line.
    */
   private MsgObj[] syntax4SIStopHOME        = {
      getMsg(msgBndl_Prko, "__595"),
      getMsg(msgBndl_Prko, "__421"),
      getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
      getMsg(msgBndl_Prko, "_202", OptEnum.STATEFILE),
      getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N, FORCE and VERBOSE.
    */
   private MsgObj[] syntax4StopGNS         = {
      getMsg(msgBndl_Prko, "__438"),
      getMsg(msgBndl_Prko, "__364"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * FORCE and HELP after the headers.
    */
   private MsgObj[] syntax4StopCVU         = {
         getMsg(msgBndl_Prko, "__688"),
         getMsg(msgBndl_Prko, "__677"),
         getMsg(msgBndl_Prko, "_138", OptEnum.FORCE),
         getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
         };

   /**
    * The same PRKF "__152"/"__153" option pair as syntax4StartVM, printed unaligned.
    */
   private MsgObj[] syntax4StopVM          = {
      getMsg(msgBndl_Prkf, "__150"),
      getMsg(msgBndl_Prkf, "__140"),
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),
      getMsg(msgBndl_Prkf, "__153", OptEnum.VM),
      getMsg(msgBndl_Prko, "_062",  OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * FORCE comes from PRKZ "_041", and the PRKZ "_043" line supplies NODE_N.
    */
   private MsgObj[] syntax4StopMOUNTFS     = {
      getMsg(msgBndl_Prkz, "1090"),
      getMsg(msgBndl_Prkz, "1100"),
      getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
      getMsg(msgBndl_Prkz, "_043", OptEnum.NODE_N),
      getMsg(msgBndl_Prkz, "_041", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SERVICE_NAME is shown through "_061" here, while start, stop and enable use "_060".
    * CURRENT_NODE and TARGET_NODE use PRKO "_207"/"_208".
    */
   private MsgObj[] syntax4RelocateService    = {
      getMsg(msgBndl_Prko, "__485"),
      getMsg(msgBndl_Prko, "__020"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
      getMsg(msgBndl_Prko, "_058", OptEnum.OLD_INST),
      getMsg(msgBndl_Prko, "_059", OptEnum.NEW_INST),
      getMsg(msgBndl_Prko, "_207", OptEnum.CURRENT_NODE),
      getMsg(msgBndl_Prko, "_208", OptEnum.TARGET_NODE),
      getMsg(msgBndl_Prkf, "_048", OptEnum.PQ),
      getMsg(msgBndl_Prko, "_097"),
      getMsg(msgBndl_Prkf, "_072"),
      getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * FORCE uses "_205", shared with the add and modify server-pool arrays.
    */
   private MsgObj[] syntax4RelocateServer     = {
      getMsg(msgBndl_Prko, "__426"),
      getMsg(msgBndl_Prko, "__102"),
      getMsg(msgBndl_Prko, "_210", OptEnum.SERVER_N),
      getMsg(msgBndl_Prko, "_211", OptEnum.SERVERPOOL),
      getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
      getMsg(msgBndl_Prko, "_205", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N uses "_257" and FORCE uses "_140"; VERBOSE and HELP come from PRKZ.
    */
   private MsgObj[] syntax4RelocateVIP        = {
      getMsg(msgBndl_Prko, "__371"),
      getMsg(msgBndl_Prko, "__096"),
      getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
      };

   /**
    * ID, NODE_N "_257" and FORCE "_140", the same node and force keys as syntax4RelocateVIP.
    */
   private MsgObj[] syntax4RelocateHAVIP      = {
      getMsg(msgBndl_Prkz, "1038"),
      getMsg(msgBndl_Prkz, "1040"),
      getMsg(msgBndl_Prko, "_289", OptEnum.ID),
      getMsg(msgBndl_Prko, "_257", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SCANNUMBER comes before NETNUM here, the reverse of the enable and start SCAN arrays. NODE_N
    * uses "_114".
    */
   private MsgObj[] syntax4RelocateSCAN       = {
      getMsg(msgBndl_Prko, "__267"),
      getMsg(msgBndl_Prko, "__080"),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Same option order and keys as syntax4RelocateSCAN.
    */
   private MsgObj[] syntax4RelocateSCANListener = {
      getMsg(msgBndl_Prko, "__268"),
      getMsg(msgBndl_Prko, "__090"),
      getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
      getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
      getMsg(msgBndl_Prko, "_114", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N and VERBOSE, as in the enable form.
    */
   private MsgObj[] syntax4RelocateOC4J       = {
      getMsg(msgBndl_Prko, "__269"),
      getMsg(msgBndl_Prko, "__182"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Headers, "_278" and HELP.
    */
   private MsgObj[] syntax4RelocateGHS        = {
      getMsg(msgBndl_Prko, "__724"),
      getMsg(msgBndl_Prko, "__734"),
      getMsg(msgBndl_Prko, "_278"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Same shape as syntax4RelocateGHS.
    */
   private MsgObj[] syntax4RelocateGHC        = {
      getMsg(msgBndl_Prko, "__744"),
      getMsg(msgBndl_Prko, "__754"),
      getMsg(msgBndl_Prko, "_278"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N and VERBOSE lines.
    */
   private MsgObj[] syntax4RelocateGNS        = {
      getMsg(msgBndl_Prko, "__434"),
      getMsg(msgBndl_Prko, "__365"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N and HELP only.
    */
   private MsgObj[] syntax4RelocateCVU        = {
         getMsg(msgBndl_Prko, "__689"),
         getMsg(msgBndl_Prko, "__684"),
         getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
         getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
         };

   /**
    * PRKF headers, then NODE_N and HELP.
    */
   private MsgObj[] syntax4RelocateMgmtDatabase     = {
      getMsg(msgBndl_Prkf, "__051"),
      getMsg(msgBndl_Prkf, "__052"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * CURRENT_NODE and TARGET_NODE come from PRKF "_031"/"_032", whereas syntax4RelocateService
    * uses PRKO keys for the same options.
    */
   private MsgObj[] syntax4RelocateASM        = {
      getMsg(msgBndl_Prkf, "__056"),
      getMsg(msgBndl_Prkf, "__055"),
      getMsg(msgBndl_Prkf, "_031", OptEnum.CURRENT_NODE),
      getMsg(msgBndl_Prkf, "_032", OptEnum.TARGET_NODE),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * DEVICE, node through PRKF "_007", FORCE and VERBOSE.
    */
   private MsgObj[] syntax4RelocateFileSystem = {
      getMsg(msgBndl_Prkf, "__107"),
      getMsg(msgBndl_Prkf, "__106"),
      getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_007", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_140", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SRCNODE and NODE_N come from PRKF "__157" and "__187". Like the other "__" option entries,
    * they print unaligned.
    */
   private MsgObj[] syntax4RelocateVM        = {
      getMsg(msgBndl_Prkf, "__147"),
      getMsg(msgBndl_Prkf, "__191"),
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),
      getMsg(msgBndl_Prkf, "__153", OptEnum.VM),
      getMsg(msgBndl_Prkf, "__157", OptEnum.SRCNODE),
      getMsg(msgBndl_Prkf, "__187", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * The PRKF entries "__123", "__126" and "__128" carry options but have double-underscore keys,
    * so they print without alignment among the aligned PRKO lines.
    */
   private MsgObj[] syntax4StatusDatabase      = {
      getMsg(msgBndl_Prko, "__452"),
      getMsg(msgBndl_Prko, "__021"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
      getMsg(msgBndl_Prkf, "__126", OptEnum.THISVERSION),
      getMsg(msgBndl_Prkf, "__128", OptEnum.THISHOME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SIHA status-database help, the cluster form without the SERVERPOOL line.
    */
   private MsgObj[] syntax4SIStatusDatabase      = {
      getMsg(msgBndl_Prko, "__464"),
      getMsg(msgBndl_Prko, "__133"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prkf, "__126", OptEnum.THISVERSION),
      getMsg(msgBndl_Prkf, "__128", OptEnum.THISHOME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * PRKF headers, then VERBOSE and HELP.
    */
   private MsgObj[] syntax4StatusMgmtDatabase      = {
      getMsg(msgBndl_Prkf, "__029"),
      getMsg(msgBndl_Prkf, "__005"),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * DB_D, NODE_N and INSTANCE, then FORCE "_066" and VERBOSE.
    */
   private MsgObj[] syntax4StatusInstance     = {
      getMsg(msgBndl_Prko, "__475"),
      getMsg(msgBndl_Prko, "__022"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_056", OptEnum.INSTANCE),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * SERVERPOOL comes from the unaligned PRKF "__123", as in syntax4StatusDatabase.
    */
   private MsgObj[] syntax4StatusService      = {
      getMsg(msgBndl_Prko, "__489"),
      getMsg(msgBndl_Prko, "__023"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
      getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * Its first key "__489" is the same as in syntax4StatusService, but its description line comes
    * from PRKF "__125".
    */
   private MsgObj[] syntax4SIStatusService      = {
      getMsg(msgBndl_Prko, "__489"),
      getMsg(msgBndl_Prkf, "__125"),
      getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
      getMsg(msgBndl_Prko, "_060", OptEnum.SERVICE_NAME),
      getMsg(msgBndl_Prko, "_066", OptEnum.FORCE),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N and HELP only.
    */
   private MsgObj[] syntax4StatusNodeapps      = {
      getMsg(msgBndl_Prko, "__270"),
      getMsg(msgBndl_Prko, "__024"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };

   /**
    * NODE_N from PRKZ "_007" and VIP from PRKO "_156", matching syntax4StartVIP.
    */
   private MsgObj[] syntax4StatusVIP       = {
      getMsg(msgBndl_Prko, "__271"),
      getMsg(msgBndl_Prko, "__167"),
      getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
      getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
      getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
      };

   /**
    * Listener, node and verbose lines.
    */
   private MsgObj[] syntax4StatusListener  = {
      getMsg(msgBndl_Prko, "__622"),
      getMsg(msgBndl_Prko, "__108"),
      getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
      };



  /**
   * PRKF headers, then VERBOSE and HELP.
   */
  private   MsgObj[] syntax4StatusMgmtListener = {
    getMsg(msgBndl_Prkf, "__050"),    // Usage ...
    getMsg(msgBndl_Prkf, "__017"), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * SIHA listener status help without a node line.
   */
  private   MsgObj[] syntax4SIStatusListener = {
    getMsg(msgBndl_Prko, "__652"),    // Usage ...
    getMsg(msgBndl_Prko, "__128"), 
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * DETAIL is shown through "_134", as in the disk group, server pool and server status arrays.
   */
  private   MsgObj[] syntax4StatusASM = {
    getMsg(msgBndl_Prko, "__523"),    // Usage ...
    getMsg(msgBndl_Prko, "__064"), 
    getMsg(msgBndl_Prkf, "_016", OptEnum.PROXY),
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * SIHA ASM status help with DETAIL and VERBOSE.
   */
  private   MsgObj[] syntax4SIStatusASM = {
    getMsg(msgBndl_Prko, "__535"),    // Usage ...
    getMsg(msgBndl_Prko, "__155"), 
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * Disk group, node "_101", DETAIL and VERBOSE.
   */
  private   MsgObj[] syntax4StatusDiskGroup = {
    getMsg(msgBndl_Prko, "__563"),    // Usage ...
    getMsg(msgBndl_Prko, "__212"), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * SIHA form without the node line.
   */
  private   MsgObj[] syntax4SIStatusDiskGroup = {
    getMsg(msgBndl_Prko, "__569"),    // Usage ...
    getMsg(msgBndl_Prko, "__213"), 
    getMsg(msgBndl_Prko, "_188", OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_134", OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * ALL comes from PRKZ "_016", the same entry as in syntax4ConfigSCAN.
   */
  private   MsgObj[] syntax4StatusSCAN = {
    getMsg(msgBndl_Prko, "__273"),    // Usage ...
    getMsg(msgBndl_Prko, "__081"), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
    getMsg(msgBndl_Prkz, "_016", OptEnum.ALL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * ALL comes from PRKZ "_017", shared with syntax4ConfigSCANListener.
   */
  private   MsgObj[] syntax4StatusSCANListener = {
    getMsg(msgBndl_Prko, "__274"),    // Usage ...
    getMsg(msgBndl_Prko, "__091"), 
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
    getMsg(msgBndl_Prkz, "_017", OptEnum.ALL),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * NODE_N and VERBOSE.
   */
  private   MsgObj[] syntax4StatusOC4J = {
      getMsg(msgBndl_Prko, "__275"),    // Usage
      getMsg(msgBndl_Prko, "__176"),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * Headers and HELP only.
   */
  private   MsgObj[] syntax4StatusGHS = {
      getMsg(msgBndl_Prko, "__730"),  //Usage ...
      getMsg(msgBndl_Prko, "__740"), 
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * Same shape as syntax4StatusGHS.
   */
  private MsgObj[] syntax4StatusGHC = { 
      getMsg(msgBndl_Prko, "__750"),  //Usage ...
      getMsg(msgBndl_Prko, "__760"),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * NAME and ID after the PRKZ headers.
   */
  private   MsgObj[] syntax4StatusEXPORTFS = {
    getMsg(msgBndl_Prkz, "1011"),
    getMsg(msgBndl_Prkz, "1055"),
    getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
    getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * ID and HELP after the PRKZ headers.
   */
  private   MsgObj[] syntax4StatusHAVIP = {
    getMsg(msgBndl_Prkz, "1010"),
    getMsg(msgBndl_Prkz, "1046"),
    getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };



  /**
   * SERVERPOOL and DETAIL.
   */
  private MsgObj[] syntax4StatusSrvpool = {
    getMsg(msgBndl_Prko, "__428"),     // Usage ...
    getMsg(msgBndl_Prko, "__101"),
    getMsg(msgBndl_Prko,"_129",OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko,"_134",OptEnum.DETAIL),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
   };


  /**
   * SERVER_N is shown through "_217" here and through "_210" in syntax4RelocateServer.
   */
  private MsgObj[] syntax4StatusServer = {
      getMsg(msgBndl_Prko, "__653"),    // Usage ...
      getMsg(msgBndl_Prko, "__103"),
      getMsg(msgBndl_Prko,"_217",OptEnum.SERVER_N),
      getMsg(msgBndl_Prko, "_134",OptEnum.DETAIL),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * VERBOSE and HELP come from PRKF ("_008", "_006").
   */
  private MsgObj[] syntax4StatusFileSystem = {
      getMsg(msgBndl_Prko, "__446"),    // Usage ...
      getMsg(msgBndl_Prko, "__196"),
      getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
      getMsg(msgBndl_Prkf, "_008",OptEnum.VERBOSE),
      getMsg(msgBndl_Prkf, "_006",OptEnum.HELP),
  };



  /**
   * ALL comes from PRKZ "_015", after the volume, disk group, device and node lines.
   */
  private    MsgObj[] syntax4StatusVolume = {
      getMsg(msgBndl_Prko, "__714"),    // Usage ...
      getMsg(msgBndl_Prko, "__718"),
      getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME),
      getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
      getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
      getMsg(msgBndl_Prko,"_101",OptEnum.NODE_N),
      getMsg(msgBndl_Prkz, "_015",OptEnum.ALL),
      getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
  };

  
     /**
      * VERBOSE and HELP only.
      */
     private    MsgObj[] syntax4StatusONS = {
       getMsg(msgBndl_Prko, "__351"),   // Usage ...
       getMsg(msgBndl_Prko, "__333"),
       getMsg(msgBndl_Prko, "_068",OptEnum.VERBOSE),
       getMsg(msgBndl_Prko, "_054",OptEnum.HELP),
   };


  /**
   * STATEFILE is shown through "_261".
   */
  private MsgObj[] syntax4StatusHOME = {
     getMsg(msgBndl_Prko, "__593"),   // Usage ...
     getMsg(msgBndl_Prko, "__185"),
     getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),
     getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE),
     getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
     getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
  };


  /**
   * SIHA status-home help without the node line.
   */
  private MsgObj[] syntax4SIStatusHOME = {
    getMsg(msgBndl_Prko, "__596"),   // Usage
    getMsg(msgBndl_Prko, "__422"),
    getMsg(msgBndl_Prko,"_069",OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko,"_261",OptEnum.STATEFILE),
    getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
 };


  /**
   * NODE_N and VERBOSE.
   */
  private MsgObj[] syntax4StatusGNS = {
      getMsg(msgBndl_Prko, "__437"),   // Usage
      getMsg(msgBndl_Prko, "__366"),
      getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
      getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
      getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
   };


  /**
   * NODE_N and HELP.
   */
  private MsgObj[] syntax4StatusCVU = {
      getMsg(msgBndl_Prko, "__690"),   // Usage
      getMsg(msgBndl_Prko, "__678"),
      getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
      getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
   };


  /**
   * The unaligned PRKF "__152"/"__153" pair, then NODE_N and HELP.
   */
  private MsgObj[] syntax4StatusVM = {
      getMsg(msgBndl_Prkf, "__151"),   // Usage
      getMsg(msgBndl_Prkf, "__141"),
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),
      getMsg(msgBndl_Prkf, "__153", OptEnum.VM),
      getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
      getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
   };




  /**
   * NAME_EXP and HELP after the PRKZ headers.
   */
  private MsgObj[] syntax4StatusMOUNTFS = {
     getMsg(msgBndl_Prkz, "1092"),
     getMsg(msgBndl_Prkz, "1101"),
     getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP), 
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
   };


  /**
   * Twenty-seven entries. "_266" has no OptEnum, the PRKF "__113" DB_ROLE entry prints unaligned,
   * and the FIXED entry's key is built with Integer.toString. That key has no leading underscore,
   * so toString prints it without column alignment even though it carries an option.
   */
  private MsgObj[] syntax4AddDatabase = {
    getMsg(msgBndl_Prko, "__448"),  //Usage ...
    getMsg(msgBndl_Prko, "__025"),

    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_069",OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_225",OptEnum.DB_TYPE),
    getMsg(msgBndl_Prko, "_226",OptEnum.SERVER_E),
    getMsg(msgBndl_Prko, "_227",OptEnum.INSTANCE), 
    getMsg(msgBndl_Prko, "_228",OptEnum.TIMEOUT),
    getMsg(msgBndl_Prko, "_158",OptEnum.NODE_X),
    getMsg(msgBndl_Prko, "_070",OptEnum.DOMAIN_DB),
    getMsg(msgBndl_Prko, "_071",OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prkf, "__113",OptEnum.DB_ROLE),

    getMsg(msgBndl_Prko, "_088",OptEnum.STARTOPTION),
    getMsg(msgBndl_Prko, "_159",OptEnum.STOPOPTION),
    getMsg(msgBndl_Prko, "_086",OptEnum.DBNAME),
    getMsg(msgBndl_Prko, "_104",OptEnum.DB_POLICY),
    getMsg(msgBndl_Prko, "_165",OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_285",OptEnum.PQPOOL),
    getMsg(msgBndl_Prko, "_160",OptEnum.DISKGROUP_A),
    getMsg(msgBndl_Prko, "_255",OptEnum.ACFSPATH),
    getMsg(msgBndl_Prkf, "_037",OptEnum.STARTCONCURRENCY),
    getMsg(msgBndl_Prkf, "_038",OptEnum.STOPCONCURRENCY),
    getMsg(msgBndl_Prko, "_282",OptEnum.EVAL),
    getMsg(msgBndl_Prkf, Integer.toString(1234),OptEnum.FIXED),
    getMsg(msgBndl_Prko, "_068",OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",OptEnum.HELP),
  };


  /**
   * SIHA add-database help. It keeps "_266" and the unaligned PRKF DB_ROLE entry and uses "_256"
   * for INSTANCE.
   */
  private MsgObj[] syntax4SIAddDatabase = {
    getMsg(msgBndl_Prko, "__460"),  //Usage ...
    getMsg(msgBndl_Prko, "__140"),
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prkf, "__113", OptEnum.DB_ROLE),

    getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
    getMsg(msgBndl_Prko, "_159", OptEnum.STOPOPTION),
    getMsg(msgBndl_Prko, "_086", OptEnum.DBNAME),
    getMsg(msgBndl_Prko, "_256", OptEnum.INSTANCE),
    getMsg(msgBndl_Prko, "_104", OptEnum.DB_POLICY),
    getMsg(msgBndl_Prko, "_160", OptEnum.DISKGROUP_A), 
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * PRKF headers, then DOMAIN_DB and HELP.
   */
  private MsgObj[] syntax4AddMgmtDatabase =  {
    getMsg(msgBndl_Prkf, "__025"),
    getMsg(msgBndl_Prkf, "__000"),

    getMsg(msgBndl_Prko, "_070", OptEnum.DOMAIN_DB),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * "_209" has no OptEnum and sits between NODE_N and HELP.
   */
  private MsgObj[] syntax4AddInstance = {
    getMsg(msgBndl_Prko, "__472"),  //Usage ...
    getMsg(msgBndl_Prko, "__026"),
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
    getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N), 
    getMsg(msgBndl_Prko, "_209"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };



  /**
   * Two usage blocks in one array. After EVAL, a ready-text MsgObj holding LINE_SEPARATOR is
   * printed verbatim, and then the "__057" block follows. If that separator text is only
   * whitespace, msg skips it because of its blank check.
   */
  private MsgObj[] syntax4AddService = {
    getMsg(msgBndl_Prko, "__480"),    // Usage ...
    getMsg(msgBndl_Prko, "__027"),

    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_075", OptEnum.PREFERRED_LIST),
    getMsg(msgBndl_Prko, "_076", OptEnum.AVAILABLE_LIST),
    getMsg(msgBndl_Prko,"_129",OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_121", OptEnum.CARDINALITY),
    getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM), 
    getMsg(msgBndl_Prko, "_122", OptEnum.TAFPOLICY),
    getMsg(msgBndl_Prko, "_168", OptEnum.ROLE_SERVICE),
    getMsg(msgBndl_Prko, "_169", OptEnum.SERVICE_POLICY),
    getMsg(msgBndl_Prko, "_174", OptEnum.FO_TYPE),
    getMsg(msgBndl_Prko, "_178", OptEnum.FO_METHOD),
    getMsg(msgBndl_Prko, "_176", OptEnum.FO_DELAY),
    getMsg(msgBndl_Prko, "_175", OptEnum.FO_RETRIES),
    getMsg(msgBndl_Prko, "_238",OptEnum.EDITION),
    getMsg(msgBndl_Prko, "_262",OptEnum.PDBASE),
    getMsg(msgBndl_Prko, "_264",OptEnum.MAX_LAG_TIME),
    getMsg(msgBndl_Prko, "_171", OptEnum.CLBGOAL),
    getMsg(msgBndl_Prko, "_172", OptEnum.RLBGOAL),
    getMsg(msgBndl_Prko, "_173", OptEnum.DTP),
    getMsg(msgBndl_Prko, "_170", OptEnum.NOTIFICATION),
    getMsg(msgBndl_Prko, "_263", OptEnum.GLOBAL),
    getMsg(msgBndl_Prko, "_092", OptEnum.PREFERRED_LIST),
    getMsg(msgBndl_Prko, "_093", OptEnum.AVAILABLE_LIST),
    getMsg(msgBndl_Prko, "_269", OptEnum.SQL_TRANSLATION_PROFILE),
    getMsg(msgBndl_Prko, "_270", OptEnum.COMMIT_OUTCOME),
    getMsg(msgBndl_Prko, "_271", OptEnum.RETENTION),
    getMsg(msgBndl_Prko, "_272", OptEnum.REPLAY_INIT_TIME),
    getMsg(msgBndl_Prko, "_273", OptEnum.SESSION_STATE),
    getMsg(msgBndl_Prko, "_286", OptEnum.PQSERVICE),
    getMsg(msgBndl_Prkf, "_040", OptEnum.PQPOOL),
    getMsg(msgBndl_Prkf, "_076", OptEnum.GSM_FLAGS),
    getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
    getMsg(LINE_SEPARATOR.toString()),

    getMsg(msgBndl_Prko, "__057"),    // Usage ...
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_091", OptEnum.UPDATE), 
    getMsg(msgBndl_Prko, "_092", OptEnum.PREFERRED_LIST),
    getMsg(msgBndl_Prko, "_093", OptEnum.AVAILABLE_LIST),
    getMsg(msgBndl_Prko, "_220", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  /**
   * SIHA add-service help: a single block without the separator and second usage of the cluster
   * form.
   */
  private MsgObj[] syntax4SIAddService = {
    getMsg(msgBndl_Prko, "__490"),    // Usage ...
    getMsg(msgBndl_Prko, "__186"),

    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_168", OptEnum.ROLE_SERVICE),
    getMsg(msgBndl_Prko, "_169", OptEnum.SERVICE_POLICY),
    getMsg(msgBndl_Prko, "_174", OptEnum.FO_TYPE),
    getMsg(msgBndl_Prko, "_178", OptEnum.FO_METHOD),
    getMsg(msgBndl_Prko, "_176", OptEnum.FO_DELAY),
    getMsg(msgBndl_Prko, "_175", OptEnum.FO_RETRIES),
    getMsg(msgBndl_Prko, "_238",OptEnum.EDITION),
    getMsg(msgBndl_Prko, "_262",OptEnum.PDBASE),
    getMsg(msgBndl_Prko,"_264",OptEnum.MAX_LAG_TIME),
    getMsg(msgBndl_Prko, "_171", OptEnum.CLBGOAL),
    getMsg(msgBndl_Prko, "_172", OptEnum.RLBGOAL),
    getMsg(msgBndl_Prko, "_170", OptEnum.NOTIFICATION),
    getMsg(msgBndl_Prko, "_263", OptEnum.GLOBAL),
    getMsg(msgBndl_Prko, "_269", OptEnum.SQL_TRANSLATION_PROFILE),
    getMsg(msgBndl_Prko, "_270", OptEnum.COMMIT_OUTCOME),
    getMsg(msgBndl_Prko, "_271", OptEnum.RETENTION),
    getMsg(msgBndl_Prko, "_272", OptEnum.REPLAY_INIT_TIME),
    getMsg(msgBndl_Prko, "_273", OptEnum.SESSION_STATE),
    getMsg(msgBndl_Prko, "_220", OptEnum.FORCE),

    getMsg(msgBndl_Prko, "_068",OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",OptEnum.HELP),
  };




  /* Following is to construct Syntax for add nodeapps */
  private MsgObj[] syntax4AddNodeapps =
  {
    getMsg(msgBndl_Prko, "__276"),   // Usage: srvctl add nodeapps
    getMsg(msgBndl_Prkf, "__061"),
    getMsg(msgBndl_Prko, "_062",   OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_152",   OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_167",   OptEnum.SUBNET),
    getMsg(msgBndl_Prko, "_065",   OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179",   OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180",   OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181",   OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prkz, "_033",   OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_025"),
    getMsg(msgBndl_Prkz, "_032",   OptEnum.PING_TARGET),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };

  /* Following is to construct Syntax for add vip */
  private MsgObj[] syntax4AddVIP =
  {
  	getMsg(msgBndl_Prko, "__277"),     // Usage: srvctl add vip
  	getMsg(msgBndl_Prkf, "__063"),
    getMsg(msgBndl_Prkz, "_007",     OptEnum.NODE_N),
    getMsg(msgBndl_Prko, "_152",     OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_252",     OptEnum.NETNUM),
    getMsg(msgBndl_Prkz, "_021",     OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_005",     OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_006",     OptEnum.HELP)
  };

  /* Following is to construct Syntax for add network */
  private MsgObj[] syntax4AddNetwork =
  {
  	getMsg(msgBndl_Prko, "__695"),    // Usage: srvctl add network
  	getMsg(msgBndl_Prko, "__699"),
    getMsg(msgBndl_Prko, "_249",    OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_167",    OptEnum.SUBNET),
    getMsg(msgBndl_Prko, "_250",    OptEnum.NETTYPE_W),
    getMsg(msgBndl_Prkz, "_032",    OptEnum.PING_TARGET),
    getMsg(msgBndl_Prkz, "_020",    OptEnum.LEAF),
    getMsg(msgBndl_Prkz, "_001",    OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_002",    OptEnum.HELP)
  };

  /**
   * "_266" again appears without an option. PROXY is the PRKF "_016" line shared with the other
   * ASM arrays.
   */
  private MsgObj[] syntax4AddASM =
  {
    getMsg(msgBndl_Prko, "__521"),	// Usage: srvctl add asm
    getMsg(msgBndl_Prko, "__058"),
    getMsg(msgBndl_Prko, "_139",     OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_280",     OptEnum.REMOTE),
    getMsg(msgBndl_Prko, "_279",     OptEnum.COUNT),
    getMsg(msgBndl_Prkf, "_016",     OptEnum.PROXY),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * SIHA add-ASM help, with SPFILE and DISKSTRING lines in place of the cluster form's remote,
   * count and proxy lines.
   */
  private MsgObj[] syntax4SIAddASM =
  {
    getMsg(msgBndl_Prko, "__533"),	// Usage: srvctl add asm
    getMsg(msgBndl_Prko, "__150"),   // add asm
    getMsg(msgBndl_Prko, "_139",     OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_071",     OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_204",     OptEnum.DISKSTRING),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * PRKZ "_023" and "_024" have no OptEnum. ASMLISTENER, RIMLISTENER and SUBNET come from PRKF.
   */
  private MsgObj[] syntax4AddListener =
  {
    getMsg(msgBndl_Prko, "__611"),            // Usage: srvctl add listener
    getMsg(msgBndl_Prko, "__074"),
    getMsg(msgBndl_Prko, "_213",    OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_212",    OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_249",    OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_155",    OptEnum.USER),
    getMsg(msgBndl_Prkf, "_026",    OptEnum.ASMLISTENER),
    getMsg(msgBndl_Prkf, "_027",    OptEnum.RIMLISTENER),
    getMsg(msgBndl_Prkf, "_028",    OptEnum.SUBNET),
    getMsg(msgBndl_Prko, "_201",    OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_141",    OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prkz, "_023"),
    getMsg(msgBndl_Prkz, "_024"),
    getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)
  };


  /**
   * PRKF headers, then ENDPOINTS, SKIP and HELP.
   */
  private MsgObj[] syntax4AddMgmtListener =
  {
  	getMsg(msgBndl_Prkf, "__037"),    // Usage: srvctl add MGMTLsnr
  	getMsg(msgBndl_Prkf, "__012"),
    getMsg(msgBndl_Prko, "_141",     OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_201",     OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * SIHA add-listener help with listener, oracle home, skip and endpoints.
   */
  private MsgObj[] syntax4SIAddListener =
  {
    getMsg(msgBndl_Prko, "__641"),            // Usage: srvctl add listener
    getMsg(msgBndl_Prko, "__112"),
    getMsg(msgBndl_Prko, "_213",    OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_212",    OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_201",    OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_141",    OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)
  };


  /**
   * SCANNAME and NETNUM.
   */
  private MsgObj[] syntax4AddSCAN =
  {
    getMsg(msgBndl_Prko, "__279"),            // Usage: srvctl add scan
    getMsg(msgBndl_Prko, "__076"),
    getMsg(msgBndl_Prko, "_107",     OptEnum.SCANNAME),
    getMsg(msgBndl_Prko, "_249",     OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * "_267" and "_268" have no OptEnum; syntax4ModifySCANListener uses the same pair.
   */
  private MsgObj[] syntax4AddSCANListener =
  {
    getMsg(msgBndl_Prko, "__280"),   // Usage: srvctl add scan_listener
    getMsg(msgBndl_Prko, "__086"),
    getMsg(msgBndl_Prko, "_249",     OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_116",     OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_201",     OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_115",     OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_267"),
    getMsg(msgBndl_Prko, "_268"),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * VERBOSE and HELP only.
   */
  private MsgObj[] syntax4AddOC4J =
  {
    getMsg(msgBndl_Prko, "__281"),            // Usage: srvctl add oc4j
    getMsg(msgBndl_Prko, "__177"),
    getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };



  /**
   * "_274" and "_275" have no OptEnum; "_275" also appears in syntax4AddGHC and syntax4ModifyGHC.
   */
  private MsgObj[] syntax4AddGHS =
  {
    getMsg(msgBndl_Prko, "__723"),
    getMsg(msgBndl_Prko, "__733"),
    getMsg(msgBndl_Prko, "_274"),
    getMsg(msgBndl_Prko, "_275"),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * Option-less "_276", "_275" and PRKF "_075" before HELP.
   */
  private MsgObj[] syntax4AddGHC =
  {
    getMsg(msgBndl_Prko, "__743"),
    getMsg(msgBndl_Prko, "__753"),
    getMsg(msgBndl_Prko, "_276"),
    getMsg(msgBndl_Prko, "_275"),
    getMsg(msgBndl_Prkf, "_075"),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };



  /**
   * DOMAIN, VIP, CLIENTDATA and SKIP, where SKIP comes from PRKZ "_021".
   */
  private MsgObj[] syntax4AddGNS =
  {
    getMsg(msgBndl_Prko, "__429"),            // Usage: srvctl add gns
    getMsg(msgBndl_Prkf, "__066"),
    getMsg(msgBndl_Prko, "_190",     OptEnum.DOMAIN),
    getMsg(msgBndl_Prko, "_189",     OptEnum.VIP),
    getMsg(msgBndl_Prko, "_295",     OptEnum.CLIENTDATA),
    getMsg(msgBndl_Prkz, "_021",     OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_068",     OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * MIN, MAX and IMPORTANCE use "_215", "_216" and "_214" here, while syntax4ModifySrvpool uses
   * "_131", "_132" and "_130".
   */
  private MsgObj[] syntax4AddSrvpool =
  {
    getMsg(msgBndl_Prko, "__423"),            // Usage: srvctl add srvpool
    getMsg(msgBndl_Prko, "__099"),
    getMsg(msgBndl_Prko, "_129",       OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_215",       OptEnum.MIN),
    getMsg(msgBndl_Prko, "_216",       OptEnum.MAX),
    getMsg(msgBndl_Prko, "_214",       OptEnum.IMPORTANCE),
    getMsg(msgBndl_Prko, "_133",       OptEnum.SERVER_N),
    getMsg(msgBndl_Prkf, "_022",       OptEnum.CATEGORY),
    getMsg(msgBndl_Prko, "_282",       OptEnum.EVAL),
    getMsg(msgBndl_Prko, "_205",       OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_068",       OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",       OptEnum.HELP)
  };


  /**
   * Five entries and no HELP line, so its help ends with the DEVICE entry.
   */
  private MsgObj[] syntax4AddVolume =
  {
    getMsg(msgBndl_Prko, "__851"),   // Usage: srvctl add volume
    getMsg(msgBndl_Prko, "__850"),
    getMsg(msgBndl_Prko, "_200",     OptEnum.VOLUME),
    getMsg(msgBndl_Prko, "_188",     OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_186",     OptEnum.DEVICE),
   };


  /**
   * Java runs instance field initializers in textual order, so this field must stay above
   * syntax4AddFileSystem. If it were declared after that array, the array would take its
   * still-null value instead of the platform message.
   */
  // platform-specific help entry for the file system options
  private MsgObj fsoptionDefinePltfrm =
      isWindows ? getMsg(msgBndl_Prkf, "_073",       OptEnum.FSOPTIONS):
                  getMsg(msgBndl_Prkf, "_002",       OptEnum.FSOPTIONS);


  /**
   * The second line comes from idAddFSsUsage and carries the platform type list, and the FSTYPE
   * line comes from idFSTypesDef. The options line is the shared fsoptionDefinePltfrm object, the
   * same instance syntax4ModifyFileSystem holds, so its text is formatted once and reused.
   */
  private MsgObj[] syntax4AddFileSystem =
  {
    getMsg(msgBndl_Prko, "__439"),   // Usage: srvctl add filesystem
    idAddFSsUsage(),
    getMsg(msgBndl_Prko, "_186",       OptEnum.DEVICE),
    getMsg(msgBndl_Prko, "_200",       OptEnum.VOLUME_V),
    getMsg(msgBndl_Prko, "_188",       OptEnum.DISKGROUP),
    getMsg(msgBndl_Prko, "_187",   OptEnum.MOUNTPOINTPATH),
    getMsg(msgBndl_Prko, "_185",           OptEnum.USER),
    getMsg(msgBndl_Prko, "_101",         OptEnum.NODE_N),
    getMsg(msgBndl_Prkf, "_000",       OptEnum.SERVERPOOLS_KEYWORD),
    idFSTypesDef(), // fstype definition
    fsoptionDefinePltfrm,
    getMsg(msgBndl_Prkf, "_003",       OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkf, "_004",       OptEnum.APPLICATION_ID),
    getMsg(msgBndl_Prkf, "_005",       OptEnum.AUTOSTART),
    getMsg(msgBndl_Prkf, "_077",       OptEnum.AUXVOLUMES),
    getMsg(msgBndl_Prkf, "_006",       OptEnum.HELP)
  };


  /**
   * PRKZ numeric headers, then PRKO option lines for NAME, PATH, ID, OPTIONS and CLIENTS.
   */
  private MsgObj[] syntax4AddEXPORTFS =
  {
  	getMsg(msgBndl_Prkz, "1000"),    // Usage: srvctl add exportfs
  	getMsg(msgBndl_Prkz, "1049"),    //   add exportfs configuration.
    getMsg(msgBndl_Prko, "_288",       OptEnum.NAME),
    getMsg(msgBndl_Prko, "_287",       OptEnum.PATH),
    getMsg(msgBndl_Prko, "_289",       OptEnum.ID),
    getMsg(msgBndl_Prko, "_290",       OptEnum.OPTIONS),
    getMsg(msgBndl_Prko, "_291",       OptEnum.CLIENTS),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * The description key is PRKF "__067", the same key that syntax4Add lists. SKIP and HOME_NODE
   * come from PRKZ.
   */
  private MsgObj[] syntax4AddHAVIP =
  {
  	getMsg(msgBndl_Prkz, "1001"),    // Usage: srvctl add havip
  	getMsg(msgBndl_Prkf, "__067"),
    getMsg(msgBndl_Prko, "_289",    OptEnum.ID),
    getMsg(msgBndl_Prko, "_292",    OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_249",    OptEnum.NETNUM),
    getMsg(msgBndl_Prkf, "_057",     OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkz, "_022",     OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_031",     OptEnum.HOME_NODE),
    getMsg(msgBndl_Prko, "_054",     OptEnum.HELP)
  };


  /**
   * The same port and server options as syntax4AddNodeapps; reached through the SIHA NOUN_SIHAONS
   * case.
   */
  private MsgObj[] syntax4AddONS =
  {
    getMsg(msgBndl_Prko, "__353"),            // Usage: srvctl add ons <options>
    getMsg(msgBndl_Prko, "__335"),
    getMsg(msgBndl_Prko, "_065",   OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179",   OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180",   OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181",   OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * CHECKINTERVAL "_248" and HELP.
   */
  private MsgObj[] syntax4AddCVU =
  {
    getMsg(msgBndl_Prko, "__691"),               // Usage: srvctl add cvu
    getMsg(msgBndl_Prko, "__679"),
    getMsg(msgBndl_Prko, "_248",      OptEnum.CHECKINTERVAL),
    getMsg(msgBndl_Prko, "_054",      OptEnum.HELP)
  };


  /**
   * All options from PRKZ "_034" to "_039"; syntax4ModifyMOUNTFS lists the same six.
   */
  private MsgObj[] syntax4AddMOUNTFS =
  {
    getMsg(msgBndl_Prkz, "1086"),      // Usage: srvctl add mountfs
    getMsg(msgBndl_Prkz, "1095"),
    getMsg(msgBndl_Prkz, "_034",   OptEnum.NAME_EXP),
    getMsg(msgBndl_Prkz, "_035",   OptEnum.PATH),
    getMsg(msgBndl_Prkz, "_036",   OptEnum.EXPORTSERVER),
    getMsg(msgBndl_Prkz, "_037",   OptEnum.EXPORTPATH),
    getMsg(msgBndl_Prkz, "_038",   OptEnum.MOUNTOPTIONS),
    getMsg(msgBndl_Prkz, "_039",   OptEnum.USER),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * NAME and VM use the unaligned PRKF "__152"/"__154". NODE_N, STOPTIMEOUT and CHECKINTERVAL also
   * come from "__" PRKF keys, so most option lines here print unaligned.
   */
  private MsgObj[] syntax4AddVM =
  {
    getMsg(msgBndl_Prkf, "__142"),            // Usage: srvctl add vm
    getMsg(msgBndl_Prkf, "__132"),            // add vm resource.
    getMsg(msgBndl_Prkf, "__152",       OptEnum.NAME),
    getMsg(msgBndl_Prkf, "__154",       OptEnum.VM),
    getMsg(msgBndl_Prko, "_129",        OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prkf, "_022",        OptEnum.CATEGORY),
    getMsg(msgBndl_Prkf, "__160",        OptEnum.NODE_N),
    getMsg(msgBndl_Prkf, "__159",       OptEnum.STOPTIMEOUT),
    getMsg(msgBndl_Prkf, "__158",       OptEnum.CHECKINTERVAL),
    getMsg(msgBndl_Prko, "_054",        OptEnum.HELP)
  };


  /**
   * PRKF option lines "_120" to "_123", which syntax4ModifyOVMM repeats.
   */
  private MsgObj[] syntax4AddOVMM =
  {
    getMsg(msgBndl_Prkf, "__183"),            // Usage: srvctl add ovmm
    getMsg(msgBndl_Prkf, "__179"),            // add ovm manager.
    getMsg(msgBndl_Prkf, "_120",        OptEnum.USERNAME),
    getMsg(msgBndl_Prkf, "_121",        OptEnum.WALLET),
    getMsg(msgBndl_Prkf, "_122",        OptEnum.OVMMHOST),
    getMsg(msgBndl_Prkf, "_123",        OptEnum.OVMMPORT),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * FORCE uses "_067" and NOPROMPT uses "_162", the pair used by most remove arrays.
   */
  private MsgObj[] syntax4RemoveDatabase =
  {
    getMsg(msgBndl_Prko, "__456"),            // Usage: srvctl remove database <options>
    getMsg(msgBndl_Prko, "__030"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * PRKF headers, then the same force, noprompt and verbose lines as syntax4RemoveDatabase.
   */
  private MsgObj[] syntax4RemoveMgmtDatabase =
  {
  	getMsg(msgBndl_Prkf, "__033"),    // Usage: srvctl remove MGMTDB
  	getMsg(msgBndl_Prkf, "__011"),    // remove MGMTDB database from the cluster.
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * SIHA form with the same options as syntax4RemoveDatabase and different headers.
   */
  private MsgObj[] syntax4SIRemoveDatabase =
  {
    getMsg(msgBndl_Prko, "__468"),            // Usage: srvctl remove database <options>
    getMsg(msgBndl_Prko, "__134"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * Instance removal help with FORCE and NOPROMPT but no VERBOSE line.
   */
  private MsgObj[] syntax4RemoveInstance =
  {
    getMsg(msgBndl_Prko, "__479"),            // Usage: srvctl remove instance <options>
    getMsg(msgBndl_Prko, "__031"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * INSTANCE and PRKF GLOBAL_OVERRIDE before FORCE.
   */
  private MsgObj[] syntax4RemoveService =
  {
    getMsg(msgBndl_Prko, "__486"),            // Usage: srvctl remove service <options>
    getMsg(msgBndl_Prko, "__032"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061",   OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prko, "_057",   OptEnum.INSTANCE),
    getMsg(msgBndl_Prkf, "_024",   OptEnum.GLOBAL_OVERRIDE),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * SIHA form without INSTANCE. print_srvctl_syntaxSI prints syntax4RemoveService instead of this
   * array.
   */
  private MsgObj[] syntax4SIRemoveService =
  {
    getMsg(msgBndl_Prko, "__495"),            // Usage: srvctl remove service <options>
    getMsg(msgBndl_Prko, "__192"),
    getMsg(msgBndl_Prko, "_055",   OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_061",   OptEnum.SERVICE_NAME),
    getMsg(msgBndl_Prkf, "_024",   OptEnum.GLOBAL_OVERRIDE),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * FORCE, NOPROMPT and VERBOSE.
   */
  private MsgObj[] syntax4RemoveNodeapps =
  {
    getMsg(msgBndl_Prko, "__282"),            // Usage: srvctl remove nodeapps <options>
    getMsg(msgBndl_Prko, "__033"),
    getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_162",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prko, "_068",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)
  };


  /**
   * FORCE, NOPROMPT, VERBOSE and HELP all come from PRKZ, following the VIP pattern.
   */
  private MsgObj[] syntax4RemoveVIP =
  {
    getMsg(msgBndl_Prko, "__283"),            // Usage: srvctl remove vip
    getMsg(msgBndl_Prko, "__164"),
    getMsg(msgBndl_Prko, "_157",   OptEnum.VIP),
    getMsg(msgBndl_Prkz, "_009",   OptEnum.FORCE),
    getMsg(msgBndl_Prkz, "_011",   OptEnum.NOPROMPT),
    getMsg(msgBndl_Prkz, "_005",   OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_006",   OptEnum.HELP)
  };



    /**
     * ALL uses "_251"; FORCE, VERBOSE and HELP come from PRKZ "_003", "_001" and "_002", the keys
     * syntax4AddNetwork and syntax4ModifyNetwork use for verbose and help.
     */
    private MsgObj[] syntax4RemoveNetwork = 
    {
      getMsg(msgBndl_Prko, "__696"),        // add_usage_header 'remove network'
      getMsg(msgBndl_Prko, "__700"),        // add_usage_header  Remove network {desc}
      getMsg(msgBndl_Prko, "_252",  OptEnum.NETNUM),  // str add_opt_arg '-netnum'
      getMsg(msgBndl_Prko, "_251",  OptEnum.ALL),     // mex  {-all}
      getMsg(msgBndl_Prkz, "_003",  OptEnum.FORCE),   // sng  {-force}
      getMsg(msgBndl_Prkz, "_001",  OptEnum.VERBOSE), // sng  {-verbose}
      getMsg(msgBndl_Prkz, "_002",  OptEnum.HELP)     // sng  {-help}
    };


    /**
     * Shared by the cluster dispatch and by printSyntaxSI(verb, noun) for NOUN_DISKGROUP.
     */
    private MsgObj[] syntax4RemoveDiskGroup =
    {
      getMsg(msgBndl_Prko, "__566"),        // add_usage_header 'remove diskgroup'
      getMsg(msgBndl_Prko, "__220"),        // add_usage_header  Remove Diskgroup {desc}
      getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP), // str add_opt_arg  '-diskgroup'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };


    /**
     * PROXY, FORCE and HELP.
     */
    private MsgObj[] syntax4RemoveASM =
    {
      getMsg(msgBndl_Prko, "__527"),        // add_usage_header 'remove asm'
      getMsg(msgBndl_Prko, "__059"),        // add_usage_header  Remove ASM {desc}
      getMsg(msgBndl_Prkf, "_016",  OptEnum.PROXY),     // sng  {-proxy}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };


    /**
     * SIHA form without PROXY.
     */
    private MsgObj[] syntax4SIRemoveASM =
    {
      getMsg(msgBndl_Prko, "__539"),        // add_usage_header 'silent remove asm'
      getMsg(msgBndl_Prko, "__156"),        // add_usage_header  Remove ASM {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };


    /**
     * ALL uses "_218", unlike the "_143" used by the config arrays.
     */
    private MsgObj[] syntax4RemoveListener =
    {
      getMsg(msgBndl_Prko, "__618"),        // add_usage_header 'remove listener'
      getMsg(msgBndl_Prko, "__075"),        // add_usage_header  Remove Listener(s) {desc}
      getMsg(msgBndl_Prko, "_213",  OptEnum.LISTENER),  // str add_opt_arg  '-listener'
      getMsg(msgBndl_Prko, "_218",  OptEnum.ALL),       // mex {-all}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };


    /**
     * PRKF headers, then FORCE and HELP.
     */
    private MsgObj[] syntax4RemoveMgmtListener =
    {
      getMsg(msgBndl_Prkf, "__044"),        // add_usage_header 'remove mgmtlsnr'
      getMsg(msgBndl_Prkf, "__024"),        // add_usage_header Remove Cluster Mgmt Listener {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };


    /**
     * SIHA form with the same options as syntax4RemoveListener.
     */
    private MsgObj[] syntax4SIRemoveListener =
    {
      getMsg(msgBndl_Prko, "__648"),        // add_usage_header 'silent remove listener'
      getMsg(msgBndl_Prko, "__122"),        // add_usage_header  Remove Listener(s) {desc}
      getMsg(msgBndl_Prko, "_213",  OptEnum.LISTENER),  // str add_opt_arg  '-listener'
      getMsg(msgBndl_Prko, "_218",  OptEnum.ALL),       // mex {-all}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng  {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng  {-help}
    };


    /**
     * NETNUM, FORCE and NOPROMPT.
     */
    private MsgObj[] syntax4RemoveSCAN =
    {
      getMsg(msgBndl_Prko, "__285"),        // add_usage_header 'remove scan'
      getMsg(msgBndl_Prko, "__085"),        // add_usage_header Remove SCAN {desc}
      getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),    // str add_opt_arg  '-netnum number'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng {-force}
      getMsg(msgBndl_Prko, "_162",  OptEnum.NOPROMPT),  // sng {-noprompt}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * Same options as syntax4RemoveSCAN.
     */
    private MsgObj[] syntax4RemoveSCANListener =
    {
      getMsg(msgBndl_Prko, "__286"),        // add_usage_header 'remove scanlistener'
      getMsg(msgBndl_Prko, "__095"),        // add_usage_header Remove SCAN Listener(s) {desc}
      getMsg(msgBndl_Prko, "_249",  OptEnum.NETNUM),    // str add_opt_arg  '-netnum number'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng {-force}
      getMsg(msgBndl_Prko, "_162",  OptEnum.NOPROMPT),  // sng {-noprompt}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * FORCE and VERBOSE.
     */
    private MsgObj[] syntax4RemoveOC4J =
    {
      getMsg(msgBndl_Prko, "__287"),        // add_usage_header 'remove oc4j'
      getMsg(msgBndl_Prko, "__178"),        // add_usage_header  Remove ORACLE Java Container {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),     // sng {-force}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),   // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * FORCE and HELP only.
     */
    private MsgObj[] syntax4RemoveGHS =
    {
      getMsg(msgBndl_Prko, "__731"),         // add_usage_header 'remove greenhouse'
      getMsg(msgBndl_Prko, "__741"),         // add_usage_header Remove a greenhouse instance {desc}
      getMsg(msgBndl_Prko, "_067",   OptEnum.FORCE),       // sng {-force}
      getMsg(msgBndl_Prko, "_054",   OptEnum.HELP)         // sng {-help}
    };


    /**
     * Same shape as syntax4RemoveGHS.
     */
    private MsgObj[] syntax4RemoveGHC =
    {
      getMsg(msgBndl_Prko, "__751"),         // add_usage_header 'remove greenhub'
      getMsg(msgBndl_Prko, "__761"),         // add_usage_header Remove a greenhub instance {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),       // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)         // sng {-help}
    };


    /**
     * SERVERPOOL, EVAL and VERBOSE, with no FORCE line.
     */
    private MsgObj[] syntax4RemoveSrvpool =
    {
      getMsg(msgBndl_Prko, "__427"),        // add_usage_header 'remove srvpool -serverpool srvpoolname'
      getMsg(msgBndl_Prko, "__105"),        // add_usage_header  Remove server pool
      getMsg(msgBndl_Prko, "_129",  OptEnum.SERVERPOOL), // str add_opt_arg '-serverpool'
      getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),      // sng {-eval}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),   // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * FORCE comes from PRKF "_009", while stop uses PRKF "_010".
     */
    private MsgObj[] syntax4RemoveFileSystem =
    {
      getMsg(msgBndl_Prko, "__444"),        // add_usage_header 'remove filesystem'
      getMsg(msgBndl_Prko, "__199"),        // add_usage_header  Remove file system
      getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),     // str add_opt_arg '-device'
      getMsg(msgBndl_Prkf, "_009",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prkf, "_006",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * NAME and FORCE after the PRKZ headers.
     */
    private MsgObj[] syntax4RemoveEXPORTFS =
    {
      getMsg(msgBndl_Prkz, "1003"),        // add_usage_header 'remove exportfs'
      getMsg(msgBndl_Prkz, "1056"),        // add_usage_header  Remove existing file system export
      getMsg(msgBndl_Prko, "_288",  OptEnum.NAME),     // str add_opt_arg '-name'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * ID and FORCE after the PRKZ headers.
     */
    private MsgObj[] syntax4RemoveHAVIP =
    {
      getMsg(msgBndl_Prkz, "1002"),        // add_usage_header 'remove havip'
      getMsg(msgBndl_Prkz, "1047"),        // add_usage_header  Remove a HAVIP
      getMsg(msgBndl_Prko, "_289",  OptEnum.ID),      // str add_opt_arg '-id'
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * "_284" has no OptEnum and stands where other remove arrays have FORCE.
     */
    private MsgObj[] syntax4RemoveVolume =
    {
      getMsg(msgBndl_Prko, "__712"),        // add_usage_header 'remove volume'
      getMsg(msgBndl_Prko, "__720"),        // add_usage_header  Remove a volume from a diskgroup
      getMsg(msgBndl_Prko, "_200",  OptEnum.VOLUME),   // str add_opt_arg '-volume'
      getMsg(msgBndl_Prko, "_188",  OptEnum.DISKGROUP),// str add_opt_arg '-diskgroup'
      getMsg(msgBndl_Prko, "_186",  OptEnum.DEVICE),   // str add_opt_arg '-device'
      getMsg(msgBndl_Prko, "_284"),
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * FORCE and VERBOSE.
     */
    private MsgObj[] syntax4RemoveONS =
    {
      getMsg(msgBndl_Prko, "__355"),        // add_usage_header 'remove ons'         
      getMsg(msgBndl_Prko, "__337"),        // add_usage_header  Remove Oracle Notification Service {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),  // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * FORCE and VERBOSE.
     */
    private MsgObj[] syntax4RemoveGNS =
    {
      getMsg(msgBndl_Prko, "__435"),        // add_usage_header 'remove gns'         
      getMsg(msgBndl_Prko, "__367"),        // add_usage_header  Remove Grid Naming Service {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),  // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)      // sng {-help}
    };


    /**
     * FORCE and HELP.
     */
    private MsgObj[] syntax4RemoveCVU =
    {
      getMsg(msgBndl_Prko, "__692"),        // add_usage_header 'remove cvu'
      getMsg(msgBndl_Prko, "__680"),        // add_usage_header  Cluster Verification Utility (CVU) {desc}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),    // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };


    /**
     * FORCE comes from PRKZ "_040".
     */
    private MsgObj[] syntax4RemoveMOUNTFS =
    {
      getMsg(msgBndl_Prkz, "1088"),                         // add_usage_header 'remove mountfs'
      getMsg(msgBndl_Prkz, "1097"),                         // add_usage_header {desc}
      getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),    // str add_opt_arg '-name'
      getMsg(msgBndl_Prkz, "_040",  OptEnum.FORCE),    // sng '-force'
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)        // sng '-help'
    };


    /**
     * NAME is the unaligned PRKF "__152" entry; FORCE and HELP come from PRKO.
     */
    private MsgObj[] syntax4RemoveVM =
    {
      getMsg(msgBndl_Prkf, "__148"),            // add_usage_header 'remove vm'
      getMsg(msgBndl_Prkf, "__138"),            // add_usage_header  Remove Virtual Machines {desc}
      getMsg(msgBndl_Prkf, "__152", OptEnum.NAME),      // mex {-name vmname | -all}
      getMsg(msgBndl_Prko, "_067",  OptEnum.FORCE),      // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)       // sng {-help}
    };



    /**
     * Only headers and HELP.
     */
    private MsgObj[] syntax4RemoveOVMM =
    {
      getMsg(msgBndl_Prkf, "__186"),          // add_usage_header 'remove ovmm'
      getMsg(msgBndl_Prkf, "__182"),          // add_usage_header  Remove OVM Manager storage 
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}

    };


    /**
     * The "_266" and "_224" lines have no OptEnum. syntax4SIModifyDatabase passes "_224" with
     * FORCE, so there the same key gets a keyword argument.
     */
    private MsgObj[] syntax4ModifyDatabase =
    {
      getMsg(msgBndl_Prko, "__455"),          // add_usage_header 'modify database -d db_unique_name'
      getMsg(msgBndl_Prko, "__053"),          // add_usage_header  Modify existing database {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),          // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_086",  OptEnum.DBNAME),        // str add_opt_arg '-dbname dbname'
      getMsg(msgBndl_Prko, "_254",  OptEnum.INSTANCE),      // str add_opt_arg '-i exists_instance_name'
      getMsg(msgBndl_Prko, "_069",  OptEnum.ORACLEHOME),    // str add_opt_arg  '-o exists_oraclehome'

      getMsg(msgBndl_Prko, "_155",  OptEnum.USER),          // str add_opt_arg  '-u exists_oraclehome_username'
      getMsg(msgBndl_Prko, "_226",  OptEnum.SERVER_E),      // str add_opt_arg  '-e start_endpoint'
      getMsg(msgBndl_Prko, "_228",  OptEnum.TIMEOUT),       // str add_opt_arg  '-t timeout'
      getMsg(msgBndl_Prko, "_070",  OptEnum.DOMAIN_DB),     // str add_opt_arg  '-domain domain'
      getMsg(msgBndl_Prko, "_071",  OptEnum.SPFILE),        // str add_opt_arg  '-spfile spfile'
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prko, "_087",  OptEnum.DB_ROLE),       // str add_opt_arg  '-role dbrole'
      getMsg(msgBndl_Prko, "_088",  OptEnum.STARTOPTION),   // str add_opt_arg  '-startoption start_options'
      getMsg(msgBndl_Prko, "_159",  OptEnum.STOPOPTION),    // str add_opt_arg  '-stopoption stop_options'
      getMsg(msgBndl_Prko, "_104",  OptEnum.DB_POLICY),     // str add_opt_arg  '-policy dbpolicy'
      getMsg(msgBndl_Prko, "_165",  OptEnum.SERVERPOOL),    // str add_opt_arg  '-serverpool serverpoolname'
      getMsg(msgBndl_Prko, "_285",  OptEnum.PQPOOL),        // str add_opt_arg  '-pqpool pqpoolname'
      getMsg(msgBndl_Prko, "_219",  OptEnum.NODE_X),        // str add_opt_arg  '-node  pinnednodes'
      getMsg(msgBndl_Prko, "_160",  OptEnum.DISKGROUP_A),   // str add_opt_arg  '-diskgroup list'
      getMsg(msgBndl_Prko, "_161",  OptEnum.NODISKGROUP),   // str add_opt_arg  '-nodiskgroup list'
      getMsg(msgBndl_Prko, "_255",  OptEnum.ACFSPATH),      // str add_opt_arg  '-acfspath acfspaths'
      getMsg(msgBndl_Prkf, "_037",  OptEnum.STARTCONCURRENCY), // str add_opt_arg  '-startconcurrency number'
      getMsg(msgBndl_Prkf, "_038",  OptEnum.STOPCONCURRENCY),  // str add_opt_arg  '-stopconcurrency number'
      getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),             // sng {-eval}
      getMsg(msgBndl_Prko, "_224"),
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),          // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}
    };



    /**
     * PRKF headers, then the option-less "_266" line, SPFILE and HELP.
     */
    private MsgObj[] syntax4ModifyMgmtDatabase =
    {
      getMsg(msgBndl_Prkf, "__032"),
      getMsg(msgBndl_Prkf, "__001"),
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prko, "_071",OptEnum.SPFILE), //str add_opt_arg -spfile spfile
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)
    };


    /**
     * SIHA modify-database help. It uses "_256" for INSTANCE where the cluster form uses "_254".
     */
    private MsgObj[] syntax4SIModifyDatabase =
    {
      getMsg(msgBndl_Prko, "__467"),          // add_usage_header 'silent modify database -d db_unique_name'
      getMsg(msgBndl_Prko, "__139"),          // add_usage_header  Silent Modify database {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),          // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_086",  OptEnum.DBNAME),           // str add_opt_arg '-dbname dbname'
      getMsg(msgBndl_Prko, "_256",  OptEnum.INSTANCE),      // str add_opt_arg '-i exists_instance_name'
      getMsg(msgBndl_Prko, "_069",  OptEnum.ORACLEHOME), // str add_opt_arg  '-o exists_oraclehome'
      getMsg(msgBndl_Prko, "_155",  OptEnum.USER),          // str add_opt_arg  '-u exists_oraclehome_username'
      getMsg(msgBndl_Prko, "_070",  OptEnum.DOMAIN_DB),     // str add_opt_arg  '-domain domain'
      getMsg(msgBndl_Prko, "_071",  OptEnum.SPFILE),     // str add_opt_arg  '-spfile spfile'
      getMsg(msgBndl_Prko, "_266"),
      getMsg(msgBndl_Prko, "_087",  OptEnum.DB_ROLE),       // str add_opt_arg  '-role dbrole'
      getMsg(msgBndl_Prko, "_088",  OptEnum.STARTOPTION),   // str add_opt_arg  '-startoption start_options'
      getMsg(msgBndl_Prko, "_159",  OptEnum.STOPOPTION),    // str add_opt_arg  '-stopoption stop_options'
      getMsg(msgBndl_Prko, "_104",  OptEnum.DB_POLICY),     // str add_opt_arg  '-policy dbpolicy'
      getMsg(msgBndl_Prko, "_160",  OptEnum.DISKGROUP_A),   // str add_opt_arg  '-diskgroup list'
      getMsg(msgBndl_Prko, "_161",  OptEnum.NODISKGROUP),   // str add_opt_arg  '-nodiskgroup list'
      getMsg(msgBndl_Prko, "_224",  OptEnum.FORCE),         // sng {-force}
      getMsg(msgBndl_Prko, "_068",    OptEnum.VERBOSE),     // sng {-verbose}
      getMsg(msgBndl_Prko, "_054",    OptEnum.HELP)          // sng  {-help}
    };


    /**
     * NODE_N comes from PRKF "_019".
     */
    private MsgObj[] syntax4ModifyInstance =
    {
      getMsg(msgBndl_Prko, "__478"),        // add_usage_header 'modify instance -d db_unique_name'
      getMsg(msgBndl_Prko, "__035"),        // add_usage_header  Modify instance {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_057",  OptEnum.INSTANCE),   // str add_opt_arg  '-i instance_name'
      getMsg(msgBndl_Prkf, "_019",  OptEnum.NODE_N),         // str add_opt_arg  '-n node'
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)        // sng {-help}
    };


    /**
     * Four usage blocks. The "_097" entries without an option separate them, each followed by a
     * "__" header ("__055", "__068", "__069"), so the blocks print one after another in a single
     * listing.
     */
    private MsgObj[] syntax4ModifyService =
    {
      getMsg(msgBndl_Prko, "__484"),        // add_usage_header 'modify service -d db_unique_name'
      getMsg(msgBndl_Prko, "__054"),        // add_usage_header  Modify existing service {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),    // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_058",  OptEnum.OLD_INST),      // str add_opt_arg  '-i exists_inst_name'
      getMsg(msgBndl_Prko, "_059",  OptEnum.NEW_INST),      // str add_opt_arg  '-t new_inst_name'
      getMsg(msgBndl_Prko, "_097"),            // str $and_usage_join
      getMsg(msgBndl_Prko, "__055"),           // add_usage_header {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),        // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_163",  OptEnum.AVAILABLE_INST),      // str add_opt_arg  '-available'
      getMsg(msgBndl_Prko, "_090",  OptEnum.TOPREFER),            // str add_opt_arg  '-toprefer'
      getMsg(msgBndl_Prko, "_097"),                // str $and_usage_join
      getMsg(msgBndl_Prko, "__068"),               // add_usage_header {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),        // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_102",  OptEnum.MODIFYCONFIG),        // sng {-modifyconfig}
      getMsg(msgBndl_Prko, "_106",  OptEnum.PREFERRED_LIST_I),    // str add_opt_arg '-preferred preferred_list_new_instances'
      getMsg(msgBndl_Prko, "_076",  OptEnum.AVAILABLE_LIST),      // str add_opt_arg '-available available_list_new_instances'
      getMsg(msgBndl_Prko, "_097"),            // str $and_usage_join
      getMsg(msgBndl_Prko, "__069"),           // add_usage_header {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),   // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_129",  OptEnum.SERVERPOOL),    // str add_opt_arg '-serverpool serverpoolname'
      getMsg(msgBndl_Prkf, "_047",  OptEnum.PQSERVICE),     // str add_opt_arg  '-pqservice pqservicename'
      getMsg(msgBndl_Prko, "_285",  OptEnum.PQPOOL),        // str add_opt_arg  '-pqpool pqpoolname'
      getMsg(msgBndl_Prko, "_121",  OptEnum.CARDINALITY),
      getMsg(msgBndl_Prko, "_223",  OptEnum.TAFPOLICY),
      getMsg(msgBndl_Prko, "_168",  OptEnum.ROLE_SERVICE),
      getMsg(msgBndl_Prko, "_169",  OptEnum.SERVICE_POLICY),
      getMsg(msgBndl_Prko, "_174",  OptEnum.FO_TYPE),
      getMsg(msgBndl_Prko, "_178",  OptEnum.FO_METHOD),
      getMsg(msgBndl_Prko, "_176",  OptEnum.FO_DELAY),
      getMsg(msgBndl_Prko, "_175",  OptEnum.FO_RETRIES),
      getMsg(msgBndl_Prko, "_238",  OptEnum.EDITION),       // str add_opt_arg '-edition'
      getMsg(msgBndl_Prko, "_262",  OptEnum.PDBASE),        // str add_opt_arg '-pdb'
      getMsg(msgBndl_Prko, "_269",  OptEnum.SQL_TRANSLATION_PROFILE),    // str add_opt_arg '-sql_translation_profile'
      getMsg(msgBndl_Prko, "_171",  OptEnum.CLBGOAL),                    // str add_opt_arg '-clbgoal'
      getMsg(msgBndl_Prko, "_172",  OptEnum.RLBGOAL),                    // str add_opt_arg '-rlbgoal'
      getMsg(msgBndl_Prko, "_173",  OptEnum.DTP),                        // str add_opt_arg '-dtp'
      getMsg(msgBndl_Prko, "_170",  OptEnum.NOTIFICATION),               // str add_opt_arg '-notification'
      getMsg(msgBndl_Prko, "_270",  OptEnum.COMMIT_OUTCOME),             // str add_opt_arg '-commit_outcome'
      getMsg(msgBndl_Prko, "_271",  OptEnum.RETENTION),                  // str add_opt_arg '-retention'
      getMsg(msgBndl_Prko, "_272",  OptEnum.REPLAY_INIT_TIME),           // str add_opt_arg '-replay_init_time'
      getMsg(msgBndl_Prko, "_273",  OptEnum.SESSION_STATE),              // str add_opt_arg '-session_state'
      getMsg(msgBndl_Prko, "_264",  OptEnum.MAX_LAG_TIME),               // str add_opt_arg '-max_lag_time'
      getMsg(msgBndl_Prkf, "_076",  OptEnum.GSM_FLAGS),                  // str add_opt_arg '-gsm_flags'
      getMsg(msgBndl_Prko, "_265",  OptEnum.GLOBAL_OVERRIDE),            // str add_opt_arg '-global_override'
      getMsg(msgBndl_Prko, "_282",  OptEnum.EVAL),          // sng {-eval}
      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),       // sng {-verbose}
      getMsg(msgBndl_Prkf, "_025",  OptEnum.FORCE),         // sng {-force}
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}
    };


    /**
     * A single-block SIHA modify-service help that includes GLOBAL_OVERRIDE "_265".
     */
    private MsgObj[] syntax4SIModifyService =
    {
      getMsg(msgBndl_Prko, "__494"),        // add_usage_header 'silent modify service -d db_unique_name'
      getMsg(msgBndl_Prko, "__187"),        // add_usage_header  Silent modify service {desc}
      getMsg(msgBndl_Prko, "_055",  OptEnum.DB_D),       // str add_opt_arg '-d db_unique_name'
      getMsg(msgBndl_Prko, "_061",  OptEnum.SERVICE_NAME),    // str add_opt_arg  '-s service_name'
      getMsg(msgBndl_Prko, "_168",  OptEnum.ROLE_SERVICE),
      getMsg(msgBndl_Prko, "_169",  OptEnum.SERVICE_POLICY),
      getMsg(msgBndl_Prko, "_174",  OptEnum.FO_TYPE),
      getMsg(msgBndl_Prko, "_178",  OptEnum.FO_METHOD),
      getMsg(msgBndl_Prko, "_176",  OptEnum.FO_DELAY),
      getMsg(msgBndl_Prko, "_175",  OptEnum.FO_RETRIES),
      getMsg(msgBndl_Prko, "_238", OptEnum.EDITION),
      getMsg(msgBndl_Prko, "_262", OptEnum.PDBASE),
      getMsg(msgBndl_Prko, "_171",  OptEnum.CLBGOAL),                    // str add_opt_arg '-clbgoal'
      getMsg(msgBndl_Prko, "_172",  OptEnum.RLBGOAL),                    // str add_opt_arg '-rlbgoal'
      getMsg(msgBndl_Prko, "_265",  OptEnum.GLOBAL_OVERRIDE),
      getMsg(msgBndl_Prko, "_170",  OptEnum.NOTIFICATION),
      getMsg(msgBndl_Prko, "_269",  OptEnum.SQL_TRANSLATION_PROFILE),
      getMsg(msgBndl_Prko, "_270",  OptEnum.COMMIT_OUTCOME),
      getMsg(msgBndl_Prko, "_271",  OptEnum.RETENTION),
      getMsg(msgBndl_Prko, "_272",  OptEnum.REPLAY_INIT_TIME),
      getMsg(msgBndl_Prko, "_273",  OptEnum.SESSION_STATE),

      getMsg(msgBndl_Prko, "_068",  OptEnum.VERBOSE),       // sng {-verbose}
      
      getMsg(msgBndl_Prko, "_054",  OptEnum.HELP)           // sng {-help}
    };


  // MODIFY NODEAPPS
  private MsgObj syntax4ModifyNodeapps[] = {
    getMsg(msgBndl_Prko, "__288"),
    getMsg(msgBndl_Prkf, "__062"),
    getMsg(msgBndl_Prko, "_278", OptEnum.NODE_N), 
    getMsg(msgBndl_Prko, "_152", OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_167", OptEnum.SUBNET), 
    getMsg(msgBndl_Prko, "_221", OptEnum.NETTYPE_U),           
    getMsg(msgBndl_Prko, "_065", OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179", OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180", OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181", OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prkz, "_033", OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_026"),
    getMsg(msgBndl_Prkz, "_032", OptEnum.PING_TARGET),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),    
  };

  
  /**
   * Compared with syntax4AddNetwork it adds IPTYPE "_281" and drops LEAF.
   */
  private MsgObj syntax4ModifyNetwork[] = {
     getMsg(msgBndl_Prko, "__697"),
     getMsg(msgBndl_Prko, "__701"),
     getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg(msgBndl_Prko, "_167", OptEnum.SUBNET),
     getMsg(msgBndl_Prko, "_250", OptEnum.NETTYPE_W),
     getMsg(msgBndl_Prko, "_281", OptEnum.IPTYPE),
     getMsg(msgBndl_Prkz, "_032", OptEnum.PING_TARGET),
     getMsg(msgBndl_Prkz, "_001", OptEnum.VERBOSE),
     getMsg(msgBndl_Prkz, "_002", OptEnum.HELP),
  };
  
  
  /**
   * HELP is listed before VERBOSE here, and printSyntaxSet keeps that order on output.
   */
  private MsgObj syntax4ModifyVIP[] = {
     getMsg(msgBndl_Prko, "__788"),
     getMsg(msgBndl_Prkf, "__064"),
     getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
     getMsg(msgBndl_Prko, "_152", OptEnum.ADDRESS),
     getMsg(msgBndl_Prkz, "_008", OptEnum.NETNUM),
     getMsg(msgBndl_Prkz, "_021", OptEnum.SKIP),
     getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
     getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
  };

  
  /**
   * NAME, PATH, OPTIONS and CLIENTS, without ID.
   */
  private MsgObj syntax4ModifyEXPORTFS[] = {
    getMsg(msgBndl_Prkz, "1037"),
    getMsg(msgBndl_Prkz, "1057"),
    getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
    getMsg(msgBndl_Prko, "_287", OptEnum.PATH),
    getMsg(msgBndl_Prko, "_290", OptEnum.OPTIONS),
    getMsg(msgBndl_Prko, "_291", OptEnum.CLIENTS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),  
  };

  
  /**
   * The description key is PRKF "__068", the same key that syntax4Modify lists.
   */
  private MsgObj syntax4ModifyHAVIP[] = {
    getMsg(msgBndl_Prkz, "1036"),
    getMsg(msgBndl_Prkf, "__068"), 
    getMsg(msgBndl_Prko, "_289", OptEnum.ID),
    getMsg(msgBndl_Prko, "_292", OptEnum.ADDRESS),
    getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM), 
    getMsg(msgBndl_Prkf, "_057", OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkz, "_022", OptEnum.SKIP),
    getMsg(msgBndl_Prkz, "_031", OptEnum.HOME_NODE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),  
  };

  
  /**
   * NAME, ADDVM and REMOVEVM use unaligned PRKF "__" keys; SERVERPOOL and CATEGORY are aligned.
   */
  private MsgObj syntax4ModifyVM[] ={
     getMsg(msgBndl_Prkf, "__146"),
     getMsg(msgBndl_Prkf, "__190"),
     getMsg(msgBndl_Prkf, "__152", OptEnum.NAME), 
     getMsg(msgBndl_Prkf, "__155", OptEnum.ADDVM),
     getMsg(msgBndl_Prkf, "__156", OptEnum.REMOVEVM),
     getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL),
     getMsg(msgBndl_Prkf, "_022", OptEnum.CATEGORY),
     getMsg(msgBndl_Prkf, "__160", OptEnum.NODE_N),
     getMsg(msgBndl_Prkf, "__159", OptEnum.STOPTIMEOUT),
     getMsg(msgBndl_Prkf, "__158", OptEnum.CHECKINTERVAL),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
     
  };

  
  /**
   * Listener, oracle home, endpoints, user and network number.
   */
  private MsgObj syntax4ModifyListener[] ={
     getMsg(msgBndl_Prko, "__617"),
     getMsg(msgBndl_Prko, "__073"),
     getMsg(msgBndl_Prko, "_213", OptEnum.LISTENER),
     getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
     getMsg(msgBndl_Prko, "_141", OptEnum.ENDPOINTS),
     getMsg(msgBndl_Prko, "_155", OptEnum.USER),
     getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
     getMsg(msgBndl_Prko, "_054", OptEnum.HELP),     
  };

  
  // MODIFY MGMTLSNR
  private MsgObj syntax4ModifyMgmtListener[] = {
    getMsg(msgBndl_Prkf, "__043"),
    getMsg(msgBndl_Prkf, "__013"),
    getMsg(msgBndl_Prko, "_141", OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),     
  };


  /**
   * SIHA form without USER and NETNUM.
   */
  private MsgObj syntax4SIModifyListener[] = {
    getMsg(msgBndl_Prko, "__647"),    
    getMsg(msgBndl_Prko, "__116"),
    getMsg(msgBndl_Prko, "_213", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
    getMsg(msgBndl_Prko, "_141", OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  // MODIFY ASM
  private MsgObj syntax4ModifyASM[] = {
    getMsg(msgBndl_Prko, "__526"),
    getMsg(msgBndl_Prko, "__067"),
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER), 
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_279", OptEnum.COUNT),
    getMsg(msgBndl_Prkf, "_039", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  
  // SI MODIFY ASM
  private MsgObj syntax4SIModifyASM[] = {
    getMsg(msgBndl_Prko, "__538"),
    getMsg(msgBndl_Prko, "__157"),
    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_071", OptEnum.SPFILE),
    getMsg(msgBndl_Prko, "_266"),
    getMsg(msgBndl_Prko, "_204", OptEnum.DISKSTRING),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  
  /**
   * NETNUM comes from PRKZ "_018".
   */
  private MsgObj syntax4ModifySCAN[] = {
    getMsg(msgBndl_Prko, "__290"),
    getMsg(msgBndl_Prko, "__084"),
    getMsg(msgBndl_Prko, "_107", OptEnum.SCANNAME),
    getMsg(msgBndl_Prkz, "_018", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  
  /**
   * NETNUM comes from PRKZ "_019" here, whereas syntax4ModifySCAN uses "_018".
   */
  private MsgObj syntax4ModifySCANListener[] = {
    getMsg(msgBndl_Prko, "__291"),
    getMsg(msgBndl_Prko, "__094"),
    getMsg(msgBndl_Prko, "_184", OptEnum.UPDATE),
    getMsg(msgBndl_Prko, "_115", OptEnum.ENDPOINTS),
    getMsg(msgBndl_Prkz, "_019", OptEnum.NETNUM),
    getMsg(msgBndl_Prko, "_267"), 
    getMsg(msgBndl_Prko, "_268"),  
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

 
   /**
    * "_708" has no OptEnum; HTTP_PORT comes from PRKF "_126".
    */
   private MsgObj syntax4ModifyOC4J[] = {
    getMsg(msgBndl_Prko, "__292"),
    getMsg(msgBndl_Prko, "__181"),
    getMsg(msgBndl_Prko, "_177", OptEnum.RMIPORT),
    getMsg(msgBndl_Prkf, "_126", OptEnum.HTTP_PORT),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_708"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
   /**
    * Both option-less lines come from PRKF ("_012", "_011").
    */
   private MsgObj syntax4ModifyGHS[] = {
    getMsg(msgBndl_Prko, "__732"),
    getMsg(msgBndl_Prko, "__742"),
    getMsg(msgBndl_Prkf, "_012"),
    getMsg(msgBndl_Prkf, "_011"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

   
   /**
    * Option-less lines from two bundles: "_277", PRKF "_012", "_275" and PRKF "_075".
    */
   private MsgObj syntax4ModifyGHC[] = {
    getMsg(msgBndl_Prko, "__752"),
    getMsg(msgBndl_Prko, "__762"),
    getMsg(msgBndl_Prko, "_277"),
    getMsg(msgBndl_Prkf, "_012"),
    getMsg(msgBndl_Prko, "_275"),
    getMsg(msgBndl_Prkf, "_075"),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  /**
   * The "_131", "_132" and "_130" keys for MIN, MAX and IMPORTANCE, plus server, category, eval
   * and force lines.
   */
  private MsgObj syntax4ModifySrvpool[] = {
    getMsg(msgBndl_Prko, "__425"),
    getMsg(msgBndl_Prko, "__104"),
    getMsg(msgBndl_Prko, "_129", OptEnum.SERVERPOOL),
    getMsg(msgBndl_Prko, "_131", OptEnum.MIN),
    getMsg(msgBndl_Prko, "_132", OptEnum.MAX),
    getMsg(msgBndl_Prko, "_130", OptEnum.IMPORTANCE),
    getMsg(msgBndl_Prko, "_133", OptEnum.SERVER_N),
    getMsg(msgBndl_Prkf, "_022", OptEnum.CATEGORY),
    getMsg(msgBndl_Prko, "_282", OptEnum.EVAL),
    getMsg(msgBndl_Prko, "_205", OptEnum.FORCE),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  /**
   * Reuses the fsoptionDefinePltfrm object shared with syntax4AddFileSystem. USER comes from PRKF
   * "_088" instead of PRKO "_185".
   */
  private MsgObj syntax4ModifyFileSystem[] = {
    getMsg(msgBndl_Prko, "__443"),
    getMsg(msgBndl_Prko, "__198"),
    getMsg(msgBndl_Prko, "_186", OptEnum.DEVICE),
    getMsg(msgBndl_Prkf, "_088", OptEnum.USER),
    getMsg(msgBndl_Prko, "_187", OptEnum.MOUNTPOINTPATH), 
    getMsg(msgBndl_Prko, "_101", OptEnum.NODE_N), 
    getMsg(msgBndl_Prkf, "_000", OptEnum.SERVERPOOLS_KEYWORD),
    fsoptionDefinePltfrm,
    getMsg(msgBndl_Prkf, "_003", OptEnum.DESCRIPTION),
    getMsg(msgBndl_Prkf, "_005", OptEnum.AUTOSTART),
    getMsg(msgBndl_Prkf, "_039", OptEnum.FORCE),
    getMsg(msgBndl_Prkf, "_006", OptEnum.HELP),
  };


  /**
   * The same port and server options as syntax4AddONS.
   */
  private MsgObj syntax4ModifyONS[] = {
    getMsg(msgBndl_Prko, "__357"),
    getMsg(msgBndl_Prko, "__339"),
    getMsg(msgBndl_Prko, "_065", OptEnum.EMPORT),
    getMsg(msgBndl_Prko, "_179", OptEnum.ONSLOCALPORT),
    getMsg(msgBndl_Prko, "_180", OptEnum.ONSREMOTEPORT),
    getMsg(msgBndl_Prko, "_181", OptEnum.REMOTESERVERS),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),   
  };


  /**
   * CLIENTDATA comes from PRKF "_023" here and from PRKO "_295" in syntax4AddGNS.
   */
  private MsgObj syntax4ModifyGNS[] = {
    getMsg(msgBndl_Prko, "__433"),
    getMsg(msgBndl_Prkf, "__065"),
    getMsg(msgBndl_Prko, "_199", OptEnum.LOGLEVEL),
    getMsg(msgBndl_Prko, "_194", OptEnum.RESOLVE),
    getMsg(msgBndl_Prko, "_195", OptEnum.VERIFY),
    getMsg(msgBndl_Prko, "_189", OptEnum.VIP),
    getMsg(msgBndl_Prko, "_222", OptEnum.PARAMETER),
    getMsg(msgBndl_Prkf, "_023", OptEnum.CLIENTDATA),
    getMsg(msgBndl_Prkz, "_021", OptEnum.SKIP),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),   
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),   
  };

  
  /**
   * CHECKINTERVAL and HELP, as in syntax4AddCVU.
   */
  private MsgObj syntax4ModifyCVU[] = {                                                               
    getMsg(msgBndl_Prko, "__693"),
    getMsg(msgBndl_Prko, "__683"),
    getMsg(msgBndl_Prko, "_248", OptEnum.CHECKINTERVAL),                                           
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),                                                         
  };
   
  /**
   * Same options as syntax4AddMOUNTFS.
   */
  private MsgObj syntax4ModifyMOUNTFS[] = {
    getMsg(msgBndl_Prkz, "1087"),
    getMsg(msgBndl_Prkz, "1096"),
    getMsg(msgBndl_Prkz, "_034", OptEnum.NAME_EXP),
    getMsg(msgBndl_Prkz, "_035", OptEnum.PATH),
    getMsg(msgBndl_Prkz, "_036", OptEnum.EXPORTSERVER),
    getMsg(msgBndl_Prkz, "_037", OptEnum.EXPORTPATH),
    getMsg(msgBndl_Prkz, "_038", OptEnum.MOUNTOPTIONS),
    getMsg(msgBndl_Prkz, "_039", OptEnum.USER),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  /**
   * Same PRKF option lines as syntax4AddOVMM.
   */
  private MsgObj syntax4ModifyOVMM[] = {
    getMsg(msgBndl_Prkf, "__184"),
    getMsg(msgBndl_Prkf, "__180"),
    getMsg(msgBndl_Prkf, "_120", OptEnum.USERNAME), 
    getMsg(msgBndl_Prkf, "_121", OptEnum.WALLET), 
    getMsg(msgBndl_Prkf, "_122", OptEnum.OVMMHOST), 
    getMsg(msgBndl_Prkf, "_123", OptEnum.OVMMPORT), 
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP), 
  };

  
  // SETENV DATABASE
  private MsgObj syntax4SetenvDatabase[] = {
    getMsg(msgBndl_Prko, "__458"),        
    getMsg(msgBndl_Prko, "__036"),
    
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),        
  };


  // SETENV MGMTDB
  private MsgObj syntax4SetenvMgmtDatabase[] = {
    getMsg(msgBndl_Prkf, "__035"),
    getMsg(msgBndl_Prkf, "__008"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  // SI SETENV DATABASE
  private MsgObj syntax4SISetenvDatabase[] = {
    getMsg(msgBndl_Prko, "__470"),
    getMsg(msgBndl_Prko, "__135"),
    
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  // SETENV NODEAPPS
  private MsgObj syntax4SetenvNodeapps[] = {
    getMsg(msgBndl_Prko, "__293"),
    getMsg(msgBndl_Prko, "__039"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prkf, "_033", OptEnum.VIPONLY),
    getMsg(msgBndl_Prkf, "_034", OptEnum.ONSONLY),
    getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
   /**
    * VIP from PRKO; ENVS, ENV, VERBOSE and HELP come from PRKZ.
    */
   private MsgObj syntax4SetenvVIP[] = {
    getMsg(msgBndl_Prko, "__294"),
    getMsg(msgBndl_Prko, "__171"),
   
    getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
    getMsg(msgBndl_Prkz, "_013", OptEnum.ENVS),
    getMsg(msgBndl_Prkz, "_014", OptEnum.ENV),
    getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
    getMsg(msgBndl_Prkz, "_006", OptEnum.HELP),
  };

  
   
  // SETENV LISTENER
  private MsgObj syntax4SetenvListener[] = {
    getMsg(msgBndl_Prko, "__620"),
    getMsg(msgBndl_Prko, "__110"),

    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
   // SETENV MGMTLSNR
  private MsgObj syntax4SetenvMgmtListener[] = {
    getMsg(msgBndl_Prkf, "__048"),
    getMsg(msgBndl_Prkf, "__021"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };


  // SISETENV LISTENER
  private MsgObj syntax4SISetenvListener[] = {
    getMsg(msgBndl_Prko, "__650"),
    getMsg(msgBndl_Prko, "__118"),

    getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  
  // SETENV ASM
  private MsgObj syntax4SetenvASM[] = {
    getMsg(msgBndl_Prko, "__529"),
    getMsg(msgBndl_Prko, "__160"),

    getMsg(msgBndl_Prko, "_078", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_096", OptEnum.ENV),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
  };

  
  
  /**
   * Unsetenv help uses "_079" for ENVS, while the setenv arrays use "_078".
   */
  private MsgObj syntax4UnsetenvDatabase[] = {
    getMsg(msgBndl_Prko, "__459"), 
    getMsg(msgBndl_Prko, "__040"),
    getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
    getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),        
  };

    
  // UNSETENV MGMTDB
  private MsgObj syntax4UnsetenvMgmtDatabase[] = {
    getMsg(msgBndl_Prkf, "__036"),
    getMsg(msgBndl_Prkf, "__010"),
    getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
    getMsg(msgBndl_Prko, "_054", OptEnum.HELP),        
  };



    /**
     * SIHA form identical in options to syntax4UnsetenvDatabase.
     */
    private MsgObj[] syntax4SIUnsetenvDatabase =
    {
        getMsg(msgBndl_Prko, "__471"),
        getMsg(msgBndl_Prko, "__136"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * VIPONLY and ONSONLY come from PRKF "_035"/"_036", while setenv uses "_033"/"_034".
     */
    private MsgObj[] syntax4UnsetenvNodeapps =
    {

        getMsg(msgBndl_Prko, "__296"),
        getMsg(msgBndl_Prko, "__043"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prkf, "_035", OptEnum.VIPONLY),
        getMsg(msgBndl_Prkf, "_036", OptEnum.ONSONLY),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * VIP uses "_157" here, while setenv and getenv use "_156"; ENVS comes from PRKZ "_012".
     */
    private MsgObj[] syntax4UnsetenvVIP =
    {
        getMsg(msgBndl_Prko, "__297"),
        getMsg(msgBndl_Prko, "__172"),
        getMsg(msgBndl_Prko, "_157", OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS),
        getMsg(msgBndl_Prkz, "_005", OptEnum.VERBOSE),
        getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };


    /**
     * Listener and ENVS lines.
     */
    private MsgObj[] syntax4UnsetenvListener =
    {

        getMsg(msgBndl_Prko, "__621"),
        getMsg(msgBndl_Prko, "__111"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * PRKF headers, then ENVS and HELP.
     */
    private MsgObj[] syntax4UnsetenvMgmtListener =
    {

        getMsg(msgBndl_Prkf, "__049"),
        getMsg(msgBndl_Prkf, "__023"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * SIHA listener unsetenv help.
     */
    private MsgObj[] syntax4SIUnsetenvListener =
    {

        getMsg(msgBndl_Prko, "__651"),
        getMsg(msgBndl_Prko, "__119"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * ENVS and HELP; shared with printSyntaxSI(verb, noun) for NOUN_ASM.
     */
    private MsgObj[] syntax4UnsetenvASM =
    {

        getMsg(msgBndl_Prko, "__530"),
        getMsg(msgBndl_Prko, "__161"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Getenv reuses the unsetenv ENVS key "_079".
     */
    private MsgObj[] syntax4GetenvDatabase =
    {
        getMsg(msgBndl_Prko, "__457"),
        getMsg(msgBndl_Prko, "__044"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * SIHA form with the same options.
     */
    private MsgObj[] syntax4SIGetenvDatabase =
    {
        getMsg(msgBndl_Prko, "__469"),
        getMsg(msgBndl_Prko, "__137"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * PRKF headers, then ENVS and HELP.
     */
    private MsgObj[] syntax4GetenvMgmtDatabase =
    {

        getMsg(msgBndl_Prkf, "__034"),
        getMsg(msgBndl_Prkf, "__009"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * VIPONLY and ONSONLY use PRKO "_147"/"_149" here rather than the PRKF keys of the setenv and
     * unsetenv forms.
     */
    private MsgObj[] syntax4GetenvNodeapps =
    {

        getMsg(msgBndl_Prko, "__299"),
        getMsg(msgBndl_Prko, "__047"),
        getMsg(msgBndl_Prko, "_147", OptEnum.VIPONLY),
        getMsg(msgBndl_Prko, "_149", OptEnum.ONSONLY),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * No VERBOSE line, unlike syntax4SetenvVIP and syntax4UnsetenvVIP.
     */
    private MsgObj[] syntax4GetenvVIP =
    {
        getMsg(msgBndl_Prko, "__300"),
        getMsg(msgBndl_Prko, "__170"),
        getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_012", OptEnum.ENVS),
        getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };


    /**
     * Listener and ENVS lines.
     */
    private MsgObj[] syntax4GetenvListener =
    {

        getMsg(msgBndl_Prko, "__619"),
        getMsg(msgBndl_Prko, "__109"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * PRKF headers, then ENVS and HELP.
     */
    private MsgObj[] syntax4GetenvMgmtListener =
    {

        getMsg(msgBndl_Prkf, "__047"),
        getMsg(msgBndl_Prkf, "__022"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * SIHA listener getenv help.
     */
    private MsgObj[] syntax4SIGetenvListener =
    {

        getMsg(msgBndl_Prko, "__649"),
        getMsg(msgBndl_Prko, "__117"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Shared with the SIHA dispatch for NOUN_ASM.
     */
    private MsgObj[] syntax4GetenvASM =
    {
        getMsg(msgBndl_Prko, "__528"),
        getMsg(msgBndl_Prko, "__159"),
        getMsg(msgBndl_Prko, "_079", OptEnum.ENVS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * ASM and REMOVE come from PRKF "_070"/"_071", and FORCE from PRKO "_067".
     */
    private MsgObj[] syntax4UpdateListener =
    {

        getMsg(msgBndl_Prko, "__655"),
        getMsg(msgBndl_Prko, "__658"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prkf, "_070", OptEnum.ASM),
        getMsg(msgBndl_Prkf, "_071", OptEnum.REMOVE),
        getMsg(msgBndl_Prko, "_067", OptEnum.FORCE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Shares its first key "__655" with syntax4UpdateListener but lists only HELP as an option.
     */
    private MsgObj[] syntax4SIUpdateListener =
    {

        getMsg(msgBndl_Prko, "__655"),
        getMsg(msgBndl_Prkf, "__069"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Headers and HELP only.
     */
    private MsgObj[] syntax4UpdateSCANListener =
    {

        getMsg(msgBndl_Prko, "__656"),
        getMsg(msgBndl_Prko, "__659"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * DB_D, STARTOPTION "_088" and NODE_N.
     */
    private MsgObj[] syntax4UpdateDatabase =
    {
        getMsg(msgBndl_Prko, "__657"),
        getMsg(msgBndl_Prko, "__660"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * PRKF headers; the description key "__120" is also the first line of syntax4SIUpdate.
     */
    private MsgObj[] syntax4SIUpdateDatabase =
    {
        getMsg(msgBndl_Prkf, "__119"),
        getMsg(msgBndl_Prkf, "__120"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * PRKF headers, then STARTOPTION and HELP.
     */
    private MsgObj[] syntax4UpdateMgmtDB =
    {

        getMsg(msgBndl_Prkf, "__121"),
        getMsg(msgBndl_Prkf, "__122"),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Printed by printSyntaxSI(verb) for VERB_UPDATE: one PRKF line and the closing pair.
     */
    private MsgObj[] syntax4SIUpdate =
    {
        getMsg(msgBndl_Prkf, "__120"),
        getMsg(msgBndl_Prko, "__003"),
        getMsg(msgBndl_Prko, "__004")
    };


    /**
     * The PRKF "__118" description key is also listed in syntax4Update.
     */
    private MsgObj[] syntax4UpdateInstance =
    {
        getMsg(msgBndl_Prkf, "__117"),
        getMsg(msgBndl_Prkf, "__118"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_057", OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_062", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_088", OptEnum.STARTOPTION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };



    /**
     * Resource type, source and target versions, phase and option values, each tied to an OptEnum.
     */
    private MsgObj[] syntax4UpgradeModel =
    {
        getMsg(msgBndl_Prko, "__673"),
        getMsg(msgBndl_Prko, "__674"),
        getMsg(msgBndl_Prko, "_296", OptEnum.RESTYPE),
        getMsg(msgBndl_Prko, "_243", OptEnum.SOURCEVERSION),
        getMsg(msgBndl_Prko, "_244", OptEnum.TOVERSION),
        getMsg(msgBndl_Prko, "_245", OptEnum.PHASE),
        getMsg(msgBndl_Prko, "_246", OptEnum.OPTIONVALS),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Two usage blocks, each ending in HELP; the second begins at "__668" and reuses "_229" for
     * DB_D.
     */
    private MsgObj[] syntax4ConvertDatabase =
    {
        getMsg(msgBndl_Prko, "__667"),
        getMsg(msgBndl_Prko, "__663"),
        getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_230", OptEnum.DB_TYPE),
        getMsg(msgBndl_Prko, "_232", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP),
        getMsg(msgBndl_Prko, "__668"),
        getMsg(msgBndl_Prko, "__662"),
        getMsg(msgBndl_Prko, "_229", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_231", OptEnum.DB_TYPE),
        getMsg(msgBndl_Prko, "_254", OptEnum.INSTANCE),
        getMsg(msgBndl_Prko, "_228", OptEnum.TIMEOUT),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * STOPOPTION_O comes from PRKF "_080".
     */
    private MsgObj[] syntax4OmotionDatabase =
    {
        getMsg(msgBndl_Prko, "__669"),
        getMsg(msgBndl_Prko, "__664"),
        getMsg(msgBndl_Prko, "_233", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_234", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_236", OptEnum.TIMEOUT),
        getMsg(msgBndl_Prko, "_235", OptEnum.ABORT),
        getMsg(msgBndl_Prko, "_247", OptEnum.REVERT),
        getMsg(msgBndl_Prkf, "_080", OptEnum.STOPOPTION_O),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * DB_D and ORACLEHOME; shared by both dispatches for VERB_UPGRADE with NOUN_DATABASE.
     */
    private MsgObj[] syntax4UpgradeDatabase =
    {
        getMsg(msgBndl_Prko, "__707"),
        getMsg(msgBndl_Prko, "__706"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Adds TARGETVERSION "_253" to the upgrade options.
     */
    private MsgObj[] syntax4DowngradeDatabase =
    {
        getMsg(msgBndl_Prko, "__705"),
        getMsg(msgBndl_Prko, "__704"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_069", OptEnum.ORACLEHOME),
        getMsg(msgBndl_Prko, "_253", OptEnum.TARGETVERSION),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * SERVERPOOL uses the unaligned PRKF "__123" entry; ALL is "_143".
     */
    private MsgObj[] syntax4ConfigDatabase =
    {
        getMsg(msgBndl_Prko, "__449"),
        getMsg(msgBndl_Prko, "__048"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * VERBOSE is listed before ALL, the reverse of syntax4ConfigDatabase.
     */
    private MsgObj[] syntax4ConfigMgmtDatabase =
    {
        getMsg(msgBndl_Prkf, "__026"),
        getMsg(msgBndl_Prkf, "__002"),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Shares its first key "__449" with syntax4ConfigDatabase and drops the SERVERPOOL line.
     */
    private MsgObj[] syntax4SIConfigDatabase =
    {
        getMsg(msgBndl_Prko, "__449"),
        getMsg(msgBndl_Prko, "__138"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * SERVERPOOL again comes from PRKF "__123", printed unaligned.
     */
    private MsgObj[] syntax4ConfigService =
    {
        getMsg(msgBndl_Prko, "__481"),
        getMsg(msgBndl_Prko, "__050"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prkf, "__123", OptEnum.SERVERPOOL),
        getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Shares "__481" with syntax4ConfigService; its description comes from PRKF "__124".
     */
    private MsgObj[] syntax4SIConfigService =
    {
        getMsg(msgBndl_Prko, "__481"),
        getMsg(msgBndl_Prkf, "__124"),
        getMsg(msgBndl_Prko, "_055", OptEnum.DB_D),
        getMsg(msgBndl_Prko, "_061", OptEnum.SERVICE_NAME),
        getMsg(msgBndl_Prko, "_068", OptEnum.VERBOSE),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * VIPONLY "_081" and ONSONLY "_095".
     */
    private MsgObj[] syntax4ConfigNodeapps =
    {
        getMsg(msgBndl_Prko, "__302"),
        getMsg(msgBndl_Prko, "__051"),
        getMsg(msgBndl_Prko, "_081", OptEnum.VIPONLY),
        getMsg(msgBndl_Prko, "_095", OptEnum.ONSONLY),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * NODE_N from PRKZ "_007" and HELP from PRKZ "_006", with no VERBOSE line.
     */
    private MsgObj[] syntax4ConfigVIP =
    {
        getMsg(msgBndl_Prko, "__303"),
        getMsg(msgBndl_Prko, "__163"),
        getMsg(msgBndl_Prkz, "_007", OptEnum.NODE_N),
        getMsg(msgBndl_Prko, "_156", OptEnum.VIP),
        getMsg(msgBndl_Prkz, "_006", OptEnum.HELP)
    };


    /**
     * NETNUM and PRKZ HELP "_002".
     */
    private MsgObj[] syntax4ConfigNetwork =
    {
        getMsg(msgBndl_Prko, "__698"),
        getMsg(msgBndl_Prko, "__702"),
        getMsg(msgBndl_Prko, "_252", OptEnum.NETNUM),
        getMsg(msgBndl_Prkz, "_002", OptEnum.HELP)
    };


    /**
     * "_143" is passed with DETAIL here, while other config arrays pass ALL, so the same text
     * receives a different keyword argument. PROXY comes from PRKF "_111" rather than "_016".
     */
    private MsgObj[] syntax4ConfigASM =
    {
        getMsg(msgBndl_Prko, "__522"),
        getMsg(msgBndl_Prko, "__060"),
        getMsg(msgBndl_Prkf, "_111", OptEnum.PROXY),
        getMsg(msgBndl_Prko, "_143", OptEnum.DETAIL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * "_143" with ALL, unlike the DETAIL used in syntax4ConfigASM.
     */
    private MsgObj[] syntax4SIConfigASM =
    {
        getMsg(msgBndl_Prko, "__534"),
        getMsg(msgBndl_Prko, "__158"),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * ALL comes from PRKF "_079", not "_143".
     */
    private MsgObj[] syntax4ConfigListener =
    {
        getMsg(msgBndl_Prko, "__612"),
        getMsg(msgBndl_Prko, "__070"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prkf, "_026", OptEnum.ASMLISTENER),
        getMsg(msgBndl_Prkf, "_027", OptEnum.RIMLISTENER),
        getMsg(msgBndl_Prkf, "_079", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * PRKF headers, then ALL "_143" and HELP.
     */
    private MsgObj[] syntax4ConfigMgmtListener =
    {
        getMsg(msgBndl_Prkf, "__038"),
        getMsg(msgBndl_Prkf, "__014"),
        getMsg(msgBndl_Prko, "_143", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

    /**
     * SIHA listener config help with LISTENER only.
     */
    private MsgObj[] syntax4SIConfigListener =
    {
        getMsg(msgBndl_Prko, "__642"),
        getMsg(msgBndl_Prko, "__113"),
        getMsg(msgBndl_Prko, "_139", OptEnum.LISTENER),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * NETNUM, SCANNUMBER and PRKZ ALL "_016".
     */
    private MsgObj[] syntax4ConfigSCAN =
    {
        getMsg(msgBndl_Prko, "__305"),
        getMsg(msgBndl_Prko, "__077"),
        getMsg(msgBndl_Prko, "_249", OptEnum.NETNUM),
        getMsg(msgBndl_Prko, "_151", OptEnum.SCANNUMBER),
        getMsg(msgBndl_Prkz, "_016", OptEnum.ALL),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Headers and HELP only.
     */
    private MsgObj[] syntax4ConfigOC4J =
    {
        getMsg(msgBndl_Prko, "__306"),
        getMsg(msgBndl_Prko, "__173"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Headers and HELP only.
     */
    private MsgObj[] syntax4ConfigGHS =
    {
        getMsg(msgBndl_Prko, "__725"),
        getMsg(msgBndl_Prko, "__735"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * Same shape as syntax4ConfigGHS.
     */
    private MsgObj[] syntax4ConfigGHC =
    {
        getMsg(msgBndl_Prko, "__745"),
        getMsg(msgBndl_Prko, "__755"),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * NAME and ID after the PRKZ headers.
     */
    private MsgObj[] syntax4ConfigEXPORTFS =
    {
        getMsg(msgBndl_Prkz, "1009"),
        getMsg(msgBndl_Prkz, "1050"),
        getMsg(msgBndl_Prko, "_288", OptEnum.NAME),
        getMsg(msgBndl_Prko, "_289", OptEnum.ID),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };


    /**
     * ID and HELP after the PRKZ headers.
     */
    private MsgObj[] syntax4ConfigHAVIP =
    {
        getMsg(msgBndl_Prkz, "1008"),
        getMsg(msgBndl_Prkz, "1041"),
        getMsg(msgBndl_Prko, "_289", OptEnum.ID),
        getMsg(msgBndl_Prko, "_054", OptEnum.HELP)
    };

  /**
   * Same options as syntax4StatusSCANListener, including PRKZ ALL "_017".
   */
  private MsgObj[] syntax4ConfigSCANListener =
                            {
                              getMsg(msgBndl_Prko,"__307"),
                              getMsg(msgBndl_Prko,"__087"),
                              getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                              getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),

                              getMsg(msgBndl_Prkz,"_017",OptEnum.ALL),
                              getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                            };


  /**
   * SERVERPOOL and HELP.
   */
  private MsgObj[] syntax4ConfigSrvpool =
                        {
                          getMsg(msgBndl_Prko,"__424"),
                          getMsg(msgBndl_Prko,"__100"),
                          getMsg(msgBndl_Prko,"_129",OptEnum.SERVERPOOL),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };


  /**
   * DEVICE from PRKO, HELP from PRKF.
   */
  private MsgObj[] syntax4ConfigFileSystem =
                        {
                          getMsg(msgBndl_Prko,"__440"),
                          getMsg(msgBndl_Prko,"__194"),
                          getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
                          getMsg(msgBndl_Prkf,"_006",OptEnum.HELP),
                        };


  /**
   * Volume, disk group and device, with no node line.
   */
  private MsgObj[] syntax4ConfigVolume =
                        {
                          getMsg(msgBndl_Prko,"__709"),
                          getMsg(msgBndl_Prko,"__716"),
                          getMsg(msgBndl_Prko,"_200",OptEnum.VOLUME),
                          getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
                          getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * Headers and HELP only.
   */
  private MsgObj[] syntax4ConfigONS =
                        {
                          getMsg(msgBndl_Prko,"__359"),
                          getMsg(msgBndl_Prko,"__341"),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * Eighteen entries, the longest per-noun config list. "_143" is passed with DETAIL, and the keys
   * in the 39x and 81x ranges appear only here.
   */
  private MsgObj[] syntax4ConfigGNS =
                            {
                              getMsg(msgBndl_Prko,"__376"),
                              getMsg(msgBndl_Prko,"__369"),
                              getMsg(msgBndl_Prko,"_143",OptEnum.DETAIL),
                              getMsg(msgBndl_Prko,"_390",OptEnum.SUBDOMAIN),
                              getMsg(msgBndl_Prko,"_392",OptEnum.MULTICASTPORT),
                              getMsg(msgBndl_Prko,"_393",OptEnum.NODE_N),
                              getMsg(msgBndl_Prko,"_394",OptEnum.PORT),
                              getMsg(msgBndl_Prko,"_391",OptEnum.NETWORK),
                              getMsg(msgBndl_Prko,"_395",OptEnum.STATUS),
                              getMsg(msgBndl_Prko,"_396",OptEnum.VERSION),
                              getMsg(msgBndl_Prko,"_398",OptEnum.QUERY),
                              getMsg(msgBndl_Prko,"_399",OptEnum.LIST),
                              getMsg(msgBndl_Prko,"_813",OptEnum.CLUSTERGUID),
                              getMsg(msgBndl_Prko,"_814",OptEnum.CLUSTERNAME),
                              getMsg(msgBndl_Prko,"_820",OptEnum.CLUSTERTYPE),
                              getMsg(msgBndl_Prko,"_815",OptEnum.LOGLEVEL),
                              getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                              getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                            };


  /**
   * Headers and HELP only.
   */
  private MsgObj[] syntax4ConfigCVU =
                        {
                          getMsg(msgBndl_Prko,"__694"),
                          getMsg(msgBndl_Prko,"__675"),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };


  /**
   * NAME_EXP from PRKZ "_034" and HELP from PRKO.
   */
  private MsgObj[] syntax4ConfigMOUNTFS =
                        {
                          getMsg(msgBndl_Prkz,"1091"),
                          getMsg(msgBndl_Prkz,"1098"),
                          getMsg(msgBndl_Prkz,"_034",OptEnum.NAME_EXP),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };


  /**
   * The NAME line is the unaligned PRKF "__152" entry.
   */
  private MsgObj[] syntax4ConfigVM =
                        {
                          getMsg(msgBndl_Prkf,"__143"),
                          getMsg(msgBndl_Prkf,"__133"),
                          getMsg(msgBndl_Prkf,"__152",OptEnum.NAME),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };


  /**
   * Headers and HELP only.
   */
  private MsgObj[] syntax4ConfigOVMM =
                        {
                          getMsg(msgBndl_Prkf,"__185"),
                          getMsg(msgBndl_Prkf,"__181"),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                        };


  /**
   * DB_D and VERBOSE.
   */
  private MsgObj[] syntax4PredictDatabase =
                        {
                          getMsg(msgBndl_Prko,"__839"),
                          getMsg(msgBndl_Prko,"__221"),
                          getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * DB_D, SERVICE_NAME "_060" and VERBOSE.
   */
  private MsgObj[] syntax4PredictService =
                        {
                          getMsg(msgBndl_Prko,"__840"),
                          getMsg(msgBndl_Prko,"__222"),
                          getMsg(msgBndl_Prko,"_055",OptEnum.DB_D),
                          getMsg(msgBndl_Prko,"_060",OptEnum.SERVICE_NAME),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * NODE_N and VERBOSE.
   */
  private MsgObj[] syntax4PredictASM =
                        {
                          getMsg(msgBndl_Prko,"__841"),
                          getMsg(msgBndl_Prko,"__223"),
                          getMsg(msgBndl_Prko,"_062",OptEnum.NODE_N),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * VERBOSE and HELP from PRKZ, following the VIP pattern.
   */
  private MsgObj[] syntax4PredictVIP =
                        {
                          getMsg(msgBndl_Prko,"__844"),
                          getMsg(msgBndl_Prko,"__226"),
                          getMsg(msgBndl_Prko,"_156",OptEnum.VIP),
                          getMsg(msgBndl_Prkz,"_005",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prkz,"_006",OptEnum.HELP),
                        };


  /**
   * DISKGROUP and VERBOSE.
   */
  private MsgObj[] syntax4PredictDiskGroup =
                       {
                         getMsg(msgBndl_Prko,"__842"),
                         getMsg(msgBndl_Prko,"__224"),
                         getMsg(msgBndl_Prko,"_188",OptEnum.DISKGROUP),
                         getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                       };


  /**
   * VERBOSE and HELP from PRKZ "_001"/"_002", as in the network arrays.
   */
  private MsgObj[] syntax4PredictNetwork =
                        {
                          getMsg(msgBndl_Prko,"__845"),
                          getMsg(msgBndl_Prko,"__227"),
                          getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                          getMsg(msgBndl_Prkz,"_001",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prkz,"_002",OptEnum.HELP),
                        };


  /**
   * LISTENER and VERBOSE.
   */
  private MsgObj[] syntax4PredictListener =
                        {
                          getMsg(msgBndl_Prko,"__846"),
                          getMsg(msgBndl_Prko,"__228"),
                          getMsg(msgBndl_Prko,"_139",OptEnum.LISTENER),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * SCANNUMBER before NETNUM, as in the relocate SCAN arrays.
   */
  private MsgObj[] syntax4PredictSCAN =
                        {
                          getMsg(msgBndl_Prko,"__847"),
                          getMsg(msgBndl_Prko,"__229"),
                          getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
                          getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * Same options as syntax4PredictSCAN.
   */
  private MsgObj[] syntax4PredictSCANListener =
                        {
                          getMsg(msgBndl_Prko,"__848"),
                          getMsg(msgBndl_Prko,"__230"),
                          getMsg(msgBndl_Prko,"_151",OptEnum.SCANNUMBER),
                          getMsg(msgBndl_Prko,"_249",OptEnum.NETNUM),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * VERBOSE and HELP only.
   */
  private MsgObj[] syntax4PredictOC4J =
                        {
                          getMsg(msgBndl_Prko,"__849"),
                          getMsg(msgBndl_Prko,"__231"),
                          getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prko,"_054",OptEnum.HELP),
                        };


  /**
   * DEVICE, then PRKF VERBOSE and HELP.
   */
  private MsgObj[] syntax4PredictFileSystem =
                        {
                          getMsg(msgBndl_Prko,"__843"),
                          getMsg(msgBndl_Prko,"__225"),
                          getMsg(msgBndl_Prko,"_186",OptEnum.DEVICE),
                          getMsg(msgBndl_Prkf,"_008",OptEnum.VERBOSE),
                          getMsg(msgBndl_Prkf,"_006",OptEnum.HELP)
                        };


    
  /**
   * Printed after the verb list for VERB_CONFIG in both printSyntax(verb) and printSyntaxSI(verb).
   * All three keys start with "__", so the lines print unaligned.
   */
  private MsgObj[] syntax4Config =
                       {
                         getMsg(msgBndl_Prkf,"__058"),
                         getMsg(msgBndl_Prkf,"__059"),
                         getMsg(msgBndl_Prkf,"__060")
                       };

  /**
   * "_791" has no OptEnum.
   */
  private MsgObj[] syntax4ImportGNS =
                       {
                         getMsg(msgBndl_Prko,"__789"),
                         getMsg(msgBndl_Prko,"__790"),
                         getMsg(msgBndl_Prko,"_791"),
                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                       };


  /**
   * "_795" has no OptEnum; CLIENTDATA comes from "_294".
   */
  private MsgObj[] syntax4ExportGNS =
                       {
                         getMsg(msgBndl_Prko,"__793"),
                         getMsg(msgBndl_Prko,"__794"),
                         getMsg(msgBndl_Prko,"_795"),
                         getMsg(msgBndl_Prko,"_294",OptEnum.CLIENTDATA),
                         getMsg(msgBndl_Prko,"_054",OptEnum.HELP)
                       };


  /**
   * Twenty-four entries, ending with VERBOSE and no HELP line. INSTANCE and NAMETTL come from
   * PRKF; the rest are PRKO.
   */
  private MsgObj[] syntax4UpdateGNS =
		            {
                         getMsg(msgBndl_Prko,"__799"),
                         getMsg(msgBndl_Prko,"__792"),
                         getMsg(msgBndl_Prko,"_796",OptEnum.ADVERTISE),
                         getMsg(msgBndl_Prko,"_800",OptEnum.ADDRESS),
                         getMsg(msgBndl_Prko,"_801",OptEnum.DELETE),
                         getMsg(msgBndl_Prko,"_802",OptEnum.CREATESRV),
                         getMsg(msgBndl_Prko,"_803",OptEnum.TARGET),
                         getMsg(msgBndl_Prko,"_804",OptEnum.PROTOCOL),
                         getMsg(msgBndl_Prko,"_805",OptEnum.DELETESRV),
                         getMsg(msgBndl_Prko,"_806",OptEnum.CREATETXT),
                         getMsg(msgBndl_Prko,"_807",OptEnum.DELETETXT),
                         getMsg(msgBndl_Prko,"_808",OptEnum.CREATEPTR),
                         getMsg(msgBndl_Prko,"_809",OptEnum.DELETEPTR),
                         getMsg(msgBndl_Prko,"_810",OptEnum.VALUE),
                         getMsg(msgBndl_Prko,"_811",OptEnum.WEIGHT),
                         getMsg(msgBndl_Prko,"_812",OptEnum.PRIORITY),
                         getMsg(msgBndl_Prko,"_816",OptEnum.ALIAS),
                         getMsg(msgBndl_Prko,"_817",OptEnum.NAME),
                         getMsg(msgBndl_Prko,"_852",OptEnum.DELETEALIAS),
                         getMsg(msgBndl_Prko,"_818",OptEnum.PORT),
                         getMsg(msgBndl_Prko,"_819",OptEnum.TIMETOLIVE),
                         getMsg(msgBndl_Prkf,"_021",OptEnum.INSTANCE),
                         getMsg(msgBndl_Prkf,"_020",OptEnum.NAMETTL),
                         getMsg(msgBndl_Prko,"_068",OptEnum.VERBOSE)
		            };


  /**
   * Runs once when the class is initialized. That happens after the static field initializers set
   * the bundles to null and before any Output exists, since only static methods of this class
   * create instances. If a call here throws, class initialization fails and none of the entry
   * points can be used.
   */
  static
  {
    // Each bundle is looked up by name and then pointed at the resources package. Field
    // initializers copy these static references into MsgObj entries, so all three must be set
    // here.
    msgBndl_Prko = MessageBundle.getMessageBundle("Prko");
    msgBndl_Prko.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkf = MessageBundle.getMessageBundle("Prkf");
    msgBndl_Prkf.setPackage("oracle.ops.opsctl.resources");
    msgBndl_Prkz = MessageBundle.getMessageBundle("Prkz");
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
    // Evaluated once. The fsoptionDefinePltfrm initializer reads it for every new Output, so the
    // rebuild in setCompatible keeps the same platform choice.
    isWindows = !(new SystemFactory()).CreateSystem().isUnixSystem();
  }


  /**
   * Formats and prints the entries in array order through msg, which drops blank results. Each
   * MsgObj caches its text, so printing the same array again skips the bundle lookups. A null
   * element would throw NullPointerException at toString.
   */
  private void printSyntaxSet(MsgObj msgNo[])
  {
    // Index loop over the whole array; an empty array prints nothing.
    for (int i=0; i<msgNo.length; i++)
    {
      msg(msgNo[i].toString());
    }
  }


  /**
   * Creates the shared instance if needed, then chooses the cluster or SIHA usage list with
   * Cluster.isCluster(), which is asked on every call.
   */
  static void usage () 
  {
   // Lazy creation. The arrays are instance fields, so they exist only after the first Output is
   // built.
   if (m_output==null)
   {
     m_output = new Output();
   }
   // The cluster list differs from the SIHA list only in its second and third lines.
   if(Cluster.isCluster()) {
      m_output.printSyntaxSet (m_output.syntax4UsageCluster);      }
   else {
	   m_output.printSyntaxSet (m_output.syntax4UsageSIHA);
   }
  }


  /**
   * Verb-only help for cluster mode. It delegates to printSyntax(verb) on the shared instance,
   * creating it first if needed.
   */
  static void syntax (int verb)
  {
    if (m_output==null)
    {
      m_output = new Output();
    }
    m_output.printSyntax(verb);
  }


  /**
   * Prints a header line for the verb followed by that verb's list of lines. Unknown verbs,
   * including VERB_NONE, print nothing here.
   */
  void printSyntax (int verb)
  {
    // Logs the numeric verb code through Trace; this does not change the output.
    Trace.out("Printing syntax for ..." + verb);
    // The "__308" text is passed as the single argument of every header except relocate.
    // printSyntaxSI(verb) passes "__309" to the same header keys, so cluster and SIHA headers
    // differ only in that argument.
    Object[] objargs = { msgBndl_Prko.getMessage("__308",false)};

    switch (verb)
    {
      // Each verb case prints its header through msg and then its array through printSyntaxSet, so
      // the header always comes first.
      case VERB_ENABLE:                   msg(msgBndl_Prko.getMessage("__232",false,objargs));
                                printSyntaxSet (syntax4Enable);
                                break;

      case VERB_DISABLE:                   msg(msgBndl_Prko.getMessage("__233",false,objargs));
                                printSyntaxSet (syntax4Disable);
                                break;

      case VERB_START:                   msg(msgBndl_Prko.getMessage("__234",false,objargs));
                                printSyntaxSet (syntax4Start);
                                break;

      case VERB_STOP:                   msg(msgBndl_Prko.getMessage("__235",false,objargs));
                                printSyntaxSet (syntax4Stop);
                                break;

      // The relocate header is fetched without objargs, so its text gets no "__308" argument.
      case VERB_RELOCATE:                   msg(msgBndl_Prko.getMessage("__236",false));
                                printSyntaxSet (syntax4Relocate);
                                break;

      case VERB_STATUS:                   msg(msgBndl_Prko.getMessage("__237",false,objargs));
                                printSyntaxSet (syntax4Status);
                                break;

      case VERB_ADD:                   msg(msgBndl_Prko.getMessage("__238",false,objargs));
                                printSyntaxSet (syntax4Add);
                                break;

      case VERB_REMOVE:                   msg(msgBndl_Prko.getMessage("__239",false,objargs));
                                printSyntaxSet (syntax4Remove);
                                break;

      case VERB_MODIFY:                   msg(msgBndl_Prko.getMessage("__240",false,objargs));
                                printSyntaxSet (syntax4Modify);
                                break;

      // Config prints syntax4ConfigNew and then, through an explicit loop, the three syntax4Config
      // lines. The loop does the same as printSyntaxSet, which printSyntaxSI(verb) uses for that
      // array.
      case VERB_CONFIG:                  msg(msgBndl_Prko.getMessage("__244",false,objargs));
                                printSyntaxSet (syntax4ConfigNew);
                                // Each line goes through msg individually, so blank results are
                                // skipped just as in printSyntaxSet.
                                for (int i=0;i<syntax4Config.length;i++)
                                {
                                  msg(syntax4Config[i].toString());
                                }
                                break;

      case VERB_SETENV:                  msg(msgBndl_Prko.getMessage("__241",false,objargs));
                                printSyntaxSet (syntax4SetEnv);
                                break;

      case VERB_UNSETENV:                  msg(msgBndl_Prko.getMessage("__242",false,objargs));
                                printSyntaxSet (syntax4UnsetEnv);
                                break;

      case VERB_GETENV:                  msg(msgBndl_Prko.getMessage("__243",false,objargs));
                                printSyntaxSet (syntax4GetEnv);
                                break;

      case VERB_UPGRADE:                  msg(msgBndl_Prko.getMessage("__672",false,objargs));
                                printSyntaxSet (syntax4Upgrade);
                                break;

      case VERB_UPDATE:                  msg(msgBndl_Prko.getMessage("__661",false,objargs));
                                printSyntaxSet (syntax4Update);
                                break;

      case VERB_CONVERT:                  msg(msgBndl_Prko.getMessage("__665",false,objargs));
                                printSyntaxSet (syntax4Convert);
                                break;

      case VERB_OMOTION:                  msg(msgBndl_Prko.getMessage("__666",false,objargs));
                                printSyntaxSet (syntax4Omotion);
                                break;

      case VERB_DOWNGRADE:                  msg(msgBndl_Prko.getMessage("__703",false,objargs));
                                printSyntaxSet (syntax4Downgrade);
                                break;
      case VERB_IMPORT:                  msg(msgBndl_Prko.getMessage("__797",false,objargs));
                                printSyntaxSet (syntax4Import);
                                break;
      case VERB_EXPORT:                  msg(msgBndl_Prko.getMessage("__798",false,objargs));
                                printSyntaxSet (syntax4Export);
                                break;	
      case VERB_PREDICT:                  msg(msgBndl_Prko.getMessage("__838",false,objargs));
                                printSyntaxSet (syntax4Predict);
                                break;

      // Verbs without a case print nothing, not even a header.
      default:                  break;
    }
  }


  /**
   * Verb-and-noun help for cluster mode. It delegates to printSyntax(verb, noun) on the shared
   * instance, creating it if needed.
   */
  static void syntax (int verb,  int noun)
  {
    if (m_output==null)
    {
      m_output = new Output();
    }
    m_output.printSyntax(verb,noun);
  }



  // Prints the usage for the given verb code and noun (object type) code.
  void printSyntax(int verb, int noun)
  {
    // Trace output only; it does not include the codes.
    Trace.out("Printing syntax..");

    // Outer switch on the verb, then an inner switch on the noun. A noun without a case under its
    // verb prints nothing.
    switch (verb)
    {
      // With no verb, the full syntax4List is printed whatever the noun.
      case VERB_NONE:
        printSyntaxSet(syntax4List);
      break;

      // Enable help for the nouns listed; the database case prints syntax4EnableDatabase, and so
      // on.
      case VERB_ENABLE:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4EnableDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4EnableInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4EnableService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4EnableNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4EnableASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4EnableListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4EnableSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4EnableSCANListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4EnableVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4EnableOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4EnableFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4EnableDiskGroup);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4EnableGNS);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4EnableCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4EnableVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4EnableGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4EnableGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4EnableHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4EnableEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4EnableMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4EnableMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4EnableMOUNTFS);
          break;

          // The last inner case has no break; control simply reaches the end of the inner switch,
          // so the result is the same as with a break.
          case NOUN_VM:
            printSyntaxSet(syntax4EnableVM);
        }
      break;

      // Disable nouns match the enable nouns one for one.
      case VERB_DISABLE:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4DisableDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4DisableInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4DisableService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4DisableNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4DisableASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4DisableListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4DisableSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4DisableSCANListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4DisableVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4DisableOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4DisableFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4DisableDiskGroup);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4DisableGNS);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4DisableCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4DisableVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4DisableGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4DisableGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4DisableHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4DisableEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4DisableMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4DisableMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4DisableMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4DisableVM);
        }
      break;

      // Start adds a NOUN_HOME case that enable and disable do not have.
      case VERB_START:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4StartDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4StartInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4StartService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4StartNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4StartASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4StartListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4StartSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4StartSCANListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4StartVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4StartOC4J);
          break;

          case NOUN_HOME:
            printSyntaxSet(syntax4StartHOME);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4StartFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4StartDiskGroup);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4StartGNS);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4StartCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4StartVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4StartGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4StartGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4StartHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4StartEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4StartMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4StartMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4StartMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4StartVM);
        }
      break;

      // Stop handles the same nouns as start.
      case VERB_STOP:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4StopDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4StopInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4StopService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4StopNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4StopASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4StopListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4StopSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4StopSCANListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4StopVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4StopOC4J);
          break;

          case NOUN_HOME:
            printSyntaxSet(syntax4StopHOME);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4StopFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4StopDiskGroup);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4StopGNS);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4StopCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4StopVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4StopGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4StopGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4StopHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4StopEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4StopMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4StopMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4StopMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4StopVM);
        }
      break;

      // Relocate covers a smaller noun set. For example, NOUN_DATABASE has no case here and prints
      // nothing.
      case VERB_RELOCATE:
        switch (noun)
        {
          case NOUN_ASM:
            printSyntaxSet(syntax4RelocateASM);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4RelocateSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4RelocateSCANListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4RelocateVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4RelocateOC4J);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4RelocateService);
          break;

          case NOUN_SERVER:
            printSyntaxSet(syntax4RelocateServer);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4RelocateFileSystem);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4RelocateGNS);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4RelocateCVU);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4RelocateGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4RelocateGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4RelocateHAVIP);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4RelocateMgmtDatabase);
          break;

        // Last case of the relocate switch; no break is needed.
        case NOUN_VM:
          printSyntaxSet(syntax4RelocateVM);
        }
      break;

      // Status adds NOUN_SRVPOOL and NOUN_SERVER to the nouns handled for start.
      case VERB_STATUS:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4StatusDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4StatusInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4StatusService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4StatusNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4StatusASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4StatusListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4StatusSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4StatusSCANListener);
          break;

          case NOUN_SRVPOOL:
            printSyntaxSet(syntax4StatusSrvpool);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4StatusVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4StatusOC4J);
          break;

          case NOUN_HOME:
            printSyntaxSet(syntax4StatusHOME);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4StatusFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4StatusDiskGroup);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4StatusGNS);
          break;

          case NOUN_SERVER:
            printSyntaxSet(syntax4StatusServer);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4StatusCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4StatusVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4StatusGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4StatusGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4StatusHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4StatusEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4StatusMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4StatusMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4StatusMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4StatusVM);
        }
      break;

      // Add adds NOUN_NETWORK and NOUN_OVMM; NOUN_HOME has no case here.
      case VERB_ADD:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4AddDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4AddInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4AddService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4AddNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4AddASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4AddListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4AddSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4AddSCANListener);
          break;

          case NOUN_SRVPOOL:
            printSyntaxSet(syntax4AddSrvpool);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4AddVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4AddOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4AddFileSystem);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4AddGNS);
          break;

          case NOUN_NETWORK:
            printSyntaxSet(syntax4AddNetwork);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4AddCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4AddVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4AddGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4AddGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4AddHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4AddEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4AddMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4AddMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4AddMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4AddVM);
          break;

          case NOUN_OVMM:
            printSyntaxSet(syntax4AddOVMM);
        }
      break;

      // Remove handles the add nouns plus NOUN_DISKGROUP.
      case VERB_REMOVE:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4RemoveDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4RemoveInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4RemoveService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4RemoveNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4RemoveASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4RemoveListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4RemoveSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4RemoveSCANListener);
          break;

          case NOUN_SRVPOOL:
            printSyntaxSet(syntax4RemoveSrvpool);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4RemoveVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4RemoveOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4RemoveFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4RemoveDiskGroup);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4RemoveGNS);
          break;

          case NOUN_NETWORK:
            printSyntaxSet(syntax4RemoveNetwork);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4RemoveCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4RemoveVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4RemoveGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4RemoveGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4RemoveHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4RemoveEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4RemoveMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4RemoveMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4RemoveMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4RemoveVM);
          break;

          case NOUN_OVMM:
            printSyntaxSet(syntax4RemoveOVMM);
        }
      break;

      // Modify has no NOUN_DISKGROUP or NOUN_VOLUME case.
      case VERB_MODIFY:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4ModifyDatabase);
          break;

          case NOUN_INSTANCE:
            printSyntaxSet(syntax4ModifyInstance);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4ModifyService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4ModifyNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4ModifyASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4ModifyListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4ModifySCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4ModifySCANListener);
          break;

          case NOUN_SRVPOOL:
            printSyntaxSet(syntax4ModifySrvpool);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4ModifyVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4ModifyOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4ModifyFileSystem);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4ModifyGNS);
          break;

          case NOUN_NETWORK:
            printSyntaxSet(syntax4ModifyNetwork);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4ModifyCVU);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4ModifyGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4ModifyGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4ModifyHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4ModifyEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4ModifyMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4ModifyMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4ModifyMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4ModifyVM);
          break;

          case NOUN_OVMM:
            printSyntaxSet(syntax4ModifyOVMM);
        }
      break;

      // Config covers most nouns but not NOUN_INSTANCE.
      case VERB_CONFIG:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4ConfigDatabase);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4ConfigService);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4ConfigNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4ConfigASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4ConfigListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4ConfigSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4ConfigSCANListener);
          break;

          case NOUN_SRVPOOL:
            printSyntaxSet(syntax4ConfigSrvpool);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4ConfigVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4ConfigOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4ConfigFileSystem);
          break;

          case NOUN_GNS:
            printSyntaxSet(syntax4ConfigGNS);
          break;

          case NOUN_NETWORK:
            printSyntaxSet(syntax4ConfigNetwork);
          break;

          case NOUN_CVU:
            printSyntaxSet(syntax4ConfigCVU);
          break;

          case NOUN_VOLUME:
            printSyntaxSet(syntax4ConfigVolume);
          break;

          case NOUN_GHS:
            printSyntaxSet(syntax4ConfigGHS);
          break;

          case NOUN_GHC:
            printSyntaxSet(syntax4ConfigGHC);
          break;

          case NOUN_HAVIP:
            printSyntaxSet(syntax4ConfigHAVIP);
          break;

          case NOUN_EXPORTFS:
            printSyntaxSet(syntax4ConfigEXPORTFS);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4ConfigMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4ConfigMgmtListener);
          break;

          case NOUN_MOUNTFS:
            printSyntaxSet(syntax4ConfigMOUNTFS);
          break;

          case NOUN_VM:
            printSyntaxSet(syntax4ConfigVM);
          break;

          case NOUN_OVMM:
            printSyntaxSet(syntax4ConfigOVMM);
        }
      break;

      // The environment verbs share a seven-noun set: database, nodeapps, ASM, listener, VIP and
      // the two PRKF-headed nouns.
      case VERB_SETENV:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4SetenvDatabase);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4SetenvNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4SetenvASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4SetenvListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4SetenvVIP);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4SetenvMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4SetenvMgmtListener);
        }
      break;

      case VERB_UNSETENV:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4UnsetenvDatabase);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4UnsetenvNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4UnsetenvASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4UnsetenvListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4UnsetenvVIP);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4UnsetenvMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4UnsetenvMgmtListener);
        }
      break;

      case VERB_GETENV:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4GetenvDatabase);
          break;

          case NOUN_NODEAPPS:
            printSyntaxSet(syntax4GetenvNodeapps);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4GetenvASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4GetenvListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4GetenvVIP);
          break;

          case NOUN_MGMTDB:
            printSyntaxSet(syntax4GetenvMgmtDatabase);
          break;

          case NOUN_MGMTLSNR:
            printSyntaxSet(syntax4GetenvMgmtListener);
          break;
        }
      break;

      // Upgrade has cases for the database and model nouns.
      case VERB_UPGRADE:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4UpgradeDatabase);
          break;

          case NOUN_MODEL:
            printSyntaxSet(syntax4UpgradeModel);
          break;
        }
      break;

      // Update noun cases. NOUN_GNS prints syntax4UpdateGNS, which has no HELP line.
      case VERB_UPDATE:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4UpdateDatabase);
          break;
          case NOUN_INSTANCE:
            printSyntaxSet(syntax4UpdateInstance);
          break;
          case NOUN_LISTENER:
            printSyntaxSet(syntax4UpdateListener);
          break;
          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4UpdateSCANListener);
          break;
          case NOUN_GNS:
            printSyntaxSet(syntax4UpdateGNS);
          break;
          case NOUN_MGMTDB:
            printSyntaxSet(syntax4UpdateMgmtDB);
          break;
        }
      break;

      // Convert, omotion and downgrade each handle NOUN_DATABASE only.
      case VERB_CONVERT:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4ConvertDatabase);
          break;
        }
      break;

      case VERB_OMOTION:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4OmotionDatabase);
          break;
        }
      break;

      case VERB_DOWNGRADE:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4DowngradeDatabase);
          break;
        }
      break;

      // Import and export each handle NOUN_GNS only.
      case VERB_IMPORT:
        switch (noun)
        {
          case NOUN_GNS:
            printSyntaxSet(syntax4ImportGNS);
          break;
        }
      break;

      case VERB_EXPORT:
        switch (noun)
        {
          case NOUN_GNS:
            printSyntaxSet(syntax4ExportGNS);
          break;
        }
      break;

      // Predict is the last outer case, so no break is needed. The outer switch has no default,
      // and verbs without a case print nothing.
      case VERB_PREDICT:
        switch (noun)
        {
          case NOUN_DATABASE:
            printSyntaxSet(syntax4PredictDatabase);
          break;

          case NOUN_SERVICE:
            printSyntaxSet(syntax4PredictService);
          break;

          case NOUN_ASM:
            printSyntaxSet(syntax4PredictASM);
          break;

          case NOUN_LISTENER:
            printSyntaxSet(syntax4PredictListener);
          break;

          case NOUN_SCAN:
            printSyntaxSet(syntax4PredictSCAN);
          break;

          case NOUN_SCAN_LISTENER:
            printSyntaxSet(syntax4PredictSCANListener);
          break;

          case NOUN_VIP:
            printSyntaxSet(syntax4PredictVIP);
          break;

          case NOUN_OC4J:
            printSyntaxSet(syntax4PredictOC4J);
          break;

          case NOUN_FILESYSTEM:
            printSyntaxSet(syntax4PredictFileSystem);
          break;

          case NOUN_DISKGROUP:
            printSyntaxSet(syntax4PredictDiskGroup);
          break;

          // Last predict case; control falls out of both switches.
          case NOUN_NETWORK:
            printSyntaxSet(syntax4PredictNetwork);
        }
    }
  }




    /**
     * Verb-only help for SIHA mode. It creates the shared instance if needed and calls
     * printSyntaxSI(verb).
     */
    static void syntaxSI( int verb )
    {
        if (m_output == null)
            m_output = new Output();
        
        m_output.printSyntaxSI(verb);
    }


    // verb is the numeric command code; prints the header and the syntax set for it
    void printSyntaxSI( int verb )
    {
        // Logs the verb code; it does not affect the output.
        Trace.out("Printing SIHA syntax for ..."+verb);
        // SIHA headers use the "__309" text as their argument where the cluster headers use
        // "__308"; the header keys themselves are the same.
        String   sStr = msgBndl_Prko.getMessage("__309", false);
        Object[] objargs = new Object[]{sStr};

        switch (verb) 
        {
           // Same header-then-list pattern as printSyntax(verb), but with the SIHA arrays.
           case VERB_ENABLE:
             msg(msgBndl_Prko.getMessage("__232", false, objargs));
             printSyntaxSet(syntax4SIEnable);
             break;
           case VERB_DISABLE:
             msg(msgBndl_Prko.getMessage("__233", false, objargs));
             printSyntaxSet(syntax4SIDisable);
             break;
           case VERB_START:
             msg(msgBndl_Prko.getMessage("__234", false, objargs));
             printSyntaxSet(syntax4SIStart);
             break;
           case VERB_STOP:
             msg(msgBndl_Prko.getMessage("__235", false, objargs));
             printSyntaxSet(syntax4SIStop);
             break;
           case VERB_STATUS:
             msg(msgBndl_Prko.getMessage("__237", false, objargs));
             printSyntaxSet(syntax4SIStatus);
             break;
           case VERB_ADD:
             msg(msgBndl_Prko.getMessage("__238", false, objargs));
             printSyntaxSet(syntax4SIAdd);
             break;
           case VERB_REMOVE:
             msg(msgBndl_Prko.getMessage("__239", false, objargs));
             printSyntaxSet(syntax4SIRemove);
             break;
           case VERB_MODIFY:
             msg(msgBndl_Prko.getMessage("__240", false, objargs));
             printSyntaxSet(syntax4SIModify);
             break;
           // Config prints the SIHA config list and then syntax4Config, the same trailing lines
           // the cluster path prints.
           case VERB_CONFIG:
             msg(msgBndl_Prko.getMessage("__244", false, objargs));
             printSyntaxSet(syntax4SIConfig);
             printSyntaxSet(syntax4Config);
             break;
           case VERB_SETENV:
             msg(msgBndl_Prko.getMessage("__241", false, objargs));
             printSyntaxSet(syntax4SISetEnv);
             break;
           case VERB_UNSETENV:
             msg(msgBndl_Prko.getMessage("__242", false, objargs));
             printSyntaxSet(syntax4SIUnsetEnv);
             break;
           case VERB_GETENV:
             msg(msgBndl_Prko.getMessage("__243", false, objargs));
             printSyntaxSet(syntax4SIGetEnv);
             break;
           // Upgrade and downgrade reuse the cluster lists, so both modes print identical lines
           // for these verbs.
           case VERB_UPGRADE:
             msg(msgBndl_Prko.getMessage("__672", false, objargs));
             printSyntaxSet(syntax4Upgrade);
             break;
           case VERB_DOWNGRADE:
             msg(msgBndl_Prko.getMessage("__703", false, objargs));
             printSyntaxSet(syntax4Downgrade);
             break;
           // Update prints the three-entry syntax4SIUpdate.
           case VERB_UPDATE:
             msg(msgBndl_Prko.getMessage("__661", false, objargs));
             printSyntaxSet(syntax4SIUpdate);
             break;
           // Relocate, convert, omotion, import, export and predict have no case here and print
           // nothing in SIHA mode.
           default:
             break;
        }
    }
  

    /**
     * Verb-and-noun help for SIHA mode. It creates the shared instance if needed and calls
     * printSyntaxSI(verb, noun).
     */
    static void syntaxSI ( int verb, int noun )
    {
        if (m_output == null)
            m_output = new Output();
        
        m_output.printSyntaxSI(verb, noun);
    }


    // verb and noun are the numeric command codes; prints the syntax set for the pair
    void printSyntaxSI( int verb, int noun )
    {
        // Trace output only.
        Trace.out("Printing SIHA syntax..");

        switch (verb) 
        {
           // With no verb, the SIHA master list is printed whatever the noun.
           case VERB_NONE:
             printSyntaxSet(syntax4SIList);
             break;
           case VERB_ENABLE:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIEnableDatabase);
                  break;
               case NOUN_SERVICE:
                  printSyntaxSet(syntax4SIEnableService);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4SIEnableASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIEnableListener);
                  break;
               case NOUN_DISKGROUP:
                  printSyntaxSet(syntax4SIEnableDiskGroup);
                  break;
               // NOUN_SIHAONS maps to the ONS arrays, which the cluster switches never reach.
               case NOUN_SIHAONS:
                  printSyntaxSet(syntax4EnableONS);
                  break;
               default:
                 break;
             }
             break;
           case VERB_DISABLE:
              switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIDisableDatabase);
                  break;
               case NOUN_SERVICE:
                  printSyntaxSet(syntax4SIDisableService);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4SIDisableASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIDisableListener);
                  break;
               case NOUN_DISKGROUP:
                  printSyntaxSet(syntax4SIDisableDiskGroup);
                  break;
               case NOUN_SIHAONS:
                  printSyntaxSet(syntax4DisableONS);
                  break;
               default:
                 break;
             }
             break;
           case VERB_START:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIStartDatabase);
                  break;
               case NOUN_SERVICE:
                  printSyntaxSet(syntax4SIStartService);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4SIStartASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIStartListener);
                  break;
               case NOUN_HOME:
                  printSyntaxSet(syntax4SIStartHOME);
                  break;
               case NOUN_DISKGROUP:
                  printSyntaxSet(syntax4SIStartDiskGroup);
                  break;
               case NOUN_SIHAONS:
                  printSyntaxSet(syntax4StartONS);
                  break;
               default:
                 break;
             }
             break;
           case VERB_STOP:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIStopDatabase);
                  break;
               case NOUN_SERVICE:
                  printSyntaxSet(syntax4SIStopService);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4SIStopASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIStopListener);
                  break;
               case NOUN_HOME:
                  printSyntaxSet(syntax4SIStopHOME);
                  break;
               case NOUN_DISKGROUP:
                  printSyntaxSet(syntax4SIStopDiskGroup);
                  break;
               case NOUN_SIHAONS:
                  printSyntaxSet(syntax4StopONS);
                  break;
               default:
                 break;
             }
             break;
           case VERB_STATUS:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIStatusDatabase);
                  break;
               case NOUN_SERVICE:
                  printSyntaxSet(syntax4SIStatusService);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4SIStatusASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIStatusListener);
                  break;
               case NOUN_HOME:
                  printSyntaxSet(syntax4SIStatusHOME);
                  break;
               case NOUN_DISKGROUP:
                  printSyntaxSet(syntax4SIStatusDiskGroup);
                  break;
               case NOUN_SIHAONS:
                  printSyntaxSet(syntax4StatusONS);
                  break;
               default:
                 break;
             }
             break;
           case VERB_ADD:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIAddDatabase);
                  break;
               case NOUN_SERVICE:
                 printSyntaxSet(syntax4SIAddService);
                 break;
               case NOUN_ASM:
                 printSyntaxSet(syntax4SIAddASM);
                 break;
               case NOUN_LISTENER:
                 printSyntaxSet(syntax4SIAddListener);
                 break;
               case NOUN_SIHAONS:
                 printSyntaxSet(syntax4AddONS);
                 break;
               default:
                 break;
             }
             break;
           case VERB_REMOVE:
             switch (noun)
             {
               case NOUN_DATABASE:
                 printSyntaxSet(syntax4SIRemoveDatabase);
                 break;
               case NOUN_SERVICE:
                 printSyntaxSet(syntax4SIRemoveService);
                 break;
               case NOUN_ASM:
                 printSyntaxSet(syntax4SIRemoveASM);
                 break;
               case NOUN_LISTENER:
                 printSyntaxSet(syntax4SIRemoveListener);
                 break;
               // The SIHA remove path reuses the cluster syntax4RemoveDiskGroup.
               case NOUN_DISKGROUP:
                  printSyntaxSet(syntax4RemoveDiskGroup);
                  break;
               case NOUN_SIHAONS:
                 printSyntaxSet(syntax4RemoveONS);
                 break;
               default:
                 break;
             }
             break;
           case VERB_MODIFY:
             switch (noun)
             {
               case NOUN_DATABASE:
                    printSyntaxSet(syntax4SIModifyDatabase);
                    break;
               case NOUN_SERVICE:
                 printSyntaxSet(syntax4SIModifyService);
                 break;
               case NOUN_ASM:
                 printSyntaxSet(syntax4SIModifyASM);
                 break;
               case NOUN_LISTENER:
                 printSyntaxSet(syntax4SIModifyListener);
                 break;
               case NOUN_SIHAONS:
                 printSyntaxSet(syntax4ModifyONS);
                 break;
               default:
                 break;
             }
             break;
           case VERB_CONFIG:
             switch (noun)
             {
               case NOUN_DATABASE:
                 printSyntaxSet(syntax4SIConfigDatabase);
                 break;
               case NOUN_SERVICE:
                 printSyntaxSet(syntax4SIConfigService);
                 break;
               case NOUN_ASM:
                 printSyntaxSet(syntax4SIConfigASM);
                 break;
               case NOUN_LISTENER:
                 printSyntaxSet(syntax4SIConfigListener);
                 break;
               case NOUN_SIHAONS:
                 printSyntaxSet(syntax4ConfigONS);
                 break;
               default:
                 break;
             }
             break;
           case VERB_SETENV:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SISetenvDatabase);
                  break;
               // For NOUN_ASM the environment verbs reuse the cluster ASM arrays, while the
               // database and listener nouns use SI-specific ones.
               case NOUN_ASM:
                  printSyntaxSet(syntax4SetenvASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SISetenvListener);
                  break;
               default:
                  break;
             }
             break;
           case VERB_UNSETENV:
               switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIUnsetenvDatabase);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4UnsetenvASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIUnsetenvListener);
                  break;
               default:
                  break;
             }
             break;
                case VERB_GETENV:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIGetenvDatabase);
                  break;
               case NOUN_ASM:
                  printSyntaxSet(syntax4GetenvASM);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIGetenvListener);
                  break;
               default:
                  break;
             }
             break;
           // The upgrade and downgrade noun switches reuse the cluster arrays.
           case VERB_UPGRADE:
             switch (noun)
             {
               // The braces only scope the case body; the break inside them still leaves the
               // switch.
               case NOUN_DATABASE:
                 {
                   printSyntaxSet(syntax4UpgradeDatabase);
                   break;
                 }  
               case NOUN_MODEL:
                 printSyntaxSet(syntax4UpgradeModel);
                 break;
                         default:
                            break;
             }
             break;
           case VERB_DOWNGRADE:
          switch (noun)
          {
            case NOUN_DATABASE:
              printSyntaxSet(syntax4DowngradeDatabase);
              break;
                         default:
                            break;
          }
          break;
           case VERB_UPDATE:
             switch (noun)
             {
               case NOUN_DATABASE:
                  printSyntaxSet(syntax4SIUpdateDatabase);
                  break;
               case NOUN_LISTENER:
                  printSyntaxSet(syntax4SIUpdateListener);
                  break;
                 // The SIHA update path reuses syntax4UpdateGNS from the cluster set.
                 case NOUN_GNS:
                  printSyntaxSet(syntax4UpdateGNS);
                  break;
               default:
                  break;
             }
             break;
          default:
             break;
        }
    }


    /**
     * Prints the complete cluster syntax reference, creating the shared instance if needed.
     */
    static void srvctl_syntax( )
    {
        if (m_output == null)
            m_output = new Output();
        
        m_output.print_srvctl_syntax();
    }

    
    /**
     * Prints the listed per-noun arrays back to back, grouped by verb in a fixed order, with no
     * headers between them. This list is separate from the switches in printSyntax(verb, noun), so
     * a new array appears here only if it is added to this method as well.
     */
    void print_srvctl_syntax() {
        printSyntaxSet(syntax4AddDatabase);
        printSyntaxSet(syntax4AddInstance);
        printSyntaxSet(syntax4AddService);
        printSyntaxSet(syntax4AddNodeapps);
        printSyntaxSet(syntax4AddVIP);
        printSyntaxSet(syntax4AddASM);
        printSyntaxSet(syntax4AddListener);
        printSyntaxSet(syntax4AddSCAN);
        printSyntaxSet(syntax4AddSCANListener);
        printSyntaxSet(syntax4AddSrvpool);
        printSyntaxSet(syntax4AddOC4J);
        printSyntaxSet(syntax4AddGHS);
        printSyntaxSet(syntax4AddGHC);
        printSyntaxSet(syntax4AddFileSystem);
        printSyntaxSet(syntax4AddGNS);
        printSyntaxSet(syntax4AddCVU);
        printSyntaxSet(syntax4AddMgmtDatabase);
        printSyntaxSet(syntax4AddMgmtListener);
        printSyntaxSet(syntax4AddEXPORTFS);
        printSyntaxSet(syntax4AddHAVIP);
        printSyntaxSet(syntax4AddVM);
        printSyntaxSet(syntax4AddOVMM);
        printSyntaxSet(syntax4AddMOUNTFS);
        
        // The remove group prints the disk group help before the ASM help, an order different from
        // the add group.
        printSyntaxSet(syntax4RemoveDatabase);
        printSyntaxSet(syntax4RemoveInstance);
        printSyntaxSet(syntax4RemoveService);
        printSyntaxSet(syntax4RemoveNodeapps);
        printSyntaxSet(syntax4RemoveVIP);
        printSyntaxSet(syntax4RemoveDiskGroup);
        printSyntaxSet(syntax4RemoveASM);
        printSyntaxSet(syntax4RemoveListener);
        printSyntaxSet(syntax4RemoveSCAN);
        printSyntaxSet(syntax4RemoveSCANListener);
        printSyntaxSet(syntax4RemoveSrvpool);
        printSyntaxSet(syntax4RemoveOC4J);
        printSyntaxSet(syntax4RemoveGHS);
        printSyntaxSet(syntax4RemoveGHC);
        printSyntaxSet(syntax4RemoveFileSystem);
        printSyntaxSet(syntax4RemoveGNS);
        printSyntaxSet(syntax4RemoveCVU);
        printSyntaxSet(syntax4RemoveMgmtDatabase);
        printSyntaxSet(syntax4RemoveMgmtListener);
        printSyntaxSet(syntax4RemoveEXPORTFS);
        printSyntaxSet(syntax4RemoveHAVIP);
        printSyntaxSet(syntax4RemoveVM);
        printSyntaxSet(syntax4RemoveOVMM);
        printSyntaxSet(syntax4RemoveMOUNTFS);
        
        // Modify group. syntax4ModifyService alone prints four usage blocks here.
        printSyntaxSet(syntax4ModifyDatabase);
        printSyntaxSet(syntax4ModifyInstance);
        printSyntaxSet(syntax4ModifyService);
        printSyntaxSet(syntax4ModifyNodeapps);
        printSyntaxSet(syntax4ModifyListener);
        printSyntaxSet(syntax4ModifyASM);
        printSyntaxSet(syntax4ModifySCAN);
        printSyntaxSet(syntax4ModifySCANListener);
        printSyntaxSet(syntax4ModifySrvpool);
        printSyntaxSet(syntax4ModifyOC4J);
        printSyntaxSet(syntax4ModifyGHS);
        printSyntaxSet(syntax4ModifyGHC);
        printSyntaxSet(syntax4ModifyFileSystem);
        printSyntaxSet(syntax4ModifyGNS);
        printSyntaxSet(syntax4ModifyCVU);
        printSyntaxSet(syntax4ModifyMgmtDatabase);
        printSyntaxSet(syntax4ModifyMgmtListener);
        printSyntaxSet(syntax4ModifyEXPORTFS);
        printSyntaxSet(syntax4ModifyHAVIP);
        printSyntaxSet(syntax4ModifyVM);
        printSyntaxSet(syntax4ModifyOVMM);
        printSyntaxSet(syntax4ModifyMOUNTFS);
        
        // Import and export GNS help sit between the modify and config groups.
        printSyntaxSet(syntax4ImportGNS);
        printSyntaxSet(syntax4ExportGNS);
        
        printSyntaxSet(syntax4ConfigDatabase);
        printSyntaxSet(syntax4ConfigService);
        printSyntaxSet(syntax4ConfigNodeapps);
        printSyntaxSet(syntax4ConfigVIP);
        printSyntaxSet(syntax4ConfigASM);
        printSyntaxSet(syntax4ConfigListener);
        printSyntaxSet(syntax4ConfigSCAN);
        printSyntaxSet(syntax4ConfigSCANListener);
        printSyntaxSet(syntax4ConfigSrvpool);
        printSyntaxSet(syntax4ConfigOC4J);
        printSyntaxSet(syntax4ConfigGHS);
        printSyntaxSet(syntax4ConfigGHC);
        printSyntaxSet(syntax4ConfigFileSystem);
        printSyntaxSet(syntax4ConfigGNS);
        printSyntaxSet(syntax4ConfigCVU);
        printSyntaxSet(syntax4ConfigMgmtDatabase);
        printSyntaxSet(syntax4ConfigMgmtListener);
        printSyntaxSet(syntax4ConfigEXPORTFS);
        printSyntaxSet(syntax4ConfigHAVIP);
        printSyntaxSet(syntax4ConfigVM);
        printSyntaxSet(syntax4ConfigOVMM);
        printSyntaxSet(syntax4ConfigMOUNTFS);

        // Enable group, followed by the disable group in matching order.
        printSyntaxSet(syntax4EnableDatabase);
        printSyntaxSet(syntax4EnableInstance);
        printSyntaxSet(syntax4EnableService);
        printSyntaxSet(syntax4EnableListener);
        printSyntaxSet(syntax4EnableDiskGroup);
        printSyntaxSet(syntax4EnableASM);
        printSyntaxSet(syntax4EnableNodeapps);
        printSyntaxSet(syntax4EnableVIP);
        printSyntaxSet(syntax4EnableSCAN);
        printSyntaxSet(syntax4EnableSCANListener);
        printSyntaxSet(syntax4EnableOC4J);
        printSyntaxSet(syntax4EnableGHS);
        printSyntaxSet(syntax4EnableGHC);
        printSyntaxSet(syntax4EnableFileSystem);
        printSyntaxSet(syntax4EnableGNS);
        printSyntaxSet(syntax4EnableCVU);
        printSyntaxSet(syntax4EnableMgmtDatabase);
        printSyntaxSet(syntax4EnableMgmtListener);
        printSyntaxSet(syntax4EnableEXPORTFS);
        printSyntaxSet(syntax4EnableHAVIP);
        printSyntaxSet(syntax4EnableVM);
        printSyntaxSet(syntax4EnableMOUNTFS);

        printSyntaxSet(syntax4DisableDatabase);
        printSyntaxSet(syntax4DisableInstance);
        printSyntaxSet(syntax4DisableService);
        printSyntaxSet(syntax4DisableListener);
        printSyntaxSet(syntax4DisableDiskGroup);
        printSyntaxSet(syntax4DisableASM);
        printSyntaxSet(syntax4DisableNodeapps);
        printSyntaxSet(syntax4DisableVIP);
        printSyntaxSet(syntax4DisableSCAN);
        printSyntaxSet(syntax4DisableSCANListener);
        printSyntaxSet(syntax4DisableOC4J);
        printSyntaxSet(syntax4DisableGHS);
        printSyntaxSet(syntax4DisableGHC);
        printSyntaxSet(syntax4DisableFileSystem);
        printSyntaxSet(syntax4DisableGNS);
        printSyntaxSet(syntax4DisableCVU);
        printSyntaxSet(syntax4DisableMgmtDatabase);
        printSyntaxSet(syntax4DisableMgmtListener);
        printSyntaxSet(syntax4DisableEXPORTFS);
        printSyntaxSet(syntax4DisableHAVIP);
        printSyntaxSet(syntax4DisableVM);
        printSyntaxSet(syntax4DisableMOUNTFS);

        // Start group, followed by stop and status.
        printSyntaxSet(syntax4StartDatabase);
        printSyntaxSet(syntax4StartInstance);
        printSyntaxSet(syntax4StartService);
        printSyntaxSet(syntax4StartNodeapps);
        printSyntaxSet(syntax4StartVIP);
        printSyntaxSet(syntax4StartListener);
        printSyntaxSet(syntax4StartASM);
        printSyntaxSet(syntax4StartDiskGroup);
        printSyntaxSet(syntax4StartSCAN);
        printSyntaxSet(syntax4StartSCANListener);
        printSyntaxSet(syntax4StartOC4J);
        printSyntaxSet(syntax4StartGHS);
        printSyntaxSet(syntax4StartGHC);
        printSyntaxSet(syntax4StartFileSystem);
        printSyntaxSet(syntax4StartGNS);
        printSyntaxSet(syntax4StartCVU);
        printSyntaxSet(syntax4StartMgmtDatabase);
        printSyntaxSet(syntax4StartMgmtListener);
        printSyntaxSet(syntax4StartEXPORTFS);
        printSyntaxSet(syntax4StartHAVIP);
        printSyntaxSet(syntax4StartVM);
        printSyntaxSet(syntax4StartMOUNTFS);

        printSyntaxSet(syntax4StopDatabase);
        printSyntaxSet(syntax4StopInstance);
        printSyntaxSet(syntax4StopService);
        printSyntaxSet(syntax4StopNodeapps);
        printSyntaxSet(syntax4StopVIP);
        printSyntaxSet(syntax4StopListener);
        printSyntaxSet(syntax4StopDiskGroup);
        printSyntaxSet(syntax4StopASM);
        printSyntaxSet(syntax4StopSCAN);
        printSyntaxSet(syntax4StopSCANListener);
        printSyntaxSet(syntax4StopOC4J);
        printSyntaxSet(syntax4StopGHS);
        printSyntaxSet(syntax4StopGHC);
        printSyntaxSet(syntax4StopFileSystem);
        printSyntaxSet(syntax4StopGNS);
        printSyntaxSet(syntax4StopCVU);
        printSyntaxSet(syntax4StopMgmtDatabase);
        printSyntaxSet(syntax4StopMgmtListener);
        printSyntaxSet(syntax4StopEXPORTFS);
        printSyntaxSet(syntax4StopHAVIP);
        printSyntaxSet(syntax4StopVM);
        printSyntaxSet(syntax4StopMOUNTFS);

        printSyntaxSet(syntax4StatusDatabase);
        printSyntaxSet(syntax4StatusInstance);
        printSyntaxSet(syntax4StatusService);
        printSyntaxSet(syntax4StatusNodeapps);
        printSyntaxSet(syntax4StatusVIP);
        printSyntaxSet(syntax4StatusListener);
        printSyntaxSet(syntax4StatusASM);
        printSyntaxSet(syntax4StatusDiskGroup);
        printSyntaxSet(syntax4StatusSCAN);
        printSyntaxSet(syntax4StatusSCANListener);
        printSyntaxSet(syntax4StatusSrvpool);
        printSyntaxSet(syntax4StatusOC4J);
        printSyntaxSet(syntax4StatusGHS);
        printSyntaxSet(syntax4StatusGHC);
        printSyntaxSet(syntax4StatusFileSystem);
        printSyntaxSet(syntax4StatusGNS);
        printSyntaxSet(syntax4StatusCVU);
        printSyntaxSet(syntax4StatusMgmtDatabase);
        printSyntaxSet(syntax4StatusMgmtListener);
        printSyntaxSet(syntax4StatusEXPORTFS);
        printSyntaxSet(syntax4StatusHAVIP);
        printSyntaxSet(syntax4StatusVM);
        printSyntaxSet(syntax4StatusMOUNTFS);

        // Relocate group.
        printSyntaxSet(syntax4RelocateService);
        printSyntaxSet(syntax4RelocateServer);
        printSyntaxSet(syntax4RelocateSCAN);
        printSyntaxSet(syntax4RelocateSCANListener);
        printSyntaxSet(syntax4RelocateOC4J);
        printSyntaxSet(syntax4RelocateGHS);
        printSyntaxSet(syntax4RelocateGHC);
        printSyntaxSet(syntax4RelocateGNS);
        printSyntaxSet(syntax4RelocateCVU);
        printSyntaxSet(syntax4RelocateMgmtDatabase);
        printSyntaxSet(syntax4RelocateASM);
        printSyntaxSet(syntax4RelocateHAVIP);
        printSyntaxSet(syntax4RelocateVM);
        
        // Convert, omotion and downgrade database help, followed by the three environment groups
        // and the update group.
        printSyntaxSet(syntax4ConvertDatabase);
        printSyntaxSet(syntax4OmotionDatabase);
        printSyntaxSet(syntax4DowngradeDatabase);

        printSyntaxSet(syntax4SetenvDatabase);
        printSyntaxSet(syntax4SetenvNodeapps);
        printSyntaxSet(syntax4SetenvVIP);
        printSyntaxSet(syntax4SetenvListener);
        printSyntaxSet(syntax4SetenvASM);
        printSyntaxSet(syntax4SetenvMgmtDatabase);
        printSyntaxSet(syntax4SetenvMgmtListener);

        printSyntaxSet(syntax4GetenvDatabase);
        printSyntaxSet(syntax4GetenvNodeapps);
        printSyntaxSet(syntax4GetenvVIP);
        printSyntaxSet(syntax4GetenvListener);
        printSyntaxSet(syntax4GetenvASM);
        printSyntaxSet(syntax4GetenvMgmtDatabase);
        printSyntaxSet(syntax4GetenvMgmtListener);

        printSyntaxSet(syntax4UnsetenvDatabase);
        printSyntaxSet(syntax4UnsetenvNodeapps);
        printSyntaxSet(syntax4UnsetenvVIP);
        printSyntaxSet(syntax4UnsetenvListener);
        printSyntaxSet(syntax4UnsetenvASM);
        printSyntaxSet(syntax4UnsetenvMgmtDatabase);
        printSyntaxSet(syntax4UnsetenvMgmtListener);
      
        printSyntaxSet(syntax4UpdateDatabase);
        printSyntaxSet(syntax4UpdateInstance);
        printSyntaxSet(syntax4UpdateMgmtDB);

    }

    /**
     * Prints the complete SIHA syntax reference, creating the shared instance if needed.
     */
    static void srvctl_syntaxSI() {
    	if (m_output == null) m_output = new Output();
    	m_output.print_srvctl_syntaxSI();
    }


  /**
   * SIHA reference listing. It mixes SI-specific arrays with ones shared with the cluster listing,
   * such as syntax4AddONS, syntax4RemoveDiskGroup and the ASM environment arrays, and prints them
   * in this fixed order.
   */
  void print_srvctl_syntaxSI()
  {
    printSyntaxSet(syntax4SIAddDatabase);
    printSyntaxSet(syntax4SIAddService);
    printSyntaxSet(syntax4SIAddASM);
    printSyntaxSet(syntax4SIAddListener);
    printSyntaxSet(syntax4AddONS);

    // The remove group prints syntax4RemoveService, not syntax4SIRemoveService.
    printSyntaxSet(syntax4SIRemoveDatabase);
    printSyntaxSet(syntax4RemoveService);
    printSyntaxSet(syntax4SIRemoveASM);
    printSyntaxSet(syntax4SIRemoveListener);
    printSyntaxSet(syntax4RemoveDiskGroup);
    printSyntaxSet(syntax4RemoveONS);

    printSyntaxSet(syntax4SIModifyDatabase);
    printSyntaxSet(syntax4SIModifyService);
    printSyntaxSet(syntax4SIModifyListener);
    printSyntaxSet(syntax4SIModifyASM);
    printSyntaxSet(syntax4ModifyONS);

    printSyntaxSet(syntax4SIConfigDatabase);
    printSyntaxSet(syntax4SIConfigService);
    printSyntaxSet(syntax4SIConfigASM);
    printSyntaxSet(syntax4SIConfigListener);
    printSyntaxSet(syntax4ConfigONS);

    printSyntaxSet(syntax4SIEnableDatabase);
    printSyntaxSet(syntax4SIEnableService);
    printSyntaxSet(syntax4SIEnableListener);
    printSyntaxSet(syntax4SIEnableASM);
    printSyntaxSet(syntax4SIEnableDiskGroup);
    printSyntaxSet(syntax4EnableONS);


    printSyntaxSet(syntax4SIDisableDatabase);
    printSyntaxSet(syntax4SIDisableService);
    printSyntaxSet(syntax4SIDisableListener);
    printSyntaxSet(syntax4SIDisableASM);
    printSyntaxSet(syntax4SIDisableDiskGroup);
    printSyntaxSet(syntax4DisableONS);

    printSyntaxSet(syntax4SIStartDatabase);
    printSyntaxSet(syntax4SIStartService);
    printSyntaxSet(syntax4SIStartListener);
    printSyntaxSet(syntax4SIStartASM);
    printSyntaxSet(syntax4SIStartDiskGroup);
    printSyntaxSet(syntax4StartONS);

    printSyntaxSet(syntax4SIStopDatabase);
    printSyntaxSet(syntax4SIStopService);
    printSyntaxSet(syntax4SIStopListener);
    printSyntaxSet(syntax4SIStopDiskGroup);
    printSyntaxSet(syntax4SIStopASM);
    printSyntaxSet(syntax4StopONS);

    printSyntaxSet(syntax4SIStatusDatabase);
    printSyntaxSet(syntax4SIStatusService);
    printSyntaxSet(syntax4SIStatusListener);
    printSyntaxSet(syntax4SIStatusASM);
    printSyntaxSet(syntax4SIStatusDiskGroup);
    printSyntaxSet(syntax4StatusONS);

    // Environment group. syntax4SISetenvListener is printed a second time in place of an unsetenv
    // listener entry.
    printSyntaxSet(syntax4SISetenvDatabase);
    printSyntaxSet(syntax4SISetenvListener);
    printSyntaxSet(syntax4SetenvASM);
    printSyntaxSet(syntax4SIGetenvDatabase);
    printSyntaxSet(syntax4SIGetenvListener);
    printSyntaxSet(syntax4GetenvASM);
    printSyntaxSet(syntax4SIUnsetenvDatabase);
    printSyntaxSet(syntax4SISetenvListener);
    printSyntaxSet(syntax4UnsetenvASM);

    // Ends with the downgrade and SIHA update-database help.
    printSyntaxSet(syntax4DowngradeDatabase);
    printSyntaxSet(syntax4SIUpdateDatabase);
  }


  /**
   * Prints one machine-readable result line. For indx 0 with keys [version] and values [V], the
   * text is "#@=result[0]: version={V} ", trailing space included. The number of keys sets the
   * count, so values needs at least as many entries or get throws IndexOutOfBoundsException.
   * Synchronized on the class, like version and getVersionString, so calls to these three methods
   * run one at a time.
   */
  static synchronized void output2OEM(int indx, List<String> keys, List<String> values)
  {
    StringBuilder outputStr = new StringBuilder();
    // Prefix marks the line for the consumer and carries the result index.
    outputStr.append("#@=result["+indx+"]: ");

    int len = keys.size();
    for(int i=0;i<len;i++)
    {
      // Each pair is written as key={value} followed by a space; a null value prints as the text
      // null.
      outputStr.append(keys.get(i)+"={"+values.get(i)+"} ");
    }
    // Goes through msg, so the line is flushed right away. It is never blank, because the prefix
    // is always present.
    msg(outputStr.toString());
  }



  /**
   * Central writer for single lines: prints to m_ps, the console or the file chosen by
   * setOutputFile, and flushes.
   */
  static void msg(String msgStr)
  {
    // Null, empty or whitespace-only text is dropped without printing, so a MsgObj whose bundle
    // returned an empty string leaves no blank line.
    if (msgStr == null || msgStr.trim().length() <= 0)
     return;
    // The flush matters because the file stream set up by setOutputFile does not autoflush.
    m_ps.println(msgStr);
    m_ps.flush();
  }



  /**
   * Key-value line with "=" as the separator; for example, ("K", "V") prints "K=V".
   */
  static void msg(String envKey, String envValue)
  {
    msg(envKey, envValue, "=");
  }


  /**
   * Same as the two-argument form, with a caller-chosen separator.
   */
  static void msg(String envKey, String envValue, String separator)
  {
    // The key must be non-blank but the value only non-null, so ("K", "") still prints "K=".
    if (envKey == null || envKey.trim().length() <= 0 || envValue == null)
    return;
    m_ps.println(envKey + separator + envValue);
    m_ps.flush();
  }


  /**
   * Prints the PRKO text "2201" followed directly by Cluster.getVersionString(), with no separator
   * added here. It writes straight to m_ps, bypassing the blank check in msg.
   */
  static synchronized void version()
  {
    StringBuffer outputStr = new StringBuffer();
    outputStr.append(msgBndl_Prko.getMessage("2201", false));
    outputStr.append(Cluster.getVersionString());
    m_ps.println(outputStr.toString());
  }


  /**
   * Returns nothing. It prints the version through output2OEM as result index 0 under the key
   * "version".
   */
  static synchronized void getVersionString()
  {
    int indx = 0;

    // One-element lists keep keys and values at the same index, which output2OEM relies on.
    ArrayList<String> keys = new ArrayList<String>(1);
    ArrayList<String> values = new ArrayList<String>(1);
    keys.add("version");
    values.add(Cluster.getVersionString());

    output2OEM(indx, keys, values);
  }


  /**
   * Builds the FSTYPE option line with arguments (FSTYPE keyword, type list). With two types "x"
   * and "y", the second argument is "{X|Y}". Called once, from the syntax4AddFileSystem
   * initializer.
   */
  private MsgObj idFSTypesDef() {
    MsgObj msg = null;
    String fsTypes = getPlatformFSTypes();
    // Uses the full MsgObj form, so the keyword stays in placeholder 0 and the type list goes to
    // placeholder 1.
    msg = getMsg(Output.msgBndl_Prkf, "_001", OptEnum.FSTYPE, new String[] { fsTypes });
    return msg;
  }

  
  /**
   * Builds a header entry whose only argument is the platform type list. The key starts with "__",
   * so the result is not column-aligned. Called from three field initializers (syntax4List,
   * syntax4Add and syntax4AddFileSystem), each getting its own MsgObj and its own platform lookup.
   */
  private MsgObj idAddFSsUsage() {
    MsgObj msg = null;
    String fsTypes = getPlatformFSTypes();

    // Arguments-only form, so the type list is placeholder 0.
    msg = getMsg(Output.msgBndl_Prko, "__193", new String[] { fsTypes });
    return msg;
  }


  /**
   * Returns the upper-cased supported file-system types for the detected platform: "{A|B}" for
   * several types, "A" for one, and "" for none. Platform detection runs through DeterminePlatform
   * on every call, separately from the SystemFactory check that sets isWindows.
   */
  private String getPlatformFSTypes() {
    FSEnums.PlatformEnum platform;
    try {
      Trace.out("Platform name: "+DeterminePlatform.getOSName());
      // Windows is matched by its OS group, other platforms by their OS name.
      platform = DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue()) ? FSEnums.PlatformEnum.WINDOWS
          : FSEnums.PlatformEnum.getMember(DeterminePlatform.getOSName());
    } catch (EnumConstantNotPresentException e) {
      // Default to Linux if the platform name is not a defined enum constant
      Trace.out("Platform name not found, defaulting to Linux.");
      // Only EnumConstantNotPresentException is caught. An OS name that is not a known enum member
      // falls back to LINUX, so the help still shows a type list.
      platform = FSEnums.PlatformEnum.LINUX;
    }

    List<FSEnums.FSTypeEnum> fstypeList = platform.supportedFSType();
    // The opening brace is used only when there is more than one type, so a single type prints
    // bare, for example "X".
    String fsTypes = (fstypeList.size() > 1) ? "{" : "";
    String pipeStr = "";
    // pipeStr is empty for the first element and "|" afterwards, so separators fall only between
    // names: x and y give "X|Y" before the closing brace.
    for (FSEnums.FSTypeEnum fs : fstypeList) {
      fsTypes += pipeStr + fs.getValue().toUpperCase();
      pipeStr = "|";
    }
    // Closes the brace opened above under the same size test, so the braces always come as a pair.
    if (fstypeList.size() > 1) {
      fsTypes += "}";
    }
    Trace.out("Supported file system types: " + fsTypes);
    return fsTypes;
  }
}
