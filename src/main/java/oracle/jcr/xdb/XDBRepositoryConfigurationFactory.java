package oracle.jcr.xdb;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

/**
 * JNDI factory named by XDBRepositoryConfiguration.getReference; it hands the work to the static
 * creation method.
 */
public class XDBRepositoryConfigurationFactory implements ObjectFactory
{
    /**
     * obj must be a Reference produced by XDBRepositoryConfiguration; any failure is thrown on to
     * the naming lookup.
     */
    public Object getObjectInstance(final Object obj, final Name name, final Context context, final Hashtable env)
        throws Exception
    {
        return XDBRepositoryConfiguration.createXDBRepositoryConfiguration(obj, name, context, env);
    }
    
    
    /**
     * Reflective entry-point method for accessing internal state of an 
     * {@link XDBRepositoryConfiguration}.
     * 
     * @param xdbRepositoryConfiguration The {@link XDBRepositoryConfiguration} to access.
     * 
     * @return The internal state, or <code>null</code> if given xdbRepositoryConfiguration 
     *   was <code>null</code>.
     */
    public static Object getXDBRepositoryConfigurationState(final XDBRepositoryConfiguration xdbRepositoryConfiguration)
    {
        return (xdbRepositoryConfiguration == null) 
            ? null : xdbRepositoryConfiguration.getXDBRepositoryConfigurationState();
    }
}
