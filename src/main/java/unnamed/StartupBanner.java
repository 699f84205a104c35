package unnamed;

import android.app.Activity;

/**
 * Sets up the ad frame at start, before the activity's content exists: the saved ad settings
 * that the banner frame follows.
 */
public class StartupBanner {

    public static void showBanner(Activity activity) {
        AdGlobalSettings.loadPrefs(activity);
    }
}
