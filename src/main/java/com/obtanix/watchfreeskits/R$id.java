/*
 * Holds the integer view identifiers that Android layout lookups such as findViewById work with,
 * as one public static final int per name. Every value shares the upper half 0x7f0a, and the
 * fields run in ASCII name order with strictly rising values, so no two names share an id. The
 * fields are compile-time constants, so Java copies each value into any class that reads it, and
 * such classes must be rebuilt whenever a value here changes. There are no methods, instance
 * fields or mutable state, so reads need no ordering or locking.
 */
package com.obtanix.watchfreeskits;

/**
 * Code reads these fields statically, for example R$id.ad_view, and never through an instance;
 * creating an R$id object gives nothing that the static fields do not already give. Being final,
 * the class cannot be subclassed to add or shadow ids. Ids print in decimal in logs and debuggers,
 * so to map one back to a name, take the hex form and match it against the values below.
 */
public final class R$id {
  /**
   * Smallest value in the table. Worked conversion: 0x7f0a0000 is 2131361792, and adding the low
   * part 0x64, which is 100, gives 2131361892, the decimal form of this id. Every value here has
   * top byte 0x7f, which is below 0x80, so each id is a positive int and can be compared or sorted
   * as a plain positive number.
   */
  public static final int ad_view = 0x7f0a0064;

  /**
   * The four btn_ ids from here to btn_delete are consecutive: 0x7f0a01ab, 0x7f0a01ac, 0x7f0a01ad
   * and 0x7f0a01ae, which are 2131362219 through 2131362222 in decimal. Only the name order
   * produces that run. Code that tells these buttons apart should compare against each named
   * constant and not add an offset to btn_cancel.
   */
  public static final int btn_cancel = 0x7f0a01ab;

  public static final int btn_clear = 0x7f0a01ac;

  public static final int btn_confirm = 0x7f0a01ad;

  public static final int btn_delete = 0x7f0a01ae;

  /**
   * Its value, 0x7f0a01b0, is 2131362224 in decimal. Like every field here, it can serve as a case
   * label in a switch over a clicked view's id, because it is a static final int set from a
   * constant expression.
   */
  public static final int btn_unlock_by_ad = 0x7f0a01b0;

  /**
   * Low part 0x1e9 is 489, so the decimal id is 2131361792 + 489 = 2131362281. The name is used
   * exactly as spelled, so a lookup under any other spelling has no matching field here and fails
   * at compile time.
   */
  public static final int contain_layout = 0x7f0a01e9;

  /**
   * The djx_ fields that begin here form one block in name order, from 0x7f0a0224 for djx_close up
   * to 0x7f0a02ff for djx_view_cancel1. Their low parts are not all adjacent, for example 0x224,
   * 0x226 and 0x228 for the first three. Code should therefore treat each one as a separate
   * constant and never iterate over a numeric range.
   */
  public static final int djx_close = 0x7f0a0224;

  public static final int djx_content_layout = 0x7f0a0226;

  public static final int djx_dialog_layout = 0x7f0a0228;

  public static final int djx_drama_label_layout = 0x7f0a024b;

  public static final int djx_drama_leave_reward = 0x7f0a024c;

  public static final int djx_drama_show_reward = 0x7f0a0253;

  public static final int djx_drama_title = 0x7f0a0254;

  public static final int djx_drama_total_num = 0x7f0a0257;

  public static final int djx_drama_unlock_desc = 0x7f0a0258;

  /**
   * Distinct from recyclerView further down: this one is 0x7f0a02e2, or 2131362530, and
   * recyclerView is 0x7f0a075d, or 2131363677. Passing the wrong one to a view lookup finds a
   * different view or none, and nothing at compile time can catch that mix-up, because both are
   * plain ints.
   */
  public static final int djx_recycler_view = 0x7f0a02e2;

  public static final int djx_view_cancel1 = 0x7f0a02ff;

  public static final int draw_drama_frame = 0x7f0a030d;

  public static final int email_tv = 0x7f0a031c;

  /**
   * et_confirm_pwd (0x328), et_input_pwd (0x32a) and et_search (0x32c) are two apart in their low
   * part. That spacing follows from name order alone, so it gives no rule that code can count on.
   */
  public static final int et_confirm_pwd = 0x7f0a0328;

  public static final int et_input_pwd = 0x7f0a032a;

  public static final int et_search = 0x7f0a032c;

  public static final int fl_container = 0x7f0a0371;

  public static final int iv_unlock_close = 0x7f0a03e3;

  public static final int ll_result = 0x7f0a0694;

  public static final int ll_search = 0x7f0a0695;

  /**
   * main_radio_1 through main_radio_4 hold 0x7f0a06a1 through 0x7f0a06a4, or 2131363489 through
   * 2131363492, and main_radio_video directly follows at 0x7f0a06a5. Computing main_radio_1 +
   * index works only while no name sorts between these five. A name such as main_radio_1a would
   * shift every later value, so mapping index to id through an explicit array of these constants
   * is safer.
   */
  public static final int main_radio_1 = 0x7f0a06a1;

  public static final int main_radio_2 = 0x7f0a06a2;

  public static final int main_radio_3 = 0x7f0a06a3;

  public static final int main_radio_4 = 0x7f0a06a4;

  /**
   * Its value, 2131363493 in decimal, is main_radio_1 plus 4 only because of the current name
   * order described above.
   */
  public static final int main_radio_video = 0x7f0a06a5;

  public static final int mine_collect = 0x7f0a06c7;

  public static final int nativeAdView = 0x7f0a06ed;

  public static final int pb = 0x7f0a071e;

  /**
   * Camel-case names sort by ASCII, where an upper-case letter comes before '_' and before
   * lower-case letters. That is why recyclerView (0x7f0a075d) comes before rv_favor (0x7f0a0785),
   * and why tabLayout comes before tab_host further down.
   */
  public static final int recyclerView = 0x7f0a075d;

