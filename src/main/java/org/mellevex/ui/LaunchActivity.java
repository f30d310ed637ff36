/*
 * Lays out the side menu and the fragment area side by side, splitting the width one third to two
 * thirds through weights 1 and 2, then presents a plain BaseFragment as the home screen. A row
 * click passes that row's item id to DrawerListHelper.Selected. presentFragment pushes a screen
 * onto the static stack and replaces the fragment area's view with the new screen's view.
 */
package org.mellevex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import org.mellevex.Pouya.Helper.DrawerListHelper;
import org.mellevex.ui.ActionBar.BaseFragment;
import org.mellevex.ui.Adapters.DrawerLayoutAdapter;

/**
 * The side menu beside the area that shows the top screen of mainFragmentsStack.
 */
public class LaunchActivity extends Activity {

    /**
     * Static, so the tests share it and it outlives an activity; onCreate clears it, so after each
     * start it holds only the home screen.
     */
    public static ArrayList<BaseFragment> mainFragmentsStack = new ArrayList<>();

    ListView sideMenu;
    FrameLayout fragmentArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainFragmentsStack.clear();

        sideMenu = new ListView(this);
        sideMenu.setAdapter(new DrawerLayoutAdapter(this, DrawerListHelper.getItems()));
        sideMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id comes from getItemId, so it is the item's own id and not the row
                // position.
                DrawerListHelper.Selected((int) id, LaunchActivity.this);
            }
        });
        fragmentArea = new FrameLayout(this);

        LinearLayout layout = new LinearLayout(this);
        layout.addView(sideMenu, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        layout.addView(fragmentArea, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
        setContentView(layout);

        presentFragment(new BaseFragment());
    }

    public boolean presentFragment(BaseFragment fragment) {
        // Without this, the new screen's own presentFragment would throw.
        fragment.parentActivity = this;
        mainFragmentsStack.add(fragment);
        // Only the newest screen keeps a view; older screens stay on the stack without one.
        fragmentArea.removeAllViews();
        fragmentArea.addView(fragment.createView(this));
        return true;
    }
}
