package oracle.i18n.lcsd;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

/**
 * To parse a sequence of characters in HTML Input
 * Character stream and return the textual parts of the input.
 */
public class HTMLFilterStream extends FilterInputStream
{
  private static final int BUFSIZE = 2048;
  /**
   * Holds the ALT/VALUE/STANDBY/SUMMARY text still to be returned; values longer than BUFSIZE are
   * cut off.
   */
  private int[] attributevalue = new int[BUFSIZE];
  private int currpos = 0;
  private int attrvaluelen    = 0;
  private boolean endoftag    = false;
  /**
   * Tracks whether the last helper already consumed the closing '>', so skipToTagEnd does not read
   * past the next tag.
   */
  private String charset      = new String();
  
  /**
   * creates a HTMLFilterStream.
   * @param in  The InputStream has to be passed as input
   */
  public HTMLFilterStream( InputStream in )
  {
    super(in);
  }

  /**
   *  Parses the HTML InputStream and returns the textual parts.
   *  @param b  The byte array to read into.
   *  @return int The number of bytes read.
   */
  public int read(byte b[]) throws IOException 
  {
    return read(b, 0, b.length);
  }

  /**
   *  Parses the HTML InputStream and returns the textual parts.
   *  @param b    The byte array to read into.
   *  @param off  The offset in b to start storing at.
   *  @param len  The number of bytes to read.
   *  @return int The number of bytes read.
   */
  public int read(byte b[], int off, int len) throws IOException 
  {
    // The OR of the values is negative if any of them is negative, which also catches an int
    // overflow of off + len.
    if ((off | len | (off + len) | (b.length - (off + len))) < 0) 
    {
      throw new IndexOutOfBoundsException();
    }

    if (len == 0) 
    {
      return 0;
    }

    int c;
    int i = off;
    while (i < off + len) 
    {
      c = read();
      if (c == -1) 
      {
        break;
      }
      b[i++] = (byte) c;
    }

    // Returns -1 only when nothing was read, matching the InputStream contract.
    return (i - off == 0) ? -1 : (i - off) ;
  }

  /**
   *  Parses the HTML InputStream and returns the textual parts.
   *  @return int  The value of the byte for the characters read.
   *               All characters except the tags.
   */
  public int read() throws IOException
  {
    // Buffered attribute text is returned before any new input is read.
    if (currpos < attrvaluelen)
    {
      return (attributevalue[currpos++]);
    }
    
    int c = in.read();

    // Loops so that consecutive tags are all skipped and only a text byte, or -1, is returned.
    while (c==60) //opening tag '<'
    {
      String tag = getTag();
      if (tag.equalsIgnoreCase("APPLET") || tag.equalsIgnoreCase("AREA") ||
          tag.equalsIgnoreCase("IMG")    || tag.equalsIgnoreCase("INPUT"))
      {
        // For these tags the alternate text is emitted in place of the tag; the first byte is
        // returned now and the rest on later calls.
        if (getAttribute("ALT"))
        {
          setAttributeValue();
          skipToTagEnd();
          // If the quoted value was empty or missing, attrvaluelen is 0 and this still returns
          // element 0 of the buffer.
          return (attributevalue[currpos++]);
        }
        else
        {
          skipToTagEnd();
        }
      }
      else if (tag.equalsIgnoreCase("OPTION") ||
               tag.equalsIgnoreCase("PARAM"))  
      {
        if (getAttribute("VALUE"))
        {
          setAttributeValue();
          skipToTagEnd();
          return (attributevalue[currpos++]);
        }
        else
        {
          skipToTagEnd();
        }
      }
      else if (tag.equalsIgnoreCase("OBJECT"))  
      {
        if (getAttribute("STANDBY"))
        {
          setAttributeValue();
          skipToTagEnd();
          return (attributevalue[currpos++]);
        }
        else
        {
          skipToTagEnd();
        }
      }
      else if (tag.equalsIgnoreCase("TABLE")) 
      {
        if (getAttribute("SUMMARY"))
        {
          setAttributeValue();
          skipToTagEnd();
          return (attributevalue[currpos++]);
        }
        else
        {
          skipToTagEnd();
        }
      }
      else if (tag.equalsIgnoreCase("META")) 
      {
        if (getAttribute("CONTENT"))
        {
          // Only the charset parameter of the CONTENT value is kept; setCharset returns null when
          // there is none, so getCharset can return null.
          charset = setCharset(getContent());
        }
        skipToTagEnd();
      }
      else if (tag.equalsIgnoreCase("script")) 
      {
        // Script and style bodies are dropped entirely up to the matching close tag.
        skipToCloseTag("/script");
      }
      else if (tag.equalsIgnoreCase("style")) 
      {
        skipToCloseTag("/style");
      }
      else
      {
        skipToTagEnd();
      }
      c = in.read();
    }
    return (c);
  } 

  /**
   * Skips to the Closing Tag of a HTML tag.
   */
  private void skipToTagEnd() throws IOException
  {
    int c;
    if (endoftag)
    {
      return;
    }
    else
    {
      do 
      {
        c = in.read();
      } while ((byte)c != 62 && c !=-1 ); //'>'
      endoftag = true;
    }
    return;
  }

  /**
   * Skips untill the required closing tag is found.
   */
  private void skipToCloseTag(String closetag) throws IOException
  {
    String tag;
    //if the current tag has any attribute we skip it.
    skipToTagEnd();

    int c;
    do
    {
      c = in.read();
      // Only tags are examined here; all other bytes inside the skipped body are thrown away.
      if (c==60)
      {
        tag = getTag();
        if (tag.equalsIgnoreCase(closetag) || tag.regionMatches(true,
            tag.length() - closetag.length() - 1, "<" + closetag, 0, closetag.length() + 1))
        {
          skipToTagEnd();
          break;
        }
      }
    } while (c != -1);
    return;
  }

