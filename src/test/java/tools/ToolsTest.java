/*
 * Checks that Tools.assignThread hands each consecutive part of at most three elements to the task
 * once.
 */
package tools;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class ToolsTest {

    @Test
    public void assignThreadRunsEachPartOnce() throws InterruptedException {
        List<List<Integer>> parts = Collections.synchronizedList(new ArrayList<>());
        Tools.assignThread(List.of(0, 1, 2, 3, 4, 5, 6), p -> parts.add(new ArrayList<>(p)), 3);
        // Threads finish in any order, so parts are sorted by first element.
        parts.sort(Comparator.comparing(p -> p.get(0)));
        assertEquals(List.of(List.of(0, 1, 2), List.of(3, 4, 5), List.of(6)), parts);
    }

}
