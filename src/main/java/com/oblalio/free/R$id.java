/*
 * Maps view ID names to integer constants used in lookups such as findViewById. A lookup with an
 * ID that the inflated layout lacks returns null. Every field is a plain int, so the compiler
 * accepts an ID from any R$ class here, and a drawable or layout ID passed by mistake fails only
 * at run time. As in the other R$ classes, the values are copied into callers when those callers
 * compile.
 */
package com.oblalio.free;

public final class R$id {
    public final static int aTNativeAdView = 2131361829;
    public final static int agree_policy = 2131361895;
    public final static int alarm = 2131361896;
    public final static int appPageStateContainer = 2131362181;
    public final static int appToolbarLayout = 2131362185;
    /**
     * app_bar_layout and appToolbarLayout are two different IDs; a view tagged with one is not
     * found with the other.
     */
    public final static int app_bar_layout = 2131362186;
    public final static int back = 2131362200;
    public final static int banner = 2131362202;
    public final static int buy_now = 2131362229;
    /**
     * The call_up_2_ entries and call_up_video_detail_2 have consecutive IDs only through name
     * order. Each view still has to be looked up by its own field.
     */
    public final static int call_up_2_answer = 2131362232;
    public final static int call_up_2_end_call = 2131362233;
    public final static int call_up_2_msgText = 2131362234;
    public final static int call_up_2_title = 2131362235;
    public final static int call_up_video_detail_2 = 2131362236;
    public final static int cancel = 2131362237;
    public final static int change = 2131362252;
    public final static int checked_text_view = 2131362257;
    public final static int close = 2131362270;
    public final static int colorful_ringtone = 2131362273;
    public final static int content = 2131362283;
    public final static int count_down_text = 2131362294;
    public final static int customer_service = 2131362300;
    public final static int delete = 2131362310;
    /**
     * The drawable class has a dialog_close with the value 2131231302. Using that value here would
     * look up a view that does not exist.
     */
    public final static int dialog_close = 2131362321;
    public final static int dialog_vip_buy = 2131362322;
    public final static int edit_name = 2131362583;
    public final static int emptyLayout = 2131362589;
    /**
     * ic_return is also a drawable name, with the value 2131231669. This field is the view ID.
     */
    public final static int ic_return = 2131362713;
    public final static int img = 2131362722;
    public final static int input_edit = 2131362728;
    public final static int item_label_recycler_view = 2131362736;
    public final static int item_menu = 2131362737;
    public final static int item_play_pause = 2131362740;
    public final static int item_pointer = 2131362741;
    public final static int item_setting_bg = 2131362743;
    public final static int item_title = 2131362744;
    public final static int ivChangePlay = 2131362748;
    public final static int ivCollect = 2131362750;
    public final static int ivDownload = 2131362752;
    public final static int ivIsPlaying = 2131362754;
    public final static int ivP1 = 2131362758;
    public final static int ivP2 = 2131362759;
    public final static int ivToDetail = 2131362767;
    /**
     * iv_1/iv_2, ivP1/ivP2 and pic1/pic2 are six separate IDs, so moving code between layouts that
     * use different ones means changing the field.
     */
    public final static int iv_1 = 2131362771;
    public final static int iv_2 = 2131362772;
    public final static int iv_delete = 2131362775;
    public final static int iv_file_type = 2131362777;
    public final static int iv_handle_more = 2131362778;
    public final static int iv_img_guide = 2131362780;
    public final static int iv_progress = 2131362782;
    public final static int iv_shape = 2131362783;
    public final static int iv_thumb = 2131362786;
    public final static int layout = 2131363451;
    public final static int layout_file_desc = 2131363452;
    public final static int layout_handle_reset = 2131363453;
    public final static int layout_handle_save = 2131363454;
    public final static int layout_thumb = 2131363455;
    public final static int leftSlide = 2131363457;
    public final static int listView = 2131363468;
    public final static int load3 = 2131363479;
    public final static int manage = 2131363494;
    public final static int menu = 2131363520;
    public final static int menuPlayer = 2131363521;
    public final static int my_download = 2131363563;
    public final static int my_like = 2131363564;
    public final static int paddingRoot = 2131363599;
    public final static int parent = 2131363602;
    public final static int parental_control = 2131363606;
    /**
     * payAli, payWechat and wechatPay are three distinct IDs; payWechat (2131363611) and wechatPay
     * (2131365040) do not match one another.
     */
    public final static int payAli = 2131363610;
    public final static int payWechat = 2131363611;
    public final static int pay_price = 2131363612;
    public final static int pay_unit = 2131363613;
    public final static int pic1 = 2131363624;
    public final static int pic2 = 2131363625;
    public final static int player_view = 2131363628;
    public final static int progressBar = 2131363636;
    public final static int rank_logo = 2131363672;
    public final static int recheck = 2131363675;
    /**
     * recyclerView and recycler_view are different IDs, as are tabLayout and tab_layout, and
     * viewPager and view_pager. The lookup must use the exact field that the layout's view
     * carries.
     */
    public final static int recyclerView = 2131363677;
    public final static int recycler_view = 2131363678;
    public final static int refreshLayoutView = 2131363680;
    public final static int ringtone = 2131363689;
    public final static int rvTypeList = 2131363716;
    public final static int search = 2131363734;
    public final static int search_layout = 2131363741;
    public final static int seekbar = 2131363746;
    /**
     * setColorfulRing, setRing and set_in_call differ from settingCallIn, settingRingtone and
     * setting_ringtone, even where the names suggest the same action.
     */
    public final static int setColorfulRing = 2131363751;
    public final static int setRing = 2131363752;
    public final static int set_in_call = 2131363753;
    public final static int setting = 2131363754;
    public final static int settingCallIn = 2131363755;
    public final static int settingRingtone = 2131363756;
    public final static int settingWallpaper = 2131363757;
    public final static int setting_colorful_ringtone = 2131363758;
    public final static int setting_download = 2131363759;
    public final static int setting_ringtone = 2131363760;
    public final static int space10 = 2131363776;
    public final static int space50 = 2131363777;
    public final static int sub = 2131363819;
    public final static int tab = 2131363828;
    public final static int tabLayout = 2131363829;
    /**
     * tabhost is listed before tab_content although its ID, 2131363837, is higher than
     * tab_content's 2131363832, so the listing here is not in ID order.
     */
    public final static int tabhost = 2131363837;
    public final static int tab_content = 2131363832;
    public final static int tab_layout = 2131363835;
    public final static int tab_top_layout = 2131363836;
    /**
     * title, item_title, tvTitle, tv_title and call_up_2_title are five separate IDs; changing
     * which title view a screen fills means choosing among them by field.
     */
    public final static int title = 2131363878;
    public final static int top = 2131363884;
    public final static int tvColorfulRing = 2131364415;
    public final static int tvCount = 2131364420;
    public final static int tvDownload = 2131364423;
    public final static int tvGoodName = 2131364424;
    public final static int tvGoodPrice = 2131364425;
    public final static int tvHomeMember = 2131364426;
    public final static int tvLengthOfTime = 2131364427;
    public final static int tvName = 2131364430;
    public final static int tvOldPrice = 2131364431;
    public final static int tvPlayTime = 2131364432;
    public final static int tvRegards = 2131364439;
    public final static int tvRing = 2131364440;
    public final static int tvTitle = 2131364449;
    public final static int tvTypeTitle = 2131364452;
    public final static int tv_btn_analysis = 2131364460;
    public final static int tv_btn_cancel = 2131364461;
    public final static int tv_cancel = 2131364462;
    public final static int tv_file_size = 2131364469;
    public final static int tv_file_time = 2131364470;
    public final static int tv_loading_msg = 2131364475;
    public final static int tv_show_file_name = 2131364483;
    public final static int tv_show_msg = 2131364484;
    public final static int tv_sure = 2131364485;
    public final static int tv_title = 2131364989;
    public final static int user_head = 2131365007;
    public final static int user_name = 2131365009;
    public final static int version = 2131365010;
    public final static int viewPager = 2131365017;
    public final static int view_line = 2131365019;
    public final static int view_pager = 2131365022;
    public final static int view_share_line = 2131365023;
    public final static int watch_ad = 2131365035;
    public final static int watch_video = 2131365036;
    public final static int wechatPay = 2131365040;

}
