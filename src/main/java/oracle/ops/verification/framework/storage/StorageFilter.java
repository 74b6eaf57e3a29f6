/*
 * Narrows lists of storage entries to those whose signature, node or file system is in a given
 * set. Each filter loads the wanted keys into a Hashtable, walks the input once, and adds matches
 * to a new Vector, leaving the input unchanged and keeping its order. The vendor-node filter
 * fetches cluster node names once, caches them on the instance, then hands off to the node-list
 * filter.
 */
package oracle.ops.verification.framework.storage;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUAutoUpdateManager;

class StorageFilter
{
    /**
     * Null until filterByVendorNodeList first succeeds; after that this object reuses the cached
     * names.
     */
    private String[] m_vendorNodeList = null;

    Vector filterBySignature(
	    Vector stList, 
	    String[] sigList) throws StorageException
    {
	// Each key maps to itself and only its presence matters, so duplicates collapse; a null entry
	// in sigList makes Hashtable.put throw NullPointerException.
	Hashtable cnTable = new Hashtable();
	for(int i = 0; i < sigList.length; i++)
	{
	    cnTable.put(sigList[i], sigList[i]);
	}
	Vector remainderList = new Vector();
	for(Enumeration stEnum = stList.elements();stEnum.hasMoreElements();)
	{
	    StorageInfo stInfo = (StorageInfo)stEnum.nextElement();
	    if(null != cnTable.get(stInfo.getSignature()))
		remainderList.add(stInfo);
	}
	return remainderList;
    }

    Vector filterBySignature(
	    Vector stList, 
	    Vector refList) throws StorageException
    {
	// An stList entry is kept only if some refList entry has the same signature, e.g. refList
	// signatures A and B keep entries signed A or B.
	String[] sigList = new String[refList.size()];
	int i = 0;
	for(Enumeration stEnum = refList.elements();stEnum.hasMoreElements();)
	{
	    StorageInfo stInfo = (StorageInfo)stEnum.nextElement();
	    sigList[i++] = stInfo.getSignature();
	}
	return filterBySignature(stList, sigList);
    }

    Vector filterByNodeList(
	    Vector stList, 
	    String[] nodeList) throws StorageException
    {
	Hashtable cnTable = new Hashtable();
	for(int i = 0; i < nodeList.length; i++)
        {
	    Trace.out("_st_:adding node " + nodeList[i]);
            cnTable.put(nodeList[i], nodeList[i]);
        }
        Vector remainderList = new Vector();
        for(Enumeration stEnum = stList.elements();stEnum.hasMoreElements();)
        {
            StorageInfo stInfo = (StorageInfo)stEnum.nextElement();
            if(null != cnTable.get(stInfo.getNode()))
                remainderList.add(stInfo);
	    else
		Trace.out("_st_:no match for node " + stInfo.getNode());
     }
     return remainderList;
    }

    public Vector filterByVendorNodeList(Vector stList) throws StorageException
    {
        // If the lookup throws, the field stays null, so the next call tries again.
        if(null == m_vendorNodeList)
        {
            try
            {
                String lsnodesHome =
                        CVUAutoUpdateManager.getLSNodesHome(false);
                ClusterInfo clusterInfo = new ClusterInfo(lsnodesHome,
                        Version.get92Version());

                m_vendorNodeList = clusterInfo.getNodeNames();
            }
            catch(ClusterInfoException e)
            {
                Trace.out("Couldn't get the cluster nodes" + e.getMessage());
                // The cluster lookup failure is rethrown as a StorageException with code "7011".
                throw new StorageException("7011", e);
            }
        }

        return filterByNodeList(stList, m_vendorNodeList);
    }

    protected Vector filterByFileSystem(Collection stList, String[] fsList)
    {
        HasFileSystem hfs = null;

        Vector remainderList = new Vector();
        Hashtable cnTable = new Hashtable();
        for (int i = 0; i < fsList.length; i++)
        {
          // Both sides are upper-cased, so matching ignores case: "ocfs2" in fsList keeps an entry
          // reporting "OCFS2".
          cnTable.put(fsList[i].toUpperCase(), fsList[i].toUpperCase());
        }
        for (Iterator stIter = stList.iterator(); stIter.hasNext(); )
        {
          // Every element of stList must implement HasFileSystem, or the cast throws
          // ClassCastException.
          hfs = (HasFileSystem) stIter.next();
          if (null != cnTable.get(hfs.getFileSystem().toUpperCase()))
            remainderList.add(hfs);
        }
        return remainderList;
    }
}
