package oracle.jcr.impl;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemExistsException;
import javax.jcr.ItemNotFoundException;
import javax.jcr.ItemVisitor;
import javax.jcr.NoSuchWorkspaceException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.PathNotFoundException;
import javax.jcr.Property;
import javax.jcr.PropertyIterator;
import javax.jcr.RepositoryException;
import javax.jcr.UnsupportedRepositoryOperationException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;
import javax.jcr.lock.Lock;
import javax.jcr.lock.LockException;
import javax.jcr.nodetype.ConstraintViolationException;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.jcr.version.Version;
import javax.jcr.version.VersionException;
import javax.jcr.version.VersionHistory;

import oracle.jcr.impl.nodetype.OracleNodeDefinition;
import oracle.jcr.impl.nodetype.OracleNodeType;
import oracle.jcr.impl.nodetype.OracleNodeTypeManagerImpl;

public abstract class OracleNode extends OracleItem implements Node {
	private static final OracleLogger s_Logger = OracleLogger.getLogger(OracleNode.class);

	protected OracleNode(OracleSessionImpl inSession, String inQName) {
		super(inSession, inQName);
	}

	public Node addNode(String inRelPath) throws ItemExistsException, PathNotFoundException, VersionException,
			ConstraintViolationException, LockException, RepositoryException {
		return addNode(inRelPath, null);
	}

	public Node addNode(String inRelPath, String inPrimaryNodeTypeName) throws ItemExistsException,
			PathNotFoundException, NoSuchNodeTypeException, LockException, VersionException,
			ConstraintViolationException, RepositoryException {
		verifyValid();
		if (inRelPath == null)
			throw new NullPointerException("relPath");

		// Create and validate the path
		Path relPath = Path.createRelativePath(inRelPath, getOracleSession());
		relPath.validate();

		// Verify that the last segment references a child node
		int pathSize = relPath.size();
		if (pathSize == 0)
			throw new IllegalArgumentException("Invalid path: " + inRelPath + " (must have one or more segments)");
		// subPath(size - 1) is the one-segment tail of the path. An explicit index such as "a[2]"
		// is rejected because a new node's position is not the caller's to choose.
		Path.Segment lastPathSegment = relPath.subPath(relPath.size() - 1).firstSegment();
		if (!(lastPathSegment instanceof Path.QNameSegment)
				|| ((Path.QNameSegment) lastPathSegment).isExplicitIndex()) {
			throw ExceptionFactory.repository("Invalid path: " + inRelPath
					+ " (last segment must be a unindexed QName)");
		}

		// Get child node name and parent node (through subpath)
		QName newNodeQName = ((Path.QNameSegment) lastPathSegment).getQName();
		// Everything before the last segment names the parent. For a one-segment path this is the
		// empty relative path, so resolution starts at this node.
		OracleItem parent = getItem(relPath.subPath(0, pathSize - 1));

		if (parent instanceof Property)
			throw ExceptionFactory.constraintViolation("Cannot add a child node to a property");

		// Parent must be a node
		OracleNode parentNode = (OracleNode) parent;

		// Find child node definition using node type verifier
		NodeDefinition newNodeDefinition = parentNode.getDefinition();
		QName newPrimaryTypeQName = inPrimaryNodeTypeName == null ? null : QName.valueOf(inPrimaryNodeTypeName,
				getOracleSession());
		OracleNodeType parentType = (OracleNodeType) parentNode.getPrimaryNodeType();
		UpdateContext updateContext = parentType.verifyCanAddChildNode(newNodeQName, newPrimaryTypeQName,
				newNodeDefinition);

		// Add child to parent (delegated to parent)
		OracleNode child = parentNode.addChildNode(updateContext);
		// The default addChildNode returns null, so a constraint violation is what a caller sees
		// when the concrete node does not support adding children.
		if (child == null)
			throw ExceptionFactory.constraintViolation("Unable to add node " + newNodeQName.getName(getOracleSession()));
		return child;
	}

