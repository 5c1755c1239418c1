/*
 * Runs WASocialProxy's Facebook social calls under Robolectric and reads each answer from the
 * code, success and result fields of a WACapture. Each capture is reused across calls, so every
 * assertion depends on the call just before it. Some checks depend on call order within a method.
 * An install reward succeeds only after createInviteRecord has stored the token, and gift requests
 * stay listed until fbDeleteRequest removes them. The expected codes and contents match what
 * WAFacebookSocial gives.
 */
package com.wa.sdk.social;

import android.app.Activity;

import com.wa.sdk.WACapture;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.social.model.WAFBGameRequestResult;
import com.wa.sdk.social.model.WAFBGraphObjectResult;
import com.wa.sdk.social.model.WAFriendsResult;
import com.wa.sdk.social.model.WAGiftingResult;
import com.wa.sdk.social.model.WAInviteResult;
import com.wa.sdk.social.model.WAShareOpenGraphAction;
import com.wa.sdk.social.model.WAShareOpenGraphContent;
import com.wa.sdk.social.model.WAShareResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WASocialProxyTest {

    /**
     * A real Activity that Robolectric creates and resumes. JUnit makes a fresh test instance per
     * method, so each test gets its own.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Arrays.asList keeps the two ids in order, and the recipient equality checks below depend on
     * that order.
     */
    private final List<String> friends = Arrays.asList("100001", "100002");

    @Test
    public void shareAndRefusals() {
        // The content only has to be non-null for the FACEBOOK share to succeed with 200.
        WAShareOpenGraphContent content = new WAShareOpenGraphContent.Builder()
                .setAction(new WAShareOpenGraphAction.Builder().setActionType("games.win").putInt("score", 1).build())
                .build();
        WACapture<WAShareResult> share = new WACapture<>();
        WASocialProxy.share(activity, "FACEBOOK", content, false, null, share);
        assertEquals(200, share.code);
        assertNotNull(share.result.getExtra());

        // Null content gives 400, which overwrites the 200 left by the previous call.
        WASocialProxy.share(activity, "FACEBOOK", null, false, null, share);
        assertEquals(400, share.code);
        // The reset ensures the next 400 can only come from the TWITTER call and not from the
        // null-content share.
        share.code = 0;
        WASocialProxy.share(activity, "TWITTER", content, false, null, share);
        assertEquals(400, share.code);
        assertFalse(share.success);
    }

    @Test
    public void invitesAndRewards() {
        WACapture<WAResult> answer = new WACapture<>();
        WASocialProxy.appInvite(activity, "FACEBOOK", "https://example.com/app", null, answer);
        assertTrue(answer.success);
        // An empty link counts as missing, because StringUtil.isEmpty rejects it before any
        // invite.
        WASocialProxy.appInvite(activity, "FACEBOOK", "", null, answer);
        assertFalse(answer.success);

        WACapture<WAInviteResult> invite = new WACapture<>();
        // The recipients come back equal to the list sent, in the same order.
        WASocialProxy.gameInvite(activity, "FACEBOOK", "Play with me", null, friends, invite);
        assertEquals(friends, invite.result.getRecipients());
        // An empty recipient list is refused in the same way as null.
        WASocialProxy.gameInvite(activity, "FACEBOOK", "Play with me", null, Collections.<String>emptyList(), invite);
        assertFalse(invite.success);

        // This fails because no invite record holds token-1 yet. Once createInviteRecord stores
        // it, the same reward call succeeds, so these three calls must keep this order.
        WASocialProxy.inviteInstallReward(activity, "FACEBOOK", "token-1", answer);
        assertFalse(answer.success);
        WASocialProxy.createInviteRecord(activity, "FACEBOOK", "token-1", friends, answer);
        WASocialProxy.inviteInstallReward(activity, "FACEBOOK", "token-1", answer);
        assertTrue(answer.success);

        WASocialProxy.inviteEventReward(activity, "FACEBOOK", "event-1", answer);
        assertTrue(answer.success);
        WASocialProxy.inviteEventReward(activity, "FACEBOOK", "", answer);
        assertFalse(answer.success);
    }

    @Test
    public void friendsAndGraphObjects() {
        WACapture<WAFriendsResult> query = new WACapture<>();
        WASocialProxy.queryFriends(activity, "FACEBOOK", query);
        assertEquals(3, query.result.getFriends().size());
        // Offset 1 is clamped to the range 0 to 3. With three friends, the list from index 1 to 3
        // has two entries, and the first is Bob.
        WASocialProxy.queryInvitableFriends(activity, "FACEBOOK", 1, query);
        assertEquals("Bob", query.result.getFriends().get(0).getNickname());
        assertEquals(2, query.result.getFriends().size());

        WACapture<WAFBGraphObjectResult> objects = new WACapture<>();
        // Only objects whose type field equals gift come back. Every field is copied as a string,
        // so the title is read with getString.
        WASocialProxy.queryFBGraphObjects(activity, "gift", objects);
        assertEquals(2, objects.result.getObjects().size());
        assertEquals("Gold Chest", objects.result.getObjects().get(0).getString("title"));
        assertFalse(WASocialProxy.onActivityResult(1, Activity.RESULT_OK, null));
    }

    @Test
    public void giftRequestsAreKeptUntilDeleted() {
        WACapture<WAGiftingResult> sent = new WACapture<>();
        WASocialProxy.fbSendGift(activity, "A life for you", null, "life", friends, sent);
        WACapture<WAGiftingResult> asked = new WACapture<>();
        WASocialProxy.fbAskForGift(activity, "Send me a life", null, "life", friends, asked);
        assertEquals(friends, asked.result.getRecipients());
        // Read now, because the capture is reused for the failing call below.
        String askedId = asked.result.getRequestId();
        // Null recipients are refused before anything is stored, so the ask list still holds
        // exactly one request.
        WASocialProxy.fbAskForGift(activity, "Send me a life", null, "life", null, asked);
        assertFalse(asked.success);

        WACapture<WAFBGameRequestResult> requests = new WACapture<>();
        WASocialProxy.fbQueryReceivedGifts(activity, requests);
        // The received-gift list holds the request that fbSendGift made, with its id and message
        // unchanged.
        assertEquals(sent.result.getRequestId(), requests.result.getRequests().get(0).getString("id"));
        assertEquals("A life for you", requests.result.getRequests().get(0).getString("message"));
        WASocialProxy.fbQueryAskForGiftRequests(activity, requests);
        assertEquals(1, requests.result.getRequests().size());

        WACapture<WAResult> delete = new WACapture<>();
        WASocialProxy.fbDeleteRequest(activity, sent.result.getRequestId(), delete);
        assertTrue(delete.success);
        // The first delete removed the request, so the same id is no longer found.
        WASocialProxy.fbDeleteRequest(activity, sent.result.getRequestId(), delete);
        assertFalse(delete.success);
        // Ask requests are deleted through the same call, which searches both the gift and ask
        // lists.
        WASocialProxy.fbDeleteRequest(activity, askedId, delete);
        WASocialProxy.fbQueryReceivedGifts(activity, requests);
        assertTrue(requests.result.getRequests().isEmpty());
    }
}
