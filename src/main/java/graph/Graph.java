package graph;

import java.util.Map;
import java.util.Set;

/**
 * An interface of mutable and directed graph.
 */
public interface Graph<L> {

    /**
     * Create a new empty graph.
     */
    static <L> Graph<L> empty() {
        // Each call returns a new, independent graph. In it a weight of 0 passed to set removes
        // the edge, and set does not add source or target as vertices.
        return new ConcreteEdgesGraph<>();
    }

    /**
     * Add a new vertex to the graph.
     */
    boolean add(L vertex);

    /**
     * Set the weight from the specified source to the target.
     */
    void set(L source, L target, float weight);

    /**
     * Remove the vertex from the graph, also remove edges related to the vertex.
     */
    boolean remove(L vertex);

    /**
     * Get a set of vertices in the graph.
     */
    Set<L> vertices();

    /**
     * Get a map of all edges, key is a Object array in below: [source, target].
     */
    Map<Object[], Float> edges();

    /**
     * Get the source vertices that connected to the specified target.
     */
    Map<L, Float> sources(L target);

    /**
     * Get the target vertices that are connected to the specified source.
     */
    Map<L, Float> targets(L source);

}
