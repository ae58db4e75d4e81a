/*
 * Holds int constants that identify string resources by name, for lookups that take a resource id.
 * Every field is a static final int with a literal value, so each is a compile-time constant that
 * Java copies into any class using it. A changed value here therefore reaches callers only after
 * they are recompiled. The values rise strictly from top to bottom, so no two fields share an id.
 * The private constructor leaves the class as a holder of constants only.
 */
package com.milavia.ad.sdk.channel.csj;

public final class R$string {

    /**
     * The abc_ group runs from 2131689474 to 2131689500 with no gaps: 27 fields, each one higher
     * than the last.
     */
    public static final int abc_action_bar_home_description = 2131689474;
    public static final int abc_action_bar_up_description = 2131689475;
    public static final int abc_action_menu_overflow_description = 2131689476;
    public static final int abc_action_mode_done = 2131689477;
    public static final int abc_activity_chooser_view_see_all = 2131689478;
    public static final int abc_activitychooserview_choose_application = 2131689479;
    public static final int abc_capital_off = 2131689480;
    public static final int abc_capital_on = 2131689481;
    public static final int abc_menu_alt_shortcut_label = 2131689482;
    public static final int abc_menu_ctrl_shortcut_label = 2131689483;
    public static final int abc_menu_delete_shortcut_label = 2131689484;
    public static final int abc_menu_enter_shortcut_label = 2131689485;
    public static final int abc_menu_function_shortcut_label = 2131689486;
    public static final int abc_menu_meta_shortcut_label = 2131689487;
    public static final int abc_menu_shift_shortcut_label = 2131689488;
    public static final int abc_menu_space_shortcut_label = 2131689489;
    public static final int abc_menu_sym_shortcut_label = 2131689490;
    public static final int abc_prepend_shortcut_label = 2131689491;
    public static final int abc_search_hint = 2131689492;
    public static final int abc_searchview_description_clear = 2131689493;
    public static final int abc_searchview_description_query = 2131689494;
    public static final int abc_searchview_description_search = 2131689495;
    public static final int abc_searchview_description_submit = 2131689496;
    public static final int abc_searchview_description_voice = 2131689497;
    public static final int abc_shareactionprovider_share_with = 2131689498;
    public static final int abc_shareactionprovider_share_with_application = 2131689499;
    public static final int abc_toolbar_collapse_description = 2131689500;
    /**
     * The values jump between groups: app_name is 2131689527, which is 27 above the previous
     * field's 2131689500. The ids in between belong to no field in this class.
     */
    public static final int app_name = 2131689527;
    public static final int appbar_scrolling_view_behavior = 2131689536;
    public static final int bottom_sheet_behavior = 2131689541;
    /**
     * These two values differ by 2 (2131689550 and 2131689552), so 2131689551 is not named here.
     */
    public static final int character_counter_content_description = 2131689550;
    public static final int character_counter_pattern = 2131689552;
    public static final int common_google_play_services_unknown_issue = 2131689565;
    public static final int fab_transformation_scrim_behavior = 2131689597;
    public static final int fab_transformation_sheet_behavior = 2131689598;
    /**
     * The fun_ad_ fields take consecutive values from 2131689611 to 2131689626, so they form one
     * unbroken run of 16 ids. Adding a field inside the run by hand would mean picking a value
     * that another field already uses.
     */
    public static final int fun_ad_interaction_type_browser = 2131689611;
    public static final int fun_ad_interaction_type_dial = 2131689612;
    public static final int fun_ad_interaction_type_download = 2131689613;
    public static final int fun_ad_interaction_type_downloading = 2131689614;
    public static final int fun_ad_interaction_type_downloading_without_progress = 2131689615;
    public static final int fun_ad_interaction_type_install = 2131689616;
    public static final int fun_ad_interaction_type_open = 2131689617;
    public static final int fun_ad_interaction_type_redownload = 2131689618;
    public static final int fun_ad_interaction_type_resume_download = 2131689619;
    public static final int fun_ad_interaction_type_start = 2131689620;
    public static final int fun_ad_interaction_type_tap_download = 2131689621;
    public static final int fun_ad_interaction_type_tap_install = 2131689622;
    public static final int fun_ad_interaction_type_tap_open = 2131689623;
    public static final int fun_ad_interaction_type_update = 2131689624;
    public static final int fun_ad_interaction_type_view = 2131689625;
    /**
     * This id, 2131689626, follows the last interaction_type field directly, one above 2131689625.
     */
    public static final int fun_ad_title_favourite = 2131689626;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689628;
    /**
     * Values start to spread out from here. For example, 2131689798 and 2131689839 are 41 apart,
     * and each field stands on its own id.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131689798;
    public static final int password_toggle_content_description = 2131689839;
    /**
     * The four path_ fields are consecutive, from 2131689840 to 2131689843.
     */
    public static final int path_password_eye = 2131689840;
    public static final int path_password_eye_mask_strike_through = 2131689841;
    public static final int path_password_eye_mask_visible = 2131689842;
    public static final int path_password_strike_through = 2131689843;
    public static final int search_menu_title = 2131689904;
    /**
     * This is the last field before the tt_appdownloader_ run, which begins 22 higher at
     * 2131689967.
     */
    public static final int status_bar_notification_info_overflow = 2131689945;
    /**
     * The tt_appdownloader_ fields run without gaps from 2131689967 to 2131690015: 49 ids, each
     * one above the one before. Their order in the source matches their numeric order.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131689967;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131689968;
    public static final int tt_appdownloader_button_start_now = 2131689969;
    public static final int tt_appdownloader_download_percent = 2131689970;
    public static final int tt_appdownloader_download_remaining = 2131689971;
    public static final int tt_appdownloader_download_unknown_title = 2131689972;
    /**
     * The three duration_ fields (hours, minutes, seconds) take consecutive values, 2131689973 to
     * 2131689975.
     */
    public static final int tt_appdownloader_duration_hours = 2131689973;
    public static final int tt_appdownloader_duration_minutes = 2131689974;
    public static final int tt_appdownloader_duration_seconds = 2131689975;
    public static final int tt_appdownloader_jump_unknown_source = 2131689976;
    public static final int tt_appdownloader_label_cancel = 2131689977;
    public static final int tt_appdownloader_label_cancel_directly = 2131689978;
    public static final int tt_appdownloader_label_ok = 2131689979;
    public static final int tt_appdownloader_label_reserve_wifi = 2131689980;
    /**
     * The notification_ fields continue the same run, from 2131689981 to 2131690009, with one id
     * each.
     */
    public static final int tt_appdownloader_notification_download = 2131689981;
    public static final int tt_appdownloader_notification_download_complete_open = 2131689982;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131689983;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131689984;
    public static final int tt_appdownloader_notification_download_continue = 2131689985;
    public static final int tt_appdownloader_notification_download_delete = 2131689986;
    public static final int tt_appdownloader_notification_download_failed = 2131689987;
    public static final int tt_appdownloader_notification_download_install = 2131689988;
    public static final int tt_appdownloader_notification_download_open = 2131689989;
    public static final int tt_appdownloader_notification_download_pause = 2131689990;
    public static final int tt_appdownloader_notification_download_restart = 2131689991;
    public static final int tt_appdownloader_notification_download_resume = 2131689992;
    public static final int tt_appdownloader_notification_download_space_failed = 2131689993;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131689994;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131689995;
    public static final int tt_appdownloader_notification_downloading = 2131689996;
    public static final int tt_appdownloader_notification_install_finished_open = 2131689997;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131689998;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131689999;
    /**
     * The run crosses 2131690000 here with no gap: the field before it is 2131689999 and the one
     * after it is 2131690001.
     */
    public static final int tt_appdownloader_notification_no_internet_error = 2131690000;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131690001;
    public static final int tt_appdownloader_notification_paused_in_background = 2131690002;
    public static final int tt_appdownloader_notification_pausing = 2131690003;
    public static final int tt_appdownloader_notification_prepare = 2131690004;
    public static final int tt_appdownloader_notification_request_btn_no = 2131690005;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131690006;
    public static final int tt_appdownloader_notification_request_message = 2131690007;
    public static final int tt_appdownloader_notification_request_title = 2131690008;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131690009;
    public static final int tt_appdownloader_resume_in_wifi = 2131690010;
    public static final int tt_appdownloader_tip = 2131690011;
    /**
     * The last four wifi_ fields end the run, and the class, at 2131690015, the highest value in
     * this file.
     */
    public static final int tt_appdownloader_wifi_recommended_body = 2131690012;
    public static final int tt_appdownloader_wifi_recommended_title = 2131690013;
    public static final int tt_appdownloader_wifi_required_body = 2131690014;
    public static final int tt_appdownloader_wifi_required_title = 2131690015;
    /**
     * The private constructor stops other classes from creating instances. Callers read the fields
     * statically.
     */
    private R$string() {}
}
