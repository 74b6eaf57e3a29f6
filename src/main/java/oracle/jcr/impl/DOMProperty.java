package oracle.jcr.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PathNotFoundException;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

import oracle.jcr.impl.nodetype.OraclePropertyDefinition;
import oracle.jcr.spi.Resource;

import org.w3c.dom.Attr;

/**
 * Represents property that is stored in XML as XML attribute.
 * This property is identified by the owning attr.
 */
public class DOMProperty extends OracleProperty {
    /**
     *  The resource (at the time of resolution)
     */
    private Resource m_Resource;
 
    /**
     *  Type of DOM Representation
     */
    private byte m_DOMType;
 
    /**
     *  The owning attr 
     */
    private Attr m_DOMAttr;

    /**
     * INTERNAL: Creates a DOM property
     *
     * @param resource          The resource that this node is within
     * @param domType           Type of DOM Representation
     * @param domAttr           The attr in this resource that represents this 
     *                          node
     */
    protected DOMProperty(Resource resource, byte domType, Attr domAttr) {
        // resource is used here before the asserts run, so a null resource fails with
        // NullPointerException.
        super(resource.getSession(), resource.getUUID());
        assert resource != null;
        assert domAttr != null;
        m_Resource = resource;
        m_DOMType = domType;
        m_DOMAttr = domAttr;
    }
    
    //
    //                            Item Methods
    //

    /**
     * {@inheritDoc}
     */
    public Node getParent() 
    throws ItemNotFoundException, 
           AccessDeniedException, 
           RepositoryException {
        verifyValid();
      
        Resource resource = getResource();
        Attr domAttr = getDOMAttr();
        // The parent is always the element that owns the attribute.
        return OracleItem.createDOMNode(resource, m_DOMType, domAttr.getOwnerElement());
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isSame(Item otherItem)
    throws RepositoryException {
        verifyValid();
      
        return (otherItem != null && 
                otherItem instanceof DOMProperty && 
                ((DOMProperty)otherItem).getResourceUUID().equals(getResourceUUID()) && 
                ((DOMProperty)otherItem).getQName().equals(getQName()) &&
                otherItem.getParent().isSame(getParent()));
    }
 
    public String toString() {
        return ("DOMProperty-" +
            getOracleSession().getSessionID() + ":" +
            getResourceUUID() + ":" +
            m_DOMAttr.toString());
    }
    
    //
    //                       Internal Methods
    //
 
    /**
     * {@inheritDoc}
     */
    protected void verifyValid() throws InvalidItemStateException {
        super.verifyValid();
      
        try {
            getDOMAttr();
        } catch (InvalidItemStateException e) {
            throw e;
        } catch (RepositoryException e) {
            throw ExceptionFactory.invalidItemState(e);
        }
    }
  
    /**
     * {@inheritDoc}
     */
    protected Path getItemPath()
    throws RepositoryException {
        verifyValid();

        // An attribute cannot repeat by name, so its path index is always 1.
        return Path.createAbsolutePath(
            ((OracleNode)getParent()).getItemPath(),
            getJCRQName(getDOMAttr()),
            1);
    }

    /**
     * {@inheritDoc}
     */
    public QName getQName() throws RepositoryException {
        return getJCRQName(getDOMAttr());
    }
  
    /**
     * {@inheritDoc}
     */
    public Value getValue()
    throws ValueFormatException,        // per spec on multi
           RepositoryException {
        verifyValid();
      
        OraclePropertyDefinition definition = (OraclePropertyDefinition)getDefinition();
        // Single-value access on a multi-valued definition fails as the JCR API requires.
        if (definition.isMultiple()) {
            throw ExceptionFactory.valueFormat("Property is multi-valued");
        } 
    
        Attr domAttr = getDOMAttr();
        // The attribute text is parsed as the XML Schema built-in type from the definition, not as
        // the JCR property type.
        int propertyType = definition.getXMLSchemaBuiltInType();
    
        return getOracleSession().getOracleValueFactory().
            xmlSchemaStringToValue(domAttr.getValue(), propertyType);
    }
    
    /**
     * {@inheritDoc}
     */
    public Value[] getValues()
    throws ValueFormatException,        // per spec on single
           RepositoryException {
        verifyValid();
      
        OraclePropertyDefinition definition = (OraclePropertyDefinition)getDefinition();
        
        if (!definition.isMultiple()) {
            throw ExceptionFactory.valueFormat("Property is not multi-valued");
        } 
        
        Attr domAttr = getDOMAttr();
        int propertyType = definition.getXMLSchemaBuiltInType();
        OracleValueFactory valueFactory = getOracleSession().getOracleValueFactory();
        
        ArrayList values = new ArrayList();
        
        // multiple values are space-separated in the attribute
        StringTokenizer tokenizer =
            new StringTokenizer(domAttr.getValue(), " ");
        
        while (tokenizer.hasMoreTokens()) {
            values.add(valueFactory.xmlSchemaStringToValue(tokenizer.nextToken(), 
                                                           propertyType));
        }
        
        return (Value[])values.toArray(new Value[0]);
    }
    
    /**
     * {@inheritDoc}
     */
    public long getLength()
    throws ValueFormatException, 
           RepositoryException {
        verifyValid();
      
        Value value = getValue();
        
        long length = 0;
        if (value.getType() == PropertyType.BINARY) {
            InputStream valueStream = value.getStream();
            
            try {
                // skip may stop short of the end, so the remaining bytes are read one at a time; a
                // 10-byte stream that skips 8 adds 2 reads for a length of 10.
                length = valueStream.skip(Long.MAX_VALUE);
                while (valueStream.read() != -1) {
                    length++;
                }
                // Reached only on success; an IOException leaves the stream open.
                valueStream.close();
            } catch (IOException e) {
                throw ExceptionFactory.otherwiseFailed("Unable to get length", e);
            }
        } else {
            // Non-binary length is the string length in UTF-16 code units.
            length = value.getString().length();
        }
        
        return length;
    }
    
    /**
     * {@inheritDoc}
     */
    public long[] getLengths()
    throws ValueFormatException, 
           RepositoryException {
        verifyValid();
      
        Value[] values = getValues();
        
        long[] lengths = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            Value value = values[i];
            
            long length = 0;
            if (value.getType() == PropertyType.BINARY) {
                InputStream valueStream = value.getStream();
                
                try {
                    // Same counting as getLength: skip what the stream allows, then read to the
                    // end.
                    length = valueStream.skip(Long.MAX_VALUE);
                    while (valueStream.read() != -1) {
                        length++;
                    }
                    valueStream.close();
                } catch (IOException e) {
                    throw ExceptionFactory.otherwiseFailed("Unable to get lengths", e);
                }
            } else {
                length = value.getString().length();
            }
            
            lengths[i] = length;
        }
        
        return lengths;
    }
    
