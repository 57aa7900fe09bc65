/*
 * Test-only launcher that opens ShoppingCartFragment inside ContainerActivity by passing the
 * fragment's canonical class name as the FRAGMENT extra, then finishes itself so it leaves the
 * back stack.
 */
package com.qs.shoppingcart.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qs.shoppingcart.ui.shoppingcart.ShoppingCartFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;

//测试调试类，此类仅用于测试
public class DebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, ShoppingCartFragment.class.getCanonicalName());
        startActivity(intent);
        finish();
    }
}
