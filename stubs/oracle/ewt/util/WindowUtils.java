/*
 * Stand-in for the EWT class oracle.ewt.util.WindowUtils, built on java.awt: only the member that
 * the library calls.
 */
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;

public class WindowUtils
{
  /**
   * Returns the nearest Frame up the parent chain of the component, the component itself
   * included; a window's parent is its owner. Returns null when there is none.
   */
  public static Frame parentFrame(Component component)
  {
    for (Component c = component; c != null; c = c.getParent())
    {
      if (c instanceof Frame)
        return (Frame)c;
    }
    return null;
  }
}
