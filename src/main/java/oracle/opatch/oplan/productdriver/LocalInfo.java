/*
 * Abstract contract for reporting the local host, its host name and the Oracle homes found on it.
 */
package oracle.opatch.oplan.productdriver;

import java.util.List;

import model.common.Host;
import model.common.OracleHome;

public abstract class LocalInfo {

  public abstract Host getLocalHost();
  
  public abstract String getLocalHostName();

  public abstract List<OracleHome> getOracleHomes();

}
