/*
 * Constant integer IDs by which code refers to two raw resource files.
 */
package com.welsalia.alipay;

public final class R$raw {
  public static final int keep = 0x7f100001;

  public static final int zeus_keep_res_live = 0x7f100004;
}
