package oracle.cluster.verification;

/**
 * Parameters of the database configuration pre-requisite verification.
 */
public class ParamPreReqDBConfig extends ParamPreReq
{
  public ParamPreReqDBConfig()
  {
  }

  /** The parameters for the database home given. */
  public ParamPreReqDBConfig(String oracleHome)
  {
    // Only the home is set here; every other parameter stays as the base class leaves it.
    setOrclHome(oracleHome);
  }
}
