/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.util;

public class RepConversion
{
  /** The bytes as upper-case hexadecimal digits, two a byte. */
  public static String bArray2String(byte[] b)
  {
    if (b == null) return null;
    StringBuilder sb = new StringBuilder(b.length * 2);
    for (byte x : b) sb.append(Character.toUpperCase(Character.forDigit((x >> 4) & 15, 16))).append(Character.toUpperCase(Character.forDigit(x & 15, 16)));
    return sb.toString();
  }
}
