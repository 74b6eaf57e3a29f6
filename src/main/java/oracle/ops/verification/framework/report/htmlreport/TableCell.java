/*
 * Renders one table cell, with the content chosen by its runtime type. Table.appendRow calls
 * toHtmlString with th or td. The cell adds its optional bgcolor, align, nowrap and width
 * attributes, and wraps the content in a font tag when a text colour is set.
 */
package oracle.ops.verification.framework.report.htmlreport;

/**
 * A cell of an HTML table: a text, a list of texts (one a line) or a nested table.
 */
public class TableCell
{
  private final Object m_object;
  private HtmlConstants.Colors m_backGround;
  private final HtmlConstants.Colors m_textColor;
  private final HtmlConstants.HorizontalAlignment m_align;
  /**
   * Wrapping is on by default; setWrapText(false) adds the nowrap attribute.
   */
  private boolean m_wrap = true;
  private int m_width = 0;

  /**
   * @param object a Text, a Text[] or a Table
   */
  public TableCell(Object object, HtmlConstants.Colors backGround, HtmlConstants.Colors textColor,
                   HtmlConstants.HorizontalAlignment align)
  {
    m_object = object;
    m_backGround = backGround;
    m_textColor = textColor;
    m_align = align;
  }

  public Object getObject()
  {
    return m_object;
  }

  public void setBackGroundColor(HtmlConstants.Colors color)
  {
    m_backGround = color;
  }

  public void setWrapText(boolean wrap)
  {
    m_wrap = wrap;
  }

  /** Width in percent of the table. */
  public void setWidth(int percent)
  {
    m_width = percent;
  }

  String toHtmlString(String tag)
  {
    StringBuilder sb = new StringBuilder("<").append(tag);
    if (m_backGround != null)
      sb.append(" bgcolor=\"").append(m_backGround).append('"');
    if (m_align != null)
      sb.append(" align=\"").append(m_align).append('"');
    if (!m_wrap)
      sb.append(" nowrap");
    if (m_width > 0)
      sb.append(" width=\"").append(m_width).append("%\"");
    sb.append('>');
    if (m_textColor != null)
      sb.append("<font color=\"").append(m_textColor).append("\">");
    // Content of any other type, including null, renders as an empty cell that keeps its
    // attributes.
    if (m_object instanceof Text)
      sb.append(((Text)m_object).toHtmlString());
    else if (m_object instanceof Text[])
    {
      // Array entries are joined with <br>, so {a, b} renders as a<br>b with no trailing break.
      Text[] texts = (Text[])m_object;
      for (int i = 0; i < texts.length; i++)
        sb.append(i > 0 ? "<br>" : "").append(texts[i].toHtmlString());
    }
    else if (m_object instanceof Table)
      sb.append(((Table)m_object).toHtmlString());
    if (m_textColor != null)
      sb.append("</font>");
    return sb.append("</").append(tag).append('>').toString();
  }
}