  /**
   * The six rv_ ids run from 0x7f0a0785 to 0x7f0a078a, one apart. Each has its own constant, so
   * code that pairs a list with its empty-state label must name both fields, for example rv_favor
   * with tv_favor_empty.
   */
  public static final int rv_favor = 0x7f0a0785;

  public static final int rv_history = 0x7f0a0786;

  public static final int rv_icp_drama = 0x7f0a0787;

  public static final int rv_latest = 0x7f0a0788;

  public static final int rv_result = 0x7f0a0789;

  public static final int rv_view_history = 0x7f0a078a;

  public static final int splashAdContainer = 0x7f0a07c8;

  public static final int switch_teenager = 0x7f0a07f2;

  /**
   * tabLayout (0x7f0a07f5, or 2131363829) and tab_layout (0x7f0a07fb, or 2131363835) are separate
   * ids, 6 apart, and both are valid ints. Using one where the other is meant compiles without
   * error but finds a different view or none at run time.
   */
  public static final int tabLayout = 0x7f0a07f5;

  public static final int tab_host = 0x7f0a07f9;

  public static final int tab_host_group = 0x7f0a07fa;

  /**
   * Sorts after tab_host_group because 'l' comes after 'h', and after tabLayout because '_' comes
   * after 'L' in ASCII. That ordering puts it at 0x7f0a07fb.
   */
  public static final int tab_layout = 0x7f0a07fb;

  /**
   * tv_empty at 0x7f0a0a73 (decimal 2131364467) comes before the more specific tv_favor_empty,
   * tv_history_empty, tv_latest_empty and tv_search_empty, because "empty" sorts before "favor_".
   * Each empty label has its own id, and hiding or showing one of them has no effect on the
   * others.
   */
  public static final int tv_empty = 0x7f0a0a73;

  public static final int tv_favor_empty = 0x7f0a0a74;

  public static final int tv_history_empty = 0x7f0a0a78;

  public static final int tv_latest_empty = 0x7f0a0a79;

  public static final int tv_search_empty = 0x7f0a0a82;

  /**
   * First of the tv_text_ block. It runs without a break from 0x7f0a0a88 (2131364488) to
   * 0x7f0a0c7b (2131364987). That is 0xc7b − 0xa88 = 499 steps, so it holds exactly 500 fields,
   * one per value. Within the block, a value minus 0x7f0a0a88 gives the field's zero-based
   * position: for this field the result is 0.
   */
  public static final int tv_text_aaqmsa = 0x7f0a0a88;

  /**
   * Position 1 in the tv_text_ block, because 0x0a89 − 0x0a88 = 1. The names are used exactly as
   * they stand. Any name added to this block shifts the value of every later tv_text_ field by
   * one, and also the values of tv_tip, tv_title, version_tv and viewPager.
   */
  public static final int tv_text_adbqkw = 0x7f0a0a89;

  public static final int tv_text_aedyiu = 0x7f0a0a8a;

  public static final int tv_text_aeudni = 0x7f0a0a8b;

  public static final int tv_text_aggagb = 0x7f0a0a8c;

  public static final int tv_text_agkvpb = 0x7f0a0a8d;

  public static final int tv_text_agwnqf = 0x7f0a0a8e;

  public static final int tv_text_ahazdf = 0x7f0a0a8f;

  public static final int tv_text_aibnuf = 0x7f0a0a90;

  public static final int tv_text_akmknh = 0x7f0a0a91;

  public static final int tv_text_alkjvy = 0x7f0a0a92;

  public static final int tv_text_aoaxdv = 0x7f0a0a93;

  public static final int tv_text_aoccpl = 0x7f0a0a94;

  public static final int tv_text_aoxuoq = 0x7f0a0a95;

  public static final int tv_text_apuczr = 0x7f0a0a96;

  public static final int tv_text_apwnuu = 0x7f0a0a97;

  public static final int tv_text_avslld = 0x7f0a0a98;

  public static final int tv_text_axheyh = 0x7f0a0a99;

  public static final int tv_text_axkxwt = 0x7f0a0a9a;

  public static final int tv_text_bavarw = 0x7f0a0a9b;

  public static final int tv_text_benyzp = 0x7f0a0a9c;

  public static final int tv_text_bftvbb = 0x7f0a0a9d;

  public static final int tv_text_bhepcd = 0x7f0a0a9e;

  public static final int tv_text_bhfusa = 0x7f0a0a9f;

  public static final int tv_text_bixwmr = 0x7f0a0aa0;

  /**
   * The low part passes 0x0aa0 just before this field, as the counting carries from 0x0a9f to
   * 0x0aa0; the values stay consecutive across the carry, with no gap. This field, tv_text_bjaooy,
   * is at 0x0aa1, which is position 25 (0xaa1 − 0xa88 = 25).
   */
  public static final int tv_text_bjaooy = 0x7f0a0aa1;

  public static final int tv_text_bjkilo = 0x7f0a0aa2;

  public static final int tv_text_bkwobk = 0x7f0a0aa3;

  public static final int tv_text_blyuxz = 0x7f0a0aa4;

  public static final int tv_text_bmpcnm = 0x7f0a0aa5;

  public static final int tv_text_bozeos = 0x7f0a0aa6;

  public static final int tv_text_bqcxlk = 0x7f0a0aa7;

  public static final int tv_text_brdyhw = 0x7f0a0aa8;

  public static final int tv_text_brmfme = 0x7f0a0aa9;

  public static final int tv_text_brwkrv = 0x7f0a0aaa;

  public static final int tv_text_bvtlwi = 0x7f0a0aab;

  public static final int tv_text_bxwayz = 0x7f0a0aac;

  public static final int tv_text_bydsdi = 0x7f0a0aad;

  public static final int tv_text_bzpqgu = 0x7f0a0aae;

  public static final int tv_text_cbithx = 0x7f0a0aaf;

  public static final int tv_text_ccdevo = 0x7f0a0ab0;

