package com.qs.setting.entity;

/**
 * The account closing agreement; nothing reads its fields.
 */
public class CloseAccountAgreementEntity {
}
