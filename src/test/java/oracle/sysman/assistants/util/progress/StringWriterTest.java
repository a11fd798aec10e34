/*
 * Checks that a stripping StringWriter turns a write of exactly CR LF into LF while keeping CR LF
 * inside a longer string, and that a non-stripping one keeps it.
 */
package oracle.sysman.assistants.util.progress;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringWriterTest
{
  @Test
  public void onlyCrLfWrittenAloneBecomesLf()
  {
    StringWriter stripping = new StringWriter(true);
    stripping.write("a\r\nb");
    stripping.write("\r\n");
    assertEquals("a\r\nb\n", stripping.toString());

    StringWriter keeping = new StringWriter(false);
    keeping.write("\r\n");
    assertEquals("\r\n", keeping.toString());
  }
}
