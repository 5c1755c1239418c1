/*
 * Keeps a duplicate-free list of observers that subclasses notify; registering and unregistering
 * synchronise on the list itself.
 */
package com.wa.sdk.common.observer;

import java.util.ArrayList;

/**
 * 被观察者基类。Subclasses notify the observers in mObservers while holding its lock.
 * @param <T> 观察者类型
 */
public abstract class WAObservable<T> {

    /**
     * Also the lock: being reentrant, it lets an observer unregister itself from inside a
     * notification on the notifying thread.
     */
    protected final ArrayList<T> mObservers = new ArrayList<T>();

    /**
     * Null and an observer already registered are ignored.
     */
    public void registerObserver(T observer) {
        synchronized (mObservers) {
            if (null != observer && !mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }
    }

    public void unregisterObserver(T observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }
}
