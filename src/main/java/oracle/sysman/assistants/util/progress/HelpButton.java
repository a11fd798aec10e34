/*
 * A button set as both leftmost and rightmost that calls showHelp after its normal activation.
 */
package oracle.sysman.assistants.util.progress;

import oracle.ewt.lwAWT.LWButton;

public class HelpButton extends LWButton
{
  public HelpButton(String label)
  {
    super(label);
    setLeftmost(true);
    setRightmost(true);
  }

  @Override
  public void activate(int modifiers)
  {
    super.activate(modifiers);
    showHelp();
  }
}
