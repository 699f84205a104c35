/*
 * Toggles the native ad's media section when the top mask is pressed, and decides the current
 * state from arrow_down in the view given at construction.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class NativeTopMaskTouchListener implements View.OnTouchListener {
    final AdmobNativeAdapter owner;
    final View view;

    NativeTopMaskTouchListener(AdmobNativeAdapter owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is consumed; every other action returns false and passes on.
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (view.findViewById(R.id.arrow_down).getVisibility() == View.VISIBLE) {
                owner.collapseMedia();
            } else {
                owner.expandMedia();
            }
            result = true;
        }
        return result;
    }
}
