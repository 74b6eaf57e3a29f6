package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs commands on the nodes of the cluster.
 */
public class ClusterCmd {

    public ClusterCmd() {
    }

    /**
     * Runs the commands, each in its own thread, and waits until all have finished. True when
     * every command succeeded; each command keeps its own outcome.
     */
    public boolean submit(Command[] commands) throws ClusterException {
        final boolean[] succeeded = new boolean[commands.length];
        List<Thread> threads = new ArrayList<Thread>();
        for (int i = 0; i < commands.length; i++) {
            final int index = i;
            final Command command = commands[i];
            Thread thread = new Thread(new Runnable() {
                public void run() {
                    try {
                        succeeded[index] = command.execute();
                    } catch (RuntimeException e) {
                        Trace.out(e);
                        succeeded[index] = false;
                    }
                }
            }, "ClusterCmd-" + command.getNode() + "-" + i);
            threads.add(thread);
            thread.start();
        }
        boolean allSucceeded = true;
        for (int i = 0; i < threads.size(); i++) {
            try {
                threads.get(i).join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new ClusterException("interrupted while waiting for the commands", e);
            }
            allSucceeded = allSucceeded && succeeded[i];
        }
        return allSucceeded;
    }

    /**
     * Removes the directory, with everything below it when recursive, on each node; true when it
     * is gone everywhere.
     */
    public boolean removeDirectory(String[] nodes, String dir, boolean recursive) throws ClusterException {
        oracle.ops.mgmt.nativesystem.NativeSystem ns = new oracle.ops.mgmt.nativesystem.SystemFactory().CreateSystem();
        boolean removed = true;
        for (String node : nodes) {
            String ret = recursive ? ns.removeDirRecurse(node, dir) : ns.removeDir(node, dir);
            removed = removed && new oracle.ops.mgmt.nativesystem.NativeResult(ret).getStatus();
        }
        return removed;
    }
}
