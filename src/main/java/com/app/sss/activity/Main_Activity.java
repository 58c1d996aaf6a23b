/*
 * Builds the launcher screen as a ViewPager with one page per entry of the page_titles string
 * array. Each page is a category fragment chosen by position and labelled with the entry at that
 * index.
 */
package com.app.sss.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.app.raaj.sss.R;
import com.app.sss.fragment.Current_Affair_Fragment;
import com.app.sss.fragment.Georaphy_Fragment;
import com.app.sss.fragment.History_Fragment;
import com.app.sss.fragment.Politics_Fragment;

/**
 * The launcher: the four category screens as titled pages.
 */
public class Main_Activity extends AppCompatActivity {
    ViewPager viewpager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The length of this array sets the page count, so the array and the switch below must
        // agree on how many pages there are.
        final String[] titles = getResources().getStringArray(R.array.page_titles);
        viewpager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter keeps each fragment in the fragment manager under a tag built from
        // the pager id and position, and calls getItem only when no fragment for that position
        // exists yet.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new Current_Affair_Fragment();
                    case 1: return new History_Fragment();
                    case 2: return new Georaphy_Fragment();
                    // Position 3 and any later position get a Politics_Fragment.
                    default: return new Politics_Fragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
