/*
 * Binding variable ids for the payment module: _all 0, viewModel 1.
 */
package com.qs.payment;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
