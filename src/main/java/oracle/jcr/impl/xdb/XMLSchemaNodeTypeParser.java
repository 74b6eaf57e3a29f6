package oracle.jcr.impl.xdb;

import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.nodetype.NoSuchNodeTypeException;
import javax.jcr.nodetype.NodeType;
import javax.jcr.version.OnParentVersionAction;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleValueFactory;
import oracle.jcr.impl.QName;
import oracle.jcr.impl.nodetype.NodeDefinitionData;
import oracle.jcr.impl.nodetype.NodeTypeData;
import oracle.jcr.impl.nodetype.PropertyDefinitionData;
import oracle.jcr.impl.nodetype.RepositoryNodeTypeManager;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDAny;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDConstrainingFacet;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
   Parser for XML Schema documents.
*/
public class XMLSchemaNodeTypeParser {
  private static final OracleLogger s_Logger =
    OracleLogger.getLogger(XMLSchemaNodeTypeParser.class);
  private static long s_NextAnonymousNodeTypeID = 1;
  private static String s_Padding =
    "                                                            ";

  //
  // Arguments
  //

  /**
     The JCR node type manager.
  */
  private RepositoryNodeTypeManager m_NodeTypeManager;

  /**
     The schema location.
  */
  private String m_SchemaLocation;

  /**
     The JCR node type namespace resolver.
  */
  private JCRNodeTypeNamespaceResolver m_JCRNodeTypeNamespaceResolver;

  //
  // Working variables
  //

  /**
     The schema locations for schema types.
  */
  private HashMap m_SchemaLocationsBySchemaTypeQName;

  /**
     The working set of NodeTypeDatas by their QNames.
  */
  private HashMap m_NodeTypeDatasByQName;

  /**
     Used for formatting logger messages.
  */
  private int m_LogIndent;

  /**
     The JCR value factory.
  */
  private final OracleValueFactory m_ValueFactory;

  //
  // Business methods
  //

  /**
     Parses the given XML Schema document, extracting and initializing the
     NodeTypeDatas for the JCR node types defined in the schema.

     @param nodeTypeManager The JCR node type manager.
     @param reader Supplies the XML Schema document.
     @param schemaLocation The schema location.
     @param entityResolver Entity resolver for resolving embedded references.
     @param jcrNodeTypeNamespaceResolver Resolves the JCR node type namespace for a schema location and target namespace.
     @return A HashMap of NodeTypeDatas suitable for registration with the node
             type manager.
     @exception RepositoryException Thrown if an error occurs.
  */
  public static HashMap
    parse(RepositoryNodeTypeManager nodeTypeManager,
          Reader reader,
          String schemaLocation,
          EntityResolver entityResolver,
          JCRNodeTypeNamespaceResolver jcrNodeTypeNamespaceResolver)
    throws RepositoryException {
    return
      new XMLSchemaNodeTypeParser(nodeTypeManager,
                                  schemaLocation,
                                  jcrNodeTypeNamespaceResolver).parse(reader,
                                                                      entityResolver);
  }

  /**
     Constructor with parameters.

     @param nodeTypeManager The JCR node type manager.
     @param schemaLocation The schema location.
     @param jcrNodeTypeNamespaceResolver Resolves the JCR node type namespace for a schema location and target namespace.
  */
  private XMLSchemaNodeTypeParser(RepositoryNodeTypeManager nodeTypeManager,
                                  String schemaLocation,
                                  JCRNodeTypeNamespaceResolver jcrNodeTypeNamespaceResolver) {
    assert nodeTypeManager != null;
    assert schemaLocation != null;
    assert jcrNodeTypeNamespaceResolver != null;
    m_NodeTypeManager = nodeTypeManager;
    m_SchemaLocation = schemaLocation;
    m_JCRNodeTypeNamespaceResolver = jcrNodeTypeNamespaceResolver;
    m_SchemaLocationsBySchemaTypeQName = new HashMap();
    m_NodeTypeDatasByQName = new HashMap();
    m_LogIndent = 0;
    m_ValueFactory = new OracleValueFactory(null);
  }

  /**
     Parses the given XML Schema document, extracting and initializing the
     NodeTypeDatas for the JCR node types defined in the schema.

     @param reader Supplies the XML Schema document.
     @param entityResolver Entity resolver for resolving embedded references.
     @return A HashMap of NodeTypeDatas suitable for registration with the node
             type manager.
     @exception RepositoryException Thrown if an error occurs.
  */
  private HashMap parse(Reader reader, EntityResolver entityResolver)
    throws RepositoryException {
    try {
      // Verify the arguments
      assert reader != null;
      assert entityResolver != null;
      
      // Log the schema
      fine("Parsing schema " + m_SchemaLocation);
      logIndent();
      
      // Build the schema
      XSDBuilder xsdBuilder = new XSDBuilder();
      // The wrapper records the locations of included and imported schemas as the builder resolves
      // them, adding them to the same map.
      xsdBuilder.setEntityResolver(new ParserEntityResolver(entityResolver));
      XMLSchema xmlSchema = xsdBuilder.build(reader, null);
      
      // Correlate schema types with their schema locations.
      String schemaTargetNS = xmlSchema.getSchemaTargetNS();
      XMLSchemaNode xmlSchemaNode = xmlSchema.getSchemaByTargetNS(schemaTargetNS);
      // Locations must be recorded before any type is processed, because findOrCreateNodeType
      // reads this map to resolve each type's namespace and detect clashes.
      recordSchemaLocationsOfSchemaTypes(xmlSchemaNode, m_SchemaLocation);
      
      // Get the node type namespace from the namespace resolver
      String jcrNodeTypeNamespace =
        m_JCRNodeTypeNamespaceResolver.getJCRNodeTypeNamespace(m_SchemaLocation,
                                                               schemaTargetNS);
      
      // Log the XML schema and JCR schema information
      finer("Schema target namespace = " + schemaTargetNS);
      finer("JCR node type namespace = " + jcrNodeTypeNamespace);
      if (s_Logger.isLoggable(Level.FINER)) {
        for (Iterator schemaLocationIterator =
               m_SchemaLocationsBySchemaTypeQName.entrySet().iterator();
             schemaLocationIterator.hasNext(); ) {
          Map.Entry entry = (Map.Entry)schemaLocationIterator.next();
          QName qname = (QName)entry.getKey();
          String schemaLocation = (String)entry.getValue();
          finer("Discovered type " + toName(qname) +
                " in schema " + schemaLocation);
        }
      }
      logOutdent();
      
      // Process any simple types defined in the top level schema node.
      XSDNode simpleTypeSet[] = xmlSchemaNode.getSimpleTypeSet();
      // Simple types are processed before complex types and global elements; processing is on
      // demand, so a type reached earlier through a reference is found in the working set and not
      // rebuilt.
      for (int i = 0; i < simpleTypeSet.length; i++) {
        XSDSimpleType simpleType = (XSDSimpleType)simpleTypeSet[i];
        process(simpleType);
      }
      
      // Process any complex types defined in the top level schema node.
      XSDNode complexTypeSet[] = xmlSchemaNode.getComplexTypeSet();
      for (int i = 0; i < complexTypeSet.length; i++) {
        XSDComplexType complexType = (XSDComplexType)complexTypeSet[i];
        process(complexType);
      }
      
      // Process any globally defined elements
      XSDNode elementSet[] = xmlSchemaNode.getElementSet();
      for (int i = 0; i < elementSet.length; i++) {
        XSDElement element = (XSDElement)elementSet[i];
        String elementTargetNS = element.getTargetNS();
        // Global elements get a node type whose local name is the element name prefixed with "_",
        // in the JCR namespace of this schema; for element "order" the local name is "_order". The
        // prefix keeps it from colliding with a type of the same name.
        QName qname = new QName(jcrNodeTypeNamespace, "_" + element.getName());
        NodeTypeData nodeTypeData = getNodeType(qname);
        if (nodeTypeData != null) {
          String declaredSchemaLocation = nodeTypeData.getSchemaLocation();
          // A global element already defined by this same schema location, or with no location, is
          // accepted silently; only a clash with another schema is an error.
          if (declaredSchemaLocation != null &&
              !declaredSchemaLocation.equals(m_SchemaLocation))
            throw
              ExceptionFactory.repository("Node type " + toName(qname) +
                                          " already registered by schema " +
                                          declaredSchemaLocation);
        }else {
          logIndent();
          finer("Processing global element " + toName(qname));
          // The element's node type is added to the working set before its type is processed.
          nodeTypeData = new NodeTypeData(m_NodeTypeManager, qname);
          nodeTypeData.setSchemaLocation(m_SchemaLocation);
          nodeTypeData.setXSDNode(element);
          m_NodeTypeDatasByQName.put(qname, nodeTypeData);
          
          // The node type's super type is the element's type
          NodeTypeData superNodeTypeData = process(element.getType());
          nodeTypeData.setDeclaredSupertypeDatas(new NodeTypeData[] {superNodeTypeData});
          
          // The node type is a mixin if its super type is a mixin
          nodeTypeData.setMixin(superNodeTypeData.isMixin());
          
          // If the super type has orderable child nodes, then so does the node type
          nodeTypeData.setOrderableChildNodes(superNodeTypeData.hasOrderableChildNodes());
          
          // The primary item of the node type is the primary item of the super type
          // as well
          nodeTypeData.setPrimaryItemQName(superNodeTypeData.getPrimaryItemQName());
          
          // A global element does not change anything about the property or node
          // definitions of the super type
          nodeTypeData.setDeclaredPropertyDefinitionDatas(new PropertyDefinitionData[] {});
          nodeTypeData.setDeclaredNodeDefinitionDatas(new NodeDefinitionData[] {});
          logOutdent();
        }
      }      
      
      // Log the end of the schema
      logOutdent();
      
    }catch (Exception e) {
      throw
        ExceptionFactory.repository("Unable to parse schema " + m_SchemaLocation,
                                    e);
    }
    // The returned map holds every node type this run created, including anonymous and supertype
    // entries reached indirectly, keyed by QName.
    return m_NodeTypeDatasByQName;
  }

