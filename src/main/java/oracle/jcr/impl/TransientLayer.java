package oracle.jcr.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;

import javax.jcr.ItemNotFoundException;
import javax.jcr.NamespaceException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;

import oracle.jcr.spi.Resource;
import oracle.jcr.spi.ResourceNodePath;
import oracle.jcr.spi.SaveOperation;

/**
 * Session-scoped cache of transient resources and namespace mappings.
 */
public class TransientLayer {

  /** The class logger. */
  private static final OracleLogger s_Logger =
                    OracleLogger.getLogger(TransientLayer.class);
  /** The owning session. */
  private final OracleSessionImpl m_Session;
  /** Namespace prefixes by URI, modified for the session duration. */
  private final HashMap m_NamespacePrefixesByURI;
  /** Namespace URIs by prefix, modified for the session duration. */
  private final HashMap m_NamespaceURIsByPrefix;
  /**
   * The resources by UUID.
   * Maintained for resource lookup by UUID and the provision/retrieval of
   * associating resource UUIDs with items.
   */
  private HashMap m_ResourcesByUUID;
  /**
   * The resources by path.
   * A resource is always put under its new transient path, if it has a
   * transient path.
   */
  private HashMap m_ResourcesByPath;
  /** The resources by persistent path. */
  private HashMap m_ResourcesByPersistentPath;
  /** The UUID holders by UUID. */
  private HashMap m_UUIDHoldersByUUID;
  /** The resource cache stack. */
  private Stack m_ResourceCacheStack;

  /**
   * Creates a <code>TransientLayer</code> instance.
   * @param session The session associated with the transient layer instance.
   */
  protected
  TransientLayer(OracleSessionImpl session)
  {
    // Holds every resource the session has fetched or changed, indexed by UUID, by current path
    // and by persistent path, plus the UUID holders handed out for new resources. A resource
    // appears at most once in the UUID map, and cache() keeps it that way.
    assert(session != null);
    m_Session = session;
    m_NamespacePrefixesByURI = new HashMap();
    m_NamespaceURIsByPrefix = new HashMap();
    m_ResourcesByUUID = new HashMap();
    m_ResourcesByPath = new HashMap();
    m_ResourcesByPersistentPath = new HashMap();
    m_UUIDHoldersByUUID = new HashMap();
    m_ResourceCacheStack = new Stack();
  }

  /**
   * Map a namespace prefix for the session duration.
   * This method may map a namespace prefix to an already-mapped namespace URI.
   *
   * @param prefix The namespace prefix to map.
   * @param uri The namespace URI to which to map the prefix.
   *
   * @throws NamespaceException
   * @throws RepositoryException
   */
  public void
  setNamespacePrefix(String prefix,
                     String uri)
    throws NamespaceException,
           RepositoryException
  {
    assert(prefix != null);
    assert(uri != null);

    RepositoryNamespaceRegistry namespaceRegistry =
      m_Session.getOracleRepository().getNamespaceRegistry();

    // Disallow mappings of XML prefixes.
    if (prefix.toLowerCase(Locale.ENGLISH).startsWith("xml"))
    {
      // The test ignores case, so "XmlFoo" and "xMLbar" are rejected as well as "xml".
      throw ExceptionFactory.namespace(
        "Namespace prefixes may not start with 'XML'");
    }

    // Only prefixes in the persistent registry are protected. A prefix mapped earlier in this
    // session may be mapped again, and the lines below replace that mapping.
    if (namespaceRegistry.isRegisteredNamespacePrefix(prefix))
    {
      // Disallow re-mappings of prefixes that are already
      // mapped in the persistent namespace registry.
      throw ExceptionFactory.namespace(
            "Unable to re-map a prefix in the persistent namespace registry");
    }

    // Remove existing mappings for the prefix and the URI to be assigned.
    m_NamespacePrefixesByURI.remove(m_NamespaceURIsByPrefix.remove(prefix));
    // Both directions are cleared first, so the two maps stay inverse to each other. If prefix p
    // was on URI a and is now mapped to b, this drops a->p. If b was reachable through another
    // prefix q, this drops q->b.
    m_NamespaceURIsByPrefix.remove(m_NamespacePrefixesByURI.remove(uri));
    // Add the new mappings.
    m_NamespaceURIsByPrefix.put(prefix, uri);
    m_NamespacePrefixesByURI.put(uri, prefix);

    s_Logger.fine(m_Session, "Mapped namespace prefix " +
                  prefix + " to " + uri + " for session duration");
  }

  /**
   * Get the namespace prefixes.
   * This method returns a combined list of namespace prefixes from the
   * persistent and transient namespace registries.
   *
   * @return A complete array of namespace prefixes.
   *
   * @throws RepositoryException
   */
  public String[]
  getNamespacePrefixes()
    throws RepositoryException
  {
    RepositoryNamespaceRegistry namespaceRegistry =
      m_Session.getOracleRepository().getNamespaceRegistry();
    HashMap map = new HashMap();

    String[] namespaceURIs = namespaceRegistry.getNamespaceURIs();

    for (int i = 0; i < namespaceURIs.length; ++i) {
      String namespaceURI = namespaceURIs[i];

      // The map is keyed by URI, so a session mapping for a URI replaces the registry's prefix for
      // it in the result. Prefixes are not deduplicated by this step.
      map.put(namespaceURI, namespaceRegistry.getNamespacePrefix(namespaceURI));
    }

    // Add any mappings of namespace URIs to namespace prefixes
    // for the session duration.
    map.putAll(m_NamespacePrefixesByURI);

    // Return the array of namespace prefixes.
    return (String[])map.values().toArray(new String[0]);
  }

