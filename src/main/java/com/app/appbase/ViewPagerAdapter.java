/*
 * Holds the fragments and titles given to addFragment in two lists kept index-aligned, and
 * createFragment and getItemCount read straight from the fragment list.
 */
package com.app.appbase;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager2: the fragments added, in order, with their titles at the same index.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * Instances held here are what createFragment returns, so getCurrentItem reaches the same
     * object.
     */
    private final List<AppBaseFragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(AppBaseFragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    public List<String> getmFragmentTitleList() {
        return mFragmentTitleList;
    }

    public AppBaseFragment getCurrentItem(int position) {
        // A position outside 0 to getItemCount()-1 throws IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
