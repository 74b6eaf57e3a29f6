/*
 * Stream and file copy helpers, plus a helper that gives a file the owner and group of another.
 * copyFile and copyStream both end in writeStream, which closes the input and also closes the
 * output unless it is System.out, so callers must not use the output stream afterwards.
 * copyOwnerGroup reads the source owner and group from OUIDriver and runs chown on the
 * destination.
 */
package oracle.opatch.oplan.oplan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.opatch.oplan.OPlanException;
import oracle.opatch.oplan.productdriver.OUIDriver;

public class IOUtils {
  private Logger logger = Logger.getLogger(IOUtils.class.getName());
  
  /**
   * Runs "chown owner:group dst" and waits for it. A non-zero exit becomes OPlanUserException,
   * while I/O or interrupt failures are wrapped in OPlanException.
   */
  public static void copyOwnerGroup(File src, File dst)
  {
    Logger logger = Logger.getLogger(IOUtils.class.getName());
    
    try
    {
      String ownerSrcFile = OUIDriver.checkFileOwner(src);
      String groupSrcFile = OUIDriver.checkFileGroup(src);
      

      logger.config("Copying owner/group: " + ownerSrcFile + "/" + groupSrcFile + "of " + src.getAbsolutePath() + " to " + dst.getAbsolutePath());
      
      ProcessBuilder chown = new ProcessBuilder(new String[0]);
      chown.command(new String[] { "chown", ownerSrcFile + ":" + groupSrcFile, dst.getAbsolutePath() });
      Process ch = chown.start();
      int chown_failed = ch.waitFor();
      
      if (chown_failed != 0) {
        throw new OPlanUserException("UNABLE_TO_CHANGE_FILE_OWNER", 
          new Object[] { dst.getAbsolutePath() });
      }
    } catch (InterruptedException e) {
      throw new OPlanException(e.getMessage(), e);
    } catch (IOException e) {
      throw new OPlanException(e.getMessage(), e);
    }
  }
  
  /**
   * Copies in chunks of up to 1024 bytes until read returns -1. The finally block closes the input
   * even when the copy fails.
   */
  public static void writeStream(InputStream is, OutputStream os) throws IOException
  {
    try {
      byte[] buff = new byte[1024];
      
      for (int bytesread = is.read(buff); 
          bytesread != -1; 
          bytesread = is.read(buff)) {
        os.write(buff, 0, bytesread);
      }
    } finally {
      is.close();
      if (!os.equals(System.out)) {
        os.close();
      }
    }
  }
  
  /**
   * Reads the whole stream as text using the platform default charset and returns the writer's
   * underlying buffer.
   */
  public static StringBuffer getContent(InputStream is) throws IOException
  {
    InputStreamReader isr = new InputStreamReader(is);
    StringWriter sw = new StringWriter();
    char[] buff = new char[1024];
    int len = 0;
    try {
      while ((len = isr.read(buff, 0, buff.length)) != -1) {
        sw.write(buff, 0, len);
      }
    } finally {
      sw.close();
      isr.close();
    }
    return sw.getBuffer();
  }
  
  public static void copyStream(InputStream is, OutputStream os)
    throws IOException
  {
    writeStream(is, os);
  }
  
  public static void copyFile(File in, File out)
    throws IOException
  {
    copyStream(new FileInputStream(in), new FileOutputStream(out));
  }
  
  /**
   * Same as copyFile, but a failure is only logged at SEVERE, so the caller cannot tell whether
   * the copy happened.
   */
  public static void tryCopyFile(File in, File out)
  {
    Logger logger = Logger.getLogger(IOUtils.class.getName());
    try
    {
      copyFile(in, out);
    } catch (IOException e) {
      logger.log(Level.SEVERE, "Failed to copy file", e);
    }
  }
}