  /**
   * Get the namespace URI to which the given prefix is mapped.
   *
   * @param prefix The prefix for which to obtain the mapped URI.
   *
   * @return The namespace URI to which the given prefix is mapped.
   *
   * @throws NamespaceException
   * @throws RepositoryException
   */
  public String
  getNamespaceURI(String prefix)
    throws NamespaceException,
           RepositoryException
  {
    assert(prefix != null);

    // A session mapping takes precedence over the persistent registry. The registry is only asked
    // when this session has not mapped the prefix.
    String uri = (String)m_NamespaceURIsByPrefix.get(prefix);

    if (uri == null)
    {
      uri = m_Session.getOracleRepository().
                               getNamespaceRegistry().getNamespaceURI(prefix);
    }
    return uri;
  }

  /**
   * Get the namespace prefix to which the given URI is mapped.
   *
   * @param uri The namespace URI for which to obtain the mapped prefix.
   *
   * @return The namespace prefix to which the given URI is mapped.
   *
   * @throws NamespaceException
   * @throws RepositoryException
   */
  public String
  getNamespacePrefix(String uri)
    throws NamespaceException,
           RepositoryException
  {
    assert(uri != null);

    String prefix = (String)m_NamespacePrefixesByURI.get(uri);

    if (prefix == null)
    {
      // Session did not change mapping for the specified URI.
      // Consult the namespace registry for the specified URI.

      prefix = m_Session.getOracleRepository().
                               getNamespaceRegistry().getNamespacePrefix(uri);
    }
    return prefix;
  }

  /**
   * Get a resource identified by UUID.
   * If the resource is not currently cached, it is added to the cache.
   *
   * @param uuid The UUID which identifies the resource to obtain.
   *
   * @return The resource identified by the specified UUID.
   *
   * @throws ItemNotFoundException
   * @throws RepositoryException
   */
  public Resource
  getResourceByUUID(String uuid)
    throws ItemNotFoundException,
           RepositoryException
  {
    assert(uuid != null);

    Resource resource = (Resource)m_ResourcesByUUID.get(uuid);

    if (resource == null)
    {
      if (s_Logger.isLoggable(Level.FINER))
      {
        s_Logger.finer(m_Session, "Resource cache miss for UUID " + uuid);
      }

      resource =
        m_Session.getPersistenceManager().getResourceByUUID(uuid);

      // Obtained resource is not yet cached;
      // resolve its likely path in terms of currently cached resources.
      // Loop through the sub-paths of the obtained resource,
      // starting with the longest sub-path; locate an ancestor resource
      // by its persistent path; if that ancestor is moved, place the
      // obtained resource under the ancestor's new path.
      Path path = resource.getPath();

      // Sub-paths are checked from the longest down to length 1, and the empty root path is never
      // checked. Only an ancestor whose link state is 2 and that is found by its old persistent
      // path causes a rewrite. For example, if /a was moved to /x, a fetched /a/b/c becomes
      // /x/b/c.
      for (int i = path.size() - 1; i > 0; --i)
      {
        // Obtain the ancestor resource by sub-path.
        final Resource candidate =
          (Resource)m_ResourcesByPersistentPath.get(path.subPath(0, i));

        // Stop searching if the ancestor resource is found and moved.
        if (candidate != null && candidate.getLinkState() == 2)
        {
          // Assign inferred new path to the fetched resource.
          resource.setPath(Path.createAbsolutePath(candidate.getPath(),
                                                   path.subPath(i)));
          break;
        }
      } // for
      // cache() may return an instance already cached under this UUID, in which case the freshly
      // fetched object is dropped.
      return cache(resource);
    }
    else
    {
      if (s_Logger.isLoggable(Level.FINEST))
      {
        s_Logger.finest(m_Session, "Resource cache hit for UUID " +
                        uuid + " (" + resource.getPath() + ")");
      }
      return resource;
    }
  }

