// Stand-in for the Aliyun push SDK: base receiver of pushes, handing each broadcast to onMessage or onNotification.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    /**
     * An intent with a "summary" extra is a notification (title, summary, the other string extras);
     * otherwise it is a message with the "title" and "content" extras.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String title = bundle.getString("title");
        if (bundle.containsKey("summary")) {
            Map<String, String> extras = new HashMap<>();
            for (String key : bundle.keySet()) {
                if (!key.equals("title") && !key.equals("summary")) extras.put(key, bundle.getString(key));
            }
            onNotification(context, title, bundle.getString("summary"), extras);
        } else {
            onMessage(context, new CPushMessage(title, bundle.getString("content")));
        }
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extras) {
    }
}
