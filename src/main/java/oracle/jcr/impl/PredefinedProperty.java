/*
 * Exposes fixed attributes of a repository resource, such as its dates, content type, owner and
 * binary data, as read-only single-valued JCR properties. Each instance is identified by its
 * resource UUID and a byte ID that indexes a table of qualified names. Each accessor first calls
 * verifyValid, which treats the property as removed when the matching resource attribute is null.
 * It then switches on the ID to read that attribute, build a value, pick a JCR type or locate the
 * parent. The four link IDs are rejected here with IllegalStateException and are served by
 * PredefinedPropertyWithParentNode.
 */
package oracle.jcr.impl;

import java.util.HashMap;

import javax.jcr.AccessDeniedException;
import javax.jcr.InvalidItemStateException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

import oracle.jcr.spi.Resource;

public class PredefinedProperty 
  extends OracleProperty
{
  /**
   * Zero is reserved for "no property": the constructor asserts against it and the name table
   * holds null in slot 0. Every other ID equals its index in PROPERTY_QNAMES, so ID_JCRDATA (4)
   * selects the name data in the JCR namespace.
   */
  protected final static byte ID_UNKNOWN = 0;
  protected final static byte ID_JCRCREATED = 1;
  protected final static byte ID_JCRENCODING = 2;
  protected final static byte ID_JCRMIMETYPE = 3;
  protected final static byte ID_JCRDATA = 4;
  protected final static byte ID_JCRLASTMODIFIED = 5;
  protected final static byte ID_OJCROWNER = 6;
  protected final static byte ID_OJCRCREATOR = 7;
  protected final static byte ID_OJCRLASTMODIFIER = 8;
  protected final static byte ID_OJCRAUTHOR = 9;
  protected final static byte ID_OJCRCOMMENT = 10;
  protected final static byte ID_OJCRDISPLAYNAME = 11;
  protected final static byte ID_OJCRLANGUAGE = 12;
  protected final static byte ID_OJCRLINKTYPE = 13;
  protected final static byte ID_OJCRLINKSOURCE = 14;
  protected final static byte ID_OJCRLINKTARGET = 15;
  protected final static byte ID_OJCRLINKNAME = 16;
  protected final static byte ID_JCRCONTENT = 17;
  
  /**
   * The entry order must match the ID constants above, because getQName and getItemPath index this
   * array directly with ID.
   */
  private final static QName[] PROPERTY_QNAMES = {
    null,
    new QName("http://www.jcp.org/jcr/1.0","created"), 
    new QName("http://www.jcp.org/jcr/1.0","encoding"), 
    new QName("http://www.jcp.org/jcr/1.0","mimeType"), 
    new QName("http://www.jcp.org/jcr/1.0","data"), 
    new QName("http://www.jcp.org/jcr/1.0","lastModified"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","owner"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","creator"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","lastModifier"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","author"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","comment"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","displayName"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","language"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","linkType"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","linkSource"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","linkTarget"), 
    new QName("http://xmlns.oracle.com/jcr/1.0","linkName"), 
    new QName("http://www.jcp.org/jcr/1.0","content")
  };

  /**
   * A reverse lookup from a name to its boxed Byte ID. The static block below fills it once, and a
   * name outside the table looks up as null.
   */
  protected final static HashMap PROPERTY_IDS_BY_QNAME = new HashMap();
  
  static {
    // Starting at 1 skips the null slot, so ID_UNKNOWN never gets a map entry.
    for (int i=1; i<PROPERTY_QNAMES.length; i++)
      PROPERTY_IDS_BY_QNAME.put(PROPERTY_QNAMES[i], new Byte((byte)i));
  }
  
  /**
   * Fixed at construction, this value selects the branch taken in every switch below.
   */
  private final byte ID;
  
  protected PredefinedProperty(OracleSessionImpl session,String resourceUUID,byte predefinedItemID){
    super(session,resourceUUID);
    // This is checked only when assertions are enabled; otherwise an ID of 0 falls to the default
    // branches and throws on first use.
    assert(predefinedItemID!=ID_UNKNOWN);
    ID = predefinedItemID;
  }
  
  public Node getParent()
    throws ItemNotFoundException,AccessDeniedException,RepositoryException
  {
    verifyValid();
    // Created and content belong to the hierarchy node itself; the other resource attributes
    // belong to a content node built from the same resource.
    OracleNode parent = null;
    switch (ID)
    {
      case ID_JCRCREATED:
      case ID_JCRCONTENT:
        parent = createHierarchyNode(getResource());
        break;
      case ID_JCRENCODING:
      case ID_JCRMIMETYPE:
      case ID_JCRDATA:
      case ID_JCRLASTMODIFIED:
      case ID_OJCROWNER:
      case ID_OJCRCREATOR:
      case ID_OJCRLASTMODIFIER:
      case ID_OJCRAUTHOR:
      case ID_OJCRCOMMENT:
      case ID_OJCRDISPLAYNAME:
      case ID_OJCRLANGUAGE:
        parent = createContentNode(getResource());
        break;
      case ID_OJCRLINKNAME:
      case ID_OJCRLINKTYPE:
      case ID_OJCRLINKSOURCE:
      case ID_OJCRLINKTARGET:
      default:
      {
        throw new IllegalStateException("Unexpected property ID: "+ID);
      }
    }
    return parent;
  }
  
  /**
   * Any PredefinedProperty, the subclass included, matches when both its resource UUID and its ID
   * equal this one's. The session is not compared.
   */
  public boolean isSame(Item otherItem)
    throws RepositoryException
  {
    verifyValid();
    return  
      otherItem!=null   &&
      otherItem instanceof PredefinedProperty &&
      ((PredefinedProperty)otherItem).getResourceUUID().equals(getResourceUUID()) &&
      ((PredefinedProperty)otherItem).ID==ID;
  }
  
  public String toString(){
    // This produces, for example, "PredefinedProperty-<sessionID>:<uuid>:4" for the data property.
    return "PredefinedProperty-"+getOracleSession().getSessionID()+":"+getResourceUUID()+":"+ID;
  }
  
  /**
   * Runs the inherited check first, then reports the property as removed when the resource
   * attribute backing this ID is null.
   */
  protected void verifyValid()
    throws InvalidItemStateException
  {
    super.verifyValid();
    try{
      // Reading the resource may throw RepositoryException; the outer catch rewraps that as
      // InvalidItemStateException.
      Resource resource = getResource();
      boolean valid = true;
      switch (ID)
      {
        case ID_JCRCONTENT:
          valid = resource.getTarget()!=null;
          break;
        case ID_JCRCREATED:
          valid = resource.getCreationDate()!=null;
          break;
        case ID_JCRENCODING:
          valid = resource.getCharacterSet()!=null;
          break;
        case ID_JCRMIMETYPE:
          valid = resource.getContentType()!=null;
          break;
        case ID_JCRDATA:
          //binary content is always considered valid.
          break;
        case ID_JCRLASTMODIFIED:
          valid = resource.getLastModificationDate()!=null;
          break;
        case ID_OJCROWNER:
          valid = resource.getOwner()!=null;
          break;
        case ID_OJCRCREATOR:
          valid = resource.getCreator()!=null;
          break;
        case ID_OJCRLASTMODIFIER:
          valid = resource.getLastModifier()!=null;
          break;
        case ID_OJCRAUTHOR:
          valid = resource.getAuthor()!=null;
          break;
        case ID_OJCRCOMMENT:
          valid = resource.getComment()!=null;
          break;
        case ID_OJCRDISPLAYNAME:
          valid = resource.getDisplayName()!=null;
          break;
        case ID_OJCRLANGUAGE:
          valid = resource.getContentLanguage()!=null;
          break;
        // The link IDs keep valid as true, so only the inherited check applies to them here.
        case ID_OJCRLINKNAME:
        case ID_OJCRLINKTYPE:
        case ID_OJCRLINKSOURCE:
        case ID_OJCRLINKTARGET:
        default:
          break;
      }
      if (valid==false)
        throw ExceptionFactory.invalidItemState("Property was removed: "+getQName().getName(getOracleSession()));
    }
    catch (InvalidItemStateException e){
      throw e;
    }
    catch (RepositoryException e){
      throw ExceptionFactory.invalidItemState(e);
    }
  }
  
  /**
   * Builds the absolute path by appending this property's name to its parent's path. That parent
   * is the resource path for created and content, and the content node's path for the rest,
   * matching getParent. This method does not call verifyValid.
   */
  protected Path getItemPath()
    throws RepositoryException
  {
    Path itemPath = null;
    Resource resource = getResource();
    switch (ID)
    {
      case ID_JCRCREATED:
      case ID_JCRCONTENT:
        itemPath = Path.createAbsolutePath(resource.getPath(),PROPERTY_QNAMES[ID],1);
        break;
      case ID_JCRENCODING:
      case ID_JCRMIMETYPE:
      case ID_JCRDATA:
      case ID_JCRLASTMODIFIED:
      case ID_OJCROWNER:
      case ID_OJCRCREATOR:
      case ID_OJCRLASTMODIFIER:
      case ID_OJCRAUTHOR:
      case ID_OJCRCOMMENT:
      case ID_OJCRDISPLAYNAME:
      case ID_OJCRLANGUAGE:
        itemPath = Path.createAbsolutePath(createContentNode(resource).getItemPath(),PROPERTY_QNAMES[ID],1);
        break;
      case ID_OJCRLINKNAME:
      case ID_OJCRLINKTYPE:
      case ID_OJCRLINKSOURCE:
      case ID_OJCRLINKTARGET:
      default:
      {
        throw new IllegalStateException("Unexpected property ID: "+ID);
      }
    }
    return itemPath;
  }
  
  public QName getQName()
    throws RepositoryException
  {
    // The name comes straight from the table without a validity check, so it also works for the
    // link IDs, which the subclass relies on in getItemPath.
    return PROPERTY_QNAMES[ID];
  }
  
  public Value getValue()
    throws ValueFormatException,RepositoryException
  {
    verifyValid();
    Value value = null;
    Resource resource = getResource();
    OracleValueFactory valueFactory = (OracleValueFactory)getOracleSession().getValueFactory();
    switch (ID)
    {
      case ID_JCRCONTENT:
        value = valueFactory.createValue(resource.getTarget());
        break;
      case ID_JCRCREATED:
        value = valueFactory.createValue(resource.getCreationDate());
        break;
      case ID_JCRENCODING:
        value = valueFactory.createValue(resource.getCharacterSet());
        break;
      case ID_JCRMIMETYPE:
        value = valueFactory.createValue(resource.getContentType());
        break;
      case ID_JCRDATA:
        // Unlike the other branches, data is not read here. The BinaryValue only carries the
        // resource UUID and character set.
        value = new BinaryValue(valueFactory,resource.getUUID(),resource.getCharacterSet());
        break;
      case ID_JCRLASTMODIFIED:
        value = valueFactory.createValue(resource.getLastModificationDate());
        break;
      case ID_OJCROWNER:
        value = valueFactory.createValue(resource.getOwner());
        break;
      case ID_OJCRCREATOR:
        value = valueFactory.createValue(resource.getCreator());
        break;
      case ID_OJCRLASTMODIFIER:
        value = valueFactory.createValue(resource.getLastModifier());
        break;
      case ID_OJCRAUTHOR:
        value = valueFactory.createValue(resource.getAuthor());
        break;
      case ID_OJCRCOMMENT:
        value = valueFactory.createValue(resource.getComment());
        break;
      case ID_OJCRDISPLAYNAME:
        value = valueFactory.createValue(resource.getDisplayName());
        break;
      case ID_OJCRLANGUAGE:
        value = valueFactory.createValue(resource.getContentLanguage());
        break;
      case ID_OJCRLINKNAME:
      case ID_OJCRLINKTYPE:
      case ID_OJCRLINKSOURCE:
      case ID_OJCRLINKTARGET:
      default:
      {
        throw new IllegalStateException("Unexpected property ID: "+ID);
      }
    }
    return value;
  }
  
  /**
   * For data, the length is the resource's stored content size. For every other ID, it is the
   * length of the value's string form, so a content type of "text/plain" gives 10.
   */
  public long getLength()
    throws ValueFormatException,RepositoryException
  {
    verifyValid();
    long length = 0;
    if (ID==ID_JCRDATA)
      length = getResource().getContentSize();
    else
      length = getValue().getString().length();
    return length;
  }
  
  public int getType()
  	throws RepositoryException
  {
    verifyValid();
    // Created and last modified are DATE, and data is BINARY. Every other supported ID, content
    // included, is STRING.
    int propertyType = PropertyType.UNDEFINED;
    switch (ID)
    {
      case ID_JCRCREATED:
      case ID_JCRLASTMODIFIED:
        propertyType = PropertyType.DATE;
        break;
      case ID_JCRCONTENT:
      case ID_JCRENCODING:
      case ID_JCRMIMETYPE:
      case ID_OJCROWNER:
      case ID_OJCRCREATOR:
      case ID_OJCRLASTMODIFIER:
      case ID_OJCRAUTHOR:
      case ID_OJCRCOMMENT:
      case ID_OJCRDISPLAYNAME:
      case ID_OJCRLANGUAGE:
        propertyType = PropertyType.STRING;
        break;
      case ID_JCRDATA:
        propertyType = PropertyType.BINARY;
        break;
      case ID_OJCRLINKNAME:
      case ID_OJCRLINKTYPE:
      case ID_OJCRLINKSOURCE:
      case ID_OJCRLINKTARGET:
      default:
      {
        throw new IllegalStateException("Unexpected property ID: "+ID);
      }
    }
    return propertyType;
  }
  
  /**
   * Every predefined property holds exactly one value.
   */
  public Boolean isMultiple()
  	throws RepositoryException
  {
    return Boolean.FALSE;
  }
  
  /**
   * This gives subclasses access to the private ID for their own switches.
   */
  protected byte getID(){
    return ID;
  }

}
