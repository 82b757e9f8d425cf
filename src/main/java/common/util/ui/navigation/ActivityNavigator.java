/*
 * Starts the given activity class with an explicit intent built from the caller's context; it does
 * not finish the caller.
 */
package common.util.ui.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Opens one screen from another.
 */
public class ActivityNavigator {
    public static void navigate(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }
}