  public static final int tv_text_cefmgy = 0x7f0a0ab1;

  public static final int tv_text_ceqvzq = 0x7f0a0ab2;

  public static final int tv_text_cfejhf = 0x7f0a0ab3;

  public static final int tv_text_cihomu = 0x7f0a0ab4;

  public static final int tv_text_cjmevq = 0x7f0a0ab5;

  public static final int tv_text_cjsxuu = 0x7f0a0ab6;

  public static final int tv_text_ckbdwv = 0x7f0a0ab7;

  public static final int tv_text_cnlfvd = 0x7f0a0ab8;

  public static final int tv_text_coqdjb = 0x7f0a0ab9;

  public static final int tv_text_cpitoy = 0x7f0a0aba;

  public static final int tv_text_cquvtl = 0x7f0a0abb;

  public static final int tv_text_csdraa = 0x7f0a0abc;

  public static final int tv_text_cvqyie = 0x7f0a0abd;

  public static final int tv_text_cvyzae = 0x7f0a0abe;

  public static final int tv_text_cwyqsf = 0x7f0a0abf;

  public static final int tv_text_cyulbo = 0x7f0a0ac0;

  public static final int tv_text_czjirt = 0x7f0a0ac1;

  /**
   * tv_text_daykea is 0x7f0a0ac2, so its position is 0xac2 − 0xa88 = 58. This is the first name in
   * the block that starts with 'd', and the initial letters keep rising in name order throughout
   * the block.
   */
  public static final int tv_text_daykea = 0x7f0a0ac2;

  public static final int tv_text_dblicw = 0x7f0a0ac3;

  public static final int tv_text_ddqdal = 0x7f0a0ac4;

  public static final int tv_text_ddqmob = 0x7f0a0ac5;

  public static final int tv_text_ddvsjg = 0x7f0a0ac6;

  public static final int tv_text_dfessw = 0x7f0a0ac7;

  public static final int tv_text_dffhvx = 0x7f0a0ac8;

  public static final int tv_text_dfwukm = 0x7f0a0ac9;

  public static final int tv_text_dgrury = 0x7f0a0aca;

  public static final int tv_text_digala = 0x7f0a0acb;

  public static final int tv_text_diodbs = 0x7f0a0acc;

  public static final int tv_text_dmjuyo = 0x7f0a0acd;

  public static final int tv_text_dothkb = 0x7f0a0ace;

  public static final int tv_text_doyptl = 0x7f0a0acf;

  public static final int tv_text_dszfri = 0x7f0a0ad0;

  public static final int tv_text_dtsfie = 0x7f0a0ad1;

  public static final int tv_text_dunftu = 0x7f0a0ad2;

  public static final int tv_text_dvhzkg = 0x7f0a0ad3;

  public static final int tv_text_dwsdcu = 0x7f0a0ad4;

  public static final int tv_text_dwuaiu = 0x7f0a0ad5;

  public static final int tv_text_dzkbeg = 0x7f0a0ad6;

  public static final int tv_text_dzlvko = 0x7f0a0ad7;

  public static final int tv_text_ecaaox = 0x7f0a0ad8;

  public static final int tv_text_edxvyo = 0x7f0a0ad9;

  public static final int tv_text_egpdgh = 0x7f0a0ada;

  public static final int tv_text_egvukj = 0x7f0a0adb;

  public static final int tv_text_ehdoaf = 0x7f0a0adc;

  public static final int tv_text_eiqgue = 0x7f0a0add;

  public static final int tv_text_emudka = 0x7f0a0ade;

  public static final int tv_text_enfmif = 0x7f0a0adf;

  public static final int tv_text_eoozoe = 0x7f0a0ae0;

  public static final int tv_text_eqmgmb = 0x7f0a0ae1;

  public static final int tv_text_esgowq = 0x7f0a0ae2;

  public static final int tv_text_euwbdj = 0x7f0a0ae3;

  public static final int tv_text_ewbcyx = 0x7f0a0ae4;

  public static final int tv_text_exxezx = 0x7f0a0ae5;

  public static final int tv_text_eypsux = 0x7f0a0ae6;

  public static final int tv_text_eyvmzh = 0x7f0a0ae7;

  public static final int tv_text_fbupgr = 0x7f0a0ae8;

  public static final int tv_text_fbuxmw = 0x7f0a0ae9;

  public static final int tv_text_fhyvyz = 0x7f0a0aea;

  public static final int tv_text_fiwwqw = 0x7f0a0aeb;

  public static final int tv_text_flpouf = 0x7f0a0aec;

  public static final int tv_text_fmrzzf = 0x7f0a0aed;

  public static final int tv_text_fmzoqi = 0x7f0a0aee;

  public static final int tv_text_fqlhmo = 0x7f0a0aef;

  public static final int tv_text_fqpedd = 0x7f0a0af0;

  public static final int tv_text_frodfc = 0x7f0a0af1;

  public static final int tv_text_frreor = 0x7f0a0af2;

  public static final int tv_text_fvzqky = 0x7f0a0af3;

  public static final int tv_text_fxoyyz = 0x7f0a0af4;

  public static final int tv_text_fydayv = 0x7f0a0af5;

  public static final int tv_text_ganeiy = 0x7f0a0af6;

  public static final int tv_text_gbdhwg = 0x7f0a0af7;

  public static final int tv_text_gbunfi = 0x7f0a0af8;

  public static final int tv_text_geulqs = 0x7f0a0af9;

  public static final int tv_text_gfjpdw = 0x7f0a0afa;

  public static final int tv_text_gfyroa = 0x7f0a0afb;

  public static final int tv_text_ggyhtm = 0x7f0a0afc;

  public static final int tv_text_gidldz = 0x7f0a0afd;

  public static final int tv_text_goamnw = 0x7f0a0afe;

  public static final int tv_text_gpfznl = 0x7f0a0aff;

