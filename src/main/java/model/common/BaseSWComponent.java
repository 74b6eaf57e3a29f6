package model.common;

/**
 * Software that runs from an Oracle home on a host.
 */
public class BaseSWComponent extends AbstractBaseTarget
{
  /**
   * Both are outbound associations. They stay null until set and yield no entry while null.
   */
  private OracleHome runs_from;
  private Host host;

  public OracleHome getRuns_from()
  {
    return runs_from;
  }

  public void setRuns_from(OracleHome runs_from)
  {
    this.runs_from = runs_from;
  }

  public Host getHost()
  {
    return host;
  }

  public void setHost(Host host)
  {
    this.host = host;
  }
}
