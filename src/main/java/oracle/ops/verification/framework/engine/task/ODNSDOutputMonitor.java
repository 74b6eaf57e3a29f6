package oracle.ops.verification.framework.engine.task;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Drains the output of the test DNS daemon (odnsd) while it runs: each line it prints is shown
 * to the user; its error output is traced.
 */
public class ODNSDOutputMonitor extends Thread
{
  private final Process m_proc;

  /** msgBundle: the caller's messages; the daemon's lines are shown as it prints them. */
  public ODNSDOutputMonitor(Process proc, MessageBundle msgBundle)
  {
    m_proc = proc;
    // A daemon thread, so an odnsd that is still running does not keep the JVM alive.
    setDaemon(true);
  }

  public void run()
  {
    // The error stream is drained on a thread of its own, so a full error pipe cannot stall odnsd
    // while this thread reads standard output.
    Thread err = new Thread()
    {
      public void run()
      {
        drain(new BufferedReader(new InputStreamReader(m_proc.getErrorStream())), false);
      }
    };
    err.setDaemon(true);
    err.start();
    drain(new BufferedReader(new InputStreamReader(m_proc.getInputStream())), true);
    try
    {
      // run ends only after both streams have reached end of file.
      err.join();
    }
    catch (InterruptedException e)
    {
      Trace.out("interrupted while reading the odnsd error output");
    }
  }

  private void drain(BufferedReader in, boolean show)
  {
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        Trace.out("odnsd: " + line);
        if (show)
          ReportUtil.sureprintln(line);
      }
    }
    catch (IOException e)
    {
      Trace.out("reading odnsd output: " + e.getMessage());
    }
  }
}
