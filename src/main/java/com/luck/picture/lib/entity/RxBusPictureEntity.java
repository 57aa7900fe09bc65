package com.luck.picture.lib.entity;

/**
 * An event of the picture screens on the RxBus: type tells what happened (49: a tag was chosen,
 * data is its TagEntity.TagBean).
 */
public class RxBusPictureEntity {
    private final int type;
    private final Object data;

    public RxBusPictureEntity(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
