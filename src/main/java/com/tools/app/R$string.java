/*
 * Maps 760 string-resource names to fixed int IDs, so other code can name a piece of text with a
 * checked constant instead of a bare number. Every value has the shared upper half 0x7f0f and a
 * 16-bit entry index in its low half. The indices run from 0x0000 to 0x02f7 with no gap, one per
 * field, in declaration order. Callers pass these ints to Android lookups such as
 * Context.getString or Resources.getString, which return the text stored under that ID in the
 * app's resource table. The class holds no state beyond the constants and cannot be instantiated.
 */
package com.tools.app;

/**
 * The dollar sign is an ordinary identifier character here, so R$string is a top-level class in
 * com.tools.app and its fields are written R$string.name, not R.string.name. The class is final
 * and its only constructor is private, so it can be neither subclassed nor created. All use goes
 * through the static fields. None of the fields holds text; each holds only a key into the
 * resource table.
 */
public final class R$string {
  /**
   * This is the lowest ID in the class. 0x7f0f0000 splits into the shared upper half 0x7f0f and
   * entry index 0 in the low 16 bits. Each later field keeps that upper half and adds one to the
   * index, so a field's zero-based position equals its low half. For example, the third field,
   * abc_action_bar_home_description, is 0x7f0f0002. Because no field here is 0, code may safely
   * use 0 as a marker for "no string chosen" without clashing with any constant.
   */
  public static final int a_cache = 0x7f0f0000;

  /**
   * Each field is static, final and set from a literal, so Java treats it as a constant variable.
   * A class that reads it gets the number itself built into its own code instead of loading it
   * from here at run time. If a value here is edited, callers built earlier keep the old number
   * until they are rebuilt as well. A stale number may then resolve to a different text or to none
   * at all.
   */
  public static final int a_delay = 0x7f0f0001;

  /**
   * This line starts the abc_ group of 27 entries, from index 2 (0x0002) to index 28 (0x001c). The
   * group sorts just after a_delay because the underscore, code point 0x5f, comes before the
   * letter b, 0x62. That code-point order of the names is the same order in which the indices rise
   * through the whole class.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0002;

  /**
   * Since the values are compile-time constants, they can serve as case labels in a switch over a
   * resource ID. For example, one case can be abc_action_bar_up_description (0x7f0f0003) and
   * another abc_action_bar_home_description (0x7f0f0002). Each index is used once, so no two
   * fields share a value and such labels cannot collide.
   */
  public static final int abc_action_bar_up_description = 0x7f0f0003;

  public static final int abc_action_menu_overflow_description = 0x7f0f0004;

  public static final int abc_action_mode_done = 0x7f0f0005;

  public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;

  public static final int abc_activitychooserview_choose_application = 0x7f0f0007;

  public static final int abc_capital_off = 0x7f0f0008;

  public static final int abc_capital_on = 0x7f0f0009;

  /**
   * These are nine consecutive entries, indices 0x0a to 0x12 (10 to 18), followed by
   * abc_prepend_shortcut_label at 0x13. Their suffix names only label the entries. Any link
   * between these texts, such as one being placed in front of another, is decided by the code that
   * looks them up, not by these numbers.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f0f000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f0f000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f0f000d;

  public static final int abc_menu_function_shortcut_label = 0x7f0f000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f0f000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f0f0010;

  public static final int abc_menu_space_shortcut_label = 0x7f0f0011;

  public static final int abc_menu_sym_shortcut_label = 0x7f0f0012;

  public static final int abc_prepend_shortcut_label = 0x7f0f0013;

  /**
   * abc_search_hint sits at 0x14 (20). The five abc_searchview_description_ entries follow at 0x15
   * to 0x19 (21 to 25). A shared prefix gives neighbouring IDs only because the names sort
   * together; nothing in the values themselves groups them.
   */
  public static final int abc_search_hint = 0x7f0f0014;

  public static final int abc_searchview_description_clear = 0x7f0f0015;

  public static final int abc_searchview_description_query = 0x7f0f0016;

  public static final int abc_searchview_description_search = 0x7f0f0017;

  public static final int abc_searchview_description_submit = 0x7f0f0018;

  public static final int abc_searchview_description_voice = 0x7f0f0019;

  public static final int abc_shareactionprovider_share_with = 0x7f0f001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001b;

  public static final int abc_toolbar_collapse_description = 0x7f0f001c;

  /**
   * about_us is index 0x1d (29), the first name after the abc_ group ends at 28. Its value is
   * 0x7f0f001d. If a lookup is made on a Context whose resource table lacks this ID,
   * Resources.getString throws Resources.NotFoundException instead of returning null or an empty
   * string.
   */
  public static final int about_us = 0x7f0f001d;

  public static final int account_unregister_explain = 0x7f0f001e;

  public static final int ad_app_id = 0x7f0f001f;

  /**
   * The ad_interaction_type_ group holds 15 entries, 0x20 to 0x2e (32 to 46). The
   * fun_ad_interaction_type_ group further down also has 15 entries, starting 0x6b (107) places
   * later at 0x8b. The two sets are not fully parallel: this one has downloading_common where the
   * other has downloading_without_progress. Code that maps one set onto the other must therefore
   * pair them by name, not by a fixed offset.
   */
  public static final int ad_interaction_type_browser = 0x7f0f0020;

  public static final int ad_interaction_type_dial = 0x7f0f0021;

  public static final int ad_interaction_type_download = 0x7f0f0022;

  public static final int ad_interaction_type_downloading = 0x7f0f0023;

  public static final int ad_interaction_type_downloading_common = 0x7f0f0024;

  public static final int ad_interaction_type_install = 0x7f0f0025;

  public static final int ad_interaction_type_open = 0x7f0f0026;

  public static final int ad_interaction_type_redownload = 0x7f0f0027;

  public static final int ad_interaction_type_resume_download = 0x7f0f0028;

  public static final int ad_interaction_type_start = 0x7f0f0029;

  public static final int ad_interaction_type_tap_download = 0x7f0f002a;

  public static final int ad_interaction_type_tap_install = 0x7f0f002b;

  public static final int ad_interaction_type_tap_open = 0x7f0f002c;

  public static final int ad_interaction_type_update = 0x7f0f002d;

  public static final int ad_interaction_type_view = 0x7f0f002e;

  /**
   * ad_load_error (0x2f) and failed_to_load_ad (0x80) are separate IDs. Two IDs may hold identical
   * text or quite different text; comparing the ints says nothing about the words they lead to. To
   * test the actual wording, look both up and compare the strings.
   */
  public static final int ad_load_error = 0x7f0f002f;

  /**
   * aenc_init is index 0x30 (48). liveAEncInit sits far away at 0xf5 (245) because mixed-case
   * names sort among the live entries. A caller switching between these related keys has to name
   * each field; no arithmetic links their values.
   */
  public static final int aenc_init = 0x7f0f0030;

  public static final int after_first_frame_decode = 0x7f0f0031;

  public static final int agree = 0x7f0f0032;

  public static final int agree_and_login = 0x7f0f0033;

  public static final int alipay = 0x7f0f0034;

  public static final int androidx_startup = 0x7f0f0035;

  public static final int aout_info = 0x7f0f0036;

  /**
   * app_name is 0x7f0f0037. Its low half 0x37 is 3 × 16 + 7 = 55, which is exactly its zero-based
   * position among the fields. The same check works for any entry, so a number seen in a log can
   * be traced back to its field by counting.
   */
  public static final int app_name = 0x7f0f0037;

  public static final int app_title = 0x7f0f0038;

  /**
   * The app_upgrade_ and app_upgrader_ entries fill 0x39 to 0x3f, seven indices. app_upgrade_title
   * (0x3a) sorts before app_upgrader_button (0x3b) because the underscore after app_upgrade, 0x5f,
   * comes before the letter r, 0x72.
   */
  public static final int app_upgrade_activity = 0x7f0f0039;

  public static final int app_upgrade_title = 0x7f0f003a;

  public static final int app_upgrader_button = 0x7f0f003b;

  public static final int app_upgrader_close_description = 0x7f0f003c;

