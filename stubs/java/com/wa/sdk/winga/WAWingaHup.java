/*
 * Stand-in for the WA platform's hot update module (WINGA.HUP), whose server is not rebuilt here.
 * The update it offers is the one that winga_update.properties names; an update is read from its
 * url into a temporary file.
 */
package com.wa.sdk.winga;

import com.wa.sdk.common.model.WACallback;
import com.wa.sdk.common.utils.StringUtil;
import com.wa.sdk.hotupdate.WAIHup;
import com.wa.sdk.hotupdate.model.WAUpdateInfo;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public class WAWingaHup implements WAIHup {

    @Override
    public void checkUpdate(WACallback<WAUpdateInfo> callback) {
        Properties properties = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("winga_update.properties")) {
            properties.load(in);
        } catch (Exception e) {
            callback.onError(500, "Update information unreadable", null, e);
            return;
        }
        WAUpdateInfo info = new WAUpdateInfo();
        info.setVersion(properties.getProperty("version"));
        // The url points at a class-path resource rather than an update server, so startUpdate
        // copies a bundled file.
        info.setUrl(String.valueOf(getClass().getClassLoader().getResource(properties.getProperty("file"))));
        callback.onSuccess(200, "Update available", info);
    }

    @Override
    public void startUpdate(WAUpdateInfo waUpdateInfo, WACallback<String> callback) {
        if (null == waUpdateInfo || StringUtil.isEmpty(waUpdateInfo.getUrl())) {
            callback.onError(400, "No update url", null, null);
            return;
        }
        try (InputStream in = new URL(waUpdateInfo.getUrl()).openStream()) {
            File file = File.createTempFile("wa_update_", ".patch");
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            callback.onSuccess(200, "Update downloaded", file.getAbsolutePath());
        } catch (Exception e) {
            callback.onError(500, "Update unreadable: " + waUpdateInfo.getUrl(), null, e);
        }
    }
}
