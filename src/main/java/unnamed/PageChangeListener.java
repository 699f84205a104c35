/*
 * Keeps the dot indicator in step with the pager: on each page selection the previously marked dot
 * is reset and the dot at the new position is marked and stored back on the activity as the
 * current one.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    final CrossPromotionActivity activity;

    public PageChangeListener(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The current dot is null when PageLoader built no dots, so a reset is done only when one
        // is set.
        if (CrossPromotionActivity.getCurrentPoint(activity) != null) {
            CrossPromotionActivity.getCurrentPoint(activity).setBackgroundResource(DrawableIds.cross_promotion_point_void);
        }
        // The dot container must hold one dot per page in page order, as PageLoader builds it,
        // because the position indexes straight into it.
        ImageView imageView = (ImageView) CrossPromotionActivity.getPointContainer(activity).getChildAt(position);
        imageView.setBackgroundResource(DrawableIds.cross_promotion_point_real);
        CrossPromotionActivity.setCurrentPoint(activity, imageView);
    }
}
