/*
 * Immutable share value naming a video by its local Uri, made through its Builder.
 */
package com.wa.sdk.social.model;

import android.net.Uri;
import android.support.annotation.Nullable;

/**
 * A video to share, by its local Uri.
 */
public class WAShareVideo {
    private final Uri localUrl;

    /**
     * Public, so a builder can also be passed in directly; a builder whose setLocalUrl was never
     * called yields a null Uri.
     */
    public WAShareVideo(Builder builder) {
        localUrl = builder.localUrl;
    }

    @Nullable
    public Uri getLocalUrl() {
        return localUrl;
    }

    public static final class Builder implements WAShareContentBuilder<WAShareVideo, Builder> {
        private Uri localUrl;

        public Builder setLocalUrl(@Nullable Uri localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        @Override
        public WAShareVideo build() {
            return new WAShareVideo(this);
        }
    }
}
