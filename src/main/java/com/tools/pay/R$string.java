package com.tools.pay;

/**
 * Holds string resource IDs as compile-time constants. Because each field is static final int,
 * Java copies the value into every class that reads it. A changed value here therefore does not
 * reach callers that are already compiled until they are rebuilt as well.
 */
public final class R$string {
    /**
     * Each ID packs three parts. The high byte 0x7f is the package, the next byte 0x0f is the
     * resource type, and the low 16 bits are the entry index. For example, 0x7f0f0002 is entry 2
     * of type 0x0f. A high byte of 0x7f is below 0x80, so every ID stays positive as a signed int.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0002;
    public static final int abc_action_bar_up_description = 0x7f0f0003;
    public static final int abc_action_menu_overflow_description = 0x7f0f0004;
    public static final int abc_action_mode_done = 0x7f0f0005;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;
    public static final int abc_activitychooserview_choose_application = 0x7f0f0007;
    public static final int abc_capital_off = 0x7f0f0008;
    public static final int abc_capital_on = 0x7f0f0009;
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
     * Entry indices are not contiguous; this one jumps from 0x001c to 0x0037, which is entry 55.
     * So an index cannot be worked out from a field's position in the class. Each value belongs to
     * its name alone and must be used through the field.
     */
    public static final int app_name = 0x7f0f0037;
    public static final int app_upgrade_activity = 0x7f0f0039;
    public static final int app_upgrade_title = 0x7f0f003a;
    public static final int app_upgrader_button = 0x7f0f003b;
    public static final int app_upgrader_close_description = 0x7f0f003c;
    public static final int app_upgrader_content_description = 0x7f0f003d;
    public static final int app_upgrader_icon_description = 0x7f0f003e;
    public static final int app_upgrader_version_description = 0x7f0f003f;
    public static final int appbar_scrolling_view_behavior = 0x7f0f0040;
    public static final int bottom_sheet_behavior = 0x7f0f0045;
    public static final int bottomsheet_action_expand_halfway = 0x7f0f0046;
    /**
     * Fields are in alphabetical order and their IDs rise strictly along with the names. This
     * makes a duplicated or out-of-order value easy to spot. No two fields in this class share an
     * ID.
     */
    public static final int cancel = 0x7f0f004d;
    public static final int character_counter_content_description = 0x7f0f004e;
    public static final int character_counter_overflowed_content_description = 0x7f0f004f;
    public static final int character_counter_pattern = 0x7f0f0050;
    public static final int chip_text = 0x7f0f0052;
    public static final int clear_text_end_icon_content_description = 0x7f0f0054;
    public static final int error_icon_content_description = 0x7f0f007a;
    public static final int exposed_dropdown_menu_content_description = 0x7f0f007c;
    public static final int fab_transformation_scrim_behavior = 0x7f0f007d;
    public static final int fab_transformation_sheet_behavior = 0x7f0f007e;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f009c;
    public static final int icon_content_description = 0x7f0f00a1;
    public static final int item_view_role_description = 0x7f0f00a6;
    public static final int label = 0x7f0f00f2;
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
    public static final int ok = 0x7f0f016c;
    public static final int password_toggle_content_description = 0x7f0f016f;
    public static final int path_password_eye = 0x7f0f0170;
    public static final int path_password_eye_mask_strike_through = 0x7f0f0171;
    public static final int path_password_eye_mask_visible = 0x7f0f0172;
    public static final int path_password_strike_through = 0x7f0f0173;
    /**
     * The pay_sdk_ entries carry the same package and type bytes as every other field here, so
     * they resolve from the same string table. For example, 0x7f0f0174 is entry 0x174, which is
     * 372.
     */
    public static final int pay_sdk_alipay = 0x7f0f0174;
    /**
     * Names ending in _format point to templates with arguments. The number and kind of those
     * arguments are fixed by the string resource itself, not by this class, so callers must match
     * that resource.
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
    /**
     * The type byte 0x0f is what separates these IDs from those in R$xml, which use 0x12. A string
     * lookup given an ID from another type class will not resolve to one of these entries.
     */
    public static final int search_menu_title = 0x7f0f01b0;
    public static final int status_bar_notification_info_overflow = 0x7f0f01d9;

    /**
     * The class only carries constants, so it is final and its constructor is private, leaving no
     * way to create an instance.
     */
    private R$string() {
    }
}