  /**
   * The low 16 bits carry from 0x0aff to 0x0b00 here while the upper half stays at 0x7f0a. The
   * decimal id is 2131361792 + 2816 = 2131364608, and the position in the block is 0xb00 − 0xa88 =
   * 120.
   */
  public static final int tv_text_gqlujq = 0x7f0a0b00;

  public static final int tv_text_grvytn = 0x7f0a0b01;

  public static final int tv_text_gslaou = 0x7f0a0b02;

  public static final int tv_text_gtfrgm = 0x7f0a0b03;

  public static final int tv_text_gtgmof = 0x7f0a0b04;

  public static final int tv_text_hakjfa = 0x7f0a0b05;

  public static final int tv_text_halnbn = 0x7f0a0b06;

  public static final int tv_text_hardlv = 0x7f0a0b07;

  public static final int tv_text_hbodxv = 0x7f0a0b08;

  public static final int tv_text_hcajjl = 0x7f0a0b09;

  public static final int tv_text_hjwaxq = 0x7f0a0b0a;

  public static final int tv_text_hkvnvr = 0x7f0a0b0b;

  public static final int tv_text_hlgyix = 0x7f0a0b0c;

  public static final int tv_text_hlquiy = 0x7f0a0b0d;

  public static final int tv_text_hlwjpv = 0x7f0a0b0e;

  public static final int tv_text_hnnlqr = 0x7f0a0b0f;

  public static final int tv_text_hntwav = 0x7f0a0b10;

  public static final int tv_text_hnufxy = 0x7f0a0b11;

  public static final int tv_text_honayg = 0x7f0a0b12;

  public static final int tv_text_hprfwc = 0x7f0a0b13;

  public static final int tv_text_hrjsro = 0x7f0a0b14;

  public static final int tv_text_hrkjfg = 0x7f0a0b15;

  public static final int tv_text_hvytwf = 0x7f0a0b16;

  public static final int tv_text_hwqgcx = 0x7f0a0b17;

  public static final int tv_text_hyuzhu = 0x7f0a0b18;

  public static final int tv_text_hzlfhz = 0x7f0a0b19;

  public static final int tv_text_hzwvyn = 0x7f0a0b1a;

  public static final int tv_text_ibdcjl = 0x7f0a0b1b;

  public static final int tv_text_ibgtss = 0x7f0a0b1c;

  public static final int tv_text_igsbxe = 0x7f0a0b1d;

  public static final int tv_text_igvwrv = 0x7f0a0b1e;

  public static final int tv_text_ihsqer = 0x7f0a0b1f;

  public static final int tv_text_ihzmul = 0x7f0a0b20;

  public static final int tv_text_iiwhsp = 0x7f0a0b21;

  public static final int tv_text_ijtfjt = 0x7f0a0b22;

  /**
   * tv_text_ijtfjt (0x0b22) and tv_text_ijtftl (0x0b23) differ only at the fifth letter, where 'j'
   * sorts before 'l', and that difference alone decides their order and their values. A lookup
   * that uses the wrong one of the two compiles and then finds the other view.
   */
  public static final int tv_text_ijtftl = 0x7f0a0b23;

  public static final int tv_text_ikblqo = 0x7f0a0b24;

  public static final int tv_text_imbary = 0x7f0a0b25;

  public static final int tv_text_imxcao = 0x7f0a0b26;

  public static final int tv_text_ionwqn = 0x7f0a0b27;

  public static final int tv_text_iovify = 0x7f0a0b28;

  public static final int tv_text_isouar = 0x7f0a0b29;

  public static final int tv_text_itzzem = 0x7f0a0b2a;

  public static final int tv_text_iybcdw = 0x7f0a0b2b;

  public static final int tv_text_jbkkqb = 0x7f0a0b2c;

  public static final int tv_text_jdxiql = 0x7f0a0b2d;

  public static final int tv_text_jeaeyi = 0x7f0a0b2e;

  public static final int tv_text_jepasm = 0x7f0a0b2f;

  public static final int tv_text_jfhtrd = 0x7f0a0b30;

  public static final int tv_text_jfitkr = 0x7f0a0b31;

  public static final int tv_text_jhqdxj = 0x7f0a0b32;

  public static final int tv_text_jhtsfu = 0x7f0a0b33;

  public static final int tv_text_jiqtxt = 0x7f0a0b34;

  public static final int tv_text_jkpyse = 0x7f0a0b35;

  public static final int tv_text_jlglfy = 0x7f0a0b36;

  public static final int tv_text_jmpnmv = 0x7f0a0b37;

  public static final int tv_text_jnsyla = 0x7f0a0b38;

  public static final int tv_text_jokiae = 0x7f0a0b39;

  public static final int tv_text_jrrytp = 0x7f0a0b3a;

  public static final int tv_text_jsizle = 0x7f0a0b3b;

  public static final int tv_text_jsspjc = 0x7f0a0b3c;

  public static final int tv_text_jtflhz = 0x7f0a0b3d;

  public static final int tv_text_jwdxbu = 0x7f0a0b3e;

  public static final int tv_text_jxpmuz = 0x7f0a0b3f;

  public static final int tv_text_jykgea = 0x7f0a0b40;

  public static final int tv_text_jythod = 0x7f0a0b41;

  public static final int tv_text_jyxwqc = 0x7f0a0b42;

  public static final int tv_text_kawcdf = 0x7f0a0b43;

  public static final int tv_text_kcptek = 0x7f0a0b44;

  public static final int tv_text_kdazoo = 0x7f0a0b45;

  public static final int tv_text_kdfdtx = 0x7f0a0b46;

  public static final int tv_text_kfsebd = 0x7f0a0b47;

  public static final int tv_text_kfznjd = 0x7f0a0b48;

  public static final int tv_text_kgstrj = 0x7f0a0b49;

  public static final int tv_text_kgukwt = 0x7f0a0b4a;

  public static final int tv_text_kiyixp = 0x7f0a0b4b;

  public static final int tv_text_kjmykq = 0x7f0a0b4c;

