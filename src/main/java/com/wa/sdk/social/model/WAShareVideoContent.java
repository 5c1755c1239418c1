/*
 * Share payload for a video, with an optional title, description and preview photo on top of the
 * common share fields. Its Builder collects these alongside the base builder's fields, and build()
 * passes the builder to the private constructor, which copies everything into final fields.
 */
package com.wa.sdk.social.model;

import android.support.annotation.Nullable;

public class WAShareVideoContent extends WAShareContent<WAShareVideoContent, WAShareContent.Builder> {
    private final String         contentDescription;
    private final String         contentTitle;
    private final WASharePhoto previewPhoto;
    private final WAShareVideo  video;

    private WAShareVideoContent(Builder builder) {
        super(builder);
        contentDescription = builder.contentDescription;
        contentTitle = builder.contentTitle;
        previewPhoto = builder.previewPhoto;
        video = builder.video;
    }

    @Nullable
    public String getContentDescription() {
        return contentDescription;
    }

    @Nullable
    public String getContentTitle() {
        return contentTitle;
    }

    @Nullable
    public WASharePhoto getPreviewPhoto() {
        return previewPhoto;
    }

    @Nullable
    public WAShareVideo getVideo() {
        return video;
    }

    public static final class Builder extends WAShareContent.Builder<WAShareVideoContent, Builder> {
        private String         contentDescription;
        private String         contentTitle;
        private WASharePhoto previewPhoto;
        private WAShareVideo video;

        public Builder setContentDescription(@Nullable String contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder setContentTitle(@Nullable String contentTitle) {
            this.contentTitle = contentTitle;
            return this;
        }

        /**
         * Null is accepted and clears any preview photo set earlier.
         */
        public Builder setPreviewPhoto(@Nullable WASharePhoto previewPhoto) {
            this.previewPhoto = previewPhoto;
            return this;
        }

        public Builder setVideo(@Nullable WAShareVideo video) {
            // A null video returns early, so an earlier video stays set; unlike the other setters,
            // this one cannot clear its field.
            if (video == null) {
                return this;
            }
            this.video = video;
            return this;
        }

        @Override
        public WAShareVideoContent build() {
            return new WAShareVideoContent(this);
        }
    }
}
