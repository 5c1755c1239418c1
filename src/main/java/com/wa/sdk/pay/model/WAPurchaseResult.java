/*
 * Carries the outcome of one purchase: the WAResult code and message plus store data such as order
 * id, SKU, token, signature, prices, virtual coin amounts, the platform, the WA product id and
 * extra info. It implements Parcelable so it can travel in Intents and Bundles. writeToParcel and
 * the Parcel constructor together define the format, writing and reading the same twenty-one
 * values in the same order, so any field added, removed or moved must change both at once. The
 * accessors are plain getters and setters with no checks.
 */
package com.wa.sdk.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wa.sdk.common.model.WAResult;

public class WAPurchaseResult extends WAResult implements Parcelable{

    private String mItemType;
    private String mOrderId;
    private String mPackageName;
    private String mSku;
    private long mPurchaseTime;
    private int mPurchaseState;
    private String mDeveloperPayload;
    private String mToken;
    private String mOriginalJson;
    private String mSignature;
    private String mPriceCurrencyCode;
    private long mPriceAmountMicros;
    private String mDefaultCurrency;
    private long mDefaultAmountMicro;
    private long mVirtualCoinAmount;
    private String mVirtualCurrency;
    private String mPlatform;
    private String mWAProductId;
    private String mExtInfo;

    public String getWAProductId() {
        return mWAProductId;
    }

    public void setWAProductId(String waProductId) {
        this.mWAProductId = waProductId;
    }

    public String getExtInfo() {
        return mExtInfo;
    }

    public void setExtInfo(String extInfo) {
        this.mExtInfo = extInfo;
    }

