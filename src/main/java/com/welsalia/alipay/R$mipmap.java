/*
 * Constant integer IDs by which code refers to two mipmap image resources.
 */
package com.welsalia.alipay;

public final class R$mipmap {
  public static final int live_loading = 0x7f0e0009;

  public static final int live_loading_cancel = 0x7f0e000a;
}
