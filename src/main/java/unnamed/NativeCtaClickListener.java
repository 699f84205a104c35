package unnamed;

import android.view.View;

/**
 * Set on topLayout by onAdLoaded. onClick takes no action.
 */
class NativeCtaClickListener implements View.OnClickListener {
    final NativeAdEventListener owner;

    NativeCtaClickListener(NativeAdEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
