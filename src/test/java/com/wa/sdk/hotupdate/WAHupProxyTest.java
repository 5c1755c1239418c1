/*
 * Checks the hot-update proxy: a check returns version 1.0.1, startUpdate delivers a file: URI's
 * bytes to a local file whose path it returns, and missing info or an unreadable source ends in an
 * error.
 */
package com.wa.sdk.hotupdate;

import com.wa.sdk.WACapture;
import com.wa.sdk.hotupdate.model.WAUpdateInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class WAHupProxyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void checkThenStartUpdate() throws Exception {
        WACapture<WAUpdateInfo> check = new WACapture<>();
        WAHupProxy.checkUpdate(check);
        assertEquals("1.0.1", check.result.getVersion());

        // TemporaryFolder deletes the patch after the test, so each run starts clean.
        File patch = folder.newFile("patch");
        Files.write(patch.toPath(), "update 1.0.2".getBytes(StandardCharsets.UTF_8));
        WAUpdateInfo info = new WAUpdateInfo();
        info.setUrl(patch.toURI().toString());
        WACapture<String> start = new WACapture<>();
        WAHupProxy.startUpdate(info, start);

        assertEquals(200, start.code);
        // The result is a file path; reading it back must give the patch's exact text.
        assertEquals("update 1.0.2", new String(Files.readAllBytes(new File(start.result).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void startUpdateRefusesMissingOrUnreadableUpdates() {
        WACapture<String> start = new WACapture<>();
        WAHupProxy.startUpdate(null, start);
        assertFalse(start.success);

        WAUpdateInfo info = new WAUpdateInfo();
        info.setUrl(new File(folder.getRoot(), "missing").toURI().toString());
        WAHupProxy.startUpdate(info, start);
        assertFalse(start.success);
        // Both refusals reached the callback, one answer each, since the capture was reused.
        assertEquals(2, start.calls);
    }
}
