package oracle.cluster.verification;

/**
 * Kinds of files kept on shared storage; each names the admin data property holding the NFS
 * mount options its storage needs.
 */
public enum OracleFileType
{
  /**
   * The software types share one property name, and so do the data types. The name cannot be
   * mapped back to a single constant.
   */
  RAC_SOFTWARE("def_nfs_options_software"),
  RAC_DATA_FILES("def_nfs_options_data"),
  RAC_OCR_VDISK("def_nfs_options_ocr_vdisk"),
  SI_SOFTWARE("def_nfs_options_software"),
  SI_DATA_FILES("def_nfs_options_data");

  private final String m_adminDataPropertyName;

  OracleFileType(String adminDataPropertyName)
  {
    m_adminDataPropertyName = adminDataPropertyName;
  }

  public String getAdminDataPropertyName()
  {
    return m_adminDataPropertyName;
  }
}
