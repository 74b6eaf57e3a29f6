/*
 * Turns a stream of SAX events that describe repository content, in system-view or document-view
 * XML, into nodes and properties beneath a given parent node. The handler returned by
 * getContentHandler receives every event and uses the first start tag to choose a system-view or
 * document-view handler, which then takes each later event. Both view handlers keep a stack of
 * Context objects, one per open node element, and collect property names and string values before
 * the node exists. A node is created lazily, when its first child, its text or its end tag
 * arrives, and all its collected properties are set at that moment. Prefixes declared in the
 * document sit on a stack, and a namespace URI the session does not know is registered
 * persistently or mapped for the session. When importing directly to the workspace, the session is
 * saved as nodes close, and a resource cache is carried from one event to the next.
 */
package oracle.jcr.impl;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.jcr.AccessDeniedException;
import javax.jcr.ImportUUIDBehavior;
import javax.jcr.NamespaceException;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.xml.XMLConstants;

import oracle.jcr.impl.nodetype.OracleNodeDefinition;
import oracle.jcr.impl.nodetype.OracleNodeType;
import oracle.jcr.impl.nodetype.OraclePropertyDefinition;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds the state that the inner handler classes read and change: session, target parent,
 * open-context stack, prefix mappings and the chosen view handler. One instance serves one import
 * and is built only through getContentHandler.
 */
class Importer {
    //---------------------------------------------------------------------------------------------------
    // SYSTEM VIEW STATE
    //---------------------------------------------------------------------------------------------------
    private static final byte SVSTATE_UNKNOWN = 0;
    /**
     * System-view context states. NODE accepts sv:property or sv:node children, PROPERTY accepts
     * sv:value, VALUE accepts text, and COMPLETE, entered once a child sv:node begins or the node
     * ends, accepts only sv:node. Each new Context starts in NODE.
     */
    private static final byte SVSTATE_NODE = 1;
    private static final byte SVSTATE_PROPERTY = 2;
    private static final byte SVSTATE_VALUE = 3;
    private static final byte SVSTATE_COMPLETE = 4;



    private static final OracleLogger s_Logger = OracleLogger.getLogger(Importer.class);
    //---------------------------------------------------------------------------------------------------
    // MEMBERS
    //---------------------------------------------------------------------------------------------------
    private final OracleSessionImpl m_Session;
    /**
     * Node under which the outermost imported element is created, and the base for re-resolving
     * top-level nodes after an auto-save.
     */
    private final OracleNode m_ParentNode;
    /**
     * When true, autoSave saves the session and the pre/post hooks carry a resource cache between
     * events. When false, this class never saves.
     */
    private final boolean m_DirectToWorkspace;
    // The following members refer to the state of the content handler logic
    private Context m_Context;
    /**
     * Starts as the DispatchingHandler and is replaced by a SystemViewHandler or
     * DocumentViewHandler at the first start tag. createQName tests its class to reject names from
     * the wrong view, so that check only applies after the switch.
     */
    private ContentHandler m_ContentHandler;
    /**
     * Stack of PrefixMapping entries in declaration order. Lookups and removals scan from the top,
     * so the most recent declaration of a prefix wins.
     */
    private Stack m_PrefixMappings;
    // The following member refers to the resource cache, if any, stored during and valid across
    // calls to m_ContentHandler
    private Object m_ResourceCache;

    //---------------------------------------------------------------------------------------------------
    // Importer
    //---------------------------------------------------------------------------------------------------
    private Importer(OracleNode parentNode, int uuidBehavior, boolean directToWorkspace) throws RepositoryException {
        // Any UUID behaviour other than create-new is rejected before any state is set. The three
        // other known constants raise an unsupported-operation exception naming the constant, and
        // an unknown value raises IllegalArgumentException.
        assert parentNode != null;
        // Only IMPORT_UUID_CREATE_NEW is supported
        if (uuidBehavior != ImportUUIDBehavior.IMPORT_UUID_CREATE_NEW) {
            String uuidBehaviorName = null;
            switch (uuidBehavior) {
                case ImportUUIDBehavior.IMPORT_UUID_COLLISION_REMOVE_EXISTING:
                    uuidBehaviorName = "IMPORT_UUID_COLLISION_REMOVE_EXISTING";
                    break;
                case ImportUUIDBehavior.IMPORT_UUID_COLLISION_REPLACE_EXISTING:
                    uuidBehaviorName = "IMPORT_UUID_COLLISION_REPLACE_EXISTING";
                    break;
                case ImportUUIDBehavior.IMPORT_UUID_COLLISION_THROW:
                    uuidBehaviorName = "IMPORT_UUID_COLLISION_THROW";
                    break;
                default:
                    throw new IllegalArgumentException("Invalid uuidBehavior: " + uuidBehavior);
            }

            throw ExceptionFactory.unsupportedRepositoryOperation("Unsupported uuidBehavior: " + uuidBehaviorName);
        }

        m_Session = parentNode.getOracleSession();
        m_ParentNode = parentNode;
        m_DirectToWorkspace = directToWorkspace;
        // No context is open yet. The first start tag pushes the outermost one, whose parent
        // lookups fall back to m_ParentNode.
        m_Context = null;
        // The dispatcher stays the handler the caller uses for the whole import, even after
        // m_ContentHandler moves to a view-specific handler.
        m_ContentHandler = new DispatchingHandler();
        m_PrefixMappings = new Stack();
        m_ResourceCache = null;
    }

    /**
     * Only way to build an Importer. The caller gets the dispatching handler, whose outer
     * reference keeps the new instance and its state alive for the whole parse.
     */
    protected static ContentHandler getContentHandler(OracleNode parentNode, int uuidBehavior, boolean directToWorkspace)
                throws RepositoryException {
        assert parentNode != null;
        return new Importer(parentNode, uuidBehavior, directToWorkspace).m_ContentHandler;
    }

