/*
 * Checks that the wrapped area is made read-only and that text reaches it only on flush, each
 * flush appending just what was written since the previous one.
 */
package oracle.sysman.assistants.util.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.PrintWriter;

import oracle.ewt.lwAWT.lwText.LWTextArea;

import org.junit.Test;

public class TextAreaWriterTest
{
  @Test
  public void flushAppendsOnlyOutputSinceLastFlush()
  {
    LWTextArea area = new LWTextArea();
    // No auto-flush here, so println alone leaves the area empty until flush is called.
    PrintWriter out = new PrintWriter(new TextAreaWriter(area));
    assertFalse(area.isEditable());

    out.println("first");
    assertEquals("", area.getText());
    out.flush();
    // The second flush has nothing new to append, so "first" appears only once.
    out.flush();
    out.print("second");
    out.flush();
    assertEquals("first\nsecond", area.getText());
  }
}
