/*
 * Lists saved favourites from PaperUtils in a three-column grid and opens FavoriteDetails with the
 * tapped position in the "poss" extra. The right menu button asks for confirmation, then deletes
 * all favourites. This clears both the stored copy and the in-memory list the adapter reads.
 */
package com.selrofen.puppywallpaper.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.developer.kalert.KAlertDialog;
import com.selrofen.puppywallpaper.Adapters.FavoritesAdapter;
import com.selrofen.puppywallpaper.Adapters.OnItemClickListener;
import com.selrofen.puppywallpaper.R;
import com.selrofen.puppywallpaper.Utils.PaperUtils;

import java.util.ArrayList;

public class FavouritesActivity extends AppCompatActivity {

    @BindView(R.id.homeTopMenuLeft)
    ImageView homeTopMenuLeft;
    @BindView(R.id.homeLnrTop)
    LinearLayout homeLnrTop;
    @BindView(R.id.homeTopMenuRight)
    ImageView homeTopMenuRight;
    @BindView(R.id.progress_circular)
    ProgressBar progressCircular;
    @BindView(R.id.rv_wallpapers)
    RecyclerView rvWallpapers;
    /**
     * The same list object is handed to the adapter, so clearing it here empties the grid once the
     * adapter is notified.
     */
    ArrayList<Object> list;
    /**
     * Stays null when the favourites list was empty at creation.
     */
    FavoritesAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);
        ButterKnife.bind(this);
        list = PaperUtils.getFavourites();
        rvWallpapers.setLayoutManager(new GridLayoutManager(this, 3));
        setAdapter(list);
        // The spinner is hidden whether or not an adapter was set, so an empty list shows an empty
        // grid with no indicator.
        progressCircular.setVisibility(View.GONE);

    }

    private void setAdapter(ArrayList<Object> list) {
        // An empty list leaves the RecyclerView with no adapter and leaves adapter null. Nothing
        // here adds to the list, and DeleteItems and onViewClicked both check for emptiness first,
        // so adapter is not used while null.
        if (!list.isEmpty()) {
            progressCircular.setVisibility(View.GONE);
            adapter = new FavoritesAdapter(list, this, new OnItemClickListener() {
                @Override
                public void onClick(int possition) {
                    Intent i = new Intent(FavouritesActivity.this, FavoriteDetails.class);
                    i.putExtra("poss", possition);
                    startActivity(i);
                }
            });
            rvWallpapers.setAdapter(adapter);
        }
    }

    /**
     * Both views are bound to this method, but only the left menu icon closes the screen; a tap on
     * homeLnrTop does nothing.
     */
    @OnClick({R.id.homeTopMenuLeft, R.id.homeLnrTop})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.homeTopMenuLeft)
            finish();

    }

    @OnClick(R.id.homeTopMenuRight)
    public void onViewClicked() {
        if (!list.isEmpty())
            DialogBox();
    }

    private void DeleteItems() {
        if (!list.isEmpty()) {
            // Removes the stored favourites, then empties the shared list and tells the adapter,
            // which redraws the grid with no items.
            PaperUtils.RemoveAll();
            list.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void DialogBox() {
        new KAlertDialog(this, KAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure?")
                .setContentText("Won't be able to recover this file!")
                .setCancelText("No,cancel plx!")
                .setConfirmText("Yes,delete it!")
                .showCancelButton(true)
                .setCancelClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                    @Override
                    public void onClick(KAlertDialog sDialog) {
                        // Deletion runs before the dialog closes; the cancel button only closes
                        // the dialog.
                        DeleteItems();
                        sDialog.cancel();
                    }
                })
                .show();
    }
}
