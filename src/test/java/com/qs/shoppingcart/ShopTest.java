package com.qs.shoppingcart;

import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

import static org.junit.Assert.assertTrue;

/** Test base: the phone, launched with a seeded user logged in (the first, unless user() says). */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected Phone phone;

    /** The phone number and password of the user to log in. */
    protected String[] user() {
        return new String[]{"13800000001", "123456"};
    }

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn(user()[0], user()[1]);
        phone.launch().waitMs(1600);
    }

    @After
    public void tearDown() {
        phone.close();
    }

    protected void assertShows(String text) {
        String screen = phone.screen();
        assertTrue(screen, screen.contains(text));
    }
}
