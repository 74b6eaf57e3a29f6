package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Result of a Command; a string in the "1|text" / "0|text" form sets it as NativeResult does.
 */
public class CommandResult extends NativeResult {

    /**
     * Starts failed, with every field at its default.
     */
    public CommandResult() {
    }

    public CommandResult(String result) {
        super(result);
    }
}
