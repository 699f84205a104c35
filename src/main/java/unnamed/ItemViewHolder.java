/*
 * Caches one grid cell's child views, which are found once at inflation and then reused from the
 * view tag by GridAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {

    View themeBadge;
    ImageView icon;
    ImageView newBadge;
    TextView name;
    View hotBadge;
    View downloadBadge;
    final GridAdapter adapter;

    ItemViewHolder(GridAdapter adapter) {
        this.adapter = adapter;
    }
}
