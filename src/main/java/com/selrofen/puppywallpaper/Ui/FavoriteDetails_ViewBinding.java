/*
 * Binds FavoriteDetails' view fields from a root view and wires the back button's click to
 * onViewClicked through a debouncing listener. The back button's view is also kept in ibBackView
 * so that unbind can remove its listener. unbind nulls every field and throws if the bindings were
 * already cleared.
 */
package com.selrofen.puppywallpaper.Ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrofen.puppywallpaper.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class FavoriteDetails_ViewBinding implements Unbinder {
  private FavoriteDetails target;

  private View ibBackView;

  public FavoriteDetails_ViewBinding(FavoriteDetails target) {
    // With no root given, the window's decor view serves as the lookup root, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteDetails_ViewBinding(final FavoriteDetails target, View source) {
    this.target = target;

    View view;
    target.vpWallpapers = Utils.findRequiredViewAsType(source, R.id.vp_wallpapers, "field 'vpWallpapers'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener collapses rapid repeated clicks into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.FabSpeedDial = Utils.findRequiredViewAsType(source, R.id.FabSpeedDial, "field 'FabSpeedDial'", FabSpeedDial.class);
  }

  @Override
  public void unbind() {
    FavoriteDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpWallpapers = null;
    target.ibBack = null;
    target.FabSpeedDial = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
