package oracle.ops.opsctl;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Holds the output messages and the output stream setup.
 */
class Output implements Constants {
  private static MessageBundle msgBndl_Prko = null;

  private static MessageBundle msgBndl_Prkf = null;

  private static MessageBundle msgBndl_Prkz = null;

  //Default is output to console
  private static PrintStream m_ps = System.out;

  private static Output m_output = null;

  private static boolean m_compatible = false;

  private static boolean isWindows = false;
  /**
   * Define a MsgObj class to hold the output message
   * If m_msgStr is not null, indicate a message has been formatted,
   * just return it.
   */
  class MsgObj {
    MessageBundle m_msgBndl; // message bundle

    String m_key; // message key

    OptEnum m_opt = null; // option enum

    String m_msgStr = null; // formatted message

    String[] m_msgArg = null; // message argument

    MsgObj(MessageBundle msgBndl, String key, OptEnum opt, String[] args) {
      m_msgBndl = msgBndl;
      m_key = key;
      m_opt = opt;
      m_msgArg = args;
    }

    MsgObj(MessageBundle msgBndl, String key, String[] args) {
      m_msgBndl = msgBndl;
      m_key = key;
      m_msgArg = args;
    }

    MsgObj(MessageBundle msgBndl, String key, OptEnum opt) {
      m_msgBndl = msgBndl;
      m_key = key;
      m_opt = opt;
    }

    public MsgObj(MessageBundle msgBndl, String key) {
      m_msgBndl = msgBndl;
      m_key = key;
    }

    public MsgObj(String msgStr) {
      m_msgStr = msgStr;
    }

    @Override
    public String toString() {
      if (m_msgStr != null) {
        return m_msgStr;
      }
      // args stays null only when there is neither an option nor an argument array; an empty array
      // still gets a list, and the size check below then uses the no-argument lookup.
      ArrayList args = (m_opt == null && m_msgArg == null) ? null : new ArrayList();
      StringBuilder msgBuf = new StringBuilder();
      String msg = null;

      if (m_opt != null) {
        // The "keyword(alias)" form is used only in compatible mode and only when the option has a
        // non-empty alias.
        if (m_opt.getAlias().length() != 0 && m_compatible) {
          args.add(m_opt.getKeyword() + "(" + m_opt.getAlias() + ")");
        } else {
          args.add(m_opt.getKeyword());
        }
      }

      if (m_msgArg != null && m_msgArg.length > 0) {
        for (String input : m_msgArg) {
          args.add(input);
        }
      }

      msg = (args != null && args.size() > 0) ? m_msgBndl.getMessage(m_key, false, args.toArray()) : m_msgBndl.getMessage(m_key, false);
      //For alignment for description line
      if (m_key.charAt(0) != '_' || m_key.charAt(1) == '_') {
        // The formatted text is cached, so later calls return it without formatting again, even if
        // m_compatible has changed since.
        m_msgStr = msg;
      } else {
        int optIndex = -1;
        String beginSpaceStr = "    ";
        String spaceStr = "                               ";
        String msgStr = null;
        int spacelen = spaceStr.length();
        int msglen = msg.length();

        boolean found = false;

        // Leading blanks are stripped so the column split is found in the text itself; an
        // all-blank message is kept as is.
        for (int i = 0; i < msglen; i++) {
          if (msg.charAt(i) != ' ') {
            msgStr = msg.substring(i);
            break;
          }
        }
        if (msgStr == null) {
          msgStr = msg;
        }

        // The option part ends after the first '>' that is followed by a space; the later patterns
        // are tried only when the earlier ones do not match. The last fallback splits at the first
        // space.
        if ((optIndex = msgStr.indexOf("> ")) != -1) {
          optIndex++;
          found = true;
        }

        if (!found && (optIndex = msgStr.indexOf(">\" ")) != -1) {
          optIndex += 2;
          found = true;
        }
        if (!found && (optIndex = msgStr.indexOf(">[,...]\" ")) != -1) {
          optIndex += 8;
          found = true;
        }
        if (!found && (optIndex = msgStr.indexOf(" ")) != -1) {
          optIndex += 0;
          found = true;
        }

        // If no pattern matches, optIndex is -1 and substring throws. The message needs text after
        // the split point, or the scan below runs past the end.
        String optMsg = msgStr.substring(0, optIndex);
        int desIndex = optIndex;
        // Skips the run of spaces between the option and its description, so desMsg begins at the
        // first character that is not a space.
        while (msgStr.charAt(++optIndex) == ' ') {
          ;
        }
        String desMsg = msgStr.substring(optIndex);
        msgBuf.append(beginSpaceStr).append(optMsg);
        //Format output message
        int optlen = optMsg.length();
        // Pads the option to a fixed column of 31 characters. For example, a 10-character option
        // gets 21 spaces. Longer options get a single space instead.
        if (optlen < spacelen) {
          msgBuf.append(spaceStr, optlen, spacelen);
        } else {
          msgBuf.append(" ");
        }
        msgBuf.append(desMsg);
        m_msgStr = msgBuf.toString();
      }
      return m_msgStr;
    }


  }


  private Output() {
  }


  /**
   * Replacing m_output rebuilds the message objects so they are created again for the new mode. A
   * new object is made only if one already exists.
   */
  public static void setCompatible(boolean compatible) {
    m_compatible = compatible;
    if (m_output != null) {
      m_output = new Output();
    }
  }

  //Different getMsg overloads to satisfy different kinds of format

  private MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt, String[] args) {
    return (new MsgObj(msgBndl, key, opt, args));
  }

  private MsgObj getMsg(MessageBundle msgBndl, String key, OptEnum opt) {
    return (new MsgObj(msgBndl, key, opt));
  }

  private MsgObj getMsg(MessageBundle msgBndl, String key, String[] args) {
    return (new MsgObj(msgBndl, key, args));
  }

  private MsgObj getMsg(MessageBundle msgBndl, String key) {
    return (new MsgObj(msgBndl, key));
  }

  private MsgObj getMsg(String msgStr) {
    return (new MsgObj(msgStr));
  }

  /*
  * Change outputstream to file
  */
  public static void setOutputFile(String filename) throws IOException {

    // Each call opens a new file stream. The previous m_ps is neither closed nor flushed here.
    FileOutputStream outStream = new FileOutputStream(filename);
    m_ps = new PrintStream(outStream);
  }


  // In below are the predefined message arrays.
  private MsgObj[] syntax4UsageCluster = {getMsg(msgBndl_Prko, "__000"), getMsg(msgBndl_Prko, "__001"),
      getMsg(msgBndl_Prkf, "__193"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__029"),
      getMsg(msgBndl_Prko, "__004")};

  private MsgObj[] syntax4UsageSIHA = {getMsg(msgBndl_Prko, "__000"), getMsg(msgBndl_Prko, "__041"),
      getMsg(msgBndl_Prko, "__042"), getMsg(msgBndl_Prko, "__003"), getMsg(msgBndl_Prko, "__029"),
      getMsg(msgBndl_Prko, "__004")};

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

}
