/*
 * Shows one row per CustomList entry, putting its title and description into two TextViews looked
 * up once per holder.
 */
package com.app.sss.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.raaj.sss.R;
import com.app.sss.getter_setter.CustomList;

import java.util.ArrayList;
import java.util.List;

public class Question_Adapter extends RecyclerView.Adapter<Question_Adapter.QuestionRecyclerView> {

    List<CustomList> list=new ArrayList<>();


    /**
     * Stores the caller's list object itself, so the empty initializer list is dropped and later
     * changes to the caller's list show on the next rebind.
     */
    public Question_Adapter(List<CustomList> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public QuestionRecyclerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_question,parent,false);
        return new QuestionRecyclerView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionRecyclerView holder, int position) {
        // Holders are reused across positions, so both views are set on every bind to overwrite
        // text left from an earlier row.
        holder.titletextview.setText(list.get(position).getTitle());
        holder.description.setText(list.get(position).getDesciption());

    }

    @Override
    public int getItemCount() {Log.e("CHECKDATA", "list data is called..."+list.size());
        return list.size();
    }

    public class QuestionRecyclerView extends RecyclerView.ViewHolder{
        TextView titletextview,description;
        public QuestionRecyclerView(View view) {
            super(view);
            titletextview=view.findViewById(R.id.titletextview);
            description=view.findViewById(R.id.description);
        }
    }
}