    /**
     * Reads values strictly in the order writeToParcel writes them, starting with the WAResult
     * code and message; one value out of place shifts every later read, e.g. a long would be read
     * where a string was written and all following fields would be wrong.
     */
    protected WAPurchaseResult(Parcel in) {
        setCode(in.readInt());
        setMessage(in.readString());
        this.mItemType = in.readString();
        this.mOrderId = in.readString();
        this.mPackageName = in.readString();
        this.mSku = in.readString();
        this.mPurchaseTime = in.readLong();
        this.mPurchaseState = in.readInt();
        this.mDeveloperPayload = in.readString();
        this.mToken = in.readString();
        this.mOriginalJson = in.readString();
        this.mSignature = in.readString();
        this.mPriceCurrencyCode = in.readString();
        this.mPriceAmountMicros = in.readLong();
        this.mDefaultCurrency = in.readString();
        this.mDefaultAmountMicro = in.readLong();
        this.mVirtualCoinAmount = in.readLong();
        this.mVirtualCurrency = in.readString();
        this.mPlatform = in.readString();
        this.mWAProductId = in.readString();
        this.mExtInfo = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; Android calls it to rebuild single instances and
     * arrays when reading them back, for example from Intent extras.
     */
    public static final Creator<WAPurchaseResult> CREATOR = new Creator<WAPurchaseResult>() {
        @Override
        public WAPurchaseResult createFromParcel(Parcel in) {
            return new WAPurchaseResult(in);
        }

        @Override
        public WAPurchaseResult[] newArray(int size) {
            return new WAPurchaseResult[size];
        }
    };

    public String getPlatform() {
        return mPlatform;
    }

    public void setPlatform(String platform) {
        this.mPlatform = platform;
    }

    /**
     * Leaves all strings null and numbers 0; fields are then filled through the setters.
     */
    public WAPurchaseResult() {
    }

    /**
     * Builds a result carrying only the WAResult code and message, e.g. an error reply with no
     * purchase data.
     */
    public WAPurchaseResult(int code, String message) {
        super(code, message);
    }

    public String getItemType() {
        return mItemType;
    }

    public void setItemType(String mItemType) {
        this.mItemType = mItemType;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String mSku) {
        this.mSku = mSku;
    }

    public long getPurchaseTime() {
        return mPurchaseTime;
    }

    public void setPurchaseTime(long mPurchaseTime) {
        this.mPurchaseTime = mPurchaseTime;
    }

    public int getPurchaseState() {
        return mPurchaseState;
    }

    public void setPurchaseState(int mPurchaseState) {
        this.mPurchaseState = mPurchaseState;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    public void setDeveloperPayload(String mDeveloperPayload) {
        this.mDeveloperPayload = mDeveloperPayload;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public String getOriginalJson() {
        return mOriginalJson;
    }

    public void setOriginalJson(String mOriginalJson) {
        this.mOriginalJson = mOriginalJson;
    }

    public String getSignature() {
        return mSignature;
    }

    public void setSignature(String mSignature) {
        this.mSignature = mSignature;
    }

    public String getPriceCurrencyCode() {
        return mPriceCurrencyCode;
    }

    public void setPriceCurrencyCode(String mPriceCurrencyCode) {
        this.mPriceCurrencyCode = mPriceCurrencyCode;
    }

    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }

    public void setPriceAmountMicros(long mPriceAmountMicros) {
        this.mPriceAmountMicros = mPriceAmountMicros;
    }

    public String getDefaultCurrency() {
        return mDefaultCurrency;
    }

    public void setDefaultCurrency(String mDefaultCurrency) {
        this.mDefaultCurrency = mDefaultCurrency;
    }

    public long getDefaultAmountMicro() {
        return mDefaultAmountMicro;
    }

    public void setDefaultAmountMicro(long mDefaultAmountMicro) {
        this.mDefaultAmountMicro = mDefaultAmountMicro;
    }

    public long getVirtualCoinAmount() {
        return mVirtualCoinAmount;
    }

    public void setVirtualCoinAmount(long mVirtualCoinAmount) {
        this.mVirtualCoinAmount = mVirtualCoinAmount;
    }

    public String getVirtualCurrency() {
        return mVirtualCurrency;
    }

    public void setVirtualCurrency(String mVirtualCurrency) {
        this.mVirtualCurrency = mVirtualCurrency;
    }

    /**
     * Lists the purchase fields up to mVirtualCurrency and then appends WAResult's own text;
     * mPlatform, mWAProductId and mExtInfo are not printed.
     */
    @Override
    public String toString() {
        return "WAPurchaseResult{" +
                "mItemType='" + mItemType + '\'' +
                ", mOrderId='" + mOrderId + '\'' +
                ", mPackageName='" + mPackageName + '\'' +
                ", mSku='" + mSku + '\'' +
                ", mPurchaseTime=" + mPurchaseTime +
                ", mPurchaseState=" + mPurchaseState +
                ", mDeveloperPayload='" + mDeveloperPayload + '\'' +
                ", mToken='" + mToken + '\'' +
                ", mOriginalJson='" + mOriginalJson + '\'' +
                ", mSignature='" + mSignature + '\'' +
                ", mPriceCurrencyCode='" + mPriceCurrencyCode + '\'' +
                ", mPriceAmountMicros='" + mPriceAmountMicros + '\'' +
                ", mDefaultCurrency='" + mDefaultCurrency + '\'' +
                ", mDefaultAmountMicro=" + mDefaultAmountMicro +
                ", mVirtualCoinAmount=" + mVirtualCoinAmount +
                ", mVirtualCurrency='" + mVirtualCurrency + '\'' +
                "} " + super.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Superclass state comes first so the constructor can restore it through setCode and
        // setMessage before the purchase fields.
        parcel.writeInt(getCode());
        parcel.writeString(getMessage());
        parcel.writeString(this.mItemType);
        parcel.writeString(this.mOrderId);
        parcel.writeString(this.mPackageName);
        parcel.writeString(this.mSku);
        parcel.writeLong(this.mPurchaseTime);
        parcel.writeInt(this.mPurchaseState);
        parcel.writeString(this.mDeveloperPayload);
        parcel.writeString(this.mToken);
        parcel.writeString(this.mOriginalJson);
        parcel.writeString(this.mSignature);
        parcel.writeString(this.mPriceCurrencyCode);
        parcel.writeLong(this.mPriceAmountMicros);
        parcel.writeString(this.mDefaultCurrency);
        parcel.writeLong(this.mDefaultAmountMicro);
        parcel.writeLong(this.mVirtualCoinAmount);
        parcel.writeString(this.mVirtualCurrency);
        // mPlatform, mWAProductId and mExtInfo come last in both this method and the constructor;
        // keep them aligned if the list grows.
        parcel.writeString(this.mPlatform);
        parcel.writeString(this.mWAProductId);
        parcel.writeString(this.mExtInfo);
    }
}
