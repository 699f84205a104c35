/*
 * Supplies the cells of one grid page: a cell position is mapped to an item in the shared
 * promotion list by the page's offset, and the item's name, icon, click handler and badges are
 * bound to the cell. Cell views are inflated once and then reused through an ItemViewHolder kept
 * in the view's tag. Icons load asynchronously through Picasso, and a tap hands the item to
 * CrossPromotionManager.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

class GridAdapter extends BaseAdapter {

    final GridPage page;
    private LayoutInflater mInflater;
    private Activity activity;

    public GridAdapter(GridPage page, Activity activity) {
        this.page = page;
        this.activity = activity;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // Each page shows up to gridPageSize cells and the last page shows the rest: with 20 items
        // and 9 per page, pages 0 and 1 return 9 and page 2 returns 20 - 18 = 2.
        int gridSize = page.items.size();
        if (gridSize >= ((page.pageIndex + 1) * GridPage.gridPageSize)) {
            return GridPage.gridPageSize;
        } else {
            return gridSize - page.pageIndex * GridPage.gridPageSize;
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions are offset by the page start, so position 1 on page 2 reads item 2 * 9 + 1 =
        // 19.
        return page.items.get(page.pageIndex * GridPage.gridPageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder;
        // A view is inflated only when there is none to reuse; its child views are looked up once
        // and kept in the tag, and a reused view takes the holder back from its tag.
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder(this);
            // Inflating with a null parent ignores the layout_ attributes of the item layout's
            // root, and the GridView supplies its own layout params.
            convertView = mInflater.inflate(LayoutIds.cross_promotion_view_item, null);
            itemViewHolder.icon = (ImageView) convertView.findViewById(ViewIds.app_image_icon);
            itemViewHolder.name = (TextView) convertView.findViewById(ViewIds.app_text_name);
            itemViewHolder.downloadBadge = convertView.findViewById(ViewIds.image_download);
            itemViewHolder.themeBadge = convertView.findViewById(ViewIds.tag_theme);
            itemViewHolder.hotBadge = convertView.findViewById(ViewIds.image_hot);
            itemViewHolder.newBadge = (ImageView) convertView.findViewById(ViewIds.image_new);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }

        PromotionItem item = (PromotionItem) getItem(position);
        if (item != null) {
            itemViewHolder.name.setText(item.getAppName());
            // Each badge is set in both branches because a reused cell still carries the
            // visibility set for the item it showed before.
            if (item.installed) {
                itemViewHolder.downloadBadge.setVisibility(View.GONE);
            } else {
                itemViewHolder.downloadBadge.setVisibility(View.VISIBLE);
            }

            // A new listener is made on every bind, so a reused icon always opens the item it now
            // shows.
            itemViewHolder.icon.setOnClickListener(new ItemClickListener(this, item));

            // Items without an iconUrl skip loading; the placeholder and the error image are both
            // the default promotion drawable.
            if (item.iconUrl != null) {
                Picasso.with(activity)
                        .load(item.iconUrl)
                        .placeholder(DrawableIds.cross_promotion_default)
                        .error(DrawableIds.cross_promotion_default)
                        .into(itemViewHolder.icon);
            }
            if (item.isTheme) {
                itemViewHolder.themeBadge.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.themeBadge.setVisibility(View.GONE);
            }

            // TYPE_SECOND shows the hot badge, TYPE_FIRST shows the new badge with the image
            // picked by getIconResource, and any other type hides both.
            int levelType = item.getDisplayType();
            if (levelType == PromotionItem.TYPE_SECOND) {
                itemViewHolder.hotBadge.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.hotBadge.setVisibility(View.GONE);
            }


            if (levelType == PromotionItem.TYPE_FIRST) {
                itemViewHolder.newBadge.setVisibility(View.VISIBLE);
                itemViewHolder.newBadge.setBackgroundResource(page.getIconResource());
            } else {
                itemViewHolder.newBadge.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
}
