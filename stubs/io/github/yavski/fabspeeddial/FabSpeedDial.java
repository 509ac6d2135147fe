// Stand-in for the speed-dial library's FabSpeedDial: a "Menu" button that, when tapped, inflates
// the menu named by app:fabMenu and shows one button per item above it.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenu;

public class FabSpeedDial extends LinearLayout {
    private final int menuRes;
    private final Button fab;
    private MenuListener menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        menuRes = a.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        a.recycle();
        // Unlike the library, which shows a floating action button and animated mini buttons for
        // the items, this stub uses plain text buttons with no animation.
        fab = new Button(context);
        fab.setText("Menu");
        fab.setOnClickListener(v -> {
            if (getChildCount() > 1) closeMenu();
            else openMenu();
        });
        addView(fab);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    private void openMenu() {
        NavigationMenu menu = new NavigationMenu(getContext());
        new MenuInflater(getContext()).inflate(menuRes, menu);
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) return;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            Button button = new Button(getContext());
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                if (menuListener != null) menuListener.onMenuItemSelected(item);
                closeMenu();
            });
            addView(button, getChildCount() - 1);
        }
    }

    private void closeMenu() {
        removeViews(0, getChildCount() - 1);
    }

    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);
    }
}