  /**
     Processes the given XML Schema simple type.

     @param xmlSimpleType The XML Schema simple type.
     @return The JCR node type data corresponding to the simple type.
     @exception RepositoryException Thrown if an error occurs.
  */
  private NodeTypeData process(XSDSimpleType xmlSimpleType)
    throws RepositoryException {
    // Verify the arguments
    assert xmlSimpleType != null;
    
    // Log the simple type
    logIndent();
    
    // Look up the node type data for this node, creating it if necessary
    NodeTypeData nodeTypeData = findOrCreateNodeType(xmlSimpleType);
    QName qname = nodeTypeData.getQName();
    NodeTypeData registeredNodeTypeData = getNodeType(qname);
    // Only types not yet in the working set or the node type manager are filled in; an already
    // known type, including every built-in, is returned as found.
    if ((registeredNodeTypeData == null)) {
      // Add this node type data to the working set
      m_NodeTypeDatasByQName.put(qname, nodeTypeData);
      
      // Log the simple type definition
      finer("Processing simple type " + nodeTypeData.getName());
      
      // Simple types are values, not containers for properties or child nodes,
      // so simple types are not mixins.
      nodeTypeData.setMixin(false);
      
      // Simple types are values, not containers for child nodes at all, so set
      // orderable child nodes to false. Likewise, set the primary item name to
      // the well-known XML text name.
      nodeTypeData.setOrderableChildNodes(false);
      nodeTypeData.setPrimaryItemQName(QName.QNAME_JCRXMLTEXT);
      
      // Set the supertype
      XSDSimpleType baseType = xmlSimpleType.getBase();
      NodeTypeData superNodeTypeData;
      // A simple type with no base hangs directly under the XSD anySimpleType node type, which
      // must already be known to the manager.
      if (baseType == null)
        superNodeTypeData = getNodeType(QName.QNAME_XSDANYSIMPLETYPE);
      else
        superNodeTypeData = process(baseType);
      nodeTypeData.setDeclaredSupertypeDatas(new NodeTypeData[] {superNodeTypeData});
      
      // Simple types are values, not containers for properties, so there
      // are no property definition datas.
      nodeTypeData.setDeclaredPropertyDefinitionDatas(new PropertyDefinitionData[] {});
      
      // Process the closure of the simple type
      String xmlSimpleTypeVariety = xmlSimpleType.getVariety();
      // Union member types and list item types are processed only so that their node types exist
      // in the working set; their results are not attached to this type.
      boolean isUnion = xmlSimpleTypeVariety.equals("union");
      boolean isList = xmlSimpleTypeVariety.equals("list");
      if (isUnion) {
        Vector memberTypesVector = xmlSimpleType.getMemberTypes();
	    for (int i = 0, size = memberTypesVector.size(); i < size; i++) {
	      XSDSimpleType memberType = (XSDSimpleType)memberTypesVector.elementAt(i);
	      process(memberType);
	    }
      }else if (isList) {
        XSDSimpleType itemType = xmlSimpleType.getItemType();
        process(itemType);
      }
    }
    
    // Log the end of the simple type
    logOutdent();
    
    // Return the node type data
    return nodeTypeData;
  }

