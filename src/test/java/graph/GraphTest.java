/*
 * JUnit tests of the behaviour expected from graphs made by Graph.empty(): adding and removing
 * vertices, creating, reweighting and deleting edges through set, and reading edges, vertices,
 * targets and sources. Edge maps are compared by content through a helper that rekeys them.
 */
package graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class GraphTest {

    private static Map<List<Object>, Float> edges(Graph<?> g) {
        Map<List<Object>, Float> r = new HashMap<>();
        // Edge keys are arrays, whose equals compares identity, so each is wrapped with
        // Arrays.asList; ["a","b"] then equals List.of("a","b") as a map key.
        g.edges().forEach((k, w) -> r.put(Arrays.asList(k), w));
        return r;
    }

    @Test
    public void emptyGraphsAreIndependent() {
        Graph<String> a = Graph.empty();
        Graph<String> b = Graph.empty();
        a.add("x");
        a.set("x", "y", 1);
        assertTrue(b.vertices().isEmpty());
        assertTrue(b.edges().isEmpty());
    }

    @Test
    public void addIsTrueOnlyWhenNew() {
        Graph<String> g = Graph.empty();
        assertTrue(g.add("a"));
        assertFalse(g.add("a"));
    }

    @Test
    public void setAddsChangesAndRemovesEdges() {
        Graph<String> g = Graph.empty();
        // Weight 0 on an absent edge is expected to create nothing.
        g.set("a", "b", 0);
        g.set("a", "b", 2);
        g.set("a", "c", 3);
        // A second set on the same pair replaces the weight (2 becomes 5) rather than adding a
        // parallel edge.
        g.set("a", "b", 5);
        assertEquals(Map.of(List.of("a", "b"), 5f, List.of("a", "c"), 3f), edges(g));
        g.set("a", "b", 0);
        assertEquals(Map.of(List.of("a", "c"), 3f), edges(g));
        // set alone is expected to add no vertices, since none were added here.
        assertTrue(g.vertices().isEmpty());
    }

    @Test
    public void verticesIsACopy() {
        Graph<String> g = Graph.empty();
        g.add("a");
        g.add("b");
        Set<String> v = g.vertices();
        assertEquals(Set.of("a", "b"), v);
        v.clear();
        assertEquals(Set.of("a", "b"), g.vertices());
    }

    @Test
    public void targetsFollowSet() {
        Graph<String> g = Graph.empty();
        g.set("a", "b", 2);
        g.set("a", "c", 3);
        g.set("a", "c", 0);
        assertEquals(Map.of("b", 2f), g.targets("a"));
        assertEquals(Map.of(), g.targets("c"));
    }

    @Test
    public void sourcesOverSeveralThreads() {
        Graph<Integer> g = Graph.empty();
        Map<Integer, Float> expected = new HashMap<>();
        // Each i from 1 to 7000 points to vertex 0 with weight i, so sources(0) must return all
        // 7000 entries.
        for (int i = 1; i <= 7000; i++) {
            g.set(i, 0, i);
            expected.put(i, (float) i);
        }
        // An outgoing edge of 0 must not appear among its sources.
        g.set(0, 1, 1);
        assertEquals(expected, g.sources(0));
        assertEquals(Map.of(), g.sources(-1));
    }

    @Test
    public void removeDropsVertexAndItsEdges() {
        Graph<String> g = Graph.empty();
        g.add("a");
        g.add("b");
        g.add("d");
        g.set("a", "b", 1);
        g.set("b", "a", 2);
        g.set("b", "c", 3);
        // x and y occur only in this edge and are never added as vertices.
        g.set("x", "y", 5);
        assertTrue(g.remove("a"));
        assertEquals(Set.of("b", "d"), g.vertices());
        assertEquals(Map.of(List.of("b", "c"), 3f, List.of("x", "y"), 5f), edges(g));
        assertEquals(Map.of("c", 3f), g.targets("b"));
        assertEquals(Map.of(), g.sources("b"));
        assertTrue(g.remove("d"));
        // remove is false for x because x was never added, and its edge x->y is expected to
        // survive.
        assertFalse(g.remove("x"));
        assertEquals(Map.of("y", 5f), g.targets("x"));
        assertEquals(Map.of("x", 5f), g.sources("y"));
    }

    @Test
    public void checkRepHoldsAfterChanges() {
        // The cast fails with ClassCastException unless Graph.empty() returns a
        // ConcreteEdgesGraph.
        ConcreteEdgesGraph<String> g = (ConcreteEdgesGraph<String>) Graph.<String>empty();
        g.set("a", "b", 1);
        g.set("a", "b", 2);
        assertTrue(g.checkRep());
    }

}
