// Stand-in for the SQL translators (other modules, not in this tree; a full translator would
// outgrow its callers): splits the source into statements (ended by ';' or a GO line), rewrites
// the dialect's words word by word keeping the lines, and gives the translation, the parse tree
// (statements over their tokens) and the statement blocks with their source and target lines.
package oracle.dbtools.migration.translation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.antlr.runtime.CommonToken;
import org.antlr.runtime.tree.CommonTree;

import oracle.dbtools.migration.translation.api.components.Block;

public abstract class Translator {
  public static final int STATEMENT = 4, WORD = 5, OTHER = 6;
  private static final Pattern TOKEN = Pattern.compile("'[^']*'|@?\\w+|\\S");

  /** The translator a parser class name names. */
  public static Translator forName(String className) throws ReflectiveOperationException {
    return (Translator) Class.forName(className).getDeclaredConstructor().newInstance();
  }

  /** Upper-case source words and what they become. */
  protected abstract Map<String, String> getRewrites();

  /** What a translation gives. */
  public static class Result {
    public final String target;
    public final CommonTree tree;
    public final Block block;

    Result(String target, CommonTree tree, Block block) {
      this.target = target;
      this.tree = tree;
      this.block = block;
    }
  }

  private String rewrite(String token) {
    if (token.startsWith("@") && token.length() > 1) return "v_" + token.substring(1);
    String r = getRewrites().get(token.toUpperCase());
    return r != null ? r : token;
  }

  public Result translate(String source, SchemaDetails schema) {
    String[] lines = source.split("\r?\n", -1);
    StringBuilder target = new StringBuilder();
    CommonTree root = new CommonTree();
    Block rootBlock = new Block("ROOT", "ROOT", source, 0, lines.length - 1, 0, 0);
    int tLine = 0, sStart = -1, tStart = -1, tokenIndex = 0;
    CommonTree stmt = null;
    StringBuilder stmtText = new StringBuilder();
    for (int i = 0; i < lines.length; i++) {
      String t = lines[i].trim();
      boolean go = t.equalsIgnoreCase("GO");
      if (!go) {
        StringBuilder out = new StringBuilder();
        Matcher m = TOKEN.matcher(lines[i]);
        int last = 0;
        while (m.find()) {
          if (stmt == null) {
            stmt = new CommonTree(new CommonToken(STATEMENT, m.group().toUpperCase()));
            sStart = i;
            tStart = tLine;
            stmtText.setLength(0);
          }
          CommonToken tok = new CommonToken(Character.isLetterOrDigit(m.group().charAt(0)) ? WORD : OTHER, m.group());
          tok.setLine(i + 1);
          tok.setCharPositionInLine(m.start());
          tok.setTokenIndex(tokenIndex++);
          stmt.addChild(new CommonTree(tok));
          out.append(lines[i], last, m.start()).append(m.group().startsWith("'") ? m.group() : rewrite(m.group()));
          last = m.end();
        }
        out.append(lines[i].substring(last));
        if (stmt != null) stmtText.append(lines[i]).append('\n');
        boolean ends = stmt != null && (t.endsWith(";") || i == lines.length - 1
            || (i + 1 < lines.length && lines[i + 1].trim().equalsIgnoreCase("GO")));
        if (ends && !t.endsWith(";")) out.append(';');
        target.append(out);
        if (i < lines.length - 1) target.append('\n');
        if (ends) {
          stmt.setTokenStartIndex(((CommonTree) stmt.getChild(0)).getTokenStartIndex());
          stmt.setTokenStopIndex(tokenIndex - 1);
          root.addChild(stmt);
          rootBlock.getChildren().add(new Block("STMTBLOCK", stmt.getText(), stmtText.toString(), sStart, i, tStart, tLine));
          stmt = null;
        }
        tLine++;
      }
    }
    return new Result(target.toString(), root, rootBlock);
  }
}
