package model;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of the system model. An entity is a bean: its attributes are its read/write properties, and
 * its outbound associations are those properties that hold other entities (alone or in a list).
 * Cookies set with setProperty belong to the running program only; they are not attributes.
 */
public class BaseClass
{
  private String id;

  /**
   * Keyed by exact class, so each class holds one cookie at most. getProperty takes a key, so it
   * is not a bean property, and cookies never show up in getAttributes or in a snapshot.
   */
  private transient Map<Class<?>, Object> cookies = new HashMap<Class<?>, Object>();

  public String getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  /** The simple name of the entity's class, e.g. "OracleHome". */
  public String getLeafClassName()
  {
    return getClass().getSimpleName();
  }

  /** The class name and id, e.g. "OracleHome:ID_1234". */
  public String getUniqueId()
  {
    return getLeafClassName() + ":" + getId();
  }

  /** The read/write bean properties of this class. */
  protected List<PropertyDescriptor> properties()
  {
    List<PropertyDescriptor> l = new ArrayList<PropertyDescriptor>();
    try
    {
      // The runtime class is used, so subclass properties are included. Read-only ones such as
      // "class", "leafClassName" and "uniqueId" fail the filter below.
      BeanInfo info = Introspector.getBeanInfo(getClass());
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
        if (pd.getReadMethod() != null && pd.getWriteMethod() != null)
          l.add(pd);
    }
    catch (IntrospectionException e)
    {
      // IntrospectionException is checked, so it is rethrown unchecked to keep callers free of it.
      throw new IllegalStateException(e);
    }
    return l;
  }

  /** Property name (e.g. "path", "owner") to value. */
  public Map<String, Object> getAttributes()
  {
    // LinkedHashMap keeps the order that properties() returns.
    Map<String, Object> m = new LinkedHashMap<String, Object>();
    for (PropertyDescriptor pd : properties())
    {
      try
      {
        m.put(pd.getName(), pd.getReadMethod().invoke(this));
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return m;
  }

  /**
   * The entities this one refers to, keyed by property name ("name[i]" for list members).
   */
  public Map<String, BaseClass> getOutboundAssociations()
  {
    Map<String, BaseClass> m = new LinkedHashMap<String, BaseClass>();
    for (Map.Entry<String, Object> e : getAttributes().entrySet())
    {
      Object v = e.getValue();
      // A null value matches neither branch, so an unset reference yields no entry.
      if (v instanceof BaseClass)
        m.put(e.getKey(), (BaseClass) v);
      else if (v instanceof List)
      {
        // The index counts every element, not just entities, so keys match list positions. For
        // example, hosts [h0, "x", h2] gives "hosts[0]" and "hosts[2]". Lists inside lists are not
        // searched.
        int i = 0;
        for (Object o : (List<?>) v)
        {
          if (o instanceof BaseClass)
            m.put(e.getKey() + "[" + i + "]", (BaseClass) o);
          i++;
        }
      }
    }
    return m;
  }

  /** Attaches a cookie under its own class. */
  public void setProperty(Object cookie)
  {
    // The key is the cookie's runtime class, so getProperty with a supertype will not find it. A
    // null cookie throws NullPointerException.
    cookies.put(cookie.getClass(), cookie);
  }

  /** Attaches a cookie under the given class; null removes it. */
  public void setProperty(Class<?> key, Object cookie)
  {
    // Storing null is never done. Passing null removes the key, so getProperty returns null either
    // way.
    if (cookie == null)
      cookies.remove(key);
    else
      cookies.put(key, cookie);
  }

  /** The cookie attached under the given class, or null. */
  public Object getProperty(Class<?> key)
  {
    return cookies.get(key);
  }

  public String toString()
  {
    return getUniqueId();
  }
}
