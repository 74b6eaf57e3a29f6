package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.DiskInfoResultSet;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.opsctl.Constants;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.storage.PathDiskInfo;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * An implementation of the DiskInfoResultSet interface
 * Stores the results of each individual request
 * @see DiskInfoResultSet
 */
public class DiskInfoResultSetImpl extends ResultSet implements DiskInfoResultSet
{

	// Messagebundle
	private static MessageBundle s_msgBundle 
		= VerificationUtil.getMessageBundle("Prvf");
	
	// Stores information on each individual result
	private Hashtable<String,PathDiskInfo> m_nodePathInfoList;
	
	// Stores original data
	private String m_origPath;
	
	/**
	 * Fixed-size view over the caller's array; assertNode matches node names against it with
	 * case-sensitive equals.
	 */
	private List<String> m_origNodeList;
	
	/**
	 * Rejects a null or empty path and a null or empty node list, so every later call can rely on
	 * both being set.
	 */
	public DiskInfoResultSetImpl(String[] nodeList, String path) throws InvalidPathException {
		super();
		if (path == null || path.length() == 0) {
			throw new InvalidPathException(s_msgBundle.getMessage("7517", false));
		}
		if (nodeList == null || nodeList.length == 0) {
			throw new InvalidPathException(s_msgBundle.getMessage("7514", false));
		}
		m_origNodeList = Arrays.asList(nodeList);
		m_origPath = path;
		m_nodePathInfoList = new Hashtable<String, PathDiskInfo>();
	}

	public void addPathInfo(PathDiskInfo pathInfo) {
		if(pathInfo == null) {
			return;
		}
		String node = pathInfo.getNode();
		// First log the appropriate data
		if (pathInfo.getStatus() == 1) {
			Trace.out("Successfully retrieved information on node " + node + " adding data to resultset");
			Trace.out("Adding pathInfo for path " 
					+ pathInfo.getOrigPath()
					+ " on node "
					+ pathInfo.getNode()
					+ " the resolved mount point is "
					+ pathInfo.getName()
					+ " with one of the shortest mountpath as " 
					+ pathInfo.getMountPathOrigin());
		}
		else {
			Trace.out("Failed to retrieve information on node " + node + " adding appropriate data to resultset");
		}
		// Next add the data to the result set
		m_nodePathInfoList.put(node, pathInfo);
		addResult(node, pathInfo.getResult());
		
	}

	public String getFileSystem(String node) throws InvalidPathException, VerificationException {
		assertNode(node);
		// Validation uses the name as given but the lookup uses it lowercased, so a node listed in
		// mixed case passes assertNode and then is not found.
		node = node.toLowerCase();
		if(m_nodePathInfoList.containsKey(node)) {
			return m_nodePathInfoList.get(node).getFileSystem();
		}
		else {
			// Null means no path info was added for this node, so the is* checks below return
			// false.
			return null;
		}
	}

