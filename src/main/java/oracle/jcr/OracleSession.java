package oracle.jcr;

import javax.jcr.Session;

/**
 * A session of an {@link OracleRepository}.
 */
public interface OracleSession extends Session {
}
