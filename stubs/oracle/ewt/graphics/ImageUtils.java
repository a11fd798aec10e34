/*
 * Stand-in for the EWT class oracle.ewt.graphics.ImageUtils, built on java.awt: only the members
 * that the library calls.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

public class ImageUtils
{
  /**
   * Returns the image at cls.getResource(name) through the AWT toolkit, or null when there is no
   * such resource.
   */
  public static Image getImageResource(Class cls, String name)
  {
    URL url = cls.getResource(name);

    if (url == null)
      return null;
    return Toolkit.getDefaultToolkit().getImage(url);
  }

  /**
   * Returns the shared placeholder for an image that could not be loaded.
   */
  public static Image getNotLoadedImage()
  {
    return m_notLoadedImage;
  }

  private static final Image m_notLoadedImage =
    new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
}
