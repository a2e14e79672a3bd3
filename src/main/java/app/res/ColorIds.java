/*
 * Declares int constants named after color entries, held as public static final fields in a class
 * with no behavior. Most are initialized where declared, so they are compile-time constants that
 * javac copies into the code reading them. Eight are blank finals that get their values in the
 * static block, which runs when the class is first initialized. The values rise strictly in
 * declaration order, from 2131099648 for the first field to 2131100500 for the last.
 */
package app.res;

/**
 * Has source retention, so it only silences warnings about fields that no code reads and leaves no
 * trace in the compiled class.
 */
@SuppressWarnings("unused")
public final class ColorIds {

    /**
     * First and lowest value, 2131099648; the fields that follow count up by one through
     * abc_decor_view_status_guard_light at 2131099654, including the two blank finals.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Blank finals: abc_decor_view_status_guard and its _light partner get 2131099653 and
     * 2131099654 in the static block, so unlike their inline neighbors they cannot serve as switch
     * case labels.
     */
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    /**
     * The six abc_tint fields are blank finals that take 2131099667 through 2131099672 from the
     * static block, right after abc_secondary_text_material_light (2131099666) and before
     * accent_material_dark (2131099673).
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131099673;
    public static final int accent_material_light = 2131099674;
    /**
     * Starts at 2131099678, so after accent_material_light (2131099674) the values 2131099675 to
     * 2131099677 have no field here.
     */
    public static final int background_floating_material_dark = 2131099678;
    public static final int background_floating_material_light = 2131099679;
    public static final int background_material_dark = 2131099680;
    public static final int background_material_light = 2131099681;
    public static final int bright_foreground_disabled_material_dark = 2131099684;
    public static final int bright_foreground_disabled_material_light = 2131099685;
    public static final int bright_foreground_inverse_material_dark = 2131099686;
    public static final int bright_foreground_inverse_material_light = 2131099687;
    public static final int bright_foreground_material_dark = 2131099688;
    public static final int bright_foreground_material_light = 2131099689;
    public static final int button_material_dark = 2131099696;
    public static final int button_material_light = 2131099697;
    /**
     * Values jump from button_material_light (2131099697) to 2131099807 here, so fields that are
     * adjacent in the declarations do not have adjacent numbers.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099807;
    public static final int dim_foreground_disabled_material_light = 2131099808;
    public static final int dim_foreground_material_dark = 2131099809;
    public static final int dim_foreground_material_light = 2131099810;
    public static final int error_color_material_dark = 2131099812;
    public static final int error_color_material_light = 2131099813;
    public static final int foreground_material_dark = 2131099814;
    public static final int foreground_material_light = 2131099815;
    public static final int highlighted_text_material_dark = 2131099818;
    public static final int highlighted_text_material_light = 2131099819;
    /**
     * Another jump: highlighted_text_material_light ends at 2131099819, and the material_ palette
     * fields begin at 2131100240.
     */
    public static final int material_blue_grey_800 = 2131100240;
    public static final int material_blue_grey_900 = 2131100241;
    public static final int material_blue_grey_950 = 2131100242;
    public static final int material_deep_teal_200 = 2131100244;
    public static final int material_deep_teal_500 = 2131100245;
    public static final int material_grey_100 = 2131100312;
    public static final int material_grey_300 = 2131100313;
    /**
     * material_grey_50 follows material_grey_300 because the names sort as text, not by their
     * numeric suffix; its value, 2131100314, follows that same order.
     */
    public static final int material_grey_50 = 2131100314;
    public static final int material_grey_600 = 2131100315;
    public static final int material_grey_800 = 2131100316;
    public static final int material_grey_850 = 2131100317;
    public static final int material_grey_900 = 2131100318;
    public static final int primary_dark_material_dark = 2131100462;
    public static final int primary_dark_material_light = 2131100463;
    public static final int primary_material_dark = 2131100464;
    public static final int primary_material_light = 2131100465;
    public static final int primary_text_default_material_dark = 2131100466;
    public static final int primary_text_default_material_light = 2131100467;
    public static final int primary_text_disabled_material_dark = 2131100468;
    public static final int primary_text_disabled_material_light = 2131100469;
    public static final int ripple_material_dark = 2131100473;
    public static final int ripple_material_light = 2131100474;
    public static final int secondary_text_default_material_dark = 2131100475;
    public static final int secondary_text_default_material_light = 2131100476;
    public static final int secondary_text_disabled_material_dark = 2131100477;
    public static final int secondary_text_disabled_material_light = 2131100478;
    public static final int switch_thumb_disabled_material_dark = 2131100482;
    public static final int switch_thumb_disabled_material_light = 2131100483;
    public static final int switch_thumb_material_dark = 2131100484;
    public static final int switch_thumb_material_light = 2131100485;
    public static final int switch_thumb_normal_material_dark = 2131100486;
    public static final int switch_thumb_normal_material_light = 2131100487;
    public static final int tooltip_background_dark = 2131100499;
    public static final int tooltip_background_light = 2131100500;

    static {
        // Runs once during class initialization and must assign each of the eight blank finals
        // exactly once, or the class fails to compile.
        abc_decor_view_status_guard = 2131099653;
        abc_decor_view_status_guard_light = 2131099654;
        abc_tint_btn_checkable = 2131099667;
        abc_tint_default = 2131099668;
        abc_tint_edittext = 2131099669;
        abc_tint_seek_thumb = 2131099670;
        abc_tint_spinner = 2131099671;
        abc_tint_switch_track = 2131099672;
    }

}