  /**
     Processes the given XML Schema complex type.

     @param xmlComplexType The XML Schema complex type.
     @return The JCR node type data corresponding to the complex type.
     @exception RepositoryException Thrown if an error occurs.
  */
  private NodeTypeData process(XSDComplexType xmlComplexType)
    throws RepositoryException {
    // Verify the arguments
    assert xmlComplexType != null;
    
    // Log the complex type
    logIndent();
    
    // Look up the node type data for this node, creating it if necessary
    NodeTypeData nodeTypeData = findOrCreateNodeType(xmlComplexType);
    QName qname = nodeTypeData.getQName();
    // This extra getNodeType call only feeds the log message; the lookup repeats on the next line.
    finer("getNodeType(qname) " + getNodeType(qname));
    // The node type is put in the working set before its supertype, attributes and particles are
    // processed, so a recursive reference back to this type finds it and stops instead of looping.
    if (getNodeType(qname) == null) {
      // Add this node type data to the working set
      m_NodeTypeDatasByQName.put(qname, nodeTypeData);
      
      // Log the complex type definition
      finer("Processing complex type " + nodeTypeData.getName());
      
      // Complex types are not mixins.
      nodeTypeData.setMixin(false);

      // Complex types are containers for child nodes and properties, so the
      // child nodes are orderable by default. The primary item will be set below,
      // when we process the parent's primary item.
      nodeTypeData.setOrderableChildNodes(true);
      
      // Log the details of the base type
      XSDNode baseType = xmlComplexType.getBaseType();
      if (baseType != null)
        finer("       Base type " + baseType.getName());
      
      // If the super type is the URType, then the data's supertype is nt:base.
      // Othwerise, process the defined supertype.
      NodeTypeData superNodeTypeData;
      // An anyType base maps straight to nt:base rather than being processed, which ends the
      // supertype recursion for complex types.
      if (baseType instanceof XSDComplexType && ((XSDComplexType)baseType).isUrType()) {
        superNodeTypeData = getNodeType(QName.QNAME_NTBASE);
        finer("             Super type " + superNodeTypeData.getName());
      }else {
        // Any base that is not the ur-type is processed recursively; the base's node type must be
        // fully built before this type's inherited definitions are accumulated below.
        superNodeTypeData = process(baseType);
      }
      nodeTypeData.setDeclaredSupertypeDatas(new NodeTypeData[] {superNodeTypeData});
      
      // The primary item of the child node is the primary item of the super type,
      // if any
      nodeTypeData.setPrimaryItemQName(superNodeTypeData.getPrimaryItemQName());
      
      // Get the definitions from the supertype
      HashMap parentPropertyDefinitionDatas = new HashMap();
      superNodeTypeData.accumulatePropertyDefinitions(parentPropertyDefinitionDatas);
      
      // Process the attributes of the complex type
      ArrayList declaredPropertyDefinitionDatas = new ArrayList();
      XSDAttribute xmlAttributeDeclarations[] = xmlComplexType.getAttributeDeclarations();
      for (int i = 0; i < xmlAttributeDeclarations.length; i++) {
        logIndent();
        PropertyDefinitionData propertyDefinitionData =
          process(xmlAttributeDeclarations[i], nodeTypeData);
        String pdName =
          nodeTypeData.getAccumulatedPropertyDefinitionsKey(propertyDefinitionData.getQName(),
                                                            propertyDefinitionData.isMultiple());
        PropertyDefinitionData parentPropertyDefinitionData =
          (PropertyDefinitionData)parentPropertyDefinitionDatas.get(pdName);
        
        // Compare this property definition data against the super node type's
        // accumulated property definitions. If this property definition data already
        // exists, then it is not declared in this node type; otherwise, it is declared.
        if (parentPropertyDefinitionData != null &&
            parentPropertyDefinitionData.equivalent(propertyDefinitionData)) {
          finest("attribute " + propertyDefinitionData.getName() + " (inherited)");
        }else {
          declaredPropertyDefinitionDatas.add(propertyDefinitionData);
          finest("attribute " + propertyDefinitionData.getName() + " (declared)");
        }
        logOutdent();
      }
      
      // Process the attribute wildcard of the complex type
      XSDAny xmlAnyAttribute = xmlComplexType.getAttributeWildcard();
      if (xmlAnyAttribute != null) {
        logIndent();
        PropertyDefinitionData propertyDefinitionData =
          processAnyAttribute(xmlAnyAttribute, nodeTypeData);
        String pdName =
          nodeTypeData.getAccumulatedPropertyDefinitionsKey(propertyDefinitionData.getQName(),
                                                            propertyDefinitionData.isMultiple());
        PropertyDefinitionData existingPropertyDefinitionData =
          (PropertyDefinitionData)parentPropertyDefinitionDatas.get(pdName);
        
        // Compare this property definition data against the super node type's
        // accumulated property definitions. If this property definition data already
        // exists, then it is not declared in this node type; otherwise, it is declared.
        if (existingPropertyDefinitionData != null &&
            existingPropertyDefinitionData.equivalent(propertyDefinitionData)) {
          finest("attribute wildcard " + propertyDefinitionData.getName() + " (inherited)");
        }else {
          declaredPropertyDefinitionDatas.add(propertyDefinitionData);
          finest("attribute wildcard " + propertyDefinitionData.getName() + " (declared)");
        }
        logOutdent();
      }
      
      // Set the declared property definition datas
      nodeTypeData.
        setDeclaredPropertyDefinitionDatas((PropertyDefinitionData [])declaredPropertyDefinitionDatas.
                                           toArray(new PropertyDefinitionData[] {}));
      
      // Get the definitions from the supertype
      HashMap parentNodeDefinitionDatas = new HashMap();
      superNodeTypeData.accumulateNodeDefinitions(parentNodeDefinitionDatas);
      
      // Process the particles of the complex type
      XSDGroup particle = xmlComplexType.getTypeGroup();
      ArrayList declaredNodeDefinitionDatas = new ArrayList();
      if (particle != null) {
        ArrayList nodeDefinitionDatas = process(particle, nodeTypeData);
        
        // Remove duplicate child node definitions
        logIndent();
        finest("flattened particles");
        for (Iterator i = nodeDefinitionDatas.iterator(); i.hasNext(); ) {
          logIndent();
          NodeDefinitionData nodeDefinitionData = (NodeDefinitionData)i.next();
          String ndName =
            nodeTypeData.getAccumulatedNodeDefinitionsKey(nodeDefinitionData.getQName());
          NodeDefinitionData existingNodeDefinitionData =
            (NodeDefinitionData)parentNodeDefinitionDatas.get(ndName);
            
          // Compare this node definition data against the super node type's
          // accumulated node definitions. If this node definition data already
          // exists, then it is not declared in this node type; otherwise, it is declared.
          if (existingNodeDefinitionData != null &&
              existingNodeDefinitionData.equivalent(nodeDefinitionData)) {
            // Only the first XSD node is inspected; after merging a definition can carry several,
            // so the log label reflects only the first.
            String particleType =
              (nodeDefinitionData.getXSDNodes().get(0) instanceof XSDElement)?
                "element ":
                "element wildcard ";
            finest(particleType + nodeDefinitionData.getName() + " (inherited)");
          }else {
            declaredNodeDefinitionDatas.add(nodeDefinitionData);
            String particleType =
              (nodeDefinitionData.getXSDNodes().get(0) instanceof XSDElement)?
                "element ":
                "element wildcard ";
            finest(particleType + nodeDefinitionData.getName() + " (declared)");
          }
          logOutdent();
        }
        logOutdent();
      }
      
      // If mixed, add the XML text child node
      if (xmlComplexType.getContent() == XSDComplexType.MIXED) {
        logIndent();
        finest("mixed content");
        
        // See if the base type already has an XML text child node definition
        String ncName =
          nodeTypeData.getAccumulatedNodeDefinitionsKey(QName.QNAME_JCRXMLTEXT);
        // The text child is added only when no supertype already supplies one under the same key,
        // so a mixed type derived from a mixed type does not declare it twice.
        if (!parentNodeDefinitionDatas.containsKey(ncName)) {
          NodeDefinitionData nodeDefinitionData =
            new NodeDefinitionData(nodeTypeData, QName.QNAME_JCRXMLTEXT);
          nodeDefinitionData.setAutoCreate(false);
          nodeDefinitionData.setMandatory(false);
          nodeDefinitionData.setOnParentVersion(OnParentVersionAction.COPY);
          nodeDefinitionData.setProtected(false);
          nodeDefinitionData.
            setRequiredPrimaryTypeDatas(new NodeTypeData[] {getNodeType(QName.QNAME_OJCRXMLTEXT)});
          nodeDefinitionData.setDefaultPrimaryTypeData(getNodeType(QName.QNAME_OJCRXMLTEXT));
          // Same-name siblings are allowed because mixed content can interleave many text runs
          // among the element children.
          nodeDefinitionData.setAllowSameNameSiblings(true);
          declaredNodeDefinitionDatas.add(nodeDefinitionData);
        }
        logOutdent();
      }
      
      // Set the declared node definition datas
      nodeTypeData.
        setDeclaredNodeDefinitionDatas((NodeDefinitionData [])declaredNodeDefinitionDatas.
                                       toArray(new NodeDefinitionData[] {}));
    }
    logOutdent();
    return nodeTypeData;
  }

  /**
     Chooses the simple or complex type routine to process the given node.

     @param xmlNode The XML Schema node.
     @return The JCR node type data corresponding to the node.
     @exception RepositoryException Thrown if an error occurs.
  */
  private NodeTypeData process(XSDNode xmlNode)
    throws RepositoryException {
    assert xmlNode != null;
    NodeTypeData nodeTypeData;
    if (xmlNode instanceof XSDSimpleType) {
      nodeTypeData = process((XSDSimpleType)xmlNode);
    }else if (xmlNode instanceof XSDComplexType) {
      nodeTypeData = process((XSDComplexType)xmlNode);
    }else {
      throw new IllegalStateException("Unexpected XSD node type: " + xmlNode);
    }
    return nodeTypeData;
  }

