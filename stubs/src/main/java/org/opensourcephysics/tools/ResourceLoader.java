// Stand-in for the OSP class org.opensourcephysics.tools.ResourceLoader, written from its callers:
// finds images on the class path, then as files under the search paths.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image at this path, or null where there is none. */
  public static ImageIcon getIcon(String path) {
    URL url = ResourceLoader.class.getResource(path);
    if (url != null) return new ImageIcon(url);
    for (String searchPath : searchPaths) {
      File file = new File(searchPath, path);
      if (file.isFile()) return new ImageIcon(file.getPath());
    }
    return null;
  }
}
