package unnamed;

/**
 * Creates the menu holder on the UI thread with the shared listener.
 */
class MenuInitRunnable implements Runnable {
    final MenuAdBanner owner;

    MenuInitRunnable(MenuAdBanner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.menuAd = new NativeAdHolder(owner, owner.listener);
    }
}
