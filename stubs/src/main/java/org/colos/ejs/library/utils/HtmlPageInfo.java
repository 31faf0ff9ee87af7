// Stand-in for the EJS library class org.colos.ejs.library.utils.HtmlPageInfo, written from its
// callers: a description page of one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String url, String title) {
    this.localeItem = localeItem;
    this.url = url;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
