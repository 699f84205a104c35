package unnamed;

/**
 * Collapses media, then hides the container. 8 is View.GONE.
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
                holder.container.setVisibility(8);
            }
        } catch (Exception e) {
        }
    }
}
