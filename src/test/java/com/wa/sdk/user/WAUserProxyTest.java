/*
 * Exercises WAUserProxy's login, switch, binding and account-manager calls under Robolectric,
 * reading each answer from a WACapture. Login state outlives a single call, so every test logs out
 * afterwards. Tests that need a user call login() first, and binding and bound-account queries are
 * expected to fail when no one is logged in.
 */
package com.wa.sdk.user;

import android.app.Activity;

import com.wa.sdk.WACapture;
import com.wa.sdk.common.model.WAResult;
import com.wa.sdk.core.WASdkProperties;
import com.wa.sdk.user.model.WAAccountCallback;
import com.wa.sdk.user.model.WAAccountResult;
import com.wa.sdk.user.model.WABindCallback;
import com.wa.sdk.user.model.WABindResult;
import com.wa.sdk.user.model.WALoginResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WAUserProxyTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gives WABindCallback's two account hooks empty bodies, because the tests check only the
     * captured bind result.
     */
    private static class BindCapture extends WACapture<WABindResult> implements WABindCallback {
        @Override
        public void onLoginAccount(String token) {
        }

        @Override
        public void onBindingAccount(String mainToken, String subToken) {
        }
    }

    /**
     * Without this logout, a login left by one test would let accountCallsNeedALoggedInUser bind
     * and query.
     */
    @After
    public void logout() {
        WAUserProxy.logout();
    }

    /**
     * Logs in on WINGA and fails the calling test unless the code is 200.
     */
    private WALoginResult login() {
        WACapture<WALoginResult> login = new WACapture<>();
        WAUserProxy.login(activity, "WINGA", login, null);
        assertEquals(200, login.code);
        return login.result;
    }

    private BindCapture bind(String token) {
        BindCapture bind = new BindCapture();
        WAUserProxy.bindingAccount(activity, "FACEBOOK", token, bind);
        return bind;
    }

    @Test
    public void loginLoginUiSwitchAndLogout() {
        // The flow type is kept in the WASdkProperties singleton, which is where it is read back.
        WAUserProxy.setLoginFlowType(2);
        assertEquals(2, WASdkProperties.getInstance().getLoginFlowType());

        WALoginResult first = login();
        assertEquals("WINGA", first.getPlatform());

        WACapture<WALoginResult> auto = new WACapture<>();
        // With a session open, the automatic login UI hands back the same token as the login
        // before it.
        WAUserProxy.loginUI(activity, true, auto);
        assertEquals(first.getToken(), auto.result.getToken());

        WACapture<WALoginResult> switched = new WACapture<>();
        WAUserProxy.switchAccount(activity, "WINGA", switched);
        assertEquals(200, switched.code);
        assertNotEquals(first.getToken(), switched.result.getToken());

        WAUserProxy.logout();
        WAUserProxy.loginUI(activity, true, auto);
        // After logout, automatic login is expected to return the first user, with a token unlike
        // the switched one.
        assertNotEquals(switched.result.getToken(), auto.result.getToken());
        assertEquals(first.getUserId(), auto.result.getUserId());
    }

    @Test
    public void loginOnPlatformNotInTheTable() {
        WACapture<WALoginResult> login = new WACapture<>();
        WAUserProxy.login(activity, "GOOGLE", login, null);

        assertFalse(login.success);
        assertEquals(-102, login.code);
    }

    @Test
    public void bindQueryAndUnbindAccounts() {
        String userId = login().getUserId();

        BindCapture bound = bind("fb-token");
        assertTrue(bound.success);
        assertEquals("FACEBOOK", bound.result.getPlatform());
        // Binding the same token a second time fails, and so does an empty token.
        assertFalse(bind("fb-token").success);
        assertFalse(bind("").success);

        WACapture<WAAccountResult> query = new WACapture<>();
        WAUserProxy.queryBoundAccount(query);
        assertEquals(bound.result.getPlatformUserId(), query.result.getAccounts().get(0).getPlatformUserId());

        WACapture<WAResult> unbind = new WACapture<>();
        // Unbinding needs the user id the account was bound to. Once the account is removed, a
        // second unbind fails and the bound-account list is empty.
        WAUserProxy.unBindAccount("another user", bound.result.getPlatformUserId(), unbind);
        assertFalse(unbind.success);
        WAUserProxy.unBindAccount(userId, bound.result.getPlatformUserId(), unbind);
        assertTrue(unbind.success);
        WAUserProxy.unBindAccount(userId, bound.result.getPlatformUserId(), unbind);
        assertFalse(unbind.success);

        WAUserProxy.queryBoundAccount(query);
        assertTrue(query.result.getAccounts().isEmpty());
    }

    @Test
    public void accountCallsNeedALoggedInUser() {
        // This test makes no login, and the @After logout of earlier tests ensures none is left
        // over.
        assertFalse(bind("fb-token").success);

        WACapture<WAAccountResult> query = new WACapture<>();
        WAUserProxy.queryBoundAccount(query);
        assertFalse(query.success);
    }

    @Test
    public void accountManagerHearsOfANewAccount() {
        String userId = login().getUserId();
        final List<WALoginResult> changes = new ArrayList<>();
        WAUserProxy.openAccountManager(activity, new WAAccountCallback() {
            @Override
            public void onLoginAccountChanged(WALoginResult loginResult) {
                changes.add(loginResult);
            }
        });

        WACapture<WALoginResult> created = new WACapture<>();
        WAUserProxy.createNewAccount(created);
        // This call comes only after createNewAccount, so the callback above is still registered
        // when the new account is reported. That gives exactly one change.
        WAUserProxy.openAccountManager(activity, null);

        assertNotEquals(userId, created.result.getUserId());
        assertEquals(1, changes.size());
        assertEquals(created.result.getUserId(), changes.get(0).getUserId());
        assertFalse(WAUserProxy.onActivityResult(1, Activity.RESULT_OK, null));
    }
}
