/*
 * Chooses which pooled video ad adapter loads next for the interstitialvideo and rewardvideo
 * types, rotating through candidates with a separate index per type. setProvider stores the pool
 * and at once requests both types with force. A request is skipped when no provider is set, when a
 * busy flag blocks it, or when the pool already has an ad available. The chosen adapter gets the
 * shared listener as its callback, and its type is marked busy.
 */
package unnamed;

import java.util.ArrayList;

public class VideoAdManager {
    private static AdPoolManager provider;
    private static int rewardIndex = 0;
    private static int interstitialIndex = 0;
    static boolean rewardBusy = false;
    static boolean interstitialBusy = false;


    /**
     * One listener instance is shared by every adapter chosen for either type.
     */
    private static AdStateListener listener = new VideoAdListener();

    public static void setProvider(AdPoolManager provider) {
        VideoAdManager.provider = provider;
        loadAd("interstitialvideo", true);
        loadAd("rewardvideo", true);
    }

    public static void loadAd(String adType, boolean force) {
        if (provider != null) {
            // Any other type string passes both checks here and matches no case below, so no
            // adapter gets the listener.
            switch (adType) {
                case "interstitialvideo":
                    if (interstitialBusy) return;
                    // falls through: a busy reward video also blocks interstitials
                case "rewardvideo":
                    if (rewardBusy) return;
                    break;
            }
            // Nothing is loaded while the pool already has an ad ready for this type.
            if (!provider.hasAvailableAd(adType)) {
                ArrayList list = provider.getSortedAds(adType);
                ArrayList valid = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    AdAdapter adapter = (AdAdapter) list.get(i);
                    // Adapters that are already loading are not candidates. With force, their
                    // callback is also set to null.
                    if (adapter.loading) {
                        if (force) {
                            adapter.setCallback(null);
                        }
                    } else {
                        valid.add(adapter);
                    }
                }
                // When the list is empty or every adapter is loading, nothing is chosen and the
                // busy flags stay as they were.
                if (valid.size() >= 1) {
                    switch (adType) {
                        case "interstitialvideo":
                            // With force, the rotation restarts at the first candidate; otherwise
                            // the index wraps to 0 once it runs past the end. For example, with 3
                            // valid adapters and index 2, the third is chosen and the index
                            // becomes 3, so the next call without force starts again at 0.
                            if (force || interstitialIndex >= valid.size()) {
                                interstitialIndex = 0;
                            }
                            ((AdAdapter) valid.get(interstitialIndex)).setCallback(listener);
                            interstitialBusy = true;
                            interstitialIndex++;
                            break;
                        case "rewardvideo":
                            // Same rotation as for interstitials, with its own index, so the two
                            // types advance independently.
                            if (force || rewardIndex >= valid.size()) {
                                rewardIndex = 0;
                            }
                            ((AdAdapter) valid.get(rewardIndex)).setCallback(listener);
                            rewardBusy = true;
                            rewardIndex++;
                            break;
                    }
                }
            }
        }
    }
}
