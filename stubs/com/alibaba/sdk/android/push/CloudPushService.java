// Stand-in for the Aliyun push SDK: no push cloud here, so registering and binding answer success at once.
package com.alibaba.sdk.android.push;

import android.content.Context;

import java.util.UUID;

public class CloudPushService {
    private final String deviceId = UUID.randomUUID().toString().replace("-", "");

    /** The SDK's own logging; there is none here. */
    public void setLogLevel(int level) {
    }

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess("success");
    }

    /** An id for this install, made up once per process. */
    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess("success");
    }
}
