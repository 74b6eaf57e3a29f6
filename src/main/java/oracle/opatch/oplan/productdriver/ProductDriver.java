package oracle.opatch.oplan.productdriver;

import model.SystemInstance;
import model.common.OracleHome;

/**
 * Per-product discovery entry point.
 */
public interface ProductDriver {

  /**
   * drives the discovery of an Oracle Product, constructs and returns the
   * product configuration model
   * 
   * @return the product configuration model
   * @throws ProductDriverException
   */
  SystemInstance constructConfigGraph() throws ProductDriverException;

  /**
   * returns the LocalInfo object for specific each product
   * 
   * @return LocalInfo
   */
  LocalInfo getLocalInfo();

  /**
   * returns a new copy of OracleHome taken from the model for that product
   * 
   * @param homeClone
   * @return OracleHome
   */
  OracleHome getHomeClone(OracleHome homeClone);

  /**
   * returns a plain copy of the given OracleHome
   */
  OracleHome copyHome(OracleHome oh);
}
