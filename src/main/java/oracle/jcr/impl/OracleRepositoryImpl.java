package oracle.jcr.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Level;

import javax.jcr.AccessDeniedException;
import javax.jcr.Credentials;
import javax.jcr.LoginException;
import javax.jcr.NamespaceException;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.SimpleCredentials;
import javax.naming.BinaryRefAddr;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

import oracle.jcr.CredentialsProvider;
import oracle.jcr.OracleRepository;
import oracle.jcr.OracleRepositoryConfiguration;
import oracle.jcr.OracleRepositoryFactory;
import oracle.jcr.impl.nodetype.RepositoryNodeTypeManager;
import oracle.jcr.spi.PersistenceManager;
import oracle.jcr.spi.PersistenceManagerFactory;

/**
 * JCR repository implementation.
 */

public class OracleRepositoryImpl implements OracleRepository
{
	// JCR repository implementation extension descriptor keys
	public static final String PERSISTENCE_MANAGER_FACTORY_DESC             = "oracle.jcr.persistenceManagerFactory";          // required
	/**
	 * Only the exact lowercase string "true" enables the threadsafe path in login(). Any other
	 * value, or a missing value, means factory calls are serialized on the repository lock.
	 */
	public static final String PERSISTENCE_MANAGER_FACTORY_THREADSAFE_DESC  = "oracle.jcr.persistenceManagerFactory.threadsafe"; // optional, default false
	public static final String DEFAULT_CREDENTIALS_PROVIDER_DESC            = "oracle.jcr.defaultCredentialsProvider";         // optional

	// Credentials provider reference address type prefix
	private static final String  REFADDRTYPE_CREDENTIALSPROVIDER               = "oracle.jcr.credentialsprovider.";

	// Implementation version
	private static final String  FRAMEWORK_VERSION_VALUE                       = OracleRepositoryImpl.class.getPackage().getImplementationVersion();

	/**
	 * The persistence manager factory, registries and lock fields are transient, so they are not
	 * kept when this object is serialized.
	 */
	private static final long serialVersionUID = 1101000000L;

	// Class logger
	private static final OracleLogger s_Logger = OracleLogger.getLogger(OracleRepositoryImpl.class);

	// Class-level synchronization object
	private static final Boolean s_Synchronizer = new Boolean(false);

	// Next session ID
	private static long s_NextSessionID = 1;

	/**
	 * 'final' fields reference immutable objects.
	 */

	// Configuration
	private final OracleRepositoryConfiguration m_RepositoryConfiguration;

	// Descriptors
	private final HashMap m_Descriptors;

	/**
	 * Mutable fields contain miscellaneous state data.
	 */

	// Credentials provider if set
	private CredentialsProvider m_CredentialsProvider;

	// Immediate changes behavior
	private boolean m_StrictSaveRefreshBehavior;

	// Persistence manager factory; null until first login
	private transient PersistenceManagerFactory m_PersistenceManagerFactory;
	/**
	 * The hint is read once, when the factory is first created; later descriptor changes do not
	 * affect it.
	 */
	private transient boolean m_PersistenceManagerFactoryThreadsafe = false;	// overwritten in login() 

	// Namespace registry reflecting current namespace definitions in effect for
	// each new session; null until loaded
	private transient RepositoryNamespaceRegistry m_NamespaceRegistry;

	// Node type manager reflecting current node type definitions in effect for
	// each new session; null until loaded
	private transient RepositoryNodeTypeManager m_NodeTypeManager;

	// Flag indicating whether repository descriptor status has been logged
	private transient boolean m_RepositoryDescriptorsLogged = false;

	// Instance-level synchronization object
	private final transient Boolean m_Synchronizer = new Boolean(false);

