/*
 * Stand-in for the cluster software client API's cluster verification resource (ora.cvu). The
 * resource exists when the stand-in cluster's description configures the clusterware
 * (CRS_VERSION); its CHECK_RESULTS attribute, the last health check's errors, is kept in the file
 * standin-cvu-<CLUSTER_NAME>.check_results of the temporary directory.
 */
package oracle.cluster.cvu;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.cluster.util.NotExistsException;
import standin.ClusterDescription;

public class CVU
{
  private final File m_results;

  CVU() throws NotExistsException
  {
    if (ClusterDescription.get("CRS_VERSION") == null)
      throw new NotExistsException("The cluster verification resource ora.cvu does not exist");
    m_results = new File(System.getProperty("java.io.tmpdir"),
                         "standin-cvu-" + ClusterDescription.get("CLUSTER_NAME", "cluster") + ".check_results");
  }

  /** The CHECK_RESULTS attribute; "" when never set. */
  public String getCheckResults() throws CVUException
  {
    try
    {
      return m_results.exists() ? new String(Files.readAllBytes(m_results.toPath()), StandardCharsets.UTF_8) : "";
    }
    catch (IOException e)
    {
      throw new CVUException("Failed to read the CHECK_RESULTS attribute of ora.cvu", e);
    }
  }

  public void setCheckResults(String results) throws CVUException
  {
    try
    {
      Files.write(m_results.toPath(), (results == null ? "" : results).getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new CVUException("Failed to set the CHECK_RESULTS attribute of ora.cvu", e);
    }
  }
}
