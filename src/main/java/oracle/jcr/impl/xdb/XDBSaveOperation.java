package oracle.jcr.impl.xdb;

import java.io.BufferedWriter;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.ItemNotFoundException;
import javax.jcr.PathNotFoundException;
import javax.jcr.RepositoryException;

import oracle.jcr.impl.DOMUtilities;
import oracle.jcr.impl.ExceptionFactory;
import oracle.jcr.impl.OracleLogger;
import oracle.jcr.impl.OracleSessionImpl;
import oracle.jcr.impl.Path;
import oracle.jcr.impl.QName;
import oracle.jcr.spi.Resource;
import oracle.jcr.spi.SaveOperation;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XDBSaveOperation is a product specific accumulator for layer 2
 * items transitions.  It boils down to 4 lists (updates, creates, relinks,
 * and unlinks), and it does the resultant operations based on the
 * XDBResources that are involved.
 * <p>
 * Operations committed to Oracle are within the context of a savepoint,
 * so that if a failure occurs we can roll back all the Oracle operations
 * that were managed by this XDBSaveOperation.  The "commit" process for
 * a save operation is simply:
 * <pre>
 *  setSavepoint
 *  performUpdates
 *  performCreates
 *  performRelinks
 *  performUnlinks
 *  replace temporary UUIDs of created resources by permanent ones
 *
 *  if ! success
 *     rollback to savepoint
 *  else
 *     commit
 * </pre>
 */
public class XDBSaveOperation implements SaveOperation
{
  private static final OracleLogger s_Logger =
      OracleLogger.getLogger(XDBSaveOperation.class);

  private XDBPersistenceManager      m_PersistenceManager;

  // A strict list of modified (dirty) XDBResource objects for saving.
  private ArrayList                  m_UpdateList;
  private ArrayList                  m_CreateList;
  private ArrayList                  m_RelinkList;
  private ArrayList                  m_UnlinkList;

  // Permanent UUIDs assigned by the database to newly created resources,
  // keyed by their temporary UUIDs.
  private HashMap                    m_PermanentUUIDsByTemporaryUUID;

  /**
   * This class is an internal representation of transitions to Oracle
   * tables via actions on each of the specific resources that are going
   * to be needed to be persisted.
   * <p>
   * The basic lists need to be separate items because there is
   * an order of operations dependence that differs.  We sort and then
   * iterate across the result.
   * <p>
   * Updates are sorted by path, and modify the affected Oracle resources
   * (using their uuid as an identifier).
   * <p>
   * Creates happen in increasing path order so that we always
   * have ancestor resources available to allow their descendants to be
   * added.
   * <p>
   * Relinks use the new parent as the target location and also use the
   * old and new names.  They happen in decreasing path order.
   * <p>
   * Unlinks happen in decreasing path order to ensure that children are
   * dealt with before parents.
   */
  protected XDBSaveOperation( XDBPersistenceManager pm ) {
      assert pm != null;

      m_PersistenceManager = pm;

      m_UpdateList  = new ArrayList();
      m_CreateList  = new ArrayList();
      m_RelinkList  = new ArrayList();
      m_UnlinkList  = new ArrayList();

      m_PermanentUUIDsByTemporaryUUID = new HashMap();
  }

  /**
   * Complete the save operation on this PersistenceManager.
   * <p>
   * @exception javax.jcr.InvalidItemStateException if an item was not found.
   * @exception RepositoryException if the save failed.
  */
  public void completeSave() throws RepositoryException {

    boolean              commit  = false;
    Savepoint            savepoint;

    // The savepoint is taken before any statement runs, so the finally block can undo every
    // update, create, relink and unlink of this save as one unit.
    savepoint = m_PersistenceManager.setSavepoint();

    try {

      // The order matters: creates must run before relinks so a moved node's new parent exists,
      // and relinks before unlinks so moved subtrees are out of a parent before that parent is
      // removed.
      this.performUpdates();
      this.performCreates();
      this.performRelinks();
      this.performUnlinks();

      // Give created resources their permanent uuid; symbolic links
      // get none.
      for (Iterator rit = m_CreateList.iterator(); rit.hasNext();) {
        XDBResource res = (XDBResource) rit.next();
        String uuid = res.getUUID();

        if (m_PermanentUUIDsByTemporaryUUID.containsKey(uuid)) {
            res.setUUID((String) m_PermanentUUIDsByTemporaryUUID.get(uuid));
        } else {
            // Only symbolic links are created without a permanent UUID, since performCreates skips
            // the map entry for type 3.
            assert res.getType() == 3;
        }
      }
      commit = true;

    } catch (ItemNotFoundException e) {
        throw ExceptionFactory.invalidItemState(e);
    } catch (PathNotFoundException e) {
        throw ExceptionFactory.invalidItemState(e);

    } catch (Exception e) {
      throw ExceptionFactory.otherwiseFailed("Unable to save", e);
    } finally {
      // The flag is set only as the last step of the try block, so any exception, including a
      // RepositoryException thrown by a phase, ends in a rollback to the savepoint.
      if (commit) {
          m_PersistenceManager.implicitCommit(savepoint);
      } else {
          m_PersistenceManager.rollback(savepoint);
      }
    }
  }

