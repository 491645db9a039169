package oracle.ops.opsctl;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.RecognitionException;

/**
 * Splits the command line that CommandLineParser flattens into words: the verb and noun (WORD),
 * options, which start with '-' (OPTION), and option values, which CommandLineParser marks with
 * the %OPTVAL% prefix (VALUE). Blanks separate the words and are skipped.
 */
public class SrvExprLexer extends Lexer
{
  /**
   * These numbers must equal the indexes of the same names in SrvExprParser.tokenNames. Numbers
   * below 4 belong to the runtime.
   */
  public static final int WORD   = 4;
  public static final int OPTION = 5;
  public static final int VALUE  = 6;

  private static final String VALUE_MARK = "%OPTVAL%";

  public SrvExprLexer(CharStream input)
  {
    super(input);
  }

  @Override
  public String getGrammarFileName()
  {
    return "SrvExpr";
  }

  @Override
  public void mTokens() throws RecognitionException
  {
    if (isBlank(input.LA(1)))
    {
      // A run of blanks is consumed and skipped as one token.
      while (isBlank(input.LA(1)))
        input.consume();
      skip();
      return;
    }

    // The first character decides the type and the word runs to the next blank. A value starting
    // with '-' needs the mark, or it would lex as an option.
    if (input.LA(1) == '-')
      state.type = OPTION;
    else if (startsWithValueMark())
      state.type = VALUE;
    else
      state.type = WORD;

    while (input.LA(1) != CharStream.EOF && !isBlank(input.LA(1)))
      input.consume();
  }

  private boolean startsWithValueMark()
  {
    for (int i = 0; i < VALUE_MARK.length(); i++)
    {
      // Past the end LA returns EOF, which matches no mark character, so shorter input gives
      // false.
      if (input.LA(i + 1) != VALUE_MARK.charAt(i))
        return false;
    }
    return true;
  }

  private static boolean isBlank(int c)
  {
    return c == ' ' || c == '\t' || c == '\r' || c == '\n';
  }
}
