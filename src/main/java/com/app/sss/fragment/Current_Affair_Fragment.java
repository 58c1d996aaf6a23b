/*
 * Shows current-affairs posts as a list: onCreateView inflates the view, builds the Config and
 * progress dialog, then starts the fetch. webervice shows the dialog and enqueues the request;
 * onResponse hides it, turns each post's HTML content into plain text beside its title and sets a
 * fresh Question_Adapter over the fragment's list, while onFailure hides the dialog and logs.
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

public class Current_Affair_Fragment extends Fragment {
    RecyclerView recyclerview;
    /**
     * Lives as long as the fragment instance, not its view; the adapter is handed this same list
     * object.
     */
    List<CustomList> list = new ArrayList<>();
    Question_Adapter question_adapter;
    Config config;
    ProgressDialogClass progressDialogClass;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(inflater.getContext()).inflate(R.layout.fragment_currentaffainrs, container, false);
        recyclerview = view.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        config = new Config();
        progressDialogClass = new ProgressDialogClass(getContext());
        // Must run after config and progressDialogClass are assigned above, because webervice uses
        // both at once.
        webervice();
        return view;
    }

    public void webervice() {
        progressDialogClass.showdialog();
        // enqueue runs the request off the main thread; Retrofit on Android posts the callbacks
        // back to the main thread, where touching recyclerview is allowed.
        config.retrofitRegister().getcurrentaffairs().enqueue(new Callback<List<ApiResponse>>() {
            @Override
            public void onResponse(Call<List<ApiResponse>> call, Response<List<ApiResponse>> response) {
                Log.e("CHECKDATA", "response msg..dfdf..");

                // Hidden before the null check so an error status does not leave the dialog on
                // screen.
                progressDialogClass.hideDialog();

                List<ApiResponse> list = response.body();
                Log.e("CHECKDATA", "response msg..dfdf.." + response.body());
                // An error status leaves no body; then the rows stay as they are, as on failure.
                if (list == null) {
                    return;
                }
                if (!response.body().isEmpty()) {
                    Log.e("CHECKDATA", "response.." + response.body().get(0).getTitle());
                }
                // The field outlives the view, so a fetch for a new view replaces its rows.
                Current_Affair_Fragment.this.list.clear();
                for (int i = 0; i < response.body().size(); i++) {
                    // fromHtml parses the content markup and toString keeps only its text, so a
                    // body like <p>Hi</p> shows as Hi without tags.
                    String content = Html.fromHtml(response.body().get(i).getContent()).toString();
                    Current_Affair_Fragment.this.list.add(new CustomList(response.body().get(i).getTitle()
                            , content
                    ));
                }

                // A new adapter per response replaces any earlier one, so the list redraws from
                // the rebuilt rows; an empty body gives an empty list.
                question_adapter = new Question_Adapter(Current_Affair_Fragment.this.list);
                recyclerview.setAdapter(question_adapter);


            }

            @Override
            public void onFailure(Call<List<ApiResponse>> call, Throwable t) {
                // A network or conversion failure leaves the earlier rows in place.
                progressDialogClass.hideDialog();
                Log.e("CHECKDATA", "response msg...." + t.getMessage());

            }
        });
    }
}
