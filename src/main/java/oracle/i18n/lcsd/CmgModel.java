package oracle.i18n.lcsd;

import java.io.Serializable;

import oracle.i18n.util.GDKOracleMetaData;

/**
 * Compact CMG model
 */
class CmgModel implements Serializable
{
  /**
   * Tied to the library version, so serialized models are only readable by the same release.
   */
  static final long serialVersionUID = GDKOracleMetaData.getOracleVersionID();
  //
  int fact_id;                                // general factory id
  float norm_lprob;                           // normalization
  float lpmin;                                // low prob state down limit
  float grad;                                 // gradient for filling states
  char[] name;                                // NLS/Internet name
}
