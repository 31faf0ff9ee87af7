// Stand-in for the EJS library class org.colos.ejs.library.utils.TranslatorUtil. The model only
// creates one; the stand-in has no translations of its own.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
