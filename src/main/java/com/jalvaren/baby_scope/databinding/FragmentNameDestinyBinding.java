/*
 * Holds typed references to the views of the fragment_name_destiny layout, so callers can reach
 * them without repeated findViewById calls. A caller either calls inflate, which builds the layout
 * and passes its root to bind, or calls bind on a root it already has. bind looks up each child by
 * its R.id and stops at the first one that is absent, throwing a NullPointerException that names
 * it. Otherwise it hands all the views to the constructor, which keeps them in public final
 * fields, and getRoot returns the root.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.jalvaren.baby_scope.R;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Instances hold no state beyond the view references fixed at construction, so a newly inflated
 * layout needs a new binding.
 */
public final class FragmentNameDestinyBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the passed view to NestedScrollView, so a root of another type
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found among rootView's descendants with ViewBindings.findChildViewById; like every field here
   * it is non-null after bind, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ShadowLayout card;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Typed as RoundCornerProgressBar despite the Tv suffix, matching the lookup in bind; changing
   * its view type means changing this field, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final RoundCornerProgressBar creationProgressBarTv;

  @NonNull
  public final TextView creationValueTv;

  @NonNull
  public final TextView elementValueTv;

  @NonNull
  public final TextView fullnameTv;

  @NonNull
  public final RoundCornerProgressBar healthProgressBar;

  @NonNull
  public final TextView healthValueTv;

  @NonNull
  public final TextView luckNumberValueTv;

  @NonNull
  public final RoundCornerProgressBar luckProgressBar;

  @NonNull
  public final TextView luckValueTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personalityValueTv;

  @NonNull
  public final ImageView separator;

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

  /**
   * No adapter or layout manager is set on this RecyclerView by the binding; whoever uses the
   * binding must attach them.
   */
  @NonNull
  public final RecyclerView titleDescriptionRv;

  @NonNull
  public final RoundCornerProgressBar willpowerProgressBar;

  @NonNull
  public final TextView willpowerValueTv;

  /**
   * Public, so a caller can assemble a binding from views it already holds; it stores each
   * argument as given and leaves the existence checks to bind.
   */
  public FragmentNameDestinyBinding(@NonNull NestedScrollView rootView, @NonNull ShadowLayout card,
      @NonNull ImageView closeBtn, @NonNull RoundCornerProgressBar creationProgressBarTv,
      @NonNull TextView creationValueTv, @NonNull TextView elementValueTv,
      @NonNull TextView fullnameTv, @NonNull RoundCornerProgressBar healthProgressBar,
      @NonNull TextView healthValueTv, @NonNull TextView luckNumberValueTv,
      @NonNull RoundCornerProgressBar luckProgressBar, @NonNull TextView luckValueTv,
      @NonNull TextView nameTv, @NonNull TextView personalityValueTv, @NonNull ImageView separator,
      @NonNull RoundCornerProgressBar successProgressBar, @NonNull TextView successValueTv,
      @NonNull RoundCornerProgressBar talentProgressBar, @NonNull TextView talentValueTv,
      @NonNull TextView talismanColorValueTv, @NonNull TextView talismanValueTv,
      @NonNull TextView temperamentValueTv, @NonNull RecyclerView titleDescriptionRv,
      @NonNull RoundCornerProgressBar willpowerProgressBar, @NonNull TextView willpowerValueTv) {
    this.rootView = rootView;
    this.card = card;
    this.closeBtn = closeBtn;
    this.creationProgressBarTv = creationProgressBarTv;
    this.creationValueTv = creationValueTv;
    this.elementValueTv = elementValueTv;
    this.fullnameTv = fullnameTv;
    this.healthProgressBar = healthProgressBar;
    this.healthValueTv = healthValueTv;
    this.luckNumberValueTv = luckNumberValueTv;
    this.luckProgressBar = luckProgressBar;
    this.luckValueTv = luckValueTv;
    this.nameTv = nameTv;
    this.personalityValueTv = personalityValueTv;
    this.separator = separator;
    this.successProgressBar = successProgressBar;
    this.successValueTv = successValueTv;
    this.talentProgressBar = talentProgressBar;
    this.talentValueTv = talentValueTv;
    this.talismanColorValueTv = talismanColorValueTv;
    this.talismanValueTv = talismanValueTv;
    this.temperamentValueTv = temperamentValueTv;
    this.titleDescriptionRv = titleDescriptionRv;
    this.willpowerProgressBar = willpowerProgressBar;
    this.willpowerValueTv = willpowerValueTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent passed but attaching forced off, so the root gets layout params from
   * parent without being added; the method then adds it itself when asked. With attachToParent
   * true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentNameDestinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_name_destiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a view that cannot be found throws only after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Expects the root of an already inflated fragment_name_destiny tree; lookups run in the order
   * written below, and the first absent id ends the search, so later views are never checked.
   */
  @NonNull
  public static FragmentNameDestinyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one exit: break skips the return and falls
    // through to the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.card;
      ShadowLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.creationProgressBarTv;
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

      id = R.id.fullnameTv;
      TextView fullnameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTv == null) {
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

      id = R.id.personalityValueTv;
      TextView personalityValueTv = ViewBindings.findChildViewById(rootView, id);
      if (personalityValueTv == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // Reached only when all lookups succeeded; the cast of rootView happens here, after the
      // child checks.
      return new FragmentNameDestinyBinding((NestedScrollView) rootView, card, closeBtn,
          creationProgressBarTv, creationValueTv, elementValueTv, fullnameTv, healthProgressBar,
          healthValueTv, luckNumberValueTv, luckProgressBar, luckValueTv, nameTv, personalityValueTv,
          separator, successProgressBar, successValueTv, talentProgressBar, talentValueTv,
          talismanColorValueTv, talismanValueTv, temperamentValueTv, titleDescriptionRv,
          willpowerProgressBar, willpowerValueTv);
    }
    // Example: if card and closeBtn resolve but creationProgressBarTv does not, id equals
    // R.id.creationProgressBarTv at the break, and getResourceName yields a name of the form
    // package:id/creationProgressBarTv for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block but get a crash naming the
    // view when the layout and this class do not agree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