  /**
     Processes the given XML Schema attribute.

     @param xmlAttribute The XML Schema attribute.
     @param nodeTypeData The node type data for this attribute definition.
     @return A new property definition data for this attribute.
     @exception RepositoryException Thrown if an error occurs.
  */
  private PropertyDefinitionData process(XSDAttribute xmlAttribute, NodeTypeData nodeTypeData)
    throws RepositoryException {
    // Verify the arguments
    assert xmlAttribute != null;
    assert nodeTypeData != null;
    
    // Create a data object for this property definition
    QName qname = new QName(xmlAttribute.getTargetNS(), xmlAttribute.getName());
    PropertyDefinitionData propertyDefinitionData = new PropertyDefinitionData(nodeTypeData, qname);
    propertyDefinitionData.setXSDNode(xmlAttribute);
    
    // Attributes can are not mandatory unless the schema designer specifies so
    propertyDefinitionData.setAutoCreate(false);
    propertyDefinitionData.setMandatory(xmlAttribute.isRequired());
    
    // Attributes for the child node are copied when the child node is copied
    propertyDefinitionData.setOnParentVersion(OnParentVersionAction.COPY);
    
    // Attributes are not protected
    propertyDefinitionData.setProtected(false);
    
    // Set the required JCR type and list flag
    XSDSimpleType xmlSimpleType = (XSDSimpleType)xmlAttribute.getType();
    process(xmlSimpleType);
    String xmlSimpleTypeVariety = xmlSimpleType.getVariety();
    int requiredType;
    if (xmlSimpleTypeVariety.equals("list")) {
      XSDSimpleType xmlSimpleItemType = xmlSimpleType.getItemType();
      requiredType = DOMUtilities.getPropertyTypeForBuiltInType(xmlSimpleItemType.getBuiltInId());
    }else {
      requiredType = DOMUtilities.getPropertyTypeForBuiltInType(xmlSimpleType.getBuiltInId());
    }
    propertyDefinitionData.setRequiredType(requiredType);
    
    // Get and set any value constraints
    propertyDefinitionData.setValueConstraints(getValueConstraints(xmlSimpleType));
    
    // Get and set the default value
    String defaultValue = xmlAttribute.getFixedVal();
    if (defaultValue == null)
      defaultValue = xmlAttribute.getDefaultVal();
    if (defaultValue != null) {
      int valueType = requiredType;
      // Undefined types, such as anySimpleType, have their default created as a STRING value.
      if (valueType == PropertyType.UNDEFINED)
        valueType = PropertyType.STRING;
      Value value = m_ValueFactory.createValue(defaultValue, valueType);
      propertyDefinitionData.setDefaultValues(new Value[] {value});
    }
    
    // Determine whether this property definition data is for a multivalue property
    propertyDefinitionData.setMultiple((xmlSimpleType.getVariety().equals("list") ||
                                        isBuiltInTypeMultiple(xmlSimpleType)));
    
    // Return the property definition data
    return propertyDefinitionData;
  }

  /**
     Processes the given XML Schema attribute wildcard.

     @param xmlAttributeWildcard The XML Schema attribute wildcard.
     @param nodeTypeData The node type data for this attribute definition.
     @return A new property definition data for this attribute wildcard.
     @exception RepositoryException Thrown if an error occurs.
  */
  private PropertyDefinitionData
    processAnyAttribute(XSDAny xmlAttributeWildcard, NodeTypeData nodeTypeData)
    throws RepositoryException {
    // Verify the arguments
    assert xmlAttributeWildcard != null;
    assert nodeTypeData != null;
    
    // Create a data object for this property definition
    PropertyDefinitionData propertyDefinitionData = new PropertyDefinitionData(nodeTypeData, null);
    propertyDefinitionData.setXSDNode(xmlAttributeWildcard);
    
    // Attribute wildcards are not mandatory
    propertyDefinitionData.setAutoCreate(false);
    propertyDefinitionData.setMandatory(false);
    
    // Attributes for the child node are copied when the child node is copied
    propertyDefinitionData.setOnParentVersion(OnParentVersionAction.COPY);
    
    // Attributes are not protected
    propertyDefinitionData.setProtected(false);
    
    // Attribute wildcards do not declare their types, so the undefined type is used
    propertyDefinitionData.setRequiredType(PropertyType.UNDEFINED);
    propertyDefinitionData.setValueConstraints(new String[] {});
    
    // Default and multiple are turned off
    propertyDefinitionData.setDefaultValues(null);
    propertyDefinitionData.setMultiple(false);
    
    // Return the property definition data
    return propertyDefinitionData;
  }

  /**
     Processes the given XML Schema group.

     @param xmlGroup The XML Schema group.
     @param nodeTypeData The node type data for this attribute definition.
     @return The list of node definitions for the particle.
     @exception RepositoryException Thrown if an error occurs.
  */
  private ArrayList process(XSDGroup xmlGroup, NodeTypeData nodeTypeData)
    throws RepositoryException {
    // Verify the arguments
    assert xmlGroup != null;
    assert nodeTypeData != null;
    
    // Log the start of the group
    logIndent();
    int groupOrder = xmlGroup.getOrder();
    // Group order codes: 0 is sequence, 1 is choice and 2 is all; the code is passed on to
    // mergeNodeDefinitions, which treats 1 specially.
    switch (groupOrder) {
      case 0: {
        finest("sequence");
      }break;
      case 1: {
        finest("choice");
      }break;
      case 2: {
        finest("all");
      }break;
      default:
        throw new IllegalStateException("Invalid group order: " + groupOrder);
    }
    
    // Collect the node definitions of the group's particles, merging those with the same name
    ArrayList nodeDefinitionDatas = new ArrayList();
    // Particles with the same QName, with null for all wildcards, collapse into the first
    // definition; later ones are merged into it, so the list keeps first-occurrence order without
    // duplicates.
    HashMap childNodeDefinitionDatasByLocalName = new HashMap();
    Vector xmlNodeVector = xmlGroup.getNodeVector();
    for (int i = 0, size = xmlNodeVector.size(); i < size; i++) {
      XSDNode xmlActualParticle = (XSDNode)xmlNodeVector.elementAt(i);
      if (xmlActualParticle instanceof XSDGroup) {
        ArrayList particleNodeDefinitionDatas = process((XSDGroup)xmlActualParticle, nodeTypeData);
        for (Iterator j = particleNodeDefinitionDatas.iterator(); j.hasNext(); ) {
          NodeDefinitionData nodeDefinitionData = (NodeDefinitionData)j.next();
          QName nodeName = nodeDefinitionData.getQName();
          NodeDefinitionData existingNodeDefinitionData =
            (NodeDefinitionData)childNodeDefinitionDatasByLocalName.get(nodeName);
          if (existingNodeDefinitionData == null) {
            nodeDefinitionDatas.add(nodeDefinitionData);
            childNodeDefinitionDatasByLocalName.put(nodeName, nodeDefinitionData);
          }else {
            mergeNodeDefinitions(nodeDefinitionData, existingNodeDefinitionData, groupOrder);
          }
        }
      }else if (xmlActualParticle instanceof XSDElement) {
        ArrayList particleNodeDefinitionDatas = process((XSDElement)xmlActualParticle, nodeTypeData);
        for (Iterator j = particleNodeDefinitionDatas.iterator(); j.hasNext(); ) {
          NodeDefinitionData nodeDefinitionData = (NodeDefinitionData)j.next();
          QName nodeName = nodeDefinitionData.getQName();
          NodeDefinitionData existingNodeDefinitionData =
            (NodeDefinitionData)childNodeDefinitionDatasByLocalName.get(nodeName);
          if (existingNodeDefinitionData == null) {
            nodeDefinitionDatas.add(nodeDefinitionData);
            childNodeDefinitionDatasByLocalName.put(nodeName, nodeDefinitionData);
          }else {
            mergeNodeDefinitions(nodeDefinitionData, existingNodeDefinitionData, groupOrder);
          }
        }
      }else if (xmlActualParticle instanceof XSDAny) {
        NodeDefinitionData nodeDefinitionData = processAny((XSDAny)xmlActualParticle, nodeTypeData);
        QName nodeName = nodeDefinitionData.getQName();
        NodeDefinitionData existingNodeDefinitionData =
          (NodeDefinitionData)childNodeDefinitionDatasByLocalName.get(nodeName);
        if (existingNodeDefinitionData == null) {
          nodeDefinitionDatas.add(nodeDefinitionData);
          childNodeDefinitionDatasByLocalName.put(nodeName, nodeDefinitionData);
        }else {
          mergeNodeDefinitions(nodeDefinitionData, existingNodeDefinitionData, groupOrder);
        }
      }else {
        throw new IllegalStateException("Unexpected XSD node: " + xmlActualParticle);
      }
    }
    
    // Update each of the node definition datas based on the order and min/max occurrence
    // of this group
    for (Iterator i = nodeDefinitionDatas.iterator(); i.hasNext(); ) {
      NodeDefinitionData nodeDefinitionData = (NodeDefinitionData)i.next();
      
      // Set mandatory false if min occurs is 0, or if this is a choice among
      // more than one distinct child node definition
      if (xmlGroup.getMinOccurs() == 0 ||
          (groupOrder == 1 && nodeDefinitionDatas.size() > 1))
        nodeDefinitionData.setMandatory(false);
      
      // Set same name siblings true if max occurs is greater than 1
      if (xmlGroup.getMaxOccurs() > 1)
        nodeDefinitionData.setAllowSameNameSiblings(true);
    }
    
    // Log the end of the group
    logOutdent();
    
    // Return the node definition datas
    return nodeDefinitionDatas;
  }

