package oracle.opatch.oplan.productdriver;

import model.common.Host;

/**
 * Each product supplies the host it runs on, both as a model object and as a bare name.
 */
public abstract class LocalInfo {

  public abstract Host getLocalHost();
  
  public abstract String getLocalHostName();

}
