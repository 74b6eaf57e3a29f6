package oracle.jcr.impl;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public class OracleLogRecord
  extends LogRecord
{
  private boolean m_NeedToInferCaller;
  /**
   * Used only as a lock object for the caller-inference flag.
   */
  private final Boolean m_Synchronizer = new Boolean(false);
  
  public OracleLogRecord(Level level, String msg)
  {
    super(level, msg);
    synchronized(m_Synchronizer)
    {
      // The caller is worked out lazily, on first read of the source class or method, unless a
      // setter supplies it first.
      m_NeedToInferCaller = true;
    }
  }
  
  public void setSourceClassName(String sourceClassName)
  {
    super.setSourceClassName(sourceClassName);
    synchronized(m_Synchronizer)
    {
      m_NeedToInferCaller = false;
    }
  }
  
  public void setSourceMethodName(String sourceMethodName)
  {
    super.setSourceMethodName(sourceMethodName);
    synchronized(m_Synchronizer)
    {
      m_NeedToInferCaller = false;
    }
  }
  
  public String getSourceClassName()
  {
    synchronized(m_Synchronizer)
    {
      if (m_NeedToInferCaller)
      {
        // inferCaller calls the setters, which clear the flag, so the stack walk runs at most
        // once. The lock is reentrant, so those nested calls do not block.
        inferCaller();
      }
    }
    return super.getSourceClassName();
  }
  
  public String getSourceMethodName()
  {
    synchronized(m_Synchronizer)
    {
      if (m_NeedToInferCaller)
      {
        inferCaller(); 
      }
    }
    return super.getSourceMethodName();
  }
  
  private void inferCaller()
  {
    // Sets the source class and method from the first frame after the logger's
    String oracleLoggerClassName = OracleLogger.class.getName();

    // The stack is taken while the source is being read, so this finds the logger frames only if
    // that read happens on the logging thread while the log call is still running. If no logger
    // frame is found, nothing is set and both values stay null.
    StackTraceElement[] stack = (new Throwable()).getStackTrace();
    // iterate upwards until we find the oracle logger class
    int ix = 0;
    while (ix < stack.length)
    {
      StackTraceElement frame = stack[ix];
      String cname = frame.getClassName();
      if (cname.equals(oracleLoggerClassName))
      {
        break;
      }
      ix++;
    }
    // Now iterate upwards until we're outside the oracle logger class
    // (perhaps only one more iteration)
    while (ix < stack.length)
    {
      StackTraceElement frame = stack[ix];
      String cname = frame.getClassName();
      if (!cname.equals(oracleLoggerClassName))
      {
        // We've found the relevant frame.
        setSourceClassName(cname);
        setSourceMethodName(frame.getMethodName());
        return;
      }
      ix++;
    }
  }
}
