/*
 * Holds named int IDs for dimension resources as public static final fields of a final class that
 * declares no methods. Most fields carry their value in the declaration, which makes them
 * compile-time constants; javac copies those values into any class that reads them, so changing
 * one only takes effect there after that class is recompiled. Twelve fields are blank finals that
 * get their values in the static initializer at the end, and reads of them go through this class
 * at run time. Values rise by one in field order within each run, with jumps between runs.
 */
package app.resources;

/**
 * dimen资源ID。
 */
public final class DimenIds {

    public static final int abc_action_bar_content_inset_material = 2131099652;

    public static final int abc_action_bar_content_inset_with_nav = 2131099653;

    public static final int abc_action_bar_default_height_material = 2131099654;

    public static final int abc_action_bar_default_padding_end_material = 2131099655;

    public static final int abc_action_bar_default_padding_start_material = 2131099656;

    public static final int abc_action_bar_elevation_material = 2131099657;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131099658;

    public static final int abc_action_bar_overflow_padding_end_material = 2131099659;

    public static final int abc_action_bar_overflow_padding_start_material = 2131099660;

    /**
     * This field has no initializer; the static block below assigns it 2131099661, which sits
     * between 2131099660 above and 2131099663 two fields down. As a blank final it is not a
     * constant expression, so callers fetch it at run time instead of inlining it, and it cannot
     * serve as a switch case label or an annotation element value.
     */
    public static final int abc_action_bar_stacked_max_height;

    /**
     * The static block assigns this field 2131099662, which completes the one-step run from
     * 2131099660 to 2131099663 in field order.
     */
    public static final int abc_action_bar_stacked_tab_max_width;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099663;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131099664;

    public static final int abc_action_button_min_height_material = 2131099665;

    public static final int abc_action_button_min_width_material = 2131099666;

    public static final int abc_action_button_min_width_overflow_material = 2131099667;

    public static final int abc_alert_dialog_button_bar_height = 2131099668;

    public static final int abc_alert_dialog_button_dimen = 2131099669;

    public static final int abc_button_inset_horizontal_material = 2131099670;

    public static final int abc_button_inset_vertical_material = 2131099671;

    public static final int abc_button_padding_horizontal_material = 2131099672;

    public static final int abc_button_padding_vertical_material = 2131099673;

    /**
     * The static block gives this pair of blank finals 2131099674 and 2131099675, continuing the
     * count from 2131099673 above to 2131099676 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;

    public static final int abc_config_prefDialogWidth;

    public static final int abc_control_corner_material = 2131099676;

    public static final int abc_control_inset_material = 2131099677;

    public static final int abc_control_padding_material = 2131099678;

    public static final int abc_dialog_corner_radius_material = 2131099679;

    public static final int abc_dialog_fixed_height_major = 2131099680;

    public static final int abc_dialog_fixed_height_minor = 2131099681;

    public static final int abc_dialog_fixed_width_major = 2131099682;

    public static final int abc_dialog_fixed_width_minor = 2131099683;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099684;

    public static final int abc_dialog_list_padding_top_no_title = 2131099685;

    public static final int abc_dialog_min_width_major = 2131099686;

    public static final int abc_dialog_min_width_minor = 2131099687;

    public static final int abc_dialog_padding_material = 2131099688;

    public static final int abc_dialog_padding_top_material = 2131099689;

    public static final int abc_dialog_title_divider_material = 2131099690;

    public static final int abc_disabled_alpha_material_dark = 2131099691;

    public static final int abc_disabled_alpha_material_light = 2131099692;

    /**
     * This field and the next get 2131099693 and 2131099694 in the static block, so the run from
     * 2131099692 to 2131099695 stays unbroken.
     */
    public static final int abc_dropdownitem_icon_width;

    public static final int abc_dropdownitem_text_padding_left;

    public static final int abc_dropdownitem_text_padding_right = 2131099695;

    public static final int abc_edit_text_inset_bottom_material = 2131099696;

    public static final int abc_edit_text_inset_horizontal_material = 2131099697;

    public static final int abc_edit_text_inset_top_material = 2131099698;

    public static final int abc_floating_window_z = 2131099699;

    public static final int abc_list_item_height_large_material = 2131099700;

    public static final int abc_list_item_height_material = 2131099701;

    public static final int abc_list_item_height_small_material = 2131099702;

    public static final int abc_list_item_padding_horizontal_material = 2131099703;

    public static final int abc_panel_menu_list_width = 2131099704;

    public static final int abc_progress_bar_height_material = 2131099705;

    /**
     * These two blank finals receive 2131099706 and 2131099707 from the static block, between the
     * inline 2131099705 and 2131099708.
     */
    public static final int abc_search_view_preferred_height;

    public static final int abc_search_view_preferred_width;

    public static final int abc_seekbar_track_background_height_material = 2131099708;

    public static final int abc_seekbar_track_progress_height_material = 2131099709;

    public static final int abc_select_dialog_padding_start_material = 2131099710;

    public static final int abc_switch_padding = 2131099711;

    public static final int abc_text_size_body_1_material = 2131099712;

    public static final int abc_text_size_body_2_material = 2131099713;

    public static final int abc_text_size_button_material = 2131099714;

