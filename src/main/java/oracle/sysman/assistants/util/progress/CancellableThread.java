package oracle.sysman.assistants.util.progress;

/**
 *  Work that a calling program may cancel. The program subclasses this class, overrides run,
 *  and ends the work when the thread is interrupted; terminate stops it forcibly otherwise.
 */

public class CancellableThread extends Thread
{
  /**
   *  Asks the thread to stop by interrupting it, and waits for it to end. If it is still alive
   *  after TERMINATION_GRACE_PERIOD, it is marked as summarily terminated and stopped forcibly.
   *  Returns once the thread has ended, or when the caller is interrupted while waiting.
   *  @param thread The thread to terminate.
   */

  @SuppressWarnings("removal")
  public static void terminate(CancellableThread thread)
  {
    thread.interrupt();
    try
    {
      thread.join(TERMINATION_GRACE_PERIOD);
      if (thread.isAlive())
      {
        thread.m_summarilyTerminated = true;
        thread.stop();
        thread.join();
      }
    }
    catch (InterruptedException e)
    {
      // The caller was interrupted while waiting; it keeps its interrupt status.
      Thread.currentThread().interrupt();
    }
  }

  /**
   *  @return true if terminate had to stop this thread forcibly.
   */

  public boolean wasSummarilyTerminated()
  {
    return m_summarilyTerminated;
  }

  /*
   * Field members.
   */

  /** Milliseconds that terminate waits for the thread to end by itself. */
  public static final long TERMINATION_GRACE_PERIOD = 3000;

  private volatile boolean m_summarilyTerminated = false;
}
