package oracle.jcr.impl.nodetype;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.PropertyDefinition;

import oracle.jcr.impl.OracleNode;
import oracle.jcr.impl.OracleProperty;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;
import oracle.xml.parser.schema.XSDNode;

/**
 * Oracle's implementation of JCR NodeType.
 */
public class OracleNodeType implements NodeType {
    // -------------------------------------------------------< attributes >---
    /** Session, to which this NodeType is tied.. */
    private final OracleSessionImpl m_Session;
    /** Wrapped NodeType data. */
    private final NodeTypeData m_NodeTypeData;

    //----------------------------------------------------------< internals >---
    /**
     * Creates a new instance for the specified node data.
     * 
     * @param session Session that will use this class.
     * @param nodeTypeData Internal NodeTypeData object.
     */
    protected OracleNodeType(final OracleSessionImpl session, final NodeTypeData nodeTypeData) {
        // Both arguments are required; the accessors use them without further null checks.
        assert session != null;
        assert nodeTypeData != null;
        m_Session = session;
        m_NodeTypeData = nodeTypeData;
    }

    //-----------------------------------------------< NodeType overrides >---

    /**
     * {@inheritDoc}
     */
    public String getName() {
        m_Session.verifyConnected();
        // A node type always has a name, so unlike the definitions there is no null or "*" case
        // here.
        return m_NodeTypeData.getQName().getNameUnchecked(m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isMixin() {
        m_Session.verifyConnected();
        return m_NodeTypeData.isMixin();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasOrderableChildNodes() {
        m_Session.verifyConnected();
        return m_NodeTypeData.hasOrderableChildNodes();
    }

    /**
     * {@inheritDoc}
     */
    public String getPrimaryItemName() {
        m_Session.verifyConnected();
        final QName primaryItemQName = m_NodeTypeData.getPrimaryItemQName();
        // Node types without a primary item return null rather than an empty name.
        return primaryItemQName == null
            ? null : primaryItemQName.getNameUnchecked(m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public NodeType[] getSupertypes() {
        m_Session.verifyConnected();
        // The data layer returns its own array type; the cast relies on it holding NodeTypeData
        // elements, and each element is rewrapped for this session.
        final NodeTypeData[] supertypes = (NodeTypeData[]) m_NodeTypeData.getSupertypes();
        final OracleNodeType[] result = new OracleNodeType[supertypes.length];

        for (int i = 0; i < supertypes.length; i++) {
            result[i] = new OracleNodeType(m_Session, supertypes[i]);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public NodeType[] getDeclaredSupertypes() {
        m_Session.verifyConnected();
        final NodeTypeData[] declaredSupertypes =
            (NodeTypeData[]) m_NodeTypeData.getDeclaredSupertypes();
        final OracleNodeType[] result = new OracleNodeType[declaredSupertypes.length];

        for (int i = 0; i < declaredSupertypes.length; i++) {
            result[i] = new OracleNodeType(m_Session, declaredSupertypes[i]);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isNodeType(final String nodeTypeName) {
        m_Session.verifyConnected();

        // A null name is a caller error and throws, while an unparsable name below just yields
        // false.
        if (nodeTypeName == null) {
            throw new NullPointerException("nodeTypeName");
        }
        QName nodeTypeQName = null;
        try {
            // A name that cannot be resolved in this session, for example one with an unknown
            // prefix, cannot match any type, so the failure is swallowed and false is returned.
            nodeTypeQName = QName.valueOf(nodeTypeName, m_Session);
        } catch (RepositoryException re) {
            // Ignore, nodeTypeQName remains null
        }

        return nodeTypeQName != null
            && m_NodeTypeData.isNodeType(nodeTypeQName);
    }

    /**
     * {@inheritDoc}
     */
    public PropertyDefinition[] getPropertyDefinitions() {
        m_Session.verifyConnected();
        final PropertyDefinitionData[] propertyDefinitions =
            (PropertyDefinitionData[]) m_NodeTypeData.getPropertyDefinitions();
        final OraclePropertyDefinition[] result =
            new OraclePropertyDefinition[propertyDefinitions.length];
        for (int i = 0; i < propertyDefinitions.length; i++) {
            result[i] = new OraclePropertyDefinition(m_Session, propertyDefinitions[i]);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public PropertyDefinition[] getDeclaredPropertyDefinitions() {
        m_Session.verifyConnected();
        final PropertyDefinitionData[] declaredPropertyDefinitions =
            (PropertyDefinitionData[]) m_NodeTypeData.getDeclaredPropertyDefinitions();
        final OraclePropertyDefinition[] result =
            new OraclePropertyDefinition[declaredPropertyDefinitions.length];
        for (int i = 0; i < declaredPropertyDefinitions.length; i++) {
            result[i] = new OraclePropertyDefinition(m_Session,
                                                     declaredPropertyDefinitions[i]);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public NodeDefinition[] getChildNodeDefinitions() {
        m_Session.verifyConnected();
        final NodeDefinitionData[] childNodeDefinitions =
            (NodeDefinitionData[]) m_NodeTypeData.getChildNodeDefinitions();
        final OracleNodeDefinition[] result =
            new OracleNodeDefinition[childNodeDefinitions.length];
        for (int i = 0; i < childNodeDefinitions.length; i++) {
            result[i] = new OracleNodeDefinition(m_Session, childNodeDefinitions[i]);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public NodeDefinition[] getDeclaredChildNodeDefinitions() {
        m_Session.verifyConnected();
        final NodeDefinitionData[] declaredChildNodeDefinitions =
            (NodeDefinitionData[]) m_NodeTypeData.getDeclaredChildNodeDefinitions();
        final OracleNodeDefinition[] result =
            new OracleNodeDefinition[declaredChildNodeDefinitions.length];
        for (int i = 0; i < declaredChildNodeDefinitions.length; i++) {
            result[i] = new OracleNodeDefinition(m_Session,
                                                     declaredChildNodeDefinitions[i]);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canSetProperty(final String propertyName, final Value value) {
        m_Session.verifyConnected();

        if (propertyName == null) {
            throw new NullPointerException("propertyName");
        }

        boolean result = false;
        // A null value means removal, so the answer comes from canRemoveItem instead of the set
        // check.
        if (value == null) {
            result = canRemoveItem(propertyName);
        } else {
            try {
                // The value is wrapped in a one-element array and checkMultivalue is false, so
                // single-valued and multi-valued definitions are not told apart; UNDEFINED skips
                // the required type check.
                verifyCanSetProperty(QName.valueOf(propertyName, m_Session),
                                     new Value[]{value}, false, PropertyType.UNDEFINED);
                // Reached only when verification threw nothing; any RepositoryException, including
                // a bad name, turns into false.
                result = true;
            } catch (RepositoryException re) {
                // ignore, return result as false
            }
        }
        return result;
    }

    public boolean canSetProperty(final String propertyName, final Value[] values) {
        m_Session.verifyConnected();
        
        if (propertyName == null) {
            throw new NullPointerException("propertyName");
        }

        boolean result = false;
        if (values == null) {
            result = canRemoveItem(propertyName);
        } else {
            try {
                // Unlike the single-value variant, checkMultivalue is true here, so only a
                // definition whose multiplicity matches an array of values is accepted.
                verifyCanSetProperty(QName.valueOf(propertyName, m_Session),
                                     values, true, PropertyType.UNDEFINED);
                result = true;
            } catch (RepositoryException re) {
                // ignore, return result as false
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canAddChildNode(final String childNodeName) {
        m_Session.verifyConnected();

        if (childNodeName == null) {
            throw new NullPointerException("childNodeName");
        }

        boolean result = false;
        try {
            // A null required type and null owning definition let the data layer pick the default
            // child type; any failure is reported as false.
            verifyCanAddChildNode(QName.valueOf(childNodeName, m_Session),
                                  null, null);
            result = true;
        } catch (RepositoryException re) {
            // ignore, return result as false
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canAddChildNode(final String childNodeName,
                                   final String nodeTypeName) {
        m_Session.verifyConnected();

        if (childNodeName == null) {
            throw new NullPointerException("childNodeName");
        }
        if (nodeTypeName == null) {
            throw new NullPointerException("nodeTypeName");
        }

        boolean result = false;
        try {
            // Both names must resolve; a bad type name throws inside the try and so yields false
            // instead of propagating.
            verifyCanAddChildNode(QName.valueOf(childNodeName, m_Session),
                                  QName.valueOf(nodeTypeName, m_Session),
                                  null);
            result = true;
        } catch (RepositoryException re) {
            // ignore, return result as false
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canRemoveItem(final String itemName) {
        m_Session.verifyConnected();
        
        if (itemName == null) {
            throw new NullPointerException("itemName");
        }
        QName name = null;
        try {
            name = QName.valueOf(itemName, m_Session);
        } catch (RepositoryException r) {
            // ignore, name remains null
        }

        // An unresolvable name cannot name a removable item, so false is returned without asking
        // the data layer.
        return name != null && m_NodeTypeData.canRemoveItem(name);
    }
    
    //---------------------------------------------------------< Object >---
    
    public String toString() {
        // Object methods delegate to the data without a session check, so two wrappers over the
        // same data are equal and hash alike.
        return m_NodeTypeData.toString();
    }

    public int hashCode() {
        return m_NodeTypeData.hashCode();
    }

    public boolean equals(final Object obj) {
        return obj != null
            && obj instanceof OracleNodeType
            && ((OracleNodeType) obj).m_NodeTypeData.equals(m_NodeTypeData);
    }

    //---------------------------------------------------------< internals >---
    
    public QName getQName() {
        return m_NodeTypeData.getQName();
    }
    
    public QName getPrimaryItemQName() {
        return m_NodeTypeData.getPrimaryItemQName();
    }

    /**
     * Internal variant taking an already resolved name; no session check or name parsing is done.
     */
    public boolean isNodeType(final QName nodeTypeName) {
        return m_NodeTypeData.isNodeType(nodeTypeName);
    }

    public OraclePropertyDefinition getPropertyDefinition(final OracleProperty property) throws RepositoryException {
        assert property != null;

        final Boolean isMultiple = property.isMultiple();
        // A null multiplicity means the property's kind is not known yet, so the lookup is not
        // definitive and mult is forced to false; for example null gives (false, false) and TRUE
        // gives (true, true).
        final boolean definitiveResult = isMultiple != null;
        final boolean mult = definitiveResult && isMultiple;

        return getPropertyDefinition(property.getQName(), definitiveResult, mult);
    }

    public OraclePropertyDefinition getPropertyDefinition(final QName propertyName,
                                                   final boolean definitiveResult,
                                                   final boolean isMultiple) throws RepositoryException {
        assert propertyName != null;
        final PropertyDefinitionData propertyDefinition =
            m_NodeTypeData.getPropertyDefinition(propertyName, definitiveResult, isMultiple);
        // Returns null when no definition matches, so callers must handle a missing definition
        // themselves.
        return propertyDefinition == null
            ? null : new OraclePropertyDefinition(m_Session, propertyDefinition);
    }

    public OracleNodeDefinition getNodeDefinition(final OracleNode node) throws RepositoryException {
        assert node != null;
        return getNodeDefinition(node.getQName());
    }

    public OracleNodeDefinition getNodeDefinition(final QName nodeQName) throws RepositoryException {
        assert nodeQName != null;
        final NodeDefinitionData nodeDefinition =
            m_NodeTypeData.getNodeDefinition(nodeQName);
        // Returns null when no child definition matches the name.
        return nodeDefinition == null
            ? null : new OracleNodeDefinition(m_Session, nodeDefinition);
    }

    /**
     * Checks whether this node type will allow setting a property with the values
     * provided by the input parameters.
     * Returns the resulting definition to be used.
     *
     * @param name The name of the property.
     * @param values The values that will be set.
     * @param checkMultivalue Whether to check the multivalue entry.
     * @param requiredType The required type. Pass PropertyType.UNDEFINED to not check it.
     * @return The update context holding the definition that allows this set.
     * @throws RepositoryException Errors during verification or checks fail.
     */
    public OracleProperty.UpdateContext verifyCanSetProperty(final QName name,
                                       final Value[] values,
                                       final boolean checkMultivalue,
                                       final int requiredType)
        throws RepositoryException {
        assert name != null;
        assert values != null;
        // The data layer returns raw definition data in the context; it is swapped for a
        // session-bound wrapper before the context goes back to the caller.
        final OracleProperty.UpdateContext result =
            m_NodeTypeData.verifyCanSetProperty(name, values, checkMultivalue, requiredType, m_Session);
        final PropertyDefinitionData def = (PropertyDefinitionData) result.getPropertyDefinition();
        result.setPropertyDefinition(new OraclePropertyDefinition(m_Session, def));
        return result;
    }
    
    /**
     * Checks whether the specified property can be removed with the specified
     * definition.
     * 
     * @param name The name of the property.
     * @param definition The definition of the owning node.
     * @return The update context holding the property definition.
     * @throws RepositoryException Errors during verification or checks fail.
     */
    public OracleProperty.UpdateContext verifyCanRemoveProperty(final QName name,
                                               final NodeDefinition definition)
        throws RepositoryException {
        assert name != null;
        final OracleProperty.UpdateContext result =
            m_NodeTypeData.verifyCanRemoveProperty(name, definition, m_Session);
        final PropertyDefinitionData def = (PropertyDefinitionData) result.getPropertyDefinition();
        result.setPropertyDefinition(new OraclePropertyDefinition(m_Session, def));
        return result;
    }

    /**
     * Checks whether a child node can be added with the specified parameters.
     *
     * @param childName The name of the child node.
     * @param requiredType The node type of the child, or <tt>null</tt>.
     * @param definition The definition of the owning node.
     * @return The update context holding the definition that allows adding
     * this child node.
     * @throws RepositoryException Thrown when no definition was found or
     * other checks fail.
     */
    public OracleNode.UpdateContext verifyCanAddChildNode(final QName childName,
                                             final QName requiredType,
                                             final NodeDefinition definition)

        throws RepositoryException {
        assert childName != null;
        final OracleNode.UpdateContext result =
            m_NodeTypeData.verifyCanAddChildNode(childName, requiredType, definition, m_Session);
        final NodeDefinitionData nodeDef = (NodeDefinitionData) result.getNodeDefinition();
        result.setNodeDefinition(new OracleNodeDefinition(m_Session, nodeDef));

        final NodeTypeData newParent = (NodeTypeData) result.getNodeType();
        result.setNodeType(new OracleNodeType(m_Session, newParent));
        return result;
    }

    /**
     * Checks whether the specified child node can be removed with the specified
     * definition.
     * 
     * @param name The name of the child node.
     * @param definition The definition of the owning node.
     * @return The update context holding the child node definition.
     * @throws RepositoryException Errors during verification or checks fail.
     */
    public OracleNode.UpdateContext verifyCanRemoveChildNode(final QName name,
                                                final NodeDefinition definition)
        throws RepositoryException {
        assert name != null;
        final OracleNode.UpdateContext result =
            m_NodeTypeData.verifyCanRemoveChildNode(name, definition, m_Session);
        final NodeDefinitionData def = (NodeDefinitionData) result.getNodeDefinition();
        result.setNodeDefinition(new OracleNodeDefinition(m_Session, def));
        return result;
    }

    /**
     * Returns true if this NodeType defines a list type.
     */
    public boolean isXMLSchemaListType() {
        // These XML Schema accessors skip the session check and delegate directly to the data.
        return m_NodeTypeData.isXMLSchemaListType();
    }

    /**
     * Gets the schema location of this node type.
     * @return The URL of the schema where the definition of this type can be found.
     */
    public String getSchemaLocation() {
        return m_NodeTypeData.getSchemaLocation();
    }

    /**
     * Gets the server side XSD node representing the structure of this node type.
     */
    public XSDNode getXSDNode() {
        return m_NodeTypeData.getXSDNode();
    }

    /**
     * Returns the built-in XML Schema type that this NodeType is derived from.
     */
    public int getXMLSchemaBuiltInType() {
        return m_NodeTypeData.getXMLSchemaBuiltInType();
    }
}
