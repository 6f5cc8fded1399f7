/*
 * Gives typed access to a long scrolling screen under a ScrollView root: five RecyclerViews, five
 * ImageButtons, a RelativeLayout, a ConstraintLayout, a text view, a settings image, a
 * ShimmerFrameLayout and an included progress bar. bind resolves all sixteen children by ID in a
 * fixed order, binds the progress-bar include into a nested ProgressBarBinding, and only then
 * builds the object. The first missing child aborts with a NullPointerException naming it. Callers
 * read views from the public final fields and attach the ScrollView from getRoot.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvaren.baby_scope.R;

public final class FragmentGeneralBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView affirmationsRv;

  @NonNull
  public final ImageButton dailyAffirmationBtn;

  @NonNull
  public final ImageButton dailyNameBtn;

  @NonNull
  public final RelativeLayout dailyNameRl;

  /**
   * A ConstraintLayout found by ID below the ScrollView root; it is a child container, not the
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout generalLayout;

  @NonNull
  public final ImageButton horoscopeFatherBtn;

  @NonNull
  public final ImageButton horoscopeMotherBtn;

  @NonNull
  public final TextView horoscopeTv;

  @NonNull
  public final RecyclerView musicsForBabyInMomRv;

  @NonNull
  public final RecyclerView musicsPregnantMomRv;

  /**
   * Nested binding built from the view with ID progressBar, so the progress bar's own views are
   * reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final AppCompatImageView settingsBtn;

  /**
   * A view from the Shimmer library (com.facebook.shimmer); the binding only holds it, and
   * starting or stopping the effect is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView superstitionsRv;

  @NonNull
  public final ImageButton universeBtn;

  @NonNull
  public final RecyclerView whiteNoiseRv;

  public FragmentGeneralBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView affirmationsRv, @NonNull ImageButton dailyAffirmationBtn,
      @NonNull ImageButton dailyNameBtn, @NonNull RelativeLayout dailyNameRl,
      @NonNull ConstraintLayout generalLayout, @NonNull ImageButton horoscopeFatherBtn,
      @NonNull ImageButton horoscopeMotherBtn, @NonNull TextView horoscopeTv,
      @NonNull RecyclerView musicsForBabyInMomRv, @NonNull RecyclerView musicsPregnantMomRv,
      @NonNull ProgressBarBinding progressBar, @NonNull AppCompatImageView settingsBtn,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView superstitionsRv,
      @NonNull ImageButton universeBtn, @NonNull RecyclerView whiteNoiseRv) {
    this.rootView = rootView;
    this.affirmationsRv = affirmationsRv;
    this.dailyAffirmationBtn = dailyAffirmationBtn;
    this.dailyNameBtn = dailyNameBtn;
    this.dailyNameRl = dailyNameRl;
    this.generalLayout = generalLayout;
    this.horoscopeFatherBtn = horoscopeFatherBtn;
    this.horoscopeMotherBtn = horoscopeMotherBtn;
    this.horoscopeTv = horoscopeTv;
    this.musicsForBabyInMomRv = musicsForBabyInMomRv;
    this.musicsPregnantMomRv = musicsPregnantMomRv;
    this.progressBar = progressBar;
    this.settingsBtn = settingsBtn;
    this.shimmer = shimmer;
    this.superstitionsRv = superstitionsRv;
    this.universeBtn = universeBtn;
    this.whiteNoiseRv = whiteNoiseRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen lookups share the single id variable, each assigning it before searching, and a null
    // result breaks out with id left on that child. For example, if the first nine children
    // resolve but musicsPregnantMomRv is missing, the exception names musicsPregnantMomRv, and the
    // six lookups after it, including the progress bar, never run.
    missingId: {
      id = R.id.affirmationsRv;
      RecyclerView affirmationsRv = ViewBindings.findChildViewById(rootView, id);
      if (affirmationsRv == null) {
        break missingId;
      }

      id = R.id.dailyAffirmationBtn;
      ImageButton dailyAffirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyAffirmationBtn == null) {
        break missingId;
      }

      id = R.id.dailyNameBtn;
      ImageButton dailyNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyNameBtn == null) {
        break missingId;
      }

      id = R.id.dailyNameRl;
      RelativeLayout dailyNameRl = ViewBindings.findChildViewById(rootView, id);
      if (dailyNameRl == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      ConstraintLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.horoscopeFatherBtn;
      ImageButton horoscopeFatherBtn = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeFatherBtn == null) {
        break missingId;
      }

      id = R.id.horoscopeMotherBtn;
      ImageButton horoscopeMotherBtn = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeMotherBtn == null) {
        break missingId;
      }

      id = R.id.horoscopeTv;
      TextView horoscopeTv = ViewBindings.findChildViewById(rootView, id);
      if (horoscopeTv == null) {
        break missingId;
      }

      id = R.id.musicsForBabyInMomRv;
      RecyclerView musicsForBabyInMomRv = ViewBindings.findChildViewById(rootView, id);
      if (musicsForBabyInMomRv == null) {
        break missingId;
      }

      id = R.id.musicsPregnantMomRv;
      RecyclerView musicsPregnantMomRv = ViewBindings.findChildViewById(rootView, id);
      if (musicsPregnantMomRv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The include is bound only after its null check, so ProgressBarBinding.bind is not handed
      // null from here; the constructor receives the nested binding, not the raw view.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.settingsBtn;
      AppCompatImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.superstitionsRv;
      RecyclerView superstitionsRv = ViewBindings.findChildViewById(rootView, id);
      if (superstitionsRv == null) {
        break missingId;
      }

      id = R.id.universeBtn;
      ImageButton universeBtn = ViewBindings.findChildViewById(rootView, id);
      if (universeBtn == null) {
        break missingId;
      }

      id = R.id.whiteNoiseRv;
      RecyclerView whiteNoiseRv = ViewBindings.findChildViewById(rootView, id);
      if (whiteNoiseRv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires a ScrollView root and
      // throws ClassCastException otherwise.
      return new FragmentGeneralBinding((ScrollView) rootView, affirmationsRv, dailyAffirmationBtn,
          dailyNameBtn, dailyNameRl, generalLayout, horoscopeFatherBtn, horoscopeMotherBtn,
          horoscopeTv, musicsForBabyInMomRv, musicsPregnantMomRv, binding_progressBar, settingsBtn,
          shimmer, superstitionsRv, universeBtn, whiteNoiseRv);
    }
    // Only a break reaches this line, so id holds the missing child's ID; getResourceName turns it
    // into the name shown in the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
