/*
 * Provides shared helpers for product drivers: a field-by-field copy of an OracleHome under a new
 * id, default identity fields for new targets, and a cached configuration graph that the subclass
 * builds once.
 */
package oracle.opatch.productdriver.crs;

import java.util.ArrayList;
import java.util.UUID;

import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.opatch.oplan.productdriver.ProductDriver;
import oracle.opatch.oplan.productdriver.ProductDriverException;

public abstract class AbstractProductDriver implements ProductDriver
{

  /**
   * Copies each field through the getters and setters. The installed-components list is passed as
   * a new ArrayList so the clone can change it without touching the original's list.
   */
  public OracleHome copyHome(OracleHome oh)
  {
    OracleHome clone = new OracleHome();
    clone.setDescription(oh.getDescription());
    clone.setDisplayName(oh.getDisplayName());
    clone.setName(oh.getName());
    clone.setHomeName(oh.getHomeName());
    clone.setPath(oh.getPath());
    clone.setOriginalOracleHome(oh.getOriginalOracleHome());
    clone.setARUId(oh.getARUId());
    clone.setCentralInvPtr(oh.getCentralInvPtr());
    clone.setHomeGuid(oh.getHomeGuid());
    clone.setHomeType(oh.getHomeType());
    clone.setHosts(oh.getHosts());
    clone.setInstalledSWComponents(new ArrayList<>(oh.getInstalledSWComponents()));
    clone.setOCM(oh.getOCM());
    clone.setOwner(oh.getOwner());
    clone.setPatches(oh.getPatches());
    clone.setOracleBaseLocation(oh.getOracleBaseLocation());
    clone.setPlatform(oh.getPlatform());
    clone.setTopComponents(oh.getTopComponents());
    clone.setTopLevelOUI(oh.getTopLevelOUI());
    clone.setType(oh.getType());
    clone.setVersion(oh.getVersion());
    clone.setVersionOPatch(oh.getVersionOPatch());
    // The clone's id is a bare UUID, without the "ID_" prefix that defaultValues adds.
    clone.setId(UUID.randomUUID().toString());
    return clone;
  }

  // Assign unique id's to all configured targets
  protected void defaultValues(AbstractBaseTarget t)
  {

    // Copies the current name, so callers set the name first. The type is the runtime class name,
    // for example a Host gets "model.common.Host" and the description "A model.common.Host"; the
    // platform is always "linux".
    t.setDisplayName(t.getName());
    t.setId("ID_" + UUID.randomUUID().toString());
    t.setPlatform("linux");
    t.setType(t.getClass().getName());
    t.setDescription("A " + t.getType());
  }

  /**
   * The graph that the build helpers add entities to; it stays null until constructConfigGraph
   * runs.
   */
  protected SystemInstance ti = null;

  public abstract SystemInstance buildConfigGraph();

  /**
   * Builds the graph only while ti is null and returns the cached graph afterwards. If
   * buildConfigGraph returns null, the next call builds again.
   */
  public SystemInstance constructConfigGraph()
    throws ProductDriverException
  {
    if (this.ti != null)
    {
      return this.ti;
    }
    this.ti = buildConfigGraph();
    return this.ti;
  }
}
