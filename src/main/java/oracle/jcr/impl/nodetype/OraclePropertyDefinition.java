/*
 * Exposes one property definition through the JCR PropertyDefinition interface by pairing a
 * PropertyDefinitionData object with the session that uses it. Every interface getter calls
 * verifyConnected first and then forwards to the wrapped data; the declaring node type is
 * rewrapped as an OracleNodeType for the same session. toString, hashCode, equals and
 * getXMLSchemaBuiltInType skip the connection check and rely only on the wrapped data.
 */
package oracle.jcr.impl.nodetype;

import javax.jcr.Value;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.PropertyDefinition;

import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;

/**
 * Oracle's implementation of JCR PropertyDefinition.
 */
public class OraclePropertyDefinition implements PropertyDefinition {
    //---------------------------------------------------------< attributes >---
    /** Session, to which this definition is tied. */
    private final OracleSessionImpl m_Session;
    /** Wrapped definition data. */
    private final PropertyDefinitionData m_PropertyDefinitionData;
    
    //----------------------------------------------------------< internals >---
    /**
     * Creates a new instance for the specified property definition data.
     * 
     * @param session Session that will use this definition.
     * @param propertyDefinitionData Internal definition object.
     */
    protected OraclePropertyDefinition(final OracleSessionImpl session,
                                       final PropertyDefinitionData propertyDefinitionData) {
        // These checks run only when assertions are enabled; with them off, a null session is
        // stored and later getters fail with NullPointerException at verifyConnected.
        assert session != null;
        assert propertyDefinitionData != null;
        m_Session = session;
        m_PropertyDefinitionData = propertyDefinitionData;
    }

    //------------------------------------------< PropertyDefinition impls >---
    
    /**
     * {@inheritDoc}
     */
    public NodeType getDeclaringNodeType() {
        m_Session.verifyConnected();
        // The cast requires the declaring type to be a NodeTypeData. A new wrapper is made per
        // call, so compare results with equals.
        return new OracleNodeType(m_Session,
                                  (NodeTypeData) (m_PropertyDefinitionData.getDeclaringNodeType()));
    }

    /**
     * {@inheritDoc}
     */
    public String getName() {
        m_Session.verifyConnected();
        final QName qName = m_PropertyDefinitionData.getQName();
        // A null QName marks a residual property definition matching any name, reported as "*";
        // other names go through the session's name mapping.
        return qName == null ? "*" : qName.getNameUnchecked(m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAutoCreated() {
        m_Session.verifyConnected();
        return m_PropertyDefinitionData.isAutoCreated();
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isMandatory() {
        m_Session.verifyConnected();
        return m_PropertyDefinitionData.isMandatory();
    }

    /**
     * {@inheritDoc}
     */
    public int getOnParentVersion() {
        m_Session.verifyConnected();
        return m_PropertyDefinitionData.getOnParentVersion();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isProtected() {
        m_Session.verifyConnected();
        return m_PropertyDefinitionData.isProtected();
    }

    /**
     * {@inheritDoc}
     */
    public int getRequiredType() {
        m_Session.verifyConnected();
        return m_PropertyDefinitionData.getRequiredType();
    }

    /**
     * {@inheritDoc}
     */
    public String[] getValueConstraints() {
        m_Session.verifyConnected();
        // This method makes no copy, so the caller receives exactly the array the data object
        // returns.
        return m_PropertyDefinitionData.getValueConstraints();
    }

    /**
     * {@inheritDoc}
     */
    public Value[] getDefaultValues() {
        m_Session.verifyConnected();
        // As with constraints, the default values array is passed straight through without copying
        // here.
        return m_PropertyDefinitionData.getDefaultValues();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isMultiple() {
        m_Session.verifyConnected();
        return m_PropertyDefinitionData.isMultiple();
    }

    //-----------------------------------------------------------< Object ]---
    
    /**
     * {@inheritDoc}
     */
    public String toString() {
        return m_PropertyDefinitionData.toString();
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return m_PropertyDefinitionData.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(final Object obj) {
        // Equality depends only on the wrapped data and ignores the session, which keeps it
        // consistent with hashCode.
        return obj != null
            && obj instanceof OraclePropertyDefinition
            && ((OraclePropertyDefinition) obj).m_PropertyDefinitionData.equals(m_PropertyDefinitionData);
    }

    //---------------------------------------------------------< internals >---

    /**
     * Retrieves the built-in XML Schema type.
     * @return The built-in XML Schema type.
     */
    public int getXMLSchemaBuiltInType() {
       // This makes no connection check, unlike the JCR getters above.
       return m_PropertyDefinitionData.getXMLSchemaBuiltInType(); 
    }
}
