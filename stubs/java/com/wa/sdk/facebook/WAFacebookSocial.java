/*
 * Stand-in for the Facebook module (FACEBOOK.SOC): the Facebook SDK and its graph are not rebuilt
 * here. Friends and graph objects come from facebook_graph.json; posts, invites and game requests
 * get new ids and live in this object only.
 */
package com.wa.sdk.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.common.utils.StringUtil;
import com.wa.sdk.social.WAISocial;
import com.wa.sdk.social.model.WAFBGameRequestResult;
import com.wa.sdk.social.model.WAFBGraphObjectResult;
import com.wa.sdk.social.model.WAFriendsResult;
import com.wa.sdk.social.model.WAGiftingResult;
import com.wa.sdk.social.model.WAInviteResult;
import com.wa.sdk.social.model.WAShareContent;
import com.wa.sdk.social.model.WAShareOpenGraphObject;
import com.wa.sdk.social.model.WAShareResult;
import com.wa.sdk.user.model.WAAccount;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public class WAFacebookSocial implements WAISocial {

    private final List<WAAccount> mFriends = new ArrayList<>();
    private final JSONArray mObjects;
    private final Map<String, Collection<String>> mInviteRecords = new HashMap<>();
    /**
     * Requests live only in these lists for this object's lifetime, unlike real game requests,
     * which Facebook keeps on its servers.
     */
    private final List<WAShareOpenGraphObject> mGifts = new ArrayList<>();
    private final List<WAShareOpenGraphObject> mAskForGifts = new ArrayList<>();

    /**
     * Friends and graph objects are read once from the facebook_graph.json resource instead of
     * from Facebook's Graph API.
     */
    public WAFacebookSocial() throws Exception {
        Scanner scanner = new Scanner(getClass().getClassLoader().getResourceAsStream("facebook_graph.json"), "UTF-8");
        JSONObject graph = new JSONObject(scanner.useDelimiter("\\A").next());
        JSONArray friends = graph.getJSONArray("friends");
        for (int i = 0; i < friends.length(); i++) {
            WAAccount friend = new WAAccount();
            friend.setPlatform("FACEBOOK");
            friend.setPlatformUserId(friends.getJSONObject(i).getString("id"));
            friend.setNickname(friends.getJSONObject(i).getString("name"));
            mFriends.add(friend);
        }
        mObjects = graph.getJSONArray("objects");
    }

    @Override
    public void share(Activity activity, WAShareContent shareContent, boolean shareWithAPI, String extInfo, WACallback<WAShareResult> callback) {
        if (null == shareContent) {
            callback.onError(400, "Nothing to share", null, null);
            return;
        }
        WAShareResult result = new WAShareResult(200, "Shared");
        // The extra is a random id, not one that Facebook assigned.
        result.setExtra(UUID.randomUUID().toString());
        callback.onSuccess(200, "Shared", result);
    }

    @Override
    public void appInvite(Activity activity, String appLinkUrl, String previewImageUrl, WACallback<WAResult> callback) {
        if (StringUtil.isEmpty(appLinkUrl)) {
            callback.onError(400, "No app link", null, null);
            return;
        }
        callback.onSuccess(200, "Invited", new WAResult(200, "Invited"));
    }

    @Override
    public void queryInvitableFriends(Activity activity, long offset, WACallback<WAFriendsResult> callback) {
        WAFriendsResult result = new WAFriendsResult(200, "Invitable friends");
        result.getFriends().addAll(mFriends.subList((int) Math.max(0, Math.min(offset, mFriends.size())), mFriends.size()));
        callback.onSuccess(200, "Invitable friends", result);
    }

    @Override
    public void gameInvite(Activity activity, String message, String filter, List<String> recipient, WACallback<WAInviteResult> callback) {
        if (null == recipient || recipient.isEmpty()) {
            callback.onError(400, "No recipients", null, null);
            return;
        }
        WAInviteResult result = new WAInviteResult();
        result.setCode(200);
        result.setRequestId(UUID.randomUUID().toString());
        result.setRecipients(new ArrayList<>(recipient));
        callback.onSuccess(200, "Invited", result);
    }

    @Override
    public void createInviteRecord(Context context, String platformToken, Collection<String> receipts, WACallback<WAResult> callback) {
        mInviteRecords.put(platformToken, new ArrayList<>(receipts));
        callback.onSuccess(200, "Invite recorded", new WAResult(200, "Invite recorded"));
    }

    @Override
    public void inviteInstallReward(Activity act, String platformToken, WACallback<WAResult> callback) {
        if (!mInviteRecords.containsKey(platformToken)) {
            callback.onError(400, "No invite recorded", null, null);
            return;
        }
        // Only checks that createInviteRecord stored this token on this object. No server is
        // asked.
        callback.onSuccess(200, "Install reward", new WAResult(200, "Install reward"));
    }

    @Override
    public void inviteEventReward(Activity act, String eventId, WACallback<WAResult> callback) {
        if (StringUtil.isEmpty(eventId)) {
            callback.onError(400, "No event", null, null);
            return;
        }
        callback.onSuccess(200, "Event reward", new WAResult(200, "Event reward"));
    }

    @Override
    public void queryFriends(Activity activity, WACallback<WAFriendsResult> callback) {
        queryInvitableFriends(activity, 0, callback);
    }

    @Override
    public void queryFBGraphObjects(Activity activity, String objectType, WACallback<WAFBGraphObjectResult> callback) {
        WAFBGraphObjectResult result = new WAFBGraphObjectResult(200, "Graph objects");
        for (int i = 0; i < mObjects.length(); i++) {
            JSONObject object = mObjects.optJSONObject(i);
            if (object.optString("type").equals(objectType)) {
                WAShareOpenGraphObject.Builder builder = new WAShareOpenGraphObject.Builder();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    builder.putString(key, object.optString(key));
                }
                result.getObjects().add(builder.build());
            }
        }
        callback.onSuccess(200, "Graph objects", result);
    }

    @Override
    public void fbSendGift(Activity activity, String message, String filter, String dataValue, List<String> recipient, WACallback<WAGiftingResult> callback) {
        request(mGifts, message, dataValue, recipient, callback);
    }

    @Override
    public void fbAskForGift(Activity activity, String message, String filter, String dataValue, List<String> recipient, WACallback<WAGiftingResult> callback) {
        request(mAskForGifts, message, dataValue, recipient, callback);
    }

    /**
     * No request comes from another player here. The list holds only what fbSendGift on this same
     * object added.
     */
    @Override
    public void fbQueryReceivedGifts(Activity activity, WACallback<WAFBGameRequestResult> callback) {
        WAFBGameRequestResult result = new WAFBGameRequestResult(200, "Gifts");
        result.getRequests().addAll(mGifts);
        callback.onSuccess(200, "Gifts", result);
    }

    @Override
    public void fbQueryAskForGiftRequests(Activity activity, WACallback<WAFBGameRequestResult> callback) {
        WAFBGameRequestResult result = new WAFBGameRequestResult(200, "Ask for gift requests");
        result.getRequests().addAll(mAskForGifts);
        callback.onSuccess(200, "Ask for gift requests", result);
    }

    @Override
    public void fbDeleteRequest(Activity activity, String requestId, WACallback<WAResult> callback) {
        for (List<WAShareOpenGraphObject> requests : new List[]{mGifts, mAskForGifts}) {
            for (WAShareOpenGraphObject request : requests) {
                if (request.getString("id").equals(requestId)) {
                    requests.remove(request);
                    callback.onSuccess(200, "Request deleted", new WAResult(200, "Request deleted"));
                    return;
                }
            }
        }
        callback.onError(400, "Unknown request " + requestId, null, null);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void request(List<WAShareOpenGraphObject> requests, String message, String dataValue, List<String> recipient, WACallback<WAGiftingResult> callback) {
        if (null == recipient || recipient.isEmpty()) {
            callback.onError(400, "No recipients", null, null);
            return;
        }
        String requestId = UUID.randomUUID().toString();
        requests.add(new WAShareOpenGraphObject.Builder()
                .putString("id", requestId)
                .putStringArrayList("to", new ArrayList<>(recipient))
                .putString("message", message)
                .putString("data", dataValue)
                .build());
        WAGiftingResult result = new WAGiftingResult();
        result.setCode(200);
        result.setRequestId(requestId);
        result.setRecipients(new ArrayList<>(recipient));
        callback.onSuccess(200, "Request sent", result);
    }
}
