package oracle.olap.awm.util;

import java.util.Arrays;

/**
 * Helpers for arrays.
 */
public class CollectionUtils
{
  private CollectionUtils()
  {
  }

  /**
   * Copies the source into the target (one longer) with the value put at the index.
   *
   * @return the target
   */
  public static Object[] insertIntoArray(Object[] source, Object[] target, int index, Object value)
  {
    // The target must be at least one longer than the source, and index within 0..source.length.
    // Example: [a, b], index 1, x gives [a, x, b].
    System.arraycopy(source, 0, target, 0, index);
    target[index] = value;
    System.arraycopy(source, index, target, index + 1, source.length - index);
    return target;
  }

  /**
   * Sorts the elements (which are Comparable) in their natural order.
   */
  public static void sort(Object[] array)
  {
    // The elements must be comparable with each other.
    Arrays.sort(array);
  }
}
