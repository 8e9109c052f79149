/*
 * Gives typed access to the views of the edit form layout: a submit button, two edit fields, a
 * nested container, three rows, a toolbar, three text views and six UploadImageView slots. Both
 * inflate overloads build LayoutIds.edit_form and pass the root to bind. bind checks eighteen
 * child IDs in a fixed sequence, then casts the root and builds the instance. The first absent
 * child ends the lookup, and its resource name is reported in a NullPointerException. The returned
 * object only holds references, so the layout must keep every one of these IDs for any form to
 * bind.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.ResourceIds.IntegerIds;
import com.talteno.phone.ResourceIds.LayoutIds;
import com.talteno.phone.view.UploadImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatEditText descriptionEdit;

  /**
   * A nested ConstraintLayout found by its own ID, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * The six upload slots are separate required fields. A layout with fewer than six such views
   * cannot be bound.
   */
  @NonNull
  public final UploadImageView uploadImage1;

  @NonNull
  public final UploadImageView uploadImage2;

  @NonNull
  public final UploadImageView uploadImage3;

  @NonNull
  public final UploadImageView uploadImage4;

  @NonNull
  public final UploadImageView uploadImage5;

  @NonNull
  public final UploadImageView uploadImage6;

  /**
   * Many neighbouring parameters share a type: the two edit fields, the three rows, the three text
   * views and the six upload views. Swapping two arguments of the same type still compiles but
   * wires the wrong view to a field.
   */
  private EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton submitButton,
      @NonNull AppCompatEditText nameEdit, @NonNull AppCompatEditText descriptionEdit,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat firstRow,
      @NonNull LinearLayoutCompat secondRow, @NonNull LinearLayoutCompat thirdRow,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText,
      @NonNull UploadImageView uploadImage1, @NonNull UploadImageView uploadImage2,
      @NonNull UploadImageView uploadImage3, @NonNull UploadImageView uploadImage4,
      @NonNull UploadImageView uploadImage5, @NonNull UploadImageView uploadImage6) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.nameEdit = nameEdit;
    this.descriptionEdit = descriptionEdit;
    this.container = container;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.uploadImage1 = uploadImage1;
    this.uploadImage2 = uploadImage2;
    this.uploadImage3 = uploadImage3;
    this.uploadImage4 = uploadImage4;
    this.uploadImage5 = uploadImage5;
    this.uploadImage6 = uploadImage6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the form root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A caller asking to attach gets the root added through
    // addView afterwards, which fails when parent is null.
    View root = inflater.inflate(LayoutIds.edit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Stop at the first required child view that is missing.
    int id;
    // Lookups run in the order below, and the first failure ends the block. For example, if both
    // nameEdit and toolbar are missing, the error names the nameEdit ID, because it is checked
    // second and toolbar eighth.
    missingId: {
      id = IntegerIds.formSubmitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = IntegerIds.formNameEdit;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = IntegerIds.formDescriptionEdit;
      AppCompatEditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      // This lookup searches below the root, so it matches the nested container and not the root
      // itself, even though both are ConstraintLayouts.
      id = IntegerIds.formContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IntegerIds.formFirstRow;
      LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = IntegerIds.formSecondRow;
      LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = IntegerIds.formThirdRow;
      LinearLayoutCompat thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // Uses the shared toolbar ID, which RecyclerToolbarBinding also looks up, so changing that
      // ID affects both layouts.
      id = IntegerIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = IntegerIds.formHeaderText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = IntegerIds.formLabelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = IntegerIds.formHintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Each upload view has its own ID, so their order in the form comes from these IDs and not
      // from where the views sit in the layout.
      id = IntegerIds.uploadImage1;
      UploadImageView uploadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage1 == null) {
        break missingId;
      }

      id = IntegerIds.uploadImage2;
      UploadImageView uploadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage2 == null) {
        break missingId;
      }

      id = IntegerIds.uploadImage3;
      UploadImageView uploadImage3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage3 == null) {
        break missingId;
      }

      id = IntegerIds.uploadImage4;
      UploadImageView uploadImage4 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage4 == null) {
        break missingId;
      }

      id = IntegerIds.uploadImage5;
      UploadImageView uploadImage5 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage5 == null) {
        break missingId;
      }

      id = IntegerIds.uploadImage6;
      UploadImageView uploadImage6 = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast happens last, so
      // a root of the wrong type raises ClassCastException only after all eighteen children are
      // found.
      return new EditFormBinding((ConstraintLayout) rootView, submitButton, nameEdit,
          descriptionEdit, container, firstRow, secondRow, thirdRow, toolbar, headerText, labelText,
          hintText, uploadImage1, uploadImage2, uploadImage3, uploadImage4, uploadImage5,
          uploadImage6);
    }
    // Reached only through a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
