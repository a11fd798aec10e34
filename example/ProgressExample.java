/*
 * Builds an AWT window with a logo and a help button along the top, a text area fed through a
 * PrintWriter in the middle and a status panel at the bottom. It then starts a worker that
 * swallows every interrupt and blocks until a CancellableThreadTerminator has dealt with it. Last,
 * it shows a modal alert and disposes the frame. Each step prints a line to the area, so the area
 * logs the run in order.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.PrintWriter;
import java.util.Locale;

import oracle.ewt.alert.Alert;
import oracle.ewt.help.HelpUtils;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.assistants.util.progress.AppAlert;
import oracle.sysman.assistants.util.progress.CancellableThread;
import oracle.sysman.assistants.util.progress.CancellableThreadTerminator;
import oracle.sysman.assistants.util.progress.HelpButton;
import oracle.sysman.assistants.util.progress.StatusPanel;
import oracle.sysman.assistants.util.progress.TextAreaWriter;
import oracle.sysman.assistants.util.progress.nls.ImageBundle;

/**
 * A calling program's part: a window with a status line, an output area, a help button and an
 * image from a bundle; a worker that ignores cancellation is terminated, then an alert asks to
 * close. Run from the project root after the build:
 * java -cp target/classes:. example/ProgressExample.java
 */
public class ProgressExample
{
  public static void main(String[] args) throws Exception
  {
    Frame frame = new Frame("Progress example");
    StatusPanel status = new StatusPanel("Starting", "Worker stopped forcibly");
    LWTextArea area = new LWTextArea();
    // The true turns on auto-flush, so each println flushes the writer into the TextAreaWriter
    // without an explicit flush call.
    PrintWriter out = new PrintWriter(new TextAreaWriter(area), true);

    HelpButton help = new HelpButton("Help");
    help.addActionListener(e -> out.println("Help button pressed"));
    // The provider is held statically by HelpUtils, so this registration applies to every
    // component that asks HelpUtils for help.
    HelpUtils.setHelpProvider(component -> out.println("Help for the example window"));

    // The loader turns each resolved URL into an Image through the AWT toolkit; the two "example"
    // arguments are the facility and the package, in that order.
    ImageBundle images = ImageBundle.getImageBundle(url -> Toolkit.getDefaultToolkit().getImage(url),
                                                    Locale.getDefault(), "example", "example");
    Image logo = images.getImage("LOGO");
    // A bare Component packs to zero size, so getPreferredSize fixes it at 24 by 24; passing this
    // as the image observer lets it repaint as the toolkit loads the image.
    Component logoView = new Component()
    {
      public void paint(Graphics g)
      {
        g.drawImage(logo, 0, 0, this);
      }

      public Dimension getPreferredSize()
      {
        return new Dimension(24, 24);
      }
    };
    out.println("Logo loaded from " + images.getImageFileName("LOGO"));

    Panel top = new Panel(new BorderLayout());
    top.add(logoView, BorderLayout.WEST);
    top.add(help, BorderLayout.EAST);
    frame.add(top, BorderLayout.NORTH);
    frame.add(area, BorderLayout.CENTER);
    frame.add(status, BorderLayout.SOUTH);
    frame.pack();
    frame.setVisible(true);

    // Every InterruptedException is caught and dropped, so an interrupt never ends this loop; it
    // outlives CancellableThread.TERMINATION_GRACE_PERIOD of 3000 ms.
    CancellableThread worker = new CancellableThread()
    {
      public void run()
      {
        while (true)
        {
          try
          {
            Thread.sleep(100);
          }
          catch (InterruptedException ignored)
          {
          }
        }
      }
    };
    worker.start();
    status.setText("Working");
    out.println("Cancelling a worker that ignores cancellation");
    // Main waits on the terminator here, so the alert appears only after it has finished.
    new CancellableThreadTerminator(worker, () -> status.setText("Worker stopped forcibly")).join();

    AppAlert.setAppAlertTitle("Progress example");
    // Blocks while the modal alert is showing and yields the id of the button that closed it.
    int button = new AppAlert(frame, "Close the example?", Alert.ALERT_INFO, Alert.OK).runAlert();
    out.println("Alert closed with button " + button);
    // Disposing the frame releases its native window; while it stays displayable, the AWT event
    // thread keeps the program alive.
    frame.dispose();
  }
}
