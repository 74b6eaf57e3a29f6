/*
 * Supplies a configuration graph without a live cluster: buildConfigGraph reads it from the file
 * given to the constructor, and setConfigInstance installs one directly. getLocalInfo derives the
 * local homes and host from ti, which only setConfigInstance assigns, so it must be called first.
 */
package oracle.opatch.productdriver.crs;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.BaseClass;
import model.SystemInstance;
import model.common.Host;
import model.common.OracleHome;

import oracle.opatch.oplan.productdriver.LocalInfo;
import oracle.opatch.oplan.productdriver.ProductDriverException;

/**
 * Product driver that reads the configuration graph from a file instead of
 * querying a live cluster.
 */
public class DummyProductDriver extends AbstractCrsProductDriver {

	File dummyConfigFile;
	
	/**
	 * Sorts host objects by HostName.
	 */
	public static class HostComparator implements Comparator<Host> {
		 /**
		  * Ordinal, case-sensitive comparison, so "Node2" sorts before "node1".
		  */
		 public int compare(Host h1, Host h2) {
		     return h1.getHostName().compareTo(h2.getHostName());
		 } 
	}
	
	public DummyProductDriver(File configXml) {
		dummyConfigFile = configXml;
	}
	
	public DummyProductDriver(){
		
	}

	// The local host is the first host by name.
	@Override
	public LocalInfo getLocalInfo() {
		// Built once and cached; later changes to ti are not reflected.
		if(localInfo != null){
			return localInfo;
		}
		
		localInfo = new CrsLocalInfo();
		localInfo.homes = new ArrayList<OracleHome>();
		for(BaseClass b : ti.getEntities()){
			if(b instanceof OracleHome) {
				OracleHome oh = (OracleHome) b;
				localInfo.homes.add(oh);
			}
		}
	
		ArrayList<Host> hosts = new ArrayList<Host>();
		for(BaseClass b : ti.getEntities()){
			if(b instanceof Host){
				Host h = (Host)b;
				hosts.add(h);
			}
		}
		Collections.sort(hosts, new HostComparator());
		// With no Host entity in the graph, get(0) throws IndexOutOfBoundsException.
		Host first = hosts.get(0);
		
		localInfo.localNodeName=first.getHostName();
		localInfo.localHost = first;
		return localInfo;
	}
	
	@Override
	public SystemInstance buildConfigGraph() {
		try {
			// With the no-argument constructor, dummyConfigFile stays null.
			return SystemInstance.readFile(dummyConfigFile);
		} catch (FileNotFoundException e) {
			throw new ProductDriverException(e.getMessage(), e);
		}
	}

	public void setConfigInstance(SystemInstance configInstance){
		ti = configInstance;
	}

}
