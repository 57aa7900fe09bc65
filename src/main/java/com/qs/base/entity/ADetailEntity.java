/*
 * Carries one detail record made of many String and int fields plus a list of OtherItem children,
 * and flattens it into an Android Parcel and rebuilds it so it can be passed between components.
 * writeToParcel writes every field in a fixed sequence. The Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, which differs from the order the fields are
 * declared in. OtherItem entries travel inside the same Parcel through their own CREATOR.
 * OtherType1 and OtherType2 are separate nested Parcelable records with the same write-then-read
 * pairing, and the remaining methods are plain getters and setters.
 */
package com.qs.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ADetailEntity implements Parcelable {


    /**
     * Returns 0 because no field here is a file descriptor, so the flattened form needs no special
     * content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One of five int fields, with status, type, iscalling and sex. Ints are parcelled with
     * writeInt/readInt and hold 0 until set or read, while every String field may stay null.
     */
    private int time_slot;
    private String week_day;
    private String patient_phone;
    private String patient_name;
    private String end_time;
    private String start_time;
    private String date;
    private String handle_doctor_name;
    private String org_title;
    private String doctor_name;
    private String doctor_avatar;
    private String doctor_hospital;
    private String doctor_department;
    private String pay_amout;
    private String trade_no;
    private String relate;
    private String isdel;
    private String updatetime;
    private String createtime;
    private String room_id;
    private String images;
    private String formerly_illness;
    private String illness;
    private int status;
    private String handle_doctor_id;
    private String org_id;
    private String doctor_id;
    private String time_id;
    private int type;
    private String paient_id;
    private String trade_id;
    private String trade_phone;


    public String getHandle_doctor_department() {
        return handle_doctor_department;
    }

    public void setHandle_doctor_department(String handle_doctor_department) {
        this.handle_doctor_department = handle_doctor_department;
    }

    /**
     * Declared here, below its accessors, but parcelled ninth, right after handle_doctor_name.
     * Position in the Parcel follows the write and read calls, not the declaration.
     */
    private String handle_doctor_department;
    private String id;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. A Parcel carries no field names,
     * so each read must match the write at the same position in both order and kind: readString
     * for writeString, readInt for writeInt. One read out of step shifts every later field onto
     * the wrong data. Because this is the only declared constructor, Java supplies no no-argument
     * constructor for this class.
     */
    protected ADetailEntity(Parcel in) {
        week_day = in.readString();
        patient_phone = in.readString();
        patient_name = in.readString();
        end_time = in.readString();
        start_time = in.readString();
        // time_slot is read sixth, after start_time, mirroring writeToParcel even though it is the
        // first declared field.
        time_slot = in.readInt();
        date = in.readString();
        handle_doctor_name = in.readString();
        handle_doctor_department = in.readString();
        org_title = in.readString();
        doctor_name = in.readString();
        doctor_avatar = in.readString();
        doctor_hospital = in.readString();
        doctor_department = in.readString();
        pay_amout = in.readString();
        trade_no = in.readString();
        relate = in.readString();
        isdel = in.readString();
        updatetime = in.readString();
        createtime = in.readString();
        room_id = in.readString();
        images = in.readString();
        formerly_illness = in.readString();
        illness = in.readString();
        status = in.readInt();
        handle_doctor_id = in.readString();
        org_id = in.readString();
        doctor_id = in.readString();
        time_id = in.readString();
        type = in.readInt();
        paient_id = in.readString();
        trade_id = in.readString();
        trade_phone = in.readString();
        id = in.readString();
        // payEndTime through sex are declared lower in the class, and Java allows a constructor to
        // use them before their declaration. They are read here in the same order writeToParcel
        // writes them.
        payEndTime = in.readString();

        trade_amount = in.readString();

        iscalling = in.readInt();
        remarknote = in.readString();
        resultnote = in.readString();
        address = in.readString();
        age = in.readString();
        sex = in.readInt();
        // Rebuilds the child list with OtherItem.CREATOR. If writeTypedList was given a null list,
        // this returns null rather than an empty list, so callers of getOthers must allow for
        // null.
        others = in.createTypedArrayList(OtherItem.CREATOR);
    }

    public String getTrade_phone() {
        return trade_phone;
    }

    public void setTrade_phone(String trade_phone) {
        this.trade_phone = trade_phone;
    }

    /**
     * Returns the stored list reference itself, so changes made through it change this object and
     * what its next writeToParcel call emits.
     */
    public List<OtherItem> getOthers() {
        return others;
    }

    public void setOthers(List<OtherItem> others) {
        this.others = others;
    }

    /**
     * Android uses this to unflatten instances. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array whose slots are all null.
     */
    public static final Creator<ADetailEntity> CREATOR = new Creator<ADetailEntity>() {
        @Override
        public ADetailEntity createFromParcel(Parcel in) {
            return new ADetailEntity(in);
        }

        @Override
        public ADetailEntity[] newArray(int size) {
            return new ADetailEntity[size];
        }
    };

    /**
     * Writes every field in the fixed sequence the Parcel constructor reads back; flags is not
     * consulted. To add a field, put the matching write here and the matching read there at the
     * same position, with the same type of call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(week_day);
        dest.writeString(patient_phone);
        dest.writeString(patient_name);
        dest.writeString(end_time);
        dest.writeString(start_time);
        // time_slot goes as an int between start_time and date, and the constructor reads it with
        // readInt at the same step.
        dest.writeInt(time_slot);
        dest.writeString(date);
        dest.writeString(handle_doctor_name);
        dest.writeString(handle_doctor_department);
        dest.writeString(org_title);
        dest.writeString(doctor_name);
        dest.writeString(doctor_avatar);
        dest.writeString(doctor_hospital);
        dest.writeString(doctor_department);
        dest.writeString(pay_amout);
        dest.writeString(trade_no);
        dest.writeString(relate);
        dest.writeString(isdel);
        dest.writeString(updatetime);
        dest.writeString(createtime);
        dest.writeString(room_id);
        dest.writeString(images);
        dest.writeString(formerly_illness);
        dest.writeString(illness);
        dest.writeInt(status);
        dest.writeString(handle_doctor_id);
        dest.writeString(org_id);
        dest.writeString(doctor_id);
        dest.writeString(time_id);
        dest.writeInt(type);
        dest.writeString(paient_id);
        dest.writeString(trade_id);
        dest.writeString(trade_phone);
        // id follows trade_phone. After it come the fields declared at the bottom of the class,
        // payEndTime through sex, in their declaration order.
        dest.writeString(id);
        dest.writeString(payEndTime);
        dest.writeString(trade_amount);
        dest.writeInt(iscalling);
        dest.writeString(remarknote);
        dest.writeString(resultnote);
        dest.writeString(address);
        dest.writeString(age);
        dest.writeInt(sex);
        // Writes the list length and then each OtherItem through its own writeToParcel, or only a
        // null marker when others is null. It must stay last to match createTypedArrayList at the
        // end of the constructor.
        dest.writeTypedList(others);
    }

    /**
     * Nested Parcelable record of ten String fields. Its Parcel constructor and writeToParcel use
     * the same order, which matches declaration order with unit and minimum_unit last.
     */
    public static class OtherType1 implements Parcelable {
        private String code;
        private String name;
        private String specs;
        private String remark;
        private String day_num;
        private String every_num;
        private String total_num;
        private String createtime;
        private String unit;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMinimum_unit() {
            return minimum_unit;
        }

        public void setMinimum_unit(String minimum_unit) {
            this.minimum_unit = minimum_unit;
        }

        private String minimum_unit;

        /**
         * Reads the ten strings back in writeToParcel order. A null written by writeString comes
         * back as null, so any field may be null after unparcelling.
         */
        protected OtherType1(Parcel in) {
            code = in.readString();
            name = in.readString();
            specs = in.readString();
            remark = in.readString();
            day_num = in.readString();
            every_num = in.readString();
            total_num = in.readString();
            createtime = in.readString();
            unit = in.readString();
            minimum_unit = in.readString();
        }

        public static final Creator<OtherType1> CREATOR = new Creator<OtherType1>() {
            @Override
            public OtherType1 createFromParcel(Parcel in) {
                return new OtherType1(in);
            }

            @Override
            public OtherType1[] newArray(int size) {
                return new OtherType1[size];
            }
        };

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDay_num() {
            return day_num;
        }

        public void setDay_num(String day_num) {
            this.day_num = day_num;
        }

        public String getEvery_num() {
            return every_num;
        }

        public void setEvery_num(String every_num) {
            this.every_num = every_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ten strings in the exact order the Parcel constructor reads them. All are
         * Strings, so only the order has to stay in step.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeString(name);
            dest.writeString(specs);
            dest.writeString(remark);
            dest.writeString(day_num);
            dest.writeString(every_num);
            dest.writeString(total_num);
            dest.writeString(createtime);
            dest.writeString(unit);
            dest.writeString(minimum_unit);
        }
    }

    /**
     * Nested Parcelable record of seven String fields. createtime is declared first but parcelled
     * fifth, after project_name, so the constructor and writeToParcel must always be changed
     * together.
     */
    public static class OtherType2 implements Parcelable {
        private String createtime;
        private String category;
        private String classify;
        private String project_code;
        private String project_name;
        private String unit;
        private String minimum_unit;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMinimum_unit() {
            return minimum_unit;
        }

        public void setMinimum_unit(String minimum_unit) {
            this.minimum_unit = minimum_unit;
        }

        /**
         * Reads category first and createtime fifth, mirroring writeToParcel rather than the
         * declaration order.
         */
        protected OtherType2(Parcel in) {
            category = in.readString();
            classify = in.readString();
            project_code = in.readString();
            project_name = in.readString();
            createtime = in.readString();
            unit = in.readString();
            minimum_unit = in.readString();
        }

        public static final Creator<OtherType2> CREATOR = new Creator<OtherType2>() {
            @Override
            public OtherType2 createFromParcel(Parcel in) {
                return new OtherType2(in);
            }

            @Override
            public OtherType2[] newArray(int size) {
                return new OtherType2[size];
            }
        };

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getProject_code() {
            return project_code;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same seven strings in the same order the constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(category);
            dest.writeString(classify);
            dest.writeString(project_code);
            dest.writeString(project_name);
            dest.writeString(createtime);
            dest.writeString(unit);
            dest.writeString(minimum_unit);
        }
    }

    /**
     * Child entry parcelled inside the outer record's others list. Its seven String fields are
     * written and read in declaration order, and any of them may be null.
     */
    public static class OtherItem implements Parcelable {

        private String id;
        private String plan_id;
        private String type;
        private String content;
        private String is_signed;
        private String createtime;
        private String updatetime;

        /**
         * CREATOR calls this once per list element while the outer constructor runs
         * createTypedArrayList. Its reads must stay aligned with writeToParcel below, or later
         * elements of the same list are read from the wrong positions.
         */
        protected OtherItem(Parcel in) {
            id = in.readString();
            plan_id = in.readString();
            type = in.readString();
            content = in.readString();
            is_signed = in.readString();
            createtime = in.readString();
            updatetime = in.readString();
        }

        public static final Creator<OtherItem> CREATOR = new Creator<OtherItem>() {
            @Override
            public OtherItem createFromParcel(Parcel in) {
                return new OtherItem(in);
            }

            @Override
            public OtherItem[] newArray(int size) {
                return new OtherItem[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(String plan_id) {
            this.plan_id = plan_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIs_signed() {
            return is_signed;
        }

        public void setIs_signed(String is_signed) {
            this.is_signed = is_signed;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven strings in the order the Parcel constructor reads them. The outer
         * writeTypedList invokes this for each non-null element.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(plan_id);
            dest.writeString(type);
            dest.writeString(content);
            dest.writeString(is_signed);
            dest.writeString(createtime);
            dest.writeString(updatetime);
        }
    }

    /**
     * Child list. It is null until set or parcelled in, and it is parcelled as the final entry of
     * the outer record.
     */
    private List<OtherItem> others;

    /**
     * None of the plain accessors from here on validates or copies its value. A setter accepts
     * null, and a getter may return null for any String field.
     */
    public String getWeek_day() {
        return week_day;
    }

    public void setWeek_day(String week_day) {
        this.week_day = week_day;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getTime_slot() {
        return time_slot;
    }

    public void setTime_slot(int time_slot) {
        this.time_slot = time_slot;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHandle_doctor_name() {
        return handle_doctor_name;
    }

    public void setHandle_doctor_name(String handle_doctor_name) {
        this.handle_doctor_name = handle_doctor_name;
    }

    public String getOrg_title() {
        return org_title;
    }

    public void setOrg_title(String org_title) {
        this.org_title = org_title;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getPay_amout() {
        return pay_amout;
    }

    public void setPay_amout(String pay_amout) {
        this.pay_amout = pay_amout;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getRelate() {
        return relate;
    }

    public void setRelate(String relate) {
        this.relate = relate;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getFormerly_illness() {
        return formerly_illness;
    }

    public void setFormerly_illness(String formerly_illness) {
        this.formerly_illness = formerly_illness;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getHandle_doctor_id() {
        return handle_doctor_id;
    }

    public void setHandle_doctor_id(String handle_doctor_id) {
        this.handle_doctor_id = handle_doctor_id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getTime_id() {
        return time_id;
    }

    public void setTime_id(String time_id) {
        this.time_id = time_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPaient_id() {
        return paient_id;
    }

    public void setPaient_id(String paient_id) {
        this.paient_id = paient_id;
    }

    public String getTrade_id() {
        return trade_id;
    }

    public void setTrade_id(String trade_id) {
        this.trade_id = trade_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(String payEndTime) {
        this.payEndTime = payEndTime;
    }


    /**
     * These fields are parcelled after id in this same declaration order. Both the Parcel
     * constructor and writeToParcel refer to them before this point, which Java permits for
     * instance fields.
     */
    private String payEndTime;
    private String trade_amount;
    private int iscalling;
    private String remarknote;
    private String resultnote;
    private String address;
    private String age;
    private int sex;


    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public String getDoctor_department() {
        return doctor_department;
    }

    public void setDoctor_department(String doctor_department) {
        this.doctor_department = doctor_department;
    }

    public String getRemarknote() {
        return remarknote;
    }

    public void setRemarknote(String remarknote) {
        this.remarknote = remarknote;
    }

    public String getResultnote() {
        return resultnote;
    }

    public void setResultnote(String resultnote) {
        this.resultnote = resultnote;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIscalling() {
        return iscalling;
    }

    public void setIscalling(int iscalling) {
        this.iscalling = iscalling;
    }

    public String getTrade_amount() {
        return trade_amount;
    }

    public void setTrade_amount(String trade_amount) {
        this.trade_amount = trade_amount;
    }
}
