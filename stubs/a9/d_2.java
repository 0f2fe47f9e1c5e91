// Stand-in: minified name of com.airbnb.lottie.value.ScaleXY, handed on to it.
package a9;

public class d_2 extends com.airbnb.lottie.value.ScaleXY {
}
