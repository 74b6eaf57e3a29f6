package oracle.jcr.impl.nodetype;

import java.util.List;

import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.jcr.version.OnParentVersionAction;

import oracle.jcr.impl.QName;

/**
 * A <code>NodeDefinitionData</code> represents a single child node definition
 * declared in a nodetype.
 */
public class NodeDefinitionData implements NodeDefinition {

    /**
     * The declaring node type, fixed at construction and reported by getDeclaringNodeType.
     */
    private final NodeTypeData m_NodeTypeData;
    /**
     * Null means a wildcard definition, shown as "*" by getName and toString.
     */
    private final QName m_QName;
    private List m_XSDNodes;
    private boolean m_AutoCreate;
    private boolean m_Mandatory;
    private int m_OnParentVersion;
    private boolean m_Protected;
    /**
     * Starts empty and is set later, so it is never null.
     */
    private NodeTypeData[] m_RequiredPrimaryTypeDatas;
    /**
     * Null when no default primary type is defined.
     */
    private NodeTypeData m_DefaultPrimaryTypeData;
    private boolean m_AllowSameNameSiblings;

    /**
     * Creates a <code>NodeDefinitionData</code> with the given QName.
     */
    public NodeDefinitionData(NodeTypeData nodeTypeData,
			      QName name) {
	assert nodeTypeData != null;

	m_NodeTypeData = nodeTypeData;
	m_QName = name;
	m_XSDNodes = null;
	m_AutoCreate = false;
	m_Mandatory = false;
	// IGNORE applies until setOnParentVersion overrides it.
	m_OnParentVersion = OnParentVersionAction.IGNORE;
	m_Protected = false;
	m_RequiredPrimaryTypeDatas = new NodeTypeData[0];
	m_DefaultPrimaryTypeData = null;
	m_AllowSameNameSiblings = false;
    }

    /**
     * Returns the qualified name of this node definition.
     *
     * @return the name of this node definition, or <code>null</code>
     * for a wildcard definition.
     */
    public QName getQName() {
        return m_QName;
    }

    public void setXSDNodes(List xsdNodes) {
	m_XSDNodes = xsdNodes;
    }

    public List getXSDNodes() {
	return m_XSDNodes;
    }

    /**
     * Sets whether this node should be automatically created by the
     * repository.
     */
    public void setAutoCreate(boolean autoCreate) {
	m_AutoCreate = autoCreate;
    }

    /**
     * Sets whether this node is mandatory.
     */
    public void setMandatory(boolean mandatory) {
	m_Mandatory = mandatory;
    }

    /**
     * Sets the behavior of this node on versioning of its parent.
     */
    public void setOnParentVersion(int onParentVersion) {
	m_OnParentVersion = onParentVersion;
    }

    /**
     * Sets whether the child node of this node definition is protected.
     */
    public void setProtected(boolean protect) {
	m_Protected = protect;
    }

    /**
     * Sets the required primary types for this node definition.
     *
     * @param types an array of <code>NodeTypeData</code> objects representing
     *              the required node types for this node definition. This
     *              cannot be <code>null</code>, but can be of size 0.
     */
    public void setRequiredPrimaryTypeDatas(NodeTypeData[] types) {
	// A null array would break getRequiredPrimaryTypes callers and the length check in equivalent.
	assert types != null;
	m_RequiredPrimaryTypeDatas = types;
    }

    /**
     * Sets the default primary type for this node definition.
     *
     * @param type the default <code>NodeTypeData</code> object for this node
     *             definition, or <code>null</code> if no such default is
     *             defined.
     */
    public void setDefaultPrimaryTypeData(NodeTypeData type) {
	m_DefaultPrimaryTypeData = type;
    }

    /**
     * Sets whether this node definition allows same-name siblings.
     */
    public void setAllowSameNameSiblings(boolean allowSiblings) {
	m_AllowSameNameSiblings = allowSiblings;
    }

    // implementation of javax.jcr.nodetype.NodeDefinition interface

    /**
     * Gets the node type that this child node definition is part of.
     *
     * @return a <code>NodeType</code> object.
     */
    public NodeType getDeclaringNodeType() {
	return m_NodeTypeData;
    }

    /**
     * Returns the name of this node definition.
     *
     * @return a <code>String</code>; <code>"*"</code> for a wildcard
     * node definition.
     */
    public String getName() {
	// The unchecked lookup lets this return a name without throwing a checked exception.
	return m_QName == null ? "*" : m_QName.getNameUnchecked(m_NodeTypeData.getRepository());
    }

