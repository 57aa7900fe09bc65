package com.qs.setting.entity;

/**
 * The about-us content; nothing reads its fields.
 */
public class AboutUsEntity {
}
