/*
 * Holds one purchasable item's listing (item type, identifier, type, price text, title,
 * description, raw JSON, currency code and amount) alongside a default currency and amount, a
 * virtual coin amount and currency, and an order id. It is a mutable bean whose fields are set
 * through the setters and read back through the getters. Same-package code can also write the
 * first nine fields directly. Nothing is validated, converted or derived between fields.
 */
package com.wa.sdk.pay.model;

public class WASkuDetails {

	/**
	 * The first nine fields have package-private access, so classes in com.wa.sdk.pay.model can
	 * fill them without setters; the remaining fields are private.
	 */
	String mItemType;
	String mSku;
	String mType;
	String mPrice;
	String mTitle;
	String mDescription;
	String mJson;
	String mPriceCurrencyCode;
	/**
	 * Kept as text, unlike mDefaultAmountMicro which is a long, so code that compares or combines
	 * the two must parse this one first and cope with a null or non-numeric value.
	 */
	String mPriceAmountMicros;

	private String mDefaultCurrency;
	private long mDefaultAmountMicro;

	/**
	 * These primitive longs read as 0 when never set, whereas every String field reads as null.
	 */
	private long mVirtualCoinAmount;
	private String mVirtualCurrency;
	
	private String mOrderId;

	public String getItemType() {
		return mItemType;
	}

	public void setItemType(String itemType) {
		mItemType = itemType;
	}

	public String getSku() {
		return mSku;
	}

	public void setSku(String sku) {
		mSku = sku;
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}

	public String getPrice() {
		return mPrice;
	}

	public void setPrice(String price) {
		mPrice = price;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public String getDescription() {
		return mDescription;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	public String getJson() {
		return mJson;
	}

	public void setJson(String json) {
		mJson = json;
	}

	public String getPriceCurrencyCode() {
		return mPriceCurrencyCode;
	}

	public void setPriceCurrencyCode(String priceCurrencyCode) {
		mPriceCurrencyCode = priceCurrencyCode;
	}

	public String getPriceAmountMicros() {
		return mPriceAmountMicros;
	}

	public void setPriceAmountMicros(String priceAmountMicros) {
		mPriceAmountMicros = priceAmountMicros;
	}

	public String getDefaultCurrency() {
		return mDefaultCurrency;
	}

	public void setDefaultCurrency(String defaultCurrency) {
		mDefaultCurrency = defaultCurrency;
	}

	public long getDefaultAmountMicro() {
		return mDefaultAmountMicro;
	}

	public void setDefaultAmountMicro(long defaultAmountMicro) {
		mDefaultAmountMicro = defaultAmountMicro;
	}

	public long getVirtualCoinAmount() {
		return mVirtualCoinAmount;
	}

	public void setVirtualCoinAmount(long virtualCoinAmount) {
		mVirtualCoinAmount = virtualCoinAmount;
	}

	public String getVirtualCurrency() {
		return mVirtualCurrency;
	}

	public void setVirtualCurrency(String virtualCurrency) {
		mVirtualCurrency = virtualCurrency;
	}
	
	public String getOrderId() {
		return mOrderId;
	}
	
	public void setOrderId(String orderId) {
		mOrderId = orderId;
	}

	@Override
	public String toString() {
		// Prints every field including the whole mJson text, so output grows with the listing
		// payload; an unset String field shows as null inside quotes.
		return "WASkuDetails{" +
				"mItemType='" + mItemType + '\'' +
				", mSku='" + mSku + '\'' +
				", mType='" + mType + '\'' +
				", mPrice='" + mPrice + '\'' +
				", mTitle='" + mTitle + '\'' +
				", mDescription='" + mDescription + '\'' +
				", mJson='" + mJson + '\'' +
				", mPriceCurrencyCode='" + mPriceCurrencyCode + '\'' +
				", mPriceAmountMicros='" + mPriceAmountMicros + '\'' +
				", mDefaultCurrency='" + mDefaultCurrency + '\'' +
				", mDefaultAmountMicro=" + mDefaultAmountMicro +
				", mVirtualCoinAmount=" + mVirtualCoinAmount +
				", mVirtualCurrency='" + mVirtualCurrency + '\'' +
				", mOrderId='" + mOrderId + '\'' +
				'}';
	}
}
