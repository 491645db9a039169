package oracle.ops.opsctl;

import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

/**
 * Reads the words of SrvExprLexer as "[verb [noun]] {option [value]}": registers the options of
 * the noun and verb in the CmdOptVals, then checks and sets each option with its value.
 */
public class SrvExprParser extends Parser
{
  /**
   * The index of each name is its token type.
   */
  public static final String[] tokenNames = new String[] {
    "<invalid>", "<EOR>", "<DOWN>", "<UP>", "WORD", "OPTION", "VALUE"
  };

  private static final String VALUE_MARK = "%OPTVAL%";

  public SrvExprParser(TokenStream input)
  {
    super(input);
  }

  @Override
  public String[] getTokenNames()
  {
    return tokenNames;
  }

  @Override
  public String getGrammarFileName()
  {
    return "SrvExpr";
  }

  /**
   * The options of the noun and verb are registered only in a CmdOptVals that holds no command
   * yet, so that a second pass over the command line keeps the values read from an options file
   * and sets the command-line ones on top of them.
   *
   * @throws RecognitionException when more than two words come before the first option
   */
  public CmdOptVals srvrule(CmdOptVals optvals, boolean setByCmd)
    throws RecognitionException
  {
    String verb = null;
    String noun = null;

    // The first one or two words are the verb and the noun. A third word before any option ends
    // the parse.
    if (input.LA(1) == SrvExprLexer.WORD)
    {
      verb = input.LT(1).getText();
      input.consume();
      if (input.LA(1) == SrvExprLexer.WORD)
      {
        noun = input.LT(1).getText();
        input.consume();
      }
      if (input.LA(1) == SrvExprLexer.WORD)
        throw new MismatchedTokenException(SrvExprLexer.OPTION, input);
    }

    if (optvals.getVerb() == Constants.VERB_NONE && optvals.getNoun() == Constants.NOUN_NONE)
      optvals.initOptVals(noun, verb);

    // Boxed once because checkAndSet takes a Boolean.
    Boolean byCmd = Boolean.valueOf(setByCmd);
    while (input.LA(1) != Token.EOF)
    {
      Token tok = input.LT(1);
      input.consume();
      if (tok.getType() != SrvExprLexer.OPTION)
      {
        // a word or a value that follows no option
        optvals.setInvalidOptionError(tok.getText());
        continue;
      }
      if (input.LA(1) == SrvExprLexer.VALUE)
      {
        String value = input.LT(1).getText();
        input.consume();
        // A value that is the mark alone had nothing after it, so the option counts as given
        // without a value.
        if (value.equals(VALUE_MARK))
          optvals.setMissingValueError(tok.getText());
        else
          optvals.checkAndSet(tok.getText(), value, byCmd);
      }
      else
      {
        // No value follows, so the form without a value is used.
        optvals.checkAndSet(tok.getText(), byCmd);
      }
    }
    match(input, Token.EOF, null);
    return optvals;
  }
}
