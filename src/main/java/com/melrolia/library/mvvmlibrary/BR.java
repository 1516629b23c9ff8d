/*
 * Integer ids naming data-binding variables; _all, zero, stands for every variable.
 */
package com.melrolia.library.mvvmlibrary;

public class BR {
  public static final int _all = 0;

  public static final int color = 1;

  public static final int colorSecondary = 2;

  public static final int data = 3;

  public static final int viewModel = 4;
}
