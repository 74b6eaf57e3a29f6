package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The English messages of facility Prkn: node access of the operating system layer.
 * Each row is {id, {text, cause, action}}; the text may carry {n} placeholders that the
 * caller fills in. Callers must use getObject or getStringArray, since values are String[].
 */
public class PrknMsg extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy, so callers must not write into it.
        return contents;
    }

    /**
     * Ids apply only within this facility: 1025 here is separate from PrkcMsg's 1025, although
     * both take the file as {0} and the node as {1}. 1039 and 1040 take the same two arguments in
     * that order.
     */
    private static final Object[][] contents = new Object[][]{
        {"1025", new String[]{
                "File \"{0}\" does not exist on node \"{1}\"",
                "*Cause: The file was not found on the node.",
                "*Action: Make sure the file exists on the node."}},
        {"1031", new String[]{
                "Failed to get the local host name",
                "*Cause: The local host name could not be resolved.",
                "*Action: Check the host name configuration."}},
        {"1034", new String[]{
                "Failed to resolve the IP address of node \"{0}\"",
                "*Cause: The node name is unknown.",
                "*Action: Make sure the node name is valid."}},
        {"1035", new String[]{
                "Node \"{0}\" is not reachable",
                "*Cause: The node did not answer.",
                "*Action: Make sure the node is up and reachable."}},
        {"1039", new String[]{
                "Failed to create directory \"{0}\" from node \"{1}\"",
                "*Cause: The directory could not be created.",
                "*Action: Make sure the location is writable."}},
        {"1040", new String[]{
                "Failed to remove directory \"{0}\" from node \"{1}\"",
                "*Cause: The directory could not be removed.",
                "*Action: Make sure the location is writable."}},
    };
}
