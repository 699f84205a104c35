/*
 * Reports clicks on a MoPubNativeAd's view through its reportClick; onNativeLoad attaches one to
 * each loaded ad, and impressions are ignored.
 */
package unnamed;

import android.view.View;

import com.mopub.nativeads.NativeAd;

/**
 * A listener to handle native ad clicks.
 */
class NativeEventListener implements NativeAd.MoPubNativeEventListener {
  final MoPubNativeAdListener listener;

  NativeEventListener(MoPubNativeAdListener listener) {
    this.listener = listener;
  }

  @Override
  public void onImpression(View view) {
  }

  @Override
  public void onClick(View view) {
    listener.outer.reportClick();
  }
}