  public static final int app_upgrader_content_description = 0x7f0f003d;

  public static final int app_upgrader_icon_description = 0x7f0f003e;

  public static final int app_upgrader_version_description = 0x7f0f003f;

  /**
   * A name that reads like a class name or a setting still maps only to a string entry. The int
   * cannot stand in for that value: code that needs the content must call getString with a Context
   * and use the returned text.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f0f0040;

  public static final int attention_cases = 0x7f0f0041;

  public static final int audio_codec = 0x7f0f0042;

  public static final int banner_adapter_null_error = 0x7f0f0043;

  public static final int basic_info = 0x7f0f0044;

  public static final int bottom_sheet_behavior = 0x7f0f0045;

  public static final int bottomsheet_action_expand_halfway = 0x7f0f0046;

  /**
   * The five cache_ entries take 0x47 to 0x4b, and cached_total follows at 0x4c. cache_type_info
   * comes before cached_total because the underscore, 0x5f, sorts before d, 0x64. This is another
   * case where code-point order, not word order, sets the index.
   */
  public static final int cache_buffer_ds_info = 0x7f0f0047;

  public static final int cache_enabled = 0x7f0f0048;

  public static final int cache_http_connect_ms = 0x7f0f0049;

  public static final int cache_total_room = 0x7f0f004a;

  public static final int cache_type_info = 0x7f0f004b;

  public static final int cached_total = 0x7f0f004c;

  /**
   * cancel is index 0x4d (77). Several other cancel-like names sit elsewhere, for example
   * mtrl_picker_cancel at 0x14c and ttdp_str_cancel at 0x298. Each is its own key, and changing
   * the text behind one leaves the others untouched.
   */
  public static final int cancel = 0x7f0f004d;

  /**
   * The three character_counter_ entries sit at 0x4e to 0x50. Calling getString(id, args...) runs
   * the stored text through String.format. If the text holds more placeholders than the arguments
   * supplied, that call throws MissingFormatArgumentException. Extra arguments are ignored.
   */
  public static final int character_counter_content_description = 0x7f0f004e;

  public static final int character_counter_overflowed_content_description = 0x7f0f004f;

  public static final int character_counter_pattern = 0x7f0f0050;

  public static final int check_again = 0x7f0f0051;

  public static final int chip_text = 0x7f0f0052;

  public static final int circle_not_full_click_tip = 0x7f0f0053;

  public static final int clear_text_end_icon_content_description = 0x7f0f0054;

  public static final int click_again_to_exit = 0x7f0f0055;

  /**
   * The coin_ group covers six indices, 0x56 to 0x5b (86 to 91). coin_value_not_enough sorts after
   * coin_not_enough because v, 0x76, comes after n, 0x6e. Adding a name in this range would need
   * its own field; these six numbers are fixed literals.
   */
  public static final int coin_balance = 0x7f0f0056;

  public static final int coin_not_enough = 0x7f0f0057;

  public static final int coin_value_not_enough = 0x7f0f0058;

  public static final int coin_withdrawal_finish_time = 0x7f0f0059;

  public static final int coin_withdrawal_success_guide = 0x7f0f005a;

  public static final int coin_withdrawal_tip = 0x7f0f005b;

  public static final int comment = 0x7f0f005c;

  public static final int common_google_play_services_unknown_issue = 0x7f0f005d;

  public static final int congratulate_receive_reward = 0x7f0f005e;

  public static final int connect_time = 0x7f0f005f;

  public static final int contact_us = 0x7f0f0060;

  public static final int continue_get_reward = 0x7f0f0061;

  public static final int continue_unregister = 0x7f0f0062;

  public static final int copy = 0x7f0f0063;

  public static final int copy_success = 0x7f0f0064;

  public static final int cost_coin_to_unlock = 0x7f0f0065;

  public static final int current_read_uri = 0x7f0f0066;

  public static final int current_state = 0x7f0f0067;

  public static final int customer_service_contact = 0x7f0f0068;

  public static final int customer_service_tip = 0x7f0f0069;

  /**
   * default_na_value is index 0x6a (106). It is an ordinary string ID like the rest. What its text
   * contains is decided by the resource table, not by this constant.
   */
  public static final int default_na_value = 0x7f0f006a;

  public static final int delete = 0x7f0f006b;

  public static final int dialog_delete_tip = 0x7f0f006c;

  public static final int disagree = 0x7f0f006d;

  public static final int dns_analyze_time = 0x7f0f006e;

  public static final int do_tomorrow = 0x7f0f006f;

  /**
   * The four drama_ entries take 0x70 to 0x73. drama_script (0x73) follows drama_play_choose
   * (0x72) because s comes after p. drama_index (0x71) precedes drama_play_choose because i comes
   * before p.
   */
  public static final int drama_count = 0x7f0f0070;

  public static final int drama_index = 0x7f0f0071;

  public static final int drama_play_choose = 0x7f0f0072;

  public static final int drama_script = 0x7f0f0073;

  public static final int dropped_duration = 0x7f0f0074;

  public static final int edit = 0x7f0f0075;

  public static final int email = 0x7f0f0076;

  public static final int empty_no_data_tips = 0x7f0f0077;

  public static final int empty_no_net_button = 0x7f0f0078;

  public static final int empty_no_net_tips = 0x7f0f0079;

  public static final int error_icon_content_description = 0x7f0f007a;

  public static final int exit_app = 0x7f0f007b;

  public static final int exposed_dropdown_menu_content_description = 0x7f0f007c;

  public static final int fab_transformation_scrim_behavior = 0x7f0f007d;

  public static final int fab_transformation_sheet_behavior = 0x7f0f007e;

  /**
   * The failed_to_ entries take four consecutive indices, 0x7f to 0x82 (127 to 130). In this run
   * the low byte passes 0x7f without any effect on the upper half 0x7f0f; only the low 16 bits
   * hold the index.
   */
  public static final int failed_to_connect_server = 0x7f0f007f;

  public static final int failed_to_load_ad = 0x7f0f0080;

  public static final int failed_to_login = 0x7f0f0081;

  public static final int failed_to_receive = 0x7f0f0082;

  public static final int find_stream_info = 0x7f0f0083;

  public static final int first_frame_render = 0x7f0f0084;

  public static final int first_screen_time = 0x7f0f0085;

  public static final int follow = 0x7f0f0086;

  public static final int follow_add = 0x7f0f0087;

  public static final int fps = 0x7f0f0088;

  public static final int full_circle_pop_1 = 0x7f0f0089;

  public static final int full_circle_pop_2 = 0x7f0f008a;

  /**
   * The fun_ad_interaction_type_ group holds 15 entries, 0x8b to 0x99 (139 to 153). It is followed
   * at 0x9a by fun_ad_title_favourite, the only other fun_ name. With ad_interaction_type_ at
   * 0x20, each pair that shares a suffix differs by 107, but that gap comes from sorting alone.
   */
  public static final int fun_ad_interaction_type_browser = 0x7f0f008b;

  public static final int fun_ad_interaction_type_dial = 0x7f0f008c;

  public static final int fun_ad_interaction_type_download = 0x7f0f008d;

  public static final int fun_ad_interaction_type_downloading = 0x7f0f008e;

  public static final int fun_ad_interaction_type_downloading_without_progress = 0x7f0f008f;

  public static final int fun_ad_interaction_type_install = 0x7f0f0090;

  public static final int fun_ad_interaction_type_open = 0x7f0f0091;

  public static final int fun_ad_interaction_type_redownload = 0x7f0f0092;

  public static final int fun_ad_interaction_type_resume_download = 0x7f0f0093;

  public static final int fun_ad_interaction_type_start = 0x7f0f0094;

  public static final int fun_ad_interaction_type_tap_download = 0x7f0f0095;

  public static final int fun_ad_interaction_type_tap_install = 0x7f0f0096;

  public static final int fun_ad_interaction_type_tap_open = 0x7f0f0097;

  public static final int fun_ad_interaction_type_update = 0x7f0f0098;

  public static final int fun_ad_interaction_type_view = 0x7f0f0099;

