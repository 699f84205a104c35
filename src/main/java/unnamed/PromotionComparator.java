/*
 * Orders promotion items for display. Installed apps come before uninstalled ones. Installed apps
 * sort by descending click count, then ascending order; uninstalled apps sort by ascending order
 * only.
 */
package unnamed;

import java.util.Comparator;

class PromotionComparator implements Comparator {
    final PromotionStore owner;

    PromotionComparator(PromotionStore owner) {
        this.owner = owner;
    }

    /**
     * Example: installed items with 5 and 2 clicks compare as -1, so the 5-click item comes first.
     * Equal clicks with orders 4 and 1 give 1, putting order 1 first.
     */
    public int comparePromotions(PromotionItem item1, PromotionItem item2) {
        //1. compare click count.
        //2. compare order

        int reorderlt = -1;
        int reordermt = 1;

        if(item1.installed) {
            if(!item2.installed)
                return reorderlt;
            else {
                if(item1.clickCount < item2.clickCount) {
                    return reordermt;
                } else if(item1.clickCount == item2.clickCount) {
                    if(item1.order > item2.order)
                        return reordermt;
                    if(item1.order == item2.order)
                        return 0;
                }
            }
        } else {
            if(item2.installed)
                return reordermt;
            if(item1.order > item2.order) {
                return reordermt;
            }
            if(item1.order == item2.order)
                return 0;
        }

        // Reached when item1 ranks higher: it has more clicks, or a lower order.
        return reorderlt;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Arguments that are not PromotionItem throw ClassCastException.
        return comparePromotions((PromotionItem)lhs, (PromotionItem)rhs);
    }
}
