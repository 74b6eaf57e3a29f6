/*
 * Resolves user-facing text for readme titles, messages and troubleshooting hints, and for SQL
 * fatal-error messages. Keys are looked up in property bundles named by the automation's
 * bundle-file attribute, with a fallback to text written inline in the XML. The constructor loads
 * the bundles once per Automation object, resolving relative names against the URL the automation
 * came from. It caches them in a static map that later helpers for the same object reuse. Each
 * getter tries the property key through getFromResourceBundle first, then the inline value, and
 * treats an empty inline value as absent.
 */
package oracle.opatch.system.automation;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.system.automation.jaxb.Automation;
import oracle.opatch.system.automation.jaxb.Readme;
import oracle.opatch.system.automation.jaxb.SqlCommand;

public class AutomationMessageHelper
{
  private static Logger logger = 
    Logger.getLogger(AutomationMessageHelper.class.getName());
  Automation auto;
  URL url;
  /**
   * Bundles in the order they appear in the bundle-file attribute; lookups stop at the first
   * bundle that has the key.
   */
  List<ResourceBundle> resources;

  /**
   * Automation does not override equals or hashCode, so entries are keyed by object identity. A
   * later helper for the same Automation reuses these bundles even if it passes a different URL.
   */
  private static Map<Automation, List<ResourceBundle>> auto2Bundle = new HashMap<Automation, List<ResourceBundle>>();
  public AutomationMessageHelper(Automation auto, URL url)
  {
    if ( (auto == null) || (url == null) ) 
    {
      throw new IllegalArgumentException(
        "Both Automation and URL objects shold not be null");
    }
    this.auto = auto;
    this.url = url;
    resources = auto2Bundle.get(auto);
    if (resources == null)
    {
      resources = new ArrayList<ResourceBundle>();
      String bundleFiles = this.auto.getBundleFile();
      // With no bundle-file attribute the constructor returns before caching, leaving resources
      // empty so every lookup falls back to inline text.
      if (bundleFiles == null)
      {
        // No bundle file, return
        return;
      }
      else 
      {
        // Names are separated by whitespace; leading whitespace gives an empty first token. For
        // example, " a.properties /opt/b.properties" splits into "", "a.properties" and
        // "/opt/b.properties", and the empty one is skipped below.
        for (String bundleFile: bundleFiles.split("\\s+"))
        {
          if (bundleFile.trim().length() < 1)
          {
            continue;
          }
          // Only a leading slash marks a name as a file-system path; anything else is resolved
          // against the automation URL.
          if (bundleFile.startsWith("/"))
          {
            // Absolute path
            try
            {
              resources.add(new PropertyResourceBundle(
                new FileInputStream(bundleFile)));
            }
            catch (IOException e)
            {
              // A bundle that cannot be read is logged and skipped, so the remaining names are
              // still loaded.
              logger.log(Level.SEVERE, 
                "Absolute Resource Bundle not found: " + bundleFile, e);
            }
          }
          else 
          {
            // Relative path
            try
            {
              String urlText = url.toString();
              boolean jar = false;
              if (urlText.startsWith("jar:"))
              {
                // The prefix is stripped because a "jar:" URI is opaque, and URI.resolve returns
                // the relative name unchanged when the base is opaque. For example,
                // "jar:file:/p/x.jar!/dir/auto.xml" with "msg.properties" resolves to
                // "file:/p/x.jar!/dir/msg.properties" and then gets the prefix back.
                urlText = urlText.substring("jar:".length());
                jar = true;
              }
              urlText = (new URL(urlText)).toURI().resolve(bundleFile).toString();
              if (jar)
              {
                urlText = "jar:"+urlText;
              }
              resources.add(new PropertyResourceBundle(
                new URL(urlText).openStream()));
            }
            catch (Exception e)
            {
              logger.log(Level.SEVERE, 
                "Relative Resource Bundle not found: " + bundleFile, e);
            }
          }
        }
      }
      // Only a non-empty list is cached, so if every bundle failed to load, each new helper for
      // that automation tries again.
      if (!resources.isEmpty())
      {
        auto2Bundle.put(auto, resources);
      }
      else
      {
        logger.warning(
          "No resource bundle detected. " +
            "Strings inlined in the automation xml will be used " +
            "for all the messages");
      }
    }
  }