  /**
   * Get the resource located along the specified path.
   * Resources fetched from the persistence manager are added to the cache.
   *
   * @param root The resource with respect on which to resolve the path.
   * @param path The path along which to obtain the resource;
   *        the path must be relative to <code>root</code>.
   *
   * @return The resource located along the specified path.
   *
   * @throws PathNotFoundException
   * @throws RepositoryException
   */
  protected Resource
  getResourceByRelativePath(Resource root,
                            Path path)
    throws PathNotFoundException,
           RepositoryException
  {
    assert(path != null);
    // The path must not contain segments below the resource level, because only resource-level
    // segments are resolved here.
    assert(path.size() == path.resourceSubPath().size());
    // Exactly one holds: either a root is given and the path is relative, or there is no root and
    // the path is absolute.
    assert((root != null) ^ path.isAbsolute());

    if (s_Logger.isLoggable(Level.FINER))
    {
      if (root == null)
      {
        s_Logger.finer(m_Session, "Get resource by absolute path " + path);
      }
      else
      {
        s_Logger.finer(m_Session, "Get resource by path " +
                       path + " relative to " + root.getPath() +
                       " (" + root.getUUID() + ")");
      }
    }

    Path targetPath = null;
    int start = 0;

    // Determine the path of the target resource,
    // as well as the index at which the specified path resolves to
    // a child of the provided root.
    if (root == null)
    {
      targetPath = path;
    }
    else
    {
      targetPath = Path.createAbsolutePath(root.getPath(), path);
      // The segments of the relative path start at this index in targetPath. For example, root
      // /a/b with path c/d gives /a/b/c/d and start 2.
      start = root.getPath().size();
    }

    // A root at depth 0 is the repository root, and resolving against it is the same as resolving
    // the absolute path.
    if (start == 0)
    {
      // Disregard the specified root,
      // assuming that absolute paths are specified.
      root = null;
    }

    int relativePathSize = path.size();
    int targetPathSize = targetPath.size();
    // Contains the resolved resource.
    Resource resource = root;
    // Find the nearest cached resource along the target path.

    if (resource == null && targetPathSize == 0)
    {
      // Target is the root; obtain cached resource by path.
      resource = (Resource)m_ResourcesByPath.get(targetPath);
    }

    // Each prefix of the target below the start index is checked, so the deepest cached match
    // wins. A path that only appears as the old location of a moved resource ends the lookup at
    // once.
    for (int i = 0; i < relativePathSize; ++i)
    {
      Path currentPath = targetPath.subPath(0, start + i + 1);
      final Resource candidate = (Resource)m_ResourcesByPath.get(currentPath);

      if (candidate == null)
      {
        // This key belongs to a resource that is now somewhere else, so fetching it again from
        // persistence must not bring it back at its old path.
        if (m_ResourcesByPersistentPath.containsKey(currentPath))
        {
          // A cached resource was moved away from this path;
          // nothing exists there anymore.
          throw ExceptionFactory.pathNotFound();
        }
      }
      else
      {
        // Removed resources are never stored by transient path, so a hit here is never in the
        // removed state.
        assert(candidate.getLinkState() != 3);

        // Resource for current path segment is cached.
        // Set this as the nearest resource to the target resource.
        resource = candidate;
      }
    } // for

    // If the deepest cached match is the full target, it is returned as it is, and the persistence
    // manager is not asked.
    Resource result = resource;

    if (resource == null)
    {
      if (s_Logger.isLoggable(Level.FINEST))
      {
        s_Logger.finest(m_Session, "Resource cache miss for target path " +
                        targetPath);
      }
      // Resource is not cached;
      // fetch the target resource using its absolute path.
      result = cache(m_Session.getPersistenceManager().
                     getResourceByAbsolutePath(targetPath));
    }
    else if (resource.getPath().size() < targetPathSize)
    {
      // Resource for intermediate segment is fetched from the resource
      // cache.
      if (resource.getPersistentPath() == null)
      {
        // Nearest cached resource has no persistent path,
        // so nothing below it can be found persistently.
        throw ExceptionFactory.pathNotFound();
      }
      // Resolve remaining path segments against fetched intermediate resource.
      path = targetPath.subPath(resource.getPath().size());

      if (s_Logger.isLoggable(Level.FINER))
      {
        s_Logger.finer(m_Session, "Resource cache hit for intermediate path " +
                       resource.getPath() + " (" + resource.getUUID() +
                       "); resolving remaining path " + path);
      }

      // The remaining segments are resolved from the persistent resource of the nearest cached
      // ancestor, so any moved ancestor is already accounted for.
      result = cache(m_Session.getPersistenceManager().
                     getResourceByRelativePath(resource, path));
    }
    else
    {
      if (s_Logger.isLoggable(Level.FINEST))
      {
        s_Logger.finest(m_Session, "Resource cache hit for target path " +
                        targetPath + " (" + resource.getUUID() + ")");
      }
    }
    return result;
  }

