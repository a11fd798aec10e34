/*
 * Stand-in for the EWT class oracle.ewt.lwAWT.LWButton, built on java.awt: a lightweight push
 * button with only the members that the library, the example and the tests call. A click, or a
 * call to activate, sends an ActionEvent to its listeners.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.help.HelpUtils;

public class LWButton extends Component
{
  public LWButton(String label)
  {
    m_label = label;
    enableEvents(AWTEvent.MOUSE_EVENT_MASK);
  }

  /**
   * A leftmost button draws its left edge; one beside another button leaves it to that button.
   */
  public void setLeftmost(boolean leftmost)
  {
    m_leftmost = leftmost;
    repaint();
  }

  public void setRightmost(boolean rightmost)
  {
    m_rightmost = rightmost;
    repaint();
  }

  public synchronized void addActionListener(ActionListener listener)
  {
    m_actionListener = AWTEventMulticaster.add(m_actionListener, listener);
  }

  /**
   * Presses the button as a click does: its listeners get an ActionEvent with these modifiers.
   */
  public void activate(int modifiers)
  {
    ActionListener listener = m_actionListener;

    if (listener != null)
      listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, m_label,
                                               modifiers));
  }

  /**
   * Hands this button to the help provider that the application registered with HelpUtils.
   */
  public void showHelp()
  {
    HelpUtils.showHelp(this);
  }

  public Dimension getPreferredSize()
  {
    FontMetrics metrics = getFontMetrics(getFont());
    return new Dimension(metrics.stringWidth(m_label) + 2 * PADDING,
                         metrics.getHeight() + PADDING);
  }

  public void paint(Graphics g)
  {
    int width = getWidth();
    int height = getHeight();

    g.setColor(getForeground());
    g.drawLine(0, 0, width - 1, 0);
    g.drawLine(0, height - 1, width - 1, height - 1);
    if (m_leftmost)
      g.drawLine(0, 0, 0, height - 1);
    if (m_rightmost)
      g.drawLine(width - 1, 0, width - 1, height - 1);

    FontMetrics metrics = g.getFontMetrics();
    g.drawString(m_label, (width - metrics.stringWidth(m_label)) / 2,
                 (height - metrics.getHeight()) / 2 + metrics.getAscent());
  }

  protected void processMouseEvent(MouseEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_CLICKED)
      activate(e.getModifiers());
    super.processMouseEvent(e);
  }

  private static final int PADDING = 8;

  private String         m_label;
  private boolean        m_leftmost;
  private boolean        m_rightmost;
  private ActionListener m_actionListener;
}
