/*
 * Pairs a displayed adapter with the parameters it was shown with.
 */
package unnamed;

public class AdHolder {
    public AdAdapter adapter;
    public Object[] mParams;

    public AdHolder(AdAdapter adapter, Object[] params) {
        this.adapter = adapter;
        this.mParams = params;
    }
}
