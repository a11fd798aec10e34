/*
 * Stand-in for the EWT class oracle.ewt.statusBar.StatusBarTextItem: the text of one item of a
 * StatusBar, with the text that sets its width.
 */
package oracle.ewt.statusBar;

public class StatusBarTextItem
{
  /**
   * @param text         The text shown.
   * @param maxWidthText The text whose width the item takes.
   * @param resizable    Whether the item also takes the width that the bar has to spare.
   */
  public StatusBarTextItem(String text, String maxWidthText, boolean resizable)
  {
    m_text = text;
    m_maxWidthText = maxWidthText;
    m_resizable = resizable;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  String getText()
  {
    return m_text;
  }

  String getMaxWidthText()
  {
    return m_maxWidthText;
  }

  boolean isResizable()
  {
    return m_resizable;
  }

  private volatile String m_text;
  private String          m_maxWidthText;
  private boolean         m_resizable;
}
