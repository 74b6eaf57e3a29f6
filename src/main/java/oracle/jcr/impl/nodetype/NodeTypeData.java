package oracle.jcr.impl.nodetype;

import java.util.ArrayList;
import java.util.HashMap;

import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.nodetype.NodeDefinition;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.PropertyDefinition;

import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleNode;
import oracle.jcr.impl.OracleProperty;
import oracle.jcr.impl.OracleRepositoryImpl;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.OracleValue;
import oracle.jcr.impl.QName;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;

/**
 * Node type definition held by the repository node type manager. Equality and hashing depend only
 * on the qualified name, and the supertype, property and node definition maps all rely on that.
 */
public class NodeTypeData implements NodeType
{
	private final RepositoryNodeTypeManager m_NodeTypeManager;
	private final QName m_QName;
	
	private String m_SchemaLocation;
	private XSDNode m_XSDNode;
	private boolean m_Mixin;
	private boolean m_OrderableChildNodes;
	private QName m_PrimaryItemQName;
	private NodeTypeData[] m_DeclaredSupertypeDatas;
	private PropertyDefinitionData[] m_DeclaredPropertyDefinitionDatas;
	private NodeDefinitionData[] m_DeclaredNodeDefinitionDatas;
	
	public NodeTypeData(
		RepositoryNodeTypeManager nodeTypeManager,
		QName qName
		)
	{
		assert nodeTypeManager != null;
		assert qName != null;
		m_NodeTypeManager = nodeTypeManager;
		m_QName = qName;
		
		m_SchemaLocation = null;
		m_XSDNode = null;
		m_Mixin = false;
		m_OrderableChildNodes = false;
		m_PrimaryItemQName = null;
		// Empty arrays rather than null let the accumulate and lookup loops run without null
		// checks. The setters assert non-null for the same reason.
		m_DeclaredSupertypeDatas = new NodeTypeData[0];
		m_DeclaredPropertyDefinitionDatas = new PropertyDefinitionData[0];
		m_DeclaredNodeDefinitionDatas = new NodeDefinitionData[0];
	}
	
	public OracleRepositoryImpl getRepository()
	{
		return m_NodeTypeManager.getRepository();
	}

	/**
	 * Get the internal qualified name of this node type.
	 * @return The internal qualified name of this node type.
	 */
	public QName getQName()
	{
		return m_QName;
	}
	
	public void setSchemaLocation(String schemaLocation)
	{
		m_SchemaLocation = schemaLocation;
	}
	
	public String getSchemaLocation()
	{
		return m_SchemaLocation;
	}

	/**
	 * Set the XSD node for this node type.
	 * 
	 * This is either null, an xsd:simpleType, an xsd:complexType
	 * or an xsd:element.
	 */
	public void setXSDNode(XSDNode xsdNode)
	{
		// XSDSimpleType, XSDComplexType, or XSDElement
		assert xsdNode == null ||
			xsdNode instanceof XSDSimpleType ||
			xsdNode instanceof XSDComplexType ||
			xsdNode instanceof XSDElement;
		m_XSDNode = xsdNode;
	}
	
	/**
	 * Get the XSD node for this node type.
	 * @return The XSD node for this node type or null if it has not been set yet.
	 */
	public XSDNode getXSDNode()
	{
		return m_XSDNode;
	}

	/**
	 * Set whether this is a mixin node type or not.
	 * @param mixin If true then this is a mixin node type.
	 */
	public void setMixin(boolean mixin)
	{
		m_Mixin = mixin;
	}

	/**
	 * Set whether this node type supports orderable child nodes.
	 * @param orderableChildNodes If true then orderable child nodes are supported.
	 */
	public void setOrderableChildNodes(boolean orderableChildNodes)
	{
		m_OrderableChildNodes = orderableChildNodes;
	}

	/**
	 * Set the primary item qualified name for this node type.
	 * @param primaryItemQName The primary item qualified name for this node type.
	 */
	public void setPrimaryItemQName(QName primaryItemQName)
	{
		m_PrimaryItemQName = primaryItemQName;
	}

	/**
	 * Get the primary item qualified name for this node type or null
	 * if there is none.
	 * @return The primary item qualified name for this node type.
	 */
	public QName getPrimaryItemQName()
	{
		return m_PrimaryItemQName;
	}
	
	public void setDeclaredSupertypeDatas(NodeTypeData[] declaredSupertypeDatas)
	{
		assert declaredSupertypeDatas != null;
		m_DeclaredSupertypeDatas = declaredSupertypeDatas;
	}
	
