package oracle.osysmodel.utils.configdiff;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.BaseClass;
import model.SystemInstance;
import model.common.AbstractBaseTarget;
import model.common.Host;
import model.common.OracleHome;

/**
 * Compares two system configurations entity by entity. Two entities are equivalent when they are
 * of the same class and have the same attribute values; ids are not compared (every discovery gives
 * new ones), and a referenced entity is compared by its class and name (a home also by its first
 * host). With templates given, only the attributes a class's template has set are compared.
 */
public class ConfigDiff {

    private final SystemInstance source;
    private final SystemInstance destination;
    private final List<AbstractBaseTarget> templates;

    /**
     * Maps each matched source entity to the destination entity it was paired with, in source
     * order.
     */
    private final Map<BaseClass, BaseClass> equalsMap = new LinkedHashMap<BaseClass, BaseClass>();
    private final List<BaseClass> sourceNotFound = new ArrayList<BaseClass>();
    private final List<BaseClass> destinationNotFound = new ArrayList<BaseClass>();

    private ConfigDiff(SystemInstance source, SystemInstance destination, List<AbstractBaseTarget> templates) {
        this.source = source;
        this.destination = destination;
        this.templates = templates;
    }

    /**
     * @param templates the attributes to compare per class, as SIValidationFilterForPatching gives
     *        them; null compares all attributes
     */
    public static ConfigDiff getInstance(SystemInstance source, SystemInstance destination,
                                         List<AbstractBaseTarget> templates) {
        return new ConfigDiff(source, destination, templates);
    }

    public void diff() throws ConfigDiffException {
        // Results are rebuilt on every call, so diff() can be run again.
        equalsMap.clear();
        sourceNotFound.clear();
        destinationNotFound.clear();
        // A copy, so matched entities can be removed without touching the destination's own list.
        List<BaseClass> unmatched = new ArrayList<BaseClass>(destination.getEntities());
        // Parallel to unmatched: the same index is always removed from both.
        List<String> unmatchedKeys = new ArrayList<String>();
        for (BaseClass d : unmatched)
            unmatchedKeys.add(signature(d));
        for (BaseClass s : source.getEntities()) {
            // Each destination entity pairs with at most one source entity. With two equal sources
            // and one equal destination, the first source pairs and the second goes to
            // sourceNotFound.
            int i = unmatchedKeys.indexOf(signature(s));
            if (i < 0) {
                sourceNotFound.add(s);
            } else {
                equalsMap.put(s, unmatched.remove(i));
                unmatchedKeys.remove(i);
            }
        }
        destinationNotFound.addAll(unmatched);
    }

    /**
     * Meaningful only after diff(); before it both lists are empty and this returns false.
     */
    public boolean isDifferent() {
        return !sourceNotFound.isEmpty() || !destinationNotFound.isEmpty();
    }

    public Map<BaseClass, BaseClass> getEqualsMap() {
        return equalsMap;
    }

    public List<BaseClass> getSourceEntitiesNotFoundInDestination() {
        return sourceNotFound;
    }

    public List<BaseClass> getDestinationEntitiesNotFoundInSource() {
        return destinationNotFound;
    }

    private AbstractBaseTarget templateFor(BaseClass b) {
        // Takes the first template of exactly the entity's class; a subclass does not use its
        // parent's template.
        if (templates != null)
            for (AbstractBaseTarget t : templates)
                if (t.getClass() == b.getClass())
                    return t;
        return null;
    }

    /** The class and the compared attribute values, in a stable order. */
    private String signature(BaseClass b) throws ConfigDiffException {
        AbstractBaseTarget template = templateFor(b);
        Map<String, Object> wanted = template == null ? null : template.getAttributes();
        // Sorted by attribute name, so the signature does not depend on attribute order: the class
        // name followed by e.g. "{a=1, b=2}".
        Map<String, String> values = new TreeMap<String, String>();
        for (Map.Entry<String, Object> e : b.getAttributes().entrySet()) {
            if (e.getKey().equals("id"))
                continue;
            // With templates given, a class that has no template compares no attributes, so all
            // its entities are equal.
            if (templates != null && (wanted == null || wanted.get(e.getKey()) == null))
                continue;
            values.put(e.getKey(), valueOf(e.getValue()));
        }
        return b.getClass().getName() + values;
    }

    private static String valueOf(Object v) {
        if (v instanceof BaseClass)
            return reference((BaseClass) v);
        if (v instanceof List) {
            List<String> l = new ArrayList<String>();
            for (Object o : (List<?>) v)
                l.add(valueOf(o));
            // Sorted so element order doesn't count: [b, a] and [a, b] match.
            java.util.Collections.sort(l);
            return l.toString();
        }
        return String.valueOf(v);
    }

    private static String reference(BaseClass b) {
        // A referenced entity is compared by leaf class name, target name and a home's first host,
        // never by its own attributes or id.
        String ref = b.getLeafClassName();
        if (b instanceof AbstractBaseTarget)
            ref += "{" + ((AbstractBaseTarget) b).getName() + "}";
        if (b instanceof OracleHome && !((OracleHome) b).getHosts().isEmpty()) {
            Host h = ((OracleHome) b).getHosts().get(0);
            ref += "@" + h.getName();
        }
        return ref;
    }
}
