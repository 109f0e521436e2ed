/*
 * Stores a directed weighted graph as a vertex set, a set of Edge objects, and a source-to-target
 * weight map that set and remove keep in step with the edge set. targets reads the nested map
 * directly, while sources scans a copy of the edge set through Tools.assignThread. Every query
 * returns a new collection.
 */
package graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tools.Tools;

/**
 * An implementation of Graph.
 */
public class ConcreteEdgesGraph<L> implements Graph<L> {
    private final Set<L> vertices;
    private final Set<Edge<L>> edges;
    // source -> (target -> weight), kept alongside edges for fast target lookups
    private final Map<L, Map<L, Float>> tGraph;

    {
        vertices = new HashSet<>();
        edges = new HashSet<>();
        tGraph = new HashMap<>();
    }

    /**
     * Always returns true, so it can sit inside an assert.
     */
    public boolean checkRep() {
        for (Edge<L> i : edges)
            assert i.checkRep();
        return true;
    }

    @Override
    public boolean add(L vertex) {
        return vertices.add(vertex);
    }

    @Override
    public void set(L source, L target, float weight) {
        Edge<L> e = new Edge<>(source, target);
        Map<L, Float> s = tGraph.get(source);
        // A zero weight deletes the edge from both structures, so set(a, b, 0) drops a->b.
        if (weight == 0) {
            edges.remove(e);
            // s is null when the source has never had an outgoing edge.
            if (s != null)
                s.remove(target);
        } else {
            e.setWeight(weight);
            // If an equal edge is already stored, add alone would keep it, so it is removed first.
            edges.remove(e);
            edges.add(e);
            if (s == null) {
                s = new HashMap<>(1);
                s.put(target, weight);
                tGraph.put(source, s);
            } else
                s.put(target, weight);
        }
    }

    @Override
    public boolean remove(L vertex) {
        if (vertices.remove(vertex)) {
            // Drops the vertex as a source key, as a target in every inner map, and from every
            // edge touching it.
            tGraph.remove(vertex);
            tGraph.values().forEach(m -> m.remove(vertex));
            edges.removeIf(x -> x.from.equals(vertex) || x.to.equals(vertex));
            return true;
        } else
            return false;
    }

    @Override
    public Set<L> vertices() {
        return new HashSet<>(vertices);
    }

    @Override
    public Map<Object[], Float> edges() {
        Map<Object[], Float> r = new HashMap<>();
        // Each key is a new array, and arrays hash by identity, so looking up with another
        // [source, target] array will not find the entry.
        edges.forEach(e -> r.put(new Object[]{e.from, e.to}, e.getWeight()));
        return r;
    }

    @Override
    public Map<L, Float> sources(L target) {
        Map<L, Float> r = new HashMap<>();
        try {
            Tools.assignThread(new ArrayList<>(edges), es -> es.forEach(i -> {
                if (i.to.equals(target))
                    synchronized (r) {
                        r.put(i.from, i.getWeight());
                    }
            }), 3000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // After an interrupt, the flag is set again and the sources gathered so far are returned.
        return r;
    }

    @Override
    public Map<L, Float> targets(L source) {
        // An unknown source yields an empty map.
        return new HashMap<>(tGraph.getOrDefault(source, new HashMap<>()));
    }

}
