package com.qs.base.entity;

/**
 * The answer to a withdrawal; nothing reads its fields.
 */
public class SubmitWithdrawEntity {
}
