/*
 * Rebuilds the promotion pager from the manager's current item list. It clears the old pages,
 * decides whether the loading view shows, creates one GridPage for each gridPageSize items,
 * rebuilds the dot indicator with the first dot marked, and tells the pager adapter that the data
 * changed. It touches views throughout, so it has to run on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

import java.util.ArrayList;

public class PageLoader implements Runnable {

    final CrossPromotionActivity activity;
    final Activity hostActivity;

    public PageLoader(CrossPromotionActivity activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void run() {
        if (CrossPromotionActivity.getViewPager(activity) != null) {
            CrossPromotionActivity.getViewPager(activity).removeAllViews();
            CrossPromotionActivity.getPages(activity).clear();
        }

        ArrayList<PromotionItem> items = CrossPromotionManager.getInstance().getPromotions();
        int items_size = 0;
        // A null list means nothing has been received, and the loading view shows only if a
        // network is available; any list, even an empty one, hides the loading view.
        if (items == null) {
            if (AppUtils.isNetworkAvailable(hostActivity)) {
                CrossPromotionActivity
                        .getLoadingView(activity)
                        .setVisibility(View.VISIBLE);
            } else {
                CrossPromotionActivity
                        .getLoadingView(activity)
                        .setVisibility(View.GONE);
            }
        } else {
            CrossPromotionActivity
                    .getLoadingView(activity)
                    .setVisibility(View.GONE);
            items_size = items.size();
        }

        // Ceiling division: 20 items give 19 / 9 + 1 = 3 pages and 9 items give 1 page. Zero items
        // would give -1 / 9 + 1 = 1, because Java division truncates toward zero, so that case is
        // forced to 0.
        int page_count = (items_size - 1) / GridPage.gridPageSize + 1;
        if (items_size == 0) {
            page_count = 0;
        }
        for (int i = 0; i < page_count; i++) {
            CrossPromotionActivity.getPages(activity)
                    .add(new GridPage(hostActivity, i, items));
        }
        // The stored dot is cleared before the dots are rebuilt, so no reference to a removed dot
        // is kept; it stays null when there is no container or no page.
        CrossPromotionActivity.setCurrentPoint(activity, null);

        // 加载引导页
        if (CrossPromotionActivity.getPointContainer(activity) != null) {
            CrossPromotionActivity.getPointContainer(activity).removeAllViews();
            // Margins are in dp: at density 2.0, 5 * 2.0 gives a right margin of 10 px.
            float scale = activity.getResources().getDisplayMetrics().density;
            // The bitmap is decoded only to read its size for the dot layout params, and it is
            // recycled after the loop.
            Bitmap pointBitmap = BitmapFactory.decodeResource(hostActivity.getResources(), DrawableIds.cross_promotion_point_void);

            for (int i = 0; i < CrossPromotionActivity.getPages(activity).size(); i++) {
                ImageView imageView = new ImageView(hostActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointBitmap.getWidth(), pointBitmap.getHeight());
                params.rightMargin = (int) (5 * scale);
                params.rightMargin = (int) (5 * scale);
                imageView.setLayoutParams(params);
                imageView.setBackgroundResource(DrawableIds.cross_promotion_point_void);
                CrossPromotionActivity.getPointContainer(activity).addView(imageView);
                if (i == 0) {
                    CrossPromotionActivity.setCurrentPoint(activity, imageView);
                    imageView.setBackgroundResource(DrawableIds.cross_promotion_point_real);
                }
            }

            pointBitmap.recycle();
        }

        // The empty catch means a missing pager or adapter ends the rebuild quietly.
        try {
            CrossPromotionActivity.getViewPager(activity)
                    .getAdapter()
                    .notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}
