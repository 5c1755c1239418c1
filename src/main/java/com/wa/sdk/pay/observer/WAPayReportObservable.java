/*
 * Broadcasts a payment report's success or failure to each registered observer while holding the
 * inherited list's lock.
 */
package com.wa.sdk.pay.observer;

import com.wa.sdk.common.observer.WAObservable;
import com.wa.sdk.pay.model.WAPayReportBean;

public class WAPayReportObservable extends WAObservable<WAPayReportObserver> {

	public void notifyReportSuccess(WAPayReportBean bean) {
		synchronized (mObservers) {
			// Counting down means removing the entry at the current index does not shift entries
			// still to be visited.
			for (int i = mObservers.size() - 1; i >= 0; i--) {
				mObservers.get(i).onReportSuccess(bean);
			}
		}
	}

	public void notifyReportError(WAPayReportBean bean, boolean retryOnNetWorkError) {
		synchronized (mObservers) {
			for (int i = mObservers.size() - 1; i >= 0; i--) {
				mObservers.get(i).onReportError(bean, retryOnNetWorkError);
			}
		}
	}
}
