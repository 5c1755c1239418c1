/*
 * Base for share payloads built with a fluent builder: a subclass builder collects the message,
 * content URI, people ids, place id and ref, and the protected constructor copies them into final
 * fields when the subclass's build() runs. The self-type parameter B lets the base setters return
 * the subclass builder, so base and subclass setters chain in any order. Builder calls made after
 * construction do not change an already built object.
 */
package com.wa.sdk.social.model;

import android.net.Uri;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public abstract class WAShareContent<P extends WAShareContent, B extends WAShareContent.Builder>{
    private final String          message;
    private final Uri             contentUri;
    private final List<String>    peopleIds;
    private final String          placeId;
    private final String          ref;

    protected WAShareContent(Builder builder) {
        message = builder.message;
        contentUri = builder.contentUri;
        peopleIds = builder.peopleIds;
        placeId = builder.placeId;
        ref = builder.ref;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public Uri getContentUri() {
        return contentUri;
    }

    @Nullable
    public List<String> getPeopleIds() {
        return peopleIds;
    }

    @Nullable
    public String getPlaceId() {
        return placeId;
    }

    @Nullable
    public String getRef() {
        return ref;
    }

    /**
     * build() is not defined here; it comes from WAShareContentBuilder and each concrete subclass
     * overrides it.
     */
    public static abstract class Builder<P extends WAShareContent, B extends Builder> implements WAShareContentBuilder<P, B> {
        private String       message;
        private Uri          contentUri;
        private List<String> peopleIds;
        private String       placeId;
        private String       ref;

        public B setMessage(@Nullable String message) {
            this.message = message;
            // Unchecked cast to the subclass builder; it holds because each subclass passes its
            // own builder class as B.
            return (B) this;
        }

        public B setContentUri(@Nullable Uri contentUri) {
            this.contentUri = contentUri;
            return (B) this;
        }

        public B setPeopleIds(@Nullable List<String> peopleIds) {
            // Wraps the list in a read-only view, so it cannot be changed through getPeopleIds,
            // though later changes to the caller's own list still show through.
            this.peopleIds = peopleIds == null ? null : Collections.unmodifiableList(peopleIds);
            return (B) this;
        }

        public B setPlaceId(@Nullable String placeId) {
            this.placeId = placeId;
            return (B) this;
        }

        public B setRef(@Nullable String ref) {
            this.ref = ref;
            return (B) this;
        }
    }
}