  /**
     Processes the given XML Schema element.

     @param xmlElement The XML Schema element.
     @param nodeTypeData The node type data for this element definition.
     @return Array of new node definition data for the specified element.
     @exception RepositoryException Thrown if an error occurs.
  */
  private ArrayList process(XSDElement xmlElement, NodeTypeData nodeTypeData)
    throws RepositoryException {
    // Verify the arguments
    assert xmlElement != null;
    assert nodeTypeData != null;
    
    // Create a data object for this element definition
    logIndent();
    ArrayList nodeDefinitionDatas = new ArrayList();

    // Create a node data object for this element definition
    QName qname = new QName(xmlElement.getTargetNS(), xmlElement.getName());
    finest("element " + toName(qname));
    NodeDefinitionData nodeDefinitionData = new NodeDefinitionData(nodeTypeData, qname);
    nodeDefinitionData.setXSDNodes(Collections.singletonList(xmlElement));
    
    // Elements are are not mandatory unless the schema designer specifies so
    // AND it does not have a substitution group
    nodeDefinitionData.setAutoCreate(false);
    // An element with substitution group members is never mandatory, since a substitute may appear
    // in its place.
    nodeDefinitionData.
      setMandatory(xmlElement.getMinOccurs() > 0 &&
                   xmlElement.getSubstitutionGroup().size() == 0);
    
    // Elements are copied when the parent is copied
    nodeDefinitionData.setOnParentVersion(OnParentVersionAction.COPY);
    
    // Elements are not protected
    nodeDefinitionData.setProtected(false);
    
    // Set the required primary types and default primary type to the element's
    // type
    NodeTypeData requiredNodeTypeData = process(xmlElement.getType());
    nodeDefinitionData.setRequiredPrimaryTypeDatas(new NodeTypeData[] {requiredNodeTypeData});
    nodeDefinitionData.setDefaultPrimaryTypeData(requiredNodeTypeData);
    
    // By default, allow same name siblings if this element can appear more than once
    nodeDefinitionData.setAllowSameNameSiblings(xmlElement.getMaxOccurs() > 1);
    
    nodeDefinitionDatas.add(nodeDefinitionData);
    
    // Process the element's substitution group. The expectation is that we
    // can satisfy this arc from any node supplied by this element's type.
    Vector substitutionGroupElements = xmlElement.getSubstitutionGroup();
    // Each substitution member becomes its own child definition, always optional and inheriting
    // this element's same-name-sibling setting; members are processed recursively, so nested
    // substitution groups are flattened too.
    for (int i = 0, size = substitutionGroupElements.size(); i < size; i++) {
      XSDElement substitutionGroupElement =
        (XSDElement)substitutionGroupElements.elementAt(i);
      ArrayList elementNodeDefinitionDatas =
        process(substitutionGroupElement, nodeTypeData);
      for (Iterator j = elementNodeDefinitionDatas.iterator(); j.hasNext(); ) {
        NodeDefinitionData elementNodeDefinitionData = (NodeDefinitionData)j.next();
        
        // Set this substitution element as optional, and set allow same name
        // siblings as the original element
        elementNodeDefinitionData.setMandatory(false);
        elementNodeDefinitionData.setAllowSameNameSiblings(nodeDefinitionData.allowsSameNameSiblings());
      }
      nodeDefinitionDatas.addAll(elementNodeDefinitionDatas);
    }
    logOutdent();
    
    // Return the node definition data
    return nodeDefinitionDatas;
  }

  /**
     Processes the given XML Schema element wildcard.

     @param xmlElementWildcard The XML Schema element wildcard.
     @param nodeTypeData The node type data for this attribute definition.
     @return A new node definition data for this element wildcard.
     @exception RepositoryException Thrown if an error occurs.
  */
  private NodeDefinitionData processAny(XSDAny xmlElementWildcard, NodeTypeData nodeTypeData)
    throws RepositoryException {
    // Verify the arguments
    assert xmlElementWildcard != null;
    assert nodeTypeData != null;
    
    // Create a data object for this node definition
    QName qname = null;
    finest("element wildcard " + toName(qname));
    NodeDefinitionData nodeDefinitionData = new NodeDefinitionData(nodeTypeData, qname);
    nodeDefinitionData.setXSDNodes(Collections.singletonList(xmlElementWildcard));
    
    // Element wildcards are are not mandatory unless the schema designer specifies so
    nodeDefinitionData.setAutoCreate(false);
    nodeDefinitionData.setMandatory(xmlElementWildcard.getMinOccurs() > 0);
    
    // Elements are copied when the parent is copied
    nodeDefinitionData.setOnParentVersion(OnParentVersionAction.COPY);
    
    // Elements are not protected
    nodeDefinitionData.setProtected(false);
    
    // Set the required primary types and default primary type to nt:base and nt:unstructured
    NodeTypeData requiredNodeTypeData = getNodeType(QName.QNAME_NTBASE);
    nodeDefinitionData.setRequiredPrimaryTypeDatas(new NodeTypeData[] {requiredNodeTypeData});
    
    // Base the default primary type on nt:unstructured
    nodeDefinitionData.setDefaultPrimaryTypeData(getNodeType(QName.QNAME_NTUNSTRUCTURED));
    
    // By default, allow same name siblings if this wildcard can appear more than once
    nodeDefinitionData.setAllowSameNameSiblings(xmlElementWildcard.getMaxOccurs() > 1);
    
    // Return the node definition data
    return nodeDefinitionData;
  }

