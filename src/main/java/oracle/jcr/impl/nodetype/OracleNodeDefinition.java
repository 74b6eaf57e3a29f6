/*
 * Exposes one child node definition through the JCR NodeDefinition interface by wrapping a
 * NodeDefinitionData object together with the session that reads it. Each interface getter first
 * calls verifyConnected on the session and then forwards to the wrapped data. Any node type it
 * returns is wrapped again as an OracleNodeType bound to the same session. toString, hashCode,
 * equals and getQName skip the connection check and depend only on the wrapped data, so two
 * wrappers over equal data are equal whatever their sessions.
 */
package oracle.jcr.impl.nodetype;

import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.QName;

/**
 * Oracle's implementation of JCR NodeDefinition.
 */
public class OracleNodeDefinition implements NodeDefinition  {
    //---------------------------------------------------------< attributes >---
    /** Session, to which this definition is tied. */
    private final OracleSessionImpl m_Session;
    /** Wrapped definition data. */
    private final NodeDefinitionData m_NodeDefinitionData;


    //----------------------------------------------------------< internals >---
    /**
     * Creates a new instance for the specified node definition data.
     * 
     * @param session Session that will use this definition.
     * @param nodeDefinitionData Internal definition object.
     */
    protected OracleNodeDefinition(final OracleSessionImpl session,
                                   final NodeDefinitionData nodeDefinitionData) {
        // These checks run only when assertions are enabled; with them off, a null session is
        // stored and the first getter fails with NullPointerException at verifyConnected.
        assert session != null;
        assert nodeDefinitionData != null;
        m_Session = session;
        m_NodeDefinitionData = nodeDefinitionData;
    }

    //------------------------------------------< NodeDefinition overrides >---

    /**
     * {@inheritDoc}
     */
    public NodeType getDeclaringNodeType() {
        m_Session.verifyConnected();
        // The cast requires the data layer to hand back a NodeTypeData, otherwise
        // ClassCastException. A new wrapper is built on every call, so compare results with equals
        // rather than ==.
        return new OracleNodeType(m_Session,
                                  (NodeTypeData) (m_NodeDefinitionData.getDeclaringNodeType()));
    }

    /**
     * {@inheritDoc}
     */
    public String getName() {
        m_Session.verifyConnected();
        final QName qName = m_NodeDefinitionData.getQName();
        // A null QName marks the residual definition that matches any child name and is reported
        // as "*"; any other name is rendered through the session's name mapping by
        // getNameUnchecked.
        return qName == null ? "*" : qName.getNameUnchecked(m_Session);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isAutoCreated() {
        m_Session.verifyConnected();
        return m_NodeDefinitionData.isAutoCreated();
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isMandatory() {
        m_Session.verifyConnected();
        return m_NodeDefinitionData.isMandatory();
    }

    /**
     * {@inheritDoc}
     */
    public int getOnParentVersion() {
        m_Session.verifyConnected();
        return m_NodeDefinitionData.getOnParentVersion();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isProtected() {
        m_Session.verifyConnected();
        return m_NodeDefinitionData.isProtected();
    }

    /**
     * {@inheritDoc}
     */
    public NodeType[] getRequiredPrimaryTypes() {
        m_Session.verifyConnected();
        final NodeTypeData[] requiredPrimaryTypes =
            (NodeTypeData[]) m_NodeDefinitionData.getRequiredPrimaryTypes();
        // The result has one OracleNodeType per entry, in the same order; an empty data array
        // gives an empty result, not null.
        final OracleNodeType[] result = new OracleNodeType[requiredPrimaryTypes.length];
        for (int i = 0; i < requiredPrimaryTypes.length; i++) {
            result[i] = new OracleNodeType(m_Session, requiredPrimaryTypes[i]);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public NodeType getDefaultPrimaryType() {
        m_Session.verifyConnected();
        final NodeTypeData defaultPrimaryType =
            (NodeTypeData) m_NodeDefinitionData.getDefaultPrimaryType();
        // A missing default primary type passes through as null instead of being wrapped.
        return defaultPrimaryType == null
            ? null : new OracleNodeType(m_Session, defaultPrimaryType);
    }

    /**
     * {@inheritDoc}
     */
    public boolean allowsSameNameSiblings() {
        m_Session.verifyConnected();
        return m_NodeDefinitionData.allowsSameNameSiblings();
    }

    //-----------------------------------------------------------< Object ]---

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // No connection check here or in hashCode and equals, so these still work after the
        // session disconnects.
        return m_NodeDefinitionData.toString();
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode() {
        return m_NodeDefinitionData.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    public boolean equals(final Object obj) {
        // Only the wrapped data is compared and the session is ignored, which matches hashCode
        // using the data's hash.
        return obj != null
            && obj instanceof OracleNodeDefinition
            && ((OracleNodeDefinition) obj).m_NodeDefinitionData.equals(m_NodeDefinitionData);
    }

    //---------------------------------------------------------< internals >---

    /**
     * Retrieves the wrapped QName of this instance.
     * 
     * @return QName, or <tt>null</tt>, if any name.
     */
    public QName getQName() {
       // This returns null for the residual "*" definition and does not check the connection.
       return m_NodeDefinitionData.getQName(); 
    }
}
