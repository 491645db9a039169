/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql.converter;

/** Character set facts by character set id. */
public class CharacterSetMetaData
{
  /**
   * The most bytes one character of the first character set takes in the second: 1 for the
   * single-byte sets (ids below 800), 4 for AL32UTF8 (873), 3 for UTF8 (871), 2 for the others.
   */
  public static int getRatio(int csId, int unicodeCsId)
  {
    if (csId <= 0) return 0;
    if (csId < 800) return 1;
    if (csId == 873) return 4;
    if (csId == 871) return 3;
    return 2;
  }
}
