/*
 * Describes a product by its type, id, name, an image string with cover width and height, an int
 * matching value, an optional MatchingCrowdEntity and a list of FullLabelEntity, and passes them
 * between Android components as a Parcelable. writeToParcel emits nine values in a fixed order,
 * and the Parcel constructor reads them back in the same order. The nested crowd object goes
 * through its own Parcelable code, and the labels go through FullLabelEntity.CREATOR. The only
 * constructor is the protected Parcel one, so code outside this package and its subclasses cannot
 * construct an instance directly and gets one from CREATOR.
 */
package com.qs.base.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.qs.base.entity.FullLabelEntity;

import java.util.List;

public class DaquanProductEntity implements Parcelable
{

    private String type;
    private String product_id;
    private String product_name;
    private String image;
    /**
     * Width and height are parcelled as consecutive ints; if the read order were swapped they
     * would silently exchange values, because both have the same type.
     */
    private int cover_width;
    private int cover_height;
    private int is_matching;
    private MatchingCrowdEntity matching_crowd;
    private List<FullLabelEntity> full_label;

    protected DaquanProductEntity(Parcel in)
    {
        type = in.readString();
        product_id = in.readString();
        product_name = in.readString();
        image = in.readString();
        cover_width = in.readInt();
        cover_height = in.readInt();
        is_matching = in.readInt();
        // Uses MatchingCrowdEntity's class loader so the framework can find that class while
        // unparcelling; a null that writeParcelable wrote comes back as null.
        matching_crowd = in.readParcelable(MatchingCrowdEntity.class.getClassLoader());
        // Pairs with writeTypedList; a null list written there reads back as null, not as an empty
        // list, so callers of getFull_label must check for null.
        full_label = in.createTypedArrayList(FullLabelEntity.CREATOR);
    }

    public List<FullLabelEntity> getFull_label()
    {
        return full_label;
    }

    public void setFull_label(List<FullLabelEntity> full_label)
    {
        this.full_label = full_label;
    }

    public static final Creator<DaquanProductEntity> CREATOR = new Creator<DaquanProductEntity>()
    {
        @Override
        public DaquanProductEntity createFromParcel(Parcel in)
        {
            return new DaquanProductEntity(in);
        }

        @Override
        public DaquanProductEntity[] newArray(int size)
        {
            return new DaquanProductEntity[size];
        }
    };

    public int getIs_matching()
    {
        return is_matching;
    }

    public void setIs_matching(int is_matching)
    {
        this.is_matching = is_matching;
    }

    public MatchingCrowdEntity getMatching_crowd()
    {
        return matching_crowd;
    }

    public void setMatching_crowd(MatchingCrowdEntity matching_crowd)
    {
        this.matching_crowd = matching_crowd;
    }

    public int getCover_width()
    {
        return cover_width;
    }

    public void setCover_width(int cover_width)
    {
        this.cover_width = cover_width;
    }

    public int getCover_height()
    {
        return cover_height;
    }

    public void setCover_height(int cover_height)
    {
        this.cover_height = cover_height;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getProduct_id()
    {
        return product_id;
    }

    public void setProduct_id(String product_id)
    {
        this.product_id = product_id;
    }

    public String getProduct_name()
    {
        return product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(type);
        dest.writeString(product_id);
        dest.writeString(product_name);
        dest.writeString(image);
        dest.writeInt(cover_width);
        dest.writeInt(cover_height);
        dest.writeInt(is_matching);
        dest.writeParcelable(matching_crowd, flags);
        dest.writeTypedList(full_label);
    }
}