	/**
	 * Creates a repository object with the specified configuration.
	 */
	public OracleRepositoryImpl(
		OracleRepositoryConfiguration repositoryConfiguration
		)
		throws RepositoryException
	{
		// The constructor takes the instance lock so the descriptor map and credentials provider
		// are fully built before any other thread can read them through the synchronized getters.
		synchronized (m_Synchronizer) {
			try {
				// Validate
				assert(repositoryConfiguration != null);

				// Assign final fields
				m_RepositoryConfiguration = repositoryConfiguration;

				// Initialize state data
				m_CredentialsProvider = null;
				// Descriptors are copied out of the configuration once, so later changes to the
				// configuration do not reach this repository. Configured keys are put after the
				// framework version, so a configured "oracle.jcr.framework.version" replaces the
				// package value.
				m_Descriptors = new HashMap();
				m_Descriptors.put( "oracle.jcr.framework.version", FRAMEWORK_VERSION_VALUE );
				String[] keys = m_RepositoryConfiguration.getDescriptorKeys();
				// A null key array from the configuration is treated as empty, which leaves only
				// the framework version descriptor.
				for (int i=0, iC=(keys==null?0:keys.length); i<iC; i++) {
					String key = keys[i];
					String value = m_RepositoryConfiguration.getDescriptor(key);
					m_Descriptors.put( key, value );
				}

				// Check for default credentials provider class name
				String defaultCredentialsProvider = getDescriptor( DEFAULT_CREDENTIALS_PROVIDER_DESC );
				// The provider class named by this descriptor needs a public no-argument
				// constructor. Any failure to load or cast it is caught below, so the constructor
				// throws and no repository is created.
				if (defaultCredentialsProvider != null) {
					Class defaultCredentialsProviderClass = Class.forName( defaultCredentialsProvider );
					CredentialsProvider defaultCredentialsProviderInstance = (CredentialsProvider) defaultCredentialsProviderClass.newInstance();
					setCredentialsProvider(defaultCredentialsProviderInstance);
				}

				// Set immediate changes behavior to strict save/refresh behavior
				m_StrictSaveRefreshBehavior = true;

				// Finish initializing state data
				m_PersistenceManagerFactory = null;
				m_NamespaceRegistry = null;
				m_NodeTypeManager = null;
				m_RepositoryDescriptorsLogged = false;

				// Log
				s_Logger.fine("OracleRepository constructed");
			} catch (Exception e) {
				// Every exception in construction, checked or unchecked, is wrapped in one
				// repository exception and logged as severe before it is rethrown.
				oracle.jcr.impl.exception.RepositoryException re = ExceptionFactory.repository("Unable to create repository", e);
				s_Logger.severe(re);
				throw re;
			}
		}
	}

	/**
	 * Gets the immutable configuration of this object. DO NOT MODIFY!
	 */
	public OracleRepositoryConfiguration getRepositoryConfiguration()
	{
		return m_RepositoryConfiguration;
	}

	/**
	 * Gets the credentials provider for this object.
	 */
	public CredentialsProvider getCredentialsProvider()
	{
		synchronized (m_Synchronizer) {
			return m_CredentialsProvider;
		}
	}

	/**
	 * Sets the credentials provider for this object.
	 */
	public void setCredentialsProvider(
		CredentialsProvider credentialsProvider
		)
	{
		synchronized (m_Synchronizer) {
			// Set credentials provider
			m_CredentialsProvider = credentialsProvider;
		}
	}

	// Javadoc inherited
	public boolean isStrictSaveRefreshBehavior()
	{
		synchronized (m_Synchronizer) {
			return m_StrictSaveRefreshBehavior;
		}
	}
	
	// Javadoc inherited
	public void setStrictSaveRefreshBehavior(
		boolean strict
		)
	{
		synchronized (m_Synchronizer) {
			m_StrictSaveRefreshBehavior = strict;
		}
	}

	/**
	 * Returns an array of <code>String</code> objects with each value being the
	 * name of a standard or implementation-specific descriptor key acceptable
	 * to the {@link #getDescriptor} method.
	 */
	public String[] getDescriptorKeys()
	{
		synchronized (m_Synchronizer) {

			// Return descriptor keys
			return (String[]) m_Descriptors.keySet().toArray(new String[0]);
		}
	}

	/**
	 * Returns a <code>String</code> value with the descriptor or
	 * <code>null</code> if the value is not valid.
	 */
	public String getDescriptor(
		String descriptorKey
		)
	{
		synchronized (m_Synchronizer) {

			// Retrieve descriptor
			String descriptorValue = (String) m_Descriptors.get(descriptorKey);

			// Return descriptor value
			return descriptorValue;
		}
	}