	/**
	 * Determine if this node type is, or is a subtype of, the given
	 * qualified node type name.
	 * @param qName A qualified node type name.
	 * @return True if this node type is, or is a subtype of, the given
	 * qualified node type name.
	 */
	public boolean isNodeType(QName qName)
	{
		assert qName != null;
		
		// The walk is depth-first through declared supertypes and stops at the first match. A type
		// with no supertypes matches only its own name.
		boolean result = qName.equals(m_QName);
		for (int i=0; !result && i<m_DeclaredSupertypeDatas.length; i++)
		{
			NodeTypeData superTypeData = m_DeclaredSupertypeDatas[i];
			result = superTypeData.isNodeType(qName);
		}
		
		return result;
	}
	
	public void setDeclaredPropertyDefinitionDatas(PropertyDefinitionData[] propertyDefinitionDatas)
	{
		assert propertyDefinitionDatas != null;
		m_DeclaredPropertyDefinitionDatas = propertyDefinitionDatas;
	}
	
	public void setDeclaredNodeDefinitionDatas(NodeDefinitionData[] nodeDefinitionDatas)
	{
		assert nodeDefinitionDatas != null;
		m_DeclaredNodeDefinitionDatas = nodeDefinitionDatas;
	}

	
    // ----------------------------------------------------------
    // Implementation of the javax.jcr.nodetype.NodeType interface
    // ----------------------------------------------------------

