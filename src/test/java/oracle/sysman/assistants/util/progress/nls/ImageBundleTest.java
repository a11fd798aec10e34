/*
 * Exercises ImageBundle's factories, its image cache and its pooling of bundles by facility,
 * locale and package. The facility "test" reads the resources package, and "alt" reads its
 * subpackage through a loader that records the URLs it is given.
 */
package oracle.sysman.assistants.util.progress.nls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.sysman.assistants.util.progress.ImageLoader;

import org.junit.Test;

/**
 * The image cache is shared per facility: the toolkit case uses facility "test" and the loader
 * case facility "alt", so neither sees the other's images.
 */
public class ImageBundleTest
{
  /**
   * Package of the bundles that map image keys to file names.
   */
  private static final String PACKAGE = "oracle.sysman.assistants.util.progress.resources";
  /**
   * Resource directory that every image file name resolves into.
   */
  private static final String DIR     = "/oracle/sysman/assistants/util/progress/resources/";

  @Test
  public void toolkitLoadsImageByKeyAndMissingKeyGivesNull()
  {
    ImageBundle bundle = ImageBundle.getImageBundle("test");
    // A second request for the same facility returns the pooled instance, not a new one.
    assertSame(bundle, ImageBundle.getImageBundle("test"));

    assertNotNull(bundle.getImage("ICON"));
    // A key the bundle lacks yields null rather than an exception.
    assertNull(bundle.getImage("MISSING"));
    assertEquals(DIR + "dot.png", bundle.getImageFileName("ICON"));
  }

  @Test
  public void oneFactoryLocaleLoadsThatLanguage()
  {
    ImageBundle bundle = ImageBundle.getImageBundle("test", Locale.FRENCH);
    // With Locale.FRENCH, the ICON key resolves to the file ending in _fr.
    assertEquals(DIR + "dot_fr.png", bundle.getImageFileName("ICON"));
  }

  @Test
  public void loaderGetsUrlOnceAndOtherPackageLoadsItsOwnBundle()
  {
    List<URL> urls = new ArrayList<URL>();
    // Records each URL handed to the loader, so the test can see how often loading happens.
    ImageLoader loader = url ->
    {
      urls.add(url);
      return Toolkit.getDefaultToolkit().createImage(url);
    };
    ImageBundle bundle =
      ImageBundle.getImageBundle(loader, Locale.getDefault(), "alt", PACKAGE + ".alt");

    Image image = bundle.getImage("ICON");
    assertNotNull(image);
    // The second request is served from the cache, which is why the loader's list holds a single
    // URL.
    assertSame(image, bundle.getImage("ICON"));
    // The alt bundle's ICON maps to the same dot.png in the shared resource directory.
    assertEquals(Arrays.asList(getClass().getResource(DIR + "dot.png")), urls);
  }

  @Test
  public void setPackageMovesPooledBundleToItsNewPackage()
  {
    ImageBundle bundle = ImageBundle.getImageBundle("test", Locale.GERMAN);
    bundle.setPackage(PACKAGE + ".alt");

    // After setPackage, a lookup under the new package returns this same bundle.
    assertSame(bundle, ImageBundle.getImageBundle(null, Locale.GERMAN, "test", PACKAGE + ".alt"));
    // A lookup under the old package gives a different bundle that still reports PACKAGE.
    assertEquals(PACKAGE, ImageBundle.getImageBundle("test", Locale.GERMAN).getPackage());
  }

  @Test(expected = MissingResourceException.class)
  public void packageWithoutBundleThrows()
  {
    // A package with no bundle behind it ends in MissingResourceException.
    ImageBundle.getImageBundle(null, Locale.getDefault(), "alt", PACKAGE + ".none");
  }
}
