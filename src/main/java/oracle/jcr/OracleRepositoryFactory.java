package oracle.jcr;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

import oracle.jcr.impl.OracleRepositoryImpl;

/**
 * JNDI factory named by the reference of a repository; it rebuilds the repository from it.
 */
public class OracleRepositoryFactory implements ObjectFactory
{
    public Object getObjectInstance(final Object obj, final Name name, final Context context, final Hashtable env)
        throws Exception
    {
        // All of the rebuilding is done by OracleRepositoryImpl; this class exists so JNDI can
        // find it as an ObjectFactory.
        return OracleRepositoryImpl.createOracleRepository(obj, name, context, env);
    }
}
