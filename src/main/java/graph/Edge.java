package graph;

import java.util.Objects;

/**
 * A weighted edge from a source to a target; equal edges have the same ends, whatever the weight.
 */
class Edge<L> {
    final L from;
    final L to;
    private float weight;

    Edge(L from, L to) {
        this.from = from;
        this.to = to;
    }

    float getWeight() {
        return weight;
    }

    void setWeight(float weight) {
        this.weight = weight;
    }

    boolean checkRep() {
        return from != null && to != null && weight != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Edge<?> e && Objects.equals(from, e.from) && Objects.equals(to, e.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to);
    }

}