  public String getFromResourceBundle(String key)
  {
    // A null or blank key returns null, so callers use the inline value.
    if ( (key == null) || (key.trim().equals("")) )
    {
      return null;
    }
    String res = null;
    // With no bundles loaded the method returns null; once any bundle is loaded, the key must be
    // in one of them, because a miss in all of them throws.
    if (!resources.isEmpty())
    {
      for (ResourceBundle bundle: resources)
      {
        try
        {
          res = bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
          // Do nothing.
        }
        if (res != null)
        {
          break;
        }
      }
      if (res == null)
      {
        logger.log(Level.SEVERE, 
          "Automation message key: " + key + 
          " not found in the automation resource bundle(s).");
        // This unchecked exception propagates through the getters below, so a property key missing
        // from loaded bundles gets no inline fallback.
        throw new MissingResourceException(
          "Automation Message Key not found",
          AutomationMessageHelper.class.toString(), key);
      }
    }
    return res;
  }

  public String getTitle(Readme readme)
  {
    if (readme == null)
    {
      return null;
    }
    if (readme.getTitle() == null)
    {
      return null;
    }
    if (
      (readme != null) &&
      (readme.getTitle() != null) &&
      (readme.getTitle().getPropertyKey() != null)
      )
    {
      String res = getFromResourceBundle(readme.getTitle().getPropertyKey());
      // res is null here only when no bundle was loaded or the key is blank, since a lookup miss
      // throws instead.
      if (res!=null)
      {
        return res;
      }
    }
    // Either the property key or the resolution is null
    // Use the value specified in the patch directly
    if (readme.getTitle().getValue() == null)
    {
      return null;
    }
    // An empty inline value is reported as null, the same as a missing one.
    if (readme.getTitle().getValue().equals(""))
    {
      return null;
    }
    return readme.getTitle().getValue();
  }

  public String getMessage(Readme readme)
  {
    if (readme == null)
    {
      return null;
    }
    if (readme.getMessage() == null)
    {
      return null;
    }
    if (
      (readme != null) &&
      (readme.getMessage() != null) &&
      (readme.getMessage().getPropertyKey() != null)
      )
    {
      String res = getFromResourceBundle(readme.getMessage().getPropertyKey());
      if (res!=null)
      {
        return res;
      }
    }
    // Either the property key or the resolution is null
    // Use the value specified in the patch directly
    if (readme.getMessage().getValue() == null)
    {
      return null;
    }
    // Same rule as for titles: an empty inline message counts as absent.
    if (readme.getMessage().getValue().equals(""))
    {
      return null;
    }
    return readme.getMessage().getValue();
  }

  public String getTroubleshoot(Readme readme)
  {
    if (readme == null)
    {
      return null;
    }
    if (readme.getTroubleshoot() == null)
    {
      return null;
    }
    if (
      (readme != null) &&
      (readme.getTroubleshoot() != null) &&
      (readme.getTroubleshoot().getPropertyKey() != null)
      )
    {
      String res = getFromResourceBundle(readme.getTroubleshoot().getPropertyKey());
      if (res!=null)
      {
        return res;
      }
    }
    // Either the property key or the resolution is null
    // Use the value specified in the patch directly
    if (readme.getTroubleshoot().getValue() == null)
    {
      return null;
    }
    // Same rule again: an empty inline troubleshooting text counts as absent.
    if (readme.getTroubleshoot().getValue().equals(""))
    {
      return null;
    }
    return readme.getTroubleshoot().getValue();
  }

  // non-readme message like sql-command's error-handling fatal-error
  public String getErrorMessage(SqlCommand.ErrorHandling.FatalError error)
  {
    if (error == null)
    {
      return null;
    }
    if (error.getMessage() == null)
    {
      return null;
    }
    if (
      (error != null) &&
      (error.getMessage() != null) &&
      (error.getMessage().getPropertyKey() != null)
      )
    {
      String res = getFromResourceBundle(error.getMessage().getPropertyKey());
      if (res!=null)
      {
        return res;
      }
    }
    // Either the property key or the resolution is null
    // Use the value specified in the patch directly
    if (error.getMessage().getValue()== null)
    {
      return null;
    }
    // Same resolution as the readme getters: bundle text first, then the inline value, with empty
    // treated as absent.
    if (error.getMessage().getValue().equals(""))
    {
      return null;
    }
    return error.getMessage().getValue();
  }
}
