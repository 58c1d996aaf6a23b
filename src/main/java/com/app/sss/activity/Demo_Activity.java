/*
 * Shows a vertical list whose adapter supplies a fixed set of rows, each of which holds its own
 * horizontal list.
 */
package com.app.sss.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.raaj.sss.R;
import com.app.sss.adapter.Demo_REcyclerView_Adapter;

public class Demo_Activity extends AppCompatActivity {
    Demo_REcyclerView_Adapter demo_rEcyclerView_adapter;
    RecyclerView recyclerview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demo_activity);
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this activity as its context, which each row uses to build its inner
        // horizontal layout manager.
        demo_rEcyclerView_adapter = new Demo_REcyclerView_Adapter(this);
        recyclerview.setAdapter(demo_rEcyclerView_adapter);
    }
}