  /**
     Merges the source node definition data with the target node definition data.

     @param srcNodeDefinitionData The source node definition data.
     @param destNodeDefinitionData The target node definition data.
     @param groupOrder The XML Schema target group order.
  */
  private void
    mergeNodeDefinitions(NodeDefinitionData srcNodeDefinitionData,
                         NodeDefinitionData destNodeDefinitionData,
                         int groupOrder) {
    // Verify the arguments
    assert srcNodeDefinitionData != null;
    assert destNodeDefinitionData != null;
    assert (srcNodeDefinitionData.getQName() == null &&
            destNodeDefinitionData.getQName() == null) ||
           (srcNodeDefinitionData.getQName() != null &&
            srcNodeDefinitionData.getQName().equals(destNodeDefinitionData.getQName()));
    
    // The source XSD nodes are added to the destination XSD nodes
    ArrayList xsdNodes =
      new ArrayList(destNodeDefinitionData.getXSDNodes());
    // The destination keeps the XSD nodes of every merged particle, its own first.
    xsdNodes.addAll(srcNodeDefinitionData.getXSDNodes());
    destNodeDefinitionData.setXSDNodes(xsdNodes);
    
    // The source and destination have to agree on whether this is an autocreated
    // node definition
    assert
      srcNodeDefinitionData.isAutoCreated() ==
      destNodeDefinitionData.isAutoCreated();
    
    // If the order was choice (1), then the mandatory flag is true if it is
    // true in both source and destination. Otherwise the mandatory flag is
    // true if it is true in either source or destination
    if (groupOrder == 1)
      destNodeDefinitionData.
        setMandatory(srcNodeDefinitionData.isMandatory() &&
                     destNodeDefinitionData.isMandatory());
    else
      destNodeDefinitionData.
        setMandatory(srcNodeDefinitionData.isMandatory() ||
                     destNodeDefinitionData.isMandatory());
    
    // The source and destination have to agree on the parent version copying
    // action
    assert
      srcNodeDefinitionData.getOnParentVersion() ==
      destNodeDefinitionData.getOnParentVersion();
    
    // The node is protected only if both source and destination are protected
    destNodeDefinitionData.
      setProtected(srcNodeDefinitionData.isProtected() &&
                   destNodeDefinitionData.isProtected());      
    
    // The source and destination required node types must be enumerated
    // in the same order
    NodeType srcRequiredNodeTypes[] =
      srcNodeDefinitionData.getRequiredPrimaryTypes();
    NodeType destRequiredNodeTypes[] =
      destNodeDefinitionData.getRequiredPrimaryTypes();
    int srcRequiredNodeTypesLength = srcRequiredNodeTypes.length;
    int destRequiredNodeTypesLength = destRequiredNodeTypes.length;
    assert srcRequiredNodeTypesLength == destRequiredNodeTypesLength;
    for (int i = 0; i < srcRequiredNodeTypesLength; i++) {
      assert
        (srcRequiredNodeTypes[i] == null &&
         destRequiredNodeTypes[i] == null) ||
        (srcRequiredNodeTypes[i] != null &&
         srcRequiredNodeTypes[i].equals(destRequiredNodeTypes[i]));
    }      
    
    // The source and destination default node types must be the same
    NodeType srcDefaultNodeType = srcNodeDefinitionData.getDefaultPrimaryType();
    NodeType destDefaultNodeType = destNodeDefinitionData.getDefaultPrimaryType();
    assert
      (srcDefaultNodeType == null &&
       destDefaultNodeType == null) ||
      (srcDefaultNodeType != null &&
       srcDefaultNodeType.equals(destDefaultNodeType));
    
    // If the order was choice, allow same name siblings if either source or
    // destination allows them. Otherwise the name can appear more than once
    // in the group, so turn on allow same name siblings.
    if (groupOrder == 1)
      destNodeDefinitionData.
        setAllowSameNameSiblings(srcNodeDefinitionData.allowsSameNameSiblings() ||
                                 destNodeDefinitionData.allowsSameNameSiblings());
    else
      destNodeDefinitionData.setAllowSameNameSiblings(true);
  }

  /**
     Returns the node type data corresponding to the specified XSD node,
     creating a new node type data if necessary.

     @param xmlNode The XSD node.
     @return The new node type data.
     @exception RepositoryException Thrown if an error occurs.
  */
  private NodeTypeData findOrCreateNodeType(XSDNode xmlNode)
    throws RepositoryException {
    // Verify the arguments
    assert xmlNode != null;
    
    // Handle global types: resolve the namespace from the schema location
    // and the target namespace, and take the local part from the type name.
    // Handle anonymous types: generate a unique node type QName.
    String schemaLocation = null;
    QName qname;
    String xmlName = xmlNode.getName();
    // Named types other than anyType take their QName from the schema; an unnamed type, or
    // anyType, falls through to the ur-type or anonymous branches.
    if ((xmlName != null) &&
        !xmlName.equals("anyType")) {
      String xmlNameTargetNS = xmlNode.getTargetNS();
      qname = new QName(xmlNameTargetNS, xmlName);
      
      // Modify the qname and schema location (if necessary) based on whether
      // this is a built-in or a defined type
      if (!xmlNode.isBuiltInDataType()) {
        // Get the schema location of this type, if any
        schemaLocation = (String)m_SchemaLocationsBySchemaTypeQName.get(qname);
        
        // If the type was not built in to the schema processor, then it was
        // defined in a schema document. If the schema type is in the special
        // XML Schema namespace, then it is an XML Schema type, so just use the
        // qname rather than resolving it to a namespace
        if (!xmlNameTargetNS.equals("http://www.w3.org/2001/XMLSchema")) {
          // Get the node type namespace from the namespace resolver
          String jcrNodeTypeNamespace =
            m_JCRNodeTypeNamespaceResolver.
              getJCRNodeTypeNamespace(schemaLocation, xmlNameTargetNS);
          qname = new QName(jcrNodeTypeNamespace, xmlName);
        }else {
          qname = new QName("http://www.w3.org/2001/XMLSchema", xmlName);
        }
      }
    }else if ((xmlNode instanceof XSDComplexType) &&
              ((XSDComplexType)xmlNode).isUrType()) {
      qname = QName.QNAME_NTBASE;
    }else {
      // The types are anonymous and need to be given unique names
      qname = createAnonymousNodeTypeQName();
    }
    String name = toName(qname);
    
    // See if a node type data has already been created for this schema type
    NodeTypeData nodeTypeData = getNodeType(qname);

    // If it is OK to create a new nodeTypeData, do it. It is an error
    // to create a new one if
    //   - The built-in node type is already in working set of node type definitions
    //     and this is not a built-in XML schema node type
    //   - The schema node type is already in working set of node type definitions
    //     and it came from a different location
    if (nodeTypeData != null) {
      String definedSchemaLocation = nodeTypeData.getSchemaLocation();
      // An existing entry with no location is a built-in or previously registered type; reaching
      // it with a location means a schema is trying to redefine it, which is rejected.
      if (definedSchemaLocation == null &&
          schemaLocation != null)
        throw ExceptionFactory.repository("Node type " + name +
                                          " already registered as a built-in type");
      else if (definedSchemaLocation != null &&
               !definedSchemaLocation.equals(schemaLocation))
        throw ExceptionFactory.repository("Node type " + name +
                                          " already registered by schema " + definedSchemaLocation);
    }else {
      // It is an error for the Oracle XML Schema parser to supply
      // a WXS built-in data type that is not registered in the
      // node type manager
      if (xmlNode.isBuiltInDataType())
        throw new IllegalStateException("Unable to find XML Schema built-in type " + name);
      
      // Create the node type data for this node
      finest("creating Node type " + qname);
      nodeTypeData = new NodeTypeData(m_NodeTypeManager, qname);
      nodeTypeData.setSchemaLocation(schemaLocation);
      nodeTypeData.setXSDNode(xmlNode);
    }
    
    // Return the node type data
    return nodeTypeData;
  }

