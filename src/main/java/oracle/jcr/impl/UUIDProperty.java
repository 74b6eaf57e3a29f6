package oracle.jcr.impl;

import javax.jcr.AccessDeniedException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

/**
 * This is the virtual property jcr:uuid added to nodes 
 * that are referenceable. Its value is the same as returned by getUUID on the 
 * node.
 */
public class UUIDProperty extends OracleProperty {
    private final OracleNode m_Node;
    
    /**
     * Creates the virtual property jcr:uuid.
     * 
     * @param node The node the property is associated with.
     */
    protected UUIDProperty(OracleNode node) {
        // The property shares the node's resource UUID, so it has no identity of its own; sameness
        // and parent are both derived from the node it belongs to.
        super(node.getOracleSession(), node.getResourceUUID());
        m_Node = node;
    }
    
    // inherited (javadoc is in the parent class)
    public Node getParent() throws ItemNotFoundException,
            AccessDeniedException, RepositoryException {
        verifyValid();
        return m_Node;
    }
    
    // inherited (javadoc is in the parent class)
    public boolean isSame(Item item) throws RepositoryException {
        verifyValid();
        // Two jcr:uuid properties are the same only when their owning nodes are the same; any
        // other item type, or null, gives false.
        return ((item != null) && (item instanceof UUIDProperty) &&
            ((UUIDProperty)item).m_Node.isSame(m_Node));
    }
    
    // inherited (javadoc is in the parent class)
    public String toString() {
        return "UUIDProperty-" + m_Node.toString();
    }
    
    // inherited (javadoc is in the parent class)
    protected Path getItemPath() throws RepositoryException {
        verifyValid();
        // The path is the node's path plus jcr:uuid with index 1, since a node holds at most one
        // property of that name.
        return Path.createAbsolutePath(m_Node.getItemPath(),
            QName.QNAME_JCRUUID, 1);
    }
    
    // inherited (javadoc is in the parent class)
    public QName getQName() throws RepositoryException {
        return QName.QNAME_JCRUUID;
    }
    
    // inherited (javadoc is in the parent class)
    public Value getValue() throws ValueFormatException, RepositoryException {
        verifyValid();
        // The value is read from the node on each call, so it tracks the node's UUID rather than a
        // copy taken at construction.
        return getOracleSession().getValueFactory().createValue(
            m_Node.getUUID());
    }
    
    // inherited (javadoc is in the parent class)
    public String getString() throws ValueFormatException, RepositoryException {
        verifyValid();
        return m_Node.getUUID();
    }
    
    // inherited (javadoc is in the parent class)
    public long getLength() throws ValueFormatException, RepositoryException {
        verifyValid();
        // Length is the character count of the UUID string, matching the STRING type reported by
        // getType.
        return m_Node.getUUID().length();
    }
    
    // inherited (javadoc is in the parent class)
    public int getType() throws RepositoryException {
        verifyValid();
        return PropertyType.STRING;
    }
    
    // inherited (javadoc is in the parent class)
    public Boolean isMultiple() throws RepositoryException {
        // Returns FALSE without checking validity, unlike the other accessors.
        return Boolean.FALSE;
    }
}
