package com.qs.base.contract;

/**
 * An agreement text (user agreement or privacy policy); nothing reads its fields.
 */
public class OtherEntity {
}
