package oracle.ops.verification.framework.param;

/**
 * Hands out the NativeCLOption of the platform the program runs on.
 */
public class NativeCLOptionFactory {

    public static NativeCLOption getNativeCLOption() {
        // A new instance on every call; NativeCLOption holds only static state.
        return new NativeCLOption();
    }
}
