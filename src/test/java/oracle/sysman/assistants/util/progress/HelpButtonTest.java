/*
 * Checks that activating a HelpButton notifies its action listeners first and then hands the
 * button itself to the help provider registered with HelpUtils.
 */
package oracle.sysman.assistants.util.progress;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ewt.help.HelpUtils;

import org.junit.Test;

public class HelpButtonTest
{
  @Test
  public void activateReachesListenersThenHelpProvider()
  {
    List<Object> events = new ArrayList<Object>();
    HelpButton button = new HelpButton("Help");
    button.addActionListener(e -> events.add("action"));
    HelpUtils.setHelpProvider(component -> events.add(component));
    try
    {
      button.activate(0);
    }
    finally
    {
      // The provider is static in HelpUtils, so it is cleared to keep it from reaching other
      // tests.
      HelpUtils.setHelpProvider(null);
    }
    assertEquals(Arrays.asList("action", button), events);
  }
}
