/*
 * Routes social calls from the game to the platform component that implements them. Each request
 * method looks up a WAISocial through WAComponentFactory with module key SOC, using the caller's
 * platform name or, for the Facebook-only calls, the fixed name FACEBOOK, then forwards its
 * arguments and callback. When the factory yields null, the call reports error code 400 to the
 * listener, if one was given, and returns, so a null component is reported rather than thrown but
 * goes unnoticed with a null listener. onActivityResult instead fans out to every SOC component
 * registered in WASdkProperties. The class holds no state and caches nothing between calls.
 */
package com.wa.sdk.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.core.WAComponent;
import com.wa.sdk.core.WAComponentFactory;
import com.wa.sdk.core.WASdkProperties;
import com.wa.sdk.social.model.WAFBGameRequestResult;
import com.wa.sdk.social.model.WAFBGraphObjectResult;
import com.wa.sdk.social.model.WAFriendsResult;
import com.wa.sdk.social.model.WAGiftingResult;
import com.wa.sdk.social.model.WAInviteResult;
import com.wa.sdk.social.model.WAShareContent;
import com.wa.sdk.social.model.WAShareResult;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class WASocialProxy {


    /*
    share
     */
    public static void share(Activity act, String platform, WAShareContent content, boolean shareWithAPI, String extInfo, WACallback<WAShareResult> listener) {
        // The cast throws ClassCastException if the factory returns a component that does not
        // implement WAISocial; only a null result is handled without an exception.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        // For example, share with a platform for which the factory returns null, plus a listener,
        // calls onError(400, the unsupported-platform message, null, null) and returns without
        // touching the activity.
        if (null == social) {
            if (null != listener) {
                // Both trailing arguments are null on this path, so listeners must tolerate null
                // there.
                listener.onError(400, "Share error: Unsupported platform \"" + platform + "\"", null, null);
            }
            return;
        }
        // The listener goes to the component as given, even when null, so null handling on this
        // path is up to the implementation.
        social.share(act, content, shareWithAPI, extInfo, listener);
    }

    /*
    app invite
     */
    public static void appInvite(Activity act, String platform, String url, String imgUrl, WACallback<WAResult> listener) {
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "App invite dose not supported by " + platform, null, null);
            }
            return;
        }

        // url and imgUrl map to the interface's appLinkUrl and previewImageUrl parameters, in that
        // order.
        social.appInvite(act, url, imgUrl, listener);
    }

    /*
    queryInvitableFriends
     */
    public static void queryInvitableFriends (Activity act, String platform, long offset, WACallback<WAFriendsResult> listener) {
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Query invitable friends dose not supported by " + platform, null, null);
            }
            return;
        }

        // offset is passed through unchecked, so a negative value reaches the component as is.
        social.queryInvitableFriends(act, offset, listener);
    }

    /*
    game Invite
     */
    public static void gameInvite(Activity act, String platform, String msg, String filter, List<String> recipient, WACallback<WAInviteResult> listener) {

        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Game service invite dose not supported by " + platform, null, null);
            }
            return;
        }

        // recipient may be null or empty here; the proxy forwards it without inspection.
        social.gameInvite(act, msg, filter, recipient, listener);
    }


    /*
    create invite record
     */
    public static void createInviteRecord(Context act, String platform, String token, Collection<String> recipients, WACallback<WAResult> listener) {
        // Accepts any Context, unlike the other methods here, and forwards it as the interface's
        // Context parameter.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Invite reward dose not supported by " + platform, null, null);
            }
            return;
        }

        // token becomes the interface's platformToken and recipients its receipts collection.
        social.createInviteRecord( act,  token,  recipients,listener);

    }

    /*
    inviteInstallReward
     */
    public static void inviteInstallReward(Activity act, String platform, String token, final WACallback<WAResult> listener) {
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Invite reward dose not supported by " + platform, null, null);
            }
            return;
        }

        social.inviteInstallReward(act, token, listener);
    }

    /*
    inviteEventReward
     */
    public static void inviteEventReward(Activity act, String platform, String payload, final WACallback<WAResult> listener) {
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Invite reward dose not supported by " + platform, null, null);
            }
            return;
        }

        // The argument named payload here is received by the interface as eventId.
        social.inviteEventReward(act, payload, listener);
    }

    /*
    queryFriends
     */
    public static void queryFriends(Activity act, String platform, WACallback<WAFriendsResult> listener) {
        // Uses the caller's platform like the invite methods, not the fixed Facebook lookup below.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent(platform, "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Invite reward dose not supported by " + platform, null, null);
            }
            return;
        }

        social.queryFriends(act, listener);
    }

    /*
    open graph object query
     */
    public static void queryFBGraphObjects(Activity act, String objectType, WACallback<WAFBGraphObjectResult> listener) {
        // The platform is fixed to FACEBOOK here and in the gifting methods below, which is why
        // they take no platform argument; a null component still yields error 400.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent("FACEBOOK", "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Facebook graph object dose not supported ", null, null);
            }
            return;
        }

        social.queryFBGraphObjects(act, objectType, listener);
    }
    /*
    gifting send
     */
    public static void fbSendGift(Activity act, String message, String filter, String dataValue, List<String> recipient, WACallback<WAGiftingResult> listener) {
        // dataValue is forwarded unchanged along with message, filter and recipient.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent("FACEBOOK", "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Facebook gifting dose not supported ", null, null);
            }
            return;
        }

        social.fbSendGift(act, message, filter, dataValue, recipient, listener);
    }
    /*
    ask for gift
     */
    public static void fbAskForGift(Activity act, String message, String filter, String dataValue, List<String> recipient, WACallback<WAGiftingResult> listener) {
        // Shares its lookup and error message with fbSendGift; only the forwarded interface method
        // differs.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent("FACEBOOK", "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Facebook gifting dose not supported ", null, null);
            }
            return;
        }

        social.fbAskForGift(act, message, filter, dataValue, recipient, listener);
    }

    //    query received  gifts
    public static void fbQueryReceivedGifts(Activity act, WACallback<WAFBGameRequestResult> listener) {
        WAISocial social = (WAISocial) WAComponentFactory.createComponent("FACEBOOK", "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Facebook gifting dose not supported ", null, null);
            }
            return;
        }

        // The result arrives as a WAFBGameRequestResult through the listener, not as a return
        // value.
        social.fbQueryReceivedGifts(act, listener);
    }

    //    query sent gift requests
    public static void fbQueryAskForGiftRequests(Activity act, WACallback<WAFBGameRequestResult> listener) {
        // Same lookup and error path as fbQueryReceivedGifts; only the interface method called
        // differs.
        WAISocial social = (WAISocial) WAComponentFactory.createComponent("FACEBOOK", "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Facebook gifting dose not supported ", null, null);
            }
            return;
        }

        social.fbQueryAskForGiftRequests(act, listener);
    }

    //delete sent gift requests

    public static void fbDeleteRequest(Activity act, String requestId ,WACallback<WAResult> listener) {
        WAISocial social = (WAISocial) WAComponentFactory.createComponent("FACEBOOK", "SOC");

        if (null == social) {
            if (null != listener) {
                listener.onError(400, "Facebook gifting dose not supported ", null, null);
            }
            return;
        }

        // requestId is forwarded without a null or empty check.
        social.fbDeleteRequest(act, requestId, listener);
    }
    /**
     * 此方法中会调用所有导入了WASDK的平台的WASocial的onActivityResult方法
     *
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Starts false so an empty component map, or one whose every entry yields null from the
        // factory, returns false.
        boolean res = false;

        Map<String, WAComponent> components = WASdkProperties.getInstance().getComponentsByModule("SOC");
        for (WAComponent c : components.values()) {
            // Rebuilds each component from its platform and module through the factory rather than
            // using the map entry itself, so it goes through the same lookup as the other methods.
            WAISocial social = (WAISocial) WAComponentFactory.createComponent(c.getPlaf(), c.getModule());
            if (null == social) continue;
            // The non-short-circuit |= makes every component see the result even after one has
            // returned true; with two components answering false then true, res ends true.
            res |=  social.onActivityResult(requestCode, resultCode, data);
        }

        return res;
    }
}