  /**
   * Get the child resources below the given resource.
   *
   * @param parent The parent resource for which to obtain children.
   * @return An iterator over the child resources.
   * @throws RepositoryException
   */
  protected ResourceIterator
  getChildResources(Resource parent)
    throws RepositoryException
  {
    assert(parent != null);

    ResourceIterator resources;

    // A new resource that has never been saved has no persistent children, so the persistence
    // manager is not asked for them.
    if (parent.getLinkState() == 2 &&
        parent.getPersistentPath() == null)
    {
      // Transient resource can not possibly have persistent children.
      resources = new OracleResourceIterator(m_Session,
                                             Collections.EMPTY_LIST);
    }
    else
    {
      resources =
        m_Session.getPersistenceManager().getChildResources(parent);
    }

    String parentUUID = parent.getUUID();

    // Cached resources moved or created under the given parent, by name;
    // entries are removed as they are matched during iteration.
    HashMap namedResources = new HashMap();

    // This collects every cached resource in link state 2 whose current parent is this parent.
    // Children that are fetched and have the same name are replaced by these, and the ones left
    // over are appended at the end.
    for (Iterator i = m_ResourcesByUUID.values().iterator();
         i.hasNext(); )
    {
      Resource resource = (Resource)i.next();

      if (resource.getLinkState() == 2 &&
          resource.getParentUUID().equals(parentUUID))
      {
        // Contained resource is a moved child resource of the given parent.
        namedResources.put(resource.getPath().lastSegmentQName(), resource);
      }
    }

    // Drop persistent children that were moved away or removed,
    // cache newly fetched children and add moved-in children.
    ArrayList children = new ArrayList();

    while (resources.hasNext())
    {
      Resource resource = resources.nextResource();

      String uuid = resource.getUUID();
      QName name = resource.getPath().lastSegmentQName();
      boolean add = true;

      // Check for a name clash with a cached resource.
      Resource namedResource = (Resource)namedResources.remove(name);
      Resource oldResource;

      if (namedResource != null)
      {
        // Use named resource.
        oldResource = namedResource;
        uuid = namedResource.getUUID();
      }
      else
      {
        oldResource = (Resource)m_ResourcesByUUID.get(uuid);

        if (oldResource == null)
        {
          // Add newly fetched resource to resource cache.
          cache(resource);
        }
        else
        {
          // Use cached resource instead of the found resource.
          resource = oldResource;

          byte resourceLinkState = resource.getLinkState();

          // A fetched child whose cached copy was moved or removed from this parent is left out,
          // because it no longer lives here.
          if ((resourceLinkState == 2 || resourceLinkState == 3) &&
              resource.getPersistentParentUUID().equals(parentUUID))
          {
            // Drop moved or removed resources
            // that are fetched as persistent children.
            add = false;
          }
        }
      }
      if (add)
      {
        children.add(uuid);
      }
    } // while

    // Add moved resources without persistent equivalents
    // to complete the iterator.
    for (Iterator i = namedResources.values().iterator(); i.hasNext(); )
    {
      Resource resource = (Resource)i.next();
      // These are the moved or created children that had no persistent child with the same name.
      children.add(resource.getUUID());
    }
    return new OracleResourceIterator(m_Session, children);
  }

  /**
   * Get the parent resource of another resource.
   *
   * @param resource The resource for which to obtain the parent resource.
   *
   * @return The parent resource.
   *
   * @throws RepositoryException
   */
  public Resource
  getParentResource(Resource resource)
    throws RepositoryException
  {
    assert(resource != null);

    Path path = resource.getPath();
    int pathSize = path.size();

    // The root path has size 0, so the root has no parent.
    if (pathSize == 0)
    {
      // Resource to find does not have a parent.
      throw ExceptionFactory.itemNotFound();
    }

    Resource parent = null;

    // Locate the cached resource that lies nearest to the desired resource's
    // parent.
    for (int i = pathSize - 1; i > 0; --i)
    {
      Path subPath = path.subPath(0, i);

      // Check if the cached resource has a transient path corresponding to the
      // given sub-path.
      Resource candidate = (Resource)m_ResourcesByPath.get(subPath);

      if (candidate != null)
      {
        assert(candidate.getPath().equals(subPath));
      }
      else
      {
        // Check for a cached resource with the given sub-path
        // as its persistent path.
        candidate = (Resource)m_ResourcesByPersistentPath.get(subPath);

        if (candidate != null)
        {
          assert(candidate.getPersistentPath().equals(subPath));

          if (candidate.getLinkState() == 3)
          {
            assert(candidate.getParentUUID() == null);
          }
          else
          {
            // A resource that was moved away from this sub-path does not stand in for an ancestor
            // that lies at this path now.
            assert(candidate.getLinkState() == 2);

            // Resource moved away from this path;
            // it is not an ancestor of the desired resource.
            candidate = null;
          }
        }
      }

      if (candidate != null)
      {
        // Resolve the path between the nearest cached resource and
        // the desired resource.
        parent = this.getResourceByRelativePath(candidate,
                                                path.subPath(i, pathSize - 1));
        break;
      }
    }

    if (parent == null)
    {
      // No cached ancestor; resolve the parent by absolute path.
      parent = this.getResourceByRelativePath(null, path.subPath(0, pathSize - 1));
    }
    return parent;
  }

  /**
   * Create a new resource.
   *
   * @param type The type of resource to create.
   * @param parent The parent of the new resource,
   *        i.e., a hierarchy node resource.
   * @param name The name of the new resource.
   *
   * @return The created resource.
   *
   * @throws RepositoryException
   */
  protected Resource
  createResource(byte type,
                 Resource parent,
                 QName name)
    throws RepositoryException
  {
    assert(parent != null);
    assert(parent.getType() == 1);
    assert(name != null);

    // Hierarchy node names must be unqualified, that is, have an empty namespace URI.
    if (name.getNamespaceURI().length() != 0)
    {
      // Prevent the creation of namespace-qualified hierarchy node names.
      throw ExceptionFactory.constraintViolation("Invalid name: " + name.getName(
        m_Session) + " (hierarchy node names cannot be namespace qualified)");
    }

    String localName = name.getLocalPart();
    Path targetPath = Path.createAbsolutePath(parent.getPath(), name, 1);
    Resource targetPathResource =
      (Resource)m_ResourcesByPath.get(targetPath);

    // A cached resource already sitting at the target path blocks the create, even before the
    // change is saved.
    if (targetPathResource != null)
    {
      // Cached resource lies under new intended path; prevent create.
      assert(targetPathResource.getLinkState() != 3);

      throw ExceptionFactory.itemExists(targetPath.toString());
    }
    return cache(parent.createResource(type, localName));
  }

