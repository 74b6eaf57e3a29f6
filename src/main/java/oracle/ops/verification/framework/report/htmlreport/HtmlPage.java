/*
 * Builds one HTML document in memory. The add methods check their input, throw
 * HtmlReportToolException on bad arguments and append markup to a shared body buffer in call
 * order. getCompleteHtmlContents wraps that buffer in a head with the title, an optional author
 * meta tag and, for a main page only, the openPopUp script, followed by a body tag with an
 * optional bgcolor.
 */
package oracle.ops.verification.framework.report.htmlreport;

/**
 * An HTML page of the report: a title, an optional author and background colour, and a body
 * built of headings, paragraphs, lists, tables and line breaks in the order added. The main page
 * carries the script that opens the pages linked as popups (Text.setPopUpWindowsLink) in windows
 * of their own.
 */
public class HtmlPage
{
  private final String m_title;
  private final String m_author;
  private final HtmlConstants.Colors m_backGround;
  private final boolean m_mainPage;
  /**
   * Body markup from the add methods in call order; getCompleteHtmlContents reads it without
   * clearing it, so each call renders everything added so far.
   */
  private final StringBuffer m_body = new StringBuffer();

  public HtmlPage(String title, String author, HtmlConstants.Colors backGround, boolean mainPage)
  {
    // A null title becomes empty, so the title element is still written.
    m_title = title == null ? "" : title;
    m_author = author;
    m_backGround = backGround;
    m_mainPage = mainPage;
  }

  public boolean isBackGroundColorSet()
  {
    return m_backGround != null;
  }

  public HtmlConstants.Colors getBackgroundColor()
  {
    return m_backGround;
  }

  /** A heading of the level (1 to 6). */
  public void addHeadingToHtmlBody(Text heading, int level, HtmlConstants.HorizontalAlignment align)
      throws HtmlReportToolException
  {
    // HTML has only h1 to h6, so other levels are rejected; e.g. level 2 with center yields <h2
    // align="center">...</h2>.
    if (heading == null || level < 1 || level > 6)
      throw new HtmlReportToolException("A heading needs a text and a level from 1 to 6");
    m_body.append("<h").append(level).append(align(align)).append('>').append(heading.toHtmlString())
          .append("</h").append(level).append(">\n");
  }

  public void addParagraphToHtmlBody(Text paragraph, HtmlConstants.HorizontalAlignment align)
      throws HtmlReportToolException
  {
    if (paragraph == null)
      throw new HtmlReportToolException("A paragraph needs a text");
    m_body.append("<p").append(align(align)).append('>').append(paragraph.toHtmlString()).append("</p>\n");
  }

  /** A numbered list, or with numbered false a bulleted one. */
  public void addListToHtmlBody(Text[] items, boolean numbered) throws HtmlReportToolException
  {
    if (items == null)
      throw new HtmlReportToolException("A list needs its items");
    String tag = numbered ? "ol" : "ul";
    m_body.append('<').append(tag).append(">\n");
    // Null items are skipped, so an empty array or one of only nulls yields an empty list element.
    for (Text item : items)
      if (item != null)
        m_body.append("<li>").append(item.toHtmlString()).append("</li>\n");
    m_body.append("</").append(tag).append(">\n");
  }

  public void addTableToHtmlBody(Table table, HtmlConstants.HorizontalAlignment align)
      throws HtmlReportToolException
  {
    if (table == null)
      throw new HtmlReportToolException("No table to add");
    m_body.append("<div").append(align(align)).append(">\n").append(table.toHtmlString()).append("</div>\n");
  }

  public void addLineBreakToHtmlBody()
  {
    m_body.append("<br>\n");
  }

  public StringBuffer getCompleteHtmlContents()
  {
    StringBuffer page = new StringBuffer("<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\">\n");
    page.append("<title>").append(m_title).append("</title>\n");
    if (m_author != null)
      page.append("<meta name=\"author\" content=\"").append(Text.attr(m_author)).append("\">\n");
    // Popup links call openPopUp on their next sibling, the template holding the linked page, so
    // only a main page carries the script.
    if (m_mainPage)
      page.append("<script>\nfunction openPopUp(t) {\n"
                  + "  var w = window.open('', '_blank', 'width=800,height=600,scrollbars=yes,resizable=yes');\n"
                  + "  if (w) { w.document.write(t.innerHTML); w.document.close(); }\n"
                  + "  return false;\n}\n</script>\n");
    page.append("</head>\n<body");
    if (m_backGround != null)
      page.append(" bgcolor=\"").append(m_backGround).append('"');
    page.append(">\n").append(m_body).append("</body>\n</html>\n");
    return page;
  }

  private static String align(HtmlConstants.HorizontalAlignment align)
  {
    // Returns the attribute with a leading space, or nothing for null, so tags read <p> or <p
    // align="left">.
    return align == null ? "" : " align=\"" + align + "\"";
  }
}
