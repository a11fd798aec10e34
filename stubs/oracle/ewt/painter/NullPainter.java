/*
 * Stand-in for the EWT class oracle.ewt.painter.NullPainter: one shared painter that paints
 * nothing.
 */
package oracle.ewt.painter;

import java.awt.Graphics;

public class NullPainter implements BorderPainter
{
  public static NullPainter getPainter()
  {
    return m_painter;
  }

  private NullPainter()
  {
  }

  public void paint(Graphics g, int x, int y, int width, int height)
  {
  }

  private static final NullPainter m_painter = new NullPainter();
}
