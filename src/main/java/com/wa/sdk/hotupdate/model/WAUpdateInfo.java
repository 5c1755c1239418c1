/*
 * Version and package location of a hot update; checkUpdate fills it and startUpdate reads the
 * url, which the tests give as a file: URI.
 */
package com.wa.sdk.hotupdate.model;

/**
 * 热更新信息：版本和更新包地址
 */
public class WAUpdateInfo {

    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "WAUpdateInfo{" +
                "version='" + version + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
