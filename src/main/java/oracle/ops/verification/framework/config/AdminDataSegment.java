package oracle.ops.verification.framework.config;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The admin data of the verification program (the node agent's name and files, default groups,
 * umask, temporary directory, remote shell and copy commands ...), read from the admin data file
 * cv/cvdata/admin.xml: &lt;property name="..." value="..."/&gt; elements under any root.
 */
public class AdminDataSegment
{
  private final Properties m_properties = new Properties();

  AdminDataSegment(InputStream in) throws Exception
  {
    // Every property element is read, however deeply nested and whatever the root.
    NodeList props = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getElementsByTagName("property");
    for (int i = 0; i < props.getLength(); i++)
    {
      Element prop = (Element) props.item(i);
      // A repeated name keeps its last value; a missing value attribute stores "" (DOM
      // getAttribute), not null.
      m_properties.setProperty(prop.getAttribute("name"), prop.getAttribute("value"));
    }
  }

  /** The value of the property, or null when the file does not set it. */
  public String getProperty(String name)
  {
    // The value is null only for names no element sets.
    return m_properties.getProperty(name);
  }
}