    //---------------------------------------------------------------------------------------------------
    // createQName
    //---------------------------------------------------------------------------------------------------
    private QName createQName(String namespaceURI, String localName, String qName) throws RepositoryException {
        // Builds a name from SAX element or attribute parts, checks it against the active view and
        // makes sure its namespace is known to the session. Example: URI "", localName "title",
        // qName "x:title" throws, because a prefix appeared with no namespace. URI "" with qName
        // "title" passes.
        assert namespaceURI != null;
        assert localName != null;
        if (namespaceURI.length() == 0 && qName != null && !qName.equals(localName)) {
            // A blank namespace with a prefix is not legal
            throw ExceptionFactory.repository("Undefined namespace prefix: " + qName);
        }

        // Validate the namespace against the view format
        boolean isSystemNamespace = namespaceURI.equals("http://www.jcp.org/jcr/sv/1.0");
        // On the first start tag m_ContentHandler is still the dispatcher, so neither branch
        // applies. After that, system view allows only names in the system-view namespace, and
        // document view forbids them.
        if (m_ContentHandler instanceof SystemViewHandler && !isSystemNamespace) {
            throw ExceptionFactory.repository("Invalid namespace in system view: " + namespaceURI);
        } else if (m_ContentHandler instanceof DocumentViewHandler && isSystemNamespace) {
            throw ExceptionFactory.repository("Invalid namespace in document view: " + namespaceURI);
        }

        // Create the QName and ensure it is known to the namespace registry
        String prefix = null;
        // The qName prefix is only a registration hint. For "a:b" it is "a". For "b" or a null
        // qName it stays null, and a prefix is chosen or allocated later.
        if (qName != null) {
            int colonIndex = qName.indexOf(':');
            if (colonIndex != -1) {
                prefix = qName.substring(0, colonIndex);
            }
        }

        ensureNamespaceURIRegistered(namespaceURI, prefix);

        return new QName(namespaceURI, localName);
    }

    //---------------------------------------------------------------------------------------------------
    // createQNameFromTextNodeValue
    //---------------------------------------------------------------------------------------------------
    private QName createQNameFromTextNodeValue(String qName) throws RepositoryException {
        // Parses a prefixed name written as text, such as an sv:name attribute or a
        // jcr:primaryType value. The prefix is resolved through the document's own declarations,
        // not the repository's.
        assert qName != null;

        if (qName.length() == 0) {
            throw ExceptionFactory.repository("Zero-length name prohibited");
        }

        // Extract namespace prefix and look it up in the document's prefix mappings
        int colonIndex = qName.indexOf(":");
        // Example: "nt:file" gives prefix "nt" and local part "file". "file" gives colonIndex -1,
        // the empty prefix, and substring(0) keeps the whole text as the local part.
        String namespacePrefix = (colonIndex == -1) ? "" : qName.substring(0, colonIndex);

        String namespaceURI = getURIForMappedPrefix(namespacePrefix);
        String localName = qName.substring(colonIndex + 1);

        // Ensure the namespace prefix and URI are known to the namespace registry
        ensureNamespaceURIRegistered(namespaceURI, namespacePrefix);

        return new QName(namespaceURI, localName);
    }

    //---------------------------------------------------------------------------------------------------
    // getURIForMappedPrefix
    //---------------------------------------------------------------------------------------------------
    private String getURIForMappedPrefix(String prefix) throws RepositoryException {
        // Example: with mappings (a,U1) then (a,U2) pushed in that order, prefix a resolves to U2
        // until U2's mapping ends.
        assert prefix != null;

        // Search the prefix mappings for the prefix, most recent first
        String uri = null;
        for (int i = m_PrefixMappings.size() - 1; i >= 0; i--) {
            PrefixMapping prefixMapping = (PrefixMapping)m_PrefixMappings.get(i);
            if (prefixMapping.prefix.equals(prefix)) {
                uri = prefixMapping.uri;
                break;
            }
        }

        // Only the empty prefix may be unmapped, and it then means no namespace. So "file" yields
        // a name with an empty URI, while "q:file" with q undeclared throws.
        if (uri == null) {
            // Undefined namespace prefixes are only okay if they are empty
            if (prefix.length() != 0) {
                throw ExceptionFactory.repository("Namespace prefix not defined in imported XML document: " + prefix);
            }

            uri = "";
        }

        return uri;
    }

    //---------------------------------------------------------------------------------------------------
    // ensureNamespaceURIRegistered
    //---------------------------------------------------------------------------------------------------
    private void ensureNamespaceURIRegistered(String namespaceURI, String namespacePrefix) throws RepositoryException {
        // Does nothing when the URI already has a prefix in the session. Otherwise the document's
        // prefix is tried in the persistent registry. If that prefix is empty or already taken, or
        // registration is refused, the URI gets a session-only mapping instead.
        assert namespaceURI != null;

        // If the URI already has a prefix associated with it, the URI is already registered
        try {
            m_Session.getNamespacePrefix(namespaceURI);
        } catch (NamespaceException e) {
            // The URI is not yet registered; determine if the given prefix is available
            if (namespacePrefix != null && namespacePrefix.length() == 0) {
                namespacePrefix = null;
            }

            if (namespacePrefix != null) {
                try {
                    // A prefix already bound to another URI cannot be reused, so the suggestion is
                    // dropped and a fresh one is allocated below.
                    m_Session.getNamespaceURI(namespacePrefix);
                    namespacePrefix = null;
                } catch (NamespaceException e1) {
                    // The prefix is not in use
                }
            }

            // Attempt to register the namespace mapping to the persistent repository
            boolean doneRegister = false;
            if (namespacePrefix != null) {
                try {
                    m_Session.getWorkspace().getNamespaceRegistry().registerNamespace(namespacePrefix, namespaceURI);
                    assert m_Session.getNamespacePrefix(namespaceURI).equals(namespacePrefix);

                    s_Logger.fine(m_Session, "Import: registered namespace " + namespaceURI + " to prefix " + namespacePrefix +
                                " in persistent namespace registry");
                    doneRegister = true;
                } catch (AccessDeniedException e1) {
                    // User doesn't have the appropriate permissions to register namespaces - fall through
                }
            }

            // Example: if ns0 and ns1 are taken, the loop tries ns0, then ns1, and settles on ns2.
            // Allocated prefixes go only into the session mapping, never the persistent registry,
            // because doneRegister stays false on this path.
            if (namespacePrefix == null) {
                // Automatically allocate a prefix for the URI
                int uriIndex = 0;
                while (true) {
                    namespacePrefix = "ns" + uriIndex;
                    try {
                        m_Session.getNamespaceURI(namespacePrefix);
                        // The prefix is already in use
                        uriIndex++;
                    } catch (NamespaceException e1) {
                        // The prefix is not in use
                        break;
                    }
                }
            }

            assert namespacePrefix != null;

            // If the namespace could not be registered in the permanent registry, use a session
            // mapping
            if (!doneRegister) {
                m_Session.setNamespacePrefix(namespacePrefix, namespaceURI);
                s_Logger.fine(m_Session, "Import: mapped namespace " + namespaceURI + " to prefix " + namespacePrefix +
                            " for session duration");
            }
        }
    }

