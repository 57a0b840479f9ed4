/*
 * Integer ids that name binding variables; introVM is 1 and _all is 0.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator;

public class BR {
  public static final int _all = 0;

  public static final int introVM = 1;
}
