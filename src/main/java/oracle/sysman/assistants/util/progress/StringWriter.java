package oracle.sysman.assistants.util.progress;

/**
 *  StringWriter is a writer that stores and formats string output.
 */

public class StringWriter extends java.io.StringWriter
{
  /**
   * Construct a StringWriter.
   * @param  stripCRs - Set to 'true' if CR/LF should be replaced with LF
   */

  public StringWriter(boolean stripCRs)
  {
    m_stripCRs = stripCRs;
  }

  /**
   *  Construct a StringWriter with a specific initial size.
   * @param  initialSize - The initial size of the buffer.
   * @param  stripCRs - Set to 'true' if CR/LF should be replaced with LF.
   */

  public StringWriter(int initialSize, boolean stripCRs)
  {
    super(initialSize);
    m_stripCRs = stripCRs;
  }

  /**
   * Appends a string.
   * @param  string - The string to append.
   */

  public void write(String string)
  {
    // Only a string that is exactly a CR/LF pair is replaced. A pair inside a longer string, or
    // split across two calls, is kept. Other write overloads are not filtered. With stripping on,
    // a null string throws NullPointerException.
    if (m_stripCRs && (string.equals("\n\r") || string.equals("\r\n")))
      super.write("\n");
    else
      super.write(string);
  }

  /*
   * Field Members.
   */

  private boolean m_stripCRs = false;
}