	public boolean isRAW(String node) throws InvalidPathException, VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		String fileSystem = getFileSystem(node);
		if(VerificationUtil.isStringGood(fileSystem)) {
			return fileSystem.trim().equalsIgnoreCase("RAW");
		}
		else {
			return false;
		}
	}

	public boolean isNTFS(String node) throws InvalidPathException, VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		String fileSystem = getFileSystem(node);
		if(VerificationUtil.isStringGood(fileSystem)) {
			return fileSystem.equalsIgnoreCase("NTFS");
		}
		else {
			return false;
		}
	}

	public boolean isACFS(String node) throws InvalidPathException, VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		String fileSystem = getFileSystem(node);
		if(VerificationUtil.isStringGood(fileSystem)) {
			return fileSystem.equalsIgnoreCase("ACFS");
		}
		else {
			return false;
		}
	}

	public boolean isOCFS(String node) throws InvalidPathException, VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		String fileSystem = getFileSystem(node);
		if(VerificationUtil.isStringGood(fileSystem)) {
			// Matches any file system name beginning with OCFS, whatever the case, as well as
			// ORACFS.
			return fileSystem.toUpperCase().startsWith("OCFS") || fileSystem.equalsIgnoreCase("ORACFS");
		}
		else {
			return false;
		}
	}

	public String getMountPointForPath(String node)
		throws InvalidPathException, VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		if(m_nodePathInfoList.containsKey(node)) {
			return m_nodePathInfoList.get(node).getMountPathOrigin();
		}
		else {
			return null;
		}
	}

	/**
	 * Returns whether the two locations have the same mount point
	 * @param node String representing the node to be compared
	 * @param pathResultSet Another DiskInfoResultSet to compare against
	 * @return true if the two locations have the same file system and mountpoint
	 * @throws InvalidPathException when pathResultSet is null
	 * @throws VerificationException generic exception, check error property for details
	 */
	public boolean checkPathForSameMountPoint(String node, DiskInfoResultSet pathResultSet) 
			throws InvalidPathException, VerificationException {
		// This set's own result for the node must be successful, otherwise the joined error
		// messages are thrown.
		assertResultNode(node);
		if (pathResultSet == null) {
			throw new InvalidPathException(s_msgBundle.getMessage("7517", false));
		}
		boolean sameLocation = false;
		try {
			VerificationResult nodeResult = pathResultSet.getNodeResult(node);
			if(nodeResult.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL) {
				List<VerificationError> errors = nodeResult.getErrors();
				String errMsg = new String();
				for (VerificationError error : errors) {
					// Messages are joined with the line separator, for example "a" and "b" give
					// "a", newline, "b".
					errMsg += (errMsg.length() == 0)?error.getErrorMessage():Constants.LINE_SEPARATOR + error.getErrorMessage();
				}
				throw new VerificationException(errMsg);
			}
			// A null file system from the other set makes equals throw NullPointerException.
			if(pathResultSet.getFileSystem(node).equals(this.getFileSystem(node))) {
				// Now compare the two paths
				if(pathResultSet.getPathInfo(node).checkSameMountPoint(this.getPathInfo(node))) {
					sameLocation = true;
				}
			}
		}catch (NodeResultsUnavailableException nrue) {
			throw new VerificationException(nrue.getMessage());
		}
		return sameLocation;
	}

	/**
	 * Checks if two locations have the same mountpoint
	 * All nodes are expected to be the same for this to work
	 * @param pathResultSet Another DiskInfoResultSet to compare against
	 * @return true if, on every node, the two locations have the same
	 * file system and mountpoint
	 * @throws InvalidPathException when pathResultSet is null
	 * @throws VerificationException generic exception, check error property for details
	 */
	public boolean checkPathForSameMountPoint(DiskInfoResultSet pathResultSet)
			throws InvalidPathException, VerificationException {
		boolean sameLocation = true;
		// Every node is checked even after a mismatch, so any node whose result is not successful
		// throws instead of returning false.
		for (String node : m_origNodeList) {
			if(!checkPathForSameMountPoint(node, pathResultSet)) {
				sameLocation = false;
			}
		}
		return sameLocation;
	}
	
	/*
	 * Checks that the node is part of the original node list
	 */
	private void assertNode(String node) throws VerificationException {
		if(!VerificationUtil.isStringGood(node) || !m_origNodeList.contains(node)) {
			throw new VerificationException(s_msgBundle.getMessage("7514", false));
		}
	}
	
	/*
	 * Checks that the result for a single node is successful
	 */
	private void assertResultNode(String node) throws VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		// Next check the entire result
		try {
			VerificationResult nodeResult = getNodeResult(node);
			if(nodeResult.getNodeResultStatus() != NodeResultStatus.SUCCESSFUL) {
				List<VerificationError> errors = nodeResult.getErrors();
				String errMsg = new String();
				for (VerificationError error : errors) {
					errMsg += (errMsg.length() == 0)?error.getErrorMessage():Constants.LINE_SEPARATOR + error.getErrorMessage();
				}
				throw new VerificationException(errMsg);
			}
		}catch (NodeResultsUnavailableException nrue) {
			throw new VerificationException(nrue.getMessage());
		}
	}

	// Public methods of interest
	public PathDiskInfo getPathInfo(String node) 
		throws InvalidPathException , VerificationException {
		assertNode(node);
		node = node.toLowerCase();
		if(m_nodePathInfoList.containsKey(node)) {
			return m_nodePathInfoList.get(node);
		}
		else {
			return null;
		}		
	}
	
	/**
	 * An unknown or empty node name gives an empty list instead of an exception.
	 */
	public List<VerificationError> getErrors(String node) {
		try {
			assertNode(node);
			node = node.toLowerCase();
		} catch (VerificationException e) {
			Trace.out(e.getMessage());
			return new ArrayList<VerificationError>();
		}
		List<VerificationError> errorList = null;
		if(m_nodePathInfoList.containsKey(node)) {
			errorList = m_nodePathInfoList.get(node).getErrors();
		}
		else {
			errorList = new ArrayList<VerificationError>();
		}	
		return errorList;
	}
	
	public String getErrorsMessage(String node) {
		String errorMsg = "";
		List<VerificationError> errorList = getErrors(node);
		for(VerificationError error:errorList) {
			// Messages here are joined with the file separator, not the line separator.
			errorMsg += (errorMsg.length() == 0 ? "":Constants.FILE_SEPARATOR) + error.getErrorMessage();
		}
		return errorMsg;
	}

}
