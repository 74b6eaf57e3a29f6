package oracle.cluster.verification;

/**
 * A command of a home's bin directory that ClusterVerification.executeCommand runs on the nodes;
 * toString() is the executable's name.
 */
public enum CommandExecID
{
  CRSCTL, SRVCTL, CRS_STAT, OSDBAGRP;

  public String toString()
  {
    // For example, CRS_STAT gives "crs_stat" and OSDBAGRP gives "osdbagrp".
    return name().toLowerCase();
  }
}
