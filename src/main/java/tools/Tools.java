package tools;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Helpers for running work in threads.
 */
public class Tools {

    /**
     * Run the task on each consecutive part of at most n elements of the list, a thread a part,
     * and wait for all of them.
     */
    public static <T> void assignThread(List<T> list, Consumer<List<T>> task, int n) throws InterruptedException {
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < list.size(); i += n) {
            List<T> part = list.subList(i, Math.min(i + n, list.size()));
            Thread t = new Thread(() -> task.accept(part));
            threads.add(t);
            t.start();
        }
        for (Thread t : threads)
            t.join();
    }

}
