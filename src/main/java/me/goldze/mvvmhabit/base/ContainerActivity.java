/*
 * Builds its own frame as the content view and, only on a first launch, instantiates the named
 * fragment into it.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Hosts one fragment, named by its class in the "fragment" extra, with the "bundle" extra as its
 * arguments.
 */
public class ContainerActivity extends RxAppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // A fixed id lets a fragment restored after recreation find its container again.
        content.setId(android.R.id.primary);
        setContentView(content);
        String fragmentName = getIntent().getStringExtra(FRAGMENT);
        // With saved state, the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy. Without a name, the screen stays empty.
        if (savedInstanceState != null || fragmentName == null) {
            return;
        }
        Fragment fragment = Fragment.instantiate(this, fragmentName, getIntent().getBundleExtra(BUNDLE));
        getSupportFragmentManager().beginTransaction().add(content.getId(), fragment).commit();
    }
}
