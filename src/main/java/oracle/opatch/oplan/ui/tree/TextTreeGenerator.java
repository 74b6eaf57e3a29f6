/*
 * Renders a DefaultMutableTreeNode hierarchy as ASCII art, one line per node followed by
 * LINE_SPACING spacer lines. getTreeText runs three passes over the shared lines list.
 * createBasicTreeLayout writes each node's indent, the +--- prefix and a # placeholder.
 * fillVerticals draws | connectors from each parent's placeholder column down to its children's +
 * characters. fillLabels swaps each placeholder for the resolver's label. For a root R with leaves
 * A and B, the output is +---R, then four spaces and |, then four spaces and +---A, then four
 * spaces and |, then four spaces and +---B.
 */
package oracle.opatch.oplan.ui.tree;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class TextTreeGenerator
{
  public static void main(String[] args) throws IOException {
    TextTreeGenerator tg = new TextTreeGenerator();
    tg.printTree(processHierarchy(), System.out);
  }

  private int LINE_SPACING = 1;
  private String NODE_PREFIX = "+---";
  /**
   * NODE_PREFIX_LEN is both the indent per level and the column step in fillVerticals.
   */
  private int NODE_PREFIX_LEN = NODE_PREFIX.length();
  private char NODE_CHAR = NODE_PREFIX.charAt(0);
  private char VERTICAL = '|';

  /**
   * The class is abstract but has no abstract method; the default getLabel throws
   * NullPointerException for a node whose user object is null.
   */
  public static abstract class TreeNodeLabelResolver {

    public String getLabel(DefaultMutableTreeNode node)
    {
      return node.getUserObject().toString();
    }

  }

  public void setTreeNodeLabelResolver(TreeNodeLabelResolver resolver)
  {
    this.resolver = resolver;
  }

  public void printTree(DefaultMutableTreeNode tree, PrintStream out) throws IOException {
    out.print(getTreeText(tree));
  }

  public String getTreeText(DefaultMutableTreeNode tree)
  {
    // The lines list is rebuilt on each call, so one generator can render several trees in turn.
    processTree(tree);

    StringBuilder sb = new StringBuilder();
    for (Pair p : lines)
    {
      sb.append(p.sb);
      sb.append("\n");
    }

    return sb.toString();
  }

  public static int getAllNodeCount(DefaultMutableTreeNode tree)
  {
    // Counts the node itself plus every descendant, e.g. a root with two leaf children gives 3.
    int count = 1;
    Enumeration e = tree.children();
    while( e.hasMoreElements() )
    {
      count += getAllNodeCount((DefaultMutableTreeNode)e.nextElement());
    }

    return count;
  }

  private void processTree(DefaultMutableTreeNode tree) {
    lines = new ArrayList<Pair>();
    createBasicTreeLayout(tree, 0, 0);
    fillVerticals();
    fillLabels();
  }

  private void fillLabels() {
    for(Pair p : lines )
    {
      if(p.node != null)
      {
        // The marker is always the last character, because fillVerticals never writes over a
        // node's own marker. Removing it leaves the prefix, e.g. four spaces and +---, ready for
        // the label.
        p.sb.deleteCharAt(p.sb.length()-1); // remove MARKER
        p.sb.append(resolver.getLabel(p.node));
      }
    }
  }

  private ArrayList<Pair> lines;
  private int longestLine = 0;
  private char MARKER = '#';
  private boolean indentRoot = true;
  private TreeNodeLabelResolver resolver = new TreeNodeLabelResolver(){

  };

  /**
   * Create a minimal tree layout: one line per node, holding the indented NODE_PREFIX and a MARKER
   * where the label goes, followed by LINE_SPACING blank lines.
   *
   * @param tree tree whose nodes should be visited
   * @param level current tree level
   * @param parentLen length of the parent node's line (not used)
   */
  private void createBasicTreeLayout(DefaultMutableTreeNode tree, int level, int parentLen)
  {
    if( tree == null )
      return;

    // left-hand indentation followed by the node prefix
    String prefix = (tree.isRoot() && !indentRoot) ?
        "" :
        (sps(level*NODE_PREFIX_LEN) + NODE_PREFIX);
    String line = prefix + MARKER;

    int len = line.length();
    lines.add(new Pair(new StringBuilder(line), tree));
    // Spacer lines are spaces as long as the node line, so fillVerticals can put a | in any
    // connector column up to the marker.
    for( int i = 0 ; i < LINE_SPACING ; ++ i )
      lines.add(new Pair(new StringBuilder(sps(len))));

    if(longestLine < len)
      longestLine = len;

    // With indentRoot false, the root gets no prefix and its children start at level 0.
    int childrenLevel = (tree.isRoot() && !indentRoot) ? 0 : (level+1);
    Enumeration e = tree.children();
    while( e.hasMoreElements() )
    {
      createBasicTreeLayout((DefaultMutableTreeNode)e.nextElement(), childrenLevel, len);
    }
  }

  private void fillVerticals()
  {
    // Only columns that are multiples of NODE_PREFIX_LEN ever hold a + or #, so connectors are
    // drawn there alone.
    for( int column = 0 ; column <= longestLine ; column+= NODE_PREFIX_LEN )
    {
      boolean begin = false;
      int start = 0;

      for( int row = 0 ; row < lines.size() ; ++ row )
      {
        if( !begin )
        {
          if( column <= lines.get(row).sb.length() )
          {
            char cur = lines.get(row).sb.charAt(column);
            if((cur == MARKER) || (cur == NODE_CHAR))
            {
              // A # or + opens a run; filling starts on the next row, leaving the opening line
              // itself untouched.
              begin = true;
              start = row + 1; // exclude marker line itself
            }
          }
        }
        else
        {
          if( column <= lines.get(row).sb.length() )
          {
            char cur = lines.get(row).sb.charAt(column);

            // A child's + closes the run: every row since the parent's line or the previous
            // sibling's line gets a |, e.g. the spacer between R and A above. The run stays open
            // for later siblings, and another # in this column restarts it.
            if( cur == NODE_CHAR )
            {
              // end of multiple lines
              // start is the first line to add the vertical to
              int end = row;
              // single line or multiple
              for( int i = start ; i < end ; ++i )
                lines.get(i).sb.replace(column, column+1, ""+VERTICAL);
              start = row + 1;
            }
            else if((cur == MARKER)||(cur == NODE_CHAR))
            {
              // end of single line
              start = row + 1;
            }
            else if( cur != ' ' )
              begin = false; // finish subtree
          }
        }
      }
    }
  }

  private String sps(int len)
  {
    StringBuilder sb = new StringBuilder();
    for( int i = 0 ; i < len ; ++ i )
      sb.append(" ");

    return sb.toString();
  }

  /**
   * Pairs one output line's text with the node it shows, or null for a spacer line, which
   * fillLabels skips.
   */
  private class Pair
  {
    public StringBuilder sb;
    public DefaultMutableTreeNode node;

    public Pair(StringBuilder sb, DefaultMutableTreeNode node)
    {
      this.sb = sb;
      this.node = node;
    }

    public Pair(StringBuilder sb)
    {
      this.sb = sb;
      this.node = null;
    }
  }

  /**
   * Sample input for main, in the nested-array format where each array's first element labels its
   * subtree.
   */
  private static DefaultMutableTreeNode processHierarchy() {
    Object[] hierarchy = {
        "javax.swing", "javax.swing.border",
        "javax.swing.colorchooser", "javax.swing.event",
        "javax.swing.filechooser",
        new Object[] {
            "javax.swing.plaf", "javax.swing.plaf.basic",
            "javax.swing.plaf.metal", "javax.swing.plaf.multi",
            },
            "javax.swing.table",
        new Object[] {
            "javax.swing.text",
            new Object[] {
                "javax.swing.text.html",
                new Object[] {
                    "javax.swing.text.html",
                    new Object[] {
                        "javax.swing.text.html",
                        new Object[] {
                            "javax.swing.text.html",
                            "javax.swing.text.html.parser",
                        },
                        "javax.swing.text.html.parser",
                    },
                    "javax.swing.text.html.parser",
                }, "javax.swing.text.html.parser",
            },
            "javax.swing.text.rtf",
        },
        "javax.swing.tree",
        "javax.swing.undo"
    };
    return processHierarchy(hierarchy);
  }

  private static DefaultMutableTreeNode processHierarchy(Object[] hierarchy) {
    // Element 0 becomes the node and the rest its children, recursing into nested arrays; an empty
    // array throws ArrayIndexOutOfBoundsException.
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(hierarchy[0]);
    DefaultMutableTreeNode child;
    for (int i = 1; i < hierarchy.length; i++) {
      Object nodeSpecifier = hierarchy[i];
      if (nodeSpecifier instanceof Object[])
        child = processHierarchy((Object[])nodeSpecifier);
      else
        child = new DefaultMutableTreeNode(nodeSpecifier); // Leaf
      node.add(child);
    }
    return(node);
  }

}
