/*
 * Posted by an AdmobNativeAdapter to hide its ad. It does nothing when no container exists, and
 * swallows any exception.
 */
package unnamed;

import android.view.View;

/**
 * Collapses media, then hides the container.
 */
class AdHideTask implements Runnable {
    final AdmobNativeAdapter holder;

    AdHideTask(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void run() {
        try {
            if (holder.container != null) {
                holder.collapseMedia();
                holder.container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
