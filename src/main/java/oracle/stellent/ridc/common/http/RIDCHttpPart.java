/*
 * One named multipart body part whose content is either a String or a transfer file.
 */
package oracle.stellent.ridc.common.http;

public abstract interface RIDCHttpPart<T>
{
  public abstract PartType getType();
  
  public abstract T getContent();
  
  public abstract String getName();
  
  public abstract String getEncoding();
  
  /**
   * Multipart uses this value to choose headers, byte encoding and length for a part.
   */
  public static enum PartType
  {
    STRING,  TRANSFERFILE;
    
    private PartType() {}
  }
}
