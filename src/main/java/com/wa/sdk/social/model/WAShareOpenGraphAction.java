/*
 * Open graph action whose typed values live in WAShareOpenGraphValueContainer and which adds only
 * an action type; instances come only from Builder.build, since the constructor is private.
 */
package com.wa.sdk.social.model;

import android.support.annotation.Nullable;

/**
 * Open graph action: an action type and its typed values.
 */
public final class WAShareOpenGraphAction extends WAShareOpenGraphValueContainer<WAShareOpenGraphAction, WAShareOpenGraphAction.Builder> {
    private final String actionType;

    private WAShareOpenGraphAction(Builder builder) {
        super(builder);
        actionType = builder.actionType;
    }

    @Nullable
    public String getActionType() {
        return actionType;
    }

    public static final class Builder extends WAShareOpenGraphValueContainer.Builder<WAShareOpenGraphAction, Builder> {
        private String actionType;

        /**
         * Null is accepted and is then what getActionType returns; setters may be called in any
         * order before build.
         */
        public Builder setActionType(@Nullable String actionType) {
            this.actionType = actionType;
            return this;
        }

        @Override
        public WAShareOpenGraphAction build() {
            return new WAShareOpenGraphAction(this);
        }
    }
}
