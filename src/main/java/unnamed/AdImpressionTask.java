package unnamed;

class AdImpressionTask implements Runnable {
    final NativeAdController controller;
    final Object[] args;

    AdImpressionTask(NativeAdController nativeAdController, Object[] objArr) {
        controller = nativeAdController;
        args = objArr;
    }

    @Override
    public void run() {
        try {
            int bottomMargin = 0;
            // Starts a load first if no loader exists yet.
            if (controller.loader == null) {
                controller.loadAd();
            }
            String layoutStyle = "";
            if (args == null || args.length <= 0) {
                layoutStyle = "none";
            } else {
                // A present first arg must be an Integer. Anything else throws and the rest of
                // this task is skipped. layoutStyle stays "" when args are given.
                bottomMargin = (Integer) args[0];
            }
            AdGlobalSettings.setBannerLayout(controller.container, bottomMargin, layoutStyle);
            // Impressions count only while an ad is loaded.
            if (controller.status.equals("true")) {
                controller.impressionCount = controller.impressionCount + 1;
            }
            controller.startMarquee();
        } catch (Exception exception) {
        }
    }
}
