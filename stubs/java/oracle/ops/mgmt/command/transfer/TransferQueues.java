package oracle.ops.mgmt.command.transfer;

/**
 * Stand-in for the buffers between the block-transfer reader and writer of the Windows native
 * library (Windows only).
 */
public class TransferQueues {

    public TransferQueues(int size) {
    }
}
