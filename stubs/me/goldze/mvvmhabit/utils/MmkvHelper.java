// Stand-in for the mvvmhabit framework: the key-value store, kept in SharedPreferences (objects as Gson JSON).
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class MmkvHelper {
    private static MmkvHelper instance;
    private final Store store;
    private final Gson gson = new Gson();

    private MmkvHelper(Context context) {
        store = new Store(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE));
    }

    /** Called once by the Application before any screen uses the store. */
    public static void init(Context context) {
        instance = new MmkvHelper(context.getApplicationContext());
    }

    public static MmkvHelper getInstance() {
        return instance;
    }

    public Store getMmkv() {
        return store;
    }

    /** Stores the object as JSON; null removes the key. */
    public void putObject(String key, Object object) {
        if (object == null) {
            store.prefs.edit().remove(key).apply();
        } else {
            store.putString(key, gson.toJson(object));
        }
    }

    public <T> T getObject(String key, Class<T> type) {
        String json = store.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public static class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void putString(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }

        public String getString(String key, String defValue) {
            return prefs.getString(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }

        public void putInt(String key, int value) {
            prefs.edit().putInt(key, value).apply();
        }

        public int getInt(String key, int defValue) {
            return prefs.getInt(key, defValue);
        }
    }
}