  public static final int fun_ad_title_favourite = 0x7f0f009a;

  public static final int get_reward_now = 0x7f0f009b;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f009c;

  public static final int host = 0x7f0f009d;

  public static final int host_info = 0x7f0f009e;

  /**
   * hours_ago (0x9f), just_now (0xa7) and minutes_ago (0x144) look like one family yet sit far
   * apart. Index order follows the spelling of the names, not their meaning. Code must hold each
   * ID by name, not derive one from another.
   */
  public static final int hours_ago = 0x7f0f009f;

  public static final int http_1st_pkt_time = 0x7f0f00a0;

  public static final int icon_content_description = 0x7f0f00a1;

  public static final int indicator_color_error = 0x7f0f00a2;

  public static final int inter_sid = 0x7f0f00a3;

  /**
   * isLiveAdaptive (0xa4) comes before is_playing (0xa5) because uppercase L, 0x4c, sorts before
   * the underscore, 0x5f. Mixed-case names therefore fall into the code-point order along with the
   * snake_case ones.
   */
  public static final int isLiveAdaptive = 0x7f0f00a4;

  public static final int is_playing = 0x7f0f00a5;

  public static final int item_view_role_description = 0x7f0f00a6;

  public static final int just_now = 0x7f0f00a7;

  public static final int ks_tube_id = 0x7f0f00a8;

  /**
   * The ksad_ group is 73 entries, 0xa9 to 0xf1 (169 to 241). ks_tube_id at 0xa8 sorts just before
   * it because the underscore after ks comes before the a of ksad. Neither name is expanded here;
   * both are used exactly as spelled.
   */
  public static final int ksad_ad_default_adDescription_normal = 0x7f0f00a9;

  public static final int ksad_ad_default_author = 0x7f0f00aa;

  public static final int ksad_ad_default_username = 0x7f0f00ab;

  public static final int ksad_ad_default_username_normal = 0x7f0f00ac;

  public static final int ksad_ad_function_disable = 0x7f0f00ad;

  public static final int ksad_buy_good = 0x7f0f00ae;

  public static final int ksad_card_tips_interested = 0x7f0f00af;

  public static final int ksad_card_tips_pre = 0x7f0f00b0;

  public static final int ksad_click_immediate = 0x7f0f00b1;

  public static final int ksad_click_to_next_video = 0x7f0f00b2;

  public static final int ksad_data_error_toast = 0x7f0f00b3;

  public static final int ksad_deep_link_dialog_content = 0x7f0f00b4;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f0f00b5;

  public static final int ksad_download_kwai_waiting = 0x7f0f00b6;

  /**
   * Several names in this group end in _format. The name alone does not prove that the text has
   * placeholders. Only the stored text decides what getString(id, args...) fills in, so each
   * call's arguments must match that text.
   */
  public static final int ksad_draw_ad_force_look_count_down_format = 0x7f0f00b7;

  public static final int ksad_entry_tab_like_format = 0x7f0f00b8;

  public static final int ksad_half_page_loading_error_tip = 0x7f0f00b9;

  public static final int ksad_half_page_loading_no_comment_tip = 0x7f0f00ba;

  public static final int ksad_half_page_loading_no_related_tip = 0x7f0f00bb;

  public static final int ksad_has_joined_blacklist = 0x7f0f00bc;

  public static final int ksad_has_removed_blacklist = 0x7f0f00bd;

  public static final int ksad_home_banner_installed_format = 0x7f0f00be;

  public static final int ksad_home_banner_uninstalled_format = 0x7f0f00bf;

  public static final int ksad_in_blacklist = 0x7f0f00c0;

  public static final int ksad_install_tips = 0x7f0f00c1;

  public static final int ksad_launch_tips = 0x7f0f00c2;

  public static final int ksad_leave_persist = 0x7f0f00c3;

  public static final int ksad_left_slide_to_next = 0x7f0f00c4;

  public static final int ksad_look_related_button = 0x7f0f00c5;

  public static final int ksad_look_related_title = 0x7f0f00c6;

  public static final int ksad_network_dataFlow_tip = 0x7f0f00c7;

  public static final int ksad_network_error_toast = 0x7f0f00c8;

  public static final int ksad_news_expand_tip = 0x7f0f00c9;

  public static final int ksad_news_feed_title = 0x7f0f00ca;

  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f0f00cb;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f0f00cc;

  public static final int ksad_operation_failed_tips = 0x7f0f00cd;

  public static final int ksad_out_blacklist = 0x7f0f00ce;

  public static final int ksad_page_load_more_tip = 0x7f0f00cf;

  public static final int ksad_page_load_no_more_tip = 0x7f0f00d0;

  public static final int ksad_page_loading_data_error_sub_title = 0x7f0f00d1;

  public static final int ksad_page_loading_data_error_title = 0x7f0f00d2;

  public static final int ksad_page_loading_data_limit_error_title = 0x7f0f00d3;

  public static final int ksad_page_loading_error_retry = 0x7f0f00d4;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f0f00d5;

  public static final int ksad_page_loading_network_error_title = 0x7f0f00d6;

  public static final int ksad_page_loading_no_more_data_error_title = 0x7f0f00d7;

  public static final int ksad_photo_hot_enter_watch_count_format = 0x7f0f00d8;

  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f0f00d9;

  public static final int ksad_progress_panel_text_format = 0x7f0f00da;

  public static final int ksad_request_install_content = 0x7f0f00db;

  /**
   * Field names are kept exactly as spelled, including unusual spellings such as this one. Code
   * refers to the field by that exact name, so renaming a field breaks every reference to it at
   * compile time.
   */
  public static final int ksad_request_install_nagative = 0x7f0f00dc;

  public static final int ksad_request_install_positive = 0x7f0f00dd;

  public static final int ksad_request_install_title = 0x7f0f00de;

  public static final int ksad_reward_playable_load_error_toast = 0x7f0f00df;

  public static final int ksad_reward_success_tip = 0x7f0f00e0;

  public static final int ksad_right_slide_to_return = 0x7f0f00e1;

  public static final int ksad_see_detail = 0x7f0f00e2;

  public static final int ksad_shield_relief = 0x7f0f00e3;

  public static final int ksad_shield_tip = 0x7f0f00e4;

  public static final int ksad_skip_text = 0x7f0f00e5;

  public static final int ksad_slide_left_tips = 0x7f0f00e6;

  public static final int ksad_slide_up_tips = 0x7f0f00e7;

  public static final int ksad_splash_preload_tips_text = 0x7f0f00e8;

  public static final int ksad_trend_list_item_photo_count_format = 0x7f0f00e9;

  public static final int ksad_trend_list_panel_title = 0x7f0f00ea;

  public static final int ksad_trend_title_info_format = 0x7f0f00eb;

  public static final int ksad_tube_enter_title = 0x7f0f00ec;

  public static final int ksad_tube_no_more_tip = 0x7f0f00ed;

  public static final int ksad_tube_recommend_title = 0x7f0f00ee;

  public static final int ksad_video_no_found = 0x7f0f00ef;

  public static final int ksad_watch_continue = 0x7f0f00f0;

  public static final int ksad_watch_next_video = 0x7f0f00f1;

  public static final int label = 0x7f0f00f2;

  public static final int last_error = 0x7f0f00f3;

  public static final int left_count = 0x7f0f00f4;

  /**
   * The live group has 27 camel-case entries, 0xf5 to 0x10f (245 to 271). They sort after
   * left_count (0xf4) because e comes before i. Within the group, uppercase letters sort ahead of
   * lowercase, so liveAEncInit leads and liveVideoTotalBytes ends it.
   */
  public static final int liveAEncInit = 0x7f0f00f5;

  public static final int liveAudioBufLen = 0x7f0f00f6;

  public static final int liveAudioBufTime = 0x7f0f00f7;

  public static final int liveAudioTotalBytes = 0x7f0f00f8;

  public static final int liveBandwidth = 0x7f0f00f9;

  public static final int liveComment = 0x7f0f00fa;

