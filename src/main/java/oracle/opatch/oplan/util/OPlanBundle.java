/*
 * Looks up message text in resource bundles and formats it with MessageFormat. The class-based
 * lookups load the bundle named Bundle in the given class's package, using that class's loader and
 * the default locale. They follow values written as LOOK(otherKey) to another key, and they format
 * only when parameters are passed. Prefixed lookups try "prefix-key" before the bare key, and the
 * NE variants return null instead of throwing MissingResourceException. A separate overload reads
 * a properties file named by the first automation entry of the current OPlan environment.
 */
package oracle.opatch.oplan.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import oracle.opatch.oplan.oplan.OPlan;
import oracle.opatch.oplan.oplan.OPlanEnv;
import oracle.opatch.system.automation.jaxb.Automation;

public class OPlanBundle
{
  public static final String LOOK = "LOOK(";
  public static final String LOOK_E = ")";

  /**
   * Resolves resName in the class's bundle and may recurse through LOOK redirections, passing the
   * same params along. For example, if A is "LOOK(B)" and B is "Hello {0}", then getMessage(c,
   * "A", "x") returns "Hello x".
   */
  public static String getMessage(final Class clazz, final String resName,
                                  final Object... params)
    throws MissingResourceException
  {
    final String message =
      OPlanBundle.getBundle(clazz).getString(resName);
    if (message == null)
    {
      return null;
    }
    final String trim = message.trim();
    // a value of the form LOOK(otherKey) redirects to another key
    if (trim.startsWith("LOOK(") && trim.endsWith(")"))
    {
      // Strips the marker from both ends of the trimmed value, so "LOOK(B)" becomes "B)" and then
      // "B".
      String newKey = trim.substring("LOOK(".length());
      newKey = newKey.substring(0, newKey.length() - ")".length());
      return OPlanBundle.getMessage(clazz, newKey, params);
    }

    // With no params the raw text is returned unformatted, so MessageFormat quoting and braces in
    // it are left as written.
    if (params == null || params.length == 0)
    {
      return message;
    }
    return MessageFormat.format(message, params);
  }

  /**
   * Reads the bundle afresh on every call from the first entry the automation map's iterator
   * yields, with no caching. An empty map makes next() throw NoSuchElementException.
   */
  public static String getMessage(final String resName,
                                  final Object... params)
    throws MissingResourceException, FileNotFoundException, IOException
  {
    OPlanEnv oplanenv = null;
    oplanenv = OPlan.getInstance().getOPlanEnv();
    final Map.Entry<Automation,URL> e =
      oplanenv.getAutomationFileMap().entrySet().iterator().next();
    // Resolves the automation's bundle file name relative to that entry's URL.
    final URL rburl = new URL(e.getValue(),e.getKey().getBundleFile());
    final InputStream fis = rburl.openStream();

    final ResourceBundle rb;
    try
    {
      rb = new PropertyResourceBundle(fis);
    }
    finally
    {
      // Closes the stream in finally, so it is released even when parsing the properties fails.
      fis.close();
    }
    final String output = rb.getString(resName);
    // Unlike the class-based overload, this always runs MessageFormat, even with no params.
    return MessageFormat.format(output, params);


  }

  /**
   * With prefix "X" and key "KEY", tries "X-KEY" first. It falls back to "KEY" when that key is
   * missing or resolves to null, so only a missing bare key makes this throw.
   */
  public static String getPrefixedMessage(final Class clazz,
                                          final String prefix,
                                          final String resName,
                                          final Object... params)
    throws MissingResourceException
  {
    if (prefix == null || prefix.equals(""))
    {
      return OPlanBundle.getMessage(clazz, resName, params);
    }

    String message = null;
    try
    {
      message =
          OPlanBundle.getMessage(clazz, prefix + "-" + resName, params);
    }
    catch (MissingResourceException mre)
    {
      //do nothing.
    }

    if (message == null)
    {
      return OPlanBundle.getMessage(clazz, resName, params);
    }

    return message;
  }

  private static ResourceBundle getBundle(final Class classs)
    throws MissingResourceException
  {
    // A class in package a.b maps to bundle base name "a.b.Bundle".
    final String name = classs.getPackage().getName() + ".Bundle";
    final ResourceBundle ret =
      ResourceBundle.getBundle(name, Locale.getDefault(), classs.getClassLoader());
    return ret;
  }

  /**
   * Same lookup as getPrefixedMessage, but a missing key yields null instead of an exception.
   */
  public static String getPrefixedMessageNE(final Class clazz,
                                            final String prefix,
                                            final String resName,
                                            final Object... params)
  {
    String res = null;
    try
    {
      res = OPlanBundle.getPrefixedMessage(clazz, prefix, resName, params);
    }
    catch (MissingResourceException e)
    {
      // ignore- NE
    }
    return res;
  }

  /**
   * Same lookup as getMessage, but a missing key yields null instead of an exception.
   */
  public static String getMessageNE(final Class clazz, final String resName,
                                    final Object... params)
  {
    String res = null;
    try
    {
      res = OPlanBundle.getMessage(clazz, resName, params);
    }
    catch (MissingResourceException e)
    {
      // ignore: - NE
    }
    return res;
  }
}
