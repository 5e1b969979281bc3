/*
 * Integer ids of the data-binding variables and properties, numbered upward from zero in
 * alphabetical order of their names after _all.
 */
package com.brilaria.core.xml_base;

public class BR {
  /**
   * Id zero, _all, stands for every property at once, as when notifyPropertyChanged(BR._all) or
   * notifyChange refreshes all bindings.
   */
  public static final int _all = 0;

  public static final int buttonText = 1;

  public static final int endIconDrawable = 2;

  public static final int endIconTint = 3;

  public static final int errorText = 4;

  public static final int iconRes = 5;

  public static final int iconTint = 6;

  public static final int image = 7;

  public static final int isEnabled = 8;

  public static final int isLast = 9;

  public static final int isLoading = 10;

  public static final int item = 11;

  public static final int loading = 12;

  public static final int reverificationText = 13;

  public static final int status = 14;

  public static final int subtitleText = 15;

  public static final int textRes = 16;

  public static final int title = 17;

  public static final int titleText = 18;

  public static final int viewModel = 19;

  public static final int vm = 20;
}
