/*
 * Holds every view of the fragment_daily_name layout under a NestedScrollView root: two
 * checkboxes, a shadow card, an image close button, six RoundCornerProgressBars, many value
 * TextViews, three RecyclerViews, an image and a nested progress-bar binding. Callers either
 * inflate, which inflates the layout and then calls bind, or pass an existing root straight to
 * bind. bind resolves thirty children in a fixed order inside a labeled block and throws naming
 * the first absent id. Only after all are found does it cast the root and hand everything to the
 * constructor.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

public final class FragmentDailyNameBinding implements ViewBinding {
  /**
   * The bound root, cast to NestedScrollView in bind and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox backBtn;

  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Typed as RoundCornerProgressBar, the same widget type as the other five progress-bar fields.
   */
  @NonNull
  public final RoundCornerProgressBar creationProgressBarTv;

  @NonNull
  public final TextView creationValueTv;

  @NonNull
  public final TextView elementValueTv;

  @NonNull
  public final RoundCornerProgressBar healthProgressBar;

  @NonNull
  public final TextView healthValueTv;

  @NonNull
  public final AppCompatCheckBox likeCb;

  @NonNull
  public final TextView luckNumberValueTv;

  @NonNull
  public final RoundCornerProgressBar luckProgressBar;

  @NonNull
  public final TextView luckValueTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personalTypeDescTv;

  @NonNull
  public final AppCompatImageView personalTypeIv;

  @NonNull
  public final TextView personalityValueTv;

  /**
   * Built from the included view whose id is progress_bar, not progressBar.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView strengthsRv;

  @NonNull
  public final RoundCornerProgressBar successProgressBar;

  @NonNull
  public final TextView successValueTv;

  @NonNull
  public final RoundCornerProgressBar talentProgressBar;

  @NonNull
  public final TextView talentValueTv;

  @NonNull
  public final TextView talismanColorValueTv;

  @NonNull
  public final TextView talismanValueTv;

  @NonNull
  public final TextView temperamentValueTv;

  @NonNull
  public final RecyclerView titleDescriptionRv;

  @NonNull
  public final TextView titleTypeTv;

  @NonNull
  public final RecyclerView weaksRv;

  @NonNull
  public final RoundCornerProgressBar willpowerProgressBar;

  @NonNull
  public final TextView willpowerValueTv;

  /**
   * Arguments are matched only by position, and many neighbours share a type, for example the
   * TextViews luckValueTv and nameTv. Swapping two of them in the call at the end of bind would
   * still compile and silently wire the wrong view to a field, so keep the parameter order and
   * that call in step.
   */
  public FragmentDailyNameBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox backBtn, @NonNull ShadowLayout card,
      @NonNull AppCompatImageView closeBtn, @NonNull RoundCornerProgressBar creationProgressBarTv,
      @NonNull TextView creationValueTv, @NonNull TextView elementValueTv,
      @NonNull RoundCornerProgressBar healthProgressBar, @NonNull TextView healthValueTv,
      @NonNull AppCompatCheckBox likeCb, @NonNull TextView luckNumberValueTv,
      @NonNull RoundCornerProgressBar luckProgressBar, @NonNull TextView luckValueTv,
      @NonNull TextView nameTv, @NonNull TextView personalTypeDescTv,
      @NonNull AppCompatImageView personalTypeIv, @NonNull TextView personalityValueTv,
      @NonNull ProgressBarBinding progressBar, @NonNull RecyclerView strengthsRv,
      @NonNull RoundCornerProgressBar successProgressBar, @NonNull TextView successValueTv,
      @NonNull RoundCornerProgressBar talentProgressBar, @NonNull TextView talentValueTv,
      @NonNull TextView talismanColorValueTv, @NonNull TextView talismanValueTv,
      @NonNull TextView temperamentValueTv, @NonNull RecyclerView titleDescriptionRv,
      @NonNull TextView titleTypeTv, @NonNull RecyclerView weaksRv,
      @NonNull RoundCornerProgressBar willpowerProgressBar, @NonNull TextView willpowerValueTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.card = card;
    this.closeBtn = closeBtn;
    this.creationProgressBarTv = creationProgressBarTv;
    this.creationValueTv = creationValueTv;
    this.elementValueTv = elementValueTv;
    this.healthProgressBar = healthProgressBar;
    this.healthValueTv = healthValueTv;
    this.likeCb = likeCb;
    this.luckNumberValueTv = luckNumberValueTv;
    this.luckProgressBar = luckProgressBar;
    this.luckValueTv = luckValueTv;
    this.nameTv = nameTv;
    this.personalTypeDescTv = personalTypeDescTv;
    this.personalTypeIv = personalTypeIv;
    this.personalityValueTv = personalityValueTv;
    this.progressBar = progressBar;
    this.strengthsRv = strengthsRv;
    this.successProgressBar = successProgressBar;
    this.successValueTv = successValueTv;
    this.talentProgressBar = talentProgressBar;
    this.talentValueTv = talentValueTv;
    this.talismanColorValueTv = talismanColorValueTv;
    this.talismanValueTv = talismanValueTv;
    this.temperamentValueTv = temperamentValueTv;
    this.titleDescriptionRv = titleDescriptionRv;
    this.titleTypeTv = titleTypeTv;
    this.weaksRv = weaksRv;
    this.willpowerProgressBar = willpowerProgressBar;
    this.willpowerValueTv = willpowerValueTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view has no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentDailyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params and the view is added
    // manually below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must already hold the inflated fragment_daily_name hierarchy; nothing is created
   * here.
   */
  @NonNull
  public static FragmentDailyNameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id out of the block. For
    // example, if the first nine lookups succeed but luckNumberValueTv is null, the exception
    // names R.id.luckNumberValueTv and later views are never searched.
    missingId: {
      id = R.id.backBtn;
      AppCompatCheckBox backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.card;
      ShadowLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.creationProgressBarTv;
      // The generic lookup casts at the assignment, so a view under this id that is not a
      // RoundCornerProgressBar throws ClassCastException rather than the missing-view message.
      RoundCornerProgressBar creationProgressBarTv = ViewBindings.findChildViewById(rootView, id);
      if (creationProgressBarTv == null) {
        break missingId;
      }

      id = R.id.creationValueTv;
      TextView creationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (creationValueTv == null) {
        break missingId;
      }

      id = R.id.elementValueTv;
      TextView elementValueTv = ViewBindings.findChildViewById(rootView, id);
      if (elementValueTv == null) {
        break missingId;
      }

      id = R.id.healthProgressBar;
      RoundCornerProgressBar healthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (healthProgressBar == null) {
        break missingId;
      }

      id = R.id.healthValueTv;
      TextView healthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (healthValueTv == null) {
        break missingId;
      }

      id = R.id.likeCb;
      // Typed as AppCompatCheckBox, the same widget class that backBtn uses.
      AppCompatCheckBox likeCb = ViewBindings.findChildViewById(rootView, id);
      if (likeCb == null) {
        break missingId;
      }

      id = R.id.luckNumberValueTv;
      TextView luckNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (luckNumberValueTv == null) {
        break missingId;
      }

      id = R.id.luckProgressBar;
      RoundCornerProgressBar luckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (luckProgressBar == null) {
        break missingId;
      }

      id = R.id.luckValueTv;
      TextView luckValueTv = ViewBindings.findChildViewById(rootView, id);
      if (luckValueTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.personalTypeDescTv;
      TextView personalTypeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTypeDescTv == null) {
        break missingId;
      }

      id = R.id.personalTypeIv;
      AppCompatImageView personalTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (personalTypeIv == null) {
        break missingId;
      }

      id = R.id.personalityValueTv;
      TextView personalityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (personalityValueTv == null) {
        break missingId;
      }

      // The lookup uses R.id.progress_bar with an underscore, so the layout must carry that id;
      // R.id.progressBar would not satisfy it.
      id = R.id.progress_bar;
      View progress_bar = ViewBindings.findChildViewById(rootView, id);
      if (progress_bar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the remaining lookups run; its
      // exceptions propagate straight out of bind.
      ProgressBarBinding progressBar = ProgressBarBinding.bind(progress_bar);

      id = R.id.strengthsRv;
      RecyclerView strengthsRv = ViewBindings.findChildViewById(rootView, id);
      if (strengthsRv == null) {
        break missingId;
      }

      id = R.id.successProgressBar;
      RoundCornerProgressBar successProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (successProgressBar == null) {
        break missingId;
      }

      id = R.id.successValueTv;
      TextView successValueTv = ViewBindings.findChildViewById(rootView, id);
      if (successValueTv == null) {
        break missingId;
      }

      id = R.id.talentProgressBar;
      RoundCornerProgressBar talentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (talentProgressBar == null) {
        break missingId;
      }

      id = R.id.talentValueTv;
      TextView talentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talentValueTv == null) {
        break missingId;
      }

      id = R.id.talismanColorValueTv;
      TextView talismanColorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talismanColorValueTv == null) {
        break missingId;
      }

      id = R.id.talismanValueTv;
      TextView talismanValueTv = ViewBindings.findChildViewById(rootView, id);
      if (talismanValueTv == null) {
        break missingId;
      }

      id = R.id.temperamentValueTv;
      TextView temperamentValueTv = ViewBindings.findChildViewById(rootView, id);
      if (temperamentValueTv == null) {
        break missingId;
      }

      id = R.id.titleDescriptionRv;
      RecyclerView titleDescriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionRv == null) {
        break missingId;
      }

      id = R.id.titleTypeTv;
      TextView titleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTypeTv == null) {
        break missingId;
      }

      id = R.id.weaksRv;
      RecyclerView weaksRv = ViewBindings.findChildViewById(rootView, id);
      if (weaksRv == null) {
        break missingId;
      }

      id = R.id.willpowerProgressBar;
      RoundCornerProgressBar willpowerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (willpowerProgressBar == null) {
        break missingId;
      }

      id = R.id.willpowerValueTv;
      TextView willpowerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (willpowerValueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, after all thirty
      // lookups have already succeeded.
      return new FragmentDailyNameBinding((NestedScrollView) rootView, backBtn, card, closeBtn, creationProgressBarTv, creationValueTv, elementValueTv, healthProgressBar, healthValueTv, likeCb, luckNumberValueTv, luckProgressBar, luckValueTv, nameTv, personalTypeDescTv, personalTypeIv, personalityValueTv, progressBar, strengthsRv, successProgressBar, successValueTv, talentProgressBar, talentValueTv, talismanColorValueTv, talismanValueTv, temperamentValueTv, titleDescriptionRv, titleTypeTv, weaksRv, willpowerProgressBar, willpowerValueTv);
    }
    // The local named missingId does not clash with the label, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
