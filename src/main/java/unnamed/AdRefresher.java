/*
 * Runs registered Refreshable tasks once a second on a Timer thread. init must be called first,
 * because it creates both task lists and starts the timer; before that, addTask and
 * addUnpausableTask drop tasks silently. pause and resume only toggle a flag, and refreshAll
 * checks that flag for ordinary tasks.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRefresher {
    private static List tasks = null;
    private static List unpausableTasks = null;
    private static Timer timer = null;
    private static boolean paused = false;

    public static void reset() {
        if (timer != null)
            timer.cancel();
        tasks.clear();
        unpausableTasks.clear();
    }

    static void refreshAll() {
        // An exception from one task skips the rest of this tick. Catching it keeps it from
        // leaving the TimerTask, where it would cancel the Timer.
        try {
            // unpausable tasks run even while paused
            if (unpausableTasks != null) {
                for (Iterator it = unpausableTasks.iterator(); it.hasNext();) {
                    Refreshable task = (Refreshable)it.next();
                    task.refresh();
                }
            }

            if (tasks != null && !paused) {
                for (Iterator it = tasks.iterator(); it.hasNext();) {
                    Refreshable task = (Refreshable)it.next();
                    task.refresh();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void addTask(Refreshable task) {
        // Null tasks and tasks already registered, compared with equals, are ignored.
        if (tasks != null && task != null && !tasks.contains(task))
            tasks.add(task);
    }

    public static void addUnpausableTask(Refreshable task) {
        if (unpausableTasks != null && task != null && !unpausableTasks.contains(task))
            unpausableTasks.add(task);
    }

    public static void init() {
        // Copy-on-write lists let the timer thread iterate while other threads add tasks.
        tasks = new CopyOnWriteArrayList();
        unpausableTasks = new CopyOnWriteArrayList();
        timer = new Timer();
        // The first run comes after one second, then one every second.
        timer.schedule(new RefreshAllTask(), 1 * 1000, 1 * 1000);
    }

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }

}
