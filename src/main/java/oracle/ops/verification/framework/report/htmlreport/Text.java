package oracle.ops.verification.framework.report.htmlreport;

/**
 * A piece of text of the HTML report with its looks (colour, bold, size) and, optionally, a
 * bookmark, a link to a bookmark, a link opening another page in a popup window and a
 * mouse-over description. The text is HTML already: it is not escaped; line breaks become
 * &lt;br&gt;.
 */
public class Text
{
  private final String m_data;
  private HtmlConstants.Colors m_color = null;
  private boolean m_bold = false;
  private int m_fontSize = 0;
  private String m_bookMark = null;
  private String m_link = null;
  private String m_mouseOver = null;
  private HtmlPage m_popUpPage = null;

  public Text(String data)
  {
    // Null data renders as an empty string.
    m_data = data == null ? "" : data;
  }

  public String getTextData()
  {
    return m_data;
  }

  public void setTextColor(HtmlConstants.Colors color)
  {
    m_color = color;
  }

  public void setBold(boolean bold)
  {
    m_bold = bold;
  }

  /** HTML font size, 1 to 7. */
  public void setFontSize(int size)
  {
    m_fontSize = size;
  }

  public void setBookMarkName(String name)
  {
    m_bookMark = name;
  }

  /** Makes the text a link to the reference ("#NAME" for a bookmark of the page). */
  public void setReferencelink(String link)
  {
    m_link = link;
  }

  public void setMouseOverDescription(String description)
  {
    m_mouseOver = description;
  }

  /** Makes the text a link that opens the page in a window of its own. */
  public void setPopUpWindowsLink(String link, HtmlPage page)
  {
    // This shares the link with setReferencelink, so the later call sets the href. The popup page
    // stays set either way.
    m_link = link;
    m_popUpPage = page;
  }

  public String toHtmlString()
  {
    // CRLF is folded first, so "a\r\nb" becomes "a<br>b" without a stray carriage return.
    String html = m_data.replace("\r\n", "\n").replace("\n", "<br>");
    if (m_bold)
      html = "<b>" + html + "</b>";
    // Nesting from the inside out is bold, then font, then link. Any bookmark anchor is placed
    // before all of them.
    if (m_color != null || m_fontSize > 0)
      html = "<font" + (m_color != null ? " color=\"" + m_color + "\"" : "")
          + (m_fontSize > 0 ? " size=\"" + m_fontSize + "\"" : "") + ">" + html + "</font>";
    if (m_link != null || m_mouseOver != null)
    {
      StringBuilder a = new StringBuilder("<a");
      if (m_link != null)
        a.append(" href=\"").append(attr(m_link)).append('"');
      if (m_mouseOver != null)
        a.append(" title=\"").append(attr(m_mouseOver)).append('"');
      // nextSibling only works while the template is appended straight after the closing anchor.
      if (m_popUpPage != null)
        a.append(" onclick=\"return openPopUp(this.nextSibling);\"");
      html = a + ">" + html + "</a>";
      if (m_popUpPage != null)
        html += "<template>" + m_popUpPage.getCompleteHtmlContents() + "</template>";
    }
    if (m_bookMark != null)
      html = "<a name=\"" + attr(m_bookMark) + "\"></a>" + html;
    return html;
  }

  /**
   * The ampersand is replaced first so entities made here are not escaped again: a"b gives
   * a&quot;b, not a&amp;quot;b.
   */
  static String attr(String s)
  {
    return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }
}
