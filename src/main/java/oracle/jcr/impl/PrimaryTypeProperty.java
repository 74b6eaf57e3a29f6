/*
 * Represents a node's primary type as a read-only single-valued property of type NAME, with its
 * value, length and path taken from the parent node held at construction. Every accessor except
 * getQName, isMultiple and toString calls verifyValid first. Two instances are the same item
 * exactly when their parent nodes are the same.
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

import oracle.jcr.impl.nodetype.OracleNodeType;

public class PrimaryTypeProperty
  extends OracleProperty
{
  /**
   * The owning node supplies the path, the primary type and the identity for isSame.
   */
  private final OracleNode NODE;
  
  protected PrimaryTypeProperty(OracleNode parentNode){
    super(parentNode.getOracleSession(),parentNode.getResourceUUID());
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
    return  
      otherItem!=null   &&
      otherItem instanceof PrimaryTypeProperty &&
      ((PrimaryTypeProperty)otherItem).NODE.isSame(NODE);
  }
  
  public String toString(){
    return "PrimaryTypeProperty-"+NODE.toString();
  }
  
  /* (non-Javadoc)
   * @see oracle.jcr.impl.OracleItem#getItemPath()
   */
  protected Path getItemPath()
    throws RepositoryException
  {
    verifyValid();
    // The path is the node's path extended by the primary type name.
    return Path.createAbsolutePath(NODE.getItemPath(),QName.QNAME_JCRPRIMARYTYPE,1);
  }
  
  public QName getQName()
    throws RepositoryException
  {
    return QName.QNAME_JCRPRIMARYTYPE;
  }
  
  public Value getValue()
    throws ValueFormatException,RepositoryException
  {
    verifyValid();
    // The value is built from the node type's qualified name, so it keeps its namespace instead of
    // a session prefix.
    OracleNodeType primaryNodeType = (OracleNodeType)NODE.getPrimaryNodeType();
    return getOracleSession().getOracleValueFactory().createValue(primaryNodeType.getQName());
  }
  
  public long getLength()
    throws ValueFormatException,RepositoryException
  {
    verifyValid();
    // The length counts the characters of the type's prefixed name, so a type named nt:file gives
    // 7.
    return NODE.getPrimaryNodeType().getName().length();
  }
  
  public int getType()
  	throws RepositoryException
  {
    verifyValid();
    return PropertyType.NAME;
  }
  
  public Boolean isMultiple()
  	throws RepositoryException
  {
    return Boolean.FALSE;
  }

}
