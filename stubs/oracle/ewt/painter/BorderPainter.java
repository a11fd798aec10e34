/*
 * Stand-in for the EWT painter type that StatusBar.setBorderPainter takes: paints a border
 * in the given bounds.
 */
package oracle.ewt.painter;

import java.awt.Graphics;

public interface BorderPainter
{
  void paint(Graphics g, int x, int y, int width, int height);
}
