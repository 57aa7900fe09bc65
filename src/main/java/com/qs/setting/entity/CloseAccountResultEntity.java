package com.qs.setting.entity;

/**
 * The result of closing the account; nothing reads its fields.
 */
public class CloseAccountResultEntity {
}
