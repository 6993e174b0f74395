// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the app reads only this class's log tag.
package com.chad.library.adapter.base.listener;

public class SimpleClickListener {
    public static String TAG = "SimpleClickListener";
}
