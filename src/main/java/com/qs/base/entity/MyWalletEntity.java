package com.qs.base.entity;

/**
 * The user's wallet; nothing reads its fields.
 */
public class MyWalletEntity {
}
