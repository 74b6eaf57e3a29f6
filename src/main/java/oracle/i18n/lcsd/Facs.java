/*
 * Serializable record of four package-visible int fields, with no methods of its own.
 */
package oracle.i18n.lcsd;

import java.io.Serializable;

import oracle.i18n.util.GDKOracleMetaData;

/**
 * Factory for cleaning input string
 *
 */
class Facs implements Serializable
{
  /**
   * Taken from the library version at class load, so serialized copies made under another version
   * fail deserialization.
   */
  static final long serialVersionUID = GDKOracleMetaData.getOracleVersionID();
  //
  int rem_tridups;
  int rem_caps;
  int rem_digits;
  int rem_blks;
}
