/*
 * Paints the panel's first child, the status bar, into an offscreen image and counts pixels of one
 * exact colour. No red shows with an empty text, text set later draws in red, and after
 * setTextColor the same text draws only in the new colour.
 */
package oracle.sysman.assistants.util.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StatusPanelTest
{
  @Test
  public void setTextAndColourReachTheStatusBar()
  {
    Frame frame = new Frame();
    // The empty initial text makes the first count see no red at all.
    StatusPanel panel = new StatusPanel("", "Copying files");
    frame.add(panel);
    // Packing gives the bar a nonzero size; a BufferedImage of zero width or height cannot be
    // created.
    frame.pack();
    try
    {
      Component bar = panel.getComponent(0);
      assertEquals(0, countPixels(bar, Color.red));

      panel.setText("Copying");
      assertTrue(countPixels(bar, Color.red) > 0);

      panel.setTextColor(Color.blue);
      assertEquals(0, countPixels(bar, Color.red));
      assertTrue(countPixels(bar, Color.blue) > 0);
    }
    finally
    {
      frame.dispose();
    }
  }

  private static int countPixels(Component bar, Color color)
  {
    BufferedImage image = new BufferedImage(bar.getWidth(), bar.getHeight(),
                                            BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    // Painting straight into the image's Graphics bypasses the repaint queue, so each count sees
    // the bar's current state at once.
    bar.paint(g);
    g.dispose();

    int count = 0;
    for (int x = 0; x < image.getWidth(); x++)
    {
      for (int y = 0; y < image.getHeight(); y++)
      {
        // Only pixels of exactly this RGB value count, so the asserts check for zero or for more
        // than zero, never for a set number.
        if (image.getRGB(x, y) == color.getRGB())
          count++;
      }
    }
    return count;
  }
}
