/*
 * Opens the classification screen and checks, in the screen text, the left titles and the right
 * category names. It does this for the default gender, after a tap on another left item, and after
 * switching to the menswear and accessories tabs. The phone comes from SignTest.
 */
package com.qs.home.ui.classification;

import com.qs.sign.SignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The scene classifications of each gender, and the items of the one picked on the left. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationActivityTest extends SignTest {

    @Test
    public void eachGenderAndLeftItemListsItsClassifications() {
        String screen = phone.open("/Home/HomeClassification").screen();
        assertTrue(screen, screen.contains("tvTitle: 连衣裙\ntvTitle: 半身裙\ntvCateName: 长裙\ntvCateName: 短裙\n"));

        screen = phone.tap("半身裙").screen();
        // The absence check proves the right list was replaced by the new items rather than
        // extended with them.
        assertTrue(screen, screen.contains("tvCateName: 百褶裙\ntvCateName: A字裙\n") && !screen.contains("长裙"));

        screen = phone.tap("rlMensWearText").screen();
        assertTrue(screen, screen.contains("tvTitle: 衬衫\ntvCateName: 商务衬衫\n") && !screen.contains("连衣裙"));
        screen = phone.tap("rlAccessoriesText").screen();
        assertTrue(screen, screen.contains("tvTitle: 围巾\ntvCateName: 羊毛围巾\n"));
    }
}
