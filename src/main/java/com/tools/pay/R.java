package com.tools.pay;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}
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
        public static final int anim_bottom_in = 0x7f01000c;
        public static final int anim_bottom_out = 0x7f01000d;
        public static final int anim_left_in = 0x7f01000e;
        public static final int anim_left_out = 0x7f01000f;
        public static final int anim_top_in = 0x7f010010;
        public static final int anim_top_out = 0x7f010011;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010012;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010013;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010014;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010015;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010016;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010017;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010018;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010019;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001a;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001b;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001c;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001d;
        public static final int design_bottom_sheet_slide_in = 0x7f01002b;
        public static final int design_bottom_sheet_slide_out = 0x7f01002c;
        public static final int design_snackbar_in = 0x7f01002d;
        public static final int design_snackbar_out = 0x7f01002e;
        public static final int dialog_zoom_in = 0x7f010031;
        public static final int dialog_zoom_out = 0x7f010032;
        public static final int fragment_fast_out_extra_slow_in = 0x7f010047;
        public static final int mtrl_bottom_sheet_slide_in = 0x7f010048;
        public static final int mtrl_bottom_sheet_slide_out = 0x7f010049;
        public static final int mtrl_card_lowers_interpolator = 0x7f01004a;
    }
    public static final class animator {
        private animator() {}
        public static final int design_appbar_state_list_animator = 0x7f020000;
        public static final int design_fab_hide_motion_spec = 0x7f020001;
        public static final int design_fab_show_motion_spec = 0x7f020002;
        public static final int fragment_close_enter = 0x7f020003;
        public static final int fragment_close_exit = 0x7f020004;
        public static final int fragment_fade_enter = 0x7f020005;
        public static final int fragment_fade_exit = 0x7f020006;
        public static final int fragment_open_enter = 0x7f020007;
        public static final int fragment_open_exit = 0x7f020008;
        public static final int linear_indeterminate_line1_head_interpolator = 0x7f02000a;
        public static final int linear_indeterminate_line1_tail_interpolator = 0x7f02000b;
        public static final int linear_indeterminate_line2_head_interpolator = 0x7f02000c;
        public static final int linear_indeterminate_line2_tail_interpolator = 0x7f02000d;
        public static final int m3_btn_elevated_btn_state_list_anim = 0x7f02000e;
        public static final int m3_btn_state_list_anim = 0x7f02000f;
        public static final int m3_card_elevated_state_list_anim = 0x7f020010;
        public static final int m3_card_state_list_anim = 0x7f020011;
        public static final int m3_chip_state_list_anim = 0x7f020012;
        public static final int m3_elevated_chip_state_list_anim = 0x7f020013;
        public static final int mtrl_btn_state_list_anim = 0x7f020014;
        public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020015;
        public static final int mtrl_card_state_list_anim = 0x7f020016;
        public static final int mtrl_chip_state_list_anim = 0x7f020017;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020018;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020019;
        public static final int mtrl_extended_fab_hide_motion_spec = 0x7f02001a;
        public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001b;
        public static final int mtrl_extended_fab_state_list_animator = 0x7f02001c;
        public static final int mtrl_fab_hide_motion_spec = 0x7f02001d;
        public static final int mtrl_fab_show_motion_spec = 0x7f02001e;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001f;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020020;
    }
    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;
        public static final int mtrl_btn_textappearance_all_caps = 0x7f040002;
    }
    public static final class color {
        private color() {}
        public static final int amount = 0x7f050000;
    }
    public static final class drawable {
        private drawable() {}
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
        public static final int abc_action_bar_item_background_material = 0x7f070009;
        public static final int abc_btn_borderless_material = 0x7f07000a;
        public static final int abc_btn_check_material = 0x7f07000b;
        public static final int abc_btn_check_material_anim = 0x7f07000c;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;
        public static final int abc_btn_colored_material = 0x7f07000f;
        public static final int abc_btn_default_mtrl_shape = 0x7f070010;
        public static final int abc_btn_radio_material = 0x7f070011;
        public static final int abc_btn_radio_material_anim = 0x7f070012;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
        public static final int abc_cab_background_internal_bg = 0x7f070017;
        public static final int abc_cab_background_top_material = 0x7f070018;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
        public static final int abc_control_background_material = 0x7f07001a;
        public static final int abc_dialog_material_background = 0x7f07001b;
        public static final int abc_edit_text_material = 0x7f07001c;
        public static final int abc_ic_ab_back_material = 0x7f07001d;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
        public static final int abc_ic_clear_material = 0x7f07001f;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
        public static final int abc_ic_go_search_api_material = 0x7f070021;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
        public static final int abc_ic_menu_overflow_material = 0x7f070024;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
        public static final int abc_ic_search_api_material = 0x7f070028;
        public static final int abc_ic_voice_search_api_material = 0x7f070029;
        public static final int abc_item_background_holo_dark = 0x7f07002a;
        public static final int abc_item_background_holo_light = 0x7f07002b;
        public static final int abc_list_divider_material = 0x7f07002c;
        public static final int abc_list_divider_mtrl_alpha = 0x7f07002d;
        public static final int abc_list_focused_holo = 0x7f07002e;
        public static final int abc_list_longpressed_holo = 0x7f07002f;
        public static final int abc_list_pressed_holo_dark = 0x7f070030;
        public static final int abc_list_pressed_holo_light = 0x7f070031;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070032;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070033;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070034;
        public static final int abc_list_selector_disabled_holo_light = 0x7f070035;
        public static final int abc_list_selector_holo_dark = 0x7f070036;
        public static final int abc_list_selector_holo_light = 0x7f070037;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070038;
        public static final int abc_popup_background_mtrl_mult = 0x7f070039;
        public static final int abc_ratingbar_indicator_material = 0x7f07003a;
        public static final int abc_ratingbar_material = 0x7f07003b;
        public static final int abc_ratingbar_small_material = 0x7f07003c;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003d;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003e;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003f;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070040;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070041;
        public static final int abc_seekbar_thumb_material = 0x7f070042;
        public static final int abc_seekbar_tick_mark_material = 0x7f070043;
        public static final int abc_seekbar_track_material = 0x7f070044;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f070045;
        public static final int abc_spinner_textfield_background_material = 0x7f070046;
        public static final int abc_star_black_48dp = 0x7f070047;
        public static final int abc_star_half_black_48dp = 0x7f070048;
        public static final int abc_switch_thumb_material = 0x7f070049;
        public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
        public static final int abc_tab_indicator_material = 0x7f07004b;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
        public static final int abc_text_cursor_material = 0x7f07004d;
        public static final int abc_text_select_handle_left_mtrl = 0x7f07004e;
        public static final int abc_text_select_handle_middle_mtrl = 0x7f07004f;
        public static final int abc_text_select_handle_right_mtrl = 0x7f070050;
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070051;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070052;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070053;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070054;
        public static final int abc_textfield_search_material = 0x7f070055;
        public static final int abc_vector_test = 0x7f070056;
        public static final int app_upgrade_background = 0x7f07005b;
        public static final int app_upgrade_button = 0x7f07005c;
        public static final int app_upgrade_close = 0x7f07005d;
        public static final int app_upgrade_title_background = 0x7f07005e;
        public static final int avd_hide_password = 0x7f070060;
        public static final int avd_show_password = 0x7f070061;
        public static final int bg_dialog_cancel = 0x7f07006e;
        public static final int bg_primary_border_btn = 0x7f070070;
        public static final int bg_primary_btn = 0x7f070071;
        public static final int bg_toast = 0x7f07007b;
        public static final int bg_white_bottom_corner = 0x7f07007e;
        public static final int bg_white_circle = 0x7f07007f;
        public static final int bg_white_corner_10 = 0x7f070080;
        public static final int bg_white_corner_15 = 0x7f070081;
        public static final int bg_white_corner_5 = 0x7f070082;
        public static final int bg_white_round = 0x7f070083;
        public static final int bg_white_top_corner_10 = 0x7f070084;
        public static final int btn_checkbox_checked_mtrl = 0x7f070085;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070086;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f070087;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070088;
        public static final int btn_radio_off_mtrl = 0x7f070089;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07008a;
        public static final int btn_radio_on_mtrl = 0x7f07008b;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008c;
        public static final int design_fab_background = 0x7f070097;
        public static final int design_ic_visibility = 0x7f070098;
        public static final int design_ic_visibility_off = 0x7f070099;
        public static final int design_password_eye = 0x7f07009a;
        public static final int design_snackbar_background = 0x7f07009b;
        public static final int ic_clock_black_24dp = 0x7f0700c3;
        public static final int ic_keyboard_black_24dp = 0x7f0700c8;
        public static final int ic_loading = 0x7f0700ca;
        public static final int ic_m3_chip_check = 0x7f0700cb;
        public static final int ic_m3_chip_checked_circle = 0x7f0700cc;
        public static final int ic_m3_chip_close = 0x7f0700cd;
        public static final int ic_mtrl_checked_circle = 0x7f0700ce;
        public static final int ic_mtrl_chip_checked_black = 0x7f0700cf;
        public static final int ic_mtrl_chip_checked_circle = 0x7f0700d0;
        public static final int ic_mtrl_chip_close_circle = 0x7f0700d1;
        public static final int m3_appbar_background = 0x7f0702a3;
        public static final int m3_popupmenu_background_overlay = 0x7f0702a4;
        public static final int m3_radiobutton_ripple = 0x7f0702a5;
        public static final int m3_selection_control_ripple = 0x7f0702a6;
        public static final int m3_tabs_background = 0x7f0702a7;
        public static final int m3_tabs_line_indicator = 0x7f0702a8;
        public static final int m3_tabs_rounded_line_indicator = 0x7f0702a9;
        public static final int m3_tabs_transparent_background = 0x7f0702aa;
        public static final int material_cursor_drawable = 0x7f0702ab;
        public static final int material_ic_calendar_black_24dp = 0x7f0702ac;
        public static final int material_ic_clear_black_24dp = 0x7f0702ad;
        public static final int material_ic_edit_black_24dp = 0x7f0702ae;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702af;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0702b0;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0702b1;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702b2;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702b3;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702b4;
        public static final int mtrl_dialog_background = 0x7f0702b6;
        public static final int mtrl_dropdown_arrow = 0x7f0702b7;
        public static final int mtrl_ic_arrow_drop_down = 0x7f0702b8;
        public static final int mtrl_ic_arrow_drop_up = 0x7f0702b9;
        public static final int mtrl_ic_cancel = 0x7f0702ba;
        public static final int mtrl_ic_error = 0x7f0702bb;
        public static final int mtrl_navigation_bar_item_background = 0x7f0702bc;
        public static final int mtrl_popupmenu_background = 0x7f0702bd;
        public static final int mtrl_popupmenu_background_overlay = 0x7f0702be;
        public static final int mtrl_tabs_default_indicator = 0x7f0702bf;
        public static final int navigation_empty_icon = 0x7f0702c0;
        public static final int notification_action_background = 0x7f0702c1;
        public static final int notification_bg = 0x7f0702c2;
        public static final int notification_bg_low = 0x7f0702c3;
        public static final int notification_bg_low_normal = 0x7f0702c4;
        public static final int notification_bg_low_pressed = 0x7f0702c5;
        public static final int notification_bg_normal = 0x7f0702c6;
        public static final int notification_bg_normal_pressed = 0x7f0702c7;
        public static final int notification_icon_background = 0x7f0702c8;
        public static final int notification_template_icon_bg = 0x7f0702c9;
        public static final int notification_template_icon_low_bg = 0x7f0702ca;
        public static final int notification_tile_bg = 0x7f0702cb;
        public static final int notify_panel_notification_icon_bg = 0x7f0702cc;
        public static final int pay_sdk_alipay = 0x7f0702cf;
        public static final int pay_sdk_alipay_s = 0x7f0702d0;
        public static final int pay_sdk_arrow = 0x7f0702d1;
        public static final int pay_sdk_avatar = 0x7f0702d2;
        public static final int pay_sdk_back = 0x7f0702d3;
        public static final int pay_sdk_back_white = 0x7f0702d4;
        public static final int pay_sdk_btn_pay = 0x7f0702d5;
        public static final int pay_sdk_check_no = 0x7f0702d6;
        public static final int pay_sdk_check_sel = 0x7f0702d7;
        public static final int pay_sdk_check_yes = 0x7f0702d8;
        public static final int pay_sdk_dialog_close = 0x7f0702d9;
        public static final int pay_sdk_not_select = 0x7f0702da;
        public static final int pay_sdk_pay_item_line = 0x7f0702db;
        public static final int pay_sdk_pay_item_name = 0x7f0702dc;
        public static final int pay_sdk_pay_item_top = 0x7f0702dd;
        public static final int pay_sdk_recharge_badge = 0x7f0702de;
        public static final int pay_sdk_recharge_bg = 0x7f0702df;
        public static final int pay_sdk_select = 0x7f0702e0;
        public static final int pay_sdk_vip_1 = 0x7f0702e1;
        public static final int pay_sdk_vip_2 = 0x7f0702e2;
        public static final int pay_sdk_vip_3 = 0x7f0702e3;
        public static final int pay_sdk_vip_4 = 0x7f0702e4;
        public static final int pay_sdk_vip_badge = 0x7f0702e5;
        public static final int pay_sdk_vip_top = 0x7f0702e6;
        public static final int pay_sdk_wx = 0x7f0702e7;
        public static final int pay_sdk_wx_s = 0x7f0702e8;
        public static final int sel_pay_card = 0x7f0702f2;
        public static final int test_custom_background = 0x7f070309;
        public static final int test_level_drawable = 0x7f07030a;
        public static final int tooltip_frame_dark = 0x7f07030b;
        public static final int tooltip_frame_light = 0x7f07030c;
    }
    /**
     * Holds one int constant per view id name. Each field is a compile-time constant, so javac copies
     * its value into every class that reads it. If a value here changes, every class that reads it
     * must be recompiled with it, or it will keep the old number. The values must also match the
     * resource table packaged with the app. A lookup such as findViewById with a number the table does
     * not know returns null rather than failing.
     */
    public static final class id {
        /**
         * Fields are sorted by name in plain character order, so upper-case names come before all
         * lower-case ones. The values rise in that same order throughout the class. New names must
         * keep both orders, or the class stops matching the generated table.
         */
        public static final int BOTTOM_END = 2131230721;
        public static final int BOTTOM_START = 2131230722;
        public static final int NO_DEBUG = 2131230732;
        public static final int SHOW_ALL = 2131230736;
        public static final int SHOW_PATH = 2131230737;
        public static final int SHOW_PROGRESS = 2131230738;
        public static final int TOP_END = 2131230741;
        public static final int TOP_START = 2131230742;
        public static final int accelerate = 2131230745;
        public static final int accessibility_action_clickable_span = 2131230747;
        /**
         * The numbered action ids follow string sort order, not numeric order: _0, _1, _10 … _19, _2,
         * _20 and so on. Code must not compute one from another. For example,
         * accessibility_custom_action_0 plus 2 gives 2131230750, which is _10, not _2 (2131230760).
         * Map an action number to its field through an explicit table.
         */
        public static final int accessibility_custom_action_0 = 2131230748;
        public static final int accessibility_custom_action_1 = 2131230749;
        /**
         * This is the third entry of the run, right after _1, because "10" sorts before "2".
         */
        public static final int accessibility_custom_action_10 = 2131230750;
        public static final int accessibility_custom_action_11 = 2131230751;
        public static final int accessibility_custom_action_12 = 2131230752;
        public static final int accessibility_custom_action_13 = 2131230753;
        public static final int accessibility_custom_action_14 = 2131230754;
        public static final int accessibility_custom_action_15 = 2131230755;
        public static final int accessibility_custom_action_16 = 2131230756;
        public static final int accessibility_custom_action_17 = 2131230757;
        public static final int accessibility_custom_action_18 = 2131230758;
        public static final int accessibility_custom_action_19 = 2131230759;
        /**
         * The value lands after all of _10 to _19, which is where "2" sorts as text.
         */
        public static final int accessibility_custom_action_2 = 2131230760;
        public static final int accessibility_custom_action_20 = 2131230761;
        public static final int accessibility_custom_action_21 = 2131230762;
        public static final int accessibility_custom_action_22 = 2131230763;
        public static final int accessibility_custom_action_23 = 2131230764;
        public static final int accessibility_custom_action_24 = 2131230765;
        public static final int accessibility_custom_action_25 = 2131230766;
        public static final int accessibility_custom_action_26 = 2131230767;
        public static final int accessibility_custom_action_27 = 2131230768;
        public static final int accessibility_custom_action_28 = 2131230769;
        public static final int accessibility_custom_action_29 = 2131230770;
        public static final int accessibility_custom_action_3 = 2131230771;
        public static final int accessibility_custom_action_30 = 2131230772;
        public static final int accessibility_custom_action_31 = 2131230773;
        public static final int accessibility_custom_action_4 = 2131230774;
        public static final int accessibility_custom_action_5 = 2131230775;
        public static final int accessibility_custom_action_6 = 2131230776;
        public static final int accessibility_custom_action_7 = 2131230777;
        public static final int accessibility_custom_action_8 = 2131230778;
        /**
         * This is the last of the 32 action ids (_0 to _31), because "9" sorts after "31".
         */
        public static final int accessibility_custom_action_9 = 2131230779;
        public static final int account = 2131230780;
        public static final int actionDown = 2131230783;
        public static final int actionDownUp = 2131230784;
        public static final int actionUp = 2131230785;
        public static final int action_bar = 2131230786;
        public static final int action_bar_activity_content = 2131230787;
        public static final int action_bar_container = 2131230788;
        public static final int action_bar_root = 2131230789;
        public static final int action_bar_spinner = 2131230790;
        public static final int action_bar_subtitle = 2131230791;
        public static final int action_bar_title = 2131230792;
        public static final int action_container = 2131230793;
        public static final int action_context_bar = 2131230794;
        public static final int action_divider = 2131230795;
        public static final int action_image = 2131230796;
        public static final int action_menu_divider = 2131230797;
        public static final int action_menu_presenter = 2131230798;
        public static final int action_mode_bar = 2131230799;
        public static final int action_mode_bar_stub = 2131230800;
        public static final int action_mode_close_button = 2131230801;
        public static final int action_text = 2131230802;
        public static final int actions = 2131230803;
        public static final int activity_chooser_view_content = 2131230804;
        public static final int add = 2131230838;
        public static final int agree_layer = 2131230839;
        public static final int alertTitle = 2131230841;
        public static final int aligned = 2131230842;
        public static final int alipay = 2131230843;
        public static final int alipay_group = 2131230844;
        public static final int alipay_sel = 2131230845;
        public static final int allStates = 2131230847;
        public static final int amount = 2131230849;
        public static final int animateToEnd = 2131230850;
        public static final int animateToStart = 2131230851;
        public static final int antiClockwise = 2131230852;
        public static final int anticipate = 2131230853;
        public static final int app_content = 2131230854;
        public static final int app_icon = 2131230856;
        public static final int app_name = 2131230857;
        public static final int app_version = 2131230858;
        public static final int arc = 2131230862;
        public static final int asConfigured = 2131230863;
        public static final int async = 2131230864;
        public static final int auto = 2131230867;
        public static final int autoComplete = 2131230868;
        public static final int autoCompleteToEnd = 2131230869;
        public static final int autoCompleteToStart = 2131230870;
        public static final int avatar = 2131230872;
        public static final int back = 2131230873;
        public static final int badge = 2131230875;
        public static final int barrier = 2131230880;
        public static final int baseline = 2131230881;
        public static final int bestChoice = 2131230884;
        public static final int blocking = 2131230885;
        public static final int bottom = 2131230887;
        public static final int bounce = 2131230888;
        public static final int buttonPanel = 2131230895;
        public static final int callMeasure = 2131230898;
        public static final int cancel = 2131230899;
        public static final int cancel_button = 2131230901;
        public static final int cancel_sub = 2131230902;
        public static final int card = 2131230904;
        public static final int carryVelocity = 2131230906;
        public static final int center = 2131230907;
        public static final int centerCrop = 2131230908;
        public static final int centerInside = 2131230909;
        public static final int chain = 2131230912;
        public static final int chain2 = 2131230913;
        public static final int checkbox = 2131230918;
        public static final int checked = 2131230919;
        public static final int chip = 2131230920;
        public static final int chip1 = 2131230921;
        public static final int chip2 = 2131230922;
        public static final int chip3 = 2131230923;
        public static final int chip_group = 2131230924;
        public static final int chronometer = 2131230926;
        public static final int circle_center = 2131230927;
        public static final int clear_text = 2131230928;
        public static final int clockwise = 2131230931;
        public static final int close = 2131230932;
        public static final int closest = 2131230934;
        public static final int coin = 2131230935;
        public static final int coin_ext = 2131230940;
        public static final int compress = 2131230950;
        public static final int confirm_button = 2131230951;
        public static final int constraint = 2131230953;
        public static final int container = 2131230955;
        public static final int content = 2131230956;
        public static final int contentPanel = 2131230957;
        public static final int contiguous = 2131230963;
        public static final int continuousVelocity = 2131230964;
        public static final int coordinator = 2131230965;
        public static final int cos = 2131230966;
        public static final int counterclockwise = 2131230967;
        public static final int currentState = 2131230973;
        public static final int custom = 2131230974;
        public static final int customPanel = 2131230975;
        public static final int cut = 2131230976;
        public static final int date_picker_actions = 2131230978;
        public static final int decelerate = 2131230979;
        public static final int decelerateAndComplete = 2131230980;
        public static final int decor_content_parent = 2131230981;
        public static final int default_activity_button = 2131230982;
        public static final int deltaRelative = 2131230984;
        public static final int desc = 2131230986;
        public static final int design_bottom_sheet = 2131230990;
        public static final int design_menu_item_action_area = 2131230991;
        public static final int design_menu_item_action_area_stub = 2131230992;
        public static final int design_menu_item_text = 2131230993;
        public static final int design_navigation_view = 2131230994;
        public static final int dialog_button = 2131230998;
        public static final int disjoint = 2131231005;
        public static final int divider = 2131231006;
        public static final int divider2 = 2131231007;
        public static final int dragAnticlockwise = 2131231008;
        public static final int dragClockwise = 2131231009;
        public static final int dragDown = 2131231010;
        public static final int dragEnd = 2131231011;
        public static final int dragLeft = 2131231012;
        public static final int dragRight = 2131231013;
        public static final int dragStart = 2131231014;
        public static final int dragUp = 2131231015;
        public static final int dropdown_editable = 2131231016;
        public static final int dropdown_menu = 2131231017;
        public static final int dropdown_noneditable = 2131231018;
        public static final int easeIn = 2131231019;
        public static final int easeInOut = 2131231020;
        public static final int easeOut = 2131231021;
        public static final int east = 2131231022;
        public static final int edit_query = 2131231023;
        public static final int edittext_dropdown_editable = 2131231024;
        public static final int edittext_dropdown_noneditable = 2131231025;
        public static final int elastic = 2131231026;
        public static final int empty = 2131231027;
        public static final int end = 2131231028;
        public static final int endToStart = 2131231029;
        public static final int expand_activities_button = 2131231035;
        public static final int expanded_menu = 2131231036;
        public static final int fade = 2131231037;
        public static final int fill = 2131231039;
        public static final int filled = 2131231042;
        public static final int find_account = 2131231043;
        public static final int fitCenter = 2131231044;
        public static final int fitEnd = 2131231045;
        public static final int fitStart = 2131231046;
        public static final int fitXY = 2131231048;
        public static final int fixed = 2131231049;
        public static final int flip = 2131231052;
        public static final int floating = 2131231053;
        public static final int forever = 2131231055;
        public static final int fragment_container_view_tag = 2131231057;
        public static final int frost = 2131231059;
        public static final int fullscreen_header = 2131231060;
        public static final int ghost_view = 2131231062;
        public static final int ghost_view_holder = 2131231063;
        public static final int gone = 2131231066;
        public static final int group_divider = 2131231079;
        public static final int guideline = 2131231082;
        public static final int header_title = 2131231084;
        public static final int home = 2131231087;
        public static final int honorRequest = 2131231089;
        public static final int horizontal_only = 2131231091;
        public static final int icon = 2131231092;
        public static final int icon_group = 2131231093;
        public static final int ignore = 2131231096;
        public static final int ignoreRequest = 2131231097;
        public static final int image = 2131231098;
        public static final int immediateStop = 2131231101;
        public static final int included = 2131231102;
        public static final int info = 2131231104;
        public static final int invisible = 2131231105;
        public static final int inward = 2131231106;
        public static final int italic = 2131231107;
        public static final int item_touch_helper_previous_elevation = 2131231111;
        public static final int jumpToEnd = 2131231116;
        public static final int jumpToStart = 2131231117;
        /**
         * The values jump by more than a thousand here, from 2131231117 to 2131232182. Ids are not
         * contiguous, so no code may treat them as an index range or step through them with an offset.
         */
        public static final int labeled = 2131232182;
        public static final int layout = 2131232183;
        public static final int left = 2131232185;
        public static final int leftToRight = 2131232186;
        public static final int line1 = 2131232192;
        public static final int line3 = 2131232193;
        public static final int linear = 2131232194;
        public static final int listMode = 2131232196;
        public static final int list_item = 2131232197;
        public static final int masked = 2131232209;
        public static final int match_constraint = 2131232210;
        public static final int match_parent = 2131232211;
        public static final int material_clock_display = 2131232212;
        public static final int material_clock_face = 2131232213;
        public static final int material_clock_hand = 2131232214;
        public static final int material_clock_period_am_button = 2131232215;
        public static final int material_clock_period_pm_button = 2131232216;
        public static final int material_clock_period_toggle = 2131232217;
        public static final int material_hour_text_input = 2131232218;
        public static final int material_hour_tv = 2131232219;
        public static final int material_label = 2131232220;
        public static final int material_minute_text_input = 2131232221;
        public static final int material_minute_tv = 2131232222;
        public static final int material_textinput_timepicker = 2131232223;
        public static final int material_timepicker_cancel_button = 2131232224;
        public static final int material_timepicker_container = 2131232225;
        public static final int material_timepicker_edit_text = 2131232226;
        public static final int material_timepicker_mode_button = 2131232227;
        public static final int material_timepicker_ok_button = 2131232228;
        public static final int material_timepicker_view = 2131232229;
        public static final int material_value_index = 2131232230;
        public static final int matrix = 2131232231;
        public static final int message = 2131232233;
        public static final int middle = 2131232235;
        public static final int mini = 2131232236;
        public static final int month_grid = 2131232238;
        public static final int month_navigation_bar = 2131232239;
        public static final int month_navigation_fragment_toggle = 2131232240;
        public static final int month_navigation_next = 2131232241;
        public static final int month_navigation_previous = 2131232242;
        public static final int month_title = 2131232243;
        public static final int motion_base = 2131232245;
        public static final int mtrl_anchor_parent = 2131232246;
        public static final int mtrl_calendar_day_selector_frame = 2131232247;
        public static final int mtrl_calendar_days_of_week = 2131232248;
        public static final int mtrl_calendar_frame = 2131232249;
        public static final int mtrl_calendar_main_pane = 2131232250;
        public static final int mtrl_calendar_months = 2131232251;
        public static final int mtrl_calendar_selection_frame = 2131232252;
        public static final int mtrl_calendar_text_input_frame = 2131232253;
        public static final int mtrl_calendar_year_selector_frame = 2131232254;
        public static final int mtrl_card_checked_layer_id = 2131232255;
        public static final int mtrl_child_content_container = 2131232256;
        public static final int mtrl_internal_children_alpha_tag = 2131232257;
        public static final int mtrl_motion_snapshot_view = 2131232258;
        public static final int mtrl_picker_fullscreen = 2131232259;
        public static final int mtrl_picker_header = 2131232260;
        public static final int mtrl_picker_header_selection_text = 2131232261;
        public static final int mtrl_picker_header_title_and_selection = 2131232262;
        public static final int mtrl_picker_header_toggle = 2131232263;
        public static final int mtrl_picker_text_input_date = 2131232264;
        public static final int mtrl_picker_text_input_range_end = 2131232265;
        public static final int mtrl_picker_text_input_range_start = 2131232266;
        public static final int mtrl_picker_title_text = 2131232267;
        public static final int mtrl_view_tag_bottom_padding = 2131232268;
        public static final int multiply = 2131232269;
        public static final int name = 2131232270;
        public static final int name_line = 2131232271;
        public static final int navigation_bar_item_active_indicator_view = 2131232286;
        public static final int navigation_bar_item_icon_container = 2131232287;
        public static final int navigation_bar_item_icon_view = 2131232288;
        public static final int navigation_bar_item_labels_group = 2131232289;
        public static final int navigation_bar_item_large_label_view = 2131232290;
        public static final int navigation_bar_item_small_label_view = 2131232291;
        public static final int navigation_header_container = 2131232292;
        public static final int neverCompleteToEnd = 2131232294;
        public static final int neverCompleteToStart = 2131232295;
        public static final int new_tag = 2131232296;
        public static final int noState = 2131232300;
        public static final int none = 2131232301;
        public static final int normal = 2131232302;
        public static final int north = 2131232303;
        public static final int notification_background = 2131232304;
        public static final int notification_main_column = 2131232306;
        public static final int notification_main_column_container = 2131232307;
        public static final int off = 2131232309;
        public static final int ok = 2131232310;
        public static final int on = 2131232312;
        public static final int outline = 2131232316;
        public static final int outward = 2131232317;
        public static final int overshoot = 2131232318;
        public static final int packed = 2131232319;
        public static final int parallax = 2131232320;
        public static final int parent = 2131232321;
        public static final int parentPanel = 2131232322;
        public static final int parentRelative = 2131232323;
        public static final int parent_matrix = 2131232324;
        public static final int password = 2131232325;
        public static final int password_toggle = 2131232326;
        public static final int path = 2131232327;
        public static final int pathRelative = 2131232328;
        public static final int pay_btn = 2131232329;
        public static final int pay_type_layout = 2131232331;
        public static final int percent = 2131232333;
        public static final int pin = 2131232338;
        public static final int position = 2131232340;
        public static final int postLayout = 2131232341;
        public static final int price = 2131232342;
        public static final int price2 = 2131232343;
        public static final int privacy = 2131232344;
        public static final int progress_circular = 2131232348;
        public static final int progress_horizontal = 2131232349;
        public static final int radio = 2131232352;
        public static final int rectangles = 2131232364;
        public static final int recycler_view = 2131232365;
        public static final int renewal_agreement = 2131232374;
        public static final int reverseSawtooth = 2131232377;
        public static final int right = 2131232379;
        public static final int rightToLeft = 2131232380;
        public static final int right_icon = 2131232381;
        public static final int right_side = 2131232382;
        public static final int root = 2131232384;
        public static final int rounded = 2131232385;
        public static final int row_index_key = 2131232386;
        public static final int save_non_transition_alpha = 2131232389;
        public static final int save_overlay_view = 2131232390;
        public static final int sawtooth = 2131232391;
        public static final int scale = 2131232392;
        public static final int screen = 2131232393;
        public static final int scrollIndicatorDown = 2131232398;
        public static final int scrollIndicatorUp = 2131232399;
        public static final int scrollView = 2131232400;
        public static final int scrollable = 2131232402;
        public static final int search_badge = 2131232403;
        public static final int search_bar = 2131232404;
        public static final int search_button = 2131232405;
        public static final int search_close_btn = 2131232406;
        public static final int search_edit_frame = 2131232407;
        public static final int search_go_btn = 2131232408;
        public static final int search_mag_icon = 2131232409;
        public static final int search_plate = 2131232410;
        public static final int search_src_text = 2131232411;
        public static final int search_voice_btn = 2131232412;
        public static final int select_dialog_listview = 2131232414;
        public static final int selected = 2131232415;
        public static final int selection_type = 2131232416;
        public static final int sharedValueSet = 2131232420;
        public static final int sharedValueUnset = 2131232421;
        public static final int shortcut = 2131232422;
        public static final int sin = 2131232426;
        public static final int skipped = 2131232428;
        public static final int slide = 2131232429;
        public static final int snackbar_action = 2131232431;
        public static final int snackbar_text = 2131232432;
        public static final int south = 2131232436;
        public static final int spacer = 2131232438;
        public static final int special_effects_controller_view_tag = 2131232439;
        public static final int spline = 2131232443;
        public static final int split_action_bar = 2131232444;
        public static final int spread = 2131232445;
        public static final int spread_inside = 2131232446;
        public static final int spring = 2131232447;
        public static final int square = 2131232448;
        public static final int src_atop = 2131232449;
        public static final int src_in = 2131232450;
        public static final int src_over = 2131232451;
        public static final int standard = 2131232458;
        public static final int start = 2131232459;
        public static final int startHorizontal = 2131232460;
        public static final int startToEnd = 2131232461;
        public static final int startVertical = 2131232462;
        public static final int staticLayout = 2131232463;
        public static final int staticPostLayout = 2131232464;
        public static final int stop = 2131232470;
        public static final int stretch = 2131232474;
        public static final int submenuarrow = 2131232475;
        public static final int submit_area = 2131232476;
        public static final int tabMode = 2131232478;
        /**
         * The tag_ names, like the view_tree_ and other *_tag names, are ids that can be used as keys
         * for View.setTag(int, Object). That method accepts only resource-style ids as keys. An
         * arbitrary small int used as a key instead makes it throw IllegalArgumentException.
         */
        public static final int tag_accessibility_actions = 2131232480;
        public static final int tag_accessibility_clickable_spans = 2131232481;
        public static final int tag_accessibility_heading = 2131232482;
        public static final int tag_accessibility_pane_title = 2131232483;
        public static final int tag_on_apply_window_listener = 2131232485;
        public static final int tag_on_receive_content_listener = 2131232486;
        public static final int tag_on_receive_content_mime_types = 2131232487;
        public static final int tag_screen_reader_focusable = 2131232488;
        public static final int tag_state_description = 2131232489;
        public static final int tag_transition_group = 2131232490;
        public static final int tag_unhandled_key_event_manager = 2131232491;
        public static final int tag_unhandled_key_listeners = 2131232492;
        public static final int tag_window_insets_animation_callback = 2131232494;
        public static final int test_checkbox_android_button_tint = 2131232495;
        public static final int test_checkbox_app_button_tint = 2131232496;
        public static final int test_radiobutton_android_button_tint = 2131232497;
        public static final int test_radiobutton_app_button_tint = 2131232498;
        public static final int text = 2131232499;
        public static final int text2 = 2131232500;
        public static final int textSpacerNoButtons = 2131232502;
        public static final int textSpacerNoTitle = 2131232503;
        public static final int text_input_end_icon = 2131232509;
        public static final int text_input_error_icon = 2131232510;
        public static final int text_input_start_icon = 2131232511;
        public static final int textinput_counter = 2131232513;
        public static final int textinput_error = 2131232514;
        public static final int textinput_helper_text = 2131232515;
        public static final int textinput_placeholder = 2131232516;
        public static final int textinput_prefix_text = 2131232517;
        public static final int textinput_suffix_text = 2131232518;
        public static final int time = 2131232520;
        public static final int title = 2131232523;
        public static final int titleDividerNoCustom = 2131232527;
        public static final int title_template = 2131232530;
        public static final int toast_content = 2131232531;
        public static final int top = 2131232533;
        public static final int topPanel = 2131232534;
        public static final int touch_outside = 2131232536;
        public static final int transition_current_scene = 2131232539;
        public static final int transition_layout_save = 2131232540;
        public static final int transition_position = 2131232541;
        public static final int transition_scene_layoutid_cache = 2131232542;
        public static final int transition_transform = 2131232543;
        public static final int triangle = 2131232544;
        /**
         * The values jump again, from 2131232544 to 2131233077. Ordering by value still matches
         * ordering by name, but spacing says nothing about how related two ids are.
         */
        public static final int tv_content = 2131233077;
        public static final int tv_content_2 = 2131233078;
        public static final int tv_dialog_btn_left = 2131233080;
        public static final int tv_dialog_btn_one = 2131233081;
        public static final int tv_dialog_btn_right = 2131233082;
        public static final int tv_title = 2131233087;
        public static final int unchecked = 2131233088;
        public static final int uniform = 2131233089;
        public static final int unlabeled = 2131233091;
        public static final int up = 2131233093;
        public static final int upgrade = 2131233094;
        public static final int user_agreement = 2131233096;
        public static final int vertical_only = 2131233099;
        public static final int view_offset_helper = 2131233103;
        public static final int view_transition = 2131233107;
        public static final int view_tree_lifecycle_owner = 2131233108;
        public static final int view_tree_saved_state_registry_owner = 2131233109;
        public static final int view_tree_view_model_store_owner = 2131233110;
        public static final int vip_badge = 2131233111;
        public static final int vip_desc = 2131233114;
        public static final int vip_privilege = 2131233117;
        public static final int vip_privilege1 = 2131233118;
        public static final int vip_privilege2 = 2131233119;
        public static final int vip_privilege3 = 2131233120;
        public static final int vip_privilege4 = 2131233121;
        public static final int vip_privilege_bg = 2131233122;
        public static final int vip_user_agreement = 2131233123;
        public static final int visible = 2131233124;
        public static final int visible_removing_fragment_view_tag = 2131233125;
        public static final int wechat = 2131233127;
        public static final int wechat_group = 2131233128;
        public static final int wechat_sel = 2131233129;
        public static final int west = 2131233130;
        public static final int withinBounds = 2131233136;
        public static final int wrap = 2131233137;
        public static final int wrap_content = 2131233138;
        public static final int wrap_content_constrained = 2131233139;
        public static final int x_left = 2131233140;
        public static final int x_right = 2131233141;
        public static final int zero_corner_chip = 2131233143;

        /**
         * The constructor is private and the class is final, so the class is never instantiated or
         * subclassed. Every member is a static constant and is read through the class name. Because
         * the fields are final constants, they can serve directly as case labels in a switch over a
         * view id.
         */
        private id() {
        }
    }
    public static final class layout {
        private layout() {}
        public static final int pay_sdk_dialog_channel = 0x7f0b0000;
        public static final int pay_sdk_dialog_message = 0x7f0b0001;
        public static final int pay_sdk_item_pay = 0x7f0b0002;
        public static final int pay_sdk_item_recharge = 0x7f0b0003;
        public static final int pay_sdk_item_record = 0x7f0b0004;
        public static final int pay_sdk_pay_account = 0x7f0b0005;
        public static final int pay_sdk_pay_records = 0x7f0b0006;
        public static final int pay_sdk_recharge = 0x7f0b0007;
        public static final int pay_sdk_vip = 0x7f0b0008;
    }
    /**
     * Holds string resource IDs as compile-time constants. Because each field is static final int,
     * Java copies the value into every class that reads it. A changed value here therefore does not
     * reach callers that are already compiled until they are rebuilt as well.
     */
    public static final class string {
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
        private string() {
        }
    }
    /**
     * Same layout as the string IDs, with type byte 0x12; 0x7f12000c is entry 12.
     */
    public static final class xml {
        public static final int standalone_badge = 0x7f120006;
        public static final int standalone_badge_gravity_bottom_end = 0x7f120007;
        public static final int standalone_badge_gravity_bottom_start = 0x7f120008;
        public static final int standalone_badge_gravity_top_start = 0x7f120009;
        public static final int standalone_badge_offset = 0x7f12000a;
        public static final int xuanhu_provider_paths = 0x7f12000c;

        private xml() {
        }
    }
}
