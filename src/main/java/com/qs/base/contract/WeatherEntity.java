package com.qs.base.contract;

/**
 * The weather answer; nothing reads its fields.
 */
public class WeatherEntity {
}