  public static final int liveDroppedTotal = 0x7f0f00fb;

  public static final int liveE2EDelay = 0x7f0f00fc;

  public static final int liveFirstScreenTimeCodecOpen = 0x7f0f00fd;

  public static final int liveFirstScreenTimeDecode = 0x7f0f00fe;

  public static final int liveFirstScreenTimeDnsAnalyze = 0x7f0f00ff;

  /**
   * The index first needs a third hex digit here. liveFirstScreenTimeDnsAnalyze is 0x7f0f00ff,
   * entry 255, and this field is 0x7f0f0100, entry 256. The carry stays inside the low 16 bits, so
   * the upper half 0x7f0f is unchanged.
   */
  public static final int liveFirstScreenTimeDroppedDuration = 0x7f0f0100;

  public static final int liveFirstScreenTimeHttpConnect = 0x7f0f0101;

  public static final int liveFirstScreenTimeInputOpen = 0x7f0f0102;

  public static final int liveFirstScreenTimePktRecv = 0x7f0f0103;

  public static final int liveFirstScreenTimePreDecode = 0x7f0f0104;

  public static final int liveFirstScreenTimeRender = 0x7f0f0105;

  public static final int liveFirstScreenTimeStreamFind = 0x7f0f0106;

  public static final int liveFirstScreenTimeTotal = 0x7f0f0107;

  public static final int liveFirstScreenTimeWaitForPlay = 0x7f0f0108;

  public static final int liveHostInfo = 0x7f0f0109;

  public static final int livePlayingBitrate = 0x7f0f010a;

  public static final int liveVEncDynamic = 0x7f0f010b;

  public static final int liveVEncInit = 0x7f0f010c;

  public static final int liveVideoBufLen = 0x7f0f010d;

  public static final int liveVideoBufTime = 0x7f0f010e;

  public static final int liveVideoTotalBytes = 0x7f0f010f;

  /**
   * loading is 0x7f0f0110. The low half 0x110 is 256 + 16 = 272, its zero-based field position.
   * That places it about a third of the way through the 760 entries.
   */
  public static final int loading = 0x7f0f0110;

  public static final int login_agree_first = 0x7f0f0111;

  public static final int login_loading_tip = 0x7f0f0112;

  public static final int login_retry = 0x7f0f0113;

  public static final int logout = 0x7f0f0114;

  public static final int logout_tip = 0x7f0f0115;

  /**
   * The lucky_ group takes nine indices, 0x116 to 0x11e (278 to 286). Its five lucky_alipay_ names
   * come before lucky_login_ because a sorts before l. lucky_not_install_wechat, starting with n,
   * ends the group.
   */
  public static final int lucky_alipay_auth_cancel = 0x7f0f0116;

  public static final int lucky_alipay_auth_fail = 0x7f0f0117;

  public static final int lucky_alipay_auth_success = 0x7f0f0118;

  public static final int lucky_alipay_env_fail = 0x7f0f0119;

  public static final int lucky_alipay_param_fail = 0x7f0f011a;

  public static final int lucky_login_cancel = 0x7f0f011b;

  public static final int lucky_login_deny = 0x7f0f011c;

  public static final int lucky_login_fail = 0x7f0f011d;

  public static final int lucky_not_install_wechat = 0x7f0f011e;

  /**
   * The m3_ group is 15 entries, 0x11f to 0x12d (287 to 301). The 3, 0x33, sorts before a, 0x61,
   * so m3_ comes ahead of material_. Each entry is still just a string key, whatever its name
   * suggests.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f0f011f;

  public static final int m3_ref_typeface_brand_regular = 0x7f0f0120;

  public static final int m3_ref_typeface_plain_medium = 0x7f0f0121;

  public static final int m3_ref_typeface_plain_regular = 0x7f0f0122;

  public static final int m3_sys_motion_easing_emphasized = 0x7f0f0123;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f0f0124;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f0f0125;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f0f0126;

  public static final int m3_sys_motion_easing_legacy = 0x7f0f0127;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f0f0128;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f0f0129;

  public static final int m3_sys_motion_easing_linear = 0x7f0f012a;

  public static final int m3_sys_motion_easing_standard = 0x7f0f012b;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f0f012c;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f0f012d;

  /**
   * The material_ group spans 20 entries, 0x12e to 0x141 (302 to 321). It is followed by max at
   * 0x142, because t in material sorts before x in max.
   */
  public static final int material_clock_display_divider = 0x7f0f012e;

  public static final int material_clock_toggle_content_description = 0x7f0f012f;

  public static final int material_hour_selection = 0x7f0f0130;

  public static final int material_hour_suffix = 0x7f0f0131;

  public static final int material_minute_selection = 0x7f0f0132;

  public static final int material_minute_suffix = 0x7f0f0133;

  public static final int material_motion_easing_accelerated = 0x7f0f0134;

  public static final int material_motion_easing_decelerated = 0x7f0f0135;

  public static final int material_motion_easing_emphasized = 0x7f0f0136;

  public static final int material_motion_easing_linear = 0x7f0f0137;

  public static final int material_motion_easing_standard = 0x7f0f0138;

  public static final int material_slider_range_end = 0x7f0f0139;

  public static final int material_slider_range_start = 0x7f0f013a;

  public static final int material_timepicker_am = 0x7f0f013b;

  public static final int material_timepicker_clock_mode_description = 0x7f0f013c;

  public static final int material_timepicker_hour = 0x7f0f013d;

  public static final int material_timepicker_minute = 0x7f0f013e;

  public static final int material_timepicker_pm = 0x7f0f013f;

  public static final int material_timepicker_select_time = 0x7f0f0140;

  public static final int material_timepicker_text_input_mode_description = 0x7f0f0141;

  public static final int max = 0x7f0f0142;

  public static final int mine_coin_format = 0x7f0f0143;

  public static final int minutes_ago = 0x7f0f0144;

  /**
   * The mtrl_ group is 36 entries, 0x145 to 0x168 (325 to 360). Within it, the mtrl_picker_ names
   * run from a11y_next_month at 0x149 to toggle_to_year_selection at 0x167, with
   * mtrl_timepicker_confirm last at 0x168.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f0f0145;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0f0146;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f0147;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f0148;

  public static final int mtrl_picker_a11y_next_month = 0x7f0f0149;

  public static final int mtrl_picker_a11y_prev_month = 0x7f0f014a;

  public static final int mtrl_picker_announce_current_selection = 0x7f0f014b;

  public static final int mtrl_picker_cancel = 0x7f0f014c;

  public static final int mtrl_picker_confirm = 0x7f0f014d;

  public static final int mtrl_picker_date_header_selected = 0x7f0f014e;

  public static final int mtrl_picker_date_header_title = 0x7f0f014f;

  public static final int mtrl_picker_date_header_unselected = 0x7f0f0150;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f0f0151;

  public static final int mtrl_picker_invalid_format = 0x7f0f0152;

  public static final int mtrl_picker_invalid_format_example = 0x7f0f0153;

  public static final int mtrl_picker_invalid_format_use = 0x7f0f0154;

  public static final int mtrl_picker_invalid_range = 0x7f0f0155;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f0f0156;

  public static final int mtrl_picker_out_of_range = 0x7f0f0157;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f0158;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f0159;

  public static final int mtrl_picker_range_header_selected = 0x7f0f015a;

  public static final int mtrl_picker_range_header_title = 0x7f0f015b;

  public static final int mtrl_picker_range_header_unselected = 0x7f0f015c;

  public static final int mtrl_picker_save = 0x7f0f015d;

  public static final int mtrl_picker_text_input_date_hint = 0x7f0f015e;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f015f;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f0160;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f0f0161;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f0f0162;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f0f0163;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f0164;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f0165;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0166;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0167;

  public static final int mtrl_timepicker_confirm = 0x7f0f0168;

  public static final int my_follow = 0x7f0f0169;

  public static final int native_sid = 0x7f0f016a;

  public static final int not_unregister = 0x7f0f016b;

  /**
   * ok is 0x7f0f016c, entry 364. Short names get no special place: they sort by the same
   * code-point rule, which puts ok between not_unregister (0x16b) and open_decoder (0x16d).
   */
  public static final int ok = 0x7f0f016c;

