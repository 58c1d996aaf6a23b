/*
 * Supplies ten rows, each inflated from demo_recyclerview and given a horizontal inner list when
 * its holder is built; binding sets nothing, so rows keep the inflated layout.
 */
package com.app.sss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.raaj.sss.R;

public class Demo_REcyclerView_Adapter extends RecyclerView.Adapter<Demo_REcyclerView_Adapter.DemoRecyclerView> {

    Context context;
    Demo_under_Recyclerview_Adapter demo_under_recyclerview_adapter;

    public Demo_REcyclerView_Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DemoRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_recyclerview,parent,false);
        return new DemoRecyclerView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DemoRecyclerView holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A fixed count that depends on no data.
        return 10;
    }


    public class DemoRecyclerView extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        public DemoRecyclerView(View view) {
            super(view);
            recyclerView=view.findViewById(R.id.recylerview);
            // Uses the outer adapter's context, so that adapter must have been given a usable
            // context before any holder is created.
            recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            // Each new holder replaces this shared field, which ends up holding the object from
            // the last holder built.
            demo_under_recyclerview_adapter=new Demo_under_Recyclerview_Adapter();
        }
    }

}