	/**
	 * Implements the JCR orderBefore contract. Both paths must be a single named segment, and a
	 * null destination means move to the end. Lookup failures are reported as
	 * ItemNotFoundException, as this operation declares, rather than PathNotFoundException.
	 */
	public void orderBefore(String inSrcChildRelPath, String inDestChildRelPath)
			throws UnsupportedRepositoryOperationException, VersionException, ConstraintViolationException,
			ItemNotFoundException, LockException, RepositoryException {
		verifyValid();

		if (inSrcChildRelPath == null)
			throw new NullPointerException("srcChildRelPath");

		// Create and validate the source path, check requirements
		Path srcChildRelPath = Path.createPath(inSrcChildRelPath, getOracleSession());
		srcChildRelPath.validate();
		if (srcChildRelPath.isAbsolute())
			throw ExceptionFactory.itemNotFound("srcChildRelPath must be a relative path");
		if (srcChildRelPath.size() != 1)
			throw ExceptionFactory.itemNotFound("srcChildRelPath must have exactly one path segment");
		// "." and ".." are rejected, so the source can only be a direct child of this node.
		if (srcChildRelPath.hasNonQNameSegments())
			throw ExceptionFactory.itemNotFound("srcChildRelPath must not contain . and .. segments");

		// Get the source relative node
		OracleNode srcChildRelNode = null;
		try {
			srcChildRelNode = this.getNode(srcChildRelPath);
		} catch (PathNotFoundException e) {
			// Only the cause is carried over, so the message names the path the caller supplied.
			throw ExceptionFactory.itemNotFound(inSrcChildRelPath, e.getCause());
		}

		// Create and validate the destination path, check requirements
		Path destChildRelPath = null;
		if (inDestChildRelPath != null) {
			destChildRelPath = Path.createPath(inDestChildRelPath, getOracleSession());
			destChildRelPath.validate();
			if (destChildRelPath.isAbsolute())
				throw ExceptionFactory.itemNotFound("destChildRelPath must be a relative path");
			if (destChildRelPath.size() != 1)
				throw ExceptionFactory.itemNotFound("destChildRelPath must have exactly one path segment");
			if (destChildRelPath.hasNonQNameSegments())
				throw ExceptionFactory.itemNotFound("destChildRelPath must not contain . and .. segments");
		}

		// Get the destination relative node
		OracleNode destChildRelNode = null;
		try {
			if (destChildRelPath != null)
				destChildRelNode = this.getNode(destChildRelPath);
		} catch (PathNotFoundException e) {
			throw ExceptionFactory.itemNotFound(inDestChildRelPath, e.getCause());
		}

		// Source and destination being the same needs no reordering
		if (srcChildRelNode.equals(destChildRelNode))
			return;

		// Defer to implementation to re-order
		this.reorderChildNode(srcChildRelNode, destChildRelNode);
	}

	public Property setProperty(String inName, Value inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		// 0 is the JCR "undefined" property type, so the verifier picks the type.
		return setProperty(name, inValue, 0);
	}

