/*
 * Empty click handler set on the native ad's top layout; its onClick does nothing.
 */
package unnamed;

import android.view.View;

class NativeTopLayoutClickListener implements View.OnClickListener {
    final NativeAdEventListener owner;

    NativeTopLayoutClickListener(NativeAdEventListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
