package oracle.sysman.assistants.util.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import oracle.ewt.alert.Alert;

import org.junit.Test;

public class AppAlertTest
{
  // The title table is static and keeps the first title for a key, so the cases run in order here.
  @Test
  public void titleComesFromTypeThenDefaultThenParentFrame()
  {
    Frame frame = new Frame("Application");
    try
    {
      Dialog dialog = new Dialog(frame);
      assertEquals("Application",
                   new AppAlert(dialog, "m", Alert.ALERT_ERROR, Alert.OK).getTitle());

      AppAlert.setAppAlertTitle("Default");
      AppAlert.setAppAlertTitle("Ignored");
      AppAlert.setAppAlertTitle("Information", Alert.ALERT_INFO);
      assertEquals("Default", new AppAlert(frame, "m", Alert.ALERT_ERROR, Alert.OK).getTitle());
      assertEquals("Information",
                   new AppAlert(dialog, "m", Alert.ALERT_INFO, Alert.OK).getTitle());
      assertEquals("Default", AppAlert.getAppAlertTitle(Alert.ALERT_ERROR));
    }
    finally
    {
      frame.dispose();
    }
  }

  @Test(timeout = 20000)
  public void runAlertReturnsPressedButtonAndDisposesAlert()
  {
    Frame frame = new Frame("Application");
    try
    {
      AppAlert alert = new AppAlert(frame, "Continue?", Alert.ALERT_INFO, Alert.YESNO);
      new Thread(() -> press(alert, "No")).start();

      assertEquals(Alert.ID_NO, alert.runAlert());
      assertFalse(alert.isDisplayable());
    }
    finally
    {
      frame.dispose();
    }
  }

  // A press that lands after the alert shows but before its modal loop starts ends no loop,
  // so the button is pressed again until runAlert has returned and disposed the alert.
  private static void press(Container alert, String label)
  {
    Button button = findButton(alert, label);
    try
    {
      while (!alert.isShowing())
        Thread.sleep(20);
      while (alert.isDisplayable())
      {
        EventQueue.invokeLater(() -> button.dispatchEvent(
          new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label)));
        Thread.sleep(200);
      }
    }
    catch (InterruptedException e)
    {
    }
  }

  private static Button findButton(Container container, String label)
  {
    for (Component c : container.getComponents())
    {
      if ((c instanceof Button) && label.equals(((Button)c).getLabel()))
        return (Button)c;
      if (c instanceof Container)
      {
        Button button = findButton((Container)c, label);
        if (button != null)
          return button;
      }
    }
    return null;
  }
}
