package oracle.olap.awm.dataobject.dialog.modelview.Mapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Name matching for automatic mapping: finds the table or column names that fit the name of a
 * logical object. Names are compared without case and quotes; a registered synonym word is
 * replaced before comparing (an empty synonym drops the word, e.g. a schema name prefix). Exact
 * matches come first, then names that start with the wanted name, then names that contain it.
 */
public class AutoMap
{
    public static void addSynonym(String word, String synonym)
    {
        // Keys are upper-cased to match normalized names, and null is stored as empty, which drops
        // the word. Adding the same word again replaces its synonym but keeps its place in the
        // order.
        if (word != null && word.length() > 0)
            _synonyms.put(word.toUpperCase(), (synonym == null) ? "" : synonym.toUpperCase());
    }

    public static ArrayList<String> findMatchingInList(String name, List list)
    {
        ArrayList<String> exact = new ArrayList<String>();
        ArrayList<String> starts = new ArrayList<String>();
        ArrayList<String> contains = new ArrayList<String>();
        String wanted = _normalize(name);
        // An empty wanted name matches nothing; otherwise every item would contain it.
        if (wanted.length() == 0)
            return exact;
        for (Iterator i = list.iterator(); i.hasNext();)
        {
            Object o = i.next();
            // Null items are skipped. Others are compared by their toString, and that original
            // string is returned.
            if (o == null)
                continue;
            String item = o.toString();
            String n = _normalize(item);
            if (n.equals(wanted))
                exact.add(item);
            else if (n.startsWith(wanted))
                starts.add(item);
            else if (n.indexOf(wanted) >= 0)
                contains.add(item);
        }
        // Exact matches come first, then prefix matches, then substring matches, each group in
        // list order.
        exact.addAll(starts);
        exact.addAll(contains);
        return exact;
    }

    /**
     * The matches of any of the names, in the order of the names, each item once.
     */
    public static List<String> findMatchingInList(List<String> names, List list)
    {
        List<String> result = new ArrayList<String>();
        for (String name : names)
            for (String item : findMatchingInList(name, list))
                if (!result.contains(item))
                    result.add(item);
        return result;
    }

    /**
     * The matches of the name followed by the suffix (e.g. CUSTOMER_ID for level CUSTOMER).
     */
    public static ArrayList<String> findMatchingInListWithSuffix(String name, String suffix, List list)
    {
        return findMatchingInList(name + suffix, list);
    }

    private static String _normalize(String s)
    {
        if (s == null)
            return "";
        // a hint LEVEL.ATTRIBUTE names the column LEVEL_ATTRIBUTE
        String n = s.replace("\"", "").replace('.', '_').toUpperCase();
        for (Map.Entry<String, String> e : _synonyms.entrySet())
            n = n.replaceAll("(?<![^_])" + Pattern.quote(e.getKey()) + "(?![^_])",
                             Matcher.quoteReplacement(e.getValue()));
        // Trims the underscores left where a word was dropped: "_SALES" becomes SALES.
        while (n.startsWith("_"))
            n = n.substring(1);
        while (n.endsWith("_"))
            n = n.substring(0, n.length() - 1);
        return n;
    }

    private static final Map<String, String> _synonyms = new LinkedHashMap<String, String>();
}
