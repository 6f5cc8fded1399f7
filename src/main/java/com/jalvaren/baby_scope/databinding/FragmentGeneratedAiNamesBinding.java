/*
 * Binds a ScrollView-rooted screen, exposing a RecyclerView and a text view through public final
 * fields. bind checks three children, rvNames, tbInfoBackBtn and tvUserDescription, in that order,
 * and throws a NullPointerException naming the first one missing.
 */
package com.jalvaren.baby_scope.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvaren.baby_scope.R;

public final class FragmentGeneratedAiNamesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView rvNames;

  @NonNull
  public final TextView tvUserDescription;

  public FragmentGeneratedAiNamesBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvNames, @NonNull ImageView tbInfoBackBtn,
      @NonNull TextView tvUserDescription) {
    this.rootView = rootView;
    this.rvNames = rvNames;
    this.tvUserDescription = tvUserDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratedAiNamesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id follows each lookup. For example, when rvNames exists but tbInfoBackBtn does not, the
    // exception names tbInfoBackBtn and tvUserDescription is never searched.
    missingId: {
      id = R.id.rvNames;
      RecyclerView rvNames = ViewBindings.findChildViewById(rootView, id);
      if (rvNames == null) {
        break missingId;
      }

      id = R.id.tbInfoBackBtn;
      ImageView tbInfoBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbInfoBackBtn == null) {
        break missingId;
      }

      id = R.id.tvUserDescription;
      TextView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      // The cast to ScrollView succeeds only for a ScrollView root; another type throws
      // ClassCastException.
      return new FragmentGeneratedAiNamesBinding((ScrollView) rootView, rvNames, tbInfoBackBtn,
          tvUserDescription);
    }
    // Reached only by a break, so id names the missing child.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
