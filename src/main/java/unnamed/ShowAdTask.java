/*
 * Shows the banner on the UI thread. It takes a bottom margin from the first argument, or uses
 * layout style none when there are no arguments. It then lays out the container, reports an
 * impression for layouts other than none, and counts the show before starting the marquee.
 */
package unnamed;

class ShowAdTask implements Runnable {
        private final MenuAdBanner host;
        private final Object[] args;
        ShowAdTask(MenuAdBanner host, Object[] args) { this.host = host; this.args = args; }
        public void run() {
            int bottomMargin = 0;
            String layoutStyle = "";
            if (args != null && args.length > 0) {
                // The first argument must be an Integer, or the cast throws.
                bottomMargin = (Integer) args[0];
            } else {
                layoutStyle = "none";
            }
            if (host.menuAd == null) {
                host.menuAd = new NativeAdHolder(host, host.listener);
            }
            AdGlobalSettings.setBannerLayout(host.container, bottomMargin, layoutStyle);
            if (!"none".equals(layoutStyle)) {
                host.menuAd.reportImpression();
            }
            // showCount grows on every call, the none style included; IntervalCheckTask compares
            // it with the interval.
            ++host.showCount;
            host.startMarquee();
        }
}
