package oracle.jcr.impl.xdb;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.jcr.ItemNotFoundException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.xml.XMLConstants;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.OracleValueFactory;
import oracle.jcr.impl.Path;
import oracle.jcr.impl.QName;
import oracle.jcr.impl.nodetype.OracleNodeDefinition;
import oracle.jcr.impl.nodetype.OracleNodeType;
import oracle.jcr.spi.Resource;
import oracle.sql.BLOB;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.xml.sax.InputSource;

/**
 * The XDBResource class represents a resource in 
 * Oracle XML DB Repository for Java Content Repository. 
 * 
 */
public class XDBResource implements Resource {

    /**
     * The UUID of this resource.
     */
    private String m_UUID;

    /**
     * The type of this resource (1 folder, 2 file, 3 symbolic link).
     */
    private final byte m_Type;

    /**
     * The state of this resource (1 clean, 2 dirty).
     */
    private byte m_ResourceState;

    /**
     * The link state of this resource (1 clean, 2 dirty, 3 unlinked).
     */
    private byte m_LinkState;

    /**
     * The Path of this resource.
     */
    private Path m_Path;

    /**
     * The persistent Path of this resource (null if the resource exists
     * only in transient storage).
     */
    private Path m_PersistentPath;

    /**
     * The UUID of the parent folder of this resource.
     */
    private String m_ParentUUID;

    /**
     * The persistent UUID of the parent folder of this resource.
     */
    private String m_PersistentParentUUID;

    /**
     * The owner of this resource.
     */
    private String m_Owner;

    /**
     * The creator of this resource.
     */
    private final String m_Creator;

    /**
     * The creation date of this resource.
     */
    private final Calendar m_CreationDate;

    /**
     * The last modifier of this resource.
     */
    private final String m_LastModifier;

    /**
     * The last modification date of this resource.
     */
    private Calendar m_LastModificationDate;

    /**
     * The author of this resource.
     */
    private String m_Author;

    /**
     * The comment of this resource.
     */
    private String m_Comment;
    
    /**
     * The display name of this resource.
     */
    private String m_DisplayName;

    /**
     * The content type of this resource.
     */
    private String m_ContentType;

    /**
     * The character set of this resource.
     */
    private String m_CharacterSet;

    /**
     * The content language of this resource.
     */
    private String m_ContentLanguage;

    private boolean m_OwnerUpdated;

    private boolean m_LastModificationDateUpdated;

    private boolean m_AuthorUpdated;

    private boolean m_CommentUpdated;

    private boolean m_DisplayNameUpdated;

    private boolean m_ContentTypeUpdated;

    private boolean m_CharacterSetUpdated;

    private boolean m_ContentLanguageUpdated;

    /**
     * The custom properties of this resource by QName.  Removed properties
     * are kept in m_RemovedCustomProperties.
     */
    private HashMap m_CustomPropertiesByQName;

    /**
     * The removed custom properties of this resource.
     */
    private ArrayList m_RemovedCustomProperties;

    /**
     * The content bytes of this resource.
     */
    private BLOB m_ContentBLOB;

    /**
     * The XML content DOM of this resource.
     */
    private Document m_XMLContent;

    /**
     * Whether or not the XML content DOM of an XML document has been updated.
     */
    private boolean m_XMLContentDirty;

    /**
     * The target of this resource (only if it is a symbolic link resource).
     */
    private String m_Target;

    /**
     * The list of folder links of this resource.
     */
    private List m_FolderLinks;

    /* ===================================================
     * constructor method(s)
     * =================================================== */
    /**
     * Construct an instance of XDBResource.  The resource starts in the clean
     * resource and link state, and its persistent Path is set to the
     * specified path.
     *
     * @param UUID the UUID of this resource
     * @param type the type of this resource
     * @param path the fully qualified path of this resource
     * @param owner the owner of this resource
     * @param creator the creator of this resource
     * @param creationDate the creation date of this resource
     * @param lastModifier the last modifier of this resource
     * @param lastModificationDate the last modification date of this resource
     * @param author the author of this resource
     * @param comment the comment of this resource
     * @param displayName the display name of this resource
     * @param contentType the content type of this resource
     * @param characterSet the character set of this resource
     * @param contentLanguage the content language of this resource
     * @param target the String representation of the link
     */
    protected XDBResource(String UUID,
                          byte type,
                          Path path,
                          String owner,
                          String creator,
                          Calendar creationDate,
                          String lastModifier,
                          Calendar lastModificationDate,
                          String author,
                          String comment,
                          String displayName,
                          String contentType,
                          String characterSet,
                          String contentLanguage,
                          String target) {
        super();

        /* validate params */
        assert UUID != null;
        assert type != 0;
        assert path != null;
        assert contentType != null;
        // Only symbolic links (type 3) may carry a target.
        assert type == 3 || target == null;

        /* initialize the state of this resource. */
        m_UUID =                     UUID;
        m_Type =                     type;
        m_Path =                     path;
        m_Owner =                    owner;
        m_Creator =                  creator;
        m_CreationDate =             creationDate;
        m_LastModifier =             lastModifier;
        m_LastModificationDate =     lastModificationDate;
        m_Author =                   author;
        m_Comment =                  comment;
        m_DisplayName =              displayName;
        m_ContentType =              contentType;
        m_CharacterSet =             characterSet;
        m_ContentLanguage =          contentLanguage;
        m_Target =                   target;

        // A resource that was loaded starts clean and linked at its stored path; createResource
        // changes these fields afterwards for new children.
        m_ResourceState = 1;
        m_LinkState = 1;

        m_PersistentPath = m_Path;

        m_ParentUUID = null;
        m_PersistentParentUUID = null;
        m_OwnerUpdated = false;
        m_LastModificationDateUpdated = false;
        m_AuthorUpdated = false;
        m_CommentUpdated = false;
        m_DisplayNameUpdated = false;
        m_ContentTypeUpdated = false;
        m_CharacterSetUpdated = false;
        m_ContentLanguageUpdated = false;
        m_ContentBLOB = null;
        m_XMLContentDirty = false;
        m_CustomPropertiesByQName = null;
        m_RemovedCustomProperties = null;        
        m_XMLContent = null;
        m_FolderLinks = null;
    }
    
    /* ===================================================
     * public method(s)
     * =================================================== */

    /**
     * Get the OracleSessionImpl associated with this resource.
     *
     * @return the OracleSessionImpl associated with this resource
     */
    public OracleSessionImpl getSession() {
        return m_Path.getSession();
    }

    /**
     * Get the UUID of this resource.
     *
     * @return the UUID of this resource
     */
    public String getUUID() {
        return m_UUID;
    }

    /**
     * Get the type of this resource.
     *
     * @return the type of this resource
     */
    public byte getType() {
        return m_Type;
    }

    /**
     * Get the resource state of this resource.
     *
     * @return the resource state of this resource
     */
    public byte getResourceState() {
        return m_ResourceState;
    }

