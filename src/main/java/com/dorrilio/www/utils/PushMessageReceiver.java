package com.dorrilio.www.utils;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

import me.goldze.mvvmhabit.utils.LiveDataBus;

/**
 * Receives pushes. Each message or notification posts "pushChat" (the pushed text), which makes
 * an open ChatAct reload its messages.
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    protected void onMessage(Context context, CPushMessage message) {
        LiveDataBus.get().with("pushChat").postValue(message.getContent());
    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extras) {
        LiveDataBus.get().with("pushChat").postValue(summary);
    }
}
