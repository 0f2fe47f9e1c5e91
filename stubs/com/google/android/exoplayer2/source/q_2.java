// Stand-in: minified name of com.google.android.exoplayer2.source.SequenceableLoader, handed on to it:
// b getBufferedPositionUs, d continueLoading, e getNextLoadPositionUs, g reevaluateBuffer.
package com.google.android.exoplayer2.source;

public interface q_2 extends SequenceableLoader {
    long b();

    boolean d(long positionUs);

    long e();

    void g(long positionUs);

    @Override
    default long getBufferedPositionUs() {
        return b();
    }

    @Override
    default boolean continueLoading(long positionUs) {
        return d(positionUs);
    }

    @Override
    default long getNextLoadPositionUs() {
        return e();
    }

    @Override
    default void reevaluateBuffer(long positionUs) {
        g(positionUs);
    }
}
