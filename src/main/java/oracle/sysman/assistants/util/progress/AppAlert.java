package oracle.sysman.assistants.util.progress;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.Hashtable;

import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;

/**
 *  Class to support Alerts for the Assistant application.
 *  This class will use the application frame's title any Alert it displays
 *  if a default title has not been set.  It also disposes of the alert
 *  after runAlert returns.
 */

public class AppAlert extends Alert
{
  /**
   *  Constructor.
   *  @param parent  A Dialog that will be the parent of this Alert.
   *                 This is used to get the application's title.
   *  @param message The Message that will be displayed in the
   *                 Alert.
   *  @param aType   The alert type (ALERT_INFO, ALERT_ERROR, ...)
   *  @param aButton The button type  (OKCANCEL, OK, YESNO, ...)
   */

  public AppAlert(Dialog parent, String message, int aType, int aButton)
  {
    // The parent must be passed to super before setTitle runs, because getParentTitle walks up
    // from this alert to find its Frame.
    super(parent, message, aType, aButton);

    // This calls the private int overload. The title comes from the title registered for aType,
    // then the DEFAULT_TITLE entry, then the parent frame's title. If all are null, the alert's
    // own title is left as it was.
    setTitle(aType);
  }

  /**
   *  Constructor.
   *  @param parent  A Frame that will be the parent of this Alert.
   *                 This is used to get the application's title.
   *  @param message The Message that will be displayed in the
   *                 Alert.
   *  @param aType   The alert type (ALERT_INFO, ALERT_ERROR, ...)
   *  @param aButton The button type  (OKCANCEL, OK, YESNO, ...)
   */

  public AppAlert(Frame parent, String message, int aType, int aButton)
  {
    super(parent, message, aType, aButton);

    setTitle(aType);
  }

  /**
   *  Method to set a default Title for this Application.
   *  @param defaultTitle  The Default Title for this Application.
   */

  public static void setAppAlertTitle(String defaultTitle)
  {
    // The first title registered under a key wins, and later calls for the same key are ignored.
    putTitle(defaultTitle, DEFAULT_TITLE);
  }

  /**
   *  Method to set a default Title for this Application.
   *  @param defaultTitle  The Default Title for this Application.
   *  @param aType  The type of alert to associate with the given title.
   *  This typically needs to be done only when an Alert of a particular
   *  type is known to be used before others and when the parent frame
   *  won't have a title at that point in time.
   */

  public static void setAppAlertTitle(String defaultTitle, int aType)
  {
    putTitle(defaultTitle, aType);
  }

  /**
   *  Method to get the Default Title for this Application.
   *  @return The Default Title for this Application.
   *          This method might return null.
   */

  public static String getAppAlertTitle(int aType)
  {
    String defaultTitle = getTitle(aType);

    // No title is registered for this type, so fall back to the application-wide default.
    if (defaultTitle == null)
      defaultTitle = getTitle(DEFAULT_TITLE);

    return defaultTitle;
  }

  /**
   *  Presents the alert and traps events for it. When a button is
   *  selected or if this alert is cancelled, the return value indicates
   *  which button was selected to close the Alert. If the Alert is
   *  cancellable, it may only be so while it is confining the event flow.
   *  @return    The ID of the button that was selected.
   */

  public int runAlert()
  {
    int button = super.runAlert();
    // The alert is disposed once a button closes it, so an AppAlert cannot be run a second time.
    dispose();
    return button;
  }

  /**
   * Returns null when no enclosing Frame is found.
   */
  private String getParentTitle()
  {
    Frame frame = WindowUtils.parentFrame(this);

    if (frame != null)
      return frame.getTitle();
    else
      return null;
  }

  private void setTitle(int aType)
  {
    String title = getAppAlertTitle(aType);

    if (title == null)
      title = getParentTitle();

    if (title != null)
      setTitle(title);
  }

  private static synchronized void putTitle(String defaultTitle, int aType)
  {
    // Only an absent key is filled, so a title cannot be replaced once set. A null title throws
    // NullPointerException, because Hashtable rejects null values.
    if (getTitle(aType) == null)
      m_titleTable.put(new Integer(aType), defaultTitle);
  }

  private static synchronized String getTitle(int aType)
  {
    return (String)m_titleTable.get(new Integer(aType));
  }

  /*
   * Field members.
   */

  private static Hashtable m_titleTable = new Hashtable();
  /**
   * This key shares the table with the alert types, so setAppAlertTitle(t, -11) and
   * setAppAlertTitle(t) write the same entry.
   */
  private static int DEFAULT_TITLE      = -11;
}
