// Stand-in: minified name of kotlin.Pair (final there, so a pair of the same shape that hands on through toPair).
package w10;

public final class h_2<A, B> {
    private final A first;
    private final B second;

    public h_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