    //---------------------------------------------------------------------------------------------------
    // pushContext
    //---------------------------------------------------------------------------------------------------
    private void pushContext() {
        // The new context is unnamed and uncreated, in state NODE, with no properties. Each caller
        // sets nodeName right after the push.
        Context parentContext = new Context();
        parentContext.parentContext = m_Context;
        m_Context = parentContext;
    }

    //---------------------------------------------------------------------------------------------------
    // popContext
    //---------------------------------------------------------------------------------------------------
    private void popContext() {
        // Popping requires the creation step to have run, so every handler calls
        // createNodeIfNotAlreadyCreated before popContext.
        assert m_Context != null;
        assert m_Context.created;

        m_Context = m_Context.parentContext;
    }

    //---------------------------------------------------------------------------------------------------
    // createNodeIfNotAlreadyCreated
    //---------------------------------------------------------------------------------------------------
    private void createNodeIfNotAlreadyCreated() throws RepositoryException {
        // This method is called to create the node after all its property declarations are
        // collected; this routine creates all the properties under the node

        if (!m_Context.created) {
            // The parent is the enclosing context's node, or m_ParentNode for the outermost
            // element. When the enclosing node was skipped, its node is null, so this element and
            // all its descendants are dropped without error but still marked created.
            OracleNode parentNode = (m_Context.parentContext == null) ? m_ParentNode : m_Context.parentContext.node;
            
            if (parentNode != null) {
                // Determine whether to create, fetch or ignore the node
                boolean createNode = true;
                boolean autoDetectNode = false;

                OracleNodeType parentNodeType = (OracleNodeType)parentNode.getPrimaryNodeType();
                // The definition comes from the parent's primary type, looked up by child name. A
                // null result means none matched, and the node is then added normally.
                OracleNodeDefinition nodeDefinition = parentNodeType.getNodeDefinition(m_Context.nodeName);

                if (nodeDefinition != null && nodeDefinition.isProtected()) {
                    if (s_Logger.isLoggable(Level.FINE)) {
                        s_Logger.fine(m_Session, "Import: not creating protected node " + parentNode.getPath() + "/" +
                                    m_Context.nodeName.getName(m_Session));
                    }
                    createNode = false;
                } else if (m_Context.nodeName.equals(QName.QNAME_OJCRXMLCONTENT) && m_Context.parentContext != null &&
                            m_Context.parentContext.node.hasProperty(QName.QNAME_JCRDATA.getName(m_Session)) &&
                            m_Context.parentContext.node.getProperty(QName.QNAME_JCRDATA.getName(m_Session)).getLength() > 0) {
                    // The content was already imported through the parent's jcr:data property, so
                    // the ojcr:xmlContent node is ignored
                    if (s_Logger.isLoggable(Level.FINE)) {
                        s_Logger.fine(m_Session, "Import: skipping node " + parentNode.getPath() + "/" +
                                    m_Context.nodeName.getName(m_Session) + " (content already imported by jcr:data)");
                    }
                    createNode = false;
                } else if (nodeDefinition != null &&
                            (nodeDefinition.isAutoCreated() || m_Context.nodeName.equals(QName.QNAME_JCRCONTENT) ||
                            m_Context.nodeName.equals(QName.QNAME_OJCRXMLCONTENT))) {
                    // Auto-created nodes, jcr:content and ojcr:xmlContent are fetched from the parent
                    // rather than added, and only their properties are set
                    assert !nodeDefinition.allowsSameNameSiblings();
                    // Such nodes are expected to exist under the parent already, so getNode
                    // fetches them, and a missing one makes getNode throw and ends the import. The
                    // assertion relies on them not allowing same-name siblings, so the name alone
                    // picks one node.
                    autoDetectNode = true;
                }

                if (createNode) {
                    if (autoDetectNode) {
                        m_Context.node = (OracleNode)parentNode.getNode(m_Context.nodeName.getName(m_Session));
                        if (s_Logger.isLoggable(Level.FINE)) {
                            s_Logger.fine(m_Session, "Import: auto-created node " + m_Context.node.getPath() + " (" +
                                        m_Context.node.getPrimaryNodeType().getName() + ")");
                        }
                    } else {
                        // Look for the jcr:primaryType property and value to determine the node type
                        String nodeTypeName = null;

                        // Only the first jcr:primaryType property is read. Without one,
                        // nodeTypeName stays null and addNode gets no explicit type name.
                        for (Iterator iter = m_Context.propertyContexts.iterator(); iter.hasNext(); ) {
                            PropertyContext propertyContext = (PropertyContext)iter.next();

                            if (propertyContext.name.equals(QName.QNAME_JCRPRIMARYTYPE)) {
                                if (propertyContext.values.size() != 1) {
                                    throw ExceptionFactory.repository("jcr:primaryType must have exactly one value");
                                }

                                QName nodeTypeQName = createQNameFromTextNodeValue((String)propertyContext.values.get(0));
                                // A value whose local part starts with the anonymousNodeType#
                                // marker, in that repository namespace, is passed on as null
                                // rather than by its generated name.
                                if (nodeTypeQName.getNamespaceURI().equals("http://xmlns.oracle.com/jcr/1.0") &&
                                            nodeTypeQName.getLocalPart().startsWith("anonymousNodeType#")) {
                                    // Anonymous node types are not passed by name
                                    nodeTypeName = null;
                                } else {
                                    nodeTypeName = nodeTypeQName.getName(m_Session);
                                }
                                break;
                            }
                        }

                        assert m_Context.nodeName != null;
                        // nodeTypeName may be null here, in which case no explicit type is
                        // requested.
                        m_Context.node = (OracleNode)parentNode.addNode(m_Context.nodeName.getName(m_Session), nodeTypeName);
                        if (s_Logger.isLoggable(Level.FINE)) {
                            s_Logger.fine(m_Session, "Import: created node " + m_Context.node.getPath() + " (" +
                                        m_Context.node.getPrimaryNodeType().getName() + ")");
                        }
                    }

                    // Loop through the property contexts and set them on the node
                    for (Iterator iter = m_Context.propertyContexts.iterator(); iter.hasNext(); ) {
                        PropertyContext propertyContext = (PropertyContext)iter.next();

                        // Protected properties are ignored
                        assert propertyContext.name != null;
                        // Looked up on the node's actual primary type. A value count other than
                        // one asks for a multi-valued definition, so exactly one value looks for a
                        // single-valued one. A null result sends the values down the string path
                        // below.
                        OraclePropertyDefinition propertyDefinition =
                                    ((OracleNodeType)m_Context.node.getPrimaryNodeType()).getPropertyDefinition(
                                    propertyContext.name, propertyContext.values.size() != 1,
                                    propertyContext.values.size() != 1);

                        boolean createProperty = true;
                        // parentNodeType is the type of the current node's parent, not of the
                        // node, so the jcr:data rule below tests a jcr:content node whose parent
                        // is an nt:folder.
                        if (propertyDefinition != null && propertyDefinition.isProtected()) {
                            createProperty = false;
                        } else if (propertyContext.name.equals(QName.QNAME_JCRDATA) &&
                                    m_Context.node.getQName().equals(QName.QNAME_JCRCONTENT) && 
                                    parentNodeType.getQName().equals(QName.QNAME_NTFOLDER)) {
                            // jcr:data is not set on a jcr:content node under an nt:folder
                            createProperty = false;
                        }

                        if (!createProperty) {
                            if (s_Logger.isLoggable(Level.FINE)) {
                                s_Logger.fine(m_Session, "Import: not setting protected property " + m_Context.node.getPath() +
                                            "/" + propertyContext.name.getName(m_Session));
                            }
                            continue;
                        }

                        OracleProperty propertyValue = null;

                        // Example: the collapsed value "red green blue" becomes three values, each
                        // passed through Exporter.unescapeJCRWhitespace and flagged as not Base64.
                        // An empty string yields no values at all, so an empty array is written.
                        if (propertyDefinition != null && propertyDefinition.isMultiple() &&
                                    m_ContentHandler instanceof DocumentViewHandler) {
                            // In document view, multi-valued properties arrive collapsed to a
                            // space-delimited list and are split here
                            assert propertyContext.values.size() == 1;
                            assert propertyContext.valuesBase64Encoded.size() == 1;

                            String collapsedPropertyValue = (String)propertyContext.values.get(0);

                            // Both lists are cleared together so they stay parallel, one entry per
                            // token.
                            propertyContext.values.clear();
                            propertyContext.valuesBase64Encoded.clear();

                            StringTokenizer tokenStream = new StringTokenizer(collapsedPropertyValue, " ");

                            while (tokenStream.hasMoreTokens()) {
                                String propertyValueToken = tokenStream.nextToken();
                                propertyContext.values.add(Exporter.unescapeJCRWhitespace(propertyValueToken));
                                propertyContext.valuesBase64Encoded.add(Boolean.FALSE);
                            }
                        }

                        assert propertyContext.values.size() == propertyContext.valuesBase64Encoded.size();

                        if (propertyDefinition != null && propertyDefinition.getRequiredType() == PropertyType.BINARY) {
                            // Binary properties are hex- or Base64-encoded, depending on the XML Schema
                            // built-in type
                            boolean hexEncoding = false;
                            // A jcr:xmltext node takes its encoding from its parent's node type
                            // rather than from the property definition. A built-in type equal to
                            // 15 selects hex parsing, and any other value selects Base64.
                            if (m_Context.node.getQName().equals(QName.QNAME_JCRXMLTEXT)) {
                                OracleNodeType nodeType = (OracleNodeType)m_Context.node.getParent().getPrimaryNodeType();
                                hexEncoding = nodeType.getXMLSchemaBuiltInType() == 15;
                            } else {
                                hexEncoding = propertyDefinition.getXMLSchemaBuiltInType() == 15;
                            }

                            Value[] values = new Value[propertyContext.values.size()];
                            for (int i = 0; i < values.length; i++) {
                                byte[] bytes;

                                if (hexEncoding) {
                                    bytes = OracleValueFactory.parseHexString((String)propertyContext.values.get(i));
                                } else {
                                    bytes = OracleValueFactory.parseBase64String((String)propertyContext.values.get(i));
                                }

                                // Each decoded byte array is wrapped in a stream and turned into a
                                // binary Value by the session's value factory.
                                values[i] = m_Session.getValueFactory().createValue(new ByteArrayInputStream(bytes));
                            }

                            // Single-valued only when there is exactly one value and the
                            // definition is not multiple. A multiple definition with one value, or
                            // zero or several values, writes an array.
                            if (values.length == 1 && !propertyDefinition.isMultiple()) {
                                propertyValue = (OracleProperty)m_Context.node.setProperty(propertyContext.name.getName(m_Session), values[0]);
                            } else {
                                propertyValue = (OracleProperty)m_Context.node.setProperty(propertyContext.name.getName(m_Session), values);
                            }
                        } else {
                            // Non-binary properties are expressed as strings
                            String[] values = (String[])propertyContext.values.toArray(new String[0]);
                            for (int i = 0; i < values.length; i++) {
                                if (((Boolean)propertyContext.valuesBase64Encoded.get(i)).booleanValue()) {
                                    // Values marked as xs:base64Binary are decoded to UTF-8 text
                                    try {
                                        values[i] = new String(OracleValueFactory.parseBase64String(values[i]), "UTF-8");
                                    } catch (UnsupportedEncodingException e) {
                                        throw ExceptionFactory.repository(e);
                                    }
                                }
                            }

                            // Unlike the binary branch, a null definition is accepted here, and
                            // one value then writes a single-valued property.
                            if (values.length == 1 && (propertyDefinition == null || !propertyDefinition.isMultiple())) {
                                propertyValue = (OracleProperty)m_Context.node.setProperty(propertyContext.name.getName(m_Session), values[0]);
                            } else {
                                propertyValue = (OracleProperty)m_Context.node.setProperty(propertyContext.name.getName(m_Session), values);
                            }
                        }

                        if (s_Logger.isLoggable(Level.FINE)) {
                            s_Logger.fine(m_Session, "Import: set property " + propertyValue.getPath());
                        }
                    }
                }
            }

            // Marked created even when parentNode was null or the node was skipped. Later calls
            // for this context then do nothing, and popContext's assertion holds.
            m_Context.created = true;
        }
    }

