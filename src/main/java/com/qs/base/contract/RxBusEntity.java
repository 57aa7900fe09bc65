package com.qs.base.contract;

/**
 * An event posted on the RxBus: type tells what happened, data carries the object that goes with it
 * (receivers cast it to the type they expect), key a string value.
 */
public class RxBusEntity {
    private int type;
    private String key;
    private Object data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
