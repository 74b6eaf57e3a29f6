/*
 * Declares one stored resource as the transient layer sees it: identity, type and state bytes, a
 * permission check, metadata getters and setters, custom properties as DOM documents, binary or
 * XML content, a link target, current and persistent location, folder links, child creation,
 * unlinking, relinking and DOM element node types. Session, identity, type, state and location
 * accessors and dispose declare no checked exception, while the metadata, permission, content,
 * link, structural and DOM calls declare RepositoryException.
 */
package oracle.jcr.spi;

import java.io.BufferedInputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;

import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.Path;
import oracle.jcr.impl.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A repository resource (folder, file or symbolic link) as the persistence manager hands it to the
 * transient layer. Types: 1 folder, 2 file, 3 symbolic link.
 */
public interface Resource {

    OracleSessionImpl getSession();

    String getUUID();

    byte getType();

    byte getResourceState();

    boolean hasPermission(byte action, Path pathNotRemoved) throws RepositoryException;

    void dispose();

    String getOwner() throws RepositoryException;

    void setOwner(String owner) throws RepositoryException;

    String getCreator() throws RepositoryException;

    Calendar getCreationDate() throws RepositoryException;

    String getLastModifier() throws RepositoryException;

    Calendar getLastModificationDate() throws RepositoryException;

    void setLastModificationDate(Calendar lastModificationDate) throws RepositoryException;

    String getAuthor() throws RepositoryException;

    void setAuthor(String author) throws RepositoryException;

    String getComment() throws RepositoryException;

    void setComment(String comment) throws RepositoryException;

    String getDisplayName() throws RepositoryException;

    void setDisplayName(String displayName) throws RepositoryException;

    String getContentType() throws RepositoryException;

    void setContentType(String contentType) throws RepositoryException;

    String getCharacterSet() throws RepositoryException;

    void setCharacterSet(String characterSet) throws RepositoryException;

    String getContentLanguage() throws RepositoryException;

    void setContentLanguage(String contentLanguage) throws RepositoryException;

    Collection getCustomPropertyNames() throws RepositoryException;

    /**
     * Custom properties are read by QName but added as a whole Document, with no separate name
     * argument.
     */
    Document getCustomProperty(QName propertyQName) throws RepositoryException;

    void addCustomProperty(Document customProperty) throws RepositoryException;

    BufferedInputStream getContent() throws RepositoryException;

    /**
     * Content goes in and out as a BufferedInputStream, and its size is reported separately as a
     * long by getContentSize.
     */
    void setContent(BufferedInputStream content) throws RepositoryException;

    long getContentSize() throws RepositoryException;

    boolean hasXMLContent() throws RepositoryException;

    Document getXMLContent() throws RepositoryException;

    String getTarget() throws RepositoryException;

    void setTarget(String target) throws RepositoryException;

    byte getLinkState();

    /**
     * getPath and getParentUUID have persistent counterparts below, and only the current path has
     * a setter, so the two locations can differ.
     */
    Path getPath();

    void setPath(Path path);

    String getParentUUID();

    Path getPersistentPath();

    String getPersistentParentUUID();

    List getFolderLinks() throws RepositoryException;

    /**
     * The child's type is a byte in the same form that getType returns.
     */
    Resource createResource(byte childResourceType, String childName) throws RepositoryException;

    void unlinkResource() throws RepositoryException;

    void relinkResource(String parentUUID, String linkName) throws RepositoryException;

    NodeType getDOMElementNodeType(Element element, NodeDefinition definition) throws RepositoryException;

    void setDOMElementNodeType(Element child, Node parentElement, NodeType nodeType, NodeDefinition parentDefinition) throws RepositoryException;
}