    //---------------------------------------------------------------------------------------------------
    // autoSave
    //---------------------------------------------------------------------------------------------------
    private void autoSave() throws RepositoryException {
        // Save only when importing directly to the workspace
        if (m_DirectToWorkspace) {
            // A hierarchy node is saved after each end tag. The loop walks up from the current
            // context, collecting contexts whose nodes are still new, and stops at the first
            // ancestor that is already saved.
            if (m_Context.node != null && m_Context.node.isNodeType(QName.QNAME_NTHIERARCHYNODE.getName(m_Session))) {
                // Remember the contexts whose nodes are new; after the save, their node references
                // are resolved again from their parents
                ArrayList saveContexts = new ArrayList();
                Context context = m_Context;
                while (context != null && context.node.isNew()) {
                    saveContexts.add(context);
                    context = context.parentContext;
                }
                // After the save, the collected contexts' node references are replaced outermost
                // first. Each parent is refreshed before its child is looked up by a relative path
                // built from the child's name and index 1.
                m_Session.save();

                // Recalculate the saved nodes
                for (int i = saveContexts.size() - 1; i >= 0; i--) {
                    context = (Context)saveContexts.get(i);
                    OracleNode rootNode = (context.parentContext == null) ? m_ParentNode : context.parentContext.node;
                    context.node = rootNode.getNode(Path.createRelativePath(context.nodeName, 1, m_Session));
                }

                s_Logger.fine(m_Session, "Auto-saved");
            } else if (m_Context.parentContext == null) {
                m_Session.save();

                s_Logger.fine(m_Session, "Auto-saved");
            }
        }
    }

