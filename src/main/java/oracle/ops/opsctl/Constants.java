package oracle.ops.opsctl;

/**
 * Separators of the platform, as the management tools use them.
 */
public interface Constants
{
  /**
   * Both values are read once, when the interface is initialized; later property changes are not
   * seen.
   */
  String LINE_SEPARATOR = System.getProperty("line.separator");
  String FILE_SEPARATOR = System.getProperty("file.separator");
}
