package oracle.cluster.verification;

/**
 * A per-process resource limit of the shell: open file descriptors, processes, stack size, core
 * file size, locked memory. toString() is the limit's name as the node agent knows it.
 */
public enum ShellResourceType
{
  /**
   * The strings are the names the node agent knows, not the constant names, so they must not
   * change.
   */
  FILE_DESCRIPTORS("nofile"), MAX_PROCESSES("nproc"), STACK_SIZE("stack"), CORE_FILE_SIZE("core"),
  LOCKED_MEMORY("memlock");

  private final String m_name;

  ShellResourceType(String name)
  {
    m_name = name;
  }

  /**
   * String concatenation therefore yields the agent's name, for example nofile for
   * FILE_DESCRIPTORS.
   */
  public String toString()
  {
    return m_name;
  }
}
