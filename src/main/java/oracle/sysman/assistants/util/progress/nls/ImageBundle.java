package oracle.sysman.assistants.util.progress.nls;

import java.awt.Image;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.assistants.util.progress.ImageLoader;

/**
 * Key-lookup friendly class for retrieving images.
 * Images for externalized file names are pooled across all instances
 * of this class.
 */

public class ImageBundle
{

  //Added for Pooling approach
  private static int IMG_CACHE_SIZE     = 100;
  /**
   * Maps facility to a table of key and Image, shared by every instance. The key ignores locale,
   * package and loader, so bundles with the same facility share cached images.
   */
  private static Hashtable img_cache = new Hashtable();     // hashtable of cached images, per facility

  private ResourceBundle m_bundle;
  private ImageLoader    m_imgCont;
  private String         m_package = "oracle.sysman.assistants.util.progress.resources";
  /**
   * Read at construction time; a null locale passed to a constructor keeps this value.
   */
  private Locale         m_locale  = Locale.getDefault();
  private String         m_facility;

  // Bundles already created by the factory methods, keyed by their parameters
  private static Hashtable m_hBundles = new Hashtable();
  /**
   * The four-argument constructor compares against this default to decide whether to reload on
   * construction.
   */
  private static String m_sDefPackage = "oracle.sysman.assistants.util.progress.resources";
  private static String m_sSeparator = "/";
  /**
   * Captured once when the class loads, so a later Locale.setDefault does not affect the
   * factories. The constructors read Locale.getDefault() when they are called.
   */
  private static Locale m_defLocale = Locale.getDefault();

  /**
   * Factory method.
   * Images we are retrieving are in oracle.sysman.assistants.util.progress.resources/&lt;facility&gt;Img_&lt;locale&gt;.properties files.
   * E.g., For facility = "test" an Image file would be:
   * 
   * oracle.sysman.assistants.util.progress.resources/testImg_en.properties
   * 
   * This factory allows pooling of images for every instantiation of
   * this class.
   */
  public static ImageBundle getImageBundle(String facility)
  {
    // create resource bundle...
    return getImageBundle(null, m_defLocale.toString(), facility, m_sDefPackage);
  }

  /**
   * Factory method.
   * 
   * Images we are retrieving are in oracle.sysman.assistants.util.progress.resources/&lt;facility&gt;Img_&lt;locale&gt;.properties files.
   * E.g., For facility = "test" an Image file would be:
   * 
   * oracle.sysman.assistants.util.progress.resources.testImg.properties.
   * 
   * This factory allows pooling of images for every instantiation of
   * this class.
   */
  public static ImageBundle getImageBundle(ImageLoader imgCont,String facility)
  {
    // create resource bundle...
    return getImageBundle(imgCont, m_defLocale.toString(), facility, m_sDefPackage);
  }

  /**
   * Factory method.
   * 
   * Images we are retrieving are in oracle.sysman.assistants.util.progress.resources/&lt;facility&gt;Img_&lt;locale&gt;.properties  files.
   * E.g., For facility = "test" an Image file would be:
   * 
   * oracle.sysman.assistants.util.progress.resources.testImg.properties
   * 
   * This factory allows pooling of images for every instantiation of
   * this class.
   */
  public static ImageBundle getImageBundle(String facility, Locale locale)
  {
    // create resource bundle...
    return getImageBundle(null, locale.toString(), facility, m_sDefPackage);
  }

  /**
   * Factory method.
   * 
   * Images we are retrieving are in oracle.sysman.assistants.util.progress.resources/&lt;facility&gt;Img_&lt;locale&gt;.properties  files.
   * E.g., For facility = "test" an Image file would be:
   * 
   * oracle.sysman.assistants.util.progress.resources.testImg.properties
   * 
   * This factory allows pooling of images for every instantiation of
   * this class.
   *
   */
  public static ImageBundle getImageBundle(String facility, String strLocale)
  {
    // create resource bundle...
    return getImageBundle(null, strLocale, facility, m_sDefPackage);
  }

  /**
   * Factory method.
   * 
   * Images we are retrieving are in &lt;packageName&gt;/&lt;facility&gt;Img_&lt;locale&gt;.properties  files.
   * E.g., For facility = "test" an Image file would be:
   * 
   * &lt;packageName&gt;.testImg.properties
   * 
   * This factory allows pooling of images for every instantiation of
   * this class.
   * 
   */
  public static ImageBundle getImageBundle(ImageLoader imgCont,Locale locale, String facility, String packageName)
  {
    // create resource bundle...
    return getImageBundle(imgCont, locale.toString(), facility, packageName);
  }

