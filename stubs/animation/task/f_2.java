// Stand-in: minified name of com.airbnb.lottie.LottieComposition, handed on to it.
package animation.task;

public class f_2 extends com.airbnb.lottie.LottieComposition {
}
