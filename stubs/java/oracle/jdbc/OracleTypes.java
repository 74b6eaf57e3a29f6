// Stand-in for the database driver's type codes: only the cursor type, mapped to the JDBC code
// that drivers use for a returned cursor (OTHER).
package oracle.jdbc;

import java.sql.Types;

public class OracleTypes {

    public static final int CURSOR = Types.OTHER;
}
