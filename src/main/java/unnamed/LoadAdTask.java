/*
 * Runnable that starts a native load on its AdmobNativeAdapter.
 */
package unnamed;

class LoadAdTask implements Runnable {
    final AdmobNativeAdapter holder;

    LoadAdTask(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void run() {
        holder.loadNativeAd();
    }
}
