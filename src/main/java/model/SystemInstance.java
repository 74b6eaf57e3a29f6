/*
 * Holds one system's entity list and saves or loads the whole object graph as java.beans XML.
 * writeFile encodes this instance with XMLEncoder, and readFile decodes one object back with
 * XMLDecoder and accepts it only if it is a SystemInstance. Both attach an ExceptionListener that
 * collects the exceptions the encoder or decoder reports instead of stopping. Once the stream is
 * closed, they turn the first collected exception into an IllegalArgumentException or
 * IllegalStateException. getTargetsOfType filters the entity list by class.
 */
package model;

import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One system's configuration: the list of its entities, which refer to one another. A snapshot file
 * holds the whole object graph as java.beans XML (XMLEncoder); snapshot files are trusted input.
 */
public class SystemInstance
{
  private List<BaseClass> entities = new ArrayList<BaseClass>();

  public List<BaseClass> getEntities()
  {
    return entities;
  }

  public void setEntities(List<BaseClass> entities)
  {
    this.entities = entities;
  }

  /**
   * Returns the entities that are instances of type, subclasses included, in list order; asking
   * for BaseSWComponent also yields OUIComponent and ASMInstance entries. The result is a new
   * list, so changing it leaves entities unchanged.
   */
  public <T> List<T> getTargetsOfType(Class<T> type)
  {
    List<T> l = new ArrayList<T>();
    for (BaseClass b : entities)
      if (type.isInstance(b))
        l.add(type.cast(b));
    return l;
  }

  public static SystemInstance readFile(File file) throws FileNotFoundException
  {
    final List<Exception> errors = new ArrayList<Exception>();
    Object o;
    // The decoder gets a null owner and this class's loader, so class names in the file resolve
    // through the loader that loaded the model.
    try (XMLDecoder d = new XMLDecoder(new BufferedInputStream(new FileInputStream(file)), null,
                                       new ExceptionListener()
                                       {
                                         public void exceptionThrown(Exception e)
                                         {
                                           errors.add(e);
                                         }
                                       }, SystemInstance.class.getClassLoader()))
    {
      // Only the first object in the file is read.
      o = d.readObject();
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      // XMLDecoder throws this when the stream holds no object, and that case then falls into the
      // same rejection below as a wrong root type.
      o = null;
    }
    // A file is rejected when its root is not a SystemInstance and also when any decoding error
    // was reported, even if an object came back; the message carries only the first error.
    if (!(o instanceof SystemInstance) || !errors.isEmpty())
      throw new IllegalArgumentException("Not a configuration snapshot: " + file
                                         + (errors.isEmpty() ? "" : " (" + errors.get(0) + ")"));
    return (SystemInstance) o;
  }

  public void writeFile(File file) throws FileNotFoundException
  {
    final List<Exception> errors = new ArrayList<Exception>();
    try (XMLEncoder e = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(file))))
    {
      // The listener is set before writeObject so that failures while encoding are collected here.
      e.setExceptionListener(new ExceptionListener()
      {
        public void exceptionThrown(Exception ex)
        {
          errors.add(ex);
        }
      });
      e.writeObject(this);
    }
    // The check runs after the try block has closed the encoder, which finishes the XML document
    // and closes the file stream; only the first error becomes the cause.
    if (!errors.isEmpty())
      throw new IllegalStateException("Could not write configuration snapshot " + file,
                                      errors.get(0));
  }
}
