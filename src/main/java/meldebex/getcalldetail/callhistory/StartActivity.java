/*
 * Loads the app list from res/raw/app_list.json into the static itemList and shows it. Row clicks
 * are routed through StartActivityItemClickListener. The start button opens TapToStartActivity,
 * and back opens AdViewExitActivity instead of finishing this screen.
 */
package meldebex.getcalldetail.callhistory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.ads.listeners.ItemClickSupport;
import app.ads.listeners.StartActivityItemClickListener;
import common.util.ui.navigation.ActivityNavigator;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * Start screen: the app list, whose rows open their url, and the start button. Back opens the exit
 * screen.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Shared with TapToStartActivity, which shows the same list; it is rebuilt on every onCreate
     * here.
     */
    public static List<AppItem> itemList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        itemList = Arrays.asList(new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.app_list)), AppItem[].class));
        RecyclerView appList = findViewById(R.id.app_list);
        appList.setAdapter(new AppListAdapter(itemList));
        ItemClickSupport.from(appList).onItemClickListener = new StartActivityItemClickListener(this);

        findViewById(R.id.btn_start).setOnClickListener(
                v -> ActivityNavigator.navigate(this, TapToStartActivity.class));
    }

    /**
     * Hands the url to whatever app handles ACTION_VIEW, with no chooser, unlike
     * TapToStartActivity.launch.
     */
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays open under the exit screen; ExitTest checks
        // that it is not finishing.
        ActivityNavigator.navigate(this, AdViewExitActivity.class);
    }
}
