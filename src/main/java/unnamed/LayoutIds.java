/*
 * Layout resource ids inflated by the promotion views; like the drawable ids, these are fixed
 * values that must match the packaged resources.
 */
package unnamed;

public final class LayoutIds {

    public static final int cross_promotion_full_webview = 0x7f0a002b;
    public static final int cross_promotion_view = 0x7f0a002c;
    public static final int cross_promotion_view_item = 0x7f0a002d;
    public static final int cross_promotion_view_page = 0x7f0a002e;
    public static final int cross_promotion_webview = 0x7f0a002f;
}
