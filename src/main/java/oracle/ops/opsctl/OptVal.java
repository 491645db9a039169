package oracle.ops.opsctl;

import java.util.StringTokenizer;

import oracle.ops.mgmt.nls.MessageBundle;

/**
 * The value of one command-line option as a command registers it: whether it may be given without
 * a value, whether it takes one value or a comma separated list, the kind of value, and the value
 * once set (from the command line or from an options file).
 */
public class OptVal
{
  /**
   * SINGLE takes one value; MULTIPLE takes a comma separated list, which check splits for INT
   * options.
   */
  public enum ValNumEnum { SINGLE, MULTIPLE }

  public enum ValTypeEnum
  {
    BOOLEAN, INT, STRING, ADDRESS, FILE, SUBNET, PWFILE, ENDPOINTS, NODE,
    ORACLEHOME, STOPOPTION, STATEFILE, PARAMETER
  }

  private boolean     m_nullable;
  private ValNumEnum  m_valueNum;
  private ValTypeEnum m_valueType;
  private boolean     m_deprecated = false;
  /**
   * When set, the option is refused whatever value it gets.
   */
  private String      m_errorMsg   = null;

  private boolean     m_isSet      = false;
  /**
   * Records the source of the current value, so setValue can tell a repeat from an override.
   */
  private boolean     m_setByCmd   = false;
  private String      m_value      = null;

  public OptVal(boolean nullable, ValNumEnum valueNum, ValTypeEnum valueType)
  {
    m_nullable  = nullable;
    m_valueNum  = valueNum;
    m_valueType = valueType;
  }

  public OptVal(boolean nullable, ValNumEnum valueNum, ValTypeEnum valueType,
                boolean deprecated)
  {
    this(nullable, valueNum, valueType);
    m_deprecated = deprecated;
  }

  /**
   * An option that is known but refused here: using it reports errorMsg.
   */
  public OptVal(boolean nullable, ValNumEnum valueNum, ValTypeEnum valueType,
                String errorMsg)
  {
    this(nullable, valueNum, valueType);
    m_errorMsg = errorMsg;
  }

  /**
   * Checks a value given for the option: a refused option, a missing value, a value given to a
   * flag, and a value that is no number where the option takes numbers. A deprecated option is
   * accepted; the actions tell the user where it is ignored.
   */
  public void check(MessageBundle msgBndl, int verb, int noun, OptEnum opt,
                    String value, boolean setByCmd)
    throws CommandLineException
  {
    // A refused option is reported before its value is looked at.
    if (m_errorMsg != null)
      throw new CommandLineException(m_errorMsg);

    // A null value means the option was given without one. It returns at once, so the type checks
    // below never see null.
    if (value == null)
    {
      if (!m_nullable)
        throw new CommandLineException(msgBndl.getMessage("2388", true,
                                         new Object[] {opt.getKeywordOpt()}));
      return;
    }

    // A BOOLEAN option is a flag, so any value is an error. The message text is followed by the
    // value.
    if (m_valueType == ValTypeEnum.BOOLEAN)
      throw new CommandLineException(msgBndl.getMessage("2003", true) + value);

    if (m_valueType == ValTypeEnum.INT)
    {
      // With an empty delimiter set the whole value is one token. An empty value yields no tokens
      // and passes. Empty items in a list, as in "1,,2", are skipped. With "1, x" the parse fails
      // on "x".
      StringTokenizer st = new StringTokenizer(value,
                                 m_valueNum == ValNumEnum.MULTIPLE ? "," : "");
      while (st.hasMoreTokens())
      {
        String num = st.nextToken().trim();
        try
        {
          // The number is only validated and is kept as text. A value outside the int range, such
          // as 3000000000, also fails.
          Integer.parseInt(num);
        }
        catch (NumberFormatException e)
        {
          throw new CommandLineException(msgBndl.getMessage("2111", true,
                                           new Object[] {num, opt.getKeywordOpt()}));
        }
      }
    }
  }

  /**
   * Stores the value. Giving the option twice from the same source is an error; a value from the
   * command line replaces one read from an options file.
   */
  public void setValue(MessageBundle msgBndl, OptEnum opt, String value, Boolean setByCmd)
    throws CommandLineException
  {
    // The same source twice is an error. When the sources differ, the new value replaces the old
    // one whichever came first.
    if (m_isSet && m_setByCmd == setByCmd.booleanValue())
      throw new CommandLineException(msgBndl.getMessage("2004", true,
                                       new Object[] {opt.getKeywordOpt()}));
    m_isSet    = true;
    m_setByCmd = setByCmd.booleanValue();
    m_value    = value;
  }

  public boolean isSet()
  {
    return m_isSet;
  }

  public String getValue()
  {
    return m_value;
  }

  public ValTypeEnum getValueType()
  {
    return m_valueType;
  }

  public ValNumEnum getValueNum()
  {
    return m_valueNum;
  }

  public ValNumEnum getNumType()
  {
    // Reads the same field as getValueNum.
    return m_valueNum;
  }
}
