/*
 * Maps drawable resource names to integer IDs. Entries are listed, and their IDs rise, in string
 * order of the names, so numbered images do not always sit in numeric order. Each field is a
 * compile-time constant: a class that reads one has the value copied in at its own compile time,
 * and a changed ID reaches it only after it is rebuilt. The numbers are assigned when resources
 * are built and mean nothing beyond identity, so code should refer to the field, never to a stored
 * or computed number.
 */
package com.oblalio.free;

public final class R$drawable {
    /**
     * alipay and wepay are images in their own right, separate from the ic_pay_, pay_*_checked,
     * pay_*_normal and shape_pay_ entries below. Swapping one of these names for another changes
     * what is drawn.
     */
    public final static int alipay = 2131230983;
    /**
     * banner_1 to banner_3 and the three banners with six-digit suffixes are six distinct
     * resources. A suffix is only part of a name and has no link to the ID value.
     */
    public final static int banner_1 = 2131231150;
    public final static int banner_2 = 2131231151;
    public final static int banner_3 = 2131231152;
    public final static int banner_317149 = 2131231153;
    public final static int banner_317153 = 2131231154;
    public final static int banner_317157 = 2131231155;
    public final static int bg_ad_vip = 2131231239;
    public final static int bg_btn_guide = 2131231240;
    public final static int bg_btn_long = 2131231241;
    public final static int bg_btn_mine_vip = 2131231242;
    /**
     * bg_btn_open and bg_btn_open_un hold consecutive IDs only because their names sort next to
     * each other. Code that picks one of them by state must reference both fields, not add one to
     * an ID.
     */
    public final static int bg_btn_open = 2131231243;
    public final static int bg_btn_open_un = 2131231244;
    public final static int bg_btn_video_wallpaper = 2131231245;
    public final static int bg_download = 2131231246;
    public final static int bg_frame = 2131231247;
    /**
     * bg_good_sel and bg_good_uns share the _sel/_uns suffix pair also used by ic_menu, ic_pay and
     * ic_works_checked further down. Each half is its own ID.
     */
    public final static int bg_good_sel = 2131231248;
    public final static int bg_good_uns = 2131231249;
    public final static int bg_guide_btn = 2131231250;
    public final static int bg_home = 2131231251;
    public final static int bg_home_dialog = 2131231252;
    public final static int bg_home_top = 2131231253;
    public final static int bg_home_vip = 2131231254;
    public final static int bg_img = 2131231255;
    public final static int bg_list_new = 2131231256;
    public final static int bg_main = 2131231257;
    public final static int bg_main_tab = 2131231258;
    public final static int bg_mine = 2131231259;
    public final static int bg_mine_vip = 2131231260;
    public final static int bg_mine_vip_nor = 2131231261;
    public final static int bg_paihang = 2131231262;
    public final static int bg_pay_channel = 2131231263;
    public final static int bg_play = 2131231264;
    public final static int bg_play_home = 2131231265;
    public final static int bg_pop_btn = 2131231266;
    /**
     * bg_splash, splash_bg, shape_bg_splash and img_splash are four separate drawables with
     * similar names, so check which one a layout or class means before changing it.
     */
    public final static int bg_splash = 2131231269;
    public final static int bg_video = 2131231270;
    public final static int bg_video_main = 2131231271;
    public final static int bg_vip = 2131231272;
    public final static int bg_vip_top = 2131231273;
    public final static int bg_vip_top_title = 2131231274;
    public final static int bg_young_white = 2131231275;
    public final static int btn_woxh = 2131231287;
    public final static int btn_xz = 2131231288;
    public final static int call_up_answer_ic = 2131231289;
    public final static int call_up_shaya_indiva_ic = 2131231290;
    /**
     * R$id also declares dialog_close, with a different value (2131362321). Both are plain ints,
     * so the compiler accepts either one anywhere; passing this drawable ID to findViewById finds
     * no view and returns null.
     */
    public final static int dialog_close = 2131231302;
    /**
     * The name dialog_vip also appears in R$layout with the value 2131558656. That layout ID and
     * this drawable ID are not interchangeable.
     */
    public final static int dialog_vip = 2131231304;
    public final static int dialog_vip_buy = 2131231305;
    public final static int dialog_watch_video_ad = 2131231306;
    public final static int dialog_watch_video_ad_start = 2131231307;
    public final static int divider_mine_menu_item = 2131231309;
    public final static int download_delete = 2131231457;
    public final static int download_progress = 2131231458;
    public final static int drawable_seek_bar = 2131231459;
    /**
     * guide_1 to guide_3 have consecutive IDs. A list of guide pages should still name each field
     * rather than count up from guide_1.
     */
    public final static int guide_1 = 2131231545;
    public final static int guide_2 = 2131231546;
    public final static int guide_3 = 2131231547;
    /**
     * ic_ad_1 to ic_ad_4 sit next to each other only through name order; the same holds for
     * ic_detail_1 to ic_detail_4 below.
     */
    public final static int ic_ad_1 = 2131231549;
    public final static int ic_ad_2 = 2131231550;
    public final static int ic_ad_3 = 2131231551;
    public final static int ic_ad_4 = 2131231552;
    public final static int ic_agreement = 2131231553;
    public final static int ic_avatar = 2131231554;
    public final static int ic_back_black = 2131231555;
    public final static int ic_back_left_white = 2131231557;
    public final static int ic_banner_ring = 2131231559;
    public final static int ic_bg_video_vip = 2131231560;
    public final static int ic_clear = 2131231561;
    public final static int ic_clock = 2131231562;
    public final static int ic_confirm = 2131231565;
    public final static int ic_del = 2131231566;
    public final static int ic_delete = 2131231567;
    public final static int ic_detail_1 = 2131231568;
    public final static int ic_detail_2 = 2131231569;
    public final static int ic_detail_3 = 2131231570;
    public final static int ic_detail_4 = 2131231571;
    public final static int ic_download = 2131231572;
    public final static int ic_download_big = 2131231573;
    public final static int ic_empty_layout = 2131231574;
    public final static int ic_feed_back = 2131231575;
    public final static int ic_goods_top_txt = 2131231576;
    /**
     * ic_home, ic_home_1 to ic_home_4, ic_home_grey and ic_main_home are all distinct images
     * despite the shared word in their names.
     */
    public final static int ic_home = 2131231577;
    public final static int ic_home_1 = 2131231578;
    public final static int ic_home_2 = 2131231579;
    public final static int ic_home_3 = 2131231580;
    public final static int ic_home_4 = 2131231581;
    public final static int ic_home_collect = 2131231582;
    public final static int ic_home_download = 2131231583;
    /**
     * Several icons have a _grey twin (home, mine, paper, ring, video, water_clean). Each twin is
     * a separate ID, so swapping the colored and grey versions means referencing the other field.
     */
    public final static int ic_home_grey = 2131231584;
    public final static int ic_home_haven_collect = 2131231585;
    public final static int ic_home_play_off = 2131231586;
    public final static int ic_home_play_on = 2131231587;
    public final static int ic_home_vip = 2131231588;
    public final static int ic_hot = 2131231589;
    public final static int ic_is_not_vip = 2131231591;
    public final static int ic_is_vip = 2131231592;
    public final static int ic_item_play_off = 2131231593;
    public final static int ic_launcher = 2131231595;
    public final static int ic_line_user = 2131231596;
    public final static int ic_line_vip = 2131231597;
    public final static int ic_list = 2131231598;
    public final static int ic_loading = 2131231599;
    /**
     * Each ic_main_ icon has a _checked variant whose ID is exactly one higher, only because the
     * names sort together. If a resource is added between them, that gap changes, so treat both as
     * separate constants.
     */
    public final static int ic_main_colorful_ringtone = 2131231605;
    public final static int ic_main_colorful_ringtone_checked = 2131231606;
    public final static int ic_main_home = 2131231607;
    public final static int ic_main_home_checked = 2131231608;
    public final static int ic_main_mine = 2131231609;
    public final static int ic_main_mine_checked = 2131231610;
    public final static int ic_main_video = 2131231611;
    public final static int ic_main_video_checked = 2131231612;
    /**
     * ic_menu, ic_menu_sel and ic_menu_uns are three separate images, not one image with states.
     */
    public final static int ic_menu = 2131231613;
    public final static int ic_menu_sel = 2131231614;
    public final static int ic_menu_set_1 = 2131231615;
    public final static int ic_menu_set_2 = 2131231616;
    public final static int ic_menu_set_3 = 2131231617;
    public final static int ic_menu_uns = 2131231618;
    public final static int ic_mine = 2131231619;
    public final static int ic_mine_grey = 2131231620;
    public final static int ic_mine_set_1 = 2131231621;
    public final static int ic_mine_set_2 = 2131231622;
    public final static int ic_more_recommend = 2131231623;
    public final static int ic_music_pic = 2131231628;
    public final static int ic_my_download = 2131231629;
    public final static int ic_next_1 = 2131231630;
    public final static int ic_next_2 = 2131231631;
    public final static int ic_online = 2131231632;
    public final static int ic_paper = 2131231633;
    public final static int ic_paper_grey = 2131231634;
    public final static int ic_paste = 2131231635;
    public final static int ic_pay_ali = 2131231636;
    public final static int ic_pay_sel = 2131231637;
    public final static int ic_pay_uns = 2131231638;
    public final static int ic_pay_wepay = 2131231639;
    public final static int ic_pic_1 = 2131231640;
    public final static int ic_pic_2 = 2131231641;
    public final static int ic_pic_video = 2131231642;
    /**
     * ic_play_off, ic_play_on and their _big variants are separate from ic_home_play_ and
     * ic_item_play_off; a size or screen change has to pick the matching field by name.
     */
    public final static int ic_play_off = 2131231643;
    public final static int ic_play_off_big = 2131231644;
    public final static int ic_play_on = 2131231645;
    public final static int ic_play_on_big = 2131231646;
    /**
     * The frames ic_playing_1 to ic_playing_13 are listed in string order, so 10 to 13 come
     * between 1 and 2, with IDs 2131231648 to 2131231651. Code that builds a frame sequence must
     * list the fields in numeric order itself, not rely on ID or listing order.
     */
    public final static int ic_playing_1 = 2131231647;
    public final static int ic_playing_10 = 2131231648;
    public final static int ic_playing_11 = 2131231649;
    public final static int ic_playing_12 = 2131231650;
    public final static int ic_playing_13 = 2131231651;
    public final static int ic_playing_2 = 2131231652;
    public final static int ic_playing_3 = 2131231653;
    public final static int ic_playing_4 = 2131231654;
    public final static int ic_playing_5 = 2131231655;
    public final static int ic_playing_6 = 2131231656;
    public final static int ic_playing_7 = 2131231657;
    public final static int ic_playing_8 = 2131231658;
    public final static int ic_playing_9 = 2131231659;
    public final static int ic_policy = 2131231660;
    /**
     * ic_rank_1_5 sorts between ic_rank_1 and ic_rank_2 by string order. A table indexed by rank
     * number has to place it explicitly. ic_title_pic_0 to ic_title_pic_4 further down, with their
     * own _1_5 entry, follow the same pattern, but stop at 4 while ic_rank_ goes to 5.
     */
    public final static int ic_rank_0 = 2131231662;
    public final static int ic_rank_1 = 2131231663;
    public final static int ic_rank_1_5 = 2131231664;
    public final static int ic_rank_2 = 2131231665;
    public final static int ic_rank_3 = 2131231666;
    public final static int ic_rank_4 = 2131231667;
    public final static int ic_rank_5 = 2131231668;
    public final static int ic_return = 2131231669;
    public final static int ic_ring = 2131231670;
    public final static int ic_ring_grey = 2131231671;
    public final static int ic_ring_set = 2131231672;
    /**
     * The four search icons (ic_search, _black, _new, _white) are distinct. Picking the one that
     * matches a background means choosing the field; nothing is derived from a base ID.
     */
    public final static int ic_search = 2131231673;
    public final static int ic_search_black = 2131231674;
    public final static int ic_search_new = 2131231675;
    public final static int ic_search_white = 2131231676;
    public final static int ic_tab_in = 2131231678;
    public final static int ic_tab_new_ind = 2131231679;
    public final static int ic_title_normal = 2131231680;
    public final static int ic_title_pic_0 = 2131231681;
    public final static int ic_title_pic_1 = 2131231682;
    public final static int ic_title_pic_1_5 = 2131231683;
    public final static int ic_title_pic_2 = 2131231684;
    public final static int ic_title_pic_3 = 2131231685;
    public final static int ic_title_pic_4 = 2131231686;
    public final static int ic_to_detail = 2131231687;
    public final static int ic_top_back_left = 2131231688;
    public final static int ic_update = 2131231689;
    public final static int ic_video = 2131231690;
    public final static int ic_video_grey = 2131231691;
    public final static int ic_video_new = 2131231692;
    /**
     * ic_vip_s1 to ic_vip_s5 sit between ic_vip_mouth and ic_vip_type in ID order because of
     * string sorting.
     */
    public final static int ic_vip_forever = 2131231693;
    public final static int ic_vip_mark = 2131231694;
    public final static int ic_vip_mouth = 2131231695;
    public final static int ic_vip_s1 = 2131231696;
    public final static int ic_vip_s2 = 2131231697;
    public final static int ic_vip_s3 = 2131231698;
    public final static int ic_vip_s4 = 2131231699;
    public final static int ic_vip_s5 = 2131231700;
    public final static int ic_vip_type = 2131231701;
    public final static int ic_vip_year = 2131231702;
    public final static int ic_water_clean = 2131231703;
    public final static int ic_water_clean_grey = 2131231704;
    /**
     * ic_works_checked_sel and ic_works_checked_uns form another _sel/_uns pair, separate from
     * icon_works_reset and icon_works_save below.
     */
    public final static int ic_works_checked_sel = 2131231706;
    public final static int ic_works_checked_uns = 2131231707;
    public final static int ic_works_video = 2131231708;
    public final static int ic_young = 2131231709;
    public final static int ic_young_ring = 2131231710;
    public final static int icon_item_works_more = 2131231711;
    public final static int icon_works_reset = 2131231712;
    public final static int icon_works_save = 2131231713;
    public final static int img_collect = 2131231714;
    public final static int img_download = 2131231715;
    public final static int img_home_vip = 2131231716;
    public final static int img_mine_set1 = 2131231717;
    public final static int img_mine_set2 = 2131231718;
    public final static int img_p1 = 2131231719;
    public final static int img_p2 = 2131231720;
    public final static int img_play = 2131231721;
    public final static int img_play_colorful_ring = 2131231722;
    public final static int img_play_ring = 2131231723;
    public final static int img_set_video_1 = 2131231724;
    public final static int img_set_video_2 = 2131231725;
    public final static int img_set_video_3 = 2131231726;
    public final static int img_splash = 2131231727;
    public final static int img_title = 2131231728;
    public final static int img_title_txt = 2131231729;
    public final static int img_title_txt_2 = 2131231730;
    /**
     * img_vip_1 to img_vip_3 are distinct from ic_vip_ and dialog_vip; each name refers to its own
     * drawable.
     */
    public final static int img_vip_1 = 2131231731;
    public final static int img_vip_2 = 2131231732;
    public final static int img_vip_3 = 2131231733;
    public final static int img_w_confirm = 2131231734;
    public final static int img_w_copy = 2131231735;
    public final static int img_w_share = 2131231736;
    public final static int img_water_clean_top = 2131231737;
    /**
     * logo and ic_launcher are different drawables with unrelated IDs.
     */
    public final static int logo = 2131231987;
    /**
     * The mine_item_ entries share a prefix only. mine_item_ringtone2 follows mine_item_ringtone
     * by string order, and each has its own ID.
     */
    public final static int mine_head = 2131232010;
    public final static int mine_item_alarm = 2131232011;
    public final static int mine_item_check_update = 2131232012;
    public final static int mine_item_customer = 2131232013;
    public final static int mine_item_download = 2131232014;
    public final static int mine_item_feedback = 2131232015;
    public final static int mine_item_more = 2131232016;
    public final static int mine_item_parental_control = 2131232017;
    public final static int mine_item_pause = 2131232018;
    public final static int mine_item_play = 2131232019;
    public final static int mine_item_policy = 2131232020;
    public final static int mine_item_ringtone = 2131232021;
    public final static int mine_item_ringtone2 = 2131232022;
    public final static int mine_item_user_agreement = 2131232023;
    /**
     * parental_control_1 to parental_control_3 and parental_control_close are drawables.
     * R$id.parental_control is a view ID with a different value, and the two cannot be swapped.
     */
    public final static int parental_control_1 = 2131232047;
    public final static int parental_control_2 = 2131232048;
    public final static int parental_control_3 = 2131232049;
    public final static int parental_control_close = 2131232050;
    /**
     * pause and play here are separate from mine_item_pause, mine_item_play, ic_play_on/off and
     * the selector_ entries, so replacing a play or pause graphic means finding which of these
     * fields the caller uses.
     */
    public final static int pause = 2131232051;
    /**
     * The pay_ali_ and pay_wechat_ entries come in _checked/_normal pairs, apart from pay_selected
     * and pay_unselect. Every one is a separate ID.
     */
    public final static int pay_ali_checked = 2131232052;
    public final static int pay_ali_normal = 2131232053;
    public final static int pay_selected = 2131232054;
    public final static int pay_unselect = 2131232055;
    public final static int pay_wechat_checked = 2131232056;
    public final static int pay_wechat_normal = 2131232057;
    public final static int play = 2131232059;
    /**
     * rank_317141 and rank_317145 are names as they stand; their suffixes are not their IDs.
     */
    public final static int rank_317141 = 2131232102;
    public final static int rank_317145 = 2131232103;
    /**
     * There are five rank_detail_icon_ entries but four rank_icon_ entries, so the two sets cannot
     * be indexed with one shared range.
     */
    public final static int rank_detail_icon_1 = 2131232104;
    public final static int rank_detail_icon_2 = 2131232105;
    public final static int rank_detail_icon_3 = 2131232106;
    public final static int rank_detail_icon_4 = 2131232107;
    public final static int rank_detail_icon_5 = 2131232108;
    public final static int rank_icon_1 = 2131232109;
    public final static int rank_icon_2 = 2131232110;
    public final static int rank_icon_3 = 2131232111;
    public final static int rank_icon_4 = 2131232112;
    public final static int rank_top_bg = 2131232113;
    public final static int ring_playing_animation = 2131232118;
    public final static int ringtone_pointer = 2131232119;
    public final static int sample_call_in = 2131232120;
    public final static int sample_ringtone = 2131232121;
    public final static int seekbar_thumb = 2131232126;
    public final static int selector_btn_bg = 2131232127;
    public final static int selector_download_play_pause = 2131232129;
    public final static int selector_item_vip_bg = 2131232130;
    public final static int selector_mine_ringtone_play_pause = 2131232131;
    public final static int selector_pay_tip = 2131232132;
    /**
     * setting_colorful_ringtone and setting_download also exist in R$id with different values. A
     * drawable ID here and a view ID there must not be mixed up, because both are plain ints.
     */
    public final static int setting_alarm = 2131232141;
    public final static int setting_colorful_ringtone = 2131232142;
    public final static int setting_download = 2131232143;
    /**
     * The shape_ entries differ only by suffix, for example shape_label_1 to shape_label_4 and
     * shape_white versus shape_white_30, and each holds its own ID.
     */
    public final static int shape_ast_bg = 2131232145;
    public final static int shape_bg_dark = 2131232146;
    public final static int shape_bg_pay = 2131232147;
    public final static int shape_bg_search = 2131232148;
    public final static int shape_bg_splash = 2131232149;
    public final static int shape_bg_user_reviews = 2131232150;
    public final static int shape_btn_grey = 2131232155;
    public final static int shape_corner_15 = 2131232158;
    public final static int shape_dialog_btn_cancel = 2131232173;
    public final static int shape_dialog_btn_sure = 2131232174;
    public final static int shape_dialog_editname_bg = 2131232175;
    public final static int shape_guide_green = 2131232176;
    public final static int shape_guide_grey = 2131232177;
    public final static int shape_label_1 = 2131232178;
    public final static int shape_label_2 = 2131232179;
    public final static int shape_label_3 = 2131232180;
    public final static int shape_label_4 = 2131232181;
    public final static int shape_list_down = 2131232182;
    public final static int shape_mine_bg = 2131232183;
    public final static int shape_pay_ali = 2131232184;
    public final static int shape_pay_wechat = 2131232185;
    public final static int shape_setting_menu = 2131232186;
    public final static int shape_video_btn = 2131232195;
    public final static int shape_white = 2131232196;
    public final static int shape_white_30 = 2131232199;
    public final static int splash_bg = 2131232353;
    public final static int splash_bot = 2131232354;
    public final static int up_move = 2131232749;
    /**
     * These video_setting_ drawables are different from the settingCallIn, settingRingtone and
     * settingWallpaper view IDs in R$id.
     */
    public final static int video_setting_call_in = 2131232751;
    public final static int video_setting_ringtone = 2131232752;
    public final static int video_setting_wallpaper = 2131232753;
    public final static int vip_top = 2131232755;
    public final static int wepay = 2131232756;

}
