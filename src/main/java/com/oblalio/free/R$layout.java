/*
 * Maps layout resource names to integer IDs for inflation, for example through setContentView or
 * LayoutInflater.inflate. Names group by prefix: activity_vest_, dialog_, fragment_, item_,
 * layout_ and view_. The prefix is only part of the name and does not limit which API may inflate
 * a layout. Like every R$ class here, the constants are copied into the classes that read them
 * when those classes compile.
 */
package com.oblalio.free;

public final class R$layout {
    public final static int activity_vest_buy_vip = 2131558451;
    public final static int activity_vest_download = 2131558452;
    public final static int activity_vest_main = 2131558453;
    public final static int activity_vest_rank = 2131558454;
    /**
     * activity_vest_rank_detail and activity_vest_rank_detail_new are two separate layouts with
     * adjacent IDs. Switching from one to the other means changing the field referenced, not
     * adjusting the number.
     */
    public final static int activity_vest_rank_detail = 2131558455;
    public final static int activity_vest_rank_detail_new = 2131558456;
    public final static int activity_vest_search = 2131558457;
    public final static int activity_vest_splash = 2131558458;
    public final static int activity_vest_video_detail = 2131558459;
    public final static int activity_vest_video_sample_call_in = 2131558460;
    public final static int activity_vest_video_sample_ringtone = 2131558461;
    /**
     * The dialog_ layouts are distinct from drawables with the same names: R$drawable.dialog_vip
     * is 2131231304, while dialog_vip here is 2131558656.
     */
    public final static int dialog_clipboard_layout = 2131558641;
    public final static int dialog_common_twobtn = 2131558644;
    public final static int dialog_editname_layout = 2131558646;
    public final static int dialog_loading_layout = 2131558647;
    public final static int dialog_parental_control_show = 2131558648;
    public final static int dialog_play_pop = 2131558649;
    public final static int dialog_progress_layout = 2131558651;
    public final static int dialog_video_move_tip = 2131558655;
    public final static int dialog_vip = 2131558656;
    public final static int dialog_watch_video_ad = 2131558657;
    public final static int fragment_call_up_2 = 2131558729;
    public final static int fragment_collect_list = 2131558731;
    public final static int fragment_commend_list = 2131558734;
    public final static int fragment_play = 2131558743;
    public final static int fragment_random_list = 2131558745;
    public final static int fragment_vest_colorful_ringtone = 2131558748;
    /**
     * fragment_vest_colorful_ringtone and fragment_vest_colorful_ringtong_list differ in spelling;
     * each must be referenced exactly as written here.
     */
    public final static int fragment_vest_colorful_ringtong_list = 2131558749;
    public final static int fragment_vest_guide_page = 2131558750;
    public final static int fragment_vest_home = 2131558751;
    public final static int fragment_vest_mine = 2131558752;
    public final static int fragment_vest_video = 2131558753;
    public final static int fragment_vest_video_pager = 2131558754;
    public final static int fragment_wall_paper_detail = 2131558755;
    public final static int fragment_wall_paper_list = 2131558756;
    public final static int fragment_wall_paper_square = 2131558757;
    public final static int fragment_works = 2131558759;
    public final static int fragment_works_list = 2131558760;
    public final static int item_banner = 2131558762;
    public final static int item_collect_ring = 2131558763;
    public final static int item_download = 2131558766;
    public final static int item_guide_page = 2131558769;
    public final static int item_home_order = 2131558772;
    /**
     * item_rank_list and item_rank_list_top_3 are separate layouts, each with its own ID.
     */
    public final static int item_rank_list = 2131558775;
    public final static int item_rank_list_top_3 = 2131558776;
    /**
     * item_ringtone, item_ringtone_label and item_ringtone_new are three different layouts, not
     * variants resolved at run time.
     */
    public final static int item_ringtone = 2131558777;
    public final static int item_ringtone_label = 2131558778;
    public final static int item_ringtone_new = 2131558779;
    public final static int item_vest_video_play = 2131558782;
    public final static int item_video = 2131558783;
    public final static int item_vip = 2131558785;
    public final static int item_wall_paper = 2131558786;
    public final static int item_works_layout = 2131558787;
    /**
     * layout_empty, layout_empty_collcet and layout_empty_download are distinct layouts; reference
     * them exactly as spelled.
     */
    public final static int layout_empty = 2131558964;
    public final static int layout_empty_collcet = 2131558965;
    public final static int layout_empty_download = 2131558966;
    public final static int layout_loading = 2131558967;
    /**
     * view_mine_ringtone_change and view_mine_tingtone_change_new are spelled differently, so a
     * search for one name does not find the other.
     */
    public final static int view_mine_ringtone_change = 2131559731;
    public final static int view_mine_ringtone_play_pause = 2131559732;
    public final static int view_mine_tingtone_change_new = 2131559733;
    public final static int view_parental_control = 2131559734;
    public final static int view_version = 2131559735;

}