  public static final int open_decoder = 0x7f0f016d;

  public static final int open_input = 0x7f0f016e;

  public static final int password_toggle_content_description = 0x7f0f016f;

  public static final int path_password_eye = 0x7f0f0170;

  public static final int path_password_eye_mask_strike_through = 0x7f0f0171;

  public static final int path_password_eye_mask_visible = 0x7f0f0172;

  public static final int path_password_strike_through = 0x7f0f0173;

  /**
   * The pay_sdk_ group is 42 entries, 0x174 to 0x19d (372 to 413). pay_vip_now at 0x19e falls just
   * outside it, because the v in pay_vip sorts after the s in pay_sdk.
   */
  public static final int pay_sdk_alipay = 0x7f0f0174;

  /**
   * This entry and pay_sdk_coin_ext_format (0x17a) and pay_sdk_coin_format (0x17b) are looked up
   * separately. Each needs arguments that match its own stored text when passed through
   * getString(id, args...).
   */
  public static final int pay_sdk_amount_ext_format = 0x7f0f0175;

  public static final int pay_sdk_cancel_renewal = 0x7f0f0176;

  public static final int pay_sdk_cancel_renewal_dialog_content = 0x7f0f0177;

  public static final int pay_sdk_cancel_renewal_success = 0x7f0f0178;

  public static final int pay_sdk_coin_drama_need = 0x7f0f0179;

  public static final int pay_sdk_coin_ext_format = 0x7f0f017a;

  public static final int pay_sdk_coin_format = 0x7f0f017b;

  public static final int pay_sdk_coin_mine = 0x7f0f017c;

  public static final int pay_sdk_empty = 0x7f0f017d;

  public static final int pay_sdk_exchange_vip_can_not_cancel_renewal = 0x7f0f017e;

  public static final int pay_sdk_failed_not_install = 0x7f0f017f;

  public static final int pay_sdk_failed_to_find_account = 0x7f0f0180;

  public static final int pay_sdk_failed_to_pay = 0x7f0f0181;

  public static final int pay_sdk_failed_to_pay_no_order = 0x7f0f0182;

  public static final int pay_sdk_failed_to_pay_sign_error = 0x7f0f0183;

  public static final int pay_sdk_failed_to_pay_user_cancel = 0x7f0f0184;

  public static final int pay_sdk_find_account = 0x7f0f0185;

  public static final int pay_sdk_new_user = 0x7f0f0186;

  public static final int pay_sdk_pay_records = 0x7f0f0187;

  public static final int pay_sdk_pay_success = 0x7f0f0188;

  public static final int pay_sdk_please_agree_pay_user_agreement = 0x7f0f0189;

  public static final int pay_sdk_plz_agree_privacy = 0x7f0f018a;

  public static final int pay_sdk_privacy_policy = 0x7f0f018b;

  public static final int pay_sdk_privilege = 0x7f0f018c;

  /**
   * pay_sdk_privilege_detail1 through detail4 happen to be consecutive, 0x18d to 0x190. Computing
   * detail3 as detail1 + 2 would still tie the code to this exact layout. Naming each field keeps
   * the code correct if the indices ever move.
   */
  public static final int pay_sdk_privilege_detail1 = 0x7f0f018d;

  public static final int pay_sdk_privilege_detail2 = 0x7f0f018e;

  public static final int pay_sdk_privilege_detail3 = 0x7f0f018f;

  public static final int pay_sdk_privilege_detail4 = 0x7f0f0190;

  public static final int pay_sdk_recharge_center = 0x7f0f0191;

  public static final int pay_sdk_recharge_now_money = 0x7f0f0192;

  public static final int pay_sdk_renewal_agreement = 0x7f0f0193;

  public static final int pay_sdk_select_pay_channel = 0x7f0f0194;

  public static final int pay_sdk_tip_title = 0x7f0f0195;

  public static final int pay_sdk_user_agreement = 0x7f0f0196;

  public static final int pay_sdk_vip_center = 0x7f0f0197;

  public static final int pay_sdk_vip_desc = 0x7f0f0198;

  public static final int pay_sdk_vip_now_money = 0x7f0f0199;

  public static final int pay_sdk_vip_rule_detail = 0x7f0f019a;

  public static final int pay_sdk_vip_user_agreement = 0x7f0f019b;

  public static final int pay_sdk_welcome_vip = 0x7f0f019c;

  public static final int pay_sdk_wx_pay = 0x7f0f019d;

  public static final int pay_vip_now = 0x7f0f019e;

  /**
   * The three permission_apply_ entries take 0x19f to 0x1a1. permission_apply_external_storage
   * comes before permission_apply_phone_state, and permission_apply_title comes last, following
   * plain code-point order.
   */
  public static final int permission_apply_external_storage = 0x7f0f019f;

  public static final int permission_apply_phone_state = 0x7f0f01a0;

  public static final int permission_apply_title = 0x7f0f01a1;

  public static final int player_config_info = 0x7f0f01a2;

  public static final int pre_first_frame_decode = 0x7f0f01a3;

  public static final int pre_load_finish = 0x7f0f01a4;

  public static final int privacy = 0x7f0f01a5;

  /**
   * Despite the _url suffix, the field holds only a resource ID. The address text, if any, must be
   * fetched with getString; passing the int itself where a string is wanted gives its decimal
   * digits, not the text.
   */
  public static final int privacy_policy_url = 0x7f0f01a6;

  public static final int receive_reward = 0x7f0f01a7;

  public static final int recently_index = 0x7f0f01a8;

  public static final int recently_play = 0x7f0f01a9;

  public static final int red_tx = 0x7f0f01aa;

  public static final int renewal_vip_now = 0x7f0f01ab;

  public static final int reopen_count = 0x7f0f01ac;

  public static final int reward_video_sid = 0x7f0f01ad;

  public static final int script_from = 0x7f0f01ae;

  public static final int script_from_author = 0x7f0f01af;

  public static final int search_menu_title = 0x7f0f01b0;

  public static final int section_cache_not_used = 0x7f0f01b1;

  public static final int section_cache_used = 0x7f0f01b2;

  public static final int select_all = 0x7f0f01b3;

  public static final int server_ip = 0x7f0f01b4;

  public static final int setting = 0x7f0f01b5;

  public static final int share = 0x7f0f01b6;

  public static final int share_url = 0x7f0f01b7;

  public static final int slogan = 0x7f0f01b8;

  /**
   * The splash_privacy_ names fill 13 indices, 0x1b9 to 0x1c5 (441 to 453). splash_privacy_step1_1
   * to step1_4 (0x1bf to 0x1c2) come before splash_privacy_step2 (0x1c3) because the character 1
   * sorts before 2.
   */
  public static final int splash_privacy_permission_device_desc = 0x7f0f01b9;

  public static final int splash_privacy_permission_device_title = 0x7f0f01ba;

  public static final int splash_privacy_permission_location_desc = 0x7f0f01bb;

  public static final int splash_privacy_permission_location_title = 0x7f0f01bc;

  public static final int splash_privacy_permission_storage_desc = 0x7f0f01bd;

  public static final int splash_privacy_permission_storage_title = 0x7f0f01be;

  public static final int splash_privacy_step1_1 = 0x7f0f01bf;

  public static final int splash_privacy_step1_2 = 0x7f0f01c0;

  public static final int splash_privacy_step1_3 = 0x7f0f01c1;

  public static final int splash_privacy_step1_4 = 0x7f0f01c2;

  public static final int splash_privacy_step2 = 0x7f0f01c3;

  public static final int splash_privacy_step2_title = 0x7f0f01c4;

  public static final int splash_privacy_title = 0x7f0f01c5;

  public static final int splash_sid = 0x7f0f01c6;

  /**
   * The srl_ group is 17 entries, 0x1c7 to 0x1d7. It holds two component/content names, seven
   * srl_footer_ entries (0x1c9 to 0x1cf) and eight srl_header_ entries (0x1d0 to 0x1d7). The
   * header set adds secondary and update and has no counterpart to footer_nothing.
   */
  public static final int srl_component_falsify = 0x7f0f01c7;