	public Property setProperty(String inName, Value inValue, int inValueType) throws ValueFormatException,
			VersionException, LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		return setProperty(name, inValue, inValueType);

	}

	public Property setProperty(String inName, Value[] inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		return setProperty(name, inValue, 0);
	}

	public Property setProperty(String inName, Value[] inValue, int inValueType) throws ValueFormatException,
			VersionException, LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		return setProperty(name, inValue, inValueType);
	}

	/**
	 * Null array elements stay null slots rather than being converted. A null array means removal
	 * in the QName overload. Type 0 leaves the type for the node type to decide.
	 */
	public Property setProperty(String inName, String[] inValues) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();

		// Convert values to JCR values
		Value[] values = null;
		if (inValues != null) {
			OracleValueFactory factory = getOracleSession().getOracleValueFactory();
			values = new Value[inValues.length];
			for (int i = 0; i < inValues.length; i++) {
				values[i] = inValues[i] == null ? null : factory.createValue(inValues[i]);
			}
		}

		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		return setProperty(name, values, 0);
	}

	public Property setProperty(String inName, String[] inValues, int inValueType) throws ValueFormatException,
			VersionException, LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Convert values to JCR values
		Value[] values = null;
		if (inValues != null) {
			OracleValueFactory factory = getOracleSession().getOracleValueFactory();
			values = new Value[inValues.length];
			for (int i = 0; i < inValues.length; i++) {
				values[i] = inValues[i] == null ? null : factory.createValue(inValues[i]);
			}
		}

		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		return setProperty(name, values, inValueType);

	}

	public Property setProperty(String inName, String inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		// A null string deletes the property instead of storing an empty value.
		Value value = (inValue == null ? null : getOracleSession().getOracleValueFactory().createValue(inValue));
		return setProperty(name, value, 0);
	}

	public Property setProperty(String inName, String inValue, int inValueType) throws ValueFormatException,
			VersionException, LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		Value value = (inValue == null ? null : getOracleSession().getOracleValueFactory().createValue(inValue));
		return setProperty(name, value, inValueType);
	}

	public Property setProperty(String inName, InputStream inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		Value value = inValue == null ? null : getOracleSession().getOracleValueFactory().createValue(inValue);
		return setProperty(name, value, 0);
	}

	public Property setProperty(String inName, boolean inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		// Primitive overloads can never be null, so they always set and never remove.
		Value value = getOracleSession().getOracleValueFactory().createValue(inValue);
		return setProperty(name, value, 0);
	}

	public Property setProperty(String inName, double inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		Value value = getOracleSession().getOracleValueFactory().createValue(inValue);
		return setProperty(name, value, 0);
	}

	public Property setProperty(String inName, long inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());
		Value value = getOracleSession().getOracleValueFactory().createValue(inValue);
		return setProperty(name, value, 0);
	}

	public Property setProperty(String inName, Calendar inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());

		// Convert to value
		Value value = (inValue == null ? null : getOracleSession().getOracleValueFactory().createValue(inValue));
		return setProperty(name, value, 0);
	}

	public Property setProperty(String inName, Node inValue) throws ValueFormatException, VersionException,
			LockException, ConstraintViolationException, RepositoryException {
		verifyValid();
		// Get the name of the property, use default node type definition to
		// verify
		QName name = QName.valueOf(inName, getOracleSession());

		// Convert into a value
		Value value = (inValue == null ? null : getOracleSession().getOracleValueFactory().createValue(inValue));
		return setProperty(name, value, 0);
	}

	public Node getNode(String inRelPath) throws PathNotFoundException, RepositoryException {
		verifyValid();

		// Validation
		if (inRelPath == null)
			throw new NullPointerException("relPath");
		Path path = Path.createRelativePath(inRelPath, getOracleSession());
		path.validate();

		// Get node or throw a path not found exception
		return getNode(path);
	}

	public abstract NodeIterator getNodes() throws RepositoryException;

	/**
	 * Builds a filtered snapshot list. Later changes to the children are not reflected in the
	 * returned iterator.
	 */
	public NodeIterator getNodes(String inNamePattern) throws RepositoryException {
		verifyValid();

		// Convert into a proper regex
		if (inNamePattern == null)
			throw new NullPointerException("namePattern");
		Pattern pattern = getRegexPattern(inNamePattern);

		// Loop over each node
		List<Node> list = new ArrayList<Node>();
		for (NodeIterator itr = getNodes(); itr.hasNext();) {
			Node child = itr.nextNode();
			if (pattern.matcher(child.getName()).matches()) {
				list.add(child);
			}
		}

		// Wrap into a node iterator
		return new OracleNodeIterator(list);
	}

	public Property getProperty(String inRelPath) throws PathNotFoundException, RepositoryException {
		verifyValid();

		if (inRelPath == null)
			throw new NullPointerException("relPath");
		Path path = Path.createRelativePath(inRelPath, getOracleSession());
		path.validate();

		// Get property or throw path not found exception
		return getProperty(path);
	}

	/**
	 * jcr:primaryType is the only property this base class exposes. It is built on each call
	 * rather than stored.
	 */
	public PropertyIterator getProperties() throws RepositoryException {
		verifyValid();
		// Return an iterator over the primary node type
		return new OraclePropertyIterator(Collections.singletonList(createPrimaryTypeProperty(this)));
	}

	/**
	 * With the base getProperties, this can only ever return jcr:primaryType or nothing.
	 */
	public PropertyIterator getProperties(String inNamePattern) throws RepositoryException {
		verifyValid();

		// Convert into a proper regex
		if (inNamePattern == null)
			throw new NullPointerException("namePattern");
		Pattern pattern = getRegexPattern(inNamePattern);

		// Loop over each property
		List<Property> list = new ArrayList<Property>();
		for (PropertyIterator itr = getProperties(); itr.hasNext();) {
			Property child = itr.nextProperty();
			if (pattern.matcher(child.getName()).matches()) {
				list.add(child);
			}
		}

		// Wrap into a property iterator
		return new OraclePropertyIterator(list);
	}

	public Item getPrimaryItem() throws ItemNotFoundException, RepositoryException {
		verifyValid();
		// Get the primary type and qualified name of primary item
		OracleNodeType primaryNodeType = (OracleNodeType) getPrimaryNodeType();
		QName primaryItemQName = primaryNodeType.getPrimaryItemQName();
		if (primaryItemQName == null)
			throw ExceptionFactory.itemNotFound("Node type " + primaryNodeType.getName()
					+ " does not have a primary item");

		// Get the associated item
		return getDescendantItem(Path.createRelativePath(primaryItemQName, 1, getOracleSession()), false);
	}

	public String getUUID() throws UnsupportedRepositoryOperationException, RepositoryException {
		verifyValid();
		throw ExceptionFactory.unsupportedRepositoryOperation("Node does not have UUID");
	}

	/**
	 * Same-name siblings are not tracked by this base class, so every node reports index 1.
	 */
	public int getIndex() throws RepositoryException {
		verifyValid();
		return 1;
	}

	public PropertyIterator getReferences() throws RepositoryException {
		verifyValid();
		// No references are tracked
		return new OraclePropertyIterator(Collections.EMPTY_LIST);
	}

	/**
	 * Only PathNotFoundException means "absent". A malformed or null path still throws.
	 */
	public boolean hasNode(String inRelPath) throws RepositoryException {
		verifyValid();
		// Return if node exists
		boolean exists = true;
		try {
			getNode(inRelPath);
		} catch (PathNotFoundException e) {
			exists = false;
		}
		return exists;
	}

	public boolean hasProperty(String inRelPath) throws RepositoryException {
		verifyValid();
		// Return if property exists
		boolean exists = true;
		try {
			getProperty(inRelPath);
		} catch (PathNotFoundException e) {
			exists = false;
		}
		return exists;
	}

	public boolean hasNodes() throws RepositoryException {
		verifyValid();
		// There are child nodes if iterator has next element
		return getNodes().hasNext();
	}

	/**
	 * Always true, because jcr:primaryType is always present; this matches getProperties.
	 */
	public boolean hasProperties() throws RepositoryException {
		verifyValid();
		// There is at least one property (JCR primary type)
		return true;
	}

	public abstract NodeType getPrimaryNodeType() throws RepositoryException;

	public NodeType[] getMixinNodeTypes() throws RepositoryException {
		verifyValid();
		// No mixin types
		return new NodeType[0];
	}

	/**
	 * Checks the primary type first, then the mixins, and stops at the first match. With no
	 * mixins, only the primary type decides.
	 */
	public boolean isNodeType(String inNodeTypeName) throws RepositoryException {
		verifyValid();
		if (inNodeTypeName == null)
			throw new NullPointerException("nodeTypeName");
		boolean res = getPrimaryNodeType().isNodeType(inNodeTypeName);
		if (!res) {
			NodeType[] mixins = getMixinNodeTypes();
			for (int i = 0; !res && i < mixins.length; i++) {
				res = mixins[i].isNodeType(inNodeTypeName);
			}
		}
		return res;
	}

	/**
	 * Each check runs in turn, so an unknown name, a non-mixin type, or an already-present mixin
	 * is each reported with its own exception. A valid request still always ends in a constraint
	 * violation.
	 */
	public void addMixin(String inMixinName) throws NoSuchNodeTypeException, VersionException,
			ConstraintViolationException, LockException, RepositoryException {
		verifyValid();

		// Verify the mixin (can check of mixin exists)
		if (inMixinName == null)
			throw new NullPointerException("mixinName");
		NodeType mixinNodeType = getSession().getWorkspace().getNodeTypeManager().getNodeType(inMixinName);
		if (!mixinNodeType.isMixin())
			throw ExceptionFactory.constraintViolation(inMixinName + " not a mixin node type");
		if (isNodeType(inMixinName))
			throw ExceptionFactory.constraintViolation("Node is already " + inMixinName);

		throw ExceptionFactory.constraintViolation("Adding mixin type " + inMixinName + " unsupported");
	}

	/**
	 * Same check sequence as addMixin, but it requires the mixin to be present. It always ends in
	 * a constraint violation.
	 */
	public void removeMixin(String inMixinName) throws NoSuchNodeTypeException, VersionException,
			ConstraintViolationException, LockException, RepositoryException {
		verifyValid();

		// Verify the mixin (can check of mixin exists)
		if (inMixinName == null)
			throw new NullPointerException("mixinName");
		NodeType mixinNodeType = getSession().getWorkspace().getNodeTypeManager().getNodeType(inMixinName);
		if (!mixinNodeType.isMixin())
			throw ExceptionFactory.constraintViolation(inMixinName + " not a mixin node type");
		if (!isNodeType(inMixinName))
			throw ExceptionFactory.constraintViolation("Node is not " + inMixinName);

		throw ExceptionFactory.constraintViolation("Removing mixin type " + inMixinName + " unsupported");
	}

	public boolean canAddMixin(String inMixinName) throws NoSuchNodeTypeException, RepositoryException {
		verifyValid();
		// Verify the mixin (can check of mixin exists)
		if (inMixinName == null)
			throw new NullPointerException("mixinName");
		// Called only for its side effect: an unknown type name raises NoSuchNodeTypeException
		// instead of returning false.
		getSession().getWorkspace().getNodeTypeManager().getNodeType(inMixinName);
		return false;
	}

	public NodeDefinition getDefinition() throws RepositoryException {
		verifyValid();
		// Get definition from parent
		OracleNodeDefinition definition = null;
		// An empty item path identifies the root. The root has no parent type to ask, so its
		// definition is the jcr:root child definition of nt:folder.
		if (getItemPath().size() == 0) {
			// Special case. We are the root node, get the jcr:root node
			// definition from nt:folder
			OracleNodeTypeManagerImpl manager = (OracleNodeTypeManagerImpl) getSession().getWorkspace()
					.getNodeTypeManager();
			definition = manager.getNodeType(QName.QNAME_NTFOLDER).getNodeDefinition(QName.QNAME_JCRROOT);
		} else {
			// Get node definition from parent
			OracleNodeType parentPrimaryNodeType = (OracleNodeType) getParent().getPrimaryNodeType();
			definition = parentPrimaryNodeType.getNodeDefinition(this);
		}
		// A node whose name the parent type does not define is reported as a constraint violation,
		// and addNode and remove then fail too.
		if (definition == null)
			throw ExceptionFactory.constraintViolation("Node " + getName() + " has no corresponding definition");
		return definition;
	}

	public Version checkin() throws VersionException, UnsupportedRepositoryOperationException,
			InvalidItemStateException, LockException, RepositoryException {
		verifyValid();
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void checkout() throws UnsupportedRepositoryOperationException, LockException, RepositoryException {
		verifyValid();
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void doneMerge(Version inVersion) throws VersionException, InvalidItemStateException,
			UnsupportedRepositoryOperationException, RepositoryException {
		verifyValid();
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void cancelMerge(Version inVersion) throws VersionException, InvalidItemStateException,
			UnsupportedRepositoryOperationException, RepositoryException {
		verifyValid();
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	/**
	 * Only the current workspace, named by the empty string, is accepted. With no pending changes
	 * the call does nothing, because there is nothing to pull from.
	 */
	public void update(String inSrcWorkspaceName) throws NoSuchWorkspaceException, AccessDeniedException, LockException,
			InvalidItemStateException, RepositoryException {
		verifyValid();
		if (inSrcWorkspaceName == null)
			throw new NullPointerException("srcWorkspaceName");
		if (inSrcWorkspaceName.length() != 0) {
			// Only update with current workspace is possible
			throw ExceptionFactory.noSuchWorkspace(inSrcWorkspaceName);
		}

		// Pending changes prevent an update
		if (getSession().hasPendingChanges()) {
			throw ExceptionFactory.invalidItemState("Cannot update with pending unsaved changes");
		}
	}

	public NodeIterator merge(String inSrcWorkspace, boolean inBestEffort) throws NoSuchWorkspaceException,
			AccessDeniedException, VersionException, LockException, InvalidItemStateException, RepositoryException {
		verifyValid();
		// Merge is not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	/**
	 * With a single workspace, the corresponding node is this node, so its own path is returned.
	 */
	public String getCorrespondingNodePath(String inWorkspace) throws ItemNotFoundException, NoSuchWorkspaceException,
			AccessDeniedException, RepositoryException {
		verifyValid();
		// Multiple workspaces are not supported, workspace name must be ""
		if (inWorkspace == null)
			throw new NullPointerException("workspaceName");
		if (inWorkspace.length() != 0)
			throw ExceptionFactory.noSuchWorkspace(inWorkspace);
		return getPath();
	}

	public boolean isCheckedOut() throws RepositoryException {
		verifyValid();
		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void restore(String inVersionName, boolean inRemoveExisting) throws VersionException, ItemExistsException,
			UnsupportedRepositoryOperationException, LockException, InvalidItemStateException, RepositoryException {
		verifyValid();
		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void restore(Version inVersion, boolean inRemoveExisting) throws VersionException, ItemExistsException,
			UnsupportedRepositoryOperationException, LockException, RepositoryException {
		verifyValid();
		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void restore(Version inVersion, String inRelPath, boolean inRemoveExisting) throws PathNotFoundException,
			ItemExistsException, VersionException, ConstraintViolationException,
			UnsupportedRepositoryOperationException, LockException, InvalidItemStateException, RepositoryException {
		verifyValid();
		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void restoreByLabel(String inVersionLabel, boolean inRemoveExisting) throws VersionException,
			ItemExistsException, UnsupportedRepositoryOperationException, LockException, InvalidItemStateException,
			RepositoryException {
		verifyValid();

		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public VersionHistory getVersionHistory() throws UnsupportedRepositoryOperationException, RepositoryException {
		verifyValid();

		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public Version getBaseVersion() throws UnsupportedRepositoryOperationException, RepositoryException {
		verifyValid();
		// Versioning not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public Lock lock(boolean inIsDeep, boolean inIsSessionScoped) throws UnsupportedRepositoryOperationException,
			LockException, AccessDeniedException, InvalidItemStateException, RepositoryException {
		verifyValid();
		// Locking not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public Lock getLock() throws UnsupportedRepositoryOperationException, LockException, AccessDeniedException,
			RepositoryException {
		verifyValid();
		// Locking not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public void unlock() throws UnsupportedRepositoryOperationException, LockException, AccessDeniedException,
			InvalidItemStateException, RepositoryException {
		verifyValid();
		// Locking not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public boolean holdsLock() throws RepositoryException {
		verifyValid();
		// Locking not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	public boolean isLocked() throws RepositoryException {
		verifyValid();
		// Locking not supported
		throw ExceptionFactory.unsupportedRepositoryOperation();
	}

	@Override
	public void accept(ItemVisitor inVisitor) throws RepositoryException {
		inVisitor.visit(this);
	}

	/**
	 * Final, so every node removal passes through the parent type check and the mandatory-sibling
	 * rule before the subclass hook runs.
	 */
	@Override
	public final void remove() throws VersionException, LockException, ConstraintViolationException,
			RepositoryException {
		verifyValid();
		// Get parent
		OracleNode parent = (OracleNode) getParent();
		NodeDefinition parentDefinition = parent.getDefinition();
		OracleNodeType parentNodeType = (OracleNodeType) parent.getPrimaryNodeType();
		// The parent's node type decides whether this child may go. The returned context carries
		// the matching child definition, which is also passed to removeChildNode.
		UpdateContext context = parentNodeType.verifyCanRemoveChildNode(getQName(), parentDefinition);

		// Check if mandatory items remain
		NodeDefinition definition = context.getNodeDefinition();
		// A mandatory child that allows same-name siblings may only be removed while another
		// sibling of that name remains. The default hasSameNameSiblings returns false, so such a
		// node is never removable unless a subclass overrides it.
		if (definition.isMandatory() && definition.allowsSameNameSiblings()) {
			// There must be another sibling, otherwise throw an exception
			if (!hasSameNameSiblings())
				throw ExceptionFactory.valueFormat("Unable to remove node " + this.getName() + ": node is mandatory");
		}

		// Remove from parent node
		if (!parent.removeChildNode(this, context))
			throw ExceptionFactory.constraintViolation("Unable to remove node " + this.getName());
	}

	/**
	 * Resolves only jcr:primaryType[1] directly below this node, then lets that property resolve
	 * any remaining segments. Any other name, or another index, yields null. The first segment is
	 * cast to a QName segment, so callers must pass a path that starts with one.
	 */
	protected OracleItem getDescendantItem(Path inRelPath, boolean inMustBeNode) throws RepositoryException {
		// Use fully qualified names to do a resolve
		Path.QNameSegment segment = (Path.QNameSegment) inRelPath.firstSegment();
		QName name = segment.getQName();
		int index = segment.getIndex();

		OracleItem item = null;
		if (name.equals(QName.QNAME_JCRPRIMARYTYPE) && index == 1) {
			// Allow for direct resolve to jcr:primaryType property
			item = createPrimaryTypeProperty(this).resolveItem(inRelPath.subPath(1), inMustBeNode);
		}
		return item;
	}

	protected boolean hasSameNameSiblings() throws RepositoryException {
		return false;
	}

	/**
	 * Single-value path. A null value means removal: the property is looked up at index 1 and
	 * removed. Otherwise the value is wrapped in a one-element array and verified with the
	 * multi-value flag set to false. A type of 0 is passed through unchanged to the verifier.
	 */
	protected final Property setProperty(QName inPropertyQName, Value inValue, int inValueType)
			throws RepositoryException {
		assert (inPropertyQName != null);
		Property property = null;
		if (inValue == null) {
			// Remove property if it exists
			getProperty(Path.createRelativePath(inPropertyQName, 1, getOracleSession())).remove();
		} else {
			// Create a new property
			OracleNodeType parentPrimaryNodeType = (OracleNodeType) getPrimaryNodeType();
			Value[] values = new Value[] { inValue };
			OracleProperty.UpdateContext context = parentPrimaryNodeType.verifyCanSetProperty(inPropertyQName,
					values, false, inValueType);
			property = setProperty(context);
			// The default setProperty(UpdateContext) returns null, so a node type that permits the
			// property still fails here unless a subclass stores it.
			if (property == null)
				throw ExceptionFactory.constraintViolation("Unable to set property "
						+ inPropertyQName.getName(getOracleSession()));
		}
		return property;
	}

	/**
	 * Multi-value counterpart of the method above. The array is handed to the verifier as given,
	 * with the multi-value flag set to true. Null elements inside the array are not filtered here.
	 */
	protected final Property setProperty(QName inPropertyQName, Value[] inValue, int inValueType)
			throws RepositoryException {
		assert (inPropertyQName != null);
		Property property = null;
		if (inValue == null) {
			// Remove property if it exists
			getProperty(Path.createRelativePath(inPropertyQName, 1, getOracleSession())).remove();
		} else {
			// Create a new property
			OracleNodeType parentPrimaryNodeType = (OracleNodeType) getPrimaryNodeType();
			OracleProperty.UpdateContext context = parentPrimaryNodeType.verifyCanSetProperty(inPropertyQName,
					inValue, true, inValueType);
			property = setProperty(context);
			if (property == null)
				throw ExceptionFactory.constraintViolation("Unable to set property "
						+ inPropertyQName.getName(getOracleSession()));
		}
		return property;
	}

	/**
	 * Sets the property on this node. The property type and value are stored in the update context. Returns the new
	 * property if the set was successful or a null value if set was not possible for the given context.
	 * 
	 * @param inContext the context with which to set the property.
	 * @return the set property or null if property was not set
	 */
	protected OracleProperty setProperty(OracleProperty.UpdateContext inContext) throws RepositoryException {
		// Default is "not supported": returns null, which the QName setProperty overloads turn
		// into a constraint violation.
		return null;
	}

	/**
	 * Removes the given JCR property from the node. The context contains the property type and previous value (or
	 * values).
	 * 
	 * @param inProperty the property to remove
	 * @param inContext the context that was previously used to set the property
	 * @return true if the property was successfully removed, false otherwise
	 * @throws RepositoryException on failure to remove property
	 */
	protected boolean removeProperty(OracleProperty inProperty, OracleProperty.UpdateContext inContext)
			throws RepositoryException {
		return false;
	}

	/**
	 * Adds a child node to this node. The node type information is stored in the update context. Returns the new node if
	 * the add was succesful or a null value if the addition was not successful.
	 * 
	 * @param inContext the context with which to add the child node
	 * @return the new node or null if the node was not added
	 */
	protected OracleNode addChildNode(UpdateContext inContext) throws RepositoryException {
		// Default returns null. addNode then throws a constraint violation naming the requested
		// child.
		return null;
	}

	/**
	 * Removes a child node from this node.
	 * 
	 * @param inChild the node to remove
	 * @param inContext the context of the removal
	 * @return true if the the child node was successfully removed, false otherwise
	 * @throws RepositoryException on failure to remove child
	 */
	protected boolean removeChildNode(OracleNode inChild, UpdateContext inContext) throws RepositoryException {
		return false;
	}

	/**
	 * Relinks an existing child beneath this node with the given qualified name. This method is used for moving an
	 * existing child node from one location to another.
	 * 
	 * @param inChild the child to relink.
	 * @param inNewQName the new qualified name of the child node
	 * @return true if successful, false if relinking was not successful
	 * @throws RepositoryException on failure to relink child
	 */
	protected boolean relink(OracleNode inChild, QName inNewQName) throws RepositoryException {
		return false;
	}

	/**
	 * Reorders a child node.
	 * 
	 * @param srcChildRel the child node to move
	 * @param destChildRel the child node to place it before, or null
	 * @throws RepositoryException
	 */
	protected void reorderChildNode(OracleNode srcChildRel, OracleNode destChildRel)
			throws UnsupportedRepositoryOperationException, RepositoryException {
		// Default refuses any reordering. orderBefore reaches this only after both children
		// resolve and differ.
		throw ExceptionFactory.unsupportedRepositoryOperation("Cannot reorder child nodes of " + getPath());
	}

	/**
	 * Returns a java regex pattern associated with the given JCR name pattern.
	 * 
	 * @param inNamePattern the name pattern
	 * @return the compiled Java RE pattern
	 */
	private Pattern getRegexPattern(String inNamePattern) {
		// Converts a JCR name pattern into a Java regex. Alternatives separated by '|' are
		// trimmed, and '*' becomes ".*". All other text is quoted literally with \Q...\E. For
		// example, "jcr:* | foo" becomes \Qjcr:\E.*|\Qfoo\E. Callers use matches(), so the whole
		// name must fit one alternative.
		assert (inNamePattern != null);

		// Loop over each
		StringBuffer buffer = new StringBuffer();
		// StringTokenizer skips empty runs between delimiters, so "a||b" yields only the tokens
		// "a" and "b".
		StringTokenizer itrTokenizer = new StringTokenizer(inNamePattern, "|");
		while (itrTokenizer.hasMoreTokens()) {
			String itrToken = itrTokenizer.nextToken().trim();
			// The separator is added only between two non-empty alternatives. A blank alternative
			// such as "a| |b" adds nothing, so it cannot turn into an empty branch that matches
			// the empty name.
			if (buffer.length() > 0 && itrToken.length() > 0) {
				buffer.append('|');
			}

			// Each or token needs to be built up
			StringTokenizer andTokenizer = new StringTokenizer(itrToken, "*", true);
			while (andTokenizer.hasMoreTokens()) {
				String andToken = andTokenizer.nextToken();
				if (andToken.equals("*")) {
					buffer.append(".*");
				} else {
					buffer.append("\\Q");
					buffer.append(andToken);
					buffer.append("\\E");
				}
			}
		}

		// Compile buffer and return
		return Pattern.compile(buffer.toString(), Pattern.DOTALL);
	}

	/**
	 * Mutable holder filled by the node type verifiers and handed to the add and remove hooks.
	 * Every field stays null until set, so hooks must not assume that a field was populated.
	 */
	public static class UpdateContext {
		private QName m_QName;
		private NodeDefinition m_NodeDefinition;
		private NodeType m_NodeType;

		public UpdateContext() {
			m_QName = null;
			m_NodeDefinition = null;
			m_NodeType = null;
		}

		public void setQName(QName inQName) {
			m_QName = inQName;
		}

		public QName getQName() {
			return m_QName;
		}

		public void setNodeDefinition(NodeDefinition inDefinition) {
			m_NodeDefinition = inDefinition;
		}

		public NodeDefinition getNodeDefinition() {
			return m_NodeDefinition;
		}

		public void setNodeType(NodeType inNodeType) {
			m_NodeType = inNodeType;
		}

		public NodeType getNodeType() {
			return m_NodeType;
		}

	}
}
