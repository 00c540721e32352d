// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.entity;

/**
 * A version on offer: whether it is newer, whether it must be installed, what it brings and where
 * to download it. Size in KB.
 */
public class UpdateEntity {
    private boolean hasUpdate;
    private boolean force;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private String md5;
    private long size;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }
}
