/*
 * Immutable record of one component line: the platform and module it answers for and the class the
 * factory instantiates by reflection.
 */
package com.wa.sdk.core;

/**
 * 组件信息：平台、模块和实现该组件的类名
 */
public class WAComponent {

    private final String plaf;
    private final String module;
    private final String className;

    public WAComponent(String plaf, String module, String className) {
        this.plaf = plaf;
        this.module = module;
        this.className = className;
    }

    public String getPlaf() {
        return plaf;
    }

    public String getModule() {
        return module;
    }

    public String getClassName() {
        return className;
    }
}
