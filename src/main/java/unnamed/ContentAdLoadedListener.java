/*
 * Fills an AdmobNativeAdapter's content-ad view when a content ad arrives. The view is inflated
 * once, added to the container and reused for later ads. Media is collapsed while the fields are
 * filled, then the earlier expanded state is restored. The adapter is marked loaded, its attempt
 * count is reset and the view is bound. Nothing but the load time changes when the adapter has no
 * activity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

class ContentAdLoadedListener implements OnContentAdLoadedListener {
    final AdmobNativeAdapter holder;

    ContentAdLoadedListener(AdmobNativeAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // Recorded even when the activity is gone and the rest is skipped.
        holder.lastLoadTime = System.currentTimeMillis();
        if (holder.activity != null) {
            holder.hideAd();
            // Read before the view is rebuilt or collapsed, so the new ad keeps the expanded state
            // of the one it replaces.
            boolean mediaExpanded = holder.isMediaExpanded(holder.contentView);
            if (holder.contentView == null) {
                LayoutInflater inflater = LayoutInflater.from(holder.activity);
                // Inflated without a parent, then added to the container, so it is attached only
                // once.
                holder.contentView = (NativeContentAdView) inflater.inflate(R.layout.ad_unit_admob_content, null, false);
                holder.container.addView(holder.contentView);
                try {
                    holder.contentView.setHeadlineView(holder.contentView.findViewById(R.id.native_ad_title));
                    holder.contentView.setBodyView(holder.contentView.findViewById(R.id.native_ad_body));
                    holder.contentView.setCallToActionView(holder.contentView.findViewById(R.id.native_ad_btn));
                    holder.contentView.setLogoView(holder.contentView.findViewById(R.id.native_ad_icon));
                    holder.contentView.setImageView(holder.contentView.findViewById(R.id.native_ad_media_image));
                    holder.contentView.getImageView().setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
            // Collapsed while filling; the state saved above is put back further down.
            holder.collapseMediaIn(holder.contentView);
            // A failing cast or null asset here skips the remaining fields, which then keep their
            // earlier content.
            try {
                ((TextView) holder.contentView.getHeadlineView()).setText(ad.getHeadline());
                ((TextView) holder.contentView.getBodyView()).setText(ad.getBody());
                ((TextView) holder.contentView.getCallToActionView()).setText(ad.getCallToAction());
                List images = ad.getImages();
                // With no images, the image view is left as it was.
                if (images.size() > 0) {
                    ((ImageView) holder.contentView.getImageView()).setImageDrawable(((Image) images.get(0)).getDrawable());
                }
                Image logoImage = ad.getLogo();
                if (logoImage == null) {
                    // INVISIBLE rather than GONE, so the logo keeps its space when absent.
                    holder.contentView.getLogoView().setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) holder.contentView.getLogoView()).setImageDrawable(logoImage.getDrawable());
                    holder.contentView.getLogoView().setVisibility(View.VISIBLE);
                }
                holder.mTitle = (String) ad.getHeadline();
                holder.description = (String) ad.getBody();
            } catch (Exception e2) {
            }
            // Outside the try, so the ad is registered even if filling failed.
            holder.contentView.setNativeAd(ad);
            holder.setTopMaskListener(holder.contentView);
            if (mediaExpanded) {
                holder.expandMedia();
            } else {
                holder.collapseMedia();
            }
            // Flags are set before bindView; status "true" marks the adapter as holding an ad.
            holder.nativeLoading = false;
            holder.status = "true";
            holder.resetAttempts();
            holder.bindView(holder.contentView);
        }
    }
}
