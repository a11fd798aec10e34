/*
 * Runs CancellableThread.terminate on its own thread, started by the constructor, then tells the
 * reporter when the target was summarily terminated.
 */
package oracle.sysman.assistants.util.progress;

public class CancellableThreadTerminator extends Thread
{
  private CancellableThread    m_theThread;
  private CancellationReporter m_reporter;

  public CancellableThreadTerminator(CancellableThread   thread,
                                     CancellationReporter reporter)
  {
    m_theThread     = thread;
    m_reporter      = reporter;
    // A null thread starts nothing, so run never touches it.
    if (m_theThread != null)
      start();
  }

  public void run()
  {
    CancellableThread.terminate(m_theThread);

    if (m_theThread.wasSummarilyTerminated() && (m_reporter != null))
      m_reporter.threadForciblyTerminated();
  }
}
