/*
 * Creates the native ad container on the UI thread, hidden at first, and adds it to the host
 * layout; the adapter's refresh waits until this has run.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

class AdmobNativeInitTask implements Runnable {
    final AdmobNativeAdapter owner;

    AdmobNativeInitTask(AdmobNativeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.container = new RelativeLayout(owner.activity);
        owner.container.setVisibility(View.GONE);
        owner.mLayout.addView(owner.container);
    }

}
