// Stand-in: com.airbnb.lottie.LottieListener under the tree's renamed package, handed on to it.
package animation.task;

public interface LottieListener<T> extends com.airbnb.lottie.LottieListener<T> {
}
