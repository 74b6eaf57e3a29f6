package oracle.opatch.oplan.ui.tree;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class ConfigTreeImageGeneratorTest
{
  @Test
  void mainWritesThePicture() throws Exception
  {
    // main draws its sample tree into the fixed file /tmp/grt.png
    File png = new File("/tmp/grt.png");
    png.delete();
    ConfigTreeImageGenerator.main(new String[0]);
    BufferedImage img = ImageIO.read(png);
    assertNotNull(img);
    assertTrue(img.getWidth() > 50 && img.getHeight() > 50, img.getWidth() + "x" + img.getHeight());
  }
}
