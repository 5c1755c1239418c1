/*
 * Lazily built singleton that parses the component table into WAComponent records and serves
 * lookups by platform and module; it also holds a login flow type in memory. WAComponentFactory
 * asks it for a class name the first time a component is needed. The table is read only once, so
 * changes to the file after the first getInstance call have no effect.
 */
package com.wa.sdk.core;

import com.wa.sdk.common.utils.LogUtil;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * SDK配置：组件表和登录流程类型。
 * The component table is read once from {@link #COMPONENTS_FILE} on the class path, one line a
 * component: PLATFORM.MODULE=class name.
 */
public final class WASdkProperties {

    public static final String COMPONENTS_FILE = "wa_sdk_components.properties";

    private static WASdkProperties sInstance;

    private final Map<String, WAComponent> mComponents = new HashMap<String, WAComponent>();
    private int mLoginFlowType;

    private WASdkProperties() {
        Properties properties = new Properties();
        // A missing file makes getResourceAsStream return null and load throw; the error is logged
        // and the table stays empty, so every lookup returns null.
        try (InputStream in = WASdkProperties.class.getClassLoader().getResourceAsStream(COMPONENTS_FILE)) {
            properties.load(in);
        } catch (Exception e) {
            LogUtil.e("_INTERFACE_3.4.3", "Error to load " + COMPONENTS_FILE + ": " + LogUtil.getStackTrace(e));
        }
        for (String key : properties.stringPropertyNames()) {
            // Splits at the last dot, so the module never holds a dot while the platform may:
            // A.B.PAY gives platform A.B and module PAY. A key with no dot, or only a leading one,
            // is skipped.
            int dot = key.lastIndexOf('.');
            if (dot > 0) {
                String plaf = key.substring(0, dot);
                String module = key.substring(dot + 1);
                mComponents.put(key, new WAComponent(plaf, module, properties.getProperty(key).trim()));
            }
        }
    }

    public static synchronized WASdkProperties getInstance() {
        if (null == sInstance) {
            sInstance = new WASdkProperties();
        }
        return sInstance;
    }

    /**
     * The component registered for a platform and module, or null.
     */
    public WAComponent getComponent(String plaf, String module) {
        return mComponents.get(plaf + "." + module);
    }

    /**
     * The components of one module keyed by platform; empty, never null, for a module with none.
     */
    public Map<String, WAComponent> getComponentsByModule(String module) {
        Map<String, WAComponent> components = new HashMap<String, WAComponent>();
        for (WAComponent component : mComponents.values()) {
            if (component.getModule().equals(module)) {
                components.put(component.getPlaf(), component);
            }
        }
        return components;
    }

    public int getLoginFlowType() {
        return mLoginFlowType;
    }

    public void setLoginFlowType(int loginFlowType) {
        this.mLoginFlowType = loginFlowType;
    }
}
