package com.welsalia.banner;

public final class R {
  public static final class anim {
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000a;

    public static final int abc_tooltip_exit = 0x7f01000b;

    public static final int bottom_enter = 0x7f01000d;

    public static final int bottom_exit = 0x7f01000e;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

    public static final int bullet_bottom_dialog_enter = 0x7f01001b;

    public static final int bullet_bottom_dialog_exit = 0x7f01001c;

    public static final int cj_pay_activity_add_in_animation = 0x7f01001d;

    public static final int cj_pay_activity_fade_in_animation = 0x7f01001e;

    public static final int cj_pay_activity_fade_out_animation = 0x7f01001f;

    public static final int cj_pay_activity_remove_out_animation = 0x7f010020;

    public static final int cj_pay_expo_easeout_interpolator = 0x7f010021;

    public static final int cj_pay_fragment_down_out_animation = 0x7f010022;

    public static final int cj_pay_fragment_up_in_animation = 0x7f010023;

    public static final int cj_pay_quadratic_easein_interpolator = 0x7f010024;

    public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010025;

    public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010026;

    public static final int cj_pay_slide_right_in = 0x7f010027;

    public static final int decelerate_factor_interpolator = 0x7f010028;

    public static final int decelerate_low_factor_interpolator = 0x7f010029;

    public static final int design_bottom_sheet_slide_in = 0x7f01002a;

    public static final int design_bottom_sheet_slide_out = 0x7f01002b;

    public static final int design_snackbar_in = 0x7f01002c;

    public static final int design_snackbar_out = 0x7f01002d;

    public static final int ec_alpha_in = 0x7f010037;

    public static final int ec_alpha_out = 0x7f010038;

    public static final int ec_base_enter = 0x7f010039;

    public static final int ec_base_exit = 0x7f01003a;

    public static final int ec_bottom_in = 0x7f01003b;

    public static final int ec_bottom_out = 0x7f01003c;

    public static final int ec_commerce_activity_in = 0x7f01003d;

    public static final int ec_commerce_activity_out = 0x7f01003e;

    public static final int ec_commerce_pre_out = 0x7f01003f;

    public static final int ec_pop_bottom_in = 0x7f010040;

    public static final int ec_pop_bottom_out = 0x7f010041;

    public static final int ec_pop_slide_in = 0x7f010042;

    public static final int ec_pop_slide_out = 0x7f010043;

    public static final int ec_slide_in = 0x7f010044;

    public static final int ec_slide_out = 0x7f010045;

    public static final int ec_zoom_in = 0x7f010046;

    public static final int ec_zoom_out = 0x7f010047;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010048;

    public static final int grow_from_bottom = 0x7f010049;

    public static final int grow_from_bottomleft_to_topright = 0x7f01004a;

    public static final int grow_from_bottomright_to_topleft = 0x7f01004b;

    public static final int grow_from_top = 0x7f01004c;

    public static final int grow_from_topleft_to_bottomright = 0x7f01004d;

    public static final int grow_from_topright_to_bottomleft = 0x7f01004e;

    public static final int mtrl_bottom_sheet_slide_in = 0x7f01004f;

    public static final int mtrl_bottom_sheet_slide_out = 0x7f010050;

    public static final int mtrl_card_lowers_interpolator = 0x7f010051;

    public static final int scale_in = 0x7f010052;

    public static final int scale_in_center = 0x7f010053;

    public static final int scale_out_center = 0x7f010054;

    public static final int sheet_dialog_in = 0x7f010055;

    public static final int sheet_dialog_out = 0x7f010056;

    public static final int shopping_popup_fade_in = 0x7f010057;

    public static final int shopping_popup_fade_out = 0x7f010058;

    public static final int shrink_from_bottom = 0x7f010059;

    public static final int shrink_from_bottomleft_to_topright = 0x7f01005a;

    public static final int shrink_from_bottomright_to_topleft = 0x7f01005b;

    public static final int shrink_from_top = 0x7f01005c;

    public static final int shrink_from_topleft_to_bottomright = 0x7f01005d;

    public static final int shrink_from_topright_to_bottomleft = 0x7f01005e;

    public static final int slide_right_in = 0x7f010063;

