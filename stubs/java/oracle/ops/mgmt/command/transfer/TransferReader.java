package oracle.ops.mgmt.command.transfer;

/**
 * Stand-in for the block-transfer reader thread of the Windows native library; the transfer is
 * not available here, which it reports as its error.
 */
public class TransferReader extends Thread {

    public TransferReader(TransferQueues queues, String listFile, String excludeFile) {
    }

    public String[] getErrors() {
        return new String[] { "Block transfer is not available" };
    }
}
