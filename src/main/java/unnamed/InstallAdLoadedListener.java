/*
 * Fills an AdmobNativeAdapter's app-install view when an install ad arrives. The steps match the
 * content-ad listener: inflate once and register the assets, collapse media, fill the fields,
 * register the ad, then restore the earlier expanded state and mark the adapter loaded. This view
 * shows an icon instead of a logo. With no images it shows the MediaView instead of a still image.
 * Nothing but the load time changes when the adapter has no activity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

class InstallAdLoadedListener implements OnAppInstallAdLoadedListener {
    final AdmobNativeAdapter holder;

    InstallAdLoadedListener(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        holder.lastLoadTime = System.currentTimeMillis();
        if (holder.activity != null) {
            holder.hideAd();
            // Read before any rebuild or collapse, so the earlier expanded or collapsed state
            // carries over.
            boolean isMediaExpanded = holder.isMediaExpanded(holder.appInstallView);
            if (holder.appInstallView == null) {
                LayoutInflater inflater = LayoutInflater.from(holder.activity);
                // Inflated without a parent, then added to the container, so it is attached only
                // once and reused later.
                holder.appInstallView = (NativeAppInstallAdView) inflater.inflate(R.layout.ad_unit_admob_install, null, false);
                holder.container.addView(holder.appInstallView);
                try {
                    holder.appInstallView.setHeadlineView(holder.appInstallView.findViewById(R.id.native_ad_title));
                    holder.appInstallView.setBodyView(holder.appInstallView.findViewById(R.id.native_ad_body));
                    holder.appInstallView.setCallToActionView(holder.appInstallView.findViewById(R.id.native_ad_btn));
                    holder.appInstallView.setIconView(holder.appInstallView.findViewById(R.id.native_ad_icon));
                    holder.appInstallView.setImageView(holder.appInstallView.findViewById(R.id.native_ad_media_image));
                    // The MediaView is registered alongside the image view; which one becomes
                    // visible depends on the images below.
                    MediaView mediaView = (MediaView) holder.appInstallView.findViewById(R.id.native_ad_media);
                    holder.appInstallView.setMediaView(mediaView);
                } catch (Exception e) {
                }
            }
            holder.collapseMediaIn(holder.appInstallView);
            // A failing cast, or an ad with no icon, throws here and leaves the remaining fields
            // as they were.
            try {
                ((TextView) holder.appInstallView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) holder.appInstallView.getBodyView()).setText(nativeAppInstallAd.getBody());
                ((TextView) holder.appInstallView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
                ((ImageView) holder.appInstallView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                List images = nativeAppInstallAd.getImages();
                // With images, the first one is shown as a still image; with none, the MediaView
                // is made visible instead.
                if (images.size() > 0) {
                    if (holder.appInstallView.getImageView() != null) {
                        holder.appInstallView.getImageView().setVisibility(View.VISIBLE);
                        ((ImageView) holder.appInstallView.getImageView()).setImageDrawable(((Image) images.get(0)).getDrawable());
                    }
                } else {
                    holder.appInstallView.getMediaView().setVisibility(View.VISIBLE);
                }
                holder.mTitle = (String) nativeAppInstallAd.getHeadline();
                holder.description = (String) nativeAppInstallAd.getBody();
            } catch (Exception e2) {
            }
            // Outside the try, so registration happens even when filling failed part way.
            holder.appInstallView.setNativeAd(nativeAppInstallAd);
            holder.setTopMaskListener(holder.appInstallView);
            if (isMediaExpanded) {
                holder.expandMedia();
            } else {
                holder.collapseMedia();
            }
            // Flags are set before bindView; the reset attempt count lets later failures retry
            // from zero.
            holder.nativeLoading = false;
            holder.status = "true";
            holder.resetAttempts();
            holder.bindView(holder.appInstallView);
        }
    }
}
