/*
 * Base of every configured target, with six text attributes that start as the empty string, so a
 * fresh target reports "" rather than null. removeDefaultValues walks the read/write bean
 * properties that BaseClass.properties finds for the runtime class and writes null through each
 * setter. It therefore also clears subclass attributes, list and association properties, and id.
 */
package model.common;

import java.beans.PropertyDescriptor;

import model.BaseClass;

/**
 * A configured target: names, type, platform and version. Text attributes start as "" and lists
 * start empty; removeDefaultValues clears every attribute to null.
 */
public abstract class AbstractBaseTarget extends BaseClass
{
  private String name = "";
  private String displayName = "";
  private String description = "";
  private String type = "";
  private String platform = "";
  private String version = "";

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.displayName = displayName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getPlatform()
  {
    return platform;
  }

  public void setPlatform(String platform)
  {
    this.platform = platform;
  }

  public String getVersion()
  {
    return version;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }

  /** Sets every attribute to null. */
  public void removeDefaultValues()
  {
    for (PropertyDescriptor pd : properties())
    {
      // Primitive properties are skipped because a primitive setter cannot take null; invoke would
      // throw IllegalArgumentException.
      if (pd.getPropertyType().isPrimitive())
        continue;
      try
      {
        // The null is wrapped in an Object array so invoke receives one null argument, not a null
        // varargs array, which would mean no arguments.
        pd.getWriteMethod().invoke(this, new Object[] { null });
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
  }
}