    //---------------------------------------------------------------------------------------------------
    // verifyName
    //---------------------------------------------------------------------------------------------------
    private void verifyName(QName name, QName expectedName) throws RepositoryException {
        // Compares full names, and the error message prints both names with the session's
        // prefixes.
        assert name != null;
        assert expectedName != null;
        if (!name.equals(expectedName)) {
            throw ExceptionFactory.repository("Unexpected name " + name.getName(m_Session) + " (expected " +
                        expectedName.getName(m_Session) + ")");
        }
    }

    //===================================================================================================
    // DispatchingHandler
    //===================================================================================================
    private class DispatchingHandler extends DefaultHandler {
        //-----------------------------------------------------------------------------------------------
        // startPrefixMapping
        //-----------------------------------------------------------------------------------------------
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            // Every event method pairs preContentHandlerMethod with postContentHandlerMethod in a
            // finally block, so the cache pushed before the work is popped even when the event
            // throws.
            preContentHandlerMethod();

            try {
                if (prefix == null) {
                    // Null arguments and an empty URI throw runtime exceptions straight to the
                    // parser, not the SAXException wrapping used for repository errors.
                    throw new NullPointerException("prefix");
                }

                if (uri == null) {
                    throw new NullPointerException("uri");
                } else if (uri.length() == 0) {
                    throw new IllegalArgumentException("Zero-length URI prohibited");
                }

                if (s_Logger.isLoggable(Level.FINER)) {
                    s_Logger.finer(m_Session, "Import: startPrefixMapping: " + prefix + " to " + uri);
                }

                // The mapping is only recorded here. Registration with the repository waits until
                // a name actually uses the URI.
                m_PrefixMappings.push(new PrefixMapping(prefix, uri));
            }

            finally {
                postContentHandlerMethod();
            }
        }

