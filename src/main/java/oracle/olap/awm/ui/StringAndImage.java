package oracle.olap.awm.ui;

import java.awt.Image;

/**
 * The value of a table cell shown as an image and a text (see StringAndImagePaintJoiner).
 */
public class StringAndImage
{
  public StringAndImage(Image image, String text)
  {
    this.image = image;
    this.text = text;
  }

  /**
   * Only the text, so anything that uses toString shows no image.
   */
  public String toString()
  {
    return text;
  }

  public Image image;
  public String text;
}
