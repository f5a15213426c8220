/*
 * Holds the four settings a caller fills in through setters (url, key, workspace and token) and
 * checks them with valid() before use.
 */
package com.alibaba.idst.nui;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public final class NuiConfig {

    private static final String TAG = "NuiConfig";
    private String url;
    private String key;
    private String workspace;
    private String token;

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getWorkspace() {
        return workspace;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWorkspace(String workspace) {
        this.workspace = workspace;
    }

    /**
     * Returns true only when all four fields are non-empty and workspace names an existing
     * directory. A workspace path that is set but points at a plain file, or at nothing, fails and
     * is logged at info level rather than error.
     */
    public boolean valid() {
        boolean invalid = TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || TextUtils.isEmpty(
                workspace) || TextUtils.isEmpty(token);
        if (invalid) {
            Log.e(TAG, "url or key or workspace is empty");
            return false;
        }

        if (!TextUtils.isEmpty(workspace)) {
            File file = new File(workspace);
            if (file.exists() && file.isDirectory()) {
                return true;
            }
        }
        Log.i(TAG, "workspace cannot access");
        return false;
    }
}
