/*
 * Shows politics posts as a list. onCreateView sets up the view, Config and progress dialog, then
 * webervice shows the dialog and enqueues the request. onResponse hides the dialog, empties the
 * list and refills it with each post's title and plain-text content inside a try block, then sets
 * a fresh Question_Adapter; onFailure hides the dialog and logs.
 */
package com.app.sss.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.raaj.sss.R;
import com.app.sss.activity.Config;
import com.app.sss.activity.ProgressDialogClass;
import com.app.sss.adapter.Question_Adapter;
import com.app.sss.getter_setter.ApiResponse;
import com.app.sss.getter_setter.CustomList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Politics_Fragment extends Fragment {
    RecyclerView recyclerview;
    List<CustomList> list=new ArrayList<>();
    Question_Adapter question_adapter;
    Config config;
    ProgressDialogClass progressDialogClass;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= LayoutInflater.from(inflater.getContext()).inflate(R.layout.fragment_currentaffainrs,container,false);
        recyclerview=view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        config=new Config();
        progressDialogClass=new ProgressDialogClass(getContext());
         webervice();
        return view;
    }

    public void webervice(){
        // Shown before enqueue and hidden in both callbacks, so it stays up until the request
        // ends.
        progressDialogClass.showdialog();
        config.retrofitRegister().getpolitic().enqueue(new Callback<List<ApiResponse>>() {
            @Override
            public void onResponse(Call<List<ApiResponse>> call, Response<List<ApiResponse>> response) {
                Log.e("CHECKDATA","response msg..dfdf..");
                progressDialogClass.hideDialog();
                // The field outlives the view, so a fetch for a new view replaces its rows.
                list.clear();
                // With an error status body() is null, so size() throws inside the try; the catch
                // logs it and the list, already cleared, is shown empty.
                try {
                    for (int i=0;i<response.body().size();i++){
                        // fromHtml strips tags from the content, so <p>Hi</p> shows as Hi.
                        String content= Html.fromHtml(response.body().get(i).getContent()).toString();
                        list.add(new CustomList(response.body().get(i).getTitle()
                                ,content
                        ));
                    }
                }
                catch (Exception e){
                    // show whatever was parsed before the failure
                    Log.e("CHECKDATA","response msg...."+e.getMessage());
                }

                // Reached after success or a caught exception, so the adapter always gets the
                // list, whether full, partial or empty.
                question_adapter=new Question_Adapter(list);
                recyclerview.setAdapter(question_adapter);

            }

            @Override
            public void onFailure(Call<List<ApiResponse>> call, Throwable t) {
                progressDialogClass.hideDialog();
                Log.e("CHECKDATA","response msg...."+t.getMessage());
            }
        });

    }
}
