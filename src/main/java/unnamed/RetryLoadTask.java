/*
 * Runnable that retries the native ad load of its AdmobNativeAdapter.
 */
package unnamed;

class RetryLoadTask implements Runnable {
    final AdmobNativeAdapter holder;

    RetryLoadTask(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void run() {
        holder.loadNativeAd();
    }
}