	/**
	 * Returns a session object connected to this repository. The returned session
	 * is the equivalent of calling <code>login(credentials,null)</code>. If 
	 * <code>credentials</code> is specified as <code>null</code> but this object
	 * has an assigned credentials provider, it will be used to generate
	 * credentials. If this object has no assigned
	 * credentials provider and this method is called with <code>null</code>
	 * credentials, an exception will occur.
	 * <p>
	 * This method causes the repository to validate the credentials by creating
	 * a persistence manager. At this time, a persistence implementation may
	 * perform necessary operations to establish a connection with its physical
	 * store. If the credentials are invalid or an exception occurs because a
	 * connection cannot be established, a login exception will be thrown.
	 */
	public Session login(
		Credentials credentials
		)
		throws LoginException, NoSuchWorkspaceException, RepositoryException
	{
		return login( credentials, null );
	}

	/**
	 * Returns a session object connected to this repository. The returned session
	 * is the equivalent of calling <code>login(null,workspaceName)</code>. If
	 * this object has no assigned credentials provider, an exception will occur.
	 * <p>
	 * This method causes the repository to validate the credentials by creating
	 * a persistence manager. At this time, a persistence implementation may
	 * perform necessary operations to establish a connection with its physical
	 * store. If the credentials are invalid or an exception occurs because a
	 * connection cannot be established, a login exception will be thrown.
	 */
	public Session login(
		String workspaceName
		)
		throws LoginException, NoSuchWorkspaceException, RepositoryException
	{
		return login( null, workspaceName );
	}

	/**
	 * Returns a session object connected to this repository. The returned session
	 * is the equivalent of calling <code>login(null,null)</code>. If this object
	 * has no assigned credentials provider, an exception will occur.
	 * <p>
	 * This method causes the repository to validate the credentials by creating
	 * a persistence manager. At this time, a persistence implementation may
	 * perform necessary operations to establish a connection with its physical
	 * store. If the credentials are invalid or an exception occurs because a
	 * connection cannot be established, a login exception will be thrown.
	 */
	public Session login()
		throws LoginException, NoSuchWorkspaceException, RepositoryException
	{
		return login( null, null );
	}

