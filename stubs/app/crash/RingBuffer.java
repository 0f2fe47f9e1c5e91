// Stand-in: the iProov SDK's ring buffer of samples (R8-merged; kind 3 keeps doubles): add overwrites the oldest, count is the number added.
package app.crash;

public final class RingBuffer {
    public final Object values;
    public int count;

    public RingBuffer(int size, int kind) {
        this.values = new double[size];
    }

    public synchronized void add(double value) {
        double[] array = (double[]) values;
        array[count % array.length] = value;
        count++;
    }
}
