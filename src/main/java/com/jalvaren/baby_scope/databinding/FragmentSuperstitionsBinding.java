/*
 * Binds a back image, a RecyclerView and an included layout wrapped in
 * ItemNewPredictionBtnBinding, all inside a ConstraintLayout root. bind finds each by id in order
 * and wraps the included view once it is found. It throws a NullPointerException naming the first
 * missing id.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentSuperstitionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView gossipsRv;

  /**
   * The binding of an included layout rather than a view. bind builds it from the view at
   * R.id.predictionBtn.
   */
  @NonNull
  public final ItemNewPredictionBtnBinding predictionBtn;

  public FragmentSuperstitionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RecyclerView gossipsRv,
      @NonNull ItemNewPredictionBtnBinding predictionBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gossipsRv = gossipsRv;
    this.predictionBtn = predictionBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperstitionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run backBtn, gossipsRv, then predictionBtn. If more than one is missing, the first
    // in this order is the one named.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gossipsRv;
      RecyclerView gossipsRv = ViewBindings.findChildViewById(rootView, id);
      if (gossipsRv == null) {
        break missingId;
      }

      id = R.id.predictionBtn;
      // Looked up as a plain View. ItemNewPredictionBtnBinding.bind is called only after the null
      // check, and any exception it throws propagates out of this method.
      View predictionBtn = ViewBindings.findChildViewById(rootView, id);
      if (predictionBtn == null) {
        break missingId;
      }
      ItemNewPredictionBtnBinding binding_predictionBtn = ItemNewPredictionBtnBinding.bind(predictionBtn);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSuperstitionsBinding((ConstraintLayout) rootView, backBtn, gossipsRv,
          binding_predictionBtn);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
