package oracle.jcr.impl.xdb;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The state of the configuration of an XDB JCR repository.
 */
public class XDBRepositoryConfigurationState
        implements Serializable {
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Member variables
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /** Synchronizer for all access to the object. */
    private transient Boolean m_Synchronizer = new Boolean(false);

    /** The mapping of namespace prefixes to namespace URIs */
    private HashMap m_NamespaceURIsByPrefix;

    /** The HashMap of registered XML schemas */
    private HashMap m_RegisteredXMLSchemas;

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new configuration state.
     */
    public XDBRepositoryConfigurationState() {
        // The transient lock is recreated by its field initializer on construction. After
        // deserialization it is recreated by readObject, because default deserialization does
        // not run field initializers.
        synchronized (m_Synchronizer) {
            // Create the namespace URI map and the registered XML schema map
            m_NamespaceURIsByPrefix = new HashMap();
            m_RegisteredXMLSchemas = new HashMap();

            // Initialize the namespace URI map with the JCR and XDB namespaces
            registerNamespace("jcr", "http://www.jcp.org/jcr/1.0");
            registerNamespace("nt", "http://www.jcp.org/jcr/nt/1.0");
            registerNamespace("mix", "http://www.jcp.org/jcr/mix/1.0");
            registerNamespace("sv", "http://www.jcp.org/jcr/sv/1.0");
            registerNamespace("xml", "http://www.w3.org/XML/1998/namespace");
            registerNamespace("", "");
            registerNamespace("xsd", "http://www.w3.org/2001/XMLSchema");
            registerNamespace("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            registerNamespace("fn", "http://www.w3.org/2005/xpath-functions");
            registerNamespace("ojcr", "http://xmlns.oracle.com/jcr/1.0");
            registerNamespace("ora", "http://xmlns.oracle.com/xdb");
        }
    }

    /**
     * Restores the state and recreates the transient lock.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        m_Synchronizer = new Boolean(false);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // XDBRepositoryConfigurationState implementation
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns a copy of the namespace URI map.
     */
    public HashMap getNamespaceURIsByPrefix() {
        // Callers receive a snapshot, so changing the returned map does not alter the registry.
        synchronized (m_Synchronizer) {
            return new HashMap(m_NamespaceURIsByPrefix);
        }
    }

    /**
     * Registers a namespace mapping.
     * The prefix and namespace URI must be non-null.
     */
    public void registerNamespace(String prefix, String namespaceURI) {
        synchronized (m_Synchronizer) {
            // Validate parameters
            assert prefix != null;
            assert namespaceURI != null;

            // Remove any mapping with the specified namespace URI
            Iterator namespaceURIIterator = m_NamespaceURIsByPrefix.values().iterator();
            while (namespaceURIIterator.hasNext()) {
                Object current = namespaceURIIterator.next();
                if (current.equals(namespaceURI)) {
                    namespaceURIIterator.remove();
                }
            }

            // Put the mapping
            m_NamespaceURIsByPrefix.put(prefix, namespaceURI);
        }
    }

    /**
     * Unregisters a namespace mapping.
     */
    public void unregisterNamespace(String prefix) {
        // Removing an unknown prefix does nothing. Built-in prefixes can be removed too.
        synchronized (m_Synchronizer) {
            m_NamespaceURIsByPrefix.remove(prefix);
        }
    }

    /**
     * Returns a copy of the HashMap of registered XML schemas: name:document.
     */
    public HashMap getRegisteredXMLSchemas() {
        synchronized (m_Synchronizer) {
            return new HashMap(m_RegisteredXMLSchemas);
        }
    }

    /**
     * Registers an XML Schema with the specified name.
     * The name must be non-null.
     */
    public void registerXMLSchema(String name, String content) {
        synchronized (m_Synchronizer) {
            // Validate parameters
            assert name != null;

            // Just add to the map
            m_RegisteredXMLSchemas.put(name, content);
        }
    }

    /**
     * Unregisters an XML Schema with the specified name.
     * The name must be non-null.
     */
    public void unregisterXMLSchema(String name) {
        synchronized (m_Synchronizer) {
            // Validate parameters
            assert name != null;

            // Just remove from the map
            m_RegisteredXMLSchemas.remove(name);
        }
    }
}
