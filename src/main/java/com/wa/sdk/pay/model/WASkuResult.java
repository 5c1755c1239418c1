/*
 * Collects store item details for one query, carrying an optional exception beside the code and
 * message inherited from WAResult.
 */
package com.wa.sdk.pay.model;

import com.wa.sdk.common.model.WAResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WASkuResult extends WAResult {

	private Exception exception;
	private List<WASkuDetails> skuList;

	public WASkuResult() {
		// Both constructors allocate the list, so getSkuList never returns null.
		skuList = new ArrayList<WASkuDetails>();
	}

	public WASkuResult(int resultCode, String resultMessage) {
		super(resultCode, resultMessage);
		skuList = new ArrayList<WASkuDetails>();
	}

	public void add(WASkuDetails sku) {
		// A null item is dropped silently rather than stored, and addAll likewise ignores a null
		// or empty collection.
		if (null == sku) {
			return;
		}
		skuList.add(sku);
	}

	public void addAll(Collection<WASkuDetails> skuCollection) {
		if (null == skuCollection || skuCollection.isEmpty()) {
			return;
		}
		skuList.addAll(skuCollection);
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public List<WASkuDetails> getSkuList() {
		// Returns the live list, so changes made by the caller show up in this result.
		return skuList;
	}

	@Override
	public String toString() {
		return "WASkuResult{" +
				"exception=" + exception +
				", skuList=" + skuList +
				"} " + super.toString();
	}
}