    /**
     * {@inheritDoc}
     */
    public int getType() throws RepositoryException {
        verifyValid();
      
        int type = getDefinition().getRequiredType();
        
        // A definition with no required type reports the attribute as a string.
        if (type == PropertyType.UNDEFINED) {
            type = PropertyType.STRING;
        }
        
        return type;
    }
    
    /**
     * {@inheritDoc}
     */
    public Boolean isMultiple() throws RepositoryException {
        // Null means multiplicity is not fixed at this level.
        return null;
    }
    
    /**
     * INTERNAL: Obtain owning attr. If the current resource (the resource that
     *          this item is in) has subsequently been moved, copied, loaded,
     *          etc., and the owning attr within the item's original resource
     *          still exists, then obtain the corresponding attr from the
     *          current resource.
     *
     * @return  the owning attr
     *
     * @throws InvalidItemStateException if the path in the current owning
     *          attr is not longer resolvable in the resource
     *
     * @throws RepositoryException if there is a problem communicating with
     *         the resource provider  
     */
    protected Attr getDOMAttr()
    throws RepositoryException {
    
        Resource resource = getResource();  // current resource
    
        // First, check whether this item's owning resource has changed. This
        // detection mechanism is a minor optimization to avoid resolving the
        // path in the current resource whenever an item method is called.
        // Even if the owning resource is not changed, the resource may still
        // be updated. This update will not be detected.
    
        if (resource != m_Resource) {
            // if the resource changed, then we set the owning attr of the
            // item to the corresponding attr within the current resource

            Attr curDOMAttr = m_DOMAttr;
            
            Path path = getJCRPath(curDOMAttr);
                         
            OracleNode jcrNode;
            switch (m_DOMType) {
                case DOMTYPE_CUSTOMPROPERTY:
                    jcrNode = OracleItem.createContentNode(resource);
                    break;
                case DOMTYPE_XMLCONTENT:
                    jcrNode = OracleItem.createXMLContentNode(resource);
                    break;
                default:
                    throw new IllegalStateException("Unexpected DOM type: " + m_DOMType);
            }
            
            DOMProperty prop;
            try {
                // A path that leads to a node instead of a property would fail this cast with
                // ClassCastException, not PathNotFoundException.
                prop = (DOMProperty)jcrNode.getProperty(path);
            } catch (PathNotFoundException e) {
                throw ExceptionFactory.invalidItemState(
                    Path.createAbsolutePath(jcrNode.getItemPath(), path).toString());
            }

            curDOMAttr = prop.m_DOMAttr;

            m_DOMAttr = curDOMAttr;
            
            // Save resource for performance check above
            m_Resource = resource;
        }

        // a removed attr has no owner element
        if (m_DOMAttr.getOwnerElement() == null) {
            throw ExceptionFactory.invalidItemState("Property was removed: " +
                getJCRQName(m_DOMAttr).getName(getOracleSession()));
        }
 
        return m_DOMAttr;
    }
}
