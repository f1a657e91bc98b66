package com.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image (an http(s) URL or a local file path) with Glide; the caller ends with
 * into(imageView). A null or empty URL shows the placeholder.
 */
public class ImageLoaderImpl {

    private static final int CORNER_RADIUS_PX = 16;

    public RequestBuilder<?> loadImage(Context context, String url, ImageLoaderOptions options) {
        RequestManager manager = Glide.with(context);
        RequestBuilder<?> builder = options.asBitmap ? manager.asBitmap() : manager.asDrawable();
        RequestOptions requestOptions = new RequestOptions();
        if (options.width > 0 && options.height > 0) {
            requestOptions = requestOptions.override(options.width, options.height);
        }
        if (options.roundCorner) {
            requestOptions = requestOptions.transform(new RoundedCorners(CORNER_RADIUS_PX));
        }
        if (options.placeholder != 0) {
            requestOptions = requestOptions.placeholder(options.placeholder).error(options.placeholder);
        }
        return builder.load(url == null || url.isEmpty() ? null : url).apply(requestOptions);
    }
}