  public static final int tv_text_klzkpr = 0x7f0a0b4d;

  public static final int tv_text_kprexg = 0x7f0a0b4e;

  public static final int tv_text_kqsern = 0x7f0a0b4f;

  public static final int tv_text_ktwnig = 0x7f0a0b50;

  public static final int tv_text_kvzhux = 0x7f0a0b51;

  public static final int tv_text_kwcolz = 0x7f0a0b52;

  public static final int tv_text_kwynmx = 0x7f0a0b53;

  public static final int tv_text_kxnpmy = 0x7f0a0b54;

  public static final int tv_text_kyxopa = 0x7f0a0b55;

  public static final int tv_text_lanhgx = 0x7f0a0b56;

  public static final int tv_text_laykrq = 0x7f0a0b57;

  public static final int tv_text_lbgetb = 0x7f0a0b58;

  public static final int tv_text_lbhclq = 0x7f0a0b59;

  public static final int tv_text_lcjavn = 0x7f0a0b5a;

  public static final int tv_text_ldtasn = 0x7f0a0b5b;

  public static final int tv_text_lfmett = 0x7f0a0b5c;

  public static final int tv_text_lftoeg = 0x7f0a0b5d;

  public static final int tv_text_lgmdzd = 0x7f0a0b5e;

  public static final int tv_text_lisvry = 0x7f0a0b5f;

  public static final int tv_text_lngsht = 0x7f0a0b60;

  public static final int tv_text_lozkxr = 0x7f0a0b61;

  public static final int tv_text_lqmeow = 0x7f0a0b62;

  public static final int tv_text_lsfldk = 0x7f0a0b63;

  public static final int tv_text_ltfwwx = 0x7f0a0b64;

  public static final int tv_text_ltrrhn = 0x7f0a0b65;

  public static final int tv_text_ltsbcm = 0x7f0a0b66;

  public static final int tv_text_luqwsh = 0x7f0a0b67;

  public static final int tv_text_lvsfxg = 0x7f0a0b68;

  public static final int tv_text_lvvqnt = 0x7f0a0b69;

  public static final int tv_text_lwrrjo = 0x7f0a0b6a;

  public static final int tv_text_masuvz = 0x7f0a0b6b;

  public static final int tv_text_mbhpdg = 0x7f0a0b6c;

  public static final int tv_text_mbsbky = 0x7f0a0b6d;

  public static final int tv_text_mdfdsr = 0x7f0a0b6e;

  public static final int tv_text_mdmrov = 0x7f0a0b6f;

  public static final int tv_text_mfvdzj = 0x7f0a0b70;

  public static final int tv_text_mgoihb = 0x7f0a0b71;

  public static final int tv_text_mgravv = 0x7f0a0b72;

  public static final int tv_text_mhplte = 0x7f0a0b73;

  public static final int tv_text_mijbbc = 0x7f0a0b74;

  public static final int tv_text_miohtx = 0x7f0a0b75;

  public static final int tv_text_mirmao = 0x7f0a0b76;

  public static final int tv_text_mkkqse = 0x7f0a0b77;

  public static final int tv_text_mmlfve = 0x7f0a0b78;

  public static final int tv_text_mnnxdf = 0x7f0a0b79;

  public static final int tv_text_mshuzd = 0x7f0a0b7a;

  public static final int tv_text_msuvwh = 0x7f0a0b7b;

  public static final int tv_text_mttakm = 0x7f0a0b7c;

  public static final int tv_text_mufhpa = 0x7f0a0b7d;

  public static final int tv_text_mulbyl = 0x7f0a0b7e;

  public static final int tv_text_munisq = 0x7f0a0b7f;

  /**
   * Middle of the block: 0x0b80 − 0x0a88 = 0xf8 = 248, so this field is at position 248 of 0 to
   * 499, and 251 fields come after it. Its decimal id is 2131361792 + 2944 = 2131364736.
   */
  public static final int tv_text_mvgyoc = 0x7f0a0b80;

  public static final int tv_text_mvljob = 0x7f0a0b81;

  public static final int tv_text_mvzkml = 0x7f0a0b82;

  public static final int tv_text_mxmgws = 0x7f0a0b83;

  public static final int tv_text_mzyvxe = 0x7f0a0b84;

  public static final int tv_text_ndmrwh = 0x7f0a0b85;

  public static final int tv_text_ndvjan = 0x7f0a0b86;

  public static final int tv_text_nedvis = 0x7f0a0b87;

  public static final int tv_text_nehwbg = 0x7f0a0b88;

  public static final int tv_text_neqwuu = 0x7f0a0b89;

  public static final int tv_text_nfllmu = 0x7f0a0b8a;

  public static final int tv_text_nfykat = 0x7f0a0b8b;

  public static final int tv_text_ngckmf = 0x7f0a0b8c;

  public static final int tv_text_ngedfz = 0x7f0a0b8d;

  public static final int tv_text_nhnwrz = 0x7f0a0b8e;

  public static final int tv_text_nkhzta = 0x7f0a0b8f;

  public static final int tv_text_nleqkt = 0x7f0a0b90;

  public static final int tv_text_nlztsv = 0x7f0a0b91;

  public static final int tv_text_nmerfs = 0x7f0a0b92;

  public static final int tv_text_nnbuwi = 0x7f0a0b93;

  public static final int tv_text_nodfwp = 0x7f0a0b94;

  public static final int tv_text_npavnn = 0x7f0a0b95;

  public static final int tv_text_npejoe = 0x7f0a0b96;

  public static final int tv_text_npthgb = 0x7f0a0b97;

  public static final int tv_text_nqapll = 0x7f0a0b98;

  public static final int tv_text_nqjjeu = 0x7f0a0b99;

  public static final int tv_text_nqsnky = 0x7f0a0b9a;

  public static final int tv_text_nvxayk = 0x7f0a0b9b;

  public static final int tv_text_nwpyhw = 0x7f0a0b9c;

