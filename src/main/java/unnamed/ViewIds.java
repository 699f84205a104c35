/*
 * Named integer identifiers, one constant per name, for code that looks up views by id. They are
 * static final primitives, so the compiler copies each value into every class that uses it.
 * Changing a value here therefore means recompiling those classes, or they keep the old number.
 */
package unnamed;

public final class ViewIds {

    /**
     * The constants are listed in ascending order of value, and no two share a value. Keep new
     * values distinct so each id maps back to exactly one name.
     */
    public static final int ad_container = 0x7f080016;
    public static final int adjust_height = 0x7f08001b;
    public static final int adjust_width = 0x7f08001c;
    public static final int anim_view = 0x7f08001f;
    public static final int app_image_icon = 0x7f080021;
    public static final int app_text_name = 0x7f080022;
    public static final int auto = 0x7f08003e;
    public static final int btn_back = 0x7f080046;
    public static final int btn_cancel = 0x7f080047;
    public static final int btn_close = 0x7f080048;
    public static final int btn_quit = 0x7f08004a;
    public static final int btn_refresh = 0x7f08004b;
    public static final int button = 0x7f08004d;
    public static final int center = 0x7f080051;
    public static final int dark = 0x7f080066;
    public static final int exit_container = 0x7f080076;
    public static final int gridView = 0x7f08007d;
    public static final int icon_only = 0x7f080082;
    public static final int imageView = 0x7f080085;
    public static final int image_download = 0x7f080087;
    public static final int image_hot = 0x7f080088;
    public static final int image_new = 0x7f080089;
    public static final int light = 0x7f080090;
    public static final int none = 0x7f0800ac;
    public static final int normal = 0x7f0800ad;
    public static final int page_view_title = 0x7f0800b3;
    public static final int point_container = 0x7f0800b5;
    public static final int progressBar = 0x7f0800b6;
    public static final int radio = 0x7f0800ba;
    public static final int standard = 0x7f0800da;
    public static final int tag_theme = 0x7f0800e0;
    public static final int text = 0x7f0800e1;
    public static final int text2 = 0x7f0800e2;
    public static final int textView = 0x7f0800e5;
    public static final int view_pager = 0x7f0800f1;
    public static final int webView = 0x7f0800f2;
    public static final int wide = 0x7f0800f3;
    public static final int wrap_content = 0x7f0800f5;
}
