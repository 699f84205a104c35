/*
 * Makes sure the adapter has begun a native load, then places its container using the first
 * argument as the alignment. With no arguments the alignment is "none". Any exception is
 * swallowed.
 */
package unnamed;

class AdEventTask implements Runnable {
    final AdmobNativeAdapter holder;
    final Object[] args;

    AdEventTask(AdmobNativeAdapter adapter, Object[] eventArgs) {
        holder = adapter;
        args = eventArgs;
    }

    @Override
    public void run() {
        try {
            if (holder.adLoader == null) {
                holder.loadNativeAd();
            }
            String alignment = (args == null || args.length <= 0) ? "none" : String.valueOf(args[0]);
            AdGlobalSettings.setViewAlignment(holder.container, alignment);
        } catch (Exception e) {
        }
    }
}
