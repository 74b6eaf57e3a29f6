/*
 * Renders a Swing tree of configuration targets off-screen into a PNG file. createImage builds a
 * JTree over the given root and installs a renderer that labels each target with its name, a gray
 * type suffix and an icon from SystemInstance2DisplayString and SystemInstance2Icon. It then
 * expands the rows, sizes the tree to its preferred size, paints it into a BufferedImage and
 * writes that out. main runs this on a sample hierarchy of plain strings, which the renderer shows
 * as unknown entity.
 */
package oracle.opatch.oplan.ui.tree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import model.common.AbstractBaseTarget;
import model.common.OracleHome;

import oracle.opatch.oplan.ui.SystemInstance2DisplayString;
import oracle.opatch.oplan.ui.SystemInstance2Icon;

public class ConfigTreeImageGenerator
{
  public static void main(String[] args) throws IOException {
    createImage(processHierarchy(), new File("/tmp/grt.png"));
  }

  public static void createImage(DefaultMutableTreeNode root, File imageFile) throws IOException {

    // Headless mode lets the image be built without a display; AWT reads this property only when
    // it first initialises in the JVM.
    System.setProperty("java.awt.headless", "true");

    JPanel container = new JPanel();
    JTree tree = new JTree(root);

    tree.setCellRenderer(new TreeCellRenderer() {
      @Override
      public Component getTreeCellRendererComponent(
          JTree tree, Object value,
          boolean selected, boolean expanded,
          boolean leaf, int row, boolean hasFocus)
      {
        // A new JLabel is built on every call, and any user object that is not an
        // AbstractBaseTarget, such as a plain string, renders as the fixed text unknown entity.
        DefaultMutableTreeNode tn = (DefaultMutableTreeNode)value;
        AbstractBaseTarget abt = ((tn.getUserObject() instanceof AbstractBaseTarget) ?
              (AbstractBaseTarget) tn.getUserObject() : null);

        if( abt == null )
          return new JLabel("unknown entity");

        Icon icon = SystemInstance2Icon.getIcon(abt);
        String prefix = SystemInstance2DisplayString.getDisplayString(abt);
        // A class with no label in the map shows its simple class name instead.
        prefix = ((prefix == null) ? abt.getClass().getSimpleName() : prefix);

        // detailed name
        String text = abt instanceof OracleHome ?
              ((OracleHome) abt).getDescription() + (": " + ((OracleHome) abt).getPath()) : abt.getDisplayName();

        // Gives an HTML label with the name at font size 3, then the type in gray at size 2, e.g.
        // mydb (DB Instance).
        text = "<html>"
            + "<font size='3'>" + text + "</font>"
            + "  "
            + "<font size='2' color='gray'>" + "(" + prefix + ")" + "</font>"
            + "</html>";

        if( icon != null )
          return new JLabel(text, icon, JLabel.LEFT);
        else
          return new JLabel(text);
      }
    });

    // Each expandRow adds rows, so getRowCount is read again on every pass and nodes revealed by
    // an earlier expansion are expanded too; row 0, the root, is skipped.
    for (int i = 1; i <= tree.getRowCount(); i++)
      tree.expandRow(i);

    JScrollPane sp = new JScrollPane(tree);
    container.add(sp, BorderLayout.CENTER);

    JComponent comp = tree;
    container.setSize(comp.getWidth(), comp.getHeight());
    comp.setBackground(new Color(0xF9FBFC));

    // The preferred size covers every expanded row, so the image holds the whole tree and not just
    // a viewport.
    int h = comp.getPreferredSize().height;
    int w = comp.getPreferredSize().width;
    comp.setSize(w, h);
    sp.setSize(w, h);
    container.setSize(w, h);

    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics graphics = image.getGraphics();
    comp.paint(graphics);
    graphics.dispose();
    // The boolean result of delete is ignored; ImageIO.write creates the file and throws
    // IOException if writing fails.
    imageFile.delete();

    ImageIO.write(image, "PNG", imageFile);
  }

  /**
   * Each nested Object[] becomes a subtree labelled by its first element, e.g. the array starting
   * javax.swing.plaf yields that node with three leaf children.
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

  /**
   * Element 0 becomes this node's user object and each later element a child, recursing into
   * arrays; an empty array throws ArrayIndexOutOfBoundsException.
   */
  private static DefaultMutableTreeNode processHierarchy(Object[] hierarchy) {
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
