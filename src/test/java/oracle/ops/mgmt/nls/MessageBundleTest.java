package oracle.ops.mgmt.nls;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MessageBundleTest {

    @Test
    void textsGetTheirArgumentsAndPrefix() {
        MessageBundle prvp = MessageBundle.getMessageBundle("Prvp");
        assertEquals("\"-n\" is required for \"nodecon\". See usage for detail.",
                prvp.getMessage("3504", false, new String[] { "-n", "nodecon" }));
        assertEquals("PRVP-1001 : Invalid command line syntax.", prvp.getMessage("1001", true));
    }

    @Test
    void aMissingBundleOrKeyGivesTheCodeAndArguments() {
        assertEquals("NOSUCH-0001 : a, b",
                MessageBundle.getMessageBundle("NoSuch").getMessage("0001", true, new Object[] { "a", "b" }));
        assertEquals("PRVP-9999", MessageBundle.getMessageBundle("Prvp").getMessage("9999", false));
    }
}