  public static final int tv_text_obbuzm = 0x7f0a0b9d;

  public static final int tv_text_odntwa = 0x7f0a0b9e;

  public static final int tv_text_oeafez = 0x7f0a0b9f;

  public static final int tv_text_oejlxx = 0x7f0a0ba0;

  public static final int tv_text_ohsmas = 0x7f0a0ba1;

  public static final int tv_text_ojeytp = 0x7f0a0ba2;

  public static final int tv_text_ojhtpa = 0x7f0a0ba3;

  public static final int tv_text_ojpynt = 0x7f0a0ba4;

  public static final int tv_text_okpeui = 0x7f0a0ba5;

  public static final int tv_text_olkvue = 0x7f0a0ba6;

  public static final int tv_text_oonrxv = 0x7f0a0ba7;

  public static final int tv_text_opjwch = 0x7f0a0ba8;

  public static final int tv_text_oqezig = 0x7f0a0ba9;

  public static final int tv_text_oqfsvh = 0x7f0a0baa;

  public static final int tv_text_oseokl = 0x7f0a0bab;

  public static final int tv_text_oucmti = 0x7f0a0bac;

  public static final int tv_text_oukweb = 0x7f0a0bad;

  public static final int tv_text_ovwebg = 0x7f0a0bae;

  public static final int tv_text_pabvnl = 0x7f0a0baf;

  public static final int tv_text_paxoia = 0x7f0a0bb0;

  public static final int tv_text_pcqyxc = 0x7f0a0bb1;

  public static final int tv_text_pealne = 0x7f0a0bb2;

  public static final int tv_text_peiled = 0x7f0a0bb3;

  public static final int tv_text_penerf = 0x7f0a0bb4;

  public static final int tv_text_pgrrge = 0x7f0a0bb5;

  public static final int tv_text_phrhlf = 0x7f0a0bb6;

  public static final int tv_text_phsupl = 0x7f0a0bb7;

  public static final int tv_text_pieizb = 0x7f0a0bb8;

  public static final int tv_text_pjtwvo = 0x7f0a0bb9;

  public static final int tv_text_pjvsbt = 0x7f0a0bba;

  public static final int tv_text_pkgrzw = 0x7f0a0bbb;

  public static final int tv_text_pmgymd = 0x7f0a0bbc;

  public static final int tv_text_pnmzpz = 0x7f0a0bbd;

  public static final int tv_text_pnvkgc = 0x7f0a0bbe;

  public static final int tv_text_povzza = 0x7f0a0bbf;

  public static final int tv_text_ppcrjo = 0x7f0a0bc0;

  public static final int tv_text_pqqbzy = 0x7f0a0bc1;

  public static final int tv_text_prmyvl = 0x7f0a0bc2;

  public static final int tv_text_psnqty = 0x7f0a0bc3;

  public static final int tv_text_pugssl = 0x7f0a0bc4;

  public static final int tv_text_pxvehr = 0x7f0a0bc5;

  public static final int tv_text_pzzxwe = 0x7f0a0bc6;

  public static final int tv_text_qcdncd = 0x7f0a0bc7;

  /**
   * tv_text_qcjjgn holds 0x7f0a0bc8, which is position 0xbc8 − 0xa88 = 320. Names starting with
   * 'q' take a run of consecutive values here, and as everywhere in the block no value is skipped.
   */
  public static final int tv_text_qcjjgn = 0x7f0a0bc8;

  public static final int tv_text_qdiwjc = 0x7f0a0bc9;

  public static final int tv_text_qendsi = 0x7f0a0bca;

  public static final int tv_text_qfukto = 0x7f0a0bcb;

  public static final int tv_text_qgxnld = 0x7f0a0bcc;

  public static final int tv_text_qiixle = 0x7f0a0bcd;

  public static final int tv_text_qioici = 0x7f0a0bce;

  public static final int tv_text_qkfbht = 0x7f0a0bcf;

  public static final int tv_text_qkvlgh = 0x7f0a0bd0;

  public static final int tv_text_qkxmek = 0x7f0a0bd1;

  public static final int tv_text_qnnzhh = 0x7f0a0bd2;

  public static final int tv_text_qnzpyf = 0x7f0a0bd3;

  public static final int tv_text_qrlfjp = 0x7f0a0bd4;

  public static final int tv_text_qtdapg = 0x7f0a0bd5;

  public static final int tv_text_qtetgo = 0x7f0a0bd6;

  public static final int tv_text_qtwyyc = 0x7f0a0bd7;

  public static final int tv_text_qvwxhw = 0x7f0a0bd8;

  public static final int tv_text_qwgqci = 0x7f0a0bd9;

  public static final int tv_text_qwrnkt = 0x7f0a0bda;

  public static final int tv_text_qwxkkm = 0x7f0a0bdb;

  public static final int tv_text_qzomae = 0x7f0a0bdc;

  public static final int tv_text_qzsnbh = 0x7f0a0bdd;

  public static final int tv_text_rahoth = 0x7f0a0bde;

  public static final int tv_text_rchwlc = 0x7f0a0bdf;

  public static final int tv_text_rcuvod = 0x7f0a0be0;

  public static final int tv_text_rloyat = 0x7f0a0be1;

  public static final int tv_text_rltscl = 0x7f0a0be2;

  public static final int tv_text_rniooy = 0x7f0a0be3;

  public static final int tv_text_rpawrw = 0x7f0a0be4;

  public static final int tv_text_rpghqo = 0x7f0a0be5;

  public static final int tv_text_rsuxlj = 0x7f0a0be6;

  public static final int tv_text_rtglen = 0x7f0a0be7;

  public static final int tv_text_rtszmr = 0x7f0a0be8;

  public static final int tv_text_rtyyin = 0x7f0a0be9;

  public static final int tv_text_rvuplf = 0x7f0a0bea;

  public static final int tv_text_rwsqip = 0x7f0a0beb;

  public static final int tv_text_rznkzr = 0x7f0a0bec;