  public static final int srl_content_empty = 0x7f0f01c8;

  public static final int srl_footer_failed = 0x7f0f01c9;

  public static final int srl_footer_finish = 0x7f0f01ca;

  public static final int srl_footer_loading = 0x7f0f01cb;

  public static final int srl_footer_nothing = 0x7f0f01cc;

  public static final int srl_footer_pulling = 0x7f0f01cd;

  public static final int srl_footer_refreshing = 0x7f0f01ce;

  public static final int srl_footer_release = 0x7f0f01cf;

  public static final int srl_header_failed = 0x7f0f01d0;

  public static final int srl_header_finish = 0x7f0f01d1;

  public static final int srl_header_loading = 0x7f0f01d2;

  public static final int srl_header_pulling = 0x7f0f01d3;

  public static final int srl_header_refreshing = 0x7f0f01d4;

  public static final int srl_header_release = 0x7f0f01d5;

  public static final int srl_header_secondary = 0x7f0f01d6;

  public static final int srl_header_update = 0x7f0f01d7;

  public static final int start_app = 0x7f0f01d8;

  public static final int status_bar_notification_info_overflow = 0x7f0f01d9;

  public static final int status_finish = 0x7f0f01da;

  public static final int status_updating = 0x7f0f01db;

  /**
   * The five tab_ entries run from 0x1dc to 0x1e0 in the order cate, favor, home, ks, me. That
   * order comes from the spelling of the names, not from how any screen lays out its tabs.
   */
  public static final int tab_cate = 0x7f0f01dc;

  public static final int tab_favor = 0x7f0f01dd;

  public static final int tab_home = 0x7f0f01de;

  public static final int tab_ks = 0x7f0f01df;

  public static final int tab_me = 0x7f0f01e0;

  /**
   * The td_ group is 10 entries, 0x1e1 to 0x1ea. td_analyse (0x1e1) precedes td_analyse_cr (0x1e2)
   * because a name that is a prefix of another sorts first. The four suffixed variants then follow
   * in code-point order.
   */
  public static final int td_analyse = 0x7f0f01e1;

  public static final int td_analyse_cr = 0x7f0f01e2;

  public static final int td_analyse_en = 0x7f0f01e3;

  public static final int td_analyse_jp = 0x7f0f01e4;

  public static final int td_analyse_zh = 0x7f0f01e5;

  public static final int td_click = 0x7f0f01e6;

  public static final int td_network_error = 0x7f0f01e7;

  public static final int td_pass = 0x7f0f01e8;

  public static final int td_try2much = 0x7f0f01e9;

  public static final int td_unknow = 0x7f0f01ea;

  public static final int terms = 0x7f0f01eb;

  public static final int tip_title = 0x7f0f01ec;

  public static final int toast_reward_video_ad_limit = 0x7f0f01ed;

  public static final int today_left_count = 0x7f0f01ee;

  /**
   * The tt_appdownloader_ group is 49 entries, 0x1ef to 0x21f (495 to 543). Its 35 notification_
   * names take 0x1fd to 0x21f... no: its notification_ names run from 0x1fd to 0x219, and the
   * resume, tip and wifi_ names close the group through 0x21f.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f0f01ef;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0f01f0;

  public static final int tt_appdownloader_button_start_now = 0x7f0f01f1;

  /**
   * Names here ending in percent, remaining, hours, minutes or seconds only suggest numeric
   * content. If the stored text contains placeholders, the caller must supply matching arguments
   * through getString(id, args...). A plain getString(id) returns the text with its placeholders
   * left in place.
   */
  public static final int tt_appdownloader_download_percent = 0x7f0f01f2;

  public static final int tt_appdownloader_download_remaining = 0x7f0f01f3;

  public static final int tt_appdownloader_download_unknown_title = 0x7f0f01f4;

  public static final int tt_appdownloader_duration_hours = 0x7f0f01f5;

  public static final int tt_appdownloader_duration_minutes = 0x7f0f01f6;

  public static final int tt_appdownloader_duration_seconds = 0x7f0f01f7;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f0f01f8;

  public static final int tt_appdownloader_label_cancel = 0x7f0f01f9;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f0f01fa;

  public static final int tt_appdownloader_label_ok = 0x7f0f01fb;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f0f01fc;

  public static final int tt_appdownloader_notification_download = 0x7f0f01fd;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f0f01fe;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0f01ff;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0f0200;

  public static final int tt_appdownloader_notification_download_continue = 0x7f0f0201;

  public static final int tt_appdownloader_notification_download_delete = 0x7f0f0202;

  public static final int tt_appdownloader_notification_download_failed = 0x7f0f0203;

  public static final int tt_appdownloader_notification_download_install = 0x7f0f0204;

  public static final int tt_appdownloader_notification_download_open = 0x7f0f0205;

  public static final int tt_appdownloader_notification_download_pause = 0x7f0f0206;

  public static final int tt_appdownloader_notification_download_restart = 0x7f0f0207;

  public static final int tt_appdownloader_notification_download_resume = 0x7f0f0208;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f0f0209;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0f020a;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0f020b;

  public static final int tt_appdownloader_notification_downloading = 0x7f0f020c;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f0f020d;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0f020e;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0f020f;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f0f0210;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0f0211;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f0f0212;

  public static final int tt_appdownloader_notification_pausing = 0x7f0f0213;

  public static final int tt_appdownloader_notification_prepare = 0x7f0f0214;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f0f0215;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0f0216;

  public static final int tt_appdownloader_notification_request_message = 0x7f0f0217;

  public static final int tt_appdownloader_notification_request_title = 0x7f0f0218;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0f0219;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f0f021a;

  public static final int tt_appdownloader_tip = 0x7f0f021b;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f0f021c;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f0f021d;

  public static final int tt_appdownloader_wifi_required_body = 0x7f0f021e;

  public static final int tt_appdownloader_wifi_required_title = 0x7f0f021f;

  /**
   * The ttdp_ group is the largest block, 164 entries from 0x220 to 0x2c3 (544 to 707). That is
   * over a fifth of all 760 fields. It ends just before unknown_error at 0x2c4 because t sorts
   * before u.
   */
  public static final int ttdp_author_desc_more = 0x7f0f0220;

  public static final int ttdp_author_loadmore_no = 0x7f0f0221;

  public static final int ttdp_author_loadmore_yes = 0x7f0f0222;

  public static final int ttdp_author_works_count = 0x7f0f0223;

  public static final int ttdp_back_tip = 0x7f0f0224;

  public static final int ttdp_block_author = 0x7f0f0225;

  public static final int ttdp_block_author_dialog_hint = 0x7f0f0226;

  /**
   * ttdp_block_author_dialog_hint (0x226) is followed by hint1, hint2 and hint3 at 0x227 to 0x229.
   * The unnumbered name comes first because a name that is a prefix of another sorts ahead of it.
   */
  public static final int ttdp_block_author_dialog_hint1 = 0x7f0f0227;

  public static final int ttdp_block_author_dialog_hint2 = 0x7f0f0228;

  public static final int ttdp_block_author_dialog_hint3 = 0x7f0f0229;

  public static final int ttdp_block_author_failed = 0x7f0f022a;

  public static final int ttdp_block_author_hint1 = 0x7f0f022b;

  public static final int ttdp_block_author_hint2 = 0x7f0f022c;

  public static final int ttdp_block_author_success = 0x7f0f022d;

  public static final int ttdp_change_hint = 0x7f0f022e;

  public static final int ttdp_comment_add_fail = 0x7f0f022f;

  public static final int ttdp_comment_base_msg = 0x7f0f0230;

  public static final int ttdp_comment_base_msg2 = 0x7f0f0231;

  public static final int ttdp_comment_cancel = 0x7f0f0232;

  public static final int ttdp_comment_delete = 0x7f0f0233;

  public static final int ttdp_comment_delete_fail = 0x7f0f0234;