  //If attribute is found reads the attribute value into a buffer.
  private void setAttributeValue() throws IOException
  {
    int c;
    attrvaluelen = 0;
    currpos = 0;
    do
    {
      c = in.read();
    } while (c!= 34 && c!= -1 && c!=62); //'"'

    // A missing quote means the value is unquoted or absent; the '>' may already be consumed, so
    // endoftag is set true.
    if (c != 34) //Double Quote.
    {
      //This state is to check if the above html is broken
      //<img alt=ffh lowsrc alt="this is a test">
      endoftag = true;
    }
    else
    {
      c = in.read();
      do
      {
        // Bytes beyond the buffer are consumed but dropped, so long values are truncated at
        // BUFSIZE.
        if (attrvaluelen < attributevalue.length)
        {
          attributevalue[attrvaluelen++] = c;
        }
        c = in.read();
      } while (c!= 34 && c!= -1 && c!=62);
      if (c == 34)//Double Quote
      {
        endoftag = false;
      }
      else
      {
        endoftag = true;
      }
    }
  }

  //Reads the name of the current html tag
  private String getTag() throws IOException
  {
    byte[] tag = new byte[1024];
    int c;
    int i = 0;
    c = in.read();
    // A tag name ends at '>' or a space, so "<a\tb>" reads the whole "a\tb" as the name. Names
    // longer than 1024 bytes are truncated.
    while (c!= 62 && c!= 32 && c!=-1)//'>' and space
    {
      if (i < tag.length)
      {
        tag[i++] = (byte) c;
      }
      c = in.read();
    }
    // endoftag tells later helpers whether the '>' has already been read.
    if (c== 62)
    {
      endoftag = true;
    }
    else
    {
      endoftag = false;
    }
    return (new String(tag, 0, i, "ASCII"));
  }

  //Looks for the required attribute and returns if it is found 
  private boolean getAttribute(String name) throws IOException
  {
    String attribute;
    byte [] tag = new byte[1024];
    int c ;
    int i = 0;
    c = in.read();
    while (c!= 62 && c!= -1) //'>' or End
    {
      while (c == 32) //space
      {
        c = in.read();
      }

      // Attribute names are ASCII letters and '-' only; any other byte separates names.
      while ((c >= 97 && c <=122) || (c >= 65 && c <= 90) || c == '-')
      {
        if (i < tag.length)
        {
          tag[i++] = (byte) c;
        }
        c = in.read();
      }

      if (i>0)
      {
        attribute = new String(tag, 0, i, "ASCII");
        if (attribute.equalsIgnoreCase(name))
        {
          // The stream now sits right after the name, so setAttributeValue or getContent reads the
          // value next.
          endoftag = false;
          return (true);
        }
        else
        {
          i = 0;
          while (Character.isWhitespace((char) c))
          {
            c = in.read();
          }
          if (c != 61) //'=' ; valueless attribute, c starts the next one or ends the tag
          {
            continue;
          }
          skipAttrValue();
          if (endoftag)
          {
            break;
          }
        }
      }
      c = in.read();
    }
    endoftag = true;
    return (false);
  }

  //Skips the value of an attribute, double quoted or not.
  private void skipAttrValue() throws IOException
  {
    int c;
    c = in.read();
    while (Character.isWhitespace((char) c))
    {
      c = in.read();
    }

    if (c == 34) //'"' double Quote
    {
      c = in.read();
      while (c!=34 && c!=62 && c!=-1) //'"' double Quote or closing tag or End
      {
        c = in.read();
      }

      if (c == 34) //'"' double Quote
      {
        endoftag = false;
      }
      else
      {
        endoftag = true;
      }
    }
    else
    {
      while (c!=62 && c!=-1 && !Character.isWhitespace((char) c))
      {
        c = in.read();
      }
      endoftag = (c == 62 || c == -1);
    } 
  }

  //Reads the double quoted value of the current attribute
  private String getContent() throws IOException
  {
    byte[] tag = new byte[BUFSIZE];
    int c;
    int i = 0;
    c = in.read();
    while (c!= 34 && c!= 62 && c!=-1)//'"' and '>'
    {
      c = in.read();
    }
    if (c== 34) //'"' double Quote
    {
      c = in.read();
      while (c!= 34 && c!= 62 && c!=-1)//'"' and '>'
      {
        if (i < tag.length)
        {
          tag[i++] = (byte) c;
        }
        c = in.read();
      }

      if (c== 34)
      {
        endoftag = false;
      }
      else
      {
        endoftag = true;
      }
      return (new String(tag, 0, i, "ASCII"));
    }
    else
    {
      endoftag = true;
      return (new String(tag, 0, i, "ASCII"));
    } 
  }

  //Parses and returns the Character set encoding 
  private String setCharset(String contentvalue) throws IOException
  {
    StringTokenizer st = new StringTokenizer(contentvalue, ";", false); 
    String strtok;

    while(st.hasMoreTokens()) 
    {   
      strtok = st.nextToken();
      // Requires more than 7 characters and a case-insensitive "charset" prefix after trimming;
      // the value is whatever follows the first '='.
      if (strtok.length() > 7 && strtok.trim().substring(0, 7).equalsIgnoreCase("charset"))
      {
        return (strtok.substring(strtok.indexOf('=') + 1).trim());
      }
    }
    return null;
  }

  /*
   * Returns the Character set encoding of the Meta Tag.
   */
  public String getCharset()
  {
    return charset;
  }
}