  public static final int tv_text_saekwi = 0x7f0a0bed;

  public static final int tv_text_sbafnq = 0x7f0a0bee;

  public static final int tv_text_sbhrxa = 0x7f0a0bef;

  public static final int tv_text_sdqmcu = 0x7f0a0bf0;

  public static final int tv_text_seqkvj = 0x7f0a0bf1;

  public static final int tv_text_sgnfcf = 0x7f0a0bf2;

  public static final int tv_text_siyymy = 0x7f0a0bf3;

  public static final int tv_text_sjziao = 0x7f0a0bf4;

  public static final int tv_text_sktevf = 0x7f0a0bf5;

  public static final int tv_text_soulru = 0x7f0a0bf6;

  public static final int tv_text_srqocv = 0x7f0a0bf7;

  public static final int tv_text_srwqpu = 0x7f0a0bf8;

  public static final int tv_text_ssrvgr = 0x7f0a0bf9;

  public static final int tv_text_stqigt = 0x7f0a0bfa;

  public static final int tv_text_suodki = 0x7f0a0bfb;

  public static final int tv_text_swlfth = 0x7f0a0bfc;

  public static final int tv_text_swmmwj = 0x7f0a0bfd;

  public static final int tv_text_swyyjp = 0x7f0a0bfe;

  public static final int tv_text_sxmalx = 0x7f0a0bff;

  /**
   * The low part carries again, from 0x0bff to 0x0c00, at this field. Its position is 0xc00 −
   * 0xa88 = 376, and its decimal id is 2131361792 + 3072 = 2131364864.
   */
  public static final int tv_text_tabgeu = 0x7f0a0c00;

  public static final int tv_text_tammos = 0x7f0a0c01;

  public static final int tv_text_tbdpoe = 0x7f0a0c02;

  public static final int tv_text_tbhrou = 0x7f0a0c03;

  public static final int tv_text_tchuir = 0x7f0a0c04;

  public static final int tv_text_tcvolx = 0x7f0a0c05;

  public static final int tv_text_tdsfih = 0x7f0a0c06;

  public static final int tv_text_tevuta = 0x7f0a0c07;

  public static final int tv_text_tfccji = 0x7f0a0c08;

  public static final int tv_text_tfzoug = 0x7f0a0c09;

  public static final int tv_text_tgdkrn = 0x7f0a0c0a;

  public static final int tv_text_tktudm = 0x7f0a0c0b;

  public static final int tv_text_tlaxgt = 0x7f0a0c0c;

  public static final int tv_text_tlhzfu = 0x7f0a0c0d;

  public static final int tv_text_tmqtbt = 0x7f0a0c0e;

  public static final int tv_text_tmyufw = 0x7f0a0c0f;

  public static final int tv_text_tnamol = 0x7f0a0c10;

  public static final int tv_text_tovxqc = 0x7f0a0c11;

  public static final int tv_text_trwozf = 0x7f0a0c12;

  public static final int tv_text_ttdrvi = 0x7f0a0c13;

  public static final int tv_text_ttobwy = 0x7f0a0c14;

  public static final int tv_text_tutgiy = 0x7f0a0c15;

  public static final int tv_text_tvayxu = 0x7f0a0c16;

  public static final int tv_text_tyodah = 0x7f0a0c17;

  public static final int tv_text_tzejzf = 0x7f0a0c18;

  public static final int tv_text_uabyhr = 0x7f0a0c19;

  public static final int tv_text_udlhhs = 0x7f0a0c1a;

  public static final int tv_text_uidhye = 0x7f0a0c1b;

  public static final int tv_text_umomws = 0x7f0a0c1c;

  public static final int tv_text_unmpsc = 0x7f0a0c1d;

  public static final int tv_text_uoijhr = 0x7f0a0c1e;

  public static final int tv_text_uozdys = 0x7f0a0c1f;

  public static final int tv_text_upctbj = 0x7f0a0c20;

  public static final int tv_text_urnikz = 0x7f0a0c21;

  public static final int tv_text_uthgcl = 0x7f0a0c22;

  public static final int tv_text_uwbcfx = 0x7f0a0c23;

  public static final int tv_text_uwdcjy = 0x7f0a0c24;

  public static final int tv_text_uwrajx = 0x7f0a0c25;

  public static final int tv_text_uwvcol = 0x7f0a0c26;

  public static final int tv_text_uyzrbd = 0x7f0a0c27;

  public static final int tv_text_uzlqyl = 0x7f0a0c28;

  public static final int tv_text_uznjmp = 0x7f0a0c29;

  public static final int tv_text_vcigur = 0x7f0a0c2a;

  public static final int tv_text_vffbtw = 0x7f0a0c2b;

  public static final int tv_text_vjljcl = 0x7f0a0c2c;

  public static final int tv_text_vmxolu = 0x7f0a0c2d;

  public static final int tv_text_vncyhi = 0x7f0a0c2e;

  public static final int tv_text_vnjfeb = 0x7f0a0c2f;

  public static final int tv_text_vnweti = 0x7f0a0c30;

  public static final int tv_text_vrapif = 0x7f0a0c31;

  public static final int tv_text_vrilsg = 0x7f0a0c32;

  public static final int tv_text_vrssrl = 0x7f0a0c33;

  public static final int tv_text_vwawbw = 0x7f0a0c34;

  public static final int tv_text_wbbrzn = 0x7f0a0c35;

  public static final int tv_text_wcqsfv = 0x7f0a0c36;

  public static final int tv_text_wfonze = 0x7f0a0c37;

  public static final int tv_text_whlszs = 0x7f0a0c38;

  public static final int tv_text_whwsvc = 0x7f0a0c39;

  public static final int tv_text_wiwaxv = 0x7f0a0c3a;

  public static final int tv_text_wlekju = 0x7f0a0c3b;

  public static final int tv_text_wljfyn = 0x7f0a0c3c;

