/*
 * An empty class with no fields or methods, so its instances carry no data.
 */
package me.goldze.mvvmhabit.bus;

public class NotifyWordEntity {
}
