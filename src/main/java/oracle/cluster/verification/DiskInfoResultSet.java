package oracle.cluster.verification;

import java.util.List;

import oracle.ops.verification.framework.storage.PathDiskInfo;

/**
 * What holds a path on each node (ClusterVerification.getDiskInfo): its file system, mount point
 * and disk information, with the errors of the nodes where it could not be examined.
 */
public interface DiskInfoResultSet extends VerificationResultSet
{
  /**
   * Each query is for one node and throws when the path is unusable there or the node has no
   * result.
   */
  String getFileSystem(String node) throws InvalidPathException, VerificationException;

  boolean isRAW(String node) throws InvalidPathException, VerificationException;

  boolean isNTFS(String node) throws InvalidPathException, VerificationException;

  boolean isACFS(String node) throws InvalidPathException, VerificationException;

  boolean isOCFS(String node) throws InvalidPathException, VerificationException;

  String getMountPointForPath(String node) throws InvalidPathException, VerificationException;

  /**
   * This compares with another path's result set on one node. The overload below compares across
   * all nodes.
   */
  boolean checkPathForSameMountPoint(String node, DiskInfoResultSet pathResultSet)
    throws InvalidPathException, VerificationException;

  boolean checkPathForSameMountPoint(DiskInfoResultSet pathResultSet)
    throws InvalidPathException, VerificationException;

  PathDiskInfo getPathInfo(String node) throws InvalidPathException, VerificationException;

  /**
   * These are the errors of the given node only.
   */
  List<VerificationError> getErrors(String node);

  String getErrorsMessage(String node);
}
