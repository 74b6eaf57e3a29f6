/*
 * Runs batches of verification commands across cluster nodes through ClusterCmd, collects each
 * command's Result into a caller-supplied ResultSet, and also acts as the RemoteResponseListener
 * for those runs. The three-argument submit registers the results, executes the commands and
 * reports success from the result set. The four-argument submit splits commands into rounds of at
 * most cmdsPerNode per node, feeds each round through the three-argument one and merges every
 * round's results into the caller's set. Response callbacks go to optional delegate listeners when
 * they are set; otherwise they are only traced. Both submit methods and both callbacks are
 * synchronized on the instance, so they are serialized against each other.
 */
package oracle.ops.verification.framework.global;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.RemoteResponseEvent;
import oracle.ops.mgmt.cluster.RemoteResponseListener;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;

public class GlobalHandler implements RemoteResponseListener
{

   /**
    * Receives partial responses in place of this class; when null, partialDataReceived traces the
    * per-node outcome itself.
    */
   RemoteResponseListener m_partialDataHandler;

   /**
    * Receives completion notices in place of this class; when null, completion is only traced.
    */
   RemoteResponseListener m_completeDataHandler;

   public GlobalHandler()
   {
      this(null, null);
   }

   public GlobalHandler(RemoteResponseListener extlListener)
   {
      // The same listener handles both partial and complete responses.
      this(extlListener, extlListener);
   }

   public GlobalHandler(RemoteResponseListener partialDataHandler,
                        RemoteResponseListener completeDataHandler)
   {
      m_partialDataHandler = partialDataHandler;
      m_completeDataHandler = completeDataHandler;
   }

   /**
    * Each command's Result is added to resultSet under its node before execution, so the set holds
    * an entry per command even when the cluster call throws. The return value comes from
    * resultSet.allSuccess() after setStatus(), not from the boolean that ClusterCmd.submit
    * returns.
    */
   public synchronized boolean submit(Command[] cmdArray, int timeLimit, ResultSet resultSet)
   {
      int cmdCount = cmdArray.length;
      for (int i = 0; i < cmdCount; i++)
      {
         // Every element must be a VerificationCommand; any other Command type fails this cast
         // with ClassCastException before the cluster call is made.
         VerificationCommand vfyCmd = (VerificationCommand) cmdArray[i];
         String node = vfyCmd.getNodeName();
         Result result = vfyCmd.getResult();

         // Each result is put at status 5 before the cluster call.
         result.setStatus(5);
         resultSet.addResult(node, result);
      }

      // Execute command
      boolean cmdResult = false;
      ClusterCmd clusterCmd = new ClusterCmd();
      try
      {
         cmdResult = clusterCmd.submit(cmdArray);
      }
      catch (ClusterException e)
      {
         Trace.out(e);
         Trace.out("GlobalHandler::EXCEPTION: "
                   + "ClusterException[Thread:" + Thread.currentThread().getName() + "]: " + e.getMessage());
         // The failure is recorded on the result set rather than rethrown, so callers learn of it
         // only through the set and the return value.
         resultSet.addErrorDescription(new ErrorDescription(e.getMessage()));
      }
      // Reached on both the normal and the exception path, so the set's status is refreshed either
      // way.
      resultSet.setStatus();
      // success only if there were no failed results
      if (resultSet.allSuccess())
      {
         return true;
      }
      return false;
   }