	/**
	 * Returns a session object connected to the specified workspace using the
	 * credentials supplied. If <code>workspaceName</code> is specified as
	 * <code>null</code>, the default workspace (i.e., the empty string) will be
	 * opened. If <code>credentials</code> is specified as <code>null</code> but
	 * this object has an assigned credentials provider, it will be used to
	 * generate credentials. If this object has no
	 * assigned credentials provider and this method is called with
	 * <code>null</code> credentials, an exception will occur.
	 * <p>
	 * This method causes the repository to validate the credentials by creating
	 * a persistence manager. At this time, a persistence implementation may
	 * perform necessary operations to establish a connection with its physical
	 * store. If the credentials are invalid or an exception occurs because a
	 * connection cannot be established, a login exception will be thrown.
	 */
	public Session login(
		Credentials credentials,
		String workspaceName
		)
		throws LoginException, NoSuchWorkspaceException, RepositoryException
	{
		Session session;
		PersistenceManager persistenceManager;

		// Descriptor logging, credential generation, validation and lazy factory creation all run
		// under the instance lock, so the factory is built at most once even when logins race.
		synchronized (m_Synchronizer) {

			// Log repository descriptors if not done yet
			if (!m_RepositoryDescriptorsLogged) {
				String lineSeparator = System.getProperty("line.separator");
				StringBuffer messageBuffer = new StringBuffer("JCR repository descriptors:");
				String[] descriptorKeys = getDescriptorKeys();
				for (int i=0; i<descriptorKeys.length; i++) {
					String descriptorKey = descriptorKeys[i];
					String descriptorValue = getDescriptor(descriptorKey);
					// Any descriptor whose key contains "password" in any case has its value
					// hidden in the log, for example "db.Password" or "PASSWORD_FILE".
					if (descriptorKey.toLowerCase(Locale.ENGLISH).indexOf("password") != -1) descriptorValue = "<suppressed>";
					messageBuffer.append(lineSeparator + "  " + descriptorKey + " = " + descriptorValue);
				}
				s_Logger.info(messageBuffer.toString());
				m_RepositoryDescriptorsLogged = true;
			}

			// Generate credentials if necessary
			if ((credentials == null) && (m_CredentialsProvider != null)) {
				try {
					credentials = m_CredentialsProvider.getCredentials(this, workspaceName);
				} catch (Exception e) {
					throw ExceptionFactory.login("Unable to generate credentials", e);
				}
			}

			// Don't accept null credentials
			if (credentials == null) {
				throw ExceptionFactory.login("Null credentials not supported");
			}

			// Only accept default workspace
			if (!((workspaceName==null) || (workspaceName.length()==0))) {
				throw ExceptionFactory.noSuchWorkspace();
			}

			// Verify that we have a compatible version of the JCR Framework
			verifyCompatibleVersion();
			
			// Create persistence manager factory and read threadsafe hint if not done yet
			if (m_PersistenceManagerFactory == null) {
				try {
					// If the factory class descriptor is missing, Class.forName fails and that
					// failure is reported as a repository exception. The factory field stays null,
					// so the next login tries again.
					String persistenceManagerFactoryClass	= (String) m_Descriptors.get(PERSISTENCE_MANAGER_FACTORY_DESC);
					String threadsafeHint					= (String) m_Descriptors.get(PERSISTENCE_MANAGER_FACTORY_THREADSAFE_DESC);
					m_PersistenceManagerFactoryThreadsafe = "true".equals(threadsafeHint);
					m_PersistenceManagerFactory = (PersistenceManagerFactory)
						Class.forName(persistenceManagerFactoryClass).newInstance();
				} catch (Exception e) {
					oracle.jcr.impl.exception.RepositoryException re = ExceptionFactory.repository("Unable to create persistence manager factory", e);
					s_Logger.severe(re);
					throw re;
				}
			}
		}

		// Create a persistence manager for requested credentials; note that this generates a login exception if necessary
		try {
			// The factory is created and the threadsafe flag set under the lock above, before this
			// read, so the same thread sees a non-null factory here.
			if (m_PersistenceManagerFactoryThreadsafe) {
				// Factory declared threadsafe, no repository lock needed
				persistenceManager = m_PersistenceManagerFactory.createPersistenceManager(this, credentials);
			} else {
				// Lock down createPersistenceManager to avoid synchronization issues
				synchronized (m_Synchronizer) {
					persistenceManager = m_PersistenceManagerFactory.createPersistenceManager(this, credentials);
				}
				
			}
		} catch (LoginException e) {
			// Only login failures are logged here, at info level. Other repository exceptions from
			// the factory pass through without being logged.
			s_Logger.log(Level.INFO, "Login failure", e);
			throw e;
		}

		// Recreate credentials attributes for session
		HashMap credentialsAttributes = new HashMap();
		// Attributes are copied into a new map, so later changes to the caller's SimpleCredentials
		// are not seen by the session. Other credential types give the session no attributes.
		if (credentials instanceof SimpleCredentials) {
			SimpleCredentials simpleCredentials = (SimpleCredentials) credentials;
			String[] attributeNames = simpleCredentials.getAttributeNames();
			for (int i=0, iC=(attributeNames==null?0:attributeNames.length); i<iC; i++) {
				String attrName = attributeNames[i];
				Object attrValue = simpleCredentials.getAttribute(attrName);
				credentialsAttributes.put(attrName, attrValue);
			}
		}

		// Generate next session ID
		String sessionID;
		// Session IDs come from a class-wide counter under the class lock, so IDs are unique
		// across all repository instances in the class loader, for example "1", "2", "3".
		synchronized (s_Synchronizer) {
			sessionID = "" + (s_NextSessionID++);
		}

		synchronized (m_Synchronizer) {

			// Create session
			session = new OracleSessionImpl( sessionID,
											 this,
											 persistenceManager,
											 credentialsAttributes );

			// Set session in respective connection
			persistenceManager.setSession((OracleSessionImpl)session);

			// Log
			s_Logger.info("Session " + session + " connected for user id " +
				((OracleSessionImpl)session).getUserID());

			// If namespace registry not loaded yet, load it
			if (m_NamespaceRegistry == null) {
				refreshNamespaces((OracleSessionImpl) session);
			}

			// If node types not loaded yet, load them
			if (m_NodeTypeManager == null) {
				refreshNodeTypes((OracleSessionImpl) session);
			}
		}

		// Return session
		return session;
	}

