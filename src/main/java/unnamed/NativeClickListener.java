package unnamed;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * A listener to handle ad click.
 */
class NativeClickListener implements NativeAd.MoPubNativeEventListener {
  final MoPubNativeMenuController outer;

  NativeClickListener(MoPubNativeMenuController outer) {
    this.outer = outer;
  }

  @Override
  public void onImpression(View view) {
  }

  @Override
  public void onClick(View view) {
    // Only clicks are reported here; impressions are counted by layout events in NativeLayoutTask.
    outer.reportClick();
  }
}
