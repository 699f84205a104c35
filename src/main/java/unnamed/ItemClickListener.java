/*
 * Opens a promoted app when its icon is tapped: an installed item is launched through
 * CrossPromotionManager.openApp and any other item goes to openPromotionUrl. The installed flag is
 * read at the moment of the click.
 */
package unnamed;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final GridAdapter adapter;
    final PromotionItem item;

    ItemClickListener(GridAdapter adapter, PromotionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.installed) {
            CrossPromotionManager.getInstance().openApp(item);
        } else {
            CrossPromotionManager.getInstance().openPromotionUrl(item);
        }
    }
}
