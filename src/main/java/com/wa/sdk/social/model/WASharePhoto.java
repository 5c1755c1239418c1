/*
 * Describes a photo to share: a bitmap and/or image URI, a user-generated flag and a caption, set
 * on the Builder and copied into final fields when build() calls the constructor.
 */
package com.wa.sdk.social.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;

public class WASharePhoto {
    private final Bitmap  bitmap;
    private final Uri     imageUri;
    /**
     * False unless the builder set it, since the builder field starts at the boolean default.
     */
    private final boolean userGenerated;
    private final String  caption;

    public WASharePhoto(Builder builder) {
        bitmap = builder.bitmap;
        imageUri = builder.imageUri;
        userGenerated = builder.userGenerated;
        caption = builder.caption;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Nullable
    public Uri getImageUri() {
        return imageUri;
    }

    public boolean getUserGenerated() {
        return userGenerated;
    }

    /**
     * Not marked nullable, but it is null when the builder never set a caption.
     */
    public String getCaption() {
        return caption;
    }

    public static final class Builder implements WAShareContentBuilder<WASharePhoto, Builder> {
        private Bitmap  bitmap;
        private Uri     imageUri;
        private boolean userGenerated;
        private String  caption;

        public Builder setBitmap(@Nullable Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setImageUri(@Nullable Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public Builder setUserGenerated(boolean userGenerated) {
            this.userGenerated = userGenerated;
            return this;
        }

        public Builder setCaption(@Nullable String caption) {
            this.caption = caption;
            return this;
        }

        /**
         * Package-private reads of the builder's pending URI and bitmap, usable by code in this
         * package before build().
         */
        Uri getImageUri() {
            return imageUri;
        }

        Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public WASharePhoto build() {
            return new WASharePhoto(this);
        }
    }
}