  public static final int ttdp_comment_delete_success = 0x7f0f0235;

  public static final int ttdp_comment_delete_v2 = 0x7f0f0236;

  public static final int ttdp_complete = 0x7f0f0237;

  public static final int ttdp_contract_text = 0x7f0f0238;

  public static final int ttdp_dislike_index_dislike_hint = 0x7f0f0239;

  public static final int ttdp_dislike_index_dislike_text = 0x7f0f023a;

  public static final int ttdp_dislike_toast = 0x7f0f023b;

  public static final int ttdp_dislike_video = 0x7f0f023c;

  public static final int ttdp_double_lick_to_like = 0x7f0f023d;

  public static final int ttdp_drama_history_info = 0x7f0f023e;

  public static final int ttdp_drama_home_title = 0x7f0f023f;

  public static final int ttdp_drama_info = 0x7f0f0240;

  public static final int ttdp_draw_ad_coupon_click_txt = 0x7f0f0241;

  public static final int ttdp_draw_ad_coupon_tips = 0x7f0f0242;

  public static final int ttdp_draw_ad_coupon_title = 0x7f0f0243;

  public static final int ttdp_draw_follow_no_body = 0x7f0f0244;

  public static final int ttdp_draw_follow_no_body_btn = 0x7f0f0245;

  public static final int ttdp_draw_follow_succ = 0x7f0f0246;

  public static final int ttdp_draw_item_native_ad_avatar_pendent = 0x7f0f0247;

  public static final int ttdp_draw_item_native_ad_click_retry_text = 0x7f0f0248;

  public static final int ttdp_draw_item_native_ad_enter_live_room = 0x7f0f0249;

  public static final int ttdp_draw_item_native_ad_enter_live_tv = 0x7f0f024a;

  public static final int ttdp_dynamic_skip = 0x7f0f024b;

  public static final int ttdp_empty_favorite_video_hint1 = 0x7f0f024c;

  public static final int ttdp_empty_favorite_video_hint2 = 0x7f0f024d;

  public static final int ttdp_empty_focus_hint1 = 0x7f0f024e;

  public static final int ttdp_empty_focus_hint2 = 0x7f0f024f;

  public static final int ttdp_expand_text = 0x7f0f0250;

  public static final int ttdp_follow_blocked_author_hint = 0x7f0f0251;

  public static final int ttdp_follow_failed_tips = 0x7f0f0252;

  public static final int ttdp_follow_hint = 0x7f0f0253;

  public static final int ttdp_follow_hint_title = 0x7f0f0254;

  public static final int ttdp_follow_part = 0x7f0f0255;

  public static final int ttdp_follow_part_hint = 0x7f0f0256;

  public static final int ttdp_follow_when_author_blocked = 0x7f0f0257;

  public static final int ttdp_go_to_watch_video = 0x7f0f0258;

  public static final int ttdp_got_it = 0x7f0f0259;

  public static final int ttdp_grid_drama_title = 0x7f0f025a;

  public static final int ttdp_guest = 0x7f0f025b;

  public static final int ttdp_guide_for_follow_step1_content_1 = 0x7f0f025c;

  public static final int ttdp_guide_for_follow_step1_content_2 = 0x7f0f025d;

  public static final int ttdp_guide_for_follow_step1_title = 0x7f0f025e;

  public static final int ttdp_home_page_focus_text = 0x7f0f025f;

  public static final int ttdp_home_page_focused_text = 0x7f0f0260;

  public static final int ttdp_home_page_my_favorite_video_count = 0x7f0f0261;

  public static final int ttdp_home_page_my_focus_count = 0x7f0f0262;

  public static final int ttdp_hot_drama_title = 0x7f0f0263;

  public static final int ttdp_invalid_video_hint = 0x7f0f0264;

  public static final int ttdp_ip_location_prefix = 0x7f0f0265;

  public static final int ttdp_network_error_hint = 0x7f0f0266;

  public static final int ttdp_news_draw_video_text = 0x7f0f0267;

  public static final int ttdp_news_error_toast_text = 0x7f0f0268;

  public static final int ttdp_news_favor_cancel_text = 0x7f0f0269;

  public static final int ttdp_news_favor_success_text = 0x7f0f026a;

  public static final int ttdp_news_favor_text = 0x7f0f026b;

  public static final int ttdp_news_has_favor_text = 0x7f0f026c;

  public static final int ttdp_news_has_like_text = 0x7f0f026d;

  public static final int ttdp_news_like_text = 0x7f0f026e;

  public static final int ttdp_news_loading_text = 0x7f0f026f;

  public static final int ttdp_news_no_data = 0x7f0f0270;

  public static final int ttdp_news_no_network_tip = 0x7f0f0271;

  public static final int ttdp_news_no_update_toast_text = 0x7f0f0272;

  public static final int ttdp_news_share_text = 0x7f0f0273;

  public static final int ttdp_news_stick_text = 0x7f0f0274;

  public static final int ttdp_news_update_toast_text = 0x7f0f0275;

  public static final int ttdp_news_update_toast_text_for_recommendation = 0x7f0f0276;

  public static final int ttdp_next_step = 0x7f0f0277;

  public static final int ttdp_no_more_data_tip = 0x7f0f0278;

  public static final int ttdp_no_more_follow_hint1 = 0x7f0f0279;

  public static final int ttdp_no_more_follow_hint2 = 0x7f0f027a;

  public static final int ttdp_no_more_mix_data_tip = 0x7f0f027b;

  public static final int ttdp_no_more_video_hint1 = 0x7f0f027c;

  public static final int ttdp_no_more_video_hint2 = 0x7f0f027d;

  public static final int ttdp_open_live_from_micro_video_failed_hint = 0x7f0f027e;

  public static final int ttdp_privacy_desc = 0x7f0f027f;

  public static final int ttdp_product_sales = 0x7f0f0280;

  public static final int ttdp_red_first_tip = 0x7f0f0281;

  public static final int ttdp_report_commit = 0x7f0f0282;

  public static final int ttdp_report_fail_tip = 0x7f0f0283;

  public static final int ttdp_report_item_select_tip = 0x7f0f0284;

  public static final int ttdp_report_link_guide_known = 0x7f0f0285;

  public static final int ttdp_report_link_guide_tip = 0x7f0f0286;

  public static final int ttdp_report_link_guide_title = 0x7f0f0287;

  public static final int ttdp_report_mail = 0x7f0f0288;

  public static final int ttdp_report_no_network_tip = 0x7f0f0289;

  public static final int ttdp_report_original_correct_link_tip = 0x7f0f028a;

  public static final int ttdp_report_original_link_tip = 0x7f0f028b;

  public static final int ttdp_report_phone = 0x7f0f028c;

  public static final int ttdp_report_please_input = 0x7f0f028d;

  public static final int ttdp_report_real_name = 0x7f0f028e;

  public static final int ttdp_report_reporter_profile = 0x7f0f028f;

  public static final int ttdp_report_success_tip = 0x7f0f0290;

  public static final int ttdp_request_fail_tip = 0x7f0f0291;

  public static final int ttdp_search_related = 0x7f0f0292;

  public static final int ttdp_shake_hint = 0x7f0f0293;

  public static final int ttdp_skip = 0x7f0f0294;

  public static final int ttdp_small_video = 0x7f0f0295;

  public static final int ttdp_str_author_page_error = 0x7f0f0296;

  public static final int ttdp_str_back = 0x7f0f0297;

  public static final int ttdp_str_cancel = 0x7f0f0298;

  public static final int ttdp_str_choose = 0x7f0f0299;

  public static final int ttdp_str_clear = 0x7f0f029a;

  /**
   * ttdp_str_comment_count (0x29b) and ttdp_str_comment_count2 (0x29c) are two distinct keys. A
   * caller choosing between them has to pick one field by name. The trailing 2 has no numeric
   * meaning to any code here.
   */
  public static final int ttdp_str_comment_count = 0x7f0f029b;

  public static final int ttdp_str_comment_count2 = 0x7f0f029c;

  public static final int ttdp_str_comment_tag1 = 0x7f0f029d;

