package oracle.sysman.assistants.util.progress;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 *  StringWriter for sending output to a text area.
 */

public class TextAreaWriter extends StringWriter
{
  public TextAreaWriter(LWTextArea textArea)
  {
    // true makes a separately written CR/LF pair reach the text area as a single LF.
    super(true);
    m_textArea = textArea;
    // The area only displays output; users cannot edit it.
    m_textArea.setEditable(false);
  }


  public void flush()
  {
    String string = toString();

    // An empty buffer appends nothing.
    if ((string != null) && (!string.equals("")))
    {
      super.flush();
      m_textArea.append(toString());
      // Clearing after the append makes the next flush add only newer text; without it, earlier
      // text would be appended again.
      getBuffer().setLength(0);        // Reset length of StringBuffer.
    }
  }

  public LWTextArea getTextArea()
  {
    return m_textArea;
  }

  /*
   * Field members.
   */

  private LWTextArea m_textArea;
}