   /**
    * Precondition: cmdsPerNode must be at least 1; with 0 or less no command fits any node's list,
    * all are postponed every round, and the loop never ends. Example with cmdsPerNode 2, node A
    * holding a1..a5 and node B holding b1: round one runs a1, a2, b1; round two a3, a4; round
    * three a5. Within a node, commands keep their input order.
    */
   public synchronized boolean submit(Command[] cmdArray,
                                      int timeLimit,
                                      ResultSet resultSet,
                                      int cmdsPerNode)
   {
      boolean retVal = true;
      List cmdList = new ArrayList();
      List tmpCmdList = null;
      HashMap nodeMap = new HashMap();
      // For load balancing, we may limit the number of commands submitted to a node
      while (cmdArray.length > 0)
      {
         // cmdArray has the commands that remain to be executed now
         // cmdList has the commands that have been postponed for later execution
         nodeMap.clear(); // empties the existing map
         cmdList.clear(); // empties the existing list
         // go through each command submitted for execution
         for (Command cmd : cmdArray)
         {
            // Commands are grouped by getNode(); the first cmdsPerNode for each node run in this
            // round and the rest go to cmdList for a later one.
            String node = cmd.getNode();
            tmpCmdList = (List) nodeMap.get(node);
            if (tmpCmdList == null)
            {
               tmpCmdList = new ArrayList();
               nodeMap.put(node, tmpCmdList);
            }
            // check how many commands are in this node's execution list
            if (tmpCmdList.size() < cmdsPerNode)
            {
               tmpCmdList.add(cmd);
            }
            else
            {
               // postpone execution for later
               cmdList.add(cmd);
            }
         }
         // the tmpCmdList has commands that should be executed now
         tmpCmdList = new ArrayList();
         // HashMap iteration order is unspecified, so the order of nodes within a round is not the
         // input order.
         Iterator iterator = nodeMap.values().iterator();
         while (iterator.hasNext())
         {
            Object obj = (List) iterator.next();
            tmpCmdList.addAll((List) obj);
         }
         // set up the commands to be executed now
         cmdArray = (Command[]) tmpCmdList.toArray(new Command[0]);
         // execute and merge the results
         ResultSet rs = new ResultSet();
         // Each round gets a fresh ResultSet that is then merged into the caller's; this call
         // re-enters the object's lock, which Java allows for the same thread.
         this.submit(cmdArray, timeLimit, rs);
         resultSet.uploadResultSet(rs);
         // set the commands that are postponed to be executed now
         cmdArray = (Command[]) cmdList.toArray(new Command[0]);
      }

      // The answer covers all rounds merged into resultSet, plus anything the set held before the
      // call.
      return resultSet.allSuccess();
   }

   /**
    * With a delegate, the event is handed over and nothing else happens. Otherwise the command's
    * Result status is read: status 1 is traced as success on that node, and any other value as
    * failure.
    */
   public synchronized void partialDataReceived(RemoteResponseEvent e)
   {
      Trace.out("Entered GlobalHandler::partialDataReceived() ["
                + "Thread:" + Thread.currentThread().getName() + "]");
      if (m_partialDataHandler != null)
      {
         m_partialDataHandler.partialDataReceived(e);
         return;
      }
      // The event's command must be a VerificationCommand, or this cast throws.
      VerificationCommand vfyCmd = (VerificationCommand) e.getCommand();
      Result result = vfyCmd.getResult();
      String nodeName = vfyCmd.getNodeName();
      if (result.getStatus() == 1)
      {
         Trace.out("GlobalHandler::partialDataReceived: Operation was successful on node:"
                   + nodeName + " [Thread:" + Thread.currentThread().getName() + "]");
      }
      else
      {
         Trace.out("GlobalHandler::partialDataReceived: Operation failed on node:"
                   + nodeName + " [Thread:" + Thread.currentThread().getName() + "]");
      }
   }

   /**
    * As in partialDataReceived, a set delegate takes the event entirely; without one, the event is
    * only traced.
    */
   public synchronized void completeDataReceived(RemoteResponseEvent e)
   {
      Trace.out("Entered GlobalHandler::completeDataReceived() ["
                + "Thread:" + Thread.currentThread().getName() + "]");
      if (m_completeDataHandler != null)
      {
         m_completeDataHandler.completeDataReceived(e);
         return;
      }

      Trace.out("GlobalHandler::completeDataReceived: Complete data recevied ["
                + "Thread:" + Thread.currentThread().getName() + "]");
   }

}
