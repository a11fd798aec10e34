package oracle.sysman.assistants.util.progress;

import java.awt.Image;
import java.net.URL;

/**
 *  Loads the image at a URL for ImageBundle. The calling program implements it, for instance
 *  through the AWT toolkit's getImage.
 */

public interface ImageLoader
{
  Image getImage(URL url);
}