  /**
   * Factory method.
   * 
   * Images we are retrieving are in &lt;packageName&gt;/&lt;facility&gt;Img_&lt;locale&gt;.properties  files.
   * E.g., For facility = "test" an Image file would be:
   * 
   * &lt;packageName&gt;.testImg.properties
   * 
   * This factory allows pooling of images for every instantiation of
   * this class.
   * 
   */
  public static ImageBundle getImageBundle(ImageLoader imgCont,String strLocale, String facility, String packageName)
  {
    //To create HashKey
    StringBuffer bdlInfo = new StringBuffer(50);
    // A null loader or locale appends "null". For example, no loader, "en_US", "test" and the
    // default package give "null/en_US/test/oracle.sysman.assistants.util.progress.resources".
    bdlInfo.append(imgCont).append(m_sSeparator).append(strLocale).append(m_sSeparator);
    bdlInfo.append(facility).append(m_sSeparator).append(packageName);
    // create resource bundle...
    Locale aLocale = m_defLocale;
    // Three tokens give language, country and variant, two give language and country, and one
    // gives the language. A null or empty string uses m_defLocale. StringTokenizer skips empty
    // tokens, so "en__POSIX" becomes Locale("en", "POSIX").
    if (strLocale != null) 
    {
      StringTokenizer tk = new StringTokenizer(strLocale, "_");
      String language;
      String country;
      String variant;
      if (tk.countTokens() == 3)
      {
        language = tk.nextToken();
        country = tk.nextToken();
        variant = tk.nextToken();
        aLocale = new Locale(language, country, variant);
      }

      else

      if (tk.countTokens() == 2)
      {
        language = tk.nextToken();
        country = tk.nextToken();
        aLocale = new Locale(language, country);
      }
      else if (tk.countTokens() == 1)
        aLocale = new Locale(tk.nextToken());
    }
    ImageBundle bndl = null;
    //
    // First determine whether the specified bundle info already exist.
    // 
    synchronized(m_hBundles)    
    {
      // Lookup and insert happen under one lock, so concurrent callers with the same key receive
      // the same instance.
      bndl = (ImageBundle)m_hBundles.get(bdlInfo.toString());
      if (bndl == null)  
      {
        // A non-default package loads its bundle here. A MissingResourceException then leaves the
        // factory and nothing is cached.
        bndl = new ImageBundle(imgCont,aLocale,facility,packageName);
        m_hBundles.put(bdlInfo.toString(), bndl);
      }
    }
    return bndl;
  }

  public ImageBundle(String facility)
  {
    this(Locale.getDefault(), facility);
  }

  public ImageBundle(ImageLoader imgCont, String facility)
  {
    this(imgCont, Locale.getDefault(), facility);
  }

  /**
   * No loader is set, so images are resolved through ImageUtils. The bundle is loaded on first
   * use.
   */
  public ImageBundle(Locale locale, String facility)
  {
    // do we want to set the locale too?...
    if (locale != null)
      m_locale = locale;
    // set the facility
    m_facility = facility;
    // bundle will be loaded the first time we attempt to access it.
  }

  public ImageBundle(ImageLoader imgCont, Locale locale, String facility)
  {
    // set Image Container
    m_imgCont = imgCont;

    // do we want to set the locale too?...
    if (locale != null)
      m_locale = locale;
    // set the facility
    m_facility = facility;
    // bundle will be loaded the first time we attempt to access it.
  }

  public ImageBundle(ImageLoader imgCont, Locale locale, String facility, String packageName)
  {
    // Locale and facility must be set first, because setPackage loads the bundle from them.
    this(imgCont, locale, facility);
    // Only reload the bundle if a package other than the default is passed in.
    // This will prevent the initial reload for every image we want to load.
    if (!m_sDefPackage.equals(packageName))
      setPackage(packageName);
  }

  /**
   * m_facility must be non-null, because Hashtable rejects null keys.
   */
  private Image checkImageCache(String key)    // key is typically logical name R_ICON...
  {
    Hashtable facCache;
    Image     keyImage = null;

    // check if anything is in cache for the specified facility.

    facCache = (Hashtable)img_cache.get(m_facility);

    if (facCache != null)
    {
      keyImage = (Image)(facCache.get(key));
    }


    return keyImage;    // is null if not in cache
  }

  private void addToImageCache(String key, Image image)
  {
    Hashtable facCache;

    // check if anything is in cache for the specified facility.

    facCache = (Hashtable)img_cache.get(m_facility);

    // if nothing in cache for specified facility then ...

    if (facCache == null)
    {
      facCache = new Hashtable();
      img_cache.put(m_facility, facCache);
    }

    // Callers pass only non-null images; Hashtable rejects null values.
    facCache.put(key, image);
  }


