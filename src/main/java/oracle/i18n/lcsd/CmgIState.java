package oracle.i18n.lcsd;

import java.io.Serializable;

import oracle.i18n.util.GDKOracleMetaData;

/**
 * CMG Model interpolated state
 */
class CmgIState implements Serializable
{
  /**
   * The serial version comes from the library version, so serialized instances from another
   * release will not deserialize.
   */
  static final long serialVersionUID = GDKOracleMetaData.getOracleVersionID();
  //
  int so_offset;                        // offset of state to next byte
  int chrs;                             // flag for final state
  int dnxts;                            // offset in states vector for model
  int nb_chrs;                          // bytes for state (0=final)
}
