package com.app.sss.activity;

import android.app.ProgressDialog;
import android.content.Context;

import com.app.raaj.sss.R;

/**
 * The loading dialog that the category screens show while their request runs.
 */
public class ProgressDialogClass {
    ProgressDialog progressDialog;

    public ProgressDialogClass(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
    }

    public void showdialog() {
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }
}
