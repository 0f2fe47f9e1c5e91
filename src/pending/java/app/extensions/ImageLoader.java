/*
 * Loads an image list item into an AppCompatImageView with Glide. When the item carries
 * authorization headers, they are copied into LazyHeaders and paired with the item's URI as a
 * GlideUrl model; otherwise the bare URI is the model. The request is then chained with a started,
 * single-color CircularProgressDrawable and with a second request for the item's thumbnail URI. A
 * center-crop transformation is added only when forceCenterCrop is set, and the finished request
 * is loaded into the view.
 */
package app.extensions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import app.listitems2.ImageViewListItem;

import bitmap.CropTransformation;
import bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.solsario.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.GlideUrl;
import model.LazyHeaderFactory;
import model.LazyHeaders;

import progress.CircularProgressDrawable;

public final class ImageLoader {
    public static final void loadImage(final AppCompatImageView imageView, final ImageViewListItem item, final Context context) {
        final RequestManager requestManager = Glide.with(imageView);
        final Uri uri = item.uri;
        Object glideUrl;
        if (item.authorizationHeaders == null) {
            glideUrl = null;
        } else {
            final LazyHeaders.Builder builder = new LazyHeaders.Builder();
            // Every header except a User-Agent, while the default is still in place, is appended
            // to the list under its key, so values for the same key accumulate.
            for (final Map.Entry<String, String> entry : item.authorizationHeaders.entrySet()) {
                final String entryKey = entry.getKey();
                final String value = entry.getValue();
                final LazyHeaders.StringHeaderFactory buildingBlock = new LazyHeaders.StringHeaderFactory(value);
                if (!builder.isUserAgentDefault || !"User-Agent".equalsIgnoreCase(entryKey)) {
                    // The builder's map may already be shared with a built LazyHeaders, so it is
                    // copied before it is changed.
                    builder.copyIfNecessary();
                    List<LazyHeaderFactory> factories;
                    if ((factories = builder.headers.get(entryKey)) == null) {
                        factories = new ArrayList<>();
                        builder.headers.put(entryKey, factories);
                    }
                    factories.add(buildingBlock);
                } else {
                    // A custom User-Agent replaces the default one instead of being appended
                    builder.copyIfNecessary();
                    List<LazyHeaderFactory> userAgentFactories;
                    if ((userAgentFactories = builder.headers.get(entryKey)) == null) {
                        userAgentFactories = new ArrayList<>();
                        builder.headers.put(entryKey, userAgentFactories);
                    }
                    // Clearing first leaves the custom value as the only User-Agent factory.
                    userAgentFactories.clear();
                    userAgentFactories.add(buildingBlock);
                    // Clearing the flag makes any later User-Agent entry take the append branch
                    // instead of replacing.
                    if (builder.isUserAgentDefault && "User-Agent".equalsIgnoreCase(entryKey)) {
                        builder.isUserAgentDefault = false;
                    }
                }
            }
            final String string = uri.toString();
            // Setting this after the build means a later builder change copies the map rather than
            // altering the headers that were just handed out.
            builder.copyOnModify = true;
            final LazyHeaders lazyHeaders = new LazyHeaders(builder.headers);
            glideUrl = new GlideUrl(string, lazyHeaders);
        }
        final Object model;
        // A null header map selects the Uri, while any non-null map, even an empty one, selects a
        // GlideUrl built from uri.toString().
        if (glideUrl != null) {
            model = glideUrl;
        } else {
            model = uri;
        }
        final Glide glide = requestManager.glide;
        final Context requestContext = requestManager.context;
        // The request is built on the image view's RequestManager with Drawable as its resource
        // class.
        final RequestBuilder<Drawable> request = new RequestBuilder<Drawable>(glide, requestManager, Drawable.class, requestContext).y(model);
        final CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
        progressDrawable.c(1);
        final int[] colors = new int[1];
        // A one-element color array makes the spinner draw in a single tint.
        colors[0] = context.getColor(R.color.colorTintPrimary);
        final CircularProgressDrawable.Ring ring = progressDrawable.mRing;
        ring.mColors = colors;
        ring.a(0);
        ring.a(0);
        progressDrawable.invalidateSelf();
        // The drawable is started before it is handed to the request, so it animates as soon as it
        // is shown.
        progressDrawable.start();
        final RequestBuilder<Drawable> progressRequest = (RequestBuilder<Drawable>) request.i(progressDrawable);
        final RequestManager requestManager2 = Glide.with(imageView);
        final Context requestContext2 = requestManager2.context;
        final Glide glide2 = requestManager2.glide;
        // A separate request is built from its own RequestManager for the view, pointing at
        // thumbnailUri rather than at the main model.
        final RequestBuilder<Drawable> thumbnailRequest = new RequestBuilder<Drawable>(glide2, requestManager2, Drawable.class, requestContext2).y(item.thumbnailUri);
        RequestBuilder<Drawable> finalRequest = (RequestBuilder<Drawable>) progressRequest.A(thumbnailRequest);
        // Without this flag, no transformation is added here.
        if (item.forceCenterCrop) {
            finalRequest = (RequestBuilder<Drawable>) finalRequest.q(DownsampleStrategy.c, new CropTransformation());
        }

        // into starts the load, so every option must be applied to the builder before this call.
        finalRequest.into(imageView);
    }
}
