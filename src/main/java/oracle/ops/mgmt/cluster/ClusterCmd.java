package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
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
        // Each thread writes only its own slot, so no locking is needed; join below makes the
        // value visible before it is read.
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
        // Every thread is joined even after a failure, so all commands have finished on return; no
        // commands gives true.
        for (int i = 0; i < threads.size(); i++) {
            try {
                threads.get(i).join();
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller; commands still running are neither
                // stopped nor awaited.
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
        NativeSystem ns = new SystemFactory().CreateSystem();
        boolean removed = true;
        for (String node : nodes) {
            // The native call runs before the && below, so a failure on one node does not skip the
            // rest; no nodes gives true.
            String ret = recursive ? ns.removeDirRecurse(node, dir) : ns.removeDir(node, dir);
            removed = removed && new NativeResult(ret).getStatus();
        }
        return removed;
    }

    /**
     * Whether the directory exists on every node: true when it does; ClusterException when it
     * exists on none; ClusterOperationException (with each node's status) when only on some.
     */
    public boolean dirExists(String[] nodes, String dir) throws ClusterException, ClusterOperationException {
        return pathExists(nodes, dir, 1);
    }

    /** Creates the directory (with its parents) on each node; ClusterException names the nodes where that failed. */
    public boolean createDirInNodes(String[] nodes, String dir) throws ClusterException {
        NativeSystem ns = new SystemFactory().CreateSystem();
        List<String> failed = new ArrayList<String>();
        for (String node : nodes) {
            // Every node is tried and the exception lists only the failed ones, so false is never
            // returned.
            if (!new NativeResult(ns.createDirRecurse(node, dir)).getStatus()) {
                failed.add(node);
            }
        }
        if (!failed.isEmpty()) {
            throw new ClusterException("Failed to create directory " + dir + " on nodes " + String.join(",", failed));
        }
        return true;
    }

    /**
     * Whether every node answers a ping within the timeout (seconds); the listener, when given,
     * hears of nothing here. RemoteFileOperationException tells each node's outcome when some do
     * not answer; ClusterException when none does.
     */
    public boolean areNodesAlive(String[] nodes, int timeout, RemoteResponseListener listener)
            throws ClusterException, RemoteFileOperationException {
        NativeSystem ns = new SystemFactory().CreateSystem();
        // Built up front to collect each node's outcome; thrown only when some, but not all, nodes
        // fail.
        RemoteFileOperationException failure = new RemoteFileOperationException("Some nodes are not reachable");
        int dead = 0;
        for (String node : nodes) {
            NativeResult result = new NativeResult();
            ns.isNodeAlive(node, timeout, result);
            // Codes match RemoteFileOperationException: 2 the check threw, 1 no answer (with the
            // OS text), 0 alive.
            if (result.getException() != null) {
                failure.setNodeResult(node, 2, null, result.getException());
                dead++;
            } else if (!result.getBooleanResult()) {
                failure.setNodeResult(node, 1, result.getOSString(), null);
                dead++;
            } else {
                failure.setNodeResult(node, 0, null, null);
            }
        }
        // The dead > 0 test keeps an empty node list from counting as none reachable; it returns
        // true.
        if (dead > 0 && dead == nodes.length) {
            throw new ClusterException("None of the nodes " + String.join(",", nodes) + " is reachable");
        }
        if (dead > 0) {
            throw failure;
        }
        return true;
    }

    /** Whether the file exists on the node. */
    public boolean fileExists(String node, String path) throws ClusterException {
        try {
            // Type 2 asks for a file; the message and cause are kept.
            return new SystemFactory().CreateSystem().pathExists(node, path, 2);
        } catch (RemoteDirException e) {
            throw new ClusterException(e.getMessage(), e);
        }
    }

    /** Copies the node's file to this machine; true when copied. */
    public boolean copyFileFromNode(String node, String file, String localFile) {
        NativeSystem ns = new SystemFactory().CreateSystem();
        // "localnode" as the target means this machine.
        return new NativeResult(ns.copyFile(node, file, "localnode", localFile)).getStatus();
    }

    /** Creates the directory (with its parents) on the node ("localnode": this one). */
    public boolean createDirInNode(String node, String dir) throws ClusterException {
        return createDirInNodes(new String[] { node }, dir);
    }

    /**
     * Whether the path exists on every node, as a directory (type 1), file (2) or writable
     * directory (4): true when it does; ClusterException when on none; ClusterOperationException
     * (with each node's status) when only on some.
     */
    public boolean pathExists(String[] nodes, String path, int type) throws ClusterException, ClusterOperationException {
        NativeSystem ns = new SystemFactory().CreateSystem();
        Map<String, Integer> status = new HashMap<String, Integer>();
        int missing = 0;
        for (String node : nodes) {
            boolean exists;
            try {
                // A node whose check throws is traced and counted as missing, and the loop goes
                // on.
                exists = ns.pathExists(node, path, type);
            } catch (RemoteDirException e) {
                Trace.out(e);
                exists = false;
            }
            status.put(node, exists ? 0 : 1);
            missing += exists ? 0 : 1;
        }
        // Example: nodes a, b, c with only b missing gives ClusterOperationException with a=0,
        // b=1, c=0; an empty list gives true.
        if (missing == nodes.length && missing > 0) {
            throw new ClusterException("Path " + path + " does not exist on any node");
        }
        if (missing > 0) {
            throw new ClusterOperationException("Path " + path + " does not exist on some nodes", status);
        }
        return true;
    }

    /** Whether the directory is writable on every node (see pathExists). */
    public boolean isDirWritable(String[] nodes, String dir) throws ClusterException, ClusterOperationException {
        return pathExists(nodes, dir, 4);
    }
}