  /**
   * The rollback has already occurred in a completeSave().
   * <p>
   * @throws RepositoryException
   */
  public void cancelSave() throws RepositoryException
  {
      // Nothing to do here.
  }


  /*************************************************************************
   *                                                                       *
   *  inProcess lists                                                      *
   *                                                                       *
   *************************************************************************/

  /**
   * XDBResources that have been added to the SaveOperation for access to the
   * Oracle objects (updates)
   * <p>
   * @param resource associated with an Oracle item to update content.
   */
  public void updateResource(Resource resource)
      throws RepositoryException
  {
      assert resource != null;
      m_UpdateList.add(resource);
  }

  /**
   * XDBResources that have been added to the SaveOperation for access to the
   * Oracle objects (creates)
   *
   * @param resource associated with an Oracle item to update content.
   */
  public void createResource(Resource resource)
      throws RepositoryException
  {
      assert resource != null;
      m_CreateList.add(resource);
  }


  /**
   * XDBResources that have been added to the SaveOperation for access to the
   * Oracle objects (relinks)
   *
   * @param resource associated with an Oracle item to update content.
   */
  public void relinkResource(Resource resource)
      throws RepositoryException
  {
      assert resource != null;
      m_RelinkList.add(resource);
  }

  /**
   * XDBResources that have been added to the SaveOperation for access to the
   * Oracle objects (unlinks)
   *
   * @param resource associated with an Oracle item to update content.
   */
  public void unlinkResource(Resource resource)
      throws RepositoryException
  {
      assert resource != null;
      m_UnlinkList.add(resource);
  }


  /*************************************************************************
   *                                                                       *
   *  SaveOperation processing                                             *
   *                                                                       *
   *************************************************************************/


