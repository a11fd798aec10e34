/*
 * Stand-in for the EWT interface oracle.ewt.help.HelpProvider: what the application registers
 * with HelpUtils to show help for a component.
 */
package oracle.ewt.help;

import java.awt.Component;

public interface HelpProvider
{
  void showHelp(Component component);
}
