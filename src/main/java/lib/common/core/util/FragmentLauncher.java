/*
 * Packs the fragment's class name, title and arguments into an intent for TemplateActivity, which
 * rebuilds the fragment from them.
 */
package lib.common.core.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jimmy.com.client.activity.TemplateActivity;

/**
 * Opens a fragment on its own screen, under the given title.
 */
public class FragmentLauncher {

    public static void launch(Context context, Class<?> fragment, String title) {
        // Without args the extra is null and the fragment gets no arguments.
        launch(context, fragment, title, null);
    }

    public static void launch(Context context, Class<?> fragment, String title, Bundle args) {
        Intent intent = new Intent(context, TemplateActivity.class);
        // The class name, not the class, goes in the intent; it must name a Fragment with a public
        // no-argument constructor for Fragment.instantiate to build it.
        intent.putExtra("fragment", fragment.getName());
        intent.putExtra("title", title);
        intent.putExtra("args", args);
        context.startActivity(intent);
    }
}
