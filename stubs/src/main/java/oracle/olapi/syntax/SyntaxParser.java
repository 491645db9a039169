// Stand-in helper for oracle.olapi.syntax (outside library, not available): reads syntax text back
// into syntax objects for SyntaxObject.fromSyntax: conditions (AND, OR, NOT, comparisons, IS NULL,
// LIKE, BETWEEN, IN), arithmetic, literals, CASE, function calls, dotted column names, qualified
// data references NAME[DIM 'member', ...], OLAP_DML_EXPRESSION and SOLVE (...) specifications.
// Member references DIM::LEVEL::MEMBER and analytic clauses FN(...) OVER (...) are checked and the
// text is kept whole as an Expression that prints the same text. Keyword clauses in arguments
// (MEASURE OF HIERARCHY ... PARENT) and analytic clauses FN(...) OVER HIERARCHY|DIMENSION (...) are
// read into an OLAPFunctionExpression: its words as KeywordArgument, dimensions, hierarchies and
// levels as DimensionArgument, measures as ColumnExpression. Text that is not a well-formed
// expression (unbalanced parentheses or quotes, a dangling operator, an unknown form, an unknown
// dimension) is refused with a SyntaxException naming the fault. Blank text is read as an empty
// (not valid) Expression.
package oracle.olapi.syntax;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;

class SyntaxParser {
    private static final Pattern TOKEN = Pattern.compile(
        "\\s*(?:('(?:[^']|'')*')|(\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?)|(\"[^\"]*\"|[A-Za-z_$#][\\w$#]*)|(::|<=|>=|<>|!=|\\|\\||[-+*/=<>(),\\[\\].]))");

    private static final List<String> OPERATORS = List.of("+", "-", "*", "/", "||", "=", "<", ">", "<=", ">=", "<>", "!=", "::");

    private final String m_text;
    private final MdmMetadataProvider m_provider;
    private final String m_schema;
    private final List<String> m_toks = new ArrayList<>();
    private final List<Integer> m_ends = new ArrayList<>();
    private int m_at;
    // set once a form is read that the syntax objects here do not model: the text is kept whole
    private boolean m_keepText;

    SyntaxParser(String text, MdmMetadataProvider provider, String schema) {
        m_text = text;
        m_provider = provider;
        m_schema = schema;
    }

    SyntaxObject parseAll() {
        if (m_text == null) return null;
        if (m_text.trim().isEmpty()) return new Expression(m_text);
        Matcher m = TOKEN.matcher(m_text);
        int end = 0;
        while (end < m_text.length() && m.find(end) && m.start() == end) {
            m_toks.add(m.group().trim());
            m_ends.add(m.end());
            end = m.end();
        }
        String rest = m_text.substring(end).trim();
        if (!rest.isEmpty()) {
            if (rest.startsWith("'")) throw fault("unclosed quote ' in " + rest);
            if (rest.startsWith("\"")) throw fault("unclosed quote \" in " + rest);
            throw fault("cannot read " + rest);
        }
        try {
            SyntaxObject o = peek("SOLVE") ? solve() : expr();
            if (m_at < m_toks.size()) throw fault(m_toks.get(m_at).equals(")") ? "unbalanced parentheses: ) without (" : "unexpected " + m_toks.get(m_at) + " after " + m_text.substring(0, m_ends.get(m_at - 1)).trim());
            return m_keepText ? new Expression(m_text) : o;
        } catch (ClassCastException e) {
            throw fault("wrong kind of object: " + e.getMessage());
        }
    }

    private SyntaxException fault(String what) { return new SyntaxException(what + " (in: " + m_text + ")"); }

    private boolean peek(String t) { return m_at < m_toks.size() && m_toks.get(m_at).equalsIgnoreCase(t); }

    private boolean take(String t) {
        if (!peek(t)) return false;
        m_at++;
        return true;
    }

    private String next() {
        if (m_at >= m_toks.size()) throw fault(m_at > 0 && OPERATORS.contains(m_toks.get(m_at - 1)) ? "dangling operator " + m_toks.get(m_at - 1) : "unexpected end");
        return m_toks.get(m_at++);
    }

    private void expect(String t) {
        if (take(t)) return;
        if (t.equals(")") && m_at >= m_toks.size()) throw fault("unbalanced parentheses: ( without )");
        throw fault(t + " expected" + (m_at < m_toks.size() ? " before " + m_toks.get(m_at) : " at end"));
    }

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

