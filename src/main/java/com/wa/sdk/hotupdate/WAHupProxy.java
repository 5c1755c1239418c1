/*
 * Routes hot-update requests to the component that WAComponentFactory builds for the "WINGA"
 * platform and the "HUP" module, looking it up again on every call. When no component comes back,
 * the callback, if one was given, receives error code -102 with a fixed message and nothing else
 * happens; otherwise the call and callback are handed over unchanged.
 */
package com.wa.sdk.hotupdate;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.core.WAComponentFactory;
import com.wa.sdk.hotupdate.model.WAUpdateInfo;

public final class WAHupProxy {

    public static void checkUpdate(WACallback<WAUpdateInfo> callback){
        WAIHup waiHup = (WAIHup) WAComponentFactory.createComponent("WINGA",
                "HUP");
        if(null == waiHup){
            if(null != callback) {
                callback.onError(-102 ,
                        "Hot update not supported by sdk",
                        null,null);
            }
        }else{
            waiHup.checkUpdate(callback);
        }
    }

    public static void startUpdate(WAUpdateInfo waUpdateInfo,WACallback<String> callback){
        WAIHup waiHup = (WAIHup) WAComponentFactory.createComponent("WINGA",
                "HUP");
        if(null == waiHup){
            if(null != callback) {
                callback.onError(-102 ,
                        "Hot update not supported by sdk",
                        null,null);
            }
        }else{
            // The update info from a previous checkUpdate result is passed through as is; no
            // checks are made here.
            waiHup.startUpdate(waUpdateInfo,callback);
        }
    }

}
