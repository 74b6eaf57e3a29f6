// Stand-in for the database driver's JNDI factory of data sources: rebuilds an OracleDataSource
// from the reference it wrote (its URL).
package oracle.jdbc.pool;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

public class OracleDataSourceFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context context, Hashtable<?, ?> environment) {
        if (!(obj instanceof Reference) || !OracleDataSource.class.getName().equals(((Reference) obj).getClassName())) {
            return null;
        }
        OracleDataSource dataSource = new OracleDataSource();
        // Restores only the URL; the driver restores more properties.
        RefAddr url = ((Reference) obj).get("url");
        dataSource.setURL(url == null ? null : (String) url.getContent());
        return dataSource;
    }
}
