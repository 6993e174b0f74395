package com.dorrilio.www.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows one of a fixed list of fragments in a container. Each fragment is added the first time it
 * is shown and afterwards only shown or hidden. Fragment 0 is shown at once.
 */
public class FragmentTabAdapter {

    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int fragmentContentId;
    private final boolean[] added;
    private int currentTab = -1;
    private OnTabChangeListener onTabChangeListener;

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int fragmentContentId) {
        this.activity = activity;
        this.fragments = fragments;
        this.fragmentContentId = fragmentContentId;
        this.added = new boolean[fragments.size()];
        showTab(0);
    }

    /**
     * Shows fragment index and tells the listener, also when it is already shown.
     */
    public void setCurrentFragment(int index) {
        showTab(index);
        if (onTabChangeListener != null) {
            onTabChangeListener.OnTabChanged(index);
        }
    }

    private void showTab(int index) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && currentTab != index) {
            ft.hide(fragments.get(currentTab));
        }
        if (added[index]) {
            ft.show(fragments.get(index));
        } else {
            ft.add(fragmentContentId, fragments.get(index));
            added[index] = true;
        }
        ft.commit();
        currentTab = index;
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public interface OnTabChangeListener {
        void OnTabChanged(int position);
    }
}
