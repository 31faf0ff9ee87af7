// Stand-in for the EJS library class org.colos.ejs.library.utils.LocaleItem, written from its
// callers: one item per locale string.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final String DEFAULT_NAME = "_default_";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();

  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /**
   * The item of a locale string such as "el" or "es_ES", the same instance each time; the default
   * item for "_default_"; null for null or for a string whose language is no ISO language.
   */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    if (!name.equals(DEFAULT_NAME)
        && !Arrays.asList(Locale.getISOLanguages()).contains(name.split("_")[0])) return null;
    return items.computeIfAbsent(name, LocaleItem::new);
  }

  public boolean isDefaultItem() { return DEFAULT_NAME.equals(name); }
}
