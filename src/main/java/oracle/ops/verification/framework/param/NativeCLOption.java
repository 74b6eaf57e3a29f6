package oracle.ops.verification.framework.param;

import java.util.Vector;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The command-line keys and options that only this platform has. ParamManager adds the keys to
 * the ones it knows and hands every key it has no parsing of its own for to
 * parseNativeArguments. This platform adds no keys; the one key handed here is the health
 * component, which takes no options of its own.
 */
public class NativeCLOption {

    private static MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvp");

    /** Adds the keys only this platform has. */
    void addFixedKey(Vector keys) {
    }

    /** Parses the options of a key ParamManager has no parsing for. */
    void parseNativeArguments(ParamManager pm, String key, int start, int max)
            throws InvalidCommandlineException {
        // Health takes no options of its own, so its tokens are accepted unchecked; start and max
        // are not used.
        if (CLSyntax.STR_COMP_HEALTH.equals(key)) {
            return;
        }
        // Any other key that reaches here has no parser on this platform, so the command line is
        // rejected.
        throw new InvalidCommandlineException(s_msgBundle.getMessage("1001", false));
    }
}
