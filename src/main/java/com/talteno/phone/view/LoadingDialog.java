/*
 * AlertDialog whose content is the loading_dialog layout, inflated with no parent and set through
 * setView in the constructor, so the view is in place before the dialog is shown.
 */
package com.talteno.phone.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talteno.phone.ResourceIds;

public class LoadingDialog extends AlertDialog {

  public LoadingDialog(@NonNull Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.loading_dialog, null);
    setView(view);
  }
}
