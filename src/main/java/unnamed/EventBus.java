/*
 * Process-wide registry that maps an event type string to the listeners added for it and calls
 * each of them, in the order they were added, when a result is dispatched. Listeners stay
 * registered until removeListener is called with the same type and instance.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventBus {

    private static EventBus instance = null;

    // 线程不安全
    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Raw map from event type to an ArrayList of ResultListener; a list is created on the first
     * add and is kept even after it becomes empty.
     */
    private Map listeners = new HashMap();

    public void addListener(String eventType, ResultListener listener) {
        if (TextUtils.isEmpty(eventType) || listener == null) {
            return;
        }

        ArrayList<ResultListener> list;
        if (listeners.containsKey(eventType)) {
            list = (ArrayList<ResultListener>) listeners.get(eventType);
        } else {
            list = new ArrayList(1);
            listeners.put(eventType, list);
        }

        // Adding the same listener twice stores it twice, so it is called twice per dispatch and
        // needs two removals.
        list.add(listener);
    }

    public void dispatchResult(String eventType, RequestResult response) {
        // Empty or null types, null listeners and null responses are ignored without any error.
        if (TextUtils.isEmpty(eventType) || response == null) {
            return;
        }

        if (listeners.containsKey(eventType)) {
            ArrayList<ResultListener> list = (ArrayList<ResultListener>) listeners.get(eventType);
            // Listeners must not add or remove listeners for the same type from inside onResult,
            // since changing the list during this loop makes ArrayList throw
            // ConcurrentModificationException.
            for (ResultListener listener : list) {
                listener.onResult(response);
            }
        }
    }

    public void removeListener(String eventType, ResultListener listener) {
        if (TextUtils.isEmpty(eventType) || listener == null) {
            return;
        }

        if (listeners.containsKey(eventType)) {
            ArrayList<ResultListener> list = (ArrayList<ResultListener>) listeners.get(eventType);
            list.remove(listener);
        }
    }

}
