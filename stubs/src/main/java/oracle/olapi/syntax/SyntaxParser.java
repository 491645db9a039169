// Stand-in helper for oracle.olapi.syntax (outside library, not available): reads syntax text back
// into syntax objects for SyntaxObject.fromSyntax: conditions (AND, OR, NOT, comparisons, IS NULL,
// LIKE, BETWEEN, IN), arithmetic, literals, CASE, function calls, dotted column names, qualified
// data references NAME[DIM 'member', ...], OLAP_DML_EXPRESSION and SOLVE (...) specifications.
// Text it cannot read is kept whole as an Expression that prints the same text.
package oracle.olapi.syntax;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

class SyntaxParser {
    private static final Pattern TOKEN = Pattern.compile(
        "\\s*(?:('(?:[^']|'')*')|(\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)|(\"[^\"]*\"|[A-Za-z_$#][\\w$#]*)|(<=|>=|<>|!=|\\|\\||[-+*/=<>(),\\[\\].]))");

    private final String m_text;
    private final MdmMetadataProvider m_provider;
    private final String m_schema;
    private final List<String> m_toks = new ArrayList<>();
    private int m_at;

    SyntaxParser(String text, MdmMetadataProvider provider, String schema) {
        m_text = text;
        m_provider = provider;
        m_schema = schema;
    }

    SyntaxObject parseAll() {
        if (m_text == null) return null;
        try {
            Matcher m = TOKEN.matcher(m_text);
            int end = 0;
            while (end < m_text.length() && m.find(end) && m.start() == end) {
                m_toks.add(m.group().trim());
                end = m.end();
            }
            if (!m_text.substring(end).trim().isEmpty()) throw new SyntaxException("cannot read " + m_text.substring(end));
            SyntaxObject o = peek("SOLVE") ? solve() : expr();
            if (m_at < m_toks.size()) throw new SyntaxException("unexpected " + m_toks.get(m_at));
            return o;
        } catch (RuntimeException e) {
            return new Expression(m_text);
        }
    }

    private boolean peek(String t) { return m_at < m_toks.size() && m_toks.get(m_at).equalsIgnoreCase(t); }

    private boolean take(String t) {
        if (!peek(t)) return false;
        m_at++;
        return true;
    }

    private String next() {
        if (m_at >= m_toks.size()) throw new SyntaxException("unexpected end");
        return m_toks.get(m_at++);
    }

    private void expect(String t) { if (!take(t)) throw new SyntaxException(t + " expected"); }

    // SOLVE (fn [MAINTAIN COUNT] OVER ALL|dim, ...)
    private ConsistentSolveSpecification solve() {
        expect("SOLVE");
        expect("(");
        List<ConsistentSolveCommand> cmds = new ArrayList<>();
        do {
            StringBuilder fn = new StringBuilder();
            take("AGGREGATE");
            take("USING");
            while (!peek("MAINTAIN") && !peek("OVER") && !peek(",") && !peek(")")) fn.append(fn.length() > 0 ? " " : "").append(next());
            boolean count = take("MAINTAIN") && take("COUNT");
            MdmPrimaryDimension dim = null;
            if (take("OVER") && !take("ALL")) dim = (MdmPrimaryDimension) lookup(name());
            cmds.add(new AggregationCommand(fn.toString(), null, null, dim, null, false, false, false, count));
        } while (take(","));
        expect(")");
        return new ConsistentSolveSpecification(cmds);
    }

    private TypedExpression expr() {
        TypedExpression l = and();
        while (take("OR")) l = new BinaryOperatorCondition(cond(l), "OR", cond(and()));
        return l;
    }

    private TypedExpression and() {
        TypedExpression l = not();
        while (take("AND")) l = new BinaryOperatorCondition(cond(l), "AND", cond(not()));
        return l;
    }

    private TypedExpression not() {
        if (take("NOT")) return new FunctionCondition("NOT", cond(not()));
        return comparison();
    }

    private static Condition cond(TypedExpression e) {
        if (e instanceof Condition) return (Condition) e;
        throw new SyntaxException("condition expected");
    }

    private TypedExpression comparison() {
        TypedExpression l = additive();
        for (String op : new String[] { "=", "!=", "<>", "<=", ">=", "<", ">" })
            if (take(op)) {
                if ((peek("ANY") || peek("ALL")) && m_at + 1 < m_toks.size() && m_toks.get(m_at + 1).equals("(")) {
                    String quantifier = next().toUpperCase();
                    return new ListComparisonCondition(l, op, quantifier, list());
                }
                return new ValueComparisonCondition(l, op, additive());
            }
        if (take("IS")) {
            boolean not = take("NOT");
            expect("NULL");
            return new IsCondition(l, !not);
        }
        boolean not = take("NOT");
        if (take("LIKE")) {
            Condition c = new LikeCondition(l, additive());
            return not ? new FunctionCondition("NOT", c) : c;
        }
        if (take("BETWEEN")) {
            TypedExpression a = additive();
            expect("AND");
            return new BetweenCondition(l, a, additive());
        }
        if (take("IN")) return new ListComparisonCondition(l, not ? "!=" : "=", not ? "ALL" : "ANY", list());
        if (not) throw new SyntaxException("LIKE or IN expected");
        return l;
    }

