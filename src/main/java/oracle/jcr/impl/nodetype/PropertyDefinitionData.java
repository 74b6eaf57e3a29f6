/*
 * Holds one property definition of a node type as a mutable object exposed through the JCR
 * PropertyDefinition interface. The owning NodeTypeData is fixed at construction, while every
 * other attribute starts at a default and is filled in through the setters, so a builder must call
 * those before the definition is read. A null QName stands for the residual definition and shows
 * as "*" in getName and toString. equivalent compares all attributes except the declaring type,
 * and getXMLSchemaBuiltInType yields a schema built-in id either from the attached XSD attribute
 * or, failing that, from the required JCR type.
 */
package oracle.jcr.impl.nodetype;

import javax.jcr.PropertyType;
import javax.jcr.Value;
import javax.jcr.nodetype.NodeType;
import javax.jcr.nodetype.PropertyDefinition;
import javax.jcr.version.OnParentVersionAction;

import oracle.jcr.impl.QName;
import oracle.xml.parser.schema.XSDAny;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;

public class PropertyDefinitionData implements PropertyDefinition {

	/**
	 * Declaring node type; it also supplies the repository that getName uses to resolve the QName.
	 */
	private final NodeTypeData m_NodeTypeData;

	/**
	 * Null means the residual definition, which is rendered as "*".
	 */
	private final QName m_QName;

	/**
	 * Null, an XSDAttribute or an XSDAny, as setXSDNode asserts; only an XSDAttribute changes what
	 * getXMLSchemaBuiltInType returns.
	 */
	private XSDNode m_XSDNode;

	private boolean m_AutoCreate;

	private boolean m_Mandatory;

	private int m_OnParentVersion;

	private boolean m_Protected;

	private int m_RequiredType;

	private String[] m_ValueConstraints;

	private Value[] m_DefaultValues;

	private boolean m_Multiple;

	/**
	 * Defaults are not auto-created, not mandatory, not protected, single-valued, IGNORE on parent
	 * versioning, UNDEFINED type, and null constraint and default-value arrays.
	 */
	public PropertyDefinitionData( NodeTypeData nodeTypeData, QName qName )
	{
		assert nodeTypeData != null;

		m_NodeTypeData = nodeTypeData;
		m_QName = qName;
		m_XSDNode = null;
		m_AutoCreate = false;
		m_Mandatory = false;
		m_OnParentVersion = OnParentVersionAction.IGNORE;
		m_Protected = false;
		m_RequiredType = PropertyType.UNDEFINED;
		m_ValueConstraints = null;
		m_DefaultValues = null;
		m_Multiple = false;
	}

	public QName getQName()
	{
		return m_QName;
	}

	public void setXSDNode( XSDNode xsdNode )
	{
		assert xsdNode == null || xsdNode instanceof XSDAttribute || xsdNode instanceof XSDAny;

		m_XSDNode = xsdNode;
	}

	public XSDNode getXSDNode()
	{
		return m_XSDNode;
	}

	public void setAutoCreate( boolean autoCreate )
	{
		m_AutoCreate = autoCreate;
	}

	public void setMandatory( boolean mandatory )
	{
		m_Mandatory = mandatory;
	}

	public void setOnParentVersion( int onParentVersion )
	{
		m_OnParentVersion = onParentVersion;
	}

	public void setProtected( boolean protectedFlag )
	{
		m_Protected = protectedFlag;
	}

	public void setRequiredType( int requiredType )
	{
		m_RequiredType = requiredType;
	}

	public void setValueConstraints( String[] valueConstraints )
	{
		m_ValueConstraints = valueConstraints;
	}

	public void setDefaultValues( Value[] defaultValues )
	{
		m_DefaultValues = defaultValues;
	}

	public void setMultiple( boolean multiple )
	{
		m_Multiple = multiple;
	}

	public NodeType getDeclaringNodeType()
	{
		return m_NodeTypeData;
	}

	public String getName()
	{
		// Residual definitions have no QName, so "*" is returned instead of a resolved name.
		return m_QName == null ? "*" : m_QName.getNameUnchecked( m_NodeTypeData.getRepository() );
	}

	public boolean isAutoCreated()
	{
		return m_AutoCreate;
	}

	public boolean isMandatory()
	{
		return m_Mandatory;
	}

	public int getOnParentVersion()
	{
		return m_OnParentVersion;
	}

	public boolean isProtected()
	{
		return m_Protected;
	}

	public int getRequiredType()
	{
		return m_RequiredType;
	}

	public String[] getValueConstraints()
	{
		// Returns the array held by the field itself, or null when none was set.
		return m_ValueConstraints;
	}

	public Value[] getDefaultValues()
	{
		return m_DefaultValues;
	}

	public boolean isMultiple()
	{
		return m_Multiple;
	}

