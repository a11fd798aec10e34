/*
 * Stand-in for the EWT class oracle.ewt.help.HelpUtils: holds the help provider that the
 * application registers, and hands it the components that ask for help.
 */
package oracle.ewt.help;

import java.awt.Component;

public class HelpUtils
{
  public static void setHelpProvider(HelpProvider provider)
  {
    m_provider = provider;
  }

  /**
   * Shows help for the component through the registered provider; with none, nothing is shown.
   */
  public static void showHelp(Component component)
  {
    HelpProvider provider = m_provider;

    if (provider != null)
      provider.showHelp(component);
  }

  private static volatile HelpProvider m_provider;
}
