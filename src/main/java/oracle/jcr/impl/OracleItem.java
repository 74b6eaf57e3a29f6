/*
 * Provides the base for every JCR item the repository exposes, binding each item to a session and
 * a resource UUID and resolving the backing resource again through the session's transient layer
 * on every check. The static factory methods pick the concrete node or property subclass from a
 * resource's type, link or DOM object. Most public JCR methods first call verifyValid, which
 * requires a connected session and a resolvable resource, and then work from the path that
 * subclasses supply through getItemPath. Relative path lookups run through resolveItem, which
 * handles dot and dot-dot segments and hands the rest to OracleNode.getDescendantItem. The DOM
 * helpers turn a W3C DOM element, attribute or text node into a JCR name, same-name index and path
 * by walking up its parents.
 */
package oracle.jcr.impl;

import java.util.logging.Level;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.ItemVisitor;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.ReferentialIntegrityException;
import javax.jcr.RepositoryException;
import javax.jcr.Session;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.version.VersionException;

import oracle.jcr.spi.Link;
import oracle.jcr.spi.Resource;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * <p>Abstract implementation of <code>javax.jcr.Item</code> as specified by JSR-170.
 */
public abstract class OracleItem
  implements Item
{
  /**
   * Tags for the kind of DOM content a DOM-backed item wraps; the DOM factory methods below assert
   * that only the custom-property or XML-content tag is passed, so the unknown tag is never
   * accepted by them.
   */
  protected static final byte DOMTYPE_UNKNOWN        = 0;
  protected static final byte DOMTYPE_CUSTOMPROPERTY = 1;
  protected static final byte DOMTYPE_XMLCONTENT     = 2;
  
  /**
   * Used by resolveItem to trace path resolution, and only when FINER logging is enabled.
   */
  private static final OracleLogger s_Logger = OracleLogger.getLogger(OracleItem.class);
            
  /**
   * Chooses the hierarchy node class from the resource type: type 1 yields a FolderNode, 2 a
   * FileNode and 3 a SymbolicLinkNode, each bound to the resource's session and UUID; any other
   * type throws IllegalStateException.
   */
  protected static OracleNode createHierarchyNode(Resource resource)
  {
    assert(resource != null);
    switch (resource.getType())
    {
      case 1: return new FolderNode(resource.getSession(),resource.getUUID());
      case 2: return new FileNode(resource.getSession(),resource.getUUID());
      case 3: return new SymbolicLinkNode(resource.getSession(),resource.getUUID());
      default: throw new IllegalStateException("Unexpected resource type: " + resource.getType());
    }
  }
      
  /**
   * Maps only types 1 and 2, to folder and file content nodes; a type 3 resource or any other type
   * throws IllegalStateException here.
   */
  protected static OracleNode createContentNode(Resource resource)
  {
    assert(resource != null);
    switch (resource.getType())
    {
      case 1: return new FolderContentNode(resource.getSession(),resource.getUUID());
      case 2: return new FileContentNode(resource.getSession(),resource.getUUID());
      default: throw new IllegalStateException("Unexpected resource type: " + resource.getType());
    }
  }
  
  protected static OracleNode createXMLContentNode(Resource resource)
  {
    assert(resource != null);
    return new XMLContentNode(resource.getSession(),resource.getUUID());
  }

  protected static OracleNode createLinksNode(Resource resource)
  {
    assert(resource != null);
    return new LinksNode(resource.getSession(),resource.getUUID());
  }

  /**
   * Reads the link's source UUID and name and delegates to the four-argument overload, so both
   * paths build the same FolderLinkNode.
   */
  protected static OracleNode createFolderLinkNode(Resource resource, Link link)
    throws RepositoryException
  {
    assert(resource != null);
    assert(link != null);
    return createFolderLinkNode(
      resource.getSession(),resource.getUUID(),link.getLinkSourceUUID(),link.getLinkName());
  }
  
  protected static OracleNode createFolderLinkNode(
    OracleSessionImpl session, String resourceUUID, String linkSourceUUID, String linkName)
      throws RepositoryException
  {
    assert(session != null);
    assert(resourceUUID != null);
    assert(linkSourceUUID != null);
    assert(linkName != null);
    return new FolderLinkNode(session,resourceUUID,linkSourceUUID,linkName);
  }
  
  protected static OracleNode createDOMNode(
    Resource resource, byte domType, Element domElement)
      throws RepositoryException
  {
    assert(resource != null);
    assert(domType == DOMTYPE_CUSTOMPROPERTY || domType == DOMTYPE_XMLCONTENT);
    assert(domElement != null);
    return new DOMNode(resource, domType, domElement);
  }

  protected static OracleNode createDOMTextNode(
    Resource resource, byte domType, Text domText)
      throws RepositoryException
  {
    assert(resource != null);
    assert(domType == DOMTYPE_CUSTOMPROPERTY || domType == DOMTYPE_XMLCONTENT);
    assert(domText != null);
    return new DOMTextNode(resource, domType, domText);
  }

  protected static OracleProperty createPrimaryTypeProperty(OracleNode parent)
  {
    assert(parent != null);
    return new PrimaryTypeProperty(parent);
  }
 
  protected static OracleProperty createUUIDProperty(OracleNode parent)
  {
    assert(parent != null);
    return new UUIDProperty(parent);
  }
  
  /**
   * Builds a property bound to the resource's session and UUID only, while the overload below ties
   * the property to an existing parent node object instead.
   */
  protected static OracleProperty createPredefinedProperty(Resource resource, byte propertyType)
  {
    assert(resource != null);
    return new PredefinedProperty(resource.getSession(),resource.getUUID(),propertyType);
  }
  
  protected static OracleProperty createPredefinedProperty(OracleNode parent, byte propertyType)
  {
    assert(parent != null);
    return new PredefinedPropertyWithParentNode(parent, propertyType);
  }
  
  protected static OracleProperty createDOMProperty(
    Resource resource, byte domType, Attr domAttr)
      throws RepositoryException
  {
    assert(resource != null);
    assert(domType == DOMTYPE_CUSTOMPROPERTY || domType == DOMTYPE_XMLCONTENT);
    assert(domAttr != null);
    return new DOMProperty(resource,domType,domAttr);
  }
  
  /**
   * Takes the Text out of the given DOMTextNode, so the property wraps the same DOM text object as
   * that node.
   */
  protected static OracleProperty createDOMTextProperty(
    Resource resource, byte domType, DOMTextNode domTextNode)
      throws RepositoryException
  {
    assert(resource != null);
    assert(domType == DOMTYPE_CUSTOMPROPERTY || domType == DOMTYPE_XMLCONTENT);
    assert(domTextNode != null);
    return new DOMTextProperty(resource,domType,domTextNode.getDOMText());
  }
  
  /**
   * Callers must pass a non-null session and UUID; the UUID is not checked against the repository
   * here, so a stale UUID only surfaces later, when verifyValid fails to resolve the resource.
   */
  protected OracleItem
    ( OracleSessionImpl   session
    , String              resourceUUID
    )
  {
    assert(session != null);
    assert(resourceUUID != null);
    
    //  Bind this item to <session> and <resourceUUID>.
    
    m_Session = session;
    // The item keeps the holder obtained from the transient layer rather than the raw string, and
    // every later resource lookup reads the UUID through that holder.
    m_ResourceUUID = m_Session.getTransientLayer().getUUIDHolder(resourceUUID);
  }

  //--------------------------------------------------------------------------
  //  Methods required by JSR-170
  //--------------------------------------------------------------------------

  /**
   * @see javax.jcr.Item#getPath
   */
  public String getPath()
    throws RepositoryException
  {
    verifyValid();
    return getItemPath().toString();
  }

  /**
   * @see javax.jcr.Item#getName
   */
  public String getName()
    throws RepositoryException
  {
    verifyValid();
    // A null QName gives an empty name; otherwise the name is rendered through the session, which
    // supplies the namespace prefixes.
    QName qName = getQName();
    return getQName() == null ? "" : qName.getName(m_Session);
  }

  /**
   * @see javax.jcr.Item#getAncestor
   */
  public Item getAncestor(int depth)
    throws ItemNotFoundException, AccessDeniedException, RepositoryException
  {
    verifyValid();
    
    Path itemPath = getItemPath();
    int size = itemPath.size();
    // Depths from 0 up to the path size are accepted; for example, with a path of size 3, depth 2
    // keeps the first two segments and returns that ancestor, while depth 3 returns the item
    // itself and depth 4 or -1 throws ItemNotFoundException.
    if (depth >= 0 && depth <= size)
    {
      itemPath = itemPath.subPath(0, depth);
      return m_Session.getItem(itemPath);
    }
    else
    {
      throw ExceptionFactory.itemNotFound("Invalid depth: " + depth);
    }
  }
  
  /**
   * @see javax.jcr.Item#getParent
   */
  public abstract Node getParent()
    throws ItemNotFoundException, AccessDeniedException, RepositoryException;
  
  /**
   * @see javax.jcr.Item#getDepth
   */
  public int getDepth()
    throws RepositoryException
  {
    verifyValid();
    // The depth is the number of segments in the item's path, the same count that getAncestor
    // accepts as its upper bound.
    return getItemPath().size();
  }
  
  /**
   * @see javax.jcr.Item#getSession
   */
  public Session getSession()
    throws RepositoryException
  {
    verifyValid();
    return m_Session;
  }

  /**
   * @see javax.jcr.Item#isNode
   */
  public boolean isNode()
  {
    // The JCR signature declares no checked exception, so an invalid item is reported as
    // IllegalStateException through verifyValidUnchecked.
    verifyValidUnchecked();
    return this instanceof OracleNode;
  }

  /**
   * @see javax.jcr.Item#isNew
   */
  public boolean isNew()
  {
    verifyValidUnchecked();
    try
    {
      Resource resource = getResource();
      // New means the resource has no persistent path yet and its link state equals 2; both
      // conditions must hold.
      return resource.getPersistentPath() == null &&
             resource.getLinkState() == 2;
    }
    catch (Exception e)
    {
      // A runtime exception is rethrown as it is, and only checked exceptions are wrapped, because
      // isNew cannot declare RepositoryException.
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
  }

  /**
   * @see javax.jcr.Item#isModified
   */
  public boolean isModified()
  {
    verifyValidUnchecked();
    try
    {
      Resource resource = getResource();
      // Modified requires a persistent path, so an item that was never persisted is never reported
      // as modified, however its resource state reads.
      return resource.getPersistentPath() != null &&
             resource.getResourceState() != 1;
    }
    catch (Exception e)
    {
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new RuntimeException(e);
    }
  }

  /**
   * @see javax.jcr.Item#isSame
   */
  public abstract boolean isSame(Item otherItem)
    throws RepositoryException;

  /**
   * @see javax.jcr.Item#accept
   */
  public abstract void accept(ItemVisitor visitor)
    throws RepositoryException;

  /**
   * @see javax.jcr.Item#save
   */
  public void save()
    throws AccessDeniedException, ItemExistsException,
           ConstraintViolationException, InvalidItemStateException,
           ReferentialIntegrityException, VersionException,
           LockException, NoSuchNodeTypeException, RepositoryException
  {
    verifyValid();
    // With strict save/refresh behaviour configured on the repository, saving at this level is
    // rejected with a constraint violation; otherwise only this item's resource is saved by the
    // transient layer.
    if (getOracleSession().getOracleRepository().isStrictSaveRefreshBehavior())
      throw ExceptionFactory.constraintViolation("save unsupported on non-hierarchy nodes");
    getOracleSession().getTransientLayer().save(getResource());
  }

  /**
   * @see javax.jcr.Item#refresh
   */
  public void refresh(boolean keepChanges)
    throws InvalidItemStateException, RepositoryException
  {
    verifyValid();
    // Follows the same strict-mode rule as save, and otherwise refreshes only this item's
    // resource, keeping or discarding its pending changes as requested.
    if (getOracleSession().getOracleRepository().isStrictSaveRefreshBehavior())
      throw ExceptionFactory.constraintViolation("refresh unsupported on non-hierarchy nodes");
    getOracleSession().getTransientLayer().refresh(getResource(),keepChanges);
  }

  /**
   * @see javax.jcr.Item#remove
   */
  public abstract void remove()
    throws VersionException, LockException,
           ConstraintViolationException, RepositoryException;

  /**
   * @see java.lang.Object#equals
   */
  public boolean equals(Object o)
  {
    try
    {
      // Two items are equal only when they share an equal session and isSame agrees; a
      // RepositoryException from isSame is rethrown unchecked, because equals cannot declare it.
      return  o != null &&
              o instanceof OracleItem
              && ((OracleItem) o).m_Session.equals(m_Session)
              && ((OracleItem) o).isSame(this);
    }
    catch (RepositoryException e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * @see java.lang.Object#hashCode
   */
  public int hashCode()
  {
    // The hash comes from the subclass's toString, so that string must stay consistent with isSame
    // or equal items would hash differently.
    return toString().hashCode();
  }
  
  /**
   * @see java.lang.Object#toString
   */
  public abstract String toString();

  //--------------------------------------------------------------------------
  //  Other protected methods
  //--------------------------------------------------------------------------

  /**
   * <p>This method verifies that this item is valid: the session must still
   *   be connected and the item's resource must still be resolvable,
   *   otherwise an InvalidItemStateException is thrown.
   */
  protected void verifyValid()
    throws InvalidItemStateException
  {
    // The session connection is checked before the resource lookup, so a disconnected session
    // fails here before the transient layer is touched.
    m_Session.verifyConnected();
    try
    {
      // The result is discarded; only the ability to resolve the UUID to a resource is tested.
      getResource();
    }
    catch (InvalidItemStateException e)
    {
      // InvalidItemStateException is itself a RepositoryException, so this clause must come first
      // or the next clause would wrap it a second time.
      throw e;
    }
    catch (RepositoryException e)
    {
      throw ExceptionFactory.invalidItemState(e);
    }
  }

  /**
   * Final wrapper for the JCR methods that cannot throw checked exceptions; it keeps the original
   * exception as the cause of the IllegalStateException.
   */
  protected final void verifyValidUnchecked()
    throws IllegalStateException
  {
    try
    {
      verifyValid();
    }
    catch (InvalidItemStateException e)
    {
      IllegalStateException ise = new IllegalStateException();
      ise.initCause(e);
      throw ise;
    }
  }
  
  protected OracleSessionImpl getOracleSession()
  {
    return m_Session;
  }

  protected String getResourceUUID()
  {
    // Reads the UUID through the shared holder each time, so a new value set through setUUID is
    // picked up without rebuilding the item.
    return m_ResourceUUID.getUUID();
  }
  
  protected Resource getResource()
    throws RepositoryException
  {
    // Nothing is cached here: each call looks up the resource again by UUID in the session's
    // transient layer.
    return m_Session.getTransientLayer().getResourceByUUID(getResourceUUID());
  }
  
  /**
   * @return Resource path of this item.
   */
  protected abstract Path getItemPath()
    throws RepositoryException;
  
  /**
   * @see javax.jcr.Item#getName (returns JCR QName)
   */
  public QName getQName()
    throws RepositoryException
  {
    // The item's name is the QName of the last segment of the path that the subclass provides.
    return getItemPath().lastSegmentQName();
  }
  
  /** Returns the Item at <code>path</code> relative to this node.
   *  If no such item exists, then a PathNotFoundException is thrown.
   */
  protected OracleItem getItem(Path path)
    throws PathNotFoundException, RepositoryException
  {
    assert(path != null);
    try
    {
      return resolveItem(path, false);
    }
    catch (RepositoryException e)
    {
      // Both not-found kinds become PathNotFoundException carrying the requested path, and every
      // other repository error passes through unchanged.
      if (e instanceof PathNotFoundException || e instanceof ItemNotFoundException)
        throw ExceptionFactory.pathNotFound(path.toString(), e);
      throw e;
    }
  }
  
  /** Returns the Node at <code>path</code> relative to this node.
   *  If no such Node exists, then a PathNotFoundException is thrown.
   *  If <code>path</code> refers to a Property not a Node, then a
   *  PathNotFoundException is thrown as well.
   */
  protected OracleNode getNode(Path path)
    throws PathNotFoundException, RepositoryException
  {
    assert(path != null);
    OracleItem item;
    try
    {
      item = resolveItem(path, false);
    }
    catch (RepositoryException e)
    {
      if (e instanceof PathNotFoundException || e instanceof ItemNotFoundException)
        throw ExceptionFactory.pathNotFound(path.toString(), e);
      else
        throw e;
    }
    
    // Resolution can succeed on a property, for example with the path "./jcr:uuid", so that result
    // is also reported as path not found.
    if (!(item instanceof Node)) 
      throw ExceptionFactory.pathNotFound(path.toString());
    
    return (OracleNode) item;
  }

  /** Returns the Property at <code>path</code> relative to this node.
   *  If no such Property exists, then a PathNotFoundException is thrown.
   */
  protected OracleProperty getProperty(Path path)
    throws PathNotFoundException, RepositoryException
  {
    assert(path != null);

    OracleItem item;
    try
    {
      // Passing propertyOnly asks resolution for a property at the end of the path; the cast below
      // relies on resolveItem and getDescendantItem honouring that flag.
      item = resolveItem(path, true);
    }
    catch (RepositoryException e)
    {
      if (e instanceof PathNotFoundException || e instanceof ItemNotFoundException)
        throw ExceptionFactory.pathNotFound(path.toString(), e);
      else
        throw e;
    }
    
    assert(item instanceof OracleProperty);
    return (OracleProperty) item;
  }

  /** Returns the Item at <code>path</code> relative to this node.
   *  If no such Item exists, then a PathNotFoundException is thrown.
   */
  protected final OracleItem resolveItem(Path path, boolean propertyOnly)
    throws PathNotFoundException, RepositoryException
  {
    assert(path != null);

    Object lock = null;
    OracleItem item;
    // An empty path means the item itself, unless a property was requested and this item is a
    // node.
    if (path.size() == 0) // "."
    {
      if (propertyOnly && this instanceof OracleNode)
        throw ExceptionFactory.pathNotFound();
      item = this;
    }
    else
    {
      if (s_Logger.isLoggable(Level.FINER))
        s_Logger.finer(getOracleSession(), "Resolving path " + path + " relative to " + getPath());

      Path.Segment firstSegment = path.firstSegment();
      // A leading "." is dropped and the rest is resolved from this same item, so "./a" resolves
      // like "a".
      if (firstSegment instanceof Path.DotSegment) // "./a" or ".//a"
      {
        item = resolveItem(path.subPath(1), propertyOnly);
      }
      else if (firstSegment instanceof Path.DotDotSegment) // ".."
      {
        // A leading ".." moves to the parent node and resolves the rest there; this step calls
        // getParent, which subclasses implement, and casts its result to OracleNode.
        item = ((OracleNode) getParent()).resolveItem(path.subPath(1), propertyOnly);
      }
      else if (this instanceof OracleProperty)
      {
        // A property has no children, so any remaining named segment below a property cannot be
        // resolved.
        throw ExceptionFactory.pathNotFound();
      }
      else
      {
        // Named segments are handed to the node subclass, and a null result from it becomes
        // PathNotFoundException.
        item = ((OracleNode) this).getDescendantItem(path, propertyOnly);
        if (item == null)
          throw ExceptionFactory.pathNotFound();
      }
    }
    assert(item != null);

    return item;
  }
    
//// NAMESPACE SUPPORT //////////////////////////////////////////////////////

  protected String getXMLNameForJCRName(String jcrName)
    throws RepositoryException
  {
    assert(jcrName != null);
    return m_Session.getPersistenceManager().getXMLNameForJCRName(jcrName);
  }

  protected String getJCRNameForXMLName(String xmlName)
  {
    assert(xmlName != null);
    return m_Session.getPersistenceManager().getJCRNameForXMLName(xmlName);
  }
  
//// DOM SUPPORT ////////////////////////////////////////////////////////////
  
  /** This method returns a QName which represents the full JCR name of the
   *  DOM Node within the extended XML tagging convention used by this
   *  repository.  It acts as the inverse operation of
   *  PersistenceManager.getXMLNameForJCRName().
   */
  protected QName getJCRQName(org.w3c.dom.Node domNode)
  {
    assert(domNode != null);
    return new QName(
      domNode.getNamespaceURI(),
      getJCRNameForXMLName(domNode.getLocalName()));
  }

  /** This method returns an integer which is appropriate for use in the
   *  construction of a JCR Path.  It can be thought of as representing "the
   *  number of appearances of a node with the same name, up to and including
   *  the index-th appearance of this particular node within its parent." 
   */
  protected int getJCRIndex(org.w3c.dom.Node domNode)
    throws RepositoryException
  {
    assert(domNode != null);
    short nodeType = domNode.getNodeType();
    assert(nodeType == org.w3c.dom.Node.ELEMENT_NODE
        || nodeType == org.w3c.dom.Node.TEXT_NODE
        || nodeType == org.w3c.dom.Node.CDATA_SECTION_NODE
        || nodeType == org.w3c.dom.Node.ATTRIBUTE_NODE);
        
    int jcrIndex = 0;

    // An attribute only needs a live owner element, and its index is always 1, because one element
    // cannot carry two attributes with the same name.
    if (nodeType == org.w3c.dom.Node.ATTRIBUTE_NODE)
    {
      Element domParent = ((Attr) domNode).getOwnerElement();
      if (domParent == null)
      {
        throw ExceptionFactory.invalidItemState("Property must be reacquired: " +
          getJCRQName(domNode).getName(getOracleSession()));
      }
      jcrIndex = 1;
    }
    else
    {
      org.w3c.dom.Node domParent = domNode.getParentNode();
      if (domParent == null)
      {
        throw ExceptionFactory.invalidItemState("Node must be reacquired: " +
          getJCRQName(domNode).getName(getOracleSession()));
      }
      short parentNodeType = domParent.getNodeType();
      // When the parent is not an element, such as the document itself, the node is a top-level
      // child and takes index 1 without a search.
      if (parentNodeType != org.w3c.dom.Node.ELEMENT_NODE)
      {
        jcrIndex = 1; // A direct child of the root node always has index of 1
      }
      else if (nodeType == org.w3c.dom.Node.ELEMENT_NODE)
      {
        // Find the given element among the same-named elements of its parent.
        NodeList nodeList = ((Element) domParent).getElementsByTagNameNS(
          domNode.getNamespaceURI(), domNode.getLocalName());
        int numNodes = nodeList.getLength();
        int currIndex = 0;
        // For example, if the parent has child elements b, c, b and the target is the second b,
        // the counter reaches 2 at the match and 2 is returned; a same-named b nested deeper is
        // skipped, because its parent differs.
        for (int i = 0; i < numNodes; i++)
        {
          // getElementsByTagNameNS searches all descendants, not only the direct children, so only
          // matches whose parent is the given parent are counted. Example: if the node is the
          // third such child, its index is 3.
          if (nodeList.item(i).getParentNode() != domParent)
            continue;
          ++currIndex;
          if (nodeList.item(i).equals(domNode))
          {
            jcrIndex = currIndex; // Our index starts at 1
            break;
          }
        }
      }
      else
      {
        // Iterate through all siblings until we find the given TEXT or CDATA node.
        assert(domNode.getNodeType() == org.w3c.dom.Node.TEXT_NODE
            || domNode.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE);
        // Text and CDATA siblings are counted as one sequence, since both map to the same JCR text
        // name; for example, a text node after one CDATA section gets index 2.
        int currIndex = 0;
        org.w3c.dom.Node child = domParent.getFirstChild();
        while (child != null)
        {
          if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE
           || child.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE)
          {
            ++currIndex;
            if (child.equals(domNode))
            {
              jcrIndex = currIndex;
              break;
            }
          }
          child = child.getNextSibling();
        }
      }
    }
    
    // A zero index means the node was not found among its parent's children, so no valid JCR index
    // can be given.
    if (jcrIndex == 0)
      throw new IllegalStateException("Unable to determine index");
    return jcrIndex;
  }
    
  /** This method returns a path which represents the full JCR path of the
   *  given DOM Node within the extended XML tagging convention used by this
   *  repository.
   */
  protected Path getJCRPath(org.w3c.dom.Node domNode)
    throws RepositoryException
  {
    assert(domNode != null);
    
    short nodeType = domNode.getNodeType();
    assert(nodeType == org.w3c.dom.Node.ELEMENT_NODE
        || nodeType == org.w3c.dom.Node.TEXT_NODE
        || nodeType == org.w3c.dom.Node.CDATA_SECTION_NODE
        || nodeType == org.w3c.dom.Node.ATTRIBUTE_NODE);
        
    Path domNodePath;
    
    // An attribute's path is its owner element's path with the attribute name appended at index 1,
    // built recursively through getJCRPath.
    if (nodeType == org.w3c.dom.Node.ATTRIBUTE_NODE)
    {
      QName propertyName = getJCRQName(domNode);
      Element domParent = ((Attr) domNode).getOwnerElement();
      if (domParent == null)
      {
        throw ExceptionFactory.invalidItemState("Property must be reacquired: " +
          propertyName.getName(getOracleSession()));
      }
      try
      {
        // This call recurses up the owner element's ancestors, so a detached ancestor anywhere in
        // the chain raises InvalidItemStateException there.
        domNodePath = Path.createRelativePath(
          getJCRPath(domParent),
          propertyName,
          1);
      }
      catch (InvalidItemStateException e)
      {
        // The error raised for an ancestor is replaced by one naming this property, which is the
        // item the caller must reacquire.
        throw ExceptionFactory.invalidItemState("Property must be reacquired: " +
          propertyName.getName(getOracleSession()));
      }
    }
    else
    {
      // Elements use their mapped JCR name, while text and CDATA nodes all share the fixed JCR
      // xml-text name and differ only by index.
      QName nodeName = nodeType == org.w3c.dom.Node.ELEMENT_NODE
        ? getJCRQName(domNode) : QName.QNAME_JCRXMLTEXT;
      org.w3c.dom.Node domParent = domNode.getParentNode();
      if (domParent == null)
      {
        throw ExceptionFactory.invalidItemState("Node must be reacquired: " +
          nodeName.getName(getOracleSession()));
      }
      short parentNodeType = domParent.getNodeType();
      if (parentNodeType != org.w3c.dom.Node.ELEMENT_NODE)
      {
        // A node whose parent is not an element starts a new relative path with index 1, which
        // ends the recursion.
        domNodePath = Path.createRelativePath(nodeName, 1, getOracleSession());
      }
      else
      {
        try
        {
          // The path is the parent element's path plus this node's name and its same-name index
          // from getJCRIndex; for example, the second b under element a gives the path a/b with
          // index 2 on b.
          domNodePath = Path.createRelativePath(
            getJCRPath(domParent),
            nodeName,
            getJCRIndex(domNode));
        }
        catch (InvalidItemStateException e)
        {
          // As with attributes, a failure further up the chain is reported against this node's
          // name.
          throw ExceptionFactory.invalidItemState("Node must be reacquired: " +
            nodeName.getName(getOracleSession()));
        }
      }
    }
    
    return domNodePath;
  }

  //--------------------------------------------------------------------------
  //  Private members
  //--------------------------------------------------------------------------
  
  /** The session through which this item was acquired.
    */
  private final OracleSessionImpl m_Session;
  
  /** The UUID of the resource backing this item.
    */
  private final UUIDHolder m_ResourceUUID;

  //--------------------------------------------------------------------------
  //  Inner classes
  //--------------------------------------------------------------------------
  
  static class UUIDHolder
  {
    /**
     * Wraps a mutable UUID string, so every item holding the same holder object sees a change made
     * through setUUID.
     */
    protected UUIDHolder(String uuid)
    {
      setUUID(uuid);
    }
    
    protected String getUUID()
    {
      return m_UUID;
    }
    
    protected void setUUID(String uuid)
    {
      // A null UUID is rejected by assertion here, and the constructor passes through this same
      // check.
      assert(uuid != null);
      m_UUID = uuid;
    }
    
    private String m_UUID;
  }
}
