/*
 * Common shape for share builders: build returns the finished value of type P.
 */
package com.wa.sdk.social.model;

/**
 * 分享内容构建器
 * @param <P> 构建出的类型
 * @param <B> 构建器自身的类型
 */
public interface WAShareContentBuilder<P, B> {

    P build();
}
