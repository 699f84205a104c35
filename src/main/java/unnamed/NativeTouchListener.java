/*
 * Expands or collapses the native ad's media section when the top mask is pressed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class NativeTouchListener implements View.OnTouchListener {
    final NativeAdEventListener owner;

    NativeTouchListener(NativeAdEventListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN toggles the section. Other actions return false and are not consumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;

        // A visible down arrow means the section is expanded, so a press collapses it. The
        // template must contain the down arrow view.
        if (owner.owner.views.arrowDownView.getVisibility() == View.VISIBLE) {
            owner.owner.hideMediaLayout();
        } else {
            owner.owner.showMediaLayout();
        }
        return true;
    }
}
