/*
 * Click listener for the banner that does nothing when the view is clicked.
 */
package unnamed;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
        private final MenuAdBanner host;

    NoOpClickListener(MenuAdBanner host) {
            this.host = host;
        }
        public void onClick(View view) { }
}
