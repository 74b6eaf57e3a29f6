/*
 * Holds the settings a repository is configured with: a map of descriptor strings, a JDBC
 * DataSource, a transaction mode and a state object that records registered namespaces and XML
 * schemas. The accessors and setters lock on a per-instance lock object, so readers and writers
 * see consistent field values. getReference flattens the configuration into a JNDI Reference whose
 * address types each start with one of four prefixes. createXDBRepositoryConfiguration, reached
 * through XDBRepositoryConfigurationFactory, strips those prefixes to rebuild an equivalent
 * instance. The DataSource travels inside that Reference as a nested Reference, so it must be
 * Referenceable for the configuration to be bound.
 */
package oracle.jcr.xdb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.jcr.RepositoryException;
import javax.naming.BinaryRefAddr;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.sql.DataSource;

import oracle.jcr.OracleRepositoryConfiguration;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleRepositoryImpl;
import oracle.jcr.impl.xdb.XDBRepositoryConfigurationState;
import oracle.jdbc.pool.OracleDataSource;

public class XDBRepositoryConfiguration implements OracleRepositoryConfiguration
{
    private static final byte TRANSACTIONMODE_UNKNOWN = 0;
    
    /**
     * setTransactionMode accepts only this value and TRANSACTIONMODE_EXPLICIT; any other byte is
     * rejected.
     */
    public static final byte TRANSACTIONMODE_IMPLICIT = 1;
    
    public static final byte TRANSACTIONMODE_EXPLICIT = 2;
    
    private static String REP_NAME_VALUE = "XML DB Content Connector";
    
    /**
     * Read once, at class load, from the implementation-version entry of the package that contains
     * OracleRepositoryImpl.
     */
    private static String REP_VERSION_VALUE = OracleRepositoryImpl.class.getPackage().getImplementationVersion();
    
    private static final long serialVersionUID = 1101000000L;
    
    /**
     * Each prefix is joined to a name to form a RefAddr type, and the factory tells entries apart
     * with startsWith, so the four prefixes must stay distinct and none may begin with another.
     */
    private static final String REFADDRTYPE_DESCRIPTOR = "oracle.jcr.xdb.descriptors.";
    
    private static final String REFADDRTYPE_DATASOURCE = "oracle.jcr.xdb.datasource.";
    
    private static final String REFADDRTYPE_NAMESPACE = "oracle.jcr.xdb.namespace.";
    
    private static final String REFADDRTYPE_XMLSCHEMA = "oracle.jcr.xdb.xmlschema.";
    
    /**
     * Maps descriptor key to value string; the constructor fills all keys, and afterwards only
     * jcr.repository.version is replaced, by the factory.
     */
    private final HashMap m_Descriptors; // <String,String>
    
    private DataSource m_DataSource; // Referenceable
    
    private byte m_TransactionMode;
    
    private XDBRepositoryConfigurationState m_XDBRepositoryConfigurationState;
    
    /**
     * Transient because readObject recreates it; each instance builds its own object with new
     * Boolean rather than sharing Boolean.FALSE, so separate configurations do not contend for one
     * monitor.
     */
    private transient Boolean m_Synchronizer;
    