    public static final int abc_text_size_caption_material = 2131099715;

    public static final int abc_text_size_display_1_material = 2131099716;

    public static final int abc_text_size_display_2_material = 2131099717;

    public static final int abc_text_size_display_3_material = 2131099718;

    public static final int abc_text_size_display_4_material = 2131099719;

    public static final int abc_text_size_headline_material = 2131099720;

    public static final int abc_text_size_large_material = 2131099721;

    public static final int abc_text_size_medium_material = 2131099722;

    public static final int abc_text_size_menu_header_material = 2131099723;

    public static final int abc_text_size_menu_material = 2131099724;

    public static final int abc_text_size_small_material = 2131099725;

    public static final int abc_text_size_subhead_material = 2131099726;

    public static final int abc_text_size_subtitle_material_toolbar = 2131099727;

    public static final int abc_text_size_title_material = 2131099728;

    public static final int abc_text_size_title_material_toolbar = 2131099729;

    /**
     * The run jumps here from 2131099729 to 2131099733, so neighbouring fields do not always
     * differ by one. Code that steps from one ID to the next by adding 1 would not reach this
     * field.
     */
    public static final int compat_button_inset_horizontal_material = 2131099733;

    public static final int compat_button_inset_vertical_material = 2131099734;

    public static final int compat_button_padding_horizontal_material = 2131099735;

    public static final int compat_button_padding_vertical_material = 2131099736;

    public static final int compat_control_corner_material = 2131099737;

    public static final int compat_notification_large_icon_max_height = 2131099738;

    public static final int compat_notification_large_icon_max_width = 2131099739;

    /**
     * The values jump again, from 2131099739 to 2131099784. This group then climbs by one, except
     * for a step of four between 2131099785 and 2131099789.
     */
    public static final int disabled_alpha_material_dark = 2131099784;

    public static final int disabled_alpha_material_light = 2131099785;

    public static final int highlight_alpha_material_colored = 2131099789;

    public static final int highlight_alpha_material_dark = 2131099790;

    public static final int highlight_alpha_material_light = 2131099791;

    public static final int hint_alpha_material_dark = 2131099792;

    public static final int hint_alpha_material_light = 2131099793;

    public static final int hint_pressed_alpha_material_dark = 2131099794;

    public static final int hint_pressed_alpha_material_light = 2131099795;

    /**
     * Values resume at 2131099847 after 2131099795 and rise by one through 2131099861.
     */
    public static final int notification_action_icon_size = 2131099847;

    public static final int notification_action_text_size = 2131099848;

    public static final int notification_big_circle_margin = 2131099849;

    public static final int notification_content_margin_start = 2131099850;

    public static final int notification_large_icon_height = 2131099851;

    public static final int notification_large_icon_width = 2131099852;

    public static final int notification_main_column_padding_top = 2131099853;

    public static final int notification_media_narrow_margin = 2131099854;

    public static final int notification_right_icon_size = 2131099855;

    public static final int notification_right_side_padding_top = 2131099856;

    public static final int notification_small_icon_background_padding = 2131099857;

    public static final int notification_small_icon_size_as_large = 2131099858;

    public static final int notification_subtext_size = 2131099859;

    public static final int notification_top_pad = 2131099860;

    public static final int notification_top_pad_large_text = 2131099861;

    /**
     * This run starts at 2131099866, five above 2131099861, and the tooltip fields then run one
     * apart up to 2131099873.
     */
    public static final int tooltip_corner_radius = 2131099866;

    public static final int tooltip_horizontal_padding = 2131099867;

    public static final int tooltip_margin = 2131099868;

    /**
     * This field and the next are blank finals set to 2131099869 and 2131099870 in the static
     * block, between 2131099868 and 2131099871.
     */
    public static final int tooltip_precise_anchor_extra_offset;

    public static final int tooltip_precise_anchor_threshold;

    public static final int tooltip_vertical_padding = 2131099871;

    /**
     * The last two fields are also blank finals. They receive 2131099872 and 2131099873 in the
     * static block, the largest values in this class.
     */
    public static final int tooltip_y_offset_non_touch;

    public static final int tooltip_y_offset_touch;

    static {
        // This block runs once, when the class is initialized, and assigns each of the twelve
        // blank final fields declared above. Java requires each of them to be assigned exactly
        // once, so deleting a line here is a compile error. Adding an initializer to one of those
        // fields without removing its line here is also a compile error. The order of the lines
        // does not matter, because none of them reads another field.
        abc_action_bar_stacked_max_height = 2131099661;
        abc_action_bar_stacked_tab_max_width = 2131099662;
        abc_cascading_menus_min_smallest_width = 2131099674;
        abc_config_prefDialogWidth = 2131099675;
        abc_dropdownitem_icon_width = 2131099693;
        abc_dropdownitem_text_padding_left = 2131099694;
        abc_search_view_preferred_height = 2131099706;
        abc_search_view_preferred_width = 2131099707;
        tooltip_precise_anchor_extra_offset = 2131099869;
        tooltip_precise_anchor_threshold = 2131099870;
        tooltip_y_offset_non_touch = 2131099872;
        tooltip_y_offset_touch = 2131099873;
    }
}
