package com.qs.setting.entity;

/**
 * The balance check before closing the account; nothing reads its fields.
 */
public class CheckAmoutEntity {
}