	/**
	 * @see javax.jcr.nodetype.NodeType#getName()
	 */
	public String getName()
	{
		// The name is converted with the repository's namespace mappings, not a session's.
		return m_QName.getNameUnchecked(getRepository());
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#isMixin()
	 */
	public boolean isMixin()
	{
		return m_Mixin;
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#hasOrderableChildNodes()
	 */
	public boolean hasOrderableChildNodes()
	{
		return m_OrderableChildNodes;
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#getPrimaryItemName()
	 */
	public String getPrimaryItemName()
	{
		return
			m_PrimaryItemQName == null ? null :
			m_PrimaryItemQName.getNameUnchecked(getRepository());
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#getSupertypes()
	 */
	public NodeType[] getSupertypes()
	{
		// Put all the supertypes in a map keyed by the object itself to get
		// uniqueness. Note this depends on NodeTypeData's hashCode() and
		// equals(Object) implementation.
		HashMap supertypes = new HashMap();
		accumulateSupertypes(supertypes);
		
		// Make the result out of the values in the map
		return (NodeType[]) supertypes.values().toArray(new NodeTypeData[0]);
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#getDeclaredSupertypes()
	 */
	public NodeType[] getDeclaredSupertypes()
	{
		// The internal array is returned directly, so callers share it with this object.
		return m_DeclaredSupertypeDatas;
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#isNodeType(java.lang.String)
	 */
	public boolean isNodeType(String nodeTypeName)
	{
		if (nodeTypeName == null)
			throw new NullPointerException("nodeTypeName");
		
		// A name that cannot be parsed is treated as "not this type" instead of raising an error.
		QName qName = null;
		
		try
		{
			qName = QName.valueOf(nodeTypeName, getRepository());
		}
		catch (RepositoryException e)
		{
			// ignore
		}
		
		return qName != null && isNodeType(qName);
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#getPropertyDefinitions()
	 */
	public PropertyDefinition[] getPropertyDefinitions()
	{
		// Put all the property definitions in a map keyed by qualified name and
		// multiple flag, so that subtype definitions replace supertype ones.
		HashMap propertyDefinitions = new HashMap();
		accumulatePropertyDefinitions(propertyDefinitions);
		
		// Make the result out of the values in the map
		return
			(PropertyDefinition[])
				propertyDefinitions.values().toArray(new PropertyDefinitionData[0]);
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#getDeclaredPropertyDefinitions()
	 */
	public PropertyDefinition[] getDeclaredPropertyDefinitions()
	{
		return m_DeclaredPropertyDefinitionDatas;
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#getChildNodeDefinitions()
	 */
	public NodeDefinition[] getChildNodeDefinitions()
	{
		// Put all the node definitions in a map keyed by qualified name, so that
		// subtype definitions replace supertype ones.
		HashMap nodeDefinitions = new HashMap();
		accumulateNodeDefinitions(nodeDefinitions);
		
		// Make the result out of the values in the map
		return
			(NodeDefinition[])
				nodeDefinitions.values().toArray(new NodeDefinitionData[0]);
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#getDeclaredChildNodeDefinitions()
	 */
	public NodeDefinition[] getDeclaredChildNodeDefinitions()
	{
		return m_DeclaredNodeDefinitionDatas;
	}
	
	/**
	 * @see javax.jcr.nodetype.NodeType#canSetProperty(java.lang.String, javax.jcr.Value)
	 */
	public boolean canSetProperty(String propertyName, Value value)
	{
		if (propertyName == null)
			throw new NullPointerException("propertyName");
		
		boolean result = false;
		
		// A null value means removal, so the answer is whether the item may be removed rather than
		// whether it may be set.
		if (value == null)
			result = canRemoveItem(propertyName);
		else
		{
			try
			{
				// A null session makes error messages use repository names. Type 0 takes the type
				// from the value itself. Any RepositoryException, including a parse failure of the
				// name, yields false.
				verifyCanSetProperty(
					QName.valueOf(propertyName, getRepository()),
					new Value[]{value},
					false,
					0,
					null);
				result = true;
			}
			catch (RepositoryException e)
			{
				// ignore
			}
		}
		
		return result;
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#canSetProperty(java.lang.String, javax.jcr.Value[])
	 */
	public boolean canSetProperty(String propertyName, Value[] values)
	{
		if (propertyName == null)
			throw new NullPointerException("propertyName");
		
		boolean result = false;
		
		// A null array means removal and is checked as such. An empty array is checked as setting
		// a multi-valued property with no values.
		if (values == null)
			result = canRemoveItem(propertyName);
		else
		{
			try
			{
				verifyCanSetProperty(
					QName.valueOf(propertyName, getRepository()),
					values,
					true,
					0,
					null);
				result = true;
			}
			catch (RepositoryException e)
			{
				// ignore
			}
		}
		
		return result;
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#canAddChildNode(java.lang.String)
	 */
	public boolean canAddChildNode(String childNodeName)
	{
		if (childNodeName == null)
			throw new NullPointerException("childNodeName");
		
		boolean result = false;
		
		try
		{
			// With no node type named, the child definition's default primary type must exist and
			// satisfy the required types, or the answer is false.
			verifyCanAddChildNode(
				QName.valueOf(childNodeName, getRepository()),
				null,
				null,
				null);
			result = true;
		}
		catch (RepositoryException e)
		{
			// ignore
		}
		
		return result;
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#canAddChildNode(java.lang.String, java.lang.String)
	 */
	public boolean canAddChildNode(String childNodeName, String nodeTypeName)
	{
		if (childNodeName == null)
			throw new NullPointerException("childNodeName");
		if (nodeTypeName == null)
			throw new NullPointerException("nodeTypeName");
		
		boolean result = false;
		
		try
		{
			verifyCanAddChildNode(
				QName.valueOf(childNodeName, getRepository()),
				QName.valueOf(nodeTypeName, getRepository()),
				null,
				null);
			result = true;
		}
		catch (RepositoryException e)
		{
			// ignore
		}
		
		return result;
	}

	/**
	 * @see javax.jcr.nodetype.NodeType#canRemoveItem(java.lang.String)
	 */
	public boolean canRemoveItem(String itemName)
	{
		if (itemName == null)
			throw new NullPointerException("itemName");
		
		QName qName = null;
		
		try
		{
			qName = QName.valueOf(itemName, getRepository());
		}
		catch (RepositoryException e)
		{
			// ignore
		}
		
		return qName != null && canRemoveItem(qName);
	}

	public String toString()
	{
		return "NodeType-" + m_QName.toString();
	}
	
	/**
	 * Hash code of node type is just the hash code of the internal qualified name.
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// This must stay consistent with equals, which also compares only the qualified name.
		return m_QName.hashCode();
	}
	
	/**
	 * Equals is implemented in terms of qualified name equality so that it can be
	 * used for containment testing in HashMap.
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		// WARNING - lots of stuff depends on NodeTypeData equality == qualified name equality
		return
			obj != null && obj instanceof NodeTypeData && 
			((NodeTypeData) obj).m_QName.equals(m_QName);
	}

	/**
	 * Accumulate the supertypes of this node type in the given map.
	 * @param The supertypes map keyed by the object itself for uniqueness.
	 */
	private void accumulateSupertypes(HashMap supertypes)
	{
		assert supertypes != null;
		
		for (int i=0; i < m_DeclaredSupertypeDatas.length; i++)
		{
			NodeTypeData superTypeData = m_DeclaredSupertypeDatas[i];
			// The same supertype may be put more than once when inheritance paths converge. The
			// map keeps one entry per name.
			supertypes.put(superTypeData, superTypeData);
			superTypeData.accumulateSupertypes(supertypes);
		}
	}
	
	/**
	 * Accumulate the property definitions of this node type in the given map.
	 * @param The property definitions map keyed by qualified name and multiple flag.
	 */
	public void accumulatePropertyDefinitions(HashMap accumulatedPropertyDefinitionDatas)
	{
		assert accumulatedPropertyDefinitionDatas != null;
		
		// Supertypes are accumulated before this type's own declarations so that the subtype's
		// entries are put last and override them. Reversing the two loops would let supertypes
		// win.
		for (int i=0; i<m_DeclaredSupertypeDatas.length; i++)
		{
			NodeTypeData superTypeData = m_DeclaredSupertypeDatas[i];
			superTypeData.accumulatePropertyDefinitions(accumulatedPropertyDefinitionDatas);
		}
		
		for (int i=0; i<m_DeclaredPropertyDefinitionDatas.length; i++)
		{
			PropertyDefinitionData propertyDefinitionData = m_DeclaredPropertyDefinitionDatas[i];
			// Supertype definitions are already in the map, so a declared definition with the same
			// name and multiple flag replaces the inherited one. Single-valued and multi-valued
			// definitions of the same name are kept side by side.
			accumulatedPropertyDefinitionDatas.put(
				getAccumulatedPropertyDefinitionsKey(
					propertyDefinitionData.getQName(),
					propertyDefinitionData.isMultiple()),
				propertyDefinitionData);
		}
	}
	
	public String getAccumulatedPropertyDefinitionsKey(QName qName, boolean isMultiple)
	{
		// The key combines the name text and the multiple flag; a null name, meaning a wildcard
		// definition, becomes the text "null". For example, a multi-valued wildcard gets the key
		// "null:true". A real name must never produce the text "null" or it would collide with the
		// wildcard key.
		return
			(qName == null ? "null" : qName.toString()) + ":" + isMultiple;
	}
	
	/**
	 * Get the matching property definition data. Note that this operates on the accumulated
	 * property definitions.
	 * @param qName The qualified name of the property to match.
	 * @param exactMatchOnly If true then only definitions with the given multiple flag are
	 * matched. If false then definitions with the other multiple flag are tried as well.
	 * @param isMultiple If true then dealing with multiple valued properties. If false then
	 * dealing with single valued properties.
	 * @return The matching property definition data or null if there was no match.
	 */
	protected PropertyDefinitionData getPropertyDefinition(
		QName qName,
		boolean exactMatchOnly,
		boolean isMultiple)
	{
		assert qName != null;
		
		HashMap accumulatedPropertyDefinitionsDatas = new HashMap();
		accumulatePropertyDefinitions(accumulatedPropertyDefinitionsDatas);
		PropertyDefinitionData propertyDefinitionData =
			(PropertyDefinitionData)
				accumulatedPropertyDefinitionsDatas.get(
					getAccumulatedPropertyDefinitionsKey(qName, isMultiple));
		
		// if exactMatchOnly is false then look for the single/multiple wildcard before looking
		// for a wildcard qualified name first match.
		if (propertyDefinitionData == null && !exactMatchOnly)
		{
			propertyDefinitionData =
				(PropertyDefinitionData)
					accumulatedPropertyDefinitionsDatas.get(
						getAccumulatedPropertyDefinitionsKey(qName, !isMultiple));
		}
		
		if (propertyDefinitionData == null)
		{
			propertyDefinitionData =
				(PropertyDefinitionData)
					accumulatedPropertyDefinitionsDatas.get(
						getAccumulatedPropertyDefinitionsKey(null, isMultiple));
		}

		if (propertyDefinitionData == null && !exactMatchOnly)
		{
			propertyDefinitionData =
				(PropertyDefinitionData)
					accumulatedPropertyDefinitionsDatas.get(
						getAccumulatedPropertyDefinitionsKey(null, !isMultiple));
		}
		
		return propertyDefinitionData;
	}

	/**
	 * Accumulate the node definitions of this node type in the given map.
	 * @param The node definitions map keyed by qualified name.
	 */
	public void accumulateNodeDefinitions(HashMap accumulatedNodeDefinitionDatas)
	{
		assert accumulatedNodeDefinitionDatas != null;
		
		// Supertypes go first so that this type's own declarations with the same name replace
		// inherited ones.
		for (int i=0; i<m_DeclaredSupertypeDatas.length; i++)
		{
			NodeTypeData superTypeData = m_DeclaredSupertypeDatas[i];
			superTypeData.accumulateNodeDefinitions(accumulatedNodeDefinitionDatas);
		}
		
		for (int i=0; i<m_DeclaredNodeDefinitionDatas.length; i++)
		{
			NodeDefinitionData nodeDefinitionData = m_DeclaredNodeDefinitionDatas[i];
			accumulatedNodeDefinitionDatas.put(
				getAccumulatedNodeDefinitionsKey(nodeDefinitionData.getQName()),
				nodeDefinitionData);
		}
	}
	
	public String getAccumulatedNodeDefinitionsKey(QName qName)
	{
		// A null name, meaning a wildcard child definition, maps to the key "null". It is looked
		// up as the fallback when no named definition matches.
		return qName == null ? "null" : qName.toString();
	}
	
	/**
	 * Get the matching node definition data. Note that this operates on the accumulated
	 * node definitions.
	 * @param qName The qualified name of the node to match.
	 * @return The matching node definition data or null if there was no match.
	 */
	protected NodeDefinitionData getNodeDefinition(QName qName)
	{
		assert qName != null;
		
		HashMap accumulatedNodeDefinitionsDatas = new HashMap();
		accumulateNodeDefinitions(accumulatedNodeDefinitionsDatas);
		NodeDefinitionData nodeDefinitionData =
			(NodeDefinitionData)
				accumulatedNodeDefinitionsDatas.get(
					getAccumulatedNodeDefinitionsKey(qName));
		
		if (nodeDefinitionData == null)
		{
			nodeDefinitionData =
				(NodeDefinitionData)
					accumulatedNodeDefinitionsDatas.get(
						getAccumulatedNodeDefinitionsKey(null));
		}

		return nodeDefinitionData;
	}
	
	/**
	 * Verify that it is OK to set the given property.
	 * @param qName The qualified name of the property to be set.
	 * @param values The values to be set.
	 * @param isMultiple True if this is a multiple-valued property.
	 * @param requestedType The requested JCR property type, or 0 to use the type of the
	 * first non-null value. All non-null values must have the same type.
	 * @param session The session to use to localize exception messages.
	 * @return An update context with the qualified name, coerced values, multiple flag,
	 * property definition and XML Schema lexical value filled in.
	 * @throws RepositoryException If it is not OK to set the property.
	 */
	protected OracleProperty.UpdateContext verifyCanSetProperty(
		QName qName,
		Value[] values,
		boolean isMultiple,
		int requestedType,
		OracleSessionImpl session)
		throws RepositoryException
	{
		assert qName != null;
		assert values != null;
		
		// Inexact matching is used so that a mismatched multiple flag is reported as a
		// value-format error below, rather than as an undefined property.
		PropertyDefinitionData propertyDefinitionData = getPropertyDefinition(qName, false, isMultiple);
		
		if (propertyDefinitionData == null)
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to set property " +
				(session == null ? qName.getName(getRepository()) : qName.getName(session)) +
				": property name undefined for " +
				(session == null ? getQName().getName(getRepository()) : getQName().getName(session)));
		}
		
		// The lookup above may have fallen back to a definition of the other multiple flag. This
		// check turns that fallback into a value-format error instead of a silent match.
		if (isMultiple != propertyDefinitionData.isMultiple())
		{
			if (isMultiple)
			{
				throw ExceptionFactory.valueFormat(
					"Unable to set property " +
					(session == null ? qName.getName(getRepository()) : qName.getName(session)) +
					": property is singly valued");
			}
			else
			{
				throw ExceptionFactory.valueFormat(
					"Unable to set property " +
					(session == null ? qName.getName(getRepository()) : qName.getName(session)) +
					": property is multiply valued");
			}
		}
		
		if (propertyDefinitionData.isProtected())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to set property " +
				(session == null ? qName.getName(getRepository()) : qName.getName(session)) +
				": property is protected");
		}

		int firstValueType = 0;
		ArrayList finalValues = new ArrayList();
		
		int requiredType = propertyDefinitionData.getRequiredType();

		XSDNode xsdNode = propertyDefinitionData.getXSDNode();

		XSDSimpleType simpleType = null;
		
		int xmlSchemaBuiltInType =
			propertyDefinitionData.getXMLSchemaBuiltInType();
		
		String propertyDataXMLSchemaLexicalValue = null;
		
		// The jcr:data property gets no XML Schema lexical value, so its lexical value in the
		// update context stays null rather than empty.
		boolean needXMLSchemaLexicalValue = !qName.equals(QName.QNAME_JCRDATA);
		
		StringBuffer xmlSchemaLexicalValue = null;
		
		// An attribute's type is expected to be a simple type. Element or complex-type definitions
		// leave simpleType null and skip validation.
		if (xsdNode instanceof XSDAttribute)
		{
			XSDNode type = ((XSDAttribute) xsdNode).getType();
			assert type instanceof XSDSimpleType;
			simpleType = (XSDSimpleType) type;
		}

		// Null entries are skipped, so they add nothing to the coerced values or the lexical
		// value. The first non-null value fixes the type that all later values must share, and it
		// supplies the requested type when the caller passed 0.
		for (int i=0; i<values.length; i++)
		{
			OracleValue value = (OracleValue) values[i];
			if (value == null)
				continue;
			
			if (firstValueType == 0)
			{
				firstValueType = value.getType();
				if (requestedType == 0)
					requestedType = firstValueType;
			}
			else if (value.getType() != firstValueType)
			{
				throw ExceptionFactory.valueFormat(
					"Unable to set property " +
					(session == null ? qName.getName(getRepository()) : qName.getName(session)) +
					": values elements have multiple property types");
			}
			
			// Each value is first coerced to the requested type, then to the definition's required
			// type when it is not 0, meaning not undefined. A failed coercion propagates as a
			// RepositoryException.
			OracleValue finalValue = value.coerceType(requestedType);
			if (requiredType != 0)
			{
				finalValue = finalValue.coerceType(requiredType);
			}
			finalValues.add(finalValue);

			if (needXMLSchemaLexicalValue)
			{
				// Values are joined with single spaces, as for an XML Schema list. For example,
				// the lexical forms "a" and "b" give "a b".
				if (xmlSchemaLexicalValue == null)
					xmlSchemaLexicalValue = new StringBuffer();
				else
					xmlSchemaLexicalValue.append(' ');
				
				xmlSchemaLexicalValue.append(
					finalValue.getXMLSchemaString(xmlSchemaBuiltInType));
			}
		}
		
		if (needXMLSchemaLexicalValue)
		{
			// An empty or all-null values array yields an empty string here, not null, so
			// validation below still sees a value.
			propertyDataXMLSchemaLexicalValue =
				xmlSchemaLexicalValue == null ? "" : xmlSchemaLexicalValue.toString(); 
		}

		// Check the lexical value against the XML schema attribute type if
		// this is an attribute.
		if (simpleType != null)
		{
			try
			{
				simpleType.validateValue(propertyDataXMLSchemaLexicalValue);
			}
			catch (Exception e)
			{
				throw ExceptionFactory.constraintViolation(
					"Unable to set property " +
					(session == null ? qName.getName(getRepository()) : qName.getName(session)) +
					": invalid value " +
					propertyDataXMLSchemaLexicalValue);
			}
		}
		
		oracle.jcr.impl.OracleProperty.UpdateContext context =
			new oracle.jcr.impl.OracleProperty.UpdateContext();
		context.setQName(qName);
		context.setValues(finalValues);
		context.setMultiple(isMultiple);
		context.setPropertyDefinition(propertyDefinitionData);
		context.setXMLSchemaLexicalValue(propertyDataXMLSchemaLexicalValue);
		
		return context;
	}
	
	/**
	 * Verify that it is OK to remove the given property.
	 * @param qName The qualified name of the property to be removed.
	 * @param parentNodeDefinition The node definition for the node with the property.
	 * Ignored if null.
	 * @param session The session to use to localize exception messages.
	 * @return An update context with things filled in.
	 * @throws RepositoryException If it is not OK to remove the property.
	 */
	protected oracle.jcr.impl.OracleProperty.UpdateContext verifyCanRemoveProperty(
		QName qName,
		NodeDefinition parentNodeDefinition,
		OracleSessionImpl session)
		throws RepositoryException
	{
		assert qName != null;
		
		// Removal does not know whether the property is single- or multi-valued, so the lookup
		// prefers single-valued but accepts a multi-valued match.
		PropertyDefinitionData propertyDefinitionData = getPropertyDefinition(qName, false, false);
		
		if (propertyDefinitionData == null)
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove property " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": property name undefined for " +
				(session == null ? getQName().getName(getRepository()) :
					getQName().getName(session)));
		}
		
		if (propertyDefinitionData.isProtected())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove property " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": property is protected");
		}

		// The parent check runs only when a parent definition is given. The NodeType-level checks
		// pass null and skip it.
		if (parentNodeDefinition != null && parentNodeDefinition.isProtected())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": parent node is protected");
		}
		
		if (propertyDefinitionData.isMandatory())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove property " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": property is mandatory");
		}
		
		oracle.jcr.impl.OracleProperty.UpdateContext context =
			new oracle.jcr.impl.OracleProperty.UpdateContext();
		context.setQName(qName);
		context.setPropertyDefinition(propertyDefinitionData);
		
		return context;
	}
	
	/**
	 * Verify that it is OK to add the given child node.
	 * @param qName The qualified name of the child node to be added.
	 * @param primaryNodeTypeQName The qualified name of the primary node type of the
	 * child node to add or null to mean to use the default.
	 * @param parentNodeDefinition The node definition for the node with the child node.
	 * Ignored if null.
	 * @param session The session to use to localize exception messages.
	 * @return An update context with things filled in.
	 * @throws RepositoryException If it is not OK to add the child node.
	 */
	protected oracle.jcr.impl.OracleNode.UpdateContext verifyCanAddChildNode(
		QName qName,
		QName primaryNodeTypeQName,
		NodeDefinition parentNodeDefinition,
		OracleSessionImpl session
		)
		throws RepositoryException
	{
		assert qName != null;

		// Do not allow adding of nt:base
		if (primaryNodeTypeQName != null &&
			primaryNodeTypeQName.equals(QName.QNAME_NTBASE))
		{
			throw ExceptionFactory.constraintViolation("nt:base is abstract");
		}
		
		NodeDefinitionData nodeDefinitionData = getNodeDefinition(qName);
		if (nodeDefinitionData == null)
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to add node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": node name undefined for " +
				(session == null ? getQName().getName(getRepository()) :
					getQName().getName(session)));
		}
		
		NodeTypeData nodeTypeData = null;
		if (primaryNodeTypeQName != null)
		{
			// The named type is resolved through the repository's node type manager. If no type
			// was named, the default primary type from the child definition is used instead.
			nodeTypeData =
					getRepository().getNodeTypeManager().getNodeType(primaryNodeTypeQName);
			if (nodeTypeData.isMixin())
			{
				throw ExceptionFactory.constraintViolation(
					"Unable to add node " +
					(session == null ? qName.getName(getRepository()) :
						qName.getName(session)) +
					": " +
					(session == null ? primaryNodeTypeQName.getName(getRepository()) :
						primaryNodeTypeQName.getName(session)) +
					" is not a primary node type");
			}
		}
		
		if (nodeTypeData == null)
		{
			nodeTypeData = (NodeTypeData) nodeDefinitionData.getDefaultPrimaryType();
			if (nodeTypeData == null)
			{
				throw ExceptionFactory.constraintViolation(
					"Unable to add node " +
					(session == null ? qName.getName(getRepository()) :
						qName.getName(session)) +
					": no default node type");
			}
		}
		
		// The chosen primary type, whether explicit or default, must be or inherit from every
		// required primary type. An empty array imposes no constraint.
		NodeType[] requiredPrimaryTypes = nodeDefinitionData.getRequiredPrimaryTypes();
		for (int i=0; i<requiredPrimaryTypes.length; i++)
		{
			NodeTypeData requiredPrimaryNodeTypeData = (NodeTypeData) requiredPrimaryTypes[i];
			if (!nodeTypeData.isNodeType(requiredPrimaryNodeTypeData.getQName()))
			{
				throw ExceptionFactory.constraintViolation(
					"Unable to add node " +
					(session == null ? qName.getName(getRepository()) :
						qName.getName(session)) +
					": " +
					(session == null ? nodeTypeData.getQName().getName(getRepository()) :
						nodeTypeData.getQName().getName(session)) +
					" is not a " +
					(session == null ? requiredPrimaryNodeTypeData.getQName().getName(getRepository()) :
						requiredPrimaryNodeTypeData.getQName().getName(session)));
			}
		}

		if (parentNodeDefinition != null && parentNodeDefinition.isProtected())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to add node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": parent node is protected");
		}

