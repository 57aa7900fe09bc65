// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.base;

/** One item of a wheel: the text it shows. */
public interface IWheel {
    String getShowText();
}