  /**
     Records the schema location of each top level simple and complex type
     of the given schema node.

     @param xmlSchemaNode The top level schema node.
     @param schemaLocation The schema location.
     @exception RepositoryException Thrown if an error occurs.
  */
  private void
    recordSchemaLocationsOfSchemaTypes(XMLSchemaNode xmlSchemaNode,
                                       String schemaLocation)
    throws RepositoryException {
   // Verify the arguments
   assert xmlSchemaNode != null;
   assert schemaLocation != null;

   // Process top level simple types
   XSDNode simpleTypeSet[] = xmlSchemaNode.getSimpleTypeSet();
   for (int i = 0; i < simpleTypeSet.length; i++) {
     XSDSimpleType simpleType = (XSDSimpleType)simpleTypeSet[i];
     QName qname = new QName(simpleType.getTargetNS(), simpleType.getName());
     m_SchemaLocationsBySchemaTypeQName.put(qname, schemaLocation);
    }

   // Process top level complex types
   XSDNode complexTypeSet[] = xmlSchemaNode.getComplexTypeSet();
   for (int i = 0; i < complexTypeSet.length; i++) {
     XSDComplexType complexType = (XSDComplexType)complexTypeSet[i];
     QName qname = new QName(complexType.getTargetNS(), complexType.getName());
     m_SchemaLocationsBySchemaTypeQName.put(qname, schemaLocation);
     }
   }

  /**
     Returns a node type by name, or null if none is found.

     @param nodeTypeName The node type name.
  */
  private NodeTypeData getNodeType(QName nodeTypeName)
    throws RepositoryException {
    assert nodeTypeName != null;
    
    // See if this node type QName is in the current temporary table of node types
    NodeTypeData nodeTypeData =
      (NodeTypeData)m_NodeTypeDatasByQName.get(nodeTypeName);
    
    // If it is not, then see if the node type is registered with the manager
    if (nodeTypeData == null) {
      try {
        // NoSuchNodeTypeException only means "not found" here and is turned into a null return;
        // other RepositoryExceptions propagate.
        nodeTypeData = m_NodeTypeManager.getNodeType(nodeTypeName);
      }catch (NoSuchNodeTypeException e) {
      }
    }
    return nodeTypeData;
  }

  /**
     Creates a name for an anonymous node type.

     @return The created name.
  */
  private QName createAnonymousNodeTypeQName() {
    // Generate a unique name for this anonymous type
    return new QName("http://xmlns.oracle.com/jcr/1.0", "anonymousNodeType#" + s_NextAnonymousNodeTypeID++);
  }

  /**
     Returns the string form name for a QName.

     @param qname The qname.
     @return The string form name.
     @exception RepositoryException Thrown if an error occurs.
  */
  private String toName(QName qname)
    throws RepositoryException {
    // A null QName stands for a wildcard and is shown as "*" in log and error messages.
    return (qname == null)? "\"*\"" : qname.getName(m_NodeTypeManager.getRepository());
  }

  /**
     Returns true if the given XSD built-in dataype is multivalued.

     @param xmlSimpleType The XSD built-in datatype.
     @return True if multivalued.
  */
  private boolean isBuiltInTypeMultiple(XSDSimpleType xmlSimpleType) {
    assert xmlSimpleType != null;
    XSDSimpleType xmlBuiltInType =
      XSDSimpleType.getBuiltInType(xmlSimpleType.getBuiltInId());
    String name = xmlBuiltInType.getName();
    // These three built-in list types yield multivalued properties even though their variety is
    // not "list".
    return (name.equals("NMTOKENS") ||
            name.equals("IDREFS") ||
            name.equals("ENTITIES"));
  }

  /**
     Returns an array of value constraints for the given XSD built-in datatype.

     @param xmlSimpleType The XSD built-in datatype.
     @return An array of value constraints for the XSD built-in datatype.
     @exception RepositoryException Thrown if an error occurs.
  */
  private String[]
    getValueConstraints(XSDSimpleType xmlSimpleType)
    throws RepositoryException {
    assert xmlSimpleType != null;
    
    // Stays null when no facet applies to the property type; callers pass the null through
    // unchanged, so a type with no usable facet gets no value constraints rather than an empty
    // array.
    String result[] = null;

    // Derive the value constraints from the constraining facets, using the
    // first of these that applies to the property type: enumeration, pattern,
    // exact length, min/max length and lower/upper bounds.
    int builtInId = xmlSimpleType.getBuiltInId();
    int propertyType = DOMUtilities.getPropertyTypeForBuiltInType(builtInId);
    // facets[] is indexed by position; the branches below test slots 10, 11, 7, 9/8 and 4/3/2/1 in
    // that order and stop at the first that yields a non-null result, so at most one kind of
    // constraint is produced per simple type.
    XSDConstrainingFacet facets[] = xmlSimpleType.getFacets();
    if ((result == null) &&
        (facets[10] != null)) {
      // For strings, escape the pattern special characters in each
      // enumeration value.
      if ((propertyType == PropertyType.STRING)) {
        Vector xmlLexicalEnums =
          facets[10].getLexicalEnumeration();
        result = new String[xmlLexicalEnums.size()];
        for (int i = 0; i < result.length; i++) {
          String xmlLexicalEnum = xmlLexicalEnums.get(i).toString();
          // If a slot is skipped here, that element of the result array is left null.
          if (xmlLexicalEnum != null) {
            StringBuffer buffer = new StringBuffer(xmlLexicalEnum.length());
            for (int j = 0; j < xmlLexicalEnum.length(); j++) {
              char ch = xmlLexicalEnum.charAt(j);
              // Each enumeration value is turned into a literal regular expression by
              // backslash-escaping these characters; for example "a.b" becomes "a\.b", so the
              // constraint matches only that exact string.
              if ("\n\r\t\\|.-^?*+{}()[]".indexOf(ch) != - 1) {
                buffer.append('\\');
              }
              buffer.append(ch);
            }
            result[i] = buffer.toString();
          }
        }
      }else if (propertyType == PropertyType.DATE ||
                propertyType == PropertyType.LONG ||
                propertyType == PropertyType.DOUBLE) {
        Vector xmlLexicalEnums =
          facets[10].getLexicalEnumeration();
        result = new String[xmlLexicalEnums.size()];
        for (int i = 0; i < result.length; i++) {
          String xmlLexicalEnum = xmlLexicalEnums.get(i).toString();
          if (xmlLexicalEnum != null)
            result[i] = "[" + xmlLexicalEnum + "]";
        }
      }
    }
    if ((result == null) &&
        (facets[11] != null) &&
        (propertyType == PropertyType.STRING)) {
      String xmlLexicalValue =
        facets[11].getLexicalValue();
      if (xmlLexicalValue != null)
        result = new String[] {xmlLexicalValue};
    }
    if ((result == null) &&
        (facets[7] != null) &&
        (propertyType == PropertyType.STRING ||
         propertyType == PropertyType.BINARY)) {
      String xmlLexicalValue =
        facets[7].getLexicalValue();
      if (xmlLexicalValue != null) {
        if (propertyType == PropertyType.STRING)
          result = new String[] {".{" + xmlLexicalValue + "}"};
        else
          result = new String[] {"[" + xmlLexicalValue + "," + xmlLexicalValue + "]"};
      }
    }
    if ((result == null) &&
        ((facets[9] != null) ||
         (facets[8] != null)) &&
        (propertyType == PropertyType.STRING || propertyType == PropertyType.BINARY)) {
      String xmlLexicalMinValue = null;
      String xmlLexicalMaxValue = null;
      if (facets[9] != null)
        xmlLexicalMinValue =
          facets[9].getLexicalValue();
      if (facets[8] != null)
        xmlLexicalMaxValue =
          facets[8].getLexicalValue();
      // A missing minimum length defaults to "0" and a missing maximum stays empty, so maxLength
      // 10 alone yields ".{0,10}" for strings and "[0,10]" for binary.
      String min = (xmlLexicalMinValue == null)? "0" : xmlLexicalMinValue;
      String max = (xmlLexicalMaxValue == null)? "" : xmlLexicalMaxValue;
      // Because min defaults to "0" it is never empty, so this test always passes once either
      // length facet is present.
      if ((min.length() > 0) || (max.length() > 0)) {
        if (propertyType == PropertyType.STRING)
          result = new String[] {".{" + min + "," + max + "}"};
        else
          result = new String[] {"[" + min + "," + max + "]"};
      }
    }
    if ((result == null) &&
        ((facets[4] != null) ||
         (facets[3] != null) ||
         (facets[2] != null) ||
         (facets[1] != null)) &&
        (propertyType == PropertyType.DATE ||
        propertyType == PropertyType.LONG ||
        propertyType == PropertyType.DOUBLE)) {
      String lBracket;
      String xmlLexicalMinValue;
      String rBracket;
      String xmlLexicalMaxValue;
      // The slot 2 facet gives an open lower bound "(" and takes precedence over the slot 1 facet,
      // which gives a closed "["; with neither, the lower end is left empty.
      if (facets[2] != null) {
        lBracket = "(";
        xmlLexicalMinValue =
          facets[2].getLexicalValue();
      }else if (facets[1] != null) {
        lBracket = "[";
        xmlLexicalMinValue =
          facets[1].getLexicalValue();
      }else {
        lBracket = "[";
        xmlLexicalMinValue = null;
      }
      // Likewise the slot 4 facet gives an open upper bound ")" and takes precedence over the slot
      // 3 facet's closed "]"; for example bounds from slots 2 and 3 of 0 and 9 yield "(0,9]".
      if (facets[4] != null) {
        rBracket = ")";
        xmlLexicalMaxValue =
          facets[4].getLexicalValue();
      }else if (facets[3] != null) {
        rBracket = "]";
        xmlLexicalMaxValue =
          facets[3].getLexicalValue();
      }else {
        rBracket = "]";
        xmlLexicalMaxValue = null;
      }
      String min = (xmlLexicalMinValue == null)? "" : xmlLexicalMinValue;
      String max = (xmlLexicalMaxValue == null)? "" : xmlLexicalMaxValue;
      // Guards against a facet that is present but has a null lexical value, which would otherwise
      // produce the meaningless range "[,]".
      if ((min.length() > 0) || (max.length() > 0)) {
        result = new String[] {lBracket + min + "," + max + rBracket};
      }
    }
    return result;
  }

