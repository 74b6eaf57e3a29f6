/*
 * Checked exception for network verification failures, whose standard texts come from the "Prvf"
 * message bundle loaded once when the class initializes. getMessage appends the cause's message to
 * this exception's own, separated by LSEP.
 */
package oracle.ops.verification.framework.network;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

public class NetworkException extends Exception implements VerificationConstants
{

   private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");

   public static final String DEFAULT_MSG =
         s_msgBundle.getMessage("6004", true);

   public static final String FAILED_NODE_REACH_ALL =
         s_msgBundle.getMessage("6006", true);

   private boolean m_isNoMsg = false;

   public NetworkException()
   {
      m_isNoMsg = true;
   }

   public NetworkException(String mesg)
   {
      super(mesg);
   }

   public NetworkException(String mesg, Throwable e)
   {
      super(mesg, e);
      Trace.stackTrace(e);
   }

   /**
    * The message is always DEFAULT_MSG, whatever mesg holds; the cause's stack trace is traced at
    * construction.
    */
   public NetworkException(String mesg, Throwable e, boolean hide)
   {
      super(DEFAULT_MSG, e);
      Trace.stackTrace(e);
   }

   public NetworkException(String mesg, boolean hide)
   {
      super(mesg);
   }

   /**
    * Without a cause, this is the plain message. With one, for example "A" caused by "B", it
    * returns "A", LSEP, "B", or just "B" if the no-argument constructor was used and a cause was
    * later set through initCause.
    */
   public String getMessage()
   {
         Throwable causedBy = super.getCause();
         if(causedBy == null)
            return super.getMessage();

         String supermsg = super.getMessage();
         String causedmsg = causedBy.getMessage();

         if(m_isNoMsg)
            return causedmsg;

         return supermsg + LSEP + causedmsg;
   }

}
