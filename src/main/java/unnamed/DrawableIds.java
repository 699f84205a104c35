/*
 * Drawable resource ids used by the promotion views with setBackgroundResource, as Picasso
 * placeholder and error images, and with BitmapFactory.decodeResource. They are fixed integers
 * rather than looked up by name, so they must match the resource table packaged with the app; if
 * they drift from it, those calls load the wrong image or fail to find one.
 */
package unnamed;

public final class DrawableIds {

    public static final int back = 0x7f07006f;
    public static final int banner = 0x7f070070;
    public static final int common_full_open_on_phone = 0x7f07008e;
    public static final int common_google_signin_btn_icon_dark = 0x7f07008f;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f070090;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f070091;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f070092;
    public static final int common_google_signin_btn_icon_disabled = 0x7f070093;
    public static final int common_google_signin_btn_icon_light = 0x7f070094;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f070095;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f070096;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f070097;
    public static final int common_google_signin_btn_text_dark = 0x7f070098;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f070099;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f07009a;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f07009b;
    public static final int common_google_signin_btn_text_disabled = 0x7f07009c;
    public static final int common_google_signin_btn_text_light = 0x7f07009d;
    public static final int common_google_signin_btn_text_light_focused = 0x7f07009e;
    public static final int common_google_signin_btn_text_light_normal = 0x7f07009f;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700a0;
    public static final int cross_promotion_close = 0x7f0700a1;
    public static final int cross_promotion_close1 = 0x7f0700a2;
    /**
     * GridAdapter shows this image both while an icon is loading and when loading it fails.
     */
    public static final int cross_promotion_default = 0x7f0700a3;
    public static final int cross_promotion_download = 0x7f0700a4;
    public static final int cross_promotion_green = 0x7f0700a5;
    public static final int cross_promotion_hot = 0x7f0700a6;
    /**
     * GridPage.getIconResource returns this for every language, and GridAdapter sets it as the new
     * badge background on TYPE_FIRST items.
     */
    public static final int cross_promotion_new = 0x7f0700a7;
    /**
     * Marks the selected page dot; PageLoader sets it on the first dot and PageChangeListener
     * moves it to the dot at the selected position.
     */
    public static final int cross_promotion_point_real = 0x7f0700a8;
    /**
     * Unselected page dot; PageLoader also decodes it once to read its pixel size, which sets the
     * size of every dot.
     */
    public static final int cross_promotion_point_void = 0x7f0700a9;
    public static final int cross_promotion_theme = 0x7f0700aa;
    public static final int cross_promotion_yellow = 0x7f0700ab;
    public static final int googleg_disabled_color_18 = 0x7f0700ac;
    public static final int googleg_standard_color_18 = 0x7f0700ad;
    public static final int progressbar = 0x7f0700da;
    public static final int refresh = 0x7f0700db;
}
