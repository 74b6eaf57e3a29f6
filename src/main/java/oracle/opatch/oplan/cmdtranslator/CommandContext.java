/*
 * Holds the targets a step is built against, indexed two ways: by exact runtime class and by leaf
 * class name. Each put replaces any earlier entry under the same keys, and lookups throw
 * OPlanInternalException when nothing is stored. Lookups by Class use the stored target's exact
 * getClass(), so an entry stored under a subclass is not found by asking for its superclass.
 */
package oracle.opatch.oplan.cmdtranslator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import model.common.AbstractBaseTarget;

import oracle.opatch.oplan.oplan.OPlanInternalException;

public class CommandContext {

	/**
	 * Keyed by the exact runtime class of the stored targets, never by a superclass or interface.
	 */
	HashMap<Class<? extends AbstractBaseTarget>,
			List<? extends AbstractBaseTarget>> map =
			new HashMap<Class<? extends AbstractBaseTarget>,
					List<? extends AbstractBaseTarget>>();
	/**
	 * Keyed by each target's leaf class name; used only by the String overload of getFirstTarget.
	 */
	HashMap<String, List<? extends AbstractBaseTarget>> nameMap =
			new HashMap<String, List<? extends AbstractBaseTarget>>();

	AbstractBaseTarget primary;

	/**
	 * The primary target is also stored in both maps, so it can be found by type like any other
	 * target.
	 */
	public void setPrimaryTarget(AbstractBaseTarget t) {
		primary = t;
		putTarget(t);
	}

	public AbstractBaseTarget getPrimaryTarget() {
		return primary;
	}

	/**
	 * Overwrites any earlier target or list of the same class, so at most one entry per class
	 * survives.
	 */
	public void putTarget(AbstractBaseTarget target) {
		map.put(target.getClass(), Collections.singletonList(target));
		nameMap.put(target.getLeafClassName(),
				Collections.singletonList(target));
	}

	/**
	 * All targets must share one exact class; mixing a class with its subclass throws. The list
	 * itself is stored, not copied.
	 */
	public void putTargets(List<? extends AbstractBaseTarget> targets) {
		if (targets.size() == 0) {
			throw new OPlanInternalException(
					"Expected at least one target in putTargets");
		}
		Class<? extends AbstractBaseTarget> c = targets.get(0).getClass();
		for (AbstractBaseTarget t : targets) {
			if (t.getClass() != c) {
				throw new OPlanInternalException(
						"Expected objects of the same type");
			}
		}
		map.put(c, targets);
		nameMap.put(targets.get(0).getLeafClassName(), targets);
	}

	/**
	 * Fails when the stored list for this class has zero or more than one element; use getTargets
	 * or getFirstTarget for lists.
	 */
	public <T extends AbstractBaseTarget> T getTarget(Class<T> c) {
		List<? extends AbstractBaseTarget> t = map.get(c);
		if (t == null || t.size() == 0) {
			throw new OPlanInternalException("No target of type " + c.getName()
					+ " in context");
		}
		if (t.size() != 1) {
			throw new OPlanInternalException("Expected one target of type "
					+ c.getName() + " in context");
		}
		return c.cast(t.get(0));
	}

	public <T extends AbstractBaseTarget> List<T> getTargets(Class<T> c) {
		List<? extends AbstractBaseTarget> t = map.get(c);
		if (t == null || t.size() == 0) {
			throw new OPlanInternalException("No target of type " + c.getName()
					+ " in context");
		}
		List<T> ret = new ArrayList<T>();
		for (AbstractBaseTarget x : t)
			ret.add(c.cast(x));
		return ret;
	}

	public <T extends AbstractBaseTarget> T getFirstTarget(Class<T> c) {
		List<? extends AbstractBaseTarget> t = map.get(c);
		if (t == null || t.size() == 0) {
			throw new OPlanInternalException("No target of type " + c.getName()
					+ " in context");
		}
		return c.cast(t.get(0));
	}
	
	public AbstractBaseTarget getFirstTarget(String typeName) {
		List<? extends AbstractBaseTarget> t = nameMap.get(typeName);
		if (t == null || t.size()==0) {
			throw new OPlanInternalException(
					"No target of type " + typeName + " in context");
		}
		return t.get(0);
	}
	
	/**
	 * Only checks that a key exists, using the same exact-class matching as the getters.
	 */
	public boolean hasTarget(Class c) {
		return map.containsKey(c);
	}
}
