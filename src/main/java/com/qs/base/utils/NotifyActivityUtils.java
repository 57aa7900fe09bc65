/*
 * Declares an empty utility class with no fields or methods.
 */
package com.qs.base.utils;

public class NotifyActivityUtils {

}