	/**
	 * Returns a JNDI reference for this object.
	 */
	public Reference getReference()
		throws NamingException
	{
		// Repository reference
		Reference ref = new Reference(getClass().getName(), OracleRepositoryFactory.class.getName(), null);
		// Each configuration address is copied as it is, while credentials provider addresses get
		// the prefix below, so createOracleRepository can split the two groups again.
		ref.add(new StringRefAddr("oracle.jcr.framework.version", getDescriptor("oracle.jcr.framework.version")));

		// Configuration reference
		Reference cfgRef = m_RepositoryConfiguration.getReference();
		ref.add(new StringRefAddr("oracle.jcr.configuration.className", cfgRef.getClassName()));
		ref.add(new StringRefAddr("oracle.jcr.configuration.factoryClassName", cfgRef.getFactoryClassName()));
		ref.add(new StringRefAddr("oracle.jcr.configuration.factoryClassLocation", cfgRef.getFactoryClassLocation()));
		for (int i = 0, iC = cfgRef.size(); i<iC; i++) {
			RefAddr cfgRefAddr = cfgRef.get(i);
			ref.add(cfgRefAddr);
		}

		// Credentials provider reference
		if (m_CredentialsProvider != null) {
			Reference credentialsProviderRef = m_CredentialsProvider.getReference();
			ref.add(new StringRefAddr(REFADDRTYPE_CREDENTIALSPROVIDER + "reference.className", credentialsProviderRef.getClassName()));
			ref.add(new StringRefAddr(REFADDRTYPE_CREDENTIALSPROVIDER + "reference.factoryClassName", credentialsProviderRef.getFactoryClassName()));
			ref.add(new StringRefAddr(REFADDRTYPE_CREDENTIALSPROVIDER + "reference.factoryClassLocation", credentialsProviderRef.getFactoryClassLocation()));
			for (int i = 0, iC = credentialsProviderRef.size(); i<iC; i++) {
				RefAddr credentialsProviderRefAddr = credentialsProviderRef.get(i);
				// Prefixing the type keeps provider addresses apart from configuration addresses,
				// for example "user" becomes "oracle.jcr.credentialsprovider.user". Binary content
				// stays binary and any other content is stored as a string.
				String credentialsProviderRefAddrType = REFADDRTYPE_CREDENTIALSPROVIDER + credentialsProviderRefAddr.getType();
				Object credentialsProviderRefAddrContent = credentialsProviderRefAddr.getContent();
				if (credentialsProviderRefAddr instanceof BinaryRefAddr) {
					ref.add(new BinaryRefAddr(credentialsProviderRefAddrType, (byte[])credentialsProviderRefAddrContent));
				} else {
					ref.add(new StringRefAddr(credentialsProviderRefAddrType, (credentialsProviderRefAddrContent==null?null:credentialsProviderRefAddrContent.toString())));
				}
			}
		}

		// Return repository reference
		return ref;
	}

