/*
 * Collects rows of TableCell arrays, each checked against the column count fixed at construction.
 * toHtmlString writes a table tag with the border width and optional colours and width, then an
 * optional coloured caption. The header cells follow as th, then the rows as td in the order they
 * were added.
 */
package oracle.ops.verification.framework.report.htmlreport;

import java.util.ArrayList;
import java.util.List;

/**
 * An HTML table of a fixed number of columns, optionally with a caption and a header row.
 */
public class Table
{
  private final int m_columns;
  private final Text m_caption;
  private final TableCell[] m_headers;
  private final HtmlConstants.Colors m_captionColor;
  private HtmlConstants.Colors m_borderColor;
  private HtmlConstants.Colors m_backGround = null;
  private int m_borderWidth;
  private int m_width = 0;
  private final List<TableCell[]> m_rows = new ArrayList<TableCell[]>();

  public Table(int columns)
  {
    // No caption, headers or colours, and border width 0; the column count is taken as given.
    this(null, null, columns, null, null, 0);
  }

  public Table(Text caption, TableCell[] headers, HtmlConstants.Colors captionColor,
               HtmlConstants.Colors borderColor, int borderWidth)
  {
    // The header array must be non-null; its length fixes the column count that every added row
    // must match.
    this(caption, headers, headers.length, captionColor, borderColor, borderWidth);
  }

  private Table(Text caption, TableCell[] headers, int columns, HtmlConstants.Colors captionColor,
                HtmlConstants.Colors borderColor, int borderWidth)
  {
    m_caption = caption;
    m_headers = headers;
    m_columns = columns;
    m_captionColor = captionColor;
    m_borderColor = borderColor;
    m_borderWidth = borderWidth;
  }

  /** Adds a row; it must have one cell per column. */
  public void addRow(TableCell[] row) throws HtmlReportToolException
  {
    // Rejects null or wrong-length rows; e.g. a 3-cell row on a 4-column table fails with "A row
    // of 3 cells does not fit a table of 4 columns".
    if (row == null || row.length != m_columns)
      throw new HtmlReportToolException("A row of " + (row == null ? 0 : row.length)
                                        + " cells does not fit a table of " + m_columns + " columns");
    m_rows.add(row);
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  /** Width in percent of the page. */
  public void setWidth(int percent)
  {
    m_width = percent;
  }

  public void setBackGroundColor(HtmlConstants.Colors color)
  {
    m_backGround = color;
  }

  public void setBorderColor(HtmlConstants.Colors color)
  {
    m_borderColor = color;
  }

  public void setTableBorderWidth(int width)
  {
    m_borderWidth = width;
  }

  public String toHtmlString()
  {
    // The border attribute is always written, so border width 0 gives border="0".
    StringBuilder sb = new StringBuilder("<table border=\"").append(m_borderWidth).append('"');
    if (m_borderColor != null)
      sb.append(" bordercolor=\"").append(m_borderColor).append('"');
    if (m_backGround != null)
      sb.append(" bgcolor=\"").append(m_backGround).append('"');
    // Width is written only when positive; e.g. setWidth(80) gives width="80%", while 0 or less
    // omits the attribute.
    if (m_width > 0)
      sb.append(" width=\"").append(m_width).append("%\"");
    sb.append(">\n");
    if (m_caption != null)
    {
      sb.append("<caption>");
      if (m_captionColor != null)
        sb.append("<font color=\"").append(m_captionColor).append("\">");
      sb.append(m_caption.toHtmlString());
      if (m_captionColor != null)
        sb.append("</font>");
      sb.append("</caption>\n");
    }
    if (m_headers != null)
      appendRow(sb, m_headers, "th");
    for (TableCell[] row : m_rows)
      appendRow(sb, row, "td");
    return sb.append("</table>\n").toString();
  }

  private static void appendRow(StringBuilder sb, TableCell[] row, String tag)
  {
    sb.append("<tr>");
    // A null cell still produces an empty th or td, so the row keeps its column count.
    for (TableCell cell : row)
      sb.append(cell == null ? "<" + tag + "></" + tag + ">" : cell.toHtmlString(tag));
    sb.append("</tr>\n");
  }
}
