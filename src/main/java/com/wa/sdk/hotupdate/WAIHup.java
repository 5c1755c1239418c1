/*
 * Contract for a hot-update component: check whether an update exists, then start it, each step
 * reporting through a callback.
 */
package com.wa.sdk.hotupdate;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.hotupdate.model.WAUpdateInfo;

public interface WAIHup {

    void checkUpdate(WACallback<WAUpdateInfo> callback);

    void startUpdate(WAUpdateInfo waUpdateInfo,WACallback<String> callback);

}