    private List<TypedExpression> list() {
        expect("(");
        List<TypedExpression> list = new ArrayList<>();
        do list.add(additive()); while (take(","));
        expect(")");
        return list;
    }

    private TypedExpression additive() {
        TypedExpression l = multiplicative();
        while (peek("+") || peek("-") || peek("||")) {
            String op = next();
            l = new BinaryOperatorExpression(l, op, multiplicative());
        }
        return l;
    }

    private TypedExpression multiplicative() {
        TypedExpression l = unary();
        while (peek("*") || peek("/")) {
            String op = next();
            l = new BinaryOperatorExpression(l, op, unary());
        }
        return l;
    }

    private TypedExpression unary() {
        if (take("-")) return new UnaryOperatorExpression("-", unary());
        return primary();
    }

    private TypedExpression primary() {
        String t = next();
        char c = t.charAt(0);
        if (c == '\'') return new StringExpression(t.substring(1, t.length() - 1).replace("''", "'"));
        if (Character.isDigit(c)) return new NumberExpression(t);
        if (t.equals("(")) {
            TypedExpression e = expr();
            expect(")");
            return e;
        }
        if (t.equalsIgnoreCase("NULL")) return NullExpression.INSTANCE;
        if (t.equalsIgnoreCase("DATE") && m_at < m_toks.size() && m_toks.get(m_at).startsWith("'")) {
            String v = next();
            return new DateExpression(v.substring(1, v.length() - 1));
        }
        if (t.equalsIgnoreCase("CASE")) return caseExpr();
        if (!Character.isLetter(c) && c != '"' && c != '_') throw new SyntaxException("unexpected " + t);
        m_at--;
        String name = name();
        if (take("(")) return call(name);
        if (take("[")) {
            List<Qualifier> quals = new ArrayList<>();
            do {
                MdmPrimaryDimension dim = (MdmPrimaryDimension) lookup(name());
                take("=");
                quals.add(new Qualifier(dim, additive()));
            } while (take(","));
            expect("]");
            return new QDRExpression(column(name), quals);
        }
        return column(name);
    }

    private String name() {
        StringBuilder b = new StringBuilder(next());
        while (take(".")) b.append('.').append(next());
        return b.toString();
    }

    private TypedExpression column(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) return new ColumnExpression(null, name);
        return new ColumnExpression(new Query(name.substring(0, dot)), name.substring(dot + 1));
    }

    private TypedExpression call(String name) {
        List<FunctionArgument> args = new ArrayList<>();
        if (name.equalsIgnoreCase("OLAP_DML_EXPRESSION")) {
            String dml = next();
            SQLDataType type = null;
            if (take(",")) {
                StringBuilder b = new StringBuilder();
                int depth = 0;
                while (depth > 0 || !peek(")")) {
                    String t = next();
                    if (t.equals("(")) depth++;
                    if (t.equals(")")) depth--;
                    b.append(t);
                }
                type = new SQLDataType(b.toString());
            }
            expect(")");
            return new OLAPDMLExpression(dml.substring(1, dml.length() - 1).replace("''", "'"), type);
        }
        if (!take(")")) {
            do args.add(additive()); while (take(","));
            expect(")");
        }
        return new RowFunctionExpression(name, args);
    }

    private TypedExpression caseExpr() {
        TypedExpression sw = peek("WHEN") ? null : additive();
        List<SearchedCase> searched = new ArrayList<>();
        List<SimpleCase> simple = new ArrayList<>();
        while (take("WHEN")) {
            TypedExpression when = sw == null ? expr() : additive();
            expect("THEN");
            TypedExpression then = expr();
            if (sw == null) searched.add(new SearchedCase(cond(when), then));
            else simple.add(new SimpleCase(when, then));
        }
        TypedExpression other = take("ELSE") ? expr() : null;
        expect("END");
        return sw == null ? new SearchedCaseExpression(searched.toArray(new SearchedCase[0]), other)
                          : new SimpleCaseExpression(sw, simple.toArray(new SimpleCase[0]), other);
    }

    /** The metadata object with the id, also looked for in the default schema. */
    private BaseMetadataObject lookup(String id) {
        BaseMetadataObject o = null;
        if (m_provider != null) {
            if (m_schema != null) o = m_provider.getMetadataObject(m_schema + "." + id);
            if (o == null) o = m_provider.getMetadataObject(id);
        }
        if (o == null) throw new SyntaxException("unknown object " + id);
        return o;
    }
}
