// Stand-in: the Glide target (ViewTarget of an ImageView) that RequestBuilder.into returns, under the name the composer's animator listener keeps it by.
package app.animation

typealias AnimationCallback = com.bumptech.glide.request.target.ViewTarget<android.widget.ImageView, android.graphics.drawable.Drawable>
