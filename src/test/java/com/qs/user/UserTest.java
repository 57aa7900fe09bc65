package com.qs.user;

import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;

import device.Phone;

/** What the account screen tests share: a phone with the backend stand-in, and the way to the me tab. */
public abstract class UserTest {
    protected Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.close();
    }

    /** Logs in, launches the app and opens the me tab. */
    protected Phone meTab(String number, String password) {
        Session.logIn(number, password);
        return phone.launch().waitMs(1600).tap("tabMe");
    }

    protected boolean shows(String text) {
        return phone.screen().contains(text);
    }
}
