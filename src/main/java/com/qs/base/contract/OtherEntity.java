package com.qs.base.contract;

/**
 * An agreement text (user agreement or privacy policy); the agreement list shows its title.
 */
public class OtherEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
