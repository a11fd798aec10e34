/*
 * Stand-in for the EWT class oracle.ewt.statusBar.StatusBar, built on java.awt: a lightweight bar
 * that draws the texts of its items side by side in its foreground colour and font, and its
 * border with its border painter. Only the members that the library calls.
 */
package oracle.ewt.statusBar;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.painter.BorderPainter;

public class StatusBar extends Component
{
  /**
   * @param itemCount The number of items the bar is made for; more may be added.
   */
  public StatusBar(int itemCount)
  {
    m_items = new ArrayList<StatusBarTextItem>(itemCount);
  }

  public void addItem(StatusBarTextItem item)
  {
    m_items.add(item);
    invalidate();
  }

  public void setBorderPainter(BorderPainter painter)
  {
    m_borderPainter = painter;
    repaint();
  }

  /**
   * Paints the bar at once when it is showing, instead of waiting for a queued repaint.
   */
  public void paintImmediate()
  {
    Graphics g = isShowing() ? getGraphics() : null;

    if (g != null)
    {
      paint(g);
      g.dispose();
    }
  }

  /**
   * Wide enough for the max-width text of every item.
   */
  public Dimension getPreferredSize()
  {
    FontMetrics metrics = getFontMetrics(getFont());
    return new Dimension(getItemsWidth(metrics), metrics.getHeight() + 2 * GAP);
  }

  public void paint(Graphics g)
  {
    int width = getWidth();
    int height = getHeight();

    g.clearRect(0, 0, width, height);
    g.setColor(getForeground());
    g.setFont(getFont());
    m_borderPainter.paint(g, 0, 0, width, height);

    FontMetrics metrics = g.getFontMetrics();
    int resizable = 0;
    for (StatusBarTextItem item : m_items)
    {
      if (item.isResizable())
        resizable++;
    }
    // Resizable items share the width that the bar has beyond what the items need.
    int extra = Math.max(0, width - getItemsWidth(metrics));
    int baseline = (height - metrics.getHeight()) / 2 + metrics.getAscent();
    int x = GAP;
    for (StatusBarTextItem item : m_items)
    {
      g.drawString(item.getText(), x, baseline);
      x += metrics.stringWidth(item.getMaxWidthText()) + GAP;
      if (item.isResizable())
        x += extra / resizable;
    }
  }

  private int getItemsWidth(FontMetrics metrics)
  {
    int width = GAP;
    for (StatusBarTextItem item : m_items)
      width += metrics.stringWidth(item.getMaxWidthText()) + GAP;
    return width;
  }

  private static final int GAP = 4;

  private List<StatusBarTextItem> m_items;
  private BorderPainter           m_borderPainter =
    (g, x, y, width, height) -> g.drawRect(x, y, width - 1, height - 1);
}
