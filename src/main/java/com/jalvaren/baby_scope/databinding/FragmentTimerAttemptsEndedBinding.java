/*
 * Binds eight required children of a NestedScrollView root inflated from
 * fragment_timer_attempts_ended, among them a CircularProgressBar from its imported library, a
 * RecyclerView and a ShimmerFrameLayout. Either inflate overload ends in bind. bind finds each
 * child by id in the order written and constructs the instance, or throws a NullPointerException
 * naming the first id that is missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import com.jalvaren.baby_scope.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentTimerAttemptsEndedBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Typed as the library's CircularProgressBar. A view of another class at this id makes bind fail
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView dateBirthFatherTv;

  @NonNull
  public final TextView dateBirthMotherTv;

  @NonNull
  public final AppCompatButton fasterBtn;

  @NonNull
  public final RecyclerView pricesRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerFasterBtn;

  @NonNull
  public final TextView timerTv;

  /**
   * Three TextView parameters sit among the others. Their order must match the fields, or the text
   * views are swapped without any compile error.
   */
  public FragmentTimerAttemptsEndedBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageButton closeBtn,
      @NonNull TextView dateBirthFatherTv, @NonNull TextView dateBirthMotherTv,
      @NonNull AppCompatButton fasterBtn, @NonNull RecyclerView pricesRecycler,
      @NonNull ShimmerFrameLayout shimmerFasterBtn, @NonNull TextView timerTv) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.closeBtn = closeBtn;
    this.dateBirthFatherTv = dateBirthFatherTv;
    this.dateBirthMotherTv = dateBirthMotherTv;
    this.fasterBtn = fasterBtn;
    this.pricesRecycler = pricesRecycler;
    this.shimmerFasterBtn = shimmerFasterBtn;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerAttemptsEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerAttemptsEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind works on the inflated root, not on the parent. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_timer_attempts_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerAttemptsEndedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. When dateBirthFatherTv and timerTv are both absent, the break
    // happens at dateBirthFatherTv and only that view is named.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dateBirthFatherTv;
      TextView dateBirthFatherTv = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthFatherTv == null) {
        break missingId;
      }

      id = R.id.dateBirthMotherTv;
      TextView dateBirthMotherTv = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthMotherTv == null) {
        break missingId;
      }

      id = R.id.fasterBtn;
      AppCompatButton fasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (fasterBtn == null) {
        break missingId;
      }

      id = R.id.pricesRecycler;
      RecyclerView pricesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecycler == null) {
        break missingId;
      }

      id = R.id.shimmerFasterBtn;
      ShimmerFrameLayout shimmerFasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFasterBtn == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentTimerAttemptsEndedBinding((NestedScrollView) rootView, circularProgressBar, closeBtn, dateBirthFatherTv, dateBirthMotherTv, fasterBtn, pricesRecycler, shimmerFasterBtn, timerTv);
    }
    // Reached only after a break, with id still holding the missing view's id, which
    // getResourceName turns into a readable name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
