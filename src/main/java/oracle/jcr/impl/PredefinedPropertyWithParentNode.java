/*
 * Serves the predefined properties whose parent node is already known, chiefly the link type,
 * source, target and name of a FolderLinkNode. Holding the parent lets getParent, getItemPath and
 * isSame work from that node instead of rebuilding it from the resource. getValue and getType
 * accept only the four link IDs and throw IllegalStateException for others. Validity checks, the
 * name table and getLength are inherited.
 */
package oracle.jcr.impl;

import javax.jcr.AccessDeniedException;
import javax.jcr.Item;
import javax.jcr.ItemNotFoundException;
import javax.jcr.Node;
import javax.jcr.PropertyType;
import javax.jcr.RepositoryException;
import javax.jcr.Value;
import javax.jcr.ValueFormatException;

public class PredefinedPropertyWithParentNode 
  extends PredefinedProperty
{
  /**
   * This node is returned as the parent and is the source of the link data.
   */
  private final OracleNode NODE;
  
  /**
   * parentNode must be non-null, because the super call dereferences it for the session and UUID
   * before the assertion runs.
   */
  protected PredefinedPropertyWithParentNode(OracleNode parentNode,byte predefinedItemID){
    super(parentNode.getOracleSession(),parentNode.getResourceUUID(),predefinedItemID);
    assert(parentNode!=null);
    NODE = parentNode;
  }
  
  /* (non-Javadoc)
   * @see javax.jcr.Item#getParent()
   */
  public Node getParent()
    throws ItemNotFoundException,AccessDeniedException,RepositoryException
  {
    verifyValid();
    return NODE;
  }
  
  /* (non-Javadoc)
   * @see javax.jcr.Item#isSame(javax.jcr.Item)
   */
  public boolean isSame(Item otherItem)
    throws RepositoryException
  {
    verifyValid();
    // This adds two conditions to the inherited UUID and ID match: the other item must also be
    // this subclass, and its parent node must be the same node.
    return super.isSame(otherItem)    &&
           otherItem instanceof PredefinedPropertyWithParentNode &&
           ((PredefinedPropertyWithParentNode)otherItem).NODE.isSame(NODE);
  }
  
  public String toString(){
    return "PredefinedProperty-"+getOracleSession().getSessionID()+":"+getResourceUUID()+":"+getID()+":"+NODE.toString();
  }
  
  protected Path getItemPath()
    throws RepositoryException
  {
    return Path.createAbsolutePath(NODE.getItemPath(),getQName(),1);
  }
  
  public Value getValue()
    throws ValueFormatException,RepositoryException
  {
    verifyValid();
    Value value = null;
    OracleValueFactory valueFactory = (OracleValueFactory)getOracleSession().getValueFactory();
    switch (getID())
    {
      case ID_OJCRLINKTYPE:
        // Every branch casts NODE to FolderLinkNode, so a link ID on any other node type fails
        // with ClassCastException.
        value = valueFactory.createValue(((FolderLinkNode)NODE).getLink().getLinkType());
        break;
      case ID_OJCRLINKSOURCE:
        // Source and target are stored as UUIDs and wrapped as REFERENCE values, which matches the
        // type reported by getType.
        value = valueFactory.createValue(((FolderLinkNode)NODE).getLink().getLinkSourceUUID(),PropertyType.REFERENCE);
        break;
      case ID_OJCRLINKTARGET:
        value = valueFactory.createValue(((FolderLinkNode)NODE).getLink().getLinkTargetUUID(),PropertyType.REFERENCE);
        break;
      case ID_OJCRLINKNAME:
        value = valueFactory.createValue(((FolderLinkNode)NODE).getLink().getLinkName());
        break;
      default:
      {
        throw new IllegalStateException("Unexpected property ID: "+getID());
      }
    }
    return value;
  }
  
  /* (non-Javadoc)
   * @see javax.jcr.Property#getType()
   */
  public int getType()
  	throws RepositoryException
  {
    verifyValid();
    int propertyType = PropertyType.UNDEFINED;
    switch (getID())
    {
      case ID_OJCRLINKTYPE:
      case ID_OJCRLINKNAME:
        propertyType = PropertyType.STRING;
        break;
      case ID_OJCRLINKSOURCE:
      case ID_OJCRLINKTARGET:
        propertyType = PropertyType.REFERENCE;
        break;
      
      default:
      {
        throw new IllegalStateException("Unexpected property ID: "+getID());
      }
    }
    return propertyType;
  }

}
