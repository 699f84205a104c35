/*
 * Orders adapters from highest to lowest price by passing the arguments to Double.compare in
 * reverse; used to sort ad lists before a pick.
 */
package unnamed;

import java.util.Comparator;

class AdEcpmComparator implements Comparator {
    final AdPoolManager adPool;

    AdEcpmComparator(AdPoolManager pool) {
        this.adPool = pool;
    }

    public int compareByEcpm(AdAdapter first, AdAdapter second) {
        return Double.compare(second.getPrice(), first.getPrice());
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareByEcpm((AdAdapter) first, (AdAdapter) second);
    }
}
