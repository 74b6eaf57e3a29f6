/*
 * Supplies the English message table for the verification framework through Java's
 * ListResourceBundle, which calls getContents to build its key lookup and serves getObject and
 * getStringArray from it. Each key is a digit string and each value is a three-string array
 * holding the message text, a line starting "*Cause:" and a line starting "*Action:". In a row
 * where only the bare prefix appears, such as "0007", the cause and action are empty, but the
 * array still has three elements, so index 1 and 2 can always be read. The class keeps no other
 * state, so one shared instance can serve any caller.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * The English messages of facility Prvf: the verification framework, its tasks, stages and helpers.
 * Each row is {id, {text, cause, action}}; the text may carry {n} placeholders that the
 * caller fills in. Callers must use getObject or getStringArray, since values are String[].
 */
public class PrvfMsg extends ListResourceBundle {

    /**
     * ListResourceBundle calls getContents when it first needs a key and keeps the lookup it
     * builds, so this method is not called on every lookup. Every row is a pair: a String key
     * followed by a non-null value. A null key or value makes building the lookup fail. The class
     * adds no handleGetObject of its own, so a key missing from the table falls through to any
     * parent bundle, and then getObject throws MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a fresh copy, so each call sees the same
        // rows. Since the values are String arrays, getString("1000") would throw
        // ClassCastException, while getStringArray("1000") returns {"Checking {0} ...", "*Cause:",
        // "*Action:"}.
        return contents;
    }

    /**
     * Rows are ordered by numeric id, but lookup uses the exact key string, so the order has no
     * effect and leading zeros count: "0001" is found, while "1" is not. Ids run from four digits,
     * such as "0001", to five, such as "10010" and "11001". Placeholder numbers choose arguments
     * by index, not by position. In "7616", {1} and {2} come before {0}, so with the arguments
     * subnet, nodeA and nodeB the text reads: between "nodeA" and "nodeB" failed on subnet
     * "subnet". Row "9789" uses {0} through {7}, so it needs eight arguments. A few texts, such as
     * "7508" and "7038", end in a colon or a space and have no placeholder at their end, so any
     * trailing detail has to be appended outside this table.
     */
    private static final Object[][] contents = new Object[][]{
        {"0001", new String[]{
                "Failed to get the list of nodes of the cluster",
                "*Cause: The cluster node list could not be read.",
                "*Action: Make sure the clusterware is installed and running."}},
        {"0002", new String[]{
                "Failed to get the local host name",
                "*Cause: The local host name could not be resolved.",
                "*Action: Make sure the host name of this node is configured and resolvable."}},
        {"0004", new String[]{
                "Failed to find an operator for the range check",
                "*Cause: The range in the configuration file has no valid operator.",
                "*Action: Check the range entries in the configuration file."}},
        {"0007", new String[]{
                "Verification cannot proceed",
                "*Cause:",
                "*Action:"}},
        {"0008", new String[]{
                "Check can be continued on the following nodes:",
                "*Cause:",
                "*Action:"}},
        {"0020", new String[]{
                "The Oracle home \"{0}\" is not writable",
                "*Cause: The user has no write permission on the directory.",
                "*Action: Make sure the directory exists and is writable by the current user."}},
        {"0050", new String[]{
                "Command \"{0}\" failed with output: {1}",
                "*Cause: The command run on the node failed.",
                "*Action: Look at the command output for details."}},
        {"1000", new String[]{
                "Checking {0} ...",
                "*Cause:",
                "*Action:"}},
        {"1001", new String[]{
                "{0} check passed",
                "*Cause:",
                "*Action:"}},
        {"1002", new String[]{
                "{0} check passed for \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"1003", new String[]{
                "{0} check failed",
                "*Cause:",
                "*Action:"}},
        {"1004", new String[]{
                "{0} check failed for \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"1012", new String[]{
                "Checking {0} for \"{1}\" ...",
                "*Cause:",
                "*Action:"}},
        {"1056", new String[]{
                "Free disk space",
                "*Cause:",
                "*Action:"}},
        {"1057", new String[]{
                "Swap space",
                "*Cause:",
                "*Action:"}},
        {"4001", new String[]{
                "Path \"{0}\" is not a valid location",
                "*Cause: The given path is not absolute or cannot be resolved.",
                "*Action: Give an absolute path."}},
        {"4008", new String[]{
                "User equivalence unavailable on all the specified nodes",
                "*Cause: User equivalence is not set up for the current user.",
                "*Action: Set up user equivalence for the user on all the nodes."}},
        {"4009", new String[]{
                "User equivalence is not set for nodes:",
                "*Cause: User equivalence is not set up on these nodes.",
                "*Action: Set up user equivalence for the user on these nodes."}},
        {"4013", new String[]{
                "Failed to check the Oracle home \"{0}\"",
                "*Cause: The Oracle home could not be inspected.",
                "*Action: Make sure the Oracle home exists and is readable."}},
        {"4032", new String[]{
                "Checking CRS integrity...",
                "*Cause:",
                "*Action:"}},
        {"4033", new String[]{
                "Liveness of all the daemons",
                "*Cause:",
                "*Action:"}},
        {"4034", new String[]{
                "Checking CRS health...",
                "*Cause:",
                "*Action:"}},
        {"4035", new String[]{
                "CRS health check passed",
                "*Cause:",
                "*Action:"}},
        {"4036", new String[]{
                "CRS health check failed",
                "*Cause:",
                "*Action:"}},
        {"4037", new String[]{
                "OCR is not shared across all nodes",
                "*Cause: The OCR locations differ between the nodes.",
                "*Action: Make sure the same OCR location is configured on all nodes."}},
        {"4039", new String[]{
                "Checking OCR integrity...",
                "*Cause:",
                "*Action:"}},
        {"4040", new String[]{
                "Checking the absence of a non-clustered configuration...",
                "*Cause:",
                "*Action:"}},
        {"4041", new String[]{
                "CSS is probably working with a non-clustered, local-only configuration on all the nodes",
                "*Cause: The cssd is configured for local use only.",
                "*Action: Configure the clusterware on all nodes."}},
        {"4042", new String[]{
                "CSS is probably working with a non-clustered, local-only configuration on nodes:",
                "*Cause: The cssd is configured for local use only on these nodes.",
                "*Action: Configure the clusterware on these nodes."}},
        {"4043", new String[]{
                "Failed to run \"ocrcheck\" on any node",
                "*Cause: The ocrcheck command failed.",
                "*Action: Make sure the clusterware is installed and running."}},
        {"4044", new String[]{
                "Failed to run \"ocrcheck\" on the following nodes:",
                "*Cause: The ocrcheck command failed on these nodes.",
                "*Action: Make sure the clusterware is running on these nodes."}},
        {"4046", new String[]{
                "OCR ID is inconsistent among the nodes",
                "*Cause: The nodes report different OCR IDs.",
                "*Action: Make sure all nodes use the same OCR."}},
        {"4047", new String[]{
                "OCR ID \"{0}\" found for nodes: {1}",
                "*Cause:",
                "*Action:"}},
        {"4048", new String[]{
                "Found incorrect OCR version \"{0}\", expected version of OCR for this release is \"{1}\"",
                "*Cause: The OCR version does not match the release.",
                "*Action: Upgrade the OCR to the current release."}},
        {"4049", new String[]{
                "OCR version is inconsistent among the nodes",
                "*Cause: The nodes report different OCR versions.",
                "*Action: Make sure all nodes use the same OCR."}},
        {"4050", new String[]{
                "Correct OCR version \"{0}\" found for nodes: {1}",
                "*Cause:",
                "*Action:"}},
        {"4051", new String[]{
                "Incorrect OCR version \"{0}\" found for nodes: {1}",
                "*Cause:",
                "*Action:"}},
        {"4052", new String[]{
                "Total space in the OCR device is inconsistent among the nodes",
                "*Cause: The nodes report different OCR sizes.",
                "*Action: Make sure all nodes use the same OCR."}},
        {"4053", new String[]{
                "Total OCR space \"{0}\" found for nodes: {1}",
                "*Cause:",
                "*Action:"}},
        {"4055", new String[]{
                "OCR integrity is invalid",
                "*Cause: ocrcheck reported a failed integrity check.",
                "*Action: Restore the OCR from a backup."}},
        {"4056", new String[]{
                "OCR integrity results are inconsistent among the nodes",
                "*Cause: The nodes report different integrity results.",
                "*Action: Make sure all nodes use the same OCR."}},
        {"4057", new String[]{
                "OCR integrity found valid for nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"4058", new String[]{
                "OCR integrity found invalid for nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"4063", new String[]{
                "Checking node connectivity...",
                "*Cause:",
                "*Action:"}},
        {"4078", new String[]{
                "Checking node reachability...",
                "*Cause:",
                "*Action:"}},
        {"4079", new String[]{
                "The number of IP addresses does not match the number of nodes",
                "*Cause: A different number of addresses and nodes were given.",
                "*Action: Give one IP address for each node."}},
        {"4080", new String[]{
                "Node connectivity check failed on all the nodes",
                "*Cause: No node could be reached.",
                "*Action: Check the network configuration of the nodes."}},
        {"4081", new String[]{
                "Check: Node reachability from node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4082", new String[]{
                "Node reachability check passed from node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4083", new String[]{
                "Node reachability check failed from node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4084", new String[]{
                "Make sure IP address \"{0}\" is up and is a valid IP address on node \"{1}\"",
                "*Cause: The address could not be reached.",
                "*Action: Check the interface and its address on the node."}},
        {"4086", new String[]{
                "Node connectivity check passed",
                "*Cause:",
                "*Action:"}},
        {"4087", new String[]{
                "Node connectivity check failed",
                "*Cause:",
                "*Action:"}},
        {"4088", new String[]{
                "Checking subnet \"{0}\" ...",
                "*Cause:",
                "*Action:"}},
        {"4089", new String[]{
                "Node connectivity passed for interface \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4090", new String[]{
                "Node connectivity failed for interface \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4091", new String[]{
                "Check: Node connectivity for interface \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4092", new String[]{
                "Node connectivity passed for subnet \"{0}\" with node(s) {1}",
                "*Cause:",
                "*Action:"}},
        {"4093", new String[]{
                "Node connectivity failed for subnet \"{0}\"",
                "*Cause: The nodes on the subnet could not reach each other.",
                "*Action: Check the network configuration of the subnet."}},
        {"4094", new String[]{
                "Interface information for node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4101", new String[]{
                "Could not find a suitable set of interfaces for VIPs",
                "*Cause: No public subnet is shared by all nodes.",
                "*Action: Configure a public interface on the same subnet on all nodes."}},
        {"4102", new String[]{
                "Could not find a suitable set of interfaces for the private interconnect",
                "*Cause: No private subnet is shared by all nodes.",
                "*Action: Configure a private interface on the same subnet on all nodes."}},
        {"4103", new String[]{
                "Found a private subnet with different interface names on the nodes",
                "*Cause: The interface names of the private subnet differ between the nodes.",
                "*Action: Use the same interface name on all nodes."}},
        {"4104", new String[]{
                "Interfaces found on subnet \"{0}\" that are likely candidates for VIP are:",
                "*Cause:",
                "*Action:"}},
        {"4105", new String[]{
                "Interfaces found on subnet \"{0}\" that are likely candidates for a private interconnect are:",
                "*Cause:",
                "*Action:"}},
        {"4112", new String[]{
                "Oracle Restart is not installed",
                "*Cause: The Oracle Restart software was not found.",
                "*Action: Install Oracle Restart before running this check."}},
        {"4120", new String[]{
                "Check: TCP connectivity of subnet \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4121", new String[]{
                "TCP connectivity check passed for subnet \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4122", new String[]{
                "TCP connectivity check failed for subnet \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4125", new String[]{
                "Failed to get the storage type of OCR location \"{0}\"",
                "*Cause: The storage type of the location could not be found.",
                "*Action: Make sure the location exists and is accessible from all nodes."}},
        {"4131", new String[]{
                "Checking for multiple users with UID value {0}",
                "*Cause:",
                "*Action:"}},
        {"4132", new String[]{
                "Multiple users \"{0}\" with UID \"{1}\" exist on \"{2}\".",
                "*Cause: More than one user on the node has the same UID.",
                "*Action: Make sure no two users share the UID."}},
        {"4133", new String[]{
                "Check for multiple users with UID value {0} passed",
                "*Cause:",
                "*Action:"}},
        {"4134", new String[]{
                "Check for multiple users with UID value {0} failed",
                "*Cause:",
                "*Action:"}},
        {"4137", new String[]{
                "Users With Same UID",
                "*Cause:",
                "*Action:"}},
        {"4138", new String[]{
                "This test checks that multiple users do not exist with user id as \"{0}\".",
                "*Cause:",
                "*Action:"}},
        {"4160", new String[]{
                "Failed to get the file information on all the nodes",
                "*Cause: The file information command failed on every node.",
                "*Action: Make sure the nodes are reachable and the files are accessible."}},
        {"4161", new String[]{
                "Disk group for OCR location \"{0}\" has enough free space",
                "*Cause:",
                "*Action:"}},
        {"4162", new String[]{
                "Disk group for OCR location \"{0}\" is not available",
                "*Cause: The ASM disk group holding the OCR could not be found.",
                "*Action: Make sure the disk group is mounted on the nodes."}},
        {"4163", new String[]{
                "Checking size of the OCR location \"{0}\" ...",
                "*Cause:",
                "*Action:"}},
        {"4164", new String[]{
                "Disk group for OCR location \"{0}\" does not have enough space, required \"{1}\", available \"{2}\"",
                "*Cause: The OCR location is too small.",
                "*Action: Add space to the disk group or choose another location."}},
        {"4165", new String[]{
                "Failed to check the free space of OCR location \"{0}\"",
                "*Cause: The free space could not be found.",
                "*Action: Make sure the location is accessible from all nodes."}},
        {"4166", new String[]{
                "Checking sharedness of OCR location \"{0}\" ...",
                "*Cause:",
                "*Action:"}},
        {"4167", new String[]{
                "OCR location \"{0}\" is shared",
                "*Cause:",
                "*Action:"}},
        {"4168", new String[]{
                "OCR location \"{0}\" is not shared",
                "*Cause: The location is not visible as the same storage on all nodes.",
                "*Action: Use a location on storage shared by all nodes."}},
        {"4172", new String[]{
                "Failed to check the sharedness of OCR location \"{0}\"",
                "*Cause: The sharedness check could not be done.",
                "*Action: Look at the accompanying messages for details."}},
        {"4173", new String[]{
                "Checking OCR config file \"{0}\" ...",
                "*Cause:",
                "*Action:"}},
        {"4174", new String[]{
                "OCR config file \"{0}\" check successful",
                "*Cause:",
                "*Action:"}},
        {"4175", new String[]{
                "OCR config file \"{0}\" check failed on the following nodes:",
                "*Cause: The OCR config file is missing or has wrong attributes on these nodes.",
                "*Action: Correct the OCR config file on the listed nodes."}},
        {"4176", new String[]{
                "Checking OCR location \"{0}\" ...",
                "*Cause:",
                "*Action:"}},
        {"4177", new String[]{
                "Check for OCR location \"{0}\" successful",
                "*Cause:",
                "*Action:"}},
        {"4178", new String[]{
                "Check for OCR location \"{0}\" failed on the following nodes:",
                "*Cause: The OCR location is missing or has wrong attributes on these nodes.",
                "*Action: Correct the OCR location on the listed nodes."}},
        {"4193", new String[]{
                "ASM is not running on the following nodes. Proceeding with the remaining nodes.",
                "*Cause: ASM is down on some nodes.",
                "*Action: Start ASM on the listed nodes."}},
        {"4194", new String[]{
                "ASM is not running on any of the nodes. Verification cannot proceed.",
                "*Cause: ASM is down on all nodes.",
                "*Action: Start ASM on the nodes."}},
        {"4195", new String[]{
                "Disk group for OCR location \"{0}\" is not available on the following nodes:",
                "*Cause: The disk group is not mounted on these nodes.",
                "*Action: Mount the disk group on the listed nodes."}},
        {"4196", new String[]{
                "Disk group for OCR location \"{0}\" is available on all the nodes",
                "*Cause:",
                "*Action:"}},
        {"4197", new String[]{
                "This check does not verify the integrity of the OCR contents. Run \"ocrcheck\" as a privileged user to verify the contents of OCR.",
                "*Cause:",
                "*Action:"}},
        {"4200", new String[]{
                "OCR is not configured for local-only use on any node",
                "*Cause:",
                "*Action:"}},
        {"4201", new String[]{
                "Checking the version of OCR...",
                "*Cause:",
                "*Action:"}},
        {"4202", new String[]{
                "OCR of correct version \"{0}\" exists",
                "*Cause:",
                "*Action:"}},
        {"4204", new String[]{
                "Consistent OCR ID was found on all the nodes",
                "*Cause:",
                "*Action:"}},
        {"4205", new String[]{
                "Total space in the OCR device is consistent among the nodes",
                "*Cause:",
                "*Action:"}},
        {"4206", new String[]{
                "OCR integrity is valid",
                "*Cause:",
                "*Action:"}},
        {"4207", new String[]{
                "OCR integrity check passed",
                "*Cause:",
                "*Action:"}},
        {"4208", new String[]{
                "OCR integrity check failed",
                "*Cause:",
                "*Action:"}},
        {"4213", new String[]{
                "The OCR devices reported the following status:",
                "*Cause:",
                "*Action:"}},
        {"4250", new String[]{
                "CRS integrity check passed",
                "*Cause:",
                "*Action:"}},
        {"4251", new String[]{
                "CRS integrity check failed",
                "*Cause:",
                "*Action:"}},
        {"4252", new String[]{
                "Checking daemon liveness...",
                "*Cause:",
                "*Action:"}},
        {"4253", new String[]{
                "CRS integrity check passed, but with warnings",
                "*Cause:",
                "*Action:"}},
        {"4314", new String[]{
                "This operation is supported only on Unix platforms",
                "*Cause: The operation was requested on a platform that does not support it.",
                "*Action: Run the operation on a Unix platform."}},
        {"4385", new String[]{
                "Checking ASM devices...",
                "*Cause:",
                "*Action:"}},
        {"4386", new String[]{
                "ASM device checks passed",
                "*Cause:",
                "*Action:"}},
        {"4387", new String[]{
                "ASM device checks failed",
                "*Cause:",
                "*Action:"}},
        {"4401", new String[]{
                "Node Reachability",
                "*Cause:",
                "*Action:"}},
        {"4402", new String[]{
                "Node Connectivity",
                "*Cause:",
                "*Action:"}},
        {"4408", new String[]{
                "Free Space",
                "*Cause:",
                "*Action:"}},
        {"4420", new String[]{
                "Swap Size",
                "*Cause:",
                "*Action:"}},
        {"4423", new String[]{
                "CRS Integrity",
                "*Cause:",
                "*Action:"}},
        {"4424", new String[]{
                "OCR Integrity",
                "*Cause:",
                "*Action:"}},
        {"4425", new String[]{
                "Node Application Existence",
                "*Cause:",
                "*Action:"}},
        {"4431", new String[]{
                "Cluster Manager Integrity",
                "*Cause:",
                "*Action:"}},
        {"4438", new String[]{
                "Free Space",
                "*Cause:",
                "*Action:"}},
        {"4439", new String[]{
                "Node Addition",
                "*Cause:",
                "*Action:"}},
        {"4444", new String[]{
                "Device Checks for ASM",
                "*Cause:",
                "*Action:"}},
        {"4448", new String[]{
                "ACFS Driver Checks",
                "*Cause:",
                "*Action:"}},
        {"4450", new String[]{
                "GPnP Integrity",
                "*Cause:",
                "*Action:"}},
        {"4451", new String[]{
                "This test checks the reachability of the nodes from the source node.",
                "*Cause:",
                "*Action:"}},
        {"4452", new String[]{
                "This test checks the connectivity of the nodes through all the subnets.",
                "*Cause:",
                "*Action:"}},
        {"4458", new String[]{
                "This is a prerequisite check to verify that the specified location has enough free space.",
                "*Cause:",
                "*Action:"}},
        {"4471", new String[]{
                "This is a prerequisite check to verify that the swap space meets the requirement.",
                "*Cause:",
                "*Action:"}},
        {"4474", new String[]{
                "This test checks the integrity of Oracle Clusterware stack across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"4475", new String[]{
                "This test checks the integrity of OCR across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"4476", new String[]{
                "This test checks the existence of Node Applications on the system.",
                "*Cause:",
                "*Action:"}},
        {"4482", new String[]{
                "This test checks the integrity of the cluster manager across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"4491", new String[]{
                "This is a check to verify that the locations have enough free space.",
                "*Cause:",
                "*Action:"}},
        {"4492", new String[]{
                "This stage verifies that the nodes can be added to the cluster.",
                "*Cause:",
                "*Action:"}},
        {"4496", new String[]{
                "This is a prerequisite check to verify that the specified devices meet the requirements for ASM.",
                "*Cause:",
                "*Action:"}},
        {"4498", new String[]{
                "This test checks the installation and loading of the ACFS drivers on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"4500", new String[]{
                "This test checks that the GPnP service is up and running and that the GPnP profile is valid on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"4534", new String[]{
                "This test checks the connectivity of the nodes through subnets {0}.",
                "*Cause:",
                "*Action:"}},
        {"4550", new String[]{
                "Checking node application existence...",
                "*Cause:",
                "*Action:"}},
        {"4551", new String[]{
                "Checking existence of {0} node application",
                "*Cause:",
                "*Action:"}},
        {"4552", new String[]{
                "No {0} node application resources were found",
                "*Cause: No resource of this node application is registered.",
                "*Action: Make sure the node applications are created."}},
        {"4554", new String[]{
                "Node application \"{0}\" is not configured on node \"{1}\"",
                "*Cause: The node application resource was not found.",
                "*Action: Create the node application on the node."}},
        {"4555", new String[]{
                "Node application \"{0}\" does not exist on node \"{1}\"",
                "*Cause: The node application resource does not exist on the node.",
                "*Action: Create the node application on the node."}},
        {"4556", new String[]{
                "Failed to check the existence of node application \"{0}\" on node \"{1}\"",
                "*Cause: The resource state could not be read.",
                "*Action: Make sure the clusterware is running on the node."}},
        {"4557", new String[]{
                "Node application \"{0}\" on node \"{1}\" is offline",
                "*Cause: The node application exists but is not running.",
                "*Action: Start the node application."}},
        {"4566", new String[]{
                "Checking existence of VIP node application (required)",
                "*Cause:",
                "*Action:"}},
        {"4567", new String[]{
                "VIP node application check failed on nodes: {0}",
                "*Cause: The VIP node application is missing or failed on these nodes.",
                "*Action: Create and start the VIP node application on the listed nodes."}},
        {"4568", new String[]{
                "VIP node application check passed",
                "*Cause:",
                "*Action:"}},
        {"4569", new String[]{
                "Checking existence of NETWORK node application (required)",
                "*Cause:",
                "*Action:"}},
        {"4570", new String[]{
                "NETWORK node application check failed on nodes: {0}",
                "*Cause: The network node application is missing or failed on these nodes.",
                "*Action: Create and start the network node application on the listed nodes."}},
        {"4571", new String[]{
                "NETWORK node application check passed",
                "*Cause:",
                "*Action:"}},
        {"4572", new String[]{
                "Checking existence of GSD node application (optional)",
                "*Cause:",
                "*Action:"}},
        {"4573", new String[]{
                "GSD node application check failed on nodes: {0}",
                "*Cause: The GSD node application is missing or failed on these nodes.",
                "*Action: Create the GSD node application on the listed nodes if it is needed."}},
        {"4574", new String[]{
                "GSD node application check passed",
                "*Cause:",
                "*Action:"}},
        {"4575", new String[]{
                "Checking existence of ONS node application (optional)",
                "*Cause:",
                "*Action:"}},
        {"4576", new String[]{
                "ONS node application check failed on nodes: {0}",
                "*Cause: The ONS node application is missing or failed on these nodes.",
                "*Action: Create the ONS node application on the listed nodes if it is needed."}},
        {"4577", new String[]{
                "ONS node application check passed",
                "*Cause:",
                "*Action:"}},
        {"4578", new String[]{
                "Failed to check the node applications on node \"{0}\"",
                "*Cause: The resource query failed.",
                "*Action: Look at the accompanying messages for details."}},
        {"4579", new String[]{
                "Command \"{0}\" for resource \"{1}\" returned unexpected output: {2}",
                "*Cause: The resource status could not be parsed.",
                "*Action: Make sure the clusterware is running."}},
        {"4580", new String[]{
                "The resource status command returned no output",
                "*Cause: The status of the resources could not be read.",
                "*Action: Make sure the clusterware is running."}},
        {"4581", new String[]{
                "VIP node application is offline on nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"4582", new String[]{
                "GSD node application is offline on nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"4583", new String[]{
                "NETWORK node application is offline on nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"4584", new String[]{
                "ONS node application is offline on nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"4800", new String[]{
                "Checking Cluster manager integrity...",
                "*Cause:",
                "*Action:"}},
        {"4801", new String[]{
                "Checking CSS daemon...",
                "*Cause:",
                "*Action:"}},
        {"4802", new String[]{
                "Cluster manager integrity check passed",
                "*Cause:",
                "*Action:"}},
        {"4803", new String[]{
                "Cluster manager integrity check failed",
                "*Cause:",
                "*Action:"}},
        {"4853", new String[]{
                "Node addition check failed",
                "*Cause: The node cannot be added to the cluster.",
                "*Action: Look at the accompanying messages for details."}},
        {"4858", new String[]{
                "No VIP exists on node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"4865", new String[]{
                "Node \"{0}\" is already a member of the cluster",
                "*Cause:",
                "*Action:"}},
        {"4909", new String[]{
                "Failed to get the list of cluster nodes",
                "*Cause: The cluster node list could not be read.",
                "*Action: Make sure the clusterware is installed and running on the existing nodes."}},
        {"5000", new String[]{
                "Failed to read the software distribution configuration",
                "*Cause: The configuration of the software files could not be read.",
                "*Action: Make sure the installation is complete."}},
        {"5001", new String[]{
                "Failed to copy the file information tool to any node",
                "*Cause: The tool could not be copied to the nodes.",
                "*Action: Make sure the nodes are reachable and the destination is writable."}},
        {"5005", new String[]{
                "Owner of file \"{0}\" is not \"{1}\", found \"{2}\"",
                "*Cause: The file is not owned by the expected user.",
                "*Action: Change the owner of the file."}},
        {"5007", new String[]{
                "Group of file \"{0}\" is not \"{1}\", found \"{2}\"",
                "*Cause: The file does not belong to the expected group.",
                "*Action: Change the group of the file."}},
        {"5009", new String[]{
                "Permissions of file \"{0}\" are not \"{1}\", found \"{2}\"",
                "*Cause: The file does not have the expected permissions.",
                "*Action: Change the permissions of the file."}},
        {"5054", new String[]{
                "Failed to get the SCAN VIP list",
                "*Cause: The SCAN configuration could not be read.",
                "*Action: Make sure the clusterware is running and SCAN is configured."}},
        {"5056", new String[]{
                "SCAN listener \"{0}\" is not running",
                "*Cause: The SCAN listener is down.",
                "*Action: Start the SCAN listener."}},
        {"5059", new String[]{
                "Failed to check the SCAN configuration",
                "*Cause: The SCAN VIP or listener could not be queried.",
                "*Action: Look at the accompanying messages for details."}},
        {"5060", new String[]{
                "Failed to get the SCAN VIP node information",
                "*Cause: The node running the SCAN VIP could not be found.",
                "*Action: Make sure the clusterware is running."}},
        {"5061", new String[]{
                "SCAN VIP \"{0}\" is not running",
                "*Cause: The SCAN VIP is down.",
                "*Action: Start the SCAN VIP."}},
        {"5062", new String[]{
                "SCAN VIP \"{0}\" and SCAN listener \"{1}\" are not running",
                "*Cause: The SCAN VIP and listener are down.",
                "*Action: Start the SCAN VIP and listener."}},
        {"5100", new String[]{
                "The set of shared storage devices is empty",
                "*Cause: No shared device was found for ASM.",
                "*Action: Give devices shared by all nodes."}},
        {"5101", new String[]{
                "Checking shared storage accessibility...",
                "*Cause:",
                "*Action:"}},
        {"5108", new String[]{
                "ASM is running on all the nodes",
                "*Cause:",
                "*Action:"}},
        {"5115", new String[]{
                "Checking consistency of device owner across all nodes...",
                "*Cause:",
                "*Action:"}},
        {"5116", new String[]{
                "Consistency check of device owner for \"{0}\" passed",
                "*Cause:",
                "*Action:"}},
        {"5117", new String[]{
                "Owner of device \"{0}\" is different across the nodes: {1}",
                "*Cause: The device has different owners on the nodes.",
                "*Action: Use the same owner for the device on all nodes."}},
        {"5118", new String[]{
                "Consistency check of device owner failed for some of the devices",
                "*Cause:",
                "*Action:"}},
        {"5119", new String[]{
                "Checking consistency of device group across all nodes...",
                "*Cause:",
                "*Action:"}},
        {"5120", new String[]{
                "Consistency check of device group for \"{0}\" passed",
                "*Cause:",
                "*Action:"}},
        {"5121", new String[]{
                "Group of device \"{0}\" is different across the nodes: {1}",
                "*Cause: The device has different groups on the nodes.",
                "*Action: Use the same group for the device on all nodes."}},
        {"5122", new String[]{
                "Consistency check of device group failed for some of the devices",
                "*Cause:",
                "*Action:"}},
        {"5123", new String[]{
                "Checking consistency of device permissions across all nodes...",
                "*Cause:",
                "*Action:"}},
        {"5124", new String[]{
                "Consistency check of device permissions for \"{0}\" passed",
                "*Cause:",
                "*Action:"}},
        {"5125", new String[]{
                "Permissions of device \"{0}\" are different across the nodes: {1}",
                "*Cause: The device has different permissions on the nodes.",
                "*Action: Use the same permissions for the device on all nodes."}},
        {"5126", new String[]{
                "Consistency check of device permissions failed for some of the devices",
                "*Cause:",
                "*Action:"}},
        {"5127", new String[]{
                "Checking consistency of device size across all nodes...",
                "*Cause:",
                "*Action:"}},
        {"5128", new String[]{
                "Consistency check of device size for \"{0}\" passed",
                "*Cause:",
                "*Action:"}},
        {"5129", new String[]{
                "Size of device \"{0}\" is different across the nodes: {1}",
                "*Cause: The device has different sizes on the nodes.",
                "*Action: Make sure the same device is seen on all nodes."}},
        {"5130", new String[]{
                "Consistency check of device size failed for some of the devices",
                "*Cause:",
                "*Action:"}},
        {"5131", new String[]{
                "Failed to get the ASM disk groups",
                "*Cause: The disk groups could not be read.",
                "*Action: Make sure ASM is running."}},
        {"5149", new String[]{
                "Path \"{0}\" of type \"{1}\" is not shared",
                "*Cause: The path is available on some nodes but is not shared.",
                "*Action: Use storage shared by all nodes."}},
        {"5150", new String[]{
                "Path \"{0}\" is not a valid path",
                "*Cause: The path does not exist on the nodes.",
                "*Action: Give a valid path."}},
        {"5156", new String[]{
                "ACFS drivers check failed on all the nodes",
                "*Cause: The drivers check could not be done on any node.",
                "*Action: Make sure the ACFS software is installed."}},
        {"5157", new String[]{
                "Disk group \"{0}\" of voting disk location \"{1}\" is not available",
                "*Cause: The ASM disk group holding the voting disk could not be found.",
                "*Action: Make sure the disk group is mounted."}},
        {"5160", new String[]{
                "Checking ACFS drivers...",
                "*Cause:",
                "*Action:"}},
        {"5161", new String[]{
                "ACFS drivers check passed",
                "*Cause:",
                "*Action:"}},
        {"5162", new String[]{
                "ACFS drivers check failed",
                "*Cause:",
                "*Action:"}},
        {"5163", new String[]{
                "ACFS drivers are installed on the following nodes:",
                "*Cause:",
                "*Action:"}},
        {"5165", new String[]{
                "ACFS drivers are not installed on the following nodes:",
                "*Cause: The ACFS drivers are missing on these nodes.",
                "*Action: Install the ACFS drivers on the listed nodes."}},
        {"5166", new String[]{
                "Installed state of the ACFS drivers is unknown on the following nodes:",
                "*Cause: The check could not be done on these nodes.",
                "*Action: Make sure the nodes are reachable."}},
        {"5167", new String[]{
                "ACFS drivers are loaded on the following nodes:",
                "*Cause:",
                "*Action:"}},
        {"5168", new String[]{
                "ACFS drivers loaded check failed on all the nodes",
                "*Cause: The check could not be done on any node.",
                "*Action: Make sure the ACFS software is installed."}},
        {"5169", new String[]{
                "ACFS drivers are not loaded on the following nodes:",
                "*Cause: The ACFS drivers are not loaded on these nodes.",
                "*Action: Load the ACFS drivers on the listed nodes."}},
        {"5170", new String[]{
                "Loaded state of the ACFS drivers is unknown on the following nodes:",
                "*Cause: The check could not be done on these nodes.",
                "*Action: Make sure the nodes are reachable."}},
        {"5193", new String[]{
                "Failed to expand the device string \"{0}\"",
                "*Cause: The wildcards in the device string could not be expanded.",
                "*Action: Check the device string."}},
        {"5194", new String[]{
                "Discovery string used for the device checks: {0}",
                "*Cause:",
                "*Action:"}},
        {"5195", new String[]{
                "No shared devices were found",
                "*Cause: None of the devices is shared by all nodes.",
                "*Action: Give devices shared by all nodes."}},
        {"5196", new String[]{
                "Failed to get the OCR locations",
                "*Cause: The OCR locations could not be read.",
                "*Action: Make sure the clusterware is configured."}},
        {"5227", new String[]{
                "Failed to resolve GNS VIP \"{0}\"",
                "*Cause: The address could not be resolved.",
                "*Action: Give a valid GNS VIP."}},
        {"5280", new String[]{
                "OHASD Integrity",
                "*Cause:",
                "*Action:"}},
        {"5281", new String[]{
                "This test checks the integrity of the Oracle High Availability Services daemon.",
                "*Cause:",
                "*Action:"}},
        {"5282", new String[]{
                "Checking OHASD integrity...",
                "*Cause:",
                "*Action:"}},
        {"5283", new String[]{
                "OHASD integrity check passed",
                "*Cause:",
                "*Action:"}},
        {"5284", new String[]{
                "OHASD integrity check failed",
                "*Cause:",
                "*Action:"}},
        {"5300", new String[]{
                "Failed to get the active version of the clusterware",
                "*Cause: The clusterware version could not be read.",
                "*Action: Make sure the clusterware is running."}},
        {"5301", new String[]{
                "Failed to find the CRS home",
                "*Cause: The clusterware home could not be found.",
                "*Action: Make sure the clusterware is installed."}},
        {"5302", new String[]{
                "Failed to run the clusterware check command on node \"{0}\"",
                "*Cause: The command could not be run on the node.",
                "*Action: Make sure the node is reachable and the clusterware is installed."}},
        {"5303", new String[]{
                "Command \"{0}\" failed on node \"{1}\"",
                "*Cause: The clusterware command failed.",
                "*Action: Look at the command output for details."}},
        {"5305", new String[]{
                "Oracle Clusterware is not in a healthy state on node \"{0}\"",
                "*Cause: One or more clusterware daemons are not online.",
                "*Action: Start the clusterware stack on the node."}},
        {"5306", new String[]{
                "Oracle Clusterware is healthy on node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"5308", new String[]{
                "OHASD is not running on node \"{0}\"",
                "*Cause: The Oracle High Availability Services daemon is down.",
                "*Action: Start the clusterware stack on the node."}},
        {"5309", new String[]{
                "OHASD is running on node \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"5314", new String[]{
                "Neither Oracle Restart nor Oracle Clusterware is configured",
                "*Cause: The software is not configured on this node.",
                "*Action: Configure Oracle Restart or Oracle Clusterware."}},
        {"5316", new String[]{
                "Failed to get the clusterware version on node \"{0}\"",
                "*Cause: The clusterware version could not be read.",
                "*Action: Make sure the clusterware is running."}},
        {"5318", new String[]{
                "Oracle Restart is not configured on the local node",
                "*Cause: The Oracle Restart configuration was not found.",
                "*Action: Configure Oracle Restart."}},
        {"5319", new String[]{
                "Oracle Cluster Synchronization Services does not appear to be online",
                "*Cause: The CSS daemon is not running.",
                "*Action: Start the clusterware stack."}},
        {"5320", new String[]{
                "Oracle Cluster Synchronization Services appear to be online",
                "*Cause:",
                "*Action:"}},
        {"5324", new String[]{
                "Oracle Clusterware is not configured on node \"{0}\"",
                "*Cause: The clusterware configuration was not found on the node.",
                "*Action: Configure the clusterware on the node."}},
        {"5325", new String[]{
                "Failed to get the Oracle Restart version",
                "*Cause: The Oracle Restart version could not be read.",
                "*Action: Make sure Oracle Restart is running."}},
        {"5429", new String[]{
                "Checking voting disk locations...",
                "*Cause:",
                "*Action:"}},
        {"5430", new String[]{
                "Voting disk configuration does not meet the recommendation of at least three voting disks on separate storage",
                "*Cause: Too few voting disks or too few separate locations are configured.",
                "*Action: Add voting disks on separate storage."}},
        {"5431", new String[]{
                "Voting disk configuration check failed",
                "*Cause: The voting disks could not be verified.",
                "*Action: Look at the accompanying messages for details."}},
        {"5432", new String[]{
                "Voting disk configuration check passed",
                "*Cause:",
                "*Action:"}},
        {"5434", new String[]{
                "Failed to get the clusterware software version",
                "*Cause: The clusterware version could not be read.",
                "*Action: Make sure the clusterware is installed."}},
        {"5435", new String[]{
                "Voting disk configuration does not meet the recommendation of an odd number of voting disks on separate storage",
                "*Cause: Too few voting disks or too few separate locations are configured.",
                "*Action: Add voting disks on separate storage."}},
        {"5447", new String[]{
                "Voting disks are not shared across all nodes",
                "*Cause: The voting disk locations are not on shared storage.",
                "*Action: Place the voting disks on storage shared by all nodes."}},
        {"5448", new String[]{
                "Voting disk location \"{0}\" is not shared",
                "*Cause: The location is not on storage shared by all nodes.",
                "*Action: Use storage shared by all nodes."}},
        {"5449", new String[]{
                "Check of voting disk location \"{0}\" failed on the following nodes:",
                "*Cause: The location is missing or not accessible on these nodes.",
                "*Action: Correct the voting disk location on the listed nodes."}},
        {"5461", new String[]{
                "Value of \"{0}\" is not set",
                "*Cause: The required configuration value is missing.",
                "*Action: Set the value and retry."}},
        {"5642", new String[]{
                "Failed to create the scratch directory \"{0}\"",
                "*Cause: The directory could not be created.",
                "*Action: Make sure the location is writable."}},
        {"5700", new String[]{
                "This test checks that DHCP provides enough IP addresses for the cluster.",
                "*Cause:",
                "*Action:"}},
        {"5701", new String[]{
                "DHCP Check",
                "*Cause:",
                "*Action:"}},
        {"5702", new String[]{
                "Checking if any DHCP server exists on the network...",
                "*Cause:",
                "*Action:"}},
        {"5703", new String[]{
                "DHCP server exists on the network at port {0}",
                "*Cause:",
                "*Action:"}},
        {"5704", new String[]{
                "No DHCP server was found on the network at port {0}",
                "*Cause: No DHCP server answered.",
                "*Action: Make sure a DHCP server is running on the public network."}},
        {"5705", new String[]{
                "Checking if DHCP server has sufficient free IP addresses for all VIPs...",
                "*Cause:",
                "*Action:"}},
        {"5706", new String[]{
                "DHCP server has sufficient free IP addresses on port {0}",
                "*Cause:",
                "*Action:"}},
        {"5707", new String[]{
                "DHCP server gave {0} IP addresses, {1} are needed",
                "*Cause: The DHCP server has too few free addresses.",
                "*Action: Add addresses to the DHCP pool."}},
        {"5710", new String[]{
                "DHCP response time check passed",
                "*Cause:",
                "*Action:"}},
        {"5711", new String[]{
                "DHCP response time check failed",
                "*Cause: The DHCP server answered too slowly.",
                "*Action: Check the load of the DHCP server."}},
        {"5712", new String[]{
                "DHCP server took {0} seconds to respond, more than the limit of {1} seconds",
                "*Cause: The DHCP server answered slowly.",
                "*Action: Check the load of the DHCP server."}},
        {"5713", new String[]{
                "Command \"{0}\" produced no output on node \"{1}\"",
                "*Cause: The command did not run.",
                "*Action: Make sure the clusterware is installed on the node."}},
        {"5714", new String[]{
                "Command \"{0}\" failed with output: {1}",
                "*Cause: The command reported an error.",
                "*Action: Look at the command output for details."}},
        {"5715", new String[]{
                "Interface \"{0}\" has {1} addresses, more than the limit of {2}",
                "*Cause: Too many addresses are on the interface.",
                "*Action: Remove unused addresses from the interface."}},
        {"5716", new String[]{
                "Failed to read the network interfaces",
                "*Cause: The interfaces of this node could not be listed.",
                "*Action: Look at the accompanying messages for details."}},
        {"5717", new String[]{
                "Sending {0} packets for client ID \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"5718", new String[]{
                "Command \"{0}\" failed on node \"{1}\": {2}",
                "*Cause: The command could not be run on the node.",
                "*Action: Make sure the node is reachable."}},
        {"5800", new String[]{
                "Starting the test DNS server on IP \"{0}\", port {1}",
                "*Cause:",
                "*Action:"}},
        {"5801", new String[]{
                "Command \"{0}\" failed on all the nodes",
                "*Cause: The command could not be run.",
                "*Action: Look at the command output for details."}},
        {"5802", new String[]{
                "Started the IP address \"{0}\" on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"5803", new String[]{
                "Failed to start the IP address \"{0}\" on node \"{1}\"",
                "*Cause: The address could not be brought up.",
                "*Action: Make sure the address is not used by another host."}},
        {"5804", new String[]{
                "The DNS server checks passed",
                "*Cause:",
                "*Action:"}},
        {"5805", new String[]{
                "The DNS server checks failed",
                "*Cause: The test DNS server could not be run.",
                "*Action: Look at the accompanying messages for details."}},
        {"5806", new String[]{
                "Started the test DNS server on IP \"{0}\", port {1}",
                "*Cause:",
                "*Action:"}},
        {"5807", new String[]{
                "The test DNS server is running on IP \"{0}\", port {1}",
                "*Cause:",
                "*Action:"}},
        {"5808", new String[]{
                "Stopped the IP address \"{0}\" on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"5809", new String[]{
                "Failed to start the test DNS server on IP \"{0}\", port {1}",
                "*Cause: The test DNS server did not start.",
                "*Action: Make sure the port is free."}},
        {"5810", new String[]{
                "Failed to stop the test DNS server on IP \"{0}\", port {1}",
                "*Cause: The test DNS server did not stop.",
                "*Action: Stop the process by hand."}},
        {"5811", new String[]{
                "Failed to stop the IP address \"{0}\" on node \"{1}\"",
                "*Cause: The address could not be brought down.",
                "*Action: Bring the address down by hand."}},
        {"5812", new String[]{
                "Checking if GNS VIP \"{0}\" is reachable...",
                "*Cause:",
                "*Action:"}},
        {"5813", new String[]{
                "GNS VIP \"{0}\" is not reachable",
                "*Cause: The address does not answer.",
                "*Action: Make sure the GNS VIP is up."}},
        {"5814", new String[]{
                "GNS VIP \"{0}\" is reachable",
                "*Cause:",
                "*Action:"}},
        {"5815", new String[]{
                "Checking the test DNS server on IP \"{0}\", port {1} ...",
                "*Cause:",
                "*Action:"}},
        {"5816", new String[]{
                "The test DNS server on IP \"{0}\", port {1} did not answer correctly",
                "*Cause: The query to the test server failed.",
                "*Action: Make sure the network path to the server is open."}},
        {"5817", new String[]{
                "The test DNS server on IP \"{0}\", port {1} is working",
                "*Cause:",
                "*Action:"}},
        {"5818", new String[]{
                "Checking DNS delegation for the GNS domain \"{0}\" ...",
                "*Cause:",
                "*Action:"}},
        {"5819", new String[]{
                "Name resolution through the GNS domain \"{0}\" failed",
                "*Cause: The domain is not delegated to GNS.",
                "*Action: Delegate the GNS subdomain to the GNS VIP in the DNS."}},
        {"5820", new String[]{
                "Name resolution through the GNS domain \"{0}\" passed",
                "*Cause:",
                "*Action:"}},
        {"5821", new String[]{
                "Failed to start the GNS VIP \"{0}\"",
                "*Cause: The address could not be brought up.",
                "*Action: Make sure the address is not used by another host."}},
        {"5822", new String[]{
                "Name lookup for \"{0}\" failed at the DNS server on IP \"{1}\", port {2}",
                "*Cause: The test DNS server did not resolve the name.",
                "*Action: Check the DNS configuration."}},
        {"5823", new String[]{
                "Name lookup for \"{0}\" failed",
                "*Cause: The name could not be resolved.",
                "*Action: Check the DNS delegation of the GNS domain."}},
        {"5824", new String[]{
                "DNS Check",
                "*Cause:",
                "*Action:"}},
        {"5825", new String[]{
                "This test checks that the GNS subdomain is delegated correctly and name resolution works.",
                "*Cause:",
                "*Action:"}},
        {"5826", new String[]{
                "The domain name \"{0}\" is not valid",
                "*Cause: The GNS domain name has a wrong form.",
                "*Action: Give a valid domain name."}},
        {"6003", new String[]{
                "Node \"{0}\" is not reachable",
                "*Cause: The node did not answer.",
                "*Action: Make sure the node is up and reachable."}},
        {"6004", new String[]{
                "Network operation failed",
                "*Cause: A network check could not be done.",
                "*Action: Look at the accompanying messages for details."}},
        {"6005", new String[]{
                "Failed to get the subnet and interface information of the nodes",
                "*Cause: No subnet or interface data were found.",
                "*Action: Make sure the nodes are reachable and have configured interfaces."}},
        {"6006", new String[]{
                "Failed to reach any of the nodes",
                "*Cause: No node answered.",
                "*Action: Make sure the nodes are up and reachable."}},
        {"6010", new String[]{
                "The interface name is not set",
                "*Cause: An empty interface name was given.",
                "*Action: Give an interface name."}},
        {"6011", new String[]{
                "Node \"{0}\" is not reachable from the local node",
                "*Cause:",
                "*Action:"}},
        {"6012", new String[]{
                "Make sure node \"{0}\" is up and reachable on the network",
                "*Cause:",
                "*Action:"}},
        {"6013", new String[]{
                "Failed to get the network information",
                "*Cause: An address could not be resolved.",
                "*Action: Look at the accompanying messages for details."}},
        {"6014", new String[]{
                "Subnet \"{0}\" is not valid",
                "*Cause:",
                "*Action:"}},
        {"6015", new String[]{
                "Netmask \"{0}\" is not valid",
                "*Cause:",
                "*Action:"}},
        {"6016", new String[]{
                "Check the network configuration of subnet \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"6017", new String[]{
                "IP address \"{0}\" is not valid",
                "*Cause:",
                "*Action:"}},
        {"6019", new String[]{
                "No default gateway is configured for subnet \"{0}\"",
                "*Cause: The gateway of the subnet is unknown.",
                "*Action: Configure a default gateway for the subnet."}},
        {"6020", new String[]{
                "MTU is different on the nodes for subnets: {0}",
                "*Cause: The interfaces of the subnet use different MTU values.",
                "*Action: Use the same MTU on all nodes."}},
        {"7000", new String[]{
                "Internal error: no storage type check exists for location \"{0}\"",
                "*Cause: The storage type is not supported.",
                "*Action: This is an internal error. Contact support."}},
        {"7006", new String[]{
                "Node \"{0}\" is not a member of the cluster",
                "*Cause:",
                "*Action:"}},
        {"7011", new String[]{
                "Failed to get the list of cluster nodes",
                "*Cause: The cluster node list could not be read.",
                "*Action: Make sure the clusterware is running."}},
        {"7020", new String[]{
                "Device \"{0}\" is not shared on nodes:",
                "*Cause: The device is not visible as shared storage on these nodes.",
                "*Action: Use devices shared by all nodes."}},
        {"7025", new String[]{
                " or",
                "*Cause:",
                "*Action:"}},
        {"7037", new String[]{
                "Location \"{0}\" has a reservation policy set on node ",
                "*Cause: The device is reserved on a node.",
                "*Action: Remove the reservation policy of the device."}},
        {"7038", new String[]{
                "Location \"{0}\" has a lock set on node ",
                "*Cause: The device is locked on a node.",
                "*Action: Remove the lock of the device."}},
        {"7500", new String[]{
                "Not all the subtasks are complete",
                "*Cause: The result was read before the subtasks finished.",
                "*Action: This is an internal error. Contact support."}},
        {"7501", new String[]{
                "Not enough free space at \"{0}\" on node \"{1}\", required \"{2}\"",
                "*Cause: The location has too little free space.",
                "*Action: Free space at the location."}},
        {"7503", new String[]{
                "No node results are available",
                "*Cause: The result set holds no node.",
                "*Action: This is an internal error. Contact support."}},
        {"7504", new String[]{
                "The task has no subtasks",
                "*Cause: Subtasks were asked of a task that has none.",
                "*Action: This is an internal error. Contact support."}},
        {"7508", new String[]{
                "The following error occurred: ",
                "*Cause:",
                "*Action:"}},
        {"7509", new String[]{
                "Failed to check path \"{0}\"",
                "*Cause: The path could not be checked.",
                "*Action: Look at the accompanying messages for details."}},
        {"7511", new String[]{
                "The parameters of the task are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7512", new String[]{
                "The parameters of the task are missing",
                "*Cause: No task parameters were found.",
                "*Action: Give the parameters needed by the task."}},
        {"7514", new String[]{
                "The node list is empty or the node is not in it",
                "*Cause: A node that is not in the list was given.",
                "*Action: Give a node from the node list."}},
        {"7515", new String[]{
                "The node list is empty",
                "*Cause: No nodes were given.",
                "*Action: Give at least one node."}},
        {"7516", new String[]{
                "The parameter object is missing",
                "*Cause: No parameter was given.",
                "*Action: Give the parameter."}},
        {"7517", new String[]{
                "The path is empty",
                "*Cause: No path was given.",
                "*Action: Give a path."}},
        {"7518", new String[]{
                "Path \"{0}\" is not an absolute path",
                "*Cause: A relative path was given.",
                "*Action: Give an absolute path."}},
        {"7519", new String[]{
                "The work directory is not set",
                "*Cause: No work directory was given.",
                "*Action: Give a work directory."}},
        {"7520", new String[]{
                "Work directory \"{0}\" is not an absolute path",
                "*Cause: A relative path was given.",
                "*Action: Give an absolute path."}},
        {"7521", new String[]{
                "The framework home is not set",
                "*Cause: No framework home was given.",
                "*Action: Give the framework home."}},
        {"7522", new String[]{
                "Framework home \"{0}\" is not an absolute path",
                "*Cause: A relative path was given.",
                "*Action: Give an absolute path."}},
        {"7523", new String[]{
                "Failed to find the Oracle Restart home",
                "*Cause: The Oracle Restart home is not configured.",
                "*Action: Make sure Oracle Restart is installed."}},
        {"7531", new String[]{
                "Failed to get the physical memory of node \"{0}\"",
                "*Cause: The memory size could not be read.",
                "*Action: Make sure the node is reachable."}},
        {"7555", new String[]{
                "Failed to remove the fixup directory \"{0}\"",
                "*Cause: The directory could not be removed.",
                "*Action: Remove the directory by hand."}},
        {"7556", new String[]{
                "The Oracle home is not set",
                "*Cause: No Oracle home was given.",
                "*Action: Give an Oracle home."}},
        {"7557", new String[]{
                "Oracle home \"{0}\" is not an absolute path",
                "*Cause: A relative path was given.",
                "*Action: Give an absolute path."}},
        {"7558", new String[]{
                "Failed to run the command on node \"{0}\"",
                "*Cause: The command could not be run.",
                "*Action: Make sure the node is reachable."}},
        {"7569", new String[]{
                "The user name is not set",
                "*Cause: No user name was given.",
                "*Action: Give a user name."}},
        {"7570", new String[]{
                "The group name is not set",
                "*Cause: No group name was given.",
                "*Action: Give a group name."}},
        {"7573", new String[]{
                "Swap size on node \"{0}\" does not meet the requirement, required \"{1}\", found \"{2}\"",
                "*Cause: The swap space is too small.",
                "*Action: Add swap space on the node."}},
        {"7574", new String[]{
                "Failed to get the swap size of node \"{0}\"",
                "*Cause: The swap size could not be read.",
                "*Action: Make sure the node is reachable."}},
        {"7575", new String[]{
                "No swap size requirement was found for the memory size",
                "*Cause: The memory size is outside the given steps.",
                "*Action: Check the swap size steps."}},
        {"7576", new String[]{
                "The size is negative",
                "*Cause: A negative size was given.",
                "*Action: Give a size of zero or more."}},
        {"7577", new String[]{
                "The run level is negative",
                "*Cause: A negative run level was given.",
                "*Action: Give a run level of zero or more."}},
        {"7578", new String[]{
                "The process name is not set",
                "*Cause: No process name was given.",
                "*Action: Give a process name."}},
        {"7579", new String[]{
                "The name is not set",
                "*Cause: No name was given.",
                "*Action: Give a name."}},
        {"7580", new String[]{
                "The value is not set",
                "*Cause: No value was given.",
                "*Action: Give a value."}},
        {"7581", new String[]{
                "The architecture is not set",
                "*Cause: No architecture was given.",
                "*Action: Give an architecture."}},
        {"7582", new String[]{
                "The version is not set",
                "*Cause: No version was given.",
                "*Action: Give a version."}},
        {"7583", new String[]{
                "The run level list is empty",
                "*Cause: No run levels were given.",
                "*Action: Give one or more run levels."}},
        {"7585", new String[]{
                "The architecture list is empty",
                "*Cause: No architectures were given.",
                "*Action: Give one or more architectures."}},
        {"7586", new String[]{
                "The storage unit is not set",
                "*Cause: No storage unit was given.",
                "*Action: Give a storage unit."}},
        {"7593", new String[]{
                "Oracle Clusterware is not installed on the local node \"{0}\"",
                "*Cause: The clusterware was not found on this node.",
                "*Action: Run the check from a node of the cluster."}},
        {"7594", new String[]{
                "{0} is not healthy on node \"{1}\"",
                "*Cause: The daemon is not in a healthy state.",
                "*Action: Restart the clusterware on the node."}},
        {"7595", new String[]{
                "Failed to check the health of the clusterware on node \"{0}\"",
                "*Cause: The state of the daemons could not be found.",
                "*Action: Make sure the node is reachable."}},
        {"7596", new String[]{
                "CSS is probably working with a non-clustered, local-only configuration on node \"{0}\"",
                "*Cause: The cssd is configured for local use only on the node.",
                "*Action: Configure the clusterware on the node."}},
        {"7597", new String[]{
                "Failed to run \"ocrcheck\" on node \"{0}\"",
                "*Cause: The ocrcheck command failed on the node.",
                "*Action: Make sure the clusterware is running on the node."}},
        {"7601", new String[]{
                "The user equivalence check type is not set",
                "*Cause: No check type was given.",
                "*Action: Give one or more check types."}},
        {"7602", new String[]{
                "This operation is supported only on Unix platforms",
                "*Cause: The operation was requested on a platform that does not support it.",
                "*Action: Run the operation on a Unix platform."}},
        {"7603", new String[]{
                "The parameters for the database configuration check are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7604", new String[]{
                "The parameters for the Oracle Restart configuration check are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7605", new String[]{
                "The parameters for the cluster file system check are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7606", new String[]{
                "The parameters for the hardware and operating system check are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7607", new String[]{
                "The parameters for the ACFS configuration check are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7609", new String[]{
                "The parameters for the node addition or deletion check are not valid",
                "*Cause: The task parameters are of the wrong kind.",
                "*Action: This is an internal error. Contact support."}},
        {"7610", new String[]{
                "Failed to get the list of cluster nodes",
                "*Cause: The cluster node list could not be read.",
                "*Action: Make sure the clusterware is running on the existing nodes."}},
        {"7613", new String[]{
                "The interconnect list is empty",
                "*Cause: No interconnect was given.",
                "*Action: Give the interconnect list."}},
        {"7614", new String[]{
                "Interconnect \"{0}\" is not in the right form",
                "*Cause: The interconnect entry could not be parsed.",
                "*Action: Give the interconnect as \"interface\":subnet:type."}},
        {"7615", new String[]{
                "Failed to get the network interface list from \"oifcfg\"",
                "*Cause: The interface list could not be read.",
                "*Action: Make sure the clusterware is installed."}},
        {"7616", new String[]{
                "Node connectivity between \"{1}\" and \"{2}\" failed on subnet \"{0}\"",
                "*Cause: The nodes could not reach each other on the subnet.",
                "*Action: Check the network configuration of the subnet."}},
        {"7617", new String[]{
                "TCP connectivity between \"{0}\" and \"{1}\" failed",
                "*Cause: A TCP connection could not be opened.",
                "*Action: Make sure no firewall blocks the connection."}},
        {"7700", new String[]{
                "The fixup root directory is not set",
                "*Cause: No fixup directory was given.",
                "*Action: Give a fixup directory."}},
        {"7701", new String[]{
                "The fixup root directory is not an absolute path",
                "*Cause: A relative path was given.",
                "*Action: Give an absolute path."}},
        {"7702", new String[]{
                "Fixup root directory \"{0}\" is not a directory",
                "*Cause: The path names a file.",
                "*Action: Give a directory."}},
        {"7703", new String[]{
                "Fixup root directory \"{0}\" is not writable",
                "*Cause: The user cannot write in the directory.",
                "*Action: Give a writable directory."}},
        {"7704", new String[]{
                "Failed to create the fixup root directory \"{0}\"",
                "*Cause: The directory could not be created.",
                "*Action: Make sure the parent directory exists and is writable."}},
        {"7705", new String[]{
                "Failed to create the fixup directory \"{0}\"",
                "*Cause: The directory could not be created.",
                "*Action: Make sure the fixup root directory is writable."}},
        {"7706", new String[]{
                "Failed to create the fixup file \"{0}\"",
                "*Cause: The file could not be created.",
                "*Action: Make sure the fixup directory is writable."}},
        {"7707", new String[]{
                "Fixup files were generated for node \"{0}\": {1}",
                "*Cause: A failed check has a fixup.",
                "*Action: As root on the node, install the packages that the response file names."}},
        {"7710", new String[]{
                "The fixup directory is not valid",
                "*Cause: The given fixup directory cannot be used.",
                "*Action: Give a writable directory with an absolute path."}},
        {"7727", new String[]{
                "Failed to install package \"{0}\" on node \"{1}\"",
                "*Cause: The fixup of the package failed.",
                "*Action: Install the package by hand."}},
        {"8000", new String[]{
                "Node Name",
                "*Cause:",
                "*Action:"}},
        {"8002", new String[]{
                "CRS OK?",
                "*Cause:",
                "*Action:"}},
        {"8003", new String[]{
                "Running?",
                "*Cause:",
                "*Action:"}},
        {"8004", new String[]{
                "Destination Node",
                "*Cause:",
                "*Action:"}},
        {"8005", new String[]{
                "Reachable?",
                "*Cause:",
                "*Action:"}},
        {"8006", new String[]{
                "Source",
                "*Cause:",
                "*Action:"}},
        {"8007", new String[]{
                "Destination",
                "*Cause:",
                "*Action:"}},
        {"8008", new String[]{
                "Connected?",
                "*Cause:",
                "*Action:"}},
        {"8009", new String[]{
                "Name",
                "*Cause:",
                "*Action:"}},
        {"8010", new String[]{
                "IP Address",
                "*Cause:",
                "*Action:"}},
        {"8011", new String[]{
                "Subnet",
                "*Cause:",
                "*Action:"}},
        {"8049", new String[]{
                "HW Address",
                "*Cause:",
                "*Action:"}},
        {"8050", new String[]{
                "Gateway",
                "*Cause:",
                "*Action:"}},
        {"8051", new String[]{
                "Def. Gateway",
                "*Cause:",
                "*Action:"}},
        {"8052", new String[]{
                "MTU",
                "*Cause:",
                "*Action:"}},
        {"8055", new String[]{
                "Device",
                "*Cause:",
                "*Action:"}},
        {"8056", new String[]{
                "Device Type",
                "*Cause:",
                "*Action:"}},
        {"8058", new String[]{
                "Node",
                "*Cause:",
                "*Action:"}},
        {"8504", new String[]{
                "Command line parsing failed for:",
                "*Cause:",
                "*Action:"}},
        {"9401", new String[]{
                "Node application check passed",
                "*Cause:",
                "*Action:"}},
        {"9402", new String[]{
                "Node application check failed",
                "*Cause: A required node application is missing or failed.",
                "*Action: Look at the accompanying messages for details."}},
        {"9403", new String[]{
                "Node application check failed on some nodes; the application is optional",
                "*Cause:",
                "*Action:"}},
        {"9404", new String[]{
                "optional",
                "*Cause:",
                "*Action:"}},
        {"9405", new String[]{
                "required",
                "*Cause:",
                "*Action:"}},
        {"9407", new String[]{
                "This distribution is valid only for OS \"{0}\" on hardware architecture \"{1}\"",
                "*Cause: The program is run on an unsupported platform.",
                "*Action: Run it on a supported platform."}},
        {"9502", new String[]{
                "Voting Disk",
                "*Cause:",
                "*Action:"}},
        {"9603", new String[]{
                "This test checks the voting disk configuration across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9610", new String[]{
                "Single Client Access Name (SCAN)",
                "*Cause:",
                "*Action:"}},
        {"9611", new String[]{
                "This test checks the Single Client Access Name configuration.",
                "*Cause:",
                "*Action:"}},
        {"9612", new String[]{
                "Clock Synchronization across the cluster nodes",
                "*Cause:",
                "*Action:"}},
        {"9613", new String[]{
                "This test checks the Oracle Cluster Time Synchronization Service across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9614", new String[]{
                "OLR Integrity",
                "*Cause:",
                "*Action:"}},
        {"9615", new String[]{
                "This test checks the integrity of the Oracle Local Registry.",
                "*Cause:",
                "*Action:"}},
        {"9616", new String[]{
                "ACFS Integrity",
                "*Cause:",
                "*Action:"}},
        {"9617", new String[]{
                "This test checks the integrity of the ASM Cluster File System drivers.",
                "*Cause:",
                "*Action:"}},
        {"9618", new String[]{
                "GNS Integrity",
                "*Cause:",
                "*Action:"}},
        {"9619", new String[]{
                "This test checks the integrity of the Grid Naming Service.",
                "*Cause:",
                "*Action:"}},
        {"9620", new String[]{
                "The GNS port {0} is not a port number",
                "*Cause:",
                "*Action:"}},
        {"9621", new String[]{
                "Invalid step: range {0}, unit {1}, multiplier {2}",
                "*Cause:",
                "*Action:"}},
        {"9622", new String[]{
                "Peer Compatibility",
                "*Cause:",
                "*Action:"}},
        {"9623", new String[]{
                "This test checks the compatibility of the nodes with the reference node.",
                "*Cause:",
                "*Action:"}},
        {"9624", new String[]{
                "Compatibility check: {0} [reference node: {1}]",
                "*Cause:",
                "*Action:"}},
        {"9625", new String[]{
                "Value",
                "*Cause:",
                "*Action:"}},
        {"9626", new String[]{
                "Reference value",
                "*Cause:",
                "*Action:"}},
        {"9627", new String[]{
                "matched",
                "*Cause:",
                "*Action:"}},
        {"9628", new String[]{
                "mismatched",
                "*Cause:",
                "*Action:"}},
        {"9629", new String[]{
                "{0} on node \"{1}\" ({2}) does not match the reference node \"{3}\" ({4})",
                "*Cause:",
                "*Action:"}},
        {"9630", new String[]{
                "Binary Matching",
                "*Cause:",
                "*Action:"}},
        {"9631", new String[]{
                "This test checks that the binaries of the Oracle home are the same on all nodes.",
                "*Cause:",
                "*Action:"}},
        {"9632", new String[]{
                "The binaries in {0} on node \"{1}\" differ from those on node \"{2}\"",
                "*Cause:",
                "*Action:"}},
        {"9633", new String[]{
                "Administrative Privileges",
                "*Cause:",
                "*Action:"}},
        {"9634", new String[]{
                "This test checks the user equivalence and the group memberships the operation \"{0}\" needs.",
                "*Cause:",
                "*Action:"}},
        {"9635", new String[]{
                "The Oracle home \"{0}\" does not exist on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9636", new String[]{
                "Checking user equivalence...",
                "*Cause:",
                "*Action:"}},
        {"9637", new String[]{
                "User equivalence for \"{0}\" is not set up to node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9638", new String[]{
                "Node Addition/Deletion",
                "*Cause:",
                "*Action:"}},
        {"9639", new String[]{
                "This test checks the cluster membership of the nodes added or deleted.",
                "*Cause:",
                "*Action:"}},
        {"9640", new String[]{
                "User {0} is not a member of group {1}",
                "*Cause:",
                "*Action:"}},
        {"9700", new String[]{
                "SQL analyzers judge the rows of SQL executables",
                "*Cause:",
                "*Action:"}},
        {"9701", new String[]{
                "{0} check failed on node \"{1}\": required \"{2}\", found \"{3}\"",
                "*Cause:",
                "*Action:"}},
        {"9702", new String[]{
                "{0} could not be checked on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9703", new String[]{
                "Shared storage check was successful on nodes \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"9704", new String[]{
                "Shared storage check failed on nodes \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"9705", new String[]{
                "{0} is on OCFS, which is not accepted for this use",
                "*Cause:",
                "*Action:"}},
        {"9706", new String[]{
                "Device {0} holds a file system on node {1}",
                "*Cause:",
                "*Action:"}},
        {"9707", new String[]{
                "{0} is not readable and writable by user {1} on node {2}",
                "*Cause:",
                "*Action:"}},
        {"9708", new String[]{
                "{0}: {1} ({2} {3}) is shared",
                "*Cause:",
                "*Action:"}},
        {"9709", new String[]{
                "{0} {1} ({2}) is shared by nodes \"{3}\"",
                "*Cause:",
                "*Action:"}},
        {"9710", new String[]{
                "Architecture",
                "*Cause:",
                "*Action:"}},
        {"9711", new String[]{
                "This test checks that the machine architecture is one of those supported.",
                "*Cause:",
                "*Action:"}},
        {"9712", new String[]{
                "Available Physical Memory",
                "*Cause:",
                "*Action:"}},
        {"9713", new String[]{
                "This test checks that the available physical memory is at least the required size.",
                "*Cause:",
                "*Action:"}},
        {"9714", new String[]{
                "Group Existence",
                "*Cause:",
                "*Action:"}},
        {"9715", new String[]{
                "This test checks that the group exists on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9716", new String[]{
                "Group Membership",
                "*Cause:",
                "*Action:"}},
        {"9717", new String[]{
                "This test checks that the user is a member of the group on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9718", new String[]{
                "Kernel Parameter",
                "*Cause:",
                "*Action:"}},
        {"9719", new String[]{
                "This test checks that the kernel parameter has at least the required value.",
                "*Cause:",
                "*Action:"}},
        {"9720", new String[]{
                "Kernel Version",
                "*Cause:",
                "*Action:"}},
        {"9721", new String[]{
                "This test checks that the kernel version is at least the required one.",
                "*Cause:",
                "*Action:"}},
        {"9722", new String[]{
                "OS Patch",
                "*Cause:",
                "*Action:"}},
        {"9723", new String[]{
                "This test checks that the operating system patch is installed on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9724", new String[]{
                "Package Existence",
                "*Cause:",
                "*Action:"}},
        {"9725", new String[]{
                "This test checks that the package is installed on the nodes in at least the required version.",
                "*Cause:",
                "*Action:"}},
        {"9726", new String[]{
                "Physical Memory",
                "*Cause:",
                "*Action:"}},
        {"9727", new String[]{
                "This test checks that the total physical memory is at least the required size.",
                "*Cause:",
                "*Action:"}},
        {"9728", new String[]{
                "Process Alive",
                "*Cause:",
                "*Action:"}},
        {"9729", new String[]{
                "This test checks that the process is running on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9730", new String[]{
                "Run Level",
                "*Cause:",
                "*Action:"}},
        {"9731", new String[]{
                "This test checks that each node runs at one of the allowed run levels.",
                "*Cause:",
                "*Action:"}},
        {"9732", new String[]{
                "Shell limit ({0})",
                "*Cause:",
                "*Action:"}},
        {"9733", new String[]{
                "This test checks the {0} limit of {1} for the {2} shell.",
                "*Cause:",
                "*Action:"}},
        {"9734", new String[]{
                "Space Availability",
                "*Cause:",
                "*Action:"}},
        {"9735", new String[]{
                "This test checks that the location has at least the required free space.",
                "*Cause:",
                "*Action:"}},
        {"9736", new String[]{
                "User Existence",
                "*Cause:",
                "*Action:"}},
        {"9737", new String[]{
                "This test checks that the user exists on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9738", new String[]{
                "User Mask",
                "*Cause:",
                "*Action:"}},
        {"9739", new String[]{
                "This test checks that the user file creation mask (umask) is the required one.",
                "*Cause:",
                "*Action:"}},
        {"9740", new String[]{
                "User Not In Group: {0}",
                "*Cause:",
                "*Action:"}},
        {"9741", new String[]{
                "This test checks that the user \"{0}\" is not a member of the group \"{1}\".",
                "*Cause:",
                "*Action:"}},
        {"9742", new String[]{
                "Hosts File",
                "*Cause:",
                "*Action:"}},
        {"9743", new String[]{
                "This test checks the integrity of the hosts file across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9744", new String[]{
                "The hosts file /etc/hosts on node \"{0}\" does not name localhost and the node",
                "*Cause:",
                "*Action:"}},
        {"9745", new String[]{
                "Time Zone Consistency",
                "*Cause:",
                "*Action:"}},
        {"9746", new String[]{
                "This test checks that the time zone is the same on the nodes (and the clusterware's).",
                "*Cause:",
                "*Action:"}},
        {"9747", new String[]{
                "Shared Storage Accessibility",
                "*Cause:",
                "*Action:"}},
        {"9748", new String[]{
                "This test checks that the storage locations are shared by the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9749", new String[]{
                "This test checks that the daemon \"{0}\" is running on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9750", new String[]{
                "{0} on node \"{1}\" ({2}) differs from the other nodes ({3})",
                "*Cause:",
                "*Action:"}},
        {"9751", new String[]{
                "{0} on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9752", new String[]{
                "Core file name pattern consistency",
                "*Cause:",
                "*Action:"}},
        {"9753", new String[]{
                "This test checks the consistency of the core file name pattern across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9754", new String[]{
                "Core file name pattern",
                "*Cause:",
                "*Action:"}},
        {"9756", new String[]{
                "Current Group ID",
                "*Cause:",
                "*Action:"}},
        {"9757", new String[]{
                "This test checks that the primary group ID of the current user is the same on all the nodes.",
                "*Cause:",
                "*Action:"}},
        {"9758", new String[]{
                "Hosts entry",
                "*Cause:",
                "*Action:"}},
        {"9762", new String[]{
                "CRS User Consistency",
                "*Cause:",
                "*Action:"}},
        {"9763", new String[]{
                "This test checks that the current user is the owner of the existing Oracle Clusterware home.",
                "*Cause:",
                "*Action:"}},
        {"9764", new String[]{
                "Cluster Integrity",
                "*Cause:",
                "*Action:"}},
        {"9765", new String[]{
                "This test checks the integrity of the cluster.",
                "*Cause:",
                "*Action:"}},
        {"9766", new String[]{
                "Oracle Restart Integrity",
                "*Cause:",
                "*Action:"}},
        {"9767", new String[]{
                "This test checks the Oracle Restart configuration.",
                "*Cause:",
                "*Action:"}},
        {"9768", new String[]{
                "Node Pinning",
                "*Cause:",
                "*Action:"}},
        {"9769", new String[]{
                "This test checks that the nodes are pinned for the pre-11.2 databases.",
                "*Cause:",
                "*Action:"}},
        {"9770", new String[]{
                "The Windows firewall is enabled",
                "*Cause:",
                "*Action:"}},
        {"9772", new String[]{
                "Media Sense status",
                "*Cause:",
                "*Action:"}},
        {"9773", new String[]{
                "This test checks that media sense is disabled on the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9774", new String[]{
                "Media sense is enabled",
                "*Cause:",
                "*Action:"}},
        {"9776", new String[]{
                "User is a domain user",
                "*Cause:",
                "*Action:"}},
        {"9777", new String[]{
                "This test checks that the current user is a domain user.",
                "*Cause:",
                "*Action:"}},
        {"9778", new String[]{
                "resolv.conf Integrity",
                "*Cause:",
                "*Action:"}},
        {"9779", new String[]{
                "This test checks the integrity of the file /etc/resolv.conf across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9780", new String[]{
                "The file /etc/resolv.conf is missing or empty",
                "*Cause:",
                "*Action:"}},
        {"9781", new String[]{
                "The file /etc/resolv.conf names no name server",
                "*Cause:",
                "*Action:"}},
        {"9782", new String[]{
                "The file /etc/resolv.conf has both \"domain\" and \"search\" entries",
                "*Cause:",
                "*Action:"}},
        {"9784", new String[]{
                "The primary group of root is {0}, not 0",
                "*Cause:",
                "*Action:"}},
        {"9785", new String[]{
                "This test checks that the udev rules give the devices the expected owner, group and permissions.",
                "*Cause:",
                "*Action:"}},
        {"9786", new String[]{
                "No interface is on subnet \"{0}\"",
                "*Cause:",
                "*Action:"}},
        {"9787", new String[]{
                "Interface \"{0}\" on subnet \"{1}\" does not take multicast",
                "*Cause:",
                "*Action:"}},
        {"9788", new String[]{
                "No udev rule for device \"{0}\" on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9789", new String[]{
                "The udev rule of device \"{0}\" on node \"{1}\" gives owner \"{2}\", group \"{3}\", permissions \"{4}\"; expected \"{5}\", \"{6}\", \"{7}\"",
                "*Cause:",
                "*Action:"}},
        {"9790", new String[]{
                "The time zone differs among the nodes: {0}",
                "*Cause:",
                "*Action:"}},
        {"9791", new String[]{
                "No clusterware time zone setting {0} on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9792", new String[]{
                "CFS Integrity",
                "*Cause:",
                "*Action:"}},
        {"9793", new String[]{
                "This test checks the integrity of the cluster file system.",
                "*Cause:",
                "*Action:"}},
        {"9794", new String[]{
                "\"{0}\" on node \"{1}\" is not on a cluster file system ({2})",
                "*Cause:",
                "*Action:"}},
        {"9795", new String[]{
                "The OHASD start script \"{0}\" is missing on node \"{1}\"",
                "*Cause:",
                "*Action:"}},
        {"9796", new String[]{
                "Clock Synchronization",
                "*Cause:",
                "*Action:"}},
        {"9797", new String[]{
                "This test checks the network time protocol configuration and daemon across the cluster nodes.",
                "*Cause:",
                "*Action:"}},
        {"9798", new String[]{
                "No NTP configuration file was found",
                "*Cause:",
                "*Action:"}},
        {"9799", new String[]{
                "The NTP configuration file is there but no NTP daemon (ntpd, chronyd) runs",
                "*Cause:",
                "*Action:"}},
        {"9808", new String[]{
                "The OS patch is not set",
                "*Cause: No OS patch was given.",
                "*Action: Give an OS patch."}},
        {"9813", new String[]{
                "The ASM disk is not set",
                "*Cause: No ASM disk was given.",
                "*Action: Give an ASM disk."}},
        {"9814", new String[]{
                "The ASM disk name must not contain wildcards",
                "*Cause: A wildcard was given.",
                "*Action: Give a disk path without wildcards."}},
        {"9959", new String[]{
                "Health",
                "*Cause:",
                "*Action:"}},
        {"9968", new String[]{
                "System requirements",
                "*Cause:",
                "*Action:"}},
        {"9991", new String[]{
                "Owner of device \"{0}\" is not \"{1}\", found \"{2}\" on nodes: {3}",
                "*Cause: The device is not owned by the expected user.",
                "*Action: Change the owner of the device."}},
        {"9992", new String[]{
                "Group of device \"{0}\" is not \"{1}\", found \"{2}\" on nodes: {3}",
                "*Cause: The device does not belong to the expected group.",
                "*Action: Change the group of the device."}},
        {"9993", new String[]{
                "Permissions of device \"{0}\" are not \"{1}\", found \"{2}\" on nodes: {3}",
                "*Cause: The device does not have the expected permissions.",
                "*Action: Change the permissions of the device."}},
        {"9994", new String[]{
                "Failed to get the information of file \"{0}\" on nodes: {1}",
                "*Cause: The file could not be inspected on these nodes.",
                "*Action: Make sure the file exists on the listed nodes."}},
        {"9995", new String[]{
                "Failed to get the file information on node \"{0}\"",
                "*Cause: The file could not be inspected on the node.",
                "*Action: Make sure the node is reachable."}},
        {"10010", new String[]{
                "Checking the Oracle base and CRS home directories...",
                "*Cause:",
                "*Action:"}},
        {"10011", new String[]{
                "Directory Structure",
                "*Cause:",
                "*Action:"}},
        {"10012", new String[]{
                "This test checks that the CRS home and the Oracle base directories are accessible.",
                "*Cause:",
                "*Action:"}},
        {"10013", new String[]{
                "Directory structure check passed",
                "*Cause:",
                "*Action:"}},
        {"10014", new String[]{
                "CRS home \"{0}\" is inside the Oracle base \"{1}\" on nodes: {2}",
                "*Cause: The CRS home must not be under the Oracle base.",
                "*Action: Use a CRS home outside of the Oracle base."}},
        {"10015", new String[]{
                "CRS home \"{0}\" is inside the Oracle base \"{1}\" on node \"{2}\"",
                "*Cause: The CRS home must not be under the Oracle base.",
                "*Action: Use a CRS home outside of the Oracle base."}},
        {"10016", new String[]{
                "Failed to check the directories on nodes: {0}",
                "*Cause: The directories could not be checked.",
                "*Action: Make sure the nodes are reachable."}},
        {"10017", new String[]{
                "Failed to check the directories on node \"{0}\"",
                "*Cause: The check could not be run on the node.",
                "*Action: Make sure the node is reachable."}},
        {"10030", new String[]{
                "Checking if OCR location \"{0}\" is on a supported storage...",
                "*Cause:",
                "*Action:"}},
        {"10031", new String[]{
                "OCR location \"{0}\" is not on a supported storage",
                "*Cause: The storage type of the location is not supported for OCR.",
                "*Action: Place the OCR on supported shared storage."}},
        {"10034", new String[]{
                "OCR location \"{0}\" is on a supported storage",
                "*Cause:",
                "*Action:"}},
        {"10035", new String[]{
                "OCR location \"{0}\" has a different storage type on the nodes",
                "*Cause: The nodes see the location as different types of storage.",
                "*Action: Make sure the location is the same shared storage on all nodes."}},
        {"10036", new String[]{
                "OCR location \"{0}\" has a different path on the nodes",
                "*Cause: The nodes resolve the location to different paths.",
                "*Action: Make sure the location is the same on all nodes."}},
        {"10037", new String[]{
                "OCR location \"{0}\" does not exist on node \"{1}\"",
                "*Cause: The path was not found on the node.",
                "*Action: Make sure the path exists on the node."}},
        {"10100", new String[]{
                "Checking ASMLib configuration...",
                "*Cause:",
                "*Action:"}},
        {"10101", new String[]{
                "Check for ASMLib configuration failed",
                "*Cause:",
                "*Action:"}},
        {"10102", new String[]{
                "Check for ASMLib configuration passed",
                "*Cause:",
                "*Action:"}},
        {"10103", new String[]{
                "ASMLib Configuration",
                "*Cause:",
                "*Action:"}},
        {"10104", new String[]{
                "This test checks that ASMLib is installed and configured the same way on the nodes.",
                "*Cause:",
                "*Action:"}},
        {"10105", new String[]{
                "ASMLib is not installed on the following nodes:",
                "*Cause: ASMLib was not found on these nodes.",
                "*Action: Install ASMLib on the listed nodes."}},
        {"10107", new String[]{
                "ASMLib check could not be done on the following nodes:",
                "*Cause: The check failed to run on these nodes.",
                "*Action: Make sure the nodes are reachable."}},
        {"10109", new String[]{
                "ASMLib is not configured on the following nodes:",
                "*Cause: ASMLib is installed but not configured on these nodes.",
                "*Action: Configure ASMLib on the listed nodes."}},
        {"10111", new String[]{
                "ASMLib disks {0} are missing on the following nodes:",
                "*Cause: Not all ASMLib disks are seen on these nodes.",
                "*Action: Scan the ASMLib disks on the listed nodes."}},
        {"10113", new String[]{
                "Missing disks: {0}",
                "*Cause:",
                "*Action:"}},
        {"10114", new String[]{
                "not configured",
                "*Cause:",
                "*Action:"}},
        {"10115", new String[]{
                "not installed",
                "*Cause:",
                "*Action:"}},
        {"10116", new String[]{
                "check failed",
                "*Cause:",
                "*Action:"}},
        {"10200", new String[]{
                "VIP Subnet Configuration",
                "*Cause:",
                "*Action:"}},
        {"10201", new String[]{
                "This test checks that the VIPs are on a public subnet of the cluster and are not in use.",
                "*Cause:",
                "*Action:"}},
        {"10202", new String[]{
                "Checking VIP configuration...",
                "*Cause:",
                "*Action:"}},
        {"10203", new String[]{
                "Checking VIP subnet configuration...",
                "*Cause:",
                "*Action:"}},
        {"10204", new String[]{
                "Checking VIP reachability...",
                "*Cause:",
                "*Action:"}},
        {"10205", new String[]{
                "VIP subnet configuration check failed",
                "*Cause: The VIPs are not on a public subnet of the nodes.",
                "*Action: Use VIP addresses on the public subnet."}},
        {"10206", new String[]{
                "VIP subnet configuration check passed",
                "*Cause:",
                "*Action:"}},
        {"10207", new String[]{
                "VIP reachability check passed",
                "*Cause:",
                "*Action:"}},
        {"10208", new String[]{
                "Failed to get the network interface information",
                "*Cause: The interfaces or the interface configuration could not be read.",
                "*Action: Look at the accompanying messages for details."}},
        {"10209", new String[]{
                "VIPs \"{0}\" are active before the clusterware installation",
                "*Cause: The VIP addresses are already in use.",
                "*Action: Use unused IP addresses for the VIPs."}},
        {"10210", new String[]{
                "VIPs \"{0}\" are not active after the clusterware installation",
                "*Cause: The VIPs did not come up.",
                "*Action: Check the VIP resources of the clusterware."}},
        {"10211", new String[]{
                "Failed to resolve VIP name \"{0}\"",
                "*Cause: The name has no IP address.",
                "*Action: Add the VIP name to the DNS or the hosts file."}},
        {"10300", new String[]{
                "IPMI",
                "*Cause:",
                "*Action:"}},
        {"10301", new String[]{
                "This test checks that the IPMI configuration is ready for the clusterware installation.",
                "*Cause:",
                "*Action:"}},
        {"10302", new String[]{
                "This test checks the IPMI configuration of the cluster.",
                "*Cause:",
                "*Action:"}},
        {"10303", new String[]{
                "Checking IPMI configuration...",
                "*Cause:",
                "*Action:"}},
        {"10304", new String[]{
                "IPMI configuration check failed on nodes: {0}",
                "*Cause: The IPMI device could not be used on these nodes.",
                "*Action: Check the IPMI configuration on the listed nodes."}},
        {"10305", new String[]{
                "IPMI configuration check passed",
                "*Cause:",
                "*Action:"}},
        {"10306", new String[]{
                "The IPMI IP address on node \"{0}\" is not valid",
                "*Cause: The address could not be read or is malformed.",
                "*Action: Configure the IPMI IP address."}},
        {"10307", new String[]{
                "IPMI device at \"{0}\" on node \"{1}\" is not reachable",
                "*Cause: The IPMI device did not answer.",
                "*Action: Check the IPMI network."}},
        {"10308", new String[]{
                "Failed to log in to the IPMI device on node \"{0}\"",
                "*Cause: The IPMI credentials were refused.",
                "*Action: Check the IPMI user and password."}},
        {"10405", new String[]{
                "Location \"{0}\" is not suitable for storing Oracle RAC software",
                "*Cause: The storage type of the location cannot hold these files.",
                "*Action: Choose a location on a supported storage type."}},
        {"10406", new String[]{
                "Location \"{0}\" is not suitable for storing Oracle RAC data files",
                "*Cause: The storage type of the location cannot hold these files.",
                "*Action: Choose a location on a supported storage type."}},
        {"10407", new String[]{
                "Location \"{0}\" is not suitable for storing OCR and voting disk files",
                "*Cause: The storage type of the location cannot hold these files.",
                "*Action: Choose a location on a supported storage type."}},
        {"10408", new String[]{
                "Location \"{0}\" is not suitable for storing Oracle Database software",
                "*Cause: The storage type of the location cannot hold these files.",
                "*Action: Choose a location on a supported storage type."}},
        {"10409", new String[]{
                "Location \"{0}\" is not suitable for storing Oracle Database data files",
                "*Cause: The storage type of the location cannot hold these files.",
                "*Action: Choose a location on a supported storage type."}},
        {"11001", new String[]{
                "Command \"{0}\" failed on node \"{1}\"",
                "*Cause: The command reported an error.",
                "*Action: Look at the accompanying messages for details."}},
    };
}
