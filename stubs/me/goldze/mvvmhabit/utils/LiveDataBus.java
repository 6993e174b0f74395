// Stand-in for the mvvmhabit framework: app-wide event channels by key, not sticky.
package me.goldze.mvvmhabit.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, Channel<Object>> channels = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /** Hands an observer only the values set after it was added (on the main thread, as LiveData does). */
    private static class Channel<T> extends MutableLiveData<T> {
        private int sent;

        @Override
        public void setValue(T value) {
            sent++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            final int seen = sent;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    // When observe runs after a value has been set, plain MutableLiveData would
                    // hand that value to the new observer straight away. Here sent still equals
                    // seen at that moment, so the value is dropped and only later setValue calls
                    // reach the observer.
                    if (sent > seen) {
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
