/*
 * Builds, once when the class loads, a fixed list of template model objects, one for each target
 * type used when validating a system instance for patching. Each template has its default values
 * removed and only selected fields set, to empty strings, empty lists or newly created blank
 * objects. getObjectsToValidate hands out that single shared list.
 */
package oracle.opatch.oplan;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OUIComponent;
import model.common.OracleHome;
import model.db_crs.ASMCluster;
import model.db_crs.ASMInstance;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.OracleListener;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;
import model.db_crs.SIDatabase;

public class SIValidationFilterForPatching {
	private static final List<AbstractBaseTarget> objectsToValidate =
	    new ArrayList<AbstractBaseTarget>();
	
	static {
		// The cluster's node, RAC database and HAS lists are set to empty lists rather than
		// filled, matching how the RAC database template treats its instances.
		CRSCluster cls = new CRSCluster();
		cls.removeDefaultValues();
		cls.setName("");
		cls.setClusterName("");
		cls.setNodes(new ArrayList<Host>());
		cls.setDbRAC(new ArrayList<RACDatabase>());
		cls.setHAS(new ArrayList<HAS>());
		cls.setVersion("");
		objectsToValidate.add(cls);
		
		Host host = new Host();
		host.removeDefaultValues();
		host.setHostName("");
		host.setName("");
		objectsToValidate.add(host);
		
		OracleHome oh = new OracleHome();
		oh.removeDefaultValues();
		oh.setName("");
		oh.setPath("");
		oh.setHomeType("");
		oh.setHosts(new ArrayList<Host>());
		oh.setHomeName("");
		oh.setInstalledSWComponents(new ArrayList<OUIComponent>());
		oh.setOwner("");
		oh.setCentralInvPtr("");
		oh.setOracleBaseLocation("");
		oh.setDescription("");
		oh.setARUId("");
		objectsToValidate.add(oh);
		
		
		RACDatabase racdb = new RACDatabase();
		racdb.removeDefaultValues();
		// do not compare the instances
		racdb.setDbInstances(new ArrayList<RACDBInstance>());
		racdb.setDatabaseName("");
		racdb.setName("");
		objectsToValidate.add(racdb);
		
		// Its links to database, host and home are set to fresh blank objects so that the linked
		// targets are not validated again through this instance.
		RACDBInstance racdbInstance = new RACDBInstance();
		racdbInstance.removeDefaultValues();
		racdbInstance.setInstanceName("");
		// to avoid continuously validating it as side effect
		racdbInstance.setDbRAC(new RACDatabase());
		// to avoid continuously validating it as side effect
		racdbInstance.setHost(new Host());
		// to avoid continuously validating it as side effect
		racdbInstance.setRuns_from(new OracleHome());
		racdbInstance.setName("");
		racdbInstance.setVersion("");
		objectsToValidate.add(racdbInstance);
		
		// Like the RAC instance, the single-instance database points to blank host and home
		// objects instead of real ones.
		SIDatabase sidb = new SIDatabase();
		sidb.removeDefaultValues();
		sidb.setDatabaseName("");
		sidb.setHost(new Host());
		sidb.setRuns_from(new OracleHome());
		sidb.setName("");
		objectsToValidate.add(sidb);
		
		OracleListener ol = new OracleListener();
		ol.removeDefaultValues();
		ol.setName("");
		ol.setRuns_from(new OracleHome());
		ol.setHost(new Host());
		objectsToValidate.add(ol);
		
		// The HAS template likewise points to a blank cluster, host and home.
		HAS has = new HAS();
		has.removeDefaultValues();
		has.setCluster(new CRSCluster());
		has.setHost(new Host());
		has.setVersion("");
		has.setRuns_from(new OracleHome());
		has.setName("");
		objectsToValidate.add(has);
		
		OUIComponent ouic = new OUIComponent();
		ouic.removeDefaultValues();
		ouic.setName("");
		((List) objectsToValidate).add(ouic);
		
		// The ASM cluster's instance list is left empty; ASM instances get their own template
		// below.
		ASMCluster asm = new ASMCluster();
		asm.removeDefaultValues();
		asm.setASMinstances(new ArrayList<ASMInstance>());
		asm.setName("");
		objectsToValidate.add(asm);
		
		ASMInstance asmI = new ASMInstance();
		asmI.removeDefaultValues();
		asmI.setDisplayName("");
		asmI.setName(""); 
		((List) objectsToValidate).add(asmI);
	}

	/**
	 * Returns the shared ArrayList itself, so any change a caller makes is seen by every later
	 * caller.
	 */
	public static List<AbstractBaseTarget> getObjectsToValidate() {
		return objectsToValidate;
	}
}
