package oracle.sysman.assistants.util.progress;

/**
 *  Told by a CancellableThreadTerminator when the thread it terminated had to be stopped
 *  forcibly. The calling program implements it.
 */

public interface CancellationReporter
{
  void threadForciblyTerminated();
}