    /**
     * Whether or not the specified action may be performed on the
     * specified Path.
     *
     * @param  action         action to check
     * @param  pathNotRemoved path for which check is to be done (must not
     *                        be the path that will be removed if action is
     *                        REMOVE).
     * @return                whether or not the specified action may be
     *                        performed on the specified Path.
     * @throws RepositoryException
     *
     * @see Resource
     */
    public boolean hasPermission(byte action, Path pathNotRemoved)
                          throws RepositoryException {
        assert pathNotRemoved != null;
        
        boolean hasPermission = false;
        // A resource created in this session and never saved has no stored ACL to check against,
        // so every action is allowed on it.
        if (m_PersistentPath == null && m_LinkState == 2) {
            /* Allow the operation on transient resources. */
            hasPermission = true;
        }
        else {
            XDBPersistenceManager pm = 
                              (XDBPersistenceManager)
                              getSession().getPersistenceManager();
            switch (action) {
            case 1: {
                // Reading is restricted only for the content data property or anything below the
                // XML content node under jcr:content; every other path is readable without a
                // check. For example, jcr:content/jcr:data needs read-contents, while
                // jcr:content/jcr:mimeType does not.
                if ((pathNotRemoved.size() == 2 && 
                     pathNotRemoved.subPath(0,1).lastSegmentQName().equals(
                                            QName.QNAME_JCRCONTENT) &&
                     pathNotRemoved.subPath(1,2).lastSegmentQName().equals(
                                            QName.QNAME_JCRDATA))
                    ||
                    (pathNotRemoved.size() >= 2 && 
                    pathNotRemoved.subPath(0,1).lastSegmentQName().equals(
                                           QName.QNAME_JCRCONTENT)&&
                    pathNotRemoved.subPath(1,2).lastSegmentQName().equals(
                                           QName.QNAME_OJCRXMLCONTENT))) {
                    hasPermission =
                        pm.checkPrivileges(this,
                                           new String[] {"read-contents"});                        
                }
                else {
                    hasPermission = true;
                }
                break;
            }
            case 2: {
                hasPermission =
                    pm.checkPrivileges(
                               this,
                               new String[] {"link",
                                             "dav:write-properties",
                                             "dav:write-content"});
                break;
            }
            case 3: {               
                hasPermission = 
                    pm.checkPrivileges(this, 
                                       new String[] {"unlink-from"});
                if (hasPermission) {
                    XDBResource parent = null;
                    // If the parent cannot be found, hasPermission becomes false; the && then
                    // stops checkPrivileges from being called with a null parent.
                    try {
                        parent = (XDBResource)
                                 getSession().getTransientLayer().getParentResource(this);
                    } 
                    catch (ItemNotFoundException e) {
                        hasPermission = false;
                    } 
                    catch (PathNotFoundException e) {
                        hasPermission = false;
                    }                    
                    hasPermission =
                        hasPermission && 
                        pm.checkPrivileges(parent, 
                                           new String[] {"unlink",
                                                         "dav:write-properties",
                                                         "dav:write-content"});
                }
                break;
            }
            case 4: 
            case 5:
            case 6: {
                hasPermission =
                    pm.checkPrivileges(
                               this,
                               new String[] {"dav:write-properties"});
                // Writing properties always needs write-properties; writing the content data or
                // the XML content also needs write-content, checked only after the first check
                // succeeds.
                if (hasPermission &&
                    ((pathNotRemoved.size() == 2 &&
                      pathNotRemoved.subPath(0,1).lastSegmentQName().equals(QName.QNAME_JCRCONTENT) &&
                      pathNotRemoved.subPath(1,2).lastSegmentQName().equals(QName.QNAME_JCRDATA)) ||
                     (pathNotRemoved.size() >= 2 &&
                      pathNotRemoved.subPath(0,1).lastSegmentQName().equals(QName.QNAME_JCRCONTENT) &&
                      pathNotRemoved.subPath(1,2).lastSegmentQName().equals(QName.QNAME_OJCRXMLCONTENT)))) {
                      hasPermission = 
                          pm.checkPrivileges(this, 
                                             new String[] {"dav:write-content"});
                }
                break;
            }
            }
        }
        return hasPermission;
    }

    /**
     * Dispose this resource (i.e., release the temporary content BLOB that
     * was allocated for it).  This method should be called whenever an
     * XDBResource will never be used again.
     */
    public void dispose() {
        if (m_ContentBLOB != null) {
            XDBPersistenceManager pm = 
                (XDBPersistenceManager) 
                getSession().getPersistenceManager();
            // The cast result is not used; only the static free is needed. Clearing the field
            // makes a second dispose call do nothing.
            XDBPersistenceManager.freeTemporaryBLOB(m_ContentBLOB);
            m_ContentBLOB = null;
        }
    }
    
