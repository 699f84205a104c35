package unnamed;

class ShowAdTask implements Runnable {
        private final MenuAdBanner host;
        private final Object[] args;
        ShowAdTask(MenuAdBanner host, Object[] args) { this.host = host; this.args = args; }
        public void run() {
            int layoutType = 0;
            String bgColor = "";
            if (args != null && args.length > 0) {
                layoutType = (Integer) args[0];
            } else {
                bgColor = "none";
            }
            if (host.menuAd == null) {
                host.menuAd = new NativeAdHolder(host, host.listener);
            }
            AdGlobalSettings.setBannerLayout(host.container, layoutType, bgColor);
            if (!"none".equals(bgColor)) {
                host.menuAd.reportImpression();
            }
            ++host.showCount;
            host.startMarquee();
        }
}