  /**
   * Remove a resource.
   *
   * @param resource The resource to remove.
   *
   * @throws RepositoryException
   */
  protected void
  unlinkResource(Resource resource)
    throws RepositoryException
  {
    assert(resource != null);

    Path targetPath = resource.getPath();
    // The path is captured before unlinkResource, because unlinking may change what getPath
    // returns.
    resource.unlinkResource();
    m_ResourcesByPath.remove(targetPath);

    // A resource that was never saved can be dropped from the cache completely. A persistent one
    // stays, keyed by UUID and by persistent path, so that save can unlink it.
    if (resource.getPersistentPath() == null)
    {
      // Removed resource does not have a persistent path;
      // remove transient resources cached in its subtree.
      int targetPathSize = targetPath.size();

      for (Iterator i = m_ResourcesByUUID.values().iterator(); i.hasNext(); )
      {
        Resource cachedResource = (Resource)i.next();

        Path cachedPath = cachedResource.getPath();

        // Check that the cached resource lies under the resource
        // to be removed.
        if (cachedResource.getPersistentPath() == null &&
            cachedResource.getPath().startsWith(targetPath))
        {
          // Remove the cached resource.
          i.remove();
          // Removing through the iterator keeps the UUID map consistent while the loop runs. The
          // path entry is dropped by the cached resource's own path.
          m_ResourcesByPath.remove(cachedResource.getPath());
        }
      }
    }
  }

  /**
   * Move/rename a resource.
   *
   * @param src The resource which to move and whose name to change, if needed.
   * @param newParent The new parent resource of the specified resource.
   * @param newName The new name of the specified resource.
   *
   * @throws RepositoryException
   */
  protected void
  relinkResource(Resource src,
                 Resource newParent,
                 QName newName)
    throws RepositoryException
  {
    assert(src != null);
    assert(newParent != null);
    assert(newName != null);

    // The same unqualified-name rule as in createResource applies to the new name.
    if (newName.getNamespaceURI().length() != 0)
    {
      // Prevent relink operations
      // that assign namespace-qualified hierarchy node names.
      throw ExceptionFactory.constraintViolation("Invalid name: " +
                        newName.getName(m_Session) + " (hierarchy node names" +
                                          " cannot be namespace qualified)");
    }

    Path srcPath = src.getPath();
    Path newPath = Path.createAbsolutePath(newParent.getPath(), newName, 1);
    Resource targetPathResource =
      (Resource)m_ResourcesByPath.get(newPath);

    // An existing cached resource at the destination blocks the move.
    if (targetPathResource != null)
    {
      // Within the transient layer, a resource is cached at the target path.
      assert(targetPathResource.getLinkState() != 3);

      throw ExceptionFactory.itemExists(newPath.toString());
    }

    // Move specified resource to new path, under specified new parent.
    src.relinkResource(newParent.getUUID(), newName.getLocalPart());

    // After the relink, the source resource must report the new path. The path cache is updated
    // below on that basis.
    assert(src.getPath().equals(newPath));

    // Move the resource in the path cache.
    m_ResourcesByPath.remove(srcPath);
    m_ResourcesByPath.put(newPath, src);

    // Adjust the paths of cached resources in the moved subtree.
    for (Iterator i = m_ResourcesByUUID.values().iterator(); i.hasNext(); )
    {
      Resource resource = (Resource)i.next();

      Path resourcePath = resource.getPath();

      // Every cached resource at srcPath or below it is re-keyed. For example, with src /a moved
      // to /x, a resource at /a/b/c becomes /x/b/c. The source itself is already at newPath, so
      // the re-key of it is a no-op.
      if (resourcePath.startsWith(srcPath))
      {
        m_ResourcesByPath.remove(resourcePath);
        resourcePath = Path.createAbsolutePath(
                              newPath, resourcePath.subPath(srcPath.size()));
        resource.setPath(resourcePath);
        m_ResourcesByPath.put(resourcePath, resource);
      }
    } // for
  }

  /**
   * Check if pending add and remove operations
   * change the members of the given folder resource.
   *
   * @param resource The folder resource to check.
   *
   * @return <code>true</code> if a cached resource was added directly below
   *         or removed/moved from directly below the given folder.
   */
  protected boolean
  folderMembersChanged(Resource resource)
  {
    assert(resource != null);
    assert(resource.getType() == 1);

    boolean changed = false;

    Path transientPath = resource.getPath();
    int transientSize = transientPath.size();

    for (Iterator i = m_ResourcesByUUID.values().iterator(); i.hasNext(); )
    {
      final Resource r = (Resource)i.next();
      final Path rTransientPath = r.getPath();
      final Path rPersistentPath = r.getPersistentPath();
      byte linkState = r.getLinkState();
      // The first branch is true when a child was moved in or created directly below this folder.
      // The second is true when a child was removed or moved away from directly below it, checked
      // by the child's old persistent path against the folder's current path.
      if (linkState == 2 &&
          rTransientPath.size() == transientSize + 1 &&
          rTransientPath.subPath(0, transientSize).equals(transientPath))
      {
        changed = true;
        break;
      }
      else if ((linkState == 3 ||
                linkState == 2) &&
               rPersistentPath != null &&
               rPersistentPath.size() == transientSize + 1 &&
               rPersistentPath.subPath(0, transientSize).equals(transientPath))
      {
        changed = true;
        break;
      }
    }
    return changed;
  }

