/*
 * Callback base for payment report outcomes; the observable in this package invokes both protected
 * methods.
 */
package com.wa.sdk.pay.observer;

import com.wa.sdk.pay.model.WAPayReportBean;

public abstract class WAPayReportObserver {

	protected abstract void onReportSuccess(WAPayReportBean bean);

	protected abstract void onReportError(WAPayReportBean bean, boolean retryOnNetWorkError);

}