    public XDBRepositoryConfiguration() throws RepositoryException
    {
        // The lock must exist before the synchronized block below can use it.
        m_Synchronizer = new Boolean(false);
        
        synchronized (m_Synchronizer)
        {
            try
            {
                Package pkg = this.getClass().getPackage();
                m_Descriptors = new HashMap();
                m_Descriptors.put("jcr.specification.version", pkg.getSpecificationVersion());
                m_Descriptors.put("jcr.specification.name", pkg.getSpecificationTitle());
                m_Descriptors.put("jcr.repository.vendor", pkg.getImplementationVendor());
                m_Descriptors.put("jcr.repository.vendor.url", "http://www.vendor.example");
                m_Descriptors.put("jcr.repository.name", REP_NAME_VALUE);
                m_Descriptors.put("jcr.repository.version", REP_VERSION_VALUE);
                m_Descriptors.put("level.1.supported", "true");
                m_Descriptors.put("level.2.supported", "true");
                m_Descriptors.put("option.transactions.supported", "false");
                m_Descriptors.put("option.versioning.supported", "false");
                m_Descriptors.put("option.observation.supported", "false");
                m_Descriptors.put("option.locking.supported", "false");
                m_Descriptors.put("option.query.sql.supported", "false");
                m_Descriptors.put("query.xpath.pos.index", "true");
                m_Descriptors.put("query.xpath.doc.order", "false");
                // Holds a class name as a plain string, not a loaded class.
                m_Descriptors.put("oracle.jcr.persistenceManagerFactory", 
                    "oracle.jcr.impl.xdb.XDBPersistenceManagerFactory");
                m_DataSource = new OracleDataSource();
                // Every new configuration starts in implicit mode until setTransactionMode changes
                // it.
                m_TransactionMode = TRANSACTIONMODE_IMPLICIT;
                m_XDBRepositoryConfigurationState = new XDBRepositoryConfigurationState();
            }
            catch (Exception e)
            {
                // Any failure, including from creating the data source or state object, reaches
                // the caller as a RepositoryException.
                throw ExceptionFactory.repository("Unable to construct XDBRepositoryConfiguration", e);
            }
        }
    }
    
    
    public String[] getDescriptorKeys()
    {
        synchronized (m_Synchronizer)
        {
            // The keys are copied into a new array while the lock is held, so callers cannot
            // change the map through the result.
            return (String[]) m_Descriptors.keySet().toArray(new String[0]);
        }
    }
    
    
    public String getDescriptor(final String key)
    {
        synchronized (m_Synchronizer)
        {
            // Returns null for a key that was never put.
            return (String) m_Descriptors.get(key);
        }
    }
    
    
    public String toString()
    {
        // Returns the fixed repository name rather than describing the settings.
        return REP_NAME_VALUE;
    }
    
    
    public DataSource getDataSource()
    {
        synchronized (m_Synchronizer)
        {
            return this.m_DataSource;
        }
    }
    
    
    public void setDataSource(DataSource dataSource)
    {
        synchronized (m_Synchronizer)
        {
            if (dataSource == null)
            {
                // Rejecting null keeps the field non-null, since the constructor also assigns a
                // data source.
                throw new NullPointerException("dataSource");
            }
            m_DataSource = dataSource;
        }
    }
    
    
    public byte getTransactionMode()
    {
        synchronized (m_Synchronizer)
        {
            return this.m_TransactionMode;
        }
    }
    
    
    public void setTransactionMode(final byte mode)
    {
        synchronized (m_Synchronizer)
        {
            // For example 1 or 2 is stored, while 0 or 3 throws.
            if ((mode == TRANSACTIONMODE_IMPLICIT) || (mode == TRANSACTIONMODE_EXPLICIT))
            {
                m_TransactionMode = mode;
            }
            else
            {
                throw new IllegalArgumentException("Invalid mode: " + mode);
            }
        }
    }
    
    
    /**
     * Writes only the version descriptor, the mode, namespaces, schemas and the data source; the
     * other descriptors are rebuilt by the constructor when the factory reads the Reference back.
     */
    public Reference getReference() throws NamingException
    {
        Reference reference =
            new Reference(this.getClass().getName(), XDBRepositoryConfigurationFactory.class.getName(), null);
        String key;
        Object value;
        key = REFADDRTYPE_DESCRIPTOR + "jcr.repository.version";
        value = getDescriptor("jcr.repository.version");
        reference.add(new StringRefAddr(key, value.toString()));
        
        key = REFADDRTYPE_DESCRIPTOR + "transactionMode";
        // Boxing turns the mode into decimal text, so explicit mode is stored as "2" and read back
        // by Byte.parseByte.
        value = new Byte(m_TransactionMode);
        reference.add(new StringRefAddr(key, value.toString()));
        
        for (Iterator namespaces = m_XDBRepositoryConfigurationState.getNamespaceURIsByPrefix().entrySet().iterator();
                     namespaces.hasNext();)
        {
            Map.Entry namespace = (Map.Entry) namespaces.next();
            String prefix = (String) namespace.getKey();
            String uri = (String) namespace.getValue();
            
            // the default (empty) prefix is not stored
            if (prefix.length() != 0)
            {
                assert (uri.length() != 0);
                // For prefix "ex" the address type becomes "oracle.jcr.xdb.namespace.ex", with the
                // URI as its content.
                key = REFADDRTYPE_NAMESPACE + prefix;
                reference.add(new StringRefAddr(key, uri.toString()));
            }
        }
        
        for (Iterator xmlschemas = m_XDBRepositoryConfigurationState.getRegisteredXMLSchemas().entrySet().iterator();
                     xmlschemas.hasNext();)
        {
            Map.Entry xmlschema = (Map.Entry) xmlschemas.next();
            String xsdURL = (String) xmlschema.getKey();
            String xsdXML = (String) xmlschema.getValue();
            // The schema URL forms the suffix of the type and the schema text the content; a null
            // text stays null rather than becoming "null".
            key = REFADDRTYPE_XMLSCHEMA + xsdURL;
            value = xsdXML;
            reference.add(new StringRefAddr(key, (value == null) ? null : value.toString()));
        }
        
        // The data source's own Reference is flattened into this one, because a RefAddr cannot
        // hold a nested Reference.
        if (m_DataSource instanceof Referenceable)
        {
            Reference ref = ((Referenceable) m_DataSource).getReference();
            // The three descriptive fields of the nested Reference are stored under reserved names
            // beginning with "reference.", which the factory uses to rebuild it.
            reference.add(new StringRefAddr(REFADDRTYPE_DATASOURCE + "reference.className", ref.getClassName()));
            reference.add(new StringRefAddr(REFADDRTYPE_DATASOURCE + "reference.factoryClassName", ref.getFactoryClassName()));
            reference.add(new StringRefAddr(REFADDRTYPE_DATASOURCE + "reference.factoryClassLocation", ref.getFactoryClassLocation()));
            for (int index = 0, size = ref.size(); index < size; index++)
            {
                RefAddr refValue = ref.get(index);
                key = REFADDRTYPE_DATASOURCE + refValue.getType();
                value = refValue.getContent();
                // Binary addresses are copied as byte arrays so their bytes are kept; every other
                // address is stored as text.
                if (refValue instanceof BinaryRefAddr)
                {
                    reference.add(new BinaryRefAddr(key, (byte[])value));
                }
                else
                {
                    reference.add(new StringRefAddr(key, (value == null) ? null : value.toString()));
                }
            }
        }
        else
        {
            // A data source that cannot describe itself as a Reference cannot be bound, so the
            // whole configuration fails.
            throw new NamingException("XDBRepositoryConfiguration datasource not referenceable");
        }
        
        return reference;
    }

    
    // ObjectFactory creation method
    // @param Object obj - an instance of Reference
    protected static 
    XDBRepositoryConfiguration createXDBRepositoryConfiguration(final Object obj, final Name name, final Context context, final Hashtable env)
        throws Exception
    {
        assert (obj != null);

        // Reverses getReference: the argument must be a Reference built by it, or the cast fails.
        Reference reference = (Reference) obj;
        int refElements = reference.size();
        // Starting from a fresh instance restores all default descriptors before the stored values
        // override some of them.
        XDBRepositoryConfiguration xdbRepositoryConfiguration = new XDBRepositoryConfiguration();
        
        String dsClass = null;
        String dsFactoryClass = null;
        String dsFactoryLocation = null;
        ArrayList dsProperties = new ArrayList();
        
        for (int index = 0; index < refElements; ++index)
        {
            RefAddr entry = reference.get(index);
            String entryType = entry.getType();
            Object entryContent = entry.getContent();
            if (entryType.startsWith(XDBRepositoryConfiguration.REFADDRTYPE_DESCRIPTOR))
            {
                String key = entryType.substring(XDBRepositoryConfiguration.REFADDRTYPE_DESCRIPTOR.length());
                String value;
                if (key.equals("jcr.repository.version"))
                {
                    // Only these two descriptor keys are honoured; any other key under the
                    // descriptor prefix is ignored.
                    xdbRepositoryConfiguration.m_Descriptors.put(key, entryContent);
                }
                else if (key.equals("transactionMode"))
                {
                    value = entryContent.toString();
                    // The parsed byte is assigned to the field directly rather than through
                    // setTransactionMode.
                    xdbRepositoryConfiguration.m_TransactionMode = Byte.parseByte(value);
                }
            }
            else if (entryType.startsWith(XDBRepositoryConfiguration.REFADDRTYPE_NAMESPACE))
            {
                String prefix = entryType.substring(XDBRepositoryConfiguration.REFADDRTYPE_NAMESPACE.length());
                String uri = (String) entryContent;
                // Namespaces and schemas are registered in the order their addresses appear in the
                // Reference.
                xdbRepositoryConfiguration.m_XDBRepositoryConfigurationState.registerNamespace(prefix, uri);
            }
            else if (entryType.startsWith(XDBRepositoryConfiguration.REFADDRTYPE_XMLSCHEMA))
            {
                String url = entryType.substring(XDBRepositoryConfiguration.REFADDRTYPE_XMLSCHEMA.length());
                String data = (entryContent == null) ? null : entryContent.toString();
                xdbRepositoryConfiguration.m_XDBRepositoryConfigurationState.registerXMLSchema(url, data);
            }
            else if (entryType.startsWith(XDBRepositoryConfiguration.REFADDRTYPE_DATASOURCE))
            {
                // Keys other than the three reserved names are the data source's own properties,
                // collected in their original order.
                String key = entryType.substring(XDBRepositoryConfiguration.REFADDRTYPE_DATASOURCE.length());
                
                if (key.equals("reference.className"))
                {
                    dsClass = (String) entryContent;
                }
                else if (key.equals("reference.factoryClassName"))
                {
                    dsFactoryClass = (String) entryContent;
                }
                else if (key.equals("reference.factoryClassLocation"))
                {
                    dsFactoryLocation = (String) entryContent;
                }
                else if (entry instanceof BinaryRefAddr)
                {
                    dsProperties.add(new BinaryRefAddr(key, (byte[])entryContent));
                }
                else
                {
                    dsProperties.add(new StringRefAddr(key, (entryContent == null) ? null : entryContent.toString()));
                }
            }
        }
        
        // Rebuilds the nested Reference that getReference flattened, with its properties in their
        // stored order.
        Reference reference2 = new Reference(dsClass, dsFactoryClass, dsFactoryLocation);
        for (int index = 0, size = dsProperties.size(); index < size; index++)
        {
            reference2.add((RefAddr) dsProperties.get(index));
        }
        
        // The factory class is loaded by name, created through its no-argument constructor and
        // asked to produce the DataSource; setDataSource then rejects a null result.
        xdbRepositoryConfiguration.setDataSource((DataSource) ((ObjectFactory) 
             Class.forName(dsFactoryClass).newInstance()).getObjectInstance(reference2, name, context, env));
        
        return xdbRepositoryConfiguration;
    }
    
    /**
     * Restores the configuration and recreates the transient lock, which default deserialization
     * leaves null.
     */
    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        m_Synchronizer = new Boolean(false);
    }
    
	
    /**
     * Returns the live state object itself, typed as Object;
     * XDBRepositoryConfigurationFactory.getXDBRepositoryConfigurationState exposes it outside
     * subclasses and the package.
     */
    protected Object getXDBRepositoryConfigurationState()
    {
        return m_XDBRepositoryConfigurationState;
    }
}