  /**
   * Get an Oracle node for manipulation.
   *
   * @param resourceNodePath The resource from which a node is to be obtained,
   *        and a path, relative to the specified resource's target path,
   *        that resolves to the desired node.
   * @return The Oracle node.
   * @throws ItemNotFoundException
   * @throws RepositoryException
   */
  public OracleNode
  getNode(ResourceNodePath resourceNodePath)
    throws ItemNotFoundException,
           RepositoryException
  {
    assert(resourceNodePath != null);

    String resourceUUID = resourceNodePath.getResourceUUID();
    Resource resource = resourceNodePath.getResource();
    Path targetPath = resourceNodePath.getNodePath();

    try
    {
      if (resource == null)
      {
        resource = getResourceByUUID(resourceUUID);
      }
      else
      {
        // Add referenced resource to the resource cache if it is not already cached.
        resource = cache(resource);
      }

      // Resolve the path from the resource.
      OracleNode node =
        OracleItem.createHierarchyNode(resource).getNode(targetPath);
      return node;
    }
    catch (RepositoryException repositoryException)
    {
      if ((repositoryException instanceof ItemNotFoundException) ||
          (repositoryException instanceof PathNotFoundException))
      {
        // Translate lookup failures to ItemNotFoundException.
        String what = resource == null ? ("UUID " + resourceUUID) :
          Path.createAbsolutePath(resource.getPath(), targetPath).toString();

        throw ExceptionFactory.itemNotFound("Unable to resolve " + what,
                                            repositoryException);
      }
      throw repositoryException;
    }
  }

  /**
   * Add a resource to the cache.
   *
   * @param resource The resource to add.
   *
   * @return The cached instance.
   */
  private Resource
  cache(Resource resource)
  {
    assert(resource != null);

    String uuid = resource.getUUID();

    // Guarantee uniqueness for all cached resources.
    Resource cachedResource = (Resource)m_ResourcesByUUID.get(uuid);

    // This makes sure each UUID maps to one instance. Callers must use the instance returned, not
    // the argument.
    if (cachedResource == null)
    {
      m_ResourcesByUUID.put(uuid, resource);
      // A resource entering the cache must be either unchanged (1/1) or newly created (2/2) with
      // no persistent path.
      assert((resource.getResourceState() == 1 &&
              resource.getLinkState() == 1) ||
             (resource.getResourceState() == 2 &&
              resource.getLinkState() == 2 &&
              resource.getPersistentPath() == null));
      Path path = resource.getPath();
      cachedResource = (Resource)m_ResourcesByPath.get(path);

      // Only replace path entries held by unchanged resources.
      if (cachedResource == null ||
          (cachedResource.getResourceState() == 1 &&
           cachedResource.getLinkState() == 1))
      {
        m_ResourcesByPath.put(path, resource);
      }
      Path persistentPath = resource.getPersistentPath();

      if (persistentPath != null)
      {
        cachedResource = (Resource)m_ResourcesByPersistentPath.get(persistentPath);

        if (cachedResource == null ||
            (cachedResource.getResourceState() == 1 &&
             cachedResource.getLinkState() == 1))
        {
          m_ResourcesByPersistentPath.put(persistentPath, resource);
        }
      }
    }
    else
    {
      resource = cachedResource;
    }
    return resource;
  }

  /**
   * Dispose and remove cached resources.
   *
   * @param root If non-<code>null</code>, only resources on or under the path
   *             of this resource are kept or disposed; all other resources
   *             are dropped from the cache.
   * @param keepChanges If <code>true</code>, modified resources are kept;
   *                    if <code>false</code> and <code>root</code> is
   *                    <code>null</code>, all cached resources are disposed.
   */
  protected void
  refresh(Resource root,
          boolean keepChanges)
  {
    // Only this branch also clears the UUID holders without keeping any of them.
    if (root == null && !keepChanges)
    {
      // Dispose of all cached resources.
      for (Iterator i = m_ResourcesByUUID.values().iterator(); i.hasNext(); )
      {
        ((Resource)i.next()).dispose();
      }
      m_ResourcesByUUID.clear();
      m_ResourcesByPath.clear();
      m_ResourcesByPersistentPath.clear();
      m_UUIDHoldersByUUID.clear();
    }
    else
    {
      // The old UUID map is iterated after the field is swapped, so new maps are built and the old
      // ones are left for the iterator.
      final Path rootPath = root == null ? null : root.getPath();
      Iterator i = m_ResourcesByUUID.values().iterator();

      HashMap uuidHolders = m_UUIDHoldersByUUID;

      // Set the capacities of the new caches to be one-third larger
      // than the current number of resources.
      int capacity = m_ResourcesByUUID.size() * 4/3;
      m_ResourcesByUUID = new HashMap(capacity);
      m_ResourcesByPath.clear();
      m_ResourcesByPersistentPath.clear();
      m_UUIDHoldersByUUID = new HashMap(capacity);

      while (i.hasNext())
      {
        Resource resource = (Resource)i.next();

        // Resources outside the root are dropped from the cache without being disposed.
        if (rootPath != null && !resource.getPath().startsWith(rootPath))
        {
          continue;
        }

        // Changed resources survive only when keepChanges is set. Every other resource in scope is
        // disposed.
        if (keepChanges &&
            (resource.getResourceState() != 1 ||
             resource.getLinkState() != 1))
        {
          // Retain modified resource.
          String uuid = resource.getUUID();

          m_ResourcesByUUID.put(uuid, resource);

          OracleItem.UUIDHolder uuidHolder =
            (OracleItem.UUIDHolder)uuidHolders.get(uuid);

          if (uuidHolder != null)
          {
            m_UUIDHoldersByUUID.put(uuid, uuidHolder);
          }

          // Removed resources are not cached by path.
          if (resource.getLinkState() != 3)
          {
            Path transientPath = resource.getPath();
            m_ResourcesByPath.put(transientPath, resource);
          }

          Path persistentPath = resource.getPersistentPath();

          if (persistentPath != null)
          {
            m_ResourcesByPersistentPath.put(persistentPath, resource);
          }
          continue;
        }

        resource.dispose();
      } // while
    }
  }

