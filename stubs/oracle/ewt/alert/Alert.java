/*
 * Stand-in for the EWT class oracle.ewt.alert.Alert, built on java.awt. EWT is not served by any
 * registry, so this holds only the members that the library calls: a modal dialog that shows a
 * message and a set of buttons and tells which button closed it. The type's icon is not drawn.
 */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Alert extends Dialog
{
  /** Alert types. */
  public static final int ALERT_INFO  = 1;
  public static final int ALERT_ERROR = 2;

  /** Button sets. */
  public static final int OK       = 1;
  public static final int OKCANCEL = 2;
  public static final int YESNO    = 3;

  /** Ids of the buttons, returned by runAlert. */
  public static final int ID_OK     = 1;
  public static final int ID_CANCEL = 2;
  public static final int ID_YES    = 3;
  public static final int ID_NO     = 4;

  public Alert(Dialog parent, String message, int type, int buttons)
  {
    super(parent, "", true);
    buildAlert(message, buttons);
  }

  public Alert(Frame parent, String message, int type, int buttons)
  {
    super(parent, "", true);
    buildAlert(message, buttons);
  }

  /**
   * Shows the alert until a button is pressed or the window is closed.
   * @return The id of the pressed button, or ID_CANCEL when the window was closed.
   */
  public int runAlert()
  {
    m_pressed = ID_CANCEL;
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return m_pressed;
  }

  private void buildAlert(String message, int buttons)
  {
    add(new Label(message), BorderLayout.CENTER);

    Panel buttonPanel = new Panel();
    if (buttons == YESNO)
    {
      addButton(buttonPanel, "Yes", ID_YES);
      addButton(buttonPanel, "No", ID_NO);
    }
    else
    {
      addButton(buttonPanel, "OK", ID_OK);
      if (buttons == OKCANCEL)
        addButton(buttonPanel, "Cancel", ID_CANCEL);
    }
    add(buttonPanel, BorderLayout.SOUTH);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close(ID_CANCEL);
      }
    });
    pack();
  }

  private void addButton(Panel buttonPanel, String label, int id)
  {
    Button button = new Button(label);
    button.addActionListener(e -> close(id));
    buttonPanel.add(button);
  }

  private void close(int id)
  {
    m_pressed = id;
    setVisible(false);
  }

  private volatile int m_pressed = ID_CANCEL;
}
