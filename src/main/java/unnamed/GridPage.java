/*
 * Builds one page of the promotion pager: it inflates the page layout and attaches a GridAdapter
 * that reads the part of the item list belonging to pageIndex. Every page built by PageLoader gets
 * the same list, so a page keeps only its index and a reference to that list.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import java.util.ArrayList;

public class GridPage {

    private View mView = null;

    private GridView gridView = null;

    ArrayList<PromotionItem> items;

    int pageIndex = 0;

    public GridPage(Activity activity, int pageIndex, ArrayList<PromotionItem> items) {
        this.pageIndex = pageIndex;
        this.items = items;

        LayoutInflater lf = LayoutInflater.from(activity);
        mView = lf.inflate(LayoutIds.cross_promotion_view_page, null);

        gridView = (GridView) mView.findViewById(ViewIds.gridView);

        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(new GridAdapter(this, activity));
    }

    final int getIconResource() {
        // Every language, "en" or any other, gets the same drawable.
        switch (AppUtils.getLanguage()) {
            case "en":
                return DrawableIds.cross_promotion_new;
            default:
                return DrawableIds.cross_promotion_new;
        }
    }

    /**
     * Items per page.
     */
    static final int gridPageSize = 9;

    public View getView() {
        return mView;
    }

}
