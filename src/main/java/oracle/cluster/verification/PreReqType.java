package oracle.cluster.verification;

import oracle.cluster.verification.util.VerificationType;

/**
 * The prerequisite checks an installer or configuration tool asks for, each standing for the
 * verification of its stage.
 */
public enum PreReqType
{
  /**
   * Each constant maps to exactly one verification type, which getVerificationType returns
   * unchanged.
   */
  CRS_INST(VerificationType.PREREQ_CRS_INST),
  DB_INST(VerificationType.PREREQ_DB_INST),
  SI_HA_INST(VerificationType.PREREQ_SI_HA_INST),
  SI_DB_INST(VerificationType.PREREQ_SI_DB_INST),
  DB_CONFIG(VerificationType.PREREQ_DB_CONFIG),
  SI_DB_CONFIG(VerificationType.PREREQ_SI_DB_CONFIG);

  private final VerificationType m_type;

  PreReqType(VerificationType type)
  {
    m_type = type;
  }

  public VerificationType getVerificationType()
  {
    return m_type;
  }
}