        //-----------------------------------------------------------------------------------------------
        // endPrefixMapping
        //-----------------------------------------------------------------------------------------------
        public void endPrefixMapping(String prefix) throws SAXException {
            preContentHandlerMethod();

            try {
                // This logic does a conventional lookup on the list of namespace prefix mappings to
                // remove an entry
                if (prefix == null) {
                    throw new NullPointerException("prefix");
                }

                if (s_Logger.isLoggable(Level.FINER)) {
                    s_Logger.finer(m_Session, "Import: endPrefixMapping: " + prefix);
                }

                try {
                    boolean found = false;
                    // Removes the most recent mapping of the prefix, so nested redeclarations of
                    // one prefix unwind in reverse order. An unmatched prefix is an error.
                    for (int i = m_PrefixMappings.size() - 1; i >= 0; i--) {
                        PrefixMapping prefixMapping = (PrefixMapping)m_PrefixMappings.get(i);
                        if (prefixMapping.prefix.equals(prefix)) {
                            m_PrefixMappings.remove(i);
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        throw ExceptionFactory.repository("endPrefixMapping for unknown prefix: " + prefix);
                    }
                }
                catch (RepositoryException e) {
                    throw new SAXException(e);
                }
            }

            finally {
                postContentHandlerMethod();
            }
        }

        //-----------------------------------------------------------------------------------------------
        // startElement
        //-----------------------------------------------------------------------------------------------
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            preContentHandlerMethod();

            try {
                if (namespaceURI == null) {
                    throw new NullPointerException("namespaceURI");
                } else {
                    if (localName == null) {
                        throw new NullPointerException("localName");
                    }
                    if (qName == null) {
                        throw new NullPointerException("qName");
                    }
                    if (atts == null) {
                        throw new NullPointerException("atts");
                    }
                }

                if (s_Logger.isLoggable(Level.FINER)) {
                    s_Logger.finer(m_Session, "Import: startElement: " + qName);
                }

                try {
                    // Initialize the content handler on demand
                    if (m_ContentHandler == this) {
                        // If the first element is sv:node, assume System View is the document
                        // format; otherwise, assume Document View
                        if (createQName(namespaceURI, localName, qName).equals(QName.QNAME_SVNODE)) {
                            m_ContentHandler = new SystemViewHandler();
                        } else {
                            m_ContentHandler = new DocumentViewHandler();
                        }
                    }

                    // This and every later event goes to the chosen view handler.
                    m_ContentHandler.startElement(namespaceURI, localName, qName, atts);
                }
                catch (RepositoryException e) {
                    throw new SAXException(e);
                }
            }

            finally {
                postContentHandlerMethod();
            }
        }

        //-----------------------------------------------------------------------------------------------
        // endElement
        //-----------------------------------------------------------------------------------------------
        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            preContentHandlerMethod();

            try {
                if (namespaceURI == null) {
                    throw new NullPointerException("namespaceURI");
                } else {
                    if (localName == null) {
                        throw new NullPointerException("localName");
                    }
                    if (qName == null) {
                        throw new NullPointerException("qName");
                    }
                }

                if (s_Logger.isLoggable(Level.FINER)) {
                    s_Logger.finer(m_Session, "Import: endElement: " + qName);
                }

                // An end tag with no open element is an error
                try {
                    // m_Context is null before the root opens and after it closes. A stray end tag
                    // is rejected here, before the view handler would dereference the context.
                    if (m_Context == null) {
                        throw ExceptionFactory.repository("Unexpected end-tag: " + qName);
                    }

                    m_ContentHandler.endElement(namespaceURI, localName, qName);
                }
                catch (RepositoryException e) {
                    throw new SAXException(e);
                }
            }