    /**
     * Returns <code>true</code> if this node is automatically created
     * upon creation of its parent node; <code>false</code> otherwise.
     *
     * @return boolean.
     */
    public boolean isAutoCreated() {
	return m_AutoCreate;
    }

    /**
     * Indicates whether this node is mandatory.
     *
     * @return <code>true</code> if this node is mandatory;
     * <code>false</code> otherwise.
     */
    public boolean isMandatory() {
	return m_Mandatory;
    }

    /**
     * Returns the behavior of this node in the case of a versioning operation
     * being performed on this node's parent node. Returns one of 
     * the following values:
     * <UL>
     *   <LI><code>OnParentVersionAction.COPY</code></LI>
     *   <LI><code>OnParentVersionAction.VERSION</code></LI>
     *   <LI><code>OnParentVersionAction.INITIALIZE</code></LI>
     *   <LI><code>OnParentVersionAction.COMPUTE</code></LI>
     *   <LI><code>OnParentVersionAction.IGNORE</code></LI>
     *   <LI><code>OnParentVersionAction.ABORT</code></LI>
     * </UL>
     * For more information on the meaning and effect of these values, see
     * <code>OnParentVersionAction</code>.
     *
     * @return int
     */
    public int getOnParentVersion() {
	return m_OnParentVersion;
    }

    /**
     * Indicates whether the child node of this node definition is protected.
     *
     * @return <code>true</code> if the child node is protected.
     */
    public boolean isProtected() {
	return m_Protected;
    }

    /**
     * Returns an array containing all the primary node types required for this
     * child node.
     *
     * @return an array of <code>NodeType</code> objects.
     */
    public NodeType[] getRequiredPrimaryTypes() {
	// Hands out the internal array itself, so callers changing its elements change this
	// definition.
	return m_RequiredPrimaryTypeDatas;
    }

    /**
     * Returns the default primary node type for this child, or
     * <code>null</code> if none is set.
     *
     * @return a <code>NodeType</code>.
     */
    public NodeType getDefaultPrimaryType() {
	return m_DefaultPrimaryTypeData;
    }

    /**
     * Indicates whether this child node can support same-name siblings.
     *
     * @return a <code>boolean</code>.
     */
    public boolean allowsSameNameSiblings() {
	return m_AllowSameNameSiblings;
    }

    /**
     * Returns <code>true</code> if this node definition is equivalent to
     * the <code>other</code>, comparing all attributes except the
     * declaring node type.
     */
    public boolean equivalent(NodeDefinitionData other) {
	assert other != null;

	// Both names must be null together, or equal by QName.equals.
	boolean equals =
	       (m_QName == null && m_QName == other.m_QName
		    || m_QName != null && m_QName.equals(other.m_QName))
	    && m_AutoCreate == other.m_AutoCreate
	    && m_Mandatory == other.m_Mandatory
	    && m_OnParentVersion == other.m_OnParentVersion
	    && m_Protected == other.m_Protected
	    && m_AllowSameNameSiblings == other.m_AllowSameNameSiblings;
	if (equals) {
	    NodeTypeData[] thisRequiredTypes = m_RequiredPrimaryTypeDatas;
	    NodeTypeData[] otherRequiredTypes = other.m_RequiredPrimaryTypeDatas;
	    int thisLen = thisRequiredTypes.length;
	    equals = thisLen == otherRequiredTypes.length;
	    if (equals) {
		for (int i = 0; i < thisLen; i++) {
		    // Elements are compared with NodeTypeData.equals, position by position.
		    equals =
			   thisRequiredTypes[i] == null && otherRequiredTypes[i] == null
			|| thisRequiredTypes[i] != null
				&& thisRequiredTypes[i].equals(otherRequiredTypes[i]);
		    if (!equals) {
			break;
		    }
		}
	    }
	}
	if (equals) {
	    NodeTypeData thisDefaultType = m_DefaultPrimaryTypeData;
	    NodeTypeData otherDefaultType = other.m_DefaultPrimaryTypeData;
	    // Both defaults must be null together, or equal by NodeTypeData.equals.
	    equals = thisDefaultType == null && otherDefaultType == null
		   || thisDefaultType != null && thisDefaultType.equals(otherDefaultType);
	}

	return equals;
    }

    public String toString() {
	// Shown as "NodeDefinition-" followed by the declaring type's QName, "/", and this name or
	// "*".
	StringBuffer b = new StringBuffer("NodeDefinition-");
	b.append(m_NodeTypeData.getQName().toString())
	 .append("/")
	 .append(m_QName == null ? "*" : m_QName.toString());
	return b.toString();
    }

}