  /**
   * This method creates statements for all modified (dirty) image
   * nodes.
   * <p>
   * @throws RepositoryException
   */
  private void performUpdates() throws RepositoryException
  {
    XDBResource        resource;

    OracleSessionImpl  session;
    String             typeName;
    String             uuid;
    Path               path;

    session = m_PersistenceManager.getSession();

    // Update items are in an arbitrary order during iteration, so need to
    // sort them so we get them to update in path order.

    Collections.sort( m_UpdateList, new ResourceComparator() );

    for(Iterator rit=m_UpdateList.iterator(); rit.hasNext(); ) {
      resource = (XDBResource) rit.next();

      uuid = resource.getUUID();
      path = resource.getPath();

      try {
        switch (resource.getType()) {
          case 1:
            typeName = "folder";
            break;
          case 2:
            typeName = "file";
            break;
          default:
            throw new IllegalStateException( "Unexpected resource type: "
                                             + resource.getType() );
        }
        s_Logger.finer( session,
                        "Updating " + typeName +" " + uuid + " (" + path + ")"
                        );

        // A node may have an XML or BLOB resource content, or neither.  Check.

        BLOB contentBLOB = resource.getContentBLOB();
        if (contentBLOB != null) {
            setResourceContent( uuid, contentBLOB, resource.getContentType() );
        }

        if (resource.isXMLContentDirty()) {
            setResourceContent(uuid, resource.getXMLContent(), resource.getContentType());
        }

        // Gather up the "simple" content updates into a single hunk
        // so we can update with one pass.

        LinkedHashMap updatePairs = resource.getUpdateXMLPairs();

        StringBuffer pathList   = null;
        StringBuffer xpathList  = null;
        StringBuffer xpathList1 = null;
        ArrayList    value1st  = null;
        ArrayList    path2nd   = null;
        ArrayList    value2nd  = null;

        for (Iterator xit=updatePairs.entrySet().iterator(); xit.hasNext();) {
            Map.Entry entry = (Map.Entry) xit.next();
            String node = (String) entry.getKey();
            String value =  (String) entry.getValue();
            // These three elements are removed and re-appended instead of replaced in place,
            // because updatexml on a text() path only changes an element that already exists. With
            // Author and Comment set, pathList becomes "/Resource/Author | /Resource/Comment" and
            // xpathList holds two xmlelement(...) terms, each with one placeholder.
            if ((node.equals("Author"))  ||
                (node.equals("Comment"))  ||
                (node.equals("DisplayName"))) {
                if (pathList == null) {
                    pathList = new StringBuffer();
                    xpathList = new StringBuffer();
                    value1st = new ArrayList();
                } else {
                    pathList.append(" | ");
                    xpathList.append(", ");
                }

                pathList.append("/Resource/" +  node);
                xpathList.append("xmlelement(\"" + node +
                                 "\", xmlattributes('http://xmlns.oracle.com/xdb/XDBResource.xsd' as \"xmlns\")," +
                                 " ?)");
                value1st.add( value );
            } else {

                // Skip contenttype if content was written
                if (node.equals("ContentType") &&
                    ((contentBLOB != null) || resource.isXMLContentDirty())) {
                  continue;
                }

                if (xpathList1 == null) {
                    xpathList1 = new StringBuffer();
                    path2nd = new ArrayList();
                    value2nd = new ArrayList();
                } else {
                    xpathList1.append( ", " );
                }
                // Each in-place update adds two placeholders, an XPath and a value, which are
                // bound later in the same order the pairs were collected.
                xpathList1.append( "?, ?" );
                path2nd.add( node );
                value2nd.add( value );
            }
        }

        // If neither group was filled, no statement is issued at all, so a resource with no simple
        // changes costs no round trip.
        if ((pathList != null) || (xpathList1 != null)) {
            // The expression is built inside out over the column "res": deletexml, then
            // appendchildxml, then updatexml, so the final text nests as
            // updatexml(appendchildxml(deletexml(res,...),...),...).
            String       sqlText = "res";

            // Here we do a deletexml followed by an appendchildxml
            if (pathList != null) {
                String mid = "deletexml(res, '" + pathList.toString() + "')";

                sqlText = "appendchildxml(" + mid + ", '/Resource', xmlconcat(" +
                          xpathList.toString() + "))";
            }

            // The remaining values are replaced in place.
            if (xpathList1 != null) {
                sqlText = "updatexml(" + sqlText + ", " + xpathList1.toString() + ")";
            }

            PreparedStatement pstmt;

            // The generated expression contains only fixed element names and '?' placeholders;
            // every user value is bound as a parameter below.
            pstmt = m_PersistenceManager.getPreparedStatement("updateResource", new String[] {sqlText});
            ResultSet         rset=null;
            try {
                // Binding order must match placeholder order in sqlText: first the appended
                // element values, then the path/value pairs for updatexml, and last the UUID. For
                // one Author and one ContentType that is positions 1, 2-3 and 4.
                int ii = 0;
                if (xpathList != null) {
                    for (int jj=0; jj < value1st.size(); jj++) {
                        String thisVal = (String) value1st.get(jj);
                        pstmt.setString( ++ii, thisVal );
                    }
                }
                if (xpathList1 != null) {
                    assert path2nd.size() == value2nd.size();
                    for (int jj=0; jj < path2nd.size(); jj++) {
                        String node = (String) path2nd.get(jj);
                        String value = (String) value2nd.get(jj);
                        String argPath = "/Resource/" + node + "/text()";
                        pstmt.setString( ++ii, argPath );
                        pstmt.setString( ++ii, value );
                    }
                }
                pstmt.setString( ++ii, uuid );
                pstmt.executeUpdate();
            } finally {
                m_PersistenceManager.close( rset );
                m_PersistenceManager.close( pstmt );
            }
        }

        // Now update the custom properties.

        this.persistCustomProperties(resource, uuid);

        s_Logger.finer(session, "Updated "+typeName+" "+uuid+" ("+path+")");

      } catch (Exception e) {
          // The handler sees the failing resource first, and the save then fails with the path
          // that was being processed.
          m_PersistenceManager.handleSQLException( e, resource );
          throw ExceptionFactory.otherwiseFailed(
              "Unable to save: update " + path, e );
      }
    }
  }
  /**
   * This method creates statements for all new image
   * nodes.
   *
   * @throws RepositoryException
   */
  private void performCreates() throws RepositoryException
  {
    XDBResource        resource;

    OracleSessionImpl  session;

    String             localName;
    String             typeName;
    String             parentUUID;
    String             newUUID;
    String             targetUUID;
    Path               path;

    session = m_PersistenceManager.getSession();

    // Ascending path order puts a parent ahead of its descendants, so the parent's permanent UUID
    // is already in the map when a child looks it up.
    Collections.sort( m_CreateList, new ResourceComparator() );
    for(Iterator rit=m_CreateList.iterator(); rit.hasNext(); ) {
      resource = (XDBResource) rit.next();
      path = resource.getPath();
      try {
        switch (resource.getType()) {
          case 1:
            typeName = "folder";
            break;
          case 2:
            typeName = "file";
            break;
          case 3:
            typeName = "symbolic link";
            break;
          default:
            throw new IllegalStateException( "Unexpected resource type: " +
                                             resource.getType() );
        }

        // Get the new permanent parent's UUID.
        parentUUID = resource.getParentUUID();

        // A parent created earlier in this save is known to the database only by its permanent
        // UUID, so the temporary one is swapped out here.
        newUUID = (String) m_PermanentUUIDsByTemporaryUUID.get(parentUUID);
        if (newUUID != null) {
            parentUUID = newUUID;
        }

        localName = path.lastSegmentQName().getLocalPart();

        s_Logger.finer(session,
                       "Creating " + typeName + " " +localName+ " as child of " +
                       parentUUID + " (" + path + ")"
                       );

        // If we are doing a symlink create, go get the one and only content.

        if (resource.getType() == 3) {
            CallableStatement cs;

            // The Target should already have been assigned.
            targetUUID = resource.getTarget();
            // A symbolic link cannot be created without a target, so a missing target is reported
            // as a constraint violation.
            if (targetUUID == null) {
                throw ExceptionFactory.constraintViolation(
                    "jcr:content is a mandatory property for ojcr:symbolicLink nodes");
            }

            cs = m_PersistenceManager.getCallableStatement( "createSymbolicLink" );

            try {
                cs.setString(1, parentUUID);
                cs.setString(2, targetUUID);
                cs.setString(3, localName);
                cs.executeUpdate();
            } finally {
              m_PersistenceManager.close( cs );
            }

            // For the symlink case, there is no other post processing to do.

            s_Logger.finer(session,
                           "Created " + typeName + " (" + path + ")"
                           );

            continue;
        }

        String resContent = resource.getXDBResourceXMLString();
        CallableStatement cs;

        cs = m_PersistenceManager.getCallableStatement( "createResource" );

        // Obtain a new UUID from the oracle.

        try {
            cs.setString(1, localName);
            cs.setString(2, parentUUID);
            cs.setString(3, resContent );
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);
            cs.executeUpdate();

            newUUID = cs.getString(4);
        } finally {
          m_PersistenceManager.close( cs );
        }

        // The new UUID is recorded under the temporary one so later children, relinks and the
        // final renaming pass can resolve it.
        m_PermanentUUIDsByTemporaryUUID.put(resource.getUUID(), newUUID );

        // A node may have an XML or BLOB resource content, or neither.  Check.

        BLOB contentBLOB = resource.getContentBLOB();
        if (contentBLOB != null) {
            setResourceContent( newUUID, contentBLOB, resource.getContentType() );
        }

        if (resource.isXMLContentDirty()) {
            setResourceContent(newUUID, resource.getXMLContent(), resource.getContentType());
        }

        // If we had custom properties, add them.

        this.persistCustomProperties(resource, newUUID);

        s_Logger.finer(session, "Created "+typeName+" "+newUUID+" ("+path+")");

      } catch (Exception e) {
          m_PersistenceManager.handleSQLException( e, resource );
          throw ExceptionFactory.otherwiseFailed(
              "Unable to save: create " + path, e );
      }
    }
  }

  /**
   * This method creates statements for all relinked image
   * nodes.
   *
   * @throws RepositoryException
   */
  private void performRelinks() throws RepositoryException
  {
    XDBResource        resource;

    OracleSessionImpl  session;
    String             typeName;
    String             parentUUID;
    String             fromUUID;
    Path               oldPath;
    Path               newPath;

    session = m_PersistenceManager.getSession();

    // Descending order moves deeper paths first, so a child is relinked before any ancestor that
    // is moved in the same save changes its path.
    Collections.sort( m_RelinkList, new ResourceComparator(ResourceComparator.ORDER_DESC) );
    for(Iterator rit=m_RelinkList.iterator(); rit.hasNext(); ) {
      resource = (XDBResource) rit.next();

      oldPath = resource.getPersistentPath();
      newPath = resource.getPath();

      try {
          // Figure out the old and new parents. If the new parent was
          // created in this save, replace its temporary UUID by the
          // permanent one.
          fromUUID = resource.getPersistentParentUUID();
          parentUUID = resource.getParentUUID();

          // The destination parent may have been created earlier in this save, so its temporary
          // UUID is mapped to the permanent one.
          String newUUID = (String) m_PermanentUUIDsByTemporaryUUID.get(parentUUID);
          if (newUUID != null) {
              parentUUID = newUUID;
          }

          assert oldPath != null;
          assert newPath != null;
          assert fromUUID != null;
          assert parentUUID != null;

          switch (resource.getType()) {
          case 1:
              typeName = "folder";
              break;
          case 2:
              typeName = "file";
              break;
          default:
            throw new IllegalStateException( "Unexpected resource type: " +
                                             resource.getType() );
          }

          String oldName = oldPath.lastSegmentQName().getLocalPart();
          String newName = newPath.lastSegmentQName().getLocalPart();

        s_Logger.finer(session,

                       "Relinking " + typeName + " " + oldName + " from " +
                       fromUUID + " (" + oldPath + ") to " + parentUUID +
                       " (" + newPath + ")"
                       );

        CallableStatement cs;

        cs = m_PersistenceManager.getCallableStatement( "relinkResource" );
        try {
            cs.setString( 1, oldName );
            cs.setString( 2, fromUUID );
            cs.setString( 3, newName );
            cs.setString( 4, parentUUID );
            cs.executeUpdate();
        } finally {
          m_PersistenceManager.close( cs );
        }

        s_Logger.finer(session,
                       "Relinked " + typeName + " " + oldName + " from " +
                       fromUUID + " (" + oldPath + ") to " + parentUUID +
                       " (" + newPath + ")"
                       );

      } catch (Exception e) {
          m_PersistenceManager.handleSQLException(e, resource);
          throw ExceptionFactory.otherwiseFailed(
              "Unable to save: relink " + oldPath + " to " + newPath,
              e );
      }
    }
  }

  /**
   * This method creates statements for all unlinked image
   * nodes.
   *
   * @throws RepositoryException
   */
  private void performUnlinks() throws RepositoryException
  {
    XDBResource        resource;

    OracleSessionImpl  session;
    String             typeName;
    String             parentUUID;
    String             name;
    Path               oldPath;

    session = m_PersistenceManager.getSession();

    // Descending order unlinks children before their parents, so a parent is never removed while
    // it still has linked children.
    Collections.sort( m_UnlinkList, new ResourceComparator(ResourceComparator.ORDER_DESC) );
    for(Iterator rit=m_UnlinkList.iterator(); rit.hasNext(); ) {
      resource = (XDBResource) rit.next();

      oldPath = resource.getPersistentPath();

      try {
          switch (resource.getType()) {
          case 1:
              typeName = "folder";
              break;
          case 2:
              typeName = "file";
              break;
          case 3:
              typeName = "symbolic link";
              break;
          default:
            throw new IllegalStateException( "Unexpected resource type: " +
                                             resource.getType() );
        }

        // Symbolic links are removed, other resources are unlinked.

        parentUUID = resource.getPersistentParentUUID();
        name       = oldPath.lastSegmentQName().getLocalPart();

        CallableStatement cs;

        if (resource.getType() == 3) {

            s_Logger.finer(session,
                           "Removing " + typeName + " " + name + " from " +
                           parentUUID + " (" + oldPath + ")"
                           );

            cs = m_PersistenceManager.getCallableStatement( "removeSymbolicLink" );
            try {
                cs.setString( 1, name );
                cs.setString( 2, parentUUID );
                cs.executeUpdate();
            } finally {
              m_PersistenceManager.close( cs );
            }

            s_Logger.finer(session,
                           "Removed " + typeName + " " + name + " from " +
                           parentUUID + " (" + oldPath + ")"
                           );
        } else {

            s_Logger.finer(session,
                           "Unlinking " + typeName + " " + name + " from " +
                           parentUUID + " (" + oldPath + ")"
                           );

            cs = m_PersistenceManager.getCallableStatement( "unlinkResource" );
            try {
                cs.setString( 1, name );
                cs.setString( 2, parentUUID );
                // The same UUID is bound to both the third and the fourth parameter of the
                // unlinkResource statement.
                cs.setString( 3, resource.getUUID() );
                cs.setString( 4, resource.getUUID() );
                cs.executeUpdate();
            } finally {
              m_PersistenceManager.close( cs );
            }

            s_Logger.finer(session,
                           "Unlinked " + typeName + " " + name + " from " +
                           parentUUID + " (" + oldPath + ")"
                           );
        }

      } catch (Exception e) {
          m_PersistenceManager.handleSQLException(e, resource);
          throw ExceptionFactory.otherwiseFailed(
              "Unable to save: unlink " + oldPath, e );
      }
    }
  }

  /**
   * Attempt to copy "content" blob to an Oracle resource row based on uuid
   * using JDBC BLOB updating APIs.
   * <p>
   * @param resUUID resource specification.
   * @param blob binary content.
   * @param contentType mime type.
   * @throws Exception
   */
  private void setResourceContent( String resUUID, BLOB blob, String contentType )
      throws Exception
  {
    assert resUUID != null;
    assert blob != null;
    assert contentType != null;

    CallableStatement     insertCallStmt = null;

    try {

        // Assign the Oracle BLOB over to the resource table.

        insertCallStmt = m_PersistenceManager.getCallableStatement( "setResourceBinaryContent" );

        // Note that we write back the contentType at the same time.

        insertCallStmt.setString(1, resUUID);
        insertCallStmt.setBlob(2, blob);
        insertCallStmt.setString( 3, contentType);
        insertCallStmt.executeUpdate();

    } finally {

      // This won't worry about blowing out on a null statement.
      m_PersistenceManager.close( insertCallStmt );
    }

  }


  /**
   * Writes the XML document into a temporary CLOB and stores it as the
   * XML content of the resource.
   * @param pUUID resource specification.
   * @param pDoc DOM Document representing content, in Oracle friendly form.
   * @param pContentType mime type.
   */
  private void setResourceContent(String pUUID, Document pDoc, String pContentType )
      throws Exception
  {
    assert pUUID != null;
    assert pDoc != null;
    assert pContentType != null;

    CLOB               tmpCLOB = null;
    BufferedWriter     tmpWriter = null;
    CallableStatement  insertCallStmt = null;

    try {

      tmpCLOB = m_PersistenceManager.getConnection().createTemporaryCLOB();

      Element documentElement = pDoc.getDocumentElement();
      // When the document has no root element the CLOB is left empty, but it is still stored along
      // with the content type.
      if (documentElement != null)
      {
        tmpCLOB.open(CLOB.MODE_READWRITE);

        tmpWriter = new BufferedWriter(tmpCLOB.setCharacterStream(1));
        DOMUtilities.writeToWriter(documentElement, tmpWriter);

        tmpWriter.flush();
        tmpWriter.close();

        tmpCLOB.close();
      }

      // Oracle specific calling for the update.
      insertCallStmt = m_PersistenceManager.getCallableStatement( "setResourceXMLContent" );

      insertCallStmt.setString(1, pUUID);
      insertCallStmt.setClob(2, tmpCLOB);
      insertCallStmt.setString(3, pContentType);
      insertCallStmt.executeUpdate();

      // The reference is cleared after freeing so the finally block does not close or free the
      // CLOB a second time.
      tmpCLOB.freeTemporary(); tmpCLOB = null;

    } finally {

      m_PersistenceManager.close( tmpWriter );
      m_PersistenceManager.close( tmpCLOB );
      m_PersistenceManager.freeTemporaryCLOB( tmpCLOB );

      // This won't worry about blowing out on a null statement.
      m_PersistenceManager.close( insertCallStmt );
    }

  }




  /**
   * Writes changed custom properties in three passes: state 2 is updated, state 3 is added, and
   * removed properties are deleted. Each pass prepares its statement only when needed and closes
   * it before the next pass.
   */
  private void persistCustomProperties( XDBResource res, String resUUID )
      throws Exception
  {

    assert res != null;
    assert resUUID != null;
    Document           propertyDoc;
    PreparedStatement  stmt;

    // For each property, see if it is dirty and go update the Oracle row.

    HashMap properties = res.getCustomProperties();
    res.getSession();

    // First find all of the updates/changes and add them in.

    stmt = null;
    try
    {
        for (Iterator pit=properties.values().iterator(); pit.hasNext();) {
            XDBResource.CustomProperty property  = (XDBResource.CustomProperty) pit.next();

            if (property.getState() != XDBResource.CustomProperty.STATE_DIRTY) {
                continue;
            }

            if (stmt == null) {
              stmt = m_PersistenceManager.getPreparedStatement(
                  "updateCustomProperty");
            }

            propertyDoc = property.getPropertyDocument();
            QName propertyName = property.getQName();


            stmt.setString(1, resUUID);
            stmt.setString(2, propertyName.getNamespaceURI());
            stmt.setString(3, propertyName.getLocalPart());
            stmt.setString(4, DOMUtilities.writeToString(propertyDoc) );
            stmt.executeUpdate();
        }
    } finally {
      m_PersistenceManager.close( stmt );
      stmt = null;
    }

    // Now by state, find all the ADDs and add all new those.

    try {
        for (Iterator pit=properties.values().iterator(); pit.hasNext();) {
            XDBResource.CustomProperty property  = (XDBResource.CustomProperty) pit.next();

            if (property.getState() != XDBResource.CustomProperty.STATE_ADDED) {
                continue;
            }

            if (stmt == null) {
               stmt = m_PersistenceManager.getPreparedStatement(
                   "addCustomProperty");
            }
            propertyDoc = property.getPropertyDocument();

            stmt.setString(1, resUUID);
            stmt.setString(2, DOMUtilities.writeToString(propertyDoc) );
            stmt.executeUpdate();
        }
    } finally {
      m_PersistenceManager.close( stmt );
      stmt = null;
    }

    // Last but not least, any removed properties.

    try {

        List removedProperties = res.getRemovedCustomProperties();

        for (Iterator pit=removedProperties.iterator(); pit.hasNext();) {
            XDBResource.CustomProperty property  = (XDBResource.CustomProperty) pit.next();

            if (stmt == null) {
                stmt = m_PersistenceManager.getPreparedStatement(
                    "removeCustomProperty");
             }
            QName propertyName = property.getQName();

            stmt.setString(1, resUUID);
            stmt.setString(2, propertyName.getNamespaceURI());
            stmt.setString(3, propertyName.getLocalPart());
            stmt.executeUpdate();
        }

    } finally {
      m_PersistenceManager.close( stmt );
      stmt = null;
    }
  }

  /**
   * This code implements a hierarchical (path relative ordering) on
   * the resources involved in the save operation.
   */
  private static class ResourceComparator implements Comparator
  {
    public static final byte ORDER_ASC   = 1;
    public static final byte ORDER_DESC  = -1;

    private final byte m_Order;

    public ResourceComparator()
    {
        this(ORDER_ASC);
    }

    public ResourceComparator(byte order)
    {
        assert order == ORDER_ASC || order == ORDER_DESC;

        m_Order = order;
    }

    public int compare(Object lhs, Object rhs)
    {
      XDBResource      resLHS;
      XDBResource      resRHS;
      Path             pathLHS;
      Path             pathRHS;
      int              value;

      resLHS = (XDBResource) lhs;
      resRHS = (XDBResource) rhs;

      pathLHS = resLHS.getPath();
      pathRHS = resRHS.getPath();

      // Path handles all the ordering semantics.

      value = pathLHS.compareTo(pathRHS);

      // Negating the path comparison reverses the order, which is how the descending sorts for
      // relinks and unlinks are produced.
      if (m_Order == ORDER_DESC) {
          value = -value;
      }

      return(value);
    }
  }
}
