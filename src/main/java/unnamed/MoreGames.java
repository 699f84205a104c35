/*
 * Static entry point that forwards a more-games request to the ad controller.
 */
package unnamed;

import com.adControler.FyAdControler;

public class MoreGames {

    public static void showMoreGames() {
        FyAdControler.moregames();
    }

}