  /**
   * Returns the image loaded as specified (logical or real) in the bundle. Note how the key doesn
   * specify the language the string is supposed to be in. The bundle is indeed loaded with a
   * specific language, so the returned string is always that language. The language can be
   * controlled in a number of ways. It can be specified as part of the bundle constructor or as an
   * argument to the factory method. It can be set in the static default locale accessible from the
   * Locale class. Otherwise, the system Locale is used to determine its value.
   * <P>
   * @param key The key to lookup for an image
   * @return The specified image, or null if the bundle or the key could not be found.
   */
  public Image getImage(String key)
  {
    // The cache is checked before the bundle, so an image cached by any instance for this facility
    // is returned even if this bundle maps the key differently or lacks it.
    Image img = checkImageCache(key);  // check if image is there or not
    String imgStr = null;
    if (img != null) return img;

    // else go into the image bundle and get the image

    try
    {
      // A bundle that cannot be found also throws MissingResourceException here and yields null.
      loadBundle(false);     // first time or different locale?
      imgStr = m_bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      // a missing resource is reported as a null image.
      return null;
    }

    // With a loader this is never null, so a failed load caches the not-loaded placeholder.
    img = getImageFromString(imgStr);      // load the real file.

    if (img != null)
    {
      addToImageCache(key, img);    // add to cache because it wasn't already there
    }

    return img;
  }


  public Image getImageFromString(String imgStr)
  {
    if (m_imgCont == null)
      return ImageUtils.getImageResource(this.getClass(), imgStr);
    else
      return getImageFromLoader(imgStr);
  }

  private Image getImageFromLoader(String imgStr)
  {
    // Class.getResource resolves imgStr relative to this class's package unless it starts with
    // "/", and returns null when the resource is absent.
    Image image = null;

    if (m_imgCont != null)
    {
      URL url = getClass().getResource(imgStr);

      // if there is an URL corresponding to the image then .

      if (url != null)
        image = m_imgCont.getImage(url);
    }

    // if there was an error then use the "not loaded image"
    if (image == null)
      image = ImageUtils.getNotLoadedImage();

    return image;
  }

  /**
   * Returns the value loaded for the specified key in the bundle. Note how the key doesn and value
   * dot specify the language the string is supposed to be in. The bundle is indeed loaded with a
   * specific language, so the returned string is always that language. The language can be
   * controlled in a number of ways. It can be specified as part of the bundle constructor or as an
   * argument to the factory method. It can be set in the static default locale accessible from the
   * Locale class. Otherwise, the system Locale is used to determine its value.
   * <P>
   * @param key The key to lookup for the image file
   * @return The value of the specified key, or null if the bundle or the key could not be found.
   */
  public String getImageFileName(String key)
  {
    // Reads the bundle directly and bypasses the image cache.
    String imgStr = null;

    try
    {
      loadBundle(false);     // load the bundle.
      imgStr = m_bundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  
    return imgStr;
  }

  /**
   * Return the package the bundle should be obtained from.
   */
  public synchronized String getPackage()
  {
    return m_package;
  }

  /**
   * Sets the package the bundle should be obtained from and reloads the bundle.
   * 
   * THIS VERSION HAS IMPLICATIONS IN THE WAY ITS IMAGES ARE BEING POOLED!!!!!!!
   */
  public synchronized void setPackage(String packageName)
      throws MissingResourceException
  {
    // set the package and reload the bundle
    StringBuffer bdlInfo = new StringBuffer();
    // Built in the factory's order before m_package changes, so the old key carries the previous
    // package.
    bdlInfo.append(m_imgCont).append(m_sSeparator).append(m_locale.toString()).append(m_sSeparator);
    bdlInfo.append(m_facility).append(m_sSeparator);
    String oldKey = bdlInfo.toString() + m_package;
    m_package = packageName;
    // The new package is set before loading. If loading throws, m_package keeps the new name while
    // m_bundle keeps the previous bundle. Images already cached for this facility are not cleared.
    loadBundle(true);
    
    //
    // Update the corresponding entry in the hashtable...
    //
    synchronized(m_hBundles)
    {
      // The entry moves to the new package's key only when this bundle was pooled under the old one.
      if (m_hBundles.remove(oldKey, this))
        m_hBundles.put(bdlInfo.append(m_package).toString(), this);
    }
  } 

  /**
   * Loads the properties bundle using the package and locale. If no package was set, the
   * default 'oracle.sysman.assistants.util.progress.resources' is used. The package can be set via
   * the ImageBundle constructors.
   */
  private void loadBundle(boolean forceReload)
  {
    if (m_bundle == null || forceReload)
    {
      //m_package would either be passed explicitly
      //or set to oracle.sysman.assistants.util.progress.resources by default.
      String resourceString = m_package + "." + m_facility + "Img";
      // With the default package and facility "test", this loads
      // "oracle.sysman.assistants.util.progress.resources.testImg" with locale fallback, or throws
      // MissingResourceException if no such bundle exists.
      m_bundle = ResourceBundle.getBundle(resourceString,m_locale);
    }
  }

  private String getFacility()
  {
    return m_facility;
  }

  private Locale getLocale()
  {
    return m_locale;
  }



}
