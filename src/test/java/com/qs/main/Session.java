package com.qs.main;

import com.qs.base.contract.LoginEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.service.ApiService;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Test helper: a quick login. It makes the password login call of the sign module against the
 * backend stand-in and stores the session as the login screen does after it, with the privacy
 * agreement already accepted, so that a launch goes straight to the main screen.
 */
public final class Session {
    private Session() {
    }

    public static void logIn(String phone, String password) {
        LoginEntity login = RetrofitClient.getInstance().create(ApiService.class)
                .postPasswordLogin(phone, password).blockingFirst().getData();
        SPUtils sp = SPUtils.getInstance();
        sp.put("key_show_agreement", true);
        sp.put("user_phone", phone);
        sp.put("user_sid", login.getSid());
        sp.put("user_userkey", login.getUser_key());
        sp.put("user_userid", login.getSid());
    }
}
