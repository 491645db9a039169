package oracle.olap.awm.util;

import java.util.Hashtable;

/**
 * A table from objects to objects.
 */
public class HashtableObject extends Hashtable
{
}
