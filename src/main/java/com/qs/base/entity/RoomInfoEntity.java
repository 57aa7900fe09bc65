package com.qs.base.entity;

/**
 * The video room of an appointment: room id, the user's id and signature in it, and the doctor.
 */
public class RoomInfoEntity {
    private String roomid;
    private String userid;
    private String usersig;
    private String doctor;

    public String getRoomid() {
        return roomid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsersig() {
        return usersig;
    }

    public String getDoctor() {
        return doctor;
    }
}