	/**
	 * Arrays are compared element by element in order; a null array matches only another null
	 * array, and a null element matches only a null element at the same index.
	 */
	public boolean equivalent( PropertyDefinitionData otherPropertyDefinitionData )
	{
		assert otherPropertyDefinitionData != null;

		boolean result;

		// Two property definitions are equivalent if all attributes except the declaring node type
		// are equivalent; i.e., the name, autocreated, mandatory, onVersion,
		// protected, requiredType and multiple attributes of the two property definitions are equivalent.
		result = (m_QName == null && m_QName == otherPropertyDefinitionData.m_QName || m_QName != null && m_QName.equals( otherPropertyDefinitionData.m_QName ))
			&& m_AutoCreate == otherPropertyDefinitionData.m_AutoCreate
			&& m_Mandatory == otherPropertyDefinitionData.m_Mandatory && m_OnParentVersion == otherPropertyDefinitionData.m_OnParentVersion
			&& m_Protected == otherPropertyDefinitionData.m_Protected && m_RequiredType == otherPropertyDefinitionData.m_RequiredType
			&& m_Multiple == otherPropertyDefinitionData.m_Multiple;

		// The value constraints ... are equivalent if they have the same
		// number and type and are listed in the same order.
		if( result )
		{
			String[] valueConstraints1;
			String[] valueConstraints2;

			valueConstraints1 = m_ValueConstraints;
			valueConstraints2 = otherPropertyDefinitionData.m_ValueConstraints;

			int length1;

			// Using -1 for a null array makes null equal only to null, while a null array and an
			// empty one differ: null gives -1 and an empty array gives 0.
			length1 = valueConstraints1 == null ? -1 : valueConstraints1.length;
			result = length1 == (valueConstraints2 == null ? -1 : valueConstraints2.length);
			if( result )
			{
				int i;

				// With length1 of -1 or 0 the loop does not run, so result stays true.
				for( i = 0; i < length1; i++ )
				{
					// Elements match when both are null or when equals holds; the first mismatch
					// ends the scan.
					result = valueConstraints1[i] == null && valueConstraints2[i] == null || valueConstraints1[i] != null && valueConstraints1[i]
						.equals( valueConstraints2[i] );
					if( !result ) break;
				}
			}
		}

		// Two definitions are equivalent if they have the same number and
		// type of default values and they are listed in the same order
		if( result )
		{
			Value[] defaultValues1;
			Value[] defaultValues2;

			defaultValues1 = m_DefaultValues;
			defaultValues2 = otherPropertyDefinitionData.m_DefaultValues;

			int length1;

			length1 = defaultValues1 == null ? -1 : defaultValues1.length;
			result = length1 == (defaultValues2 == null ? -1 : defaultValues2.length);
			if( result )
			{
				int i;

				for( i = 0; i < length1; i++ )
				{
					// Whether two defaults match depends on the equals of the Value
					// implementation.
					result = defaultValues1[i] == null && defaultValues2[i] == null || defaultValues1[i] != null && defaultValues1[i]
						.equals( defaultValues2[i] );

					if( !result ) break;
				}
			}
		}

		return result;
	}

	/**
	 * When an XSDAttribute is attached, returns the built-in id of its simple type, using the item
	 * type for a list type, so a list of integers reports the same id as a single integer.
	 * Otherwise the id comes from the fixed table keyed by the required JCR type, and any type not
	 * in the table raises IllegalStateException.
	 */
	protected int getXMLSchemaBuiltInType()
	{
		int result;

		if( m_XSDNode != null && m_XSDNode instanceof XSDAttribute )
		{
			XSDSimpleType xsdType;

			// The attribute's type is treated as a simple type.
			xsdType = (XSDSimpleType)((XSDAttribute)m_XSDNode).getType();

			if( xsdType.getVariety().equals( "list" ) )
			{
				xsdType = xsdType.getItemType();
			}

			result = xsdType.getBuiltInId();
		}
		else
		{
			// Maps the JCR property type to the XML schema built-in type id
			switch( m_RequiredType )
			{
				case PropertyType.UNDEFINED:
					// UNDEFINED, the constructor default, maps to 0.
					result = 0;
					break;

				// NAME, PATH and REFERENCE values are held as their strings
				case PropertyType.STRING:
				case PropertyType.NAME:
				case PropertyType.PATH:
				case PropertyType.REFERENCE:
					result = 1;
					break;

				case PropertyType.BINARY:
					result = 16;
					break;

				case PropertyType.LONG:
					result = 22;
					break;

				case PropertyType.DOUBLE:
					result = 4;
					break;

				case PropertyType.DATE:
					result = 7;
					break;

				case PropertyType.BOOLEAN:
					result = 2;
					break;

				default:
					throw new IllegalStateException( "Unexpected property type: " + m_RequiredType );
			}
		}

		return result;
	}

	@Override
	public String toString()
	{
		// A residual definition shows as "PropertyDefinition-" plus the node type QName, "/" and
		// "*".
		return "PropertyDefinition-" + m_NodeTypeData.getQName().toString() + "/" + (m_QName == null ? "*" : m_QName.toString());
	}
}
