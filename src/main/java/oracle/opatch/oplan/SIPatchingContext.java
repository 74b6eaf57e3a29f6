/*
 * Marks the targets of a system instance so that patching skips them or works against a cloned
 * Oracle home, by attaching SkipTargetCookie and CloneCookie properties to the shared model
 * objects. A skip request starts from a home, a RAC database or the single CRS cluster and spreads
 * through the config graph to the instances, clusters and homes connected to it. When it starts
 * from a database or the cluster, a home is marked only once every instance of that kind running
 * from it carries a skip cookie. Marks stay on the model objects until
 * resetAllPatchingPropertiesOnTargets clears both cookie kinds.
 */
package oracle.opatch.oplan;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import model.BaseClass;
import model.SystemInstance;
import model.common.OracleHome;
import model.db_crs.CRSCluster;
import model.db_crs.HAS;
import model.db_crs.RACDBInstance;
import model.db_crs.RACDatabase;

import oracle.opatch.oplan.cookies.CloneCookie;
import oracle.opatch.oplan.cookies.SkipTargetCookie;
import oracle.opatch.oplan.graphlib.ConfigGraph;
import oracle.opatch.system.automation.jaxb.PhaseType;

public class SIPatchingContext {
	final Logger logger = Logger.getLogger(SIPatchingContext.class.getName());

	protected final SystemInstance systemInstance;
	protected final ConfigGraph configGraph;
	/**
	 * When true, setCloneLocationForOracleHomeOnAllNodes swaps each matching home's path and name
	 * with the clone's, instead of only recording the clone location.
	 */
	protected final boolean switchBackAfterMigrate;

	
	public SIPatchingContext( SystemInstance systemInstance , ConfigGraph configGraph, boolean switchBackAfterMigrate){
		this.systemInstance = systemInstance;
		this.configGraph = configGraph;
		this.switchBackAfterMigrate = switchBackAfterMigrate;
	}
	
	/**
	 * API to indicate that an OracleHome should not be manipulated/patched
	 * 
	 * @param oh
	 * @param phases
	 */
	public void dontTouchOracleHome(OracleHome oh, PhaseType phases) {
		assert (oh != null);
		if (oh == null)
			throw new IllegalArgumentException("Argument cannot be null.");

		// The home's own cookie is built with the no-argument constructor, while the targets
		// running from it get a cookie built from the given phases.
		SkipTargetCookie skip = new SkipTargetCookie();
		logger.config("Not going to touch Oracle Home: " + oh.getPath() + " on host(s):" + oh.getHosts());
		oh.setProperty(skip);

		// The single PhaseType is passed on as a one-element varargs array.
		dontTouchTargetsRunningFrom(oh, phases);
	}

	/**
	 * Sets the SkipTargetCookie on all targets running from this home at the
	 * specificed phases
	 * 
	 * @param oh
	 * @param phases
	 */
	public void dontTouchTargetsRunningFrom(OracleHome oh, PhaseType... phases) {
		assert (oh != null);
		if (oh == null)
			throw new IllegalArgumentException("Argument cannot be null.");

		// This one cookie instance is shared by every target marked below.
		SkipTargetCookie skip = new SkipTargetCookie(phases);

		// Only crs and rac home types spread the skip to connected targets; for any other home
		// type this method marks nothing.
		if (OplanFacade.HomeType.crs.name().equals(oh.getHomeType())) {
			logger.config("Not going to touch CRS&HAS running from Oracle Home: " + oh.getPath() + " on host(s):"
					+ oh.getHosts());

			List<HAS> hass = configGraph.getConnectedTargets(oh, HAS.class);
			logger.config("Found HAS running form OH=" + oh.getPath() + " " + hass);
			for (HAS has : hass) {
				has.setProperty(skip);
				// Each HAS's cluster is marked as well, so a cluster reached through several HAS
				// nodes receives the same cookie more than once.
				CRSCluster crs = has.getCluster();
				logger.config("Found CRS running form OH=" + oh.getPath() + " " + crs + " marking as skip.");
				crs.setProperty(skip);
			}
		} else if (OplanFacade.HomeType.rac.name().equals(oh.getHomeType())) {
			logger.config("Not going to touch RacDB and RACInstances running from Oracle Home: " + oh.getPath()
					+ " on host(s):" + oh.getHosts());
			List<RACDBInstance> dbis = configGraph.getConnectedTargets(oh, RACDBInstance.class);
			logger.config("Found RACInstance running form OH=" + oh.getPath() + " " + dbis);
			for (RACDBInstance dbi : dbis) {
				dbi.setProperty(skip);
				RACDatabase db = dbi.getDbRAC();
				logger.config("Found RACDatabase running form OH=" + oh.getPath() + " " + db
						+ " marking it as skip.");
				db.setProperty(skip);
			}
		}
	}

