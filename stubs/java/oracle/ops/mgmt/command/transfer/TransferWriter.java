package oracle.ops.mgmt.command.transfer;

/**
 * Stand-in for the block-transfer writer thread of the Windows native library; the transfer is
 * not available here, which it reports as its error.
 */
public class TransferWriter extends Thread {

    public TransferWriter(TransferQueues queues, String node) {
    }

    public String[] getErrors() {
        return new String[] { "Block transfer is not available" };
    }
}