	/**
	 * Creates an object from the specified JNDI reference information.
	 */
	public static OracleRepositoryImpl createOracleRepository(
		Object refObj,
		Name name,
		Context context,
		Hashtable environment
		)
		throws Exception
	{
		// Validate
		assert(refObj!=null);

		// Parse repository reference
		Reference ref = (Reference) refObj;
		int refCount = ref.size();
		String frameworkVersion = null;
		String cfgClassName = null;
		String cfgFactoryClassName = null;
		String cfgFactoryClassLocation = null;
		ArrayList cfgRefAddrs = new ArrayList();
		String credentialsProviderClassName = null;
		String credentialsProviderFactoryClassName = null;
		String credentialsProviderFactoryClassLocation = null;
		ArrayList credentialsProviderRefAddrs = new ArrayList();
		for (int i = 0; i<refCount; i++) {
			RefAddr refAddr = ref.get(i);
			String refAddrType = refAddr.getType();
			Object refAddrContent = refAddr.getContent();
			// Address types must match exactly what getReference writes. Any address that is not
			// recognized goes to the configuration reference.
			if (refAddrType.equals("oracle.jcr.framework.version")) {
				frameworkVersion = (String) refAddrContent;
			} else if (refAddrType.equals("oracle.jcr.configuration.className")) {
				cfgClassName = (String) refAddrContent;
			} else if (refAddrType.equals("oracle.jcr.configuration.factoryClassName")) {
				cfgFactoryClassName = (String) refAddrContent;
			} else if (refAddrType.equals("oracle.jcr.configuration.factoryClassLocation")) {
				cfgFactoryClassLocation = (String) refAddrContent;
			} else if (refAddrType.startsWith(REFADDRTYPE_CREDENTIALSPROVIDER)) {
				// Removing the prefix gives the provider back its own address types, reversing
				// what getReference added.
				refAddrType = refAddrType.substring(REFADDRTYPE_CREDENTIALSPROVIDER.length());
				if (refAddrType.equals("reference.className")) {
					credentialsProviderClassName = (String) refAddrContent;
				} else if (refAddrType.equals("reference.factoryClassName")) {
					credentialsProviderFactoryClassName = (String) refAddrContent;
				} else if (refAddrType.equals("reference.factoryClassLocation")) {
					credentialsProviderFactoryClassLocation = (String) refAddrContent;
				} else {
					if (refAddr instanceof BinaryRefAddr) {
						credentialsProviderRefAddrs.add(new BinaryRefAddr(refAddrType, (byte[])refAddrContent));
					} else {
						credentialsProviderRefAddrs.add(new StringRefAddr(refAddrType, (refAddrContent==null?null:refAddrContent.toString())));
					}
				}
			} else {
				cfgRefAddrs.add(refAddr);
			}
		}

		// Create configuration
		Reference cfgRef = new Reference(cfgClassName, cfgFactoryClassName, cfgFactoryClassLocation);
		for (int i = 0, iC = cfgRefAddrs.size(); i<iC; i++) {
			cfgRef.add((RefAddr)cfgRefAddrs.get(i));
		}
		// The configuration is rebuilt through its factory class name. That class needs a public
		// no-argument constructor and must implement ObjectFactory.
		ObjectFactory cfgObjFactory = (ObjectFactory) Class.forName(cfgFactoryClassName).newInstance();
		OracleRepositoryConfiguration cfg = (OracleRepositoryConfiguration) cfgObjFactory.getObjectInstance(cfgRef, name, context, environment);

		// Create repository handle
		OracleRepositoryImpl repository = new OracleRepositoryImpl(cfg);

		// Carry over the JCR Framework version from the reference
		repository.m_Descriptors.put("oracle.jcr.framework.version", frameworkVersion);

		// Create credentials provider if one specified
		if (credentialsProviderClassName != null) {
			Reference credentialsProviderRef = new Reference(credentialsProviderClassName, credentialsProviderFactoryClassName, credentialsProviderFactoryClassLocation);
			for (int i = 0, iC = credentialsProviderRefAddrs.size(); i<iC; i++) {
				credentialsProviderRef.add((RefAddr)credentialsProviderRefAddrs.get(i));
			}
			// If a provider class name is present without a factory class name, Class.forName
			// fails and the whole lookup throws.
			ObjectFactory credentialsProviderObjFactory = (ObjectFactory) Class.forName(credentialsProviderFactoryClassName).newInstance();
			CredentialsProvider credentialsProvider = (CredentialsProvider) credentialsProviderObjFactory.getObjectInstance(credentialsProviderRef, name, context, environment);
			repository.setCredentialsProvider(credentialsProvider);
		}

		// Return repository handle
		return repository;
	}

	// Javadoc inherited
	public String toString()
	{
		return m_RepositoryConfiguration.toString();
	}