	/**
	 * Skips a RAC database and each of its instances; l() turns a null instance list into an empty
	 * one, so in that case only the database is marked.
	 */
	public void dontTouchRacDatabase(RACDatabase db, PhaseType... phases) {
		assert (db != null);
		if (db == null)
			throw new IllegalArgumentException("Argument cannot be null.");

		SkipTargetCookie skip = new SkipTargetCookie(phases);
		logger.config("Not going to touch RACDatabase: " + db);
		db.setProperty(skip);

		for (RACDBInstance dbi : l(db.getDbInstances())) {
			logger.config("Not going to touch RACDbInstance: " + dbi);
			dbi.setProperty(skip);

			// The home comes from the instance's runs_from link, falling back to the config graph,
			// which must yield exactly one home or InvalidConfigException is thrown.
			OracleHome oh = dbi.getRuns_from();
			if (oh == null) {
				List<OracleHome> ohs = configGraph.getConnectedTargets(dbi, OracleHome.class);
				if (ohs.size() != 1)
					throw new OPlanException.InvalidConfigException("RACDBInstance: " + dbi
							+ " does not have oracle home associated with it!");
				oh = ohs.get(0);
			}

			/*
			 * The OH is skipped only if every RAC instance running from it is skipped.
			 */
			boolean allSkipped = true;
			// The check runs after the current instance got its cookie; e.g. a home with instances
			// A and B stays unskipped when A's database is skipped, unless B already holds a
			// cookie of any phase, and is then skipped when B's database is skipped later.
			List<RACDBInstance> rdbis = configGraph.getConnectedTargets(oh, RACDBInstance.class);
			for (RACDBInstance rdbi : rdbis) {
				if(rdbi.getProperty(SkipTargetCookie.class) == null) { allSkipped = false; break; }
			}
			
			if(allSkipped) {
				logger.config("All the RACDbInstances:"+ rdbis + " running from OH: "+ oh.getPath()+" mounted on Host(s):"+oh.getHosts()+" are being skipped. Hence, skipping the OH itself ");
				oh.setProperty(skip);
			} else {
				logger.config("There are RACDbInstances:"+ rdbis + " running from OH: "+ oh.getPath()+" mounted on Host(s):"+oh.getHosts()+" are NOT being skipped. Hence, NOT skipping the OH itself ");
			}
		}
	}
	
	
	/**
	 * Requires exactly one CRSCluster in the system instance; the assert fires only with
	 * assertions enabled, so the explicit IllegalStateException covers zero or several clusters.
	 */
	public void dontTouchGI(PhaseType... phases){
		SkipTargetCookie skip = new SkipTargetCookie(phases);
		List<CRSCluster> crss = systemInstance.getTargetsOfType(CRSCluster.class);
		assert (crss.size()==1);
		if(crss.size() != 1)
			throw new IllegalStateException("Found none or more than one CRSCluster objects in the systemInstance: " + crss);
		CRSCluster crs = crss.get(0);
		logger.config("Not going to touch CRSCluster: " + crs);
		crs.setProperty(skip);
		
		for (HAS has : l(crs.getHAS()) ) {
			logger.config("Not going to touch HAS: " + has);
			has.setProperty(skip);
			
			OracleHome oh = has.getRuns_from();
			// Same all-skipped rule as for RAC homes, applied to the HAS targets running from this
			// home.
			boolean allSkipped = true;
			List<HAS> hass = configGraph.getConnectedTargets(oh, HAS.class);
			for (HAS _has : hass) {
				if(_has.getProperty(SkipTargetCookie.class) == null) { allSkipped = false; break; }
			}
			
			if(allSkipped) {
				logger.config("All the HAS:"+ hass + " running from OH: "+ oh.getPath()+" mounted on Host(s):"+oh.getHosts()+" are being skipped. Hence, skipping the OH itself ");
				oh.setProperty(skip);
			}
			else {
				logger.config("There are HAS:"+ hass + " running from OH: "+ oh.getPath()+" mounted on Host(s):"+oh.getHosts()+" are NOT being skipped. Hence, NOT skipping the OH itself ");
			}
		}
	}

