/*
 * Runs one game session against the SDK's static proxies under Robolectric: log in, set up
 * payment, list products and buy one, share an open graph action, track an event, then check for
 * an update and start it. Every answer goes through print, so the run is read from the console
 * rather than asserted. Payment is initialised before any inventory or purchase call, and
 * onDestroy comes last to release it.
 */
package com.wa.sdk.example;

import android.app.Activity;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.hotupdate.WAHupProxy;
import com.wa.sdk.hotupdate.model.WAUpdateInfo;
import com.wa.sdk.pay.WAPayProxy;
import com.wa.sdk.pay.model.WAPurchaseResult;
import com.wa.sdk.pay.model.WASkuResult;
import com.wa.sdk.social.WASocialProxy;
import com.wa.sdk.social.model.WAShareOpenGraphAction;
import com.wa.sdk.social.model.WAShareOpenGraphContent;
import com.wa.sdk.social.model.WAShareResult;
import com.wa.sdk.track.WAEventParameterName;
import com.wa.sdk.track.WAEventType;
import com.wa.sdk.track.model.WAEvent;
import com.wa.sdk.user.WAUserProxy;
import com.wa.sdk.user.model.WALoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * What a game does with the SDK, run under Robolectric (its Android host) with the platform
 * modules' stand-ins from stubs/: mvn -q test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class WAGameExample {

    /**
     * Builds a callback that prints each answer tagged with call, for success and error alike; an
     * error's throwable is dropped, so only its code, message and result show.
     */
    private static <T> WACallback<T> print(final String call) {
        return new WACallback<T>() {
            @Override
            public void onSuccess(int code, String message, T result) {
                System.out.println(call + " -> success " + code + " " + message + ": " + result);
            }

            @Override
            public void onError(int code, String message, T result, Throwable throwable) {
                System.out.println(call + " -> error " + code + " " + message + ": " + result);
            }
        };
    }

    @Test
    public void play() {
        // Routes android.util.Log output, which LogUtil writes to, onto standard output so SDK log
        // lines appear between the printed answers.
        ShadowLog.stream = System.out;
        // setup() takes the activity through its start-up lifecycle so the proxies get a live
        // Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WAUserProxy.login(activity, "WINGA", WAGameExample.<WALoginResult>print("login"), null);

        // Initialise before queryInventory and payUI: the pay tests show inventory queries fail
        // until initialize has run.
        WAPayProxy.initialize(activity, WAGameExample.<WAResult>print("pay initialize"));
        WAPayProxy.queryInventory(WAGameExample.<WASkuResult>print("query inventory"));
        WAPayProxy.payUI(activity, "com.wa.gem.60", "order of the example",
                WAGameExample.<WAPurchaseResult>print("pay"));

        // victory is put here so the preview property name set on the content below names a key
        // the action really holds.
        WAShareOpenGraphAction action = new WAShareOpenGraphAction.Builder()
                .setActionType("games.celebrate")
                .putString("victory", "First win")
                .putInt("score", 1200)
                .build();
        WAShareOpenGraphContent content = new WAShareOpenGraphContent.Builder()
                .setAction(action)
                .setPreviewPropertyName("victory")
                .setMessage("I won!")
                .build();
        WASocialProxy.share(activity, "FACEBOOK", content, false, null, WAGameExample.<WAShareResult>print("share"));

        new WAEvent.Builder()
                .setDefaultEventName(WAEventType.LEVEL_ACHIEVED)
                .addDefaultEventValue(WAEventParameterName.LEVEL, 5)
                .build()
                .track(activity);

        // startUpdate is called from inside the success callback because it needs the WAUpdateInfo
        // that the check hands back; on error there is nothing to start.
        WAHupProxy.checkUpdate(new WACallback<WAUpdateInfo>() {
            @Override
            public void onSuccess(int code, String message, WAUpdateInfo result) {
                System.out.println("check update -> success " + code + " " + message + ": " + result);
                WAHupProxy.startUpdate(result, WAGameExample.<String>print("start update"));
            }

            @Override
            public void onError(int code, String message, WAUpdateInfo result, Throwable throwable) {
                System.out.println("check update -> error " + code + " " + message);
            }
        });
        // Releases the payment component; after this, inventory queries fail until initialize runs
        // again, as the pay tests show.
        WAPayProxy.onDestroy();
    }
}
