/*
 * Builds a three-vertex weighted graph with Graph's add and set calls, then prints its vertices,
 * each edge with its weight, and two neighbour maps.
 */
import graph.Graph;

/**
 * Builds a small graph and prints it.
 */
public class Example {

    public static void main(String[] args) {
        Graph<String> g = Graph.empty();
        g.add("a");
        g.add("b");
        g.add("c");
        g.set("a", "b", 2);
        g.set("a", "c", 3);
        g.set("c", "b", 1);
        // Weight 0 on an existing edge removes it, as GraphTest expects of set.
        g.set("a", "c", 0);
        System.out.println("vertices: " + g.vertices());
        g.edges().forEach((k, w) -> System.out.println("edge: " + k[0] + " -> " + k[1] + " " + w));
        System.out.println("sources of b: " + g.sources("b"));
        System.out.println("targets of a: " + g.targets("a"));
    }

}