	/**
	 * Returns the repository namespace registry.
	 */
	protected RepositoryNamespaceRegistry getNamespaceRegistry()
	{
		synchronized (m_Synchronizer) {
			assert(m_NamespaceRegistry != null);
			return m_NamespaceRegistry;
		}
	}

	// Javadoc inherited
	protected void registerNamespace(
		OracleSessionImpl session,
		String prefix,
		String uri
		)
		throws NamespaceException, AccessDeniedException, RepositoryException
	{
		synchronized (m_Synchronizer) {
			// Validate
			assert(session != null);
			assert(prefix != null);
			assert(uri != null);
			RepositoryNamespaceRegistry namespaceRegistry = m_NamespaceRegistry;
			assert(namespaceRegistry!=null);

			// Verify that the URI is not a built-in variety
			if (uri.equals("http://www.jcp.org/jcr/1.0") ||
				uri.equals("http://www.jcp.org/jcr/nt/1.0") ||
				uri.equals("http://www.jcp.org/jcr/mix/1.0") ||
				uri.equals("http://www.jcp.org/jcr/sv/1.0") ||
				uri.equals("http://www.w3.org/XML/1998/namespace") ||
				uri.equals("")) {
				throw ExceptionFactory.namespace("Unable to reassign built-in namespace " + uri);
			}

			// Verify that the prefix is not a built-in variety
			if (prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/1.0")) ||
				prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/nt/1.0")) ||
				prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/mix/1.0")) ||
				prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/sv/1.0")) ||
				prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.w3.org/XML/1998/namespace")) ||
				prefix.equals(namespaceRegistry.getNamespacePrefix(""))) {
				throw ExceptionFactory.namespace("Unable to reassign built-in namespace " + prefix);
			}
			// This check ignores case, so "xml", "XMLfoo" and "Xmlns" are all rejected.
			if (prefix.toLowerCase(Locale.ENGLISH).startsWith("xml")) {
				throw ExceptionFactory.namespace("Namespace prefixes may not start with 'XML'");
			}

			// Perform registration
			session.getPersistenceManager().registerNamespace(prefix, uri);

			// Log
			s_Logger.config(session, "Registered namespace prefix " + prefix + " for " + uri);

			// Refresh namespaces
			refreshNamespaces(session);
		}
	}

	// Javadoc inherited
	protected void unregisterNamespace(
		OracleSessionImpl session,
		String prefix
		)
		throws NamespaceException, AccessDeniedException, RepositoryException
	{
		synchronized (m_Synchronizer) {
			// Validate
			assert(session != null);
			assert(prefix != null);
			RepositoryNamespaceRegistry namespaceRegistry = m_NamespaceRegistry;
			assert(namespaceRegistry!=null);

			// Verify that the prefix is not a built-in variety
			if (prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/1.0")) ||
					prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/nt/1.0")) ||
					prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/mix/1.0")) ||
					prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.jcp.org/jcr/sv/1.0")) ||
					prefix.equals(namespaceRegistry.getNamespacePrefix("http://www.w3.org/XML/1998/namespace")) ||
					prefix.equals(namespaceRegistry.getNamespacePrefix(""))) {
				throw ExceptionFactory.namespace("Unable to unregister built-in namespace " + prefix);
			}

			// Verify that the prefix is registered
			if (!namespaceRegistry.isRegisteredNamespacePrefix(prefix)) {
				throw ExceptionFactory.namespace("Prefix " + prefix + " is not registered");
			}

			// Perform unregistration
			session.getPersistenceManager().unregisterNamespace(prefix);

			// Log
			s_Logger.config(session, "Unregistered namespace prefix " + prefix);

			// Refresh namespaces
			refreshNamespaces(session);
		}
	}

	/**
	 * Refreshes the namespaces for this repository.
	 */
	protected void refreshNamespaces(OracleSessionImpl session)
	        throws RepositoryException
	{
		synchronized (m_Synchronizer) {
			// Validate
			assert (session != null);

			// Refresh namespaces
			try {
				// Log
				s_Logger.config(session, "Refreshing namespaces");

				// Build namespace registry
				m_NamespaceRegistry = new RepositoryNamespaceRegistry(session.getPersistenceManager().getNamespacePrefixesByURI());

			} catch (Exception e) {
				oracle.jcr.impl.exception.RepositoryException re = ExceptionFactory.repository("Unable to refresh namespace registry", e);
				s_Logger.warning(re);
				throw re;
			}
		}
	}

