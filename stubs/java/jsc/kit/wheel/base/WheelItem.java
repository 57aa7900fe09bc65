// Stand-in for WheelView (jsc.kit.wheel, not served), written from the app's calls.
package jsc.kit.wheel.base;

/** A wheel item with an id, a value and the label it shows. */
public class WheelItem implements IWheel {
    private final String id;
    private final String value;
    private final String label;

    public WheelItem(String label) {
        this(label, label, label);
    }

    public WheelItem(String id, String value, String label) {
        this.id = id;
        this.value = value;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getShowText() {
        return label;
    }
}
