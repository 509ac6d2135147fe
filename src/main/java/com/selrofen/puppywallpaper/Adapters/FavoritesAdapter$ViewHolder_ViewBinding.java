/*
 * Binds a FavoritesAdapter row: on construction it looks up the required image view in the
 * inflated row and stores it in the holder's field. unbind clears that field and the stored
 * holder, and a second unbind call throws.
 */
package com.selrofen.puppywallpaper.Adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jackandphantom.circularimageview.RoundedImage;
import com.selrofen.puppywallpaper.R;

public class FavoritesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoritesAdapter.ViewHolder target;

  public FavoritesAdapter$ViewHolder_ViewBinding(FavoritesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", RoundedImage.class);
  }

  @Override
  public void unbind() {
    FavoritesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
  }
}
