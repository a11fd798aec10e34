/*
 * Shows one line of status text in a borderless status bar, red by default; each setter changes
 * the text, color or font and repaints at once instead of waiting for a queued repaint.
 */
package oracle.sysman.assistants.util.progress;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import oracle.ewt.EwtContainer;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;

public class StatusPanel extends EwtContainer
{
  public StatusPanel(String initialText)
  {
    this(initialText, initialText);
  }

  public StatusPanel(String initialText, String maxWidthText)
  {
    // Twelve spaces are added to both texts so the item keeps room past its widest expected text;
    // later setText calls add no padding.
    String padding = "            ";

    m_statusItem = new StatusBarTextItem(initialText + padding, maxWidthText + padding, true);
    m_statusBar.addItem(m_statusItem);
    m_statusBar.setForeground(Color.red);
    m_statusBar.setBorderPainter(NullPainter.getPainter());
    setLayout(new BorderLayout());
    add(m_statusBar, BorderLayout.CENTER);
  }

  public void setText(String text)
  {
    m_statusItem.setText(text);
    m_statusBar.paintImmediate();
  }

  public void setTextColor(Color color)
  {
    m_statusBar.setForeground(color);
    m_statusBar.paintImmediate();
  }

  public void setTextFont(Font font)
  {
    m_statusBar.setFont(font);
    m_statusBar.paintImmediate();
  }

  private StatusBar m_statusBar = new StatusBar(1);
  private StatusBarTextItem m_statusItem;
}
