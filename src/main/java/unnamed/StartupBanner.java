package unnamed;

import android.app.Activity;

/**
 * The ad frame set up at start, before the activity's content exists. The ad library issue
 * joins it to the library; until then it shows nothing.
 */
public class StartupBanner {

    public static void showBanner(Activity activity) {
    }
}