    public static final int slide_up = 0x7f010064;
  }

    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230880;
        public static final int abc_action_bar_item_background_material = 2131230881;
        public static final int abc_btn_borderless_material = 2131230882;
        public static final int abc_btn_check_material = 2131230883;
        public static final int abc_btn_check_material_anim = 2131230884;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230885;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230886;
        public static final int abc_btn_colored_material = 2131230887;
        public static final int abc_btn_default_mtrl_shape = 2131230888;
        public static final int abc_btn_radio_material = 2131230889;
        public static final int abc_btn_radio_material_anim = 2131230890;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230891;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230892;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230893;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230894;
        public static final int abc_cab_background_internal_bg = 2131230895;
        public static final int abc_cab_background_top_material = 2131230896;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230897;
        public static final int abc_control_background_material = 2131230898;
        public static final int abc_dialog_material_background = 2131230899;
        public static final int abc_edit_text_material = 2131230900;
        public static final int abc_ic_ab_back_material = 2131230901;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230902;
        public static final int abc_ic_clear_material = 2131230903;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230904;
        public static final int abc_ic_go_search_api_material = 2131230905;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230906;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230907;
        public static final int abc_ic_menu_overflow_material = 2131230908;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230909;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230910;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230911;
        public static final int abc_ic_search_api_material = 2131230912;
        public static final int abc_ic_voice_search_api_material = 2131230913;
        public static final int abc_item_background_holo_dark = 2131230914;
        public static final int abc_item_background_holo_light = 2131230915;
        public static final int abc_list_divider_material = 2131230916;
        public static final int abc_list_divider_mtrl_alpha = 2131230917;
        public static final int abc_list_focused_holo = 2131230918;
        public static final int abc_list_longpressed_holo = 2131230919;
        public static final int abc_list_pressed_holo_dark = 2131230920;
        public static final int abc_list_pressed_holo_light = 2131230921;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230922;
        public static final int abc_list_selector_background_transition_holo_light = 2131230923;
        public static final int abc_list_selector_disabled_holo_dark = 2131230924;
        public static final int abc_list_selector_disabled_holo_light = 2131230925;
        public static final int abc_list_selector_holo_dark = 2131230926;
        public static final int abc_list_selector_holo_light = 2131230927;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230928;
        public static final int abc_popup_background_mtrl_mult = 2131230929;
        public static final int abc_ratingbar_indicator_material = 2131230930;
        public static final int abc_ratingbar_material = 2131230931;
        public static final int abc_ratingbar_small_material = 2131230932;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230933;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230934;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230935;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230936;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230937;
        public static final int abc_seekbar_thumb_material = 2131230938;
        public static final int abc_seekbar_tick_mark_material = 2131230939;
        public static final int abc_seekbar_track_material = 2131230940;
        public static final int abc_spinner_mtrl_am_alpha = 2131230941;
        public static final int abc_spinner_textfield_background_material = 2131230942;
        public static final int abc_star_black_48dp = 2131230943;
        public static final int abc_star_half_black_48dp = 2131230944;
        public static final int abc_switch_thumb_material = 2131230945;
        public static final int abc_switch_track_mtrl_alpha = 2131230946;
        public static final int abc_tab_indicator_material = 2131230947;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230948;
        public static final int abc_text_cursor_material = 2131230949;
        public static final int abc_text_select_handle_left_mtrl = 2131230950;
        public static final int abc_text_select_handle_middle_mtrl = 2131230951;
        public static final int abc_text_select_handle_right_mtrl = 2131230952;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230953;
        public static final int abc_textfield_default_mtrl_alpha = 2131230954;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230955;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230956;
        public static final int abc_textfield_search_material = 2131230957;
        public static final int abc_vector_test = 2131230958;
        public static final int ahzy_arrow_right = 2131230966;
        public static final int anythink_browser_close_icon = 2131230985;
        public static final int anythink_browser_left_icon = 2131230986;
        public static final int anythink_browser_refresh_icon = 2131230987;
        public static final int anythink_browser_right_icon = 2131230988;
        public static final int anythink_browser_unleft_icon = 2131230989;
        public static final int anythink_browser_unright_icon = 2131230990;
        public static final int anythink_confirm_dialog_btn_cta = 2131230991;
        public static final int anythink_core_blue_corner_button_bg = 2131230992;
        public static final int anythink_core_icon_close = 2131230993;
        public static final int anythink_core_loading = 2131230994;
        public static final int anythink_core_warn_icon = 2131230995;
        public static final int anythink_interstitial_loading_default = 2131230996;
        public static final int anythink_myoffer_ad_logo = 2131230997;
        public static final int anythink_myoffer_arrow_up = 2131231003;
        public static final int anythink_myoffer_banner_close = 2131231004;
        public static final int anythink_myoffer_base_close_icon = 2131231005;
        public static final int anythink_myoffer_bg_banner = 2131231009;
        public static final int anythink_myoffer_bg_banner_ad_choice = 2131231010;
        public static final int anythink_myoffer_bg_banner_native = 2131231011;
        public static final int anythink_myoffer_bg_bottom_banner = 2131231012;
        public static final int anythink_myoffer_bg_btn_cta_banner = 2131231013;
        public static final int anythink_myoffer_bg_btn_cta_banner_radius_24 = 2131231014;
        public static final int anythink_myoffer_bg_button_round_border_white = 2131231017;
        public static final int anythink_myoffer_bg_circle_white = 2131231018;
        public static final int anythink_myoffer_bg_feedback_button = 2131231019;
        public static final int anythink_myoffer_bg_feedback_dialog = 2131231020;
        public static final int anythink_myoffer_bg_feedback_submit = 2131231021;
        public static final int anythink_myoffer_bg_feedback_submit_normal = 2131231022;
        public static final int anythink_myoffer_bg_feedback_submit_pressed = 2131231023;
        public static final int anythink_myoffer_bg_feedback_textview = 2131231024;
        public static final int anythink_myoffer_bg_feedback_textview_color = 2131231025;
        public static final int anythink_myoffer_bg_feedback_textview_normal = 2131231027;
        public static final int anythink_myoffer_bg_feedback_textview_pressed = 2131231028;
        public static final int anythink_myoffer_bg_shake_border_thumb = 2131231030;
        public static final int anythink_myoffer_close_icon = 2131231038;
        public static final int anythink_myoffer_dash_white_line = 2131231039;
        public static final int anythink_myoffer_feedback_dialog_close = 2131231040;
        public static final int anythink_myoffer_feedback_icon = 2131231041;
        public static final int anythink_myoffer_g2c_fullori_bg = 2131231046;
        public static final int anythink_myoffer_g2c_fullori_corner_bg = 2131231047;
        public static final int anythink_myoffer_g2c_fullori_finger = 2131231048;
        public static final int anythink_myoffer_g2c_gesture_bg = 2131231050;
        public static final int anythink_myoffer_g2c_jump_confirm_bg = 2131231054;
        public static final int anythink_myoffer_g2c_jump_confirm_cta_bg = 2131231055;
        public static final int anythink_myoffer_g2c_question_dialog_bg = 2131231059;
        public static final int anythink_myoffer_g2c_question_dialog_cta_bg = 2131231060;
        public static final int anythink_myoffer_g2c_seek_bar_bg = 2131231061;
        public static final int anythink_myoffer_g2c_slide_finger = 2131231062;
        public static final int anythink_myoffer_guide_to_click_finger = 2131231066;
        public static final int anythink_myoffer_half_screen_bg_feedback_normal = 2131231067;
        public static final int anythink_myoffer_half_screen_bg_feedback_pressed = 2131231068;
        public static final int anythink_myoffer_icon_red_packet = 2131231070;
        public static final int anythink_myoffer_invalid_button_shape = 2131231072;
        public static final int anythink_myoffer_invalid_button_shape_radius_24 = 2131231073;
        public static final int anythink_myoffer_left_white_arrow = 2131231074;
        public static final int anythink_myoffer_letter_bottom = 2131231075;
        public static final int anythink_myoffer_letter_tip = 2131231076;
        public static final int anythink_myoffer_letter_top = 2131231077;
        public static final int anythink_myoffer_loading = 2131231078;
        public static final int anythink_myoffer_panel_textview_2 = 2131231082;
        public static final int anythink_myoffer_panel_textview_banner = 2131231083;
        public static final int anythink_myoffer_reward_icon = 2131231100;
        public static final int anythink_myoffer_right_arrow = 2131231101;
        public static final int anythink_myoffer_seek_bar_icon = 2131231104;
        public static final int anythink_myoffer_shake_icon = 2131231105;
        public static final int anythink_myoffer_splash_ad_label_bg = 2131231110;
        public static final int anythink_myoffer_splash_bg_info = 2131231111;
        public static final int anythink_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131231112;
        public static final int anythink_myoffer_splash_bg_shake_hint_text = 2131231117;
        public static final int anythink_myoffer_splash_bg_skip = 2131231118;
        public static final int anythink_myoffer_splash_star = 2131231120;
        public static final int anythink_myoffer_splash_star_gray = 2131231121;
        public static final int anythink_myoffer_video_mute_icon = 2131231122;
        public static final int anythink_myoffer_video_mute_v2 = 2131231124;
        public static final int anythink_myoffer_video_no_mute_v2 = 2131231125;
        public static final int anythink_myoffer_webview_bg_reload_button = 2131231126;
        public static final int anythink_myoffer_webview_reload_icon = 2131231127;
        public static final int avd_hide_password = 2131231140;
        public static final int avd_show_password = 2131231141;
        public static final int bd_bg_blur_white = 2131231158;
        public static final int bd_bg_round_corner_blue = 2131231160;
        public static final int bd_bg_square_round_corner_blue = 2131231161;
        public static final int bd_progress_bar_horizontal_blue = 2131231236;
        public static final int bd_rsp_big_red_heart = 2131231237;
        public static final int bd_rsp_small_red_heart = 2131231238;
        public static final int btn_checkbox_checked_mtrl = 2131231276;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231277;
        public static final int btn_checkbox_unchecked_mtrl = 2131231278;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231279;
        public static final int btn_pricacy_policy_enter_bg = 2131231280;
        public static final int btn_radio_off_mtrl = 2131231281;
        public static final int btn_radio_off_to_on_mtrl_animation = 2131231282;
        public static final int btn_radio_on_mtrl = 2131231283;
        public static final int btn_radio_on_to_off_mtrl_animation = 2131231284;
        public static final int btn_update_cancel_bg = 2131231285;
        public static final int btn_update_now_bg = 2131231286;
        public static final int design_fab_background = 2131231297;
        public static final int design_ic_visibility = 2131231298;
        public static final int design_ic_visibility_off = 2131231299;
        public static final int design_password_eye = 2131231300;
        public static final int design_snackbar_background = 2131231301;
        public static final int gdt_ic_express_pause = 2131231543;
        public static final int gdt_ic_express_play = 2131231544;
        public static final int ic_back_close = 2131231556;
        public static final int ic_clock_black_24dp = 2131231563;
        public static final int ic_close = 2131231564;
        public static final int ic_keyboard_black_24dp = 2131231594;
        public static final int ic_launcher = 2131231595;
        public static final int ic_login_agree_select = 2131231600;
        public static final int ic_login_agree_unselect = 2131231601;
        public static final int ic_m3_chip_check = 2131231602;
        public static final int ic_m3_chip_checked_circle = 2131231603;
        public static final int ic_m3_chip_close = 2131231604;
        public static final int ic_mtrl_checked_circle = 2131231624;
        public static final int ic_mtrl_chip_checked_black = 2131231625;
        public static final int ic_mtrl_chip_checked_circle = 2131231626;
        public static final int ic_mtrl_chip_close_circle = 2131231627;
        public static final int ic_qq = 2131231661;
        public static final int ic_stat_bd_notif_download = 2131231677;
        public static final int ic_wechat = 2131231705;
        public static final int ksad_ad_dislike_bottom = 2131231738;
        public static final int ksad_ad_dislike_gray = 2131231739;
        public static final int ksad_ad_hand = 2131231740;
        public static final int ksad_ad_live_end = 2131231742;
        public static final int ksad_api_default_app_icon = 2131231743;
        public static final int ksad_arrow_left = 2131231744;
        public static final int ksad_author_icon_bg = 2131231746;
        public static final int ksad_click_wave_bg = 2131231748;
        public static final int ksad_compliance_view_bg = 2131231750;
        public static final int ksad_compliance_white_bg = 2131231751;
        public static final int ksad_coupon_dialog_action_btn_bg = 2131231752;
        public static final int ksad_coupon_dialog_bg = 2131231753;
        public static final int ksad_default_app_icon = 2131231754;
        public static final int ksad_download_progress_mask_bg = 2131231755;
        public static final int ksad_draw_bottom_bg = 2131231756;
        public static final int ksad_draw_card_close = 2131231757;
        public static final int ksad_draw_card_white_bg = 2131231758;
        public static final int ksad_draw_concert_light_bg = 2131231759;
        public static final int ksad_draw_convert_light_press = 2131231760;
        public static final int ksad_draw_convert_light_unpress = 2131231761;
        public static final int ksad_draw_convert_normal_bg = 2131231762;
        public static final int ksad_draw_download_progress = 2131231763;
        public static final int ksad_feed_app_download_before_bg = 2131231774;
        public static final int ksad_feed_download_progress = 2131231777;
        public static final int ksad_feed_immerse_image_bg = 2131231779;
        public static final int ksad_feed_immerse_video_bg = 2131231780;
        public static final int ksad_feed_shake_bg = 2131231783;
        public static final int ksad_feed_webview_bg = 2131231784;
        public static final int ksad_ic_arrow_right = 2131231785;
        public static final int ksad_ic_arrow_right_main_color = 2131231786;
        public static final int ksad_ic_clock = 2131231787;
        public static final int ksad_ic_clock_grey = 2131231788;
        public static final int ksad_ic_default_user_avatar = 2131231789;
        public static final int ksad_ic_fire = 2131231790;
        public static final int ksad_ic_reflux_recommend = 2131231791;
        public static final int ksad_ic_rotate_line = 2131231792;
        public static final int ksad_ic_rotate_phone = 2131231793;
        public static final int ksad_ic_shake_hand = 2131231795;
        public static final int ksad_ic_shake_phone = 2131231796;
        public static final int ksad_icon_auto_close = 2131231797;
        public static final int ksad_image_player_sweep1 = 2131231798;
        public static final int ksad_image_player_sweep2 = 2131231799;
        public static final int ksad_install_dialog_bg = 2131231800;
        public static final int ksad_install_tips_bg = 2131231801;
        public static final int ksad_install_tips_bottom_bg = 2131231802;
        public static final int ksad_install_tips_btn_install_bg = 2131231803;
        public static final int ksad_install_tips_btn_install_bottom_bg = 2131231804;
        public static final int ksad_install_tips_ic_close = 2131231805;
        public static final int ksad_interstitial_actionbar_app_progress = 2131231806;
        public static final int ksad_interstitial_btn_bg = 2131231807;
        public static final int ksad_interstitial_btn_voice = 2131231808;
        public static final int ksad_interstitial_btn_watch_continue_bg = 2131231809;
        public static final int ksad_interstitial_close = 2131231810;
        public static final int ksad_interstitial_intercept_dialog_bg = 2131231811;
        public static final int ksad_interstitial_left_arrow = 2131231812;
        public static final int ksad_interstitial_left_slide_bg = 2131231813;
        public static final int ksad_interstitial_mute = 2131231814;
        public static final int ksad_interstitial_playable_timer_bg = 2131231815;
        public static final int ksad_interstitial_right_arrow = 2131231816;
        public static final int ksad_interstitial_right_slide_bg = 2131231817;
        public static final int ksad_interstitial_toast_bg = 2131231818;
        public static final int ksad_interstitial_toast_logo = 2131231819;
        public static final int ksad_interstitial_unmute = 2131231820;
        public static final int ksad_interstitial_video_play = 2131231821;
        public static final int ksad_jinniu_light_sweep = 2131231822;
        public static final int ksad_ksad_reward_btn_blue_bg = 2131231823;
        public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231824;
        public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231825;
        public static final int ksad_live_icon_corner_badge_bg = 2131231826;
        public static final int ksad_live_top_back = 2131231827;
        public static final int ksad_logo_bg_big_radius = 2131231828;
        public static final int ksad_logo_gray = 2131231829;
        public static final int ksad_logo_white = 2131231830;
        public static final int ksad_main_color_card_bg = 2131231831;
        public static final int ksad_message_toast_2_bg = 2131231832;
        public static final int ksad_message_toast_bg = 2131231833;
        public static final int ksad_native_video_duration_bg = 2131231838;
        public static final int ksad_navi_back_selector = 2131231839;
        public static final int ksad_navi_close_selector = 2131231840;
        public static final int ksad_navigation_back = 2131231841;
        public static final int ksad_navigation_back_pressed = 2131231842;
        public static final int ksad_navigation_close = 2131231843;
        public static final int ksad_navigation_close_pressed = 2131231844;
        public static final int ksad_notification_control_btn_bg_checked = 2131231845;
        public static final int ksad_notification_control_btn_bg_unchecked = 2131231846;
        public static final int ksad_notification_default_icon = 2131231847;
        public static final int ksad_notification_install_bg = 2131231848;
        public static final int ksad_notification_progress = 2131231849;
        public static final int ksad_notification_small_icon = 2131231850;
        public static final int ksad_page_close = 2131231851;
        public static final int ksad_photo_video_play_icon_2 = 2131231852;
        public static final int ksad_play_again_dialog_img = 2131231853;
        public static final int ksad_play_again_dialog_img_bg = 2131231854;
        public static final int ksad_playable_pre_tips_bg = 2131231855;
        public static final int ksad_reward_apk_stars_divider = 2131231856;
        public static final int ksad_reward_apk_tags_divider = 2131231857;
        public static final int ksad_reward_call_bg = 2131231858;
        public static final int ksad_reward_card_bg = 2131231859;
        public static final int ksad_reward_card_close = 2131231860;
        public static final int ksad_reward_card_tag_bg = 2131231861;
        public static final int ksad_reward_card_tag_white_bg = 2131231862;
        public static final int ksad_reward_deep_task_icon_bg = 2131231863;
        public static final int ksad_reward_deep_task_view_bg = 2131231864;
        public static final int ksad_reward_follow_add = 2131231865;
        public static final int ksad_reward_follow_arrow_down = 2131231866;
        public static final int ksad_reward_gift = 2131231867;
        public static final int ksad_reward_install_btn_bg = 2131231868;
        public static final int ksad_reward_jinniu_close = 2131231869;
        public static final int ksad_reward_live_action_bottom_bg = 2131231870;
        public static final int ksad_reward_live_app_download_bg = 2131231871;
        public static final int ksad_reward_live_download_progress = 2131231872;
        public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231873;
        public static final int ksad_reward_live_end_bottom_bg = 2131231874;
        public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231875;
        public static final int ksad_reward_open_land_page_time_bg = 2131231876;
        public static final int ksad_reward_order_card_coupon_divider = 2131231877;
        public static final int ksad_reward_origrin_live_actionbar_bg = 2131231878;
        public static final int ksad_reward_origrin_live_button_bg = 2131231879;
        public static final int ksad_reward_preview_bottom_bg = 2131231880;
        public static final int ksad_reward_preview_close = 2131231881;
        public static final int ksad_reward_preview_top_gift = 2131231882;
        public static final int ksad_reward_preview_topbar_progress = 2131231883;
        public static final int ksad_reward_red_right_arrow = 2131231884;
        public static final int ksad_reward_reflux_recommand = 2131231885;
        public static final int ksad_reward_reflux_title_close = 2131231886;
        public static final int ksad_reward_step_big_icon_forground = 2131231887;
        public static final int ksad_reward_step_icon_bg_unchecked = 2131231888;
        public static final int ksad_reward_step_icon_checked = 2131231889;
        public static final int ksad_reward_task_dialog_bg = 2131231890;
        public static final int ksad_sdk_logo = 2131231891;
        public static final int ksad_seekbar_btn_slider = 2131231893;
        public static final int ksad_seekbar_btn_slider_gray = 2131231894;
        public static final int ksad_shake_center_bg = 2131231895;
        public static final int ksad_shake_layout_bg = 2131231896;
        public static final int ksad_shake_tips_bg = 2131231897;
        public static final int ksad_shake_tips_icon_bg = 2131231898;
        public static final int ksad_skip_view_bg = 2131231899;
        public static final int ksad_slide_hand = 2131231900;
        public static final int ksad_slide_hand_bg = 2131231901;
        public static final int ksad_splash_actionbar_bg = 2131231903;
        public static final int ksad_splash_bg_slide = 2131231905;
        public static final int ksad_splash_default_bgimg = 2131231906;
        public static final int ksad_splash_default_icon = 2131231907;
        public static final int ksad_splash_endcard_btn_bg = 2131231909;
        public static final int ksad_splash_endcard_close = 2131231910;
        public static final int ksad_splash_endcard_close_bg = 2131231911;
        public static final int ksad_splash_endcard_giftbox = 2131231912;
        public static final int ksad_splash_endcard_title = 2131231913;
        public static final int ksad_splash_float_white_bg = 2131231914;
        public static final int ksad_splash_hand = 2131231915;
        public static final int ksad_splash_hand_lb = 2131231916;
        public static final int ksad_splash_hand_lt = 2131231917;
        public static final int ksad_splash_hand_rb = 2131231918;
        public static final int ksad_splash_hand_rt = 2131231919;
        public static final int ksad_splash_logo = 2131231921;
        public static final int ksad_splash_logo_bg = 2131231922;
        public static final int ksad_splash_mute = 2131231923;
        public static final int ksad_splash_mute_pressed = 2131231924;
        public static final int ksad_splash_side_bg = 2131231932;
        public static final int ksad_splash_sound_selector = 2131231938;
        public static final int ksad_splash_unmute = 2131231939;
        public static final int ksad_splash_unmute_pressed = 2131231940;
        public static final int ksad_splash_vplus_close = 2131231942;
        public static final int ksad_split_mini_video_close_btn = 2131231943;
        public static final int ksad_star_checked = 2131231944;
        public static final int ksad_star_half = 2131231945;
        public static final int ksad_star_unchecked = 2131231946;
        public static final int ksad_tips_card_bg = 2131231947;
        public static final int ksad_toast_corner_bg = 2131231948;
        public static final int ksad_toast_text = 2131231949;
        public static final int ksad_video_actionbar_app_progress = 2131231950;
        public static final int ksad_video_actionbar_cover_bg = 2131231951;
        public static final int ksad_video_actionbar_cover_normal = 2131231952;
        public static final int ksad_video_actionbar_cover_pressed = 2131231953;
        public static final int ksad_video_actionbar_h5_bg = 2131231954;
        public static final int ksad_video_app_12_bg = 2131231955;
        public static final int ksad_video_app_16_bg = 2131231956;
        public static final int ksad_video_app_20_bg = 2131231957;
        public static final int ksad_video_btn_bg = 2131231958;
        public static final int ksad_video_closedialog_bg = 2131231959;
        public static final int ksad_video_install_bg = 2131231960;
        public static final int ksad_video_play_165 = 2131231961;
        public static final int ksad_video_play_176 = 2131231962;
        public static final int ksad_video_player_back_btn = 2131231963;
        public static final int ksad_video_player_exit_fullscreen_btn = 2131231964;
        public static final int ksad_video_player_fullscreen_btn = 2131231965;
        public static final int ksad_video_player_pause_btn = 2131231966;
        public static final int ksad_video_player_pause_center = 2131231967;
        public static final int ksad_video_player_play_btn = 2131231968;
        public static final int ksad_video_progress = 2131231969;
        public static final int ksad_video_progress_normal = 2131231970;
        public static final int ksad_video_reward_deep_task_icon = 2131231971;
        public static final int ksad_video_reward_icon = 2131231972;
        public static final int ksad_video_skip_icon = 2131231973;
        public static final int ksad_video_sound_close = 2131231974;
        public static final int ksad_video_sound_open = 2131231975;
        public static final int ksad_video_sound_selector = 2131231976;
        public static final int ksad_web_exit_intercept_dialog_bg = 2131231977;
        public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231978;
        public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231979;
        public static final int ksad_web_reward_task_img = 2131231980;
        public static final int ksad_web_reward_task_text_bg = 2131231981;
        public static final int ksad_web_tip_bar_close_button = 2131231982;
        public static final int m3_appbar_background = 2131231988;
        public static final int m3_popupmenu_background_overlay = 2131231989;
        public static final int m3_radiobutton_ripple = 2131231990;
        public static final int m3_selection_control_ripple = 2131231991;
        public static final int m3_tabs_background = 2131231992;
        public static final int m3_tabs_line_indicator = 2131231993;
        public static final int m3_tabs_rounded_line_indicator = 2131231994;
        public static final int m3_tabs_transparent_background = 2131231995;
        public static final int material_cursor_drawable = 2131231998;
        public static final int material_ic_calendar_black_24dp = 2131231999;
        public static final int material_ic_clear_black_24dp = 2131232000;
        public static final int material_ic_edit_black_24dp = 2131232001;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232002;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232003;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232004;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232005;
        public static final int material_ic_menu_arrow_down_black_24dp = 2131232006;
        public static final int material_ic_menu_arrow_up_black_24dp = 2131232007;
        public static final int mtrl_dialog_background = 2131232024;
        public static final int mtrl_dropdown_arrow = 2131232025;
        public static final int mtrl_ic_arrow_drop_down = 2131232026;
        public static final int mtrl_ic_arrow_drop_up = 2131232027;
        public static final int mtrl_ic_cancel = 2131232028;
        public static final int mtrl_ic_error = 2131232029;
        public static final int mtrl_navigation_bar_item_background = 2131232030;
        public static final int mtrl_popupmenu_background = 2131232031;
        public static final int mtrl_popupmenu_background_overlay = 2131232032;
        public static final int mtrl_tabs_default_indicator = 2131232033;
        public static final int navigation_empty_icon = 2131232034;
        public static final int notification_action_background = 2131232035;
        public static final int notification_bg = 2131232036;
        public static final int notification_bg_low = 2131232037;
        public static final int notification_bg_low_normal = 2131232038;
        public static final int notification_bg_low_pressed = 2131232039;
        public static final int notification_bg_normal = 2131232040;
        public static final int notification_bg_normal_pressed = 2131232041;
        public static final int notification_icon_background = 2131232042;
        public static final int notification_template_icon_bg = 2131232043;
        public static final int notification_template_icon_low_bg = 2131232044;
        public static final int notification_tile_bg = 2131232045;
        public static final int notify_panel_notification_icon_bg = 2131232046;
        public static final int public_fff_fff_16_bg = 2131232068;
        public static final int qmui_divider = 2131232069;
        public static final int qmui_divider_bottom_bitmap = 2131232070;
        public static final int qmui_divider_top_bitmap = 2131232071;
        public static final int qmui_icon_checkbox_checked = 2131232072;
        public static final int qmui_icon_checkbox_normal = 2131232073;
        public static final int qmui_icon_checkmark = 2131232074;
        public static final int qmui_icon_chevron = 2131232075;
        public static final int qmui_icon_notify_done = 2131232076;
        public static final int qmui_icon_notify_error = 2131232077;
        public static final int qmui_icon_notify_info = 2131232078;
        public static final int qmui_icon_popup_close = 2131232079;
        public static final int qmui_icon_popup_close_with_bg = 2131232080;
        public static final int qmui_icon_pull_down = 2131232081;
        public static final int qmui_icon_quick_action_more_arrow_left = 2131232082;
        public static final int qmui_icon_quick_action_more_arrow_right = 2131232083;
        public static final int qmui_icon_scroll_bar = 2131232084;
        public static final int qmui_icon_switch_checked = 2131232085;
        public static final int qmui_icon_switch_normal = 2131232086;
        public static final int qmui_icon_tip_new = 2131232087;
        public static final int qmui_icon_topbar_back = 2131232088;
        public static final int qmui_popup_arrow_down = 2131232089;
        public static final int qmui_popup_bg = 2131232090;
        public static final int qmui_s_checkbox = 2131232091;
        public static final int qmui_s_icon_switch = 2131232092;
        public static final int qmui_s_list_item_bg_1 = 2131232093;
        public static final int qmui_s_list_item_bg_2 = 2131232094;
        public static final int qmui_s_switch_thumb = 2131232095;
        public static final int qmui_s_switch_track = 2131232096;
        public static final int qmui_switch_thumb = 2131232097;
        public static final int qmui_switch_thumb_checked = 2131232098;
        public static final int qmui_switch_track = 2131232099;
        public static final int qmui_switch_track_checked = 2131232100;
        public static final int qmui_tips_point = 2131232101;
        public static final int test_custom_background = 2131232370;
        public static final int test_level_drawable = 2131232371;
        public static final int tooltip_frame_dark = 2131232373;
        public static final int tooltip_frame_light = 2131232374;
        public static final int tt_appdownloader_action_bg = 2131232390;
        public static final int tt_appdownloader_action_new_bg = 2131232391;
        public static final int tt_appdownloader_ad_detail_download_progress = 2131232392;
        public static final int tt_appdownloader_detail_download_success_bg = 2131232393;
        public static final int tt_appdownloader_download_progress_bar_horizontal = 2131232394;
        public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131232395;
        public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131232396;
        public static final int ttdownloader_bg_appinfo_btn = 2131232519;
        public static final int ttdownloader_bg_appinfo_dialog = 2131232520;
        public static final int ttdownloader_bg_button_blue_corner = 2131232521;
        public static final int ttdownloader_bg_kllk_btn1 = 2131232522;
        public static final int ttdownloader_bg_kllk_btn2 = 2131232523;
        public static final int ttdownloader_bg_transparent = 2131232524;
        public static final int ttdownloader_bg_white_corner = 2131232525;
        public static final int ttdownloader_dash_line = 2131232526;
        public static final int ttdownloader_icon_back_arrow = 2131232527;
        public static final int ttdownloader_icon_download = 2131232528;
        public static final int ttdownloader_icon_yes = 2131232529;
        public static final int update_top = 2131232750;
    }
}
