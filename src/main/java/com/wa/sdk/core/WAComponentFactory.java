/*
 * Turns a platform and module into a live component object: looks up its class name in
 * WASdkProperties, instantiates it by reflection and caches it under PLATFORM.MODULE for the life
 * of the process.
 */
package com.wa.sdk.core;

import com.wa.sdk.common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 组件工厂：按平台和模块创建组件。
 * Each component is created once; every later call for the same platform and module hands back
 * that same instance, so its state (an initialised service, a logged-in user) lasts.
 */
public final class WAComponentFactory {

    private static final Map<String, Object> sComponents = new HashMap<String, Object>();

    /**
     * @return the component, or null when none is registered or its class can't be loaded or
     * created
     */
    public static synchronized Object createComponent(String plaf, String module) {
        String key = plaf + "." + module;
        Object component = sComponents.get(key);
        if (null != component) {
            return component;
        }
        WAComponent info = WASdkProperties.getInstance().getComponent(plaf, module);
        if (null == info) {
            LogUtil.e("_INTERFACE_3.4.3", "No component registered for " + key);
            return null;
        }
        try {
            // Needs a public no-argument constructor; catching Throwable also covers a class that
            // fails in its static initialiser. A failure isn't cached, so the next call tries
            // again.
            component = Class.forName(info.getClassName()).newInstance();
        } catch (Throwable e) {
            LogUtil.e("_INTERFACE_3.4.3", "Error to create component " + key + ": " + LogUtil.getStackTrace(e));
            return null;
        }
        sComponents.put(key, component);
        return component;
    }
}