  //
  // Debugging methods
  //

  /**
     Outputs the given message to the log at the FINE level.

     @param message The message.
  */
  private void fine(String message) {
    s_Logger.fine(logFormat(message));
  }

  /**
     Outputs the given message to the log at the FINER level.

     @param message The message.
  */
  private void finer(String message) {
    s_Logger.finer(logFormat(message));
  }

  /**
     Outputs the given message to the log at the FINEST level.

     @param message The message.
  */
  private void finest(String message) {
    s_Logger.finest(logFormat(message));
  }

  /**
     Increments the indent.
  */
  private void logIndent() {
    m_LogIndent++;
  }

  /**
     Decrements the indent.
  */
  private void logOutdent() {
    m_LogIndent--;
  }

  /**
     Prefixes the message with padding for the current indentation level,
     growing the padding string if necessary.
  */
  private String logFormat(String message) {
    // The shared padding doubles until it covers two spaces per indent level; a negative indent
    // from unbalanced indent and outdent calls would make substring throw.
    while (s_Padding.length() < m_LogIndent*2)
      s_Padding = s_Padding + s_Padding;
    return s_Padding.substring(0, m_LogIndent*2) + message;
  }

  //
  // Nested class: ParserEntityResolver
  //

  /**
     Wraps the parser's entity resolver to record the schema locations
     of any schema nodes encountered during parsing of the schema.
  */
  private class ParserEntityResolver
    implements EntityResolver {
    /**
       The delegate entity resolver.
    */
    private EntityResolver m_EntityResolver;

    /**
       The set of entities that were previously resolved.
    */
    private HashMap m_ResolvedEntities;

    /**
       Allocates a new parser entity resolver around the given entity resolver.

       @param entityResolver The delegate entity resolver.
    */
    private ParserEntityResolver(EntityResolver entityResolver) {
      assert entityResolver != null;

      // Save the delegate entity resolver
      m_EntityResolver = entityResolver;

      // Allocate a table for tracking entities that were previously resolved
      m_ResolvedEntities = new HashMap();
    }

    //
    // EntityResolver methods
    //

    /**
       Records the schema locations of the types in the referenced schema
       and returns a source for the entity from the delegate resolver.
    */
    public InputSource resolveEntity(String publicID, String systemID)
      throws SAXException, IOException {
      // Resolve the entity's location against the schema location
      URL resolvedURL = new URL(new URL(m_SchemaLocation), systemID);
      String resolvedSystemID = resolvedURL.toString();
      finer("Resolving " + resolvedSystemID);

      // Get the schema for this entity
      String entityID = resolvedSystemID + '|' + publicID;
      if (!m_ResolvedEntities.containsKey(entityID)) {
        // The entity is marked before it is scanned so that a cyclic import back to it returns
        // without recursing.
        m_ResolvedEntities.put(entityID, entityID);

        // Process the schema in the entity by calling the XML Schema builder
        logIndent();
        try {
          XSDBuilder xsdBuilder = new XSDBuilder();
          // The nested builder uses this same resolver, so schemas imported by an imported schema
          // are recorded as well.
          xsdBuilder.setEntityResolver(this);
          XMLSchema xmlSchema =
            xsdBuilder.
              build(m_EntityResolver.resolveEntity(publicID, resolvedSystemID));
          
          // Correlate schema types with their schema locations.
          String schemaTargetNS = xmlSchema.getSchemaTargetNS();
          XMLSchemaNode xmlSchemaNode = xmlSchema.getSchemaByTargetNS(schemaTargetNS);
          recordSchemaLocationsOfSchemaTypes(xmlSchemaNode, resolvedSystemID);
        }catch (Exception e) {
          throw new SAXException("Unable to resolve entity " + resolvedSystemID, e);
        }finally {
          logOutdent();
        }
      }

      // Return a source for the raw entity
      return m_EntityResolver.resolveEntity(publicID, resolvedSystemID);
    }
  }

  //
  // Nested interface: JCRNodeTypeNamespaceResolver
  //

  /**
     Callback interface for resolving the JCR node type namespace from
     an XML schema location and target namespace.

     @see XMLSchemaNodeTypeParser#parse
  */
  public interface JCRNodeTypeNamespaceResolver {
    /**
       Resolves the JCR node type namespace for the given schema location
       and target namespace.

       @param schemaLocation The schema location.
       @param targetNamespace The target namespace.
       @return The resolved JCR node type namespace.
       @exception RepositoryException Thrown if an error occurs.
    */
    public String getJCRNodeTypeNamespace(String schemaLocation,
                                          String targetNamespace)
      throws RepositoryException;
  }
}
