/*
 * Keeps the repository-wide registry of node type definitions keyed by QName, plus a map from
 * schema locations to node type namespaces. registerNodeType adds a type once and rejects a second
 * one with the same QName; getNodeType looks one up or throws NoSuchNodeTypeException;
 * getNodeTypes exposes the registered values. The namespace map arrives later through its setter
 * and must be set before getNodeTypeNamespaceForSchemaLocation is called.
 */
package oracle.jcr.impl.nodetype;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.jcr.RepositoryException;
import javax.jcr.nodetype.NoSuchNodeTypeException;

import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleRepositoryImpl;
import oracle.jcr.impl.QName;

public class RepositoryNodeTypeManager {

	private final OracleRepositoryImpl m_Repository;

	private final HashMap m_NodeTypesByQName;

	private Map m_NodeTypeNamespacesBySchemaLocation;

	public RepositoryNodeTypeManager( OracleRepositoryImpl repository )
	{
		assert repository != null;

		m_Repository = repository;
		m_NodeTypesByQName = new HashMap();
		m_NodeTypeNamespacesBySchemaLocation = null;
	}

	public OracleRepositoryImpl getRepository()
	{
		return m_Repository;
	}

	/**
	 * A duplicate QName fails with a RepositoryException and leaves the first registration in
	 * place.
	 */
	public void registerNodeType( NodeTypeData nodeTypeData ) throws RepositoryException
	{
		assert nodeTypeData != null;

		QName qName;

		qName = nodeTypeData.getQName();

		if( m_NodeTypesByQName.containsKey( qName ) )
		{
			throw ExceptionFactory.repository( "Node type " + qName.getName( m_Repository ) + " already registered" );
		}

		m_NodeTypesByQName.put( qName, nodeTypeData );
	}

	public void setNodeTypeNamespacesBySchemaLocation( Map namespacesBySchemaLocation )
	{
		assert namespacesBySchemaLocation != null;

		m_NodeTypeNamespacesBySchemaLocation = namespacesBySchemaLocation;
	}

	public Collection getNodeTypes() throws RepositoryException
	{
		// HashMap.values is a live view, so types registered later also appear in a collection
		// obtained earlier.
		return m_NodeTypesByQName.values();
	}

	public NodeTypeData getNodeType( QName qName ) throws NoSuchNodeTypeException, RepositoryException
	{
		assert qName != null;

		NodeTypeData result;

		result = (NodeTypeData)m_NodeTypesByQName.get( qName );
		if( result == null )
		{
			throw ExceptionFactory.noSuchNodeType( qName.getName( m_Repository ) );
		}

		return result;
	}

	public String getNodeTypeNamespaceForSchemaLocation( String schemaLocation )
	{
		assert schemaLocation != null;

		// Returns null for a schema location the map does not contain.
		return (String)m_NodeTypeNamespacesBySchemaLocation.get( schemaLocation );
	}
}
