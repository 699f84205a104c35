/*
 * Empty click handler that NativeAdEventListener sets on the native ad's root view; its onClick
 * does nothing.
 */
package unnamed;

import android.view.View;

class NativeAdClickListener implements View.OnClickListener {
    final NativeAdEventListener owner;

    NativeAdClickListener(NativeAdEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