  public static final int tv_text_wmyvyl = 0x7f0a0c3d;

  public static final int tv_text_wnbjgc = 0x7f0a0c3e;

  public static final int tv_text_wrgtqa = 0x7f0a0c3f;

  public static final int tv_text_wryzwc = 0x7f0a0c40;

  public static final int tv_text_wscrdi = 0x7f0a0c41;

  public static final int tv_text_wshaji = 0x7f0a0c42;

  public static final int tv_text_wtpmbp = 0x7f0a0c43;

  public static final int tv_text_wvbila = 0x7f0a0c44;

  public static final int tv_text_wvkdnv = 0x7f0a0c45;

  public static final int tv_text_wvrlms = 0x7f0a0c46;

  public static final int tv_text_wwqeku = 0x7f0a0c47;

  public static final int tv_text_wwvnhm = 0x7f0a0c48;

  /**
   * tv_text_xbwpyy is 0x7f0a0c49, which is position 0xc49 − 0xa88 = 449, so this field and the 49
   * after it close the block.
   */
  public static final int tv_text_xbwpyy = 0x7f0a0c49;

  public static final int tv_text_xdhrqm = 0x7f0a0c4a;

  public static final int tv_text_xdxxha = 0x7f0a0c4b;

  public static final int tv_text_xeqdsv = 0x7f0a0c4c;

  public static final int tv_text_xhndwo = 0x7f0a0c4d;

  public static final int tv_text_xhvhqo = 0x7f0a0c4e;

  public static final int tv_text_xjekfr = 0x7f0a0c4f;

  public static final int tv_text_xjxxem = 0x7f0a0c50;

  public static final int tv_text_xkwito = 0x7f0a0c51;

  public static final int tv_text_xlqpit = 0x7f0a0c52;

  public static final int tv_text_xlrzxl = 0x7f0a0c53;

  public static final int tv_text_xmfste = 0x7f0a0c54;

  public static final int tv_text_xmlyzs = 0x7f0a0c55;

  public static final int tv_text_xqjogp = 0x7f0a0c56;

  public static final int tv_text_xsjwyy = 0x7f0a0c57;

  public static final int tv_text_xtugiq = 0x7f0a0c58;

  public static final int tv_text_xujska = 0x7f0a0c59;

  public static final int tv_text_xvwpqz = 0x7f0a0c5a;

  public static final int tv_text_xwcxab = 0x7f0a0c5b;

  public static final int tv_text_xycumy = 0x7f0a0c5c;

  public static final int tv_text_xypnyt = 0x7f0a0c5d;

  public static final int tv_text_ycbial = 0x7f0a0c5e;

  public static final int tv_text_ydgoxl = 0x7f0a0c5f;

  public static final int tv_text_yfafsv = 0x7f0a0c60;

  public static final int tv_text_yhgzmj = 0x7f0a0c61;

  public static final int tv_text_yjcouv = 0x7f0a0c62;

  public static final int tv_text_ylnwce = 0x7f0a0c63;

  public static final int tv_text_ymsred = 0x7f0a0c64;

  public static final int tv_text_yocqjt = 0x7f0a0c65;

  public static final int tv_text_yqxzns = 0x7f0a0c66;

  public static final int tv_text_yrlryq = 0x7f0a0c67;

  public static final int tv_text_yswdct = 0x7f0a0c68;

  public static final int tv_text_yszrun = 0x7f0a0c69;

  public static final int tv_text_yvdjfo = 0x7f0a0c6a;

  public static final int tv_text_yxcaih = 0x7f0a0c6b;

  public static final int tv_text_yyrpll = 0x7f0a0c6c;

  public static final int tv_text_yzhhsa = 0x7f0a0c6d;

  public static final int tv_text_yzifqg = 0x7f0a0c6e;

  public static final int tv_text_yztfkp = 0x7f0a0c6f;

  public static final int tv_text_zctroq = 0x7f0a0c70;

  public static final int tv_text_zcvzzg = 0x7f0a0c71;

  public static final int tv_text_zdpzzg = 0x7f0a0c72;

  public static final int tv_text_zfgrvj = 0x7f0a0c73;

  public static final int tv_text_zhvaid = 0x7f0a0c74;

  public static final int tv_text_zmsutu = 0x7f0a0c75;

  public static final int tv_text_zopfzz = 0x7f0a0c76;

  public static final int tv_text_zqdojl = 0x7f0a0c77;

  public static final int tv_text_ztkqwc = 0x7f0a0c78;

  public static final int tv_text_zweoln = 0x7f0a0c79;

  public static final int tv_text_zxhprt = 0x7f0a0c7a;

  /**
   * Last of the 500 tv_text_ fields, at 0x7f0a0c7b, which is position 499 and decimal 2131364987.
   * Java constant inlining means classes compiled against an older copy of this table keep the old
   * number, so every user of these ids must be rebuilt whenever the block grows or shrinks.
   */
  public static final int tv_text_zzvwxs = 0x7f0a0c7b;

  /**
   * Directly follows the tv_text_ block at 0x7f0a0c7c (2131364988), and tv_title follows at
   * 0x7f0a0c7d (2131364989). This order holds because "text" sorts before "tip", and "tip" before
   * "title", at the second letter after "tv_t".
   */
  public static final int tv_tip = 0x7f0a0c7c;

  public static final int tv_title = 0x7f0a0c7d;

  /**
   * version_tv is 0x7f0a0c93, which is 3219 in its low part, or 2131365011 in decimal. It sorts
   * before viewPager because 'e' comes before 'i'.
   */
  public static final int version_tv = 0x7f0a0c93;

  /**
   * Largest value in the table: 0x7f0a0c99, or 2131365017 in decimal, since 0xc99 is 3225. Any id
   * that an Android view reports above this value, or below ad_view's 2131361892, matches no field
   * here, so code that maps ids to names should treat it as unknown and not as a near neighbour.
   */
  public static final int viewPager = 0x7f0a0c99;
}
