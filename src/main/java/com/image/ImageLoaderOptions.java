/*
 * Holds the settings that ImageLoaderImpl reads from these package-private fields. Instances come
 * only from Builder, because the constructor is private. The defaults are a drawable, no resize,
 * square corners and no placeholder (0).
 */
package com.image;

import androidx.annotation.DrawableRes;

/**
 * How ImageLoaderImpl loads an image: as a bitmap or not, resized, with round corners, with a
 * placeholder.
 */
public class ImageLoaderOptions {

    boolean asBitmap;
    int width;
    int height;
    boolean roundCorner;
    @DrawableRes
    int placeholder;

    private ImageLoaderOptions() {
    }

    public static class Builder {
        /**
         * The builder fills one instance and build returns that same object, so setters called
         * after build change options already handed out.
         */
        private final ImageLoaderOptions options = new ImageLoaderOptions();

        public Builder asBitmap() {
            options.asBitmap = true;
            return this;
        }

        /**
         * Both values must be above zero for ImageLoaderImpl to apply them; override(300, 0) is
         * ignored.
         */
        public Builder override(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        public Builder roundCorner() {
            options.roundCorner = true;
            return this;
        }

        public Builder placeholder(@DrawableRes int placeholder) {
            options.placeholder = placeholder;
            return this;
        }

        public ImageLoaderOptions build() {
            return options;
        }
    }
}
