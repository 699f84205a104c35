package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Static once-a-second scheduler. init must run first, since adds are ignored while the lists are
 * null.
 */
public class AdRefresher {
    private static List mList = null;
    private static List pendingTasks = null;
    private static Timer timer = null;
    private static boolean paused = false;

    /**
     * Cancels the timer, so refreshes stop until init schedules a new one.
     */
    public static void reset() {
        if (timer != null)
            timer.cancel();
        mList.clear();
        pendingTasks.clear();
    }

    static void refreshAll() {
        try {
            // pending tasks run even while paused
            if (pendingTasks != null) {
                for (Iterator it = pendingTasks.iterator(); it.hasNext();) {
                    Refreshable task = (Refreshable)it.next();
                    task.refresh();
                }
            }

            if (mList != null && !paused) {
                for (Iterator it = mList.iterator(); it.hasNext();) {
                    Refreshable task = (Refreshable)it.next();
                    task.refresh();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void addTask(Refreshable task) {
        // Null and duplicate tasks are ignored.
        if (mList != null && task != null && !mList.contains(task))
            mList.add(task);
    }

    public static void addPendingTask(Refreshable task) {
        if (pendingTasks != null && task != null && !pendingTasks.contains(task))
            pendingTasks.add(task);
    }

    public static void init() {
        // Copy-on-write lists let tasks be added while the Timer thread iterates.
        mList = new CopyOnWriteArrayList();
        pendingTasks = new CopyOnWriteArrayList();
        timer = new Timer();
        // First run after one second, then every second.
        timer.schedule(new RefreshAllTask(), 1 * 1000, 1 * 1000);
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

}
