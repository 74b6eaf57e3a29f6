package oracle.cluster.impl.verification;

import java.util.HashMap;

import oracle.cluster.verification.AvailableSpaceInfo;
import oracle.cluster.verification.SpaceResultSet;
import oracle.ops.verification.framework.engine.ResultSet;

public class SpaceResultSetImpl extends ResultSet implements SpaceResultSet {
	
	//Stores information on each individual result
	private HashMap<String,AvailableSpaceInfo> m_nodeResultSet;
	
	
	public SpaceResultSetImpl(){
		super();
		m_nodeResultSet = new HashMap<String,AvailableSpaceInfo>();
	}
	
	/**
	 * The key is the lowercased node as reported by spaceInfo; a null spaceInfo throws.
	 */
	public void addSpaceInfo(AvailableSpaceInfo spaceInfo) {
		m_nodeResultSet.put(spaceInfo.getNode().toLowerCase(),spaceInfo);
	}

	/**
	 * Looks up the lowercased name, matching the lowercased keys used when storing.
	 */
	public AvailableSpaceInfo getAvailbleSpace(String targetNode) {
		return m_nodeResultSet.get(targetNode.toLowerCase());
	}

}