  /**
   * Save all modifications in the subtree below an optional particular resource.
   *
   * @param root The root of the subtree to save, or <code>null</code>
   *             to save all modifications.
   *
   * @throws RepositoryException
   */
  protected void
  save(Resource root)
    throws RepositoryException
  {
    s_Logger.fine(m_Session, "Save");

    if (root != null)
    {
      // A subtree can only be saved from a root that is unchanged or only modified. A moved, new
      // or removed root needs an ancestor to be saved.
      if (root.getLinkState() == 2)
      {
        if (root.getPersistentPath() == null)
        {
          throw ExceptionFactory.constraintViolation(
            "Must save ancestor of newly-created resource");
        }

        throw ExceptionFactory.constraintViolation(
          "Must save ancestor of moved resource");
      }
      else if (root.getLinkState() == 3)
      {
        throw ExceptionFactory.constraintViolation(
          "Must save ancestor of removed resource");
      }
    }

    // The operation is cancelled in the finally block unless completeSave returns normally.
    SaveOperation saveOperation =
      m_Session.getPersistenceManager().createSaveOperation();

    try
    {
      final Path rootPath = root == null ? null : root.getPath();
      ArrayList savedResourceList = new ArrayList();
      // Maps newly-created resources to their UUID holders.
      HashMap createdUUIDHolders = new HashMap();

      int resourcesSize = m_ResourcesByUUID.size();

      // Set the capacities of the new caches to be one-third larger
      // than the current number of resources.
      HashMap unmodifiedResourcesByUUID = new HashMap(resourcesSize * 4/3);
      HashMap unmodifiedResourcesByPath = new HashMap(resourcesSize * 4/3);
      HashMap unmodifiedResourcesByPersistentPath = new HashMap(resourcesSize * 4/3);
      HashMap unmodifiedUUIDHolders = new HashMap(resourcesSize * 4/3);

      for (Iterator i = m_ResourcesByUUID.values().iterator();
           i.hasNext(); )
      {
        Resource resource = (Resource)i.next();
        final byte resourceState = resource.getResourceState();
        final byte linkState = resource.getLinkState();
        final Path path = resource.getPath();
        final Path persistentPath = resource.getPersistentPath();

        if (rootPath != null && !path.startsWith(rootPath))
        {
          // Resource lies outside the saved subtree.

          // It is an error to save a subtree that a resource was moved
          // out of without also saving its new location.
          if (persistentPath != null &&
              (linkState == 2 &&
               persistentPath.startsWith(rootPath)))
          {
            throw ExceptionFactory.constraintViolation(
              "For moved resource," +
              " must save common ancestor of both old path and new path");
          }
          // Keep the resource in the new caches.
          String uuid = resource.getUUID();
          unmodifiedResourcesByUUID.put(uuid, resource);

          if (linkState != 3)
          {
            unmodifiedResourcesByPath.put(path, resource);
          }
          if (persistentPath != null)
          {
            unmodifiedResourcesByPersistentPath.put(persistentPath, resource);
          }

          OracleItem.UUIDHolder uuidHolder =
            (OracleItem.UUIDHolder)m_UUIDHoldersByUUID.get(uuid);

          if (uuidHolder != null)
          {
            unmodifiedUUIDHolders.put(uuid, uuidHolder);
          }
        }
        else
        {
          // Resource lies inside the saved subtree.
          // Unchanged resources need no save operation.
          boolean accounted = false;

          if (resourceState == 1 &&
              linkState == 1)
          {
            accounted = true;
          }

          // These checks are not exclusive. A moved resource whose contents also changed gets both
          // an update and a relink.
          if (persistentPath != null &&
              resourceState == 2)
          {
            s_Logger.finer(m_Session, "Save: update resource " + path);
            saveOperation.updateResource(resource);
            accounted = true;
          }
          if (persistentPath == null && linkState == 2)
          {
            // Newly-created resource to be persisted.
            s_Logger.finer(m_Session, "Save: create resource " + path);
            saveOperation.createResource(resource);
            // Remember the UUID holder so its UUID can be set afterwards.
            OracleItem.UUIDHolder hld = this.getUUIDHolder(resource.getUUID());
            createdUUIDHolders.put(resource, hld);
            accounted = true;
          }
          if (persistentPath != null && linkState == 2)
          {
            if (rootPath != null &&
                !persistentPath.startsWith(rootPath))
            {
              throw ExceptionFactory.constraintViolation(
                "For moved resource," +
                " must save common ancestor of both old path and new path");
            }
            s_Logger.finer(m_Session, "Save: relink resource " +
                           persistentPath + " to " + path);
            saveOperation.relinkResource(resource);
            accounted = true;
          }
          if (persistentPath != null && linkState == 3)
          {
            s_Logger.finer(m_Session,
                           "Save: unlink resource " + path);
            saveOperation.unlinkResource(resource);
            accounted = true;
          }
          // Each resource inside the subtree must match at least one of the cases above.
          assert(accounted);

          savedResourceList.add(resource);
        }
      } // for
      s_Logger.fine(m_Session, "Save: completing");
      saveOperation.completeSave();
      s_Logger.fine(m_Session, "Save: completed");

      // Save completed; nothing to cancel.
      saveOperation = null;

      // Set the UUIDs of newly-created resources on their UUID holders.
      for (Iterator i = createdUUIDHolders.entrySet().iterator(); i.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)i.next();
        Resource rsrc = (Resource)entry.getKey();
        OracleItem.UUIDHolder holder = (OracleItem.UUIDHolder)entry.getValue();
        holder.setUUID(rsrc.getUUID());
      }
      // Dispose of saved resources and swap in the new caches.
      for (Iterator i = savedResourceList.iterator(); i.hasNext(); )
      {
        ((Resource)i.next()).dispose();
      }
      // The new caches hold only the resources outside the saved subtree. If the save throws, the
      // old caches stay in place.
      m_ResourcesByUUID = unmodifiedResourcesByUUID;
      m_ResourcesByPath = unmodifiedResourcesByPath;
      m_ResourcesByPersistentPath = unmodifiedResourcesByPersistentPath;
      m_UUIDHoldersByUUID = unmodifiedUUIDHolders;
    }
    finally
    {
      if (saveOperation != null)
      {
        s_Logger.fine(m_Session, "Save: cancelling");
        saveOperation.cancelSave();
        s_Logger.fine(m_Session, "Save: cancelled");
      }
    }
  }

  /**
   * Return a boolean indicating whether there exist pending modifications
   * in the transient layer.
   *
   * @return <code>true</code> if there exist
   *         modifications in the transient layer.
   */
  protected boolean
  hasPendingChanges()
  {
    boolean pendingChanges = false;

    for (Iterator i = m_ResourcesByUUID.values().iterator(); i.hasNext(); )
    {
      Resource resource = (Resource)i.next();

      if (resource.getResourceState() != 1 ||
          resource.getLinkState() != 1)
      {
        pendingChanges = true;
        break;
      }
    }
    return pendingChanges;
  }

  /**
   * Save the state of the resource cache and replace it with
   * an empty or a previously saved cache.
   *
   * @param savedCache If non-<code>null</code>, the cached resources
   *        by UUID, path, and persistent path to assume.
   */
  protected void
  pushResourceCache(Object savedCache)
  {
    HashMap resourcesByUUID, resourcesByPath, resourcesByPersistentPath;

    if (savedCache == null)
    {
      // Create new empty caches.
      resourcesByUUID = new HashMap();
      resourcesByPath = new HashMap();
      resourcesByPersistentPath = new HashMap();
    }
    else
    {
      // Use the specified saved caches.
      Object[] config = (Object[])savedCache;
      resourcesByUUID = (HashMap)config[0];
      resourcesByPath = (HashMap)config[1];
      resourcesByPersistentPath = (HashMap)config[2];
    }

    // The UUID holders are not part of the pushed state and are shared across the stack.
    m_ResourceCacheStack.push(new Object[]
      { m_ResourcesByUUID, m_ResourcesByPath, m_ResourcesByPersistentPath });

    m_ResourcesByUUID = resourcesByUUID;
    m_ResourcesByPath = resourcesByPath;
    m_ResourcesByPersistentPath = resourcesByPersistentPath;
  }

  /**
   * Restore a saved resource cache.
   *
   * @return The state of the resources cache before the restoration.
   */
  protected Object
  popResourceCache()
  {
    Object[] currentConfig =
      new Object[]
        { m_ResourcesByUUID, m_ResourcesByPath, m_ResourcesByPersistentPath };

    // This fails if there was no earlier push. The returned array can be passed back to
    // pushResourceCache to restore the state again.
    Object[] savedConfig = (Object[])m_ResourceCacheStack.pop();

    m_ResourcesByUUID = (HashMap)savedConfig[0];
    m_ResourcesByPath = (HashMap)savedConfig[1];
    m_ResourcesByPersistentPath = (HashMap)savedConfig[2];

    return currentConfig;
  }

  /**
   * Get the UUID holder for the given UUID, creating it if needed.
   *
   * @param uuid The UUID for which to obtain the holder.
   * @return The UUID holder.
   */
  protected OracleItem.UUIDHolder
  getUUIDHolder(String uuid)
  {
    assert(uuid != null);

    OracleItem.UUIDHolder holder =
      (OracleItem.UUIDHolder)m_UUIDHoldersByUUID.get(uuid);

    if (holder == null)
    {
      // Repeated calls with the same UUID return the same holder until refresh or save replaces
      // the map.
      holder = new OracleItem.UUIDHolder(uuid);
      m_UUIDHoldersByUUID.put(uuid, holder);
    }
    return holder;
  }

  @Override
  public String toString()
  {
    return "TransientLayer-" + m_Session.getSessionID();
  }
}