	/**
	 * Returns the node type manager for this repository. This provides access to
	 * repository node types.
	 */
	public RepositoryNodeTypeManager getNodeTypeManager()
	{
		synchronized (m_Synchronizer) {
			assert(m_NodeTypeManager != null);
			return m_NodeTypeManager;
		}
	}

	/**
	 * Registers an XML Schema (XSD), creating node types in the namespace given
	 * by <code>targetNamespace</code> or, if <code>null</code>, in the target
	 * namespace of the schema.
	 */
	public void registerXMLSchema(
		OracleSessionImpl session,
		String xsdServerPathName,
		String targetNamespace
		)
		throws AccessDeniedException, RepositoryException
	{
		synchronized(m_Synchronizer) {
			// Validate
			assert(session != null);
			assert(xsdServerPathName != null);

			// Register XML Schema
			session.getPersistenceManager().registerXMLSchema(xsdServerPathName, targetNamespace);

			// Get message description
			String nsDesc;
			if (targetNamespace == null) {
				nsDesc = "target namespace of schema";
			} else if (targetNamespace.length() == 0) {
				nsDesc = "no-namespace namespace";
			} else {
				nsDesc = "namespace " + targetNamespace;
			}
			
			// Log
			s_Logger.config(session, "Registered XML Schema " + xsdServerPathName + " (JCR node types created in " + nsDesc + ")");

			// Refresh node types
			refreshNodeTypes(session);
		}
	}

	/**
	 * Unregisters an XML Schema (XSD) as specified by its server pathname.
	 */
	public void unregisterXMLSchema(
		OracleSessionImpl session,
		String xsdServerPathName
		)
		throws AccessDeniedException, RepositoryException
	{
		synchronized(m_Synchronizer) {
			// Validate
			assert(session != null);
			assert(xsdServerPathName != null);

			// Unregister XML Schema
			session.getPersistenceManager().unregisterXMLSchema(xsdServerPathName);

			// Log
			s_Logger.config(session, "Unregistered XML Schema " + xsdServerPathName);

			// Refresh node types
			refreshNodeTypes(session);
		}
	}

	/**
	 * Refreshes the node types for this repository.
	 */
	public void refreshNodeTypes(OracleSessionImpl session)
		throws RepositoryException
	{
		synchronized (m_Synchronizer) {

			// Validate
			assert(session != null);

			// Refresh node types
			try {

				// Log
				s_Logger.config(session, "Refreshing node type definitions");

				// Create node type manager
				RepositoryNodeTypeManager nodeTypeManager = new RepositoryNodeTypeManager(this);

				// Register node types
				session.getPersistenceManager().registerNodeTypes(nodeTypeManager);

				// Make node types available
				m_NodeTypeManager = nodeTypeManager;

			} catch (Exception e) {
				oracle.jcr.impl.exception.RepositoryException re = ExceptionFactory.repository("Unable to refresh node type definitions", e);
				s_Logger.warning(re);
				throw re;
			}
		}
	}

	/**
	 * Verifies that the framework version descriptor equals the implementation
	 * version of this package; throws otherwise, including when the descriptor
	 * is missing.
	 */
	private void verifyCompatibleVersion() throws RepositoryException
	{
		String descFrameworkVersion		= getDescriptor("oracle.jcr.framework.version");

		// Checking for null first makes a missing descriptor fail, even when the package has no
		// implementation version.
		if (descFrameworkVersion != null && descFrameworkVersion.equals(FRAMEWORK_VERSION_VALUE)) {
			return;
		}

		oracle.jcr.impl.exception.RepositoryException exc = ExceptionFactory.repository("Incompatible JCR framework version " 
				+ descFrameworkVersion + " (must be " + FRAMEWORK_VERSION_VALUE + ")");
		s_Logger.warning(exc);
		throw exc;
	}
}
