/*
 * Feeds the pager from the page list held by CrossPromotionActivity: each position adds or removes
 * that GridPage's prebuilt view in the container, and that view is also the key object, which
 * isViewFromObject compares by identity.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.queensgame.crosspromotion.view.CrossPromotionActivity;

public class ImagePagerAdapter extends PagerAdapter {

    final CrossPromotionActivity activity;

    public ImagePagerAdapter(CrossPromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page is looked up by position, so the page list must still hold that position when
        // the pager destroys the item.
        container.removeView(CrossPromotionActivity.getPages(activity).get(position).getView());
    }

    @Override
    public int getCount() {
        return CrossPromotionActivity.getPages(activity).size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(CrossPromotionActivity.getPages(activity).get(position).getView(), 0);
        return CrossPromotionActivity.getPages(activity).get(position).getView();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