	/**
	 * Clears both cookie kinds on every entity, so a later plan starts with no skip or clone
	 * marks.
	 */
	public void resetAllPatchingPropertiesOnTargets() {
		for (BaseClass bc : systemInstance.getEntities()) {
			bc.setProperty(SkipTargetCookie.class, null);
			bc.setProperty(CloneCookie.class, null);
		}
	}

	/**
	 * Lets callers iterate over a possibly null list without a separate null check.
	 */
	private <T> List<T> l(List<T> in) {
		if (in == null)
			return Collections.emptyList();
		return in;
	}
	
	/**
	 * Matches homes by exact path string, so the same home on each node gets its own cookie; a
	 * home that already has a CloneCookie is left alone, so the first call wins.
	 */
	public void setCloneLocationForOracleHomeOnAllNodes(
			File oracleHomeDir,
			File clonedOracleHomeDir, String cloneOracleHomeName ) {
		logger.fine("Setting clone cookie for OracleHomePath: "
				+ oracleHomeDir.getPath() + " as: " + clonedOracleHomeDir.getPath() + " name:"+cloneOracleHomeName);
		for (OracleHome oh : systemInstance
				.getTargetsOfType(OracleHome.class)) {
			if (oh.getPath().equals(oracleHomeDir.getPath())) {

				if( oh.getProperty(CloneCookie.class) != null ) {
					CloneCookie cc = (CloneCookie) oh.getProperty(CloneCookie.class);
					logger.info("Clone cookie already set (hence skipping) for OracleHomePath: "
							+ oracleHomeDir.getPath() + " as: " + cc.getClonePath().getPath() + " name:" + cc.getCloneName());
					continue;
				}
				
				// E.g. home /u01/a with clone /u01/b: the home's path becomes /u01/b and its name
				// becomes the clone name, while the cookie records /u01/a and the old name.
				if (this.switchBackAfterMigrate) {
					logger.fine("Scenario is switchback after migrate, hence swapping OH path with clone location. Setting clone cookie for OracleHomePath: "
							+ oracleHomeDir.getPath()
							+ " (host: "
							+ oh.getHosts()
							+ ") as: "
							+ clonedOracleHomeDir.getPath() + " name:"+cloneOracleHomeName);
					CloneCookie cc = new CloneCookie();
					cc.setClonePath(new File(oh.getPath()));
					cc.setCloneName(oh.getHomeName());
					oh.setPath(clonedOracleHomeDir.getPath() );
					oh.setHomeName(cloneOracleHomeName);
					oh.setProperty(cc);
				} else {
					logger.finest("Setting clone cookie for OracleHomePath: "
							+ oracleHomeDir.getPath()
							+ " (host: "
							+ oh.getHosts()
							+ ") as: "
							+ clonedOracleHomeDir.getPath()+" name:" + cloneOracleHomeName);
					// The home keeps its path and name; the cookie holds the clone directory and
					// name.
					CloneCookie cc = new CloneCookie();
					cc.setClonePath(clonedOracleHomeDir);
					cc.setCloneName(cloneOracleHomeName);
					oh.setProperty(cc);
				}
			}
		}
	}
}
