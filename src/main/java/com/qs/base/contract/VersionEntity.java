/*
 * Holds one version answer as read-only fields, each returned unchanged by its getter, with
 * nothing checked or converted.
 */
package com.qs.base.contract;

/**
 * The latest app version. A version code below min_version_size must update.
 */
public class VersionEntity {
    private String version;
    private String version_name;
    private String content;
    private String update_description;
    private String url;
    private String apkUrl;
    /**
     * A plain int, so it reads 0 when the answer leaves it out.
     */
    private int min_version_size;

    public String getVersion() {
        return version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getContent() {
        return content;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public String getUrl() {
        return url;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public int getMin_version_size() {
        return min_version_size;
    }
}
