package oracle.jcr.impl;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Filter;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A logger that wraps a standard Java logger ({@link java.util.logging.Logger}).
 * This enhancement will add the logging prefix of a session to the beginning of each
 * logging message when a session is given.
 * <p>
 * The default logging level and logging file can be set with the
 * system properties {@link #SIMPLE_LOGGING_LEVEL} and {@link #SIMPLE_LOGGING_FILE}.
 */
public class OracleLogger
    extends Logger
{
    /**
     * The level of messages sent to {@link System#err}. Valid values of this property are defined
     * in {@link java.util.logging.Level#parse}. A null value means {@link Level#INFO};
     * an empty string value turns off default logging.
     */
    public static final String SIMPLE_LOGGING_LEVEL  = "oracle.jcr.simpleLoggingLevel";

    /**
     * If {@link #SIMPLE_LOGGING_LEVEL} is non-empty, the file to which log entries should be sent.
     * This will act as a standard Java log file, using the {@link java.util.logging.FileHandler}
     * constructor.
     */
    public static final String SIMPLE_LOGGING_FILE  = "oracle.jcr.simpleLoggingFile";

    /**
     * Cache of wrappers keyed by logger name, so every lookup of one name returns the same
     * OracleLogger instance. Guarded by s_Synchronizer; it is read and written only inside
     * getLogger(String).
     */
    private static HashMap s_LoggersByName = new HashMap();
    private static final String s_LineSeparator = System.getProperty("line.separator");
    /**
     * Private lock object for the logger cache. It is created with new, so it is a distinct
     * instance and not the shared Boolean.FALSE constant that unrelated code could also lock on.
     */
    private static final Boolean s_Synchronizer = new Boolean(false);
    /**
     * The standard logger that does the real work. Level, handlers, filter and parent all live on
     * it; this wrapper's own inherited Logger state is bypassed by the overrides below.
     */
    private final Logger m_Logger;

    /**
     * Get a logger with a name.
     * 
     * @param name the name
     * @return the logger
     */
    public static Logger getLogger(String name)
    {
        // The lookup and the insert must happen under one lock. Otherwise two threads could each
        // build a wrapper for the same name, and callers would hold different instances.
        synchronized(s_Synchronizer)
        {
            if(name == null)
                throw new NullPointerException("name");

            // The cast holds because only this method puts values into the cache, and it puts only
            // OracleLogger instances.
            OracleLogger result = (OracleLogger)s_LoggersByName.get(name);
            if(result == null)
            {
                // Logger.getLogger returns the JDK's shared logger for this name. Wrapping that
                // logger means configuration applied through LogManager reaches messages logged
                // through this wrapper.
                result = new OracleLogger(Logger.getLogger(name));
                s_LoggersByName.put(name, result);
            }

            return result;
        }
    }

    /**
     * Get a logger for a class.
     * @param cls the class
     * @return the logger
     */
    public static OracleLogger getLogger(Class cls)
    {
        if(cls == null)
            throw new NullPointerException("cls");
        // The cast holds because getLogger(String) always returns an OracleLogger.
        return (OracleLogger)getLogger(cls.getName());
    }

    /**
     * Get a logger for the name of the calling class (skip this call on the stack).
     * @return the logger
     */
    public static OracleLogger getLogger()
    {
        // Element 0 of the stack trace is this method, and element 1 is its caller. The logger is
        // therefore named after the class that called getLogger().
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Some JVMs may omit stack frames, so an array that is too short is reported instead of
        // causing an index error.
        if(stackTrace.length < 2)
            throw new IllegalStateException("Unable to get logger (zero-length stack trace)");
        return (OracleLogger)getLogger(stackTrace[1].getClassName());
    }
    
    /**
     * Configure logging for simple application log (written to file or to the console).
     * This is equivalent to calling
     * {@link #configureSimpleLogging(String,String)} with the values of
     * system properties {@link #SIMPLE_LOGGING_LEVEL} and {@link #SIMPLE_LOGGING_FILE}.
     * 
     * @throws IOException thrown when a log file is used.
     * @throws SecurityException
     */
    public static void configureSimpleLogging()
        throws IOException, SecurityException
    {
        String level = System.getProperty(SIMPLE_LOGGING_LEVEL);
        // An unset property falls back to INFO. Only an explicitly empty value turns simple
        // logging off, because the empty string never reaches configureSimpleLogging below.
        if(level == null)
            level = Level.INFO.getName();

        String file = System.getProperty(SIMPLE_LOGGING_FILE);

        if(level != null && level.length() != 0)
            configureSimpleLogging(level, file);
    }

    /**
     * Configure logging for the root logger at the indicated logging level, writing to the specified file.
     * Setting the file to null or an empty string will log messages to the console.  The message format is:
     * <lev>: <msg>
     * <trace>
     * 
     * @param level the log level (defined in {@link java.util.logging.Level#parse})
     * @param file null or empty string for console or a standard Java log file path
     * @throws IOException thrown when a log file is used 
     * @throws SecurityException
     */
    public static void configureSimpleLogging(String level, String file)
        throws IOException, SecurityException
    {
        // The level is parsed before the reset. A bad level name throws IllegalArgumentException
        // and leaves the existing configuration untouched.
        Level targetLevel = Level.parse(level);
        LogManager manager = LogManager.getLogManager();
        // reset() removes every handler and level set so far, including anything loaded from
        // logging.properties. Calling this method a second time therefore replaces the earlier
        // setup rather than adding to it.
        manager.reset(); // nuke system defaults
        // The root logger lets every record through, and the handler's level alone decides what is
        // written. For example, with the level set to WARNING, an INFO record reaches the handler
        // and is dropped there.
        manager.getLogger("").setLevel(Level.FINEST); // let handlers deal with it

        // The FileHandler is opened in append mode, so earlier log content in the file is kept.
        // Creating it can throw IOException, and that happens after the reset, leaving the root
        // logger with no handler.
        Handler handler = file == null || file.length() == 0 ? (Handler)new ConsoleHandler() : (Handler)new FileHandler(file, true);
        handler.setLevel(targetLevel);
        handler.setFormatter(new Formatter()
            {
                public String format(LogRecord record)
                {
                    // Gives output such as "WARNING: text", followed by the platform line
                    // separator. There is no timestamp and no logger name. formatMessage applies
                    // the record's parameters and its resource bundle.
                    String msg = record.getLevel().getName() + ": " + formatMessage(record) + s_LineSeparator;
                    Throwable thrown = record.getThrown();
                    if(thrown != null)
                    {
                        // Include the stack trace in the log message
                        StringWriter sw = new StringWriter();
                        // Closing the PrintWriter flushes it, so the complete stack trace is in sw
                        // before it is read.
                        PrintWriter pw = new PrintWriter(sw);
                        thrown.printStackTrace(pw);
                        pw.close();
                        msg += sw.toString();
                    }
                    return msg;
                }
            });
        manager.getLogger("").addHandler(handler);
    }

    private OracleLogger(Logger logger)
    {
        // The superclass is given the same name and bundle so that the inherited state agrees with
        // the wrapped logger. All behaviour is delegated to m_Logger.
        super(logger.getName(), logger.getResourceBundleName());
        m_Logger = logger;
    }

    //--------------------------------------------------------------
    // OVERLOADED VERSIONS THAT INTERACT WITH AN ORACLE SESSION
    //--------------------------------------------------------------
    /**
     * Log a message at the indicated level with a session prefix.
     * The prefix is added only if the message is logged.
     * The string format argument is assumed to be a literal.
     * @param session the session (can be null)
     * @param level the level
     * @param format a format string
     */
    public void log(OracleSessionImpl session, Level level, String format)
    {
        // The args argument is null, so the text is passed through without MessageFormat
        // parameters.
        log(session, level, null, null, null, format, null, null);
    }

    /**
     * Log a message at the indicated level with a session prefix.
     * The prefix is added only if the message is logged.
     * @param session the session (can be null)
     * @param level the level
     * @param format a format string, suitable for {@link java.text.MessageFormat#format}
     * @param arg the single object controlled by the format
     */
    public void log(OracleSessionImpl session, Level level, String format, Object arg)
    {
        // The single argument is wrapped in an array so that it fills placeholder {0}.
        log(session, level, null, null, null, format, new Object[] {arg}, null);
    }

    /**
     * Log a message at the indicated level with a session prefix.
     * The prefix is added only if the message is logged.
     * @param session the session (can be null)
     * @param level the level
     * @param format a format string, suitable for {@link java.text.MessageFormat#format}
     * @param args the array of objects controlled by the format
     */
    public void log(OracleSessionImpl session, Level level, String format, Object[] args)
    {
        log(session, level, null, null, null, format, args, null);
    }

    /**
     * Log a message at the indicated level with a session prefix.
     * The prefix is added only if the message is logged.
     * @param session the session (can be null)
     * @param level the level
     * @param msg the message
     * @param thrown the exception to include in the log trace
     */
    public void log(OracleSessionImpl session, Level level, String msg, Throwable thrown)
    {
        log(session, level, null, null, null, msg, null, thrown);
    }

    /**
     * Log a message at {@link Level#SEVERE} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void severe(OracleSessionImpl session, String msg)
    {
        log(session, Level.SEVERE, null, null, null, msg, null, null);
    }

    /**
     * Log a message at {@link Level#WARNING} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void warning(OracleSessionImpl session, String msg)
    {
        log(session, Level.WARNING, null, null, null, msg, null, null);
    }

    /**
     * Log a message at {@link Level#INFO} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void info(OracleSessionImpl session, String msg)
    {
        log(session, Level.INFO, null, null, null, msg, null, null);
    }

    /**
     * Log a message at {@link Level#CONFIG} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void config(OracleSessionImpl session, String msg)
    {
        log(session, Level.CONFIG, null, null, null, msg, null, null);
    }

    /**
     * Log a message at {@link Level#FINE} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void fine(OracleSessionImpl session, String msg)
    {
        log(session, Level.FINE, null, null, null, msg, null, null);
    }

    /**
     * Log a message at {@link Level#FINER} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void finer(OracleSessionImpl session, String msg)
    {
        log(session, Level.FINER, null, null, null, msg, null, null);
    }

    /**
     * Log a message at {@link Level#FINEST} with a session prefix.
     * 
     * @param session the session (can be null)
     * @param msg the message
     */
    public void finest(OracleSessionImpl session, String msg)
    {
        log(session, Level.FINEST, null, null, null, msg, null, null);
    }

    /**
     * Log a throwable at {@link Level#SEVERE}.  This call computes the message argument
     * from the throwable's {@link Throwable#getMessage} call.  Consider using the
     * variants
     * {@link #log(Level,String,Throwable)},
     * {@link #severe(OracleSessionImpl,String,Throwable)},
     * or
     * {@link #severe(OracleSessionImpl,Throwable)},
     * if you wish to pass in a more complicated message.
     * 
     * @param thrown the exception to log
     * @see #severe(OracleSessionImpl,Throwable)
     */
    public void severe(Throwable thrown)
    {
        // A null thrown causes a NullPointerException here. A throwable with no message is logged
        // with a null message text.
        log(null, Level.SEVERE, null, null, null, thrown.getMessage(), null, thrown);
    }

    /**
     * Log a throwable at {@link Level#SEVERE}.  This call computes the message argument
     * from the throwable's {@link Throwable#getMessage} call.  Consider using the
     * variants
     * {@link #log(OracleSessionImpl,Level,String,Throwable)},
     * {@link #severe(Throwable)},
     * or
     * {@link #severe(OracleSessionImpl,String,Throwable)},
     * if you wish to pass in a more complicated message.
     * 
     * @param session the session that owns this operation (can be <code>null</code>)
     * @param thrown the exception to log
     * @see #severe(Throwable)
     */
    public void severe(OracleSessionImpl session, Throwable thrown)
    {
        log(session, Level.SEVERE, null, null, null, thrown.getMessage(), null, thrown);
    }

    /**
     * Log a throwable at {@link Level#SEVERE}.
     * 
     * @param msg the message argument to the throwable (can be <code>null</code>)
     * @param thrown the exception to log
     * @see #severe(OracleSessionImpl,Throwable)
     */
    public void severe(String msg, Throwable thrown)
    {
        log(null, Level.SEVERE, null, null, null, msg, null, thrown);
    }

    /**
     * Log a throwable at {@link Level#SEVERE} with a session prefix.
     * 
     * @param session the session that owns this operation (can be <code>null</code>)
     * @param msg the message argument to the throwable (can be <code>null</code>)
     * @param thrown the exception to log
     * @see #severe(OracleSessionImpl,Throwable)
     */
    public void severe(OracleSessionImpl session, String msg, Throwable thrown)
    {
        log(session, Level.SEVERE, null, null, null, msg, null, thrown);
    }

    /**
     * Log a throwable at {@link Level#WARNING}.  This call computes the message argument
     * from the throwable's {@link Throwable#getMessage} call.  Consider using the
     * variants
     * {@link #log(Level,String,Throwable)},
     * {@link #warning(OracleSessionImpl,String,Throwable)},
     * or
     * {@link #warning(OracleSessionImpl,Throwable)},
     * if you wish to pass in a more complicated message.
     * 
     * @param thrown the exception to log
     * @see #warning(OracleSessionImpl,Throwable)
     */
    public void warning(Throwable thrown)
    {
        log(null, Level.WARNING, null, null, null, thrown.getMessage(), null, thrown);
    }

    /**
     * Log a throwable at {@link Level#WARNING}.  This call computes the message argument
     * from the throwable's {@link Throwable#getMessage} call.  Consider using the
     * variants
     * {@link #log(OracleSessionImpl,Level,String,Throwable)},
     * {@link #warning(Throwable)},
     * or
     * {@link #warning(OracleSessionImpl,String,Throwable)},
     * if you wish to pass in a more complicated message.
     * 
     * @param session the session that owns this operation (can be <code>null</code>)
     * @param thrown the exception to use for the log message
     * @see #warning(Throwable)
     */
    public void warning(OracleSessionImpl session, Throwable thrown)
    {
        log(session, Level.WARNING, null, null, null, thrown.getMessage(), null, thrown);
    }

    /**
     * Log a throwable at {@link Level#WARNING}.
     * 
     * @param msg the message argument for the thrown exception (can be <code>null</code>)
     * @param thrown the exception to log
     * @see #warning(OracleSessionImpl,Throwable)
     */
    public void warning(String msg, Throwable thrown)
    {
        log(null, Level.WARNING, null, null, null, msg, null, thrown);
    }

    /**
     * Log a throwable at {@link Level#WARNING}.
     * @param session the session that owns this operation (can be <code>null</code>)
     * @param msg the message argument for the thrown exception (can be <code>null</code>)
     * @param thrown the exception to log
     * @see #warning(OracleSessionImpl,Throwable)
     */
    public void warning(OracleSessionImpl session, String msg, Throwable thrown)
    {
        log(session, Level.WARNING, null, null, null, msg, null, thrown);
    }

    //-----------------------------------------------------
    // INHERITED INTERFACE WITHOUT A SESSION ARGUMENT
    //-----------------------------------------------------
    /* (non-Javadoc)
     * @see java.util.logging.Logger#addHandler(java.util.logging.Handler)
     */
    public void addHandler(Handler handler)
        throws SecurityException
    {
        m_Logger.addHandler(handler);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#config(java.lang.String)
     */
    public void config(String msg)
    {
        log(null, Level.CONFIG, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#entering(java.lang.String, java.lang.String)
     */
    public void entering(String sourceClass, String sourceMethod)
    {
        log(null, Level.FINER, sourceClass, sourceMethod, null, "ENTRY", null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#entering(java.lang.String, java.lang.String, java.lang.Object)
     */
    public void entering(String sourceClass, String sourceMethod, Object param)
    {
        log(null, Level.FINER, sourceClass, sourceMethod, null, "ENTRY {0}", new Object[] {param}, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#entering(java.lang.String, java.lang.String, java.lang.Object[])
     */
    public void entering(String sourceClass, String sourceMethod, Object[] params)
    {
        String format = "ENTRY";
        // Builds one placeholder for each parameter. For example, three params produce "ENTRY {0}
        // {1} {2}". A null params array throws NullPointerException.
        for(int i = 0; i < params.length; i++)
        {
            format += " {" + i + "}";
        }
        log(null, Level.FINER, sourceClass, sourceMethod, null, format, params, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#exiting(java.lang.String, java.lang.String)
     */
    public void exiting(String sourceClass, String sourceMethod)
    {
        log(null, Level.FINER, sourceClass, sourceMethod, null, "RETURN", null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#exiting(java.lang.String, java.lang.String, java.lang.Object)
     */
    public void exiting(String sourceClass, String sourceMethod, Object result)
    {
        log(null, Level.FINER, sourceClass, sourceMethod, null, "RETURN {0}", new Object[] {result}, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#fine(java.lang.String)
     */
    public void fine(String msg)
    {
        log(null, Level.FINE, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#finer(java.lang.String)
     */
    public void finer(String msg)
    {
        log(null, Level.FINER, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#finest(java.lang.String)
     */
    public void finest(String msg)
    {
        log(null, Level.FINEST, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getFilter()
     */
    public Filter getFilter()
    {
        return m_Logger.getFilter();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getHandlers()
     */
    public Handler[] getHandlers()
    {
        return m_Logger.getHandlers();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getLevel()
     */
    public Level getLevel()
    {
        return m_Logger.getLevel();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getName()
     */
    public String getName()
    {
        return m_Logger.getName();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getParent()
     */
    public Logger getParent()
    {
        Logger parent = m_Logger.getParent();
        // The parent is returned as a cached wrapper, so parent lookups also go through the
        // session-aware logger and repeated calls return the same instance.
        return parent == null ? null : getLogger(parent.getName());
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getResourceBundle()
     */
    public ResourceBundle getResourceBundle()
    {
        return m_Logger.getResourceBundle();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getResourceBundleName()
     */
    public String getResourceBundleName()
    {
        return m_Logger.getResourceBundleName();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#getUseParentHandlers()
     */
    public boolean getUseParentHandlers()
    {
        return m_Logger.getUseParentHandlers();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#info(java.lang.String)
     */
    public void info(String msg)
    {
        log(null, Level.INFO, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#isLoggable(java.util.logging.Level)
     */
    public boolean isLoggable(Level level)
    {
        // Filtering is decided by the wrapped logger's effective level, which it may inherit from
        // its parents.
        return m_Logger.isLoggable(level);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String)
     */
    public void log(Level level, String msg)
    {
        log(null, level, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String, java.lang.Object)
     */
    public void log(Level level, String msg, Object param1)
    {
        log(null, level, null, null, null, msg, new Object[] {param1}, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String, java.lang.Object[])
     */
    public void log(Level level, String msg, Object[] params)
    {
        log(null, level, null, null, null, msg, params, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#log(java.util.logging.Level, java.lang.String, java.lang.Throwable)
     */
    public void log(Level level, String msg, Throwable thrown)
    {
        log(null, level, null, null, null, msg, null, thrown);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#log(java.util.logging.LogRecord)
     */
    public void log(LogRecord record)
    {
        // Every convenience method ends up here. The finished record is handed to the wrapped
        // logger for filtering and handler dispatch.
        m_Logger.log(record);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logp(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String)
     */
    public void logp(Level level, String sourceClass, String sourceMethod, String msg)
    {
        log(null, level, sourceClass, sourceMethod, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logp(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.Object)
     */
    public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object param1)
    {
        log(null, level, sourceClass, sourceMethod, null, msg, new Object[] {param1}, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logp(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.Object[])
     */
    public void logp(Level level, String sourceClass, String sourceMethod, String msg, Object[] params)
    {
        log(null, level, sourceClass, sourceMethod, null, msg, params, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logp(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public void logp(Level level, String sourceClass, String sourceMethod, String msg, Throwable thrown)
    {
        log(null, level, sourceClass, sourceMethod, null, msg, null, thrown);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logrb(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
     */
    public void logrb(Level level, String sourceClass, String sourceMethod, String bundleName, String msg)
    {
        log(null, level, sourceClass, sourceMethod, bundleName, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logrb(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.Object)
     */
    public void logrb(Level level, String sourceClass, String sourceMethod, String bundleName, String msg, Object param1)
    {
        log(null, level, sourceClass, sourceMethod, bundleName, msg, new Object[] {param1}, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logrb(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.Object[])
     */
    public void logrb(Level level, String sourceClass, String sourceMethod, String bundleName, String msg, Object[] params)
    {
        log(null, level, sourceClass, sourceMethod, bundleName, msg, params, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#logrb(java.util.logging.Level, java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public void logrb(Level level, String sourceClass, String sourceMethod, String bundleName, String msg, Throwable thrown)
    {
        log(null, level, sourceClass, sourceMethod, bundleName, msg, null, thrown);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#removeHandler(java.util.logging.Handler)
     */
    public void removeHandler(Handler handler)
        throws SecurityException
    {
        m_Logger.removeHandler(handler);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#setFilter(java.util.logging.Filter)
     */
    public void setFilter(Filter filter)
        throws SecurityException
    {
        m_Logger.setFilter(filter);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#setLevel(java.util.logging.Level)
     */
    public void setLevel(Level level)
        throws SecurityException
    {
        m_Logger.setLevel(level);
    }

    /* (non-Javadoc)
     * This method is unsupported.
     * @param parent
     * @see java.util.logging.Logger#setParent(java.util.logging.Logger)
     * @throws java.lang.UnsupportedOperationException unconditionally
     */
    public void setParent(Logger parent)
    {
        // The parent is managed by the wrapped JDK logger. Changing the wrapper's own parent would
        // have no effect on where records go.
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#setUseParentHandlers(boolean)
     */
    public void setUseParentHandlers(boolean useParentHandlers)
    {
        m_Logger.setUseParentHandlers(useParentHandlers);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#severe(java.lang.String)
     */
    public void severe(String msg)
    {
        log(null, Level.SEVERE, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#throwing(java.lang.String, java.lang.String, java.lang.Throwable)
     */
    public void throwing(String sourceClass, String sourceMethod, Throwable thrown)
    {
        log(null, Level.FINER, sourceClass, sourceMethod, null, "THROW", null, thrown);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#warning(java.lang.String)
     */
    public void warning(String msg)
    {
        log(null, Level.WARNING, null, null, null, msg, null, null);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        // Two wrappers are equal exactly when they wrap the same underlying logger, which keeps
        // this consistent with hashCode.
        return obj != null 
            && obj instanceof OracleLogger 
            && m_Logger.equals(((OracleLogger)obj).m_Logger);
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#hashCode()
     */
    public int hashCode()
    {
        return m_Logger.hashCode();
    }

    /* (non-Javadoc)
     * @see java.util.logging.Logger#toString()
     */
    public String toString()
    {
        return m_Logger.toString();
    }

    /**
     * Actually do the logging, inserting the session prefix if a session is specified.
     * @param session the session or null
     * @param level the level
     * @param sourceClass optional class
     * @param sourceMethod optional method
     * @param bundleName optional bundle
     * @param msg logging message
     * @param args message parameters
     * @param thrown an optional exception for the message content
     */
    private void log(OracleSessionImpl session, Level level, String sourceClass, String sourceMethod, String bundleName, String msg, Object[] args, Throwable thrown)
    {
        // The level check runs first, so the session prefix is never computed and no record is
        // built for a message that would be discarded.
        if(!m_Logger.isLoggable(level))
            return;

        // Prefix the message with session information
        if(session != null)
            msg = session.getLoggingPrefix() + msg;

        // Set: level and message, logger name, source class name and source method name,
        // resource bundle name, resource bundle and parameters, and thrown
        LogRecord record = new OracleLogRecord(level, msg);
        // The logger name comes from the wrapped logger, so handlers and filters see the same name
        // as the JDK logger.
        record.setLoggerName(m_Logger.getName());

        if(sourceClass != null)
            record.setSourceClassName(sourceClass);

        if(sourceMethod != null)
            record.setSourceMethodName(sourceMethod);

        // This check happens after the level check, so a logrb call is rejected only when its
        // level would actually be logged.
        if(bundleName != null)
            throw new UnsupportedOperationException("Explicit specification of resource bundle names not supported");

        // Searches up the parent chain for the nearest resource bundle, so localized messages work
        // when only an ancestor logger has a bundle. The first logger found with a bundle wins.
        for(Logger logger = m_Logger; logger != null; logger = logger.getParent())
        {
            String resourceBundleName = logger.getResourceBundleName();
            if(resourceBundleName != null)
            {
                record.setResourceBundleName(resourceBundleName);
                record.setResourceBundle(logger.getResourceBundle());
                break;
            }
        }

        record.setParameters(args);
        record.setThrown(thrown);

        // Log it
        log(record);
    }
}
