package com.qs.home.entity;

import java.util.List;

/**
 * A page of the user's consultations.
 */
public class ConsultationEntity {
    private List<ItemData> rows;

    public List<ItemData> getRows() {
        return rows;
    }

    /**
     * One consultation. iscalling is 1 while the doctor calls; the two timestamps give the time
     * left.
     */
    public static class ItemData {
        private String id;
        private int btn_status;
        private int iscalling;
        private String start_timestamp;
        private String server_timestamp;
        private String resultnote;

        public String getId() {
            return id;
        }

        public int getBtn_status() {
            return btn_status;
        }

        public int getIscalling() {
            return iscalling;
        }

        public String getStart_timestamp() {
            return start_timestamp;
        }

        public String getServer_timestamp() {
            return server_timestamp;
        }

        public String getResultnote() {
            return resultnote;
        }
    }
}
