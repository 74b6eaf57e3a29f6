/*
 * Supplies a fixed, locale-neutral table that maps string message ids to three-string arrays for
 * failures in remote command execution, file and directory copying, service management, registry,
 * OCR and OLR lookups, host naming and version checks. ResourceBundle.getBundle finds this class
 * by its name, and the first time a key is looked up, ListResourceBundle reads getContents and
 * copies every row into its own key map. After that, lookups go through that map and never walk
 * the array again. The ids are strings, so a lookup must pass "1141" and not the number 1141.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The English messages of facility Prkc: the cluster operating system layer (UnixSystem, WindowsSystem, remote execution).
 * Each row is {id, {text, cause, action}}; the text may carry {n} placeholders that the
 * caller fills in. Callers must use getObject or getStringArray, since values are String[].
 */
public class PrkcMsg extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first key lookup, not when the bundle is built.
     * It iterates the returned rows, putting each id and value into a hash map. A null id or a
     * null value in any row would throw at that point, and no message from the bundle could be
     * read.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static table rather than building a new array on each call, so loading
        // the bundle costs only the map fill.
        return contents;
    }

    private static final Object[][] contents = new Object[][]{
        {"1004", new String[]{
                "Failed to run the command on the remote node",
                "*Cause: The remote execution of the command failed.",
                "*Action: Look at the accompanying messages for details."}},
        {"1011", new String[]{
                "Failed to read key \"{0}\" in \"{1}\" on node \"{2}\", {3}",
                "*Cause: The registry or configuration key could not be read.",
                "*Action: Make sure the key exists and is accessible on the node."}},
        {"1012", new String[]{
                "API \"{0}\" is not supported on platform \"{1}\"",
                "*Cause: The operation is not available on this operating system.",
                "*Action: None."}},
        {"1013", new String[]{
                "Command \"{0}\" was not found in \"{1}\", cannot run \"{2}\"",
                "*Cause: The command is missing from the system directory.",
                "*Action: Make sure the system directory holds the command."}},
        {"1014", new String[]{
                "Failed to run a command on node \"{0}\": \"{1}\"",
                "*Cause: The command could not be started on the node.",
                "*Action: Make sure the node is reachable and the command exists."}},
        {"1015", new String[]{
                "Failed to copy file \"{0}\" to directory \"{1}\" on node \"{2}\", {3}",
                "*Cause: The file copy failed.",
                "*Action: Make sure the directory is writable on the node."}},
        {"1016", new String[]{
                "Failed to delete service \"{0}\" on node \"{1}\", {2}",
                "*Cause: The service could not be removed.",
                "*Action: Make sure you have the privileges to manage services on the node."}},
        {"1017", new String[]{
                "Failed to start service \"{0}\" on node \"{1}\", {2}",
                "*Cause: The service could not be started.",
                "*Action: Look at the accompanying messages for details."}},
        {"1021", new String[]{
                "Failed to create service \"{0}\" on node \"{1}\", {2}",
                "*Cause: The service could not be created.",
                "*Action: Make sure you have the privileges to manage services on the node."}},
        {"1022", new String[]{
                "Failed to query service \"{0}\" on node \"{1}\", {2}",
                "*Cause: The service state could not be read.",
                "*Action: Make sure the service exists on the node."}},
        {"1023", new String[]{
                "Service \"{0}\" does not exist on node \"{1}\"",
                "*Cause: The service was not found.",
                "*Action: Make sure the service is installed on the node."}},
        {"1025", new String[]{
                "File \"{0}\" does not exist or is not accessible on node \"{1}\"",
                "*Cause: The file could not be found or created.",
                "*Action: Make sure the path exists and is accessible."}},
        {"1026", new String[]{
                "Failed to access \"{0}\"",
                "*Cause: An I/O error occurred while reading or writing the location.",
                "*Action: Make sure the location exists and is accessible."}},
        {"1028", new String[]{
                "The native system call failed",
                "*Cause: The operating system layer reported a failure.",
                "*Action: Look at the accompanying messages for details."}},
        {"1033", new String[]{
                "Program \"{0}\" does not exist",
                "*Cause: The program needed to get the group could not be found.",
                "*Action: Make sure the software installation is complete."}},
        {"1036", new String[]{
                "OLR key \"{0}\" does not exist on node \"{1}\"",
                "*Cause: The local registry location is not configured on the node.",
                "*Action: Make sure the clusterware is configured on the node."}},
        {"1037", new String[]{
                "Failed to run the command on node \"{0}\": {1}",
                "*Cause: The command wrote errors on the node.",
                "*Action: Look at the error output for details."}},
        {"1038", new String[]{
                "Failed to copy the files listed in \"{0}\" to node \"{1}\"",
                "*Cause: The listed files could not be copied.",
                "*Action: Make sure the node is reachable and the destination is writable."}},
        {"1039", new String[]{
                "Failed to create the directories listed in \"{0}\" on node \"{1}\"",
                "*Cause: The listed directories could not be created.",
                "*Action: Make sure the node is reachable and the location is writable."}},
        {"1040", new String[]{
                "The remote shell command is not set",
                "*Cause: No remote shell command was found for this node.",
                "*Action: Make sure ssh or rsh is installed."}},
        {"1041", new String[]{
                "The remote copy command is not set",
                "*Cause: No remote copy command was found for this node.",
                "*Action: Make sure scp or rcp is installed."}},
        {"1042", new String[]{
                "The remote shell \"{0}\" is not supported",
                "*Cause: Only ssh and rsh are supported as remote shells.",
                "*Action: Use ssh or rsh."}},
        {"1043", new String[]{
                "The remote copy command \"{0}\" is not supported",
                "*Cause: Only scp and rcp are supported as remote copy commands.",
                "*Action: Use scp or rcp."}},
        {"1044", new String[]{
                "Failed to check remote command execution setup for node \"{0}\" using shells \"{1}\" and \"{2}\"",
                "*Cause: Neither remote shell could run a command on the node.",
                "*Action: Set up user equivalence for ssh or rsh to the node."}},
        {"1048", new String[]{
                "Operation \"{0}\" is not supported on this platform",
                "*Cause: The operation is not available on this operating system.",
                "*Action: None."}},
        {"1056", new String[]{
                "Failed to get the host name of node \"{0}\"",
                "*Cause: The host name could not be resolved.",
                "*Action: Make sure the node name is valid."}},
        {"1057", new String[]{
                "Node \"{0}\" is not properly configured",
                "*Cause: The host name settings of the node are inconsistent.",
                "*Action: Check the network identification settings of the node."}},
        {"1058", new String[]{
                "The host name \"{0}\" is not available on node \"{1}\"",
                "*Cause: The host name setting could not be read.",
                "*Action: Check the network identification settings of the node."}},
        {"1059", new String[]{
                "The computer name \"{0}\" is not available on node \"{1}\"",
                "*Cause: The computer name setting could not be read.",
                "*Action: Check the network identification settings of the node."}},
        {"1063", new String[]{
                "The node list must hold at least two nodes",
                "*Cause: Fewer than two nodes were given for the sharedness check.",
                "*Action: Give two or more nodes."}},
        {"1068", new String[]{
                "Failed to get the host name of node \"{0}\": {1}",
                "*Cause: The host name command failed on the node.",
                "*Action: Look at the error output for details."}},
        {"1086", new String[]{
                "Invalid path type \"{0}\" for path \"{1}\"",
                "*Cause: An unknown path type was requested.",
                "*Action: This is an internal error. Contact support."}},
        {"1104", new String[]{
                "Property \"{0}\" is not set in \"{1}\"",
                "*Cause: The configuration entry is missing.",
                "*Action: Make sure the configuration file is complete."}},
        {"1105", new String[]{
                "Failed to get the cluster storage home on node \"{0}\"",
                "*Cause: The OCR location does not hold the expected path.",
                "*Action: Check the OCR configuration of the node."}},
        {"1108", new String[]{
                "Failed to copy file \"{0}\" on node \"{1}\" to file \"{2}\" on node \"{3}\", {4}",
                "*Cause: The file copy failed.",
                "*Action: Make sure the destination is writable and the node is reachable."}},
        {"1110", new String[]{
                "Failed to create directory \"{0}\" on node \"{1}\"",
                "*Cause: The directory could not be created.",
                "*Action: Make sure the location is writable on the node."}},
        {"1111", new String[]{
                "Failed to remove directory \"{0}\" on node \"{1}\"",
                "*Cause: The directory could not be removed.",
                "*Action: Make sure the directory is writable on the node."}},
        {"1139", new String[]{
                "Failed to read the OCR location on node \"{0}\"",
                "*Cause: The OCR configuration file could not be read.",
                "*Action: Make sure the clusterware is configured on the node."}},
        {"1140", new String[]{
                "Failed to read the OLR location on node \"{0}\"",
                "*Cause: The OLR configuration file could not be read.",
                "*Action: Make sure the clusterware is configured on the node."}},
        {"1141", new String[]{
                "Version \"{0}\" is lower than \"{1}\"",
                "*Cause: The operation needs a newer clusterware version.",
                "*Action: Use it with clusterware release {1} or later."}},
        {"1144", new String[]{
                "File \"{0}\" does not exist",
                "*Cause: The configuration file was not found.",
                "*Action: Make sure the clusterware is configured on the node."}},
        {"1145", new String[]{
                "Failed to get the umask: {0}",
                "*Cause: The umask command failed.",
                "*Action: Look at the error output for details."}},
        {"1147", new String[]{
                "Invalid group type requested",
                "*Cause: An unknown group type was asked for.",
                "*Action: This is an internal error. Contact support."}},
        {"1149", new String[]{
                "Failed to get the OCR storage type",
                "*Cause: The OCR could not be queried.",
                "*Action: Make sure the clusterware is running."}},
        {"1164", new String[]{
                "Invalid arguments for the remote execution command",
                "*Cause: The command or its arguments are missing.",
                "*Action: This is an internal error. Contact support."}},
        {"1165", new String[]{
                "Failed to set up the remote execution service on node \"{0}\"",
                "*Cause: The remote execution service could not be started.",
                "*Action: Look at the accompanying messages for details."}},
    };
}