		oracle.jcr.impl.OracleNode.UpdateContext context =
			new oracle.jcr.impl.OracleNode.UpdateContext();
		context.setQName(qName);
		context.setNodeDefinition(nodeDefinitionData);
		context.setNodeType(nodeTypeData);
		
		return context;
	}

	/**
	 * Verify that it is OK to remove the given child node.
	 * @param qName The qualified name of the child node to be removed.
	 * @param parentNodeDefinition The node definition for the node with the child node.
	 * Ignored if null.
	 * @param session The session to use to localize exception messages.
	 * @return An update context with things filled in.
	 * @throws RepositoryException If it is not OK to remove the child node.
	 */
	protected oracle.jcr.impl.OracleNode.UpdateContext verifyCanRemoveChildNode(
		QName qName,
		NodeDefinition parentNodeDefinition,
		OracleSessionImpl session)
		throws RepositoryException
	{
		assert qName != null;
		
		NodeDefinitionData nodeDefinitionData = getNodeDefinition(qName);
		
		if (nodeDefinitionData == null)
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": node name undefined for " +
				(session == null ? getQName().getName(getRepository()) :
					getQName().getName(session)));
		}
		
		if (nodeDefinitionData.isProtected())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": node is protected");
		}
		
		if (parentNodeDefinition != null && parentNodeDefinition.isProtected())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": parent node is protected");
		}

		// A mandatory child that allows same-name siblings may still be removed, since other
		// siblings of that name can remain and keep the requirement met.
		if (nodeDefinitionData.isMandatory() &&
			!nodeDefinitionData.allowsSameNameSiblings())
		{
			throw ExceptionFactory.constraintViolation(
				"Unable to remove node " +
				(session == null ? qName.getName(getRepository()) :
					qName.getName(session)) +
				": node is mandatory");
		}
		
		oracle.jcr.impl.OracleNode.UpdateContext context =
			new oracle.jcr.impl.OracleNode.UpdateContext();
		context.setQName(qName);
		context.setNodeDefinition(nodeDefinitionData);
		
		return context;
	}

	public boolean canRemoveItem(QName qName)
	{
		assert qName != null;
		
		boolean result = false;
		
		NodeDefinitionData nodeDefinitionData = getNodeDefinition(qName);
		// The property lookup asks for a single-valued match but lets a multi-valued one stand in,
		// so either kind of property can be found by name alone.
		PropertyDefinitionData propertyDefinitionData = getPropertyDefinition(qName, false, false); 
		
		// A definition that names this item exactly wins over a wildcard one: the node path is
		// taken when the node definition has a name, when there is no property definition, or when
		// the property match is itself only a wildcard. Otherwise a named property definition
		// takes precedence over a wildcard node definition.
		if (nodeDefinitionData != null &&
			(nodeDefinitionData.getQName() != null || propertyDefinitionData == null ||
				propertyDefinitionData.getQName() == null))
		{
			try
			{
				verifyCanRemoveChildNode(qName, null, null);
				result = true;
			}
			catch (RepositoryException e)
			{
				// ignore
			}
		}
		else if (propertyDefinitionData != null)
		{
			try
			{
				verifyCanRemoveProperty(qName, null, null);
				result = true;
			}
			catch (RepositoryException e)
			{
				// ignore
			}
		}
		
		return result;
	}
	
	protected boolean isXMLSchemaListType()
	{
		QName qName = getQName();
		
		boolean result;
		// Types in the XML Schema namespace are recognised by name. Among those, only NMTOKENS,
		// IDREFS and ENTITIES count as lists. Other types are lists only when backed by a simple
		// type whose variety is "list".
		if (qName.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema"))
		{			
			String localPart = qName.getLocalPart();
			result =
				localPart.equals("NMTOKENS") ||
				localPart.equals("IDREFS") ||
				localPart.equals("ENTITIES");
		}
		else if (m_XSDNode != null && m_XSDNode instanceof XSDSimpleType)
		{
			XSDSimpleType xsdTypeNode = (XSDSimpleType) m_XSDNode;
			result = xsdTypeNode.getVariety().equals("list");
		}
		else
		{
			result = false;
		}
		
		return result;
	}
	
	protected int getXMLSchemaBuiltInType()
	{
		QName qName = getQName();
		
		int xmlSchemaBuiltInType;
		// A built-in XML Schema type takes its id from the parser's built-in table. A missing or
		// unknown name throws an IllegalStateException, because the failed lookup is caught.
		if (qName.getNamespaceURI().equals("http://www.w3.org/2001/XMLSchema"))
		{
			String localPart = qName.getLocalPart();
			try
			{
				HashMap builtInDatatypesAsHashMap =
					XSDSimpleType.getBuiltInDatatypesAsHashMap();
				XSDSimpleType xsdSimpleType =
					(XSDSimpleType) builtInDatatypesAsHashMap.get(localPart);
				xmlSchemaBuiltInType = xsdSimpleType.getBuiltInId();
				// Substitute the ids of three built-in types
				switch (xmlSchemaBuiltInType)
				{
				case 44:
					xmlSchemaBuiltInType = 39;
					break;
				case 45:
					xmlSchemaBuiltInType = 41;
					break;
				case 46:
					xmlSchemaBuiltInType = 40;
					break;
				}
			}
			catch (Exception e)
			{
				throw new IllegalStateException(
					"Not an XML Schema simple type: " + this.getName());
			}
		}
		else if (m_XSDNode != null && m_XSDNode instanceof XSDSimpleType)
		{
			XSDSimpleType xsdTypeNode = (XSDSimpleType) m_XSDNode;
			// For a list type, the id is taken from the item type, so each list item is formatted
			// individually.
			if (xsdTypeNode.getVariety().equals("list"))
			{
				xsdTypeNode = xsdTypeNode.getItemType();
			}
			xmlSchemaBuiltInType = xsdTypeNode.getBuiltInId();
		}
		else
		{
			// A value of 0 is returned for types with neither a built-in name nor a simple type.
			xmlSchemaBuiltInType = 0;
		}
		
		return xmlSchemaBuiltInType;
	}
}
