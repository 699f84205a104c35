/*
 * Toggles the native ad's media on a press: a showing down arrow means the media is expanded, so
 * it collapses; otherwise it expands. MoPubNativeAdListener attaches one to the top mask of each
 * loaded ad.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ArrowTouchListener implements View.OnTouchListener {
  final MoPubNativeAdListener listener;

  ArrowTouchListener(MoPubNativeAdListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Change the status of the arrow view.
      boolean arrowVisible = listener.outer.nativeView.findViewById(R.id.arrow_down)
        .getVisibility() == View.VISIBLE;
      // onNativeLoad reads the same arrow to restore the state after a reload.
      if (arrowVisible) {
        listener.outer.collapseMedia();
      } else {
        listener.outer.expandMedia();
      }
      return true;
    }
    return false;
  }
}
