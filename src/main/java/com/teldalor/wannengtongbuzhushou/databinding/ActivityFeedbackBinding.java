/*
 * Wraps the inflated feedback layout so callers reach its three buttons, two EditTexts and one
 * ImageView through typed final fields instead of repeated lookups. Callers either use one of the
 * two inflate methods or pass an already inflated tree to bind. bind resolves every child once and
 * fails fast with the missing resource name. The root LinearLayout is also stored as
 * layoutContent, so the two references point at one view.
 */
package com.teldalor.wannengtongbuzhushou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldalor.wntbhuanjizhushou.R;

/**
 * Holds references only, and every field is final and set at construction, so a binding stays tied
 * to the one view tree it was built from.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplaint;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not a separate child: bind passes the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContent;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplaint,
      @NonNull Button btnFeedback,
      @NonNull Button btnSubmit,
      @NonNull EditText etContact,
      @NonNull EditText etContent,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.btnComplaint = btnComplaint;
    this.btnFeedback = btnFeedback;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind receives the layout root
    // itself; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its resource id into id before searching, so on the first null the break
    // leaves id naming that view; checks run in field order, so btnComplaint is reported before
    // btnFeedback if both are absent.
    missingId: {
      id = R.id.btnComplaint;
      Button btnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaint == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs only
      // after all six children were found.
      LinearLayout layoutContent = (LinearLayout) rootView;
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnComplaint, btnFeedback, btnSubmit, etContact, etContent, ivBack, layoutContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
