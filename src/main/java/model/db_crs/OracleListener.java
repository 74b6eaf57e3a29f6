package model.db_crs;

import model.common.BaseSWComponent;

/**
 * A listener.
 */
public class OracleListener extends BaseSWComponent
{
}
