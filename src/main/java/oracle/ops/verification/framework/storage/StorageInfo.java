package oracle.ops.verification.framework.storage;

import java.util.List;

import oracle.cluster.verification.StorageSize;

/**
 * A storage location as seen from a node: its name (the path examined), its type (a
 * StorageConstants code) and type name, the node, the path as resolved there and as the caller gave
 * it, the signature that names the same storage on every node (device id, file system UUID or
 * NFS export), owner, group and octal permissions, and, once measured, its size.
 */
public class StorageInfo
{
  private String m_name;
  private int m_type;
  private String m_typeStr;
  private StorageSize m_size;
  private String m_node;
  private String m_path;
  private String m_origPath;
  private String m_signature;
  private String m_owner;
  private String m_group;
  private String m_permissions;
  private boolean m_policySet;
  private boolean m_lockSet;

  /**
   * Type stays 0, which is TYPE_NONE, and every string field stays null until set.
   */
  public StorageInfo()
  {
  }

  /**
   * Node, paths and signature stay null until set. A null signature keeps the storage out of every
   * sharedness check.
   */
  public StorageInfo(String name, int type, String typeStr)
  {
    m_name = name;
    m_type = type;
    m_typeStr = typeStr;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public String getTypeStr()
  {
    return m_typeStr;
  }

  /**
   * Null until the size has been measured.
   */
  public StorageSize getSize()
  {
    return m_size;
  }

  public void setSize(StorageSize size)
  {
    m_size = size;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getNode()
  {
    return m_node;
  }

  public void setNode(String node)
  {
    m_node = node;
  }

  /** The path as resolved on the node (the device or the mount point holding the location). */
  public String getPath()
  {
    return m_path;
  }

  public void setPath(String path)
  {
    m_path = path;
  }

  /** The path as the caller gave it. */
  public String getOrigPath()
  {
    return m_origPath;
  }

  public void setOrigPath(String origPath)
  {
    m_origPath = origPath;
  }

  /**
   * Compared with String.equals across nodes. For ASM it is the disk group name in upper case
   * (TypeFinder).
   */
  public String getSignature()
  {
    return m_signature;
  }

  public void setSignature(String signature)
  {
    m_signature = signature;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public void setOwner(String owner)
  {
    m_owner = owner;
  }

  public String getGroup()
  {
    return m_group;
  }

  public void setGroup(String group)
  {
    m_group = group;
  }

  public String getPermissions()
  {
    return m_permissions;
  }

  public void setPermissions(String permissions)
  {
    m_permissions = permissions;
  }

  /** A Windows disk policy forbids the use; never set on Unix. */
  public boolean isPolicySet()
  {
    return m_policySet;
  }

  /** A Windows disk lock forbids the use; never set on Unix. */
  public boolean isLockSet()
  {
    return m_lockSet;
  }

  /** True when the storage's group is one of the groups given. */
  public boolean isInGroup(String[] groups)
  {
    // Either side null means not in a group. The match is exact and case-sensitive.
    if (groups == null || m_group == null)
      return false;
    for (String g : groups)
      if (m_group.equals(g))
        return true;
    return false;
  }

  /** True when this storage's type can be shared and every storage in the list is of that type. */
  public boolean isSharable(List<StorageInfo> others)
  {
    // With an empty list any other type counts as sharable, TYPE_NONE included. others and its
    // elements must not be null.
    if (m_type == StorageConstants.TYPE_LOCAL || m_type == StorageConstants.TYPE_NTFS)
      return false;
    for (StorageInfo o : others)
      if (o.getType() != m_type)
        return false;
    return true;
  }

  public String toString()
  {
    // Null fields print as "null".
    return m_node + ":" + m_name + "(" + m_typeStr + "," + m_signature + ")";
  }
}