            finally {
                postContentHandlerMethod();
            }
        }

        //-----------------------------------------------------------------------------------------------
        // characters
        //-----------------------------------------------------------------------------------------------
        public void characters(char[] ch, int start, int length) throws SAXException {
            preContentHandlerMethod();

            try {
                if (ch == null) {
                    throw new NullPointerException("ch");
                }

                if (s_Logger.isLoggable(Level.FINER)) {
                    s_Logger.finer(m_Session, "Import: characters: " + new String(ch, start, length));
                }

                try {
                    // Text outside any open element is an error
                    if (m_Context == null) {
                        throw ExceptionFactory.repository("Unexpected characters: " + new String(ch, start, length));
                    }

                    m_ContentHandler.characters(ch, start, length);
                }
                catch (RepositoryException e) {
                    throw new SAXException(e);
                }
            }

            finally {
                postContentHandlerMethod();
            }
        }

        //-----------------------------------------------------------------------------------------------
        // preContentHandlerMethod
        //-----------------------------------------------------------------------------------------------
        private void preContentHandlerMethod() {
            // Restore the resource cache kept across calls to the content handler
            if (m_DirectToWorkspace) {
                // The cache kept from the previous event is pushed onto the session's transient
                // layer. On the first event it is null.
                m_Session.getTransientLayer().pushResourceCache(m_ResourceCache);
            }
        }

        //-----------------------------------------------------------------------------------------------
        // postContentHandlerMethod
        //-----------------------------------------------------------------------------------------------
        private void postContentHandlerMethod() {
            // Keep the resource cache across calls to the content handler
            if (m_DirectToWorkspace) {
                // The cache on top of the transient layer is popped and kept, so it outlives each
                // event and the next event pushes it again.
                m_ResourceCache = m_Session.getTransientLayer().popResourceCache();
            }
        }
    }

    //===================================================================================================
    // SystemViewHandler
    //===================================================================================================
    private class SystemViewHandler extends DefaultHandler {
        //-----------------------------------------------------------------------------------------------
        // startElement
        //-----------------------------------------------------------------------------------------------
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            try {
                // createQName validates every element against the system-view namespace and
                // registers it if needed.
                QName elementQName = createQName(namespaceURI, localName, qName);

                // With no open context the state counts as COMPLETE, so the root element must be
                // sv:node.
                byte svState = (m_Context == null) ? SVSTATE_COMPLETE : m_Context.svState;
                switch (svState) {
                    case SVSTATE_NODE:
                    case SVSTATE_COMPLETE:
                        if (elementQName.equals(QName.QNAME_SVNODE)) {
                            // The parent must exist before a child can be added, so its properties
                            // are final once a child sv:node appears. Moving the parent to
                            // COMPLETE then rejects any later sv:property in it.
                            if (m_Context != null) {
                                // Ensure the parent node exists before its child is started
                                createNodeIfNotAlreadyCreated();

                                m_Context.svState = SVSTATE_COMPLETE;
                            }

                            // Create new context
                            pushContext();
                            String nameValue = atts.getValue(QName.QNAME_SVNAME.getNamespaceURI(),
                                        QName.QNAME_SVNAME.getLocalPart());
                            if (nameValue == null) {
                                throw ExceptionFactory.repository("sv:node requires sv:name attribute");
                            }
                            // The name text is resolved with the document's prefix mappings.
                            // Example: sv:name="jcr:content" uses whatever URI the document binds
                            // to jcr.
                            m_Context.nodeName = createQNameFromTextNodeValue(nameValue);
                        } else {
                            // A non-sv:node element here must be sv:property. In COMPLETE the
                            // second check fails even for sv:property and reports sv:node as
                            // expected, so properties must come before child nodes.
                            verifyName(elementQName, QName.QNAME_SVPROPERTY);
                            if (svState == SVSTATE_COMPLETE) {
                                verifyName(elementQName, QName.QNAME_SVNODE);
                            }

                            m_Context.svState = SVSTATE_PROPERTY;
                            PropertyContext propertyContext = new PropertyContext();
                            m_Context.propertyContexts.add(propertyContext);

                            // The name of the property is derived from the sv:name attribute
                            String nameValue = atts.getValue(QName.QNAME_SVNAME.getNamespaceURI(),
                                        QName.QNAME_SVNAME.getLocalPart());
                            if (nameValue == null) {
                                throw ExceptionFactory.repository("sv:property requires sv:name attribute");
                            }
                            propertyContext.name = createQNameFromTextNodeValue(nameValue);

                            // The property value type is derived from the sv:type attribute
                            String typeValue = atts.getValue(QName.QNAME_SVTYPE.getNamespaceURI(),
                                        QName.QNAME_SVTYPE.getLocalPart());
                            if (typeValue == null) {
                                throw ExceptionFactory.repository("sv:property requires sv:type attribute");
                            }
                            propertyContext.type = PropertyType.valueFromName(typeValue);
                        }

                        break;

                    case SVSTATE_PROPERTY:
                        verifyName(elementQName, QName.QNAME_SVVALUE);

                        m_Context.svState = SVSTATE_VALUE;
                        // Each sv:value starts an empty string at the end of the last property's
                        // value list, and characters fills it in. An empty sv:value therefore
                        // yields an empty-string value.
                        PropertyContext propertyContext = (PropertyContext)
                                    m_Context.propertyContexts.get(m_Context.propertyContexts.size() - 1);
                        propertyContext.values.add("");

                        // Property values are optionally annotated with an xsi:type attribute
                        // (when they represent base64 binary)
                        String xsiTypeValue = atts.getValue(QName.QNAME_XSITYPE.getNamespaceURI(),
                                    QName.QNAME_XSITYPE.getLocalPart());
                        // A flag is added for every value, keeping the lists parallel. It is true
                        // only when xsi:type resolves, through the document's prefixes, to the
                        // base64Binary schema type.
                        propertyContext.valuesBase64Encoded.add(new Boolean(
                                    xsiTypeValue != null && createQNameFromTextNodeValue(
                                    xsiTypeValue).equals(QName.QNAME_XSDBASE64BINARY)));

                        break;

                    default:
                        throw ExceptionFactory.repository("Unexpected element: " + elementQName.getName(m_Session));
                }
            }
            catch (RepositoryException e) {
                throw new SAXException(e);
            }
        }

        //-----------------------------------------------------------------------------------------------
        // endElement
        //-----------------------------------------------------------------------------------------------
        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            try {
                QName elementQName = createQName(namespaceURI, localName, qName);

                // Example for
                // <sv:node><sv:property><sv:value>x</sv:value></sv:property></sv:node>: the start
                // tags move NODE to PROPERTY to VALUE, and the end tags move VALUE to PROPERTY to
                // NODE. The final sv:node end creates the node, saves if needed and pops.
                switch (m_Context.svState) {
                    case SVSTATE_NODE:
                    case SVSTATE_COMPLETE:
                        verifyName(elementQName, QName.QNAME_SVNODE);

                        // Set before creation so the state matches a closed node. A node with no
                        // child sv:node is created here.
                        m_Context.svState = SVSTATE_COMPLETE;
                        createNodeIfNotAlreadyCreated();
                        autoSave();
                        popContext();

                        break;

                    case SVSTATE_PROPERTY:
                        verifyName(elementQName, QName.QNAME_SVPROPERTY);

                        m_Context.svState = SVSTATE_NODE;
                        break;

                    case SVSTATE_VALUE:
                        verifyName(elementQName, QName.QNAME_SVVALUE);

                        m_Context.svState = SVSTATE_PROPERTY;
                        break;

                    default:
                        // This should be a caught logic error
                        throw new IllegalStateException("Invalid system view state: " + m_Context.svState + " (" +
                                    elementQName.getName(m_Session) + ")");
                }
            }
            catch (RepositoryException e) {
                throw new SAXException(e);
            }
        }

        //-----------------------------------------------------------------------------------------------
        // characters
        //-----------------------------------------------------------------------------------------------
        public void characters(char[] ch, int start, int length) throws SAXException {
            try {
                String characters = new String(ch, start, length);

                // Any text outside sv:value is rejected, whitespace between elements included.
                if (m_Context.svState != SVSTATE_VALUE) {
                    throw ExceptionFactory.repository("Unexpected text outside sv:value element: " + characters);
                }

                // The text may be provided in multiple calls, so append to the current value
                PropertyContext propertyContext = (PropertyContext)
                            m_Context.propertyContexts.get(m_Context.propertyContexts.size() - 1);

                // SAX may split text across calls. Example: "ab" delivered as "a" then "b" is
                // joined into the single value "ab".
                int valueIndex = propertyContext.values.size() - 1;
                propertyContext.values.set(valueIndex, propertyContext.values.get(valueIndex) + characters);
            }
            catch (RepositoryException e) {
                throw new SAXException(e);
            }
        }
    }

    //===================================================================================================
    // DocumentViewHandler
    //===================================================================================================
    private class DocumentViewHandler extends DefaultHandler {
        //-----------------------------------------------------------------------------------------------
        // startElement
        //-----------------------------------------------------------------------------------------------
        public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException {
            try {
                // Ensure the parent node exists before its child is started
                if (m_Context != null) {
                    createNodeIfNotAlreadyCreated();
                }

                // Create new context
                pushContext();
                // Element names pass through createQName, which forbids the system-view namespace
                // here, and then through Exporter.unescapeJCRName.
                m_Context.nodeName = Exporter.unescapeJCRName(createQName(namespaceURI, localName, qName));

                // Each remaining attribute becomes a property with exactly one string value.
                // Multi-valued splitting happens later, once the node's definition is known.
                for (int i = 0; i < atts.getLength(); i++) {
                    // Namespace declarations and xsi attributes do not become properties
                    String attributeNamespaceURI = atts.getURI(i);
                    // Namespace declarations reported as attributes and xsi annotations carry no
                    // content, so they are not turned into properties.
                    if (attributeNamespaceURI.equals(XMLConstants.XMLNS_ATTRIBUTE_NS_URI) ||
                                attributeNamespaceURI.equals(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI)) {
                        continue;
                    }

                    String attributeLocalName = atts.getLocalName(i);
                    String attributeQName = atts.getQName(i);
                    String propertyValue = atts.getValue(i);

                    PropertyContext propertyContext = new PropertyContext();
                    m_Context.propertyContexts.add(propertyContext);

                    propertyContext.name = Exporter.unescapeJCRName(createQName(attributeNamespaceURI, attributeLocalName,
                                attributeQName));
                    propertyContext.values.add(propertyValue);
                    propertyContext.valuesBase64Encoded.add(Boolean.FALSE);
                }
            }
            catch (RepositoryException e) {
                throw new SAXException(e);
            }
        }

        //-----------------------------------------------------------------------------------------------
        // endElement
        //-----------------------------------------------------------------------------------------------
        public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
            try {
                // The end tag's name, unescaped the same way, must equal the name stored when the
                // element started.
                verifyName(Exporter.unescapeJCRName(createQName(namespaceURI, localName, qName)), m_Context.nodeName);
                createNodeIfNotAlreadyCreated();
                autoSave();
                popContext();
            }
            catch (RepositoryException e) {
                throw new SAXException(e);
            }
        }

        //-----------------------------------------------------------------------------------------------
        // characters
        //-----------------------------------------------------------------------------------------------
        public void characters(char[] ch, int start, int length) throws SAXException {
            try {
                // Text becomes a jcr:xmltext child node holding a jcr:xmlcharacters property
                createNodeIfNotAlreadyCreated();

                // The enclosing element is created first. Each characters call, whitespace
                // included, yields a separate jcr:xmltext child. Because the chunk is already
                // complete, the child is created and popped at once, with no auto-save.
                pushContext();
                m_Context.nodeName = QName.QNAME_JCRXMLTEXT;
                PropertyContext propertyContext = new PropertyContext();
                m_Context.propertyContexts.add(propertyContext);

                propertyContext.name = QName.QNAME_JCRXMLCHARACTERS;
                propertyContext.values.add(new String(ch, start, length));
                propertyContext.valuesBase64Encoded.add(Boolean.FALSE);

                createNodeIfNotAlreadyCreated();
                popContext();
            }
            catch (RepositoryException e) {
                throw new SAXException(e);
            }
        }
    }

    //===================================================================================================
    // PrefixMapping
    //===================================================================================================
    private class PrefixMapping {
        //---------------------------------------------------------------------------------------------------
        // MEMBERS
        //---------------------------------------------------------------------------------------------------
        private String prefix;
        private String uri;

        //---------------------------------------------------------------------------------------------------
        // PrefixMapping
        //---------------------------------------------------------------------------------------------------
        private PrefixMapping(String prefix, String uri) {
            // One startPrefixMapping declaration. The empty prefix is allowed, and an empty URI is
            // already refused by startPrefixMapping.
            assert prefix != null;
            assert uri != null;
            assert uri.length() != 0;

            this.prefix = prefix;
            this.uri = uri;
        }
    }

    //===================================================================================================
    // Context
    //===================================================================================================
    private class Context {
        //---------------------------------------------------------------------------------------------------
        // MEMBERS
        //---------------------------------------------------------------------------------------------------
        private Context parentContext;
        private byte svState; // Valid for use by SystemViewHandler only
        /**
         * Guards against creating a node twice. It is set even when no node was made.
         */
        private boolean created;
        /**
         * Null until created, and stays null when the node was skipped, which makes every
         * descendant be skipped as well.
         */
        private OracleNode node;
        private QName nodeName;
        /**
         * PropertyContext entries in document order. Repeated names stay separate entries, and
         * each one is set on the node in turn.
         */
        private ArrayList propertyContexts;

        //---------------------------------------------------------------------------------------------------
        // Context
        //---------------------------------------------------------------------------------------------------
        private Context() {
            parentContext = null;
            // Starting in NODE lets a fresh system-view node accept properties before any child.
            svState = SVSTATE_NODE;
            created = false;
            node = null;
            nodeName = null;
            propertyContexts = new ArrayList();
        }
    }

    //===================================================================================================
    // PropertyContext
    //===================================================================================================
    private class PropertyContext {
        //---------------------------------------------------------------------------------------------------
        // MEMBERS
        //---------------------------------------------------------------------------------------------------
        private QName name;
        /**
         * Set from sv:type in system view, and stays UNDEFINED in document view.
         */
        private int type;
        /**
         * String values. In document view a multi-valued property holds one space-separated string
         * until createNodeIfNotAlreadyCreated splits it.
         */
        private ArrayList values;
        private ArrayList valuesBase64Encoded; // Parallel to values

        //---------------------------------------------------------------------------------------------------
        // PropertyContext
        //---------------------------------------------------------------------------------------------------
        private PropertyContext() {
            name = null;
            type = PropertyType.UNDEFINED;
            values = new ArrayList();
            valuesBase64Encoded = new ArrayList();
        }
    }
}
