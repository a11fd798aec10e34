/*
 * Covers both ways a CancellableThreadTerminator can end a worker. A worker that ends on interrupt
 * must not be reported as forcibly stopped, and one that swallows interrupts must be stopped and
 * reported exactly once. The helper counts reports in an AtomicInteger because the reporter is
 * called from another thread.
 */
package oracle.sysman.assistants.util.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class CancellableThreadTerminatorTest
{
  @Test
  public void workerThatEndsWhenInterruptedIsNotReported() throws Exception
  {
    CancellableThread worker = new CancellableThread()
    {
      public void run()
      {
        try
        {
          // 60000 ms far exceeds the 3000 ms grace period, so the worker ends early only because
          // the interrupt wakes it.
          Thread.sleep(60000);
        }
        catch (InterruptedException e)
        {
        }
      }
    };

    assertEquals(0, terminate(worker));
    assertFalse(worker.isAlive());
    assertFalse(worker.wasSummarilyTerminated());
  }

  @Test
  public void workerThatIgnoresInterruptsIsStoppedAndReportedOnce() throws Exception
  {
    // This worker survives every interrupt, so this case lasts at least the 3000 ms grace period
    // before the forcible stop.
    CancellableThread worker = new CancellableThread()
    {
      public void run()
      {
        while (true)
        {
          try
          {
            Thread.sleep(50);
          }
          catch (InterruptedException ignored)
          {
          }
        }
      }
    };

    assertEquals(1, terminate(worker));
    assertFalse(worker.isAlive());
    assertTrue(worker.wasSummarilyTerminated());
  }

  /**
   * Starts the worker, terminates it as a calling program does, and returns the reports.
   */
  private static int terminate(CancellableThread worker) throws InterruptedException
  {
    AtomicInteger reports = new AtomicInteger();
    worker.start();
    // Joining first means any report has already been counted when reports is read.
    new CancellableThreadTerminator(worker, reports::incrementAndGet).join();
    return reports.get();
  }
}