    private Condition cond(TypedExpression e) {
        if (e instanceof Condition) return (Condition) e;
        throw fault("condition expected instead of " + e.toSyntax());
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
        if (not) throw fault("LIKE or IN expected after NOT");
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
        if (!Character.isLetter(c) && c != '"' && c != '_') throw fault((t.equals(")") ? "unbalanced parentheses: ) without (" : "unexpected " + t) + (m_at > 1 ? " after " + m_toks.get(m_at - 2) : ""));
        m_at--;
        String name = name();
        if (peek("::")) return member(name);
        if (take("(")) {
            TypedExpression f = call(name);
            if (take("OVER")) {
                if (peek("HIERARCHY") || peek("DIMENSION")) return over(f);
                over();
            }
            return f;
        }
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

    // DIM::LEVEL::MEMBER (or DIM::MEMBER): the dimension is an object of the metadata
    private TypedExpression member(String dim) {
        int parts = 1;
        while (take("::")) {
            String t = next();
            if (!Character.isLetterOrDigit(t.charAt(0)) && "\"'_".indexOf(t.charAt(0)) < 0) throw fault("member name expected after ::");
            parts++;
        }
        if (parts > 3) throw fault("member reference DIMENSION::LEVEL::MEMBER expected instead of " + parts + " parts");
        if (m_schema != null) dimension(dim);
        m_keepText = true;
        return new TypedExpression(dim);
    }

    private MdmPrimaryDimension dimension(String name) {
        BaseMetadataObject o = lookup(name.replace("\"", ""));
        if (!(o instanceof MdmPrimaryDimension)) throw fault(name + " is not a dimension");
        return (MdmPrimaryDimension) o;
    }

    // OVER (DIMENSION|HIERARCHY name [clause words]): the window of an analytic function
    private void over() {
        expect("(");
        if (!peek("DIMENSION") && !peek("HIERARCHY")) throw fault("DIMENSION or HIERARCHY expected after OVER (");
        boolean dim = next().equalsIgnoreCase("DIMENSION");
        String name = name();
        if (dim && m_schema != null) dimension(name);
        words(true);
        expect(")");
        m_keepText = true;
    }

    // FN(...) OVER HIERARCHY|DIMENSION (name [clause]): the function over the hierarchy or dimension
    private TypedExpression over(TypedExpression f) {
        String kind = next().toUpperCase();
        expect("(");
        String name = name();
        BaseMetadataObject o = lookup(name.replace("\"", ""));
        if (kind.equals("DIMENSION") ? !(o instanceof MdmPrimaryDimension) : !(o instanceof MdmHierarchy))
            throw fault(name + " is not a " + kind.toLowerCase());
        List<FunctionArgument> clause = new ArrayList<>();
        clause.add(new DimensionArgument((MdmDimension) o));
        clause(clause, true);
        expect(")");
        String fn = f instanceof OLAPFunctionExpression ? ((OLAPFunctionExpression) f).getFunctionName() : ((RowFunctionExpression) f).getFunctionName();
        FunctionArgument[] args = f instanceof OLAPFunctionExpression ? ((OLAPFunctionExpression) f).getArguments() : ((RowFunctionExpression) f).getArguments();
        return new OLAPFunctionExpression(fn, args, kind, clause.toArray(new FunctionArgument[0]));
    }

    // the words of a clause up to , or ) (or only ) in an OVER clause): a dimension, hierarchy or
    // level named, a measure (a dotted name), a keyword, or an expression (a number ...)
    private void clause(List<FunctionArgument> args, boolean over) {
        while (m_at < m_toks.size() && !peek(")") && (over || !peek(","))) {
            String t = m_toks.get(m_at);
            boolean word = Character.isLetter(t.charAt(0)) || t.startsWith("\"");
            if (!word || m_at + 1 < m_toks.size() && (m_toks.get(m_at + 1).equals("(") || m_toks.get(m_at + 1).equals("::"))) {
                if (OPERATORS.contains(t) || t.equals("[") || t.equals("]")) throw fault("unexpected " + t + " in clause");
                args.add(additive());
                continue;
            }
            String name = name();
            BaseMetadataObject o = null;
            if (m_provider != null) {
                if (m_schema != null) o = m_provider.getMetadataObject(m_schema + "." + name.replace("\"", ""));
                if (o == null) o = m_provider.getMetadataObject(name.replace("\"", ""));
            }
            if (o instanceof MdmDimension) args.add(new DimensionArgument((MdmDimension) o));
            else if (name.contains(".")) args.add(column(name));
            else args.add(new KeywordArgument(name));
        }
    }

    // a run of clause words, names, numbers and nested parentheses up to , or ) (or only ) in a clause)
    private void words(boolean clause) {
        int depth = 0;
        while (m_at < m_toks.size() && (depth > 0 || !peek(")") && (clause || !peek(",")))) {
            String t = next();
            if (t.equals("(")) depth++;
            else if (t.equals(")")) depth--;
            else if (OPERATORS.contains(t) || t.equals("[") || t.equals("]"))
                throw fault("unexpected " + t + " in clause");
        }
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
        boolean keywords = false;
        if (!take(")")) {
            do {
                args.add(additive());
                // a keyword clause of the argument: MEASURE OF HIERARCHY "D"."H" PARENT
                if (m_at < m_toks.size() && Character.isLetter(m_toks.get(m_at).charAt(0))) {
                    clause(args, false);
                    keywords = true;
                }
            } while (take(","));
            expect(")");
        }
        if (keywords) return new OLAPFunctionExpression(name, args.toArray(new FunctionArgument[0]));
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
        if (o == null) throw fault("unknown object " + id);
        return o;
    }
}
