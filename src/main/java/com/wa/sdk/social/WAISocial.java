/*
 * Declares the social operations a platform component provides: sharing, app and game invites,
 * invite records and rewards, friend queries, Facebook graph objects and gift requests, and
 * activity-result handling. WASocialProxy gets an implementation from WAComponentFactory under the
 * module key SOC, casts it to this type and forwards the caller's arguments unchanged. Every
 * operation except onActivityResult returns void and reports its outcome only through the
 * WACallback it receives, so callers learn success or failure through that callback alone.
 */
package com.wa.sdk.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.social.model.WAFBGameRequestResult;
import com.wa.sdk.social.model.WAFBGraphObjectResult;
import com.wa.sdk.social.model.WAFriendsResult;
import com.wa.sdk.social.model.WAGiftingResult;
import com.wa.sdk.social.model.WAInviteResult;
import com.wa.sdk.social.model.WAShareContent;
import com.wa.sdk.social.model.WAShareResult;

import java.util.Collection;
import java.util.List;

public interface WAISocial {

    void share(Activity activity, WAShareContent shareContent, boolean shareWithAPI, String extInfo, WACallback<WAShareResult> callback);

    void appInvite(Activity activity, String appLinkUrl, String previewImageUrl, WACallback<WAResult> callback);

    void queryInvitableFriends(Activity activity, long offset, WACallback<WAFriendsResult> callback);

    void gameInvite(Activity activity, String message, String filter, List<String> recipient, WACallback<WAInviteResult> callback);

    /**
     * Takes a Context where the other request methods take an Activity; the proxy passes its
     * Context argument through unchanged.
     */
    void createInviteRecord(Context context, String platformToken, Collection<String> receipts, final WACallback<WAResult> callback);

    void inviteInstallReward(Activity act, String platformToken, final WACallback<WAResult> callback);

    void inviteEventReward(Activity act, String eventId, final WACallback<WAResult> callback);

    void queryFriends(Activity activity, WACallback<WAFriendsResult> callback);

    void queryFBGraphObjects(Activity activity, String objectType, WACallback<WAFBGraphObjectResult> callback);

    void fbSendGift(Activity activity, String message, String filter, String dataValue, List<String> recipient, WACallback<WAGiftingResult> callback);

    void fbAskForGift(Activity activity, String message, String filter, String dataValue, List<String> recipient, WACallback<WAGiftingResult> callback);

    void fbQueryReceivedGifts(Activity activity, WACallback<WAFBGameRequestResult> callback);

    void fbQueryAskForGiftRequests(Activity activity, WACallback<WAFBGameRequestResult> callback);

    void fbDeleteRequest(Activity activity, String requestId, WACallback<WAResult> callback);

    /**
     * The proxy calls this on every registered SOC component and ORs the answers, so returning
     * true from any one makes the combined result true.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

}
