package oracle.ops.verification.framework.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.ops.verification.util.MultiNodeException;

/**
 * Finds the sets of storage of one type that every node examined sees: storage is grouped by
 * signature, and a group that covers all nodes holding storage of the type is a shared set.
 */
public class SharedStrategy extends SharedVerifyStrategy
{
    /**
     * @param stList the storage of one type found on all nodes
     * @param superSet receives one Vector of StorageInfo per shared storage
     */
    public void findShared(Collection stList, Vector superSet) throws StorageException, MultiNodeException
    {
        // Every node holding storage of the type counts, including nodes whose entries are skipped
        // below. A node whose storage is all undiscovered or unsigned therefore keeps every set
        // from being shared.
        Set<String> nodes = new HashSet<String>();
        // Insertion order is kept, so shared sets reach superSet in the order their signatures
        // first appear in stList.
        Map<String, Vector<StorageInfo>> bySig = new LinkedHashMap<String, Vector<StorageInfo>>();
        for (Object o : stList)
        {
            StorageInfo st = (StorageInfo) o;
            nodes.add(st.getNode());
            if (st.getSignature() == null || !isDiscovered(st))
                continue;
            Vector<StorageInfo> v = bySig.get(st.getSignature());
            if (v == null)
                bySig.put(st.getSignature(), v = new Vector<StorageInfo>());
            v.add(st);
        }
        for (Vector<StorageInfo> set : bySig.values())
        {
            Set<String> setNodes = new HashSet<String>();
            for (StorageInfo st : set)
                setNodes.add(st.getNode());
            // A node may contribute several entries with the same signature, and all of them stay
            // in the set. An empty stList adds nothing.
            if (setNodes.containsAll(nodes))
                superSet.add(set);
        }
    }
}
