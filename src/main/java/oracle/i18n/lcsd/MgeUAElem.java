package oracle.i18n.lcsd;

/**
 * Internal use only.
 */
class MgeUAElem {
  /**
   * Fields default to zero, so a new instance means model 0, uilp 0 and fact 0.
   */
  byte model;
  byte uilp;
  short fact;
    // By default, variables are initialized to zero.  No constructor needed.
}