    /**
     * Get the owner of this resource.
     *
     * @return the owner of this resource
     */
    public String getOwner() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_Owner;
    }

    /**
     * Set the owner of this resource.
     *
     * @param owner the owner of this resource
     */
    public void setOwner(String owner) throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_Owner = owner;
        m_OwnerUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get the creator of this resource.
     * @return the creator of this resource
     */
    public String getCreator() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_Creator;
    }

    /**
     * Get the creation date of this resource.
     *
     * @return the creation date of this resource
     */
    public Calendar getCreationDate() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_CreationDate;
    }

    /**
     * Get the last modifier of this resource.
     *
     * @return the last modifier of this resource
     */
    public String getLastModifier() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_LastModifier;
    }

    /**
     * Get the modification date of this resource.
     *
     * @return the modification date of this resource
     */
    public Calendar getLastModificationDate() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_LastModificationDate;
    }

    /**
     * Set the modification date of this resource.
     *
     * @param lastModificationDate the last modification date of this resource
     */
    public void setLastModificationDate(Calendar lastModificationDate)
                                                  throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_LastModificationDate = lastModificationDate;
        m_LastModificationDateUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get the author of this resource.
     *
     * @return the author of this resource
     */
    public String getAuthor() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_Author;
    }

    /**
     * Set the author of this resource.
     *
     * @param author the author of this resource
     */
    public void setAuthor(String author) throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_Author = author;
        m_AuthorUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get the comment of this resource.
     *
     * @return the comment of this resource
     */
    public String getComment() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_Comment;
    }

    /**
     * Set the comment of this resource.
     *
     * @param comment the comment of this resource
     */
    public void setComment(String comment) throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_Comment = comment;
        m_CommentUpdated = true;
        m_ResourceState = 2;
    }
    
    /**
     * Get the display name of this resource.
     *
     * @return the display name of this resource
     */
    public String getDisplayName() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_DisplayName;
    }
    
    /**
     * Set the display name of this resource.
     *
     * @param displayName the display name of this resource
     */
    public void setDisplayName(String displayName) throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_DisplayName = displayName;
        m_DisplayNameUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get the content type of this resource.
     *
     * @return the content type of this resource
     */
    public String getContentType() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_ContentType;
    }

    /**
     * Set the content type of this resource.
     *
     * @param contentType the content type of this resource
     */
    public void setContentType(String contentType)
                   throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;
        assert contentType != null;

        m_ContentType = contentType;
        m_ContentTypeUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get the character set of this resource.
     *
     * @return the character set of this resource
     */
    public String getCharacterSet() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_CharacterSet;
    }

    /**
     * Set the character set of this resource.
     *
     * @param characterSet the character set of this resource
     */
    public void setCharacterSet(String characterSet)
                   throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_CharacterSet = characterSet;
        m_CharacterSetUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get the content language of this resource.
     *
     * @return the content language of this resource
     */
    public String getContentLanguage() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        return m_ContentLanguage;
    }

    /**
     * Set the content language of this resource.
     *
     * @param contentLanguage the content language of this resource
     */
    public void setContentLanguage(String contentLanguage)
                   throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        m_ContentLanguage = contentLanguage;
        m_ContentLanguageUpdated = true;
        m_ResourceState = 2;
    }

    /**
     * Get a Collection of the QNames of the custom properties of this
     * resource.
     *
     * @return a Collection of the QNames of the custom properties of this
     *         resource
     */
    public Collection getCustomPropertyNames() throws RepositoryException {
        return getCustomProperties().keySet();
    }

    /**
     * Get the XML document representing the value of the specified custom
     * property of this resource.
     * 
     * @param  propertyQName the Java QName of the custom property
     * @return               the document of the specified custom property of
     *                       this resource, or null if there is none
     */
    public Document getCustomProperty(QName propertyQName)
                                                 throws RepositoryException {
        assert propertyQName != null;

        CustomProperty customProperty = 
                       (CustomProperty) 
                       getCustomProperties().get(propertyQName);

        // A removed property has already left the map through setState, so it reads as absent.
        return (customProperty == null) ?
               null :
               customProperty.getPropertyDocument();
    }

    /**
     * Add the specified property to the custom properties of this
     * resource.
     * 
     * @param customProperty  the DOM tree representing the value of the custom
     *                        property.
     */
    public void addCustomProperty(Document customProperty)
                                      throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;
        assert customProperty != null;

        CustomProperty customPropertyObject = 
            constructCustomProperty(customProperty,
                               CustomProperty.STATE_ADDED);
        QName customPropertyQName = customPropertyObject.getQName();
        HashMap customProperties = getCustomProperties();

        // A custom property with the same QName cannot be added twice; the error names the path
        // under jcr:content that the property would have.
        if (customProperties.containsKey(customPropertyQName)) {
            throw ExceptionFactory.itemExists(
                     Path.createAbsolutePath(m_Path,
                                             new QName[] {QName.QNAME_JCRCONTENT,
                                                         customPropertyQName}).toString());
        }
        customProperties.put(customPropertyQName, customPropertyObject);
    }

    /**
     * Get a BufferedInputStream for this resource.
     *
     * @return a BufferedInputStream for this resource
     */
    public BufferedInputStream getContent() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        BufferedInputStream in;
        // Content that was set but not saved is read from the temporary BLOB. Otherwise an unsaved
        // resource has no content, and a saved one is read from storage each time.
        if (m_ContentBLOB != null) {
            try {
                in = new BufferedInputStream(m_ContentBLOB.getBinaryStream());
            } catch (SQLException e) {
                throw ExceptionFactory.repository("Unable to get resource content", e);
            }
        } else if (m_PersistentPath == null) {
            /* Resource has not been saved.  Just create an empty
             * input stream. */
            in = new BufferedInputStream(new ByteArrayInputStream(new byte[0]));
        } else {
            /* Resource content is not in memory.  Get it from
             * the persistence manager. */
            XDBPersistenceManager pm =
                                   (XDBPersistenceManager)
                                   getSession().getPersistenceManager();
            in = pm.getContent(this);
        }
        return in;
    }

    /**
     * Set the content of this resource.
     *
     * @param content the BufferedInputStream to be used to populate the
     *                resource content
     */
    public void setContent(BufferedInputStream content)
                                   throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;
        assert content != null;

        // Folders cannot have content; the assert above still allows type 1 only so that this
        // error is thrown instead.
        if (m_Type == 1) {
            throw ExceptionFactory.constraintViolation("Folders cannot have content");
        }

        XDBPersistenceManager pm = 
            (XDBPersistenceManager) 
            getSession().getPersistenceManager();
        // The new stream is accepted before the old BLOB is freed, so a failure while reading
        // leaves the previous content in place. The old BLOB may still be null.
        BLOB newBLOB = pm.acceptBinaryStream(content);
        XDBPersistenceManager.freeTemporaryBLOB(m_ContentBLOB);
        m_ContentBLOB = newBLOB;
        m_XMLContent = null;
        m_XMLContentDirty = false;
        m_ResourceState = 2;
    }

    /**
     * Get the size (in bytes) of the content length of the resource.
     *
     * @return the size (in bytes) of the content length of the resource
     */
    public long getContentSize() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        long size;
        if (m_ContentBLOB != null) {
            try {
                size = m_ContentBLOB.length();
            } catch (SQLException e) {
                throw ExceptionFactory.repository("Unable to get resource content size", e);
            }
        } else if (m_PersistentPath == null) {
            /* Resource has not been saved.  Return 0. */
            size = 0;
        } else {
            /* Resource content is not in memory.  Get the size from
             * the persistence manager. */
            XDBPersistenceManager pm =
                                   (XDBPersistenceManager)
                                   getSession().getPersistenceManager();
            size = pm.getContentSize(this);
        }
        return size;
    }

    /**
     * Whether or not this resource has XML content.
     *
     * @return whether or not this resource has XML content
     */
    public boolean hasXMLContent() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        // XML content is decided only by the media type suffix, for example "text/xml" or
        // "application/atom+xml"; the content bytes are not checked.
        return (m_ContentType.endsWith("/xml") ||
                m_ContentType.endsWith("+xml"));
    }

    /**
     * Get the XML Document for the content of this resource.  Empty content
     * yields an empty document.  Changes to the returned document mark this
     * resource as dirty.
     *
     * @return an XML document for this resource, or null if the resource
     *         does not have XML content
     */
    public Document getXMLContent() throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        if (hasXMLContent() && m_XMLContent == null) {
            Document content = null;
            BufferedInputStream contentIn = getContent();
            try {
                // Only one byte is read ahead, so a mark limit of 2 is enough for the reset to
                // rewind to the first byte; a stream with no bytes yields -1 and so an empty
                // document instead of a parse error.
                contentIn.mark(2);
                int c = contentIn.read();
                contentIn.reset();
                if (c == -1) {
                    content = DOMUtilities.createDocument();
                }
                else {     
                    InputSource is = new InputSource(contentIn);
                    // The declared character set is passed to the parser only when the JVM
                    // recognises it; otherwise the parser picks the encoding itself, so an unknown
                    // name stored on the resource never makes parsing fail.
                    if (m_CharacterSet != null &&
                        Charset.isSupported(m_CharacterSet)) {
                        is.setEncoding(m_CharacterSet);
                    }
                    DOMParser parser = DOMUtilities.getParser();
                    parser.parse(is);
                    content = parser.getDocument();
                }
                // Every later DOM change marks the resource dirty and flags the XML content as
                // changed, so an edit made through the returned document is picked up without a
                // setter being called. The listener holds this resource, so the document keeps it
                // reachable.
                EventListener changeListener = new EventListener() {
                    public void handleEvent(Event evt) {
                        m_ResourceState = 2;
                        m_XMLContentDirty = true;
                    }
                };
                EventTarget et = (EventTarget) content;
                // Listeners are registered for capture on the document node, so mutation events
                // from any descendant reach them; these four event types cover insertion, removal,
                // attribute changes and text changes.
                et.addEventListener("DOMNodeInserted",changeListener,true);
                et.addEventListener("DOMNodeRemoved",changeListener,true);
                et.addEventListener("DOMAttrModified",changeListener,true);
                et.addEventListener("DOMCharacterDataModified",changeListener,true);
                // The parsed document is cached only after the listeners are attached, so a parse
                // failure leaves the cache null and the next call tries again.
                m_XMLContent = content;
            } catch (Exception e) {
                throw ExceptionFactory.otherwiseFailed("Unable to get XML content", e);
            } finally {                
                // The stream is closed on both success and failure; when the content came from a
                // temporary BLOB the BLOB itself is kept.
                XDBPersistenceManager.close(contentIn);
            }
        }
        return m_XMLContent;
    }

    /**
     * Get the target of the symbolic link represented by this resource.
     *
     * @return the target of the symbolic link represented by this resource
     */
    public String getTarget() throws RepositoryException {
        assert m_Type == 3;

        return m_Target;
    }

    /**
     * Set the target of the symbolic link represented by this resource.
     *
     * @param target the target of the symbolic link represented by
     *               this resource.
     */
    public void setTarget(String target) throws RepositoryException {
        try {
            assert m_Type == 3;
            assert target != null;
    
            // A symbolic link's target can be changed only before the link is first saved. Any
            // failure, including this constraint violation, is reported wrapped as a general
            // failure.
            if (m_PersistentPath != null) {
                throw ExceptionFactory.constraintViolation("Unable to update target of symbolic link");
            }
            m_Target = target;
            m_ResourceState = 2;
        }
        catch (Exception e) {
            throw ExceptionFactory.otherwiseFailed("Unable to set target", e);
        }
    }

    /**
     * Get the link state of this resource.
     *
     * @return the link state of this resource
     */
    public byte getLinkState() {
        return m_LinkState;
    }

    /**
     * Get the path of this resource.
     *
     * @return the path of this resource
     */
    public Path getPath() {
        return m_Path;
    }

    /**
     * Set the path of this resource.
     *
     * @param path the path of this resource
     */
    public void setPath(Path path) {
        assert path != null;

        m_Path = path;
    }

    /**
     * Get the parent UUID of this resource.
     *
     * @return the parent UUID of this resource
     */
    public String getParentUUID() {
        return m_ParentUUID;
    }

    /**
     * Get the persistent Path of this resource.
     *
     * @return the persistent Path of this resource
     */
    public Path getPersistentPath() {
        return m_PersistentPath;
    }

    /**
     * Get the persistent parent UUID of this resource.
     *
     * @return the persistent parent UUID of this resource
     */
    public String getPersistentParentUUID() {
        return m_PersistentParentUUID;
    }

    /**
     * Get the list of folder links of this XDBResource.
     *
     * @return the list of folder links of this XDBResource
     */
    public List getFolderLinks() throws RepositoryException {
        // Folder links are loaded once and cached. Unsaved resources and symbolic links get an
        // immutable empty list, so callers must not change the list they receive.
        if (m_FolderLinks == null) {
            if (m_PersistentPath == null) {
                /* If the resource exists only in transient storage,
                 * then just set the list of folder links to an
                 * empty list. */
                m_FolderLinks = Collections.EMPTY_LIST;
            } else {
                if (m_Type == 3) {
                    /* Symbolic links have no folder links. */
                    m_FolderLinks = Collections.EMPTY_LIST;
                } else {
                    /* Otherwise, look up the folder links by querying the
                     * persistence layer. */
                    XDBPersistenceManager pm =
                                           (XDBPersistenceManager)
                                           getSession().getPersistenceManager();
                    m_FolderLinks = pm.getFolderLinks(this);
                }
            }
        }
        return m_FolderLinks;
    }
    
    /**
     * Create a new XDBResource with the specified type and name as a child 
     * resource of this XDBResource.
     *
     * @param childResourceType the type of the child
     * @param childName         the name of the child
     *
     * @return the new resource that was created
     */
    public Resource createResource(byte childResourceType,
                                   String childName)
                                   throws RepositoryException {
        assert m_Type == 1;
        assert childName != null;

        /* Get the persistence manager instance. */
        XDBPersistenceManager pm =
                               (XDBPersistenceManager)
                               getSession().getPersistenceManager();

        /* Get the child QName. */
        QName childQName = new QName(null, childName);

        /* Get the child Path. */
        Path childPath = Path.createAbsolutePath(
                               m_Path,
                               childQName,
                               1);
        
        /* Symbolic links get a UUID derived from their path; other
         * resources get a temporary UUID.
         */
        String UUID;
        // A symbolic link's UUID is fixed by its path: creating two links with the same name in
        // the same folder gives them the same UUID. For a child "a" of "/f" the UUID is "SL-"
        // followed by that child path's string form.
        if (childResourceType == 3) {
            UUID = "SL-" +
                   childPath.toString();
        } else {
            UUID = pm.getTemporaryUUID();
        }

        /* create the child resource. */
        XDBResource newChild =
                            new XDBResource(UUID,
                                            childResourceType,
                                            childPath,
                                            null, // owner
                                            null, // creator
                                            null, // creationDate
                                            null, // lastModifier
                                            null, // lastModificationDate
                                            null, // author
                                            null, // comment
                                            null, // displayName
                                            "application/octet-stream",
                                            null, // characterSet
                                            null, // contentLanguage
                                            null); // target

        /* The new child is dirty in both resource and link state. */
        newChild.m_ResourceState = 2;
        // A link state of 2 together with a null persistent path is the transient case that
        // hasPermission lets through without privilege checks.
        newChild.m_LinkState = 2;

        /* The persistent Path of the new child is null
         * since the child does not exist in the persistent store.
         */
        newChild.m_PersistentPath = null;

        /* The UUID of the parent of the new resource is the UUID
         * of this resource.
         */
        newChild.m_ParentUUID = m_UUID;

        return newChild;
    }

    /**
     * Unlink this XDBResource from its parent.
     */
    public void unlinkResource() throws RepositoryException {
        // The root, whose path has no segments, cannot be unlinked.
        if (m_Path.size() == 0) {
            throw ExceptionFactory.constraintViolation("Unable to remove root node");
        }
        // Unlinking clears the current parent but keeps the persistent path, so the stored link
        // can still be removed when the session is saved.
        int linkState = 3;
        String parentUUID = null;
        String persistentParentUUID = m_PersistentParentUUID;
        // The parent UUID that was stored is captured only the first time the resource moves away
        // from its stored location. Later unlinks or relinks keep it, so a save can still find the
        // original parent. The assert holds because a resource whose stored parent was never
        // loaded has not been moved.
        if (persistentParentUUID == null &&
            m_PersistentPath != null) {
            assert m_Path.equals(m_PersistentPath);
            /* Load the persistent parent UUID if it has not been loaded yet. */
            persistentParentUUID = getSession().getTransientLayer().getParentResource(this).getUUID();
        }
        m_LinkState = (byte) linkState;
        m_ParentUUID = parentUUID;
        m_PersistentParentUUID = persistentParentUUID;
    }

    /**
     * Relink this XDBResource to the resource with the specified UUID.
     * 
     * @param parentUUID the UUID of the parent resource to be linked to
     * @param linkName the name of the child to be created
     */
    public void relinkResource(String parentUUID,
                               String linkName)
                               throws RepositoryException {
        assert parentUUID != null;
        assert linkName != null;

        if (m_Path.size() == 0) {
            throw ExceptionFactory.constraintViolation("Unable to move root node");
        }

        /* Look up the resource to which this resource is to be moved. */
        Resource parentResource = getSession().getTransientLayer().getResourceByUUID(parentUUID);
        
        QName linkQName = new QName(null, linkName);
        Path linkPath = Path.createAbsolutePath(
                               parentResource.getPath(),
                               linkQName,
                               1);        

        int linkState = 2;
        String persistentParentUUID = m_PersistentParentUUID;
        if (persistentParentUUID == null &&
            m_PersistentPath != null) {
            assert m_Path.equals(m_PersistentPath);
            /* Load the persistent parent UUID if it has not been loaded yet. */
            persistentParentUUID = getSession().getTransientLayer().getParentResource(this).getUUID();
        }
        // The new path and parent are set only after the old parent lookup, which may throw. A
        // failed lookup therefore leaves the resource unchanged.
        m_Path = linkPath;
        m_LinkState = (byte) linkState;
        m_ParentUUID = parentUUID;
        m_PersistentParentUUID = persistentParentUUID;
    }
    
    /**
     * Get the NodeType for the specified DOM element.
     *
     * @param element the DOM element
     * @param definition the child node definition indicating the node type
     *                   into which the content should be loaded.
     * @return the NodeType for the element
     */
    public NodeType getDOMElementNodeType(Element element,
                                          NodeDefinition definition)
                                          throws RepositoryException {
        NodeType type = null;
        Attr xsiType = element.getAttributeNodeNS(
                                      QName.QNAME_XSITYPE.getNamespaceURI(),
                                      QName.QNAME_XSITYPE.getLocalPart());
        if (xsiType != null) {
            String xsiTypeValue = xsiType.getValue();
            // An xsi:type value without a colon gives index -1, so the whole value becomes the
            // local name and the default namespace is looked up. For "xs:string", the prefix is
            // "xs" and the local name "string".
            int prefixIndex = xsiTypeValue.indexOf(":");
            String localName = xsiTypeValue.substring(prefixIndex+1);
            String prefix =
                (prefixIndex == -1) ?
                "" :
                xsiTypeValue.substring(0,prefixIndex);
            String xsiTypeNamespace = 
                        getNamespaceURIForPrefix(element,prefix);
            // Built-in XML Schema types are looked up directly by their schema QName. Any other
            // type is mapped through the schemaLocation declared for its namespace into the node
            // type namespace first.
            if (xsiTypeNamespace != null &&
                xsiTypeNamespace.equals(XMLConstants.W3C_XML_SCHEMA_NS_URI)) {
                QName typeQName = new QName(xsiTypeNamespace, localName);
                type = getNodeTypeByQName(typeQName);
            }
            else {
                String xsiTypeSchemaLocation = xsiTypeNamespace == null ? 
                                               null :
                                               getSchemaLocationForNamespace(
                                                        element,
                                                        xsiTypeNamespace);
                String xsiTypeNodeTypeNamespace = xsiTypeSchemaLocation == null ?
                                                  null :
                                                  getNodeTypeNamespaceForSchemaLocation(xsiTypeSchemaLocation);
                QName typeQName = new QName(xsiTypeNodeTypeNamespace, localName);
                type = xsiTypeNodeTypeNamespace == null ? 
                                null :
                                getNodeTypeByQName(typeQName);
            }
            // An xsi:type that cannot be resolved falls back to nt:unstructured instead of
            // failing, and then the child definition is not consulted.
            if (type == null) {
                // unknown or unresolvable type
                type = getNodeTypeByQName(QName.QNAME_NTUNSTRUCTURED);
            }
            assert type != null;
        }
        if (type == null) {
             // A residual "*" definition gives no useful default type, so for such a definition
             // the element's own name decides.
             if (definition != null  &&
                 !definition.getName().equals("*")) {
                 type = definition.getDefaultPrimaryType();
             }
             
             if (type == null) {
                 String namespaceURI = element.getNamespaceURI();
                 if (namespaceURI == null) {
                     namespaceURI = "";
                 }
                 String schemaLocation = getSchemaLocationForNamespace(element,namespaceURI);
                 String nodeTypeNamespace = schemaLocation == null ?
                                            null :
                                            getNodeTypeNamespaceForSchemaLocation(schemaLocation);
                 // An element's node type is named after its local name with a leading underscore
                 // in the node type namespace mapped from the schema. For element "order", this
                 // looks up "_order".
                 String localName = "_" + element.getLocalName();
                 QName typeQName = new QName(nodeTypeNamespace, localName);
                 type = nodeTypeNamespace == null ? 
                                 null :
                                 getNodeTypeByQName(typeQName);
             }
             if (type == null) {
                 type = getNodeTypeByQName(QName.QNAME_NTUNSTRUCTURED);
             }
             assert type != null;
        }
        return type;
    }

    /**
     * Set the node type of the specified element.
     *
     * @param child the DOM element
     * @param parentElement the parent DOM node
     * @param nodeType the node type for the element
     * @param parentDefinition the node definition for the element
     */
    public void setDOMElementNodeType(Element child,
                                      Node parentElement,
                                      NodeType nodeType,
                                      NodeDefinition parentDefinition)
                                      throws RepositoryException {
        assert child != null;
        assert parentElement != null;
        assert nodeType != null;
        assert parentDefinition != null;

        OracleSessionImpl session = getSession();

        /* First set the schema location (if necessary). */
        XSDNode parentXSDNode =
            ((OracleNodeType) nodeType).getXSDNode();
        // The child's type schema is registered in schemaLocation on the document element first,
        // so the node type can be resolved again when the document is read back.
        if (parentXSDNode != null) {
            String parentSchemaLocation =
                    ((OracleNodeType) nodeType).getSchemaLocation();
            if (parentSchemaLocation != null) {
                setSchemaLocation(child,
                                  parentXSDNode.getTargetNS(),
                                  parentSchemaLocation);
            }
        }

        // A definition without a name stands for a residual or global child, so the element has to
        // carry its type itself.
        if (((OracleNodeDefinition) parentDefinition).getQName() == null) {
            /* The definition has no name: XML Schema built-in types and
             * schema types are set as xsi:type, while a global element
             * must match the name of the element.
             */
            QName typeQName = ((OracleNodeType) nodeType).getQName();
            if (typeQName.getNamespaceURI().equals(
                                  XMLConstants.W3C_XML_SCHEMA_NS_URI)) {
                setXSIType(child, typeQName);
            } else if (parentXSDNode instanceof XSDElement) {
                QName childQName = new QName(child.getNamespaceURI(),
                                             child.getLocalName());
                QName parentQName = new QName(parentXSDNode.getTargetNS(),
                                              parentXSDNode.getName());
                // A global element node type fixes the element name, so an element with a
                // different name cannot use it.
                if (!childQName.equals(parentQName)) {
                     throw ExceptionFactory.constraintViolation("Node name " +
                        childQName.getName(session) +
                        " must be global element name " +
                        parentQName.getName(session));
                }
            } else if ((parentXSDNode instanceof XSDSimpleType) ||
                       parentXSDNode instanceof XSDComplexType) {
                QName typeXDBQName = new QName(parentXSDNode.getTargetNS(),
                                               parentXSDNode.getName());
                setXSIType(child, typeXDBQName);
            }
        } else {
            // Only the first required primary type is compared.
            NodeType definitionNodeType =
                       parentDefinition.getRequiredPrimaryTypes()[0];
            // When the type is the one the definition requires, no xsi:type is written, because
            // the schema already gives that type.
            if (nodeType.equals(definitionNodeType)) {
                 /* Nothing to do since the node type is the
                  * definition node type.
                  */
            } else {
                 /* NodeType must be a subtype of definitionNodeType. */
                 assert ((OracleNodeType) nodeType).
                               isNodeType(((OracleNodeType) definitionNodeType).getQName());

                 if (parentXSDNode instanceof XSDElement) {
                     /* Global element node types cannot be used here. */
                     throw ExceptionFactory.constraintViolation("Invalid node type (cannot use global element node type " +
                            (nodeType.getName()) +
                            " for a " +
                            definitionNodeType.getName() +
                            " node)");
                 } else {
                     setXSIType(child, new QName(parentXSDNode.getTargetNS(),
                                                 parentXSDNode.getName()));
                 }
            }
        }
    }

    /**
     * Set the UUID of this resource.
     *
     * @param UUID the UUID of this resource
     */
    protected void setUUID(String UUID) {
        assert UUID != null;

        m_UUID = UUID;
    }

    /**
     * Get the content BLOB that is associated with this resource (if it
     * has content that has never been saved).
     *
     * @return the content BLOB that is associated with this resource (if it
     * has content that has never been saved).
     */
    protected BLOB getContentBLOB() {
        return m_ContentBLOB;
    }

    /**
     * Return whether or not the XML content of an XML resource has changed.
     *
     * @return whether or not the XML content of an XML resource has changed
     */
    protected boolean isXMLContentDirty() {
        return m_XMLContentDirty;
    }

    /**
     * Return the QName Map of custom properties for this resource.
     *
     * @return the Map of custom properties for this resource.
     */
    protected HashMap getCustomProperties() throws RepositoryException {
        // The map is loaded lazily and then reused; the empty map given to unsaved resources and
        // links can grow, and the DOM listeners change it through setState.
        if (m_CustomPropertiesByQName == null) {
            if (m_PersistentPath == null) {
                /* If the resource exists only in transient storage,
                 * then just set customProperties to an empty
                 * HashMap. */
                m_CustomPropertiesByQName = new HashMap();
            } else {
                if (m_Type == 3) {
                    /* Symbolic links have no custom properties. */
                    m_CustomPropertiesByQName = new HashMap();
                } else {
                    /* Otherwise, look up the custom properties by querying the
                     * persistence layer.
                     */
                    XDBPersistenceManager pm =
                                           (XDBPersistenceManager)
                                           getSession().getPersistenceManager();
                    m_CustomPropertiesByQName = pm.getCustomProperties(this);
                }
            }
        }
        return m_CustomPropertiesByQName;
    }

    /**
     * Return the List of removed custom properties of this resource.
     *
     * @return the List of removed custom properties of this resource
     */
    protected List getRemovedCustomProperties() throws RepositoryException {
        // Without any removals an immutable empty list is returned.
        return (m_RemovedCustomProperties == null) ?
               Collections.EMPTY_LIST :
               m_RemovedCustomProperties;
    }

    /**
     * Produce XML string representing this resource in the repository.
     * The content bytes of this resource, if present, are not included in this
     * XML string.
     *
     * @return the XML string representing this resource in the repository
     */
    protected String getXDBResourceXMLString()
                                          throws RepositoryException {
        assert m_Type == 2 ||
               m_Type == 1;

        OracleValueFactory valueFactory = getSession().getOracleValueFactory();        
        StringBuffer resourceXML = new StringBuffer();

        /* insert initial tag. */
        resourceXML.append("<Resource ");

        // The attributes written here are fixed: the XDB resource namespace, the xsi namespace and
        // a schemaLocation that points that namespace to the same URI. Only the Container flag
        // changes, and it is added for folders.
        resourceXML.append("xmlns=\"http://xmlns.oracle.com/xdb/XDBResource.xsd\" ");

        resourceXML.append("xmlns:xsi=\"");
        resourceXML.append(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI);
        resourceXML.append("\"");
        resourceXML.append(" ");

        resourceXML.append("xsi:schemaLocation=\"http://xmlns.oracle.com/xdb/XDBResource.xsd ");
        resourceXML.append("http://xmlns.oracle.com/xdb/XDBResource.xsd\" ");

        // No space is written after Container="true", but it is the last attribute before the
        // closing >, so the tag stays well formed.
        if (getType() == 1) {
            resourceXML.append("Container=\"true\"");
        }

        resourceXML.append(">");

        /* insert CreationDate. */
        if (getCreationDate() != null) {
            resourceXML.append("<CreationDate>");
            // Both dates use the same formatting arguments as getUpdateXMLPairs, so a new resource
            // and an update store dates the same way.
            resourceXML.append(valueFactory.toDateTimeString(getCreationDate(), 7, true));            
            resourceXML.append("</CreationDate>");
        }

        /* insert ModificationDate. */
        if (getLastModificationDate() != null) {
            resourceXML.append("<ModificationDate>");
            resourceXML.append(valueFactory.toDateTimeString(getLastModificationDate(), 7, true));            
            resourceXML.append("</ModificationDate>");
        }

        /* insert Author. */
        if (getAuthor() != null) {
            resourceXML.append("<Author>");
            resourceXML.append(escapeXML(getAuthor()));
            resourceXML.append("</Author>");
        }

        /* insert DisplayName. */
        if (getDisplayName() != null) {
            resourceXML.append("<DisplayName>");
            resourceXML.append(escapeXML(getDisplayName()));
            resourceXML.append("</DisplayName>");
        }

        /* insert comment. */
        if (getComment() != null) {
            resourceXML.append("<Comment>");
            resourceXML.append(escapeXML(getComment()));
            resourceXML.append("</Comment>");
        }

        /* insert language. */
        if (getContentLanguage() != null) {
            resourceXML.append("<Language>");
            resourceXML.append(escapeXML(getContentLanguage()));
            resourceXML.append("</Language>");
        }

        /* insert character set. */
        if (getCharacterSet() != null) {
            resourceXML.append("<CharacterSet>");
            resourceXML.append(escapeXML(getCharacterSet()));
            resourceXML.append("</CharacterSet>");
        }

        /* insert content type. */
        if (getContentType() != null) {
            resourceXML.append("<ContentType>");
            resourceXML.append(escapeXML(getContentType()));
            resourceXML.append("</ContentType>");
        }

        /* insert owner. */
        if (getOwner() != null) {
            resourceXML.append("<Owner>");
            resourceXML.append(escapeXML(getOwner()));
            resourceXML.append("</Owner>");
        }

        /* insert creator. */
        if (getCreator() != null) {
            resourceXML.append("<Creator>");
            resourceXML.append(escapeXML(getCreator()));
            resourceXML.append("</Creator>");
        }

        /* insert lastModifier. */
        if (getLastModifier() != null) {
            resourceXML.append("<LastModifier>");
            resourceXML.append(escapeXML(getLastModifier()));
            resourceXML.append("</LastModifier>");
        }

        /* insert closing tag. */
        resourceXML.append("</Resource>");

        return resourceXML.toString();
    }

    /**
     * Escape the XML markup characters of the specified text value.
     *
     * @param value the text value
     * @return the escaped value
     */
    private static String escapeXML(String value) {
        StringBuffer escaped = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            // Only <, > and & are escaped. The values go inside element text, never inside
            // attributes, so quotes can stay as they are.
            case '<': escaped.append("&lt;"); break;
            case '>': escaped.append("&gt;"); break;
            case '&': escaped.append("&amp;"); break;
            default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * This function is invoked to obtain a LinkedHashMap of updated resource
     * properties that need to be persisted to the repository.
     *
     * @return    a LinkedHashMap of updated resource properties that need to be
     *            persisted to the repository.  The key of the Map is the name
     *            of the field to update and the value is the new value that
     *            should be stored in this field.  The fields that are
     *            processed by this method are: Owner, ModificationDate,
     *            Author, Comment, DisplayName, ContentType, CharacterSet
     *            and Language.
     */
    protected LinkedHashMap getUpdateXMLPairs() throws RepositoryException {
        /* Create an empty LinkedHashMap to hold the update pairs. */
        LinkedHashMap updatePairs = new LinkedHashMap();
        // Only fields whose flag was set by a setter are included, in the fixed order they are
        // added here. Values may be null when a setter was given null; only the content type
        // refuses null.
        OracleValueFactory valueFactory = getSession().getOracleValueFactory();

        /* get the updated scalar fields. */
        if (m_OwnerUpdated) {
            updatePairs.put("Owner",getOwner());
        }
        // The date is turned into text here, whereas the other fields keep their raw string
        // values, without XML escaping.
        if (m_LastModificationDateUpdated) {
            updatePairs.put("ModificationDate",
                            valueFactory.toDateTimeString(
                                           getLastModificationDate(),
                                           7,
                                           true));
        }
        if (m_AuthorUpdated) {
            updatePairs.put("Author",getAuthor());
        }
        if (m_CommentUpdated) {
            updatePairs.put("Comment",getComment());
        }
        if (m_DisplayNameUpdated) {
            updatePairs.put("DisplayName",getDisplayName());
        }
        if (m_ContentTypeUpdated) {
            updatePairs.put("ContentType",getContentType());
        }
        if (m_CharacterSetUpdated) {
            updatePairs.put("CharacterSet",getCharacterSet());
        }
        if (m_ContentLanguageUpdated) {
            updatePairs.put("Language",getContentLanguage());
        }

        return updatePairs;
    }
    
    /**
     * Get XML namespace URI for the namespace prefix corresponding to the
     * specified prefix that is valid at the location of the specified element.
     *
     * @param element the DOM element
     * @param prefix the prefix whose namespace is to be returned
     * @return the namespace URI for the namespace prefix corresponding to the
     *         specified prefix that is valid at the location of the specified
     *         element; null if the prefix is not currently defined
     */
    private String getNamespaceURIForPrefix(Element element, String prefix) {
        assert element != null;
        assert prefix != null;

        String key = null;
        Node node = element;
        while (true) {
            if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
              break;
            }
            String value;
            if (prefix.length() == 0) {
               value = ((Element) node).getAttribute(XMLConstants.XMLNS_ATTRIBUTE);
            } else {
               value = ((Element) node).getAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix);
            }
            // With the DOM, a missing attribute gives an empty string, so an empty declaration is
            // treated the same as no declaration, and the search goes on up to the next ancestor.
            if (value.length() > 0) {
                key = value;
                break;
            }

            node = node.getParentNode();
        }
        // An undeclared default namespace resolves to no namespace; an undeclared named prefix
        // gives null.
        if (key == null && prefix.length() == 0) {
            key = "";
        }
        return key;
    }

    /**
     * Get the namespace prefix for the specified namespace URI that is valid at
     * the location of the specified element.
     *
     * @param element the DOM element
     * @param uri the namespace URI whose prefix is to be returned
     * @param suggestedPrefix the namespace prefix to be used if the 
     * passed-in namespace URI cannot be found
     * @return the namespace prefix for the specified namespace URI; the
     *         suggested prefix (possibly with a numeric suffix) if the
     *         passed-in namespace URI cannot be found
     */
    private String getNamespacePrefixForURI(Element element,
                                            String uri, 
                                            String suggestedPrefix) {
        assert element != null;
        assert uri != null && uri.length() != 0;
        assert suggestedPrefix != null && suggestedPrefix.length() != 0;

        String prefix = null;

        Node node = element;
        Element lastElement = element;
        while (true) {
            if (node == null || node.getNodeType() != Node.ELEMENT_NODE) {
                break;
            }
            NamedNodeMap attributes = node.getAttributes();
            int attrCount = (attributes == null)
                     ? 0 : attributes.getLength();
            boolean prefixAlreadyUsed = false;
            for (int i = 0; i < attrCount; ++i) {
                Attr attr = (Attr) attributes.item(i);
                String newName = attr.getName();
                if (newName.startsWith(XMLConstants.XMLNS_ATTRIBUTE + ":")) {
                    String value = attr.getValue();
                    if (value.equals(uri)) {
                        prefix = newName.substring(XMLConstants.XMLNS_ATTRIBUTE.length() + 1);
                        break;
                    }
                }
                // This checks the name "xmlns:null" until a prefix is found, so prefixAlreadyUsed
                // only becomes true for an attribute with that literal name.
                if (newName.equals("xmlns:" + prefix)) {
                    prefixAlreadyUsed = true;
                }
            }
            if (prefix != null || prefixAlreadyUsed) {
                break;
            }
            // lastElement ends up as the outermost element that was reached, so a new declaration
            // placed on it covers the whole subtree, including the starting element.
            lastElement = (Element) node;
            node = node.getParentNode();
        }

        /* The prefix was not found. */
        if (prefix == null) {
            Document doc = element.getOwnerDocument();
            prefix = suggestedPrefix;
            int i = 0;
            /* Declare an unused prefix on the outermost element reached. */
            while (lastElement.hasAttribute("xmlns:" + prefix)) {
                prefix = suggestedPrefix + (i++);
            }
            Attr attr = doc.createAttributeNS(
                XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                "xmlns:" + prefix);
            attr.setValue(uri);

            lastElement.setAttributeNode(attr);
        }
        return prefix;
    }

    /**
     * Return the schema location declared on the document element of the
     * specified element for the specified namespace.
     *
     * @param element the specified element
     * @param namespace the namespace
     * @return the schema location given for the specified namespace in the
     *         xsi:schemaLocation attribute of the document element.  If
     *         namespace is an empty string, return the value of the
     *         xsi:noNamespaceSchemaLocation attribute of the document element.
     */
    private String getSchemaLocationForNamespace(Element element,
                                                 String namespace) 
                                                 throws RepositoryException {
        assert element != null;
        assert namespace != null;

        String namespaceSchemaLocation = null;
        /* Schema locations are looked up on the document element. */
        Element rootElement = element.getOwnerDocument().getDocumentElement();
        if (namespace.length() == 0) {
            Attr schemaLocationAttribute = 
                      rootElement.getAttributeNodeNS(
                                    QName.QNAME_XSINONAMESPACESCHEMALOCATION.getNamespaceURI(),
                                    QName.QNAME_XSINONAMESPACESCHEMALOCATION.getLocalPart());
            if (schemaLocationAttribute != null) {
                namespaceSchemaLocation = schemaLocationAttribute.getValue();
            }
        } else {
            Attr schemaLocationAttribute =
                                   rootElement.getAttributeNodeNS(
                                            QName.QNAME_XSISCHEMALOCATION.getNamespaceURI(),
                                            QName.QNAME_XSISCHEMALOCATION.getLocalPart());
            if (schemaLocationAttribute != null) {
                String schemaLocationValue = schemaLocationAttribute.getValue();
                StringTokenizer schemaLocationTokens =
                                  new StringTokenizer(schemaLocationValue, " ");
                // schemaLocation is a list of namespace and location pairs separated by spaces.
                // Tokens are compared one at a time, so a location string equal to the namespace
                // could be taken for a namespace. A namespace that is the last token has no
                // location and is skipped.
                while (schemaLocationTokens.hasMoreTokens()) {
                    String namespaceValue = schemaLocationTokens.nextToken();
                    if (namespaceValue.equals(namespace) &&
                        schemaLocationTokens.hasMoreTokens()) {
                        /* Found the schema location for the namespace. */
                        namespaceSchemaLocation = schemaLocationTokens.nextToken();
                        break;
                    }
                }
            }
        }
        return namespaceSchemaLocation;
    }

    /**
     * Set the schema location for the specified namespace on the document
     * element of the specified element.
     *
     * @param element                  the specified element
     * @param targetNamespace          the namespace to be set
     * @param targetNamespaceSchemaURI the schema location of the targetNamespace
     * @throws ConstraintViolationException 
     *                                 if the xsi:noNamespaceSchemaLocation or 
     *                                    xsi:schemaLocation attribute exists, but
     *                                    conflicts with the
     *                                    specified targetNamespaceSchemaURI
     */
    private void setSchemaLocation(Element element,
                                   String targetNamespace,
                                   String targetNamespaceSchemaURI)
                 throws ConstraintViolationException {
        assert element != null;
        assert targetNamespace != null;
        assert targetNamespaceSchemaURI != null;

        Document doc = element.getOwnerDocument();
        Element rootElement = doc.getDocumentElement();
        if (targetNamespace.length() == 0) {
            /* This is for the xsi:noNamespaceSchemaLocation attribute */
            Attr schemaLocationAttribute =
                      rootElement.getAttributeNodeNS(
                                    QName.QNAME_XSINONAMESPACESCHEMALOCATION.getNamespaceURI(),
                                    QName.QNAME_XSINONAMESPACESCHEMALOCATION.getLocalPart());
            if (schemaLocationAttribute == null) {
                /* Add a new xsi:noNamespaceSchemaLocation attribute to the
                 * root element.
                 */
                String prefix =
                     getNamespacePrefixForURI(
                             element,
                             XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                             "xsi");
                Attr attr = doc.createAttributeNS(QName.QNAME_XSINONAMESPACESCHEMALOCATION.getNamespaceURI(),
                    prefix + ":" + QName.QNAME_XSINONAMESPACESCHEMALOCATION.getLocalPart());
                attr.setValue(targetNamespaceSchemaURI);
                rootElement.setAttributeNode(attr);
            } else {
                if (!(schemaLocationAttribute.getValue()).
                                   equals(targetNamespaceSchemaURI)) {
                    throw ExceptionFactory.constraintViolation(
                        "Conflicts with existing xsi:noNamespaceSchemaLocation (" +
                        schemaLocationAttribute.getValue() +
                        ")");
                }
            }
        } else {
            Attr schemaLocationAttribute =
                              rootElement.getAttributeNodeNS(
                                    QName.QNAME_XSISCHEMALOCATION.getNamespaceURI(),
                                    QName.QNAME_XSISCHEMALOCATION.getLocalPart());
            if (schemaLocationAttribute != null) {
                boolean match = false;
                String schemaLocationValue = schemaLocationAttribute.getValue();
                StringTokenizer schemaLocationTokens = new StringTokenizer(schemaLocationValue, " ");
                while (schemaLocationTokens.hasMoreTokens()) {
                    String namespaceValue = schemaLocationTokens.nextToken();
                    if (namespaceValue.equals(targetNamespace) &&
                        schemaLocationTokens.hasMoreTokens()) {
                        match = true;
                        String schemaLocationToken = schemaLocationTokens.nextToken();
                        // A namespace that is already mapped to a different location is refused
                        // instead of being overwritten, because one document cannot name two
                        // schemas for the same namespace.
                        if (!schemaLocationToken.equals(targetNamespaceSchemaURI)) {
                        throw ExceptionFactory.constraintViolation(
                            "Conflicts with existing xsi:schemaLocation (" +
                            targetNamespaceSchemaURI +
                            ")");
                        }
                        break;
                    }
                }
                // A namespace not yet listed is appended as a new pair, so the existing entries
                // stay.
                if (!match) {
                    schemaLocationAttribute.setValue(
                                          schemaLocationAttribute.getValue() +
                                          " " +
                                          targetNamespace +
                                          " " +
                                          targetNamespaceSchemaURI);
                }
            } else {
                String prefix =
                      getNamespacePrefixForURI(
                              element,
                              XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                              "xsi");
                Attr attr = doc.createAttributeNS(
                                   QName.QNAME_XSISCHEMALOCATION.getNamespaceURI(),
                                   prefix +
                                   ":" +
                                   QName.QNAME_XSISCHEMALOCATION.getLocalPart());
                attr.setValue(targetNamespace + " " + targetNamespaceSchemaURI);
                rootElement.setAttributeNode(attr);
            }
        }
    }

    /**
     * Set the xsi:type value of the specified element node to the specified
     * QName.
     *
     * @param element the specified element
     * @param typeQName the QName of the type to be set
     */
    private void setXSIType(Element element, 
                            QName typeQName)
            throws RepositoryException {
        assert element != null;
        assert typeQName != null;

        String typeURI = typeQName.getNamespaceURI();
        String typeLocalName = typeQName.getLocalPart();
        String typeValue;
        // A type with no namespace is written without a prefix.
        if (typeURI.length() == 0) {
            typeValue = typeLocalName;
        } else {
            typeValue =
                getNamespacePrefixForURI(
                    element,
                    typeURI,
                    getSession().getNamespacePrefix(typeURI)) +
                ":" +
                typeLocalName;
        }
        // The type's own prefix is resolved before the xsi prefix, so either call may add a
        // namespace declaration to the tree before the attribute is set.
        String prefix = getNamespacePrefixForURI(
                               element,
                               XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI,
                               "xsi");
        Document doc = element.getOwnerDocument();
        Attr xsiTypeAttribute = doc.createAttributeNS(
                                  QName.QNAME_XSITYPE.getNamespaceURI(),
                                  prefix + ":" + QName.QNAME_XSITYPE.getLocalPart());
        xsiTypeAttribute.setValue(typeValue);
        element.setAttributeNode(xsiTypeAttribute);
    }

    /**
     * Return the node type namespace corresponding to the specified 
     * schema location.
     *
     * @param schemaLocation the specified schemaLocation
     * @return the node type namespace corresponding to the specified 
     *         schema location
     */
    private String getNodeTypeNamespaceForSchemaLocation(String schemaLocation) {
        assert schemaLocation != null;

        return getSession().getOracleRepository().getNodeTypeManager()
                .getNodeTypeNamespaceForSchemaLocation(schemaLocation);
    }

    /**
     * Return the node type with the specified QName, or null if there is none.
     */
    private NodeType getNodeTypeByQName(QName qName)
            throws RepositoryException {
        assert qName != null;

        OracleNodeType nodeType = null;
        try {
            // A missing node type gives null instead of an exception; callers fall back to
            // nt:unstructured.
            nodeType = 
                getSession().
                        getOracleWorkspace().
                        getOracleNodeTypeManager().
                        getNodeType(qName);
        }
        catch (NoSuchNodeTypeException e) {
            nodeType = null;
        }
        return nodeType;
    }

    /**
     * Construct a custom property object with the specified property and state.
     *
     * @param customProperty the property document
     * @param state the state (one of {STATE_CLEAN, STATE_DIRTY,
     * STATE_ADDED, STATE_REMOVED})
     */
    protected CustomProperty constructCustomProperty(Document customProperty,
                                                     byte state) {
        assert m_Type == 2 ||
               m_Type == 1;
        return new CustomProperty(customProperty, state);
    }

    /**
     * Store a custom property with the document that represents it.
     */
    protected class CustomProperty {

        /**
         * The property state for unknown state.
         */
        protected static final byte STATE_UNKNOWN = 0;

        /**
         * The property state for clean state.
         */
        protected static final byte STATE_CLEAN = 1;

        /**
         * The property state for dirty state.
         */
        protected static final byte STATE_DIRTY = 2;

        /**
         * The property state for added state.
         */
        protected static final byte STATE_ADDED = 3;

        /**
         * The state for removed item state.
         */
        protected static final byte STATE_REMOVED = 4;

        /**
         * The QName of the custom property.
         */
        private QName m_QName;

        /**
         * The property document.
         */
        private Document m_PropertyDocument;

        /**
         * The state of the custom property document.
         */
        private byte m_State;

        /**
         * Construct a custom property with the specified document and state.
         */
        private CustomProperty(Document propertyDocument,
                               byte state) {
            super();
            assert propertyDocument != null;
            // The QName of the property comes from its document element, so a document without one
            // cannot be a property.
            assert propertyDocument.getDocumentElement() != null;
            assert state == STATE_CLEAN  ||
                   state == STATE_DIRTY  ||
                   state == STATE_ADDED  ||
                   state == STATE_REMOVED;

            String namespaceURI = propertyDocument.getDocumentElement().
                                                   getNamespaceURI();
            String localPart = propertyDocument.getDocumentElement().
                                                getLocalName();
            m_QName = new QName(namespaceURI, localPart);
            m_PropertyDocument = propertyDocument;
            // The initial state goes through setState, so creating an added property already marks
            // the resource dirty.
            setState(state);
            EventListener changeListener = new EventListener() {
                public void handleEvent(Event evt) {
                    // Removing the document element turns the whole property into a removal; any
                    // other mutation only makes a clean property dirty. Because of the check that
                    // follows, a property that is added, already dirty or removed keeps that
                    // state.
                    if (evt.getType().equals("DOMNodeRemoved") &&
                        ((Node) evt.getTarget()).equals(
                                        m_PropertyDocument.getDocumentElement())) {
                        // setState removes the property from the map and may queue it in the
                        // removed list; m_State is still the old state at that point, which is why
                        // a property that was only added is not queued.
                        setState(STATE_REMOVED);
                    }
                    if (getState() == STATE_CLEAN) {
                        setState(STATE_DIRTY);
                    }
                }
            };
            EventTarget et = (EventTarget) propertyDocument;
            et.addEventListener("DOMNodeInserted",changeListener,true);
            et.addEventListener("DOMNodeRemoved",changeListener,true);
            et.addEventListener("DOMAttrModified",changeListener,true);
            et.addEventListener("DOMCharacterDataModified",changeListener,true);
        }

        /**
         * Return the document that represents the resource's custom property.
         *
         * @return the document that represents the resource's custom property
         */
        protected Document getPropertyDocument() {
            return m_PropertyDocument;
        }

        /**
         * Return the state of the custom property.
         *
         * @return the state of the custom property
         */
        protected byte getState() {
            return m_State;
        }

        /**
         * Set the state of the custom property to the specified state.
         *
         * @param state the specified state
         */
        protected void setState(byte state) {
            if (state == STATE_DIRTY ||
                state == STATE_ADDED ||
                state == STATE_REMOVED) {

                /* If the custom property state is dirty or added or removed
                 * then mark the resource as dirty.
                 */
                XDBResource.this.m_ResourceState = 2;

                // The map lookup dereferences m_CustomPropertiesByQName directly, so this path
                // needs the map to be loaded; every property in it was put there through
                // getCustomProperties, which loads it.
                if (state == STATE_REMOVED) {
                    /* If the custom property state is removed, remove it from
                     * the map of all custom properties and, unless it was
                     * only added, add it to the list of removed custom
                     * properties.
                     */
                    XDBResource.this.m_CustomPropertiesByQName.remove(m_QName);
                    // An added property was never persisted, so dropping it from the map is
                    // enough; only properties that exist in storage must be recorded for deletion.
                    if (m_State != STATE_ADDED) {
                        if (XDBResource.this.m_RemovedCustomProperties == null) {
                            XDBResource.this.m_RemovedCustomProperties = new ArrayList();
                        }
                        XDBResource.this.m_RemovedCustomProperties.add(this);
                    }
                }
            }

            /* Set the state of the custom property to the state. */
            m_State = state;
        }

        /**
         * Return the QName of this custom property.
         *
         * @return the QName of this custom property
         */
        protected QName getQName() {
            return m_QName;
        }
    }
}
