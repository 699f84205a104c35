/*
 * Runnable that reloads the native ad of its AdmobNativeAdapter.
 */
package unnamed;

class ResumeLoadTask implements Runnable {
    final AdmobNativeAdapter holder;

    ResumeLoadTask(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void run() {
        holder.loadNativeAd();
    }
}