  public static final int ttdp_str_comment_tag2 = 0x7f0f029e;

  public static final int ttdp_str_copy_success = 0x7f0f029f;

  public static final int ttdp_str_copylink = 0x7f0f02a0;

  public static final int ttdp_str_draw_comment_error = 0x7f0f02a1;

  public static final int ttdp_str_draw_guide = 0x7f0f02a2;

  public static final int ttdp_str_draw_more = 0x7f0f02a3;

  public static final int ttdp_str_draw_ringtone = 0x7f0f02a4;

  public static final int ttdp_str_error_tip1 = 0x7f0f02a5;

  public static final int ttdp_str_fav_invalid_clear_msg = 0x7f0f02a6;

  public static final int ttdp_str_fav_invalid_clear_title = 0x7f0f02a7;

  public static final int ttdp_str_follow = 0x7f0f02a8;

  public static final int ttdp_str_follow_no = 0x7f0f02a9;

  public static final int ttdp_str_live_error = 0x7f0f02aa;

  public static final int ttdp_str_look_more = 0x7f0f02ab;

  public static final int ttdp_str_mine = 0x7f0f02ac;

  public static final int ttdp_str_network_error = 0x7f0f02ad;

  public static final int ttdp_str_network_error_retry = 0x7f0f02ae;

  public static final int ttdp_str_no_comment_tip = 0x7f0f02af;

  public static final int ttdp_str_no_network_tip = 0x7f0f02b0;

  public static final int ttdp_str_no_wifi_tip = 0x7f0f02b1;

  public static final int ttdp_str_privacy_setting = 0x7f0f02b2;

  public static final int ttdp_str_product_error = 0x7f0f02b3;

  public static final int ttdp_str_refresh_error_retry = 0x7f0f02b4;

  public static final int ttdp_str_report = 0x7f0f02b5;

  public static final int ttdp_str_retry = 0x7f0f02b6;

  public static final int ttdp_str_seek_net_tip = 0x7f0f02b7;

  public static final int ttdp_str_settle = 0x7f0f02b8;

  public static final int ttdp_str_share_tag1 = 0x7f0f02b9;

  public static final int ttdp_str_video_error = 0x7f0f02ba;

  public static final int ttdp_str_video_replay = 0x7f0f02bb;

  public static final int ttdp_title_personalized_recommendation = 0x7f0f02bc;

  public static final int ttdp_today_hot = 0x7f0f02bd;

  public static final int ttdp_unblock_author = 0x7f0f02be;

  public static final int ttdp_unblock_author_failed = 0x7f0f02bf;

  public static final int ttdp_unblock_author_success = 0x7f0f02c0;

  public static final int ttdp_video_card_load_text = 0x7f0f02c1;

  public static final int ttdp_video_card_refresh_text = 0x7f0f02c2;

  public static final int ttdp_video_card_text = 0x7f0f02c3;

  /**
   * unknown_error is 0x7f0f02c4. The low half 0x2c4 is 2 × 256 + 12 × 16 + 4 = 708, matching its
   * position right after the last ttdp_ entry at 707.
   */
  public static final int unknown_error = 0x7f0f02c4;

  /**
   * The six unlock_ entries take 0x2c5 to 0x2ca (709 to 714). unlock_ing (0x2c7) sorts between
   * unlock_fail and unlock_now because i falls between f and n.
   */
  public static final int unlock_and_get_reward = 0x7f0f02c5;

  public static final int unlock_fail = 0x7f0f02c6;

  public static final int unlock_ing = 0x7f0f02c7;

  public static final int unlock_now = 0x7f0f02c8;

  public static final int unlock_reward_tip = 0x7f0f02c9;

  public static final int unlock_success = 0x7f0f02ca;

  public static final int unregister_account = 0x7f0f02cb;

  public static final int unregister_tip = 0x7f0f02cc;

  public static final int use_pre_load = 0x7f0f02cd;

  /**
   * As with the other _url names, this holds a resource ID, not an address. The text stored under
   * it is read at run time and may differ between resource configurations, while this int stays
   * the same.
   */
  public static final int user_agreement_url = 0x7f0f02ce;

  public static final int v_cache = 0x7f0f02cf;

  public static final int v_delay = 0x7f0f02d0;

  public static final int vdec = 0x7f0f02d1;

  public static final int venc_dynamic = 0x7f0f02d2;

  public static final int venc_init = 0x7f0f02d3;

  public static final int version_need_upgrade_tips = 0x7f0f02d4;

  public static final int video_codec = 0x7f0f02d5;

  public static final int vip_desc = 0x7f0f02d6;

  public static final int vip_expire = 0x7f0f02d7;

  /**
   * vip_renewal_url (0x2d8) and vip_terms_url (0x2d9) are adjacent only because r sorts before t.
   * They are independent keys, and either text can change without touching the other or these
   * constants.
   */
  public static final int vip_renewal_url = 0x7f0f02d8;

  public static final int vip_terms_url = 0x7f0f02d9;

  public static final int warm_tip_title = 0x7f0f02da;

  /**
   * The watch_ad_ group is nine entries, 0x2db to 0x2e3. watch_reward_video at 0x2e4 falls outside
   * it, because the underscore after watch_ad, 0x5f, sorts before the r of watch_reward, 0x72.
   */
  public static final int watch_ad_full_to_unlock = 0x7f0f02db;

  public static final int watch_ad_now = 0x7f0f02dc;

  public static final int watch_ad_to_get_double = 0x7f0f02dd;

  public static final int watch_ad_to_get_gold_continue = 0x7f0f02de;

  public static final int watch_ad_to_get_reward = 0x7f0f02df;

  public static final int watch_ad_to_get_reward_format = 0x7f0f02e0;

  public static final int watch_ad_to_get_reward_tip = 0x7f0f02e1;

  public static final int watch_ad_to_withdrawal = 0x7f0f02e2;

  public static final int watch_ad_to_withdrawal_format = 0x7f0f02e3;

  public static final int watch_reward_video = 0x7f0f02e4;

  public static final int wechat = 0x7f0f02e5;

  public static final int wechat_login = 0x7f0f02e6;

  /**
   * The withdrawal entries fill 15 indices, 0x2e7 to 0x2f5 (743 to 757). The bare name withdrawal
   * comes first because it is a prefix of the rest. withdrawal_fail_tip2 (0x2ee) then follows
   * withdrawal_fail_tip (0x2ed) for the same reason.
   */
  public static final int withdrawal = 0x7f0f02e7;

  public static final int withdrawal_condition = 0x7f0f02e8;

  public static final int withdrawal_contact_service = 0x7f0f02e9;

  public static final int withdrawal_error_limit = 0x7f0f02ea;

  public static final int withdrawal_error_wx_limit = 0x7f0f02eb;

  public static final int withdrawal_fail = 0x7f0f02ec;

  public static final int withdrawal_fail_tip = 0x7f0f02ed;

  public static final int withdrawal_fail_tip2 = 0x7f0f02ee;

  public static final int withdrawal_in_order = 0x7f0f02ef;

  public static final int withdrawal_no_left_time = 0x7f0f02f0;

  public static final int withdrawal_now = 0x7f0f02f1;

  public static final int withdrawal_record = 0x7f0f02f2;

  public static final int withdrawal_rule = 0x7f0f02f3;

  public static final int withdrawal_success = 0x7f0f02f4;

  public static final int withdrawal_tip = 0x7f0f02f5;

  /**
   * Despite the _app_id suffix, the value is only a string-resource ID, 0x7f0f02f6. Any identifier
   * text it names has to be fetched with getString; the int itself is not that identifier.
   */
  public static final int wx_app_id = 0x7f0f02f6;

  /**
   * This is the last and highest ID. Its low half 0x2f7 is 759, so indices 0 through 759 give
   * exactly 760 fields. In that range every index is used once and none is skipped.
   */
  public static final int yuan = 0x7f0f02f7;

  /**
   * The private constructor is the only one declared, so no instance of this class can be made.
   * Together with final on the class, it leaves static field access as the only use.
   */
  private R$string() {}
}
